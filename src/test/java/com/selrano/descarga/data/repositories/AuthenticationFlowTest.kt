/*
 * Drives sign-in and token refresh through the AuthenticationRepository resolved from Koin, with
 * the AppWithBackend rule providing the app and its backend. Each test compares the credential in
 * UserDataPreferences before and after the calls.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.remote.services.GraphQLClient
import org.koin.dsl.module
import com.selrano.descarga.domain.dtos.auth.isValid
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in and token refresh against the stand-in backend, through the app's network, mapper and
 * database modules. The authentication binding is built here from the app's classes as its
 * repository module (still out of the build) builds it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationFlowTest {
    @get:Rule
    val app = AppWithBackend()
    /**
     * This is a getter, so each use asks Koin again, after the rule has started it.
     */
    private val repository get() = getKoin().get<AuthenticationRepository>()



    @Test
    fun loginWithTheRightPasswordStoresTheUsersCredentialsAndAWrongOneIsRefused() = runBlocking {
        // The rule starts the test with an anonymous credential that is already valid.
        val anonymous = UserDataPreferences.instance.credential
        assertTrue(anonymous.isValid())

        val refused = repository.login("tester@example.com", "wrong").last()
        assertTrue(refused is Resource.Error)
        // A refused login leaves the stored credential unchanged.
        assertEquals(anonymous, UserDataPreferences.instance.credential)

        val accepted = repository.login("tester@example.com", "Prueba1234").last()
        assertTrue(accepted is Resource.Success)
        // Taking last() waits for the login flow to complete before the stored token is compared.
        assertNotEquals(anonymous.accessToken, UserDataPreferences.instance.credential.accessToken)
        assertTrue(UserDataPreferences.instance.isUserLoggedIn)
    }

    @Test
    fun aRejectedUserTokenIsReportedAndARefreshBringsBackWorkingCredentials() = runBlocking {
        val graphQL = getKoin().get<GraphQLClient>()
        // Only the user token is replaced, so the query below goes out with a token that the
        // backend rejects.
        UserDataPreferences.instance.credential = UserDataPreferences.instance.credential.copy(userToken = "expired")

        // The query's result is discarded. The test checks only that the rejection then shows up
        // as an Error from onRefreshToken.
        runCatching { graphQL.query(CurrentProfileQuery()) }
        assertTrue(repository.onRefreshToken().first() is Resource.Error)

        val refreshed = repository.refreshToken(true).last()

        assertTrue(refreshed is Resource.Success)
        assertNotEquals("expired", UserDataPreferences.instance.credential.userToken)
        // With the refreshed token, the same query returns no errors.
        assertEquals(null, graphQL.query(CurrentProfileQuery()).errors)
    }
}
