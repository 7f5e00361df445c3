package com.selrano.descarga.tv.ui.details

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewMenuItemBinding
import com.selrano.descarga.tv.helpers.DetailsMenuHelper
import com.selrano.descarga.tv.helpers.DetailsMenuHelper.DetailsMenuItem
import com.selrano.descarga.tv.helpers.DetailsMenuHelper.MenuItemType
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder

/**
 * Builds the main menu of the details screen from [DetailsMenuHelper.DetailsMenuItem]s. The menu
 * starts with a play entry, which becomes continue watching plus play from the beginning once the
 * video is in continue-watching, followed by the sections the content has.
 */
class DetailsScreenMenuController(
    private val glideRequestManager: RequestManager,
    private var menuItemSelectedListener: ((DetailsMenuItem) -> Unit)?
) : EpoxyController() {

    private var menuItems: List<DetailsMenuItem> = emptyList()

    /** Adapter position of the item that last got focus; the fragment restores focus to it. */
    var currentFocusedIndex = 0
        private set

    @Suppress("LongParameterList")
    fun updateDetailsMenu(
        isVideoReady: Boolean,
        videoType: VideoType?,
        position: Int?,
        completed: Boolean?,
        hasSeasons: Boolean,
        hasSimilarVideos: Boolean,
        hasDetailsMenu: Boolean,
        hasTrailer: Boolean,
        isPremium: Boolean
    ) {
        val items = mutableListOf<DetailsMenuItem>()
        // A video with progress that was not completed resumes; anything else starts from zero.
        val hasProgress = (position ?: 0) > 0 && completed != true
        if (hasProgress && videoType != VideoType.SERIES) {
            items += continueWatchingItems(isVideoReady, isPremium)
        } else {
            items += DetailsMenuItem(
                R.string.details_menu_play_now,
                -1,
                MenuItemType.PLAY_NOW,
                isVideoReady
            )
        }
        if (hasSeasons) {
            items += DetailsMenuItem(R.string.details_menu_episodes, -1, MenuItemType.EPISODES, true)
        }
        if (hasTrailer) {
            items += DetailsMenuItem(R.string.details_menu_extras, -1, MenuItemType.EXTRAS, true)
        }
        if (hasSimilarVideos) {
            items += DetailsMenuItem(R.string.details_menu_similar, -1, MenuItemType.SIMILAR, true)
        }
        if (hasDetailsMenu) {
            items += DetailsMenuItem(R.string.details_menu_details, -1, MenuItemType.DETAILS, true)
        }
        menuItems = items
        currentFocusedIndex = currentFocusedIndex.coerceIn(0, (menuItems.size - 1).coerceAtLeast(0))
        requestModelBuild()
    }

    /**
     * Replaces the play entry with continue watching and play from the beginning. A menu that
     * already resumes is left as it is.
     */
    fun updateMenuWithCW(isPremium: Boolean) {
        if (menuItems.any { it.type == MenuItemType.CONTINUE_WATCHING }) return
        val playNow = menuItems.firstOrNull { it.type == MenuItemType.PLAY_NOW } ?: return
        val index = menuItems.indexOf(playNow)
        menuItems = menuItems.toMutableList().apply {
            removeAt(index)
            addAll(index, continueWatchingItems(playNow.isEnabled, isPremium))
        }
        requestModelBuild()
    }

    /** Playing from the beginning becomes selectable once the player is ready. */
    fun enableRestartButton() {
        if (menuItems.none { it.type == MenuItemType.PLAY_FROM_BEGINNING && !it.isEnabled }) return
        menuItems = menuItems.map {
            if (it.type == MenuItemType.PLAY_FROM_BEGINNING) it.copy(isEnabled = true) else it
        }
        requestModelBuild()
    }

    private fun continueWatchingItems(isVideoReady: Boolean, isPremium: Boolean) = listOf(
        DetailsMenuItem(R.string.continue_watching, -1, MenuItemType.CONTINUE_WATCHING, isVideoReady),
        // Premium content the user cannot play offers no restart.
        DetailsMenuItem(
            R.string.details_menu_play_from_beginning,
            -1,
            MenuItemType.PLAY_FROM_BEGINNING,
            isVideoReady && !isPremium
        )
    )

    override fun buildModels() {
        menuItems.forEachIndexed { index, item ->
            DetailsMenuItemModel(item, glideRequestManager,
                onFocused = { currentFocusedIndex = index },
                onClick = { menuItemSelectedListener?.invoke(item) }
            ).apply {
                // Ids come from the item type, so an entry keeps its view when others are added.
                id("details_menu_${item.type.name}")
            }.also { add(it) }
        }
    }

    fun onDestroy() {
        menuItemSelectedListener = null
    }

    /** One row of the menu, drawn with the side menu's item layout. */
    private class DetailsMenuItemModel(
        private val item: DetailsMenuItem,
        private val glideRequestManager: RequestManager,
        private val onFocused: () -> Unit,
        private val onClick: () -> Unit
    ) : ViewBindingEpoxyModelWithHolder<ViewMenuItemBinding>() {

        override fun getDefaultLayout(): Int = R.layout.view_menu_item

        override fun ViewMenuItemBinding.bind() {
            menuItemText.setText(item.title)
            if (item.icon != -1) {
                menuItemImage.visibility = android.view.View.VISIBLE
                glideRequestManager.load(item.icon).into(menuItemImage)
            } else {
                menuItemImage.visibility = android.view.View.GONE
            }
            menuItem.isEnabled = item.isEnabled
            menuItem.alpha = if (item.isEnabled) 1f else DISABLED_ALPHA
            menuItem.setOnFocusChangeListener { _, hasFocus ->
                // The focused entry looks as the side menu's selected entry does: its pill, dark
                // text. The entry wraps its text, so the pill is drawn as the entry's background.
                menuItem.setBackgroundResource(if (hasFocus) R.drawable.bg_button_menu else 0)
                menuItemText.setTextColor(ContextCompat.getColor(root.context,
                    if (hasFocus) R.color.menu_selected_item_text_color else R.color.menu_unselected_item_text_color))
                if (hasFocus) onFocused()
            }
            // Disabled entries keep focus but do nothing when clicked.
            menuItem.setOnClickListener { if (item.isEnabled) onClick() }
        }

        override fun ViewMenuItemBinding.unbind() {
            menuItem.setOnClickListener(null)
            menuItem.onFocusChangeListener = null
            glideRequestManager.clear(menuItemImage)
            menuItemText.text = null
        }

        // Models compare by their item, so a changed entry is rebound.
        override fun equals(other: Any?): Boolean =
            other is DetailsMenuItemModel && super.equals(other) && other.item == item

        override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
