/*
 * Fetches EnvironmentConfiguration from Koin on every invocation, so an instance can act as a
 * deferred () -> EnvironmentConfiguration producer.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves EnvironmentConfiguration from the Koin scope of the given component
 */
class EnvironmentConfigurationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<EnvironmentConfiguration> {

    override fun invoke(): EnvironmentConfiguration {
        // Each call repeats the lookup: a null qualifier selects the unqualified definition, and
        // Koin throws if nothing matching is registered.
        return callbacks.getKoinScope().get(
            EnvironmentConfiguration::class,
            qualifier,
            parameters
        )
    }
}
