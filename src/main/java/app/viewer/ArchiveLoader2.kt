package app.viewer

import android.content.Context
import app.document2.ArchiveViewerState
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Runs openArchiveContent inside runWithArchiveProgress. The wrapper gets progressState,
 * messageState and sharedState, and the same sharedState and progressState are also passed on.
 */
internal fun archiveOpenBlock(
    context: Context,
    onResult: (Any?) -> Unit,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onError: (Any?) -> Unit,
    replaceExisting: Boolean,
    sourceFile: File,
    targetFile: File,
    firstState: f1.d1_2<*>,
    secondState: f1.d1_2<*>,
    sharedState: f1.w2_2<*>,
    onOpened: (Any?) -> Unit,
    viewerState: ArchiveViewerState,
    progressState: f1.d1_2<*>,
    firstCounter: f1.j1_2,
    secondCounter: f1.j1_2,
    thirdState: f1.d1_2<*>,
    thirdCounter: f1.j1_2,
    session: ViewerSession,
    name: String,
    messageState: f1.d1_2<*>,
): suspend CoroutineScope.() -> Unit = {
    runWithArchiveProgress(context, session, name, progressState, messageState, sharedState) {
        openArchiveContent(
            context, onResult, enabled, onDismiss, onError, replaceExisting, sourceFile, targetFile,
            firstState, secondState, sharedState, onOpened, viewerState, progressState,
            firstCounter, secondCounter, thirdState, thirdCounter
        )
    }
}

/**
 * The wrapper takes title, while name goes to openArchiveFiles. thirdState fills the wrapper's
 * progress slot and progressState fills the slot that archiveOpenBlock fills with sharedState.
 */
internal fun archiveFilesOpenBlock(
    context: Context,
    name: String,
    onResult: (Any?) -> Unit,
    entryName: String,
    onError: (Any?) -> Unit,
    files: ArrayList<*>,
    enabled: Boolean,
    replaceExisting: Boolean,
    sourceFile: File,
    targetFile: File,
    firstState: f1.d1_2<*>,
    secondState: f1.d1_2<*>,
    progressState: f1.d1_2<*>,
    viewerState: ArchiveViewerState,
    thirdState: f1.d1_2<*>,
    firstCounter: f1.j1_2,
    fourthState: f1.d1_2<*>,
    secondCounter: f1.j1_2,
    session: ViewerSession,
    title: String,
    messageState: f1.d1_2<*>,
): suspend CoroutineScope.() -> Unit = {
    runWithArchiveProgress(context, session, title, thirdState, messageState, progressState) {
        openArchiveFiles(
            context, name, onResult, entryName, onError, files, enabled, replaceExisting,
            sourceFile, targetFile, firstState, secondState, progressState, viewerState,
            thirdState, firstCounter, fourthState, secondCounter
        )
    }
}
