/*
 * Packs the suspend function's arguments into one task object and hands that task to a helper in
 * AsyncUtils, together with the context, the executor and two state holders; the function does
 * nothing else.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import java.io.File
import xlsx.ChartSpec2
import kotlin.jvm.functions.Function1
import xlsx.XlsxChartPreview
import androidx.compose.runtime.MutableIntState

suspend fun FileCleanupCoroutine(
    retentionDays: Boolean,
    countLimit: Int,
    getCounterNewName: Function1<Any?, Any?>,
    tmpDir: zd.c_2,
    cacheDir: zd.c_2,
    fileOperations: MutableState<Any?>,
    resultListener: XlsxChartPreview,
    resultCallback: ChartSpec2,
    resultPoller: Boolean,
    resultInspector: File,
    resultState: File,
    resultRenderer: MutableState<Any?>,
    resultZoomer: MutableState<Any?>,
    resultMapper: MutableState<Any?>,
    resultExporter: DocumentSession,
    deleteCount: MutableIntState,
    deleteSize: MutableState<Any?>,
    lastDeleteSize: MutableState<Any?>,
    selectedItem: MutableIntState,
    baseContext: Context,
    executor: LoaderOptions,
    currentState: MutableState<Any?>
) {

    // Every parameter except baseContext, executor and currentState goes into the task in the same
    // order, and the final argument is always null.
    val runnable = ChartSaveTask(
        retentionDays,
        countLimit,
        getCounterNewName,
        tmpDir,
        cacheDir,
        fileOperations,
        resultListener,
        resultCallback,
        resultPoller,
        resultInspector,
        resultState,
        resultRenderer,
        resultZoomer,
        resultMapper,
        resultExporter,
        deleteCount,
        deleteSize,
        lastDeleteSize,
        selectedItem,
        null
    )
    // deleteSize goes both into the task and straight to this helper, so both get the same state
    // holder.
    AsyncUtils.ensureCellFinished(
        baseContext,
        executor,
        currentState,
        deleteSize,
        runnable
    )

}
