package qg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * kotlinx.coroutines timeout helper under a shrunk name: I is withTimeoutOrNull (the startup step that uses it is
 * launched without a handler, so a timeout ends the step with null instead of failing the application scope).
 */
object a1_2 {
    @JvmStatic
    suspend fun <T> I(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
