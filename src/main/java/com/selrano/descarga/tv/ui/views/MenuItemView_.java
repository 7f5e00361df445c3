/*
 * Holds the values for one menu entry as an Epoxy model that a controller adds and later binds to
 * a ViewBindingHolder: icon resource, label text, selected, closed and profile flags, click
 * callback, Glide request manager and profile color. Each fluent setter calls onMutation before
 * writing through to the MenuItemView setters. addTo records the model so that handlePreBind and
 * handlePostBind can check nothing changed between adding and binding, or during the bind. The
 * four optional lifecycle listeners are stored here and called around the parent's unbind and
 * visibility callbacks. equals and hashCode decide whether Epoxy treats a rebuilt model as
 * changed, and reset returns every property and listener to null.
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
import com.selrano.descarga.ui.views.base.ViewBindingHolder;
import com.selrano.descarga.utils.ProfileColorEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MenuItemView_ extends MenuItemView implements GeneratedModel<ViewBindingHolder>, MenuItemViewBuilder {
  /**
   * The four listener fields stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged. Only whether each one is set, not which
   * instance it holds, takes part in equals and hashCode.
   */
  private OnModelBoundListener<MenuItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added to the controller first and only then passed to addWithDebugValidation. The
   * state kept for the later checks in handlePreBind and handlePostBind is therefore the state at
   * the moment of adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails with this message if any property was changed after addTo;
   * neither holder argument is used here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is reported as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuItemView_ onBind(
      OnModelBoundListener<MenuItemView_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change before anything is
    // stored; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs before the unbound listener. This is the reverse of the two
    // visibility callbacks below, where the listener runs first and the parent's handling follows.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuItemView_ onUnbind(
      OnModelUnboundListener<MenuItemView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener receives this model, the holder and the new visibility state before the parent
    // sees the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuItemView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemView_, ViewBindingHolder> listener) {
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
  public MenuItemView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemView_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter calls onMutation, writes through the parent's setter and returns this for
   * chaining. The matching no-argument method reads the value back through the parent getter, so
   * this class keeps no separate copy of the state.
   */
  @Override
  public MenuItemView_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public MenuItemView_ itemSelected(Boolean itemSelected) {
    onMutation();
    super.setItemSelected(itemSelected);
    return this;
  }

  public Boolean itemSelected() {
    return super.getItemSelected();
  }

  @Override
  public MenuItemView_ menuClosed(Boolean menuClosed) {
    onMutation();
    super.setMenuClosed(menuClosed);
    return this;
  }

  public Boolean menuClosed() {
    return super.getMenuClosed();
  }

  @Override
  public MenuItemView_ menuIsProfile(Boolean menuIsProfile) {
    onMutation();
    super.setMenuIsProfile(menuIsProfile);
    return this;
  }

  public Boolean menuIsProfile() {
    return super.getMenuIsProfile();
  }

  @Override
  public MenuItemView_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public MenuItemView_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  public Function0<Unit> onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public MenuItemView_ glideRequestManager(RequestManager glideRequestManager) {
    onMutation();
    super.setGlideRequestManager(glideRequestManager);
    return this;
  }

  public RequestManager glideRequestManager() {
    return super.getGlideRequestManager();
  }

  @Override
  public MenuItemView_ profileColor(ProfileColorEnum profileColor) {
    onMutation();
    super.setProfileColor(profileColor);
    return this;
  }

  public ProfileColorEnum profileColor() {
    return super.getProfileColor();
  }

  /**
   * The id, layout, span and show/hide overloads only delegate to EpoxyModel and narrow the return
   * type to MenuItemView_ so chains keep this type. None of them calls onMutation itself here.
   */
  @Override
  public MenuItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItemView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuItemView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuItemView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuItemView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuItemView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MenuItemView_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuItemView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItemView_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all four listeners and all eight properties to null before the parent's reset. The
   * Integer and Boolean properties therefore end up null rather than zero or false.
   */
  @Override
  public MenuItemView_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconRes(null);
    super.setItemSelected(null);
    super.setMenuClosed(null);
    super.setMenuIsProfile(null);
    super.setText(null);
    super.setOnClickListener(null);
    super.setGlideRequestManager(null);
    super.setProfileColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares the parent's state first, then listener presence, then each property with a
    // null-safe equals. Returning false here is what makes Epoxy treat the model as changed and
    // rebind its view.
    if (o == this) return true;
    if (!(o instanceof MenuItemView_)) return false;
    if (!super.equals(o)) return false;
    MenuItemView_ that = (MenuItemView_) o;
    // A listener counts only as present or absent, so replacing one bound listener with a
    // different non-null one leaves the two models equal.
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
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getItemSelected() != null ? !getItemSelected().equals(that.getItemSelected()) : that.getItemSelected() != null) {
      return false;
    }
    if (getMenuClosed() != null ? !getMenuClosed().equals(that.getMenuClosed()) : that.getMenuClosed() != null) {
      return false;
    }
    if (getMenuIsProfile() != null ? !getMenuIsProfile().equals(that.getMenuIsProfile()) : that.getMenuIsProfile() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // Unlike the lifecycle listeners, the click callback is compared with equals. A Function0
    // without its own equals therefore counts as changed whenever a new instance is passed, such
    // as a lambda created fresh on every build.
    if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null) {
      return false;
    }
    if (getGlideRequestManager() != null ? !getGlideRequestManager().equals(that.getGlideRequestManager()) : that.getGlideRequestManager() != null) {
      return false;
    }
    if (getProfileColor() != null ? !getProfileColor().equals(that.getProfileColor()) : that.getProfileColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each value into the parent's hash with a multiply-by-31 step, using 1 or 0 for
    // listener presence and 0 for null properties, which keeps it consistent with equals. Example:
    // with a parent hash of 1 and no listeners, the four listener steps give 31, 961, 29791 and
    // 923521. With only the bound listener set they give 32, 992, 30752 and 953312. Overflow
    // simply wraps as int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    _result = 31 * _result + (getItemSelected() != null ? getItemSelected().hashCode() : 0);
    _result = 31 * _result + (getMenuClosed() != null ? getMenuClosed().hashCode() : 0);
    _result = 31 * _result + (getMenuIsProfile() != null ? getMenuIsProfile().hashCode() : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    _result = 31 * _result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
    _result = 31 * _result + (getGlideRequestManager() != null ? getGlideRequestManager().hashCode() : 0);
    _result = 31 * _result + (getProfileColor() != null ? getProfileColor().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists every property except onClickListener, and none of the lifecycle listeners, then
    // appends the parent's string.
    return "MenuItemView_{" +
        "iconRes=" + getIconRes() +
        ", itemSelected=" + getItemSelected() +
        ", menuClosed=" + getMenuClosed() +
        ", menuIsProfile=" + getMenuIsProfile() +
        ", text=" + getText() +
        ", glideRequestManager=" + getGlideRequestManager() +
        ", profileColor=" + getProfileColor() +
        "}" + super.toString();
  }
}
