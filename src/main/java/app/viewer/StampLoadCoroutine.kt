/*
 * Packs the caller's file store, session, flags, page lists and callback into one CacheFillJob2
 * and hands it to the BusyGuard, so the work runs through runWithBusyFlag rather than in this
 * function.
 */
package app.viewer

import app.document2.BusyGuard
import app.strings.LocalizedStrings2
import app.ui.ActionLambda
import java.io.File
import androidx.compose.runtime.MutableLongState as ComposeStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import snapshot.PageList
import androidx.compose.runtime.MutableState

suspend fun stampLoadCoroutine(
    worker: BusyGuard,
    fileStore: SnapshotStateList<Any?>,
    sessionInfo: EditorSession,
    errorReporter: LocalizedStrings2,
    config: ListEmptyClearAction,
    loadingFlag: MutableState<Boolean>,
    progressFlag: MutableState<Boolean>,
    cancelFlag: MutableState<Boolean>,
    targetFile: File,
    templateHolder: ActionLambda,
    doneFlag: MutableState<Boolean>,
    pageList: PageList,
    stampList: PageList,
    resultFlag: MutableState<Boolean>,
    lockState: ComposeStateList,
    stampFn: (Any?, Any?, Any?) -> Any?,
    activeFlag: MutableState<Boolean>
) {
    // The arguments follow the order of the CacheFillJob2 constructor, and the trailing null fills
    // its last parameter.
    val fillJob = CacheFillJob2(
        fileStore,
        sessionInfo,
        errorReporter,
        config,
        loadingFlag,
        progressFlag,
        cancelFlag,
        targetFile,
        templateHolder,
        doneFlag,
        pageList,
        stampList,
        resultFlag,
        lockState,
        stampFn,
        activeFlag,
        null
    )
    // Nothing runs after this call, and the function returns no result.
    worker.runWithBusyFlag(fillJob)
}
