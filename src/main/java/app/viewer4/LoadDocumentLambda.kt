/*
 * Restores a saved reading position. It clears the pending value, sets the level, flag and scale
 * states, and requests item scrolls on the list states. It then settles the plain scroll state
 * over four frames. Only after that does it publish the page list and pass the focus target on.
 */
package app.viewer4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.MutableFloatState

internal object LoadDocumentLambda {
    suspend fun load(
        scope: CoroutineScope,
        position: PdfReadingReturnPosition,
        restoreEnabled: Boolean,
        listState: LazyListState,
        currentKey: Any?,
        secondaryListState: LazyListState,
        pages: List<Any?>,
        focusTarget: androidx.compose.ui.focus.FocusRequester,
        pendingState: MutableState<Any?>,
        levelState: MutableFloatState,
        flagState: MutableState<Boolean>,
        scaleState: MutableState<Float?>,
        scrollState: ScrollState,
        pagesState: MutableState<List<Any?>>,
    ) {
        pendingState.value = null
        setLevelState(levelState, position.level)
        // The flag is set only when both agree: a saved position with enabled true but
        // restoreEnabled false gives false.
        setFlagState(flagState, position.enabled && restoreEnabled)
        scaleState.value = position.scale
        listState.requestScrollToItem(position.listIndex, position.listOffset)
        // This uses reference equality, so the secondary list is restored only when the saved key
        // is the very same object as currentKey; an equal but distinct key is skipped.
        if (position.secondaryKey === currentKey) {
            secondaryListState.requestScrollToItem(position.secondaryIndex, position.secondaryOffset)
        }
        // Re-applies the saved scroll position on each of four frames.
        repeat(4) {
            withFrameNanos { }
            // maxValue is read again on every frame, and the target is clamped to it; for example,
            // a saved value of 900 with maxValue 600 scrolls to 600.
            val target = position.scrollValue.coerceIn(0, scrollState.maxValue)
            if (scrollState.value != target) {
                scrollState.dispatchRawDelta((target - scrollState.value).toFloat())
            }
        }
        // If the scope was cancelled during the frame waits, this throws, so the pages are never
        // published and the focus call never runs.
        scope.ensureActive()
        // toList makes a new list, so later changes to the caller's pages do not show through
        // pagesState.
        pagesState.value = pages.toList()
        a2.x_2.b(focusTarget)
    }
}
