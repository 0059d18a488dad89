/*
 * Runs one press session on the scope passed to run, tracking a fresh flag created false and
 * bounded by the scope's timeout.
 */
package app.ui.editor

import app.ui.dc_2
import app.ui.p9_2
import u.f3_2

// Waits for a press; if it is held past the timeout, launches the follow-up undispatched
// and then waits for the release. The shared flag is reset to false on every exit path.
class SessionCoroutine(
    private val scope: ke.x_2,
    private val childState: dc_2,
) {
    suspend fun run(value: p2.o0_2) {
        val shown = ne.h_2.b(false)
        val timeout = value.d().b()
        val pass = p2.m_2.Initial
        val down: androidx.compose.ui.input.pointer.PointerInputChange = f3_2.b(value, 1)
        val type = down.i
        // only pointer types 1 and 3 are handled
        if (type != 1 && type != 3) {
            // Other types return before the try, leaving the flag untouched.
            return
        }
        try {
            try {
                // Only a timeout raised as p2.n_2 leads to the launch and the release wait; other
                // exceptions propagate once finally runs.
                value.g(timeout) { UiEventCoroutine(pass, 0).run(this) }
            } catch (e: p2.n_2) {
                ke.a0_2.w(scope, null, ke.y_2.UNDISPATCHED, p9_2(shown, childState, null, 6), 1)
                val up: androidx.compose.ui.input.pointer.PointerInputChange? = f3_2.k(value, pass)
                if (up != null) {
                    up.a()
                }
            }
        } finally {
            (shown as ne.c1_2).m(null, false)
        }
    }
}
