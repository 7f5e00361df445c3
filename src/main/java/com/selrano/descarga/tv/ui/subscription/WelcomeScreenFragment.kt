/*
 * A welcome screen that requests the "/account-success" page through a fragment-scoped
 * VodViewModel and renders the first successAccountNode found in its carousels. The loading
 * indicator shows until initUi runs or an error effect arrives. The copy depends on whether a
 * purchase came first, either from the paywall or a carrier. Continue and back both end in
 * finishWelcome, which tracks any marketing opt-in and restarts the app. Subscribe opens the plan
 * picker with sign-up arguments.
 */
package com.selrano.descarga.tv.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.AccountSuccessNodeDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentWelcomeScreenBinding
import org.koin.android.ext.android.inject

/**
 * The welcome after a sign-up or a purchase (graph tv_nav_welcome): the account-success page of
 * the dynamic UI, its subscriber copy after a purchase (paywall or carrier) and its free copy with
 * the subscribe offer otherwise. Continuing (or back) starts the app again.
 */
class WelcomeScreenFragment : BaseLandscapeFragment<FragmentWelcomeScreenBinding>() {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("WelcomeScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeScreenBinding
        get() = FragmentWelcomeScreenBinding::inflate

    private val glideRequestManager: RequestManager by inject()
    private val vodViewModelInjector: VodViewModelDependencies by inject()
    /**
     * The model is created on first access, scoped to this fragment, from the factory built with
     * the injected dependencies.
     */
    private val vodViewModel: VodViewModel by lazy {
        ViewModelProvider(this, VodViewModel.Factory(vodViewModelInjector))[VodViewModel::class.java]
    }

    /**
     * Each of these getters reads the arguments again on every access. A missing bundle or key
     * gives "" or false.
     */
    private val email get() = arguments?.getString("email").orEmpty()
    private val comesFromPaywall get() = arguments?.getBoolean("comes_from_paywall") == true
    private val comesFromCarrierSub get() = arguments?.getBoolean("comes_from_carrier_sub") == true
    private val showMarketingCheckbox get() = arguments?.getBoolean("show_marketing_checkbox") == true
    private val isPantaya get() = arguments?.getBoolean("is_pantaya") == true
    private val showCheckEmailSnackbar get() = arguments?.getBoolean("show_check_email_snackbar") == true

    override fun prepareView(savedInstanceState: Bundle?) {
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.welcomeEmail.text = email
        binding.welcomeEmail.goneViewWhen(email.isEmpty())
        binding.welcomeMarketingCheckbox.goneViewWhen(!showMarketingCheckbox)
        binding.welcomeContinueButton.setOnClickListener { finishWelcome() }
        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment. Back behaves the same as continue.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWelcome()
            }
        })
        // In a Success state, the carousels are scanned in order and the first edge with a
        // successAccountNode is rendered. If no edge has one, nothing is rendered.
        collectAtStart(vodViewModel) { state: HomeContract.InitialScreenState ->
            if (state is HomeContract.InitialScreenState.Success) {
                state.data.carousels.orEmpty()
                    .firstNotNullOfOrNull { module -> module.node?.contents?.edges?.firstNotNullOfOrNull { it.successAccountNode } }
                    ?.let { initUi(it) }
            }
        }
        launchAtStart {
            // Any effect hides the indicator and shows a network error, using the effect's message
            // as the error code.
            vodViewModel.effect.collect {
                binding.loadingIndicator.visibility = View.GONE
                showNetworkError(errorCode = it.message)
            }
        }
        // The page request is sent last, after both collectors are registered.
        vodViewModel.setEvent(HomeContract.Event.LoadPageScreen(TrackingSectionInput(ACCOUNT_SUCCESS_PATH)))
    }

    private fun initUi(page: AccountSuccessNodeDto) {
        // After a purchase the subscriber copy shows; after a plain sign-up the free one with the
        // subscribe offer.
        val purchased = comesFromPaywall || comesFromCarrierSub
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            page.ctvFillImage?.link.orEmpty(),
            binding.layoutBackground.backgroundImageview
        )
        binding.welcomeHeader.setColoredTextPart(if (purchased) page.svodHeader else page.avodHeader)
        binding.welcomeSubheader.setColoredTextPart(if (purchased) page.svodSubHeader else page.avodSubHeader)
        binding.welcomeLegalDisclaimer.setColoredTextPart(page.legalDisclaimer)
        binding.welcomeMarketingCheckbox.text = page.optInNotificationsCtaText
        binding.welcomeSubscribeButton.text = page.subscribeCtaText
        // The subscribe offer is hidden after a purchase, or when the page gives no subscribe
        // text.
        binding.welcomeSubscribeButton.goneViewWhen(purchased || page.subscribeCtaText.isNullOrEmpty())
        binding.welcomeSubscribeButton.setOnClickListener { navigateToPlanPicker() }
        binding.welcomeContinueButton.text = if (purchased) page.continueWebCtaText else page.notNowCtaText
        binding.loadingIndicator.visibility = View.GONE
        (if (binding.welcomeSubscribeButton.visibility == View.VISIBLE) binding.welcomeSubscribeButton
        else binding.welcomeContinueButton).requestFocus()
    }

    private fun navigateToPlanPicker() {
        segmentHelper.userClickedSubscribeCTA(binding.welcomeSubscribeButton.text.toString())
        // The keys match PlanPickerScreenFragmentArgs. comes_from_signup is always true, and the
        // keys left out (comes_from_menu and others) take their defaults there.
        activity?.findNavController(R.id.nav_host_fragment)?.navigateFading(
            R.id.tv_nav_plan_picker,
            bundleOf(
                "show_return_button" to true,
                "email" to email,
                "comes_from_signup" to true,
                "is_pantaya" to isPantaya,
                "show_check_email_snackbar" to showCheckEmailSnackbar
            )
        )
    }

    private fun finishWelcome() {
        // isShown is false when the checkbox was hidden because show_marketing_checkbox was false,
        // so only a visible, checked box is tracked.
        if (binding.welcomeMarketingCheckbox.isShown && binding.welcomeMarketingCheckbox.isChecked) {
            segmentHelper.marketingEmailSubmitted(email, null)
        }
        // The snackbar flag from the arguments is passed on to the restart.
        restartApp(showCheckEmailSnackbar)
    }

    companion object {
        const val ACCOUNT_SUCCESS_PATH = "/account-success"
    }
}
