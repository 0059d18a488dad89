/*
 * Runs one of six pointer-input gesture loops as a resumable state machine: caseId picks the
 * branch, state records which suspension point was reached, and lastResult and first keep the
 * scope or intermediate objects alive across suspensions. invoke always goes through r, which
 * builds a fresh instance carrying the same captured values plus the receiver, then calls t on
 * that copy with Unit, so each run starts at state 0. Case 0 places the caret and counts repeated
 * presses in a document editor, case 1 turns pan and zoom into camera changes, case 2 hands a
 * first press to one handler call, cases 3 and 4 run drag detection, and the remaining case
 * handles taps with a reset job. Every branch resumes at its stored state and throws
 * IllegalStateException on a state it does not expect.
 */
package app.docx

import app.model.Camera
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

// Pointer-input coroutine steps; caseId selects which gesture handler runs.
class ChartUpdateJob : rd.h_2, zd.e_2 {
    /**
     * Resume point read by t: 0 before the first step, then the value set just before each
     * suspending call (1 to 3 depending on the branch).
     */
    @JvmField
    var state: Int = 0

    // Holds the pointer scope (or the reset job) across suspensions.
    @JvmField
    var lastResult: Any? = null

    /**
     * Fixed at construction and used by invoke, r and t to pick a branch. The tap constructor
     * always sets 5, and every value outside 0 to 4 is treated as the tap case.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable scratch slot: cases 3 and 4 keep the slop accumulator here during state 2, and the
     * tap case keeps the reset job here during state 1; both clear it afterwards. In case 0 it
     * holds the EditorOverlayState and in case 1 the camera MutableState.
     */
    @JvmField
    var first: Any? = null

    /**
     * second to fifth hold captured callbacks or state objects whose types depend on caseId; they
     * are cast back on every use, so a mismatched constructor call fails with ClassCastException
     * only when r or t runs.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: pd.c_2?,
        caseId: Int,
    ) : super(completion) {
        // Used by r for cases 0 to 2, so each value returns to the slot it came from.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // Tap handling: press, release and cancel are reported to the press scope.
    constructor(
        scope: ke.x_2?,
        onPress: zd.f_2?,
        onTap: zd.c_2?,
        pressScope: u.w1_2?,
        completion: pd.c_2?,
    ) : super(completion) {
        // caseId 5 routes to the else branch of r and t; first stays null until t stores the reset
        // job in it.
        caseId = 5
        second = scope
        // The press callback is kept as rd.i_2 because the tap branch of t compares this stored
        // value with u.f3_2.a before launching it.
        third = onPress as rd.i_2?
        fourth = onTap
        fifth = pressScope
        }

    // Drag handling with start, drag, end and cancel callbacks.
    constructor(
        onDragStart: zd.c_2?,
        onDrag: zd.e_2?,
        onDragEnd: zd.a_2?,
        onDragCancel: zd.a_2?,
        completion: pd.c_2?,
        caseId: Int,
    ) : super(completion) {
        // Parameters land out of order: onDragStart goes to fourth, onDrag to second, onDragEnd to
        // third and onDragCancel to fifth. r for cases 3 and 4 passes fourth, second, third, fifth
        // back in this same parameter order, so each callback keeps its slot across copies. first
        // is left null.
        this.caseId = caseId
        fourth = onDragStart
        second = onDrag
        third = onDragEnd
        fifth = onDragCancel
    }

    /**
     * The receiver must be the pointer scope and the second argument the continuation. Case 0
     * discards what t returns and reports COROUTINE_SUSPENDED itself, which matches t for case 0
     * because its loop only exits by suspending; the other cases return t's result, which is Unit
     * when the gesture ends without suspending.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as p2.o0_2?
        val continuation = completion as pd.c_2?
        return when (caseId) {
            0 -> {
                (r(scope, continuation) as ChartUpdateJob).t(kd.o_2.a)
                qd.a_2.COROUTINE_SUSPENDED
            }
            1 -> (r(scope, continuation) as ChartUpdateJob).t(kd.o_2.a)
            2 -> (r(scope, continuation) as ChartUpdateJob).t(kd.o_2.a)
            3 -> (r(scope, continuation) as ChartUpdateJob).t(kd.o_2.a)
            4 -> (r(scope, continuation) as ChartUpdateJob).t(kd.o_2.a)
            else -> (r(scope, continuation) as ChartUpdateJob).t(kd.o_2.a)
        }
    }

    /**
     * Creates a new instance with the same captured values and caseId and puts the receiver into
     * lastResult, where t reads it at state 0 as the scope. The copy starts with state 0, so
     * progress of this object never carries over.
     */
    override fun r(value: Any?, completion: pd.c_2?): pd.c_2 {
        when (caseId) {
            0 -> {
                val job = ChartUpdateJob(
                    first as EditorOverlayState?,
                    second as DocumentEditor?,
                    third as pb.v0_2?,
                    fourth as zd.c_2?,
                    fifth as zd.c_2?,
                    completion,
                    0,
                )
                job.lastResult = value
                return job
            }
            1 -> {
                val job = ChartUpdateJob(
                    first as MutableState<Any?>?,
                    second as MutableState<Any?>?,
                    third as ModelDetails?,
                    fourth as MutableState<Any?>?,
                    fifth as MutableLongState?,
                    completion,
                    1,
                )
                job.lastResult = value
                return job
            }
            2 -> {
                val job = ChartUpdateJob(
                    first as tc.l91?,
                    second as mc.c_2?,
                    third as zd.e_2?,
                    fourth as zd.a_2?,
                    fifth as b1.u_2?,
                    completion,
                    2,
                )
                job.lastResult = value
                return job
            }
            3 -> {
                val job = ChartUpdateJob(
                    fourth as zd.c_2?,
                    second as zd.e_2?,
                    third as zd.a_2?,
                    fifth as tc.l91?,
                    completion,
                    3,
                )
                job.lastResult = value
                return job
            }
            4 -> {
                val job = ChartUpdateJob(
                    fourth as zd.c_2?,
                    second as zd.e_2?,
                    third as zd.a_2?,
                    fifth as zd.a_2?,
                    completion,
                    4,
                )
                job.lastResult = value
                return job
            }
            else -> {
                // Uses the five-argument tap constructor, which sets caseId to 5 whatever caseId
                // this instance had.
                val job = ChartUpdateJob(
                    second as ke.x_2?,
                    third as rd.i_2? as zd.f_2?,
                    fourth as zd.c_2?,
                    fifth as u.w1_2?,
                    completion,
                )
                job.lastResult = value
                return job
            }
        }
    }

    /**
     * Before every suspending call a branch writes what it needs later into lastResult or first
     * and sets state; when t is called again with that call's result it rebuilds its locals from
     * those fields and continues. A COROUTINE_SUSPENDED result is returned upward unchanged.
     */
    override fun t(result: Any?): Any? {
        val mainPass = p2.m_2.Main
        val unit = kd.o_2.a
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                val documentEditor = second as DocumentEditor
                val scope = lastResult as p2.o0_2
                val label = state
                var event: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    event = result
                } else {
                    w7.u_2.u0(result)
                    // Storing the scope and state 1 before the call means a later resume delivers
                    // the next event through the label 1 path above.
                    lastResult = scope
                    state = 1
                    event = scope.b(mainPass, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // Endless event loop: each pass handles one event and asks for the next; it leaves
                // only when that request suspends, so case 0 never returns Unit.
                do {
                    val pointerEvent = event as p2.l_2
                    val eventType = pointerEvent.f
                    val changes = pointerEvent.a
                    val size = pointerEvent.d
                    // Only events whose f equals 1 are acted on; any other event just loops round
                    // to fetch the next.
                    if (eventType == 1) {
                        // tracking needs a bit of 0x42 set in d and no bit of 0x21: d = 0x02 gives
                        // true, d = 0x22 gives false. The result is written to trackingEnabled, so
                        // the overlay reflects the most recent handled event.
                        val tracking = (size and 0x42) != 0 && (size and 0x21) == 0
                        val overlay = first as EditorOverlayState
                        val focusTarget = overlay.focusTarget
                        overlay.trackingEnabled = tracking
                        if (tracking) {
                            // Move the caret to the press unless it lies inside the current selection.
                            val dragSession = third as pb.v0_2?
                            EditorLocals.current
                            val coordinates = overlay.layoutCoordinates
                            if (coordinates != null) {
                                // Only the change chosen from the event's list by ld.o_2.b1 is
                                // examined; when it yields null the event is ignored.
                                val directEvent = ld.o_2.b1(changes as List<*>) as androidx.compose.ui.input.pointer.PointerInputChange?
                                if (directEvent != null) {
                                    val rawPoint = coordinates.L(directEvent.c)
                                    a2.x_2.b(focusTarget)
                                    val dragHit = overlay.hitTest(rawPoint)
                                    // The caret moves only when no drag session is captured; with
                                    // one present the hit is ignored, though a() is still called
                                    // on the change below.
                                    if (dragHit != null && dragSession == null) {
                                        val selection = documentEditor.getSelection()
                                        // A range selection survives a press inside it, ends
                                        // included: only a hit strictly before min or strictly
                                        // after max, or no range at all, moves the caret without
                                        // extending.
                                        if (selection == null ||
                                            selection.isPoint() ||
                                            dragHit.compareToPosition(selection.min()) < 0 ||
                                            dragHit.compareToPosition(selection.max()) > 0
                                        ) {
                                            documentEditor.moveCaret(dragHit, false)
                                        }
                                    }
                                    directEvent.a()
                                }
                            }
                        } else {
                            val bindHost = fourth as zd.c_2?
                            val attachedToken = fifth as zd.c_2?
                            EditorLocals.current
                            val coordinates = overlay.layoutCoordinates
                            if (coordinates != null) {
                                val modifiers = pointerEvent.e
                                val directEvent = ld.o_2.b1(changes as List<*>) as androidx.compose.ui.input.pointer.PointerInputChange?
                                if (directEvent != null && !directEvent.l()) {
                                    val rawPoint = coordinates.L(directEvent.c)
                                    // bindHost gets null only while the overlay is not dragging,
                                    // and before hit-testing, so it runs even when the press hits
                                    // nothing.
                                    if (!overlay.isDragging() && bindHost != null) {
                                        bindHost.invoke(null)
                                    }
                                    val dragHit = overlay.hitTest(rawPoint)
                                    if (dragHit != null) {
                                        val overlayAnchor = dragHit.segment
                                        a2.x_2.b(focusTarget)
                                        // With a modifier held, a press on a link is handed to the link handler.
                                        val modifierHeld = (modifiers and 0x1000) != 0 || (modifiers and 0x10000) != 0
                                        val link = if (modifierHeld) overlay.linkTarget(dragHit) else null
                                        // attachedToken is dereferenced only when a link was
                                        // found; if it returns false the press falls through to
                                        // press counting.
                                        if (link != null && attachedToken!!.invoke(link) as Boolean) {
                                            directEvent.a()
                                        } else {
                                            // Count quick presses at the same spot: one moves the caret, two select a word, three the block.
                                            val pressTime = System.currentTimeMillis()
                                            // Trace: presses at 0, 200 and 350 ms on the same
                                            // segment, each with the computed offset value at most
                                            // 8.0, count 1, 2, 3. A gap over 430 ms, a larger
                                            // offset or another segment restarts at 1.
                                            val isRepeatedPress = pressTime - overlay.lastEventTime <= 430L
                                            val isNearbyPress = b2.b_2.e(b2.b_2.g(rawPoint, overlay.lastFrameTime)) <= 8.0f
                                            val pressCount = if (isRepeatedPress && isNearbyPress && overlay.selectedIndex == overlayAnchor) overlay.pendingIndex + 1 else 1
                                            overlay.pendingIndex = pressCount
                                            overlay.lastEventTime = pressTime
                                            // lastFrameTime stores the previous press point, not a
                                            // time; the next press's nearness check is computed
                                            // against it.
                                            overlay.lastFrameTime = rawPoint
                                            overlay.selectedIndex = overlayAnchor
                                            if (pressCount >= 3) {
                                                // Block selection needs an idle editor and an anchor
                                                // that indexes blocks. isBusy is checked again after
                                                // editSubmitter, so nothing is selected if the
                                                // editor is busy then. The range spans offset 0 to
                                                // the block's length, and the change count rises by
                                                // one.
                                                if (!documentEditor.isBusy() && overlayAnchor >= 0 && overlayAnchor < documentEditor.blocks.size) {
                                                    documentEditor.editSubmitter()
                                                    if (!documentEditor.isBusy()) {
                                                        documentEditor.nodeIndex = null
                                                        documentEditor.setSelectionRange(TableCellAlignment(DocPosition(overlayAnchor, 0), DocPosition(overlayAnchor, documentEditor.blocks[overlayAnchor].length())))
                                                        documentEditor.setStatusMessage(null)
                                                        documentEditor.markLastEditHighlighted()
                                                        documentEditor.setChangeCount(documentEditor.getChangeCount() + 1)
                                                    }
                                                }
                                                // Reset even when the block selection was skipped,
                                                // so in the trace above a fourth quick press counts
                                                // as 1, not 4.
                                                overlay.pendingIndex = 0
                                            } else if (pressCount == 2) {
                                                documentEditor.selectWordAt(dragHit)
                                            } else {
                                                // Bit 1 of the modifiers is passed as moveCaret's
                                                // second argument.
                                                documentEditor.moveCaret(dragHit, (modifiers and 1) != 0)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same bookkeeping as before the first event, so a suspension here resumes
                    // through label 1.
                    lastResult = scope
                    state = 1
                    event = scope.b(mainPass, this)
                } while (event !== suspended)
                suspended
            }
            1 -> {
                // first holds the current Camera, second the viewport size, third the details that
                // receive the new camera, fourth a flag true while a gesture changes the view, and
                // fifth a timestamp.
                val typingState = fourth as MutableState<Any?>
                val viewport: androidx.compose.runtime.State<Any?> = second as MutableState<Any?>
                val requestId: androidx.compose.runtime.State<Any?> = first as MutableState<Any?>
                val scope = lastResult as p2.o0_2
                val label = state
                var event: Any?
                if (label == 2) {
                    w7.u_2.u0(result)
                    event = result
                } else {
                    // A fresh start first awaits u.f3_2.b with 2 under state 1; both that path and
                    // a resume at label 1 then request the first event under state 2.
                    if (label == 0) {
                        w7.u_2.u0(result)
                        lastResult = scope
                        state = 1
                        if (u.f3_2.b(scope, this, 2) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        w7.u_2.u0(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    lastResult = scope
                    state = 2
                    event = scope.b(mainPass, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                do {
                    val item = event as p2.l_2
                    val pan = u.g3_2.j(item)
                    val list = item.a
                    val zoom = u.g3_2.k(item)
                    // pan packs two Float bit patterns in a Long: the high 32 bits are x, the low
                    // 32 bits are y. An event with zero pan on both axes and zoom exactly 1.0
                    // changes nothing and gets no a() calls.
                    val panXBits = (pan shr 32).toInt()
                    if (Float.fromBits(panXBits) != 0.0f ||
                        Float.fromBits((pan and 0xffffffffL).toInt()) != 0.0f ||
                        zoom != 1.0f
                    ) {
                        val details = third as ModelDetails
                        val pressedCount = (list as Iterable<*>).count { (it as androidx.compose.ui.input.pointer.PointerInputChange).d }
                        val camera: Camera
                        // Orbit is chosen only when at most one change has its d flag set, d has
                        // no bit of 0x42 and e has bit 1 clear; otherwise pan and zoom apply.
                        if (pressedCount <= 1 && (item.d and 0x42) == 0 && (item.e and 1) == 0) {
                            // Single pointer: orbit the camera.
                            val current = requestId.getValue() as Camera
                            // Pan x of 50 gives dx 0.5. The % keeps its sign, so yaw stays between
                            // -6.283185307179586 and 6.283185307179586: 6.0 + 0.5 becomes about
                            // 0.2168. pitch is clamped, so a large dy pins it at
                            // 1.5707963267948966 or its negative.
                            val dx = Float.fromBits(panXBits) * 0.01
                            val dy = Float.fromBits((pan and 0xffffffffL).toInt()) * 0.01
                            camera = current.copy(
                                yaw = (current.yaw + dx) % 6.283185307179586,
                                pitch = (current.pitch + dy).coerceIn(-1.5707963267948966, 1.5707963267948966),
                            )
                        } else {
                            // Several pointers or modifiers: pan relative to the view size and zoom.
                            val current = requestId.getValue() as Camera
                            val panX = Float.fromBits(panXBits).toDouble()
                            // Width is the high 32 bits of the viewport's a and height the low 32
                            // bits, each at least 1.0 so a zero size cannot divide by zero.
                            // Example: panX 100 on a width of 400 adds 0.25, clamped to -4..4,
                            // before zoomBy applies zoom.
                            val width = ((viewport.getValue() as s3.l_2).a shr 32).toInt().toDouble().coerceAtLeast(1.0)
                            val dx = panX / width
                            val panY = Float.fromBits((pan and 0xffffffffL).toInt()).toDouble()
                            val height = ((viewport.getValue() as s3.l_2).a and 0xffffffffL).toInt().toDouble().coerceAtLeast(1.0)
                            val dy = panY / height
                            camera = current.copy(
                                panX = (current.panX + dx).coerceIn(-4.0, 4.0),
                                panY = (current.panY + dy).coerceIn(-4.0, 4.0),
                            ).zoomBy(zoom)
                        }
                        // Only applied changes set the flag true and stamp fifth with
                        // System.nanoTime; every change in the list then has a() called.
                        details.camera.setValue(camera)
                        typingState.setValue(true)
                        (fifth as MutableLongState).longValue = System.nanoTime()
                        for (change in list) {
                            (change as androidx.compose.ui.input.pointer.PointerInputChange).a()
                        }
                    }
                    // The gesture ends once no change has its d flag set: the flag goes back to
                    // false and Unit is returned, the only normal exit of case 1.
                    val anyPressed = (list as Iterable<*>).any { (it as androidx.compose.ui.input.pointer.PointerInputChange).d }
                    if (!anyPressed) {
                        typingState.setValue(false)
                        return unit
                    }
                    lastResult = scope
                    state = 2
                    event = scope.b(mainPass, this)
                } while (event !== suspended)
                suspended
            }
            2 -> {
                val label = state
                val scope: p2.o0_2
                val down: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                        // State 2 means the final call has completed; its result is not used.
                        return unit
                    }
                    scope = lastResult as p2.o0_2
                    w7.u_2.u0(result)
                    down = result
                } else {
                    w7.u_2.u0(result)
                    scope = lastResult as p2.o0_2
                    lastResult = scope
                    state = 1
                    // Waits in the Initial pass, with the scope and state 1 stored first.
                    down = u.f3_2.a(scope, false, p2.m_2.Initial, this)
                    if (down === suspended) {
                        return suspended
                    }
                }
                val change = down as androidx.compose.ui.input.pointer.PointerInputChange
                val handler = first as tc.l91?
                val collector = second as mc.c_2?
                val onEvent = third as zd.e_2?
                val onDone = fourth as zd.a_2?
                val content = fifth as b1.u_2?
                lastResult = null
                // lastResult is cleared because no later state reads the scope; any result of
                // u.k0_2.n other than COROUTINE_SUSPENDED ends the case with Unit.
                state = 2
                if (u.k0_2.n(scope, change, handler, collector, onEvent, onDone, content, this) !== suspended) {
                    return unit
                }
                suspended
            }
            3 -> {
                val onDrag = second as zd.e_2
                val label = state
                val dragEnded: Any?
                if (label == 3) {
                    w7.u_2.u0(result)
                    dragEnded = result
                } else {
                    // States: 1 waits for the first change, 2 for slop detection, 3 for the drag
                    // loop; each resume path rebuilds just the locals its next step needs.
                    val overSlop: ae.u_2
                    val scope: p2.o0_2
                    val slopResult: Any?
                    if (label == 2) {
                        overSlop = first as ae.u_2
                        scope = lastResult as p2.o0_2
                        w7.u_2.u0(result)
                        slopResult = result
                    } else {
                        val downResult: Any?
                        if (label == 1) {
                            scope = lastResult as p2.o0_2
                            w7.u_2.u0(result)
                            downResult = result
                        } else if (label == 0) {
                            w7.u_2.u0(result)
                            scope = lastResult as p2.o0_2
                            lastResult = scope
                            state = 1
                            downResult = u.f3_2.b(scope, this, 2)
                            if (downResult === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val down = downResult as androidx.compose.ui.input.pointer.PointerInputChange
                        // overSlop starts at 0 and is given to b1.z8_2; it stays in first during
                        // state 2 so its h can be read as the first drag amount.
                        overSlop = ae.u_2(0)
                        val pointerId = down.a
                        val pointerType = down.i
                        val onSlop = b1.z8_2(overSlop, 3)
                        lastResult = scope
                        first = overSlop
                        state = 2
                        slopResult = u.k0_2.c(scope, pointerId, pointerType, onSlop, this)
                        if (slopResult === suspended) {
                            return suspended
                        }
                    }
                    // A null slop result ends the gesture with Unit and no callback runs.
                    val drag = slopResult as androidx.compose.ui.input.pointer.PointerInputChange? ?: return unit
                    (fourth as zd.c_2).invoke(b2.b_2(drag.c))
                    // fourth receives the change's c position before onDrag gets the change and
                    // overSlop.h, so the start callback always precedes the first drag call.
                    onDrag.invoke(drag, overSlop.h)
                    val dragId = drag.a
                    val onDragMove = sc.eg_2(3, onDrag)
                    // Both scratch slots are cleared because nothing after the drag loop reads
                    // them.
                    lastResult = null
                    first = null
                    state = 3
                    dragEnded = u.k0_2.k(scope, dragId, onDragMove, this)
                    if (dragEnded === suspended) {
                        return suspended
                    }
                }
                // A true drag-loop result invokes third.
                if (dragEnded as Boolean) {
                    (third as zd.a_2).invoke()
                } else {
                    u.k0_2.a
                }
                unit
            }
            // Same sequence as case 3, but with u.k0_2.f and u.k0_2.o as the suspending calls and
            // 4 passed to the helper objects; a false drag-loop result also invokes fifth.
            4 -> {
                val onDrag = second as zd.e_2
                val label = state
                val dragEnded: Any?
                if (label == 3) {
                    w7.u_2.u0(result)
                    dragEnded = result
                } else {
                    val overSlop: ae.u_2
                    val scope: p2.o0_2
                    val slopResult: Any?
                    if (label == 2) {
                        overSlop = first as ae.u_2
                        scope = lastResult as p2.o0_2
                        w7.u_2.u0(result)
                        slopResult = result
                    } else {
                        val downResult: Any?
                        if (label == 1) {
                            scope = lastResult as p2.o0_2
                            w7.u_2.u0(result)
                            downResult = result
                        } else if (label == 0) {
                            w7.u_2.u0(result)
                            scope = lastResult as p2.o0_2
                            lastResult = scope
                            state = 1
                            downResult = u.f3_2.b(scope, this, 2)
                            if (downResult === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val down = downResult as androidx.compose.ui.input.pointer.PointerInputChange
                        overSlop = ae.u_2(0)
                        val pointerId = down.a
                        val pointerType = down.i
                        val onSlop = b1.z8_2(overSlop, 4)
                        lastResult = scope
                        first = overSlop
                        state = 2
                        slopResult = u.k0_2.f(scope, pointerId, pointerType, onSlop, this)
                        if (slopResult === suspended) {
                            return suspended
                        }
                    }
                    val drag = slopResult as androidx.compose.ui.input.pointer.PointerInputChange? ?: return unit
                    (fourth as zd.c_2).invoke(b2.b_2(drag.c))
                    onDrag.invoke(drag, overSlop.h)
                    val dragId = drag.a
                    val onDragMove = sc.eg_2(4, onDrag)
                    lastResult = null
                    first = null
                    state = 3
                    dragEnded = u.k0_2.o(scope, dragId, onDragMove, this)
                    if (dragEnded === suspended) {
                        return suspended
                    }
                }
                if (dragEnded as Boolean) {
                    (third as zd.a_2).invoke()
                } else {
                    (fifth as zd.a_2).invoke()
                }
                unit
            }
            else -> {
                val scope = second as ke.x_2
                val pressScope = fifth as u.w1_2
                val label = state
                val resetJob: ke.c1_2
                val upResult: Any?
                if (label == 2) {
                    resetJob = lastResult as ke.c1_2
                    w7.u_2.u0(result)
                    upResult = result
                } else {
                    val pointerScope: p2.o0_2
                    val downResult: Any?
                    if (label == 1) {
                        resetJob = first as ke.s1_2
                        pointerScope = lastResult as p2.o0_2
                        w7.u_2.u0(result)
                        downResult = result
                    } else if (label == 0) {
                        w7.u_2.u0(result)
                        pointerScope = lastResult as p2.o0_2
                        // The reset task on pressScope is launched on scope with UNDISPATCHED
                        // before waiting for the first change; the job stays in first during state
                        // 1.
                        val reset = u.a3_2(pressScope, null, 0)
                        resetJob = ke.a0_2.w(scope, null, ke.y_2.UNDISPATCHED, reset, 1)
                        lastResult = pointerScope
                        first = resetJob
                        state = 1
                        downResult = u.f3_2.b(pointerScope, this, 3)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val down = downResult as androidx.compose.ui.input.pointer.PointerInputChange
                    // a() is called on the down change before any press callback is launched.
                    down.a()
                    val onPress = third as rd.i_2?
                    // Only start the press callback when one was supplied.
                    if (onPress !== u.f3_2.a) {
                        // The press task is launched through u.f3_2.h together with resetJob and
                        // receives the press scope and the down change.
                        u.f3_2.h(scope, resetJob, tc.ed_2(onPress as zd.f_2?, pressScope, down, null))
                    }
                    // resetJob moves from first to lastResult for state 2, where it is the only
                    // value read after resuming.
                    lastResult = resetJob
                    first = null
                    state = 2
                    upResult = u.f3_2.k(pointerScope, mainPass, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }
                // With no up change u.z2_2 gets 0 and onTap is not called; otherwise the up change
                // gets a(), u.z2_2 gets 1 and onTap receives the up position.
                val up = upResult as androidx.compose.ui.input.pointer.PointerInputChange?
                if (up == null) {
                    u.f3_2.h(scope, resetJob, u.z2_2(pressScope, null, 0))
                } else {
                    up.a()
                    u.f3_2.h(scope, resetJob, u.z2_2(pressScope, null, 1))
                    (fourth as zd.c_2).invoke(b2.b_2(up.c))
                }
                unit
            }
        }
    }
}
