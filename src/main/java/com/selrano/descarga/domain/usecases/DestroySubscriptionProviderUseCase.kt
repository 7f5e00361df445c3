/*
 * Not a FlowUseCase: invoking it calls the repository once and returns nothing.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.SubscriptionRepository

/** Releases the store client. */
class DestroySubscriptionProviderUseCase(
    private val repository: SubscriptionRepository,
) {
    operator fun invoke() {
        repository.destroySubscriptionProvider()
    }
}
