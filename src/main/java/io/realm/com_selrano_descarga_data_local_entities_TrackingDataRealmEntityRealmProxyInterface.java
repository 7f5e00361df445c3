/*
 * Declares the getter and setter pairs through which Realm reads and writes a tracking-data
 * record: a link to a map object and two strings, the tracking domain and the tracking URL.
 */
package io.realm;

import com.selrano.descarga.data.local.entities.MapRealmEntity;

public interface com_selrano_descarga_data_local_entities_TrackingDataRealmEntityRealmProxyInterface {
    public MapRealmEntity realmGet$map();
    public String realmGet$trackingDomain();
    public String realmGet$trackingUrl();
    public void realmSet$map(MapRealmEntity map);
    public void realmSet$trackingDomain(String trackingDomain);
    public void realmSet$trackingUrl(String trackingUrl);
}
