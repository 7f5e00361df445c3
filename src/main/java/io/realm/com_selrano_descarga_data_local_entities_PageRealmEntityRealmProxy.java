/*
 * Backs PageRealmEntity with a Realm table row: each accessor reads or writes one column of the
 * Row held in ProxyState, using native column keys resolved once into PageRealmEntityColumnInfo.
 * The shown callers build a proxy only after filling BaseRealm.objectContext with a realm, row and
 * column info, and they clear it afterwards; realm$injectObjectContext pulls the proxy's state
 * from that context. Static helpers turn JSON objects, JSON streams and unmanaged entities into
 * rows (createOrUpdateUsingJsonObject, createUsingJsonStream, copyOrUpdate, copy, update, insert,
 * insertOrUpdate), and createDetachedCopy turns a row back into an unmanaged entity. pageUrl is
 * the string primary key, and modules, pageAnalyticsMetadata and pageAvailability are embedded
 * children written through their own proxy classes. The cache maps passed through the helpers both
 * reuse work and reject an embedded object reached from a second parent.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selrano.descarga.data.local.entities.ModulesRealmEntity;
import com.selrano.descarga.data.local.entities.PageAvailabilityRealmEntity;
import com.selrano.descarga.data.local.entities.PageRealmEntity;
import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity;

import io.realm.exceptions.RealmException;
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

/**
 * Subclasses PageRealmEntity so that a managed instance can be used wherever the entity type is
 * expected. The proxy interface lets the static helpers read and write fields through the same
 * realmGet$/realmSet$ calls on managed proxies and on plain unmanaged entities alike.
 */
@SuppressWarnings("all")
public class com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy extends PageRealmEntity
        implements RealmObjectProxy, com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Must stay equal to the class name passed to the schema builder, to getObjectSchemaInfo and
     * to getSimpleClassName, because all of them name the same table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PageRealmEntity";
    }

    //region Field names
    private static final String NO_ALIAS = "";
    //endregion

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already bound proxy is never moved to whatever row
        // the thread's context happens to hold later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled with objectContext.set just before
        // constructing this proxy; if that context was already cleared, the proxy would get a null
        // row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PageRealmEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PageRealmEntity>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Setters that run while the proxy is still under construction write only when this flag
        // is true; newProxyInstance and the lookup paths in copyOrUpdate and
        // createOrUpdateUsingJsonObject pass false, so those setter calls are ignored.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // During construction the embedded-object setters also skip any field named here;
        // createOrUpdateUsingJsonObject passes the embedded fields present in the JSON, so they
        // are filled only from the JSON.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the native column key of each of the six persisted properties, looked up by name in
     * the realm's schema. Every accessor and static helper addresses columns through these keys,
     * not through names.
     */
    static final class PageRealmEntityColumnInfo extends ColumnInfo {
        long pageUrlColKey;
        long pageNameColKey;
        long modulesColKey;
        long ttlColKey;
        long pageAnalyticsMetadataColKey;
        long pageAvailabilityColKey;

        PageRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below and the six
            // properties declared in createExpectedObjectSchemaInfo.
            super(6);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PageRealmEntity");
            // The Java field name and the internal column name are passed as the same string,
            // because no property here has a different name in storage.
            this.pageUrlColKey = addColumnDetails("pageUrl", "pageUrl", objectSchemaInfo);
            this.pageNameColKey = addColumnDetails("pageName", "pageName", objectSchemaInfo);
            this.modulesColKey = addColumnDetails("modules", "modules", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.pageAnalyticsMetadataColKey = addColumnDetails("pageAnalyticsMetadata", "pageAnalyticsMetadata", objectSchemaInfo);
            this.pageAvailabilityColKey = addColumnDetails("pageAvailability", "pageAvailability", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a mutable or immutable snapshot: the superclass copies its
         * own details, then copy(src, this) copies the six keys.
         */
        PageRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PageRealmEntityColumnInfo(this, mutable);
        }

        /**
         * Must copy every key field; a key added to the class but left out here would keep its
         * default of 0 in every snapshot made by copy(boolean).
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PageRealmEntityColumnInfo src = (PageRealmEntityColumnInfo) rawSrc;
            final PageRealmEntityColumnInfo dst = (PageRealmEntityColumnInfo) rawDst;
            dst.pageUrlColKey = src.pageUrlColKey;
            dst.pageNameColKey = src.pageNameColKey;
            dst.modulesColKey = src.modulesColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.pageAnalyticsMetadataColKey = src.pageAnalyticsMetadataColKey;
            dst.pageAvailabilityColKey = src.pageAvailabilityColKey;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them without a check.
     */
    private PageRealmEntityColumnInfo columnInfo;
    private ProxyState<PageRealmEntity> proxyState;

    /**
     * Reads proxyState without a null check, so injection must already have happened. Any setter
     * called before this line sees isUnderConstruction() as true and follows the construction
     * branch.
     */
    com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$pageUrl() {
        // Fails on a realm that can no longer be used, before the row is touched; every getter and
        // every non-construction setter starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pageUrlColKey);
    }

    @Override
    public void realmSet$pageUrl(String value) {
        // During construction the key was already supplied when the row was created, so a value
        // assigned then is dropped without error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // The validity check comes first, so a closed or wrong-thread realm reports that problem
        // instead of the primary-key message. Once constructed, any call ends in an exception,
        // because the key of a row cannot change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pageUrl' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$pageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pageNameColKey);
    }

    @Override
    public void realmSet$pageName(String value) {
        // Construction-time writes pass true as the last setString argument, the flag this class
        // uses for default values, and they happen only when the context allowed defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // pageName is declared required in the schema, so null is rejected in both branches
            // before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageName' to null.");
            }
            row.getTable().setString(columnInfo.pageNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.pageNameColKey, value);
        }
    }

    @Override
    public ModulesRealmEntity realmGet$modules() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.modulesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ModulesRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.modulesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$modules(ModulesRealmEntity value) {
        // The cast assumes the proxy belongs to a Realm, because createEmbeddedObject and the
        // child helpers take a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // The construction branch first turns an unmanaged value into a managed embedded child of
        // this row and then links it. The branch after construction never links the passed object
        // itself: it creates a new embedded child for this property on every call and copies the
        // value's fields into it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("modules")) {
                return;
            }
            // An unmanaged child cannot be linked directly, so a new embedded object owned by this
            // row is created and filled by updateEmbeddedObject with a fresh cache map; value is
            // then replaced by the managed child.
            if (value != null && !RealmObject.isManaged(value)) {
                ModulesRealmEntity embeddedEntity = realm.createEmbeddedObject(ModulesRealmEntity.class, this, "modules");
                com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.updateEmbeddedObject(realm, value, embeddedEntity, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = embeddedEntity;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.modulesColKey);
                return;
            }
            // Checks that the now managed value is valid and from this proxy's realm before its
            // object key is stored as the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.modulesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.modulesColKey);
                return;
            }
            // Only a managed value needs this validity and realm check; an unmanaged one is just a
            // source of field values for the new child.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // For example, assigning an unmanaged ModulesRealmEntity twice gives the row a new
            // child each time, and the caller's instance stays unmanaged.
            ModulesRealmEntity embeddedEntity = realm.createEmbeddedObject(ModulesRealmEntity.class, this, "modules");
            com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.updateEmbeddedObject(realm, value, embeddedEntity, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public Long realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ttlColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.ttlColKey);
    }

    @Override
    public void realmSet$ttl(Long value) {
        // A null value clears the cell and any other value is stored as a long, both during
        // construction (through the table with the default flag) and after it (through the row).
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ttlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ttlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ttlColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.ttlColKey, value);
            }
        }
    }

    @Override
    public AnalyticsMetadataRealmEntity realmGet$pageAnalyticsMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pageAnalyticsMetadataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AnalyticsMetadataRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.pageAnalyticsMetadataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pageAnalyticsMetadata(AnalyticsMetadataRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pageAnalyticsMetadata")) {
                return;
            }
            // An unmanaged value is first copied into a new embedded child of this row, since only
            // a managed object key can be stored as the link.
            if (value != null && !RealmObject.isManaged(value)) {
                AnalyticsMetadataRealmEntity embeddedEntity = realm.createEmbeddedObject(AnalyticsMetadataRealmEntity.class, this, "pageAnalyticsMetadata");
                com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.updateEmbeddedObject(realm, value, embeddedEntity, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = embeddedEntity;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pageAnalyticsMetadataColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pageAnalyticsMetadataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pageAnalyticsMetadataColKey);
                return;
            }
            // After construction a managed value is only checked; a new embedded child is still
            // created and filled from it, so the passed object is not what ends up linked.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            AnalyticsMetadataRealmEntity embeddedEntity = realm.createEmbeddedObject(AnalyticsMetadataRealmEntity.class, this, "pageAnalyticsMetadata");
            com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.updateEmbeddedObject(realm, value, embeddedEntity, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public PageAvailabilityRealmEntity realmGet$pageAvailability() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pageAvailabilityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PageAvailabilityRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.pageAvailabilityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pageAvailability(PageAvailabilityRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pageAvailability")) {
                return;
            }
            // The unmanaged value becomes a new embedded child of this row before the link is
            // written, as for the other two embedded fields.
            if (value != null && !RealmObject.isManaged(value)) {
                PageAvailabilityRealmEntity embeddedEntity = realm.createEmbeddedObject(PageAvailabilityRealmEntity.class, this, "pageAvailability");
                com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.updateEmbeddedObject(realm, value, embeddedEntity, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = embeddedEntity;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pageAvailabilityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pageAvailabilityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pageAvailabilityColKey);
                return;
            }
            // Checks a managed value for validity and realm before its fields are copied into a
            // newly created child.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            PageAvailabilityRealmEntity embeddedEntity = realm.createEmbeddedObject(PageAvailabilityRealmEntity.class, this, "pageAvailability");
            com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.updateEmbeddedObject(realm, value, embeddedEntity, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Declares the table this proxy expects: the false argument marks the class as not embedded,
     * unlike its three linked types, and 6 and 0 size the builder for six persisted and no
     * computed properties. The three booleans of each property are primary key, indexed and
     * required, so pageUrl is the required primary key, pageName is required and ttl may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PageRealmEntity", false, 6, 0);
        builder.addPersistedProperty("", "pageUrl", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "pageName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "modules", RealmFieldType.OBJECT, "ModulesRealmEntity");
        builder.addPersistedProperty("", "ttl", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "pageAnalyticsMetadata", RealmFieldType.OBJECT, "AnalyticsMetadataRealmEntity");
        builder.addPersistedLinkProperty("", "pageAvailability", RealmFieldType.OBJECT, "PageAvailabilityRealmEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from the schema actually present in the realm, so accessors never
     * depend on column order.
     */
    public static PageRealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PageRealmEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PageRealmEntity";
    }

    /**
     * With update set, an existing row whose pageUrl matches the JSON is reused; otherwise a new
     * row is created with that key. Each JSON field is then applied only if its name is present: a
     * missing name leaves the column as it is, an explicit null clears it, and embedded objects
     * are handed to their child proxy. For example, {"pageUrl":"home","ttl":60} with update true
     * and an existing row "home" changes only ttl to 60.
     */
    public static PageRealmEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for the three embedded fields that may be excluded when a new object is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        PageRealmEntity obj = null;
        if (update) {
            Table table = realm.getTable(PageRealmEntity.class);
            PageRealmEntityColumnInfo columnInfo = (PageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(PageRealmEntity.class);
            long pkColumnKey = columnInfo.pageUrlColKey;
            // -1 is the value findFirstString gives when no row matches, and it also stands for
            // not looked up.
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a null value and for a missing name, so either
            // one skips the lookup and falls through to the creation branch below.
            if (!json.isNull("pageUrl")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pageUrl"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failing constructor does not leave
                    // this thread's context filled for the next proxy built on it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PageRealmEntity.class), false, Collections.<String>emptyList());
                    obj = new com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Embedded fields supplied by the JSON are excluded here, so that no default child is
            // created for them before the JSON values are written below.
            if (json.has("modules")) {
                excludeFields.add("modules");
            }
            if (json.has("pageAnalyticsMetadata")) {
                excludeFields.add("pageAnalyticsMetadata");
            }
            if (json.has("pageAvailability")) {
                excludeFields.add("pageAvailability");
            }
            // A new object cannot be created without a key: a missing pageUrl throws, while an
            // explicit null is passed on as the key value.
            if (json.has("pageUrl")) {
                if (json.isNull("pageUrl")) {
                    obj = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy) realm.createObjectInternal(PageRealmEntity.class, null, true, excludeFields);
                } else {
                    obj = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy) realm.createObjectInternal(PageRealmEntity.class, json.getString("pageUrl"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pageUrl'.");
            }
        }
        // Both paths leave obj as a managed proxy, so the setters below write straight to the row
        // through the non-construction branches.
        final com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) obj;
        if (json.has("pageName")) {
            if (json.isNull("pageName")) {
                // pageName is required, so an explicit null in the JSON ends in the setter's
                // IllegalArgumentException.
                objProxy.realmSet$pageName(null);
            } else {
                objProxy.realmSet$pageName((String) json.getString("pageName"));
            }
        }
        if (json.has("modules")) {
            if (json.isNull("modules")) {
                objProxy.realmSet$modules(null);
            } else {
                // The child helper receives the parent object and the property name, so it can
                // create or update the embedded object in place under this row.
                com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "modules", json.getJSONObject("modules"), update);
            }
        }
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                objProxy.realmSet$ttl(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$ttl((long) json.getLong("ttl"));
            }
        }
        if (json.has("pageAnalyticsMetadata")) {
            if (json.isNull("pageAnalyticsMetadata")) {
                objProxy.realmSet$pageAnalyticsMetadata(null);
            } else {
                com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "pageAnalyticsMetadata", json.getJSONObject("pageAnalyticsMetadata"), update);
            }
        }
        if (json.has("pageAvailability")) {
            if (json.isNull("pageAvailability")) {
                objProxy.realmSet$pageAvailability(null);
            } else {
                com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "pageAvailability", json.getJSONObject("pageAvailability"), update);
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged PageRealmEntity from the streamed fields, then persists it with
     * copyToRealmOrUpdate, so a row that already has the same pageUrl is updated rather than
     * duplicated. Since obj is not a proxy, these setters store values on the unmanaged instance,
     * and realmSet$pageUrl does not throw here as the proxy's would.
     */
    @SuppressWarnings("cast")
    public static PageRealmEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final PageRealmEntity obj = new PageRealmEntity();
        final com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pageUrl")) {
                // peek is needed because nextString fails on a JSON null; a null token is consumed
                // with skipValue and then passed to the setter as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pageUrl((String) null);
                }
                // Set even for a null key, since only the presence of the name is checked.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pageName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pageName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pageName((String) null);
                }
            } else if (name.equals("modules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modules((ModulesRealmEntity) null);
                } else {
                    // The child's createUsingJsonStream reads the nested object from the same
                    // reader, so it must consume exactly that object for the loop to continue at
                    // the next name.
                    ModulesRealmEntity modulesObj = com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$modules(modulesObj);
                }
            } else if (name.equals("ttl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ttl((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ttl((Long) null);
                }
            } else if (name.equals("pageAnalyticsMetadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pageAnalyticsMetadata((AnalyticsMetadataRealmEntity) null);
                } else {
                    AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pageAnalyticsMetadata(pageAnalyticsMetadataObj);
                }
            } else if (name.equals("pageAvailability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pageAvailability((PageAvailabilityRealmEntity) null);
                } else {
                    PageAvailabilityRealmEntity pageAvailabilityObj = com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pageAvailability(pageAvailabilityObj);
                }
            } else {
                // Unknown names are skipped, so extra keys in the stream do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object is read, so pageUrl may appear anywhere among
        // the fields; for example, {"ttl":5} alone throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pageUrl'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists. Defaults are refused and no fields are excluded, so the
     * construction-time setter calls neither write to the row nor create embedded children.
     */
    static com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PageRealmEntity.class), false, Collections.<String>emptyList());
        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy obj = new com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed proxy from another thread is rejected, and one from the same realm file
     * is returned unchanged. Otherwise, with update set, a row matching the source's pageUrl is
     * overwritten by update; when nothing matches, or update is false, copy creates a new row. For
     * example, an unmanaged page with pageUrl "home" and no such row yet goes to copy even when
     * update is true.
     */
    public static PageRealmEntity copyOrUpdate(Realm realm, PageRealmEntityColumnInfo columnInfo, PageRealmEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from another thread fails
            // even when it belongs to the same realm file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source met again in the same copy operation
        // maps to the managed object made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PageRealmEntity) cachedRealmObject;
        }

        PageRealmEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PageRealmEntity.class);
            long pkColumnKey = columnInfo.pageUrlColKey;
            // Looks up by the source's pageUrl; canUpdate drops to false when no row has that key,
            // which sends the call to copy.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageUrl());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy();
                    // Cached before update runs, so later encounters of the same source within
                    // this copy operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns are gathered in the builder and
     * written in one step by createNewObject, then each embedded child is created under the new
     * row and filled from the source.
     */
    public static PageRealmEntity copy(Realm realm, PageRealmEntityColumnInfo columnInfo, PageRealmEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PageRealmEntity) cachedRealmObject;
        }

        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface unmanagedSource = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(PageRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes in with the other values, so the row is created already holding its
        // key.
        builder.addString(columnInfo.pageUrlColKey, unmanagedSource.realmGet$pageUrl());
        builder.addString(columnInfo.pageNameColKey, unmanagedSource.realmGet$pageName());
        builder.addInteger(columnInfo.ttlColKey, unmanagedSource.realmGet$ttl());
        Row row = builder.createNewObject();
        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the embedded children are copied, so the source maps to this managed copy
        // from this point on.
        cache.put(newObject, managedCopy);
        ModulesRealmEntity modulesObj = unmanagedSource.realmGet$modules();
        if (modulesObj == null) {
            // managedCopy has finished construction, so this takes the non-construction branch and
            // clears the link.
            managedCopy.realmSet$modules(null);
        } else {
            ModulesRealmEntity cachemodules = (ModulesRealmEntity) cache.get(modulesObj);
            // A child already in the cache was copied under another parent; because an embedded
            // object may have only one parent, this throws instead of sharing it.
            if (cachemodules != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemodules.toString()");
            } else {
                // Creates the child row as an embedded object owned by the new row's modules
                // column and gets back its object key for wrapping.
                long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.modulesColKey, RealmFieldType.OBJECT);
                Row linkedObjectRow = realm.getTable(ModulesRealmEntity.class).getUncheckedRow(objKey);
                ModulesRealmEntity linkedObject = com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                // The child is cached before its own fields are copied, so a second parent that
                // reaches the same source child hits the check above.
                cache.put(modulesObj, (RealmObjectProxy) linkedObject);
                com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.updateEmbeddedObject(realm, modulesObj, linkedObject, cache, flags);
            }
        }
        AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = unmanagedSource.realmGet$pageAnalyticsMetadata();
        if (pageAnalyticsMetadataObj == null) {
            managedCopy.realmSet$pageAnalyticsMetadata(null);
        } else {
            AnalyticsMetadataRealmEntity cachepageAnalyticsMetadata = (AnalyticsMetadataRealmEntity) cache.get(pageAnalyticsMetadataObj);
            if (cachepageAnalyticsMetadata != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageAnalyticsMetadata.toString()");
            } else {
                // Same steps as for modules: create the embedded row under this column, wrap it,
                // cache it, then copy the source's fields into it.
                long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageAnalyticsMetadataColKey, RealmFieldType.OBJECT);
                Row linkedObjectRow = realm.getTable(AnalyticsMetadataRealmEntity.class).getUncheckedRow(objKey);
                AnalyticsMetadataRealmEntity linkedObject = com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                cache.put(pageAnalyticsMetadataObj, (RealmObjectProxy) linkedObject);
                com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.updateEmbeddedObject(realm, pageAnalyticsMetadataObj, linkedObject, cache, flags);
            }
        }
        PageAvailabilityRealmEntity pageAvailabilityObj = unmanagedSource.realmGet$pageAvailability();
        if (pageAvailabilityObj == null) {
            managedCopy.realmSet$pageAvailability(null);
        } else {
            PageAvailabilityRealmEntity cachepageAvailability = (PageAvailabilityRealmEntity) cache.get(pageAvailabilityObj);
            if (cachepageAvailability != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageAvailability.toString()");
            } else {
                // Same steps again for pageAvailability; the three children are handled in the
                // same order in copy, update, insert and insertOrUpdate.
                long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageAvailabilityColKey, RealmFieldType.OBJECT);
                Row linkedObjectRow = realm.getTable(PageAvailabilityRealmEntity.class).getUncheckedRow(objKey);
                PageAvailabilityRealmEntity linkedObject = com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                cache.put(pageAvailabilityObj, (RealmObjectProxy) linkedObject);
                com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.updateEmbeddedObject(realm, pageAvailabilityObj, linkedObject, cache, flags);
            }
        }

        return managedCopy;
    }

    /**
     * Writes a new row straight through the table with no proxy, and returns its object key. A
     * non-frozen managed object from the same realm file is not copied; its existing key is
     * returned. An existing row with the same pageUrl ends in a duplicate-key exception, so insert
     * never overwrites. Null scalar values are skipped, leaving those columns as the new row has
     * them.
     */
    public static long insert(Realm realm, PageRealmEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PageRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        PageRealmEntityColumnInfo columnInfo = (PageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(PageRealmEntity.class);
        long pkColumnKey = columnInfo.pageUrlColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageUrl();
        // A null key skips the lookup, so the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Any row already holding the key makes this throw; unlike insertOrUpdate, the
            // existing row is never reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its embedded children are inserted, and the cache check for
        // each child runs against this same map.
        cache.put(object, rowIndex);
        String realmGet$pageName = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageName();
        if (realmGet$pageName != null) {
            // The trailing false marks this as an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, rowIndex, realmGet$pageName, false);
        }

        ModulesRealmEntity modulesObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$modules();
        if (modulesObj != null) {
            // A child already present in the cache was inserted under another parent, so it is
            // rejected, since embedded objects take exactly one parent.
            Long cachemodules = cache.get(modulesObj);
            if (cachemodules != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemodules.toString());
            }
            // The child's insert receives the parent table, column key and row key, so it creates
            // the embedded row under this row.
            com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.insert(realm, table, columnInfo.modulesColKey, rowIndex, modulesObj, cache);
        }
        Number realmGet$ttl = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            // ttl is written as a long; a null ttl is skipped, unlike in insertOrUpdate.
            Table.nativeSetLong(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.longValue(), false);
        }
        AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAnalyticsMetadata();
        if (pageAnalyticsMetadataObj != null) {
            Long cachepageAnalyticsMetadata = cache.get(pageAnalyticsMetadataObj);
            if (cachepageAnalyticsMetadata != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAnalyticsMetadata.toString());
            }
            com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.insert(realm, table, columnInfo.pageAnalyticsMetadataColKey, rowIndex, pageAnalyticsMetadataObj, cache);
        }
        PageAvailabilityRealmEntity pageAvailabilityObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAvailability();
        if (pageAvailabilityObj != null) {
            Long cachepageAvailability = cache.get(pageAvailabilityObj);
            if (cachepageAvailability != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAvailability.toString());
            }
            com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.insert(realm, table, columnInfo.pageAvailabilityColKey, rowIndex, pageAvailabilityObj, cache);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are resolved once
     * before the loop, then each element follows the same steps. Objects already in the cache are
     * skipped, so a repeat in the batch is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        PageRealmEntityColumnInfo columnInfo = (PageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(PageRealmEntity.class);
        long pkColumnKey = columnInfo.pageUrlColKey;
        PageRealmEntity object = null;
        while (objects.hasNext()) {
            object = (PageRealmEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen managed object from the same realm file only records its existing key
            // in the cache and is not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageUrl();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // As in single insert, a key that already exists throws instead of updating the row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$pageName = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageName();
            if (realmGet$pageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, rowIndex, realmGet$pageName, false);
            }

            ModulesRealmEntity modulesObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$modules();
            if (modulesObj != null) {
                Long cachemodules = cache.get(modulesObj);
                if (cachemodules != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemodules.toString());
                }
                // The child row is created under the row just created or found for this element.
                com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.insert(realm, table, columnInfo.modulesColKey, rowIndex, modulesObj, cache);
            }
            Number realmGet$ttl = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.longValue(), false);
            }
            AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAnalyticsMetadata();
            if (pageAnalyticsMetadataObj != null) {
                Long cachepageAnalyticsMetadata = cache.get(pageAnalyticsMetadataObj);
                if (cachepageAnalyticsMetadata != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAnalyticsMetadata.toString());
                }
                com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.insert(realm, table, columnInfo.pageAnalyticsMetadataColKey, rowIndex, pageAnalyticsMetadataObj, cache);
            }
            PageAvailabilityRealmEntity pageAvailabilityObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAvailability();
            if (pageAvailabilityObj != null) {
                Long cachepageAvailability = cache.get(pageAvailabilityObj);
                if (cachepageAvailability != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAvailability.toString());
                }
                com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.insert(realm, table, columnInfo.pageAvailabilityColKey, rowIndex, pageAvailabilityObj, cache);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same pageUrl is reused instead of rejected, and
     * every column is written, with null values stored as null or as a cleared link. The row thus
     * ends up matching the object. For example, an existing "home" row with ttl 60 and an object
     * whose ttl is null ends with ttl null.
     */
    public static long insertOrUpdate(Realm realm, PageRealmEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PageRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        PageRealmEntityColumnInfo columnInfo = (PageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(PageRealmEntity.class);
        long pkColumnKey = columnInfo.pageUrlColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageUrl();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a key with no existing row creates a new one; otherwise writes go to the row found.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$pageName = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageName();
        if (realmGet$pageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, rowIndex, realmGet$pageName, false);
        } else {
            // Null is written explicitly here, whereas insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.pageNameColKey, rowIndex, false);
        }

        ModulesRealmEntity modulesObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$modules();
        if (modulesObj != null) {
            Long cachemodules = cache.get(modulesObj);
            if (cachemodules != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemodules.toString());
            }
            // The child's insertOrUpdate writes under this parent row, using the same cache so
            // shared children are still rejected.
            com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.modulesColKey, rowIndex, modulesObj, cache);
        } else {
            // A null child clears the link, so a previously stored child is no longer attached to
            // this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modulesColKey, rowIndex);
        }
        Number realmGet$ttl = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.longValue(), false);
        } else {
            // A null ttl clears the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
        }
        AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAnalyticsMetadata();
        if (pageAnalyticsMetadataObj != null) {
            Long cachepageAnalyticsMetadata = cache.get(pageAnalyticsMetadataObj);
            if (cachepageAnalyticsMetadata != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAnalyticsMetadata.toString());
            }
            com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageAnalyticsMetadataColKey, rowIndex, pageAnalyticsMetadataObj, cache);
        } else {
            // A null pageAnalyticsMetadata clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pageAnalyticsMetadataColKey, rowIndex);
        }
        PageAvailabilityRealmEntity pageAvailabilityObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAvailability();
        if (pageAvailabilityObj != null) {
            Long cachepageAvailability = cache.get(pageAvailabilityObj);
            if (cachepageAvailability != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAvailability.toString());
            }
            com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageAvailabilityColKey, rowIndex, pageAvailabilityObj, cache);
        } else {
            // A null pageAvailability clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pageAvailabilityColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column info are resolved once, and each element
     * follows the single-object steps, including writing nulls and clearing links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        PageRealmEntityColumnInfo columnInfo = (PageRealmEntityColumnInfo) realm.getSchema().getColumnInfo(PageRealmEntity.class);
        long pkColumnKey = columnInfo.pageUrlColKey;
        PageRealmEntity object = null;
        while (objects.hasNext()) {
            object = (PageRealmEntity) objects.next();
            // Elements already in the cache were handled earlier in this batch or in a nested
            // call, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen managed object from the same realm file only records its row key in the
            // cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageUrl();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // An existing key reuses that row; no duplicate exception is raised in this method.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$pageName = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageName();
            if (realmGet$pageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pageNameColKey, rowIndex, realmGet$pageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pageNameColKey, rowIndex, false);
            }

            ModulesRealmEntity modulesObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$modules();
            if (modulesObj != null) {
                Long cachemodules = cache.get(modulesObj);
                if (cachemodules != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemodules.toString());
                }
                com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.modulesColKey, rowIndex, modulesObj, cache);
            } else {
                // Clears the link when the element has no modules, matching the single-object
                // version.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.modulesColKey, rowIndex);
            }
            Number realmGet$ttl = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
            }
            AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAnalyticsMetadata();
            if (pageAnalyticsMetadataObj != null) {
                Long cachepageAnalyticsMetadata = cache.get(pageAnalyticsMetadataObj);
                if (cachepageAnalyticsMetadata != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAnalyticsMetadata.toString());
                }
                com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageAnalyticsMetadataColKey, rowIndex, pageAnalyticsMetadataObj, cache);
            } else {
                // Clears the link when the element has no pageAnalyticsMetadata.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pageAnalyticsMetadataColKey, rowIndex);
            }
            PageAvailabilityRealmEntity pageAvailabilityObj = ((com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) object).realmGet$pageAvailability();
            if (pageAvailabilityObj != null) {
                Long cachepageAvailability = cache.get(pageAvailabilityObj);
                if (cachepageAvailability != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageAvailability.toString());
                }
                com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageAvailabilityColKey, rowIndex, pageAvailabilityObj, cache);
            } else {
                // Clears the link when the element has no pageAvailability.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pageAvailabilityColKey, rowIndex);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged PageRealmEntity, following embedded links one
     * depth level deeper per step up to maxDepth, past which null is returned. For example, with
     * maxDepth 0 the page itself is copied and all three embedded fields come back null; with
     * maxDepth 1 the three children are copied, but their own links at depth 2 are null.
     */
    public static PageRealmEntity createDetachedCopy(PageRealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache remembers the shallowest depth at which each managed object was copied,
        // together with its unmanaged copy.
        PageRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PageRealmEntity();
            // Cached before its fields are filled, so a later reference to the same managed object
            // gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already went at least as deep as
                // this call could, so it is reused as it is.
                return (PageRealmEntity) cachedObject.object;
            }
            unmanagedObject = (PageRealmEntity) cachedObject.object;
            // Reached at a shallower depth than before, so the same instance is refilled below and
            // its links are copied one level deeper than last time.
            cachedObject.minDepth = currentDepth;
        }
        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) unmanagedObject;
        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain entity, so its pageUrl setter stores the key instead of
        // throwing as the proxy's setter does.
        unmanagedCopy.realmSet$pageUrl(realmSource.realmGet$pageUrl());
        unmanagedCopy.realmSet$pageName(realmSource.realmGet$pageName());

        // Deep copy of modules
        unmanagedCopy.realmSet$modules(com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$modules(), currentDepth + 1, maxDepth, cache));
        // ttl is copied as is, including null.
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());

        // Deep copy of pageAnalyticsMetadata
        unmanagedCopy.realmSet$pageAnalyticsMetadata(com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$pageAnalyticsMetadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of pageAvailability
        unmanagedCopy.realmSet$pageAvailability(com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$pageAvailability(), currentDepth + 1, maxDepth, cache));

        // Depth-limited links are null on the returned object, so it can hold less than the stored
        // row.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject. Scalar values and null links are gathered
     * in the builder and written together by updateExistingTopLevelObject at the end, while each
     * non-null embedded child is created under the target row at once, cached, and filled from the
     * source.
     */
    static PageRealmEntity update(Realm realm, PageRealmEntityColumnInfo columnInfo, PageRealmEntity realmObject, PageRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface managedTarget = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) realmObject;
        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(PageRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written back with the same value the lookup matched, so the row keeps
        // its key.
        builder.addString(columnInfo.pageUrlColKey, realmObjectSource.realmGet$pageUrl());
        builder.addString(columnInfo.pageNameColKey, realmObjectSource.realmGet$pageName());
        ModulesRealmEntity modulesObj = realmObjectSource.realmGet$modules();
        if (modulesObj == null) {
            // A null child is recorded as a null for the builder, so the link is cleared when the
            // builder commits.
            builder.addNull(columnInfo.modulesColKey);
        } else {
            ModulesRealmEntity cachemodules = (ModulesRealmEntity) cache.get(modulesObj);
            if (cachemodules != null) {
                // The child is already in the cache, meaning it was copied under another parent,
                // so it is rejected.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemodules.toString()");
            } else {
                // Creates a new embedded child for the modules column of the target row and gets
                // its object key.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.modulesColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(ModulesRealmEntity.class).getUncheckedRow(objKey);
                ModulesRealmEntity proxyObject = com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.newProxyInstance(realm, row);
                // Cached before being filled, as in copy, so the same source child cannot be
                // attached to a second parent.
                cache.put(modulesObj, (RealmObjectProxy) proxyObject);
                com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy.updateEmbeddedObject(realm, modulesObj, proxyObject, cache, flags);
            }
        }
        // ttl goes into the builder, including null, so a null source value clears the stored ttl.
        builder.addInteger(columnInfo.ttlColKey, realmObjectSource.realmGet$ttl());
        AnalyticsMetadataRealmEntity pageAnalyticsMetadataObj = realmObjectSource.realmGet$pageAnalyticsMetadata();
        if (pageAnalyticsMetadataObj == null) {
            builder.addNull(columnInfo.pageAnalyticsMetadataColKey);
        } else {
            AnalyticsMetadataRealmEntity cachepageAnalyticsMetadata = (AnalyticsMetadataRealmEntity) cache.get(pageAnalyticsMetadataObj);
            if (cachepageAnalyticsMetadata != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageAnalyticsMetadata.toString()");
            } else {
                // Same steps for pageAnalyticsMetadata: new embedded child on the target row,
                // wrapped, cached, then filled from the source.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageAnalyticsMetadataColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(AnalyticsMetadataRealmEntity.class).getUncheckedRow(objKey);
                AnalyticsMetadataRealmEntity proxyObject = com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(pageAnalyticsMetadataObj, (RealmObjectProxy) proxyObject);
                com_selrano_descarga_data_local_entities_video_AnalyticsMetadataRealmEntityRealmProxy.updateEmbeddedObject(realm, pageAnalyticsMetadataObj, proxyObject, cache, flags);
            }
        }
        PageAvailabilityRealmEntity pageAvailabilityObj = realmObjectSource.realmGet$pageAvailability();
        if (pageAvailabilityObj == null) {
            builder.addNull(columnInfo.pageAvailabilityColKey);
        } else {
            PageAvailabilityRealmEntity cachepageAvailability = (PageAvailabilityRealmEntity) cache.get(pageAvailabilityObj);
            if (cachepageAvailability != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageAvailability.toString()");
            } else {
                // Same steps for pageAvailability.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageAvailabilityColKey, RealmFieldType.OBJECT);
                Row row = realm.getTable(PageAvailabilityRealmEntity.class).getUncheckedRow(objKey);
                PageAvailabilityRealmEntity proxyObject = com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(pageAvailabilityObj, (RealmObjectProxy) proxyObject);
                com_selrano_descarga_data_local_entities_PageAvailabilityRealmEntityRealmProxy.updateEmbeddedObject(realm, pageAvailabilityObj, proxyObject, cache, flags);
            }
        }
        // Writes all gathered scalar values and nulls to the existing row in one step; the
        // embedded children were already written above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, prints a fixed text instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked fields show only their type name or null, not their contents, giving text such as
        // PageRealmEntity =
        // proxy[{pageUrl:home},{pageName:Home},{modules:ModulesRealmEntity},{ttl:null},{pageAnalyticsMetadata:null},{pageAvailability:null}].
        StringBuilder stringBuilder = new StringBuilder("PageRealmEntity = proxy[");
        stringBuilder.append("{pageUrl:");
        stringBuilder.append(realmGet$pageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageName:");
        stringBuilder.append(realmGet$pageName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modules:");
        stringBuilder.append(realmGet$modules() != null ? "ModulesRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ttl:");
        stringBuilder.append(realmGet$ttl() != null ? realmGet$ttl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageAnalyticsMetadata:");
        stringBuilder.append(realmGet$pageAnalyticsMetadata() != null ? "AnalyticsMetadataRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageAvailability:");
        stringBuilder.append(realmGet$pageAvailability() != null ? "PageAvailabilityRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, the same identity that equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key 1
        // contributes 1 and key 4294967296 also contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a plain unmanaged
        // PageRealmEntity never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy aPageRealmEntity = (com_selrano_descarga_data_local_entities_PageRealmEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPageRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies are equal only when they come from the same realm file, both frozen or both
        // live, at the same version, in the same table and for the same object key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row read at different versions count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPageRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the match once realm, version and table agree; no field values
        // are compared.
        if (proxyState.getRow$realm().getObjectKey() != aPageRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
