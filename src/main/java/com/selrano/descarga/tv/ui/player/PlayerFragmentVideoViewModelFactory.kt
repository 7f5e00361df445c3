/*
 * Produces, on each invocation, a Koin ViewModelProvider.Factory for VideoViewModel. It uses the
 * qualifier, parameters and scope given at construction and the owner obtained from its producer
 * lambda at that moment.
 */
package com.selrano.descarga.tv.ui.player

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PlayerFragmentVideoViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(owner(), VideoViewModel::class, qualifier, parameters, null, scope)
    }
}
