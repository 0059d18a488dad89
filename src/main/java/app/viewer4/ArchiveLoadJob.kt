/*
 * Loads an archive's entry list into Compose state and turns any failure into UI state and
 * callbacks. It returns at once if entries already hold a list; otherwise it clears all
 * per-archive state and runs a probe on Dispatchers.IO. If no handle is held and the probe returns
 * info, it opens one from a single source or from volume parts, then runs the listing task on
 * Dispatchers.IO. A success fills entries and may show a notice toast. A failure is sorted into a
 * password case or a general case that sets the message, the external-open flag and a callback.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.billing2.EntryListingTask
import com.cynevex.universalfileopener.R
import app.ledger.ArchiveOpenTask
import archive.sevenzip.ArchiveNotSupportedException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import app.viewer3.ArchiveProbeTask
import app.viewer3.ErrorReport
import app.viewer3.reportTorrentError
import app.encoding.lastToast
import w7.extensionOf
import app.document3.ArchiveCache
import app.document2.ArchiveEntryInfo
import app.document3.ArchiveFormat
import app.document3.ArchiveHandle
import app.document3.ArchiveSource
import app.document3.ArchiveVolumes
import app.document3.ListingMode
import app.document3.MultiVolumeRarException
import app.document3.PartNameException
import app.document3.TorrentException
import app.document3.UnsupportedArchiveException

/**
 * Only the probe and listing steps switch to Dispatchers.IO, so every state write here runs on the
 * caller's coroutine context.
 */
suspend fun ArchiveLoadJob(
    stateHolder: StateHolder,
    entries: MutableState<List<ArchiveEntryInfo>?>,
    errorText: MutableState<String?>,
    passwordNeeded: MutableState<Boolean>,
    knownFailure: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    selectedEntry: MutableState<Any?>,
    entryPreview: MutableState<Any?>,
    entryText: MutableState<Any?>,
    previewShown: MutableState<Boolean>,
    extractedFile: MutableState<Any?>,
    extractError: MutableState<Any?>,
    hasEncryptedEntries: MutableState<Boolean>,
    checkedEntries: MutableState<List<Any?>>,
    pendingAction: MutableState<Any?>,
    actionRunning: MutableState<Boolean>,
    context: Context,
    source: ArchiveSource,
    cache: ArchiveCache,
    password: String,
    handleRef: AtomicReference<ArchiveHandle?>,
    handle: MutableState<ArchiveHandle?>,
    volumeParts: MutableState<List<Any?>?>,
    listingMode: ListingMode,
    archiveComment: MutableState<String>,
    resources: MutableState<Resources>,
    reportErrors: Boolean,
    commentAvailable: MutableState<Boolean>,
    canOpenExternally: MutableState<Boolean>,
    onError: MutableState<(ErrorReport) -> Unit>,
    onFallback: MutableState<() -> Unit>,
) {
    // Entries are already loaded
    if (entries.value != null) {
        // A reload, for example with a new password, only happens after the caller sets entries
        // back to null.
        return
    }
    // The reset clears selection, preview, extraction and action state, so a failed load never
    // shows content left from an earlier archive.
    entries.value = null
    errorText.value = null
    passwordNeeded.value = false
    knownFailure.value = false
    busy.value = false
    selectedEntry.value = null
    entryPreview.value = null
    entryText.value = null
    previewShown.value = false
    extractedFile.value = null
    stateHolder.reset()
    extractError.value = null
    hasEncryptedEntries.value = false
    checkedEntries.value = emptyList()
    pendingAction.value = null
    actionRunning.value = false

    // Filled by the opened handle or by the listing task
    val noticeRef = Ref.ObjectRef<Pair<*, *>?>()
    // runCatching also catches CancellationException from the IO steps; the error branch rethrows
    // it, so cancellation still propagates.
    val result: Result<List<ArchiveEntryInfo>> = runCatching {
        val info = withContext(Dispatchers.IO, ArchiveProbeTask(cache, source, null, 7))
        // An existing handle is reused; a null probe result skips opening and goes straight to
        // listing.
        if (handle.value == null && info != null) {
            busy.value = true
            val parts = volumeParts.value
            val opened = if (parts == null) {
                val uri = Uri.parse(source.uri)
                val name = source.name
                val tempDir = cache.tempDir()
                ArchiveHandle.openWith(ArchiveOpenTask(name, context, tempDir, password, uri, null))
            } else {
                val uri = Uri.parse(source.uri)
                val name = source.name
                val tempDir = cache.tempDir()
                ArchiveHandle.openParts(context, uri, name, tempDir, parts, password)
            }
            handle.value = opened
            // The handle is also stored in the AtomicReference, which gives a thread-safe copy
            // alongside the Compose state.
            handleRef.set(opened)
            noticeRef.element = opened?.notice
            // busy covers only the open step; listing runs with busy already false.
            busy.value = false
            // Without a handle only RAR archives can still be listed
            if (opened == null && (info.format == ArchiveFormat.SevenZ || !source.name.endsWith(".rar", ignoreCase = true))) {
                val name = source.name
                ArchiveVolumes.rejectUnsupported(name, extensionOf(name))
                throw ArchiveNotSupportedException()
            }
        }
        withContext(Dispatchers.IO, EntryListingTask(source, password, noticeRef, context, handle, cache, null, 8))
    }

    result.onSuccess { list ->
        val shown = if (listingMode == ListingMode.CompoundDetails) {
            list.filter { entry ->
                entry.name != "Container details.txt" && entry.name != "Directory preview.txt"
            }
        } else {
            list
        }
        entries.value = shown
        val notice = noticeRef.element
        if (notice != null) {
            // The notice pair's second value becomes the archive comment, and its first value is
            // formatted into the toast text.
            archiveComment.value = notice.second as String
            val message = resources.value.getString(NPFog.d(2143491874), notice.first)
            // Any earlier toast is cancelled first, so repeated loads don't stack toasts.
            lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            lastToast = WeakReference(toast)
            toast.show()
        }
        // Encrypted entries are flagged only when there is no notice and no comment.
        if (noticeRef.element == null && archiveComment.value.length == 0 && list.any { it.isEncrypted == true }) {
            hasEncryptedEntries.value = true
        }
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        if (error is CancellationException || error is Error) {
            throw error
        }
        // The password branch always marks the archive encrypted, and it enables the comment only
        // if one was read.
        if (isPasswordError(error)) {
            passwordNeeded.value = true
            val res = resources.value
            val fallback = resources.value.getString(NPFog.d(2143492977))
            errorText.value = errorMessage(res, error, fallback)
            commentAvailable.value = archiveComment.value.length > 0
            hasEncryptedEntries.value = true
        } else {
            // A true knownFailure suppresses every callback below.
            knownFailure.value = error is PartNameException || error is ArchiveNotSupportedException || error is MultiVolumeRarException
            val torrentError = error as? TorrentException
            val message: String = if (torrentError != null) {
                val res = resources.value
                // Reasons 0 to 2 map to messages; any other ordinal throws and escapes this
                // function, skipping the busy reset.
                val messageId = when (torrentError.reason.ordinal) {
                    0 -> NPFog.d(2143488975)
                    1 -> R.string.torrent_unsupported
                    2 -> R.string.torrent_limit
                    else -> throw NoWhenBranchMatchedException()
                }
                res.getString(messageId)
            } else {
                val res = resources.value
                val fallback = resources.value.getString(NPFog.d(2143492938))
                errorMessage(res, error, fallback)
            }
            errorText.value = message
            // An UnsupportedArchiveException with extension "dmg" or "DMG" gives false, and "iso"
            // gives true; any other error is allowed unless isKnownError matches it.
            canOpenExternally.value = if (error is UnsupportedArchiveException) {
                !error.extension.equals("dmg", ignoreCase = true)
            } else {
                !isKnownError(error)
            }
            var allowFallback = true
            if (torrentError != null || isKnownError(error)) {
                allowFallback = false
            }
            // Torrent errors go through reportTorrentError. Other errors go to onError when
            // reportErrors is set; otherwise onFallback runs only if allowed, for example for an
            // error that isKnownError rejects.
            if (!knownFailure.value) {
                if (torrentError != null) {
                    val handler = onError.value
                    reportTorrentError(message, onFallback.value, handler)
                } else if (reportErrors) {
                    onError.value(ErrorReport(message, null, allowFallback))
                } else if (allowFallback) {
                    onFallback.value()
                }
            }
        }
    }
    // This runs after a success or a handled failure, but not after a rethrown error.
    busy.value = false
}
