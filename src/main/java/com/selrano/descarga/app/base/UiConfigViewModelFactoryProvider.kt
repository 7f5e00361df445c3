/*
 * Creates Koin's ViewModelProvider.Factory for UiConfigViewModel when invoked, and as a Function0
 * it can be handed to code expecting a () -> ViewModelProvider.Factory.
 */
package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.ui_config.UiConfigViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Supplies the Koin ViewModel factory for UiConfigViewModel
 */

class UiConfigViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // owner() is evaluated on each call, so the owner must exist when the factory is
        // requested. Scope, qualifier and parameters pass straight through.
        return getViewModelFactory(
            owner(),
            clazz = UiConfigViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
