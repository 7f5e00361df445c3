/*
 * Shows a carrier subscription offer and sends a carrier-billing request through the shared
 * subscription view model, then routes the user by the result and by how they arrived. prepareView
 * reads the entitlement from the first successful state of the shared carrier view model and the
 * signup and login flags from the arguments. It then installs the back handler, sends the billing
 * request once when the user arrived from signup or login, and wires the views and observers.
 * Billing states toggle the three buttons. Success leads to the welcome screen after signup and to
 * a restart otherwise, and error effects open a dialog.
 */
package com.selrano.descarga.tv.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.setupColoredText
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.izzi.IzziViewModel
import com.selrano.descarga.presentation.viewmodels.izzi.states.IzziContract
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentCarrierSubscriptionWelcomeScreenBinding
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CarrierSubscriptionWelcomeScreenFragment : BaseLandscapeFragment<FragmentCarrierSubscriptionWelcomeScreenBinding>() {

    private val glideRequestManager: RequestManager by inject()
    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()
    private val izziViewModel: IzziViewModel by sharedViewModel()
    /**
     * Stays empty when no Success state carries an entitlement; it is sent as-is in every billing
     * request.
     */
    private var bangoEntitlement = ""
    private var comesFromSignup = false
    private var comesFromLogin = false
    private var comesFromSignupOrLogin = false
    /**
     * Set before the request so that a later prepareView call on this same instance does not send
     * the billing event again; it is not saved to the bundle, so a new instance starts at false.
     */
    private var subscriptionLaunchedFromSignUpOrLogin = false

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("CarrierSubscriptionWelcomeScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCarrierSubscriptionWelcomeScreenBinding
        get() = FragmentCarrierSubscriptionWelcomeScreenBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {
        // Scans the state flows in order and takes the first whose current value is Success. If
        // none matches, or its data or entitlement is null, the result falls back to "".
        bangoEntitlement = izziViewModel.stateFlows.firstOrNull {
            it.value is IzziContract.IzziState.Success
        }?.let {
            it.value as IzziContract.IzziState.Success
        }?.data?.bangoEntitlement ?: ""
        // A missing key reads as false, and "== true" also maps null arguments to false.
        comesFromSignup = arguments?.getBoolean("comes_from_signup") == true
        comesFromLogin = arguments?.getBoolean("comes_from_login") == true
        comesFromSignupOrLogin = comesFromSignup || comesFromLogin

        // Owned by this fragment's lifecycle. Every branch first marks the carrier flow complete
        // and clears the post-authentication deep link path. Back after signup goes to welcome
        // without the carrier flag, back after login restarts the app, and any other entry just
        // navigates up.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                izziViewModel.setEvent(IzziContract.Event.Complete)
                if (comesFromSignupOrLogin) {
                    clearPostAuthenticationDeepLinkPath()
                    if (comesFromSignup) {
                        navigateToWelcome(comesFromCarrier = false)
                    } else {
                        // Buttons are disabled so nothing can be tapped while the restart is under
                        // way.
                        showLoadingState(loading = true)
                        restartApp()
                    }
                } else {
                    clearPostAuthenticationDeepLinkPath()
                    findNavController().navigateUp()
                }
            }
        })

        if (comesFromSignupOrLogin && !subscriptionLaunchedFromSignUpOrLogin) {
            subscriptionLaunchedFromSignUpOrLogin = true
            createCarrierSubscription()
        }
        setupViews()
        observeSubscription()
    }

    private fun observeSubscription() {
        // Only ShowError effects are handled; other effects are ignored.
        launchAtStart {
            subscriptionViewModel.effect.collect { effect ->
                if (effect is SubscriptionContract.Effect.ShowError) {
                    navigateToErrorScreen(effect.networkErrorModel)
                }
            }
        }
        // Loading disables the buttons. Success re-enables them and then leaves the screen. Error
        // re-enables them and keeps the user here. Any other state is ignored.
        collectAtStart(subscriptionViewModel) { state: SubscriptionContract.CarrierBillingState ->
            when (state) {
                is SubscriptionContract.CarrierBillingState.Loading -> {
                    showLoadingState(loading = true)
                }
                is SubscriptionContract.CarrierBillingState.Success -> {
                    showLoadingState(loading = false)
                    /** Izzi: if comes from Sign Up, then navigate to Welcome screen */
                    if (comesFromSignup) {
                        navigateToWelcome(comesFromCarrier = true)
                    } else {
                        restartApp(true)
                    }
                }
                is SubscriptionContract.CarrierBillingState.Error -> {
                    showLoadingState(loading = false)
                }
                else -> Unit
            }
        }
    }

    /**
     * The result is not returned here; it arrives through the state and effect collectors set up
     * in observeSubscription.
     */
    private fun createCarrierSubscription() {
        // The production partner is only used on release builds
        val additionalData = mapOf(
            "partner" to if ("qa".contains("release")) "MEX_IZZI" else "MEX_IZZI_TEST"
        )
        // The product id and the BANGO source are fixed. Only the entitlement read in prepareView
        // varies between calls.
        subscriptionViewModel.setEvent(
            SubscriptionContract.Event.ProcessCarrierBilling(
                "izzi-mx-web-1mo-video",
                bangoEntitlement,
                IAPSources.BANGO,
                additionalData
            )
        )
    }

    private fun setupViews() {
        setupButtons()
        // The title is built from two string resources, each drawn in its own color.
        binding.textviewCarrierTitle.setupColoredText(
            firstPhrase = getString(R.string.carrier_subscription_first_half_title),
            secondPhrase = getString(R.string.carrier_subscription_second_half_title),
            firstColorResource = R.color.primary_color,
            secondColorResource = R.color.off_white,
            typedValue = true
        )
        binding.textviewCarrierSubTitle.setupColoredText(
            firstPhrase = getString(R.string.carrier_subscription_first_half_sub_title),
            secondPhrase = getString(R.string.carrier_subscription_second_half_sub_title),
            firstColorResource = R.color.gray_2,
            secondColorResource = R.color.off_white,
            typedValue = true
        )
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            "https://images.cdn.example/dev/reg-wall/Background_US_MX.webp",
            binding.backgroundImage
        )
    }

    private fun setupButtons() {
        // Gives the create-account button initial focus so the remote starts there.
        binding.buttonCreateAccount.requestFocus()
        // Login is hidden once the user is no longer anonymous.
        binding.loginButton.goneViewWhen(!userViewModel.isUserAnonymous())
        // One button serves both cases: anonymous users go to signup, and signed-in users go
        // straight to billing on this screen.
        binding.buttonCreateAccount.setOnClickListener {
            if (userViewModel.isUserAnonymous()) {
                navigateToSignUp()
            } else {
                createCarrierSubscription()
            }
        }
        binding.loginButton.setOnClickListener { navigateToLogin() }
        // Unlike the back handler, this marks the flow complete and pops without clearing the
        // post-authentication deep link path.
        binding.notNowButton.setOnClickListener {
            izziViewModel.setEvent(IzziContract.Event.Complete)
            findNavController().navigateUp()
        }
    }

    private fun navigateToWelcome(comesFromCarrier: Boolean) {
        // Navigates through the activity's main nav host rather than this fragment's controller;
        // with no activity attached, nothing happens.
        activity?.findNavController(R.id.nav_host_fragment)?.navigateFading(
            R.id.tv_nav_welcome,
            bundleOf(
                "comes_from_carrier_sub" to comesFromCarrier,
                "show_marketing_checkbox" to true
            )
        )
    }

    private fun navigateToSignUp() {
        activity?.findNavController(R.id.nav_host_fragment)?.navigateFading(
            R.id.tv_nav_authentication,
            bundleOf(
                "login_state" to "registration",
                "comes_from_carrier_sub" to true
            )
        )
    }

    private fun navigateToLogin() {
        // Identical to navigateToSignUp except that login_state selects email instead of
        // registration.
        activity?.findNavController(R.id.nav_host_fragment)?.navigateFading(
            R.id.tv_nav_authentication,
            bundleOf(
                "login_state" to "email",
                "comes_from_carrier_sub" to true
            )
        )
    }

    private fun navigateToErrorScreen(networkErrorModel: NetworkErrorModel) {
        // Keeps the code, value and message from the incoming error, replaces the title with the
        // registration error title, and passes false and an empty callback.
        GenericErrorFragmentDialog.newInstance(
            NetworkErrorModel(
                networkErrorModel.codeMessage,
                networkErrorModel.codeValue,
                getString(R.string.registration_error_title),
                networkErrorModel.message,
                false
            ),
            { }
        ).show(childFragmentManager)
    }

    private fun showLoadingState(loading: Boolean) {
        // Posted through the activity to the UI thread; if the activity is null, the buttons keep
        // their current state.
        activity?.runOnUiThread {
            runProtected {
                // All three buttons share a single enabled flag, so they are never left in mixed
                // states by this method.
                binding.buttonCreateAccount.isEnabled = !loading
                binding.loginButton.isEnabled = !loading
                binding.notNowButton.isEnabled = !loading
            }
        }
    }
}
