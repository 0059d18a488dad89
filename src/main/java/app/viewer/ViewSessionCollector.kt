/*
 * Builds the suspend block that watches the native document while a document snapshot is present.
 * It runs a snapshotFlow over a SetLimit block built from currentNativeDocument and feeds each
 * emission to a SessionStateCollector made from the other arguments. If currentDocument is null
 * when the block starts, it returns at once and collects nothing.
 */
package app.viewer

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import app.ui.core.d2_2
import we.u_2

/** Collects snapshot changes of [currentNativeDocument] while a document is loaded. */
internal fun viewSessionCollector(
    currentDocument: State<DocumentSnapshot?>,
    currentNativeDocument: State<*>,
    intent: u_2,
    gestureEnabled: Function2<*, *, *>,
    lastPosition: Function1<*, *>,
    pressedState: TextWindows,
    loadingState: State<*>,
    hostScope: State<*>,
    viewModel: State<*>,
    gestureActive: d2_2,
    gestureState: Boolean,
    lastPointerId: d2_2,
    currentPage: State<*>,
    loadingError: Int,
    imageSize: State<*>,
): suspend CoroutineScope.() -> Unit = {
    val value = currentDocument.value
    if (value != null) {
        val sessionFlow = snapshotFlow(SetLimit(1, currentNativeDocument))
        // The document value is read once before collection, so the collector keeps that snapshot
        // even if currentDocument changes later.
        val collector = SessionStateCollector(
            intent,
            gestureEnabled,
            lastPosition,
            pressedState,
            loadingState,
            hostScope,
            value,
            currentNativeDocument,
            viewModel,
            gestureActive,
            gestureState,
            lastPointerId,
            currentPage,
            loadingError,
            imageSize,
        )
        // Collecting a snapshotFlow suspends until the calling coroutine scope is cancelled.
        sessionFlow.collect(collector)
    }
}
