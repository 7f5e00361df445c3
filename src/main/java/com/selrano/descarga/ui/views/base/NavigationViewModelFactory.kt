/*
 * Creates a Koin ViewModelProvider.Factory for NavigationViewModel on invoke, evaluating the owner
 * producer only then. The qualifier, parameter producer and scope are handed over untouched, and
 * state is passed as null. The class's function type lets it be used wherever a factory-producer
 * lambda is accepted.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavigationViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        getViewModelFactory(
            owner = owner(),
            clazz = NavigationViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
}
