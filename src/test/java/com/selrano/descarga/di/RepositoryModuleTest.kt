/*
 * Collects every Koin definition whose primary type lies in the repositories, use cases or view
 * models packages, and resolves each one. Failures are gathered as one line each, naming the type
 * and the message of the innermost cause, so a single run reports every broken binding at once.
 */
package com.selrano.descarga.di

import com.selrano.descarga.AppWithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/** Every repository, use case and view model the app's modules bind can be built from those modules. */
@RunWith(RobolectricTestRunner::class)
class RepositoryModuleTest {
    @get:Rule
    val app = AppWithBackend(anonymousUser = false)

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyRepositoryUseCaseAndViewModelBindingResolves() {
        val koin = getKoin()
        // One definition can be registered under several keys, so distinct keeps each definition
        // only once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { definition ->
                val name = definition.primaryType.qualifiedName.orEmpty()
                name.startsWith("com.selrano.descarga.domain.repositories.") ||
                    name.startsWith("com.selrano.descarga.domain.usecases.") ||
                    name.startsWith("com.selrano.descarga.presentation.viewmodels.")
            }
        // Requiring more than twenty matches guards against a filter that silently matches
        // nothing.
        assertTrue("no repository or use case is bound", definitions.size > 20)

        // runCatching records a failure and moves on to the next definition. The walk down the
        // cause chain reports the deepest error instead of the outer wrapper.
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                .exceptionOrNull()
                ?.let { "${definition.primaryType.simpleName}: ${generateSequence(it) { e -> e.cause }.last().message}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
