/*
 * Runs the main TV screen: a side menu fragment beside a nested nav host whose destinations are
 * built at runtime from the menu's items, plus full-screen flows opened through the activity's nav
 * controller. When the menu reports it has loaded, initNavGraph maps each menu URL path to a
 * fragment class, installs the graph on tabNavController and opens the tab at menu index 2. Menu
 * selections, navigation-view-model events and deep links all end in switchFragmentInContainer,
 * which navigates tabNavController by route string. onKeyDown, fed remote-control key events from
 * outside, decides per key whether the menu, the current tab fragment or the system handles it,
 * and onToggle opens or closes the menu after a short delay. Collectors started in prepareView
 * react to profile, client-config, operator-account and subscription state, and deep links are
 * only routed after a profile has loaded.
 */
package com.selrano.descarga.tv.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.get
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.data.remote.entities.PromoCodesPlans
import com.selrano.descarga.domain.dtos.VersionStatusType
import com.selrano.descarga.domain.dtos.NavigationItemDto
import com.selrano.descarga.domain.dtos.client_config.VersionRequirementDto
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.isPathAvailableOnGraph
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.setUpWithNavController
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract
import com.selrano.descarga.presentation.viewmodels.izzi.IzziViewModel
import com.selrano.descarga.presentation.viewmodels.izzi.states.IzziContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentMainScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.ui.auth.LoginOptionsScreenFragment
import com.selrano.descarga.tv.ui.auth.LogoutScreenFragment
import com.selrano.descarga.tv.ui.channels.ChannelsScreenFragment
import com.selrano.descarga.tv.ui.menu.MenuFragment
import com.selrano.descarga.tv.ui.multiple_profiles.ProfilesScreenFragment
import com.selrano.descarga.tv.ui.profile.MyDataFragment
import com.selrano.descarga.tv.ui.profile.MySubscriptionFragment
import com.selrano.descarga.tv.ui.profile.ProfileScreenFragment
import com.selrano.descarga.tv.ui.profile.UiProfileFragment
import com.selrano.descarga.tv.ui.search.SearchScreenFragment
import com.selrano.descarga.tv.ui.subscription.PaywallFullscreenFragment
import com.selrano.descarga.tv.ui.ui_page.UiPageScreenFragment
import com.selrano.descarga.tv.ui.update.AppUpdateDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Owns menu state (isMenuOpen, previousSelectedMenuIndex) and tabNavController, which every
 * navigation method here shares; prepareView must run before any of them so the menu listeners and
 * the controller exist.
 */
class MainScreenFragment : TvBaseFragment<FragmentMainScreenBinding>() {

    /**
     * Set at once by onToggle, before the delayed open or close runs; onKeyDown uses it only to
     * send focus back to the menu.
     */
    private var isMenuOpen = false
    /**
     * Kept so a repeated REQUIRE_UPGRADE state reuses one dialog instance; cleared in
     * onDestroyView.
     */
    private var appUpdateDialog: AppUpdateDialog? = null
    /**
     * Per-instance guard so observeSubscriptionsProvider sends the user to the plan picker at most
     * once while this fragment object lives.
     */
    private var alreadyWentToPaywall: Boolean = false
    /**
     * Filled once in prepareView from the menu container; every later use goes through ?. so a
     * null menu makes menu-state checks false.
     */
    var menuFragment: MenuFragment? = null

    /**
     * Controller of the nested tab host, not of the activity; assigned in prepareView and must be
     * set before initNavGraph or any navigation by URL path runs.
     */
    internal lateinit var tabNavController: NavController
    /**
     * Starts at 2 to match the tab initNavGraph opens first, so selecting index 2 at start does
     * not navigate again.
     */
    internal var previousSelectedMenuIndex = 2

    /**
     * Koin's sharedViewModel scopes these to the host activity, so other fragments in the same
     * activity see the same state.
     */
    private val izziViewModel: IzziViewModel by sharedViewModel()
    internal val navigationViewModel: NavigationViewModel by sharedViewModel()
    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()

    /**
     * Resolved lazily by Koin on first access.
     */
    internal val preferences: PreferencesRepository by inject()
    internal val userPreferences: UserPreferencesRepository by inject()

    /**
     * Order matters: subscription plans load first, menu wiring must happen before collectors that
     * navigate, and the deep-link event is sent before observeSubscriptionChanges reads the
     * deep-link state to decide whether to preload.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        // Asks only when the view model reports plans should be loaded, so recreating the view
        // does not reload them each time.
        if (subscriptionViewModel.shouldLoadSubscriptionPlans()) {
            subscriptionViewModel.setEvent(SubscriptionContract.Event.LoadSubscriptionPlan)
        }

        // Check if we should show the check email snackbar
        val shouldShowSnackbar = arguments?.getBoolean("show_check_email_snackbar", false) ?: false
        // A missing arguments bundle counts as false, so the snackbar shows only when the caller
        // passed true and the feature gate allows it.
        if (shouldShowSnackbar && featureGateHelper.isEmailValidationSnackbarEnabled()) {
            val message = getString(R.string.email_validation_snackbar)
            showSnackbar(message, false)
        }

        // get menu fragment reference
        if (menuFragment == null) {
            // Runs only while menuFragment is null, so listeners are attached once per fragment
            // instance and tabNavController is not reassigned.
            menuFragment = binding.menuFragment.getFragment()
            menuFragment?.menuItemSelectedListener = ::onMenuItemSelected
            menuFragment?.kebabMenuItemFocusedListener = ::onKebabMenuItemFocused
            menuFragment?.kebabMenuItemSelectedListener = ::onKebabMenuItemSelected
            // The tab graph is not built here; the menu calls initNavGraph with its items once it
            // has loaded them.
            menuFragment?.menuLoadedListener = ::initNavGraph

            // The cast assumes the tab container holds a NavHostFragment; its controller drives
            // every tab switch in this class.
            val navHostFragment = childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
            tabNavController = navHostFragment.navController
        }

        // handle navigation events from the navigation view model
        launchAtStart {
            // stateFlows holds several flows; firstOrNull picks the one whose current value is a
            // navigation event and then collects that flow, turning each NavigateTo into a tab
            // switch.
            navigationViewModel.stateFlows
                .firstOrNull { it.value is NavContract.NavigateEvent }
                ?.collect { state ->
                    if (state is NavContract.NavigateEvent.NavigateTo) {
                        navigateToUrlPath(state.urlPath)
                    }
                }
        }

        // load Profile state
        val profileState = configViewModel.stateFlows.firstOrNull {
            // Same lookup pattern as above, but reading only the current value once rather than
            // collecting.
            it.value is ConfigContract.ProfileState
        }?.value

        // Requests the profile only from Idle, so a profile that is loading or already loaded is
        // not fetched again; the result reaches handleProfileState through initObservers.
        if (profileState is ConfigContract.ProfileState.Idle) {
            configViewModel.setEvent(ConfigContract.Event.GetProfile)
        }

        observeIzzi()
        observeConfig()
        initObservers()
        observeSubscriptionChanges()
        // The resulting deep-link state is routed by observeDeepLink, which starts only after a
        // profile Success.
        deepLinkViewModel.setEvent(DeepLinkContract.Event.HandleDeeplink)

        // Operator account lookup runs only for non-subscribers on a device the resolver flags as
        // isIzziSTB with the gate on; a Success makes observeIzzi request the profile again.
        if (!userViewModel.isUserSubscriber() &&
            envConfig.deviceResolver.isIzziSTB &&
            featureGateHelper.isIzziAutomaticRegistrationEnabled()
        ) {
            val izziState = izziViewModel.stateFlows.firstOrNull {
                it.value is IzziContract.IzziState
            }?.value
            // Idle check keeps a loaded or in-flight account request from being repeated on view
            // recreation.
            if (izziState is IzziContract.IzziState.Idle) {
                izziViewModel.setEvent(IzziContract.Event.LoadAccountInfo)
            }
        }
    }

    /**
     * Requests the dynamic UI config only when that state is still Idle.
     */
    private fun preLoadUiProfile() {
        val uiProfileState = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.UiProfileState
        }?.value

        if (uiProfileState is ConfigContract.UiProfileState.Idle) {
            configViewModel.setEvent(ConfigContract.Event.GetDynamicUi)
        }
    }

    /**
     * Same Idle check as preLoadUiProfile, with anonymous users skipped entirely because they have
     * no subscription to fetch.
     */
    private fun preLoadUserSubscription() {
        val userSubsState = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.UserSubscriptionState
        }?.value

        if (userSubsState is ConfigContract.UserSubscriptionState.Idle && !userViewModel.isUserAnonymous()) {
            configViewModel.setEvent(ConfigContract.Event.GetUserSubscription)
        }
    }

    /**
     * Registers F under a route equal to urlPath, uses the path as label and gives it a url_path
     * argument defaulting to the same path, so the fragment can read which path opened it without
     * the caller passing anything.
     */
    private inline fun <reified F : Fragment> NavGraphBuilder.fragmentWithUrlPath(urlPath: String) {
        val destination = FragmentNavigatorDestinationBuilder(
            provider[FragmentNavigator::class],
            urlPath,
            F::class
        ).apply {
            label = urlPath
            // Pass the url path as an argument
            argument("url_path") {
                type = NavType.StringType
                defaultValue = urlPath
            }
        }
        destination(destination)
    }

    /**
     * Called by the menu with its items; startDestinationId is a route string and must match one
     * of the routes registered below or graph creation fails.
     */
    internal fun initNavGraph(
        stickyNavItems: List<NavigationItemDto>,
        settingNavItem: NavigationItemDto?,
        startDestinationId: String
    ) {
        // Routes here are exactly the strings later passed to switchFragmentInContainer, so a path
        // not registered here cannot be navigated to and isPathAvailableOnGraph rejects it.
        val navGraph = tabNavController.createGraph(startDestinationId) {
            // insert ProfileScreenFragment to nav graph
            if (settingNavItem != null) {
                // set fallback for perfil route url path
                fragmentWithUrlPath<ProfileScreenFragment>(urlPath = "empty_perfil")

                // Each settings sub-item is a ProfileScreenFragment under its own path, beside the
                // empty_perfil route that onMenuItemSelected uses for the profile index.
                settingNavItem.subItems.forEach { item ->
                    val subUrlPath = item.urlPath.orEmpty()
                    fragmentWithUrlPath<ProfileScreenFragment>(urlPath = subUrlPath)
                }
            }

            // insert rest of the menu urls to navGraph
            stickyNavItems.forEach { item ->
                val urlPath = item.urlPath ?: return@forEach
                // Exact string match on the path; any path not listed becomes a
                // UiPageScreenFragment, so for example a hypothetical /movies item opens the
                // generic dynamic page.
                when (urlPath) {
                    "/search" -> fragmentWithUrlPath<SearchScreenFragment>(urlPath)
                    "/profiles" -> fragmentWithUrlPath<ProfileScreenFragment>(urlPath)
                    "/auth" -> fragmentWithUrlPath<UiProfileFragment>(urlPath)
                    "/vixplus" -> {
                        // Built by hand instead of with fragmentWithUrlPath because this
                        // destination needs a second argument, comes_from_menu, set to true by
                        // default.
                        val paywallDestination = FragmentNavigatorDestinationBuilder(
                            provider[FragmentNavigator::class],
                            urlPath,
                            PaywallFullscreenFragment::class
                        ).apply {
                            argument("url_path") {
                                type = NavType.StringType
                                defaultValue = urlPath
                            }
                            argument("comes_from_menu") {
                                type = NavType.BoolType
                                defaultValue = true
                            }
                        }
                        destination(paywallDestination)
                    }

                    "/canales" -> {
                        fragmentWithUrlPath<ChannelsScreenFragment>(urlPath)
                    }

                    "/login" -> fragmentWithUrlPath<LoginOptionsScreenFragment>(urlPath)
                    "/logout" -> fragmentWithUrlPath<LogoutScreenFragment>(urlPath)
                    else -> fragmentWithUrlPath<UiPageScreenFragment>(urlPath)
                }
            }

            /**
             * Add dynamic pages shared destinations
             */
            fragmentWithUrlPath<ProfilesScreenFragment>("/profiles")
            // These come after the menu loop, and NavGraph replaces a destination whose route id
            // already exists, so /profiles ends on ProfilesScreenFragment even when a menu item
            // registered it as ProfileScreenFragment.
            fragmentWithUrlPath<MySubscriptionFragment>("/my-subscription")
            fragmentWithUrlPath<MyDataFragment>("/my-data")
            fragmentWithUrlPath<UiProfileFragment>("/auth")
            fragmentWithUrlPath<LogoutScreenFragment>("/logout")
        }

        navGraph.apply {
            // The error screen is reached by its destination id, so its graph's destinations are
            // merged in; the registration wall, paywall and carrier flows are reached by their
            // graph ids, so those graphs are added whole.
            addAll(tabNavController.navInflater.inflate(R.navigation.tv_nav_error_graph))
            addDestination(tabNavController.navInflater.inflate(R.navigation.tv_nav_registration_wall))
            addDestination(tabNavController.navInflater.inflate(R.navigation.tv_nav_paywall))
            addDestination(tabNavController.navInflater.inflate(R.navigation.tv_nav_carrier_welcome_subscription))
        }

        // Installing the graph discards the controller's previous graph and back stack, and the
        // start destination is shown.
        tabNavController.setGraph(navGraph, null)
        // Connects the navigation view model to this controller only after a graph exists.
        navigationViewModel.setUpWithNavController(tabNavController)

        // Opens the tab at menu index 2, matching the default previousSelectedMenuIndex; if the
        // menu has no path there, the start destination stays.
        menuFragment?.getMenuPathByIndex(2)?.let { menuItemPath ->
            switchFragmentInContainer(urlPath = menuItemPath)
        }
    }

    /**
     * A null path, or one not on the current graph, is ignored; otherwise the menu highlight and
     * previousSelectedMenuIndex are synced first so a later selection of the same item is
     * recognised as unchanged.
     */
    internal fun navigateToUrlPath(urlPath: String?) {
        urlPath?.let { path ->
            if (tabNavController.isPathAvailableOnGraph(path)) {
                menuFragment?.let { menuFragment ->
                    val selectedMenuIndex: Int = menuFragment.getMenuIndexByPath(path)
                    menuFragment.selectMenuItem(selectedMenuIndex)
                    previousSelectedMenuIndex = selectedMenuIndex
                }
                switchFragmentInContainer(urlPath = path)
            }
        }
    }

    /**
     * Only started from handleProfileState, so deep links wait for a loaded profile; each call
     * launches its own collector.
     */
    private fun observeDeepLink() {
        // Routes every other link form.
        val deepLinkCollector = ObserveDeepLinkCollector<MainScreenFragment>(this)
        // NavigateToPath first tries the kebab-menu mapping on the raw URI and falls back to the
        // state's own urlPath; player links go to the full-screen player with the link for
        // validation; every other state goes to the collector.
        launchAtStart {
            deepLinkViewModel.stateFlows
                .firstOrNull { it.value is DeepLinkContract.DeepLinkState }
                ?.collect { state ->
                    when (state) {
                        is DeepLinkContract.DeepLinkState.NavigateToPath ->
                            navigateToUrlPath(getUrlPathToKebabMenuDeepLink(state.uri) ?: state.urlPath)
                        is DeepLinkContract.DeepLinkState.PlayerState ->
                            navigateToFullScreenPlayer(state.videoId, initialDeepLink = state.deepLink)
                        else -> deepLinkCollector.emit(state)
                    }
                }
        }
    }

    internal fun getUrlPathToKebabMenuDeepLink(uri: Uri): String? =
        when (uri.toString()) {
            "vixapp://mi-suscripcion" -> "/my-subscription"
            "vixapp://mis-datos" -> "/my-data"
            else -> null
        }

    /**
     * Returns true when the key is consumed here and false to let normal handling continue; only
     * ACTION_DOWN events reach the per-key logic, and only when the current tab fragment
     * implements MainScreenFragmentContract.
     */
    fun onKeyDown(event: KeyEvent?): Boolean {
        // While the leave-app overlay is showing, BACK dismisses it and returns focus to the menu;
        // every key returns false in this state, so none is consumed here.
        if (binding.viewLeaveApp.visibility == View.VISIBLE) {
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    binding.viewLeaveApp.hideView()
                    binding.viewBackgroundGradient.hideView()
                    binding.menuFragment.requestFocus()
                }
            }
            return false
        }

        // Keeps focus on the menu while it is marked open, then still runs the per-key logic
        // below.
        if (isMenuOpen) {
            binding.menuFragment.requestFocus()
        }

        val navHostFragment = childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
        // Index 0 is taken as the fragment currently shown in the tab host.
        val currentFragment: Fragment = navHostFragment.childFragmentManager.fragments[0]

        if (currentFragment is MainScreenFragmentContract && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // The menu container being hidden is read as the channel guide taking the screen; with
            // no menu fragment this is false.
            val channelsScreenIsBeingDisplayed =
                menuFragment?.menuContainer?.let { it.visibility != View.VISIBLE } ?: false

            // In that state the channels fragment gets every key directly, and this method still
            // returns false afterwards.
            if (channelsScreenIsBeingDisplayed && currentFragment is ChannelsScreenFragment) {
                currentFragment.onKeyDown(event)
            } else {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // go back
                        if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED) {
                            // The inverse of the check above: a visible menu container counts as
                            // the main screen.
                            val isMainScreen =
                                menuFragment?.menuContainer?.let { it.visibility == View.VISIBLE }
                                    ?: false

                            when {
                                // this child fragment back is needed when user is on carousel
                                currentFragment is UiPageScreenFragment && currentFragment.isHeroTarget() -> {
                                    // On a hero target the tab host pops its own back stack and
                                    // the navigation view model is told the navigation finished.
                                    tabNavController.popBackStack()
                                    navigationViewModel.setEvent(NavContract.Event.OnNavigationComplete)
                                }
                                isMainScreen && currentFragment.isSafeToOpenMenu(
                                    MainScreenFragmentContract.ActionToOpenMenu.BACK
                                ) -> {
                                    onToggle(true)
                                }
                                else -> {
                                    currentFragment.performActionAfterBack()
                                }
                            }
                            // With the menu closed, BACK is always consumed here, whichever of the
                            // three branches ran.
                            return true
                        } else {
                            // menu is open, ask the user to leave the app
                            showLeaveAppDialog()
                            // Returned false after showing the overlay, so the key is not consumed
                            // here.
                            return false
                        }
                    }
                    /** Right, Left, Up, Down */
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // allow user to focus tabs filters only in channels guide screen when menu is closed
                        if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED &&
                            currentFragment is ChannelsScreenFragment &&
                            currentFragment.shouldRestoreFocusToTabs()
                        ) {
                            // This does not return, so the isInTopRow check below still runs for
                            // the same key.
                            currentFragment.restoreFocusToTabs()
                        }

                        // With the menu closed, the top row swallows UP so focus cannot jump into
                        // the menu; with it open, UP moves the menu selection; an unknown menu
                        // state returns false.
                        if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED &&
                            // restrict going up in the UIScreenPage when menu is closed
                            currentFragment.isInTopRow()
                        ) {
                            // do nothing so focus does not move to the menu
                            return true
                        } else if (menuFragment?.menuState == MenuFragment.MenuState.OPEN) {
                            // make go up when menu is open
                            menuFragment?.onMenuUpClicked()
                            return true
                        }
                        return false
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // restore focus from tabs to guide screen epg
                        if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED &&
                            currentFragment is ChannelsScreenFragment &&
                            currentFragment.isUserInTabs()
                        ) {
                            // DOWN from the channel tabs moves focus back into the programme guide
                            // and is consumed.
                            currentFragment.restoreFocusToEpg()
                            return true
                        }

                        // The four checks below do the same for each screen: if the screen has
                        // lost focus and the menu is not open, DOWN gives focus back to it and is
                        // consumed.
                        if (currentFragment is UiProfileFragment && !currentFragment.hasFocus()) {
                            if (menuFragment?.menuState != MenuFragment.MenuState.OPEN) {
                                currentFragment.restoreFocus()
                                return true
                            }
                        }

                        if (currentFragment is LogoutScreenFragment && !currentFragment.hasFocus()) {
                            if (menuFragment?.menuState != MenuFragment.MenuState.OPEN) {
                                currentFragment.restoreFocus()
                                return true
                            }
                        }

                        if (currentFragment is MySubscriptionFragment && !currentFragment.hasFocus()) {
                            if (menuFragment?.menuState != MenuFragment.MenuState.OPEN) {
                                currentFragment.restoreFocus()
                                return true
                            }
                        }

                        if (currentFragment is ProfilesScreenFragment && !currentFragment.hasFocus()) {
                            if (menuFragment?.menuState != MenuFragment.MenuState.OPEN) {
                                currentFragment.restoreFocus()
                                return true
                            }
                        }

                        // Mirrors the UP rule: the bottom row swallows DOWN while the menu is
                        // closed, and an open menu moves its selection down.
                        if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED &&
                            // restrict going down in the UIScreenPage when menu is closed
                            currentFragment.isInBottomRow()
                        ) {
                            // do nothing so focus does not move to the menu
                            return true
                        } else if (menuFragment?.menuState == MenuFragment.MenuState.OPEN) {
                            // make go down when menu is open
                            menuFragment?.onMenuDownClicked()
                            return true
                        }
                        return false
                    }
                    // The side-navigation call below runs before the when, so a
                    // UiPageScreenFragment is notified even if no branch consumes the key.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED) {
                            // sets focus to drawer, closing the full screen carousel
                            if (currentFragment is UiPageScreenFragment) {
                                currentFragment.onDpadSideNavigation()
                            }
                        }

                        when {
                            // kebab menu closed, or focused on its first item: open the menu if it is safe
                            menuFragment?.isKebabMenuOpen() == false ||
                                (menuFragment?.isKebabMenuFocused() == true && menuFragment?.isUserOnFirstItem() == true) -> {
                                // A when takes only its first matching branch, so if this inner
                                // safety check fails the key falls through to return false without
                                // trying the later branches.
                                if (currentFragment.isSafeToOpenMenu(MainScreenFragmentContract.ActionToOpenMenu.LEFT)) {
                                    onToggle(true)
                                    return true
                                }
                            }
                            // go back to profile tab option
                            menuFragment?.isKebabMenuOpen() == true && !menuFragment!!.isKebabMenuFocused() -> {
                                // With the kebab menu open but not focused, LEFT returns focus to
                                // it instead of opening the side menu.
                                menuFragment?.onRestoreKebabMenu()
                                return true
                            }
                            // open the menu from the first item
                            menuFragment?.isUserOnFirstItem() == true -> {
                                if (currentFragment.isSafeToOpenMenu(MainScreenFragmentContract.ActionToOpenMenu.LEFT)) {
                                    onToggle(true)
                                    return true
                                }
                            }
                            // is UiProfile user is on first column and menu is closed, make sure open it and get focus
                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED && currentFragment is UiProfileFragment -> {
                                if (currentFragment.hasFocus()) {
                                    onToggle(true)
                                    return true
                                }
                            }
                            // on the logout screen the menu is toggled closed
                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED && currentFragment is LogoutScreenFragment -> {
                                // Unlike its neighbours, this branch calls onToggle(false), so
                                // LEFT from a focused logout screen closes the menu.
                                if (currentFragment.hasFocus()) {
                                    onToggle(false)
                                    return true
                                }
                            }

                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED && currentFragment is MySubscriptionFragment -> {
                                if (currentFragment.hasFocus()) {
                                    onToggle(true)
                                    return true
                                }
                            }

                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED && currentFragment is ProfilesScreenFragment -> {
                                if (currentFragment.hasFocus()) {
                                    onToggle(true)
                                    return true
                                }
                            }

                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED && currentFragment is MyDataFragment -> {
                                if (currentFragment.hasFocus()) {
                                    onToggle(true)
                                    return true
                                }
                            }
                        }
                        return false
                    }
                    // RIGHT, CENTER and ENTER share one handler; with the menu open the menu acts
                    // on the key and consumes it.
                    KeyEvent.KEYCODE_DPAD_RIGHT,
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER -> {
                        when {
                            menuFragment?.menuState == MenuFragment.MenuState.OPEN -> {
                                menuFragment?.onMenuEnterClicked()
                                return true
                            }

                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED &&
                                currentFragment is UiPageScreenFragment -> {
                                // Notifies the page but does not consume the key, which still
                                // reaches normal focus handling.
                                run {
                                    currentFragment.onDpadSideNavigation()
                                }
                            }

                            menuFragment?.menuState == MenuFragment.MenuState.CLOSED &&
                                currentFragment is ChannelsScreenFragment -> {
                                // The guide consumes the key when focus cannot move to the next
                                // category, or when it is neither on an active programme nor in
                                // the tabs; otherwise the key passes through.
                                if (!currentFragment.canFocusNextCategory()) {
                                    /** user can't move to the next category */
                                    return true
                                } else if (!(
                                    currentFragment.isInActiveProgram() ||
                                        currentFragment.isUserInTabs()
                                    )
                                ) {
                                    /**  when is not in a current program or in the tabs controls */
                                    return true
                                }
                            }
                        }
                        return false
                    }
                }
            }
        }
        // Reached when the current fragment lacks the contract, the event is null or not
        // ACTION_DOWN, or the key has no case above.
        return false
    }

    /**
     * Shows the overlay and its gradient and puts focus on the keep-watching button, so a single
     * confirm press does not leave the app.
     */
    private fun showLeaveAppDialog() {
        binding.viewLeaveApp.showView()
        binding.viewBackgroundGradient.showView()

        binding.exitButton.setOnClickListener {
            // Finishing the activity is the only exit path offered by the overlay.
            activity?.finish()
        }

        // Same dismissal as BACK in onKeyDown: hide both views and return focus to the menu.
        binding.keepWatchingButton.setOnClickListener {
            binding.viewLeaveApp.hideView()
            binding.viewBackgroundGradient.hideView()
            binding.menuFragment.requestFocus()
        }

        binding.keepWatchingButton.requestFocus()
    }

    /**
     * Navigates the tab host by route string; a route equal to the current destination does
     * nothing, so repeated selections do not stack copies.
     */
    fun switchFragmentInContainer(urlPath: String) {
        // Opening /auth drops any deep-link path saved for after authentication.
        if (urlPath == "/auth") {
            clearPostAuthenticationDeepLinkPath()
        }

        val currentDestination = tabNavController.currentDestination
        if (urlPath != currentDestination?.route) {
            // Single-top plus popping to the start destination with saveState keeps the stack at
            // start plus one tab, and restoreState brings a tab back as it was left; for example,
            // going from /search to /canales saves /search's stack, pops to the start and pushes
            // /canales.
            val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
            builder.setPopUpTo(tabNavController.graph.startDestinationId, inclusive = false, saveState = true)
            tabNavController.navigate(urlPath, builder.build(), null)
        }
    }

    /**
     * Records the new state at once but does the work 250 ms later on the main thread, so by then
     * the view or fragments may be gone.
     */
    private fun onToggle(enable: Boolean) {
        isMenuOpen = enable

        if (enable) {
            if (menuFragment?.menuState == MenuFragment.MenuState.CLOSED) {
                // Opening is skipped when the menu is not reported CLOSED, so an already open menu
                // is not reopened.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.menuFragment.requestFocus()

                        menuFragment?.openMenu()

                        val navHost =
                            childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
                        // Tells the current tab fragment about the change so it can adapt its own
                        // focus or layout.
                        val currentFragment: Fragment = navHost.childFragmentManager.fragments[0]

                        if (currentFragment is MainScreenFragmentContract) {
                            currentFragment.menuToggleChanged(true)
                        }
                    } catch (e: NullPointerException) {
                        // A null pointer raised while the delayed work runs is logged and the
                        // toggle is dropped.
                        Timber.e("ToggleMenu error", e)
                    }
                }, 250L)
            }
        } else {
            // Closing runs regardless of the current menu state.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    menuFragment?.closeMenu()

                    val navHost =
                        childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment
                    val currentFragment: Fragment = navHost.childFragmentManager.fragments[0]

                    if (currentFragment is MainScreenFragmentContract) {
                        // Focus goes back into the tab fragment before it is told the menu closed.
                        currentFragment.restoreFocus()
                        currentFragment.menuToggleChanged(false)
                    }
                } catch (e: NullPointerException) {
                    Timber.e("ToggleMenu error", e)
                }
            }, 250L)
        }
    }

    /**
     * Invoked when a menu item is selected
     */
    fun onMenuItemSelected(index: Int) {
        // avoid to switch fragment if the index was same
        if (index != previousSelectedMenuIndex) {
            // The profile entry maps to the fixed empty_perfil route registered in initNavGraph;
            // any other index uses the menu's stored path.
            val urlPath = if (index == menuFragment?.profileMenuIndex) {
                "empty_perfil"
            } else {
                // A missing path, or an empty one just below, returns before onToggle(false), so
                // the menu stays open.
                menuFragment?.getMenuPathByIndex(index) ?: return
            }

            if (urlPath.isEmpty()) {
                return
            }

            // Profile clicks are reported with the tab name, and signed-in users also get the
            // /profile path in the event.
            if (urlPath == "empty_perfil") {
                val tabName = menuFragment?.getMenuNameByIndex(index) ?: ""
                if (isUserAnonymous()) {
                    segmentHelper.userClickedProfileIcon(tabName)
                } else {
                    segmentHelper.userClickedProfileIcon(tabName, "/profile")
                }
            } else {
                Timber.w("DROID-4114: analytics: selected item urlPath [${urlPath}] is not yet defined")
            }

            // Any path other than /perfil updates previousSelectedMenuIndex and switches the tab.
            if (urlPath != "/perfil") {
                previousSelectedMenuIndex = index
                switchFragmentInContainer(urlPath = urlPath)
            }

            // Screen-interaction analytics are sent for every path except the profile fallback;
            // for example index 5 with path /search switches to /search, records index 5 and
            // reports the item name with /search.
            if (urlPath != "empty_perfil") {
                val itemName = menuFragment?.getMenuNameByIndex(index) ?: ""
                segmentHelper.dynamicUserScreenInteracted(itemName, urlPath)
            }
        }

        // Runs even when the index is unchanged, so selecting the current item just closes the
        // menu.
        onToggle(false)
    }

    /**
     * Switches tabs directly without touching previousSelectedMenuIndex or the menu highlight.
     */
    internal fun onKebabMenuItemSelected(kebabUrlPath: String) {
        switchFragmentInContainer(kebabUrlPath)
    }

    internal fun onKebabMenuItemFocused() {}

    /**
     * Every ProfileState emitted while the view is started goes to handleProfileState.
     */
    private fun initObservers() {
        collectAtStart(configViewModel) { profileState: ConfigContract.ProfileState ->
            handleProfileState(profileState)
        }
    }

    /**
     * Only a successful client config is acted on, by checking its version requirement.
     */
    private fun observeConfig() {
        collectAtStart(configViewModel) { clientConfigState: ConfigContract.ClientConfigScreenState ->
            when (clientConfigState) {
                is ConfigContract.ClientConfigScreenState.Success -> {
                    handleClientConfigState(clientConfigState.data.versionRequirement)
                }
                else -> {
                    // Ignore other states
                }
            }
        }
    }

    /**
     * A successful operator account lookup triggers a fresh profile request so the profile
     * reflects the new account.
     */
    private fun observeIzzi() {
        collectAtStart(izziViewModel) { state: IzziContract.IzziState ->
            if (state is IzziContract.IzziState.Success) {
                configViewModel.setEvent(ConfigContract.Event.GetProfile)
            }
        }
    }

    /**
     * Only REQUIRE_UPGRADE shows the dialog; other statuses or a null requirement do nothing.
     */
    private fun handleClientConfigState(versionRequirement: VersionRequirementDto?) {
        Timber.d("ClientConfig", "Success: ${versionRequirement?.versionStatus}")
        if (versionRequirement?.versionStatus == VersionStatusType.REQUIRE_UPGRADE) {
            if (appUpdateDialog == null) {
                appUpdateDialog = AppUpdateDialog()
            }
            // The dialog is shown in the child fragment manager with an empty tag, each time this
            // state arrives.
            appUpdateDialog?.show(childFragmentManager, "")
        }
    }

    /**
     * Loading and every other non-Success state are ignored.
     */
    private fun handleProfileState(profileState: ConfigContract.ProfileState) {
        when (profileState) {
            is ConfigContract.ProfileState.Loading -> {
                // no-op
            }
            is ConfigContract.ProfileState.Success -> {
                val profile = profileState.data
                Timber.d("Success", profile.toString())
                // A null request country is stored as an empty string.
                envConfig.requestCountry = profile.requestCountry.orEmpty()
                // Deep-link routing starts here, so links are only handled once a profile is
                // available.
                observeDeepLink()
            }
            else -> Unit
        }
    }

    /**
     * When subscription requests succeed, the subscription store is set up for the current user.
     */
    private fun observeSubscriptions() {
        // observe subscriptions
        collectAtStart(subscriptionViewModel) { state: SubscriptionContract.SubscriptionRequestState ->
            when (state) {
                is SubscriptionContract.SubscriptionRequestState.Success -> {
                    val profileState = configViewModel.stateFlows.firstOrNull {
                        it.value is ConfigContract.ProfileState
                    }?.value

                    // Reads the profile state at that moment; without a successful profile the
                    // store is set up with an empty user id and no plan metadata.
                    val userId = if (profileState is ConfigContract.ProfileState.Success) {
                        val profile = profileState.data
                        val analyticsMetadata = profile?.analyticsMetadata
                        if (analyticsMetadata != null) {
                            // Plan metadata key values are pushed into envConfig only when the
                            // profile carries them.
                            envConfig.setSubscriptionPlan(analyticsMetadata.keyValues)
                        }
                        profile?.userId.orEmpty()
                    } else {
                        ""
                    }
                    subscriptionViewModel.initSubscriptionStore(userId)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Reacts to restored provider purchases by deciding whether to send the user to the plan
     * picker.
     */
    private fun observeSubscriptionsProvider() {
        // listen for subscription changes from providers
        collectAtStart(subscriptionViewModel) { state: SubscriptionContract.RestoreSubscriptionState ->
            when (state) {
                is SubscriptionContract.RestoreSubscriptionState.Success -> {
                    // Only the first purchase whose product id is in PromoCodesPlans.listPlans is
                    // considered.
                    val purchase = subscriptionViewModel.purchasedSubscriptions
                        .firstOrNull { purchase ->
                            PromoCodesPlans.listPlans.contains(purchase.productId)
                        }

                    // For example, a free user with a listed purchase whose acknowledged is null
                    // goes to the paywall once; an acknowledged purchase only qualifies if its
                    // product is in ignoreAcknowledgedPlans.
                    if (purchase != null) {
                        // show paywall only for free and anonymous users
                        val sendToPaywall = (isUserAnonymous() || isUserFree()) && (
                            purchase.acknowledged != true || // this allows to send user to paywall when a purchase wasn't acknowledged
                                PromoCodesPlans.ignoreAcknowledgedPlans.contains(purchase.productId)
                            ) &&
                            !alreadyWentToPaywall

                        if (sendToPaywall) {
                            // Set before navigating so later Success emissions on this instance do
                            // not send the user again.
                            alreadyWentToPaywall = true
                            navigateToPlanPicker(false)
                        }
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Does nothing when subscriptions are gated off; otherwise the preloads and both subscription
     * collectors start only when the current deep-link state is not a paywall, plan-picker or
     * VixPlus link.
     */
    private fun observeSubscriptionChanges() {
        if (!featureGateHelper.isSubscriptionEnabled()) {
            return
        }
        // skip preloading when the deep link targets the paywall or the plan picker
        val deepLinkState = deepLinkViewModel.stateFlows.firstOrNull {
            // Reads the deep-link state value once, right after HandleDeeplink was sent in
            // prepareView.
            it.value is DeepLinkContract.DeepLinkState
        }?.value

        val deeplinkHandler = deepLinkState is DeepLinkContract.DeepLinkState.VixPlusState ||
            deepLinkState is DeepLinkContract.DeepLinkState.PaywallState ||
            deepLinkState is DeepLinkContract.DeepLinkState.PlanPickerState

        if (!deeplinkHandler) {
            preLoadUiProfile()
            preLoadUserSubscription()
            observeSubscriptions()
            observeSubscriptionsProvider()
        }
    }

    /**
     * A deep link that fails validation cancels the navigation. The player opens through the
     * activity's nav host, not tabNavController, so it replaces the whole main screen. It is
     * marked as coming from a deep link when [initialDeepLink] is given.
     */
    fun navigateToFullScreenPlayer(
        contentId: String,
        isLive: Boolean = false,
        initialDeepLink: String? = null,
        shouldResumePlayer: Boolean = false,
    ) {
        // Only links passed in are validated; a direct call without initialDeepLink always
        // navigates.
        if (initialDeepLink != null && !deepLinkViewModel.validateLink(initialDeepLink)) {
            return
        }

        // Uses the activity-level nav host, so the main screen's own tab stack is left untouched
        // underneath the player.
        activity?.findNavController(R.id.nav_host_fragment)?.navigate(
            R.id.action_mainScreen_to_playerScreen,
            Bundle().apply {
                putString("video_id", contentId)
                putBoolean("is_live", isLive)
                putBoolean("is_from_deeplink", initialDeepLink != null)
                putBoolean("should_resume_player", shouldResumePlayer)
            }
        )
    }

    /** Opens the sign-in screen (email) over the main screen. */
    fun navigateToLogin() {
        // Sign-in and registration open the same authentication graph and differ only in the
        // login_state value passed.
        activity?.findNavController(R.id.nav_host_fragment)
            ?.navigateFading(R.id.tv_nav_authentication, bundleOf("login_state" to "email"))
    }

    /** Opens the registration screen over the main screen. */
    fun navigateToRegister() {
        activity?.findNavController(R.id.nav_host_fragment)
            ?.navigateFading(R.id.tv_nav_authentication, bundleOf("login_state" to "registration"))
    }

    /** Opens the paywall from a deep link; backing out of it goes to [deepLinkBackRoute]. */
    fun navigateToPaywall(isComingFromDeepLink: Boolean, deepLinkBackRoute: String) {
        // Uses the nav controller that hosts this fragment, not tabNavController, and safeNavigate
        // rather than a plain navigate call.
        findNavController().safeNavigate(
            R.id.tv_nav_paywall,
            bundleOf("comes_from_deep_link" to isComingFromDeepLink, "close_on_back_path" to deepLinkBackRoute)
        )
    }

    /**
     * Fixed identifier string for this screen.
     */
    override val fragmentFingerprint get() = FragmentFingerprint("MainScreenFragment")

    /**
     * Supplies the view-binding inflater that the base class uses to build the layout.
     */
    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainScreenBinding get() = FragmentMainScreenBinding::inflate

    /**
     * Dropping the dialog reference means a later REQUIRE_UPGRADE state creates a fresh dialog for
     * the new view.
     */
    override fun onDestroyView() {
        appUpdateDialog = null
        super.onDestroyView()
    }
}
