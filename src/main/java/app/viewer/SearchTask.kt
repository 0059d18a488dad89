/*
 * Applies a search-driven change to a working deck file, then refreshes the UI state around it.
 * The new bytes are built on the IO dispatcher from the query. A null result ends the call with a
 * "no matches" toast. Otherwise the previous bytes are read and the new bytes are written. After a
 * successful write, the call records history in zoomLastInput and pendingStages and increments
 * pendingDeckCache. It then reloads the deck state, spreads it over many state holders through
 * applyLoadResult, shows a toast, and signals completion through setIsSaving and undoOp.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import app.media4.ToastHelper
import app.office2.OfficeFamily
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

suspend fun searchTask(
    context: Context,
    searchQuery: String,
    setLoadingState: (String) -> Unit,
    zoomLastInput: ByteChunkBuffer,
    zoomUsedFallback: SnapshotStateList<*>,
    pendingStages: SnapshotStateList<PendingStage?>,
    saveSlideOrder: String,
    setIsSaving: (Boolean) -> Unit,
    undoOp: PageLoadCoroutine2,
    applyDeckChange: EditorScratch,
    isLandscape: MutableState<Boolean>,
    showExpandPrompt: MutableState<Any?>,
    orientationMatcher: OfficeFamily,
    zoomOnRelease: Boolean,
    cacheKey: MutableState<Resources>,
    pendingDeckCache: MutableIntState,
    applyModification: DeckCache,
    loadingStates: MutableState<Any?>,
    flushJob: MutableState<Any?>,
    decoderCacheKey: MutableState<Any?>,
    deckIsLoading: MutableState<Any?>,
    stageFlushJob: MutableState<Any?>,
    canvasController: MutableState<Any?>,
    deckCacheTier: MutableState<Any?>,
    deckCacheSource: MutableState<Any?>,
    existing: MutableState<Any?>,
    inProgress: MutableState<Any?>,
    currentInputState: MutableState<Any?>,
    targetCalibrationSample: MutableState<Any?>,
    lastReady: MutableState<Any?>,
    currentPauseSnapshot: MutableState<Any?>,
    rapidZoom: MutableState<Any?>
) {
    val workingFile = resolveWorkingFile(applyDeckChange, isLandscape, showExpandPrompt)
    // This is read before isLandscape is set to true below, so it reflects the state before this
    // call.
    val isFirstLoad = !isLandscape.value
    val originalBytes = withContext(Dispatchers.IO) {
        decodeFileBytes(orientationMatcher, workingFile, searchQuery, saveSlideOrder, zoomOnRelease)
    }

    // When nothing matched, the call returns at once, leaving the files and all state holders
    // unchanged.
    if (originalBytes == null) {
        val message = cacheKey.value.getString(R.string.msg_no_matches_for, searchQuery)
        val lastToast = ToastHelper.currentToast
        if (lastToast != null) {
            // The held toast may already have been collected, in which case get() yields null and
            // nothing is cancelled.
            val old = lastToast.get() as Toast?
            if (old != null) old.cancel()
        }
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        // The toast is held only weakly, so that the next message can cancel it.
        ToastHelper.currentToast = WeakReference(toast)
        toast.show()
        return
    }

    val previous = withContext(Dispatchers.IO) {
        readFileBytes(zoomLastInput, workingFile)
    }
    val written = withContext(Dispatchers.IO) {
        writeFileBytes(applyDeckChange, originalBytes)
    }

    // If the write fails, the failure text is passed to setLoadingState and the call returns
    // before any history or state is changed.
    if (!written) {
        setLoadingState(cacheKey.value.getString(R.string.office_fail_stage_change))
        return
    }

    isLandscape.value = true
    zoomLastInput.append(previous, isFirstLoad)

    zoomUsedFallback.clear()
    // With no previous bytes, the stage list is reset. Otherwise a null is appended as a marker
    // that closes the current group.
    if (previous == null) {
        pendingStages.clear()
    } else {
        pendingStages.add(null)
    }
    // While more than three null markers remain, drop the oldest entries up to and including a marker
    while (pendingStages.count { it == null } > 3) {
        // This removes entries from the front until a null marker has been removed or the list is
        // empty. For example, [a, null, b, null, c, null, d, null] loses a and the first null,
        // which leaves three markers.
        while (pendingStages.isNotEmpty() && pendingStages.removeAt(0) != null) {
        }
    }
    // The list is capped at 32 by dropping the oldest entries, even if that cuts a group before
    // its marker.
    while (pendingStages.size > 32) {
        pendingStages.removeAt(0)
    }

    setIntState(pendingDeckCache, pendingDeckCache.intValue + 1)

    val state = withContext(Dispatchers.IO) {
        loadedDeckState(applyDeckChange, orientationMatcher, applyModification)
    }
    applyLoadResult(
        loadingStates,
        flushJob,
        decoderCacheKey,
        deckIsLoading,
        stageFlushJob,
        canvasController,
        deckCacheTier,
        deckCacheSource,
        existing,
        inProgress,
        currentInputState,
        targetCalibrationSample,
        lastReady,
        currentPauseSnapshot,
        rapidZoom,
        state
    )

    // This runs after applyLoadResult, so any value it gave decoderCacheKey is cleared here.
    decoderCacheKey.value = null

    val message = cacheKey.value.getString(NPFog.d(2132454137), searchQuery, saveSlideOrder)
    val lastToast = ToastHelper.currentToast
    if (lastToast != null) {
        val old = lastToast.get() as Toast?
        if (old != null) old.cancel()
    }
    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
    ToastHelper.currentToast = WeakReference(toast)
    toast.show()

    // Completion is signalled only on the success path, after the toast.
    setIsSaving(true)
    undoOp.complete()
}
