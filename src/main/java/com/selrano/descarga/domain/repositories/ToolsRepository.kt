/*
 * Declares two independent requests, each reporting through Flow<Resource>.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest
import com.selrano.descarga.domain.resource.Resource

import kotlinx.coroutines.flow.Flow

interface ToolsRepository {
    /**
     * isFireTV defaults to false, so callers may pass only adId.
     */
    fun truoptikRequest(
        adId: String,
        isFireTV: Boolean = false
    ): Flow<Resource<String>>

    /**
     * The entity is nullable, so a success can carry null.
     */
    fun requestBrazeUser(
        requestBody: BrazeApiRequest,
        apiKey: String
    ): Flow<Resource<BrazeApiEntity?>>
}
