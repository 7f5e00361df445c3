/*
 * Declares the fluent calls for configuring a ResizableLandscapeCardView_ model, each returning
 * the builder so calls can be chained. @EpoxyBuildScope marks it as a Kotlin DSL scope, so a
 * nested builder block cannot implicitly call an outer builder.
 */
package com.selrano.descarga.tv.ui.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.domain.dtos.uipage.VideoDto;
import com.selrano.descarga.ui.views.BadgeViewVariantType;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ResizableLandscapeCardViewBuilder {
  /**
   * The id overloads give several ways to form the model's stable id: a single long, a key, two
   * longs, a key with further keys, a key combined with a long, or a list of numbers.
   */
  ResizableLandscapeCardViewBuilder id(long id);

  ResizableLandscapeCardViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key);

  ResizableLandscapeCardViewBuilder id(long id1, long id2);

  ResizableLandscapeCardViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

  ResizableLandscapeCardViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key,
      long id);

  ResizableLandscapeCardViewBuilder id(java.lang.Number... ids);

  ResizableLandscapeCardViewBuilder layout(int layoutRes);

  /**
   * The lifecycle listeners are typed to ResizableLandscapeCardView_, so each receives that model
   * together with its ViewBindingHolder.
   */
  ResizableLandscapeCardViewBuilder onBind(
      OnModelBoundListener<ResizableLandscapeCardView_, ViewBindingHolder> listener);

  ResizableLandscapeCardViewBuilder onUnbind(
      OnModelUnboundListener<ResizableLandscapeCardView_, ViewBindingHolder> listener);

  ResizableLandscapeCardViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResizableLandscapeCardView_, ViewBindingHolder> listener);

  ResizableLandscapeCardViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ResizableLandscapeCardView_, ViewBindingHolder> listener);

  ResizableLandscapeCardViewBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ResizableLandscapeCardViewBuilder videoDto(VideoDto videoDto);

  ResizableLandscapeCardViewBuilder badgeViewVariantType(BadgeViewVariantType badgeViewVariantType);

  /**
   * The click callback receives the card's VideoDto, while onFocusListener takes no argument.
   */
  ResizableLandscapeCardViewBuilder onClickListener(
      Function1<? super VideoDto, Unit> onClickListener);

  ResizableLandscapeCardViewBuilder onFocusListener(Function0<Unit> onFocusListener);

  ResizableLandscapeCardViewBuilder glideRequestManager(RequestManager glideRequestManager);
}
