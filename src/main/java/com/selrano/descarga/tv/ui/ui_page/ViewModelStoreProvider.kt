/*
 * Yields the ViewModelStore of whatever owner the producer returns when invoked, not at
 * construction.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {

        return ownerProducer().viewModelStore
    }
}
