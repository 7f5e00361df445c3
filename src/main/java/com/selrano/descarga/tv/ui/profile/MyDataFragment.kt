/*
 * Shows the account data page of the dynamic UI: a background image, a header and an optional
 * subheader, covered by a loading indicator until the data arrives. prepareView shows the
 * indicator and watches the config view model's UiMyDataState. An Idle state asks for the dynamic
 * UI, and a Success state fills the screen through initUi, which hides the indicator as its last
 * step. The main-screen contract answers are fixed values, since the page has no rows or buttons
 * of its own.
 */
package com.selrano.descarga.tv.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.setColoredTextPart
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.tv.databinding.FragmentMyDataScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import org.koin.android.ext.android.inject

/**
 * The "/my-data" pill: the account's data page of the dynamic UI (AccountScreen.INFO).
 */
class MyDataFragment : BaseLandscapeFragment<FragmentMyDataScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("MyDataFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyDataScreenBinding
        get() = FragmentMyDataScreenBinding::inflate

    private val glideRequestManager: RequestManager by inject()

    override fun prepareView(savedInstanceState: Bundle?) {
        binding.loadingIndicator.visibility = View.VISIBLE
        // Any state other than Idle or Success changes nothing, so the indicator keeps showing.
        collectAtStart(configViewModel) { state: ConfigContract.UiMyDataState ->
            if (state is ConfigContract.UiMyDataState.Idle) {
                // Idle starts the request, and the Success that follows comes back through this
                // same collector.
                configViewModel.setEvent(ConfigContract.Event.GetDynamicUi)
            } else if (state is ConfigContract.UiMyDataState.Success) {
                initUi(state.data)
            }
        }
    }

    private fun initUi(uiProfileDto: UiProfileDto) {
        // A missing image gives an empty link.
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            uiProfileDto.ctvFillImage?.link.orEmpty(),
            binding.layoutBackground.backgroundImageview
        )
        if (!uiProfileDto.header.isNullOrEmpty()) {
            binding.myDataHeader.setColoredTextPart(uiProfileDto.header)
        }
        // Without a subheader its view is removed from the layout, while a missing header just
        // keeps whatever text the view already has.
        if (!uiProfileDto.subHeader.isNullOrEmpty()) {
            binding.myDataSubheader.setColoredTextPart(uiProfileDto.subHeader)
        } else binding.myDataSubheader.visibility = View.GONE
        binding.loadingIndicator.visibility = View.GONE
    }

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true

    override fun getCurrentRowPosition(): Int = 0

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = false

    override fun isInBottomRow(): Boolean = false

    override fun isHeroTarget(): Boolean = false

    /**
     * With no buttons to target, focus goes to the root view.
     */
    override fun restoreFocus() {
        view?.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    fun hasFocus(): Boolean = view?.hasFocus() ?: false
}
