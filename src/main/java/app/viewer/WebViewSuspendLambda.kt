package app.viewer

import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import com.cynevex.universalfileopener.UniversalFileOpenerApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the WebView reports that the visual state for [requestId] is ready.
 */
internal suspend fun WebView.awaitVisualStateCallback(requestId: Long) {
    // If the caller is cancelled before onComplete runs, the later resume is ignored by the
    // cancellable continuation, so no double resume occurs.
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = object : WebView.VisualStateCallback() {
            override fun onComplete(requestId: Long) {
                cont.resume(Unit)
            }
        }
        postVisualStateCallback(requestId, callback)
    }
}

/**
 * Runs the ledger receipt work for [requestId] on the receipts' store and returns its result.
 */
internal suspend fun UniversalFileOpenerApplication.streamLedgerReceipts(requestId: Long): Any? {
    // The store is fetched once, so the operation and its store argument refer to the same
    // receipts.
    val receipts = streamLedgerReceipts.get()
    return runLedgerOperation({ receipts.streamSince(requestId) }, receipts.store)
}

/**
 * Fails the pending pointer awaiter once [timeoutMillis] has passed.
 */
internal suspend fun PointerInputNode.suspendForTimeout(timeoutMillis: Long) {
    // The two delays add up to timeoutMillis, e.g. 100 becomes 92 then 8. Below 8, the first delay
    // is non-positive and returns at once, so the wait is about 8 ms.
    delay(timeoutMillis - 8)
    delay(8)
    // With no pending awaiter this does nothing.
    awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
}

/**
 * Animates the owner's animatable to [offset].
 */
internal suspend fun CoroutineScope.runCoroutineBody(target: Any, offset: Offset) {
    (target as AnimatedOffsetState).animatable.animateTo(offset, AnimationSpecs.defaultSpring)
}

/**
 * Animates [animatable] to [offset].
 */
internal suspend fun CoroutineScope.runAlternateBody(animatable: Animatable<Offset, *>, offset: Offset) {
    animatable.animateTo(offset, AnimationSpecs.defaultSpring)
}

/**
 * Moves the file source's seeker to [requestId].
 */
internal suspend fun CoroutineScope.runIoBody(target: Any, requestId: Long) {
    (target as FileSource3).seeker.seekTo(requestId)
}
