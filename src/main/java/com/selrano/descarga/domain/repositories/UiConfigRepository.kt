/*
 * Fetches the registration wall copy of the page at a url path, as Resource states.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface UiConfigRepository {
    fun getUiRegistrationWall(urlPath: String): Flow<Resource<UiRegistrationWallDto>>
}
