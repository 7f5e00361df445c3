/*
 * Lists a details page's extra videos in a vertical list, and plays one when it is chosen. An
 * episodes section controller supplies the list adapter and calls back on selection and focus. The
 * list data comes from a video view model shared with the parent fragment. prepareView resets the
 * player state, restores the controller's saved state, attaches the adapter with a divider, then
 * starts observing. Selecting an item logs the click and sets up the upsell, then hands playback
 * to videoPlayingFunction, which the owner must assign first.
 */
package com.selrano.descarga.tv.ui.details.detailsextras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.interfaces.VideoItemSelectionListener
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.databinding.FragmentDetailsExtrasBinding
import com.selrano.descarga.tv.ui.details.DetailsScreenFragmentDirections
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionController
import com.selrano.descarga.tv.ui.views.focus_containers.DetailsEpoxyRecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DetailsExtrasFragment : BaseLandscapeFragment<FragmentDetailsExtrasBinding>(),
    VideoItemSelectionListener {

    /**
     * Backing field for viewModel, filled on the getter's first read.
     */
    private lateinit var videoViewModel: VideoViewModel

    /**
     * Shared with the parent fragment, created on first access
     */
    val viewModel: VideoViewModel
        get() {
            if (!::videoViewModel.isInitialized) {
                // Resolving against the parent fragment means both fragments get the same
                // instance; requireParentFragment throws IllegalStateException if this fragment
                // has no parent.
                videoViewModel = requireParentFragment().getViewModel()
            }
            return videoViewModel
        }

    private val glideRequestManager: RequestManager by inject()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any element is selected.
     */
    lateinit var videoPlayingFunction: (video: VideoDto, index: Int) -> Unit

    /**
     * Built on first use, which is either the restore in prepareView or onSaveInstanceState. The
     * subscriber flag is read only once, at creation, so later changes to it do not reach the
     * controller.
     */
    internal val extrasController: EpisodesSectionController by lazy {
        EpisodesSectionController(
            glideRequestManager,
            ::onElementSelected,
            ::onElementFocused,
            userViewModel.isUserSubscriber()
        )
    }

    override val bindLayout: (
        LayoutInflater, ViewGroup?,
        Boolean
    ) -> FragmentDetailsExtrasBinding
        get() = FragmentDetailsExtrasBinding::inflate

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("DetailsExtrasFragment")

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller writes into the same bundle that prepareView later passes back to
        // onRestoreInstanceState.
        extrasController.onSaveInstanceState(outState)
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        playerViewModel.setState(VideoPlayerContract.AmazonBidsState.Idle)

        extrasController.onRestoreInstanceState(savedInstanceState)
        val dividerItemDecoration =
            DividerItemDecoration(binding.sectionExtrasRv.context, DividerItemDecoration.VERTICAL)

        binding.sectionExtrasRv.apply {
            setViewPositionInParent(DetailsEpoxyRecyclerView.ViewPosition.RIGHT)
            addItemDecoration(dividerItemDecoration)
            adapter = extrasController.adapter
        }

        initObservers()
    }

    override fun onDestroyView() {
        // The controller outlives the view, so its adapter is detached here and attached again the
        // next time prepareView runs.
        extrasController.onDestroy()
        binding.sectionExtrasRv.adapter = null
        super.onDestroyView()
    }

    override fun onVideoSelected(video: VideoDto, index: Int, eventLabel: String) {
        // A video with a null id is ignored. When the arguments or keys are missing, the path and
        // carousel id fall back to empty strings.
        video.id?.let { id ->
            findNavController().navigate(
                DetailsScreenFragmentDirections
                    .actionDetailsScreenFragmentToDetailsScreenFragment(
                        id,
                        video.videoType,
                        arguments?.getString("selected_url_path", "").orEmpty(),
                        arguments?.getString(
                            "selected_carousel_id",
                            ""
                        ).orEmpty()
                    )
            )
        }
    }

    /**
     * Make sure the currently focused episode is visible and focused
     */
    fun requestFocus() {
        // The list is scrolled and its focus position reset first, and only then is focusing
        // turned on, so focus lands on the remembered index.
        configEpisodeFocus()

        // Enable episode focus
        extrasController.shouldFocus = true
    }

    private fun configEpisodeFocus() {
        runProtected {
            // Ver episodio actual
            val focusedEpisodeIndex = extrasController.currentFocusedIndex
            (binding.sectionExtrasRv.layoutManager as LinearLayoutManager).scrollToPosition(
                focusedEpisodeIndex
            )
            // The cast assumes the list uses a LinearLayoutManager. For example, with remembered
            // index 4 the list scrolls to row 4, and that row becomes the focus target.
            binding.sectionExtrasRv.resetFocusPosition(focusedEpisodeIndex)
        }
    }

    override fun onSuggestionSelected(video: VideoDto, index: Int, eventLabel: String) {
        // Suggestions are ignored here
    }

    /**
     * When one of the squares is clicked
     */
    fun onElementSelected(video: VideoDto, index: Int) {
        segmentHelper.userClickedTrailer(video.title, video.id, video.videoType.name)
        playerViewModel.setupMovieUpNextUpsell(video)

        // Playback itself is left to the owner's function, which receives the same video and
        // index.
        videoPlayingFunction(video, index)
    }

    /**
     * When one of the squares is focused, scroll to it
     */
    internal fun onElementFocused(index: Int) {
        (binding.sectionExtrasRv.layoutManager?.scrollToPosition(index))
    }

    private fun initObservers() {
        launchAtStart {
            // Only the first state flow whose current value is an ExtraVideosState is collected;
            // if none matches, nothing is observed. Of its emissions, only Success updates the
            // list.
            viewModel.stateFlows.firstOrNull { it.value is VideoContract.ExtraVideosState }
                ?.collect { state ->
                    if (state is VideoContract.ExtraVideosState.Success) {
                        extrasController.setData(state.extraVideos)
                    }
                }
        }
    }
}
