package com.selrano.descarga.domain.usecases

import androidx.datastore.preferences.core.edit
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.remote.datasources.AuthenticationApiDataSource
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.data.repositories.AuthenticationDataRepository
import com.selrano.descarga.di.UserPreferencesRepositoryDefinition
import com.selrano.descarga.di.appModule
import com.selrano.descarga.di.channelsLocalDataSourceDefinition
import com.selrano.descarga.di.channelsRemoteDataSourceDefinition
import com.selrano.descarga.di.epgSyncDelegateDefinition
import com.selrano.descarga.di.epgSyncUseCaseDefinition
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import com.selrano.descarga.di.databaseModule
import com.selrano.descarga.di.devMenuPreferencesDefinition
import com.selrano.descarga.di.mappersModule
import com.selrano.descarga.di.networkModule
import com.selrano.descarga.di.userPreferencesDefinition
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.stubs.server.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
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

/** The channels of a guide category synced from the stand-in backend, and a channel's schedule loaded on selection. */
@RunWith(RobolectricTestRunner::class)
class EpgSyncTest {
    private lateinit var server: BackendServer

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
                factory(definition = channelsRemoteDataSourceDefinition)
                factory(definition = channelsLocalDataSourceDefinition)
                factory(definition = epgSyncDelegateDefinition)
                factory(definition = epgSyncUseCaseDefinition)
            })
        }
        getKoin().get<DevMenuPreferences>()
        runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
        server.stop()
    }

    @Test
    fun categoryChannelsAreSyncedAndTheSelectedChannelGetsItsSchedule() = runBlocking {
        val epg = getKoin().get<EpgSyncUseCase>()

        val synced = epg.execute(EpgSyncUseCase.Params(10, true, TrackingSectionInput("/canales"))).toList()
            .filterIsInstance<Resource.Success<EpgCategoryChannelBindingDto>>().last().data
        val nodes = synced.edges.mapNotNull { it.node }
        assertTrue(nodes.isNotEmpty())
        assertEquals(nodes.size, epg.getChannelsListSize())

        epg.selectChannel(nodes.first().id)
        val channel = withTimeout(10_000) { epg.getChannelScheduleSelection().filterNotNull().first() }

        assertEquals(nodes.first().channel?.id, channel.id)
        assertTrue(channel.upcomingSchedule.isNotEmpty())
        epg.stopTimer()
    }
}
