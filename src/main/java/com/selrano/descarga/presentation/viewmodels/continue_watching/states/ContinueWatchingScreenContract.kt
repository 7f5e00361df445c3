package com.selrano.descarga.presentation.viewmodels.continue_watching.states

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdItemDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class ContinueWatchingScreenContract {

    /** The profile's continue-watching row; Idle until it is first asked for. */
    sealed class ContinueWatchingState : UiState {
        object Idle : ContinueWatchingState()
        object Loading : ContinueWatchingState()
        data class Success(val data: List<VideoDto>, val pageInfoDto: PageInfoDto) : ContinueWatchingState()
        data class Error(val message: String?) : ContinueWatchingState()
    }

    /** The watch status of the episodes a details screen lists. */
    sealed class CWEpisodesState : UiState {
        object Idle : CWEpisodesState()
        data class Success(val episodesStatus: List<ProfileMediaStatusByIdItemDto>) : CWEpisodesState()
    }

    sealed class Event : UiEvent {
        data class LoadContinueWatching(
            val numberOfVideos: Int,
            val trackingSectionInput: TrackingSectionInput
        ) : Event()
        /** Finds the episode of the series the profile is to resume. */
        data class LoadContinueWatchingEpisodes(val seriesId: String?) : Event()
        data class LoadEpisodesCWProgress(val episodes: List<VideoDto>) : Event()
        object StartPlaySession : Event()
        /** The play session goes on with the episode [nextEpisodeId]. */
        data class UpdateEpisodePlaySession(val nextEpisodeId: String?) : Event()
    }

    sealed class Effect : UiEffect {
        data class LoadContinueWatchingError(val message: String?) : Effect()
        data class PlaySessionError(val message: String?) : Effect()
    }
}
