/*
 * Backs the ContentsRealmEntity model with a Realm table row of an embedded object type that has
 * five columns: the carouselId and moduleType strings, a nullable totalCount integer, an edges
 * list of ContentsEdgeRealmEntity, and a single embedded pageInfo of type PageInfoRealmEntity.
 * Column keys are resolved once per schema into ContentsRealmEntityColumnInfo. Each proxy gets
 * that info, plus its Realm and Row, from the thread-local object context, which newProxyInstance
 * fills just before construction and clears right after. Instance accessors read and write
 * straight through the Row. The static methods handle JSON object and stream parsing, copy and
 * update into managed embedded objects, native-level insert and insertOrUpdate, and depth-limited
 * detached copies. Nested edges and pageInfo objects go to their own proxies, and an identity
 * cache is passed through the recursive calls so that one embedded object reached from two parents
 * is rejected.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.selrano.descarga.data.local.entities.ContentsEdgeRealmEntity;
import com.selrano.descarga.data.local.entities.ContentsRealmEntity;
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
 * Proxy subclass used for managed ContentsRealmEntity objects; every realmGet$ and realmSet$
 * override sends field access to the underlying row instead of to Java fields.
 */
@SuppressWarnings("all")
public class com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy extends ContentsRealmEntity
    implements RealmObjectProxy, com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface {

    /**
     * Holds the native column key for each of the five persisted properties. Keys are looked up by
     * name in the schema, so code must read them from this object rather than assume column
     * positions.
     */
    static final class ContentsRealmEntityColumnInfo extends ColumnInfo {
        long carouselIdColKey;
        long totalCountColKey;
        long edgesColKey;
        long pageInfoColKey;
        long moduleTypeColKey;

        /**
         * super(5) sizes the base for exactly five columns, and the schema is looked up under the
         * same ContentsRealmEntity name used in createExpectedObjectSchemaInfo. Each
         * addColumnDetails call registers the Java field name against the internal column name
         * (the two are identical here) and returns the key kept in the matching field. Adding a
         * property needs a new field, a call here and a line in copy.
         */
        ContentsRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentsRealmEntity");
            this.carouselIdColKey = addColumnDetails("carouselId", "carouselId", objectSchemaInfo);
            this.totalCountColKey = addColumnDetails("totalCount", "totalCount", objectSchemaInfo);
            this.edgesColKey = addColumnDetails("edges", "edges", objectSchemaInfo);
            this.pageInfoColKey = addColumnDetails("pageInfo", "pageInfo", objectSchemaInfo);
            this.moduleTypeColKey = addColumnDetails("moduleType", "moduleType", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base copies its own state with the requested
         * mutability, then copy(src, this) transfers the five keys.
         */
        ContentsRealmEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContentsRealmEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info for another model type
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentsRealmEntityColumnInfo src = (ContentsRealmEntityColumnInfo) rawSrc;
            final ContentsRealmEntityColumnInfo dst = (ContentsRealmEntityColumnInfo) rawDst;
            dst.carouselIdColKey = src.carouselIdColKey;
            dst.totalCountColKey = src.totalCountColKey;
            dst.edgesColKey = src.edgesColKey;
            dst.pageInfoColKey = src.pageInfoColKey;
            dst.moduleTypeColKey = src.moduleTypeColKey;
        }
    }

    /**
     * realm$injectObjectContext fills columnInfo and proxyState for each instance. edgesRealmList
     * lazily holds the list wrapper built by realmGet$edges.
     */
    private ContentsRealmEntityColumnInfo columnInfo;
    private ProxyState<ContentsRealmEntity> proxyState;
    private RealmList<ContentsEdgeRealmEntity> edgesRealmList;

    /**
     * Built once when the class loads. createExpectedObjectSchemaInfo must stay in step with the
     * column info constructor and the accessors.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this instance, or this throws NullPointerException. Marking construction finished switches
     * every setter from its construction branch to normal writes.
     */
    com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value policy and excluded field names from the
     * current thread's object context. The early return keeps a second call from replacing state
     * that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentsRealmEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentsRealmEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$carouselId() {
        // Every getter validates the owning Realm before reading, so a read on an invalid Realm
        // fails here rather than on the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carouselIdColKey);
    }

    /**
     * While the proxy is under construction, writes are dropped when default values are refused;
     * newProxyInstance sets this so field initializers in the model class cannot overwrite data
     * already in the row. When defaults are accepted, the value goes through the Table with the
     * default flag set. After construction the Realm is validated and the row is written directly,
     * with null stored as a null cell.
     */
    public void realmSet$carouselId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carouselIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carouselIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carouselIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carouselIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$totalCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalCountColKey)) {
            return null;
        }
        // The column holds a long that is narrowed to int, so only the low 32 bits survive: a
        // stored 4294967301 reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalCountColKey);
    }

    /**
     * Same construction and null handling as the carouselId setter; a non-null Integer is widened
     * to the long the column stores.
     */
    public void realmSet$totalCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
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
     * Wraps the row's OsList in a RealmList once per proxy and returns that same wrapper on later
     * calls. Callers therefore share one live view, and changes made through it go to the stored
     * list.
     */
    public RealmList<ContentsEdgeRealmEntity> realmGet$edges() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (edgesRealmList != null) {
            return edgesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.edgesColKey);
            edgesRealmList = new RealmList<>(ContentsEdgeRealmEntity.class, osList, proxyState.getRealm$realm());
            return edgesRealmList;
        }
    }

    /**
     * During construction the write is skipped when defaults are refused or when "edges" is an
     * excluded field. An unmanaged list is rebuilt: each non-null unmanaged item goes through
     * realm.copyToRealm, while null and already managed items are kept as they are. Control then
     * falls through to the common write below, which serves both construction and normal calls.
     */
    public void realmSet$edges(RealmList<ContentsEdgeRealmEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("edges")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentsEdgeRealmEntity> original = value;
                value = new RealmList<ContentsEdgeRealmEntity>();
                for (ContentsEdgeRealmEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // For example, a stored list of 3 and a new list of 3 gives three setRow calls. A new list
        // of 2 clears the stored list and adds two rows.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.edgesColKey);
        // Lists of equal length have their row references replaced in place,
        // otherwise the list is cleared and rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContentsEdgeRealmEntity linkedObject = value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this
                // proxy's Realm. Outside construction every item must therefore already be
                // managed, since only the construction branch above copies unmanaged items in.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null empties the stored list
            // instead of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContentsEdgeRealmEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public PageInfoRealmEntity realmGet$pageInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise realm.get builds a proxy for the linked row with
        // defaults refused and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pageInfoColKey)) {
            return null;
        }

        return proxyState.getRealm$realm().get(PageInfoRealmEntity.class, proxyState.getRow$realm().getLink(columnInfo.pageInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * An embedded object has a single parent, so an unmanaged argument is never linked as is.
     * Instead a new embedded PageInfoRealmEntity is created under this object's pageInfo property
     * and the values are copied into it. Outside construction the same copy is made for managed
     * arguments too, after checkValidObject accepts them, so a non-null argument is always stored
     * as a new copy. Null clears the link.
     */
    public void realmSet$pageInfo(PageInfoRealmEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pageInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                PageInfoRealmEntity proxyObject = realm.createEmbeddedObject(PageInfoRealmEntity.class, this, "pageInfo");
                // The copy uses a fresh identity map and no import flags, independent of any cache
                // the caller holds.
                com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pageInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written with the default flag set, matching the other construction-time
            // writes.
            row.getTable().setLink(columnInfo.pageInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pageInfoColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        PageInfoRealmEntity proxyObject = realm.createEmbeddedObject(PageInfoRealmEntity.class, this, "pageInfo");
        com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @SuppressWarnings("cast")
    public String realmGet$moduleType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moduleTypeColKey);
    }

    /**
     * Mirrors the carouselId setter for the moduleType column.
     */
    public void realmSet$moduleType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Describes the table this proxy expects: internal name ContentsRealmEntity, marked embedded,
     * with five persisted and no computed properties. The three false flags on each scalar
     * property leave it without a primary key, an index or a required constraint, which is why the
     * accessors handle null. edges and pageInfo are link properties that name their target types.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentsRealmEntity", true, 5, 0);
        builder.addPersistedProperty("", "carouselId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "edges", RealmFieldType.LIST, "ContentsEdgeRealmEntity");
        builder.addPersistedLinkProperty("", "pageInfo", RealmFieldType.OBJECT, "PageInfoRealmEntity");
        builder.addPersistedProperty("", "moduleType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by resolving this class's column keys in the given schema.
     */
    public static ContentsRealmEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentsRealmEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ContentsRealmEntity";
    }

    /**
     * Creates a new embedded object under parent's parentProperty and fills it from json. Only
     * keys present in json are touched: a JSON null clears the column or link, any other value is
     * written, and an absent key leaves the column as it was created. The update flag is only
     * passed on to the nested edge and pageInfo imports.
     */
    @SuppressWarnings("cast")
    public static ContentsRealmEntity createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("edges")) {
            excludeFields.add("edges");
        }
        if (json.has("pageInfo")) {
            excludeFields.add("pageInfo");
        }
        ContentsRealmEntity obj = realm.createEmbeddedObject(ContentsRealmEntity.class, parent, parentProperty);
        final com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) obj;
        if (json.has("carouselId")) {
            if (json.isNull("carouselId")) {
                objProxy.realmSet$carouselId(null);
            } else {
                objProxy.realmSet$carouselId((String) json.getString("carouselId"));
            }
        }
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
                // The existing list is cleared first. Each array element is then imported by the
                // edge proxy as an embedded object whose parent is this object's edges property.
                objProxy.realmGet$edges().clear();
                JSONArray array = json.getJSONArray("edges");
                for (int i = 0; i < array.length(); i++) {
                    com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "edges", array.getJSONObject(i), update);
                }
            }
        }
        if (json.has("pageInfo")) {
            if (json.isNull("pageInfo")) {
                objProxy.realmSet$pageInfo(null);
            } else {
                // The pageInfo proxy creates the nested object with this object as parent and
                // fills it from the nested JSON object.
                com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "pageInfo", json.getJSONObject("pageInfo"), update);
            }
        }
        if (json.has("moduleType")) {
            if (json.isNull("moduleType")) {
                objProxy.realmSet$moduleType(null);
            } else {
                objProxy.realmSet$moduleType((String) json.getString("moduleType"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a new unmanaged ContentsRealmEntity. Nothing is
     * written to the Realm here; the realm is only passed on to the nested parsers. The reader
     * must be positioned at the object's opening brace and is left just past its closing brace.
     * Unknown keys are skipped with skipValue, so their nested values are consumed as well.
     */
    @SuppressWarnings("cast")
    public static ContentsRealmEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ContentsRealmEntity obj = new ContentsRealmEntity();
        final com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface objProxy = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("carouselId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carouselId((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue before the field is
                    // cleared, or the next nextName call would meet the null token.
                    reader.skipValue();
                    objProxy.realmSet$carouselId(null);
                }
            } else if (name.equals("totalCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalCount(null);
                }
            } else if (name.equals("edges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$edges(null);
                } else {
                    // An empty list is set before the array is read so that each parsed edge can
                    // be appended through realmGet$edges. A JSON [] therefore leaves an empty list
                    // set rather than null.
                    objProxy.realmSet$edges(new RealmList<ContentsEdgeRealmEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentsEdgeRealmEntity item = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$edges().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pageInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pageInfo(null);
                } else {
                    // The nested parser consumes the whole pageInfo object and returns it
                    // unmanaged, and it is stored on the unmanaged parent as is.
                    PageInfoRealmEntity pageInfoObj = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pageInfo(pageInfoObj);
                }
            } else if (name.equals("moduleType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moduleType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$moduleType(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Builds a managed proxy for row. The context set here is what realm$injectObjectContext reads
     * during construction, so setting and clearing it must directly wrap the constructor call.
     */
    static com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(ContentsRealmEntity.class), false, Collections.<String>emptyList());
        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy obj = new com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy();
        // Clearing after construction keeps this row and column info from being picked up by a
        // later proxy created on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live managed object of a Realm with the same path. A
     * live managed object of a Realm on another thread is rejected with IllegalArgumentException.
     * Frozen and unmanaged objects, and live ones from a Realm at another path, go on to the cache
     * check and then to copy.
     */
    @SuppressWarnings("cast")
    public static ContentsRealmEntity copyOrUpdate(Realm realm, ContentsRealmEntityColumnInfo columnInfo, ContentsRealmEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object is rejected even when
            // it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, and that copy
        // is returned instead of a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentsRealmEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a managed ContentsRealmEntity row from newObject. Scalars go into an OsObjectBuilder
     * first, then the row is created and its proxy cached. Only after that are the edges list and
     * pageInfo built as embedded children of that row.
     */
    public static ContentsRealmEntity copy(Realm realm, ContentsRealmEntityColumnInfo columnInfo, ContentsRealmEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentsRealmEntity) cachedRealmObject;
        }

        final com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface unmanagedSource = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ContentsRealmEntity.class);
        // flags go to the builder and govern the scalar writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.carouselIdColKey, unmanagedSource.realmGet$carouselId());
        builder.addInteger(columnInfo.totalCountColKey, unmanagedSource.realmGet$totalCount());
        builder.addString(columnInfo.moduleTypeColKey, unmanagedSource.realmGet$moduleType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ContentsEdgeRealmEntity> edgesUnmanagedList = unmanagedSource.realmGet$edges();
        if (edgesUnmanagedList != null) {
            RealmList<ContentsEdgeRealmEntity> edgesManagedList = managedCopy.realmGet$edges();
            edgesManagedList.clear();
            for (int i = 0; i < edgesUnmanagedList.size(); i++) {
                ContentsEdgeRealmEntity edgesUnmanagedItem = edgesUnmanagedList.get(i);
                ContentsEdgeRealmEntity cacheedges = (ContentsEdgeRealmEntity) cache.get(edgesUnmanagedItem);
                // A cache entry for an edge item means it was already copied under some parent in
                // this operation. An embedded object can have only one parent, so this throws.
                if (cacheedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheedges.toString()");
                } else {
                    // createAndAddEmbeddedObject appends a new embedded row to this object's edges
                    // list and returns its key. A proxy is built from that key, cached against the
                    // source item so a second reference to it is caught above, and filled with the
                    // item's values.
                    final long objKey = (edgesManagedList.getOsList()).createAndAddEmbeddedObject();
                    final Row linkedObjectRow = realm.getTable(ContentsEdgeRealmEntity.class).getUncheckedRow(objKey);
                    ContentsEdgeRealmEntity linkedObject = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(edgesUnmanagedItem, (RealmObjectProxy) linkedObject);
                    com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.updateEmbeddedObject(realm, edgesUnmanagedItem, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        }

        PageInfoRealmEntity pageInfoObj = unmanagedSource.realmGet$pageInfo();
        if (pageInfoObj == null) {
            // The managed copy was just created, so clearing pageInfo goes through the setter's
            // normal branch and nullifies the link.
            managedCopy.realmSet$pageInfo(null);
        } else {
            PageInfoRealmEntity cachepageInfo = (PageInfoRealmEntity) cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageInfo.toString()");
            } else {
                // Creates the embedded pageInfo row in this object's pageInfo column. Unlike the
                // edge items, it is filled using the caller's cache and flags.
                final long objKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageInfoColKey, RealmFieldType.OBJECT);
                final Row linkedObjectRow = realm.getTable(PageInfoRealmEntity.class).getUncheckedRow(objKey);
                PageInfoRealmEntity linkedObject = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.newProxyInstance(realm, linkedObjectRow);
                cache.put(pageInfoObj, (RealmObjectProxy) linkedObject);
                com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, pageInfoObj, linkedObject, cache, flags);
            }
        }

        return managedCopy;
    }

    /**
     * Writes object as a new embedded row under row parentObjectKey, in column parentColumnKey of
     * parentObjectTable, and returns the new key. Only non-null scalars are written, so null
     * fields keep whatever the new row starts with. The cache maps every inserted object to its
     * key and is shared with the nested edge and pageInfo inserts.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ContentsRealmEntity object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsRealmEntityColumnInfo columnInfo = (ContentsRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsRealmEntity.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // Caching happens before any child is inserted, so the duplicate checks below see this
        // object and everything inserted earlier in the same call tree.
        cache.put(object, objKey);
        String realmGet$carouselId = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$carouselId();
        if (realmGet$carouselId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carouselIdColKey, objKey, realmGet$carouselId, false);
        }
        Number realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$totalCount();
        if (realmGet$totalCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount.longValue(), false);
        }

        RealmList<ContentsEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$edges();
        if (edgesList != null) {
            OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);

            for (ContentsEdgeRealmEntity edgesItem : edgesList) {
                // An edge already in the cache was inserted under another parent in this call
                // tree. Since an embedded object has only one parent, this throws instead of
                // inserting it again.
                Long cacheItemIndexedges = cache.get(edgesItem);
                if (cacheItemIndexedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                }
                // The edge proxy inserts each edge as a new embedded row whose parent is this
                // object's edges column.
                cacheItemIndexedges = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.insert(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache);
            }
        }

        PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
        if (pageInfoObj != null) {
            Long cachepageInfo = cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
            }
            cachepageInfo = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insert(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache);
        }
        String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$moduleType();
        if (realmGet$moduleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, objKey, realmGet$moduleType, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: every new object becomes a new embedded row under the same parent row
     * and column. Objects already in the cache are skipped, so an object listed twice is written
     * once.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsRealmEntityColumnInfo columnInfo = (ContentsRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsRealmEntity.class);
        while (objects.hasNext()) {
            ContentsRealmEntity object = (ContentsRealmEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of a Realm with the same path is not copied; its existing key
            // is recorded in the cache so later references resolve to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                String realmGet$carouselId = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$carouselId();
                if (realmGet$carouselId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carouselIdColKey, objKey, realmGet$carouselId, false);
                }
                Number realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$totalCount();
                if (realmGet$totalCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount.longValue(), false);
                }

                RealmList<ContentsEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$edges();
                if (edgesList != null) {
                    OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
                    for (ContentsEdgeRealmEntity edgesItem : edgesList) {
                        Long cacheItemIndexedges = cache.get(edgesItem);
                        if (cacheItemIndexedges != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                        }
                        cacheItemIndexedges = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.insert(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache);
                    }
                }

                PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
                if (pageInfoObj != null) {
                    Long cachepageInfo = cache.get(pageInfoObj);
                    if (cachepageInfo != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
                    }
                    cachepageInfo = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insert(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache);
                }
                String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$moduleType();
                if (realmGet$moduleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, objKey, realmGet$moduleType, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a live managed object of the same Realm path returns its existing
     * key at once, without a cache entry. Otherwise every column is written, null included: null
     * scalars are set to null, the edges list is emptied before items are added, and a missing
     * pageInfo nullifies the link.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, ContentsRealmEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContentsRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsRealmEntityColumnInfo columnInfo = (ContentsRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsRealmEntity.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String realmGet$carouselId = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$carouselId();
        if (realmGet$carouselId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carouselIdColKey, objKey, realmGet$carouselId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carouselIdColKey, objKey, false);
        }
        Number realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$totalCount();
        if (realmGet$totalCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCountColKey, objKey, false);
        }

        OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
        RealmList<ContentsEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$edges();
        // Emptying first means the stored list ends up holding exactly the source items, and a
        // null source list leaves it empty.
        edgesOsList.removeAll();
        if (edgesList != null) {
            for (ContentsEdgeRealmEntity edgesItem : edgesList) {
                Long cacheItemIndexedges = cache.get(edgesItem);
                if (cacheItemIndexedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                }
                cacheItemIndexedges = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache);
            }
        }

        PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
        if (pageInfoObj != null) {
            Long cachepageInfo = cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
            }
            cachepageInfo = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache);
        } else {
            // Clears the pageInfo link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pageInfoColKey, objKey);
        }
        String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$moduleType();
        if (realmGet$moduleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, objKey, realmGet$moduleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped, and live managed objects of the same Realm path only record their key.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentsRealmEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentsRealmEntityColumnInfo columnInfo = (ContentsRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsRealmEntity.class);
        while (objects.hasNext()) {
            ContentsRealmEntity object = (ContentsRealmEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                String realmGet$carouselId = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$carouselId();
                if (realmGet$carouselId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carouselIdColKey, objKey, realmGet$carouselId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carouselIdColKey, objKey, false);
                }
                Number realmGet$totalCount = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$totalCount();
                if (realmGet$totalCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalCountColKey, objKey, realmGet$totalCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCountColKey, objKey, false);
                }

                OsList edgesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.edgesColKey);
                RealmList<ContentsEdgeRealmEntity> edgesList = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$edges();
                edgesOsList.removeAll();
                if (edgesList != null) {
                    for (ContentsEdgeRealmEntity edgesItem : edgesList) {
                        Long cacheItemIndexedges = cache.get(edgesItem);
                        if (cacheItemIndexedges != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexedges.toString());
                        }
                        cacheItemIndexedges = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.edgesColKey, objKey, edgesItem, cache);
                    }
                }

                PageInfoRealmEntity pageInfoObj = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$pageInfo();
                if (pageInfoObj != null) {
                    Long cachepageInfo = cache.get(pageInfoObj);
                    if (cachepageInfo != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepageInfo.toString());
                    }
                    cachepageInfo = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.insertOrUpdate(realm, table, columnInfo.pageInfoColKey, objKey, pageInfoObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pageInfoColKey, objKey);
                }
                String realmGet$moduleType = ((com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) object).realmGet$moduleType();
                if (realmGet$moduleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleTypeColKey, objKey, realmGet$moduleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleTypeColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links at most maxDepth levels below
     * the starting depth. Returns null for a null object or when currentDepth exceeds maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * an object reached twice yields one copy.
     */
    public static ContentsRealmEntity createDetachedCopy(ContentsRealmEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentsRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentsRealmEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 2 is reused when the object is met again at
                // depth 3. Met again at depth 1, it is refilled in place and its minDepth lowered
                // to 1, because the shallower position allows deeper links to be copied.
                return (ContentsRealmEntity) cachedObject.object;
            }
            unmanagedObject = (ContentsRealmEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface unmanagedCopy = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) unmanagedObject;
        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface realmSource = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$carouselId(realmSource.realmGet$carouselId());
        unmanagedCopy.realmSet$totalCount(realmSource.realmGet$totalCount());

        // Deep copy of edges
        if (currentDepth == maxDepth) {
            // At the depth limit the edges list is set to null rather than to an empty list, so
            // with maxDepth 0 a root copy gets its scalars but null edges.
            unmanagedCopy.realmSet$edges(null);
        } else {
            RealmList<ContentsEdgeRealmEntity> managededgesList = realmSource.realmGet$edges();
            RealmList<ContentsEdgeRealmEntity> unmanagededgesList = new RealmList<ContentsEdgeRealmEntity>();
            unmanagedCopy.realmSet$edges(unmanagededgesList);
            // Items are copied one level deeper through the edge proxy, sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managededgesList.size();
            for (int i = 0; i < size; i++) {
                ContentsEdgeRealmEntity item = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.createDetachedCopy(managededgesList.get(i), nextDepth, maxDepth, cache);
                unmanagededgesList.add(item);
            }
        }

        // Deep copy of pageInfo
        unmanagedCopy.realmSet$pageInfo(com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.createDetachedCopy(realmSource.realmGet$pageInfo(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$moduleType(realmSource.realmGet$moduleType());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed embedded realmObject with the values of newObject and returns
     * realmObject. The edges list and pageInfo are rebuilt directly on the row, each source item
     * or pageInfo becoming a new embedded child. The scalar columns are collected in the builder
     * and written last by updateExistingEmbeddedObject.
     */
    static ContentsRealmEntity update(Realm realm, ContentsRealmEntityColumnInfo columnInfo, ContentsRealmEntity realmObject, ContentsRealmEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface realmObjectTarget = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) realmObject;
        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface realmObjectSource = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ContentsRealmEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.carouselIdColKey, realmObjectSource.realmGet$carouselId());
        builder.addInteger(columnInfo.totalCountColKey, realmObjectSource.realmGet$totalCount());

        RealmList<ContentsEdgeRealmEntity> edgesUnmanagedList = realmObjectSource.realmGet$edges();
        if (edgesUnmanagedList != null) {
            RealmList<ContentsEdgeRealmEntity> edgesManagedCopy = new RealmList<ContentsEdgeRealmEntity>();
            OsList targetList = realmObjectTarget.realmGet$edges().getOsList();
            // deleteAll removes the target's existing embedded edge objects before the new ones
            // are appended.
            targetList.deleteAll();
            for (int i = 0; i < edgesUnmanagedList.size(); i++) {
                ContentsEdgeRealmEntity edgesUnmanagedItem = edgesUnmanagedList.get(i);
                ContentsEdgeRealmEntity cacheedges = (ContentsEdgeRealmEntity) cache.get(edgesUnmanagedItem);
                if (cacheedges != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheedges.toString()");
                } else {
                    // Each new edge row is created inside the target's list, cached, and filled
                    // from the source item with a fresh identity map and no flags.
                    final long objKey = targetList.createAndAddEmbeddedObject();
                    final Row row = realm.getTable(ContentsEdgeRealmEntity.class).getUncheckedRow(objKey);
                    ContentsEdgeRealmEntity proxyObject = com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.newProxyInstance(realm, row);
                    cache.put(edgesUnmanagedItem, (RealmObjectProxy) proxyObject);
                    edgesManagedCopy.add(proxyObject);
                    com_selrano_descarga_data_local_entities_ContentsEdgeRealmEntityRealmProxy.updateEmbeddedObject(realm, edgesUnmanagedItem, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        } else {
            // A null source list is queued as an empty list, so the target's edges are emptied
            // when the builder is applied.
            builder.addObjectList(columnInfo.edgesColKey, new RealmList<ContentsEdgeRealmEntity>());
        }

        PageInfoRealmEntity pageInfoObj = realmObjectSource.realmGet$pageInfo();
        if (pageInfoObj == null) {
            // A null source pageInfo is queued as a null link, which is cleared when the builder
            // is applied.
            builder.addNull(columnInfo.pageInfoColKey);
        } else {
            PageInfoRealmEntity cachepageInfo = (PageInfoRealmEntity) cache.get(pageInfoObj);
            if (cachepageInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageInfo.toString()");
            } else {
                // createEmbeddedObject on the target row makes a new pageInfo child in the
                // pageInfo column, which is then filled using the caller's cache and flags.
                final long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pageInfoColKey, RealmFieldType.OBJECT);
                final Row row = realm.getTable(PageInfoRealmEntity.class).getUncheckedRow(objKey);
                PageInfoRealmEntity proxyObject = com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.newProxyInstance(realm, row);
                cache.put(pageInfoObj, (RealmObjectProxy) proxyObject);
                com_selrano_descarga_data_local_entities_PageInfoRealmEntityRealmProxy.updateEmbeddedObject(realm, pageInfoObj, proxyObject, cache, flags);
            }
        }
        builder.addString(columnInfo.moduleTypeColKey, realmObjectSource.realmGet$moduleType());

        // Applies the queued scalar values, and any empty list or null link queued above, to the
        // target row in one step.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Resolves column info from the Realm's schema and delegates to update, with managedObject as
     * the target and unmanagedObject as the source.
     */
    public static void updateEmbeddedObject(Realm realm, ContentsRealmEntity unmanagedObject, ContentsRealmEntity managedObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ContentsRealmEntityColumnInfo columnInfo = (ContentsRealmEntityColumnInfo) realm.getSchema().getColumnInfo(ContentsRealmEntity.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it returns, for example,
     * ContentsRealmEntity =
     * proxy[{carouselId:a1},{totalCount:3},{edges:RealmList<ContentsEdgeRealmEntity>[2]},{pageInfo:PageInfoRealmEntity},{moduleType:null}].
     * The list shows only its size and pageInfo only its type name, so nested objects are never
     * printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentsRealmEntity = proxy[");
        stringBuilder.append("{carouselId:");
        stringBuilder.append(realmGet$carouselId() != null ? realmGet$carouselId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCount:");
        stringBuilder.append(realmGet$totalCount() != null ? realmGet$totalCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edges:");
        stringBuilder.append("RealmList<ContentsEdgeRealmEntity>[").append(realmGet$edges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageInfo:");
        stringBuilder.append(realmGet$pageInfo() != null ? "PageInfoRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleType:");
        stringBuilder.append(realmGet$moduleType() != null ? realmGet$moduleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its two halves before narrowing: key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and share Realm path, frozen state,
     * Realm version, table name and object key. The same row read at two different versions
     * therefore gives unequal proxies.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy aContentsRealmEntity = (com_selrano_descarga_data_local_entities_ContentsRealmEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aContentsRealmEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentsRealmEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aContentsRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name, the same string used by the schema builder and the column
     * lookup above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentsRealmEntity";
    }
}
