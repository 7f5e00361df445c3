/*
 * Wraps Koin's getViewModelFactory for LivePlusViewModel in a Function0, so the factory is
 * obtained only when the producer is called.
 */
package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.liveplus.LivePlusViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Supplies the Koin ViewModel factory for LivePlusViewModel
 */

class LivePlusViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The ViewModelStoreOwner comes from calling owner() at this moment, and the scope,
        // qualifier and parameters go to Koin unchanged.
        return getViewModelFactory(
            owner(),
            clazz = LivePlusViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
