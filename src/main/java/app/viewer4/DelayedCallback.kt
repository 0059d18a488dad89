/*
 * Returns at once on a null nanos; otherwise passes a StateReader to h_2.n, hands two
 * FrameCallback objects to the context's t_2.y result, then calls back.
 */
package app.viewer4

import callbacks.FrameCallback
import androidx.compose.runtime.MutableState as h1_2
import kotlin.coroutines.coroutineContext
import ne.h_2
import app.cache3.u_2
import tasks.FlowCondition

suspend fun DelayedCallback(nanos: Long?, timestamp: u_2, duration: Int, nextFrameDelay: h1_2<(Long) -> Unit>) {
    if (nanos == null) return
    val delay = nanos
    val nextFrame = f1.t_2.S(StateReader(timestamp, duration, 1))
    h_2.n(nextFrame, FlowCondition(2, 3, null))
    // Waits for two frames before calling back
    val frameHandler = FrameCallback(13)
    f1.t_2.y(coroutineContext).a(frameHandler)
    val nextRequest = FrameCallback(13)
    f1.t_2.y(coroutineContext).a(nextRequest)
    // The callback is read from the state only now, so any replacement made meanwhile is the one
    // invoked.
    nextFrameDelay.value.invoke(delay)
}
