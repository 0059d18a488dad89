/*
 * Sorts one press into a tap, double tap, triple tap, long press or long-press drag, and calls the
 * matching callback. Memory across gestures lives in the Ref holders. scopeValue holds the last
 * single-tap time, lastFlingTimeRef the last double-tap time, and lastVelocityRef the last
 * single-tap position; INVALID_TIMESTAMP means empty. A lift before the long-press timeout is a
 * tap. When sizeAnim yields a handler, the method waits in place for a second press instead of
 * using those timestamps. Holding past the timeout consumes every pointer until all have lifted.
 */
package document.render

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import kotlin.jvm.internal.Ref

internal class SnapFlingCoroutine(
    private val scopeValue: Ref.LongRef,
    private val onSettle: (Offset) -> Boolean,
    private val predicateUnit: () -> ((Offset, Offset) -> Unit)?,
    private val onSnap: (Offset) -> Unit,
    private val sizeAnim: () -> ((Offset) -> Unit)?,
    private val lastFlingTimeRef: Ref.LongRef,
    private val onFinish: (Offset) -> Unit,
    private val onCancel: ((Offset) -> Unit)?,
    private val lastVelocityRef: Ref.ObjectRef<Offset>,
    private val onDragEnd: (Offset) -> Unit,
) {
    suspend operator fun invoke(node: AwaitPointerEventScope) {
        val down = node.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // A secondary-button press clears the pending tap time and ends the gesture without any
        // callback.
        if (node.currentEvent.buttons.isSecondaryPressed) {
            scopeValue.element = INVALID_TIMESTAMP
            return
        }
        val next = node.awaitPointerEvent(PointerEventPass.Main)
        val tracked = next.changes.firstOrNull { it.id == down.id }
        if (tracked == null) {
            scopeValue.element = INVALID_TIMESTAMP
            return
        }
        // If something else already consumed the first move, onSettle decides whether the gesture
        // still counts; false abandons it.
        if (tracked.isConsumed) {
            if (!onSettle(down.position)) {
                scopeValue.element = INVALID_TIMESTAMP
                return
            }
        }

        var up: PointerInputChange? = null
        var canceled = false
        // Waits for the pointer to lift before the long-press timeout
        val lifted = node.withTimeoutOrNull(node.viewConfiguration.longPressTimeoutMillis) {
            var result = false
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull { it.id == down.id }
                // A vanished or consumed pointer cancels the gesture. withTimeoutOrNull returns
                // null only when the timeout passes with the pointer still down, which selects the
                // long-press path below.
                if (change == null || change.isConsumed) {
                    canceled = true
                    break
                }
                if (!change.pressed) {
                    up = change
                    result = true
                    break
                }
            }
            result
        }
        if (canceled) {
            scopeValue.element = INVALID_TIMESTAMP
            return
        }

        if (lifted != null) {
            val firstUp = up ?: return
            val upTime = firstUp.uptimeMillis
            val upPosition = firstUp.position
            firstUp.consume()

            // When this returns a handler, a double tap is detected right here. Both stored
            // timestamps are cleared, so the cross-gesture counting below cannot act on this tap
            // later.
            val doubleTap = sizeAnim()
            if (doubleTap != null) {
                scopeValue.element = INVALID_TIMESTAMP
                lastFlingTimeRef.element = INVALID_TIMESTAMP
                val secondDown = node.withTimeoutOrNull(node.viewConfiguration.doubleTapTimeoutMillis) {
                    awaitFirstDown()
                }
                // A second press counts only if it arrives within the double-tap timeout and
                // within twice the touch slop of the first lift; otherwise the first tap is
                // reported as a single tap.
                if (secondDown == null ||
                    (secondDown.position - firstUp.position).getDistance() > node.viewConfiguration.touchSlop * 2
                ) {
                    onFinish(firstUp.position)
                    return
                }
                var secondUp: PointerInputChange? = null
                // The second press must lift within the long-press timeout; a held or lost second
                // pointer falls back to a single tap at the first position.
                node.withTimeoutOrNull(node.viewConfiguration.longPressTimeoutMillis) {
                    while (true) {
                        val event = awaitPointerEvent()
                        val change = event.changes.firstOrNull { it.id == secondDown.id } ?: break
                        if (!change.pressed) {
                            secondUp = change
                            break
                        }
                    }
                }
                val secondLift = secondUp
                if (secondLift != null) {
                    secondLift.consume()
                    doubleTap(firstUp.position)
                    return
                }
                onFinish(firstUp.position)
                return
            }

            // Multi-tap detection across consecutive gestures
            val lastTap = scopeValue.element
            // The sentinel is checked before subtracting because upTime minus Long.MIN_VALUE would
            // overflow. An empty slot becomes Long.MAX_VALUE, which fails every timeout test.
            val sinceTap = if (lastTap == INVALID_TIMESTAMP) Long.MAX_VALUE else upTime - lastTap
            val lastDouble = lastFlingTimeRef.element
            val sinceDouble = if (lastDouble != INVALID_TIMESTAMP) upTime - lastDouble else Long.MAX_VALUE
            val tripleTap = onCancel
            // A triple tap needs a double tap within the double-tap timeout and a lift near
            // lastVelocityRef. The double-tap branch leaves that at the first tap's position.
            if (tripleTap != null &&
                sinceDouble <= node.viewConfiguration.doubleTapTimeoutMillis &&
                (upPosition - lastVelocityRef.element).getDistance() <= node.viewConfiguration.touchSlop * 2
            ) {
                lastFlingTimeRef.element = INVALID_TIMESTAMP
                scopeValue.element = INVALID_TIMESTAMP
                tripleTap(upPosition)
                return
            }
            val minTime = node.viewConfiguration.doubleTapMinTimeMillis
            // Example: a last tap up at 1000 ms, this up at 1200 ms, a timeout of 300 and a
            // minimum of 40 give a sinceTap of 200. That is inside 40 to 300, so a nearby lift is
            // a double tap, and its time is kept for a third tap.
            if (sinceTap <= node.viewConfiguration.doubleTapTimeoutMillis &&
                minTime <= sinceTap &&
                (upPosition - lastVelocityRef.element).getDistance() <= node.viewConfiguration.touchSlop * 2
            ) {
                scopeValue.element = INVALID_TIMESTAMP
                lastFlingTimeRef.element = upTime
                onDragEnd(upPosition)
                return
            }
            // Otherwise this is a single tap, whose time and position seed the next double-tap
            // check.
            lastFlingTimeRef.element = INVALID_TIMESTAMP
            scopeValue.element = upTime
            lastVelocityRef.element = upPosition
            onFinish(upPosition)
            return
        }

        // Long press
        scopeValue.element = INVALID_TIMESTAMP
        // Without a drag handler the long press is reported at once; with one, the choice between
        // drag and snap waits for release.
        val dragHandler = predicateUnit()
        if (dragHandler == null) {
            onSnap(down.position)
        }
        var lastPosition = down.position
        var otherPointerDown = false
        while (true) {
            // Reading on the Initial pass and consuming every change keeps children from acting on
            // any pointer until all fingers lift.
            val event = node.awaitPointerEvent(PointerEventPass.Initial)
            val changes = event.changes
            val change = changes.firstOrNull { it.id == down.id }
            if (change != null) {
                lastPosition = change.position
            }
            otherPointerDown = otherPointerDown || changes.any { it.id != down.id && it.pressed }
            changes.forEach { it.consume() }
            if (!changes.any { it.pressed }) break
        }
        // With a drag handler, a second finger at any point suppresses both callbacks. Otherwise
        // movement beyond the touch slop is a drag, and anything less goes to onSnap.
        if (dragHandler != null && !otherPointerDown) {
            if ((lastPosition - down.position).getDistance() > node.viewConfiguration.touchSlop) {
                dragHandler(down.position, lastPosition)
                return
            }
            onSnap(down.position)
        }
    }

    companion object {
        /**
         * Marks an empty timestamp slot in the Ref holders.
         */
        const val INVALID_TIMESTAMP = Long.MIN_VALUE
    }
}
