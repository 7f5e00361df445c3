/*
 * Runs EpgSyncUseCase against the backend started by the rule. execute emits resources while it
 * syncs a category's channels, the test keeps the last Success, and getChannelsListSize must match
 * that channel count. selectChannel then loads that channel's schedule, which arrives through
 * getChannelScheduleSelection. The copy stored by ChannelsLocalDataSource is checked for its
 * analytics. stopTimer is called once the checks are done.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.datasources.ChannelsLocalDataSource
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/** The channels of a guide category synced from the stand-in backend, and a channel's schedule loaded on selection. */
@RunWith(RobolectricTestRunner::class)
class EpgSyncTest {
    @get:Rule
    val app = AppWithBackend()



    @Test
    fun categoryChannelsAreSyncedAndTheSelectedChannelGetsItsSchedule() = runBlocking {
        val epg = getKoin().get<EpgSyncUseCase>()

        // toList collects every emission, so the flow must complete. Loading or earlier emissions
        // are skipped by keeping only the last Success.
        val synced = epg.execute(EpgSyncUseCase.Params(10, true, TrackingSectionInput("/canales"))).toList()
            .filterIsInstance<Resource.Success<EpgCategoryChannelBindingDto>>().last().data
        val nodes = synced.edges.mapNotNull { it.node }
        assertTrue(nodes.isNotEmpty())
        // The use case's own channel count must equal the number of edges that carry a node.
        assertEquals(nodes.size, epg.getChannelsListSize())

        epg.selectChannel(nodes.first().id)
        // The selection flow can hold null before the schedule loads, so nulls are skipped and the
        // wait is capped at ten seconds.
        val channel = withTimeout(10_000) { epg.getChannelScheduleSelection().filterNotNull().first() }

        // The selected node's id leads to the channel that the node wraps, so their ids must
        // match.
        assertEquals(nodes.first().channel?.id, channel.id)
        assertTrue(channel.upcomingSchedule.isNotEmpty())
        val stored = getKoin().get<ChannelsLocalDataSource>().getChannelById(channel.id!!, 1).first()
        assertTrue("the stored channel keeps its analytics", stored!!.pageAnalyticsMetadata!!.keyValues.isNotEmpty())
        epg.stopTimer()
    }
}
