/*
 * Decides whether the current text fits its layout and publishes a FitState into textSizeState.
 * run reads the layout, style, text, size, sizes and font from Compose states, marks the result
 * Pending and waits briefly. It then measures through BackgroundLoader under the shared lock.
 * Unavailable maps to Fits and Overflow to Overflow; Unmeasurable or no result maps to
 * Unavailable. With no layout nothing is published. With no style the result is Pending when
 * auto-fit is on, else Unavailable.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import app.document3.Overflow
import app.document3.TypefaceSet
import app.document3.Unavailable
import app.document3.Unmeasurable

class TextFitChecker(
    private val layoutState: MutableState<IndexedLayout?>,
    private val textStyleState: MutableState<TypefaceSet?>,
    private val autoFitState: MutableState<Boolean>,
    private val textSizeState: MutableState<Any?>,
    private val textState: MutableState<l3.y_2>,
    private val sizeState: MutableState<Float>,
    private val sizesState: MutableState<FloatArray?>,
    private val fontState: MutableState<fe.j_2<*>>,
    private val lock: Mutex,
    private val overflowState: MutableState<Any?>
) {
    suspend fun run() {
        var borderSize = FitState.Unavailable
        val fitHasOverlap = layoutState.value ?: return
        val scrollState = textStyleState.value
        if (scrollState == null) {
            textSizeState.value = if (autoFitState.value) FitState.Pending else borderSize
            return
        }
        textSizeState.value = FitState.Pending
        // Every newline becomes a space, so "a\nb" is measured as "a b".
        val replaceExpression = textState.value.a.i.replace('\n', ' ')
        val dropdownSinglePicking = sizeState.value
        val copy = sizesState.value
        // The copy keeps the measurement from seeing later writes to the array held in the state.
        val dropdownMultiPicking = copy?.copyOf(copy.size)
        val anonymousClass = fontState.value
        // Short debounce before measuring
        delay(120L)
        // All inputs were read before the delay, so the measurement uses values from the start of
        // this run even if the states changed meanwhile.
        val throwable = try {
            invokeSafely(BackgroundLoader(lock, scrollState, fitHasOverlap, replaceExpression, dropdownSinglePicking, dropdownMultiPicking, anonymousClass, overflowState, null))
        } catch (unused: OutOfMemoryError) {
            // Clearing the style makes later runs take the early return above instead of measuring
            // again, and the result falls back to Unavailable.
            textStyleState.value = null
            null
        }
        textSizeState.value = when (throwable) {
            is Unavailable -> FitState.Fits
            is Overflow -> FitState.Overflow
            is Unmeasurable, null -> borderSize
        }
    }
}
