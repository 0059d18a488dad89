package app.cache2

import app.viewer3.OutputSpec
import java.util.concurrent.CancellationException

/**
 * Runs a suspend body.
 *
 * kind 1 returns the result as an [OutputSpec], or null when the body fails with
 * anything other than cancellation.
 * kind 2 returns the body's raw result.
 * Any other kind discards the result.
 */
internal class SafeSuspendRunner(
    private val kind: Int,
    private val body: suspend () -> Any?,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            body()
            Unit
        }
        1 -> try {
            // A result of another type fails the cast, which is caught and yields null.
            body() as OutputSpec?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        2 -> body()
        else -> {
            body()
            Unit
        }
    }
}
