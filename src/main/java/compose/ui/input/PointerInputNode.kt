/*
 * Bridges pointer-event waiting to coroutines: a node wraps an owner and a cancellable
 * continuation, serving as a Density by forwarding to the owner and acting as a Continuation
 * itself. Event waits park their continuation and requested pass in mutable fields, and other code
 * resumes them. The timeout helpers launch a delayed job on the owner's scope that fails the
 * parked continuation with a CompareResult. When the node itself is resumed, it hands itself to
 * the owner under a lock and then forwards the result to the wrapped continuation.
 */
package compose.ui.input

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import locale.EntryBinding
import node.NodeUtils
import androidx.compose.ui.unit.Density

class PointerInputNode(val owner: ArchiveOpener, val continuation: CancellableContinuation<Any?>) : Density, Continuation<Any?> {
    val density: ArchiveOpener = owner

    override val context: CoroutineContext = EmptyCoroutineContext

    var eventContinuation: CancellableContinuation<Any?>? = null

    var pointerEventPass: PointerEventPass = PointerEventPass.Main

    // Half of how far the minimum touch target exceeds the node's size on each axis, packed as two floats.
    val centerOffset: Long
        get() {
            val nodeSize = getNodeSize()
            val minSize = owner.C0(nodeSize.e())
            val size = owner.E
            // The upper halves are read differently: minSize as raw float bits, owner.E as an
            // integer. For example, 48f against 40 gives dx = 4, and a target smaller than the
            // size clamps to 0.
            val dx = maxOf(0f, Float.fromBits((minSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
            val dy = maxOf(0f, Float.fromBits((minSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
            // dx goes in the upper 32 bits and dy in the lower 32, both as raw float bits; the
            // mask keeps dy confined to the lower half.
            return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
        }

    fun getNodeSize(): EntryBinding = NodeUtils.p(owner).G

    override fun resumeWith(result: Result<Any?>) {
        // The call to owner.A.k happens while holding owner.B's monitor, and it completes before
        // the wrapped continuation sees the same result.
        synchronized(owner.B) {
            owner.A.k(this)
        }
        continuation.resumeWith(result)
    }

    /**
     * This divides by b() and k0 multiplies by it; every other conversion below passes straight
     * through to owner.
     */
    override fun W(dp: Float): Float = dp / density.b()

    override fun k0(sp: Float): Float = density.b() * sp

    override fun b(): Float = density.b()

    override fun C0(size: Long): Long = density.C0(size)

    override fun D(sp: Long): Float = density.D(sp)

    override fun L(dp: Float): Long = density.L(dp)

    override fun w0(sp: Float): Int = density.w0(sp)

    override fun r0(sp: Long): Int = density.r0(sp)

    override fun K0(sp: Long): Float = density.K0(sp)

    override fun T(px: Int): Float = density.T(px)

    override fun v(px: Float): Long = density.v(px)

    override fun e0(): Float = density.e0()

    override fun w(px: Long): Long = density.w(px)

    /**
     * Stores the pass and the continuation, then stays suspended until other code resumes
     * eventContinuation.
     */
    suspend fun suspendForNextEvent(pass: PointerEventPass): Any? = suspendCancellableCoroutine { cont ->
        pointerEventPass = pass
        eventContinuation = cont
    }

    /**
     * Runs block on this node while a job on owner.V0()'s scope waits timeout milliseconds and
     * then fails any pending event wait with CompareResult. The finally block cancels that job
     * whether block returns or throws.
     */
    suspend fun awaitWithTimeout(timeout: Long, block: suspend PointerInputNode.() -> Any?): Any? {
        // A non-positive timeout fails a wait that is already pending right away.
        if (timeout <= 0L) {
            eventContinuation?.resumeWithException(CompareResult(timeout))
        }

        val deferred = owner.V0().launch {
            delay(timeout)
            eventContinuation?.resumeWithException(CompareResult(timeout))
        }
        return try {
            block(this)
        } finally {
            deferred.cancel(ActionDuration.h)
        }
    }

    /**
     * Only a CompareResult becomes null; any other exception propagates.
     */
    suspend fun awaitWithTimeoutOrNull(timeout: Long, block: suspend PointerInputNode.() -> Any?): Any? =
        try {
            awaitWithTimeout(timeout, block)
        } catch (_: CompareResult) {
            null
        }
}
