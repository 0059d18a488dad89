/*
 * Collects standalone helpers for a document viewer and editor: lazily cached Compose vector
 * icons, OOXML relationship-path resolution, inserting a table into a PresentationML slide and
 * rewriting the package, bounded JPEG/PNG header inspection, OMML-to-MathML and plain-text math
 * output, iWork date and number formatting, text-range and drag-handle arithmetic, failure-message
 * filtering, reflection lookups, and ODF-to-HTML page assembly. Most helpers stand alone. The
 * linked chains are insertTableIntoSlide feeding addTableToSlide, normalizePartPath under the
 * relationship helpers, readBigEndianLong and imageInfoFor serving both image inspectors, and
 * appendMathMl recursing through appendMathRow, appendOmmlArgument and findChild. Each icon getter
 * fills its own nullable top-level field on first read and returns that instance afterwards.
 */
@file:JvmName("DocumentHelpers")

package docx

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.b_2
import djvu.ByteReader
import checks.Preconditions
import columnar.ColumnarFormatException
import common.PathShortcuts
import dragdrop.DragEventHolder
import pptx.TextBody
import pptx.PptxSlideContent
import pptx.Picture
import pptx.PictureShape
import editing.EditorState
import errors.ReadableFailure
import failures.ReflectionException
import geometry.VisibleBounds
import handles.SelectionHandle
import images.ImageGuard
import images.ImageInfo
import layout.IntrinsicBound
import layout.IntrinsicDimension
import layout.IntrinsicScope
import layout.MeasuringNode
import app.emf.OutputLimit
import measure.FixedDirectionScope
import measure.IntrinsicMeasurableAdapter
import measure.IntrinsicSource
import odf.OdfArchives
import odf.OdfHtmlConverter
import ooxml.OoxmlPackage
import ooxml.OoxmlPackages
import ooxml.PackageRewriter
import ooxml.ParagraphBuilder
import ooxml.XmlSupport
import probe.OdfTextBodyProbe
import reflection.FieldAccessor
import selection.SelectionController
import storage.UpdatableStore
import textfield.OffsetClamping
import textfield.TextFieldView
import textfield.TextLayoutHolder
import textlayout.RangeParts
import textrange.Ranges
import viewer.IconPaths
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.zip.CRC32
import kotlin.jvm.internal.Ref
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.Attributes

// Icons are built on first use and cached here.
internal var cachedFormatListBulletedIcon: ImageVector? = null

internal var cachedIconB: ImageVector? = null

internal var cachedCallMergeIcon: ImageVector? = null

internal var cachedNavigateNextIcon: ImageVector? = null

internal var cachedIconE: ImageVector? = null

internal var cachedIconF: ImageVector? = null

internal var cachedBrushIcon: ImageVector? = null

internal var cachedIconH: ImageVector? = null

internal var cachedExpandMoreIcon: ImageVector? = null

internal var cachedFormatListNumberedIcon: ImageVector? = null

internal var cachedKeyboardArrowDownIcon: ImageVector? = null

internal var cachedIconL: ImageVector? = null

internal var cachedIconM: ImageVector? = null

/**
 * Returns the stored vector on later reads; the first read builds one filled 24x24 path through
 * the path helpers and stores the result in cachedCallMergeIcon. autoMirror = true makes Compose
 * flip the icon when the layout direction is right-to-left.
 */
internal val callMergeIcon: ImageVector
    get() {
        val cached = cachedCallMergeIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "AutoMirrored.Outlined.CallMerge",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        )
        val fill = SolidColor(Color.Black)
        val path = PathShortcuts.startWithLine(17.0f, 20.41f, 18.41f, 19.0f)
        path.C(15.0f, 15.59f)
        PathShortcuts.closeWithLines(path, 13.59f, 17.0f, 17.0f, 20.41f)
        path.E(7.5f, 8.0f)
        path.z(11.0f)
        path.Q(5.59f)
        path.C(5.59f, 19.0f)
        path.C(7.0f, 20.41f)
        path.D(6.0f, -6.0f)
        path.P(8.0f)
        path.A(3.5f)
        PathShortcuts.closeWithLines(path, 12.0f, 3.5f, 7.5f, 8.0f)
        builder.addPath(
            pathData = path.i,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedCallMergeIcon = it }
    }

/**
 * Packs the drag point into one Long, with x's raw float bits in the high 32 bits and y's in the
 * low 32. The low half is masked to 32 bits so that sign extension from a negative y's bits cannot
 * overwrite x. Example: x = 1.0f and y = 2.0f give 0x3F80000040000000. dragHandleAnchor reads x
 * from the high half of its drag position in the same layout.
 */
internal fun packDragPosition(dragEvent: DragEventHolder): Long {
    val drag = dragEvent.event
    val high = java.lang.Float.floatToRawIntBits(drag.x).toLong() shl 32
    val low = java.lang.Float.floatToRawIntBits(drag.y).toLong() and 0xFFFFFFFFL
    return high or low
}

/**
 * Throws ColumnarFormatException with the reader-limit message when value is false. Callers pass
 * the size test itself, as food and concat do.
 */
internal fun checkReaderLimit(value: Boolean) = requireOrFail("This columnar table exceeds the reader limits.", value)

/**
 * Returns normally only when condition holds; otherwise it throws through failWith, so callers
 * never need an else branch.
 */
internal fun requireOrFail(message: String, condition: Boolean) {
    if (!condition) failWith(message)
}

/**
 * Declared as Nothing, so it can stand in expression position, for example after an elvis
 * operator, and Kotlin treats any code after the call as unreachable.
 */
internal fun failWith(message: String): Nothing {
    throw ColumnarFormatException(message)
}

/**
 * Shared failure for structurally broken tables, with a different message from the one used by
 * checkReaderLimit.
 */
internal fun failDamagedTable(): Nothing {
    failWith("This columnar table is damaged or incomplete.")
}

internal fun resolveReferencedParts(
    partPath: String,
    pkg: OoxmlPackage,
    drawing: PptxSlideContent,
): Map<String, String?> {
    // The part's relationships, keyed by relationship id, are looked up for every id collected
    // below.
    val map = pkg.getPartRelationships(partPath)
    // Pictures contribute their relationship id, text bodies contribute every id from chartItems,
    // and picture shapes contribute their image id only when it is present; other elements add
    // nothing. distinct keeps one entry per id, so an image that is referenced twice is resolved
    // once.
    return drawing.elements.flatMap { n ->
        when (n) {
            is Picture -> listOf(n.relationshipId)
            is TextBody -> chartItems(n).map { it.relationshipId }
            is PictureShape -> listOfNotNull(n.imageRelationshipId)
            else -> emptyList()
        }
    }.distinct().map { id ->
        val target = when {
            id in map -> map[id]?.takeUnless { it.isExternal }?.resolvedTarget
            pkg.hasPart(id) -> id
            else -> null
        }
        id to target
    }.toMap()
}

/** Builds a rows x columns table frame and inserts it into the slide's shape tree. */
internal fun insertTableIntoSlide(rows: Int, slideXml: String, columns: Int): String? {
    // Only 1 to 50 rows and 1 to 20 columns are built. Those sizes outside that range, an
    // unparsable slide, a slide without spTree, or an out-of-range shape id all return null, so
    // null means no table XML was produced.
    if (rows in 1..50 && columns in 1..20) {
        val document = XmlSupport.parse(slideXml) ?: return null
        val root = document.documentElement ?: return null
        // Only the first spTree found under the root receives the frame.
        val spTree: Node = XmlSupport.elementsByLocalName(root, "spTree").firstOrNull() ?: return null
        val ids = ArrayList<Long>()
        // Ids are gathered from every cNvPr anywhere in the slide, and values that are not whole
        // numbers are skipped. With no usable id at all, the maximum defaults to 1 and the frame
        // gets id 2.
        for (element in XmlSupport.elementsByLocalName(root, "cNvPr")) {
            val id = element.getAttribute("id").toLongOrNull()
            if (id != null) {
                ids.add(id)
            }
        }
        val maxId = ids.maxOrNull() ?: 1L
        // After adding one, the new id must still fit in an Int, so a negative maximum or a
        // maximum of 2147483647 or more aborts. Example: existing ids 2, 5 and 9 give frame id 10,
        // named Table 10.
        if (0L <= maxId && maxId < 2147483647L) {
            val frameId = (maxId + 1L).toInt()
            // Each column gets an equal, truncated share of the fixed frame width. For example, 3
            // columns give 1828800 each, but 7 columns give 783771 each, so the grid then totals 3
            // less than the frame's cx.
            val columnWidth = 5486400L / columns
            val gridColumns = (0 until columns).joinToString("") { "<a:gridCol w=\"$columnWidth\"/>" }
            // Each row has a fixed height and one empty-text cell per column. The frame's cy below
            // is rows times that same height; for example, 4 rows give 1463040.
            val rowXml = (
                "<a:tr h=\"365760\">" +
                    "<a:tc><a:txBody><a:bodyPr/><a:lstStyle/><a:p><a:r><a:rPr lang=\"en-US\" dirty=\"0\"/><a:t></a:t></a:r></a:p></a:txBody><a:tcPr/></a:tc>".repeat(columns) +
                    "</a:tr>"
                ).repeat(rows)
            // The frame is built as its own document with the p and a namespace declarations so it
            // parses standalone. importNode then copies it into the slide's document, because DOM
            // nodes cannot be inserted into a different document than the one that owns them.
            val frameXml = StringBuilder("<p:graphicFrame xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"><p:nvGraphicFramePr><p:cNvPr id=\"")
                .append(frameId)
                .append("\" name=\"Table ")
                .append(frameId)
                .append("\"/><p:cNvGraphicFramePr/><p:nvPr/></p:nvGraphicFramePr><p:xfrm><a:off x=\"1524000\" y=\"1524000\"/><a:ext cx=\"5486400\" cy=\"")
                .append(rows * 365760L)
                .append("\"/></p:xfrm><a:graphic><a:graphicData uri=\"http://schemas.openxmlformats.org/drawingml/2006/table\"><a:tbl><a:tblPr firstRow=\"1\" bandRow=\"1\"/><a:tblGrid>")
                .append(gridColumns)
                .append("</a:tblGrid>")
                .append(rowXml)
                .append("</a:tbl></a:graphicData></a:graphic></p:graphicFrame>")
                .toString()
            val frameDocument = XmlSupport.parse(frameXml) ?: return null
            val frameRoot = frameDocument.documentElement ?: return null
            val frame = document.importNode(frameRoot, true) as Element
            // The frame goes before an extLst child, or at the end of the tree.
            var child = spTree.firstChild
            while (true) {
                if (child == null) {
                    spTree.appendChild(frame)
                    break
                }
                // The prefix is stripped so extLst matches under whatever prefix the slide uses.
                // Stopping at the first extLst keeps that element after the new frame.
                if (child is Element && child.tagName.substringAfterLast(':') == "extLst") {
                    spTree.insertBefore(frame, child)
                    break
                }
                child = child.nextSibling
            }
            // Returns the whole slide serialized again, not just the frame.
            return XmlSupport.serialize(document)
        }
    }
    return null
}

internal fun addTableToSlide(rows: Int, columns: Int, source: File, slidePart: String): ByteArray? {
    // Reads the slide part, inserts the table, and returns the complete rewritten package as bytes
    // from an in-memory stream. Any failed step returns null and no output is produced.
    if (rows >= 1 && columns >= 1 && rows <= 50 && columns <= 20) {
        val replacements = LinkedHashMap<String, ByteArray>()
        // use closes the package before PackageRewriter reads source again. The lambda's
        // return@use false exits use, not this function, which is how a missing part or a failed
        // insert reaches the null return below.
        val updated = OoxmlPackages.open(source).use { pkg ->
            val slideXml = pkg.readPartText(slidePart) ?: return@use false
            val slideWithTable = insertTableIntoSlide(rows, slideXml, columns) ?: return@use false
            // The map's only entry is the UTF-8 slide text keyed by its part name.
            replacements[slidePart] = slideWithTable.toByteArray(Charsets.UTF_8)
            true
        }
        if (!updated) {
            return null
        }
        val stream = ByteArrayOutputStream()
        PackageRewriter.rewrite(source, stream, replacements)
        return stream.toByteArray()
    }
    return null
}

/** Walks the JPEG segments up to the start of scan and reads the size from an SOF0-SOF2 header. */
internal fun inspectJpeg(bytes: ByteArray): ImageInfo? {
    // The array's last two bytes must be -1 and -39. Every structural check goes through
    // ImageGuard.ensure.
    ImageGuard.ensure(bytes[bytes.size - 2] == (-1).toByte() && bytes.last() == (-39).toByte())
    var result: ImageInfo? = null
    var markerCount = 0
    // Scanning starts at offset 2; the first two bytes are not examined here.
    var position = 2
    while (position < bytes.size - 2) {
        // markerCount counts segments and fill bytes together, and the guard fails once it passes
        // 4096. This bounds the loop on input with long runs of padding.
        markerCount++
        var markerPos = position
        // Each segment must start with a -1 byte. Any further -1 bytes are treated as fill and
        // skipped, so markerPos ends on the marker code byte.
        val startsWithFill = if (markerCount <= 4096) {
            markerPos = position + 1
            bytes[position] == (-1).toByte()
        } else {
            false
        }
        ImageGuard.ensure(startsWithFill)
        while (markerPos < bytes.size && bytes[markerPos] == (-1).toByte()) {
            ImageGuard.ensure(++markerCount <= 4096)
            markerPos++
        }
        ImageGuard.ensure(markerPos < bytes.size)
        val segmentStart = markerPos + 1
        val marker = bytes[markerPos].toInt() and 0xff
        // Marker 218 ends the walk and returns the size found so far, or null if no size segment
        // came before it.
        if (marker == 218) {
            return result
        }
        // Markers 0, 216 and 217, and 208 through 215, fail the guard. Every other marker must
        // carry a two-byte length.
        ImageGuard.ensure(!setOf(0, 216, 217).contains(marker) && (208 > marker || marker >= 216))
        // The length counts its own two bytes, so it must be at least 2, and it must fit within
        // the rest of the array. The position then jumps past the whole segment.
        val segmentLength = readBigEndianLong(bytes, segmentStart, 2).toInt()
        ImageGuard.ensure(segmentLength >= 2 && segmentLength <= bytes.size - segmentStart)
        // Markers 192 to 194 carry the frame size. A second such segment fails, and the segment
        // must be at least 8 bytes long. Height is read at markerPos+4 and width at markerPos+6,
        // after the length and one more byte. A size outside imageInfoFor's bounds returns null at
        // once.
        if (setOf(192, 193, 194).contains(marker)) {
            ImageGuard.ensure(result == null && segmentLength >= 8)
            val width = readBigEndianLong(bytes, markerPos + 6, 2)
            result = imageInfoFor(width, readBigEndianLong(bytes, markerPos + 4, 2), "image/jpeg") ?: return null
        }
        position = segmentStart + segmentLength
    }
    // Running out of bytes without reaching marker 218 returns null, even when a size was already
    // found.
    return null
}

/** Walks the PNG chunks, verifying each CRC, and reads the size from IHDR. */
internal fun inspectPng(bytes: ByteArray): ImageInfo? {
    // Chunks start at offset 8; the first 8 bytes are not examined here.
    var position = 8
    var chunkCount = 0
    var sawImageData = false
    var result: ImageInfo? = null
    // Each pass needs room for the 12 framing bytes: length, type and CRC.
    while (position <= bytes.size - 12) {
        // At most 4096 chunks are allowed. The declared data length must leave room for the 12
        // framing bytes, which also keeps the later toInt conversion within range.
        ImageGuard.ensure(++chunkCount <= 4096)
        val declaredLength = readBigEndianLong(bytes, position, 4)
        ImageGuard.ensure(declaredLength <= bytes.size - position - 12)
        val length = declaredLength.toInt()
        val typeStart = position + 4
        val type = String(bytes, typeStart, 4, Charsets.US_ASCII)
        // The CRC covers the 4 type bytes plus the data, and it is compared with the 4 bytes that
        // follow the data.
        val crc = CRC32()
        crc.update(bytes, typeStart, length + 4)
        val value = crc.value
        val dataStart = position + 8
        ImageGuard.ensure(value == readBigEndianLong(bytes, dataStart + length, 4))
        // The first chunk must be IHDR with 13 data bytes. Width is its first 4 data bytes and
        // height the next 4 (position+12 equals dataStart+4). Any later IHDR fails.
        if (chunkCount == 1) {
            ImageGuard.ensure(type == "IHDR" && length == 13)
            result = imageInfoFor(readBigEndianLong(bytes, dataStart, 4), readBigEndianLong(bytes, position + 12, 4), "image/png")
                ?: return null
        } else {
            ImageGuard.ensure(type != "IHDR")
        }
        // Chunk types acTL, fcTL and fdAT fail the guard wherever they appear.
        ImageGuard.ensure(!setOf("acTL", "fcTL", "fdAT").contains(type))
        if (type == "IDAT") {
            sawImageData = true
        }
        position += length + 12
        // IEND must be empty, must follow at least one IDAT, and must end exactly at the array's
        // end, so trailing bytes fail. A loop that runs out of bytes before IEND returns null.
        if (type == "IEND") {
            ImageGuard.ensure(length == 0 && sawImageData && position == bytes.size)
            return result
        }
    }
    return null
}

internal fun imageInfoFor(width: Long, height: Long, mimeType: String): ImageInfo? {
    // Accepts widths and heights from 1 to 16384 and at most 4,000,000 pixels, and returns the
    // pixel count rather than the dimensions. For example, 2000x2000 passes while 2001x2000
    // returns null. The per-side bounds are checked first, so the product cannot overflow a Long.
    if (1L <= width && width < 16385L && 1L <= height && height < 16385L) {
        val pixelCount = width * height
        if (pixelCount <= 4000000L) {
            return ImageInfo(pixelCount, mimeType)
        }
    }
    return null
}

internal fun quoteString(s: String): String {
    val builder = StringBuilder("\"")
    for (ch in s) {
        val escaped = when (ch) {
            '\t' -> "\\t"
            '\n' -> "\\n"
            '\r' -> "\\r"
            '"' -> "\\\""
            '\\' -> "\\\\"
            else -> if (ch.code >= 32) null else "\\u%04x".format(ch.code)
        }
        if (escaped == null) {
            builder.append(ch)
        } else {
            builder.append(escaped)
        }
    }
    return builder.append('"').toString()
}

/**
 * Measures an adapter that reports measurable's max intrinsic height through the node's delegate.
 * The constraints cap only the width at width; the other bounds take the Constraints defaults. The
 * resulting height is the answer. The three functions below differ only in Min or Max, in the
 * dimension reported, and in which axis is fixed.
 */
internal fun maxIntrinsicHeightOf(node: MeasuringNode, scope: IntrinsicScope, measurable: IntrinsicSource, width: Int): Int {
    val adapter = IntrinsicMeasurableAdapter(measurable, IntrinsicBound.Max, IntrinsicDimension.Height)
    val constraints = Constraints(maxWidth = width)
    // The scope is wrapped together with its own layout direction before measuring.
    val fixedScope = FixedDirectionScope(scope, scope.layoutDirection)
    return node.delegate.measure(fixedScope, adapter, constraints).height
}

/**
 * Width counterpart of maxIntrinsicHeightOf: the given height becomes maxHeight, and the measured
 * width is returned.
 */
internal fun maxIntrinsicWidthOf(node: MeasuringNode, scope: IntrinsicScope, measurable: IntrinsicSource, height: Int): Int {
    val adapter = IntrinsicMeasurableAdapter(measurable, IntrinsicBound.Max, IntrinsicDimension.Width)
    val constraints = Constraints(maxHeight = height)
    val fixedScope = FixedDirectionScope(scope, scope.layoutDirection)
    return node.delegate.measure(fixedScope, adapter, constraints).width
}

/**
 * Same as maxIntrinsicHeightOf but with IntrinsicBound.Min, so the adapter reports the minimum
 * intrinsic height for the given width.
 */
internal fun minIntrinsicHeightOf(node: MeasuringNode, scope: IntrinsicScope, measurable: IntrinsicSource, width: Int): Int {
    val adapter = IntrinsicMeasurableAdapter(measurable, IntrinsicBound.Min, IntrinsicDimension.Height)
    val constraints = Constraints(maxWidth = width)
    val fixedScope = FixedDirectionScope(scope, scope.layoutDirection)
    return node.delegate.measure(fixedScope, adapter, constraints).height
}

/**
 * Min-bound width query: height caps the constraints, and the measured width is returned.
 */
internal fun minIntrinsicWidthOf(node: MeasuringNode, scope: IntrinsicScope, measurable: IntrinsicSource, height: Int): Int {
    val adapter = IntrinsicMeasurableAdapter(measurable, IntrinsicBound.Min, IntrinsicDimension.Width)
    val constraints = Constraints(maxHeight = height)
    val fixedScope = FixedDirectionScope(scope, scope.layoutDirection)
    return node.delegate.measure(fixedScope, adapter, constraints).width
}

/**
 * Collapses the selection to a caret after the last character; for example, text abc gives (3, 3).
 * It assigns selection directly, whereas selectRange goes through state.select.
 */
internal fun placeCursorAtEnd(state: EditorState) {
    val text = state.text
    val length = text.length
    val limit = text.length + 1
    if (length < 0 || length >= limit) {
        Preconditions.fail("Expected $length to be in [0, $limit)")
    }
    state.selection = Ranges.of(length, length)
}

/**
 * Clamps both ends into [0, text length] and keeps their order, so a backward selection stays
 * backward. With length 5, (-2, 9) becomes (0, 5) and (4, 1) stays (4, 1).
 */
internal fun selectRange(state: EditorState, index0: Int, index1: Int) {
    state.select(
        Ranges.of(
            index0.coerceIn(0, state.text.length),
            index1.coerceIn(0, state.text.length),
        ),
    )
}

/**
 * Maps a part to its relationships part: word/document.xml gives word/_rels/document.xml.rels,
 * doc.xml gives _rels/doc.xml.rels, and an empty path gives the package-level _rels/.rels. The
 * path is normalized first, so backslashes and . or .. segments are resolved before splitting.
 */
internal fun relationshipsPartPath(partPath: String): String {
    val normalized = normalizePartPath(partPath)
    if (normalized.isBlank()) {
        return "_rels/.rels"
    }
    val directory = normalized.substringBeforeLast('/', "")
    val fileName = normalized.substringAfterLast('/', normalized)
    if (directory.isBlank()) {
        return "_rels/$fileName.rels"
    }
    return "$directory/_rels/$fileName.rels"
}

/**
 * External targets (mode compared case-insensitively) have no part path and give null; a null mode
 * counts as internal. A leading slash makes the target package-absolute; otherwise it is joined to
 * basePartPath's directory. Example: ppt/slides/slide1.xml with ../media/image1.png gives
 * ppt/media/image1.png.
 */
internal fun resolveRelationshipTarget(basePartPath: String, target: String, targetMode: String?): String? {
    if (targetMode.equals("External", ignoreCase = true)) {
        return null
    }
    if (target.startsWith('/')) {
        return normalizePartPath(target.removePrefix("/"))
    }
    val directory = basePartPath.substringBeforeLast('/', "")
    return normalizePartPath(if (!directory.isBlank()) "$directory/$target" else target)
}

/**
 * Turns backslashes into slashes and splits on slashes. Blank and . segments are dropped, and ..
 * removes the previous segment. A .. with nothing to remove is discarded, so the result never
 * climbs above the root. Examples: a/./b/../c gives a/c, and ../../x gives x.
 */
internal fun normalizePartPath(path: String): String {
    val segments = ArrayList<String>()
    for (segment in path.replace('\\', '/').split('/')) {
        if (!segment.isBlank() && segment != ".") {
            if (segment == ".." && segments.isNotEmpty()) {
                segments.removeAt(segments.lastIndex)
                continue
            }
            if (segment != "..") {
                segments.add(segment)
            }
        }
    }
    return segments.joinToString("/")
}

internal fun readBorder(attributes: Attributes): BorderSpec? {
    // Returns null when val is absent. A value of nil or none, in any case, yields a BorderSpec
    // holding only the style value. Otherwise size is kept only for 0 to 96 or 255, space accepts
    // any integer, and color goes through colorValue, so a theme color wins and auto becomes null.
    // Each attribute is read under its w: name or its bare name.
    val value = attributeValue(attributes, "w:val", "val") ?: return null
    if (!value.equals("nil", ignoreCase = true) && !value.equals("none", ignoreCase = true)) {
        val color = colorValue(attributes, arrayOf("w:color", "color"))
        val size = attributeValue(attributes, "w:sz", "sz")?.toIntOrNull()?.takeIf { it in 0..96 || it == 255 }
        val space = attributeValue(attributes, "w:space", "space")?.toIntOrNull()
        return BorderSpec(size, space, color, value)
    }
    return BorderSpec(null, null, null, value)
}

internal fun isToggleNotIn(attributes: Attributes, offValues: Set<String>): Boolean {
    // An absent val counts as on. Otherwise the value is lowercased with Locale.ROOT before the
    // lookup, so offValues must hold lowercase entries. Through isToggleOn, OFF and 0 give false,
    // while yes or an empty value give true.
    val value = attributeValue(attributes, "w:val", "val")
    if (value != null) {
        return !offValues.contains(value.lowercase(Locale.ROOT))
    }
    return true
}

internal fun isToggleOn(attributes: Attributes): Boolean = isToggleNotIn(attributes, setOf("false", "0", "off"))

/** A theme color (with tint and shade) wins over a plain color value; "auto" counts as no color. */
internal fun themedColorValue(attributes: Attributes, colorNames: Array<String>, themeNames: Array<String>): String? {
    // The theme branch produces one encoded string, with tint and shade added only when
    // hexByteAttribute accepts them. Example: themeColor accent1 with themeTint 99 gives
    // theme:accent1;tint=99.
    val theme = attributeValue(attributes, *themeNames)?.takeUnless { it.isBlank() }
    if (theme != null) {
        // Fill attributes are used when any theme name ends with themeFill, so w:themeFill pairs
        // with themeFillTint and themeFillShade; other names pair with themeTint and themeShade.
        val isFill = themeNames.any { it.endsWith("themeFill") }
        val tint = hexByteAttribute(if (isFill) "themeFillTint" else "themeTint", attributes)
        val shade = hexByteAttribute(if (isFill) "themeFillShade" else "themeShade", attributes)
        val tintPart = tint?.let { ";tint=$it" } ?: ""
        val shadePart = shade?.let { ";shade=$it" } ?: ""
        return "theme:$theme$tintPart$shadePart"
    }
    return attributeValue(attributes, *colorNames)?.takeUnless { it.isBlank() || it.equals("auto", ignoreCase = true) }
}

/**
 * Passes the themeColor names, so the non-fill tint and shade attributes apply.
 */
internal fun colorValue(attributes: Attributes, colorNames: Array<String>): String? =
    themedColorValue(attributes, colorNames, arrayOf("w:themeColor", "themeColor"))

internal fun hexByteAttribute(name: String, attributes: Attributes): String? {
    // Returns the value only if it is exactly two hex digits in either case, such as 3F; 3, 3G and
    // 3F0 all give null. The w: name is tried with the bare name as the alternative.
    val value = attributeValue(attributes, "w:$name", name)
    if (value != null && value.length == 2) {
        for (ch in value) {
            if (ch.digitToIntOrNull(16) == null) {
                return null
            }
        }
        return value
    }
    return null
}

/**
 * Delegates to the store's updateData. transform receives the current stored value, and the
 * function returns whatever updateData returns.
 */
internal suspend fun <T> updateStore(store: UpdatableStore<T>, transform: suspend (T) -> T): T =
    store.updateData { current -> transform(current) }

internal fun formatIWorkDate(seconds: Double, pattern: String?, locale: Locale): String {
    // NaN and infinities fail the abs <= MAX_VALUE test, and seconds outside the fixed range also
    // throw IllegalArgumentException before any conversion.
    if (!(Math.abs(seconds) <= Double.MAX_VALUE) || !(-6.21355968E10 <= seconds) || !(seconds <= 2.53402300799E11)) {
        throw IllegalArgumentException("Invalid iWork date.")
    }
    // iWork dates count seconds from 2001-01-01T00:00:00Z.
    val time = Instant.ofEpochSecond(seconds.toLong() + 978307200L).atOffset(ZoneOffset.UTC).toLocalDateTime()
    // A time of exactly midnight marks the value as date-only. That flag both trims the pattern
    // and selects the date-only fallback.
    val dateOnly = time.toLocalTime() == LocalTime.MIDNIGHT
    var effectivePattern: String? = null
    // A pattern longer than 128 characters is ignored, as if none were given.
    val limitedPattern = pattern?.takeIf { it.length <= 128 }
    if (limitedPattern != null) {
        if (dateOnly) {
            // Keep only the span from the first to the last unquoted date letter.
            var quoted = false
            var first = -1
            var last = -1
            for ((index, ch) in limitedPattern.withIndex()) {
                // A single quote toggles quoting, so letters inside quoted literals are skipped.
                // Only letters in the set count, so yyyy-MM-dd HH:mm trims to yyyy-MM-dd and HH:mm
                // dd.MM.yyyy trims to dd.MM.yyyy. Time letters that sit between two date letters
                // are kept.
                if (ch == '\'') {
                    quoted = !quoted
                } else if (!quoted && "GyYuMLwWdDFEec".contains(ch)) {
                    if (first < 0) {
                        first = index
                    }
                    last = index
                }
            }
            // A pattern with no date letter leaves effectivePattern null, and the localized format
            // is used.
            if (first >= 0) {
                effectivePattern = limitedPattern.substring(first, last + 1)
            }
        } else {
            effectivePattern = limitedPattern
        }
    }
    if (effectivePattern != null && !effectivePattern.isBlank()) {
        // An invalid pattern, which makes ofPattern throw IllegalArgumentException, or a field the
        // value cannot supply, which makes format throw DateTimeException, falls through to the
        // localized SHORT style instead of failing.
        try {
            return time.format(DateTimeFormatter.ofPattern(effectivePattern, locale))
        } catch (e: IllegalArgumentException) {
        } catch (e: DateTimeException) {
        }
    }
    return if (dateOnly) {
        time.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale))
    } else {
        time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale))
    }
}

internal fun formatIWorkNumber(value: Double): String {
    // Rejects NaN and infinities. valueOf works from the double's shortest decimal string, and
    // rounding to 15 significant digits removes binary noise, so 0.30000000000000004 becomes 0.3.
    // toPlainString avoids exponent notation, so 1e20 prints as 100000000000000000000.
    if (!(Math.abs(value) <= Double.MAX_VALUE)) {
        throw IllegalArgumentException("Invalid iWork number.")
    }
    val decimal = BigDecimal.valueOf(value).round(MathContext(15))
    // Any zero, including one with a scale such as 0.0, is replaced by a scale-0 zero, so it
    // always prints as 0.
    return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()).toPlainString()
}

/** Anchor for the dragged selection handle, or the unspecified position when there is none. */
internal fun dragHandleAnchor(
    textField: TextFieldView,
    selectionController: SelectionController,
    layoutHolder: TextLayoutHolder,
    areaSize: Long,
): Long {
    // The drag position packs x in its high 32 bits and y in its low 32 bits; only x is read back
    // below.
    val dragPosition = selectionController.dragPosition()
    // The masked drag position is compared with the same constant that every failure path returns.
    // An empty text also yields that constant.
    if ((0x7fffffff7fffffffL and dragPosition) != 9205357640488583168L && textField.currentValue().text.length != 0) {
        val range = textField.currentValue().selection
        // The cursor and selection-start handles take the offset from the selection's high half,
        // and the end handle takes it from the low half. When no handle is being dragged, the
        // function returns at once.
        val textOffset = when (selectionController.draggingHandle()) {
            null -> return 9205357640488583168L
            SelectionHandle.Cursor, SelectionHandle.SelectionStart -> (range shr 32).toInt()
            SelectionHandle.SelectionEnd -> (range and 0xffffffffL).toInt()
        }
        val layoutResult = layoutHolder.layoutResult() ?: return 9205357640488583168L
        val paragraphs = layoutResult.paragraphs
        val dragX = Float.fromBits((dragPosition shr 32).toInt())
        val line = paragraphs.lineForOffset(textOffset)
        val lineLeft = layoutResult.lineLeft(line)
        val lineRight = layoutResult.lineRight(line)
        // x is clamped between the line's two horizontal edges, ordered with min and max so either
        // edge order works.
        val anchorX = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
        // If the drag lies more than half the area width (the high half of areaSize, divided as an
        // Int) beyond the clamped x, no anchor is returned. A zero areaSize skips this test.
        // Example: width 40 gives a limit of 20, so a drag 25 beyond the line end returns the
        // constant.
        if (areaSize == 0L || !(Math.abs(dragX - anchorX) > (areaSize shr 32).toInt() / 2)) {
            val lineTop = paragraphs.lineTop(line)
            // y is the vertical middle of the line; for example, top 10 and bottom 30 give 20.
            val anchorY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
            var position = (java.lang.Float.floatToRawIntBits(anchorY).toLong() and 0xffffffffL) or
                (java.lang.Float.floatToRawIntBits(anchorX).toLong() shl 32)
            // When the inner coordinates are attached, the point is first clamped into their
            // visible bounds. It is then mapped from inner into core coordinates when both are
            // attached. If no mapping happens, the clamped point is kept.
            layoutHolder.innerCoordinates()?.takeIf { it.isAttached() }?.let { inner ->
                position = OffsetClamping.coerceIn(position, VisibleBounds.of(inner))
            }
            layoutHolder.innerCoordinates()?.takeIf { it.isAttached() }?.let { inner ->
                val mapped = layoutHolder.coreCoordinates.value?.takeIf { it.isAttached() }?.localPositionOf(inner, position)
                if (mapped != null) {
                    position = mapped
                }
            }
            return position
        }
    }
    return 9205357640488583168L
}

internal fun food(b: ByteArray): String {
    // Decodes at most 32768 bytes as UTF-8. A longer array throws ColumnarFormatException through
    // checkReaderLimit. Malformed sequences are replaced by String's UTF-8 decoding rather than
    // rejected.
    checkReaderLimit(b.size <= 32768)
    return String(b, Charsets.UTF_8)
}

internal fun concat(input: ByteArray): String {
    // Renders bytes as 0x followed by two lowercase hex digits per byte, high nibble first; for
    // example, [10, -1] gives 0x0aff. Input is capped at 16383 bytes, and the char array holds the
    // two-character prefix plus two characters per byte.
    checkReaderLimit(input.size <= 16383)
    val codes = CharArray(input.size * 2 + 2)
    codes[0] = '0'
    codes[1] = 'x'
    for (i in input.indices) {
        // Masking with 255 turns signed bytes such as -1 into 0 to 255 before the nibbles are
        // split.
        val x = input[i].toInt() and 255
        val y = x ushr 4
        val z = x and 15
        codes[2 + i * 2] = "0123456789abcdef"[y]
        codes[2 + i * 2 + 1] = "0123456789abcdef"[z]
    }
    return String(codes)
}

internal fun adjustRangeForEdit(i0: Int, i1: Int, i2: Int, range: Long): Long {
    // Shifts a range (start and end from RangeParts) for the replacement of [i0, i1) by i2
    // characters. delta = i2 - (i1 - i0) is the resulting length change.
    var r0 = RangeParts.start(range)
    val r1 = RangeParts.end(range)
    // A range that ends before the edit start is returned untouched.
    if (r1 < i0) return range
    var r2 = i0
    // When the range covers the edit, its end moves by delta, and a collapsed caret moves with it.
    // Example: a caret at 4 with 3 characters inserted at 4 (i0 = i1 = 4, i2 = 3) gives (7, 7).
    if (r0 <= i0 && i1 <= r1) {
        val delta = i2 - (i1 - i0)
        if (r0 == r1) r0 += delta
        r2 = r1 + delta
    } else if (r0 > i0 && r1 < i1) {
        r2 = i0 + i2
        r0 = r2
    } else if (r0 < i1) {
        if (i0 < r0) {
            r0 = i0 + i2
            r2 = i2 - (i1 - i0) + r1
        }
    } else {
        val delta = i2 - (i1 - i0)
        r0 += delta
        r2 = r1 + delta
    }
    return Ranges.of(r0, r2)
}

internal fun appendMathMl(builder: StringBuilder, node: ParagraphBuilder) {
    // Emits MathML for one OMML node by dispatching on its local name and recursing through
    // appendMathRow and appendOmmlArgument. Names not listed, such as wrapper or run elements,
    // contribute only their children. Property blocks and deg, sub and sup are skipped here
    // because their parent's case reads them.
    when (node.name) {
        "f" -> {
            // The numerator is written before the denominator, matching mfrac's child order.
            builder.append("<mfrac>")
            appendOmmlArgument(builder, node, "num")
            appendOmmlArgument(builder, node, "den")
            builder.append("</mfrac>")
        }
        "rad" -> {
            // The <m:deg> child holds the radical's index; radPr/degHide hides it.
            val degNode = findChild(node, "deg")?.takeIf { it.items.isNotEmpty() }
            // degHide counts as set when its value is empty, 1, true or on. A present but empty
            // deg also falls back to msqrt. mroot takes the base first and the index second.
            val degHiddenInProps = findChild(node, "radPr")?.let { findChild(it, "degHide") }?.value
                ?.let { it.isEmpty() || it == "1" || it.equals("true", true) || it.equals("on", true) } ?: false
            if (degNode != null && !degHiddenInProps) {
                builder.append("<mroot>")
                appendOmmlArgument(builder, node, "e")
                appendMathRow(builder, degNode)
                builder.append("</mroot>")
            } else {
                builder.append("<msqrt>")
                appendOmmlArgument(builder, node, "e")
                builder.append("</msqrt>")
            }
        }
        "nary" -> {
            val props = findChild(node, "naryPr")
            // An absent or empty chr gives the integral sign.
            val operator = props?.let { findChild(it, "chr") }?.value?.ifEmpty { "∫" } ?: "∫"
            val limitLocation = props?.let { findChild(it, "limLoc") }?.value
            // undOvr places the limits under and over the operator; any other limLoc places them
            // as sub- and superscripts. With both limits and undOvr the tag is munderover, and
            // with neither limit only the bare operator is written.
            val limitsAboveBelow = limitLocation.equals("undOvr", true)
            val subNode = findChild(node, "sub")?.takeIf { it.items.isNotEmpty() }
            val supNode = findChild(node, "sup")?.takeIf { it.items.isNotEmpty() }
            val limitTag = when {
                subNode != null && supNode != null -> if (limitsAboveBelow) "munderover" else "msubsup"
                subNode != null -> if (limitsAboveBelow) "munder" else "msub"
                supNode != null -> if (limitsAboveBelow) "mover" else "msup"
                else -> null
            }
            builder.append("<mrow>")
            if (limitTag == null) {
                builder.append("<mo>").append(escapeXml(operator)).append("</mo>")
            } else {
                builder.append("<").append(limitTag).append("><mo>").append(escapeXml(operator)).append("</mo>")
                if (subNode != null) appendMathRow(builder, subNode)
                if (supNode != null) appendMathRow(builder, supNode)
                builder.append("</").append(limitTag).append(">")
            }
            appendOmmlArgument(builder, node, "e")
            builder.append("</mrow>")
        }
        "d" -> {
            // Delimiter characters come from m:dPr; parentheses and a pipe
            // separator are the defaults.
            val props = findChild(node, "dPr")
            // An empty character suppresses its mo entirely. With the defaults, two e children
            // give ( a | b ).
            val open = props?.let { findChild(it, "begChr") }?.value ?: "("
            val close = props?.let { findChild(it, "endChr") }?.value ?: ")"
            val separator = props?.let { findChild(it, "sepChr") }?.value ?: "|"
            builder.append("<mrow>")
            if (open.isNotEmpty()) builder.append("<mo>").append(escapeXml(open)).append("</mo>")
            node.items.filter { it.name == "e" }.forEachIndexed { index, child ->
                if (index > 0 && separator.isNotEmpty()) builder.append("<mo>").append(escapeXml(separator)).append("</mo>")
                appendMathRow(builder, child)
            }
            if (close.isNotEmpty()) builder.append("<mo>").append(escapeXml(close)).append("</mo>")
            builder.append("</mrow>")
        }
        "acc" -> {
            // The accent glyph comes from m:accPr/m:chr; a combining circumflex is the default.
            val accent = findChild(node, "accPr")?.let { findChild(it, "chr") }?.value
                ?.takeIf { it.isNotEmpty() } ?: "\u0302"
            builder.append("<mover accent=\"true\">")
            appendOmmlArgument(builder, node, "e")
            builder.append("<mo>").append(escapeXml(accent)).append("</mo></mover>")
        }
        "bar" -> {
            // Only pos bot puts the bar underneath; any other or missing value draws it above.
            val isBelow = findChild(node, "barPr")?.let { findChild(it, "pos") }?.value.equals("bot", true)
            builder.append(if (isBelow) "<munder accent=\"true\">" else "<mover accent=\"true\">")
            appendOmmlArgument(builder, node, "e")
            builder.append(if (isBelow) "<mo>_</mo></munder>" else "<mo>¯</mo></mover>")
        }
        "groupChr" -> {
            val props = findChild(node, "groupChrPr")
            val operator = props?.let { findChild(it, "chr") }?.value?.ifEmpty { "⏟" } ?: "⏟"
            // Without pos top, the character goes underneath through munder.
            val above = (props?.let { findChild(it, "pos") }?.value).equals("top", true)
            builder.append(if (above) "<mover>" else "<munder>")
            appendOmmlArgument(builder, node, "e")
            builder.append("<mo>").append(escapeXml(operator)).append("</mo>")
            builder.append(if (above) "</mover>" else "</munder>")
        }
        "eqArr" -> {
            // Each e child becomes a table row with a single cell.
            builder.append("<mtable>")
            node.items.filter { it.name == "e" }.forEach { child ->
                builder.append("<mtr><mtd>")
                appendMathRow(builder, child)
                builder.append("</mtd></mtr>")
            }
            builder.append("</mtable>")
        }
        "func" -> {
            builder.append("<mrow>")
            appendOmmlArgument(builder, node, "fName")
            // The invisible function-application operator U+2061 separates the function name from
            // its argument.
            builder.append("<mo>\u2061</mo>")
            appendOmmlArgument(builder, node, "e")
            builder.append("</mrow>")
        }
        "limLow" -> {
            // The base is written first and the limit second, placed under the base; limUpp below
            // mirrors this with mover.
            builder.append("<munder>")
            appendOmmlArgument(builder, node, "e")
            appendOmmlArgument(builder, node, "lim")
            builder.append("</munder>")
        }
        "limUpp" -> {
            builder.append("<mover>")
            appendOmmlArgument(builder, node, "e")
            appendOmmlArgument(builder, node, "lim")
            builder.append("</mover>")
        }
        "sPre" -> {
            // The base comes first, then mprescripts, then the pre-subscript and pre-superscript,
            // which is the child order mmultiscripts uses for prescripts.
            builder.append("<mmultiscripts>")
            appendOmmlArgument(builder, node, "e")
            builder.append("<mprescripts/>")
            appendOmmlArgument(builder, node, "sub")
            appendOmmlArgument(builder, node, "sup")
            builder.append("</mmultiscripts>")
        }
        "t" -> {
            // Digit runs become <mn>, letters <mi>, whitespace a no-break space, the rest <mo>.
            val text = node.buffer.toString()
            var index = 0
            while (index < text.length) {
                val ch = text[index]
                if (Character.isDigit(ch)) {
                    var end = index
                    // A run starting with a digit absorbs the following digits and dots, so 3.14
                    // becomes one mn; a dot not preceded by a digit becomes mo. Every letter gets
                    // its own mi, so ab becomes two identifiers.
                    while (end < text.length && (Character.isDigit(text[end]) || text[end] == '.')) {
                        end++
                    }
                    builder.append("<mn>").append(escapeXml(text.substring(index, end))).append("</mn>")
                    index = end
                    continue
                }
                if (Character.isLetter(ch)) {
                    builder.append("<mi>" + escapeXml(ch.toString()) + "</mi>")
                } else if (ch.isWhitespace()) {
                    // Each whitespace character becomes its own no-break space in mtext, so two
                    // spaces give two.
                    builder.append("<mtext>&#160;</mtext>")
                } else {
                    builder.append("<mo>" + escapeXml(ch.toString()) + "</mo>")
                }
                index++
            }
        }
        "sSub" -> appendSubSup(builder, node, "msub", "sub")
        "sSup" -> appendSubSup(builder, node, "msup", "sup")
        "sSubSup" -> {
            builder.append("<msubsup>")
            appendOmmlArgument(builder, node, "e")
            appendOmmlArgument(builder, node, "sub")
            appendOmmlArgument(builder, node, "sup")
            builder.append("</msubsup>")
        }
        "m" -> {
            builder.append("<mtable>")
            // Only mr children become rows and only e children inside them become cells; other
            // children are ignored.
            node.items.filter { it.name == "mr" }.forEach { row ->
                builder.append("<mtr>")
                row.items.filter { it.name == "e" }.forEach { cell ->
                    builder.append("<mtd>")
                    appendMathRow(builder, cell)
                    builder.append("</mtd>")
                }
                builder.append("</mtr>")
            }
            builder.append("</mtable>")
        }
        "oMathParaPr", "funcPr", "fPr", "naryPr", "radPr", "dPr", "accPr", "barPr", "groupChrPr", "limLowPr", "limUppPr", "sSubPr", "sSupPr", "sSubSupPr", "sPrePr", "phantPr", "mPr", "eqArrPr", "borderBoxPr", "argPr", "boxPr", "deg", "sub", "sup" -> Unit
        else -> node.items.forEach { appendMathMl(builder, it) }
    }
}

internal fun appendMathRow(builder: StringBuilder, node: ParagraphBuilder) {
    // Wraps a node's converted children in one mrow, so an argument with several items still
    // counts as a single child of a fixed-arity parent such as mfrac.
    builder.append("<mrow>")
    node.items.forEach { appendMathMl(builder, it) }
    builder.append("</mrow>")
}

internal fun appendOmmlArgument(builder: StringBuilder, i0: ParagraphBuilder, name: String) {
    // A missing argument still writes an empty mrow, so elements such as mfrac or msubsup keep the
    // number of children that MathML gives them.
    val child = findChild(i0, name)
    if (child == null) {
        builder.append("<mrow></mrow>")
    } else {
        appendMathRow(builder, child)
    }
}

internal fun appendSubSup(builder: StringBuilder, i0: ParagraphBuilder, tag: String, role: String) {
    // Writes the base, then the single script named by role, inside the given tag.
    builder.append("<").append(tag).append(">")
    appendOmmlArgument(builder, i0, "e")
    appendOmmlArgument(builder, i0, role)
    builder.append("</").append(tag).append(">")
}

/**
 * Searches only the direct children and returns the first one with exactly that name; deeper
 * matches are not found.
 */
internal fun findChild(node: ParagraphBuilder, name: String): ParagraphBuilder? =
    node.items.firstOrNull { it.name == name }

internal fun ParagraphBuilder.toMathMl(block: Boolean): String {
    // Wraps all items in a math element with display block or inline and one outer mrow. The
    // namespace declaration makes the result standalone MathML.
    val builder = StringBuilder()
    builder.append("<math xmlns=\"http://www.w3.org/1998/Math/MathML\" display=\"").append(if (block) "block" else "inline").append("\"><mrow>")
    items.forEach { appendMathMl(builder, it) }
    builder.append("</mrow></math>")
    return builder.toString()
}

internal fun ParagraphBuilder.toPlainMathText(): String {
    // Collapses every whitespace run to a single space and trims the ends, so a newline between
    // terms reads as one space.
    val builder = StringBuilder()
    this.items.forEach { appendPlainMath(builder, it) }
    return builder.toString().replace(Regex("\\s+"), " ").trim()
}

internal fun appendPlainMath(builder: StringBuilder, node: ParagraphBuilder) {
    // Linear-text counterpart of appendMathMl: fractions become num/den, scripts use _ and ^, and
    // matrices become rows joined by ; with cells joined by a comma. Unlike appendMathMl, deg, sub
    // and sup are not skipped, so under an unlisted parent they are walked like any other child.
    when (node.name) {
        "d" -> {
            // An empty begChr or endChr appends nothing, which matches the MathML branch.
            val props = findChild(node, "dPr")
            builder.append(props?.let { findChild(it, "begChr") }?.value ?: "(")
            node.items.filter { it.name == "e" }.forEachIndexed { index, child ->
                if (index > 0) {
                    builder.append(props?.let { findChild(it, "sepChr") }?.value ?: "|")
                }
                appendPlainMath(builder, child)
            }
            builder.append(props?.let { findChild(it, "endChr") }?.value ?: ")")
        }
        "f" -> {
            findChild(node, "num")?.let { appendPlainMath(builder, it) }
            builder.append('/')
            findChild(node, "den")?.let { appendPlainMath(builder, it) }
        }
        "m" -> {
            node.items.filter { it.name == "mr" }.forEachIndexed { rowIndex, row ->
                if (rowIndex > 0) {
                    builder.append("; ")
                }
                row.items.filter { it.name == "e" }.forEachIndexed { cellIndex, cell ->
                    if (cellIndex > 0) {
                        builder.append(", ")
                    }
                    appendPlainMath(builder, cell)
                }
            }
        }
        "t" -> builder.append(node.buffer)
        "rad" -> {
            // The radical's degree is not written; only the root sign and the e argument in
            // parentheses appear.
            builder.append('\u221a')
            builder.append('(')
            findChild(node, "e")?.let { appendPlainMath(builder, it) }
            builder.append(')')
        }
        "nary" -> {
            val props = findChild(node, "naryPr")
            // Writes the operator, then _sub and ^sup only when they are non-empty, then a space
            // and the body. Example: sum with sub i=1 and sup n gives ∑_i=1^n followed by the
            // body.
            builder.append(props?.let { findChild(it, "chr") }?.value?.ifEmpty { "\u222b" } ?: "\u222b")
            findChild(node, "sub")?.takeIf { it.items.isNotEmpty() }?.let {
                builder.append('_')
                appendPlainMath(builder, it)
            }
            findChild(node, "sup")?.takeIf { it.items.isNotEmpty() }?.let {
                builder.append('^')
                appendPlainMath(builder, it)
            }
            builder.append(' ')
            findChild(node, "e")?.let { appendPlainMath(builder, it) }
        }
        "sSub" -> {
            // The underscore is written even when the sub child is absent, giving x_ in that case;
            // sSup and sSubSup behave the same way.
            findChild(node, "e")?.let { appendPlainMath(builder, it) }
            builder.append('_')
            findChild(node, "sub")?.let { appendPlainMath(builder, it) }
        }
        "sSup" -> {
            findChild(node, "e")?.let { appendPlainMath(builder, it) }
            builder.append('^')
            findChild(node, "sup")?.let { appendPlainMath(builder, it) }
        }
        "eqArr" -> {
            node.items.filter { it.name == "e" }.forEachIndexed { index, child ->
                if (index > 0) {
                    builder.append("; ")
                }
                appendPlainMath(builder, child)
            }
        }
        "sSubSup" -> {
            findChild(node, "e")?.let { appendPlainMath(builder, it) }
            builder.append('_')
            findChild(node, "sub")?.let { appendPlainMath(builder, it) }
            builder.append('^')
            findChild(node, "sup")?.let { appendPlainMath(builder, it) }
        }
        "oMathParaPr", "funcPr", "fPr", "naryPr", "radPr", "dPr", "accPr", "barPr", "groupChrPr", "limLowPr", "limUppPr", "sSubPr", "sSupPr", "sSubSupPr", "sPrePr", "phantPr", "mPr", "eqArrPr", "borderBoxPr", "argPr", "boxPr" -> Unit
        else -> node.items.forEach { appendPlainMath(builder, it) }
    }
}

/**
 * Returns the failure's own message when it is short, single-line and free of
 * technical markers such as class names or file paths; otherwise the fallback.
 */
internal fun safeFailureMessage(fallback: String, throwable: Throwable): String {
    // Only ReadableFailure messages are considered; any other throwable yields the fallback.
    if (throwable is ReadableFailure) {
        val message = throwable.message?.trim() ?: ""
        // The message must be non-blank after trimming, at most 220 characters long, and free of
        // line breaks.
        if (!message.isBlank() && message.length <= 220 && !message.contains('\n') && !message.contains('\r')) {
            val lowered = message.lowercase(Locale.ROOT)
            val technicalMarkers = listOf(
                "java.lang.", "kotlin.", "android.", "org.apache.", "exception:",
                "content://", "file://", "/data/", "/storage/", "stacktrace", "errno",
            )
            // The markers are matched against the lowercased message, so their case does not
            // matter.
            if (technicalMarkers.any { lowered.contains(it) }) {
                return fallback
            }
            // The first pattern rejects plain or dotted names ending in Exception or Error, such
            // as IOException. The second rejects path-like text with a slash at the start or after
            // whitespace, such as Cannot open /sdcard/docs/a.txt.
            if (!Regex("\\b[A-Za-z0-9_.]+(?:Exception|Error)\\b").containsMatchIn(message) &&
                !Regex("(^|\\s)/(?:[A-Za-z0-9_.-]+/)+").containsMatchIn(message)
            ) {
                return message
            }
        }
    }
    return fallback
}

/**
 * Appends the root cause's type and single-line message (at most 220
 * characters) to the headline as a diagnostic suffix; the headline alone is
 * returned when there is nothing to add.
 */
internal fun describeFailure(headline: String, failure: Throwable): String {
    // Follows the cause links to the last throwable in the chain.
    val root = generateSequence(failure) { it.cause }.last()
    // A blank simpleName, as anonymous classes have, is dropped instead of printed.
    val type = root.javaClass.simpleName.ifBlank { null }
    val detail = root.message?.trim()?.replace('\n', ' ')?.replace('\r', ' ')?.take(220)?.ifBlank { null }
    // Example: a root IOException with message disk full gives the headline, a blank line, then
    // (diagnostic: IOException: disk full).
    val diagnostic = listOfNotNull(type, detail).joinToString(": ")
    if (diagnostic.isBlank()) return headline
    return "$headline\n\n(diagnostic: $diagnostic)"
}

/**
 * Ends by delegating to wrapParentFileException, so the result is always the IOException built by
 * describeInoperableFile, with e kept as its cause.
 */
internal fun wrapFileException(file: File, e: IOException): IOException {
    // The file's state is probed before the parent directory is examined.
    if (file.exists()) {
        file.isFile
        file.canRead()
        file.canWrite()
    }
    return wrapParentFileException(file, e)
}

internal fun wrapParentFileException(file: File, e: IOException): IOException {
    // A file with no parent goes straight to describeInoperableFile.
    val parent = file.parentFile ?: return describeInoperableFile(file, e)
    if (parent.exists()) {
        parent.isFile
        parent.canRead()
        parent.canWrite()
    }
    return describeInoperableFile(file, e)
}

internal fun describeInoperableFile(file: File, e: IOException): IOException {
    // The message starts with Inoperable file: and adds the canonical path and the free space
    // reported for the file's partition. If resolving the canonical path throws, a fixed note
    // replaces both values. The original exception always becomes the cause.
    var metadata = "Inoperable file:"

    try {
        val canonicalPath = file.canonicalPath
        val availableSize = file.freeSpace
        metadata += " canonical[$canonicalPath] freeSpace[$availableSize]"
    } catch (canonicalPathException: IOException) {
        metadata += " failed to attach additional metadata"
    }

    return IOException(metadata, e)
}

/**
 * Pairs the named field, found by findField's walk up the class chain, with the array class of
 * componentType. That class is taken from a zero-length array instance, so String gives String[].
 */
internal fun arrayFieldAccessor(target: Any, name: String, componentType: Class<*>): FieldAccessor =
    FieldAccessor(target, findField(target, name), java.lang.reflect.Array.newInstance(componentType, 0).javaClass)

internal fun <T> invokeMethod(
    target: Any,
    name: String,
    resultType: Class<T>,
    parameterType: Class<*>,
    argument: Serializable?,
): T {
    // Looks up a one-parameter method by its exact parameter type, invokes it with argument, and
    // casts the result to resultType. Any exception from the call or the cast, including one
    // thrown inside the method, is wrapped in ReflectionException. A failed lookup already throws
    // ReflectionException, before the try.
    val method = findMethod(target.javaClass, name, parameterType)
    try {
        return resultType.cast(method.invoke(target, argument))
    } catch (e: Exception) {
        throw ReflectionException("Failed to invoke method " + name + " on an object of type " + target.javaClass.toString(), e)
    }
}

/**
 * Walks from the object's own class up through its superclasses and returns the first declared
 * field with that name, private ones included, made accessible. A field in a subclass therefore
 * shadows one of the same name higher up. Interfaces are not searched.
 */
internal fun findField(target: Any, name: String): Field {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        try {
            val declaredField = type.getDeclaredField(name)
            if (!declaredField.isAccessible) {
                declaredField.isAccessible = true
            }
            return declaredField
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw ReflectionException("Failed to find a field named " + name + " on an object of instance " + target.javaClass.name)
}

/**
 * Walks the class chain the same way for methods. The parameter types must match the declaration
 * exactly, so passing a subtype of a declared parameter type finds nothing.
 */
internal fun findMethod(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method {
    var current: Class<*>? = type
    while (current != null) {
        try {
            val declaredMethod = current.getDeclaredMethod(name, *parameterTypes)
            if (!declaredMethod.isAccessible) {
                declaredMethod.isAccessible = true
            }
            return declaredMethod
        } catch (e: NoSuchMethodException) {
            current = current.superclass
        }
    }
    throw ReflectionException(
        String.format("Could not find a method named %s with parameters %s in type %s", name, parameterTypes.asList(), type),
    )
}

/** Wraps runs of <li> lines in <ol> or <ul>, chosen by the item's data-ordered flag. */
internal fun convertListsToHtml(html: String): String {
    val builder = StringBuilder()
    // openTag holds the list element currently open, or null when none is open; closeOpenList
    // writes its closing tag and clears it.
    var openTag: String? = null
    fun closeOpenList() {
        val tag = openTag
        if (tag != null) {
            builder.append("</").append(tag).append(">\n")
        }
        openTag = null
    }
    for (line in html.lineSequence()) {
        val trimmed = line.trimStart()
        // A line counts as an item when it starts with <li after leading whitespace. Items keep
        // their original indentation.
        if (trimmed.startsWith("<li")) {
            val tag = if (trimmed.contains("data-ordered=\"true\"")) "ol" else "ul"
            // Switching between ordered and unordered items closes one list and opens the other;
            // consecutive items of the same kind share a list.
            if (openTag != tag) {
                closeOpenList()
                builder.append("<$tag>\n")
                openTag = tag
            }
            builder.append(line)
            builder.append('\n')
            continue
        }
        // Any non-item line, blank lines included, ends the current list.
        closeOpenList()
        builder.append(line)
        builder.append('\n')
    }
    closeOpenList()
    // trimEnd removes the newline added after the last line. Example: two ordered items followed
    // by <p>x</p> give <ol>, both items, </ol>, then <p>x</p>.
    return builder.toString().trimEnd()
}

/**
 * Converts an ODF archive's content.xml, plus styles.xml when present, into a full HTML page. The
 * archive stays open throughout the conversion so that the image and formula readers can still
 * read from it, and it closes when use returns. accentColor is placed directly before two hex
 * digits in the CSS, so a six-digit #RRGGBB value yields an eight-digit color with alpha.
 */
internal fun odfToHtml(
    file: File,
    displayName: String,
    accentColor: String,
    documentTitle: String,
): String = OdfArchives.open(file).use { odfPackage ->
    val content = odfPackage.readEntry(16777216L, "content.xml")
        ?: throw IllegalArgumentException("This file is not a readable ODF document: content.xml is missing.")
    // One OutputLimit is shared by the image reader and the converter, so all embedded images in
    // the document draw from the same budget.
    val imageBudget = OutputLimit()
    val b0 = OdfHtmlConverter.convertDocument(
        contentXml = content,
        stylesXml = odfPackage.readEntry(16777216L, "styles.xml"),
        readImage = { path -> odfPackage.readEmbeddedImage(path, imageBudget) },
        readFormula = odfPackage::readEmbeddedFormula,
        imageBudget = imageBudget,
        documentTitle = documentTitle,
    )
    // A blank conversion is accepted only if a SAX pass over content.xml reports both a body and
    // text; otherwise it throws IllegalArgumentException. The probe reports through Ref holders
    // that it sets while parsing, and an accepted blank result becomes one empty paragraph.
    val html = convertListsToHtml(b0).ifBlank {
        val depth = Ref.IntRef()
        val sawBody = Ref.BooleanRef()
        val insideBody = Ref.BooleanRef()
        val sawText = Ref.BooleanRef()
        val bytes = content.toByteArray(Charsets.UTF_8)
        parseSax(ByteArrayInputStream(bytes), OdfTextBodyProbe(depth, sawBody, sawText, insideBody))
        if (!sawBody.element || !sawText.element) throw IllegalArgumentException("No readable OpenDocument text body")
        "<p></p>"
    }
    """
            <html>
            <head>
            <meta charset="UTF-8">
            <meta name="viewport" content="width=device-width, initial-scale=1, minimum-scale=0.2, maximum-scale=6, user-scalable=yes">
            <style>
                /* Render ODF text/presentation docs on a fixed white "paper"
                   surface (like the DOCX preview) so the document keeps its
                   real look and the dark body ink stays readable in dark mode
                   instead of dark-on-dark. */
                body { font-family: -apple-system, system-ui, sans-serif; padding: 16px;
                       line-height: 1.7; margin: 0 auto;
                       background: #FFFFFF; color: #111111; }
                h1 { font-size: 1.6em; margin: 1em 0 0.4em; border-bottom: 2px solid #2F7BFF; padding-bottom: 6px; }
                h2 { font-size: 1.35em; margin: 1em 0 0.4em; color: #64748B; }
                h3 { font-size: 1.15em; margin: 0.8em 0 0.3em; color: #64748B; }
                h4, h5 { font-size: 1em; margin: 0.6em 0 0.3em; color: #64748B; }
                p { margin: 0.5em 0; }
                p, li, th, td { overflow-wrap: anywhere; }
                ul, ol { padding-left: 1.35em; margin: 0.45em 0 0.65em; }
                li { margin: 0.25em 0; padding-left: 0.15em; }
                table { border-collapse: collapse; width: auto; max-width: 100%; margin: 12px 0; }
                caption { caption-side: top; text-align: left; font-weight: 600; color: #64748B; padding: 4px 0 6px; }
                /* Explicit color: with no <!DOCTYPE>, WebView's quirks mode doesn't inherit color
                   into <table> cells, so they fall back to the dark-theme body color (light text
                   on the light page). The paper is light, so cell text is dark. */
                th, td { border: 1px solid #D7DCE2; padding: 6px 10px; text-align: left; font-size: 0.9em; color: #111111; }
                th { background: #F6F8FA; font-weight: 600; }
                a { color: #2F7BFF; text-decoration-thickness: 1px; text-underline-offset: 2px; }
                .odf-table-metadata th { text-align: left; color: #64748B; font-weight: 500; }
                /* A slide carrying its page's aspect-ratio is a canvas at the
                   document's own proportions: its frames are placed as percentages
                   of the page, so they land in the right relative spot at any
                   width. min-height only applies when no ratio is known, and the
                   padding is dropped there because a percentage placement is
                   measured from the box edge, not from inside the padding. */
                .odf-slide[style*="aspect-ratio"] { min-height: 0; padding: 0; overflow: hidden; }
                .odf-slide { position: relative; container-type: inline-size; min-height: 320px; border: 1px solid #D7DCE2;
                             border-radius: 8px; padding: 14px 16px; margin: 0 0 18px;
                             box-shadow: 0 10px 28px ${accentColor}12; }
                /* A caption ABOVE the slide box, in the flow, so it cannot land under
                   the slide's own absolutely positioned frames the way the old
                   in-slide <h2> did. */
                .odf-slide-caption { margin: 0 0 6px; color: #64748B; font-size: 0.78em;
                                     letter-spacing: 0.04em; text-transform: uppercase; }
                .odf-frame { box-sizing: border-box; overflow: hidden; }
                /* Fonts follow the same page scale as their frames. An absolute
                   point size inside a phone-sized percentage box clips even a
                   single line from an ordinary Impress text box. */
                .odf-slide .odf-frame { font-size: var(--odf-slide-font, 16px); line-height: 1.2; }
                .odf-slide .odf-frame:not(.odf-shape) { overflow: visible; }
                .odf-frame > :first-child { margin-top: 0; }
                .odf-frame .odf-image { margin: 0; max-height: 100%; }
                .odf-shape { border: 1px solid #D7DCE2; padding: 0.35em 0.55em; }
                .odf-shape[data-shape-kind="ellipse"] { border-radius: 999px; }
                .odf-shape[data-shape-kind="circle"] { border-radius: 999px; }
                /* A polygon, polyline, path or line draws its real outline here,
                   filling the frame it was placed in. */
                .odf-shape-outline { display: block; width: 100%; height: 100%; overflow: visible; }
                .odf-cell-formula { margin-top: 3px; color: #64748B; font-family: ui-monospace, monospace;
                                    font-size: 0.78em; line-height: 1.25; }
                .odf-cell-note { margin-top: 3px; color: #64748B; font-size: 0.78em; line-height: 1.25; }
                .odf-hidden-row, .odf-hidden-column { display: none; }
                .odf-note-ref, .odf-note sup { line-height: 0; }
                .odf-notes, .odf-comments { border-top: 1px solid #D7DCE2; margin-top: 22px; padding-top: 12px; }
                .odf-notes { color: #64748B; }
                .odf-note, .odf-comment { margin: 0.35em 0; }
                .odf-notes h3, .odf-comments h3 { margin-top: 0; }
                .odf-image { display: block; max-width: 100%; height: auto; margin: 10px 0; border-radius: 4px; }
                .odf-image-fallback { display: inline-block; max-width: 100%; margin: 8px 0; padding: 6px 9px;
                                      border: 1px dashed #D7DCE2; border-radius: 4px; color: #64748B;
                                      font-size: 0.82em; background: ${accentColor}08; overflow: hidden;
                                      text-overflow: ellipsis; white-space: nowrap; }
                @media (max-width: 560px) {
                    body { padding: 10px; }
                }
            </style>
            </head>
            <body>$html</body>
            </html>
        """.trimIndent()
}

/**
 * Returns the cached bulleted-list icon, or builds it once from a single filled path and stores
 * it. autoMirror flips it under a right-to-left layout.
 */
internal val formatListBulletedIcon: ImageVector
    get() {
        val cached = cachedFormatListBulletedIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "AutoMirrored.Filled.FormatListBulleted",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        )
        val fill = SolidColor(Color.Black)
        val path = IconPaths.startAt(4.0f, 10.5f)
        path.u(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
        path.J(0.67f, 1.5f, 1.5f, 1.5f)
        path.J(1.5f, -0.67f, 1.5f, -1.5f)
        path.J(-0.67f, -1.5f, -1.5f, -1.5f)
        path.p()
        path.E(4.0f, 4.5f)
        path.u(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
        path.I(3.17f, 7.5f, 4.0f, 7.5f)
        path.I(5.5f, 6.83f, 5.5f, 6.0f)
        path.I(4.83f, 4.5f, 4.0f, 4.5f)
        path.p()
        path.E(4.0f, 16.5f)
        path.u(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
        path.J(0.68f, 1.5f, 1.5f, 1.5f)
        path.J(1.5f, -0.68f, 1.5f, -1.5f)
        path.J(-0.67f, -1.5f, -1.5f, -1.5f)
        path.p()
        path.E(7.0f, 19.0f)
        path.A(14.0f)
        path.Q(-2.0f)
        IconPaths.closeBar(path, 7.0f, 17.0f, 2.0f)
        PathShortcuts.openRow(path, 7.0f, 13.0f, 14.0f, -2.0f)
        IconPaths.closeBar(path, 7.0f, 11.0f, 2.0f)
        IconPaths.openBar(path, 7.0f, 5.0f, 2.0f, 14.0f)
        PathShortcuts.closeWithLines(path, 21.0f, 5.0f, 7.0f, 5.0f)
        builder.addPath(
            pathData = path.i,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedFormatListBulletedIcon = it }
    }

/**
 * Built and cached like the other icons but without autoMirror, so it draws the same way in either
 * layout direction.
 */
internal val formatListNumberedIcon: ImageVector
    get() {
        val cached = cachedFormatListNumberedIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.FormatListNumbered",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val fill = SolidColor(Color.Black)
        val path = b_2(9)
        path.E(2.0f, 17.0f)
        path.A(2.0f)
        path.Q(0.5f)
        IconPaths.stepTo(path, 3.0f, 17.5f, 1.0f, 1.0f)
        path.Q(0.5f)
        path.C(2.0f, 19.0f)
        path.Q(1.0f)
        IconPaths.stepBack(path, 3.0f, -4.0f, 2.0f, 16.0f)
        path.Q(1.0f)
        path.p()
        path.E(3.0f, 8.0f)
        path.A(1.0f)
        path.C(4.0f, 4.0f)
        IconPaths.stepTo(path, 2.0f, 4.0f, 1.0f, 1.0f)
        path.Q(3.0f)
        path.p()
        path.E(2.0f, 11.0f)
        path.A(1.8f)
        IconPaths.stepTo(path, 2.0f, 13.1f, 0.9f, 3.0f)
        path.Q(-1.0f)
        path.C(3.2f, 13.0f)
        path.C(5.0f, 10.9f)
        path.C(5.0f, 10.0f)
        IconPaths.closeBar(path, 2.0f, 10.0f, 1.0f)
        IconPaths.openBar(path, 7.0f, 5.0f, 2.0f, 14.0f)
        PathShortcuts.closeWithLines(path, 21.0f, 5.0f, 7.0f, 5.0f)
        PathShortcuts.openRow(path, 7.0f, 19.0f, 14.0f, -2.0f)
        IconPaths.closeBar(path, 7.0f, 17.0f, 2.0f)
        PathShortcuts.openRow(path, 7.0f, 13.0f, 14.0f, -2.0f)
        IconPaths.closeBar(path, 7.0f, 11.0f, 2.0f)
        builder.addPath(
            pathData = path.i,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedFormatListNumberedIcon = it }
    }

/**
 * The path is a closed chevron made directly from PathNode objects: one move, two absolute and
 * four relative line segments, then a close.
 */
internal val keyboardArrowDownIcon: ImageVector
    get() {
        val cached = cachedKeyboardArrowDownIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.KeyboardArrowDown",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(7.41f, 8.59f))
        nodes.add(PathNode.LineTo(12.0f, 13.17f))
        nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
        nodes.add(PathNode.LineTo(18.0f, 10.0f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
        nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
        nodes.add(PathNode.Close)
        builder.addPath(
            pathData = nodes,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedKeyboardArrowDownIcon = it }
    }

/**
 * A closed chevron of three absolute and three relative line segments. autoMirror flips it under a
 * right-to-left layout.
 */
internal val navigateNextIcon: ImageVector
    get() {
        val cached = cachedNavigateNextIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "AutoMirrored.Outlined.NavigateNext",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        )
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(10.02f, 6.0f))
        nodes.add(PathNode.LineTo(8.61f, 7.41f))
        nodes.add(PathNode.LineTo(13.19f, 12.0f))
        nodes.add(PathNode.RelativeLineTo(-4.58f, 4.59f))
        nodes.add(PathNode.LineTo(10.02f, 18.0f))
        nodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
        nodes.add(PathNode.Close)
        builder.addPath(
            pathData = nodes,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedNavigateNextIcon = it }
    }

/**
 * Built from two closed subpaths in a single addPath call, filled with the nonzero rule and cached
 * after the first read.
 */
internal val brushIcon: ImageVector
    get() {
        val cached = cachedBrushIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.Brush",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val fill = SolidColor(Color.Black)
        val path = IconPaths.startAt(7.0f, 14.0f)
        path.u(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
        path.u(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f)
        path.u(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f)
        path.u(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
        path.u(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        path.p()
        path.E(20.71f, 4.63f)
        path.D(-1.34f, -1.34f)
        path.u(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        path.C(9.0f, 12.25f)
        path.C(11.75f, 15.0f)
        path.D(8.96f, -8.96f)
        path.u(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        path.p()
        builder.addPath(
            pathData = path.i,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedBrushIcon = it }
    }

internal fun readBigEndianLong(bytes: ByteArray, offset: Int, length: Int): Long {
    // Reads length bytes from offset as an unsigned big-endian number, masking each byte to 0 to
    // 255 before shifting it in; for example, [1, 2] gives 258. The guard rejects a negative
    // offset or a span past the end. Callers here pass 2 or 4.
    ImageGuard.ensure(offset >= 0 && length <= bytes.size - offset)
    var value = 0L
    repeat(length) { value = (value shl 8) or (bytes[offset + it].toLong() and 0xFFL) }
    return value
}

internal fun readLongAt(bytes: ByteArray, offset: Int, length: Int): Long {
    // Delegates to a ByteReader positioned at offset, so byte order and bounds handling are
    // whatever ByteReader.readLong applies.
    val reader = ByteReader(bytes, offset)
    return reader.readLong(length)
}

/**
 * A closed chevron of three absolute and two relative line segments, without autoMirror, cached
 * after the first read.
 */
internal val expandMoreIcon: ImageVector
    get() {
        val cached = cachedExpandMoreIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.ExpandMore",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(16.59f, 8.59f))
        nodes.add(PathNode.LineTo(12.0f, 13.17f))
        nodes.add(PathNode.LineTo(7.41f, 8.59f))
        nodes.add(PathNode.LineTo(6.0f, 10.0f))
        nodes.add(PathNode.RelativeLineTo(6.0f, 6.0f))
        nodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
        nodes.add(PathNode.Close)
        builder.addPath(
            pathData = nodes,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 1f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
        return builder.build().also { cachedExpandMoreIcon = it }
    }
