package com.selrano.descarga.tv.ui.details.section

import com.airbnb.epoxy.EpoxyController
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.tv.ui.views.MenuItemView_

/**
 * The season list of the details screen. A click on a season opens its episodes; focusing a
 * season reports its index so the screen can preview it.
 */
class SeasonSectionController(
    private var seasonClickedListener: ((Int) -> Unit)?,
    private var seasonFocusedListener: ((Int) -> Unit)?
) : EpoxyController() {

    private var seasons: List<SeasonDto> = emptyList()

    /** Index of the highlighted season. */
    var selectedSeason = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    /** When true, the selected season takes focus as soon as it is bound. */
    var shouldFocus = false

    fun setSeasons(seasons: List<SeasonDto>?) {
        this.seasons = seasons.orEmpty()
        requestModelBuild()
    }

    override fun buildModels() {
        seasons.forEachIndexed { index, season ->
            MenuItemView_().apply {
                // Ids come from position, like the side menu, so models are matched by index.
                id("season_$index")
                itemSelected(index == selectedSeason)
                menuClosed(false)
                menuIsProfile(false)
                text(season.title.orEmpty())
                onClickListener {
                    selectedSeason = index
                    seasonClickedListener?.invoke(index)
                }
                onBind { _, holder, _ ->
                    val root = holder.viewBinding.root
                    root.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) seasonFocusedListener?.invoke(index)
                    }
                    if (shouldFocus && index == selectedSeason) {
                        // Focus is taken once; later rebinds leave it where the user moved it.
                        shouldFocus = false
                        root.post { root.requestFocus() }
                    }
                }
            }.also { add(it) }
        }
    }

    fun onDestroy() {
        seasonClickedListener = null
        seasonFocusedListener = null
    }
}
