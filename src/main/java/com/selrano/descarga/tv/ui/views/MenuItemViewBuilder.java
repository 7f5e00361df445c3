/*
 * Declares the chained builder for the MenuItemView_ Epoxy model, where each setter returns the
 * builder so calls chain inside a model initializer. The id overloads give the model its identity.
 * The layout, listener and span methods cover the generic model settings, and the remaining
 * setters carry the menu item's own attributes, from the icon and text to the profile color and
 * click callback.
 */
package com.selrano.descarga.tv.ui.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;
import com.selrano.descarga.utils.ProfileColorEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MenuItemViewBuilder {
  /**
   * Each id overload must give an id that is unique among the models of one controller, because
   * Epoxy uses it to diff models and keep view state.
   */
  MenuItemViewBuilder id(long id);

  MenuItemViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key);

  MenuItemViewBuilder id(long id1, long id2);

  MenuItemViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

  MenuItemViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key, long id);

  MenuItemViewBuilder id(java.lang.Number... ids);

  MenuItemViewBuilder layout(int layoutRes);

  MenuItemViewBuilder onBind(OnModelBoundListener<MenuItemView_, ViewBindingHolder> listener);

  MenuItemViewBuilder onUnbind(OnModelUnboundListener<MenuItemView_, ViewBindingHolder> listener);

  MenuItemViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemView_, ViewBindingHolder> listener);

  MenuItemViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemView_, ViewBindingHolder> listener);

  MenuItemViewBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MenuItemViewBuilder iconRes(Integer iconRes);

  MenuItemViewBuilder itemSelected(Boolean itemSelected);

  MenuItemViewBuilder menuClosed(Boolean menuClosed);

  MenuItemViewBuilder menuIsProfile(Boolean menuIsProfile);

  MenuItemViewBuilder text(String text);

  /**
   * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda with no arguments can be passed
   * straight in.
   */
  MenuItemViewBuilder onClickListener(Function0<Unit> onClickListener);

  MenuItemViewBuilder glideRequestManager(RequestManager glideRequestManager);

  MenuItemViewBuilder profileColor(ProfileColorEnum profileColor);
}
