/*
 * Converts the JSON response of the current-profile query into CurrentProfileQuery model objects
 * and writes those objects back to JSON. The adapters nest in a chain: Data hands the
 * currentProfile object to CurrentProfile, CurrentProfile hands analyticsMetadata to
 * AnalyticsMetadata, and AnalyticsMetadata reads an array of KeyValue entries. Each fromJson
 * collects fields into local nullable variables in whatever order the JSON gives them, and builds
 * the model only once the object ends. Each toJson writes its fields in the fixed order of its
 * RESPONSE_NAMES list.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.type.UserAccessLevel
import com.selrano.descarga.data.type.adapter.UserAccessLevel_ResponseAdapter

/**
 * Groups one adapter per object level of the response, and each nested adapter is called by the
 * one above it.
 */
object CurrentProfileQuery_ResponseAdapter {
    object Data : Adapter<CurrentProfileQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileQuery.Data {
            // Stays null if the response lacks currentProfile or sends it as JSON null, and Data
            // accepts either case without error.
            var currentProfile: CurrentProfileQuery.CurrentProfile? = null;
            while (true) {
                // selectName gives the index of the next field found in RESPONSE_NAMES, so the
                // when branches are numbered in that list's order; any other result ends the loop.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps CurrentProfile so it reads inside the nested JSON object, and
                    // nullable() turns a JSON null into a Kotlin null instead of passing it to
                    // CurrentProfile.
                    0 -> currentProfile = CurrentProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentProfileQuery.Data(
                currentProfile = currentProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileQuery.Data) {
            writer.name("currentProfile")
            // nullable() writes a JSON null here when there is no profile, so the currentProfile
            // key is present either way.
            CurrentProfile.obj().nullable().toJson(writer, customScalarAdapters, value.currentProfile)
        }

        val RESPONSE_NAMES: List<String> = listOf("currentProfile")
    }

    object CurrentProfile : Adapter<CurrentProfileQuery.CurrentProfile> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileQuery.CurrentProfile {
            // Every field starts as null so the code can tell which ones the JSON supplied; the
            // required ones are checked with !! when the object is built.
            var id: String? = null
            var userId: String? = null
            var profileId: String? = null
            var installId: String? = null
            var name: String? = null
            var requestCountry: String? = null
            var analyticsMetadata: CurrentProfileQuery.AnalyticsMetadata? = null
            var accessLevel: UserAccessLevel? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // id and requestCountry are read with StringAdapter rather than
                    // NullableStringAdapter, which matches their treatment as required fields in
                    // the constructor below.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> profileId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> installId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> requestCountry = StringAdapter.fromJson(reader, customScalarAdapters)
                    // analyticsMetadata is read without nullable(), unlike currentProfile above,
                    // so it is expected to be a JSON object.
                    6 -> analyticsMetadata = AnalyticsMetadata.obj().fromJson(reader, customScalarAdapters)
                    7 -> accessLevel = UserAccessLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If id, requestCountry, analyticsMetadata or accessLevel is absent from the JSON, its
            // !! throws NullPointerException, so no partial profile is returned; the four optional
            // string fields may simply be missing.
            return CurrentProfileQuery.CurrentProfile(
                id = id!!,
                userId = userId,
                profileId = profileId,
                installId = installId,
                name = name,
                requestCountry = requestCountry!!,
                analyticsMetadata = analyticsMetadata!!,
                accessLevel = accessLevel!!
            )
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order, including the optional ones, which come
         * out as JSON null when they are empty.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileQuery.CurrentProfile) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("userId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("profileId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileId)
            writer.name("installId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.installId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("requestCountry")
            StringAdapter.toJson(writer, customScalarAdapters, value.requestCountry)
            writer.name("analyticsMetadata")
            AnalyticsMetadata.obj().toJson(writer, customScalarAdapters, value.analyticsMetadata)
            writer.name("accessLevel")
            UserAccessLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.accessLevel)
        }

        /**
         * A name's position in this list is the number matched in fromJson's when; reordering or
         * inserting a name without renumbering the branches would store values in the wrong
         * variables, for example requestCountry landing in name.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "userId", "profileId", "installId", "name", "requestCountry", "analyticsMetadata", "accessLevel")
    }

    object AnalyticsMetadata : Adapter<CurrentProfileQuery.AnalyticsMetadata> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileQuery.AnalyticsMetadata {
            var keyValues: List<CurrentProfileQuery.KeyValue>? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // list() expects a JSON array and reads each element as a KeyValue object, so
                    // an empty array gives an empty list.
                    0 -> keyValues = KeyValue.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing keyValues field throws on !!, but an empty list is accepted.
            return CurrentProfileQuery.AnalyticsMetadata(
                keyValues = keyValues!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileQuery.AnalyticsMetadata) {
            writer.name("keyValues")
            KeyValue.obj().list().toJson(writer, customScalarAdapters, value.keyValues)
        }

        val RESPONSE_NAMES: List<String> = listOf("keyValues")
    }

    object KeyValue : Adapter<CurrentProfileQuery.KeyValue> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileQuery.KeyValue {
            var key: String? = null
            var value: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A KeyValue needs a key, but its value may be null; the !! below enforces
                    // only the key.
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentProfileQuery.KeyValue(
                key = key!!,
                value = value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileQuery.KeyValue) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            // value is written even when it is null, so every entry keeps both keys.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES: List<String> = listOf("key", "value")
    }
}
