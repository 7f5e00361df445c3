/*
 * Builds the navigation action that opens one details screen from another, packing a video's id,
 * type, URL path and carousel id into the arguments the destination reads. The private constructor
 * and private data class leave the companion factory as the only way to create it. Callers get
 * back a plain NavDirections that holds the action id and builds a Bundle on each read of
 * arguments. is_from_deeplink is never written, so the destination reads it as false.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.tv.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int
import kotlin.String
import kotlin.Suppress

public class DetailsScreenFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal fields compare equal.
   */
  private data class ActionDetailsScreenFragmentToDetailsScreenFragment(
    public val selectedVideoId: String,
    public val selectedVideoType: VideoType,
    public val selectedUrlPath: String,
    public val selectedCarouselId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailsScreenFragment_to_detailsScreenFragment

    /**
     * Built anew on each access; the keys match DetailsScreenFragmentArgs.fromBundle, and
     * VideoType is stored the same way as in its toBundle.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("selected_video_id", this.selectedVideoId)
        if (Parcelable::class.java.isAssignableFrom(VideoType::class.java)) {
          result.putParcelable("selected_video_type", this.selectedVideoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
          result.putSerializable("selected_video_type", this.selectedVideoType as Serializable)
        } else {
          throw UnsupportedOperationException(VideoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("selected_url_path", this.selectedUrlPath)
        result.putString("selected_carousel_id", this.selectedCarouselId)
        return result
      }
  }

  public companion object {
    public fun actionDetailsScreenFragmentToDetailsScreenFragment(
      selectedVideoId: String,
      selectedVideoType: VideoType,
      selectedUrlPath: String,
      selectedCarouselId: String,
    ): NavDirections = ActionDetailsScreenFragmentToDetailsScreenFragment(selectedVideoId, selectedVideoType, selectedUrlPath, selectedCarouselId)
  }
}
