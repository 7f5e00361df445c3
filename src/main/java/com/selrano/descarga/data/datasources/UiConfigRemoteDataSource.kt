/*
 * Fetches the registration wall page entity for a URL path as a flow of API responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import kotlinx.coroutines.flow.Flow

interface UiConfigRemoteDataSource {
    fun getUiRegistrationWall(urlPath: String): Flow<ApiResponse<UiRegistrationWallEntity>>
}
