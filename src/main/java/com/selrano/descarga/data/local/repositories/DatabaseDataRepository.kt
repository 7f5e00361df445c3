/*
 * Generic Realm repository for one entity class: each call opens a Realm from the provider, runs
 * one query or transaction, and closes the Realm through use.
 */
package com.selrano.descarga.data.local.repositories

import com.selrano.descarga.data.datasources.DatabaseProvider
import com.selrano.descarga.domain.repositories.DatabaseRepository
import io.realm.RealmObject
import kotlinx.coroutines.withContext

/**
 * Stores objects of [clazz] in the database of [databaseProvider]. Objects read back are detached
 * copies, so they stay usable after the database is closed.
 */
class DatabaseDataRepository<T : RealmObject>(
    private val databaseProvider: DatabaseProvider,
    private val clazz: Class<T>
) : DatabaseRepository<T> {

    override fun fetchByIdName(id: String, fieldName: String): T? {
        // copyFromRealm must run before use closes the Realm, because a managed result is invalid
        // once the Realm is closed.
        return databaseProvider.getDatabase().use { realm ->
            realm.where(clazz)
                .equalTo(fieldName, id)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    override fun fetchAll(): List<T> {
        return databaseProvider.getDatabase().use { realm ->
            realm.where(clazz).findAll().map { realm.copyFromRealm(it) }
        }
    }

    override suspend fun update(obj: T) {
        // Only writes switch to the provider's dispatcher; the fetch and delete methods run on the
        // caller's thread.
        withContext(databaseProvider.dispatcher) {
            databaseProvider.getDatabase().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(obj) }
            }
        }
    }

    override fun deleteAll() {
        databaseProvider.getDatabase().use { realm ->
            realm.executeTransaction { it.delete(clazz) }
        }
    }
}
