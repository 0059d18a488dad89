/*
 * Gathers stateless helpers for reading office documents, plus a few lazily filled caches, inside
 * the companion of an abstract class whose subclasses must supply compare-and-set style hooks over
 * PendingResult, WaiterNode and ResultListener. The helpers encode whitespace for ODF text, build
 * a fallback DOCX theme, scan raw XML text for tags, locate a ZIP end-of-central-directory record,
 * read PPTX slide layouts into a catalog, wrap SAX parsing with limits, query a content resolver,
 * fit a small polynomial by QR least squares, convert packed rectangles, and choose table style
 * regions. The only shared state is in the companion's nullable fields. Each icon getter and
 * getSharedExecutor fills its field on the first call and returns that same instance afterwards.
 * Most of the other helpers talk to each other only through plain calls: for example,
 * findEndOfCentralDirectory checks its buffer with requireLittleEndian, and solvePolynomialFit is
 * built on dotProduct.
 */
package docx

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.util.Pair as AndroidPair
import androidx.datastore.preferences.protobuf.a0_2
import androidx.lifecycle.b_2
import app.compose.lambdas.GridItemInfo
import app.media.ops.StoreException
import app.viewer4.ViewerUtils
import autofill.ContentTypeBox
import autofill.ContentTypeSource
import concurrency.ExecutorPolicy
import djvu.UndoHistory
import foundation.LayoutOrientation
import futures.PendingResult
import futures.ResultListener
import futures.WaiterNode
import geometry.FloatRect
import geometry.PackedOffsets
import gesture.TrackerHolder
import graphics.Color3
import graphics.SolidFill
import layout.IntRectSource
import ooxml.LexicalDelegatingHandler
import ooxml.OfficeXmlParseLimits
import ooxml.OoxmlPackage
import ooxml.PackageOpener
import ooxml.TagMatch
import ooxml.XmlDom
import outline.StringConcat
import paths.FileNames
import pointer.HistoricalSample
import pointer.PointerChange
import pointer.PointerChanges
import pptx.AutoShape
import pptx.BackgroundReader
import pptx.ChartFrame
import pptx.ColorMapReader
import pptx.ConnectorShape
import pptx.GraphicFrame
import pptx.GroupShape
import pptx.PictureShape
import pptx.PlaceholderResolver
import pptx.PlaceholderStyle
import pptx.PptxMasterTextStyles
import pptx.ShapeTree
import pptx.SlideLayout
import pptx.SlideLayoutCatalog
import pptx.TableStyleSelection
import pptx.TemplatePaths
import preconditions.LogicError
import prefs.PreferenceMapMessage
import resolve.PartCache
import sax.ForwardingHandler
import settings.SettingsPartHandler
import slides.SlidePartReader
import vector.PathClose
import vector.PathCurve
import vector.PathMove
import vector.PathRelativeSmoothCurve
import vector.PathSmoothCurve
import vector.VectorIcon
import vector.VectorIconBuilder
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.Attributes
import org.xml.sax.ext.LexicalHandler
import org.xml.sax.helpers.DefaultHandler

/**
 * Subclasses implement the five hooks below. The three Boolean-returning hooks each take a
 * PendingResult, an expected value and a replacement, and report the outcome only through the
 * returned flag. All the concrete behaviour lives in the companion object.
 */
abstract class DocumentUtils {
    abstract fun casNode(
        future: PendingResult?,
        oldNode: WaiterNode?,
        newNode: WaiterNode?
    ): Boolean

    abstract fun casState(
        future: PendingResult?,
        oldState: ResultListener?,
        newState: ResultListener?
    ): Boolean

    abstract fun casValue(
        future: PendingResult?,
        expected: Any?,
        update: Any?
    ): Boolean

    abstract fun onNodeLocked(node: WaiterNode?, thread: Thread?)
    abstract fun onNodeUpdated(
        node: WaiterNode?,
        next: WaiterNode?
    )

    companion object {
        // Stays null until getSharedExecutor first runs, and from then on holds the single pool
        // that the getter hands out.
        var sharedExecutor: ThreadPoolExecutor? = null
        // These icon caches start as null. Each icon getter below checks its own field first, and
        // on a miss it builds the icon and stores it, so every later call returns the same
        // VectorIcon instance.
        var colorLensIcon: VectorIcon? = null
        var notesIcon: VectorIcon? = null
        var driveFileMoveIcon: VectorIcon? = null
        var openInNewIcon: VectorIcon? = null
        var aspectRatioIcon: VectorIcon? = null
        var circleIcon: VectorIcon? = null
        var addCircleIcon: VectorIcon? = null
        var formatAlignCenterIcon: VectorIcon? = null
        var translateIcon: VectorIcon? = null
        var linkIcon: VectorIcon? = null
        var securityIcon: VectorIcon? = null
        var visibilityOffIcon: VectorIcon? = null

        // Appends text to node, turning each tab into a text:tab element, each line break into a
        // text:line-break element, and each space run into a text:s element with a text:c count
        // when the run is longer than one space. Example: "a  b\tc\r\nd" yields "a", text:s with
        // c=2, "b", text:tab, "c", text:line-break, "d". A single space still becomes a bare
        // text:s element. The document keeps a running element total in user data, so the element
        // budget is shared by every call made on the same document.
        fun appendOdfText(
            document: Document,
            node: Node,
            text: String
        ) {
            // Caps the input length before counting, so the counting loop and the later budget
            // check only ever see bounded text.
            if (text.length > 1000000) {
                throw IllegalArgumentException("ODF authored text exceeds the text budget")
            }
            // Each run of spaces, each tab and each line break becomes one element
            var whitespaceCount = 0
            var previous: Char? = null
            for (ch in text) {
                // A space is counted only when the previous character is not a space, and a \n
                // only when it does not follow \r. This makes the count match the emit loop below,
                // which folds a space run or a \r\n pair into one element. Example: "x   y\r\n"
                // counts 2.
                if (ch == ' ' && (previous == null || previous != ' ') || ch == '\t' || ch == '\r' ||
                    ch == '\n' && (previous == null || previous != '\r')
                ) {
                    whitespaceCount++
                }
                previous = ch
            }
            // When earlier calls have stored no running total, the starting total is the larger of
            // the recorded original count and the current number of elements in the whole
            // document.
            val originalCount = (document.getUserData("odf-original-element-count") as? Int) ?: 0
            val encodedCount = (document.getUserData("odf-encoding-element-count") as? Int)
                ?: max(originalCount, document.getElementsByTagName("*").length)
            // Both sides are widened to Long so the sum cannot wrap. The check runs before any
            // node is appended, so a rejected call adds no content.
            if (encodedCount.toLong() + whitespaceCount > 100000L) {
                throw IllegalArgumentException("ODF authored whitespace exceeds the element budget")
            }
            // Stores the new total so the next call on this document counts from it. The null
            // argument means no user-data handler is attached.
            document.setUserData(
                "odf-encoding-element-count",
                encodedCount + whitespaceCount,
                null
            )
            // Adds the ODF text namespace declaration to the root when it is missing, and refuses
            // a root that already binds the text prefix to any other URI.
            val namespace = document.documentElement.getAttribute("xmlns:text")
            if (namespace.length != 0 && namespace != "urn:oasis:names:tc:opendocument:xmlns:text:1.0") {
                throw IllegalArgumentException("Conflicting ODF text namespace")
            }
            if (namespace.length == 0) {
                document.documentElement.setAttribute(
                    "xmlns:text",
                    "urn:oasis:names:tc:opendocument:xmlns:text:1.0"
                )
            }
            // segmentStart marks where the pending plain text begins. Each time whitespace is
            // found, the text from segmentStart up to index is flushed as one text node.
            var segmentStart = 0
            var index = 0
            while (index < text.length) {
                val chAt = text[index]
                if (chAt != ' ' && chAt != '\t' && chAt != '\n' && chAt != '\r') {
                    index++
                    continue
                }
                // Skips the text node when two whitespace elements are adjacent, so no empty text
                // nodes are created.
                if (segmentStart < index) {
                    node.appendChild(document.createTextNode(text.substring(segmentStart, index)))
                }
                val element = document.createElement(
                    if (chAt == '\t') "text:tab" else (if (chAt == ' ') "text:s" else "text:line-break")
                )
                if (chAt == ' ') {
                    // Extends runEnd over the following spaces. For three spaces at indexes 4 to
                    // 6, runEnd becomes 6 and text:c is set to 3. A lone space gets no count
                    // attribute.
                    var runEnd = index
                    while (runEnd + 1 < text.length && text[runEnd + 1] == ' ') {
                        runEnd++
                    }
                    if (runEnd > index) {
                        element.setAttribute("text:c", (runEnd - index + 1).toString())
                    }
                    index = runEnd
                } else if (chAt == '\r') {
                    // Consumes the \n of a \r\n pair so the pair yields one line-break element. A
                    // lone \r or a lone \n also yields one.
                    if (index + 1 < text.length && text[index + 1] == '\n') {
                        index++
                    }
                }
                node.appendChild(element)
                // Resumes just past the last character this element consumed, whether that is the
                // end of a space run or the \n of a pair.
                segmentStart = index + 1
                index = segmentStart
            }
            // Flushes any text left after the last whitespace character. Text with no whitespace
            // at all becomes a single text node.
            if (segmentStart < text.length) {
                node.appendChild(document.createTextNode(text.substring(segmentStart)))
            }
        }

        // Builds the fallback theme colour table. Each of the four base slots is listed under all
        // its aliases (dk1, dark1, tx1, text1 and so on) with one value, so a lookup by any alias
        // finds the same colour. The remaining constructor arguments are nulls and empty maps.
        fun buildDefaultTheme(): DocxTheme {
            val values = mapOf(
                "dk1" to "#111111", "dark1" to "#111111", "tx1" to "#111111", "text1" to "#111111",
                "lt1" to "#FFFFFF", "light1" to "#FFFFFF", "bg1" to "#FFFFFF", "background1" to "#FFFFFF",
                "dk2" to "#334155", "dark2" to "#334155", "tx2" to "#334155", "text2" to "#334155",
                "lt2" to "#F8FAFC", "light2" to "#F8FAFC", "bg2" to "#F8FAFC", "background2" to "#F8FAFC",
                "accent1" to "#2F7BFF", "accent2" to "#059669", "accent3" to "#F59E0B", "accent4" to "#DB2777",
                "accent5" to "#8B5CF6", "accent6" to "#0EA5E9", "hlink" to "#2563EB", "hyperlink" to "#2563EB",
                "folhlink" to "#7C3AED", "followedhyperlink" to "#7C3AED"
            )
            return DocxTheme(
                values,
                null,
                null,
                emptyMap(),
                emptyMap()
            )
        }

        // Sums the products over the length of fArr only. fArr2 must be at least as long, or the
        // index goes out of bounds. solvePolynomialFit relies on this when it pairs a basis row
        // with yArr.
        fun dotProduct(
            fArr: FloatArray,
            fArr2: FloatArray
        ): Float {
            var f = 0.0f
            val length = fArr.size
            for (i in 0..<length) {
                f += fArr[i] * fArr2[i]
            }
            return f
        }

        // Collects, by plain text search rather than XML parsing, up to maxCount whole elements
        // named name, each as its raw source text from the start tag to the first following close
        // tag. maxCount is clamped to 0..1001, so zero or a negative value returns an empty list.
        // Example: name "w:t" over "<w:t>hi</w:t><w:t/>" gives ["<w:t>hi</w:t>", "<w:t/>"].
        fun extractXmlElements(
            maxCount: Int,
            xml: String,
            name: String
        ): ArrayList<String> {
            val result = ArrayList<String>()
            val openTagPrefix = "<$name"
            val closeTagSuffix = "</$name>"
            var searchIndex = 0
            while (result.size < maxCount.coerceIn(0, 1001)) {
                val tagStart = xml.indexOf(openTagPrefix, searchIndex)
                if (tagStart < 0) {
                    break
                }
                searchIndex = openTagPrefix.length + tagStart
                // The character after the name must be whitespace, '/' or '>', so a search for
                // "<a:p" does not match "<a:pPr". searchIndex has already moved past the prefix,
                // so the loop still advances on a rejected match.
                if (searchIndex >= xml.length || !" />\t\r\n".contains(xml[searchIndex])) {
                    continue
                }
                var tagEnd = xml.indexOf('>', searchIndex)
                if (tagEnd < 0) {
                    break
                }
                // A '/' just before '>' marks a self-closing tag, which is returned on its own.
                // tagEnd is always past the name here, so tagEnd - 1 stays in range.
                if (xml[tagEnd - 1] == '/') {
                    searchIndex = tagEnd + 1
                    result.add(xml.substring(tagStart, searchIndex))
                } else {
                    // The close tag is searched only after the start tag's '>'. If none exists,
                    // the elements gathered so far are returned and the scan stops.
                    tagEnd = xml.indexOf(closeTagSuffix, tagEnd + 1)
                    if (tagEnd < 0) {
                        return result
                    }
                    searchIndex = tagEnd + closeTagSuffix.length
                    result.add(xml.substring(tagStart, searchIndex))
                }
            }
            return result
        }

        // Finds up to maxCount start tags named name, with the same clamp and name-boundary rule
        // as extractXmlElements. No close tags are looked for. Each TagMatch holds the tag's start
        // index, the raw text between the name and '>', and the index of '>'. Example: "<w:b/>"
        // with name "w:b" gives TagMatch(0, "/", 5).
        fun findStartTags(
            maxCount: Int,
            xml: String,
            name: String
        ): ArrayList<TagMatch> {
            val result = ArrayList<TagMatch>()
            val openTagPrefix = "<$name"
            var searchIndex = 0
            while (result.size < maxCount.coerceIn(0, 1001)) {
                val tagStart = xml.indexOf(openTagPrefix, searchIndex)
                if (tagStart < 0) {
                    break
                }
                val nameEnd = openTagPrefix.length + tagStart
                if (nameEnd >= xml.length || !" />\t\r\n".contains(xml[nameEnd])) {
                    searchIndex = nameEnd
                    continue
                }
                val tagEnd = xml.indexOf('>', nameEnd)
                if (tagEnd < 0) {
                    break
                }
                searchIndex = tagEnd + 1
                val attributes = xml.substring(nameEnd, tagEnd)
                // A '<' inside the captured text means the '>' found belongs to a later tag, so
                // that candidate is dropped. The search still continues after that '>'.
                if (!attributes.contains('<')) {
                    result.add(TagMatch(tagStart, attributes, tagEnd))
                }
            }
            return result
        }

        // Reads the last min(maxCommentSize, length - 22) + 22 bytes of the file and searches them
        // for the end-of-central-directory record. On success it returns a little-endian slice
        // that starts at the record, together with the record's absolute file offset. It returns
        // null for files shorter than 22 bytes or when no record fits. Example: a 1000-byte file
        // with maxCommentSize 65535 reads all 1000 bytes from offset 0.
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(
            raf: RandomAccessFile,
            maxCommentSize: Int
        ): AndroidPair<ByteBuffer, Long>? {
            val length = raf.length()
            if (length >= 22) {
                val bArrWrap = ByteBuffer.allocate(
                    min(
                        maxCommentSize.toLong(),
                        length - 22
                    ).toInt() + 22
                )
                bArrWrap.order(ByteOrder.LITTLE_ENDIAN)
                // fileOffset is where the buffer begins in the file. It is added to the in-buffer
                // offset to produce the absolute position that is returned.
                val fileOffset = length - bArrWrap.capacity()
                raf.seek(fileOffset)
                raf.readFully(
                    bArrWrap
                        .array(),
                    bArrWrap.arrayOffset(),
                    bArrWrap.capacity()
                )
                requireLittleEndian(bArrWrap)
                var offset = -1
                val capacity = bArrWrap.capacity()
                if (capacity >= 22) {
                    // lastIndex is the last position where a 22-byte record could start. The scan
                    // goes back at most 65535 bytes from there, because the comment-length field
                    // is 16 bits wide.
                    val lastIndex = capacity - 22
                    val commentLength = min(lastIndex, 65535)
                    // Scan backwards for the end-of-central-directory signature whose comment length fits
                    var index = 0
                    while (index <= commentLength) {
                        val candidate = lastIndex - index
                        // A candidate matches only when the signature is present and the unsigned
                        // 16-bit comment length at +20 equals index, meaning the record plus its
                        // comment ends exactly at the end of the file. Example: a record with a
                        // 5-byte comment is found at index 5, at buffer position lastIndex - 5.
                        if (bArrWrap.getInt(candidate) == 101010256 &&
                            (bArrWrap.getShort(candidate + 20).toInt() and 0xFFFF) == index
                        ) {
                            offset = candidate
                            break
                        }
                        index++
                    }
                }
                if (offset != -1) {
                    (bArrWrap as Buffer).position(offset)
                    // slice() does not keep the parent's byte order, so little-endian order is set
                    // again on the returned view.
                    val slice = bArrWrap.slice()
                    slice.order(ByteOrder.LITTLE_ENDIAN)
                    return AndroidPair.create(slice, fileOffset + offset.toLong())
                }
            }
            return null
        }

        // Produces "source -> root: message", or "source: message" when rootDirectory is null.
        // Example: "a.txt -> /data: not found".
        fun formatErrorMessage(
            sourceFile: File,
            rootDirectory: File?,
            errorMessage: String
        ): String {
            val stringBuilder = StringBuilder(sourceFile.toString())
            if (rootDirectory != null) {
                stringBuilder.append(" -> $rootDirectory")
            }
            return stringBuilder.append(": $errorMessage").toString()
        }

        // Returns the cached aspect-ratio icon, or builds it once: a 24 by 24 viewport, no
        // auto-mirroring, one path with a black solid fill. It then stores the icon in
        // aspectRatioIcon.
        fun getAspectRatioIcon(): VectorIcon {
            var cached =
                aspectRatioIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder(
                "Filled.AspectRatio",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidFill(Color3.black)
            val pathData = StringConcat.startPath(19.0f, 12.0f, -2.0f, 3.0f, -3.0f)
            pathData.Q(2.0f)
            pathData.A(5.0f)
            pathData.Q(-5.0f)
            pathData.p()
            pathData.E(7.0f, 9.0f)
            pathData.A(3.0f)
            pathData.C(10.0f, 7.0f)
            ViewerUtils.appendCloseCurve(pathData, 5.0f, 7.0f, 5.0f, 2.0f)
            ViewerUtils.closeAndMoveTo(pathData, 7.0f, 9.0f, 21.0f, 3.0f)
            pathData.C(3.0f, 3.0f)
            pathData.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathData.Q(14.0f)
            pathData.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathData.A(18.0f)
            pathData.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathData.C(23.0f, 5.0f)
            pathData.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            StringConcat.closeMoveAndLine(pathData, 21.0f, 19.01f, 3.0f, 19.01f)
            StringConcat.lineStepsAndClose(pathData, 3.0f, 4.99f, 18.0f, 14.02f)
            VectorIconBuilder.addPath(
                builder,
                pathData.i,
                0,
                fill,
                1.0f,
                2,
                1.0f
            )
            cached = builder.build()
            aspectRatioIcon = cached
            return cached
        }

        // Builds the icon named Filled.Circle and caches it in circleIcon. Unlike the other
        // getters, it puts together the path node list itself (a move to 12,2, curves around, then
        // a close) and passes that list straight to addPath.
        fun getBackgroundIcon(): VectorIcon {
            var cached =
                circleIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder(
                "Filled.Circle",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidFill(Color3.black)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathMove(12.0f, 2.0f))
            nodes.add(PathCurve(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f))
            nodes.add(PathRelativeSmoothCurve(4.47f, 10.0f, 10.0f, 10.0f))
            nodes.add(PathRelativeSmoothCurve(10.0f, -4.47f, 10.0f, -10.0f))
            nodes.add(PathSmoothCurve(17.53f, 2.0f, 12.0f, 2.0f))
            nodes.add(PathClose.instance)
            VectorIconBuilder.addPath(
                builder,
                nodes,
                0,
                fill,
                1.0f,
                2,
                1.0f
            )
            cached = builder.build()
            circleIcon = cached
            return cached
        }

        // Builds and caches the DriveFileMove icon. This icon is the auto-mirrored kind, so
        // layouts may flip it for right-to-left text. Its path is recorded into a b_2 before its
        // node list i is added.
        fun getDriveFileMoveIcon(): VectorIcon {
            var cached =
                driveFileMoveIcon
            if (cached != null) {
                return cached
            } else {
                val builder = VectorIconBuilder(
                    "AutoMirrored.Outlined.DriveFileMove",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    autoMirror = true
                )
                val fill = SolidFill(Color3.black)
                val pathNodes = b_2(9)
                pathNodes.E(20.0f, 6.0f)
                pathNodes.A(-8.0f)
                pathNodes.D(-2.0f, -2.0f)
                pathNodes.z(4.0f)
                pathNodes.t(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
                pathNodes.Q(12.0f)
                pathNodes.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathNodes.A(16.0f)
                pathNodes.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathNodes.P(8.0f)
                pathNodes.t(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f)
                pathNodes.p()
                pathNodes.E(20.0f, 18.0f)
                pathNodes.z(4.0f)
                pathNodes.P(6.0f)
                pathNodes.A(5.17f)
                pathNodes.D(1.41f, 1.41f)
                pathNodes.C(11.17f, 8.0f)
                pathNodes.z(20.0f)
                pathNodes.P(18.0f)
                pathNodes.p()
                pathNodes.E(12.16f, 12.0f)
                pathNodes.z(8.0f)
                pathNodes.Q(2.0f)
                pathNodes.A(4.16f)
                pathNodes.D(-1.59f, 1.59f)
                pathNodes.C(11.99f, 17.0f)
                pathNodes.C(16.0f, 13.01f)
                pathNodes.C(11.99f, 9.0f)
                FileNames.stepLineAndClose(pathNodes, -1.41f, 1.41f, 12.16f, 12.0f)
                VectorIconBuilder.addPath(
                    builder,
                    pathNodes.i,
                    0,
                    fill,
                    1.0f,
                    2,
                    1.0f
                )
                cached = builder.build()
                driveFileMoveIcon = cached
                return cached
            }
        }

        // Builds the FormatAlignCenter icon on the first call and keeps it in
        // formatAlignCenterIcon for every later call.
        fun getFormatAlignCenterIcon(): VectorIcon {
            val cached =
                formatAlignCenterIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder(
                "Filled.FormatAlignCenter",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidFill(Color3.black)
            val pathNodes = b_2(9)
            pathNodes.E(7.0f, 15.0f)
            pathNodes.Q(2.0f)
            pathNodes.A(10.0f)
            pathNodes.Q(-2.0f)
            ViewerUtils.closeAndMoveTo(pathNodes, 7.0f, 15.0f, 3.0f, 21.0f)
            ViewerUtils.appendCubicSteps(pathNodes, 18.0f, -2.0f, 3.0f, 19.0f)
            pathNodes.Q(2.0f)
            pathNodes.p()
            pathNodes.E(3.0f, 13.0f)
            pathNodes.A(18.0f)
            pathNodes.Q(-2.0f)
            pathNodes.C(3.0f, 11.0f)
            pathNodes.Q(2.0f)
            pathNodes.p()
            ViewerUtils.appendMoveAndStep(pathNodes, 7.0f, 7.0f, 2.0f, 10.0f)
            StringConcat.lineToAndClose(pathNodes, 17.0f, 7.0f, 7.0f, 7.0f)
            ViewerUtils.appendMoveAndStep(pathNodes, 3.0f, 3.0f, 2.0f, 18.0f)
            StringConcat.lineToAndClose(pathNodes, 21.0f, 3.0f, 3.0f, 3.0f)
            VectorIconBuilder.addPath(
                builder,
                pathNodes.i,
                0,
                fill,
                1.0f,
                2,
                1.0f
            )
            val b = builder.build()
            formatAlignCenterIcon = b
            return b
        }

        // Builds the Link icon on the first call, with its path started at 3.9,12, and then
        // returns the cached instance on every later call.
        fun getLinkIcon(): VectorIcon {
            val cached =
                linkIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder(
                "Filled.Link",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidFill(Color3.black)
            val pathData = ViewerUtils.newPathAt(3.9f, 12.0f)
            pathData.u(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            pathData.A(4.0f)
            pathData.C(11.0f, 7.0f)
            pathData.C(7.0f, 7.0f)
            pathData.u(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
            pathData.J(2.24f, 5.0f, 5.0f, 5.0f)
            ViewerUtils.appendCubicSteps(pathData, 4.0f, -1.9f, 7.0f, 15.1f)
            pathData.u(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
            pathData.p()
            pathData.E(8.0f, 13.0f)
            pathData.A(8.0f)
            pathData.Q(-2.0f)
            ViewerUtils.appendArcStep(pathData, 8.0f, 11.0f, 2.0f)
            StringConcat.moveAndSteps(pathData, 17.0f, 7.0f, -4.0f, 1.9f)
            pathData.A(4.0f)
            pathData.u(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            pathData.J(-1.39f, 3.1f, -3.1f, 3.1f)
            FileNames.appendSteps(pathData, -4.0f, 13.0f, 17.0f, 4.0f)
            pathData.u(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            pathData.J(-2.24f, -5.0f, -5.0f, -5.0f)
            pathData.p()
            VectorIconBuilder.addPath(
                builder,
                pathData.i,
                0,
                fill,
                1.0f,
                2,
                1.0f
            )
            val b = builder.build()
            linkIcon = b
            return b
        }

        // Returns the cached Notes icon when present. Otherwise it builds the auto-mirrored icon
        // from one filled path and stores it before returning.
        fun getNotesIcon(): VectorIcon {
            notesIcon?.let {
                return it
            }
            val builder = VectorIconBuilder(
                "AutoMirrored.Filled.Notes", 24.0f,
                24.0f, 24.0f, 24.0f, autoMirror = true
            )
            val fill = SolidFill(Color3.black)
            val pathNodes = b_2(9)
            pathNodes.E(3.0f, 18.0f)
            pathNodes.A(12.0f)
            pathNodes.Q(-2.0f)
            ViewerUtils.appendArcStep(pathNodes, 3.0f, 16.0f, 2.0f)
            ViewerUtils.appendMoveAndStep(pathNodes, 3.0f, 6.0f, 2.0f, 18.0f)
            StringConcat.lineToAndClose(pathNodes, 21.0f, 6.0f, 3.0f, 6.0f)
            StringConcat.moveAndSteps(pathNodes, 3.0f, 13.0f, 18.0f, -2.0f)
            ViewerUtils.appendArcStep(pathNodes, 3.0f, 11.0f, 2.0f)
            VectorIconBuilder.addPath(
                builder,
                pathNodes.i,
                0,
                fill,
                1.0f,
                2,
                1.0f
            )
            val icon = builder.build()
            notesIcon = icon
            return icon
        }

        // Builds and caches the auto-mirrored OpenInNew icon, whose outline is one path that uses
        // the same fill and addPath arguments as the other getters.
        fun getOpenInNewIcon(): VectorIcon {
            val cached =
                openInNewIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder(
                "AutoMirrored.Outlined.OpenInNew",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = true
            )
            val fill = SolidFill(Color3.black)
            val pathNodes = b_2(9)
            pathNodes.E(19.0f, 19.0f)
            pathNodes.z(5.0f)
            pathNodes.P(5.0f)
            pathNodes.A(7.0f)
            pathNodes.P(3.0f)
            pathNodes.z(5.0f)
            pathNodes.u(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathNodes.Q(14.0f)
            pathNodes.u(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            pathNodes.A(14.0f)
            pathNodes.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathNodes.Q(-7.0f)
            pathNodes.A(-2.0f)
            pathNodes.Q(7.0f)
            pathNodes.p()
            ViewerUtils.appendMoveAndStep(pathNodes, 14.0f, 3.0f, 2.0f, 3.59f)
            pathNodes.D(-9.83f, 9.83f)
            pathNodes.D(1.41f, 1.41f)
            pathNodes.C(19.0f, 6.41f)
            pathNodes.P(10.0f)
            pathNodes.A(2.0f)
            pathNodes.P(3.0f)
            pathNodes.A(-7.0f)
            pathNodes.p()
            VectorIconBuilder.addPath(
                builder,
                pathNodes.i,
                0,
                fill,
                1.0f,
                2,
                1.0f
            )
            val b = builder.build()
            openInNewIcon = b
            return b
        }

        // Lazily creates one pool with a single core thread and a single maximum thread. The queue
        // is an unbounded LinkedBlockingQueue, so extra tasks wait in line and run one at a time,
        // in order. Core-thread timeout is enabled, so the thread ends after 10 idle seconds and a
        // new one starts with the next task.
        fun getSharedExecutor(): ThreadPoolExecutor {
            if (sharedExecutor == null) {
                val threadPoolExecutor = ThreadPoolExecutor(
                    1,
                    1,
                    10L,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue<Runnable>(),
                    ExecutorPolicy(1)
                )
                sharedExecutor = threadPoolExecutor
                threadPoolExecutor.allowCoreThreadTimeOut(true)
            }
            return sharedExecutor!!
        }

        // Parses the whole stream as a PreferenceMapMessage. Only an a0_2 thrown by parsing is
        // wrapped in a StoreException that keeps it as the cause; any other exception passes
        // through unchanged.
        @Throws(StoreException::class)
        fun parsePreferences(
            inputStream: FileInputStream
        ): PreferenceMapMessage {
            try {
                return PreferenceMapMessage.parseFrom(inputStream)
            } catch (e: a0_2) {
                throw StoreException(
                    "Unable to parse preferences proto.",
                    e
                )
            }
        }

        // Reads every slide master listed in presentation.xml and the slide layouts under each,
        // and returns the layouts with their shapes resolved against their placeholders. The
        // boolean in the catalog is false whenever anything was skipped or cut off. Limits apply
        // across the whole package: 128 masters, 128 visited layout ids, 128 stored layouts, 4096
        // kept shapes and 256000 characters of serialized shapes. The package is opened with use,
        // so it is closed on every exit, including the early returns inside the lambda.
        fun parsePresentationSlides(source: File): SlideLayoutCatalog {
            return PackageOpener.open(source).use { open ->
                val list = ArrayList<SlideLayout>()
                // Read presentation.xml
                val presentationXml = open.readText("ppt/presentation.xml")
                    ?: return SlideLayoutCatalog(list, false)
                // If presentation.xml is missing or does not parse, the result is an empty catalog
                // marked incomplete.
                val documentElement = XmlDom.tryParse(presentationXml)?.documentElement
                    ?: return SlideLayoutCatalog(list, false)
                // Get presentation relationships
                val relationshipsResult = runCatching { open.getPartRelationships("ppt/presentation.xml") }
                if (relationshipsResult.exceptionOrNull() != null) {
                    return SlideLayoutCatalog(list, false)
                }
                // The failure case has already returned above, so getOrThrow here always yields
                // the relationship map.
                val relationships = relationshipsResult.getOrThrow()
                // A layout shared by several masters is processed only once. A repeat still counts
                // toward layoutCount but does not mark the catalog incomplete.
                val visitedLayouts = HashSet<String>()
                // Only the first 128 master ids are processed. A surplus is reported by the
                // completeness check when the catalog is built at the end.
                val masterIds = XmlDom.childrenByLocalName(documentElement, "sldMasterId").take(128)
                // layoutCount counts every layout id visited across all masters, skipped ones
                // included. shapeCount and totalLength add up the shapes kept across all layouts.
                var layoutCount = 0
                var shapeCount = 0
                var totalLength = 0
                var isComplete = true

                for (masterId in masterIds) {
                    // The master's relationship id must resolve to a relationship of the
                    // slideMaster type. Otherwise that master is skipped and the catalog is marked
                    // incomplete.
                    val masterPath = relationships[getRelationshipId(masterId)]
                        ?.takeIf {
                            it.type == "http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideMaster"
                        }
                        ?.target
                    if (masterPath == null) {
                        isComplete = false
                        continue
                    }
                    val masterXml = runCatching { open.readText(masterPath) }.getOrNull() ?: ""
                    val masterRoot = XmlDom.tryParse(masterXml)?.documentElement
                    if (masterRoot == null) {
                        isComplete = false
                        continue
                    }
                    // If the master's relationships cannot be read, an empty map is used. Every
                    // layout id of that master then resolves to nothing and is skipped as
                    // incomplete.
                    val masterRelationships = runCatching { open.getPartRelationships(masterPath) }.getOrElse {
                        isComplete = false
                        emptyMap()
                    }
                    // One cache is shared by all layouts of this master for placeholder
                    // resolution. Each layout's own entry is removed after that layout is done.
                    val partCache = PartCache(18)
                    // Collects the title, body and other text-style levels from the master's shape
                    // tree. Any failure falls back to PptxMasterTextStyles.EMPTY, without marking
                    // the catalog incomplete.
                    val masterStyles = runCatching {
                        val textStyles = SlidePartReader.readShapeTree(open, masterPath)?.textStyles ?: emptyMap()
                        PptxMasterTextStyles(
                            OfficeHelpers.textStyleLevels("titleStyle", textStyles),
                            OfficeHelpers.textStyleLevels("bodyStyle", textStyles),
                            OfficeHelpers.textStyleLevels("otherStyle", textStyles),
                            textStyles
                        )
                    }.getOrDefault(PptxMasterTextStyles.EMPTY)

                    for (layoutId in XmlDom.childrenByLocalName(masterRoot, "sldLayoutId")) {
                        // nextLayoutCount is assigned on every exit path, so skipped ids still use
                        // up the budget. Once 128 ids have been visited, the method returns at
                        // once with the layouts built so far, marked incomplete.
                        val nextLayoutCount = layoutCount + 1
                        if (layoutCount >= 128) {
                            return SlideLayoutCatalog(list, false)
                        }
                        val layoutPath = masterRelationships[getRelationshipId(layoutId)]
                            ?.takeIf {
                                it.type == "http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideLayout"
                            }
                            ?.target
                        if (layoutPath == null) {
                            layoutCount = nextLayoutCount
                            isComplete = false
                            continue
                        }
                        if (!visitedLayouts.add(layoutPath)) {
                            layoutCount = nextLayoutCount
                            continue
                        }
                        // When 128 layouts are already stored, only this master's loop is left.
                        // Each later master also stops at this check on its first new layout.
                        if (list.size >= 128) {
                            layoutCount = nextLayoutCount
                            isComplete = false
                            break
                        }
                        val layoutXml = runCatching { open.readText(layoutPath) }.getOrNull()
                        val layoutRoot = if (layoutXml != null) XmlDom.tryParse(layoutXml)?.documentElement else null
                        // The root's local name must be sldLayout. substringAfterLast falls back
                        // to the whole tag name, so both prefixed and unprefixed tags are handled.
                        if (layoutRoot == null ||
                            layoutRoot.tagName.substringAfterLast(':', layoutRoot.tagName) != "sldLayout"
                        ) {
                            layoutCount = nextLayoutCount
                            isComplete = false
                            continue
                        }
                        // The layout's name is taken from the cSld name when that is not blank,
                        // then from the layout's type attribute, and finally from its 1-based
                        // position in the list. Example: a third stored layout with neither
                        // becomes "3".
                        val layoutName = XmlDom.childByLocalName(layoutRoot, "cSld")
                            ?.getAttribute("name")
                            ?.takeUnless { it.isBlank() }
                            ?: layoutRoot.getAttribute("type").let {
                                if (it.isBlank()) (list.size + 1).toString() else it
                            }
                        val shapeTree = runCatching { SlidePartReader.readShapeTree(open, layoutPath) }.getOrNull()
                        if (shapeTree == null) {
                            isComplete = false
                            layoutCount = nextLayoutCount
                            continue
                        }
                        // AutoShapes with neither a placeholder type nor an index get a default
                        // PlaceholderStyle. Others are resolved through the layout and then the
                        // master, and the result is merged with the master text styles. Shapes
                        // inherited from the master come before the layout's own shapes. If any
                        // step throws, the layout's unresolved shapes are used and the catalog is
                        // marked incomplete.
                        val shapes = runCatching {
                            val layoutPaths = TemplatePaths(layoutPath, masterPath)
                            val resolvedShapes = shapeTree.shapes.map { shape ->
                                if (shape is AutoShape) {
                                    val style = if (shape.placeholderType == null && shape.placeholderIndex == null) {
                                        PlaceholderStyle()
                                    } else {
                                        PlaceholderResolver.resolve(
                                            open,
                                            layoutPaths,
                                            shape.placeholderType,
                                            shape.placeholderIndex,
                                            partCache
                                        )
                                    }
                                    OfficeHelpers.applyPlaceholderStyle(shape, style, masterStyles, emptyMap())
                                } else {
                                    shape
                                }
                            }
                            val inheritedShapes = PlaceholderResolver.collectInheritedShapes(
                                open,
                                shapeTree.shapes,
                                TemplatePaths(null, masterPath),
                                cache = partCache,
                                layoutXml = layoutXml
                            )
                            // Renumber the drawing order after merging inherited and own shapes
                            (inheritedShapes + resolvedShapes).mapIndexed { index, shape ->
                                when (shape) {
                                    is AutoShape -> shape.copy(order = index)
                                    is PictureShape -> shape.copy(order = index)
                                    is ConnectorShape -> shape.copy(order = index)
                                    is GroupShape -> shape.copy(order = index)
                                    is GraphicFrame -> shape.copy(order = index)
                                    is ChartFrame -> shape.copy(order = index)
                                }
                            }
                        }.getOrElse {
                            isComplete = false
                            shapeTree.shapes
                        }
                        val keptShapes = ArrayList<Any>()
                        for (shape in shapes) {
                            // Each shape is measured by serializing a one-shape tree. A layout
                            // keeps its shapes up to the first one that would pass 4096 shapes or
                            // the remaining character budget. Example: with totalLength 255000, a
                            // 2000-character shape is over the remaining 1000, so it and the rest
                            // of that layout are dropped.
                            val length = ShapeTree(listOf(shape)).serialize(null).length
                            if (shapeCount >= 4096 || length > 256000 - totalLength) {
                                isComplete = false
                                break
                            }
                            keptShapes.add(shape)
                            shapeCount++
                            totalLength += length
                        }
                        // The layout's cache entry can go now, because visitedLayouts stops this
                        // path from being processed again.
                        partCache.entries.remove(layoutPath)
                        // The layout's own background is preferred. The master's background is
                        // used only when the layout provides none.
                        val background = BackgroundReader.read(layoutXml ?: "", emptyMap())
                            ?: BackgroundReader.read(masterXml, emptyMap())
                        val colorMap = runCatching { ColorMapReader.read(open, layoutPath) }.getOrElse {
                            isComplete = false
                            emptyMap()
                        }
                        // The name is cut to 256 characters, and the shape tree keeps only the
                        // shapes that passed the budget.
                        list.add(
                            SlideLayout(
                                layoutPath,
                                layoutName.take(256),
                                shapeTree.copy(shapes = keptShapes),
                                background,
                                colorMap
                            )
                        )
                        layoutCount = nextLayoutCount
                    }
                }
                // Reports incomplete when presentation.xml listed more than 128 masters, even if
                // every master processed succeeded.
                SlideLayoutCatalog(
                    list,
                    if (XmlDom.childrenByLocalName(documentElement, "sldMasterId").size > 128) false else isComplete
                )
            }
        }

        // Parses word/settings.xml with a SettingsPartHandler that shares the Ref holders and
        // writes into them during parsing. Both results start as SettingsDefault(15), and whatever
        // the handler leaves in first and second is returned as the pair. index starts at -1, and
        // depth and current start empty.
        fun readDocumentSettings(pkg: OoxmlPackage): Pair<Any?, Any?> {
            val first = Ref.ObjectRef<Any?>()
            first.element = SettingsDefault(15)
            val second = Ref.ObjectRef<Any?>()
            second.element = SettingsDefault(15)
            val depth = Ref.IntRef()
            val current = Ref.ObjectRef<Any?>()
            val index = Ref.IntRef()
            index.element = -1
            pkg.parsePart("word/settings.xml", SettingsPartHandler(depth, current, index, first, second, 2), true)
            return Pair(first.element, second.element)
        }

        // Uses a fresh default OfficeXmlParseLimits for this call.
        fun parseXml(
            stream: InputStream,
            defaultHandler: DefaultHandler
        ) {
            parseXmlSecurely(
                stream,
                defaultHandler,
                OfficeXmlParseLimits()
            )
        }

        // Always turns on lexical event handling for the wrapped parse.
        fun parseXmlSecurely(
            input: InputStream,
            handler: DefaultHandler,
            limits: OfficeXmlParseLimits
        ) {
            parseXmlWithHandler(input, handler, limits, true)
        }

        // A handler that also implements LexicalHandler is wrapped in LexicalDelegatingHandler,
        // with itself as the lexical target. Any other handler goes through ForwardingHandler. The
        // same flag is passed both to the wrapper and to OfficeHelpers.parseSecurely.
        fun parseXmlWithHandler(
            input: InputStream,
            handler: DefaultHandler,
            limits: OfficeXmlParseLimits,
            handleLexicalEvents: Boolean
        ) {
            OfficeHelpers.parseSecurely(
                input,
                if (handler is LexicalHandler) {
                    LexicalDelegatingHandler(handler, handleLexicalEvents, handler)
                } else {
                    ForwardingHandler(handler, handleLexicalEvents)
                },
                limits,
                handleLexicalEvents
            )
        }

        // Queries one column of uri and returns the first row's string. It returns null when there
        // are no rows, when the value is SQL NULL, or when anything throws. A null cursor from
        // query makes the !! throw a NullPointerException, which the catch turns into a logged
        // null.
        fun queryColumnString(
            context: Context,
            uri: Uri,
            columnName: String
        ): String? {
            val contentResolver = context.contentResolver
            var cursor: Cursor? = null
            try {
                cursor = contentResolver.query(
                    uri,
                    arrayOf<String>(columnName),
                    null as String?,
                    null as Array<String?>?,
                    null as String?
                )
                return if (cursor!!.moveToFirst() &&
                    !cursor.isNull(0)
                ) cursor.getString(0) else null
            } catch (e: Exception) {
                Log.w("DocumentFile", "Failed query: $e")
                return null
            } finally {
                // The cursor is released after the return value is computed. A RuntimeException
                // from releasing is rethrown and replaces that return value, while checked
                // exceptions from releasing are dropped.
                if (cursor != null) {
                    try {
                        ViewerUtils.releaseCursor(cursor)
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (e: Exception) {
                        // closing failures are ignored
                    }
                }
            }
        }

        // require throws IllegalArgumentException, so findEndOfCentralDirectory fails fast if its
        // buffer's byte order was ever left unset.
        fun requireLittleEndian(buffer: ByteBuffer) {
            require(buffer.order() ===
                    ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
        }

        // Fits a least-squares polynomial to the first maxOrder points of xArr and yArr and writes
        // the coefficients, constant term first, into weightArr. It uses at most three terms: min
        // is maxOrder when that is 1 or 2, and 3 otherwise. Example: 1 point gives a constant, 2
        // points give a line, and 5 points give a quadratic. weightArr needs at least min entries.
        // A maxOrder of zero is handed to LogicError.fail.
        fun solvePolynomialFit(
            xArr: FloatArray,
            yArr: FloatArray,
            maxOrder: Int,
            weightArr: FloatArray
        ) {
            if (maxOrder == 0) {
                LogicError.fail("At least one point must be provided")
            }
            val min = (if (2 >= maxOrder) maxOrder - 1 else 2) + 1

            // Build Vandermonde matrix
            val vandermondeMatrix = Array(min) { FloatArray(maxOrder) }
            // The matrix is stored by power: row j holds each x raised to the j. Example: x = 2
            // fills rows 0 to 2 with 1, 2 and 4.
            repeat(maxOrder) { i ->
                vandermondeMatrix[0][i] = 1.0f
                for (j in 1 until min) {
                    vandermondeMatrix[j][i] = vandermondeMatrix[j - 1][i] * xArr[i]
                }
            }

            // Compute QR decomposition via Gram-Schmidt
            val qMatrix = Array(min) { FloatArray(maxOrder) }
            val rMatrix = Array(min) { FloatArray(min) }

            repeat(min) { j ->
                val q = qMatrix[j]
                val col = vandermondeMatrix[j]
                System.arraycopy(col, 0, q, 0, maxOrder)
                // Gram-Schmidt orthogonalization against previous columns
                for (k in 0 until j) {
                    val p = qMatrix[k]
                    // The projection uses the partly reduced q rather than the original column,
                    // which is the modified Gram-Schmidt form.
                    val proj = dotProduct(q, p)
                    for (i in 0 until maxOrder) {
                        q[i] -= p[i] * proj
                    }
                }
                val norm = sqrt(dotProduct(q, q))
                // A norm floor of 1e-6 avoids dividing by zero when a column depends on earlier
                // ones, such as all x values being equal.
                val eps = if (norm >= 1.0E-6f) norm else 1.0E-6f
                val scale = 1.0f / eps
                for (i in 0 until maxOrder) {
                    q[i] *= scale
                }
                val rRow = rMatrix[j]
                // R is upper triangular: below the diagonal it is 0, and entry (j, i) for i at or
                // above j is q_j dotted with power row i.
                for (i in 0 until min) {
                    rRow[i] = if (i < j) 0.0f else dotProduct(q, vandermondeMatrix[i])
                }
            }

            // Back substitution
            for (k in min - 1 downTo 0) {
                // Starts from Q transposed times y, which is why yArr must hold at least maxOrder
                // values.
                var weightSum = dotProduct(qMatrix[k], yArr)
                for (j in min - 1 downTo k + 1) {
                    weightSum -= rMatrix[k][j] * weightArr[j]
                }
                // Coefficients are solved from the highest power down, so the inner loop only
                // subtracts coefficients that were already written to weightArr.
                weightArr[k] = weightSum / rMatrix[k][k]
            }
        }

        fun toContentTypeArray(contentTypeSource: ContentTypeSource): Array<String> {
            // Works only for a ContentTypeBox. Any other ContentTypeSource fails the cast with
            // ClassCastException.
            return (contentTypeSource as ContentTypeBox).contentHints.toTypedArray()
        }

        // Widens each edge from Int to Float with no change in value.
        fun toFloatRect(rect: IntRectSource): FloatRect {
            return FloatRect(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(), rect.bottom.toFloat()
            )
        }

        // Wraps one MIME type in a single-element set, the form that toContentTypeArray reads
        // back.
        fun createContentType(mimeType: String): ContentTypeBox {
            return ContentTypeBox(setOf(mimeType))
        }

        // Math.round on a Float rounds half up. Example: 1.5 becomes 2 and -1.5 becomes -1.
        fun toIntRect(bounds: FloatRect): IntRectSource {
            return IntRectSource(
                Math.round(
                    bounds.left
                ),
                Math.round(bounds.top),
                Math.round(bounds.right),
                Math.round(bounds.bottom)
            )
        }

        // The first long holds left in its high 32 bits and top in its low 32 bits. The second
        // long's halves are added to those as horizontal and vertical extents. Example: (10 shl
        // 32) or 20 with (100 shl 32) or 50 gives the rectangle 10, 20, 110, 70. A low half of
        // 2^31 or above reads as negative.
        fun unpackIntRect(top: Long, bottom: Long): IntRectSource {
            val i = (top shr 32).toInt()
            val i2 = (top and 4294967295L).toInt()
            return IntRectSource(
                i, i2, i + (bottom shr 32).toInt(),
                i2 + (bottom and 4294967295L).toInt()
            )
        }

        // Lists the style regions that apply to the cell block at startRow, startCol spanning
        // rowSpan by colSpan, in a table of rowCount by colCount. wholeTbl always comes first,
        // then the column band, the row band, the edge regions, and last the corner cells. Each
        // corner cell is added only when both of its edge flags are set and the cell touches both
        // edges.
        fun buildTableStyleRegions(
            startRow: Int, startCol: Int, rowSpan: Int, colSpan: Int,
            rowCount: Int, colCount: Int, firstRow: Boolean, lastRow: Boolean,
            firstCol: Boolean, lastCol: Boolean, bandRows: Boolean,
            bandCols: Boolean, rowBandSize: Int, colBandSize: Int,
        ): ArrayList<TableStyleSelection> {
            val lastRowIndex = rowCount - 1
            val lastColIndex = colCount - 1
            val result =
                arrayListOf(
                    TableStyleSelection(
                        0,
                        0,
                        lastRowIndex,
                        lastColIndex,
                        "wholeTbl"
                    )
                )
            if (bandCols) {
                var colStartAdjusted = startCol
                if (firstCol) colStartAdjusted--
                if (colStartAdjusted < 0) colStartAdjusted = 0
                // Band parity is counted from the first body column, skipping the header column
                // when firstCol is set, with the band size clamped to 1..256. Example: band size 1
                // with firstCol, startCol 3 gives index 2 and band1V, while startCol 2 gives 1 and
                // band2V.
                val bandIndex = colStartAdjusted / colBandSize.coerceIn(1, 256) % 2
                result.add(
                    TableStyleSelection(
                        0,
                        startCol,
                        lastRowIndex,
                        startCol + colSpan - 1,
                        if (bandIndex == 0) "band1V" else "band2V"
                    )
                )
            }
            if (bandRows) {
                var rowStartAdjusted = startRow
                if (firstRow) rowStartAdjusted--
                if (rowStartAdjusted < 0) rowStartAdjusted = 0
                // Rows work the same way. Example: rowBandSize 2 with firstRow, startRow 5 gives
                // index 4, then 4 / 2 % 2 = 0, so band1H.
                val rowBandIndex = rowStartAdjusted / rowBandSize.coerceIn(1, 256) % 2
                result.add(
                    TableStyleSelection(
                        startRow,
                        0,
                        startRow + rowSpan - 1,
                        lastColIndex,
                        if (rowBandIndex == 0) "band1H" else "band2H"
                    )
                )
            }
            if (firstCol && startCol == 0) result.add(TableStyleSelection(0, 0, lastRowIndex, 0, "firstCol"))
            // A cell that spans into the last column counts as reaching it, since the test is
            // startCol + colSpan against colCount, not an exact index.
            if (lastCol && startCol + colSpan >= colCount) result.add(
                TableStyleSelection(
                    0,
                    lastColIndex,
                    lastRowIndex,
                    lastColIndex,
                    "lastCol"
                )
            )
            if (lastRow && startRow + rowSpan >= rowCount) result.add(
                TableStyleSelection(
                    lastRowIndex,
                    0,
                    lastRowIndex,
                    lastColIndex,
                    "lastRow"
                )
            )
            if (firstRow && startRow == 0) result.add(TableStyleSelection(0, 0, 0, lastColIndex, "firstRow"))
            if (firstCol && firstRow && startRow == 0 && startCol == 0) result.add(
                TableStyleSelection(
                    0,
                    0,
                    0,
                    0,
                    "nwCell"
                )
            )
            if (lastCol && firstRow && startRow == 0 && startCol + colSpan >= colCount) result.add(
                TableStyleSelection(
                    0,
                    lastColIndex,
                    0,
                    lastColIndex,
                    "neCell"
                )
            )
            if (firstCol && lastRow && startRow + rowSpan >= rowCount && startCol == 0) result.add(
                TableStyleSelection(
                    lastRowIndex,
                    0,
                    lastRowIndex,
                    0,
                    "swCell"
                )
            )
            if (lastCol && lastRow && startRow + rowSpan >= rowCount && startCol + colSpan >= colCount) result.add(
                TableStyleSelection(
                    lastRowIndex,
                    lastColIndex,
                    lastRowIndex,
                    lastColIndex,
                    "seCell"
                )
            )
            return result
        }

        // Vertical orientation takes the low 32 bits and any other orientation takes the high 32
        // bits. Example: packedSize (40 shl 32) or 12 gives 12 vertically and 40 horizontally.
        fun unpackSizeForOrientation(
            packed: GridItemInfo,
            orientation: LayoutOrientation
        ): Int {
            val value: Long
            if (orientation == LayoutOrientation.Vertical) {
                value = packed.packedSize and 4294967295L
            } else {
                value = packed.packedSize shr 32
            }
            return value.toInt()
        }

        // Same as updateMeasurementCache with no offset from the parent.
        fun updateMeasurement(
            node: TrackerHolder,
            pointers: PointerChange
        ) {
            updateMeasurementCache(node, pointers, 0L)
        }

        // The root's tracker must be an UndoHistory. A pointer going down clears both sample
        // buffers, and the down sample is then recorded. While the pointer is not going up, every
        // historical sample is recorded before the current one, each shifted by offsetFromParent.
        // The up event itself is not recorded, and it clears the buffers when more than 40 has
        // passed since the previous event (example: a move at 100 and an up at 150). lastEventTime
        // always ends at this event's uptime.
        fun updateMeasurementCache(
            root: TrackerHolder,
            nextPointers: PointerChange,
            offsetFromParent: Long
        ) {
            val measurementCache =
                root.tracker as UndoHistory
            val oldPositionToMeasurement =
                measurementCache.secondary
            val newPositionToMeasurement =
                measurementCache.primary
            val changedToDown = PointerChanges.changedToDown(nextPointers)
            val nextGlobalPosition =
                nextPointers.uptime
            if (changedToDown) {
                newPositionToMeasurement.samples.fill(null)
                newPositionToMeasurement.index = 0
                oldPositionToMeasurement.samples.fill(null)
                oldPositionToMeasurement.index = 0
                measurementCache.lastEventTime = 0L
            }
            if (!PointerChanges.changedToUp(nextPointers)) {
                val nextChanges = nextPointers.historical()
                val nextChangesSize = nextChanges.size
                for (i3 in 0..<nextChangesSize) {
                    val nextChange = nextChanges[i3] as HistoricalSample
                    measurementCache.addPosition(
                        nextChange.uptime,
                        PackedOffsets.combine(
                            nextChange.position,
                            offsetFromParent
                        )
                    )
                }
                measurementCache.addPosition(
                    nextGlobalPosition,
                    PackedOffsets.combine(
                        nextPointers.position,
                        offsetFromParent
                    )
                )
            }
            if (PointerChanges.changedToUp(nextPointers) &&
                nextGlobalPosition - measurementCache.lastEventTime > 40L
            ) {
                newPositionToMeasurement.samples.fill(null)
                newPositionToMeasurement.index = 0
                oldPositionToMeasurement.samples.fill(null)
                oldPositionToMeasurement.index = 0
                measurementCache.lastEventTime = 0L
            }
            measurementCache.lastEventTime = nextGlobalPosition
        }

        // Returns the value of the first attribute whose name has a prefix and the local part id,
        // whatever that prefix is, such as r:id. An unprefixed id attribute is ignored, and null
        // is returned when no attribute matches.
        fun getRelationshipId(element: Element): String? {
            val attribute = (0 until element.attributes.length).asSequence()
                .map { element.attributes.item(it) }
                .firstOrNull { next ->
                    val nodeName = next.nodeName
                    nodeName.contains(':') && nodeName.substringAfter(':') == "id"
                }
            return attribute?.nodeValue
        }

        // Returns the value of the first attribute, in document order, whose qualified name or
        // local name is any of names. The order of names does not matter. When the parser gives no
        // local name, the part of the qualified name after the colon is used instead. Example:
        // names ("w:val", "val") match both w:val and a bare val.
        fun getAttributeValue(
            attributes: Attributes,
            vararg names: String
        ): String? {
            val nameSet = names.toSet()
            val length = attributes.length
            for (i3 in 0..<length) {
                val qName = attributes.getQName(i3) ?: ""
                var localName = attributes.getLocalName(i3)
                if (localName == null) {
                    localName = ""
                }
                if (localName.isBlank()) {
                    localName = qName.substringAfter(':', qName)
                }
                if (nameSet.contains(qName) || nameSet.contains(localName)) {
                    return attributes.getValue(i3)
                }
            }
            return null
        }
    }
}
