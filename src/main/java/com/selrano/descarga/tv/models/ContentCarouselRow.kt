package com.selrano.descarga.tv.models

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter

/**
 * A leanback row built from a [ContentCarouselItem]. [index] is the adapter position the row was
 * last read at (the page repeats its rows), [isLastRow] marks the page's last carousel.
 */
class ContentCarouselRow(
    header: HeaderItem?,
    adapter: ObjectAdapter,
    var index: Int,
    var carouselItem: ContentCarouselItem?,
    val isLastRow: Boolean
) : ListRow(header, adapter)
