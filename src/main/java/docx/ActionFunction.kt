/*
 * Dispatches one-argument callbacks by a fixed category number, casting the captured action and
 * the argument to the types that category expects and returning that branch's result. Branches
 * cover several areas: parsing XML parts with or without parse limits, rewriting page sizes in
 * page-setup XML, shifting picture positions, building labels and mailbox paths, decoding EPUB
 * reading positions and serving EPUB resources to a WebView. Other branches adjust Compose and
 * WebView state. A category and argument that do not match throw ClassCastException at the first
 * cast, and every unlisted category falls to the final branch.
 */
package docx

import android.content.ClipDescription
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.docx.ModelDetails
import app.docx.PageInfo
import app.docx.PageLoader
import app.docx.ProofingSession
import app.inspect.XmlPartHandler
import app.viewer3.ComponentLabel
import app.viewer3.DisposableActions
import app.viewer3.EditStateHolder
import app.viewer3.InputTargetKind
import app.viewer3.OutputSpec
import app.viewer3.SaveOnOpenAction
import app.viewer3.ViewerPendingInputScope
import app.viewer4.EpubAnchors
import app.viewer4.EpubBookIndex
import app.viewer4.EpubChapterContent
import app.viewer4.EpubReadingPosition
import app.viewer4.EpubResource
import app.viewer4.EpubUrls
import app.viewer4.ViewerState
import app.xml.MultiFormatXmlHandler
import codec.ArchiveOpener
import app.document3.MailAttachment
import app.document3.MailFolder
import app.document3.MailboxPaths
import codec.MessageRef
import app.document3.ProbeSuccess
import app.document3.RecipientInfo
import iwork.IwaField
import iwork.IwaMessage
import ooxml.OfficeXmlParseLimits
import ooxml.XmlDom
import xlsx.ContentSaxHandler
import org.json.JSONArray
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

/**
 * Single-argument callback whose behaviour is selected by [category] and which works on the captured [action].
 */
class ActionFunction(val category: Int, val action: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts action and arg first, so the category must match what the caller captured.
     * Several branches return Unit or true rather than a computed value.
     */
    override fun invoke(arg: Any?): Any? = when (category) {
        0 -> {
            // Reindexing after a removal: with the removed index 2, a picture at 5 becomes 4 and
            // keeps its relationshipId, while pictures at 1 or 2 come back unchanged.
            val removed = action as FileIndexKey
            var picture = arg as PictureDescriptor
            val key = picture.key
            var index = key.index
            // Pictures behind the removed one move down by one position.
            if (index > removed.index) {
                index--
                picture = picture.copy(key = FileIndexKey(index, key.relationshipId))
            }
            picture
        }
        1 -> {
            val handler = action as FontTableHandler
            // Secure parse with fixed OfficeXmlParseLimits. Branches 2 and 5 differ only in the
            // handler and the limit values, and these three branches return Unit while the
            // plain-parse branches return true.
            DocumentUtils.parseXmlSecurely(arg as InputStream, handler, OfficeXmlParseLimits(8, 16385, 12, false))
            Unit
        }
        2 -> {
            val handler = action as RelationshipsHandler
            DocumentUtils.parseXmlSecurely(arg as InputStream, handler, OfficeXmlParseLimits(16, 100000, 12, false))
            Unit
        }
        3 -> {
            val handler = action as MultiFormatXmlHandler
            // Plain parse without limits. The true result does not reflect any outcome of the
            // parse.
            DocumentUtils.parseXml(arg as InputStream, handler)
            true
        }
        4 -> {
            val handler = action as ContentSaxHandler
            DocumentUtils.parseXml(arg as InputStream, handler)
            true
        }
        5 -> {
            val handler = action as XmlPartHandler
            DocumentUtils.parseXmlSecurely(arg as InputStream, handler, OfficeXmlParseLimits(3, 4097, 12, false))
            Unit
        }
        6 -> {
            val preset = action as PageSize
            val xml = arg as String
            val width = preset.width
            val height = preset.height
            // A null parse result means the XML is not usable page setup, and the branch returns
            // null so the caller can tell this apart from unchanged XML.
            val parsed = PageSetupXml.parse(xml)
            if (parsed == null) {
                null
            } else {
                try {
                    val namespace = parsed.namespace
                    val document = parsed.document
                    // Every section is read before any is modified, so inserting pgSz children
                    // does not disturb the section list being walked.
                    val sections = parsed.sectionElements.map { PageSetupXml.readSection(parsed, it) }
                    var changed = false
                    for (section in sections) {
                        var pageSize = section.pageSize
                        val prefix = section.prefix
                        val sectionElement = section.element
                        if (pageSize == null) {
                            // A section without pgSz gets a new element, which counts as a change
                            // even if the attribute writes later report nothing new.
                            pageSize = PageSetupXml.createElement("pgSz", document, sectionElement)
                            PageSetupXml.placeChild(sectionElement, pageSize, "pgSz", namespace)
                            changed = true
                        }
                        // Landscape sections get the preset's dimensions swapped.
                        val landscape = section.orientation == Orientation.Landscape
                        val heightValue = if (landscape) width else height
                        // setAttribute sits on the left of each ||, so it runs for every section
                        // even once changed is already true. For example, a landscape section with
                        // a preset of 12240 by 15840 is given w=15840 and h=12240.
                        val widthChanged = PageSetupXml.setAttribute(
                            pageSize, "w", (if (landscape) height else width).toString(), namespace, prefix
                        ) || changed
                        val heightChanged = PageSetupXml.setAttribute(
                            pageSize, "h", heightValue.toString(), namespace, prefix
                        ) || widthChanged
                        // The last placeChild call keeps pgSz in its expected position among the
                        // section's children. Its result is folded into the running changed flag.
                        changed = PageSetupXml.placeChild(sectionElement, pageSize, "pgSz", namespace) || heightChanged
                    }
                    // The document is reserialized only when something changed. Otherwise the
                    // caller gets the original string back unchanged.
                    if (changed) XmlDom.serialize(document) else xml
                } catch (e: PageSetupException) {
                    null
                }
            }
        }
        // True when the string is absent from the collection returned by c().
        7 -> !(action as n7.s_2).c().contains(arg as String)
        // True when the Bundle has no entry for this key.
        8 -> !(action as Bundle).containsKey(arg as String)
        9 -> {
            (action as r0.k0_2).a(arg as l3.h_2)
            Unit
        }
        10 -> {
            val state = action as r0.s0_2
            val coordinates = arg as androidx.compose.ui.layout.LayoutCoordinates
            // A null value from the state falls back to Rect.Zero.
            val rect = state.B.x_3.value as Rect? ?: Rect.Zero
            val layoutCoordinates = state.z.e()
            // Missing layout coordinates are logged and then raised as an exception instead of
            // being passed on as null.
            if (layoutCoordinates == null) {
                x.a_2.d("Required value was null.")
                throw b3.e_2(0)
            }
            n0.h_2.e(rect, layoutCoordinates, coordinates)
        }
        11 -> {
            val state = action as r0.w0
            // If the clip has no description, only the r.a_2.c entry can match, because no MIME
            // types can be checked.
            val clipDescription: ClipDescription? = (arg as y1.c_2).a.clipDescription
            (state.a() as Iterable<r.a_2>).any { mediaType ->
                mediaType == r.a_2.c || clipDescription != null && clipDescription.hasMimeType(mediaType.a)
            }
        }
        12 -> {
            val saver = action as s1.i_2<Any?, Any>
            val state = arg as MutableState<*>
            // Any other MutableState implementation fails here with IllegalArgumentException. A
            // null state value is stored as null without going through the saver.
            require(state is t1.p_2<*>)
            val saved = if (state.value != null) saver.a(state.value!!) else null
            f1.q1_2(saved, state.e() as androidx.compose.runtime.State<Any?>)
        }
        13 -> with(action as IwaMessage) {
            val f = arg as IwaField
            // Only fields whose wire value is 2 are decoded, and any other field throws
            // IllegalArgumentException.
            require(f.wire == 2)
            decodeString(f.bytes)
        }

        14 -> with(action as PackageManager) {
            val ri = arg as ResolveInfo
            // Labels that are blank after trimming give null, so callers can drop activities that
            // have no usable name.
            val label = ri.loadLabel(this).toString().trim()
            if (label.isEmpty()) null else {
                val ai = ri.activityInfo
                ComponentLabel(
                    label = label,
                    component = ComponentName(ai.packageName, ai.name)
                )
            }
        }
        15 -> {
            (action as ModelDetails).inchUnitsState.value = arg as Boolean
            Unit
        }
        16 -> {
            (action as SaveOnOpenAction).invoke(arg as Uri)
            Unit
        }

        17 -> {
            val spec = action as OutputSpec
            (arg as OutputStream).write(spec.format.value as ByteArray)
            Unit
        }
        18 -> {
            val holder = action as EditStateHolder
            // The active flag is set before the DisposableActions object is built and returned.
            holder.active.value = true
            DisposableActions(holder, 0)
        }
        19 -> {
            val loader = action as PageLoader
            Pair(loader.start, loader.end)
        }

        20 -> {
            val session = action as ProofingSession
            // An index outside pages throws instead of returning an empty pair.
            val page = session.pages[arg as Int] as PageInfo
            Pair(page.minWidth, page.maxWidth)
        }
        // org.json throws JSONException when the index is out of range or the object has no "text"
        // key.
        21 -> (action as JSONArray).getJSONObject(arg as Int).getString("text")
        22 -> b1.x5_2(13, action as AtomicReference<*>)
        23 -> {
            val folder = action as MailFolder
            val ref = arg as MessageRef
            val message = folder.entries.get(ref.index) as RecipientInfo
            val id = message.id
            // A usable name from the message wins, otherwise the id names the file.
            val fileName = message.name?.let { MailboxPaths.toFileName(it) }?.takeIf { !it.isBlank() }
                ?: id.toString()
            "pst-messages/$id/$fileName.eml"
        }
        24 -> {
            val attachment = action as MailAttachment
            (arg as OutputStream).write(attachment.data)
            Unit
        }
        25 -> {
            val index = action as EpubBookIndex
            val items = arg as List<*>
            // Chapter numbers are checked against the book's path count, so a position pointing
            // past the last chapter is dropped.
            val size = index.paths.size
            // Positions are stored either as "chapter:percent:anchor" strings or as flat chapter/percent pairs.
            if (items.firstOrNull() is String) {
                val positions = ArrayList<EpubReadingPosition>()
                // At most 64 strings are looked at, and any string longer than 800 characters is
                // skipped.
                for (item in items.take(64)) {
                    val text = item as? String
                    var position: EpubReadingPosition? = null
                    if (text != null && text.length <= 800) {
                        // limit = 3 keeps any further colons inside the anchor part. For example,
                        // "3:45:" gives chapter 3, percent 45 and an empty anchor, which is
                        // accepted even if parsing it yields null.
                        val parts = text.split(':', limit = 3)
                        if (parts.size == 3) {
                            val chapter = parts[0].toIntOrNull()?.takeIf { it >= 0 && it < size }
                            if (chapter != null) {
                                // Percent must be between 0 and 100 inclusive.
                                val percent = parts[1].toIntOrNull()?.takeIf { it >= 0 && it < 101 }
                                if (percent != null) {
                                    val anchor = EpubAnchors.parse(parts[2])
                                    if (parts[2].isEmpty() || anchor != null) {
                                        position = EpubReadingPosition(chapter, percent, anchor)
                                    }
                                }
                            }
                        }
                    }
                    if (position != null) {
                        positions.add(position)
                    }
                }
                positions
            } else {
                val positions = ArrayList<EpubReadingPosition>()
                // Items are read as chapter and percent pairs. With five items, chunking gives
                // [a,b], [c,d] and [e], and the last chunk has no percent, so it is skipped.
                for (pair in items.take(items.size % 2 + 128).chunked(2)) {
                    val chapter = pair.getOrNull(0) as? Int
                    var position: EpubReadingPosition? = null
                    if (chapter != null) {
                        val percent = pair.getOrNull(1) as? Int
                        if (percent != null && chapter >= 0 && chapter < size && percent >= 0 && percent < 101) {
                            position = EpubReadingPosition(chapter, percent, null)
                        }
                    }
                    if (position != null) {
                        positions.add(position)
                    }
                }
                // Pair decoding reads more input but still returns at most 64 positions.
                positions.take(64)
            }
        }
        26 -> {
            val content = action as EpubChapterContent
            val url = arg as String
            val budget = content.budget
            // Serves archive resources to the WebView within a request count and byte budget.
            val resource: EpubResource? = synchronized(budget) {
                // Short-circuiting means a request is consumed only while the budget is open. The
                // postfix decrement compares the count from before this request.
                if (!(budget.isOpen() && budget.remainingRequests-- > 0 && budget.remainingBytes > 0L)) {
                    return@synchronized null
                }
                val path = EpubUrls.resolvePath(url) ?: return@synchronized null
                // Only these extensions are served, and any other extension, or a path with no
                // extension, gives null.
                val mimeType = when (path.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
                    "css" -> "text/css"
                    "gif" -> "image/gif"
                    "jpg" -> "image/jpeg"
                    "otf" -> "font/otf"
                    "png" -> "image/png"
                    "svg" -> "image/svg+xml"
                    "ttf" -> "font/ttf"
                    "jpeg" -> "image/jpeg"
                    "webp" -> "image/webp"
                    "woff" -> "font/woff"
                    "woff2" -> "font/woff2"
                    else -> return@synchronized null
                }
                try {
                    val archive = budget.archive
                        ?: (ArchiveOpener.open(budget.source, false) as? ProbeSuccess)?.archive
                        ?: return@synchronized null
                    // A single read is capped at the smaller of the remaining byte budget and
                    // 8388608 bytes.
                    val limit = Math.min(budget.remainingBytes, 8388608L)
                    val data = archive.use { it.readEntry(limit, path) }
                    // The budget is checked again after the read, because it may have closed while
                    // the archive was being read.
                    if (data != null && budget.isOpen()) {
                        budget.remainingBytes -= data.size.toLong()
                        val bytes = if (mimeType == "text/css") {
                            val css = String(data, Charsets.UTF_8)
                            val rewritten = EpubUrls.rewriteCss(css)
                            // CSS is rewritten by EpubUrls.rewriteCss, and new bytes are made only
                            // when the text actually changed.
                            if (rewritten != css) rewritten.toByteArray(Charsets.UTF_8) else data
                        } else {
                            data
                        }
                        if (bytes.size <= limit) {
                            val growth = bytes.size - data.size
                            // Only growth from rewriting is charged on top of the raw size already
                            // subtracted, and a shrink is not refunded.
                            budget.remainingBytes -= if (growth < 0) 0 else growth
                            return@synchronized EpubResource(mimeType, bytes)
                        }
                    }
                    null
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not turned into an empty response like
                    // other failures.
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            if (resource == null) {
                // Instead of returning null, a refused or failed request gets an empty text/plain
                // body.
                WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
            } else {
                // Only CSS is declared as UTF-8, because the rewrite produces UTF-8 text, and
                // binary types get no encoding.
                val encoding = if (resource.mimeType == "text/css") "UTF-8" else null
                WebResourceResponse(resource.mimeType, encoding, ByteArrayInputStream(resource.data))
            }
        }
        27 -> {
            val webView = action as WebView
            val offset = arg as Double
            val scale = webView.scale.toDouble()
            // NaN, infinite, zero or negative scales fall back to 1.0, so an offset of 100 at
            // scale 2 becomes 200 and at scale NaN stays 100.
            val factor = if (Math.abs(scale) <= Double.MAX_VALUE && scale > 0.0) scale else 1.0
            // The scaled offset is passed on together with the bounds 0.0 and 2.147483647E09
            // before the result reaches scrollTo.
            webView.scrollTo(0, ce.b_2.K(w7.u_2.y(offset * factor, 0.0, 2.147483647E09)))
            Unit
        }
        28 -> {
            val scope = action as ViewerPendingInputScope?
            val key = Any()
            if (scope != null) {
                val registry = scope.registry
                if (registry != null) {
                    val target = scope.target
                    // The same key links the target and the Cell kind in two separate snapshot
                    // maps.
                    val kind = InputTargetKind.Cell
                    (registry.targets as androidx.compose.runtime.snapshots.SnapshotStateMap<Any, Any?>).put(key, target)
                    (registry.kinds as androidx.compose.runtime.snapshots.SnapshotStateMap<Any, Any?>).put(key, kind)
                }
            }
            // The key is also passed along when there is no scope or registry, in which case
            // nothing has been registered under it.
            c0.k1_2(14, scope, key)
        }
        else -> {
            val viewer = action as ViewerState
            val layer = arg as c2.q0_2
            layer.m(c2.e0_2.j(0f, 0f))
            // The same scale value is passed to both h and i.
            layer.h(viewer.scaleState.h())
            layer.i(viewer.scaleState.h())
            val offsetState = viewer.offsetState
            // The offset is packed into one Long: the high 32 bits are read back as a float and
            // passed to n, and the low 32 bits are passed to o.
            layer.n(Float.fromBits(((offsetState.value as b2.b_2).a shr 32).toInt()))
            layer.o(Float.fromBits(((offsetState.value as b2.b_2).a and 0xffffffffL).toInt()))
            layer.e(true)
            Unit
        }
    }
}
