/*
 * Holds direct references to the children of view_profile_icon_layout: two shaped image views, a
 * letter text view, a title text view and a border view inside a ConstraintLayout root. inflate
 * creates the layout and hands it to bind; bind can also be called on a view that is already
 * inflated. It resolves each child once and fails with the id of the first one that is absent. The
 * root appears twice, returned by getRoot and stored as containerLayout, so both refer to the same
 * view.
 */
package com.selrano.descarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrano.descarga.R;

public final class ViewProfileIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ShapeableImageView editProfileImageview;

  @NonNull
  public final TextView letterTextview;

  @NonNull
  public final ShapeableImageView profileImageview;

  @NonNull
  public final AppCompatTextView profileTitle;

  @NonNull
  public final View viewBorderColor;

  /**
   * Private, so bind is the only way to build an instance, and it checks every child argument
   * first.
   */
  private ViewProfileIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ShapeableImageView editProfileImageview, @NonNull TextView letterTextview,
      @NonNull ShapeableImageView profileImageview, @NonNull AppCompatTextView profileTitle,
      @NonNull View viewBorderColor) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.editProfileImageview = editProfileImageview;
    this.letterTextview = letterTextview;
    this.profileImageview = profileImageview;
    this.profileTitle = profileTitle;
    this.viewBorderColor = viewBorderColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so it is cast rather than looked up and can never
      // be the reported missing id. A root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups run in the order edit image, letter, profile image, title, border, and the first
      // null stops the block; with letter_textview and profile_title both missing, the error names
      // letter_textview.
      id = R.id.edit_profile_imageview;
      ShapeableImageView editProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageview == null) {
        break missingId;
      }

      id = R.id.letter_textview;
      TextView letterTextview = ViewBindings.findChildViewById(rootView, id);
      if (letterTextview == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      ShapeableImageView profileImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImageview == null) {
        break missingId;
      }

      id = R.id.profile_title;
      // The view found under profile_title must be an AppCompatTextView, a narrower type than the
      // TextView used for the letter view, or the assignment fails with ClassCastException.
      AppCompatTextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.view_border_color;
      View viewBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderColor == null) {
        break missingId;
      }

      return new ViewProfileIconLayoutBinding((ConstraintLayout) rootView, containerLayout,
          editProfileImageview, letterTextview, profileImageview, profileTitle, viewBorderColor);
    }
    // Reached only through a break, so id still holds the failing lookup's id; every assignment to
    // id comes before its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
