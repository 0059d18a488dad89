/*
 * Helpers for gating and launching print preparation, exporting and sharing a document, deriving a
 * recovery record and a status, and testing table size. Print work enters through startPrint,
 * which finishes a cancelled or stale request at once and otherwise launches runPrintJob.
 * runPrintJob rechecks ownership and hands prepare a predicate, so preparation can keep asking
 * whether its request is still current.
 */
@file:JvmName("DocumentHelpers")

package app.viewer3

import android.content.Context
import android.os.UserManager
import android.print.PrintManager
import codec.DocumentExporter
import codec.ExportFailure
import codec.ExportSuccess
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keys are held weakly, so an entry disappears once its key is otherwise unreachable.
 */
@JvmField
val requestCache = WeakHashMap<Any, Any>()

/** Prepares a print job and always reports exactly one outcome to [request]. */
suspend fun runPrintJob(
    request: PrintRequest,
    owner: () -> PrintOwner,
    prepare: suspend (() -> Boolean) -> PrintOutcome,
) {
    try {
        if (!request.isOwnedBy(owner())) {
            request.finish(PrintOutcome.StaleOwner)
            return
        }
        val outcome = prepare { request.isOwnedBy(owner()) }
        request.finish(outcome)
    } catch (e: CancellationException) {
        request.finish(PrintOutcome.Cancelled)
        throw e
    } catch (e: Exception) {
        request.finish(PrintOutcome.PreparationFailed)
    }
}

fun CoroutineScope.startPrint(
    context: Context,
    request: PrintRequest,
    rows: List<List<*>>,
    documentName: String,
    subtitle: String?,
    owner: () -> PrintOwner,
) {
    // These checks run before launching, so an inactive scope or a stale owner is reported on the
    // caller's thread without starting a coroutine.
    val job = coroutineContext[Job]
    if (job != null && !job.isActive) {
        request.finish(PrintOutcome.Cancelled)
        return
    }
    if (!request.isOwnedBy(owner())) {
        request.finish(PrintOutcome.StaleOwner)
        return
    }
    // UNDISPATCHED runs runPrintJob on the current thread until its first suspension.
    launch(start = CoroutineStart.UNDISPATCHED) {
        runPrintJob(request, owner) { isCurrent ->
            preparePrint(context, documentName, rows, subtitle, isCurrent)
        }
    }
}

suspend fun exportDocument(context: Context, bytes: ByteArray, fileName: String, onDone: () -> Unit): Any? {
    val result = DocumentExporter.export(context, bytes, fileName, onDone)
    // A failed export yields null; on success the share result is returned and onDone also fires
    // from the share callback.
    return when (result) {
        is ExportFailure -> null
        is ExportSuccess -> DocumentExporter.share(context, result.output) { onDone() }
    }
}

fun recoveryRecordFor(state: ReadyState, enabled: Boolean, label: String?): RecoveryRecord? {
    val source = state.source
    // A record exists only for an enabled, non-temporary, writable document whose linked URI is
    // absent or verified; for example, an unverified linkedUri gives null.
    if (enabled && !state.isTemporary && !state.readOnly && (source.linkedUri == null || source.linkVerified)) {
        val uri = source.uri
        val hash = source.hash
        val size = source.size
        val absolutePath = state.file.absolutePath
        val displayName = source.displayName
        val kind = state.kind
        val linkedUri = source.linkedUri
        val revision = state.revision
        val lastModified = state.lastModified
        val scrollIndex = state.scrollIndex
        val scrollOffset = state.scrollOffset
        return RecoveryRecord(
            uri, hash, size, absolutePath, displayName, kind, label, linkedUri,
            revision, lastModified, scrollIndex, scrollOffset,
        )
    }
    return null
}

/**
 * Flags are ranked in the order checked: readFailed with loaded false gives ReadFailed, and loaded
 * with both editing and empty gives Editing.
 */
fun statusFor(loaded: Boolean, readFailed: Boolean, editing: Boolean, empty: Boolean, partial: Boolean): DocumentStatus {
    if (readFailed) return DocumentStatus.ReadFailed
    if (!loaded) return DocumentStatus.Checking
    if (editing) return DocumentStatus.Editing
    if (empty) return DocumentStatus.Empty
    return if (partial) DocumentStatus.Partial else DocumentStatus.Ready
}

/** True when the table is too wide or, ignoring a header row, too long. */
fun exceedsRowLimit(rows: List<List<*>>, force: Boolean): Boolean {
    if (force) return true
    if (rows.any { it.size > 128 }) return true
    // The first row counts as a header and is excluded: 20,001 rows gives 20,000 data rows and
    // false, 20,002 gives true, and an empty list gives false.
    val headerRows = if (rows.isNotEmpty()) 1 else 0
    return rows.size - headerRows > 20_000
}

fun getPrintBlockReason(context: Context): String? {
    if (!context.packageManager.hasSystemFeature("android.software.print")) {
        return "Printing isn't supported on this device."
    }
    // The safe cast means a missing user service skips the restriction check instead of failing.
    val manager = context.getSystemService("user") as? UserManager
    if (manager != null && manager.hasUserRestriction("no_printing")) {
        return "Printing is disabled by your device administrator."
    }
    return if (context.getSystemService("print") is PrintManager) null else "The system print service isn't available."
}

fun checkTarget(target: ViewerViewModel) {
    val kind = if (target is WebSource) Paragraph.LiveWeb else Paragraph.ImmutablePdf
    when (kind) {
        Paragraph.LiveWeb, Paragraph.ImmutablePdf -> Unit
    }
}
