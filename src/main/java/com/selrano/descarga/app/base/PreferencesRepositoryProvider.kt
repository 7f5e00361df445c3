/*
 * Gives on-demand access to PreferencesRepository: each invoke asks the given component's Koin
 * scope for it, so an instance can serve as a () -> PreferencesRepository producer.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.repositories.PreferencesRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves PreferencesRepository from the Koin scope of the given component
 */
class PreferencesRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PreferencesRepository> {

    override fun invoke(): PreferencesRepository {
        // Koin throws if no PreferencesRepository definition matches the qualifier.
        return callbacks.getKoinScope().get(
            PreferencesRepository::class,
            qualifier,
            parameters
        )
    }
}
