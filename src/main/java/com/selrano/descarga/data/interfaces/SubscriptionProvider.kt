package com.selrano.descarga.data.interfaces

import android.app.Activity
import android.content.Context
import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.remote.entities.AvailablePurchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Represents a class that will take the necessary actions to launch the subscription process
 * using a store provider
 */
abstract class SubscriptionProvider(val applicationContext: Context) {
  /**
   * Stores the state of the details about the subscription plans available
   */
  open val productDetails: Flow<SubscriptionResult<List<String>>> = MutableStateFlow<SubscriptionResult<List<String>>>(SubscriptionResult.Idle)

  /**
   * Like productDetails, this defaults to a state flow that starts at Idle and receives no values
   * from this class. Subclasses override it to publish results.
   */
  open val purchasedSubscriptions: Flow<SubscriptionResult<List<AvailablePurchase>>> = MutableStateFlow<SubscriptionResult<List<AvailablePurchase>>>(SubscriptionResult.Idle)

  /**
   * Initializes all dependencies required for this class, this is an asynchronous operation
   * @param userId The id of the user that this code has to start the subscription process for.
   * @param planIds The plan ids the user is allowed to switch between.
   * @return A flow with the result of the initialization
   */
  abstract fun initStoreClient(
    userId: String = "",
    planIds: List<String> = emptyList()
  ): Flow<SubscriptionResult<Unit>>

  /**
   * @param activity The activity that is requesting the call to this function.
   * @param planId The plan id that the user is attempting to start the process to subscribe to.
   * @return The result of starting the process
   */
  abstract fun startSubscriptionProcess(activity: Activity, planId: String): SubscriptionResult<Unit>

  /**
   * Returns nothing, so results for the requested items can only surface through the flows this
   * class exposes.
   */
  abstract fun fetchProductDetails(items: List<String>)

  /**
   * Returns nothing; any outcome must be read from purchasedSubscriptions.
   */
  abstract fun fetchPurchasedSubscriptions()

  /**
   * Acknowledges the purchase subscription.
   *
   * @param subToken String.
   * @param transactionId String.
   * @return Flow<SubscriptionResult<String>>.
   */
  abstract fun acknowledgePurchasedSubscription(subToken: String, transactionId: String): Flow<SubscriptionResult<String>>

  /**
   * Destroys the resources and clients that were initialized
   */
  abstract fun destroy()

  /**
   * Initializes the store client on the calling thread
   */
  abstract fun initStoreClientInCurrentThread(
    userId: String = "",
    planIds: List<String> = emptyList()
  ): SubscriptionResult<Unit>

  /**
   * A separate abstract member from destroy(), so every subclass has to implement both.
   */
  abstract fun dispose()
}
