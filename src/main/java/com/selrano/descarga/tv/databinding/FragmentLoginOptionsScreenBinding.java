/*
 * Binds the login options layout, exposing its two vertical guidelines, logo, title and
 * description texts, a container for a navigation host fragment, a profile container, and a nested
 * logo layout binding. inflate loads the layout and passes its root to bind, which looks up every
 * required child in a fixed order and wraps the nested logo layout in its own binding. An instance
 * is built only once every lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrano.descarga.databinding.LayoutPantayaLogoBinding;
import com.selrano.descarga.tv.R;

public final class FragmentLoginOptionsScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineVertLft;

  @NonNull
  public final Guideline guidelineVertRgt;

  /**
   * A nested binding whose class lives in com.selrano.descarga.databinding rather than this
   * package's tv databinding; its child views are reached through this object, not looked up here.
   */
  @NonNull
  public final LayoutPantayaLogoBinding layoutPantaya;

  /**
   * Found and stored as a FragmentContainerView; this binding only holds the view, and any
   * fragment placed in it is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView loginOptionsNavHostFragment;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final ConstraintLayout profileFragmentContainer;

  @NonNull
  public final AppCompatTextView textviewPantayaDescription;

  @NonNull
  public final AppCompatTextView textviewPantayaSubtitle;

  @NonNull
  public final AppCompatTextView textviewTitle;

  /**
   * Private, so instances only come from bind after every required child was found; all fields are
   * final and set once here.
   */
  private FragmentLoginOptionsScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineVertLft, @NonNull Guideline guidelineVertRgt,
      @NonNull LayoutPantayaLogoBinding layoutPantaya,
      @NonNull FragmentContainerView loginOptionsNavHostFragment, @NonNull ShapeableImageView logo,
      @NonNull ConstraintLayout profileFragmentContainer,
      @NonNull AppCompatTextView textviewPantayaDescription,
      @NonNull AppCompatTextView textviewPantayaSubtitle, @NonNull AppCompatTextView textviewTitle) {
    this.rootView = rootView;
    this.guidelineVertLft = guidelineVertLft;
    this.guidelineVertRgt = guidelineVertRgt;
    this.layoutPantaya = layoutPantaya;
    this.loginOptionsNavHostFragment = loginOptionsNavHostFragment;
    this.logo = logo;
    this.profileFragmentContainer = profileFragmentContainer;
    this.textviewPantayaDescription = textviewPantayaDescription;
    this.textviewPantayaSubtitle = textviewPantayaSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned; the parent, if any, only supplies layout
    // params, and attaching happens below on request.
    View root = inflater.inflate(R.layout.fragment_login_options_screen, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOptionsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and id is set before each one, so after a break id holds the
      // first missing ID; for example, if both guidelines exist but the logo layout does not, id
      // equals R.id.layout_pantaya.
      id = R.id.guideline_vert_lft;
      Guideline guidelineVertLft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertLft == null) {
        break missingId;
      }

      id = R.id.guideline_vert_rgt;
      Guideline guidelineVertRgt = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertRgt == null) {
        break missingId;
      }

      id = R.id.layout_pantaya;
      View layoutPantaya = ViewBindings.findChildViewById(rootView, id);
      if (layoutPantaya == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, so an error inside it is raised before
      // the later IDs here are checked.
      LayoutPantayaLogoBinding binding_layoutPantaya = LayoutPantayaLogoBinding.bind(layoutPantaya);

      id = R.id.login_options_nav_host_fragment;
      FragmentContainerView loginOptionsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.profile_fragment_container;
      ConstraintLayout profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.textview_pantaya_description;
      AppCompatTextView textviewPantayaDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPantayaDescription == null) {
        break missingId;
      }

      id = R.id.textview_pantaya_subtitle;
      AppCompatTextView textviewPantayaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPantayaSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      AppCompatTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here even with every child found.
      return new FragmentLoginOptionsScreenBinding((NestedScrollView) rootView, guidelineVertLft,
          guidelineVertRgt, binding_layoutPantaya, loginOptionsNavHostFragment, logo,
          profileFragmentContainer, textviewPantayaDescription, textviewPantayaSubtitle,
          textviewTitle);
    }
    // Turns the failing numeric ID into its resource name so the exception identifies the missing
    // view; a layout missing several views reports only the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
