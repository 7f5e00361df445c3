/*
 * Fetches the ViewModelStore of whichever owner ownerProducer returns, calling the producer again
 * on every invoke.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class VideoPlayerSharedStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
