/*
 * Bundles many small UI and document actions into one callable object that holds six untyped slots
 * and an integer kind. Several overloaded constructors accept the arguments in different orders,
 * and all of them feed the primary constructor. When invoke runs, it switches on kind, casts each
 * slot to the type that branch expects and performs the action, so first, second, third, fourth
 * and label mean something different for each kind. A slot of the wrong type fails only at call
 * time, with a ClassCastException. The larger branches live in private helpers; the rest read
 * Compose state, call controllers and write results back into MutableState. Most kinds return
 * Unit, a few return a built value, and any kind without its own branch runs the
 * build-cancellation branch.
 */
package app.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.archive.EntryWriter
import app.dialogs.requestWithDialog
import app.document.ArchiveProgress
import app.document.ArchiveResult
import app.document.CompressionFormat
import app.document.CompressionLimits
import app.document.Entitlements
import app.document.EntrySource
import app.document.ExportSource
import app.document.FieldScope
import app.document.GeneratedEntries
import app.document.InkPolyline
import app.document.IssueKind
import app.document.MetadataReader
import app.document.MetadataReport
import app.document.PdfInfo
import app.document.PremiumFeature
import app.document.ScanLimitException
import app.scan2.ScanLimits
import app.document.SectionRef
import app.document.addDimensions
import app.document.addIccProfile
import app.document.addXmp
import app.document.asciiString
import app.document.byteAt
import app.document.inflate
import app.document.parseIsoBmff
import app.document.parsePhotoshop
import app.document.parseTiff
import app.document.parseWebp
import app.document.readUInt16
import app.document.readUInt32
import app.document.scanContainer
import app.document.writeArchive
import app.ui.ExportCoroutine
import app.entries.EntryFormatter
import app.entries.joinEntries
import app.errors.raiseError
import app.export.BuildState
import app.export.BuildStatus
import app.export.currentBuild
import app.export.openOutputFile
import app.features.FeatureClient
import app.forms.FormAnswer
import app.forms.FormAnswerEntry
import app.office.DocumentSource
import app.office.DocxEditController
import app.office.EditMessage
import app.office.HistoryMerge
import app.office.MatchOrder
import app.office.PageSelectionState
import app.office.PageSelectionStore
import app.office.SearchMatch
import app.office.SelectionRange
import app.office.TrackedReplacement
import app.pdf.OcrSession
import app.pdf.SaveLauncher
import app.pdf.SaveRequest
import postscript.PsName
import app.postscript.PsResources
import postscript.PsString
import app.revisions.RevisionAuthor
import app.scan.ScanFlow
import app.scan.ScanOption
import app.scan.ScanSession
import app.scan.selectScanOption
import app.sheets.CellPosition
import app.sheets.CellRange
import app.sheets.SheetInfo
import app.sheets.SheetSelection
import app.share.buildShareIntent
import app.share.startChooser
import app.strings.LocalizedStrings
import app.strings.Plurals
import app.tasks.ScanCoroutine
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import np.NPFog

/** Deferred action whose behaviour is selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class SuspendTask3(
    firstValue: Any?,
    secondValue: Any?,
    thirdValue: Any?,
    fourthValue: Any?,
    labelValue: Any?,
    kindValue: Int,
) : () -> Any? {
    /**
     * Read by invoke to pick a branch. Values 0 to 28 each have their own branch, and any other
     * value runs the build-cancellation branch.
     */
    val kind: Int = kindValue
    /**
     * These slots are untyped, and each branch casts them to its own types, so one kind reads a
     * slot as a Context and another reads it as a list or a lambda.
     */
    val label: Any? = labelValue
    val first: Any? = firstValue
    val second: Any? = secondValue
    val third: Any? = thirdValue
    val fourth: Any? = fourthValue

    /**
     * Keeps the caller's kind and only requires the four non-label slots to be MutableState; the
     * chosen branch still decides how each slot is cast.
     */
    constructor(
        kind: Int,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        label: Any?,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = kind,
    )

    /**
     * Fixes kind 0, which reads label as the Context used to start the viewer activity.
     */
    constructor(
        first: MutableState<*>,
        label: Context,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = 0,
    )

    /**
     * Fixes kind 20. The String goes into fourth, which that branch uses as the callback key, and
     * the Activity goes into label.
     */
    constructor(
        first: MutableState<*>,
        fourth: String,
        second: MutableState<*>,
        label: Activity,
        third: MutableState<*>,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = 20,
    )

    /**
     * This overload and the next two differ only in where the untyped values sit in the parameter
     * list, while kind stays chosen by the caller.
     */
    constructor(
        fourth: Any?,
        label: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        kind: Int,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = kind,
    )

    constructor(
        third: Any?,
        fourth: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        label: Any?,
        kind: Int,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = kind,
    )

    constructor(
        third: Any?,
        fourth: Any?,
        label: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        kind: Int,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = kind,
    )

    /**
     * Fixes kind 12. Second receives the resulting polylines, fourth holds the drawn strokes, and
     * label holds the canvas height used to flip y.
     */
    constructor(
        second: (Any?) -> Any?,
        third: HandwritingGenerator,
        fourth: SnapshotStateList<*>,
        first: MutableState<*>,
        label: MutableIntState,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = 12,
    )

    /**
     * Fixes kind 4, which passes the current text, style, colour and size to the four-argument
     * callback in fourth.
     */
    constructor(
        fourth: (Any?, Any?, Any?, Any?) -> Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        label: MutableIntState,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = 4,
    )

    /**
     * Fixes kind 5, the release of a crop drag. The Ref holders are mutated in place, so the code
     * sharing them sees the reset.
     */
    constructor(
        third: Ref.IntRef,
        fourth: Ref.ObjectRef<*>,
        first: MutableState<*>,
        label: (Any?) -> Any?,
        second: MutableState<*>,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = 5,
    )

    /**
     * Fixes kind 25, which only launches a scan coroutine on the given scope and passes it the
     * state held in first.
     */
    constructor(
        second: CoroutineScope,
        third: LocalizedStrings,
        fourth: ScanSession,
        label: ScanFlow,
        first: MutableState<*>,
    ) : this(
        firstValue = first,
        secondValue = second,
        thirdValue = third,
        fourthValue = fourth,
        labelValue = label,
        kindValue = 25,
    )

    // kind 17: readMetadata
    private fun readMetadata(): Any {
        // Slots for kind 17: a byte reader, scan limits, the report that collects fields and
        // issues, the file for the container fallback, and a progress callback.
        val reader = first as MetadataReader
        val limits = second as ScanLimits
        val report = third as MetadataReport
        val file = fourth as File
        val onProgress = label as () -> Any?
        val size = reader.size
        // Reads at most limits.maxBytes from offset 0, and all format parsing below sees only this
        // prefix. For example, with a 1500-byte file and a limit of 1000, 1000 bytes are read and
        // a ByteLimit issue is recorded.
        val bytes = reader.readBytes(minOf(size, limits.maxBytes).toInt(), 0L)
        if (bytes.size < size) {
            report.addIssue(IssueKind.ByteLimit, SectionRef(4, "image", "prefix"))
        }
        // The EXIF section is handed to runSection with the same prefix before the format
        // dispatch, whichever container follows.
        reader.runSection(SectionRef(6, "EXIF", null), MetadataStep(17, bytes, report))
        // The JPEG branch is taken when the first two bytes read big-endian as the start-of-image
        // marker; segment scanning starts right after them.
        if (bytes.size >= 2 && readUInt16(bytes, 0, false) == 65496) {
            // An ICC profile may be split over several APP2 segments. Keying the chunks by
            // sequence number in a sorted map joins them in order even if they appear out of
            // order, and iccTotal keeps the declared chunk count.
            val iccChunks = sortedMapOf<Int, ByteArray>()
            var pos = 2
            var segments = 0
            var iccTotal = 0
            // Stops once fewer than four bytes remain, which is the least needed for a fill byte,
            // a marker and a length.
            while (pos <= bytes.size - 4) {
                report.checkCancelled()
                // More than 20,000 segments ends the scan with a CountLimit exception. This throw
                // and the 0xFF check below sit outside the per-segment try, so they end the whole
                // method instead of becoming report issues.
                segments++
                if (segments > 20000) {
                    throw ScanLimitException(IssueKind.CountLimit)
                }
                require(byteAt(pos, bytes) == 255)
                // Skips the 0xFF byte and any fill bytes, leaving pos on the marker byte; running
                // off the end stops the scan.
                while (pos < bytes.size && byteAt(pos, bytes) == 255) {
                    pos++
                }
                if (pos >= bytes.size) {
                    break
                }
                val lengthPos = pos + 1
                val marker = byteAt(pos, bytes)
                // Start-of-scan (218) and end-of-image (217) stop the loop, so nothing after them
                // is examined.
                if (marker in setOf(218, 217)) {
                    break
                }
                // Marker 1 and the restart markers 208 to 215 have no length field, so the else
                // branch only steps past the marker byte. Every other marker has a two-byte
                // big-endian length that counts itself but not the marker.
                if (marker != 1 && (208 > marker || marker >= 216)) {
                    require(lengthPos <= bytes.size - 2)
                    val segmentLength = readUInt16(bytes, lengthPos, false)
                    // The length must be at least 2 and must not run past the prefix. A failed
                    // check here is also outside the try.
                    require(segmentLength >= 2 && segmentLength <= bytes.size - lengthPos)
                    // pos is the marker byte, pos+1 and pos+2 hold the length, and pos+3 is the
                    // first payload byte. segmentEnd is one past the segment.
                    val dataStart = pos + 3
                    val segmentEnd = lengthPos + segmentLength
                    val section = SectionRef(4, "JPEG", "APP" + (marker - 224))
                    // Cancellation is rethrown so it stops the scan, limit exceptions keep their
                    // own issue kind, and any other failure marks only this segment as damaged.
                    // The loop then continues at segmentEnd.
                    try {
                        report.checkCancelled()
                        // SOF0 to SOF3 and SOF9 carry the frame size. A length of at least 8
                        // covers the precision byte and both 16-bit dimensions.
                        if (marker in setOf(192, 193, 194, 195, 201) && segmentLength >= 8) {
                            // Start of frame: height at +4, width at +6.
                            val width = readUInt16(bytes, pos + 6, false).toLong()
                            val height = readUInt16(bytes, pos + 4, false).toLong()
                            addDimensions(report, width, height, SectionRef(4, "JPEG", "SOF"))
                        } else if (marker == 225 && segmentEnd - dataStart > 29 &&
                            asciiString(bytes, dataStart, 29) == "http://ns.adobe.com/xap/1.0/\u0000"
                        ) {
                            // The namespace string is 29 bytes including its NUL, so the XMP
                            // packet starts at pos+32, which is dataStart+29, and runs to the
                            // segment end.
                            addXmp(report, section, bytes.copyOfRange(pos + 32, segmentEnd))
                        } else if (marker == 226 && segmentEnd - dataStart >= 14 &&
                            asciiString(bytes, dataStart, 12) == "ICC_PROFILE\u0000"
                        ) {
                            // The 12-byte identifier is followed by a 1-based sequence number and
                            // the chunk total, and the chunk data starts at pos+17.
                            val sequence = byteAt(pos + 15, bytes)
                            val total = byteAt(pos + 16, bytes)
                            // Rejects a sequence of 0, a sequence above the total, a total that
                            // differs from earlier chunks, and a repeated sequence. Any of these
                            // records a DamagedBlock for this segment.
                            require(
                                !(1 > sequence || sequence > total || total > 255 ||
                                    iccTotal != 0 && total != iccTotal ||
                                    iccChunks.containsKey(sequence)),
                            )
                            iccChunks[sequence] = bytes.copyOfRange(pos + 17, segmentEnd)
                            iccTotal = total
                        } else if (marker == 237 && segmentEnd - dataStart >= 14) {
                            // APP13 counts only when it starts with the 14-byte Photoshop
                            // identifier; its resource blocks are parsed from just after that.
                            if (asciiString(bytes, dataStart, 14) == "Photoshop 3.0\u0000") {
                                parsePhotoshop(bytes, pos + 17, segmentEnd, report, section)
                            }
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: ScanLimitException) {
                        report.addIssue(error.kind, section)
                    } catch (error: Exception) {
                        report.addIssue(IssueKind.DamagedBlock, section)
                    }
                    // segmentEnd was checked against the prefix size, so the next pass starts
                    // inside the bytes or exactly at their end.
                    pos = segmentEnd
                } else {
                    pos = lengthPos
                }
            }
            if (iccChunks.isNotEmpty()) {
                val iccSection = SectionRef(6, "ICC", null)
                try {
                    report.checkCancelled()
                    // Every declared chunk must be present. With a total of 3 and only sequences 1
                    // and 3 seen, the size is 2, and the profile is reported as a DamagedBlock
                    // under the ICC section.
                    require(iccChunks.size == iccTotal)
                    var totalSize = 0L
                    for (chunk in iccChunks.values) {
                        totalSize += chunk.size.toLong()
                    }
                    // The joined profile is limited to 4,194,304 bytes, and the check uses the
                    // summed sizes before anything is copied.
                    require(totalSize <= 4194304L)
                    val profile = ByteArrayOutputStream()
                    for (chunk in iccChunks.values) {
                        profile.write(chunk)
                    }
                    // The sorted map yields its values in ascending sequence order, so the chunks
                    // are joined 1, 2, 3 whatever order they had in the file.
                    addIccProfile(report, SectionRef(4, "JPEG", "ICC"), profile.toByteArray())
                } catch (error: CancellationException) {
                    throw error
                } catch (error: ScanLimitException) {
                    report.addIssue(error.kind, iccSection)
                } catch (error: Exception) {
                    report.addIssue(IssueKind.DamagedBlock, iccSection)
                }
            }
        } else if (bytes.size >= 8 && asciiString(bytes, 1, 3) == "PNG") {
            // The PNG branch is taken when bytes 1 to 3 read PNG. Chunks start after the 8-byte
            // signature.
            var chunks = 0
            var pos = 8
            // Each chunk needs at least 12 bytes around its data: a 4-byte length, a 4-byte type
            // and a 4-byte CRC.
            while (pos <= bytes.size - 12) {
                report.checkCancelled()
                chunks++
                if (chunks > 20000) {
                    throw ScanLimitException(IssueKind.CountLimit)
                }
                val length = readUInt32(bytes, pos, false)
                val dataStart = pos + 8
                // The data and the trailing CRC must fit in the prefix. Like the chunk cap, this
                // check is outside the try, so a failure ends the scan.
                require(length <= bytes.size - dataStart - 4)
                val dataEnd = dataStart + length.toInt()
                // The four type bytes name both the chunk and its report section. Chunk types
                // without a branch below are stepped over unparsed.
                val type = asciiString(bytes, pos + 4, 4)
                val section = SectionRef(4, "PNG", type)
                try {
                    report.checkCancelled()
                    when (type) {
                        "IHDR" -> {
                            // IHDR stores width and then height as 32-bit big-endian values;
                            // pos+12 is dataStart+4.
                            require(length >= 8L)
                            val width = readUInt32(bytes, dataStart, false)
                            val height = readUInt32(bytes, pos + 12, false)
                            addDimensions(report, width, height, section)
                        }
                        "iTXt" -> {
                            // iTXt layout is keyword, NUL, compression flag, compression method,
                            // language tag and NUL, translated keyword and NUL, then the text.
                            var keywordEnd = dataStart
                            while (keywordEnd < dataEnd) {
                                if (bytes[keywordEnd].toInt() == 0) {
                                    break
                                }
                                keywordEnd++
                            }
                            val keyword = asciiString(bytes, dataStart, keywordEnd - dataStart)
                            // At first, textStart points past the keyword's NUL and the two
                            // compression bytes.
                            var textStart = keywordEnd + 3
                            require(textStart <= dataEnd)
                            val compression = byteAt(keywordEnd + 1, bytes)
                            // Only flag values 0 and 1 with method 0 are accepted; anything else
                            // marks the chunk damaged.
                            require(compression >= 0 && compression < 2 && byteAt(keywordEnd + 2, bytes) == 0)
                            // Skip the language tag and the translated keyword.
                            for (part in 0 until 2) {
                                while (textStart < dataEnd) {
                                    if (bytes[textStart].toInt() == 0) {
                                        break
                                    }
                                    textStart++
                                }
                                // Both strings must end with a NUL inside the chunk. After the
                                // second NUL, textStart is the first text byte.
                                require(textStart < dataEnd)
                                textStart++
                            }
                            // Only the XMP keyword is kept. With compression flag 1 the text is
                            // inflated first, and the report is passed to inflate.
                            if (keyword == "XML:com.adobe.xmp") {
                                addXmp(
                                    report,
                                    section,
                                    if (compression == 1) {
                                        inflate(bytes, textStart, dataEnd, report)
                                    } else {
                                        bytes.copyOfRange(textStart, dataEnd)
                                    },
                                )
                            }
                        }
                        "iCCP" -> {
                            // iCCP layout is profile name, NUL, one compression-method byte that
                            // must be 0, then the compressed profile, which is always inflated.
                            var nameEnd = dataStart
                            while (nameEnd < dataEnd && bytes[nameEnd].toInt() != 0) {
                                nameEnd++
                            }
                            val profileStart = nameEnd + 2
                            require(profileStart <= dataEnd && byteAt(nameEnd + 1, bytes) == 0)
                            addIccProfile(report, section, inflate(bytes, profileStart, dataEnd, report))
                        }
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: ScanLimitException) {
                    report.addIssue(error.kind, section)
                } catch (error: Exception) {
                    report.addIssue(IssueKind.DamagedBlock, section)
                }
                // IEND ends the walk even if bytes remain. Otherwise the next chunk starts after
                // the 4-byte CRC.
                if (type == "IEND") {
                    break
                }
                pos = dataEnd + 4
            }
        } else if (bytes.size >= 12 && asciiString(bytes, 8, 4) == "WEBP") {
            // WebP is recognised by the WEBP tag at offset 8 and is handed whole to parseWebp.
            parseWebp(bytes, report)
        } else if (bytes.size >= 8 && asciiString(bytes, 4, 4) == "ftyp") {
            // ISO BMFF data, with ftyp at offset 4, is parsed from the prefix first. The file is
            // scanned again only when that parse left the dimensions or either date missing.
            parseIsoBmff(bytes, report)
            val found = report.fields
            if (found.any { it.name in setOf("source_dimensions", "dimensions") } &&
                found.any { it.name == "created" } &&
                found.any { it.name == "modified" }
            ) {
                // When dimensions, created and modified are all present, the container scan is
                // skipped.
                return Unit
            }
            // Falls back to scanning the file with the same limits and progress callback, and uses
            // its summary only to fill gaps.
            val summary = scanContainer(file, limits, onProgress).summary
            var dimensions = summary.find("dimensions")
            // Dimensions from the summary are dropped when the prefix parse already produced
            // either dimension field.
            if (found.any { it.name in setOf("source_dimensions", "dimensions") }) {
                dimensions = null
            }
            if (dimensions != null) {
                report.addField(dimensions.name, dimensions.value, dimensions.rawValue, dimensions.origin)
            }
            // Only whole-file date fields are taken, and they are renamed: creation_date becomes
            // created, captured becomes date, and modified stays. A name the report already holds
            // is skipped.
            val dates = summary.fields.filter {
                it.scope == FieldScope.WholeFile &&
                    it.name in setOf("creation_date", "modified", "captured")
            }
            for (date in dates) {
                val name = when (date.name) {
                    "creation_date" -> "created"
                    "captured" -> "date"
                    else -> date.name
                }
                if (found.any { it.name == name }) {
                    continue
                }
                report.addField(name, date.value, date.rawValue, date.origin)
            }
        } else if (bytes.size >= 8 && asciiString(bytes, 0, 2) in setOf("II", "MM")) {
            // TIFF data is recognised by an II or MM byte-order mark. A prefix that matches none
            // of the formats gets no format-specific parsing.
            parseTiff(bytes, report)
        }
        return Unit
    }

    // kind 21: runs the procedure for every resource whose name matches a wildcard pattern
    private fun matchResources(): Any {
        // Slots for kind 21: the resource set, a category name, a pattern in which ? matches one
        // character and * matches any run, a scratch string, and in label the procedure run for
        // each match.
        val resources = first as PsResources
        val category = second as String
        val pattern = third as String
        val scratch = fourth as PsString
        val dictionary = resources.category(category)
        val interpreter = resources.interpreter
        // Iterates over a list taken from the contents before any procedure runs, and a failed
        // match moves on to the next entry.
        candidates@ for (entry in dictionary.contents.toList()) {
            val name = entry.first as String
            val budget = interpreter.budget
            // Each name costs one budget unit, and every matching step costs one more, so the
            // charge grows with the name and pattern lengths.
            budget.charge(1)
            // Two-pointer wildcard match. starIndex is the last * seen and backtrackIndex is where
            // its run currently ends; if no star has been seen, a mismatch rejects the name at
            // once.
            var nameIndex = 0
            var backtrackIndex = 0
            var starIndex = -1
            var patternIndex = 0
            while (nameIndex < name.length) {
                budget.charge(1)
                if (patternIndex < pattern.length &&
                    (pattern[patternIndex] == '?' || pattern[patternIndex] == name[nameIndex])
                ) {
                    patternIndex++
                    nameIndex++
                    continue
                }
                // A * first matches an empty run; later mismatches return to it.
                if (patternIndex < pattern.length && pattern[patternIndex] == '*') {
                    starIndex = patternIndex
                    patternIndex++
                    backtrackIndex = nameIndex
                    continue
                }
                if (starIndex < 0) {
                    continue@candidates
                }
                // Retries just after the star with one more name character absorbed. For pattern
                // A*C against ABC: A matches, the star is recorded, C fails on B, the star takes
                // B, then C matches C and the name is accepted.
                patternIndex = starIndex + 1
                backtrackIndex++
                nameIndex = backtrackIndex
            }
            // Trailing stars match an empty rest, and the name matches only if the whole pattern
            // was used, so pattern A? rejects ABC.
            while (patternIndex < pattern.length && pattern[patternIndex] == '*') {
                budget.charge(1)
                patternIndex++
            }
            if (patternIndex == pattern.length) {
                // The name must fit into the scratch string; otherwise a rangecheck error is
                // raised before anything is pushed.
                if (name.length > scratch.capacity) {
                    raiseError("rangecheck: resource scratch")
                }
                // The scratch string, then filled with the name, and a PsName for the name are
                // pushed before the procedure from label executes.
                interpreter.pushObject(scratch)
                for (index in 0 until name.length) {
                    scratch.setChar(index, name[index])
                }
                interpreter.pushName(PsName(name, false))
                interpreter.execute(label)
            }
        }
        return Unit
    }

    // kind 24
    private fun closeScanFlow(): Any {
        // Kind 24 clears the offered options and the selection first, then asks shouldStay. Only a
        // false answer closes the flow for this scan id.
        val shouldStay = third as (Any?) -> Any?
        val flow = fourth as ScanFlow
        val scanId = label as String
        val options = first as MutableState<Any?>
        val selection = second as MutableState<Any?>
        options.value = emptyList<Any>()
        selection.value = null
        if (!(shouldStay(null) as Boolean)) {
            flow.close(scanId, false)
        }
        return Unit
    }

    // kind 25
    private fun transitionTo(): Any {
        // Kind 25 only launches the scan coroutine and returns at once; the work runs later on
        // writeScope.
        val writeScope = second as CoroutineScope
        val strings = third as LocalizedStrings
        val session = fourth as ScanSession
        val scanFlow = label as ScanFlow
        val scanError = first as MutableState<Any?>
        writeScope.launch(block = ScanCoroutine(strings, session, scanFlow, scanError, null, 6))
        return Unit
    }

    // kind 26
    private fun restoreSession(): Any {
        // Kind 26 concatenates the two lists with listA's items first, joins them with an empty
        // separator through the formatter, and passes the result and the source string to
        // updateList.
        val updateList = first as (Any?, Any?) -> Any?
        val listA = second as List<*>
        val listB = third as List<*>
        val formatter = fourth as EntryFormatter
        val source = label as String
        updateList(joinEntries(listA + listB, "", formatter), source)
        return Unit
    }

    // kind 27
    private fun shareText(): Any {
        // Kind 27 wraps the share intent in a system chooser titled chooserTitle. startChooser
        // also receives fallbackMessage.
        val subject = first as String
        val sharedText = second as String
        val chooserTitle = third as String
        val fallbackMessage = fourth as String
        val context = label as Context
        val chooserIntent = Intent.createChooser(buildShareIntent(subject, sharedText), chooserTitle)
        startChooser(context, chooserIntent, fallbackMessage)
        return Unit
    }

    // kind 28
    private fun runFileOperation(): Any {
        // Kind 28 passes the file from label and the four slots, as MutableState in slot order, to
        // openOutputFile.
        openOutputFile(
            label as File,
            first as MutableState<Any?>,
            second as MutableState<Any?>,
            third as MutableState<Any?>,
            fourth as MutableState<Any?>,
        )
        return Unit
    }

    /**
     * Dispatches on kind. Each branch applies its own casts, so a slot of the wrong type shows up
     * here as a ClassCastException rather than at construction.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 opens the current URI in an external viewer with read permission granted.
                // A null URI does nothing.
                val locationUri = first as State<Uri?>
                val context = label as Context
                val resources = second as State<Resources>
                val openError = third as MutableState<String?>
                val openingState = fourth as MutableState<Boolean>
                val uri = locationUri.value
                if (uri != null) {
                    // runCatching turns any failure of startActivity, such as no app being able to
                    // view the URI, into the error path below.
                    val result = runCatching {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = uri
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(intent)
                    }
                    if (result.exceptionOrNull() != null) {
                        // On failure, the error text comes from the current resources, and
                        // assignBooleanFlag is called with false on the opening state.
                        openError.value = resources.value.getString(NPFog.d(2132451354))
                        openingState.assignBooleanFlag(false)
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 launches an export coroutine on writeScope with a controller callback,
                // but only while the controller is unlocked. A locked controller makes the call do
                // nothing.
                val controller = first as DocxEditController
                val writeScope = second as CoroutineScope
                val source = third as DocumentSource
                val onResult = fourth as (Any?) -> Any?
                val strings = label as LocalizedStrings
                val callback = ControllerCallback(controller, 0)
                if (!controller.isLocked()) {
                    writeScope.launch(block = ExportCoroutine(source, callback, onResult, strings, null, 5))
                }
                return Unit
            }
            2 -> {
                // Kind 2 is replace all. It yields the number of replacements made, or 0 when any
                // guard refuses the batch.
                val controller = fourth as DocxEditController
                val strings = label as LocalizedStrings
                val queryState = first as State<String>
                val replacementState = second as State<String>
                val matchCaseState = third as State<Boolean>
                val query = queryState.value
                val replacement = replacementState.value
                // ignoreCase is the inverse of the match-case option.
                val ignoreCase = !matchCaseState.value
                val replacedCount = run replace@{
                    // A locked controller, an empty query or a refusal from canReplace skips
                    // everything, leaving the count at 0.
                    if (!controller.isLocked() && query.length != 0 && controller.canReplace(query, replacement)) {
                        // Pending input is flushed before the search so the matches include it,
                        // and the lock is then checked again.
                        controller.flushPending()
                        if (!controller.isLocked()) {
                            controller.search(query, ignoreCase)
                            val limitMessage = EditMessage.ReplaceLimit
                            // If the search reached its match limit, nothing is replaced and the
                            // limit message is shown.
                            if (!controller.matchLimitReached.value) {
                                // Refuse the batch when it would grow the document beyond the limits.
                                val projectedLengths = LinkedHashMap<Int, Long>()
                                var totalGrowth = 0L
                                for (match in controller.matches()) {
                                    val index = match.paragraph
                                    val end = match.end
                                    val start = match.start
                                    val item = controller.items.getOrNull(index) ?: continue
                                    val paragraph = item.paragraph ?: continue
                                    if (!item.isEditable()) {
                                        continue
                                    }
                                    val current = paragraph.text.substring(start, end)
                                    if (current != replacement && paragraph.canReplaceRange(start, end, replacement)) {
                                        // growth is the length change for one match, and only
                                        // growing matches are summed. Replacing a 1-character
                                        // match with 3 characters adds 2, so 9,000,000 matches
                                        // reach 18,000,000, which is above 16,777,216 and refuses
                                        // the batch before any edit.
                                        val growth = replacement.length.toLong() - (end - start)
                                        if (growth > 0L) {
                                            totalGrowth += growth
                                            if (totalGrowth > 16777216L) {
                                                controller.showMessage(controller.messages.format(limitMessage))
                                                return@replace 0
                                            }
                                            // Tracks each paragraph's length plus the growth
                                            // counted so far, so many insertions into one
                                            // paragraph are refused once it would pass
                                            // Int.MAX_VALUE characters.
                                            val projected = projectedLengths.getOrPut(index) {
                                                paragraph.text.length.toLong()
                                            } + growth
                                            projectedLengths[index] = projected
                                            if (projected > 2147483647L) {
                                                controller.showMessage(controller.messages.format(limitMessage))
                                                return@replace 0
                                            }
                                        }
                                    }
                                }
                                // Second check: each paragraph must accept its match count and the
                                // total inserted length. The first refusal shows SaveRequired and
                                // cancels the whole batch before any edit.
                                for ((index, group) in controller.matches().groupBy { it.paragraph }) {
                                    val item = controller.items.getOrNull(index) ?: continue
                                    val paragraph = item.paragraph
                                    if (paragraph == null ||
                                        paragraph.canApply(group.size, group.size.toLong() * replacement.length)
                                    ) {
                                        continue
                                    }
                                    controller.showMessage(controller.messages.format(EditMessage.SaveRequired))
                                    return@replace 0
                                }
                                // With change tracking on, the edits are collected as tracked
                                // replacements and applied in one call instead of editing text
                                // directly.
                                if (controller.trackChangesEnabled()) {
                                    val edits = ArrayList<TrackedReplacement>()
                                    val author = RevisionAuthor(controller.author.value)
                                    for ((index, group) in controller.matches().groupBy { it.paragraph }) {
                                        val paragraph = controller.items[index].paragraph ?: continue
                                        // text holds the paragraph as it reads after the tracked
                                        // edits collected so far for it, and each
                                        // TrackedReplacement records that text as its base.
                                        var text = paragraph.text
                                        for (match in group.sortedWith(MatchOrder(2))) {
                                            val start = match.start
                                            val end = match.end
                                            if (paragraph.canReplaceRange(start, end, replacement)) {
                                                if (text.substring(match.start, end) != replacement) {
                                                    // A batch allows at most 4096 tracked edits. The
                                                    // 4097th shows the limit message and drops all
                                                    // collected edits.
                                                    if (edits.size >= 4096) {
                                                        controller.showMessage(controller.messages.format(limitMessage))
                                                        return@replace 0
                                                    }
                                                    edits.add(
                                                        TrackedReplacement(
                                                            paragraph.id,
                                                            text,
                                                            match.start,
                                                            match.end,
                                                            replacement,
                                                            author,
                                                            null,
                                                        ),
                                                    )
                                                    // The replaced text stays; the insertion follows it.
                                                    text = text.substring(0, end) + replacement + text.substring(end)
                                                }
                                            }
                                        }
                                    }
                                    // All tracked edits are applied together with the caret
                                    // captured beforehand. A false result counts as nothing
                                    // replaced; otherwise the count is the number of edits.
                                    if (!controller.applyTrackedEdits(edits, controller.captureCaret(), true)) {
                                        return@replace 0
                                    }
                                    return@replace edits.size
                                }
                                // Direct path: the pending composition is cleared, and the
                                // selection and caret are captured before any paragraph changes.
                                controller.pendingComposition = null
                                val groups = controller.matches().groupBy { it.paragraph }
                                val history = ArrayList<DocxEditController.History>()
                                val range = controller.selectionRange()
                                val caretBefore = controller.captureCaret()
                                val appliedMatches = LinkedHashMap<Int, MutableList<SearchMatch>>()
                                var skipped = 0
                                var replaced = 0
                                var notified = false
                                for ((index, group) in groups) {
                                    val item = controller.items.getOrNull(index)
                                    if (item != null) {
                                        val paragraph = item.paragraph?.takeIf { item.isEditable() }
                                        if (paragraph != null) {
                                            // before is the snapshot that this paragraph's history
                                            // entry starts from.
                                            val before = paragraph.snapshot()
                                            for (match in group.sortedWith(MatchOrder(3))) {
                                                val start = match.start
                                                val end = match.end
                                                // A match whose text already equals the replacement
                                                // is counted neither as replaced nor as skipped.
                                                if (paragraph.text.substring(start, end) != replacement) {
                                                    if (!paragraph.canReplaceRange(start, end, replacement)) {
                                                        skipped++
                                                    } else {
                                                        // onBeforeEdit fires once, just before the first
                                                        // real edit in the batch, and not at all if nothing
                                                        // is edited.
                                                        if (!notified) {
                                                            controller.onBeforeEdit?.invoke()
                                                            notified = true
                                                        }
                                                        // Builds the whole new paragraph text for this match
                                                        // from the text as it stands at this point.
                                                        val updated = paragraph.text.substring(0, start) +
                                                            replacement + paragraph.text.substring(end)
                                                        val applied = if (updated != paragraph.text) {
                                                            // Hand only the differing middle part to the paragraph.
                                                            val old = paragraph.text
                                                            // Finds the common prefix, then a common suffix
                                                            // limited so it cannot overlap the prefix. For color
                                                            // becoming colour, the prefix is 4 and the suffix is
                                                            // 1, so replaceRange(4, 4, "u") inserts one
                                                            // character.
                                                            val shorter = minOf(old.length, updated.length)
                                                            var prefix = 0
                                                            while (prefix < shorter && old[prefix] == updated[prefix]) {
                                                                prefix++
                                                            }
                                                            var suffix = 0
                                                            while (suffix < minOf(old.length, updated.length) - prefix &&
                                                                old[old.length - 1 - suffix] ==
                                                                updated[updated.length - 1 - suffix]
                                                            ) {
                                                                suffix++
                                                            }
                                                            // replaceRange reports whether the paragraph
                                                            // accepted the change. A refusal counts as skipped
                                                            // and keeps the match out of the selection
                                                            // adjustment.
                                                            paragraph.replaceRange(
                                                                prefix,
                                                                prefix + (old.length - prefix - suffix),
                                                                updated.substring(prefix, updated.length - suffix),
                                                                null,
                                                                null,
                                                            )
                                                        } else {
                                                            true
                                                        }
                                                        if (!applied) {
                                                            skipped++
                                                        } else {
                                                            // Applied matches are grouped per paragraph so that
                                                            // adjustPosition can move the selection ends by the
                                                            // changes they made.
                                                            appliedMatches.getOrPut(index) { ArrayList() }.add(match)
                                                            replaced++
                                                        }
                                                    }
                                                }
                                            }
                                            // A history entry is added only when the paragraph
                                            // text really changed. Its caretAfter is filled in
                                            // once the new selection is set.
                                            if (paragraph.text != before.text) {
                                                history.add(
                                                    DocxEditController.History.Para(
                                                        paragraph.id,
                                                        before,
                                                        paragraph.snapshot(),
                                                        caretBefore,
                                                        null,
                                                        HistoryMerge.None,
                                                    ),
                                                )
                                            }
                                            continue
                                        }
                                    }
                                    // A missing or non-editable paragraph skips every match in its
                                    // group.
                                    skipped += group.size
                                }
                                // Both selection ends go through adjustPosition with the applied
                                // matches; with no selection, null is set.
                                val newRange = if (range != null) {
                                    SelectionRange(
                                        DocxEditController.adjustPosition(appliedMatches, replacement, controller, range.start),
                                        DocxEditController.adjustPosition(appliedMatches, replacement, controller, range.end),
                                    )
                                } else {
                                    null
                                }
                                controller.setSelection(newRange)
                                // caretAfter is captured after setSelection, so every entry
                                // records the caret as adjusted.
                                val caretAfter = controller.captureCaret()
                                for (entry in history) {
                                    (entry as DocxEditController.History.Para).caretAfter = caretAfter
                                }
                                // Only a batch that changed text clears redo, pushes history and
                                // increments the revision. A single entry is pushed alone, and
                                // several are wrapped in one Group.
                                if (history.isNotEmpty()) {
                                    controller.clearRedo()
                                    controller.pushHistory(
                                        if (history.size == 1) history.first() else DocxEditController.History.Group(history),
                                    )
                                    controller.showMessage(null)
                                    controller.revision = controller.revision + 1
                                }
                                // Any skipped match shows the Skipped message.
                                if (skipped > 0) {
                                    controller.showMessage(controller.messages.format(EditMessage.Skipped))
                                }
                                // notifyChanged runs even when no paragraph changed.
                                controller.notifyChanged()
                                return@replace replaced
                            }
                            controller.showMessage(controller.messages.format(limitMessage))
                        }
                    }
                    0
                }
                // A positive count is shown as a plural message; otherwise showMessage receives
                // null.
                controller.showMessage(
                    if (replacedCount > 0) strings.plural(Plurals.replacedCount, replacedCount, replacedCount) else null,
                )
                return Unit
            }
            3 -> {
                // Kind 3: when shouldDismiss returns true, the pending action runs, then focus is
                // cleared with force and the keyboard is hidden. Otherwise focus is requested for
                // the field again.
                val shouldDismiss = first as () -> Any?
                val pendingAction = second as PendingAction?
                val focusRequester = third as FocusRequester
                val focusManager = fourth as FocusManager
                val keyboardController = label as SoftwareKeyboardController?
                if (shouldDismiss() as Boolean) {
                    pendingAction?.run()
                    focusManager.clearFocus(true)
                    keyboardController?.hide()
                } else {
                    focusRequester.requestFocus()
                }
                return Unit
            }
            4 -> {
                // Kind 4 passes the colour as an ARGB Int, not a Compose Color, and the size as
                // the int held in label.
                val onSubmit = fourth as (Any?, Any?, Any?, Any?) -> Any?
                val textState = first as State<String>
                val styleState = second as State<AnnotationStyle>
                val colorState = third as State<Color>
                val sizeState = label as MutableIntState
                onSubmit(textState.value, styleState.value, colorState.value.toArgb(), sizeState.intValue)
                return Unit
            }
            5 -> {
                // Kind 5 handles the release of a crop drag, and a crop is considered only when
                // exactly one pointer was tracked.
                val pointerCount = third as Ref.IntRef
                val startRef = fourth as Ref.ObjectRef<Any?>
                val boundsState = first as State<Rect?>
                val onCrop = label as (Any?) -> Any?
                val pendingUp = second as MutableState<Pair<*, *>?>
                if (pointerCount.element == 1) {
                    val start = startRef.element as Offset?
                    val pending = pendingUp.value
                    val end = if (pending != null) pending.second as Offset? else null
                    val bounds = boundsState.value
                    // A crop needs a start, a recorded end, bounds of positive width and a drag
                    // longer than 12. From (10, 10) to (18, 18) the distance is about 11.3, so no
                    // crop is sent.
                    if (start != null && end != null && bounds != null &&
                        bounds.right - bounds.left > 0.0f && (end - start).getDistance() > 12.0f
                    ) {
                        // Both points are normalised against the bounds before cropRegion builds
                        // the region.
                        onCrop(cropRegion(normalizeOffset(start, bounds), normalizeOffset(end, bounds)))
                    }
                    // After a single-pointer release, the pending end and the start are cleared
                    // whether or not a crop was sent, and the pointer count is reset in every
                    // case.
                    pendingUp.value = null
                    startRef.element = null
                }
                pointerCount.element = 0
                return Unit
            }
            6 -> {
                // Kind 6 does nothing unless both indices are set. The value is passed only while
                // enabledState is true, and null otherwise.
                val startIndex = third as Int?
                val endIndex = fourth as Int?
                val onFinished = label as (Any?, Any?, Any?) -> Any?
                val valueState = first as State<Int>
                val enabledState = second as State<Boolean>
                if (startIndex != null && endIndex != null) {
                    val value = valueState.value
                    onFinished(startIndex, endIndex, if (enabledState.value) value else null)
                }
                return Unit
            }
            7 -> {
                // Kind 7 stores the pair as the selection right away; the coroutine given the
                // target, the pair and the list state runs later on writeScope.
                val pair = third as Pair<*, *>
                val writeScope = fourth as CoroutineScope
                val selected = first as MutableState<Any?>
                val target = second as MutableState<Any?>
                val listState = label as androidx.compose.foundation.lazy.LazyListState
                selected.value = pair
                writeScope.launch(block = ExportCoroutine(target, pair, listState, null, 17))
                return Unit
            }
            8 -> {
                // Kind 8 launches the PDF save only when an export is pending and the confirmation
                // lambda held in state returns true.
                val launcher = fourth as SaveLauncher
                val source = label as ExportSource
                val pending = first as MutableState<PendingExport?>
                val confirmation = second as State<() -> Any?>
                val resources = third as State<Resources>
                val request = pending.value
                if (request != null && confirmation.value() as Boolean) {
                    // pending is cleared before the launch, so a repeated call cannot start a
                    // second save for the same request.
                    pending.value = null
                    val name = source.fileName
                    // Replaces the last extension with .pdf: report.docx becomes report.pdf,
                    // archive.tar.gz becomes archive.tar.pdf, and a name without a dot just gets
                    // .pdf appended.
                    val fileName = name.substringBeforeLast('.', name) + ".pdf"
                    val title = resources.value.getString(NPFog.d(2132455298))
                    val message = resources.value.getString(NPFog.d(2132455299))
                    val confirmLabel = resources.value.getString(NPFog.d(2132455307))
                    // The original and display names, with nulls removed and duplicates collapsed,
                    // travel with the request together with the PDF-export entitlement
                    // requirement.
                    val related = listOfNotNull(source.originalName, source.displayName).distinct()
                    val requirement = Entitlements.requirementFor(PremiumFeature.ExportPdf)
                    launcher.launch(
                        SaveRequest(
                            ".pdf",
                            "application/pdf",
                            fileName,
                            title,
                            message,
                            confirmLabel,
                            relatedNames = related,
                            requirement = requirement,
                        ),
                        request.target,
                    )
                }
                return Unit
            }
            9 -> {
                // Kind 9 cancels the OCR session first, then resets the preview, and runs onClose
                // last.
                val onClose = third as () -> Any?
                val ocrSession = fourth as OcrSession
                val callback = label as (Any?) -> Any?
                val previewState = first as MutableState<Any?>
                val fileState = second as MutableState<Any?>
                ocrSession.cancel()
                resetPreview(previewState, fileState, callback)
                onClose()
                return Unit
            }
            10 -> {
                // Kind 10 acts only if the very same dialog instance, compared by identity, is
                // still current and the key still matches; otherwise the call does nothing.
                val dialog = third as PendingDialog
                val key = fourth as String
                val onReopen = label as () -> Any?
                val currentDialog = first as MutableState<PendingDialog?>
                val currentKey = second as State<String?>
                if (currentDialog.value === dialog && currentKey.value == key) {
                    // The dialog is cleared before onReopen runs.
                    currentDialog.value = null
                    onReopen()
                }
                return Unit
            }
            11 -> {
                // Kind 11 passes the four states in slot order and the dialog from label to
                // dismissPending.
                val dialog = label as PendingDialog
                dismissPending(
                    first as MutableState<Any?>,
                    second as MutableState<Any?>,
                    third as MutableState<Any?>,
                    fourth as MutableState<Any?>,
                    dialog,
                )
                return Unit
            }
            12 -> {
                // Kind 12 builds ink polylines either from typed text or from drawn strokes;
                // non-blank text takes precedence.
                val onResult = second as (Any?) -> Any?
                val strokes = fourth as SnapshotStateList<List<Offset>>
                val textState = first as State<String>
                val canvasHeight = label as MutableIntState
                val polylines: Collection<*>
                if (!textState.value.isBlank()) {
                    // Trace the outline of the typed text and sample each contour into points.
                    val text = textState.value
                    val path = Path()
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.textSize = 48.0f
                    // Only the first 80 characters are outlined, at text size 48 with the origin
                    // at (0, 0).
                    paint.getTextPath(text.take(80), 0, text.take(80).length, 0.0f, 0.0f, path)
                    val measure = PathMeasure(path, false)
                    val traced = ArrayList<InkPolyline>()
                    var result: Collection<*> = traced
                    // The sample budget is shared by all contours. Overrunning it discards every
                    // contour, not only the current one.
                    var pointBudget = 20000
                    do {
                        // Takes about one sample per unit of length. A contour of length 37.2
                        // gives 38 steps and 39 samples, and even a length of 0 gives 2 samples.
                        var steps = Math.ceil(measure.length.toDouble()).toInt()
                        if (steps < 1) {
                            steps = 1
                        }
                        val pointCount = steps + 1
                        if (pointCount > pointBudget) {
                            result = emptyList<Any>()
                            break
                        }
                        val coordinates = ArrayList<Double>()
                        val position = FloatArray(2)
                        if (steps >= 0) {
                            var step = 0
                            while (true) {
                                // Positions that getPosTan cannot report are left out. y is
                                // negated so that it points upward.
                                if (measure.getPosTan(measure.length * step / steps, position, null)) {
                                    coordinates.add(position[0].toDouble())
                                    coordinates.add(-position[1].toDouble())
                                }
                                if (step == steps) {
                                    break
                                }
                                step++
                            }
                        }
                        pointBudget -= pointCount
                        // A contour becomes a polyline only with at least two points, which is
                        // four coordinates.
                        if (coordinates.size >= 4) {
                            traced.add(InkPolyline(coordinates))
                        }
                    } while (measure.nextContour())
                    polylines = result
                } else {
                    // Drawn strokes with at least two points are kept, and each y is flipped as
                    // canvas height minus y.
                    polylines = strokes.filter { it.size >= 2 }.map { stroke ->
                        InkPolyline(
                            stroke.flatMap { point ->
                                listOf(point.x.toDouble(), (canvasHeight.intValue - point.y).toDouble())
                            },
                        )
                    }
                }
                // onResult is called only with a non-empty collection, so an empty drawing or an
                // overrun budget sends nothing.
                if (!polylines.isEmpty()) {
                    onResult(polylines)
                }
                return Unit
            }
            13 -> {
                // Kind 13 returns a StampRequest built from the current state values instead of
                // Unit, converting the size pair's numbers to Int width and height.
                val sizeState = third as State<Pair<*, *>>
                val textState = fourth as State<String>
                val styleState = first as State<StampStyle>
                val imageState = second as State<ByteArray?>
                val scale = label as MutableIntState
                val size = sizeState.value
                val text = textState.value
                val style = styleState.value
                val image = imageState.value
                val width = (size.first as Number).toInt()
                val height = (size.second as Number).toInt()
                val scaleValue = scale.intValue
                return StampRequest(text, style, image, width, height, scaleValue)
            }
            14 -> {
                // Kind 14, with an anchor set, selects the rectangle spanning the anchor and the
                // current cell: an anchor at column 5, row 2 and a current cell at column 1, row 7
                // give columns 1 to 5 and rows 2 to 7. Without an anchor, nothing is selected.
                val anchor = first as CellPosition?
                val onSelect = second as (Any?) -> Any?
                val sheetName = third as String
                val sheet = fourth as SheetInfo
                val current = label as CellPosition
                val column = current.column
                if (anchor != null) {
                    val anchorRow = anchor.row
                    val anchorColumn = anchor.column
                    val sheetIndex = sheet.index
                    val row = current.row
                    // CellRange takes the minimum column, minimum row, maximum column and maximum
                    // row, in that order.
                    val range = CellRange(
                        minOf(column, anchorColumn),
                        minOf(row, anchorRow),
                        maxOf(column, anchorColumn),
                        maxOf(row, anchorRow),
                    )
                    onSelect(SheetSelection(sheetName, sheetIndex, range))
                }
                return Unit
            }
            15 -> {
                // Kind 15 turns the selection into a list and the answer map into index and answer
                // entries in the map's iteration order, then submits them with the row and the
                // note.
                val onSubmit = label as (Any?, Any?, Any?, Any?) -> Any?
                val selectionState = first as State<Set<*>>
                val rowState = second as State<Int?>
                val answersState = third as State<Map<Int, FormAnswer>>
                val noteState = fourth as State<String>
                val selection = selectionState.value.toList()
                val row = rowState.value
                val answers = answersState.value
                val entries = ArrayList<FormAnswerEntry>(answers.size)
                for ((index, answer) in answers) {
                    entries.add(FormAnswerEntry(index, answer))
                }
                onSubmit(selection, row, entries, noteState.value)
                return Unit
            }
            16 -> {
                // Kind 16 returns the result of GeneratedEntries.append, called with the source's
                // handle, the two strings, the file and label.
                val source = first as EntrySource
                return GeneratedEntries.append(
                    source.handle,
                    second as String,
                    third as String,
                    fourth as File,
                    label as String,
                )
            }
            17 -> return readMetadata()
            18 -> {
                // Kind 18 reads the file through a stream chosen by the format's ordinal, writes
                // the archive and returns its ArchiveResult.
                val file = first as File
                val format = second as CompressionFormat
                val output = third as BufferedOutputStream
                val entries = fourth as ArrayList<*>
                val progress = label as ArchiveProgress
                return BufferedInputStream(FileInputStream(file)).use { buffered ->
                    val input: Closeable = when (format.ordinal) {
                        // Ordinal 0 uses the buffered file stream as is. Ordinals 1 to 3 each wrap
                        // it through their own builder, and any other ordinal throws.
                        0 -> buffered
                        1 -> {
                            val builder = ug.c_2()
                            builder.i = ug.g_2.a
                            builder.c = eh.a_2(1, buffered)
                            builder.h = true
                            ug.d_2(builder)
                        }
                        2 -> sg.b_2(buffered, true)
                        3 -> {
                            val builder = zg.a_2()
                            builder.h = -1
                            builder.c = eh.a_2(1, buffered)
                            builder.i = true
                            builder.h = CompressionLimits.memoryLimit()
                            xg.b_2(builder)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Only Xz gets options, with a memory budget equal to the shared limit minus
                    // the file size.
                    val options = if (format == CompressionFormat.Xz) {
                        CompressionLimits.configure(
                            hi.b0_2(),
                            CompressionLimits.memoryLimit() - CompressionLimits.sizeOf(file),
                        )
                    } else {
                        null
                    }
                    // The inner use closes the chosen stream and the outer use closes the buffered
                    // file stream, even when writing the archive throws.
                    input.use {
                        writeArchive(output, format, options, EntryWriter(input, entries, progress, 10)) as ArchiveResult
                    }
                }
            }
            19 -> {
                // Kind 19 calls the factory in first right away; its result is the last argument
                // to awaitResult, whose result is returned.
                val factory = first as () -> Any?
                return (second as FeatureClient).awaitResult(
                    5000L,
                    180000L,
                    third as String,
                    fourth as Set<*>,
                    label as (Any?, Any?) -> Any?,
                    factory() as (Any?) -> Any?,
                )
            }
            20 -> {
                // Kind 20: when open, calls requestWithDialog with a KeyedCallback built from the
                // key and the result state. When closed, result is reset to null.
                val isOpen = first as State<Boolean>
                val key = fourth as String
                val result = second as MutableState<Any?>
                val activity = label as Activity
                val dialog = third as MutableState<Any?>
                if (isOpen.value) {
                    requestWithDialog(activity, dialog, KeyedCallback(key, result, 8))
                } else {
                    result.value = null
                }
                return Unit
            }
            21 -> return matchResources()
            22 -> {
                // Kind 22 treats the text as a 1-based page number, so 3 checks page index 2.
                // Zero, a number above the page count or non-numeric text changes nothing.
                val text = first as String
                val info = second as PdfInfo
                val store = third as PageSelectionStore
                val state = fourth as PageSelectionState
                val checkedPages = label as Set<Int>
                val number = text.toIntOrNull()
                if (number != null) {
                    val index = number - 1
                    var pageIndex: Int? = null
                    if (index >= 0 && index < info.pages.size) {
                        pageIndex = index
                    }
                    if (pageIndex != null) {
                        // Adds the page to the checked set from label and stores a copy of the
                        // state; a page that is already checked leaves the set as it was.
                        store.update(state.copy(checkedPages = checkedPages + pageIndex))
                    }
                }
                return Unit
            }
            23 -> {
                // Kind 23 ends loading and selects the first option. options must not be empty,
                // since first() throws on an empty list.
                val options = label as List<*>
                val isLoading = first as MutableState<Any?>
                isLoading.value = false
                selectScanOption(
                    second as MutableState<Any?>,
                    third as MutableState<Any?>,
                    fourth as MutableState<Any?>,
                    options.first() as ScanOption,
                )
                return Unit
            }
            24 -> return closeScanFlow()
            25 -> return transitionTo()
            26 -> return restoreSession()
            27 -> return shareText()
            28 -> return runFileOperation()
            else -> {
                // Any other kind requests cancellation of the build whose id is in label, but only
                // while that id is the current one.
                val buildId = label as String
                val currentId = first as State<String?>
                val builds = second as MutableState<Any?>
                val progress = third as MutableState<Any?>
                val jobState = fourth as State<Job?>
                if (currentId.value == buildId) {
                    val build = currentBuild(builds)
                    // Only a build with this id that is still Building moves to Cancelling; any
                    // other state leaves the build unchanged.
                    val updated = if (build != null && build.id == buildId && build.status == BuildStatus.Building) {
                        BuildState.withStatus(build, BuildStatus.Cancelling)
                    } else {
                        build
                    }
                    // A real change stores the updated build, clears progress and cancels the job.
                    // A repeated call finds Cancelling and does nothing.
                    if (updated != build) {
                        builds.value = updated?.toStored()
                        progress.value = null
                        jobState.value?.cancel(null)
                    }
                }
                return Unit
            }
        }
    }
}
