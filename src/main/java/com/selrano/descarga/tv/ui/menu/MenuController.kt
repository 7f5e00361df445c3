/*
 * Builds one Epoxy menu row per navigation item and marks the row at selectedIndex as selected.
 * Setting a non-empty menuItems, or calling updateSelectedIndex, requests a rebuild that re-runs
 * buildModels over the whole list. onDestroy drops the click callback, so rows clicked afterwards
 * do nothing.
 */
package com.selrano.descarga.tv.ui.menu

import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.NavigationItemDto
import com.selrano.descarga.helpers.NavigationHelpers
import com.selrano.descarga.tv.ui.views.MenuItemView_
import com.selrano.descarga.utils.ProfileColorEnum

class MenuController(
    private val glideRequestManager: RequestManager,
    preselectedIndex: Int,
    private val menuClosed: Boolean,
    private var menuItemSelectedListener: (() -> Unit)? = null,
    private val isMultipleProfilesEnabled: Boolean? = false
) : EpoxyController() {

    /**
     * Not range-checked: an index outside menuItems leaves every row unselected.
     */
    var selectedIndex = preselectedIndex

    var menuItems: List<NavigationItemDto> = emptyList()
        set(value) {
            field = value
            // Only a non-empty list requests a rebuild; assigning an empty list keeps the
            // previously built rows.
            if (value.isNotEmpty()) requestModelBuild()
        }

    override fun buildModels() {
        menuItems.forEachIndexed { index, item ->
            MenuItemView_().apply {
                // Ids come from the position, so the row at a given position keeps its id across
                // rebuilds even if its item changes.
                id("menu_$index")
                itemSelected(index == selectedIndex)
                // The controller's own values: inside apply the bare names are the model's
                // properties, still unset.
                menuClosed(this@MenuController.menuClosed)
                text(item.text)
                // Items without a path, or pointing to the profile page, are shown as the profile entry
                menuIsProfile(item.urlPath.isNullOrEmpty() || item.urlPath == "/perfil")
                iconRes(NavigationHelpers.getIcon(item.iconName))
                onClickListener {
                    menuItemSelectedListener?.invoke()
                }
                glideRequestManager(this@MenuController.glideRequestManager)
                // Only the first row gets the orange profile colour, and only when the flag is
                // exactly true; both null and false give no colour.
                profileColor(
                    if (index == 0 && isMultipleProfilesEnabled == true) ProfileColorEnum.ORANGE
                    else null
                )
            }.also { add(it) }
        }
    }

    fun updateSelectedIndex(index: Int) {
        selectedIndex = index
        requestModelBuild()
    }

    fun onDestroy() {
        menuItemSelectedListener = null
    }

    fun getMenuSize(): Int = menuItems.size
}
