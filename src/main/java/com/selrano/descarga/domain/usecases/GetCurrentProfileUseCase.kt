/*
 * Returns the profile repository's current-profile flow.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.repositories.ProfileRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetCurrentProfileUseCase(
    private val repository: ProfileRepository,
) : FlowUseCase<String, ProfileDto>(Dispatchers.IO) {

    /**
     * The String params is never read, so any value, including null, leads to the same
     * getCurrentProfile call.
     */
    override fun buildRequest(params: String?): Flow<Resource<ProfileDto>> {
        return repository.getCurrentProfile()
    }
}
