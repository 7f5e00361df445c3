/*
 * Produces a Koin ViewModelProvider.Factory for PreloadViewModel on each invocation, combining the
 * lazily supplied owner with the qualifier, optional parameter producer and scope fixed at
 * construction.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PreloadViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {

        // The owner producer runs here, so the lifecycle owner is not looked up until a factory is
        // needed.
        return getViewModelFactory(
            owner(),
            PreloadViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
