package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.formatEpisodes
import com.selrano.descarga.extensions.formatSecondsToHm
import com.selrano.descarga.extensions.formatSeasons
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.Remote
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment
import kotlin.math.min

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    internal var playerFragment: PlayerFragment? = null
    private var videoPlaybackConfig: PlayerConfig? = null
    private var isManuallyEnded = false

    private var showRestrictionLabel = false

    internal var videoSelected: VideoDto? = null
    internal var seriesVideoDto: VideoDto? = null

    private fun loadPlayerFragment(video: VideoDto?, restart: Boolean) {
        // At most one player fragment is attached; later calls and a null video return here, so
        // updatePlayer sends new videos through playerViewModel instead.
        if (playerFragment != null || video == null) return

        saveDeeplinkPath(videoSelected)
        playerFragment = PlayerFragment()

        val bundle = Bundle()
        // The prepared config is reused only when its first playlist item is this video. A null
        // config or a different id rebuilds it with the restart flag.
        if (videoPlaybackConfig?.playlist?.firstOrNull()?.canonicalId != video.id) {
            val playerConfig = VideoMappingHelper.updateVideoItem(videoPlaybackConfig, video, restart)
            playerConfig?.overrideConvivaInProduction = MenuPreferences.getInstance().isConvivaDebugEnabled()
            playerConfig?.remote?.activeColor = ContextCompat.getColor(requireContext(), R.color.primary_color)
            bundle.putParcelable("video_data", playerConfig)
        } else {
            bundle.putParcelable("video_data", videoPlaybackConfig)
        }
        bundle.putBoolean("is_from_details", true)
        playerFragment?.arguments = bundle
        // Commits synchronously so the child fragment exists before updatePlayer pushes a video
        // item. It still commits after the state has been saved.
        childFragmentManager.beginTransaction()
            .add(R.id.details_screen_player_fragment, playerFragment!!)
            .commitNowAllowingStateLoss()
    }

    private fun createVideoConfig(video: VideoDto?) {
        videoPlaybackConfig = getInitialVideoConfig(video)
        context?.let { context ->
            videoPlaybackConfig?.playlist?.firstOrNull().let { requestAdsBids(it) }
            if (amazonAdsDelegate.validateAmazonAPS(videoPlaybackConfig, context)) {
                videoPlaybackConfig?.let {
                    playerViewModel.setPlayerConfig(it)
                }

                val videoItem = playerViewModel.getCurrentVideoItem()
                if (videoItem != null) {
                    val amazonBidsStateFlow = playerViewModel.stateFlows.firstOrNull {
                        it.value is VideoPlayerContract.AmazonBidsState
                    }
                    // Null when no flow currently holds an AmazonBidsState. The filter above makes
                    // the cast hold at this point.
                    val stateValue = amazonBidsStateFlow?.value as VideoPlayerContract.AmazonBidsState?
                    // Bids are requested only while no request has been started yet
                    if (stateValue is VideoPlayerContract.AmazonBidsState.Idle) {
                        amazonAdsDelegate.performAmazonApsRequest(
                            context,
                            videoItem,
                            lifecycleScope,
                            videoPlaybackConfig?.currentCountry.orEmpty()
                        )
                        // Leaving Idle makes a repeated createVideoConfig skip the bid request, so
                        // only one is started.
                        playerViewModel.setState(VideoPlayerContract.AmazonBidsState.Loading)
                    }
                }
            }
        }
    }

    private fun getInitialVideoConfig(video: VideoDto?, restart: Boolean = false): PlayerConfig {
        if (video != null) {
            // The video is selected before cwViewModel.videoProgress is read for the config below.
            cwViewModel.selectVideo(video)
        }
        return VideoMappingHelper.createConfigObjVOD(
            video,
            restart,
            TrackingSectionInput(
                detailsScreenFragmentArgs.selectedUrlPath,
                detailsScreenFragmentArgs.selectedCarouselId
            ),
            cwViewModel.videoProgress
        ).apply {
            // The details screen plays inline, so autoplay and quick next episode are off and
            // default controls are shown.
            this.features?.apply {
                autoplay = false
                showDefaultControls = true
                quickNextEpisode = false
            }
            // A fresh Remote is used here. loadPlayerFragment sets its active colour only on a
            // rebuilt config.
            remote = Remote()
            urlPath = detailsScreenFragmentArgs.selectedUrlPath
            overrideConvivaInProduction = MenuPreferences.getInstance().isConvivaDebugEnabled()
        }
    }

    private fun updatePlayer(video: VideoDto?, restart: Boolean = false, finished: Boolean = true) {
        if (video == null) return
        isManuallyEnded = finished
        loadPlayerFragment(video, restart)

        cwViewModel.selectVideo(video)
        // Playback resumes from saved progress only for continue-watching titles when no restart
        // was asked for. Otherwise the restart flag decides.
        val videoItem = if (cwViewModel.isInContinueWatching(video.id) && !restart) {
            VideoMappingHelper.createVideoItem(video, false, cwViewModel.videoProgress)
        } else {
            VideoMappingHelper.createVideoItem(video, restart)
        }

        playerViewModel.updateVideoItem(videoItem)
        saveDeeplinkPath(videoSelected)
    }

    private fun drawDetails(detailsMetadata: DetailsMetadata, launchedFLow: Boolean = false) {
        // The header is drawn once, while the title is still empty. launchedFLow forces a redraw
        // over existing text.
        if (binding.detailsScreenHeader.videoTitle.text.isNullOrEmpty() || launchedFLow) {
            intoCardWithoutPlaceholderDynamicSize(
                glideRequestManager,
                detailsMetadata.imageLink.orEmpty(),
                binding.detailsScreenBgImage
            )

            binding.detailsScreenHeader.apply {
                videoTitle.text = detailsMetadata.title.orEmpty()
                detailDescription.text = detailsMetadata.description.orEmpty()
                val infoData = arrayListOf<String>()

                if (isMovie()) {
                    detailsMetadata.duration?.let {
                        // Zero or missing values add nothing, and the same applies to episodes and
                        // seasons below.
                        if (it > 0) infoData.add(it.formatSecondsToHm(requireContext()))
                    }
                } else {
                    if (detailsMetadata.isNovela == true) {
                        detailsMetadata.episodes?.let {
                            if (it > 0) infoData.add(it.formatEpisodes(requireContext()))
                        }
                    } else {
                        detailsMetadata.seasons?.let {
                            if (it > 0) infoData.add(it.formatSeasons(requireContext()))
                        }
                    }
                }

                detailsMetadata.genres?.let {
                    // At most two genres are kept, e.g. ["Drama", "Comedy", "Romance"] gives
                    // "Drama, Comedy". An empty list yields "", which the filter below drops.
                    infoData.add(it.subList(0, min(it.size, 2)).joinToString(", "))
                }

                detailsMetadata.copyrightYear?.let {
                    infoData.add(it.toString())
                }

                // Example: duration, "Drama, Comedy" and 2020 give "<duration>  •  Drama, Comedy
                // •  2020".
                videoInformation.text = infoData.filter { it.isNotEmpty() }.joinToString("  •  ")

                videoRating.run {
                    if (detailsMetadata.ratings.isNullOrEmpty()) {
                        isVisible = false
                    } else {
                        text = detailsMetadata.ratings.joinToString(", ") {
                            it.ratingValue
                        }
                        isVisible = true
                    }
                }
            }

            // The sections are re-shown and focus restored only when the menu list is already
            // visible.
            binding.detailsScreenMenuRv.takeIf { it.isVisible }?.let {
                showView(binding.detailsScreenHeader.detailsScreenHeaderContainer)
                showView(binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient)
                showView(binding.detailsScreenDetailsContainer)
                showView(binding.detailsScreenMenuRv)
                binding.detailsScreenMenuRv.restoreFocus()
            }
            binding.detailsScreenSeasonMenu.seriesTitle.text = detailsMetadata.title.orEmpty()
        }
    }

    private fun initDetailsMenu(
        isVideoReady: Boolean,
        videoType: VideoType?,
        position: Int?,
        completed: Boolean?,
        hasSeasons: Boolean,
        hasSimilarVideos: Boolean,
        hasTrailer: Boolean,
        isNews: Boolean = false
    ) {
        // A details menu exists for movies, extras and series that have seasons.
        val hasDetailsMenu = isMovie() || isExtra() || hasSeasons
        detailsMenuController.updateDetailsMenu(
            isVideoReady,
            videoType,
            position,
            completed,
            hasSeasons,
            !isNews && hasSimilarVideos,
            hasDetailsMenu,
            hasTrailer,
            isPremiumContent()
        )
    }

    internal fun loadDetailsFromVideoDto(video: VideoDto?) {
        video?.let {
            // The restriction label belongs to the activity layout, not this fragment's binding.
            val layout = requireActivity().findViewById<ConstraintLayout>(R.id.restriction_label_layout)
            layout.isVisible = showRestrictionLabel
            // Only non-series videos get a player config, ad bids and the upsell. Series only draw
            // their details.
            if (video.videoType != VideoType.SERIES) {
                createVideoConfig(video)
                drawMovieDetails(video)
                playerViewModel.setupMovieUpNextUpsell(video)
            } else {
                drawSeriesDetails(video)
            }
        }
    }

    internal fun drawExtraDetails() {
        // Movies and extras redraw from the selected video. Series redraw from the series DTO.
        if (isMovie() || isExtra()) {
            drawMovieDetails(videoSelected)
        } else {
            drawSeriesDetails(seriesVideoDto)
        }
    }

}
