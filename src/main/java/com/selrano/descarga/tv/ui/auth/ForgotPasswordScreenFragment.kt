/*
 * Prefills the email from the user view model and checks it when the send button is pressed; if it
 * passes, a ForgotPassword event is sent. The screen then follows ForgotPasswordState from that
 * view model to show progress, a confirmation or a network error. On success or error the state is
 * set back to Idle right away, so the outcome is handled once.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentForgotPasswordScreenBinding
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment

/**
 * The "/forgot_password" screen of the sign-in options: asks for a password reset email, then
 * returns to the email sign-in.
 */
class ForgotPasswordScreenFragment : BaseAuthScreenFragment<FragmentForgotPasswordScreenBinding>() {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("ForgotPasswordScreenFragment")

    override val lockType: OrientationConfig
        get() = OrientationConfig.LANDSCAPE

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordScreenBinding
        get() = FragmentForgotPasswordScreenBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {
        // Starts from the email the view model already holds, so the user need not retype it.
        binding.forgotPasswordEmailEdittext.setText(userViewModel.email)
        binding.forgotPasswordSendButton.setOnClickListener {
            val email = binding.forgotPasswordEmailEdittext.text.toString()
            // The same check as the email sign-in before anything is sent.
            if (!userViewModel.validateEmail(email)) {
                // The message comes from the error type the view model reports for this input; the
                // field takes focus and the keyboard is hidden.
                setInputError(
                    editText = binding.forgotPasswordEmailEdittext,
                    textInputLayout = binding.forgotPasswordEmailLayout,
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
                // Clears any earlier error on the field before the request goes out.
                binding.forgotPasswordEmailLayout.error = null
                userViewModel.setEvent(UserContract.Event.ForgotPassword(email))
            }
        }
        // The progress bar shows only for Loading and hides for every other state, Idle included.
        collectAtStart(userViewModel) { state: UserContract.ForgotPasswordState ->
            binding.progressBar.root.isVisible = state is UserContract.ForgotPasswordState.Loading
            when (state) {
                is UserContract.ForgotPasswordState.Success -> {
                    showMessage(getString(R.string.forgot_password_email_sent))
                    userViewModel.setState(UserContract.ForgotPasswordState.Idle)
                    // Setting LoginScreenState to EmailLogin after the reset sends the user back
                    // to the email sign-in.
                    userViewModel.setState(UserContract.LoginScreenState.EmailLogin)
                }
                is UserContract.ForgotPasswordState.Error -> {
                    userViewModel.setState(UserContract.ForgotPasswordState.Idle)
                    // The state is reset before the error is shown, so it is not handled a second
                    // time.
                    showNetworkError(errorCode = state.errorMessage)
                }
                else -> Unit
            }
        }
        // Focus starts on the email field, so the remote can edit it right away.
        binding.forgotPasswordEmailEdittext.requestFocus()
    }
}
