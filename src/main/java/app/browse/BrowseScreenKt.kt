package app.browse

import actions.CountText
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import b1.a7_2
import app.ui.bc_2
import app.ui.e4_2
import app.ui.f9_2
import b1.fa_2
import b1.oc_2
import b1.pc_2
import b1.s7_2
import b1.ub_2
import com.cynevex.universalfileopener.R
import common.BoundLambda
import common.FileKind
import common.FileKinds
import common.NameRules
import common.TopBarContent
import app.alert.Components
import dialogs.Buttons
import dialogs.DialogHost
import dialogs.DialogLocals
import dialogs.Dialogs
import dialogs.PickerCallback
import dialogs.TextFields
import dialogs.TextInputRequest
import documents.UriRemapper
import glyphs.AppIcons
import handlers.ButtonContents
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import app.ui.MenuItem
import np.NPFog
import overlay.ContextMenuRequest
import overlay.OverlayLocals
import screens.ActionRowRestart
import screens.BackAction
import screens.BrowseBodyContent
import screens.ButtonContent
import screens.CapsProducer
import screens.CategoryChipRestart
import screens.ChipSemantics
import screens.ChipContent
import screens.CreateFileContent
import screens.DeleteSelectionContent
import screens.DetailLineRestart
import screens.DialogRestart
import screens.DismissContent
import screens.EntryActionsContent
import screens.EntryActionsRestart
import screens.EntryCardContent
import screens.EntryRowRestart
import screens.EventEffect
import screens.FilterFieldRestart
import screens.FlowRowContent
import screens.FocusEffect
import screens.IndexedClick
import screens.LauncherAction
import screens.NameComparator
import screens.OpenWithAction
import screens.ProgressListener
import screens.RenameAction
import screens.ResetOnLocationChange
import screens.RootCardContent
import screens.RootCardRestart
import screens.RootListContent
import screens.ScrollEffect
import screens.SelectedSemantics
import screens.SelectionTitle
import screens.SlotContent
import screens.StorageHintRestart
import screens.TitleText
import screens.ToggleChipRestart
import scrolling.Scrolling
import scrolling.LoadingSemantics
import scrolling.SelectionHandlers
import shared.BoundsCapture
import shared.FileNames
import shared.StateFactory
import shared.StateToggle
import shared.TripleCallback
import singletons.SingletonContents
import sorting.EntryComparators
import strings.BrowseLabels
import app.strings.BrowseStrings
import strings.FilterLabels
import app.strings.LocalizedStrings
import app.strings.StringKey
import strings.StringResources
import widgets.Headers
import widgets.ScreenModifiers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect

/**
 * Each value below wraps one content object in p1.f_2 together with false and a fixed integer.
 * Each is built once when the file's class is initialised, so every use shares one instance.
 * Several composables in this file pass one of them directly as a slot: lambda20 in SortMenu,
 * lambda21 in RootPicker, lambda24 in ShowMoreCard, lambda25 in FolderFilterField, lambda26 in
 * EntryListing, lambda36 in CreateFileDialog and lambda40 in EntryDetailsDialog. What each one
 * draws is decided by the wrapped object and its index argument, not by the value's name.
 */
val lambda1: p1.f_2 = p1.f_2(SingletonContents(16), false, -1698908606)
val lambda2: p1.f_2 = p1.f_2(SingletonContents(18), false, 1615982517)
val lambda3: p1.f_2 = p1.f_2(SingletonContents(24), false, 1726230124)
val lambda4: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 0), false, -1426389587)
val lambda5: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 1), false, -185548997)
val lambda6: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 2), false, 1272038029)
val lambda7: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 3), false, 1406767186)
val lambda8: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 4), false, -1374415541)
val lambda9: p1.f_2 = p1.f_2(BrowseContents(6), false, 1010787165)
val lambda10: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 5), false, -1186331952)
val lambda11: p1.f_2 = p1.f_2(SingletonContents(22), false, -585345889)
val lambda12: p1.f_2 = p1.f_2(SingletonContents(28), false, 238413297)
val lambda13: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 6), false, 1453616782)
val lambda14: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 7), false, -189090470)
val lambda15: p1.f_2 = p1.f_2(BrowseRowContents(0.toByte(), 8), false, -609645897)
val lambda16: p1.f_2 = p1.f_2(BrowseContents(7), false, 993794813)
val lambda17: p1.f_2 = p1.f_2(BrowseContents(8), false, -2114195141)
val lambda18: p1.f_2 = p1.f_2(BrowseContents(9), false, 2037570622)
val lambda19: p1.f_2 = p1.f_2(BrowseContents(10), false, 419587836)
val lambda20: p1.f_2 = p1.f_2(SingletonContents(17), false, -701279505)
val lambda21: p1.f_2 = p1.f_2(ButtonContents(24), false, 1103712961)
val lambda22: p1.f_2 = p1.f_2(ButtonContents(25), false, -2027291916)
val lambda23: p1.f_2 = p1.f_2(ButtonContents(26), false, -554538947)
val lambda24: p1.f_2 = p1.f_2(SingletonContents(19), false, 1731752415)
val lambda25: p1.f_2 = p1.f_2(SingletonContents(20), false, 397348520)
val lambda26: p1.f_2 = p1.f_2(ButtonContents(27), false, -2035093022)
val lambda27: p1.f_2 = p1.f_2(ButtonContents(28), false, 1337062994)
val lambda28: p1.f_2 = p1.f_2(SingletonContents(21), false, -1912509706)
val lambda29: p1.f_2 = p1.f_2(SingletonContents(23), false, 181544863)
val lambda30: p1.f_2 = p1.f_2(ButtonContents(29), false, 852529726)
val lambda31: p1.f_2 = p1.f_2(BrowseContents(0), false, 232322863)
val lambda32: p1.f_2 = p1.f_2(BrowseContents(1), false, -1492285459)
val lambda33: p1.f_2 = p1.f_2(SingletonContents(25), false, -1376476028)
val lambda34: p1.f_2 = p1.f_2(BrowseContents(2), false, -198868203)
val lambda35: p1.f_2 = p1.f_2(BrowseContents(3), false, -1968339817)
val lambda36: p1.f_2 = p1.f_2(SingletonContents(26), false, -2081794852)
val lambda37: p1.f_2 = p1.f_2(SingletonContents(27), false, -2022534624)
val lambda38: p1.f_2 = p1.f_2(BrowseContents(4), false, -1803802093)
val lambda39: p1.f_2 = p1.f_2(BrowseContents(5), false, 1250721524)
val lambda40: p1.f_2 = p1.f_2(SingletonContents(29), false, -60556549)

// Leaves selection mode and shows the details of the given entry if it was selected.
fun openFromSelection(selectedIds: MutableState<Any?>, actionsEntry: MutableState<Any?>, detailEntry: MutableState<Any?>, entry: BrowseEntry) {
    // The cast requires selectedIds to hold a Set. When the entry's documentId is not in it, none
    // of the three states is touched, so calling this for an unselected entry does nothing.
    if (!(selectedIds.value as Set<*>).contains(entry.documentId)) {
        return
    }
    // actionsEntry is cleared before detailEntry is set because BrowseScreenWithModel shows the
    // actions dialog and the details dialog from these two states independently. After this call
    // only the details dialog has an entry.
    actionsEntry.value = null
    detailEntry.value = entry
    // Replacing the set with an empty one clears the selection for every entry, not just this one.
    selectedIds.value = emptySet<String>()
}

/**
 * Every message is passed to showMessage with true as the second argument. A null message, which
 * the outcome helpers below return when nothing needs saying, shows nothing at all.
 */
fun showMessageIfAny(host: BrowseScreenHost, message: String?) {
    if (message != null) {
        host.showMessage(message, true)
    }
}

/**
 * Wraps a suspend call in a Result but rethrows CancellationException, so a cancelled coroutine
 * still stops instead of becoming a failure value. Only Exception subclasses become
 * Result.failure; a thrown Error is not caught and passes straight through to the caller.
 */
suspend fun <T> runCatchingSuspend(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        Result.failure(error)
    }

/**
 * Maps a finished operation to the text to show, or null for none. A completion with a warning
 * returns null, so no text is produced for it here. Nothing is reported with the same text as an
 * OpenFolderFirst failure. FailedResult shows the failure it carries.
 */
fun outcomeMessage(
    strings: LocalizedStrings,
    outcome: OperationOutcome,
    rules: NameRules,
): String? =
    when (outcome) {
        is OperationOutcome.CompleteWithWarning -> null
        OperationOutcome.Nothing ->
            failureMessage(strings, BrowseFailure(BrowseFailureKind.OpenFolderFirst), rules)
        is OperationOutcome.FailedResult ->
            failureMessage(strings, outcome.failure, rules)
    }

/**
 * Both complete outcomes give null. PartialCount picks the plural form by pastedCount and fills
 * the text with pastedCount and total; for 3 of 5 items the quantity is 3 and the format arguments
 * are 3 and 5.
 */
fun pasteOutcomeMessage(
    strings: LocalizedStrings,
    outcome: PasteOutcome,
    rules: NameRules,
): String? =
    when (outcome) {
        PasteOutcome.Complete -> null
        PasteOutcome.CompleteWithWarning -> null
        PasteOutcome.Nothing ->
            failureMessage(strings, BrowseFailure(BrowseFailureKind.OpenFolderFirst), rules)
        is PasteOutcome.PartialCount ->
            strings.getPlural(BrowseStrings.BROWSE_PARTIAL_COMPLETE, outcome.pastedCount, outcome.pastedCount, outcome.total)
        is PasteOutcome.FailedResult ->
            failureMessage(strings, outcome.failure, rules)
    }

/**
 * Directories are never treated as images. For files, the extension is the text after the last
 * dot, lowercased with Locale.ROOT so the result does not change with the device language.
 * "IMG_01.JPG" gives "jpg" and "archive.tar.gz" gives "gz"; a name without a dot gives an empty
 * extension, whose kind FileKinds decides.
 */
fun isImageEntry(entry: BrowseEntry): Boolean {
    if (!entry.isDirectory) {
        val extension = entry.name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (FileKinds.kindOf(extension) == FileKind.Image) {
            return true
        }
    }
    return false
}

/**
 * The key is chosen by the kind's ordinal, so the declaration order of BrowseFailureKind's
 * constants is part of this mapping: inserting or reordering a constant shifts every later kind to
 * a different message. Ordinals 0 to 19 each have a key; any other ordinal reaches the else branch
 * and throws instead of returning text.
 */
fun failureMessage(
    strings: LocalizedStrings,
    failure: BrowseFailure,
    rules: NameRules,
): String {
    val key: StringKey =
        when (failure.kind.ordinal) {
            0 -> BrowseStrings.BROWSE_FAILURE_KIND_0
            1 -> BrowseStrings.BROWSE_FAILURE_KIND_1
            2 -> BrowseStrings.BROWSE_FAILURE_KIND_2
            3 -> BrowseStrings.BROWSE_FAILURE_KIND_3
            4 -> BrowseStrings.BROWSE_FAILURE_KIND_4
            5 -> BrowseStrings.BROWSE_FAILURE_KIND_5
            6 -> BrowseStrings.BROWSE_FAILURE_KIND_6
            // Kind 7 is the one key taken from BrowseLabels rather than BrowseStrings; both kinds
            // of key resolve through the same strings.getString call below.
            7 -> BrowseLabels.BROWSE_FAILURE_KIND_7
            8 -> BrowseStrings.BROWSE_FAILURE_KIND_8
            9 -> BrowseStrings.BROWSE_FAILURE_KIND_9
            10 -> BrowseStrings.BROWSE_FAILURE_KIND_10
            11 -> BrowseStrings.BROWSE_FAILURE_KIND_11
            12 -> BrowseStrings.BROWSE_FAILURE_KIND_12
            13 -> BrowseStrings.BROWSE_FAILURE_KIND_13
            14 -> BrowseStrings.BROWSE_FAILURE_KIND_14
            15 -> BrowseStrings.BROWSE_FAILURE_KIND_15
            16 -> BrowseStrings.BROWSE_FAILURE_KIND_16
            17 -> BrowseStrings.BROWSE_FAILURE_KIND_17
            18 -> BrowseStrings.BROWSE_FAILURE_KIND_18
            19 -> BrowseStrings.BROWSE_FAILURE_KIND_19
            else -> throw b3.e_2(0)
        }
    return strings.getString(key)
}

/**
 * EmptyClipboard is reported with the NothingToPaste text and Nothing with the OpenFolderFirst
 * text; FailedResult and Blocked both show the failure they carry. PartialCount chooses the plural
 * form by pastedCount and passes pastedCount, total and the failure's own message as format
 * arguments. For example, 2 of 4 pasted gives quantity 2 and arguments 2, 4 and that message.
 */
fun clipboardOutcomeMessage(
    strings: LocalizedStrings,
    outcome: ClipboardOutcome,
    rules: NameRules,
): String? =
    when (outcome) {
        ClipboardOutcome.Complete -> null
        ClipboardOutcome.Nothing ->
            failureMessage(strings, BrowseFailure(BrowseFailureKind.OpenFolderFirst), rules)
        ClipboardOutcome.EmptyClipboard ->
            failureMessage(strings, BrowseFailure(BrowseFailureKind.NothingToPaste), rules)
        is ClipboardOutcome.FailedResult ->
            failureMessage(strings, outcome.failure, rules)
        is ClipboardOutcome.PartialCount ->
            strings.getPlural(
                BrowseLabels.BROWSE_PASTE_PARTIAL,
                outcome.pastedCount,
                outcome.pastedCount,
                outcome.total,
                failureMessage(strings, outcome.failure, rules),
            )
        is ClipboardOutcome.Blocked ->
            failureMessage(strings, outcome.failure, rules)
    }

/**
 * Puts the time since timestamp into one unit with a whole count, rounding down. Negative clock
 * readings and negative timestamps are treated as 0. A timestamp in the future gives 0 elapsed
 * minutes and so the just-now text.
 */
fun relativeTimeText(strings: LocalizedStrings, timestamp: Long): String {
    val now = System.currentTimeMillis()
    // Both ends are clamped to zero before subtracting. The difference can still be negative when
    // timestamp is ahead of now, and the next line turns that into 0.
    val elapsed = (if (now < 0L) 0L else now) - (if (timestamp < 0L) 0L else timestamp)
    val wholeMinutes = (if (elapsed >= 0L) elapsed else 0L) / 60000L
    // Minute counts above Int.MAX_VALUE are capped before toInt, so a very large gap cannot wrap
    // to a negative count.
    val elapsedMinutes = (if (wholeMinutes > Int.MAX_VALUE.toLong()) Int.MAX_VALUE.toLong() else wholeMinutes).toInt()
    // Each bucket divides by the unit's length in minutes and truncates. 59 minutes gives Minute
    // 59, 90 gives Hour 1, 14,400 (ten days) gives Week 1, 64,800 (45 days) gives Month 1 and
    // 525,600 gives Year 1. Weeks stop at 30 days, so week counts run 1 to 4; months are 30 days,
    // so month counts run 1 to 12.
    val bucket = when {
        elapsedMinutes < 1 -> RelativeTimeBucket(RelativeTimeUnit.JustNow, 0)
        elapsedMinutes < 60 -> RelativeTimeBucket(RelativeTimeUnit.Minute, elapsedMinutes)
        elapsedMinutes < 24 * 60 -> RelativeTimeBucket(RelativeTimeUnit.Hour, elapsedMinutes / 60)
        elapsedMinutes < 7 * 24 * 60 -> RelativeTimeBucket(RelativeTimeUnit.Day, elapsedMinutes / (24 * 60))
        elapsedMinutes < 30 * 24 * 60 -> RelativeTimeBucket(RelativeTimeUnit.Week, elapsedMinutes / (7 * 24 * 60))
        elapsedMinutes < 365 * 24 * 60 -> RelativeTimeBucket(RelativeTimeUnit.Month, elapsedMinutes / (30 * 24 * 60))
        else -> RelativeTimeBucket(RelativeTimeUnit.Year, elapsedMinutes / (365 * 24 * 60))
    }
    val count = bucket.count
    // Each counted unit passes count both as the plural quantity and as the format argument.
    // JustNow uses a plain string with no count.
    return when (bucket.unit) {
        RelativeTimeUnit.JustNow -> strings.getString(BrowseLabels.BROWSE_SYNC_JUST_NOW)
        RelativeTimeUnit.Minute -> strings.getPlural(BrowseLabels.BROWSE_MINUTES_AGO, count, count)
        RelativeTimeUnit.Hour -> strings.getPlural(BrowseStrings.BROWSE_HOURS_AGO, count, count)
        RelativeTimeUnit.Day -> strings.getPlural(BrowseStrings.BROWSE_DAYS_AGO, count, count)
        RelativeTimeUnit.Week -> strings.getPlural(BrowseLabels.BROWSE_WEEKS_AGO, count, count)
        RelativeTimeUnit.Month -> strings.getPlural(BrowseLabels.BROWSE_MONTHS_AGO, count, count)
        RelativeTimeUnit.Year -> strings.getPlural(BrowseLabels.BROWSE_YEARS_AGO, count, count)
    }
}

/**
 * Copies input to output while hashing the same bytes, and returns the byte count with the SHA-256
 * digest as lowercase hex. Neither stream is closed here, so the caller keeps ownership of both.
 * The output is flushed once, after the last chunk has been written.
 */
fun copyAndHash(
    input: InputStream,
    output: OutputStream,
    shouldProceed: ProgressListener,
): StreamIdentity {
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(8192)
    var totalBytes = 0L
    var bytesRead: Int

    while (true) {
        // ensureActive runs before every read and again before each write. This lets the listener
        // end the copy between chunks before more data is read or written; how it ends the copy is
        // up to the ProgressListener.
        shouldProceed.ensureActive()
        bytesRead = input.read(buffer)
        // A negative count, -1 at end of stream, ends the loop. A read of 0 bytes writes and
        // hashes nothing and simply loops to the next read, so it does not end the copy early.
        if (bytesRead < 0) break

        if (bytesRead == 0) continue

        shouldProceed.ensureActive()
        output.write(buffer, 0, bytesRead)
        // The digest sees exactly the bytes just written. The hash therefore describes the copied
        // content even when reads return short chunks.
        digest.update(buffer, 0, bytesRead)
        totalBytes += bytesRead
    }
    output.flush()

    val hashBytes = digest.digest()
    // A SHA-256 digest is 32 bytes, so the string is always 64 characters. "%02x" pads each byte
    // to two digits: 0x0a becomes "0a", and a negative byte such as -1 prints as "ff".
    val hexString = hashBytes.joinToString("") { "%02x".format(it) }

    return StreamIdentity(totalBytes, hexString)
}

/**
 * Narrows entries in two passes, and both keep the input order, so a list sorted before this call
 * stays sorted. With category All the first pass leaves the list unchanged; for any other category
 * each entry must belong to it.
 */
fun filterEntries(
    entries: List<BrowseEntry>,
    query: String,
    category: BrowseCategory,
    rules: NameRules,
): List<BrowseEntry> {
    var result = entries
    val nameFilter = "".trim().toString()
    if (nameFilter.length != 0 || category != BrowseCategory.All) {
        // Duplicate keys are computed once over the whole input list before filtering, so an entry
        // counts as a duplicate because of other entries in the same list. An entry whose
        // duplicateKey is null never matches.
        val duplicates: Set<Any?> =
            if (category == BrowseCategory.Duplicates) CategoryFilters.duplicateKeys(entries) else emptySet()
        result = entries.filter { entry ->
            val inCategory = when (category) {
                BrowseCategory.All -> true
                BrowseCategory.Duplicates -> {
                    val key = CategoryFilters.duplicateKey(entry)
                    key != null && duplicates.contains(key)
                }
                else -> CategoryFilters.matches(entry, category)
            }
            inCategory && (nameFilter.length == 0 || entry.name.contains(nameFilter, ignoreCase = true))
        }
    }
    // The query is trimmed and passed through rules.normalize, and each name is normalized the
    // same way before a case-sensitive contains. Any case or character folding therefore comes
    // only from what normalize does. A query that is blank after trimming returns the first pass's
    // result as it is.
    val normalizedQuery = rules.normalize(query.trim().toString())
    if (normalizedQuery.length == 0) {
        return result
    }
    return result.filter { entry -> rules.normalize(entry.name).contains(normalizedQuery, ignoreCase = false) }
}

/**
 * Parses uriString on every call; RootCard calls this twice for one root, which means two parses.
 */
fun BrowseRoot.treeUri(): Uri = Uri.parse(uriString)

fun hashStream(input: InputStream, shouldProceed: ProgressListener): StreamIdentity {
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(8192)
    var totalBytes = 0L
    while (true) {
        shouldProceed.ensureActive()
        val read = input.read(buffer)
        if (read < 0) break
        if (read == 0) continue
        digest.update(buffer, 0, read)
        totalBytes += read.toLong()
    }
    return StreamIdentity(totalBytes, digest.digest().joinToString("") { "%02x".format(it) })
}

/**
 * Maps each sort mode to its label key. The when is an exhaustive expression over BrowseSortMode,
 * so adding a mode will not compile until it gets a branch here.
 */
fun sortModeLabelRes(mode: BrowseSortMode): StringKey =
    when (mode) {
        BrowseSortMode.Name -> BrowseLabels.BROWSE_SORT_NAME
        BrowseSortMode.Modified -> BrowseLabels.BROWSE_SORT_MODIFIED
        BrowseSortMode.Size -> BrowseLabels.BROWSE_SORT_SIZE
    }

// Rewrites stored document URIs that point below the old root so they point below the new root.
suspend fun remapDocumentUris(
    remapper: UriRemapper,
    candidates: LinkedHashSet<String>,
    onRemap: suspend (String, String) -> Unit,
) {
    // Candidates are visited in the LinkedHashSet's insertion order. Each onRemap is awaited
    // before the next candidate is examined, so the callbacks run one at a time.
    for (candidate in candidates) {
        // target starts as the new root's URI and keeps that value only when the candidate's
        // document id equals the old root's id and both authority checks pass. In that case the
        // old root itself maps to rootUri; any other candidate is either rebuilt below or dropped
        // with null.
        var target: String? = remapper.rootUri
        val oldRoot = remapper.oldRoot
        if (oldRoot != null) {
            val oldDocumentId = oldRoot.second
            val authority = oldRoot.first
            val newRoot = remapper.newRoot
            if (newRoot != null) {
                val parsed = UriRemapper.parseDocument(candidate)
                if (parsed != null) {
                    val candidateDocumentId = parsed.second
                    // Both roots and the candidate must share one authority. A candidate from
                    // another provider, or a move between providers, leaves target null, so
                    // nothing is remapped.
                    if (authority == newRoot.first && parsed.first == authority) {
                        if (candidateDocumentId != oldDocumentId) {
                            target = null
                            // Child URIs are rebuilt only for the external storage provider, whose
                            // document ids split into volume and path. A child under any other
                            // authority is skipped.
                            if (remapper.isExternalStorage && authority == "com.android.externalstorage.documents") {
                                val oldParts = UriRemapper.splitDocumentId(oldDocumentId as String)
                                if (oldParts != null) {
                                    val oldPath = oldParts.second
                                    val oldVolume = oldParts.first
                                    val newParts = UriRemapper.splitDocumentId(newRoot.second as String)
                                    if (newParts != null) {
                                        val newVolume = newParts.first
                                        val candidateParts = UriRemapper.splitDocumentId(candidateDocumentId as String)
                                        if (candidateParts != null) {
                                            val candidatePath = candidateParts.second as String
                                            val oldRootPath = oldPath as String
                                            // The old root, new root and candidate must be on one
                                            // volume, and the candidate path must start with the
                                            // old root path plus a slash. With an old root of
                                            // "Docs", "Docs/a.txt" matches but "Docs2/a.txt" does
                                            // not; trimEnd stops a root stored as "Docs/" from
                                            // needing a double slash.
                                            if (oldVolume == newVolume && oldVolume == candidateParts.first &&
                                                candidatePath.startsWith(oldRootPath.trimEnd('/') + "/", false)
                                            ) {
                                                // Worked example: old root "primary:Docs", new root
                                                // "primary:Archive/Docs" and candidate
                                                // "primary:Docs/sub/a.txt" give relativePath
                                                // "/sub/a.txt" and newDocumentId
                                                // "primary:Archive/Docs/sub/a.txt".
                                                val relativePath = candidatePath.substring(oldRootPath.trimEnd('/').length)
                                                val newRootPath = (newParts.second as String).trimEnd('/')
                                                val newDocumentId = newVolume.toString() + ":" + newRootPath + relativePath
                                                // The tree part is cut from rootUri at its last
                                                // "/document/", so the rebuilt URI shares the new
                                                // root's tree part and only the document segment
                                                // differs.
                                                val treePrefix = remapper.rootUri.substringBeforeLast("/document/")
                                                val encoded = URLEncoder.encode(newDocumentId, Charsets.UTF_8.name())
                                                // URLEncoder follows form encoding, which turns
                                                // spaces into "+", so those are rewritten as "%20".
                                                // A literal plus in a name is already encoded as %2B
                                                // and is not affected. ':' and '/' become %3A and
                                                // %2F, giving
                                                // "primary%3AArchive%2FDocs%2Fsub%2Fa.txt" in the
                                                // example.
                                                target = treePrefix + "/document/" + encoded.replace("+", "%20", false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        target = null
                    }
                } else {
                    target = null
                }
            } else {
                target = null
            }
        } else {
            target = null
        }
        // Candidates that would map to themselves are skipped along with dropped ones, so onRemap
        // only sees real changes.
        if (target == null || candidate == target) {
            continue
        }
        onRemap(candidate, target)
    }
}

// Folders first, sorted by name; files follow in the chosen order.
fun sortEntries(entries: List<BrowseEntry>, mode: BrowseSortMode, rules: NameRules): List<BrowseEntry> {
    // NameComparator(6, rules) always orders folders and orders files in Name mode. Folder order
    // therefore never depends on the chosen mode.
    val byName = NameComparator(6, rules)
    val folders = entries.filter { it.isDirectory }.sortedWith(byName)
    val files = entries.filter { !it.isDirectory }
    val sortedFiles = when (mode) {
        BrowseSortMode.Name -> files.sortedWith(byName)
        // Modified and Size sort files by EntryComparators(16) or (17) first and fall back to name
        // order for ties, so files with equal values still come out in a fixed, predictable order.
        BrowseSortMode.Modified -> files.sortedWith(EntryComparators(16).then(byName))
        BrowseSortMode.Size -> files.sortedWith(EntryComparators(17).then(byName))
    }
    // Folders come first in every mode. In Size mode, for example, two folders and three files
    // give the two folders by name, followed by the files in that comparator's order.
    return folders + sortedFiles
}

/**
 * Draws the path as a sideways-scrolling row of crumbs with "›" between them. Every crumb except
 * the last gets a click built from IndexedClick with its index and onCrumbClick; the last crumb is
 * styled apart and has no click. With crumbs Root, Docs and Photos the row reads Root › Docs ›
 * Photos, and only Root (index 0) and Docs (index 1) respond to taps.
 */
fun BreadcrumbBar(crumbs: ArrayList<BreadcrumbItem>, onCrumbClick: (Int) -> Unit, composer: Composer, changed: Int) {
    composer.h0(-483964639)
    // crumbs adds 4 or 2, and onCrumbClick adds 32 or 16, depending on composer.j. This gives each
    // parameter its own three-bit slot above bit 0, which changed may also set.
    val dirty = changed or (if (composer.j(crumbs)) 4 else 2) or (if (composer.j(onCrumbClick)) 32 else 16)
    // The second argument is false only when bit 0 is clear and both slots hold their second value
    // (2 and 16, together 18). Otherwise the body runs; when W returns false, only composer.Z()
    // runs.
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val scrollState = q.o_2.r(composer)
        val crumbCount: Int = crumbs.size
        val scrollChanged = composer.h(scrollState)
        var scrollEffect = composer.T()
        val empty = f1.l_2.a
        // ScrollEffect is rebuilt only when scrollState changed or the slot still holds f1.l_2.a.
        // Recomposing with the same scroll state reuses the object already stored.
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollEffect(7, scrollState, null)
            composer.q0(scrollEffect)
        }
        // crumbCount is passed beside the effect. The value handed in changes when a crumb is
        // added or removed, but not when crumb names change at the same count.
        f1.r_2.g(composer, crumbCount, scrollEffect as (Any?, Any?) -> Any?)
        val plain = v1.o_2.g
        // The whole row scrolls horizontally on scrollState and carries 16 and 2 as padding
        // values.
        val rowModifier = y.a2_2.x(Scrolling.horizontalScroll(y.q2_2.e(plain, 1.0f), scrollState, false, composer, 6), 16f, 2f)
        val verticalCenter = v1.b_2.q
        val rowPolicy = y.l2_2.a(y.k_2.a, verticalCenter, composer, 48)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.n()
        val materialized = o7.s_2.B(composer, rowModifier)
        val factory = v2.h_2.b
        // The sequence from composer.j0() through the last f1.r_2.R call recurs in every layout in
        // this file: it calls composer.m(factory) when composer.S is true and composer.t0()
        // otherwise. Each copy is closed by a later composer.r(true), here at the end of the row,
        // and the two must stay paired if code is moved.
        composer.j0()
        if (composer.S) {
            composer.m(factory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, rowPolicy, v2.h_2.f)
        f1.r_2.R(composer, localMap, v2.h_2.e)
        f1.r_2.R(composer, compositeKey, v2.h_2.g)
        f1.r_2.N(composer, v2.h_2.h)
        f1.r_2.R(composer, materialized, v2.h_2.d)
        composer.f0(-50449986)
        // isLast is worked out per crumb from lastIndex. A single crumb is both first and last, so
        // it gets the last-crumb style, no click and no separator.
        crumbs.forEachIndexed { index, crumb ->
            val isLast = index == crumbs.lastIndex
            val label = crumb.name
            val typographyLocal = pc_2.a
            // The two styles differ only in the value taken from k3.d0_2: m for the last crumb and
            // k for the others. Every other style field keeps its default.
            val crumbStyle = g3.p0_2.a(
                (composer.l(typographyLocal) as oc_2).n, 0L, 0L, if (isLast) k3.d0_2.m else k3.d0_2.k, null, null, null,
                0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211,
            )
            val crumbColor: Long
            if (isLast) {
                // Each composer.f0 in these branches is matched by composer.r(false) inside the
                // same branch, so the group calls stay balanced whichever branch runs.
                composer.f0(346404985)
                crumbColor = (composer.l(b1.c2_2.a) as b1.a2_2).o
                composer.r(false)
            } else {
                composer.f0(346488158)
                crumbColor = (composer.l(b1.c2_2.a) as b1.a2_2).a
                composer.r(false)
            }
            val crumbModifier: androidx.compose.ui.Modifier
            if (isLast) {
                composer.f0(346630231)
                composer.r(false)
                crumbModifier = plain
            } else {
                composer.f0(346687302)
                val clipped = z1.g_2.a(plain, g0.e_2.a(8f))
                // The click object is rebuilt when index changes or onCrumbClick's slot reports a
                // change ((dirty and 0x70) == 32), because IndexedClick holds both of them.
                val clickChanged = ((dirty and 0x70) == 32) or composer.f(index)
                var click = composer.T()
                if (clickChanged || click === empty) {
                    click = IndexedClick(index, 13, onCrumbClick)
                    composer.q0(click)
                }
                // Only crumbs that are not last get the clipped, clickable modifier; the current
                // folder's crumb cannot be tapped.
                crumbModifier = q.o_2.l(clipped, false, null, null, click as () -> Unit, 15)
                composer.r(false)
            }
            ub_2.b(
                label, y.a2_2.x(crumbModifier, 4f, 8f), crumbColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, crumbStyle, composer, 0, 24576, 114680,
            )
            // A separator follows every crumb except the last, so n crumbs draw n - 1 separators.
            if (!isLast) {
                composer.f0(346950461)
                val separatorStyle = (composer.l(typographyLocal) as oc_2).n
                ub_2.b(
                    "\u203a", null, c2.v_2.c(0.62f, (composer.l(b1.c2_2.a) as b1.a2_2).o), null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, separatorStyle, composer, 6, 0, 131066,
                )
                composer.r(false)
            } else {
                composer.f0(347158471)
                composer.r(false)
            }
        }
        composer.r(false)
        composer.r(true)
    } else {
        composer.Z()
    }
    // When composer.w() returns a scope, its d field receives a BoundLambda holding crumbs,
    // onCrumbClick and changed. Every composable below ends with the same step, each holding its
    // own arguments.
    val scope = composer.w()
    if (scope != null) {
        scope.d = BoundLambda(crumbs, onCrumbClick, changed, 16)
    }
}

/**
 * Draws one full-width tappable sheet row: an icon followed by a label. destructive switches both
 * to the palette's w color; otherwise the label uses q and the icon uses q passed through c2.v_2.c
 * with 0.8f. Unlike most functions here, changed, defaults and composer come before the content
 * parameters.
 */
fun SheetActionRow(
    changed: Int,
    defaults: Int,
    composer: Composer,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    label: String,
    onClick: () -> Unit,
    destructive: Boolean,
) {
    var isDestructive = destructive
    composer.h0(-555150008)
    var dirty = (if (composer.h(icon)) 4 else 2) or changed or (if (composer.h(label)) 32 else 16) or
        (if (composer.j(onClick)) 256 else 128)
    // Bit 8 of defaults marks destructive as omitted. Its slot is then filled with 0xc00 and the
    // body forces isDestructive to false, so an omitted flag always means a non-destructive row.
    // When the caller's changed already fills that slot, composer.i is not consulted.
    val destructiveDefault = defaults and 8
    if (destructiveDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(isDestructive)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the second bit of each of the four slots. 1170 is the value when all
    // four report no change and bit 0 is clear.
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        if (destructiveDefault != 0) {
            isDestructive = false
        }
        val iconColor: Long
        if (isDestructive) {
            composer.f0(1445326763)
            iconColor = (composer.l(b1.c2_2.a) as b1.a2_2).w
            composer.r(false)
        } else {
            composer.f0(1445380052)
            iconColor = c2.v_2.c(0.8f, (composer.l(b1.c2_2.a) as b1.a2_2).q)
            composer.r(false)
        }
        val verticalCenter = v1.b_2.q
        val plain = v1.o_2.g
        val sized = y.q2_2.i(y.q2_2.e(plain, 1.0f), 48f, 0.0f, 2)
        // f2 is used both by g0.e_2.a for the row's clip and by y.q2_2.s for the gap after the
        // icon, so changing it changes both at once.
        val f2 = 16f
        val rowModifier = y.a2_2.x(
            q.o_2.l(
                z1.g_2.a(sized, g0.e_2.a(f2)), false, null,
                if (composer.l(DialogLocals.LocalDialogsEnabled) as Boolean) d3.m_2(0) else null, onClick, 11,
            ),
            8f, 12f,
        )
        val rowPolicy = y.l2_2.a(y.k_2.a, verticalCenter, composer, 48)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.n()
        val materialized = o7.s_2.B(composer, rowModifier)
        val factory = v2.h_2.b
        composer.j0()
        if (composer.S) {
            composer.m(factory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, rowPolicy, v2.h_2.f)
        f1.r_2.R(composer, localMap, v2.h_2.e)
        f1.r_2.R(composer, compositeKey, v2.h_2.g)
        f1.r_2.N(composer, v2.h_2.h)
        f1.r_2.R(composer, materialized, v2.h_2.d)
        // icon is parameter 0, so (dirty and 0xe) hands its slot unchanged to AppIcons.Glyph, and
        // 0x1b0 fills the next two slots with fixed values.
        AppIcons.Glyph(icon, null, y.q2_2.o(plain, 20f), iconColor, composer, (dirty and 0xe) or 0x1b0, 0)
        y.a2_2.i(composer, y.q2_2.s(plain, f2))
        val labelStyle = (composer.l(pc_2.a) as oc_2).k
        val labelColor: Long
        if (isDestructive) {
            composer.f0(-1203125935)
            labelColor = (composer.l(b1.c2_2.a) as b1.a2_2).w
        } else {
            composer.f0(-1203124747)
            labelColor = (composer.l(b1.c2_2.a) as b1.a2_2).q
        }
        // A single composer.r(false) closes whichever f0 the labelColor branch opened, unlike the
        // icon color branches, which close their own groups.
        composer.r(false)
        ub_2.b(
            label, null, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
            (dirty shr 3) and 0xe, 0, 131066,
        )
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        // The stored object receives isDestructive after defaulting, together with the original
        // changed and defaults masks.
        scope.d = ActionRowRestart(icon, label, onClick, isDestructive, changed, defaults)
    }
}

/**
 * Draws one filter chip whose content comes from CategoryChipContent with category, count, label
 * color and selected. selected changes the label, container and border colors, and the state text
 * that ChipSemantics attaches.
 */
fun CategoryChip(
    category: BrowseCategory,
    count: Int,
    selected: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.h0(-68729692)
    // category enters the mask by its ordinal through composer.f. The slots follow parameter
    // order: category, count, selected, then onClick.
    val dirty = changed or (if (composer.f(category.ordinal)) 4 else 2) or (if (composer.f(count)) 32 else 16) or
        (if (composer.i(selected)) 256 else 128) or (if (composer.j(onClick)) 2048 else 1024)
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val labelColor: Long
        if (selected) {
            composer.f0(-1624718773)
            labelColor = (composer.l(b1.c2_2.a) as b1.a2_2).a
        } else {
            composer.f0(-1624717520)
            labelColor = (composer.l(b1.c2_2.a) as b1.a2_2).o
        }
        composer.r(false)
        val stateDescription: String
        if (selected) {
            composer.f0(1173648239)
            stateDescription = StringResources.string(FilterLabels.FILTER_SELECTED, arrayOf(), composer)
            composer.r(false)
        } else {
            composer.f0(1173700939)
            stateDescription = StringResources.string(FilterLabels.FILTER_NOT_SELECTED, arrayOf(), composer)
            composer.r(false)
        }
        val shape = g0.e_2.a(24f)
        val containerColor: Long
        if (selected) {
            composer.f0(1173865425)
            containerColor = c2.v_2.c(0.1f, (composer.l(b1.c2_2.a) as b1.a2_2).a)
            composer.r(false)
        } else {
            composer.f0(1173947141)
            containerColor = (composer.l(b1.c2_2.a) as b1.a2_2).p
            composer.r(false)
        }
        val borderWidth = 1f
        val borderColor: Long
        if (selected) {
            composer.f0(1174080937)
            borderColor = c2.v_2.c(0.32f, (composer.l(b1.c2_2.a) as b1.a2_2).a)
            composer.r(false)
        } else {
            composer.f0(1174171364)
            borderColor = c2.v_2.c(0.08f, (composer.l(b1.c2_2.a) as b1.a2_2).o)
            composer.r(false)
        }
        val border = q.o_2.a(borderWidth, borderColor)
        // (dirty and 0x380) == 256 is true when selected's slot reports a change. The semantics
        // object is therefore rebuilt on a selection flip or when the state text changes.
        val selectedChanged = (dirty and 0x380) == 256
        val semanticsChanged = composer.h(stateDescription) or selectedChanged
        var semantics = composer.T()
        if (semanticsChanged || semantics === f1.l_2.a) {
            semantics = ChipSemantics(stateDescription, selected, 3)
            composer.q0(semantics)
        }
        fa_2.b(
            onClick, d3.s_2.b(v1.o_2.g, false, semantics as (Any?) -> Unit), false, shape, containerColor, 0L, 0.0f,
            border, null, p1.k_2.d(427234809, CategoryChipContent(category, count, labelColor, selected), composer),
            composer, (dirty shr 9) and 0xe, 740,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = CategoryChipRestart(category, count, selected, onClick, changed)
    }
}

/**
 * Lays out category chips in a wrapping row and hides categories that have no entries. All and the
 * selected category always appear, even with a count of 0, so the current filter always has a
 * chip. When only one chip is left, the row draws nothing.
 */
fun CategoryChipRow(
    selected: BrowseCategory,
    counts: Map<BrowseCategory, Int>,
    onSelect: (BrowseCategory) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.h0(-1488923148)
    val dirty = changed or (if (composer.f(selected.ordinal)) 4 else 2) or (if (composer.j(counts)) 32 else 16) or
        (if (composer.j(onSelect)) 256 else 128)
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        // The visible list depends on selected's slot ((dirty and 0xe) == 4) and on counts, not on
        // onSelect. A new callback on its own reuses the previous list.
        val chipsChanged = ((dirty and 0xe) == 4) or composer.h(counts)
        var visible = composer.T()
        if (chipsChanged || visible === f1.l_2.a) {
            // Chips follow BrowseCategory.entries order, and a missing count is treated as 0. With
            // Video selected and counts Images 3, Video 0, Audio 0, the result is All, Images and
            // Video in declaration order, with Audio hidden.
            visible = BrowseCategory.entries.filter { category ->
                if (category != BrowseCategory.All && category != selected) {
                    val count = counts[category]
                    (count ?: 0) > 0
                } else {
                    true
                }
            }
            composer.q0(visible)
        }
        val chips = visible as List<BrowseCategory>
        // With at most one chip, the scope gets CategoryRowRestart with a trailing 1 before
        // returning. The early exit therefore still stores an object, just as the normal path does
        // with a trailing 0.
        if (chips.size <= 1) {
            val scope = composer.w()
            if (scope != null) {
                scope.d = CategoryRowRestart(selected, counts, onSelect, changed, 1)
            }
            return
        }
        val rowModifier = y.a2_2.x(y.q2_2.e(v1.o_2.g, 1.0f), 16f, 4f)
        val spacing = 8f
        // Chips are spaced 8 apart in both directions. FlowRowContent receives the chips together
        // with counts, selected and onSelect.
        y.a2_2.d(
            rowModifier, y.k_2.g(spacing), y.k_2.g(spacing), null, 0, 0,
            p1.k_2.d(225771417, FlowRowContent(chips, counts, selected, onSelect, 15), composer), composer, 1573302, 56,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope == null) {
        return
    }
    scope.d = CategoryRowRestart(selected, counts, onSelect, changed, 0)
}

/**
 * A single clickable card whose content is the shared lambda24. Only onClick's slot and bit 0
 * decide whether the body runs, through (dirty and 3) != 2.
 */
fun ShowMoreCard(changed: Int, composer: Composer, onClick: () -> Unit) {
    composer.h0(-1697163820)
    val dirty = (if (composer.j(onClick)) 4 else 2) or changed
    if (composer.W(dirty and 1, (dirty and 3) != 2)) {
        val shape = g0.e_2.a(16f)
        val colorsLocal = b1.c2_2.a
        fa_2.b(
            onClick, null, false, shape, (composer.l(colorsLocal) as b1.a2_2).p, 0L, 0.0f,
            q.o_2.a(1f, c2.v_2.c(0.07f, (composer.l(colorsLocal) as b1.a2_2).o)), null, lambda24, composer,
            dirty and 0xe, 742,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = ButtonContent(changed, 12, onClick)
    }
}

/**
 * Shows the actions for one entry. f1.r_2.K receives EntryCapabilities.Loading, the entry's
 * documentId and a CapsProducer holding loadCaps and entry. The resulting caps value is what
 * EntryActionsContent gets along with the seven action callbacks.
 */
fun EntryActionsDialog(
    entry: BrowseEntry,
    loadCaps: suspend (BrowseEntry) -> Any?,
    onDismiss: () -> Unit,
    onOpenWith: () -> Unit,
    onShowDetails: () -> Unit,
    onRename: () -> Unit,
    onCopy: () -> Unit,
    onCut: () -> Unit,
    onDelete: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.h0(-1962894343)
    val dirty = changed or (if (composer.h(entry)) 4 else 2) or (if (composer.j(loadCaps)) 32 else 16) or
        (if (composer.j(onOpenWith)) 2048 else 1024) or (if (composer.j(onShowDetails)) 16384 else 8192) or
        (if (composer.j(onRename)) 131072 else 65536) or (if (composer.j(onCopy)) 1048576 else 524288) or
        (if (composer.j(onCut)) 8388608 else 4194304) or (if (composer.j(onDelete)) 67108864 else 33554432)
    // Nine slots are checked. 0x2492493 keeps bit 0 and the second bit of each slot, and 38347922
    // is the value when every slot reports no change.
    if (composer.W(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val documentId = entry.documentId
        // The producer is rebuilt when composer.j(loadCaps) is true or the entry's slot reports a
        // change. Showing the dialog for a different entry object therefore builds a producer
        // holding that entry.
        val producerChanged = composer.j(loadCaps) or ((dirty and 0xe) == 4)
        var producer = composer.T()
        if (producerChanged || producer === f1.l_2.a) {
            producer = CapsProducer(loadCaps, entry, null, 14)
            composer.q0(producer)
        }
        // The value passed beside the producer is the documentId alone, not the whole entry.
        val caps = f1.r_2.K(EntryCapabilities.Loading, documentId, producer as (Any?, Any?) -> Any?, composer, 6)
        // ButtonContent(16, onDismiss) fills the confirm position. EntryContents(entry, 4) sits
        // where the other dialogs here put their title, and EntryActionsContent sits where they
        // put their text.
        Dialogs.AppDialog(
            onDismiss, p1.k_2.d(1830075969, ButtonContent(16, onDismiss), composer), null, null,
            p1.k_2.d(128018501, EntryContents(entry, 4, 0.toByte()), composer),
            p1.k_2.d(
                776245958,
                EntryActionsContent(entry, onOpenWith, onShowDetails, onRename, onCopy, onCut, onDelete, caps),
                composer,
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null, null, null, composer, 1769526, 0, 65436,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = EntryActionsRestart(
            entry, loadCaps, onDismiss, onOpenWith, onShowDetails, onRename, onCopy, onCut, onDelete, changed, 3,
        )
    }
}

/**
 * Read-only details dialog with one button built from ButtonContent(13, onDismiss), lambda40 in
 * the title position and EntryContents(entry, 3) as the text. Only entry's slot and bit 0 are
 * tested.
 */
fun EntryDetailsDialog(entry: BrowseEntry, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.h0(-526338385)
    val dirty = changed or (if (composer.h(entry)) 4 else 2)
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val confirmButton = p1.k_2.d(-750212873, ButtonContent(13, onDismiss), composer)
        val text = p1.k_2.d(111857532, EntryContents(entry, 3, 0.toByte()), composer)
        Dialogs.AppDialog(
            onDismiss, confirmButton, null, null, lambda40, text, null, 0L, 0L, 0L, 0L, 0.0f, null, null, null, composer,
            1769526, 0, 65436,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = BoundLambda(entry, onDismiss, changed, 21)
    }
}

/**
 * Draws one entry as a card with a click, an optional long click, selected styling and a context
 * menu. The menu request carries the entry name, two built-in MenuItems followed by extraActions,
 * and onClick.
 */
fun EntryRow(
    entry: BrowseEntry,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    selected: Boolean,
    extraActions: List<MenuItem>,
    onOpen: () -> Unit,
    onShowActions: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.h0(-1955961315)
    val dirty = changed or (if (composer.h(entry)) 4 else 2) or (if (composer.j(onClick)) 32 else 16) or
        (if (composer.j(onLongClick)) 256 else 128) or (if (composer.i(selected)) 2048 else 1024) or
        (if (composer.j(extraActions)) 16384 else 8192) or (if (composer.j(onOpen)) 131072 else 65536) or
        (if (composer.j(onShowActions)) 1048576 else 524288)
    // Seven slots, entry through onShowActions, are checked against their no-change value 599186
    // (0x92492).
    if (composer.W(dirty and 1, (0x92493 and dirty) != 599186)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.E()) {
            composer.Z()
        }
        composer.s()
        // When LocalReducedEffects is true, the long click passed on is null. Long-pressing the
        // row then does nothing at all, not merely without haptic feedback.
        val reducedEffects = composer.l(OverlayLocals.LocalReducedEffects) as Boolean
        val haptics = composer.l(w2.r1_2.l) as androidx.compose.ui.hapticfeedback.HapticFeedback
        val boxPolicy = y.r_2.d(v1.b_2.g, false)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.n()
        val plain = v1.o_2.g
        val materialized = o7.s_2.B(composer, plain)
        val factory = v2.h_2.b
        composer.j0()
        if (composer.S) {
            composer.m(factory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, boxPolicy, v2.h_2.f)
        f1.r_2.R(composer, localMap, v2.h_2.e)
        f1.r_2.R(composer, compositeKey, v2.h_2.g)
        f1.r_2.N(composer, v2.h_2.h)
        f1.r_2.R(composer, materialized, v2.h_2.d)
        val clickLabel: String
        if (entry.isDirectory) {
            composer.f0(1551995943)
            clickLabel = StringResources.string(BrowseLabels.BROWSE_OPEN_FOLDER, arrayOf(), composer)
            composer.r(false)
        } else {
            composer.f0(1552069134)
            clickLabel = StringResources.string(BrowseLabels.BROWSE_OPEN_FILE, arrayOf(), composer)
            composer.r(false)
        }
        val empty = f1.l_2.a
        val longClick: (() -> Unit)?
        if (reducedEffects) {
            composer.f0(1552176486)
            composer.r(false)
            longClick = null
        } else {
            composer.f0(1552191398)
            // The long-press object holds haptics and onLongClick, so it is rebuilt when either
            // changes; onLongClick's slot is (dirty and 0x380).
            val longClickChanged = composer.j(haptics) or ((dirty and 0x380) == 256)
            var action = composer.T()
            if (longClickChanged || action === empty) {
                action = LongPressAction(haptics, onLongClick, 0)
                composer.q0(action)
            }
            longClick = action as () -> Unit
            composer.r(false)
        }
        val actionsLabelKey = BrowseLabels.BROWSE_SHOW_ACTIONS
        // The click modifier receives two label strings: the open-folder or open-file text next to
        // onClick, and the show-actions text next to the long click.
        val clickModifier = q.o_2.n(
            plain, false, clickLabel, null, StringResources.string(actionsLabelKey, arrayOf(), composer), longClick,
            null, onClick, 229,
        )
        val selectedChanged = (dirty and 0x1c00) == 2048
        var semantics = composer.T()
        // SelectedSemantics is rebuilt only when selected's slot ((dirty and 0x1c00) == 2048)
        // reports a change, or when nothing is stored yet.
        if (selectedChanged || semantics === empty) {
            semantics = SelectedSemantics(15, selected)
            composer.q0(semantics)
        }
        val cardModifier = d3.s_2.b(clickModifier, false, semantics as (Any?) -> Unit)
        val shape = g0.e_2.a(16f)
        val containerColor: Long
        if (selected) {
            composer.f0(1552518262)
            containerColor = c2.v_2.c(0.1f, (composer.l(b1.c2_2.a) as b1.a2_2).a)
            composer.r(false)
        } else {
            composer.f0(1552607914)
            containerColor = (composer.l(b1.c2_2.a) as b1.a2_2).p
            composer.r(false)
        }
        val borderWidth = 1f
        val borderColor: Long
        if (selected) {
            composer.f0(1552761550)
            borderColor = c2.v_2.c(0.45f, (composer.l(b1.c2_2.a) as b1.a2_2).a)
            composer.r(false)
        } else {
            composer.f0(1552859913)
            borderColor = c2.v_2.c(0.07f, (composer.l(b1.c2_2.a) as b1.a2_2).o)
            composer.r(false)
        }
        fa_2.a(
            cardModifier, shape, containerColor, 0L, 0.0f, 0.0f, q.o_2.a(borderWidth, borderColor),
            p1.k_2.d(469378524, EntryCardContent(selected, entry, 6), composer), composer, 12582912, 56,
        )
        // LocalContextMenu must hold a function of four arguments; anything else fails this cast
        // at runtime.
        val contextMenu = composer.l(OverlayLocals.LocalContextMenu) as (Any?, Any?, Any?, Any?) -> Any?
        val entryName = entry.name
        StringResources.string(BrowseLabels.BROWSE_OPEN_FILE, arrayOf(), composer)
        val openItem = MenuItem(20)
        StringResources.string(actionsLabelKey, arrayOf(), composer)
        val actionsItem = MenuItem(20)
        // extraActions are appended after the two built-in items, so items supplied by a caller
        // always come after them.
        val menuItems = listOf(openItem, actionsItem) + extraActions
        contextMenu.invoke(ContextMenuRequest(entryName, menuItems, onClick), y.w_2.a.b(), composer, 0)
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = EntryRowRestart(entry, onClick, onLongClick, selected, extraActions, onOpen, onShowActions, changed)
    }
}

/**
 * Labels an entry with its extension in upper case under Locale.ROOT: "notes.md" gives "MD", and
 * "Makefile" gives an empty label. The slot content receives the host, the entry and that
 * extension.
 */
fun FileTypeBadge(entry: BrowseEntry, composer: Composer, changed: Int) {
    composer.h0(577662460)
    val dirty = (if (composer.h(entry)) 4 else 2) or changed
    if (composer.W(dirty and 1, (dirty and 3) != 2)) {
        // The cast on the next line requires LocalBrowseHost to hold a BrowseScreenHost, which
        // BrowseScreen provides for everything inside it.
        val extension = entry.name.substringAfterLast('.', "").uppercase(Locale.ROOT)
        val host = composer.l(BrowseLocals.LocalBrowseHost) as BrowseScreenHost
        Components.Badge(
            extension, 40f, p1.k_2.d(-1061179885, SlotContent(28, host, entry, extension), composer), composer, 432, 0,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = EntryContents(entry, changed)
    }
}

/**
 * Single-line filter field with a focus requester attached to its modifier and a FocusEffect built
 * around that requester. text and onTextChange are passed through unchanged.
 */
fun FolderFilterField(text: String, onTextChange: (String) -> Unit, composer: Composer, changed: Int) {
    composer.h0(-1437068433)
    val dirty = changed or (if (composer.h(text)) 4 else 2) or (if (composer.j(onTextChange)) 32 else 16)
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val remembered = composer.T()
        val empty = f1.l_2.a
        // An existing requester is reused from the slot; when the slot is empty, one is made with
        // ff.f_2.e.
        val focusRequester = (if (remembered === empty) ff.f_2.e(composer) else remembered) as androidx.compose.ui.focus.FocusRequester
        var focusEffect = composer.T()
        // FocusEffect is created only while its slot is empty and is passed with Unit beside it,
        // so typing in the field never recreates it.
        if (focusEffect === empty) {
            focusEffect = FocusEffect(focusRequester, null, 9)
            composer.q0(focusEffect)
        }
        f1.r_2.g(composer, Unit, focusEffect as (Any?, Any?) -> Any?)
        val keyboard = Components.keyboardOptions(3)
        // text and onTextChange keep their own slots, (dirty and 0xe) and (dirty and 0x70), when
        // handed to SingleLineField, and lambda25 fills one of its content positions.
        TextFields.SingleLineField(
            text, onTextChange,
            a2.d_2.k(y.a2_2.x(sa.p_2.I(y.q2_2.e(v1.o_2.g, 1.0f)), 16f, 4f), focusRequester), false, null, null,
            lambda25, null, null, null, false, null, keyboard, null, true, 0, 0, null, null, "folder-filter-editable",
            composer, (dirty and 0xe) or 0xc00000 or (dirty and 0x70), 12582912, 3072, 8224632,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = FilterFieldRestart(changed, 3, text, onTextChange)
    }
}

/**
 * Shows the storage roots. With no roots it draws a centered, scrollable column: an icon, title
 * and body text, then an add button for onAddRoot, recent folders if there are any, a show-more
 * card when onShowMore is non-null, and the storage hint when requested. With roots, everything is
 * handed to RootListContent inside a lazy column.
 */
fun RootPicker(
    roots: List<BrowseRoot>,
    recentFolders: List<Any?>,
    onOpenRoot: (BrowseRoot) -> Unit,
    onRootLongPress: (BrowseRoot) -> Unit,
    onAddRoot: () -> Unit,
    onOpenRecent: (Any?) -> Unit,
    onRemoveRecent: (Any?) -> Unit,
    onShowMore: (() -> Unit)?,
    showStorageHint: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.h0(2073788386)
    val dirty = changed or (if (composer.j(roots)) 4 else 2) or (if (composer.j(recentFolders)) 32 else 16) or
        (if (composer.j(onOpenRoot)) 256 else 128) or (if (composer.j(onRootLongPress)) 2048 else 1024) or
        (if (composer.j(onAddRoot)) 16384 else 8192) or (if (composer.j(onOpenRecent)) 131072 else 65536) or
        (if (composer.j(onRemoveRecent)) 1048576 else 524288) or (if (composer.j(onShowMore)) 8388608 else 4194304) or
        (if (composer.i(showStorageHint)) 67108864 else 33554432)
    if (composer.W(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // The empty branch returns early, so it closes its own groups first: r(false) for the
        // optional card or hint, r(true) for the column, and r(false) for this branch's f0.
        if (roots.isEmpty()) {
            composer.f0(1420669242)
            val scrolled = Scrolling.verticalScroll(y.q2_2.c, q.o_2.r(composer), composer)
            val gap = 16f
            val padded = y.a2_2.x(scrolled, 28f, gap)
            val columnPolicy = y.z_2.a(y.k_2.e, v1.b_2.t, composer, 54)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.n()
            val materialized = o7.s_2.B(composer, padded)
            val factory = v2.h_2.b
            composer.j0()
            if (composer.S) {
                composer.m(factory)
            } else {
                composer.t0()
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f)
            f1.r_2.R(composer, localMap, v2.h_2.e)
            f1.r_2.R(composer, compositeKey, v2.h_2.g)
            f1.r_2.N(composer, v2.h_2.h)
            f1.r_2.R(composer, materialized, v2.h_2.d)
            val icon = r7.k_2.v()
            val plain = v1.o_2.g
            val iconModifier = y.q2_2.o(plain, 40f)
            val colorsLocal = b1.c2_2.a
            AppIcons.Glyph(icon, null, iconModifier, c2.v_2.c(0.4f, (composer.l(colorsLocal) as b1.a2_2).o), composer, 432, 0)
            y.a2_2.i(composer, y.q2_2.g(plain, gap))
            val title = StringResources.string(BrowseStrings.BROWSE_NO_ROOTS_TITLE, arrayOf(), composer)
            val typographyLocal = pc_2.a
            val titleStyle = g3.p0_2.a(
                (composer.l(typographyLocal) as oc_2).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L,
                null, 0, 0L, null, null, 0, 16777211,
            )
            ub_2.b(
                title, null, 0L, null, 0L, null, null, 0L, null, r3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 130046,
            )
            y.a2_2.i(composer, y.q2_2.g(plain, 8f))
            val body = StringResources.string(BrowseStrings.BROWSE_NO_ROOTS_BODY, arrayOf(), composer)
            val bodyStyle = (composer.l(typographyLocal) as oc_2).k
            ub_2.b(
                body, null, c2.v_2.c(0.62f, (composer.l(colorsLocal) as b1.a2_2).o), null, 0L, null, null, 0L, null,
                r3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042,
            )
            val sectionGap = 20f
            y.a2_2.i(composer, y.q2_2.g(plain, sectionGap))
            val buttonShape = g0.e_2.a(24f)
            val buttonModifier = y.q2_2.g(plain, 52f)
            // onAddRoot is parameter 4, in bits 12 to 14, so shifting right by 12 brings it to
            // PrimaryButton's first slot. The same shift puts onOpenRecent and onRemoveRecent into
            // the second and third slots for RecentFoldersSection.
            val buttonFlags = dirty shr 12
            Buttons.PrimaryButton(
                onAddRoot, buttonModifier, false, buttonShape, null, null, null, lambda21, composer,
                (buttonFlags and 0xe) or 0x30000030, 500,
            )
            if (!recentFolders.isEmpty()) {
                composer.f0(-480761003)
                y.a2_2.i(composer, y.q2_2.g(plain, sectionGap))
                // ((dirty shr 3) and 0xe) moves recentFolders into the first slot. 0x30000 fills
                // the centered slot, and defaults 16 leaves the modifier to its default, so this
                // section is drawn centered with no modifier from here.
                RecentFoldersSection(
                    recentFolders, onOpenRecent, onRemoveRecent,
                    StringResources.string(BrowseStrings.BROWSE_REMOVE_RECENT, arrayOf(), composer), null, true, composer,
                    ((dirty shr 3) and 0xe) or 0x30000 or (buttonFlags and 0x70) or (buttonFlags and 0x380), 16,
                )
                composer.r(false)
            } else {
                composer.f0(-480426575)
                composer.r(false)
            }
            y.a2_2.i(composer, y.q2_2.g(plain, sectionGap))
            // Both branches open a group and the single composer.r(false) after them closes it.
            // ShowMoreCard appears only when onShowMore is non-null.
            if (onShowMore == null) {
                composer.f0(-480353230)
            } else {
                composer.f0(-480353229)
                ShowMoreCard(0, composer, onShowMore)
            }
            composer.r(false)
            if (showStorageHint) {
                composer.f0(538696228)
                StorageHint(y.a2_2.A(plain, 0.0f, gap, 0.0f, 0.0f, 13), composer, 6)
            } else {
                composer.f0(-480237103)
            }
            composer.r(false)
            composer.r(true)
            composer.r(false)
            val scope = composer.w()
            if (scope != null) {
                // The early exit stores RootPickerRestart with a trailing 0; the list path at the
                // end stores one with a trailing 1.
                scope.d = RootPickerRestart(
                    roots, recentFolders, onOpenRoot, onRootLongPress, onAddRoot, onOpenRecent, onRemoveRecent,
                    onShowMore, showStorageHint, changed, 0,
                )
            }
            return
        }
        composer.f0(1422919904)
        composer.r(false)
        val fill = y.q2_2.c
        val horizontal = 16f
        val vertical = 8f
        // 16 horizontal and 8 vertical padding, with the same 8 used as spacing between items.
        val padding = androidx.compose.foundation.layout.PaddingValues(horizontal, vertical, horizontal, vertical)
        val spacing = y.k_2.g(vertical)
        // The list content depends on roots, recentFolders and every callback and flag it uses,
        // each checked through its own slot. Changing any one of them builds a new
        // RootListContent.
        val contentChanged = composer.j(roots) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
            ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
            ((0xe000 and dirty) == 16384) or composer.j(recentFolders) or ((0x70000 and dirty) == 131072) or
            ((dirty and 0x380000) == 1048576)
        var content = composer.T()
        if (contentChanged || content === f1.l_2.a) {
            val listContent = RootListContent(
                roots, onShowMore, showStorageHint, recentFolders, onOpenRoot, onRootLongPress, onAddRoot,
                onOpenRecent, onRemoveRecent,
            )
            composer.q0(listContent)
            content = listContent
        }
        // The lazy column fills the available space, y.q2_2.c, and receives the cached content as
        // its item builder.
        Scrolling.LazyColumnBox(fill, null, padding, spacing, null, false, content as (Any?) -> Unit, composer, 24966, 106)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope == null) {
        return
    }
    scope.d = RootPickerRestart(
        roots, recentFolders, onOpenRoot, onRootLongPress, onAddRoot, onOpenRecent, onRemoveRecent, onShowMore,
        showStorageHint, changed, 1,
    )
}

/**
 * Stacks a label above its value in a column. The label uses typography o and the value typography
 * k; each text keeps its own change slot when passed to ub_2.b.
 */
@Suppress("UNUSED_PARAMETER")
fun DetailLine(
    label: String,
    value: String,
    composer: Composer,
    changed: Int,
) {
    composer.h0(1700010995)
    val dirty = changed or (if (composer.h(label)) 4 else 2) or (if (composer.h(value)) 32 else 16)
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.n()
        val materialized = o7.s_2.B(composer, v1.o_2.g)
        val factory = v2.h_2.b
        composer.j0()
        if (composer.S) {
            composer.m(factory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, columnPolicy, v2.h_2.f)
        f1.r_2.R(composer, localMap, v2.h_2.e)
        f1.r_2.R(composer, compositeKey, v2.h_2.g)
        f1.r_2.N(composer, v2.h_2.h)
        f1.r_2.R(composer, materialized, v2.h_2.d)
        val typographyLocal = pc_2.a
        val labelStyle = (composer.l(typographyLocal) as oc_2).o
        ub_2.b(
            label, null, c2.v_2.c(0.62f, (composer.l(b1.c2_2.a) as b1.a2_2).q), null, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, labelStyle, composer, dirty and 0xe, 0, 131066,
        )
        ub_2.b(
            value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 4, 0, null,
            (composer.l(typographyLocal) as oc_2).k, composer, (dirty shr 3) and 0xe, 24960, 110590,
        )
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = DetailLineRestart(changed, 3, label, value)
    }
}

/**
 * Asks for a name for a new file. When dialogs are enabled and a LocalTextInput is provided, the
 * request goes there with empty starting text and FileNameValidator.Instance; otherwise a built-in
 * AppDialog keeps its own name state.
 */
fun CreateFileDialog(changed: Int, composer: Composer, onDismiss: () -> Unit, onCreate: (String) -> Unit) {
    composer.h0(-540381808)
    val dirty = (if (composer.j(onCreate)) 32 else 16) or changed
    var canCreate = true
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        val textInput = composer.l(DialogHost.LocalTextInput) as ((Any?, Any?, Any?) -> Any?)?
        val dialogsEnabled = composer.l(DialogLocals.LocalDialogsEnabled) as Boolean
        val empty = f1.l_2.a
        // Both conditions are required; without a text input function, or with dialogs disabled,
        // the built-in dialog below is used.
        if (dialogsEnabled && textInput != null) {
            composer.f0(-976800741)
            val title = StringResources.string(BrowseLabels.BROWSE_NEW_FILE, arrayOf(), composer)
            val fieldLabel = StringResources.string(BrowseLabels.BROWSE_FILE_NAME, arrayOf(), composer)
            val confirmLabel = StringResources.string(BrowseStrings.BROWSE_CREATE, arrayOf(), composer)
            val cancelLabel = StringResources.string(BrowseStrings.BROWSE_CANCEL, arrayOf(), composer)
            var validator = composer.T()
            // The validator is one shared instance, so it is stored once and never replaced.
            if (validator === empty) {
                validator = FileNameValidator.Instance
                composer.q0(validator)
            }
            // The request carries an empty starting text with 0 in the position RenameDialog uses
            // for its selection length, plus the "file-name-field" identifier that RenameDialog
            // also uses.
            textInput.invoke(
                TextInputRequest(
                    title, null, "", 0, fieldLabel, confirmLabel, cancelLabel, onCreate, onDismiss,
                    validator as (String) -> Any?, "file-name-field",
                ),
                composer, 0,
            )
            composer.r(false)
            val scope = composer.w()
            if (scope != null) {
                // The text-input path returns early with DialogRestart ending in 3; the built-in
                // path stores one ending in 4.
                scope.d = DialogRestart(onDismiss, onCreate, changed, 3)
            }
            return
        }
        composer.f0(-976225102)
        composer.r(false)
        var nameState = composer.T()
        if (nameState === empty) {
            // The built-in path keeps its own name state, starting as an empty string.
            nameState = f1.r_2.F("")
            composer.q0(nameState)
        }
        val fileName = nameState as MutableState<Any?>
        val value = fileName.value as String
        // Create is disabled for blank names, including names of only spaces, and for any name
        // containing '/'. "notes.txt" is accepted; "a/b.txt" and "   " are not. The check runs on
        // every composition against the current text.
        if (value.isBlank() || value.contains('/')) {
            canCreate = false
        }
        // The confirm button, b1.c3_2, gets onCreate, canCreate and the name state. The text
        // content gets the same flag and state along with onDismiss, so both see one validity
        // result.
        val confirmButton = p1.k_2.d(1457148376, b1.c3_2(onCreate, canCreate, fileName, 18), composer)
        val dismissButton = p1.k_2.d(-312323238, ButtonContent(14, onDismiss), composer)
        val text = p1.k_2.d(1328436637, CreateFileContent(canCreate, onCreate, onDismiss, fileName), composer)
        Dialogs.AppDialog(
            onDismiss, confirmButton, null, dismissButton, lambda36, text, null, 0L, 0L, 0L, 0L, 0.0f, null, null, null,
            composer, 1772598, 0, 65428,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = DialogRestart(onDismiss, onCreate, changed, 4)
    }
}

/**
 * Banner for items held on the clipboard; nothing is drawn when the list is empty. The wording
 * follows the first item: one item shows its name, several show a plural count, and whether the
 * first item is cut chooses between the cut and copied texts for the whole list.
 */
fun ClipboardBanner(
    items: List<ClipboardItem>,
    busy: Boolean,
    onPaste: () -> Unit,
    onClear: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.h0(473367561)
    val dirty = changed or (if (composer.j(items)) 4 else 2) or (if (composer.i(busy)) 32 else 16) or
        (if (composer.j(onPaste)) 256 else 128) or (if (composer.j(onClear)) 2048 else 1024)
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val first = items.firstOrNull()
        // An empty list stores ClipboardBannerRestart with a trailing 0 and returns before drawing
        // anything; the normal path stores one with a trailing 1.
        if (first == null) {
            val scope = composer.w()
            if (scope != null) {
                scope.d = ClipboardBannerRestart(items, busy, onPaste, onClear, changed, 0)
            }
            return
        }
        val message: String
        if (items.size == 1) {
            composer.f0(1715605300)
            message = StringResources.string(
                if (first.isCut) BrowseLabels.BROWSE_CUT_ONE else BrowseStrings.BROWSE_COPIED_ONE,
                arrayOf(first.name), composer,
            )
            composer.r(false)
        } else {
            composer.f0(1715744211)
            // For three items with the first one cut, the key is BROWSE_CUT_MANY with quantity 3
            // and format argument 3.
            message = StringResources.plural(
                if (first.isCut) BrowseLabels.BROWSE_CUT_MANY else BrowseStrings.BROWSE_COPIED_MANY,
                items.size, arrayOf(items.size), composer,
            )
            composer.r(false)
        }
        val filled = y.q2_2.e(v1.o_2.g, 1.0f)
        val gap = 16f
        val bannerModifier = y.a2_2.x(filled, gap, 4f)
        val shape = g0.e_2.a(gap)
        val colorsLocal = b1.c2_2.a
        // The banner content, b1.l3_2, gets the message, busy, both callbacks and the first item;
        // the container and border are built from the palette's a color.
        fa_2.a(
            bannerModifier, shape, c2.v_2.c(0.08f, (composer.l(colorsLocal) as b1.a2_2).a), 0L, 0.0f, 0.0f,
            q.o_2.a(1f, c2.v_2.c(0.25f, (composer.l(colorsLocal) as b1.a2_2).a)),
            p1.k_2.d(-120506930, b1.l3_2(message, busy, onPaste, onClear, first), composer), composer, 12582918, 56,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope == null) {
        return
    }
    scope.d = ClipboardBannerRestart(items, busy, onPaste, onClear, changed, 1)
}

/**
 * Renames a file or folder by editing only the base name, keeping a file's extension as a fixed
 * suffix. Like CreateFileDialog, it uses LocalTextInput when dialogs are enabled and one is
 * provided, and a built-in dialog otherwise.
 */
fun RenameDialog(entry: BrowseEntry, onDismiss: () -> Unit, onRename: (String) -> Unit, composer: Composer, changed: Int) {
    val isDirectory = entry.isDirectory
    composer.h0(2070193940)
    val dirty = changed or (if (composer.h(entry)) 4 else 2) or (if (composer.j(onRename)) 256 else 128)
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val name = entry.name
        var extension: String? = ""
        // Folders never get an extension. For files, the extension is the text after the last dot:
        // "photo.final.jpg" gives "jpg" and base name "photo.final", "README" gives no extension,
        // and ".bashrc" gives extension "bashrc" with an empty base name.
        if (!isDirectory) {
            extension = name.substringAfterLast('.', "")
        }
        val baseName = if (extension!!.length != 0) name.removeSuffix(".$extension") else name
        val title = StringResources.string(
            if (isDirectory) BrowseLabels.BROWSE_RENAME_FOLDER else BrowseLabels.BROWSE_RENAME_FILE, arrayOf(), composer,
        )
        // An empty extension becomes null, so suffix is either null or a string starting with '.'.
        if (extension.length <= 0) {
            extension = null
        }
        val suffix = if (extension != null) ".$extension" else null
        val textInput = composer.l(DialogHost.LocalTextInput) as ((Any?, Any?, Any?) -> Any?)?
        val dialogsEnabled = composer.l(DialogLocals.LocalDialogsEnabled) as Boolean
        val empty = f1.l_2.a
        if (dialogsEnabled && textInput != null) {
            composer.f0(1713010688)
            // The base name's length is passed in the request as its selection length, next to
            // baseName as the starting text.
            val selectionLength = baseName.length
            val fieldLabel = StringResources.string(BrowseLabels.BROWSE_FILE_NAME, arrayOf(), composer)
            val confirmLabel = StringResources.string(BrowseLabels.BROWSE_RENAME, arrayOf(), composer)
            val cancelLabel = StringResources.string(BrowseStrings.BROWSE_CANCEL, arrayOf(), composer)
            val suffixChanged = composer.h(suffix)
            val entryChanged = (dirty and 0xe) == 4
            // The confirm callback holds onRename, entry and suffix, so it is rebuilt when any of
            // the three changes.
            val confirmChanged = ((dirty and 0x380) == 256) or (suffixChanged or entryChanged)
            var confirm = composer.T()
            if (confirmChanged || confirm === empty) {
                confirm = TripleCallback(onRename, entry, suffix, 13)
                composer.q0(confirm)
            }
            val onConfirm = confirm as (String) -> Unit
            val validatorChanged = composer.h(suffix) or entryChanged
            var validator = composer.T()
            if (validatorChanged || validator === empty) {
                // RenameValidator gets the entry and the suffix, the same inputs isRenameValid
                // uses on the built-in path.
                validator = RenameValidator(entry, suffix)
                composer.q0(validator)
            }
            textInput.invoke(
                TextInputRequest(
                    title, suffix, baseName, selectionLength, fieldLabel, confirmLabel, cancelLabel, onConfirm,
                    onDismiss, validator as (String) -> Any?, "file-name-field",
                ),
                composer, 0,
            )
            composer.r(false)
            val scope = composer.w()
            if (scope != null) {
                scope.d = RenameDialogRestart(entry, onDismiss, onRename, changed, 0)
            }
            return
        }
        composer.f0(1713516174)
        composer.r(false)
        // The built-in state is keyed on the entry's documentId. Opening the dialog for another
        // entry resets the text to that entry's base name, while a new entry object with the same
        // id keeps the typed text.
        val idChanged = composer.h(entry.documentId)
        var nameState = composer.T()
        if (idChanged || nameState === empty) {
            nameState = f1.r_2.F(baseName)
            composer.q0(nameState)
        }
        val input = nameState as MutableState<Any?>
        // newName and valid are recomputed from the current text on each composition and handed to
        // both the confirm button and the text content.
        val newName = composeFileName(suffix, input.value as String)
        val valid = isRenameValid(entry, suffix, input.value as String)
        Dialogs.AppDialog(
            onDismiss, p1.k_2.d(-1566764084, RenameConfirmButton(onRename, newName, valid), composer), null,
            p1.k_2.d(1003594890, ButtonContent(15, onDismiss), composer),
            p1.k_2.d(-721013432, TitleText(title, 26, 0.toByte()), composer),
            p1.k_2.d(-1583317593, f9_2(input, valid, onRename, newName, onDismiss, suffix, 15), composer), null, 0L,
            0L, 0L, 0L, 0.0f, null, null, null, composer, 1772598, 0, 65428,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope == null) {
        return
    }
    scope.d = RenameDialogRestart(entry, onDismiss, onRename, changed, 1)
}

/**
 * A rename is allowed only when the typed base name is not blank, contains no '/', and the
 * composed name differs from the entry's current name. Confirming without a change is therefore
 * refused.
 */
fun isRenameValid(entry: BrowseEntry, suffix: String?, input: String): Boolean =
    !input.isBlank() && !input.contains('/') && composeFileName(suffix, input) != entry.name

/**
 * Trims the typed name, then joins it with the suffix through FileNames.join. A null suffix, used
 * for folders and files without an extension, is joined as an empty string.
 */
fun composeFileName(suffix: String?, input: String): String =
    FileNames.join(input.trim().toString(), suffix ?: "")

/**
 * Card for one storage root, with a title from host.rootTitle and a description derived from the
 * root's tree URI. Clicks and long clicks go to onClick and onLongClick, each with its own label
 * string.
 */
fun RootCard(root: BrowseRoot, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int) {
    composer.h0(-1663276385)
    val dirty = changed or (if (composer.h(root)) 4 else 2) or (if (composer.j(onClick)) 32 else 16) or
        (if (composer.j(onLongClick)) 256 else 128)
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val host = composer.l(BrowseLocals.LocalBrowseHost) as BrowseScreenHost
        val title = host.rootTitle(root)
        val context = host.context
        val uri = root.treeUri()
        var rootDescription: String? = null
        var documentId: String? = null
        try {
            // getTreeDocumentId throws for a URI that is not a tree URI. Such a failure is
            // swallowed so the card falls back to root.label, while cancellation is rethrown.
            documentId = DocumentsContract.getTreeDocumentId(uri)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (ignored: Exception) {
        }
        if (documentId == null) {
            rootDescription = root.label
        } else {
            // The volume is the text before ':', or empty when there is no colon; the next check
            // treats an empty volume like the primary one.
            val volume = documentId.substringBefore(':', "")
            val authority = root.treeUri().authority
            // With no authority the description stays null. External storage describes the volume
            // and path, the downloads provider has a fixed string, and any other authority shows
            // the authority text itself.
            if (authority != null) {
                when (authority) {
                    "com.android.externalstorage.documents" -> {
                        // Any volume other than "primary" (ignoring case) that is not blank goes
                        // through the removable-storage string with the volume name. For example,
                        // "1234-ABCD:Music" names volume "1234-ABCD" and then adds the path
                        // "Music".
                        var label: String =
                            if (!volume.equals("primary", ignoreCase = true) && !volume.isBlank()) {
                                context.getString(R.string.browse_root_removable_storage, volume)
                            } else {
                                context.getString(NPFog.d(2132452107))
                            }
                        // Slashes are trimmed from both ends of the path; an empty path, the root
                        // of a volume, keeps the bare volume label.
                        val path = documentId.substringAfter(':', "").trim('/')
                        if (path.length != 0) {
                            label = context.getString(R.string.browse_root_path, label, path)
                        }
                        rootDescription = label
                    }
                    "com.android.providers.downloads.documents" ->
                        rootDescription = context.getString(NPFog.d(2132452117))
                    else -> rootDescription = root.treeUri().authority
                }
            }
        }
        val clickLabel = StringResources.string(BrowseLabels.BROWSE_OPEN_FOLDER, arrayOf(), composer)
        val longClickLabel = StringResources.string(BrowseLabels.BROWSE_ROOT_OPTIONS, arrayOf(), composer)
        val cardModifier = q.o_2.n(v1.o_2.g, false, clickLabel, null, longClickLabel, onLongClick, null, onClick, 229)
        val shape = g0.e_2.a(16f)
        val colorsLocal = b1.c2_2.a
        fa_2.a(
            cardModifier, shape, (composer.l(colorsLocal) as b1.a2_2).p, 0L, 0.0f, 0.0f,
            q.o_2.a(1f, c2.v_2.c(0.07f, (composer.l(colorsLocal) as b1.a2_2).o)),
            p1.k_2.d(-1640229126, RootCardContent(onLongClick, title, rootDescription), composer), composer, 12582912, 56,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = RootCardRestart(changed, root, onClick, onLongClick, 24)
    }
}

/**
 * Sort button with a menu of modes. It keeps whether the menu is open and the button's bounds, and
 * tries DialogHost.showPopupMenu with those bounds first; only when that call returns false is the
 * menu drawn with b1.r_2.a instead.
 */
fun SortMenu(sortMode: BrowseSortMode, onSortSelected: (BrowseSortMode) -> Unit, composer: Composer, changed: Int) {
    composer.h0(-859551725)
    val dirty = changed or (if (composer.f(sortMode.ordinal)) 4 else 2) or (if (composer.j(onSortSelected)) 32 else 16)
    if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
        var expandedState = composer.T()
        val empty = f1.l_2.a
        if (expandedState === empty) {
            expandedState = f1.r_2.F(false)
            composer.q0(expandedState)
        }
        val expanded = expandedState as MutableState<Any?>
        var boundsState = composer.T()
        if (boundsState === empty) {
            boundsState = f1.r_2.F(null)
            composer.q0(boundsState)
        }
        val anchorBounds = boundsState as MutableState<Any?>
        var capture = composer.T()
        if (capture === empty) {
            // anchorBounds starts as null, and only BoundsCapture, attached through
            // DialogHost.captureBounds, writes it.
            capture = BoundsCapture(11, anchorBounds)
            composer.q0(capture)
        }
        val anchorModifier = DialogHost.captureBounds(v1.o_2.g, capture as (Any?) -> Unit, composer, 54)
        val boxPolicy = y.r_2.d(v1.b_2.g, false)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.n()
        val materialized = o7.s_2.B(composer, anchorModifier)
        val factory = v2.h_2.b
        composer.j0()
        if (composer.S) {
            composer.m(factory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, boxPolicy, v2.h_2.f)
        f1.r_2.R(composer, localMap, v2.h_2.e)
        f1.r_2.R(composer, compositeKey, v2.h_2.g)
        f1.r_2.N(composer, v2.h_2.h)
        f1.r_2.R(composer, materialized, v2.h_2.d)
        var openMenu = composer.T()
        if (openMenu === empty) {
            // Opening, closing and dismissing use separate StateToggle objects over the same
            // expanded state. Each is made once because it holds nothing but that state.
            openMenu = StateToggle(13, expanded)
            composer.q0(openMenu)
        }
        b4.d_2.c(openMenu as () -> Unit, null, false, null, null, lambda20, composer, 1572870, 62)
        val isExpanded = expanded.value as Boolean
        val anchor = anchorBounds.value as Rect?
        var closeMenu = composer.T()
        if (closeMenu === empty) {
            closeMenu = StateToggle(14, expanded)
            composer.q0(closeMenu)
        }
        // SortMenuCallbacks here carries onSortSelected and the current mode to the popup; the
        // SortMenuCallbacks stored in the scope at the end is built from different arguments.
        if (!DialogHost.showPopupMenu(isExpanded, anchor, closeMenu as () -> Unit, SortMenuCallbacks(onSortSelected, sortMode), composer, 384)) {
            composer.f0(-1706305070)
            val menuExpanded = expanded.value as Boolean
            var dismiss = composer.T()
            if (dismiss === empty) {
                dismiss = StateToggle(15, expanded)
                composer.q0(dismiss)
            }
            // The fallback menu's open state and dismiss both work on the same expanded state, and
            // SlotContent(27) gets that state with sortMode and onSortSelected.
            b1.r_2.a(
                menuExpanded, dismiss as () -> Unit, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                p1.k_2.d(-1724218739, SlotContent(27, expanded, sortMode, onSortSelected), composer), composer, 48, 48,
            )
            composer.r(false)
        } else {
            composer.f0(-1355229771)
            composer.r(false)
        }
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = SortMenuCallbacks(sortMode, onSortSelected, changed)
    }
}

/**
 * Top-level entry point. It resolves the BrowseViewModel, builds a BrowseScreenHost from the
 * Context, model and locale, and provides the host through BrowseLocals.LocalBrowseHost to the
 * content built from BrowseScreenCallbacks.
 */
fun BrowseScreen(
    onBack: () -> Unit,
    onOpenFile: (Uri) -> Unit,
    onTopBarAction: () -> Unit,
    onShare: (Any?, Any?) -> Unit,
    viewModel: BrowseViewModel?,
    composer: Composer,
    changed: Int,
) {
    composer.h0(-362520801)
    // 0x2000 fills the viewModel slot with its no-change value, so a different viewModel argument
    // on its own never makes the body run.
    val dirty = (if (composer.j(onBack)) 4 else 2) or changed or (if (composer.j(onOpenFile)) 32 else 16) or
        (if (composer.j(onTopBarAction)) 256 else 128) or (if (composer.j(onShare)) 2048 else 1024) or 0x2000
    var model = viewModel
    val resolvedModel: BrowseViewModel?
    if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.E()) {
            composer.Z()
        } else {
            // Except when bit 0 of changed is set and composer.E() is false, model is replaced by
            // one obtained from the current ViewModelStoreOwner. Without an owner, this throws
            // IllegalStateException with the message shown.
            val owner: androidx.lifecycle.ViewModelStoreOwner = f5.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val store = b4.d_2.w(owner, composer)
            // Creation extras come from the owner when it has a default factory; otherwise
            // e5.a_2.b is used.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                e5.a_2.b
            }
            model = ne.b_2.h0(BrowseViewModel::class, owner, store, extras, composer) as BrowseViewModel
        }
        resolvedModel = model
        composer.s()
        val context = composer.l(w2.m0_2.b) as Context
        val locale = o7.r_2.B0(composer)
        // The host is rebuilt when the Context, model or locale changes, so readers of
        // LocalBrowseHost get a new host after any of those changes.
        val hostChanged = composer.h(context) or composer.h(resolvedModel) or composer.h(locale)
        var hostValue = composer.T()
        if (hostChanged || hostValue === f1.l_2.a) {
            hostValue = BrowseScreenHost(context, resolvedModel, locale)
            composer.q0(hostValue)
        }
        val host = hostValue as BrowseScreenHost
        // The content receives the resolved model and all four callbacks, and everything inside it
        // can read the host from the local.
        f1.r_2.a(
            BrowseLocals.LocalBrowseHost.a(host),
            p1.k_2.d(-1673092129, BrowseScreenCallbacks(resolvedModel, onBack, onOpenFile, onTopBarAction, onShare), composer),
            composer, 56,
        )
    } else {
        composer.Z()
        resolvedModel = model
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = BrowseScreenCallbacks(onBack, onOpenFile, onTopBarAction, onShare, resolvedModel, changed)
    }
}

/**
 * Draws a folder's listing state: a loading indicator, a failure message with a retry button, an
 * empty-state message, or the list through ListingContent. Loaded entries are sorted first and
 * then filtered, and each step is cached separately.
 */
fun EntryListing(
    listing: ListingState,
    listState: androidx.compose.foundation.lazy.LazyListState,
    sortMode: BrowseSortMode,
    query: String,
    category: BrowseCategory,
    onOpenFolder: (BrowseEntry) -> Unit,
    onOpenFile: (Any?, Any?) -> Unit,
    onRetry: () -> Unit,
    selectedIds: Set<String>,
    onSelectionChange: (Any?) -> Unit,
    onEntryAction: (Any?, Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val centered = v1.b_2.k
    composer.h0(1843236494)
    val dirty = changed or (if (composer.h(listing)) 4 else 2) or (if (composer.h(listState)) 32 else 16) or
        (if (composer.f(sortMode.ordinal)) 256 else 128) or (if (composer.h(query)) 2048 else 1024) or
        (if (composer.f(category.ordinal)) 16384 else 8192) or (if (composer.j(onOpenFolder)) 131072 else 65536) or
        (if (composer.j(onOpenFile)) 1048576 else 524288) or (if (composer.j(onRetry)) 8388608 else 4194304) or
        (if (composer.j(selectedIds)) 67108864 else 33554432)
    // Ten slots fill the 32-bit mask, so onEntryAction gets a mask of its own.
    val actionDirty = if (composer.j(onEntryAction)) 4 else 2
    // The body runs when either mask reports a change: 306783378 is the no-change value for the
    // ten main slots, and 2 is the one for onEntryAction.
    if (composer.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (actionDirty and 3) != 2)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.E()) {
            composer.Z()
        }
        composer.s()
        val host = composer.l(BrowseLocals.LocalBrowseHost) as BrowseScreenHost
        val strings = composer.l(StringResources.LocalStrings) as LocalizedStrings
        // Loading is compared with ==, while Failed and Loaded are matched by type below.
        val isLoading = listing == ListingState.Loading
        val plain = v1.o_2.g
        val empty = f1.l_2.a
        if (isLoading) {
            composer.f0(702145517)
            val loadingDescription = StringResources.string(BrowseLabels.BROWSE_LOADING, arrayOf(), composer)
            val fill = y.q2_2.c
            val boxPolicy = y.r_2.d(centered, false)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.n()
            val materialized = o7.s_2.B(composer, fill)
            val factory = v2.h_2.b
            composer.j0()
            if (composer.S) {
                composer.m(factory)
            } else {
                composer.t0()
            }
            f1.r_2.R(composer, boxPolicy, v2.h_2.f)
            f1.r_2.R(composer, localMap, v2.h_2.e)
            f1.r_2.R(composer, compositeKey, v2.h_2.g)
            f1.r_2.N(composer, v2.h_2.h)
            f1.r_2.R(composer, materialized, v2.h_2.d)
            val indicatorColor = c2.v_2.c(0.72f, (composer.l(b1.c2_2.a) as b1.a2_2).o)
            val strokeWidth = 2f
            val indicatorModifier = y.q2_2.o(plain, 32f)
            val descriptionChanged = composer.h(loadingDescription)
            var semantics = composer.T()
            if (descriptionChanged || semantics === empty) {
                semantics = LoadingSemantics(loadingDescription, 21)
                composer.q0(semantics)
            }
            a7_2.a(d3.s_2.b(indicatorModifier, false, semantics as (Any?) -> Unit), indicatorColor, strokeWidth, 0L, 0, 0.0f, composer, 384, 56)
            composer.r(true)
            composer.r(false)
        } else if (listing is ListingState.Failed) {
            composer.f0(702702246)
            val padded = y.a2_2.y(y.q2_2.c, 28f, 0.0f, 2)
            val columnPolicy = y.z_2.a(y.k_2.e, v1.b_2.t, composer, 54)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.n()
            val materialized = o7.s_2.B(composer, padded)
            val factory = v2.h_2.b
            composer.j0()
            if (composer.S) {
                composer.m(factory)
            } else {
                composer.t0()
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f)
            f1.r_2.R(composer, localMap, v2.h_2.e)
            f1.r_2.R(composer, compositeKey, v2.h_2.g)
            f1.r_2.N(composer, v2.h_2.h)
            f1.r_2.R(composer, materialized, v2.h_2.d)
            // The failure text comes from failureMessage with host.nameRules, so it follows the
            // same ordinal mapping as other failures.
            val message = failureMessage(strings, listing.failure, host.nameRules)
            val messageStyle = (composer.l(pc_2.a) as oc_2).k
            ub_2.b(
                message, null, c2.v_2.c(0.65f, (composer.l(b1.c2_2.a) as b1.a2_2).o), null, 0L, null, null, 0L, null,
                r3.k_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 130042,
            )
            y.a2_2.i(composer, y.q2_2.g(plain, 12f))
            // onRetry is parameter 7, in bits 21 to 23; shifting right by 21 puts its change bits
            // in the button's first slot.
            Buttons.SecondaryButton(onRetry, null, false, null, null, null, lambda26, composer, ((dirty shr 21) and 0xe) or 0x30000000, 510)
            composer.r(true)
            composer.r(false)
        } else {
            if (listing !is ListingState.Loaded) {
                // Any listing that is not Loading, Failed or Loaded reaches this throw.
                throw a0.t_2.g(1823769825, composer, false)
            }
            composer.f0(703624372)
            val entries = listing.entries
            // Sorting is redone only when the entries, the sort mode slot or the LocalStrings
            // value changes; typing a query or switching category reuses the sorted list.
            val sortChanged = composer.h(entries) or ((dirty and 0x380) == 256) or composer.h(strings)
            var sorted = composer.T()
            if (sortChanged || sorted === empty) {
                sorted = sortEntries(entries, sortMode, host.nameRules)
                composer.q0(sorted)
            }
            val sortedEntries = sorted as List<BrowseEntry>
            // Filtering depends on the sorted list, the query slot ((dirty and 0x1c00) == 2048)
            // and the category slot ((dirty and 0xe000) == 16384). filterEntries keeps order, so
            // the visible list stays sorted.
            val filterChanged = composer.h(sortedEntries) or ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
            var filtered = composer.T()
            if (filterChanged || filtered === empty) {
                filtered = filterEntries(sortedEntries, query, category, host.nameRules)
                composer.q0(filtered)
            }
            val visibleEntries = filtered as List<BrowseEntry>
            if (visibleEntries.isEmpty()) {
                composer.f0(704046685)
                val fill = y.q2_2.c
                val boxPolicy = y.r_2.d(centered, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.n()
                val materialized = o7.s_2.B(composer, fill)
                val factory = v2.h_2.b
                composer.j0()
                if (composer.S) {
                    composer.m(factory)
                } else {
                    composer.t0()
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.f)
                f1.r_2.R(composer, localMap, v2.h_2.e)
                f1.r_2.R(composer, compositeKey, v2.h_2.g)
                f1.r_2.N(composer, v2.h_2.h)
                f1.r_2.R(composer, materialized, v2.h_2.d)
                val emptyMessage: String
                // The empty-folder text appears only with a blank query and category All. An empty
                // result under any filter shows the no-matches text, even when the folder itself
                // has no entries.
                if (query.isBlank() && category == BrowseCategory.All) {
                    composer.f0(-1567585344)
                    emptyMessage = StringResources.string(BrowseStrings.BROWSE_EMPTY_FOLDER, arrayOf(), composer)
                    composer.r(false)
                } else {
                    composer.f0(-1567674593)
                    emptyMessage = StringResources.string(BrowseStrings.BROWSE_NO_MATCHES, arrayOf(), composer)
                    composer.r(false)
                }
                val messageStyle = (composer.l(pc_2.a) as oc_2).k
                ub_2.b(
                    emptyMessage, null, c2.v_2.c(0.62f, (composer.l(b1.c2_2.a) as b1.a2_2).o), null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066,
                )
                composer.r(true)
                composer.r(false)
                composer.r(false)
                // This early return closes the box with r(true) and two groups with r(false), then
                // stores ListingRestart with a trailing 0; the list path stores one with a
                // trailing 1.
                val scope = composer.w()
                if (scope != null) {
                    scope.d = ListingRestart(
                        listing, listState, sortMode, query, category, onOpenFolder, onOpenFile, onRetry, selectedIds,
                        onSelectionChange, onEntryAction, changed, 0,
                    )
                }
                return
            }
            composer.f0(704683828)
            composer.r(false)
            // The list fills the available space, and ListingContent receives the list state, the
            // selection, the visible entries and every callback.
            y.a2_2.a(
                y.q2_2.c, null,
                p1.k_2.d(
                    -1703434844,
                    ListingContent(listState, selectedIds, visibleEntries, onEntryAction, onSelectionChange, onOpenFolder, onOpenFile, listing, 0),
                    composer,
                ),
                composer, 3078, 6,
            )
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope == null) {
        return
    }
    scope.d = ListingRestart(
        listing, listState, sortMode, query, category, onOpenFolder, onOpenFile, onRetry, selectedIds,
        onSelectionChange, onEntryAction, changed, 1,
    )
}

/**
 * Full-width hint text in palette color s and typography l. Only bit 0 and the lowest slot of
 * changed decide whether the body runs.
 */
fun StorageHint(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
    composer.h0(555451331)
    if (composer.W(changed and 1, (changed and 3) != 2)) {
        val hint = StringResources.string(BrowseLabels.BROWSE_STORAGE_HINT, arrayOf(), composer)
        val filled = y.q2_2.e(modifier, 1.0f)
        val hintStyle = (composer.l(pc_2.a) as oc_2).l
        ub_2.b(
            hint, filled, (composer.l(b1.c2_2.a) as b1.a2_2).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, hintStyle, composer, 0, 0, 131064,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = StorageHintRestart(modifier, changed, 1)
    }
}

/**
 * Chip showing label with a selected or unselected look. Bit 4 of defaults marks selected as
 * omitted, which forces false and fills its slot with 0x180. When onClick is passed on, its slot
 * is moved to the first position with (dirty shr 3) and 0xe.
 */
fun ToggleChip(label: String, onClick: () -> Unit, selected: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var isSelected = selected
    composer.h0(-1023617480)
    var dirty = (if (composer.h(label)) 4 else 2) or changed or (if (composer.j(onClick)) 32 else 16)
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(isSelected)) 256 else 128)
    }
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        if (selectedDefault != 0) {
            isSelected = false
        }
        val labelColor: Long
        if (isSelected) {
            composer.f0(-320414599)
            labelColor = (composer.l(b1.c2_2.a) as b1.a2_2).a
            composer.r(false)
        } else {
            composer.f0(-320359264)
            labelColor = c2.v_2.c(0.55f, (composer.l(b1.c2_2.a) as b1.a2_2).o)
            composer.r(false)
        }
        val shape = g0.e_2.a(24f)
        val containerColor: Long
        if (isSelected) {
            composer.f0(-320170691)
            containerColor = c2.v_2.c(0.1f, (composer.l(b1.c2_2.a) as b1.a2_2).a)
            composer.r(false)
        } else {
            composer.f0(-320088169)
            containerColor = c2.v_2.c(0.055f, (composer.l(b1.c2_2.a) as b1.a2_2).o)
            composer.r(false)
        }
        val borderWidth = 1f
        val borderColor: Long
        if (isSelected) {
            composer.f0(-319927403)
            borderColor = c2.v_2.c(0.28f, (composer.l(b1.c2_2.a) as b1.a2_2).a)
            composer.r(false)
        } else {
            composer.f0(-319836976)
            borderColor = c2.v_2.c(0.1f, (composer.l(b1.c2_2.a) as b1.a2_2).o)
            composer.r(false)
        }
        fa_2.b(
            onClick, null, false, shape, containerColor, 0L, 0.0f, q.o_2.a(borderWidth, borderColor), null,
            p1.k_2.d(-616360307, ChipContent(labelColor, isSelected, label), composer), composer,
            (dirty shr 3) and 0xe, 742,
        )
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = ToggleChipRestart(changed, defaults, label, onClick, isSelected)
    }
}

/**
 * Titled section listing recent folders in a wrapping row. FlowRowContent receives each folder
 * with removeLabel, onRemove and onOpen. centered chooses both the column's alignment and the
 * row's arrangement.
 */
fun RecentFoldersSection(
    folders: List<Any?>,
    onOpen: (Any?) -> Unit,
    onRemove: (Any?) -> Unit,
    removeLabel: String,
    modifier: androidx.compose.ui.Modifier?,
    centered: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val centerAlignment = v1.b_2.t
    composer.h0(679631073)
    // Each parameter's slot is worked out here only when the caller left that slot as zero in
    // changed. A nonzero slot is taken as already known, as RootPicker does with 0x30000 for
    // centered.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.j(folders)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onOpen)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onRemove)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(removeLabel)) 2048 else 1024)
    }
    // Bit 0x10 of defaults means no modifier was given, in which case v1.o_2.g is used inside the
    // body.
    val modifierDefault = defaults and 0x10
    var resolvedModifier: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
        resolvedModifier = modifier
    } else if ((changed and 0x6000) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.h(modifier)) 16384 else 8192)
    } else {
        resolvedModifier = modifier
    }
    var isCentered = centered
    // Bit 0x20 of defaults means centered was omitted; its slot is then filled and the body forces
    // false.
    val centeredDefault = defaults and 0x20
    if (centeredDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(isCentered)) 131072 else 65536)
    }
    if (composer.W(dirty and 1, (0x12493 and dirty) != 74898)) {
        val plain = v1.o_2.g
        if (modifierDefault != 0) {
            resolvedModifier = plain
        }
        if (centeredDefault != 0) {
            isCentered = false
        }
        val columnModifier = y.q2_2.e(resolvedModifier, 1.0f)
        val horizontalAlignment = if (isCentered) centerAlignment else v1.b_2.s
        val columnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.n()
        val materialized = o7.s_2.B(composer, columnModifier)
        val factory = v2.h_2.b
        composer.j0()
        if (composer.S) {
            composer.m(factory)
        } else {
            composer.t0()
        }
        f1.r_2.R(composer, columnPolicy, v2.h_2.f)
        f1.r_2.R(composer, localMap, v2.h_2.e)
        f1.r_2.R(composer, compositeKey, v2.h_2.g)
        f1.r_2.N(composer, v2.h_2.h)
        f1.r_2.R(composer, materialized, v2.h_2.d)
        Headers.SectionTitle(StringResources.string(BrowseLabels.BROWSE_RECENT_FOLDERS, arrayOf(), composer), null, composer, 0, 2)
        val gap = 8f
        y.a2_2.i(composer, y.q2_2.g(plain, gap))
        // With centered, the row's arrangement comes from y.k_2.h with the gap and the center
        // alignment; otherwise from y.k_2.g with the gap only. Vertical spacing is always the 8
        // gap.
        y.a2_2.d(
            null, if (isCentered) y.k_2.h(gap, centerAlignment) else y.k_2.g(gap), y.k_2.g(gap), null, 0, 0,
            p1.k_2.d(1532086524, FlowRowContent(folders, removeLabel, onRemove, onOpen, 16), composer), composer,
            1573248, 57,
        )
        composer.r(true)
    } else {
        composer.Z()
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = bc_2(folders, onOpen, onRemove, removeLabel, resolvedModifier, isCentered, changed, defaults, 5)
    }
}

/**
 * Main browse screen for one model. It collects the model's flows, keeps the screen's dialog and
 * selection state, wires up the folder and file pickers, then draws the scaffold and whichever
 * dialogs their states call for.
 */
fun BrowseScreenWithModel(
    model: BrowseModel,
    onBack: () -> Unit,
    onOpenFile: (Uri) -> Unit,
    onTopBarAction: () -> Unit,
    onShare: (Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.h0(-1599664185)
    val dirty = changed or (if (composer.h(model)) 4 else 2) or (if (composer.j(onBack)) 32 else 16) or
        (if (composer.j(onOpenFile)) 256 else 128) or (if (composer.j(onTopBarAction)) 2048 else 1024) or
        (if (composer.j(onShare)) 16384 else 8192) or 0x30000
    if (composer.W(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.b0()
        if ((changed and 1) != 0 && !composer.E()) {
            composer.Z()
        }
        composer.s()
        val host = composer.l(BrowseLocals.LocalBrowseHost) as BrowseScreenHost
        val strings = composer.l(StringResources.LocalStrings) as LocalizedStrings
        // model must be a BrowseViewModel; any other BrowseModel fails here with
        // ClassCastException.
        val viewModel = model as BrowseViewModel
        // Roots, location, listing, events and clipboard are read from the model's flows as
        // states; busy is read the same way further down.
        val rootsState = f1.r_2.o(viewModel.rootsFlow, composer)
        val location = f1.r_2.o(viewModel.locationFlow, composer)
        val listing = f1.r_2.o(viewModel.listingFlow, composer)
        val event = f1.r_2.o(viewModel.eventFlow, composer)
        val clipboard = f1.r_2.o(viewModel.clipboardFlow, composer)
        val empty = f1.l_2.a
        var queryInit = composer.T()
        if (queryInit === empty) {
            queryInit = StateFactory(26)
            composer.q0(queryInit)
        }
        // query, category, searchActive, pendingPickAction and pendingPickHint are made through
        // s1.k_2.d with one-time initializers, unlike the plain f1.r_2.F states that follow.
        val query = s1.k_2.d(arrayOf<Any?>(), queryInit as () -> Any?, composer, 48) as MutableState<Any?>
        var categoryInit = composer.T()
        if (categoryInit === empty) {
            categoryInit = StateFactory(27)
            composer.q0(categoryInit)
        }
        val category = s1.k_2.d(arrayOf<Any?>(), categoryInit as () -> Any?, composer, 48) as MutableState<Any?>
        var searchInit = composer.T()
        if (searchInit === empty) {
            searchInit = StateFactory(28)
            composer.q0(searchInit)
        }
        val searchActive = s1.k_2.d(arrayOf<Any?>(), searchInit as () -> Any?, composer, 48) as MutableState<Any?>
        var pickActionInit = composer.T()
        if (pickActionInit === empty) {
            pickActionInit = StateFactory(29)
            composer.q0(pickActionInit)
        }
        val pendingPickAction = s1.k_2.d(arrayOf<Any?>(), pickActionInit as () -> Any?, composer, 48) as MutableState<Any?>
        var pickHintInit = composer.T()
        if (pickHintInit === empty) {
            pickHintInit = StateFactories(0)
            composer.q0(pickHintInit)
        }
        val pendingPickHint = s1.k_2.d(arrayOf<Any?>(), pickHintInit as () -> Any?, composer, 48) as MutableState<Any?>
        var detailInit = composer.T()
        if (detailInit === empty) {
            detailInit = f1.r_2.F(null)
            composer.q0(detailInit)
        }
        // detailEntry, actionsEntry, renameEntry and deleteEntry each hold a BrowseEntry or null.
        // Setting one to an entry shows its dialog at the end of this function, and setting it
        // back to null hides it.
        val detailEntry = detailInit as MutableState<Any?>
        var actionsInit = composer.T()
        if (actionsInit === empty) {
            actionsInit = f1.r_2.F(null)
            composer.q0(actionsInit)
        }
        val actionsEntry = actionsInit as MutableState<Any?>
        var renameInit = composer.T()
        if (renameInit === empty) {
            renameInit = f1.r_2.F(null)
            composer.q0(renameInit)
        }
        val renameEntry = renameInit as MutableState<Any?>
        var deleteInit = composer.T()
        if (deleteInit === empty) {
            deleteInit = f1.r_2.F(null)
            composer.q0(deleteInit)
        }
        val deleteEntry = deleteInit as MutableState<Any?>
        var createInit = composer.T()
        if (createInit === empty) {
            createInit = f1.r_2.F(false)
            composer.q0(createInit)
        }
        // showCreateFile, menuExpanded, showDeleteSelection and searchExpanded are Boolean flags.
        // selectedIds holds a Set of document ids, where an empty set means nothing is selected.
        val showCreateFile = createInit as MutableState<Any?>
        var shareInit = composer.T()
        if (shareInit === empty) {
            shareInit = StateFactory(25)
            composer.q0(shareInit)
        }
        // shareState goes through s1.k_2.e with ShareSheetState.Saver; its visible value decides
        // at the end whether the share sheet is drawn.
        val shareState = s1.k_2.e(arrayOf<Any?>(), ShareSheetState.Saver, shareInit as () -> Any?, composer, 384) as ShareSheetState
        var menuInit = composer.T()
        if (menuInit === empty) {
            menuInit = f1.r_2.F(false)
            composer.q0(menuInit)
        }
        val menuExpanded = menuInit as MutableState<Any?>
        var selectedInit = composer.T()
        if (selectedInit === empty) {
            selectedInit = f1.r_2.F(emptySet<String>())
            composer.q0(selectedInit)
        }
        val selectedIds = selectedInit as MutableState<Any?>
        var deleteSelectionInit = composer.T()
        if (deleteSelectionInit === empty) {
            deleteSelectionInit = f1.r_2.F(false)
            composer.q0(deleteSelectionInit)
        }
        val showDeleteSelection = deleteSelectionInit as MutableState<Any?>
        var searchExpandedInit = composer.T()
        if (searchExpandedInit === empty) {
            searchExpandedInit = f1.r_2.F(false)
            composer.q0(searchExpandedInit)
        }
        val searchExpanded = searchExpandedInit as MutableState<Any?>
        val busy = f1.r_2.o(viewModel.busyFlow, composer)
        var scopeInit = composer.T()
        if (scopeInit === empty) {
            scopeInit = f1.r_2.q(composer)
            composer.q0(scopeInit)
        }
        // The bulk-delete, delete, rename and create handlers below all receive this same scope.
        val scope = scopeInit as we.x_2
        val pickerUnavailableMessage = StringResources.string(BrowseStrings.BROWSE_FOLDER_PICKER_UNAVAILABLE, arrayOf(), composer)
        val moveToLabel = StringResources.string(BrowseStrings.BROWSE_MOVE_TO_ELLIPSIS, arrayOf(), composer)
        val eventValue = event.value as BrowseEvent?
        val eventKeysChanged = composer.h(event) or composer.j(host) or composer.j(strings)
        val modelChanged = (dirty and 0xe) == 4
        val eventChanged = eventKeysChanged or modelChanged
        // The event handler is rebuilt when the event state, host, strings or model changes, and
        // the current event value and strings are passed beside it.
        var eventHandler = composer.T()
        if (eventChanged || eventHandler === empty) {
            eventHandler = EventEffect(host, strings, model, event, null, 20)
            composer.q0(eventHandler)
        }
        f1.r_2.i(eventValue, strings, eventHandler as (Any?, Any?) -> Any?, composer)
        val pickedChanged = composer.h(pendingPickAction) or composer.h(pendingPickHint) or modelChanged
        var pickedCallback = composer.T()
        if (pickedChanged || pickedCallback === empty) {
            // The folder picker's result goes to a TripleCallback that holds the model and both
            // pending pick states.
            pickedCallback = TripleCallback(model, pendingPickAction, pendingPickHint, 12)
            composer.q0(pickedCallback)
        }
        val onFolderPicked = pickedCallback as (Any?) -> Unit
        composer.f0(303365437)
        // The folder contract is built on every composition here, while the file contract below is
        // made once and kept.
        val folderContract = h.b_2(3, false)
        val folderPickedChanged = composer.h(onFolderPicked)
        var folderResult = composer.T()
        if (folderPickedChanged || folderResult === empty) {
            folderResult = PickerCallback(2, onFolderPicked)
            composer.q0(folderResult)
        }
        val folderLauncher = Components.rememberLauncher(folderContract, folderResult as (Any?) -> Unit, composer)
        val folderLauncherChanged = composer.h(folderLauncher)
        var launchFolder = composer.T()
        if (folderLauncherChanged || launchFolder === empty) {
            // openFolderPicker wraps folderLauncher and is rebuilt whenever the launcher instance
            // changes.
            launchFolder = LauncherCallback(folderLauncher, 0)
            composer.q0(launchFolder)
        }
        val openFolderPicker = launchFolder as (Any?) -> Unit
        composer.r(false)
        val hostChanged = composer.j(host)
        val openFileChanged = (dirty and 0x380) == 256
        val filePickedChanged = hostChanged or openFileChanged
        var filePicked = composer.T()
        if (filePickedChanged || filePicked === empty) {
            // A picked file goes to PickerCallback holding host and onOpenFile, rebuilt when the
            // host or onOpenFile's slot changes.
            filePicked = PickerCallback(host, onOpenFile)
            composer.q0(filePicked)
        }
        val onFilePicked = filePicked as (Any?) -> Unit
        composer.f0(503983139)
        var fileContract = composer.T()
        if (fileContract === empty) {
            // PickFileContract is created only while its slot is empty, because it holds no
            // changing inputs.
            fileContract = PickFileContract(2, false)
            composer.q0(fileContract)
        }
        val fileContractValue = fileContract as PickFileContract
        val fileCallbackChanged = composer.h(onFilePicked)
        var fileResult = composer.T()
        if (fileCallbackChanged || fileResult === empty) {
            fileResult = PickerCallback(3, onFilePicked)
            composer.q0(fileResult)
        }
        val fileLauncher = Components.rememberLauncher(fileContractValue, fileResult as (Any?) -> Unit, composer)
        val fileLauncherChanged = composer.h(fileLauncher)
        var launchFile = composer.T()
        if (fileLauncherChanged || launchFile === empty) {
            launchFile = LauncherAction(fileLauncher, 3)
            composer.q0(launchFile)
        }
        val openFilePicker = launchFile as () -> Unit
        composer.r(false)
        val pendingHint = pendingPickHint.value as String?
        val pickEffectChanged = composer.h(pendingPickHint) or composer.h(openFolderPicker) or
            composer.h(pendingPickAction) or composer.j(host) or composer.h(pickerUnavailableMessage)
        var pickEffect = composer.T()
        if (pickEffectChanged || pickEffect === empty) {
            // PickerEffect holds openFolderPicker, host, the picker-unavailable text and both
            // pending states, and the current pendingPickHint value is passed beside it; writing a
            // new hint changes that value.
            pickEffect = PickerEffect(openFolderPicker, host, pickerUnavailableMessage, pendingPickHint, pendingPickAction, null, 0)
            composer.q0(pickEffect)
        }
        f1.r_2.g(composer, pendingHint, pickEffect as (Any?, Any?) -> Any?)
        val currentLocation = location.value as FolderLocation?
        val locationKey = currentLocation?.key()
        val resetChanged = composer.h(query) or composer.h(category) or composer.h(searchActive)
        var resetEffect = composer.T()
        if (resetChanged || resetEffect === empty) {
            // ResetOnLocationChange holds query, category, searchActive and selectedIds, and the
            // location's key is passed beside it; that key is null while no location is set.
            resetEffect = ResetOnLocationChange(query, category, searchActive, selectedIds, null, 1)
            composer.q0(resetEffect)
        }
        f1.r_2.g(composer, locationKey, resetEffect as (Any?, Any?) -> Any?)
        val backChanged = composer.h(query) or composer.h(category) or composer.h(searchActive) or modelChanged or
            ((dirty and 0x70) == 32)
        var backAction = composer.T()
        if (backChanged || backAction === empty) {
            // BackAction holds the model, onBack and the selection, query, category and search
            // states, and host.BackHandler receives it.
            backAction = BackAction(model, onBack, selectedIds, query, category, searchActive, 27)
            composer.q0(backAction)
        }
        host.BackHandler(0, composer, backAction as () -> Unit)
        val listingValue = listing.value as ListingState?
        val selectedValue = selectedIds.value as Set<*>
        val selectionChanged = composer.h(listingValue) or composer.h(selectedValue)
        var selectedEntries = composer.T()
        if (selectionChanged || selectedEntries === empty) {
            val loaded = listing.value as? ListingState.Loaded
            val loadedEntries = loaded?.entries
            // The selected list keeps only loaded entries whose ids are in selectedIds, in listing
            // order; ids with no loaded entry are left out but stay in the set. With a and b
            // selected and a listing of a and c, the list is [a]. Any state other than Loaded
            // gives an empty list.
            selectedEntries = if (loaded != null && loadedEntries != null) {
                loadedEntries.filter { entry -> (selectedIds.value as Set<*>).contains(entry.documentId) }
            } else {
                emptyList<BrowseEntry>()
            }
            composer.q0(selectedEntries)
        }
        val selectedList = selectedEntries as List<BrowseEntry>
        val dialogsEnabled = composer.l(DialogLocals.LocalDialogsEnabled) as Boolean
        // A non-null LocalSelectionBar makes this throw, so this screen must be composed where
        // that local is null.
        if (composer.l(SelectionHandlers.LocalSelectionBar) != null) {
            throw ClassCastException()
        }
        var selectionKey = composer.T()
        if (modelChanged || selectionKey === empty) {
            // A fresh key object is made whenever the model slot changes and is kept otherwise.
            selectionKey = Any()
            composer.q0(selectionKey)
        }
        val selectedIdsValue = selectedIds.value as Set<*>
        // The selection command exists only while at least one loaded entry is selected; otherwise
        // SelectionBar receives null.
        val clearSelection: (() -> Unit)?
        if (!selectedList.isEmpty()) {
            composer.f0(1367293558)
            val commandChanged = modelChanged or composer.j(selectedList) or composer.j(null)
            var command = composer.T()
            if (commandChanged || command === empty) {
                command = SelectionCommands(model, selectedList, selectedIds, 0)
                composer.q0(command)
            }
            clearSelection = command as () -> Unit
            composer.r(false)
        } else {
            composer.f0(1367489942)
            composer.r(false)
            clearSelection = null
        }
        // SelectionBar receives the raw id set, while the command above was built from the
        // filtered entry list.
        SelectionHandlers.SelectionBar(selectionKey, clearSelection, null, null, null, selectedIdsValue, composer, 0, 28)
        val screenModifier = ScreenModifiers.screenModifier(composer)
        val containerColor = c2.v_2.i
        // The top bar and body receive the same MutableStates the dialogs below read, so choosing
        // an action in either one works by writing one of those states.
        s7_2.a(
            screenModifier,
            p1.k_2.d(
                -813021557,
                TopBarContent(
                    selectedIds, selectedList, model, listing, clipboard, host, category, searchActive,
                    showDeleteSelection, renameEntry, actionsEntry, location, onBack, onTopBarAction, query,
                    menuExpanded, shareState, showCreateFile,
                ),
                composer,
            ),
            null, null, null, 0, containerColor, 0L, null,
            p1.k_2.d(
                898263766,
                BrowseBodyContent(
                    strings, host, model, openFilePicker, pendingPickAction, pendingPickHint, openFolderPicker,
                    pickerUnavailableMessage, category, searchActive, onOpenFile, location, rootsState, moveToLabel,
                    busy, scope, searchExpanded, query, listing, clipboard, selectedIds, dialogsEnabled, detailEntry,
                    renameEntry, actionsEntry, deleteEntry,
                ),
                composer,
            ),
            composer, 806879280, 444,
        )
        // The dialogs below are independent of each other. If several states are set at once, each
        // of those dialogs is composed, in this order: details, bulk delete, actions, rename,
        // delete, create, share.
        val detailValue = detailEntry.value as BrowseEntry?
        if (detailValue == null) {
            composer.f0(1385213014)
            composer.r(false)
        } else {
            composer.f0(1385213015)
            var dismissDetails = composer.T()
            if (dismissDetails === empty) {
                dismissDetails = StateToggle(19, detailEntry)
                composer.q0(dismissDetails)
            }
            EntryDetailsDialog(detailValue, dismissDetails as () -> Unit, composer, 48)
            composer.r(false)
        }
        // Bulk delete needs both the flag and a non-empty selected list, so a flag left true after
        // the selection empties shows nothing.
        if (showDeleteSelection.value as Boolean && !selectedList.isEmpty()) {
            composer.f0(1385442353)
            // folderCount is the number of selected folders; it feeds the dialog text through
            // CountText and is also given to b1.n1_2.
            val folderCount = selectedList.count { it.isDirectory }
            var dismissDelete = composer.T()
            if (dismissDelete === empty) {
                dismissDelete = StateToggle(21, showDeleteSelection)
                composer.q0(dismissDelete)
            }
            Dialogs.AppDialog(
                dismissDelete as () -> Unit,
                p1.k_2.d(
                    -1492418598,
                    DeleteSelectionContent(selectedList, scope, host, strings, model, showDeleteSelection, selectedIds, 9),
                    composer,
                ),
                null, p1.k_2.d(-305441256, DismissContent(11, showDeleteSelection), composer),
                p1.k_2.d(881536086, SelectionTitle(selectedList, 9), composer),
                p1.k_2.d(1475024757, CountText(folderCount, 22, 0.toByte()), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                b1.n1_2(folderCount, showDeleteSelection, selectedIds, selectedList, strings, host, model, scope), null,
                composer, 1772598, 0, 49044,
            )
            composer.r(false)
        } else {
            composer.f0(1387789115)
            composer.r(false)
        }
        val actionsValue = actionsEntry.value as BrowseEntry?
        if (actionsValue == null) {
            composer.f0(1387849564)
            composer.r(false)
        } else {
            composer.f0(1387849565)
            var capsLoader = composer.T()
            if (modelChanged || capsLoader === empty) {
                // The caps loader is a reference to model.entryCaps and is rebuilt when the model
                // slot changes.
                capsLoader = model::entryCaps
                composer.q0(capsLoader)
            }
            val loadCaps = capsLoader as suspend (BrowseEntry) -> Any?
            var dismissActions = composer.T()
            if (dismissActions === empty) {
                dismissActions = StateToggle(8, actionsEntry)
                composer.q0(dismissActions)
            }
            val onDismissActions = dismissActions as () -> Unit
            // Each action is built from the entry being acted on. Open-with uses the model, host
            // and onOpenFile; details, rename and delete use DialogSwitch over two of the entry
            // states; copy and cut use EntryCommands with 0 and 1.
            val openWithChanged = composer.h(actionsValue) or modelChanged or composer.j(host) or openFileChanged
            var openWith = composer.T()
            if (openWithChanged || openWith === empty) {
                openWith = OpenWithAction(actionsValue, model, actionsEntry, host, onOpenFile)
                composer.q0(openWith)
            }
            val onOpenWith = openWith as () -> Unit
            val detailsChanged = composer.h(actionsValue)
            var showDetails = composer.T()
            if (detailsChanged || showDetails === empty) {
                showDetails = DialogSwitch(actionsValue, actionsEntry, detailEntry, 0)
                composer.q0(showDetails)
            }
            val onShowDetails = showDetails as () -> Unit
            val renameChanged = composer.h(actionsValue)
            var showRename = composer.T()
            if (renameChanged || showRename === empty) {
                showRename = DialogSwitch(actionsValue, renameEntry, actionsEntry, 1)
                composer.q0(showRename)
            }
            val onShowRename = showRename as () -> Unit
            val copyChanged = modelChanged or composer.h(actionsValue)
            var copy = composer.T()
            if (copyChanged || copy === empty) {
                copy = EntryCommands(model, actionsValue, actionsEntry, 0)
                composer.q0(copy)
            }
            val onCopy = copy as () -> Unit
            val cutChanged = modelChanged or composer.h(actionsValue)
            var cut = composer.T()
            if (cutChanged || cut === empty) {
                cut = EntryCommands(model, actionsValue, actionsEntry, 1)
                composer.q0(cut)
            }
            val onCut = cut as () -> Unit
            val deleteChanged = composer.h(actionsValue)
            var showDelete = composer.T()
            if (deleteChanged || showDelete === empty) {
                showDelete = DialogSwitch(actionsValue, actionsEntry, deleteEntry, 2)
                composer.q0(showDelete)
            }
            val onShowDelete = showDelete as () -> Unit
            // The value 384 passed in the changed position gives the dialog's third slot a fixed
            // value, so onDismiss's slot is never compared.
            EntryActionsDialog(
                actionsValue, loadCaps, onDismissActions, onOpenWith, onShowDetails, onShowRename, onCopy, onCut,
                onShowDelete, composer, 384,
            )
            composer.r(false)
        }
        val renameValue = renameEntry.value as BrowseEntry?
        if (renameValue == null) {
            composer.f0(1389139970)
            composer.r(false)
        } else {
            composer.f0(1389139971)
            var dismissRename = composer.T()
            if (dismissRename === empty) {
                dismissRename = StateToggle(16, renameEntry)
                composer.q0(dismissRename)
            }
            val onDismissRename = dismissRename as () -> Unit
            val renameActionChanged = composer.j(scope) or composer.j(host) or composer.j(strings) or modelChanged or
                composer.h(renameValue)
            var renameAction = composer.T()
            if (renameActionChanged || renameAction === empty) {
                // RenameAction gets the rename state, scope, strings, model, entry and host, and
                // is rebuilt when any of them changes.
                renameAction = RenameAction(19, renameEntry, scope, strings, model, renameValue, host)
                composer.q0(renameAction)
            }
            RenameDialog(renameValue, onDismissRename, renameAction as (String) -> Unit, composer, 48)
            composer.r(false)
        }
        val deleteValue = deleteEntry.value as BrowseEntry?
        if (deleteValue == null) {
            composer.f0(1389579302)
            composer.r(false)
        } else {
            composer.f0(1389579303)
            var dismissDeleteEntry = composer.T()
            if (dismissDeleteEntry === empty) {
                dismissDeleteEntry = StateToggle(17, deleteEntry)
                composer.q0(dismissDeleteEntry)
            }
            val onDismissDelete = dismissDeleteEntry as () -> Unit
            val confirmButton = p1.k_2.d(-633737253, DeleteEntryParts(scope, host, strings, model, deleteValue, deleteEntry), composer)
            val dismissButton = p1.k_2.d(2043247257, DismissContent(9, deleteEntry), composer)
            val title = p1.k_2.d(425264471, EntryContents(deleteValue, 1, 0.toByte()), composer)
            val text = p1.k_2.d(1763756726, EntryContents(deleteValue, 2, 0.toByte()), composer)
            // The confirm button and keyHandler are both DeleteEntryParts over the same scope,
            // host, strings, model, entry and state, built with the arguments in different orders.
            val keyHandler = DeleteEntryParts(deleteValue, scope, host, strings, model, deleteEntry)
            Dialogs.AppDialog(
                onDismissDelete, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, 0.0f, null,
                keyHandler, null, composer, 1772598, 0, 49044,
            )
            composer.r(false)
        }
        if (showCreateFile.value as Boolean) {
            composer.f0(1391417386)
            var dismissCreate = composer.T()
            if (dismissCreate === empty) {
                dismissCreate = StateToggle(18, showCreateFile)
                composer.q0(dismissCreate)
            }
            val onDismissCreate = dismissCreate as () -> Unit
            val createChanged = composer.j(scope) or composer.j(host) or composer.j(strings) or modelChanged
            var create = composer.T()
            if (createChanged || create === empty) {
                // CreateFileCallback receives the create flag, scope, strings, model and host, and
                // is rebuilt when the scope, host, strings or model changes.
                val callback = CreateFileCallback(scope, showCreateFile, strings, model, host, 0)
                composer.q0(callback)
                create = callback
            }
            // 6 in the changed position fills CreateFileDialog's first slot, so only onCreate's
            // slot, bits 4 and 5, is compared there.
            CreateFileDialog(6, composer, onDismissCreate, create as (String) -> Unit)
            composer.r(false)
        } else {
            composer.f0(1391741243)
            composer.r(false)
        }
        if (shareState.visible.value as Boolean) {
            composer.f0(1391777172)
            // (dirty shl 3) and 0x70 moves model's slot from the first position to the second,
            // where model sits in ShareSheet's arguments.
            host.ShareSheet(shareState, model, BoundLambda(host, onShare, shareState), composer, (dirty shl 3) and 0x70)
            composer.r(false)
        } else {
            composer.f0(1392183675)
            composer.r(false)
        }
    } else {
        composer.Z()
    }
    val restartScope = composer.w()
    if (restartScope != null) {
        // e4_2 holds this call's model, callbacks and changed with a trailing 22.
        restartScope.d = e4_2(model, onBack, onOpenFile, onTopBarAction, onShare, changed, 22)
    }
}

/**
 * Writes a Boolean into a MutableState<Any?>. Readers in this file cast such states back to
 * Boolean, so only Booleans belong in flag states such as showCreateFile.
 */
fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
