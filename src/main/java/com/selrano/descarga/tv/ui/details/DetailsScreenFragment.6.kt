package com.selrano.descarga.tv.ui.details

import android.view.View
import androidx.core.view.isVisible
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.invisibleView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.helpers.DetailsMenuHelper
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    private var episodesFragment: EpisodesSectionFragment? = null

    internal var hasContentCompleted: Boolean = false

    internal var hasTrailer: Boolean = false

    internal var playerFragment: PlayerFragment? = null

    internal var seriesVideoDto: VideoDto? = null

    internal var videoSelected: VideoDto? = null

    private var needsToSendLandingEvent: Boolean = false

    internal fun drawMovieDetails(videoDto: VideoDto?, playbackReset: Boolean) {
        // Movies have no novela flag or season and episode counts, so those are passed as false
        // and zero.
        val detailsMetadata = DetailsMetadata(
            getImageLink(videoDto),
            videoDto?.title,
            videoDto?.description,
            videoDto?.videoDuration,
            videoDto?.genres,
            videoDto?.copyrightYear,
            videoDto?.ratings,
            false,
            0,
            0
        )
        drawDetails(detailsMetadata)
        // Without a stream id the video still counts as ready when it is blocked or has extras
        val hasVideoAvailable =
            if (videoSelected?.vodMcpId.isNullOrEmpty()) {
                videoSelected?.videoContentStreamAvailability?.isBlocked == true ||
                    playerViewModel.extrasListNotEmpty()
            } else {
                true
            }
        initDetailsMenu(
            hasVideoAvailable,
            videoDto?.videoType ?: VideoType.UNKNOWN,
            if (playbackReset) 0 else videoSelected?.videoPercentComplete,
            hasContentCompleted && !isTrailer(),
            hasSeasons = false,
            hasSimilarVideos = true,
            hasTrailer = hasTrailer
        )
        updateCWMenuButtonsForSelectedVideo()
        // This runs after the menu is built. PLAY_NOW is simulated only when playback is possible
        // and the view model asks for the player to open.
        autoPlay(hasVideoAvailable)
    }

    private fun autoPlay(hasVideoAvailable: Boolean) {
        if (hasVideoAvailable) {
            if (playerViewModel.shouldOpenPlayer) {
                // This synthetic menu item has no real row or column, so both positions are -1.
                menuItemSelectedListener(
                    DetailsMenuHelper.DetailsMenuItem(
                        -1,
                        -1,
                        DetailsMenuHelper.MenuItemType.PLAY_NOW,
                        true
                    )
                )
            }
        }
    }

    private fun drawSeriesDetails(videoDto: VideoDto?, forceUpdate: Boolean = false) {
        val isNovela =
            videoDto?.videoTypeData?.asVideoTypeSeriesData
                ?.seriesSubType == SeriesTypeDto.NOVELA
        // Series pass no duration, because runtime belongs to episodes.
        val detailsMetadata = DetailsMetadata(
            getImageLink(videoDto),
            videoDto?.title,
            videoDto?.description,
            null,
            videoDto?.genres,
            videoDto?.copyrightYear,
            videoDto?.ratings,
            isNovela,
            videoDto?.seasonsCount,
            videoDto?.episodesCount
        )
        drawDetails(detailsMetadata, forceUpdate)
        // Without a stream id the video still counts as ready when it is blocked or has extras
        val hasVideoAvailable =
            if (videoSelected?.vodMcpId.isNullOrEmpty()) {
                videoSelected?.videoContentStreamAvailability?.isBlocked == true ||
                    playerViewModel.extrasListNotEmpty()
            } else {
                true
            }
        val isNews = videoDto?.isNews == true
        initDetailsMenu(
            hasVideoAvailable,
            if (isNovela) VideoType.EPISODE else VideoType.SERIES,
            videoSelected?.videoPercentComplete,
            hasContentCompleted && !isTrailer(),
            hasSeasons = videoDto?.hasSeasons() == true,
            hasSimilarVideos = true,
            hasTrailer = hasTrailer,
            isNews = isNews
        )
        updateCWMenuButtonsForSelectedVideo()
        getSeasonListController().apply {
            // Seasons take focus only while no episodes fragment exists, so a redraw doesn't pull
            // focus away from episodes already on screen.
            shouldFocus = episodesFragment == null
            setSeasons(videoDto?.seasons)
        }
        // The landing event goes out only once per fragment. The flag is cleared only when
        // analytics metadata exists, so a series drawn without metadata tries again on the next
        // draw. Movies never send it here.
        if (videoDto != null && videoDto.videoType != VideoType.MOVIE) {
            if (needsToSendLandingEvent) {
                videoDto.pageAnalyticsMetadata?.let {
                    segmentHelper.userLandedOnDynamicScreen(it)
                    needsToSendLandingEvent = false
                }
            }
        }
        autoPlay(hasVideoAvailable)
    }

    internal fun showVideoPlayerWithLoading() {
        showPlayerContainer()
        // While loading, the details are hidden but the background image and gradient stay behind
        // the progress indicator and title.
        if (binding.detailsScreenDetailsContainer.isVisible) {
            binding.detailsScreenDetailsContainer.hideView()
        }
        binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.visibility = View.VISIBLE
        binding.progressBarContainer.showView()
        binding.progressBarText.showView()
        binding.detailsScreenBgImage.visibility = View.VISIBLE
        // With no selected video, the title is blank instead of showing stale text.
        binding.videoTitle.text = videoSelected?.title ?: ""
        binding.videoTitle.showView()
    }

    internal fun showVideoPlayer() {
        showPlayerContainer()
        if (binding.detailsScreenBgImage.isVisible) {
            binding.detailsScreenBgImage.hideView()
        }
        if (binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.isVisible) {
            binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.hideView()
        }
        if (binding.detailsScreenDetailsContainer.isVisible) {
            binding.detailsScreenDetailsContainer.hideView()
        }
        hideLocalLoading()
    }

    private fun showPlayerContainer() {
        playerFragment?.requestPlayerControls()
        binding.detailsScreenPlayerFragment.showView()
        binding.detailsScreenPlayerFragment.requestFocus()
    }

    /**
     * By default the background image and gradient are removed as well. Pass false to keep them.
     */
    private fun hideLocalLoading(hideBgImage: Boolean = true) {
        if (hideBgImage) {
            binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.visibility = View.GONE
            binding.detailsScreenBgImage.visibility = View.GONE
        }
        binding.progressBarContainer.hideView()
        binding.progressBarText.hideView()
        binding.videoTitle.hideView()
    }

    private fun hideVideoPlayer(isLastEpisode: Boolean = false) {
        hideLocalLoading()
        playerFragment?.hidePlayerController()
        playerFragment?.pausePlayer()
        // When the last episode ends, the series details are redrawn from seriesVideoDto before
        // the details views are shown again. This also runs autoPlay, which may reopen the player.
        if (isLastEpisode) {
            drawSeriesDetails(seriesVideoDto)
        }
        binding.detailsScreenPlayerFragment.invisibleView()
        binding.detailsScreenBgImage.showView()
        binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.showView()
        binding.detailsScreenDetailsContainer.showView()
        updateCWMenuButtonsForSelectedVideo()
        // Focus returns to the season menu when it is visible, and to the main details menu
        // otherwise.
        if (binding.detailsScreenSeasonMenu.root.isVisible) {
            binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.restoreFocus()
        } else {
            binding.detailsScreenMenuRv.restoreFocus()
        }
    }

}
