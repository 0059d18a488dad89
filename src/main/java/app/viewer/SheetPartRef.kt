/*
 * Four top-level functions connect background work to Compose state. They export a document and
 * then share or open it, move through pages toward a PDF export, apply a pending link to a page
 * and entry, run a conversion, and extract one archive entry into the library. Heavy steps run on
 * Dispatchers.IO through task objects cast to suspend lambdas and passed to withContext. In
 * exportAndDeliver, shared state holders are written only while ExportActions.isCurrent still
 * reports the document as current. Cleanup of exported files runs under NonCancellable, so a
 * cancelled caller still removes them.
 */
package app.viewer

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import app.common.ExportLauncher
import app.common.MimeTypes
import app.export.ExportCallbacks
import app.files.ArchiveExtractor
import app.files.ArchivePaths
import app.files.ArchiveSource
import app.files.ArchiveTasks
import app.files.ConversionSettings
import app.files.ExportedFile
import app.files.FileNaming
import app.files.HistoryEntry
import app.files.HistoryStore
import app.files.LibraryStore
import app.files.OpenedFile
import app.files.PendingExport
import app.files.TempFiles
import app.files.ViewerAction
import app.ui.Toasts
import app.util.PageCallbacks
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Exports the document to target and then either shares it through a chooser or hands it to
 * onOpen. When pendingExport is null, DocumentTasks runs first, and its true result shows a
 * progress message if the document is still current. An export failure becomes an error message,
 * and a retry is offered when ExportActions.shouldOfferRetry says so. The outer finally clears
 * progress only for the current document, so a stale export cannot wipe the progress state of a
 * document opened later.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun exportAndDeliver(
    pendingExport: PendingExport?,
    document: ViewerDocument,
    sourceName: String?,
    title: String,
    share: Boolean,
    context: Context,
    onOpen: (ExportedFile) -> Unit,
    onDone: () -> Unit,
    activeDocument: State<ViewerDocument?>,
    shownDocument: State<ViewerDocument?>,
    resources: State<Resources>,
    progressMessage: MutableState<String?>,
    outputName: String,
    target: ExportedFile,
    retryKeepsName: MutableState<Boolean>,
    retryVisible: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    progress: MutableState<Float?>,
) {
    // The outer try makes the finally block run on every exit, including the early returns and
    // rethrows below.
    try {
        val exported: ExportedFile
        try {
            if (pendingExport == null) {
                val needsNotice = withContext(
                    Dispatchers.IO,
                    DocumentTasks(document, sourceName, null, 8) as suspend CoroutineScope.() -> Boolean,
                )
                if (needsNotice && ExportActions.isCurrent(activeDocument, shownDocument, document)) {
                    progressMessage.value = resources.value.getString(NPFog.d(2132451575))
                }
            }
            exported = withContext(
                Dispatchers.IO,
                ExportFileTask(pendingExport, outputName, sourceName, context, document, target, null)
                    as suspend CoroutineScope.() -> ExportedFile,
            )
        } catch (e: Throwable) {
            // Cancellation and Error propagate unchanged; only ordinary exceptions are turned into
            // a message.
            if (e is CancellationException || e is Error) {
                throw e
            }
            // If another document is now current, the failure is dropped without touching any
            // state.
            if (ExportActions.isCurrent(activeDocument, shownDocument, document)) {
                if (ExportActions.shouldOfferRetry(e)) {
                    // The retry keeps the name only when a sourceName was supplied.
                    ExportActions.setRetryKeepsName(retryKeepsName, sourceName != null)
                    ExportActions.setRetryVisible(retryVisible, true)
                }
                val res = resources.value
                val message = resources.value.getString(NPFog.d(2132451346), title)
                errorMessage.value = ErrorMessages.describe(res, e, message)
            }
            // Returning here skips onDone, but the finally block still clears the progress state.
            return
        }

        // The result is no longer wanted: clean it up without being cancelled.
        if (!ExportActions.isCurrent(activeDocument, shownDocument, document)) {
            withContext(
                NonCancellable + Dispatchers.IO,
                ExportCleanupTask(context, exported, null, 0) as suspend CoroutineScope.() -> Unit,
            )
            // A stale result never reaches onOpen or the share sheet, and onDone is not called.
            return
        }

        try {
            if (share) {
                // The authority must match a FileProvider declared with this exact name, or
                // getUriForFile throws and the catch below handles it.
                val authority = context.packageName + ".fileprovider"
                val uri = FileProvider.getUriForFile(context, authority, File(exported.path), exported.name)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = MimeTypes.fromFileName(exported.name, null)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Setting clipData as well as EXTRA_STREAM lets the read grant from
                // FLAG_GRANT_READ_URI_PERMISSION reach the app chosen in the chooser.
                intent.clipData = ClipData.newRawUri(exported.name, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(
                    Intent.createChooser(intent, resources.value.getString(NPFog.d(2132452049)))
                )
            } else {
                onOpen(exported)
            }
        } catch (e: Throwable) {
            // Any failure while sharing or opening deletes the exported file first, under
            // NonCancellable so cleanup finishes even during cancellation.
            withContext(
                NonCancellable + Dispatchers.IO,
                ExportCleanupTask(context, exported, null, 1) as suspend CoroutineScope.() -> Unit,
            )
            // Open failures, cancellation and Errors are rethrown after cleanup; only a failed
            // share becomes a toast and still reaches onDone.
            if (!share || e is CancellationException || e is Error) {
                throw e
            }
            val message = resources.value.getString(NPFog.d(2132454511))
            // The previous toast, held weakly in Toasts.lastToast, is cancelled so messages
            // replace each other instead of queueing.
            Toasts.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            Toasts.lastToast = WeakReference(toast)
            toast.show()
        }
        onDone()
    } finally {
        if (ExportActions.isCurrent(activeDocument, shownDocument, document)) {
            progress.value = null
            progressMessage.value = null
        }
    }
}

/**
 * Moves to the page chosen for stepIndex and starts or queues a PDF export. A primary step from
 * PageFlow.resolveStep selects its page, marks requestTag as pending and shows the notice toast.
 * Otherwise, a fallback step acts only when it is an ExportPdf step, PDF is enabled and no export
 * is running. It either starts the export for the selected item or queues the tag.
 */
internal fun handlePageStep(
    documentKey: String,
    stepIndex: Int,
    onPageSelected: (Int) -> Unit,
    requestTag: String,
    context: Context,
    notice: String,
    exporting: Boolean,
    secondaryBaseName: String,
    baseName: String,
    source: ExportedFile,
    currentPage: MutableIntState,
    activeRequest: MutableState<String?>,
    pendingRequest: MutableState<String?>,
    pdfEnabled: MutableState<Boolean>,
    items: MutableState<List<PageItem>>,
    selectedItem: MutableIntState,
    includeNotes: MutableState<Boolean>,
    launcher: ExportLauncher,
    exportProgress: MutableState<Any?>,
    exportError: MutableState<Any?>,
) {
    // takeIf discards any step whose action is not ExportPdf, so that step goes down the fallback
    // path.
    val step = PageFlow.resolveStep(stepIndex, currentPage.intValue, documentKey, activeRequest.value != null)
        ?.takeIf { it.action == ViewerAction.ExportPdf }
    if (step != null) {
        val page = step.page
        currentPage.intValue = page
        onPageSelected(page)
        pendingRequest.value = requestTag
        Toasts.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, notice, Toast.LENGTH_LONG)
        Toasts.lastToast = WeakReference(toast)
        toast.show()
    } else {
        val fallback = PageFlow.resolveFallbackStep(stepIndex, currentPage.intValue, documentKey)
        if (fallback != null) {
            val page = fallback.page
            if (fallback.action == ViewerAction.ExportPdf && pdfEnabled.value && !exporting) {
                currentPage.intValue = page
                try {
                    val item = items.value.getOrNull(selectedItem.intValue)
                    // The export starts only when a selected item exists and no request is active;
                    // otherwise the tag is kept in pendingRequest for later.
                    if (item != null && activeRequest.value == null) {
                        // The pending tag is cleared before starting, because this export
                        // satisfies it.
                        pendingRequest.value = null
                        val pages = PageItems.collect(item, includeNotes.value)
                        // The output name joins the source and item names and appends ".pdf", and
                        // secondary items use secondaryBaseName.
                        ViewerActions.startExport(
                            launcher,
                            source,
                            exportProgress,
                            exportError,
                            ".pdf",
                            if (item.secondary) secondaryBaseName else baseName,
                            FileNames.combine(source.name, item.name) + ".pdf",
                            ExportCallbacks(28, pages, item),
                        )
                    } else {
                        pendingRequest.value = requestTag
                    }
                } finally {
                    // The finally block dispatches the page selection even if starting the export
                    // throws; the primary path calls onPageSelected directly instead.
                    PageCallbacks.dispatch(page, onPageSelected)
                }
            }
        }
    }
}

/**
 * Applies a pending link once the view is ready, no request is active and links are enabled. A
 * link to another page only switches to that page and returns, leaving linkHandled false so a
 * later call can open the entry. For example, with parts "2","5","10", four items and current page
 * 0, the first call selects page 2. A later call on page 2 marks the link handled and opens entry
 * 5 at offset 10 if entries has more than five elements.
 */
internal fun applyPendingLink(
    linkEnabled: Boolean,
    link: PendingLink,
    entries: List<Any?>,
    linkHandled: MutableState<Boolean>,
    ready: MutableState<Boolean>,
    activeRequest: MutableState<String?>,
    items: MutableState<List<PageItem>>,
    currentPage: MutableIntState,
    item: PageItem,
    includeNotes: MutableState<Boolean>,
    selection: MutableState<Pair<Any?, Any?>?>,
    mode: Int,
    context: Context,
    scrollTarget: MutableState<Any?>,
    highlight: MutableState<Any?>,
    searchQuery: MutableState<Any?>,
    searchResults: MutableState<Any?>,
    detailsVisible: MutableState<Any?>,
    sheetVisible: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
) {
    if (!linkHandled.value && ready.value && activeRequest.value == null && linkEnabled) {
        // The link carries a page index, an entry index and an offset.
        val parts = link.parts()
        // A missing or non-numeric part gives null, which falls through to consuming the link and
        // marking it handled at the end.
        val page = parts?.getOrNull(0)?.toIntOrNull()
        val entryIndex = parts?.getOrNull(1)?.toIntOrNull()
        val offset = parts?.getOrNull(2)?.toIntOrNull()
        if (page != null && entryIndex != null && offset != null) {
            val pageCount = items.value.size
            // An out-of-range page takes the same consume-and-handle path as a malformed link.
            if (page >= 0 && page < pageCount) {
                if (page != currentPage.intValue) {
                    ViewerActions.selectPage(currentPage, page)
                    return
                }
                // The link is marked handled before opening, so later calls skip it even if
                // openEntry throws.
                linkHandled.value = true
                if (entryIndex >= 0 && entryIndex < entries.size && offset >= 0) {
                    ViewerActions.openEntry(
                        item,
                        entries,
                        linkEnabled,
                        ready,
                        activeRequest,
                        includeNotes,
                        selection,
                        mode,
                        context,
                        scrollTarget,
                        highlight,
                        searchQuery,
                        searchResults,
                        detailsVisible,
                        sheetVisible,
                        currentPage,
                        errorMessage,
                        entryIndex,
                        offset,
                        link.target(),
                    )
                    // The link is consumed only when openEntry left no selection; with a selection
                    // present, it stays unconsumed.
                    if (selection.value == null) {
                        link.consume()
                    }
                    return
                }
                // A valid page with a bad entry index or a negative offset consumes the link
                // without opening anything.
                link.consume()
                return
            }
        }
        link.consume()
        linkHandled.value = true
    }
}

/**
 * Packs every state holder and setting into a ConversionWork and hands it to ExportRunner.run with
 * the options and title. running and status are passed to both the runner and the work object, so
 * both write the same holders.
 */
internal suspend fun runConversion(
    context: Context,
    onFinished: (Any?) -> Unit,
    onFailed: (Any?) -> Unit,
    name: String,
    files: ArrayList<Any?>,
    overwrite: Boolean,
    sourceFile: File,
    outputDir: File,
    progress: MutableState<Any?>,
    progressText: MutableState<Any?>,
    running: MutableState<Any?>,
    settings: ConversionSettings,
    status: MutableState<Any?>,
    doneCount: MutableIntState,
    errorText: MutableState<Any?>,
    totalCount: MutableIntState,
    options: ExportOptions,
    title: String,
    result: MutableState<Any?>,
) {
    ExportRunner.run(
        context,
        options,
        title,
        status,
        result,
        running,
        ConversionWork(
            context,
            onFinished,
            onFailed,
            name,
            files,
            overwrite,
            sourceFile,
            outputDir,
            progress,
            progressText,
            running,
            settings,
            status,
            doneCount,
            errorText,
            totalCount,
            null,
        ),
    )
}

/**
 * Extracts one archive entry into a temp file, imports it into the library store, records it in
 * history and returns it as an ExportedFile. The archive source is closed and the temp directory
 * deleted on both the failure and success paths. The imported file is closed only when a step
 * after the import fails.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun extractArchiveEntry(
    entryPath: String,
    preferredName: String?,
    context: Context,
    archiveHash: String,
    archiveFile: File,
    archiveFormat: String,
    entryMimeType: String,
): ExportedFile {
    val entryName = ArchivePaths.normalize(entryPath)
    // A blank result from ArchivePaths.normalize is rejected as unsafe before any file is touched.
    if (entryName.isBlank()) {
        throw IllegalArgumentException("Archive entry has an unsafe path")
    }
    // The display name is the last path segment: "docs/report.pdf" gives "report.pdf", a path
    // without a slash is kept whole, and a trailing slash gives a blank name that becomes
    // "archive-entry".
    var displayName = entryName.substringAfterLast('/', entryName)
    if (displayName.isBlank()) {
        displayName = "archive-entry"
    }
    if (preferredName != null && preferredName == displayName) {
        displayName = preferredName
    }
    // The name on disk comes from FileNaming.safeName, while displayName is used in the error
    // message and the library records.
    val fileName = FileNaming.safeName(displayName)
    val store = LibraryStore(context)
    val source = ArchiveExtractor.open(store, archiveHash, archiveFile)
    // tempDir stays null until the directory is obtained, so the outer catch deletes only a
    // directory that exists.
    var tempDir: File? = null
    val result = try {
        TempFiles.ensureDir(store.context)
        val dir = TempFiles.dir(store.context)
        tempDir = dir
        val target = File(dir, fileName)
        val extracted = ArchiveExtractor.extract(
            ExtractionSteps(source, archiveFormat, entryName, target, entryMimeType, 16),
            ArchiveTasks(store, source, null, 0),
        )
        // Extraction fails if extract returns false or no regular file ends up at target.
        if (!extracted || !target.isFile) {
            throw IllegalStateException("Couldn't extract $displayName")
        }
        // The URI built from the archive hash and entry name serves as the import source and as
        // the exported file's URI.
        val uri = Uri.parse(ArchiveExtractor.entryUri(archiveHash, entryName)).toString()
        val imported = withContext(
            Dispatchers.IO,
            ImportTask(target, uri, store, displayName, null) as suspend CoroutineScope.() -> OpenedFile,
        )
        // The imported file stays open on success; it is only closed when a later step fails.
        try {
            val metadata = imported.metadata
            val file = imported.file
            ArchiveExtractor.persist(store, imported, "archive entry")
            HistoryStore(store.context).add(
                HistoryEntry(ArchiveSource(metadata, archiveHash, entryName), source.metadata)
            )
            val exported = ArchiveExtractor.toExportedFile(file, uri, displayName, metadata)
            store.register(exported, imported)
            exported
        } catch (e: Throwable) {
            imported.close()
            throw e
        }
    } catch (e: Throwable) {
        source.close()
        tempDir?.let { TempFiles.delete(it) }
        throw e
    }
    // This repeats the outer catch cleanup, so the source and temp directory are released on every
    // exit.
    source.close()
    tempDir?.let { TempFiles.delete(it) }
    return result
}
