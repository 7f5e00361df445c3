package com.selrano.descarga.tv.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.tv.databinding.FragmentProfileScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract

/**
 * The profile tab ("empty_perfil") and the settings entries without a screen of their own: the
 * settings pills of the menu are shown above it.
 */
class ProfileScreenFragment : BaseLandscapeFragment<FragmentProfileScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("ProfileScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileScreenBinding
        get() = FragmentProfileScreenBinding::inflate

    override fun prepareView(savedInstanceState: Bundle?) {}

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean = true

    override fun getCurrentRowPosition(): Int = 0

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = false

    override fun isInBottomRow(): Boolean = false

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        view?.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}
}
