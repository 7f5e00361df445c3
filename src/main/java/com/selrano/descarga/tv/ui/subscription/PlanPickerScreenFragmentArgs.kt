/*
 * A typed holder for the plan picker's ten navigation arguments. It converts them to and from a
 * Bundle or a SavedStateHandle under fixed snake_case keys. Every key is optional and falls back
 * to false or "" when absent. A string key that is present but null is rejected with
 * IllegalArgumentException. The keys must match the ones callers write directly, such as the
 * bundleOf in WelcomeScreenFragment.navigateToPlanPicker.
 */
package com.selrano.descarga.tv.ui.subscription

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Boolean
import kotlin.String
import kotlin.jvm.JvmStatic

/**
 * The parameter order is also the positional order used by both factory methods at their return
 * statements.
 */
public data class PlanPickerScreenFragmentArgs(
  public val comesFromMenu: Boolean = false,
  public val showReturnButton: Boolean = false,
  public val closeOnBackPath: String = "",
  public val showCheckEmailSnackbar: Boolean = false,
  public val comesFromSignup: Boolean = false,
  public val comesFromLogin: Boolean = false,
  public val comesFromDeepLink: Boolean = false,
  public val email: String = "",
  public val isPantaya: Boolean = false,
  public val shouldIncludeDestination: Boolean = false,
) : NavArgs {
  /**
   * All ten keys are written, defaults included, so reading this bundle back never takes a default
   * branch. For example, PlanPickerScreenFragmentArgs(email = "a") round-trips to an equal
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("comes_from_menu", this.comesFromMenu)
    result.putBoolean("show_return_button", this.showReturnButton)
    result.putString("close_on_back_path", this.closeOnBackPath)
    result.putBoolean("show_check_email_snackbar", this.showCheckEmailSnackbar)
    result.putBoolean("comes_from_signup", this.comesFromSignup)
    result.putBoolean("comes_from_login", this.comesFromLogin)
    result.putBoolean("comes_from_deep_link", this.comesFromDeepLink)
    result.putString("email", this.email)
    result.putBoolean("is_pantaya", this.isPantaya)
    result.putBoolean("should_include_destination", this.shouldIncludeDestination)
    return result
  }

  /**
   * Uses the same ten keys as toBundle, so both forms can be read by the matching factory.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comes_from_menu", this.comesFromMenu)
    result.set("show_return_button", this.showReturnButton)
    result.set("close_on_back_path", this.closeOnBackPath)
    result.set("show_check_email_snackbar", this.showCheckEmailSnackbar)
    result.set("comes_from_signup", this.comesFromSignup)
    result.set("comes_from_login", this.comesFromLogin)
    result.set("comes_from_deep_link", this.comesFromDeepLink)
    result.set("email", this.email)
    result.set("is_pantaya", this.isPantaya)
    result.set("should_include_destination", this.shouldIncludeDestination)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlanPickerScreenFragmentArgs {
      // The class loader is set before any read, so values unparcelled from the bundle resolve
      // against this class's loader.
      bundle.setClassLoader(PlanPickerScreenFragmentArgs::class.java.classLoader)
      val __comesFromMenu : Boolean
      // An absent key gives false. A boolean key mapped to null also reads as false here, because
      // Bundle.getBoolean returns its default for null.
      if (bundle.containsKey("comes_from_menu")) {
        __comesFromMenu = bundle.getBoolean("comes_from_menu")
      } else {
        __comesFromMenu = false
      }
      val __showReturnButton : Boolean
      if (bundle.containsKey("show_return_button")) {
        __showReturnButton = bundle.getBoolean("show_return_button")
      } else {
        __showReturnButton = false
      }
      val __closeOnBackPath : String
      if (bundle.containsKey("close_on_back_path")) {
        // getString returns null for a key mapped to null. That case is rejected, while an absent
        // key gives "".
        __closeOnBackPath = bundle.getString("close_on_back_path")
        if (__closeOnBackPath == null) {
          throw IllegalArgumentException("Argument \"close_on_back_path\" is marked as non-null but was passed a null value.")
        }
      } else {
        __closeOnBackPath = ""
      }
      val __showCheckEmailSnackbar : Boolean
      if (bundle.containsKey("show_check_email_snackbar")) {
        __showCheckEmailSnackbar = bundle.getBoolean("show_check_email_snackbar")
      } else {
        __showCheckEmailSnackbar = false
      }
      val __comesFromSignup : Boolean
      if (bundle.containsKey("comes_from_signup")) {
        __comesFromSignup = bundle.getBoolean("comes_from_signup")
      } else {
        __comesFromSignup = false
      }
      val __comesFromLogin : Boolean
      if (bundle.containsKey("comes_from_login")) {
        __comesFromLogin = bundle.getBoolean("comes_from_login")
      } else {
        __comesFromLogin = false
      }
      val __comesFromDeepLink : Boolean
      if (bundle.containsKey("comes_from_deep_link")) {
        __comesFromDeepLink = bundle.getBoolean("comes_from_deep_link")
      } else {
        __comesFromDeepLink = false
      }
      val __email : String
      if (bundle.containsKey("email")) {
        // Same rule as close_on_back_path. The welcome screen passes its email argument here,
        // which is "" when it had none.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        __email = ""
      }
      val __isPantaya : Boolean
      if (bundle.containsKey("is_pantaya")) {
        __isPantaya = bundle.getBoolean("is_pantaya")
      } else {
        __isPantaya = false
      }
      val __shouldIncludeDestination : Boolean
      if (bundle.containsKey("should_include_destination")) {
        __shouldIncludeDestination = bundle.getBoolean("should_include_destination")
      } else {
        __shouldIncludeDestination = false
      }
      // The values are passed positionally, so adding or reordering a constructor parameter means
      // changing this call too.
      return PlanPickerScreenFragmentArgs(__comesFromMenu, __showReturnButton, __closeOnBackPath, __showCheckEmailSnackbar, __comesFromSignup, __comesFromLogin, __comesFromDeepLink, __email, __isPantaya, __shouldIncludeDestination)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanPickerScreenFragmentArgs {
      // The nullable type lets the handle's raw value be checked before use; after the null check
      // it is used as non-null.
      val __comesFromMenu : Boolean?
      if (savedStateHandle.contains("comes_from_menu")) {
        __comesFromMenu = savedStateHandle["comes_from_menu"]
        if (__comesFromMenu == null) {
          throw IllegalArgumentException("Argument \"comes_from_menu\" of type boolean does not support null values")
        }
      } else {
        __comesFromMenu = false
      }
      val __showReturnButton : Boolean?
      if (savedStateHandle.contains("show_return_button")) {
        __showReturnButton = savedStateHandle["show_return_button"]
        if (__showReturnButton == null) {
          throw IllegalArgumentException("Argument \"show_return_button\" of type boolean does not support null values")
        }
      } else {
        __showReturnButton = false
      }
      // The string keys follow the same rule as in fromBundle: present but null throws, and absent
      // gives "".
      val __closeOnBackPath : String?
      if (savedStateHandle.contains("close_on_back_path")) {
        __closeOnBackPath = savedStateHandle["close_on_back_path"]
        if (__closeOnBackPath == null) {
          throw IllegalArgumentException("Argument \"close_on_back_path\" of type string does not support null values")
        }
      } else {
        __closeOnBackPath = ""
      }
      val __showCheckEmailSnackbar : Boolean?
      if (savedStateHandle.contains("show_check_email_snackbar")) {
        __showCheckEmailSnackbar = savedStateHandle["show_check_email_snackbar"]
        if (__showCheckEmailSnackbar == null) {
          throw IllegalArgumentException("Argument \"show_check_email_snackbar\" of type boolean does not support null values")
        }
      } else {
        __showCheckEmailSnackbar = false
      }
      val __comesFromSignup : Boolean?
      if (savedStateHandle.contains("comes_from_signup")) {
        __comesFromSignup = savedStateHandle["comes_from_signup"]
        if (__comesFromSignup == null) {
          throw IllegalArgumentException("Argument \"comes_from_signup\" of type boolean does not support null values")
        }
      } else {
        __comesFromSignup = false
      }
      val __comesFromLogin : Boolean?
      if (savedStateHandle.contains("comes_from_login")) {
        __comesFromLogin = savedStateHandle["comes_from_login"]
        if (__comesFromLogin == null) {
          throw IllegalArgumentException("Argument \"comes_from_login\" of type boolean does not support null values")
        }
      } else {
        __comesFromLogin = false
      }
      val __comesFromDeepLink : Boolean?
      if (savedStateHandle.contains("comes_from_deep_link")) {
        __comesFromDeepLink = savedStateHandle["comes_from_deep_link"]
        if (__comesFromDeepLink == null) {
          throw IllegalArgumentException("Argument \"comes_from_deep_link\" of type boolean does not support null values")
        }
      } else {
        __comesFromDeepLink = false
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" of type string does not support null values")
        }
      } else {
        __email = ""
      }
      val __isPantaya : Boolean?
      if (savedStateHandle.contains("is_pantaya")) {
        __isPantaya = savedStateHandle["is_pantaya"]
        if (__isPantaya == null) {
          throw IllegalArgumentException("Argument \"is_pantaya\" of type boolean does not support null values")
        }
      } else {
        __isPantaya = false
      }
      val __shouldIncludeDestination : Boolean?
      if (savedStateHandle.contains("should_include_destination")) {
        __shouldIncludeDestination = savedStateHandle["should_include_destination"]
        if (__shouldIncludeDestination == null) {
          throw IllegalArgumentException("Argument \"should_include_destination\" of type boolean does not support null values")
        }
      } else {
        __shouldIncludeDestination = false
      }
      // Same positional order as fromBundle, so both factories build equal instances from equal
      // key sets.
      return PlanPickerScreenFragmentArgs(__comesFromMenu, __showReturnButton, __closeOnBackPath, __showCheckEmailSnackbar, __comesFromSignup, __comesFromLogin, __comesFromDeepLink, __email, __isPantaya, __shouldIncludeDestination)
    }
  }
}
