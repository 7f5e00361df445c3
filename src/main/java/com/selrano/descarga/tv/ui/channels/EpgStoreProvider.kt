package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the view model store.
 * @param ownerProducer The view model store owner producer to support by lazy view model inject.
 */
class EpgStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {
    /**
     * The producer is called each time instead of being cached, so the owner is resolved only when
     * the store is requested.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
