/*
 * Declares accessors for a tracking-metadata record that links one advertising-metadata object and
 * one analytics-metadata object. Each link has its own getter and setter, so either can be
 * replaced on its own.
 */
package io.realm;

import com.selrano.descarga.data.local.entities.video.AdvertisingMetadataRealmEntity;
import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity;

public interface com_selrano_descarga_data_local_entities_video_TrackingMetadataRealmEntityRealmProxyInterface {
    public AdvertisingMetadataRealmEntity realmGet$advertisingMetadata();
    public AnalyticsMetadataRealmEntity realmGet$analyticsMetadata();
    public void realmSet$advertisingMetadata(AdvertisingMetadataRealmEntity advertisingMetadata);
    public void realmSet$analyticsMetadata(AnalyticsMetadataRealmEntity analyticsMetadata);
}
