package com.selrano.descarga.presentation.viewmodels.deeplink

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.viewmodels.deeplink.model.DeepLink
import com.selrano.descarga.presentation.viewmodels.deeplink.model.DeepLink.Companion.Destination
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract.DeepLinkState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Opens deep links: the one saved to be opened after the user signs in (or arriving from outside
 * through the same saved path) is resolved into the state of its destination, which the main
 * screen navigates to and then reports consumed.
 */
class DeepLinkViewModel(
    private val preferencesRepository: PreferencesRepository,
) : BaseViewModelNew<DeepLinkContract.Event, DeepLinkState, DeepLinkContract.Effect>() {

    override fun getInitialStates(): List<DeepLinkState> = listOf(DeepLinkState.None)

    override fun handleEvent(event: DeepLinkContract.Event) {
        when (event) {
            is DeepLinkContract.Event.HandleDeeplink -> handleDeepLink()
            is DeepLinkContract.Event.DeeplinkConsumed -> setState(DeepLinkState.None)
        }
    }

    /** Whether this activity's main screen has already asked for the saved path. */
    private var savedPathAsked = false

    /**
     * The saved path is opened once, at the activity's first request (the app's start, or its
     * restart after sign-in): it is cleared as soon as it has been read. A later return to the
     * main screen (from details, the player) does not open a path saved meanwhile.
     */
    private fun handleDeepLink() {
        if (savedPathAsked) return
        savedPathAsked = true
        viewModelScope.launch {
            val path = preferencesRepository.postAuthenticationDeepLinkPath.first()
            if (path.isNotEmpty() && validateLink(path)) {
                preferencesRepository.savePostAuthenticationDeepLinkPath("")
                setState(stateOf(DeepLink(path)))
            }
        }
    }

    fun validateLink(link: String): Boolean = DeepLink(link).destination != Destination.NONE

    fun buildChannelDeepLink(channelId: String): String = "${DeepLink.DIRECT_DEEPLINK_CHANNELS}/$channelId"

    fun buildLiveEventDeepLink(eventId: String): String = "vixapp://live/$eventId"

    /** A link the activity is opened with or handed: kept as the path to open, then opened. */
    fun openLink(link: String) {
        viewModelScope.launch {
            preferencesRepository.savePostAuthenticationDeepLinkPath(link)
            savedPathAsked = false
            handleDeepLink()
        }
    }

    fun savePostAuthenticationDeepLinkPath(path: String) {
        viewModelScope.launch {
            preferencesRepository.savePostAuthenticationDeepLinkPath(path)
        }
    }

    private fun stateOf(deepLink: DeepLink): DeepLinkState = when (deepLink.destination) {
        Destination.NONE, Destination.REQUEST_PUSH_AUTHORIZATION -> DeepLinkState.None
        Destination.VIX_PLUS -> DeepLinkState.VixPlusState(deepLink)
        Destination.EPG -> DeepLinkState.EPGState(deepLink)
        Destination.ON_DEMAND, Destination.ON_DEMAND_PLUS -> DeepLinkState.OnDemandState(deepLink)
        Destination.ON_DEMAND_SUBSECTION -> DeepLinkState.OnDemandSubSectionState(deepLink)
        Destination.ON_DEMAND_PLUS_SUBSECTION -> DeepLinkState.OnDemandPlusSubSectionState(deepLink)
        Destination.SPORTS -> DeepLinkState.SportsState(deepLink)
        Destination.MATCH_DETAILS -> DeepLinkState.MatchDetailsState(deepLink)
        Destination.NEWS -> DeepLinkState.NewsState(deepLink)
        Destination.DETAIL -> DeepLinkState.DetailState(deepLink)
        Destination.VIDEO -> DeepLinkState.VideoState(deepLink)
        Destination.LIVE -> DeepLinkState.LiveState(deepLink)
        Destination.CHANNELS_SUBSECTION -> DeepLinkState.ChannelsSubSectionState(deepLink)
        Destination.LOG_IN -> DeepLinkState.LoginState(deepLink)
        Destination.REGISTER -> DeepLinkState.RegisterState(deepLink)
        Destination.PAYWALL -> DeepLinkState.PaywallState(deepLink)
        Destination.PLAN_PICKER -> DeepLinkState.PlanPickerState(deepLink)
        Destination.PREMIUM_PREVIEW_PAGE, Destination.VIX_SMART_LINK -> DeepLinkState.PremiumPreviewPageState(deepLink)
        Destination.MY_ACCOUNT, Destination.MY_SUBSCRIPTION -> DeepLinkState.MySubscriptionState(deepLink)
        Destination.MY_DATA -> DeepLinkState.MyDataState(deepLink)
    }
}
