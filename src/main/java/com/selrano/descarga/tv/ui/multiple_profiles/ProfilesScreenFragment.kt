/*
 * Shows profiles in a grid driven by a ProfilesController and fills it with fixed mock data.
 * prepareView attaches the controller's adapter, a grid layout manager and the controller's span
 * lookup, then sets the list and selects the first profile. The menu-contract methods report that
 * the fragment is never in a top or bottom row or a hero target, and that the menu may always
 * open. The profile click callbacks do nothing.
 */
package com.selrano.descarga.tv.ui.multiple_profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.interfaces.ProfileClickListener
import com.selrano.descarga.mockData.MockData
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentProfilesScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.ui.views.base.BaseAuthScreenFragment
import com.selrano.descarga.ui.views.controllers.ProfilesController

class ProfilesScreenFragment : BaseAuthScreenFragment<FragmentProfilesScreenBinding>(),
    MainScreenFragmentContract, ProfileClickListener {

    /**
     * Created on first access, which happens in setupProfilesLayout. The fragment itself receives
     * the profile click callbacks.
     */
    private val profilesController by lazy {
        ProfilesController(
            isMultipleProfloesAvailable = true,
            isTV = true,
            profileClickListener = this
        )
    }

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("ProfilesScreenFragment")
    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilesScreenBinding
        get() = FragmentProfilesScreenBinding::inflate

    override fun prepareView(restore: Bundle?) {
        setupProfilesLayout()
    }

    override fun getCurrentRowPosition(): Int = 0

    override fun restoreFocus() {
        // Focus goes to the fragment's root view. Nothing happens if the view no longer exists.
        view?.requestFocus()
    }

    override fun menuToggleChanged(open: Boolean) {

    }

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean {
        return true
    }

    override fun performActionAfterBack() {

    }

    override fun isInTopRow(): Boolean {
        return false
    }

    override fun isInBottomRow(): Boolean {
        return false
    }

    override fun isHeroTarget(): Boolean {
        return false
    }

    /**
     * Returns false when the view has not been created yet or has already been destroyed.
     */
    fun hasFocus(): Boolean = view?.hasFocus() ?: false

    private fun setupProfilesLayout() {
        binding.uiProfilesListContainer.profilesRv.apply {
            adapter = profilesController.adapter
            val itemCount = this@ProfilesScreenFragment.resources.getInteger(R.integer.multi_profiles_settings_item_count)
            layoutManager =
                GridLayoutManager(this@ProfilesScreenFragment.context, itemCount * 2).also {
                    it.spanSizeLookup = profilesController.spanSizeLookup
                }
            profilesController.setItemsLineBreak(itemCount)
        }
        profilesController.setProfilesList(MockData.multipleProfilesList)
        profilesController.selectedIndex = 0
    }

    override fun onNewProfileClicked() {

    }

    override fun profileClicked(index: Int) {

    }

    override fun onColorClicked(index: Int) {

    }
}
