/*
 * Shows a match details screen in one of two modes chosen by its arguments. With an event id, it
 * loads the sports event through SportsEventViewModel and draws its name, tournament and state.
 * With only a video id, it shows the play button at once. The backdrop is loaded in both modes
 * when a URL was passed. Pressing play opens the player: it uses the loaded event after a
 * permission check if there is one, and otherwise the video id; the companion's navigate functions
 * write the argument keys that the lazy properties read back.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.detailspage.SportsEventViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentMatchDetailsScreenBinding
import com.selrano.descarga.tv.ui.TvBaseFragment
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Match details: a sports event (by event id) with its tournament, teams and state, or a match
 * video (by video id) over its backdrop; the play button opens the player on it.
 */
class MatchDetailsScreenFragment : TvBaseFragment<FragmentMatchDetailsScreenBinding>() {

    private val glideRequestManager: RequestManager by inject()
    private val sportsEventViewModel: SportsEventViewModel by viewModel()

    /**
     * Read lazily, so the lookup happens on first use once the fragment has its arguments; a
     * missing key gives null, or an empty string for the backdrop.
     */
    private val eventId: String? by lazy { arguments?.getString(EVENT_ID) }
    private val videoId: String? by lazy { arguments?.getString(VIDEO_ID) }
    private val backdropUrl: String by lazy { arguments?.getString(BACKDROP_URL).orEmpty() }

    /**
     * Set only by drawEvent; playMatch treats null as video mode, so it stays null until the event
     * loads.
     */
    private var sportsEvent: SportsEventDto? = null

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailsScreenBinding
        get() = FragmentMatchDetailsScreenBinding::inflate

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint(name = "MatchDetailsScreenFragment", videoId = eventId ?: videoId)

    override fun prepareView(savedInstanceState: Bundle?) {
        if (backdropUrl.isNotEmpty()) {
            glideRequestManager.intoCardWithoutPlaceholderDynamicSize(backdropUrl, binding.matchDetailsBgImage)
        }
        binding.matchDetailsPlayButton.setOnClickListener { playMatch() }

        // Copied into a local so the smart cast from isNullOrEmpty lets it be passed below as a
        // non-null String.
        val event = eventId
        if (event.isNullOrEmpty()) {
            // A match video has no event to load: it is played as it is.
            binding.matchDetailsPlayButton.showView()
            binding.matchDetailsPlayButton.requestFocus()
            return
        }
        // Only Loading and Success are handled here; load failures arrive through the effect flow
        // collected below.
        collectAtStart(sportsEventViewModel, FlowCollector<SportsEventContract.SportsEventScreenState> { state ->
            when (state) {
                is SportsEventContract.SportsEventScreenState.Loading -> binding.matchDetailsProgress.showView()
                is SportsEventContract.SportsEventScreenState.Success -> {
                    binding.matchDetailsProgress.hideView()
                    drawEvent(state.data)
                }
                else -> {}
            }
        })
        launchAtStart {
            sportsEventViewModel.effect.collect { effect ->
                if (effect is SportsEventContract.Effect.SportsEventError) {
                    binding.matchDetailsProgress.hideView()
                    showNetworkError(errorCode = effect.errorCode)
                }
            }
        }
        // Sent once per prepareView, with a tracking path built from the event id, e.g. id 123
        // gives /match-details/123.
        sportsEventViewModel.setEvent(
            SportsEventContract.Event.GetSportsEventByID(event, TrackingSectionInput(urlPath = "/match-details/$event"))
        )
    }

    private fun drawEvent(event: SportsEventDto) {
        sportsEvent = event
        binding.matchDetailsTitle.text = event.name.orEmpty()
        binding.matchDetailsTournament.text = event.tournamentName.orEmpty()
        // Exhaustive over the four states; an unknown state shows an empty label.
        binding.matchDetailsState.text = when (event.eventState) {
            SportsEventDto.EventState.LIVE -> getString(R.string.match_details_live)
            SportsEventDto.EventState.UPCOMING -> getString(R.string.match_details_upcoming)
            SportsEventDto.EventState.PAST -> getString(R.string.match_details_past)
            SportsEventDto.EventState.UNKNOWN -> ""
        }
        // An upcoming event has nothing to play yet.
        if (event.eventState == SportsEventDto.EventState.UPCOMING) {
            binding.matchDetailsPlayButton.hideView()
        } else {
            binding.matchDetailsPlayButton.showView()
            binding.matchDetailsPlayButton.requestFocus()
        }
    }

    private fun playMatch() {
        val event = sportsEvent
        if (event != null) {
            // Passes null for both availability values when the event has no stream availability.
            val allowed = checkVideoPermissions(
                isBlocked = event.videoContentStreamAvailability?.isBlocked,
                reason = event.videoContentStreamAvailability?.reason,
                deepLink = "vixapp://match-details/${event.id}"
            )
            if (allowed) {
                // The event path always marks playback as live, whatever the event's state, while
                // the video path below marks it not live.
                findNavController().safeNavigate(
                    R.id.playerScreenFragment,
                    bundleOf(PLAYER_VIDEO_ID to event.id, PLAYER_IS_LIVE to true)
                )
            }
        } else {
            // If videoId is also null, as in event mode before the event has loaded, the click
            // does nothing.
            videoId?.let {
                findNavController().safeNavigate(
                    R.id.playerScreenFragment,
                    bundleOf(PLAYER_VIDEO_ID to it, PLAYER_IS_LIVE to false)
                )
            }
        }
    }

    /**
     * Called by MainActivity for each key. Back leaves the screen; the other keys go on to the
     * focused view.
     */
    fun onKeyDown(event: KeyEvent?): Boolean {
        // Only the down half of Back is consumed; the matching up event and every other key return
        // false.
        if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            findNavController().navigateUp()
            return true
        }
        return false
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val VIDEO_ID = "video_id"
        private const val MEDIA_TYPE = "media_type"
        private const val BACKDROP_URL = "backdrop_url"
        private const val PLAYER_VIDEO_ID = "video_id"
        private const val PLAYER_IS_LIVE = "is_live"

        /**
         * Event mode writes the event id, media type and backdrop but no video id, so play depends
         * on the loaded event.
         */
        fun navigateToMatchDetailsWithEvent(
            navController: NavController,
            eventId: String,
            mediaType: String,
            backdropUrl: String
        ) {
            navController.safeNavigate(
                R.id.tv_nav_match_details,
                bundleOf(EVENT_ID to eventId, MEDIA_TYPE to mediaType, BACKDROP_URL to backdropUrl)
            )
        }

        /**
         * Video mode writes no event id, so prepareView skips the event load and shows play at
         * once.
         */
        fun navigateToMatchDetailsWithVideo(
            navController: NavController,
            videoId: String,
            mediaType: String,
            backdropUrl: String
        ) {
            navController.safeNavigate(
                R.id.tv_nav_match_details,
                bundleOf(VIDEO_ID to videoId, MEDIA_TYPE to mediaType, BACKDROP_URL to backdropUrl)
            )
        }
    }
}
