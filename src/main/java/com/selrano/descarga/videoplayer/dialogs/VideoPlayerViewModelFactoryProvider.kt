/*
 * Wraps Koin's getViewModelFactory as a no-argument function. It builds a factory for
 * VideoPlayerViewModel from the stored qualifier, parameters and scope, with no saved state.
 */
package com.selrano.descarga.videoplayer.dialogs

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class VideoPlayerViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced on each call, not at construction, so the factory uses whatever
        // owner the producer returns then.
        val ownerValue = owner.invoke()
        return getViewModelFactory(
            owner = ownerValue,
            clazz = VideoPlayerViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
