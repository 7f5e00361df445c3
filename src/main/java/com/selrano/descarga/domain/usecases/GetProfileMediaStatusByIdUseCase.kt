/*
 * Looks up the profile media status for a list of ids through ContinueWatchingRepository on
 * Dispatchers.IO. The list itself is the params, with no wrapper class.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetProfileMediaStatusByIdUseCase(
    private val repository: ContinueWatchingRepository,
) : FlowUseCase<List<String>, ProfileMediaStatusByIdDto>(Dispatchers.IO) {
    /**
     * Only a null list triggers getDefaultParamError(); an empty list, or one holding duplicates,
     * is passed on unchanged.
     */
    override fun buildRequest(params: List<String>?): Flow<Resource<ProfileMediaStatusByIdDto>> {
        return params?.let { repository.getProfileMediaStatusByIds(it) } ?: getDefaultParamError()
    }
}
