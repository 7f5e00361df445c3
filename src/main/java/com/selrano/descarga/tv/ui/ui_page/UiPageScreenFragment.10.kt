package com.selrano.descarga.tv.ui.ui_page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.imageview.ShapeableImageView
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.uipage.isHeroPage
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.ContentHeroItem
import com.selrano.descarga.tv.ui.player.PlayerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class UiPageScreenFragment : RootRowsSupportFragment(), OnItemViewSelectedListener, OnItemViewClickedListener,
    MainScreenFragmentContract, PaginationHandlerListener {

    internal var uiPageAdapter: UiPageAdapter? = null
    internal var videoPlayerFragment: PlayerFragment? = null
    private var isPlayingInHero: Boolean = false

    private var videoPlayerJob: Job? = null
    private var currentSelectedRowIndex = 0
    private var navigatedToCwCompatibleContent = false

//------------------------EDGE CLICK HANDLERS---------------------------------------

    private fun clickOnContentHeroItem(heroEdge: ContentsEdgeDto?, urlPath: String, carouselId: String?, type: ContentHeroItem.HeroItemType) {
        // Node kind (sports, channel, hero page) takes precedence over the button type, so those
        // nodes ignore SEE_NOW and MORE_INFO.
        when {
            heroEdge?.heroNode?.isSportsNode() == true -> {
                onOpenMatchDetailsSelectedWithEvent(
                    heroEdge.heroNode?.sportsEvent,
                    urlPath,
                    carouselId
                )
            }

            heroEdge?.heroNode?.isChannelNode() == true -> {
                onChannelPlayNowSelected(heroEdge.heroNode?.channel, carouselId)
            }

            heroEdge?.heroNode?.isHeroPage() == true -> {
                // A hero page with no CTA path navigates with an empty path.
                navigateToUrlPath(heroEdge.heroNode?.heroTarget?.ctaUrlPath ?: "")
            }

            type == ContentHeroItem.HeroItemType.SEE_NOW -> {
                // SEE_NOW does nothing when the node has no video, whereas the other branches pass
                // a null video on.
                heroEdge?.heroNode?.video?.let {
                    onOpenDetailsSelected(it, carouselId, true)
                }
            }

            type == ContentHeroItem.HeroItemType.MORE_INFO -> {
                val videoNode = heroEdge?.heroNode?.video
                onOpenDetailsSelected(videoNode, carouselId)
            }

            else -> {
                val videoNode = heroEdge?.heroNode?.video
                onOpenDetailsSelected(videoNode, carouselId, true)
            }
        }
    }

    private fun swapHeroViews(viewIn: View?, viewOut: View?) {
        viewOut?.hideView()
        viewIn?.showView()
    }

    private fun swapPlayerViews(viewIn: View?, viewOut: View?) {
        // Passing the same view for both (also when both are null) would fade it in and out at
        // once, so that case returns early.
        if (viewIn?.id == viewOut?.id) {
            return
        }
        val shortAnimationDuration = 250L
        viewIn?.alpha = 0f
        viewIn?.visibility = View.VISIBLE
        // Clearing the listener drops a GONE-on-end listener that an earlier fade-out may have
        // left on this view's animator; otherwise the view would hide again after fading in.
        viewIn?.animate()?.alpha(1f)
            ?.setDuration(shortAnimationDuration)?.setListener(null)

        viewOut?.animate()?.alpha(0f)
            ?.setDuration(shortAnimationDuration)?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewOut?.visibility = View.GONE
                }
            })
    }


    internal fun changeCarouselAlpha() {
        val currentRow = uiPageAdapter?.get(currentSelectedRowIndex) as? ContentCarouselRow
        // Scrolling hero rows keep every child fully opaque; fading applies only to other rows.
        if (currentRow?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO) {
            verticalGridView?.apply {
                for (i in 0 until childCount) {
                    val currRow = getChildAt(i)
                    currRow?.alpha = 1f
                }
            }
        } else {
            verticalGridView?.apply {
                val centerOfScreenRegular = height * 0.50
                val centerOfScreenForInline = height * 0.35
                val upperRowBoundRegular = height * 0.35
                val upperRowBoundForInline = height * 0.15
                for (i in 0 until childCount) {
                    val currRow = getChildAt(i)
                    currRow?.let {
                        val bgImage = it.findViewById<ShapeableImageView>(R.id.row_content_bg_image)
                        // A row counts as inline only while its background image is visible, and
                        // inline rows use higher fade bounds.
                        val isInline = bgImage != null && bgImage.visibility == View.VISIBLE
                        val upperRowBound =
                            if (isInline) upperRowBoundForInline else upperRowBoundRegular
                        val centerOfScreen =
                            if (isInline) centerOfScreenForInline else centerOfScreenRegular
                        when {
                            it.top >= centerOfScreen -> it.alpha = 1f
                            it.top <= upperRowBound -> it.alpha = 0f
                            else -> {
                                val newTop = it.top - upperRowBound
                                // Alpha grows with distance past the upper bound. For example,
                                // with height 1000 on a regular row the bound is 350, so a top of
                                // 420 gives 70 / 350 = 0.2.
                                val ratio = (newTop.toFloat() / upperRowBound.toFloat())
                                it.alpha =
                                    if (ratio > 1f) 1f else ratio
                            }
                        }
                    }
                }
            }
        }
    }
//-------------VIDEO OPS---------------------

    private fun startAutoPlayHandler(videoItem: VideoItem): Job = flow<Unit> {
        // Only one autoplay runs at a time: any earlier autoplay job is cancelled before a new one
        // replaces it.
        videoPlayerJob?.cancel()
        videoPlayerJob = Job()
        // Launching under videoPlayerJob lets cancelAutoPlayerHandler stop this playback start.
        lifecycleScope.launch(videoPlayerJob!!) {
            videoPlayerFragment?.run {
                try {
                    purgePlayer()
                    playerFragmentViewModel.showSkeleton()
                    // Autoplay always starts muted, and only after the player is purged and the
                    // skeleton shown.
                    playerFragmentViewModel.setMuteVolume(true)
                    playVideo(videoItem)
                } catch (e: Exception) {

                }
            }
        }
    }.launchIn(lifecycleScope)


    private fun cancelAutoPlayerHandler() {
        videoPlayerJob?.cancel()
        videoPlayerJob = null
    }

    private fun playAndShowPlayer() {
        val currentRow = uiPageAdapter?.get(currentSelectedRowIndex) as? ContentCarouselRow
        // Hero and scrolling-hero rows set isPlayingInHero; any other row or a non-carousel item
        // clears it.
        isPlayingInHero = currentRow?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_HERO ||
                currentRow?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
        videoPlayerFragment?.playPlayer()
        // The swap runs only while the player is not yet visible, so repeated calls do not restart
        // the fade.
        view?.findViewById<View>(R.id.ui_page_screen_player)?.takeIf { it.visibility != View.VISIBLE }?.run {
            swapPlayerViews(view?.findViewById(R.id.ui_page_screen_player), view?.findViewById(R.id.ui_page_screen_bg_image))
        }
    }

    internal fun pauseAndHidePlayer() {
        isPlayingInHero = false
        videoPlayerFragment?.pausePlayer()
        // Mirrors playAndShowPlayer: the background fades back in only if it is currently hidden.
        view?.findViewById<View>(R.id.ui_page_screen_bg_image)?.takeIf { it.visibility != View.VISIBLE }?.run {
            swapPlayerViews(view?.findViewById(R.id.ui_page_screen_bg_image), view?.findViewById(R.id.ui_page_screen_player))
        }
    }

//------------------NAVIGATION--------------------------

    private fun onPlayNowSelected(video: VideoDto?, carouselId: String?) {
        val videoUrl = "vixapp://video/${video?.id}"
        val contentAvailabilityIsBlocked = video?.videoContentStreamAvailability?.isBlocked
        val contentAvailabilityReason = video?.videoContentStreamAvailability?.reason
        // The blocking check runs before the null check on video, so a blocked result returns
        // before any navigation.
        if (isVideoBlocked(contentAvailabilityIsBlocked, contentAvailabilityReason, videoUrl)) return

        video?.apply {
            // The video is selected first, before getVideoProgress is read into the player config.
            getCwViewModel().selectVideo(video)
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            val dataVideo = VideoMappingHelper.createConfigObjVOD(this, false, TrackingSectionInput(urlPath, carouselId), getCwViewModel().getVideoProgress())
            dataVideo.features?.autoplay = true
            navigatedToCwCompatibleContent = true
            val bundle = Bundle().apply {
                putParcelable("video_data", dataVideo)
            }
            navController.navigate(R.id.action_mainScreen_to_playerScreen, bundle)
        }
    }

    private fun onChannelPlayNowSelected(channel: EpgChannelDto?, carouselId: String?) {
        // The channel id is rewritten before it is used for the blocking check.
        val channelUrl = "vixapp://canales/${channel?.id}".replace(":mcp:callsign:", "-callsign-")
        val contentAvailabilityIsBlocked = channel?.channelAvailability?.isBlocked
        val contentAvailabilityReason = channel?.channelAvailability?.reason
        if (isVideoBlocked(contentAvailabilityIsBlocked, contentAvailabilityReason, channelUrl)) return

        channel?.apply {
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            val dataAudio = VideoMappingHelper.createConfigObjLiveChannel(this, TrackingSectionInput(urlPath, carouselId))
            dataAudio.features?.autoplay = true
            val bundle = Bundle().apply {
                putParcelable("video_data", dataAudio)
            }
            navController.safeNavigate(R.id.action_mainScreen_to_playerScreen, bundle)
        }
    }
}
