package com.selrano.descarga.tv.ui.ui_page

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.HeroContent
import com.selrano.descarga.tv.models.HeroContentFactory

class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {

    // --- Helpers ---------------------------------------------------------

    /**
     * Resuelve la URL de la imagen hero según el tipo de edge, con fallbacks.
     */
    private fun getHeroImageUrl(
        rowObject: ContentCarouselRow,
        selectedItem: ContentsEdgeDto
    ): String {
        // Precedence runs from the carousel's featured image, to the edge's own hero image, to the
        // type-specific image, then the plain node image. Never returns null; yields an empty
        // string when no source has a link.
        return rowObject.carouselItem?.featuredImageLink
            ?: selectedItem.heroImage
            ?: when {
                // Flags are checked in this order and the first true one wins, even when its image
                // link is null.
                selectedItem.isHeroEdge -> selectedItem.heroNode?.landscapeFillImage?.link
                selectedItem.isUiPageEdge ->
                    selectedItem.uiPageNodeDto?.image?.link
                selectedItem.isSportsEdge ->
                    selectedItem.sportsEventNode?.tournamentSplashBackground?.link
                selectedItem.isLiveEdge ->
                    selectedItem.liveNode?.image?.link
                else -> selectedItem.node?.image?.link
            }
            ?: selectedItem.node?.image?.link
            ?: ""
    }

    /**
     * Construye un [HeroContent] con una factory creada a partir del contexto.
     */
    private fun createHeroContent(
        selectedItem: ContentsEdgeDto,
        rowObject: ContentCarouselRow
    ): HeroContent =
        HeroContentFactory(requireContext()).create(selectedItem, rowObject, urlPath)

}
