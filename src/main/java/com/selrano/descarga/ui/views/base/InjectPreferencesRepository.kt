/*
 * A zero-argument function object that looks up PreferencesRepository in the given component's
 * Koin scope on each invocation. The lookup uses the stored qualifier and optional parameters, so
 * resolution waits until the function is actually called.
 */
package com.selrano.descarga.ui.views.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.repositories.PreferencesRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPreferencesRepository(private val thisInject: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Lambda<PreferencesRepository>(0),
    kotlin.jvm.functions.Function0<PreferencesRepository> {
    override fun invoke(): PreferencesRepository = thisInject.getKoinScope().get(PreferencesRepository::class, qualifier, parameters)
}
