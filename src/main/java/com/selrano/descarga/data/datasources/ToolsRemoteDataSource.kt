/*
 * Makes two suspending requests: one with an ad id and two flags that returns a string, and a
 * Braze user request that may return null.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest

interface ToolsRemoteDataSource {
    suspend fun truoptikRequest(adId: String, isTrackable: Boolean, isFireTV: Boolean): String

    suspend fun requestBrazeUser(requestBody: BrazeApiRequest, apiKey: String): BrazeApiEntity?
}
