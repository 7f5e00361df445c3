/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer, calling the owner producer
 * again on every invoke.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RootRowsViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
