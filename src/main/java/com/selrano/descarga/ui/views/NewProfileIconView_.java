/*
 * An Epoxy model on top of NewProfileIconView. It adds four optional lifecycle listeners (bound,
 * unbound, visibility state, visibility) and chained setters for the click listener and the Glide
 * request manager, which are stored in the superclass. The controller adds it through addTo.
 * Before and after each bind the model checks that its state has not changed since it was added.
 * reset clears all of these values, and equals and hashCode compare them so diffing can tell
 * models apart.
 */
package com.selrano.descarga.ui.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated model for NewProfileIconView. Every property setter calls onMutation() before writing,
 * and every setter returns this so calls can be chained. equals and hashCode must cover the same
 * fields, or diffing will misjudge changes.
 */
public class NewProfileIconView_ extends NewProfileIconView implements GeneratedModel<ViewBindingHolder>, NewProfileIconViewBuilder {
  /**
   * Set by onBind and called from handlePostBind once the view is bound; null means nothing is
   * called; reset sets it back to null.
   */
  private OnModelBoundListener<NewProfileIconView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<NewProfileIconView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the superclass handles the visibility state change.
   */
  private OnModelVisibilityStateChangedListener<NewProfileIconView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewProfileIconView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the model is added to the controller, so the bind-time checks compare
    // against the state at that moment.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // If a setter changed the model after addTo, this check fails with the message shown before
    // the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that sets properties on this model
    // fails it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewProfileIconView_ onBind(
      OnModelBoundListener<NewProfileIconView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbinds first; the unbound listener sees the holder after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewProfileIconView_ onUnbind(
      OnModelUnboundListener<NewProfileIconView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener; 
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the superclass, the reverse of the order used in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewProfileIconView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewProfileIconView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener; 
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewProfileIconView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewProfileIconView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener; 
    return this;
  }

  @Override
  public NewProfileIconView_ onClickListener(
      Function0<Unit> onClickListener) {
    onMutation();
    // The value lives in the superclass, which is why equals, hashCode and reset reach it through
    // its getter and setter.
    super.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * This getter overload with no argument reads back what onClickListener(l) stored.
   */
  public Function0<Unit> onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public NewProfileIconView_ glideRequestManager(
      RequestManager glideRequestManager) {
    onMutation();
    super.setGlideRequestManager(glideRequestManager);
    return this;
  }

  public RequestManager glideRequestManager() {
    return super.getGlideRequestManager();
  }

  @Override
  public NewProfileIconView_ id(long id) {
    // The id, layout, span and show or hide overloads only delegate and return this typed as
    // NewProfileIconView_, so builder chains keep the full type.
    super.id(id);
    return this;
  }

  @Override
  public NewProfileIconView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewProfileIconView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewProfileIconView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewProfileIconView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewProfileIconView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewProfileIconView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewProfileIconView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewProfileIconView_ show() {
    super.show();
    return this;
  }

  @Override
  public NewProfileIconView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewProfileIconView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewProfileIconView_ reset() {
    // reset also nulls the two properties held by the superclass before the superclass resets its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClickListener(null);
    super.setGlideRequestManager(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof NewProfileIconView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewProfileIconView_ that = (NewProfileIconView_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not make two models unequal in diffing.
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
    // The click listener is compared with equals; a lambda that does not override equals equals
    // only itself, so a new lambda on each build makes the models differ.
    if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null) {
      return false;
    }
    if (getGlideRequestManager() != null ? !getGlideRequestManager().equals(that.getGlideRequestManager()) : that.getGlideRequestManager() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // This mirrors equals. Each step multiplies by 31 and adds the next term: 1 or 0 for a
    // listener's presence, and the property's hashCode or 0 for a property.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    _result = 31 * _result + (getGlideRequestManager() != null ? getGlideRequestManager().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only glideRequestManager is listed here, followed by the superclass's text.
    return "NewProfileIconView_{" +
        "glideRequestManager=" + getGlideRequestManager() +
        "}" + super.toString();
  }
}
