/*
 * Checks that a page saved through PageDatabaseDataSource can be read back by its URL path, with
 * its carousels and their contents, and that a later page of modules is merged into the stored
 * page. setUp builds the data source over a new primary database provider and clears the local
 * cache before each test. The carousel and page helpers build the entities that both tests save.
 * Each test then reads the page back through loadPageById and takes the first emission of that
 * flow.
 */
package com.selrano.descarga.data.local.datasources

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEdgeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModuleNodeEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.ModulesEdgeEntity
import com.selrano.descarga.data.entities.uipage.ModulesEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.local.mappers.ContentsDatabaseMapper
import com.selrano.descarga.data.local.mappers.LiveCarouselDatabaseMapper
import com.selrano.descarga.data.local.mappers.PageDatabaseMapper
import com.selrano.descarga.di.createPrimaryDatabaseProvider
import com.selrano.descarga.di.provideLiveCarouselRepository
import com.selrano.descarga.di.providePageDatabaseRepository
import com.selrano.descarga.di.provideVideoContentCarouselRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageDatabaseDataSourceTest {
    private lateinit var dataSource: PageDatabaseDataSource

    @Before
    fun setUp() = runBlocking {
        // Dispatchers.Unconfined starts the provider's coroutine work on the calling thread inside
        // runBlocking rather than on a thread pool.
        val provider = createPrimaryDatabaseProvider(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        dataSource = PageDatabaseDataSource(
            providePageDatabaseRepository(provider), PageDatabaseMapper(),
            provideLiveCarouselRepository(provider), LiveCarouselDatabaseMapper(),
            provideVideoContentCarouselRepository(provider), ContentsDatabaseMapper(),
        )
        // Clearing the cache before each test means that no page saved by an earlier test can be
        // found under /home.
        dataSource.removeLocalCacheContent()
    }

    /**
     * Builds one video carousel edge whose id and title are derived from cursor, with one content
     * edge per title, where each title is also that edge's cursor. endCursor is the last title, so
     * carousel("a", "Uno", "Dos") ends at "Dos". Calling it with no titles makes titles.last()
     * throw.
     */
    private fun carousel(cursor: String, vararg titles: String) = ModulesEdgeEntity(
        cursor = cursor,
        node = ModuleNodeEntity(
            id = "carousel-$cursor",
            title = "Carousel $cursor",
            moduleType = ModuleTypeEntity.VIDEO_CAROUSEL,
            contents = ContentsEntity(
                carouselId = "carousel-$cursor",
                edges = titles.map { ContentsEdgeEntity(node = ContentNodeEntity(title = it, clickTrackingJson = JsonObject()), cursor = it, clickTrackingJson = JsonObject()) },
                pageInfo = PageInfoEntity(hasNextPage = true, endCursor = titles.last()),
                moduleType = ModuleTypeEntity.VIDEO_CAROUSEL,
            ),
        ),
    )

    /**
     * Wraps the carousels in a Home page at /home with a ttl of 1000. totalCount is the number of
     * carousels passed in.
     */
    private fun page(vararg carousels: ModulesEdgeEntity) = PageEntity(
        pageUrl = "/home", pageName = "Home", ttl = 1_000L,
        modules = ModulesEntity(totalCount = carousels.size, edges = carousels.toList(), pageInfo = PageInfoEntity(endCursor = "m")),
        pageAnalyticsMetadata = null, pageAvailability = null,
    )

    @Test
    fun savedPageIsReadBackByItsUrlPathWithItsCarousels() = runBlocking {
        dataSource.savePage(page(carousel("a", "Uno", "Dos"), carousel("b", "Tres")))

        // first() takes the flow's current value, and the !! fails the test if nothing is stored
        // under /home.
        val stored = dataSource.loadPageById("/home").first()!!

        assertEquals("Home", stored.pageName)
        assertEquals(1_000L, stored.ttl)
        assertEquals(listOf("Carousel a", "Carousel b"), stored.modules!!.edges!!.map { it.node?.title })
        assertEquals(listOf("Uno", "Dos"), stored.modules!!.edges!![0].node!!.contents!!.edges!!.map { it.node?.title })
        // "Dos" is the last title given to carousel("a", ...), which shows that the paging info of
        // the contents is stored as well.
        assertEquals("Dos", stored.modules!!.edges!![0].node!!.contents!!.pageInfo.endCursor)
        // A path that was never saved yields null rather than an error.
        assertNull(dataSource.loadPageById("/other").first())
    }

    @Test
    fun nextPageOfModulesIsMergedAfterTheStoredOnesWithoutRepeatingItems() = runBlocking {
        dataSource.savePage(page(carousel("a", "Uno", "Dos")))

        // This second page repeats carousel "a" with the overlapping title "Dos" and adds carousel
        // "c".
        dataSource.savePageModules(page(carousel("a", "Dos", "Tres"), carousel("c", "Cuatro")))

        val edges = dataSource.loadPageById("/home").first()!!.modules!!.edges!!
        // The stored "a" edge stays first and the new edges are appended after it, so the cursors
        // read a, a, c. Modules are added, not replaced by cursor.
        assertEquals(listOf("a", "a", "c"), edges.map { it.cursor })
        // The appended "a" edge lists Uno, Dos, Tres. Its contents are merged with the stored Uno
        // and Dos, and the repeated Dos appears only once.
        assertEquals(listOf("Uno", "Dos", "Tres"), edges[1].node!!.contents!!.edges!!.map { it.node?.title })
    }
}
