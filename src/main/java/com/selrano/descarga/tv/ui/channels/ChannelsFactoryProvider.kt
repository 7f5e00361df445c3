package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Provider of the view model factory.
 * @param owner The view model store owner producer.
 * @param qualifier The optional qualifier of the view model.
 * @param parameters The optional parameters injects to the view model.
 * @param scope The scope the view model is resolved from.
 */
class ChannelsFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
): Function0<ViewModelProvider.Factory> {
    /**
     * The owner lambda runs only when the factory is requested, so the owner may be created
     * lazily. State is null, so no saved-state bundle is passed; the view model is resolved by
     * class, optional qualifier and scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner = owner(),
            clazz = ChannelsViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
