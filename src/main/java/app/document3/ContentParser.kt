/*
 * Gathers helpers that parse container formats (RIFF chunks, nested boxes, EBML variable-length
 * integers), open archive readers, render rows as a paginated PDF table, probe media tracks,
 * validate clip edits into a plan, locate documents inside granted SAF trees and build ZIP
 * exports. The companion functions keep no state of their own and pass work to readers, builders
 * and resolvers supplied by the caller. renderTable computes page geometry and hands each page's
 * slice of rows to drawTableRow. findDocumentInTrees relies on listChildDocuments for every
 * listing. The instance side is an OutputSink whose entry hooks do nothing, plus a suspend runner
 * that deletes a produced result when the call fails.
 */
package app.document3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.StatFs
import android.provider.DocumentsContract
import app.media.sample.DelegatingCallback
import chm.ChmLimits
import database.AppLocaleUtils
import hwpx.DelegatingAction
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.floor
import kotlin.math.max
import android.media.AudioFormat
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import app.annotations.Annotation
import app.document.AnnotatedDocument
import app.encoding.ExportSuccess
import app.encoding.PendingExports
import kotlin.jvm.functions.Function0
import app.opener.BooleanFlagAction
import app.ui.UiLambda
import app.viewer4.PageLoader2
import java.nio.file.Files
import java.nio.file.LinkOption
import java.time.Instant
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import model.SinkOutputStream
import java.io.OutputStream
import kotlin.math.abs

/**
 * The OutputSink overrides at the end do nothing except return a fresh SinkOutputStream per entry;
 * the real work sits in the companion and in executeSuspend.
 */
internal class ContentParser : OutputSink {


    companion object {


        // Walks the RIFF chunks between position and endPos and hands each one to an
        // AviChunkReader. Nesting deeper than 12 levels is rejected.
        fun parseRiffChunks(
            reader: BoundedFileReader,
            list: ArrayList<Any>,
            position: Long,
            endPos: Long,
            depth: Int,
            parent: ReferenceMissing?
        ) {
            if (depth > 12) {
                val code = ErrorCode.DepthLimit
                throw LimitException(code)
            }

            var offset: Long = position

            // A chunk header is a 4-byte id followed by a 4-byte size, so the loop runs only while
            // a full 8-byte header still fits before endPos.
            while (offset <= endPos - 8L) {
                reader.countOperation()
                val chunkHeader = reader.readBytes(8, offset)
                val chunkId = bytesToString(chunkHeader, 0, 4)
                val size = readUInt32Ordered(4, true, chunkHeader)
                val dataStart: Long = offset + 8L
                // Rejects a chunk whose declared size would run past endPos, so a corrupt size
                // cannot make the reader step outside the parent's range.
                require(size <= endPos - dataStart)

                // The context records the format, the chunk id and the parent's id for the chunk
                // handed to AviChunkReader, which receives the same depth and parent for any
                // nested parsing.
                reader.runGuarded(
                    BoxContext(
                        "AVI",
                        chunkId,
                        parent?.id
                    ),
                    AviChunkReader(chunkId, size, reader, dataStart, depth, list, parent)
                )

                // Chunk data is padded to an even length.
                offset = (size and 1L) + (dataStart + size)
            }
        }


        @Throws(IOException::class)
        fun openRandomAccess(file: File, cancelCheck: () -> Unit): ArchiveHandle {
            // The file is opened before parsing so the handle can be closed here if parsing fails;
            // on success the open file passes to the returned ArchiveHandle, and the caller must
            // close it.
            val raFile = RandomAccessFile(file, "r")
            try {
                val entries = readUdfFile(raFile, cancelCheck)
                return ArchiveHandle(raFile, entries)
            } catch (t: Throwable) {
                try {
                    raFile.close()
                } catch (t2: Throwable) {
                    // A failure while closing is attached to the original error instead of
                    // replacing it.
                    t.addSuppressed(t2)
                }
                throw t
            }
        }


        // Draws one page of the table: an optional shaded header row, the grid lines, and the
        // cell text clipped to each column's width.
        fun drawTableRow(
            header: List<String>?,
            n: Int,
            columnX: FloatArray,
            top: Float, // down-flow top of the row's band
            rowHeight: Float,
            sheet: SheetInput,
            font: FontEncoding?, // null → core-font path
            document: PdfBuilder,
            dataRows: List<List<String>>
        ) {
            // The header, when present, becomes row 0, so every y position below counts it as an
            // ordinary row.
            val rows = buildList {
                if (header != null) add(header)
                addAll(dataRows)
            }
            val rowCount = rows.size
            // Right edge of the last column, the end point of every horizontal grid line.
            val c = columnX[n]
            val cellSize = 8.0f
            val padX = 2.5f
            val sb = StringBuilder()
            // header band fill (first row only)
            if (header != null) {
                // PDF operators: "rg" sets the gray fill, "re f" fills the header rectangle
                // spanning all columns, and "0 g" restores black before the lines are drawn.
                sb.append("0.92 0.92 0.92 rg\n")
                sb.append(
                    "${PdfTextEncoder.formatFloat(columnX[0])} ${PdfTextEncoder.formatFloat(top - rowHeight)} " +
                            "${PdfTextEncoder.formatFloat(columnX[n] - columnX[0])} ${PdfTextEncoder.formatFloat(rowHeight)} re f\n"
                )
                sb.append("0 g\n")
            }
            // grid lines
            sb.append("0.5 w\n0.6 0.6 0.6 RG\n")
            // n columns need n + 1 vertical lines, each running from top down rowCount row
            // heights.
            for (lineIndex in 0..n) {
                val startX = PdfTextEncoder.formatFloat(columnX[lineIndex])
                val startY = PdfTextEncoder.formatFloat(top)
                val toX = PdfTextEncoder.formatFloat(columnX[lineIndex])
                val toY = PdfTextEncoder.formatFloat(top - rowCount * rowHeight)
                sb.append("$startX $startY m $toX $toY l\n")
            }
            // rowCount rows need rowCount + 1 horizontal lines; all are stroked at once by the "S"
            // that follows.
            for (lineIndex in 0..rowCount) {
                val y = top - lineIndex * rowHeight
                sb.append(
                    "${PdfTextEncoder.formatFloat(columnX[0])} ${PdfTextEncoder.formatFloat(y)} m " +
                            "${PdfTextEncoder.formatFloat(c)} ${PdfTextEncoder.formatFloat(y)} l\n"
                )
            }
            sb.append("S\n")
            // cell text
            sb.append("0 g\nBT\n/F0 ${PdfTextEncoder.formatFloat(cellSize)} Tf\n")
            for ((ri, row) in rows.withIndex()) {
                // Baseline of row ri: 8 pt font size plus 2.5 pt padding below the row's top, so
                // row 0 with top 576 writes at 565.5.
                val textY = top - ri * rowHeight - cellSize - padX
                for (ci in 0 until n) {
                    val cellRaw = row.getOrNull(ci) ?: ""
                    if (cellRaw.isEmpty()) continue
                    // Usable width inside the cell after padding on both sides; a 180-unit column
                    // leaves 175.
                    val maxW = columnX[ci + 1] - columnX[ci] - (2 * padX)
                    // Clip the text to the column width.
                    val cell = cellRaw
                        .replace('\n', ' ')
                        .replace('\r', ' ')
                        .replace('\t', ' ')
                    val fit: String
                    if (font != null) {
                        var w = 0f
                        var idx = 0
                        while (idx < cell.length) {
                            // Steps by code point so surrogate pairs are measured and encoded as
                            // one character.
                            val cp = cell.codePointAt(idx)
                            val next = Character.charCount(cp) + idx
                            val piece = cell.substring(idx, next)
                            val enc = font.codeOf(piece)
                            require(enc != null) {
                                "This text needs a font the PDF converter does not include."
                            }
                            // Glyph widths are in thousandths of the font size, so a width of 500
                            // at 8 pt takes 4 units.
                            val cw = (font.widthOf(enc) * cellSize) / 1000f
                            // The first character is always kept even if it alone is wider than
                            // the cell, so a non-empty cell never clips to nothing on this path.
                            if (idx > 0 && w + cw > maxW) break
                            w += cw
                            idx = next
                        }
                        fit = cell.substring(0, idx)
                    } else {
                        // about 4.8 units per character at 8 pt
                        val maxChars = max(1, floor(maxW / 4.8f).toInt())
                        fit = cell.take(maxChars)
                    }
                    if (fit.isBlank()) continue
                    val tmX = PdfTextEncoder.formatFloat(columnX[ci] + padX)
                    sb.append("1 0 0 1 $tmX ${PdfTextEncoder.formatFloat(textY)} Tm ")
                    // Core-font text goes out as an escaped literal string; embedded-font text as
                    // the hex form of the font's own encoding.
                    if (font == null) {
                        val escaped = PdfTextEncoder.escape(fit)
                        sb.append("($escaped) Tj\n")
                    } else {
                        val encBytes = font.encode(fit)
                        require(encBytes != null) {
                            "This text needs a font the PDF converter does not include."
                        }
                        sb.append(PdfTextEncoder.toHex(encBytes)).append(" Tj\n")
                    }
                }
            }
            sb.append("ET\n")
            val content = sb.toString()
            // Both paths add a landscape 792 x 612 page; only the embedded-font path uses
            // addTextPage.
            if (font == null) {
                document.addPage(792.0f, 612.0f, content)
            } else {
                document.addTextPage(content, 792.0f, 612.0f)
            }
        }


        fun openArchiveReader(file: File): ChmReader {
            val limit = ChmLimits(6)
            // Parsing runs on the freshly opened reader; if it throws, the reader is closed here,
            // and on success the caller owns it and must close it.
            val reader = ChmReader(RandomAccessFile(file, "r"), limit, ByteBudget(2, 0, 536870912L))
            return try {
                ChmReader.parse(reader)
                reader
            } catch (t: Throwable) {
                reader.close()
                throw t
            }
        }


        // Renders the rows as a paginated landscape PDF table. The bundled font is embedded
        // only when some cell holds text the core font can't encode.
        fun renderTable(rows: List<List<String>>, sheet: SheetInput): ByteArray {
            val document = PdfBuilder(sheet.title)
            if (rows.isEmpty()) {
                document.addLinesPage(listOf("(empty sheet)"))
                return document.build()
            }
            // Column count follows the widest row, capped at 128 and never below 1, so cells
            // beyond column 128 are dropped.
            val columnCount = max(1, Math.min(128, rows.maxOf { it.size }))
            // Landscape page width minus 36-unit margins on both sides: 720 units to share.
            val contentWidth = 792.0f - 2 * 36.0f
            val columnWeights = FloatArray(columnCount) { 1.0f }
            // Every weight is 1, so the columns split the width evenly; the fallback to
            // columnCount only matters if the weights sum to zero.
            val totalWeight = columnWeights.sum()
            val effWeight =
                (if (totalWeight > 0f) totalWeight else columnCount.toFloat()).toFloat()

            // Holds columnCount + 1 edges; with 4 columns they are 36, 216, 396, 576 and 756.
            val columnStarts = FloatArray(columnCount + 1)
            var xPos = 36.0f
            columnStarts[0] = xPos
            for (index in 0 until columnCount) {
                val w = columnWeights[index]
                xPos += (w / effWeight) * contentWidth
                columnStarts[index + 1] = xPos
            }

            val rowHeight = 12.8f
            val usableHeight = 612.0f - 2 * 36.0f
            // 540 usable units / 12.8 = 42.19, so 42 rows fit per page.
            val maxRowsPerPage = max(1, floor(usableHeight / rowHeight).toInt())
            // The first row is always treated as the header and repeats on every page.
            val headerRow = rows.firstOrNull()
            val dataRows = rows.drop(1)

            val maxDataRows = 20000
            // With 20,005 data rows, 20,000 are kept and one extra row reports "5 more rows
            // truncated".
            val overflow = dataRows.size - maxDataRows
            val chunkedRows =
                if (overflow > 0) {
                    dataRows.take(maxDataRows) +
                            listOf(
                                listOf("\u2026 (" + overflow + " more rows truncated)")
                            )
                } else {
                    dataRows
                }

            // One line per page goes to the repeated header, so with a header each page holds 41
            // data rows.
            val batchSize = max(1, if (headerRow != null) maxRowsPerPage - 1 else maxRowsPerPage)

            // Text the core font can't encode needs the bundled font embedded.
            val needsUnicodeFont =
                (headerRow != null && hasNonBlankCell(columnCount, headerRow)) ||
                        chunkedRows.any {
                            hasNonBlankCell(
                                columnCount,
                                it
                            )
                        }
            var unicodeFont: FontEncoding? = null
            if (needsUnicodeFont) {
                // Fails with a message when the bundled font can't be loaded, instead of writing
                // text the core font can't show.
                val baseFont = FontResolver.getBaseFont(false)
                requireNotNull(baseFont) {
                    "The bundled PDF font is unavailable."
                }

                unicodeFont = baseFont.createFont("F0")
            }

            // A sheet with only a header row still gets a page showing that header.
            if (chunkedRows.isEmpty() && headerRow != null) {
                drawTableRow(
                    headerRow, columnCount, columnStarts, 576.0f, rowHeight, sheet, unicodeFont, document,
                    emptyList()
                )
            }

            var i = 0
            // Each slice becomes one page: 100 data rows with a header give pages of 41, 41 and 18
            // rows.
            while (i < chunkedRows.size) {
                val slice = chunkedRows.subList(i, Math.min(i + batchSize, chunkedRows.size))
                drawTableRow(
                    headerRow, columnCount, columnStarts, 576.0f, rowHeight, sheet, unicodeFont,
                    document, slice
                )
                i += batchSize
            }
            return document.build()
        }


        // Presentation time in microseconds of a frame index; the frame count itself maps to
        // the clip's total duration.
        fun toTimestampUs(spec: ClipSpec, frameIndex: Long): Long {
            val output = spec.output
            // Indices run from 0 to frameCount inclusive, so the end of the clip is addressable.
            require(frameIndex >= 0L && frameIndex <= spec.frameCount)
            if (frameIndex == spec.frameCount) return spec.durationUs
            // Truncates toward zero: frame 45 at 30 fps gives 45,000,000 / 30 = 1,500,000
            // microseconds.
            return Math.multiplyExact(Math.multiplyExact(frameIndex, 1_000_000L), 1L) / output.rate.fps
        }


        // True when one of the first columnCount cells holds a character the core font can't encode.
        fun hasNonBlankCell(columnCount: Int, list: List<String>): Boolean {
            // Cells past columnCount are skipped because they are never drawn.
            for (element in list.asSequence().take(columnCount)) {
                for (ch in element) {
                    val isLineFeed = ch == '\n'
                    val isCarriageReturn = ch == '\r'
                    val isTabulator = ch == '\t'
                    // Line feeds, carriage returns and tabs are exempt because drawTableRow
                    // replaces them with spaces.
                    if (!isLineFeed && !isCarriageReturn && !isTabulator && !PdfTextEncoder.isEncodable(ch)) {
                        return true
                    }
                }
            }
            return false
        }


        /**
         * Computes ceil(value * multiplier / timescale) for non-negative value and positive
         * multiplier and timescale; multiplyExact throws instead of wrapping on overflow.
         */
        fun ceilDiv(value: Long, multiplier: Long, timescale: Long): Long {
            val isNonNegative = value >= 0L
            val isMultiplierPositive = multiplier > 0L
            val isPositive = timescale > 0L
            require((isNonNegative && isMultiplierPositive) && isPositive)

            val product = java.lang.Math.multiplyExact(value, multiplier)
            val quotient = product / timescale

            val remainder = product % timescale
            // For example, 1,000,001 us at 48,000 per second gives 48,000,048,000 / 1,000,000 =
            // 48,000 remainder 48,000, rounded up to 48,001.
            val add = if (remainder == 0L) 0L else 1L
            return (quotient + add)
        }


        fun findByKey(key: String): ActionId? {
            // Returns null for a key missing from the ActionId.byKey map.
            return ActionId.byKey[key]
        }


        // Checks l bytes against the free space of the volume holding file.
        fun checkFreeSpace(context: Context, file: File, l: Long) {
            val resources: Resources = AppLocaleUtils.getLocalizedResources(context)
            // Free space is read from the volume that holds the file's path; CabIo.checkSpace
            // compares it with l.
            val available = StatFs(file.absolutePath).availableBytes
            val requiredFun = DelegatingCallback(25, resources)
            CabIo.checkSpace(l, available, requiredFun)
        }


        // Moves the last entry, when it is named str and belongs to parent, to the place of the
        // first such entry; the parent's last entry moves before its first entry named str.
        fun reorderEntries(collector: ContentCollector, parent: ReferenceMissing, str: String) {
            val c = collector.entries
            val last = c.lastOrNull()
            if (last == null || last.name != str) return
            val owner = last.parent
            if (owner.id != parent.id) return
            // Searched before the removal, so the last entry itself always matches and aj is never
            // -1.
            val aj = c.indexOfFirst { it.name == str && it.parent.id == parent.id }
            c.removeAt(c.lastIndex)
            val a6 = c.size
            // When the last entry was the only match, aj equals the old last index, which is
            // clamped to the new size and puts the entry back at the end. With [A(str), B, C(str)]
            // the result is [C, A, B].
            val d2 = if (aj > a6) a6 else aj
            c.add(d2, last)
            val entries = parent.entries
            val moved = entries.removeAt(entries.lastIndex)
            val a10 = entries.indexOfFirst { it.name == str }
            // With no entry named str left in the parent, the moved entry goes back to the end.
            val d3 = if (a10 < 0) entries.size else a10
            entries.add(d3, moved)
        }


        @Throws(IOException::class)
        fun listChildDocuments(i: Int, context: Context, uri: Uri, str: String): List<FileSource> {
            // Lists the children of document id str inside the granted tree uri; i caps how many
            // rows are accepted.
            val entriesUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, str)
            val contentResolver = context.getContentResolver()
            val projection = arrayOf(
                android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                android.provider.DocumentsContract.Document.COLUMN_MIME_TYPE
            )

            val query = contentResolver
                .query(entriesUri, projection, null, null, null)
            // A null cursor yields an empty list instead of an error.
            if (query != null) {
                // The cursor is closed by use on both normal return and exception.
                val children = query.use {
                    buildList {
                        while (query.moveToNext()) {
                            // Exactly i rows are accepted; the exception comes only when an
                            // (i+1)th row exists.
                            if (size >= i) {
                                throw VolumeLimitException()
                            }
                            val documentId = query.getString(0)
                            val displayName = query.getString(1)
                            val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
                            val mimeType = query.getString(2)
                            // Directories are recognised only by the DocumentsContract directory
                            // MIME type.
                            val isDirectory = ("vnd.android.document/directory" == mimeType)
                            val source = FileSource(
                                displayName,
                                documentUri,
                                isDirectory = isDirectory
                            )
                            add(source)
                        }
                    }
                }
                return children
            }
            return emptyList()
        }


        // Validates the sources and the edit against fixed limits and lays the selected spans
        // out back to back on one output timeline.
        fun buildMixPlan(
            list: ArrayList<SourceTimeline>,
            ew: EditOp,
            iw: OutputSpec,
            xv: Budget,
            o0: DelegatingAction
        ): BuildResult {
            // A selection that doesn't match the sources is InvalidSelection.
            fun bad(): BuildResult = BuildFailed(BuildFailure.InvalidSelection)
            // Every failure returns a BuildFailed value instead of throwing; checkpoint is called
            // before each unit of work.
            val c = iw.rate
            o0.checkpoint()
            // Limits: 32 sources, 64 spans, 6 h of timeline, 256 MiB of source data.
            if (xv.limit < 1L || xv.limit >= 268435457L) return BuildFailed(BuildFailure.InvalidBudget)
            val sourceCount = list.size
            if (sourceCount < 1 || sourceCount > 32) return BuildFailed(BuildFailure.TooManySources)
            // Snapshot the sources before validating them.
            val input: ArrayList<SourceTimeline> =
                try {
                    // A list index that no longer exists while copying becomes InvalidSelection.
                    ArrayList<SourceTimeline>(sourceCount).apply {
                        for (si in 0 until sourceCount) {
                            o0.checkpoint()
                            add(list[si])
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    return bad()
                }
            if (!isValidTimescale(c)) return BuildFailed(BuildFailure.InvalidRate)
            val width = iw.width
            if (width < 16 || width > 1920) return BuildFailed(BuildFailure.InvalidGeometry)
            val height = iw.height
            if (height < 16 || height > 1920) return BuildFailed(BuildFailure.InvalidGeometry)
            // Output dimensions must also be even; 1280 x 720 passes and 1281 x 720 fails.
            if ((width % 2) != 0 || (height % 2) != 0) return BuildFailed(BuildFailure.InvalidGeometry)

            val registry = LinkedHashMap<SourceId, SourceTimeline>()
            var sourceBytes = 0L
            for (source in input) {
                val durationUs = source.durationUs
                val id = source.id
                val video = source.video
                o0.checkpoint()
                if (!isValidSourceId(id)) return BuildFailed(BuildFailure.InvalidIdentity)
                val offsetUs = source.offsetUs
                val audio = source.audio
                // Offsets and durations are in microseconds and bounded by 21,600,000,000 (6 h);
                // the video frame area is capped at 12,582,912 pixels; audio needs 8,000 to 48,000
                // Hz and one or two channels.
                val validTimeline =
                    -21600000000L <= offsetUs && offsetUs < 21600000001L &&
                            1L <= durationUs && durationUs <= 21600000000L &&
                            isValidRange(video.range, durationUs) &&
                            video.width >= 16 && video.height >= 16 &&
                            video.width.toLong() * video.height <= 12582912L &&
                            listOf(0, 90, 180, 270).contains(video.rotation) &&
                            isValidTimescale(video.rate) &&
                            (audio == null ||
                                    (isValidRange(audio.range, durationUs) &&
                                            audio.sampleRate >= 8000 && audio.sampleRate < 48001 &&
                                            audio.channels >= 1 && audio.channels < 3))
                if (!validTimeline) return BuildFailed(BuildFailure.InvalidTimeline)
                // The same id may appear twice only for an identical source.
                val existing = registry.putIfAbsent(id, source)
                // Relies on SourceTimeline equality: a repeated id with a different timeline is
                // rejected, while an identical repeat is accepted and counted once.
                if (existing != null && existing != source) return BuildFailed(BuildFailure.InvalidTimeline)
                if (existing == null) {
                    val size = id.size
                    // Written as a subtraction so the running total cannot overflow; id sizes add
                    // up to at most 268,435,456 bytes.
                    if (size > 268435456L - sourceBytes) return BuildFailed(BuildFailure.SourceLimit)
                    sourceBytes += size
                }
            }

            // Trim keeps one span, ClipMerge keeps the listed spans in order, and ClipRef keeps
            // the parts of one source outside the cut.
            val segments: List<ClipSpan> = when (ew) {
                is Trim -> listOf(ew.span)
                is ClipMerge -> {
                    val spanCount = ew.spans.size
                    if (spanCount > 64) return BuildFailed(BuildFailure.TooManySpans)
                    try {
                        ArrayList<ClipSpan>(spanCount).apply {
                            for (si in 0 until spanCount) {
                                o0.checkpoint()
                                add(ew.spans[si])
                            }
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        return bad()
                    }
                }
                is ClipRef -> {
                    // Keeps what lies before and after the cut range.
                    val cut = ew.range
                    val source = registry[ew.source] ?: return bad()
                    val id = source.id
                    val durationUs = source.durationUs
                    if (!isValidRange(cut, durationUs)) return bad()
                    // For a 10 s source cut from 2 s to 5 s this gives spans 0..2 s and 5..10 s; a
                    // cut covering the whole source gives no spans and fails below.
                    buildList {
                        if (cut.start > 0L) {
                            add(ClipSpan(id, TimeRange(0L, cut.start)))
                        }
                        if (cut.end < durationUs) {
                            add(ClipSpan(id, TimeRange(cut.end, durationUs)))
                        }
                    }
                }
            }

            // Both edit paths are checked again here, since ClipRef skips the 64-span check inside
            // the when.
            if (segments.isEmpty()) return bad()
            if (segments.size > 64) return BuildFailed(BuildFailure.TooManySpans)

            val placed = ArrayList<PlacedSpan>(segments.size)
            var totalUs = 0L
            // Each span is re-validated against its own source, so a Trim or ClipMerge naming an
            // unknown source or an out-of-range interval fails as InvalidSelection.
            for (span in segments) {
                o0.checkpoint()
                val source = registry[span.source] ?: return bad()
                if (!isValidRange(span.range, source.durationUs)) return bad()
                val lengthUs = span.range.end - span.range.start
                if (lengthUs > 21600000000L - totalUs) return BuildFailed(BuildFailure.DurationLimit)
                // Spans are laid end to end: lengths of 3 s and 4 s land at 0 and 3 s, giving
                // totalUs of 7 s.
                placed.add(PlacedSpan(source.id, span.range, totalUs))
                totalUs += lengthUs
            }

            val frameCount = adjustedDuration(totalUs, c)
            // Audio work counts, at 48 kHz, only if some span overlaps its source's audio track.
            val audioSamples: Long =
                if (placed.any { span ->
                        val audio = registry.getValue(span.source).audio
                        // An audio track counts only if its range overlaps the span's source
                        // range; a span lying entirely outside the audio range adds no audio work.
                        audio != null && audio.range.start < span.range.end && audio.range.end > span.range.start
                    }
                ) ceilDiv(totalUs, 48000L, 1000000L) else 0L

            // Frame and sample totals must both stay within their caps, or the whole plan fails as
            // WorkLimit.
            if (frameCount <= 1296000L && audioSamples <= 1036800000L) {
                o0.checkpoint()
                val collection = registry.values
                // Sources keep first-seen order from the LinkedHashMap and are exposed read-only.
                val sources = Collections.unmodifiableList(ArrayList(collection))
                val spans = Collections.unmodifiableList(placed)
                val limit = xv.limit
                val spec = ClipSpec(sources, spans, totalUs, iw, frameCount, audioSamples, limit)
                return BuildResult.Valid(spec)
            }
            return BuildFailed(BuildFailure.WorkLimit)
        }


        fun throwDamaged(): Nothing = throw ImageLayoutException(ImageLayoutError.Damaged)

    /** Sample-walks each track to measure its real span against the declared duration, and
     *  derives the source timeline and the decoder each elementary stream needs.  Bounded by
     *  track count and the sample budget. */
    fun probeTracks(input: InputFile,
                    budget: Function0<Any?>, limit: Long, extent: Extent): Admitted {
      if (limit <= 0L) fail(ErrorCode2.SourceLimit)
      val media = input.file

      val checksumSoFar =
          digestFile(media, limit, budget) ?: fail(ErrorCode2.SourceLimit)
      val expected = input.checksum
      // A stored checksum that no longer matches means the file changed since it was recorded.
      if (expected != null && !checksumSoFar.equals(expected)) {
        fail(ErrorCode2.SourceChanged)
      }

      val extractor = MediaExtractor()
      try {
        extractor.setDataSource(media.absolutePath)
        val trackCount = extractor.trackCount
        // Only one or two tracks are accepted; the checks below then require one of them to be
        // video.
        if (trackCount !in 1..2) fail(ErrorCode2.ExtraTracks)
        var video: Track? = null
        var audio: Track? = null
        var sourceStart = Long.MAX_VALUE
        for (index in 0 until extractor.trackCount) {
          budget.invoke()
          val format = extractor.getTrackFormat(index)
          val mime = format.getString(MediaFormat.KEY_MIME) ?: fail(ErrorCode2.ExtraTracks)
          if (!mime.startsWith("video/") && !mime.startsWith("audio/")) {
            fail(ErrorCode2.ExtraTracks)
          }
          val end = if (format.containsKey(MediaFormat.KEY_DURATION)) {
            format.getLong(MediaFormat.KEY_DURATION)
          } else 0L
          // A missing duration reads as 0 and fails, so every track needs a declared duration
          // between 1 us and 6 h.
          if (end !in 1..21_600_000_000L) fail(ErrorCode2.UnknownDuration)

          var samples = 0L
          var earliest = Long.MAX_VALUE
          // Each track is selected alone and rewound to its start, so the walk sees only its own
          // samples; unselectTrack below resets this for the next track.
          extractor.selectTrack(index)
          extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
          while (extractor.sampleTrackIndex >= 0) {
            budget.invoke()
            val sampleTime = extractor.sampleTime
            // extent.samplesRead is shared by every track walked with this Extent and throws once
            // it passes 4,000,000, while samples caps each single track at the same count.
            extent.samplesRead += 1L
            if (extent.samplesRead > 4_000_000L) {
              throw ExportException(ErrorCode2.UnknownDuration)
            }
            // A sample at or after the declared duration, or with a negative time, means the
            // declared duration can't be trusted.
            if (sampleTime !in 0L until end) fail(ErrorCode2.UnknownDuration)
            if (samples >= 4_000_000L ||
                extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_ENCRYPTED != 0) {
              fail(ErrorCode2.UnknownDuration)
            }
            samples++
            earliest = min(earliest, sampleTime)
            if (!extractor.advance()) break
          }
          extractor.unselectTrack(index)
          // A track that yielded no samples leaves earliest unset and fails as EmptyOutput.
          if (earliest == Long.MAX_VALUE) fail(ErrorCode2.EmptyOutput)
          sourceStart = min(sourceStart, earliest)
          val track = Track(index, format, earliest, end, "")
          if (mime.startsWith("video/")) {
            if (video != null) fail(ErrorCode2.ExtraTracks)
            val w = if (format.containsKey(MediaFormat.KEY_WIDTH))
                format.getInteger(MediaFormat.KEY_WIDTH) else 0
            val h = if (format.containsKey(MediaFormat.KEY_HEIGHT))
                format.getInteger(MediaFormat.KEY_HEIGHT) else 0
            // Same geometry limits as buildMixPlan checks for source video: at least 16 on each
            // side and at most 12,582,912 pixels.
            if (w < 16 || h < 16 || w.toLong() * h > 12_582_912L) {
              fail(ErrorCode2.UnsafeDimensions)
            }
            val fps = if (format.containsKey(MediaFormat.KEY_FRAME_RATE))
                // A missing frame rate defaults to 30; the same default is used when the timeline
                // is built.
                format.getInteger(MediaFormat.KEY_FRAME_RATE) else 30
            if (fps !in 1..60) fail(ErrorCode2.UnsupportedVideo)
            validateVideoFormat(format, w, h)
            // Rotation in the format is set to 0; the rotation stored in the timeline is read from
            // the file by VideoRotation.readDegrees.
            format.setInteger(MediaFormat.KEY_ROTATION, 0)
            video = track
          } else {
            if (audio != null) fail(ErrorCode2.ExtraTracks)
            val rate = if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE))
                format.getInteger(MediaFormat.KEY_SAMPLE_RATE) else 0
            val channels = if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT))
                format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 0
            if (rate !in 8_000..48_000 || channels !in 1..2) fail(ErrorCode2.UnsupportedAudio)
            // Asks for 16-bit PCM output, so the decoder lookup below is done for that output
            // encoding.
            format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
            audio = track
          }
          // The lookup uses the format as changed above; with no matching decoder the probe fails
          // as unsupported video or audio by track kind.
          val decoderName = MediaCodecList(MediaCodecList.REGULAR_CODECS)
              .findDecoderForFormat(format) ?: fail(
              if (mime.startsWith("video/")) ErrorCode2.UnsupportedVideo
              else ErrorCode2.UnsupportedAudio,
          )
          if (mime.startsWith("video/")) video = track.copy(decoderName = decoderName)
          else audio = track.copy(decoderName = decoderName)
        }
        val probedVideo = video ?: fail(ErrorCode2.UnsupportedVideo)
        val videoFormat = probedVideo.format
        val videoEnd = probedVideo.endMs
        val audioEnd = audio?.endMs ?: 0L
        // The span runs from the earliest sample of any track to the later of the two declared
        // ends; subtractExact throws on overflow instead of wrapping.
        val span = java.lang.Math.subtractExact(max(videoEnd, audioEnd), sourceStart)
        val rotation = VideoRotation.readDegrees(media)
        if (rotation !in setOf(0, 90, 180, 270)) fail(ErrorCode2.UnsupportedVideo)
        // All ranges are rebased on sourceStart: a video starting at 40,000 and ending at
        // 10,000,000 with sourceStart 0 keeps those values, and the audio range is shifted the
        // same way.
        val probedTimeline = SourceTimeline(
            checksumSoFar,
            sourceStart,
            span,
            VideoTrack(
                TimeRange(
                    probedVideo.startMs - sourceStart,
                    videoEnd - sourceStart,
                ),
                getFormatInt(videoFormat, MediaFormat.KEY_WIDTH),
                getFormatInt(videoFormat, MediaFormat.KEY_HEIGHT),
                FrameRate(
                    if (videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE))
                      videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 30,
                ),
                rotation,
            ),
            audio?.let { track ->
              AudioConfig(
                  TimeRange(
                      track.startMs - sourceStart,
                      track.endMs - sourceStart,
                  ),
                  getFormatInt(track.format, MediaFormat.KEY_SAMPLE_RATE),
                  getFormatInt(track.format, MediaFormat.KEY_CHANNEL_COUNT),
              )
            },
        )
        return Admitted(input, probedTimeline, probedVideo, audio).also {
          // The source is checked again after the long walk so a file changed while probing is not
          // admitted.
          verifySourceUnchanged(it, budget)
        }
      } finally {
        // The extractor is released on every path, including each fail call.
        extractor.release()
      }
    }

    /**
     * Builds the ZIP in a temporary cache file, after clearing temporary files older than a day
     * and checking the free space against the entries' declared sizes, then saves it to [target].
     */
    @Throws(IOException::class)
    fun buildZip(
        context: Context,
        entries: ArrayList<NamedValue>,
        target: Uri,
        format: NamingSpec,
        budget: BooleanFlagAction,
        progress: UiLambda,
    ): DocumentResult {
      val temp = File(context.cacheDir, "zip-create")
      temp.mkdirs()
      // Cutoff is 24 * 60 * 60,000 = 86,400,000 ms before now; older regular files in the folder
      // are deleted.
      val cutoff = System.currentTimeMillis() - 24 * 60 * 60_000L
      temp.listFiles()?.forEach { if (it.isFile && it.lastModified() < cutoff) it.delete() }
      val scratch = File.createTempFile("pending-", ".${format.extension}", temp)
      try {
        var declaredTotal = 0L
        // Adds each entry's timestampNanos, counting null as zero.
        entries.forEach { declaredTotal += it.timestampNanos ?: 0L }
        val availability = temp.usableSpace
        // Only fails when the reported usable space is positive and smaller than the total; a
        // reported 0 skips the check.
        if (availability in 1L until declaredTotal) {
          throw IOException("Not enough free space to build the ZIP")
        }
        val result = writeArchive(entries, format, scratch, temp, budget, progress)
        // Saves the scratch file to target; any result other than ExportSuccess becomes an
        // IOException with a message from describeResult.
        val persisted =
            PendingExports.resolveSavedExport(context, scratch.absolutePath, target, null, null, false)
        when (persisted) {
          is ExportSuccess -> {}
          else -> throw IOException(
              PendingExports.describeResult(persisted, "Couldn't write the ZIP", "That export was interrupted. Run it again."))
        }
        return DocumentResult(result, persisted.output)
      } finally {
        // The scratch file is removed on success and failure alike, after the save step has run.
        scratch.delete()
      }
    }

    /**
     * Maps a property name to a small type code; any name not listed, including lowercase
     * variants, gets 1.
     */
    fun vCardPropertyType(field: String): Int = when (field) {
      "N" -> 5
      "ORG" -> 0
      "ADR" -> 7
      "DTSTART", "DTEND" -> 2
      else -> 1
    }

    fun getFormatInt(format: MediaFormat, key: String): Int =
        if (format.containsKey(key)) format.getInteger(key) else 0

    fun fromMacTimestamp(seconds: Long): IsoDate? {
      // Zero means no timestamp and gives null.
      if (seconds == 0L) return null
      return runCatching {
        // Shifts the seconds by a fixed offset to epoch seconds before formatting them as an ISO
        // instant string; a value Instant can't represent gives null through runCatching.
        val startMillis = Instant.ofEpochSecond(seconds - 2_082_844_800L).toString()
        IsoDate(startMillis, true)
      }.getOrNull()
    }

    fun hasUnsavedContent(doc: AnnotatedDocument): Boolean {
      // Bit 0 of the metadata flags alone counts as unsaved content; a missing meta counts as
      // false.
      if (doc.meta?.let { it.flags and 1 != 0 } == true) {
        return true
      }
      val annots = doc.items.filterIsInstance<Annotation>()
      if (annots.any { it.isDirty() || it.marked }) {
        return true
      }
      val fields = doc.formFields()
      // Any form field with a value, or any locked one, also counts.
      return fields.any { it.hasValue() || it.isLocked }
    }

    /** Walks the boxes between [start] and [end], refusing nesting deeper than 12 levels. */
    fun parseBoxes(reader: BoundedFileReader, items: List<Any>,
                           budget: ae.v_2, rejectKnown: Boolean,
                           start: Long, end: Long, depth: Int, attrs: ReferenceMissing) {
      // Rejected before any read, so a deep nesting costs no I/O; each box is then handled by
      // PageLoader2 with the same depth, budget and rejectKnown flag.
      if (depth > 12) throw LimitException(ErrorCode.DepthLimit)
      reader.readBoxes(start, end, PageLoader2(reader, attrs, items, budget, depth,
              rejectKnown))
    }

    fun readBoxPayload(reader: BoundedFileReader, box: Box2, max: Int): ByteArray {
      // Reads at most max bytes from the box start: a 1,000-byte box with max 256 gives 256 bytes.
      val length = min(box.end - box.start, max.toLong()).toInt()
      return reader.readBytes(length, box.start)
    }

    /** Requires a readable regular file, without following symbolic links. */
    fun checkReadableFile(file: File) {
      // A symbolic link fails the regular-file test even when its target is a readable file.
      if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS) || !file.canRead()) {
        throw MultiVolumeRarException(file.name, 1)
      }
    }

    /** Adds the item as a declared entry with the "MP4" hint. */
    fun parseMp4Item(reader: BoundedFileReader, attrs: ReferenceMissing, item: Box2,
                             label: String, marker: Marker4) {
      addEntry(reader, attrs, label, marker, item.type, "MP4", CountMode.Declared)
    }

    fun isSameDocument(left: Uri, right: Uri): Boolean {
      // Equal URIs match at once; otherwise both must share an authority and a document id.
      if (left == right) return true
      if (left.authority != right.authority) return false
      // getDocumentId throws for a URI that isn't a document URI, which counts as no match.
      return runCatching {
        DocumentsContract.getDocumentId(left) == DocumentsContract.getDocumentId(right)
      }.getOrDefault(false)
    }

    /**
     * Returns the count only when the first entry with this label holds a CountedList; later
     * entries with the same label are never looked at.
     */
    fun findLongAttribute(attrs: ReferenceMissing, label: String): Long? =
        (attrs.entries.firstOrNull { it.label == label }?.value as? CountedList)?.count

    /** Looks through the granted SAF tree roots on the document's authority for the listing
     *  that holds the picked document: first through its reported path, then by a bounded
     *  breadth-first walk of each tree. */
    @Throws(IOException::class)
    fun findDocumentInTrees(context: Context, document: Uri): List<FileSource>? {
      val resolver = context.contentResolver
      val documentKey = try {
        DocumentsContract.getDocumentId(document)
      } catch (e: Exception) {
        // A URI without a document id can't be looked up in any tree.
        return null
      }
      val seen = HashSet<String>()
      val scanned = ArrayList<Uri>()
      fun enqueueTree(uri: Uri) {
        // Tree roots are kept only on the document's authority and deduplicated by their tree
        // document id.
        if (uri.authority == document.authority && DocumentsContract.isTreeUri(uri) &&
            seen.add(DocumentsContract.getTreeDocumentId(uri))) {
          scanned.add(uri)
        }
      }
      if (DocumentsContract.isTreeUri(document)) enqueueTree(document)
      resolver.persistedUriPermissions
          .filter { it.isReadPermission && DocumentsContract.isTreeUri(it.uri) }
          .map { it.uri }
          .filter { it.authority == document.authority }
          .forEach(::enqueueTree)
      for (root in scanned.toList()) {
        val candidate = DocumentsContract.buildDocumentUriUsingTree(
            root,
            documentKey,
        )
        val famous = try {
          // Path lookup failures count as no path and lead to the tree walk.
          DocumentsContract.findDocumentPath(resolver, candidate)?.path
        } catch (e: Exception) {
          null
        }
        if (famous != null && famous.size >= 2) {
          // The second-to-last path element is the parent of the picked document, whose children
          // form the listing to return.
          val parent = famous[famous.size - 2]
          try {
            return listChildDocuments(10_000, context, root, parent)
          } catch (e: Exception) {
            // fall back to walking the tree
          }
        }
        val walked = ArrayDeque<Pair<String, Int>>()
        val walkedSeen = HashSet<String>()
        walked.add(DocumentsContract.getTreeDocumentId(root) to 0)
        var children = 0
        try {
          // The walk is breadth-first from the tree root, stops after 10,000 listed children in
          // total for this root, and skips folders already listed or deeper than 64 levels.
          while (walked.isNotEmpty() && children < 10_000) {
            ArchiveVolumes.throwIfInterrupted()
            val (parentId, depth) = walked.removeFirst()
            if (!walkedSeen.add(parentId) || depth > 64) continue
            // The remaining allowance is passed down, so listChildDocuments throws
            // VolumeLimitException once the total would exceed 10,000.
            val entries = listChildDocuments(10_000 - children, context, root, parentId)
            children += entries.size
            if (entries.any {
              DocumentsContract.getDocumentId(it.uri) == documentKey
            }) return entries
            entries.asSequence().filter { it.isDirectory }
                .forEach { walked.add(DocumentsContract.getDocumentId(it.uri) to depth + 1) }
          }
        } catch (error: Exception) {
          // Cancellation and the volume limit propagate to the caller; any other error only ends
          // the walk of this root and moves on to the next.
          if (error is CancellationException || error is ExtractionCancelledException ||
              error is VolumeLimitException) throw error
        }
      }
      return null
    }

    /** Reads an EBML variable-length integer and its length in bytes.  Without the marker bit,
     *  the all-ones unknown-size value is returned as -1.  Rejects a zero first byte and
     *  over-wide declarations. */
    fun readVint(reader: BoundedFileReader, offset: Long, keepMarkerBit: Boolean): Pair<Long, Int> {
      // The count of leading zero bits in the first byte gives the total length: 0x42 has one
      // leading zero, so the integer is 2 bytes long.
      val first = BinaryDecoders.readUnsignedByte(0, reader.readBytes(1, offset))
      // A zero first byte would declare more than 8 bytes, which no form allows.
      require(first != 0)
      var mask = 0x80
      var length = 1
      // Ends within eight steps because the first byte is non-zero.
      while (first and mask == 0) { length++; mask = mask ushr 1 }
      // With the marker bit kept the value is at most 4 bytes long; without it, at most 8.
      require(length <= if (keepMarkerBit) 4 else 8)
      val raw = reader.readBytes(length, offset)
      // Without the marker bit, 0x42 followed by 0x10 gives 0x02 then 0x0210 = 528; with it, the
      // value starts from 0x42 as it stands.
      var value = if (keepMarkerBit) first.toLong() else (first and (mask - 1)).toLong()
      // raw starts with the first byte again, so the loop begins at index 1.
      for (index in 1 until length) {
        value = value shl 8 or BinaryDecoders.readUnsignedByte(index, raw).toLong()
      }
      // One byte 0xFF leaves 0x7F = (1 shl 7) - 1, which is returned as -1.
      if (!keepMarkerBit && value == (1L shl (7 * length)) - 1) value = -1L
      return value to length
    }

    fun throwDamaged2(): Nothing =
        throw ImageLayoutException(ErrorKind2.Damaged)

    fun throwUnsupportedLayout(): Nothing =
        throw ImageLayoutException(ErrorKind2.UnsupportedLayout)
    }

    /**
     * Returns whatever block produces on the IO dispatcher.
     */
    suspend fun executeSuspend(block: suspend CoroutineScope.() -> AboutContentKt?): AboutContentKt? {
        var created: AboutContentKt? = null
        try {
            val result = withContext(Dispatchers.IO) {
                // The result is recorded as soon as block returns, so it can still be deleted if
                // withContext then throws, such as on a cancellation while resuming.
                block().also { created = it }
            }
            // Cleared on success so the result is never deleted once it is handed back.
            created = null
            return result
        } catch (e: Throwable) {
            // A result produced before the failure is cleaned up even if the caller was cancelled
            created?.let { output ->
                withContext(NonCancellable + Dispatchers.IO) { output.delete() }
            }
            throw e
        }
    }

    override fun complete() {}

    suspend fun exportDocument(
        context: Context,
        source: Uri,
        name: String,
        file: File,
        mutations: List<MetadataMutation>,
        outputName: String,
    ): AboutContentKt {
        val result = executeSuspend {
            // The import runs through executeSuspend, so a failed call deletes any output it had
            // already produced.
            FileImportTask(mutations, name, file, context, outputName, source).execute()
        }
        // A null result throws IllegalArgumentException instead of returning.
        return requireNotNull(result)
    }

    override fun beginEntry(name: String) {}

    /**
     * A fresh stream is returned for every entry path.
     */
    override fun openEntry(path: String): OutputStream = SinkOutputStream(1)
}
