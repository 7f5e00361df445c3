/*
 * Builds one Realm configuration under the given file name at construction and opens a Realm
 * instance from it on each request; each instance must be closed by its caller.
 */
package com.selrano.descarga.data.local.repositories

import android.content.Context
import com.selrano.descarga.data.datasources.DatabaseProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineDispatcher

class RealmDatabaseProvider(
    context: Context,
    override val dispatcher: CoroutineDispatcher,
    databaseName: String
) : DatabaseProvider {

    private val configuration: RealmConfiguration

    init {
        // Realm.init must run before the configuration is built.
        Realm.init(context)
        configuration = RealmConfiguration.Builder()
            .name(databaseName)
            .build()
    }

    override fun getDatabase(): Realm = Realm.getInstance(configuration)
}
