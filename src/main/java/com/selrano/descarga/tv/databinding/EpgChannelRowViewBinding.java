/*
 * Binds epg_channel_row_view, a LinearLayout row made of a logo tile, a current-schedule tile, a
 * next-schedule tile and a label image. Three of these children are included layouts. For each
 * one, bind finds the container view and hands it to that layout's own binding class, then stores
 * the nested binding instead of the raw view. A child missing from the row throws a
 * NullPointerException naming its id, and a failure inside a nested bind propagates out of this
 * bind.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.tv.R;

public final class EpgChannelRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the current tile's children are reached through this
   * object's fields, and its root through getRoot.
   */
  @NonNull
  public final EpgProgramTileActiveBinding epgCurrentScheduleContainer;

  @NonNull
  public final EpgLogoTileBinding epgLogoContainer;

  @NonNull
  public final EpgProgramTileInactiveBinding epgNextScheduleContainer;

  @NonNull
  public final ImageView vixPlusLabel;

  private EpgChannelRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull EpgProgramTileActiveBinding epgCurrentScheduleContainer,
      @NonNull EpgLogoTileBinding epgLogoContainer,
      @NonNull EpgProgramTileInactiveBinding epgNextScheduleContainer,
      @NonNull ImageView vixPlusLabel) {
    this.rootView = rootView;
    this.epgCurrentScheduleContainer = epgCurrentScheduleContainer;
    this.epgLogoContainer = epgLogoContainer;
    this.epgNextScheduleContainer = epgNextScheduleContainer;
    this.vixPlusLabel = vixPlusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgChannelRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgChannelRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The row is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epg_channel_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgChannelRowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epg_current_schedule_container;
      View epgCurrentScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgCurrentScheduleContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found. Any failure inside the current
      // tile therefore propagates before the row's later ids (logo, next schedule, label) are
      // checked.
      EpgProgramTileActiveBinding binding_epgCurrentScheduleContainer = EpgProgramTileActiveBinding.bind(epgCurrentScheduleContainer);

      id = R.id.epg_logo_container;
      View epgLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgLogoContainer == null) {
        break missingId;
      }
      EpgLogoTileBinding binding_epgLogoContainer = EpgLogoTileBinding.bind(epgLogoContainer);

      id = R.id.epg_next_schedule_container;
      View epgNextScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgNextScheduleContainer == null) {
        break missingId;
      }
      EpgProgramTileInactiveBinding binding_epgNextScheduleContainer = EpgProgramTileInactiveBinding.bind(epgNextScheduleContainer);

      id = R.id.vix_plus_label;
      // The label is checked last, so it is reached only after all three tiles have been bound.
      ImageView vixPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (vixPlusLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException after
      // every child and nested binding has succeeded.
      return new EpgChannelRowViewBinding((LinearLayout) rootView,
          binding_epgCurrentScheduleContainer, binding_epgLogoContainer,
          binding_epgNextScheduleContainer, vixPlusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
