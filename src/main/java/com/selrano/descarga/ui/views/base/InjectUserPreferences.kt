/*
 * Resolves UserPreferences from the given component's Koin scope whenever it is invoked,
 * forwarding the stored qualifier and optional parameter supplier; it does no caching of its own.
 */
package com.selrano.descarga.ui.views.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.repositories.UserPreferences
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectUserPreferences(private val thisInject: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Lambda<UserPreferences>(0),
    kotlin.jvm.functions.Function0<UserPreferences> {
    override fun invoke(): UserPreferences = thisInject.getKoinScope().get(UserPreferences::class, qualifier, parameters)
}
