/*
 * Binds a ContentsEdgeDto to a landscape card: it loads the card image through Glide, sized from
 * the carousel ratio and width resources, and sets a badge variant from the subscription flag and
 * the video's badges. It then shows or hides the title, and swaps the image for a pulsing
 * placeholder when the edge's cursor marks a loading card. bind sets every visible part on each
 * call, and unbind releases the Glide image and the badge state that bind set.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.getImageLinkForLandscapeCard
import com.selrano.descarga.extensions.ImageKitConfig
import com.selrano.descarga.extensions.ImageKitType
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewLandscapeCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.extensions.clearImageView

/**
 * Presenter view to display Show or Video view to display cards on landscape with title for
 * SHOW or Episodes
 */
internal class LandscapePresenterView(
    private val glideRequestManager: RequestManager,
    private val isUserSubscribed: Boolean,
    private val showVideoTitle: Boolean? = false
) : BasePresenterView<ViewLandscapeCardBinding>() {

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewLandscapeCardBinding
        get() = ViewLandscapeCardBinding::inflate

    override fun ViewLandscapeCardBinding.bind(item: Any?) {
        // checkNotNull throws IllegalStateException on a null item, and the cast throws
        // ClassCastException for any other type, so only ContentsEdgeDto items may reach this
        // presenter.
        val contentsEdgeDto = checkNotNull(item) as ContentsEdgeDto
        // A missing node or video counts as not an episode.
        val isEpisode = contentsEdgeDto.node?.video?.isEpisode ?: false
        // The episode flag is passed on so the image link is chosen for that case; a missing node
        // falls back to an empty link rather than null.
        val imageLink =
            contentsEdgeDto.node?.getImageLinkForLandscapeCard(isEpisode) ?: ""

        glideRequestManager.intoCard(
            imageLink,
            image,
            ImageKitConfig(
                ImageKitType.ASPECT_RATIO_WIDTH,
                root.resources.getString(R.string.carousel_image_card_ratio),
                root.resources.getDimensionPixelSize(R.dimen.carousel_image_card_width)
            )
        )
        val badgesVariantType =
            BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, contentsEdgeDto.node?.video?.badges)
        cardBadgesView.setBadgeViewVariantType(badgesVariantType)
        val contentNodeTitle = contentsEdgeDto.node?.video?.title.orEmpty()

        // showVideoTitle is nullable, so null acts as false; for example, a non-episode card with
        // showVideoTitle false hides even a non-empty title, while an episode with a title always
        // shows it.
        if (contentNodeTitle.isNotEmpty() && (showVideoTitle == true || isEpisode)) {
            cardTitleTextview.text = contentNodeTitle
            cardTitleTextview.showView()
        } else {
            cardTitleTextview.hideView()
        }

        // Cursor marking a placeholder card shown while the row is loading
        if (contentsEdgeDto.cursor == "horizontal_loading") {
            image.hideView()
            placeholderImage.showView()
            // The fade animation is loaded and started again on every bind of a loading card.
            placeholderImage.startAnimation(
                AnimationUtils.loadAnimation(
                    root.context,
                    R.anim.fade_in_out
                )
            )
        } else {
            image.showView()
            placeholderImage.hideView()
            // A view that showed a placeholder and is now bound to a real item still carries the
            // running animation, so it is cancelled and detached here.
            if (placeholderImage.animation != null) {
                placeholderImage.animation.cancel()
                placeholderImage.clearAnimation()
            }
        }
    }

    override fun ViewLandscapeCardBinding.unbind() {
        // Clearing the Glide target stops a pending load from landing on a view that is reused for
        // another item.
        glideRequestManager.clearImageView(image)
        cardBadgesView.clearBadgeViewVariantType()
    }
}
