/*
 * Runs a wait-then-act step as a resumable state machine with one of two follow-ups, chosen by
 * variant. invoke builds a fresh instance through r, bound to the given completion, and starts it
 * with t. t works out the wait and hands itself to controller.delayer. It then clears the matching
 * job field on the controller and runs the follow-up.
 */
package app.billing2

/**
 * Waits on the controller's delayer, then runs a follow-up:
 * variant 0 waits [delayMs] + 1 (an hour if no delay is set) and variant 1 waits [delayMs] + 1,
 * both then handle the expiry; variant 2 waits at most a minute and retries the connection.
 */
class BackoffSuspendLambda(
    @JvmField val controller: BillingClientController,
    @JvmField val delayMs: Long,
    completion: pd.c_2<Any?>?,
    @JvmField val variant: Int,
) : rd.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * The scope is only cast. r ignores it, so the new instance depends only on the captured
     * controller, delay and variant.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val scope = o1 as ke.x_2?
        val completion = o2 as pd.c_2<Any?>
        return (r(scope, completion) as BackoffSuspendLambda).t(kd.o_2.a)
    }

    override fun r(value: Any?, completion: pd.c_2<Any?>): pd.c_2<Any?> {
        return when (variant) {
            0 -> BackoffSuspendLambda(controller, delayMs, completion, 0)
            1 -> BackoffSuspendLambda(controller, delayMs, completion, 1)
            else -> BackoffSuspendLambda(controller, delayMs, completion, 2)
        }
    }

    override fun t(o1: Any?): Any? {
        when (label) {
            0 -> {
                w7.u_2.u0(o1)
                // For example, with variant 0, delayMs 0 waits 3600000 ms and delayMs 500 waits
                // 501. With variant 2, delayMs 120000 is capped at 60000.
                val wait = when (variant) {
                    0 -> if (delayMs > 0L) delayMs + 1L else 3600000L
                    1 -> delayMs + 1L
                    else -> Math.min(delayMs + 1L, 60000L)
                }
                // label is set before suspending, so a resume takes the label 1 branch and goes
                // straight to the follow-up.
                label = 1
                val suspended = qd.a_2.COROUTINE_SUSPENDED
                if (controller.delayer.delay(wait, this) === suspended) {
                    return suspended
                }
            }
            1 -> w7.u_2.u0(o1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (variant == 0 || variant == 1) {
            controller.expiryJob = null
            controller.handleExpiry()
        } else {
            controller.reconnectJob = null
            controller.retryConnection()
            // A new connection starts only when auto-reconnect is on and no attempt is running.
            // The cast assumes connecting holds a Boolean.
            if (controller.autoReconnect && !(controller.connecting.value as Boolean)) {
                controller.startConnection()
            }
        }
        return kd.o_2.a
    }
}
