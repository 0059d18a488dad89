/*
 * Checks whether the edited paragraph text fits the available space and publishes a FitResult to
 * sparseFlag. It snapshots the inputs, marks the result Pending, waits briefly, then runs
 * fitTextJob through runFitTask with the shared Mutex. The result is mapped to Fits, Overflow or
 * Unavailable.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.document2.Fits
import app.document2.Overflow
import app.document2.Unavailable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

suspend fun textFitJob(
    availableHeight: MutableState<Any?>,
    sparseStuff: MutableState<Any?>,
    textMeasurer: MutableState<Boolean>,
    sparseFlag: MutableState<FitResult>,
    scrolled: MutableState<TextFieldValue>,
    pagerData: MutableState<Float>,
    availableWidth: MutableState<FloatArray?>,
    selectedItem: MutableState<Any?>,
    liveData: Mutex,
    sparsestGaps: MutableState<Any?>
) {
            // With no height, nothing is computed and sparseFlag keeps its previous value.
            val indexValue = availableHeight.value ?: return
            val offsets = sparseStuff.value
            if (offsets == null) {
                // With no offsets, Pending is shown while textMeasurer is true and Unavailable
                // otherwise.
                sparseFlag.value =
                    if (textMeasurer.value) {
                        FitResult.Pending
                    } else {
                        FitResult.Unavailable
                    }
                return
            }

            sparseFlag.value = FitResult.Pending
            val paragraphText = scrolled.value.text.replace('\n', ' ')
            val availableWidthPx = pagerData.value
            // The copy keeps later writes to the shared array from changing the widths this run
            // uses.
            val widthsPx = availableWidth.value?.copyOf()
            val styles = selectedItem.value
            // If the coroutine is cancelled during this 120 ms wait, delay throws and the fit
            // never starts.
            delay(120L)
            val result = try {
                runFitTask {
                    fitTextJob(liveData, offsets, indexValue, paragraphText, availableWidthPx, widthsPx, styles, sparsestGaps)
                }
            } catch (_: OutOfMemoryError) {
                // Clearing the offsets sends the next run down the no-offsets branch above instead
                // of retrying the same fit.
                sparseStuff.value = null
                null
            }
            val sparseFitResult = when (result) {
                is Fits -> FitResult.Fits
                is Overflow -> FitResult.Overflow
                is Unavailable, null -> FitResult.Unavailable
            }
            sparseFlag.value = sparseFitResult
}
