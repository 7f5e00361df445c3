/*
 * Binds the fragment_my_subscription_screen layout to typed fields. The inflate overloads create
 * the layout and hand its root to bind. bind looks up fourteen children by id, in field order, and
 * wraps the one at layout_background in its own nested binding. It then either builds an instance
 * with all of them or throws, naming the first id that was absent. Every field is final and
 * non-null once construction succeeds, so callers can use any of them without checking.
 */
package com.selrano.descarga.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selrano.descarga.tv.R;

public final class FragmentMySubscriptionScreenBinding implements ViewBinding {
  /**
   * Root of the tree; typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adminSubtitle;

  @NonNull
  public final MaterialButton getPremiumButton;

  @NonNull
  public final LinearLayoutCompat getPremiumContainer;

  /**
   * A Guideline is still a child view with an id, so it must exist in the layout like any other
   * field.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the binding of the included layout rather than the view itself, so the included layout's
   * views are reached through this object.
   */
  @NonNull
  public final UiProfileRegwallScreenBackgroundBinding layoutBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView mySubscriptionHeader;

  @NonNull
  public final AppCompatTextView mySubscriptionPlanHeader;

  @NonNull
  public final AppCompatTextView planName;

  @NonNull
  public final LinearLayoutCompat premiumContainer;

  @NonNull
  public final AppCompatTextView premiumUpgradePrompt;

  @NonNull
  public final AppCompatTextView textviewVersion;

  /**
   * Declared as plain TextView, unlike its AppCompatTextView neighbours, so the lookup below casts
   * to TextView.
   */
  @NonNull
  public final TextView textviewVersionCode;

  @NonNull
  public final AppCompatTextView textviewVisitVix;

  /**
   * Private; bind is the only caller, and the argument order follows the field order.
   */
  private FragmentMySubscriptionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adminSubtitle, @NonNull MaterialButton getPremiumButton,
      @NonNull LinearLayoutCompat getPremiumContainer, @NonNull Guideline guideline2,
      @NonNull UiProfileRegwallScreenBackgroundBinding layoutBackground,
      @NonNull ProgressBar loadingIndicator, @NonNull AppCompatTextView mySubscriptionHeader,
      @NonNull AppCompatTextView mySubscriptionPlanHeader, @NonNull AppCompatTextView planName,
      @NonNull LinearLayoutCompat premiumContainer, @NonNull AppCompatTextView premiumUpgradePrompt,
      @NonNull AppCompatTextView textviewVersion, @NonNull TextView textviewVersionCode,
      @NonNull AppCompatTextView textviewVisitVix) {
    this.rootView = rootView;
    this.adminSubtitle = adminSubtitle;
    this.getPremiumButton = getPremiumButton;
    this.getPremiumContainer = getPremiumContainer;
    this.guideline2 = guideline2;
    this.layoutBackground = layoutBackground;
    this.loadingIndicator = loadingIndicator;
    this.mySubscriptionHeader = mySubscriptionHeader;
    this.mySubscriptionPlanHeader = mySubscriptionPlanHeader;
    this.planName = planName;
    this.premiumContainer = premiumContainer;
    this.premiumUpgradePrompt = premiumUpgradePrompt;
    this.textviewVersion = textviewVersion;
    this.textviewVersionCode = textviewVersionCode;
    this.textviewVisitVix = textviewVisitVix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so that bind gets
    // the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_subscription_screen, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id of each view is stored before its search, so on break, id holds the first missing
    // one. Earlier views have been found, and no later view is checked.
    missingId: {
      id = R.id.admin_subtitle;
      AppCompatTextView adminSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adminSubtitle == null) {
        break missingId;
      }

      id = R.id.get_premium_button;
      MaterialButton getPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumButton == null) {
        break missingId;
      }

      id = R.id.get_premium_container;
      LinearLayoutCompat getPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layout_background;
      // Found as a plain View because the nested binding's bind checks the included layout's
      // contents.
      View layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }
      // Runs immediately, so an exception from the nested bind propagates from here. In that case
      // the lookups from loading_indicator onward never happen.
      UiProfileRegwallScreenBackgroundBinding binding_layoutBackground = UiProfileRegwallScreenBackgroundBinding.bind(layoutBackground);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.my_subscription_header;
      AppCompatTextView mySubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionHeader == null) {
        break missingId;
      }

      id = R.id.my_subscription_plan_header;
      AppCompatTextView mySubscriptionPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionPlanHeader == null) {
        break missingId;
      }

      id = R.id.plan_name;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.premium_container;
      LinearLayoutCompat premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      id = R.id.premium_upgrade_prompt;
      AppCompatTextView premiumUpgradePrompt = ViewBindings.findChildViewById(rootView, id);
      if (premiumUpgradePrompt == null) {
        break missingId;
      }

      id = R.id.textview_version;
      AppCompatTextView textviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersion == null) {
        break missingId;
      }

      id = R.id.textview_version_code;
      TextView textviewVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersionCode == null) {
        break missingId;
      }

      id = R.id.textview_visit_vix;
      AppCompatTextView textviewVisitVix = ViewBindings.findChildViewById(rootView, id);
      if (textviewVisitVix == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the nested bind succeed. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMySubscriptionScreenBinding((ConstraintLayout) rootView, adminSubtitle,
          getPremiumButton, getPremiumContainer, guideline2, binding_layoutBackground,
          loadingIndicator, mySubscriptionHeader, mySubscriptionPlanHeader, planName,
          premiumContainer, premiumUpgradePrompt, textviewVersion, textviewVersionCode,
          textviewVisitVix);
    }
    // Builds the message from the resource name of the failed id, such as a name ending in
    // id/plan_name when only plan_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
