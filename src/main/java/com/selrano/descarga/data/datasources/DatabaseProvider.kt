package com.selrano.descarga.data.datasources

import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Opens one database. Each provider names its own database file, so repositories built on
 * different providers do not see each other's objects.
 */
interface DatabaseProvider {
    /** Writes run on this dispatcher. */
    val dispatcher: CoroutineDispatcher
    /** The caller closes the instance it gets. */
    fun getDatabase(): Realm
}
