/*
 * Fetches the live control and take-over documents. Each is a suspending call with no arguments
 * that returns a single API response.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse

/** The live features' bootstrap documents. */
interface LivePlusDatasource {
    suspend fun getLiveControl(): ApiResponse<LiveControlResponse>
    suspend fun getTakeOver(): ApiResponse<TakeOverResponse>
}
