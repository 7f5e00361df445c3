/*
 * Builds a Koin-backed ViewModelProvider.Factory for ToolsViewModel each time it is invoked. The
 * owner producer is called only at invoke time, not at construction, so the owner is resolved
 * late. The qualifier, parameters and scope pass straight to getViewModelFactory.
 */
package com.selrano.descarga.ui.views.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.tools.ToolsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ToolsViewModelFactoryProvider(private val owner: Function0<ViewModelStoreOwner>, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?, val scope: Scope) :
    Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner(), ToolsViewModel::class, qualifier, parameters, null, scope)
}
