/*
 * Builds, on demand, a Koin-backed ViewModelProvider.Factory for ContinueWatchingViewModel, and
 * can be passed wherever a factory-producing lambda is expected. The owner lambda is evaluated
 * only inside invoke, so the store owner is resolved lazily each time a factory is requested.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ContinueWatchingViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerIv = owner.invoke()
        val qualifierIv = qualifier
        val parametersIv = parameters
        val scopeIv = scope
        // No saved-state producer is supplied, so the resulting factory gets no Bundle-backed
        // state for the view model.
        val stateIv: (() -> Bundle)? = null

        return getViewModelFactory(
            ownerIv,
            ContinueWatchingViewModel::class,
            qualifierIv,
            parametersIv,
            stateIv,
            scopeIv
        )
    }
}
