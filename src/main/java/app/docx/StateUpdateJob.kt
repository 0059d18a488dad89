/*
 * Runs a short suspending task: it asks ke.a0_2.F to run a LoadStateTask on ke.k0_2.a, then calls
 * setValue on the receiver with whatever comes back. invoke sends the receiver through r, which
 * makes a fresh copy holding stateHolder with the receiver in source, then starts t with Unit. The
 * two caseId branches differ only in the caseId passed to LoadStateTask.
 */
package app.docx

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.text.AnnotatedString

// Loads a value on the default dispatcher and stores it in the receiving state.
class StateUpdateJob : rd.i_2, zd.e_2 {
    /**
     * Keeps the receiver across the suspension; source is cleared when this is set.
     */
    @JvmField
    var target: ScopeUpdateScope? = null

    /**
     * 0 before the load starts, 1 while waiting for it; any other value makes t throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var source: Any? = null

    @JvmField
    val caseId: Int

    /**
     * Passed unchanged to each LoadStateTask and copied by r.
     */
    @JvmField
    val stateHolder: AnnotatedString?

    constructor(stateHolder: AnnotatedString?, completion: pd.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.stateHolder = stateHolder
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as ScopeUpdateScope?
        val continuation = completion as pd.c_2?
        return when (caseId) {
            0 -> (r(scope, continuation) as StateUpdateJob).t(kd.o_2.a)
            else -> (r(scope, continuation) as StateUpdateJob).t(kd.o_2.a)
        }
    }

    override fun r(value: Any?, completion: pd.c_2?): pd.c_2 {
        when (caseId) {
            0 -> {
                val job = StateUpdateJob(stateHolder, completion, 0)
                job.source = value
                return job
            }
            else -> {
                val job = StateUpdateJob(stateHolder, completion, 1)
                job.source = value
                return job
            }
        }
    }

    override fun t(result: Any?): Any? {
        when (caseId) {
            0 -> {
                var scope = source as ScopeUpdateScope?
                val label = this.label
                var loaded = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = target
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val dispatcher = ke.k0_2.a
                    val loader = LoadStateTask(stateHolder, null, 0)
                    source = null
                    target = scope
                    this.label = 1
                    loaded = ke.a0_2.F(dispatcher, loader, this)
                    if (loaded === qd.a_2.COROUTINE_SUSPENDED) {
                        return qd.a_2.COROUTINE_SUSPENDED
                    }
                }
                // A null receiver stays null through the load, so !! throws NullPointerException
                // only after the load finishes.
                scope!!.setValue(loaded)
                return kd.o_2.a
            }
            else -> {
                var scope = source as ScopeUpdateScope?
                val label = this.label
                var loaded = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = target
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val dispatcher = ke.k0_2.a
                    val loader = LoadStateTask(stateHolder, null, 1)
                    source = null
                    target = scope
                    this.label = 1
                    loaded = ke.a0_2.F(dispatcher, loader, this)
                    if (loaded === qd.a_2.COROUTINE_SUSPENDED) {
                        return qd.a_2.COROUTINE_SUSPENDED
                    }
                }
                scope!!.setValue(loaded)
                return kd.o_2.a
            }
        }
    }
}
