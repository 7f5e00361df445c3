// Stand-in for Realm (realm-java), written for this project from the calls its code makes, not
// from Realm's sources. Realm's native object store cannot load on a desktop JVM, so this keeps
// the same names and stores objects in memory instead.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * One open handle on the in-memory store of a configuration. Objects are copied on the way in
 * ([insertOrUpdate]) and on the way out ([copyFromRealm]), so a caller never holds a stored
 * instance, as with Realm's detached copies.
 */
class Realm private constructor(private val store: MutableMap<Class<*>, MutableList<RealmObject>>) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    fun executeTransaction(transaction: Transaction) {
        synchronized(store) { transaction.execute(this) }
    }

    /**
     * Stores a copy of [obj], replacing a stored object of its class with the same primary key.
     * Non-embedded objects it refers to, directly or through embedded objects and lists, are
     * stored in their own classes the same way.
     */
    fun insertOrUpdate(obj: RealmObject) {
        require(!isEmbedded(obj.javaClass)) {
            "${obj.javaClass.simpleName} is embedded and is stored only inside the object that owns it"
        }
        synchronized(store) { put(obj) }
    }

    private fun put(obj: RealmObject) {
        linkedObjects(obj).forEach { put(it) }
        val clazz = obj.javaClass
        val copy = deepCopy(obj)
        val objects = store.getOrPut(clazz) { mutableListOf() }
        val key = primaryKeyField(clazz)
        if (key != null) {
            val id = key.get(copy)
            val index = objects.indexOfFirst { key.get(it) == id }
            if (index >= 0) {
                objects[index] = copy
                return
            }
        }
        objects.add(copy)
    }

    fun delete(clazz: Class<out RealmObject>) {
        synchronized(store) { store.remove(clazz) }
    }

    fun <E : RealmObject> copyFromRealm(obj: E): E = deepCopy(obj)

    override fun close() {}

    internal fun <E : RealmObject> find(clazz: Class<E>, predicate: (E) -> Boolean): E? =
        synchronized(store) {
            store[clazz]?.map { clazz.cast(it) }?.firstOrNull(predicate)
        }

    internal fun <E : RealmObject> findAll(clazz: Class<E>, predicate: (E) -> Boolean): List<E> =
        synchronized(store) {
            store[clazz]?.map { clazz.cast(it) }?.filter(predicate).orEmpty()
        }

    companion object {
        private val stores = HashMap<String, MutableMap<Class<*>, MutableList<RealmObject>>>()

        @JvmStatic
        fun init(context: Context) {}

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm = synchronized(stores) {
            Realm(stores.getOrPut(configuration.realmFileName) { HashMap() })
        }

        internal fun fieldValue(obj: Any, fieldName: String): Any? {
            val field = fields(obj.javaClass).firstOrNull {
                it.name == fieldName || it.getAnnotation(RealmField::class.java)?.value == fieldName
            } ?: throw IllegalArgumentException("${obj.javaClass.simpleName} has no field $fieldName")
            return field.get(obj)
        }

        private fun isEmbedded(clazz: Class<*>): Boolean =
            clazz.getAnnotation(RealmClass::class.java)?.embedded == true

        private fun linkedObjects(value: Any?): List<RealmObject> = when (value) {
            is RealmObject -> fields(value.javaClass).flatMap { references(it.get(value)) }
            is RealmList<*> -> value.flatMap { references(it) }
            else -> emptyList()
        }

        private fun references(value: Any?): List<RealmObject> =
            if (value is RealmObject && !isEmbedded(value.javaClass)) listOf(value) else linkedObjects(value)

        private fun primaryKeyField(clazz: Class<*>): Field? =
            fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        private fun fields(clazz: Class<*>): List<Field> =
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filterNot { Modifier.isStatic(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()

        @Suppress("UNCHECKED_CAST")
        private fun <T> deepCopy(value: T): T = when (value) {
            is RealmObject -> {
                val constructor = value.javaClass.getDeclaredConstructor().apply { isAccessible = true }
                val copy = constructor.newInstance()
                fields(value.javaClass).forEach { it.set(copy, deepCopy(it.get(value))) }
                copy as T
            }
            is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(deepCopy(it)) } } as T
            is RealmDictionary<*> -> RealmDictionary<Any?>().apply {
                value.forEach { (k, v) -> put(k, deepCopy(v)) }
            } as T
            else -> value
        }
    }
}
