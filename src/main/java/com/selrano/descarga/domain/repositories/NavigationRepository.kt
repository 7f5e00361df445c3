/*
 * Fetches the navigation menu whose id is given, as a flow of Resource states.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface NavigationRepository {
    fun getNavigationMenu(id: String): Flow<Resource<UINavigationDto>>
}
