/*
 * Obtains PreviewTimeTracker from Koin only when invoked, so the dependency stays unresolved until
 * it is first needed.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.videoplayer.previewfeature.PreviewTimeTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves PreviewTimeTracker from the Koin scope of the given component
 */
class PreviewTimeTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PreviewTimeTracker> {

    override fun invoke(): PreviewTimeTracker {
        // How the tracker is declared in Koin decides whether successive calls share one tracker,
        // because this class keeps no cached copy.
        return callbacks.getKoinScope().get(
            PreviewTimeTracker::class,
            qualifier,
            parameters
        )
    }
}
