/*
 * Builds two suspend blocks for a coroutine scope to run, one that extracts the selected archive
 * entries and one that lists a directory for the browser. The extraction block checks its inputs
 * and records the request number before running extractEntries on the IO dispatcher. On success it
 * resets the selection and stats; on failure it turns the error into a message, rethrowing
 * cancellation. The listing block lists on IO and applies the result only if the location, path,
 * name and selected paths are unchanged. Otherwise, or on any failure, it always calls
 * finishListing.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import app.browser.BrowseLocation
import app.browser.ListingAnchor
import app.browser.getLocation
import app.browser.selectEntryName
import app.browser.setFlag
import app.document2.ArchiveDocument
import app.document2.ArchiveEntryInfo
import app.document2.ExtractionTracker
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

internal fun archiveExtractionBlock(
    enabled: Boolean,
    request: Int,
    onMessage: (String) -> Unit,
    archive: ArchiveDocument,
    onDismiss: () -> Unit,
    handledRequest: MutableState<Int>,
    entriesState: MutableState<List<ArchiveEntryInfo>?>,
    resourcesState: MutableState<Resources>,
    selectionState: MutableState<EntrySelection>,
    tracker: ExtractionTracker,
    context: Context,
    file: File,
    stats: ExtractionStats,
    onBusyChange: (Boolean) -> Unit,
    extractedCount: MutableIntState,
): suspend CoroutineScope.() -> Unit = extraction@{
    // A request of zero means nothing is pending, and a disabled block ignores every request.
    if (!enabled || request == 0) return@extraction
    // Each request number is handled only once.
    if (request == handledRequest.value) return@extraction
    // The number is stored before any check or work, so an early return or failure below still
    // uses it up; with handledRequest at 2, request 3 runs once and a rerun with 3 stops above.
    handledRequest.value = request
    val entries = entriesState.value
    // A null entry list passes this check, and any single ambiguous name blocks the whole
    // extraction.
    if (entries != null && entries.any { it.ambiguous }) {
        onMessage(resourcesState.value.getString(R.string.archive_ambiguous_names))
        return@extraction
    }
    val selection = selectionState.value
    // A selection that needs a password on an archive without one is dismissed without extracting
    // or showing a message.
    if (selection.needsPassword() && !archive.hasPassword()) {
        onDismiss()
        return@extraction
    }
    // A null entry list gives an empty list of names rather than failing.
    val names = (entriesState.value ?: emptyList()).map { it.name }
    // runCatching also catches CancellationException, which is why it is rethrown below.
    val outcome = runCatching {
        withContext(Dispatchers.IO) {
            extractEntries(selection, tracker, context, archive, file, resourcesState, names)
        }
    }
    // The per-run stats are cleared so that the next request counts from zero.
    if (outcome.isSuccess) {
        tracker.markExtracted()
        selectionState.value = EntrySelection()
        stats.finished.clear()
        stats.failed.clear()
        stats.totalBytes = 0L
        setIntState(extractedCount, extractedCount.intValue + 1)
        onBusyChange(false)
        onDismiss()
    }
    val error = outcome.exceptionOrNull()
    if (error != null) {
        // Rethrowing lets the cancelled coroutine finish cancelling instead of showing an error
        // message.
        if (error is CancellationException) {
            throw error
        }
        var text: String? = null
        // 7z reports missing or wrong passwords only through the exception chain.
        if (detectArchiveFormat(archive.source) == ArchiveFormat.SevenZ) {
            // Walks from the thrown error down its cause chain, and the first cause naming a
            // password or encryption wins.
            for (cause in generateSequence(error) { it.cause }) {
                // Locale.ROOT keeps the matching independent of the device language.
                val description = "${cause.javaClass.simpleName} ${cause.message ?: ""}".lowercase(Locale.ROOT)
                if (description.contains("password") || description.contains("encrypt")) {
                    text = resourcesState.value.getString(NPFog.d(2132451361))
                    break
                }
            }
        }
        // Every error that is not a 7z password failure goes to describeError, which gets a
        // generic fallback text.
        if (text == null) {
            val resources = resourcesState.value
            val fallback = resourcesState.value.getString(NPFog.d(2132451350))
            text = describeError(resources, error, fallback)
        }
        onMessage(text)
    }
}

internal fun archiveListingBlock(
    location: BrowseLocation,
    path: String,
    name: String,
    selectedPaths: List<String>,
    context: Context,
    enabled: Boolean,
    locationState: MutableState<BrowseLocation>,
    pathState: MutableState<String?>,
    nameState: MutableState<String?>,
    pathsState: MutableState<List<String>>,
    anchorState: MutableState<ListingAnchor>,
    loadingState: MutableState<Boolean>,
    file: File,
): suspend CoroutineScope.() -> Unit = {
    var keepState = false
    try {
        val listing = withContext(Dispatchers.IO) {
            listDirectory(context, path, selectedPaths, enabled)
        }
        // The result is applied only if nothing changed while listing.
        if (getLocation(locationState) == location && pathState.value == path &&
            nameState.value == name && pathsState.value == selectedPaths
        ) {
            // Clearing the pending path and name means a later run with the same arguments no
            // longer passes the check above.
            pathState.value = null
            nameState.value = null
            selectEntryName(locationState, name)
            val paths = listing.files.map { it.absolutePath }
            // Only a handled listing has its paths passed through vd.o_2.T0 together with the
            // path.
            pathsState.value = if (listing.handled) vd.o_2.T0(paths, path) else paths
            // Only a handled listing keeps the state, which skips finishListing in the finally
            // block.
            keepState = listing.handled
            val anchor = listing.anchor
            if (anchor != null) {
                anchorState.value = anchor
            }
            if (pathsState.value.isNotEmpty()) {
                setFlag(loadingState, true)
            }
        }
    } finally {
        // Reached on a stale result, an unhandled listing, an exception or cancellation;
        // NonCancellable lets finishListing's suspend work complete even after cancellation.
        if (!keepState) {
            withContext(NonCancellable) {
                finishListing(
                    file, path, location, name, selectedPaths,
                    locationState, pathState, nameState, pathsState, loadingState
                )
            }
        }
    }
}
