/*
 * Produces, on request, a Koin view-model factory for NavigationViewModel with the stored
 * qualifier, optional parameters and scope, letting a lazy lookup build a NavigationViewModel
 * through Koin.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavigationSharedFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is taken from owner() on each call, so the factory is tied to the owner current at
     * request time.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner(), NavigationViewModel::class, qualifier, parameters, null, scope)
}
