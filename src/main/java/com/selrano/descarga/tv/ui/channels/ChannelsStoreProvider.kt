package com.selrano.descarga.tv.ui.channels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the view model store.
 * @param ownerProducer The view model store owner producer to support by lazy view model inject.
 */
class ChannelsStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {
    /**
     * The owner is produced anew on each call, so the store comes from whichever owner the
     * producer returns at that moment.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
