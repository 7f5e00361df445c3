/*
 * Drives a TV side menu and a row of settings pills (the kebab menu) from the main navigation
 * config. prepareView waits for a navigation Success, then initMenu puts the ordered menu list
 * (optional settings item, search, sticky items) into MenuController, builds the pills from the
 * settings sub-items and reports the start route through menuLoadedListener. The host forwards
 * keys to onMenuUpClicked, onMenuDownClicked, openMenu and closeMenu. The open and close
 * animations move _menuState through OPENING and CLOSING and decide when the pills are hidden or
 * shown again. A consent broadcast receiver is registered in onCreate and removed in onDestroy.
 */
package com.selrano.descarga.tv.ui.menu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.NavigationIconName
import com.selrano.descarga.domain.dtos.NavigationItemDto
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.UiNavigationMenuType
import com.selrano.descarga.domain.dtos.getMenuTypeNavItems
import com.selrano.descarga.domain.dtos.getMenuTypeNavItemsAllowingEmpty
import com.selrano.descarga.domain.dtos.getMenuTypeNavItemsWithDefaultUrlPath
import com.selrano.descarga.domain.dtos.subscription.ActiveSubscriptionState
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.dpToPx
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveSingleton
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.DialogDevSettingsPasscodeBinding
import com.selrano.descarga.tv.databinding.FragmentMenuBinding
import com.selrano.descarga.tv.ui.settings.SettingsActivity
import com.selrano.descarga.ui.views.SettingsDevPasscodeDialog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class MenuFragment : BaseLandscapeFragment<FragmentMenuBinding>() {

    companion object {
        /**
         * Duration in milliseconds shared by the gradient fade and every row animation, so both
         * finish together.
         */
        private const val MENU_ANIMATION_TIME = 250L
        /**
         * Extra key presses on the last pill needed before the developer passcode flow starts; see
         * the countdown in setupPillList.
         */
        private const val DEVELOPER_SCREEN_ACTIVATION_TOUCHES = 5

        // alpha factor represents a 60% of intensity
        private const val KEBAB_BACKGROUND_ALPHA = 0.6f
        /**
         * Full opacity for the background of the selected row, against KEBAB_BACKGROUND_ALPHA for
         * the others.
         */
        private const val PILL_BACKGROUND_ALPHA = 1f
    }

    /**
     * OPENING and CLOSING exist only while the gradient fade runs. openMenu acts only from CLOSED
     * and closeMenu only from OPEN, so calls made during a fade are ignored.
     */
    enum class MenuState {
        CLOSED, CLOSING, OPENING, OPEN
    }

    /**
     * Any value other than CLOSED counts as open in isKebabMenuOpen; only OPEN_FOCUSED counts in
     * isKebabMenuFocused.
     */
    enum class KebabMenuState {
        CLOSED, OPEN_FOCUSED, OPEN_UNFOCUSED
    }

    private val glideRequestManager: RequestManager by inject()
    private var otCategoryReceiver: BroadcastReceiver? = null
    /**
     * Pill that is drawn as selected and that closeMenu re-selects when the settings row is
     * current.
     */
    private var selectedPillIndex = 0

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("MenuFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding
        get() = { inflater, container, attachToParent ->
            FragmentMenuBinding.inflate(inflater, container, attachToParent)
        }

    /**
     * Top gaps in pixels that the item decoration in initMenu puts above menu rows.
     */
    internal val menuSmallVerticalSpacing = 4.dpToPx()
    internal val menuLargeVerticalSpacing = 24.dpToPx()

    private var _menuState: MenuState = MenuState.CLOSED
    private var _kebabMenuState: KebabMenuState = KebabMenuState.CLOSED

    /**
     * Index of the settings item in the main menu, or -1 when the navigation has no settings menu.
     */
    var profileMenuIndex = -1

    /**
     * Index of the last focused pill, -1 until one is focused; read by isUserOnFirstItem.
     */
    private var position: Int = -1

    /**
     * Countdown for the developer screen gesture. It starts at DEVELOPER_SCREEN_ACTIVATION_TOUCHES
     * and is reset to it after each launch.
     */
    private var versionTimesClicked = DEVELOPER_SCREEN_ACTIVATION_TOUCHES

    private var pillItems = mutableListOf<NavigationItemDto>()

    /**
     * Built on first access, which takes the current index and closed flag at that moment. Later
     * selection changes are pushed through selectedIndex and updateSelectedIndex, not through
     * these constructor values.
     */
    private val menuController: MenuController by lazy {
        MenuController(
            glideRequestManager,
            currentSelectedMenuIndex,
            _menuState == MenuState.CLOSED,
            ::onMenuEnterClicked,
            isMultipleProfilesEnabled()
        )
    }

    /**
     * Index into the main menu list, -1 until initNavigationComponents picks a default.
     */
    private var currentSelectedMenuIndex = -1

    var menuItemSelectedListener: ((position: Int) -> Unit)? = null
    var menuLoadedListener: ((List<NavigationItemDto>, NavigationItemDto?, startDestinationRoute: String) -> Unit)? =
        null
    var kebabMenuItemFocusedListener: (() -> Unit)? = null
    var kebabMenuItemSelectedListener: ((String) -> Unit)? = null

    val menuState: MenuState
        get() = _menuState

    /**
     * True for any non-anonymous user; it decides between the anonymous pill and the account
     * pills, and adds the logout pill.
     */
    private val userHasAccount: Boolean
        get() = !userViewModel.isUserAnonymous()

    val menuContainer: ConstraintLayout
        get() = binding.fragmentMenuContainer

    /**
     * Lets MenuController store its own state in the same bundle that onRestoreInstanceState reads
     * back in prepareView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        menuController.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any status other than 1, including a missing extra (-1), turns consent off for
        // PermutiveSingleton and the segmentHelper integrations plugin.
        otCategoryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "C0004") {
                    val consentEnabled = intent.getIntExtra("OTT_EVENT_STATUS", -1) == 1
                    PermutiveSingleton.setPermutiveActive(consentEnabled)
                    segmentHelper.segmentHelperInner.updateIntegrationsPluginConsentEnabled(
                        consentEnabled
                    )
                }
            }
        }
        // Registered on the activity only when one is attached; onDestroy unregisters it from the
        // activity.
        activity?.let {
            ContextCompat.registerReceiver(it, otCategoryReceiver, IntentFilter("C0004"), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun onDestroy() {
        // Drops the host callbacks, the receiver and the controller when the fragment itself is
        // destroyed, not just its view.
        kebabMenuItemFocusedListener = null
        kebabMenuItemSelectedListener = null
        activity?.unregisterReceiver(otCategoryReceiver)
        menuController.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the old RecyclerView from holding it. Because the next view
        // starts with no children, initMenu builds the menu again.
        menuLoadedListener = null
        binding.menuRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // The controller restores its state before the first navigation emission can rebuild the
        // menu.
        menuController.onRestoreInstanceState(savedInstanceState)

        collectAtStart(
            configViewModel,
            object : FlowCollector<ConfigContract.MainNavigationScreenState> {
                override suspend fun emit(value: ConfigContract.MainNavigationScreenState) {
                    when (value) {
                        is ConfigContract.MainNavigationScreenState.Idle -> {
                            // Idle means navigation has not been loaded yet, so the first
                            // collection asks for it.
                            configViewModel.setEvent(ConfigContract.Event.GetMainNavigation)
                        }

                        is ConfigContract.MainNavigationScreenState.Success -> {
                            initMenu(value.data)
                            // A kebab state that outlived the view leaves the pill list visible
                            // after the menu is rebuilt.
                            if (isKebabMenuOpen()) {
                                onRestoreKebabMenu()
                            }
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        )
    }

    private fun initMenu(menuItems: UINavigationDto) {
        // A list that already has rows was set up earlier; returning here stops a second
        // decoration and a second build when Success is emitted again.
        if (binding.menuRecyclerView.childCount > 0) {
            return
        }

        val menuHasSettingsOption =
            menuItems.getMenuTypeNavItemsAllowingEmpty(UiNavigationMenuType.CTV_APP_SETTINGS)
                .isNotEmpty()

        // The large gap sets the first row, and the first item after search, apart from the rest.
        // With settings the rows are settings, search, sticky, so positions 0 and 2 get the large
        // gap. Without settings the rows are search, sticky, so positions 0 and 1 get it.
        binding.menuRecyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Offsets are reused between calls, so they are cleared before the case for
                    // this position is applied.
                    outRect.setEmpty()
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> outRect.set(0, menuLargeVerticalSpacing, 0, 0)
                        2 -> if (menuHasSettingsOption) {
                            outRect.set(0, menuLargeVerticalSpacing, 0, 0)
                        } else {
                            outRect.set(0, menuSmallVerticalSpacing, 0, 0)
                        }

                        1 -> if (!menuHasSettingsOption) {
                            outRect.set(0, menuLargeVerticalSpacing, 0, 0)
                        } else {
                            outRect.set(0, menuSmallVerticalSpacing, 0, 0)
                        }

                        else -> outRect.set(0, menuSmallVerticalSpacing, 0, 0)
                    }
                }
            }
        )

        binding.menuRecyclerView.adapter = menuController.adapter
        initNavigationComponents(menuItems)
    }

    private fun initNavigationComponents(menuItems: UINavigationDto) {
        val settingsMenu =
            menuItems.getMenuTypeNavItemsAllowingEmpty(UiNavigationMenuType.CTV_APP_SETTINGS)
                .firstOrNull()

        val searchMenu = NavigationItemDto(
            urlPath = "/search",
            text = getString(R.string.search_menu),
            icon = NavigationIconName.SEARCH.name,
            subItems = emptyList()
        )

        val stickyMenu: MutableList<NavigationItemDto> = mutableListOf()
        stickyMenu.add(searchMenu)
        // Takes the first state flow whose current value is a client config state. Only a Success
        // supplies defaultUrlPath; any other result falls back to the plain sticky items.
        val clientConfigState =
            configViewModel.stateFlows.firstOrNull { it.value is ConfigContract.ClientConfigScreenState }?.value as ConfigContract.ClientConfigScreenState?
        if (clientConfigState is ConfigContract.ClientConfigScreenState.Success) {
            stickyMenu.addAll(menuItems.getMenuTypeNavItemsWithDefaultUrlPath(
                UiNavigationMenuType.CTV_APP_STICKY,
                clientConfigState.data.defaultUrlPath
            ))
        } else {
            stickyMenu.addAll(menuItems.getMenuTypeNavItems(UiNavigationMenuType.CTV_APP_STICKY))
        }

        // Remove /vixplus menu item when subscription is disabled or user is already a subscriber
        if ((!featureGateHelper.isSubscriptionEnabled() || userViewModel.isUserSubscriber()) &&
            stickyMenu.map { it.urlPath }.contains("/vixplus")
        ) {
            stickyMenu.removeAll { it.urlPath == "/vixplus" }
        }

        // The main menu order is the settings item at index 0 when present, then search, then the
        // sticky items. profileMenuIndex is set only in that case.
        val tvMenu = mutableListOf<NavigationItemDto>()
        settingsMenu?.let {
            profileMenuIndex = 0
            tvMenu.add(it)
        }

        tvMenu.addAll(stickyMenu)

        // The default selection skips search and the settings item. Without settings the list is
        // [search, A, B], so index 1 selects A. With settings it is [settings, search, A], so
        // index 2 selects A. A value kept from earlier is left alone.
        if (currentSelectedMenuIndex == -1) {
            currentSelectedMenuIndex =
                if (settingsMenu == null) 1
                else 2
        }

        menuController.selectedIndex = currentSelectedMenuIndex

        menuController.menuItems = tvMenu

        val uiProfileAnon = NavigationItemDto(
            getString(R.string.menu_screen_subscribe_pill_label),
            "/auth",
            text = getString(R.string.menu_screen_subscribe_pill_label),
            subItems = emptyList()
        )

        val uiProfileSubscribe = NavigationItemDto(
            getString(R.string.menu_screen_subscribe_pill_label),
            "/auth",
            text = getString(R.string.menu_screen_subscribe_pill_label),
            subItems = emptyList()
        )

        val uiProfileLogout = NavigationItemDto(
            getString(R.string.logout),
            "/logout",
            text = getString(R.string.logout),
            subItems = emptyList()
        )

        val mySubscription = NavigationItemDto(
            getString(R.string.my_subscription),
            "/my-subscription",
            text = getString(R.string.my_subscription),
            subItems = emptyList()
        )

        val profiles = NavigationItemDto(
            getString(R.string.profiles),
            "/profiles",
            text = getString(R.string.profiles),
            subItems = emptyList()
        )

        val myData = NavigationItemDto(
            getString(R.string.my_data),
            "/my-data",
            text = getString(R.string.my_data),
            subItems = emptyList()
        )

        // The subscribe pill is not added here. The subscription observer inserts or removes it
        // after pillItems is set below.
        observeUserSubscriber(uiProfileSubscribe)

        val settingsPills = mutableListOf<NavigationItemDto>()

        // Pills exist only when the settings item has sub-items. The order is profiles (when
        // enabled), then either the anonymous pill or my subscription and my data, then the config
        // sub-items, then logout for users with an account.
        settingsMenu?.subItems?.let {
            if (isMultipleProfilesEnabled())
                settingsPills.add(profiles)
            if (!userHasAccount)
                settingsPills.add(uiProfileAnon)
            else {
                settingsPills.add(mySubscription)
                settingsPills.add(myData)
            }
            settingsPills.addAll(it)
            if (userHasAccount)
                settingsPills.add(uiProfileLogout)
        }

        pillItems = settingsPills
        setupPillList()

        // The start route is the path of the default or restored selection; the listener gets the
        // sticky list with search and without the settings item.
        val startDestinationId = getMenuPathByIndex(currentSelectedMenuIndex)
        menuLoadedListener?.invoke(
            stickyMenu,
            settingsMenu,
            startDestinationId
        )
    }

    private fun observeUserSubscriber(uiProfileSubscribe: NavigationItemDto) {
        collectAtStart(
            configViewModel,
            object : FlowCollector<ConfigContract.UserSubscriptionState> {
                override suspend fun emit(value: ConfigContract.UserSubscriptionState) {
                    if (value is ConfigContract.UserSubscriptionState.Success) {
                        val isUserActiveSubscriber = value.data.state == ActiveSubscriptionState.ACTIVE
                        // Adds the subscribe pill at the front only when the user is not an active
                        // subscriber and it is not already there; a Success for an active
                        // subscriber removes it. The list is rebuilt after either change.
                        val existsSubscriberPillItem = pillItems.contains(uiProfileSubscribe)
                        if (!isUserActiveSubscriber && !existsSubscriberPillItem)
                            pillItems.add(0, uiProfileSubscribe)
                        else if (isUserActiveSubscriber)
                            pillItems.remove(uiProfileSubscribe)

                        setupPillList()
                    }
                }
            }
        )
    }

    private fun setupPillList() {
        // The list is set up again after every change because isSelected is evaluated from
        // selectedPillIndex when it is built.
        binding.menuPillList.setup(
            itemList = pillItems,
            titleBuilder = { it.text },
            isSelected = { pillItems.indexOf(it) == selectedPillIndex },
            onItemFocused = {
                onKebabMenuFocusChanged(pillItems.indexOf(it))
            },
            onItemClicked = {
                selectedPillIndex = pillItems.indexOf(it)
                onKebabMenuSelected(selectedPillIndex)

                // Force UI refresh
                setupPillList()
            },
            onItemKeyPress = {
                var consumedEvent = false
                if (it == pillItems.last()) {
                    // Only key presses on the last pill count. With a start of 5, presses one to
                    // five bring the counter to 0, and the sixth launches the passcode flow,
                    // resets the counter and consumes the event.
                    if (versionTimesClicked <= 0) {
                        versionTimesClicked = DEVELOPER_SCREEN_ACTIVATION_TOUCHES
                        onDevMenuLaunched()
                        consumedEvent = true
                    } else {
                        versionTimesClicked--
                    }
                }
                consumedEvent
            }
        )
    }

    /**
     * Returns the url path of the main menu item at [index], or "/canales" when the menu is empty.
     */
    fun getMenuPathByIndex(index: Int): String {
        return if (menuController.menuItems.isNotEmpty()) {
            menuController.menuItems[index].urlPath
                ?: "/canales"
        } else "/canales"
    }

    /**
     * Falls back to index 1, or 2 when the settings item is present.
     */
    fun getMenuIndexByPath(urlPath: String): Int {
        // Search also matches the settings item and search. A path that is not in the list returns
        // the same default index that initNavigationComponents uses.
        val index = menuController.menuItems.indexOfFirst {
            it.urlPath == urlPath
        }

        val defaultMenuIndex = if (profileMenuIndex == -1) 1 else 2

        return if (index > -1) index
        else defaultMenuIndex
    }

    /**
     * Same lookup as getMenuIndexByPath but by label. With the settings item present, an unknown
     * label gives 2.
     */
    fun getMenuIndexByText(text: String): Int {
        val index = menuController.menuItems.indexOfFirst {
            it.text == text
        }

        val defaultMenuIndex = if (profileMenuIndex == -1) 1 else 2

        return if (index > -1) index
        else defaultMenuIndex
    }

    /**
     * Each pill whose path matches is selected, focused and opened in turn. The deep link is
     * marked consumed even when no pill matches.
     */
    fun handleDeepLinkToKebabMenu(urlPath: String) {
        onRestoreKebabMenu()
        pillItems.forEachIndexed { index, navigationItemDto ->
            if (navigationItemDto.urlPath == urlPath) {
                binding.menuPillList.selectPill(index)
                onKebabMenuFocusChanged(index)
                onKebabMenuSelected(index)
            }
        }
        deepLinkViewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
    }

    /**
     * Returns an empty name when the menu is empty, and when the item has no text.
     */
    fun getMenuNameByIndex(index: Int): String {
        return if (menuController.menuItems.isNotEmpty()) {
            menuController.menuItems[index].text.orEmpty()
        } else ""
    }

    /**
     * Passed to MenuController as its enter callback. It reports the current index to the host and
     * then marks that index as selected in the controller.
     */
    fun onMenuEnterClicked() {
        menuItemSelectedListener?.invoke(currentSelectedMenuIndex)
        menuController.updateSelectedIndex(currentSelectedMenuIndex)
    }

    /**
     * Sets the selection from outside and asks the controller to rebuild its rows so the highlight
     * moves.
     */
    fun selectMenuItem(index: Int) {
        currentSelectedMenuIndex = index
        menuController.selectedIndex = currentSelectedMenuIndex
        menuController.requestModelBuild()
    }

    /**
     * An index with no pill gives an empty path. The path "/legal/novender" opens the OneTrust
     * preference center instead of calling the listener.
     */
    private fun onKebabMenuSelected(index: Int) {
        _kebabMenuState = KebabMenuState.OPEN_FOCUSED
        val kebabUrlPath = pillItems.getOrNull(index)?.urlPath ?: ""
        if (kebabUrlPath == "/legal/novender") {
            OTPublishersHeadlessSDK(requireActivity()).showPreferenceCenterUI(requireActivity())
        } else {
            kebabMenuItemSelectedListener?.invoke(kebabUrlPath)
        }
    }

    /**
     * Any focused pill puts the kebab menu into OPEN_FOCUSED and tells the host.
     */
    private fun onKebabMenuFocusChanged(index: Int) {
        position = index
        _kebabMenuState = KebabMenuState.OPEN_FOCUSED
        kebabMenuItemFocusedListener?.invoke()
    }

    private fun onDevMenuLaunched() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flag as stored now: the dialog shows, or the call back comes, once per launch.
            configViewModel.areDevSettingsEnabled().first().let { enabled ->
                showPasscodeDialog(enabled) { passCodeInput ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The settings screen starts only from inside validateDevPasscode's
                        // callback, after the entered passcode has been checked there.
                        configViewModel.validateDevPasscode(passCodeInput) {
                            SettingsActivity.startForResult(
                                requireActivity(),
                                SettingsActivity.DEV_SCREEN,
                                SettingsActivity.RESET_ACTIVITY_ON_BACKPRESS_RESULT_CODE
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * When shouldNotShowDialog is true, no dialog is inflated and onClick runs at once. Otherwise
     * onClick receives the text typed in the dialog.
     */
    internal fun showPasscodeDialog(shouldNotShowDialog: Boolean, onClick: (String) -> Unit) {
        if (shouldNotShowDialog) {
            onClick("")
        } else {
            val binding =
                DialogDevSettingsPasscodeBinding.inflate(LayoutInflater.from(context))
            SettingsDevPasscodeDialog(
                requireContext(),
                binding.root,
                binding.devSettingsPasscodeEditText
            ).showPasscodeDialog {
                onClick(binding.devSettingsPasscodeEditText.text.toString())
            }
        }
    }

    /**
     * -------- Kebab Menu -----------
     */
    fun isKebabMenuOpen() = _kebabMenuState != KebabMenuState.CLOSED

    fun isKebabMenuFocused() = _kebabMenuState == KebabMenuState.OPEN_FOCUSED

    /**
     * Also true before any pill has been focused, because position starts at -1.
     */
    fun isUserOnFirstItem() = position <= 0

    fun onRestoreKebabMenu() {
        binding.menuPillList.showView()
    }

    /**
     * Menu navigation is ignored while the kebab menu is open. At index 0, up does nothing; at the
     * last index, down does nothing.
     */
    fun onMenuUpClicked() {
        if (!isKebabMenuOpen()) {
            if (currentSelectedMenuIndex > 0) {
                currentSelectedMenuIndex--
                updateMenuItems()
            }
        }
    }

    fun onMenuDownClicked() {
        if (!isKebabMenuOpen()) {
            if (currentSelectedMenuIndex < menuController.getMenuSize() - 1) {
                currentSelectedMenuIndex++
                updateMenuItems()
            }
        }
    }

    /**
     * Treats the i-th attached child of the layout manager as menu item i when it restyles rows.
     */
    private fun updateMenuItems() {
        binding.menuRecyclerView.layoutManager?.let {
            repeat(it.childCount) { i ->
                it.getChildAt(i)?.let { view ->
                    updateMenuItem(view, i == currentSelectedMenuIndex, i == profileMenuIndex)
                }
            }
        }
    }

    /**
     * The selected row gets the button drawable at full alpha; other rows have no drawable and use
     * alpha 0.6. With multiple profiles, an unselected settings row keeps the closed-selected icon
     * color. A selected row uses the closed or open color according to _menuState.
     */
    internal fun updateMenuItem(
        view: View,
        isSelectedItem: Boolean,
        isProfileItem: Boolean
    ) {
        view.findViewById<AppCompatImageView>(R.id.menu_item_bg)?.let { bg ->
            bg.alpha = if (isSelectedItem) PILL_BACKGROUND_ALPHA else KEBAB_BACKGROUND_ALPHA
            bg.setImageDrawable(
                if (isSelectedItem) ContextCompat.getDrawable(bg.context, R.drawable.bg_button_menu)
                else null
            )
        }

        setTextColor(view.findViewById(R.id.menu_item_text), isSelectedItem)

        val selectedItemIconColor = when (_menuState) {
            MenuState.CLOSED -> R.color.menu_closed_selected_item_icon_color
            else -> R.color.menu_open_selected_item_icon_color
        }
        val selectedProfileIconColor = when {
            isMultipleProfilesEnabled() && isProfileItem && !isSelectedItem -> R.color.menu_closed_selected_item_icon_color
            isSelectedItem -> selectedItemIconColor
            else -> R.color.menu_open_unselected_item_icon_color
        }
        val iconColor = ContextCompat.getColor(
            requireContext(),
            selectedProfileIconColor
        )

        view.findViewById<AppCompatImageView>(R.id.menu_item_image)?.let {
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(iconColor))
        }
    }

    /**
     * The rows widen and the focus unblocks only while the container is visible. The app icon is
     * tinted and scaled up on any call made while the menu is CLOSED.
     */
    fun openMenu() {
        if (_menuState == MenuState.CLOSED) {
            if (binding.fragmentMenuContainer.visibility == View.VISIBLE) {
                binding.menuRecyclerView.descendantFocusability =
                    ViewGroup.FOCUS_AFTER_DESCENDANTS

                binding.menuOpenGradient.animate()
                    .setDuration(MENU_ANIMATION_TIME)
                    .alpha(1f).withStartAction {
                        _menuState = MenuState.OPENING
                    }.withEndAction {
                        if (isKebabMenuOpen()) {
                            _kebabMenuState = KebabMenuState.CLOSED
                            binding.menuPillList.hideView()
                        }

                        _menuState = MenuState.OPEN
                    }

                binding.menuRecyclerView.layoutManager?.let {
                    repeat(it.childCount) { i ->
                        it.getChildAt(i)?.let { view ->
                            view.findViewById<View>(R.id.menu_item)?.let { menuItem ->
                                showMenuItem(
                                    menuItem, i == currentSelectedMenuIndex, i == profileMenuIndex
                                )
                            }
                        }
                    }
                }
            }
            // A fixed opaque color is applied to the app icon while the menu is open; closeMenu
            // sets it back to white.
            binding.menuAppIcon.setColorFilter(Color.argb(255, 255, 89, 0))
            binding.menuAppIcon.setAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.scale_up_vix_logo
                )
            )
            binding.menuAppIcon.animation.start()
        }
    }

    /**
     * Focus is blocked from the rows before the fade, so they cannot take focus while collapsed.
     */
    fun closeMenu() {
        if (_menuState == MenuState.OPEN) {
            binding.menuRecyclerView.descendantFocusability =
                ViewGroup.FOCUS_BLOCK_DESCENDANTS

            binding.menuOpenGradient.animate()
                .setDuration(MENU_ANIMATION_TIME)
                .alpha(0f).withStartAction {
                    _menuState = MenuState.CLOSING
                }.withEndAction {
                    // When the settings row is still selected at the end, the pills are shown
                    // again and the last chosen pill is re-opened, which calls the host listener
                    // again.
                    if (currentSelectedMenuIndex == profileMenuIndex) {
                        _kebabMenuState = KebabMenuState.OPEN_FOCUSED
                        binding.menuPillList.showView()
                        onKebabMenuSelected(selectedPillIndex)
                    }

                    _menuState = MenuState.CLOSED
                }

            binding.menuRecyclerView.layoutManager?.let {
                repeat(it.childCount) { i ->
                    it.getChildAt(i)?.let { view ->
                        view.findViewById<View>(R.id.menu_item)?.let { menuItem ->
                            hideMenuItem(
                                menuItem, i == currentSelectedMenuIndex, i == profileMenuIndex
                            )
                        }
                    }
                }
            }
        }
        // This part runs on every call, including calls made while the menu is not OPEN.
        binding.menuAppIcon.setColorFilter(Color.WHITE)
        binding.menuAppIcon.setAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.scale_down_vix_logo
            )
        )
        binding.menuAppIcon.animation.start()
    }

    private fun showMenuItem(menuItem: View, isSelectedItem: Boolean, isProfileItem: Boolean) {
        animateMenuItem(menuItem, show = true, isSelectedItem, isProfileItem)
    }

    private fun hideMenuItem(menuItem: View, isSelectedItem: Boolean, isProfileItem: Boolean) {
        animateMenuItem(menuItem, show = false, isSelectedItem, isProfileItem)
    }

    /**
     * Runs the width, text alpha and, for the selected row only, the icon tint, background tint
     * and background alpha animators together. The final styling is applied only when they end.
     */
    private fun animateMenuItem(
        menuItem: View,
        show: Boolean,
        isSelectedItem: Boolean,
        isProfileItem: Boolean
    ) {
        val animations = mutableListOf<Animator>()
        val menuTextView = menuItem.findViewById<TextView>(R.id.menu_item_text)
        val menuImageView = menuItem.findViewById<AppCompatImageView>(R.id.menu_item_image)
        val menuImageBackground = menuItem.findViewById<AppCompatImageView>(R.id.menu_item_bg)
        // The collapsed width fits the icon plus 10dp; the expanded width is the 170dp dimension.
        val minWidth = resources.getDimensionPixelSize(R.dimen.menu_icon_size) +
                resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val maxWidth = resources.getDimensionPixelSize(R.dimen.dimen_170dp)
        val initialWidth = if (show) minWidth else maxWidth
        val targetWidth = if (show) maxWidth else minWidth
        val widthAnimator = ValueAnimator.ofInt(initialWidth, targetWidth)
        widthAnimator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            // The width is written to layoutParams on every frame, and each write needs
            // requestLayout to take effect.
            menuItem.layoutParams.width = animatedValue
            menuItem.requestLayout()
        }
        animations.add(widthAnimator)
        val initialAlpha = if (show) 0f else 1f
        val targetCount = if (show) 1f else 0f
        val alphaAnimator = ObjectAnimator.ofFloat(
            menuTextView, View.ALPHA, initialAlpha, targetCount
        )
        animations.add(alphaAnimator)
        // The text color is set once at the start; only the alpha is animated.
        setTextColor(menuTextView, isSelectedItem)
        if (isSelectedItem) {
            val initialSelectedItemIconColor = if (show)
                R.color.menu_closed_selected_item_icon_color
            else R.color.menu_open_selected_item_icon_color
            val targetSelectedItemIconColor = if (show)
                R.color.menu_open_selected_item_icon_color
            else R.color.menu_closed_selected_item_icon_color
            val initialSelectedItemIconColorFill = ContextCompat.getColor(
                requireContext(),
                initialSelectedItemIconColor
            )
            val targetSelectedItemIconColorFill = ContextCompat.getColor(
                requireContext(),
                targetSelectedItemIconColor
            )
            val cardColorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                initialSelectedItemIconColorFill,
                targetSelectedItemIconColorFill
            )
            cardColorAnimator.addUpdateListener { animator ->
                ImageViewCompat.setImageTintList(
                    menuImageView,
                    ColorStateList.valueOf(animator.animatedValue as Int)
                )
            }
            animations.add(cardColorAnimator)
            val initialBackgroundColor = if (show) R.color.gray_4
            else R.color.white
            val targetBackgroundColor = if (show) R.color.white
            else R.color.gray_4
            val initialBackgroundColorFill = ContextCompat.getColor(
                requireContext(),
                initialBackgroundColor
            )
            val targetBackgroundColorFill = ContextCompat.getColor(
                requireContext(),
                targetBackgroundColor
            )
            val backgroundColorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                initialBackgroundColorFill,
                targetBackgroundColorFill
            )
            backgroundColorAnimator.addUpdateListener { animator ->
                ImageViewCompat.setImageTintList(
                    menuImageBackground,
                    ColorStateList.valueOf(animator.animatedValue as Int)
                )
            }
            animations.add(backgroundColorAnimator)
            val backgroundAlphaAnimator = ObjectAnimator.ofFloat(
                menuImageBackground,
                View.ALPHA,
                if (show) KEBAB_BACKGROUND_ALPHA else PILL_BACKGROUND_ALPHA,
                if (show) PILL_BACKGROUND_ALPHA else KEBAB_BACKGROUND_ALPHA
            )
            animations.add(backgroundAlphaAnimator)
        }
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(animations)
        animatorSet.duration = MENU_ANIMATION_TIME
        animatorSet.doOnEnd {
            // INVISIBLE hides the collapsed label but keeps its layout space. updateMenuItem then
            // sets the static styles that match the current _menuState.
            menuTextView.visibility = if (show) View.VISIBLE else View.INVISIBLE
            updateMenuItem(menuItem, isSelectedItem, isProfileItem)
        }
        animatorSet.start()
    }

    /**
     * Does nothing when the row has no text view.
     */
    private fun setTextColor(textView: TextView?, isSelectedItem: Boolean) {
        val menuTextColor = ContextCompat.getColor(
            requireContext(),
            if (isSelectedItem) {
                R.color.menu_selected_item_text_color
            } else {
                R.color.menu_unselected_item_text_color
            }
        )
        textView?.setTextColor(menuTextColor)
    }
}
