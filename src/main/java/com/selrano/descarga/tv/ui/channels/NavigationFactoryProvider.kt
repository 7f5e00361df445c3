package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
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
class NavigationFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
): Function0<ViewModelProvider.Factory> {
    /**
     * The owner is produced only when the factory is requested, not when this provider is built.
     * With a null state no saved-state bundle is supplied; resolution uses the class, the optional
     * qualifier and the given scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner = owner(),
            clazz = NavigationViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
