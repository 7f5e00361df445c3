/*
 * Maps the ContentsEdgeRealmEntity model onto one Realm table row and moves its eight fields in
 * and out of that row. A proxy subclass reads and writes the fields through a ProxyState, which
 * holds the Realm and the row; column keys are resolved once into the nested ColumnInfo. Six of
 * the seven object links hold embedded child objects, which are created under this row whenever a
 * value is assigned. The uiPageNode link instead points to a standalone object that is shared by
 * reference. Static helpers build the schema, parse JSON, copy and bulk-insert object graphs, and
 * detach rows into plain objects, passing an identity cache through recursive calls to the child
 * proxies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selrano.descarga.data.local.entities.AccountSuccessNodeRealmEntity;
import com.selrano.descarga.data.local.entities.ContentNodeRealmEntity;
import com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity;
import com.selrano.descarga.data.local.entities.ContentUiCopyNodeRealmEntity;
import com.selrano.descarga.data.local.entities.ContentUiPageNodeRealmEntity;
import com.selrano.descarga.data.local.entities.ContentsEdgeRealmEntity;
import com.selrano.descarga.data.local.entities.HeroContentNodeRealmEntity;
import com.selrano.descarga.data.local.entities.UILiveVideoCardRealmEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy extends ContentsEdgeRealmEntity
    implements RealmObjectProxy, com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface {

    /**
     * Holds the native column key for each of the eight persisted fields of
     * ContentsEdgeRealmEntity, so accessors index the row by a stored long instead of looking up a
     * column name on every read or write.
     */
    static final class ContentsEdgeRealmEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is filled from the live schema in the constructor or copied from another
         * instance, so these values are valid only for the Realm file whose schema produced them.
         */
        long nodeColKey;
        long uiPageNodeColKey;
        long cursorColKey;
        long sportsEventNodeColKey;
        long heroNodeColKey;
        long liveNodeColKey;
        long uiCopyColKey;
        long successAccountNodeColKey;

        ContentsEdgeRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly eight column entries, which matches the eight
            // addColumnDetails calls below and the property count declared in
            // createExpectedObjectSchemaInfo.
            super(8);
            // Looks up the stored schema of this class by its internal name, which must match the
            // name built in createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentsEdgeRealmEntity");
            // The Java field name and the stored column name are identical for every field here,
            // so renaming one side alone would break the lookup.
            this.nodeColKey = this.addColumnDetails("node", "node", objectSchemaInfo);
            this.uiPageNodeColKey = this.addColumnDetails("uiPageNode", "uiPageNode", objectSchemaInfo);
            this.cursorColKey = this.addColumnDetails("cursor", "cursor", objectSchemaInfo);
            this.sportsEventNodeColKey = this.addColumnDetails("sportsEventNode", "sportsEventNode", objectSchemaInfo);
            this.heroNodeColKey = this.addColumnDetails("heroNode", "heroNode", objectSchemaInfo);
            this.liveNodeColKey = this.addColumnDetails("liveNode", "liveNode", objectSchemaInfo);
            this.uiCopyColKey = this.addColumnDetails("uiCopy", "uiCopy", objectSchemaInfo);
            this.successAccountNodeColKey = this.addColumnDetails("successAccountNode", "successAccountNode", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or not as the mutable flag requests, and
         * then copies every key over with the copy method below.
         */
        ContentsEdgeRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used when the library needs another instance of this column info with a different
         * mutability, and it delegates to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContentsEdgeRealmEntityColumnInfo(this, mutable);
        }

        /**
         * Copies all eight keys field by field, so adding a persisted field means adding a line
         * here as well as in the schema constructor, or copies will carry a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo for another model class is
            // passed in.
            final ContentsEdgeRealmEntityColumnInfo src = (ContentsEdgeRealmEntityColumnInfo) rawSrc;
            final ContentsEdgeRealmEntityColumnInfo dst = (ContentsEdgeRealmEntityColumnInfo) rawDst;
            dst.nodeColKey = src.nodeColKey;
            dst.uiPageNodeColKey = src.uiPageNodeColKey;
            dst.cursorColKey = src.cursorColKey;
            dst.sportsEventNodeColKey = src.sportsEventNodeColKey;
            dst.heroNodeColKey = src.heroNodeColKey;
            dst.liveNodeColKey = src.liveNodeColKey;
            dst.uiCopyColKey = src.uiCopyColKey;
            dst.successAccountNodeColKey = src.successAccountNodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the thread-local object context in
     * realm$injectObjectContext; every accessor reads its column key from here.
     */
    private ContentsEdgeRealmEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row and the construction flags; every accessor and setter goes
     * through it, and it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ContentsEdgeRealmEntity> proxyState;

    /**
     * Marks construction as finished, so any setter called after this point takes the managed path
     * instead of the under-construction path that honours default values and excluded fields.
     */
    com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded field list
     * that newProxyInstance placed in the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy is bound to its row only once and is never
        // re-pointed at another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and newProxyInstance clears it right after construction, so
        // the values read here belong to the proxy being built on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentsEdgeRealmEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentsEdgeRealmEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a proxy over the linked embedded row, or null when the link column is empty; it
     * throws if the Realm is closed or used from the wrong thread, through checkIfValid.
     */
    @Override
    @SuppressWarnings("cast")
    public ContentNodeRealmEntity realmGet$node() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported before any lookup, so an empty column never reaches the getLink
        // call that follows.
        if (proxyState.getRow$realm().isNullLink(columnInfo.nodeColKey)) {
            return null;
        }
        // Builds a new proxy for the linked object key each time, so two reads of the same link
        // return equal objects that need not be the same instance.
        return proxyState.getRealm$realm().get(ContentNodeRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.nodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Assigns the embedded node child; the value is never stored as given, but its fields are
     * copied into a child row owned by this object.
     */
    @Override
    public void realmSet$node(ContentNodeRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is still being built, a setter call comes from field initialisation, so
        // it is applied only when default values are accepted and the field is not excluded.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, an initial field value set in the model is dropped
            // here instead of being written to the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left for the caller to fill in, as happens when the same field
            // is about to be written from another source.
            if (proxyState.getExcludeFields$realm().contains("node")) {
                return;
            }
            // An unmanaged value is turned into a new embedded child under this object, its fields
            // copied across, and the reference swapped for that managed child before the link is
            // set.
            if (value != null && !RealmObject.isManaged(value)) {
                ContentNodeRealmEntity proxyObject = realm.createEmbeddedObject(ContentNodeRealmEntity.class, this, "node");
                com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            // For a null value the link is cleared; otherwise, after checking that the value
            // belongs to this Realm, the link is set with the default flag set to true.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, the Realm must be open and on this thread before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nodeColKey);
        } else {
            // Only a managed value is checked against this Realm; an unmanaged value needs no
            // check because its fields are simply copied.
            boolean isManaged = RealmObject.isManaged(value);
            if (isManaged) {
                proxyState.checkValidObject((RealmModel) value);
            }

            // A new embedded child is always created and filled, even for a managed value, so
            // assigning a node from another edge copies it and leaves the original with its own
            // parent.
            ContentNodeRealmEntity proxyObject = realm.createEmbeddedObject(ContentNodeRealmEntity.class, this, "node");
            com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the standalone uiPageNode link in the same way as the node getter: null for an empty
     * link, otherwise a proxy over the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public ContentUiPageNodeRealmEntity realmGet$uiPageNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.uiPageNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentUiPageNodeRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.uiPageNodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the embedded links, this field points to an existing standalone row, so several edges
     * can share one uiPageNode object.
     */
    @Override
    public void realmSet$uiPageNode(ContentUiPageNodeRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uiPageNode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // A link can only point at a row, so an unmanaged value is first copied into the
                // Realm, or merged with a matching row, and the managed result is linked instead.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.uiPageNodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.uiPageNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.uiPageNodeColKey);
        } else {
            // Outside construction the value must already be a valid managed object of this Realm;
            // an unmanaged or foreign value is rejected here rather than copied in.
            proxyState.checkValidObject((RealmModel) value);
            // Only the object key is stored, so later changes to the linked uiPageNode row are
            // seen through every edge that links to it.
            proxyState.getRow$realm().setLink(columnInfo.uiPageNodeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the stored string, or null when the column is null, since cursor is declared
     * nullable in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cursor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cursorColKey);
    }

    /**
     * Writes cursor as a plain nullable string value; no child objects are involved.
     */
    @Override
    public void realmSet$cursor(String value) {
        // Unlike the link setters, this path checks only the default-value flag and never consults
        // the excluded field list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Passing true marks this as a default-value write made during construction; null
                // and non-null values go to separate native calls.
                row.getTable().setNull(columnInfo.cursorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cursorColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the Realm is validated first, then the row gets either a null or
            // the new string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cursorColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cursorColKey, value);
            }
        }
    }

    /**
     * Reads the embedded sportsEventNode link: null for an empty column, otherwise a new proxy
     * over the child row.
     */
    @Override
    @SuppressWarnings("cast")
    public ContentSportsEventNodeRealmEntity realmGet$sportsEventNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sportsEventNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentSportsEventNodeRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.sportsEventNodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the node setter: unmanaged values during construction, and every non-null value
     * after it, are copied into a new embedded child under this object.
     */
    @Override
    public void realmSet$sportsEventNode(ContentSportsEventNodeRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sportsEventNode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                ContentSportsEventNodeRealmEntity proxyObject = realm.createEmbeddedObject(ContentSportsEventNodeRealmEntity.class, this, "sportsEventNode");
                com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sportsEventNodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sportsEventNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sportsEventNodeColKey);
        } else {
            boolean isManaged = RealmObject.isManaged(value);
            if (isManaged) {
                proxyState.checkValidObject((RealmModel) value);
            }

            ContentSportsEventNodeRealmEntity proxyObject = realm.createEmbeddedObject(ContentSportsEventNodeRealmEntity.class, this, "sportsEventNode");
            com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the embedded heroNode link: null for an empty column, otherwise a new proxy over the
     * child row.
     */
    @Override
    @SuppressWarnings("cast")
    public HeroContentNodeRealmEntity realmGet$heroNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.heroNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HeroContentNodeRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.heroNodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the node setter, so any non-null heroNode assigned after construction is copied into
     * a fresh embedded child rather than shared.
     */
    @Override
    public void realmSet$heroNode(HeroContentNodeRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("heroNode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                HeroContentNodeRealmEntity proxyObject = realm.createEmbeddedObject(HeroContentNodeRealmEntity.class, this, "heroNode");
                com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.heroNodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.heroNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.heroNodeColKey);
        } else {
            boolean isManaged = RealmObject.isManaged(value);
            if (isManaged) {
                proxyState.checkValidObject((RealmModel) value);
            }

            HeroContentNodeRealmEntity proxyObject = realm.createEmbeddedObject(HeroContentNodeRealmEntity.class, this, "heroNode");
            com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the embedded liveNode link: null for an empty column, otherwise a new proxy over the
     * child row.
     */
    @Override
    @SuppressWarnings("cast")
    public UILiveVideoCardRealmEntity realmGet$liveNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UILiveVideoCardRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.liveNodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the node setter, so any non-null liveNode assigned after construction is copied into
     * a fresh embedded child rather than shared.
     */
    @Override
    public void realmSet$liveNode(UILiveVideoCardRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveNode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                UILiveVideoCardRealmEntity proxyObject = realm.createEmbeddedObject(UILiveVideoCardRealmEntity.class, this, "liveNode");
                com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveNodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveNodeColKey);
        } else {
            boolean isManaged = RealmObject.isManaged(value);
            if (isManaged) {
                proxyState.checkValidObject((RealmModel) value);
            }

            UILiveVideoCardRealmEntity proxyObject = realm.createEmbeddedObject(UILiveVideoCardRealmEntity.class, this, "liveNode");
            com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the embedded uiCopy link: null for an empty column, otherwise a new proxy over the
     * child row.
     */
    @Override
    @SuppressWarnings("cast")
    public ContentUiCopyNodeRealmEntity realmGet$uiCopy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.uiCopyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentUiCopyNodeRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.uiCopyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the node setter, so any non-null uiCopy assigned after construction is copied into a
     * fresh embedded child rather than shared.
     */
    @Override
    public void realmSet$uiCopy(ContentUiCopyNodeRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uiCopy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                ContentUiCopyNodeRealmEntity proxyObject = realm.createEmbeddedObject(ContentUiCopyNodeRealmEntity.class, this, "uiCopy");
                com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.uiCopyColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.uiCopyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.uiCopyColKey);
        } else {
            boolean isManaged = RealmObject.isManaged(value);
            if (isManaged) {
                proxyState.checkValidObject((RealmModel) value);
            }

            ContentUiCopyNodeRealmEntity proxyObject = realm.createEmbeddedObject(ContentUiCopyNodeRealmEntity.class, this, "uiCopy");
            com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads the embedded successAccountNode link: null for an empty column, otherwise a new proxy
     * over the child row.
     */
    @Override
    @SuppressWarnings("cast")
    public AccountSuccessNodeRealmEntity realmGet$successAccountNode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.successAccountNodeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AccountSuccessNodeRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.successAccountNodeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the node setter, so any non-null successAccountNode assigned after construction is
     * copied into a fresh embedded child rather than shared.
     */
    @Override
    public void realmSet$successAccountNode(AccountSuccessNodeRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("successAccountNode")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                AccountSuccessNodeRealmEntity proxyObject = realm.createEmbeddedObject(AccountSuccessNodeRealmEntity.class, this, "successAccountNode");
                com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.successAccountNodeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.successAccountNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.successAccountNodeColKey);
        } else {
            boolean isManaged = RealmObject.isManaged(value);
            if (isManaged) {
                proxyState.checkValidObject((RealmModel) value);
            }

            AccountSuccessNodeRealmEntity proxyObject = realm.createEmbeddedObject(AccountSuccessNodeRealmEntity.class, this, "successAccountNode");
            com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Declares the schema this class expects to find in the Realm: eight persisted properties and
     * no computed ones, in the same order as the column info.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The type is built as an embedded one; every create path in this class attaches the new
        // row to a parent object and column instead of creating a free-standing row.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentsEdgeRealmEntity", true, 8, 0);
        // Each link property names the target class by its internal name, so these strings must
        // match the getSimpleClassName of the child classes.
        builder.addPersistedLinkProperty("", "node", RealmFieldType.OBJECT, "ContentNodeRealmEntity");
        // uiPageNode uses the same OBJECT type as the embedded links; whether the target is
        // embedded is decided by the target class, which is why the code handles this field as a
        // shared standalone link.
        builder.addPersistedLinkProperty("", "uiPageNode", RealmFieldType.OBJECT, "ContentUiPageNodeRealmEntity");
        // All three flags are false, so cursor is a nullable string that is neither indexed nor a
        // primary key.
        builder.addPersistedProperty("", "cursor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "sportsEventNode", RealmFieldType.OBJECT, "ContentSportsEventNodeRealmEntity");
        builder.addPersistedLinkProperty("", "heroNode", RealmFieldType.OBJECT, "HeroContentNodeRealmEntity");
        builder.addPersistedLinkProperty("", "liveNode", RealmFieldType.OBJECT, "UILiveVideoCardRealmEntity");
        builder.addPersistedLinkProperty("", "uiCopy", RealmFieldType.OBJECT, "ContentUiCopyNodeRealmEntity");
        builder.addPersistedLinkProperty("", "successAccountNode", RealmFieldType.OBJECT, "AccountSuccessNodeRealmEntity");
        return builder.build();
    }

    /**
     * Gives the library the schema built at class load, to compare with or create in the Realm
     * file.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of this class against the given schema; call it again for every
     * schema, because keys differ between Realm files.
     */
    public static ContentsEdgeRealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentsEdgeRealmEntityColumnInfo(schemaInfo);
    }

    /**
     * The internal class name used for the schema and table lookups in this class.
     */
    public static String getSimpleClassName() {
        return "ContentsEdgeRealmEntity";
    }

    /**
     * Creates a new embedded edge under parent at parentProperty and fills it from a JSON object;
     * keys missing from the JSON leave their fields as created, and a key holding JSON null sets
     * that field to null.
     */
    public static ContentsEdgeRealmEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("node")) {
            excludeFields.add("node");
        }
        if (json.has("uiPageNode")) {
            excludeFields.add("uiPageNode");
        }
        if (json.has("sportsEventNode")) {
            excludeFields.add("sportsEventNode");
        }
        if (json.has("heroNode")) {
            excludeFields.add("heroNode");
        }
        if (json.has("liveNode")) {
            excludeFields.add("liveNode");
        }
        if (json.has("uiCopy")) {
            excludeFields.add("uiCopy");
        }
        if (json.has("successAccountNode")) {
            excludeFields.add("successAccountNode");
        }
        // The edge is attached to its parent before any field is set, so the recursive child calls
        // below can use it as their parent.
        ContentsEdgeRealmEntity obj = realm.createEmbeddedObject(ContentsEdgeRealmEntity.class, parent, parentProperty);
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) obj;
        // A non-null node object is built directly under this edge by the child proxy, so the
        // result is never passed through realmSet$node and is not copied a second time.
        if (json.has("node")) {
            if (json.isNull("node")) {
                objProxy.realmSet$node(null);
            } else {
                com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "node", json.getJSONObject("node"), update);
            }
        }
        // uiPageNode is created or updated as a standalone row from its JSON and then linked,
        // while every other object field is built as an embedded child.
        if (json.has("uiPageNode")) {
            if (json.isNull("uiPageNode")) {
                objProxy.realmSet$uiPageNode(null);
            } else {
                ContentUiPageNodeRealmEntity uiPageNodeObj = com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("uiPageNode"), update);
                objProxy.realmSet$uiPageNode(uiPageNodeObj);
            }
        }
        // getString throws a JSONException when the value cannot be returned as a string, and that
        // exception propagates to the caller.
        if (json.has("cursor")) {
            if (json.isNull("cursor")) {
                objProxy.realmSet$cursor(null);
            } else {
                objProxy.realmSet$cursor((String) json.getString("cursor"));
            }
        }
        if (json.has("sportsEventNode")) {
            if (json.isNull("sportsEventNode")) {
                objProxy.realmSet$sportsEventNode(null);
            } else {
                com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "sportsEventNode", json.getJSONObject("sportsEventNode"), update);
            }
        }
        if (json.has("heroNode")) {
            if (json.isNull("heroNode")) {
                objProxy.realmSet$heroNode(null);
            } else {
                com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "heroNode", json.getJSONObject("heroNode"), update);
            }
        }
        if (json.has("liveNode")) {
            if (json.isNull("liveNode")) {
                objProxy.realmSet$liveNode(null);
            } else {
                com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "liveNode", json.getJSONObject("liveNode"), update);
            }
        }
        if (json.has("uiCopy")) {
            if (json.isNull("uiCopy")) {
                objProxy.realmSet$uiCopy(null);
            } else {
                com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "uiCopy", json.getJSONObject("uiCopy"), update);
            }
        }
        if (json.has("successAccountNode")) {
            if (json.isNull("successAccountNode")) {
                objProxy.realmSet$successAccountNode(null);
            } else {
                com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "successAccountNode", json.getJSONObject("successAccountNode"), update);
            }
        }
        // The returned object is already managed and attached to the parent; the update flag
        // matters only to the child builders that receive it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged edge; nothing is written to the
     * Realm here, and the Realm is handed only to the child readers.
     */
    @SuppressWarnings("cast")
    public static ContentsEdgeRealmEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below store values in the object
        // itself, and the caller must copy it into the Realm afterwards.
        ContentsEdgeRealmEntity obj = new ContentsEdgeRealmEntity();
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields are matched by exact key name in stream order; if a key repeats, its last
            // value wins because each match overwrites the field.
            if (name.equals("node")) {
                // The null token must be consumed with skipValue, or the reader would still be on
                // it when nextName runs for the next key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$node(null);
                } else {
                    // The child reader consumes the whole nested object, leaving the stream on the
                    // next key of this object.
                    ContentNodeRealmEntity nodeObj = com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$node(nodeObj);
                }
            } else if (name.equals("uiPageNode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uiPageNode(null);
                } else {
                    ContentUiPageNodeRealmEntity uiPageNodeObj = com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$uiPageNode(uiPageNodeObj);
                }
            } else if (name.equals("cursor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cursor(null);
                } else {
                    objProxy.realmSet$cursor((String) reader.nextString());
                }
            } else if (name.equals("sportsEventNode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sportsEventNode(null);
                } else {
                    ContentSportsEventNodeRealmEntity sportsEventNodeObj = com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sportsEventNode(sportsEventNodeObj);
                }
            } else if (name.equals("heroNode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$heroNode(null);
                } else {
                    HeroContentNodeRealmEntity heroNodeObj = com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$heroNode(heroNodeObj);
                }
            } else if (name.equals("liveNode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveNode(null);
                } else {
                    UILiveVideoCardRealmEntity liveNodeObj = com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$liveNode(liveNodeObj);
                }
            } else if (name.equals("uiCopy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uiCopy(null);
                } else {
                    ContentUiCopyNodeRealmEntity uiCopyObj = com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$uiCopy(uiCopyObj);
                }
            } else if (name.equals("successAccountNode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$successAccountNode(null);
                } else {
                    AccountSuccessNodeRealmEntity successAccountNodeObj = com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$successAccountNode(successAccountNodeObj);
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the stream must hold a complete object or the reader throws
        // an IOException.
        reader.endObject();
        return obj;
    }

    /**
     * Creates a proxy bound to an existing row by placing Realm, row and column info in the
     * thread-local context that the proxy reads while it is built.
     */
    static com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so field initialisers in the
        // model class cannot overwrite the data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentsEdgeRealmEntity.class), false, Collections.<String> emptyList());
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy obj = new com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy();
        // The context is cleared right after construction so a later proxy built on this thread
        // cannot pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of an edge: the object itself if it is already live in this
     * Realm, the cached copy if one was made during this operation, and otherwise a new copy.
     */
    public static ContentsEdgeRealmEntity copyOrUpdate(Realm realm, ContentsEdgeRealmEntityColumnInfo columnInfo, ContentsEdgeRealmEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip the thread and path checks and are copied like
        // any other source.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from another thread is rejected, because its Realm may not be read
            // from this thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object from a Realm with the same path is already stored, so it is returned
            // unchanged and nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so a
        // source met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentsEdgeRealmEntity) cachedRealmObject;
        }
        // A live object from a Realm file with another path falls through to here and is copied
        // field by field into this Realm.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for the edge and copies every field into it, creating embedded children
     * under it and copying or reusing the standalone uiPageNode.
     */
    public static ContentsEdgeRealmEntity copy(Realm realm, ContentsEdgeRealmEntityColumnInfo columnInfo, ContentsEdgeRealmEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentsEdgeRealmEntity) cachedRealmObject;
        }

        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface unmanagedSource = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ContentsEdgeRealmEntity.class);
        // The builder collects the plain column values and writes them in one step when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // cursor is the only non-link field, so it is the only value written through the builder;
        // links can only be set once the row exists.
        builder.addString(columnInfo.cursorColKey, unmanagedSource.realmGet$cursor());

        // The row must exist before the embedded children below, because each child is created
        // inside a column of this row.
        Row row = builder.createNewObject();
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The copy is cached before its children are processed, so a reference back to this edge
        // from deeper in the graph resolves to the same row.
        cache.put(newObject, managedCopy);

            // The source is read through the model accessors, so it may be an unmanaged object or
            // a managed one from another Realm.
            ContentNodeRealmEntity nodeObj = unmanagedSource.realmGet$node();
            if (nodeObj == null) {
                managedCopy.realmSet$node(null);
            } else {
                // An embedded child already in the cache has been copied under another parent, and
                // an embedded object may have only one parent, so the copy throws
                // IllegalArgumentException.
                ContentNodeRealmEntity cachenode = (ContentNodeRealmEntity) cache.get(nodeObj);
                if (cachenode != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenode.toString()");
                } else {
                    // Creates an empty child row inside the node column of this edge and returns
                    // its key, which is then looked up in the child table to build a proxy.
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.nodeColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(ContentNodeRealmEntity.class).getUncheckedRow(objKey);
                    ContentNodeRealmEntity linkedObject = com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    // The child is cached before its own fields are copied, so the same source met
                    // again inside the child graph is caught by the check above.
                    cache.put(nodeObj, (RealmObjectProxy)linkedObject);
                    com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, nodeObj, linkedObject, cache, flags);
                }
            }
            // For uiPageNode a cached copy is reused and linked rather than rejected, because a
            // standalone row may be linked from many edges.
            ContentUiPageNodeRealmEntity uiPageNodeObj = unmanagedSource.realmGet$uiPageNode();
            if (uiPageNodeObj == null) {
                managedCopy.realmSet$uiPageNode(null);
            } else {
                ContentUiPageNodeRealmEntity cacheuiPageNode = (ContentUiPageNodeRealmEntity) cache.get(uiPageNodeObj);
                if (cacheuiPageNode != null) {
                    managedCopy.realmSet$uiPageNode(cacheuiPageNode);
                } else {
                    // The update flag is passed on, so copyOrUpdate of the child decides whether
                    // an existing matching row is updated or a new one is made.
                    managedCopy.realmSet$uiPageNode(com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.ContentUiPageNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentUiPageNodeRealmEntity.class), uiPageNodeObj, update, cache, flags));
                }
            }
            // Same steps as for node: null clears the link, a cached source throws, and anything
            // else gets a new child row filled by updateEmbeddedObject.
            ContentSportsEventNodeRealmEntity sportsEventNodeObj = unmanagedSource.realmGet$sportsEventNode();
            if (sportsEventNodeObj == null) {
                managedCopy.realmSet$sportsEventNode(null);
            } else {
                ContentSportsEventNodeRealmEntity cachesportsEventNode = (ContentSportsEventNodeRealmEntity) cache.get(sportsEventNodeObj);
                if (cachesportsEventNode != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesportsEventNode.toString()");
                } else {
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.sportsEventNodeColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(ContentSportsEventNodeRealmEntity.class).getUncheckedRow(objKey);
                    ContentSportsEventNodeRealmEntity linkedObject = com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(sportsEventNodeObj, (RealmObjectProxy)linkedObject);
                    com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, sportsEventNodeObj, linkedObject, cache, flags);
                }
            }
            // heroNode follows the node steps: a new embedded child is created and filled, or the
            // call throws if that child was already copied under another parent.
            HeroContentNodeRealmEntity heroNodeObj = unmanagedSource.realmGet$heroNode();
            if (heroNodeObj == null) {
                managedCopy.realmSet$heroNode(null);
            } else {
                HeroContentNodeRealmEntity cacheheroNode = (HeroContentNodeRealmEntity) cache.get(heroNodeObj);
                if (cacheheroNode != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheroNode.toString()");
                } else {
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.heroNodeColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(HeroContentNodeRealmEntity.class).getUncheckedRow(objKey);
                    HeroContentNodeRealmEntity linkedObject = com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(heroNodeObj, (RealmObjectProxy)linkedObject);
                    com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, heroNodeObj, linkedObject, cache, flags);
                }
            }
            // liveNode follows the node steps: a new embedded child is created and filled, or the
            // call throws if that child was already copied under another parent.
            UILiveVideoCardRealmEntity liveNodeObj = unmanagedSource.realmGet$liveNode();
            if (liveNodeObj == null) {
                managedCopy.realmSet$liveNode(null);
            } else {
                UILiveVideoCardRealmEntity cacheliveNode = (UILiveVideoCardRealmEntity) cache.get(liveNodeObj);
                if (cacheliveNode != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheliveNode.toString()");
                } else {
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.liveNodeColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(UILiveVideoCardRealmEntity.class).getUncheckedRow(objKey);
                    UILiveVideoCardRealmEntity linkedObject = com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(liveNodeObj, (RealmObjectProxy)linkedObject);
                    com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.updateEmbeddedObject(realm, liveNodeObj, linkedObject, cache, flags);
                }
            }
            // uiCopy follows the node steps: a new embedded child is created and filled, or the
            // call throws if that child was already copied under another parent.
            ContentUiCopyNodeRealmEntity uiCopyObj = unmanagedSource.realmGet$uiCopy();
            if (uiCopyObj == null) {
                managedCopy.realmSet$uiCopy(null);
            } else {
                ContentUiCopyNodeRealmEntity cacheuiCopy = (ContentUiCopyNodeRealmEntity) cache.get(uiCopyObj);
                if (cacheuiCopy != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheuiCopy.toString()");
                } else {
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.uiCopyColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(ContentUiCopyNodeRealmEntity.class).getUncheckedRow(objKey);
                    ContentUiCopyNodeRealmEntity linkedObject = com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(uiCopyObj, (RealmObjectProxy)linkedObject);
                    com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, uiCopyObj, linkedObject, cache, flags);
                }
            }
            // successAccountNode follows the node steps: a new embedded child is created and
            // filled, or the call throws if that child was already copied under another parent.
            AccountSuccessNodeRealmEntity successAccountNodeObj = unmanagedSource.realmGet$successAccountNode();
            if (successAccountNodeObj == null) {
                managedCopy.realmSet$successAccountNode(null);
            } else {
                AccountSuccessNodeRealmEntity cachesuccessAccountNode = (AccountSuccessNodeRealmEntity) cache.get(successAccountNodeObj);
                if (cachesuccessAccountNode != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesuccessAccountNode.toString()");
                } else {
                    long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.successAccountNodeColKey, RealmFieldType.OBJECT);
                    Row linkedObjectRow = realm.getTable(AccountSuccessNodeRealmEntity.class).getUncheckedRow(objKey);
                    AccountSuccessNodeRealmEntity linkedObject = com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(successAccountNodeObj, (RealmObjectProxy)linkedObject);
                    com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, successAccountNodeObj, linkedObject, cache, flags);
                }
            }
        // The returned proxy is managed and already cached under the source object.
        return managedCopy;
    }

    /**
     * Writes one edge straight through native table calls as an embedded row under the given
     * parent object and column, and returns the new object key; no proxies are built for this row.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ContentsEdgeRealmEntity object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsEdgeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsEdgeRealmEntityColumnInfo columnInfo = (ContentsEdgeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsEdgeRealmEntity.class);
        // The new row is created inside the parent column, so the parent table, object key and
        // column key must describe an existing row and an object column.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The key is cached before the children are written, so the children and any later lookup
        // see this edge as already inserted.
        cache.put(object, objKey);
        ContentNodeRealmEntity nodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$node();
        // Null links are not written at all, so they keep whatever the new row starts with;
        // insertOrUpdate writes an explicit null instead.
        if (nodeObj != null) {
            Long cachenode = cache.get(nodeObj);
            if (cachenode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenode.toString());
            } else {
                // The child inserts itself under this edge, using this table, the node column and
                // the new key as its parent coordinates.
                Long.valueOf(com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.nodeColKey, objKey, nodeObj, cache));
            }
        }
        // uiPageNode is inserted once as a standalone row and then linked by key; a cached key
        // means it was already written in this operation and is only linked again.
        ContentUiPageNodeRealmEntity uiPageNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiPageNode();
        if (uiPageNodeObj != null) {
            Long cacheuiPageNode = cache.get(uiPageNodeObj);
            if (cacheuiPageNode == null) {
                cacheuiPageNode = com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.insert(realm, uiPageNodeObj, cache);
            }
            // Links the standalone row by key without a default-value flag; this is the only link
            // column set directly in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.uiPageNodeColKey, objKey, cacheuiPageNode, false);
        }
        // A null cursor is not written, so it stays as the new row holds it.
        String realmGet$cursor = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$cursor();
        if (realmGet$cursor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cursorColKey, objKey, realmGet$cursor, false);
        }
        // sportsEventNode is inserted as an embedded child under this edge, or the call throws if
        // the same source child is already cached.
        ContentSportsEventNodeRealmEntity sportsEventNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$sportsEventNode();
        if (sportsEventNodeObj != null) {
            Long cachesportsEventNode = cache.get(sportsEventNodeObj);
            if (cachesportsEventNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesportsEventNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.sportsEventNodeColKey, objKey, sportsEventNodeObj, cache));
            }
        }
        // heroNode is inserted as an embedded child under this edge, or the call throws if the
        // same source child is already cached.
        HeroContentNodeRealmEntity heroNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$heroNode();
        if (heroNodeObj != null) {
            Long cacheheroNode = cache.get(heroNodeObj);
            if (cacheheroNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.heroNodeColKey, objKey, heroNodeObj, cache));
            }
        }
        // liveNode is inserted as an embedded child under this edge, or the call throws if the
        // same source child is already cached.
        UILiveVideoCardRealmEntity liveNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$liveNode();
        if (liveNodeObj != null) {
            Long cacheliveNode = cache.get(liveNodeObj);
            if (cacheliveNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheliveNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.insert(realm, table, columnInfo.liveNodeColKey, objKey, liveNodeObj, cache));
            }
        }
        // uiCopy is inserted as an embedded child under this edge, or the call throws if the same
        // source child is already cached.
        ContentUiCopyNodeRealmEntity uiCopyObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiCopy();
        if (uiCopyObj != null) {
            Long cacheuiCopy = cache.get(uiCopyObj);
            if (cacheuiCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheuiCopy.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.uiCopyColKey, objKey, uiCopyObj, cache));
            }
        }
        // successAccountNode is inserted as an embedded child under this edge, or the call throws
        // if the same source child is already cached.
        AccountSuccessNodeRealmEntity successAccountNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$successAccountNode();
        if (successAccountNodeObj != null) {
            Long cachesuccessAccountNode = cache.get(successAccountNodeObj);
            if (cachesuccessAccountNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesuccessAccountNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.successAccountNodeColKey, objKey, successAccountNodeObj, cache));
            }
        }
        // The returned key lets the caller link to this row, for example when it inserted the edge
        // as part of a larger graph.
        return objKey;
    }

    /**
     * Inserts each object from the iterator as an embedded edge under the same parent object and
     * column, using the single-object steps but with checks for objects already handled.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsEdgeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsEdgeRealmEntityColumnInfo columnInfo = (ContentsEdgeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsEdgeRealmEntity.class);
        ContentsEdgeRealmEntity object = null;
        // Table, native pointer and column info are fetched once outside the loop and reused for
        // every object.
        while (objects.hasNext()) {
            object = (ContentsEdgeRealmEntity) objects.next();
            // An object already in the cache is skipped, so the same instance listed twice
            // produces one row.
            if(!cache.containsKey(object)) {
                // A live object already stored in this Realm is not written again; only its
                // existing key is cached, for any later link to it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Every remaining object gets a fresh embedded row under the same parent, and the
                // fields below are then written as in the single-object insert.
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                ContentNodeRealmEntity nodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$node();
                if (nodeObj != null) {
                    Long cachenode = cache.get(nodeObj);
                    if (cachenode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.nodeColKey, objKey, nodeObj, cache));
                    }
                }
                ContentUiPageNodeRealmEntity uiPageNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiPageNode();
                if (uiPageNodeObj != null) {
                    Long cacheuiPageNode = cache.get(uiPageNodeObj);
                    if (cacheuiPageNode == null) {
                        cacheuiPageNode = com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.insert(realm, uiPageNodeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.uiPageNodeColKey, objKey, cacheuiPageNode, false);
                }
                String realmGet$cursor = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$cursor();
                if (realmGet$cursor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cursorColKey, objKey, realmGet$cursor, false);
                }
                ContentSportsEventNodeRealmEntity sportsEventNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$sportsEventNode();
                if (sportsEventNodeObj != null) {
                    Long cachesportsEventNode = cache.get(sportsEventNodeObj);
                    if (cachesportsEventNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesportsEventNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.sportsEventNodeColKey, objKey, sportsEventNodeObj, cache));
                    }
                }
                HeroContentNodeRealmEntity heroNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$heroNode();
                if (heroNodeObj != null) {
                    Long cacheheroNode = cache.get(heroNodeObj);
                    if (cacheheroNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.heroNodeColKey, objKey, heroNodeObj, cache));
                    }
                }
                UILiveVideoCardRealmEntity liveNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$liveNode();
                if (liveNodeObj != null) {
                    Long cacheliveNode = cache.get(liveNodeObj);
                    if (cacheliveNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheliveNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.insert(realm, table, columnInfo.liveNodeColKey, objKey, liveNodeObj, cache));
                    }
                }
                ContentUiCopyNodeRealmEntity uiCopyObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiCopy();
                if (uiCopyObj != null) {
                    Long cacheuiCopy = cache.get(uiCopyObj);
                    if (cacheuiCopy != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheuiCopy.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.uiCopyColKey, objKey, uiCopyObj, cache));
                    }
                }
                AccountSuccessNodeRealmEntity successAccountNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$successAccountNode();
                if (successAccountNodeObj != null) {
                    Long cachesuccessAccountNode = cache.get(successAccountNodeObj);
                    if (cachesuccessAccountNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesuccessAccountNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.insert(realm, table, columnInfo.successAccountNodeColKey, objKey, successAccountNodeObj, cache));
                    }
                }
            }
        }
    }

    /**
     * Writes one edge as a new embedded row under the given parent and sets every column
     * explicitly, nulls included, so the row matches the source even where fields are empty.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ContentsEdgeRealmEntity object, Map<RealmModel, Long> cache) {
        // A live object already in this Realm is not copied; its existing object key is returned,
        // and nothing is cached for it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContentsEdgeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsEdgeRealmEntityColumnInfo columnInfo = (ContentsEdgeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsEdgeRealmEntity.class);
        // An embedded row is always created fresh here; no existing embedded edge is looked up to
        // update.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        ContentNodeRealmEntity nodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$node();
        if (nodeObj != null) {
            Long cachenode = cache.get(nodeObj);
            if (cachenode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.nodeColKey, objKey, nodeObj, cache));
            }
        } else {
            // Unlike insert, an empty node is written as an explicit null link rather than left
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeColKey, objKey);
        }
        ContentUiPageNodeRealmEntity uiPageNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiPageNode();
        if (uiPageNodeObj != null) {
            Long cacheuiPageNode = cache.get(uiPageNodeObj);
            if (cacheuiPageNode == null) {
                cacheuiPageNode = com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.insertOrUpdate(realm, uiPageNodeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uiPageNodeColKey, objKey, cacheuiPageNode, false);
        } else {
            // An empty uiPageNode clears the link; a present one is inserted or updated as a
            // standalone row and linked by its key.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uiPageNodeColKey, objKey);
        }
        String realmGet$cursor = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$cursor();
        if (realmGet$cursor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cursorColKey, objKey, realmGet$cursor, false);
        } else {
            // A null cursor is written as an explicit null, so a source with no cursor leaves no
            // string in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.cursorColKey, objKey, false);
        }
        ContentSportsEventNodeRealmEntity sportsEventNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$sportsEventNode();
        if (sportsEventNodeObj != null) {
            Long cachesportsEventNode = cache.get(sportsEventNodeObj);
            if (cachesportsEventNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesportsEventNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.sportsEventNodeColKey, objKey, sportsEventNodeObj, cache));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsEventNodeColKey, objKey);
        }
        HeroContentNodeRealmEntity heroNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$heroNode();
        if (heroNodeObj != null) {
            Long cacheheroNode = cache.get(heroNodeObj);
            if (cacheheroNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.heroNodeColKey, objKey, heroNodeObj, cache));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.heroNodeColKey, objKey);
        }
        UILiveVideoCardRealmEntity liveNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$liveNode();
        if (liveNodeObj != null) {
            Long cacheliveNode = cache.get(liveNodeObj);
            if (cacheliveNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheliveNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.liveNodeColKey, objKey, liveNodeObj, cache));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveNodeColKey, objKey);
        }
        ContentUiCopyNodeRealmEntity uiCopyObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiCopy();
        if (uiCopyObj != null) {
            Long cacheuiCopy = cache.get(uiCopyObj);
            if (cacheuiCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheuiCopy.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.uiCopyColKey, objKey, uiCopyObj, cache));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uiCopyColKey, objKey);
        }
        AccountSuccessNodeRealmEntity successAccountNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$successAccountNode();
        if (successAccountNodeObj != null) {
            Long cachesuccessAccountNode = cache.get(successAccountNodeObj);
            if (cachesuccessAccountNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesuccessAccountNode.toString());
            } else {
                Long.valueOf(com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.successAccountNodeColKey, objKey, successAccountNodeObj, cache));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.successAccountNodeColKey, objKey);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate: skips objects already cached, records the keys of live
     * objects already in this Realm, and writes every other object with all its columns under the
     * shared parent.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsEdgeRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsEdgeRealmEntityColumnInfo columnInfo = (ContentsEdgeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsEdgeRealmEntity.class);
        ContentsEdgeRealmEntity object = null;
        while (objects.hasNext()) {
            object = (ContentsEdgeRealmEntity) objects.next();
            // The cache check comes first, so an object repeated in the iterator is written only
            // once.
            if(!cache.containsKey(object)) {
                // A live object already stored in this Realm has its existing key cached and is
                // not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each remaining object gets a new embedded row under the same parent object and
                // column, and all eight columns are then written, nulls included.
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                ContentNodeRealmEntity nodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$node();
                if (nodeObj != null) {
                    Long cachenode = cache.get(nodeObj);
                    if (cachenode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachenode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.nodeColKey, objKey, nodeObj, cache));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nodeColKey, objKey);
                }
                ContentUiPageNodeRealmEntity uiPageNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiPageNode();
                if (uiPageNodeObj != null) {
                    Long cacheuiPageNode = cache.get(uiPageNodeObj);
                    if (cacheuiPageNode == null) {
                        cacheuiPageNode = com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.insertOrUpdate(realm, uiPageNodeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.uiPageNodeColKey, objKey, cacheuiPageNode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.uiPageNodeColKey, objKey);
                }
                String realmGet$cursor = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$cursor();
                if (realmGet$cursor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cursorColKey, objKey, realmGet$cursor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cursorColKey, objKey, false);
                }
                ContentSportsEventNodeRealmEntity sportsEventNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$sportsEventNode();
                if (sportsEventNodeObj != null) {
                    Long cachesportsEventNode = cache.get(sportsEventNodeObj);
                    if (cachesportsEventNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesportsEventNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.sportsEventNodeColKey, objKey, sportsEventNodeObj, cache));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sportsEventNodeColKey, objKey);
                }
                HeroContentNodeRealmEntity heroNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$heroNode();
                if (heroNodeObj != null) {
                    Long cacheheroNode = cache.get(heroNodeObj);
                    if (cacheheroNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheheroNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.heroNodeColKey, objKey, heroNodeObj, cache));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.heroNodeColKey, objKey);
                }
                UILiveVideoCardRealmEntity liveNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$liveNode();
                if (liveNodeObj != null) {
                    Long cacheliveNode = cache.get(liveNodeObj);
                    if (cacheliveNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheliveNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.liveNodeColKey, objKey, liveNodeObj, cache));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveNodeColKey, objKey);
                }
                ContentUiCopyNodeRealmEntity uiCopyObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$uiCopy();
                if (uiCopyObj != null) {
                    Long cacheuiCopy = cache.get(uiCopyObj);
                    if (cacheuiCopy != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheuiCopy.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.uiCopyColKey, objKey, uiCopyObj, cache));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.uiCopyColKey, objKey);
                }
                AccountSuccessNodeRealmEntity successAccountNodeObj = ((com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) object).realmGet$successAccountNode();
                if (successAccountNodeObj != null) {
                    Long cachesuccessAccountNode = cache.get(successAccountNodeObj);
                    if (cachesuccessAccountNode != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesuccessAccountNode.toString());
                    } else {
                        Long.valueOf(com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.successAccountNodeColKey, objKey, successAccountNodeObj, cache));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.successAccountNodeColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed edge that follows links up to maxDepth levels; links
     * past that depth come back null.
     */
    public static ContentsEdgeRealmEntity createDetachedCopy(ContentsEdgeRealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 and this edge at depth 0, its children are copied at depth 1,
        // but their own links are asked for at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ContentsEdgeRealmEntity unmanagedObject;
        // The cache keeps one unmanaged copy per managed object, together with the smallest depth
        // at which it has been filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ContentsEdgeRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one holds at least as many levels
            // as this call would add, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentsEdgeRealmEntity)cachedObject.object;
            }

            // A copy first made deeper is reused and filled again from this smaller depth, so it
            // gains the extra levels; example: first seen at depth 3, now at depth 1, it is
            // refilled with two more levels.
            unmanagedObject = (ContentsEdgeRealmEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) unmanagedObject;
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of node
        unmanagedCopy.realmSet$node(com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$node(), currentDepth + 1, maxDepth, cache));

        // Deep copy of uiPageNode
        unmanagedCopy.realmSet$uiPageNode(com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$uiPageNode(), currentDepth + 1, maxDepth, cache));
        // cursor is a plain string and is copied as is, with no depth check.
        unmanagedCopy.realmSet$cursor(realmSource.realmGet$cursor());

        // Deep copy of sportsEventNode
        unmanagedCopy.realmSet$sportsEventNode(com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$sportsEventNode(), currentDepth + 1, maxDepth, cache));

        // Deep copy of heroNode
        unmanagedCopy.realmSet$heroNode(com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$heroNode(), currentDepth + 1, maxDepth, cache));

        // Deep copy of liveNode
        unmanagedCopy.realmSet$liveNode(com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$liveNode(), currentDepth + 1, maxDepth, cache));

        // Deep copy of uiCopy
        unmanagedCopy.realmSet$uiCopy(com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$uiCopy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of successAccountNode
        unmanagedCopy.realmSet$successAccountNode(com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$successAccountNode(), currentDepth + 1, maxDepth, cache));

        // The result is the cached unmanaged instance, so every place that reached this edge in
        // one detach call shares the same object.
        return unmanagedObject;
    }

    /**
     * Overwrites a managed embedded edge with the fields of newObject; embedded children are
     * recreated under it at once, while uiPageNode, cursor and null links are collected in a
     * builder and applied at the end.
     */
    static ContentsEdgeRealmEntity update(Realm realm, ContentsEdgeRealmEntityColumnInfo columnInfo, ContentsEdgeRealmEntity realmObject, ContentsEdgeRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface realmObjectCopy = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) realmObject;
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ContentsEdgeRealmEntity.class);
        // The builder collects uiPageNode, cursor and null links; the embedded children are
        // written straight to the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        ContentNodeRealmEntity nodeObj = realmObjectSource.realmGet$node();
        if (nodeObj == null) {
            // An empty embedded link is queued as a null in the builder and takes effect when the
            // builder is applied.
            builder.addNull(columnInfo.nodeColKey);
        } else {
            ContentNodeRealmEntity cachenode = (ContentNodeRealmEntity) cache.get(nodeObj);
            if (cachenode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenode.toString()");
            } else {
                // A new child row is created inside the existing edge's node column, and the
                // source node's fields are then copied into it.
                long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.nodeColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ContentNodeRealmEntity.class).getUncheckedRow(objKey);
                ContentNodeRealmEntity proxyObject = com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(nodeObj, (RealmObjectProxy)proxyObject);
                com_selrano_descarga_data_local_entities_ContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, nodeObj, proxyObject, cache, flags);
            }
        }
        ContentUiPageNodeRealmEntity uiPageNodeObj = realmObjectSource.realmGet$uiPageNode();
        if (uiPageNodeObj == null) {
            builder.addNull(columnInfo.uiPageNodeColKey);
        } else {
            // uiPageNode is shared, so a cached managed copy is linked, and otherwise the source
            // is copied or updated as a standalone row.
            ContentUiPageNodeRealmEntity cacheuiPageNode = (ContentUiPageNodeRealmEntity) cache.get(uiPageNodeObj);
            if (cacheuiPageNode != null) {
                builder.addObject(columnInfo.uiPageNodeColKey, cacheuiPageNode);
            } else {
                // The update flag is always true here, so a uiPageNode that matches a stored row
                // updates that row.
                builder.addObject(columnInfo.uiPageNodeColKey, com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.copyOrUpdate(realm, (com_selrano_descarga_data_local_entities_ContentUiPageNodeRealmEntityRealmProxy.ContentUiPageNodeRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentUiPageNodeRealmEntity.class), uiPageNodeObj, true, cache, flags));
            }
        }
        // cursor is always written, null included, so an update with a null cursor clears the
        // stored value.
        builder.addString(columnInfo.cursorColKey, realmObjectSource.realmGet$cursor());
        ContentSportsEventNodeRealmEntity sportsEventNodeObj = realmObjectSource.realmGet$sportsEventNode();
        if (sportsEventNodeObj == null) {
            builder.addNull(columnInfo.sportsEventNodeColKey);
        } else {
            ContentSportsEventNodeRealmEntity cachesportsEventNode = (ContentSportsEventNodeRealmEntity) cache.get(sportsEventNodeObj);
            if (cachesportsEventNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesportsEventNode.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.sportsEventNodeColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ContentSportsEventNodeRealmEntity.class).getUncheckedRow(objKey);
                ContentSportsEventNodeRealmEntity proxyObject = com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(sportsEventNodeObj, (RealmObjectProxy)proxyObject);
                com_selrano_descarga_data_local_entities_ContentSportsEventNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, sportsEventNodeObj, proxyObject, cache, flags);
            }
        }
        HeroContentNodeRealmEntity heroNodeObj = realmObjectSource.realmGet$heroNode();
        if (heroNodeObj == null) {
            builder.addNull(columnInfo.heroNodeColKey);
        } else {
            HeroContentNodeRealmEntity cacheheroNode = (HeroContentNodeRealmEntity) cache.get(heroNodeObj);
            if (cacheheroNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheheroNode.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.heroNodeColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(HeroContentNodeRealmEntity.class).getUncheckedRow(objKey);
                HeroContentNodeRealmEntity proxyObject = com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(heroNodeObj, (RealmObjectProxy)proxyObject);
                com_selrano_descarga_data_local_entities_HeroContentNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, heroNodeObj, proxyObject, cache, flags);
            }
        }
        UILiveVideoCardRealmEntity liveNodeObj = realmObjectSource.realmGet$liveNode();
        if (liveNodeObj == null) {
            builder.addNull(columnInfo.liveNodeColKey);
        } else {
            UILiveVideoCardRealmEntity cacheliveNode = (UILiveVideoCardRealmEntity) cache.get(liveNodeObj);
            if (cacheliveNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheliveNode.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.liveNodeColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(UILiveVideoCardRealmEntity.class).getUncheckedRow(objKey);
                UILiveVideoCardRealmEntity proxyObject = com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(liveNodeObj, (RealmObjectProxy)proxyObject);
                com_selrano_descarga_data_local_entities_UILiveVideoCardRealmEntityRealmProxy.updateEmbeddedObject(realm, liveNodeObj, proxyObject, cache, flags);
            }
        }
        ContentUiCopyNodeRealmEntity uiCopyObj = realmObjectSource.realmGet$uiCopy();
        if (uiCopyObj == null) {
            builder.addNull(columnInfo.uiCopyColKey);
        } else {
            ContentUiCopyNodeRealmEntity cacheuiCopy = (ContentUiCopyNodeRealmEntity) cache.get(uiCopyObj);
            if (cacheuiCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheuiCopy.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.uiCopyColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ContentUiCopyNodeRealmEntity.class).getUncheckedRow(objKey);
                ContentUiCopyNodeRealmEntity proxyObject = com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(uiCopyObj, (RealmObjectProxy)proxyObject);
                com_selrano_descarga_data_local_entities_ContentUiCopyNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, uiCopyObj, proxyObject, cache, flags);
            }
        }
        AccountSuccessNodeRealmEntity successAccountNodeObj = realmObjectSource.realmGet$successAccountNode();
        if (successAccountNodeObj == null) {
            builder.addNull(columnInfo.successAccountNodeColKey);
        } else {
            AccountSuccessNodeRealmEntity cachesuccessAccountNode = (AccountSuccessNodeRealmEntity) cache.get(successAccountNodeObj);
            if (cachesuccessAccountNode != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesuccessAccountNode.toString()");
            } else {
                long objKey = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.successAccountNodeColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(AccountSuccessNodeRealmEntity.class).getUncheckedRow(objKey);
                AccountSuccessNodeRealmEntity proxyObject = com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(successAccountNodeObj, (RealmObjectProxy)proxyObject);
                com_selrano_descarga_data_local_entities_AccountSuccessNodeRealmEntityRealmProxy.updateEmbeddedObject(realm, successAccountNodeObj, proxyObject, cache, flags);
            }
        }

        // Applies the collected values to the existing row of realmObject; no new edge row is
        // made, and the same managed object is returned.
        builder.updateExistingEmbeddedObject((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * Copies the fields of an unmanaged edge into an existing managed one; the child proxies call
     * it after creating an empty edge row. The column info is looked up from the schema here, and
     * the arguments are swapped into the order update expects.
     */
    public static void updateEmbeddedObject(Realm realm, ContentsEdgeRealmEntity unmanagedObject, ContentsEdgeRealmEntity managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ContentsEdgeRealmEntityColumnInfo columnInfo = (ContentsEdgeRealmEntityColumnInfo)realm.getSchema().getColumnInfo(ContentsEdgeRealmEntity.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Shows each link only as its target class name or "null" and the cursor as its text; example:
     * "ContentsEdgeRealmEntity =
     * proxy[{node:null},{uiPageNode:ContentUiPageNodeRealmEntity},{cursor:abc},...]".
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm gives the fixed text instead of reading fields that
        // can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentsEdgeRealmEntity = proxy[");
        stringBuilder.append("{node:");
        // Only the presence of a link is shown, so printing an edge never walks into its child
        // objects.
        stringBuilder.append(realmGet$node() != null ? "ContentNodeRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uiPageNode:");
        stringBuilder.append(realmGet$uiPageNode() != null ? "ContentUiPageNodeRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cursor:");
        // cursor is read twice, once to test for null and once to append it.
        stringBuilder.append(realmGet$cursor() != null ? realmGet$cursor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportsEventNode:");
        stringBuilder.append(realmGet$sportsEventNode() != null ? "ContentSportsEventNodeRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroNode:");
        stringBuilder.append(realmGet$heroNode() != null ? "HeroContentNodeRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveNode:");
        stringBuilder.append(realmGet$liveNode() != null ? "UILiveVideoCardRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uiCopy:");
        stringBuilder.append(realmGet$uiCopy() != null ? "ContentUiCopyNodeRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{successAccountNode:");
        stringBuilder.append(realmGet$successAccountNode() != null ? "AccountSuccessNodeRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and object key), not its field values, so
     * editing fields never changes the hash of a managed edge.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; example: key 0x100000002 XOR its upper half 0x1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same Realm path, frozen state
     * and version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal, so an unmanaged
        // ContentsEdgeRealmEntity never equals a proxy even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy aContentsEdgeRealmEntity = (com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContentsEdgeRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from Realm files with different paths are never equal, even if their object keys
        // happen to match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different versions compare unequal, even though
        // hashCode gives the same value for both.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentsEdgeRealmEntity.proxyState.getRow$realm().getTable().getName();
        // The table name is compared because object keys are unique only within a single table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row; when every check above passes, matching keys make the
        // proxies equal.
        if (proxyState.getRow$realm().getObjectKey() != aContentsEdgeRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
