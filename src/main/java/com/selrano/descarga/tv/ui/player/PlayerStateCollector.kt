/*
 * Applies player state changes to the player fragment. Ready copies the view model's current item
 * onto the fragment, and later states read that copy to decide VOD-only work. Start and Ended also
 * pass through onVideoStateChange. Track updates save audio and caption choices to prefs, and Stop
 * leaves the player screen.
 */
package com.selrano.descarga.tv.ui.player

import androidx.navigation.fragment.findNavController
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract.VideoPlayerState as PlayerState
import com.selrano.descarga.tv.R
import kotlinx.coroutines.flow.FlowCollector

/*
 * Collect player states
 */
internal class PlayerStateCollector(private val playerFragment: PlayerFragment) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        when (value) {
            is PlayerState.Ready -> playerFragment.currentVideoItem = playerFragment.playerViewModel.currentVideoItem
            is PlayerState.Start -> {
                // Episode id and series info are refreshed before the start is passed to
                // onVideoStateChange.
                playerFragment.updateCurrentEpisodeId()
                playerFragment.loadSeriesInfo()
                playerFragment.onVideoStateChange(value)
                // First-time start validation needs the view model's item and is skipped when it
                // is null.
                playerFragment.playerViewModel.currentVideoItem?.let { videoItem ->
                    playerFragment.segmentHelper.validateFirstTimeContentStart(videoItem, playerFragment.playerViewModel)
                }
                // don't report video start up for live videos
                playerFragment.currentVideoItem?.also { videoItem ->
                    if (videoItem.isAnyVOD) {
                        // Startup times and the continue-watching play session start only for VOD
                        // items, judged by the fragment's copy from Ready.
                        playerFragment.reportVideoStartupTimes(playerFragment.playerViewModel)
                        playerFragment.cwViewModel.setEvent(ContinueWatchingScreenContract.Event.StartPlaySession)
                    }
                }
            }
            is PlayerState.Ended -> {
                // The reset happens only for VOD that isn't a movie, and a null player config also
                // counts as not a movie.
                if (playerFragment.currentVideoItem?.isAnyVOD == true &&
                    playerFragment.playerConfig?.contentType != ContentType.MOVIE
                ) {
                    playerFragment.playerViewModel.resetVideoItem()
                }
                playerFragment.onVideoStateChange(value)
            }
            is PlayerState.OnAudioTracksUpdate -> playerFragment.prefs.updateAudioTrackSelection(playerFragment.playerViewModel.audioTrack)
            is PlayerState.OnCCTracksUpdate -> {
                playerFragment.prefs.updateCCTrackSelection(playerFragment.playerViewModel.ccTrack)
                playerFragment.prefs.updateCCTrackLanguageSelection(playerFragment.playerViewModel.subtitleLanguage)
                when {
                    // A subtitle event is sent only when captions were toggled on or off, not on
                    // every track change.
                    playerFragment.playerViewModel.wasCcToggleEnabledOrDisabled() -> playerFragment.sendSubtitleEventToSegment()
                }
                playerFragment.playerViewModel.setEvent(VideoPlayerContract.Event.ResetPlayerState)
            }
            is PlayerState.OnFullscreen -> playerFragment.onVideoStateChange(value)
            is PlayerState.OnProgramChannelChanged -> playerFragment.onVideoStateChange(value)
            is PlayerState.Stop -> {
                // Navigates up only while the player is the current destination, so a late Stop
                // does not pop another screen.
                if (playerFragment.findNavController().currentDestination?.label == playerFragment.getString(R.string.player_screen_fragment_label)) {
                    playerFragment.findNavController().navigateUp()
                }
            }
            is PlayerState.OnCcTrackReady -> {
                playerFragment.loadCcTrackFromPreferences()
            }
            else -> Unit
        }
    }
}
