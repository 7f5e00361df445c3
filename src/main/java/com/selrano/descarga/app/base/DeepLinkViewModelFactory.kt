/*
 * Produces a Koin-backed ViewModelProvider.Factory for DeepLinkViewModel on invocation, resolving
 * it from the given scope with the optional qualifier and parameters.
 */
package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class DeepLinkViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * Each invocation creates a fresh factory. A null qualifier or null parameters simply goes
     * through to Koin unchanged.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner, DeepLinkViewModel::class, qualifier, parameters, scope = scope)
}
