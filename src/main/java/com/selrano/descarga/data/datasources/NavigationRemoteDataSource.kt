/*
 * Fetches the navigation menu with the given id as a flow of API responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.UINavigationDto
import kotlinx.coroutines.flow.Flow

interface NavigationRemoteDataSource {
    fun getNavigationMenu(id: String): Flow<ApiResponse<UINavigationDto>>
}
