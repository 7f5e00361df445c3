/*
 * Builds, on demand, a Koin-backed ViewModelProvider.Factory for VideoViewModel. The owner lambda
 * is invoked only inside invoke, so resolving the store owner is deferred until a factory is
 * actually needed.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class VideoViewModelFactory(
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
        // No saved-state producer is given, so this factory creates the view model without
        // Bundle-backed state.
        val stateIv: (() -> Bundle)? = null

        return getViewModelFactory(
            ownerIv,
            VideoViewModel::class,
            qualifierIv,
            parametersIv,
            stateIv,
            scopeIv
        )
    }
}
