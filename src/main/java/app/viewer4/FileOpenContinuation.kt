/*
 * Carries out the steps that follow picking a file. It resolves the output file, reads page bytes
 * and writes them back through the database, then updates the session, the history lists, a
 * counter and the view states. It ends by showing a toast and signalling completion. Each blocking
 * call runs inside withContext(Dispatchers.IO), while state writes stay on the caller's context. A
 * null read or a failed write stops early with a message and leaves all later state untouched.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import app.opener.UriFileResolver
import app.preview.DocumentType
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.encoding.ToastHelper
import app.document3.Database
import app.document3.DocumentSession

internal suspend fun fileOpenContinuation(
    context: Context,
    displayName: String,
    reporter: (Any?) -> Any?,
    session: DocumentSession,
    recentList: SnapshotStateList<Any?>,
    historyList: SnapshotStateList<Any?>,
    mimeType: String,
    onFinished: (Any?) -> Any?,
    finisher: StateSetter,
    uriSource: Database,
    busyFlag: MutableState<Boolean>,
    fileStateFlag: MutableState<Boolean>,
    documentType: DocumentType,
    forceRefresh: Boolean,
    resourcesProvider: MutableState<*>,
    openCounter: MutableIntState,
    tracker: LruCache,
    matchedPathState: MutableState<Any?>,
    selectedPageState: MutableState<Any?>,
    resultsState: MutableState<Any?>,
    rowsState: MutableState<Any?>,
    cursorState: MutableState<Any?>,
    filterState: MutableState<Any?>,
    sortState: MutableState<Any?>,
    scrollState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    zoomState: MutableState<Any?>,
    pageCountState: MutableState<Any?>,
    totalState: MutableState<Any?>,
    headerState: MutableState<Any?>,
    footerState: MutableState<Any?>,
    bodyState: MutableState<Any?>
) {
    val file: File = DocumentPartBuilder.resolveOutputFile(uriSource, busyFlag, fileStateFlag)
    // busyFlag is read here, before it is set to true further down, so isDirectFile keeps its
    // prior value. For example, false beforehand gives isDirectFile true.
    val isDirectFile = !(busyFlag.value as Boolean)

    val pageBytes = withContext(Dispatchers.IO) {
        UriFileResolver(documentType, file, displayName, mimeType, forceRefresh)
    } as ByteArray?

    if (pageBytes == null) {
        val formatted = (resourcesProvider.value as Resources).getString(
            R.string.msg_no_matches_for,
            displayName
        )
        // Cancelling the toast held in ToastHelper.lastToast stops messages from queueing behind
        // each other. The weak reference lets a finished toast be garbage collected.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, formatted, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
        return
    }

    val convertedBytes = withContext(Dispatchers.IO) {
        FileLoadContinuation2(session, file)
    } as ByteArray?

    val writeResult = withContext(Dispatchers.IO) {
        WriteBytesJob(uriSource, pageBytes)
    }

    // On false, the stage-change failure goes to reporter and the function returns before
    // busyFlag, the session or any list is changed.
    if (!(writeResult as Boolean)) {
        reporter((resourcesProvider.value as Resources).getString(R.string.office_fail_stage_change))
        return
    }

    busyFlag.value = true

    session.setContent(convertedBytes, isDirectFile)

    recentList.clear()
    // A null conversion clears the history. Otherwise a null marker is appended, which the
    // trimming loop below counts.
    if (convertedBytes == null) {
        historyList.clear()
    } else {
        historyList.add(null)
    }

    // Keep at most three null entries by dropping everything up to and including the oldest one.
    while (true) {
        var nullCount = 0
        if (!historyList.isEmpty()) {
            historyList.forEach { item ->
                if (item == null) {
                    nullCount++
                }
            }
        }
        if (nullCount <= 3) break
        // This removes from the front up to and including the first null. For example, [a, null,
        // b, null, null, null] has four nulls and becomes [b, null, null, null].
        while (historyList.isNotEmpty() && historyList.removeAt(0) != null) {
        }
    }

    // Caps the history at 32 entries by dropping the oldest ones from the front.
    while (historyList.size > 32) {
        historyList.removeAt(0)
    }

    DocumentPartBuilder.setIntState(openCounter, openCounter.intValue + 1)

    val uiMarker = withContext(Dispatchers.IO) {
        ExportSuspendTask(uriSource, documentType, tracker)
    } as UiMarker

    DocumentPartBuilder.applyEditResult(
        matchedPathState,
        selectedPageState,
        resultsState,
        rowsState,
        cursorState,
        filterState,
        sortState,
        scrollState,
        selectionState,
        zoomState,
        pageCountState,
        totalState,
        headerState,
        footerState,
        bodyState,
        uiMarker
    )

    // This runs after applyEditResult, so any value it gave resultsState is replaced with null.
    resultsState.value = null

    val openedStr = (resourcesProvider.value as Resources).getString(
        NPFog.d(2143490276),
        displayName,
        mimeType
    )
    ToastHelper.lastToast?.get()?.cancel()
    val toast = Toast.makeText(context.applicationContext, openedStr, Toast.LENGTH_SHORT)
    ToastHelper.lastToast = WeakReference(toast)
    toast.show()

    // onFinished(true) and finisher.finish() are reached only on the success path, after the
    // toast.
    onFinished(true)
    finisher.finish()
}
