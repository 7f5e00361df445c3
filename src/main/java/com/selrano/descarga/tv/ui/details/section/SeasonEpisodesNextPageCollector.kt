package com.selrano.descarga.tv.ui.details.section

import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds a loaded page of episodes to the list of the selected season and moves the paging on to
 * it. A page of another season adds nothing, and episodes already listed (a page given again when
 * the screen starts again) are not added twice. It ignores Idle.
 */
internal class SeasonEpisodesNextPageCollector(
    private val episodesFragment: EpisodesSectionFragment
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value !is VideoContract.SeasonEpisodesNextPageState.Success) return
        if (value.data.id == null || value.data.id != selectedSeasonId()) return
        val controller = episodesFragment.episodesController
        val listedIds = controller.videos.mapNotNull { it.id }.toSet()
        val newEpisodes = value.data.episodes.orEmpty().filter { it.id !in listedIds }
        if (newEpisodes.isNotEmpty()) {
            controller.setData(controller.videos + newEpisodes)
        }
        episodesFragment.paginationHandler?.apply {
            invalidatePageInfo(value.data, value.urlPath)
            isLoading(false)
        }
        episodesFragment.stopLoading()
    }

    private fun selectedSeasonId(): String? {
        val stateFlows = episodesFragment.seriesViewModel.stateFlows
        val series = (stateFlows.firstOrNull { it.value is SeriesDetailsContract.SeriesContent }?.value
            as? SeriesDetailsContract.SeriesContent.State)?.seriesContent
        val index = (stateFlows.firstOrNull { it.value is SeriesDetailsContract.SelectedSeason }?.value
            as? SeriesDetailsContract.SelectedSeason.State)?.selectedSeason
        return index?.let { series?.seasons?.getOrNull(it)?.id }
    }
}
