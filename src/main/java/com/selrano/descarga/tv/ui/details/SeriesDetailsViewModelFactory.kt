/*
 * Builds, on demand, a Koin-backed ViewModelProvider.Factory for SeriesDetailsViewModel for use
 * where a factory lambda is expected. The owner lambda runs only when invoke is called, so the
 * store owner is resolved at request time, not at construction.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.detailspage.SeriesDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SeriesDetailsViewModelFactory(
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
        // No saved-state producer is passed, so the view model receives no Bundle-backed state
        // from this factory.
        val stateIv: (() -> Bundle)? = null

        return getViewModelFactory(
            ownerIv,
            SeriesDetailsViewModel::class,
            qualifierIv,
            parametersIv,
            stateIv,
            scopeIv
        )
    }
}
