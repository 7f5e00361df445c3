/*
 * Forwards the merged flag to ChannelsRepository.getEpgCategories and returns its flow; the
 * dispatcher is injected.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.repositories.ChannelsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetEpgCategoriesUseCase(
    private val channelsRepository: ChannelsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetEpgCategoriesUseCase.Params, EpgCategoriesDto>(dispatcher) {

    /**
     * merged defaults to true, but a caller may still pass null explicitly.
     */
    data class Params(val merged: Boolean? = true)

    override fun buildRequest(params: Params?): Flow<Resource<EpgCategoriesDto>> {
        /**
         * Only null params fall back to getDefaultParamError(); Params(merged = null) still
         * reaches the repository with null.
         */
        return params?.run { channelsRepository.getEpgCategories(merged) } ?: getDefaultParamError()
    }
}
