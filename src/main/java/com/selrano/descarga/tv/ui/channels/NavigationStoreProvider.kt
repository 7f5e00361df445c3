package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the view model store.
 * @param ownerProducer The view model store owner producer to support by lazy view model inject.
 */
class NavigationStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {
    /**
     * The owner producer runs on each call, so the store is read from the owner current at request
     * time.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
