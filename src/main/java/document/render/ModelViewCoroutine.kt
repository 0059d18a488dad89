/*
 * Pointer-input loops for a model view, run inside AwaitPointerEventScope, each reading Main-pass
 * events forever until the enclosing coroutine is cancelled. trackZoom rescales on scroll and
 * shifts the page offset so the point under the cursor stays still, then sets activeState and
 * bumps revision so observers redraw. trackSelection handles presses: a secondary-only press may
 * move the selection, ctrl or meta may open a link through onHit, and other presses count clicks
 * by time, distance and block to choose caret, word or block selection. Click history lives in
 * controller fields shared across presses.
 */
package document.render

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.unit.IntSize
import docx.model.DrawingOccurrence
import kotlin.math.exp
import viewer.panOffsetOf

// Scroll-wheel zoom that keeps the point under the cursor in place.
private suspend fun AwaitPointerEventScope.trackZoom(
    enabled: Boolean,
    zoomState: EditorPageState,
    sizeState: MutableState<IntSize>,
    pageState: EditorPageState,
    activeState: MutableState<Boolean>,
    revision: MutableIntState,
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only scroll events are handled when enabled; every other event passes through
        // unconsumed.
        if (enabled && event.type == PointerEventType.Scroll) {
            val change = event.changes.firstOrNull() ?: continue
            val oldScale = zoomState.scale()
            // Example: a scroll delta of 1 multiplies the scale by exp(-0.12) ≈ 0.887 and -1 by ≈
            // 1.127; the result is clamped to 0.01..10000.
            val nextScale = (exp(-change.scrollDelta.y * 0.12) * zoomState.scale()).coerceIn(0.01, 10000.0)
            zoomState.updateScale(nextScale)
            val cursor = change.position
            val centerX = sizeState.value.width / 2f
            val centerY = sizeState.value.height / 2f
            // Cursor position relative to the view's centre, the origin the page offset is
            // measured from.
            val rawCanvas = cursor - Offset(centerX, centerY)
            val beforeModel = rawCanvas - panOffsetOf(pageState)
            // Scales the cursor-to-content vector by the zoom ratio; e.g. raw (100, 0), pan (0, 0)
            // and a doubled scale give offset (-100, 0), keeping the point under the cursor fixed.
            val canvasOffset = rawCanvas - beforeModel * (zoomState.scale() / oldScale).toFloat()
            pageState.updateOffset(canvasOffset)
            activeState.value = true
            revision.intValue = revision.intValue + 1
            // Consumed so enclosing handlers do not also act on the scroll.
            change.consume()
        }
    }
}

// Press handling: secondary-button selection, ctrl/meta link activation and single/double/triple click selection.
private suspend fun AwaitPointerEventScope.trackSelection(
    enabled: Boolean,
    controller: HyperlinkOverlayController,
    model: DocumentModel,
    occurrence: DrawingOccurrence?,
    onPress: ((Any?) -> Unit)?,
    onHit: (String) -> Boolean,
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Press) {
            // Active only for a secondary press without the primary button.
            val active = event.buttons.isSecondaryPressed && !event.buttons.isPrimaryPressed
            val focus = controller.focus
            // Recorded on every press, so an ordinary press resets it to false.
            controller.secondaryPress = active
            if (active) {
                if (!enabled) continue
                val point = controller.coordinates ?: continue
                val change = event.changes.firstOrNull() ?: continue
                val logical = point.O(change.position)
                a2.x_2.b(focus)
                val hit = controller.hitAt(logical)
                // Moves the selection only when no drawing occurrence is attached.
                if (hit != null && occurrence == null) {
                    val selection = model.selection()
                    // Keep an existing selection when the press lands inside it.
                    if (selection == null || selection.isCollapsed() ||
                        hit.compareTo(selection.start()) < 0 || hit.compareTo(selection.end()) > 0
                    ) {
                        model.selectAt(hit, false)
                    }
                }
                // A secondary press never reaches link handling or click counting.
                change.consume()
                continue
            }

            val press = onPress
            val hit = onHit
            if (!enabled) continue
            val point = controller.coordinates ?: continue
            val flags = event.keyboardModifiers
            val change = event.changes.firstOrNull() ?: continue
            // Presses already consumed by another handler are skipped.
            if (change.isConsumed) continue
            val logical = point.O(change.position)
            // Fires with null before hit-testing, so it runs even when the press hits nothing.
            if (!controller.isActive()) press?.invoke(null)
            val hit2 = controller.hitAt(logical) ?: continue
            // The block index is stored so multi-click counting requires the same block.
            val mode = hit2.blockIndex
            a2.x_2.b(focus)
            // If onHit handles the link the press is consumed with no selection change; otherwise
            // it falls through to normal selection.
            if ((flags.isCtrlPressed || flags.isMetaPressed) &&
                controller.linkAt(hit2)?.let(hit::invoke) == true
            ) {
                change.consume()
                continue
            }

            val now = clickTimeMark.elapsedNow().inWholeMilliseconds
            // A repeat click counts when it comes within 430 ms and 8 logical units of the
            // previous one.
            val doubleTap = now - controller.lastClickTime <= 430L &&
                (logical - controller.lastClickPosition).getDistance() <= 8f
            // Example: quick clicks in one block give counts 1, 2, 3; the third selects the block
            // and resets to 0, so a fourth quick click counts as 1 again.
            val clickCount = if (doubleTap && controller.lastClickBlock == mode) controller.clickCount + 1 else 1
            controller.clickCount = clickCount
            controller.lastClickTime = now
            controller.lastClickPosition = logical
            controller.lastClickBlock = mode
            when {
                clickCount >= 3 -> {
                    model.selectBlock(mode)
                    controller.clickCount = 0
                }

                clickCount == 2 -> model.selectWordAt(hit2, true)
                else -> model.selectAt(hit2, flags.isShiftPressed)
            }
        }
    }
}
