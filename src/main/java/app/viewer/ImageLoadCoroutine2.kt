/*
 * Runs file decoding, preview loading, sheet listing and case fetching off the main thread through
 * FileTaskContinuation, then writes the results into Compose state only if the request is still
 * current. Each loader checks cancellation and identity again after the background step, so a
 * stale result is dropped instead of shown. A bitmap made during a load stays in a LoadHolder
 * until it is handed to state, and a finally block recycles whatever is still held. Errors reach
 * the user through showOnceToast, and handlePageTap maps a tap into page coordinates to open the
 * topmost target under it.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.media4.ToastHelper
import app.content.TapTarget
import app.document2.DecodedBitmap
import app.viewer.FileTaskContinuation
import app.document2.PageSource
import app.document2.PlatformMayTry
import app.document2.RefusedResult
import app.document2.ViewerIntent
import app.editor.CompletedTask
import app.editor.DocumentScreen
import app.editor.DocumentTarget
import app.editor.TaskFailure
import app.editor.TaskSuccess
import app.editor.WorkspaceModel
import app.editor.isEditable
import app.editor.matchesTarget
import app.editor.targetKey
import app.links.LinkOpener
import app.text.formatError
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog

internal suspend fun loadBitmapSlot(
    owner: BitmapOwner,
    bitmap: Bitmap?,
    previous: Bitmap?,
    sampleSize: AtomicInteger,
    context: Context,
    scope: ScopeHandle,
    file: File,
    intent: ViewerIntent,
    hooks: ImageAutomaticCutoutHooks,
    ownerState: MutableState<BitmapOwner?>,
    bitmapState: MutableState<Bitmap?>,
    previousState: MutableState<Bitmap?>,
    resourcesState: MutableState<Resources>,
    loadingState: MutableState<Boolean>,
) {
    // The holder owns the decoded bitmap until it is handed to the owner. Anything left in it is
    // recycled by releaseBitmapSlot.
    val holder = LoadHolder()
    try {
        val currentContext = coroutineContext
        // Aborts the decode once the coroutine or the owner is no longer current.
        val ensureStillWanted: () -> Unit = {
            currentContext.ensureActive()
            if (!owner.isStillCurrent()) throw CancellationException()
        }
        // The decode runs on Dispatchers.Default and receives ensureStillWanted, so it can abort
        // partway through.
        val result = withContext(Dispatchers.Default) {
            FileTaskContinuation.decode(file, intent, ensureStillWanted, hooks, bitmap, holder)
        }
        // This check runs again after the switch back, because the owner may have gone stale after
        // the last check inside decode.
        ensureStillWanted()
        // Only apply the result if nothing changed while decoding.
        if (ownerState.value === owner &&
            bitmapState.value === bitmap &&
            previousState.value === previous &&
            sampleSize.get() == owner.sampleSize &&
            owner.isStillCurrent()
        ) {
            // A null result, with everything else unchanged, means the decode produced nothing, so
            // only a toast is shown.
            if (result == null) {
                showOnceToast(context, resourcesState.value.getString(NPFog.d(2132452848)))
            } else {
                owner.image = result
                owner.displayBitmap.value = holder.bitmap
                // Clearing the holder hands ownership to the owner, so the bitmap now on display
                // is not recycled in the finally block.
                holder.bitmap = null
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it propagates and is never reported as a failure toast.
        throw e
    } catch (e: Throwable) {
        // A failure shows a toast only while this owner is still the one in ownerState.
        if (ownerState.value === owner && owner.isStillCurrent()) {
            showOnceToast(context, resourcesState.value.getString(NPFog.d(2132452843)))
        }
    } finally {
        // This runs after success, failure and cancellation alike.
        releaseBitmapSlot(owner, holder, ownerState, loadingState, scope)
    }
}

internal suspend fun loadPreview(
    stillCheck: () -> Boolean,
    loadingNeeded: MutableState<Boolean>,
    file: File,
    intent: ViewerIntent,
    onLoaded: () -> Unit,
    onFailed: (Int) -> Unit,
    bitmapState: MutableState<Bitmap?>,
    sizeState: MutableState<ImageMeta?>,
    infoState: MutableState<Any?>,
    attributesState: MutableState<Any?>,
    notesState: MutableState<Any?>,
    originalSizeState: MutableState<Pair<Int, Int>?>,
    messageState: MutableState<Int?>,
    detailsState: MutableState<Any?>,
    failedState: MutableState<Boolean>,
) {
    // Nothing is loaded, and no state changes, unless loadingNeeded is set.
    if (!loadingNeeded.value) return
    val holder = LoadHolder()
    try {
        val decoded = withContext(Dispatchers.IO) {
            FileTaskContinuation.loadCache(file, intent, stillCheck, onLoaded, onFailed, holder)
        }
        // Both the coroutine and stillCheck are checked after the IO step. The thrown
        // CancellationException skips every state write, while the finally block still recycles
        // the held bitmap.
        coroutineContext.ensureActive()
        if (!stillCheck()) {
            throw CancellationException()
        }
        when (decoded) {
            is DecodedBitmap -> {
                bitmapState.value = decoded.bitmap
                // The bitmap now belongs to bitmapState, so the finally block must not recycle it.
                holder.bitmap = null
                sizeState.value = ImageMeta(decoded.width, decoded.height)
                infoState.value = decoded.info
                attributesState.value = decoded.attributes
                notesState.value = decoded.notes
                // The original size is kept only when the decode was scaled. For example, width
                // 1000 with originalWidth 4000 stores the original pair, and equal sizes store
                // null.
                originalSizeState.value = if (
                    decoded.width != decoded.originalWidth ||
                    decoded.height != decoded.originalHeight
                ) {
                    decoded.originalWidth to decoded.originalHeight
                } else {
                    null
                }
            }

            is RefusedResult -> {
                messageState.value = decoded.messageResource
                detailsState.value = decoded.details
                failedState.value = true
            }

            is PlatformMayTry -> {
                messageState.value = decoded.messageResource
                failedState.value = true
            }

            else -> {
                // Any other result type only marks failure, with no message resource.
                failedState.value = true
            }
        }
    } finally {
        // This recycles the bitmap only if the load ended before it was handed to bitmapState.
        holder.bitmap
            ?.takeIf { !it.isRecycled }
            ?.recycle()
    }
}

internal suspend fun handlePageTap(
    tap: TapEvent?,
    viewState: DocumentViewState,
    listState: LazyListState,
    busyState: MutableState<Boolean>,
    openedState: MutableState<OpenedTarget?>,
    controller: ViewerController,
    linkOpener: LinkOpener,
    pageMarks: SnapshotStateMap<Any, Any>,
    selectionState: MutableState<Any?>,
    anchorState: MutableState<Any?>,
    menuState: MutableState<Any?>,
    popupState: MutableState<Any?>,
    firstList: SnapshotStateList<Any>,
    secondList: SnapshotStateList<Any>,
) {
    val document = viewState.document
    if (tap == null) return
    val pageIndex = tap.pageIndex
    // Taps are ignored while busyState is set, and busyState is set before the page is looked up.
    if (busyState.value) return
    busyState.value = true
    val page = document.pages.getOrNull(pageIndex)
    // Nothing happens when no page exists at that index or a target is already open.
    if (page == null || openedState.value != null) return
    // The list scrolls so the tapped page sits at offset 0.
    listState.scrollToItem(pageIndex, 0)
    // The tap is scaled into document units. For example, x 100 with scaleX 2.0 becomes 200.
    val x = tap.x * document.scaleX
    val y = tap.y * document.scaleY
    // The topmost element whose bounds contain the tap wins.
    val target = page.content.elements.filterIsInstance<TapTarget>().lastOrNull { element ->
        val bounds = element.bounds ?: return@lastOrNull false
        // Edges are inclusive. A null width or height counts as 0, so with left 10 and no width,
        // only x == 10 matches.
        x >= bounds.left && x <= bounds.left + (bounds.width ?: 0L) &&
            y >= bounds.top && y <= bounds.top + (bounds.height ?: 0L)
    }
    if (target != null) {
        openTapTarget(
            controller,
            linkOpener,
            viewState,
            pageMarks,
            openedState,
            selectionState,
            anchorState,
            menuState,
            popupState,
            firstList,
            secondList,
            tap.pageIndex,
            page,
            target,
        )
    }
}

internal suspend fun refreshSheets(
    file: File,
    marks: SnapshotStateList<*>,
    notes: SnapshotStateList<*>,
    sheets: MutableState<List<Any>?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
    selectedIndex: MutableIntState,
    selected: MutableState<Any?>,
    firstFilter: MutableState<List<Any>>,
    secondFilter: MutableState<List<Any>>,
    thirdFilter: MutableState<List<Any>>,
    pending: MutableState<Any?>,
    query: MutableState<String>,
    formatLabel: String,
    onError: () -> Unit,
) {
    // runCatching catches any Throwable from listing, cancellation included, and passes it to
    // onFailure.
    val result = runCatching {
        withContext(Dispatchers.IO) { FileTaskContinuation.listSheets(file) }
    }
    result.onSuccess { sheetList ->
        sheets.value = sheetList
        errorMessage.value = null
        // On success the loading flag is set to true, not cleared.
        loading.value = true
        val last = sheetList.size - 1
        // The selected index is clamped into the new list. For example, index 5 with 3 sheets
        // becomes 2, and an empty list gives 0.
        selectedIndex.intValue = selectedIndex.intValue.coerceIn(0, if (last < 0) 0 else last)
        selected.value = null
        // A single empty list is assigned to all three filters.
        val empty = emptyList<Any>()
        firstFilter.value = empty
        secondFilter.value = empty
        thirdFilter.value = empty
        marks.clear()
        notes.clear()
        pending.value = null
        query.value = ""
    }
    result.onFailure { error ->
        errorMessage.value = formatError(formatLabel, error)
        onError()
    }
}

internal suspend fun CoroutineScope.loadCaseList(
    model: WorkspaceModel,
    target: DocumentTarget,
    context: Context,
    screen: DocumentScreen,
    source: PageSource,
    otherSource: PageSource,
    name: String,
    path: String,
    progress: MutableState<Any?>,
    includeCurrentState: MutableState<Boolean>,
    pendingTargetState: MutableState<DocumentTarget?>,
    busyState: MutableState<Boolean>,
    statusState: MutableState<Any?>,
    completedState: MutableState<CompletedTask?>,
    resourcesState: MutableState<Resources>,
) {
    val outcome = withContext(Dispatchers.IO) {
        FileTaskContinuation.fetch(context, screen, source, otherSource, name, path, progress)
    }
    // If the scope was cancelled during the fetch, no state changes, the busy flag included.
    if (isActive) {
        val current = model.navigation.currentScreen.value as? DocumentScreen
        // The third argument is true only when includeCurrentState is set and the current screen's
        // mode and subMode are editable.
        val notify = matchesTarget(
            target,
            current?.let { targetKey(it) },
            includeCurrentState.value && current != null && isEditable(current.mode, current.subMode),
        )
        // Busy and status are cleared only if this fetch's target is still the pending one, so a
        // newer request's pending state survives.
        if (pendingTargetState.value == target) {
            busyState.value = false
            pendingTargetState.value = null
            statusState.value = null
        }
        if (notify) {
            // Success publishes a CompletedTask for the target, and failure shows the outcome's
            // message resource. No other outcome type is expected.
            when (outcome) {
                is TaskSuccess -> completedState.value = CompletedTask(target, outcome.value)
                is TaskFailure -> showOnceToast(context, resourcesState.value.getString(outcome.messageRes))
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

internal fun showOnceToast(context: Context, message: String) {
    // The previous toast, if it is still reachable, is cancelled so toasts do not queue up.
    ToastHelper.currentToast?.get()?.cancel()
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).also {
        // A weak reference keeps the helper from holding the toast alive after it is dismissed.
        ToastHelper.currentToast = WeakReference(it)
    }.show()
}

private fun releaseBitmapSlot(
    owner: BitmapOwner,
    holder: LoadHolder,
    ownerState: MutableState<BitmapOwner?>,
    loadingState: MutableState<Boolean>,
    scope: ScopeHandle,
) {
    // This recycles a decoded bitmap that was never handed to the owner.
    holder.bitmap
        ?.takeIf { !it.isRecycled }
        ?.recycle()
    // When the owner never received an image, it is finished with false, and it is cleared from
    // ownerState if it is still there.
    if (owner.image == null) {
        owner.finish(false)
        if (ownerState.value === owner) {
            ownerState.value = null
            loadingState.value = false
        }
    }
    // The owner is released and the scope closed in every case, whatever the outcome.
    owner.release()
    scope.close()
    // The loading flag is also cleared after a successful load, but only while this owner is still
    // in ownerState.
    if (ownerState.value === owner) {
        loadingState.value = false
    }
}
