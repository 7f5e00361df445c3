// Stand-in for Realm (realm-java), written for this project from the calls its code makes, not
// from Realm's sources. Realm's native object store cannot load on a desktop JVM, so this keeps
// the same names and stores objects in memory instead.
package io.realm

/** A filter over the stored objects of one class; conditions are combined with AND. */
class RealmQuery<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>
) {
    private val conditions = mutableListOf<Pair<String, Any?>>()

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> = apply {
        conditions.add(fieldName to value)
    }

    fun findFirst(): E? = realm.find(clazz) { obj ->
        conditions.all { (fieldName, value) -> Realm.fieldValue(obj, fieldName) == value }
    }

    fun findAll(): List<E> = realm.findAll(clazz) { obj ->
        conditions.all { (fieldName, value) -> Realm.fieldValue(obj, fieldName) == value }
    }
}
