/*
 * Declares getter and setter pairs for a versions record: int id, width and height, and string
 * entity, link and profile.
 */
package io.realm;

public interface com_selrano_descarga_data_local_entities_VersionsRealmEntityRealmProxyInterface {
    public String realmGet$entity();
    public int realmGet$height();
    /**
     * The id, width and height are primitive ints, so unlike the string fields they cannot be
     * null.
     */
    public int realmGet$id();
    public String realmGet$link();
    public String realmGet$profile();
    public int realmGet$width();
    public void realmSet$entity(String entity);
    public void realmSet$height(int height);
    public void realmSet$id(int id);
    public void realmSet$link(String link);
    public void realmSet$profile(String profile);
    public void realmSet$width(int width);
}
