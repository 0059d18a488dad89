/*
 * Runs createImageStage once with this job's mutexes, state holders, page lists and cache, and
 * invokes callback when the stage reports true. Branch 0 starts the stage, passing this job as the
 * continuation along with store and a fixed number. Branch 1 takes the resumed value as the
 * stage's outcome. When the stage throws, resumes with a failure or completes, setFlagSet(lockRef,
 * false) runs. create copies the captured values into a new instance, and invoke starts that copy.
 */
package app.viewer

import android.content.Context
import app.navigation.throwIfFailure
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import pages.PageList
import androidx.compose.runtime.State as ResourcesState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex
class SyncJob(
    val store: Function1<Any?, Any?>,
    val callback: Function0<Any?>,
    val source: Mutex,
    val lockRef: MutableState<Any?>,
    val provider: Mutex,
    val config: BitmapRefCounter,
    val context: Context,
    val handler: PageList,
    val manager: ItemGrouper,
    val primaryHandler: PageList,
    val secondaryHandler: PageList,
    val cache: WeakHashMap<Any?, Any?>,
    val refX: MutableState<Any?>,
    val refY: MutableState<Any?>,
    val counter: ResourcesState<Any?>,
    val refA: MutableState<Any?>,
    val refB: MutableState<Any?>,
    val refC: MutableState<Any?>,
    val refD: MutableState<Any?>,
    val refE: MutableState<Any?>,
    val refF: MutableState<Any?>,
    val refG: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        var o: Any?
        when (label) {
            0 -> {
                throwIfFailure(result)
                // The label moves to 1 before the call, so a resume lands in branch 1 and treats
                // the delivered value as the stage's result.
                label = 1
                o = try {
                    createImageStage(
                        this.source, this.lockRef, this.provider, this.config, this.context,
                        this.handler, this.manager, this.primaryHandler, this.secondaryHandler,
                        this.cache, this.refX, this.refY, this.counter,
                        this.refA, this.refB, this.refC, this.refD,
                        this.refE, this.refF, this.refG,
                        null, null, this.store, this, 7340032,
                    )
                } catch (e: Throwable) {
                    // The flag is cleared here because a throw from this branch never reaches the
                    // finally block below.
                    setFlagSet(this.lockRef, false)
                    throw e
                }
                // While suspended, lockRef is left as it is and is cleared only when execution
                // resumes.
                if (o == COROUTINE_SUSPENDED) return o
            }
            1 -> {
                try {
                    throwIfFailure(result)
                } catch (e: Throwable) {
                    setFlagSet(this.lockRef, false)
                    throw e
                }
                // The resumed value is read as the stage's Boolean outcome, the same way a direct
                // return from createImageStage is read.
                o = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The lock flag is cleared once the stage has finished, also when it fails.
        try {
            // A result that is not a Boolean makes this cast throw, but the finally block still
            // clears the flag.
            if (o as Boolean) {
                this.callback.invoke()
            }
        } finally {
            setFlagSet(this.lockRef, false)
        }
        return Unit
    }

    /**
     * Each captured value is passed through unchanged, so the copy works on the same mutexes,
     * states and cache as this instance.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> =
        SyncJob(
            this.store, this.callback, this.source, this.lockRef,
            this.provider, this.config, this.context, this.handler,
            this.manager, this.primaryHandler, this.secondaryHandler, this.cache,
            this.refX, this.refY, this.counter, this.refA, this.refB, this.refC, this.refD,
            this.refE, this.refF, this.refG, c as Continuation<Any?>,
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SyncJob).invokeSuspend(Unit)
}
