package com.selrano.descarga.tv.ui.details.section

import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract

/**
 * Joins the watch status of the listed episodes with the series and the season selected in it:
 * the statuses go to the episode list, and the series with its selected season comes out, or null
 * while either is not set or the series holds no season at that index.
 */
internal class CwEpisodesCombiner(
    private val episodesFragment: EpisodesSectionFragment
) : suspend (
    ContinueWatchingScreenContract.CWEpisodesState,
    SeriesDetailsContract.SeriesContent,
    SeriesDetailsContract.SelectedSeason
) -> Pair<VideoDto, SeasonDto>? {
    override suspend fun invoke(
        cwEpisodesState: ContinueWatchingScreenContract.CWEpisodesState,
        seriesContent: SeriesDetailsContract.SeriesContent,
        selectedSeason: SeriesDetailsContract.SelectedSeason
    ): Pair<VideoDto, SeasonDto>? {
        if (cwEpisodesState is ContinueWatchingScreenContract.CWEpisodesState.Success) {
            episodesFragment.episodesController.setEpisodesStatus(cwEpisodesState.episodesStatus)
        }
        val series = (seriesContent as? SeriesDetailsContract.SeriesContent.State)?.seriesContent
            ?: return null
        val index = (selectedSeason as? SeriesDetailsContract.SelectedSeason.State)?.selectedSeason
            ?: return null
        val season = series.seasons.getOrNull(index) ?: return null
        return series to season
    }
}
