@file:JvmName("PrintHelpers")

package app.viewer3

import android.content.Context
import android.print.PrintManager
import app.document2.AccessLevel
import app.document2.ConversionError
import app.document2.PdfPrinter
import app.document2.Refused3
import app.document2.RenderedPdf
import app.document2.Tag3
import app.viewer.DocumentSource
import app.viewer.PrintJobCoordinator
import app.viewer.PrintPreparationLedger
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val dispatcher = f1.u_2 { null }

val weakCache = WeakHashMap<Any, Any>()

/**
 * Dispatches one prepared print to the coordinator and settles [request]
 * with its outcome. A cancellation settles the request as cancelled and is
 * rethrown; any other failure settles it as a preparation failure.
 */
suspend fun prepareJob(
    request: PrintRequest,
    currentEpoch: () -> PrintEpoch,
    coordinator: PrintJobCoordinator,
) {
    try {
        if (!request.isCurrent(currentEpoch())) {
            request.complete(CommitOutcome.StaleOwner)
            return
        }
        // The predicate lets the coordinator check ownership again after it has started
        // dispatching.
        request.complete(coordinator.dispatch { request.isCurrent(currentEpoch()) })
    } catch (cancellation: CancellationException) {
        request.complete(CommitOutcome.Cancelled)
        // Rethrowing keeps cancellation moving to the caller after the request is settled.
        throw cancellation
    } catch (expected: Exception) {
        request.complete(CommitOutcome.PreparationFailed)
    }
}

/**
 * Starts printing [rows] on the main thread. Returns null without starting
 * when the scope is no longer active or the request's owner has changed.
 */
fun renderRows(
    scope: CoroutineScope,
    context: Context,
    request: PrintRequest,
    rows: List<*>,
    documentName: String,
    jobName: String?,
    currentEpoch: () -> PrintEpoch,
    retain: Boolean,
    ledger: PrintPreparationLedger?,
): Job? {
    // A scope with no Job counts as active, so only an explicitly finished Job stops the launch.
    if (scope.coroutineContext[Job]
        ?.let { !it.isActive } == true
    ) {
        request.complete(CommitOutcome.Cancelled)
        return null
    }
    if (!request.isCurrent(currentEpoch())) {
        request.complete(CommitOutcome.StaleOwner)
        return null
    }
    // UNDISPATCHED on Main.immediate runs the body at once, up to its first suspension, when the
    // caller is already on the main thread.
    return scope.launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
        try {
            val outcome = ledger?.print(context, rows, documentName, jobName, retain)
                ?: CommitOutcome.PreparationFailed
            // A request whose owner changed meanwhile is left for the new owner and is not
            // completed here.
            if (request.isCurrent(currentEpoch())) request.complete(outcome)
        } catch (cancelled: CancellationException) {
            if (request.isCurrent(currentEpoch())) request.complete(CommitOutcome.Cancelled)
            throw cancelled
        } catch (expected: Exception) {
            if (request.isCurrent(currentEpoch())) request.complete(CommitOutcome.PreparationFailed)
        }
    }
}

/**
 * Writes the source into a temporary file and renders it according to its
 * access level. Failures yield a renderer failure; the temporary file is
 * removed on every path.
 */
suspend fun generatePdf(
    state: Source,
    context: Context,
    jobName: String,
    ensureCurrent: () -> Unit,
): Tag3 {
    val unsupported = Refused3(ConversionError.RENDERER_FAILURE)
    // Returning here avoids creating a temporary file that would never be used.
    if (state.accessLevel == AccessLevel.Denied) return unsupported

    var tempFile: File? = null
    try {
        val callerContext = coroutineContext
        // Checked between steps so a cancelled or superseded caller stops early.
        val guard = {
            callerContext.ensureActive()
            ensureCurrent()
        }
        val file: File? = withContext(Dispatchers.IO) {
            // The file is recorded before any later step can fail, so the finally block can still
            // delete it.
            File.createTempFile("print", ".pdf", context.cacheDir).also { tempFile = it }
        }
        guard()
        if (!state.write(file!!, guard)) return unsupported
        guard()
        // The access level is read again after the write; Denied still needs an arm for the when
        // to be exhaustive.
        return when (state.accessLevel) {
            AccessLevel.Denied -> unsupported
            AccessLevel.FullPlatform ->
                PdfPrinter.renderFile(context, file!!, jobName, ensureCurrent)
            AccessLevel.ViewerOnly ->
                PdfPrinter.renderFileWithOptions(context, file!!, jobName, ensureCurrent)
        }
    } catch (cancelled: CancellationException) {
        // CancellationException is an Exception, so it must be rethrown before the general handler
        // turns it into a refusal.
        throw cancelled
    } catch (expected: Exception) {
        return unsupported
    } catch (oom: OutOfMemoryError) {
        // OutOfMemoryError is not an Exception and needs its own arm to become a refusal.
        return unsupported
    } finally {
        // NonCancellable lets the deletion run even when the caller was cancelled, which is the
        // usual reason to reach this block.
        withContext(NonCancellable + Dispatchers.IO) {
            tempFile?.delete()
        }
    }
}

/** Renders [bytes] and hands the rendered document to the printer; null when rendering was refused. */
suspend fun printBytes(
    context: Context,
    bytes: ByteArray,
    jobName: String,
    ensureCurrent: () -> Unit,
) = when (val result = PdfPrinter.renderBytes(context, bytes, jobName, ensureCurrent)) {
    is Refused3 -> null
    is RenderedPdf -> PdfPrinter.print(context, result.output) { ensureCurrent() }
}

/**
 * Exceptions and OutOfMemoryError give null, the same as read returning null; cancellation still
 * propagates.
 */
suspend fun loadBytes(
    read: (DocumentSource) -> ByteArray?,
    source: DocumentSource,
): ByteArray? = try {
    withContext(Dispatchers.IO) { read(source) }
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (expected: Exception) {
    null
} catch (oom: OutOfMemoryError) { null }

/**
 * Snapshot of an open document for a print job; null unless requested and the
 * document is neither temporary nor holding a password that may not be kept.
 */
fun createJobInfo(document: OpenDocument, cleanExit: Boolean, banner: String?): PrintJobInfo? {
    val record = document.record
    // A password is kept in the snapshot only when the record has saved it.
    if (cleanExit && !document.isTemporary && (record.password == null || record.passwordSaved)) {
        return PrintJobInfo(
            record.id,
            record.title,
            record.size,
            document.file.absolutePath,
            record.mimeType,
            document.kind,
            banner,
            record.password,
            document.pageCount,
            document.openedAt,
            document.currentPage,
            document.scrollOffset,
            document.readOnly,
        )
    }
    return null
}

/**
 * The first failing check decides the returned message; null means printing can start.
 */
fun checkPrintAvailability(context: android.content.Context): String? {
    if (!context.packageManager.hasSystemFeature(
            android.content.pm.PackageManager.FEATURE_PRINTING,
        )
    ) return "Printing isn't supported on this device."
    val restrictions =
        context.getSystemService(Context.USER_SERVICE) as? android.os.UserManager
    // A missing UserManager is treated as having no restriction.
    if (restrictions?.hasUserRestriction("no_printing") == true) {
        return "Printing is disabled by your device administrator."
    }
    if (context.getSystemService(Context.PRINT_SERVICE) !is PrintManager) {
        return "The system print service isn't available."
    }
    return null
}

/**
 * Maps the target to its print source. Every [PdfSourceKind] needs its own
 * arm, so adding a kind fails the build.
 */
fun validateTarget(target: WebViewerSurface) {
    when (if (target is PdfTarget) PdfSourceKind.LiveWeb else PdfSourceKind.ImmutablePdf) {
        PdfSourceKind.LiveWeb, PdfSourceKind.ImmutablePdf -> Unit
    }
}
