/*
 * Implements nine unrelated suspend lambdas in one class, with `caseIndex` fixed at construction
 * choosing which body runs: a JSON id search sequence, a mouse-hover tooltip loop, a drag offset
 * tracker, a stylus slop detector, a selection handle drag, a body-to-lines sequence, pinch zoom
 * with pan, click counting with selection hand-off, and a regex match sequence. `invoke` calls
 * `create` to copy the captured values into a fresh instance whose `scope` holds the receiver,
 * then starts that copy's `invokeSuspend`. Each body resumes from the point recorded in `state`.
 * Before every suspending call it stores its live locals in `scope`, `first` and `second`, and it
 * reads them back when resumed.
 */
package app.billing

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.platform.ViewConfiguration
import app.drag.DragTracker
import app.list.VerticalPanState
import app.scroll.HorizontalPanState
import app.viewer4.DispatchFunction
import app.viewer4.focalZoomDelta
import codec.MatchResults
import docx.BodyItem
import docx2.LineBreak
import docx.Paragraph2
import docx.Table2
import docx2.Unsupported
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every cast of `completion`, `scope` and the captured fields to a generic type is unchecked, so a
 * wrong type only fails at a later use, not at the cast.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBody : ContinuationImpl, Function2<Any?, Any?, Any?> {
    /**
     * Set by every constructor and never reassigned, so each case can read its main captured value
     * from here on every resume.
     */
    val third: Any?
    var first: Any? = null
    /**
     * Captured in cases 0, 1, 4, 6, 7 and 8; cases 2, 3 and 5 use it as a save slot for the up
     * change, the chosen pass or a line or row iterator.
     */
    var second: Any? = null
    /**
     * Values 0 to 7 each select one body; any other value runs the regex case, and `create` always
     * passes index 8 for it.
     */
    val caseIndex: Int
    /**
     * 0 means not started; each body sets the resume point before suspending, and any value a body
     * does not expect throws `IllegalStateException`.
     */
    var state: Int = 0
    /**
     * Receives the lambda receiver in `create` (a `SequenceScope` or an `AwaitPointerEventScope`).
     * Bodies write it back before each suspension so the resumed run finds the same receiver; case
     * 7 clears it before handing off.
     */
    var scope: Any? = null

    /**
     * Used by `create` only for cases 6 and 7, the two bodies that capture three values.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int) : super(completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used by `create` for cases 0, 1, 4 and 8, where `first` starts null and may later be used as
     * a save slot.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int) : super(completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    /**
     * Used by `create` for cases 2, 3 and 5, which capture one value and keep both `first` and
     * `second` free for saved locals.
     */
    constructor(third: Any?, completion: Continuation<*>?, caseIndex: Int) : super(completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.third = third
    }

    /**
     * Starts one run: `receiver` becomes the new instance's `scope`, and the success result lets
     * `invokeSuspend` take its state 0 path.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // Case 1's body returns `COROUTINE_SUSPENDED` on every path that doesn't throw, so
            // returning that constant here gives the same outcome as its own return value.
            1 -> {
                (create(receiver, completion as Continuation<*>) as SuspendBody).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(receiver, completion as Continuation<*>) as SuspendBody).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Casts each captured field to the type its case expects; a mismatch throws
     * `ClassCastException` here, before the body runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val body = when (caseIndex) {
            0 -> SuspendBody(second as JsonNode, third as String, completion, 0).also { it.scope = value }
            1 -> SuspendBody(second as CoroutineScope, third as TooltipState, completion, 1).also { it.scope = value }
            2 -> SuspendBody(third as DragTracker, completion, 2).also { it.scope = value }
            3 -> SuspendBody(third as p0.c_2, completion, 3).also { it.scope = value }
            4 -> SuspendBody(second as ed.d_2, third as h0.k_2, completion, 4).also { it.scope = value }
            5 -> SuspendBody(third as List<*>, completion, 5).also { it.scope = value }
            // Cases 6 and 7 are the only ones that copy `first`, since only they capture a value
            // in it.
            6 -> SuspendBody(first as HorizontalPanState, second as VerticalPanState, third as MutableFloatState, completion, 6).also { it.scope = value }
            7 -> SuspendBody(first as c0.m1_2, second as v0.k_2, third as h0.w1_2, completion, 7).also { it.scope = value }
            else -> SuspendBody(second as Regex, third as String, completion, 8).also { it.scope = value }
        }
        return body as Continuation<Unit>
    }

    /**
     * `result` carries the value or exception a suspended call resumed with; each state calls
     * `getOrThrow` first, so a failure resurfaces at the point where the body suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                // Yields this node when its id matches, then all matches found below its children
                val id = third as String
                // State 0 checks the node itself, state 1 resumes after the node was yielded, and
                // state 2 resumes inside the child loop with its iterator restored from `first`.
                val node = second as JsonNode
                val sequenceScope = scope as SequenceScope<Any?>
                val children: Iterator<*>
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        if (node.id == id) {
                            scope = sequenceScope
                            state = 1
                            // The `yield` always suspends, so the function returns at once and
                            // state 1 picks up with the children when the consumer asks for more.
                            sequenceScope.yield(node, this)
                            return COROUTINE_SUSPENDED
                        }
                        children = node.children.iterator()
                    }
                    1 -> {
                        result.getOrThrow()
                        children = node.children.iterator()
                    }
                    2 -> {
                        children = first as Iterator<*>
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Children are visited in list order, and each child's matches are all yielded
                // before the next child is asked.
                while (children.hasNext()) {
                    val child = children.next() as JsonNode
                    val matches = child.findById(id)
                    // The iterator and state are saved before `yieldAll` because it suspends
                    // whenever the matches iterator has elements; an empty one returns without
                    // suspending and the loop moves on.
                    scope = sequenceScope
                    first = children
                    state = 2
                    if (sequenceScope.yieldAll(matches.iterator(), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Returning `Unit` ends the sequence, after the node and every child's matches
                // have been produced.
                Unit
            }
            1 -> {
                // Shows the tooltip when a mouse enters and dismisses it when the mouse leaves
                val tooltipState = third as TooltipState
                val pointerScope: AwaitPointerEventScope
                val pass: PointerEventPass
                var next: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        pointerScope = scope as AwaitPointerEventScope
                        // The `Main` pass is stored in `first` so a resumed run waits on the same
                        // pass.
                        pass = PointerEventPass.Main
                        scope = pointerScope
                        first = pass
                        state = 1
                        next = pointerScope.awaitPointerEvent(pass, this)
                        if (next === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        pass = first as PointerEventPass
                        pointerScope = scope as AwaitPointerEventScope
                        // On resume the awaited event arrives through `result`, so the body enters
                        // the loop with it instead of awaiting again.
                        next = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val event = next as PointerEvent
                    // Only the first change's pointer type is checked, so an event whose first
                    // change is not a mouse is ignored even if later changes are.
                    if (event.changes[0].type == PointerType.Mouse) {
                        if (event.type == PointerEventType.Enter) {
                            (second as CoroutineScope).launch { tooltipState.show() }
                        } else if (event.type == PointerEventType.Exit) {
                            // `show` is a suspend call and needs the captured `CoroutineScope` to
                            // run without blocking this loop; `dismiss` is called directly.
                            tooltipState.dismiss()
                        }
                    }
                    scope = pointerScope
                    first = pass
                    state = 1
                    // The loop repeats while the wait returns an event without suspending;
                    // otherwise state 1 re-enters it on resume, so the body never ends on its own.
                    next = pointerScope.awaitPointerEvent(pass, this)
                } while (next !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            2 -> {
                // Stores how far the pointer moved between the first down and the release of all pointers
                val offsetState = (third as DragTracker).offset
                // The `Initial` pass lets this handler see each event before handlers of child
                // nodes do.
                val pass = PointerEventPass.Initial
                val pointerScope = scope as AwaitPointerEventScope
                val down: PointerInputChange
                var up: PointerInputChange?
                var next: Any?
                if (state == 2) {
                    // State 2 resumes the release loop with the down change in `first` and the up
                    // change, still null, in `second`.
                    up = second as PointerInputChange?
                    down = first as PointerInputChange
                    next = result.getOrThrow()
                } else {
                    val downResult: Any?
                    if (state == 0) {
                        result.getOrThrow()
                        scope = pointerScope
                        state = 1
                        // The returned value becomes the down change; `false` and the `Initial`
                        // pass are the only arguments given besides the scope.
                        downResult = u.f3_2.a(pointerScope, false, pass, this)
                        if (downResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (state == 1) {
                        downResult = result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    down = downResult as PointerInputChange
                    // Resetting to zero on each new down clears the previous gesture's offset
                    // while this one is in progress.
                    offsetState.value = Offset.Zero
                    up = null
                    scope = pointerScope
                    first = down
                    second = up
                    state = 2
                    next = pointerScope.awaitPointerEvent(pass, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                while (true) {
                    val event = next as PointerEvent
                    // The up change is taken only once every change in the event went up, so with
                    // two fingers down, lifting one keeps waiting.
                    if (event.changes.all { it.changedToUp() }) {
                        up = event.changes[0]
                    }
                    if (up != null) {
                        break
                    }
                    scope = pointerScope
                    first = down
                    second = up
                    state = 2
                    next = pointerScope.awaitPointerEvent(pass, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // For example, a down at (10, 10) and a release at (40, 25) store an offset of
                // (30, 15).
                offsetState.value = up!!.position - down.position
                Unit
            }
            3 -> {
                // A stylus or eraser press that moves past the handwriting slop before the long-press timeout
                val node = third as p0.c_2
                // States: 0 start, 1 resumed with the down, 2 waiting for the pointer to pass the
                // slop, 3 consuming the rest of the gesture.
                val initialPass = PointerEventPass.Initial
                val pointerScope = scope as AwaitPointerEventScope
                val down: PointerInputChange
                var next: Any?
                if (state == 3) {
                    down = first as PointerInputChange
                    next = result.getOrThrow()
                } else {
                    val pass: PointerEventPass
                    if (state == 2) {
                        pass = second as PointerEventPass
                        down = first as PointerInputChange
                        next = result.getOrThrow()
                    } else {
                        val downResult: Any?
                        if (state == 0) {
                            result.getOrThrow()
                            scope = pointerScope
                            state = 1
                            downResult = u.f3_2.a(pointerScope, true, initialPass, this)
                            if (downResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (state == 1) {
                            downResult = result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        down = downResult as PointerInputChange
                        // Pointer types other than stylus and eraser end the body at once, leaving
                        // their events untouched.
                        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
                            return Unit
                        }
                        val position = down.position
                        // The press counts as inside when 0 ≤ x < width and 0 ≤ y < height of the
                        // pointer scope's size.
                        val inBounds = position.x >= 0f && position.x < pointerScope.size.width &&
                            position.y >= 0f && position.y < pointerScope.size.height
                        // The `Main` pass is used only when `node.y` is false and the press is
                        // outside the bounds; in every other case the `Initial` pass is kept.
                        pass = if (!node.y && !inBounds) PointerEventPass.Main else initialPass
                        scope = pointerScope
                        first = down
                        second = pass
                        state = 2
                        next = pointerScope.awaitPointerEvent(pass, this)
                        if (next === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    var slopChange: PointerInputChange?
                    while (true) {
                        val event = next as PointerEvent
                        // Only the same pointer id is followed, and only while it is pressed and
                        // no one has consumed it.
                        slopChange = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
                        // classification 2 is a deep press
                        if (slopChange == null ||
                            slopChange.uptimeMillis - down.uptimeMillis >= pointerScope.viewConfiguration.longPressTimeoutMillis ||
                            event.classification == 2
                        ) {
                            slopChange = null
                            break
                        }
                        // For example, with a slop of 2, a move of (3, 4) is 5 away from the down
                        // and ends the wait with `slopChange` set.
                        if ((slopChange.position - down.position).getDistance() > pointerScope.viewConfiguration.handwritingSlop) {
                            break
                        }
                        scope = pointerScope
                        first = down
                        second = pass
                        state = 2
                        next = pointerScope.awaitPointerEvent(pass, this)
                        if (next === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (slopChange == null) {
                        return Unit
                    }
                    // The focus walk runs only when `node.y` is false; `node.x.a()` and the
                    // consume below run either way.
                    if (!node.y) {
                        // Requests focus on the first focus target in this node or below it (0x400 is the focus target kind)
                        var current: Modifier.Node? = node.node
                        var delegates: MutableVector<Modifier.Node>? = null
                        while (true) {
                            if (current == null) {
                                if (!node.node.isAttached) {
                                    s2.a_2.b("visitChildren called on an unattached node")
                                }
                                // `branches` is used as a stack. It starts with the root's child,
                                // or, when there is none, with the root handed to `v2.m_2.a`.
                                val branches = mutableVectorOf<Modifier.Node>()
                                val root = node.node
                                val rootChild = root.child
                                if (rootChild == null) {
                                    v2.m_2.a(branches, root)
                                } else {
                                    branches.add(rootChild)
                                }
                                stack@ while (true) {
                                    val size = branches.size
                                    if (size == 0) {
                                        break
                                    }
                                    // Taking the last entry makes the search depth-first, with the
                                    // most recently added branch tried first.
                                    val branch = branches.removeAt(size - 1)
                                    // A branch whose `aggregateChildKindSet` lacks the bit is not
                                    // walked; it is passed with the stack to `v2.m_2.a` and the
                                    // next entry is popped.
                                    if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                        v2.m_2.a(branches, branch)
                                        continue
                                    }
                                    var child: Modifier.Node? = branch
                                    // Walks down the branch's `child` chain to the first node
                                    // carrying the bit; reaching the end of the chain moves on to
                                    // the next stack entry.
                                    chain@ while (true) {
                                        if (child == null) {
                                            continue@stack
                                        }
                                        if ((child.kindSet and 0x400) != 0) {
                                            var childDelegates: MutableVector<Modifier.Node>? = null
                                            while (child != null) {
                                                // Calling `a2.e0_2.p1` breaks out of the chain, and
                                                // the two breaks that follow end the whole search,
                                                // so at most one node is handed to it.
                                                if (child is a2.e0_2) {
                                                    a2.e0_2.p1(child)
                                                    break@chain
                                                }
                                                // With exactly one delegate carrying the bit, the
                                                // walk steps into it. With several, they are
                                                // gathered and `v2.m_2.c` picks the next one. For
                                                // example, with delegates A (bit), B and C (bit),
                                                // the vector ends with A and C.
                                                if ((child.kindSet and 0x400) != 0 && child is DelegatingNode) {
                                                    var delegate = child.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            count++
                                                            if (count == 1) {
                                                                child = delegate
                                                            } else {
                                                                if (childDelegates == null) {
                                                                    childDelegates = mutableVectorOf()
                                                                }
                                                                if (child != null) {
                                                                    childDelegates.add(child)
                                                                    child = null
                                                                }
                                                                childDelegates.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                child = v2.m_2.c(childDelegates)
                                            }
                                            // A node with the bit whose delegates held no
                                            // `a2.e0_2` does not stop the search; the next stack
                                            // entry is tried.
                                            continue@stack
                                        }
                                        child = child.child
                                    }
                                    break
                                }
                                break
                            }
                            // This is the same delegate resolution as in the children walk,
                            // applied first to `node.node` and its own delegates.
                            if (current is a2.e0_2) {
                                a2.e0_2.p1(current)
                                break
                            }
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (delegates == null) {
                                                delegates = mutableVectorOf()
                                            }
                                            if (current != null) {
                                                delegates.add(current)
                                                current = null
                                            }
                                            delegates.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = v2.m_2.c(delegates)
                        }
                    }
                    // Marking the slop change consumed makes any handler that checks `isConsumed`,
                    // including the filters in this body, skip it.
                    node.x.a()
                    slopChange.consume()
                    scope = pointerScope
                    first = down
                    second = null
                    state = 3
                    // The rest of the gesture is always read on the `Initial` pass, even when the
                    // slop wait used `Main`.
                    next = pointerScope.awaitPointerEvent(initialPass, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Consumes the rest of the gesture
                while (true) {
                    // Consuming stops once the same pointer is released, missing from the event,
                    // or consumed by someone else.
                    val change = (next as PointerEvent).changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
                        ?: break
                    change.consume()
                    scope = pointerScope
                    first = down
                    second = null
                    state = 3
                    next = pointerScope.awaitPointerEvent(initialPass, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            4 -> {
                // Starts a handle drag on the first down and calls the release callback once the pointer is up
                val onRelease = third as h0.k_2
                val pointerScope = scope as AwaitPointerEventScope
                val down: PointerInputChange
                var next: Any?
                if (state == 2) {
                    down = first as PointerInputChange
                    next = result.getOrThrow()
                } else {
                    val downResult: Any?
                    if (state == 0) {
                        result.getOrThrow()
                        scope = pointerScope
                        state = 1
                        // The value returned, or resumed with in state 1, is used as the down
                        // change.
                        downResult = u.f3_2.b(pointerScope, this, 2)
                        if (downResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (state == 1) {
                        downResult = result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    down = downResult as PointerInputChange
                    val observer = second as ed.d_2
                    val manager = observer.i as s0.u_2
                    val coordinates = manager.q()
                    // When `manager.q()` gives null, `Offset.Unspecified` is stored in `manager.n`
                    // instead of a mapped origin.
                    val origin = if (coordinates != null) coordinates.d(Offset.Zero) else Offset.Unspecified
                    manager.n.value = origin
                    // `observer.h` chooses between `SelectionStart` and `SelectionEnd`, and the
                    // same flag is passed to `manager.o`.
                    val isStartHandle = observer.h
                    manager.A(
                        if (isStartHandle) h0.a1_2.SelectionStart else h0.a1_2.SelectionEnd,
                        v0.l0_2.a(manager.o(isStartHandle))
                    )
                    scope = pointerScope
                    first = down
                    state = 2
                    next = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                while (true) {
                    val event = next as PointerEvent
                    // The pointer counts as released when no change for its id is pressed,
                    // including when its id is absent from the event. `onRelease` then runs
                    // exactly once.
                    if (event.changes.none { it.id == down.id && it.pressed }) {
                        onRelease.a()
                        return Unit
                    }
                    scope = pointerScope
                    first = down
                    state = 2
                    next = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            5 -> {
                // Turns body items into text line sequences; table rows are joined with " | "
                val sequenceScope = scope as SequenceScope<Any?>
                val items: Iterator<*>
                var rows: Iterator<*>? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        items = (third as List<*>).iterator()
                    }
                    1, 2, 3, 6 -> {
                        items = first as Iterator<*>
                        result.getOrThrow()
                    }
                    4 -> {
                        val lines = second as Iterator<*>
                        items = first as Iterator<*>
                        result.getOrThrow()
                        // Each resume yields one line passed through `he.r_2`; once the lines run
                        // out the body goes on to the next item.
                        if (lines.hasNext()) {
                            val line = lines.next() as String
                            val single = he.r_2(1, line)
                            scope = sequenceScope
                            first = items
                            second = lines
                            state = 4
                            sequenceScope.yield(single, this)
                            return COROUTINE_SUSPENDED
                        }
                    }
                    5 -> {
                        val pending = second as Iterator<*>
                        items = first as Iterator<*>
                        result.getOrThrow()
                        if (pending.hasNext()) {
                            // Rows left over keep the table going; when none are left the item
                            // loop continues.
                            rows = pending
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (rows == null) {
                    while (true) {
                        if (!items.hasNext()) {
                            return Unit
                        }
                        val item = items.next() as BodyItem
                        if (item is Paragraph2) {
                            // The runs are mapped lazily through `DispatchFunction(10)`, and the
                            // whole paragraph is yielded as one sequence element.
                            val text = item.runs.asSequence().map(DispatchFunction(10))
                            scope = sequenceScope
                            first = items
                            second = null
                            state = 2
                            sequenceScope.yield(text, this)
                            return COROUTINE_SUSPENDED
                        }
                        if (item !is Table2) {
                            // A line break yields an empty sequence, one element just like a
                            // paragraph.
                            if (item == LineBreak) {
                                scope = sequenceScope
                                first = items
                                second = null
                                state = 6
                                sequenceScope.yield(emptySequence<Any?>(), this)
                                return COROUTINE_SUSPENDED
                            }
                            // `Unsupported` items are skipped; any other item that is not a
                            // paragraph, table or line break throws `b3.e_2(0)`.
                            if (item != Unsupported) {
                                throw b3.e_2(0)
                            }
                            continue
                        }
                        // The header is placed before the rows, so a table always yields at least
                        // one line. For example, header [Name, Qty] and row [Pen, 2] give "Name |
                        // Qty" and then "Pen | 2".
                        val tableRows = (listOf(item.header) + item.rows).iterator()
                        if (tableRows.hasNext()) {
                            rows = tableRows
                            break
                        }
                    }
                }
                val line = (rows.next() as List<*>).joinToString(" | ")
                val single = he.r_2(1, line)
                scope = sequenceScope
                first = items
                second = rows
                // State 5 resumes with the same items and rows iterators, giving one yielded line
                // per table row.
                state = 5
                sequenceScope.yield(single, this)
                COROUTINE_SUSPENDED
            }
            6 -> {
                // Pinch zoom (kept between 1 and 10) around the centroid, plus panning while two or more pointers are down
                val zoomState = third as MutableFloatState
                val vertical = second as VerticalPanState
                val horizontal = first as HorizontalPanState
                val pointerScope = scope as AwaitPointerEventScope
                // `Initial` lets zoom and pan see events before children, so they can consume the
                // moves first.
                val pass = PointerEventPass.Initial
                var next: Any?
                if (state == 2) {
                    next = result.getOrThrow()
                } else {
                    if (state == 0) {
                        result.getOrThrow()
                        scope = pointerScope
                        state = 1
                        // The call's result is not used; the body only waits for it to finish
                        // before reading events.
                        if (u.f3_2.a(pointerScope, false, pass, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (state == 1) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = pointerScope
                    state = 2
                    next = pointerScope.awaitPointerEvent(pass, this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                do {
                    val event = next as PointerEvent
                    val pressedCount = event.changes.count { it.pressed }
                    // Once no pointer is pressed the gesture ends and the body returns.
                    if (pressedCount == 0) {
                        return Unit
                    }
                    // A single pointer is left alone and unconsumed, so other handlers can still
                    // use it.
                    if (pressedCount >= 2) {
                        val zoomChange = event.calculateZoom()
                        if (zoomChange != 1.0f) {
                            val zoom = zoomState.floatValue
                            // For example, a zoom of 4 and a change of 3 give 12, clamped to 10;
                            // at 10 a further pinch out leaves the zoom equal, so nothing scrolls.
                            val newZoom = (zoomChange * zoom).coerceIn(1.0f, 10.0f)
                            if (newZoom != zoom) {
                                zoomState.floatValue = newZoom
                                val centroid = event.calculateCentroid(true)
                                // The ratio is the step actually applied after clamping; for
                                // example, going from 4 to 10 passes 2.5, not the raw change.
                                val delta = focalZoomDelta(
                                    centroid.x,
                                    centroid.y,
                                    horizontal.offset.floatValue,
                                    vertical.layout.offset.floatValue,
                                    newZoom / zoom
                                )
                                horizontal.scrollBy(delta.x)
                                vertical.scrollBy(delta.y)
                            }
                        }
                        val pan = event.calculatePan()
                        if (pan != Offset.Zero) {
                            // Content moves with the fingers, so the scroll goes the opposite way
                            // to the pan.
                            horizontal.scrollBy(-pan.x)
                            vertical.scrollBy(-pan.y)
                        }
                        // Only changes that moved are consumed, and only in events with two or
                        // more pointers pressed.
                        for (change in event.changes) {
                            if (change.positionChanged()) {
                                change.consume()
                            }
                        }
                    }
                    scope = pointerScope
                    state = 2
                    next = pointerScope.awaitPointerEvent(pass, this)
                } while (next !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            7 -> {
                // Counts repeated clicks, then hands the press to mouse or touch selection
                val textDragObserver = third as h0.w1_2
                val clicksCounter = first as c0.m1_2
                val pointerScope: AwaitPointerEventScope
                val next: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        pointerScope = scope as AwaitPointerEventScope
                        scope = pointerScope
                        state = 1
                        next = v0.t0_2.i(pointerScope, this)
                        if (next === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        pointerScope = scope as AwaitPointerEventScope
                        next = result.getOrThrow()
                    }
                    2, 3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val downEvent = next as PointerEvent
                val viewConfiguration = clicksCounter.j as ViewConfiguration
                val prevClick = clicksCounter.k as PointerInputChange?
                val newClick = downEvent.changes[0]
                // For example, with a 300 ms timeout, a press at 1200 after one at 1000 within the
                // slop raises the count from 1 to 2. A press at 1600 after 1200 resets it to 1.
                if (prevClick != null && newClick.uptimeMillis - prevClick.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
                    // The slop comes from `u.k0_2.m` for the previous click's pointer type, and
                    // only the distance between the two presses is compared with it.
                    val slop = u.k0_2.m(viewConfiguration, prevClick.type)
                    if ((prevClick.position - newClick.position).getDistance() < slop) {
                        clicksCounter.i++
                    } else {
                        clicksCounter.i = 1
                    }
                } else {
                    clicksCounter.i = 1
                }
                // The new press is kept as the previous click, so the next press is measured
                // against it.
                clicksCounter.k = newClick
                val isPrecise = v0.i0_2.a(downEvent)
                // The mouse path needs `v0.i0_2.a` to be true, the primary button pressed and no
                // change consumed; a precise press that misses either of the last two ends with no
                // hand-off.
                if (isPrecise && downEvent.buttons.isPrimaryPressed && downEvent.changes.none { it.isConsumed }) {
                    val mouseObserver = second as v0.k_2
                    // The scope is cleared and the state set before the hand-off, so a resumed run
                    // goes straight to states 2 to 4 and returns.
                    scope = null
                    state = 2
                    if (v0.t0_2.y(pointerScope, mouseObserver, clicksCounter, downEvent, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                if (!isPrecise) {
                    val clicks = clicksCounter.i
                    // A single touch press goes to `v0.t0_2.A`; repeated presses go to `v0.t0_2.j`
                    // along with the current count.
                    if (clicks == 1) {
                        scope = null
                        state = 3
                        if (v0.t0_2.A(pointerScope, textDragObserver, downEvent, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        scope = null
                        state = 4
                        if (v0.t0_2.j(pointerScope, textDragObserver, downEvent, clicks, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }
            else -> {
                // Yields every match of the pattern in the input
                val sequenceScope = scope as SequenceScope<Any?>
                val matcher: Matcher
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The matcher is built once in state 0 and kept in `first`, so each `find`
                        // continues from where the last match ended.
                        matcher = (second as Regex).toPattern().matcher(third as String)
                    }
                    1 -> {
                        matcher = first as Matcher
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, the pattern `\d+` on "a12b3" finds "12", then "3", then returns
                // false.
                if (matcher.find()) {
                    val match = MatchResults.of(matcher, 0)
                    scope = sequenceScope
                    first = matcher
                    state = 1
                    sequenceScope.yield(match, this)
                    COROUTINE_SUSPENDED
                } else {
                    // Returning `Unit` ends the sequence once `find` reports no further match.
                    Unit
                }
            }
        }
    }
}
