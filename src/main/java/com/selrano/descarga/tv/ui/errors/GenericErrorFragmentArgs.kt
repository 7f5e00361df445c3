/*
 * Carries the error screen's navigation arguments and moves them between the data class, a Bundle
 * and a SavedStateHandle, always under keys equal to the property names. Strings default to null,
 * showActionButton to true and closeOnBack to false. Both readers fall back to those same values
 * when a key is absent, so a round trip through either container gives back an equal object.
 * GenericErrorFragmentDialog reads its arguments through fromBundle.
 */
package com.selrano.descarga.tv.ui.errors

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.Boolean
import kotlin.String
import kotlin.jvm.JvmStatic

public data class GenericErrorFragmentArgs(
  public val errorCodeMessage: String? = null,
  public val errorCodeValue: String? = null,
  public val errorTitleValue: String? = null,
  public val errorMessageValue: String? = null,
  public val showActionButton: Boolean = true,
  public val actionButtonText: String? = null,
  public val closeOnBack: Boolean = false,
  public val closeOnBackPath: String? = null,
) : NavArgs {
  /**
   * Every key is written, nulls included, so fromBundle finds each one present and never falls
   * back to a default for a bundle made here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorCodeMessage", this.errorCodeMessage)
    result.putString("errorCodeValue", this.errorCodeValue)
    result.putString("errorTitleValue", this.errorTitleValue)
    result.putString("errorMessageValue", this.errorMessageValue)
    result.putBoolean("showActionButton", this.showActionButton)
    result.putString("actionButtonText", this.actionButtonText)
    result.putBoolean("closeOnBack", this.closeOnBack)
    result.putString("closeOnBackPath", this.closeOnBackPath)
    return result
  }

  /**
   * Uses the same keys as toBundle; a null string is stored as null, which fromSavedStateHandle
   * reads back unchanged.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorCodeMessage", this.errorCodeMessage)
    result.set("errorCodeValue", this.errorCodeValue)
    result.set("errorTitleValue", this.errorTitleValue)
    result.set("errorMessageValue", this.errorMessageValue)
    result.set("showActionButton", this.showActionButton)
    result.set("actionButtonText", this.actionButtonText)
    result.set("closeOnBack", this.closeOnBack)
    result.set("closeOnBackPath", this.closeOnBackPath)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GenericErrorFragmentArgs {
      // The class loader is set before any read, so the bundle's contents are unparceled with this
      // class's loader.
      bundle.setClassLoader(GenericErrorFragmentArgs::class.java.classLoader)
      // An absent key and a key stored with a null value both give null for a string.
      val __errorCodeMessage : String?
      if (bundle.containsKey("errorCodeMessage")) {
        __errorCodeMessage = bundle.getString("errorCodeMessage")
      } else {
        __errorCodeMessage = null
      }
      val __errorCodeValue : String?
      if (bundle.containsKey("errorCodeValue")) {
        __errorCodeValue = bundle.getString("errorCodeValue")
      } else {
        __errorCodeValue = null
      }
      val __errorTitleValue : String?
      if (bundle.containsKey("errorTitleValue")) {
        __errorTitleValue = bundle.getString("errorTitleValue")
      } else {
        __errorTitleValue = null
      }
      val __errorMessageValue : String?
      if (bundle.containsKey("errorMessageValue")) {
        __errorMessageValue = bundle.getString("errorMessageValue")
      } else {
        __errorMessageValue = null
      }
      val __showActionButton : Boolean
      // Booleans need the presence check, because getBoolean returns false for an absent key,
      // which would hide the action button; the check keeps the default of true instead.
      if (bundle.containsKey("showActionButton")) {
        __showActionButton = bundle.getBoolean("showActionButton")
      } else {
        __showActionButton = true
      }
      val __actionButtonText : String?
      if (bundle.containsKey("actionButtonText")) {
        __actionButtonText = bundle.getString("actionButtonText")
      } else {
        __actionButtonText = null
      }
      val __closeOnBack : Boolean
      // Here the default matches getBoolean's own false, but the check keeps the same form as the
      // other keys.
      if (bundle.containsKey("closeOnBack")) {
        __closeOnBack = bundle.getBoolean("closeOnBack")
      } else {
        __closeOnBack = false
      }
      val __closeOnBackPath : String?
      if (bundle.containsKey("closeOnBackPath")) {
        __closeOnBackPath = bundle.getString("closeOnBackPath")
      } else {
        __closeOnBackPath = null
      }
      return GenericErrorFragmentArgs(__errorCodeMessage, __errorCodeValue, __errorTitleValue,
          __errorMessageValue, __showActionButton, __actionButtonText, __closeOnBack,
          __closeOnBackPath)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericErrorFragmentArgs {
      val __errorCodeMessage : String? = savedStateHandle["errorCodeMessage"]
      val __errorCodeValue : String? = savedStateHandle["errorCodeValue"]
      val __errorTitleValue : String? = savedStateHandle["errorTitleValue"]
      val __errorMessageValue : String? = savedStateHandle["errorMessageValue"]
      // Booleans are read as nullable, so a missing key becomes null and then takes the default
      // below: true for showActionButton, false for closeOnBack.
      val __showActionButton : Boolean? = savedStateHandle["showActionButton"]
      val __actionButtonText : String? = savedStateHandle["actionButtonText"]
      val __closeOnBack : Boolean? = savedStateHandle["closeOnBack"]
      val __closeOnBackPath : String? = savedStateHandle["closeOnBackPath"]
      return GenericErrorFragmentArgs(__errorCodeMessage, __errorCodeValue, __errorTitleValue,
          __errorMessageValue, __showActionButton ?: true, __actionButtonText,
          __closeOnBack ?: false, __closeOnBackPath)
    }
  }
}
