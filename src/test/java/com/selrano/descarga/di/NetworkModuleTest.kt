/*
 * Checks the headers that the app's OkHttp clients add to REST and GraphQL calls, and that the
 * backend honours the country override. client copies a client bound in Koin under a qualifier and
 * adds an interceptor that stores the outgoing headers in sent, so each assertion reads the
 * headers of the latest call. call sends a GET, or a JSON POST when a body is given, and returns
 * the response text. Credentials, country and install id are changed between calls, so the order
 * of steps inside each test matters.
 */
package com.selrano.descarga.di

import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    /**
     * With anonymousUser = false, the first REST call goes out with no Authorization header, as
     * the first assertion expects.
     */
    @get:Rule
    val app = AppWithBackend(anonymousUser = false)
    private var sent: Headers? = null



    /**
     * Network interceptors run after the client's own interceptors, and this one is added last, so
     * sent holds the headers as they leave the client.
     */
    private fun client(qualifier: String) = getKoin().get<OkHttpClient>(named(qualifier)).newBuilder()
        .addNetworkInterceptor { chain -> sent = chain.request().headers; chain.proceed(chain.request()) }
        .build()

    private fun call(qualifier: String, url: String, body: String? = null): String {
        // The URL passes through HttpClientUtils.endpoint first. The request stays a GET unless a
        // body is given.
        val request = Request.Builder().url(HttpClientUtils.endpoint(url))
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
            .build()
        // use closes the response once its body has been read as text.
        return client(qualifier).newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun restCallsCarryTheBearerTokenOnlyOnceTheUserHasOne() {
        call("okHttpListInterceptorsInternalTools", "https://identity-api.qa.streamapp.example/v1/auth/key/anon-user", """{"installId":"tv-1"}""")
        assertNull(sent!!["Authorization"])
        // The app version header is sent even when there is no credential.
        assertEquals(com.selrano.descarga.tv.BuildConfig.VERSION_NAME, sent!!["x-vix-app-version"])

        UserDataPreferences.instance.credential = AuthCredentialsDto(accessToken = "access-1", userToken = "user-1")
        // The country selection is read for each request, so setting it here changes the override
        // header of the next call.
        MenuPreferences.instance.countrySelection = "CO"
        call("okHttpListInterceptorsInternalTools", "https://identity-api.qa.streamapp.example/v1/auth/key/anon-user", """{"installId":"tv-1"}""")

        assertEquals("Bearer access-1", sent!!["Authorization"])
        assertEquals("CO", sent!!["x-vix-country-code-override"])
    }

    @Test
    fun graphQlCallsCarryUserTokenInstallIdAndCountryOverrideWhichTheBackendHonours() {
        val query = """{"query":"{ currentProfile { requestCountry accessLevel } }"}"""
        val gql = "https://client-api.qa.streamapp.example/gql/v2/"

        val anonymous = call("okHttpListInterceptorsApollo", gql, query)
        assertNull(sent!!["x-vix-user-token"])
        assertNull(sent!!["x-vix-install-id"])
        assertEquals("", sent!!["x-vix-profile-id"])

        MenuPreferences.instance.countrySelection = "AR"
        // The install id is set on the EnvironmentConfiguration bound in Koin, and the GraphQL
        // call below sends the new value.
        getKoin().get<EnvironmentConfiguration>().installId = "install-7"
        val answer = call("okHttpListInterceptorsApollo", gql, query)

        assertEquals("install-7", sent!!["x-vix-install-id"])
        assertEquals("AR", sent!!["x-vix-country-code-override"])
        // The answer text is passed as the failure message, so a failed check shows what the
        // backend returned.
        assertTrue(answer, answer.contains("\"requestCountry\":\"AR\""))
        // The anonymous call, made before AR was selected, must not report AR.
        assertTrue(anonymous, !anonymous.contains("\"requestCountry\":\"AR\""))

        // Any user token string is forwarded unchanged, even one that is not a real token.
        UserDataPreferences.instance.credential = AuthCredentialsDto(userToken = "not-a-token")
        call("okHttpListInterceptorsApollo", gql, query)
        assertEquals("not-a-token", sent!!["x-vix-user-token"])
    }
}
