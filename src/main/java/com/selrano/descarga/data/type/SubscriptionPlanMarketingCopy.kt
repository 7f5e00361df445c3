/*
 * Exposes just an Apollo ObjectType descriptor named SubscriptionPlanMarketingCopy, built with no
 * fields.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPlanMarketingCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SubscriptionPlanMarketingCopy").build()
  }
}
