/*
 * Creates, when invoked, a Koin view-model factory for ContinueWatchingViewModel using the given
 * qualifier, optional parameters and scope, so the instance is built by Koin rather than by hand.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ContinueWatchingSharedFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * owner() is evaluated at each call, so if it yields an activity, the view model lives in that
     * activity's store and is shared across its fragments.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner(), ContinueWatchingViewModel::class, qualifier, parameters, null, scope)
}
