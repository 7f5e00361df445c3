/*
 * Defers creation of a Koin ViewModelProvider.Factory for ToolsViewModel until invoke, then
 * resolves it from the captured scope with the optional qualifier and parameters.
 */
package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.tools.ToolsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ToolsViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * Every call constructs a new factory. A null qualifier or null parameters is forwarded to
     * Koin unchanged.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner, ToolsViewModel::class, qualifier, parameters, scope = scope)
}
