/*
 * A two-state body: invoke copies the captured launch parameters into a fresh instance through r
 * and runs t. t waits delayMs on the controller's delayer. It then compares the captured
 * generation, product id and request time with the controller's current pending launch. Any
 * mismatch ends without action, so a timer from an older request cannot launch a newer one.
 */
package app.billing2

/**
 * After the launch delay, starts the pending billing flow if it is still the current one,
 * or asks for a reconnect first when the billing client is not ready.
 */
class ReadyCheckLambda(
    @JvmField val controller: BillingClientController,
    @JvmField val delayMs: Long?,
    @JvmField val launchGeneration: Long,
    @JvmField val productId: String?,
    @JvmField val requestTime: Long,
    completion: pd.c_2<Any?>?,
) : rd.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (r(o1 as ke.x_2?, o2 as pd.c_2<Any?>) as ReadyCheckLambda).t(kd.o_2.a)
    }

    override fun r(value: Any?, completion: pd.c_2<Any?>): pd.c_2<Any?> {
        return ReadyCheckLambda(controller, delayMs, launchGeneration, productId, requestTime, completion)
    }

    override fun t(o1: Any?): Any? {
        when (label) {
            0 -> {
                w7.u_2.u0(o1)
                // A null delayMs throws a NullPointerException here.
                val wait: Long = delayMs!!
                label = 1
                val suspended = qd.a_2.COROUTINE_SUSPENDED
                if (controller.delayer.delay(wait, this) === suspended) {
                    return suspended
                }
            }
            1 -> w7.u_2.u0(o1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val unit = kd.o_2.a
        // Only the timer of the current launch generation clears launchTimeoutJob; an older timer
        // leaves it untouched.
        if (launchGeneration == controller.launchGeneration) {
            controller.launchTimeoutJob = null
            // The launch also requires that no flow is already active, so a second timer cannot
            // start a duplicate.
            if (controller.launchPending &&
                controller.pendingProductId == productId &&
                controller.pendingRequestTime == requestTime &&
                controller.activeLaunch == null
            ) {
                if (!controller.billing.client.isReady()) {
                    // The flow is not launched on this path; the flag is set before connect() is
                    // called.
                    controller.launchWhenReady = true
                    controller.connect()
                    return unit
                }
                controller.launchBillingFlow(restore = false, immediate = true)
            }
        }
        return unit
    }
}
