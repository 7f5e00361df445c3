package com.selrano.descarga.presentation.viewmodels.detailspage.pagination

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract

/**
 * Asks the video view model for a season's next page of episodes; the page comes back as its
 * SeasonEpisodesNextPageState.
 */
class SeasonEpisodesPaginationHandler(private val videoViewModel: VideoViewModel) {

    fun loadMore(
        seriesId: String,
        seasonId: String,
        trackingSectionInput: TrackingSectionInput,
        endCursor: String
    ) {
        videoViewModel.setEvent(
            VideoContract.Event.GetSeasonEpisodesNextPage(seriesId, seasonId, trackingSectionInput, endCursor)
        )
    }
}
