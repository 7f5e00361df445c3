/*
 * Binds a live ContentsEdgeDto to a landscape live card: it loads the channel logo and the card
 * image through Glide, sets the channel badges and a schedule title, and fills a progress bar from
 * the scheduled start and end dates. While the current time is inside that window, a
 * ProgressUpdateTimer from the shared ProgressUpdateTimerMap drives the bar. The timer's key comes
 * from the progress bar's hash code, so bind and unbind reach the same timer for the same view.
 * unbind cancels that timer and clears both images and the badges.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.extensions.ErrorPlaceholderType
import com.selrano.descarga.extensions.ImageKitConfig
import com.selrano.descarga.extensions.ImageKitType
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.helpers.ProgressUpdateTimer
import com.selrano.descarga.helpers.ProgressUpdateTimerMap
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewLandscapeLiveCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.clearImageView
import java.util.Calendar

/**
 * The timer map is passed in, so the timers live in a map the caller holds rather than in this
 * presenter.
 */
internal class LiveLandscapePresenterView(
    private val glideRequestManager: RequestManager,
    private val progressUpdateTimerMap: ProgressUpdateTimerMap,
    private val isUserSubscribed: Boolean
) : BasePresenterView<ViewLandscapeLiveCardBinding>() {
    /**
     * The timer started by the most recent bind.
     */
    private var progressUpdateTimer: ProgressUpdateTimer? = null

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewLandscapeLiveCardBinding
        get() = ViewLandscapeLiveCardBinding::inflate

    override fun ViewLandscapeLiveCardBinding.bind(item: Any?) {
        val feedItem = checkNotNull(item) as ContentsEdgeDto

        // The logo view is hidden when the link is null or blank, but the load is still issued;
        // ErrorPlaceholderType.NONE keeps a failed load from drawing an error image.
        logo.goneViewWhen(feedItem.liveNode?.logo?.link.isNullOrBlank())
        glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
            feedItem.liveNode?.logo?.link,
            logo,
            ImageKitConfig(error = ErrorPlaceholderType.NONE)
        )
        glideRequestManager.intoCard(
            feedItem.liveNode?.image?.link,
            image,
            ImageKitConfig(
                ImageKitType.ASPECT_RATIO_WIDTH,
                root.resources.getString(R.string.carousel_image_card_ratio),
                root.resources.getDimensionPixelSize(R.dimen.carousel_image_card_width)
            )
        )
        val badgesVariantType =
            BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, feedItem.liveNode?.channel?.badges)
        cardBadgesView.setBadgeViewVariantType(badgesVariantType)
        // The schedule's own title wins, then the title of the schedule's video, then an empty
        // string.
        liveDetails.text = (
            feedItem.liveNode?.schedule?.title
                ?: feedItem.liveNode?.schedule?.video?.title
                ?: ""
            )

        val startDate = feedItem.liveNode?.scheduledStartDate
        val endDate = feedItem.liveNode?.scheduledEndDate

        // The progress bar is only touched when both scheduled dates are present; with either one
        // null, no timer starts and the bar keeps whatever it last showed.
        if (startDate != null && endDate != null) {
            val currentDate = Calendar.getInstance().time
            // Both comparisons are strict. For example, with a start of 10:00 and an end of 11:00,
            // 10:30 starts the timer, while 10:00 exactly, 9:00 or 12:00 all fall to the full bar
            // of 100.
            val isInTime = (currentDate > startDate && currentDate < endDate)
            if (isInTime) {
                // The key uses the progress view's hash code, so rebinding the same view instance
                // reuses one entry in the map instead of adding another.
                progressUpdateTimer = progressUpdateTimerMap.getOrCreate("LiveLandscapePresenterView_${livestreamProgress.hashCode()}")
                progressUpdateTimer?.start(livestreamProgress, startDate, endDate)
            } else {
                livestreamProgress.progress = 100
            }
        }
    }

    override fun ViewLandscapeLiveCardBinding.unbind() {
        glideRequestManager.clearImageView(image)
        glideRequestManager.clearImageView(logo)
        // The timer is looked up again by the same key as in bind, not through
        // progressUpdateTimer, and is cancelled whether or not this bind started it.
        progressUpdateTimerMap.getOrCreate("LiveLandscapePresenterView_${livestreamProgress.hashCode()}").cancel()
        cardBadgesView.clearBadgeViewVariantType()
    }
}
