/*
 * Binds the view_details_screen_header layout to typed fields. inflate creates the layout and
 * passes its root to bind. bind finds the text views and container by id and wraps the restriction
 * label in a nested binding. It uses the root view itself as the header container field. The first
 * absent id ends the search and is named in the thrown exception.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.tv.R;

public final class ViewDetailsScreenHeaderBinding implements ViewBinding {
  /**
   * Root of the tree. It is the same object as detailsScreenHeaderContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailDescription;

  /**
   * Refers to the root view itself rather than to a child, as set in bind.
   */
  @NonNull
  public final ConstraintLayout detailsScreenHeaderContainer;

  /**
   * Nested binding of the included restriction label layout; its views are reached through this
   * object.
   */
  @NonNull
  public final ViewDetailsScreenRestrictionLabelBinding restrictionLabelLayout;

  @NonNull
  public final LinearLayout showInfo;

  @NonNull
  public final TextView videoInformation;

  @NonNull
  public final TextView videoRating;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private; only bind constructs it, once every required view is present.
   */
  private ViewDetailsScreenHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailDescription, @NonNull ConstraintLayout detailsScreenHeaderContainer,
      @NonNull ViewDetailsScreenRestrictionLabelBinding restrictionLabelLayout,
      @NonNull LinearLayout showInfo, @NonNull TextView videoInformation,
      @NonNull TextView videoRating, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.detailDescription = detailDescription;
    this.detailsScreenHeaderContainer = detailsScreenHeaderContainer;
    this.restrictionLabelLayout = restrictionLabelLayout;
    this.showInfo = showInfo;
    this.videoInformation = videoInformation;
    this.videoRating = videoRating;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root, and the parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.view_details_screen_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailsScreenHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id at the last searched id, which is the one that failed; later views are
    // skipped.
    missingId: {
      id = R.id.detail_description;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, because findChildViewById searches only the
      // root's children. This step has no missing-id case, but it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout detailsScreenHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.restriction_label_layout;
      View restrictionLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictionLabelLayout == null) {
        break missingId;
      }
      // The nested bind runs before show_info is searched, so an exception from it propagates
      // before the remaining lookups.
      ViewDetailsScreenRestrictionLabelBinding binding_restrictionLabelLayout = ViewDetailsScreenRestrictionLabelBinding.bind(restrictionLabelLayout);

      id = R.id.show_info;
      LinearLayout showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.video_information;
      TextView videoInformation = ViewBindings.findChildViewById(rootView, id);
      if (videoInformation == null) {
        break missingId;
      }

      id = R.id.video_rating;
      TextView videoRating = ViewBindings.findChildViewById(rootView, id);
      if (videoRating == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container field, so both end up
      // as the same object.
      return new ViewDetailsScreenHeaderBinding((ConstraintLayout) rootView, detailDescription,
          detailsScreenHeaderContainer, binding_restrictionLabelLayout, showInfo, videoInformation,
          videoRating, videoTitle);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
