package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import android.view.View
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.ContributorDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.models.ContributorItem
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.details.detailscontent.DetailsContentFragment
import com.selrano.descarga.tv.ui.details.detailsextras.DetailsExtrasFragment
import com.selrano.descarga.tv.ui.details.detailsrelated.DetailsRelatedFragment
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    companion object {
        private const val KEY_SELECTED_URL = "selected_url_path"
        private const val KEY_CAROUSEL = "selected_carousel_id"
        private const val KEY_EPISODE_IS_REVERSED = "is_reversed"
    }

    private var playerFragment: PlayerFragment? = null

    private var extrasFragment: DetailsExtrasFragment? = null
    private var episodesFragment: EpisodesSectionFragment? = null
    private var videoSelected: VideoDto? = null

    private var hasTrailerCompleted: Boolean = false

    private var episodesShown = false
    private var isReversed = false

    private fun episodesSectionRequestFocus() {
        episodesFragment?.requestFocus()
    }

    private fun extrasSectionRequestFocus() {
        extrasFragment?.requestFocus()
    }

    /**
     * The container's visibility doubles as the "episodes already shown" flag, so a second call
     * only moves focus instead of rebuilding the fragment.
     */
    internal fun addEpisodesFragment() {
        if (binding.detailsScreenSectionContainer.visibility != View.VISIBLE) {
            val episodesFragment = EpisodesSectionFragment().apply {
                trackingSectionInput = TrackingSectionInput(detailsScreenFragmentArgs.selectedUrlPath)
                this.arguments = Bundle().apply {
                    putBoolean(KEY_EPISODE_IS_REVERSED, isReversed)
                }
            }
            // Stored before the commit so the runOnCommit focus request below finds this instance.
            this.episodesFragment = episodesFragment

            childFragmentManager.beginTransaction()
                .runOnCommit {
                    episodesShown = true
                    binding.detailsScreenSectionContainer.showView()
                    episodesSectionRequestFocus()
                }
                .replace(R.id.details_screen_section_container, episodesFragment)
                .commitAllowingStateLoss()
        } else {
            episodesSectionRequestFocus()
        }
        // Runs in both branches, so the season menu is visible whenever episodes are requested.
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.showView()
    }

    internal fun reloadEpisodesCWList() {
        val seriesContentState = seriesDetailsViewModel.stateFlows
            .firstOrNull { it.value is SeriesDetailsContract.SeriesContent }
            ?.value as SeriesDetailsContract.SeriesContent?
        cwViewModel.setEvent(
            ContinueWatchingScreenContract.Event.LoadContinueWatchingEpisodes(
                (seriesContentState as? SeriesDetailsContract.SeriesContent.State)?.seriesContent?.id
            )
        )
    }

    private fun showDetailsRelatedFragment() {
        binding.detailsScreenHeader.detailsScreenHeaderContainer.hideView()
        binding.detailsScreenSectionContainer.hideView()
        binding.detailsScreenMenuRv.hideView()
        binding.detailsScreenSeasonMenu.root.hideView()

        // Looked up before the replace below, so only a DetailsRelatedFragment that already
        // existed gets focus here; a newly created one does not.
        val fragment = childFragmentManager.findFragmentById(R.id.related_screen_section_container)
        if (fragment !is DetailsRelatedFragment) {
            val relatedContentFragment = DetailsRelatedFragment().apply {
                this.arguments = Bundle().apply {
                    putString(KEY_SELECTED_URL, detailsScreenFragmentArgs.selectedUrlPath)
                    putString(KEY_CAROUSEL, detailsScreenFragmentArgs.selectedCarouselId)
                }
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.related_screen_section_container, relatedContentFragment)
                .commitAllowingStateLoss()
        }
        binding.relatedScreenSectionContainer.showView()
        fragment?.view?.requestFocus()
    }

    private fun showDetailsContentFragment() {
        var description = ""
        var releaseDate = ""
        var contributors: List<ContributorDto>? = listOf()

        val videoScreenState =
            videoViewModel.stateFlows.filter { it.value is VideoContract.VideoScreenState }
                .map { it.value }.firstOrNull() as? VideoContract.VideoScreenState

        // Loading data is used as well as Success, so details can be filled in before loading
        // finishes.
        val video: VideoDto? = when (videoScreenState) {
            is VideoContract.VideoScreenState.Loading -> videoScreenState.data
            is VideoContract.VideoScreenState.Success -> videoScreenState.data
            else -> null
        }

        // Without a video, the fragment gets an empty description, an empty release date and an
        // empty contributor list.
        video?.let { videoDto ->
            description = videoDto.description ?: description
            releaseDate = videoDto.copyrightYearString
            contributors = replaceContributors(contributors, videoDto.contributors)
        }

        val contributorsTemp: List<ContributorItem>? =
            contributors?.map { item -> ContributorItem(item.name, item.roles) }

        val detailsContentFragment = DetailsContentFragment.newInstance(
            description = description,
            releaseDate = releaseDate,
            contributors = contributorsTemp
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.details_screen_section_container, detailsContentFragment)
            .commitAllowingStateLoss()
        binding.detailsScreenSectionContainer.showView()
    }

    private fun replaceContributors(
        oldList: List<ContributorDto>?,
        newList: List<ContributorDto>?
    ): List<ContributorDto>? {
        // A null or empty new list keeps the old one: replaceContributors([a], []) returns [a],
        // while replaceContributors([a], [b]) returns [b].
        return if (newList.isNullOrEmpty()) {
            oldList
        } else {
            newList
        }
    }

    private fun showDetailsExtrasFragment() {
        val container = binding.detailsScreenSectionContainer

        // Same visibility check as addEpisodesFragment: a visible container only gets focus moved
        // to it.
        if (binding.detailsScreenSectionContainer.visibility != View.VISIBLE) {
            val extrasFragment = DetailsExtrasFragment().apply {
                videoPlayingFunction = this@DetailsScreenFragment::playTrailer
            }
            this.extrasFragment = extrasFragment

            childFragmentManager.beginTransaction()
                .runOnCommit {
                    container.showView()
                    extrasSectionRequestFocus()
                }
                .replace(R.id.details_screen_section_container, extrasFragment)
                .commitAllowingStateLoss()
        } else {
            extrasSectionRequestFocus()
        }
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.hideView()
    }

    internal fun playTrailer(video: VideoDto?, index: Int) {
        // The extra index is recorded even when the video fails the play check below.
        playerViewModel.setCurrentExtraIndex(index)
        if (isVideoValidToPlay(video)) {
            // The same video is already loaded: after a finished trailer it restarts from the
            // beginning, otherwise playback resumes where it was.
            if (playerFragment != null && playerViewModel.currentVideoCanonicalId == video?.id) {
                if (hasTrailerCompleted) {
                    createVideoConfig(video = video)
                    updatePlayer(video, restartPosition = true, manuallyEnded = false)
                    showVideoPlayer()
                } else {
                    showVideoPlayer()
                    playerFragment?.playPlayer()
                }
            } else {
                showVideoPlayerWithLoading()
                createVideoConfig(video = video)
                // The player fragment is created only for the first trailer; later trailers reuse
                // it through updatePlayer.
                if (playerFragment == null) {
                    loadPlayerFragment(video)
                } else {
                    updatePlayer(video = video)
                }
            }
            // Cleared after every permitted play attempt, so the next call for the same video
            // resumes unless completion is flagged again.
            hasTrailerCompleted = false
        }
    }

    private fun getImageLink(video: VideoDto?): String? {
        // A null video gives an empty string, but a video with no image links gives null. Links
        // are tried in order: horizontal hero, snapshot, series cover art.
        return if (video == null) {
            ""
        } else {
            video.horizontalHeroImageLink ?: video.snapshotImageLink ?: video.seriesCoverArtImageLink
        }
    }

    internal fun isVideoValidToPlay(videoDto: VideoDto?): Boolean {
        if (videoDto == null) return false
        val deeplink = "vixapp://video/${videoDto.id}"
        val isGeoBlocked = videoDto.videoContentStreamAvailability?.isBlocked
        val reason = videoDto.videoContentStreamAvailability?.reason
        return checkVideoPermissions(
            isGeoBlocked,
            reason,
            deeplink,
            shouldOpenPlayer = playerViewModel.shouldOpenPlayer,
            isTrailer = true
        )
    }

    private fun isPremiumContent(): Boolean {
        val isGeoBlocked = videoSelected?.videoContentStreamAvailability?.isBlocked
        val reason = videoSelected?.videoContentStreamAvailability?.reason
        // Subscribers never count as blocked by premium content.
        return checkVideoRequiresSubscription(isGeoBlocked, reason) && !userViewModel.isUserSubscriber
    }

    internal fun checkIfTrailersIsBlocked(trailers: List<VideoDto>): Boolean {
        // True if any one trailer is geo-blocked; an empty list gives false.
        return trailers.any {
            val isGeoBlocked = it.videoContentStreamAvailability?.isBlocked
            val reason = it.videoContentStreamAvailability?.reason
            checkVideoGeoBlock(isGeoBlocked = isGeoBlocked, reason = reason)
        }
    }
}
