/*
 * Parses the playback status entries returned for a set of media ids and writes them back as JSON.
 * Data reads a required list, and each ProfileMediaStatusById reads an id, three integers, a
 * completion flag and an optional update time. The update time is the only custom scalar. Its
 * conversion to java.util.Date is looked up in customScalarAdapters under the DateTime type, so an
 * adapter for that type has to be registered there.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery
import com.selrano.descarga.data.type.DateTime
import java.util.Date

object ProfileMediaStatusByIdsQuery_ResponseAdapter {
    object Data : Adapter<ProfileMediaStatusByIdsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("profileMediaStatusByIds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMediaStatusByIdsQuery.Data {
            var _profileMediaStatusByIds: List<ProfileMediaStatusByIdsQuery.ProfileMediaStatusById>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element is parsed with obj() inside list(), and neither the list nor
                    // its elements accept JSON null.
                    0 -> _profileMediaStatusByIds = ProfileMediaStatusById.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileMediaStatusByIdsQuery.Data(
                profileMediaStatusByIds = _profileMediaStatusByIds!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileMediaStatusByIdsQuery.Data) {
            writer.name("profileMediaStatusByIds")
            ProfileMediaStatusById.obj().list().toJson(writer, customScalarAdapters, value.profileMediaStatusByIds)
        }
    }

    object ProfileMediaStatusById : Adapter<ProfileMediaStatusByIdsQuery.ProfileMediaStatusById> {
        /**
         * The when branches below match these six positions, from 0 for mediaId to 5 for
         * updatedAt.
         */
        val RESPONSE_NAMES: List<String> = listOf("mediaId", "progressPercentage", "currentPosition", "duration", "isCompleted", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMediaStatusByIdsQuery.ProfileMediaStatusById {
            var _mediaId: String? = null
            var _progressPercentage: Int? = null
            var _currentPosition: Int? = null
            var _duration: Int? = null
            var _isCompleted: Boolean? = null
            var _updatedAt: Date? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // progressPercentage, currentPosition and duration are read as plain Int
                    // values. Nothing here checks their range or how they relate, so a position
                    // beyond the duration passes through unchanged.
                    1 -> _progressPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentPosition = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() wraps the DateTime adapter taken from customScalarAdapters, so a
                    // JSON null updatedAt becomes a null Date without the custom adapter being
                    // called.
                    5 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Five of the six fields are required. An entry with mediaId, the three integers and
            // isCompleted but no updatedAt key builds with updatedAt = null, while one missing
            // isCompleted throws NullPointerException.
            return ProfileMediaStatusByIdsQuery.ProfileMediaStatusById(
                mediaId = _mediaId!!,
                progressPercentage = _progressPercentage!!,
                currentPosition = _currentPosition!!,
                duration = _duration!!,
                isCompleted = _isCompleted!!,
                updatedAt = _updatedAt
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileMediaStatusByIdsQuery.ProfileMediaStatusById) {
            writer.name("mediaId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)
            writer.name("progressPercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.progressPercentage)
            writer.name("currentPosition")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentPosition)
            writer.name("duration")
            IntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("isCompleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
            writer.name("updatedAt")
            // A null updatedAt is written as JSON null through nullable(), and a non-null Date is
            // converted by the registered DateTime adapter.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
