/*
 * Builds a Koin view-model factory for DeepLinkViewModel each time it is invoked, from the stored
 * owner producer, qualifier, optional parameter producer and scope, so it can serve as the factory
 * producer of a lazy view-model lookup.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DeepLinkViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {

        // owner() runs on every call, so the owner is resolved when a factory is requested, not at
        // construction.
        return getViewModelFactory(
            owner(),
            DeepLinkViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
