package app.viewer

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.document2.AdmissionDigests
import app.document2.ImageSize
import app.document2.SvgReferences
import app.document2.SvgSafety
import app.navigation.ViewerHelpers
import app.office.OfficeDocumentUtils
import app.strings.DocxStrings
import app.strings.LocalizedStrings2
import binary.ByteReader
import com.caverock.androidsvg.SVG
import document.render.StringResources
import docx.model.ProtectionKind
import graphics3.DecodeSizing
import graphics3.PixelSize
import numeric.Interpolation
import office.util.parseXml
import ooxml.OoxmlDom
import ooxml.XmlParseLimits
import state.SharedKey
import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import java.util.IdentityHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.w3c.dom.Element
import org.xml.sax.helpers.DefaultHandler

// One section of the DocumentLoader class: decoding of bitmaps and SVG images, label lookup,
// a checkerboard drawer, a SHA-256 check of a file and fractional rect mapping.
object DocumentLoader {

    @JvmField
    val firstKey: SharedKey

    @JvmField
    val secondKey: SharedKey

    @JvmField
    val thirdKey: SharedKey

    @JvmField
    val fourthKey: SharedKey

    @JvmField
    val fifthKey: SharedKey

    @JvmField
    val sixthKey: SharedKey

    @JvmField
    val seventhKey: SharedKey

    @JvmField
    val eighthKey: SharedKey

    @JvmField
    val ninthKey: SharedKey

    @JvmField
    val tenthKey: SharedKey

    /** Decode bitmap bytes at ~target size, reserving the decoded size from [budget]. */
    fun decodeBitmap(
        bytes: ByteArray,
        budget: ByteBudget,
        target: PixelSize
    ): ImageBitmap? {
        val boundsOptions = BitmapFactory.Options()
        boundsOptions.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, boundsOptions)
        val sampling = DecodeSizing.computeSampling(boundsOptions.outWidth, boundsOptions.outHeight, target, 2500000L)
            ?: return null
        val sampleSize = sampling.sampleSize
        val maxWidth = sampling.maxWidth
        val maxHeight = sampling.maxHeight
        // Reserve before decoding so the pixels are counted before they exist. Every later failure
        // path releases this reservation.
        val reservation = ByteBudget.reserve(budget, maxWidth, maxHeight) ?: return null
        val bitmap: Bitmap? = try {
            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = sampleSize
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            // Without density scaling, the bitmap's pixel size is the one checked against
            // maxWidth/maxHeight below.
            decodeOptions.inScaled = false
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
        } catch (e: Exception) {
            budget.release(reservation)
            return null
        }
        if (bitmap == null) {
            budget.release(reservation)
            return null
        }
        // A decode larger than the sampled bounds, or with a zero side, is dropped.
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight && bitmap.width > 0 && bitmap.height > 0) {
            val image = try {
                bitmap.asImageBitmap()
            } catch (e: Exception) {
                bitmap.recycle()
                budget.release(reservation)
                return null
            }
            val byteCount = try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                // Fallback estimate. For example, 1000x800 ARGB_8888 gives rowBytes 4000 × 800 =
                // 3,200,000 bytes.
                bitmap.rowBytes.toLong() * bitmap.height
            }
            if (!budget.commit(reservation, byteCount)) {
                bitmap.recycle()
                return null
            }
            return image
        }
        bitmap.recycle()
        budget.release(reservation)
        return null
    }

    /** Decode an image: SVG is rendered, EMF and WMF are converted to PNG first, the rest goes to [decodeBitmap]. */
    fun decodeImage(
        bytes: ByteArray,
        path: String,
        budget: ByteBudget,
        target: PixelSize
    ): ImageBitmap? {
        // Only the first 4096 bytes are sniffed.
        val isSvg = AdmissionDigests.isSvgContent(min(bytes.size, 4096), bytes)
        return if (isSvg) {
            val size = svgImageSize(bytes) ?: return null
            // Reserve by the size the SVG is rendered at; while the budget refuses, halve both
            // sides (at most ten times) and try again.
            var width = size.width
            var height = size.height
            var reservation = ByteBudget.reserve(budget, width, height)
            // Once a reservation succeeds, the remaining rounds do nothing. For example, 1024x768
            // refused every time ends at 1x1 after ten halvings, since max(1, …) keeps each side
            // at least 1.
            repeat(10) {
                if (reservation == null && (width > 1 || height > 1)) {
                    width = max(1, width / 2)
                    height = max(1, height / 2)
                    reservation = ByteBudget.reserve(budget, width, height)
                }
            }
            val permit = reservation ?: return null
            var bitmap: Bitmap? = null
            try {
                val svg = ByteArrayInputStream(bytes).use { SVG.getFromInputStream(it) }
                val rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap = rendered
                val canvas = Canvas(rendered)
                // The RectF is the possibly halved size, so the SVG is scaled into the smaller
                // bitmap.
                svg.renderToCanvas(canvas, RectF(0f, 0f, width.toFloat(), height.toFloat()))
                val image = rendered.asImageBitmap()
                if (!budget.commit(permit, rendered.allocationByteCount.toLong())) {
                    rendered.recycle()
                    return null
                }
                return image
            } catch (e: Exception) {
                // The partly rendered bitmap and the reservation are dropped below.
            }
            // bitmap is still null when parsing failed before createBitmap.
            bitmap?.recycle()
            budget.release(permit)
            null
        } else {
            // EMF: record type 1 and the " EMF" signature at offset 40.
            val looksEmf = bytes.size >= 48 &&
                ByteReader(5, bytes).let { it.readInt(0) == 1 && it.readInt(40) == 1179469088 }
            if (!looksEmf) {
                // A WMF header is nine 16-bit words, 18 bytes, so anything shorter can only be a
                // bitmap.
                if (bytes.size < 18) return decodeBitmap(bytes, budget, target)
                // WMF: either the placeable key or a plain header (type 1/2, 9 words, version 0x100/0x300).
                val header = ByteReader(5, bytes)
                if (header.readInt(0) != -1698247209) {
                    val fileType = header.readShort(0).toInt()
                    val headerWords = header.readShort(2).toInt()
                    val version = header.readShort(4).toInt()
                    // && binds tighter than ||, so this rejects a type other than 1 or 2, a header
                    // size other than 9 words, or a version other than 256 or 768.
                    if (fileType != 1 && fileType != 2 || headerWords != 9 || version != 256 && version != 768) {
                        return decodeBitmap(bytes, budget, target)
                    }
                }
            }
            // Reserve against the decode budget while converting; the permit is returned even
            // when the conversion throws.
            val reservation = ByteBudget.reserve(budget, 1024, 1024)
            if (reservation == null) null
            else {
                val renderedPng = try {
                    OfficeDocumentUtils.convertToPng(path, bytes)
                } finally {
                    budget.release(reservation)
                }
                // When conversion gives null, the result is null.
                renderedPng?.let { decodeBitmap(it, budget, target) }
            }
        }
    }

    fun decodeImageDefaultSize(
        bytes: ByteArray,
        path: String,
        budget: ByteBudget
    ): ImageBitmap? {
        // Target of 2048x2048.
        val side = 2048
        return decodeImage(bytes, path, budget, PixelSize(side, side))
    }

    /**
     * Localized label for a protection [reason].
     */
    fun reasonLabel(
        resources: android.content.res.Resources,
        reason: ProtectionKind
    ): String {
        val localizedStrings = LocalizedStrings2(resources, ViewerHelpers.getPrimaryLocale(resources.configuration))
        return localizedStrings.getString(
            when (reason) {
                ProtectionKind.PASSWORD_REFUSED -> DocxStrings.DOCX_PROTECTED_REFUSAL
                ProtectionKind.SETTINGS_PROTECTION -> DocxStrings.DOCX_SETTINGS_REFUSAL
            },
        )
    }

    /**
     * Wraps the [LocalizedStrings2] for [resources] into a [StringResources].
     */
    fun createStringProvider(resources: Resources): StringResources {
        val localizedStrings = LocalizedStrings2(resources, ViewerHelpers.getPrimaryLocale(resources.configuration))
        return StringResources { key, args ->
            val text = localizedStrings.getString(key)
            // Without args the text is returned unformatted, so a literal % needs no escaping.
            if (args.isEmpty()) { text } else { String.format(text, *args.toTypedArray()) }
        }
    }

    /**
     * Fills [dstRect] with a light background and darker squares in a checkerboard pattern.
     */
    fun DrawScope.drawCheckerboard(dstRect: Rect) {
        val lightSquare = Color(0xFFCFCFCF)
        drawRect(lightSquare, topLeft = dstRect.topLeft, size = Size(dstRect.width, dstRect.height))
        val darkSquare = Color(0xFFA9A9A9)
        val squareSize = 8.dp.toPx()
        var y = dstRect.top
        var row = 0
        while (y < dstRect.bottom) {
            // Odd rows start one square later, which alternates the pattern. The step is two
            // squares.
            var x = dstRect.left + if (row % 2 == 0) 0f else squareSize
            while (x < dstRect.right) {
                // The last square in a row or column is clipped to the rect edge.
                val w = minOf(squareSize, dstRect.right - x)
                val h = minOf(squareSize, dstRect.bottom - y)
                drawRect(darkSquare, topLeft = Offset(x, y), size = Size(w, h))
                x += squareSize * 2
            }
            y += squareSize
            row++
        }
    }

    /**
     * Verify [source]'s SHA-256 against [expectedHash]. The hash is skipped (and `false`
     * returned) when [expectedSize] is outside `1..[maxSize]` or differs from the on-disk
     * size, and reading stops once more than [expectedSize] bytes arrive. `true` only on a
     * full match.
     */
    fun verifyFileSha256(
        source: File,
        expectedHash: String,
        expectedSize: Long,
        checkActive: () -> Unit,
        maxSize: Long
    ): Boolean {
        // checkActive runs before any work, before every chunk and after the last chunk.
        checkActive()
        // The hash check is only authoritative when the on-disk size matches the declared
        // size and is within the bound.
        if (expectedSize !in 1..maxSize) return false
        if (source.length() != expectedSize) return false
        val md = MessageDigest.getInstance("SHA-256")
        var total = 0L
        source.inputStream().use { input ->
            val buf = ByteArray(64 * 1024)
            while (true) {
                checkActive()
                val n = input.read(buf)
                if (n < 0) break
                total += n
                // Reading stops as soon as the file has grown past the declared size.
                if (total > expectedSize) return false
                md.update(buf, 0, n)
            }
        }
        checkActive()
        // The length is checked again to catch a change made while reading.
        if (total != expectedSize || source.length() != expectedSize) return false
        // The comparison is case-sensitive against lowercase hex, so expectedHash must be 64
        // lowercase hex characters.
        return md.digest().joinToString("") { "%02x".format(it) } == expectedHash
    }

    /**
     * Interpolates each edge of [frac] across [disp].
     */
    fun fractionToDisplay(frac: Rect, disp: Rect): Rect {
        val left = Interpolation.interpolate(disp.right, disp.left, frac.left, disp.left)
        val top = Interpolation.interpolate(disp.bottom, disp.top, frac.top, disp.top)
        val right = Interpolation.interpolate(disp.right, disp.left, frac.right, disp.left)
        val bottom = Interpolation.interpolate(disp.bottom, disp.top, frac.bottom, disp.top)
        return Rect(left, top, right, bottom)
    }

    // ── SVG intrinsic size ─────────────────────────────────────────────────

    /**
     * Checks the SVG document (forbidden elements, `@import`, the reference graph) and returns
     * its size clamped to 1024 px per side, or `null` when it is rejected or cannot be read.
     */
    private fun svgImageSize(bytes: ByteArray): ImageSize? = runCatching<ImageSize?> {
        if (bytes.size !in 1..8388608 || !AdmissionDigests.isSvgContent(min(bytes.size, 4096), bytes)) {
            return@runCatching null
        }
        if (!SvgSafety.safeSvg(bytes)) return@runCatching null

        // Bounded SAX pass before the DOM is built.
        ByteArrayInputStream(bytes).use { parseXml(it, DefaultHandler(), XmlParseLimits(64, 20000, 12, false)) }
        // The bytes are always read as UTF-8, whatever encoding the XML declares.
        val doc = OoxmlDom.parseOrNull(String(bytes, Charsets.UTF_8)) ?: return@runCatching null
        val root = doc.documentElement
        val elements = ArrayList<Element>()
        val ids = HashMap<String, Int>()
        SvgReferences.collectElements(ids, elements, root!!)
        val indexOf = IdentityHashMap<Element, Int>()
        // Keyed by node identity, so each DOM node object maps to its own index.
        elements.forEachIndexed { index, element -> indexOf[element] = index }

        // Per element: indices of its child elements and of everything it references.
        val edges = elements.map { element ->
            val blockedTags = setOf("script", "foreignObject", "animate", "animateTransform", "set")
            // A require failure, like any throw inside runCatching, makes the function return
            // null. Tags are compared without their namespace prefix.
            require(element.tagName.substringAfterLast(':') !in blockedTags)
            val targets = ArrayList<Int>()
            var child = element.firstChild
            while (child != null) {
                if (child is Element) {
                    // getValue throws when a child is not in elements, which rejects the document.
                    targets.add(indexOf.getValue(child))
                }
                child = child.nextSibling
            }
            for (index in 0 until element.attributes.length) {
                val attribute = element.attributes.item(index)
                if (attribute.nodeName.substringAfterLast(':') == "href") {
                    SvgReferences.addReference(targets, ids, attribute.nodeValue.trim())
                }
                // Every attribute value is checked, not only href.
                val value = attribute.nodeValue!!
                require(!value.contains("@import", ignoreCase = true))
                for (match in Regex("url\\s*\\(([^)]*)\\)", RegexOption.IGNORE_CASE).findAll(value)) {
                    SvgReferences.addReference(targets, ids, match.groupValues[1].trim().trim('\'', '"'))
                }
            }
            // Any "url" in style text is refused, not only url(...).
            if (element.tagName.substringAfterLast(':') == "style") {
                require(
                    !element.textContent.contains("url", ignoreCase = true) &&
                        !element.textContent.contains("@import", ignoreCase = true)
                )
            }
            targets
        }
        SvgReferences.walkGraph(IntArray(elements.size), IntArray(elements.size), edges, 0, 0)

        // viewBox is `min-x min-y width height` separated by whitespace and/or a comma.
        // Values longer than 256 characters are ignored.
        val parts = root.getAttribute("viewBox").takeIf { it.length in 1..256 }
            ?.trim()
            ?.let { trimmed -> Regex("[ ,\\s]+").split(trimmed).map { it.toDoubleOrNull() } }
        val vb = parts?.takeIf { vp ->
            vp.size == 4 && vp.all { it != null && abs(it) <= Double.MAX_VALUE && abs(it) <= 1e9 }
        }

        val hintWidth = vb?.get(2)?.takeIf { it > 0.0 }
        val hintHeight = parts?.getOrNull(3)?.takeIf { vd ->
            abs(vd) <= Double.MAX_VALUE && vd > 0.0 && vd <= 1e9
        }
        // With neither a width attribute nor a usable viewBox width, 300x150 is used.
        val rawW = SvgReferences.parseLength(root.getAttribute("width")) ?: hintWidth ?: 300.0
        val rawH = SvgReferences.parseLength(root.getAttribute("height")) ?: hintHeight ?: 150.0
        // Only scales down, keeping the aspect ratio. For example, 4000x1000 gives a scale of
        // 0.256, so 1024x256, while 500x200 keeps a scale of 1.0.
        val contentScale = min(1.0, min(1024.0 / rawW, 1024.0 / rawH))
        ImageSize(
            width = (rawW * contentScale).toInt().coerceIn(1, 1024),
            height = (rawH * contentScale).toInt().coerceIn(1, 1024),
        )
    }.getOrNull()

}
