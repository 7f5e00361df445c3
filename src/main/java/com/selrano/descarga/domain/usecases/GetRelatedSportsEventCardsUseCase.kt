/*
 * Loads the sports event cards related to one event from SportsRepository, with the caller's
 * dispatcher passed to FlowUseCase. buildRequest forwards the event id and the count. A null
 * params yields getDefaultParamError() with no repository call.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import com.selrano.descarga.domain.repositories.SportsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetRelatedSportsEventCardsUseCase(
    private val repository: SportsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetRelatedSportsEventCardsUseCase.Params, List<ContentSportsEventNodeDto>>(dispatcher) {

    /**
     * first is the count asked of the repository and is not range-checked here.
     */
    data class Params(
        val sportsEventId: String,
        val first: Int
    )

    override fun buildRequest(params: Params?): Flow<Resource<List<ContentSportsEventNodeDto>>> {
        return params?.run { repository.getRelatedSportsEventCards(sportsEventId, first) } ?: getDefaultParamError()
    }
}
