/*
 * Binds the email login layout, giving typed access to the email and password fields with their
 * layouts, the login, register and forgot-password buttons, the password visibility button, and a
 * nested progress indicator binding. inflate loads the layout and hands its root to bind, which
 * finds each required child in a fixed order. Only after all are found does bind create the
 * binding through the private constructor; otherwise it throws, naming the first missing ID.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selrano.descarga.tv.R;

public final class FragmentEmailLoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText emailEdittext;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatButton forgotPasswordButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton loginRegisterButton;

  @NonNull
  public final AppCompatEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ImageButton passwordToggleImgBtn;

  /**
   * Holds a TvProgressBinding rather than a view; the progress indicator's views are reached
   * through that nested binding.
   */
  @NonNull
  public final TvProgressBinding progressBar;

  /**
   * Private, so bind is the only way to create an instance, and then only once every required view
   * was found.
   */
  private FragmentEmailLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText emailEdittext, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatButton forgotPasswordButton, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatButton loginRegisterButton, @NonNull AppCompatEditText passwordEdittext,
      @NonNull TextInputLayout passwordLayout, @NonNull ImageButton passwordToggleImgBtn,
      @NonNull TvProgressBinding progressBar) {
    this.rootView = rootView;
    this.emailEdittext = emailEdittext;
    this.emailLayout = emailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginRegisterButton = loginRegisterButton;
    this.passwordEdittext = passwordEdittext;
    this.passwordLayout = passwordLayout;
    this.passwordToggleImgBtn = passwordToggleImgBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated layout root is returned; the parent only supplies layout
    // params, and attaching happens on the next step.
    View root = inflater.inflate(R.layout.fragment_email_login_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the error code after this block, carrying the
    // failing ID in id.
    missingId: {
      id = R.id.email_edittext;
      AppCompatEditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      AppCompatButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_register_button;
      AppCompatButton loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      AppCompatEditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle_img_btn;
      ImageButton passwordToggleImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleImgBtn == null) {
        break missingId;
      }

      // The progress indicator is found as a plain View and wrapped by TvProgressBinding.bind only
      // after the null check passes.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      TvProgressBinding binding_progressBar = TvProgressBinding.bind(progressBar);

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here even if all children were found.
      return new FragmentEmailLoginScreenBinding((ConstraintLayout) rootView, emailEdittext,
          emailLayout, forgotPasswordButton, loginButton, loginRegisterButton, passwordEdittext,
          passwordLayout, passwordToggleImgBtn, binding_progressBar);
    }
    // Converts the failing numeric ID into its resource name so the exception names the missing
    // view; only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
