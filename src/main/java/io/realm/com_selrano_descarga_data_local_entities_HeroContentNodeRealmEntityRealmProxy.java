/*
 * Maps an embedded Realm object onto a native table row. The object has ten single-object links,
 * an optional string title, a string-to-string dictionary and one embedded heroTarget child. The
 * nested column-info class looks up one column key per property from the schema, and every
 * accessor reads or writes the bound Row through those keys after checking that the Realm is still
 * usable. Static helpers move whole object graphs in and out of the database: copyOrUpdate and
 * copy build managed copies, the insert and insertOrUpdate variants write rows under a parent
 * without creating proxies, update overwrites an existing row, and createDetachedCopy builds
 * unmanaged copies down to a chosen depth. All of these share a cache map supplied by the caller,
 * which breaks cycles and makes sure the embedded heroTarget has at most one parent. Proxies are
 * created through newProxyInstance, which fills a thread-local context that
 * realm$injectObjectContext then reads.
 */
package io.realm;

import android.util.JsonReader;

import com.selrano.descarga.data.local.entities.HeroContentNodeRealmEntity;
import com.selrano.descarga.data.local.entities.HeroPromotionRealmEntity;
import com.selrano.descarga.data.local.entities.HeroTargetRealmEntity;
import com.selrano.descarga.data.local.entities.ImageRealmEntity;
import com.selrano.descarga.data.local.entities.SponsorMetadataRealmEntity;
import com.selrano.descarga.data.local.entities.SportsEventRealmEntity;
import com.selrano.descarga.data.local.entities.VideoRealmEntity;
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that stands in for a managed HeroContentNodeRealmEntity. Each realmGet$/realmSet$
 * override sends the entity's state to the native row held in proxyState instead of Java fields,
 * and the static members serve the Realm runtime when it copies, inserts, updates or detaches
 * objects of this type.
 */
@SuppressWarnings("all")
public class com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy extends HeroContentNodeRealmEntity
  implements RealmObjectProxy, com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface {

  /**
   * Stores the native column key of each of the 13 persisted properties, so accessors never look a
   * column up by name on each call. An instance reaches a proxy through the object context and is
   * kept in its columnInfo field.
   */
  static final class HeroContentNodeRealmEntityColumnInfo extends ColumnInfo {
    /**
     * Each key is valid only for the schema it was read from. Keys are opaque longs passed
     * straight to Row and Table calls and are never computed.
     */
    long videoColKey;
    long channelColKey;
    long sportsEventColKey;
    long promotionColKey;
    long portraitFillImageColKey;
    long landscapeFillImageColKey;
    long mobileFillImageColKey;
    long ctvFillImageColKey;
    long logoImageColKey;
    long textTitleColKey;
    /**
     * Column of the string-to-string map. It is read with getValueMap or wrapped in an OsMap,
     * never through the scalar getters.
     */
    long clickTrackingJsonColKey;
    long sponsorMetadataColKey;
    /**
     * Column of the embedded heroTarget child. Writes to it create a new child row owned by this
     * object instead of pointing at an existing row.
     */
    long heroTargetColKey;

    /**
     * Resolves every key from the schema entry named HeroContentNodeRealmEntity, passing the same
     * string as both the Java name and the internal name. The 13 given to super matches the
     * thirteen addColumnDetails calls, so adding a property means raising that count and adding a
     * field, a call here and a schema entry in createExpectedObjectSchemaInfo.
     */
    HeroContentNodeRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      // The schema must contain this class under exactly this internal name, and each property
      // name passed below must match a name declared in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeroContentNodeRealmEntity");
      this.videoColKey = addColumnDetails("video", "video", objectSchemaInfo);
      this.channelColKey = addColumnDetails("channel", "channel", objectSchemaInfo);
      this.sportsEventColKey = addColumnDetails("sportsEvent", "sportsEvent", objectSchemaInfo);
      this.promotionColKey = addColumnDetails("promotion", "promotion", objectSchemaInfo);
      this.portraitFillImageColKey = addColumnDetails("portraitFillImage", "portraitFillImage", objectSchemaInfo);
      this.landscapeFillImageColKey = addColumnDetails("landscapeFillImage", "landscapeFillImage", objectSchemaInfo);
      this.mobileFillImageColKey = addColumnDetails("mobileFillImage", "mobileFillImage", objectSchemaInfo);
      this.ctvFillImageColKey = addColumnDetails("ctvFillImage", "ctvFillImage", objectSchemaInfo);
      this.logoImageColKey = addColumnDetails("logoImage", "logoImage", objectSchemaInfo);
      this.textTitleColKey = addColumnDetails("textTitle", "textTitle", objectSchemaInfo);
      this.clickTrackingJsonColKey = addColumnDetails("clickTrackingJson", "clickTrackingJson", objectSchemaInfo);
      this.sponsorMetadataColKey = addColumnDetails("sponsorMetadata", "sponsorMetadata", objectSchemaInfo);
      this.heroTargetColKey = addColumnDetails("heroTarget", "heroTarget", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class records the mutable flag, and
     * copy(src, this) brings over every key, so the new instance answers exactly like the source.
     */
    HeroContentNodeRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a fresh holder with the same keys, letting callers take an independent snapshot
     * whose mutability is set by the argument.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new HeroContentNodeRealmEntityColumnInfo(this, mutable);
    }

    /**
     * Both arguments must really be this column-info type, or the casts throw ClassCastException.
     * Every key field has to be listed here; a key left out would stay unset in the destination
     * and send its accessor to the wrong column.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HeroContentNodeRealmEntityColumnInfo src = (HeroContentNodeRealmEntityColumnInfo) rawSrc;
      final HeroContentNodeRealmEntityColumnInfo dst = (HeroContentNodeRealmEntityColumnInfo) rawDst;
      dst.videoColKey = src.videoColKey;
      dst.channelColKey = src.channelColKey;
      dst.sportsEventColKey = src.sportsEventColKey;
      dst.promotionColKey = src.promotionColKey;
      dst.portraitFillImageColKey = src.portraitFillImageColKey;
      dst.landscapeFillImageColKey = src.landscapeFillImageColKey;
      dst.mobileFillImageColKey = src.mobileFillImageColKey;
      dst.ctvFillImageColKey = src.ctvFillImageColKey;
      dst.logoImageColKey = src.logoImageColKey;
      dst.textTitleColKey = src.textTitleColKey;
      dst.clickTrackingJsonColKey = src.clickTrackingJsonColKey;
      dst.sponsorMetadataColKey = src.sponsorMetadataColKey;
      dst.heroTargetColKey = src.heroTargetColKey;
    }
  }

  /**
   * Passed as the alias argument for the class and for every property when the expected schema is
   * built.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised and returned unchanged by
   * getExpectedObjectSchemaInfo, so the description is not rebuilt for each Realm.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext from the thread-local context. Every accessor depends on
   * it to turn a property into a column key.
   */
  private HeroContentNodeRealmEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. After that it holds the Realm, the Row and the
   * construction flags that every accessor consults, and it is not replaced, because injection
   * returns early once it is set.
   */
  private ProxyState<HeroContentNodeRealmEntity> proxyState;
  /**
   * Wrapper around the native map, created lazily and kept after the first
   * realmGet$clickTrackingJson call, so later calls return the same RealmDictionary instance over
   * the same row.
   */
  private RealmDictionary<String> clickTrackingJsonRealmDictionary;

  /**
   * Reached through newProxyInstance. The body needs proxyState to exist already, so
   * realm$injectObjectContext must have been called while the object was being built. Marking
   * construction finished moves every setter from its default-value path to its normal path.
   */
  com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the Realm, row, column info and construction options left in the
   * thread-local object context. The early return makes repeated calls harmless and keeps the
   * first binding.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context belongs to the current thread, so injection must happen on the thread that
    // filled it, and before newProxyInstance clears it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HeroContentNodeRealmEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<HeroContentNodeRealmEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two settings matter only while the proxy is under construction. They decide whether
    // values set during construction reach the row at all, and which properties are skipped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the video link. It returns null when the column holds no link; otherwise it returns a
   * new proxy for the linked VideoRealmEntity row, so two calls give distinct instances that still
   * compare equal.
   */
  @Override
  @SuppressWarnings("cast")
  public VideoRealmEntity realmGet$video() {
    // checkIfValid throws if the Realm has been closed or is used from a thread other than the one
    // that opened it, before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    // An empty link is reported as null instead of being resolved to a row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.videoColKey)) {
      return null;
    }
    // The false flag and the empty exclusion list mean the returned proxy applies no default
    // values and excludes no fields while it is being built.
    return proxyState.getRealm$realm().get(VideoRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.videoColKey), false, Collections.<String>emptyList());
  }

  /**
   * Two write paths. While this proxy is under construction, the value is written as a default,
   * and only when defaults are accepted and video is not excluded. After construction it is
   * written directly. In both paths a null value clears the link, and any other value must end up
   * as a managed object of this Realm.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$video(VideoRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      // Defaults are refused, so the write is dropped and the row keeps its current link.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded property is left untouched even when defaults are accepted.
      if (proxyState.getExcludeFields$realm().contains("video")) {
        return;
      }
      // An unmanaged value cannot be linked, so it is copied into the Realm first.
      // copyToRealmOrUpdate merges it by primary key with any existing row instead of adding a
      // duplicate.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      // A null default clears the link rather than pointing it anywhere.
      if (value == null) {
        row.nullifyLink(columnInfo.videoColKey);
      } else {
        // checkValidObject rejects a value that is not a valid managed object of this proxy's
        // Realm, so a deleted or foreign object never becomes a link.
        proxyState.checkValidObject(value);
        // Written through the Table with a trailing true, which marks the value as a default
        // rather than an explicit change.
        row.getTable().setLink(columnInfo.videoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // After construction the Realm must still be open on this thread; the write then goes straight
    // to the row with no default marking.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.videoColKey);
    } else {
      proxyState.checkValidObject(value);
      // Only the target's object key is stored, so the link follows the target row, not the Java
      // object passed in.
      proxyState.getRow$realm().setLink(columnInfo.videoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same pattern as the video getter: resolves the channel link to an EpgChannelRealmEntity proxy,
   * or returns null.
   */
  @Override
  @SuppressWarnings("cast")
  public EpgChannelRealmEntity realmGet$channel() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.channelColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(EpgChannelRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.channelColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same two-path logic as realmSet$video, applied to the channel link. During construction an
   * unmanaged channel is merged by primary key through copyToRealmOrUpdate before it is linked.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$channel(EpgChannelRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The exclusion list holds property names, so the literal must match the schema name channel
      // exactly for an exclusion to take effect.
      if (proxyState.getExcludeFields$realm().contains("channel")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.channelColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.channelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.channelColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.channelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Resolves the sportsEvent link, returning null when no event row is linked.
   */
  @Override
  @SuppressWarnings("cast")
  public SportsEventRealmEntity realmGet$sportsEvent() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.sportsEventColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SportsEventRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.sportsEventColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets the sportsEvent link with the same default-value and direct paths as the other
   * single-object links.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$sportsEvent(SportsEventRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Exclusion is checked against the property name sportsEvent.
      if (proxyState.getExcludeFields$realm().contains("sportsEvent")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.sportsEventColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.sportsEventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sportsEventColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.sportsEventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Resolves the promotion link to a HeroPromotionRealmEntity proxy, or returns null when the link
   * is empty.
   */
  @Override
  @SuppressWarnings("cast")
  public HeroPromotionRealmEntity realmGet$promotion() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.promotionColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(HeroPromotionRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.promotionColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets the promotion link. It differs from most other link setters only in how an unmanaged
   * value is brought into the Realm during construction.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$promotion(HeroPromotionRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("promotion")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // Uses copyToRealm, not copyToRealmOrUpdate, so an unmanaged promotion is always inserted
        // as a new row instead of being merged by primary key.
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.promotionColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.promotionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.promotionColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.promotionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * This getter and the four after it read ImageRealmEntity links from separate columns. Several
   * of them may point at the same image row, since a plain link does not own its target.
   */
  @Override
  @SuppressWarnings("cast")
  public ImageRealmEntity realmGet$portraitFillImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.portraitFillImageColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.portraitFillImageColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets portraitFillImage with the shared link pattern; during construction unmanaged images are
   * merged by primary key before they are linked.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$portraitFillImage(ImageRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("portraitFillImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.portraitFillImageColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.portraitFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.portraitFillImageColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.portraitFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Reads the landscapeFillImage column, which is independent of the other image columns.
   */
  @Override
  @SuppressWarnings("cast")
  public ImageRealmEntity realmGet$landscapeFillImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.landscapeFillImageColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.landscapeFillImageColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets landscapeFillImage. Setting null clears only this column and leaves the image row and the
   * other image links in place.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$landscapeFillImage(ImageRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("landscapeFillImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.landscapeFillImageColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.landscapeFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.landscapeFillImageColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.landscapeFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Reads the mobileFillImage link, or returns null when it is empty.
   */
  @Override
  @SuppressWarnings("cast")
  public ImageRealmEntity realmGet$mobileFillImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.mobileFillImageColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.mobileFillImageColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets mobileFillImage. Exclusion is checked by the name mobileFillImage, so excluding one image
   * column leaves the others writable during construction.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$mobileFillImage(ImageRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mobileFillImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.mobileFillImageColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.mobileFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.mobileFillImageColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.mobileFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Reads the ctvFillImage link, or returns null when it is empty.
   */
  @Override
  @SuppressWarnings("cast")
  public ImageRealmEntity realmGet$ctvFillImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.ctvFillImageColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.ctvFillImageColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets ctvFillImage with the same steps as the other image setters.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$ctvFillImage(ImageRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("ctvFillImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.ctvFillImageColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.ctvFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.ctvFillImageColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.ctvFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Reads the logoImage link; like the fill images, it targets the ImageRealmEntity table.
   */
  @Override
  @SuppressWarnings("cast")
  public ImageRealmEntity realmGet$logoImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.logoImageColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.logoImageColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets logoImage. After construction a null value clears the link and any other value must
   * already be managed in this Realm, since only the construction path copies unmanaged images in.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$logoImage(ImageRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("logoImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.logoImageColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.logoImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.logoImageColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.logoImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Returns the stored title, or null when the optional column holds null.
   */
  @Override
  public String realmGet$textTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.textTitleColKey);
  }

  /**
   * Writes the title. During construction only the accept-default flag is consulted before the
   * write, which is marked as a default. After construction, null and non-null values go through
   * setNull and setString respectively.
   */
  @Override
  public void realmSet$textTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null default is stored as null through the Table, again marked as a default by the
        // trailing true.
        row.getTable().setNull(columnInfo.textTitleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.textTitleColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.textTitleColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.textTitleColKey, value);
    }
  }

  /**
   * Returns the live managed dictionary for clickTrackingJson. The wrapper is created on first use
   * and reused after that, and changes made through it go straight to the native map.
   */
  @Override
  public RealmDictionary<String> realmGet$clickTrackingJson() {
    proxyState.getRealm$realm().checkIfValid();
    if (clickTrackingJsonRealmDictionary != null) {
      return clickTrackingJsonRealmDictionary;
    } else {
      // STRING_TO_STRING_MAP must match the map type declared in createExpectedObjectSchemaInfo
      // for the column to be read as a string map.
      OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.clickTrackingJsonColKey, RealmFieldType.STRING_TO_STRING_MAP);
      clickTrackingJsonRealmDictionary = new RealmDictionary<String>(proxyState.getRealm$realm(), osMap, String.class);
      return clickTrackingJsonRealmDictionary;
    }
  }

  /**
   * Replaces the whole dictionary. During construction it returns early when defaults are refused
   * or the property is excluded; otherwise it falls through to the same replacement used after
   * construction.
   */
  @Override
  public void realmSet$clickTrackingJson(RealmDictionary<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Exclusion covers the whole dictionary, not single keys.
      if (proxyState.getExcludeFields$realm().contains("clickTrackingJson")) {
        return;
      }
    }

    // Reached both after construction and from the accepted construction path, so the Realm must
    // be open on this thread in either case.
    proxyState.getRealm$realm().checkIfValid();
    OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.clickTrackingJsonColKey, RealmFieldType.STRING_TO_STRING_MAP);
    // A null argument leaves the existing entries as they are instead of emptying the map.
    if (value == null) {
      return;
    }

    // Delete all of entries
    osMap.clear();

    // Add all of entries
    for (Map.Entry<String, String> entry : value.entrySet()) {
      // Entries are copied one by one after the clear, so the map ends up holding exactly the
      // argument's entries: replacing {a:1, b:2} with {b:3} leaves only {b:3}.
      String entryKey = entry.getKey();
      String entryValue = entry.getValue();
      osMap.put(entryKey, entryValue);
    }
  }

  /**
   * Resolves the sponsorMetadata link to a SponsorMetadataRealmEntity proxy, or returns null.
   */
  @Override
  @SuppressWarnings("cast")
  public SponsorMetadataRealmEntity realmGet$sponsorMetadata() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.sponsorMetadataColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(SponsorMetadataRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.sponsorMetadataColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets sponsorMetadata with the common link pattern: a default write during construction, a
   * direct write afterwards.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$sponsorMetadata(SponsorMetadataRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sponsorMetadata")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // As with promotion, copyToRealm inserts an unmanaged sponsor object as a new row instead
        // of merging it by primary key.
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.sponsorMetadataColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.sponsorMetadataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sponsorMetadataColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.sponsorMetadataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Returns a proxy for the embedded heroTarget child row, or null when this object has none.
   */
  @Override
  @SuppressWarnings("cast")
  public HeroTargetRealmEntity realmGet$heroTarget() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.heroTargetColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(HeroTargetRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.heroTargetColKey), false, Collections.<String>emptyList());
  }

  /**
   * Sets the embedded heroTarget. The value's fields are copied into a newly created child of this
   * object and the object passed in is not attached itself; the one exception is a managed value
   * passed during construction, which is linked directly.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$heroTarget(HeroTargetRealmEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("heroTarget")) {
        return;
      }
      // During construction a managed value skips this copy and is linked below by its own key.
      if (value != null && !RealmObject.isManaged(value)) {
        // createEmbeddedObject adds a new HeroTargetRealmEntity row owned by this object under
        // heroTarget. updateEmbeddedObject then fills it from the unmanaged value, using a fresh
        // cache and no import flags.
        HeroTargetRealmEntity proxyObject = realm.createEmbeddedObject(HeroTargetRealmEntity.class, this, "heroTarget");
        com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.updateEmbeddedObject(realm, (HeroTargetRealmEntity) value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // From here on, value refers to the new managed child, so the link written below points at
        // it.
        value = proxyObject;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.heroTargetColKey);
      } else {
        proxyState.checkValidObject(value);
        // Links this row to the child row by key and marks the write as a default.
        row.getTable().setLink(columnInfo.heroTargetColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clears this object's heroTarget link.
      proxyState.getRow$realm().nullifyLink(columnInfo.heroTargetColKey);
    } else {
      // A managed value is validated first, but even then its fields are copied into a new child
      // instead of linking to the value's own row.
      if (RealmObject.isManaged(value)) {
        proxyState.checkValidObject(value);
      }
      // The new child becomes this object's heroTarget, and the next call fills it from value.
      HeroTargetRealmEntity proxyObject = realm.createEmbeddedObject(HeroTargetRealmEntity.class, this, "heroTarget");
      com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.updateEmbeddedObject(realm, (HeroTargetRealmEntity) value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }
  }

  /**
   * Describes the schema this proxy expects: an embedded class named HeroContentNodeRealmEntity
   * with 13 persisted and 0 computed properties. Link properties name their target class by
   * internal name, and the property order matches the column-info constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HeroContentNodeRealmEntity", true, 13, 0);
    builder.addPersistedLinkProperty(NO_ALIAS, "video", RealmFieldType.OBJECT, "VideoRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "channel", RealmFieldType.OBJECT, "EpgChannelRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "sportsEvent", RealmFieldType.OBJECT, "SportsEventRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "promotion", RealmFieldType.OBJECT, "HeroPromotionRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "portraitFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "landscapeFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "mobileFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "ctvFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
    builder.addPersistedLinkProperty(NO_ALIAS, "logoImage", RealmFieldType.OBJECT, "ImageRealmEntity");
    // textTitle is declared as a string that is neither a primary key, indexed nor required, so it
    // may hold null.
    builder.addPersistedProperty(NO_ALIAS, "textTitle", RealmFieldType.STRING, false, false, false);
    // Declares clickTrackingJson as a map from string keys to string values.
    builder.addPersistedMapProperty(NO_ALIAS, "clickTrackingJson", RealmFieldType.STRING_TO_STRING_MAP, false);
    builder.addPersistedLinkProperty(NO_ALIAS, "sponsorMetadata", RealmFieldType.OBJECT, "SponsorMetadataRealmEntity");
    // Declared as an object link like the others; the accessors and copy helpers are what treat it
    // as an owned embedded child.
    builder.addPersistedLinkProperty(NO_ALIAS, "heroTarget", RealmFieldType.OBJECT, "HeroTargetRealmEntity");
    return builder.build();
  }

  /**
   * Returns the single shared description built when the class was initialised.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh column-info holder for the given schema, which has to contain an entry for
   * HeroContentNodeRealmEntity.
   */
  public static HeroContentNodeRealmEntityColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new HeroContentNodeRealmEntityColumnInfo(schemaInfo);
  }

  /**
   * Internal class name, the same as the table name used in the expected schema.
   */
  public static String getSimpleClassName() {
    return "HeroContentNodeRealmEntity";
  }

  /**
   * Exposes the same internal name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "HeroContentNodeRealmEntity";
  }

  /**
   * JSON import is unavailable for this type: every call fails at once with
   * UnsupportedOperationException, so objects must be built in code and then copied or inserted.
   */
  public static HeroContentNodeRealmEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm,
      RealmModel parent, String parentProperty, JSONObject json, boolean update) throws
      JSONException {
    throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
  }

  /**
   * The streaming JSON path fails the same way, before anything is read from the reader.
   */
  public static HeroContentNodeRealmEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
  }

  /**
   * Creates proxies of this type. It loads the thread-local context with the Realm, the row and
   * the column info, builds the proxy so that realm$injectObjectContext picks them up, and then
   * clears the context.
   */
  static com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false and nothing is excluded, so setters called while the proxy is
    // under construction write nothing over the existing row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeroContentNodeRealmEntity.class), false, Collections.<String>emptyList());
    io.realm.com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy obj = new io.realm.com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy();
    // Clearing keeps a later construction on this thread from binding to this row by accident.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for object: the object itself if it is already live in this Realm, a
   * proxy already produced in this same operation if the cache holds one, or otherwise a new copy
   * built by copy.
   */
  public static HeroContentNodeRealmEntity copyOrUpdate(Realm realm,
      HeroContentNodeRealmEntityColumnInfo columnInfo, HeroContentNodeRealmEntity object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live managed proxies are checked here; frozen and unmanaged objects go on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // Managed objects are bound to their thread, so one from a Realm opened on another thread is
      // refused.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // The same file path means the same Realm, so no copy is needed and the object is returned
      // unchanged.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies created earlier in this call tree; a hit keeps
    // shared or cyclic references pointing at one copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HeroContentNodeRealmEntity) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a new managed row from newObject in two phases. Scalar and dictionary columns go into
   * the builder and the row is created; then every link is resolved, recursing into the linked
   * types' copyOrUpdate with the caller's update flag unchanged.
   */
  public static HeroContentNodeRealmEntity copy(Realm realm,
      HeroContentNodeRealmEntityColumnInfo columnInfo, HeroContentNodeRealmEntity newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again because copy is public and may be called directly, not only from copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (HeroContentNodeRealmEntity) cachedRealmObject;
    }

    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) newObject;

    // Resolves this type's table from the Realm; the builder writes into it.
    Table table = realm.getTable(HeroContentNodeRealmEntity.class);
    // The builder collects values under the given import flags and writes them in one step when
    // the row is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.textTitleColKey, realmObjectSource.realmGet$textTitle());
    // The dictionary goes in with the first phase because it holds plain strings and references no
    // other object.
    builder.addStringValueDictionary(columnInfo.clickTrackingJsonColKey, realmObjectSource.realmGet$clickTrackingJson());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // Wraps the new row in a proxy whose setters are then used to fill in the links.
    io.realm.com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    VideoRealmEntity videoObj = realmObjectSource.realmGet$video();
    // Each link takes one of three routes: null clears it, a source already in the cache reuses
    // its copy, and anything else is copied or merged recursively.
    if (videoObj == null) {
      realmObjectCopy.realmSet$video(null);
    } else {
      VideoRealmEntity cachevideo = (VideoRealmEntity) cache.get(videoObj);
      if (cachevideo != null) {
        realmObjectCopy.realmSet$video(cachevideo);
      } else {
        realmObjectCopy.realmSet$video(com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.VideoRealmEntityColumnInfo) realm.getSchema().getColumnInfo(VideoRealmEntity.class), videoObj, update, cache, flags));
      }
    }

    // Channel takes the same three routes; the target type's column info is fetched from the Realm
    // schema for the recursive call.
    EpgChannelRealmEntity channelObj = realmObjectSource.realmGet$channel();
    if (channelObj == null) {
      realmObjectCopy.realmSet$channel(null);
    } else {
      EpgChannelRealmEntity cachechannel = (EpgChannelRealmEntity) cache.get(channelObj);
      if (cachechannel != null) {
        realmObjectCopy.realmSet$channel(cachechannel);
      } else {
        realmObjectCopy.realmSet$channel(com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.EpgChannelRealmEntityColumnInfo) realm.getSchema().getColumnInfo(EpgChannelRealmEntity.class), channelObj, update, cache, flags));
      }
    }

    // Sports event link, resolved like the others.
    SportsEventRealmEntity sportsEventObj = realmObjectSource.realmGet$sportsEvent();
    if (sportsEventObj == null) {
      realmObjectCopy.realmSet$sportsEvent(null);
    } else {
      SportsEventRealmEntity cachesportsEvent = (SportsEventRealmEntity) cache.get(sportsEventObj);
      if (cachesportsEvent != null) {
        realmObjectCopy.realmSet$sportsEvent(cachesportsEvent);
      } else {
        realmObjectCopy.realmSet$sportsEvent(com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.SportsEventRealmEntityColumnInfo) realm.getSchema().getColumnInfo(SportsEventRealmEntity.class), sportsEventObj, update, cache, flags));
      }
    }

    // Promotion link; the recursive copyOrUpdate receives the same update flag, cache and flags.
    HeroPromotionRealmEntity promotionObj = realmObjectSource.realmGet$promotion();
    if (promotionObj == null) {
      realmObjectCopy.realmSet$promotion(null);
    } else {
      HeroPromotionRealmEntity cachepromotion = (HeroPromotionRealmEntity) cache.get(promotionObj);
      if (cachepromotion != null) {
        realmObjectCopy.realmSet$promotion(cachepromotion);
      } else {
        realmObjectCopy.realmSet$promotion(com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.HeroPromotionRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroPromotionRealmEntity.class), promotionObj, update, cache, flags));
      }
    }

    // The image columns share the cache, so a source image used for both portraitFillImage and
    // landscapeFillImage is copied once: the first column calls copyOrUpdate and the result is
    // cached, and the second column finds it in the cache.
    ImageRealmEntity portraitFillImageObj = realmObjectSource.realmGet$portraitFillImage();
    if (portraitFillImageObj == null) {
      realmObjectCopy.realmSet$portraitFillImage(null);
    } else {
      ImageRealmEntity cacheportraitFillImage = (ImageRealmEntity) cache.get(portraitFillImageObj);
      if (cacheportraitFillImage != null) {
        realmObjectCopy.realmSet$portraitFillImage(cacheportraitFillImage);
      } else {
        realmObjectCopy.realmSet$portraitFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), portraitFillImageObj, update, cache, flags));
      }
    }

    // Reuses a cached image copy when the same source image appeared in an earlier column.
    ImageRealmEntity landscapeFillImageObj = realmObjectSource.realmGet$landscapeFillImage();
    if (landscapeFillImageObj == null) {
      realmObjectCopy.realmSet$landscapeFillImage(null);
    } else {
      ImageRealmEntity cachelandscapeFillImage = (ImageRealmEntity) cache.get(landscapeFillImageObj);
      if (cachelandscapeFillImage != null) {
        realmObjectCopy.realmSet$landscapeFillImage(cachelandscapeFillImage);
      } else {
        realmObjectCopy.realmSet$landscapeFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), landscapeFillImageObj, update, cache, flags));
      }
    }

    // Mobile fill image, resolved the same way.
    ImageRealmEntity mobileFillImageObj = realmObjectSource.realmGet$mobileFillImage();
    if (mobileFillImageObj == null) {
      realmObjectCopy.realmSet$mobileFillImage(null);
    } else {
      ImageRealmEntity cachemobileFillImage = (ImageRealmEntity) cache.get(mobileFillImageObj);
      if (cachemobileFillImage != null) {
        realmObjectCopy.realmSet$mobileFillImage(cachemobileFillImage);
      } else {
        realmObjectCopy.realmSet$mobileFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), mobileFillImageObj, update, cache, flags));
      }
    }

    // CTV fill image, resolved the same way.
    ImageRealmEntity ctvFillImageObj = realmObjectSource.realmGet$ctvFillImage();
    if (ctvFillImageObj == null) {
      realmObjectCopy.realmSet$ctvFillImage(null);
    } else {
      ImageRealmEntity cachectvFillImage = (ImageRealmEntity) cache.get(ctvFillImageObj);
      if (cachectvFillImage != null) {
        realmObjectCopy.realmSet$ctvFillImage(cachectvFillImage);
      } else {
        realmObjectCopy.realmSet$ctvFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), ctvFillImageObj, update, cache, flags));
      }
    }

    // Logo image, the last of the image columns.
    ImageRealmEntity logoImageObj = realmObjectSource.realmGet$logoImage();
    if (logoImageObj == null) {
      realmObjectCopy.realmSet$logoImage(null);
    } else {
      ImageRealmEntity cachelogoImage = (ImageRealmEntity) cache.get(logoImageObj);
      if (cachelogoImage != null) {
        realmObjectCopy.realmSet$logoImage(cachelogoImage);
      } else {
        realmObjectCopy.realmSet$logoImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), logoImageObj, update, cache, flags));
      }
    }

    // Sponsor metadata link, resolved with the same three routes.
    SponsorMetadataRealmEntity sponsorMetadataObj = realmObjectSource.realmGet$sponsorMetadata();
    if (sponsorMetadataObj == null) {
      realmObjectCopy.realmSet$sponsorMetadata(null);
    } else {
      SponsorMetadataRealmEntity cachesponsorMetadata = (SponsorMetadataRealmEntity) cache.get(sponsorMetadataObj);
      if (cachesponsorMetadata != null) {
        realmObjectCopy.realmSet$sponsorMetadata(cachesponsorMetadata);
      } else {
        realmObjectCopy.realmSet$sponsorMetadata(com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.SponsorMetadataRealmEntityColumnInfo) realm.getSchema().getColumnInfo(SponsorMetadataRealmEntity.class), sponsorMetadataObj, update, cache, flags));
      }
    }

    // heroTarget is embedded and is never shared, so a source already in the cache means another
    // parent has copied it.
    HeroTargetRealmEntity heroTargetObj = realmObjectSource.realmGet$heroTarget();
    if (heroTargetObj == null) {
      realmObjectCopy.realmSet$heroTarget(null);
    } else {
      HeroTargetRealmEntity cacheheroTarget = (HeroTargetRealmEntity) cache.get(heroTargetObj);
      if (cacheheroTarget != null) {
        // Thrown to keep each embedded child owned by a single parent.
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheroTarget.toString()");
      } else {
        // Creates an empty child row owned by the new copy in its heroTarget column and returns
        // the child's key.
        long embeddedObjectKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.heroTargetColKey, RealmFieldType.OBJECT);
        Row embeddedRow = realm.getTable(HeroTargetRealmEntity.class).getUncheckedRow(embeddedObjectKey);
        HeroTargetRealmEntity embeddedRealmObject = com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.newProxyInstance(realm, embeddedRow);
        // Cached before it is filled, so references met while updateEmbeddedObject fills it
        // resolve to this child.
        cache.put(heroTargetObj, (RealmObjectProxy) embeddedRealmObject);
        com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.updateEmbeddedObject(realm, heroTargetObj, embeddedRealmObject, cache, flags);
      }
    }

    // Returns the proxy of the new row with every link set.
    return realmObjectCopy;
  }

  /**
   * Writes object as a new embedded row under the given parent row and column, without creating
   * proxies, and returns the new object key. Linked objects are inserted first when the cache has
   * no key for them. Null links and a null title are skipped, since nothing was written to those
   * columns of the new row.
   */
  public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, HeroContentNodeRealmEntity object, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(HeroContentNodeRealmEntity.class);
    // The raw table pointer is passed to the native setters used below.
    long tableNativePtr = table.getNativePtr();
    HeroContentNodeRealmEntityColumnInfo columnInfo = (HeroContentNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroContentNodeRealmEntity.class);
    // The new row exists only as a child of parentObjectKey in parentColumnKey of
    // parentObjectTable.
    long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
    // Recorded before any link is followed, so recursive inserts that reach this object find its
    // key.
    cache.put(object, objKey);

    VideoRealmEntity videoObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$video();
    if (videoObj != null) {
      // A target already in the cache is linked by its stored key, so an object reached twice is
      // inserted only once.
      Long cachevideo = cache.get(videoObj);
      if (cachevideo == null) {
        cachevideo = com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.insert(realm, videoObj, cache);
      }
      // The trailing false marks the link as an explicit value, not a default.
      Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, objKey, cachevideo, false);
    }

    EpgChannelRealmEntity channelObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$channel();
    if (channelObj != null) {
      Long cachechannel = cache.get(channelObj);
      if (cachechannel == null) {
        cachechannel = com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.insert(realm, channelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cachechannel, false);
    }

    SportsEventRealmEntity sportsEventObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sportsEvent();
    if (sportsEventObj != null) {
      Long cachesportsEvent = cache.get(sportsEventObj);
      if (cachesportsEvent == null) {
        cachesportsEvent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insert(realm, sportsEventObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sportsEventColKey, objKey, cachesportsEvent, false);
    }

    HeroPromotionRealmEntity promotionObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$promotion();
    if (promotionObj != null) {
      Long cachepromotion = cache.get(promotionObj);
      if (cachepromotion == null) {
        cachepromotion = com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.insert(realm, promotionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promotionColKey, objKey, cachepromotion, false);
    }

    // Image columns may resolve to the same cached key, giving several links to one image row.
    ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
    if (portraitFillImageObj != null) {
      Long cacheportraitFillImage = cache.get(portraitFillImageObj);
      if (cacheportraitFillImage == null) {
        cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, portraitFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, objKey, cacheportraitFillImage, false);
    }

    ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
    if (landscapeFillImageObj != null) {
      Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
      if (cachelandscapeFillImage == null) {
        cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, landscapeFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, objKey, cachelandscapeFillImage, false);
    }

    ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
    if (mobileFillImageObj != null) {
      Long cachemobileFillImage = cache.get(mobileFillImageObj);
      if (cachemobileFillImage == null) {
        cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, mobileFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, objKey, cachemobileFillImage, false);
    }

    ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
    if (ctvFillImageObj != null) {
      Long cachectvFillImage = cache.get(ctvFillImageObj);
      if (cachectvFillImage == null) {
        cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, ctvFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, objKey, cachectvFillImage, false);
    }

    ImageRealmEntity logoImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$logoImage();
    if (logoImageObj != null) {
      Long cachelogoImage = cache.get(logoImageObj);
      if (cachelogoImage == null) {
        cachelogoImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, logoImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
    }

    String realmGet$textTitle = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$textTitle();
    if (realmGet$textTitle != null) {
      // Written only when non-null; otherwise nothing is written to the title column of the new
      // row.
      Table.nativeSetString(tableNativePtr, columnInfo.textTitleColKey, objKey, realmGet$textTitle, false);
    }

    RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
    if (clickTrackingJsonUnmanagedDictionary != null) {
      // Wraps the new row's map column so entries can be added directly; the row was just created,
      // so nothing is cleared first.
      OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
      Set<java.util.Map.Entry<String,String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
      for (java.util.Map.Entry<String, String> entry : entries) {
        String entryKey = entry.getKey();
        String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
        clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
      }
    }

    SponsorMetadataRealmEntity sponsorMetadataObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sponsorMetadata();
    if (sponsorMetadataObj != null) {
      Long cachesponsorMetadata = cache.get(sponsorMetadataObj);
      if (cachesponsorMetadata == null) {
        cachesponsorMetadata = com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.insert(realm, sponsorMetadataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sponsorMetadataColKey, objKey, cachesponsorMetadata, false);
    }

    HeroTargetRealmEntity heroTargetObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$heroTarget();
    if (heroTargetObj != null) {
      // The embedded child must not already be in the cache; if it is, another parent has claimed
      // it.
      Long cacheheroTarget = cache.get(heroTargetObj);
      if (cacheheroTarget != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroTarget.toString());
      } else {
        // The child is inserted with this table, column and object key as its parent, so the new
        // row owns it.
        Long embeddedObjKey =  com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.insert(realm, table, columnInfo.heroTargetColKey, objKey, heroTargetObj, cache);
      }
    }

    // Key of the new embedded row, also stored in the cache under object.
    return objKey;
  }

  /**
   * Batch form of insert: writes each object from the iterator as a new embedded row under the
   * same parent row and column. Objects already in the cache are skipped, and objects already live
   * in this Realm only have their existing key recorded.
   */
  public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(HeroContentNodeRealmEntity.class);
    long tableNativePtr = table.getNativePtr();
    HeroContentNodeRealmEntityColumnInfo columnInfo = (HeroContentNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroContentNodeRealmEntity.class);
    HeroContentNodeRealmEntity object = null;
    while (objects.hasNext()) {
      object = (HeroContentNodeRealmEntity) objects.next();
      // Skips an object seen earlier in this batch or its recursion, so a repeated entry adds no
      // second row.
      if(!cache.containsKey(object)) {
        // A live proxy from this Realm already has a row; its key goes into the cache so that
        // later links to it resolve without inserting.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // Each remaining object gets its own embedded row under the same parent column and key.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);

        VideoRealmEntity videoObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$video();
        if (videoObj != null) {
          Long cachevideo = cache.get(videoObj);
          if (cachevideo == null) {
            cachevideo = com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.insert(realm, videoObj, cache);
          }
          // Links are set on this object's own key objKey, not on the parent's key.
          Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, objKey, cachevideo, false);
        }

        EpgChannelRealmEntity channelObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$channel();
        if (channelObj != null) {
          Long cachechannel = cache.get(channelObj);
          if (cachechannel == null) {
            cachechannel = com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.insert(realm, channelObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cachechannel, false);
        }

        SportsEventRealmEntity sportsEventObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sportsEvent();
        if (sportsEventObj != null) {
          Long cachesportsEvent = cache.get(sportsEventObj);
          if (cachesportsEvent == null) {
            cachesportsEvent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insert(realm, sportsEventObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sportsEventColKey, objKey, cachesportsEvent, false);
        }

        HeroPromotionRealmEntity promotionObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$promotion();
        if (promotionObj != null) {
          Long cachepromotion = cache.get(promotionObj);
          if (cachepromotion == null) {
            cachepromotion = com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.insert(realm, promotionObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.promotionColKey, objKey, cachepromotion, false);
        }

        ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
        if (portraitFillImageObj != null) {
          Long cacheportraitFillImage = cache.get(portraitFillImageObj);
          if (cacheportraitFillImage == null) {
            cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, portraitFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, objKey, cacheportraitFillImage, false);
        }

        ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
        if (landscapeFillImageObj != null) {
          Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
          if (cachelandscapeFillImage == null) {
            cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, landscapeFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, objKey, cachelandscapeFillImage, false);
        }

        ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
        if (mobileFillImageObj != null) {
          Long cachemobileFillImage = cache.get(mobileFillImageObj);
          if (cachemobileFillImage == null) {
            cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, mobileFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, objKey, cachemobileFillImage, false);
        }

        ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
        if (ctvFillImageObj != null) {
          Long cachectvFillImage = cache.get(ctvFillImageObj);
          if (cachectvFillImage == null) {
            cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, ctvFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, objKey, cachectvFillImage, false);
        }

        ImageRealmEntity logoImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$logoImage();
        if (logoImageObj != null) {
          Long cachelogoImage = cache.get(logoImageObj);
          if (cachelogoImage == null) {
            cachelogoImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, logoImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
        }

        String realmGet$textTitle = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$textTitle();
        if (realmGet$textTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.textTitleColKey, objKey, realmGet$textTitle, false);
        }

        RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
        if (clickTrackingJsonUnmanagedDictionary != null) {
          // Entries go into the map of the row just created for this object, not into a shared
          // map.
          OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
          Set<java.util.Map.Entry<String,String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
          for (java.util.Map.Entry<String, String> entry : entries) {
            String entryKey = entry.getKey();
            String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
            clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
          }
        }

        SponsorMetadataRealmEntity sponsorMetadataObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sponsorMetadata();
        if (sponsorMetadataObj != null) {
          Long cachesponsorMetadata = cache.get(sponsorMetadataObj);
          if (cachesponsorMetadata == null) {
            cachesponsorMetadata = com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.insert(realm, sponsorMetadataObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sponsorMetadataColKey, objKey, cachesponsorMetadata, false);
        }

        HeroTargetRealmEntity heroTargetObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$heroTarget();
        if (heroTargetObj != null) {
          Long cacheheroTarget = cache.get(heroTargetObj);
          if (cacheheroTarget != null) {
            // Same single-parent rule as the single-object insert.
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroTarget.toString());
          } else {
            Long embeddedObjKey =  com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.insert(realm, table, columnInfo.heroTargetColKey, objKey, heroTargetObj, cache);
          }
        }
      }
    }
  }

  /**
   * Like insert, but every column is written: a link or title that is null in object is explicitly
   * cleared, and linked objects go through their own insertOrUpdate. A live proxy from this Realm
   * returns its existing key without writing anything.
   */
  public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, HeroContentNodeRealmEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // No row is created or changed for an object already managed here.
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(HeroContentNodeRealmEntity.class);
    long tableNativePtr = table.getNativePtr();
    HeroContentNodeRealmEntityColumnInfo columnInfo = (HeroContentNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroContentNodeRealmEntity.class);
    // Even on this path a new child row is created under the parent; the object is not matched to
    // an existing row.
    long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
    cache.put(object, objKey);

    VideoRealmEntity videoObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$video();
    if (videoObj != null) {
      Long cachevideo = cache.get(videoObj);
      if (cachevideo == null) {
        // insertOrUpdate rather than insert, so a target that matches an existing row is updated
        // instead of being added again.
        cachevideo = com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.insertOrUpdate(realm, videoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, objKey, cachevideo, false);
    } else {
      // Clears the link explicitly, so the written row reflects the null in the source.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, objKey);
    }

    EpgChannelRealmEntity channelObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$channel();
    if (channelObj != null) {
      Long cachechannel = cache.get(channelObj);
      if (cachechannel == null) {
        cachechannel = com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.insertOrUpdate(realm, channelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cachechannel, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.channelColKey, objKey);
    }

    SportsEventRealmEntity sportsEventObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sportsEvent();
    if (sportsEventObj != null) {
      Long cachesportsEvent = cache.get(sportsEventObj);
      if (cachesportsEvent == null) {
        cachesportsEvent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insertOrUpdate(realm, sportsEventObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sportsEventColKey, objKey, cachesportsEvent, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsEventColKey, objKey);
    }

    HeroPromotionRealmEntity promotionObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$promotion();
    if (promotionObj != null) {
      Long cachepromotion = cache.get(promotionObj);
      if (cachepromotion == null) {
        cachepromotion = com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.insertOrUpdate(realm, promotionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promotionColKey, objKey, cachepromotion, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.promotionColKey, objKey);
    }

    ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
    if (portraitFillImageObj != null) {
      Long cacheportraitFillImage = cache.get(portraitFillImageObj);
      if (cacheportraitFillImage == null) {
        cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, portraitFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, objKey, cacheportraitFillImage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitFillImageColKey, objKey);
    }

    ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
    if (landscapeFillImageObj != null) {
      Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
      if (cachelandscapeFillImage == null) {
        cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, landscapeFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, objKey, cachelandscapeFillImage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.landscapeFillImageColKey, objKey);
    }

    ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
    if (mobileFillImageObj != null) {
      Long cachemobileFillImage = cache.get(mobileFillImageObj);
      if (cachemobileFillImage == null) {
        cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, mobileFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, objKey, cachemobileFillImage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileFillImageColKey, objKey);
    }

    ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
    if (ctvFillImageObj != null) {
      Long cachectvFillImage = cache.get(ctvFillImageObj);
      if (cachectvFillImage == null) {
        cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, ctvFillImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, objKey, cachectvFillImage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.ctvFillImageColKey, objKey);
    }

    ImageRealmEntity logoImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$logoImage();
    if (logoImageObj != null) {
      Long cachelogoImage = cache.get(logoImageObj);
      if (cachelogoImage == null) {
        cachelogoImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, logoImageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.logoImageColKey, objKey);
    }

    String realmGet$textTitle = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$textTitle();
    if (realmGet$textTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textTitleColKey, objKey, realmGet$textTitle, false);
    } else {
      // A null title is written as null; the trailing false again marks an explicit value.
      Table.nativeSetNull(tableNativePtr, columnInfo.textTitleColKey, objKey, false);
    }

    RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
    if (clickTrackingJsonUnmanagedDictionary != null) {
      // Entries are added to the map of the row just created, so the map holds only the source's
      // keys.
      OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
      Set<java.util.Map.Entry<String,String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
      for (java.util.Map.Entry<String, String> entry : entries) {
        String entryKey = entry.getKey();
        String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
        clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
      }
    }

    SponsorMetadataRealmEntity sponsorMetadataObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sponsorMetadata();
    if (sponsorMetadataObj != null) {
      Long cachesponsorMetadata = cache.get(sponsorMetadataObj);
      if (cachesponsorMetadata == null) {
        cachesponsorMetadata = com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.insertOrUpdate(realm, sponsorMetadataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sponsorMetadataColKey, objKey, cachesponsorMetadata, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorMetadataColKey, objKey);
    }

    HeroTargetRealmEntity heroTargetObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$heroTarget();
    if (heroTargetObj != null) {
      Long cacheheroTarget = cache.get(heroTargetObj);
      if (cacheheroTarget != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroTarget.toString());
      } else {
        Long embeddedObjKey =  com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.heroTargetColKey, objKey, heroTargetObj, cache);
      }
    } else {
      // A null heroTarget clears the child link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.heroTargetColKey, objKey);
    }

    // Key of the row written for object.
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same skipping rules as the batch insert: cached objects
   * are passed over, and live proxies of this Realm only have their key recorded.
   */
  public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(HeroContentNodeRealmEntity.class);
    long tableNativePtr = table.getNativePtr();
    HeroContentNodeRealmEntityColumnInfo columnInfo = (HeroContentNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroContentNodeRealmEntity.class);
    HeroContentNodeRealmEntity object = null;
    while (objects.hasNext()) {
      object = (HeroContentNodeRealmEntity) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // Creates a new embedded row for each remaining object, all under the same parent.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);

        VideoRealmEntity videoObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$video();
        if (videoObj != null) {
          Long cachevideo = cache.get(videoObj);
          if (cachevideo == null) {
            cachevideo = com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.insertOrUpdate(realm, videoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, objKey, cachevideo, false);
        } else {
          // Null links are cleared on the batch path too, so each row matches its source.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, objKey);
        }

        EpgChannelRealmEntity channelObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$channel();
        if (channelObj != null) {
          Long cachechannel = cache.get(channelObj);
          if (cachechannel == null) {
            cachechannel = com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.insertOrUpdate(realm, channelObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objKey, cachechannel, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.channelColKey, objKey);
        }

        SportsEventRealmEntity sportsEventObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sportsEvent();
        if (sportsEventObj != null) {
          Long cachesportsEvent = cache.get(sportsEventObj);
          if (cachesportsEvent == null) {
            cachesportsEvent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insertOrUpdate(realm, sportsEventObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sportsEventColKey, objKey, cachesportsEvent, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsEventColKey, objKey);
        }

        HeroPromotionRealmEntity promotionObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$promotion();
        if (promotionObj != null) {
          Long cachepromotion = cache.get(promotionObj);
          if (cachepromotion == null) {
            cachepromotion = com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.insertOrUpdate(realm, promotionObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.promotionColKey, objKey, cachepromotion, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.promotionColKey, objKey);
        }

        ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
        if (portraitFillImageObj != null) {
          Long cacheportraitFillImage = cache.get(portraitFillImageObj);
          if (cacheportraitFillImage == null) {
            cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, portraitFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, objKey, cacheportraitFillImage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitFillImageColKey, objKey);
        }

        ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
        if (landscapeFillImageObj != null) {
          Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
          if (cachelandscapeFillImage == null) {
            cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, landscapeFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, objKey, cachelandscapeFillImage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.landscapeFillImageColKey, objKey);
        }

        ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
        if (mobileFillImageObj != null) {
          Long cachemobileFillImage = cache.get(mobileFillImageObj);
          if (cachemobileFillImage == null) {
            cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, mobileFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, objKey, cachemobileFillImage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileFillImageColKey, objKey);
        }

        ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
        if (ctvFillImageObj != null) {
          Long cachectvFillImage = cache.get(ctvFillImageObj);
          if (cachectvFillImage == null) {
            cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, ctvFillImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, objKey, cachectvFillImage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.ctvFillImageColKey, objKey);
        }

        ImageRealmEntity logoImageObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$logoImage();
        if (logoImageObj != null) {
          Long cachelogoImage = cache.get(logoImageObj);
          if (cachelogoImage == null) {
            cachelogoImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, logoImageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.logoImageColKey, objKey, cachelogoImage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.logoImageColKey, objKey);
        }

        String realmGet$textTitle = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$textTitle();
        if (realmGet$textTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.textTitleColKey, objKey, realmGet$textTitle, false);
        } else {
          // Null titles are written as null rather than skipped.
          Table.nativeSetNull(tableNativePtr, columnInfo.textTitleColKey, objKey, false);
        }

        RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
        if (clickTrackingJsonUnmanagedDictionary != null) {
          OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
          Set<java.util.Map.Entry<String,String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
          for (java.util.Map.Entry<String, String> entry : entries) {
            String entryKey = entry.getKey();
            String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
            clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
          }
        }

        SponsorMetadataRealmEntity sponsorMetadataObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$sponsorMetadata();
        if (sponsorMetadataObj != null) {
          Long cachesponsorMetadata = cache.get(sponsorMetadataObj);
          if (cachesponsorMetadata == null) {
            cachesponsorMetadata = com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.insertOrUpdate(realm, sponsorMetadataObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sponsorMetadataColKey, objKey, cachesponsorMetadata, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorMetadataColKey, objKey);
        }

        HeroTargetRealmEntity heroTargetObj = ((com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) object).realmGet$heroTarget();
        if (heroTargetObj != null) {
          Long cacheheroTarget = cache.get(heroTargetObj);
          if (cacheheroTarget != null) {
            // An embedded child met twice in one batch is refused.
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroTarget.toString());
          } else {
            Long embeddedObjKey =  com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.heroTargetColKey, objKey, heroTargetObj, cache);
          }
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.heroTargetColKey, objKey);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
   * currentDepth 0 and maxDepth 1: this object's links are copied at depth 1, but their own links
   * are requested at depth 2 and come back null, so the copy stops there.
   */
  public static HeroContentNodeRealmEntity createDetachedCopy(
      HeroContentNodeRealmEntity realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null link, null is returned and the caller stores null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records each copy with the shallowest depth at which it was filled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    HeroContentNodeRealmEntity unmanagedObject;
    if (cachedObject == null) {
      // If the cache does not contain the entry, create a new copy and store it in the cache.
      unmanagedObject = new HeroContentNodeRealmEntity();
      // The copy is cached before its fields are filled, so a cycle back to realmObject returns
      // this same copy instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy already exists, check if it could be used or it has to be updated.
      if (currentDepth >= cachedObject.minDepth) {
        return (HeroContentNodeRealmEntity) cachedObject.object;
      }
      // It will be updated, so if we have it in the cache,
      // update the min depth, so we won't try to update again.
      unmanagedObject = (HeroContentNodeRealmEntity) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) unmanagedObject;
    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of video
    unmanagedCopy.realmSet$video(com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$video(), currentDepth + 1, maxDepth, cache));

    // Deep copy of channel
    unmanagedCopy.realmSet$channel(com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$channel(), currentDepth + 1, maxDepth, cache));

    // Deep copy of sportsEvent
    unmanagedCopy.realmSet$sportsEvent(com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$sportsEvent(), currentDepth + 1, maxDepth, cache));

    // Deep copy of promotion
    unmanagedCopy.realmSet$promotion(com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$promotion(), currentDepth + 1, maxDepth, cache));

    // Deep copy of portraitFillImage
    unmanagedCopy.realmSet$portraitFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$portraitFillImage(), currentDepth + 1, maxDepth, cache));

    // Deep copy of landscapeFillImage
    unmanagedCopy.realmSet$landscapeFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$landscapeFillImage(), currentDepth + 1, maxDepth, cache));

    // Deep copy of mobileFillImage
    unmanagedCopy.realmSet$mobileFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$mobileFillImage(), currentDepth + 1, maxDepth, cache));

    // Deep copy of ctvFillImage
    unmanagedCopy.realmSet$ctvFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$ctvFillImage(), currentDepth + 1, maxDepth, cache));

    // Deep copy of logoImage
    unmanagedCopy.realmSet$logoImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$logoImage(), currentDepth + 1, maxDepth, cache));
    // The title is a plain value and is copied directly, whatever the depth.
    unmanagedCopy.realmSet$textTitle(realmSource.realmGet$textTitle());

    // Deep copy of clickTrackingJson
    unmanagedCopy.realmSet$clickTrackingJson(new RealmDictionary<String>());
    // The managed dictionary is read from the source row, and all its entries are copied into the
    // fresh unmanaged dictionary set just above, whatever the depth.
    RealmDictionary<String> managedclickTrackingJsonDictionary = realmSource.realmGet$clickTrackingJson();
    for (java.util.Map.Entry<String, String> entry : managedclickTrackingJsonDictionary.entrySet()) {
      // Each put goes into the copy's own unmanaged dictionary, so later changes to the copy do
      // not reach the database.
      unmanagedCopy.realmGet$clickTrackingJson().put(entry.getKey(), entry.getValue());
    }

    // Deep copy of sponsorMetadata
    unmanagedCopy.realmSet$sponsorMetadata(com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$sponsorMetadata(), currentDepth + 1, maxDepth, cache));

    // Deep copy of heroTarget
    unmanagedCopy.realmSet$heroTarget(com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$heroTarget(), currentDepth + 1, maxDepth, cache));

    // Returns the same instance stored in the cache, filled down to the current depth.
    return unmanagedObject;
  }

  /**
   * Overwrites the managed embedded realmObject with every value of newObject. Values are gathered
   * in a builder and applied in one step at the end, and links are resolved through copyOrUpdate
   * with update forced to true. A non-null heroTarget is created and filled directly under
   * realmObject before that final step.
   */
  static HeroContentNodeRealmEntity update(Realm realm,
      HeroContentNodeRealmEntityColumnInfo columnInfo, HeroContentNodeRealmEntity realmObject,
      HeroContentNodeRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface realmObjectTarget = (com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) realmObject;
    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxyInterface) newObject;
    Table table = realm.getTable(HeroContentNodeRealmEntity.class);
    // The builder is tied to this type's table and to the caller's import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    VideoRealmEntity videoObj = realmObjectSource.realmGet$video();
    if (videoObj == null) {
      // addNull makes the final update clear the video link when the source has none.
      builder.addNull(columnInfo.videoColKey);
    } else {
      VideoRealmEntity cachevideo = (VideoRealmEntity) cache.get(videoObj);
      if (cachevideo != null) {
        builder.addObject(columnInfo.videoColKey, cachevideo);
      } else {
        // update is true here whatever the caller passed, so linked objects are merged into
        // existing rows where they match.
        builder.addObject(columnInfo.videoColKey, com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_VideoRealmEntityRealmProxy.VideoRealmEntityColumnInfo) realm.getSchema().getColumnInfo(VideoRealmEntity.class), videoObj, true, cache, flags));
      }
    }

    EpgChannelRealmEntity channelObj = realmObjectSource.realmGet$channel();
    if (channelObj == null) {
      builder.addNull(columnInfo.channelColKey);
    } else {
      EpgChannelRealmEntity cachechannel = (EpgChannelRealmEntity) cache.get(channelObj);
      if (cachechannel != null) {
        builder.addObject(columnInfo.channelColKey, cachechannel);
      } else {
        builder.addObject(columnInfo.channelColKey, com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_channels_EpgChannelRealmEntityRealmProxy.EpgChannelRealmEntityColumnInfo) realm.getSchema().getColumnInfo(EpgChannelRealmEntity.class), channelObj, true, cache, flags));
      }
    }

    SportsEventRealmEntity sportsEventObj = realmObjectSource.realmGet$sportsEvent();
    if (sportsEventObj == null) {
      builder.addNull(columnInfo.sportsEventColKey);
    } else {
      SportsEventRealmEntity cachesportsEvent = (SportsEventRealmEntity) cache.get(sportsEventObj);
      if (cachesportsEvent != null) {
        builder.addObject(columnInfo.sportsEventColKey, cachesportsEvent);
      } else {
        builder.addObject(columnInfo.sportsEventColKey, com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.SportsEventRealmEntityColumnInfo) realm.getSchema().getColumnInfo(SportsEventRealmEntity.class), sportsEventObj, true, cache, flags));
      }
    }

    HeroPromotionRealmEntity promotionObj = realmObjectSource.realmGet$promotion();
    if (promotionObj == null) {
      builder.addNull(columnInfo.promotionColKey);
    } else {
      HeroPromotionRealmEntity cachepromotion = (HeroPromotionRealmEntity) cache.get(promotionObj);
      if (cachepromotion != null) {
        builder.addObject(columnInfo.promotionColKey, cachepromotion);
      } else {
        builder.addObject(columnInfo.promotionColKey, com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_HeroPromotionRealmEntityRealmProxy.HeroPromotionRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroPromotionRealmEntity.class), promotionObj, true, cache, flags));
      }
    }

    ImageRealmEntity portraitFillImageObj = realmObjectSource.realmGet$portraitFillImage();
    if (portraitFillImageObj == null) {
      builder.addNull(columnInfo.portraitFillImageColKey);
    } else {
      ImageRealmEntity cacheportraitFillImage = (ImageRealmEntity) cache.get(portraitFillImageObj);
      if (cacheportraitFillImage != null) {
        builder.addObject(columnInfo.portraitFillImageColKey, cacheportraitFillImage);
      } else {
        // Image links are resolved one column at a time, and the cache keeps a shared source image
        // from being copied twice.
        builder.addObject(columnInfo.portraitFillImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), portraitFillImageObj, true, cache, flags));
      }
    }

    ImageRealmEntity landscapeFillImageObj = realmObjectSource.realmGet$landscapeFillImage();
    if (landscapeFillImageObj == null) {
      builder.addNull(columnInfo.landscapeFillImageColKey);
    } else {
      ImageRealmEntity cachelandscapeFillImage = (ImageRealmEntity) cache.get(landscapeFillImageObj);
      if (cachelandscapeFillImage != null) {
        builder.addObject(columnInfo.landscapeFillImageColKey, cachelandscapeFillImage);
      } else {
        builder.addObject(columnInfo.landscapeFillImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), landscapeFillImageObj, true, cache, flags));
      }
    }

    ImageRealmEntity mobileFillImageObj = realmObjectSource.realmGet$mobileFillImage();
    if (mobileFillImageObj == null) {
      builder.addNull(columnInfo.mobileFillImageColKey);
    } else {
      ImageRealmEntity cachemobileFillImage = (ImageRealmEntity) cache.get(mobileFillImageObj);
      if (cachemobileFillImage != null) {
        builder.addObject(columnInfo.mobileFillImageColKey, cachemobileFillImage);
      } else {
        builder.addObject(columnInfo.mobileFillImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), mobileFillImageObj, true, cache, flags));
      }
    }

    ImageRealmEntity ctvFillImageObj = realmObjectSource.realmGet$ctvFillImage();
    if (ctvFillImageObj == null) {
      builder.addNull(columnInfo.ctvFillImageColKey);
    } else {
      ImageRealmEntity cachectvFillImage = (ImageRealmEntity) cache.get(ctvFillImageObj);
      if (cachectvFillImage != null) {
        builder.addObject(columnInfo.ctvFillImageColKey, cachectvFillImage);
      } else {
        builder.addObject(columnInfo.ctvFillImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), ctvFillImageObj, true, cache, flags));
      }
    }

    ImageRealmEntity logoImageObj = realmObjectSource.realmGet$logoImage();
    if (logoImageObj == null) {
      builder.addNull(columnInfo.logoImageColKey);
    } else {
      ImageRealmEntity cachelogoImage = (ImageRealmEntity) cache.get(logoImageObj);
      if (cachelogoImage != null) {
        builder.addObject(columnInfo.logoImageColKey, cachelogoImage);
      } else {
        builder.addObject(columnInfo.logoImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), logoImageObj, true, cache, flags));
      }
    }

    // The title is added as given, so a null source title becomes null in the row.
    builder.addString(columnInfo.textTitleColKey, realmObjectSource.realmGet$textTitle());
    // The builder receives the source dictionary whole and applies it together with the other
    // columns.
    builder.addStringValueDictionary(columnInfo.clickTrackingJsonColKey, realmObjectSource.realmGet$clickTrackingJson());

    SponsorMetadataRealmEntity sponsorMetadataObj = realmObjectSource.realmGet$sponsorMetadata();
    if (sponsorMetadataObj == null) {
      builder.addNull(columnInfo.sponsorMetadataColKey);
    } else {
      SponsorMetadataRealmEntity cachesponsorMetadata = (SponsorMetadataRealmEntity) cache.get(sponsorMetadataObj);
      if (cachesponsorMetadata != null) {
        builder.addObject(columnInfo.sponsorMetadataColKey, cachesponsorMetadata);
      } else {
        builder.addObject(columnInfo.sponsorMetadataColKey, com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_SponsorMetadataRealmEntityRealmProxy.SponsorMetadataRealmEntityColumnInfo) realm.getSchema().getColumnInfo(SponsorMetadataRealmEntity.class), sponsorMetadataObj, true, cache, flags));
      }
    }

    HeroTargetRealmEntity heroTargetObj = realmObjectSource.realmGet$heroTarget();
    if (heroTargetObj == null) {
      // A null source child makes the update clear heroTarget.
      builder.addNull(columnInfo.heroTargetColKey);
    } else {
      HeroTargetRealmEntity cacheheroTarget = (HeroTargetRealmEntity) cache.get(heroTargetObj);
      if (cacheheroTarget != null) {
        // Same single-parent rule as in copy.
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheroTarget.toString()");
      } else {
        // The new child is created under the row of realmObject, the object being updated, and not
        // under a new copy.
        long embeddedObjectKey = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.heroTargetColKey, RealmFieldType.OBJECT);
        Row embeddedRow = realm.getTable(HeroTargetRealmEntity.class).getUncheckedRow(embeddedObjectKey);
        HeroTargetRealmEntity embeddedRealmObject = com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.newProxyInstance(realm, embeddedRow);
        // Cached before it is filled, so references met inside resolve to this child.
        cache.put(heroTargetObj, (RealmObjectProxy) embeddedRealmObject);
        com_selrano_descarga_data_local_entities_HeroTargetRealmEntityRealmProxy.updateEmbeddedObject(realm, heroTargetObj, embeddedRealmObject, cache, flags);
      }
    }

    // Applies the collected values to the existing row of realmObject in one write. When
    // heroTarget is non-null it is not in the builder, because its child was already attached
    // above.
    builder.updateExistingEmbeddedObject((RealmObjectProxy)realmObject);
    // Returns the same managed instance that was passed in.
    return realmObject;
  }

  /**
   * Used by parents that own this object. It fetches the column info from the Realm schema and
   * calls update with the managed object as target and the unmanaged object as source; note that
   * the argument order is swapped relative to this method's own parameters.
   */
  public static void updateEmbeddedObject(Realm realm,
      HeroContentNodeRealmEntity unmanagedObject, HeroContentNodeRealmEntity managedObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    HeroContentNodeRealmEntityColumnInfo columnInfo = (HeroContentNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(HeroContentNodeRealmEntity.class);
    update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
  }

  /**
   * Describes the proxy for debugging: a link appears only as its target type name or null, the
   * title as its text, and the dictionary as its entry count. Example: a node with only a video
   * and the title Hi prints HeroContentNodeRealmEntity =
   * proxy[{video:VideoRealmEntity},{channel:null},...,{textTitle:Hi},{clickTrackingJson:RealmDictionary<String>[0]},...].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, because the getters below would throw on a deleted object or a closed Realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HeroContentNodeRealmEntity = proxy[");
    stringBuilder.append("{video:");
    // Only presence is shown; a linked object is never expanded, so cycles cannot make the text
    // run on without end.
    stringBuilder.append(realmGet$video() != null ? "VideoRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{channel:");
    stringBuilder.append(realmGet$channel() != null ? "EpgChannelRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sportsEvent:");
    stringBuilder.append(realmGet$sportsEvent() != null ? "SportsEventRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promotion:");
    stringBuilder.append(realmGet$promotion() != null ? "HeroPromotionRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{portraitFillImage:");
    stringBuilder.append(realmGet$portraitFillImage() != null ? "ImageRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{landscapeFillImage:");
    stringBuilder.append(realmGet$landscapeFillImage() != null ? "ImageRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mobileFillImage:");
    stringBuilder.append(realmGet$mobileFillImage() != null ? "ImageRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctvFillImage:");
    stringBuilder.append(realmGet$ctvFillImage() != null ? "ImageRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{logoImage:");
    stringBuilder.append(realmGet$logoImage() != null ? "ImageRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{textTitle:");
    stringBuilder.append(realmGet$textTitle() != null ? realmGet$textTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clickTrackingJson:");
    // size() is read from the live dictionary over the row.
    stringBuilder.append("RealmDictionary<String>[").append(realmGet$clickTrackingJson().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sponsorMetadata:");
    stringBuilder.append(realmGet$sponsorMetadata() != null ? "SponsorMetadataRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{heroTarget:");
    stringBuilder.append(realmGet$heroTarget() != null ? "HeroTargetRealmEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives Realm internals access to this proxy's Realm and row; it returns null until the object
   * context has been injected.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Derives the hash from what identifies the row: the Realm path, the table name and the object
   * key, combined with the usual 17 and 31 scheme. The Realm version is left out, so the hash
   * stays the same across versions even where equals returns false.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its halves: key 0x100000002 gives 1 ^ 2 = 3,
    // while a small key such as 5 contributes 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are of the same class, come from Realms with the same
   * path, frozen state and version, and point at the same table and object key; field values are
   * not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass rather than instanceof, so only proxies of exactly this class can compare equal.
    if (o == null || getClass() != o.getClass()) return false;
    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy aHeroContentNodeRealmEntity = (com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aHeroContentNodeRealmEntity.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen view and a live view of the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Different snapshot versions of one Realm also make proxies unequal, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aHeroContentNodeRealmEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The same table name and object key identify the same row.
    if (proxyState.getRow$realm().getObjectKey() != aHeroContentNodeRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
