@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import android.view.MotionEvent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive
import u.k0_2
import v0.r0_2
import v0.z_2

/**
 * Suspend blocks for pointer input and sequence building.
 */

/** Reports the first press to [listener] and, once that pointer is no longer pressed, its release. */
fun trackPress(listener: PressListener): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    listener.onPress()
    do {
        // The loop also ends when the down pointer is missing from an event, so a pointer that
        // vanishes still gets a release callback.
        val event = awaitPointerEvent(PointerEventPass.Main)
    } while (event.changes.fastAny { it.id == down.id && it.pressed })
    listener.onRelease()
}

/** Calls [onSecondaryPress] with [target] for every press of the secondary button without the primary one. */
fun <T> secondaryPress(onSecondaryPress: (T) -> Unit, target: T): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only Press events count, so moves or releases while the secondary button is held do not
        // fire again.
        if (event.type == PointerEventType.Press &&
            event.buttons.isSecondaryPressed &&
            !event.buttons.isPrimaryPressed
        ) {
            onSecondaryPress(target)
        }
    }
}

/** Forwards scroll-wheel deltas, scaled by 64, to [horizontal] and [list] and consumes the event. */
fun scrollWheelToList(horizontal: ScrollState, list: ScrollableState): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Scroll) {
            var scrolled = false
            event.changes.forEach { change ->
                val delta = change.scrollDelta
                if (delta != Offset.Zero) {
                    // Each delta unit becomes 64 pixels, so a wheel delta of y = -1 dispatches -64
                    // to the vertical target.
                    horizontal.dispatchRawDelta(delta.x * 64f)
                    list.dispatchRawDelta(delta.y * 64f)
                    scrolled = true
                }
            }
            // Changes are consumed only if some change had a non-zero delta, so empty scroll
            // events reach later handlers unconsumed.
            if (scrolled) {
                event.changes.forEach { it.consume() }
            }
        }
    }
}

/** Forwards scroll-wheel deltas, scaled by 64, to [horizontal] and [vertical] and consumes the event. */
fun scrollWheelToScrollStates(horizontal: ScrollState, vertical: ScrollState): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Scroll) {
            var scrolled = false
            event.changes.forEach { change ->
                val delta = change.scrollDelta
                if (delta != Offset.Zero) {
                    horizontal.dispatchRawDelta(delta.x * 64f)
                    vertical.dispatchRawDelta(delta.y * 64f)
                    scrolled = true
                }
            }
            if (scrolled) {
                event.changes.forEach { it.consume() }
            }
        }
    }
}

/**
 * Runs [block] for each gesture while [context] is active, waiting for all pointers to be up in between.
 * A cancellation is rethrown only when [context] is no longer active.
 */
fun eachGesture(
    context: CoroutineContext,
    block: suspend AwaitPointerEventScope.() -> Unit
): suspend AwaitPointerEventScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            // Waiting for every pointer to lift keeps fingers left from this gesture from starting
            // the next run of block as a new first down.
            awaitAllPointersUp(PointerEventPass.Final)
        } catch (e: CancellationException) {
            // A cancellation while the context is still active ends only this gesture, so the loop
            // waits for all pointers up and starts the next one.
            if (!context.isActive) {
                throw e
            }
            awaitAllPointersUp(PointerEventPass.Final)
        }
    }
}

/** Yields the values of [nextValue] until it returns null. */
fun <T : Any> valuesUntilNull(nextValue: () -> T?): suspend SequenceScope<T>.() -> Unit = {
    while (true) {
        // Null ends the sequence, so null is never yielded.
        val value = nextValue() ?: break
        yield(value)
    }
}

/** Watches the pointers during a long press and stores the outcome in [result]. */
fun longPressWatch(
    pass: PointerEventPass,
    result: Ref.ObjectRef<LongPressResult>
): suspend AwaitPointerEventScope.() -> Unit = watch@{
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.fastAll { it.changedToUp() }) {
            result.element = LongPressResult.Released(event.changes[0])
            return@watch
        }
        // A deep-press classification ends the wait as a success before the press times out.
        if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
            result.element = LongPressResult.Success
            return@watch
        }
        // Consumption by another handler, or a pointer moving outside the bounds extended by the
        // touch padding, cancels the long press.
        if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            result.element = LongPressResult.Canceled
            return@watch
        }
        // Another handler may consume the event in the final pass.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        // A change consumed by another handler in the final pass also cancels the long press.
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            result.element = LongPressResult.Canceled
            return@watch
        }
    }
}

/** After the first down, calls [callback] when the down was not handled and [state] holds no value. */
fun notifyUnhandledDown(state: r0_2, callback: z_2): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(pass = PointerEventPass.Main)
    val handled = k0_2.a(this, down, PointerEventPass.Initial)
    if (!handled && state.e() == null) {
        callback.a()
    }
}

/** Yields the name of every entry of [zipFile]. */
fun zipEntryNames(zipFile: ZipFile): suspend SequenceScope<String>.() -> Unit = {
    val entries = zipFile.entries()
    while (entries.hasMoreElements()) {
        // Entries are read one at a time as the sequence is consumed.
        yield(entries.nextElement().name)
    }
}
