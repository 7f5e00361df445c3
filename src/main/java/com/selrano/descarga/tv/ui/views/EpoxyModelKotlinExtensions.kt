package com.selrano.descarga.tv.ui.views

import com.airbnb.epoxy.ModelCollector

/** Adds a [ResizableLandscapeCardView_] set up by [modelInitializer] to the collector. */
inline fun ModelCollector.resizableLandscapeCardView(
    modelInitializer: ResizableLandscapeCardViewBuilder.() -> Unit
) {
    add(
        ResizableLandscapeCardView_().apply {
            modelInitializer()
        }
    )
}
