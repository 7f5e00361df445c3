/*
 * Fetches the live control and take-over responses from CapiBootstrapServices. Each is one suspend
 * call that returns an ApiResponse and catches exceptions instead of throwing them.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.LivePlusDatasource
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse
import com.selrano.descarga.data.remote.services.CapiBootstrapServices
import com.selrano.descarga.domain.utils.logger.Timber

class LivePlusApiDataSource(
    private val bootstrapServices: CapiBootstrapServices,
) : LivePlusDatasource {

    override suspend fun getLiveControl(): ApiResponse<LiveControlResponse> =
        try {
            val response = bootstrapServices.getLiveControl()
            Timber.d("LiveControl response: $response")
            // Success needs both a successful status and a body. A failed status or a missing body
            // gives an Error holding the numeric status code as text, for example "500".
            response.body()?.takeIf { response.isSuccessful }?.let { ApiResponse.Success(it) }
                ?: ApiResponse.Error(response.code().toString())
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }

    override suspend fun getTakeOver(): ApiResponse<TakeOverResponse> =
        try {
            val response = bootstrapServices.getTakeOver()
            Timber.d("TakeOver response: $response")
            // This follows the same rule as getLiveControl, and a thrown exception becomes an
            // Error with its message turned into a string.
            response.body()?.takeIf { response.isSuccessful }?.let { ApiResponse.Success(it) }
                ?: ApiResponse.Error(response.code().toString())
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
}
