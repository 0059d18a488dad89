/*
 * Loads an archive's entry list for the viewer as a suspending task run in a coroutine scope, and
 * writes every outcome into shared Compose state. It first resets selection, search, dialog and
 * preview state. It then detects the archive type on the IO dispatcher, parses the archive if no
 * parsed result is already held, and lists its entries. Success stores the entries and may show a
 * notice toast or open the password prompt. Failure sets an error message and leads to a password
 * prompt, a torrent error, a retry dialog or closing the viewer.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document2.ArchiveEntryInfo
import archive.ArchiveFormat
import app.document2.ArchiveNaming
import archive.ArchiveSource
import app.document2.DetailKind
import app.document2.InvalidPartException
import archive.ParsedArchive
import app.document2.RarPartMissingException
import app.document2.TorrentException
import app.document2.ViewerIntent
import com.cynevex.universalfileopener.R
import dialogs.ErrorDialogState
import dialogs.showTorrentError
import formats.UnsupportedArchiveException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import ui.lastToast

class ArchiveLoader(
    val selection: EntrySelection,
    val entries: MutableState<List<ArchiveEntryInfo>?>,
    val errorMessage: MutableState<String?>,
    val passwordRequired: MutableState<Boolean>,
    val unsupportedArchive: MutableState<Boolean>,
    val loading: MutableState<Boolean>,
    val selectedEntry: MutableState<Any?>,
    val entryPreview: MutableState<Any?>,
    val exportTarget: MutableState<Any?>,
    val activeDialog: MutableState<Any?>,
    val searchActive: MutableState<Boolean>,
    val searchQuery: MutableState<Any?>,
    val currentFolder: MutableState<Any?>,
    val passwordPromptVisible: MutableState<Boolean>,
    val expandedFolders: MutableState<List<Any?>>,
    val highlightedEntry: MutableState<Any?>,
    val menuExpanded: MutableState<Boolean>,
    val context: Context,
    val request: ViewerIntent,
    val source: ArchiveSource,
    val path: String,
    val resultRef: AtomicReference<ParsedArchive?>,
    val parsedArchive: MutableState<ParsedArchive?>,
    val selectedParts: MutableState<List<Any?>?>,
    val detailKind: DetailKind,
    val noticeText: MutableState<String>,
    val resources: MutableState<Resources>,
    val hasRetry: Boolean,
    val noticeVisible: MutableState<Boolean>,
    val retryAvailable: MutableState<Boolean>,
    val onError: MutableState<(ErrorDialogState) -> Unit>,
    val onClose: MutableState<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Entries are already loaded
        if (entries.value != null) {
            return
        }
        // Every piece of view state is reset so that selection, search, folder, expansion and
        // dialog leftovers from earlier use don't carry into the new listing.
        entries.value = null
        errorMessage.value = null
        passwordRequired.value = false
        unsupportedArchive.value = false
        loading.value = false
        selectedEntry.value = null
        entryPreview.value = null
        exportTarget.value = null
        activeDialog.value = null
        setSearchActive(searchActive, false)
        searchQuery.value = null
        selection.clear()
        currentFolder.value = null
        setPasswordPromptVisible(passwordPromptVisible, false)
        expandedFolders.value = emptyList()
        highlightedEntry.value = null
        setMenuExpanded(menuExpanded, false)

        // Shared with the listing task, which may replace it
        val notice = Ref.ObjectRef<Any?>()
        // runCatching catches every Throwable from detection, parsing and listing, including
        // cancellation, so onFailure below has to rethrow those itself.
        val result = runCatching {
            // A null type result skips parsing entirely, and listing still runs below; a
            // parsedArchive already held is reused instead of being parsed again.
            val typeInfo = withContext(Dispatchers.IO, ArchiveTypeDetection(source, request, 3))
            if (parsedArchive.value == null && typeInfo != null) {
                loading.value = true
                val parts = selectedParts.value
                // With no selected parts the whole source is opened; otherwise openParts receives
                // the chosen parts list along with the same uri, name, file and path.
                val parsed: ParsedArchive? = if (parts == null) {
                    val uri = Uri.parse(request.uri)
                    val name = request.name
                    val file = source.file()
                    ParsedArchive.open(ArchiveParseTask(name, context, file, path, uri, 3))
                } else {
                    val uri = Uri.parse(request.uri)
                    val name = request.name
                    val file = source.file()
                    ParsedArchive.openParts(context, uri, name, file, parts, path)
                }
                // The parse result goes both to Compose state and to resultRef, and its notice
                // seeds the shared reference that the listing task may later replace.
                parsedArchive.value = parsed
                resultRef.set(parsed)
                notice.element = parsed?.notice
                loading.value = false
                // Only RAR archives may be listed without a parse result
                if (parsed == null &&
                    (typeInfo.format == ArchiveFormat.SevenZ || !request.name.endsWith(".rar", true))
                ) {
                    val name = request.name
                    // checkPartName is called before UnsupportedArchiveException is thrown, so any
                    // exception it raises reaches onFailure instead. A name such as "backup.RAR"
                    // that is not 7z skips this block, because endsWith ignores case.
                    ArchiveNaming.checkPartName(name, o7.s_2.w(name))
                    throw UnsupportedArchiveException()
                }
            }
            // Listing runs on the IO dispatcher on every path, including when type detection
            // returned null.
            withContext(Dispatchers.IO, EntryListingTask(request, path, notice, context, parsedArchive, source, 0))
        }

        result.onSuccess { list ->
            // Compound details hide the generated summary files
            val visibleEntries = if (detailKind == DetailKind.CompoundDetails) {
                list.filterTo(ArrayList()) { entry ->
                    entry.name != "Container details.txt" && entry.name != "Directory preview.txt"
                }
            } else {
                list
            }
            entries.value = visibleEntries
            // The notice is read as a pair: the second element becomes noticeText and the first
            // fills the toast's format argument.
            val currentNotice = notice.element as Pair<*, *>?
            if (currentNotice != null) {
                noticeText.value = currentNotice.second as String
                val res = resources.value
                val message = res.getString(NPFog.d(2132454584), currentNotice.first)
                // The previous toast, if it is still reachable through the weak reference, is
                // cancelled so toasts don't stack up.
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                lastToast = WeakReference(toast)
                toast.show()
            }
            // The prompt opens on its own only when no notice came from this load, none is already
            // shown, and at least one entry is flagged encrypted. A null flag counts as not
            // encrypted.
            if (notice.element == null && noticeText.value.length == 0) {
                if (list.any { it.encrypted == true }) {
                    setPasswordPromptVisible(passwordPromptVisible, true)
                }
            }
        }

        result.onFailure { error ->
            if (error is CancellationException || error is Error) {
                throw error
            }
            // For password errors, the notice stays visible only if notice text exists, and the
            // prompt opens for the user to retry.
            if (isPasswordError(error)) {
                passwordRequired.value = true
                val res = resources.value
                val fallback = resources.value.getString(NPFog.d(2132451582))
                errorMessage.value = describeError(res, error, fallback)
                setNoticeVisible(noticeVisible, noticeText.value.length > 0)
                setPasswordPromptVisible(passwordPromptVisible, true)
            } else {
                // These three exception kinds mark the archive unsupported, which suppresses every
                // dialog and close action below.
                unsupportedArchive.value = error is InvalidPartException ||
                    error is UnsupportedArchiveException ||
                    error is RarPartMissingException
                val torrentError = error as? TorrentException
                val message: String
                if (torrentError != null) {
                    val res = resources.value
                    // The torrent reason is mapped by ordinal position, so reordering that enum
                    // changes which message is shown.
                    val messageId = when (torrentError.reason.ordinal) {
                        0 -> NPFog.d(2132456413)
                        1 -> R.string.torrent_unsupported
                        2 -> R.string.torrent_limit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    message = res.getString(messageId)
                } else {
                    val res = resources.value
                    val fallback = resources.value.getString(NPFog.d(2132451345))
                    message = describeError(res, error, fallback)
                }
                errorMessage.value = message
                // Recoverable errors get no retry button, while other errors do.
                retryAvailable.value = !isRecoverableError(error)
                var closeOnError = true
                if (torrentError != null || isRecoverableError(error)) {
                    closeOnError = false
                }
                // Example: a non-torrent, non-recoverable error with hasRetry shows a dialog that
                // closes on dismiss; without hasRetry the viewer closes at once. A recoverable
                // error without hasRetry only sets the message.
                if (!unsupportedArchive.value) {
                    if (torrentError != null) {
                        showTorrentError(message, onClose.value, onError.value)
                    } else if (hasRetry) {
                        onError.value(ErrorDialogState(message, null, closeOnError))
                    } else if (closeOnError) {
                        onClose.value()
                    }
                }
            }
        }

        // Reached after either branch unless an exception was rethrown above.
        loading.value = false
    }
}
