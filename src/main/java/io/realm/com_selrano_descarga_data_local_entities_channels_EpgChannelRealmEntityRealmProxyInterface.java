/*
 * Declares the getter and setter pairs Realm uses for an EPG channel record. Its scalar fields are
 * title, description, background colour, channel number, live flag and ttl. It links to single
 * availability, stream and analytics-metadata objects, and holds lists of badges, image assets and
 * schedule entries. The live video card links to a single schedule, while the channel keeps a
 * RealmList of schedule entries.
 */
package io.realm;

import com.selrano.descarga.data.local.entities.ImageRealmEntity;
import com.selrano.descarga.data.local.entities.channels.ChannelAvailabilityRealmEntity;
import com.selrano.descarga.data.local.entities.channels.ScheduleRealmEntity;
import com.selrano.descarga.data.local.entities.channels.StreamRealmEntity;
import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity;

public interface com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxyInterface {
    public String realmGet$backgroundColor();
    public RealmList<String> realmGet$badges();
    public ChannelAvailabilityRealmEntity realmGet$channelAvailability();
    /**
     * channelNumber is a primitive int, so it always has a value, and a record that never had it
     * set reads as 0.
     */
    public int realmGet$channelNumber();
    public String realmGet$description();
    public String realmGet$id();
    public RealmList<ImageRealmEntity> realmGet$imageAssets();
    /**
     * isLive is a boxed Boolean, so it has three states: true, false and null, which means not
     * set.
     */
    public Boolean realmGet$isLive();
    public AnalyticsMetadataRealmEntity realmGet$pageAnalyticsMetadata();
    public RealmList<ScheduleRealmEntity> realmGet$schedule();
    public StreamRealmEntity realmGet$stream();
    public String realmGet$title();
    /**
     * ttl is a boxed Long and may be null, unlike the primitive channelNumber.
     */
    public Long realmGet$ttl();
    public void realmSet$backgroundColor(String backgroundColor);
    public void realmSet$badges(RealmList<String> badges);
    public void realmSet$channelAvailability(ChannelAvailabilityRealmEntity channelAvailability);
    public void realmSet$channelNumber(int channelNumber);
    public void realmSet$description(String description);
    public void realmSet$id(String id);
    public void realmSet$imageAssets(RealmList<ImageRealmEntity> imageAssets);
    public void realmSet$isLive(Boolean isLive);
    public void realmSet$pageAnalyticsMetadata(AnalyticsMetadataRealmEntity pageAnalyticsMetadata);
    public void realmSet$schedule(RealmList<ScheduleRealmEntity> schedule);
    public void realmSet$stream(StreamRealmEntity stream);
    public void realmSet$title(String title);
    public void realmSet$ttl(Long ttl);
}
