/*
 * Routes deep-link states from the main TV screen to the matching tab, detail, player, account or
 * purchase destination. Each emitted state first waits for the tab navigation graph to exist, then
 * picks one branch by the state's type. Most branches read the state's URI, derive a path or
 * content id, select the matching side-menu item and switch or navigate through
 * MainScreenFragment. After routing, they post DeeplinkConsumed to the deep-link view model. None,
 * NavigateToPath and PlayerState return early, as does an anonymous user's MySubscription or
 * MyData link.
 */
package com.selrano.descarga.tv.ui

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.fragment
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.extensions.isGraphCreated
import com.selrano.descarga.extensions.isPathAvailableOnGraph
import com.selrano.descarga.extensions.normalizeAssetId
import com.selrano.descarga.extensions.normalizeSportsEventId
import com.selrano.descarga.helpers.NavigationHelpers
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.details.DetailsScreenFragment
import com.selrano.descarga.tv.ui.details.MatchDetailsScreenFragment
import com.selrano.descarga.tv.ui.ui_page.UiPageScreenFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds no state of its own; every read and write goes through the MainScreenFragment it wraps,
 * such as its nav controllers, menu fragment, preferences and view models.
 */
class ObserveDeepLinkCollector<T>(
    private val fragment: MainScreenFragment,
) : FlowCollector<DeepLinkContract.DeepLinkState> {
    /**
     * Called once per state the flow emits, and suspends through the graph wait and the paywall
     * preference read, so routing for one state finishes before the next is handled.
     */
    override suspend fun emit(deepLinkState: DeepLinkContract.DeepLinkState) {
        // Path checks and tab switches below read tabNavController's graph, so routing starts only
        // after waitForCondition returns on the graph-created check.
        fragment.waitForCondition(1000, 50) { fragment.tabNavController.isGraphCreated() }

        when (deepLinkState) {
            is DeepLinkContract.DeepLinkState.VixPlusState,
            is DeepLinkContract.DeepLinkState.EPGState,
            is DeepLinkContract.DeepLinkState.NewsState,
            is DeepLinkContract.DeepLinkState.OnDemandState,
            is DeepLinkContract.DeepLinkState.SportsState,
            -> {
                // When the state carries no URI, nothing is routed, but the state is still marked
                // consumed below.
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    val scheme = currentDeepLink.scheme
                    val url =
                        if (scheme == "vixapp") "/${currentDeepLink.host}" else "/${currentDeepLink.lastPathSegment}"

                    // Only paths that exist as destinations on the tab graph are switched to
                    // directly; others fall through to the paywall check.
                    if (fragment.tabNavController.isPathAvailableOnGraph(url)) {
                        // The menu item is highlighted and remembered in previousSelectedMenuIndex
                        // before the container switch, keeping menu and content on the same
                        // section; a path with no menu entry still switches.
                        val menuIdx = fragment.menuFragment?.getMenuIndexByPath(url)
                        menuIdx?.let {
                            fragment.menuFragment?.selectMenuItem(it)
                            fragment.previousSelectedMenuIndex = it
                        }
                        fragment.switchFragmentInContainer(url)
                    } else {
                        // Reads only the first emitted value of the preference flow; an empty flow
                        // or a null value counts as not forced.
                        val forcePaywall = fragment.preferences.isForcePaywall.firstOrNull() == true
                        // Section not on the tab graph: send non-subscribers (or forced paywall) to the plan picker
                        if (deepLinkState is DeepLinkContract.DeepLinkState.VixPlusState &&
                            !fragment.isUserSubscriber() || forcePaywall
                        ) {
                            // comesFromDeepLink is true only when the forced-paywall flag is off.
                            fragment.navigateToPlanPicker(
                                comesFromDeepLink = !forcePaywall,
                            )
                        }
                    }
                }
                // Posted whether or not a section was found, so the same state is not routed
                // again.
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.OnDemandSubSectionState,
            is DeepLinkContract.DeepLinkState.OnDemandPlusSubSectionState,
            -> {
                // Subscribers are sent under "ondemandplus" and everyone else under "ondemand";
                // parsing the fixed URI just yields that host.
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    val host = Uri.parse(
                        if (fragment.userViewModel.isUserSubscriber()) {
                            "vixapp://ondemandplus"
                        } else {
                            "vixapp://ondemand"
                        },
                    ).host
                    // Uses the first path segment, so a link whose path starts with "series" gives
                    // "/ondemandplus/series" for a subscriber; a URI with no path segments makes
                    // this index fail.
                    val url = "/$host/${currentDeepLink.pathSegments[0]}"

                    if (fragment.tabNavController.isPathAvailableOnGraph(url)) {
                        val menuIdx = fragment.menuFragment?.getMenuIndexByPath(url)
                        menuIdx?.let {
                            fragment.menuFragment?.selectMenuItem(it)
                            fragment.previousSelectedMenuIndex = it
                        }
                        fragment.switchFragmentInContainer(url)
                    } else if (url.contains("la-casa-de-los-famosos")) {
                        // Register the page on the tab graph so it can be navigated to
                        val graph = fragment.tabNavController.graph
                        // Builds a one-destination graph for the URL that opens
                        // UiPageScreenFragment with url_path set to the URL and is_hero_target
                        // false; the URL also serves as start destination so the graph is valid.
                        val newNavGraph =
                            fragment.tabNavController.createGraph(startDestination = url) {
                                fragment<UiPageScreenFragment>(url) {
                                    argument("url_path") {
                                        type = NavType.StringType
                                        defaultValue = url
                                    }
                                    argument("is_hero_target") {
                                        type = NavType.BoolType
                                        defaultValue = false
                                    }
                                }
                            }

                        // Moves the new destination into the existing tab graph, so the
                        // isPathAvailableOnGraph check finds this path on later links.
                        graph.addAll(newNavGraph)

                        // Navigation runs only after the merge, when the destination exists on the
                        // graph.
                        fragment.navigateToUrlPath(url)
                    }
                }
                // Also posted when the path is neither on the graph nor the registered page, in
                // which case nothing is opened.
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.DetailState -> {
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    val contentId = currentDeepLink.lastPathSegment.toString()
                    // Uses the activity-level nav host rather than the tab controller, so details
                    // open over the tab container, with the video type unknown and both text
                    // arguments empty.
                    DetailsScreenFragment.navigateToDetails(
                        fragment.requireActivity()
                            .findNavController(R.id.nav_host_fragment),
                        contentId,
                        VideoType.UNKNOWN,
                        "",
                        "",
                        true,
                    )
                }
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.VideoState -> {
                // The last segment is normalized as an asset id and the full URI is passed along
                // as the initial deep link.
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    fragment.navigateToFullScreenPlayer(
                        contentId =
                            currentDeepLink.lastPathSegment.toString().normalizeAssetId(),
                        initialDeepLink = currentDeepLink.toString(),
                        shouldResumePlayer = true,
                    )
                }
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.LiveState -> {
                // Same as the video case, but the segment is normalized as a sports event id and
                // the player opens in live mode.
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    fragment.navigateToFullScreenPlayer(
                        contentId =
                            currentDeepLink.lastPathSegment.toString().normalizeSportsEventId(),
                        isLive = true,
                        initialDeepLink = currentDeepLink.toString(),
                    )
                }
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            // Routed by MainScreenFragment.observeDeepLink itself.
            is DeepLinkContract.DeepLinkState.NavigateToPath,
            is DeepLinkContract.DeepLinkState.PlayerState,
            -> return
            is DeepLinkContract.DeepLinkState.None -> {
                // No link to route, so no consumed event is posted either.
                return
            }
            is DeepLinkContract.DeepLinkState.MatchDetailsState -> {
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    currentDeepLink.lastPathSegment?.let { segment ->
                        val matchDetails = segment.split("__")
                        val navController = fragment.requireActivity()
                            .findNavController(R.id.nav_host_fragment)
                        // An empty first part, as in "__v1__clip__img", means no event id, so the
                        // match screen opens by video id "v1"; otherwise it opens by event id.
                        if (matchDetails[0].isEmpty()) {
                            MatchDetailsScreenFragment.navigateToMatchDetailsWithVideo(
                                navController = navController,
                                videoId = matchDetails[1],
                                mediaType = matchDetails[2],
                                backdropUrl = matchDetails[3],
                            )
                        } else {
                            MatchDetailsScreenFragment.navigateToMatchDetailsWithEvent(
                                navController = navController,
                                eventId = matchDetails[0],
                                mediaType = matchDetails[2],
                                backdropUrl = matchDetails[3],
                            )
                        }
                    }
                }
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.ChannelsSubSectionState -> {
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    val host = Uri.parse("vixapp://canales").host
                    // Always "/canales"; unlike the section branches, this path is switched to
                    // without checking the tab graph first.
                    val url = "/$host"
                    val menuIdx = fragment.menuFragment?.getMenuIndexByPath(url)
                    menuIdx?.let {
                        fragment.menuFragment?.selectMenuItem(it)
                        fragment.previousSelectedMenuIndex = it
                    }
                    fragment.switchFragmentInContainer(url)
                }
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.LoginState -> {
                // Login and register screens open only for anonymous users; signed-in users just
                // get the link consumed.
                if (fragment.isUserAnonymous()) {
                    fragment.navigateToLogin()
                }

                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.RegisterState -> {
                if (fragment.isUserAnonymous()) {
                    fragment.navigateToRegister()
                }

                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.PaywallState -> {
                // The paywall is opened with "/ondemand" as its back route.
                fragment.navigateToPaywall(
                    isComingFromDeepLink = true,
                    deepLinkBackRoute =
                        "/ondemand",
                )
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.PlanPickerState -> {
                // The plan picker is given "/suscripcion" as the path it closes back to.
                fragment.navigateToPlanPicker(
                    comesFromDeepLink = true,
                    closeOnBackPath =
                        "/suscripcion",
                )
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.PremiumPreviewPageState -> {
                // Runs pending child-fragment transactions first, so the menu and container switch
                // act on the fragments that are committed.
                fragment.childFragmentManager.executePendingTransactions()
                val menuIdx =
                    fragment.menuFragment?.getMenuIndexByPath("/vixplus")
                menuIdx?.let {
                    fragment.menuFragment?.selectMenuItem(it)
                    fragment.previousSelectedMenuIndex = it
                }
                fragment.switchFragmentInContainer("/vixplus")
                fragment.deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
            }
            is DeepLinkContract.DeepLinkState.MySubscriptionState,
            is DeepLinkContract.DeepLinkState.MyDataState,
            -> {
                // Anonymous users are sent to login and the method returns here, so no consumed
                // event is posted for this state.
                if (fragment.isUserAnonymous()) {
                    fragment.navigateToLogin()
                    return
                }
                // A null kebab-menu path becomes an empty string before it is handed to the menu
                // fragment.
                deepLinkState._deepLink?.uri?.let { currentDeepLink ->
                    val deepLinkUrl = fragment
                        .getUrlPathToKebabMenuDeepLink(
                            currentDeepLink,
                        ) ?: ""
                    // The profile menu item is found by its displayed title, which depends on
                    // subscriber status, not by its path.
                    val screenTitle =
                        NavigationHelpers.screenTitleByPath(
                            "/perfil",
                            fragment.isUserSubscriber(),
                        )
                    // When the title matches a menu item, that item is selected and entered so the
                    // profile screen is open before the kebab-menu path is applied.
                    val menuIdx =
                        fragment.menuFragment?.getMenuIndexByText(screenTitle)
                    menuIdx?.let {
                        fragment.menuFragment?.selectMenuItem(it)
                        fragment.menuFragment?.onMenuEnterClicked()
                    }
                    // Runs even when no menu item matched the title.
                    fragment.menuFragment?.handleDeepLinkToKebabMenu(deepLinkUrl)
                }
            }
        }
    }
}
