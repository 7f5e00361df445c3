/*
 * Resolves FeatureHelperDelegate lazily, looking nothing up until invoke runs, so the component's
 * Koin scope only has to be ready at that point.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves FeatureHelperDelegate from the Koin scope of the given component
 */
class FeatureHelperDelegateProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeatureHelperDelegate> {

    override fun invoke(): FeatureHelperDelegate {
        // The Koin definition decides whether repeated calls return one shared instance or new
        // ones; this class does not.
        return callbacks.getKoinScope().get(
            FeatureHelperDelegate::class,
            qualifier,
            parameters
        )
    }
}
