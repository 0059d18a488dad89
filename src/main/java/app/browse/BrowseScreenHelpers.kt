@file:JvmName("BrowseScreenKt")

package app.browse

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

// Small helpers of the browse screen's lambdas, under the class name they call (BrowseScreenKt.kt, which holds the
// screen itself, compiles to BrowseScreenKtKt).

/** Sets [state] to [value]. */
fun setBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** The tree URI of [root]. */
fun toUri(root: BrowseRoot): Uri = Uri.parse(root.treeUri)

/**
 * Like runCatching, except that CancellationException is rethrown, so coroutine cancellation keeps
 * propagating instead of coming back as a failure. Throwables that are not Exceptions are not
 * caught.
 */
suspend fun <T> runCatchingSuspend(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        Result.failure(error)
    }
