package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.series.RatingDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.normalizeAssetId
import com.selrano.descarga.extensions.navigateToDetails
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.ui.MainScreenFragmentDirections
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    private var postAuthId: String? = null

    enum class Screens {
        EPISODES,
        DEFAULT
    }

    fun showErrorDialog(networkErrorModel: NetworkErrorModel) {
        val dialog = GenericErrorFragmentDialog.newInstance(
            networkErrorModel,
            {
                // A 403 means the token expired: retry fetching it instead of leaving the screen
                if (networkErrorModel.codeValue != "403") {
                    findNavController().popBackStack()
                } else {
                    userViewModel.setEvent(UserContract.Event.RetryGetToken)
                }
            }
        )
        // Shown on childFragmentManager so the dialog is tied to this fragment.
        dialog.show(childFragmentManager)
    }

    /**
     * A null video clears postAuthId to an empty string and saves no deep link path; otherwise the
     * path is built from the video's post-auth id.
     */
    private fun saveDeeplinkPath(video: VideoDto?) {
        video?.let {
            video.getPostAuthId().let { id ->
                postAuthId = id
                savePostAuthenticationDeepLinkPath(
                    "vixapp://video/$id"
                )
            }
        } ?: run { postAuthId = "" }
    }

    // Metadata holder for the details screen display
    private data class DetailsMetadata(
        val imageLink: String?,
        val title: String?,
        val description: String?,
        val duration: Int?,
        val genres: List<String>?,
        val copyrightYear: Int?,
        val ratings: List<RatingDto>?,
        val isNovela: Boolean?,
        val seasons: Int?,
        val episodes: Int?
    )

    companion object {

        /**
         * The generated action belongs to the main screen's directions, so this route applies when
         * navigating from the main screen.
         */
        fun navigateToDetails(
            navController: NavController,
            videoId: String,
            contentType: VideoType,
            urlPath: String,
            carouselId: String = "",
            isFromDeeplink: Boolean? = false
        ) {
            // The video id is normalized before navigation, and a null isFromDeeplink is passed as
            // false.
            val screen = MainScreenFragmentDirections.actionMainScreenToDetailsScreen(
                videoId.normalizeAssetId(), contentType, urlPath, carouselId, isFromDeeplink ?: false
            )
            navController.safeNavigate(
                screen
            )
        }

        /**
         * This builds the argument bundle by hand and targets the detail graph id, so the keys
         * below must match the arguments that destination reads.
         */
        fun NavController.navigateToDetails(
            showId: String?,
            contentType: VideoType? = VideoType.UNKNOWN,
            urlPath: String,
            carouselId: String,
            shouldPop: Boolean = true
        ) {
            val bundle = Bundle().apply {
                this.putString("selected_video_id", showId.normalizeAssetId())
                // An explicit null overrides the UNKNOWN default parameter, so it falls back to
                // UNKNOWN here too.
                this.putSerializable("selected_video_type", contentType ?: VideoType.UNKNOWN)
                this.putString("selected_url_path", urlPath)
                this.putString("selected_carousel_id", carouselId)
            }
            navigateToDetails(R.id.tv_nav_detail_fragments, bundle, shouldPop)
        }
    }
}
