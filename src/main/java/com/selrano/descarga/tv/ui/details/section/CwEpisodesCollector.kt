package com.selrano.descarga.tv.ui.details.section

import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lists the selected season's episodes once the series content holds them, and starts the paging
 * of that season from its first page. A season already handled by this collector is left as it
 * is (only the watch statuses changed), so the pages added to it stay.
 */
internal class CwEpisodesCollector(
    private val episodesFragment: EpisodesSectionFragment
) : FlowCollector<Pair<VideoDto, SeasonDto>?> {
    private var listedSeasonId: String? = null

    override suspend fun emit(value: Pair<VideoDto, SeasonDto>?) {
        val (series, season) = value ?: return
        if (!season.hasEpisodes() || (listedSeasonId != null && season.id == listedSeasonId)) return
        listedSeasonId = season.id
        val controller = episodesFragment.episodesController
        val listedIds = controller.videos.mapNotNull { it.id }.toSet()
        // The list outlives the view: when it already holds this season, its added pages stay.
        if (season.episodes.orEmpty().any { it.id !in listedIds }) {
            controller.setData(season.episodes.orEmpty())
        }
        episodesFragment.paginationHandler?.apply {
            initPage(series.id, season.id)
            invalidatePageInfo(season, episodesFragment.trackingSectionInput.urlPath)
        }
        episodesFragment.hideProgressBar()
    }
}
