/*
 * Restores a saved viewport once the shown context differs from the one captured in
 * pendingSyncState. After one frame, it clamps the saved page index and passes it, with the saved
 * offset, to the list state. It then applies the saved horizontal scroll on three frames and
 * clears the pending state. blockLayoutHolder 0 reads the context through FailureInfo, and any
 * other value reads it through NamedContext.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.docx.FailureInfo
import app.docx.NamedContext
import kotlin.math.max

private suspend fun PageSyncCoroutine(
    blockLayoutHolder: Int,
    pagerCallback: androidx.compose.foundation.lazy.LazyListState,
    pendingSyncState: MutableState<EditorViewportState?>,
    docxFontFamilyStore: MutableState<Any?>,
    fontSettingsHolder: androidx.compose.foundation.ScrollState
) {
    val localState = pendingSyncState.value ?: return
    val blockOne = if (blockLayoutHolder == 0) {
        (docxFontFamilyStore.value as FailureInfo?)?.context
    } else {
        (docxFontFamilyStore.value as NamedContext?)?.context
    }
    // If no context is loaded yet, or it is the same object captured with the state, the function
    // returns and the pending state is kept for a later call.
    if (blockOne == null || blockOne === localState.documentAtCapture) {
        return
    }

    withFrameNanos { }
    val blockLayout = if (blockLayoutHolder == 0) {
        (docxFontFamilyStore.value as FailureInfo?)?.context
    } else {
        (docxFontFamilyStore.value as NamedContext?)?.context
    }
    // A missing layout gives 0. With 5 pages, lastIndex is 4, so a saved index of 9 becomes 4.
    val pageCount = blockLayout?.pages?.lastIndex ?: 0

    val boundedPage =
        localState.firstVisibleIndex.coerceIn(0, max(0, pageCount))
    pagerCallback.k(boundedPage, localState.scrollOffset)
    // Restore the horizontal scroll position on each of the next three frames
    var attempt = 0
    while (true) {
        withFrameNanos { }
        val target = localState.horizontalScroll.coerceIn(0, fontSettingsHolder.e.h())
        if (fontSettingsHolder.a.h() != target) {
            fontSettingsHolder.h(target)
        }
        attempt++
        if (attempt >= 3) {
            break
        }
    }
    pendingSyncState.value = null

}
