/*
 * Runs one of several pointer-input routines picked by the fixed kind, casting the untyped
 * receiver and argument to what that branch needs, so a mismatched pair throws ClassCastException.
 * Branches 2, 4 and 5 loop forever and end only when scope.b throws. Branches 3 and 6 return once
 * no change has d set, while branch 1 walks a view tree and branch 0 delegates to f3_2.k.
 */
package app.ui.editor

import android.view.View
import android.view.ViewGroup
import app.docx.tc_2
import app.viewer3.f5_2
import u.f3_2
import u.g3_2
import androidx.compose.runtime.MutableState

class UiEventCoroutine(
    private val receiver: Any?,
    private val kind: Int,
) {
    suspend fun run(value: Any?): Any? {
        when (kind) {
            0 -> {
                return f3_2.k(value as p2.o0_2, receiver as p2.m_2)
            }
            1 -> {
                val sequence = value as he.p_2
                val view = receiver as View
                sequence.c(view)
                // A plain View gives the sequence only itself; a ViewGroup also adds every
                // descendant.
                if (view is ViewGroup) {
                    // yield every element the group's iterator produces, one at a time
                    val descendants = j4.u_2(ae.b_2(2, view))
                    while (descendants.hasNext()) {
                        sequence.c(descendants.next())
                    }
                }
                return Unit
            }
            2 -> {
                val scope = value as p2.o0_2
                val target = receiver as tc_2
                // Never exits normally; each type-6 event replaces target.c and sets target.h to
                // true.
                while (true) {
                    val event: p2.l_2 = scope.b(p2.m_2.Main)
                    // event type 6 changes the zoom of the target
                    if (event.f == 6) {
                        val first: androidx.compose.ui.input.pointer.PointerInputChange? = ld.o_2.b1(event.a)
                        // the float is stored in the low 32 bits of the packed value
                        val delta = if (first != null) java.lang.Float.intBitsToFloat((first.j and 0xffffffffL).toInt()) else 0.0f
                        // The factor is exp(-0.12 * delta): delta 1 gives about 0.887, delta -1
                        // about 1.127, and a null first change gives delta 0 and factor 1.
                        val zoomed = target.d().a(0.0, 0.0, Math.exp(-delta.toDouble() * 0.12))
                        target.c.value = zoomed
                        target.h.value = true
                        // a() is called on every change of the event, not only the one whose value
                        // was read.
                        for (change in event.a) {
                            change.a()
                        }
                    }
                }
            }
            3 -> {
                val scope = value as p2.o0_2
                val tracker = receiver as q.j_2
                val down: androidx.compose.ui.input.pointer.PointerInputChange = f3_2.b(scope, 2)
                tracker.h = down.a
                tracker.b = down.c
                while (true) {
                    val changes = (scope.b(p2.m_2.Main) as p2.l_2).a
                    val pressed = ArrayList<androidx.compose.ui.input.pointer.PointerInputChange>(changes.size)
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index]
                        if (change.d) {
                            pressed.add(change)
                        }
                    }
                    // keep following the same pointer while it is still pressed
                    var tracked: androidx.compose.ui.input.pointer.PointerInputChange? = null
                    for (index in 0 until pressed.size) {
                        // A pressed change matches when p2.t_2.a holds for its a and tracker.h;
                        // with no match, ld.o_2.b1 picks from the pressed list.
                        if (p2.t_2.a(pressed[index].a, tracker.h)) {
                            tracked = pressed[index]
                            break
                        }
                    }
                    if (tracked == null) {
                        tracked = ld.o_2.b1(pressed)
                    }
                    if (tracked != null) {
                        tracker.h = tracked.a
                        tracker.b = tracked.c
                    }
                    // With no pressed change, h becomes -1 and the branch returns; otherwise the
                    // tracker keeps the latest a and c.
                    if (pressed.isEmpty()) {
                        tracker.h = -1L
                        return Unit
                    }
                }
            }
            4 -> {
                val scope = value as p2.o0_2
                while (true) {
                    // Each Initial-pass event calls v once with the negation of v0.i0_2.a for that
                    // event.
                    val event: p2.l_2 = scope.b(p2.m_2.Initial)
                    (receiver as s0.u_2).v(!v0.i0_2.a(event))
                }
            }
            5 -> {
                val scope = value as p2.o0_2
                while (true) {
                    val changes = (scope.b(p2.m_2.Initial) as p2.l_2).a
                    // Only a change with d set and h clear turns c on and resets d to 0.
                    if (changes.any { it.d && !it.h }) {
                        val gesture = receiver as f5_2
                        gesture.c.value = true
                        gesture.d = 0.0f
                    }
                }
            }
            6 -> {
                val scope = value as p2.o0_2
                val pass = p2.m_2.Initial
                f3_2.a(scope, false, pass)
                while (true) {
                    val event: p2.l_2 = scope.b(pass)
                    val pressedCount = event.a.count { it.d }
                    if (pressedCount == 0) {
                        return Unit
                    }
                    // A single pressed change is neither applied nor consumed; at least two are
                    // needed.
                    if (pressedCount >= 2) {
                        val zoom = g3_2.k(event)
                        val pan = g3_2.j(event)
                        // The callback is skipped only when zoom is exactly 1 and pan equals 0L,
                        // but the consumption loop below still runs.
                        if (zoom != 1.0f || !b2.b_2.d(pan, 0L)) {
                            val centroid = g3_2.h(event, true)
                            (receiver as zd.f_2).invoke(zoom, b2.b_2(pan), b2.b_2(centroid))
                        }
                        for (change in event.a) {
                            if (p2.l0_2.l(change)) {
                                change.a()
                            }
                        }
                    }
                }
            }
            else -> {
                val scope = value as p2.o0_2
                val down: androidx.compose.ui.input.pointer.PointerInputChange = f3_2.b(scope, 2)
                val event = scope.m.A.a()
                // 0xc1 covers the shift meta-state bits
                if (event == null || (event.metaState and 0xc1) == 0) {
                    return Unit
                }
                // With metaState 0x41 the mask keeps 0x41 and the flow continues; with 0x02 it
                // yields 0 and returns before down is consumed.
                down.a()
                val up: androidx.compose.ui.input.pointer.PointerInputChange? = f3_2.k(scope, p2.m_2.Main)
                // A null result from f3_2.k means the receiver's value is never cast or invoked.
                if (up != null) {
                    up.a()
                    ((receiver as MutableState<Any?>).value as zd.a_2).a()
                }
                return Unit
            }
        }
    }
}
