package app.ui

import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.provider.DocumentsContract
import androidx.compose.foundation.MutatePriority
import app.documents.Database
import app.documents.LibraryFolder
import cache.StoreHolder
import cache.observeChanges
import database.Identity
import database.SourceVersion
import database.builder
import app.viewer3.EditorHost
import editor.RenameOutcome
import editor.Scene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import layout.SheetLayout
import mapping.stripTrailingBackslash
import permissions.persistUriPermission
import table.Cells
import table.NothingToPaste
import table.PasteOutcome
import table.copyFile
import table.parseClipboard
import table.selectRows
import table.writeText
import viewer.KeyStorage
import app.viewer4.Selection
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Runs the block with a limit of 1,500 ms, which ends it with a cancellation once the limit
 * passes. Readiness is released in the finally, so this happens on success, on timeout and on any
 * exception. The only exception is a PreventUserInput mode, where readiness is left held.
 */
suspend fun releaseAfterDelay(
    documentReadiness: DocumentReadiness,
    scope: suspend () -> Unit,
    mode: MutatePriority,
) {
    try {
        withTimeout(1_500L) { scope() }
    } finally {
        if (mode != MutatePriority.PreventUserInput) {
            documentReadiness.release()
        }
    }
}

suspend fun runCacheTask(holder: StoreHolder, entry: Any?, action: suspend (Any?) -> Unit) {
    // The entry is stored before observation starts, so observeChanges reads holder.value only
    // after this update has been applied.
    holder.update(entry)
    observeChanges({ holder.value }, { action(it) })
}

suspend fun resolveUniqueStamp(
    resolver: ContentResolver,
    uri: Uri,
): Pair<Identity, SourceVersion> {
    // The version is read before and after building the identity; a source that changed in between is retried once.
    repeat(2) { pass ->
        val size = stripTrailingBackslash(resolver, uri)
            ?: throw FileNotFoundException("File is no longer available")
        // The context is captured here because the builder callback is a plain lambda. It checks
        // cancellation between the builder's own steps.
        val context = coroutineContext
        val identity = builder(resolver, uri) { context.ensureActive() }
        val fromSource = identity.withSource(uri.toString())
        context.ensureActive()
        val sizeAfter = stripTrailingBackslash(resolver, uri)
            ?: throw FileNotFoundException("File is no longer available")
        // changedFrom may return null, and null counts as unchanged here. Only a definite true
        // leads to another pass.
        if (size.changedFrom(sizeAfter) != true) {
            // The pair carries the second reading, so the version matches the state seen after the
            // identity was built.
            return fromSource to sizeAfter
        }
        // pass counts from 0, so 1 is the second reading that still differed, and no third attempt
        // is made.
        if (pass == 1) {
            throw IOException("The source kept changing while it was being verified")
        }
    }
    // Each pass either returns or throws on its last iteration, so this line only gives the
    // function a result type.
    error("Unreachable")
}

suspend fun createFolder(
    state: Database,
    uri: Uri,
    oldUriString: String?,
) {
    // The folder list is read and replaced as a whole value further down, not changed in place.
    val keeper = state.folders
    // 65 = read grant | persistable grant
    persistUriPermission(state.context, uri, 65)
    // The name lookup gets 5 s. A timeout or any ordinary exception gives null, which leads to the
    // fallback label. Cancellation is rethrown so the caller still stops.
    val loadedName: String? = try {
        withTimeoutOrNull(5_000L) { state.loadFolderName(uri) }
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (exception: Exception) {
        null
    }
    val label = loadedName
        ?: DocumentsContract.getTreeDocumentId(uri).substringAfterLast('/')
    val existing = keeper.value
    // The 100-folder cap applies only to new additions whose URI is not already listed. Replacing
    // a folder or re-adding a listed one is always allowed. The permission above is still
    // persisted when the cap blocks the addition.
    if (oldUriString == null && existing.size >= 100 && existing.none { it.uri == uri.toString() }) {
        state.folderLimitReached.value = true
        return
    }

    // Entries for the old URI and the new URI are dropped and one entry is appended. For example,
    // renaming A to B with [A, C] gives [C, B]. The label is cut to 512 characters.
    val next = keeper.value
        .filterNot { it.uri == oldUriString || it.uri == uri.toString() } +
        LibraryFolder(uri.toString(), label.take(512), false)
    keeper.value = next

    if (oldUriString != null) {
        // Only when a folder is replaced are the files recorded under the old folder URI removed.
        val files = state.files
        files.value = files.value.filterNot { it.folder == oldUriString }
    }
}

suspend fun finishRename(
    host: EditorHost,
    state: Scene,
    newName: String,
): RenameOutcome? {
    val originalIntent = state.intent
    val durableCache = host.durableCache
    val openDocument = host.openDocument
    // The rename runs on the IO dispatcher. A null result means nothing was renamed, and the
    // function returns null with no state touched.
    val resolvedLegacy = withContext(Dispatchers.IO) { host.renameSource(state, newName) } ?: return null
    val launchUri: Uri = resolvedLegacy.uri
    val newDisplayName: String = resolvedLegacy.name
    val file1: File = resolvedLegacy.file
    val childOpenedWithGrant: Boolean = resolvedLegacy.accessRetained
    val accessGranted: Boolean = resolvedLegacy.recordRefreshed
    val controller: Scene? = openDocument.value as? Scene
    // The open document counts as the renamed one only if both its sourceKey and displayUri still
    // match the intent captured at the start.
    val unchangedIssue = controller?.intent?.let { issue ->
        issue.sourceKey == originalIntent.sourceKey && issue.displayUri == originalIntent.displayUri
    } ?: false
    val oldState = if (controller != null && unchangedIssue) controller else null
    val requestedIntent = oldState?.intent ?: originalIntent
    val updatedIntent = requestedIntent.copy(
        launchUri = file1.absolutePath,
        displayUri = launchUri.toString(),
        displayName = newDisplayName,
    )

    var success: Boolean
    // The updated intent is applied when nothing is open or the renamed document is open. If
    // another document is open, it is left alone and success stays true.
    if (controller == null || oldState != null) {
        success = false
        try {
            host.applyIntent(updatedIntent, false)
            success = true
        } catch (exception: Exception) {
        }
    } else {
        success = true
    }

    var targetAlive: Boolean
    if (oldState != null) {
        var pathRetained = false
        try {
            val absolutePath = file1.absolutePath
            // The new path is retained before the old one is released, so a cache entry is always
            // held. Nothing changes when the path is unchanged.
            if (absolutePath != host.retainedPath) {
                durableCache.retain(absolutePath)
                host.retainedPath?.let { oldPath ->
                    durableCache.release(oldPath)
                }
                host.retainedPath = absolutePath
            }
            pathRetained = true
        } catch (exception: Exception) {
        }

        val accessWarning = if (childOpenedWithGrant) {
            null
        } else {
            "The file was renamed, but lasting access to its new location could not be retained."
        }
        // The refresh warning appears if the record was not refreshed, the intent was not applied,
        // or the path was not retained.
        val refreshWarning = if (accessGranted && success && pathRetained) {
            null
        } else {
            "The file was renamed, but the app could not fully refresh its local record. Reopen the renamed file from its folder before editing it."
        }
        targetAlive = try {
            val warning = listOfNotNull(accessWarning, refreshWarning)
                .takeIf { it.isNotEmpty() }
                ?.joinToString(" ")
            // If no new warning applies, the document keeps its previous warning.
            val updatedState = oldState.copy(
                file = file1,
                intent = updatedIntent,
                sourceAccessWarning = warning ?: oldState.sourceAccessWarning,
            )
            openDocument.value = updatedState
            true
        } catch (exception: Exception) {
            false
        }
        // A failure to retain the path marks the target as not alive even when the state update
        // succeeded.
        if (!pathRetained) {
            targetAlive = false
        }
    } else {
        targetAlive = true
    }
    // The returned refresh error depends on targetAlive, not on pathRetained directly. It is
    // always null when a different document was open, the intent was applied and the record was
    // refreshed.
    return RenameOutcome(
        sourceAccessWarning = if (childOpenedWithGrant) {
            null
        } else {
            "The file was renamed, but lasting access to its new location could not be retained."
        },
        tabError = if (accessGranted && success && targetAlive) {
            null
        } else {
            "The file was renamed, but the app could not fully refresh its local record. Reopen the renamed file from its folder before editing it."
        },
    )
}

/**
 * Moves the blocking copy onto the IO dispatcher. The signal is passed through for cancelling from
 * outside coroutines.
 */
suspend fun copyFileOnIo(
    signal: CancellationSignal,
    source: File,
    target: File,
) = withContext(Dispatchers.IO) { copyFile(signal, source, target) }

suspend fun writeTextOnIo(
    file: File,
    text: String,
    signal: CancellationSignal,
) = withContext(Dispatchers.IO) { writeText(file, text, signal) }

suspend fun readClipboardSafely(
    context: Context,
    keys: KeyStorage,
    selection: Selection,
): Result<PasteOutcome> {
    return try {
        // Only the first clip item is read. A missing or empty clip, or text that becomes null,
        // gives NothingToPaste.
        val manager = context.getSystemService("clipboard") as ClipboardManager
        val clipboard = manager.primaryClip
        val text = clipboard
            ?.takeIf { clip -> clip.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()
            ?: return Result.success(NothingToPaste)
        // Parsing runs on the Default dispatcher because it is CPU work on possibly large text.
        Result.success(withContext(Dispatchers.Default) { parseClipboard(text, keys, selection) })
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (ced: OperationCanceledException) {
        throw ced
    } catch (securityException: Exception) {
        Result.failure(securityException)
    }
}

suspend fun resolveCellSelection(
    cells: Cells,
    rows: List<*>,
    index: Int,
    layout: SheetLayout,
) = selectRows(cells, rows, index, layout::worksheetRow)
