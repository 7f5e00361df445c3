/*
 * Loads the registration wall's content from the UI config view model and fills the screen with
 * it. prepareView shows the loading indicator, starts observing the wall state and the error
 * effects, and then sends GetUiRegistrationWall. On Success, initUi sets the background image, the
 * header, the bulleted benefits and the two call-to-action buttons. It hides any button whose text
 * is empty and focuses the first button left visible. Both buttons navigate to the authentication
 * graph and differ only in the login_state they pass.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.helpers.NavigationHelpers
import com.selrano.descarga.presentation.viewmodels.ui_config.states.UiConfigContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentRegistrationWallBinding
import org.koin.android.ext.android.inject

/**
 * The registration wall (graph tv_nav_registration_wall): the wall page of the dynamic UI, shown
 * when a title needs an account; its buttons open the sign-in options on registration or sign-in.
 */
class RegistrationWallFragment : BaseLandscapeFragment<FragmentRegistrationWallBinding>() {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("RegistrationWallFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegistrationWallBinding
        get() = FragmentRegistrationWallBinding::inflate

    private val glideRequestManager: RequestManager by inject()

    override fun prepareView(savedInstanceState: Bundle?) {
        // Shown at once, before any state arrives, so the screen shows progress while the request
        // is pending.
        binding.loadingIndicator.visibility = View.VISIBLE
        collectAtStart(uiConfigViewModel) { state: UiConfigContract.UiRegistrationWallState ->
            binding.loadingIndicator.visibility =
                if (state is UiConfigContract.UiRegistrationWallState.Loading) View.VISIBLE else View.GONE
            // initUi runs for each Success state collected, so a rebuilt view is filled again from
            // the same data.
            if (state is UiConfigContract.UiRegistrationWallState.Success) initUi(state.data)
        }
        launchAtStart {
            uiConfigViewModel.effect.collect {
                if (it is UiConfigContract.Effect.GetUiRegistrationWallError) {
                    // The state collector does not see this failure, so the indicator has to be
                    // hidden here too.
                    binding.loadingIndicator.visibility = View.GONE
                    // The effect's message is passed on as the error code.
                    showNetworkError(errorCode = it.message)
                }
            }
        }
        uiConfigViewModel.setEvent(
            UiConfigContract.Event.GetUiRegistrationWall(NavigationHelpers.REGISTRATION_WALL_PATH)
        )
    }

    private fun initUi(wall: UiRegistrationWallDto) {
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            wall.ctvFillImage?.link.orEmpty(),
            binding.layoutBackground.backgroundImageview
        )
        binding.registrationWallHeader.setColoredTextPart(wall.header)
        // Each benefit becomes one bulleted line: ["A", "B"] gives "• A\n• B", and an empty list
        // gives empty text.
        binding.registrationWallBenefits.text = wall.benefits.joinToString("\n") { "• $it" }
        binding.registrationWallRegisterButton.text = wall.registerCtaText
        // An empty call-to-action text hides its button, so the wall can offer just one of the two
        // actions.
        binding.registrationWallRegisterButton.goneViewWhen(wall.registerCtaText.isEmpty())
        binding.registrationWallRegisterButton.setOnClickListener { navigateToAuthentication("registration") }
        binding.registrationWallSignInButton.text = wall.signInCtaText
        binding.registrationWallSignInButton.goneViewWhen(wall.signInCtaText.isEmpty())
        binding.registrationWallSignInButton.setOnClickListener { navigateToAuthentication("email") }
        // Register is focused if it is shown, otherwise sign-in. If both are hidden, nothing is
        // focused.
        listOf(binding.registrationWallRegisterButton, binding.registrationWallSignInButton)
            .firstOrNull { it.visibility == View.VISIBLE }?.requestFocus()
    }

    private fun navigateToAuthentication(loginState: String) {
        // Without an activity, the navigation is skipped.
        activity?.findNavController(R.id.nav_host_fragment)
            ?.navigateFading(R.id.tv_nav_authentication, bundleOf("login_state" to loginState))
    }
}
