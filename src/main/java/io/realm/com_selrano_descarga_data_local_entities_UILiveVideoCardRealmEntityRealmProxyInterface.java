/*
 * Declares the getter and setter pairs Realm uses for a live video card record. The card links to
 * a channel, a schedule, a stream and two image objects, the image and the logo, and also holds an
 * id, a channel id and click-tracking values. Each link points to a separate entity type rather
 * than being copied into the card.
 */
package io.realm;

import com.selrano.descarga.data.local.entities.ImageRealmEntity;
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity;
import com.selrano.descarga.data.local.entities.channels.ScheduleRealmEntity;
import com.selrano.descarga.data.local.entities.channels.StreamRealmEntity;

public interface com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxyInterface {
    public EpgChannelRealmEntity realmGet$channel();
    /**
     * The channel id and the channel link have separate setters, and nothing here keeps them in
     * step.
     */
    public String realmGet$channelId();
    /**
     * Click-tracking data is a string-keyed RealmDictionary whose values are also strings.
     */
    public RealmDictionary<String> realmGet$clickTrackingJson();
    public String realmGet$id();
    public ImageRealmEntity realmGet$image();
    public ImageRealmEntity realmGet$logo();
    public ScheduleRealmEntity realmGet$schedule();
    public StreamRealmEntity realmGet$stream();
    public void realmSet$channel(EpgChannelRealmEntity channel);
    public void realmSet$channelId(String channelId);
    public void realmSet$clickTrackingJson(RealmDictionary<String> clickTrackingJson);
    public void realmSet$id(String id);
    public void realmSet$image(ImageRealmEntity image);
    public void realmSet$logo(ImageRealmEntity logo);
    public void realmSet$schedule(ScheduleRealmEntity schedule);
    public void realmSet$stream(StreamRealmEntity stream);
}
