/*
 * Groups independent helpers that keep no shared state, so each can be called alone and in any
 * order. recoverFile tries its branches in a fixed order: Office/ODF text, then PDF, then MP3,
 * then archive entries. An Office file whose text comes out too short falls through to the later
 * branches. findZipEndRecord scans backward through a file's tail for a zip end record. The other
 * helpers re-encode XML text to match its declaration, blend or sRGB-encode colour channels, work
 * out rename and delete flags for a content URI, reconcile extension and MIME type into a kind,
 * and locate a table cell's row id and column.
 */
package app.document2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.DocumentsContract
import app.office2.XmlTextExtractor
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlin.math.roundToInt
import office.util.isOwnedMediaUri

// This excerpt holds part of the BinaryStrings object: zip end-record lookup, recovery of files by
// their type, XML encoding, colour blending, URI capability flags, file type detection and cell reads.
// Used here, declared in other parts:
// fun readUnsignedShortLE(i: Int, bs: ByteArray): Int
// fun readUnsignedIntLE(i: Int, bs: ByteArray): Long
// fun bomFor(charset: Charset): ByteArray
// fun canEncode2(charset: Charset, text: String): Boolean
// fun readFileBytes(l1: Long, file: File): ByteArray
object BinaryStrings {

    // Disk and total entry counts from the zip end-of-central-directory record, or null.
    fun findZipEndRecord(file: RandomAccessFile): Pair<Int, Int>? {
        // The end record is 22 bytes plus a comment of at most 65535 bytes, so it must start
        // within this many bytes of the end of the file.
        val maxTail = 22 + 65535
        val tailSize = minOf(file.length(), maxTail.toLong()).toInt()
        // A file shorter than one bare end record cannot hold one.
        if (tailSize < 22) return null

        val tail = ByteArray(tailSize)
        file.seek(file.length() - tailSize)
        file.readFully(tail)

        // Scans backward from the last offset where a 22-byte record still fits, so the candidate
        // nearest the end of the file is checked first.
        for (possibleOffset in tailSize - 22 downTo 0) {
            // 0x06054b50 is the little-endian signature of the zip end-of-central-directory
            // record.
            if (readUnsignedIntLE(possibleOffset, tail) != 0x06054b50L) continue

            val commentLength =
                readUnsignedShortLE(possibleOffset + 20, tail)
            // The stated comment length must reach exactly to the end of the file, which rejects
            // signature bytes found inside comment data. Example: with tailSize 30, a match at
            // offset 8 is accepted only with a comment length of 0.
            if (commentLength != tailSize - possibleOffset - 22) continue

            // Returns the 16-bit fields at offsets 4 and 6 of the record, in that order.
            val diskEntryCount =
                readUnsignedShortLE(possibleOffset + 4, tail)
            val totalEntryCount =
                readUnsignedShortLE(possibleOffset + 6, tail)

            return Pair(diskEntryCount, totalEntryCount)
        }

        return null
    }

    /**
     * Returns at most one result: the first branch that produces something wins, and
     * UnsupportedType comes back when none applies. The Office branch may fall through, but the
     * PDF, MP3 and archive branches each return once entered.
     */
    fun recoverFile(file: File, displayName: String, fileType: FileKind2?): ReadResult2 {
        // Rejects directories, missing files and zero-length files before any read is tried.
        if (!file.isFile || file.length() == 0L) {
            return ReadFailure(ReadErrorKind.EmptyOrUnavailable)
        }

        // The suffix after the last dot is lowercased and is empty when there is no dot. Example:
        // "Report.v2.DOCX" gives "docx".
        val extension = displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        // Drops only the last suffix and keeps the full name when there is no dot. Example:
        // "Report.v2.DOCX" gives "Report.v2".
        val safeBaseName = displayName.substringBeforeLast('.', displayName)

        // Office & ODF
        if (extension in DocumentExtensions.officeExtensions) {
            val zip = BiffException(file)
            val text = StringBuilder()

            // Zip entries that hold the document's text, by extension
            val probeEntries = when (extension.lowercase(Locale.ROOT)) {
                "docx","docm","dotx","dotm" -> listOf("word/document.xml")
                "pptx","pptm","potx","potm","ppsx","ppsm" -> (1..200).map { "ppt/slides/slide$it.xml" }
                "xlsx","xlsm","xltx","xltm" -> listOf("xl/sharedStrings.xml")
                "odt","ott" -> listOf("content.xml")
                "ods","ots" -> listOf("content.xml")
                "odp","otp" -> listOf("content.xml")
                else -> listOf("word/document.xml", "content.xml") // best guesses
            }

            // Presentation slides are probed as slide1 to slide200 in order. Any entry that is
            // absent or cannot be read is simply skipped.
            for (entry in probeEntries) {
                // Each entry gets a fresh buffer and is capped at 8 MB. A false return or an
                // IOException skips that entry, but cancellation is rethrown so it is not
                // swallowed.
                val out = ByteArrayBuffer(0, 0)
                val data = try {
                    if (FileFormatUtils.extractZipEntry(zip, entry, out, 8L * 1024 * 1024))
                        out.toByteArray().decodeToString() else null
                } catch (e: CancellationException) { throw e } catch (e: IOException) { null } ?: continue

                // Determine appropriate extraction method
                val extracted = when {
                    // The extractor is chosen from the entry path: word/ entries use the word
                    // pattern, ppt/ and xl/ entries use the drawing pattern, and content.xml uses
                    // ODF extraction.
                    entry.startsWith("word/") -> XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.wordTextPattern)
                    entry.startsWith("ppt/") || entry.startsWith("xl/") -> XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.drawingTextPattern)
                    entry == "content.xml" || entry.startsWith("content") -> XmlTextExtractor.extractOdfText(data)
                    else -> {
                        // Fallback: try all methods and take the longest result
                        listOf(
                            XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.wordTextPattern),
                            XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.drawingTextPattern),
                            XmlTextExtractor.extractOdfText(data)
                        ).maxByOrNull { it.length } ?: ""
                    }
                }

                // Trims every line and drops blank ones. Example: "  a \n\n  b " becomes "a\nb".
                val cleaned = extracted
                    .lineSequence()
                    .map(String::trim)
                    .filter(String::isNotBlank)
                    .joinToString("\n")
                    .trim()

                if (cleaned.isNotBlank()) {
                    // Text from separate entries, such as separate slides, is joined with one
                    // blank line between them.
                    if (text.isNotEmpty()) text.append("\n\n")
                    text.append(cleaned)
                }
            }

            // Fewer than 8 recovered characters count as nothing recovered, so control falls
            // through to the later branches.
            val extractedText = text.toString().takeIf { it.length >= 8 }
            if (extractedText != null) {
                return RecoveredText(
                    absolutePath = extractedText,
                    suggestedFileName = "$safeBaseName-recovered.txt",
                    note = OfficeNote.Default
                )
            }
        }

        // PDF
        if (fileType == FileKind2.Pdf || extension == "pdf") {
            // Cap the read at a fifth of the heap, kept between 8 MB and 200 MB.
            val pdfSourceCap = (Runtime.getRuntime().maxMemory() / 5L).coerceIn(8L * 1024 * 1024, 200L * 1024 * 1024)
            // The bytes are read only up to the cap above. Example: a 256 MB heap gives a cap of
            // about 51 MB, and a 2 GB heap is clamped to 200 MB.
            return when (val pdfSource = ArchiveParser.readSmallFile(pdfSourceCap, file)) {
                is ByteArrayResult -> when (val pdfResult = Decoder.parsePdf(pdfSource.bytes)) {
                    is Rebuilt -> RebuiltFile(
                        bytes = pdfResult.bytes,
                        suggestedFileName = "$safeBaseName-recovered.pdf",
                        mimeType = "application/pdf",
                        note = RebuiltPdf(
                            recoveredPages = pdfResult.pageCount,
                            lostPages = pdfResult.lostPages
                        )
                    )
                    is TextOnlyContent -> RecoveredText(
                        absolutePath = pdfResult.text,
                        suggestedFileName = "$safeBaseName-recovered.txt",
                        note = PdfNote.Default
                    )
                    is FailedResult -> ReadFailure(
                        when (pdfResult.reason) {
                            // Each parser failure reason maps to its own error kind. Because this
                            // `when` is an expression over the reason, a new reason must be mapped
                            // before the code compiles.
                            InvalidReason.EMPTY -> ReadErrorKind.PdfEmpty
                            InvalidReason.TOO_LARGE -> ReadErrorKind.PdfTooLarge
                            InvalidReason.NOT_A_PDF -> ReadErrorKind.PdfNotAPdf
                            InvalidReason.ENCRYPTED -> ReadErrorKind.PdfPasswordProtected
                            InvalidReason.NOTHING_SURVIVED -> ReadErrorKind.PdfNothingSurvived
                        }
                    )
                }

                // Each outcome of the file read that carries no bytes becomes a failure, without
                // parsing.
                ReadEmpty -> ReadFailure(ReadErrorKind.SourceChanged)
                ReadTooLarge -> ReadFailure(ReadErrorKind.PdfTooLarge)
                ReadUnsupported -> ReadFailure(ReadErrorKind.Unreadable)
            }
        }

        // MP3 audio
        if (fileType == FileKind2.Audio && extension == "mp3") {
            // The 16 MB limit is checked on the file length before anything is read into memory.
            val fileSize = file.length()
            if (fileSize > 16 * 1024 * 1024) {
                return ReadFailure(ReadErrorKind.Mp3TooLarge)
            }
            // Any exception while reading is reported as Unreadable rather than thrown.
            val bytes = try { readFileBytes(fileSize, file) } catch (_: Exception) { return ReadFailure(ReadErrorKind.Unreadable) }
            // Finds the longest run of at least three consecutive matching frames, skipping a Xing/Info/VBRI header frame.
            val result = if (bytes.isEmpty()) {
                Failure5(FrameScanOutcome.Empty)
            } else if (bytes.size > 16L * 1024 * 1024) {
                Failure5(FrameScanOutcome.TooLarge)
            } else {
                val header = Mp3FrameHeader()
                val nextHeader = Mp3FrameHeader()
                var bestStart = -1
                var bestEnd = -1
                var position = 0
                var bestFrameCount = 0
                var bestDurationUs = 0L
                // Every byte offset where a 4-byte header still fits is tried as a possible frame
                // start.
                while (position <= bytes.size - 4) {
                    if (Mp3Frames.readHeader(bytes, position, header)) {
                        var frameLength = header.frameLength
                        // The first frame must lie wholly inside the data before a run is started
                        // from it.
                        if (frameLength <= bytes.size - position) {
                            var frameDuration = header.durationUs
                            var runEnd = position
                            var runFrames = 0
                            var runDurationUs = 0L
                            // A frame is counted only after the check that it fits, so a run
                            // always ends on a complete frame. The run stops at a missing header,
                            // at a header with a different version or sample rate, or when fewer
                            // than 4 bytes remain.
                            while (frameLength <= bytes.size - runEnd) {
                                runFrames++
                                runDurationUs += frameDuration
                                runEnd += frameLength
                                if (runEnd > bytes.size - 4 || !Mp3Frames.readHeader(bytes, runEnd, nextHeader) ||
                                    nextHeader.version != header.version || nextHeader.sampleRate != header.sampleRate
                                ) {
                                    break
                                }
                                // Length and duration come from the header just read, so each
                                // frame in the run is measured on its own.
                                frameLength = nextHeader.frameLength
                                frameDuration = nextHeader.durationUs
                            }
                            // The tag position is found from the header, the optional 2-byte CRC
                            // and the side-information size. Version 3 uses 32 bytes for stereo
                            // and 17 for mono; other versions use 17 for stereo and 9 for mono.
                            val crcLength = if (header.hasCrc) 2 else 0
                            val version = header.version
                            val sideInfoLength = if (version != 3 || !header.isMono) {
                                if (version == 3) {
                                    32
                                } else if (header.isMono) {
                                    9
                                } else {
                                    17
                                }
                            } else {
                                17
                            }
                            // Example: a version 3 stereo frame with CRC at position 100 gives
                            // tagOffset 106 and xingOffset 138.
                            var tagOffset = position + 4 + crcLength
                            val xingOffset = sideInfoLength + tagOffset
                            val frameEnd = header.frameLength + position
                            // A Xing or Info tag after the side information, or a VBRI tag at
                            // position+36, marks the first frame as a tag frame.
                            val infoFrames = if (!Mp3Frames.hasTag(xingOffset, frameEnd, "Xing", bytes) &&
                                !Mp3Frames.hasTag(xingOffset, frameEnd, "Info", bytes) &&
                                !Mp3Frames.hasTag(position + 36, frameEnd, "VBRI", bytes)
                            ) {
                                // A second VBRI check is made 32 bytes past the header and CRC, at
                                // position+36 without CRC or position+38 with it.
                                tagOffset += 32
                                if (!Mp3Frames.hasTag(tagOffset, frameEnd, "VBRI", bytes)) 0 else 1
                            } else {
                                1
                            }
                            // The tag frame is counted in the run but is not audio, so it is left
                            // out here. Example: a run of 5 frames whose first frame holds a tag
                            // gives 4 audio frames.
                            val audioFrames = runFrames - infoFrames
                            if (audioFrames >= 3) {
                                // When a tag frame was found, the recovered audio starts right
                                // after it.
                                val audioStart = (if (infoFrames != 0) header.frameLength else 0) + position
                                // The run with more audio frames wins. On a tie, the longer byte
                                // span wins. The initial best span is 0.
                                if (audioFrames > bestFrameCount ||
                                    audioFrames == bestFrameCount && runEnd - audioStart > bestEnd - bestStart
                                ) {
                                    // The tag frame's duration is subtracted so the duration
                                    // covers the kept audio frames only.
                                    val infoDurationUs = if (infoFrames != 0) header.durationUs else 0L
                                    bestEnd = runEnd
                                    bestFrameCount = audioFrames
                                    bestStart = audioStart
                                    bestDurationUs = runDurationUs - infoDurationUs
                                }
                            }
                            // After a run with at least 3 audio frames, scanning jumps to its end
                            // so frames inside it are not rescanned. The increment-and-raise step
                            // makes sure the position always moves forward.
                            if (audioFrames >= 3) {
                                position++
                                if (runEnd < position) {
                                    runEnd = position
                                }
                                position = runEnd
                                continue
                            }
                        }
                    }
                    // Otherwise the scan moves on by one byte to look for the next frame sync.
                    position++
                }
                // No run reached 3 audio frames, so nothing is recovered.
                if (bestStart < 0) {
                    Failure5(FrameScanOutcome.NoCompleteFrames)
                } else {
                    // Only the best run is kept, and every other byte is counted as discarded. The
                    // duration is truncated to milliseconds; for example, 1,234,567 µs gives 1234
                    // ms.
                    val recovered = bytes.copyOfRange(bestStart, bestEnd)
                    RecoveredData(
                        bestFrameCount,
                        recovered.size,
                        bytes.size - recovered.size,
                        bestDurationUs / 1000L,
                        recovered
                    )
                }
            }
            return when (result) {
                is RecoveredData -> RebuiltFile(
                    bytes = result.bytes,
                    suggestedFileName = "$safeBaseName-recovered.mp3",
                    mimeType = "audio/mpeg",
                    note = RebuiltMp3(
                        frameCount = result.frameCount,
                        recoveredBytes = result.recoveredBytes,
                        discardedBytes = result.discardedBytes,
                        approximateDurationMs = result.approximateDurationMs
                    )
                )
                is Failure5 -> ReadFailure(
                    when (result.reason) {
                        FrameScanOutcome.Empty -> ReadErrorKind.Mp3Empty
                        FrameScanOutcome.TooLarge -> ReadErrorKind.Mp3TooLarge
                        FrameScanOutcome.NoCompleteFrames -> ReadErrorKind.Mp3NoCompleteFrames
                    }
                )
            }
        }

        // Archive: list the entries that could be read.
        if (fileType == FileKind2.Archive || extension in DocumentExtensions.archiveExtensions) {
            // Directories are listed but left out of fileCount. A recovery with no entries at all
            // is reported as a failure.
            val recovery = ArchiveParser.readFileEntries(file)
            val entries = recovery.entries
            if (entries.isEmpty()) return ReadFailure(ReadErrorKind.ArchiveNothingSurvived)
            return RecoveredArchive(
                filePath = file,
                entries = entries,
                stats = ArchiveEntries(
                    fileCount = entries.count { !it.isDirectory },
                    skippedCount = recovery.skipped,
                    truncated = recovery.truncated
                )
            )
        }

        // Reached when no branch matched, or when the Office branch recovered too little text and
        // no later branch applied.
        return ReadFailure(ReadErrorKind.UnsupportedType)
    }

    /**
     * The charset named in a leading XML declaration overrides the requested charset. Text that
     * charset cannot hold is written as UTF-8, with the declaration rewritten to match, and a
     * byte-order mark is added when requested or needed.
     */
    fun encodeXmlText(text: String, charset: Charset, bomRequested: Boolean): ByteArray {
        var currentText = text
        var effectiveCharset = charset
        // \A anchors the match to the very start of the text, so a declaration after a BOM
        // character, whitespace or other text is not found. Group 2 captures the encoding name
        // between its quotes.
        val xmlDecl = Regex("\\A(<\\?xml\\s[^?]*?encoding\\s*=\\s*[\"'])([^\"']+)([\"'])")
        val declMatch = xmlDecl.find(currentText)
        val declaredName = declMatch?.destructured?.component2()
        // An unknown or illegal encoding name becomes null instead of throwing.
        val declaredCharset = declaredName?.let { runCatching { Charset.forName(it) }.getOrNull() }

        if (declaredCharset != null) {
            // For a generic "UTF-16" or "UTF-32" declaration, a requested charset whose name
            // starts with that name is kept. Example: declared UTF-16 with requested UTF-16LE
            // stays UTF-16LE, while requested UTF-8 becomes UTF-16.
            val isUtf16Family = declaredCharset.name() in setOf("UTF-16", "UTF-32")
            if (isUtf16Family) {
                if (!effectiveCharset.name().startsWith(declaredCharset.name())) {
                    effectiveCharset = declaredCharset
                }
            } else {
                effectiveCharset = declaredCharset
            }
        }

        // UTF-8 is the fallback charset. require throws IllegalArgumentException if even the
        // chosen output charset reports it cannot encode the text.
        val outputCharset = if (canEncode2(effectiveCharset, currentText)) effectiveCharset else Charsets.UTF_8
        require(canEncode2(outputCharset, currentText))
        // The declaration is rewritten when its name was unusable or when UTF-8 replaced the
        // declared charset. Example: encoding="ISO-8859-1" on text containing "€" becomes
        // encoding="UTF-8".
        if (declMatch != null && (declaredCharset == null || outputCharset != effectiveCharset)) {
            val group2 = declMatch.groups[2]!!.range
            currentText = currentText.replaceRange(group2, outputCharset.name())
        }

        val effectiveName = declaredCharset?.name()
        // A generic UTF-16 declaration written as UTF-16LE or UTF-16BE gets a BOM, so readers can
        // tell the byte order.
        val prefixBytes = if (bomRequested || (effectiveName == "UTF-16" && outputCharset.name() in setOf("UTF-16LE", "UTF-16BE"))) {
            bomFor(outputCharset)
        } else {
            ByteArray(0)
        }
        return prefixBytes + currentText.toByteArray(outputCharset)
    }

    /**
     * Blends one 8-bit channel, picked by the shift, as fg·alpha + bg·(255−alpha) over 255, with
     * alpha expected in 0..255. Adding 127 before dividing rounds instead of truncating. Example:
     * fg 255, bg 0, alpha 128 gives 32767/255 = 128.
     */
    fun blendChannel(background: Int, alpha: Int, foreground: Int, shift: Int): Int {
        val fg = (foreground ushr shift) and 0xFF
        val bg = (background ushr shift) and 0xFF
        return (((fg * alpha) + (bg * (255 - alpha)) + 127) / 255) shl shift
    }

    // Linear channel value to an 8-bit sRGB channel.
    fun toSrgbByte(value: Double): Int {
        // NaN and non-positive values map to 0, and values of 1 or more map to 255.
        if (value.isNaN() || value <= 0.0) return 0
        if (value >= 1.0) return 255
        // Applies the sRGB transfer curve: linear below 0.0031308, gamma above. Example: 0.5 gives
        // about 0.7354, which scales to 187.5 and rounds to 188.
        val encoded = if (value <= 0.0031308) value * 12.92 else 1.055 * value.pow(1.0 / 2.4) - 0.055
        return (encoded * 255.0).roundToInt().coerceIn(0, 255)
    }

    /**
     * Only content URIs can get capabilities. Owned media URIs get both flags, and other URIs need
     * a write grant before any further check. Query failures and missing data give NONE.
     */
    fun getUriFlags(context: Context, sourceUri: String): SourceCapabilities {
        val uri = Uri.parse(sourceUri)
        if (uri.scheme != "content") return SourceCapabilities.NONE
        if (isOwnedMediaUri(context, uri)) return SourceCapabilities(true, true)
        // A write grant (or an owned media URI) is needed from here on.
        if (context.checkUriPermission(uri, Process.myPid(), Process.myUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED
            && !isOwnedMediaUri(context, uri)
        ) return SourceCapabilities.NONE
        // A "media" authority with a write grant gets the first flag false and the second true,
        // without a query.
        if (uri.authority == "media") {
            return SourceCapabilities(false, true)
        }
        // runCatching turns any exception from the provider query, such as a SecurityException,
        // into NONE.
        return runCatching {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                context.contentResolver.query(
                    uri,
                    arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                    null, null, null
                ).use { cursor ->
                    val column = cursor?.getColumnIndex(DocumentsContract.Document.COLUMN_FLAGS) ?: -1
                    // A null cursor, an empty result or a missing flags column falls through to
                    // NONE. `use` closes the cursor on every path.
                    if (cursor != null && cursor.moveToFirst() && column >= 0) {
                        val flags = cursor.getInt(column)
                        return@runCatching SourceCapabilities(
                            (flags and DocumentsContract.Document.FLAG_SUPPORTS_RENAME) != 0,
                            (flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0
                        )
                    }
                }
            }
            SourceCapabilities.NONE
        }.getOrDefault(SourceCapabilities.NONE)
    }

    /**
     * Kind from the file extension and the content type, or null for a design file, a PostScript type,
     * an extension and type that disagree, or an unsupported kind.
     */
    fun detectFileType(fileName: String, contentType: String?): FileKind2? {
        // A design-file extension gives null before the content type is looked at.
        val kind: FileKind2? = if (FileNameUtils.extension(fileName) in FileTypeDetector2.designExtensions) {
            null
        } else {
            // MIME parameters are dropped and the type is lowercased. Example:
            // "Application/PostScript; level=2" becomes "application/postscript".
            val baseType = contentType?.substringBefore(';', contentType)?.lowercase(Locale.ROOT)
            if (baseType in setOf("application/postscript", "application/x-postscript", "image/x-eps")) {
                null
            } else {
                val byExtension = FileTypeDetector2.kindForExtension(FileNameUtils.extension(fileName))
                val byMimeType = MimeKinds.fromMimeType(contentType)
                // A kind found by only one of the two sources is used. If both sources give kinds
                // that differ, the result is null.
                if (byExtension != null && byMimeType != null && byExtension != byMimeType) {
                    null
                } else {
                    byExtension ?: byMimeType
                }
            }
        }
        // Even an agreed kind is returned only when FileKindSupport reports it as supported.
        return if (kind != null && FileKindSupport.isSupported(kind)) kind else null
    }

    /**
     * Row id and column name of a cell, or null when the table has no row ids, the row, column or cell
     * is missing, or the cell is the rowid alias column, a blob placeholder or oversized.
     */
    fun getCellValue(table: TableData, row: Int, column: Int): kotlin.Pair<Long, String>? {
        val rowid = table.rowids?.getOrNull(row) ?: return null
        val columnName = table.columns.getOrNull(column) ?: return null
        // The same row index is used to read both the rowids list and the rows list.
        val cell = table.rows.getOrNull(row)?.getOrNull(column) ?: return null
        if (column == table.rowidAliasColumn || cell.startsWith("[BLOB") || MediaUtils.isOversizedCell(cell)) return null

        return kotlin.Pair(rowid, columnName)
    }
}
