package com.selrano.descarga.di

import com.apollographql.apollo3.ApolloClient
import com.selrano.descarga.data.remote.services.BidLinkServices
import com.selrano.descarga.data.remote.services.BrazeApiServices
import com.selrano.descarga.data.remote.services.CapiBootstrapServices
import com.selrano.descarga.data.remote.services.CapiIzziServices
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.remote.services.HeartbeatAuthServices
import com.selrano.descarga.data.remote.services.IdentityAuthServices
import com.selrano.descarga.data.remote.services.OneTrustIdentityServices
import com.selrano.descarga.data.remote.services.TrueOptickApiServices
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    // Network
    factory<List<Interceptor>>(named("BasicApiHeaders")) { basicApiHeaders }
    // Several definitions share the types List<Interceptor>, OkHttpClient and Retrofit, so each
    // needs its own qualifier. Lookups must use the exact same name string, or Koin cannot resolve
    // them.
    factory<List<Interceptor>>(named("KeyApiHeaders")) { keyApiHeaders }
    factory<List<Interceptor>>(named("KeyApiHeadersWithPerimeterX")) { keyApiHeadersWithPerimeterX }
    factory<List<Interceptor>>(named("TokenApiHeaders")) { tokenApiHeaders }
    factory<OkHttpClient>(named("BasicApiClient")) { basicApiClient }
    factory<OkHttpClient>(named("TokenApiClient")) { tokenApiClient }
    factory<OkHttpClient>(named("KeyApiClient")) { keyApiClient }
    factory<OkHttpClient>(named("KeyApiClientWithPerimeterX")) { keyApiClientWithPerimeterX }
    factory<OkHttpClient>(named("KeyApiClientLowTimeout")) { keyApiClientLowTimeout }

    // This is a factory, so each lookup evaluates brazeApiServices again, while BrazeRetrofit
    // below is a single, built once and then shared.
    factory<BrazeApiServices> { brazeApiServices }
    single<Retrofit>(named("BrazeRetrofit")) { brazeRetrofit }

    // Each single is created once per Koin container and shared by all callers.
    single<ApolloClient> { apolloClient }
    single<GraphQLClient> { graphQLClient }
    single<ApolloCacheSettings> { apolloCacheSettings }

    // The Retrofit is a factory but the service is a single, so the service is built once and
    // kept, while each lookup of this qualifier yields a new instance.
    factory<Retrofit>(named("TrueOptickRetrofit")) { trueOptickRetrofit  }
    single<TrueOptickApiServices> { trueOptickApiServices }

    factory<Retrofit>(named("BidLinkRetrofit")) { bidLinkRetrofit }
    single<BidLinkServices> { bidLinkServices }

    factory<Retrofit>(named("IdentityApiRetrofit")) { identityApiRetrofit }
    single<IdentityAuthServices> { identityAuthServices }

    factory<Retrofit>(named("OneTrustIdentityRetrofit")) { oneTrustIdentityRetrofit }
    single<OneTrustIdentityServices> { oneTrustIdentityServices }

    factory<Retrofit>(named("HeartbeatIdentityRetrofit")) { heartbeatIdentityRetrofit }
    single<HeartbeatAuthServices> { heartbeatAuthServices }

    factory<Retrofit>(named("GoogleStorageApiRetrofit")) { googleStorageApiRetrofit }
    single<CapiBootstrapServices> { capiBootstrapServices }

    factory<Retrofit>(named("IzziApiRetrofit")) { izziApiRetrofit }
    single<CapiIzziServices> { capiIzziServices }

}
