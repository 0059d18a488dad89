/*
 * Packs eight viewer actions into one suspending function type. Each secondary constructor fixes a
 * kind code and spreads its arguments over generic slots, and invoke switches on that code and
 * reads the slots back with casts. The actions are: scrolling to a pending page (0), loading and
 * holding a document (1), unlocking a protected document (2), sending office formats to conversion
 * (3), debounced text search (4), loading editable text (5), sharing an archive (6) and exporting
 * a file for sharing (any other code). Blocking work runs through helper tasks passed to
 * withContext on Dispatchers.IO or a supplied dispatcher. Results go back into caller-owned
 * Compose state, so each constructor and its branch must agree on slot positions.
 */
package app.viewer

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.archive.ArchiveService
import app.billing.ActivePlan
import app.billing.BillingModel
import app.billing.Entitlements
import app.billing.Tier
import app.cleanup.CleanupTask
import app.files.FileFormat
import app.files.FileFormats
import app.files.FileInfo
import app.layout.PageLayout
import app.loader.LoadDocumentTask
import app.logging.ErrorLog
import app.secure.CredentialStore
import app.secure.KeyRequest
import app.secure.Session
import app.secure.SessionFactory
import app.secure.StoredKey
import app.secure.UnlockController
import app.settings.Preferences
import app.settings.ViewerConfig
import app.share.ExportFileTask
import app.temp.TempFiles
import app.toast.ToastHolder
import app.ui.PageListState
import app.ui.StateCalls
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableFloatState

/**
 * Suspending body shared by several viewer actions; [kind] selects the action that [invoke] runs.
 */
class FileOpenTask private constructor(
    val kind: Int,
    val target: Any?,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val source: Any?,
    val pending: Any?,
    val action: Any?,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1. The viewer goes into target and the eight states fill the slots in order: sixth
     * receives the opened document, seventh is reset to a fresh ScrollTarget on failure, and
     * eighth is handed to the watch task.
     */
    constructor(
        viewer: DocumentViewer,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        eighthState: MutableState<Any?>
    ) : this(
        1, viewer, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState,
        eighthState, null, null, null, 0
    )

    /**
     * Kind 0. scrollState lands in firstState and messageState in secondState; listState goes to
     * eighth, layout to source, document to pending and onDone to action.
     */
    constructor(
        layout: PageLayout?,
        document: OpenedDocument?,
        onDone: () -> Unit,
        scrollState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        viewer: DocumentViewer,
        listState: PageListState,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>
    ) : this(
        0, viewer, scrollState, messageState, thirdState, fourthState, fifthState, sixthState, seventhState,
        listState, layout, document, onDone, 0
    )

    /**
     * Kind 4. The dispatcher is stored in target; document, text, selection, enabled, query and
     * field states fill firstState through sixth in that order.
     */
    constructor(
        documentState: MutableState<Any?>,
        textState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        enabledState: MutableState<Any?>,
        queryState: MutableState<Any?>,
        fieldState: MutableState<Any?>,
        dispatcher: CoroutineDispatcher,
        seventhState: MutableState<Any?>,
        eighthState: MutableState<Any?>
    ) : this(
        4, dispatcher, documentState, textState, selectionState, enabledState, queryState, fieldState,
        seventhState, eighthState, null, null, null, 0
    )

    /**
     * Kind 6. The launcher goes into target, entries into fourth, context into fifth,
     * archiveService into sixth, preferences into seventh and failureMessage into eighth; third
     * holds selectionState.
     */
    constructor(
        targetState: MutableState<Any?>,
        entries: List<*>,
        context: Context,
        archiveService: ArchiveService,
        preferences: Preferences,
        secondState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        launcher: app.review.SafeLauncher,
        failureMessage: String
    ) : this(
        6, launcher, targetState, secondState, selectionState, entries, context, archiveService, preferences,
        failureMessage, null, null, null, 0
    )

    /**
     * Kind 7, handled by the else branch. shareName sits in target, the two Resources states fill
     * firstState and secondState, and third stays null.
     */
    constructor(
        file: File,
        billing: BillingModel,
        requiredTier: Tier,
        context: Context,
        shareName: String,
        shareText: String,
        resourcesState: MutableState<Any?>,
        errorResourcesState: MutableState<Any?>
    ) : this(
        7, shareName, resourcesState, errorResourcesState, null, file, billing, requiredTier, context,
        shareText, null, null, null, 0
    )

    /**
     * Kind 3, the only constructor that sets index (to startIndex). fileName goes to source,
     * onIndex to pending, session to action and indexState to eighth.
     */
    constructor(
        fileName: String,
        startIndex: Int,
        enabledState: MutableState<Any?>,
        onIndex: (Int) -> Unit,
        readyState: MutableState<Any?>,
        session: DocumentSession,
        fileInfo: FileInfo,
        file: File,
        indexState: MutableIntState,
        converterState: MutableState<Any?>,
        resourcesState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        requestState: MutableState<Any?>
    ) : this(
        3, file, enabledState, readyState, converterState, resourcesState, messageState, requestState,
        fileInfo, indexState, fileName, onIndex, session, startIndex
    )

    /**
     * Kind 2. The factory is stored in target, the store in fifth, the controller in sixth, the
     * request in seventh and the context in eighth.
     */
    constructor(
        store: CredentialStore,
        controller: UnlockController,
        request: KeyRequest,
        factory: SessionFactory,
        sessionState: MutableState<Any?>,
        context: Context,
        resourcesState: MutableState<Any?>
    ) : this(
        2, factory, sessionState, resourcesState, null, null, store, controller, request, context,
        null, null, null, 0
    )

    /**
     * Kind 5. The dispatcher is kept in action rather than target, because target holds the
     * config; progress goes into eighth.
     */
    constructor(
        dispatcher: CoroutineDispatcher,
        loader: ViewerLoader,
        config: ViewerConfig,
        loadState: MutableState<Any?>,
        progress: MutableFloatState,
        documentState: MutableState<Any?>,
        infoState: MutableState<Any?>,
        textState: MutableState<Any?>,
        fieldState: MutableState<Any?>,
        loaderState: MutableState<Any?>
    ) : this(
        5, config, loadState, documentState, infoState, textState, fieldState, loaderState, loader,
        progress, null, null, dispatcher, 0
    )

    /**
     * Fetches the stored key on IO and then opens a session. There are three outcomes: no nonce,
     * no vault, or a full unlock. Each path reaches controller.finish or controller.unlock, and
     * failures land in the catch blocks, which call finish(null).
     */
    private suspend fun openProtected() {
        val factory = target as SessionFactory
        val controller = sixth as UnlockController
        val store = fifth as CredentialStore
        // Key bytes that still have to be discarded when the unlock fails.
        var keyBytes: ByteArray? = null
        // keyBytes is non-null only while the payload is held and not yet handed to unlock. The
        // catch blocks use it to decide whether DiscardKeyTask must run.
        try {
            val stored = withContext(
                Dispatchers.IO,
                FetchKeyTask(store, controller, seventh as KeyRequest, null, 20)
            ) as StoredKey
            // Without a nonce, unlock cannot be called. The session is opened inside runCatching,
            // so a failure becomes a null session and finish receives a null vault instead of the
            // task throwing.
            if (stored.nonce == null) {
                val result = runCatching { SessionOpener.open(factory, store) as Session }
                val session = result.getOrNull()
                // Only a session that carries a vault is published to firstState.
                if (session?.vault != null) {
                    firstState.value = session
                }
                val message = stored.message
                controller.finish(session?.vault)
                return
            }
            // From this point a failure before unlock sends these bytes to DiscardKeyTask in the
            // catch blocks.
            keyBytes = stored.payload
            // This open is not wrapped in runCatching, so a failure here goes straight to the
            // catch blocks and the held key gets discarded.
            val session = SessionOpener.open(factory, store) as Session
            val vault = session.vault
            if (vault == null) {
                // When recovery returns null, keyBytes is cleared, so a later failure skips
                // DiscardKeyTask. The session is then reopened and finish receives its vault or
                // null.
                val recovered = withContext(Dispatchers.IO, RecoverKeyTask(store, stored, null, 25)) as String?
                if (recovered == null) {
                    keyBytes = null
                }
                val result = runCatching { SessionOpener.open(factory, store) as Session }
                val reopened = result.getOrNull()
                if (reopened?.vault != null) {
                    firstState.value = reopened
                }
                if (recovered == null) {
                    val reason = session.reason
                }
                controller.finish(reopened?.vault)
                return
            }
            // The session is published before unlock. keyBytes is cleared only after unlock
            // returns, so an exception thrown by unlock still discards the bytes.
            firstState.value = session
            // The nonce is non-null here because the null case returned earlier.
            controller.unlock(vault, stored.payload, stored.nonce!!)
            keyBytes = null
            val message = stored.message
            if (message != null) {
                val context = eighth as Context
                // Cancels the previous toast through the weak reference and shows this one on the
                // application context. The new reference is stored so that the next toast replaces
                // this one.
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
        } catch (e: CancellationException) {
            // On cancellation the controller is finished with null and the exception is rethrown,
            // so cancellation still propagates.
            if (keyBytes == null) {
                controller.finish(null)
                throw e
            }
            // NonCancellable lets the discard run on IO even though the coroutine is already
            // cancelled; a plain withContext would throw at once.
            withContext(NonCancellable + Dispatchers.IO, DiscardKeyTask(store, keyBytes, null, 0))
            controller.finish(null)
            throw e
        } catch (e: Exception) {
            // Other failures discard the key with a normal withContext. The error is logged only
            // when no bytes were held or the discard returned null.
            val discarded = if (keyBytes == null) {
                null
            } else {
                withContext(Dispatchers.IO, DiscardKeyTask(store, keyBytes, null, 1)) as String?
            }
            if (discarded == null) {
                // The message text comes from the Resources held in secondState.
                val string = (secondState.value as Resources).getString(NPFog.d(2132454893))
                ErrorLog.report(string, e)
            }
            // After a non-cancellation failure, the controller is finished with null and the
            // exception is not rethrown.
            controller.finish(null)
        }
    }

    /**
     * Prepares an archive path on IO from the chosen target and entries, then asks whether the zip
     * format may be used. A refusal or a launch failure resets selectionState; a launch failure
     * also shows failureMessage in a toast.
     */
    private suspend fun shareArchive() {
        val selectionState = third as MutableState<Any?>
        val context = fifth as Context
        val archiveTarget = o7.r_2.t(firstState)
        val archivePath = withContext(
            Dispatchers.IO,
            PrepareArchiveTask(archiveTarget, fourth as List<*>, context, null)
        ) as String
        val allowed = o7.r_2.x(
            sixth as ArchiveService,
            seventh as Preferences,
            secondState,
            FileFormats.describe(FileFormat.CompressZip)
        ) as Boolean
        // A false result resets the selection and stops before anything is launched.
        if (!allowed) {
            selectionState.value = vd.v_2.g
            return
        }
        val launcher = target as app.review.SafeLauncher
        // runCatching keeps a launch failure from escaping. On success the selection is left as it
        // is.
        val result = runCatching { launcher.launch(Pair(archiveTarget.name, archivePath)) }
        val message = eighth as String
        if (result.exceptionOrNull() != null) {
            selectionState.value = vd.v_2.g
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
        }
    }

    /**
     * Codes 0 to 6 have their own branches, and any other code, including 7, runs the export
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Nothing happens without a layout.
                val onDone = action as () -> Unit
                val layout = source as PageLayout?
                if (layout != null) {
                    val document = pending as OpenedDocument?
                    if (document != null && (firstState.value as ScrollTarget).pending) {
                        // The page is converted with toInt before the lookup, and the scroll runs
                        // only when an offset exists.
                        val offset = PageOffsets.offsetFor(layout, (firstState.value as ScrollTarget).page.toInt())
                        if (offset != null) {
                            val viewer = target as DocumentViewer
                            val scroll = ScrollAction(
                                viewer, document, offset.toInt(), eighth as PageListState,
                                third as MutableState<Any?>, null, 1
                            )
                            ViewerActions.scrollTo(
                                fourth as MutableState<Any?>, viewer, firstState, fifth as MutableState<Any?>,
                                sixth as MutableState<Any?>, secondState, seventh as MutableState<Any?>, scroll
                            )
                        }
                        onDone()
                    } else if (secondState.value as String? != null) {
                        onDone()
                    }
                }
            }
            1 -> {
                val viewer = target as DocumentViewer
                // The ObjectRef shares the opened document with WatchDocumentTask and the finally
                // block. This is how the source gets closed even when the task is cancelled while
                // waiting.
                val openedRef = Ref.ObjectRef<OpenedDocument?>()
                try {
                    openedRef.element = withContext(
                        Dispatchers.IO,
                        LoadDocumentTask(viewer, firstState, null, 15)
                    ) as OpenedDocument?
                    val opened = openedRef.element
                    // For a non-null document, the code after awaitCancellation is never reached.
                    // The applyResult below therefore runs only when loading returned null, with a
                    // null error.
                    if (opened != null) {
                        (sixth as MutableState<Any?>).value = opened
                        withContext(
                            Dispatchers.IO,
                            WatchDocumentTask(
                                openedRef, coroutineContext, seventh as MutableState<Any?>,
                                eighth as MutableState<Any?>, null, 15
                            )
                        )
                        // Keeps the document open until the caller is cancelled.
                        awaitCancellation()
                    }
                    ViewerActions.applyResult(
                        third as MutableState<Any?>, fourth as MutableState<Any?>, fifth as MutableState<Any?>,
                        viewer.outcome(null, secondState.value as ViewerConfig)
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported as a load failure; the
                    // finally block still runs.
                    throw e
                } catch (e: Throwable) {
                    (sixth as MutableState<Any?>).value = null
                    (seventh as MutableState<Any?>).value = ScrollTarget()
                    // A failure first clears the document and resets the scroll target, then maps
                    // the exception through outcome.
                    ViewerActions.applyResult(
                        third as MutableState<Any?>, fourth as MutableState<Any?>, fifth as MutableState<Any?>,
                        viewer.outcome(e, secondState.value as ViewerConfig)
                    )
                } finally {
                    // Runs on every exit, including cancellation, and closes the source only if a
                    // document was opened.
                    openedRef.element?.let { it.source.close() }
                }
            }
            2 -> openProtected()
            3 -> {
                val indexState = eighth as MutableIntState
                // Detection receives startIndex, the current index and the file name.
                val detected = FormatDetector.detect(index, indexState.intValue, source as String)
                if (detected != null) {
                    val page = detected.index
                    val format = detected.format
                    // Conversion proceeds only when a format is detected, it is in the supported
                    // office set, a converter state exists and the function in firstState returns
                    // true. Otherwise the branch does nothing.
                    if (format != null && OfficeFormats.supported.contains(format) &&
                        (third as MutableState<Any?>).value as ConverterState? != null &&
                        (firstState.value as () -> Any?)() as Boolean
                    ) {
                        // The index is updated and delivered before the readiness check, so the
                        // page moves even when no request is made.
                        indexState.intValue = page
                        StateCalls.deliver(page, pending as (Int) -> Unit)
                        // When secondState is false, an incomplete-conversion message is written
                        // into fifth using the Resources in fourth. When it is true, a
                        // PdfOfficeRequest carrying the file's absolute path is placed in sixth.
                        if (!(secondState.value as Boolean)) {
                            StateCalls.setString(
                                (fourth as MutableState<Any?>).value as Resources, R.string.pdf_office_incomplete,
                                "getString(...)", fifth as MutableState<Any?>
                            )
                        } else {
                            (sixth as MutableState<Any?>).value = PdfOfficeRequest(
                                format, detected.index, action as DocumentSession, seventh as FileInfo,
                                (target as File).absolutePath
                            )
                        }
                    }
                }
            }
            4 -> {
                val queryState = fifth as State<String>
                val selectionState = third as MutableState<Any?>
                // Returns early when either the document or the text is missing.
                val document = firstState.value as TextDocument? ?: return
                val text = secondState.value as EditableText? ?: return
                val current = selectionState.value as Pair<*, *>?
                if (current?.first as EditableText? !== text) {
                    selectionState.value = null
                }
                // When search is disabled or the query is empty, the selection is cleared and the
                // task returns before the delay.
                if (!((fourth as MutableState<Any?>).value as Boolean) || queryState.value.isEmpty()) {
                    selectionState.value = null
                    return
                }
                // Debounce typing before searching.
                delay(400L)
                // The field text is read after the delay, so it includes edits made while waiting.
                val content = ((sixth as State<*>).value as TextFieldValue).text
                val context = coroutineContext
                // Any failure from the search yields null and leaves the selection unchanged.
                val result = runCatching {
                    withContext(
                        target as CoroutineDispatcher,
                        SearchTask(
                            document, text, content, queryState, seventh as MutableState<Any?>,
                            eighth as MutableState<Any?>, context, null, 10
                        )
                    ) as SearchResult
                }
                val found = result.getOrNull()
                if (found != null) {
                    // The result is published only if secondState still holds the same text object
                    // it was searched against.
                    if (secondState.value as EditableText? === text) {
                        selectionState.value = Pair(text, found)
                    }
                }
            }
            5 -> {
                val config = target as ViewerConfig
                val dispatcher = action as CoroutineDispatcher
                val loaderState = sixth as State<*>
                val loader = seventh as ViewerLoader
                // The finally block releases the loader read from loaderState, not the one in
                // seventh, on every exit, including the early return.
                try {
                    val context = coroutineContext
                    // A null document records an error state with no cause and returns.
                    val document = withContext(dispatcher, OpenDocumentTask(loader, null, 18)) as TextDocument?
                    if (document == null) {
                        firstState.value = loader.errorState(null, config)
                        return
                    }
                    // Reads the text on the given dispatcher and reports progress into the float
                    // state.
                    val text = withContext(
                        dispatcher,
                        ReadTextTask(document, context, eighth as MutableFloatState, null, 24)
                    ) as EditableText
                    // The document, its opened value, the text and an initial TextFieldValue are
                    // published together, before the task suspends until it is cancelled.
                    secondState.value = document
                    (third as MutableState<Any?>).value = document.opened
                    (fourth as MutableState<Any?>).value = text
                    (fifth as MutableState<Any?>).value = TextFieldValue(text.text)
                    // Keeps the document loaded until the caller is cancelled.
                    awaitCancellation()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A non-cancellation failure becomes the loader's error state built from the
                    // exception.
                    firstState.value = loader.errorState(e, config)
                } finally {
                    (loaderState.value as ViewerLoader).release()
                }
            }
            6 -> shareArchive()
            else -> {
                val billing = fifth as BillingModel
                val context = seventh as Context
                // TempFiles owns the exported copy until it is detached, and the finally block
                // cleans up whatever remains.
                val tempFiles = TempFiles(fourth as File, null)
                try {
                    // The export runs before the entitlement check and may return null.
                    val exported = withContext(
                        Dispatchers.IO,
                        ExportFileTask(context, target as String, eighth as String, tempFiles, null, 8)
                    ) as Pair<File, Uri>?
                    val plan = billing.store.purchases.value as? ActivePlan
                    // With no active plan, the tier is null and active is false;
                    // Entitlements.allows then decides the outcome.
                    val currentTier = if (plan != null) Entitlements.tierOf(plan) else null
                    val active = plan != null && Entitlements.isActive(plan.startTime, plan.endTime)
                    // A refusal returns silently, though cleanup still runs.
                    if (!Entitlements.allows(sixth as Tier, currentTier, active)) {
                        return
                    }
                    // A failed export shows the message from the Resources in firstState.
                    if (exported == null) {
                        val string = (firstState.value as Resources).getString(NPFog.d(2132456856))
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                        return
                    }
                    val (file, uri) = exported
                    // Sends the file's uri as a stream and the share text as plain-text extras
                    // through a system chooser.
                    val intent = Intent("android.intent.action.SEND")
                    val shareText = eighth as String
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra("android.intent.extra.TEXT", te.n_2.H1(100000, shareText))
                    intent.addFlags(1)
                    val result = runCatching {
                        context.startActivity(
                            Intent.createChooser(
                                intent,
                                (firstState.value as Resources).getString(NPFog.d(2132456458))
                            )
                        )
                    }
                    // On success the file is detached from TempFiles so cleanup leaves it in
                    // place. check throws IllegalStateException if detaching fails, and only then
                    // is a share consumed.
                    if (result.isSuccess) {
                        check(tempFiles.detach(file))
                        billing.consumeShare()
                    }
                    // A chooser failure shows a toast built from the Resources in secondState.
                    if (result.exceptionOrNull() != null) {
                        val string = (secondState.value as Resources).getString(NPFog.d(2132456932))
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                } finally {
                    // NonCancellable makes cleanup run on IO even after cancellation.
                    withContext(NonCancellable + Dispatchers.IO, CleanupTask(tempFiles, null, 5))
                }
            }
        }
    }
}
