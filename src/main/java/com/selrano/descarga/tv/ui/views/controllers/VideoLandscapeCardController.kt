/*
 * Shows a list of videos as landscape cards through Epoxy, one model per video, rebuilt whenever
 * the list is replaced. Card clicks, focus and binding of the last card are passed to optional
 * callbacks given at construction. The label is read when a card is clicked and decides whether
 * the click goes out as a selection or a suggestion. Badges come from a helper that uses the
 * subscription flag fixed at construction. Calling onDestroy drops every callback, so later events
 * reach no one.
 */
package com.selrano.descarga.tv.ui.views.controllers

import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.presentation.interfaces.VideoItemSelectionListener
import com.selrano.descarga.tv.ui.views.resizableLandscapeCardView
import com.selrano.descarga.ui.views.BadgeViewVariantType

class VideoLandscapeCardController(
    private val glideRequestManager: RequestManager,
    private var onItemSelectionListener: VideoItemSelectionListener? = null,
    private var onItemFocusedListener: ((position: Int) -> Unit)? = null,
    private var onLastItemVisibilityListener: (() -> Unit)? = null,
    private val isUserSubscribed: Boolean
) : EpoxyController() {
    /**
     * Set to true when the last card binds, and cleared again at the start of each rebuild.
     */
    private var lastItemReached = false
    /**
     * Each assignment asks for a rebuild, even when the new list equals the old one.
     */
    var videos: List<VideoDto> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * The default matches the string checked on click, so any other label sends clicks as
     * suggestions.
     */
    var label: String = "Search Results"

    /**
     * Each callback is invoked with ?., so clicks, focus or binds after this call do nothing.
     */
    fun onDestroy() {
        onItemSelectionListener = null
        onItemFocusedListener = null
        onLastItemVisibilityListener = null
    }

    override fun buildModels() {
        buildCollectionItemsCarousel()
    }

    private fun buildCollectionItemsCarousel() = with(videos) {
        lastItemReached = false
        // On an empty list this is -1, which no bound position can equal, so the last-item
        // callback never fires.
        val lastPosition = this.lastIndex
        forEachIndexed { index, videoDto ->
            resizableLandscapeCardView {
                // Ids follow the index, so a different video at the same index keeps the same
                // model id across rebuilds.
                id("collection_items_$index")
                glideRequestManager(this@VideoLandscapeCardController.glideRequestManager)
                // The label is read at click time, not at build time, so changing it after a build
                // changes how existing cards report clicks.
                onClickListener { videoClicked ->
                    // Search results are reported as selections, anything else as suggestions
                    if (this@VideoLandscapeCardController.label == "Search Results") {
                        this@VideoLandscapeCardController.onItemSelectionListener?.onVideoSelected(videoClicked, index, this@VideoLandscapeCardController.label)
                    } else {
                        this@VideoLandscapeCardController.onItemSelectionListener?.onSuggestionSelected(videoClicked, index, this@VideoLandscapeCardController.label)
                    }
                }
                onFocusListener { this@VideoLandscapeCardController.onItemFocusedListener?.invoke(index) }
                // Each video adds exactly one model, so the adapter position equals the list
                // index. Binding can happen again after scrolling, so the callback may fire more
                // than once for one build.
                onBind { _, _, position ->
                    if (lastPosition == position) {
                        this@VideoLandscapeCardController.lastItemReached = true
                        this@VideoLandscapeCardController.onLastItemVisibilityListener?.invoke()
                    }
                }
                videoDto(videoDto)
                // Each card takes one span, whatever the span count of the layout.
                spanSizeOverride { _, _, _ -> 1 }
                badgeViewVariantType(this@VideoLandscapeCardController.getBadgeViewVariant(videoDto.badges))
            }
        }
    }

    private fun getBadgeViewVariant(badges: List<BadgeType>?): BadgeViewVariantType =
        BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, badges)
}
