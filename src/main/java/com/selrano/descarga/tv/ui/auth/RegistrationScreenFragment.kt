/*
 * Runs the email sign-up form. The register button checks the email and then sends a RegisterUser
 * event. The fragment observes RegisterUserState: the progress bar shows only while the state is
 * Loading, and on Success or Error the state is reset to Idle before the fragment navigates or
 * marks the failing field. The typed email is kept in the user view model, so the form starts
 * pre-filled and a switch to the sign-in form carries the address over. Where to go after sign-up
 * is read from the shared subscription view model.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentRegistrationScreenBinding
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The "/register" screen of the sign-in options: creates an account with email and password. A
 * sign-up started from the paywall or the carrier screen goes on to that purchase; any other goes
 * to the welcome screen, reminding the user to check the email.
 */
class RegistrationScreenFragment : BaseAuthScreenFragment<FragmentRegistrationScreenBinding>() {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("RegistrationScreenFragment")

    override val lockType: OrientationConfig
        get() = OrientationConfig.LANDSCAPE

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegistrationScreenBinding
        get() = FragmentRegistrationScreenBinding::inflate

    /**
     * Koin's sharedViewModel scopes it to the activity, so it still holds the purchase type that
     * was set before this screen opened.
     */
    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()

    /**
     * Read from the field on every access, not cached, so each use sees the current text.
     */
    private val email get() = binding.registerEmailEdittext.text.toString()

    override fun prepareView(savedInstanceState: Bundle?) {
        // Pre-fills from the email the view model holds, for example one typed on the sign-in form
        // before switching here.
        binding.registerEmailEdittext.setText(userViewModel.email)
        binding.registerButton.setOnClickListener {
            // As on the email sign-in, only the email is checked here.
            if (!userViewModel.validateEmail(email)) {
                // getErrorType picks which email error applies and getErrorString words it; the
                // error's action hides the soft keyboard.
                setInputError(
                    editText = binding.registerEmailEdittext,
                    textInputLayout = binding.registerEmailLayout,
                    view = it,
                    message = getErrorString(
                        email,
                        userViewModel.getErrorType(email, ErrorResolver.UserInputType.Email)
                    ),
                    inputType = ErrorResolver.UserInputType.Email,
                    shouldFocus = true,
                    action = { hideSoftKeyboard() }
                )
            } else {
                // Errors left from an earlier attempt, including a password error from a 400, are
                // cleared before the new request goes out.
                binding.registerEmailLayout.error = null
                binding.registerPasswordLayout.error = null
                userViewModel.setEvent(
                    UserContract.Event.RegisterUser(email, binding.registerPasswordEdittext.text.toString())
                )
            }
        }
        binding.registerLoginButton.setOnClickListener {
            // Storing the email before changing the login state lets the sign-in form start with
            // the same address.
            userViewModel.setEmail(email)
            // No navigation happens here: only the view model's login state changes.
            userViewModel.setState(UserContract.LoginScreenState.EmailLogin)
        }
        collectAtStart(userViewModel) { state: UserContract.RegisterUserState ->
            binding.progressBar.root.isVisible = state is UserContract.RegisterUserState.Loading
            when (state) {
                is UserContract.RegisterUserState.Success -> {
                    // Resetting to Idle first means a Success that is collected again does not
                    // navigate a second time.
                    userViewModel.setState(UserContract.RegisterUserState.Idle)
                    onRegistered()
                }
                is UserContract.RegisterUserState.Error -> {
                    // The same reset applies to errors, so one failure is shown only once.
                    userViewModel.setState(UserContract.RegisterUserState.Idle)
                    showRegistrationError(state.errorMessage)
                }
                else -> Unit
            }
        }
        // Focus starts in the email field, the first input reached with the remote.
        binding.registerEmailEdittext.requestFocus()
    }

    /** The identity service answers 409 for a taken email and 400 for a refused password. */
    private fun showRegistrationError(code: String?) {
        // A null code, like any code other than the two strings below, falls through to the
        // generic network error.
        when (code) {
            "409" -> setInputError(
                editText = binding.registerEmailEdittext,
                textInputLayout = binding.registerEmailLayout,
                view = binding.registerButton,
                message = getErrorString(email, ErrorResolver.ErrorType.EmailAlreadyRegistered),
                inputType = ErrorResolver.UserInputType.Email,
                shouldFocus = true,
                action = { hideSoftKeyboard() }
            )
            "400" -> setInputError(
                editText = binding.registerPasswordEdittext,
                textInputLayout = binding.registerPasswordLayout,
                view = binding.registerButton,
                message = getErrorString(errorType = ErrorResolver.ErrorType.InvalidPassword),
                inputType = ErrorResolver.UserInputType.Password,
                shouldFocus = true,
                action = { hideSoftKeyboard() }
            )
            else -> showNetworkError(errorCode = code)
        }
    }

    private fun onRegistered() {
        // With no activity, for example once detached, the success is dropped without navigating.
        val navController = activity?.findNavController(R.id.nav_host_fragment) ?: return
        // The in-progress purchase type is read when the sign-up succeeds. The flag
        // comes_from_signup is set for both purchase destinations, and only the welcome screen
        // gets show_check_email_snackbar.
        when (subscriptionViewModel.getInProgressSubscriptionType()) {
            // The plan picker gets the new email and a return button.
            SubscriptionContract.InProgressSubscriptionType.IAB -> navController.navigateFading(
                R.id.tv_nav_plan_picker,
                bundleOf(
                    "show_return_button" to true,
                    "email" to email,
                    "comes_from_signup" to true,
                    "is_pantaya" to subscriptionViewModel.isPantaya()
                )
            )
            SubscriptionContract.InProgressSubscriptionType.CARRIER -> navController.navigateFading(
                R.id.tv_nav_carrier_subscription,
                bundleOf("comes_from_signup" to true)
            )
            else -> navController.navigateFading(
                R.id.tv_nav_welcome,
                bundleOf(
                    "email" to email,
                    "show_marketing_checkbox" to true,
                    "is_pantaya" to subscriptionViewModel.isPantaya(),
                    "show_check_email_snackbar" to true
                )
            )
        }
    }
}
