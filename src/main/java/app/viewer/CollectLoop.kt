package app.viewer

import app.coroutine.a_2
import be.h_2
import ke.e_2
import app.navigation.s_2
import compose.ui.input.l_2
import compose.ui.input.m_2
import compose.ui.input.o0_2
import compose.ui.input.u_2
import u.d3_2
import ud.o_2
import zd.c_2

/**
 * Each instance is one run of a state machine: kind picks which of three bodies v executes, and
 * label records where a resumption re-enters.
 */
class CollectLoop(val kind: Int, completion: c_2<Any?>?) : h_2(completion), e_2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    // Kinds 0 and 1 never finish, so only the suspension marker is handed back for them.
    override fun m(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                (s(value as o0_2, completion as c_2<*>) as CollectLoop).v(o_2.a)
                return a_2.COROUTINE_SUSPENDED
            }
            1 -> {
                (s(value as o0_2, completion as c_2<*>) as CollectLoop).v(o_2.a)
                return a_2.COROUTINE_SUSPENDED
            }
            else -> return (s(value as o0_2, completion as c_2<*>) as CollectLoop).v(o_2.a)
        }
    }

    /**
     * A fresh instance is built for every invocation so label starts at 0; the received value
     * becomes scope, which v reads.
     */
    override fun s(value: Any?, completion: c_2<*>): c_2<Any?> {
        when (kind) {
            0 -> return CollectLoop(0, completion as c_2<Any?>).also { it.scope = value }
            1 -> return CollectLoop(1, completion as c_2<Any?>).also { it.scope = value }
            else -> return CollectLoop(2, completion as c_2<Any?>).also { it.scope = value }
        }
    }

    override fun v(result: Any?): Any? {
        var x = result
        val suspended = a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val p = scope as o0_2
                // Label 0 is the first entry and label 1 a resumption after a suspension; any
                // other label throws.
                when (label) {
                    0 -> {
                        s_2.O(x)
                        // Scope and label are saved before suspending so that a resume enters
                        // branch 1 with the same p.
                        scope = p
                        label = 1
                        x = p.a(m_2.Main, this)
                        if (x === suspended) return suspended
                    }
                    1 -> {
                        s_2.O(x)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handle every change of each event, then wait for the next one.
                while (true) {
                    // x is the event the wait produced; a() is called on each of its changes
                    // before waiting again.
                    for (c in (x as l_2).a as Iterable<*>) (c as u_2).a()
                    scope = p
                    label = 1
                    x = p.a(m_2.Main, this)
                    if (x === suspended) return suspended
                }
            }
            // Kind 1 runs exactly the same steps as kind 0.
            1 -> {
                val p = scope as o0_2
                when (label) {
                    0 -> {
                        s_2.O(x)
                        scope = p
                        label = 1
                        x = p.a(m_2.Main, this)
                        if (x === suspended) return suspended
                    }
                    1 -> {
                        s_2.O(x)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handle every change of each event, then wait for the next one.
                while (true) {
                    for (c in (x as l_2).a as Iterable<*>) (c as u_2).a()
                    scope = p
                    label = 1
                    x = p.a(m_2.Main, this)
                    if (x === suspended) return suspended
                }
            }
            else -> {
                val p = scope as o0_2?
                when (label) {
                    0 -> {
                        s_2.O(x)
                        // Scope is cleared before suspending, since this body never reads p after
                        // the call.
                        scope = null
                        label = 1
                        x = d3_2.a(p, false, m_2.Initial, this)
                        if (x === suspended) return suspended
                    }
                    1 -> {
                        s_2.O(x)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result of d3_2.a becomes this run's result, whether it came back directly or
                // on resume.
                return x
            }
        }
    }
}
