/*
 * Drives the splash start-up: once the view exists it subscribes to the config, experiment-gate,
 * VOD, EPG, tools, user and navigation view models, and each state that arrives triggers the next
 * request. The chain runs from client config to experiment gates and experiments config, then to
 * main navigation. Navigation success starts page preloading and, once navigation is loaded,
 * passes the menu to the subclass through loadUrlPath. A VOD home success, a completed intro video
 * or the EPG finishing its load, each only once navigation is loaded, calls the subclass's
 * updateInitAction. Subclasses call validateAnonymousToken to check or create the anonymous user's
 * token, which ends in a profile request, and they supply the hooks for casting, navigation
 * observation, error screens and hiding the loader.
 */
package com.selrano.descarga.ui.views.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.VersionStatusType
import com.selrano.descarga.domain.dtos.auth.isValid
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.domain.utils.feature_gate.ExperimentsHelperDelegate
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.helpers.DeviceIdHelper
import com.selrano.descarga.helpers.NavigationHelpers
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.epg.EpgViewModel
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract
import com.selrano.descarga.presentation.viewmodels.experimental_gates.ExperimentalGatesViewModel
import com.selrano.descarga.presentation.viewmodels.experimental_gates.states.ExperimentalGatesContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import com.selrano.descarga.presentation.viewmodels.tools.ToolsViewModel
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base splash screen that loads configuration, experiments and navigation before the first screen
 */
@Suppress("LateinitUsage")
abstract class BaseSplashScreenFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * Koin's sharedViewModel scopes these to the hosting activity, so the ad id, preload requests
     * and navigation events set here are seen by that activity's other fragments; the viewModel()
     * ones live only as long as this fragment.
     */
    private val toolsViewModel: ToolsViewModel by sharedViewModel()
    private val preloadViewModel: PreloadViewModel by sharedViewModel()
    private val experimentalGatesViewModel: ExperimentalGatesViewModel by viewModel()
    private val dispatcher: CoroutineDispatcher by inject()
    private val prefs: UserPreferencesRepository by inject()
    protected val instrumentationService: IInstrumentationService by inject()
    internal val navigationViewModel: NavigationViewModel by sharedViewModel()
    private val vodViewModelInjector: VodViewModelDependencies by inject()

    /**
     * Built lazily with its own factory and scoped to this fragment, so it is created on first
     * use, which is the VOD collector started in initObservers.
     */
    protected val vodViewModel: VodViewModel by lazy {
        val factory = VodViewModel.Factory(vodViewModelInjector)
        ViewModelProvider(this, factory)[VodViewModel::class.java]
    }

    protected val epgViewModel: EpgViewModel by viewModel()

    /**
     * Stays null until the first successful client config, then becomes true only when the version
     * status is REQUIRE_UPGRADE; a missing version requirement gives false. The null check in the
     * config collector also makes that setup run once per fragment instance.
     */
    protected var requireUpdate: Boolean? = null

    internal val userPreferences: UserPreferences by inject()

    @Suppress("PrivatePropertyName", "VariableNaming")
    internal val preferencesRepo: PreferencesRepository by inject()

    internal val experimentsGateHelper: ExperimentsHelperDelegate by inject()

    abstract val errorFragmentNavigationId: Int
    /**
     * Passed as the destination, with the error code, when a token error sends the navigation view
     * model to the error screen.
     */
    abstract val errorScreenId: Int
    /**
     * Receives the main navigation menu only once navigationLoaded() is true.
     */
    abstract fun loadUrlPath(navMenuList: UINavigationDto?)
    abstract fun setUpCasting()
    abstract fun observeNavigationVM()
    /**
     * Reached from the VOD, EPG and intro-video handlers, each gated on navigation being loaded,
     * so it can run more than once.
     */
    abstract fun updateInitAction()
    abstract fun hideSplashLoadingVisibility()

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint(name = "BaseSplashScreenFragment")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is resolved from Koin only when the delegate is read on the next line.
        // Clearing its HTTP cache on every creation means queries made during start-up cannot be
        // answered from responses cached before.
        val apolloClient: ApolloClient by inject()
        // clear the cache
        apolloClient.httpCache.clearAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    protected open fun initObservers() {
        launchAtStart {
            // An absent ad identifier is sent as an empty string.
            toolsViewModel.setAdId(envConfig.adIdentifier ?: "")
            toolsViewModel.setFireTV(envConfig.deviceResolver.isFireTV)
        }
        collectAtStart(configViewModel) { state: ConfigContract.ClientConfigScreenState ->
            // The client config tells whether this version must be upgraded; experiments, then
            // navigation, load after it. A replayed Success (the screen started again) asks for
            // nothing twice.
            if (state is ConfigContract.ClientConfigScreenState.Success && requireUpdate == null) {
                requireUpdate = state.data.versionRequirement?.versionStatus == VersionStatusType.REQUIRE_UPGRADE
                // The destinations the backend enables: Braze's plugin joins the first session only
                // when "braze" is on, and the integrations plugin takes the list.
                segmentHelper.segmentHelperInner.enableBraze(state.data.dataDestinations.any { it.name == "braze" && it.enabled })
                segmentHelper.segmentHelperInner.updateIntegrationsPluginDataDestinations(state.data.dataDestinations)
                // This is the only place experiments load from, so the gate, experiments-config
                // and navigation requests all wait for the first client-config Success.
                loadExperiments()
            }
            // Runs on every client-config emission, not only Success, so intro or navigation
            // states that are already held are acted on here too.
            handleConfigStates()
        }
        observeNavigationVM()
        // Casting is set up only after the feature gates, so setUpCasting runs with gate values in
        // place; it repeats on each Success emission.
        collectAtStart(experimentalGatesViewModel) { state: ExperimentalGatesContract.ExperimentalGatesResultState ->
            if (state is ExperimentalGatesContract.ExperimentalGatesResultState.Success) {
                featureGateHelper.setupFeatureGates(state.data)
                setUpCasting()
            }
        }
        // The navigation and intro-video flows feed the same handler, which reads both current
        // values. Whichever settles last therefore moves start-up on, and each emission while
        // navigation is Success asks for preloading again.
        collectAtStart(configViewModel) { _: ConfigContract.MainNavigationScreenState ->
            handleConfigStates()
        }
        collectAtStart(configViewModel) { _: ConfigContract.VideoIntroState ->
            handleConfigStates()
        }
        launchAtStart {
            // Takes the first flow whose current value is a home initial state and collects it; if
            // no flow holds one at this moment, nothing is collected.
            vodViewModel.stateFlows.firstOrNull {
                it.value is HomeContract.InitialScreenState
            }?.collect {
                handleVodStatesValue(it as HomeContract.InitialScreenState)
            }
        }

        launchAtStart {
            // Prefers the category-channel-bindings flow and falls back to the categories flow.
            // The emitted value is ignored either way, because handleEpgStatesValue reads the
            // loading flag itself.
            val epgCategoryChannelBindings = epgViewModel.stateFlows.firstOrNull {
                it.value is EpgScreenContract.EpgCategoryChannelBindingsState
            }
            if (epgCategoryChannelBindings != null) {
                epgCategoryChannelBindings.collect {
                    handleEpgStatesValue()
                }
            } else {
                epgViewModel.stateFlows.firstOrNull {
                    it.value is EpgScreenContract.EpgCategoriesState
                }?.collect {
                    handleEpgStatesValue()
                }
            }
        }

        // Tool and experiment errors are only logged here; config errors go on to ConfigEffectCollector.
        launchAtStart {
            toolsViewModel.effect.collect {
                Log.e("BaseSplashScreenFragment", "advertising id error")
            }
        }

        launchAtStart {
            configViewModel.effect.collect {
                Log.e("BaseSplashScreenFragment", "error loading configs at initLoad()")
                ConfigEffectCollector(this@BaseSplashScreenFragment).emit(it)
            }
        }

        // The error screen's retry asks for the profile again.
        launchAtStart {
            navigationViewModel.effect.collect(RetryEffectCollector(this@BaseSplashScreenFragment))
        }

        launchAtStart {
            experimentalGatesViewModel.effect.collect {
                Log.e("BaseSplashScreenFragment", "error loading experimental toggle")
            }
        }
    }

    internal fun handleVodStatesValue(homeState: HomeContract.InitialScreenState) {
        // A home Success that arrives before navigation is loaded does nothing here; only a later
        // emission of this flow, or another caller of updateInitAction, moves start-up on.
        if (configViewModel.navigationLoaded() &&
            homeState is HomeContract.InitialScreenState.Success
        ) {
            updateInitAction()
        }
    }

    internal fun handleEpgStatesValue() {
        // Fires on any emission of the chosen EPG flow, provided navigation is loaded and the EPG
        // view model reports it is not loading.
        if (configViewModel.navigationLoaded() && !epgViewModel.isEpgLoading()) {
            updateInitAction()
        }
    }

    @Suppress("LongMethod")
    private fun initTokenObserver(
        userViewModel: UserViewModel,
        onError: () -> Unit,
        onValid: () -> Unit,
        onCreateSuccess: () -> Unit
    ) {
        // Asks for the stored credentials; the collectors registered next handle the states this
        // request and its follow-ups produce.
        userViewModel.setEvent(UserContract.Event.GetAnonUserCredentials(false))
        // The stored credentials: valid ones lead to onValid, others to a new anonymous user (or,
        // for a signed-in user, a refresh); both keep the token's installation id.
        collectAtStart(userViewModel, AuthCredentialsCollector(userViewModel, this, onValid))
        // After a new anonymous user is created, this collector runs onCreateSuccess.
        collectAtStart(userViewModel, CreateAnonUserCollector(onCreateSuccess, this))
        // A refreshed token leads to onValid.
        collectAtStart(userViewModel) { state: UserContract.TokenUserResultState ->
            if (state is UserContract.TokenUserResultState.Success) {
                onValid()
            }
        }
        launchAtStart {
            userViewModel.effect.collect {
                // Only token errors are handled; any other effect of the user view model is
                // ignored here.
                when (it) {
                    is UserContract.UserEffect.TokenUserError -> {
                        Log.e("BaseSplashScreenFragment", "UserViewModel Error ${it.exception}")
                        onError()
                    }
                }
            }
        }
        // An updated token also requests the profile, through the same Idle and credential checks
        // as onValid.
        collectAtStart(userViewModel) { state: UserContract.TokenUserUpdated ->
            if (state is UserContract.TokenUserUpdated.Success) {
                loadProfile()
            }
        }
    }

    /**
     * Launches in the view lifecycle scope, so it needs a created view, and the job is cancelled
     * if the view is destroyed first.
     */
    internal fun createAnonymousUser(userViewModel: UserViewModel) {
        // Create anonymous user in case we don't have one
        viewLifecycleOwner.lifecycleScope.launch {
            var deviceId =
                segmentHelper.segmentHelperInner.fetchAnonymousId()
            // Segment's anonymous id is used when present. When it is empty, a device-derived id
            // is generated and stored back as Segment's anonymous id, so later calls get that id
            // from Segment.
            if (deviceId.isEmpty()) {
                deviceId = DeviceIdHelper.getGenerateDeviceInformation(requireContext())
                segmentHelper.segmentHelperInner
                    .setSegmentAnonymousId(deviceId)
            }
            // If the generated id is also empty, no event is sent and no user is created.
            if (deviceId.isNotEmpty()) {
                userViewModel.setEvent(UserContract.Event.CreateAnonUser(deviceId))
            }
        }
    }

    private fun handleConfigStates() {
        // Reads current values rather than the emitted one, so the decision uses whatever both
        // flows hold now. A missing flow, or a value of another type, gives null and skips that
        // branch.
        val videoState = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.VideoIntroState
        }?.value as? ConfigContract.VideoIntroState
        val mainNavigationState = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.MainNavigationScreenState
        }?.value as? ConfigContract.MainNavigationScreenState
        if (videoState is ConfigContract.VideoIntroState.Complete) {
            handleVideoState(videoState)
        }
        if (mainNavigationState is ConfigContract.MainNavigationScreenState.Success) {
            startPreloading(mainNavigationState)
            handleNavStatesValues(mainNavigationState)
        }
    }

    private fun handleVideoState(state: ConfigContract.VideoIntroState.Complete) {
        if (state == ConfigContract.VideoIntroState.Complete) {
            if (configViewModel.navigationLoaded()) {
                updateInitAction()
            }
        } else {
            hideSplashLoadingVisibility()
        }
    }

    protected fun validateAnonymousToken() {
        // The three lambdas are, in order, the error, valid-token and created-user callbacks. A
        // valid stored token and a newly created anonymous user both lead to loadProfile.
        initTokenObserver(userViewModel, {
            // Token errors show the network error with code "UE002" (anonymous-user errors go
            // through CreateAnonUserCollector). Its action then sends the navigation view model to
            // the error screen.
            showNetworkError("UE002") {
                navigationViewModel.setEvent(
                    NavContract.Event.NavigateToErrorScreen(errorScreenId, it)
                )
            }
        }, {
            loadProfile()
        }, {
            loadProfile()
        })
        launchAtStart {
            // Each navigation effect is mapped to the matching NavController.navigate overload;
            // other effects are ignored by this collector.
            navigationViewModel.effect.collect {
                when (it) {
                    is NavContract.NavEffect.NavigateWithResult -> {
                        findNavController().navigate(it.destId, it.args)
                    }

                    is NavContract.NavEffect.Navigate -> {
                        findNavController().navigate(it.destination)
                    }

                    is NavContract.NavEffect.NavigateWithNavOptions -> {
                        findNavController().navigate(it.destId, it.args, it.navOptions)
                    }

                    else -> Unit
                }
            }
        }
    }

    internal fun loadProfile() {
        // Requests the profile only with valid stored credentials and only while the profile state
        // is Idle, so the several token callbacks ask for it at most once until that state leaves
        // Idle.
        if (userPreferences.credential.isValid()) {
            val profileState = configViewModel.stateFlows.firstOrNull {
                it.value is ConfigContract.ProfileState
            }?.value as? ConfigContract.ProfileState

            if (profileState is ConfigContract.ProfileState.Idle) {
                configViewModel.setEvent(ConfigContract.Event.GetProfile)
            }
        }
    }

    internal fun loadExperiments() {
        // The gates are requested only from Idle, so a second call does not refetch them, but the
        // experiments config below is requested on every call.
        val profileState = experimentalGatesViewModel.stateFlows.firstOrNull {
            it.value is ExperimentalGatesContract.ExperimentalGatesResultState
        }?.value as? ExperimentalGatesContract.ExperimentalGatesResultState

        if (profileState is ExperimentalGatesContract.ExperimentalGatesResultState.Idle) {
            experimentalGatesViewModel.setEvent(
                ExperimentalGatesContract.Event.GetExperimentalGates(
                    featureGateHelper.keys
                )
            )
        }
        loadExperimentsConfig()
    }

    private fun configurePreviewFeature() {
        // Flags missing from the returned map count as false.
        experimentsGateHelper.findValueForPreviewFlags().apply {
            previewTimeTracker.setFeatureEnabled(this["enablePreview"] ?: false)
            previewTimeTracker.setLearnabilityUiEnabled(this["showLearnability"] ?: false)
        }
    }

    private fun loadExperimentsConfig() {
        experimentalGatesViewModel.setEvent(
            ExperimentalGatesContract.Event.GetExperimentsConfig(
                experimentsGateHelper.experiments
            )
        )
        // On experiments-config Success, the experiments gate is set up (an absent key list
        // becomes empty), the preview flags are read from it and main navigation is requested;
        // this step links experiments to navigation.
        collectAtStart(experimentalGatesViewModel) { state: ExperimentalGatesContract.ExperimentsConfigResultState ->
            if (state is ExperimentalGatesContract.ExperimentsConfigResultState.Success) {
                experimentsGateHelper.setupExperimentsGate(state.data.keys ?: listOf())
                configurePreviewFeature()
                loadNavigation()
            }
        }
        launchAtStart {
            experimentalGatesViewModel.effect.collect {
                Log.e("BaseSplashScreenFragment", "error loading experimental")
            }
        }
    }

    internal fun loadNavigation() {
        // Navigation is requested from Idle, or again after an Error; any other state leaves it
        // alone.
        val configState = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.MainNavigationScreenState
        }?.value as? ConfigContract.MainNavigationScreenState

        val configError = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.MainNavigationScreenState
        }?.value as? ConfigContract.MainNavigationScreenState

        if (configState is ConfigContract.MainNavigationScreenState.Idle || configError is ConfigContract.MainNavigationScreenState.Error) {
            configViewModel.setEvent(ConfigContract.Event.GetMainNavigation)
        }
    }

    private fun startPreloading(mainNavigationState: ConfigContract.MainNavigationScreenState) {
        if (mainNavigationState is ConfigContract.MainNavigationScreenState.Success) {
            val navigationMenuList = mainNavigationState.data
            preloadPageContent(navigationMenuList)
        }
    }

    private fun preloadPageContent(navMenuList: UINavigationDto?) {
        // Keeps insertion order and holds each path once. Example: defaultUrlPath "/home" and
        // first-section items "/home" and "/movies", both accepted by shouldPreload, give
        // ["/home", "/promo/success", "/movies"], one page input each.
        val basePages = linkedSetOf<String>()
        val clientConfigState = configViewModel.stateFlows.firstOrNull {
            it.value is ConfigContract.ClientConfigScreenState
        }?.value as? ConfigContract.ClientConfigScreenState
        if (clientConfigState is ConfigContract.ClientConfigScreenState.Success &&
            clientConfigState.data.defaultUrlPath != null
        ) {
            basePages.add(clientConfigState.data.defaultUrlPath!!)
        }
        basePages.add("/promo/success")
        // Only the first section of each menu is scanned. Whether a path is preloaded depends on
        // NavigationHelpers.shouldPreload and the user's subscriber status.
        navMenuList?.list?.forEach { navMenu ->
            navMenu.sections?.firstOrNull()?.let { section ->
                section.items.forEach {
                    val urlPath = it.urlPath
                    if (urlPath != null && NavigationHelpers.shouldPreload(
                            urlPath,
                            userViewModel.isUserSubscriber()
                        )
                    ) {
                        if (!basePages.contains(urlPath)) {
                            basePages.add(urlPath)
                        }
                    }
                }
            }
        }
        preloadViewModel.setEvent(PreloadContract.Event.LoadPageScreen(basePages.map {
            TrackingSectionInput(urlPath = it)
        }))
    }

    private fun handleNavStatesValues(mainNavigationState: ConfigContract.MainNavigationScreenState) {
        if (mainNavigationState is ConfigContract.MainNavigationScreenState.Success) {
            val navigationMenuList = mainNavigationState.data
            // The menu reaches the subclass only once navigationLoaded() agrees, even when this
            // state is already Success.
            if (configViewModel.navigationLoaded()) {
                loadUrlPath(navigationMenuList)
            }
        }
    }
}
