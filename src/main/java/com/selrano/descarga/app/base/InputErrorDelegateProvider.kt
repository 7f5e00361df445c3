/*
 * Defers the lookup of InputErrorDelegate to call time and returns whatever the component's Koin
 * scope provides for the given qualifier and parameters.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.presentation.interfaces.InputErrorDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves InputErrorDelegate from the Koin scope of the given component
 */
class InputErrorDelegateProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<InputErrorDelegate> {

    override fun invoke(): InputErrorDelegate {
        // A missing definition makes Koin throw here rather than at construction, since the
        // constructor only stores its three arguments.
        return callbacks.getKoinScope().get(
            InputErrorDelegate::class,
            qualifier,
            parameters
        )
    }
}
