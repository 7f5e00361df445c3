/*
 * Fetches the EPG category-channel bindings from ChannelsRepository as a Flow of Resource, with
 * the caller's dispatcher handed to FlowUseCase. buildRequest passes the four Params fields to
 * getEpgCategoryChannelBindings in declaration order. When params is null, the repository is not
 * called and getDefaultParamError() is returned instead.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.repositories.ChannelsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetEpgCategoryChannelsBindingsUseCase(
    private val channelsRepository: ChannelsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetEpgCategoryChannelsBindingsUseCase.Params, EpgCategoryChannelBindingDto>(dispatcher) {

    /**
     * merged is nullable with a default of true, so an explicit null reaches the repository
     * unchanged; bustLocalCache has no default and must always be given.
     */
    data class Params(
        val count: Int,
        val trackingSectionInput: TrackingSectionInput,
        val merged: Boolean? = true,
        val bustLocalCache: Boolean
    )

    override fun buildRequest(params: Params?): Flow<Resource<EpgCategoryChannelBindingDto>> {
        return params?.run {
            channelsRepository.getEpgCategoryChannelBindings(count, trackingSectionInput, merged, bustLocalCache)
        } ?: getDefaultParamError()
    }
}
