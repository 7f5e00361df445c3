package com.selrano.descarga.app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.selrano.descarga.R
import com.selrano.descarga.app.NetworkErrorModelFactory
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.checkVideoRequiresRegistration
import com.selrano.descarga.extensions.checkVideoRequiresSubscription
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.interfaces.AmazonAdsDelegate
import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel
import com.selrano.descarga.presentation.viewmodels.liveplus.LivePlusViewModel
import com.selrano.descarga.presentation.viewmodels.ui_config.UiConfigViewModel
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.ui.views.errors.GenericErrorDecorator
import com.selrano.descarga.videoplayer.previewfeature.PreviewTimeTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base of the app's screens: inflates the screen's binding, shares the activity's view models,
 * and gives the screens the common error, navigation, permission and analytics steps.
 */
@Suppress("TooManyFunctions")
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** Inflates the screen's binding (inflater, parent, attach to parent). */
    abstract val bindLayout: ((LayoutInflater, ViewGroup?, Boolean) -> VB)?

    /** Names the screen in logs and crash reports; null for none. */
    open val fragmentFingerprint: FragmentFingerprint?
        get() = null

    /** The orientation the activity is locked to while the screen shows; null leaves it. */
    open val lockType: OrientationConfig?
        get() = null

    private var _binding: VB? = null

    /** The screen's binding, between onCreateView and onDestroyView. */
    val binding: VB
        get() = checkNotNull(_binding) { "Binding used outside of the view's lifetime" }

    val configViewModel: ConfigViewModel by ViewModelLazy(
        ConfigViewModel::class,
        ViewModelStoreProvider(FragmentActivityProvider(this)),
        ConfigViewModelFactoryProvider(FragmentActivityProvider(this), null, null, getKoinScope())
    )
    val livePlusViewModel: LivePlusViewModel by ViewModelLazy(
        LivePlusViewModel::class,
        ViewModelStoreProvider(FragmentActivityProvider(this)),
        LivePlusViewModelFactoryProvider(FragmentActivityProvider(this), null, null, getKoinScope())
    )
    val uiConfigViewModel: UiConfigViewModel by ViewModelLazy(
        UiConfigViewModel::class,
        ViewModelStoreProvider(FragmentActivityProvider(this)),
        UiConfigViewModelFactoryProvider(FragmentActivityProvider(this), null, null, getKoinScope())
    )
    val userViewModel: UserViewModel by sharedViewModel()
    val deepLinkViewModel: DeepLinkViewModel by sharedViewModel()

    val envConfig: EnvironmentConfiguration by lazy(EnvironmentConfigurationProvider(this, null, null))
    val featureGateHelper: FeatureHelperDelegate by lazy(FeatureHelperDelegateProvider(this, null, null))
    val previewTimeTracker: PreviewTimeTracker by lazy(PreviewTimeTrackerProvider(this, null, null))
    protected val preferencesRepository: PreferencesRepository by lazy(PreferencesRepositoryProvider(this, null, null))
    val segmentHelper: SegmentHelper by inject()
    private val amazonAdsDelegate: AmazonAdsDelegate by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindLayout?.invoke(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView(savedInstanceState)
        observeTokenState()
    }

    override fun onResume() {
        super.onResume()
        lockType?.let { activity?.requestedOrientation = it.screenOrientation }
        fragmentFingerprint?.let { Timber.d("Screen shown: $it") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Sets the screen up once its view exists. */
    open fun prepareView(savedInstanceState: Bundle?) {}

    /** Reacts to token errors; screens that handle them override this with [onTokenError]. */
    open fun observeTokenState() {}

    /** Runs [onRefreshError] when the token cannot be refreshed; restarts when a restart is due. */
    fun onTokenError(onRefreshError: () -> Unit) {
        launchAtStart {
            userViewModel.effect.collect(TokenErrorCollector(onRefreshError, this@BaseFragment))
        }
    }

    /**
     * Starts the app over from the launcher activity, on a new task. With
     * [showCheckEmailSnackbar] the main screen reminds the user to check the email.
     */
    fun restartApp(showCheckEmailSnackbar: Boolean? = false) {
        val activity = activity ?: return
        val intent = (activity as? BaseActivity<*>)?.getMainActivityIntent()
            ?: Intent(activity, activity.javaClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(SHOW_CHECK_EMAIL_SNACKBAR, showCheckEmailSnackbar == true)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Shows the error for [errorCode] (or [analyticId], or the plain [errorMessage]): to
     * [callback] when given; else to [navControllerDelegate], then the error screen on its
     * controller (or this screen's); else the error screen on [navigateToLoginCallback]'s
     * controller; else a snackbar with the message.
     */
    fun showNetworkError(
        errorCode: String? = null,
        analyticId: String? = null,
        errorMessage: String? = null,
        navControllerDelegate: NavControllerDelegate? = null,
        navigateToLoginCallback: NavControllerDelegate? = null,
        callback: ((NetworkErrorModel) -> Unit)? = null
    ) {
        val message = errorCode ?: analyticId ?: errorMessage
        val model = NetworkErrorModelFactory.make(resources, message) ?: return
        when {
            callback != null -> callback(model)
            navControllerDelegate != null -> {
                navControllerDelegate.showNetworkError(model)
                (navControllerDelegate.getNavController() ?: findNavController())
                    .safeNavigate(R.id.nav_generic_error_fragment, GenericErrorDecorator.putArguments(model))
            }
            navigateToLoginCallback != null -> navigateToLoginCallback.getNavController()
                ?.safeNavigate(R.id.nav_generic_error_fragment, GenericErrorDecorator.putArguments(model))
            else -> showSnackbar(model.message ?: message.orEmpty(), true)
        }
    }

    /** A short message at the bottom of the screen. */
    fun showSnackbar(message: String, isError: Boolean) {
        val root = view ?: return
        Snackbar.make(root, message, if (isError) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
    }

    /** A short message over the app. */
    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** Runs [block] only while the screen has its view, so late callbacks do not touch a gone binding. */
    fun runProtected(block: () -> Unit) {
        if (_binding != null && isAdded) block()
    }

    fun isUserSubscriber(): Boolean = userViewModel.isUserSubscriber()

    fun isUserAnonymous(): Boolean = userViewModel.isUserAnonymous()

    fun isUserFree(): Boolean = userViewModel.isUserFree()

    /** The backend's multiple-profiles gate, or the developer settings' switch. */
    fun isMultipleProfilesEnabled(): Boolean = featureGateHelper.isMultipleProfilesEnabled() ||
        com.selrano.descarga.data.local.preferences.MenuPreferences.instance.isMultipleProfilesEnabled

    /**
     * Keeps the path the app opens after sign-in; a pending path is kept unless [overwrite].
     */
    fun savePostAuthenticationDeepLinkPath(path: String, overwrite: Boolean = false) {
        lifecycleScope.launch {
            if (overwrite || preferencesRepository.postAuthenticationDeepLinkPath.first().isEmpty()) {
                preferencesRepository.savePostAuthenticationDeepLinkPath(path)
            }
        }
    }

    fun clearPostAuthenticationDeepLinkPath() {
        lifecycleScope.launch { preferencesRepository.savePostAuthenticationDeepLinkPath("") }
    }

    /**
     * Opens the plan picker, optionally leaving this screen first. The plan picker is a graph of
     * the activity's root graph, so a tab screen reaches it through the activity's controller.
     */
    open fun navigateToPlanPicker(
        shouldPop: Boolean = false,
        comesFromDeepLink: Boolean = false,
        closeOnBackPath: String = "",
        shouldIncludeDestination: Boolean = false
    ) {
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        if (shouldPop) navController.navigateUp()
        navController.safeNavigate(
            R.id.tv_nav_plan_picker,
            bundleOf(
                "show_return_button" to true,
                "comes_from_deep_link" to comesFromDeepLink,
                "close_on_back_path" to closeOnBackPath,
                "should_include_destination" to shouldIncludeDestination
            )
        )
    }

    /** Opens the registration wall. */
    fun navigateToRegWall(comesFromBlockedVideo: Boolean = false) {
        findNavController().safeNavigate(
            R.id.tv_nav_registration_wall,
            bundleOf(COMES_FROM_BLOCKED_VIDEO to comesFromBlockedVideo)
        )
    }

    /** Opens the paywall. */
    fun navigateToPaywall(comesFromBlockedVideo: Boolean = false) {
        findNavController().safeNavigate(
            R.id.tv_nav_paywall,
            bundleOf(COMES_FROM_BLOCKED_VIDEO to comesFromBlockedVideo)
        )
    }

    /** The paywall offered when playing content that needs a subscription. */
    fun showNewPaywallDialog() {
        navigateToPaywall(comesFromBlockedVideo = true)
    }

    /**
     * Whether a video may play. A blocked one that needs a registration (and the user is
     * anonymous) keeps [deepLink] for after sign-in and opens the registration wall; one that
     * needs a subscription (and the user is no subscriber) keeps it and shows the paywall
     * ([onShowPaywall] when given); any other block shows its error. Without [shouldOpenPlayer]
     * it only answers and the caller acts. A blocked [isTrailer] preview (played inline) shows no
     * error screen.
     */
    @Suppress("LongParameterList")
    fun checkVideoPermissions(
        isBlocked: Boolean?,
        reason: String?,
        deepLink: String,
        shouldOpenPlayer: Boolean = true,
        isTrailer: Boolean = false,
        onShowPaywall: (() -> Unit)? = null
    ): Boolean {
        if (isBlocked != true) return true
        when {
            checkVideoRequiresRegistration(isBlocked, reason) -> {
                if (!isUserAnonymous()) return true
                savePostAuthenticationDeepLinkPath(deepLink, true)
                if (shouldOpenPlayer) navigateToRegWall(comesFromBlockedVideo = true)
            }
            checkVideoRequiresSubscription(isBlocked, reason) -> {
                if (isUserSubscriber()) return true
                savePostAuthenticationDeepLinkPath(deepLink, true)
                if (shouldOpenPlayer) onShowPaywall?.invoke() ?: showNewPaywallDialog()
            }
            else -> if (shouldOpenPlayer && !isTrailer) showNetworkError(errorCode = BLOCKED_CODE)
        }
        return false
    }

    /** Whether the content is blocked for this user (a registration or subscription it lacks, or any other block). */
    fun isVideoContentBlocked(isBlocked: Boolean?, reason: String?): Boolean = when {
        isBlocked != true -> false
        checkVideoRequiresRegistration(isBlocked, reason) -> isUserAnonymous()
        checkVideoRequiresSubscription(isBlocked, reason) -> !isUserSubscriber()
        else -> true
    }

    /** Whether the content is blocked where the user is (or by its dates): any block other than registration or subscription. */
    fun checkVideoGeoBlock(isGeoBlocked: Boolean?, reason: String?): Boolean =
        isGeoBlocked == true &&
            !checkVideoRequiresRegistration(isGeoBlocked, reason) &&
            !checkVideoRequiresSubscription(isGeoBlocked, reason)

    /** Asks the ad service for bids for the video about to play. */
    fun requestAdsBids(videoItem: VideoItem?) {
        videoItem ?: return
        amazonAdsDelegate.performAmazonApsRequest(
            requireContext().applicationContext,
            videoItem,
            lifecycleScope,
            envConfig.requestCountry
        )
    }

    /**
     * Logs a failed subscription step with the screen it happened on and, when known, the
     * products the store offers and the one chosen.
     */
    fun recordSubscriptionError(
        errorMessage: String?,
        productsAvailable: List<String>? = null,
        productId: String? = null
    ) {
        Timber.e("Subscription error on $fragmentFingerprint: $errorMessage (store: $productsAvailable, chosen: $productId)")
    }

    /** Logs an error shown to the user with the screen it happened on. */
    fun recordErrorEvent(message: String?) {
        Timber.e("Error shown on $fragmentFingerprint: $message")
    }

    /**
     * Waits, checking every [checkPeriod] ms for at most [maxDelay] ms, until [condition] holds;
     * gives whether it held.
     */
    suspend fun waitForCondition(maxDelay: Long, checkPeriod: Long, condition: () -> Boolean): Boolean {
        withTimeoutOrNull(maxDelay) {
            while (!condition()) delay(checkPeriod)
        }
        return condition()
    }

    companion object {
        const val SHOW_CHECK_EMAIL_SNACKBAR = "show_check_email_snackbar"
        const val COMES_FROM_BLOCKED_VIDEO = "comes_from_blocked_video"
        private const val BLOCKED_CODE = "451"
    }
}
