/*
 * Declares the chainable setters that build code uses to configure a search result card. Each
 * setter returns the builder, so one expression can set every attribute. The interface covers ids,
 * layout, span size, the four Epoxy listeners and the card's five attributes. It declares no
 * getter, so code holding only this type can write values but not read them back.
 */
package com.selrano.descarga.tv.ui.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.domain.dtos.search.SearchItemDto;
import com.selrano.descarga.ui.views.BadgeViewVariantType;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The build scope annotation stops nested Kotlin builder blocks from implicitly calling an outer
 * card's setters.
 */
@EpoxyBuildScope
public interface ResizableSearchLandscapeCardViewBuilder {
  ResizableSearchLandscapeCardViewBuilder id(long id);

  ResizableSearchLandscapeCardViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key);

  ResizableSearchLandscapeCardViewBuilder id(long id1, long id2);

  /**
   * The first key must be non-null, while the extra keys may be null, as the annotations state.
   */
  ResizableSearchLandscapeCardViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

  ResizableSearchLandscapeCardViewBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key,
      long id);

  ResizableSearchLandscapeCardViewBuilder id(java.lang.Number... ids);

  ResizableSearchLandscapeCardViewBuilder layout(int layoutRes);

  /**
   * The listener types name the concrete model class, so callbacks receive
   * ResizableSearchLandscapeCardView_ rather than this interface.
   */
  ResizableSearchLandscapeCardViewBuilder onBind(
      OnModelBoundListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener);

  ResizableSearchLandscapeCardViewBuilder onUnbind(
      OnModelUnboundListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener);

  ResizableSearchLandscapeCardViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener);

  ResizableSearchLandscapeCardViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener);

  /**
   * The callback may be null, as the annotation allows.
   */
  ResizableSearchLandscapeCardViewBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ResizableSearchLandscapeCardViewBuilder glideRequestManager(RequestManager glideRequestManager);

  /**
   * Named videoDto but takes a SearchItemDto, the same type that the click listener receives.
   */
  ResizableSearchLandscapeCardViewBuilder videoDto(SearchItemDto videoDto);

  /**
   * Accepts a function over any supertype of SearchItemDto, so a broader handler also fits.
   */
  ResizableSearchLandscapeCardViewBuilder onClickListener(
      Function1<? super SearchItemDto, Unit> onClickListener);

  ResizableSearchLandscapeCardViewBuilder onFocusListener(Function0<Unit> onFocusListener);

  ResizableSearchLandscapeCardViewBuilder badgeViewVariantType(BadgeViewVariantType badgeViewVariantType);
}
