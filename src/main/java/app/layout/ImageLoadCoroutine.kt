/*
 * Runs one suspending step that collects pages for a scroll handle as a hand-written coroutine
 * state machine. invoke creates a fresh instance bound to the handle and runs it; state 0 builds a
 * PageMapper, reads the screen density from the loader's page info and calls
 * LimitedPool.collectPages with the width, height and 100. If that call suspends, a later resume
 * enters state 1, which only rethrows a failure and completes with Unit.
 */
package app.layout

import app.motion.ScreenDensity
import checks.Guards
import coroutines.SuspendingLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lazyitems.LimitedPool
import scrolling.ScrollHandle

class ImageLoadCoroutine(
    @JvmField val component: DocumentLoader,
    @JvmField val width: Int,
    @JvmField val height: Int,
    continuation: Continuation<*>?
) : SuspendingLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on collectPages; any other value makes a resume
     * throw.
     */
    @JvmField
    var state: Int = 0

    /**
     * Holds the ScrollHandle passed to create; it must be set before invokeSuspend runs state 0.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Each call builds a new instance, so concurrent invocations never share state or receiver.
     */
    override fun invoke(P1: Any?, P2: Any?): Any? {
        return (create(P1 as ScrollHandle?, P2 as Continuation<*>) as ImageLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val pageMapper = ImageLoadCoroutine(component, width, height, completion)
        pageMapper.receiver = value
        return pageMapper
    }

    override fun invokeSuspend(p1: Any?): Any? {
        when (this.state) {
            0 -> {
                Guards.throwOnFailure(p1)
                val scope = this.receiver as ScrollHandle
                val pageMapper = PageMapper(scope, component, 0)
                val twoArgFunctionIA: Any? = component.pageInfo.value as LazyLayoutInfo
                val judgeCustomerShouldSendSelfInfoCount: ScreenDensity =
                    (twoArgFunctionIA as LazyLayoutInfo).density
                // The state moves to 1 before the suspending call so that a resume continues in
                // the right branch instead of starting over.
                this.state = 1
                val obj: Any? = LimitedPool.collectPages(
                    pageMapper,
                    width,
                    height,
                    100,
                    judgeCustomerShouldSendSelfInfoCount,
                    this
                )
                if (obj === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // On resume the result only carries a possible failure, which is rethrown; otherwise
            // the coroutine finishes with Unit.
            1 -> Guards.throwOnFailure(p1)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
