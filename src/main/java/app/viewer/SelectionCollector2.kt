/*
 * Collects CenterHolder values from a flow and, for each one, re-measures the current text layout
 * on an injected dispatcher, then reconciles the selection with the result. Each emit reads the
 * layout and text field value, turns the selection's two packed offsets into positions, runs a
 * PageRenderer through withContext, and writes back only if neither state changed meanwhile.
 * Failures other than cancellation clear the holder from activeSelection and are reported through
 * onError after errorMapper. A write-back updates selectionState, rangeState and boundsState, then
 * resets the pending selector.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * This collector both reads and overwrites selectionState and rangeState, relying on identity and
 * equality checks against earlier snapshots to notice edits made while it was measuring.
 */
class SelectionCollector2(
    private val scope: CoroutineDispatcher,
    private val onError: Function2<Any?, Any?, Unit>,
    private val errorMapper: Function1<Throwable, Any?>,
    private val pendingSelector: TextHistory,
    private val selectionState: MutableState<TextLayout?>,
    private val rangeState: MutableState<l3.z_2>,
    private val anchor: TextWindows,
    private val activeSelection: MutableState<CenterHolder?>,
    private val resultState: MutableState<TextLayout?>,
    private val policy: androidx.compose.foundation.ScrollState,
    private val enforceBounds: Boolean,
    private val fallbackPolicy: androidx.compose.foundation.ScrollState,
    private val lineState: MutableState<*>,
    private val pageSize: Int,
    private val boundsState: MutableState<DimensionPair?>
) : FlowCollector<CenterHolder> {
    override suspend fun emit(value: CenterHolder) {
        updateSelection(value)
    }

    /**
     * A null holder or a missing layout makes the call a no-op.
     */
    suspend fun updateSelection(holder: CenterHolder?) {
        if (holder == null) {
            return
        }
        val flags = TextEditing.defaultFlags
        val layout = selectionState.value ?: return
        val fieldValue = rangeState.value
        val annotated = fieldValue.a
        val selection = fieldValue.b
        val text = annotated.h
        val rangeConstant = g3.o0_2.c
        // The selection packs one offset in the high 32 bits and the other in the low 32; for
        // example 0x0000000500000009 gives 5 for startPosition and 9 for endPosition.
        val startPosition = layout.positionAt((selection shr 32).toInt(), text)
        val endPosition = layout.positionAt((selection and 0xffffffffL).toInt(), fieldValue.a.h)

        val measured: TextLayout
        try {
            val textMeasurer = PageRenderer(anchor, layout, fieldValue, holder, startPosition, endPosition, null, 16)
            // withContext runs the PageRenderer block on the dispatcher held in scope and returns
            // its result, which is cast to TextLayout.
            measured = withContext(scope, textMeasurer) as TextLayout
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Clearing only when activeSelection still holds this exact holder keeps a newer
            // holder set during measurement.
            if (activeSelection.value === holder) {
                activeSelection.value = null
            }
            onError.invoke(errorMapper.invoke(e), true)
            return
        }

        // Apply the result only if the text and layout did not change while measuring.
        if (rangeState.value == fieldValue && selectionState.value === layout) {
            if (activeSelection.value === holder) {
                activeSelection.value = null
            }
            // With no range mapping on the holder and matching revision, startOffset and version,
            // the measurement changes nothing, so the existing layout is published and the
            // selection is left untouched.
            if (holder.rangeProvider == null && measured.revision == layout.revision && measured.startOffset == layout.startOffset && measured.version == layout.version) {
                resultState.value = layout
                return
            }
            var dimensions: DimensionPair? = holder.dimensionPair
            // Without dimensions on the holder, they come from the second component of
            // createVisualTransform called with zero offsets, or stay null when it returns null.
            if (dimensions == null) {
                val found = TextEditing.createVisualTransform(policy, enforceBounds, fallbackPolicy, selectionState, lineState, rangeState, pageSize, 0.0f, 0.0f)
                dimensions = if (found != null) found.second as DimensionPair? else null
            }
            val rangeProvider = holder.rangeProvider
            val mappedRange = if (rangeProvider != null) rangeProvider(measured) as g3.o0_2? else null
            val startIndex = measured.offsetOf(startPosition)
            val endIndex = measured.offsetOf(endPosition)
            // Priority: the holder's mapped range, then both mapped positions, then endIndex for
            // both arguments, then the offset of the dimensions' position or 0 for both; if only
            // endIndex maps, say to 7, b4.d_2.l receives 7 and 7.
            val newSelection = when {
                mappedRange != null -> mappedRange.a
                startIndex != null && endIndex != null -> b4.d_2.l(startIndex, endIndex)
                endIndex != null -> b4.d_2.l(endIndex, endIndex)
                else -> {
                    val anchorIndex = dimensions?.let { measured.offsetOf(it.position) } ?: 0
                    b4.d_2.l(anchorIndex, anchorIndex)
                }
            }
            // All three states are set from the same measurement before the pending selector's
            // index, anchor and pending fields are reset.
            selectionState.value = measured
            val measuredText = measured.text
            rangeState.value = l3.z_2(4, newSelection, measuredText)
            boundsState.value = dimensions
            pendingSelector.index = 0
            pendingSelector.anchorIndex = -1
            pendingSelector.pending = null
        }
    }
}
