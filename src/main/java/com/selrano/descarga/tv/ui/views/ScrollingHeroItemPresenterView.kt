/*
 * Presents scrolling hero items as image cards through a base presenter that inflates the binding.
 * Each item's fill image is loaded with Glide. Its size comes from a width dimension and a ratio
 * string in resources, and unbind clears the image view.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.extensions.ImageKitConfig
import com.selrano.descarga.extensions.ImageKitType
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewScrollingHeroItemCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

class ScrollingHeroItemPresenterView(
    private val glideRequestManager: RequestManager
): BasePresenterView<ViewScrollingHeroItemCardBinding>() {

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewScrollingHeroItemCardBinding
        get() = ViewScrollingHeroItemCardBinding::inflate

    /**
     * The item must be a non-null ContentsEdgeDto: null fails checkNotNull with
     * IllegalStateException, and any other type fails the cast.
     */
    override fun ViewScrollingHeroItemCardBinding.bind(item: Any?) {
        (checkNotNull(item) as ContentsEdgeDto).let { heroItem ->
            val imageUrl = heroItem.heroNode?.ctvFillImage?.link.orEmpty()
            // Because the aspect-ratio-by-width type is used, the card width in pixels plus the
            // ratio string define the requested image size.
            val imageKitConfig = ImageKitConfig(
                type = ImageKitType.ASPECT_RATIO_WIDTH,
                ratio = root.resources.getString(R.string.carousel_scrolling_hero_card_ratio),
                size = root.resources.getDimensionPixelSize(R.dimen.carousel_scrolling_hero_card_width)
            )
            // The URL is empty when the hero node or its fill image is missing.
            glideRequestManager.intoCard(imageUrl, image, imageKitConfig)
        }
    }

    override fun ViewScrollingHeroItemCardBinding.unbind() {
        // Releases the Glide load so the reused card does not keep the previous hero image.
        glideRequestManager.clearImageView(image)
    }

}
