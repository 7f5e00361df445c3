/*
 * Binds the fragment_profiles_screen layout to four typed fields. inflate builds the layout and
 * hands its root to bind. bind finds a button and a guideline directly and wraps two included
 * layouts in their own bindings. Lookups run in field order, and the first absent id stops the
 * search and is reported in a thrown exception.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.databinding.UiProfilesListLayoutBinding;
import com.selrano.descarga.tv.R;

/**
 * Holds the views of fragment_profiles_screen. Two of its four fields are bindings of included
 * layouts. One of them comes from the com.selrano.descarga.databinding package rather than this
 * one.
 */
public final class FragmentProfilesScreenBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton editProfilesButton;

  @NonNull
  public final Guideline guideTop;

  /**
   * A nested binding for the view at progress_bar, not a ProgressBar widget, so its content is
   * read through this object.
   */
  @NonNull
  public final TvProgressBinding progressBar;

  @NonNull
  public final UiProfilesListLayoutBinding uiProfilesListContainer;

  /**
   * Private; only bind constructs, after every lookup has succeeded.
   */
  private FragmentProfilesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton editProfilesButton, @NonNull Guideline guideTop,
      @NonNull TvProgressBinding progressBar,
      @NonNull UiProfilesListLayoutBinding uiProfilesListContainer) {
    this.rootView = rootView;
    this.editProfilesButton = editProfilesButton;
    this.guideTop = guideTop;
    this.progressBar = progressBar;
    this.uiProfilesListContainer = uiProfilesListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the layout root; the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_profiles_screen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On break, id still holds the id searched last, which is the one that was not found.
    missingId: {
      id = R.id.edit_profiles_button;
      AppCompatButton editProfilesButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilesButton == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before ui_profiles_list_container is searched, so an exception from
      // it propagates first.
      TvProgressBinding binding_progressBar = TvProgressBinding.bind(progressBar);

      id = R.id.ui_profiles_list_container;
      View uiProfilesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiProfilesListContainer == null) {
        break missingId;
      }
      // Uses the binding type from the other package. Its bind receives only the included view,
      // not the whole root.
      UiProfilesListLayoutBinding binding_uiProfilesListContainer = UiProfilesListLayoutBinding.bind(uiProfilesListContainer);

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProfilesScreenBinding((ConstraintLayout) rootView, editProfilesButton,
          guideTop, binding_progressBar, binding_uiProfilesListContainer);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
