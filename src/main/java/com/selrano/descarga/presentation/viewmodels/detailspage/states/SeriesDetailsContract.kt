package com.selrano.descarga.presentation.viewmodels.detailspage.states

import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class SeriesDetailsContract {

    sealed class Event : UiEvent {
        /** The series shown, and the video selected on the page when it loaded. */
        data class SetSelectedSeries(val series: VideoDto, val selectedVideo: VideoDto?) : Event()
        data class SetSelectedSeason(val index: Int) : Event()
        data class SetSelectedEpisode(val episode: VideoDto) : Event()
        /** The episode last handed to the player, or null for none. */
        data class UpdateLastEpisodeId(val id: String?) : Event()
    }

    sealed class SeriesContent : UiState {
        object Idle : SeriesContent()
        data class State(val seriesContent: VideoDto?) : SeriesContent()
    }

    sealed class SelectedSeason : UiState {
        object Idle : SelectedSeason()
        /** [selectedSeason] is the season's index in the series. */
        data class State(val selectedSeason: Int) : SelectedSeason()
    }

    sealed class SelectedEpisode : UiState {
        object Idle : SelectedEpisode()
        data class State(val selectedEpisode: VideoDto?) : SelectedEpisode()
    }

    sealed class Effect : UiEffect {
        /** The episode already selected was selected again. */
        object ReselectEpisode : Effect()
        /** The series has no seasons to show. */
        object NoSeasonsError : Effect()
    }
}
