/*
 * Acts as a () -> IInstrumentationService producer that asks Koin for the service each time it is
 * invoked.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.utils.IInstrumentationService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves IInstrumentationService from the Koin scope of the given component
 */
class InstrumentationServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<IInstrumentationService> {

    override fun invoke(): IInstrumentationService {
        // When the parameters definition is not null, it supplies the parameters Koin hands to the
        // definition; null passes none.
        return callbacks.getKoinScope().get(
            IInstrumentationService::class,
            qualifier,
            parameters
        )
    }
}
