/*
 * Creates, on invoke, a Koin ViewModelProvider.Factory for PreloadViewModel, resolved from the
 * captured scope with the optional qualifier and parameter supplier.
 */
package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class PreloadViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * A factory is built per call. The parameters lambda is forwarded as is, not evaluated when
     * the factory is created.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner, PreloadViewModel::class, qualifier, parameters, scope = scope)
}
