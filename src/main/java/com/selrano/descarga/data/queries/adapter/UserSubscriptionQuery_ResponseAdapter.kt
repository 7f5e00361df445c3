/*
 * Converts the JSON response of the user-subscription query into UserSubscriptionQuery models and
 * back, through three nested levels: Data holds userSubscription, userSubscription holds
 * activeSubscription, and activeSubscription holds state. Every level is read through nullable(),
 * so a JSON null at any depth becomes a Kotlin null. None of these adapters uses !!, so a missing
 * field also leaves its value null instead of throwing. toJson walks the same chain and writes
 * each key even when its value is null.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.UserSubscriptionQuery
import com.selrano.descarga.data.type.SubscriptionState
import com.selrano.descarga.data.type.adapter.SubscriptionState_ResponseAdapter

object UserSubscriptionQuery_ResponseAdapter {
    object Data : Adapter<UserSubscriptionQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionQuery.Data {
            // Stays null both when the field is absent and when it is JSON null, so callers cannot
            // tell those two cases apart.
            var userSubscription: UserSubscriptionQuery.UserSubscription? = null;
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested JSON object with UserSubscription, and nullable()
                    // handles a JSON null before UserSubscription would see it.
                    0 -> userSubscription = UserSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserSubscriptionQuery.Data(
                userSubscription = userSubscription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionQuery.Data) {
            writer.name("userSubscription")
            // When userSubscription is null, this writes "userSubscription": null and does not
            // descend any further.
            UserSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.userSubscription)
        }

        val RESPONSE_NAMES: List<String> = listOf("userSubscription")
    }

    object UserSubscription : Adapter<UserSubscriptionQuery.UserSubscription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionQuery.UserSubscription {
            var activeSubscription: UserSubscriptionQuery.ActiveSubscription? = null;
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A user subscription with no active subscription arrives as JSON null or as a
                    // missing field, and both give a null activeSubscription.
                    0 -> activeSubscription = ActiveSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserSubscriptionQuery.UserSubscription(
                activeSubscription = activeSubscription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionQuery.UserSubscription) {
            writer.name("activeSubscription")
            // Mirrors the reading side: the activeSubscription key is always written, with null
            // when there is no active subscription.
            ActiveSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.activeSubscription)
        }

        val RESPONSE_NAMES: List<String> = listOf("activeSubscription")
    }

    object ActiveSubscription : Adapter<UserSubscriptionQuery.ActiveSubscription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionQuery.ActiveSubscription {
            var state: SubscriptionState? = null;
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // SubscriptionState_ResponseAdapter turns the JSON value into a
                    // SubscriptionState, and nullable() lets a JSON null state pass through as
                    // null.
                    0 -> state = SubscriptionState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built without any required-field check, so an empty JSON object still yields an
            // ActiveSubscription whose state is null.
            return UserSubscriptionQuery.ActiveSubscription(
                state = state
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionQuery.ActiveSubscription) {
            writer.name("state")
            // A null state is written as JSON null, so the output object always has the state key.
            SubscriptionState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
        }

        /**
         * A single name, so fromJson's when handles only index 0, and any other selectName result
         * ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("state")
    }
}
