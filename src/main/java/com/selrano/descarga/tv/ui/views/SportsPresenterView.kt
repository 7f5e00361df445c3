/*
 * Binds a sports card from a ContentsEdgeDto. It picks the image through a chain of fallbacks,
 * sets the badge from the subscription flag and the event's badges, and fills the title and
 * tournament text. For a live event it gets a progress timer from the shared map under a key built
 * from the progress view. unbind cancels the timer under that same key and clears the image and
 * the badge.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.extensions.ImageKitConfig
import com.selrano.descarga.extensions.ImageKitType
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.helpers.ProgressUpdateTimer
import com.selrano.descarga.helpers.ProgressUpdateTimerMap
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewSportsCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

/**
 * Presenter view of a sports event card: its composite or tournament image, the match and its
 * tournament. A live event shows its running progress; a VOD card (a replay) shows none.
 */
internal class SportsPresenterView(
    private val glideRequestManager: RequestManager,
    private val progressUpdateTimerMap: ProgressUpdateTimerMap,
    private val isVod: Boolean,
    private val isUserSubscribed: Boolean
) : BasePresenterView<ViewSportsCardBinding>() {

    /**
     * Assigned only on a live bind. unbind reaches the timer through the map key, not through this
     * field.
     */
    private var progressUpdateTimer: ProgressUpdateTimer? = null

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewSportsCardBinding
        get() = ViewSportsCardBinding::inflate

    override fun ViewSportsCardBinding.bind(item: Any?) {
        // A null item makes checkNotNull throw, and any other type makes the cast fail.
        val contentsEdgeDto = checkNotNull(item) as ContentsEdgeDto
        val sportsNode = contentsEdgeDto.sportsEventNode
        val event = sportsNode?.event
        // Tries the composite image, then the tournament card background, then the node's image.
        // If all three are missing, intoCard receives null.
        glideRequestManager.intoCard(
            sportsNode?.compositeLink ?: sportsNode?.tournamentCardBackground?.link
                ?: contentsEdgeDto.node?.image?.link,
            image,
            ImageKitConfig(
                ImageKitType.ASPECT_RATIO_WIDTH,
                root.resources.getString(R.string.carousel_image_card_ratio),
                root.resources.getDimensionPixelSize(R.dimen.carousel_image_card_width)
            )
        )
        cardBadgesView.setBadgeViewVariantType(
            BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, event?.badges)
        )
        // Falls back to the video title, then to an empty string.
        cardTitleTextview.text = event?.name ?: contentsEdgeDto.node?.video?.title.orEmpty()
        cardSubtitleTextview.text = event?.tournamentName.orEmpty()

        val startDate = event?.scheduledStartTime
        val endDate = event?.scheduledEndTime
        // Shows the progress bar only for a non-VOD event that reports itself live and has both
        // times. For example, a live event with no end time hides the bar.
        if (!isVod && event?.isLive() == true && startDate != null && endDate != null) {
            cardProgress.showView()
            // The key uses the progress view's hashCode, so each view gets its own timer in the
            // shared map, and unbind finds that timer with the same key.
            progressUpdateTimer = progressUpdateTimerMap.getOrCreate("SportsPresenterView_${cardProgress.hashCode()}")
            progressUpdateTimer?.start(cardProgress, startDate, endDate)
        } else {
            cardProgress.hideView()
        }
    }

    override fun ViewSportsCardBinding.unbind() {
        glideRequestManager.clearImageView(image)
        // Cancelling here keeps a recycled view from still being driven by the previous event's
        // timer.
        progressUpdateTimerMap.getOrCreate("SportsPresenterView_${cardProgress.hashCode()}").cancel()
        cardBadgesView.clearBadgeViewVariantType()
    }
}
