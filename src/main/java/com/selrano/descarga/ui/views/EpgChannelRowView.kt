/*
 * Epoxy model for one guide row. bind drops past entries from the channel's schedule, treats the
 * first remaining one as on now and the second as next, fills the logo and both tiles, restores
 * the row's horizontal scroll, and schedules one coroutine that calls onProgramEndedListener when
 * the current programme ends. Clicks, focus and scroll changes go out with rowIndex. unbind
 * cancels that job and the progress timer and detaches the scroll listener.
 */
package com.selrano.descarga.ui.views

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.RequestManager
import com.selrano.descarga.R
import com.selrano.descarga.databinding.EpgChannelRowViewBinding
import com.selrano.descarga.databinding.EpgLogoTileBinding
import com.selrano.descarga.databinding.EpgProgramTileActiveBinding
import com.selrano.descarga.databinding.EpgProgramTileInactiveBinding
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.helpers.ProgressUpdateTimer
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel
import com.selrano.descarga.ui.views.base.ViewBindingEpoxyModelWithHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.WeakHashMap

/**
 * One channel of the guide: its logo, the programme on now and the one after it.
 */
@EpoxyModelClass
abstract class EpgChannelRowView : ViewBindingEpoxyModelWithHolder<EpgChannelRowViewBinding>() {

    @EpoxyAttribute
    var channel: EpgChannelDto? = null

    @EpoxyAttribute
    var rowIndex: Int = 0

    @EpoxyAttribute
    var showVixPlusLabel: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var glideRequestManager: RequestManager? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var progressUpdateTimer: ProgressUpdateTimer? = null

    @EpoxyAttribute
    var platformIsTV: Boolean = true

    @EpoxyAttribute
    var platformIsTablet: Boolean = false

    @EpoxyAttribute
    var focusedColumnType: ChannelsViewModel.EpgProgramType? = null

    @EpoxyAttribute
    var rowSelected: Boolean = false

    @EpoxyAttribute
    var rowFocused: Boolean = false

    @EpoxyAttribute
    var scrollState: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var scrollListener: ((Int, Int) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onEmptyChannelListener: ((Boolean, String?) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var dispatcher: CoroutineDispatcher? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: ((Int, ScheduleDto?, ChannelsViewModel.EpgProgramType) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var focusListener: ((Int, ScheduleDto?, ChannelsViewModel.EpgProgramType) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onProgramEndedListener: (() -> Unit)? = null

    /**
     * Job started by this model instance's latest bind; cancelled on rebind and on unbind.
     */
    private var programEndJob: Job? = null

    companion object {
        /**
         * Keyed by row root view, because a recycled view may be bound by another model instance
         * whose own programEndJob cannot reach the job the previous one left; weak keys let
         * entries go with their views.
         */
        private val programEndJobs = WeakHashMap<View, Job>()
    }

    override fun getDefaultLayout() = R.layout.epg_channel_row_view

    override fun EpgChannelRowViewBinding.bind() {
        // With a schedule of [A past, B, C, D] the current tile shows B and the next tile shows C;
        // with fewer than two upcoming entries, getOrNull leaves a tile with null.
        val upcoming = channel?.upcomingSchedule.orEmpty().filter { !it.isPast }
        val current = upcoming.getOrNull(0)
        val next = upcoming.getOrNull(1)

        bindLogo(epgLogoContainer)
        vixPlusLabel.visibility = if (showVixPlusLabel) View.VISIBLE else View.GONE

        bindCurrentProgram(epgCurrentScheduleContainer, current)
        bindNextProgram(epgNextScheduleContainer, next)

        // Only the tile of the focused column in the focused row is drawn selected.
        epgCurrentScheduleContainer.root.isSelected =
            rowFocused && focusedColumnType == ChannelsViewModel.EpgProgramType.ACTIVE
        epgNextScheduleContainer.root.isSelected =
            rowFocused && focusedColumnType == ChannelsViewModel.EpgProgramType.INACTIVE
        root.isActivated = rowSelected

        epgChannelScrollView?.let { scrollView ->
            scrollView.post { scrollView.scrollTo(scrollState, 0) }
            scrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                scrollListener?.invoke(rowIndex, scrollX)
            }
        }

        // Checks the raw schedule, not the filtered list, so a channel whose entries are all past
        // is not reported empty here.
        if (channel?.upcomingSchedule.isNullOrEmpty()) {
            onEmptyChannelListener?.invoke(true, channel?.id)
        }

        // Clearing both the field and the map leaves at most one end-of-programme job per view,
        // whichever model bound it last.
        programEndJob?.cancel()
        programEndJobs.remove(root)?.cancel()
        val endDate = current?.endDate
        // A new scope is built on each bind; without a dispatcher or a current end date no job is
        // scheduled.
        val scope = dispatcher?.let { CoroutineScope(it) }
        if (endDate != null && scope != null) {
            val job = scope.launch {
                // An end 90000 ms away waits 90 s; an end already passed gives a non-positive
                // delay, which returns at once.
                delay(endDate.time - System.currentTimeMillis())
                onProgramEndedListener?.invoke()
            }
            programEndJob = job
            programEndJobs[root] = job
        }
    }

    private fun bindLogo(tile: EpgLogoTileBinding) {
        glideRequestManager?.load(channel?.imageAssets?.firstOrNull()?.link)?.into(tile.epgLogoImage)
        tile.root.contentDescription = channel?.title
        tile.epgChannelTitle.text = channel?.title
    }

    private fun bindCurrentProgram(tile: EpgProgramTileActiveBinding, schedule: ScheduleDto?) {
        tile.epgProgramTitle.text = schedule?.title.orEmpty()
        tile.epgProgramTime.text = scheduleTime(schedule)
        val startDate = schedule?.startDate
        val endDate = schedule?.endDate
        // Progress needs both dates; otherwise the bar is reset to 0 so a recycled tile does not
        // keep another programme's progress.
        if (startDate != null && endDate != null) {
            progressUpdateTimer?.start(tile.epgProgramProgress, startDate, endDate)
        } else {
            tile.epgProgramProgress.progress = 0
        }
        // Listeners are set on every bind, replacing those left by the model that last used this
        // view.
        tile.root.setOnClickListener {
            clickListener?.invoke(rowIndex, schedule, ChannelsViewModel.EpgProgramType.ACTIVE)
        }
        tile.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusListener?.invoke(rowIndex, schedule, ChannelsViewModel.EpgProgramType.ACTIVE)
        }
    }

    private fun bindNextProgram(tile: EpgProgramTileInactiveBinding, schedule: ScheduleDto?) {
        tile.epgProgramTitle.text = schedule?.title.orEmpty()
        tile.epgProgramTime.text = scheduleTime(schedule)
        tile.root.setOnClickListener {
            clickListener?.invoke(rowIndex, schedule, ChannelsViewModel.EpgProgramType.INACTIVE)
        }
        tile.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusListener?.invoke(rowIndex, schedule, ChannelsViewModel.EpgProgramType.INACTIVE)
        }
    }

    private fun scheduleTime(schedule: ScheduleDto?): String {
        val startDate = schedule?.startDate ?: return ""
        val endDate = schedule.endDate ?: return ""
        // A programme from 20:00 to 21:30 shows "20:00 - 21:30"; a missing date gives an empty
        // string.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        return "${format.format(startDate)} - ${format.format(endDate)}"
    }

    override fun EpgChannelRowViewBinding.unbind() {
        programEndJob?.cancel()
        programEndJob = null
        programEndJobs.remove(root)?.cancel()
        progressUpdateTimer?.cancel()
        // Detaching stops a recycled view from reporting scroll offsets under this row's index.
        epgChannelScrollView?.setOnScrollChangeListener(null)
        // Sends false for a channel reported empty at bind, so the listener sees that row leave.
        if (channel?.upcomingSchedule.isNullOrEmpty()) {
            onEmptyChannelListener?.invoke(false, channel?.id)
        }
    }
}
