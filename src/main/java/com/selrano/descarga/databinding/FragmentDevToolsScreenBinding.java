/*
 * Holds typed references to every view of the fragment_dev_tools_screen layout: a title, a crash
 * button, a progress bar, a seek bar, a set of SwitchCompat toggles, and several included rows
 * wrapped in their own binding classes. The two inflate overloads inflate that layout and hand its
 * root to bind, and bind can also be called on an existing view. bind looks up every id in a fixed
 * order and builds the instance only when all of them are found, so every public field is non-null
 * once construction succeeds. No view in this layout is treated as optional.
 */
package com.selrano.descarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.R;

public final class FragmentDevToolsScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed root to NestedScrollView, so this field and
   * getRoot return the same object the caller bound.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat cacheHandlerSwitch;

  @NonNull
  public final SwitchCompat convivaSwitch;

  /**
   * Six fields share DevToolsListItemBinding; each wraps a separate included instance of the same
   * item layout, found by its own id, so their child views are distinct objects even though the
   * field types match.
   */
  @NonNull
  public final DevToolsListItemBinding devToolsBrazeDeviceId;

  @NonNull
  public final DevToolsListItemBinding devToolsBrazeId;

  /**
   * Wraps the included country selection block; its inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final DevToolsCountrySelectionBinding devToolsCountrySelection;

  @NonNull
  public final Button devToolsCrashButton;

  @NonNull
  public final DevToolsListItemBinding devToolsInstallId;

  @NonNull
  public final DevToolsListItemBinding devToolsKochavaDeviceId;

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
   * Only the view reference is held here; nothing in this class sets its range or current
   * progress.
   */
  @NonNull
  public final SeekBar optimizeImageKitProgress;

  @NonNull
  public final SwitchCompat optimizeImageKitToggleSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat searchSwitch;

  @NonNull
  public final SwitchCompat segmentQASwitch;

  @NonNull
  public final SwitchCompat showMultipleProfilesSwitch;

  @NonNull
  public final SwitchCompat showUpdateScreenSwitch;

  @NonNull
  public final SwitchCompat switchingPlanPickerSwitch;

  @NonNull
  public final SwitchCompat tokenErrorInterceptorSwitch;

  /**
   * Many parameters share a type, so swapping two SwitchCompat arguments would still compile; keep
   * the argument list in bind in the same order as these parameters.
   */
  private FragmentDevToolsScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat cacheHandlerSwitch, @NonNull SwitchCompat convivaSwitch,
      @NonNull DevToolsListItemBinding devToolsBrazeDeviceId,
      @NonNull DevToolsListItemBinding devToolsBrazeId,
      @NonNull DevToolsCountrySelectionBinding devToolsCountrySelection,
      @NonNull Button devToolsCrashButton, @NonNull DevToolsListItemBinding devToolsInstallId,
      @NonNull DevToolsListItemBinding devToolsKochavaDeviceId,
      @NonNull DevToolsListItemBinding devToolsSessionId, @NonNull TextView devToolsTitle,
      @NonNull DevToolsListItemBinding devToolsUserId, @NonNull SwitchCompat drmToggleSwitch,
      @NonNull SwitchCompat errorInterceptorSwitch, @NonNull SwitchCompat forceExoPlayerSwitch,
      @NonNull SwitchCompat forcePaywallSwitch, @NonNull SwitchCompat iabQASwitch,
      @NonNull SeekBar optimizeImageKitProgress,
      @NonNull SwitchCompat optimizeImageKitToggleSwitch, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat searchSwitch, @NonNull SwitchCompat segmentQASwitch,
      @NonNull SwitchCompat showMultipleProfilesSwitch,
      @NonNull SwitchCompat showUpdateScreenSwitch,
      @NonNull SwitchCompat switchingPlanPickerSwitch,
      @NonNull SwitchCompat tokenErrorInterceptorSwitch) {
    this.rootView = rootView;
    this.cacheHandlerSwitch = cacheHandlerSwitch;
    this.convivaSwitch = convivaSwitch;
    this.devToolsBrazeDeviceId = devToolsBrazeDeviceId;
    this.devToolsBrazeId = devToolsBrazeId;
    this.devToolsCountrySelection = devToolsCountrySelection;
    this.devToolsCrashButton = devToolsCrashButton;
    this.devToolsInstallId = devToolsInstallId;
    this.devToolsKochavaDeviceId = devToolsKochavaDeviceId;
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
    this.progressBar = progressBar;
    this.searchSwitch = searchSwitch;
    this.segmentQASwitch = segmentQASwitch;
    this.showMultipleProfilesSwitch = showMultipleProfilesSwitch;
    this.showUpdateScreenSwitch = showUpdateScreenSwitch;
    this.switchingPlanPickerSwitch = switchingPlanPickerSwitch;
    this.tokenErrorInterceptorSwitch = tokenErrorInterceptorSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevToolsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is built without parent layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevToolsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is the layout root, which bind
    // needs; with attachToParent true the parent must be non-null before addView is reached.
    View root = inflater.inflate(R.layout.fragment_dev_tools_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevToolsScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the labeled block, so on failure it holds the id
    // of the first required view that was not found.
    int id;
    // Every break below skips the constructor and falls through to the exception; adding a view
    // means adding its lookup, its null check and its constructor argument inside this block.
    missingId: {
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

      id = R.id.dev_tools_braze_device_id;
      // Included rows are first found as plain views and then bound to their own binding class;
      // the null check runs before that bind, so a missing row is reported with this screen's id
      // instead of passing null to the item binding.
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
      DevToolsCountrySelectionBinding binding_devToolsCountrySelection = DevToolsCountrySelectionBinding.bind(devToolsCountrySelection);

      id = R.id.dev_tools_crash_button;
      // findChildViewById takes its target type from the variable, so the id must refer to a
      // Button in the layout, or the assignment throws ClassCastException before the null check
      // runs.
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

      id = R.id.dev_tools_kochava_device_id;
      View devToolsKochavaDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (devToolsKochavaDeviceId == null) {
        break missingId;
      }
      DevToolsListItemBinding binding_devToolsKochavaDeviceId = DevToolsListItemBinding.bind(devToolsKochavaDeviceId);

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.switchingPlanPickerSwitch;
      SwitchCompat switchingPlanPickerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchingPlanPickerSwitch == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in the block resolved.
      id = R.id.tokenErrorInterceptorSwitch;
      SwitchCompat tokenErrorInterceptorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tokenErrorInterceptorSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; bind called on any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentDevToolsScreenBinding((NestedScrollView) rootView, cacheHandlerSwitch,
          convivaSwitch, binding_devToolsBrazeDeviceId, binding_devToolsBrazeId,
          binding_devToolsCountrySelection, devToolsCrashButton, binding_devToolsInstallId,
          binding_devToolsKochavaDeviceId, binding_devToolsSessionId, devToolsTitle,
          binding_devToolsUserId, drmToggleSwitch, errorInterceptorSwitch, forceExoPlayerSwitch,
          forcePaywallSwitch, iabQASwitch, optimizeImageKitProgress, optimizeImageKitToggleSwitch,
          progressBar, searchSwitch, segmentQASwitch, showMultipleProfilesSwitch,
          showUpdateScreenSwitch, switchingPlanPickerSwitch, tokenErrorInterceptorSwitch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
