/*
 * Produces a ViewModelProvider.Factory for ConfigViewModel on demand by delegating to Koin's
 * getViewModelFactory. Because the owner lambda runs only inside invoke, the owner is resolved
 * when the factory is requested rather than when this object is built.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class RootRowsConfigViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    // Builds the Koin factory for the activity-shared ConfigViewModel, without saved state.
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        owner.invoke(),
        ConfigViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
