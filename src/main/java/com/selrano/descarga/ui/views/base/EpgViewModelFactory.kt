/*
 * Builds a Koin ViewModelProvider.Factory for EpgViewModel when invoked, resolving the store owner
 * only at that moment. The qualifier, parameter producer and scope pass through unchanged, with no
 * state definition. As a function type, it fits wherever a factory-producer lambda is expected.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.epg.EpgViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class EpgViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        getViewModelFactory(
            owner = owner(),
            clazz = EpgViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
}
