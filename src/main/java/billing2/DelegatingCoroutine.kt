/*
 * Suspends until the Deferred completes and returns its result, or rethrows its failure.
 */
package billing2

import kotlinx.coroutines.Deferred

internal suspend fun delegatingCoroutine(outer: Deferred<*>): Any? {
    return outer.await()
}
