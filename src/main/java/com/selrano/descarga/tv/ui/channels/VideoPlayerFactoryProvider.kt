package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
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
class VideoPlayerFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
): Function0<ViewModelProvider.Factory> {
    /**
     * The owner producer runs here, on every call, so the owner can be created lazily after
     * attachment. State is null, so no saved-state bundle reaches the factory; the view model is
     * resolved from the given scope by class and optional qualifier.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner = owner(),
            clazz = VideoPlayerViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            state = null,
            scope = scope
        )
    }
}
