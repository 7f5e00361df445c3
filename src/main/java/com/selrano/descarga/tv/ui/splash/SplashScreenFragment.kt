/*
 * Runs the TV splash screen: it reads launch flags from the activity intent, plays a landscape
 * intro video, and reports the video's PREPARED and COMPLETED states to configViewModel as events.
 * prepareView must read the intent flags before prepareVideoIntro, because the auth overlay and
 * its text depend on them. The updateInitAction hook reads the navigation state from
 * configViewModel. It then either shows the update dialog or navigates to the main screen,
 * forwarding the check-email snackbar flag. onDestroyView releases the dialog reference and the
 * video.
 */
package com.selrano.descarga.tv.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.getNavigationData
import com.selrano.descarga.domain.dtos.UiNavigationMenuType
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.NavigationHelpers
import com.selrano.descarga.helpers.getPrefetchingUrls
import com.selrano.descarga.helpers.SplashVideoHelper
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentSplashBinding
import com.selrano.descarga.tv.ui.update.AppUpdateDialog
import com.selrano.descarga.ui.views.base.BaseSplashScreenFragment
import com.selrano.descarga.videoplayer.extensions.show

class SplashScreenFragment :
    BaseSplashScreenFragment<FragmentSplashBinding>() {
    /**
     * Created in prepareView and set to null in onDestroyView; updateInitAction shows it only
     * while it is non-null.
     */
    private var appUpdateDialog: AppUpdateDialog? = null
    /**
     * These four flags come from activity intent extras and fall back to false when the activity
     * or intent is null.
     */
    private var isFromAuth = false
    private var isVixPlus = false
    private var isFromLogOut = false
    private var showCheckEmailSnackbar = false
    private val splashVideoHelper = SplashVideoHelper()

    override val lockType get() = OrientationConfig.LANDSCAPE

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding get() =
        FragmentSplashBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {
        isFromAuth = activity?.intent?.getBooleanExtra("is_from_auth", false) ?: false
        isVixPlus = activity?.intent?.getBooleanExtra("is_vix_plus", false) ?: false
        isFromLogOut = activity?.intent?.getBooleanExtra("is_from_log_out", false) ?: false
        showCheckEmailSnackbar =
            activity?.intent?.getBooleanExtra("show_check_email_snackbar", false) ?: false
        binding.splashTransitionLoading.splashText.hideView()

        // onDestroyView nulls the dialog, so a recreated view gets a fresh instance here.
        if (appUpdateDialog == null) {
            appUpdateDialog = AppUpdateDialog()
        }
        // The anonymous user is created (when the stored credential is not valid) by the token
        // observer's AuthCredentialsCollector.
        validateAnonymousToken()
        prepareVideoIntro()
    }

    override fun setUpCasting() = Unit

    override val errorFragmentNavigationId: Int get() {
        return R.id.nav_generic_error_fragment
    }

    override fun observeTokenState() {
        // On a token error, shows a network error with code UE002; its callback sends the
        // navigation event to the generic error screen and tracks the auth error under "/canales".
        onTokenError {
            showNetworkError(
                errorCode = "UE002"
            ) { genericErrorModel ->
                navigationViewModel.setEvent(
                    NavContract.Event.NavigateToErrorScreen(
                        destinationId = R.id.nav_generic_error_fragment,
                        errorModel = genericErrorModel
                    )
                )
                segmentHelper.trackTokenAuthError("/canales")
            }
        }
    }

    override val errorScreenId: Int get() {
        return R.id.nav_generic_error_fragment
    }

    private fun prepareVideoIntro() {
        // The listener is set before playIntroVideo is called, and any state other than PREPARED
        // or COMPLETED is ignored.
        splashVideoHelper.setVideoStateListener { state ->
            when (state) {
                SplashVideoHelper.IntroVideoState.PREPARED -> {
                    // Once the video is ready, the transition loading overlay is hidden so the
                    // video is visible.
                    binding.splashTransitionLoading.root.hideView()
                    configViewModel.setEvent(ConfigContract.Event.VideoIntroPrepared)
                }

                SplashVideoHelper.IntroVideoState.COMPLETED -> {
                    configViewModel.setEvent(ConfigContract.Event.VideoIntroCompleted)
                }

                else -> Unit
            }
        }
        // Example: when launched from auth by a subscriber and not from logout, the overlay shows
        // with the SVOD "preparing experience" text; coming from logout hides that text.
        if (isFromAuth) {
            binding.splashAuthScreen.root.show()
            binding.splashAuthScreen.splashText.goneViewWhen(isFromLogOut)
            if (userViewModel.isUserSubscriber() || isVixPlus) {
                binding.splashAuthScreen.splashText.text =
                    getString(R.string.preparing_experience_svod)
            }
        }
        splashVideoHelper.playIntroVideo(
            videoView = binding.videoAppIntroTv,
            resourceId = R.raw.vix_intro_landscape,
            parentId = R.id.video_view_parent,
            guidelineId = R.id.player_horizontal_guideline,
            isFromAuth = isFromAuth
        )
    }

    /**
     * Only the first prefetching URL of the CTV sticky menu is used. A null DTO or an empty list
     * does nothing. The page loads only when that URL equals the on-demand path for the current
     * subscription state, and "/canales" or any other path does nothing.
     */
    override fun loadUrlPath(navMenuList: UINavigationDto?) {
        navMenuList
            .getPrefetchingUrls(UiNavigationMenuType.CTV_APP_STICKY)
            .firstOrNull()?.let { urlPath ->
                when (urlPath) {
                    NavigationHelpers.getOnDemandPath(isUserSubscriber()) -> vodViewModel.setEvent(
                        HomeContract.Event.LoadPageScreen(
                            trackingSectionInput = TrackingSectionInput(urlPath)
                        )
                    )

                    "/canales" -> Unit
                }
            }
    }

    override fun updateInitAction() {
        // Only the first value of the navigation data pair is used.
        val (navMenuList, _) = configViewModel.getNavigationState()
            .getNavigationData(UiNavigationMenuType.CTV_APP_STICKY)
        // requireUpdate is nullable, so both null and false skip the dialog, and the dialog takes
        // priority over navigation. With an empty menu list, the fragment stays on the splash
        // screen.
        if (requireUpdate == true && appUpdateDialog != null) {
            showUpdateDialog()
        } else {
            if (navMenuList.isNotEmpty()) {
                // Passes the snackbar flag read from the intent on to the main screen.
                val bundle = Bundle().apply {
                    putBoolean("show_check_email_snackbar", showCheckEmailSnackbar)
                }
                findNavController().safeNavigate(
                    id = R.id.action_splashScreen_to_mainScreen,
                    bundle = bundle
                )
            }
        }
    }

    override fun observeNavigationVM() {
        // Collects only the first state flow whose current value is a NavigateEvent, handling it
        // with NavigateCollector; if no flow matches, nothing is collected.
        launchAtStart {
            navigationViewModel.stateFlows
                .firstOrNull { it.value is NavContract.NavigateEvent }
                ?.collect(NavigateCollector(this@SplashScreenFragment))
        }
    }

    private fun showUpdateDialog() {
        // The dialog is shown with an empty tag on the child fragment manager.
        appUpdateDialog?.show(childFragmentManager, "")
    }

    override val fragmentFingerprint: FragmentFingerprint get() {
        return FragmentFingerprint("SplashScreenFragment")
    }

    /**
     * Stops playback and destroys the video helper through the binding before the base class
     * finishes its teardown.
     */
    override fun onDestroyView() {
        appUpdateDialog = null
        binding.videoAppIntroTv.stopPlayback()
        splashVideoHelper.destroyIntroVideo()
        super.onDestroyView()
    }

    /**
     * Hides the same transition loading overlay that the PREPARED video state hides.
     */
    override fun hideSplashLoadingVisibility() {
        runProtected {
            binding.splashTransitionLoading.root.hideView()
        }
    }
}
