package com.selrano.descarga.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.preferencesStore: DataStore<Preferences> by preferencesDataStore(name = "descarga_preferences")

/** The app's one preferences store, shared by the preference repositories and their mirrors. */
fun Context.getDataStore(): DataStore<Preferences> = applicationContext.preferencesStore
