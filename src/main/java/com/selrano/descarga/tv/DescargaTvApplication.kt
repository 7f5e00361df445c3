package com.selrano.descarga.tv

import android.app.Application
import com.permutive.android.Permutive
import com.selrano.descarga.di.appModule
import com.selrano.descarga.di.databaseModule
import com.selrano.descarga.di.mappersModule
import com.selrano.descarga.di.networkModule
import com.selrano.descarga.di.repositoryModuleDefinition
import com.selrano.descarga.di.segmentModule
import com.selrano.descarga.di.viewModelModule
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveSingleton
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's process: starts the dependency graph with the app's modules before any screen is
 * created.
 */
class DescargaTvApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@DescargaTvApplication)
            modules(descargaTvModules)
        }
        PermutiveSingleton._instance = Permutive()
    }
}

/** The app's modules, in the order the process loads them. */
val descargaTvModules: List<Module>
    get() = listOf(
        appModule, networkModule, mappersModule, databaseModule, module(moduleDeclaration = repositoryModuleDefinition),
        segmentModule, viewModelModule
    )
