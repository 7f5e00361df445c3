/*
 * Defines the events and states for VideoViewModel and the player. The view model keeps one state
 * per sealed type here, each starting Idle. NextEpisodeState and UpNextVideoState are also defined
 * here but are set by the player's view model, not by VideoViewModel.
 */
package com.selrano.descarga.presentation.viewmodels.detailspage.states

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class VideoContract {

    sealed class Event : UiEvent {
        /**
         * autoplay is copied into VideoScreenState.Success when this load succeeds.
         */
        data class GetVideoByID(
            val videoId: String,
            val autoplay: Boolean,
            val trackingInput: TrackingSectionInput
        ) : Event()

        /**
         * count is passed on as the number of extras to request; output is the tracking section
         * sent with the request.
         */
        data class GetExtraVideos(
            val videoId: String,
            val count: Int,
            val output: TrackingSectionInput
        ) : Event()

        /** The first page of a season's episodes, put into the series shown. */
        data class GetSeasonByID(
            val seriesId: String?,
            val seasonId: String?,
            val autoPlay: Boolean,
            val tracking: TrackingSectionInput,
            val isNewEpisode: Boolean
        ) : Event()

        /** The page of a season's episodes after [endCursor]. */
        data class GetSeasonEpisodesNextPage(
            val seriesId: String,
            val seasonId: String,
            val tracking: TrackingSectionInput,
            val endCursor: String
        ) : Event()
    }

    sealed class VideoScreenState : UiState {
        object Idle : VideoScreenState()
        /**
         * data is null for the Loading set at the start and holds partial data when the use case
         * emits it.
         */
        data class Loading(val data: VideoDto? = null) : VideoScreenState()
        /**
         * autoplay defaults to false; the view model sets it from the event that caused the load.
         */
        data class Success(val data: VideoDto, val autoplay: Boolean = false) : VideoScreenState()
    }

    sealed class ExtraVideosState : UiState {
        object Idle : ExtraVideosState()
        object Loading : ExtraVideosState()
        data class Success(val extraVideos: List<VideoDto>) : ExtraVideosState()
    }

    sealed class SeasonEpisodesState : UiState {
        object Idle : SeasonEpisodesState()
        data class Success(val list: List<VideoDto>) : SeasonEpisodesState()
    }

    sealed class SeasonEpisodesNextPageState : UiState {
        object Idle : SeasonEpisodesNextPageState()
        /**
         * urlPath is the tracking path of the request that loaded this page.
         */
        data class Success(val data: SeasonDto, val urlPath: String) : SeasonEpisodesNextPageState()
    }

    /** An empty list while loading stands for placeholders. */
    sealed class SimilarVideosState : UiState {
        object Idle : SimilarVideosState()
        /**
         * parentVideoId ties a list to the title it was loaded for, so a list for a previous title
         * can be told apart.
         */
        data class Loading(val parentVideoId: String?, val data: List<VideoDto>? = emptyList()) : SimilarVideosState()
        data class Success(val parentVideoId: String?, val data: List<VideoDto>) : SimilarVideosState()
    }

    /** The episode played after the current one, held by the player's view model. */
    sealed class NextEpisodeState : UiState {
        object Idle : NextEpisodeState()
        data class Success(val episode: VideoDto?) : NextEpisodeState()
        data class Blocked(val id: String?, val episode: VideoDto?, val reason: String?) : NextEpisodeState()
    }

    /** The videos offered when playback ends, held by the player's view model. */
    sealed class UpNextVideoState : UiState {
        object Idle : UpNextVideoState()
        data class Loading(val data: List<VideoDto>? = null) : UpNextVideoState()
        data class Success(val data: List<VideoDto>) : UpNextVideoState()
    }

    sealed class Effect : UiEffect {
        /**
         * Used for failures of the title and of either season request; a failure of extras or
         * similar videos does not raise it.
         */
        data class VideoError(val message: String?, val errorCode: String?) : Effect()
    }
}
