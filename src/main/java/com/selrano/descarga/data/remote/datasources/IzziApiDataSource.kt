/*
 * Fetches account info for an account id through CapiIzziServices and returns one ApiResponse
 * instead of throwing.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.IzziDatasource
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse
import com.selrano.descarga.data.remote.services.CapiIzziServices
import com.selrano.descarga.domain.utils.logger.Timber

class IzziApiDataSource(
    private val izziServices: CapiIzziServices,
) : IzziDatasource {

    override suspend fun getAccountInfo(accountId: String): ApiResponse<AccountInfoResponse> =
        try {
            val response = izziServices.getAccountInfo(accountId)
            Timber.d("AccountInfo response: $response")
            // Success needs a successful (2xx) status and a non-null body. Otherwise the Error
            // holds the status code as text: a 404 gives "404", and a 200 with no body gives
            // "200".
            response.body()?.takeIf { response.isSuccessful }?.let { ApiResponse.Success(it) }
                ?: ApiResponse.Error(response.code().toString())
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
}
