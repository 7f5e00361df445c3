/*
 * An Epoxy model for one entry of the side navigation menu. Attributes set by the building
 * controller drive the selected circle background, an optional profile gradient, the icon size and
 * tint, the label's visibility for the open or closed menu, and the click callback. bind
 * re-applies every one of these on each call, so a reused view keeps nothing from its previous
 * item. unbind only drops the Glide icon and the label text.
 */
package com.selrano.descarga.tv.ui.views

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.RequestManager
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.backgroundGradientDrawable
import com.selrano.descarga.extensions.resourceIntoCard
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewMenuItemBinding
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder
import com.selrano.descarga.utils.ProfileColorEnum
import com.selrano.descarga.utils.ProfileColorEnum.Companion.getEndColor
import com.selrano.descarga.utils.ProfileColorEnum.Companion.getStartColor

/**
 * Presenter view to display menu items for showing lateral navigation menu.
 */
@EpoxyModelClass
abstract class MenuItemView : ViewBindingEpoxyModelWithHolder<ViewMenuItemBinding>() {
    /**
     * As an EpoxyAttribute, this value takes part in the generated model equality, so changing it
     * makes Epoxy rebind the view.
     */
    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    @DrawableRes
    var iconRes: Int? = null

    /**
     * Only an explicit true counts as selected; null behaves like false.
     */
    @EpoxyAttribute
    var itemSelected: Boolean? = null

    /**
     * Only an explicit true collapses the item; null shows the open layout.
     */
    @EpoxyAttribute
    var menuClosed: Boolean? = null

    @EpoxyAttribute
    var menuIsProfile: Boolean? = null

    /**
     * A non-null color shows both gradient views and forces the selected icon tint, whatever
     * itemSelected holds.
     */
    @EpoxyAttribute
    var profileColor: ProfileColorEnum? = null

    /**
     * When this is null, the icon is neither loaded in bind nor cleared in unbind.
     */
    @EpoxyAttribute
    var glideRequestManager: RequestManager? = null

    @EpoxyAttribute
    var onClickListener: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_menu_item

    override fun ViewMenuItemBinding.bind() {
        // Setting null for an unselected item removes a circle left over from an earlier binding
        // of the same view.
        menuItemBg.setImageDrawable(
            if (itemSelected == true) {
                ContextCompat.getDrawable(menuItemBg.context, R.drawable.bg_menu_item_circle)
            } else {
                null
            }
        )

        // profileColor is a mutable property, so it is read again with !! instead of being
        // smart-cast after the null check.
        if (profileColor != null) {
            profileColorView.backgroundGradientDrawable(
                profileColor!!.getStartColor(),
                profileColor!!.getEndColor()
            )
        }
        profileColorView.goneViewWhen(profileColor == null)
        profileColorBackgroundView.goneViewWhen(profileColor == null)

        // getDimension returns float pixels, and toInt truncates them, so 40.6 becomes 40.
        val menuItemSize = menuItemImage.resources.getDimension(R.dimen.menu_icon_size)

        // The existing layout params object is changed in place, forcing the icon to a square of
        // the menu icon size on every bind.
        val layoutParams = menuItemImage.layoutParams
        layoutParams.height = menuItemSize.toInt()
        layoutParams.width = menuItemSize.toInt()

        menuItemText.text = text
        // A closed menu shows its icons only, as MenuFragment.closeMenu leaves its items.
        if (menuClosed == true) {
            // The closed width is the icon size plus the 10dp resource; for example, a 40px icon
            // and a 10px dimension give a 50px item.
            menuItem.layoutParams.width = menuItemSize.toInt() +
                menuItem.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            // INVISIBLE hides the label but keeps it in layout, while the fixed width above clips
            // the item.
            menuItemText.visibility = View.INVISIBLE
        } else {
            // Going back to WRAP_CONTENT lets an open item grow to fit its label.
            menuItem.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            menuItemText.visibility = View.VISIBLE
        }
        glideRequestManager?.resourceIntoCard(iconRes, menuItemImage)

        ImageViewCompat.setImageTintList(
            menuItemImage,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    menuItemImage.context,
                    when {
                        // A profile entry always uses the selected tint, even when it is not the
                        // selected item.
                        itemSelected == true || profileColor != null -> {
                            R.color.menu_closed_selected_item_icon_color
                        }
                        else -> {
                            R.color.menu_closed_unselected_item_icon_color
                        }
                    }
                )
            )
        )

        // The listener is set on every bind and calls the current attribute; a null callback makes
        // the click do nothing.
        menuItem.setOnClickListener { onClickListener?.invoke() }
    }

    override fun ViewMenuItemBinding.unbind() {
        glideRequestManager?.clearImageView(menuItemImage)
        menuItemText.text = null
    }
}
