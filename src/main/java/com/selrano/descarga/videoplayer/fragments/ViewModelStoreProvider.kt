/*
 * Fetches an owner on each call and returns its ViewModelStore; a non-ViewModelStoreOwner owner
 * fails the cast.
 */
package com.selrano.descarga.videoplayer.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
