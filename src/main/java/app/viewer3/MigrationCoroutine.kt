/*
 * Runs one resumable coroutine body whose behaviour is chosen by variant, with the untyped fields
 * cast back in r and t according to that value. In variant 0, t starts a ToolTask over the three
 * captured files and the MediaHolder and waits for its result. It hands that result to
 * ExportSteps.runExport only when ExportSteps.hasStatus accepts the request status against
 * ExportStatus.Preparing, and the holder's lease is released afterwards. In variant 1, t builds an
 * ItemStreamCollector from the captured model, mappers, lists, binder, options, actions and state
 * holders and has the stream collect into it. Both variants step through label, and invoke always
 * works on a fresh copy made by r.
 */
package app.viewer3

import android.content.Context
import app.billing.upsell.ActivityLauncher
import app.binding.ItemBinder
import app.itemdata.ItemModel
import app.itemdata.ItemOptions
import app.itemdata.ItemStream
import app.items.ItemActions
import app.items.ItemStreamCollector
import app.playback.MediaHolder
import app.viewer2.ToolTask
import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Holds two coroutine bodies in one class; [variant] 0 prepares files and runs the export,
 * [variant] 1 collects an [ItemStream]. The untyped fields carry a different value per variant.
 */
class MigrationCoroutine private constructor(
    val variant: Int,
    val requestOrStream: Any?,
    val holderOrModel: Any?,
    val pendingFileOrMapper: Any?,
    val tempFileOrList: Any?,
    val extraFileOrList: Any?,
    val scopeOrBinder: Any?,
    val modeOrMapper: Any?,
    val pref1: MutableState<Any?>,
    val pref2: MutableState<Any?>,
    val pref3: MutableState<Any?>,
    val context: Context,
    val pref4: MutableState<Any?>,
    val pref5: MutableState<Any?>,
    val pref6: MutableState<Any?>,
    val pref7: MutableState<Any?>,
    val pref8: MutableState<Any?>,
    val pref9: MutableState<Any?>,
    val pref10: MutableState<Any?>,
    val pref11: MutableState<Any?>,
    val pref12: MutableState<Any?>,
    val pref13: MutableState<Any?>,
    val pref14: MutableState<Any?>,
    val pref15: MutableState<Any?>,
    val pref16: MutableState<Any?>,
    val pref17: MutableState<Any?>,
    val pref18: MutableState<Any?>,
    val pref19: MutableState<Any?>,
    val stateOrOptions: Any?,
    val extraState: MutableState<*>,
    val stateOrActions: Any?,
    val stateOrItems: Any?,
    val pref20: Any?,
    val lambda: Any?,
    completion: pd.c_2<Any?>?
) : rd.i_2(2, completion), zd.e_2 {

    /**
     * Step counter for whichever variant runs: 0 before the work starts, 1 once it has been
     * started and t may be resumed; any other value makes t throw.
     */
    var label: Int = 0

    /**
     * Export variant: stores variant 0 and the arguments by position, so vm13, vm14, vm15 and vm16
     * land in stateOrOptions, extraState, stateOrActions and stateOrItems, pref20 keeps the label
     * string, and lambda keeps the ActivityLauncher.
     */
    constructor(
        request: SafExportRequest,
        holder: MediaHolder,
        pendingFile: File,
        tempFile: File,
        extraFile: File,
        scope: ExportScope,
        mode: ConvertMode,
        pref1: MutableState<Any?>,
        pref2: MutableState<Any?>,
        pref3: MutableState<Any?>,
        context: Context,
        pref4: MutableState<Any?>,
        pref5: MutableState<Any?>,
        pref6: MutableState<Any?>,
        pref7: MutableState<Any?>,
        pref8: MutableState<Any?>,
        pref9: MutableState<Any?>,
        pref10: MutableState<Any?>,
        pref11: MutableState<Any?>,
        pref12: MutableState<Any?>,
        pref13: MutableState<Any?>,
        pref14: MutableState<Any?>,
        pref15: MutableState<Any?>,
        pref16: MutableState<Any?>,
        pref17: MutableState<Any?>,
        pref18: MutableState<Any?>,
        pref19: MutableState<Any?>,
        vm13: MutableState<Any?>,
        vm14: MutableState<*>,
        vm15: MutableState<Any?>,
        vm16: MutableState<Any?>,
        pref20: String,
        lambda: ActivityLauncher?,
        completion: pd.c_2<Any?>?
    ) : this(
        0, request, holder, pendingFile, tempFile, extraFile, scope, mode, pref1, pref2, pref3, context,
        pref4, pref5, pref6, pref7, pref8, pref9, pref10, pref11, pref12, pref13, pref14, pref15, pref16,
        pref17, pref18, pref19, vm13, vm14, vm15, vm16, pref20, lambda, completion
    )

    /**
     * Item-stream variant: stores variant 1, and the same slots now hold other types. For example,
     * stateOrOptions holds the ItemOptions, extraState the MutableIntState, stateOrActions the
     * ItemActions, and stateOrItems, pref20 and lambda the three t1.u_2 values in order.
     */
    constructor(
        stream: ItemStream,
        model: ItemModel,
        firstMapper: zd.c_2,
        firstList: t1.r_2,
        secondList: t1.r_2,
        binder: ItemBinder,
        secondMapper: zd.c_2,
        context: Context,
        options: ItemOptions,
        pref1: MutableState<Any?>,
        pref2: MutableState<Any?>,
        countState: MutableIntState,
        pref3: MutableState<Any?>,
        actions: ItemActions,
        pref4: MutableState<Any?>,
        pref5: MutableState<Any?>,
        pref6: MutableState<Any?>,
        pref7: MutableState<Any?>,
        pref8: MutableState<Any?>,
        pref9: MutableState<Any?>,
        pref10: MutableState<Any?>,
        pref11: MutableState<Any?>,
        pref12: MutableState<Any?>,
        pref13: MutableState<Any?>,
        pref14: MutableState<Any?>,
        pref15: MutableState<Any?>,
        pref16: MutableState<Any?>,
        pref17: MutableState<Any?>,
        pref18: MutableState<Any?>,
        pref19: MutableState<Any?>,
        firstItems: t1.u_2,
        secondItems: t1.u_2,
        thirdItems: t1.u_2,
        completion: pd.c_2<Any?>?
    ) : this(
        1, stream, model, firstMapper, firstList, secondList, binder, secondMapper, pref1, pref2, pref3, context,
        pref4, pref5, pref6, pref7, pref8, pref9, pref10, pref11, pref12, pref13, pref14, pref15, pref16,
        pref17, pref18, pref19, options, countState, actions, firstItems, secondItems, thirdItems, completion
    )

    /**
     * o1 is ignored; r makes a copy with the same variant and captured values and label back at 0,
     * and t runs on that copy.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? =
        (r(o1, o2 as pd.c_2<*>) as MigrationCoroutine).t(kd.o_2.a)

    /**
     * The constructor is picked by variant, so each cast must match what that constructor stored.
     * With variant 0, requestOrStream is cast to SafExportRequest; with any other value it is cast
     * to ItemStream, and a slot holding another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun r(o1: Any?, c: pd.c_2<*>): pd.c_2<kd.o_2> {
        val completion = c as pd.c_2<Any?>
        when (variant) {
            0 -> return MigrationCoroutine(
                requestOrStream as SafExportRequest, holderOrModel as MediaHolder, pendingFileOrMapper as File,
                tempFileOrList as File, extraFileOrList as File, scopeOrBinder as ExportScope,
                modeOrMapper as ConvertMode, pref1, pref2, pref3, context, pref4, pref5, pref6, pref7, pref8,
                pref9, pref10, pref11, pref12, pref13, pref14, pref15, pref16, pref17, pref18, pref19,
                stateOrOptions as MutableState<Any?>, extraState, stateOrActions as MutableState<Any?>,
                stateOrItems as MutableState<Any?>, pref20 as String, lambda as ActivityLauncher?, completion
            )
            else -> return MigrationCoroutine(
                requestOrStream as ItemStream, holderOrModel as ItemModel, pendingFileOrMapper as zd.c_2,
                tempFileOrList as t1.r_2, extraFileOrList as t1.r_2, scopeOrBinder as ItemBinder,
                modeOrMapper as zd.c_2, context, stateOrOptions as ItemOptions, pref1, pref2,
                extraState as MutableIntState, pref3, stateOrActions as ItemActions, pref4, pref5, pref6, pref7, pref8,
                pref9, pref10, pref11, pref12, pref13, pref14, pref15, pref16, pref17, pref18, pref19,
                stateOrItems as t1.u_2, pref20 as t1.u_2, lambda as t1.u_2, completion
            )
        }
    }

    /**
     * variant is a val, so an instance only runs one branch, and label tracks progress within that
     * branch alone.
     */
    @Suppress("UNCHECKED_CAST")
    override fun t(o1: Any?): Any? {
        when (variant) {
            0 -> {
                val request = requestOrStream as SafExportRequest
                val mode = modeOrMapper as ConvertMode
                val scope = scopeOrBinder as ExportScope
                val holder = holderOrModel as MediaHolder
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        w7.u_2.u0(o1)
                        outcome = o1
                    } catch (e: Throwable) {
                        ViewerBackgroundTasks.launchLeaseRelease(holder)
                        throw e
                    }
                } else {
                    w7.u_2.u0(o1)
                    try {
                        val task = ToolTask(
                            pendingFileOrMapper as File, tempFileOrList as File, extraFileOrList as File,
                            holder, null, 11
                        )
                        // label becomes 1 before the task starts, so a resume of this instance
                        // enters the branch above instead of starting the task again.
                        label = 1
                        outcome = ke.a0_2.F(re.d_2.j, task, this)
                        // On suspension the marker is returned without releasing the lease; the
                        // release happens in the resumed step.
                        if (outcome == qd.a_2.COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        ViewerBackgroundTasks.launchLeaseRelease(holder)
                        throw e
                    }
                }
                try {
                    val value = (outcome as kd.j_2).h
                    ke.a0_2.m(this.i)
                    // The result's h field becomes the value given to runExport, and hasStatus,
                    // given pref1, pref2 and the request status, decides against
                    // ExportStatus.Preparing whether the export runs at all.
                    if (ExportSteps.hasStatus(scope, mode, pref1, pref2, request.status, ExportStatus.Preparing)) {
                        // The last argument is null here, while the file-copy coroutine passes the
                        // name reference's h in that position.
                        ExportSteps.runExport(
                            scope, mode, pref3, context, pendingFileOrMapper as File, pref4, pref5, pref6,
                            pref7, pref8, pref9, pref10, pref11, pref12, pref13, pref14, pref15, pref16, pref17,
                            pref18, pref19, pref1, pref2, stateOrOptions as MutableState<Any?>, extraState,
                            stateOrActions as MutableState<Any?>, stateOrItems as MutableState<Any?>, pref20 as String,
                            lambda as ActivityLauncher?, request, value, holder, null
                        )
                    }
                } catch (e: Throwable) {
                    ViewerBackgroundTasks.launchLeaseRelease(holder)
                    throw e
                }
                // This is reached both after an export and when hasStatus returns false, so the
                // lease is released once on either outcome.
                ViewerBackgroundTasks.launchLeaseRelease(holder)
                return kd.o_2.a
            }
            else -> {
                // The item-stream branch never touches a lease; a resume only passes o1 through
                // w7.u_2.u0 and then finishes.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(o1)
                } else {
                    w7.u_2.u0(o1)
                    val stream = requestOrStream as ItemStream
                    // Every captured slot is cast back to the type the variant-1 constructor
                    // stored and passed in the same order, with null as the last argument.
                    val collector = ItemStreamCollector(
                        holderOrModel as ItemModel, pendingFileOrMapper as zd.c_2, tempFileOrList as t1.r_2,
                        extraFileOrList as t1.r_2, scopeOrBinder as ItemBinder, modeOrMapper as zd.c_2, context,
                        stateOrOptions as ItemOptions, pref1, pref2, extraState as MutableIntState, pref3,
                        stateOrActions as ItemActions, pref4, pref5, pref6, pref7, pref8, pref9, pref10, pref11,
                        pref12, pref13, pref14, pref15, pref16, pref17, pref18, pref19, stateOrItems as t1.u_2,
                        pref20 as t1.u_2, lambda as t1.u_2, null
                    )
                    // label is set before collecting, so a resume after suspension finishes here
                    // rather than collecting the stream a second time.
                    label = 1
                    if (stream.collectWith(this, collector) == qd.a_2.COROUTINE_SUSPENDED) {
                        return qd.a_2.COROUTINE_SUSPENDED
                    }
                }
                // Both direct completion and the resumed path end with kd.o_2.a.
                return kd.o_2.a
            }
        }
    }
}
