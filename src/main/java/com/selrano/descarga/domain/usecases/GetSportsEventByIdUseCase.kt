/*
 * Loads a sports event by id from SportsRepository. The params is the bare id String, and the
 * dispatcher comes from the caller.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.repositories.SportsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSportsEventByIdUseCase(
    private val repository: SportsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, SportsEventDto>(dispatcher) {

    /**
     * Only a null id gives getDefaultParamError(); an empty string is passed on to the repository.
     */
    override fun buildRequest(params: String?): Flow<Resource<SportsEventDto>> {
        return params?.let { repository.getSportsEventById(it) } ?: getDefaultParamError()
    }
}
