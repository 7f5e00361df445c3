/*
 * Declares the event types a Permutive tracking view model consumes: initialisation, opening and
 * closing a page tracker, starting a video tracker, and tracking video play and ad start. The only
 * state is NotStarted, and Effect has no subclasses. The video and ad fields are nullable, so
 * handlers must accept a null VideoItem or AdInfo.
 */
package com.selrano.descarga.presentation.viewmodels.tracking.states

import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.models.video.AdInfo
import com.selrano.descarga.presentation.models.video.AppInfo
import com.selrano.descarga.presentation.models.video.VideoItem

class PermutiveContract {

    sealed class PermutiveState : UiState {
        object NotStarted : PermutiveState()
    }

    sealed class Effect : UiEffect

    sealed class Event : UiEvent {
        object InitializeVM : Event()
        /**
         * channelName defaults to empty, so pages without a channel can leave it out.
         */
        data class InitPageTracker(val screenName: String, val appInfo: AppInfo, val channelName: String = "") : Event()
        object ClosePageTracker : Event()
        data class InitVideoTracker(val videoSelected: VideoItem?) : Event()
        data class TrackVideoPlay(val videoSelected: VideoItem?) : Event()
        data class TrackAdStart(
            val videoSelected: VideoItem?,
            val adInfo: AdInfo?,
            val appInfo: AppInfo,
            val currentProgress: Int,
        ) : Event()
    }
}
