/*
 * Calls two HTTP services. One reports an advertising ID with its ID type and tracking flag, and
 * the other looks up a user with a request body and an API key. Both calls suspend, and each
 * returns only one part of its response.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.ToolsRemoteDataSource
import com.selrano.descarga.data.remote.services.BrazeApiServices
import com.selrano.descarga.data.remote.services.TrueOptickApiServices
import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest

class ToolsApiDataSource(
    private val apiServices: TrueOptickApiServices,
    private val brazeApiServices: BrazeApiServices
) : ToolsRemoteDataSource {
    override suspend fun truoptikRequest(
        adId: String,
        isTrackable: Boolean,
        isFireTV: Boolean
    ): String {
        // For example, isFireTV true sends "afai" and false sends "aaid".
        val ifaType = if (isFireTV) "afai" else "aaid"
        // lmt is "limit ad tracking": isTrackable true sends "0", false sends "1".
        val ifaLmt = if (isTrackable) "0" else "1"

        // Returns the response's message() text, not its body.
        return apiServices.truoptikRequest(adId, ifaType, ifaLmt).message()
    }

    override suspend fun requestBrazeUser(
        requestBody: BrazeApiRequest,
        apiKey: String
    ): BrazeApiEntity? {
        // A null body is passed on to the caller unchanged.
        return brazeApiServices.requestBrazeUser(requestBody, apiKey).body()
    }
}
