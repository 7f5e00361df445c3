/*
 * Resolves a SegmentHelper from the given component's Koin scope on each call, using the stored
 * qualifier and optional parameters. No instance is cached here, so whether calls return the same
 * helper depends on how it is declared in Koin.
 */
package com.selrano.descarga.tv.ui.ui_page

import android.content.ComponentCallbacks

import com.selrano.descarga.helpers.segment.SegmentHelper

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SegmentHelperProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SegmentHelper {

    override operator fun invoke(): SegmentHelper {

        return thisInject.getKoinScope()
            .get(SegmentHelper::class, qualifier, parameters)
    }
}
