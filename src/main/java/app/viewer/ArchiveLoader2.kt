/*
 * Builds two suspend blocks that open archive content inside runWithArchiveProgress, which gets
 * the context, session, title and a progress state, a message state and a shared state. One block
 * forwards to openArchiveContent and the other to openArchiveFiles with a list of files and an
 * entry name. Each block only passes its parameters through, so all opening, progress and error
 * handling happens in the called functions.
 */
package app.viewer

import android.content.Context
import app.document2.ArchiveViewerState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Its progress state, message state and shared state go to runWithArchiveProgress, and the same
 * progress and shared states go on to openArchiveContent.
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
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    sharedState: androidx.compose.runtime.State<*>,
    onOpened: (Any?) -> Unit,
    viewerState: ArchiveViewerState,
    progressState: MutableState<*>,
    firstCounter: MutableIntState,
    secondCounter: MutableIntState,
    thirdState: MutableState<*>,
    thirdCounter: MutableIntState,
    session: ViewerSession,
    name: String,
    messageState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    runWithArchiveProgress(context, session, name, progressState, messageState, sharedState) {
        // All parameters are passed in declaration order except session, name and messageState,
        // which only runWithArchiveProgress receives.
        openArchiveContent(
            context, onResult, enabled, onDismiss, onError, replaceExisting, sourceFile, targetFile,
            firstState, secondState, sharedState, onOpened, viewerState, progressState,
            firstCounter, secondCounter, thirdState, thirdCounter
        )
    }
}

/**
 * Here thirdState takes the slot that archiveOpenBlock gives to progressState, and progressState
 * takes the slot of sharedState.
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
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    progressState: MutableState<*>,
    viewerState: ArchiveViewerState,
    thirdState: MutableState<*>,
    firstCounter: MutableIntState,
    fourthState: MutableState<*>,
    secondCounter: MutableIntState,
    session: ViewerSession,
    title: String,
    messageState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    runWithArchiveProgress(context, session, title, thirdState, messageState, progressState) {
        // The title, session and messageState go only to runWithArchiveProgress, while name and
        // entryName are passed on to openArchiveFiles.
        openArchiveFiles(
            context, name, onResult, entryName, onError, files, enabled, replaceExisting,
            sourceFile, targetFile, firstState, secondState, progressState, viewerState,
            thirdState, firstCounter, fourthState, secondCounter
        )
    }
}
