/*
 * Declares the states, events and effects that VideoPlayerViewModel exchanges with its screens.
 * The view model turns each player report into either a state, which stays until replaced, or an
 * Effect, which fires once. Screen requests come back as Event.
 */
package com.selrano.descarga.presentation.viewmodels.user.states

import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class VideoPlayerContract {

    /** Where the player's video is. */
    sealed class VideoPlayerState : UiState {
        /**
         * The initial state, and the one that ResetPlayerState and showSkeleton return to.
         */
        object NotStarted : VideoPlayerState()
        object Ready : VideoPlayerState()
        object Start : VideoPlayerState()
        object OnVideoRunning : VideoPlayerState()
        object OnFullscreen : VideoPlayerState()
        object OnProgramChannelChanged : VideoPlayerState()
        object OnAudioTracksUpdate : VideoPlayerState()
        object OnCCTracksUpdate : VideoPlayerState()
        object OnCcTrackReady : VideoPlayerState()
        /** Whether an episode follows, and whether that next episode is blocked and why. */
        data class Ended(
            val hasNextEpisode: Boolean,
            val isNextEpBlocked: Boolean? = null,
            val nextEpBlockReason: String? = null
        ) : VideoPlayerState()
        /**
         * Set both when the video stops and when the player closes.
         */
        object Stop : VideoPlayerState()
        data class Error(val errorCode: String) : VideoPlayerState()
    }

    /** The Amazon APS bids of the item about to play. */
    sealed class AmazonBidsState : UiState {
        object Idle : AmazonBidsState()
        object Loading : AmazonBidsState()
        /**
         * Set straight from the AMAZON_BIDS_READY report; the view model never moves it to
         * Loading.
         */
        data class Success(val amazonApsUrl: String) : AmazonBidsState()
    }

    /** The ad bid links of the item about to play. */
    sealed class BidLinkState : UiState {
        /**
         * Idle also gates requests: a new item fetches bid links only while this is Idle, and an
         * empty result returns it to Idle.
         */
        object Idle : BidLinkState()
        object Loading : BidLinkState()
        data class Success(val bidLinks: String) : BidLinkState()
        data class Error(val message: String?) : BidLinkState()
    }

    /** The title a post-play call to action opens. */
    sealed class PostPlayState : UiState {
        object Idle : PostPlayState()
        /**
         * Published only when a post-play title was set, right after the OnPostPlayCtaClicked
         * effect.
         */
        data class Ready(val videoItem: VideoDto) : PostPlayState()
    }

    sealed class Event : UiEvent {
        object OnAppBackgrounded : Event()
        object OnAppForegrounded : Event()
        /** Lets the same player state be published again. */
        object ResetPlayerState : Event()
    }

    sealed class Effect : UiEffect {
        object OnVideoPlay : Effect()
        object OnVideoPaused : Effect()
        object OnAdStart : Effect()
        object OnAdPodStart : Effect()
        object OnAdPodEnd : Effect()
        data class OnMilestoneBySeek(val position: Int) : Effect()
        object OnPlayerModeChanged : Effect()
        object OnVideoContentPlaying : Effect()
        object OnAutoPlayToFullscreen : Effect()
        /**
         * Each one also increments the heartbeat counter, which resets to 0 when the item changes.
         */
        data class OnVideoProgress(val currentPosition: Int) : Effect()
        data class OnVideoErrorDisplayed(val errorCode: String) : Effect()
        /**
         * Sent unless the item is a movie with up-next titles, which gets UpNext instead; autoplay
         * is false only for a manual next-play.
         */
        data class OnNextEpisode(val autoplay: Boolean) : Effect()
        data class UpNext(val autoplay: Boolean) : Effect()
        object UpNextWatchCredits : Effect()
        /**
         * ctaKey is the name of the reported VideoEvents constant; ctaName is the title, empty
         * when null.
         */
        data class OnPostPlayCtaClicked(val ctaKey: String, val ctaName: String) : Effect()
    }
}
