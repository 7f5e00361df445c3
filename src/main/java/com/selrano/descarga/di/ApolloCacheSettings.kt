package com.selrano.descarga.di

import java.io.File

/** Where the GraphQL client keeps its HTTP cache, and how large it may grow. */
data class ApolloCacheSettings(val cacheFile: File, val size: Long)
