/*
 * Shows a TV paywall where the user picks a subscription plan, with the screen content coming from
 * a SubscriptionDto that the base class passes to setupViews. A plan card click stores the plan id
 * on subscriptionViewModel and then calls checkUserEntitlementAndStartSubscription. The visible
 * progress bar serves as the shared busy flag, so every click handler and the dialog callback do
 * nothing while it shows. Navigation arguments are read lazily and decide whether the return
 * button shows, where a deep-link back press leads, and whether the welcome screen shows the
 * check-email snackbar. Error dialogs appear at most once, tracked by errorShown on the view
 * model.
 */
package com.selrano.descarga.tv.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.subscription.PlanPickerPlanDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.extensions.intoCardDynamicSize
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.extensions.setStyledTextPart
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentPlanPickerScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.ui.auth.SubscribeIzziDialog
import com.selrano.descarga.tv.ui.errors.GenericErrorFragment
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog
import com.selrano.descarga.ui.views.base.BaseSubscriptionScreenFragment

/**
 * Acts as the main screen contract for the menu host and as the listener handed to the subscribe
 * dialog.
 */
class PlanPickerScreenFragment :
    BaseSubscriptionScreenFragment<FragmentPlanPickerScreenBinding>(),
    MainScreenFragmentContract,
    SubscribeIzziDialog.SubscriptionListener {

    companion object {
        const val TAG = "PlanPickerScreen"
    }

    /**
     * Each lazy property below reads this delegate on first access, so none of them may be touched
     * before the fragment has its arguments.
     */
    private val fragmentArgs: PlanPickerScreenFragmentArgs by navArgs()
    private val comesFromMenu by lazy { fragmentArgs.comesFromMenu }
    private val showReturnButton by lazy { fragmentArgs.showReturnButton }
    private val closeOnBackPath: String by lazy { fragmentArgs.closeOnBackPath }
    private val showCheckEmailSnackbar by lazy { fragmentArgs.showCheckEmailSnackbar }

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanPickerScreenBinding
        get() = FragmentPlanPickerScreenBinding::inflate

    /**
     * Records the paywall landing, then opens the subscribe dialog only when the device resolver
     * flags the device type and the user did not just come from signup or login.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        super.prepareView(savedInstanceState)
        segmentHelper.userLandedOnPaywall()
        if (!subscriptionViewModel.comesFromSignupOrLogin && envConfig.deviceResolver.isIzziSTB) {
            showSubscribeIzziDialog()
        }
    }

    /**
     * If the fragment has lost its context, this returns after the plan buttons are built. The
     * benefits list, the login button visibility and the background image are then left as they
     * were.
     */
    override fun setupViews(subscriptionDto: SubscriptionDto, comesFromLoginOrSignUp: Boolean) {
        val planPickerDto = subscriptionDto.planPicker
        binding.planPickerHeaderTextView.setColoredTextPart(planPickerDto.header)
        // The not-now button is hidden whenever the showReturnButton argument is false.
        binding.planPickerNotNowButton.goneViewWhen(!showReturnButton)
        binding.planPickerSubheaderTextView.setStyledTextPart(planPickerDto.subHeader)
        // The subheader view is hidden when its text is empty, so it leaves no blank gap.
        binding.planPickerSubheaderTextView.goneViewWhen(planPickerDto.subHeader.isEmpty())
        binding.textviewDisclaimer.text = planPickerDto.disclaimer
        setupButtons(planPickerDto.plans)
        val context = context ?: return
        binding.benefitsListView.adapter = BenefitsListAdapter(context, planPickerDto.valuePropositions)
        // Login is offered only to users who are not free and who did not just log in or sign up.
        binding.planPickerLoginButton.goneViewWhen(userViewModel.isUserFree() || comesFromLoginOrSignUp)
        val backgroundImageUrl = subscriptionDto.images.ctvFillImage.link
        // Glide is called only for a non-null, non-empty link, so the background view keeps its
        // layout default otherwise.
        if (!backgroundImageUrl.isNullOrEmpty()) {
            glideRequestManager
                .intoCardDynamicSize(backgroundImageUrl, binding.planPickerBackgroundImageView)
        }
    }

    /**
     * The result listener and the subscription provider are released before the superclass tears
     * down the view.
     */
    override fun onDestroyView() {
        parentFragmentManager.clearFragmentResultListener("CONTINUE_SUBSCRIPTION")
        subscriptionViewModel.destroySubscriptionProvider()
        super.onDestroyView()
    }

    /**
     * Opens the authentication graph in registration state, flagged as coming from the paywall.
     */
    override fun navigateToSignUp(isPantaya: Boolean) {
        activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
            val arguments = Bundle().apply {
                putString("login_state", "registration")
                putBoolean("comes_from_paywall", true)
                putBoolean("is_pantaya", isPantaya)
            }
            navController.navigateFading(R.id.tv_nav_authentication, arguments)
        }
    }

    /**
     * Same graph as sign-up, but opened in the email login state and without the is_pantaya flag.
     */
    override fun navigateToLogin() {
        activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
            val arguments = Bundle().apply {
                putString("login_state", "email")
                putBoolean("comes_from_paywall", true)
            }
            navController.navigateFading(R.id.tv_nav_authentication, arguments)
        }
    }

    /**
     * Passes the showCheckEmailSnackbar navigation argument through to the welcome graph.
     */
    override fun navigateToWelcome(
        email: String,
        comesFromPaywall: Boolean,
        showMarketingCheckbox: Boolean,
        isPantaya: Boolean
    ) {
        activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
            val arguments = Bundle().apply {
                putString("email", email)
                putBoolean("comes_from_paywall", comesFromPaywall)
                putBoolean("show_marketing_checkbox", showMarketingCheckbox)
                putBoolean("is_pantaya", isPantaya)
                putBoolean("show_check_email_snackbar", showCheckEmailSnackbar)
            }
            navController.navigateFading(R.id.tv_nav_welcome, arguments)
        }
    }

    /**
     * With closePaywall the paywall is popped first, so the full-screen error takes its place on
     * the back stack. Without it, errorShown limits this to one dialog. The dialog callback
     * retries the token for code UE002; for other codes it goes to the landing page only when the
     * screen was opened from the menu.
     */
    override fun navigateToErrorScreen(networkErrorModel: NetworkErrorModel, closePaywall: Boolean) {
        if (closePaywall) {
            // Leave the paywall and show the error as a full screen instead of a dialog
            val navController = findNavController()
            navController.popBackStack()
            with(GenericErrorFragment) { navController.navigateToErrorScreen(networkErrorModel.copy(isDialog = false)) }
        } else {
            if (subscriptionViewModel.errorShown) return
            GenericErrorFragmentDialog.newInstance(networkErrorModel) {
                if (networkErrorModel.codeValue == "UE002") {
                    userViewModel.setEvent(UserContract.Event.RetryGetToken)
                } else if (comesFromMenu) {
                    navigationViewModel.setEvent(NavContract.Event.NavigateToLandingPage)
                }
            }.show(childFragmentManager)
            subscriptionViewModel.errorShown = true
        }
    }

    /**
     * The visibility change is posted to the UI thread and wrapped in runProtected. It is skipped
     * entirely while the app restarts.
     */
    override fun showLoadingState(loading: Boolean) {
        if (!isAppRestarting) {
            activity?.runOnUiThread {
                runProtected {
                    binding.progressBar.root.isVisible = loading
                }
            }
        }
    }

    /**
     * Taps are ignored while loading, so a subscription that is already running is not started
     * twice.
     */
    override fun subscribeIzzi() {
        if (binding.progressBar.root.isVisible) return
        checkUserEntitlementAndStartSubscription()
    }

    /**
     * On a token error this reports a UE002 network error through the navigation view model and
     * tracks it under the "/vixplus" path.
     */
    override fun observeTokenState() {
        onTokenError {
            showNetworkError("UE002") { networkErrorModel ->
                navigationViewModel.setEvent(
                    NavContract.Event.NavigateToErrorScreen(R.id.nav_generic_error_fragment, networkErrorModel)
                )
            }
            segmentHelper.trackTokenAuthError("/vixplus")
        }
    }

    /**
     * The paywall answers the menu host with fixed values: row 0, menu always allowed, never in
     * the top or bottom row, and never a hero target.
     */
    override fun getCurrentRowPosition() = 0
    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu) = true
    override fun performActionAfterBack() {}
    override fun isInTopRow() = false
    override fun isInBottomRow() = false
    /**
     * Puts focus back on the highlighted plan card, for example after a dialog or the menu closes.
     */
    override fun restoreFocus() {
        binding.planPickerCtaCardListView.requestFocusOnHighlighted()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}
    override fun isHeroTarget() = false
    override fun goToLogin() {
        navigateToLogin()
    }

    override fun showCancelSubscriptionConfirmationDialog() {
        CancelConfirmationDialog().show(parentFragmentManager, "CancelConfirmationDialog")
    }

    /**
     * Example: with the path "/suscripcion", the paywall reopens with "/ondemand" as its path. The
     * next back press then hits the else branch and goes to main.
     */
    override fun onDeepLinkBackPressed() {
        when {
            closeOnBackPath.isEmpty() -> {
                findNavController().navigateUp()
            }
            closeOnBackPath == "/suscripcion" -> {
                findNavController().navigate(
                    R.id.tv_nav_paywall,
                    Bundle().apply {
                        putBoolean("comes_from_deep_link", true)
                        putString("close_on_back_path", "/ondemand")
                    }
                )
            }
            else -> {
                findNavController().safeNavigate(R.id.action_paywall_to_main)
            }
        }
    }

    /**
     * Badge text is blanked on every plan before display. Focus is restored right after setup, so
     * the highlighted card gets focus when the screen first appears.
     */
    fun setupButtons(plans: List<PlanPickerPlanDto>) {
        binding.planPickerCtaCardListView.setup(
            plans.map { it.copy(badgeText = "") },
            true
        ) { model ->
            if (!binding.progressBar.root.isVisible) {
                subscriptionViewModel.selectedPlanId = model.planId
                segmentHelper.userClickedProductPlan(model)
                checkUserEntitlementAndStartSubscription()
            }
        }
        restoreFocus()
        binding.planPickerLoginButton.setOnClickListener {
            if (!binding.progressBar.root.isVisible) {
                segmentHelper.userClickedLogin()
                navigateToLogin()
            }
        }
        // Goes through the activity's back dispatcher, so not-now acts exactly like the remote's
        // back key.
        binding.planPickerNotNowButton.setOnClickListener {
            if (!binding.progressBar.root.isVisible) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Passes this fragment as the listener, so the dialog's confirm action ends up in
     * subscribeIzzi.
     */
    private fun showSubscribeIzziDialog() {
        SubscribeIzziDialog(this).show(parentFragmentManager, "SubscribeIzziDialog")
    }
}
