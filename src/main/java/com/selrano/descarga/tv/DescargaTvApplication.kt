package com.selrano.descarga.tv

import android.app.Application
import com.selrano.descarga.di.appModule
import com.selrano.descarga.di.databaseModule
import com.selrano.descarga.di.mappersModule
import com.selrano.descarga.di.networkModule
import com.selrano.descarga.di.repositoryModule
import com.selrano.descarga.di.segmentModule
import com.selrano.descarga.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's process: starts the dependency graph with the app's modules before any screen is
 * created.
 */
class DescargaTvApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@DescargaTvApplication)
            modules(
                appModule, networkModule, mappersModule, databaseModule, repositoryModule, segmentModule,
                viewModelModule
            )
        }
    }
}
