/*
 * Binds the fragment_main_screen layout to typed fields. The inflate overloads build the layout
 * and pass its root to bind. bind looks up six child views by id. It either returns an instance
 * holding them or throws, naming the first id it could not find. Every field is final and is set
 * once in the private constructor, so all of them point into the one root tree.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrano.descarga.tv.R;

public final class FragmentMainScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final AppCompatButton keepWatchingButton;

  @NonNull
  public final FragmentContainerView menuFragment;

  @NonNull
  public final FragmentContainerView tabNavHostFragment;

  @NonNull
  public final View viewBackgroundGradient;

  @NonNull
  public final LinearLayout viewLeaveApp;

  /**
   * Private, so bind's checks are the only way to get an instance, and no field can be null.
   */
  private FragmentMainScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton exitButton, @NonNull AppCompatButton keepWatchingButton,
      @NonNull FragmentContainerView menuFragment,
      @NonNull FragmentContainerView tabNavHostFragment, @NonNull View viewBackgroundGradient,
      @NonNull LinearLayout viewLeaveApp) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.keepWatchingButton = keepWatchingButton;
    this.menuFragment = menuFragment;
    this.tabNavHostFragment = tabNavHostFragment;
    this.viewBackgroundGradient = viewBackgroundGradient;
    this.viewLeaveApp = viewLeaveApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters, and bind
    // receives the layout's own root rather than the parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException, so
      // attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that failed,
    // and later views are never looked up. For example, if exit_button is found but
    // keep_watching_button is not, id ends as R.id.keep_watching_button.
    missingId: {
      id = R.id.exit_button;
      AppCompatButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.keep_watching_button;
      AppCompatButton keepWatchingButton = ViewBindings.findChildViewById(rootView, id);
      if (keepWatchingButton == null) {
        break missingId;
      }

      id = R.id.menu_fragment;
      FragmentContainerView menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      id = R.id.tab_nav_host_fragment;
      FragmentContainerView tabNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabNavHostFragment == null) {
        break missingId;
      }

      id = R.id.view_background_gradient;
      View viewBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.view_leave_app;
      LinearLayout viewLeaveApp = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaveApp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentMainScreenBinding((FrameLayout) rootView, exitButton, keepWatchingButton,
          menuFragment, tabNavHostFragment, viewBackgroundGradient, viewLeaveApp);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message, for
    // example ending in id/keep_watching_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
