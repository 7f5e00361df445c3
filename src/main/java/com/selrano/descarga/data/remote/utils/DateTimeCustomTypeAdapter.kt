package com.selrano.descarga.data.remote.utils

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter for the GraphQL scalar `DateTime` (ISO-8601 text such as "2024-05-01T20:00:00.000Z" or
 * "2024-05-01T20:00:00-06:00"), read as java.util.Date and written back in UTC.
 */
class DateTimeCustomTypeAdapter : Adapter<Date> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
        val value = reader.nextString()!!
        for (pattern in PATTERNS) {
            try {
                return formatter(pattern).parse(value) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw IllegalArgumentException("Not an ISO-8601 DateTime: $value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        writer.value(formatter(PATTERNS.first()).format(value))
    }

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
        isLenient = false
    }

    private companion object {
        val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}
