package com.selrano.descarga.ui.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.utils.ProfileColorEnum;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ProfileColorView_} model.
 *
 */
@EpoxyBuildScope
public interface ProfileColorViewBuilder {

    /**
     * Sets the id of this model.
     */
    ProfileColorViewBuilder id(Number... ids);

    /**
     * Sets the id of this model.
     */
    ProfileColorViewBuilder id(long id);

    /**
     * Sets the id of this model.
     */
    ProfileColorViewBuilder id(long id1, long id2);

    /**
     * Sets the id of this model.
     */
    ProfileColorViewBuilder id(CharSequence key);

    /**
     * Sets the id of this model.
     */
    ProfileColorViewBuilder id(CharSequence key,
            CharSequence... otherKeys);

    /**
     * Sets the id of this model.
     */
    ProfileColorViewBuilder id(CharSequence key, long id);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when this model is bound to a view.
     */
    ProfileColorViewBuilder onBind(
            OnModelBoundListener<ProfileColorView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when this model is unbound from a
     * view.
     */
    ProfileColorViewBuilder onUnbind(
            OnModelUnboundListener<ProfileColorView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when this model's
     * visibility state changes.
     */
    ProfileColorViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileColorView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when this model's visibility
     * changes.
     */
    ProfileColorViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileColorView_, ViewBindingHolder> function);

    /**
     * Set a callback to call when this model is clicked.
     */
    ProfileColorViewBuilder onClickListener(
            Function0<Unit> l);

    /**
     * Glide request manager handed to the model. The generated model compares it with equals, so
     * passing a different instance makes the model count as changed.
     */
    ProfileColorViewBuilder glideRequestManager(
            RequestManager glideRequestManager);

    /**
     * Colour to show. It is compared with equals when models are diffed.
     */
    ProfileColorViewBuilder color(ProfileColorEnum color);

    /**
     * Boxed flag. Null is accepted and is what reset() restores, and null is not treated as equal
     * to false.
     */
    ProfileColorViewBuilder isSelected(Boolean isSelected);

    /**
     * The colour's name; null is what reset() restores.
     */
    ProfileColorViewBuilder title(String title);

    /**
     * Set an {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} to customize how many spans this model uses
     * when in a grid layout.
     */
    ProfileColorViewBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set the layout resource for this model that will be used during object instantiation
     */
    ProfileColorViewBuilder layout(int layoutRes);
}
