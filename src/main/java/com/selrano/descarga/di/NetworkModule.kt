/*
 * Wires the app's HTTP stack into a Koin module. Header interceptors are singletons grouped into
 * three named lists, and each list feeds a factory that makes a fresh OkHttpClient.Builder, which
 * is then built into a shared client. Retrofit instances with Gson conversion sit on the internal
 * or external client and expose the service interfaces, while one ApolloClient with an HTTP cache
 * and persisted queries sits on the Apollo client. Header values are read from MenuPreferences and
 * UserDataPreferences on every request, so a changed country or credential applies without
 * rebuilding any client. Koin must be started with an Android context, because the Apollo cache
 * directory comes from it.
 */
package com.selrano.descarga.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.adapter.DateAdapter
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.network.okHttpClient
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import com.selrano.descarga.BuildConfig
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.managers.perimeterx.PerimeterXInterceptor
import com.selrano.descarga.data.remote.datasources.ApolloInterceptorErrorGenerator
import com.selrano.descarga.data.remote.services.AppGraphQLClient
import com.selrano.descarga.data.remote.services.BidLinkServices
import com.selrano.descarga.data.remote.services.BrazeApiServices
import com.selrano.descarga.data.remote.services.CapiBootstrapServices
import com.selrano.descarga.data.remote.services.CapiIzziServices
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.remote.services.HeartbeatAuthServices
import com.selrano.descarga.data.remote.services.IdentityAuthServices
import com.selrano.descarga.data.remote.services.OneTrustIdentityServices
import com.selrano.descarga.data.remote.services.TrueOptickApiServices
import com.selrano.descarga.data.remote.utils.DateTimeCustomTypeAdapter
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.features.AppConfiguration
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin resolves each dependency by type plus qualifier, so every string name here must match its
 * get(named(...)) exactly. A mismatch only fails when the dependent definition is first resolved.
 */
val networkModule: Module = module {

    single(named("loggingInterceptorInternalTools")) {
        provideLoggingInterceptor()
    }

    // The two get() calls resolve AppConfiguration and EnvironmentConfiguration by type.
    single(named("headersInterceptor")) {
        provideHeadersInterceptor(get(), get())
    }

    single(named("headersInterceptorApollo")) {
        provideHeadersInterceptorApollo(get(), get())
    }

    single(named("randomErrorInterceptor")) {
        provideRandomErrorInterceptor()
    }

    // OkHttp runs application interceptors in list order, so the logging interceptor wraps the
    // headers interceptor. At level NONE it passes requests through unchanged.
    single(named("listInterceptorsInternalTools")) {
        listOf(
            get<HttpLoggingInterceptor>(named("loggingInterceptorInternalTools")),
            get<Interceptor>(named("headersInterceptor")),
        )
    }

    // Empty, so clients built from it carry only the base timeouts, TLS spec and pool, plus the
    // profiler outside release builds.
    single(named("listInterceptorsExternalTools")) {
        listOf<Interceptor>()
    }

    // The Apollo stack has its own headers interceptor, which sends the user token and install id
    // instead of the API key and bearer token.
    single(named("listInterceptorsApollo")) {
        listOf(
            get<Interceptor>(named("headersInterceptorApollo")),
        )
    }

    // Builders are mutable, so every client gets its own instance
    factory(named("okHttpBuilderlistInterceptorsInternalTools")) {
        // The second get() supplies an EnvironmentConfiguration, which selects the two-argument
        // overload that filters PerimeterXInterceptor by device type.
        provideOkHttpClientBuilder(
            get(
                named(
                    "listInterceptorsInternalTools",
                ),
            ),
            get(),
        )
    }

    factory(named("okHttpBuilderlistInterceptorsExternalTools")) {
        provideOkHttpClientBuilder(
            get(
                named(
                    "listInterceptorsExternalTools",
                ),
            ),
            get(),
        )
    }

    factory(named("okHttpBuilderlistInterceptorsApollo")) {
        provideOkHttpClientBuilder(
            get(
                named(
                    "listInterceptorsApollo",
                ),
            ),
            get(),
        )
    }

    // Singleton: built once from one builder instance and shared by every Retrofit on the internal
    // list.
    single(named("okHttpListInterceptorsInternalTools")) {
        provideOkHttpClient(
            get(
                named(
                    "okHttpBuilderlistInterceptorsInternalTools",
                ),
            ),
        )
    }

    // A factory whose builder also comes from a factory, so each injection gets a new client. The
    // 3-second override therefore never reaches the shared 30-second client above.
    factory(named("okHttpListInterceptorsInternalToolsLowTime")) {
        provideOkHttpClientLowTimeout(
            get(
                named(
                    "okHttpBuilderlistInterceptorsInternalTools",
                ),
            ),
        )
    }

    single(named("okHttpListInterceptorsExternalTools")) {
        provideOkHttpClient(
            get(
                named(
                    "okHttpBuilderlistInterceptorsExternalTools",
                ),
            ),
        )
    }

    single(named("okHttpListInterceptorsApollo")) {
        provideOkHttpClient(
            get(
                named(
                    "okHttpBuilderlistInterceptorsApollo",
                ),
            ),
        )
    }

    // Takes the Apollo OkHttpClient, then AuthenticationRepository, CoroutineDispatcher and
    // ApolloCacheSettings resolved by type; the settings come from the definition below.
    single {
        provideApolloClient(
            get(named("okHttpListInterceptorsApollo")),
            get(),
            get(),
            get()
        )
    }

    single<GraphQLClient> {
        provideGraphQLClient(get())
    }

    // Definition order inside a module doesn't matter, so this can follow its user. The getter
    // runs once, on first resolution, and the result is cached.
    single<ApolloCacheSettings> { apolloCacheSettings }

    // Despite the name, this Retrofit targets the bootstrap host and backs CapiBootstrapServices.
    single(named("retrofitGoogleStorageApi")) {
        provideGoogleStorageApiRetrofit(
            get(
                named(
                    "okHttpListInterceptorsInternalTools",
                ),
            ),
        )
    }

    single {
        provideGoogleStorageService(
            get(
                named(
                    "retrofitGoogleStorageApi",
                ),
            ),
        )
    }

    single(named("retrofitIdentityAuth")) {
        provideIdentityRetrofit(get(named("okHttpListInterceptorsInternalTools")))
    }

    single {
        provideIdentityService(get(named("retrofitIdentityAuth")))
    }

    single(named("retrofitIdentityHeartbeat")) {
        provideHeartbeatIdentityRetrofit(get(named("okHttpListInterceptorsInternalTools")))
    }

    single {
        provideHeartbeatIdentityService(get(named("retrofitIdentityHeartbeat")))
    }

    single(named("retrofitOneTrustIdentity")) {
        provideOneTrustIdentityRetrofit(get(named("okHttpListInterceptorsInternalTools")))
    }

    single {
        provideOneTrustIdentityService(get(named("retrofitOneTrustIdentity")))
    }

    // These Retrofits use the external client, whose interceptor list is empty, so none of the
    // app's custom headers are attached.
    single(named("retrofitIzziApi")) {
        provideIzziApiRetrofit(get(named("okHttpListInterceptorsExternalTools")))
    }

    single {
        provideIzziService(get(named("retrofitIzziApi")))
    }

    single(named("retrofitBrazeApi")) {
        provideBrazeRetrofit(get(named("okHttpListInterceptorsExternalTools")))
    }

    single {
        provideBrazeApiService(get(named("retrofitBrazeApi")))
    }

    single(named("retrofitTrueOptick")) {
        provideTrueOptickRetrofit(get(named("okHttpListInterceptorsExternalTools")))
    }

    single {
        provideTrueOptickApiService(get(named("retrofitTrueOptick")))
    }

    single(named("retrofitBidLink")) {
        provideBidLinkRetrofit(get(named("okHttpListInterceptorsExternalTools")))
    }

    single {
        provideBidLinkApiService(get(named("retrofitBidLink")))
    }

}

/**
 * Every custom header is this prefix, a hyphen and a suffix, e.g. x-vix-app-version. Being public,
 * it can be used outside this file.
 */
const val VIX_HEADER_PREFIX = "x-vix"
/**
 * 10 × 1024 × 1024 = 10,485,760 bytes, the limit passed to Apollo's httpCache.
 */
private const val APOLLO_CACHE_SIZE = 10L * 1024 * 1024

/**
 * A getter, so each read makes a new settings object under the app cache directory.
 * androidContext() throws if Koin was started without an Android context.
 */
private val Scope.apolloCacheSettings: ApolloCacheSettings
    get() = ApolloCacheSettings(File(androidContext().cacheDir, "apollo_http_cache"), APOLLO_CACHE_SIZE)
/**
 * Used in every ConnectionPool: up to 5 idle sockets are kept, each closed after 10 idle seconds.
 * Each builder creates its own pool, so clients don't share sockets.
 */
private const val MAX_IDLE_CONNECTIONS = 5
private const val KEEP_ALIVE_DURATION_SECONDS = 10L

/**
 * Level NONE makes this a pass-through; raising it enables logging only on the internal client.
 */
fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

    return httpLoggingInterceptor
}

/**
 * The lambda runs on every call, so preference values are read per request rather than captured
 * when the client is built.
 */
fun provideHeadersInterceptor(
    appConfiguration: AppConfiguration,
    envConfig: EnvironmentConfiguration,
): Interceptor {
    return Interceptor {
        // addHeader mutates this builder in place and appends rather than replaces, so a header
        // already on the request ends up sent twice.
        var request = it.request()
            .newBuilder()
            .addHeader("${VIX_HEADER_PREFIX}-api-key", envConfig.clientApiKey)
            .addHeader("${VIX_HEADER_PREFIX}-app-version", appConfiguration.appVersion)
            .addHeader("${VIX_HEADER_PREFIX}-platform", appConfiguration.platformName)
            .addHeader("${VIX_HEADER_PREFIX}-platform-version", appConfiguration.platformVersion)
            .addHeader("${VIX_HEADER_PREFIX}-device-type", appConfiguration.deviceType)
            .addHeader(
                "${VIX_HEADER_PREFIX}-default-language",
                appConfiguration.deviceLanguage
            )

        // isNullOrEmpty().not() skips both null and empty selections, so no blank override header
        // is sent.
        if (MenuPreferences.instance.countrySelection.isNullOrEmpty().not()) {
            request.addHeader(
                "${VIX_HEADER_PREFIX}-country-code-override",
                MenuPreferences.instance.countrySelection.toString()
            )
        }
        // isInitialized() is checked first so instance isn't read before setup. The value is sent
        // as "Bearer " plus the access token.
        if (UserDataPreferences.isInitialized() && UserDataPreferences.instance.credential?.accessToken != null) {
            request.addHeader(
                "Authorization",
                "Bearer ${UserDataPreferences.instance.credential?.accessToken}",
            )
        }
        it.proceed(
            request
                .build(),
        )
    }
}

/**
 * Same per-request pattern as provideHeadersInterceptor, but with no API key and no Authorization
 * header; envConfig only supplies the install id.
 */
fun provideHeadersInterceptorApollo(
    appConfiguration: AppConfiguration,
    envConfig: EnvironmentConfiguration,
): Interceptor {
    return Interceptor {
        var request = it.request()
            .newBuilder()
            .addHeader("${VIX_HEADER_PREFIX}-profile-id", "")
            .addHeader("${VIX_HEADER_PREFIX}-app-version", appConfiguration.appVersion)
            .addHeader("${VIX_HEADER_PREFIX}-platform", appConfiguration.platformName)
            .addHeader("${VIX_HEADER_PREFIX}-platform-version", appConfiguration.platformVersion)
            .addHeader("${VIX_HEADER_PREFIX}-device-type", appConfiguration.deviceType)
            .addHeader(
                "${VIX_HEADER_PREFIX}-default-language",
                appConfiguration.deviceLanguage
            )

        if (MenuPreferences.instance.countrySelection.isNullOrEmpty().not()) {
            request.addHeader(
                "${VIX_HEADER_PREFIX}-country-code-override",
                MenuPreferences.instance.countrySelection.toString()
            )
        }

        // Sent only when a credential exists with a non-empty userToken. The guard excludes null,
        // so toString() can't produce the text "null".
        if (UserDataPreferences.instance.credential?.userToken.isNullOrEmpty().not()) {
            request.addHeader(
                "${VIX_HEADER_PREFIX}-user-token",
                UserDataPreferences.instance.credential?.userToken.toString(),
            )
        }

        // installId is non-nullable here, so only an empty id is skipped.
        if (envConfig.installId.isNotEmpty()) {
            request.addHeader(
                "${VIX_HEADER_PREFIX}-install-id",
                envConfig.installId,
            )
        }

        it.proceed(
            request
                .build(),
        )
    }
}

/**
 * For GraphQL traffic the real call is made but the response may be swapped for a random status.
 * values has 8 entries, 3 of them 200, so each call passes through with chance 3/8. Each of 400,
 * 404, 408, 500 and 503 comes up with chance 1/8.
 */
fun provideRandomErrorInterceptor(): Interceptor {
    return Interceptor { chain ->
        val values = listOf(
            200,
            200,
            200,
            400,
            404,
            408,
            500,
            503,
        )
        // Drawn once per call, before the host checks, even when the host always passes through.
        val resultCode = values.random()
        val responseString = ""
        val requestBody = chain.request().body
        // The body is copied into an okio Buffer so its UTF-8 text can be parsed. The request is
        // still sent with its original body object.
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        val strOldBody = buffer.readUtf8()
        buffer.clear()
        buffer.close()

        // Substring checks on the full URL, first match wins: URLs containing any of these
        // fragments are proceeded unchanged, and everything else is treated as a GraphQL request.
        val response = when {
            chain.request().url.toString().contains("truoptik") -> {
                chain.proceed(chain.request())
            }
            chain.request().url.toString().contains("identity-api") -> {
                chain.proceed(chain.request())
            }

            chain.request().url.toString().contains("braze") -> {
                chain.proceed(chain.request())
            }

            chain.request().url.toString().contains("onetrust") -> {
                chain.proceed(chain.request())
            }

            chain.request().url.toString().contains("heartbeat") -> {
                chain.proceed(chain.request())
            }

            chain.request().url.toString().contains("googleapis") -> {
                chain.proceed(chain.request())
            }

            else -> {
                // Expects a JSON object body with an operationName. An empty or non-JSON body, or
                // a missing key, makes JSONObject throw JSONException out of the interceptor.
                val operationName = JSONObject(strOldBody).get("operationName")
                // The three named operations always get the real response; any other operation
                // gets it only when the roll is 200.
                when {
                    listOf(
                        "NavigationQuery",
                        "ClientConfig",
                        "ExperimentGatesByKeys",
                    ).contains(operationName) ||
                        resultCode == 200
                    -> {
                        chain.proceed(chain.request())
                    }

                    else -> {
                        // The network call still happens, and only the response is rewritten. A
                        // roll of 503 yields a 503 with an empty message, an empty body and
                        // content-type application/json.
                        chain.proceed(chain.request()).newBuilder()
                            .code(resultCode)
                            .protocol(Protocol.HTTP_2)
                            .message(responseString)
                            .body(
                                body = responseString.toByteArray().toResponseBody(
                                    "application/json".toMediaTypeOrNull(),
                                ),
                            )
                            .addHeader("content-type", "application/json")
                            .build()
                    }
                }
            }
        }
        response
    }
}

/**
 * Same setup as the two-argument overload below, but without the PerimeterXInterceptor filter;
 * every interceptor in the list is added.
 */
fun provideOkHttpClientBuilder(
    interceptors: List<Interceptor>,
): OkHttpClient.Builder {
    // Fetched even in release builds, though only used outside them. The cast below needs the
    // first trust manager to be an X509TrustManager, or it throws ClassCastException.
    val pair = HttpClientUtils.acceptedCertificationPair()

    val trustAllCerts = pair.first
    val sslSocketFactory = pair.second

    val okHttpClientBuilder = OkHttpClient.Builder()

    // Trust-all TLS and the profiler are only set up outside release builds
    if (BuildConfig.BUILD_TYPE.contains("release").not()) {
        okHttpClientBuilder.sslSocketFactory(
            sslSocketFactory,
            trustAllCerts[0] as X509TrustManager,
        )
        okHttpClientBuilder.hostnameVerifier { _, _ -> true }
        // Added before the list interceptors, so the profiler is outermost: it sees requests
        // before header interceptors add their headers and sees responses last.
        okHttpClientBuilder.addInterceptor(OkHttpProfilerInterceptor())
    }

    // Defaults for every client; provideOkHttpClientLowTimeout overrides these three on its own
    // builder.
    okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS)

    interceptors.forEach {
        okHttpClientBuilder.addInterceptor(interceptor = it)
    }

    okHttpClientBuilder.connectionSpecs(
        listOf(ConnectionSpec.COMPATIBLE_TLS),
    )

    // A failed connection is reported to the caller instead of being retried on another route.
    okHttpClientBuilder.retryOnConnectionFailure(false)

    // connectionPool returns the builder itself, so this returns the configured builder, not a
    // client.
    return okHttpClientBuilder.connectionPool(
        ConnectionPool(
            maxIdleConnections = MAX_IDLE_CONNECTIONS,
            keepAliveDuration = KEEP_ALIVE_DURATION_SECONDS,
            timeUnit = TimeUnit.SECONDS,
        ),
    )
}

/**
 * The overload used by all three builder factories in the module.
 */
fun provideOkHttpClientBuilder(
    interceptors: List<Interceptor>,
    envConfig: EnvironmentConfiguration,
): OkHttpClient.Builder {
    val pair = HttpClientUtils.acceptedCertificationPair()

    val trustAllCerts = pair.first
    val sslSocketFactory = pair.second

    // True only when deviceResolver reports a phone or tablet. On any other device,
    // PerimeterXInterceptor instances are dropped while all others stay, in list order.
    val isMobile = envConfig.deviceResolver.isPhone ||
        envConfig.deviceResolver.isTablet

    // PerimeterX is only used on phones and tablets
    val allowedInterceptors = interceptors.filter {
        (it is PerimeterXInterceptor && isMobile) || it !is PerimeterXInterceptor
    }

    val okHttpClientBuilder = OkHttpClient.Builder()

    // Trust-all TLS and the profiler are only set up outside release builds
    if (BuildConfig.BUILD_TYPE.contains("release").not()) {
        okHttpClientBuilder.sslSocketFactory(
            sslSocketFactory,
            trustAllCerts[0] as X509TrustManager,
        )
        okHttpClientBuilder.hostnameVerifier { _, _ -> true }
        okHttpClientBuilder.addInterceptor(OkHttpProfilerInterceptor())
    }

    okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS)
    okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS)

    allowedInterceptors.forEach {
        okHttpClientBuilder.addInterceptor(interceptor = it)
    }

    okHttpClientBuilder.connectionSpecs(
        listOf(ConnectionSpec.COMPATIBLE_TLS),
    )

    okHttpClientBuilder.retryOnConnectionFailure(false)

    return okHttpClientBuilder.connectionPool(
        ConnectionPool(
            maxIdleConnections = MAX_IDLE_CONNECTIONS,
            keepAliveDuration = KEEP_ALIVE_DURATION_SECONDS,
            timeUnit = TimeUnit.SECONDS,
        ),
    )
}

/**
 * Builds the builder as given. Builders come from factories, so no two client definitions share
 * one.
 */
fun provideOkHttpClient(
    builder: OkHttpClient.Builder,
): OkHttpClient {
    return builder.build()
}

/**
 * Mutates the passed builder before building it; the factory hands it a fresh one, so other
 * clients keep 30 seconds. A connect, write or read phase over 3 seconds fails the call.
 */
fun provideOkHttpClientLowTimeout(
    builder: OkHttpClient.Builder,
): OkHttpClient {
    builder.connectTimeout(3, TimeUnit.SECONDS)
    builder.writeTimeout(3, TimeUnit.SECONDS)
    builder.readTimeout(3, TimeUnit.SECONDS)
    return builder.build()
}

internal fun provideApolloClient(
    okHttpClient: OkHttpClient,
    authenticationRepository: AuthenticationRepository,
    dispatcher: CoroutineDispatcher,
    cacheSettings: ApolloCacheSettings,
): ApolloClient {
    // Class.forName succeeds only when the AndroidX JUnit4 runner class is on the classpath, as in
    // instrumented test builds, which then get the first endpoint. Otherwise
    // ClassNotFoundException selects the second.
    val endpoint: String = try {
        Class.forName("androidx.test.ext.junit.runners.AndroidJUnit4") // search for instrumentation test class
        "https://client-api.stg.streamapp.example/gql/v2"
    } catch (exception: ClassNotFoundException) {
        "https://client-api.qa.streamapp.example/gql/v2/"
    }

    // Two adapters are registered for DateTime.type, and the later registration replaces the
    // earlier, so DateTimeCustomTypeAdapter is the one in effect. With persisted queries, hashed
    // queries go out as GET and full documents as POST.
    return ApolloClient.Builder()
        .serverUrl(HttpClientUtils.endpoint(endpoint))
        .httpCache(
            cacheSettings.cacheFile,
            cacheSettings.size,
        ) // Enables the HTTP cache
        .okHttpClient(okHttpClient)
        .addCustomScalarAdapter(DateTime.type, DateAdapter)
        .addInterceptor(
            ApolloInterceptorErrorGenerator(
                authenticationRepository = authenticationRepository,
                dispatcher = dispatcher,
            ),
        )
        .addCustomScalarAdapter(DateTime.type, DateTimeCustomTypeAdapter())
        .autoPersistedQueries(
            httpMethodForHashedQueries = HttpMethod.Get,
            httpMethodForDocumentQueries = HttpMethod.Post,
        )
        .build()
}

/**
 * Wraps the shared ApolloClient, so every GraphQLClient injection reuses one cache and one
 * interceptor chain.
 */
internal fun provideGraphQLClient(
    apolloClient: ApolloClient,
): GraphQLClient {
    return AppGraphQLClient(apolloClient = apolloClient)
}

/**
 * Every Retrofit below has this shape: a base URL passed through HttpClientUtils.endpoint, the
 * given client, and Gson conversion. Retrofit throws if the resulting base URL doesn't end in "/".
 */
fun provideTrueOptickRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://dmp.truoptik.com/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * retrofit.create returns a proxy, and Retrofit checks each interface method's annotations when
 * that method is first called, not here.
 */
fun provideTrueOptickApiService(retrofit: Retrofit): TrueOptickApiServices =
    retrofit.create(TrueOptickApiServices::class.java)

fun provideIdentityRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    // Built on the internal client, so identity calls carry the API key, platform headers and a
    // bearer token when one is stored.
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://identity-api.qa.streamapp.example/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideIdentityService(retrofit: Retrofit): IdentityAuthServices =
    retrofit.create(IdentityAuthServices::class.java)

fun provideBrazeApiService(retrofit: Retrofit): BrazeApiServices =
    retrofit.create(BrazeApiServices::class.java)

fun provideBrazeRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://rest.iad-05.braze.com/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideBidLinkApiService(retrofit: Retrofit): BidLinkServices =
    retrofit.create(BidLinkServices::class.java)

fun provideBidLinkRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://tv.springserve.com/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideOneTrustIdentityRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://privacy.onetrust.streamapp.example/request/v1/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideHeartbeatIdentityRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://heartbeat-api.qa.streamapp.example/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideOneTrustIdentityService(retrofit: Retrofit): OneTrustIdentityServices =
    retrofit.create(OneTrustIdentityServices::class.java)

fun provideHeartbeatIdentityService(retrofit: Retrofit): HeartbeatAuthServices =
    retrofit.create(HeartbeatAuthServices::class.java)

//Capi bootstrap
fun provideGoogleStorageApiRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    // Also on the internal client, so bootstrap calls get the same headers as identity calls.
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://capi-bootstrap.qa.streamapp.example/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideGoogleStorageService(retrofit: Retrofit): CapiBootstrapServices =
    retrofit.create(CapiBootstrapServices::class.java)

//Capi partner account info
fun provideIzziApiRetrofit(
    okHttpClient: OkHttpClient,
): Retrofit {
    // On the external client, so no app headers are attached here.
    return Retrofit.Builder()
        .baseUrl(HttpClientUtils.endpoint("https://partner-qa.cableprovider.example/Bango/PS/GetAccountInfoBNG/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideIzziService(retrofit: Retrofit): CapiIzziServices =
    retrofit.create(CapiIzziServices::class.java)
