/*
 * Builds, on demand, a Koin view-model factory for AsyncCarouselsViewModel, passing through the
 * stored qualifier, optional parameter producer and Koin scope so a lazy view-model lookup can
 * create the instance.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.asynccarousels.AsyncCarouselsViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AsyncCarouselsViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner lambda is called on every invoke, so the owner is resolved only when a factory is
     * requested, never at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner(), AsyncCarouselsViewModel::class, qualifier, parameters, null, scope)
}
