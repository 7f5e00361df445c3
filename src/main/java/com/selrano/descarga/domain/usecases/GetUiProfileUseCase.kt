/*
 * Loads the UI profiles for a ProfilePaths value from ProfileRepository on Dispatchers.IO and
 * returns them as a list.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.repositories.ProfilePaths
import com.selrano.descarga.domain.repositories.ProfileRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetUiProfileUseCase(
    private val repository: ProfileRepository,
) : FlowUseCase<ProfilePaths, List<UiProfileDto>>(Dispatchers.IO) {

    /**
     * The ProfilePaths object itself is the params and goes whole to getUiProfile; only null leads
     * to getDefaultParamError().
     */
    override fun buildRequest(params: ProfilePaths?): Flow<Resource<List<UiProfileDto>>> {
        return params?.let { repository.getUiProfile(it) } ?: getDefaultParamError()
    }
}
