package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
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
class PreloadFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
): Function0<ViewModelProvider.Factory> {
    /**
     * The owner lambda is evaluated at call time, which lets the owner be created lazily. A null
     * state means no saved-state bundle is given, and the factory resolves by class, optional
     * qualifier and scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner = owner(),
            clazz = PreloadViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
