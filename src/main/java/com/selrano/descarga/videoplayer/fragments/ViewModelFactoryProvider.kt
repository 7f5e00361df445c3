/*
 * Builds a Koin ViewModelProvider.Factory for VideoPlayerViewModel, and can be passed wherever a
 * factory-producing lambda is expected. The owner, qualifier, parameters and scope are stored, and
 * the owner is fetched again on every invoke.
 */
package com.selrano.descarga.videoplayer.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProvider(
    private val owner: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner must implement ViewModelStoreOwner, or this cast throws ClassCastException.
        val ownerIv = owner() as ViewModelStoreOwner
        return getViewModelFactory(ownerIv, VideoPlayerViewModel::class, qualifier, parameters, null, scope)
    }
}
