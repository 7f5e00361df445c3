/*
 * Builds the UserPreferencesRepository the same way as the general preferences one: a DataStore
 * from the Android context plus a new Gson, wrapped in UserPreferencesDataRepository.
 */
package com.selrano.descarga.di

import com.google.gson.Gson
import com.selrano.descarga.data.repositories.UserPreferencesDataRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.extensions.getDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserPreferencesRepositoryDefinition : (Scope, ParametersHolder) -> UserPreferencesRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPreferencesRepository {
        // Calls the same getDataStore extension on the Android context as
        // PreferencesRepositoryDefinition.
        val datastore = scope.androidContext().getDataStore()
        return UserPreferencesDataRepository(datastore, Gson())
    }
}
