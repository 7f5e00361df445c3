package com.selrano.descarga.data.remote.datasources

/** The value under [key], or [defaultValue] when the map holds none. */
internal fun <K, V> Map<K, V>.getValueOrDefault(key: K, defaultValue: V): V = this[key] ?: defaultValue
