/*
 * Binds the lb_rows_fragment layout to seven typed fields. These include a leanback
 * VerticalGridView, two ProgressBars and two views of the app's own hero layout classes. inflate
 * creates the layout and passes its root to bind. bind finds each child by id in field order and
 * builds an instance only if all seven are present. Otherwise it throws, naming the first missing
 * id.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.tv.R;
import com.selrano.descarga.tv.ui.ui_page.page_hero.UiPageHeroContentLayout;
import com.selrano.descarga.tv.ui.ui_page.page_hero.UiPageHeroImageLayout;

public final class LbRowsFragmentBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView containerList;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as the app's own UiPageHeroContentLayout, so the view with that id in the layout must be
   * of that class or a subclass.
   */
  @NonNull
  public final UiPageHeroContentLayout heroLayout;

  /**
   * Two distinct ProgressBars with separate ids; each must exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar paginationLoadingIndicator;

  @NonNull
  public final ProgressBar tabLoadingIndicator;

  @NonNull
  public final UiPageHeroImageLayout uiPageHeroImageView;

  /**
   * A container that holds a fragment, not the fragment itself.
   */
  @NonNull
  public final FragmentContainerView uiPageScreenPlayer;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private LbRowsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView containerList, @NonNull Guideline guideline,
      @NonNull UiPageHeroContentLayout heroLayout,
      @NonNull ProgressBar paginationLoadingIndicator, @NonNull ProgressBar tabLoadingIndicator,
      @NonNull UiPageHeroImageLayout uiPageHeroImageView,
      @NonNull FragmentContainerView uiPageScreenPlayer) {
    this.rootView = rootView;
    this.containerList = containerList;
    this.guideline = guideline;
    this.heroLayout = heroLayout;
    this.paginationLoadingIndicator = paginationLoadingIndicator;
    this.tabLoadingIndicator = tabLoadingIndicator;
    this.uiPageHeroImageView = uiPageHeroImageView;
    this.uiPageScreenPlayer = uiPageScreenPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbRowsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbRowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.lb_rows_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbRowsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the absent view. For
    // example, a layout without tab_loading_indicator stops here with that id, and the last two
    // views are never searched.
    missingId: {
      id = R.id.container_list;
      VerticalGridView containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hero_layout;
      // The generic lookup casts to the declared type on assignment, so a view of another class at
      // hero_layout would throw ClassCastException here rather than break.
      UiPageHeroContentLayout heroLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroLayout == null) {
        break missingId;
      }

      id = R.id.pagination_loading_indicator;
      ProgressBar paginationLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paginationLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tab_loading_indicator;
      ProgressBar tabLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.ui_page_hero_image_view;
      UiPageHeroImageLayout uiPageHeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiPageHeroImageView == null) {
        break missingId;
      }

      id = R.id.ui_page_screen_player;
      FragmentContainerView uiPageScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (uiPageScreenPlayer == null) {
        break missingId;
      }

      // Only reached when all seven views were found. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LbRowsFragmentBinding((ConstraintLayout) rootView, containerList, guideline,
          heroLayout, paginationLoadingIndicator, tabLoadingIndicator, uiPageHeroImageView,
          uiPageScreenPlayer);
    }
    // The resource name of the failed id, in package:id/name form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
