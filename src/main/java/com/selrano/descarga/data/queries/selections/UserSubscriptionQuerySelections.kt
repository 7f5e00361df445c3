/*
 * Declares the Apollo selection tree that reads the state of the user's active subscription,
 * nested as userSubscription, then activeSubscription, then state, with each list declared before
 * the list that references it.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.selrano.descarga.data.type.Subscription
import com.selrano.descarga.data.type.SubscriptionState
import com.selrano.descarga.data.type.UserSubscription

public object UserSubscriptionQuerySelections {
   private val __activeSubscription: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "state", type = SubscriptionState.type).build()
   )

   private val __userSubscription: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "activeSubscription", type = Subscription.type)
         .selections(__activeSubscription).build()
   )

   /**
    * Every level is nullable, so a missing user subscription or active subscription yields null at
    * that level instead of an error.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "userSubscription", type = UserSubscription.type)
         .selections(__userSubscription).build()
   )
}
