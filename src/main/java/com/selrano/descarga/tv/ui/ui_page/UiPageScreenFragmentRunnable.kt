/*
 * Wraps one deferred UI update as a Runnable. The constructor captures the fragment, hero content,
 * row, edge and four flags, and run passes all of them unchanged, in the same order, to
 * UiPageScreenFragment.runDeferredUpdate.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.HeroContent

class UiPageScreenFragmentRunnable(
    val flagA: Boolean,
    val flagB: Boolean,
    val fragment: UiPageScreenFragment,
    val content: HeroContent,
    val flagC: Boolean,
    val row: ContentCarouselRow,
    val dto: ContentsEdgeDto,
    val flagD: Boolean
) : Runnable {
    override fun run() {
        UiPageScreenFragment.runDeferredUpdate(
            flagA,
            flagB,
            fragment,
            content,
            flagC,
            row,
            dto,
            flagD
        )
    }
}
