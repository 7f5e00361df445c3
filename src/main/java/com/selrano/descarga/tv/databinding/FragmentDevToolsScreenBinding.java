/*
 * Wraps an inflated developer-tools layout and exposes its switches, buttons, slider, title and
 * nested item bindings as typed fields, so callers never look views up by ID themselves. Both
 * inflate methods load the layout and pass its root to bind. bind looks up every required child in
 * a fixed order, wraps the nested layouts in their own binding classes, and builds the instance
 * through the private constructor. If any required ID is absent, bind throws instead of returning
 * a partly filled binding, so each field of a returned instance refers to a view that was found.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.tv.R;

public final class FragmentDevToolsScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView; bind
   * casts the view it receives to this type, so the layout root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat cacheHandlerSwitch;

  @NonNull
  public final SwitchCompat convivaSwitch;

  /**
   * Unlike the switch fields, the DevToolsListItemBinding fields hold bindings rather than views:
   * reach an item's own child views through the binding object, and its root view through that
   * binding.
   */
  @NonNull
  public final DevToolsListItemBinding devToolsBrazeDeviceId;

  @NonNull
  public final DevToolsListItemBinding devToolsBrazeId;

  /**
   * Typed as DevToolsCountrySelectionBinding, a different nested layout from the list items, so
   * its child views differ from theirs.
   */
  @NonNull
  public final DevToolsCountrySelectionBinding devToolsCountrySelection;

  @NonNull
  public final Button devToolsCrashButton;

  @NonNull
  public final DevToolsListItemBinding devToolsInstallId;

  @NonNull
  public final DevToolsListItemBinding devToolsIzziId;

  @NonNull
  public final DevToolsListItemBinding devToolsKochavaId;

  @NonNull
  public final DevToolsListItemBinding devToolsSessionId;

  @NonNull
  public final TextView devToolsTitle;

  @NonNull
  public final DevToolsListItemBinding devToolsUserId;

  @NonNull
  public final SwitchCompat drmToggleSwitch;

  @NonNull
  public final SwitchCompat errorInterceptorSwitch;

  @NonNull
  public final SwitchCompat forceExoPlayerSwitch;

  @NonNull
  public final SwitchCompat forcePaywallSwitch;

  @NonNull
  public final SwitchCompat iabQASwitch;

  /**
   * The one SeekBar in this binding; every other toggle-style control here is a SwitchCompat, so
   * code that walks the switches as a group must handle this slider separately.
   */
  @NonNull
  public final SeekBar optimizeImageKitProgress;

  @NonNull
  public final SwitchCompat optimizeImageKitToggleSwitch;

  @NonNull
  public final SwitchCompat searchSwitch;

  @NonNull
  public final SwitchCompat segmentQASwitch;

  @NonNull
  public final SwitchCompat showMultipleProfilesSwitch;

  @NonNull
  public final SwitchCompat showUpdateScreenSwitch;

  @NonNull
  public final SwitchCompat tokenErrorInterceptorSwitch;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup succeeded; the fields are final and never reassigned afterwards.
   */
  private FragmentDevToolsScreenBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat cacheHandlerSwitch, @NonNull SwitchCompat convivaSwitch,
      @NonNull DevToolsListItemBinding devToolsBrazeDeviceId,
      @NonNull DevToolsListItemBinding devToolsBrazeId,
      @NonNull DevToolsCountrySelectionBinding devToolsCountrySelection,
      @NonNull Button devToolsCrashButton, @NonNull DevToolsListItemBinding devToolsInstallId,
      @NonNull DevToolsListItemBinding devToolsIzziId,
      @NonNull DevToolsListItemBinding devToolsKochavaId,
      @NonNull DevToolsListItemBinding devToolsSessionId, @NonNull TextView devToolsTitle,
      @NonNull DevToolsListItemBinding devToolsUserId, @NonNull SwitchCompat drmToggleSwitch,
      @NonNull SwitchCompat errorInterceptorSwitch, @NonNull SwitchCompat forceExoPlayerSwitch,
      @NonNull SwitchCompat forcePaywallSwitch, @NonNull SwitchCompat iabQASwitch,
      @NonNull SeekBar optimizeImageKitProgress,
      @NonNull SwitchCompat optimizeImageKitToggleSwitch, @NonNull SwitchCompat searchSwitch,
      @NonNull SwitchCompat segmentQASwitch, @NonNull SwitchCompat showMultipleProfilesSwitch,
      @NonNull SwitchCompat showUpdateScreenSwitch,
      @NonNull SwitchCompat tokenErrorInterceptorSwitch) {
    this.rootView = rootView;
    this.cacheHandlerSwitch = cacheHandlerSwitch;
    this.convivaSwitch = convivaSwitch;
    this.devToolsBrazeDeviceId = devToolsBrazeDeviceId;
    this.devToolsBrazeId = devToolsBrazeId;
    this.devToolsCountrySelection = devToolsCountrySelection;
    this.devToolsCrashButton = devToolsCrashButton;
    this.devToolsInstallId = devToolsInstallId;
    this.devToolsIzziId = devToolsIzziId;
    this.devToolsKochavaId = devToolsKochavaId;
    this.devToolsSessionId = devToolsSessionId;
    this.devToolsTitle = devToolsTitle;
    this.devToolsUserId = devToolsUserId;
    this.drmToggleSwitch = drmToggleSwitch;
    this.errorInterceptorSwitch = errorInterceptorSwitch;
    this.forceExoPlayerSwitch = forceExoPlayerSwitch;
    this.forcePaywallSwitch = forcePaywallSwitch;
    this.iabQASwitch = iabQASwitch;
    this.optimizeImageKitProgress = optimizeImageKitProgress;
    this.optimizeImageKitToggleSwitch = optimizeImageKitToggleSwitch;
    this.searchSwitch = searchSwitch;
    this.segmentQASwitch = segmentQASwitch;
    this.showMultipleProfilesSwitch = showMultipleProfilesSwitch;
    this.showUpdateScreenSwitch = showUpdateScreenSwitch;
    this.tokenErrorInterceptorSwitch = tokenErrorInterceptorSwitch;
  }

  /**
   * Returns the same ScrollView on every call; this is the view a fragment returns as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent layout params are applied and the view is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentDevToolsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevToolsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent, when given, only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_dev_tools_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attaching finish before binding, so a failed lookup in bind throws after the
    // view may already sit in the parent.
    return bind(root);
  }

  /**
   * Binds an already inflated view, for example one a fragment received; rootView must be a
   * ScrollView holding every ID listed below, or this throws.
   */
  @NonNull
  public static FragmentDevToolsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the labeled block early and skips the return, so control only
    // reaches the code after the block when some view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed; for
      // example, if the cache handler switch is found but the conviva switch is not, id equals
      // R.id.convivaSwitch when the error is built.
      id = R.id.cacheHandlerSwitch;
      SwitchCompat cacheHandlerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cacheHandlerSwitch == null) {
        break missingId;
      }

      id = R.id.convivaSwitch;
      SwitchCompat convivaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (convivaSwitch == null) {
        break missingId;
      }

      // The list item is found as a plain View and only then handed to
      // DevToolsListItemBinding.bind, which wraps that subtree; a missing item breaks out before
      // that bind is attempted.
      id = R.id.dev_tools_braze_device_id;
      View devToolsBrazeDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsBrazeDeviceId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsBrazeDeviceId = DevToolsListItemBinding.bind(devToolsBrazeDeviceId);

      id = R.id.dev_tools_braze_id;
      View devToolsBrazeId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsBrazeId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsBrazeId = DevToolsListItemBinding.bind(devToolsBrazeId);

      id = R.id.dev_tools_country_selection;
      View devToolsCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (devToolsCountrySelection == null) {
        break missingId;
      }
      // The nested bind is called as soon as its root is found, so any failure inside it is raised
      // there, before later IDs in this method are checked.
      DevToolsCountrySelectionBinding binding_devToolsCountrySelection = DevToolsCountrySelectionBinding.bind(devToolsCountrySelection);

      id = R.id.dev_tools_crash_button;
      Button devToolsCrashButton = ViewBindings.findChildViewById(rootView, id);
      if (devToolsCrashButton == null) {
        break missingId;
      }

      id = R.id.dev_tools_install_id;
      View devToolsInstallId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsInstallId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsInstallId = DevToolsListItemBinding.bind(devToolsInstallId);

      id = R.id.dev_tools_izzi_id;
      View devToolsIzziId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsIzziId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsIzziId = DevToolsListItemBinding.bind(devToolsIzziId);

      id = R.id.dev_tools_kochava_id;
      View devToolsKochavaId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsKochavaId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsKochavaId = DevToolsListItemBinding.bind(devToolsKochavaId);

      id = R.id.dev_tools_session_id;
      View devToolsSessionId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsSessionId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsSessionId = DevToolsListItemBinding.bind(devToolsSessionId);

      id = R.id.dev_tools_title;
      TextView devToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (devToolsTitle == null) {
        break missingId;
      }

      id = R.id.dev_tools_user_id;
      View devToolsUserId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsUserId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsUserId = DevToolsListItemBinding.bind(devToolsUserId);

      id = R.id.drmToggleSwitch;
      SwitchCompat drmToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drmToggleSwitch == null) {
        break missingId;
      }

      id = R.id.errorInterceptorSwitch;
      SwitchCompat errorInterceptorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (errorInterceptorSwitch == null) {
        break missingId;
      }

      id = R.id.forceExoPlayerSwitch;
      SwitchCompat forceExoPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forceExoPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.forcePaywallSwitch;
      SwitchCompat forcePaywallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forcePaywallSwitch == null) {
        break missingId;
      }

      id = R.id.iabQASwitch;
      SwitchCompat iabQASwitch = ViewBindings.findChildViewById(rootView, id);
      if (iabQASwitch == null) {
        break missingId;
      }

      id = R.id.optimizeImageKitProgress;
      SeekBar optimizeImageKitProgress = ViewBindings.findChildViewById(rootView, id);
      if (optimizeImageKitProgress == null) {
        break missingId;
      }

      id = R.id.optimizeImageKitToggleSwitch;
      SwitchCompat optimizeImageKitToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optimizeImageKitToggleSwitch == null) {
        break missingId;
      }

      id = R.id.searchSwitch;
      SwitchCompat searchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchSwitch == null) {
        break missingId;
      }

      id = R.id.segmentQASwitch;
      SwitchCompat segmentQASwitch = ViewBindings.findChildViewById(rootView, id);
      if (segmentQASwitch == null) {
        break missingId;
      }

      id = R.id.showMultipleProfilesSwitch;
      SwitchCompat showMultipleProfilesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showMultipleProfilesSwitch == null) {
        break missingId;
      }

      id = R.id.showUpdateScreenSwitch;
      SwitchCompat showUpdateScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateScreenSwitch == null) {
        break missingId;
      }

      id = R.id.tokenErrorInterceptorSwitch;
      SwitchCompat tokenErrorInterceptorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tokenErrorInterceptorSwitch == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ScrollView, even though every child was found.
      return new FragmentDevToolsScreenBinding((ScrollView) rootView, cacheHandlerSwitch,
          convivaSwitch, binding_devToolsBrazeDeviceId, binding_devToolsBrazeId,
          binding_devToolsCountrySelection, devToolsCrashButton, binding_devToolsInstallId,
          binding_devToolsIzziId, binding_devToolsKochavaId, binding_devToolsSessionId,
          devToolsTitle, binding_devToolsUserId, drmToggleSwitch, errorInterceptorSwitch,
          forceExoPlayerSwitch, forcePaywallSwitch, iabQASwitch, optimizeImageKitProgress,
          optimizeImageKitToggleSwitch, searchSwitch, segmentQASwitch, showMultipleProfilesSwitch,
          showUpdateScreenSwitch, tokenErrorInterceptorSwitch);
    }
    // getResourceName turns the failing numeric ID into its resource name, in the
    // package:type/entry form, so the message names the missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; fixing it may reveal a later one on
    // the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
