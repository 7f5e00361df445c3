/*
 * Builds a Koin view model factory for PreloadViewModel whenever invoked, looking up the store
 * owner at that point instead of at construction. The stored qualifier, parameters and scope are
 * forwarded unchanged, with a null state. As a function type, it slots in where a factory-producer
 * lambda is expected.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PreloadViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        getViewModelFactory(
            owner = owner(),
            clazz = PreloadViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
}
