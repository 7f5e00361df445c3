/*
 * Keeps three pieces of navigation state that must move together: nodes from the last bindings
 * passed through keepBindings, one ChannelBinding per node at the same index, and selectedIndex
 * into both. keepBindings and onChannelLoaded replace them while holding this object's lock, and
 * the @Volatile fields let the navigation properties read them without locking. Until keepBindings
 * has run, the lists are empty and every navigation call does nothing.
 */
package com.selrano.descarga.data.managers.epg

import com.selrano.descarga.data.datasources.ChannelsLocalDataSource
import com.selrano.descarga.data.datasources.ChannelsRemoteDataSource
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelNodeEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.utils.NetworkBoundResource
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.EpgSyncDelegate
import com.selrano.descarga.domain.repositories.EpgSyncDelegate.ChannelByIdRequestEntity
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.DateUtils
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the guide's channel list (the category-channel bindings) and the selected channel in
 * sync with the store and the network. The bindings carry channels without schedules; a channel's
 * schedule is loaded when it is selected, from the store while its next programme has not ended,
 * else from the network, and is loaded again when that programme ends.
 */
class EpgSyncRepositoryDelegate(
    private val remoteDataSource: ChannelsRemoteDataSource,
    private val localDataSource: ChannelsLocalDataSource,
    private val channelEntityMapper: Mapper<EpgChannelEntity, EpgChannelDto>,
    private val epgCategoryChannelBindingEntityMapper: Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto>,
    dispatcher: CoroutineDispatcher,
) : EpgSyncDelegate {

    /**
     * SupervisorJob stops one failed load from cancelling the others; onStop cancels only jobs,
     * never the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val selectedChannel = MutableStateFlow<EpgChannelDto?>(null)
    /**
     * Keyed by request, meaning channel id plus category. A finished job stays here until the same
     * request loads again, is cancelled, or onStop clears the map.
     */
    private val channelJobs = ConcurrentHashMap<ChannelByIdRequestEntity, Job>()
    private var refreshJob: Job? = null

    @Volatile
    private var nodes: List<EpgCategoryChannelNodeEntity> = emptyList()

    @Volatile
    private var channelBindings: List<ChannelBinding> = emptyList()

    /**
     * -1 means nothing is selected. With a non-empty list, -1 makes isHead true and isTail false,
     * so nextChannel selects index 0.
     */
    @Volatile
    private var selectedIndex = -1

    /**
     * Saved by loadChannelsBinding; every later channel request takes urlPath and pageItemId from
     * it.
     */
    @Volatile
    private var trackingSectionInput = TrackingSectionInput()

    override val selectedChannelFlow: Flow<EpgChannelDto?> = selectedChannel.asStateFlow()

    override val isHead: Boolean
        get() = selectedIndex <= 0

    override val isTail: Boolean
        get() = selectedIndex >= channelBindings.size - 1

    override val channelsListSize: Int
        get() = channelBindings.size

    override fun loadChannelsBinding(
        count: Int,
        shouldFetch: Boolean,
        trackingSectionInput: TrackingSectionInput
    ): Flow<Resource<EpgCategoryChannelBindingDto>> {
        // Set before the flow is collected, so channel loads started later use these values
        // whatever the binding fetch returns.
        this.trackingSectionInput = trackingSectionInput
        return object : NetworkBoundResource<EpgCategoryChannelBindingDto, EpgCategoryChannelBindingEntity>() {
            /**
             * Each stored emission goes through keepBindings, so a change in the store also
             * rebuilds the navigation lists.
             */
            override fun tryLoadFromDB(): Flow<EpgCategoryChannelBindingDto?> =
                localDataSource.getEpgCategoryChannelBindings(count).map { keepBindings(it) }

            override fun loadFromDB(requestType: EpgCategoryChannelBindingEntity?): Flow<EpgCategoryChannelBindingDto> =
                flowOf(keepBindings(requestType!!))

            /**
             * Only the caller's flag decides on a network call; neither the cached data nor its
             * ttl is checked.
             */
            override fun shouldFetch(data: EpgCategoryChannelBindingDto?): Boolean = shouldFetch

            override suspend fun createCall(): Flow<ApiResponse<EpgCategoryChannelBindingEntity?>> =
                remoteDataSource.getEpgCategoryChannelBindings(
                    count = count,
                    trackingSectionInput = trackingSectionInput,
                    bustLocalCache = shouldFetch
                )

            override suspend fun saveCallResult(data: EpgCategoryChannelBindingEntity) {
                // Overwrites any ttl that came from the network with the local save time.
                data.ttl = DateUtils.currentDateMillis()
                localDataSource.saveEpgCategoryChannelBindings(data)
            }

            override fun isDataCacheEnabled(): Boolean = true
        }.asFlow()
    }

    override fun selectChannel(categoryChannelNodeId: String) {
        // Matches on node id, so the same channel under another category is a separate entry; an
        // unknown id changes nothing.
        val index = channelBindings.indexOfFirst { it.nodeId == categoryChannelNodeId }
        if (index >= 0) select(index)
    }

    override fun nextChannel() {
        if (!isTail) select(selectedIndex + 1)
    }

    override fun prevChannel() {
        if (!isHead) select(selectedIndex - 1)
    }

    override fun firstChannel() {
        if (channelBindings.isNotEmpty()) select(0)
    }

    override fun lastChannel() {
        if (channelBindings.isNotEmpty()) select(channelBindings.size - 1)
    }

    override fun reloadChannel(channel: ChannelByIdRequestEntity) {
        loadChannel(channel, bustLocalCache = true)
    }

    override fun cancelLoadChannel(channel: ChannelByIdRequestEntity): Boolean {
        // Returns false for an unknown request or for one whose job had already ended; a known
        // request is removed either way.
        val job = channelJobs.remove(channel) ?: return false
        val wasActive = job.isActive
        job.cancel()
        return wasActive
    }

    override fun onStop() {
        // Keeps the channel list, the selection and the last emitted channel; only pending loads
        // and the refresh timer stop.
        refreshJob?.cancel()
        refreshJob = null
        channelJobs.values.forEach { it.cancel() }
        channelJobs.clear()
    }

    /**
     * Takes the bindings as the current channel list, keeping the selected channel when it is
     * still in the list.
     */
    private fun keepBindings(entity: EpgCategoryChannelBindingEntity): EpgCategoryChannelBindingDto {
        synchronized(this) {
            // The selection follows the node id: a selected node that moves from index 2 to index
            // 5 moves selectedIndex to 5, and a node that is gone leaves -1.
            val selectedNodeId = channelBindings.getOrNull(selectedIndex)?.nodeId
            // Edges without a node are dropped, so the indexes in nodes and channelBindings stay
            // aligned.
            nodes = entity.edges.mapNotNull { it.node }
            channelBindings = nodes.map { ChannelBinding(it) }
            selectedIndex = channelBindings.indexOfFirst { it.nodeId == selectedNodeId }
        }
        return epgCategoryChannelBindingEntityMapper.map(entity)
    }

    private fun select(index: Int) {
        val node = nodes.getOrNull(index) ?: return
        // The index moves even when the node has no channel; in that case nothing loads and the
        // previously emitted channel stays.
        selectedIndex = index
        val channelId = node.channel?.id ?: return
        loadChannel(ChannelByIdRequestEntity(channelId = channelId, channelCategory = node.categoryId), bustLocalCache = false)
    }

    private fun loadChannel(request: ChannelByIdRequestEntity, bustLocalCache: Boolean) {
        // A repeated request cancels its running load first, so two results for one request never
        // race.
        channelJobs.remove(request)?.cancel()
        channelJobs[request] = scope.launch {
            val stored = if (bustLocalCache) null else localDataSource.getChannelById(request.channelId, SCHEDULES_MIN_COUNT).firstOrNull()
            // The stored copy counts only if its first upcoming programme has not ended; an empty
            // schedule or a null isPast sends the request to the network.
            if (stored != null && stored.upcomingSchedule.firstOrNull()?.isPast == false) {
                onChannelLoaded(request, stored)
                return@launch
            }
            // Uses the last binding load's tracking values with this request's category. Errors
            // and empty responses are only logged, so nothing is emitted or retried.
            remoteDataSource.getChannelById(
                id = request.channelId,
                minCount = SCHEDULES_MIN_COUNT,
                hours = SCHEDULES_HOURS,
                trackingSectionInput = TrackingSectionInput(
                    urlPath = trackingSectionInput.urlPath,
                    carouselId = trackingSectionInput.pageItemId,
                    epgCategoryId = request.channelCategory
                ),
                bustLocalCache = bustLocalCache
            ).collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val channel = response.data
                        channel.ttl = DateUtils.currentDateMillis()
                        localDataSource.saveChannel(channel)
                        onChannelLoaded(request, channel)
                    }
                    is ApiResponse.Error -> Timber.d("Load channel %s failed %s", request.channelId, response.errorMessage)
                    is ApiResponse.Empty -> Timber.d("Load channel %s empty", request.channelId)
                }
            }
        }
    }

    /**
     * Puts the loaded schedule into the channel list and, when the channel is the selected one,
     * emits it and waits for its next programme to end to load it again.
     */
    private fun onChannelLoaded(request: ChannelByIdRequestEntity, channel: EpgChannelEntity) {
        synchronized(this) {
            // Every node with this channel in the request's category is updated, so a duplicate
            // entry in that category also gets the schedule.
            nodes.forEachIndexed { index, node ->
                if (node.channel?.id == request.channelId && node.categoryId == request.channelCategory) {
                    node.channel = channel
                    // Assigns a new list instead of editing the old one, so lock-free readers
                    // never see a list in the middle of a change.
                    channelBindings = channelBindings.toMutableList().also { it[index] = ChannelBinding(node) }
                }
            }
        }
        val selected = channelBindings.getOrNull(selectedIndex) ?: return
        // Compares the channel id alone, so a load of the same channel under another category
        // still emits when that channel is selected.
        if (selected.channelId != request.channelId) return
        selectedChannel.value = channelEntityMapper.map(channel)
        // The old timer is cancelled even when no new one is set below, for example when
        // nextEndTime is null.
        refreshJob?.cancel()
        // Example: if the next programme ends 60000 ms after now, the reload fires in 60000 ms.
        val untilNextEnd = (selected.nextEndTime ?: return) - DateUtils.currentDateMillis()
        // A wait of zero or less schedules nothing; otherwise an already-ended programme would
        // reload at once, and again after every load that returned it.
        if (untilNextEnd <= 0) return
        refreshJob = scope.launch {
            delay(untilNextEnd)
            // reloadChannel bypasses the store, so each timed refresh asks the network.
            reloadChannel(request)
        }
    }

    companion object {
        private const val SCHEDULES_MIN_COUNT = 1
        private const val SCHEDULES_HOURS = 24
    }
}
