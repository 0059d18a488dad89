/*
 * Variant 0 is a two-state timer. After 15000 ms on the controller's delayer it checks that the
 * captured query generation and query id are still current. If a result list is still unreported,
 * it marks that list failed, advances both counters and fails any waiting flow that depends on it.
 * Variant 1 is a four-state chain of dispatcher and scrolling calls. It keeps its intermediate
 * values in expectedQueryId and expectedGeneration so that a resume can continue the chain.
 */
package app.billing2

/**
 * Suspend lambda with two bodies. Variant 0 gives up on a billing query that has not answered
 * after the timeout; variant 1 runs a fling through the nested scroll dispatcher and returns
 * the velocity that is left over.
 */
class RetryDelayLambda : rd.i_2, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    val target: Any?

    // Variant 1 reuses both fields for velocities.
    @JvmField
    var expectedGeneration: Long = 0L

    /**
     * For variant 0, expectedGeneration and expectedQueryId are the counters captured when the
     * timer was created.
     */
    @JvmField
    var expectedQueryId: Long = 0L

    constructor(
        controller: BillingClientController,
        generation: Long,
        queryId: Long,
        completion: pd.c_2<Any?>?,
    ) : super(2, completion) {
        variant = 0
        target = controller
        expectedGeneration = generation
        expectedQueryId = queryId
    }

    /**
     * Variant 1 starts with both long fields at 0; invoke and r then put the incoming value in
     * expectedQueryId.
     */
    constructor(scrollingLogic: u.u2_2, completion: pd.c_2<Any?>?) : super(2, completion) {
        variant = 1
        target = scrollingLogic
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (variant) {
            0 -> (r(o1 as ke.x_2?, o2 as pd.c_2<Any?>) as RetryDelayLambda).t(kd.o_2.a)
            else -> {
                // The incoming value becomes expectedQueryId of a fresh instance, and t starts
                // from label 0.
                val available = (o1 as s3.q_2).a
                val completion = o2 as pd.c_2<Any?>?
                val lambda = RetryDelayLambda(target as u.u2_2, completion)
                lambda.expectedQueryId = available
                lambda.t(kd.o_2.a)
            }
        }
    }

    override fun r(value: Any?, completion: pd.c_2<Any?>): pd.c_2<Any?> {
        return when (variant) {
            0 -> RetryDelayLambda(target as BillingClientController, expectedGeneration, expectedQueryId, completion)
            else -> {
                val lambda = RetryDelayLambda(target as u.u2_2, completion)
                lambda.expectedQueryId = (value as s3.q_2).a
                lambda
            }
        }
    }

    override fun t(o1: Any?): Any? {
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val controller = target as BillingClientController
                val guide1 = controller.guide1
                when (label) {
                    0 -> {
                        w7.u_2.u0(o1)
                        label = 1
                        if (controller.delayer.delay(15000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w7.u_2.u0(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val generation = controller.queryGeneration
                val unit = kd.o_2.a
                // Only give up if no newer query has been started in the meantime.
                if (expectedGeneration == generation) {
                    val queryId = controller.queryId
                    if (expectedQueryId == queryId) {
                        val purchasesNotified = controller.purchasesNotified
                        // Nothing changes when both lists have already been reported.
                        if (!purchasesNotified || !controller.subsLoaded) {
                            controller.queryTimeoutJob = null
                            // Both counters advance, so another instance holding the old
                            // generation or query id fails the checks above.
                            controller.queryGeneration = generation + 1L
                            controller.queryId = queryId + 1L
                            val pendingRestore = controller.pendingRestore
                            // The pending restore decides which branch, if either, also fails the
                            // waiting flow.
                            val pending: CellContentLambda? = if (pendingRestore != null) {
                                pendingRestore.i as CellContentLambda?
                            } else {
                                null
                            }
                            val startFailed = ProFlowState.StartFailed
                            val lifetime = CellContentLambda.Lifetime
                            val failed = StoredProduct.Failed
                            if (!purchasesNotified) {
                                controller.purchasesNotified = true
                                controller.purchasesFailed = true
                                controller.purchasesState.m(null, failed)
                                // The lifetime flow is failed from the purchases branch and any
                                // other non-null pending flow from the subscriptions branch. The
                                // two tests exclude each other, so a pending flow is failed at
                                // most once per run.
                                if (pending == lifetime) {
                                    controller.pendingFlow = startFailed
                                    controller.publishPendingFlow()
                                    guide1.m(null, startFailed)
                                }
                            }
                            if (!controller.subsLoaded) {
                                controller.subsLoaded = true
                                controller.subsFailed = true
                                controller.subscriptionsState.m(null, failed)
                                if (pending != null && pending != lifetime) {
                                    controller.pendingFlow = startFailed
                                    controller.publishPendingFlow()
                                    guide1.m(null, startFailed)
                                }
                            }
                            // Runs once after both branches, even when only one of them changed
                            // state.
                            controller.updateProductState()
                        }
                    }
                }
                return unit
            }
            else -> {
                val scrolling = target as u.u2_2
                var step = label
                // A label outside 0 to 3 means t was entered without invoke.
                if (step < 0 || step > 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                w7.u_2.u0(o1)
                var result = o1
                val available = expectedQueryId
                // On resume expectedGeneration holds the latest intermediate value, so these
                // locals pick up where the chain stopped.
                var afterPreFling = expectedGeneration
                var afterFling = expectedGeneration
                // Pre-fling, fling, post-fling; each step resumes where the last suspension left off.
                if (step == 0) {
                    val dispatcher = scrolling.f
                    // Each stage saves its inputs in fields before it may suspend, because locals
                    // are lost when t returns the marker.
                    expectedQueryId = available
                    label = 1
                    result = dispatcher.b(available, this)
                    if (result === suspended) {
                        return suspended
                    }
                    // step is advanced by hand, so a call that returns without suspending falls
                    // through to the next stage in the same invocation.
                    step = 1
                }
                if (step == 1) {
                    // The available value and the pre-fling result are combined by s3.q_2.f into
                    // the value passed to the fling.
                    afterPreFling = s3.q_2.f(available, (result as s3.q_2).a)
                    expectedQueryId = available
                    expectedGeneration = afterPreFling
                    label = 2
                    result = scrolling.a(afterPreFling, this)
                    if (result === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    afterFling = (result as s3.q_2).a
                    val dispatcher = scrolling.f
                    // The value before and after the fling are combined into the first argument of
                    // the post-fling call.
                    val consumed = s3.q_2.f(afterPreFling, afterFling)
                    expectedQueryId = available
                    expectedGeneration = afterFling
                    label = 3
                    result = dispatcher.a(consumed, afterFling, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The returned value combines the starting value, afterFling and the post-fling
                // result, and is wrapped back into s3.q_2.
                val left = s3.q_2.f(available, s3.q_2.f(afterFling, (result as s3.q_2).a))
                return s3.q_2(left)
            }
        }
    }
}
