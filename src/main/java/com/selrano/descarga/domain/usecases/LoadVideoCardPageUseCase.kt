/*
 * Loads one page of a video contents carousel from HomeRepository, with the caller's dispatcher
 * passed to FlowUseCase. Params adds a pagination type, a cache-busting flag and tracking to the
 * id, count and cursor. The data inside the Resource may be null.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadVideoCardPageUseCase(
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LoadVideoCardPageUseCase.Params, ContentsDto?>(dispatcher) {

    /**
     * after defaults to null, while bustLocalCache and paginationType must always be given.
     */
    data class Params(
        val carouselId: String,
        val first: Int,
        val after: String? = null,
        val paginationType: ContentPaginationType,
        val bustLocalCache: Boolean,
        val trackingSection: TrackingSectionInput
    )

    override fun buildRequest(params: Params?): Flow<Resource<ContentsDto?>> {
        return params?.run {
            // Named arguments bind each field to its parameter by name, so the call stays correct
            // even where the repository's parameter order differs from Params; a null params
            // returns getDefaultParamError().
            homeRepository.getVideoContentsCarouselPage(
                carouselId = carouselId,
                first = first,
                after = after,
                paginationType = paginationType,
                bustLocalCache = bustLocalCache,
                trackingSection = trackingSection
            )
        } ?: getDefaultParamError()
    }
}
