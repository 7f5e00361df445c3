/*
 * Produces a Koin view model factory for ExperimentalGatesViewModel each time it is invoked. The
 * owner lambda runs then rather than at construction, and the qualifier, parameters and scope held
 * here are forwarded as given, with state left null. Its function type lets it stand in for a
 * factory-producer lambda.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.experimental_gates.ExperimentalGatesViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ExperimentalGatesViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        getViewModelFactory(
            owner = owner(),
            clazz = ExperimentalGatesViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
}
