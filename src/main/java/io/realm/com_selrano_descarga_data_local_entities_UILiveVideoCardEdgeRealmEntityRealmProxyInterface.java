/*
 * Declares accessors for one edge of a live video card list, which pairs a string cursor with the
 * card object it wraps; each field has one getter and one setter.
 */
package io.realm;

import com.selrano.descarga.data.local.entities.UILiveVideoCardRealmEntity;

public interface com_selrano_descarga_data_local_entities_UILiveVideoCardEdgeRealmEntityRealmProxyInterface {
    public String realmGet$cursor();
    public UILiveVideoCardRealmEntity realmGet$node();
    public void realmSet$cursor(String cursor);
    public void realmSet$node(UILiveVideoCardRealmEntity node);
}
