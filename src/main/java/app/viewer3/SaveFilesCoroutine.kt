/*
 * Implements a suspend body run with a coroutine scope in one of two modes fixed by the
 * constructor used: preparing the current document for printing and opening the print dialog, or
 * turning picked URIs into pending archive additions. The print path picks a preparation route
 * from the source kind and the document type, runs heavy work on the IO or Default dispatcher,
 * maps the PrepareResult to a message or a print start, and closes the archive handle in every
 * case. The archive path loads URI metadata, then collects the paths already in use. It checks
 * before and after that step that the archive and its pending edits have not changed, applies size
 * limits, assigns unique names and commits the result. Both paths report through showToast, which
 * replaces the toast tracked in ToastHelper.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.batch.JobCancelCheck
import app.browse.RendererTask
import app.coroutines.withContextOrElse
import app.document.PrintPrepareTask
import app.opener.PrintDialogCallback
import app.opener.UriMetadataLoader
import app.encoding.ToastHelper
import app.viewer4.ArchiveBrowser
import app.viewer4.ArchiveEditorHost
import app.viewer4.ArchivePendingEdits
import app.viewer4.CollectTakenPathsTask
import app.viewer4.FileNameUtils
import app.viewer4.PendingArchiveAdd
import app.viewer4.commitPendingEdits
import app.viewer4.isArchiveCurrent
import app.document3.AccessLevel
import app.document3.ActionId
import app.document3.ArchiveHandle
import codec.ArchiveLimits
import codec.DocumentPrinter
import codec.ErrorHandlers
import codec.FailureReason
import codec.PrepareFailure
import codec.PrepareResult
import codec.PrepareSuccess
import codec.PrintCancelled
import codec.PrintError
import codec.PrintRejected
import codec.PrintStarted
import app.document3.WindowsFileNames
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Holds two coroutine bodies: variant 0 prepares a document for printing,
 * variant 1 queues picked files for addition to an archive.
 */
class SaveFilesCoroutine private constructor(
    private val variant: Int,
    private val context: Context,
    private val name: String,
    private val source: ViewerViewModel? = null,
    private val documentState: ReadyState? = null,
    private val actions: ViewerActions? = null,
    private val archive: ArchiveHandle? = null,
    private val settings: PrintSettings? = null,
    private val callbacks: PrintCallbacks? = null,
    private val resources: State<Resources>? = null,
    private val printOptions: State<*>? = null,
    private val printLayout: State<*>? = null,
    private val browser: ArchiveBrowser? = null,
    private val uris: List<*>? = null,
    private val archiveState: MutableState<*>? = null,
    private val sessionState: MutableState<*>? = null,
    private val editsState: MutableState<ArchivePendingEdits>? = null,
    private val generation: MutableIntState? = null,
    private val entriesState: MutableState<List<*>?>? = null,
    private val editorHost: ArchiveEditorHost? = null,
    private val onEditsChanged: ((ArchivePendingEdits) -> Unit)? = null,
    private val resourcesState: MutableState<Resources>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * Print constructor: sets variant 0 and keeps the document name in name, which is passed on to
     * the render task and the print dialog callback.
     */
    constructor(
        source: ViewerViewModel,
        context: Context,
        documentState: ReadyState,
        actions: ViewerActions,
        archive: ArchiveHandle,
        settings: PrintSettings,
        name: String,
        callbacks: PrintCallbacks,
        resources: State<Resources>,
        printOptions: State<*>,
        printLayout: State<*>
    ) : this(
        variant = 0,
        context = context,
        name = name,
        source = source,
        documentState = documentState,
        actions = actions,
        archive = archive,
        settings = settings,
        callbacks = callbacks,
        resources = resources,
        printOptions = printOptions,
        printLayout = printLayout
    )

    /**
     * Archive constructor: sets variant 1 and stores targetDir in name, the folder that each
     * picked file's entry name is joined under.
     */
    constructor(
        browser: ArchiveBrowser,
        targetDir: String,
        context: Context,
        uris: List<*>,
        archiveState: MutableState<*>,
        sessionState: MutableState<*>,
        editsState: MutableState<ArchivePendingEdits>,
        generation: MutableIntState,
        entriesState: MutableState<List<*>?>,
        editorHost: ArchiveEditorHost,
        onEditsChanged: (ArchivePendingEdits) -> Unit,
        resourcesState: MutableState<Resources>
    ) : this(
        variant = 1,
        context = context,
        name = targetDir,
        browser = browser,
        uris = uris,
        archiveState = archiveState,
        sessionState = sessionState,
        editsState = editsState,
        generation = generation,
        entriesState = entriesState,
        editorHost = editorHost,
        onEditsChanged = onEditsChanged,
        resourcesState = resourcesState
    )

    /**
     * Only the two public constructors set variant, so it is 0 or 1; any value other than 0 runs
     * the archive path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> preparePrint()
            else -> addFilesToArchive()
        }
    }

    /**
     * The non-null assertions hold only for objects built with the print constructor. The outer
     * finally closes the archive even when preparation throws or the coroutine is cancelled.
     */
    private suspend fun preparePrint() {
        val source = source!!
        val state = documentState!!
        val resources = resources!!
        val archive = archive!!
        val failure = FailureReason.RENDERER_FAILURE
        try {
            // The check is bound to the calling coroutine's Job, so the tasks that receive it can
            // notice cancellation.
            val cancelCheck = JobCancelCheck(coroutineContext[Job], 8)
            val result: PrepareResult? = if (source is PdfRequest) {
                // For PDF requests the branch follows the ordinal of access: 0 fails at once
                // without touching the file, 1 prepares straight from source.file, and 2 tries the
                // renderer first.
                when (source.access.ordinal) {
                    0 -> PrepareFailure(failure)
                    1 -> withContextOrElse(
                        Dispatchers.IO,
                        ErrorHandlers(14),
                        PrintPrepareTask(2, cancelCheck, context, source.file, state.entry.displayName, null)
                    )
                    2 -> {
                        val renderer = source.renderer
                        // A null renderer, or a null result from DocumentPrinter.prepare on the
                        // rendered bytes, both lead to the file-based fallback below.
                        val rendered = if (renderer != null) {
                            val bytes = withContext(Dispatchers.IO, RendererTask(renderer, cancelCheck, null, 27))
                            DocumentPrinter.prepare(context, bytes, state.entry.displayName, cancelCheck)
                        } else {
                            null
                        }
                        // Fall back to printing the file itself when rendering gave nothing
                        rendered ?: withContextOrElse(
                            Dispatchers.IO,
                            ErrorHandlers(14),
                            PrintPrepareTask(4, context, source.file, cancelCheck, state.entry.displayName, null)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Only ViewerViewModel.Default reaches the type-based branch. WebViewHolder and
                // EpochGuardedDispatcher sources throw IllegalStateException because they must be
                // handled before this coroutine starts; any other source kind throws
                // NoWhenBranchMatchedException.
                if (source != ViewerViewModel.Default) {
                    if (source !is WebViewHolder && source !is EpochGuardedDispatcher) {
                        throw NoWhenBranchMatchedException()
                    }
                    throw IllegalStateException("Handled before asynchronous print preparation")
                }
                // Chosen by the ordinal of state.type: 2 renders a bitmap, 16 and 18 load raw
                // bytes, and every other type fails with the renderer failure reason.
                when (state.type.ordinal) {
                    2 -> {
                        // RenderBitmapTask stores the bitmap it creates in this holder, so the
                        // finally block can recycle it even if the task throws before returning
                        // it.
                        val bitmapRef = Ref.ObjectRef<Bitmap>()
                        try {
                            val bitmap = withContext(
                                Dispatchers.IO,
                                RenderBitmapTask(state, settings!!, name, callbacks!!, bitmapRef, actions!!, printOptions!!, printLayout!!, null)
                            ) as Bitmap?
                            if (bitmap == null) {
                                PrepareFailure(failure)
                            } else {
                                // Bitmap-based preparation runs on the Default dispatcher, unlike
                                // the file and byte routes, which use IO.
                                withContextOrElse(
                                    Dispatchers.Default,
                                    ErrorHandlers(14),
                                    PrintPrepareTask(cancelCheck, context, state.entry.displayName, bitmap, null)
                                )
                            }
                        } finally {
                            // Release the rendered page whether or not preparation succeeded
                            val held = bitmapRef.element
                            // The isRecycled check stops a second recycle if the bitmap was
                            // already released further along.
                            if (held != null && !held.isRecycled) {
                                held.recycle()
                            }
                        }
                    }
                    16, 18 -> {
                        // Document bytes are loaded on IO using the resources state; a null result
                        // becomes the renderer failure.
                        val bytes = withContext(Dispatchers.IO, LoadBytesTask(state, resources, null, 3)) as ByteArray?
                        if (bytes == null) {
                            PrepareFailure(failure)
                        } else {
                            DocumentPrinter.prepare(context, bytes, state.entry.displayName, cancelCheck)
                        }
                    }
                    else -> PrepareFailure(failure)
                }
            }
            when (result) {
                is PrepareFailure -> {
                    // A PDF whose access is Denied gets its own message; every other failure
                    // shares one generic message.
                    val message = if (source is PdfRequest && source.access == AccessLevel.Denied) {
                        resources.value.getString(NPFog.d(2143489547))
                    } else {
                        resources.value.getString(NPFog.d(2143489546))
                    }
                    showToast(message)
                }
                is PrepareSuccess -> {
                    // The dialog callback gets the same settings, name, callbacks and option
                    // states as the render task. Only PrintStarted reports completion to actions;
                    // a user cancel is silent, and a rejection or an error each shows its own
                    // message.
                    val started = DocumentPrinter.start(
                        context,
                        result.job,
                        PrintDialogCallback(context, settings!!, name, callbacks!!, actions!!, printOptions!!, printLayout!!, 11)
                    )
                    when (started) {
                        PrintStarted -> actions.onActionCompleted(ActionId.Print)
                        PrintCancelled -> Unit
                        is PrintRejected -> showToast(resources.value.getString(NPFog.d(2143489552)))
                        is PrintError -> showToast(resources.value.getString(NPFog.d(2143489550)))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } finally {
            archive.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun addFilesToArchive() {
        val entriesState = entriesState!!
        val generation = generation!!
        val session = browser!!.session
        val sessionState = sessionState!!
        val archiveState = archiveState!!
        val editsState = editsState!!
        // Metadata arrives on IO as (uri, entry name, size) triples. A negative size is counted as
        // zero below.
        val metadata = withContext(Dispatchers.IO, UriMetadataLoader(1, context, uris!!, null)) as List<Triple<Uri, String, Long>>
        // First staleness check: if the archive or session changed while metadata loaded, nothing
        // is added and no message is shown.
        if (!isArchiveCurrent(archiveState, sessionState, session)) {
            return
        }
        val edits = editsState.value
        // The edits and the generation are captured here and compared again after the taken-path
        // step, so a result built on outdated state is dropped.
        val expectedGeneration = generation.intValue
        val entries = entriesState.value ?: emptyList<Any?>()
        // taken is grown as paths are assigned below, so two picked files with the same name get
        // different paths.
        val taken = withContext(Dispatchers.Default, CollectTakenPathsTask(entries, edits, null, 0)) as MutableSet<String>
        // Drop the result if the archive or its pending edits changed meanwhile
        if (isArchiveCurrent(archiveState, sessionState, session) &&
            generation.intValue == expectedGeneration &&
            editsState.value == edits
        ) {
            // Starts from the bytes already queued, with negative sizes counted as zero; queued
            // sizes of 10 MiB and -1 give 10 MiB.
            var pendingBytes = 0L
            for (add in edits.adds) {
                var size = add.size
                if (size < 0L) {
                    size = 0L
                }
                pendingBytes += size
            }
            val added = ArrayList<PendingArchiveAdd>()
            var skippedPerFile = 0
            var skippedTotal = 0
            for ((uri, entryName, size) in metadata) {
                // 64 MiB per file
                if (size > 67108864L) {
                    // The per-file check runs first, so a 70 MiB file counts as a per-file skip
                    // even when the total would also be exceeded. A size of 0 or less passes both
                    // checks.
                    skippedPerFile++
                    continue
                }
                // 96 MiB for all pending additions together
                if (size > 0L && pendingBytes + size > 100663296L) {
                    // Example: 90 MiB pending plus a 7 MiB file gives 97 MiB, over the 96 MiB cap,
                    // so that file is skipped. A later 5 MiB file still fits, because skipped
                    // files add nothing to pendingBytes.
                    skippedTotal++
                    continue
                }
                val path = uniquePath(FileNameUtils.join(name, entryName), taken)
                // The path is reserved at once, so the next file in this batch sees it as taken.
                taken.add(path)
                pendingBytes += if (size < 0L) 0L else size
                // The entry keeps the size as reported, even if negative, while pendingBytes
                // counted it as zero.
                added.add(PendingArchiveAdd(size, path, uri.toString()))
            }
            if (added.isNotEmpty()) {
                // The new adds are appended to the current pending edits, and commitPendingEdits
                // receives the entries, edits and generation states and the editor host.
                commitPendingEdits(
                    editorHost!!,
                    onEditsChanged!!,
                    entriesState,
                    editsState,
                    generation,
                    editsState.value.copy(adds = editsState.value.adds + added)
                )
            }
            // Both skip reasons go into one message, joined by ". ", each pluralised by its own
            // count and given its limit label as the second format argument.
            if (skippedPerFile > 0 || skippedTotal > 0) {
                val resources = resourcesState!!
                val parts = buildList {
                    if (skippedPerFile > 0) {
                        add(
                            resources.value.getQuantityString(
                                R.plurals.archive_skipped_per_file_limit,
                                skippedPerFile,
                                skippedPerFile,
                                ArchiveLimits.PER_FILE_LABEL
                            )
                        )
                    }
                    if (skippedTotal > 0) {
                        add(
                            resources.value.getQuantityString(
                                R.plurals.archive_skipped_total_limit,
                                skippedTotal,
                                skippedTotal,
                                ArchiveLimits.TOTAL_LABEL
                            )
                        )
                    }
                }
                showToast(parts.joinToString(". "))
            }
        }
    }

    /** Returns [desired], or "name (n).ext" in the same folder if the path is already taken. */
    private fun uniquePath(desired: String, taken: Set<String>): String {
        // Both the taken paths and each candidate are compared in the form produced by
        // WindowsFileNames.normalize, not as raw strings.
        val keys = LinkedHashSet<Any?>()
        for (path in taken) {
            keys.add(WindowsFileNames.normalize(path))
        }
        if (keys.contains(WindowsFileNames.normalize(desired))) {
            // Example: "docs/report.pdf" gives parent "docs", base "report" and extension ".pdf",
            // so the first candidate is "docs/report (2).pdf". For ".env" the dot is at index 0,
            // so the whole name is the base and the candidate is ".env (2)". A path with no slash
            // has an empty parent.
            val parent = desired.substringBeforeLast('/', "")
            val fileName = desired.substringAfterLast('/', desired)
            val dot = fileName.lastIndexOf('.')
            val base = if (dot > 0) fileName.substring(0, dot) else fileName
            val extension = if (dot > 0) fileName.substring(dot) else ""
            // Suffixes 2 through 999 are tried; if all are taken, the loop ends and desired is
            // returned unchanged.
            for (i in 2 until 1000) {
                val candidate = FileNameUtils.join(parent, "$base ($i)$extension")
                if (!keys.contains(WindowsFileNames.normalize(candidate))) {
                    return candidate
                }
            }
        }
        return desired
    }

    private fun showToast(message: String) {
        // A toast that is still referenced is cancelled, so a new message replaces the old one
        // instead of queuing behind it. The weak reference does not keep an old toast in memory.
        val activeRef = ToastHelper.lastToast
        if (activeRef != null) {
            val active = activeRef.get()
            active?.cancel()
        }
        // The toast is built on the application context rather than on the context passed to the
        // constructor.
        val toast = Toast.makeText(this.context.getApplicationContext(), message, Toast.LENGTH_LONG)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
