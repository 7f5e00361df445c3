/*
 * Produces a Koin ViewModelProvider.Factory for ConfigViewModel on request, and since it is a
 * Function0 an instance fits anywhere a () -> ViewModelProvider.Factory producer is accepted.
 */
package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Supplies the Koin ViewModel factory for ConfigViewModel
 */

class ConfigViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // owner() runs only here, so the store owner is resolved when the factory is requested
        // rather than when this provider is built.
        return getViewModelFactory(
            owner(),
            clazz = ConfigViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
