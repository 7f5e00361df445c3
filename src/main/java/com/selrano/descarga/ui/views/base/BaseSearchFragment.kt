/*
 * Base for search-screen fragments: it locks orientation to landscape on TV and portrait
 * elsewhere, and sends search analytics events through segmentHelper, tagged with the view model's
 * eventLabelCount and videoIndex. Each resume calls the subclass's resetVideoIndex. For a selected
 * live result, onLivePlayNowSelected picks a channel or sports branch and builds a deep link. It
 * gates playback on checkVideoPermissions, then maps the item to a PlayerConfig with fixed feature
 * overrides. Ad bids are requested for the first playlist entry before the config reaches the
 * caller's nextAction.
 */
package com.selrano.descarga.ui.views.base

import androidx.viewbinding.ViewBinding
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.extractChannelID
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.Remote
import com.selrano.descarga.presentation.models.video.VideoType
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.search.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseSearchFragment<VB: ViewBinding> : BaseFragment<VB>() {

    /**
     * Shared with the hosting activity's scope via sharedViewModel, so sibling fragments see the
     * same instance.
     */
    protected val navigationViewModel by sharedViewModel<NavigationViewModel>()

    /**
     * Every subclass reports the same fingerprint name, whatever its concrete class.
     */
    override val fragmentFingerprint: FragmentFingerprint?
        get() = FragmentFingerprint("SearchScreenFragment")

    override val lockType: OrientationConfig
        get() =
            if (envConfig.deviceResolver.isTV) OrientationConfig.LANDSCAPE else OrientationConfig.PORTRAIT

    override fun onResume() {
        super.onResume()
        // Runs after super so the index is cleared each time the screen returns, not only on first
        // creation.
        resetVideoIndex()
    }

    abstract fun resetVideoIndex()

    /**
     * Page title and video page come from the view model at call time, so call this after the view
     * model state is set.
     */
    protected fun trackScreenViewed(searchVM: SearchViewModel) {
        segmentHelper.userLandedOnSearchUI(
            pageTitle = searchVM.eventLabelCount,
            videoIdPage = searchVM.videoIndex
        )
    }

    fun trackResultsViewed(searchVM: SearchViewModel) {
        // The false argument is forwarded unchanged to getKeyValuesForSearchResult.
        segmentHelper.search(
            parameters = searchVM.getKeyValuesForSearchResult("Search Results Viewed", false),
            pageTitle = searchVM.eventLabelCount,
            videoIdPage = searchVM.videoIndex
        )
    }

    fun trackContentClick(
        searchVM: SearchViewModel,
        videoDto: VideoDto,
        videoIndex: Int,
        label: String
    ) {
        // The position is sent as videoIndex + 1, so an item at list index 0 is reported as 1.
        segmentHelper.search(
            parameters = searchVM.getKeyValuesForContentClick(
                videoDto = videoDto,
                videoIndex = videoIndex + 1,
                eventAction = "Content Click",
                eventLabel = label
            ),
            pageTitle = searchVM.eventLabelCount,
            videoIdPage = searchVM.videoIndex
        )
    }


    protected fun onLivePlayNowSelected(
        video: SearchItemDto?,
        nextAction: (config: PlayerConfig) -> Unit,
        showPaywall: () -> Unit
    ) {
        // Stays null when the video is null, is neither a channel nor a sport, lacks its epg or
        // live item, or is not allowed; nextAction is then skipped.
        var videoData: PlayerConfig? = null
        when {
            // Checked before isSport, so an item flagged as both takes the channel path.
            video?.isChannel == true -> {
                video.epgItem?.let { epgItem ->
                    val isAllowed = video.let {
                        // The deep link uses the channel ID extracted from the item id and is
                        // handed to checkVideoPermissions with showPaywall.
                        val deepLinkUrl =
                            deepLinkViewModel.buildChannelDeepLink(
                                it.id.extractChannelID()
                            )
                        checkVideoPermissions(
                            isBlocked = epgItem.channelAvailability?.isBlocked,
                            reason = epgItem.channelAvailability?.reason,
                            deepLink = deepLinkUrl,
                            onShowPaywall = showPaywall
                        )
                    }
                    // Only a true result from checkVideoPermissions produces a config.
                    if (isAllowed) {
                        videoData = VideoMappingHelper.createConfigObjEpgLive(
                            selectedChannel = epgItem,
                            trackingSectionInput = TrackingSectionInput(
                                section = "search"
                            )
                        ).also { config ->
                            config.features?.apply {
                                autoplay = true
                                // Channel playback hides the default controls, unlike the sports
                                // branch.
                                showDefaultControls = false
                                quickNextEpisode = false
                            }
                            config.remote = Remote()
                            // Copies the debug menu preference into the config.
                            config.overrideConvivaInProduction =
                                MenuPreferences.instance.isConvivaDebugEnabled
                        }
                    }
                }
            }

            video?.isSport == true -> {
                video.liveItem?.let { liveItem ->
                    val isAllowed = video.let {
                        val deepLinkUrl =
                            deepLinkViewModel.buildLiveEventDeepLink(
                                video.id.orEmpty()
                            )

                        checkVideoPermissions(
                            isBlocked = liveItem.videoContentStreamAvailability?.isBlocked,
                            reason = liveItem.videoContentStreamAvailability?.reason,
                            deepLink = deepLinkUrl,
                            onShowPaywall = showPaywall
                        )
                    }
                    if (isAllowed) {
                        // A recent event is played as SPORTS_VOD; otherwise as LIVE_SPORTS.
                        videoData =
                            VideoMappingHelper.createConfigObjLiveSports(
                                sportsEvent = liveItem,
                                trackingSectionInput = TrackingSectionInput(
                                    section = "search"
                                ),
                                if (liveItem.isRecent()) VideoType.SPORTS_VOD
                                else VideoType.LIVE_SPORTS
                            ).also { config ->
                                config.features?.apply {
                                    autoplay = true
                                    // Sports playback keeps the default controls visible.
                                    showDefaultControls = true
                                    quickNextEpisode = false
                                }
                                config.remote = Remote()
                                config.overrideConvivaInProduction =
                                    MenuPreferences.instance.isConvivaDebugEnabled
                            }
                    }
                }
            }
        }

        videoData?.let { videoPlayerData ->
            requestAdsBids(videoPlayerData.playlist.firstOrNull())
            nextAction.invoke(videoPlayerData)
        }
    }
}
