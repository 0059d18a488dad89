/*
 * Runs a suspending block within a coroutine scope, returning nothing or its nullable result.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runBlockUnit(block: suspend () -> Unit) {
    block()
}

internal suspend fun <R> CoroutineScope.runBlockResult(block: suspend () -> R?): R? {
    return block()
}
