/*
 * Loads a draft for the current workbook by packing the callbacks, files and Compose states into
 * one FilterSaver, then handing it to SheetEditUtils.loadDraft along with the workbook, the file
 * name and a few states. Nothing is returned, so any outcome reaches the caller only through those
 * callbacks and states.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.DataSource
import java.io.File

suspend fun loadSettings(
    appContext: Context,
    startTime: (Any) -> Unit,
    onFailure: (Any?) -> Unit,
    hideKeyboard: FlagResetAction,
    lastHashed: Boolean,
    length: FilterState,
    passwordHash: String,
    cachedTags: Set<*>,
    links: Boolean,
    pendingRequestCache: File,
    internalLogo: File,
    showReplayOverlay: MutableState<*>,
    saveProgress: MutableState<*>,
    shouldAskArtwork: MutableState<*>,
    password: DataSource,
    failedAttemptCount: MutableState<*>,
    imageRetryCount: MutableIntState,
    showEditor: MutableState<*>,
    imageDownloadProgressPercent: MutableIntState,
    currentWorkbook: DraftReplay,
    initialFileName: String,
    toRecentFileId: MutableState<*>
) {
    // The FilterSaver is fully built before loading begins. failedAttemptCount and
    // shouldAskArtwork go both into it and straight to loadDraft, so both paths can touch the same
    // state objects.
    val getState = FilterSaver(
        appContext,
        startTime,
        onFailure,
        hideKeyboard,
        lastHashed,
        length,
        passwordHash,
        cachedTags,
        links,
        pendingRequestCache,
        internalLogo,
        showReplayOverlay,
        saveProgress,
        shouldAskArtwork,
        password,
        failedAttemptCount,
        imageRetryCount,
        showEditor,
        imageDownloadProgressPercent,
        null
    )
    SheetEditUtils.loadDraft(
        appContext,
        currentWorkbook,
        initialFileName,
        failedAttemptCount,
        toRecentFileId,
        shouldAskArtwork,
        getState
    )
}
