package com.selrano.descarga.tv.ui.details.section

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdItemDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.formatSecondsToHm
import com.selrano.descarga.extensions.intoCard
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ViewDetailsEpisodeItemBinding
import com.selrano.descarga.ui.views.BadgeViewVariantType
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder

/**
 * The vertical video list of the details screen: a season's episodes, or the title's extras. A
 * click on a row selects its video, focusing a row reports its position; while the next page
 * loads, a loading row closes the list.
 */
class EpisodesSectionController(
    private val glideRequestManager: RequestManager,
    private var episodeSelectedCallback: ((VideoDto, Int) -> Unit)?,
    private var episodeFocusedCallback: ((Int) -> Unit)?,
    private val isSubscriber: Boolean,
    /** Lists the videos last first. */
    private val isReversed: Boolean = false
) : EpoxyController() {

    /** The videos in the order they were given. */
    var videos: List<VideoDto> = emptyList()
        private set

    /** Watch percentage by video id, from the watch statuses given so far. */
    private val progressById = mutableMapOf<String, Int>()
    private var isLoadingMore = false

    /** Position of the row that last got focus; the fragment brings focus back to it. */
    var currentFocusedIndex = 0
        private set

    /** When set, the row at [currentFocusedIndex] takes focus once it is bound again. */
    var shouldFocus = false
        set(value) {
            field = value
            if (value) requestModelBuild()
        }

    /**
     * A list that starts with another video (another season) brings focus back to the first row;
     * a longer list with the same start (a page added) keeps it.
     */
    fun setData(videos: List<VideoDto>) {
        currentFocusedIndex = if (videos.firstOrNull()?.id != this.videos.firstOrNull()?.id) {
            0
        } else {
            currentFocusedIndex.coerceIn(0, (videos.size - 1).coerceAtLeast(0))
        }
        this.videos = videos
        requestModelBuild()
    }

    /** Keeps the watch statuses; a completed video shows as fully watched. */
    fun setEpisodesStatus(statuses: List<ProfileMediaStatusByIdItemDto>) {
        if (statuses.isEmpty()) return
        statuses.forEach {
            progressById[it.mediaId] = if (it.isCompleted) FULL_PROGRESS else it.progressPercentage
        }
        requestModelBuild()
    }

    fun onLoadMore() {
        isLoadingMore = true
        requestModelBuild()
    }

    fun stopLoading() {
        if (!isLoadingMore) return
        isLoadingMore = false
        requestModelBuild()
    }

    override fun buildModels() {
        val shown = if (isReversed) videos.asReversed() else videos
        shown.forEachIndexed { index, video ->
            EpisodeItemModel(
                video = video,
                progress = video.id?.let { progressById[it] } ?: video.videoPercentComplete ?: 0,
                badgeViewVariantType = BadgeTagHelper.getBadgeViewVariant(isSubscriber, video.badges),
                glideRequestManager = glideRequestManager,
                onFocused = {
                    currentFocusedIndex = index
                    episodeFocusedCallback?.invoke(index)
                },
                onClick = { episodeSelectedCallback?.invoke(video, index) },
                takesFocus = shouldFocus && index == currentFocusedIndex,
                // Focus is taken once; later rebinds leave it where the user moved it. The models are
                // built again without it, so the next request (RIGHT from the seasons) rebinds the row.
                onFocusTaken = { shouldFocus = false; requestModelBuild() }
            ).apply {
                // Ids come from the video, so a row keeps its view when a page is added.
                id("episode_${video.id}_$index")
            }.also { add(it) }
        }
        if (isLoadingMore) {
            LoaderModel().apply { id("episodes_loader") }.also { add(it) }
        }
    }

    fun onDestroy() {
        episodeSelectedCallback = null
        episodeFocusedCallback = null
    }

    /** One video of the list: image with watch progress and badge, title, duration, description. */
    @Suppress("LongParameterList")
    private class EpisodeItemModel(
        private val video: VideoDto,
        private val progress: Int,
        private val badgeViewVariantType: BadgeViewVariantType,
        private val glideRequestManager: RequestManager,
        private val onFocused: () -> Unit,
        private val onClick: () -> Unit,
        private val takesFocus: Boolean,
        private val onFocusTaken: () -> Unit
    ) : ViewBindingEpoxyModelWithHolder<ViewDetailsEpisodeItemBinding>() {

        override fun getDefaultLayout(): Int = R.layout.view_details_episode_item

        override fun ViewDetailsEpisodeItemBinding.bind() {
            episodeTitle.text = video.title.orEmpty()
            episodeDescription.text = video.description.orEmpty()
            episodeDuration.text = video.videoDuration?.takeIf { it > 0 }
                ?.formatSecondsToHm(root.context).orEmpty()
            episodeProgress.progress = progress
            episodeProgress.visibility = if (progress > 0) View.VISIBLE else View.GONE
            episodeBadges.setBadgeViewVariantType(badgeViewVariantType)
            glideRequestManager.intoCard(
                video.horizontalHeroImageLink ?: video.snapshotImageLink,
                episodeImage
            )
            episodeItem.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused() }
            episodeItem.setOnClickListener { onClick() }
            if (takesFocus) {
                onFocusTaken()
                episodeItem.post { episodeItem.requestFocus() }
            }
        }

        override fun ViewDetailsEpisodeItemBinding.unbind() {
            episodeItem.setOnClickListener(null)
            episodeItem.onFocusChangeListener = null
            glideRequestManager.clearImageView(episodeImage)
            episodeBadges.clearBadgeViewVariantType()
        }

        // Models compare by what they draw, so a changed row is rebound.
        override fun equals(other: Any?): Boolean =
            other is EpisodeItemModel && super.equals(other) && other.video == video &&
                other.progress == progress && other.badgeViewVariantType == badgeViewVariantType &&
                other.takesFocus == takesFocus

        override fun hashCode(): Int =
            listOf(super.hashCode(), video, progress, badgeViewVariantType, takesFocus).hashCode()
    }

    /** The row shown at the end of the list while the next page loads. */
    private class LoaderModel : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.view_details_episodes_loader
    }

    private companion object {
        const val FULL_PROGRESS = 100
    }
}
