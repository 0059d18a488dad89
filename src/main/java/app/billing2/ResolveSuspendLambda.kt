/*
 * The two constructors fix variant and keep either the fallback flow or the repository in target.
 * invoke builds a new instance from that target, puts its two real arguments in first and second,
 * and runs t. t reads both fields and clears them before its single suspending call. A resume at
 * label 1 only finishes.
 */
package app.billing2

import database.FileLocation
import database.FileRepository
import app.ledger.FileDaoImpl
import app.ledger.LocationUpdateFunction

/**
 * Three-argument suspend lambda. Variant 0 forwards a value (or, if absent, the fallback flow)
 * into a collector; variant 1 stores a file's location in the database.
 */
class ResolveSuspendLambda : rd.i_2, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Set only by the constructors: 0 for the flow form, 1 for the repository form.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the fallback flow for variant 0 and the FileRepository for variant 1; t casts it back
     * by variant.
     */
    @JvmField
    val target: Any?

    constructor(repository: FileRepository, completion: pd.c_2<Any?>?) : super(3, completion) {
        variant = 1
        target = repository
    }

    constructor(fallback: ne.e_2<Any?>, completion: pd.c_2<Any?>?) : super(3, completion) {
        variant = 0
        target = fallback
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (variant) {
            0 -> {
                val collector = o1 as ne.f_2<Any?>?
                val completion = o3 as pd.c_2<Any?>?
                val lambda = ResolveSuspendLambda(target as ne.e_2<Any?>, completion)
                lambda.first = collector
                // o2 may be null, in which case t collects the fallback flow instead of a single
                // value.
                lambda.second = o2
                lambda.t(kd.o_2.a)
            }
            else -> {
                val key = o1 as String?
                val location = o2 as FileLocation?
                val completion = o3 as pd.c_2<Any?>?
                val lambda = ResolveSuspendLambda(target as FileRepository, completion)
                lambda.first = key
                lambda.second = location
                lambda.t(kd.o_2.a)
            }
        }
    }

    override fun t(o1: Any?): Any? {
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        w7.u_2.u0(o1)
                        val collector = first as ne.f_2<Any?>?
                        val value = second
                        // The value is wrapped only when present. A null value falls back to the
                        // flow given at construction, so the collector always receives some flow.
                        val source: ne.e_2<Any?> = if (value != null) ValueFlow(3, value) else target as ne.e_2<Any?>
                        first = null
                        second = null
                        label = 1
                        // ne.h_2.k receives the collector, the chosen flow and this instance as
                        // continuation; its suspension marker is passed straight up.
                        if (ne.h_2.k(collector, source, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> w7.u_2.u0(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kd.o_2.a
            }
            else -> {
                // These reads run on every entry, but only the label 0 path uses them; after a
                // resume both fields are already null.
                val key = first as String?
                val location = second as FileLocation?
                val unit = kd.o_2.a
                when (label) {
                    0 -> {
                        w7.u_2.u0(o1)
                        val repository = target as FileRepository
                        first = null
                        second = null
                        label = 1
                        // A null location yields null kind, uri and label, which still go to the
                        // update together with the key.
                        val trimmed = location?.trimmed()
                        // The dao is cast to FileDaoImpl to reach its database; any other dao type
                        // would fail with a ClassCastException.
                        val dao = repository.dao
                        val update = LocationUpdateFunction(1, trimmed?.kind, trimmed?.uri, trimmed?.label, key)
                        // Runs the update inside a write transaction.
                        val result = ce.b_2.I(this, (dao as FileDaoImpl).database, false, true, update)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> w7.u_2.u0(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
