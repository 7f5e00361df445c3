package com.selrano.descarga.app.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the owner returned by the given producer
 */

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    /**
     * The producer runs on each call, so the owner is resolved lazily rather than at construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
