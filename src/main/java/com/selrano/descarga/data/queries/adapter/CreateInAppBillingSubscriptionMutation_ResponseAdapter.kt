/*
 * Converts the JSON result of CreateInAppBillingSubscriptionMutation into nested Kotlin objects
 * and back. Data reads the createInAppBillingSubscription key and passes that object to the
 * CreateInAppBillingSubscription adapter, which reads transactionId. toJson walks the same path in
 * reverse, from Data down to transactionId. Each level treats its field as required, so a missing
 * key fails with NullPointerException at the !! of that level.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.CreateInAppBillingSubscriptionMutation

object CreateInAppBillingSubscriptionMutation_ResponseAdapter {
    object Data : Adapter<CreateInAppBillingSubscriptionMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("createInAppBillingSubscription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInAppBillingSubscriptionMutation.Data {
            var _createInAppBillingSubscription: CreateInAppBillingSubscriptionMutation.CreateInAppBillingSubscription? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around the inner adapter,
                    // which only reads the names and values inside it.
                    0 -> _createInAppBillingSubscription = CreateInAppBillingSubscription.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without createInAppBillingSubscription leaves the local null, and !!
            // throws before Data is built.
            return CreateInAppBillingSubscriptionMutation.Data(
                createInAppBillingSubscription = _createInAppBillingSubscription!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInAppBillingSubscriptionMutation.Data) {
            writer.name("createInAppBillingSubscription")
            CreateInAppBillingSubscription.obj().toJson(writer, customScalarAdapters, value.createInAppBillingSubscription)
        }
    }

    /**
     * Reads and writes only the body of the createInAppBillingSubscription object. The braces come
     * from the obj() wrapper at the call site, so this adapter expects the reader to be inside
     * that object already.
     */
    object CreateInAppBillingSubscription : Adapter<CreateInAppBillingSubscriptionMutation.CreateInAppBillingSubscription> {
        val RESPONSE_NAMES: List<String> = listOf("transactionId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInAppBillingSubscriptionMutation.CreateInAppBillingSubscription {
            var _transactionId: String? = null

            // Any key other than transactionId produces an index outside 0, which ends the loop. A
            // repeated transactionId overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // transactionId is mandatory: if it is absent, !! throws NullPointerException before
            // the object is built.
            return CreateInAppBillingSubscriptionMutation.CreateInAppBillingSubscription(
                transactionId = _transactionId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInAppBillingSubscriptionMutation.CreateInAppBillingSubscription) {
            writer.name("transactionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
        }
    }
}
