package com.selrano.descarga.data.repositories

import androidx.datastore.preferences.core.edit
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.di.appModule
import com.selrano.descarga.di.databaseModule
import com.selrano.descarga.di.mappersModule
import com.selrano.descarga.di.networkModule
import com.selrano.descarga.data.remote.datasources.AuthenticationApiDataSource
import com.selrano.descarga.di.devMenuPreferencesDefinition
import com.selrano.descarga.di.userPreferencesDefinition
import com.selrano.descarga.di.UserPreferencesRepositoryDefinition
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import org.koin.dsl.module
import com.selrano.descarga.domain.dtos.auth.isValid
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in and token refresh against the stand-in backend, through the app's network, mapper and
 * database modules. The authentication binding is built here from the app's classes as its
 * repository module (still out of the build) builds it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationFlowTest {
    private lateinit var server: BackendServer
    private val repository get() = getKoin().get<AuthenticationRepository>()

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
                    AuthenticationDataRepository(
                        AuthenticationApiDataSource(get(), get(), get(), get()),
                        get<UserPreferences>() as UserDataPreferences,
                        get(),
                    )
                }
            })
        }
        getKoin().get<DevMenuPreferences>()
        getKoin().get<UserPreferences>()
        runBlocking { repository.createAnonymousUser("install-1").last() }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
        server.stop()
    }

    @Test
    fun loginWithTheRightPasswordStoresTheUsersCredentialsAndAWrongOneIsRefused() = runBlocking {
        val anonymous = UserDataPreferences.instance.credential
        assertTrue(anonymous.isValid())

        val refused = repository.login("tester@example.com", "wrong").last()
        assertTrue(refused is Resource.Error)
        assertEquals(anonymous, UserDataPreferences.instance.credential)

        val accepted = repository.login("tester@example.com", "Prueba1234").last()
        assertTrue(accepted is Resource.Success)
        assertNotEquals(anonymous.accessToken, UserDataPreferences.instance.credential.accessToken)
        assertTrue(UserDataPreferences.instance.isUserLoggedIn)
    }

    @Test
    fun aRejectedUserTokenIsReportedAndARefreshBringsBackWorkingCredentials() = runBlocking {
        val graphQL = getKoin().get<GraphQLClient>()
        UserDataPreferences.instance.credential = UserDataPreferences.instance.credential.copy(userToken = "expired")

        runCatching { graphQL.query(CurrentProfileQuery()) }
        assertTrue(repository.onRefreshToken().first() is Resource.Error)

        val refreshed = repository.refreshToken(true).last()

        assertTrue(refreshed is Resource.Success)
        assertNotEquals("expired", UserDataPreferences.instance.credential.userToken)
        assertEquals(null, graphQL.query(CurrentProfileQuery()).errors)
    }
}
