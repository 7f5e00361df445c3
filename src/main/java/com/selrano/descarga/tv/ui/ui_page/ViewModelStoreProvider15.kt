/*
 * Calls the owner producer on each invocation and returns that owner's ViewModelStore, so the
 * owner is looked up lazily.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider15(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {

        return ownerProducer().viewModelStore
    }
}
