/*
 * Builds the PreferencesRepository over the DataStore obtained from the Android context, paired
 * with a new Gson instance.
 */
package com.selrano.descarga.di

import com.google.gson.Gson
import com.selrano.descarga.data.repositories.PreferencesDataRepository
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.extensions.getDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesRepositoryDefinition : (Scope, ParametersHolder) -> PreferencesRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesRepository {
        // androidContext() needs the Android context to have been registered when Koin started;
        // otherwise the lookup fails.
        val datastore = scope.androidContext().getDataStore()
        return PreferencesDataRepository(datastore, Gson())
    }
}
