/*
 * Holds the views of fragment_carrier_subscription_welcome_screen: a background image with a
 * gradient view, three buttons, a title and subtitle in their own constraint container, a
 * guideline, and an included progress layout. inflate builds the layout and passes its root to
 * bind. bind looks up ten children in a fixed order and wraps the included progress view in
 * TvProgressBinding. It then either constructs the holder or throws naming the first id it could
 * not find. The root ConstraintLayout is stored twice, as getRoot and as viewContainer.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrano.descarga.tv.R;

public final class FragmentCarrierSubscriptionWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final AppCompatButton buttonCreateAccount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton notNowButton;

  /**
   * A nested binding for the included progress layout, not a view itself; the progress view is
   * reached through its getRoot or its fields.
   */
  @NonNull
  public final TvProgressBinding progressBar;

  @NonNull
  public final ConstraintLayout textviewCarrierContainer;

  @NonNull
  public final AppCompatTextView textviewCarrierSubTitle;

  @NonNull
  public final AppCompatTextView textviewCarrierTitle;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Private, so instances exist only after bind has found all ten children and bound the progress
   * include.
   */
  private FragmentCarrierSubscriptionWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundGradient, @NonNull ShapeableImageView backgroundImage,
      @NonNull AppCompatButton buttonCreateAccount, @NonNull Guideline guideline,
      @NonNull AppCompatButton loginButton, @NonNull AppCompatButton notNowButton,
      @NonNull TvProgressBinding progressBar, @NonNull ConstraintLayout textviewCarrierContainer,
      @NonNull AppCompatTextView textviewCarrierSubTitle,
      @NonNull AppCompatTextView textviewCarrierTitle, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.backgroundImage = backgroundImage;
    this.buttonCreateAccount = buttonCreateAccount;
    this.guideline = guideline;
    this.loginButton = loginButton;
    this.notNowButton = notNowButton;
    this.progressBar = progressBar;
    this.textviewCarrierContainer = textviewCarrierContainer;
    this.textviewCarrierSubTitle = textviewCarrierSubTitle;
    this.textviewCarrierTitle = textviewCarrierTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarrierSubscriptionWelcomeScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarrierSubscriptionWelcomeScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params, then adds the root
    // manually; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carrier_subscription_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarrierSubscriptionWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is gradient, image, create-account button, guideline, login, not-now, progress,
      // text container, subtitle, title, and the first null ends the block. With login_button and
      // textview_carrier_title both missing, the message names login_button.
      id = R.id.background_gradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.background_image;
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The three buttons must be AppCompatButton instances and the two text views
      // AppCompatTextView instances, or the assignment throws ClassCastException instead of the
      // missing-id error.
      id = R.id.button_create_account;
      AppCompatButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      AppCompatButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress include is bound here, before the three text views are checked. A failure
      // inside TvProgressBinding.bind therefore propagates before those later ids are looked up.
      TvProgressBinding binding_progressBar = TvProgressBinding.bind(progressBar);

      id = R.id.textview_carrier_container;
      ConstraintLayout textviewCarrierContainer = ViewBindings.findChildViewById(rootView, id);
      if (textviewCarrierContainer == null) {
        break missingId;
      }

      id = R.id.textview_carrier_sub_title;
      AppCompatTextView textviewCarrierSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCarrierSubTitle == null) {
        break missingId;
      }

      id = R.id.textview_carrier_title;
      AppCompatTextView textviewCarrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCarrierTitle == null) {
        break missingId;
      }

      // viewContainer is not looked up: it is the root cast to ConstraintLayout. It is the same
      // object that getRoot returns, and it can never be the id reported as missing.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new FragmentCarrierSubscriptionWelcomeScreenBinding((ConstraintLayout) rootView,
          backgroundGradient, backgroundImage, buttonCreateAccount, guideline, loginButton,
          notNowButton, binding_progressBar, textviewCarrierContainer, textviewCarrierSubTitle,
          textviewCarrierTitle, viewContainer);
    }
    // id still holds the id of the lookup that broke out, because each assignment comes before its
    // null check; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
