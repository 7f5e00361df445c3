/*
 * A zero-argument function object that resolves ExperimentsHelperDelegate from the Koin scope of
 * the given component each time it is invoked. It passes along the stored qualifier and optional
 * parameter supplier, and it keeps no cached instance of its own.
 */
package com.selrano.descarga.ui.views.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.utils.feature_gate.ExperimentsHelperDelegate
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectExperimentsHelperDelegate(private val thisInject: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Lambda<ExperimentsHelperDelegate>(
    0
), kotlin.jvm.functions.Function0<ExperimentsHelperDelegate> {
    override fun invoke(): ExperimentsHelperDelegate = thisInject.getKoinScope().get(ExperimentsHelperDelegate::class, qualifier, parameters)
}
