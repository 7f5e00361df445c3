/*
 * Shows a grid of related videos on a TV details screen, driven by the VideoViewModel that belongs
 * to the parent fragment. prepareView connects the card controller's adapter and span lookup to a
 * GridLayoutManager and then starts collecting similar-video states. A Loading state with empty
 * data shows 15 placeholder cards, while Loading with data and Success show the real list, report
 * it to analytics and move focus to the first card after layout. Choosing a card opens another
 * details screen for that video and passes along this fragment's url path and carousel id.
 */
package com.selrano.descarga.tv.ui.details.detailsrelated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.interfaces.VideoItemSelectionListener
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsRelatedBinding
import com.selrano.descarga.tv.ui.details.DetailsScreenFragmentDirections
import com.selrano.descarga.tv.ui.views.controllers.VideoLandscapeCardController
import com.selrano.descarga.videoplayer.extensions.show
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DetailsRelatedFragment : BaseLandscapeFragment<FragmentDetailsRelatedBinding>(),
    VideoItemSelectionListener {

    /**
     * Set on first use by getViewModel and read only through it, which keeps access from hitting
     * an uninitialized lateinit.
     */
    lateinit var videoViewModel: VideoViewModel

    private val glideRequestManager: RequestManager by inject()

    /**
     * Uses 4 columns when the fragment has no context at first read; being lazy, the first value
     * is kept for the fragment's lifetime.
     */
    private val collectionColumns by lazy {
        context?.resources?.getInteger(R.integer.cards_per_row_tv) ?: 4
    }
    /**
     * A missing argument yields an empty string, which onVideoSelected forwards unchanged.
     */
    val urlPath by lazy {
        arguments?.getString("selected_url_path", "").orEmpty()
    }
    val carouselId by lazy {
        arguments?.getString("selected_carousel_id", "").orEmpty()
    }

    /**
     * The controller lives as long as the fragment, not its view, so it survives view recreation;
     * isUserSubscribed is evaluated once, when it is first built.
     */
    private val detailsRelatedController by lazy {
        VideoLandscapeCardController(
            glideRequestManager = glideRequestManager,
            onItemSelectionListener = this,
            isUserSubscribed = isUserSubscriber()
        )
    }

    override val bindLayout: ((LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailsRelatedBinding)?
        get() = FragmentDetailsRelatedBinding::inflate

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint(
            name = "DetailsRelatedFragment"
        )

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller writes its own state into this bundle, and prepareView reads it back.
        detailsRelatedController.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        detailsRelatedController.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The controller outlives the view, so the adapter is detached here to drop the link to
        // the destroyed RecyclerView.
        binding.relatedCollectionRv.adapter = null
        super.onDestroyView()
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // State is restored before the adapter is attached, so the first layout already uses it.
        detailsRelatedController.onRestoreInstanceState(savedInstanceState)
        binding.relatedCollectionRv.adapter = detailsRelatedController.adapter
        // Must equal the grid's column count so the controller's span lookup agrees with the
        // layout manager.
        detailsRelatedController.spanCount = collectionColumns
        binding.relatedCollectionRv.layoutManager = GridLayoutManager(
            context,
            collectionColumns
        ).also { layoutManager ->
            layoutManager.spanSizeLookup = detailsRelatedController.spanSizeLookup
        }
        initObservers()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObservers() {
        launchAtStart {
            (getViewModel().stateFlows.firstOrNull {
                it.value is VideoContract.SimilarVideosState
            } as StateFlow<VideoContract.SimilarVideosState>?)?.collect { state ->
                when (state) {
                    is VideoContract.SimilarVideosState.Loading -> {
                        // A Loading state with null data changes nothing on screen.
                        state.data?.run {
                            if (isEmpty()) {
                                // Placeholder cards while the similar videos are loading
                                showCollection(
                                    parentVideoId = state.parentVideoId,
                                    list = List(15) { VideoDto() },
                                    isPlaceholder = true
                                )
                            } else {
                                showCollection(
                                    parentVideoId = state.parentVideoId,
                                    list = this
                                )
                            }
                        }
                    }
                    is VideoContract.SimilarVideosState.Success -> {
                        showCollection(
                            parentVideoId = state.parentVideoId,
                            list = state.data
                        )
                    }
                    else -> {
                        // Not handled
                    }
                }
            }
        }
    }

    fun showCollection(
        parentVideoId: String?,
        list: List<VideoDto>?,
        isPlaceholder: Boolean = false
    ) {
        // A null list returns before the grid is shown.
        list ?: return
        binding.relatedCollectionRv.show()
        detailsRelatedController.videos = list
        if (!isPlaceholder) {
            // Only real results are reported, with the count of the list just assigned, e.g. 12
            // videos report 12 and placeholders report nothing.
            segmentHelper.similarContentLoaded(parentVideoId, detailsRelatedController.videos.size)
        }
        // Focus is requested after the next layout pass, when the new cards exist as children.
        binding.relatedCollectionRv.addAutoRemovableOnGlobalLayoutListener {
            binding.relatedCollectionRv.layoutManager?.apply {
                if (childCount > 0) {
                    getChildAt(0)?.requestFocus()
                }
            }
        }
    }

    override fun onVideoSelected(video: VideoDto, index: Int, eventLabel: String) {
        segmentHelper.userClickedSimilarContent(video, index)
        // A video without an id is still logged as clicked but causes no navigation.
        video.id?.let {
            val action =
                DetailsScreenFragmentDirections.actionDetailsScreenFragmentToDetailsScreenFragment(
                    it,
                    video.videoType,
                    urlPath,
                    carouselId
                )
            findNavController().navigate(action)
        }
    }

    override fun onSuggestionSelected(video: VideoDto, index: Int, eventLabel: String) {
        // Do Nothing.
    }

    private fun getViewModel(): VideoViewModel {
        // Resolves the view model from the parent fragment's scope, so this fragment shares its
        // state.
        if (!this::videoViewModel.isInitialized) {
            videoViewModel = requireParentFragment().getViewModel<VideoViewModel>()
        }
        return videoViewModel
    }
}
