/*
 * Maps the JSON result of CreateCarrierSubscriptionMutation to and from its Data class; that
 * result is a single createCarrierSubscription boolean.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.CreateCarrierSubscriptionMutation

object CreateCarrierSubscriptionMutation_ResponseAdapter {
    object Data : Adapter<CreateCarrierSubscriptionMutation.Data> {
        /**
         * selectName returns a key's position in this list, so index 0 in the when below stands
         * for createCarrierSubscription.
         */
        val RESPONSE_NAMES: List<String> = listOf("createCarrierSubscription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCarrierSubscriptionMutation.Data {
            var _createCarrierSubscription: Boolean? = null

            // The loop ends once selectName gives an index outside this list. If the key is
            // repeated, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createCarrierSubscription = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the createCarrierSubscription key is missing, the local stays null and !! throws
            // NullPointerException instead of building Data.
            return CreateCarrierSubscriptionMutation.Data(
                createCarrierSubscription = _createCarrierSubscription!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCarrierSubscriptionMutation.Data) {
            writer.name("createCarrierSubscription")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.createCarrierSubscription)
        }
    }
}
