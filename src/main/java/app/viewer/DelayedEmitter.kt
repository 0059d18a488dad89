/*
 * Waits on h_2.n over snapshots built from source and replayCount, then on two FrameStep(15)
 * waits, and finally calls the callback held in collector with initialDelay. A null initialDelay
 * ends the run at once with no call. s copies the emitter for a new callback, m casts its
 * arguments and starts that copy, and v resumes by label.
 */
package app.viewer

import app.coroutine.a_2
import be.i_2
import androidx.compose.runtime.MutableState
import f1.r_2
import ke.e_2
import app.navigation.s_2
import document.render.FrameStep
import androidx.compose.runtime.snapshots.SnapshotStateMap as u_2
import ud.o_2
import we.x_2
import ze.h_2
import zd.c_2

class DelayedEmitter(
    val initialDelay: Long?,
    val source: u_2<Any?, Any?>,
    val replayCount: Int,
    val collector: MutableState<Any?>,
    callback: c_2,
) : i_2(2, callback), e_2 {

    /**
     * Holds the delay across suspensions, since the local delay does not survive v returning
     * suspended.
     */
    private var remainingMillis: Long = 0L
    private var label: Int = 0

    override fun s(x: Any?, callback: c_2): c_2 =
        DelayedEmitter(
            initialDelay = initialDelay,
            source = source,
            replayCount = replayCount,
            collector = collector,
            callback = callback,
        )

    override fun m(x: Any?, y: Any?): Any? =
        (s(x as x_2, y as c_2) as DelayedEmitter).v(o_2.a)

    // Waits on the snapshot flow, then for two frames, before handing the value to the collector's callback.
    override fun v(x: Any?): Any? {
        // resumedAt is fixed at entry, so the steps below run from the resume point on: entering
        // with 2 skips the first frame wait and runs the second, and entering with 3 skips both
        // and goes to the callback. A run that never suspends does every step in one call.
        val resumedAt = label
        val callContext = h
        val unit = o_2.a
        val suspended = a_2.COROUTINE_SUSPENDED
        val delay: Long
        when (resumedAt) {
            0 -> {
                s_2.O(x)
                delay = initialDelay ?: return unit
                val snapshots = r_2.S(StateSnapshot(source, replayCount, 1))
                val check = SnapshotCheck(2, 2, null)
                remainingMillis = delay
                label = 1
                if (h_2.n(snapshots, check, this) === suspended) return suspended
            }
            1, 2, 3 -> {
                delay = remainingMillis
                s_2.O(x)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (resumedAt <= 1) {
            val frame = FrameStep(15)
            remainingMillis = delay
            label = 2
            // callContext!! throws NullPointerException if h is null.
            if (r_2.y(callContext!!).a(frame, this) === suspended) return suspended
        }
        if (resumedAt <= 2) {
            val frame = FrameStep(15)
            remainingMillis = delay
            label = 3
            if (r_2.y(callContext!!).a(frame, this) === suspended) return suspended
        }
        val callback = collector.getValue() as ke.c_2
        callback.invoke(delay)
        return unit
    }
}
