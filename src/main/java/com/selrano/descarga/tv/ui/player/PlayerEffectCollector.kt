/*
 * Routes player view model effects to the player fragment. Most playback and ad effects are only
 * forwarded to sendVideoEffectToSegment. Progress also saves the watch position, next-episode
 * chooses between the paywall, the next episode or leaving the player, and up-next starts
 * post-play content. The when lists each handled effect and has no else branch.
 */
package com.selrano.descarga.tv.ui.player

import androidx.navigation.fragment.findNavController
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.R
import kotlinx.coroutines.flow.FlowCollector

/*
 * Collect player effects
 */
internal class PlayerEffectCollector(private val playerFragment: PlayerFragment) : FlowCollector<VideoPlayerContract.Effect> {
    override suspend fun emit(value: VideoPlayerContract.Effect) {
        when (value) {
            is VideoPlayerContract.Effect.OnVideoPlay,
            is VideoPlayerContract.Effect.OnVideoPaused,
            is VideoPlayerContract.Effect.OnAdStart,
            is VideoPlayerContract.Effect.OnMilestoneBySeek,
            is VideoPlayerContract.Effect.OnPlayerModeChanged,
            is VideoPlayerContract.Effect.OnVideoContentPlaying,
            is VideoPlayerContract.Effect.OnAutoPlayToFullscreen,
            is VideoPlayerContract.Effect.OnAdPodEnd,
            is VideoPlayerContract.Effect.OnAdPodStart -> playerFragment.sendVideoEffectToSegment(value)
            is VideoPlayerContract.Effect.OnVideoProgress -> {
                playerFragment.sendVideoEffectToSegment(value)
                // Progress is saved only when the fragment's item has isExtra exactly false, so a
                // null item or null isExtra skips it. This reads the fragment's copy set on Ready,
                // not the view model's item.
                if (playerFragment.currentVideoItem?.isExtra == false) playerFragment.updateVideoProgress(playerFragment.currentVideoItem?.canonicalId, value.currentPosition)
            }
            is VideoPlayerContract.Effect.OnVideoErrorDisplayed -> playerFragment.recordErrorEvent(playerFragment.playerViewModel.currentVideoItem, value.errorCode)
            is VideoPlayerContract.Effect.OnNextEpisode -> {
                playerFragment.sendVideoEffectToSegment(value)
                // Extras go to the forced paywall instead of advancing.
                if(playerFragment.playerViewModel.currentVideoItem?.isExtra == true) {
                    playerFragment.onForcePaywall()
                } else {
                    // Any content type other than MOVIE, including null, advances to the next
                    // episode.
                    if (playerFragment.playerViewModel.currentContentType != ContentType.MOVIE) {
                        playerFragment.onNextEpisode(value.autoplay)
                    } else if (playerFragment.findNavController().currentDestination?.label ==
                        playerFragment.getString(R.string.player_screen_fragment_label)
                    ) {
                        // A finished movie has nothing to advance to, so the player is popped, but
                        // only while the player screen is the current destination.
                        playerFragment.findNavController().navigateUp()
                    }
                }
            }
            is VideoPlayerContract.Effect.UpNext -> {
                // Post-play content is started before navigating to the up-next content.
                playerFragment.onPostPlayContent(value.autoplay)
                playerFragment.navigateToUpNextContent()
            }
            is VideoPlayerContract.Effect.UpNextWatchCredits -> playerFragment.onUpNextWatchCredits()
            is VideoPlayerContract.Effect.OnPostPlayCtaClicked -> {
                playerFragment.segmentHelper.userClickedPostPlayUpsellCTA(value.ctaKey, value.ctaName)
            }
        }
    }
}
