package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the view model store.
 * @param ownerProducer The view model store owner producer to support by lazy view model inject.
 */
class VideoPlayerStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {
    /**
     * The producer is evaluated per call, not held, so a lazily created owner is touched only when
     * its store is needed.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
