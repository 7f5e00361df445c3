package com.selrano.descarga.presentation.models

import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto

/** One carousel row's paging: how many items it holds, its last page info and its items. */
data class CarouselPageInfo(
    val size: Int,
    val pageInfo: PageInfoDto?,
    var isLoading: Boolean? = false,
    val itemList: List<ContentsEdgeDto> = emptyList()
)
