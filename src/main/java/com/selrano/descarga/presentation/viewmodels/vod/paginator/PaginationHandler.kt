package com.selrano.descarga.presentation.viewmodels.vod.paginator

interface PaginationHandler {
    /**
     * Asks for the page after [endCursor]: of the carousel [disneyPageRef] for the card types, of
     * the page at [urlPath] for [CarouselPagingType.UI_PAGE].
     */
    fun loadMore(type: CarouselPagingType, endCursor: String?, disneyPageRef: String, urlPath: String)
}
