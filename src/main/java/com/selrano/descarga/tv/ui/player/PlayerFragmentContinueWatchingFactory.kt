/*
 * Wraps Koin's getViewModelFactory as a lambda that builds a ViewModelProvider.Factory for
 * ContinueWatchingViewModel. The owner lambda is called only when the factory is requested, so the
 * owner is resolved at that moment and not at construction.
 */
package com.selrano.descarga.tv.ui.player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PlayerFragmentContinueWatchingFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(owner(), ContinueWatchingViewModel::class, qualifier, parameters, null, scope)
    }
}
