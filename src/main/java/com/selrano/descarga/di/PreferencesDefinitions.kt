/*
 * Provides Koin definitions for the two preference stores. Each store is built by an init call
 * that takes the DataStore that getDataStore returns for the Android context registered with Koin.
 */
package com.selrano.descarga.di

import com.google.gson.Gson
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.extensions.getDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/** The synchronous preference mirrors, also kept as their singletons for code outside Koin. */
internal val devMenuPreferencesDefinition: Definition<DevMenuPreferences> = {
    MenuPreferences.init(androidContext().getDataStore())
}

/**
 * UserDataPreferences also receives a new Gson built inside this lambda rather than one resolved
 * from the graph.
 */
internal val userPreferencesDefinition: Definition<UserPreferences> = {
    UserDataPreferences.init(androidContext().getDataStore(), Gson())
}
