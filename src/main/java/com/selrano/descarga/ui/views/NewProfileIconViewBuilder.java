package com.selrano.descarga.ui.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link NewProfileIconView_} model.
 *
 */
@EpoxyBuildScope
public interface NewProfileIconViewBuilder {

    /**
     * Sets the id of this model.
     */
    NewProfileIconViewBuilder id(Number... ids);

    /**
     * Sets the id of this model.
     */
    NewProfileIconViewBuilder id(long id);

    /**
     * Sets the id of this model.
     */
    NewProfileIconViewBuilder id(long id1, long id2);

    /**
     * Sets the id of this model.
     */
    NewProfileIconViewBuilder id(CharSequence key);

    /**
     * Sets the id of this model.
     */
    NewProfileIconViewBuilder id(CharSequence key,
            CharSequence... otherKeys);

    /**
     * Sets the id of this model.
     */
    NewProfileIconViewBuilder id(CharSequence key, long id);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when this model is bound to a view.
     */
    NewProfileIconViewBuilder onBind(
            OnModelBoundListener<NewProfileIconView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when this model is unbound from a
     * view.
     */
    NewProfileIconViewBuilder onUnbind(
            OnModelUnboundListener<NewProfileIconView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when this model's
     * visibility state changes.
     */
    NewProfileIconViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewProfileIconView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when this model's visibility
     * changes.
     */
    NewProfileIconViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NewProfileIconView_, ViewBindingHolder> function);

    /**
     * Set a callback to call when this model is clicked.
     */
    NewProfileIconViewBuilder onClickListener(
            Function0<Unit> l);

    /**
     * Glide request manager handed to the model. The generated model compares it with equals, so
     * passing a different instance makes the model count as changed.
     */
    NewProfileIconViewBuilder glideRequestManager(
            RequestManager glideRequestManager);




    /**
     * Set an {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} to customize how many spans this model uses
     * when in a grid layout.
     */
    NewProfileIconViewBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set the layout resource for this model that will be used during object instantiation
     */
    NewProfileIconViewBuilder layout(int layoutRes);
}
