/*
 * Hosts a nested navigation graph that switches between email login, registration and
 * forgot-password screens, and keeps the shared user view model's LoginScreenState and the
 * on-screen title in step with it. Fragment arguments are read first to set subscription flags and
 * pick the start route. The graph is then built from that route. Sync runs both ways: a state
 * collector navigates when the state changes, and a destination listener writes the state and
 * title back when the route changes. Leaving the view clears the email and resets the state to
 * email login.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.navigate
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.setUpWithNavController
import com.selrano.descarga.extensions.toColoredHTML
import com.selrano.descarga.helpers.NavigationHelpers
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract.LoginScreenState
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentLoginOptionsScreenBinding
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginOptionsScreenFragment: BaseAuthScreenFragment<FragmentLoginOptionsScreenBinding>() {
    private val navigationViewModel: NavigationViewModel by sharedViewModel()
    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()

    private lateinit var navController: NavController
    private lateinit var destinationListener: NavController.OnDestinationChangedListener

    /**
     * Restored in onDestroyView, so the next entry starts at email login unless a login_state
     * argument says otherwise.
     */
    private val defaultState = LoginScreenState.EmailLogin
    /**
     * Must hold its final value before initNavGraph runs, because the graph's start destination is
     * read from it; getArgs may replace it.
     */
    private var startDestination: String = "/login_email"


    /**
     * Takes the first flow in userViewModel.stateFlows whose current value is a LoginScreenState,
     * or null when no flow holds one; each read re-scans.
     */
    private val state: LoginScreenState?
        get() = userViewModel.stateFlows.find {
            it.value is LoginScreenState
        }?.let { it.value as LoginScreenState }

    private val isPantaya
        get() = subscriptionViewModel.isPantaya()

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginOptionsScreenBinding
        get() = { inflater: LayoutInflater, vg: ViewGroup?, cont: Boolean ->
            FragmentLoginOptionsScreenBinding.inflate(inflater, vg, cont)
        }

    /**
     * Order matters here: getArgs sets startDestination before initNavGraph uses it, and
     * navController is assigned before either initNavGraph or the collector can navigate.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        getArgs()
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.login_options_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        initNavGraph()
        initUiStateObserver()
        initViewPantaYa()
        destinationListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.route) {
                    "/login_email" -> {
                        userViewModel.setState(LoginScreenState.EmailLogin)
                        updateUI(
                            getString(R.string.log_in_with_account).toColoredHTML(requireContext())
                        )
                    }
                    "/register" -> {
                        userViewModel.setState(LoginScreenState.Registration)

                        updateUI(
                            getString(R.string.signup_title).toColoredHTML(requireContext())
                        )
                    }
                    "/forgot_password" -> {
                        userViewModel.setState(LoginScreenState.ForgotPassword)

                        updateUI(
                            getString(R.string.forgot_password_enter_email).toColoredHTML(
                                requireContext()
                            )
                        )
                    }
                    else -> Unit
                }
            }
        navController.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * When there is no arguments bundle, every flag falls back to false. The paywall flag wins
     * over the carrier flag, so comes_from_paywall=true with comes_from_carrier_sub=true gives
     * IAB.
     */
    private fun getArgs() {
        subscriptionViewModel.changeIsPantaya(
            arguments?.getBoolean("is_pantaya", false) ?: false
        )

        val comesFromPayWall = arguments?.getBoolean("comes_from_paywall", false) ?: false
        val comesFromCarrierFlow = arguments?.getBoolean("comes_from_carrier_sub", false) ?: false

        val typeOfSubscription = when {
            comesFromPayWall -> SubscriptionContract.InProgressSubscriptionType.IAB
            comesFromCarrierFlow -> SubscriptionContract.InProgressSubscriptionType.CARRIER
            else -> SubscriptionContract.InProgressSubscriptionType.NONE
        }
        subscriptionViewModel.changeTypeOfSubscriptionInProgress(
            typeOfSubscription
        )
        val state = arguments?.getString("login_state")
        // Any login_state string still sets startDestination through the helper, but only the
        // three known titles also set a state; any other string keeps the current state.
        state?.let {
            startDestination = NavigationHelpers.pathByStateTitle(state)
            when (state) {
                "forgot_password" -> {
                    userViewModel.setState(LoginScreenState.ForgotPassword)
                }
                "registration" -> {
                    userViewModel.setState(LoginScreenState.Registration)
                }
                "email" -> {
                    userViewModel.setState(LoginScreenState.EmailLogin)
                }
            }
        }
    }

    /**
     * Each destination's url_path argument defaults to its own route, so a destination opened
     * without arguments still carries its path.
     */
    private fun initNavGraph() {
        navController.graph = navController.createGraph(
            startDestination = startDestination
        ) {
            fragment<EmailLoginScreenFragment>("/login_email") {
                label = "/login_email"
                argument("url_path") {
                    type = NavType.StringType
                    defaultValue = "/login_email"
                }
            }
            fragment<RegistrationScreenFragment>("/register") {
                label = "/register"
                argument("url_path") {
                    type = NavType.StringType
                    defaultValue = "/register"
                }
            }
            fragment<ForgotPasswordScreenFragment>("/forgot_password") {
                label = "/forgot_password"
                argument("url_path") {
                    type = NavType.StringType
                    defaultValue = "/forgot_password"
                }
            }
        }
        // The navigation view model is linked to this controller before the first navigation
        // below.
        navigationViewModel.setUpWithNavController(navController)

        navController.safeNavigate(startDestination)
    }

    private fun initUiStateObserver() {
        // Only the three login states cause navigation; other values of the flow are ignored.
        collectAtStart<LoginScreenState>(userViewModel) {
            if (it == LoginScreenState.EmailLogin) {
                switchFragmentInContainer("/login_email")
            } else if (it == LoginScreenState.Registration) {
                switchFragmentInContainer("/register")
            } else if (it == LoginScreenState.ForgotPassword) {
                switchFragmentInContainer("/forgot_password")
            }
        }
    }

    private fun updateUI(titleText: Spanned) {
        setTitleText(titleText)
    }

    private fun setTitleText(text: Spanned) {
        binding.textviewTitle.text = text
    }


    /**
     * The branch depends on the state read from userViewModel when the call runs, not on
     * fragmentName.
     */
    private fun switchFragmentInContainer(fragmentName: String) {
        if (state is LoginScreenState.ForgotPassword) {
            // For forgot-password, the back stack is popped up to login_options_fragment,
            // inclusive and without saving state, and the target is launched single-top.
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.login_options_fragment,true,false)
                .build()
            navController.navigate(fragmentName, navOptions)
        } else {
            // This check makes a call for the route already shown do nothing, so the listener and
            // the collector do not keep re-navigating each other.
            if (navController.currentDestination?.route != fragmentName) {
                // An existing back-stack entry for the route is reused when there is one;
                // popBackStack returns false when the route is not on the stack, and only then is
                // a fresh navigation made.
                if (navController.popBackStack(fragmentName, false, false).not()) {
                    navController.navigate(fragmentName, true)
                }
            }
        }
    }

    /**
     * All three Pantaya views are hidden when isPantaya is false, while the subtitle text is still
     * set in both cases.
     */
    private fun initViewPantaYa() {
        binding.layoutPantaya.containerLayout.goneViewWhen(!isPantaya)
        binding.textviewPantayaSubtitle.goneViewWhen(!isPantaya)
        binding.textviewPantayaDescription.goneViewWhen(!isPantaya)

        // The title and subtitle markup is coloured through toColoredHTML; here gray_2 and
        // primary_color are passed in.
        binding.textviewPantayaSubtitle.text = getString(
            R.string.signup_pantaya_subtitle
        ).toColoredHTML(
            requireContext(),
            R.color.gray_2,
            R.color.primary_color
        )
    }


    override fun onResume() {
        super.onResume()
        // The listener is detached while paused, so a paused fragment never writes state or
        // touches its views.
        navController.removeOnDestinationChangedListener(destinationListener)
        // Because of the removal above, the listener added in prepareView is registered only once
        // on the first resume.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onDestroyView() {
        // Runs before super so the shared view model is reset while this view is still being torn
        // down; the next screen that uses userViewModel sees EmailLogin and no email.
        userViewModel.clearEmail()
        userViewModel.setState(defaultState)
        super.onDestroyView()
    }
}
