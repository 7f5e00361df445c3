/*
 * Looks up an account by id with one suspending call that returns a single API response, not a
 * flow.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse

/** The carrier's account lookup. */
interface IzziDatasource {
    suspend fun getAccountInfo(accountId: String): ApiResponse<AccountInfoResponse>
}
