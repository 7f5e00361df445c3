/*
 * Wraps the inflated view_card_cta layout, a CardView root holding a constraint container and four
 * text views, so callers reach each child through a final field instead of repeated lookups.
 * Callers either inflate, which creates the layout and passes its root to bind, or call bind
 * directly on a view they already hold. bind resolves every child once and then either builds the
 * holder or throws a NullPointerException naming the first child it could not find.
 */
package com.selrano.descarga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.R;

public final class ViewCardCtaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardCtaButtonTextView;

  @NonNull
  public final ConstraintLayout cardCtaContainerLayout;

  @NonNull
  public final TextView cardCtaDescriptionTextView;

  @NonNull
  public final TextView cardCtaPriceTextView;

  @NonNull
  public final TextView cardCtaTitleTextView;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it; every public field is therefore non-null.
   */
  private ViewCardCtaBinding(@NonNull CardView rootView, @NonNull TextView cardCtaButtonTextView,
      @NonNull ConstraintLayout cardCtaContainerLayout,
      @NonNull TextView cardCtaDescriptionTextView, @NonNull TextView cardCtaPriceTextView,
      @NonNull TextView cardCtaTitleTextView) {
    this.rootView = rootView;
    this.cardCtaButtonTextView = cardCtaButtonTextView;
    this.cardCtaContainerLayout = cardCtaContainerLayout;
    this.cardCtaDescriptionTextView = cardCtaDescriptionTextView;
    this.cardCtaPriceTextView = cardCtaPriceTextView;
    this.cardCtaTitleTextView = cardCtaTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent. Adding it by
    // hand afterwards keeps that root for bind. The parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_card_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup and breaks out of the block on a null result, so after
    // the block id names the first missing view. The order is button, container, description,
    // price, title: if both price and title are absent, the message names
    // card_cta_price_text_view.
    missingId: {
      id = R.id.card_cta_button_text_view;
      TextView cardCtaButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaButtonTextView == null) {
        break missingId;
      }

      id = R.id.card_cta_container_layout;
      ConstraintLayout cardCtaContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaContainerLayout == null) {
        break missingId;
      }

      id = R.id.card_cta_description_text_view;
      TextView cardCtaDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.card_cta_price_text_view;
      TextView cardCtaPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaPriceTextView == null) {
        break missingId;
      }

      id = R.id.card_cta_title_text_view;
      TextView cardCtaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardCtaTitleTextView == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, and only
      // after all five children were found.
      return new ViewCardCtaBinding((CardView) rootView, cardCtaButtonTextView,
          cardCtaContainerLayout, cardCtaDescriptionTextView, cardCtaPriceTextView,
          cardCtaTitleTextView);
    }
    // Converts the numeric id into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
