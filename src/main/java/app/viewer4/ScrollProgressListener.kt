/*
 * A scroll listener for a WebView that calls a user-scroll callback on real moves. It also stores
 * the vertical position as a 0–100 percent of the remaining scroll height.
 */
package app.viewer4

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class ScrollProgressListener(
    private val userScrollEnabled: MutableState<Boolean>,
    private val onUserScroll: MutableState<() -> Unit>,
    private val hasScrollPercent: MutableState<*>,
    private val scrollPercent: MutableState<Int?>,
    private val onScrollPercent: MutableState<((Int) -> Unit)?>
) : View.OnScrollChangeListener {


    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (userScrollEnabled.value) {
            val cb = onUserScroll.value
            // The callback fires only when the position actually changed.
            if (scrollX != oldScrollX || scrollY != oldScrollY) cb()
        }

        // The cast throws if this listener is attached to a view that is not a WebView.
        val webView = v as WebView

        val rem = getRemainingScrollHeight(webView)

        // Percent is only reported while no other value is pending in hasScrollPercent
        if (rem > 0 && hasScrollPercent.value == null) {
            val pct = if (rem > 0) {
                // Clamping absorbs overscroll. With rem 2000 and scrollY 500, the result is 25; a
                // scrollY of 2100 gives 100.
                val pos = scrollY.coerceIn(0, rem)
                ((pos * 100.0) / rem).roundToInt().coerceIn(0, 100)
            } else 0

            scrollPercent.value = pct
            if (userScrollEnabled.value) onScrollPercent.value?.invoke(pct)
        }
    }
}
