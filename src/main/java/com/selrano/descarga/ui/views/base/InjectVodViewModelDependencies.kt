/*
 * A zero-argument function object that fetches VodViewModelDependencies from the Koin scope of the
 * given component on each call. The stored qualifier and optional parameter supplier are passed
 * through to the get call unchanged.
 */
package com.selrano.descarga.ui.views.base

import android.content.ComponentCallbacks
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectVodViewModelDependencies(private val thisInject: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Lambda<VodViewModelDependencies>(
    0
), kotlin.jvm.functions.Function0<VodViewModelDependencies> {
    override fun invoke(): VodViewModelDependencies = thisInject.getKoinScope().get(VodViewModelDependencies::class, qualifier, parameters)
}
