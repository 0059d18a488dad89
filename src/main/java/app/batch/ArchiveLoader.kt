/*
 * Runs three archive coroutines that move slow work onto Dispatchers.IO and then update shared
 * Compose state. loadArchiveEntries scans an archive and publishes the result only if the request
 * is still current; otherwise it discards the extracted state. commitArchiveEdits and
 * saveArchiveEdits run once for each new trigger value. Each writes the pending edits, then on
 * success invalidates the cache, clears the edit tracking and bumps a version counter before
 * calling onDone. On failure each reports a message through onError, except that cancellation is
 * rethrown.
 */
package app.batch

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.archive.ArchiveEditState
import app.archive.ArchiveFormat
import app.archive.EntryEditState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.archive.describeError
import app.archive.detectArchiveFormat
import app.archive.setEditsVersion
import app.archive.setSavedVersion
import app.archive.writeArchiveChanges
import app.screen.currentArchive
import app.screen.setPagesReady
import app.screen.showArchiveEntry
import app.session.ArchiveCache
import app.session.ArchiveEntryItem
import app.session.ArchiveSession
import app.text.errorMessage
import com.cynevex.universalfileopener.R
import database.applyPendingEdits
import database.discardArchiveState
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Scans an archive and publishes its extracted files, using the pending path, pending entry and
 * path list as a token for the request.
 */
internal suspend fun loadArchiveEntries(
    archive: ArchiveDocument,
    path: String,
    entry: String,
    entryPaths: List<String>,
    context: Context,
    flag: Boolean,
    archiveState: MutableState<ArchiveDocument?>,
    pendingPath: MutableState<String?>,
    pendingEntry: MutableState<String?>,
    pathsState: MutableState<List<String>>,
    infoState: MutableState<ArchiveInfo?>,
    pagesReady: MutableState<Boolean>,
    cacheDir: File,
) {
    // Extracted state is discarded afterwards unless the scan keeps the source.
    var keepSource = false
    // keepSource is set only inside the currency check, so a stale result or an exception always
    // leads to discardArchiveState in the finally block.
    try {
        val result = withContext(Dispatchers.IO) { scanArchive(context, path, entryPaths, flag) }
        // Only apply the result if the request is still the current one.
        if (currentArchive(archiveState) == archive &&
            pendingPath.value == path &&
            pendingEntry.value == entry &&
            pathsState.value == entryPaths
        ) {
            // Clearing the pending markers first means a second completion for the same request
            // fails the currency check.
            pendingPath.value = null
            pendingEntry.value = null
            showArchiveEntry(archiveState, entry)
            val files = result.files.map { it.absolutePath }
            // For example, extracted files [a, b] with keepSource true give [a, b, path].
            pathsState.value = if (result.keepSource) files + path else files
            keepSource = result.keepSource
            result.info?.let { infoState.value = it }
            // An empty result leaves pagesReady unchanged.
            if (pathsState.value.isNotEmpty()) {
                setPagesReady(pagesReady, true)
            }
        }
    } finally {
        if (!keepSource) {
            // NonCancellable lets the cleanup finish even when this coroutine is being cancelled.
            withContext(NonCancellable) {
                discardArchiveState(
                    cacheDir, path, archive, entry, entryPaths,
                    archiveState, pendingPath, pendingEntry, pathsState, pagesReady,
                )
            }
        }
    }
}

internal suspend fun commitArchiveEdits(
    enabled: Boolean,
    trigger: Int,
    onError: (String) -> Unit,
    session: ArchiveSession,
    onDone: () -> Unit,
    lastTrigger: MutableState<Int>,
    entries: MutableState<List<ArchiveEntryItem>?>,
    resources: MutableState<Resources>,
    pendingEdits: MutableState<SnapshotStateMap<Any?, Any?>>,
    cache: ArchiveCache,
    context: Context,
    cacheDir: File,
    editState: ArchiveEditState,
    setEditing: (Boolean) -> Unit,
    editsVersion: MutableIntState,
) {
    if (!enabled || trigger == 0) return
    // Any trigger that differs from the last one runs, even a lower one. Repeating the stored
    // value is ignored.
    if (trigger == lastTrigger.value) return
    // The trigger is recorded before the checks below, so a rejected attempt is not retried until
    // the trigger changes.
    lastTrigger.value = trigger
    val items = entries.value
    if (items != null && items.any { it.hasAmbiguousName }) {
        onError(resources.value.getString(R.string.archive_ambiguous_names))
        return
    }
    val pending = pendingEdits.value
    // With nothing pending and an unmodified session, the commit finishes at once without touching
    // the cache.
    if (pending.isEmpty() && !session.isModified()) {
        onDone()
        return
    }
    // A null entry list gives applyPendingEdits an empty list of names.
    val names = (entries.value ?: emptyList()).map { it.name }
    val result = runCatching {
        withContext(Dispatchers.IO) {
            applyPendingEdits(pending, cache, context, session, cacheDir, resources, names)
        }
    }
    // The cache is invalidated before the edit state is reset, and setEditing(false) runs before
    // onDone.
    if (result.isSuccess) {
        cache.invalidate()
        pendingEdits.value = SnapshotStateMap()
        editState.added.clear()
        editState.removed.clear()
        editState.totalSize = 0L
        setEditsVersion(editsVersion, editsVersion.intValue + 1)
        setEditing(false)
        onDone()
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // runCatching also catches cancellation, so it is rethrown here instead of being shown as
        // an error.
        if (error is CancellationException) throw error
        // 7z failures caused by a password or encryption get their own message.
        val message = if (detectArchiveFormat(session.source) == ArchiveFormat.SevenZ &&
            generateSequence(error) { it.cause }.any { cause ->
                val text = "${cause.javaClass.simpleName} ${cause.message ?: ""}".lowercase(Locale.ROOT)
                // For example, a cause of type ZipException with the message "Wrong Password"
                // becomes "zipexception wrong password", which matches.
                text.contains("password") || text.contains("encrypt")
            }
        ) {
            // This resource is used only when the error chain of a 7z archive mentions a password
            // or encryption.
            resources.value.getString(NPFog.d(2143492954))
        } else {
            // describeError receives a general fallback string along with the error.
            describeError(resources.value, error, resources.value.getString(NPFog.d(2143492943)))
        }
        onError(message)
    }
}

/**
 * Works like commitArchiveEdits but takes string changes directly and records them in savedChanges
 * after a successful write.
 */
internal suspend fun saveArchiveEdits(
    enabled: Boolean,
    trigger: Int,
    pendingChanges: SnapshotStateMap<String, String>,
    session: ArchiveSession,
    onDone: () -> Unit,
    lastTrigger: MutableIntState,
    cache: ArchiveCache,
    context: Context,
    cacheDir: File,
    savedChanges: SnapshotStateMap<String, String>,
    entryEdits: EntryEditState,
    savedVersion: MutableIntState,
    onError: (String) -> Unit,
    resources: MutableState<Resources>,
) {
    if (!enabled || trigger <= 0) return
    // Only a strictly larger trigger runs. For example, after trigger 4, triggers 4 and 3 are
    // ignored.
    if (trigger <= lastTrigger.intValue) return
    lastTrigger.intValue = trigger
    if (pendingChanges.isEmpty() && !session.isModified()) {
        onDone()
        return
    }
    // The copy fixes the set of changes, so the changes written and those later moved into
    // savedChanges are the same.
    val changes = pendingChanges.toMap()
    val result = runCatching {
        withContext(Dispatchers.IO) {
            writeArchiveChanges(cache, changes, context, session, cacheDir)
        }
    }
    if (result.isSuccess) {
        cache.invalidate()
        // Saved changes are merged by key, so a later save of the same key replaces the earlier
        // value.
        savedChanges.putAll(changes)
        pendingChanges.clear()
        entryEdits.added.clear()
        entryEdits.removed.clear()
        setSavedVersion(savedVersion, savedVersion.intValue + 1)
        onDone()
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        if (error is CancellationException) throw error
        val message = resources.value.getString(NPFog.d(2143489654))
        // errorMessage combines the fixed save-failure text with the error.
        onError(errorMessage(message, error))
    }
}
