/*
 * All variants follow one pattern. invoke casts the first argument to the type that variant
 * expects. r makes a fresh instance with the same variant and stores that argument in captured. t
 * reads captured and clears it before the first suspension. Variants 1 and 2 return whatever the
 * dispatched call returns. Variant 3 is the only one that loops, and the only one that keeps
 * captured set across suspensions.
 */
package app.billing2

import app.opener.StagedFileTask
import docx.FrameCallback
import app.viewer4.OfficeTask
import app.viewer4.SpreadsheetClipboardCopyRequest
import app.document3.StagedFile

/**
 * Suspend lambda shared by several call sites; [variant] selects the body:
 * 0 emits null to a collector, 1 and 2 hand the captured value to a task on a dispatcher,
 * 3 keeps awaiting frames while the scope stays active.
 */
class RefreshSuspendLambda(
    arity: Int,
    @JvmField val variant: Int,
    completion: pd.c_2<Any?>?,
) : rd.i_2(arity, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var captured: Any? = null

    /**
     * The no-argument form gives variant 0, arity 2 and no completion.
     */
    constructor() : this(2, 0, null)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val completion = o2 as pd.c_2<Any?>
        return when (variant) {
            // The casts only check the argument's type; r stores it unchanged.
            0 -> (r(o1 as ne.f_2<Any?>?, completion) as RefreshSuspendLambda).t(kd.o_2.a)
            1 -> (r(o1 as StagedFile?, completion) as RefreshSuspendLambda).t(kd.o_2.a)
            2 -> (r(o1 as SpreadsheetClipboardCopyRequest?, completion) as RefreshSuspendLambda).t(kd.o_2.a)
            else -> (r(o1 as ke.x_2?, completion) as RefreshSuspendLambda).t(kd.o_2.a)
        }
    }

    override fun r(value: Any?, completion: pd.c_2<Any?>): pd.c_2<Any?> {
        val lambda = when (variant) {
            0 -> RefreshSuspendLambda(2, 0, completion)
            1 -> RefreshSuspendLambda(2, 1, completion)
            2 -> RefreshSuspendLambda(2, 2, completion)
            else -> RefreshSuspendLambda(2, 3, completion)
        }
        lambda.captured = value
        return lambda
    }

    override fun t(o1: Any?): Any? {
        var result = o1
        // outcome keeps its starting value unless a call returns the suspension marker.
        var outcome: Any? = kd.o_2.a
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        w7.u_2.u0(result)
                        val collector = captured as ne.f_2<Any?>
                        // captured is cleared before the emit, so the collector is not kept once
                        // the call is made.
                        captured = null
                        label = 1
                        if (collector.b(null, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> w7.u_2.u0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            1 -> {
                when (label) {
                    0 -> {
                        w7.u_2.u0(result)
                        val file = captured as StagedFile?
                        val task = StagedFileTask(file, null, 0)
                        captured = null
                        label = 1
                        // The result goes back as is. If it is the suspension marker the caller
                        // suspends, and a later resume at label 1 returns the resumed value
                        // instead.
                        result = ke.a0_2.F(re.d_2.j, task, this)
                    }
                    1 -> w7.u_2.u0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            2 -> {
                when (label) {
                    0 -> {
                        w7.u_2.u0(result)
                        val request = captured as SpreadsheetClipboardCopyRequest?
                        val dispatcher = ke.k0_2.a
                        val task = OfficeTask(request, null, 24)
                        captured = null
                        label = 1
                        result = ke.a0_2.F(dispatcher, task, this)
                    }
                    1 -> w7.u_2.u0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            else -> {
                val scope: ke.x_2
                when (label) {
                    0 -> {
                        w7.u_2.u0(result)
                        scope = captured as ke.x_2
                    }
                    1 -> {
                        // On resume the scope is read back from captured, which the loop restored
                        // before suspending.
                        scope = captured as ke.x_2
                        w7.u_2.u0(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Await one frame after another until the scope is cancelled.
                while (ke.a0_2.u(scope.Q())) {
                    val onFrame = FrameCallback(13)
                    // The scope is stored again on each round so that a resume at label 1 can find
                    // it.
                    captured = scope
                    label = 1
                    // On suspension the loop exits with the marker. If the call completes without
                    // suspending, the loop checks the scope again and waits for the next frame.
                    if (f1.t_2.y(i).a(this, onFrame) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
