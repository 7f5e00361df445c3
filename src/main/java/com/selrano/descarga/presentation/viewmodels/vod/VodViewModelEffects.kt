package com.selrano.descarga.presentation.viewmodels.vod

import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract

import kotlinx.coroutines.flow.FlowCollector

/** The effect of a failed carousel page: the page's row drops its trailing loading item. */
internal fun carouselContentPaginationErrorEffect(
    resource: Resource.Error<ContentsDto>,
    carouselId: String
): HomeContract.Effect = HomeContract.Effect.LoadVideoCarouselError(resource.exception.message, carouselId)

internal fun liveVideoResponseErrorEffect(
    response: Resource.Error<UILiveVideoCardResponseDto>,
    carouselId: String
): HomeContract.Effect = HomeContract.Effect.LoadVideoCarouselError(response.exception.message, carouselId)

/** Publishes the synced modules; loading and empty results leave the state as it is. */
internal fun syncSportEventCollector(viewModel: VodViewModel) =
    FlowCollector<Resource<List<ModulesEdgeDto>>> { resource ->
        when (resource) {
            is Resource.Success -> viewModel.setState(HomeContract.SportEventCarouselsSyncState.Success(resource.data))
            is Resource.Error -> Timber.d("VodViewModel syncSportEventCarousels Failed: ${resource.exception.message}")
            else -> Unit
        }
    }
