/*
 * Binds only the node of a ContentsEdgeDto, with no live data or progress timer, and unbind
 * releases both Glide requests and the badges so the view can be reused. Subscription state, fixed
 * at construction, picks the badge variant from the video's badges.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.extensions.ImageKitConfig
import com.selrano.descarga.extensions.ImageKitType
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewNewsCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

/**
 * Presenter view of a news program card: the program's image and logo, its title and subtitle.
 */
internal class NewsProgramPresenterView(
    private val glideRequestManager: RequestManager,
    private val isUserSubscribed: Boolean
) : BasePresenterView<ViewNewsCardBinding>() {

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewNewsCardBinding
        get() = ViewNewsCardBinding::inflate

    override fun ViewNewsCardBinding.bind(item: Any?) {
        val contentsEdgeDto = checkNotNull(item) as ContentsEdgeDto
        val node = contentsEdgeDto.node
        glideRequestManager.intoCard(
            node?.image?.link,
            image,
            ImageKitConfig(
                ImageKitType.ASPECT_RATIO_WIDTH,
                root.resources.getString(R.string.carousel_image_card_ratio),
                root.resources.getDimensionPixelSize(R.dimen.carousel_image_card_width)
            )
        )
        // The logo view is gone when the link is null, empty or blank. The loader below is still
        // called with that link.
        logo.goneViewWhen(node?.logoImage?.link.isNullOrBlank())
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(node?.logoImage?.link, logo)
        cardBadgesView.setBadgeViewVariantType(
            BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, node?.video?.badges)
        )
        // The node title wins over the video title, and with neither the title is empty. Because
        // orEmpty binds tighter than the elvis operator, it applies only to the video title.
        cardTitleTextview.text = node?.title ?: node?.video?.title.orEmpty()
        cardSubtitleTextview.text = node?.subTitle.orEmpty()
    }

    override fun ViewNewsCardBinding.unbind() {
        // Both images are cleared so a reused card does not flash the previous program's image or
        // logo.
        glideRequestManager.clearImageView(image)
        glideRequestManager.clearImageView(logo)
        cardBadgesView.clearBadgeViewVariantType()
    }
}
