/*
 * Watches primary-button presses in the Initial pass, so it sees them before descendants do. With
 * no active selection, every change of the press is consumed. With an active selection, the first
 * pointer's position is mapped through rootCoordinates and resolved to a document position with
 * positionAt. That position is compared with the current selection's min and max, and a press
 * outside the range calls startSelection. After any press with a pointer, changeCount is
 * incremented and the changes are consumed, whether or not a new selection started.
 */
package document.render

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isPrimaryPressed

private class PressCollector(
    private val layoutContext: HyperlinkOverlayController,
    private val layout: DocumentModel,
    private val selectable: Boolean,
    private val editable: Boolean,
    private val onHyperlink: (String) -> Unit,
    private val onTap: (Offset) -> Unit,
    private val consumePress: Boolean,
    private val haptics: androidx.compose.ui.platform.SoftwareKeyboardController,
    private val enabled: Boolean,
    private val allowDrag: Boolean,
    private val changeCount: MutableState<Int>,
) {
    suspend fun AwaitPointerEventScope.collectPresses() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Other pointer event types, and presses without the primary button, pass through the
            // loop untouched.
            if (event.type == PointerEventType.Press && event.buttons.isPrimaryPressed) {
                if (!layoutContext.isSelectionActive()) {
                    event.changes.forEach { it.consume() }
                } else {
                    // Only the first change is examined; any other pointers in the same event are
                    // just consumed.
                    val down = event.changes.firstOrNull()
                    if (down != null) {
                        val startPos = down.position
                        val st = layoutContext.rootCoordinates
                        // hit is null when rootCoordinates is unavailable. In that case
                        // startSelection is skipped, but changeCount is still bumped.
                        val hit = if (st != null) layoutContext.positionAt(st.O(startPos)) else null
                        val selection = layout.getSelection()

                        // A press outside the current selection starts a new one
                        if (hit != null && (selection == null || selection.isCollapsed() ||
                                    hit.compareTo(selection.min()) < 0 || hit.compareTo(selection.max()) > 0)
                        ) {
                            startSelection(
                                layout, layoutContext, selectable, editable, onHyperlink, onTap,
                                consumePress, haptics, enabled, allowDrag, startPos, true
                            )
                        }
                        // The counter increases even when the press falls inside the existing
                        // selection.
                        changeCount.value = changeCount.value + 1
                        event.changes.forEach { it.consume() }
                    }
                }
            }
        }
    }
}
