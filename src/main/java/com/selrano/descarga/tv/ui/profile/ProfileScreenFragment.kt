/*
 * Shows the account page of the dynamic UI: a background, a header, a subheader, a bullet list of
 * benefits and sign-up and sign-in buttons. prepareView shows the loading indicator, requests the
 * dynamic UI while the config view model's UiMyAccountState is Idle and fills the screen on
 * Success. A separate collector of the view model's effects hides the indicator and shows a
 * network error on GetUiMyAccountError. Both buttons open the authentication destination and
 * differ only in the login_state argument they pass. restoreFocus depends on initUi having set the
 * buttons' visibility.
 */
package com.selrano.descarga.tv.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentProfileScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import org.koin.android.ext.android.inject

/**
 * The profile tab ("empty_perfil") and the settings entries without a screen of their own: the
 * settings pills of the menu are shown above it, and below them the account page of the dynamic UI
 * (AccountScreen.ACCOUNT), with its sign-up and sign-in calls to action for an anonymous user.
 */
class ProfileScreenFragment : BaseLandscapeFragment<FragmentProfileScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("ProfileScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileScreenBinding
        get() = FragmentProfileScreenBinding::inflate

    private val glideRequestManager: RequestManager by inject()

    override fun prepareView(savedInstanceState: Bundle?) {
        binding.loadingIndicator.visibility = View.VISIBLE
        // Other states leave the indicator up until either a Success or the error effect arrives.
        collectAtStart(configViewModel) { state: ConfigContract.UiMyAccountState ->
            if (state is ConfigContract.UiMyAccountState.Idle) {
                configViewModel.setEvent(ConfigContract.Event.GetDynamicUi)
            } else if (state is ConfigContract.UiMyAccountState.Success) {
                initUi(state.data)
            }
        }
        // Errors are watched among the effects rather than the states; without this collector a
        // failed load would leave the indicator showing.
        launchAtStart {
            configViewModel.effect.collect {
                // The four account pages load together and fail together: one error is shown.
                if (it is ConfigContract.Effect.GetUiMyAccountError) {
                    binding.loadingIndicator.visibility = View.GONE
                    showNetworkError(errorCode = it.message)
                }
            }
        }
    }

    private fun initUi(uiProfileDto: UiProfileDto) {
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            uiProfileDto.ctvFillImage?.link.orEmpty(),
            binding.layoutBackground.backgroundImageview
        )
        binding.profileHeader.setColoredTextPart(uiProfileDto.header)
        binding.profileSubheader.setColoredTextPart(uiProfileDto.subHeader)
        // Each benefit becomes a bullet line, so two benefits Offline and HD give the two lines •
        // Offline and • HD; an empty list leaves the text empty.
        binding.profileBenefits.text = uiProfileDto.benefit.joinToString("\n") { "• $it" }

        binding.profileSignUpButton.text = uiProfileDto.signUpCtaText
        // The condition passed is true for a signed-in user or for an empty label; the sign-in
        // button below uses the same test.
        binding.profileSignUpButton.goneViewWhen(!isUserAnonymous() || uiProfileDto.signUpCtaText.isEmpty())
        // The two buttons differ only in the login_state string put in the arguments: registration
        // here, and email for sign-in.
        binding.profileSignUpButton.setOnClickListener { navigateToAuthentication("registration") }

        binding.profileSignInButton.text = uiProfileDto.signInCtaText
        binding.profileSignInButton.goneViewWhen(!isUserAnonymous() || uiProfileDto.signInCtaText.isEmpty())
        binding.profileSignInButton.setOnClickListener { navigateToAuthentication("email") }
        binding.loadingIndicator.visibility = View.GONE
    }

    /**
     * Does nothing while the fragment has no activity, because the call chain then stops at null.
     */
    private fun navigateToAuthentication(loginState: String) {
        activity?.findNavController(R.id.nav_host_fragment)?.navigateFading(
            R.id.tv_nav_authentication,
            Bundle().apply { putString("login_state", loginState) }
        )
    }

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true

    override fun getCurrentRowPosition(): Int = 0

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = false

    override fun isInBottomRow(): Boolean = false

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        // Focus goes to the first visible button, sign-up before sign-in; with both hidden it
        // falls back to the root view.
        listOf(binding.profileSignUpButton, binding.profileSignInButton)
            .firstOrNull { it.visibility == View.VISIBLE }?.requestFocus() ?: view?.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}
}
