/*
 * Shows one selectable color item for each ProfileColorEnum entry and reports clicks by their
 * index through profileClickListener. Setting selectedIndex always rebuilds the list, while
 * setting profileColorsList rebuilds it only when the new list is non-empty.
 */
package com.selrano.descarga.ui.views.controllers

import com.airbnb.epoxy.EpoxyController
import com.selrano.descarga.interfaces.ProfileClickListener
import com.selrano.descarga.ui.views.ProfileColorView_
import com.selrano.descarga.utils.ProfileColorEnum

class ProfileColorsController(
    private var profileClickListener: ProfileClickListener?
) : EpoxyController() {

    var profileColorsList: List<ProfileColorEnum> = listOf()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                requestModelBuild()
            }
        }

    /**
     * An index outside the list leaves no item selected.
     */
    var selectedIndex: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        profileColorsList.forEachIndexed { index, profileColorEnum ->
            ProfileColorView_().also {
                it.id("profile_color_item_${index}")
                it.isSelected(index == selectedIndex)
                it.onClickListener { profileClickListener?.onColorClicked(index) }
                it.color(profileColorEnum)
            }.also(::add)
        }
    }
}
