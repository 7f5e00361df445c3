package com.selrano.descarga.ui.views.controllers

import com.airbnb.epoxy.EpoxyController
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.interfaces.ProfileClickListener
import com.selrano.descarga.ui.views.NewProfileIconView_
import com.selrano.descarga.ui.views.ProfileIconView_

/**
 * The profiles grid: one icon per profile, then (when several profiles are allowed) the icon
 * that adds one. Each icon takes two columns of a grid twice as wide as a row's icons, so a
 * shorter last row is centred by an invisible placeholder before it.
 */
class ProfilesController(
    private val isMultipleProfloesAvailable: Boolean,
    private val isTV: Boolean,
    private var profileClickListener: ProfileClickListener?
) : EpoxyController() {

    private var profiles: List<ProfileDto> = listOf()
    private var itemsPerRow = 0

    var selectedIndex: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setProfilesList(profiles: List<ProfileDto>) {
        this.profiles = profiles
        requestModelBuild()
    }

    /** How many icons make a row. */
    fun setItemsLineBreak(itemsPerRow: Int) {
        this.itemsPerRow = itemsPerRow
        requestModelBuild()
    }

    override fun buildModels() {
        val itemCount = profiles.size + if (isMultipleProfloesAvailable) 1 else 0
        profiles.forEachIndexed { index, profile ->
            addCentringPlaceholderBefore(index, itemCount)
            ProfileIconView_().also {
                it.id("profile_item_$index")
                it.profileDto(profile)
                it.isSelected(index == selectedIndex)
                // TV remotes have no way to reach an edit badge, so it is shown on touch screens only.
                it.showEditIcon(!isTV)
                it.onClickListener { profileClickListener?.profileClicked(index) }
                it.spanSizeOverride { _, _, _ -> ICON_SPAN }
            }.also(::add)
        }
        if (isMultipleProfloesAvailable) {
            addCentringPlaceholderBefore(profiles.size, itemCount)
            NewProfileIconView_().also {
                it.id("profile_item_new")
                it.onClickListener { profileClickListener?.onNewProfileClicked() }
                it.spanSizeOverride { _, _, _ -> ICON_SPAN }
            }.also(::add)
        }
    }

    /** Before the first icon of a last row that is not full, a placeholder half the gap wide. */
    private fun addCentringPlaceholderBefore(index: Int, itemCount: Int) {
        if (itemsPerRow <= 0 || index % itemsPerRow != 0) return
        val inRow = minOf(itemsPerRow, itemCount - index)
        if (inRow == itemsPerRow) return
        val span = itemsPerRow - inRow
        ProfileIconView_().also {
            it.id("profile_row_placeholder_$index")
            it.profileDto(ProfileDto(id = "placeholder_$index", isFake = true, spanCount = span))
            it.spanSizeOverride { _, _, _ -> span }
        }.also(::add)
    }

    private companion object {
        const val ICON_SPAN = 2
    }
}
