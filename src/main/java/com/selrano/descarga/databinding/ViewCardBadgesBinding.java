/*
 * Binds the view_card_badges layout: a ConstraintLayout root holding a badge image, badge text and
 * tag text. inflate builds the layout and defers to bind, which looks up the three children in
 * order and throws for the first one missing. bind exposes the root twice, through getRoot and as
 * cardBadgesLayout.
 */
package com.selrano.descarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.selrano.descarga.R;

public final class ViewCardBadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBadgeImage;

  @NonNull
  public final MaterialTextView cardBadgeText;

  /**
   * Same object as the root; bind assigns it from rootView without any lookup.
   */
  @NonNull
  public final ConstraintLayout cardBadgesLayout;

  @NonNull
  public final MaterialTextView cardViewTagText;

  private ViewCardBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBadgeImage, @NonNull MaterialTextView cardBadgeText,
      @NonNull ConstraintLayout cardBadgesLayout, @NonNull MaterialTextView cardViewTagText) {
    this.rootView = rootView;
    this.cardBadgeImage = cardBadgeImage;
    this.cardBadgeText = cardBadgeText;
    this.cardBadgesLayout = cardBadgesLayout;
    this.cardViewTagText = cardViewTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_card_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_badge_image;
      ImageView cardBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBadgeImage == null) {
        break missingId;
      }

      id = R.id.card_badge_text;
      MaterialTextView cardBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (cardBadgeText == null) {
        break missingId;
      }

      // This field is the root itself, so no id is set and no lookup or null check is needed; the
      // cast throws ClassCastException if the root is another type.
      ConstraintLayout cardBadgesLayout = (ConstraintLayout) rootView;

      id = R.id.card_view_tag_text;
      MaterialTextView cardViewTagText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTagText == null) {
        break missingId;
      }

      return new ViewCardBadgesBinding((ConstraintLayout) rootView, cardBadgeImage, cardBadgeText,
          cardBadgesLayout, cardViewTagText);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
