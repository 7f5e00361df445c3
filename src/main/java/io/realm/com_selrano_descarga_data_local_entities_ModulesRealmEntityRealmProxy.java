/*
 * Backs the ModulesRealmEntity model with a Realm database row that holds a nullable integer
 * count, a list of embedded edge objects and one embedded page-info object. newProxyInstance fills
 * the thread's object context and then constructs the proxy, so realm$injectObjectContext can take
 * the realm, row and column keys from that context. The realmGet$ and realmSet$ accessors then
 * read and write the row through those column keys. The static methods move data in and out of the
 * database: JSON import, copying of unmanaged objects, insert and insert-or-update under a parent
 * row, in-place update, and depth-bounded detached copies. Nested edge and page-info rows are
 * mostly delegated to their own proxy classes, and the copy and insert paths use their caches to
 * reject a nested object that is written under a second parent.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity;
import com.selrano.descarga.data.local.entities.ModulesRealmEntity;
import com.selrano.descarga.data.local.entities.PageInfoRealmEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that field access can go through the row instead of Java fields. The
 * columnInfo field supplies the column keys, and the proxyState field supplies the realm, the row
 * and the construction flags that the accessors check.
 */
@SuppressWarnings("all")
public class com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy extends com.selrano.descarga.data.local.entities.ModulesRealmEntity
    implements RealmObjectProxy, com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface {

    /**
     * Maps each of the three properties to its column key in the open database, so the accessors
     * address columns by key rather than looking them up by name on every call.
     */
    static final class ModulesRealmEntityColumnInfo extends ColumnInfo {
        long totalCountColKey;
        long edgesColKey;
        long pageInfoColKey;

        /**
         * Looks up each key by property name in the schema entry for the ModulesRealmEntity table,
         * and super(3) reserves room for exactly these three columns. The names passed here must
         * match those registered in createExpectedObjectSchemaInfo.
         */
        ModulesRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModulesRealmEntity");
            this.totalCountColKey = addColumnDetails("totalCount", "totalCount", objectSchemaInfo);
            this.edgesColKey = addColumnDetails("edges", "edges", objectSchemaInfo);
            this.pageInfoColKey = addColumnDetails("pageInfo", "pageInfo", objectSchemaInfo);
        }

        /**
         * Builds a holder from another one, passing the mutable flag on to ColumnInfo and then
         * copying the three keys across with copy.
         */
        ModulesRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ModulesRealmEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModulesRealmEntityColumnInfo src = (ModulesRealmEntityColumnInfo) rawSrc;
            final ModulesRealmEntityColumnInfo dst = (ModulesRealmEntityColumnInfo) rawDst;
            dst.totalCountColKey = src.totalCountColKey;
            dst.edgesColKey = src.edgesColKey;
            dst.pageInfoColKey = src.pageInfoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as the same instance on every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext from the thread's object context, and every
     * accessor depends on it being set.
     */
    private ModulesRealmEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields taken from the
     * object context. A non-null value also tells realm$injectObjectContext that injection has
     * already happened.
     */
    private ProxyState<com.selrano.descarga.data.local.entities.ModulesRealmEntity> proxyState;
    /**
     * Caches the wrapper created on the first realmGet$edges call. The wrapper reads through the
     * row's live OsList, so changes made to the stored list afterwards still show through it.
     */
    private RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesRealmList;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs.
     * Marking construction finished switches the setters from their construction path to their
     * normal managed path.
     */
    com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the proxy is already injected, so a second call keeps the first
        // realm, row and keys instead of taking whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before construction and
        // clears just after, which is why injection only works during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModulesRealmEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.selrano.descarga.data.local.entities.ModulesRealmEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the cell is null. Otherwise it narrows the stored long to int, so a stored
     * 42 gives 42, but a stored value outside int range keeps only its low 32 bits (for example,
     * 2^32 + 7 gives 7). checkIfValid runs first, so a closed or otherwise unusable realm fails
     * before the row is touched.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$totalCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalCountColKey);
    }

    /**
     * During construction the value is written straight to the table, passing the trailing true
     * flag. After construction the realm is checked first and the cell is then set or nulled
     * through the row.
     */
    public void realmSet$totalCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built for existing rows by newProxyInstance set this flag to false. As a
            // result, a value assigned while such an object is being constructed never overwrites
            // the stored cell.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.totalCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalCountColKey, value);
        }
    }

    /**
     * The first call wraps the row's model list in a RealmList typed for ModulesEdgeRealmEntity
     * and caches it, and later calls return that same cached wrapper.
     */
    @SuppressWarnings("cast")
    public RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> realmGet$edges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (edgesRealmList != null) {
            return edgesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.edgesColKey);
            edgesRealmList = new RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity>(com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity.class, osList, proxyState.getRealm$realm());
            return edgesRealmList;
        }
    }

    /**
     * Replaces the stored edge links with the keys of the items in value, and each item must end
     * up as a managed object of this realm.
     */
    public void realmSet$edges(RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a field named in the exclusion list is left as it is.
            if (proxyState.getExcludeFields$realm().contains("edges")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into the
            // realm with copyToRealm. Null items and items that are already managed are kept as
            // they are, because only managed objects have a row key that can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> original = value;
                value = new RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity>();
                for (com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.edgesColKey);
        // When the lengths match, positions are overwritten in place. For example, a stored list
        // of 3 and a new list of 3 rewrites positions 0 to 2, while a new list of 2 empties the
        // stored list and then appends 2 keys.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity linkedObject = value.get(i);
                // Throws unless the item is a valid managed object belonging to this realm,
                // because only such an object has a row key that osList can store.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so passing null leaves the stored list
            // empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link is empty. Otherwise it resolves the linked key through the realm
     * into a PageInfoRealmEntity, with default values refused and no fields excluded. Unlike
     * edges, the result is not cached here, so each call goes back to the realm.
     */
    @SuppressWarnings("cast")
    public com.selrano.descarga.data.local.entities.PageInfoRealmEntity realmGet$pageInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pageInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.selrano.descarga.data.local.entities.PageInfoRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.pageInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Always stores the page info as an embedded object owned by this row, never as a link to an
     * independent row.
     */
    public void realmSet$pageInfo(com.selrano.descarga.data.local.entities.PageInfoRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pageInfo")) {
                return;
            }
            // An unmanaged value has no key that can be linked. So a new embedded object is
            // created under this row's pageInfo property, filled from the value by the page-info
            // proxy, and that managed object is linked in its place.
            if (value != null && !(RealmObject.isManaged(value))) {
                com.selrano.descarga.data.local.entities.PageInfoRealmEntity proxyObject = realm.createEmbeddedObject(com.selrano.descarga.data.local.entities.PageInfoRealmEntity.class, this, "pageInfo");
                com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value empties the link and ends the call.
                row.nullifyLink(columnInfo.pageInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pageInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction, null clears the link. Any other value, managed or not, is copied
        // into a freshly created embedded object under pageInfo rather than linked directly, and a
        // managed value must first pass checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pageInfoColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }

        com.selrano.descarga.data.local.entities.PageInfoRealmEntity proxyObject = realm.createEmbeddedObject(com.selrano.descarga.data.local.entities.PageInfoRealmEntity.class, this, "pageInfo");
        com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    /**
     * Describes the table this proxy expects: the ModulesRealmEntity class with room for three
     * persisted and zero computed properties, and the true flag marking it as embedded, which
     * matches how the insert paths create its rows. totalCount is an integer column whose three
     * false flags leave it without a primary key, an index or the required marker, so it can hold
     * null. edges and pageInfo link to the edge and page-info tables as a list and a single
     * object.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ModulesRealmEntity", true, 3, 0);
        builder.addPersistedProperty("", "totalCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "edges", RealmFieldType.LIST, "ModulesEdgeRealmEntity");
        builder.addPersistedLinkProperty("", "pageInfo", RealmFieldType.OBJECT, "PageInfoRealmEntity");
        return builder.build();
    }

    /**
     * Returns the schema built at class load, and every call gives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key holder for the given schema. The schema must contain the
     * ModulesRealmEntity table with the three properties for the lookups in the holder's
     * constructor to find them.
     */
    public static ModulesRealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModulesRealmEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match INTERNAL_CLASS_NAME and the table name used in the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "ModulesRealmEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ModulesRealmEntity";
    }

    /**
     * Creates a new embedded object under the given parent and property, then applies only the
     * keys present in the JSON.
     */
    public static ModulesRealmEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update) throws JSONException {

        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("edges")) {
            excludeFields.add("edges");
        }
        if (json.has("pageInfo")) {
            excludeFields.add("pageInfo");
        }
        // The object is created as an embedded child of parent under parentProperty before any
        // field is set, so the setters below write directly to its managed row.
        ModulesRealmEntity obj = realm.createEmbeddedObject(ModulesRealmEntity.class, parent, parentProperty);;
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) obj;
        // A key that is absent is left untouched, and a key present with a JSON null is written as
        // null. For example, {"totalCount":4} sets only the count and leaves edges and pageInfo as
        // they were created.
        if (json.has("totalCount")) {
            if (json.isNull("totalCount")) {
                objProxy.realmSet$totalCount(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$totalCount((int) json.getInt("totalCount"));
            }
        }
        if (json.has("edges")) {
            if (json.isNull("edges")) {
                objProxy.realmSet$edges(null);
            } else {
                // The list is emptied before anything is appended, so an array of two objects
                // yields exactly two edges. Each edge is created by the edge proxy as an embedded
                // child of this object under edges, and the update flag is passed through.
                objProxy.realmGet$edges().clear();
                JSONArray array = json.getJSONArray("edges");
                for (int i = 0; i < array.length(); i++) {
                    com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "edges", array.getJSONObject(i), update);
                }
            }
        }
        if (json.has("pageInfo")) {
            if (json.isNull("pageInfo")) {
                objProxy.realmSet$pageInfo(null);
            } else {
                // The page-info proxy creates the nested object itself as an embedded child under
                // pageInfo. This replaces the object created here instead of linking one.
                com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "pageInfo", json.getJSONObject("pageInfo"), update);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ModulesRealmEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ModulesRealmEntity obj = new ModulesRealmEntity();
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not a number that can be read as an int,
                    // for example a fraction.
                    objProxy.realmSet$totalCount((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token so that the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$totalCount(null);
                }
            } else if (name.equals("edges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$edges(null);
                } else {
                    // A fresh unmanaged list is set first, and the items parsed from the array are
                    // then appended through the getter in array order. An empty array therefore
                    // gives an empty list, not null.
                    objProxy.realmSet$edges(new RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity item = com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$edges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pageInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pageInfo(null);
                } else {
                    com.selrano.descarga.data.local.entities.PageInfoRealmEntity pageInfoObj = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pageInfo(pageInfoObj);
                }
            } else {
                // An unknown name is skipped together with its value, so extra JSON fields are
                // ignored instead of failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a proxy with default values refused and no excluded fields, using
     * the column keys that the realm's schema holds for this class.
     */
    static com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for proxies created from existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ModulesRealmEntity.class), false, Collections.<String>emptyList());
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy obj = new com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy();
        // Cleared right after construction so that a later construction on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object or its cached copy where one exists, and otherwise makes
     * a new managed copy.
     */
    public static com.selrano.descarga.data.local.entities.ModulesRealmEntity copyOrUpdate(Realm realm, ModulesRealmEntityColumnInfo columnInfo, com.selrano.descarga.data.local.entities.ModulesRealmEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                // An object managed by a realm on another thread is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already held by a realm with the same file path is returned unchanged
                // and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that has already been copied during this operation maps to its copy, so
        // repeated references resolve to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.selrano.descarga.data.local.entities.ModulesRealmEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a managed row from an unmanaged object: first the scalar count, then the nested
     * edges and page info, each built as new embedded rows.
     */
    public static com.selrano.descarga.data.local.entities.ModulesRealmEntity copy(Realm realm, ModulesRealmEntityColumnInfo columnInfo, com.selrano.descarga.data.local.entities.ModulesRealmEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.selrano.descarga.data.local.entities.ModulesRealmEntity) cachedRealmObject;
        }

        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface unmanagedSource = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        // Scalar fields are collected in OsObjectBuilder so that the row is created already
        // holding them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalCountColKey, unmanagedSource.realmGet$totalCount());

        // Create the underlying object and cache it before setting any object/objectlist references.
        Row row = builder.createNewObject();
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // The copy is cached before any reference is written, so nested copying that meets this
        // source again finds the managed copy instead of starting another one.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesUnmanagedList = unmanagedSource.realmGet$edges();
        // A null source list leaves the new row's list untouched. A non-null list is cleared and
        // then rebuilt item by item.
        if (edgesUnmanagedList != null) {
            RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesManagedList = managedCopy.realmGet$edges();
            edgesManagedList.clear();
            for (int i = 0; i < edgesUnmanagedList.size(); i++) {
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity edgesUnmanagedItem = edgesUnmanagedList.get(i);
                // A hit in the cache means this item was already placed under some parent during
                // this operation. Embedded objects allow only one parent, so this throws
                // IllegalArgumentException.
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity cacheedges = (com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity) cache.get(edgesUnmanagedItem);
                if (cacheedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheedges.toString()");
                }
                // Embedded objects are always created from scratch.
                long objKey = edgesManagedList.getOsList().createAndAddEmbeddedObject();
                // The embedded row is created inside the list first, then wrapped in a proxy,
                // cached, and filled from the unmanaged item by the edge proxy.
                Row linkedObjectRow = realm.getTable(com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity.class).getUncheckedRow(objKey);
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity linkedObject =
                    com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                cache.put(edgesUnmanagedItem, (RealmObjectProxy) linkedObject);
                com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.updateEmbeddedObject(realm, edgesUnmanagedItem, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        com.selrano.descarga.data.local.entities.PageInfoRealmEntity pageInfoObj = unmanagedSource.realmGet$pageInfo();
        // A null source clears the link. Otherwise a new embedded row is created in this row's
        // pageInfo column and filled from the source, with the shared cache and flags passed down.
        if (pageInfoObj == null) {
            managedCopy.realmSet$pageInfo(null);
        } else {
            com.selrano.descarga.data.local.entities.PageInfoRealmEntity cachepageInfo = (com.selrano.descarga.data.local.entities.PageInfoRealmEntity) cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageInfo.toString()");
            }
            // Embedded objects are always created from scratch.
            long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageInfoColKey, RealmFieldType.OBJECT);
            Row linkedObjectRow = realm.getTable(com.selrano.descarga.data.local.entities.PageInfoRealmEntity.class).getUncheckedRow(objKey);
            com.selrano.descarga.data.local.entities.PageInfoRealmEntity linkedObject =
            com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
            cache.put(pageInfoObj, (RealmObjectProxy) linkedObject);
            com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, pageInfoObj, linkedObject, cache, flags);
        }

        return managedCopy;
    }

    /**
     * Writes one unmanaged object as a new embedded row under the given parent row and column, and
     * returns the new key. Nested edges and page info are written under this row through their own
     * proxies.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ModulesRealmEntity object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModulesRealmEntityColumnInfo columnInfo = (ModulesRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        // The row is created directly as an embedded child of the parent row's column, so it
        // exists only under that parent.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Integer realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$totalCount();
        // A null count writes nothing and leaves the new row's cell as it was created.
        if (realmGet$totalCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount, false);
        }

        RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$edges();
        if (edgesList != null) {
            OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
            for (ModulesEdgeRealmEntity edgesItem : edgesList) {
                // A cached item has already been written under some parent during this operation,
                // so it is refused with IllegalArgumentException.
                Long cacheItemIndexedges = cache.get(edgesItem);
                if (cacheItemIndexedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                }
                // Each edge is inserted by the edge proxy as an embedded child of this row's edges
                // column, in list order.
                Long.valueOf(com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.insert(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache));
            }
        }

        PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
        if (pageInfoObj != null) {
            Long cachepageInfo = cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
            }
            Long.valueOf(com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insert(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache));
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator under the same parent row and column, using the same
     * steps as the single-object insert.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModulesRealmEntityColumnInfo columnInfo = (ModulesRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        while (objects.hasNext()) {
            com.selrano.descarga.data.local.entities.ModulesRealmEntity object = (com.selrano.descarga.data.local.entities.ModulesRealmEntity) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                // An unfrozen object already managed by a realm with the same file path is
                // recorded under its own key, and no new row is made for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                Integer realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$totalCount();
                if (realmGet$totalCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount, false);
                }

                RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$edges();
                if (edgesList != null) {
                    OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
                    for (ModulesEdgeRealmEntity edgesItem : edgesList) {
                        Long cacheItemIndexedges = cache.get(edgesItem);
                        if (cacheItemIndexedges != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                        }
                        Long.valueOf(com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.insert(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache));
                    }
                }

                PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
                if (pageInfoObj != null) {
                    Long cachepageInfo = cache.get(pageInfoObj);
                    if (cachepageInfo != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
                    }
                    Long.valueOf(com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insert(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache));
                }
            }
        }
    }

    /**
     * Creates the embedded row like insert, but it also writes empty values: a null count, an
     * emptied edge list and a cleared page-info link. An unfrozen object already managed by a
     * realm with the same path returns its own key and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ModulesRealmEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModulesRealmEntityColumnInfo columnInfo = (ModulesRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Integer realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$totalCount();
        if (realmGet$totalCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount, false);
        } else {
            // Unlike insert, a null count is written explicitly as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCountColKey, objKey, false);
        }

        OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
        RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$edges();
        // The edge list is emptied before it is refilled, so a null source list leaves the stored
        // list empty.
        edgesOsList.removeAll();
        if (edgesList != null) {
            for (ModulesEdgeRealmEntity edgesItem : edgesList) {
                Long cacheItemIndexedges = cache.get(edgesItem);
                if (cacheItemIndexedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                }
                Long.valueOf(com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache));
            }
        }

        PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
        if (pageInfoObj != null) {
            Long cachepageInfo = cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
            }
            Long.valueOf(com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache));
        } else {
            // A missing page info clears the link instead of leaving whatever it held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pageInfoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Iterator version of insertOrUpdate under one parent. It skips cached objects and records the
     * keys of objects already managed by a realm with the same path, then writes the others
     * exactly as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ModulesRealmEntityColumnInfo columnInfo = (ModulesRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        while (objects.hasNext()) {
            com.selrano.descarga.data.local.entities.ModulesRealmEntity object = (com.selrano.descarga.data.local.entities.ModulesRealmEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                Integer realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$totalCount();
                if (realmGet$totalCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCountColKey, objKey, false);
                }

                OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
                RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$edges();
                edgesOsList.removeAll();
                if (edgesList != null) {
                    for (ModulesEdgeRealmEntity edgesItem : edgesList) {
                        Long cacheItemIndexedges = cache.get(edgesItem);
                        if (cacheItemIndexedges != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                        }
                        Long.valueOf(com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache));
                    }
                }

                PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
                if (pageInfoObj != null) {
                    Long cachepageInfo = cache.get(pageInfoObj);
                    if (cachepageInfo != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
                    }
                    Long.valueOf(com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache));
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pageInfoColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, going at most maxDepth levels deep. The cache
     * lets a source met again reuse its copy. Page info is handed to its own proxy at currentDepth
     * + 1, and that proxy decides how deep to go.
     */
    public static com.selrano.descarga.data.local.entities.ModulesRealmEntity createDetachedCopy(com.selrano.descarga.data.local.entities.ModulesRealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, yields null. For example, with maxDepth 0 a
        // call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.selrano.descarga.data.local.entities.ModulesRealmEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.selrano.descarga.data.local.entities.ModulesRealmEntity)cachedObject.object;
            }
            unmanagedObject = (com.selrano.descarga.data.local.entities.ModulesRealmEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.selrano.descarga.data.local.entities.ModulesRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) unmanagedObject;
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of totalCount
        unmanagedCopy.realmSet$totalCount(realmSource.realmGet$totalCount());

        // Deep copy of edges
        if (currentDepth == maxDepth) {
            // At the depth limit the edge list is set to null rather than to a partial or empty
            // list.
            unmanagedCopy.realmSet$edges(null);
        } else {
            RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> managededgesList = realmSource.realmGet$edges();
            RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> unmanagededgesList = new RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity>();
            unmanagedCopy.realmSet$edges(unmanagededgesList);
            // Items are copied one level deeper with the shared cache. The list is set on the copy
            // before it is filled, so the copy already holds the list while items are added.
            int nextDepth = currentDepth + 1;
            int size = managededgesList.size();
            for (int i = 0; i < size; i++) {
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity item = com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.createDetachedCopy(managededgesList.get(i), nextDepth, maxDepth, cache);
                unmanagededgesList.add(item);
            }
        }

        // Deep copy of pageInfo
        unmanagedCopy.realmSet$pageInfo(com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$pageInfo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed embedded object with the values of newObject. Nested rows are
     * written directly, and the builder applies the remaining columns at the end.
     */
    static com.selrano.descarga.data.local.entities.ModulesRealmEntity update(Realm realm, ModulesRealmEntityColumnInfo columnInfo, com.selrano.descarga.data.local.entities.ModulesRealmEntity realmObject, com.selrano.descarga.data.local.entities.ModulesRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface realmObjectTarget = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) realmObject;
        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalCountColKey, realmObjectSource.realmGet$totalCount());

        // Add all "object reference" fields
        RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesUnmanagedList = realmObjectSource.realmGet$edges();
        if (edgesUnmanagedList != null) {
            RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity> edgesManagedCopy = new RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity>();
            OsList targetList = realmObjectTarget.realmGet$edges().getOsList();
            // Existing edge rows are deleted, not just unlinked, before a new embedded row is
            // created and filled for each source item.
            targetList.deleteAll();
            for (int i = 0; i < edgesUnmanagedList.size(); i++) {
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity edgesUnmanagedItem = edgesUnmanagedList.get(i);
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity cacheedges = (com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity) cache.get(edgesUnmanagedItem);
                if (cacheedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheedges.toString()");
                }
                // Embedded objects are always created from scratch.
                long objKey = targetList.createAndAddEmbeddedObject();
                Row row = realm.getTable(com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity.class).getUncheckedRow(objKey);
                com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity edgesBackingObject = com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(edgesUnmanagedItem, (RealmObjectProxy) edgesBackingObject);
                edgesManagedCopy.add(edgesBackingObject);
                com_selrano_descarga_data_local_entities_ModulesEdgeRealmEntityRealmProxy.updateEmbeddedObject(realm, edgesUnmanagedItem, edgesBackingObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            // A null source list is written through the builder as an empty list.
            builder.addObjectList(columnInfo.edgesColKey, new RealmList<com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity>());
        }

        com.selrano.descarga.data.local.entities.PageInfoRealmEntity pageInfoObj = realmObjectSource.realmGet$pageInfo();
        // A null page info is queued in the builder as null. Otherwise a new embedded row is
        // created under pageInfo, cached, and filled from the source with the shared cache and
        // flags.
        if (pageInfoObj == null) {
            builder.addNull(columnInfo.pageInfoColKey);
        } else {
            com.selrano.descarga.data.local.entities.PageInfoRealmEntity cachepageInfo = (com.selrano.descarga.data.local.entities.PageInfoRealmEntity) cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageInfo.toString()");
            }
            // Embedded objects are always created from scratch.
            long objKey = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageInfoColKey, RealmFieldType.OBJECT);
            Row row = realm.getTable(com.selrano.descarga.data.local.entities.PageInfoRealmEntity.class).getUncheckedRow(objKey);
            com.selrano.descarga.data.local.entities.PageInfoRealmEntity pageInfoBackingObject = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.newProxyInstance(realm, row);
            cache.put(pageInfoObj, (RealmObjectProxy) pageInfoBackingObject);
            com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, pageInfoObj, pageInfoBackingObject, cache, flags);
        }


        // The builder writes the count, and any null or empty list queued above, to the existing
        // row as the last step, after the nested rows have already been written directly.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up the column keys from the realm's schema and calls update with the managed object as
     * the target and the unmanaged object as the source. Note that the argument order is swapped
     * compared with this method's own order.
     */
    public static void updateEmbeddedObject(Realm realm, com.selrano.descarga.data.local.entities.ModulesRealmEntity unmanagedObject, com.selrano.descarga.data.local.entities.ModulesRealmEntity managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (ModulesRealmEntityColumnInfo) realm.getSchema().getColumnInfo(com.selrano.descarga.data.local.entities.ModulesRealmEntity.class), managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModulesRealmEntity = proxy[");
        stringBuilder.append("{totalCount:");
        stringBuilder.append(realmGet$totalCount() != null ? realmGet$totalCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edges:");
        stringBuilder.append("RealmList<ModulesEdgeRealmEntity>[").append(realmGet$edges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageInfo:");
        stringBuilder.append(realmGet$pageInfo() != null ? "PageInfoRealmEntity" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy aModulesRealmEntity = (com_selrano_descarga_data_local_entities_ModulesRealmEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aModulesRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live objects, or objects at different versions, compare unequal even when
        // they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModulesRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row key, and only two proxies of the same row in the same table
        // and realm state reach the final true.
        if (proxyState.getRow$realm().getObjectKey() != aModulesRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
