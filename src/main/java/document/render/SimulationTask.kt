/*
 * Runs one of several pointer-gesture loops, chosen by caseIndex. Each constructor fixes caseIndex
 * and packs its arguments into the same untyped fields, and invoke casts those fields back to the
 * types that branch needs. Branch 0 turns drags and pinches into camera transform updates, and
 * keeps an interacting flag and a timestamp in step with them. Branches 1 to 3 wait for a first
 * down and pass it on to j0_2 helpers. The last branch runs a press gesture and calls back on
 * release.
 */
package document.render

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.unit.IntSize
import app.ui.a9_2
import app.ui.v_2
import app.viewer.qp0
import be.i_2
import camera.CameraTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import le.t_2
import compose.ui.input.l0_2
import app.home.h_2
import app.home.u2_2
import app.home.z4_2
import u.d3_2
import u.j0_2
import u.w1_2
import u.x2
import u.y2_2
import kotlin.math.PI

/**
 * The fields are typed Any?, so every read in invoke is an unchecked cast that depends on which
 * constructor set caseIndex.
 */
@Suppress("UNCHECKED_CAST")
class SimulationTask : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * Selects the branch in invoke. The first constructor sets 1, the second 0 and the fourth 4,
     * while the third takes it from its caller, with 2 and 3 being its drag branches.
     */
    val caseIndex: Int
    /**
     * The meaning of these fields depends on the constructor. In branch 0 they hold the viewport
     * size, the interacting flag, the controller and the timestamp. In the drag branches they hold
     * the start callback, the drag callback, and the success and other-outcome callbacks.
     */
    val valueRef: Any?
    val action: Any?
    val callback: Any?
    var state: Any? = null
    val sink: Any?

    constructor(
        state: z4_2,
        source: h_2,
        action: (PointerInputChange, Offset) -> Unit,
        callback: (() -> Unit)?,
        sink: v_2?
    ) {
        caseIndex = 1
        this.state = state
        this.valueRef = source
        this.action = action
        this.callback = callback
        this.sink = sink
    }

    constructor(
        fetchContext: MutableState<CameraTransform>,
        fetchPayload: MutableState<IntSize>,
        fetchTargets: CameraController,
        registerPausableJob: MutableState<Boolean>,
        resumeAllFromIds: MutableLongState?
    ) {
        caseIndex = 0
        state = fetchContext
        this.valueRef = fetchPayload
        this.callback = fetchTargets
        this.action = registerPausableJob
        this.sink = resumeAllFromIds
    }

    constructor(
        jobId: (Offset) -> Unit,
        coroutineScope: (PointerInputChange, Float) -> Unit,
        runOnJob: (() -> Unit)?,
        `finally`: (() -> Unit)?,
        caseIndex: Int
    ) {
        // The third constructor never assigns state, so state stays null on this path.
        this.caseIndex = caseIndex
        this.valueRef = jobId
        this.action = coroutineScope
        this.callback = runOnJob
        this.sink = `finally`
    }

    constructor(
        cancelJob: CoroutineScope,
        cancelJobFuture: suspend PressGestureScope.(Offset) -> Unit,
        markAsFinished: (Offset) -> Unit,
        `finally`: w1_2
    ) {
        caseIndex = 4
        this.valueRef = cancelJob
        // Stored as i_2 so that the last branch can compare it by reference with d3_2.a.
        this.action = cancelJobFuture as i_2
        this.callback = markAsFinished
        this.sink = `finally`
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (caseIndex) {
            0 -> {
                val interacting = action as MutableState<Boolean>
                val viewportSize = valueRef as MutableState<IntSize>
                val transformState = state as MutableState<CameraTransform>
                // With requireUnconsumed set to false, the gesture still starts when another
                // handler has already consumed the down.
                scope.awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = scope.awaitPointerEvent(PointerEventPass.Main)
                    val pan = event.calculatePan()
                    val changes = event.changes
                    val zoom = event.calculateZoom()
                    // Events with no pan and a zoom of exactly 1 are left unconsumed and publish
                    // nothing.
                    if (pan.x != 0f || pan.y != 0f || zoom != 1f) {
                        val controller = callback as CameraController
                        val pressedCount = changes.count { it.pressed }
                        val transform = if (pressedCount <= 1 && !l0_2.h(event.buttons) &&
                            !event.keyboardModifiers.isShiftPressed
                        ) {
                            // Single pointer: rotate around, tilt limited to a quarter turn each way
                            val value = transformState.value
                            // A pan of 100 px turns the azimuth by 1.0 rad. Kotlin's % keeps the
                            // sign of the dividend, so the azimuth stays inside (-2π, 2π).
                            value.copy(
                                azimuth = (value.azimuth + pan.x * 0.01) % (2 * PI),
                                elevation = (value.elevation + pan.y * 0.01).coerceIn(-PI / 2, PI / 2)
                            )
                        } else {
                            // Pan relative to the viewport size, then apply the pinch zoom
                            val value = transformState.value
                            // The coerceAtLeast(1.0) avoids a division by zero while the viewport
                            // size is still 0. For example, a 50 px pan on a 500 px wide viewport
                            // moves offsetX by 0.1.
                            val dx = pan.x / viewportSize.value.width.toDouble().coerceAtLeast(1.0)
                            val dy = pan.y / viewportSize.value.height.toDouble().coerceAtLeast(1.0)
                            value.copy(
                                offsetX = (value.offsetX + dx).coerceIn(-4.0, 4.0),
                                offsetY = (value.offsetY + dy).coerceIn(-4.0, 4.0)
                            ).withZoom(zoom)
                        }
                        // The new transform is written to the controller's state, and
                        // transformState is not written here.
                        controller.transform.value = transform
                        interacting.value = true
                        (sink as MutableLongState).longValue = System.nanoTime()
                        // Consuming the changes keeps other handlers from acting on the same
                        // movement.
                        changes.forEach { it.consume() }
                    }
                } while (changes.any { it.pressed })
                // The loop exits once no pointer is pressed, which marks the end of the
                // interaction.
                interacting.value = false
            }
            1 -> {
                // Uses the Initial pass, so this handler sees the down before handlers in the Main
                // pass do.
                val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                j0_2.o(
                    scope,
                    down,
                    state as z4_2,
                    valueRef as h_2,
                    action as (PointerInputChange, Offset) -> Unit,
                    callback as () -> Unit,
                    sink as v_2
                )
            }
            2 -> {
                val onDrag = action as (PointerInputChange, Float) -> Unit
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                // This holder is filled in by the helper through a9_2. Its g value is then passed
                // to onDrag as the slop already crossed.
                val overSlop = t_2(0)
                // When the helper returns null, no drag started and no callback runs.
                val drag = j0_2.c(scope, down.id, down.type, a9_2(overSlop, 4)) ?: return
                (valueRef as (Offset) -> Unit)(drag.position)
                onDrag(drag, overSlop.g)
                // The success callback runs only when j0_2.l returns true.
                if (j0_2.l(scope, drag.id, qp0(2, onDrag))) {
                    (callback as () -> Unit)()
                } else {
                    j0_2.a
                }
            }
            3 -> {
                val onDrag = action as (PointerInputChange, Float) -> Unit
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                val overSlop = t_2(0)
                val drag = j0_2.f(scope, down.id, down.type, a9_2(overSlop, 5)) ?: return
                (valueRef as (Offset) -> Unit)(drag.position)
                onDrag(drag, overSlop.g)
                // Unlike branch 2, a false result here calls the sink callback.
                if (j0_2.p(scope, drag.id, qp0(3, onDrag))) {
                    (callback as () -> Unit)()
                } else {
                    (sink as () -> Unit)()
                }
            }
            else -> {
                val coroutineScope = valueRef as CoroutineScope
                val pressScope = sink as w1_2
                // UNDISPATCHED runs the y2_2 block at once in the current thread, up to its first
                // suspension, before the down is awaited.
                val resetJob = coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = y2_2(pressScope, null, 0) as suspend CoroutineScope.() -> Unit
                )
                val down = scope.awaitFirstDown()
                // Consuming the down claims it for this press.
                down.consume()
                val onPress = action as i_2
                // Only run the press callback when one was supplied
                if (onPress !== d3_2.a) {
                    d3_2.h(
                        coroutineScope,
                        resetJob,
                        u2_2(onPress as suspend PressGestureScope.(Offset) -> Unit, pressScope, down, null)
                    )
                }
                // A null result means the gesture was cancelled, so the 0 variant of x2 is
                // scheduled. A normal release schedules the 1 variant and then the release
                // callback with the release position.
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                if (up == null) {
                    d3_2.h(coroutineScope, resetJob, x2(pressScope, null, 0))
                } else {
                    up.consume()
                    d3_2.h(coroutineScope, resetJob, x2(pressScope, null, 1))
                    (callback as (Offset) -> Unit)(up.position)
                }
            }
        }
    }
}
