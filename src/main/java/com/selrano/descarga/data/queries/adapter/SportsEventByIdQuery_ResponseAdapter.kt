/*
 * Converts the response of SportsEventByIdQuery between JSON and its Kotlin model. Data reads the
 * optional sportsEventById object. SportsEventById reads its __typename, then rewinds the buffered
 * object so the nested Fragments adapter can read the same fields again through the
 * SportsEventContentFragment adapter. Writing follows the same path in reverse: __typename is
 * written first, then the fragment's fields into the same JSON object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.SportsEventContentFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SportsEventByIdQuery

object SportsEventByIdQuery_ResponseAdapter {
    object Data : Adapter<SportsEventByIdQuery.Data> {
        /**
         * selectName returns index 0 for the sportsEventById key, and the when branch below
         * depends on that position.
         */
        val RESPONSE_NAMES: List<String> = listOf("sportsEventById")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsEventByIdQuery.Data {
            var _sportsEventById: SportsEventByIdQuery.SportsEventById? = null

            // Loops until selectName gives a result outside the listed indexes. If the response
            // has no sportsEventById, the value stays null, which Data accepts.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the event object in memory, which is what lets
                    // SportsEventById rewind over it. nullable() turns a JSON null into a null
                    // event instead of failing.
                    0 -> _sportsEventById = SportsEventById.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SportsEventByIdQuery.Data(
                sportsEventById = _sportsEventById
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsEventByIdQuery.Data) {
            writer.name("sportsEventById")
            SportsEventById.obj(true).nullable().toJson(writer, customScalarAdapters, value.sportsEventById)
        }
    }

    object SportsEventById : Adapter<SportsEventByIdQuery.SportsEventById> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsEventByIdQuery.SportsEventById {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the start of the buffered object so the fragment adapter sees every
            // field, including those the loop above did not match.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The !! throws NullPointerException when the object has no __typename, so that field
            // is required even though the event itself is optional.
            return SportsEventByIdQuery.SportsEventById(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsEventByIdQuery.SportsEventById) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields without a key of their own, which flattens
            // them into the same JSON object as __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsEventByIdQuery.SportsEventById.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsEventByIdQuery.SportsEventById.Fragments {
                // Rewinds again so the fragment adapter starts at the first field, whatever
                // position the caller left the reader in.
                reader.rewind()
                val _sportsEventContentFragment = SportsEventContentFragmentImpl_ResponseAdapter.SportsEventContentFragment.fromJson(reader, customScalarAdapters)

                return SportsEventByIdQuery.SportsEventById.Fragments(
                    sportsEventContentFragment = _sportsEventContentFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsEventByIdQuery.SportsEventById.Fragments) {
                SportsEventContentFragmentImpl_ResponseAdapter.SportsEventContentFragment.toJson(writer, customScalarAdapters, value.sportsEventContentFragment)
            }
        }
    }
}
