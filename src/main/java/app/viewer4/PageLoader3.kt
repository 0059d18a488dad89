/*
 * Moves the viewer to pageTarget as one resumable coroutine step: when the target is nonzero and
 * differs from pageState, it stores it in pageState and hands a ViewerDiscardWorking, built from
 * the shared flows, states and cacheFile, to source.runBlock. invoke starts a fresh copy made by
 * r, and stage tells t whether it is starting or resuming after runBlock suspended.
 */
package app.viewer4

import java.io.File
import app.document3.MutexBlockRunner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class PageLoader3(
    val pageTarget: Int,
    val source: MutexBlockRunner,
    val pageState: MutableIntState,
    val flowQ: zd.c_2,
    val reader: t1.u_2,
    val pageFlowS: t1.r_2,
    val pageFlowT: t1.r_2,
    val flowU: zd.c_2,
    val stateV: MutableState<Any?>,
    val stateW: MutableState<Any?>,
    val cacheFile: File,
    val stateY: MutableState<Any?>,
    val stateZ: MutableState<Any?>,
    val stateA: MutableState<Any?>,
    val stateB: MutableState<Any?>,
    completion: pd.c_2?,
    val mode: Int
) : rd.i_2(2, completion), zd.e_2 {

    var stage: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (r(p1, p2 as pd.c_2) as PageLoader3).t(kd.o_2.a)
    }

    override fun r(value: Any?, completion: pd.c_2?): pd.c_2 {
        // The incoming value is ignored, and mode is narrowed to 0 or 1, so a mode of 5 becomes 1.
        return PageLoader3(
            pageTarget,
            source,
            pageState,
            flowQ,
            reader,
            pageFlowS,
            pageFlowT,
            flowU,
            stateV,
            stateW,
            cacheFile,
            stateY,
            stateZ,
            stateA,
            stateB,
            completion,
            if (mode == 0) 0 else 1
        )
    }

    override fun t(result: Any?): Any? {
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            w7.u_2.u0(result)
            return kd.o_2.a
        }
        w7.u_2.u0(result)
        // Example: pageTarget 4 with pageState at 4 does nothing, and a target of 0 never does
        // anything.
        if (pageTarget != 0) {
            if (pageTarget != pageState.intValue) {
                // Written before runBlock, so a repeat run with the same target finds the two
                // equal and skips the work.
                pageState.intValue = pageTarget
                val discardWork = ViewerDiscardWorking(
                    flowQ, reader, pageFlowS, pageFlowT,
                    flowU, stateV, stateW, cacheFile,
                    stateY, stateZ, stateA, stateB,
                    null, if (mode == 0) 0 else 1
                )
                // Set first so that a resume after runBlock suspends lands in the stage-1 branch
                // and finishes there.
                stage = 1
                val outcome = source.runBlock(this, discardWork)
                if (outcome == qd.a_2.COROUTINE_SUSPENDED) {
                    return qd.a_2.COROUTINE_SUSPENDED
                }
            }
        }
        return kd.o_2.a
    }
}
