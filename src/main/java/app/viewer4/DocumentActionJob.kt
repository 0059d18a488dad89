/*
 * Runs three document jobs for a Compose screen: exporting one section as a PDF,
 * password-protecting the document, and opening a single archive entry as a document. Export and
 * protect report their progress by writing into the caller's MutableState holders, then hand the
 * finished output to a SaveLauncher. Export goes through JobTracker, so a second request for a
 * source that is already exporting is pointed at the running job instead of starting a new one.
 * Protection loads the source bytes and then encrypts them on the IO dispatcher. Archive opening
 * extracts the entry into a staging directory and returns the opened document.
 */
package app.viewer4

import app.opener.ByteWriteAction
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import callbacks.EntryCopyAction
import core.ArchiveEntries
import core.ArchiveEntryRef
import core.ArchiveExtractionTask
import core.ArchivePaths
import core.DocumentOpener
import core.OpenedDocument
import core.RecentEntries
import core.RecentEntry
import core.SourceCache
import core.StagingDirs
import core.StagingNames
import core.ToolAction
import core.ToolCatalog
import export.SaveLauncher
import export.SaveRequest
import java.io.File
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import jobs.JobEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import kotlinx.coroutines.sync.Mutex
import app.cache3.r_2
import toasts.ToastHolder

/**
 * Holds only the Context, which is used for toasts (through its application context), for loading
 * the protect source and for building the DocumentOpener.
 */
class DocumentActionJob(private val context: Context) {

    /**
     * Starts a PDF export of the selected section. If an export for the same source is
     * already running, that job is reported again and a toast shows [runningMessage].
     */
    suspend fun runExportPdf(
        sourceKey: String,
        mode: Int,
        onJobChanged: (Int) -> Unit,
        queuedValue: String?,
        runningMessage: String,
        blocked: Boolean,
        alternateTitle: String,
        defaultTitle: String,
        document: OpenedDocument,
        jobIdState: MutableIntState,
        blockingText: MutableState<String?>,
        queuedState: MutableState<String?>,
        exportEnabled: MutableState<Boolean>,
        sections: MutableState<List<ExportSection>>,
        sectionIndex: MutableIntState,
        combinePages: MutableState<Boolean>,
        uiHost: SaveLauncher,
        exportTarget: MutableState<*>,
        exportStatus: MutableState<*>,
    ) {
        val currentJob = jobIdState.intValue
        // The lookup depends on the mode, the current job id and whether a blocking text is set. A
        // running job is used only if its action is ExportPdf; a job with any other action falls
        // through to JobTracker.start.
        val running = JobTracker.findRunning(mode, currentJob, sourceKey, blockingText.value != null)
            ?.takeIf { it.action == ToolAction.ExportPdf }
        // If an export is already running, the UI is switched to that job and the queued value is
        // restored, and nothing new is started.
        if (running != null) {
            val jobId = running.id
            jobIdState.intValue = jobId
            onJobChanged(jobId)
            queuedState.value = queuedValue
            // Replace a toast that is still showing instead of queueing behind it.
            val previous = ToastHolder.current
            if (previous != null) {
                (previous.get() as Toast?)?.cancel()
            }
            // Duration 1 is Toast.LENGTH_LONG.
            val toast = Toast.makeText(context.applicationContext, runningMessage, 1)
            // Only a weak reference is kept, so the next call can cancel this toast without
            // keeping it alive.
            ToastHolder.current = WeakReference(toast)
            toast.show()
            return
        }
        // A null from start ends the call without changing any state or firing job events.
        val started = JobTracker.start(mode, sourceKey, jobIdState.intValue) ?: return
        val jobId = started.id
        // If the action is not ExportPdf, export is disabled or the call is blocked, the method
        // returns without touching the states.
        if (started.action == ToolAction.ExportPdf && exportEnabled.value && !blocked) {
            jobIdState.intValue = jobId
            try {
                val sectionList = sections.value
                // getOrNull turns an out-of-range index into null. For example, index 3 with two
                // sections takes the else branch, which re-queues queuedValue.
                val section = sectionList.getOrNull(sectionIndex.intValue)
                if (section != null && blockingText.value == null) {
                    queuedState.value = null
                    val pages = ExportPages.forSection(section, combinePages.value)
                    DocumentExports.launch(
                        uiHost, document, exportTarget, exportStatus, ".pdf",
                        if (section.usesAlternateTitle) alternateTitle else defaultTitle,
                        ExportNames.baseName(document.name, section.label) + ".pdf",
                        PdfPagesWriter(5, pages, section),
                    )
                } else {
                    queuedState.value = queuedValue
                }
            } finally {
                // Because this sits in finally, the job is finished and onJobChanged is told even
                // if the launch throws or the coroutine is cancelled.
                JobEvents.finish(jobId, onJobChanged)
            }
        }
    }

    /**
     * Loads the document bytes, protects them with [password] and offers the result for
     * saving. Load failures are reported through [message]; [busy] is cleared at the end.
     */
    suspend fun runProtect(
        document: OpenedDocument,
        uiHost: SaveLauncher,
        mutex: Mutex,
        host: r_2,
        options: ProtectOptions,
        flagged: Boolean,
        jobIdState: MutableIntState,
        cache: IdentityHashMap<*, *>,
        source: SourceCache,
        sourceState: MutableState<*>,
        progress: ProtectProgress,
        selectionState: MutableState<*>,
        settingsState: MutableState<*>,
        failures: ProtectFailures,
        resources: MutableState<Resources>,
        message: MutableState<String>,
        password: String,
        busy: MutableState<Boolean>,
    ) {
        try {
            val sourceBytes: ByteArray
            try {
                // loadSource returns a pair, and only its first element, the bytes, is used here.
                sourceBytes = PdfProtectSupport.loadSource(
                    mutex, host, options, flagged, jobIdState, cache, context, source,
                    sourceState, progress, selectionState, settingsState, failures, resources, message,
                ).first
            } catch (e: CancellationException) {
                // java.util.concurrent.CancellationException extends IllegalStateException.
                // Without this rethrow, the catch below would swallow coroutine cancellation and
                // report it as a load failure.
                throw e
            } catch (e: Exception) {
                message.value = resources.value.getString(NPFog.d(2143491079))
                return
            }
            // PdfEncryptTask runs as the block of withContext on the IO dispatcher. A null result
            // is treated as an encryption failure.
            val protectedBytes = withContext(Dispatchers.IO, PdfEncryptTask(sourceBytes, password, 0))
            if (protectedBytes == null) {
                message.value = resources.value.getString(NPFog.d(2143492079))
                return
            }
            val documentName = document.name
            // The default argument keeps names that have no dot. For example, "report.v2.pdf"
            // becomes "report.v2", "notes" stays "notes", and ".pdf" becomes blank, which falls
            // back to "document".
            val baseName = documentName.substringBeforeLast('.', documentName)
            val safeName = if (baseName.isBlank()) "document" else baseName
            // For example, "report.v2.pdf" becomes "protected-report.v2.pdf".
            val fileName = "protected-" + safeName + ".pdf"
            val title = resources.value.getString(NPFog.d(2143491201))
            val tool = ToolCatalog.entryFor(ToolAction.PdfProtect)
            val string1 = resources.value.getString(NPFog.d(2143493197))
            val string2 = resources.value.getString(NPFog.d(2143493209))
            val string3 = resources.value.getString(NPFog.d(2143493266))
            uiHost.launch(
                SaveRequest(".pdf", "application/pdf", fileName, title, string1, string2, string3, tool = tool),
                ByteWriteAction(17, protectedBytes),
            )
        } finally {
            // Runs on both early returns, on success, on failure and on cancellation, so busy is
            // always cleared.
            busy.value = false
        }
    }

    /**
     * Extracts one archive entry into a fresh staging directory and opens it as a document.
     * The archive is closed and the staging directory removed whether or not this succeeds.
     */
    suspend fun openArchiveEntry(
        entryPath: String,
        displayName: String?,
        archiveHash: String,
        archiveFile: File,
        entryPassword: String,
        entryEncoding: String,
    ): OpenedDocument {
        // A blank result from normalize is the signal that the path was rejected.
        val safePath = ArchivePaths.normalize(entryPath)
        if (safePath.isBlank()) {
            throw IllegalArgumentException("Archive entry has an unsafe path")
        }
        // Takes the last path segment, so "docs/a/report.pdf" gives "report.pdf". A path ending in
        // "/" gives a blank name, which falls back to "archive-entry".
        var name = safePath.substringAfterLast('/', safePath)
        if (name.isBlank()) {
            name = "archive-entry"
        }
        displayName?.takeIf { it == name }?.let { name = it }
        val stagedName = StagingNames.uniqueName(name)
        val opener = DocumentOpener(context)
        // The archive is opened before the try block, so if openArchive throws there is nothing to
        // close.
        val archive = ArchiveEntries.openArchive(opener, archiveHash, archiveFile)
        // Stays null until the directory exists, so the finally block deletes only a directory
        // that was actually created.
        var stagingDir: File? = null
        try {
            StagingDirs.prune(opener.context)
            val dir = StagingDirs.create(opener.context)
            stagingDir = dir
            val target = File(dir, stagedName)
            val extracted = ArchiveEntries.extract(
                EntryCopyAction(archive, entryPassword, safePath, target, entryEncoding, 27),
                ArchiveExtractionTask(opener, archive, 0),
            )
            // Both the result flag and the presence of a regular file at the target are required.
            if (!extracted || !target.isFile) {
                throw IllegalStateException("Couldn't extract $name")
            }
            val entryUri = Uri.parse(ArchiveEntries.entryUri(archiveHash, safePath)).toString()
            val staged = withContext(Dispatchers.IO, StagedEntryOpenTask(target, entryUri, opener, name))
            try {
                val handle = staged.handle
                val stagedFile = staged.file
                // If validate throws, the catch below closes staged before rethrowing.
                ArchiveEntries.validate(opener, staged, "archive entry")
                RecentEntries(opener.context).add(
                    RecentEntry(ArchiveEntryRef(handle, archiveHash, safePath), archive.handle),
                )
                val document = ArchiveEntries.documentFor(stagedFile, entryUri, name, handle)
                // On success staged is not closed here; it stays attached to the returned
                // document.
                opener.attach(document, staged)
                return document
            } catch (t: Throwable) {
                // Closing staged releases the opened entry on any failure, including validation,
                // recording the recent entry and building the document.
                staged.close()
                throw t
            }
        } finally {
            // This also runs on success, so the archive is closed and the staging directory is
            // deleted after the document has been built.
            archive.close()
            stagingDir?.let { StagingDirs.delete(it) }
        }
    }
}
