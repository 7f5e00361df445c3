/*
 * Returns the ViewModelStore of the producer's owner, calling the producer anew on every invoke
 * without caching it.
 */
package com.selrano.descarga.tv.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
