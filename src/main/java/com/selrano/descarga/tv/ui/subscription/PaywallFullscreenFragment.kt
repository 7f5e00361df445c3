/*
 * A full-screen paywall that builds its header, plan cards, login button and background from the
 * SubscriptionDto passed to setupViews. A plan click stores the plan id on subscriptionViewModel,
 * sends tracking, and starts the entitlement check and purchase. Login, sign-up and welcome routes
 * go through the activity's nav_host_fragment controller with a fading transition. While the
 * progress bar is visible, plan and login clicks are ignored, so the bar also works as a busy
 * guard. Errors either replace the paywall with a full error screen or show one dialog, and the
 * main-screen contract methods return fixed answers.
 */
package com.selrano.descarga.tv.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.intoCardDynamicSize
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.extensions.setStyledTextPart
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentPaywallFullscreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.ui.errors.GenericErrorFragment
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog
import com.selrano.descarga.ui.views.base.BaseSubscriptionScreenFragment

/**
 * The full-screen paywall: the "/vixplus" tab (comes_from_menu) and the start of tv_nav_paywall.
 * It offers the plans of the plan picker and buys the chosen one.
 */
class PaywallFullscreenFragment :
    BaseSubscriptionScreenFragment<FragmentPaywallFullscreenBinding>(),
    MainScreenFragmentContract {

    /**
     * Read once on first use. A missing arguments bundle or key gives false, and the value only
     * decides what dismissing the error dialog does.
     */
    private val comesFromMenu by lazy { arguments?.getBoolean("comes_from_menu") ?: false }
    /**
     * An empty value (missing key included) makes back navigate up; any other value makes back
     * jump to the main screen.
     */
    private val closeOnBackPath: String by lazy {
        arguments?.getString("close_on_back_path").orEmpty()
    }

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaywallFullscreenBinding
        get() = FragmentPaywallFullscreenBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {
        super.prepareView(savedInstanceState)
        segmentHelper.userLandedOnPaywall()
    }

    override fun setupViews(subscriptionDto: SubscriptionDto, comesFromLoginOrSignUp: Boolean) {
        val planPickerDto = subscriptionDto.planPicker
        binding.paywallHeaderTextView.setColoredTextPart(planPickerDto.header)
        binding.paywallSubheaderTextView.setStyledTextPart(planPickerDto.subHeader)
        binding.paywallSubheaderTextView.goneViewWhen(planPickerDto.subHeader.isEmpty())
        // Each card click is dropped while the progress bar shows, so a second click cannot start
        // a second purchase.
        binding.paywallCtaCardListView.setup(planPickerDto.plans, true) { model ->
            if (!binding.progressBar.root.isVisible) {
                // The chosen plan is kept on the view model before the entitlement check runs, not
                // passed to it.
                subscriptionViewModel.selectedPlanId = model.planId
                segmentHelper.userClickedProductPlan(model)
                checkUserEntitlementAndStartSubscription()
            }
        }
        // Focus is requested after the cards are set up, so it lands on the highlighted card.
        restoreFocus()
        // Free users and users who just came from login or sign-up do not see the login button.
        binding.paywallLoginButton.goneViewWhen(userViewModel.isUserFree() || comesFromLoginOrSignUp)
        binding.paywallLoginButton.setOnClickListener {
            if (!binding.progressBar.root.isVisible) {
                segmentHelper.userClickedLogin()
                navigateToLogin()
            }
        }
        val backgroundImageUrl = subscriptionDto.images.ctvFillImage.link
        // A null or empty link leaves the layout's own background in place.
        if (!backgroundImageUrl.isNullOrEmpty()) {
            glideRequestManager.intoCardDynamicSize(backgroundImageUrl, binding.paywallBackgroundImageView)
        }
    }

    override fun showLoadingState(loading: Boolean) {
        // Nothing is changed while the app restarts. The change is posted to the UI thread, so
        // callers on other threads may use this method.
        if (!isAppRestarting) {
            activity?.runOnUiThread {
                runProtected {
                    binding.progressBar.root.isVisible = loading
                }
            }
        }
    }

    override fun navigateToLogin() {
        // The activity's navigation controller is used, not this fragment's, so the authentication
        // graph opens from the host; login_state "email" selects the login form.
        activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
            val arguments = Bundle().apply {
                putString("login_state", "email")
                putBoolean("comes_from_paywall", true)
            }
            navController.navigateFading(R.id.tv_nav_authentication, arguments)
        }
    }

    override fun navigateToSignUp(isPantaya: Boolean) {
        activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
            val arguments = Bundle().apply {
                // Same route as login, with login_state "registration" and the is_pantaya flag
                // added.
                putString("login_state", "registration")
                putBoolean("comes_from_paywall", true)
                putBoolean("is_pantaya", isPantaya)
            }
            navController.navigateFading(R.id.tv_nav_authentication, arguments)
        }
    }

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
            }
            navController.navigateFading(R.id.tv_nav_welcome, arguments)
        }
    }

    /**
     * With closePaywall true, the paywall is popped and a full-screen error (isDialog false) takes
     * its place. Otherwise a dialog is shown over the paywall.
     */
    override fun navigateToErrorScreen(networkErrorModel: NetworkErrorModel, closePaywall: Boolean) {
        if (closePaywall) {
            val navController = findNavController()
            navController.popBackStack()
            with(GenericErrorFragment) { navController.navigateToErrorScreen(networkErrorModel.copy(isDialog = false)) }
        } else {
            // errorShown lets only one error dialog appear while the flag stays set; the flag is
            // set right after the dialog is shown.
            if (subscriptionViewModel.errorShown) return
            GenericErrorFragmentDialog.newInstance(networkErrorModel) {
                // On dismissal, code "UE002" retries the token request. Any other code returns to
                // the landing page only when the paywall was opened from the menu, and otherwise
                // does nothing.
                if (networkErrorModel.codeValue == "UE002") {
                    userViewModel.setEvent(UserContract.Event.RetryGetToken)
                } else if (comesFromMenu) {
                    navigationViewModel.setEvent(NavContract.Event.NavigateToLandingPage)
                }
            }.show(childFragmentManager)
            subscriptionViewModel.errorShown = true
        }
    }

    override fun showCancelSubscriptionConfirmationDialog() {
        // Shown on parentFragmentManager, so the dialog's "CONTINUE_SUBSCRIPTION" result is
        // delivered on that same manager.
        CancelConfirmationDialog().show(parentFragmentManager, "CancelConfirmationDialog")
    }

    override fun onDeepLinkBackPressed() {
        // An empty closeOnBackPath pops back to the previous screen; a non-empty one routes to
        // main through action_paywall_to_main.
        if (closeOnBackPath.isEmpty()) {
            findNavController().navigateUp()
        } else {
            findNavController().safeNavigate(R.id.action_paywall_to_main)
        }
    }

    override fun observeTokenState() {
        // A token failure is reported as "UE002" through a navigation event to the generic error
        // screen and is tracked against the "/vixplus" path.
        onTokenError {
            showNetworkError("UE002") { networkErrorModel ->
                navigationViewModel.setEvent(
                    NavContract.Event.NavigateToErrorScreen(R.id.nav_generic_error_fragment, networkErrorModel)
                )
            }
            segmentHelper.trackTokenAuthError("/vixplus")
        }
    }

    override fun onDestroyView() {
        // The subscription provider is destroyed before the base class tears down the view.
        subscriptionViewModel.destroySubscriptionProvider()
        super.onDestroyView()
    }

    /**
     * The paywall counts as a single row: the menu may always open, and it is never a top, bottom
     * or hero position.
     */
    override fun getCurrentRowPosition() = 0
    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu) = true
    override fun performActionAfterBack() {}
    override fun isInTopRow() = false
    override fun isInBottomRow() = false
    override fun isHeroTarget() = false
    override fun restoreFocus() {
        binding.paywallCtaCardListView.requestFocusOnHighlighted()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}
}
