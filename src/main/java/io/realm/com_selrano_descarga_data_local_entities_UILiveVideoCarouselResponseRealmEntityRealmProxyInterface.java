/*
 * Declares accessors for one page of a live video carousel: its id, the list of card edges and a
 * total count.
 */
package io.realm;

import com.selrano.descarga.data.local.entities.UILiveVideoCardEdgeRealmEntity;

public interface com_selrano_descarga_data_local_entities_UILiveVideoCarouselResponseRealmEntityRealmProxyInterface {
    public String realmGet$carouselId();
    public RealmList<UILiveVideoCardEdgeRealmEntity> realmGet$edges();
    /**
     * totalCount is a plain int set apart from edges, so nothing here ties it to the list's size.
     */
    public int realmGet$totalCount();
    public void realmSet$carouselId(String carouselId);
    public void realmSet$edges(RealmList<UILiveVideoCardEdgeRealmEntity> edges);
    public void realmSet$totalCount(int totalCount);
}
