/*
 * Runs five kinds of suspend jobs for the viewer behind one function type. Each public constructor
 * captures its arguments in a lambda that forwards to one companion function, and invoke runs that
 * lambda with the caller's scope. The jobs export a source item through a launcher, hand a viewer
 * load to a TaskRunner, open a database and turn failures into messages, clean an image's
 * metadata, and run a pending tool action in a temporary staging area. Most move heavy work to
 * Dispatchers.IO and then check that the same id or document is still current before writing
 * state, showing toasts or delivering output.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.os.OperationCanceledException
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cynevex.universalfileopener.R
import format.formatFileSize
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import model.DatabaseErrorKind
import model.DatabaseFileInfo
import model.DatabaseFormatException
import model.DatabaseModel
import model.FileEntry
import model.FileMeta
import model.Plan
import model.TaskRunner
import model.describeDatabaseError
import np.NPFog
import storage.StagingArea
import tools.ReleaseStagingTask
import tools.SizeLimitException
import tools.ToolException
import tools.ToolFailureKind
import tools.outputFileName
import ui.lastToast
import workspace.AccessGate
import workspace.AnimatedClean
import workspace.DocumentKey
import workspace.ImageCleanKind
import workspace.MultipageClean
import workspace.OpenDocument
import workspace.OutputHandler
import workspace.PlainClean
import workspace.ToolAction
import workspace.WorkspaceViewModel
import workspace.documentKey
import workspace.reportOpenFailure
import androidx.compose.runtime.MutableLongState

/**
 * The private constructor only stores the block. Callers build instances through the public
 * constructors, each of which fixes which companion function the block calls.
 */
class FileOpenCoroutine3 private constructor(
    private val block: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the export job. The scope passed to invoke is ignored because exportFile does not
     * need it.
     */
    constructor(
        gate: AccessGate,
        item: SourceItem,
        id: String,
        file: File,
        entry: FileEntry,
        context: Context,
        launcher: app.review.SafeLauncher,
        fileName: String,
        mimeType: String,
        currentId: State<String?>,
        canExport: State<() -> Boolean>,
        resources: State<Resources>,
        pendingExport: MutableState<String?>,
        busy: MutableState<Boolean>,
    ) : this({
        exportFile(
            gate, item, id, file, entry, context, launcher, fileName, mimeType,
            currentId, canExport, resources, pendingExport, busy
        )
    })

    /**
     * Builds the viewer-loading job. All fifteen arguments are handed unchanged to loadViewer, and
     * the scope is ignored.
     */
    constructor(
        runner: TaskRunner,
        host: t1.u_2,
        items: List<Any?>,
        extraItems: List<Any?>,
        controller: ViewerController,
        options: app.strings.LocalizedStrings2,
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        contentState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        file: File,
        outputState: MutableState<Any?>,
        previewState: MutableState<Any?>,
        indexState: MutableLongState,
        statusState: MutableState<Any?>,
    ) : this({
        loadViewer(
            runner, host, items, extraItems, controller, options, loadingState, errorState,
            contentState, pageState, file, outputState, previewState, indexState, statusState
        )
    })

    /**
     * Builds the database-opening job. The states are written back by loadDatabase and are not
     * read here.
     */
    constructor(
        file: File,
        resources: MutableState<Resources>,
        databaseState: MutableState<DatabaseModel?>,
        infoState: MutableState<DatabaseFileInfo?>,
        errorMessage: MutableState<String?>,
        dismissAction: MutableState<(String) -> Unit>,
        retryAction: MutableState<() -> Unit>,
    ) : this({
        loadDatabase(file, resources, databaseState, infoState, errorMessage, dismissAction, retryAction)
    })

    /**
     * Builds the pending tool job, which runs processPending with all twelve arguments unchanged.
     */
    constructor(
        file: File,
        viewModel: WorkspaceViewModel,
        key: DocumentKey,
        sourceFile: File,
        context: Context,
        files: List<Any?>,
        document: OpenDocument,
        progressState: MutableState<Any?>,
        handler: OutputHandler,
        action: ToolAction,
        resources: MutableState<Resources>,
        errorMessage: MutableState<String?>,
    ) : this({
        processPending(
            file, viewModel, key, sourceFile, context, files, document, progressState,
            handler, action, resources, errorMessage
        )
    })

    /**
     * Builds the image-cleaning job. It is the only constructor that forwards the scope from
     * invoke, because onCleaned takes it as its first argument.
     */
    constructor(
        viewModel: WorkspaceViewModel,
        key: DocumentKey,
        context: Context,
        format: OutputFormat,
        saveTarget: suspend (Any, File, String?, DocumentKey) -> Boolean,
        file: File,
        onCleaned: suspend (CoroutineScope, ByteArray, String, ImageCleanKind) -> Unit,
        nameState: MutableState<String?>,
        progressState: MutableState<Any?>,
        resources: MutableState<Resources>,
    ) : this({ scope ->
        processImage(
            scope, viewModel, key, context, format, saveTarget, file, onCleaned,
            nameState, progressState, resources
        )
    })

    /**
     * Because the class implements suspend (CoroutineScope) -> Unit, an instance can be passed
     * anywhere that function type is expected, and calling it runs the captured block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }

    /**
     * These functions are private, so they are reachable only through the constructors' blocks.
     */
    private companion object {

        /**
         * Checks access and the current id, encodes an export request, optionally runs local
         * source work, and then launches the launcher with the file name and MIME type. The
         * encoded request is stored in pendingExport before the launch.
         */
        suspend fun exportFile(
            gate: AccessGate,
            item: SourceItem,
            id: String,
            file: File,
            entry: FileEntry,
            context: Context,
            launcher: app.review.SafeLauncher,
            fileName: String,
            mimeType: String,
            currentId: State<String?>,
            canExport: State<() -> Boolean>,
            resources: State<Resources>,
            pendingExport: MutableState<String?>,
            busy: MutableState<Boolean>,
        ) {
            // The outer finally clears busy on every exit path, including the early returns, a
            // failed encode, cancellation and rethrown errors.
            try {
                val plan = requiredPlan(item)
                // Free items skip the gate. For any other plan, a denied requestAccess ends the
                // export without a message.
                val allowed = if (plan != Plan.Free) gate.requestAccess(plan) else true
                if (!allowed) return
                // Both values are read from State, so they reflect the latest screen. A stale id
                // or a false canExport check abandons the export before any work is done.
                if (id != currentId.value || !canExport.value()) return

                val request = ExportRequest(id, file, entry.name, FileMeta(entry.size, entry.mimeType), item)
                // If encodeExport rejects the request with IllegalArgumentException, a long toast
                // is shown and the function returns. pendingExport is left untouched in that case.
                val encoded = try {
                    encodeExport(request)
                } catch (e: IllegalArgumentException) {
                    showToastCompat(context, resources.value.getString(NPFog.d(2132456092)), Toast.LENGTH_LONG)
                    return
                }
                // Only LocalSourceItem instances run SourceWorkTask, and it runs on the IO
                // dispatcher.
                if (item is LocalSourceItem) {
                    withContext(Dispatchers.IO, SourceWorkTask(context, item, null, 21))
                }

                // The screen may have changed while the export was being prepared.
                if (id != currentId.value) return
                // canExport is checked a second time because SourceWorkTask may have suspended for
                // a while.
                if (!canExport.value()) return
                // pendingExport must be set before launch so it holds the encoded request while
                // the launcher runs. Every launch failure clears it again.
                pendingExport.value = encoded
                try {
                    launcher.launch(Pair(fileName, mimeType))
                } catch (e: Exception) {
                    // On a cancelled launch the exception is rethrown without a toast. Other
                    // exceptions show a long toast. In both cases the finally clears
                    // pendingExport.
                    try {
                        if (e is CancellationException) throw e
                        showToastCompat(context, resources.value.getString(NPFog.d(2132456936)), Toast.LENGTH_LONG)
                    } finally {
                        pendingExport.value = null
                    }
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions also clear pendingExport, then propagate
                    // unchanged.
                    pendingExport.value = null
                    throw e
                }
            } finally {
                clearBusy(busy)
            }
        }

        suspend fun loadViewer(
            runner: TaskRunner,
            host: t1.u_2,
            items: List<Any?>,
            extraItems: List<Any?>,
            controller: ViewerController,
            options: app.strings.LocalizedStrings2,
            loadingState: MutableState<Any?>,
            errorState: MutableState<Any?>,
            contentState: MutableState<Any?>,
            pageState: MutableState<Any?>,
            file: File,
            outputState: MutableState<Any?>,
            previewState: MutableState<Any?>,
            indexState: MutableLongState,
            statusState: MutableState<Any?>,
        ) {
            // Wraps every state and the file in a ViewerLoadTask and lets the runner execute it,
            // so this function does no loading or state writes itself.
            runner.run(
                ViewerLoadTask(
                    host, items, extraItems, controller, options, loadingState, errorState,
                    contentState, pageState, file, outputState, previewState, indexState, statusState, null
                )
            )
        }

        /**
         * Reads the database into databaseState. On failure it first fetches file info, and only
         * when that is null does it build an error message and report it.
         */
        suspend fun loadDatabase(
            file: File,
            resources: MutableState<Resources>,
            databaseState: MutableState<DatabaseModel?>,
            infoState: MutableState<DatabaseFileInfo?>,
            errorMessage: MutableState<String?>,
            dismissAction: MutableState<(String) -> Unit>,
            retryAction: MutableState<() -> Unit>,
        ) {
            // Both cancellation types are rethrown so a cancelled open is never reported as a
            // failure. Every other Exception is captured as a failed Result.
            val result: Result<DatabaseModel> = try {
                Result.success(readDatabase(file, 0, resources.value::getString))
            } catch (e: CancellationException) {
                throw e
            } catch (e: OperationCanceledException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Success only sets databaseState and leaves the error and info states untouched.
            result.onSuccess { databaseState.value = it }

            val throwable = result.exceptionOrNull() ?: return
            if (throwable is CancellationException) throw throwable
            // File info is loaded on IO after any failure. A non-null result ends the function, so
            // no message is set and reportOpenFailure is not called.
            infoState.value = withContext(Dispatchers.IO, FileInfoTask(file, null, 4))
            if (infoState.value == null) {
                // Two known exception types map directly to resource strings. Any other throwable
                // is classified from its message text.
                val text = when (throwable) {
                    is DatabaseOpenException -> resources.value.getString(NPFog.d(2132455436))
                    is DatabaseFormatException -> resources.value.getString(NPFog.d(2132455426))
                    else -> {
                        // A null message becomes "", which matches no keyword and falls to
                        // Unknown.
                        val message = throwable.message ?: ""
                        val lower = message.lowercase(Locale.ROOT)
                        // Classify the SQLite error text to pick a user-facing explanation.
                        val kind = if (lower.contains("not a database") || lower.contains("notadb") ||
                            lower.contains("code 26")
                        ) {
                            DatabaseErrorKind.Encrypted
                        } else if (lower.contains("corrupt") || lower.contains("malformed") ||
                            lower.contains("code 11")
                        ) {
                            DatabaseErrorKind.Corrupt
                        } else if (lower.contains("locked") || lower.contains("cannot open") ||
                            lower.contains("can't open") || lower.contains("unable to open") ||
                            lower.contains("disk i/o")
                        ) {
                            DatabaseErrorKind.Unavailable
                        } else {
                            DatabaseErrorKind.Unknown
                        }
                        // Three kinds map to fixed English sentences. Unknown defers to
                        // describeDatabaseError and uses a generic sentence when that returns
                        // null.
                        when (kind) {
                            DatabaseErrorKind.Encrypted ->
                                "This database appears to be encrypted (e.g. SQLCipher) or is not a plain SQLite file. Encrypted databases can't be opened offline."
                            DatabaseErrorKind.Corrupt ->
                                "The database file appears corrupt or truncated, so it can't be read."
                            DatabaseErrorKind.Unavailable ->
                                "Couldn't open this database. It may need extra files that weren't shared, or it's open in another app."
                            DatabaseErrorKind.Unknown ->
                                describeDatabaseError(message) ?: "Couldn't read this database"
                        }
                    }
                }
                errorMessage.value = text
                // text is always non-null here, so requireNotNull passes and value is the string
                // just written.
                val value = requireNotNull(errorMessage.value)
                val onDismiss = dismissAction.value
                // The retry and dismiss callbacks are read from their states at this moment, so
                // later changes to those states do not reach this report.
                reportOpenFailure(value, retryAction.value, onDismiss)
            }
        }

        /**
         * Cleans an image on IO, then shows notes and saves or hands over the result only while
         * the same document is still open.
         */
        suspend fun processImage(
            scope: CoroutineScope,
            viewModel: WorkspaceViewModel,
            key: DocumentKey,
            context: Context,
            format: OutputFormat,
            saveTarget: suspend (Any, File, String?, DocumentKey) -> Boolean,
            file: File,
            onCleaned: suspend (CoroutineScope, ByteArray, String, ImageCleanKind) -> Unit,
            nameState: MutableState<String?>,
            progressState: MutableState<Any?>,
            resources: MutableState<Resources>,
        ) {
            // The screen State is captured before the IO work so that each later check reads the
            // current screen.
            val screen = viewModel.currentScreen
            // FileWorkTask may fill this ref with a save target. It stays null when there is
            // nothing to save.
            val targetRef = Ref.ObjectRef<Any?>()
            // The task returns the cleaned bytes or null, a multipage flag and an animated flag.
            val (cleaned, multipage, animated) = withContext(
                Dispatchers.IO,
                FileWorkTask(file, format, key, targetRef, nameState, viewModel, null, 16)
            )
            // If the current screen is no longer an OpenDocument with this key, progress is
            // cleared and the result is dropped silently.
            if ((screen.value as? OpenDocument)?.let { documentKey(it) } != key) {
                progressState.value = null
                return
            }
            if (cleaned == null) {
                progressState.value = null
                showToastCompat(
                    context,
                    resources.value.getString(R.string.viewer_msg_couldn_t_process_this_image),
                    Toast.LENGTH_SHORT
                )
                return
            }
            // The multipage and animated notes can both fire. The second toast cancels the first
            // through showToastCompat.
            if (multipage) {
                showToastCompat(
                    context,
                    resources.value.getString(R.string.image_metadata_multipage_tiff_note),
                    Toast.LENGTH_LONG
                )
            }
            if (animated) {
                showToastCompat(
                    context,
                    resources.value.getString(R.string.viewer_msg_animation_metadata_best_effort),
                    Toast.LENGTH_LONG
                )
            }
            // The output name is built from the current name with "-clean" and the format's
            // extension, with "Output" passed as the last argument.
            val outputName = outputFileName(nameState.value, "-clean", format.extension, "Output")
            // When both flags are set, multipage takes precedence over animated.
            val kind: ImageCleanKind = if (multipage) MultipageClean else if (animated) AnimatedClean else PlainClean
            progressState.value = null
            val target = targetRef.element
            // If there is a target, saveTarget must return true to go on. A false result ends the
            // job without calling onCleaned.
            if (target != null && !saveTarget(target, file, nameState.value, key)) return
            // The key is checked again because saveTarget suspends and the user may have switched
            // documents meanwhile.
            if ((screen.value as? OpenDocument)?.let { documentKey(it) } == key) {
                onCleaned(scope, cleaned, outputName, kind)
            }
        }

        /**
         * Runs a tool over the document inside a staging area. It delivers the output on success,
         * or shows an inline message or a toast on failure, and always releases the staging area.
         */
        suspend fun processPending(
            file: File,
            viewModel: WorkspaceViewModel,
            key: DocumentKey,
            sourceFile: File,
            context: Context,
            files: List<Any?>,
            document: OpenDocument,
            progressState: MutableState<Any?>,
            handler: OutputHandler,
            action: ToolAction,
            resources: MutableState<Resources>,
            errorMessage: MutableState<String?>,
        ) {
            val staging = StagingArea(file, null as File?)
            try {
                // The task yields a Result. Thrown cancellation still reaches the finally below.
                val result = withContext(
                    Dispatchers.IO,
                    FileWorkTask(viewModel, key, sourceFile, context, files, staging, document, null)
                )
                // Returning here for a different document leaves progressState set, but the
                // finally still releases staging.
                if ((viewModel.currentScreen.value as? OpenDocument)?.let { documentKey(it) } != key) return
                progressState.value = null
                result.onSuccess { output ->
                    check(staging.owns(output))
                    handler.deliver(action, output)
                }

                val error = result.exceptionOrNull() ?: return
                val details = (error as? ToolException)?.details
                val res = resources.value
                val configuration = resources.value.configuration
                // The first configured locale is used to format both sizes in the size-limit
                // message.
                val locale = configuration.locales[0]
                // A SizeLimitException always yields an inline message that shows the actual and
                // maximum sizes. Other errors yield an inline message only when zf.d_2.M accepts
                // the error. Any inline message goes to errorMessage instead of a toast.
                val message = if (error !is SizeLimitException) {
                    if (zf.d_2.M(error)) res.getString(NPFog.d(2132453290)) else null
                } else {
                    res.getString(
                        NPFog.d(2132453283),
                        formatFileSize(error.actual, locale),
                        formatFileSize(error.maximum, locale)
                    )
                }
                if (message != null) {
                    errorMessage.value = message
                    return
                }
                // Without an inline message, a MergeTooLarge failure shows its formatted limit.
                // Anything else uses the action's own failure message in a long toast.
                val text = if (details != null && details.kind == ToolFailureKind.MergeTooLarge) {
                    resources.value.getString(NPFog.d(2132452667), formatFileSize(details.limit))
                } else {
                    action.failureMessage
                }
                showToastCompat(context, text!!, Toast.LENGTH_LONG)
            } finally {
                // Release the staging area even when the job is cancelled.
                withContext(NonCancellable + Dispatchers.IO, ReleaseStagingTask(staging, null, 6))
            }
        }

        /**
         * Cancels the previously shown toast, if its weak reference is still alive, before showing
         * a new one. It uses the application context rather than the passed one, and remembers the
         * new toast only weakly.
         */
        private fun showToastCompat(context: Context, text: CharSequence, duration: Int) {
            lastToast?.get()?.cancel()

            val toast = android.widget.Toast.makeText(
                context.applicationContext,
                text,
                duration
            )

            lastToast = java.lang.ref.WeakReference(toast)
            toast.show()
        }
    }
}
