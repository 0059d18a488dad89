/*
 * Top-level suspend helpers that the viewer's coroutines call for file work: importing recent
 * files, moving stored metadata, starting and finishing batch jobs, opening exports and files,
 * rendering images, loading bytes, unlocking and saving documents, and opening books. Several of
 * them hand blocking work to task objects, run on Dispatchers.IO through asBlock. Afterwards they
 * check that the state they were started for still holds, such as the same tab, key, job or
 * selected source, before writing into the caller's Compose states. Where a store or controller
 * has a mutex, changes go through withLock after waiting for its load or restore job. A caught
 * CancellationException is rethrown, while other failures become null, false, a toast or an error
 * state.
 */
package database

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import batch.BatchController
import batch.BatchItem
import batch.BatchJob
import batch.BatchRequest
import batch.BatchResult
import batch.BatchStart
import batch.BatchStatus
import batch.ResizeOptions
import batch.ThumbnailLoader
import batch.ThumbnailSource
import com.cynevex.universalfileopener.R
import data.FileMetaEntity
import document.AnimationProbe
import document.DocumentWriter
import document.ErrorSetter
import document.ImageTools
import document.OpenDocument
import document.ReaderSupport
import document.SaveJob
import document.StateSetter
import document.StateTransitions
import document.UnlockFailed
import document.UnlockResult
import document.Unlocked
import document.WrongPassword
import importer.ImportTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loaders.BytesLoader
import np.NPFog
import payload.BytesPayload
import progress.DecodeProgress
import queue.QueueState
import reader.BookLoader
import reader.Chapter
import reader.LoadResult
import reader.ParsedBook
import reader.ReaderPosition
import reader.ReaderState
import state.AccessLevel
import state.BookMetadata
import state.DocumentState
import state.DocumentStates
import state.FailedDocument
import state.ImageInfo
import state.LockedDocument
import state.OpenedDocument
import state.PasswordPrompt
import storage.FileRegistry
import tasks.ExportTask
import tasks.FileTask
import unlock.UnlockTask
import util.FileLauncher
import util.FileOps
import util.ToastHolder
import viewer.AccessChecker
import viewer.ConversionListener
import viewer.ConversionResultHandler
import viewer.ConversionSettings
import viewer.DecodeListener
import app.viewer3.EntryKind
import viewer.ExportedEntry
import viewer.ImageDocument
import viewer.LoadedBytes
import viewer.OpenGuard
import viewer.PageCache
import viewer.ProgressUpdater
import viewer.ShareSink
import viewer.SourceFile
import viewer.SourceKeys
import viewer.TabTracker
import viewer.ViewerActions
import viewer.ViewerItem
import viewer.ViewerModel
import viewer.ViewerStates
import viewer.ViewerTab
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// Task objects already have the shape of a suspend block on a coroutine scope.
@Suppress("UNCHECKED_CAST")
private fun <T> asBlock(task: Any): suspend CoroutineScope.() -> T = task as suspend CoroutineScope.() -> T

// Replaces the previously shown toast, if any, with a new long one.
private fun showToast(context: Context, text: String) {
    // Cancels the toast shown before. If the weak reference was cleared, get() returns null and
    // nothing is cancelled.
    ToastHolder.current?.get()?.cancel()
    // The toast is built on the application context, not on the context passed in.
    val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG)
    // The holder keeps only a weak reference, so it does not keep the toast alive.
    ToastHolder.current = WeakReference(toast)
    toast.show()
}

/** Imports a content [uri] into the recent files, keeping the times of the entry it replaces. */
suspend fun importRecentFile(uri: Uri, store: RecentFilesStore, replacedId: String): RecentFile {
    // Any other scheme, for example a file URI, makes require throw IllegalArgumentException
    // before anything is imported.
    require(uri.scheme == "content")
    // Waiting for the load job means the lookup below sees the loaded list rather than one still
    // being filled.
    store.loadJob.join()
    // When replacedId is not in the list, existing is null, so the import gets an empty name and
    // zero times.
    val existing = (store.files.value as Iterable<*>).firstOrNull { (it as RecentFile).id == replacedId } as RecentFile?
    val uriString = uri.toString()
    val name = existing?.name ?: ""
    // The import runs on IO before the mutex is taken, so the lock is not held while the file is
    // imported.
    val imported = withContext(Dispatchers.IO, asBlock<RecentFile>(ImportTask(uriString, store, name, null, 1)))
    return store.mutex.withLock {
        // The replaced entry's times carry over. For example, openedAt 500 and position 12 on the
        // old entry end up on the imported one.
        val updated = imported.copy(openedAt = existing?.openedAt ?: 0L, position = existing?.position ?: 0L)
        val kept = ArrayList<Any?>()
        for (item in store.files.value as Iterable<*>) {
            val file = item as RecentFile
            // Both the replaced entry and any entry that already has the imported id are dropped,
            // so updated.id appears once.
            if (file.id != replacedId && file.id != updated.id) {
                kept.add(item)
            }
        }
        // The updated entry is appended after all kept entries.
        RecentFilesStore.setFiles(store, kept + updated)
        updated
    }
}

/** Moves the stored metadata of [oldId] to [newId], merging it with what [update] carries. */
suspend fun moveFileMeta(
    repository: FileMetaRepository,
    oldId: String,
    newId: String,
    displayName: String?,
    sourcePath: String?,
    update: MetaUpdate,
) {
    val dao = repository.dao
    // Without a file row for oldId, nothing is moved or written.
    val file = dao.findFile(oldId) ?: return
    val oldMeta = dao.findMeta(oldId)
    val newMeta = dao.findMeta(newId)
    val override = update.override
    // An override size wins over the old size. With neither, the size is null.
    val size = override?.size ?: oldMeta?.size
    val oldUpdated = oldMeta?.updatedAt
    val newUpdated = newMeta?.updatedAt
    // Takes the later of two nullable times. Old 100 and new 250 give 250, and when both are
    // missing the result is null.
    val latestUpdated = when {
        oldUpdated == null -> newUpdated
        newUpdated == null -> oldUpdated
        else -> maxOf(oldUpdated, newUpdated)
    }
    val updatedAt = Timestamps.latest(update.timestamp, latestUpdated)
    // The new row is keyed by newId and takes its name from the old file row. Modified and label
    // come from the override, so they are null without one. Pinned is kept from the old metadata
    // and defaults to false.
    val entity = FileMetaEntity(
        newId,
        file.name,
        size,
        override?.modified,
        override?.label,
        updatedAt,
        oldMeta?.pinned ?: false,
    )
    dao.moveMeta(oldId, entity, displayName, sourcePath)
}

/** Starts the batch [batchId] with [request] if the controller is ready for it. */
suspend fun CoroutineScope.startBatch(controller: BatchController, batchId: String, request: BatchRequest): BatchStart? {
    // Waits for the restore and for any pending save before locking, so the checks below see
    // settled state.
    controller.restoreJob.join()
    controller.saveJob?.join()
    return controller.mutex.withLock {
        // No start is returned when this batch is no longer the active one, when either item list
        // is empty, or when failures are recorded.
        if (controller.activeBatchId() != batchId ||
            controller.state.items.isEmpty() ||
            request.items.isEmpty() ||
            controller.state.failures.isNotEmpty()
        ) {
            return@withLock null
        }
        // In strict mode every item of the batch has to be supported.
        if (controller.state.strict && request.items.any { !(it as BatchItem).supported }) {
            return@withLock null
        }
        try {
            // Quality must lie in 10..100, and each given dimension in 1..16384. Missing
            // dimensions are skipped by listOfNotNull. A quality of 5 throws here and is reported
            // through the catch below.
            require(
                request.quality in 10..100 &&
                    listOfNotNull(request.maxWidth, request.maxHeight).all { it in 1..16384 }
            )
            // toList makes a new list, so the stored request does not share the caller's list
            // object.
            val started = request.copy(items = request.items.toList())
            // Cancellation is checked before the state update and again after it, each time
            // through the scope's context.
            this@startBatch.ensureActive()
            controller.updateState(controller.state.copy(request = started))
            this@startBatch.coroutineContext.ensureActive()
            BatchStart(batchId, started)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including a failed require, sets this error resource and yields
            // null.
            controller.errors.value = R.string.batch_error_persistence
            null
        }
    }
}

/** Moves the finished file back and clears the pending state of [job]. */
suspend fun finishBatchMove(
    movedFile: Ref.ObjectRef<File?>,
    job: BatchJob,
    target: File,
    queueState: MutableState<Any?>,
    pendingId: MutableState<String?>,
    pendingPath: MutableState<String?>,
    queue: MutableState<List<*>>,
    active: MutableState<Boolean>,
) {
    val jobId = job.id
    val moved = movedFile.element
    // The move happens only when a file was recorded in the reference.
    if (moved != null) {
        FileOps.move(target, moved, )
    }
    // The pending state is cleared only while this job is still the current queue job and the
    // pending id is unset or names this job.
    if (QueueState.current(queueState) == job && listOf(null, jobId).contains(pendingId.value)) {
        val file = movedFile.element
        // The pending path must likewise be unset or equal to the moved file's path.
        if (listOf(null, file?.absolutePath).contains(pendingPath.value)) {
            pendingPath.value = null
            pendingId.value = null
            QueueState.remove(queueState, jobId)
            // If more jobs wait in the queue, it is marked active again.
            if (queue.value.isNotEmpty()) {
                QueueState.setActive(active, true)
            }
        }
    }
}

/** Runs [block] for the batch [jobId] and releases the batch afterwards, also on failure. */
suspend fun runBatchJob(
    block: suspend () -> Unit,
    jobId: String,
    runningId: MutableState<String?>,
    progress: MutableState<Any?>,
    queueState: MutableState<Any?>,
    finishedJob: MutableState<Any?>,
    queue: State<List<*>>,
    active: MutableState<Boolean>,
) {
    // The finally block runs after success, failure and cancellation alike.
    try {
        block()
    } finally {
        // Only the job that still owns the running slot clears it, so a newer job's progress is
        // left alone.
        if (runningId.value == jobId) {
            progress.value = null
            runningId.value = null
            val job = QueueState.current(queueState)
            // The queue entry is removed only when the job is in the Cancelling status. Other
            // statuses leave it in place.
            if (job != null && job.id == jobId && job.status == BatchStatus.Cancelling) {
                QueueState.remove(queueState, jobId)
                finishedJob.value = null
                if (queue.value.isNotEmpty()) {
                    QueueState.setActive(active, true)
                }
            }
        }
    }
}

/** Moves [source] to [destination] and publishes the result if the job is still current. */
suspend fun completeBatchMove(
    source: File,
    destination: File,
    jobRef: Ref.ObjectRef<BatchJob?>,
    queueState: MutableState<Any?>,
    onFinished: (Any?) -> Unit,
    jobId: String,
    resultRef: Ref.ObjectRef<BatchResult?>,
    result: MutableState<BatchResult?>,
): Unit? {
    // The move runs whether or not the job is still current.
    FileOps.move(source, destination)
    val job = jobRef.element
    // The result is published only while the job in jobRef is still the current queue job.
    if (job != null && QueueState.current(queueState) == job) {
        onFinished(null)
        QueueState.remove(queueState, jobId)
        val finished = resultRef.element
        if (finished != null) {
            result.value = finished
            // Returns Unit when a result was published. It returns null otherwise, even when
            // onFinished and the removal already ran because no result was set.
            return Unit
        }
    }
    return null
}

/** Produces a thumbnail for [source], falling back to [bitmap] when thumbnails are off. */
suspend fun ProduceStateScope<Bitmap?>.produceThumbnail(
    bitmap: Bitmap?,
    context: Context,
    key: String,
    source: ThumbnailSource,
    enabled: State<Boolean>,
) {
    // With thumbnails off or no bitmap, the state is given the bitmap as it is, which may be null,
    // and no load happens.
    if (!enabled.value || bitmap == null) {
        value = bitmap
        return
    }
    // A failed load sets the state to null, not to the fallback bitmap.
    value = try {
        ThumbnailLoader.load(context, key, source, false, 1100)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

/** Asks the opener whether the file may be opened and opens it if so. */
suspend fun tryOpenWith(
    declined: Ref.BooleanRef,
    accepted: Ref.BooleanRef,
    context: Context,
    name: String?,
    uri: Uri?,
    flags: Int,
    mimeType: String?,
    viewerState: MutableState<Any?>,
    opener: State<(Any?) -> Boolean>,
): Any? {
    val coroutineContext = currentCoroutineContext()
    // The guard is built from the current context and the viewer state, and it is what the opener
    // is asked with.
    val guard = OpenGuard(coroutineContext, viewerState, 0)
    // Throws if the caller was cancelled before the opener is asked.
    coroutineContext.ensureActive()
    if (ViewerStates.isOpen(viewerState)) {
        val allowed = try {
            // An exception from the opener counts as a refusal.
            opener.value(guard)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        // After acceptance, the launcher's result becomes the return value.
        if (allowed) {
            accepted.element = true
            return FileLauncher.open(context, name, uri, flags, mimeType, true)
        }
    }
    // Reached when the viewer is not open or the opener refused or failed. For a normal return,
    // exactly one of the two flags is set.
    declined.element = true
    return null
}

/** Opens [file] once its access level allows it and the tab is still shown. */
suspend fun openWhenAllowed(
    tracker: TabTracker,
    tab: ViewerTab,
    item: ViewerItem,
    registry: FileRegistry,
    file: File,
    onOpen: (ViewerItem, File) -> Unit,
    viewerState: MutableState<Any?>,
    checker: State<AccessChecker>,
) {
    // Nothing happens when the tab has been replaced or the viewer has closed.
    if (!tracker.isCurrent(tab) || !ViewerStates.isOpen(viewerState)) {
        return
    }
    val accessChecker = checker.value
    val access = item.access
    // Free items skip the access check.
    val allowed = if (access != AccessLevel.Free) accessChecker.check(access) else true
    // The tab and viewer are checked again after the access check, and the registry must still
    // contain the file.
    if (allowed && tracker.isCurrent(tab) && ViewerStates.isOpen(viewerState) && registry.contains(file)) {
        onOpen(item, file)
    }
}

/** Opens an exported entry, either as a folder in another app or as a file in the viewer. */
suspend fun openExport(
    entry: ExportedEntry,
    path: String,
    context: Context,
    onOpen: (Uri, Boolean) -> Unit,
    recentState: MutableState<Any?>,
    resources: State<Resources>,
    pendingPath: MutableState<String?>,
) {
    // The finally block clears the pending path only if it still names this path, so a newer
    // pending path survives.
    try {
        if (entry.kind == EntryKind.Folder) {
            val uri = withContext(Dispatchers.IO, asBlock<Uri?>(ExportTask(6, context, path, null)))
            // runCatching turns a failing startActivity into false. The read-grant flag lets the
            // receiving app read the URI.
            val opened = uri != null && runCatching {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            }.isSuccess
            // With no URI or no activity started, a toast is shown and the function returns, but
            // the finally block still runs.
            if (!opened) {
                showToast(context, resources.value.getString(NPFog.d(2143488468)))
                return
            }
            // A second export task decides whether the folder is marked as opened or a toast is
            // shown instead.
            if (withContext(Dispatchers.IO, asBlock<Boolean>(ExportTask(8, context, path, null)))) {
                ViewerActions.markOpened(recentState, path)
            } else {
                showToast(context, resources.value.getString(NPFog.d(2143488305)))
            }
        } else {
            // For files, the URI is marked as opened before the viewer is asked to open it.
            val uri = withContext(Dispatchers.IO, asBlock<Uri?>(ExportTask(7, context, path, null)))
            if (uri != null) {
                ViewerActions.markOpened(recentState, path)
                onOpen(uri, false)
            } else {
                showToast(context, resources.value.getString(NPFog.d(2143489657)))
            }
        }
    } finally {
        if (pendingPath.value == path) {
            pendingPath.value = null
        }
    }
}

/** Decodes and re-encodes an image, returning the bytes with its transparency and animation flags. */
suspend fun renderImage(
    file: File,
    document: ImageDocument,
    scaledHeight: Ref.IntRef,
    options: ResizeOptions,
    quality: Int,
    context: Context,
    password: State<String?>,
    model: ViewerModel,
): Triple<ByteArray?, Boolean, Boolean> {
    val coroutineContext = currentCoroutineContext()
    // The transparency and animation probes fail quietly to false, apart from the decode.
    val hasTransparency = runCatching { ImageTools.hasTransparency(file) }.getOrDefault(false)
    val animated = runCatching { AnimationProbe.isAnimated(file) }.getOrDefault(false)
    // Any failure other than cancellation while decoding or encoding gives null bytes, but the two
    // flags are still returned.
    val bytes: ByteArray? = try {
        val currentPassword = password.value
        val job = coroutineContext[Job]
        val progress = DecodeProgress(9, coroutineContext)
        val info = document.info
        // A null decode result throws, and the outer catch turns that into null bytes.
        val bitmap = ImageTools.decode(
            file,
            currentPassword,
            job,
            progress,
            info.mimeType,
            info.size,
            DecodeListener(model, document, 0),
            4,
        ) ?: throw IllegalStateException("This image couldn't be decoded")
        try {
            val width = bitmap.width
            val height = bitmap.height
            // The scaled height is written before encoding, so it stays set even if encoding then
            // fails.
            scaledHeight.element = ImageTools.scaledHeight(width, options.targetSize, height)
            ImageTools.encode(
                context,
                file,
                ImageTools.scale(bitmap, options.targetSize, if (options.customQuality) quality else null, 8),
                options.targetSize,
                bitmap.width,
                bitmap.height,
            )
        } finally {
            // Recycling in finally releases the decoded bitmap even when scaling or encoding
            // throws.
            bitmap.recycle()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    return Triple(bytes, hasTransparency, animated)
}

/** Loads the bytes of [source] and hands them to [sink] if the source is still selected. */
suspend fun loadItemBytes(
    model: ViewerModel,
    source: SourceFile,
    context: Context,
    item: ViewerItem,
    picturesOmitted: Ref.BooleanRef,
    sink: ShareSink,
    resources: State<Resources>,
    loading: MutableState<Any?>,
) {
    // The loader receives the picturesOmitted reference, and the flag is read after the load
    // finishes.
    val loaded = withContext(
        Dispatchers.IO,
        asBlock<LoadedBytes>(BytesLoader(source, model, picturesOmitted, resources, null, 19)),
    )
    val current = model.selection.current.value as? SourceFile
    // If the selection changed or is empty, the loaded bytes are dropped and the loading state is
    // left as it is.
    if ((if (current != null) SourceKeys.keyOf(current) else null) != SourceKeys.keyOf(source)) {
        return
    }
    loading.value = null
    val bytes = loaded.bytes
    if (bytes == null) {
        // A too-large source gets a resource message. Otherwise the item's own error message is
        // used, and the !! below throws if that is null.
        val message = if (loaded.tooLarge) {
            resources.value.getString(NPFog.d(2143493922))
        } else {
            item.errorMessage
        }
        showToast(context, message!!)
        return
    }
    var shared = item
    // The summary is prefixed so the shared item carries the note that pictures were left out.
    if (picturesOmitted.element) {
        shared = item.copy(summary = "ebook-pictures-omitted:" + item.summary)
    }
    sink.submit(shared, BytesPayload(7, bytes))
}

/** Runs a conversion that must not be cancelled together with its caller. */
suspend fun runConversion(
    name: String,
    model: ViewerModel,
    target: String,
    settings: ConversionSettings,
    listener: ConversionListener,
    cache: PageCache,
    info: ImageInfo,
    resultHandler: ConversionResultHandler,
) {
    // The parent job is captured before the switch. NonCancellable replaces the Job in the
    // context, so the task is not cancelled with its caller and receives the parent job
    // separately.
    val parentJob = currentCoroutineContext()[Job]
    withContext(
        NonCancellable,
        asBlock<Any?>(ConversionTask(name, model, target, parentJob, settings, listener, cache, info, resultHandler, null)),
    )
}

/** Reads the metadata of a book file into the editor state. */
suspend fun loadBookMetadata(
    missingName: String,
    file: File,
    isActive: State<Boolean>,
    hasMetadata: MutableState<Boolean>,
    missingFile: MutableState<String?>,
    fields: MutableState<Map<String, String>>,
    originalFields: MutableState<Map<String, String>>,
    cover: MutableState<Any?>,
) {
    val metadata = withContext(Dispatchers.IO, asBlock<BookMetadata?>(FileTask(5, file, null)))
    // If the editor is no longer active, the read result is discarded.
    if (isActive.value) {
        if (metadata == null) {
            hasMetadata.value = false
            missingFile.value = missingName
        } else {
            // Empty series entries are removed. Authors are joined with a pipe, and other keys
            // keep their first value or an empty string. For example, authors A and B give "A|B",
            // and an empty title gives "".
            fields.value = metadata.fields
                .filterNot { it.key == "series" && (it.value as Collection<*>).isEmpty() }
                .mapValues { (key, value) ->
                    if (key == "authors") {
                        (value as List<*>).joinToString("|")
                    } else {
                        (value as List<*>).firstOrNull() as String? ?: ""
                    }
                }
            // The original fields are set to the same map, as the baseline for later edits.
            originalFields.value = fields.value
            cover.value = metadata.cover
        }
    }
}

/** Tries to open a locked document with [password] and moves the document state on. */
suspend fun unlockDocument(
    document: LockedDocument?,
    context: Context,
    file: File,
    password: String?,
    documentState: MutableState<DocumentState>,
    openDocument: MutableState<OpenDocument?>,
) {
    if (document == null) {
        return
    }
    val key = document.request.key
    // The unlock task reports its outcome through this reference.
    val outcomeRef = Ref.ObjectRef<UnlockResult?>()
    try {
        withContext(Dispatchers.IO, asBlock<Any?>(UnlockTask(context, file, key, password, outcomeRef, null, 20)))
    } catch (e: CancellationException) {
        // A document opened before the cancellation is not handed on, so it is closed here.
        (outcomeRef.element as? Unlocked)?.document?.close()
        throw e
    }
    // Throws IllegalStateException if the task finished without setting an outcome.
    val outcome = checkNotNull(outcomeRef.element)
    // The outcome is applied only while the state is still locked for the same key.
    if (documentState.value is LockedDocument && DocumentStates.keyOf(documentState.value) == key) {
        when (outcome) {
            WrongPassword -> {
                StateTransitions.moveTo(documentState, PasswordPrompt(key))
            }
            is Unlocked -> {
                // The previously open document is closed before it is replaced.
                openDocument.value?.close()
                val opened = outcome.document
                openDocument.value = opened
                val usedPassword = opened.password
                // When the document reports a password it used, a toast shows it.
                if (usedPassword != null) {
                    val text = LocalizedContext.wrap(context).getString(R.string.password_used, usedPassword)
                    showToast(context, text)
                }
                StateTransitions.moveTo(documentState, OpenedDocument(key, opened.meta.pageCount))
            }
            is UnlockFailed -> {
                StateTransitions.moveTo(documentState, FailedDocument(key, outcome.error))
            }
        }
        return
    }
    (outcome as? Unlocked)?.document?.close()
}

/** Writes the document of [job] to [uri], reporting progress and errors into the given states. */
suspend fun saveDocument(
    onProgress: (Any?) -> Any?,
    job: SaveJob,
    uri: Uri,
    context: Context,
    progress: MutableState<Any?>,
    status: MutableState<Any?>,
    savedState: MutableState<Any?>,
    errorState: MutableState<Any?>,
): Any? {
    val coroutineContext = currentCoroutineContext()
    // DocumentWriter.save does the writing. The progress updater gets the current coroutine
    // context along with the job and the progress and status states.
    return DocumentWriter.save(
        context,
        job.file,
        job.name,
        job.format,
        uri,
        ProgressUpdater(coroutineContext, job, progress, status, 13),
        StateSetter(18, savedState),
        ErrorSetter(2, errorState),
        onProgress,
        job.options,
    )
}

/** Parses and loads a book into the reader, jumping to the first chapter with content. */
suspend fun openBook(
    onError: (String?) -> Any?,
    reader: ReaderState,
    file: File,
    failed: MutableState<Boolean>,
    parsedState: MutableState<ParsedBook?>,
    loader: BookLoader,
    resultState: MutableState<LoadResult?>,
    revision: MutableIntState,
) {
    // Parsing runs on IO and returns a Result, so a failure arrives as a value rather than an
    // exception.
    val parsed = withContext(Dispatchers.IO, asBlock<Result<ParsedBook>>(FileTask(14, file, null)))
    val book = parsed.getOrNull()
    // On a parse failure, the failed flag is set and onError gets the exception message, which may
    // be null.
    if (book == null) {
        failed.value = true
        onError(parsed.exceptionOrNull()?.message)
        return
    }
    parsedState.value = book
    val outcome = ReaderSupport.loadBook(loader, book)
    resultState.value = outcome
    val loadedBook = outcome.book
    // Loading can fail after a successful parse, and then the loader's error is reported instead.
    if (loadedBook == null) {
        failed.value = true
        onError(outcome.error)
    } else {
        ReaderState.applyBook(reader, loadedBook)
        // With no saved position, the reader scrolls to the first chapter that has content. If
        // none has content, it does not scroll.
        if (reader.savedPosition() == null) {
            val index = (reader.chapters as List<*>).indexOfFirst { (it as Chapter).hasContent() }
            if (index >= 0) {
                reader.scrollTo(ReaderPosition(index, 0), false)
            }
        }
        // The revision goes up by one, for example from 3 to 4, after the book has been applied.
        ReaderSupport.setIntState(revision, revision.intValue + 1)
    }
}
