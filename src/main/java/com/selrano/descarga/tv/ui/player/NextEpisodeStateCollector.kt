/*
 * Reacts to next-episode results by storing the episode on the player fragment and pushing it to
 * the player view model, so the up-next flow knows what follows. A successful result also saves a
 * deep-link path built from the episode id and updates the continue-watching play session, while a
 * blocked result only sets the episode. Other states are ignored.
 */
package com.selrano.descarga.tv.ui.player

import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.NextEpisodeState
import kotlinx.coroutines.flow.FlowCollector

/*
 * Collect NextEpisode states
 */
internal class NextEpisodeStateCollector(
    private val playerFragment: PlayerFragment
) : FlowCollector<NextEpisodeState> {
    override suspend fun emit(value: NextEpisodeState) {
        when (value) {
            is NextEpisodeState.Success -> {
                // Assigned first because the following three lines read the episode back from the
                // fragment.
                playerFragment.nextEpisode = value.episode
                playerFragment.deepLinkViewModel.savePostAuthenticationDeepLinkPath("vixapp://video/${(playerFragment.nextEpisode)?.id}")
                playerFragment.playerViewModel.updateNextEpisode(playerFragment.nextEpisode, playerFragment.isPremiumContent(playerFragment.nextEpisode))
                playerFragment.cwViewModel.setEvent(ContinueWatchingScreenContract.Event.UpdateEpisodePlaySession(playerFragment.nextEpisode?.id))
            }
            is NextEpisodeState.Blocked -> {
                // A blocked next episode is still next: the up next sends the viewer to the wall
                // that unblocks it.
                playerFragment.nextEpisode = value.episode
                playerFragment.playerViewModel.updateNextEpisode(value.episode, playerFragment.isPremiumContent(value.episode))
            }
            else -> Unit
        }
    }
}
