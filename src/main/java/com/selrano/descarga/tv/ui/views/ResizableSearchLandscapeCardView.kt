/*
 * Binds one search result into a resizable landscape card as an Epoxy model. On bind, clicks on
 * the card pass the result to a listener, and focus changes scale the container up or down. Glide
 * loads the poster with a dynamic size, and the title and badge variant are set. Unbind clears the
 * image and the badges so a recycled view keeps no previous content.
 */
package com.selrano.descarga.tv.ui.views

import android.view.animation.AnimationUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.intoCardDynamicSize
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewLandscapeCardResizableBinding
import com.selrano.descarga.ui.views.BadgeViewVariantType
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class ResizableSearchLandscapeCardView :
    ViewBindingEpoxyModelWithHolder<ViewLandscapeCardResizableBinding>() {

    @EpoxyAttribute var glideRequestManager: RequestManager? = null
    @EpoxyAttribute var videoDto: SearchItemDto? = null
    /**
     * Defaults to a no-op, and is only invoked when a videoDto is set at click time.
     */
    @EpoxyAttribute var onClickListener: ((searchItemDto: SearchItemDto) -> Unit) = {}
    @EpoxyAttribute
    var onFocusListener: (() -> Unit) = {}
    @EpoxyAttribute var badgeViewVariantType: BadgeViewVariantType = BadgeViewVariantType.NONE

    override fun getDefaultLayout(): Int = R.layout.view_landscape_card_resizable

    override fun ViewLandscapeCardResizableBinding.bind() {
        imageCardView.setOnClickListener {
            // A click on a card whose videoDto is null does nothing.
            videoDto?.let { clickedEdgeDto -> onClickListener(clickedEdgeDto) }
        }
        imageCardView.setOnFocusChangeListener { view, isFocused ->
            val animationId = if (isFocused) {
                // The focus callback fires only on gaining focus, before the scale-up animation
                // starts.
                onFocusListener()
                R.anim.scale_from_1_105
            } else {
                R.anim.scale_down_105_1
            }
            // The animation runs on the container rather than the focused card, so the whole card
            // and its title scale together.
            container.startAnimation(AnimationUtils.loadAnimation(view.context, animationId))
        }
        // With no request manager nothing is loaded, and when no link exists an empty string is
        // passed on.
        glideRequestManager?.intoCardDynamicSize(getImageLink(videoDto), image)
        title.text = videoDto?.title
        cardBadgesView.setBadgeViewVariantType(badgeViewVariantType)
    }

    // Falls back from the horizontal poster to the snapshot, then to the first image asset.
    private fun getImageLink(videoDto: SearchItemDto?): String {
        // All fallbacks end in an empty string when the dto is null or has none of these links.
        return videoDto?.horizontalPosterImageLink
            ?: videoDto?.snapshotImageLink
            ?: videoDto?.imageAssets?.firstOrNull()?.link
            ?: ""
    }

    override fun ViewLandscapeCardResizableBinding.unbind() {
        // Clearing here stops a reused view from showing the previous item's image.
        glideRequestManager?.clearImageView(image)
        cardBadgesView.clearBadgeViewVariantType()
    }
}
