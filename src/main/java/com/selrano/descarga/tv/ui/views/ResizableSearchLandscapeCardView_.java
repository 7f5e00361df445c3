/*
 * Holds a search result card's attributes and its optional Epoxy listeners in one model that the
 * controller adds, binds and unbinds. Setters call onMutation, write through to the superclass
 * properties typed for SearchItemDto, and return this to satisfy the builder interface. addTo
 * records the state, handlePreBind checks it before each bind, and handlePostBind checks it again
 * after the bound listener runs. A model must therefore be fully configured before it is added.
 * reset clears the listeners and restores each attribute to its default.
 */
package com.selrano.descarga.tv.ui.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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
 * Search result card model whose setters reject changes once the model is in a controller, and
 * whose equals/hashCode decide when a bound view must be redrawn.
 */
public class ResizableSearchLandscapeCardView_ extends ResizableSearchLandscapeCardView implements GeneratedModel<ViewBindingHolder>, ResizableSearchLandscapeCardViewBuilder {
  /**
   * Holds the listener set by onBind(listener). It runs from handlePostBind once binding is done,
   * and null skips it.
   */
  private OnModelBoundListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Holds the listener set by onUnbind(listener). unbind calls it after the superclass's own
   * unbind.
   */
  private OnModelUnboundListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Holds the listener for visibility state changes. It is notified before the superclass handles
   * the same event.
   */
  private OnModelVisibilityStateChangedListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Holds the listener for visible size changes. It sees the percentages and pixel sizes before
   * the superclass does.
   */
  private OnModelVisibilityChangedListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it records this model's state on the controller, so later checks
    // compare against the state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Compares the current hashCode with the one recorded at add time; any setter used after
    // adding makes this throw instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ResizableSearchLandscapeCardView_ onBind(
      OnModelBoundListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener) {
    // Called before the assignment so a model already added fails without being changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Order matters here: the superclass unbinds first, and only then does the listener hear about
   * it. Without a listener, only the superclass's work happens.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Guarded by onMutation like the other listener setters. Passing null turns the callback off.
   */
  @Override
  public ResizableSearchLandscapeCardView_ onUnbind(
      OnModelUnboundListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener sees the event before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ResizableSearchLandscapeCardView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the four measurements first, then the superclass gets them unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ResizableSearchLandscapeCardView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ResizableSearchLandscapeCardView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter calls onMutation, sets the superclass property and returns this. The
   * request manager is part of equals, so a different one makes the model differ.
   */
  @Override
  public ResizableSearchLandscapeCardView_ glideRequestManager(RequestManager glideRequestManager) {
    onMutation();
    super.setGlideRequestManager(glideRequestManager);
    return this;
  }

  /**
   * Plain reads with no onMutation call, so they stay usable after the model is added.
   */
  public RequestManager glideRequestManager() {
    return super.getGlideRequestManager();
  }

  /**
   * The SearchItemDto is compared with equals and hashed. Whether a rebuilt item counts as a
   * change therefore depends on that type's equals and hashCode.
   */
  @Override
  public ResizableSearchLandscapeCardView_ videoDto(SearchItemDto videoDto) {
    onMutation();
    super.setVideoDto(videoDto);
    return this;
  }

  /**
   * Returns the same SearchItemDto the setter stored, typed as the superclass property.
   */
  public SearchItemDto videoDto() {
    return super.getVideoDto();
  }

  /**
   * Accepts a function over any supertype of SearchItemDto. It is compared with equals, so a new
   * listener object that keeps Object's equals leaves the model unequal to its predecessor.
   */
  @Override
  public ResizableSearchLandscapeCardView_ onClickListener(Function1<? super SearchItemDto, Unit> onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public Function1<SearchItemDto, Unit> onClickListener() {
    return super.getOnClickListener();
  }

  /**
   * Takes no argument, whereas the click listener receives the item. It is hashed and compared
   * like the click listener.
   */
  @Override
  public ResizableSearchLandscapeCardView_ onFocusListener(Function0<Unit> onFocusListener) {
    onMutation();
    super.setOnFocusListener(onFocusListener);
    return this;
  }

  public Function0<Unit> onFocusListener() {
    return super.getOnFocusListener();
  }

  /**
   * Compared and hashed like the other attributes, so a new badge variant alone is enough for the
   * model to differ.
   */
  @Override
  public ResizableSearchLandscapeCardView_ badgeViewVariantType(BadgeViewVariantType badgeViewVariantType) {
    onMutation();
    super.setBadgeViewVariantType(badgeViewVariantType);
    return this;
  }

  public BadgeViewVariantType badgeViewVariantType() {
    return super.getBadgeViewVariantType();
  }

  /**
   * The id overloads forward to the superclass and return the subclass type, so this card's
   * setters stay reachable in the same chain.
   */
  @Override
  public ResizableSearchLandscapeCardView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default layout for this instance only.
   */
  @Override
  public ResizableSearchLandscapeCardView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The show and hide calls go straight to the superclass without an onMutation call here.
   */
  @Override
  public ResizableSearchLandscapeCardView_ show() {
    super.show();
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ResizableSearchLandscapeCardView_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores the freshly built state so the instance can be configured anew. This class's fields
   * are cleared before super.reset() handles the base state.
   */
  @Override
  public ResizableSearchLandscapeCardView_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGlideRequestManager(null);
    super.setVideoDto(null);
    // The listeners and the variant are non-null properties: they go back to their defaults.
    super.setOnClickListener(searchItemDto -> Unit.INSTANCE);
    super.setOnFocusListener(() -> Unit.INSTANCE);
    super.setBadgeViewVariantType(BadgeViewVariantType.NONE);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set. Two models whose onBind listeners are
   * different non-null objects still compare equal if the rest matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResizableSearchLandscapeCardView_)) return false;
    // The base model's state has to match before any attribute of this card is looked at.
    if (!super.equals(o)) return false;
    ResizableSearchLandscapeCardView_ that = (ResizableSearchLandscapeCardView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getGlideRequestManager() != null ? !getGlideRequestManager().equals(that.getGlideRequestManager()) : that.getGlideRequestManager() != null) {
      return false;
    }
    if (getVideoDto() != null ? !getVideoDto().equals(that.getVideoDto()) : that.getVideoDto() != null) {
      return false;
    }
    if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null) {
      return false;
    }
    if (getOnFocusListener() != null ? !getOnFocusListener().equals(that.getOnFocusListener()) : that.getOnFocusListener() != null) {
      return false;
    }
    if (getBadgeViewVariantType() != null ? !getBadgeViewVariantType().equals(that.getBadgeViewVariantType()) : that.getBadgeViewVariantType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field, so equal models get equal hashes. Example: with superclass hash
   * h and every listener and attribute null, each of the nine steps multiplies by 31 and adds 0,
   * giving h·31^9 in wrapping int arithmetic. Because the state checks rely on this hash, swapping
   * one non-null listener for another is not detected.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getGlideRequestManager() != null ? getGlideRequestManager().hashCode() : 0);
    _result = 31 * _result + (getVideoDto() != null ? getVideoDto().hashCode() : 0);
    _result = 31 * _result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    _result = 31 * _result + (getOnFocusListener() != null ? getOnFocusListener().hashCode() : 0);
    _result = 31 * _result + (getBadgeViewVariantType() != null ? getBadgeViewVariantType().hashCode() : 0);
    return _result;
  }

  /**
   * Shows the request manager, the item and the badge variant but leaves out the listeners, then
   * appends the base model's string.
   */
  @Override
  public String toString() {
    return "ResizableSearchLandscapeCardView_{" +
        "glideRequestManager=" + getGlideRequestManager() +
        ", videoDto=" + getVideoDto() +
        ", badgeViewVariantType=" + getBadgeViewVariantType() +
        "}" + super.toString();
  }
}
