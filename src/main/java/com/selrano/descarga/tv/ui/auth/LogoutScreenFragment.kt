/*
 * Shows a single logout button inside the main screen's tab area. Pressing it sends a LogoutUser
 * event to the user view model, and the collector registered in prepareView handles the resulting
 * states. The MainScreenFragmentContract answers describe a screen with one row: the menu may
 * always open, the row position is always 0, the screen is never top, bottom or hero target, and
 * restoring focus puts it back on the button.
 */
package com.selrano.descarga.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.app.base.LogoutUserStateCollector
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.databinding.FragmentLogoutScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract

/**
 * The "/logout" tab: asks to confirm and logs the user out; a successful logout restarts the app.
 */
class LogoutScreenFragment : BaseLandscapeFragment<FragmentLogoutScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("LogoutScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogoutScreenBinding
        get() = FragmentLogoutScreenBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {
        // What happens for each logout state is decided in LogoutUserStateCollector, not in this
        // fragment.
        collectAtStart(userViewModel, LogoutUserStateCollector(this))
        binding.logoutButton.setOnClickListener {
            userViewModel.setEvent(UserContract.Event.LogoutUser())
        }
    }

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true

    override fun getCurrentRowPosition(): Int = 0

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = false

    override fun isInBottomRow(): Boolean = false

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        binding.logoutButton.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    /**
     * With no view, before it is created or after it is destroyed, this answers false.
     */
    fun hasFocus(): Boolean = view?.hasFocus() ?: false
}
