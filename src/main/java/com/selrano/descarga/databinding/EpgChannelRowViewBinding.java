/*
 * Wraps one inflated epg_channel_row_view layout and exposes its child views as typed fields, so
 * callers skip repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called on a view the caller already holds. bind looks up the ids in a fixed order and wraps each
 * included sub-layout in that sub-layout's own binding class. It throws if any required view is
 * absent, so a returned instance always has non-null required fields. The scroll view and the
 * shade are looked up without a check and may be null.
 */
package com.selrano.descarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.R;
import com.selrano.descarga.ui.views.base.EpgHorizontalScrollView;

public final class EpgChannelRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the layout variant in use lacks this view, so callers must check it before use.
   */
  @Nullable
  public final EpgHorizontalScrollView epgChannelScrollView;

  /**
   * Binding for an included tile layout, built by that tile's own bind from the container view
   * found below.
   */
  @NonNull
  public final EpgProgramTileActiveBinding epgCurrentScheduleContainer;

  @NonNull
  public final EpgLogoTileBinding epgLogoContainer;

  @NonNull
  public final EpgProgramTileInactiveBinding epgNextScheduleContainer;

  @Nullable
  public final ImageView epgShade;

  @NonNull
  public final ImageView vixPlusLabel;

  private EpgChannelRowViewBinding(@NonNull View rootView,
      @Nullable EpgHorizontalScrollView epgChannelScrollView,
      @NonNull EpgProgramTileActiveBinding epgCurrentScheduleContainer,
      @NonNull EpgLogoTileBinding epgLogoContainer,
      @NonNull EpgProgramTileInactiveBinding epgNextScheduleContainer,
      @Nullable ImageView epgShade, @NonNull ImageView vixPlusLabel) {
    this.rootView = rootView;
    this.epgChannelScrollView = epgChannelScrollView;
    this.epgCurrentScheduleContainer = epgCurrentScheduleContainer;
    this.epgLogoContainer = epgLogoContainer;
    this.epgNextScheduleContainer = epgNextScheduleContainer;
    this.epgShade = epgShade;
    this.vixPlusLabel = vixPlusLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgChannelRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgChannelRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout root rather than
    // the parent; the parent only supplies layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.epg_channel_row_view, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgChannelRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor; id keeps the
    // last id tried, so the exception below names the first missing required view in lookup order.
    missingId: {
      // Optional in some layout variants, so no null check
      id = R.id.epg_channel_scroll_view;
      EpgHorizontalScrollView epgChannelScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.epg_current_schedule_container;
      View epgCurrentScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgCurrentScheduleContainer == null) {
        break missingId;
      }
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

      // Optional in some layout variants, so no null check
      id = R.id.epg_shade;
      ImageView epgShade = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vix_plus_label;
      ImageView vixPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (vixPlusLabel == null) {
        break missingId;
      }

      return new EpgChannelRowViewBinding(rootView, epgChannelScrollView,
          binding_epgCurrentScheduleContainer, binding_epgLogoContainer,
          binding_epgNextScheduleContainer, epgShade, vixPlusLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
