/*
 * Declares what the deep link screen and DeepLinkViewModel exchange: two events, one state per
 * destination, and an effect type. The state starts as None. HandleDeeplink resolves the saved
 * path into one of the destination states. DeeplinkConsumed sets it back to None. Every state
 * carries the parsed link in _deepLink, so a reader can get at the link without checking which
 * subclass it holds.
 */
package com.selrano.descarga.presentation.viewmodels.deeplink.states

import android.net.Uri
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.deeplink.model.DeepLink

class DeepLinkContract {

    sealed class Event : UiEvent {
        /** Resolves the deep link waiting to be opened, if any. */
        object HandleDeeplink : Event()
        /** The screen opened the deep link; nothing is pending any more. */
        object DeeplinkConsumed : Event()
    }

    /**
     * The deep link waiting to be opened, one state per destination; _deepLink is the link itself.
     */
    sealed class DeepLinkState(val _deepLink: DeepLink? = null) : UiState {
        /**
         * No link is pending and _deepLink is null. The view model also maps the NONE and
         * REQUEST_PUSH_AUTHORIZATION destinations to this state, so those links are read and
         * cleared but never navigated to.
         */
        object None : DeepLinkState()
        class VixPlusState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class EPGState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class NewsState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class OnDemandState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class SportsState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class OnDemandSubSectionState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class OnDemandPlusSubSectionState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class DetailState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class VideoState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class LiveState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class MatchDetailsState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class ChannelsSubSectionState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class LoginState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class RegisterState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class PaywallState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class PlanPickerState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class PremiumPreviewPageState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class MySubscriptionState(deepLink: DeepLink) : DeepLinkState(deepLink)
        class MyDataState(deepLink: DeepLink) : DeepLinkState(deepLink)
        /**
         * Builds its DeepLink from the Uri rather than a string. It keeps urlPath beside it. The
         * stateOf mapping in DeepLinkViewModel does not produce this state.
         */
        class NavigateToPath(val uri: Uri, val urlPath: String) : DeepLinkState(DeepLink(uri))
        /**
         * The link is optional here: a null deepLink string leaves _deepLink null, while a
         * non-null one is parsed into a DeepLink. videoId is kept apart from the link.
         */
        class PlayerState(val videoId: String, val deepLink: String?) : DeepLinkState(deepLink?.let { DeepLink(it) })
    }

    /**
     * Declares no subclasses, so this contract has no effect to emit.
     */
    sealed class Effect : UiEffect
}
