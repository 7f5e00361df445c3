/*
 * Converts the details screen's navigation arguments between a typed value and the two key-value
 * forms used by navigation and lifecycle, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write the same five string keys, and fromBundle and fromSavedStateHandle read
 * them back to rebuild the class. The video id, type, URL path and carousel id are required and
 * non-null in every direction. is_from_deeplink falls back to false when its key is absent. The
 * keys must match those written by DetailsScreenFragmentDirections for a navigation to arrive
 * intact.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selrano.descarga.domain.dtos.VideoType
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.Boolean
import kotlin.String
import kotlin.Suppress
import kotlin.jvm.JvmStatic

/**
 * Implements NavArgs so the destination fragment can receive it through the navigation library's
 * args support; isFromDeeplink defaults to false, as the readers below do when the key is missing.
 */
public data class DetailsScreenFragmentArgs(
  public val selectedVideoId: String,
  public val selectedVideoType: VideoType,
  public val selectedUrlPath: String,
  public val selectedCarouselId: String,
  public val isFromDeeplink: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selected_video_id", this.selectedVideoId)
    // VideoType is stored by whichever interface its class implements, checked at run time, with
    // Parcelable preferred when both apply; an enum is Serializable, so an enum VideoType would
    // take the second branch.
    if (Parcelable::class.java.isAssignableFrom(VideoType::class.java)) {
      result.putParcelable("selected_video_type", this.selectedVideoType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
      result.putSerializable("selected_video_type", this.selectedVideoType as Serializable)
    } else {
      // Reached only if VideoType implements neither interface, in which case no bundle is
      // produced at all.
      throw UnsupportedOperationException(VideoType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("selected_url_path", this.selectedUrlPath)
    result.putString("selected_carousel_id", this.selectedCarouselId)
    // Written even when false, so a reader always finds the key.
    result.putBoolean("is_from_deeplink", this.isFromDeeplink)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so a handle
   * built here is readable by fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selected_video_id", this.selectedVideoId)
    if (Parcelable::class.java.isAssignableFrom(VideoType::class.java)) {
      result.set("selected_video_type", this.selectedVideoType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
      result.set("selected_video_type", this.selectedVideoType as Serializable)
    } else {
      throw UnsupportedOperationException(VideoType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selected_url_path", this.selectedUrlPath)
    result.set("selected_carousel_id", this.selectedCarouselId)
    result.set("is_from_deeplink", this.isFromDeeplink)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): DetailsScreenFragmentArgs {
      // Set before any read so that Parcelable or Serializable values in the bundle can be
      // resolved with this class's loader when they are unpacked.
      bundle.setClassLoader(DetailsScreenFragmentArgs::class.java.classLoader)
      val __selectedVideoId : String?
      if (bundle.containsKey("selected_video_id")) {
        __selectedVideoId = bundle.getString("selected_video_id")
        if (__selectedVideoId == null) {
          throw IllegalArgumentException("Argument \"selected_video_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_video_id\" is missing and does not have an android:defaultValue")
      }
      val __selectedVideoType : VideoType?
      if (bundle.containsKey("selected_video_type")) {
        if (Parcelable::class.java.isAssignableFrom(VideoType::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoType::class.java)) {
          // Bundle.get is untyped and deprecated, which the Suppress above covers; the cast to
          // VideoType? throws ClassCastException if the key holds a value of another type.
          __selectedVideoType = bundle.get("selected_video_type") as VideoType?
        } else {
          throw UnsupportedOperationException(VideoType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedVideoType == null) {
          throw IllegalArgumentException("Argument \"selected_video_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_video_type\" is missing and does not have an android:defaultValue")
      }
      val __selectedUrlPath : String?
      if (bundle.containsKey("selected_url_path")) {
        __selectedUrlPath = bundle.getString("selected_url_path")
        if (__selectedUrlPath == null) {
          throw IllegalArgumentException("Argument \"selected_url_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_url_path\" is missing and does not have an android:defaultValue")
      }
      val __selectedCarouselId : String?
      if (bundle.containsKey("selected_carousel_id")) {
        __selectedCarouselId = bundle.getString("selected_carousel_id")
        if (__selectedCarouselId == null) {
          throw IllegalArgumentException("Argument \"selected_carousel_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_carousel_id\" is missing and does not have an android:defaultValue")
      }
      // Unlike the required fields this is a primitive with a default, so a missing key yields
      // false, as for a bundle from DetailsScreenFragmentDirections, which writes only the other
      // four keys.
      val __isFromDeeplink : Boolean
      if (bundle.containsKey("is_from_deeplink")) {
        __isFromDeeplink = bundle.getBoolean("is_from_deeplink")
      } else {
        __isFromDeeplink = false
      }
      return DetailsScreenFragmentArgs(__selectedVideoId, __selectedVideoType, __selectedUrlPath, __selectedCarouselId, __isFromDeeplink)
    }

    /**
     * Unlike fromBundle, no class loader is set and VideoType is read with a typed get, without
     * the Parcelable or Serializable check.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsScreenFragmentArgs {
      val __selectedVideoId : String?
      if (savedStateHandle.contains("selected_video_id")) {
        __selectedVideoId = savedStateHandle.get<String>("selected_video_id")
        if (__selectedVideoId == null) {
          throw IllegalArgumentException("Argument \"selected_video_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_video_id\" is missing and does not have an android:defaultValue")
      }
      val __selectedVideoType : VideoType?
      if (savedStateHandle.contains("selected_video_type")) {
        __selectedVideoType = savedStateHandle.get<VideoType>("selected_video_type")
        if (__selectedVideoType == null) {
          throw IllegalArgumentException("Argument \"selected_video_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_video_type\" is missing and does not have an android:defaultValue")
      }
      val __selectedUrlPath : String?
      if (savedStateHandle.contains("selected_url_path")) {
        __selectedUrlPath = savedStateHandle.get<String>("selected_url_path")
        if (__selectedUrlPath == null) {
          throw IllegalArgumentException("Argument \"selected_url_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_url_path\" is missing and does not have an android:defaultValue")
      }
      val __selectedCarouselId : String?
      if (savedStateHandle.contains("selected_carousel_id")) {
        __selectedCarouselId = savedStateHandle.get<String>("selected_carousel_id")
        if (__selectedCarouselId == null) {
          throw IllegalArgumentException("Argument \"selected_carousel_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_carousel_id\" is missing and does not have an android:defaultValue")
      }
      // Nullable here because a handle can hold null under the key, which is rejected; an absent
      // key still gives false.
      val __isFromDeeplink : Boolean?
      if (savedStateHandle.contains("is_from_deeplink")) {
        __isFromDeeplink = savedStateHandle.get<Boolean>("is_from_deeplink")
        if (__isFromDeeplink == null) {
          throw IllegalArgumentException("Argument \"is_from_deeplink\" is marked as non-null but was passed a null value")
        }
      } else {
        __isFromDeeplink = false
      }
      return DetailsScreenFragmentArgs(__selectedVideoId, __selectedVideoType, __selectedUrlPath, __selectedCarouselId, __isFromDeeplink)
    }
  }
}
