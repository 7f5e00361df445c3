package com.selrano.descarga.tv.ui.details.section

import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Titles the episode list with the season picked in the season menu, and shows the progress bar
 * while that season's episodes are not loaded yet. It ignores Idle, and a season the series
 * content does not hold.
 */
internal class SelectedSeasonCollector(
    private val episodesFragment: EpisodesSectionFragment
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value !is SeriesDetailsContract.SelectedSeason.State) return
        val seriesContent = episodesFragment.seriesViewModel.stateFlows.firstOrNull {
            it.value is SeriesDetailsContract.SeriesContent
        }?.value as? SeriesDetailsContract.SeriesContent.State
        val season = seriesContent?.seriesContent?.seasons?.getOrNull(value.selectedSeason) ?: return
        episodesFragment.binding.episodesSeasonTitle.text = season.title.orEmpty()
        // The episodes arrive with the series content; CwEpisodesCollector lists them then.
        if (!season.hasEpisodes()) {
            episodesFragment.showProgressBar()
        }
    }
}
