/*
 * Drives VodViewModel, built from the Koin graph, by sending it page events and then polling its
 * state flows and the effects it has emitted until the expected value appears. Before each test
 * the stored page content is emptied, and effect collection is started in the view model's scope
 * before any event is sent. The await helper idles the Robolectric main looper between reads, so
 * the view model's main-thread work runs while the test thread waits.
 */
package com.selrano.descarga.presentation.viewmodels.vod

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.presentation.viewmodels.vod.paginator.PaginationResolver
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The browse page's view model against the stand-in backend, driven by the events the page sends. */
@RunWith(RobolectricTestRunner::class)
class VodViewModelTest {
    @get:Rule
    val app = AppWithBackend()

    private val viewModel by lazy {
        getKoin().run { VodViewModel(get(), get(), get(), get(), get(), get()) }
    }
    /**
     * Every effect the view model emits during a test, in order; the tests read the first one or
     * check that there are none.
     */
    private val effects = mutableListOf<HomeContract.Effect>()

    @Before
    fun collectEffects() {
        // Without this, a page stored by an earlier test could answer first; runBlocking waits for
        // the removal to finish.
        runBlocking { getKoin().get<PageLocalDataSource>().removeLocalCacheContent() }
        // Collection begins before the first setEvent, so an effect emitted right after the event
        // is still recorded.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects.add(it) } }
    }

    /**
     * Tries up to 200 times, idling the main looper before each read and sleeping 25 ms after each
     * miss, about 5 seconds in all. It returns the first non-null value and otherwise fails with
     * an AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("state not reached")
    }

    /**
     * Takes the current value of every state flow and returns the first of type S, or null when no
     * flow holds one.
     */
    private inline fun <reified S> state(): S? = viewModel.stateFlows.map { it.value }.filterIsInstance<S>().firstOrNull()

    @Test
    fun aPageTheUserMayNotSeeRaisesTheAvailabilityErrorInsteadOfShowingIt() {
        viewModel.setEvent(HomeContract.Event.LoadPageScreen(TrackingSectionInput("/premium")))

        // The restricted page must produce an effect; a Success state must not appear.
        val effect = await { effects.firstOrNull() }
        assertEquals(HomeContract.Effect.PageAvailabilityError("REQUIRES_SUBSCRIPTION"), effect)
        assertFalse(state<HomeContract.InitialScreenState>() is HomeContract.InitialScreenState.Success)
    }

    @Test
    fun theNextPageOfCarouselsFollowsTheFirstUntilThereAreNoMore() {
        viewModel.setEvent(HomeContract.Event.LoadPageScreen(TrackingSectionInput("/")))
        val first = await { (state<HomeContract.InitialScreenState>() as? HomeContract.InitialScreenState.Success)?.data }
        // hasNextPage must be true, or the second request below would test nothing.
        val pageInfo = first.modules!!.pageInfo!!
        assertEquals(true, pageInfo.hasNextPage)

        // As the page's pager asks for it: the page's url, its end cursor and the carousel sizes.
        val carouselSizes = mutableMapOf(
            "VideoCarouselPagination" to PaginationResolver.PAGE_SIZE,
            "SportsCarouselPagination" to PaginationResolver.PAGE_SIZE,
            "LiveCarouselPagination" to PaginationResolver.PAGE_SIZE
        )
        // The request carries the first page's endCursor and a size for each carousel type, all
        // PAGE_SIZE.
        viewModel.setEvent(
            HomeContract.Event.LoadVerticalUIPageScreenPagingData(TrackingSectionInput("/"), pageInfo.endCursor!!, carouselSizes)
        )
        // The stored page may come first; the merged one follows once the network answers.
        val firstIds = first.carousels!!.map { it.id }
        // Skips a result with only as many carousels as the first page, which is the stored page
        // answering first, and waits for the larger merged page.
        val next = await {
            (state<HomeContract.VerticalPageScreenState>() as? HomeContract.VerticalPageScreenState.SuccessUIPageData)
                ?.data?.takeIf { it.carousels!!.size > firstIds.size }
        }

        // The first page's carousels must stay in their order at the head of the merged list.
        assertEquals(firstIds, next.carousels!!.map { it.id }.take(firstIds.size))
        assertFalse("the home page has two pages of carousels", viewModel.getHasNextPage())
        assertTrue(effects.isEmpty())
    }
}
