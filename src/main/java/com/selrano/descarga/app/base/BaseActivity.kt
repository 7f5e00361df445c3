package com.selrano.descarga.app.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.domain.utils.user.UserHelperDelegate
import com.selrano.descarga.helpers.segment.SegmentHelperInner
import com.selrano.descarga.presentation.interfaces.InputErrorDelegate
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import com.selrano.descarga.presentation.viewmodels.tools.ToolsViewModel
import com.selrano.descarga.presentation.viewmodels.tools.states.ToolsContract
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.videoplayer.previewfeature.PreviewTimeTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Base of the app's activities: inflates the binding, owns the view models the screens share,
 * and keeps the analytics and messaging identities (Segment traits, Braze id) in step with the
 * profile.
 */
@Suppress("TooManyFunctions")
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** Inflates the activity's binding. */
    abstract fun getBindLayout(): (LayoutInflater) -> VB

    /** Sets the activity's content up; the binding exists by then. */
    abstract fun prepareView(savedInstanceState: Bundle?)

    /** The intent that starts the app over. */
    abstract fun getMainActivityIntent(): Intent

    /** The analytics anonymous id and install id, once known. */
    abstract fun getIdLiveData(): LiveData<SegmentHelperInner.AnonIdAndInstallId>

    abstract fun brazeChangeUser(profileId: String?)

    /** Takes in the loaded profile (identities, country, client configuration). */
    abstract fun processProfileState(profileState: ConfigContract.ProfileState.Success, isUserAnonymous: Boolean)

    abstract fun fetchBrazeIdFromApi()

    abstract fun isBrazeEnabled(): Boolean

    abstract fun assignBrazeIdForSegment(brazeId: String)

    /** Goes back to the main screen when it is on the back stack below another screen. */
    abstract fun clearStack()

    lateinit var binding: VB
        private set

    private val activityConfigViewModel: ConfigViewModel by ViewModelLazy(
        ConfigViewModel::class,
        ConfigViewModelStore(this),
        ConfigViewModelFactory(this, null, null, getKoinScope())
    )
    private val activityDeepLinkViewModel: DeepLinkViewModel by ViewModelLazy(
        DeepLinkViewModel::class,
        BaseActivityViewModelStore(this),
        DeepLinkViewModelFactory(this, null, null, getKoinScope())
    )
    private val activityNavigationViewModel: NavigationViewModel by ViewModelLazy(
        NavigationViewModel::class,
        NavigationViewModelStore(this),
        NavigationViewModelFactory(this, null, null, getKoinScope())
    )
    private val activityPreloadViewModel: PreloadViewModel by ViewModelLazy(
        PreloadViewModel::class,
        PreloadViewModelStore(this),
        PreloadViewModelFactory(this, null, null, getKoinScope())
    )
    private val activityToolsViewModel: ToolsViewModel by ViewModelLazy(
        ToolsViewModel::class,
        ToolsViewModelStore(this),
        ToolsViewModelFactory(this, null, null, getKoinScope())
    )
    private val activityUserViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        UserViewModelStore(this),
        UserViewModelFactory(this, null, null, getKoinScope())
    )
    private val activityPlayerViewModel: VideoPlayerViewModel by ViewModelLazy(
        VideoPlayerViewModel::class,
        VideoPlayerViewModelStore(this),
        VideoPlayerViewModelFactory(this, null, null, getKoinScope())
    )
    private val vodViewModelDependencies: VodViewModelDependencies by inject()

    /** Built with its own factory and kept in the activity's store, shared with the screens. */
    private val activityVodViewModel: VodViewModel by lazy {
        ViewModelProvider(this, VodViewModel.Factory(vodViewModelDependencies))[VodViewModel::class.java]
    }

    private val activityEnvConfig: EnvironmentConfiguration by lazy(EnvironmentConfigurationProvider(this, null, null))
    protected val featureHelper: FeatureHelperDelegate by lazy(FeatureHelperDelegateProvider(this, null, null))
    protected val inputErrorDelegate: InputErrorDelegate by lazy(InputErrorDelegateProvider(this, null, null))
    protected val instrumentationService: IInstrumentationService by lazy(InstrumentationServiceProvider(this, null, null))
    protected val preferencesRepository: PreferencesRepository by lazy(PreferencesRepositoryProvider(this, null, null))
    protected val previewTimeTracker: PreviewTimeTracker by lazy(PreviewTimeTrackerProvider(this, null, null))
    protected val userHelper: UserHelperDelegate by lazy(UserHelperDelegateProvider(this, null, null))
    private val userPreferencesRepository: UserPreferencesRepository by inject()

    private var brazeStateObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBindLayout().invoke(layoutInflater)
        prepareView(savedInstanceState)
        if (savedInstanceState == null) openDeepLink(intent)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityConfigViewModel.stateFlows.firstOrNull {
                    it.value is ConfigContract.ProfileState
                }?.collect { ProfileStateCollector(this@BaseActivity).emit(it as ConfigContract.ProfileState) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openDeepLink(intent)
    }

    /**
     * The link the activity is opened with (a deep link, a silent push's) is kept as the path to
     * open, as a link saved before sign-in is, and the deep-link view model resolves it.
     */
    private fun openDeepLink(intent: Intent) {
        intent.data?.toString()?.let(activityDeepLinkViewModel::openLink)
    }

    fun getEnvConfig(): EnvironmentConfiguration = activityEnvConfig

    fun getUserViewModel(): UserViewModel = activityUserViewModel

    fun getConfigViewModel(): ConfigViewModel = activityConfigViewModel

    fun getVodViewModel(): VodViewModel = activityVodViewModel

    fun getNavigationViewModel(): NavigationViewModel = activityNavigationViewModel

    fun getToolsViewModel(): ToolsViewModel = activityToolsViewModel

    fun getPlayerViewModel(): VideoPlayerViewModel = activityPlayerViewModel

    /**
     * Follows the Braze id the tools view model fetches: a found id is stored and handed to
     * Segment. Observed once per activity.
     */
    protected fun observeBrazeStateChanges() {
        if (brazeStateObserved) return
        brazeStateObserved = true
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityToolsViewModel.stateFlows.firstOrNull { it.value is ToolsContract.BrazeIdState }?.collect { state ->
                    val brazeId = (state as? ToolsContract.BrazeIdState.Success)?.brazeId
                    if (!brazeId.isNullOrEmpty()) {
                        userPreferencesRepository.updateUserBrazeId(brazeId)
                        assignBrazeIdForSegment(brazeId)
                    }
                }
            }
        }
    }

    /** Hands Segment the stored Braze id, or fetches it when none is stored yet. */
    protected fun loadOrFetchBrazeId() {
        lifecycleScope.launch {
            val brazeId = userPreferencesRepository.userBrazeId.first()
            if (brazeId.isNullOrEmpty()) fetchBrazeIdFromApi() else assignBrazeIdForSegment(brazeId)
        }
    }

    /** Asks for the client configuration (required version, default page). */
    protected fun loadClientConfiguration() {
        activityConfigViewModel.setEvent(ConfigContract.Event.GetClientConfig)
    }

    /**
     * Opens the deep link a silent push carries (its data, or its `uri` extra) in this activity.
     */
    protected fun newIntentFromSilentPush(intent: Intent) {
        val link = intent.data ?: intent.getStringExtra(PUSH_URI)?.let(Uri::parse) ?: return
        val deepLinkIntent = getMainActivityIntent().apply {
            action = Intent.ACTION_VIEW
            data = link
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(deepLinkIntent)
    }

    companion object {
        const val USER_PROFILE = "user_profile"
        const val BRAZE_ID = "braze_id"
        private const val PUSH_URI = "uri"
    }
}
