/*
 * Maps the ContentSportsEventNodeRealmEntity model onto one row of a Realm table. The row holds a
 * string id, six single-object links (one to SportsEventRealmEntity and five to ImageRealmEntity),
 * a second string column and a string-to-string dictionary. newProxyInstance places the realm, the
 * row and the column keys in the thread-local BaseRealm.objectContext, and
 * realm$injectObjectContext copies them into proxyState and columnInfo. After that, every
 * realmGet$ and realmSet$ accessor reads or writes the row through that shared state. The static
 * copy, insert, insertOrUpdate, update and createDetachedCopy methods move whole object graphs
 * into or out of a Realm. Each of them passes an identity cache through its recursive calls into
 * the linked types' proxies, so a shared or circular reference is handled once per call tree.
 */
package io.realm;

import android.util.JsonReader;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the entity that a managed instance actually is, so each property access on it goes
 * to the database row instead of Java fields. It also implements the model's accessor interface,
 * which the static helpers cast any instance to, managed or not, before reading it through
 * realmGet$ calls.
 */
@SuppressWarnings("all")
public class com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy extends com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity
    implements RealmObjectProxy, com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine persisted properties. The keys are resolved
     * by property name from the live schema once, so the accessors index the row by key and never
     * by name.
     */
    static final class ContentSportsEventNodeRealmEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs handed out by the schema and mean something only for the
         * table they were resolved against; this one addresses the string id column.
         */
        long idColKey;
        /**
         * Key of the link column that points at a SportsEventRealmEntity row; it is read with
         * isNullLink/getLink and written with setLink/nullifyLink.
         */
        long eventColKey;
        /**
         * Key of the first of five link columns into ImageRealmEntity; all five are read and
         * written in exactly the same way and differ only in which key is passed.
         */
        long tournamentLogoColKey;
        long awayTeamImageColKey;
        long localTeamImageColKey;
        /**
         * Card and splash background keys are two more ImageRealmEntity links with no handling of
         * their own.
         */
        long tournamentCardBackgroundColKey;
        long tournamentSplashBackgroundColKey;
        /**
         * Key of a plain string column that is handled just like id, including the explicit-null
         * write in the update paths.
         */
        long compositeImageLinkColKey;
        /**
         * Key of the dictionary column; it is never read as a scalar but opened as a
         * STRING_TO_STRING_MAP through OsMap.
         */
        long clickTrackingJsonColKey;

        /**
         * The 9 passed to super must equal the number of addColumnDetails calls below. Adding or
         * removing a property therefore means changing that count, this list, the key fields and
         * copy(ColumnInfo, ColumnInfo) together.
         */
        ContentSportsEventNodeRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // Looks up the object schema by its internal class name, which must match
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentSportsEventNodeRealmEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventColKey = addColumnDetails("event", "event", objectSchemaInfo);
            this.tournamentLogoColKey = addColumnDetails("tournamentLogo", "tournamentLogo", objectSchemaInfo);
            this.awayTeamImageColKey = addColumnDetails("awayTeamImage", "awayTeamImage", objectSchemaInfo);
            this.localTeamImageColKey = addColumnDetails("localTeamImage", "localTeamImage", objectSchemaInfo);
            this.tournamentCardBackgroundColKey = addColumnDetails("tournamentCardBackground", "tournamentCardBackground", objectSchemaInfo);
            this.tournamentSplashBackgroundColKey = addColumnDetails("tournamentSplashBackground", "tournamentSplashBackground", objectSchemaInfo);
            this.compositeImageLinkColKey = addColumnDetails("compositeImageLink", "compositeImageLink", objectSchemaInfo);
            this.clickTrackingJsonColKey = addColumnDetails("clickTrackingJson", "clickTrackingJson", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass takes its own state from src, and
         * copy(src, this) then transfers the nine keys.
         */
        ContentSportsEventNodeRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys and the requested mutability; it is the only
         * caller of the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContentSportsEventNodeRealmEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so a ColumnInfo of another model throws
         * ClassCastException. A key field left out of this list stays at its default value of zero
         * in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentSportsEventNodeRealmEntityColumnInfo src = (ContentSportsEventNodeRealmEntityColumnInfo) rawSrc;
            final ContentSportsEventNodeRealmEntityColumnInfo dst = (ContentSportsEventNodeRealmEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eventColKey = src.eventColKey;
            dst.tournamentLogoColKey = src.tournamentLogoColKey;
            dst.awayTeamImageColKey = src.awayTeamImageColKey;
            dst.localTeamImageColKey = src.localTeamImageColKey;
            dst.tournamentCardBackgroundColKey = src.tournamentCardBackgroundColKey;
            dst.tournamentSplashBackgroundColKey = src.tournamentSplashBackgroundColKey;
            dst.compositeImageLinkColKey = src.compositeImageLinkColKey;
            dst.clickTrackingJsonColKey = src.clickTrackingJsonColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to every property it adds in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of this object's table; assigned in realm$injectObjectContext from the
     * thread-local context and then read by every accessor.
     */
    private ContentSportsEventNodeRealmEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the owning realm, the row,
     * and the acceptDefaultValue and excludeFields flags that the setters consult while
     * construction is unfinished.
     */
    private ProxyState<com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity> proxyState;
    /**
     * Lazily created wrapper over the dictionary column, cached so that repeated calls to
     * realmGet$clickTrackingJson return the same object.
     */
    private RealmDictionary<String> clickTrackingJsonRealmDictionary;

    /**
     * The field has no initializer, so this line relies on realm$injectObjectContext having
     * already filled proxyState from the context that newProxyInstance sets up before calling new.
     * After this call, isUnderConstruction turns false and the setters switch to their
     * direct-write path.
     */
    com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context that newProxyInstance
     * prepares. The ColumnInfo cast assumes that the context was set for this model's class.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guard that makes a second call a no-op, so state captured once is never replaced by
        // whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the data read here must have been placed on the same
        // thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentSportsEventNodeRealmEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flags used only while construction is unfinished; newProxyInstance passes
        // false and an empty list for them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm and only then reads the row, so reading
     * from a realm that can no longer be used here throws instead of returning stale data; a null
     * cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes id along two paths. While the proxy is still under construction, the write goes
     * through the table with the default flag set to true, and it is skipped entirely unless the
     * context accepted default values. After construction, the realm is validated and the row is
     * written directly.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so a set issued while an existing
            // row is being wrapped is dropped instead of overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the cell with setNull instead of writing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked first, so a write to an object of a realm that
        // can no longer be used fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the realm for a
     * SportsEventRealmEntity bound to the linked row's key, with default values off and no
     * excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.SportsEventRealmEntity realmGet$event() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.SportsEventRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.eventColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same two paths as realmSet$id, plus two extra rules during
     * construction. Fields named in the exclude set are left alone, and an unmanaged value is
     * first copied into this realm with copyToRealmOrUpdate so that there is a row to point at.
     */
    @Override
    public void realmSet$event(com.selrano.descarga.data.local.entities.SportsEventRealmEntity value) {
        // The cast to Realm runs before the construction check and is needed for
        // copyToRealmOrUpdate; it runs on both paths, so the owning realm must be a Realm instance
        // even when no copy is made.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The field name is matched as a literal string, so renaming the property without
            // changing this string would stop it from being excluded.
            if (proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            // Managed values are used as they are. Only detached ones are copied in, and that copy
            // may insert or update SportsEventRealmEntity rows as a side effect of setting a link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eventColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores only the target row's object key, taken through the value's own
                // proxyState; the trailing true marks the write as a default value, as on the
                // string construction path.
                row.getTable().setLink(columnInfo.eventColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copy is attempted, so the value must already be managed;
        // checkValidObject runs before the RealmObjectProxy cast reads its row key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null removes the link; the target row itself is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.eventColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.eventColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$event, but it resolves the tournamentLogo column to an ImageRealmEntity.
     */
    @Override
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.ImageRealmEntity realmGet$tournamentLogo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tournamentLogoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.tournamentLogoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as realmSet$event, applied to ImageRealmEntity and the tournamentLogo column.
     * During construction the excluded-field check uses the literal "tournamentLogo".
     */
    @Override
    public void realmSet$tournamentLogo(com.selrano.descarga.data.local.entities.ImageRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tournamentLogo")) {
                return;
            }
            // A detached image is copied in before linking, which inserts or updates an
            // ImageRealmEntity row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tournamentLogoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tournamentLogoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Direct path used once construction has finished; no copy is made, so the value must
        // already be managed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tournamentLogoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tournamentLogoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the awayTeamImage link; an empty link gives null, otherwise the result is an
     * ImageRealmEntity bound to the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.ImageRealmEntity realmGet$awayTeamImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.awayTeamImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.awayTeamImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the awayTeamImage link with the same construction-time rules as the other link
     * setters; its exclude name is "awayTeamImage".
     */
    @Override
    public void realmSet$awayTeamImage(com.selrano.descarga.data.local.entities.ImageRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("awayTeamImage")) {
                return;
            }
            // During construction a detached value is copied into the realm first; once
            // construction is over, only managed values are accepted.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.awayTeamImageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.awayTeamImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.awayTeamImageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.awayTeamImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the localTeamImage link in the same way as the other image getters.
     */
    @Override
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.ImageRealmEntity realmGet$localTeamImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localTeamImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.localTeamImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the localTeamImage link. During construction it honours acceptDefaultValue and the
     * exclude name "localTeamImage" and copies detached values in.
     */
    @Override
    public void realmSet$localTeamImage(com.selrano.descarga.data.local.entities.ImageRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("localTeamImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.localTeamImageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.localTeamImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Once construction is over, a null value removes the link and any other value must
        // already be managed before its key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.localTeamImageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.localTeamImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the tournamentCardBackground link; the result is null when the cell holds no link.
     */
    @Override
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.ImageRealmEntity realmGet$tournamentCardBackground() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tournamentCardBackgroundColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.tournamentCardBackgroundColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the tournamentCardBackground link using the same pattern as realmSet$event, with
     * "tournamentCardBackground" as the exclude name.
     */
    @Override
    public void realmSet$tournamentCardBackground(com.selrano.descarga.data.local.entities.ImageRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tournamentCardBackground")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tournamentCardBackgroundColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tournamentCardBackgroundColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tournamentCardBackgroundColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tournamentCardBackgroundColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the tournamentSplashBackground link, the last of the five image links.
     */
    @Override
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.ImageRealmEntity realmGet$tournamentSplashBackground() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tournamentSplashBackgroundColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.ImageRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.tournamentSplashBackgroundColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the tournamentSplashBackground link. The excluded-field string must match the
     * property name used in the schema builder.
     */
    @Override
    public void realmSet$tournamentSplashBackground(com.selrano.descarga.data.local.entities.ImageRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tournamentSplashBackground")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tournamentSplashBackgroundColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tournamentSplashBackgroundColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tournamentSplashBackgroundColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tournamentSplashBackgroundColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * String getter with the same validity check as realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$compositeImageLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compositeImageLinkColKey);
    }

    /**
     * Unlike the link setters, the two string setters do not consult the exclude set while under
     * construction; only acceptDefaultValue can stop the write.
     */
    @Override
    public void realmSet$compositeImageLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.compositeImageLinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.compositeImageLinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.compositeImageLinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.compositeImageLinkColKey, value);
        }
    }

    /**
     * The wrapper is created on first use from the row's STRING_TO_STRING_MAP and stored in
     * clickTrackingJsonRealmDictionary. Later calls return that same object without asking the row
     * again, but the realm validity check still runs on every call.
     */
    @Override
    public RealmDictionary<String> realmGet$clickTrackingJson() {
        proxyState.getRealm$realm().checkIfValid();
        if (clickTrackingJsonRealmDictionary != null) {
            return clickTrackingJsonRealmDictionary;
        } else {
            OsMap osMap = proxyState.getRow$realm().getValueMap(columnInfo.clickTrackingJsonColKey, RealmFieldType.STRING_TO_STRING_MAP);
            clickTrackingJsonRealmDictionary = new RealmDictionary<String>(proxyState.getRealm$realm(), osMap, String.class);
            return clickTrackingJsonRealmDictionary;
        }
    }

    /**
     * Replaces the stored map's contents with the argument's entries. For example, stored {a:1,
     * b:2} with argument {b:3} ends as {b:3}. An empty argument removes every stored entry, while
     * a null argument leaves the map untouched because the method returns before clear().
     */
    @Override
    public void realmSet$clickTrackingJson(RealmDictionary<String> clickTrackingJson) {
        // Only the two skip conditions are checked here. There is no separate default-value write,
        // so a construction-time call that passes them writes the map directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            if (proxyState.getExcludeFields$realm().contains("clickTrackingJson")) {
                return;
            }
        }
        // The map is opened before the null test, so even a null argument requires the realm to
        // pass checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        OsMap dictionary  = proxyState.getRow$realm().getValueMap(columnInfo.clickTrackingJsonColKey, RealmFieldType.STRING_TO_STRING_MAP);
        if (clickTrackingJson == null) {
            return;
        }
        // Clearing first means that keys absent from the argument do not survive; each entry is
        // then put one at a time.
        dictionary.clear();
        for (Map.Entry<String, String> item : clickTrackingJson.entrySet()) {
            String entryKey = item.getKey();
            String entryValue = item.getValue();
            dictionary.put(entryKey, entryValue);
        }
    }

    /**
     * Declares the schema this class expects: the internal class name, a property count of 9 that
     * must match the properties added below, and for each property its name and type. For link
     * properties it also names the target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContentSportsEventNodeRealmEntity", true, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by internal class name; five of the six point at
        // ImageRealmEntity, and only event points at SportsEventRealmEntity.
        builder.addPersistedLinkProperty(NO_ALIAS, "event", RealmFieldType.OBJECT, "SportsEventRealmEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "tournamentLogo", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "awayTeamImage", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "localTeamImage", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "tournamentCardBackground", RealmFieldType.OBJECT, "ImageRealmEntity");
        builder.addPersistedLinkProperty(NO_ALIAS, "tournamentSplashBackground", RealmFieldType.OBJECT, "ImageRealmEntity");
        // Declared with the same flags as id.
        builder.addPersistedProperty(NO_ALIAS, "compositeImageLink", RealmFieldType.STRING, false, false, false);
        // The map type fixes both keys and values as strings, which is why the setters and insert
        // paths move entries as String pairs.
        builder.addPersistedMapProperty(NO_ALIAS, "clickTrackingJson", RealmFieldType.STRING_TO_STRING_MAP, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys come from the live schema passed in, not from expectedObjectSchemaInfo, so they reflect
     * the table that is actually open.
     */
    public static ContentSportsEventNodeRealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentSportsEventNodeRealmEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder, in the ColumnInfo lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ContentSportsEventNodeRealmEntity";
    }

    /**
     * Always throws, whatever the JSON holds, because this model has a dictionary property; no row
     * is created or updated.
     */
    public static com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
    }

    /**
     * Always throws for the same reason, without reading anything from the reader.
     */
    @SuppressWarnings("cast")
    public static com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        throw new UnsupportedOperationException("Creation of RealmModels from JSON containing RealmDictionary properties is not supported yet.");
    }

    /**
     * Stores the realm, the row and this model's column info in the thread-local context,
     * constructs the proxy, which reads them through realm$injectObjectContext, and then clears
     * the context. acceptDefaultValue is false and the exclude list is empty, so set calls made
     * while the proxy is under construction leave the existing row values alone.
     */
    @SuppressWarnings("cast")
    static com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class), false, Collections.<String>emptyList());
        com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy obj = new com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy();
        // Clearing stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for putting an object into realm. A live managed object from another thread is
     * rejected, and one already stored in a realm with the same path is returned unchanged without
     * any copy. Anything else is looked up in the cache, and only on a miss does copy build a new
     * row. Frozen objects skip the first test and go straight to the cache check.
     */
    @SuppressWarnings("cast")
    public static com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity copyOrUpdate(Realm realm, ContentSportsEventNodeRealmEntityColumnInfo columnInfo, com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is refused
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed where it is needed;
            // update is ignored in this case.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source reached a second time during one
        // copy returns the managed copy made the first time.
        Object rlmObject = cache.get(object);
        if (rlmObject != null) {
            return (com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity) rlmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in two phases. First the scalar columns and the dictionary are collected
     * by OsObjectBuilder and written in one createNewObject call. Then the proxy is cached and the
     * six links are set one by one, each either reusing a cached copy or recursing into the linked
     * type's copyOrUpdate with the same update flag, cache and import flags.
     */
    @SuppressWarnings("cast")
    public static com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity copy(Realm realm, ContentSportsEventNodeRealmEntityColumnInfo columnInfo, com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can be called directly and not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity) cachedRealmObject;
        } else {
            // The cast requires newObject to implement the accessor interface; every source value
            // below is read through it.
            com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface unmanagedSource = (com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) newObject;
            Table table = realm.getTable(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.compositeImageLinkColKey, unmanagedSource.realmGet$compositeImageLink());
            // The dictionary is handed to the builder as it is, and its entries become the initial
            // map of the new row.
            builder.addStringValueDictionary(columnInfo.clickTrackingJsonColKey, unmanagedSource.realmGet$clickTrackingJson());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Wraps the freshly created row; because newProxyInstance turns default values off,
            // nothing set during that construction alters the row just written.
            com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy managedCopy = newProxyInstance(realm, row);
            cache.put(newObject, managedCopy);

            // Finally set any link/objectlist fields
            {
                // Each link block makes the same three-way choice: a null source link clears the
                // column, a source already in the cache reuses its managed copy, and anything else
                // is copied recursively. The setter then runs on its post-construction path, so
                // the value it receives is already managed.
                com.selrano.descarga.data.local.entities.SportsEventRealmEntity eventObj = unmanagedSource.realmGet$event();
                if (eventObj == null) {
                    managedCopy.realmSet$event(null);
                } else {
                    // Since the cache is keyed by source identity, two links to the same unmanaged
                    // SportsEventRealmEntity end up pointing at one managed row.
                    com.selrano.descarga.data.local.entities.SportsEventRealmEntity cacheevent = (com.selrano.descarga.data.local.entities.SportsEventRealmEntity) cache.get(eventObj);
                    if (cacheevent != null) {
                        managedCopy.realmSet$event(cacheevent);
                    } else {
                        // The recursive copyOrUpdate may itself return eventObj unchanged when
                        // that object is already managed in this realm's file.
                        managedCopy.realmSet$event(com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.SportsEventRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.SportsEventRealmEntity.class), eventObj, update, cache, flags));
                    }
                }
            }
            {
                // Same three-way choice for tournamentLogo, calling into the ImageRealmEntity
                // proxy with that class's column info.
                com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentLogoObj = unmanagedSource.realmGet$tournamentLogo();
                if (tournamentLogoObj == null) {
                    managedCopy.realmSet$tournamentLogo(null);
                } else {
                    com.selrano.descarga.data.local.entities.ImageRealmEntity cachetournamentLogo = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(tournamentLogoObj);
                    if (cachetournamentLogo != null) {
                        managedCopy.realmSet$tournamentLogo(cachetournamentLogo);
                    } else {
                        // The same cache is passed down, so an image that several links share is
                        // copied only once.
                        managedCopy.realmSet$tournamentLogo(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), tournamentLogoObj, update, cache, flags));
                    }
                }
            }
            {
                // Same handling for awayTeamImage.
                com.selrano.descarga.data.local.entities.ImageRealmEntity awayTeamImageObj = unmanagedSource.realmGet$awayTeamImage();
                if (awayTeamImageObj == null) {
                    managedCopy.realmSet$awayTeamImage(null);
                } else {
                    com.selrano.descarga.data.local.entities.ImageRealmEntity cacheawayTeamImage = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(awayTeamImageObj);
                    if (cacheawayTeamImage != null) {
                        managedCopy.realmSet$awayTeamImage(cacheawayTeamImage);
                    } else {
                        managedCopy.realmSet$awayTeamImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), awayTeamImageObj, update, cache, flags));
                    }
                }
            }
            {
                // Same handling for localTeamImage.
                com.selrano.descarga.data.local.entities.ImageRealmEntity localTeamImageObj = unmanagedSource.realmGet$localTeamImage();
                if (localTeamImageObj == null) {
                    managedCopy.realmSet$localTeamImage(null);
                } else {
                    com.selrano.descarga.data.local.entities.ImageRealmEntity cachelocalTeamImage = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(localTeamImageObj);
                    if (cachelocalTeamImage != null) {
                        managedCopy.realmSet$localTeamImage(cachelocalTeamImage);
                    } else {
                        managedCopy.realmSet$localTeamImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), localTeamImageObj, update, cache, flags));
                    }
                }
            }
            {
                // Same handling for tournamentCardBackground.
                com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentCardBackgroundObj = unmanagedSource.realmGet$tournamentCardBackground();
                if (tournamentCardBackgroundObj == null) {
                    managedCopy.realmSet$tournamentCardBackground(null);
                } else {
                    com.selrano.descarga.data.local.entities.ImageRealmEntity cachetournamentCardBackground = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(tournamentCardBackgroundObj);
                    if (cachetournamentCardBackground != null) {
                        managedCopy.realmSet$tournamentCardBackground(cachetournamentCardBackground);
                    } else {
                        managedCopy.realmSet$tournamentCardBackground(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), tournamentCardBackgroundObj, update, cache, flags));
                    }
                }
            }
            {
                // Same handling for tournamentSplashBackground, the last link set before the copy
                // is returned.
                com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentSplashBackgroundObj = unmanagedSource.realmGet$tournamentSplashBackground();
                if (tournamentSplashBackgroundObj == null) {
                    managedCopy.realmSet$tournamentSplashBackground(null);
                } else {
                    com.selrano.descarga.data.local.entities.ImageRealmEntity cachetournamentSplashBackground = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(tournamentSplashBackgroundObj);
                    if (cachetournamentSplashBackground != null) {
                        managedCopy.realmSet$tournamentSplashBackground(cachetournamentSplashBackground);
                    } else {
                        managedCopy.realmSet$tournamentSplashBackground(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), tournamentSplashBackgroundObj, update, cache, flags));
                    }
                }
            }
            // The result is the managed proxy, not the argument; callers must use it from here on,
            // because changes to newObject do not reach the row.
            return managedCopy;
        }
    }

    /**
     * Native insert path that writes straight to tables without creating proxies for this object.
     * A new embedded object is created in parentColumnKey of the parent row, and its key is cached
     * at once so that a link leading back here reuses objKey. Then each non-null property is
     * written. Null strings and null links are skipped, leaving those columns as the new object
     * has them, and the new object's key is returned.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        // The native table pointer is read once and reused by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, not from a caller argument, so this method can
        // be called with only the parent coordinates.
        ContentSportsEventNodeRealmEntityColumnInfo columnInfo = (ContentSportsEventNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        // No early return for an already managed object exists here; each call creates a new
        // embedded object under the given parent row and column.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String realmGet$id = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The trailing false is the default flag, in contrast to the true that the setters
            // pass during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }

        com.selrano.descarga.data.local.entities.SportsEventRealmEntity eventObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            // A linked object is looked up in the cache first. On a miss, it is inserted through
            // SportsEventRealmEntityRealmProxy.insert and the returned key becomes the link
            // target.
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insert(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, objKey, cacheevent, false);
        }

        // Same cache-or-insert handling for tournamentLogo, going through
        // ImageRealmEntityRealmProxy.insert.
        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentLogoObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentLogo();
        if (tournamentLogoObj != null) {
            Long cachetournamentLogo = cache.get(tournamentLogoObj);
            if (cachetournamentLogo == null) {
                cachetournamentLogo = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, tournamentLogoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tournamentLogoColKey, objKey, cachetournamentLogo, false);
        }

        // Same handling for awayTeamImage.
        com.selrano.descarga.data.local.entities.ImageRealmEntity awayTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$awayTeamImage();
        if (awayTeamImageObj != null) {
            Long cacheawayTeamImage = cache.get(awayTeamImageObj);
            if (cacheawayTeamImage == null) {
                cacheawayTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, awayTeamImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.awayTeamImageColKey, objKey, cacheawayTeamImage, false);
        }

        // Same handling for localTeamImage.
        com.selrano.descarga.data.local.entities.ImageRealmEntity localTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$localTeamImage();
        if (localTeamImageObj != null) {
            Long cachelocalTeamImage = cache.get(localTeamImageObj);
            if (cachelocalTeamImage == null) {
                cachelocalTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, localTeamImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localTeamImageColKey, objKey, cachelocalTeamImage, false);
        }

        // Same handling for tournamentCardBackground.
        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentCardBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentCardBackground();
        if (tournamentCardBackgroundObj != null) {
            Long cachetournamentCardBackground = cache.get(tournamentCardBackgroundObj);
            if (cachetournamentCardBackground == null) {
                cachetournamentCardBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, tournamentCardBackgroundObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tournamentCardBackgroundColKey, objKey, cachetournamentCardBackground, false);
        }

        // Same handling for tournamentSplashBackground.
        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentSplashBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentSplashBackground();
        if (tournamentSplashBackgroundObj != null) {
            Long cachetournamentSplashBackground = cache.get(tournamentSplashBackgroundObj);
            if (cachetournamentSplashBackground == null) {
                cachetournamentSplashBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, tournamentSplashBackgroundObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tournamentSplashBackgroundColKey, objKey, cachetournamentSplashBackground, false);
        }

        // Written only when non-null, like id.
        String realmGet$compositeImageLink = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$compositeImageLink();
        if (realmGet$compositeImageLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositeImageLinkColKey, objKey, realmGet$compositeImageLink, false);
        }

        // A null dictionary is skipped. Otherwise an OsMap is opened on the row just created for
        // objKey and entries are put one at a time; keys repeated in the source cannot occur,
        // since they come from a map.
        RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
        if (clickTrackingJsonUnmanagedDictionary != null) {
            OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
            Set<Map.Entry<String, String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String entryKey = entry.getKey();
                String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
                clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
            }
        }
        return objKey;
    }

    /**
     * Column writing identical to the single-object insert, repeated for each element of the
     * iterator. Elements already in the cache are skipped, and live managed objects of this realm
     * only have their existing key recorded. Every new element is created as an embedded object
     * under the same parent row and column, and nothing is returned.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentSportsEventNodeRealmEntityColumnInfo columnInfo = (ContentSportsEventNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        // Declared outside the loop and reassigned for each element; the cast throws for an
        // element of another model type.
        com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity object = null;
        while (objects.hasNext()) {
            object = (com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity) objects.next();
            // containsKey is enough because the cached key is not needed here; an element met
            // earlier in this or a related insert is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object from a realm at the same path already has a row, so its key is cached
            // and no embedded object is created; frozen objects fail this test and are written
            // again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Cached before any link is followed so that a cycle back to this element resolves to
            // objKey.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            String realmGet$id = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }

            // Link handling inside the loop is the same as in the single-object insert: cache
            // first, otherwise insert through the linked proxy.
            com.selrano.descarga.data.local.entities.SportsEventRealmEntity eventObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$event();
            if (eventObj != null) {
                Long cacheevent = cache.get(eventObj);
                if (cacheevent == null) {
                    cacheevent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insert(realm, eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, objKey, cacheevent, false);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentLogoObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentLogo();
            if (tournamentLogoObj != null) {
                Long cachetournamentLogo = cache.get(tournamentLogoObj);
                if (cachetournamentLogo == null) {
                    cachetournamentLogo = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, tournamentLogoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tournamentLogoColKey, objKey, cachetournamentLogo, false);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity awayTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$awayTeamImage();
            if (awayTeamImageObj != null) {
                Long cacheawayTeamImage = cache.get(awayTeamImageObj);
                if (cacheawayTeamImage == null) {
                    cacheawayTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, awayTeamImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.awayTeamImageColKey, objKey, cacheawayTeamImage, false);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity localTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$localTeamImage();
            if (localTeamImageObj != null) {
                Long cachelocalTeamImage = cache.get(localTeamImageObj);
                if (cachelocalTeamImage == null) {
                    cachelocalTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, localTeamImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localTeamImageColKey, objKey, cachelocalTeamImage, false);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentCardBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentCardBackground();
            if (tournamentCardBackgroundObj != null) {
                Long cachetournamentCardBackground = cache.get(tournamentCardBackgroundObj);
                if (cachetournamentCardBackground == null) {
                    cachetournamentCardBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, tournamentCardBackgroundObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tournamentCardBackgroundColKey, objKey, cachetournamentCardBackground, false);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentSplashBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentSplashBackground();
            if (tournamentSplashBackgroundObj != null) {
                Long cachetournamentSplashBackground = cache.get(tournamentSplashBackgroundObj);
                if (cachetournamentSplashBackground == null) {
                    cachetournamentSplashBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insert(realm, tournamentSplashBackgroundObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tournamentSplashBackgroundColKey, objKey, cachetournamentSplashBackground, false);
            }

            String realmGet$compositeImageLink = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$compositeImageLink();
            if (realmGet$compositeImageLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.compositeImageLinkColKey, objKey, realmGet$compositeImageLink, false);
            }

            // Dictionary entries are copied into the element's new row; a null dictionary leaves
            // the map empty.
            RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
            if (clickTrackingJsonUnmanagedDictionary != null) {
                OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
                Set<Map.Entry<String, String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String entryKey = entry.getKey();
                    String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
                    clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
                }
            }
        }
    }

    /**
     * Like insert, but an object already managed in this realm returns its existing key without
     * writing anything, and every column is written, including explicit nulls for null strings and
     * cleared links for null links. Linked objects missing from the cache go through the linked
     * proxies' insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Frozen objects fail the test above and are written again as a new embedded object.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentSportsEventNodeRealmEntityColumnInfo columnInfo = (ContentSportsEventNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // Cached before any link is followed so that a cycle back to this object resolves to
        // objKey.
        cache.put(object, objKey);
        String realmGet$id = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Explicit null write; insert has no such branch and leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }

        com.selrano.descarga.data.local.entities.SportsEventRealmEntity eventObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                // Uses insertOrUpdate on the linked type, so an existing SportsEventRealmEntity
                // may be updated as a side effect.
                cacheevent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insertOrUpdate(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, objKey, cacheevent, false);
        } else {
            // A null source link is written as a cleared link, so the column ends in a known
            // state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventColKey, objKey);
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentLogoObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentLogo();
        if (tournamentLogoObj != null) {
            Long cachetournamentLogo = cache.get(tournamentLogoObj);
            if (cachetournamentLogo == null) {
                // Image links use ImageRealmEntityRealmProxy.insertOrUpdate on a cache miss and
                // otherwise reuse the cached key.
                cachetournamentLogo = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, tournamentLogoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tournamentLogoColKey, objKey, cachetournamentLogo, false);
        } else {
            // Clears the tournamentLogo link when the source has none; each of the following image
            // blocks ends the same way.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tournamentLogoColKey, objKey);
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity awayTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$awayTeamImage();
        if (awayTeamImageObj != null) {
            Long cacheawayTeamImage = cache.get(awayTeamImageObj);
            if (cacheawayTeamImage == null) {
                cacheawayTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, awayTeamImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.awayTeamImageColKey, objKey, cacheawayTeamImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.awayTeamImageColKey, objKey);
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity localTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$localTeamImage();
        if (localTeamImageObj != null) {
            Long cachelocalTeamImage = cache.get(localTeamImageObj);
            if (cachelocalTeamImage == null) {
                cachelocalTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, localTeamImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localTeamImageColKey, objKey, cachelocalTeamImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localTeamImageColKey, objKey);
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentCardBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentCardBackground();
        if (tournamentCardBackgroundObj != null) {
            Long cachetournamentCardBackground = cache.get(tournamentCardBackgroundObj);
            if (cachetournamentCardBackground == null) {
                cachetournamentCardBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, tournamentCardBackgroundObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tournamentCardBackgroundColKey, objKey, cachetournamentCardBackground, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tournamentCardBackgroundColKey, objKey);
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentSplashBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentSplashBackground();
        if (tournamentSplashBackgroundObj != null) {
            Long cachetournamentSplashBackground = cache.get(tournamentSplashBackgroundObj);
            if (cachetournamentSplashBackground == null) {
                cachetournamentSplashBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, tournamentSplashBackgroundObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tournamentSplashBackgroundColKey, objKey, cachetournamentSplashBackground, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tournamentSplashBackgroundColKey, objKey);
        }

        String realmGet$compositeImageLink = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$compositeImageLink();
        if (realmGet$compositeImageLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositeImageLinkColKey, objKey, realmGet$compositeImageLink, false);
        } else {
            // Explicit null for compositeImageLink, as for id above.
            Table.nativeSetNull(tableNativePtr, columnInfo.compositeImageLinkColKey, objKey, false);
        }

        RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
        // A null dictionary is skipped; an empty one opens the map but puts nothing into it.
        if (clickTrackingJsonUnmanagedDictionary != null) {
            OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
            Set<Map.Entry<String, String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String entryKey = entry.getKey();
                String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
                clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
            }
        }
        return objKey;
    }

    /**
     * Loop version of insertOrUpdate. Cached elements are skipped, live managed objects of this
     * realm only record their key, and every other element gets a new embedded object under the
     * given parent with all columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentSportsEventNodeRealmEntityColumnInfo columnInfo = (ContentSportsEventNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity object = null;
        while (objects.hasNext()) {
            object = (com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects fail this test and are written as new embedded objects.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining element gets its own embedded object under the same parent row and
            // column.
            long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
            cache.put(object, objKey);
            String realmGet$id = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }

            // Link handling inside the loop is the same as in the single-object insertOrUpdate:
            // cache first, then insertOrUpdate through the linked proxy, and a cleared link when
            // the source has none.
            com.selrano.descarga.data.local.entities.SportsEventRealmEntity eventObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$event();
            if (eventObj != null) {
                Long cacheevent = cache.get(eventObj);
                if (cacheevent == null) {
                    cacheevent = com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.insertOrUpdate(realm, eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventColKey, objKey, cacheevent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventColKey, objKey);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentLogoObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentLogo();
            if (tournamentLogoObj != null) {
                Long cachetournamentLogo = cache.get(tournamentLogoObj);
                if (cachetournamentLogo == null) {
                    cachetournamentLogo = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, tournamentLogoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tournamentLogoColKey, objKey, cachetournamentLogo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tournamentLogoColKey, objKey);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity awayTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$awayTeamImage();
            if (awayTeamImageObj != null) {
                Long cacheawayTeamImage = cache.get(awayTeamImageObj);
                if (cacheawayTeamImage == null) {
                    cacheawayTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, awayTeamImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.awayTeamImageColKey, objKey, cacheawayTeamImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.awayTeamImageColKey, objKey);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity localTeamImageObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$localTeamImage();
            if (localTeamImageObj != null) {
                Long cachelocalTeamImage = cache.get(localTeamImageObj);
                if (cachelocalTeamImage == null) {
                    cachelocalTeamImage = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, localTeamImageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localTeamImageColKey, objKey, cachelocalTeamImage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localTeamImageColKey, objKey);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentCardBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentCardBackground();
            if (tournamentCardBackgroundObj != null) {
                Long cachetournamentCardBackground = cache.get(tournamentCardBackgroundObj);
                if (cachetournamentCardBackground == null) {
                    cachetournamentCardBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, tournamentCardBackgroundObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tournamentCardBackgroundColKey, objKey, cachetournamentCardBackground, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tournamentCardBackgroundColKey, objKey);
            }

            com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentSplashBackgroundObj = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$tournamentSplashBackground();
            if (tournamentSplashBackgroundObj != null) {
                Long cachetournamentSplashBackground = cache.get(tournamentSplashBackgroundObj);
                if (cachetournamentSplashBackground == null) {
                    cachetournamentSplashBackground = com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.insertOrUpdate(realm, tournamentSplashBackgroundObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tournamentSplashBackgroundColKey, objKey, cachetournamentSplashBackground, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tournamentSplashBackgroundColKey, objKey);
            }

            String realmGet$compositeImageLink = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$compositeImageLink();
            if (realmGet$compositeImageLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.compositeImageLinkColKey, objKey, realmGet$compositeImageLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.compositeImageLinkColKey, objKey, false);
            }

            // Entries are put into the new row's map one at a time; a null dictionary is skipped.
            RealmDictionary<String> clickTrackingJsonUnmanagedDictionary = ((com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) object).realmGet$clickTrackingJson();
            if (clickTrackingJsonUnmanagedDictionary != null) {
                OsMap clickTrackingJsonOsMap = new OsMap(table.getUncheckedRow(objKey), columnInfo.clickTrackingJsonColKey);
                Set<Map.Entry<String, String>> entries = clickTrackingJsonUnmanagedDictionary.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String entryKey = entry.getKey();
                    String clickTrackingJsonUnmanagedEntryValue = entry.getValue();
                    clickTrackingJsonOsMap.put(entryKey, clickTrackingJsonUnmanagedEntryValue);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to a limited depth. It returns
     * null for a null object or when currentDepth exceeds maxDepth, so a call with depth 2 and
     * maximum 1 yields null. The cache maps each managed source to its copy and the smallest depth
     * at which it was copied, which makes shared and circular references resolve to one copy.
     * Linked objects are copied at currentDepth + 1 through the linked types' proxies.
     */
    @SuppressWarnings("cast")
    public static com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity createDetachedCopy(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity();
            // A new copy is cached before its fields are filled, so a cycle that leads back here
            // gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a smaller depth, so that copy reaches at least as
                // deep; for example, a cached minDepth of 1 met again at depth 2 is returned as it
                // is.
                return (com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity) cachedObject.object;
            }
            unmanagedObject = (com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity) cachedObject.object;
            // Met now at a smaller depth, for example cached at 3 and reached again at 1. minDepth
            // drops to 1 and the fields below are copied again into the same instance, so existing
            // references to it stay valid while its links reach deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) unmanagedObject;
        com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of event
        unmanagedCopy.realmSet$event(com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$event(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tournamentLogo
        unmanagedCopy.realmSet$tournamentLogo(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$tournamentLogo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of awayTeamImage
        unmanagedCopy.realmSet$awayTeamImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$awayTeamImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of localTeamImage
        unmanagedCopy.realmSet$localTeamImage(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$localTeamImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tournamentCardBackground
        unmanagedCopy.realmSet$tournamentCardBackground(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$tournamentCardBackground(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tournamentSplashBackground
        unmanagedCopy.realmSet$tournamentSplashBackground(com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$tournamentSplashBackground(), currentDepth + 1, maxDepth, cache));

        // Deep copy of compositeImageLink
        unmanagedCopy.realmSet$compositeImageLink(realmSource.realmGet$compositeImageLink());

        // Deep copy of clickTrackingJson
        unmanagedCopy.realmSet$clickTrackingJson(new RealmDictionary<String>());   
        // For a managed source, the getter always returns a wrapper and never null, so the loop
        // can iterate it directly. The entries go into the fresh RealmDictionary set just above.
        RealmDictionary<String> managedclickTrackingJsonDictionary = realmSource.realmGet$clickTrackingJson();
        for (Map.Entry<String, String> entry : managedclickTrackingJsonDictionary.entrySet()) {
            // Each entry is written through the copy's getter, so this relies on that getter
            // returning the dictionary set just above.
            unmanagedCopy.realmGet$clickTrackingJson().put(entry.getKey(), entry.getValue());
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing embedded object realmObject from newObject in one
     * builder pass. Links make the same cache-or-copy choice as in copy, except that the recursive
     * copyOrUpdate always receives update set to true. Null links become explicit nulls through
     * addNull, and realmObject itself is returned rather than a new proxy.
     */
    static com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity update(Realm realm, ContentSportsEventNodeRealmEntityColumnInfo columnInfo, com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity realmObject, com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface managedObjectInterface = (com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) realmObject;
        com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // A null id is added as well; the builder receives every column, so nothing keeps its
        // previous value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        com.selrano.descarga.data.local.entities.SportsEventRealmEntity eventObj = realmObjectSource.realmGet$event();
        if (eventObj == null) {
            builder.addNull(columnInfo.eventColKey);
        } else {
            // A cached managed copy of the source link is reused, so one linked object shared
            // within the same update is written once.
            com.selrano.descarga.data.local.entities.SportsEventRealmEntity cacheevent = (com.selrano.descarga.data.local.entities.SportsEventRealmEntity) cache.get(eventObj);
            if (cacheevent != null) {
                builder.addObject(columnInfo.eventColKey, cacheevent);
            } else {
                // On a cache miss the linked event is copied or updated with update forced to
                // true, whatever flag the outer call used.
                builder.addObject(columnInfo.eventColKey, com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_SportsEventRealmEntityRealmProxy.SportsEventRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.SportsEventRealmEntity.class), eventObj, true, cache, flags));
            }
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentLogoObj = realmObjectSource.realmGet$tournamentLogo();
        if (tournamentLogoObj == null) {
            builder.addNull(columnInfo.tournamentLogoColKey);
        } else {
            com.selrano.descarga.data.local.entities.ImageRealmEntity cachetournamentLogo = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(tournamentLogoObj);
            if (cachetournamentLogo != null) {
                builder.addObject(columnInfo.tournamentLogoColKey, cachetournamentLogo);
            } else {
                // Same cache-or-copyOrUpdate choice for tournamentLogo; the four image links below
                // follow it too.
                builder.addObject(columnInfo.tournamentLogoColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), tournamentLogoObj, true, cache, flags));
            }
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity awayTeamImageObj = realmObjectSource.realmGet$awayTeamImage();
        if (awayTeamImageObj == null) {
            builder.addNull(columnInfo.awayTeamImageColKey);
        } else {
            com.selrano.descarga.data.local.entities.ImageRealmEntity cacheawayTeamImage = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(awayTeamImageObj);
            if (cacheawayTeamImage != null) {
                builder.addObject(columnInfo.awayTeamImageColKey, cacheawayTeamImage);
            } else {
                builder.addObject(columnInfo.awayTeamImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), awayTeamImageObj, true, cache, flags));
            }
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity localTeamImageObj = realmObjectSource.realmGet$localTeamImage();
        if (localTeamImageObj == null) {
            builder.addNull(columnInfo.localTeamImageColKey);
        } else {
            com.selrano.descarga.data.local.entities.ImageRealmEntity cachelocalTeamImage = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(localTeamImageObj);
            if (cachelocalTeamImage != null) {
                builder.addObject(columnInfo.localTeamImageColKey, cachelocalTeamImage);
            } else {
                builder.addObject(columnInfo.localTeamImageColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), localTeamImageObj, true, cache, flags));
            }
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentCardBackgroundObj = realmObjectSource.realmGet$tournamentCardBackground();
        if (tournamentCardBackgroundObj == null) {
            builder.addNull(columnInfo.tournamentCardBackgroundColKey);
        } else {
            com.selrano.descarga.data.local.entities.ImageRealmEntity cachetournamentCardBackground = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(tournamentCardBackgroundObj);
            if (cachetournamentCardBackground != null) {
                builder.addObject(columnInfo.tournamentCardBackgroundColKey, cachetournamentCardBackground);
            } else {
                builder.addObject(columnInfo.tournamentCardBackgroundColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), tournamentCardBackgroundObj, true, cache, flags));
            }
        }

        com.selrano.descarga.data.local.entities.ImageRealmEntity tournamentSplashBackgroundObj = realmObjectSource.realmGet$tournamentSplashBackground();
        if (tournamentSplashBackgroundObj == null) {
            builder.addNull(columnInfo.tournamentSplashBackgroundColKey);
        } else {
            com.selrano.descarga.data.local.entities.ImageRealmEntity cachetournamentSplashBackground = (com.selrano.descarga.data.local.entities.ImageRealmEntity) cache.get(tournamentSplashBackgroundObj);
            if (cachetournamentSplashBackground != null) {
                builder.addObject(columnInfo.tournamentSplashBackgroundColKey, cachetournamentSplashBackground);
            } else {
                builder.addObject(columnInfo.tournamentSplashBackgroundColKey, com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ImageRealmEntityRealmProxy.ImageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ImageRealmEntity.class), tournamentSplashBackgroundObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.compositeImageLinkColKey, realmObjectSource.realmGet$compositeImageLink());
        // The whole source dictionary goes to the builder, which then replaces the stored map
        // contents with it.
        builder.addStringValueDictionary(columnInfo.clickTrackingJsonColKey, realmObjectSource.realmGet$clickTrackingJson());

        // Applies all collected values to the row behind realmObject; the cast requires
        // realmObject to be a managed proxy.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Public entry for updating an embedded object. It looks up this model's column info and calls
     * update with the managed object as the target and the unmanaged object as the source, so note
     * that the argument order flips between the two methods.
     */
    public static void updateEmbeddedObject(Realm realm,
            com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity unmanagedObject,
            com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity managedObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {

        ContentSportsEventNodeRealmEntityColumnInfo columnInfo = (ContentSportsEventNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Links show only the target type name or "null", never their contents, and the dictionary
     * shows only its size; a map with two entries prints as
     * {clickTrackingJson:RealmDictionary<String>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without touching the row, because the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentSportsEventNodeRealmEntity = proxy[");
        stringBuilder.append("{id:");
        // The getter is called twice for a non-null id; each call passes the realm validity check
        // again.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? "SportsEventRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tournamentLogo:");
        stringBuilder.append(realmGet$tournamentLogo() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awayTeamImage:");
        stringBuilder.append(realmGet$awayTeamImage() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localTeamImage:");
        stringBuilder.append(realmGet$localTeamImage() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tournamentCardBackground:");
        stringBuilder.append(realmGet$tournamentCardBackground() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tournamentSplashBackground:");
        stringBuilder.append(realmGet$tournamentSplashBackground() != null ? "ImageRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compositeImageLink:");
        stringBuilder.append(realmGet$compositeImageLink() != null ? realmGet$compositeImageLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clickTrackingJson:");
        // realmGet$clickTrackingJson never returns null on a managed proxy, so size() is always
        // available here.
        stringBuilder.append("RealmDictionary<String>").append("[").append(realmGet$clickTrackingJson().size()).append("]"); 
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the linked proxies access to this object's realm and row; it
     * returns null until realm$injectObjectContext has run.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row: the realm path, the table name and the object key,
     * combined with the usual 17 and 31 scheme. The 64-bit key is folded by XOR of its halves, so
     * key 2^32 + 1 gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Frozen state and version are left out of the hash; equals can only turn objects unequal
        // on those, so equal objects still hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same object key
     * in the same table of the same realm path, with matching frozen state and realm version. The
     * same row seen from a frozen and a live realm, or at two versions, therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a proxy never equals an unmanaged entity
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy aContentSportsEventNodeRealmEntity = (com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContentSportsEventNodeRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared through each side's shared realm, so two live proxies of one row
        // compare unequal while their realms sit at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentSportsEventNodeRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks that give it meaning.
        if (proxyState.getRow$realm().getObjectKey() != aContentSportsEventNodeRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant; it must stay equal to
     * getSimpleClassName and to the name used in the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentSportsEventNodeRealmEntity";
    }
}
