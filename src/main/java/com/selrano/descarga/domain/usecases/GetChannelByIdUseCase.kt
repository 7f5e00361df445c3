/*
 * Bundles the five arguments of ChannelsRepository.getChannelById into Params and forwards them in
 * the same order, returning the repository's flow. The dispatcher is injected rather than fixed.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.repositories.ChannelsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetChannelByIdUseCase(
    private val channelsRepository: ChannelsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetChannelByIdUseCase.Params, EpgChannelDto>(dispatcher) {

    /**
     * minCount and hours are passed through unchanged; no range is checked here.
     */
    data class Params(
        val id: String,
        val minCount: Int,
        val hours: Int,
        val trackingSectionInput: TrackingSectionInput,
        val bustLocalCache: Boolean
    )

    override fun buildRequest(params: Params?): Flow<Resource<EpgChannelDto>> {
        return params?.run {
            // getChannelById returns a non-null flow, so the elvis fallback applies only to null
            // params.
            channelsRepository.getChannelById(id, minCount, hours, trackingSectionInput, bustLocalCache)
        } ?: getDefaultParamError()
    }
}
