/*
 * Exercises page loading end to end against the backend that the AppWithBackend rule serves, with
 * the local page cache emptied before each test. loadHome runs the initial-screen use case and
 * keeps only its successful pages, so the number of pages shows whether the cache answered as well
 * as the network. The tests check that a cached page expires, that the next page of modules is
 * appended after the stored ones, and that a live carousel can be paged one item at a time.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/** A page loaded from the stand-in backend, then from the local cache while its time to live lasts. */
@RunWith(RobolectricTestRunner::class)
class PageLoadingTest {
    @get:Rule
    val app = AppWithBackend()
    private val home = TrackingSectionInput("/")
    /**
     * Page sizes per carousel type, passed unchanged to both the initial and the next-page use
     * cases.
     */
    private val carouselPagination =
        mapOf("VideoCarouselPagination" to 10, "SportsCarouselPagination" to 10, "LiveCarouselPagination" to 10)



    /**
     * Without this, a page stored by an earlier test would answer the first load too, and the
     * first assertion would see two pages instead of one.
     */
    @Before
    fun clearStoredPages() = runBlocking { getKoin().get<PageLocalDataSource>().removeLocalCacheContent() }

    /**
     * toList collects the whole flow, so the call returns only once the network step has finished;
     * loading and error emissions are dropped by the filter.
     */
    private fun loadHome(): List<PageDto> = runBlocking {
        getKoin().get<LoadInitialScreenUseCase>()
            .execute(LoadInitialScreenUseCase.Params(home, carouselPagination, null, shouldFetch = true))
            .toList().filterIsInstance<Resource.Success<PageDto>>().map { it.data }
    }

    @Test
    fun pageComesFromTheNetworkThenFromTheCacheUntilItsTimeToLiveRunsOut() = runBlocking {
        val first = loadHome()
        assertEquals("only the network answers the first load", 1, first.size)
        val page = first.single()
        assertEquals("/", page.pageUrl)
        assertTrue(page.carousels!!.isNotEmpty())

        val fresh = loadHome()
        assertEquals("the cached page comes first, then the network's", 2, fresh.size)
        assertEquals(page.carousels!!.map { it.cursor }, fresh.first().carousels!!.map { it.cursor })

        val local = getKoin().get<PageLocalDataSource>()
        val stored = local.loadPageById("/").first()!!
        // Puts the stored page's ttl ten minutes in the past (now minus 600,000 ms), so the next
        // load finds an expired entry and only the network's page comes through.
        local.savePage(stored.copy(ttl = System.currentTimeMillis() - 10 * 60 * 1000L))
        assertEquals("an expired page is not shown", 1, loadHome().size)
    }

    @Test
    fun nextPageOfTheScreenIsAddedAfterTheStoredModules() = runBlocking {
        // last() takes the network's page, which carries the module page info needed to ask for
        // the next page.
        val page = loadHome().last()
        // The end cursor of the module list becomes the starting point of the next-page request.
        val endCursor = page.modules!!.pageInfo!!.endCursor!!
        assertEquals(true, page.modules!!.pageInfo!!.hasNextPage)

        val next = getKoin().get<LoadNextPageForScreenUseCase>()
            .execute(LoadNextPageForScreenUseCase.Params(home, endCursor, carouselPagination, true))
            .toList().filterIsInstance<Resource.Success<PageDto>>().last().data

        // The next modules are merged after the stored ones, and the whole page is emitted.
        val firstCursors = page.carousels!!.map { it.cursor }
        val cursors = next.carousels!!.map { it.cursor }
        // The stored carousels keep their order at the front of the merged page.
        assertEquals(firstCursors, cursors.take(firstCursors.size))
        assertTrue(cursors.drop(firstCursors.size).isNotEmpty())
        // No cursor from the first page appears again among the appended carousels.
        assertTrue(cursors.drop(firstCursors.size).none { it in firstCursors })
    }

    @Test
    fun aLiveCarouselsNextPageStartsAfterTheGivenCursor() {
        // first = 1 asks for a single edge per call, which single() below then enforces.
        fun page(after: String?) = runBlocking {
            getKoin().get<LoadLiveVideoCarouselPageUseCase>()
                .execute(LoadLiveVideoCarouselPageUseCase.Params("live-home", true, home, first = 1, after = after))
                .toList().filterIsInstance<Resource.Success<UILiveVideoCardResponseDto?>>().last().data!!.edges.map { it!! }
        }
        val first = page(null).single()
        // The cursor of the first edge is passed as after, so the answer must be a different edge.
        val next = page(first.cursor).single()
        assertTrue(next.cursor != first.cursor)
    }
}
