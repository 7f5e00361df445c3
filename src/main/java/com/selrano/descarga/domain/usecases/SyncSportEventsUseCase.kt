/*
 * The sync is not a FlowUseCase; it builds its own flow, and flowOn moves all of its repository
 * work onto the injected dispatcher. SportsEventsHelper picks out the carousels and copies the
 * fresh contents into them, while HomeRepository loads each carousel's page. Results are written
 * into a copy of the input list, so the caller's list is never modified.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.helpers.SportsEventsHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the sports event carousels of a page again from the network, as many cards as each shows,
 * and emits the page's modules with the fresh contents in place.
 */
class SyncSportEventsUseCase(
    private val homeRepository: HomeRepository,
    private val sportsEventsHelper: SportsEventsHelper,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The carousels are fetched one after another, because each collect suspends until that
     * carousel's flow completes. A Success with the full list is always emitted last, so
     * collectors can see one or more Errors before it.
     */
    fun syncSportEventCarousels(
        uiPageModules: List<ModulesEdgeDto>,
        trackingSection: TrackingSectionInput
    ): Flow<Resource<List<ModulesEdgeDto>>> = flow {
        // This copy is the only list that gets replaced entries, and it starts out with the same
        // order and elements as the input.
        val synced = uiPageModules.toMutableList()
        // Only modules of type SPORTS_EVENT_CAROUSEL that have a non-null id come back from the
        // helper.
        sportsEventsHelper.getSportsEventCarousels(uiPageModules).forEach { module ->
            val carouselId = module.id ?: return@forEach
            // Enough cards are requested to cover what the carousel already shows, with
            // DEFAULT_CARDS as the minimum: 4 edges ask for max(4, 10) = 10, and 14 edges ask for
            // 14.
            val first = maxOf(module.node?.contents?.edges?.size ?: 0, DEFAULT_CARDS)
            // The local cache is bypassed so that live or finished events are reloaded. The
            // tracking section is rebuilt for each carousel so that it carries that carousel's id
            // along with the caller's urlPath and epgCategoryId.
            homeRepository.getVideoContentsCarouselPage(
                carouselId = carouselId,
                first = first,
                paginationType = ContentPaginationType.SPORTS_VIDEO_CAROUSEL,
                bustLocalCache = true,
                trackingSection = TrackingSectionInput(
                    urlPath = trackingSection.urlPath,
                    carouselId = carouselId,
                    epgCategoryId = trackingSection.epgCategoryId
                )
            ).collect { resource ->
                when (resource) {
                    is Resource.Success -> resource.data?.let { contents ->
                        val index = synced.indexOf(module)
                        // indexOf finds the first entry equal to the module. Only that slot
                        // changes, so the lookups for later carousels still match their original
                        // entries.
                        if (index >= 0) synced[index] = sportsEventsHelper.withContents(module, contents)
                    }
                    is Resource.Error -> emit(Resource.Error<List<ModulesEdgeDto>>(resource.exception))
                    else -> Unit
                }
            }
        }
        // Carousels that failed or returned null data keep their original contents in this list.
        emit(Resource.Success(synced.toList()))
    }.flowOn(dispatcher)

    companion object {
        // This is the smallest number of cards requested for each carousel.
        private const val DEFAULT_CARDS = 10
    }
}
