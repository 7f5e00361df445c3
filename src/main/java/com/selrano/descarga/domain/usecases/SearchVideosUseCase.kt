package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** Searches videos, channels and sports events for a query with the second version of the search. */
class SearchVideosUseCase(
    private val searchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<SearchVideosUseCase.Params, SearchVideosDto>(dispatcher) {

    /** [first] and [after] page the results; left null, the backend's first page is returned. */
    data class Params(val query: String, val first: Int? = null, val after: String? = null)

    override fun buildRequest(params: Params?): Flow<Resource<SearchVideosDto>> =
        params?.run { searchRepository.searchVideos(query, first, after) } ?: getDefaultParamError()
}
