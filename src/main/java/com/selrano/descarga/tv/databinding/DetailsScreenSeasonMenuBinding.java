/*
 * Binds the details_screen_season_menu layout, which holds a season list in a
 * DetailsEpoxyRecyclerView, a guideline and a series title under a ConstraintLayout root. inflate
 * builds the layout and defers to bind. bind resolves the three children in a fixed order and
 * throws with the first missing id; the resulting object only keeps these references for the
 * caller.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.tv.R;
import com.selrano.descarga.tv.ui.views.focus_containers.DetailsEpoxyRecyclerView;

public final class DetailsScreenSeasonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailsEpoxyRecyclerView detailsScreenSeasonsMenuRv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView seriesTitle;

  private DetailsScreenSeasonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsEpoxyRecyclerView detailsScreenSeasonsMenuRv, @NonNull Guideline guideline,
      @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.detailsScreenSeasonsMenuRv = detailsScreenSeasonsMenuRv;
    this.guideline = guideline;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsScreenSeasonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScreenSeasonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while bind receives the
    // layout's own root. When attachToParent is true the view is added manually, so the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.details_screen_season_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsScreenSeasonMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, then the guideline, then the title. If the list is present but
      // both later views are missing, the message names guideline. The list view must be a
      // DetailsEpoxyRecyclerView, otherwise the assignment throws ClassCastException.
      id = R.id.details_screen_seasons_menu_rv;
      DetailsEpoxyRecyclerView detailsScreenSeasonsMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (detailsScreenSeasonsMenuRv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all three children have
      // been found.
      return new DetailsScreenSeasonMenuBinding((ConstraintLayout) rootView,
          detailsScreenSeasonsMenuRv, guideline, seriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
