/*
 * Gathers stateless helpers for the viewer. They label tool actions for read mode, trim slide
 * snapshot lists to a count and size budget, extract bounded plain text from books, archives and
 * other files, format or parse page positions, and localize font messages. No state is shared:
 * each method works only on its arguments and on the document2 and strings helpers it calls.
 * readText wraps readFileText, which picks an extraction path by file kind and reports whether the
 * text is complete. The page helpers treat page counts below one as a single page.
 */
package app.viewer

import android.content.res.Resources
import app.document2.ArchivePaths
import app.document2.BookOpener
import app.document2.DocumentUtils
import app.document2.EncodingDetector
import app.document2.EpubParser
import app.document2.HtmlSource
import app.document2.HtmlUtils
import app.document2.LimitFailure
import app.document2.Opened
import app.document2.RefusedByKind
import app.document2.RenderFailure
import app.document2.RenderSuccess
import app.document2.readBounded
import app.strings.LocalizedStrings2
import app.strings.PdfDocumentStrings
import app.strings.PdfStrings
import np.NPFog
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile

object ComposeUtils {

    /**
     * Gives each tool that is neither read-mode safe nor exempted by [hideTitle] either a
     * capitalized, formatted title with [iconResId], or [disabledReason] when there is no icon.
     */
    fun formatLabels(
        list: List<ViewerToolAction>,
        hideTitle: Boolean,
        iconResId: Function0<Int?>?,
        labelFormat: String,
        disabledReason: String,
    ): ArrayList<ViewerToolAction> {
        // mapTo into a presized ArrayList keeps the input order and yields exactly one output per
        // tool, so no tool is ever dropped.
        return list.mapTo(ArrayList<ViewerToolAction>(list.size)) { tool ->
            when {
                // Read-mode safe tools, or any tool when hideTitle is set, are returned unchanged,
                // so the later branches only run when both are false.
                tool.readModeSafe || hideTitle -> tool
                iconResId != null -> {
                    var capitalLabel = tool.description
                    if (capitalLabel.isNotEmpty()) {
                        // Only the first character is uppercased, so "zoom in" becomes "Zoom in";
                        // an empty description stays empty.
                        capitalLabel = capitalLabel[0].toString().uppercase() + capitalLabel.substring(1)
                    }
                    // labelFormat is expected to take one string argument; the icon provider is
                    // stored as given and is not called here.
                    tool.copy(title = String.format(labelFormat, capitalLabel), icon = iconResId)
                }
                else -> tool.copy(disabledReason = disabledReason)
            }
        }
    }

    /**
     * Moves the selected copy of the current entry into [secondary], then drops entries from the
     * front of [primary], and then of [secondary], until both the count cap and the size budget
     * hold. Returns the current entry, or null when there is none or it cannot be selected.
     */
    suspend fun trimToBudget(
        primary: MutableList<SlideSessionSnapshot>,
        secondary: MutableList<SlideSessionSnapshot>,
        maxTotal: Int,
        budget: Long,
        selectCurrent: suspend (SlideSessionSnapshot) -> SlideSessionSnapshot?,
    ): SlideSessionSnapshot? {
        val currentSource = primary.firstOrNull() ?: return null
        // selectCurrent may suspend, and a null result returns before either list is changed.
        val current = selectCurrent(currentSource) ?: return null

        primary.removeAt(primary.lastIndex)
        // secondary receives the selected copy, not currentSource itself.
        secondary.add(current)

        // Both limits are checked again after every removal, summing estimateSize over both lists.
        // For example, with maxTotal 3, two primary and two secondary entries and sizes within
        // budget, one removal from primary's front ends the loop at 1 + 2.
        while (primary.size + secondary.size > maxTotal ||
               primary.sumOf { it.estimateSize() } + secondary.sumOf { it.estimateSize() } > budget) {
            // primary is emptied first, so the copy just added at the end of secondary is removed
            // last, and only if the limits still fail.
            if (primary.isNotEmpty()) primary.removeAt(0)
            else if (secondary.isNotEmpty()) secondary.removeAt(0)
            else break
        }
        // The unselected source is returned even if its selected copy was later trimmed from
        // secondary.
        return currentSource
    }

    fun readText(file: File, displayName: String): String {
        val result = readFileText(file, displayName)
        // An incomplete result is discarded entirely, so text that is truncated or only partly
        // read comes back as an empty string.
        return if (result.ok) result.text else ""
    }

    /**
     * Extracts a bounded plain-text view of [file]. The result is marked incomplete when part of
     * the text could not be read or the text was cut at the bound.
     */
    fun readFileText(file: File, displayName: String): WebTextResult {
        if (isSupportedDocument(file, displayName)) {
            // Byte budget shared by all chapters (10 MiB). Each single read is also capped at 4
            // MiB and shrinks as the budget is spent.
            var remaining = 10485760L
            if (!BookOpener.isEpubFile(file, file.name)) {
                // Books that are not EPUB open without requiring completeness; any result other
                // than Opened gives empty, incomplete text.
                val open = BookOpener.openBook(file, requireComplete = false) as? Opened
                    ?: return WebTextResult("", false)
                val result = StringBuilder()
                var complete = true
                open.book.use { book ->
                    for (chapter in book.chapters) {
                        // After 8 MiB has been used, this read is limited to 2 MiB. A null return
                        // stops the loop and marks the text incomplete.
                        val bytes = book.readChapter(minOf(remaining, 4194304L), chapter.path)
                        if (bytes == null) {
                            complete = false
                            break
                        }
                        remaining -= bytes.size.toLong()
                        val charset = Charset.forName(EncodingDetector.detectCharset(bytes.size, bytes))
                        var rawText = String(bytes, charset)
                        // A byte-order mark survives decoding as U+FEFF, so it is stripped before
                        // the HTML body is extracted.
                        if (rawText.isNotEmpty() && rawText[0] == '\uFEFF') {
                            rawText = rawText.substring(1)
                        }
                        val body = HtmlUtils.htmlToText(EpubParser.extractBody(rawText), false)
                        // The +1 counts the newline appended after the body. A chapter that would
                        // push the output past 4,194,304 characters is skipped whole rather than
                        // cut, and reading stops there.
                        if (result.length + body.length + 1L > 4194304L) {
                            complete = false
                            break
                        }
                        // Empty bodies add no separator, and the trailing newline is trimmed when
                        // the result is built.
                        if (body.isNotEmpty()) result.append(body).append('\n')
                    }
                }
                return WebTextResult(result.toString().trimEnd('\n'), complete)
            }

            // EPUB files must open completely. RefusedByKind gives empty, incomplete text, while
            // Opened only confirms the file opens before the archive is read directly.
            return when (val open = BookOpener.openBook(file, requireComplete = true)) {
                is RefusedByKind -> WebTextResult("", false)
                is Opened -> {
                    val book = open.book
                    // The opened book is closed at once, because the text is read through a
                    // separate ZipFile.
                    book.close()
                    var complete = true
                    val result = StringBuilder()
                    try {
                        ZipFile(file).use { zip ->
                            val spine = BookOpener.listEntries(zip = zip, followSpine = true)
                            val manifest = BookOpener.listEntries(zip = zip, followSpine = false)
                            // The text is complete only when the spine lists exactly the
                            // manifest's entry names, in the same order. A mismatch or an empty
                            // spine marks it incomplete, but reading still goes on.
                            complete = manifest.map { it.name } == spine.map { it.name }
                            if (spine.isEmpty()) complete = false

                            for (ref in spine) {
                                // A missing entry or a directory gives null bytes, which stops
                                // reading.
                                val entry = zip.getEntry(ref.name)?.takeIf { !it.isDirectory }
                                val bytes = entry?.let {
                                    readBounded(minOf(remaining, 4194304L), zip.getInputStream(it))
                                }
                                if (bytes == null) {
                                    complete = false
                                    break
                                }
                                remaining -= bytes.size.toLong()
                                val charset = Charset.forName(EncodingDetector.detectCharset(bytes.size, bytes))
                                var rawText = String(bytes, charset)
                                if (rawText.isNotEmpty() && rawText[0] == '\uFEFF') {
                                    rawText = rawText.substring(1)
                                }
                                val body = HtmlUtils.htmlToText(EpubParser.extractBody(rawText), false)
                                if (result.length + body.length + 1L > 4194304L) {
                                    complete = false
                                    break
                                }
                                if (body.isNotEmpty()) result.append(body).append('\n')
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than treated as a read failure. Any
                        // other exception keeps the text gathered so far and marks it incomplete.
                        throw e
                    } catch (_: Exception) {
                        complete = false
                    }
                    WebTextResult(result.toString().trimEnd('\n'), complete)
                }
            }
        }

        // Files that are not supported documents go through one of three paths: Kindle files and
        // web archives go through DocumentUtils, and all other files are read as raw bytes and
        // converted as HTML text.
        val text = when {
            // A LimitFailure yields empty text, and the final length check then reports that empty
            // text as complete.
            isKindleFile(file, displayName) -> when (val content = DocumentUtils.readFileBounded(file, 6)) {
                is HtmlSource -> HtmlUtils.htmlToText(content.text, false)
                is LimitFailure -> ""
            }
            isWebArchive(file, displayName) -> when (val content = DocumentUtils.readFileContent(file)) {
                is RenderSuccess -> HtmlUtils.htmlToText(content.html, false)
                is RenderFailure -> ""
            }
            else -> {
                var body = ""
                // The read limit is derived from the VM's maximum heap through pickCacheSize. A
                // null read leaves body empty.
                ArchivePaths.readBounded(
                    file,
                    pickCacheSize(Runtime.getRuntime().maxMemory()),
                    0L,
                )?.let { bytes ->
                    try {
                        val charset = Charset.forName(EncodingDetector.detectCharset(bytes.size, bytes))
                        var rawText = String(bytes, charset)
                        if (rawText.isNotEmpty() && rawText[0] == '\uFEFF') {
                            rawText = rawText.substring(1)
                        }
                        // Plain files also pass through htmlToText, so markup-like content in them
                        // is converted as well.
                        body = HtmlUtils.htmlToText(rawText, false)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) { /* unreadable plain text leaves the text empty */ }
                }
                body
            }
        }
        // Text longer than 4,194,304 characters is cut to that length and flagged incomplete.
        // Anything at or below the limit, including empty text from a failed read, is flagged
        // complete.
        return WebTextResult(text.take(4194304), text.length <= 4194304)
    }

    /** Returns the user-facing message for the reason of [failure]. */
    fun describeStatus(resources: Resources, failure: LimitFailure): String {
        // The branch depends on the enum position of the reason, so reordering that enum's
        // constants changes which message is shown. Position 3 passes 64 as a format argument.
        return when (failure.reason.ordinal) {
            0 -> resources.getString(NPFog.d(2132456643))
            1 -> resources.getString(NPFog.d(2132456653))
            2 -> resources.getString(NPFog.d(2132456641))
            3 -> resources.getString(NPFog.d(2132456642), 64)
            4 -> resources.getString(NPFog.d(2132456652))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Keeps the pages with a positive length and builds their cumulative end offsets,
     * capped at Int.MAX_VALUE.
     */
    fun prefixSums(pages: List<Pair<*, Int>>): PrefixSums {
        // Zero and negative lengths are dropped, so starts and the returned page list line up by
        // index.
        val kept = pages.filter { it.second > 0 }
        val starts = IntArray(kept.size)
        var total = 0L
        kept.forEachIndexed { i, (_, length) ->
            total += length
            // The clamp is applied after each addition, so once the cap is reached every later
            // entry repeats Int.MAX_VALUE. For example, lengths [3, 0, 5] keep two pages, with
            // ends [3, 8] and a total of 8.
            if (total > Int.MAX_VALUE.toLong()) total = Int.MAX_VALUE.toLong()
            starts[i] = total.toInt()
        }
        return PrefixSums(total, starts, kept)
    }

    /**
     * Formats the reader's position indicator. The page is clamped to the page count, and the
     * trimmed section title is omitted when it is absent, blank, or only repeats the page number.
     */
    fun formatPageIndicator(page: Int, pageCount: Int, zoom: Float, sectionTitle: String?): String {
        // Page 7 of 5 shows "5 / 5", and page 0 of 0 shows "1 / 1".
        val currentPage = page.coerceIn(1, pageCount.coerceAtLeast(1))
        val totalPages = pageCount.coerceAtLeast(1)
        val section = sectionTitle?.trim()?.takeIf {
            // The title is compared with the clamped page, so a title "5" on page 7 of 5 is
            // omitted.
            !it.isBlank() && it != currentPage.toString()
        }
        return buildString {
            if (section != null) append(section + " \u00b7 ")
            append("$currentPage / $totalPages")
            // The 1.01 threshold hides zoom near 100%. The percentage is truncated, so 1.255
            // appends " · 125%".
            if (zoom > 1.01f) append(" \u00b7 ").append((zoom * 100).toInt()).append("%")
        }
    }

    /** Parses a 1-based page number and returns its zero-based index, or null when it is out of range. */
    fun parsePageNumber(pageCount: Int, raw: String): Int? {
        // Non-numeric or empty input gives null. With pageCount 5, "3" returns 2, while "0" and
        // "6" return null.
        val page = raw.trim().toIntOrNull() ?: return null
        val totalPages = pageCount.coerceAtLeast(1)
        return if (page in 1..totalPages) page - 1 else null
    }

    /** Moves the page index by [direction], clamped to the valid range. */
    fun clampPageIndex(current: Int, pageCount: Int, direction: Int): Int {
        // A pageCount of zero or less allows only index 0. Current 4 of 5 moved by +3 stays at 4.
        val last = (pageCount - 1).coerceAtLeast(0)
        return (current + direction).coerceIn(0, last)
    }

    /** Keeps at most the first six digits of [raw]. */
    fun extractDigits(raw: String): String = buildString {
        // Char.isDigit accepts any Unicode decimal digit. Digits are collected before the cut, so
        // "a1b2c3d4e5f6g7" gives "123456".
        for (character in raw) {
            if (character.isDigit()) append(character)
        }
    }.take(6)

    /** Maps a known font-issue reason to its localized text; other reasons are returned as they are. */
    fun localizeFontReason(text: LocalizedStrings2, reason: String): String {
        // Reasons must match the full English sentence exactly; three different sentences map to
        // fontUnavailable.
        when (reason) {
            "This text is drawn as outlines." -> return text.get(PdfStrings.drawnAsOutlines)
            "This document does not embed that weight or italic face." -> return text.get(PdfStrings.fontUnavailable)
            "The selected document font is no longer available." -> return text.get(PdfStrings.fontUnavailable)
            "This text clips other page content." -> return text.get(PdfStrings.textClipsContent)
            "This font face is not bundled." -> return text.get(PdfStrings.fontUnavailable)
        }
        if (reason.startsWith("The selected font does not contain this character: ", false)) {
            // The text after the first ": ", which is the missing character, is passed as the
            // format argument.
            return text.get(PdfStrings.missingCharacter, reason.substringAfter(": ", reason))
        }
        return reason
    }

    /** Replaces each known English sentence in [note] with its localized text. */
    fun localizeFontNote(text: LocalizedStrings2, note: String): String {
        var result = note
        val replacements = listOf(
            "Some characters borrowed another of this document's fonts." to PdfDocumentStrings.borrowedDocumentFont,
            "Some characters used a standard substitute font." to PdfDocumentStrings.standardSubstituteFont,
            "Some characters used a bundled Unicode substitute font." to PdfDocumentStrings.unicodeSubstituteFont,
            "The original color was local or unreadable, so affected replacement text uses black." to PdfStrings.replacementColorBlack,
        )
        for ((english, key) in replacements) {
            // Each replacement runs on the previous result and replaces every exact occurrence.
            // Sentences that do not match stay in English.
            result = result.replace(english, text.get(key), false)
        }
        return result
    }
}
