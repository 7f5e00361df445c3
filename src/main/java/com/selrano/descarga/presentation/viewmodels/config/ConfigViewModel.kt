/*
 * Loads the app's navigation menu, client config, current profile, account UI pages and user
 * subscription. Each loader is started by an event from handleEvent, collects a use case's Flow of
 * Resource in viewModelScope, and maps Loading, Empty, Success and Error onto one state family;
 * most failures are also sent as one-shot effects. A navigation Success is not published as
 * received: experiment overrides are applied first, then the sticky main tab is merged into the
 * categorical menu. The read methods take results back out of stateFlows by matching the type of
 * each holder's current value. Developer settings are gated by a hashed passcode and a persisted
 * preference flag.
 */
package com.selrano.descarga.presentation.viewmodels.config

import androidx.lifecycle.viewModelScope
import com.braze.support.countOccurrences
import com.selrano.descarga.BuildConfig
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.UiNavigationMenuType
import com.selrano.descarga.domain.dtos.getMenuTypeNavItems
import com.selrano.descarga.domain.dtos.getNavigationData
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.subscription.ActiveSubscriptionState
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.repositories.AccountScreen
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.ProfileRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetClientConfigUseCase
import com.selrano.descarga.domain.usecases.GetCurrentProfileUseCase
import com.selrano.descarga.domain.usecases.GetNavigationMenuUseCase
import com.selrano.descarga.domain.usecases.GetUiProfileUseCase
import com.selrano.descarga.domain.usecases.GetUserSubscriptionUseCase
import com.selrano.descarga.domain.utils.feature_gate.ExperimentsHelperDelegate
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.ClientConfigScreenState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.MainNavigationScreenState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.ProfileState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.UiMyAccountState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.UiMyDataState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.UiMySubscriptionState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.UiProfileState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.UserSubscriptionState
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract.VideoIntroState
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Each loader launches a fresh coroutine, so sending the same event twice starts two collections
 * that both write into the same state family.
 */
class ConfigViewModel(
    private val navigationUseCase: GetNavigationMenuUseCase,
    private val clientConfigUseCase: GetClientConfigUseCase,
    private val profileUseCase: GetCurrentProfileUseCase,
    private val uiProfileUseCase: GetUiProfileUseCase,
    private val userSubscriptionUseCase: GetUserSubscriptionUseCase,
    internal val envConfig: EnvironmentConfiguration,
    internal val preferencesDataRepository: PreferencesRepository,
    internal val experimentsGateHelper: ExperimentsHelperDelegate
) : BaseViewModelNew<ConfigContract.Event, UiState, ConfigContract.Effect>() {

    /**
     * Seeds the base class with the starting Idle value of each listed family. The read methods
     * below locate a holder by its current value's type, and when no holder matches they return
     * their fallback: false, null or the default path.
     */
    override fun getInitialStates(): List<UiState> =
        listOf(
            MainNavigationScreenState.Idle,
            ClientConfigScreenState.Idle,
            VideoIntroState.Idle,
            ProfileState.Idle,
            UiProfileState.Idle,
            UiMyAccountState.Idle,
            UserSubscriptionState.Idle,
            UiMySubscriptionState.Idle
        )

    /**
     * The two video intro events move VideoIntroState straight to Playing or Complete without
     * calling any use case. InitializeVM changes nothing.
     */
    override fun handleEvent(event: ConfigContract.Event) {
        when (event) {
            is ConfigContract.Event.GetMainNavigation -> getMainNavigation()
            is ConfigContract.Event.GetClientConfig -> getClientConfig()
            is ConfigContract.Event.VideoIntroPrepared -> {
                setState(VideoIntroState.Playing)
            }

            is ConfigContract.Event.VideoIntroCompleted -> {
                setState(VideoIntroState.Complete)
            }

            is ConfigContract.Event.GetProfile -> getProfile()
            is ConfigContract.Event.InitializeVM -> { /* no op */ }
            is ConfigContract.Event.GetDynamicUi -> getUiPages()
            is ConfigContract.Event.GetUserSubscription -> getUserSubscription()
        }
    }

    /**
     * True only when the subscription holder currently contains Success and its data reports
     * ACTIVE. Loading, Idle, Error, null data or no matching holder all give false; for example,
     * Success whose data state is anything other than ACTIVE returns false.
     */
    fun userHasActiveSubscription(): Boolean {
        return (stateFlows.firstOrNull { it.value is UserSubscriptionState }
            ?.value as? UserSubscriptionState)?.let { state ->
            when (state) {
                is UserSubscriptionState.Success -> state.data?.state == ActiveSubscriptionState.ACTIVE
                else -> false
            }
        } ?: false
    }

    /**
     * Loading carries the resource's data, which getNavigationState returns before Success
     * arrives, so callers can use it while the request is still running.
     */
    private fun getMainNavigation() {
        viewModelScope.launch {
            navigationUseCase.execute(GetNavigationMenuUseCase.Params(MENU_ID))
                .onStart { }
                .collect {
                    // Reassigned by every experiment pass and then by the sticky merge, so each
                    // step works on the previous step's output rather than on the raw response.
                    var navigationResponse: UINavigationDto
                    when (it) {
                        is Resource.Loading -> {
                            setState(MainNavigationScreenState.Loading(it.data))
                        }

                        is Resource.Empty -> {
                            setState(MainNavigationScreenState.Idle)
                        }

                        is Resource.Success -> {
                            // The experiment maps are applied in the order the helper returns
                            // them, and a later map sees items already rewritten by an earlier
                            // one. For example, once one map moves "/a" to "/b", a second map
                            // keyed on urlPath "/a" finds nothing to change.
                            navigationResponse = it.data
                            // Check if the ff experiment is enable - MULTIPLE EXPERIMENT BY ARRAY
                            experimentsGateHelper.findValueForNavigationMultipleExperiment()
                                .forEach { navigationUiExperimentText ->
                                    navigationResponse = checkForNavigationExperiments(
                                        navigation = navigationResponse,
                                        navigationUiExperimentText = navigationUiExperimentText
                                    )
                                }
                            // Make sure the main sticky item is also present in the categorical menu
                            navigationResponse = checkAndMatchNavigationMenu(navigationResponse)
                            // Success is set only after both transformations, so observers of a
                            // successful state never see the untransformed menu.
                            setState(MainNavigationScreenState.Success(navigationResponse))
                        }

                        is Resource.Error -> {
                            // Setting Error makes getNavigationState return null and
                            // navigationLoaded return false. The effect carries the exception
                            // message, which can be null.
                            setState(MainNavigationScreenState.Error)
                            setEffect {
                                ConfigContract.Effect.GetMainNavigationError(it.exception.message)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The client config request takes no parameters. Its four cases map one-to-one onto the
     * states, and Error sets both the Error state and an effect.
     */
    private fun getClientConfig() {
        viewModelScope.launch {
            clientConfigUseCase.execute(null)
                .onStart { }
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            setState(ClientConfigScreenState.Loading)
                        }

                        is Resource.Empty -> {
                            setState(ClientConfigScreenState.Idle)
                        }

                        is Resource.Success -> {
                            setState(ClientConfigScreenState.Success(it.data))
                        }

                        is Resource.Error -> {
                            setState(ClientConfigScreenState.Error)
                            setEffect { ConfigContract.Effect.GetClientConfigError(it.exception.message) }
                        }
                    }
                }
        }
    }

    /**
     * Empty is ignored, and Error only emits an effect without touching ProfileState, so whatever
     * that holder held before stays in place. An earlier Success therefore remains readable
     * through getCurrentProfile.
     */
    private fun getProfile() {
        viewModelScope.launch {
            profileUseCase.execute("")
                .onStart { }
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            setState(ProfileState.Loading)
                        }

                        is Resource.Empty -> {
                        }

                        is Resource.Success -> {
                            setState(ProfileState.Success(it.data))
                        }

                        is Resource.Error -> {
                            setEffect {
                                ConfigContract.Effect.GetProfileError(it.exception.message)
                            }
                        }
                    }
                }
        }
    }

    /**
     * A single request for the default profile paths feeds four state families: profile, account,
     * subscription and my-data. Loading and Empty update all four together, so they move in step.
     */
    private fun getUiPages() {
        viewModelScope.launch {
            uiProfileUseCase.execute(ProfileRepository.getDefaultProfilePaths())
                .onStart { }
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            setState(UiProfileState.Loading)
                            setState(UiMyAccountState.Loading)
                            setState(UiMySubscriptionState.Loading)
                            setState(UiMyDataState.Loading)
                        }

                        is Resource.Empty -> {
                            setState(UiProfileState.Idle)
                            setState(UiMyAccountState.Idle)
                            setState(UiMySubscriptionState.Idle)
                            setState(UiMyDataState.Idle)
                        }

                        is Resource.Success -> {
                            // For each screen, the first page whose screen matches is kept and any
                            // later duplicates are dropped. A missing screen gets a placeholder
                            // UiProfileDto(AccountScreen.UNDEFINED), so every family still reaches
                            // Success. For example, data holding only PROFILE and INFO pages gives
                            // the account and subscription families the UNDEFINED placeholder.
                            val profileData = it.data.firstOrNull { page ->
                                page.screen == AccountScreen.PROFILE
                            } ?: UiProfileDto(AccountScreen.UNDEFINED)
                            val accountData = it.data.firstOrNull { page ->
                                page.screen == AccountScreen.ACCOUNT
                            } ?: UiProfileDto(AccountScreen.UNDEFINED)
                            val subscriptionData = it.data.firstOrNull { page ->
                                page.screen == AccountScreen.SUBSCRIPTION
                            } ?: UiProfileDto(AccountScreen.UNDEFINED)
                            val myData = it.data.firstOrNull { page ->
                                page.screen == AccountScreen.INFO
                            } ?: UiProfileDto(AccountScreen.UNDEFINED)

                            setState(UiProfileState.Success(profileData))
                            setState(UiMyAccountState.Success(accountData))
                            setState(UiMySubscriptionState.Success(subscriptionData))

                            setState(UiMyDataState.Success(myData))
                        }

                        is Resource.Error -> {
                            // On failure the four UI states keep their previous values. Four
                            // effects are emitted in this order, each with the same exception
                            // message, one per screen.
                            setEffect {
                                ConfigContract.Effect.GetUiProfileError(it.exception.message)
                            }
                            setEffect {
                                ConfigContract.Effect.GetUiMyAccountError(it.exception.message)
                            }
                            setEffect {
                                ConfigContract.Effect.GetUiMySubscriptionError(it.exception.message)
                            }
                            setEffect {
                                ConfigContract.Effect.GetUiMyDataError(it.exception.message)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Error sets the Error state but emits no effect, so a failed fetch only shows up as
     * userHasActiveSubscription returning false.
     */
    private fun getUserSubscription() {
        viewModelScope.launch {
            userSubscriptionUseCase.execute(null)
                .onStart { }
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            setState(UserSubscriptionState.Loading)
                        }

                        is Resource.Empty -> {
                            setState(UserSubscriptionState.Idle)
                        }

                        is Resource.Success -> {
                            setState(UserSubscriptionState.Success(it.data))
                        }

                        is Resource.Error -> {
                            setState(UserSubscriptionState.Error)
                        }
                    }
                }
        }
    }

    /**
     * Both conditions must hold at once. For example, navigation in Success while the intro is
     * still Playing gives false, and so does a Complete intro while navigation is still Loading.
     */
    fun navigationLoaded(): Boolean {
        return stateFlows.firstOrNull { it.value is MainNavigationScreenState }
            ?.value is MainNavigationScreenState.Success
            &&
            (stateFlows.firstOrNull { it.value is VideoIntroState }
                ?.value as? VideoIntroState) is VideoIntroState.Complete
    }

    /**
     * Returns the menu from either Loading or Success, so partial data is usable before the final
     * result. Idle, Error or no matching holder give null.
     */
    fun getNavigationState(): UINavigationDto? {
        return when (
            val state = (stateFlows.firstOrNull { it.value is MainNavigationScreenState }?.value)
        ) {
            is MainNavigationScreenState.Loading -> {
                state.data
            }

            is MainNavigationScreenState.Success -> {
                state.data
            }

            else -> null
        }
    }

    /**
     * Only the first item for the menu type is considered. If no item comes back, or that first
     * item has a null urlPath, DEFAULT_LANDING_PATH is returned, even when later items do have
     * paths.
     */
    fun getLandingPath(menuType: UiNavigationMenuType): String {
        return getMenuTypeNavItems(
            getNavigationState(),
            menuType
        ).firstOrNull()?.urlPath ?: DEFAULT_LANDING_PATH
    }

    /**
     * Hashes the entered passcode with SHA-1 and renders it as lowercase hex, two characters per
     * byte (20 bytes give 40 characters), so it can be compared with the stored BuildConfig value.
     * The flag is read once: onValidPasscode runs once when it is set or when the hash matches.
     */
    suspend fun validateDevPasscode(passcode: String, onValidPasscode: () -> Unit) {
        // Kotlin's toByteArray encodes the passcode as UTF-8, so the digest, and the match against
        // the stored value, depends on those exact bytes.
        val hashedPasscode = MessageDigest
            .getInstance(SHA1)
            .digest(passcode.toByteArray())
            .joinToString("") { BYTE_FORMAT.format(it) }
        // first() reads only the flag's current value instead of collecting updates. With the flag
        // off and a non-matching hash, nothing happens: no callback is run and no preference is
        // written.
        preferencesDataRepository
            .areDevSettingsEnabled()
            .first().let { isEnabled ->
                if (isEnabled) {
                    onValidPasscode()
                } else if (hashedPasscode == BuildConfig.DEV_SETTINGS_PASSCODE) {
                    // The flag is persisted before the callback runs, so later calls take the
                    // isEnabled branch without comparing the hash.
                    preferencesDataRepository.updateDevSettingsEnabled(true)
                    onValidPasscode()
                }
            }
    }

    /**
     * Exposes the preference flow itself, so the UI can observe the flag changing, unlike the
     * one-shot read in validateDevPasscode.
     */
    fun areDevSettingsEnabled(): Flow<Boolean> =
        preferencesDataRepository.areDevSettingsEnabled()

    /**
     * Gives the profile only while ProfileState holds Success. Loading, Idle or no matching holder
     * give null.
     */
    fun getCurrentProfile(): ProfileDto? {
        return (stateFlows.firstOrNull { it.value is ProfileState }?.value as? ProfileState)?.let {
            (it as? ProfileState.Success)?.data
        }
    }

    /**
     * Reads the keys menuType, urlPath, iconName, text and targetUrlPath from one experiment map.
     * An empty map returns the argument unchanged. Otherwise, items whose menu type and urlPath
     * both match are rewritten, and a missing or blank override keeps the item's current value.
     */
    internal fun checkForNavigationExperiments(
        navigation: UINavigationDto,
        navigationUiExperimentText: HashMap<String, String>
    ): UINavigationDto {
        var local = navigation
        if (navigationUiExperimentText.isNotEmpty()) {
            var shouldOverrideCategoricalMenu = false

            // Null when the navigation has no list, and then the copy below also carries a null
            // list.
            val newNavigationItems = local.list?.map { menu ->
                if (menu.menuType == UiNavigationMenuType.fromValue(
                        navigationUiExperimentText["menuType"]
                    )
                ) {
                    menu.copy(
                        sections = menu.sections?.map { section ->
                            section.copy(
                                items = section.items.map { item ->
                                    if (item.urlPath == navigationUiExperimentText["urlPath"]) {
                                        val iconName = if (navigationUiExperimentText["iconName"].isNullOrBlank())
                                            item.iconName
                                        else
                                            navigationUiExperimentText["iconName"]
                                        val text = if (navigationUiExperimentText["text"].isNullOrBlank())
                                            item.text
                                        else
                                            navigationUiExperimentText["text"]
                                        val urlPath = if (navigationUiExperimentText["targetUrlPath"].isNullOrBlank())
                                            item.urlPath
                                        else
                                            navigationUiExperimentText["targetUrlPath"]
                                        // The flag is raised only when an item actually matched
                                        // inside the sticky menu. If the map targets the
                                        // categorical menu, or the sticky menu has no matching
                                        // item, the categorical pass below never runs.
                                        if (menu.menuType == UiNavigationMenuType.MOBILE_APP_STICKY) {
                                            shouldOverrideCategoricalMenu = true
                                        }
                                        item.copy(
                                            urlPath = urlPath,
                                            text = text,
                                            iconName = iconName
                                        )
                                    } else {
                                        item
                                    }
                                }
                            )
                        }
                    )
                } else {
                    menu
                }
            }

            // The second pass runs over the already-rewritten list and matches categorical items
            // on the map's original urlPath, changing only their urlPath and keeping their text
            // and icon. Example: map {menuType sticky, urlPath "/a", targetUrlPath "/b", text "X"}
            // makes the sticky "/a" item "/b" with text "X", and makes a categorical "/a" item
            // "/b" with its old text.
            local = if (shouldOverrideCategoricalMenu) {
                local.copy(
                    list = newNavigationItems?.map { menu ->
                        if (menu.menuType == UiNavigationMenuType.MOBILE_APP_CATEGORICAL) {
                            menu.copy(
                                sections = menu.sections?.map { section ->
                                    section.copy(
                                        items = section.items.map { item ->
                                            if (item.urlPath == navigationUiExperimentText["urlPath"]) {
                                                val urlPath = if (navigationUiExperimentText["targetUrlPath"].isNullOrBlank())
                                                    item.urlPath
                                                else
                                                    navigationUiExperimentText["targetUrlPath"]
                                                item.copy(
                                                    urlPath = urlPath
                                                )
                                            } else {
                                                item
                                            }
                                        }
                                    )
                                }
                            )
                        } else {
                            menu
                        }
                    }
                )
            } else {
                local.copy(
                    list = newNavigationItems
                )
            }
        }
        return local
    }

    /**
     * Check the main navigation tabs, and find the one that has an urlPath that counts only one occurrence of '/'
     * and that it starts with /ondemand, we then add this item to the category navigation if the item can't be found.
     */
    internal fun checkAndMatchNavigationMenu(navigation: UINavigationDto): UINavigationDto {
        // Only the first qualifying sticky main tab is used. When none qualifies the value is null
        // and every section below is returned as is. Items with a null urlPath are skipped. Since
        // this runs after the experiments, a rewritten path is what gets matched.
        val mobileAppStickyMainItem =
            getNavigationData(navigation, UiNavigationMenuType.MOBILE_APP_STICKY)
                .mainTabsNavItems
                .firstOrNull { item ->
                    item.urlPath?.let { urlPath ->
                        urlPath.countOccurrences("/") == 1 &&
                            urlPath.startsWith("/ondemand")
                    } ?: false
                }

        // The check is done per section, so the sticky item is put at the front of every
        // categorical section that lacks an item with the same urlPath. Example: with two
        // sections, where only the first already holds that path, only the second gains the item.
        val newNavigationItems = navigation.list?.map { menu ->
            if (menu.menuType == UiNavigationMenuType.MOBILE_APP_CATEGORICAL) {
                menu.copy(
                    sections = menu.sections?.map { section ->
                        if (mobileAppStickyMainItem != null &&
                            section.items.none { item ->
                                mobileAppStickyMainItem.urlPath == item.urlPath
                            }
                        ) {
                            section.copy(items = listOf(mobileAppStickyMainItem) + section.items)
                        } else {
                            section
                        }
                    }
                )
            } else {
                menu
            }
        }

        // Builds a new navigation through copy with freshly mapped lists, and menus other than the
        // categorical one pass through unchanged.
        return navigation.copy(list = newNavigationItems)
    }

    companion object {
        /**
         * Landing path returned by getLandingPath when no usable first item is found.
         */
        private const val DEFAULT_LANDING_PATH = "/canales"
        private const val SHA1 = "SHA-1"
        /**
         * Pads each byte to two lowercase hex digits, and a Java Formatter applied to a negative
         * Byte adds 256 first. For example, byte -1 becomes "ff" and byte 10 becomes "0a".
         */
        private const val BYTE_FORMAT = "%02x"
        /**
         * The single menu identifier that getMainNavigation requests.
         */
        private const val MENU_ID = "menu-1"
    }
}
