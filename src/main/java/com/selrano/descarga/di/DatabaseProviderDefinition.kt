/*
 * Builds RealmDatabaseProvider instances for a primary database and a continue-watching database,
 * passing the caller's context and dispatcher straight through.
 */
package com.selrano.descarga.di

import android.content.Context
import com.selrano.descarga.data.datasources.DatabaseProvider
import com.selrano.descarga.data.local.repositories.RealmDatabaseProvider
import kotlinx.coroutines.CoroutineDispatcher

private const val PRIMARY_DATABASE_NAME = "primary.realm"
private const val CONTINUE_WATCHING_DATABASE_NAME = "continue_watching.realm"

/**
 * The two providers differ only in the database file they open.
 */
fun createPrimaryDatabaseProvider(context: Context, dispatcher: CoroutineDispatcher): DatabaseProvider {
    // Each call builds a new provider and nothing here caches it, so whether one instance is
    // shared depends on how the caller registers it.
    return RealmDatabaseProvider(context, dispatcher, PRIMARY_DATABASE_NAME)
}

fun createContinueWatchingDatabaseProvider(context: Context, dispatcher: CoroutineDispatcher): DatabaseProvider {
    return RealmDatabaseProvider(context, dispatcher, CONTINUE_WATCHING_DATABASE_NAME)
}
