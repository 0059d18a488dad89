/*
 * Waits until the WebView reports a visual state, then polls getRemainingScrollHeight every 100
 * ms, for at most 40 polls. It scrolls to percentOf of that height only after two equal positive
 * readings in a row. It returns once the height and scroll position both hold after a new frame
 * and a further pause. If it never settles, it ends without an error.
 */
package app.viewer4

import android.webkit.WebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Listed(scrollView: WebView, startOffset: Int) {
    // VisualStateCompleter resumes this continuation from the WebView callback, so the first
    // reading is not taken before that callback.
    suspendCancellableCoroutine<Unit> { cont ->
        scrollView.postVisualStateCallback(0L, VisualStateCompleter(cont, 1))
    }

    // -1 never equals a positive reading, so the first poll cannot scroll.
    var lastScrollY = -1
    for (attempt in 0 until 40) {
        val settled = getRemainingScrollHeight(scrollView)
        // For example, readings 800 then 800 trigger a scroll. A height of 0 never does, so an
        // empty page keeps polling until the loop ends.
        if (settled > 0 && settled == lastScrollY) {
            scrollView.scrollTo(0, percentOf(settled, startOffset))
            suspendCancellableCoroutine<Unit> { cont ->
                scrollView.postVisualStateCallback(1L, VisualStateCompleter(cont, 2))
            }
            val newMax = getRemainingScrollHeight(scrollView)
            if (newMax == settled && scrollView.scrollY == percentOf(settled, startOffset)) {
                // Only stop once the position still holds after a short pause
                delay(100)
                if (getRemainingScrollHeight(scrollView) == newMax && scrollView.scrollY == percentOf(newMax, startOffset)) return
            }
        }
        lastScrollY = settled
        delay(100)
    }
}
