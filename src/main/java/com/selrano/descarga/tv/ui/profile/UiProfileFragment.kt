/*
 * Shows the profile page of the dynamic UI: a background, an optional header and subheader, and up
 * to three call-to-action buttons for sign-up, sign-in and subscribing. prepareView shows the
 * loading indicator and watches the config view model's UiProfileState. It requests the dynamic UI
 * while the state is Idle and fills the screen through initUi on Success. Each button's visibility
 * rests only on whether its label text is empty, with no check of the user's sign-in state.
 * restoreFocus reads those visibilities, so it finds a target only after initUi has run.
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
import com.selrano.descarga.extensions.navigateFading
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentUiProfileScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import org.koin.android.ext.android.inject

/**
 * The "/auth" tab: the profile page of the dynamic UI (AccountScreen.PROFILE) with its sign-in,
 * sign-up and subscribe calls to action.
 */
class UiProfileFragment : BaseLandscapeFragment<FragmentUiProfileScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("UiProfileFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUiProfileScreenBinding
        get() = FragmentUiProfileScreenBinding::inflate

    private val glideRequestManager: RequestManager by inject()

    override fun prepareView(savedInstanceState: Bundle?) {
        binding.loadingIndicator.visibility = View.VISIBLE
        // States other than Idle and Success change nothing; the indicator is hidden only at the
        // end of initUi.
        collectAtStart(configViewModel) { state: ConfigContract.UiProfileState ->
            if (state is ConfigContract.UiProfileState.Idle) {
                configViewModel.setEvent(ConfigContract.Event.GetDynamicUi)
            } else if (state is ConfigContract.UiProfileState.Success) {
                initUi(state.data)
            }
        }
    }

    private fun initUi(uiProfileDto: UiProfileDto) {
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            uiProfileDto.ctvFillImage?.link.orEmpty(),
            binding.layoutBackground.backgroundImageview
        )
        // A missing header keeps the view's own text, while a missing subheader removes its view.
        if (!uiProfileDto.header.isNullOrEmpty()) {
            binding.uiProfileHeader.setColoredTextPart(uiProfileDto.header)
        }
        if (!uiProfileDto.subHeader.isNullOrEmpty()) {
            binding.uiProfileSubheader.setColoredTextPart(uiProfileDto.subHeader)
        } else binding.uiProfileSubheader.visibility = View.GONE

        binding.uiProfileSignUpButton.text = uiProfileDto.signUpCtaText
        // The condition is just an empty label, so unlike the profile tab these buttons do not
        // depend on the user being anonymous.
        binding.uiProfileSignUpButton.goneViewWhen(uiProfileDto.signUpCtaText.isEmpty())
        binding.uiProfileSignUpButton.setOnClickListener { navigateToAuthentication("registration") }

        binding.uiProfileSignInButton.text = uiProfileDto.signInCtaText
        binding.uiProfileSignInButton.goneViewWhen(uiProfileDto.signInCtaText.isEmpty())
        binding.uiProfileSignInButton.setOnClickListener { navigateToAuthentication("email") }

        binding.uiProfileSubscribeButton.text = uiProfileDto.subscribeCtaText
        binding.uiProfileSubscribeButton.goneViewWhen(uiProfileDto.subscribeCtaText.isEmpty())
        // The click is first reported with the button's label, and then the plan picker opens with
        // every navigation flag false and an empty back path.
        binding.uiProfileSubscribeButton.setOnClickListener {
            segmentHelper.userClickedSubscribeCTA(uiProfileDto.subscribeCtaText)
            navigateToPlanPicker(
                shouldPop = false,
                comesFromDeepLink = false,
                closeOnBackPath = "",
                shouldIncludeDestination = false
            )
        }
        binding.loadingIndicator.visibility = View.GONE
    }

    /**
     * Passes registration from sign-up and email from sign-in as login_state; with no activity
     * attached, no navigation happens.
     */
    private fun navigateToAuthentication(loginState: String) {
        activity?.findNavController(R.id.nav_host_fragment)?.let { navController ->
            val arguments = Bundle().apply {
                putString("login_state", loginState)
            }
            navController.navigateFading(R.id.tv_nav_authentication, arguments)
        }
    }

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true

    override fun getCurrentRowPosition(): Int = 0

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = false

    override fun isInBottomRow(): Boolean = false

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        // The first visible button takes focus, in the order sign-up, sign-in, subscribe; with all
        // three hidden the call does nothing and focus stays where it was.
        listOf(
            binding.uiProfileSignUpButton,
            binding.uiProfileSignInButton,
            binding.uiProfileSubscribeButton
        ).firstOrNull { it.visibility == View.VISIBLE }?.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    /**
     * False while the fragment has no view.
     */
    fun hasFocus(): Boolean = view?.hasFocus() ?: false
}
