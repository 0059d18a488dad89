/*
 * Waits for the WebView to draw, then polls its content height every 100 ms and scrolls to the
 * offset for startY once two readings match. After scrolling, it waits for another draw and 100 ms
 * more, and returns only when both the height and scrollY still agree.
 */
package app.viewer

import android.webkit.WebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun ScrollSettleCoroutine(webView: WebView, startY: Int) {
    // Wait until the current content has been drawn.
    suspendCancellableCoroutine<Unit> { cont ->
        webView.postVisualStateCallback(0L, VisualStateReadyCallback(cont, 1))
    }
    // -1 never equals a positive height, so the first round never scrolls.
    var stableHeight = -1
    // If no round confirms the scroll, the function ends after 40 rounds, which is at least four
    // seconds of pauses.
    repeat(40) {
        val height = contentHeight(webView)
        // Only scroll once the content height has stopped changing.
        if (height > 0 && height == stableHeight) {
            webView.scrollTo(0, scrollOffsetFor(height, startY))
            suspendCancellableCoroutine<Unit> { cont ->
                webView.postVisualStateCallback(1L, VisualStateReadyCallback(cont, 2))
            }
            val latestHeight = contentHeight(webView)
            if (latestHeight == height && webView.scrollY == scrollOffsetFor(latestHeight, startY)) {
                delay(100L)
                val confirmedHeight = contentHeight(webView)
                if (confirmedHeight == latestHeight && webView.scrollY == scrollOffsetFor(confirmedHeight, startY)) return
            }
        }
        stableHeight = height
        delay(100L)
    }
}
