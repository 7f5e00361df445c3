/*
 * Backs ModuleNodeRealmEntity, an embedded Realm type, with a row in the database. Every
 * realmGet$/realmSet$ accessor reads or writes one column of the row held in proxyState, using
 * column keys resolved in ModuleNodeRealmEntityColumnInfo. The static helpers move data in and out
 * of rows: copy and update turn a source object into rows through an OsObjectBuilder, insert and
 * insertOrUpdate write rows with native table calls, and createDetachedCopy builds an unmanaged
 * copy. The helpers share an identity cache map, so each source object becomes at most one row.
 * Embedded children (contents, priceText, header) throw when reached a second time, while linked
 * images may be shared.
 */
package io.realm;

import android.util.JsonReader;

import com.selrano.descarga.data.local.entities.ContentsRealmEntity;
import com.selrano.descarga.data.local.entities.ImageRealmEntity;
import com.selrano.descarga.data.local.entities.ModuleNodeRealmEntity;
import com.selrano.descarga.data.local.entities.payments.TextPartRealmEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Each instance wraps exactly one row. proxyState supplies the Realm and the Row to every accessor
 * and is filled in by realm$injectObjectContext, so no accessor works before that has run. equals
 * and hashCode compare row identity, not field values.
 */
public class com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy extends ModuleNodeRealmEntity
    implements RealmObjectProxy, com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the 17 persisted fields for the schema it was read from. The
     * keys are plain non-final longs so that copy(src, dst) can overwrite them in place on an
     * existing instance.
     */
    static final class ModuleNodeRealmEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque handles returned by addColumnDetails. They are only meaningful
         * for the table and schema they came from, so they must never be reused across Realm
         * files.
         */
        long idColKey;
        long titleColKey;
        long ctaTextColKey;
        long ctaUrlPathColKey;
        long moduleTypeColKey;
        long contentsColKey;
        long treatmentColKey;
        long landscapeFillImageColKey;
        long portraitFillImageColKey;
        long ctvFillImageColKey;
        long mobileFillImageColKey;
        long priceTextColKey;
        long headerColKey;
        long isLiveColKey;
        long scrollingTimeSecondsColKey;
        long trackingMetadataColKey;
        long trackingIdColKey;

        ModuleNodeRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of columns registered below, one for each persisted field. It
            // matches the property count given in createExpectedObjectSchemaInfo.
            super(17);
            // The object schema is looked up by internal class name. Each addColumnDetails call
            // then records the column under its Java field name and its internal name, which are
            // the same strings here, and returns the key that the accessors use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModuleNodeRealmEntity");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.ctaTextColKey = this.addColumnDetails("ctaText", "ctaText", objectSchemaInfo);
            this.ctaUrlPathColKey = this.addColumnDetails("ctaUrlPath", "ctaUrlPath", objectSchemaInfo);
            this.moduleTypeColKey = this.addColumnDetails("moduleType", "moduleType", objectSchemaInfo);
            this.contentsColKey = this.addColumnDetails("contents", "contents", objectSchemaInfo);
            this.treatmentColKey = this.addColumnDetails("treatment", "treatment", objectSchemaInfo);
            this.landscapeFillImageColKey = this.addColumnDetails("landscapeFillImage", "landscapeFillImage", objectSchemaInfo);
            this.portraitFillImageColKey = this.addColumnDetails("portraitFillImage", "portraitFillImage", objectSchemaInfo);
            this.ctvFillImageColKey = this.addColumnDetails("ctvFillImage", "ctvFillImage", objectSchemaInfo);
            this.mobileFillImageColKey = this.addColumnDetails("mobileFillImage", "mobileFillImage", objectSchemaInfo);
            this.priceTextColKey = this.addColumnDetails("priceText", "priceText", objectSchemaInfo);
            this.headerColKey = this.addColumnDetails("header", "header", objectSchemaInfo);
            this.isLiveColKey = this.addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.scrollingTimeSecondsColKey = this.addColumnDetails("scrollingTimeSeconds", "scrollingTimeSeconds", objectSchemaInfo);
            this.trackingMetadataColKey = this.addColumnDetails("trackingMetadata", "trackingMetadata", objectSchemaInfo);
            this.trackingIdColKey = this.addColumnDetails("trackingId", "trackingId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability. The copy(src, this)
         * call then transfers all 17 keys, because the base constructor does not know about the
         * subclass fields.
         */
        ModuleNodeRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // The base class calls this to take a mutable or immutable snapshot. It goes through
            // the copy constructor, so the result carries the same keys as this instance.
            return new ModuleNodeRealmEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that the two infos describe this same entity; any other ColumnInfo
            // subtype throws ClassCastException here. A new persisted field needs its own line
            // below, or the destination keeps its previous value for that column.
            final ModuleNodeRealmEntityColumnInfo src = (ModuleNodeRealmEntityColumnInfo) rawSrc;
            final ModuleNodeRealmEntityColumnInfo dst = (ModuleNodeRealmEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.ctaTextColKey = src.ctaTextColKey;
            dst.ctaUrlPathColKey = src.ctaUrlPathColKey;
            dst.moduleTypeColKey = src.moduleTypeColKey;
            dst.contentsColKey = src.contentsColKey;
            dst.treatmentColKey = src.treatmentColKey;
            dst.landscapeFillImageColKey = src.landscapeFillImageColKey;
            dst.portraitFillImageColKey = src.portraitFillImageColKey;
            dst.ctvFillImageColKey = src.ctvFillImageColKey;
            dst.mobileFillImageColKey = src.mobileFillImageColKey;
            dst.priceTextColKey = src.priceTextColKey;
            dst.headerColKey = src.headerColKey;
            dst.isLiveColKey = src.isLiveColKey;
            dst.scrollingTimeSecondsColKey = src.scrollingTimeSecondsColKey;
            dst.trackingMetadataColKey = src.trackingMetadataColKey;
            dst.trackingIdColKey = src.trackingIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, then handed out by getExpectedObjectSchemaInfo. Every
     * caller therefore shares one schema description instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local object context in realm$injectObjectContext. The accessors read
     * all of their column keys from it.
     */
    private ModuleNodeRealmEntityColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing Row, the construction flag, acceptDefaultValue and
     * excludeFields. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ModuleNodeRealmEntity> proxyState;
    /**
     * These three fields cache the managed wrappers that realmGet$priceText, realmGet$header and
     * realmGet$trackingMetadata build on first access. Later calls return the same wrapper object,
     * which stays bound to this row's column.
     */
    private RealmList<TextPartRealmEntity> priceTextRealmList;
    private RealmList<TextPartRealmEntity> headerRealmList;
    private RealmDictionary<String> trackingMetadataRealmDictionary;

    /**
     * The constructor relies on proxyState having been built already by realm$injectObjectContext,
     * using the context that newProxyInstance puts in place. Marking construction as finished
     * moves every setter from the initialisation path onto the normal write path.
     */
    com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance. A second call returns here, so the row bound during
        // construction is never swapped for another.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. newProxyInstance fills it just before constructing a proxy
        // and clears it right after, so this read must happen inside that window and on the same
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModuleNodeRealmEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModuleNodeRealmEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // newProxyInstance passes false, so it drops them. excludeFields names fields that the
        // link, list and map setters leave untouched during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Each getter first checks that the Realm is still usable, so a read through a closed
        // Realm, or from the wrong thread, fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, setter calls come from the entity's own initialisation. With
        // acceptDefaultValue false they are ignored; otherwise the value goes through the Table
        // with a final true, which marks the write as a default value rather than a normal update.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, a write needs a valid Realm. A null value becomes a column null,
        // which is allowed because every string column is declared not required in
        // createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the title column of the bound row. A null column comes back as null, so callers
        // must handle a missing title.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // The title setter follows the same two-step path as the id setter. An initialiser value
        // written while under construction lands as a default, and a later call writes the column
        // directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ctaText() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads ctaText straight from the row on every call; nothing is cached, so the value
        // reflects the latest committed or in-transaction state.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ctaTextColKey);
    }

    @Override
    public void realmSet$ctaText(String value) {
        // Construction-time writes are skipped entirely for proxies made by newProxyInstance. This
        // keeps an initialiser value from overwriting a ctaText already stored in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ctaTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ctaTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ctaTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ctaTextColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ctaUrlPath() {
        proxyState.getRealm$realm().checkIfValid();
        // ctaUrlPath is stored as an ordinary nullable string column. The getter does no parsing
        // or validation.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ctaUrlPathColKey);
    }

    @Override
    public void realmSet$ctaUrlPath(String value) {
        // Writes outside construction go through Row.setString or Row.setNull. They will fail
        // unless called inside a write transaction on the Realm's thread.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ctaUrlPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ctaUrlPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ctaUrlPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ctaUrlPathColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$moduleType() {
        proxyState.getRealm$realm().checkIfValid();
        // moduleType is read as a raw string; any interpretation of its value happens outside this
        // proxy.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moduleTypeColKey);
    }

    @Override
    public void realmSet$moduleType(String value) {
        // As with the other string setters, a null argument is stored as a null column, not as an
        // empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moduleTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.moduleTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moduleTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.moduleTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ContentsRealmEntity realmGet$contents() {
        proxyState.getRealm$realm().checkIfValid();
        // contents is a link to an embedded child row. An empty link yields null rather than a
        // proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentsColKey)) {
            return null;
        }
        // realm.get wraps the linked row in a new proxy with default values turned off and no
        // excluded fields, so constructing that child proxy writes nothing into the child row.
        return proxyState.getRealm$realm().get(ContentsRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.contentsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$contents(ContentsRealmEntity value) {
        // The Realm is cast to Realm because both branches below need createEmbeddedObject, which
        // this code calls on Realm.
        @SuppressWarnings("cast")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields keeps whatever the row already holds while the
            // object is being constructed.
            if (proxyState.getExcludeFields$realm().contains("contents")) {
                return;
            }
            // An unmanaged value cannot be linked by key. A new embedded child row is created in
            // this object's contents column, and the value's fields are copied into it with a
            // fresh identity cache and no import flags. The managed child then replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                ContentsRealmEntity proxyObject = realm.createEmbeddedObject(ContentsRealmEntity.class, this, "contents");
                com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link, leaving the contents field empty.
                row.nullifyLink(columnInfo.contentsColKey);
                return;
            }
            // checkValidObject makes sure that value is a valid managed object of this Realm
            // before its object key is written into the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.contentsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contentsColKey);
        } else {
            // Outside construction, even a managed value is never linked by key. After validation,
            // a brand-new embedded row is created and the value's fields are copied into it, so
            // this object always owns its own child and the source stays with its own parent.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            ContentsRealmEntity proxyObject = realm.createEmbeddedObject(ContentsRealmEntity.class, this, "contents");
            com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$treatment() {
        proxyState.getRealm$realm().checkIfValid();
        // treatment is a plain nullable string column read on demand.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.treatmentColKey);
    }

    @Override
    public void realmSet$treatment(String value) {
        // Initialiser writes are dropped when acceptDefaultValue is false, the same as for the
        // other scalar fields. A null in the normal path clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treatmentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.treatmentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.treatmentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.treatmentColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ImageRealmEntity realmGet$landscapeFillImage() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike contents, the image fields are links to independently stored ImageRealmEntity
        // objects. An empty link yields null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.landscapeFillImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.landscapeFillImageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$landscapeFillImage(ImageRealmEntity value) {
        @SuppressWarnings("cast")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("landscapeFillImage")) {
                return;
            }
            // During construction, an unmanaged image is stored with copyToRealmOrUpdate, and the
            // managed result is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.landscapeFillImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.landscapeFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.landscapeFillImageColKey);
        } else {
            // Outside construction, only a managed image of this Realm is accepted. The link
            // stores that image's object key, so several modules, or several image fields, can
            // point at the same stored image.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.landscapeFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ImageRealmEntity realmGet$portraitFillImage() {
        proxyState.getRealm$realm().checkIfValid();
        // portraitFillImage uses the same link handling as landscapeFillImage, but reads its own
        // column key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.portraitFillImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.portraitFillImageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$portraitFillImage(ImageRealmEntity value) {
        @SuppressWarnings("cast")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("portraitFillImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // A managed image passed during construction is linked as is; only unmanaged ones
                // are stored first.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.portraitFillImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.portraitFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.portraitFillImageColKey);
        } else {
            // An unmanaged image passed here fails checkValidObject instead of being copied,
            // because copying only happens in the construction branch.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.portraitFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ImageRealmEntity realmGet$ctvFillImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ctvFillImageColKey)) {
            return null;
        }
        // The returned image proxy is created fresh on each call, so two calls may return
        // different Java objects for the same row.
        return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.ctvFillImageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$ctvFillImage(ImageRealmEntity value) {
        @SuppressWarnings("cast")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ctvFillImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // During construction, ctvFillImage is treated exactly like the other three image
                // fields: unmanaged values are stored, then linked by key.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ctvFillImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.ctvFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ctvFillImageColKey);
        } else {
            proxyState.checkValidObject(value);
            // Replaces any existing link with the new image's key; the previously linked image is
            // not deleted.
            proxyState.getRow$realm().setLink(columnInfo.ctvFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ImageRealmEntity realmGet$mobileFillImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mobileFillImageColKey)) {
            return null;
        }
        // mobileFillImage is resolved from its own link column. A null link means that no image is
        // set.
        return proxyState.getRealm$realm().get(ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.mobileFillImageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mobileFillImage(ImageRealmEntity value) {
        @SuppressWarnings("cast")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mobileFillImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The result of copyToRealmOrUpdate replaces value, so the checkValidObject call
                // below sees a managed object.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mobileFillImageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mobileFillImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mobileFillImageColKey);
        } else {
            proxyState.checkValidObject(value);
            // A null argument, handled above, clears this link; the image object itself remains in
            // the Realm.
            proxyState.getRow$realm().setLink(columnInfo.mobileFillImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<TextPartRealmEntity> realmGet$priceText() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (priceTextRealmList != null) {
            return priceTextRealmList;
        } else {
            // getModelList returns the native list bound to this row's priceText column. Wrapping
            // it only once means every later call hands out the same RealmList, which reflects
            // changes made to the row afterwards.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.priceTextColKey);
            priceTextRealmList = new RealmList<TextPartRealmEntity>(TextPartRealmEntity.class, osList, proxyState.getRealm$realm());
            return priceTextRealmList;
        }
    }

    @Override
    public void realmSet$priceText(RealmList<TextPartRealmEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("priceText")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Null entries and already managed
            // entries are kept as they are, and unmanaged ones are stored with copyToRealm. The
            // new list then replaces value for the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TextPartRealmEntity> original = value;
                value = new RealmList<TextPartRealmEntity>();
                for (TextPartRealmEntity object : original) {
                    if (object == null || RealmObject.isManaged(object)) {
                        value.add(object);
                    } else {
                        value.add(realm.copyToRealm(object));
                    }
                }
            }
        }

        // Both the construction path and the normal path arrive here, so an accepted list always
        // needs a valid Realm and is written by the same code.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.priceTextColKey);
        // Worked cases. A stored list of 3 and a new list of 3 have positions 0 to 2 overwritten
        // with setRow. A stored 3 and a new 2 clear the list and append 2 rows. A null value
        // clears the list and leaves it empty.
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are overwritten element by element instead of being cleared first.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                TextPartRealmEntity linkedObject = value.get(i);
                // Every element must be a managed object of this Realm. An unmanaged element fails
                // checkValidObject before its key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This branch runs when the lengths differ or value is null. The old entries are
            // removed first; a null value then returns with the list left empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TextPartRealmEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }

        }
    }

    @Override
    public RealmList<TextPartRealmEntity> realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headerRealmList != null) {
            return headerRealmList;
        } else {
            // Binds and caches the header list the same way priceText is bound. The wrapper lives
            // as long as this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headerColKey);
            headerRealmList = new RealmList<TextPartRealmEntity>(TextPartRealmEntity.class, osList, proxyState.getRealm$realm());
            return headerRealmList;
        }
    }

    @Override
    public void realmSet$header(RealmList<TextPartRealmEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("header")) {
                return;
            }
            // An unmanaged header list gets the same conversion as priceText: unmanaged items are
            // stored with copyToRealm, while managed and null items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TextPartRealmEntity> original = value;
                value = new RealmList<TextPartRealmEntity>();
                for (TextPartRealmEntity object : original) {
                    if (object == null || RealmObject.isManaged(object)) {
                        value.add(object);
                    } else {
                        value.add(realm.copyToRealm(object));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headerColKey);
        int objects = (value != null) ? value.size() : 0;
        // Lists of equal length are overwritten element by element instead of being cleared first.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                TextPartRealmEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With a size mismatch, the header list is emptied and rebuilt from value in its
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TextPartRealmEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }

        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isLive() {
        proxyState.getRealm$realm().checkIfValid();
        // isLive is nullable, so the null check must come before getBoolean, which returns a
        // primitive and cannot express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.isLiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLiveColKey);
    }

    @Override
    public void realmSet$isLive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLiveColKey, row.getObjectKey(), true);
            } else {
                // The Boolean is unboxed only in this branch, after the null case has been handled
                // above.
                row.getTable().setBoolean(columnInfo.isLiveColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLiveColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isLiveColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$scrollingTimeSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scrollingTimeSecondsColKey)) {
            return null;
        }
        // The column is an INTEGER column read with getLong, and the value is narrowed to int.
        // Values written by the setter come from an Integer, so they fit in that range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.scrollingTimeSecondsColKey);
    }

    @Override
    public void realmSet$scrollingTimeSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scrollingTimeSecondsColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long to match the INTEGER column type.
                row.getTable().setLong(columnInfo.scrollingTimeSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scrollingTimeSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scrollingTimeSecondsColKey, value);
        }
    }

    @Override
    public RealmDictionary<String> realmGet$trackingMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (trackingMetadataRealmDictionary != null) {
            return trackingMetadataRealmDictionary;
        } else {
            // getValueMap binds the trackingMetadata column as a string-to-string map. The wrapper
            // is cached in the same way as the list fields.
            OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.trackingMetadataColKey, RealmFieldType.STRING_TO_STRING_MAP);
            trackingMetadataRealmDictionary = new RealmDictionary<String>(proxyState.getRealm$realm(), osMap, java.lang.String.class);
            return trackingMetadataRealmDictionary;
        }
    }

    @Override
    public void realmSet$trackingMetadata(RealmDictionary<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackingMetadata")) {
                return;
            }
        }
        // Unlike the list setters, there is no step that converts unmanaged input: both keys and
        // values are plain strings and are written straight into the native map.
        proxyState.getRealm$realm().checkIfValid();
        OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.trackingMetadataColKey, RealmFieldType.STRING_TO_STRING_MAP);
        // A null value returns here without touching the map, so the stored entries remain as they
        // were.
        if (value == null) {
            return;
        }
        // A non-null value replaces the whole content: the map is cleared, then each entry is put.
        // For example, stored {a=1, b=2} and value {b=3} leave {b=3}.
        osMap.clear();
        Iterator<Map.Entry<String, String>> iterator = value.entrySet().iterator();
        Map.Entry<String, String> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            String entryKey = entry.getKey();
            String entryValue = entry.getValue();
            osMap.put((String) entryKey, (String) entryValue);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$trackingId() {
        proxyState.getRealm$realm().checkIfValid();
        // trackingId is read as a nullable string, just like id.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackingIdColKey);
    }

    @Override
    public void realmSet$trackingId(String value) {
        // The trackingId setter uses the same default-value gating as the other scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trackingIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackingIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trackingIdColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told that the class is embedded (the true), with 17 persisted properties
        // and no computed ones. This description is compared against the stored schema, so it must
        // list the same fields as the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ModuleNodeRealmEntity", true, 17, 0);
        // The three false flags mean: not a primary key, not indexed, and not required. Every
        // scalar column therefore accepts null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ctaText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ctaUrlPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moduleType", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class: contents and the four image fields are single
        // links, while priceText and header are lists of TextPartRealmEntity.
        builder.addPersistedLinkProperty("", "contents", RealmFieldType.OBJECT, "ContentsRealmEntity");
        builder.addPersistedProperty("", "treatment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "landscapeFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty("", "portraitFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty("", "ctvFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty("", "mobileFillImage", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty("", "priceText", RealmFieldType.LIST, "TextPartRealmEntity");
        builder.addPersistedLinkProperty("", "header", RealmFieldType.LIST, "TextPartRealmEntity");
        builder.addPersistedProperty("", "isLive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "scrollingTimeSeconds", RealmFieldType.INTEGER, false, false, false);
        // trackingMetadata is declared as a string-to-string map whose values are not required.
        builder.addPersistedMapProperty("", "trackingMetadata", RealmFieldType.STRING_TO_STRING_MAP, false);
        builder.addPersistedProperty("", "trackingId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance that was built when the class was loaded.
        return expectedObjectSchemaInfo;
    }

    public static ModuleNodeRealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Called with the schema of an open Realm to resolve the column keys for that file.
        return new ModuleNodeRealmEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the internal class name, the same one used for the schema lookups in this file.
        return "ModuleNodeRealmEntity";
    }

    public static ModuleNodeRealmEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent,
                                                                              String parentProperty,
                                                                              JSONObject json,
                                                                              boolean update)
        throws JSONException {
        // Always throws UnsupportedOperationException. Per its message, JSON import is not offered
        // for types that have a RealmDictionary field, and trackingMetadata is one.
        throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
    }

    @SuppressWarnings("cast")
    public static ModuleNodeRealmEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream variant fails the same way, before anything is read from reader.
        throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
    }

    static com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy newProxyInstance(BaseRealm realm,
                                                                                                       Row row) {
        // Puts the given row into the thread-local object context, with default values off and no
        // excluded fields. It then constructs the proxy, which picks up that context, and clears
        // the context again so a later construction cannot reuse this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema, so the new proxy uses keys that match
        // this Realm's file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ModuleNodeRealmEntity.class), false, Collections.<String> emptyList());
        com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy obj = new com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ModuleNodeRealmEntity copyOrUpdate(Realm realm, ModuleNodeRealmEntityColumnInfo columnInfo, ModuleNodeRealmEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed proxy enters this block. Unmanaged or frozen objects, and proxies
        // without a Realm, skip it and are copied instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but
            // another thread still throws IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already stored in this Realm, so it is
            // returned unchanged rather than duplicated.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object that was copied earlier in this same operation returns its existing
        // managed copy instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModuleNodeRealmEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ModuleNodeRealmEntity copy(Realm realm, ModuleNodeRealmEntityColumnInfo columnInfo, ModuleNodeRealmEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache itself as well, so calling it directly still cannot create two
        // rows for one source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModuleNodeRealmEntity) cachedRealmObject;
        } else {
            com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface unmanagedSource = (com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) newObject;
            Table table = realm.getTable(ModuleNodeRealmEntity.class);
            // Scalar fields and the map go into the builder first. The object links cannot be set
            // yet, because they need the new row to exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
            builder.addString(columnInfo.ctaTextColKey, unmanagedSource.realmGet$ctaText());
            builder.addString(columnInfo.ctaUrlPathColKey, unmanagedSource.realmGet$ctaUrlPath());
            builder.addString(columnInfo.moduleTypeColKey, unmanagedSource.realmGet$moduleType());
            builder.addString(columnInfo.treatmentColKey, unmanagedSource.realmGet$treatment());
            // isLive and scrollingTimeSeconds are passed boxed, so null values reach the builder
            // as null.
            builder.addBoolean(columnInfo.isLiveColKey, unmanagedSource.realmGet$isLive());
            builder.addInteger(columnInfo.scrollingTimeSecondsColKey, unmanagedSource.realmGet$scrollingTimeSeconds());
            // The dictionary is handed to the builder whole, and its entries become the new row's
            // map.
            builder.addStringValueDictionary(columnInfo.trackingMetadataColKey, unmanagedSource.realmGet$trackingMetadata());
            builder.addString(columnInfo.trackingIdColKey, unmanagedSource.realmGet$trackingId());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            // The new row is wrapped in a proxy and cached under newObject before any links are
            // followed. A link cycle that leads back to newObject then finds this copy instead of
            // recursing forever.
            com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy managedCopy = newProxyInstance(realm, row);
            cache.put(newObject, managedCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            ContentsRealmEntity contentsObj = unmanagedSource.realmGet$contents();
            if (contentsObj == null) {
                // A null source link is written explicitly, so the new row's contents link stays
                // empty.
                managedCopy.realmSet$contents(null);
            } else {
                // contents is embedded. Finding its source already in the cache means a second
                // parent reaches the same child, which is refused with IllegalArgumentException.
                ContentsRealmEntity cachecontents = (ContentsRealmEntity) cache.get(contentsObj);
                if (cachecontents != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontents.toString()");
                } else {
                    // The child row is created directly inside this row's contents column, wrapped
                    // in a proxy and cached. It is then filled from the source through
                    // updateEmbeddedObject, using the shared cache and flags.
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.contentsColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(ContentsRealmEntity.class).getUncheckedRow(objKey);
                    ContentsRealmEntity linkedObject = com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(contentsObj, (RealmObjectProxy) linkedObject);

                    com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.updateEmbeddedObject(realm, contentsObj, linkedObject, cache, flags);
                }
            }

            ImageRealmEntity landscapeFillImageObj = unmanagedSource.realmGet$landscapeFillImage();
            if (landscapeFillImageObj == null) {
                managedCopy.realmSet$landscapeFillImage(null);
            } else {
                // Images are ordinary linked objects. A source image already met under this cache
                // is linked again rather than copied; otherwise the image proxy's copyOrUpdate
                // stores it, with update passed through, and the result is linked.
                ImageRealmEntity cachelandscapeFillImage = (ImageRealmEntity) cache.get(landscapeFillImageObj);
                if (cachelandscapeFillImage != null) {
                    managedCopy.realmSet$landscapeFillImage(cachelandscapeFillImage);
                } else {
                    managedCopy.realmSet$landscapeFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), landscapeFillImageObj, update, cache, flags));
                }
            }

            ImageRealmEntity portraitFillImageObj = unmanagedSource.realmGet$portraitFillImage();
            if (portraitFillImageObj == null) {
                managedCopy.realmSet$portraitFillImage(null);
            } else {
                ImageRealmEntity cacheportraitFillImage = (ImageRealmEntity) cache.get(portraitFillImageObj);
                if (cacheportraitFillImage != null) {
                    managedCopy.realmSet$portraitFillImage(cacheportraitFillImage);
                } else {
                    // portraitFillImage follows the same cache-then-copyOrUpdate sequence as
                    // landscapeFillImage.
                    managedCopy.realmSet$portraitFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), portraitFillImageObj, update, cache, flags));
                }
            }

            ImageRealmEntity ctvFillImageObj = unmanagedSource.realmGet$ctvFillImage();
            if (ctvFillImageObj == null) {
                managedCopy.realmSet$ctvFillImage(null);
            } else {
                ImageRealmEntity cachectvFillImage = (ImageRealmEntity) cache.get(ctvFillImageObj);
                if (cachectvFillImage != null) {
                    managedCopy.realmSet$ctvFillImage(cachectvFillImage);
                } else {
                    // If the same source image is used for several image fields, the first field
                    // stores it and the later ones can find the managed copy in the cache.
                    managedCopy.realmSet$ctvFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), ctvFillImageObj, update, cache, flags));
                }
            }

            ImageRealmEntity mobileFillImageObj = unmanagedSource.realmGet$mobileFillImage();
            if (mobileFillImageObj == null) {
                managedCopy.realmSet$mobileFillImage(null);
            } else {
                ImageRealmEntity cachemobileFillImage = (ImageRealmEntity) cache.get(mobileFillImageObj);
                if (cachemobileFillImage != null) {
                    managedCopy.realmSet$mobileFillImage(cachemobileFillImage);
                } else {
                    // mobileFillImage is the last single link handled before the two embedded
                    // lists.
                    managedCopy.realmSet$mobileFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), mobileFillImageObj, update, cache, flags));
                }
            }

            RealmList<TextPartRealmEntity> priceTextSource = unmanagedSource.realmGet$priceText();
            if (priceTextSource != null) {
                RealmList<TextPartRealmEntity> priceTextManaged = managedCopy.realmGet$priceText();
                // The new row's priceText list is cleared first. Each source item then becomes a
                // new embedded row appended with createAndAddEmbeddedObject, keeping the source
                // order: source [p0, p1] yields [copy of p0, copy of p1].
                priceTextManaged.clear();
                for (int i = 0; i < priceTextSource.size(); i++) {
                    TextPartRealmEntity priceTextItem = priceTextSource.get(i);
                    TextPartRealmEntity cachepriceText = (TextPartRealmEntity) cache.get(priceTextItem);
                    if (cachepriceText != null) {
                        // A repeated item throws IllegalArgumentException here, because it is
                        // already in the cache. That covers the same instance appearing twice in
                        // priceText, and, later on, an instance shared with header.
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepriceText.toString()");
                    } else {
                        OsList osList = priceTextManaged.getOsList();
                        long objKey = osList.createAndAddEmbeddedObject();
                        Row linkedObjectRow = realm.getTable(TextPartRealmEntity.class).getUncheckedRow(objKey);
                        TextPartRealmEntity linkedObject = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                        cache.put(priceTextItem, (RealmObjectProxy) linkedObject);

                        // The item's own fields are copied with a fresh cache and no import flags,
                        // so anything nested in the text part is not matched against this copy's
                        // cache.
                        com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.updateEmbeddedObject(realm, priceTextItem, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                    }
                }
            }

            RealmList<TextPartRealmEntity> headerSource = unmanagedSource.realmGet$header();
            if (headerSource != null) {
                RealmList<TextPartRealmEntity> headerManaged = managedCopy.realmGet$header();
                // header is handled like priceText but in its own list column. Because the cache
                // is shared, an item already copied into priceText makes this loop throw.
                headerManaged.clear();
                for (int i = 0; i < headerSource.size(); i++) {
                    TextPartRealmEntity headerItem = headerSource.get(i);
                    TextPartRealmEntity cacheheader = (TextPartRealmEntity) cache.get(headerItem);
                    if (cacheheader != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheader.toString()");
                    } else {
                        OsList osList = headerManaged.getOsList();
                        long objKey = osList.createAndAddEmbeddedObject();
                        Row linkedObjectRow = realm.getTable(TextPartRealmEntity.class).getUncheckedRow(objKey);
                        TextPartRealmEntity linkedObject = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                        cache.put(headerItem, (RealmObjectProxy) linkedObject);

                        com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.updateEmbeddedObject(realm, headerItem, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                    }
                }
            }

            // The returned proxy is the same one already put in the cache, so callers that meet
            // newObject again get this instance back.
            return managedCopy;
        }
    }

    /**
     * Writes object as a new embedded row under the parent row's parentColKey column, using native
     * table calls and creating no proxies. The key of the new row is returned.
     */
    public static long insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey, ModuleNodeRealmEntity object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModuleNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModuleNodeRealmEntityColumnInfo columnInfo = (ModuleNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ModuleNodeRealmEntity.class);
        // The embedded row is created and recorded in the cache first, so the children below can
        // attach themselves to it through rowKey.
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        cache.put(object, Long.valueOf(rowKey));
        String realmGet$id = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$id();
        // Null scalar fields are skipped, leaving the fresh row's initial value in place;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        }
        String realmGet$title = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$ctaText = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaText();
        if (realmGet$ctaText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaTextColKey, rowKey, realmGet$ctaText, false);
        }
        String realmGet$ctaUrlPath = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaUrlPath();
        if (realmGet$ctaUrlPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaUrlPathColKey, rowKey, realmGet$ctaUrlPath, false);
        }
        String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$moduleType();
        if (realmGet$moduleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, rowKey, realmGet$moduleType, false);
        }

        ContentsRealmEntity contentsObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$contents();
        if (contentsObj != null) {
            // The contents child is inserted by the contents proxy with this table, column and row
            // as its parent. A cached child already has a parent, so insertion stops with
            // IllegalArgumentException.
            Long cachecontents = cache.get(contentsObj);
            if (cachecontents == null) {
                cachecontents = com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.insert(realm, table, columnInfo.contentsColKey, rowKey, contentsObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontents.toString());
            }
        }
        String realmGet$treatment = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$treatment();
        if (realmGet$treatment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowKey, realmGet$treatment, false);
        }

        ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
        if (landscapeFillImageObj != null) {
            // An image already recorded in the cache is linked by its cached key. Otherwise the
            // image proxy inserts it and returns the key to link.
            Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
            if (cachelandscapeFillImage == null) {
                cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, landscapeFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, rowKey, cachelandscapeFillImage, false);
        }

        ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
        if (portraitFillImageObj != null) {
            Long cacheportraitFillImage = cache.get(portraitFillImageObj);
            if (cacheportraitFillImage == null) {
                cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, portraitFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, rowKey, cacheportraitFillImage, false);
        }

        ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
        if (ctvFillImageObj != null) {
            Long cachectvFillImage = cache.get(ctvFillImageObj);
            if (cachectvFillImage == null) {
                cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, ctvFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, rowKey, cachectvFillImage, false);
        }

        ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
        if (mobileFillImageObj != null) {
            Long cachemobileFillImage = cache.get(mobileFillImageObj);
            if (cachemobileFillImage == null) {
                cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, mobileFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, rowKey, cachemobileFillImage, false);
        }

        // Each item in the list is inserted by the text-part proxy as a new embedded row in this
        // row's priceText column, so the stored order follows the iteration order. A cached item
        // throws.
        RealmList<TextPartRealmEntity> priceTextList = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$priceText();
        if (priceTextList != null) {
            OsList priceTextOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.priceTextColKey);
            for (TextPartRealmEntity priceTextItem : priceTextList) {
                Long cacheItemIndexpriceText = cache.get(priceTextItem);
                if (cacheItemIndexpriceText == null) {
                    cacheItemIndexpriceText = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insert(realm, table, columnInfo.priceTextColKey, rowKey, priceTextItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpriceText.toString());
                }
            }
        }

        // The header items are inserted the same way into their own column. The shared cache makes
        // an instance that also appears in priceText throw here.
        RealmList<TextPartRealmEntity> headerList = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$header();
        if (headerList != null) {
            OsList headerOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.headerColKey);
            for (TextPartRealmEntity headerItem : headerList) {
                Long cacheItemIndexheader = cache.get(headerItem);
                if (cacheItemIndexheader == null) {
                    cacheItemIndexheader = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insert(realm, table, columnInfo.headerColKey, rowKey, headerItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexheader.toString());
                }
            }
        }

        // The Boolean and Number values are unboxed only after their null checks, and
        // scrollingTimeSeconds is written as a long.
        Boolean realmGet$isLive = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$isLive();
        if (realmGet$isLive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
        }
        Number realmGet$scrollingTimeSeconds = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$scrollingTimeSeconds();
        if (realmGet$scrollingTimeSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scrollingTimeSecondsColKey, rowKey, realmGet$scrollingTimeSeconds.longValue(), false);
        }

        // Map entries are put one at a time into the new row's native map. A null dictionary
        // leaves the map as the row was created.
        RealmDictionary<String> trackingMetadataUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingMetadata();
        if (trackingMetadataUnmanagedDictionary != null) {
            OsMap trackingMetadataOsMap = new OsMap(table.getUncheckedRow(rowKey), columnInfo.trackingMetadataColKey);
            Set<Map.Entry<String, String>> entries = trackingMetadataUnmanagedDictionary.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String entryKey = entry.getKey();
                String trackingMetadataUnmanagedEntryValue = entry.getValue();
                trackingMetadataOsMap.put(entryKey, trackingMetadataUnmanagedEntryValue);
            }
        }

        String realmGet$trackingId = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingId();
        if (realmGet$trackingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingIdColKey, rowKey, realmGet$trackingId, false);
        }
        // The returned key is the key of the embedded row, which is also stored in the cache under
        // object.
        return rowKey;
    }

    /**
     * Bulk form of insert. Each object from the iterator gets its own embedded row under the same
     * parent row and column, and one cache spans the whole batch.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentRowKey,  Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModuleNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModuleNodeRealmEntityColumnInfo columnInfo = (ModuleNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ModuleNodeRealmEntity.class);
        ModuleNodeRealmEntity object = null;
        while (objects.hasNext()) {
            object = (ModuleNodeRealmEntity) objects.next();
            // Objects already in the cache were handled earlier in this batch, or by the caller,
            // and are skipped, so a repeated instance is inserted only once.
            if(!cache.containsKey(object)) {
                // An object that this same Realm file already manages is not copied. Its existing
                // key is recorded so that later links in the batch can use it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on, the steps match the single-object insert, including skipping null
                // fields and rejecting embedded children that are already cached.
                long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                cache.put(object, rowKey);
                String realmGet$id = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
                }
                String realmGet$title = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                }
                String realmGet$ctaText = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaText();
                if (realmGet$ctaText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaTextColKey, rowKey, realmGet$ctaText, false);
                }
                String realmGet$ctaUrlPath = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaUrlPath();
                if (realmGet$ctaUrlPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaUrlPathColKey, rowKey, realmGet$ctaUrlPath, false);
                }
                String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$moduleType();
                if (realmGet$moduleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, rowKey, realmGet$moduleType, false);
                }

                ContentsRealmEntity contentsObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$contents();
                if (contentsObj != null) {
                    Long cachecontents = cache.get(contentsObj);
                    if (cachecontents == null) {
                        // The contents child of each object in the batch is attached to that
                        // object's own new row through rowKey.
                        cachecontents = com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.insert(realm, table, columnInfo.contentsColKey, rowKey, contentsObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontents.toString());
                    }
                }
                String realmGet$treatment = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$treatment();
                if (realmGet$treatment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowKey, realmGet$treatment, false);
                }

                ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
                if (landscapeFillImageObj != null) {
                    Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
                    if (cachelandscapeFillImage == null) {
                        // Because of the cache lookup first, an image recorded by an earlier
                        // object in the batch is linked by its key instead of being inserted
                        // again.
                        cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, landscapeFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, rowKey, cachelandscapeFillImage, false);
                }

                ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
                if (portraitFillImageObj != null) {
                    Long cacheportraitFillImage = cache.get(portraitFillImageObj);
                    if (cacheportraitFillImage == null) {
                        cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, portraitFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, rowKey, cacheportraitFillImage, false);
                }

                ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
                if (ctvFillImageObj != null) {
                    Long cachectvFillImage = cache.get(ctvFillImageObj);
                    if (cachectvFillImage == null) {
                        cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, ctvFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, rowKey, cachectvFillImage, false);
                }

                ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
                if (mobileFillImageObj != null) {
                    Long cachemobileFillImage = cache.get(mobileFillImageObj);
                    if (cachemobileFillImage == null) {
                        cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, mobileFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, rowKey, cachemobileFillImage, false);
                }

                RealmList<TextPartRealmEntity> priceTextList = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$priceText();
                if (priceTextList != null) {
                    OsList priceTextOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.priceTextColKey);
                    for (TextPartRealmEntity priceTextItem : priceTextList) {
                        Long cacheItemIndexpriceText = cache.get(priceTextItem);
                        if (cacheItemIndexpriceText == null) {
                            // A text part reached from two objects in the batch is found in the
                            // cache the second time, and the whole call throws
                            // IllegalArgumentException.
                            cacheItemIndexpriceText = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insert(realm, table, columnInfo.priceTextColKey, rowKey, priceTextItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpriceText.toString());
                        }
                    }
                }

                RealmList<TextPartRealmEntity> headerList = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$header();
                if (headerList != null) {
                    OsList headerOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.headerColKey);
                    for (TextPartRealmEntity headerItem : headerList) {
                        Long cacheItemIndexheader = cache.get(headerItem);
                        if (cacheItemIndexheader == null) {
                            cacheItemIndexheader = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insert(realm, table, columnInfo.headerColKey, rowKey, headerItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexheader.toString());
                        }
                    }
                }

                Boolean realmGet$isLive = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$isLive();
                if (realmGet$isLive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
                }
                Number realmGet$scrollingTimeSeconds = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$scrollingTimeSeconds();
                if (realmGet$scrollingTimeSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scrollingTimeSecondsColKey, rowKey, realmGet$scrollingTimeSeconds.longValue(), false);
                }

                RealmDictionary<String> trackingMetadataUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingMetadata();
                if (trackingMetadataUnmanagedDictionary != null) {
                    // A new native map is bound for each object's row, so entries never mix
                    // between objects in the batch.
                    OsMap trackingMetadataOsMap = new OsMap(table.getUncheckedRow(rowKey), columnInfo.trackingMetadataColKey);
                    Set<Map.Entry<String, String>> entries = trackingMetadataUnmanagedDictionary.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        String entryKey = entry.getKey();
                        String trackingMetadataUnmanagedEntryValue = entry.getValue();
                        trackingMetadataOsMap.put(entryKey, trackingMetadataUnmanagedEntryValue);
                    }
                }
                String realmGet$trackingId = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingId();
                if (realmGet$trackingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingIdColKey, rowKey, realmGet$trackingId, false);
                }
            }
        }
    }

    /**
     * Like insert, with two differences. An object that this same Realm file already manages
     * returns its existing key and nothing is written. Null fields are written as explicit nulls
     * and empty links.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, ModuleNodeRealmEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ModuleNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModuleNodeRealmEntityColumnInfo columnInfo = (ModuleNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ModuleNodeRealmEntity.class);
        // Unmanaged input still gets a fresh embedded row under the parent; the update behaviour
        // applies to the linked images, which go through the image proxy's insertOrUpdate.
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
        cache.put(object, rowKey);
        String realmGet$id = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        } else {
            // Writing an explicit null keeps the column in step with a source field that is null,
            // instead of relying on the row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
        }
        String realmGet$title = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$ctaText = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaText();
        if (realmGet$ctaText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaTextColKey, rowKey, realmGet$ctaText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaTextColKey, rowKey, false);
        }
        String realmGet$ctaUrlPath = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaUrlPath();
        if (realmGet$ctaUrlPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaUrlPathColKey, rowKey, realmGet$ctaUrlPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaUrlPathColKey, rowKey, false);
        }
        String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$moduleType();
        if (realmGet$moduleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, rowKey, realmGet$moduleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleTypeColKey, rowKey, false);
        }

        ContentsRealmEntity contentsObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$contents();
        if (contentsObj != null) {
            Long cachecontents = cache.get(contentsObj);
            if (cachecontents == null) {
                // The contents child is written with the contents proxy's insertOrUpdate, and the
                // same single-parent rule is applied through the cache.
                cachecontents = com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.contentsColKey, rowKey, contentsObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontents.toString());
            }
        } else {
            // A missing contents child clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentsColKey, rowKey);
        }
        String realmGet$treatment = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$treatment();
        if (realmGet$treatment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowKey, realmGet$treatment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treatmentColKey, rowKey, false);
        }

        ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
        if (landscapeFillImageObj != null) {
            Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
            if (cachelandscapeFillImage == null) {
                // An image that has not been seen yet is handed to the image proxy's
                // insertOrUpdate. The key it returns is linked.
                cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, landscapeFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, rowKey, cachelandscapeFillImage, false);
        } else {
            // A null image clears the link rather than leaving the field unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.landscapeFillImageColKey, rowKey);
        }

        ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
        if (portraitFillImageObj != null) {
            Long cacheportraitFillImage = cache.get(portraitFillImageObj);
            if (cacheportraitFillImage == null) {
                cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, portraitFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, rowKey, cacheportraitFillImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitFillImageColKey, rowKey);
        }

        ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
        if (ctvFillImageObj != null) {
            Long cachectvFillImage = cache.get(ctvFillImageObj);
            if (cachectvFillImage == null) {
                cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, ctvFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, rowKey, cachectvFillImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ctvFillImageColKey, rowKey);
        }

        ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
        if (mobileFillImageObj != null) {
            Long cachemobileFillImage = cache.get(mobileFillImageObj);
            if (cachemobileFillImage == null) {
                cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, mobileFillImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, rowKey, cachemobileFillImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileFillImageColKey, rowKey);
        }

        OsList priceTextOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.priceTextColKey);
        RealmList<TextPartRealmEntity> priceTextList =((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$priceText();
        // The list is emptied before items are inserted, so the column ends with exactly the
        // source items, in order. A null source list leaves it empty.
        priceTextOsList.removeAll();
        if (priceTextList != null) {
            for (TextPartRealmEntity priceTextItem : priceTextList) {
                Long cacheItemIndexpriceText = cache.get(priceTextItem);
                if (cacheItemIndexpriceText == null) {
                    cacheItemIndexpriceText = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.priceTextColKey, rowKey, priceTextItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpriceText.toString());
                }
            }
        }

        OsList headerOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.headerColKey);
        RealmList<TextPartRealmEntity> headerList =((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$header();
        // header is emptied and refilled in the same way; items are appended by the text-part
        // proxy's insertOrUpdate.
        headerOsList.removeAll();
        if (headerList != null) {
            for (TextPartRealmEntity headerItem : headerList) {
                Long cacheItemIndexheader = cache.get(headerItem);
                if (cacheItemIndexheader == null) {
                    cacheItemIndexheader = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.headerColKey, rowKey, headerItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexheader.toString());
                }
            }
        }

        Boolean realmGet$isLive = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$isLive();
        if (realmGet$isLive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
        } else {
            // isLive, scrollingTimeSeconds and trackingId below all write an explicit null when
            // the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.isLiveColKey, rowKey, false);
        }
        Number realmGet$scrollingTimeSeconds = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$scrollingTimeSeconds();
        if (realmGet$scrollingTimeSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scrollingTimeSecondsColKey, rowKey, realmGet$scrollingTimeSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scrollingTimeSecondsColKey, rowKey, false);
        }

        RealmDictionary<String> trackingMetadataUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingMetadata();
        if (trackingMetadataUnmanagedDictionary != null) {
            // Entries are put in the iteration order of the source's entry set. A null dictionary
            // writes nothing.
            OsMap trackingMetadataOsMap = new OsMap(table.getUncheckedRow(rowKey), columnInfo.trackingMetadataColKey);
            Set<Map.Entry<String, String>> entries = trackingMetadataUnmanagedDictionary.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String entryKey = entry.getKey();
                String trackingMetadataUnmanagedEntryValue = entry.getValue();
                trackingMetadataOsMap.put(entryKey, trackingMetadataUnmanagedEntryValue);
            }
        }

        String realmGet$trackingId = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingId();
        if (realmGet$trackingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingIdColKey, rowKey, realmGet$trackingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingIdColKey, rowKey, false);
        }
        // Returns the new embedded row's key, the same value that was cached for object.
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate. One cache spans all the objects, and each unmanaged object gets
     * a new embedded row under the shared parent.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModuleNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModuleNodeRealmEntityColumnInfo columnInfo = (ModuleNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ModuleNodeRealmEntity.class);
        ModuleNodeRealmEntity object = null;
        while (objects.hasNext()) {
            object = (ModuleNodeRealmEntity) objects.next();
            // Objects already cached are skipped, so an instance that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm file only has its key recorded, and the
                // loop moves on without writing.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The remaining steps mirror the single insertOrUpdate, including explicit nulls
                // and cleared lists.
                long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColKey);
                cache.put(object, rowKey);
                String realmGet$id = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
                }
                String realmGet$title = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
                }
                String realmGet$ctaText = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaText();
                if (realmGet$ctaText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaTextColKey, rowKey, realmGet$ctaText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaTextColKey, rowKey, false);
                }
                String realmGet$ctaUrlPath = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctaUrlPath();
                if (realmGet$ctaUrlPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ctaUrlPathColKey, rowKey, realmGet$ctaUrlPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ctaUrlPathColKey, rowKey, false);
                }
                String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$moduleType();
                if (realmGet$moduleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, rowKey, realmGet$moduleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleTypeColKey, rowKey, false);
                }

                ContentsRealmEntity contentsObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$contents();
                if (contentsObj != null) {
                    Long cachecontents = cache.get(contentsObj);
                    if (cachecontents == null) {
                        cachecontents = com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.contentsColKey, rowKey, contentsObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontents.toString());
                    }
                } else {
                    // Clearing the link for a missing contents child keeps this row's field
                    // consistent with the source object.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentsColKey, rowKey);
                }
                String realmGet$treatment = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$treatment();
                if (realmGet$treatment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.treatmentColKey, rowKey, realmGet$treatment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.treatmentColKey, rowKey, false);
                }

                ImageRealmEntity landscapeFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$landscapeFillImage();
                if (landscapeFillImageObj != null) {
                    Long cachelandscapeFillImage = cache.get(landscapeFillImageObj);
                    if (cachelandscapeFillImage == null) {
                        cachelandscapeFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, landscapeFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.landscapeFillImageColKey, rowKey, cachelandscapeFillImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.landscapeFillImageColKey, rowKey);
                }

                ImageRealmEntity portraitFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$portraitFillImage();
                if (portraitFillImageObj != null) {
                    Long cacheportraitFillImage = cache.get(portraitFillImageObj);
                    if (cacheportraitFillImage == null) {
                        cacheportraitFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, portraitFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.portraitFillImageColKey, rowKey, cacheportraitFillImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitFillImageColKey, rowKey);
                }

                ImageRealmEntity ctvFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$ctvFillImage();
                if (ctvFillImageObj != null) {
                    Long cachectvFillImage = cache.get(ctvFillImageObj);
                    if (cachectvFillImage == null) {
                        // An image that several objects in the batch share is found in the cache
                        // after the first one, so it is written once and linked many times.
                        cachectvFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, ctvFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ctvFillImageColKey, rowKey, cachectvFillImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ctvFillImageColKey, rowKey);
                }

                ImageRealmEntity mobileFillImageObj = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$mobileFillImage();
                if (mobileFillImageObj != null) {
                    Long cachemobileFillImage = cache.get(mobileFillImageObj);
                    if (cachemobileFillImage == null) {
                        cachemobileFillImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, mobileFillImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobileFillImageColKey, rowKey, cachemobileFillImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileFillImageColKey, rowKey);
                }

                OsList priceTextOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.priceTextColKey);
                RealmList<TextPartRealmEntity> priceTextList =((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$priceText();
                // The list is emptied before each object's items are added, so the result holds
                // exactly that object's items.
                priceTextOsList.removeAll();
                if (priceTextList != null) {
                    for (TextPartRealmEntity priceTextItem : priceTextList) {
                        Long cacheItemIndexpriceText = cache.get(priceTextItem);
                        if (cacheItemIndexpriceText == null) {
                            cacheItemIndexpriceText = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.priceTextColKey, rowKey, priceTextItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexpriceText.toString());
                        }
                    }
                }

                OsList headerOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.headerColKey);
                RealmList<TextPartRealmEntity> headerList =((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$header();
                headerOsList.removeAll();
                if (headerList != null) {
                    for (TextPartRealmEntity headerItem : headerList) {
                        Long cacheItemIndexheader = cache.get(headerItem);
                        if (cacheItemIndexheader == null) {
                            cacheItemIndexheader = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.headerColKey, rowKey, headerItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexheader.toString());
                        }
                    }
                }

                Boolean realmGet$isLive = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$isLive();
                if (realmGet$isLive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveColKey, rowKey, realmGet$isLive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isLiveColKey, rowKey, false);
                }
                Number realmGet$scrollingTimeSeconds = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$scrollingTimeSeconds();
                if (realmGet$scrollingTimeSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scrollingTimeSecondsColKey, rowKey, realmGet$scrollingTimeSeconds.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scrollingTimeSecondsColKey, rowKey, false);
                }

                RealmDictionary<String> trackingMetadataUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingMetadata();
                if (trackingMetadataUnmanagedDictionary != null) {
                    // Each object gets its own native map, bound to its own row.
                    OsMap trackingMetadataOsMap = new OsMap(table.getUncheckedRow(rowKey), columnInfo.trackingMetadataColKey);
                    Set<Map.Entry<String, String>> entries = trackingMetadataUnmanagedDictionary.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        String entryKey = entry.getKey();
                        String trackingMetadataUnmanagedEntryValue = entry.getValue();
                        trackingMetadataOsMap.put(entryKey, trackingMetadataUnmanagedEntryValue);
                    }
                }
                String realmGet$trackingId = ((com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) object).realmGet$trackingId();
                if (realmGet$trackingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingIdColKey, rowKey, realmGet$trackingId, false);
                } else {
                    // trackingId is the last field written for each object before the loop moves
                    // on.
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackingIdColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists down to maxDepth.
     * The cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied.
     */
    public static ModuleNodeRealmEntity createDetachedCopy(ModuleNodeRealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, the parent copy gets null for that field. For
        // example, with maxDepth 0 the top object is copied, but its contents and images come back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModuleNodeRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModuleNodeRealmEntity();
            // A new copy is cached before its fields are filled, so a link cycle that leads back
            // to realmObject returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was met at the same depth or deeper than before: for example,
                // minDepth 1 and currentDepth 3 returns the earlier copy unchanged.
                return (ModuleNodeRealmEntity) cachedObject.object;
            }
            // Reached only when currentDepth is below minDepth. For example, an object first
            // copied at depth 2 and now met at depth 1 is refilled into the same instance and
            // minDepth drops to 1, so fields cut off at depth 2 can now be copied.
            unmanagedObject = (ModuleNodeRealmEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) unmanagedObject;
        com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // Deep copy of ctaText
        unmanagedCopy.realmSet$ctaText(realmSource.realmGet$ctaText());
        // Deep copy of ctaUrlPath
        unmanagedCopy.realmSet$ctaUrlPath(realmSource.realmGet$ctaUrlPath());
        // Deep copy of moduleType
        unmanagedCopy.realmSet$moduleType(realmSource.realmGet$moduleType());

        // Deep copy of contents
        unmanagedCopy.realmSet$contents(com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$contents(), currentDepth + 1, maxDepth, cache));
        // Deep copy of treatment
        unmanagedCopy.realmSet$treatment(realmSource.realmGet$treatment());

        // Deep copy of landscapeFillImage
        unmanagedCopy.realmSet$landscapeFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$landscapeFillImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of portraitFillImage
        unmanagedCopy.realmSet$portraitFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$portraitFillImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ctvFillImage
        unmanagedCopy.realmSet$ctvFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$ctvFillImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mobileFillImage
        unmanagedCopy.realmSet$mobileFillImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$mobileFillImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of priceText
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are not followed and stay null in the copy, while the scalar
            // fields and the map are still copied.
            unmanagedCopy.realmSet$priceText(null);
        } else {
            // The unmanaged list is attached to the copy before it is filled. Each item is
            // detached at currentDepth + 1, which is at most maxDepth here.
            RealmList<TextPartRealmEntity> managedpriceTextList = realmSource.realmGet$priceText();
            RealmList<TextPartRealmEntity> unmanagedpriceTextList = new RealmList<TextPartRealmEntity>();
            unmanagedCopy.realmSet$priceText(unmanagedpriceTextList);
            int nextDepth = currentDepth + 1;
            int size = managedpriceTextList.size();
            for (int i = 0; i < size; i++) {
                TextPartRealmEntity item = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.createDetachedCopy(managedpriceTextList.get(i), nextDepth, maxDepth, cache);
                unmanagedpriceTextList.add(item);
            }
        }

        // Deep copy of header
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$header(null);
        } else {
            // header is detached in the same way, through the same cache, so a text part already
            // copied under priceText can be returned from the cache instead of a new copy.
            RealmList<TextPartRealmEntity> managedheaderList = realmSource.realmGet$header();
            RealmList<TextPartRealmEntity> unmanagedheaderList = new RealmList<TextPartRealmEntity>();
            unmanagedCopy.realmSet$header(unmanagedheaderList);
            int nextDepth = currentDepth + 1;
            int size = managedheaderList.size();
            for (int i = 0; i < size; i++) {
                TextPartRealmEntity item = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.createDetachedCopy(managedheaderList.get(i), nextDepth, maxDepth, cache);
                unmanagedheaderList.add(item);
            }
        }

        // Deep copy of isLive
        unmanagedCopy.realmSet$isLive(realmSource.realmGet$isLive());
        // Deep copy of scrollingTimeSeconds
        unmanagedCopy.realmSet$scrollingTimeSeconds(realmSource.realmGet$scrollingTimeSeconds());
        // Deep copy of trackingMetadata
        unmanagedCopy.realmSet$trackingMetadata(new RealmDictionary<String>());
        // trackingMetadata is copied at every depth, maxDepth included. The copy gets a new
        // dictionary, and each managed entry is put into it.
        RealmDictionary<String> managedtrackingMetadataDictionary = realmSource.realmGet$trackingMetadata();
        for (Map.Entry<String, String> entry : managedtrackingMetadataDictionary.entrySet()) {
            unmanagedCopy.realmGet$trackingMetadata().put(entry.getKey(), entry.getValue());
        }

        // Deep copy of trackingId
        unmanagedCopy.realmSet$trackingId(realmSource.realmGet$trackingId());

        // Returns the same instance that was put in the cache, so repeated links to realmObject
        // share one copy.
        return unmanagedObject;
    }

    /**
     * Writes the field values of {@code newObject} into the managed embedded object {@code realmObject}.
     */
    static ModuleNodeRealmEntity update(Realm realm, ModuleNodeRealmEntityColumnInfo columnInfo, ModuleNodeRealmEntity realmObject, ModuleNodeRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Fields are gathered in an OsObjectBuilder and written to the existing row at the end.
        // The exceptions are contents and the list items: their embedded rows are created on the
        // target right away.
        com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface realmObjectTarget = (com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) realmObject;
        com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ModuleNodeRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.ctaTextColKey, realmObjectSource.realmGet$ctaText());
        builder.addString(columnInfo.ctaUrlPathColKey, realmObjectSource.realmGet$ctaUrlPath());
        builder.addString(columnInfo.moduleTypeColKey, realmObjectSource.realmGet$moduleType());

        // Add "object reference" fields
        ContentsRealmEntity contentsObj = realmObjectSource.realmGet$contents();
        // A null contents is queued as a null link. A cached source child throws, because it would
        // otherwise get a second parent.
        if (contentsObj == null) {
            builder.addNull(columnInfo.contentsColKey);
        } else {
            ContentsRealmEntity cachecontents = (ContentsRealmEntity) cache.get(contentsObj);
            if (cachecontents != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontents.toString()");
            } else {
                // The new child row is created in realmObject's contents column, wrapped, cached
                // and filled from the source with the shared cache and flags.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.contentsColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ContentsRealmEntity.class).getUncheckedRow(objKey);
                ContentsRealmEntity proxyObject  = com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(contentsObj, (RealmObjectProxy) proxyObject);

                com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy.updateEmbeddedObject(realm, contentsObj, proxyObject, cache, flags);
            }
        }

        builder.addString(columnInfo.treatmentColKey, realmObjectSource.realmGet$treatment());

        ImageRealmEntity landscapeFillImageObj = realmObjectSource.realmGet$landscapeFillImage();
        if (landscapeFillImageObj == null) {
            builder.addNull(columnInfo.landscapeFillImageColKey);
        } else {
            ImageRealmEntity cachelandscapeFillImage = (ImageRealmEntity) cache.get(landscapeFillImageObj);
            if (cachelandscapeFillImage != null) {
                // Images are queued as links. A cached copy is reused; otherwise the image proxy's
                // copyOrUpdate is called with update forced to true.
                builder.addObject(columnInfo.landscapeFillImageColKey, cachelandscapeFillImage);
            } else {
                builder.addObject(columnInfo.landscapeFillImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), landscapeFillImageObj, true, cache, flags));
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
                builder.addObject(columnInfo.portraitFillImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ImageRealmEntity.class), portraitFillImageObj, true, cache, flags));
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

        RealmList<TextPartRealmEntity> priceTextSource = realmObjectSource.realmGet$priceText();
        if (priceTextSource != null) {
            RealmList<TextPartRealmEntity> priceTextCopy = new RealmList<TextPartRealmEntity>();
            // A non-null source list replaces the target's content. deleteAll removes the old
            // embedded items, then each source item becomes a new embedded row appended in order.
            // For example, a target of [a, b, c] and a source of [x] end as [copy of x].
            OsList targetList = realmObjectTarget.realmGet$priceText().getOsList();
            targetList.deleteAll();
            for (int i = 0; i < priceTextSource.size(); i++) {
                TextPartRealmEntity priceTextUnmanagedItem = priceTextSource.get(i);
                TextPartRealmEntity cachepriceText = (TextPartRealmEntity) cache.get(priceTextUnmanagedItem);
                if (cachepriceText != null) {
                    // A source item found in the cache already has a parent, so it throws
                    // IllegalArgumentException before any row is created for it.
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepriceText.toString()");
                } else {
                    long objKey = targetList.createAndAddEmbeddedObject();
                    Row row = realm.getTable(TextPartRealmEntity.class).getUncheckedRow(objKey);
                    TextPartRealmEntity proxyObject = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.newProxyInstance(realm, row);
                    cache.put(priceTextUnmanagedItem, (RealmObjectProxy) proxyObject);
                    priceTextCopy.add(proxyObject);

                    com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.updateEmbeddedObject(realm, priceTextUnmanagedItem, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        } else {
            // A null source list queues an empty list for the column.
            builder.addObjectList(columnInfo.priceTextColKey, new RealmList<TextPartRealmEntity>());
        }
        RealmList<TextPartRealmEntity> headerSource = realmObjectSource.realmGet$header();
        if (headerSource != null) {
            RealmList<TextPartRealmEntity> headerCopy = new RealmList<TextPartRealmEntity>();
            // header is cleared and rebuilt on the target in the same way; the shared cache
            // rejects an item that was already placed in priceText.
            OsList targetList = realmObjectTarget.realmGet$header().getOsList();
            targetList.deleteAll();
            for (int i = 0; i < headerSource.size(); i++) {
                TextPartRealmEntity headerUnmanagedItem = headerSource.get(i);
                TextPartRealmEntity cacheheader = (TextPartRealmEntity) cache.get(headerUnmanagedItem);
                if (cacheheader != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheader.toString()");
                } else {
                    long objKey = targetList.createAndAddEmbeddedObject();
                    Row row = realm.getTable(TextPartRealmEntity.class).getUncheckedRow(objKey);
                    TextPartRealmEntity proxyObject = com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.newProxyInstance(realm, row);
                    cache.put(headerUnmanagedItem, (RealmObjectProxy) proxyObject);
                    headerCopy.add(proxyObject);

                    com_selrano_descarga_data_local_entities_payments_TextPartRealmEntityRealmProxy.updateEmbeddedObject(realm, headerUnmanagedItem, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        } else {
            builder.addObjectList(columnInfo.headerColKey, new RealmList<TextPartRealmEntity>());
        }
        // The scalars and the map queued here are written in the same final call as everything
        // queued above.
        builder.addBoolean(columnInfo.isLiveColKey, realmObjectSource.realmGet$isLive());
        builder.addInteger(columnInfo.scrollingTimeSecondsColKey, realmObjectSource.realmGet$scrollingTimeSeconds());

        builder.addStringValueDictionary(columnInfo.trackingMetadataColKey, realmObjectSource.realmGet$trackingMetadata());

        builder.addString(columnInfo.trackingIdColKey, realmObjectSource.realmGet$trackingId());

        // Applies every queued value to realmObject's row and returns that same managed object.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateEmbeddedObject(Realm realm, ModuleNodeRealmEntity unmanagedObject,
                                    ModuleNodeRealmEntity managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Resolves the column info from this Realm's schema, then calls update with the managed
        // object as the target and the unmanaged one as the source.
        ModuleNodeRealmEntityColumnInfo columnInfo = (ModuleNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ModuleNodeRealmEntity.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" without touching its row, since every getter
        // below would otherwise fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModuleNodeRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaText:");
        stringBuilder.append(realmGet$ctaText() != null ? realmGet$ctaText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaUrlPath:");
        stringBuilder.append(realmGet$ctaUrlPath() != null ? realmGet$ctaUrlPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleType:");
        stringBuilder.append(realmGet$moduleType() != null ? realmGet$moduleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents:");
        // Links show only the target type name or null, and lists and the map show their size. A
        // typical fragment is
        // {contents:ContentsRealmEntity},...,{priceText:RealmList<TextPartRealmEntity>[2]}.
        stringBuilder.append(realmGet$contents() != null ? "ContentsRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{treatment:");
        stringBuilder.append(realmGet$treatment() != null ? realmGet$treatment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landscapeFillImage:");
        stringBuilder.append(realmGet$landscapeFillImage() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portraitFillImage:");
        stringBuilder.append(realmGet$portraitFillImage() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctvFillImage:");
        stringBuilder.append(realmGet$ctvFillImage() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileFillImage:");
        stringBuilder.append(realmGet$mobileFillImage() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceText:");
        stringBuilder.append("RealmList<TextPartRealmEntity>[").append(realmGet$priceText().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append("RealmList<TextPartRealmEntity>[").append(realmGet$header().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLive:");
        stringBuilder.append(realmGet$isLive() != null ? realmGet$isLive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scrollingTimeSeconds:");
        stringBuilder.append(realmGet$scrollingTimeSeconds() != null ? realmGet$scrollingTimeSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingMetadata:");
        stringBuilder.append("RealmDictionary<String>[").append(realmGet$trackingMetadata().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingId:");
        stringBuilder.append(realmGet$trackingId() != null ? realmGet$trackingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers access to the Realm and row of a managed object through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same identity that equals compares: the Realm file path, the table
        // name and the object key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by xoring its two halves. For example, key
        // 0x100000002 gives 1 ^ 2 = 3, which is then combined using the 31 multiplier.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged
        // ModuleNodeRealmEntity never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy aModuleNodeRealmEntity = (com_selrano_descarga_data_local_entities_ModuleNodeRealmEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aModuleNodeRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects from a frozen Realm and a live Realm, or from two different versions, are
        // unequal even when they refer to the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModuleNodeRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Lastly, the object keys must match. Field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aModuleNodeRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Gives the internal class name, the same value that getSimpleClassName returns, as a
         * constant.
         */
        public static final String INTERNAL_CLASS_NAME = "ModuleNodeRealmEntity";
    }
}
