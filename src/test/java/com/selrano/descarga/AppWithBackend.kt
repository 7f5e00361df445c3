/*
 * A JUnit rule that, before each test, clears the app's preferences data store, starts the backend
 * stub with port 0, and points the app's HTTP client at it through a system property. It then
 * starts Koin with the TV modules plus extra, and only once the property is set. After the test it
 * undoes these steps in reverse order.
 */
package com.selrano.descarga

import androidx.datastore.preferences.core.edit
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.descargaTvModules
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RuntimeEnvironment

/**
 * Starts the stand-in backend and the app's own modules pointed at it (platform, network, mapper,
 * database, repositories and preferences), with cleared preferences, and signs in anonymously when
 * asked; [extra] adds only what a test needs beside them.
 */
class AppWithBackend(private val anonymousUser: Boolean = true, private val extra: Module = module { }) : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        server = BackendServer.start(0)
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, server.baseUrl)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(descargaTvModules + extra)
        }
        // Both preference objects are fetched eagerly, so they exist before the test body runs.
        getKoin().get<DevMenuPreferences>()
        getKoin().get<UserPreferences>()
        // last() blocks until the anonymous sign-in flow completes, so the test starts signed in.
        if (anonymousUser) runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
    }

    override fun after() {
        // Koin stops first, then the property is cleared and the server stopped, mirroring before
        // in reverse.
        stopKoin()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
        server.stop()
    }
}
