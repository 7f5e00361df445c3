package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.OrientationConfig
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.databinding.FragmentRegistrationScreenBinding
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment

/**
 * The "/register" screen of the sign-in options: creates an account with email and password; a
 * new account starts the app again, reminding the user to check the email.
 */
class RegistrationScreenFragment : BaseAuthScreenFragment<FragmentRegistrationScreenBinding>() {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("RegistrationScreenFragment")

    override val lockType: OrientationConfig
        get() = OrientationConfig.LANDSCAPE

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegistrationScreenBinding
        get() = FragmentRegistrationScreenBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {
        binding.registerButton.setOnClickListener {
            userViewModel.setEvent(
                UserContract.Event.RegisterUser(
                    binding.registerEmailEdittext.text.toString(),
                    binding.registerPasswordEdittext.text.toString()
                )
            )
        }
        binding.registerLoginButton.setOnClickListener {
            userViewModel.setState(UserContract.LoginScreenState.EmailLogin)
        }
        collectAtStart(userViewModel) { state: UserContract.RegisterUserState ->
            binding.progressBar.root.isVisible = state is UserContract.RegisterUserState.Loading
            when (state) {
                is UserContract.RegisterUserState.Success -> restartApp(showCheckEmailSnackbar = true)
                is UserContract.RegisterUserState.Error -> showSnackbar(state.errorMessage.orEmpty(), true)
                else -> Unit
            }
        }
        binding.registerEmailEdittext.requestFocus()
    }
}
