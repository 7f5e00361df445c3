package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the view model store.
 * @param ownerProducer The view model store owner producer to support by lazy view model inject.
 */
class PreloadStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {
    /**
     * The producer is not cached; each call asks it for the owner again before reading the store.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
