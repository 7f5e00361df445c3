/*
 * Turns one ContentsEdgeDto into a card. bind fills the image, badges, title, subtitle and
 * progress, and unbind clears the image request and the badges so a recycled view starts clean.
 * Images load through the shared Glide RequestManager, and the progress value comes from
 * VideoProgressDelegate, keyed by the video id. Subscription state is fixed at construction and,
 * in this class, only decides the badge variant.
 */
package com.selrano.descarga.tv.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.getImageLinkForLandscapeCard
import com.selrano.descarga.extensions.ImageKitConfig
import com.selrano.descarga.extensions.ImageKitType
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.presentation.viewmodels.continue_watching.VideoProgressDelegate
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewContinueWatchingCardBinding
import com.selrano.descarga.tv.ui.views.base.BasePresenterView

/**
 * Presenter view of a continue watching card: the video's landscape image and title with the
 * watched share of the video as a progress bar.
 */
internal class ContinueWatchingPresenterView(
    private val glideRequestManager: RequestManager,
    private val isUserSubscribed: Boolean,
    private val videoProgressDelegate: VideoProgressDelegate
) : BasePresenterView<ViewContinueWatchingCardBinding>() {

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> ViewContinueWatchingCardBinding
        get() = ViewContinueWatchingCardBinding::inflate

    override fun ViewContinueWatchingCardBinding.bind(item: Any?) {
        // The item must be a non-null ContentsEdgeDto. A null item throws IllegalStateException,
        // and any other type throws ClassCastException.
        val contentsEdgeDto = checkNotNull(item) as ContentsEdgeDto
        val video = contentsEdgeDto.node?.video
        // A missing video counts as not an episode, and this flag is what the landscape image
        // lookup receives.
        val isEpisode = video?.isEpisode ?: false
        // A missing image link becomes an empty string. The ImageKit config is built from the card
        // ratio string and the card width in pixels.
        glideRequestManager.intoCard(
            contentsEdgeDto.node?.getImageLinkForLandscapeCard(isEpisode) ?: "",
            image,
            ImageKitConfig(
                ImageKitType.ASPECT_RATIO_WIDTH,
                root.resources.getString(R.string.carousel_image_card_ratio),
                root.resources.getDimensionPixelSize(R.dimen.carousel_image_card_width)
            )
        )
        cardBadgesView.setBadgeViewVariantType(
            BadgeTagHelper.getBadgeViewVariant(isUserSubscribed, video?.badges)
        )
        cardTitleTextview.text = video?.title.orEmpty()
        cardSubtitleTextview.text = contentsEdgeDto.node?.subTitle.orEmpty()
        // The delegate is asked even when the video id is null. A progress of 0 or below hides the
        // bar: 0 for an unstarted video hides it, while 35 shows it with progress 35.
        val progress = videoProgressDelegate.getVideoProgressPercentage(video?.id)
        cardProgress.progress = progress
        if (progress > 0) cardProgress.showView() else cardProgress.hideView()
    }

    override fun ViewContinueWatchingCardBinding.unbind() {
        // Only the image and badges are reset here; title, subtitle and progress are overwritten
        // on the next bind.
        glideRequestManager.clearImageView(image)
        cardBadgesView.clearBadgeViewVariantType()
    }
}
