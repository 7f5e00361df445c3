package com.selrano.descarga.domain.usecases

import androidx.datastore.preferences.core.edit
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.remote.datasources.AuthenticationApiDataSource
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.data.repositories.AuthenticationDataRepository
import com.selrano.descarga.di.UserPreferencesRepositoryDefinition
import com.selrano.descarga.di.appModule
import com.selrano.descarga.di.cacheTimeConfigurationDefinition
import com.selrano.descarga.di.databaseModule
import com.selrano.descarga.di.devMenuPreferencesDefinition
import com.selrano.descarga.di.homeRepositoryDefinition
import com.selrano.descarga.di.loadInitialScreenUseCaseDefinition
import com.selrano.descarga.di.loadNextPageForScreenUseCaseDefinition
import com.selrano.descarga.di.mappersModule
import com.selrano.descarga.di.networkModule
import com.selrano.descarga.di.pageLocalDataSourceDefinition
import com.selrano.descarga.di.pageRemoteDataSourceDefinition
import com.selrano.descarga.di.userPreferencesDefinition
import com.selrano.descarga.domain.delegates.CacheTimeConfiguration
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.stubs.server.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A page loaded from the stand-in backend, then from the local cache while its time to live lasts. */
@RunWith(RobolectricTestRunner::class)
class PageLoadingTest {
    private lateinit var server: BackendServer
    private val home = TrackingSectionInput("/")
    private val carouselPagination =
        mapOf("VideoCarouselPagination" to 10, "SportsCarouselPagination" to 10, "LiveCarouselPagination" to 10)

    @Before
    fun setUp() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        server = BackendServer.start(0)
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, server.baseUrl)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule, networkModule, mappersModule, databaseModule, module {
                single<DevMenuPreferences>(definition = devMenuPreferencesDefinition)
                single<UserPreferences>(definition = userPreferencesDefinition)
                single<UserPreferencesRepository> { UserPreferencesRepositoryDefinition(this, it) }
                single<AuthenticationRepository> {
                    AuthenticationDataRepository(AuthenticationApiDataSource(get(), get(), get(), get()), get<UserPreferences>() as UserDataPreferences, get())
                }
                single(definition = pageRemoteDataSourceDefinition)
                single(definition = pageLocalDataSourceDefinition)
                single<CacheTimeConfiguration>(definition = cacheTimeConfigurationDefinition)
                single<HomeRepository>(definition = homeRepositoryDefinition)
                factory(definition = loadInitialScreenUseCaseDefinition)
                factory(definition = loadNextPageForScreenUseCaseDefinition)
            })
        }
        getKoin().get<DevMenuPreferences>()
        runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
        runBlocking { getKoin().get<PageLocalDataSource>().removeLocalCacheContent() }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
        server.stop()
    }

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
        local.savePage(stored.copy(ttl = System.currentTimeMillis() - 10 * 60 * 1000L))
        assertEquals("an expired page is not shown", 1, loadHome().size)
    }

    @Test
    fun nextPageOfTheScreenIsAddedAfterTheStoredModules() = runBlocking {
        val page = loadHome().last()
        val endCursor = page.modules!!.pageInfo!!.endCursor!!
        assertEquals(true, page.modules!!.pageInfo!!.hasNextPage)

        val next = getKoin().get<LoadNextPageForScreenUseCase>()
            .execute(LoadNextPageForScreenUseCase.Params(home, endCursor, carouselPagination, true))
            .toList().filterIsInstance<Resource.Success<PageDto>>().last().data

        // The next modules are merged after the stored ones, and the whole page is emitted.
        val firstCursors = page.carousels!!.map { it.cursor }
        val cursors = next.carousels!!.map { it.cursor }
        assertEquals(firstCursors, cursors.take(firstCursors.size))
        assertTrue(cursors.drop(firstCursors.size).isNotEmpty())
        assertTrue(cursors.drop(firstCursors.size).none { it in firstCursors })
    }
}
