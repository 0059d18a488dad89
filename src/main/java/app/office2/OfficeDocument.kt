/*
 * Holds the common base for document sources together with a companion of static helpers that
 * mostly work on their own inputs. The base keeps an origin object and a kind flag;
 * openInputStream goes through getPath, which throws unless a subclass overrides it. The helpers
 * edit word-processing XML given as a string: they parse it, change paragraphs, runs, page breaks
 * or section properties, and serialize it again, returning the input unchanged or null when they
 * give up. loadSlide runs one parse budget through slide parsing, theme resolution, table-style
 * application, diagram expansion and chart fallback images. The remaining helpers probe zip files,
 * read little-endian integers, merge format records, pick fonts, add a dex file through reflection
 * and build vector icons that are cached in companion fields on first use.
 */
package app.office2

import androidx.lifecycle.b_2
import android.os.Build
import android.util.Log
import aa.SplitLoader
import b3.IllegalStateError
import c2.Color3
import c2.SolidColor
import xlsx.ManifestCallback
import androidx.compose.ui.graphics.vector.ImageVector
import i2.ImageVectorBuilder
import i2.MoveTo
import iwork.ParseBudget
import n7.Strings
import docx.DiagramExpander
import docx.Reflection
import docx.TableRegions
import docx.TrackedTextEditor
import pe.Segment
import pe.Sentinel
import q.StringConcat
import iwork.Budget
import t2.AlignmentLine
import t2.HorizontalAlignmentLine
import app.holder.ContentSource
import app.holder.DexOptimizer
import app.viewer4.Api29Impl
import app.viewer4.PathSteps
import v2.r0_2
import odf.ChartPartCallback
import odf.ZipArchives
import x0.FileNames
import ooxml.ElementBox
import ooxml.OoxmlPackage
import ooxml.TextFormat
import ooxml.XmlDom
import pptx.BuiltInTableStyles
import pptx.CellBorder
import pptx.CellBorders
import pptx.ChartElement
import pptx.ChartFallbackReader
import pptx.ColorRef
import pptx.ConnectorElement
import pptx.Crop
import pptx.GroupElement
import pptx.LimitExceededException
import pptx.ParseLimits
import pptx.PathArc
import pptx.PathPoint
import pptx.PictureElement
import pptx.ShapeElement
import pptx.Slide
import pptx.SlideElement
import pptx.SlideHandler
import pptx.TableBorders
import pptx.TableElement
import pptx.TableRow
import pptx.TableStyle
import pptx.TableStyleHandler
import pptx.TableStylePart
import pptx.TextRun
import pptx.ThemeLoader
import pptx.ThemeResolver
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.math.roundToLong
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Subclasses decide where content comes from; the base only records an origin and, through kind,
 * which constructor was used.
 */
abstract class OfficeDocument : ContentSource {
    /**
     * 0 when the object was built with an origin and 1 when it was built with the no-argument
     * constructor; toString switches on it.
     */
    @JvmField
    val kind: Int

    /**
     * Set by the origin constructor or by setInputStream, and left null by the no-argument
     * constructor; getPath and toString both read it.
     */
    @JvmField
    var origin: Any? = null

    /**
     * Leaves origin null, so toString falls back to the default Object form.
     */
    constructor() {
        kind = 1
    }

    constructor(origin: Any?) {
        kind = 0
        // A null origin fails here with a NullPointerException whose message is "origin", so every
        // kind-0 instance starts with an origin.
        Objects.requireNonNull(origin, "origin")
        this.origin = origin
    }

    /**
     * For kind 0 the result is the simple class name followed by the origin in brackets; the !!
     * throws if origin has since been set to null.
     */
    override fun toString(): String = when (kind) {
        0 -> javaClass.simpleName + "[" + origin!!.toString() + "]"
        else -> super.toString()
    }

    /**
     * The base version opens whatever Path getPath returns, passing the options through, so a
     * subclass that overrides neither method gets the exception from getPath.
     */
    open fun openInputStream(vararg options: OpenOption): InputStream {
        return Files.newInputStream(getPath(), *options)
    }

    /**
     * The base version never returns a Path. Its message names the subclass, the origin's class
     * and the origin itself; a null origin makes the !! throw a NullPointerException first.
     */
    open fun getPath(): Path {
        val current = origin
        throw UnsupportedOperationException(
            String.format(
                "%s#getPath() for %s origin %s",
                javaClass.simpleName,
                current!!.javaClass.simpleName,
                current
            )
        )
    }

    /**
     * Replaces origin but leaves kind unchanged, so toString still depends on which constructor
     * ran.
     */
    open fun setInputStream(stream: InputStream) {
        origin = SourceOrigin(1, stream)
    }

    companion object {

        /**
         * Each nullable icon field is filled by the builder function of the same name on its first
         * call and returned from then on.
         */
        @JvmField
        var formatIndentDecreaseIcon: ImageVector? = null

        @JvmField
        var undoIcon: ImageVector? = null

        @JvmField
        var articleIcon: ImageVector? = null

        @JvmField
        var extraIcon: ImageVector? = null

        @JvmField
        var volumeOffIcon: ImageVector? = null

        @JvmField
        var approvalIcon: ImageVector? = null

        @JvmField
        var borderColorIcon: ImageVector? = null

        @JvmField
        var spareIcon: ImageVector? = null

        @JvmField
        var emojiSymbolsIcon: ImageVector? = null

        @JvmField
        var formatItalicIcon: ImageVector? = null

        @JvmField
        var reserveIcon: ImageVector? = null

        @JvmField
        var additionalIcon: ImageVector? = null

        @JvmField
        var superscriptIcon: ImageVector? = null

        @JvmField
        var westIcon: ImageVector? = null

        /**
         * On a cache hit the stored vector is returned; otherwise a 24 by 24 vector with one
         * filled path is built, stored in westIcon and returned.
         */
        @JvmStatic
        fun westIcon(): ImageVector {
            val current = westIcon
            if (current != null) {
                return current
            }
            val builder = ImageVectorBuilder(
                name = "Filled.West",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            // The single path is filled with the solid color built from Color3.b.
            val black = SolidColor(Color3.b)
            val path = PathSteps.startWithRelativeLine(9.0f, 19.0f, 1.41f, -1.41f)
            path.C(5.83f, 13.0f)
            path.z(22.0f)
            path.P(11.0f)
            path.z(5.83f)
            path.D(4.59f, -4.59f)
            path.C(9.0f, 5.0f)
            FileNames.lineAndClose(path, -7.0f, 7.0f, 9.0f, 19.0f)
            // The finished node list is added to the builder as one path with that solid fill.
            ImageVectorBuilder.addPath(builder, path.i, 0, black, 1.0f, 2, 1.0f)
            // The icon is stored before it is returned, so later calls return the same ImageVector
            // instance.
            return builder.build().also { westIcon = it }
        }

        /**
         * Puts element before parent's current first child, so it becomes the first child; an
         * empty parent gets it through appendChild instead.
         */
        @JvmStatic
        fun prependChild(parent: Element, element: Element) {
            val firstChild = parent.firstChild
            if (firstChild != null) {
                parent.insertBefore(element, firstChild)
                return
            }
            parent.appendChild(element)
        }

        /**
         * Inserts newElement before the first element child whose local name comes later in order.
         * Any name missing from order ranks at Int.MAX_VALUE. Example: order [a, b, c], tagName b,
         * children a then c: c ranks 2, which is above 1, so the new element goes between a and c.
         */
        @JvmStatic
        fun insertInOrder(
            sectionProperties: Element,
            newElement: Element,
            tagName: String,
            order: List<String>
        ) {
            // tagName is looked up exactly as given, while child names have their prefix removed,
            // so callers pass a local name; an unlisted tagName never ranks below anything and so
            // ends up appended.
            val addedIndex = order.indexOf(tagName).let { if (it >= 0) it else Int.MAX_VALUE }
            var child = sectionProperties.firstChild
            while (child != null) {
                if (child is Element) {
                    val childTag = child.tagName
                    // substringAfterLast returns the whole tag when there is no colon, so
                    // unprefixed children are ranked too; an unlisted child ranks above every
                    // listed name, so a listed new element goes in front of it.
                    val index = order.indexOf(childTag.substringAfterLast(':', childTag))
                        .let { if (it >= 0) it else Int.MAX_VALUE }
                    // The comparison is strict, so a child with the same rank stays ahead of the
                    // new element, and repeated inserts of one name keep their insertion order.
                    if (index > addedIndex) {
                        sectionProperties.insertBefore(newElement, child)
                        return
                    }
                }
                child = child.nextSibling
            }
            // Reached when no later-ranked child exists, including when the parent has no element
            // children.
            sectionProperties.appendChild(newElement)
        }

        @JvmStatic
        fun insertPageBreak(paragraphIndex: Int, anchorTag: String): String {
            val doc = XmlDom.parse(anchorTag) ?: return anchorTag
            val root = doc.documentElement ?: return anchorTag
            val paragraphs = XmlDom.descendants(root, "p")
            val reference = paragraphs.getOrNull(paragraphIndex) ?: return anchorTag
            // The namespace prefix is taken from the reference paragraph's tag, so the new p, r
            // and br elements and the type attribute share it.
            val prefix = Strings.prefixOf("getTagName(...)", reference)
            val newParagraph = Strings.createElement(prefix, "p", doc)
            val run = Strings.createElement(prefix, "r", doc)
            val break1 = Strings.createElement(prefix, "br", doc)
            break1.setAttribute(prefix + "type", "page")
            run.appendChild(break1)
            newParagraph.appendChild(run)
            // When the reference is its parent's last child, nextSibling is null and the DOM
            // insertBefore appends the new paragraph at the end.
            reference.parentNode.insertBefore(newParagraph, reference.nextSibling)
            return XmlDom.serialize(doc)
        }

        @JvmStatic
        fun insertParagraph(paragraphIndex: Int, anchorTag: String, text: String): String {
            val doc = XmlDom.parse(anchorTag) ?: return anchorTag
            val root = doc.documentElement ?: return anchorTag
            val paragraphs = XmlDom.descendants(root, "p")
            if (paragraphs.isEmpty()) {
                return anchorTag
            }
            // The prefix comes from the first paragraph even when a later paragraph is the anchor.
            val namespacePrefix = Strings.prefixOf("getTagName(...)", paragraphs.first())
            if (paragraphIndex < 0) {
                val anchor = paragraphs.first()
                // Properties and run formatting are copied from the anchor paragraph, so the new
                // text follows the formatting of the paragraph next to it.
                val newParagraph = createParagraphWithText(namespacePrefix, text, doc, anchor)
                anchor.parentNode.insertBefore(newParagraph, anchor)
            } else {
                val anchor = paragraphs.getOrNull(paragraphIndex) ?: return anchorTag
                val newParagraph = createParagraphWithText(namespacePrefix, text, doc, anchor)
                anchor.parentNode.insertBefore(newParagraph, anchor.nextSibling)
            }
            return XmlDom.serialize(doc)
        }

        /**
         * True only when value is the very Sentinel.value object, compared by reference and not by
         * equals.
         */
        @JvmStatic
        fun isClosed(value: Any?): Boolean = value === Sentinel.value

        /**
         * True only when the file starts with two fixed byte values and the zip read finds
         * META-INF/manifest.xml and the callback reports a match.
         */
        @JvmStatic
        fun hasOdfManifest(file: File): Boolean {
            try {
                // The stream is closed before the zip is opened; the second read runs only when
                // the first byte matches, and an empty file reads -1 and fails the test.
                val isZip = FileInputStream(file).use { stream ->
                    stream.read() == 80 && stream.read() == 75
                }
                if (!isZip) {
                    return false
                }
                // The archive is opened and read with the count and size limits given here and is
                // closed by use whether or not the entry is found.
                return ZipArchives.open(file, 4000, 1048576L).use { archive ->
                    val found = ae.s_2(0)
                    // ManifestCallback gets found and records its outcome in it; the method
                    // returns what found holds after the read.
                    archive.readEntry("META-INF/manifest.xml", ManifestCallback(found, 2), 1048576L)
                    found.h
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled caller stops; every other
                // exception, such as an unreadable file or a broken archive, gives false.
                throw e
            } catch (e: Exception) {
                return false
            }
        }

        // Looks for signs of encryption in a zip: an encrypted local header method,
        // a password hint entry or encrypted index entries.
        @JvmStatic
        fun isEncryptedZip(file: File): Boolean {
            return try {
                RandomAccessFile(file, "r").use { raf ->
                    if (raf.length() < 30L || raf.length() > 52428800L) {
                        // Files under 30 bytes cannot hold the 30-byte header read below, and
                        // files over 52428800 bytes are not examined; both return false.
                        return@use false
                    }
                    val header = ByteArray(30)
                    raf.readFully(header)
                    // The first four bytes, read little-endian, must equal one fixed signature
                    // value, or the file is not examined further.
                    if (readUInt32(0, header) != 67324752L) {
                        return@use false
                    }
                    // The 16-bit method field at offset 8 of the leading header is compared with
                    // two fixed values; a match decides the answer without reading the directory.
                    if (setOf(25451, 25452).contains(readUInt16(8, header))) {
                        return@use true
                    }
                    // The tail covers the 22-byte record plus the longest comment a 16-bit length
                    // can give (65535), so the backward scan below can find the record whenever
                    // one exists; shorter files are read whole.
                    val tailSize = Math.min(raf.length(), 65557L).toInt()
                    val tail = ByteArray(tailSize)
                    raf.seek(raf.length() - tailSize)
                    raf.readFully(tail)
                    // Find the end-of-central-directory record whose comment reaches the end of the file.
                    val endOffset = (tailSize - 22 downTo 0).firstOrNull { offset ->
                        readUInt32(offset, tail) == 101010256L &&
                            offset + 22 + readUInt16(offset + 20, tail) == tailSize
                    } ?: return@use false
                    // The scan above runs from the end backwards, so with no comment the record
                    // sits at tailSize - 22. The entry count at offset 10 of that record is capped
                    // at 4000.
                    val entryCount = readUInt16(endOffset + 10, tail)
                    if (entryCount > 4000) {
                        return@use false
                    }
                    // The directory offset at record offset 16 must leave room for at least one
                    // 46-byte entry header, or the file counts as not encrypted.
                    val directoryOffset = readUInt32(endOffset + 16, tail)
                    if (directoryOffset > raf.length() - 46) {
                        return@use false
                    }
                    raf.seek(directoryOffset)
                    // Each directory entry is a fixed 46-byte header followed by its name; the
                    // loop stops on a signature mismatch, a name longer than 1024 bytes or a skip
                    // that runs past the end of the file.
                    for (entryIndex in 0 until entryCount) {
                        val entry = ByteArray(46)
                        raf.readFully(entry)
                        if (readUInt32(0, entry) != 33639248L) {
                            break
                        }
                        val nameLength = readUInt16(28, entry)
                        if (nameLength > 1024) {
                            break
                        }
                        val nameBytes = ByteArray(nameLength)
                        raf.readFully(nameBytes)
                        // The name is lowercased with Locale.ROOT so the matches below ignore case
                        // the same way on every device locale.
                        val name = String(nameBytes, Charsets.UTF_8).lowercase(Locale.ROOT)
                        val flags = readUInt16(8, entry)
                        val method = readUInt16(10, entry)
                        val fileName = name.substringAfterLast('/', name)
                        // && binds tighter than ||, so ".iwph" matches on its own, while an index
                        // entry, whose file name starts with "index." or whose path contains
                        // "index/", also needs the low flag bit set or one of three method values.
                        // Example: "Index/Document.iwa" with flags 1 gives true.
                        if (fileName == ".iwph" ||
                            (fileName.startsWith("index.") || name.contains("index/")) &&
                            ((flags and 1) != 0 || setOf(99, 25451, 25452).contains(method))
                        ) {
                            return@use true
                        }
                        // The 16-bit lengths at offsets 30 and 32 are skipped to reach the next
                        // entry header; this assumes no further variable field follows the name.
                        val skip = (readUInt16(30, entry) + readUInt16(32, entry)).toLong()
                        if (skip > raf.length() - raf.filePointer) {
                            break
                        }
                        raf.seek(raf.filePointer + skip)
                    }
                    // Reached when no entry matched or the loop stopped early; a partly read
                    // directory counts as not encrypted.
                    false
                }
            } catch (e: Exception) {
                // Any exception, including a short read, ends in false, so callers cannot tell a
                // read error from a plain archive.
                false
            }
        }

        /**
         * Merges field by field: each position keeps primary's value unless it is null, and then
         * takes fallback's. A blank primary name also falls back. If either box is null the other
         * is returned as it is, so two nulls give null.
         */
        @JvmStatic
        fun mergeBoxes(primary: ElementBox?, fallback: ElementBox?): ElementBox? {
            if (primary == null) {
                return fallback
            }
            if (fallback == null) {
                return primary
            }
            val name = primary.name?.takeUnless { it.isBlank() } ?: fallback.name
            return ElementBox(
                primary.anchor ?: fallback.anchor,
                primary.left ?: fallback.left,
                primary.top ?: fallback.top,
                primary.width ?: fallback.width,
                primary.height ?: fallback.height,
                primary.rotation ?: fallback.rotation,
                name
            )
        }

        /**
         * Same rule as mergeBoxes: only null means unset, so an explicit false in primary, for
         * example bold = false, beats bold = true in fallback. Two nulls give null.
         */
        @JvmStatic
        fun mergeFormats(primary: TextFormat?, fallback: TextFormat?): TextFormat? {
            if (primary == null) {
                return fallback
            }
            if (fallback == null) {
                return primary
            }
            return TextFormat(
                primary.bold ?: fallback.bold,
                primary.italic ?: fallback.italic,
                primary.underline ?: fallback.underline,
                primary.strikethrough ?: fallback.strikethrough,
                primary.fontName ?: fallback.fontName,
                primary.fontSize ?: fallback.fontSize,
                primary.color ?: fallback.color,
                primary.highlight ?: fallback.highlight,
                primary.verticalAlign ?: fallback.verticalAlign,
                primary.smallCaps ?: fallback.smallCaps,
                primary.allCaps ?: fallback.allCaps
            )
        }

        // Quotes and escapes at most the first 200 characters of the text.
        @JvmStatic
        fun describeText(subject: String, text: String): String {
            val builder = StringBuilder("\"")
            val head = text.take(200)
            for (ch in head) {
                when {
                    ch == '"' -> builder.append("\\\"")
                    ch == '\\' -> builder.append("\\\\")
                    ch == '\n' -> builder.append("\\n")
                    ch == '\r' -> builder.append("\\r")
                    ch == '\t' -> builder.append("\\t")
                    // Characters from space upward, except DEL, pass through unchanged, including
                    // non-ASCII letters; the cases above handle quote, backslash and the common
                    // control characters first.
                    ch >= ' ' && ch != '\u007f' -> builder.append(ch)
                    else -> {
                        builder.append("\\u")
                        builder.append(ch.code.toString(16).padStart(4, '0'))
                    }
                }
            }
            builder.append('"')
            // The suffix reports the full length, so a 250-character text ends with (the first 200
            // of 250 characters).
            if (text.length > 200) {
                builder.append(" (the first 200 of ").append(text.length).append(" characters)")
            }
            // Example: subject "Title" and text a"b give: Title; it now reads "a\"b".
            return subject + "; it now reads " + builder.toString()
        }

        /**
         * alpha at or above 1, or NaN, returns color unchanged. Any other alpha, zero and
         * negatives included, is multiplied with the value Color3.e takes from color and passed
         * with color to Color3.c.
         */
        @JvmStatic
        fun modulateAlpha(alpha: Float, color: Long): Long {
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return Color3.c(Color3.e(color) * alpha, color)
            }
            return color
        }

        /**
         * Returns null only when the slide part itself cannot be parsed; later steps that cannot
         * find their parts leave the slide as it was.
         */
        @JvmStatic
        fun loadSlide(pkg: OoxmlPackage, path: String): Slide? {
            // One limits object and one budget are shared by slide, theme, table-style, diagram
            // and chart-image parsing, so all of them count against the same limits.
            val limits = ParseLimits()
            val budget = Budget(limits)
            val handler = SlideHandler(budget, null)
            if (!pkg.parsePart(path, handler, false)) {
                return null
            }
            // The parsed slide still holds unresolved style references; the resolver chosen below
            // turns it into the slide used from here on.
            val parsed = handler.result()
            // The theme is only needed when a group or a shape with style references is present.
            val resolver = if (parsed.elements.any { element ->
                    element is GroupElement || element is ShapeElement &&
                        (element.style.fillRef != null || element.style.lineRef != null ||
                            element.style.effectRef != null)
                }
            ) {
                // The theme is loaded for the slide's path with the shared budget; otherwise a
                // default ThemeResolver is applied, so the apply call below always runs.
                ThemeLoader.load(pkg, path, budget)
            } else {
                ThemeResolver()
            }
            // A var, because a table restyle below replaces it with a copy.
            var slide = resolver.apply(parsed)
            val elements = slide.elements
            val tables = elements.filterIsInstance<TableElement>()
            if (tables.isNotEmpty()) {
                // Ids are uppercased here and again in the lookup, so style matching ignores case;
                // tables without a styleId add nothing to the set.
                val styleIds = tables.mapNotNull { it.properties.styleId?.uppercase(Locale.ROOT) }.toSet()
                if (styleIds.isNotEmpty()) {
                    // The table-styles part is located through presentation.xml's relationships
                    // and not the slide's, taking the first internal relationship whose type ends
                    // in /tableStyles.
                    val styleRelationship = pkg.relationships("ppt/presentation.xml").values.firstOrNull { rel ->
                        val type = rel.type
                        type != null && type.endsWith("/tableStyles") && !rel.isExternal()
                    }
                    // With no such relationship the fixed default part path is tried.
                    val stylesPath = styleRelationship?.target ?: "ppt/tableStyles.xml"
                    val styleHandler = TableStyleHandler(pkg, path, styleIds, budget)
                    // The parse result is ignored: when the part is missing or fails,
                    // styleHandler.styles simply lacks entries and the built-in styles below fill
                    // in.
                    pkg.parsePart(stylesPath, styleHandler, false)
                    val styledElements: List<SlideElement> = elements.map { element ->
                        if (element !is TableElement) {
                            return@map element
                        }
                        val properties = element.properties
                        // A table that asks to ignore its style keeps its original formatting and
                        // its styleId.
                        if (properties.ignoreStyle) {
                            return@map element
                        }
                        val styleId = properties.styleId ?: return@map element
                        val key = styleId.uppercase(Locale.ROOT)
                        // Lookup order: styles parsed from the package, then a built-in style
                        // built from its kind and accent, else the table is left unchanged.
                        val style = styleHandler.styles[key]
                            ?: BuiltInTableStyles.styles[key]?.let { builtIn ->
                                buildTableStyle(builtIn.kind, builtIn.accent)
                            }
                            ?: return@map element
                        val rows = element.rows
                        val rowCount = rows.size
                        val columnCount = element.columns.size
                        // Uses the widest row by summed gridSpan, not the cell count, so merged
                        // cells are measured in grid columns.
                        val widestRow = rows.maxOfOrNull { row -> row.cells.sumOf { cell -> cell.gridSpan } }
                        // Example: 3 declared columns and a row with spans 2 and 2 give a grid
                        // width of 4; with no rows the declared count is used.
                        val gridWidth = Math.max(columnCount, widestRow ?: 0)
                        val styledRows = rows.mapIndexed { rowIndex, row ->
                            var column = 0
                            val cells = row.cells.map { cell ->
                                val cellBorders = cell.borders
                                val nextColumn = column + cell.gridSpan
                                // Collects style borders by edge for this cell; later regions
                                // overwrite earlier ones through TableBorders.apply.
                                val borderMap = LinkedHashMap<String, CellBorder>()
                                var italic: Boolean? = null
                                var bold: Boolean? = null
                                var fill: ColorRef? = null
                                var textColor: ColorRef? = null
                                // Regions are applied in the order regionsFor returns them, and
                                // each later part overrides fill, text color, bold, italic and
                                // borders set by an earlier one, so that order fixes the
                                // precedence.
                                for (region in TableRegions.regionsFor(
                                    rowIndex, column, cell.rowSpan, cell.gridSpan, rowCount, gridWidth,
                                    properties.firstRow, properties.firstColumn, properties.lastRow,
                                    properties.lastColumn, properties.bandRows, properties.bandColumns, 1, 1
                                )) {
                                    // Regions the style does not define are skipped, leaving the
                                    // values gathered so far.
                                    val part = style.parts[region.name] ?: continue
                                    // noFill clears a fill set by an earlier region, while a later
                                    // region with a fill can set one again.
                                    if (part.noFill) {
                                        fill = null
                                    } else {
                                        val partFill = part.fill
                                        if (partFill != null) {
                                            fill = partFill
                                        }
                                    }
                                    val partText = part.textColor
                                    if (partText != null) {
                                        textColor = partText
                                    }
                                    val partBold = part.bold
                                    if (partBold != null) {
                                        bold = partBold
                                    }
                                    val partItalic = part.italic
                                    if (partItalic != null) {
                                        italic = partItalic
                                    }
                                    // A cell edge on the region's outer boundary takes the
                                    // region's outer border; any other edge takes the inside one.
                                    // Example: in a 3-column whole table the middle cell, column
                                    // 1, gets insideV on both left and right.
                                    TableBorders.apply(
                                        part, borderMap, "left",
                                        if (column <= region.firstColumn) "left" else "insideV"
                                    )
                                    TableBorders.apply(
                                        part, borderMap, "right",
                                        if (column + cell.gridSpan - 1 >= region.lastColumn) "right" else "insideV"
                                    )
                                    // Rows work the same way: top uses "top" only for the region's
                                    // first row, and bottom counts rowSpan, so a cell spanning
                                    // down to region.lastRow gets "bottom".
                                    TableBorders.apply(
                                        part, borderMap, "top",
                                        if (rowIndex <= region.firstRow) "top" else "insideH"
                                    )
                                    TableBorders.apply(
                                        part, borderMap, "bottom",
                                        if (rowIndex + cell.rowSpan - 1 >= region.lastRow) "bottom" else "insideH"
                                    )
                                }
                                val ownFill = cell.fill
                                // A fill on the cell wins; a cell marked noFill gets no fill even
                                // when the style has one; otherwise the style fill is used, and it
                                // may be null.
                                val cellFill = if (ownFill == null && !cell.noFill) fill else ownFill
                                // Each side is resolved from the cell's own border and the
                                // collected style map by TableBorders.resolve.
                                val borders = CellBorders(
                                    TableBorders.resolve(cell, borderMap, "left", cellBorders.left),
                                    TableBorders.resolve(cell, borderMap, "right", cellBorders.right),
                                    TableBorders.resolve(cell, borderMap, "top", cellBorders.top),
                                    TableBorders.resolve(cell, borderMap, "bottom", cellBorders.bottom)
                                )
                                val paragraphs = cell.paragraphs.map { paragraph ->
                                    val defaults = paragraph.defaultRun
                                    val runs = paragraph.runs.map { run ->
                                        val color = run.color ?: defaults?.color ?: textColor
                                        // Explicit settings beat the style: a disable or enable on
                                        // the run comes first, then the same on the default run,
                                        // and only then the style's bold, with an unset style
                                        // meaning false.
                                        val runBold = when {
                                            run.boldDisabled -> false
                                            run.bold -> true
                                            defaults != null && defaults.boldDisabled -> false
                                            defaults != null && defaults.bold -> true
                                            else -> bold == true
                                        }
                                        val runItalic = when {
                                            run.italicDisabled -> false
                                            run.italic -> true
                                            defaults != null && defaults.italicDisabled -> false
                                            defaults != null && defaults.italic -> true
                                            else -> italic == true
                                        }
                                        // Every run gets concrete bold and italic values after
                                        // this, even when neither the run nor the style set them.
                                        run.copy(bold = runBold, italic = runItalic, color = color)
                                    }
                                    paragraph.copy(runs = runs)
                                }
                                // Moved after the paragraphs are mapped so that all of this cell's
                                // regions used its starting column.
                                column = nextColumn
                                cell.copy(paragraphs = paragraphs, fill = cellFill, borders = borders)
                            }
                            TableRow(cells, row.height)
                        }
                        // The table keeps its row heights and columns, and its formatting is now
                        // baked into the cells, so its styleId is cleared.
                        element.copy(rows = styledRows, properties = properties.copy(styleId = null))
                    }
                    slide = slide.copy(elements = styledElements)
                }
            }
            // Diagrams are expanded with the same budget and the resolver chosen above, and chart
            // fallback images are added last, so they see the expanded element list.
            val expanded = DiagramExpander.expand(pkg, path, slide, budget, resolver)
            return withChartImages(pkg, path, expanded, budget)
        }

        /**
         * Builds a table style with the fixed formatting of a named built-in kind. Any kind not
         * named below, such as "themed1", takes the last branch. Parts left unset stay at the
         * defaults set before the branch.
         */
        private fun buildTableStyle(kind: String, accent: Int): TableStyle {
            // accent must be 0 to 6, otherwise require throws IllegalArgumentException; 0 selects
            // the dk1 scheme color and 1 to 6 select accent1 to accent6.
            require(accent >= 0 && accent < 7)
            val text = ColorRef(scheme = "tx1")
            val light = ColorRef(scheme = "lt1")
            val accentColor = ColorRef(scheme = if (accent == 0) "dk1" else "accent$accent")
            val boldPart = TableStylePart(bold = true)
            val parts: MutableMap<String, TableStylePart> = LinkedHashMap()
            parts["wholeTbl"] = TableStylePart(noFill = true, textColor = text)
            // "none" gives only plain text color with no fill, no borders and no bold header
            // parts.
            if (kind == "none") {
                return TableStyle(parts)
            }
            // "grid" returns before the bold parts are added, so its header rows and columns look
            // like the body.
            if (kind == "grid") {
                val borders = BuiltInTableStyles.allBorders(text)
                val wholeTable = TableStylePart(noFill = true, borders = borders, textColor = text)
                return TableStyle(mapOf("wholeTbl" to wholeTable))
            }
            // Default header and edge parts are bold only; the kind branches below overwrite them
            // where they need fills or borders.
            parts["firstCol"] = boldPart
            parts["lastCol"] = boldPart
            parts["firstRow"] = boldPart
            parts["lastRow"] = boldPart
            // Shared amount: dark1 raises it to 60000 for its last-row tint, themed1 raises it to
            // 40000 for its band alpha, and every other kind that reads it uses 20000.
            var amount = 20000
            var headerBorders: Map<String, CellBorder> = emptyMap()
            when (kind) {
                "medium2" -> {
                    val fill = accentColor.copy(tint = 20000)
                    val borders = BuiltInTableStyles.allBorders(light)
                    parts["wholeTbl"] = TableStylePart(fill = fill, borders = borders, textColor = text)
                    val bandFill = accentColor.copy(tint = 40000)
                    parts["band1H"] = TableStylePart(fill = bandFill)
                    // band1V holds the same TableStylePart instance as band1H, so vertical and
                    // horizontal bands look the same.
                    parts["band1V"] = parts.getValue("band1H")
                    parts["firstCol"] = TableStylePart(fill = accentColor, textColor = light, bold = true)
                    parts["lastCol"] = parts.getValue("firstCol")
                    val bottom = BuiltInTableStyles.border(light, 38100L)
                    parts["firstRow"] = TableStylePart(
                        fill = accentColor, borders = mapOf("bottom" to bottom), textColor = light, bold = true
                    )
                    val top = BuiltInTableStyles.border(light, 38100L)
                    parts["lastRow"] = TableStylePart(
                        fill = accentColor, borders = mapOf("top" to top), textColor = light, bold = true
                    )
                }

                "light1", "light2", "light3" -> {
                    // Border sets: light3 gets every edge, light2 every edge except the inside
                    // ones, and light1 only top and bottom.
                    val borders: Map<String, CellBorder> = if (kind == "light3") {
                        BuiltInTableStyles.allBorders(accentColor)
                    } else if (kind == "light2") {
                        BuiltInTableStyles.allBorders(accentColor)
                            .filterKeys { key -> !setOf("insideH", "insideV").contains(key) }
                    } else {
                        mapOf(
                            "top" to BuiltInTableStyles.border(accentColor, 12700L),
                            "bottom" to BuiltInTableStyles.border(accentColor, 12700L)
                        )
                    }
                    parts["wholeTbl"] = TableStylePart(noFill = true, borders = borders, textColor = text)
                    // light1 and light3 shade odd bands with a translucent accent; light2 marks
                    // its bands with lines instead.
                    if (kind != "light2") {
                        val bandFill = accentColor.copy(alpha = 20000)
                        parts["band1H"] = TableStylePart(fill = bandFill)
                        parts["band1V"] = parts.getValue("band1H")
                    } else {
                        val rowBorders = mapOf(
                            "top" to BuiltInTableStyles.border(accentColor, 12700L),
                            "bottom" to BuiltInTableStyles.border(accentColor, 12700L)
                        )
                        parts["band1H"] = TableStylePart(borders = rowBorders)
                        val columnBorders = mapOf(
                            "left" to BuiltInTableStyles.border(accentColor, 12700L),
                            "right" to BuiltInTableStyles.border(accentColor, 12700L)
                        )
                        parts["band1V"] = TableStylePart(borders = columnBorders)
                        // Both vertical band parities carry left and right lines in light2, while
                        // only band1H has row lines.
                        parts["band2V"] = parts.getValue("band1V")
                    }
                    val bottom = BuiltInTableStyles.border(accentColor, if (kind == "light3") 25400L else 12700L)
                    parts["firstRow"] = TableStylePart(noFill = true, borders = mapOf("bottom" to bottom), bold = true)
                    // For light2 the bordered header just set is replaced by an accent-filled one
                    // with bg1 text.
                    if (kind == "light2") {
                        val background = ColorRef(scheme = "bg1")
                        parts["firstRow"] = TableStylePart(fill = accentColor, textColor = background, bold = true)
                    }
                    // The last row's top line is thinner for light1 than for light2 and light3.
                    val top = BuiltInTableStyles.border(accentColor, if (kind == "light1") 12700L else 50800L)
                    parts["lastRow"] = TableStylePart(noFill = true, borders = mapOf("top" to top), bold = true)
                }

                "dark1", "dark2" -> {
                    val fill = accentColor.copy(tint = 20000)
                    // dark1 puts light text on the body; dark2 keeps the normal text color.
                    val wholeText = if (kind == "dark1") light else text
                    parts["wholeTbl"] = TableStylePart(fill = fill, textColor = wholeText)
                    val bandFill = accentColor.copy(tint = 40000)
                    parts["band1H"] = TableStylePart(fill = bandFill)
                    parts["band1V"] = parts.getValue("band1H")
                    if (kind == "dark1") {
                        headerBorders = mapOf("bottom" to BuiltInTableStyles.border(light, 25400L))
                    }
                    parts["firstRow"] = TableStylePart(
                        fill = accentColor, borders = headerBorders, textColor = light, bold = true
                    )
                    if (kind == "dark1") {
                        amount = 60000
                    }
                    // The last row uses amount as its tint: 20000 for dark2 and 60000 for dark1.
                    val lastRowFill = accentColor.copy(tint = amount)
                    val top = BuiltInTableStyles.border(
                        if (kind == "dark1") light else text,
                        if (kind == "dark1") 25400L else 50800L
                    )
                    parts["lastRow"] = TableStylePart(fill = lastRowFill, borders = mapOf("top" to top), bold = true)
                    // Only dark1 gives its first and last columns a stronger tint and a light
                    // dividing line; dark2 keeps the plain bold defaults.
                    if (kind == "dark1") {
                        val firstColumnFill = accentColor.copy(tint = 60000)
                        val right = BuiltInTableStyles.border(light, 25400L)
                        parts["firstCol"] = TableStylePart(
                            fill = firstColumnFill, borders = mapOf("right" to right), bold = true
                        )
                        val lastColumnFill = accentColor.copy(tint = 60000)
                        val left = BuiltInTableStyles.border(light, 25400L)
                        parts["lastCol"] = TableStylePart(
                            fill = lastColumnFill, borders = mapOf("left" to left), bold = true
                        )
                    }
                }

                "medium1", "medium3" -> {
                    // medium3 bands and lines use the text color; medium1 uses the accent.
                    val bandColor = if (kind == "medium3") text else accentColor
                    // medium1 has every border except insideV; medium3 has only top and bottom
                    // lines.
                    val borders: Map<String, CellBorder> = if (kind == "medium1") {
                        BuiltInTableStyles.allBorders(accentColor).filterKeys { key -> key != "insideV" }
                    } else {
                        mapOf(
                            "top" to BuiltInTableStyles.border(text, 25400L),
                            "bottom" to BuiltInTableStyles.border(text, 25400L)
                        )
                    }
                    parts["wholeTbl"] = TableStylePart(fill = light, borders = borders, textColor = text)
                    val bandFill = bandColor.copy(tint = 20000)
                    parts["band1H"] = TableStylePart(fill = bandFill)
                    parts["band1V"] = parts.getValue("band1H")
                    if (kind == "medium3") {
                        headerBorders = mapOf("bottom" to BuiltInTableStyles.border(text, 25400L))
                    }
                    parts["firstRow"] = TableStylePart(
                        fill = accentColor, borders = headerBorders, textColor = light, bold = true
                    )
                    val top = BuiltInTableStyles.border(bandColor, 50800L)
                    parts["lastRow"] = TableStylePart(
                        fill = light, borders = mapOf("top" to top), textColor = text, bold = true
                    )
                    // Only medium3 colors its first and last columns; medium1 keeps the plain bold
                    // defaults.
                    if (kind == "medium3") {
                        parts["firstCol"] = TableStylePart(fill = accentColor, textColor = light, bold = true)
                        parts["lastCol"] = parts.getValue("firstCol")
                    }
                }

                else -> {
                    val borders = BuiltInTableStyles.allBorders(accentColor)
                    parts["wholeTbl"] = TableStylePart(noFill = true, borders = borders, textColor = text)
                    if (kind == "themed1") {
                        amount = 40000
                    }
                    // Bands use a translucent accent: alpha 40000 for themed1 and 20000 for any
                    // other kind that reaches this branch.
                    val bandFill = accentColor.copy(alpha = amount)
                    parts["band1H"] = TableStylePart(fill = bandFill)
                    parts["band1V"] = parts.getValue("band1H")
                    val bottom = BuiltInTableStyles.border(accentColor, 25400L)
                    parts["firstRow"] = TableStylePart(
                        fill = accentColor, borders = mapOf("bottom" to bottom), textColor = light, bold = true
                    )
                    val top = BuiltInTableStyles.border(accentColor, 25400L)
                    parts["lastRow"] = TableStylePart(
                        noFill = true, borders = mapOf("top" to top), textColor = text, bold = true
                    )
                }
            }
            return TableStyle(parts)
        }

        // Adds the pre-rendered fallback image of up to 12 charts in front of the chart.
        private fun withChartImages(pkg: OoxmlPackage, path: String, slide: Slide, budget: Budget): Slide {
            // A slide without charts is returned as the same object.
            val elements = slide.elements
            if (elements.none { it is ChartElement }) {
                return slide
            }
            val relationships = pkg.relationships(path)
            val expanded = ArrayList<SlideElement>()
            var chartCount = 0
            var replaced = false
            for (element in elements) {
                val replacement: List<SlideElement> = run {
                    if (element !is ChartElement) {
                        return@run listOf(element)
                    }
                    val frame = element.frame
                    // Charts without a frame, and every chart after the first 12 counted, stay as
                    // they are.
                    if (frame == null || chartCount >= 12) {
                        return@run listOf(element)
                    }
                    // The count grows before the relationship and image checks, so charts that
                    // fail those checks still use up one of the 12 places.
                    chartCount++
                    val chartRelationship = relationships[element.relId]
                        ?.takeUnless { it.isExternal() || it.type?.endsWith("/chart") != true }
                    // The chart must be reached through an internal relationship of the slide
                    // whose type ends in /chart.
                    val chartPath = chartRelationship?.target ?: return@run listOf(element)
                    val reader = ChartFallbackReader()
                    // The crop is reset before each read, so a chart part that sets none yields a
                    // zero crop.
                    reader.crop = Crop(0, 0, 0, 0)
                    try {
                        // The chart part is read up to the size limit given here; a result other
                        // than true, or any exception apart from cancellation, keeps the chart
                        // alone.
                        if (pkg.readPart(chartPath, 8388608L, ChartPartCallback(23, reader)) != true) {
                            return@run listOf(element)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return@run listOf(element)
                    }
                    // The image id comes from the chart part, so it is resolved against the
                    // chart's own relationships and not the slide's.
                    val imageRelId = reader.imageRelId ?: return@run listOf(element)
                    val imageRelationship = pkg.relationships(chartPath)[imageRelId]
                        ?.takeUnless { it.isExternal() || it.type?.endsWith("/image") != true }
                        ?: return@run listOf(element)
                    // The image target must exist in the package, or no picture is added.
                    val imagePath = imageRelationship.target?.takeIf { pkg.exists(it) }
                        ?: return@run listOf(element)
                    try {
                        // The picture counts as one item plus its path length against the shared
                        // budget; going over the limit keeps the chart alone and is not reported.
                        budget.countItem()
                        budget.countChars(imagePath.length)
                    } catch (e: LimitExceededException) {
                        return@run listOf(element)
                    }
                    replaced = true
                    // The picture takes the chart's frame and index and comes first in the list;
                    // the chart stays after it, marked imageFallback.
                    listOf(
                        PictureElement(
                            frame = frame,
                            index = element.index,
                            imagePath = imagePath,
                            mediaIndex = -1,
                            crop = reader.crop
                        ),
                        element.copy(imageFallback = true)
                    )
                }
                expanded.addAll(replacement)
            }
            // If no chart got a picture the original slide is returned, so indexes stay untouched.
            if (!replaced) {
                return slide
            }
            // Indexes are renumbered to list positions because every inserted picture shifts what
            // follows. Example: [shape 0, chart 1] becomes [shape 0, picture 1, chart 2].
            val reindexed = expanded.mapIndexed { index, element ->
                when (element) {
                    is ShapeElement -> element.copy(index = index)
                    is PictureElement -> element.copy(index = index)
                    is ChartElement -> element.copy(index = index)
                    is TableElement -> element.copy(index = index)
                    is ConnectorElement -> element.copy(index = index)
                    is GroupElement -> element.copy(index = index)
                    else -> throw IllegalStateError(0)
                }
            }
            return slide.copy(elements = reindexed)
        }

        // Picks the font for the script of the first letter of the run.
        @JvmStatic
        fun fontFor(run: TextRun): String? {
            // Only the first letter is checked, so a run mixing scripts gets the font of whichever
            // script comes first.
            val complexScriptFont = run.complexScriptFont
            val eastAsianFont = run.eastAsianFont
            val firstLetter = run.text.firstOrNull { Character.isLetter(it) }
            var script = "lt"
            if (firstLetter != null) {
                // Letters in U+0590 to U+0DFF or U+FB1D to U+FEFF choose the complex-script font
                // slot.
                if ('\u0590' <= firstLetter && firstLetter < '\u0e00' ||
                    '\ufb1d' <= firstLetter && firstLetter < '\uff00'
                ) {
                    // Letters in U+2E80 to U+D7FF or U+F900 to U+FAFF choose the east-Asian slot;
                    // every other letter, and a run with no letters, stays on the Latin slot.
                    script = "cs"
                } else if ('\u2e80' <= firstLetter && firstLetter < '\ud800' ||
                    '\uf900' <= firstLetter && firstLetter < '\ufb00'
                ) {
                    script = "ea"
                }
            }
            val scriptFont = if (script == "ea") {
                eastAsianFont
            } else if (script == "cs") {
                complexScriptFont
            } else {
                null
            }
            // If the chosen slot is empty, the fallback is Latin, then east-Asian, then
            // complex-script. Example: Latin text with only an east-Asian font set returns that
            // font.
            return scriptFont ?: run.latinFont ?: eastAsianFont ?: complexScriptFont
        }

        /**
         * Maps the run's chosen font through fonts and stores the result as the run's Latin font;
         * the other font fields are left as they were.
         */
        @JvmStatic
        fun withResolvedFont(run: TextRun, fonts: Map<String, String>): TextRun {
            val font = fontFor(run)
            var mapped = fonts[font]
            if (mapped == null) {
                // For a name starting with "+", a miss retries with its first three characters
                // plus "-lt", so "+mj-ea" is looked up as "+mj-lt".
                mapped = if (font != null && font.startsWith("+")) {
                    fonts[font.take(3) + "-lt"]
                } else {
                    null
                }
            }
            // Without a mapping the chosen font itself is kept, and it may be null.
            return run.copy(latinFont = mapped ?: font)
        }

        @JvmStatic
        fun moveSectionBreak(
            sourceIndex: Int,
            moveForward: Int,
            anchorTag: String,
            type: String
        ): String? {
            val doc = XmlDom.parse(anchorTag) ?: return null
            val root = doc.documentElement ?: return null
            val source = XmlDom.descendants(root, "p").getOrNull(sourceIndex)
            if (source != null && TrackedTextEditor.sectionBreakType(source) == type) {
                // Whatever splitParagraph returns for moveForward becomes the new paragraph; a
                // null result makes the whole call return null.
                val target = TrackedTextEditor.splitParagraph(source, moveForward)
                if (target != null) {
                    // The section properties sit under the source's pPr; when either is missing,
                    // the split paragraph is still inserted without moving anything.
                    val pSectionProperties = XmlDom.findChild(source, "pPr")
                    if (pSectionProperties != null) {
                        val sectionProperties = XmlDom.findChild(pSectionProperties, "sectPr")
                        if (sectionProperties != null) {
                            var pProperties: Node? = XmlDom.findChild(target, "pPr")
                            if (pProperties == null) {
                                // The new pPr takes the source paragraph's prefix and is placed
                                // first in the target, where paragraph properties lead the
                                // children.
                                pProperties = Strings.createElement(
                                    Strings.prefixOf("getTagName(...)", source),
                                    "pPr", doc
                                )
                                target.insertBefore(pProperties, target.firstChild)
                            }
                            // appendChild detaches sectPr from the source's pPr, so the section
                            // break moves to the target paragraph rather than being copied.
                            pProperties.appendChild(sectionProperties)
                        }
                    }
                    // The target goes straight after the source, so document order puts the
                    // section break at the end of the new paragraph.
                    source.parentNode.insertBefore(target, source.nextSibling)
                    return XmlDom.serialize(doc)
                }
            }
            return null
        }

        /**
         * On API levels below 29 the call does nothing, so callers need no version check of their
         * own.
         */
        @JvmStatic
        fun setCounterIfSupported(value: Long, name: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Impl.setCounter(value, name)
            }
        }

        // Little-endian unsigned 16-bit value.
        @JvmStatic
        fun readUInt16(offset: Int, bytes: ByteArray): Int {
            // Masking with 0xff stops negative bytes from sign-extending; bytes 0x34 then 0x12
            // give 0x1234 (4660).
            val low = bytes[offset].toInt() and 0xff
            return (bytes[offset + 1].toInt() and 0xff) shl 8 or low
        }

        // Little-endian unsigned 32-bit value.
        @JvmStatic
        fun readUInt32(offset: Int, bytes: ByteArray): Long {
            val low = readUInt16(offset, bytes).toLong()
            // Two 16-bit halves are joined in a Long, so values above Int.MAX_VALUE stay positive;
            // bytes 01 00 00 80 give 2147483649.
            return readUInt16(offset + 2, bytes).toLong() shl 16 or low
        }

        /**
         * Returns the unsigned byte while index is below length.h, and -1 from there on; a
         * negative index is not checked and throws.
         */
        @JvmStatic
        fun byteAt(index: Int, length: ae.v_2, bytes: ByteArray): Int {
            if (index < length.h) {
                return bytes[index].toInt() and 0xff
            }
            return -1
        }

        // Appends the dex file to the class loader's dex elements through reflection.
        @JvmStatic
        fun addDexFile(
            loader: ClassLoader,
            optimizedDirectory: File,
            dexFile: File,
            skipOptimization: Boolean,
            splitLoader: SplitLoader,
            fileFieldName: String,
            optimizer: DexOptimizer
        ): Boolean {
            // Collects IOExceptions that makePathElements reports through its third argument
            // instead of throwing.
            val suppressed = ArrayList<IOException>()
            // The loader's pathList field is read by reflection; a failure is wrapped in
            // IllegalStateError with the field and type names.
            val pathListField = Reflection.findField(loader, "pathList")
            val pathList = try {
                Any::class.java.cast(pathListField.get(loader))
            } catch (e: Exception) {
                throw IllegalStateError(
                    "Failed to get value of field " + pathListField.name + " of type " +
                        loader.javaClass.name + " on object of type " + Any::class.java.name,
                    e, 0
                )
            }
            val dexElements = Reflection.arrayField(pathList, "dexElements", Any::class.java)
            // The current dexElements array is read once; this list is only used to gather the
            // files already loaded.
            val elements = (dexElements.get() as Array<Any>).asList()
            val files = ArrayList<File>()
            for (element in elements) {
                // fileFieldName names the field of each element that holds its File; a read
                // failure is wrapped the same way.
                val fileField = Reflection.findField(element, fileFieldName)
                val value = try {
                    File::class.java.cast(fileField.get(element))
                } catch (e: Exception) {
                    throw IllegalStateError(
                        "Failed to get value of field " + fileField.name + " of type " +
                            element.javaClass.name + " on object of type " + File::class.java.name,
                        e, 0
                    )
                }
                files.add(value)
            }
            // A dex file that is already loaded returns true without touching the loader, so
            // repeated calls add nothing twice.
            if (!files.contains(dexFile)) {
                // The optimizer runs only when skipOptimization is false; when it reports failure
                // a warning is logged and false is returned before anything is added.
                if (!skipOptimization && !optimizer.optimize(pathList, dexFile, optimizedDirectory)) {
                    Log.w("SplitCompat", "Should be optimized " + dexFile.path)
                    return false
                }
                // The arguments match the (List, File, List) signature looked up below, with
                // suppressed as the list that receives errors.
                val args = arrayOf<Any>(
                    ArrayList(Collections.singleton(dexFile)),
                    optimizedDirectory,
                    suppressed
                )
                val method = Reflection.findMethod(
                    pathList.javaClass,
                    "makePathElements",
                    arrayOf<Class<*>>(List::class.java, File::class.java, List::class.java)
                )
                // Failures of the reflective call, including a result that is not an array, are
                // wrapped in IllegalStateError.
                val newElements = try {
                    Array<Any>::class.java.cast(method.invoke(pathList, *args))
                } catch (e: Exception) {
                    throw IllegalStateError(
                        "Failed to invoke method makePathElements on an object of type " + pathList.javaClass,
                        e, 0
                    )
                }
                // The new elements are appended to the live dexElements, so they are already in
                // place when the error below is thrown.
                dexElements.extend(newElements.asList())
                if (suppressed.isNotEmpty()) {
                    // When makePathElements reported errors, each is logged, attached to one error
                    // and added to the loader's suppressed-exceptions array, and then the error is
                    // thrown.
                    val error = IllegalStateError("DexPathList.makeDexElement failed", 0, 0)
                    for (index in 0 until suppressed.size) {
                        val exception = suppressed[index]
                        Log.e("SplitCompat", "DexPathList.makeDexElement failed", exception)
                        try {
                            // addSuppressed is called through reflection, and a failure there is
                            // ignored so the remaining errors are still logged.
                            Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                                .invoke(error, exception)
                        } catch (ignored: Exception) {
                        }
                    }
                    Reflection.arrayField(pathList, "dexElementsSuppressedExceptions", IOException::class.java)
                        .extend(suppressed)
                    throw error
                }
            }
            // True means dexFile is now in the loader's element list, or was already there.
            return true
        }

        /**
         * Returns the alignment position for line, or Int.MIN_VALUE when it cannot be found; the
         * value comes either from placeable's map or from the child plus an offset.
         */
        @JvmStatic
        fun getAlignmentLine(placeable: r0_2, line: AlignmentLine): Int {
            val child = placeable.n0()
            if (child == null) {
                // The message is passed to s2.a_2.b when the child is null; the !! below throws if
                // execution goes on with a null child.
                s2.a_2.b("Child of $placeable cannot be null when calculating alignment line")
            }
            if (placeable.A0().b().containsKey(line)) {
                // When the map holds the key its value is returned; a null value falls through to
                // Int.MIN_VALUE without asking the child.
                val position = placeable.A0().b().get(line) as Int?
                if (position != null) {
                    return position
                }
            } else {
                val position = child!!.R(line)
                // Int.MIN_VALUE from the child means it has no such line, and nothing is changed.
                if (position != Int.MIN_VALUE) {
                    // Both flags are set only for the Q0 call and cleared right after it, so they
                    // are true only while Q0 runs.
                    child.q_3 = true
                    placeable.r = true
                    placeable.Q0()
                    child.q_3 = false
                    placeable.r = false
                    // Horizontal lines add the low 32 bits of child.C0(); any other line adds the
                    // high 32 bits.
                    return position + (if (line is HorizontalAlignmentLine) {
                        child.C0() and 0xffffffffL
                    } else {
                        child.C0() shr 32
                    }).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        /**
         * NaN is the only value replaced; the fallback's a() result must be a Number, or the cast
         * throws.
         */
        @JvmStatic
        fun orElse(value: Float, fallback: androidx.lifecycle.w0): Float =
            if (value.isNaN()) (fallback.a() as Number).toFloat() else value

        /**
         * Builds a new paragraph holding text that copies the anchor's paragraph properties and
         * the formatting of its last run. Tabs and line feeds become separate tab and break runs,
         * and carriage returns are dropped.
         */
        @JvmStatic
        fun createParagraphWithText(
            namespacePrefix: String,
            text: String,
            doc: Document,
            anchor: Element
        ): Element {
            val newParagraph = Strings.createElement(namespacePrefix, "p", doc)
            // Copy paragraph properties.
            val paragraphProperties = XmlDom.childElements(anchor, "pPr").firstOrNull()
            if (paragraphProperties != null) {
                // The deep clone is cut down to paragraph formatting by removing its sectPr
                // children, so the new paragraph does not carry a section break.
                val clonedParagraphProperties = paragraphProperties.cloneNode(true) as Element
                for (sectionProperties in XmlDom.childElements(
                    clonedParagraphProperties,
                    "sectPr"
                )) {
                    clonedParagraphProperties.removeChild(sectionProperties)
                }
                newParagraph.appendChild(clonedParagraphProperties)
            }
            // Copy run properties of the last run.
            val sourceRun = XmlDom.childElements(anchor, "r").lastOrNull()
            // Stays null when the anchor has no runs or its last run has no rPr, and then the new
            // runs get no properties.
            var sourceRunProperties: Element? = null
            if (sourceRun != null) {
                sourceRunProperties = XmlDom.childElements(sourceRun, "rPr").firstOrNull()
            }

            // Insert text, breaking on tab (\t) and line feed (\n).
            val builder = StringBuilder()
            // Becomes true once any run has been added, so the final flush is forced only for text
            // that produced no run.
            val hasSpecialCharacter = ae.s_2(0)
            for (ch: Char in text) {
                when (ch) {
                    '\t', '\n' -> {
                        // Text gathered before the tab or line feed is written first, so the runs
                        // keep the order of the input.
                        flushTextRun(
                            builder, doc, namespacePrefix, newParagraph, hasSpecialCharacter,
                            sourceRunProperties, false
                        )
                        // Each special character gets its own run with a fresh copy of the run
                        // properties. Example: "a\tb" gives runs with text a, a tab and text b.
                        val run = createRun(namespacePrefix, doc, sourceRunProperties)
                        run.appendChild(
                            doc.createElement(
                                namespacePrefix + if (ch == '\n') "br" else "tab"
                            )
                        )
                        newParagraph.appendChild(run)
                        // The flag is set here as well as in flushTextRun, so text that is only
                        // "\n" gives one break run and no empty text run.
                        hasSpecialCharacter.h = true
                    }

                    '\r' -> {
                    }

                    else -> builder.append(ch)
                }
            }
            // Make sure the paragraph gets at least one run.
            flushTextRun(
                builder, doc, namespacePrefix, newParagraph, hasSpecialCharacter,
                replacement = sourceRunProperties, force = !hasSpecialCharacter.h
            )
            // An empty text still gives one run with an empty t element, because the final flush
            // is then forced.
            return newParagraph
        }

        /**
         * Turns the buffered text into a run appended to parent; an empty buffer is skipped unless
         * force is set, in which case an empty text run is written.
         */
        @JvmStatic
        fun flushTextRun(
            builder: StringBuilder,
            doc: Document,
            namespacePrefix: String,
            parent: Element,
            required: ae.s_2,
            replacement: Element?,
            force: Boolean
        ) {
            if (builder.length == 0 && !force) {
                return
            }
            val text = builder.toString()
            // The buffer is cleared so the next segment starts empty; the text was copied out
            // first.
            builder.clear()
            // replacement is cloned into the run as its properties by createRun, so the caller's
            // element is not moved.
            val run = createRun(namespacePrefix, doc, replacement)
            val textElement = XmlDom.createTextElement(namespacePrefix + "t", text, doc)
            // Preserve spaces.
            if (XmlDom.needsSpacePreserve(text)) {
                // The attribute is added only when XmlDom.needsSpacePreserve asks for it.
                textElement.setAttribute("xml:space", "preserve")
            }
            run.appendChild(textElement)
            parent.appendChild(run)
            // After this required.h is true, which makes the caller's final flush unforced.
            required.h = true
        }

        /**
         * Creates an r element with the given prefix and, when runProperties is not null, a deep
         * clone of it as the first child.
         */
        @JvmStatic
        fun createRun(
            namespacePrefix: String,
            doc: Document,
            runProperties: Element?
        ): Element {
            val run = Strings.createElement(namespacePrefix, "r", doc)
            if (runProperties != null) {
                // The clone is needed because a DOM node can have only one parent, and the same
                // properties are reused for every run of a paragraph.
                run.appendChild(runProperties.cloneNode(true))
            }
            return run
        }

        /**
         * Returns the existing child with that local name, or creates one with the parent's prefix
         * and inserts it where order ranks it.
         */
        @JvmStatic
        fun getOrCreateChild(doc: Document, parent: Element, localName: String, order: List<String>): Element {
            val existing = XmlDom.findChild(parent, localName)
            if (existing != null) {
                return existing
            }
            val created = createSiblingElement(localName, doc, parent)
            // Placement follows insertInOrder, so a name missing from order is appended at the
            // end.
            insertInOrder(parent, created, localName, order)
            return created
        }

        @JvmStatic
        fun createSiblingElement(localName: String, doc: Document, sibling: Element): Element {
            // The new element's name is the sibling's prefix plus localName, created with
            // createElement, which does not take a namespace URI.
            return doc.createElement(Strings.prefixOf("getTagName(...)", sibling) + localName)
        }

        @JvmStatic
        fun removeParagraph(paragraphIndex: Int, anchorTag: String): String? {
            val document = XmlDom.parse(anchorTag) ?: return null
            val root = document.documentElement ?: return null
            val paragraph = XmlDom.descendants(root, "p").getOrNull(paragraphIndex)
            if (paragraph != null) {
                val pProperties = XmlDom.findChild(paragraph, "pPr")
                // A paragraph whose pPr holds sectPr is never removed, so section breaks survive.
                if (pProperties == null || XmlDom.findChild(pProperties, "sectPr") == null) {
                    val parent = paragraph.parentNode
                    // Only p and tbl siblings under the same parent count; other children, such as
                    // section properties, play no part in the checks below.
                    if (parent is Element) {
                        val parentName = Strings.localName(parent, "getTagName(...)", ':')
                        val paragraphLikeElements: MutableList<Element> = ArrayList()
                        var child = parent.firstChild
                        while (child != null) {
                            if (child is Element) {
                                val childName = Strings.localName(child, "getTagName(...)", ':')
                                if (childName == "p" || childName == "tbl") {
                                    paragraphLikeElements.add(child)
                                }
                            }
                            child = child.nextSibling
                        }
                        val numParagraphs = paragraphLikeElements.count { element: Element ->
                            ParseBudget.hasLocalName(element, "getTagName(...)", ':', "p")
                        }
                        // The last paragraph of a container is kept; tables alone do not count.
                        // Example: a parent holding [tbl, p] refuses to remove its p.
                        if (numParagraphs <= 1) {
                            return null
                        }
                        // The paragraph is always in this list, because it is a p child of parent.
                        val index = paragraphLikeElements.indexOf(paragraph)
                        val previousElement: Element? = paragraphLikeElements.getOrNull(index - 1)
                        val nextElement: Element? = paragraphLikeElements.getOrNull(index + 1)
                        // In a table cell, removing the last block is allowed only when a
                        // paragraph comes before it, so the cell keeps ending with a paragraph.
                        if (parentName == "tc" && nextElement == null) {
                            if (previousElement == null) {
                                return null
                            }
                            // A table cell must keep ending with a paragraph.
                            if (!ParseBudget.hasLocalName(
                                    previousElement, "getTagName(...)", ':',
                                    "p"
                                )
                            ) {
                                return null
                            }
                        }
                        // Two tables must not become adjacent.
                        if (previousElement != null && nextElement != null) {
                            // Example: [p, tbl, p, tbl] with the third element as target returns
                            // null, because removing it would make the two tables neighbours.
                            if (ParseBudget.hasLocalName(
                                    previousElement, "getTagName(...)", ':',
                                    "tbl"
                                )
                                && ParseBudget.hasLocalName(nextElement, "getTagName(...)", ':', "tbl")
                            ) {
                                return null
                            }
                        }
                        // The paragraph is removed only after every check has passed, so a refused
                        // call leaves the document as it was.
                        parent.removeChild(paragraph)
                        return XmlDom.serialize(document)
                    }
                }
            }
            return null
        }

        /**
         * Returns null when value equals other under equals, else value; null and null give null.
         */
        @JvmStatic
        fun nullIfEqual(value: Any?, other: Any?): Any? = if (value == other) null else value

        /**
         * Behaves the same as nullIfEqual: null when the two are equal, value otherwise.
         */
        @JvmStatic
        fun takeIfDifferent(value: Any?, other: Any?): Any? = if (value == other) null else value

        /**
         * The reference check handles identical objects and two nulls; a null value with a
         * non-null other gives false without calling equals.
         */
        @JvmStatic
        fun objectsEqual(value: Any?, other: Any?): Boolean =
            value === other || value != null && value == other

        // Arc from the current point; angles are in 60000ths of a degree.
        @JvmStatic
        fun arcTo(
            current: PathPoint,
            widthRadius: Long,
            heightRadius: Long,
            startAngle: Long,
            sweepAngle: Long
        ): PathArc {
            // The angles are turned into radians for the start and for start plus sweep.
            val start = startAngle / 60000.0 * 3.141592653589793 / 180.0
            val end = (startAngle + sweepAngle) / 60000.0 * 3.141592653589793 / 180.0
            val x = current.x.toDouble()
            val cos = Math.cos(start)
            val radiusX = widthRadius.toDouble()
            val y = current.y.toDouble()
            val sin = Math.sin(start)
            val radiusY = heightRadius.toDouble()
            // The centre is current minus the radius times (cos start, sin start), and the end
            // point is that centre plus the radius times (cos end, sin end), rounded. Example:
            // current (0,0), radii 100, start 0, sweep 5400000 give centre (-100,0) and end point
            // (-100,100).
            val endX = (Math.cos(end) * radiusX + (x - cos * radiusX)).roundToLong()
            val endY = (Math.sin(end) * radiusY + (y - sin * radiusY)).roundToLong()
            val endPoint = PathPoint(endX, endY)
            // The result keeps the radii, the sweep in its original units and the end point; the
            // start angle is not stored.
            return PathArc(widthRadius, heightRadius, sweepAngle, endPoint)
        }

        /**
         * Follows the same pattern as westIcon: it returns approvalIcon when it is already set and
         * otherwise builds one filled path on a 24 by 24 viewport and stores it.
         */
        @JvmStatic
        fun approvalIcon(): ImageVector {
            val cached = approvalIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder(
                name = "Filled.Approval",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val solidColor = SolidColor(Color3.b)
            // Subpaths are started and closed inside this one builder, so the whole icon is a
            // single path with one fill.
            val path = b_2(9)
            path.E(4.0f, 16.0f)
            path.Q(6.0f)
            path.A(16.0f)
            path.Q(-6.0f)
            path.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.C(6.0f, 14.0f)
            path.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            StringConcat.closeAndContinue(path, 18.0f, 18.0f, 6.0f, 18.0f)
            path.Q(-2.0f)
            path.A(12.0f)
            path.Q(2.0f)
            path.p()
            path.E(12.0f, 2.0f)
            path.t(9.24f, 2.0f, 7.0f, 4.24f, 7.0f, 7.0f)
            path.D(5.0f, 7.0f)
            path.D(5.0f, -7.0f)
            path.u(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            StringConcat.closeAndContinue(path, 12.0f, 11.0f, 9.0f, 7.0f)
            path.u(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
            path.J(3.0f, 1.34f, 3.0f, 3.0f)
            path.D(-3.0f, 4.0f)
            path.p()
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            // The stored instance is what every later call returns.
            return builder.build().also { approvalIcon = it }
        }

        /**
         * Returns articleIcon when it is set; otherwise it builds a two-path vector with the
         * autoMirror flag set and caches it.
         */
        @JvmStatic
        fun articleIcon(): ImageVector {
            val currentIcon = articleIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "AutoMirrored.Outlined.Article",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            )
            val black = Color3.b
            val solidColor = SolidColor(black)
            // The first path draws the outline.
            val path = b_2(9)
            path.E(19.0f, 5.0f)
            path.Q(14.0f)
            path.z(5.0f)
            path.P(5.0f)
            path.z(19.0f)
            path.E(19.0f, 3.0f)
            path.z(5.0f)
            path.t(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            path.Q(14.0f)
            path.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.A(14.0f)
            path.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.P(5.0f)
            path.t(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
            path.C(19.0f, 3.0f)
            path.p()
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            val solidColor2 = SolidColor(black)
            // The second path draws three bars on top of the first; each path gets its own
            // SolidColor built from the same color.
            val path2 = b_2(9)
            path2.E(14.0f, 17.0f)
            path2.z(7.0f)
            path2.Q(-2.0f)
            path2.A(7.0f)
            path2.P(17.0f)
            path2.p()
            path2.E(17.0f, 13.0f)
            path2.z(7.0f)
            path2.Q(-2.0f)
            path2.A(10.0f)
            path2.P(13.0f)
            path2.p()
            path2.E(17.0f, 9.0f)
            path2.z(7.0f)
            path2.P(7.0f)
            path2.A(10.0f)
            path2.P(9.0f)
            path2.p()
            ImageVectorBuilder.addPath(builder, path2.i, 0, solidColor2, 1.0f, 2, 1.0f)
            // Both paths are in the builder before build runs, so the cached icon contains both.
            return builder.build().also { articleIcon = it }
        }

        /**
         * Returns borderColorIcon when it is set; otherwise it builds a single filled path made of
         * two subpaths and caches it.
         */
        @JvmStatic
        fun borderColorIcon(): ImageVector {
            val currentIcon = borderColorIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "Filled.BorderColor",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val solidColor = SolidColor(Color3.b)
            val path = b_2(9)
            path.E(22.0f, 24.0f)
            path.z(2.0f)
            path.Q(-4.0f)
            path.A(20.0f)
            path.P(24.0f)
            path.p()
            path.E(13.06f, 5.19f)
            path.D(3.75f, 3.75f)
            path.C(7.75f, 18.0f)
            path.z(4.0f)
            path.Q(-3.75f)
            // The PathSteps helper finishes one subpath and starts the next, so the path continues
            // from the given point.
            PathSteps.lineCloseMove(path, 13.06f, 5.19f, 17.88f, 7.87f)
            path.D(-3.75f, -3.75f)
            path.D(1.83f, -1.83f)
            path.u(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.D(2.34f, 2.34f)
            path.u(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            path.C(17.88f, 7.87f)
            path.p()
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            // The icon is cached before it is returned.
            return builder.build().also { borderColorIcon = it }
        }

        /**
         * Returns emojiSymbolsIcon when it is set; otherwise it builds seven separate filled paths
         * and caches the result.
         */
        @JvmStatic
        fun emojiSymbolsIcon(): ImageVector {
            val currentIcon = emojiSymbolsIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "Filled.EmojiSymbols",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val black = Color3.b
            val solidColor = SolidColor(black)
            // One close node object is reused in two node lists instead of being created twice.
            val close = i2.j_2.c
            // Some paths are given straight as node lists, which addPath accepts in the same way
            // as a builder's node list.
            val nodes = arrayListOf(
                MoveTo(3.0f, 2.0f),
                i2.t_2(8.0f),
                i2.z_2(2.0f),
                i2.t_2(-8.0f),
                close
            )
            ImageVectorBuilder.addPath(builder, nodes, 0, solidColor, 1.0f, 2, 1.0f)
            val solidColor2 = SolidColor(black)
            val path2 = PathSteps.startWithRelativeLine(6.0f, 11.0f, 2.0f, 0.0f)
            path2.D(0.0f, -4.0f)
            path2.D(3.0f, 0.0f)
            path2.D(0.0f, -2.0f)
            path2.D(-8.0f, 0.0f)
            PathSteps.relativeLineAndClose(path2, 0.0f, 2.0f, 3.0f, 0.0f)
            ImageVectorBuilder.addPath(builder, path2.i, 0, solidColor2, 1.0f, 2, 1.0f)
            val solidColor3 = SolidColor(black)
            val nodes3 = arrayListOf(
                MoveTo(12.404f, 20.182f),
                i2.u_2(7.778f, -7.778f),
                i2.u_2(1.414f, 1.414f),
                i2.u_2(-7.778f, 7.778f),
                close
            )
            ImageVectorBuilder.addPath(builder, nodes3, 0, solidColor3, 1.0f, 2, 1.0f)
            val solidColor4 = SolidColor(black)
            // Neither of these two node lists ends with the close node, unlike the first and third
            // lists.
            val nodes4 = arrayListOf(
                MoveTo(14.5f, 14.5f),
                i2.v_2(-1.5f, 0.0f),
                i2.r_2(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f),
                i2.r_2(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f)
            )
            ImageVectorBuilder.addPath(builder, nodes4, 0, solidColor4, 1.0f, 2, 1.0f)
            val solidColor5 = SolidColor(black)
            val nodes5 = arrayListOf(
                MoveTo(19.5f, 19.5f),
                i2.v_2(-1.5f, 0.0f),
                i2.r_2(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f),
                i2.r_2(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f)
            )
            ImageVectorBuilder.addPath(builder, nodes5, 0, solidColor5, 1.0f, 2, 1.0f)
            val solidColor6 = SolidColor(black)
            val path6 = PathSteps.startAt(15.5f, 11.0f)
            path6.u(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
            path6.P(4.0f)
            path6.A(3.0f)
            path6.P(2.0f)
            path6.A(-4.0f)
            path6.Q(4.51f)
            path6.t(16.58f, 6.19f, 16.07f, 6.0f, 15.5f, 6.0f)
            path6.t(14.12f, 6.0f, 13.0f, 7.12f, 13.0f, 8.5f)
            path6.t(13.0f, 9.88f, 14.12f, 11.0f, 15.5f, 11.0f)
            path6.p()
            ImageVectorBuilder.addPath(builder, path6.i, 0, solidColor6, 1.0f, 2, 1.0f)
            val solidColor7 = SolidColor(black)
            // The seventh path holds several subpaths, each ended through lineAndClose or a close
            // call on the builder.
            val path7 = PathSteps.startWithRelativeLine(9.74f, 15.96f, -1.41f, 1.41f)
            path7.D(-0.71f, -0.71f)
            path7.D(0.35f, -0.35f)
            path7.u(0.98f, -0.98f, 0.98f, -2.56f, 0.0f, -3.54f)
            path7.u(-0.49f, -0.49f, -1.13f, -0.73f, -1.77f, -0.73f)
            path7.u(-0.64f, 0.0f, -1.28f, 0.24f, -1.77f, 0.73f)
            path7.u(-0.98f, 0.98f, -0.98f, 2.56f, 0.0f, 3.54f)
            path7.D(0.35f, 0.35f)
            path7.D(-1.06f, 1.06f)
            path7.u(-0.98f, 0.98f, -0.98f, 2.56f, 0.0f, 3.54f)
            path7.t(4.22f, 21.76f, 4.86f, 22.0f, 5.5f, 22.0f)
            path7.J(1.28f, -0.24f, 1.77f, -0.73f)
            path7.D(1.06f, -1.06f)
            path7.D(1.41f, 1.41f)
            path7.D(1.41f, -1.41f)
            path7.D(-1.41f, -1.41f)
            FileNames.lineAndClose(path7, 1.41f, -1.41f, 9.74f, 15.96f)
            path7.E(5.85f, 14.2f)
            path7.u(0.12f, -0.12f, 0.26f, -0.15f, 0.35f, -0.15f)
            path7.J(0.23f, 0.03f, 0.35f, 0.15f)
            path7.u(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f)
            path7.D(-0.35f, 0.35f)
            path7.C(5.85f, 14.9f)
            path7.t(5.66f, 14.71f, 5.66f, 14.39f, 5.85f, 14.2f)
            path7.p()
            path7.E(5.85f, 19.85f)
            path7.t(5.73f, 19.97f, 5.59f, 20.0f, 5.5f, 20.0f)
            path7.J(-0.23f, -0.03f, -0.35f, -0.15f)
            path7.u(-0.19f, -0.19f, -0.19f, -0.51f, 0.0f, -0.71f)
            path7.D(1.06f, -1.06f)
            FileNames.lineAndClose(path7, 0.71f, 0.71f, 5.85f, 19.85f)
            ImageVectorBuilder.addPath(builder, path7.i, 0, solidColor7, 1.0f, 2, 1.0f)
            // All seven paths are added before build, and the result is cached.
            return builder.build().also { emojiSymbolsIcon = it }
        }

        /**
         * Returns formatIndentDecreaseIcon when it is set; otherwise it builds one filled path
         * with the autoMirror flag set and caches it.
         */
        @JvmStatic
        fun formatIndentDecreaseIcon(): ImageVector {
            val currentIcon = formatIndentDecreaseIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "AutoMirrored.Filled.FormatIndentDecrease",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            )
            val solidColor = SolidColor(Color3.b)
            val path = b_2(9)
            path.E(11.0f, 17.0f)
            path.A(10.0f)
            path.Q(-2.0f)
            // Each helper call here both draws and closes a subpath, so the bars are separate
            // closed shapes within one path.
            PathSteps.sideAndClose(path, 11.0f, 15.0f, 2.0f)
            path.E(3.0f, 12.0f)
            path.D(4.0f, 4.0f)
            path.C(7.0f, 8.0f)
            path.D(-4.0f, 4.0f)
            path.p()
            StringConcat.moveAndLines(path, 3.0f, 21.0f, 18.0f, -2.0f)
            PathSteps.sideAndClose(path, 3.0f, 19.0f, 2.0f)
            PathSteps.moveAndSides(path, 3.0f, 3.0f, 2.0f, 18.0f)
            StringConcat.linesAndClose(path, 21.0f, 3.0f, 3.0f, 3.0f)
            path.E(11.0f, 9.0f)
            path.A(10.0f)
            path.C(21.0f, 7.0f)
            PathSteps.sideAndClose(path, 11.0f, 7.0f, 2.0f)
            StringConcat.moveAndLines(path, 11.0f, 13.0f, 10.0f, -2.0f)
            PathSteps.sideAndClose(path, 11.0f, 11.0f, 2.0f)
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            return builder.build().also { formatIndentDecreaseIcon = it }
        }

        /**
         * Returns formatItalicIcon when it is set; otherwise it builds one closed path and caches
         * it.
         */
        @JvmStatic
        fun formatItalicIcon(): ImageVector {
            val currentIcon = formatItalicIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "Filled.FormatItalic",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val solidColor = SolidColor(Color3.b)
            val path = b_2(9)
            path.E(10.0f, 4.0f)
            path.Q(3.0f)
            path.A(2.21f)
            path.D(-3.42f, 8.0f)
            path.z(6.0f)
            path.Q(3.0f)
            path.A(8.0f)
            path.Q(-3.0f)
            path.A(-2.21f)
            path.D(3.42f, -8.0f)
            path.z(18.0f)
            path.P(4.0f)
            path.p()
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            return builder.build().also { formatItalicIcon = it }
        }

        /**
         * Throws IllegalStateException for the sentinel; any other value is cast, so a null or a
         * value that is not a Segment throws on the cast instead.
         */
        @JvmStatic
        fun requireSegment(value: Any?): Segment<*> {
            if (value === Sentinel.value) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as Segment<*>
        }

        /**
         * Returns superscriptIcon when it is set; otherwise it builds one path with two subpaths
         * and caches it.
         */
        @JvmStatic
        fun superscriptIcon(): ImageVector {
            val currentIcon = superscriptIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "Filled.Superscript",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val solidColor = SolidColor(Color3.b)
            // StringConcat.startPath returns the builder with its first moves already in place,
            // and the calls below continue from there.
            val path = StringConcat.startPath(22.0f, 7.0f, -2.0f, 1.0f, 3.0f)
            path.Q(1.0f)
            path.A(-4.0f)
            path.P(7.0f)
            path.u(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.A(2.0f)
            path.P(5.0f)
            path.A(-3.0f)
            path.P(4.0f)
            path.A(3.0f)
            path.u(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.Q(1.0f)
            path.t(23.0f, 6.55f, 22.55f, 7.0f, 22.0f, 7.0f)
            path.p()
            path.E(5.88f, 20.0f)
            path.A(2.66f)
            path.D(3.4f, -5.42f)
            FileNames.relativeSegment(path, 0.12f, 3.4f, 5.42f, 2.66f)
            path.D(-4.65f, -7.27f)
            path.C(17.81f, 6.0f)
            FileNames.relativeSegment(path, -2.68f, -3.07f, 4.99f, -0.12f)
            path.C(8.85f, 6.0f)
            path.z(6.19f)
            FileNames.lineAndClose(path, 4.32f, 6.73f, 5.88f, 20.0f)
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            return builder.build().also { superscriptIcon = it }
        }

        /**
         * Returns undoIcon when it is set; otherwise it builds one closed path with the autoMirror
         * flag set and caches it.
         */
        @JvmStatic
        fun undoIcon(): ImageVector {
            val currentIcon = undoIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "AutoMirrored.Filled.Undo",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            )
            val solidColor = SolidColor(Color3.b)
            val path = PathSteps.startAt(12.5f, 8.0f)
            path.u(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f)
            PathSteps.lineAndSides(path, 2.0f, 7.0f, 9.0f, 9.0f)
            path.D(-3.62f, -3.62f)
            path.u(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
            path.u(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f)
            path.D(2.37f, -0.78f)
            path.t(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f)
            path.p()
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            return builder.build().also { undoIcon = it }
        }

        /**
         * Returns volumeOffIcon when it is set; otherwise it builds one path with four subpaths,
         * with the autoMirror flag set, and caches it.
         */
        @JvmStatic
        fun volumeOffIcon(): ImageVector {
            val currentIcon = volumeOffIcon
            if (currentIcon != null) {
                return currentIcon
            }
            val builder = ImageVectorBuilder(
                name = "AutoMirrored.Outlined.VolumeOff",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            )
            val solidColor = SolidColor(Color3.b)
            val path = StringConcat.startWithLine(4.34f, 2.93f, 2.93f, 4.34f)
            path.C(7.29f, 8.7f)
            path.C(7.0f, 9.0f)
            PathSteps.lineAndSides(path, 3.0f, 9.0f, 6.0f, 4.0f)
            path.D(5.0f, 5.0f)
            path.Q(-6.59f)
            path.D(4.18f, 4.18f)
            path.u(-0.65f, 0.49f, -1.38f, 0.88f, -2.18f, 1.11f)
            path.Q(2.06f)
            path.u(1.34f, -0.3f, 2.57f, -0.92f, 3.61f, -1.75f)
            path.D(2.05f, 2.05f)
            // lineAndClose ends the first subpath, and the move that follows starts the next.
            FileNames.lineAndClose(path, 1.41f, -1.41f, 4.34f, 2.93f)
            path.E(10.0f, 15.17f)
            path.C(7.83f, 13.0f)
            PathSteps.lineAndSides(path, 5.0f, 13.0f, -2.0f, 2.83f)
            path.D(0.88f, -0.88f)
            PathSteps.sideAndClose(path, 10.0f, 11.41f, 3.76f)
            path.E(19.0f, 12.0f)
            path.u(0.0f, 0.82f, -0.15f, 1.61f, -0.41f, 2.34f)
            path.D(1.53f, 1.53f)
            path.u(0.56f, -1.17f, 0.88f, -2.48f, 0.88f, -3.87f)
            path.u(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
            path.Q(2.06f)
            path.u(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
            path.p()
            path.E(12.0f, 4.0f)
            path.D(-1.88f, 1.88f)
            PathSteps.lineCloseMove(path, 12.0f, 7.76f, 16.5f, 12.0f)
            path.u(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
            path.Q(1.79f)
            path.D(2.48f, 2.48f)
            path.u(0.01f, -0.08f, 0.02f, -0.16f, 0.02f, -0.24f)
            path.p()
            ImageVectorBuilder.addPath(builder, path.i, 0, solidColor, 1.0f, 2, 1.0f)
            // The icon is cached before it is returned, like every other icon builder in this
            // companion.
            return builder.build().also { volumeOffIcon = it }
        }
    }
}
