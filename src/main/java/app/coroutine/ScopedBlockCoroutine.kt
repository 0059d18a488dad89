/*
 * Does the same two-step work as BlockCoroutine, but is built on ContinuationImpl and carries the
 * given CoroutineContext for code resumed through it. The label field goes from 0 to 1 to 2, and
 * any later resume raises an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Runs the block on the first resume and hands back its result on the second.
class ScopedBlockCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Unit>, Any) -> Any?,
    val receiver: Continuation<Unit>
) : ContinuationImpl(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // If the block returns a value without suspending, that value is returned straight
                // away and never passes through label 1.
                return block(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
