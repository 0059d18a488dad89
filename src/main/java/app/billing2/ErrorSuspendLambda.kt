/*
 * Each invoke builds a new instance with the same variant, stores the collector and the thrown
 * cause on it, and drives it through t. t runs at most one suspending emit; a resume at label 1
 * just finishes.
 */
package app.billing2

import java.util.concurrent.CancellationException

/**
 * Catch handler of a flow: rethrows cancellation, otherwise emits a fallback downstream
 * ([variant] 0 emits null, 1 emits an [ErrorValue]).
 */
class ErrorSuspendLambda(
    arity: Int,
    @JvmField val variant: Int,
    completion: pd.c_2<Any?>?,
) : rd.i_2(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: ne.f_2<Any?>? = null

    @JvmField
    var cause: Throwable? = null

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val flowCollector = o1 as ne.f_2<Any?>?
        val error = o2 as Throwable?
        val completion = o3 as pd.c_2<Any?>?
        val lambda = when (variant) {
            // The copy always gets arity 3, whatever this instance's arity was.
            0 -> ErrorSuspendLambda(3, 0, completion)
            else -> ErrorSuspendLambda(3, 1, completion)
        }
        lambda.collector = flowCollector
        lambda.cause = error
        return lambda.t(kd.o_2.a)
    }

    override fun t(o1: Any?): Any? {
        val flowCollector = collector
        val error = cause
        when (label) {
            0 -> {
                w7.u_2.u0(o1)
                if (error is CancellationException) {
                    throw error
                }
                val fallback: Any? = if (variant == 0) null else ErrorValue(1)
                // Both fields are cleared before suspending, so they are not held while waiting;
                // the label 1 path does not need them.
                collector = null
                cause = null
                label = 1
                val suspended = qd.a_2.COROUTINE_SUSPENDED
                // A null collector fails here with a NullPointerException from the !! assertion.
                if (flowCollector!!.b(fallback, this) === suspended) {
                    return suspended
                }
            }
            1 -> w7.u_2.u0(o1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kd.o_2.a
    }
}
