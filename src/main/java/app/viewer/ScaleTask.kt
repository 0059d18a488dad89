/*
 * Runs one Animations call on a list state as a coroutine state machine: invoke makes a fresh copy
 * through create, and invokeSuspend on that copy starts the call chosen by mode, then ends on a
 * later resume if the call suspended.
 */
package app.viewer

import androidx.compose.foundation.lazy.LazyListState as CounterState
import app.navigation.throwIfFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ui.effects.Animations

/**
 * Coroutine that runs [Animations.animateBy] on [view] with [scale] when [mode] is 0,
 * and [Animations.updateBy] otherwise.
 */
class ScaleTask(
    val view: CounterState,
    val scale: Float,
    completion: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started; 1 means the Animations call was made and a resume only rethrows any
     * failure.
     */
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        var o: Any?
        when (label) {
            0 -> {
                throwIfFailure(result)
                label = 1
                o = when (mode) {
                    0 -> Animations.animateBy(this.view, this.scale, this)
                    else -> Animations.updateBy(this.view, this.scale, this)
                }
                // Returning the suspension marker makes the caller wait; resumption re-enters with
                // label 1.
                if (o == COROUTINE_SUSPENDED) return o
            }
            1 -> throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScaleTask(this.view, this.scale, completion as Continuation<Any?>, this.mode)

    /**
     * Each invoke runs a new copy, leaving this instance's label at 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ScaleTask).invokeSuspend(Unit)
}
