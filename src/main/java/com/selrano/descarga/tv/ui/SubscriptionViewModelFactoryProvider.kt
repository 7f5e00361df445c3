/*
 * Supplies, on demand, the ViewModelProvider.Factory that Koin uses to create
 * SubscriptionViewModel, resolving the owner only when the factory is requested.
 */
package com.selrano.descarga.tv.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Builds the Koin factory for the SubscriptionViewModel shared with the owner's store.
class SubscriptionViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Calls owner() again on each invoke, so the factory follows whichever owner the lambda
        // returns at that moment; qualifier, parameters and scope pass through unchanged.
        return getViewModelFactory(owner(), SubscriptionViewModel::class, qualifier, parameters, null, scope)
    }
}
