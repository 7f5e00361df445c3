/*
 * Binds one ContentsEdgeDto that may hold a liveNode, a node or both; where both offer a value,
 * the live one wins. For live items with start and end times, bind starts a ProgressUpdateTimer
 * from the shared ProgressUpdateTimerMap under a key built from the progress bar's hash code.
 * unbind rebuilds that key to cancel the timer, so both must run on the same card view. The row
 * flags set at construction decide whether the subtitle and logo show.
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
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.helpers.ProgressUpdateTimer
import com.selrano.descarga.helpers.ProgressUpdateTimerMap
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewNewsCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

/**
 * Presenter view of a news card: a live news channel (image, logo, running program and its
 * progress) or a news video (image and title). Show rows also give the video's subtitle; logo
 * lists show the logo over the image.
 */
internal class NewsPresenterView(
    private val glideRequestManager: RequestManager,
    private val progressUpdateTimerMap: ProgressUpdateTimerMap,
    private val isUserSubscribed: Boolean,
    private val isVideoShows: Boolean,
    private val isLogoList: Boolean
) : BasePresenterView<ViewNewsCardBinding>() {

    private var progressUpdateTimer: ProgressUpdateTimer? = null

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewNewsCardBinding
        get() = ViewNewsCardBinding::inflate

    override fun ViewNewsCardBinding.bind(item: Any?) {
        val contentsEdgeDto = checkNotNull(item) as ContentsEdgeDto
        val liveNode = contentsEdgeDto.liveNode
        val node = contentsEdgeDto.node
        glideRequestManager.intoCard(
            liveNode?.image?.link ?: node?.image?.link,
            image,
            ImageKitConfig(
                ImageKitType.ASPECT_RATIO_WIDTH,
                root.resources.getString(R.string.carousel_image_card_ratio),
                root.resources.getDimensionPixelSize(R.dimen.carousel_image_card_width)
            )
        )
        val logoLink = liveNode?.logo?.link ?: node?.logoImage?.link
        // && binds tighter than ||, so the logo is gone for a non-live item outside a logo list,
        // or whenever the link is null or blank. For example, a live channel with a logo shows it
        // in any row, while a news video shows its logo only in a logo list.
        logo.goneViewWhen(!isLogoList && liveNode == null || logoLink.isNullOrBlank())
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(logoLink, logo)
        cardBadgesView.setBadgeViewVariantType(
            BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, liveNode?.channel?.badges ?: node?.video?.badges)
        )
        // Title order: the live schedule title, then the node title, then the video title, else
        // empty.
        cardTitleTextview.text = liveNode?.schedule?.title ?: node?.title ?: node?.video?.title.orEmpty()
        cardSubtitleTextview.text = if (isVideoShows) node?.subTitle.orEmpty() else ""

        val startDate = liveNode?.scheduledStartDate
        val endDate = liveNode?.scheduledEndDate
        if (startDate != null && endDate != null) {
            cardProgress.showView()
            // The key depends on the progress bar view, so repeated binds of one recycled card
            // look up the same map entry.
            progressUpdateTimer = progressUpdateTimerMap.getOrCreate("NewsPresenterView_${cardProgress.hashCode()}")
            progressUpdateTimer?.start(cardProgress, startDate, endDate)
        } else {
            cardProgress.hideView()
        }
    }

    override fun ViewNewsCardBinding.unbind() {
        glideRequestManager.clearImageView(image)
        glideRequestManager.clearImageView(logo)
        // Uses the same key as bind, so the timer of this card view is cancelled before the view
        // is reused.
        progressUpdateTimerMap.getOrCreate("NewsPresenterView_${cardProgress.hashCode()}").cancel()
        cardBadgesView.clearBadgeViewVariantType()
    }
}
