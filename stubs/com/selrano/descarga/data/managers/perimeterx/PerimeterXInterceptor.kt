// Stand-in for the interceptor that hands requests to the PerimeterX bot-protection SDK, which
// is not served. The app adds it on phones and tablets only; here it passes requests through.
package com.selrano.descarga.data.managers.perimeterx

import okhttp3.Interceptor
import okhttp3.Response

class PerimeterXInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
