/*
 * Runs one of nineteen background jobs of the viewer, chosen by an integer case, and reads each
 * job's inputs back from six untyped capture slots plus an integer label. Each secondary
 * constructor places its parameters into the slots in the order its job expects and either fixes
 * the case or takes it as an argument. Most jobs do their slow step on Dispatchers.IO, then write
 * Compose MutableState, call a callback, or show a toast. Several jobs check the current document
 * key again after the slow step and drop results for a document that has since been replaced. Case
 * 13 builds and runs a case 12 job inside its own IO block.
 */
package app.viewer2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import catalog.Entry
import catalog.Outcome
import catalog.Query
import com.cynevex.universalfileopener.R
import export.Destination
import files.BrowserState
import files.CreateFailed
import files.CreateOutcome
import files.Created
import files.ErrorKind
import files.ErrorMessage
import files.FileActions
import files.FileActionsImpl
import files.Messages
import files.NameRejected
import files.NoFolderOpen
import files.ReloadOutcome
import files.WallpaperApplyTask
import history.Entries
import history.Mode
import history.Stage
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import library.Library
import library.LibraryImpl
import library.LookupTask
import loading.CatalogLoadTask
import model.ExportRequest
import model.FileKind
import model.Names
import model.Preview
import model.RenderSettings
import model.RenderedPage
import model.SaveOptions
import model.StateUpdater
import model.ViewerRequest
import np.NPFog
import compose.ui.input.z_2
import parsing.Parsers
import app.util.c_2
import render.DecodeTask
import results.SavedDocument
import session.ContentTask
import session.DocumentSource
import session.HistoryStore
import session.Localizer
import session.Rendered
import session.Rendering
import session.Unrendered
import support.CacheFiles
import support.Launcher
import support.OpenResult
import support.Opened
import support.Opener
import support.Toasts
import tasks.InfoTask
import tasks.KindDetector
import tasks.PageDecoder
import tasks.PdfLock
import tasks.ReferenceTask
import tasks.RenderOptions
import tasks.ResolveTask
import tasks.SaveTask
import tasks.TapGestureLoop
import tasks.WallpaperPrepareTask
import te.u_2
import u.e3_2
import u.w1_2
import viewer.ClipTask
import viewer.CurrentDocument
import viewer.DocumentKey
import viewer.DocumentKeys
import viewer.ExitMode
import viewer.FileTransfer
import viewer.KindRules
import viewer.OpenDocument
import viewer.PagePreview
import viewer.PageRef
import viewer.SaveResult
import viewer.ViewerActions
import viewer.ViewerModel
import viewer.WallpaperFailed
import viewer.WallpaperNotice
import viewer.WallpaperOutcome
import viewer.WallpaperPreparation
import viewer.WallpaperReady
import we.o1_2

/**
 * Holds the captured values of one of several background jobs of the viewer and runs the job
 * selected by [caseIndex]. Each constructor fills the capture slots the way its job reads them.
 */
class ViewerJob private constructor(
    val caseIndex: Int,
    var firstCapture: Any?,
    var secondCapture: Any?,
    val thirdCapture: Any?,
    var fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    var label: Int,
) {

    /**
     * Puts first and second into the first two slots and the four states into slots three to six
     * in order, with label 0. Cases 1 and 7 read their last four slots as states in exactly this
     * shape.
     */
    constructor(
        caseIndex: Int,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        first: Any?,
        second: Any?,
    ) : this(caseIndex, first, second, firstState, secondState, thirdState, fourthState, 0)

    /**
     * Builds case 10. The integer mode goes into label rather than a slot, and the first slot
     * stays null because case 10 never reads it.
     */
    constructor(
        context: Context,
        path: String?,
        uri: Uri,
        mode: Int,
        mimeType: String?,
        file: File,
    ) : this(10, null, context, file, path, uri, mimeType, mode)

    /**
     * Builds case 15. closeArgument is the first slot and is handed unchanged to
     * ViewerActions.finish together with onClose and exitMode.
     */
    constructor(
        context: Context,
        document: OpenDocument,
        resources: MutableState<*>,
        onClose: Function1<*, *>,
        closeArgument: Any?,
        exitMode: ExitMode,
    ) : this(15, closeArgument, context, resources, document, onClose, exitMode, 0)

    /**
     * Builds case 9. The entry history state goes first, text third, the store fourth, onResult
     * fifth and the status state sixth.
     */
    constructor(
        text: MutableState<*>,
        entryState: MutableState<*>,
        onResult: Function1<*, *>,
        context: Context,
        store: HistoryStore,
        status: MutableState<*>,
    ) : this(9, entryState, context, text, store, onResult, status, 0)

    /**
     * Leaves the first slot null and does not keep the values in parameter order. value1 goes to
     * slot two, value2 to four, value3 to five, value4 to six, and value5 to slot three.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        caseIndex: Int,
    ) : this(caseIndex, null, value1, value5, value2, value3, value4, 0)

    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        caseIndex: Int,
    ) : this(caseIndex, null, null, value3, null, value1, value2, 0)

    /**
     * Builds case 16. confirm may be null, and case 16 then treats the action as confirmed.
     */
    constructor(
        confirm: Function1<*, *>?,
        text: String?,
        block: Function2<*, *, *>,
        pending: MutableState<*>,
        busy: MutableState<*>,
    ) : this(16, null, text, pending, block, confirm, busy, 0)

    /**
     * Builds case 2. The two-argument onResult goes into the first slot and is only called once
     * the resolve step returns a non-null outcome.
     */
    constructor(
        onResult: Function2<*, *, *>,
        context: Context,
        name: String?,
        source: Function0<*>,
        extra: String?,
        busy: MutableState<*>,
    ) : this(2, onResult, context, busy, name, source, extra, 0)

    /**
     * value1 goes to slot six and value2 to slot three. Case 5 reads these as the new name and the
     * browser state, while case 6 reads them as the browser state and the busy flag.
     */
    constructor(
        localizer: Localizer,
        actions: FileActions,
        value1: Any?,
        value2: Any?,
        caseIndex: Int,
    ) : this(caseIndex, null, null, value2, localizer, actions, value1, 0)

    /**
     * Builds case 8. The pointer scope goes to slot four and the press callback to slot two.
     */
    constructor(
        pointerScope: z_2,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        pressCallback: Function3<*, *, *, *>,
        lastCallback: Function1<*, *>,
    ) : this(8, null, pressCallback, lastCallback, pointerScope, firstCallback, secondCallback, 0)

    /**
     * Builds case 13. page may be null, and the job then only clears the preview.
     */
    constructor(
        page: PageRef?,
        document: OpenDocument,
        preview: MutableState<*>,
        settings: RenderSettings,
        selectedPage: MutableState<*>,
    ) : this(13, null, page, preview, document, settings, selectedPage, 0)

    /**
     * Builds case 14. Both resource states are kept because the failure and success messages are
     * read from different states.
     */
    constructor(
        model: ViewerModel,
        key: DocumentKey,
        context: Context,
        document: OpenDocument,
        resources: MutableState<*>,
        appResources: MutableState<*>,
    ) : this(14, model, key, resources, context, document, appResources, 0)

    /**
     * Entry point for every case. input must be a CoroutineScope for cases 0, 3, 8, 12 and 16 and
     * a ViewerRequest for case 4, and the other cases ignore it. Most cases return Unit. Case 3
     * returns a Pair, case 4 returns Rendered or Unrendered, case 12 returns a Preview or null,
     * case 17 returns a SaveResult or null, and the fallback returns a Result.
     */
    suspend fun run(input: Any?): Any? = invokeCase(input)

    /**
     * All slot casts are unchecked. A job built by a constructor that does not match its case
     * fails here with ClassCastException rather than at construction.
     */
    private suspend fun invokeCase(input: Any?): Any? {
        return when (caseIndex) {
            // Runs the supplied loader with the selection and a StateUpdater that is bound to the
            // slot six scope and the slot three state.
            0 -> {
                val scope = input as CoroutineScope
                val load = secondCapture as suspend (LinkedHashSet<*>, StateUpdater) -> Outcome
                val selection = fourthCapture as LinkedHashSet<*>
                val onLoaded = fifthCapture as (Outcome) -> Any?
                val updater = StateUpdater(7, sixthCapture as CoroutineScope, thirdCapture as MutableState<*>)
                val result = load(selection, updater)
                // If the scope was cancelled while load was suspended, this throws
                // CancellationException, so onLoaded never receives the result of a cancelled
                // load.
                scope.ensureActive()
                onLoaded(result)
                Unit
            }
            // Loads the catalog on the IO dispatcher and gets back a Result instead of a thrown
            // error.
            1 -> {
                val result = withContext(
                    Dispatchers.IO,
                    CatalogLoadTask(
                        firstCapture as () -> Any?,
                        secondCapture as Query,
                        null,
                        11
                    )
                ) as Result<*>
                val entries = thirdCapture as MutableState<Any?>
                val selected = fourthCapture as MutableState<String?>
                // On failure the entries state keeps its previous list. The failure flag always
                // mirrors the outcome, and the slot six flag is always lowered.
                val failed = result.isFailure
                if (!failed) {
                    entries.value = result.getOrNull()
                    // The selection is checked against the new list only when one exists, so a
                    // null selection stays null.
                    if (selected.value != null) {
                        val list = entries.value as List<Entry>
                        // The selection is dropped once no entry lists it any more.
                        val stillListed = list.any { entry ->
                            val target = selected.value!!
                            entry.types.any { u_2.h0(it, target, true) }
                        }
                        if (!stillListed) {
                            selected.value = null
                        }
                    }
                }
                (fifthCapture as MutableState<Boolean>).value = failed
                (sixthCapture as MutableState<Boolean>).value = false
                Unit
            }
            // Resolves the name through ResolveTask on Dispatchers.IO and takes a nullable Outcome
            // back.
            2 -> {
                val outcome = c_2.I(
                    Dispatchers.IO,
                    ResolveTask(
                        secondCapture as Context,
                        fourthCapture as String,
                        fifthCapture as () -> Any?,
                        sixthCapture as String,
                        5
                    )
                ) as Outcome?
                (thirdCapture as MutableState<Boolean>).value = false
                // The busy flag is already lowered before this check. It is therefore reset both
                // when nothing resolves and before the callback runs.
                if (outcome != null) {
                    (firstCapture as (Any?, Any?) -> Any?)(outcome.target, outcome.payload)
                }
                Unit
            }
            // Starts the info and content loads as two async children of the caller's scope so
            // they run at the same time.
            3 -> {
                val scope = input as CoroutineScope
                val source = fifthCapture as DocumentSource
                val document = sixthCapture as SavedDocument
                val info = scope.async(
                    block = InfoTask(
                        source,
                        document,
                        null,
                        10
                    )
                )
                val content = scope.async(
                    block = ContentTask(source, thirdCapture as Uri, document, null)
                )
                // Waits for info first and then content. await rethrows the failure of either
                // child, so no partial Pair is returned.
                Pair(info.await(), content.await())
            }
            // Detects the file kind from the request source and then attempts a render with the
            // given options.
            4 -> {
                val request = input as ViewerRequest
                val source = request.source
                val kind = (fifthCapture as KindDetector).detect(source) as FileKind
                val decode = DecodeTask(thirdCapture as PageDecoder, source, null, 20)
                val page = Rendering.render(kind, decode, sixthCapture as RenderOptions) as RenderedPage?
                if (page != null) Rendered(page) else Unrendered(source, kind)
            }
            // Creates an entry with the captured name and turns a non-Created outcome into a
            // localized message using the browser rules.
            5 -> {
                val state = thirdCapture as BrowserState
                val localizer = fourthCapture as Localizer
                val outcome = (fifthCapture as FileActionsImpl).create(sixthCapture as String) as CreateOutcome
                val rules = state.rules
                var message: String? = null
                if (outcome != Created) {
                    // Each failure outcome has its own message. Any outcome type not listed throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    message = when {
                        outcome == NoFolderOpen -> Messages.format(localizer, ErrorMessage(ErrorKind.OpenFolderFirst), rules)
                        outcome == NameRejected -> Messages.format(localizer, ErrorMessage(ErrorKind.InvalidName), rules)
                        outcome is CreateFailed -> Messages.format(localizer, outcome.message, rules)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Called even when message is null, which happens after a successful create.
                Messages.show(state, message)
                Unit
            }
            // Reloads the browser and shows a description of the result.
            6 -> {
                val state = sixthCapture as BrowserState
                val busy = thirdCapture as MutableState<Boolean>
                // Set before the reload and cleared in finally, so the flag also drops when reload
                // or Messages.describe throws.
                busy.value = true
                try {
                    val localizer = fourthCapture as Localizer
                    val outcome = (fifthCapture as FileActionsImpl).reload() as ReloadOutcome
                    Messages.show(state, Messages.describe(localizer, outcome, state.rules))
                } finally {
                    busy.value = false
                }
                Unit
            }
            // Runs LookupTask on IO for the current text in the slot three state.
            7 -> {
                val library = firstCapture as Library
                val destination = secondCapture as Destination
                val value = (thirdCapture as MutableState<String>).value
                val has = withContext(
                    Dispatchers.IO,
                    LookupTask(value, library as LibraryImpl, destination, null, 4)
                ) as Boolean
                // A true result clears the slot four state and a false result raises the slot five
                // flag. The slot six flag is lowered in both cases.
                if (has) {
                    (fourthCapture as MutableState<Any?>).value = null
                } else {
                    (fifthCapture as MutableState<Boolean>).value = true
                }
                (sixthCapture as MutableState<Boolean>).value = false
                Unit
            }
            // Hands the job's own scope, a w1_2 built from the pointer scope, and the four
            // callbacks to TapGestureLoop.
            8 -> {
                val pointerScope = fourthCapture as z_2
                val pressScope = w1_2(pointerScope)
                // The callbacks are passed as first, second, press, last. This order differs from
                // their slot order, which is five, six, two, three.
                e3_2.h(
                    pointerScope,
                    TapGestureLoop(
                        input as CoroutineScope,
                        pressScope,
                        fifthCapture as Function1<*, *>,
                        sixthCapture as Function1<*, *>,
                        secondCapture as Function3<*, *, *, *>,
                        thirdCapture as Function1<*, *>,
                        null
                    )
                )
                Unit
            }
            // Does nothing when the text does not parse as a reference.
            9 -> {
                val entryState = firstCapture as MutableState<*>
                val text = thirdCapture as MutableState<String>
                val reference = Parsers.parseReference(text.value)
                if (reference != null) {
                    val key = reference.key
                    val mode = reference.mode
                    var latest = Entries.latest(entryState)
                    // Only a finished entry for the same key is reused.
                    if (latest == null || latest.key != key || latest.stage != Stage.Result) {
                        latest = null
                    }
                    // Reads the text once here, so ReferenceTask receives this snapshot as well as
                    // the live state.
                    val value = text.value
                    // ReferenceTask runs only when the reference has a mode and a reusable
                    // finished entry exists. In every other case the job ends without effect.
                    if (mode != Mode.None && latest != null) {
                        withContext(
                            o1_2.h,
                            ReferenceTask(
                                latest,
                                value,
                                key,
                                mode,
                                fifthCapture as Function1<*, *>,
                                reference,
                                secondCapture as Context,
                                entryState,
                                text,
                                fourthCapture as HistoryStore,
                                sixthCapture as MutableState<*>,
                                null
                            )
                        )
                    }
                }
                Unit
            }
            // Tries to open the document with the mode taken from label, then copies the file to
            // the given path.
            10 -> {
                val context = secondCapture as Context
                var result: OpenResult? = null
                try {
                    result = Opener.open(
                        context,
                        fourthCapture as String?,
                        fifthCapture as Uri,
                        label,
                        sixthCapture as String?,
                        true
                    )
                } catch (e: Exception) {
                    // Opening is best effort; a failure leaves nothing to launch.
                }
                // A failed or non-Opened result leaves nothing to launch.
                val opened = result as? Opened
                // Launches only when both the Opened result and its target are non-null, and any
                // error from launching is discarded.
                if (opened != null) {
                    val target = opened.target
                    if (target != null) {
                        runCatching {
                            Launcher.launch(context, target.payload)
                        }
                    }
                }
                // The copy does not depend on the open step. It runs whenever a path was captured,
                // and copy errors are discarded.
                val path = fourthCapture as String?
                if (path != null) {
                    runCatching {
                        FileTransfer.copy(thirdCapture as File, File(path))
                    }
                }
                Unit
            }
            // Prepares the wallpaper on IO, then shows a notice, reports a failure, or applies the
            // prepared wallpaper.
            11 -> {
                val key = fourthCapture as DocumentKey
                val current = secondCapture as CurrentDocument
                val context = fifthCapture as Context
                val preparation = withContext(
                    Dispatchers.IO,
                    WallpaperPrepareTask(
                        context,
                        sixthCapture as File,
                        thirdCapture as String,
                        null,
                        1
                    )
                ) as WallpaperPreparation
                val document = current.get() as OpenDocument?
                // Another document was opened in the meantime.
                if ((if (document != null) DocumentKeys.keyOf(document) else null) != key) {
                    return Unit
                }
                // Each notice or failure ends the job after its toast, so nothing is applied.
                if (preparation == WallpaperNotice) {
                    val string = context.getString(NPFog.d(2132456921))
                    // Cancels the last toast shown through Toasts so only the newest stays on
                    // screen. The WeakReference keeps the shared field from holding the toast
                    // alive.
                    Toasts.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                    Toasts.lastToast = WeakReference(toast)
                    toast.show()
                    return Unit
                }
                if (preparation == WallpaperFailed) {
                    val string = context.getString(R.string.viewer_wallpaper_failed)
                    Toasts.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                    Toasts.lastToast = WeakReference(toast)
                    toast.show()
                    return Unit
                }
                // WallpaperReady is the only remaining outcome that can be applied.
                if (preparation !is WallpaperReady) {
                    throw NoWhenBranchMatchedException()
                }
                // Any exception from building or starting the crop intent falls through to the
                // direct apply below. Only a started activity ends the job here.
                if (!preparation.applyDirectly) {
                    // Prefer the system crop screen; fall back to setting it directly.
                    val launched = runCatching {
                        val intent = preparation.manager
                            .getCropAndSetWallpaperIntent(preparation.uri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(intent)
                    }
                    if (launched.isSuccess) {
                        return Unit
                    }
                }
                // WallpaperApplyTask gets the current document and key so it can report Stale when
                // the document has changed.
                val outcome = withContext(
                    Dispatchers.IO,
                    WallpaperApplyTask(current, key, sixthCapture as File, preparation, null, 5)
                ) as WallpaperOutcome
                // A stale apply ends without a toast. Success and failure each show their own
                // message.
                if (outcome != WallpaperOutcome.Stale) {
                    val string = context.getString(
                        if (outcome == WallpaperOutcome.Success) NPFog.d(2132456679) else R.string.viewer_wallpaper_failed
                    )
                    Toasts.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                    Toasts.lastToast = WeakReference(toast)
                    toast.show()
                }
                Unit
            }
            // Builds one page preview in the caller's scope and returns null on failure.
            12 -> {
                val scope = input as CoroutineScope
                try {
                    val document = fifthCapture as OpenDocument
                    val settings = sixthCapture as RenderSettings
                    val page = thirdCapture as PageRef
                    val builder = viewer.PreviewBuilder(document, settings, page, scope, 2)
                    // Previews of other kinds are built without the lock, so only PDF builds wait
                    // for one another.
                    if (document.kind != FileKind.Pdf) {
                        builder.build() as Preview
                    } else {
                        // PDF pages are rendered one at a time.
                        PdfLock.mutex.withLock {
                            builder.build()
                        } as Preview
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            // Loads a preview for the selected page and publishes it only while that page is still
            // selected.
            13 -> {
                val preview = thirdCapture as MutableState<Any?>
                // Cleared first so the preview of an earlier page is not shown while the new one
                // loads. A null page stops right after this step.
                preview.value = null
                val page = secondCapture as PageRef? ?: return Unit
                val document = fourthCapture as OpenDocument
                val settings = fifthCapture as RenderSettings
                // Runs a case 12 job on IO and passes the IO block's scope as its input.
                val result = withContext(Dispatchers.IO) {
                    ViewerJob(document, settings, page, 12).run(this)
                } as Preview?
                if (result != null) {
                    val shown = (sixthCapture as MutableState<*>).value as PageRef?
                    // A preview that arrives after another page was selected is dropped.
                    if (page == shown) {
                        preview.value = PagePreview(page, result)
                    }
                }
                Unit
            }
            // Prepares clip data for the document on IO and copies it to the clipboard.
            14 -> {
                val context = fourthCapture as Context
                val data = withContext(
                    Dispatchers.IO,
                    ClipTask(
                        fifthCapture as OpenDocument,
                        context,
                        null,
                        9
                    )
                ) as ClipData?
                val value = (firstCapture as ViewerModel).state.document.value
                val document = value as? OpenDocument
                // Compares against the key captured when the job was built. If the document
                // changed during the IO step, no toast or clipboard change happens.
                if ((if (document != null) DocumentKeys.keyOf(document) else null) == secondCapture as DocumentKey?) {
                    if (data == null) {
                        val string = ((thirdCapture as MutableState<*>).value as Resources)
                            .getString(R.string.viewer_couldnt_prepare_for_app)
                        Toasts.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                        Toasts.lastToast = WeakReference(toast)
                        toast.show()
                    } else {
                        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, which is why the
                        // cast to ClipboardManager holds.
                        val cm = context.getSystemService("clipboard") as ClipboardManager
                        cm.setPrimaryClip(data)
                        val string = ((sixthCapture as MutableState<*>).value as Resources)
                            .getString(NPFog.d(2132456930))
                        Toasts.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                        Toasts.lastToast = WeakReference(toast)
                        toast.show()
                    }
                }
                Unit
            }
            // Deletes the document's file from the app's cache directory and closes the viewer.
            15 -> {
                val context = secondCapture as Context
                // Builds the path from the app's data directory plus "cache" rather than asking
                // the context for its cache directory.
                val cacheDir = File(context.applicationInfo.dataDir, "cache")
                val file = (fourthCapture as OpenDocument).file
                val ok = CacheFiles.delete(cacheDir, file) as Boolean
                if (!ok) {
                    val string = ((thirdCapture as MutableState<*>).value as Resources)
                        .getString(R.string.viewer_delete_file_failed)
                    Toasts.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_SHORT)
                    Toasts.lastToast = WeakReference(toast)
                    toast.show()
                }
                // Runs whether or not the delete succeeded, so a failed delete still closes the
                // viewer after its toast.
                ViewerActions.finish(fifthCapture as Function1<*, *>, firstCapture, sixthCapture as ExitMode)
                Unit
            }
            // Runs the captured block after an optional confirmation while a pending label is
            // shown.
            16 -> {
                val scope = input as CoroutineScope
                val busy = sixthCapture as MutableState<Boolean>
                val pending = thirdCapture as MutableState<String?>
                try {
                    val confirm = fifthCapture as (suspend () -> Boolean)?
                    // Without a confirmation step the block always runs.
                    if (confirm == null || confirm()) {
                        // Set just before the block, so the pending label is visible only while
                        // the block runs.
                        pending.value = secondCapture as String?
                        (fourthCapture as suspend (CoroutineScope) -> Any?)(scope)
                    }
                } finally {
                    // Runs even when confirmation is declined, the block throws, or the job is
                    // cancelled. This job only lowers busy and never raises it.
                    pending.value = null
                    busy.value = false
                }
                Unit
            }
            // Saves the document to the Uri with the given options and name.
            17 -> {
                val model = fourthCapture as ViewerModel
                val uri = fifthCapture as Uri
                val document = secondCapture as OpenDocument
                val options = sixthCapture as SaveOptions
                val name = thirdCapture as String
                val save = SaveTask(model, uri, document, options, name, null, 4)
                // Direct saves pass their errors on; all others end quietly with null.
                if (document.direct && KindRules.matches(document.kind, null)) {
                    // Exceptions from this path reach the caller unchanged.
                    return save.invoke() as SaveResult
                }
                runCatching {
                    save.invoke() as SaveResult
                }.getOrNull()
            }
            else -> {
                // Any caseIndex outside 0 to 17 lands here. The job exports to the target Uri and
                // returns a Result, so a failure comes back as a value instead of being thrown.
                val model = secondCapture as ViewerModel
                val target = fourthCapture as String
                val request = fifthCapture as ExportRequest
                val options = sixthCapture as SaveOptions
                val name = thirdCapture as String
                runCatching {
                    val writer = model.writer
                    val resolver = model.context.contentResolver
                    val uri = Uri.parse(target)
                    // The name goes through Names.sanitize before it reaches the writer, and the
                    // mime type and title come from the request.
                    writer.write(
                        resolver,
                        uri,
                        request.mimeType,
                        options.format,
                        request.title,
                        Names.sanitize(name)
                    ) as SavedDocument
                }
            }
        }
    }
}
