/*
 * CompareJob bundles six background jobs behind one class: each constructor packs its arguments
 * into a positional array tagged with a variant number, and run unpacks that array by fixed index
 * and casts each value back before doing the work. The heavy step of each job runs off the calling
 * thread, through withContext on the IO or Default dispatcher or through a queue or guarded
 * runner. Results go back into Compose state objects shared with the caller. Several variants
 * first check that the state they were started for is still current and drop stale results.
 * Variants 1 and 2 recycle any bitmap they did not hand over, and showToast keeps a weak reference
 * so each new toast cancels the previous one.
 */
package sc

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing2.ProcessTask
import database.GenerateTask
import postscript.ExportFormat
import app.preview.formatError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog
import app.viewer4.ContextCallback
import app.viewer4.DecodeTask
import app.viewer4.ExportSettings
import app.viewer4.ExportTask
import app.viewer4.ImageSize
import app.viewer4.ProcessingItem
import app.viewer4.ProcessingOptions
import app.viewer4.ProcessingSession
import app.viewer4.runGuarded
import app.viewer4.updateBusy
import app.viewer4.updateError
import app.encoding.lastToast
import app.document3.DecodeError
import app.document3.DecodeFailure
import app.document3.DecodeResult
import app.document3.DecodeSuccess
import app.document3.Generator
import app.document3.GeneratorStatus
import app.document3.ModelEngine
import app.document3.ProcessedImage
import app.document3.SourceSpec
import app.document3.TaskQueue
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableLongState

/**
 * One of several background jobs; the constructor used decides which one [run] performs.
 */
@Suppress("UNCHECKED_CAST")
class CompareJob private constructor(private val variant: Int, private val values: Array<Any?>) {

    /**
     * Variant 0 loads an entry from two sources on the IO dispatcher and publishes it only if the
     * viewer still shows the same entry; the array order here must match the indices read in run.
     */
    constructor(
        controller: ViewerController,
        key: EntryKey,
        context: Context,
        viewerState: ViewerState,
        leftSource: SourceSpec,
        rightSource: SourceSpec,
        leftName: String,
        rightName: String,
        options: MutableState<Any?>,
        compareEnabled: MutableState<Boolean>,
        pendingKey: MutableState<EntryKey?>,
        busy: MutableState<Boolean>,
        pendingData: MutableState<Any?>,
        loadedEntry: MutableState<LoadedEntry?>,
        resources: MutableState<Resources>,
    ) : this(
        0,
        arrayOf<Any?>(
            controller, key, context, viewerState, leftSource, rightSource, leftName, rightName,
            options, compareEnabled, pendingKey, busy, pendingData, loadedEntry, resources,
        ),
    )

    /**
     * Variant 1 processes sourceBitmap with the engine on the Default dispatcher and attaches the
     * output to item only if item, bitmap, mask and generation are all unchanged when it returns.
     */
    constructor(
        item: ProcessingItem,
        sourceBitmap: Bitmap,
        maskBitmap: Bitmap,
        generation: AtomicInteger,
        context: Context,
        session: ProcessingSession,
        file: File,
        engine: ModelEngine,
        options: ProcessingOptions,
        currentItem: MutableState<ProcessingItem?>,
        currentBitmap: MutableState<Bitmap?>,
        currentMask: MutableState<Bitmap?>,
        resources: MutableState<Resources>,
        busy: MutableState<Boolean>,
    ) : this(
        1,
        arrayOf<Any?>(
            item, sourceBitmap, maskBitmap, generation, context, session, file, engine, options,
            currentItem, currentBitmap, currentMask, resources, busy,
        ),
    )

    /**
     * Variant 2 decodes file on the IO dispatcher and fills either the image states or the error
     * states.
     */
    constructor(
        isCurrent: () -> Boolean,
        enabled: MutableState<Boolean>,
        file: File,
        engine: ModelEngine,
        onProgress: () -> Any?,
        onStage: (Any?) -> Any?,
        bitmap: MutableState<Bitmap?>,
        size: MutableState<ImageSize?>,
        info: MutableState<Any?>,
        metadata: MutableState<Any?>,
        extras: MutableState<Any?>,
        sourceSize: MutableState<Pair<Int, Int>?>,
        errorCode: MutableState<Int?>,
        errorDetail: MutableState<Any?>,
        errorShown: MutableState<Boolean>,
    ) : this(
        2,
        arrayOf<Any?>(
            isCurrent, enabled, file, engine, onProgress, onStage, bitmap, size, info, metadata,
            extras, sourceSize, errorCode, errorDetail, errorShown,
        ),
    )

    /**
     * Variant 3 runs the generator over input after a short delay, through runGuarded, and only
     * when its preconditions hold.
     */
    constructor(
        generator: Generator?,
        input: String,
        generating: MutableState<Boolean>,
        status: MutableState<GeneratorStatus>,
        running: MutableState<Boolean>,
        progress: MutableFloatState,
        timing: MutableLongState,
        outputText: MutableState<Any?>,
        outputError: MutableState<Any?>,
        listState: androidx.compose.foundation.lazy.LazyListState,
        busyState: MutableState<Any?>,
        queuedState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        timingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(
        3,
        arrayOf<Any?>(
            generator, input, generating, status, running, progress, timing, outputText, outputError,
            listState, busyState, queuedState, resultState, timingState, errorState,
        ),
    )

    /**
     * Variant 4 forwards all sixteen values to an ExportTask run by the queue; it is the only
     * variant whose array has sixteen entries.
     */
    constructor(
        queue: TaskQueue,
        items: t1.u_2,
        context: Context,
        settings: ExportSettings,
        exportProgress: MutableState<Any?>,
        exportResult: MutableState<Any?>,
        exportError: MutableState<Any?>,
        file: File,
        format: ExportFormat,
        exportEnabled: State<Any?>,
        exportBusy: MutableState<Any?>,
        selectedKeys: t1.r_2,
        expandedKeys: t1.r_2,
        exportDone: MutableState<Any?>,
        exportTime: MutableLongState,
        exportMessage: MutableState<Any?>,
    ) : this(
        4,
        arrayOf<Any?>(
            queue, items, context, settings, exportProgress, exportResult, exportError, file, format,
            exportEnabled, exportBusy, selectedKeys, expandedKeys, exportDone, exportTime, exportMessage,
        ),
    )

    /**
     * Variant 5 lists files and resets the selection and every result derived from the previous
     * listing; run reaches it through its else branch.
     */
    constructor(
        file: File,
        selectedKeys: t1.r_2,
        expandedKeys: t1.r_2,
        entries: MutableState<List<Any?>>,
        errorMessage: MutableState<String?>,
        loaded: MutableState<Boolean>,
        selectedIndex: MutableIntState,
        currentDetail: MutableState<Any?>,
        results: MutableState<List<Any?>>,
        filteredResults: MutableState<List<Any?>>,
        groupedResults: MutableState<List<Any?>>,
        pendingAction: MutableState<Any?>,
        query: MutableState<String>,
        formatLabel: String,
        onError: () -> Unit,
    ) : this(
        5,
        arrayOf<Any?>(
            file, selectedKeys, expandedKeys, entries, errorMessage, loaded, selectedIndex, currentDetail,
            results, filteredResults, groupedResults, pendingAction, query, formatLabel, onError,
        ),
    )

    /**
     * Must be called from a coroutine; scope is read only by variant 0. Values are read back by
     * the same fixed indices the constructor used, so a value of the wrong type at an index fails
     * at its cast.
     */
    suspend fun run(scope: CoroutineScope) {
        when (this.variant) {
            0 -> {
                val controller = values[0] as ViewerController
                val key = values[1] as EntryKey
                val context = values[2] as Context
                val viewerState = values[3] as ViewerState
                val leftSource = values[4] as SourceSpec
                val rightSource = values[5] as SourceSpec
                val leftName = values[6] as String
                val rightName = values[7] as String
                val options = values[8] as MutableState<Any?>
                val compareEnabled = values[9] as State<Boolean>
                val pendingKey = values[10] as MutableState<EntryKey?>
                val busy = values[11] as MutableState<Boolean>
                val pendingData = values[12] as MutableState<Any?>
                val loadedEntry = values[13] as MutableState<LoadedEntry?>
                val resources = values[14] as MutableState<Resources>

                // LoadEntryTask is passed as the block of withContext, so the job suspends until
                // it returns a LoadResult on the IO dispatcher.
                val result = withContext(
                    Dispatchers.IO,
                    LoadEntryTask(context, viewerState, leftSource, rightSource, leftName, rightName, options, null)
                        as suspend CoroutineScope.() -> LoadResult,
                )
                // If the scope was cancelled while loading, nothing is written, not even the
                // pending flags.
                if (scope.isActive) {
                    val current = controller.selection.state.value as? ViewerState
                    // The key this job started for is compared with the key of the current
                    // selection, which is null when the selection is not a ViewerState. The third
                    // argument is true only when compare is enabled, a current state exists and
                    // canCompare accepts both kinds.
                    val apply = isSameEntry(
                        key,
                        if (current != null) entryKeyOf(current) else null,
                        compareEnabled.value && current != null && canCompare(current.leftKind, current.rightKind),
                    )
                    // The pending flags are cleared only while this job's key is still the pending
                    // one, so a newer request started in the meantime keeps its busy state.
                    if (pendingKey.value == key) {
                        busy.value = false
                        pendingKey.value = null
                        pendingData.value = null
                    }
                    if (apply) {
                        // A LoadFailure shows its message resource as a toast, and any result that
                        // is neither success nor failure does nothing.
                        when (result) {
                            is LoadSuccess -> loadedEntry.value = LoadedEntry(key, result.data)
                            is LoadFailure -> showToast(context, resources.value.getString(result.messageRes))
                        }
                    }
                }
            }
            1 -> {
                val item = values[0] as ProcessingItem
                val sourceBitmap = values[1] as Bitmap
                val maskBitmap = values[2] as Bitmap
                val generation = values[3] as AtomicInteger
                val context = values[4] as Context
                val session = values[5] as ProcessingSession
                val file = values[6] as File
                val engine = values[7] as ModelEngine
                val options = values[8] as ProcessingOptions
                val currentItem = values[9] as MutableState<ProcessingItem?>
                val currentBitmap = values[10] as MutableState<Bitmap?>
                val currentMask = values[11] as MutableState<Bitmap?>
                val resources = values[12] as MutableState<Resources>
                val busy = values[13] as MutableState<Boolean>

                // Filled by the processing task; recycled below unless handed over to the item.
                val output = Ref.ObjectRef<Bitmap?>()
                try {
                    // The callback gets this coroutine's context and the item; it is passed to the
                    // task and also called directly once the task returns.
                    val callback = ContextCallback(8, coroutineContext, item)
                    // The task may place a bitmap in output even when it returns null or throws,
                    // which is why the finally block recycles whatever output still holds.
                    val processed = withContext(
                        Dispatchers.Default,
                        ProcessTask(file, engine, callback, options, sourceBitmap, output, null, 11)
                            as suspend CoroutineScope.() -> ProcessedImage?,
                    )
                    callback()
                    // Only apply the result if nothing changed while processing.
                    if (currentItem.value === item &&
                        currentBitmap.value === sourceBitmap &&
                        currentMask.value === maskBitmap &&
                        generation.get() == item.generation &&
                        item.isCurrent()
                    ) {
                        // A null result only shows a toast; item.result stays null, so the finally
                        // block treats the item as failed.
                        if (processed == null) {
                            showToast(context, resources.value.getString(NPFog.d(2143493715)))
                        } else {
                            item.result = processed
                            item.outputBitmap.value = output.element
                            // Clearing the ref hands the bitmap to the item, so the finally block
                            // does not recycle a bitmap that is now on screen.
                            output.element = null
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported as a processing error; the
                    // finally block still runs.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure shows a toast only while this item is still the current
                    // one, and item.result is left unset.
                    if (currentItem.value === item && item.isCurrent()) {
                        showToast(context, resources.value.getString(NPFog.d(2143493718)))
                    }
                } finally {
                    val leftover = output.element
                    if (leftover != null && !leftover.isRecycled) {
                        leftover.recycle()
                    }
                    // Covers every path that assigned no result (stale result, null, failure or
                    // cancellation): the item is marked not ready and, if it is still current,
                    // cleared and busy is reset.
                    if (item.result == null) {
                        item.setReady(false)
                        if (currentItem.value === item) {
                            currentItem.value = null
                            updateBusy(busy, false)
                        }
                    }
                    // The item is released and the session closed on every path, so neither can be
                    // reused after run returns.
                    item.release()
                    session.close()
                    // Clears busy on the success path too, where the item stays current.
                    if (currentItem.value === item) {
                        updateBusy(busy, false)
                    }
                }
            }
            2 -> {
                val isCurrent = values[0] as () -> Boolean
                val enabled = values[1] as MutableState<Boolean>
                val file = values[2] as File
                val engine = values[3] as ModelEngine
                val onProgress = values[4] as () -> Any?
                val onStage = values[5] as (Any?) -> Any?
                val bitmap = values[6] as MutableState<Bitmap?>
                val size = values[7] as MutableState<ImageSize?>
                val info = values[8] as MutableState<Any?>
                val metadata = values[9] as MutableState<Any?>
                val extras = values[10] as MutableState<Any?>
                val sourceSize = values[11] as MutableState<Pair<Int, Int>?>
                val errorCode = values[12] as MutableState<Int?>
                val errorDetail = values[13] as MutableState<Any?>
                val errorShown = values[14] as MutableState<Boolean>

                // When disabled the job returns before allocating anything, so there is nothing to
                // recycle.
                if (!enabled.value) {
                    return
                }
                // Filled by the decode task; recycled below unless handed over to the state.
                val decoded = Ref.ObjectRef<Bitmap?>()
                try {
                    // DecodeTask receives isCurrent and both progress callbacks and may leave a
                    // bitmap in decoded, which the finally block recycles unless it was cleared.
                    val result = withContext(
                        Dispatchers.IO,
                        DecodeTask(file, engine, isCurrent, onProgress, onStage, decoded, null, 0)
                            as suspend CoroutineScope.() -> DecodeResult,
                    )
                    // Both a cancelled coroutine and a stale request end here with a
                    // CancellationException that propagates to the caller, so no state is written
                    // and only the finally block runs.
                    coroutineContext.ensureActive()
                    if (!isCurrent()) {
                        throw CancellationException()
                    }
                    when (result) {
                        is DecodeSuccess -> {
                            bitmap.value = result.bitmap
                            // Clearing the ref after publishing the success keeps the finally
                            // block from recycling it.
                            decoded.element = null
                            size.value = ImageSize(result.width, result.height)
                            info.value = result.info
                            metadata.value = result.metadata
                            extras.value = result.extras
                            // sourceSize is set only when the decoded size differs from the
                            // source: a 4000x3000 source decoded at 2000x1500 stores Pair(4000,
                            // 3000), while 2000x1500 decoded at 2000x1500 stores null.
                            sourceSize.value =
                                if (result.width == result.sourceWidth && result.height == result.sourceHeight) {
                                    null
                                } else {
                                    Pair(result.sourceWidth, result.sourceHeight)
                                }
                        }
                        is DecodeError -> {
                            // A DecodeError sets both code and detail; a DecodeFailure sets only
                            // the code and leaves errorDetail as it was; any other result only
                            // flags the error as shown.
                            errorCode.value = result.code
                            errorDetail.value = result.detail
                            updateError(errorShown, true)
                        }
                        is DecodeFailure -> {
                            errorCode.value = result.code
                            updateError(errorShown, true)
                        }
                        else -> updateError(errorShown, true)
                    }
                } finally {
                    val leftover = decoded.element
                    if (leftover != null && !leftover.isRecycled) {
                        leftover.recycle()
                    }
                }
            }
            3 -> {
                val generator = values[0] as Generator?
                val input = values[1] as String
                val generating = values[2] as MutableState<Boolean>
                val status = values[3] as MutableState<GeneratorStatus>
                val running = values[4] as MutableState<Boolean>
                val progress = values[5] as MutableFloatState
                val timing = values[6] as MutableLongState
                val outputText = values[7] as MutableState<Any?>
                val outputError = values[8] as MutableState<Any?>
                val listState = values[9] as androidx.compose.foundation.lazy.LazyListState
                val busyState = values[10] as MutableState<Any?>
                val queuedState = values[11] as MutableState<Any?>
                val resultState = values[12] as MutableState<Any?>
                val timingState = values[13] as MutableState<Any?>
                val errorState = values[14] as MutableState<Any?>

                // Preconditions: a generator exists, none is already generating, its status is
                // ready, and input has 1 to 4096 characters. A 4097-character input returns at
                // once without touching running or progress.
                if (generator == null || generating.value || !status.value.isReady ||
                    input.isEmpty() || input.length > 4096
                ) {
                    return
                }
                // running is set before the delay and reset in the finally block, so a
                // cancellation at any later point still clears it.
                running.value = true
                progress.floatValue = 0.0f
                try {
                    // Waits briefly before starting.
                    delay(160L)
                    // The GenerateTask carries this coroutine's context, the generator, the input
                    // and the timing, output, progress, error and list states it works with.
                    runGuarded(
                        busyState,
                        status,
                        queuedState,
                        resultState,
                        timingState,
                        errorState,
                        GenerateTask(
                            coroutineContext, generator, input, timing, outputText, progress, outputError,
                            listState, null,
                        ),
                    )
                } finally {
                    running.value = false
                }
            }
            4 -> {
                val queue = values[0] as TaskQueue
                val items = values[1] as t1.u_2
                val context = values[2] as Context
                val settings = values[3] as ExportSettings
                val exportProgress = values[4] as MutableState<Any?>
                val exportResult = values[5] as MutableState<Any?>
                val exportError = values[6] as MutableState<Any?>
                val file = values[7] as File
                val format = values[8] as ExportFormat
                val exportEnabled = values[9] as State<Any?>
                val exportBusy = values[10] as MutableState<Any?>
                val selectedKeys = values[11] as t1.r_2
                val expandedKeys = values[12] as t1.r_2
                val exportDone = values[13] as MutableState<Any?>
                val exportTime = values[14] as MutableLongState
                val exportMessage = values[15] as MutableState<Any?>

                // This job only forwards its values; the export and all state writes happen inside
                // ExportTask as the queue runs it.
                queue.run(
                    ExportTask(
                        items, context, settings, exportProgress, exportResult, exportError, file, format,
                        exportEnabled, exportBusy, selectedKeys, expandedKeys, exportDone, exportTime,
                        exportMessage, null,
                    ),
                )
            }
            else -> {
                // This branch handles variant 5 and any other number.
                val file = values[0] as File
                val selectedKeys = values[1] as t1.r_2
                val expandedKeys = values[2] as t1.r_2
                val entries = values[3] as MutableState<List<Any?>>
                val errorMessage = values[4] as MutableState<String?>
                val loaded = values[5] as MutableState<Boolean>
                val selectedIndex = values[6] as MutableIntState
                val currentDetail = values[7] as MutableState<Any?>
                val results = values[8] as MutableState<List<Any?>>
                val filteredResults = values[9] as MutableState<List<Any?>>
                val groupedResults = values[10] as MutableState<List<Any?>>
                val pendingAction = values[11] as MutableState<Any?>
                val query = values[12] as MutableState<String>
                val formatLabel = values[13] as String
                val onError = values[14] as () -> Unit

                // runCatching catches every Throwable, including a CancellationException thrown
                // while listing, so a cancelled listing also takes the failure path.
                val result = runCatching {
                    withContext(
                        Dispatchers.IO,
                        ListFilesTask(24, file, null) as suspend CoroutineScope.() -> List<Any?>,
                    )
                }
                result.onSuccess { list ->
                    // Show the new list and reset everything derived from the previous one.
                    entries.value = list
                    errorMessage.value = null
                    loaded.value = true
                    val lastIndex = list.size - 1
                    // The selected index is clamped into the new list: index 7 with 5 entries
                    // becomes 4, and any index with an empty list becomes 0.
                    selectedIndex.intValue = selectedIndex.intValue.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
                    currentDetail.value = null
                    // One empty list instance is shared by all three result states.
                    val empty = emptyList<Any?>()
                    results.value = empty
                    filteredResults.value = empty
                    groupedResults.value = empty
                    // selectedKeys and expandedKeys are cleared together with the derived lists so
                    // no selection refers to entries from the old listing.
                    selectedKeys.clear()
                    expandedKeys.clear()
                    pendingAction.value = null
                    query.value = ""
                }.onFailure { error ->
                    errorMessage.value = formatError(formatLabel, error)
                    onError()
                }
            }
        }
    }
}

/** Shows a long toast, cancelling the one shown before. */
private fun showToast(context: Context, text: String) {
    // lastToast holds only a weak reference, so a toast that has already been collected yields
    // null and is skipped.
    val previous = lastToast
    if (previous != null) {
        previous.get()?.cancel()
    }
    // The application context is used rather than the given context, and the reference to this
    // toast replaces the old one before it is shown.
    val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG)
    lastToast = WeakReference(toast)
    toast.show()
}
