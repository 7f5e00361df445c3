package com.selrano.descarga.ui.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bumptech.glide.RequestManager;
import com.selrano.descarga.domain.dtos.profile.ProfileDto;
import com.selrano.descarga.ui.views.base.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ProfileIconView_} model.
 *
 */
@EpoxyBuildScope
public interface ProfileIconViewBuilder {

    /**
     * Sets the id of this model.
     */
    ProfileIconViewBuilder id(Number... ids);

    /**
     * Sets the id of this model.
     */
    ProfileIconViewBuilder id(long id);

    /**
     * Sets the id of this model.
     */
    ProfileIconViewBuilder id(long id1, long id2);

    /**
     * Sets the id of this model.
     */
    ProfileIconViewBuilder id(CharSequence key);

    /**
     * Sets the id of this model.
     */
    ProfileIconViewBuilder id(CharSequence key,
            CharSequence... otherKeys);

    /**
     * Sets the id of this model.
     */
    ProfileIconViewBuilder id(CharSequence key, long id);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when this model is bound to a view.
     */
    ProfileIconViewBuilder onBind(
            OnModelBoundListener<ProfileIconView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when this model is unbound from a
     * view.
     */
    ProfileIconViewBuilder onUnbind(
            OnModelUnboundListener<ProfileIconView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when this model's
     * visibility state changes.
     */
    ProfileIconViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileIconView_, ViewBindingHolder> function);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when this model's visibility
     * changes.
     */
    ProfileIconViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileIconView_, ViewBindingHolder> function);

    /**
     * Set a callback to call when this model is clicked.
     */
    ProfileIconViewBuilder onClickListener(
            Function0<Unit> l);

    /**
     * Glide request manager handed to the model. The generated model compares it with equals, so
     * passing a different instance makes the model count as changed.
     */
    ProfileIconViewBuilder glideRequestManager(
            RequestManager glideRequestManager);

    /**
     * Profile to show. It is compared with equals when models are diffed, so an equal ProfileDto
     * counts as unchanged.
     */
    ProfileIconViewBuilder profileDto(ProfileDto profileDto);

    /**
     * Boxed flag. Null is accepted and is what reset() restores, and null is not treated as equal
     * to false.
     */
    ProfileIconViewBuilder isSelected(Boolean isSelected);

    /**
     * Boxed flag, like isSelected. Null survives reset() and differs from false in equals and
     * hashCode.
     */
    ProfileIconViewBuilder showEditIcon(Boolean showEditIcon);

    /**
     * Set an {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} to customize how many spans this model uses
     * when in a grid layout.
     */
    ProfileIconViewBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set the layout resource for this model that will be used during object instantiation
     */
    ProfileIconViewBuilder layout(int layoutRes);
}
