/*
 * Bundles twelve unrelated suspend jobs into one class. Each constructor copies its arguments into
 * the same shared slot fields and sets a kind code, and invoke dispatches on that code to a
 * private method that casts the slots back to their real types. A slot means something different
 * for each kind, so every method must read only the slots its own constructor wrote. Several jobs
 * run blocking work on Dispatchers.IO and then compare Compose state with a captured key or token
 * before writing results. That way a newer request replaces an older one instead of racing it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.scan2.BatchOptions
import app.scan2.BatchSessionViewModel
import app.scan2.CreateResultReceipt
import app.scan2.DialogPhase
import app.batch.OperationError
import app.scan2.OperationErrorCode
import app.batch.SavedResultActions
import app.batch.SavedResultState
import app.batch.SessionKey
import app.data.FileEntryRepository
import app.data.FileIdentity
import app.data.FileLocation
import app.data.ProviderSourceObservation
import app.documents.ActionCatalog
import app.document2.ActionId
import app.document2.ActionRegistry
import app.document2.CacheFileOps
import app.documents.DocumentOpener
import app.documents.MimeTypeGuesser
import app.documents.OpenedDocument
import app.document2.ArchiveCache
import app.document2.PublishedCacheObject
import app.documents.RenameJournal
import app.documents.ResolvedSource
import app.documents.SourceRenameCall
import app.documents.SourceResolver
import app.document2.StagedFile
import app.document2.TargetPlatform
import app.documents.ToolKind
import app.ledger.EntryAdded
import app.ledger.EntryReplaced
import app.ledger.LedgerEntry
import app.ledger.RoomLedgerStore
import app.ledger.SaveEntryTransaction
import app.ledger.SaveResult
import app.opening.ResultOpenTask
import app.passwords.SourceChanged
import app.passwords.UnlockOutcome
import app.passwords.Unlocked
import app.results.ResultStore
import app.tools.CopyRenameCall
import app.tools.FeatureGate
import app.viewer3.ReconciledSourceRename
import app.tools.RenamedCopy
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Holds the captured values of one of several background jobs; [kind] selects which job [invoke] runs.
 */
class RepositoryLoadFlow {
    /**
     * Fixed by the constructor that ran. Any value invoke does not list explicitly falls through
     * to reconcileRenamedSource, and kind 11 is the only constructor that relies on that.
     */
    private val kind: Int
    /**
     * The five var slots start as null, so a constructor that skips one leaves it null, and a
     * method for that kind must not cast it to a non-null type.
     */
    private var owner: Any? = null
    private var subject: Any? = null
    private var target: Any? = null
    private var extra: Any? = null
    private var detail: Any? = null
    /**
     * The six val slots have no default, so every constructor has to assign each of them; adding a
     * constructor means filling all six.
     */
    private val primary: Any?
    private val flag: Any?
    private val output: Any?
    private val counter: Any?
    private val resources: Any?
    private val outcome: Any?

    constructor(
        context: Context,
        document: OpenedDocument,
        items: List<*>,
        options: List<*>,
        token: LoadToken,
        documentState: MutableState<*>,
        requestState: MutableState<*>,
        pagesState: MutableState<*>,
        loadCount: MutableIntState,
        resourcesState: MutableState<*>,
        errorState: MutableState<*>,
    ) {
        // Page loading: detail holds the token, and primary and flag hold the states that
        // LoadGuards.isCurrent checks against that token.
        kind = 0
        owner = context
        subject = document
        target = items
        extra = options
        detail = token
        primary = documentState
        flag = requestState
        output = pagesState
        counter = loadCount
        resources = resourcesState
        outcome = errorState
    }

    /**
     * Document opening: counter holds the request key that is compared with currentKeyState before
     * and after the open.
     */
    constructor(
        context: Context,
        file: File,
        document: OpenedDocument,
        openOption: String,
        requestKey: String,
        currentKeyState: MutableState<*>,
        activeState: MutableState<*>,
        callbackState: MutableState<*>,
        resourcesState: MutableState<*>,
        loadingState: MutableState<*>,
    ) {
        kind = 1
        owner = context
        extra = file
        subject = document
        detail = openOption
        counter = requestKey
        primary = currentKeyState
        flag = activeState
        output = callbackState
        resources = resourcesState
        outcome = loadingState
    }

    constructor(
        context: Context,
        sourceUri: String,
        newDisplayName: String,
        copy: File?,
        repository: FileEntryRepository,
        cache: ArchiveCache,
        identity: FileIdentity,
    ) {
        // Rename reconciliation: output may be null when no cached copy exists, and owner,
        // subject, target, extra and detail are not set here.
        kind = 11
        owner = context
        primary = sourceUri
        flag = newDisplayName
        output = copy
        resources = repository
        outcome = cache
        counter = identity
    }

    constructor(
        context: Context,
        onUnlocked: (Any?, Any?) -> Unit,
        passwordState: MutableState<*>,
        onPasswordSubmitted: () -> Unit,
        documentKey: String,
        busyState: MutableState<*>,
        messageState: MutableState<*>,
        cacheKey: String,
        rememberState: MutableState<*>,
    ) {
        kind = 7
        owner = context
        extra = onUnlocked
        primary = passwordState
        detail = onPasswordSubmitted
        outcome = documentKey
        flag = busyState
        output = messageState
        counter = cacheKey
        resources = rememberState
    }

    constructor(
        writer: CacheWriter,
        file: File,
        layoutInfo: t1.u_2,
        fromPosition: t1.r_2,
        toPosition: t1.r_2,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
    ) {
        kind = 3
        subject = writer
        target = file
        extra = layoutInfo
        detail = fromPosition
        counter = toPosition
        primary = firstState
        flag = secondState
        output = thirdState
        resources = fourthState
        outcome = fifthState
    }

    constructor(
        repository: FileEntryRepository,
        key: String,
        identity: FileIdentity,
        uri: Uri,
        mimeType: String?,
        label: String?,
        ownerName: String,
        ownerTag: String,
    ) {
        // Ledger save: output and resources hold the optional MIME type and label, which
        // saveObservation replaces with the stored entry's values when they are null.
        kind = 5
        extra = repository
        detail = key
        primary = identity
        flag = uri
        output = mimeType
        resources = label
        outcome = ownerName
        counter = ownerTag
    }

    constructor(
        pendingJumpState: MutableState<*>,
        location: FileLocation,
        items: List<*>,
        onRestored: () -> Unit,
        requestedPage: Int?,
        listState: androidx.compose.foundation.lazy.LazyListState,
        onPageChanged: (Any?) -> Unit,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        // Scroll restore: detail may be null, meaning no page was requested for a pending jump.
        kind = 4
        primary = pendingJumpState
        subject = location
        target = items
        extra = onRestored
        detail = requestedPage
        outcome = listState
        counter = onPageChanged
        flag = firstState
        output = secondState
        resources = thirdState
    }

    constructor(
        file: File,
        cache: ArchiveCache,
        identity: FileIdentity,
        displayName: String,
        sourceUri: Uri,
        handleRef: le.w_2,
        mimeType: String,
    ) {
        kind = 6
        detail = file
        primary = cache
        flag = identity
        output = displayName
        resources = sourceUri
        outcome = handleRef
        counter = mimeType
    }

    constructor(
        ensureAllowed: suspend (ActionId) -> Boolean,
        options: BatchOptions,
        viewModel: BatchSessionViewModel,
        sessionId: String,
        launcher: app.review.SafeLauncher,
        autoStartState: MutableState<*>,
        operationsState: MutableState<*>,
        levelState: MutableIntState,
        modeState: MutableState<*>,
        layoutState: MutableState<*>,
        summaryState: MutableState<*>,
    ) {
        kind = 9
        owner = ensureAllowed
        subject = options
        target = viewModel
        extra = sessionId
        detail = launcher
        primary = autoStartState
        flag = operationsState
        counter = levelState
        output = modeState
        resources = layoutState
        outcome = summaryState
    }

    constructor(
        session: SessionKey,
        pendingKey: String,
        requestId: String,
        phase: DialogPhase,
        onOpen: (Uri) -> Unit,
        saved: SavedResultState,
        context: Context,
        sessionState: MutableState<*>,
        pendingState: MutableState<*>,
        store: ResultStore,
        errorState: MutableState<*>,
    ) {
        // Saved-result opening: subject and target are the session and pending key that must still
        // match after the background open finishes.
        kind = 10
        subject = session
        target = pendingKey
        extra = requestId
        detail = phase
        resources = onOpen
        outcome = saved
        owner = context
        primary = sessionState
        flag = pendingState
        counter = store
        output = errorState
    }

    constructor(
        gate: FeatureGate,
        toolKind: ToolKind,
        currentToolState: MutableState<*>,
        toolId: String,
        selection: ToolSelection,
        selectionState: MutableState<*>,
        selectedIdState: MutableState<*>,
        launcher: app.review.SafeLauncher,
        context: Context,
        resourcesState: MutableState<*>,
    ) {
        kind = 2
        target = gate
        extra = toolKind
        primary = currentToolState
        detail = toolId
        outcome = selection
        flag = selectionState
        output = selectedIdState
        counter = launcher
        owner = context
        resources = resourcesState
    }

    constructor(
        updates: ze.g0_2?,
        selectionState: r0.j1_2,
        handles: r0.g1_2,
        density: n5.b_2,
        pointerScope: w2.s2_2,
        layout: l3.l_2,
        onChange: (Any?) -> Unit,
        onDismiss: () -> Unit,
        viewConfiguration: androidx.compose.ui.platform.ViewConfiguration,
        onSelect: (Any?) -> Unit,
    ) {
        // Selection tracking: subject may be null, in which case trackSelection skips its second
        // launch.
        kind = 8
        subject = updates
        target = selectionState
        extra = handles
        detail = density
        primary = pointerScope
        flag = layout
        output = onChange
        resources = onDismiss
        outcome = viewConfiguration
        counter = onSelect
    }

    /**
     * Only kinds 3, 5, 6 and 8 read argument; the others ignore it. Passing the wrong type for
     * those four kinds fails with a ClassCastException at the cast.
     */
    suspend operator fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> loadPages()
            1 -> openDocument()
            2 -> selectTool()
            3 -> writeCache(argument as ByteArray)
            4 -> restoreScroll()
            5 -> saveObservation(argument as ProviderSourceObservation)
            6 -> publishLocalArtifact(argument as CoroutineScope)
            7 -> unlockWithPassword()
            8 -> trackSelection(argument as CoroutineScope)
            9 -> runBatch()
            10 -> openSavedResult()
            else -> reconcileRenamedSource()
        }

    /**
     * Builds the page list on the IO dispatcher with a ViewerTask that receives the items, the
     * options, the display name, the parsed URI and the context. The result is published only
     * while the captured token is still current.
     */
    private suspend fun loadPages(): Any? {
        val resourcesState = resources as State<Resources>
        val token = detail as LoadToken
        val requestState = flag as MutableState<*>
        val documentState = primary as MutableState<*>
        val document = subject as OpenedDocument
        try {
            val uri = Uri.parse(document.uri)
            val pages = withContext(
                Dispatchers.IO,
                ViewerTask(target as List<*>, extra as List<*>, document.displayName, uri, owner as Context, null, 25),
            ) as List<*>
            // Results of a superseded request are dropped.
            if (!LoadGuards.isCurrent(documentState, requestState, token)) {
                return Unit
            }
            (output as MutableState<Any?>).value = pages
            // Increments on every successful load that is still current, so the counter changes
            // even when the new page list equals the old one.
            val loadCount = counter as MutableIntState
            loadCount.intValue = loadCount.intValue + 1
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic handler so a cancelled load is never
            // turned into an error message.
            throw e
        } catch (e: Exception) {
            // Failures from a stale request are also discarded, leaving the error state to
            // whichever request is current.
            if (LoadGuards.isCurrent(documentState, requestState, token)) {
                val loadedResources = resourcesState.value
                // The localized fallback text is passed to ErrorMessages.describe alongside the
                // exception.
                val fallback = resourcesState.value.getString(NPFog.d(2132451345))
                (outcome as MutableState<Any?>).value = ErrorMessages.describe(loadedResources, e, fallback)
            }
        }
        return Unit
    }

    /**
     * Opens the file through DocumentOpener and passes the result to the callback stored in
     * callbackState. Ownership moves only while this request's key is still current and
     * activeState is true; in every other case the finally block closes the document.
     */
    private suspend fun openDocument(): Any? {
        val activeState = flag as State<Boolean>
        val loadingState = outcome as MutableState<Any?>
        val context = owner as Context
        val requestKey = counter as String
        val currentKeyState = primary as State<String?>
        var opened: OpenedDocument? = null
        try {
            val document = subject as OpenedDocument
            opened = DocumentOpener.open(context, extra as File, document.displayName, document.mimeType, detail as String)
            // If the key changed or the screen became inactive during the open, the callback is
            // skipped and the document is cleaned up instead.
            if (currentKeyState.value == requestKey && activeState.value) {
                ((output as MutableState<*>).value as (OpenedDocument) -> Unit)(opened)
                // The receiver owns the document now, so it is not cleaned up here.
                opened = null
            }
        } catch (e: Throwable) {
            // Errors and cancellations propagate; only ordinary exceptions, including one thrown
            // by the callback, are reported, and only to a request that is still current.
            if (e is CancellationException || e is Error) {
                throw e
            }
            if (currentKeyState.value == requestKey && activeState.value) {
                val message = (resources as State<Resources>).value.getString(NPFog.d(2132453355))
                // Any earlier toast still referenced from ToastHelper.lastToast is cancelled first
                // so messages do not pile up; the weak reference does not keep the toast alive.
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
            }
        } finally {
            if (opened != null) {
                // Cleanup runs under NonCancellable so a cancelled coroutine still releases the
                // opened document.
                withContext(NonCancellable + Dispatchers.IO, CleanupTask(context, opened, null, 2))
            }
            // Only the current request clears the loading flag; a newer request's loading state is
            // left untouched.
            if (currentKeyState.value == requestKey) {
                loadingState.value = false
            }
        }
        return Unit
    }

    private suspend fun selectTool(): Any? {
        val selectedIdState = output as MutableState<Any?>
        val selectionState = flag as MutableState<Any?>
        val toolId = detail as String
        // Selection requires both the feature gate's approval for the tool's action and that
        // currentToolState still names this toolId.
        val allowed = (target as FeatureGate).isAllowed(ActionRegistry.actionFor(extra as ToolKind))
        if (allowed && (primary as MutableState<*>).value == toolId) {
            selectionState.value = outcome as ToolSelection
            selectedIdState.value = toolId
            // A launch failure is captured rather than thrown so the selection can be rolled back
            // and a toast shown.
            val launch = runCatching { (counter as app.review.SafeLauncher).launch(null) }
            val context = owner as Context
            val resourcesState = resources as State<Resources>
            if (launch.exceptionOrNull() != null) {
                // The rollback happens only while selectedIdState still holds this toolId, so a
                // selection made in between is kept.
                if (selectedIdState.value == toolId) {
                    selectionState.value = null
                    selectedIdState.value = null
                }
                val message = resourcesState.value.getString(NPFog.d(2132454110))
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
            }
        }
        return Unit
    }

    /**
     * Writes the bytes passed to invoke into the captured file through the captured CacheWriter.
     */
    private suspend fun writeCache(bytes: ByteArray): Any? {
        (subject as CacheWriter).write(target as File, bytes)
        return Unit
    }

    private suspend fun restoreScroll(): Any? {
        val pendingJumpState = primary as MutableState<*>
        val listState = outcome as androidx.compose.foundation.lazy.LazyListState
        val items = target as List<*>
        // A pending jump goes to requestedPage, which counts from 1. For example, page 7 with 5
        // items gives index 6, clamped to 4; page 0 gives -1, clamped to 0; an empty list clamps
        // to 0. A failure of the listState call is swallowed.
        if (pendingJumpState.value as Boolean) {
            val requestedPage = detail as Int?
            if (requestedPage != null) {
                val index = requestedPage - 1
                runCatching {
                    val lastIndex = items.size - 1
                    listState.k(index.coerceIn(0, if (lastIndex < 0) 0 else lastIndex), 0)
                }
            }
        } else {
            // With no pending jump, the start index comes from the saved location and the item
            // count; null means no jump. onRestored runs in either case.
            val initialIndex = ScrollTargets.initialIndex(subject as FileLocation, items.size)
            if (initialIndex != null) {
                runCatching { listState.k(initialIndex.toInt(), 0) }
            }
            (extra as () -> Unit)()
        }
        // Both branches then continue into this call with a ScrollCollector built from the jump
        // state, the page-change callback and three states. This method returns only once that
        // call returns.
        ze.h_2.h(
            f1.r_2.S(a0.d_2(listState, 11)),
            ScrollCollector(
                pendingJumpState,
                counter as (Any?) -> Unit,
                flag as MutableState<*>,
                output as MutableState<*>,
                resources as MutableState<*>,
                null,
            ),
        )
        return Unit
    }

    /**
     * Merges a provider observation with any stored ledger entry for the key and saves both in one
     * SaveEntryTransaction. Returns the SaveResult unchanged.
     */
    private suspend fun saveObservation(observation: ProviderSourceObservation): Any? {
        val identity = primary as FileIdentity
        val key = detail as String
        val repository = extra as FileEntryRepository
        val store = repository.store as RoomLedgerStore
        val existing = store.findEntry(key)
        val source = FileEntryRepository.reconcileSource(repository, observation, key, identity, store.findSource(key))
        // The name falls back in order: observed name, stored name, last URI path segment, then
        // "file". For example, a decoded segment "docs/report.pdf" yields "report.pdf", and a
        // blank segment falls through to "file".
        val displayName = observation.displayName
            ?: existing?.displayName
            ?: (flag as Uri).lastPathSegment?.let { segment ->
                segment.substringAfterLast('/', segment).takeUnless { it.isBlank() }
            }
            ?: "file"
        // An existing entry keeps its createdAt and openCount; a new entry starts with the
        // source's observedAt and an openCount of 1. The MIME type and label given to the
        // constructor take priority over the stored ones.
        val entry = LedgerEntry(
            identity.id,
            displayName,
            identity.size,
            output as String? ?: existing?.mimeType,
            resources as String? ?: existing?.label,
            key,
            if (existing != null) existing.createdAt else source.observedAt,
            source.observedAt,
            if (existing != null) existing.openCount else 1,
        )
        // The transaction carries ownerName and ownerTag from the outcome and counter slots and is
        // run against the store's database.
        val result = w7.u_2.L(
            SaveEntryTransaction(store, outcome as String, counter as String, entry, source, source.observedAt, null),
            store.database,
        ) as SaveResult
        // Only an added or replaced entry notifies the repository; any other SaveResult is
        // returned without notification.
        if (result is EntryAdded || result is EntryReplaced) {
            FileEntryRepository.onEntryChanged(repository)
        }
        return result
    }

    /**
     * Verifies that the local file really has the claimed identity before staging it into the
     * archive cache, and refuses it if it changes at any point. On success it returns the staged
     * file together with its open handle.
     */
    private suspend fun publishLocalArtifact(scope: CoroutineScope): Any? {
        val cache = primary as ArchiveCache
        val identity = flag as FileIdentity
        val absoluteFile = (detail as File).absoluteFile
        // canonicalFile can throw for an unreadable path; that failure is rethrown as an
        // IOException with the cause attached.
        val resolved = runCatching { absoluteFile.canonicalFile }
        val failure = resolved.exceptionOrNull()
        if (failure != null) {
            throw IOException("Couldn't resolve the local artifact", failure)
        }
        val artifact = resolved.getOrThrow()
        // Both the given path and its canonical form are checked for symlinks, and the result must
        // be a regular file.
        if (Files.isSymbolicLink(absoluteFile.toPath()) || Files.isSymbolicLink(artifact.toPath()) || !artifact.isFile) {
            throw IOException("The local artifact path is not a canonical regular file")
        }
        val targetFile = cache.entryFile(identity, output as String)
        // The destination entry file is checked against the cache root before any hashing work
        // begins.
        CacheFileOps.checkTarget(cache.cacheRoot(), identity, targetFile)
        val context = scope.coroutineContext
        val before = CacheFileOps.snapshot(artifact)
        // Identification checks the coroutine context through a CancellationProbe, so a long
        // measurement can stop when cancelled.
        val measured = CacheFileOps.identify(artifact, CancellationProbe(20, context))
            .withSourceUri((resources as Uri).toString())
        val after = CacheFileOps.snapshot(artifact)
        // Snapshots taken before and after identification must be equal, and the measured size
        // must equal the earlier snapshot's length.
        if (before != after || measured.size != before.length) {
            throw IOException("The local artifact changed while it was being verified")
        }
        // The measured identity, with the source URI attached, has to equal the claimed identity
        // exactly.
        if (measured != identity) {
            throw IOException("The local artifact does not match its claimed identity")
        }
        val contentResolver = cache.context.contentResolver
        val staged = cache.stage(contentResolver, Uri.fromFile(artifact), output as String, flag as FileIdentity, null, true)
        try {
            val handle = requireNotNull(staged.handle)
            (outcome as le.w_2).g = handle
            // Cancellation after staging throws here and reaches the catch block, which closes the
            // handle.
            context.ensureActive()
            // The artifact must still be the file that was verified above.
            if (CacheFileOps.snapshot(artifact) != after || artifact.canonicalFile != artifact) {
                throw IOException("The local artifact changed while it was being published")
            }
            val stagedFile = StagedFile(staged.file, output as String, counter as String, identity.size, identity, resources as Uri)
            return PublishedCacheObject(stagedFile, handle)
        } catch (e: Throwable) {
            staged.handle?.close()
            throw e
        }
    }

    /**
     * Tries to unlock with the entered password on the IO dispatcher. On success it runs the
     * remember-password follow-up and passes the unlocked document to onUnlocked.
     */
    private suspend fun unlockWithPassword(): Any? {
        val passwordState = primary as MutableState<*>
        val context = owner as Context
        // messageRes starts with the incorrect-password text; a failed unlock displays whatever
        // value messageRes.g holds after the task has run.
        val messageRes = le.u_2(0)
        messageRes.g = R.string.pdf_password_incorrect
        val result = withContext(
            Dispatchers.IO,
            ViewerTask(messageRes, passwordState, context, detail as () -> Unit, outcome as String, null),
        ) as UnlockOutcome
        (flag as MutableState<Any?>).value = false
        if (result !is Unlocked) {
            (output as MutableState<Any?>).value =
                if (result == SourceChanged) R.string.password_source_changed else messageRes.g
            return Unit
        }
        val saved = withContext(
            Dispatchers.IO,
            PasswordFollowUp(context, counter as String, passwordState, resources as MutableState<*>, null),
        ) as Boolean
        // If the follow-up reports false, the user sees a toast, but the document is still
        // delivered below.
        if (!saved) {
            val message = context.getString(NPFog.d(2132454596))
            ToastHelper.show(context, message, 0)
        }
        (extra as (Any?, Any?) -> Unit)(result.document, null)
        return Unit
    }

    /**
     * Declared to return Nothing, so control never comes back from the final call except by an
     * exception.
     */
    private suspend fun trackSelection(scope: CoroutineScope): Nothing {
        val selectionState = target as r0.j1_2
        val density = detail as n5.b_2
        // UNDISPATCHED starts the first coroutine immediately on the current thread, running it up
        // to its first suspension before the next line executes.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = c3.a_2(selectionState, density, null, 23))
        val updates = subject as ze.g0_2?
        if (updates != null) {
            // The second coroutine is launched only when an updates source was supplied.
            scope.launch(block = c3.a_2(updates, density, null, 24))
        }
        val handles = extra as r0.g1_2
        val observer = r0.m_2(selectionState, handles, density, scope)
        (primary as w2.s2_2).v0(
            r0.d_2(
                selectionState,
                flag as l3.l_2,
                density,
                output as (Any?) -> Unit,
                observer,
                handles,
                resources as () -> Unit,
                outcome as androidx.compose.ui.platform.ViewConfiguration,
                counter as (Any?) -> Unit,
            ),
        )
    }

    /**
     * Asks ensureAllowed for the batch.run action before doing anything; a refusal ends the job
     * with no change to state.
     */
    private suspend fun runBatch(): Any? {
        val options = subject as BatchOptions
        val viewModel = target as BatchSessionViewModel
        val allowed = (owner as suspend (ActionId) -> Boolean)(
            ActionCatalog.action("batch.run", TargetPlatform.AndroidApp),
        )
        if (!allowed) {
            return Unit
        }
        // A null receipt from BatchTask leaves every state unchanged.
        val receipt = withContext(
            Dispatchers.IO,
            BatchTask(viewModel, extra as String, options, null, 6),
        ) as CreateResultReceipt?
        if (receipt != null) {
            val chosen = receipt.options
            val destination = viewModel.destination.uri?.let { Uri.parse(it) }
            // With auto-start on and a destination set, the run starts immediately using the
            // receipt's options and summary. Otherwise the chosen options are copied into the form
            // states and the launcher is started with the destination, which may be null.
            if ((primary as MutableState<*>).value as Boolean && destination != null) {
                viewModel.startRun(destination, receipt.options, receipt.summary, true)
                return Unit
            }
            (flag as MutableState<Any?>).value = chosen.operations.map { it.name }
            (counter as MutableIntState).intValue = chosen.level
            (output as MutableState<Any?>).value = chosen.mode
            (resources as MutableState<Any?>).value = chosen.layout
            (outcome as MutableState<Any?>).value = receipt.summary
            (detail as app.review.SafeLauncher).launch(destination)
        }
        return Unit
    }

    /**
     * Tries to open a saved result on the IO dispatcher. On success it marks the result consumed
     * and clears the request; on failure it resets the pending state and records an error code
     * that depends on the dialog phase.
     */
    private suspend fun openSavedResult(): Any? {
        val sessionState = primary as MutableState<*>
        val requestId = extra as String
        val pendingState = flag as MutableState<Any?>
        val saved = outcome as SavedResultState
        val phase = detail as DialogPhase
        val opened = withContext(
            Dispatchers.IO,
            ResultOpenTask(phase, owner as Context, saved, null, 27),
        ) as Boolean
        // Nothing to do once the session or the pending request has moved on.
        if (SavedResultActions.currentSession(sessionState) != subject as SessionKey ||
            pendingState.value as String? != target as String
        ) {
            return Unit
        }
        if (!opened) {
            // On failure the pending entry is encoded again. Its phase is reset to None only when
            // it belongs to this requestId; otherwise it is stored as it was.
            pendingState.value =
                (if (saved.requestId == requestId) SavedResultState.withPhase(saved, DialogPhase.None) else saved).encode()
            (output as MutableState<Any?>).value = OperationError(
                if (phase == DialogPhase.Opening) {
                    // The Opening phase reports an open failure; every other phase reports the
                    // result as unavailable.
                    OperationErrorCode.SavedResultOpenFailed
                } else {
                    OperationErrorCode.SavedResultUnavailable
                },
                0L,
                6,
            )
            return Unit
        }
        // Consumption is recorded in the ResultStore before the URI callback runs and the request
        // is cleared.
        SavedResultActions.markConsumed(counter as ResultStore, requestId)
        // Only the Opening phase hands the saved URI to onOpen.
        if (phase == DialogPhase.Opening) {
            (resources as (Uri) -> Unit)(Uri.parse(saved.uri))
        }
        SavedResultActions.clearRequest(sessionState, requestId)
        pendingState.value = null
        return Unit
    }

    /**
     * Resolves where a renamed source now lives, reads its reported name, and renames the cached
     * copy and the ledger record to match. Returns null when the source cannot be resolved.
     */
    private suspend fun reconcileRenamedSource(): Any? {
        val newDisplayName = flag as String
        val sourceUri = primary as String
        val context = owner as Context
        val uri = Uri.parse(sourceUri)
        val resolved = SourceResolver.resolve(uri, SourceRenameCall(0, context, uri, newDisplayName)) as ResolvedSource?
            ?: return null
        // Any failure while querying the provider's display name is swallowed and treated as no
        // name.
        val reportedName = runCatching {
            context.contentResolver
                .query(resolved.uri, arrayOf("_display_name"), null, null, null)
                ?.use { cursor ->
                    val columnIndex = cursor.getColumnIndex("_display_name")
                    if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
                }
        }.getOrNull()
        // A blank or missing reported name falls back to the name that was requested.
        val displayName = reportedName?.takeUnless { it.isBlank() } ?: newDisplayName
        val copy = output as File?
        val renamedCopy = if (copy != null) {
            val cache = outcome as ArchiveCache
            val identity = counter as FileIdentity
            // The cached copy is renamed by CopyRenameCall. If that fails, the cache's fallback
            // file is used, then the unchanged copy, and either way the result is marked
            // unverified.
            val rename = CopyRenameCall(cache, copy, identity, displayName, 5)
            try {
                RenamedCopy(rename() as File, true)
            } catch (e: Exception) {
                val fallback = try {
                    cache.fallbackFile(identity.id, displayName)
                } catch (e: Exception) {
                    null
                }
                RenamedCopy(fallback ?: copy, false)
            }
        } else {
            null
        }
        // The ledger record is looked up by the old source URI and moved to the resolved URI; any
        // exception just marks it as not renamed.
        val recordRenamed = try {
            (resources as FileEntryRepository).renameRecord(
                context.contentResolver,
                primary as String,
                resolved.uri,
                displayName,
                MimeTypeGuesser.fromName(displayName),
            )
            true
        } catch (e: Exception) {
            false
        }
        // The rename journal in noBackupFilesDir maps the old source URI to the resolved one; a
        // thrown exception counts as false.
        val journaled = runCatching {
            RenameJournal.record(context.noBackupFilesDir, sourceUri, resolved.uri.toString())
        }.getOrDefault(false)
        // The last flag is true only when the copy was absent or verified, the record was renamed
        // and the journal write succeeded.
        return ReconciledSourceRename(
            resolved.uri,
            displayName,
            renamedCopy?.file,
            resolved.moved,
            (renamedCopy == null || renamedCopy.verified) && recordRenamed && journaled,
        )
    }
}
