package com.selrano.descarga.tv.models

import androidx.annotation.StringRes
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto

/**
 * A button of a hero row: what it does, its label and the hero edges it acts on.
 */
data class ContentHeroItem(
    val type: HeroItemType,
    @StringRes val textRes: Int,
    val itemList: List<ContentsEdgeDto>
) {
    enum class HeroItemType {
        SEE_NOW,
        MORE_INFO
    }
}
