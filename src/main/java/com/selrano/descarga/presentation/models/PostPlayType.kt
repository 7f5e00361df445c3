/*
 * Names the two kinds of post-play UI: skip or upsell.
 */
package com.selrano.descarga.presentation.models

enum class PostPlayType {
    SKIP_UI,
    UPSELL_UI
}
