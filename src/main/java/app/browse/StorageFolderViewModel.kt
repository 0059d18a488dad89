/*
 * Backs a folder browser over Storage Access Framework trees that the app holds persisted read
 * grants for. The granted roots feed `roots`, and `setRoot`, `navigateInto` and `navigateUp` edit
 * the crumb path in `selection`. Each change calls `reload`, which cancels the previous load job
 * and launches `loadFolder`. Copy and cut first record a batch in `pending` through
 * `setSelection`, and `finishPendingOperations` then transfers it into whatever folder is selected
 * at paste time. Deletes, renames and creations run on the IO dispatcher, prune or clear pending
 * transfers where needed, and reload the current folder.
 */
package app.browse

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.LruCache
import app.data.AppPreferences
import app.data.FileEntryRepository
import app.data.TrialRepository
import app.relocation.RelocationRequest
import app.storage.FileUtils
import app.document2.Recovery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class StorageFolderViewModel(
    context: Context,
    private val prefs: AppPreferences,
    internal val files: FileEntryRepository,
    trial: TrialRepository,
) : ViewModel(), SyncJob {

    internal val appContext = context

    private val _roots = MutableStateFlow<List<BrowseRoot>>(emptyList())
    val roots: StateFlow<List<BrowseRoot>> = _roots.asStateFlow()

    private val _selection = MutableStateFlow<BrowseLocation?>(null)
    val selection: StateFlow<BrowseLocation?> = _selection.asStateFlow()

    val trialState = trial.trialState

    private val _loading = MutableStateFlow<LoadState>(LoadState.Idle)
    val loading: StateFlow<LoadState> = _loading.asStateFlow()

    private val _error = MutableStateFlow<BrowseEvent?>(null)
    val error: StateFlow<BrowseEvent?> = _error.asStateFlow()

    private val _pending = MutableStateFlow<List<BrowseTransfer>>(emptyList())
    val pending: StateFlow<List<BrowseTransfer>> = _pending.asStateFlow()

    /**
     * Eagerly starts collecting at construction, so the value is `SortKey.Name` only until the
     * preference flow first emits.
     */
    val sortOrder: StateFlow<SortKey> = prefs.settingFlow2
        .stateIn(viewModelScope, SharingStarted.Eagerly, SortKey.Name)

    val displayMode: StateFlow<String> = prefs.settingFlow3
        .stateIn(viewModelScope, SharingStarted.Eagerly, "txt")

    /**
     * Holds the most recently launched folder load so the next `reload` can cancel it before
     * starting another.
     */
    private var loadJob: Job? = null

    /**
     * Keyed by `cacheKey`, which is tree URI plus current folder name; `finishPendingOperations`
     * builds the same key shape to evict source folders.
     */
    private val thumbnailCache = LruCache<String, ReadyResult>(16, 0.75f, true, 2)

    private val pendingMap = HashMap<String, ReadyResult>()

    init {
        // Runs at construction while `selection` is still null, so the drop-selection check in
        // `loadPersistedRoots` cannot fire here.
        loadPersistedRoots()
    }

    fun loadPersistedRoots() {
        val resolver = appContext.contentResolver
        // Keeps only read grants on tree URIs and removes duplicate URI strings. Roots whose tree
        // document id cannot be read are dropped by `buildRoot`, and the rest are sorted by title,
        // ignoring case.
        val persisted = resolver.persistedUriPermissions
            .asSequence()
            .filter { it.isReadPermission }
            .map { it.uri }
            .filter { DocumentsContract.isTreeUri(it) }
            .distinctBy { it.toString() }
            .mapNotNull { buildRoot(it) }
            .sortedBy { it.title.lowercase() }
            .toList()
        _roots.value = persisted

        // Drop the open folder when its root is no longer granted.
        val current = _selection.value
        if (current != null && persisted.none { it.treeUri == current.root.treeUri }) {
            _selection.value = null
        }
    }

    private companion object {

        /**
         * Upper bound on rows `listChildren` keeps from one folder listing.
         */
        const val MAX_CHILDREN = 10_000

    }

    /**
     * Replaces the whole pending batch and records the current root and folder name on each
     * transfer. With no folder open or an empty list, the earlier batch is left untouched.
     */
    fun setSelection(entries: List<BrowseEntry>, asCut: Boolean) {
        val loc = _selection.value ?: return
        if (entries.isEmpty()) return
        val rootUri = loc.root.toUri()
        val crumb = loc.currentName()
        _pending.value = entries.map { entry ->
            BrowseTransfer(
                treeUri = rootUri,
                sourceFolderKey = crumb,
                sourceDocId = entry.documentId,
                name = entry.name,
                mimeType = entry.mimeType,
                isDirectory = entry.isDirectory,
                asCut = asCut,
            )
        }
    }

    fun setRoot(root: BrowseRoot) {
        // A URI that is not a tree makes `getTreeDocumentId` throw; that is turned into an
        // `OpenFailed` event instead of opening. Cancellation is rethrown so coroutine
        // cancellation is not swallowed.
        val rootDocId = try {
            DocumentsContract.getTreeDocumentId(root.toUri())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (rootDocId == null) {
            _error.value = BrowseEvent.OpenFailed(root, BrowseError(FailureKind.FolderUnavailable))
            return
        }
        _selection.value = BrowseLocation(
            root = root,
            crumbs = listOf(BrowseCrumb(rootDocId, root.title)),
        )
        reload(keepEntries = false)
    }

    fun reload(keepEntries: Boolean) {
        val loc = _selection.value ?: return
        loadJob?.cancel()
        // A keep-entries reload skips the cache lookup and passes null, so a refresh after a
        // change never starts from the cached value.
        val cachedThumbnail = if (keepEntries) null else thumbnailCache[cacheKey(loc)]
        loadJob = viewModelScope.launch {
            loadFolder(loc, cachedThumbnail)
        }
    }

    fun navigateInto(entry: BrowseEntry) {
        val loc = _selection.value ?: return
        _selection.value = loc.withCrumbs(
            loc.crumbs + BrowseCrumb(entry.documentId, entry.name),
        )
        reload(keepEntries = false)
    }

    fun navigateUp(): Boolean {
        val loc = _selection.value ?: return false
        // With two or more crumbs this pops one level. At the root crumb it closes the folder
        // instead and still returns true; false means no folder was open.
        if (loc.crumbs.size > 1) {
            _selection.value = loc.withCrumbs(loc.crumbs.dropLast(1))
            reload(keepEntries = false)
            return true
        }

        _selection.value = null
        return true
    }

    suspend fun finishPendingOperations(): PasteResult {
        val loc = _selection.value ?: return PasteResult.NoSelection
        val batch = _pending.value
        if (batch.isEmpty()) return PasteResult.NothingToPaste
        // Captured before switching context so `transferEntries` still receives the caller's
        // context even though the transfer itself runs under `NonCancellable`.
        val callerContext = coroutineContext
        // `NonCancellable` lets a started batch run to the end even if the calling coroutine is
        // cancelled midway.
        val outcomes = withContext(NonCancellable + Dispatchers.IO) {
            transferEntries(batch, callerContext, loc)
        }
        if (outcomes.isEmpty()) return PasteResult.NothingToPaste
        // A copy that kept its source counts as completed. For example, outcomes [Success,
        // CopiedSourceRetained, Failed] give completed 2, a source warning and one failure, so the
        // result is `Partial(2, 3, firstError)`.
        val completed = outcomes.count { it is SuccessOutcome || it is CopiedSourceRetained }
        val sourceWarning = outcomes.filterIsInstance<CopiedSourceRetained>().firstOrNull()?.source
        val failures = outcomes.filterIsInstance<Failed>()

        // Only when something completed is the batch cleared; if every item failed, `pending`
        // keeps it unchanged.
        if (completed > 0 || sourceWarning != null) {
            _pending.value = emptyList()

            // Drops the cached value for each transfer's source folder, using the same
            // "treeUri#folderName" shape as `cacheKey`.
            for (b in batch) thumbnailCache.remove("${b.treeUri}#${b.sourceFolderKey}")
            reload(keepEntries = true)
        }
        return when {
            failures.isEmpty() && sourceWarning != null -> PasteResult.DoneWithWarning(sourceWarning)
            failures.isEmpty() -> PasteResult.Done
            completed > 0 -> PasteResult.Partial(completed, outcomes.size, failures.first().error)
            else -> PasteResult.Failed(failures.first().error)
        }
    }

    suspend fun deleteEntry(entry: BrowseEntry): DeleteResult {
        val loc = _selection.value ?: return DeleteResult.NoSelection
        val uri = buildDocumentUri(entry)
        // A thrown exception from the provider counts the same as a `false` return: both end as
        // `DeleteRefused`.
        val deleted = withContext(Dispatchers.IO) {
            runCatching {
                DocumentsContract.deleteDocument(
                    appContext.contentResolver,
                    DocumentsContract.buildDocumentUriUsingTree(loc.root.toUri(), entry.documentId),
                )
            }.getOrElse { return@withContext false }
        }
        if (!deleted) return DeleteResult.Failed(BrowseError(FailureKind.DeleteRefused))

        // `uri` was built from the selection before the delete; failures from `deleteFilesTask`
        // are ignored, so the result stays `Deleted`.
        uri?.let { runSuspendCatching { deleteFilesTask(it) } }
        // Pending transfers are matched by document id alone, so any queued copy or cut of the
        // deleted item is dropped.
        _pending.value = _pending.value.filterNot {
            it.sourceDocId == entry.documentId
        }
        reload(keepEntries = true)
        return DeleteResult.Deleted
    }

    suspend fun deleteSelected(items: List<BrowseEntry>): DeleteResult {
        val loc = _selection.value ?: return DeleteResult.NoSelection
        if (items.isEmpty()) return DeleteResult.NothingSelected
        val succeeded = mutableSetOf<String>()
        // Each item is tried on its own; an exception counts as not deleted and does not stop the
        // loop.
        withContext(Dispatchers.IO) {
            for (item in items) {
                val deleted = runCatching {
                    DocumentsContract.deleteDocument(
                        appContext.contentResolver,
                        DocumentsContract.buildDocumentUriUsingTree(loc.root.toUri(), item.documentId),
                    )
                }.getOrDefault(false)
                if (deleted) {
                    succeeded += item.documentId

                    buildDocumentUri(item)?.let { uri ->
                        runCatching { deleteFilesTask(uri) }
                    }
                }
            }
        }
        _pending.value = _pending.value.filterNot {
            succeeded.contains(it.sourceDocId)
        }
        reload(keepEntries = true)
        return when {
            // Compares a set of ids with the list size. For example, 3 of 5 deleted gives
            // `PartialDeletion(3, 5)`. If the list holds the same id twice, the set counts it
            // once, so the sizes never match.
            succeeded.size == items.size -> DeleteResult.Deleted
            succeeded.isEmpty() -> DeleteResult.Failed(BrowseError(FailureKind.DeleteHereRefused))
            else -> DeleteResult.PartialDeletion(
                removed = succeeded.size,
                total = items.size,
                cause = BrowseError(FailureKind.DeleteHereRefused),
            )
        }
    }

    suspend fun createFolder(name: String): CreateFolderResult {
        val loc = _selection.value ?: return CreateFolderResult.NoSelection
        // Surrounding whitespace is removed and a blank name is rejected before any provider call.
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return CreateFolderResult.EmptyName
        val ok = withContext(Dispatchers.IO) { createFolderTask(loc, trimmed) }
        if (!ok) return CreateFolderResult.Failed(BrowseError(FailureKind.CreateFolderFailed))
        reload(keepEntries = true)
        return CreateFolderResult.FolderCreated
    }

    suspend fun renameEntry(entry: BrowseEntry, newName: String): RenameResult {
        val loc = _selection.value ?: return RenameResult.NoSelection
        val trimmed = newName.trim()
        if (trimmed.isEmpty()) return RenameResult.EmptyName
        val ok = withContext(Dispatchers.IO) { renameTask(loc, entry, trimmed) }
        if (!ok) return RenameResult.Failed(BrowseError(FailureKind.RenameRefused))
        reload(keepEntries = true)
        return RenameResult.RenameOk
    }

    suspend fun createFile(fileName: String, mimeType: String, bytes: ByteArray): CreateFileResult {
        val loc = _selection.value ?: return CreateFileResult.NoSelection
        // A null from `createFileTask` becomes `Failed`; unlike folder and rename names,
        // `fileName` is passed as given.
        val created = withContext(Dispatchers.IO) {
            createFileTask(loc, fileName, mimeType, bytes)
        } ?: return CreateFileResult.Failed(BrowseError(FailureKind.CreateFileFailed))
        reload(keepEntries = true)
        return CreateFileResult.CreatedResult(created)
    }

    /**
     * Resolves against the currently selected root. Returns null when no folder is open or the URI
     * cannot be built.
     */
    fun buildDocumentUri(entry: BrowseEntry): Uri? {
        val loc = _selection.value ?: return null
        return try {
            DocumentsContract.buildDocumentUriUsingTree(loc.root.toUri(), entry.documentId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** Lists the children of a folder; the flag tells whether the listing was cut off at [MAX_CHILDREN]. */
    @Throws(IOException::class)
    fun listChildren(treeUri: Uri, parentDocumentId: String): Pair<List<BrowseEntry>, Boolean> {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocumentId)
        // Column order fixes the cursor indexes below: 0 id, 1 name, 2 MIME type, 3 size, 4 last
        // modified.
        val projection = arrayOf("document_id", "_display_name", "mime_type", "_size", "last_modified")
        val cursor: Cursor = appContext.contentResolver.query(childrenUri, projection, null, null, null)
            ?: throw IOException("Provider returned no listing")
        return cursor.use {
            // Presizes to the row count, capped at `MAX_CHILDREN`.
            val entries = ArrayList<BrowseEntry>(minOf(it.count, MAX_CHILDREN))
            var truncated = false
            while (it.moveToNext()) {
                // Checked before reading a row, so the flag is set only when another row exists
                // after 10,000 have been kept.
                if (entries.size >= MAX_CHILDREN) {
                    truncated = true
                    break
                }
                // Rows without a document id are skipped and do not count toward the cap.
                val documentId = it.getString(0) ?: continue
                val mimeType = if (it.isNull(2)) null else it.getString(2)
                val displayName = it.getString(1)
                // Fall back to the last path segment of the document id when the provider gives no name.
                val name = if (displayName != null && !displayName.isBlank()) {
                    displayName
                } else {
                    // For example, "primary:Music/a.mp3/" loses the trailing slash and yields
                    // "a.mp3".
                    documentId.trimEnd('/').substringAfterLast('/')
                }
                // A missing size becomes -1 and a missing modification time becomes 0.
                val size = if (it.isNull(3)) -1L else it.getLong(3)
                val modified = if (it.isNull(4)) 0L else it.getLong(4)
                // The literal is the MIME type the Storage Access Framework uses for directories.
                val isDirectory = mimeType == "vnd.android.document/directory"
                entries.add(BrowseEntry(documentId, name, mimeType, size, modified, isDirectory))
            }
            Pair(entries, truncated)
        }
    }

    suspend fun relocateReferences(source: Uri, target: Uri, move: Boolean) {
        val request = RelocationRequest(source.toString(), target.toString(), move)
        // Database entries are indexed by URI so the predicate below can look them up by key.
        val entries = files.dao.getAll().associateBy { it.uri }
        val tracked = FileUtils.collect(appContext) { true }
        val backupPath = appContext.noBackupFilesDir.path
        // The recovery index is read while holding its lock.
        val versions = synchronized(Recovery.index.lock) {
            Recovery.index.entriesFor(backupPath)
        }
        val records = versions.map { Recovery.toRecord(it) }
        // Every key known to the database, the tracked files or the recovery records.
        val keys = entries.keys + tracked.map { it.uri } + records.map { it.uri }
        // The predicate is true for keys from the database or the tracked files, and false for
        // keys known only from recovery records.
        relocate(request, keys) { key -> key in entries || tracked.any { it.uri == key } }
    }

    fun buildRoot(uri: Uri): BrowseRoot? {
        val docId = try {
            DocumentsContract.getTreeDocumentId(uri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return null
        val treeUri = uri.toString()
        var title = "Folder"
        if (!docId.isBlank()) {
            // Takes the text after the volume colon, or the whole id when there is none, then the
            // last path segment. For example, "primary:DCIM/Camera" gives "Camera".
            val lastSegment = docId.substringAfter(':', docId).trim('/').substringAfterLast('/')
            if (lastSegment.isBlank()) {
                // Volume root: name it after the volume.
                val volume = docId.substringBefore(':', "")
                if (volume.equals("primary", ignoreCase = true)) {
                    title = "Internal storage"
                } else if (!volume.isBlank()) {
                    title = volume
                }
            } else {
                title = lastSegment
            }
        }
        val authority = uri.authority
        val volume = docId.substringBefore(':', "")
        val summary = when (authority) {
            "com.android.externalstorage.documents" -> {
                // For example, "primary:DCIM/Camera" gives "Internal storage · DCIM/Camera". A
                // non-primary volume is shown as "SD card / USB (volume)".
                var location = if (!volume.equals("primary", ignoreCase = true) && !volume.isBlank()) {
                    "SD card / USB ($volume)"
                } else {
                    "Internal storage"
                }
                val path = docId.substringAfter(':', "").trim('/')
                if (path.isNotEmpty()) {
                    location = "$location \u00b7 $path"
                }
                location
            }
            "com.android.providers.downloads.documents" -> "Downloads"
            else -> authority
        }
        return BrowseRoot(treeUri, title, summary)
    }

    /**
     * Two folders with the same name at different depths of one tree share a key, because only the
     * current crumb's name is used.
     */
    fun cacheKey(loc: BrowseLocation): String = "${loc.root.treeUri}#${loc.currentName()}"

}
