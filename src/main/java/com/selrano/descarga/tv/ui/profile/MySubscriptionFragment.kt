/*
 * Shows the TV subscription screen, with either the subscriber view or the free-plan upgrade view.
 * prepareView hides the header views behind a loading indicator and then collects the config view
 * model's subscription state. An Idle state makes the fragment ask the view model to load the
 * dynamic UI. A Success state fills the screen through initUi, which chooses the layout from the
 * current profile's access level and then reveals the views. The main-screen contract methods give
 * fixed answers, and the free plan's button opens the plan picker through the activity's nav
 * controller.
 */
package com.selrano.descarga.tv.ui.profile

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.data.type.UserAccessLevel
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentMySubscriptionScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import java.util.Locale

class MySubscriptionFragment :
    BaseAuthScreenFragment<FragmentMySubscriptionScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint(
            name = "MySubscriptionFragment"
        )

    override val bindLayout: (
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        value: Boolean
    ) -> FragmentMySubscriptionScreenBinding
        get() = FragmentMySubscriptionScreenBinding::inflate

    /**
     * Resolved lazily from Koin on first use and used only to load the background image.
     */
    private val glideRequestManager: RequestManager by inject()

    /**
     * The loading state is set before collection starts, so the headers stay hidden until a
     * Success state fills them.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        segmentHelper.userLandedOnMySubscriptionPage()
        loadingHandler(true)
        observeUserInformation()
        this.setVersionInfo()
    }

    private fun observeUserInformation() {
        collectAtStart(
            configViewModel,
            object : FlowCollector<ConfigContract.UiMySubscriptionState> {
                // States other than Idle and Success do nothing here, so the loading indicator
                // from prepareView stays visible for them.
                override suspend fun emit(value: ConfigContract.UiMySubscriptionState) {
                    if (value is ConfigContract.UiMySubscriptionState.Idle) {
                        // Asking for the dynamic UI is expected to lead to a later Success
                        // emission, which this same collector receives.
                        configViewModel.setEvent(ConfigContract.Event.GetDynamicUi)
                    } else if (value is ConfigContract.UiMySubscriptionState.Success) {
                        initUi(value.data)
                    }
                }
            }
        )
    }

    private fun initUi(uiProfileDto: UiProfileDto) {
        // The access level is a string compared with the enum constant's name. A null profile or
        // any other level gives false and shows the free-plan UI.
        val isUserSubscriber =
            configViewModel.getCurrentProfile()?.accessLevel == UserAccessLevel.SUBSCRIBER.name
        // A missing image link is passed on as an empty string instead of null.
        setupBackgroundImage(uiProfileDto.ctvFillImage?.link.orEmpty())
        if (isUserSubscriber) {
            initPremiumUi()
        } else {
            initNotPremiumUi(uiProfileDto)
        }
        // The views are revealed only after their text has been set, and the flag picks which of
        // the two containers becomes visible.
        loadingHandler(false, isUserSubscriber)
    }

    /**
     * Each optional field hides its view when it is null or empty, so a missing header or CTA text
     * leaves no blank space.
     */
    fun initNotPremiumUi(uiProfileDto: UiProfileDto) {
        binding.planName.text = getString(R.string.free_plan_name)
        if (!uiProfileDto.header.isNullOrEmpty()) {
            binding.premiumUpgradePrompt.setColoredTextPart(uiProfileDto.header)
        } else binding.premiumUpgradePrompt.visibility = View.GONE

        if (!uiProfileDto.subscribeCtaText.isNullOrEmpty()) {
            binding.getPremiumButton.text = uiProfileDto.subscribeCtaText
            binding.getPremiumButton.setOnClickListener {
                segmentHelper.userClickedSubscribeCTA(uiProfileDto.subscribeCtaText)
                // Opens the plan picker without popping this screen and with an empty
                // close-on-back path.
                navigateToPlanPicker(
                    shouldPop = false,
                    comesFromDeepLink = false,
                    closeOnBackPath = "",
                    shouldIncludeDestination = false
                )
            }
        } else binding.getPremiumButton.visibility = View.GONE
        binding.getPremiumButton.requestFocus()
    }

    private fun initPremiumUi() {
        binding.planName.text = getString(R.string.subscriber_plan_name)
        // The whole link text gets the primary colour before it is placed into the template.
        val myAccountLink = SpannableString(getString(R.string.link_my_account))
        myAccountLink.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_color)),
            0,
            myAccountLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // expandTemplate puts the spanned text in place of the template's ^1 placeholder and keeps
        // its colour span.
        val textVix = TextUtils.expandTemplate(
            getString(R.string.link_to_admin_subscription),
            myAccountLink
        )
        binding.textviewVisitVix.setText(textVix, TextView.BufferType.SPANNABLE)
    }

    /**
     * Used only in the initial loading state. It switches the headers and the indicator but no
     * container.
     */
    private fun loadingHandler(isLoading: Boolean) {
        if (isLoading) {
            mainViewsVisibility(View.GONE)
            binding.loadingIndicator.visibility = View.VISIBLE
        } else {
            mainViewsVisibility(View.VISIBLE)
            binding.loadingIndicator.visibility = View.GONE
        }
    }

    /**
     * Unlike the one-argument version, this also makes one container visible. It never hides a
     * container, so a container that was shown stays shown.
     */
    private fun loadingHandler(isLoading: Boolean, isPremium: Boolean) {
        if (isLoading) {
            mainViewsVisibility(View.GONE)
            binding.loadingIndicator.visibility = View.VISIBLE
        } else {
            mainViewsVisibility(View.VISIBLE)
            binding.loadingIndicator.visibility = View.GONE
        }

        if (isPremium) {
            binding.premiumContainer.visibility = View.VISIBLE
        } else {
            binding.getPremiumContainer.visibility = View.VISIBLE
        }
    }

    private fun mainViewsVisibility(visibility: Int) {
        binding.mySubscriptionHeader.visibility = visibility
        binding.mySubscriptionPlanHeader.visibility = visibility
        binding.planName.visibility = visibility
    }

    /**
     * The three arguments travel as bundle entries under fixed keys. shouldPop is not read. If the
     * fragment has no activity, nothing happens.
     */
    override fun navigateToPlanPicker(
        shouldPop: Boolean,
        comesFromDeepLink: Boolean,
        closeOnBackPath: String,
        shouldIncludeDestination: Boolean
    ) {
        activity?.findNavController(R.id.nav_host_fragment)?.let {
            val bundle = Bundle().apply {
                putBoolean("comes_from_deep_link", comesFromDeepLink)
                putBoolean("should_include_destination", shouldIncludeDestination)
                putString("close_on_back_path", closeOnBackPath)
            }
            it.navigate(R.id.tv_nav_plan_picker, bundle)
        }
    }

    private fun setupBackgroundImage(bgImageUrl: String) {
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            bgImageUrl,
            binding.layoutBackground.backgroundImageview
        )
    }

    /**
     * The menu may always open, and the row queries below give fixed answers because this screen
     * has no rows.
     */
    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true
    override fun performActionAfterBack() {
    }

    override fun getCurrentRowPosition(): Int = 0

    override fun isInTopRow(): Boolean = false
    override fun isInBottomRow(): Boolean = false
    override fun isHeroTarget(): Boolean = false

    /**
     * Focus goes back to the fragment's root view, not to the premium button.
     */
    override fun restoreFocus() {
        view?.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    /**
     * Returns false when the fragment has no view.
     */
    fun hasFocus(): Boolean = this.view?.hasFocus() ?: false

    /**
     * The first line formats the app name and a fixed build number. The second formats the default
     * locale's country code and a fixed version name.
     */
    private fun setVersionInfo() {
        binding.textviewVersionCode.text =
            getString(
                R.string.version_code_info,
                getString(R.string.app_name),
                7239
            )
        binding.textviewVersion.text =
            getString(R.string.version_name_info, Locale.getDefault().country, "4.16.0_tv.qa")
    }
}
