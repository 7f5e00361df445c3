/*
 * Builds the EPG screen as an Epoxy list with one row per entry in categoryChannelList. When
 * header dividers are on, a category header goes before a row whenever its category id differs
 * from the previous entry's. Callers push data through updateChannels and updateCategories, and
 * push focus and selection through the update methods. Any change that requests a rebuild makes
 * buildModels read these fields and re-create every model. Each build also replaces the per-row
 * ProgressUpdateTimer list, and row callbacks report back through the nullable listener
 * interfaces, which onDestroy clears.
 */
package com.selrano.descarga.ui.views.controllers

import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelNodeDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.helpers.ProgressUpdateTimer
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel
import com.selrano.descarga.ui.views.EpgChannelCategoryView_
import com.selrano.descarga.ui.views.EpgChannelRowView_
import com.selrano.descarga.ui.views.EpgConfig
import kotlinx.coroutines.CoroutineDispatcher

class EpgController(
    private val glideRequestManager: RequestManager,
    internal var epgControllerListenersInterface: EpgControllerListenersInterface? = null,
    private var epgControllerHorizontalScrollInterface: EpgControllerHorizontalScrollInterface? = null,
    private var epgControllerSyncInterface: EpgControllerSyncInterface? = null,
    private val config: EpgConfig,
    private var dispatcher: CoroutineDispatcher?,
    private val useHeaderDivider: Boolean
) : EpoxyController() {

    /**
     * The setter rebuilds only for a non-empty list, so assigning an empty list leaves the
     * previously built rows on screen until another rebuild is requested.
     */
    var categoryChannelList: MutableList<EpgCategoryChannelNodeDto> = mutableListOf()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                invalidateEpg()
            }
        }

    // Set after a click so the focus callbacks fired by the rebuild are ignored
    private var blockFocusCallback: Boolean = false
    /**
     * Both indices are compared with positions in categoryChannelList, so headers do not count:
     * index 3 marks the fourth channel however many headers precede it.
     */
    private var focusedRowIndex: Int = 0
    private var selectedRowIndex: Int = 0
    private var focusedColumnType: ChannelsViewModel.EpgProgramType =
        ChannelsViewModel.EpgProgramType.ACTIVE
    private var isPlayerFullscreen: Boolean = false
    private var categoriesList: MutableList<EpgCategoryDto> = mutableListOf()

    /**
     * Holds one timer per channel row, recreated on every build, so the timer at position i
     * belongs to row i.
     */
    private val progressTimers = mutableListOf<ProgressUpdateTimer>()
    /**
     * Holds the row indices that are currently bound, kept in step by each row's onBind and
     * onUnbind callbacks.
     */
    private val boundPositions = mutableListOf<Int>()

    /**
     * Row callbacks that were already built read these fields when they run, so after this call
     * they find null and do nothing.
     */
    fun onDestroy() {
        dispatcher = null
        epgControllerSyncInterface = null
        epgControllerListenersInterface = null
        epgControllerHorizontalScrollInterface = null
    }

    fun updateChannels(channels: List<EpgCategoryChannelNodeDto>) {
        categoryChannelList = channels.toMutableList()
    }

    /**
     * No rebuild is requested here, so new titles appear only at the next build; call this before
     * updateChannels when both change.
     */
    fun updateCategories(categories: List<EpgCategoryDto>) {
        categoriesList = categories.toMutableList()
    }

    fun invalidateEpg() {
        this.requestModelBuild()
    }

    /**
     * An id with no matching category yields an empty header title.
     */
    private fun getCategoryTitle(id: String?) = categoriesList.firstOrNull {
        it.id == id
    }?.title ?: ""

    /**
     * Returns -1 when no category has this id.
     */
    fun getCategoryPosition(id: String?) = categoriesList.indexOfFirst {
        it.id == id
    }

    fun updatePlayerFullscreenFlag(isFocusable: Boolean) {
        isPlayerFullscreen = isFocusable
    }

    /**
     * Clearing the fullscreen flag lets the focused row show as focused again; pass false for
     * invalidateView to fold this into a later rebuild.
     */
    fun updateFocusedProgram(index: Int, isActive: Boolean, invalidateView: Boolean = true) {
        focusedRowIndex = index
        focusedColumnType = if (isActive) ChannelsViewModel.EpgProgramType.ACTIVE else ChannelsViewModel.EpgProgramType.INACTIVE
        isPlayerFullscreen = false
        if (invalidateView) invalidateEpg()
    }

    fun updateSelectedAndFocusedIndex(selectedIndex: Int, focusedIndex: Int, isActive: Boolean = true, invalidateView: Boolean = true) {
        this.selectedRowIndex = selectedIndex
        this.focusedRowIndex = focusedIndex
        focusedColumnType = if (isActive) ChannelsViewModel.EpgProgramType.ACTIVE else ChannelsViewModel.EpgProgramType.INACTIVE
        isPlayerFullscreen = false
        if (invalidateView) invalidateEpg()
    }

    override fun buildModels() {
        // Timers from the previous build are cancelled before they are dropped, so they stop
        // driving rows that this build replaces.
        for (progressTimer in progressTimers) {
            progressTimer.cancel()
        }
        progressTimers.clear()

        // Every build clears the click flag, so focus events are ignored only between a click and
        // the start of the next build.
        blockFocusCallback = false

        // Starts as an empty string, so the first row gets a header unless its own category id is
        // empty; for example, ids A, A, B give headers before rows 0 and 2.
        var currentCategoryId: String? = ""
        categoryChannelList.forEachIndexed { index, channelsNode ->
            val channel = channelsNode.channel
            progressTimers.add(ProgressUpdateTimer())

            if (useHeaderDivider && channelsNode.categoryId != currentCategoryId) {
                EpgChannelCategoryView_().also {
                    // The index is part of the id, so a category that appears again later in the
                    // list still gets a unique header id.
                    it.id("epg_category_${index}_${channelsNode.categoryId}")
                    it.categoryTitle(getCategoryTitle(channelsNode.categoryId))
                }.also(::add)
            }

            EpgChannelRowView_().also {
                it.id("epg_channel_${index}_${channel?.id}")
                it.channel(channel)
                it.rowIndex(index)
                it.showVixPlusLabel(shouldShowVixPlusBadge(channel))
                it.glideRequestManager(glideRequestManager)
                // The last timer in the list is the one just added for this row.
                it.progressUpdateTimer(progressTimers.lastOrNull())
                it.platformIsTV(config.isTV())
                it.platformIsTablet(config.isTablet())
                it.focusedColumnType(focusedColumnType)
                it.rowSelected(index == selectedRowIndex)
                // No row shows as focused while the player is fullscreen.
                it.rowFocused(index == focusedRowIndex && !isPlayerFullscreen)

                // The scroll state and listener are attached only if the interface exists at build
                // time, and the listener rereads the field, so it goes silent after onDestroy.
                epgControllerHorizontalScrollInterface?.let { horizontalScrollInterface ->
                    it.scrollState(horizontalScrollInterface.getScrollState())
                    it.scrollListener { scrollIndex, scrollX ->
                        epgControllerHorizontalScrollInterface?.onChannelRowScrolled(scrollIndex, scrollX)
                    }
                }

                it.onEmptyChannelListener { isBound, channelId ->
                    epgControllerSyncInterface?.onEmptyChannelListener(
                        isBound, channelId, channelsNode.categoryId ?: ""
                    )
                }

                it.dispatcher(dispatcher)

                it.clickListener { clickedIndex, schedule, type ->
                    blockFocusCallback = true
                    epgControllerListenersInterface?.onProgramClicked(
                        clickedIndex, type, schedule, categoryChannelNode = channelsNode, channel = channel
                    )
                }

                it.focusListener { focusedIndex, schedule, type ->
                    if (!blockFocusCallback) {
                        epgControllerListenersInterface?.onProgramFocused(focusedIndex, type, schedule)
                    }
                }

                it.onProgramEndedListener(ProgramEndedListener(channelsNode, this))
                it.onBind { _, _, _ ->
                    if (!boundPositions.contains(index)) {
                        boundPositions.add(index)
                    }
                }
                it.onUnbind { _, _ -> boundPositions.remove(index) }
            }.also(::add)

            currentCategoryId = channelsNode.categoryId
        }
    }

    private fun shouldShowVixPlusBadge(channel: EpgChannelDto?) = channel?.badges?.contains(BadgeType.VIX_PLUS) ?: false
}
