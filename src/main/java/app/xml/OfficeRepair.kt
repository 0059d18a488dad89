/*
 * Produces a repaired Office package beside a source document. repairCopy and writeRepairedCopy
 * drive decodeFile, which reads the source through a format-specific legacy reader or as a ZIP
 * archive into a FileEntry whose parts map holds each member's bytes by sanitized name.
 * repairParts then mends that map in a fixed sequence: XML recovery, package and part
 * relationships, dangling references and, last, content types. Along the way it sets the entry's
 * changed and repairedDamage flags, which the writer checks. The long loops call the caller's
 * budget lambda, the broad catches rethrow CancellationException first, and size, count and name
 * limits are enforced with require, so oversized or ambiguous input surfaces as
 * IllegalArgumentException.
 */
package app.xml

import android.support.v4.media.session.b_2
import app.document.util.BitmapUtils
import biff.Biff8Workbook
import biff.ParseWarning
import biff.SuccessResult
import biff.WorkbookOpener
import docx.Closeables
import docx.OpcNames
import docx.XmlEncoding
import docx.XmlReader
import hwpx.Fallback
import hwpx.FormattedPresentation
import hwpx.HangulDocumentReader
import hwpx.HwpDocxConverter
import hwpx.LegacyImportFailure
import hwpx.LegacyImportResult
import hwpx.LegacyWordReader
import hwpx.ParserFactory
import media.StableMediaCache
import ooxml.OfficeXmlCodedException
import ooxml.XmlDom
import security.FileSecurity
import spreadsheet.TextWorkbook
import xlsx.SheetArtwork
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import org.w3c.dom.Attr
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.Attributes
import org.xml.sax.SAXException
import org.xml.sax.helpers.DefaultHandler

/** Writes a separate OOXML copy without editing the source document. */
object OfficeRepair {
    /**
     * decodeFile rejects any lowercased extension outside this set before it reads the file.
     */
    val supportedExtensions: Set<String> =
        setOf(
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "",
        )
    /**
     * repairCopy reads the source again for ambiguous parts, and retries, only when the lowercased
     * extension is in this set.
     */
    val legacyExtensions: Set<String> =
        setOf(
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "",
        )
    val bareExtensions: Set<String> = setOf("", "", "", "", "", "")
    /**
     * A prefixed relationship-id attribute is treated as a reference only when its prefix is
     * declared with one of these namespace URIs; both the transitional and the strict
     * relationships URI are accepted.
     */
    val relationshipNamespaces: Set<String> =
        setOf(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
            "http://purl.oclc.org/ooxml/officeDocument/relationships",
        )
    /**
     * Standard word-processing parts used to rebuild a missing word/_rels/document.xml.rels. Each
     * value is the last segment of the relationship type and also forms the generated id, and
     * insertion order fixes the order of the rebuilt entries.
     */
    val mainPartNames: LinkedHashMap<String, String> =
        linkedMapOf(
            "word/styles.xml" to "styles",
            "word/settings.xml" to "settings",
            "word/numbering.xml" to "numbering",
            "word/fontTable.xml" to "fontTable",
            "word/webSettings.xml" to "webSettings",
            "word/footnotes.xml" to "footnotes",
            "word/endnotes.xml" to "endnotes",
            "word/comments.xml" to "comments",
            "word/theme/theme1.xml" to "theme",
        )

    /** Reads at most [limit] bytes and fails once the stream holds more. */
    fun readLimited(stream: InputStream, limit: Int, budget: () -> Unit): ByteArray {
        // A zero or negative limit fails here; readZipFile reaches this once its 64 MiB running
        // total is used up.
        require(limit > 0)
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(8 * 1024)
        while (true) {
            budget()
            // Asking for at most limit + 1 bytes lets one extra byte prove the stream is too long
            // without reading further. The requested length never reaches zero, because the loop
            // only continues while the size is at most limit. With limit 10 and 10 bytes held, the
            // next read asks for 1 byte, and any byte it returns trips the check below.
            val count = stream.read(buffer, 0, minOf(buffer.size, limit + 1 - output.size()))
            if (count < 0) break
            output.write(buffer, 0, count)
            if (output.size() > limit) throw ExpansionBudget("Office repair expansion budget")
        }
        return output.toByteArray()
    }

    /**
     * Collects only Element children, in document order, into a fresh list, so callers can remove
     * or reinsert those nodes while iterating without disturbing the walk. Text, comments and
     * other node kinds are skipped.
     */
    fun childElements(element: Element): List<Element> =
        buildList {
            var child: Node? = element.firstChild
            while (child != null) {
                if (child is Element) add(child)
                child = child.nextSibling
            }
        }

    /**
     * Last-resort path after a legacy reader fails: it keeps only the document's extracted plain
     * text and wraps it in a newly generated package. It returns null when the failure reason or
     * an empty text rules that out.
     */
    fun decodeWithRecovery(
        file: File,
        extension: String,
        reason: String,
        budget: () -> Unit,
        selectedByPath: Boolean,
    ): Pair<FileEntry, String>? {
        // The text is kept only when the reason names damage and none of the refusal words. For
        // example, "damaged header" passes because it contains "damaged", while "encrypted and
        // damaged" is refused because "encrypted" wins. A true selectedByPath skips the check
        // entirely.
        val classified = reason.lowercase(Locale.ROOT)
        val retainable = selectedByPath ||
            (
                listOf("unsupported", "encrypted", "limit", "budget", "oversized")
                    .none { classified.contains(it) } &&
                    listOf("missing", "damaged", "invalid", "malformed", "truncated", "no recoverable", "outside")
                        .any { classified.contains(it) }
            )
        if (!retainable) return null
        // Text is capped at 120,000 characters, and a blank result gives up with null rather than
        // producing an empty copy.
        val text = HwpDocxConverter.extractText(file, extension, budget).take(120_000)
        if (text.isBlank()) return null
        val source: ByteArray
        val outputExtension: String
        if (extension == "") {
            // In this branch the file's own rows are used when HwpDocxConverter yields them;
            // otherwise the whole text becomes a single row.
            val rows = HwpDocxConverter.readRows(file)
            source = TextWorkbook.fromRows(rows ?: listOf(text.split(*charArrayOf())))
            outputExtension = ""
        } else {
            source = Closeables.textDocument(text.split(*charArrayOf()))
            outputExtension = ""
        }
        // The generated bytes pass through the same ZIP reader and repairParts as any other
        // package, so the text copy also gets relationships and content types. It always counts as
        // damage repair, and as a change unless selectedByPath is set.
        val entry = readZipBytes(budget, source)
        entry.changed = !selectedByPath
        entry.repairedDamage = true
        repairParts(entry, outputExtension, budget)
        return Pair(entry, outputExtension)
    }

    /** Reports whether a part of a bounded archive cannot be read or parsed as XML. */
    fun hasMalformedXml(file: ZipFile, budget: () -> Unit): Boolean {
        // Taking 2,049 entries is enough to detect more than 2,048 without listing the whole
        // directory. Archives over that count, entries without a declared size, and a declared
        // total over 32 MiB are all answered false without being read.
        val entries =
            file.entries().asSequence()
                .filterNot { it.isDirectory }
                .take(2_049)
                .toList()
        if (entries.size > 2_048) return false
        // Without declared sizes the total cannot be bounded up front.
        if (entries.any { it.size < 0L }) return false
        var remaining = 32L * 1024 * 1024
        if (entries.sumOf { it.size } > remaining) return false
        // Entries are not filtered by name, so every member goes through the XML parser, and the
        // first SAX error ends the scan with true.
        for (zipEntry in entries) {
            budget()
            val stored =
                try {
                    file.getInputStream(zipEntry).use { input ->
                        val output = ByteArrayOutputStream()
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            budget()
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            // The actual read is also checked against the remaining budget, since
                            // the bytes that come out of an entry need not match its declared
                            // size.
                            if (output.size() > remaining) return false
                        }
                        output.toByteArray()
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (_: IOException) {
                    // An entry that cannot be read at all counts as malformed.
                    return true
                }
            remaining -= stored.size
            try {
                XmlReader.parse(ByteArrayInputStream(stored), DefaultHandler())
            } catch (_: SAXException) {
                return true
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                // Any other failure from the parser stops the scan with false.
                return false
            }
        }
        return false
    }

    /**
     * Maps a part name to a content type: exact names first, then path families, then file
     * suffixes. It returns null when nothing matches.
     */
    fun contentTypeOf(path: String): String? {
        val suffix =
            when (path) {
                "word/document.xml" -> "wordprocessingml.document.main+xml"
                "xl/workbook.xml" -> "spreadsheetml.sheet.main+xml"
                "ppt/presentation.xml" -> "presentationml.presentation.main+xml"
                "word/styles.xml" -> "wordprocessingml.styles+xml"
                "word/settings.xml" -> "wordprocessingml.settings+xml"
                "word/numbering.xml" -> "wordprocessingml.numbering+xml"
                "word/fontTable.xml" -> "wordprocessingml.fontTable+xml"
                "word/webSettings.xml" -> "wordprocessingml.webSettings+xml"
                "word/footnotes.xml" -> "wordprocessingml.footnotes+xml"
                "word/endnotes.xml" -> "wordprocessingml.endnotes+xml"
                "word/comments.xml" -> "wordprocessingml.comments+xml"
                "xl/styles.xml" -> "spreadsheetml.styles+xml"
                "xl/sharedStrings.xml" -> "spreadsheetml.sharedStrings+xml"
                else -> null
            }
        suffix?.let {
            // Every suffix in the table above starts with one of these three families, so
            // exact-name matches get the officedocument prefix. For example, word/styles.xml
            // becomes application/vnd.openxmlformats-officedocument.wordprocessingml.styles+xml.
            val prefix =
                if (it.startsWith("wordprocessingml") ||
                    it.startsWith("spreadsheetml") ||
                    it.startsWith("presentationml")
                ) {
                    "application/vnd.openxmlformats-officedocument."
                } else {
                    "application/vnd.openxmlformats-package."
                }
            return prefix + it
        }
        if (path.startsWith("word/header") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.header+xml"
        }
        if (path.startsWith("word/footer") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.footer+xml"
        }
        if (path.startsWith("ppt/slideLayouts/") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml"
        }
        if (path.startsWith("ppt/slideMasters/") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml"
        }
        if (path.startsWith("ppt/notesMasters/") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.notesMaster+xml"
        }
        if (path.startsWith("ppt/notesSlides/") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.notesSlide+xml"
        }
        // themeOverride parts also sit in theme folders, so this test has to run before the
        // general theme rule below. ppt/theme/themeOverride1.xml gets the override type, and
        // ppt/theme/theme1.xml gets the theme type.
        if (path.contains("/theme/") &&
            path.substringAfterLast('/').startsWith("themeOverride") &&
            path.endsWith(".xml")
        ) {
            return "application/vnd.openxmlformats-officedocument.themeOverride+xml"
        }
        if (path.contains("/theme/") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.theme+xml"
        }
        if (path.startsWith("ppt/slides/slide") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.slide+xml"
        }
        if (path.startsWith("xl/worksheets/") && path.endsWith(".xml")) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml"
        }
        // Image suffixes are compared without case, so MEDIA/IMAGE1.PNG still yields image/png.
        if (path.endsWith(".png", true)) return "image/png"
        if (path.endsWith(".jpg", true) || path.endsWith(".jpeg", true)) return "image/jpeg"
        if (path.endsWith(".gif", true)) return "image/gif"
        if (path.endsWith(".bmp", true)) return "image/bmp"
        if (path.endsWith(".svg", true)) return "image/svg+xml"
        if (path.endsWith("", true) || path.endsWith(".tiff", true)) return "image/tiff"
        if (path.endsWith("", true)) return ""
        if (path.endsWith("", true)) return ""
        return null
    }

    /** Reads up to [maxBytes] from the start of a part, keeping what was read before an I/O error. */
    fun readPrefix(file: ZipFile, zipEntry: ZipEntry, maxBytes: Int, budget: () -> Unit): ByteArray {
        val output = ByteArrayOutputStream()
        // A non-positive size returns an empty array without opening the entry.
        if (maxBytes <= 0) return output.toByteArray()
        val input =
            try {
                file.getInputStream(zipEntry)
            } catch (error: CancellationException) {
                throw error
            } catch (_: IOException) {
                return output.toByteArray()
            }
        // An I/O error midway is swallowed so the bytes already copied are returned; an entry that
        // cannot be opened returns an empty array.
        try {
            input.use { stream ->
                val buffer = ByteArray(256)
                // Reads in 256-byte steps and never asks past maxBytes: with maxBytes 300, the
                // reads request 256 bytes and then 44.
                while (output.size() < maxBytes) {
                    budget()
                    val count = stream.read(buffer, 0, minOf(buffer.size, maxBytes - output.size()))
                    if (count < 0) break
                    output.write(buffer, 0, count)
                }
            }
        } catch (_: IOException) {
        }
        return output.toByteArray()
    }

    fun needsRewrite(path: String, extension: String): Boolean {
        // Only .xml and .rels parts, matched in any case, go through validation and recovery. For
        // the three extensions in the inner set, parts under Configurations2/ are left as they
        // are.
        return (path.endsWith(".xml", ignoreCase = true) || path.endsWith(".rels", ignoreCase = true)) &&
            !(
                extension in setOf("", "", "") &&
                    path.startsWith("Configurations2/")
            )
    }

    /**
     * Mends the parts of entry in place for the given output extension and records what it did in
     * entry.changed and entry.repairedDamage. Later steps rely on earlier ones: relationship
     * cleanup needs recovered XML, the reference scrub needs cleaned registries, and content types
     * are rebuilt last from the final part list. Failed require checks and DOM parse errors escape
     * to the caller.
     */
    fun repairParts(entry: FileEntry, extension: String, budget: () -> Unit) {
        val parts = entry.parts
        // Iterating over a snapshot lets parts be replaced or removed inside the loop.
        for ((key, original) in parts.toMap()) {
            budget()
            if (!needsRewrite(key, extension)) continue
            // A part above 16 MiB makes the whole repair fail instead of being recovered.
            require(original.size <= 16 * 1024 * 1024)
            val repaired: PartRepair? =
                try {
                    // A part that already validates is kept byte for byte and marked as undamaged.
                    OfficeXml.validate(budget, original)
                    PartRepair(original, false)
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    run recovery@{
                        // A UTF-16 byte order mark in either order means the UTF-8 decoding below
                        // cannot be relied on, so the part's own bytes stay the fallback input for
                        // the parser.
                        val explicitUtf16 =
                            original.size >= 2 &&
                                ((original[0] == 0xFF.toByte() && original[1] == 0xFE.toByte()) ||
                                    (original[0] == 0xFE.toByte() && original[1] == 0xFF.toByte()))
                        var text = String(original, Charsets.UTF_8)
                        // Without a byte order mark, keep only the text before the first undecodable byte.
                        if (!explicitUtf16) text = text.substringBefore('\uFFFD', text)
                        val reencoded = XmlEncoding.recover(text)
                        // XmlEncoding.recover may yield null. In that case the parser gets the
                        // unmodified bytes for UTF-16 input, and the truncated UTF-8 text
                        // otherwise.
                        val serialized =
                            reencoded?.toByteArray(Charsets.UTF_8)
                                ?: if (explicitUtf16) original else text.toByteArray(Charsets.UTF_8)
                        // The tolerant parse is replayed into fresh markup, closing what stays open.
                        val rebuilt = StringBuilder()
                        // Names of elements opened but not yet closed; after parsing, they supply
                        // the missing end tags, innermost first.
                        val openElements = ArrayDeque<String>()
                        // Text is buffered and written escaped only when the next start tag, end
                        // tag or document end arrives, so adjacent character callbacks merge into
                        // one run.
                        val pendingText = StringBuilder()
                        // elementCount detects output with no element at all, and complete records
                        // whether the parser reached the document end.
                        var elementCount = 0
                        var complete = false
                        val handler =
                            object : DefaultHandler() {
                                private fun flushText() {
                                    rebuilt.append(OfficeXml.escape(pendingText.toString()))
                                    pendingText.setLength(0)
                                }

                                override fun startElement(
                                    uri: String?,
                                    localName: String?,
                                    qName: String,
                                    attributes: Attributes,
                                ) {
                                    budget()
                                    flushText()
                                    // Attributes are written back by their qualified names with
                                    // escaped values, and every element becomes an explicit start
                                    // and end tag pair.
                                    rebuilt.append('<').append(qName)
                                    for (index in 0 until attributes.length) {
                                        rebuilt
                                            .append(' ')
                                            .append(attributes.getQName(index))
                                            .append("=\"")
                                            .append(OfficeXml.escape(attributes.getValue(index)))
                                            .append('"')
                                    }
                                    rebuilt.append('>')
                                    openElements.addLast(qName)
                                    elementCount++
                                }

                                override fun endElement(uri: String?, localName: String?, qName: String) {
                                    flushText()
                                    rebuilt.append("</").append(qName).append('>')
                                    // removeLastOrNull tolerates an end event with nothing open
                                    // instead of throwing.
                                    openElements.removeLastOrNull()
                                }

                                override fun characters(chars: CharArray, start: Int, length: Int) {
                                    pendingText.append(chars, start, length)
                                }

                                override fun endDocument() {
                                    flushText()
                                    complete = true
                                }
                            }
                        // damaged stays true when the tolerant parse stops with a SAX or coded
                        // error, and whatever was replayed up to that point is still used. An
                        // IllegalArgumentException instead drops the part.
                        var damaged = true
                        try {
                            XmlReader.parseRecovering(ByteArrayInputStream(serialized), handler, OfficeXml.limits, false)
                            damaged = false
                        } catch (error: CancellationException) {
                            throw error
                        } catch (_: SAXException) {
                        } catch (_: OfficeXmlCodedException) {
                        } catch (_: IllegalArgumentException) {
                            return@recovery null
                        }
                        // No element at all leaves nothing to keep, and the part is removed below.
                        if (elementCount == 0) return@recovery null
                        if (!complete) damaged = true
                        // Closing the leftover elements innermost first balances the markup:
                        // events for <a><b> with no end tags yield <a><b></b></a>.
                        while (openElements.isNotEmpty()) {
                            rebuilt.append("</").append(openElements.removeLast()).append('>')
                        }
                        val wellFormed = rebuilt.toString().toByteArray(Charsets.UTF_8)
                        try {
                            // The rebuilt markup must validate too; otherwise the part is dropped.
                            OfficeXml.validate(budget, wellFormed)
                            PartRepair(wellFormed, damaged)
                        } catch (error: CancellationException) {
                            throw error
                        } catch (_: Exception) {
                            null
                        }
                    }
                }
            // A part that could not be recovered is deleted from the package, which counts as
            // damage repair. Relationships pointing at it are pruned further down.
            if (repaired == null) {
                parts.remove(key)
                entry.changed = true
                entry.repairedDamage = true
                continue
            }
            // Only differing bytes count as a change. entry.repairedDamage then becomes true if it
            // already was, or if this part's recovery left damage.
            if (!repaired.bytes.contentEquals(original)) {
                parts[key] = repaired.bytes
                entry.changed = true
                if (!entry.repairedDamage && !repaired.repairedDamage) entry.repairedDamage = false else entry.repairedDamage = true
            }
        }
        if (extension == "") {
            for ((partName, bytes) in parts.entries.toList()) {
                if (!partName.startsWith("word/") || !partName.endsWith(".xml")) continue
                val scrubbed = WordMarkupCleaner.clean(budget, bytes)
                if (!scrubbed.contentEquals(bytes)) parts[partName] = scrubbed
            }
        }
        if (extension in setOf("", "", "")) {
            // OpenDocument packages need a matching mimetype member and manifest.
            require("content.xml" in parts)
            val mime =
                "application/vnd.oasis.opendocument." +
                    when (extension) {
                        "" -> "text"
                        "" -> "spreadsheet"
                        else -> "presentation"
                    }
            // A differing mimetype is always rewritten. However, an old value naming the
            // -template, -web or -master variant of the same type does not count as a change by
            // itself.
            val currentMime =
                parts["mimetype"]?.toString(Charsets.UTF_8)
            if (currentMime != mime) {
                parts["mimetype"] = mime.toByteArray(Charsets.UTF_8)
                if (currentMime !in setOf("$mime-template", "$mime-web", "$mime-master")) entry.changed = true
            }
            // Inside the manifest, the root entry's media type is forced to match. Entries whose
            // path is neither a directory nor a present part are removed, which works mid-loop
            // because childElements returned a separate list.
            parts["META-INF/manifest.xml"]?.let { bytes ->
                val document = XmlDom.parse(bytes.toString(Charsets.UTF_8), "OpenDocument manifest")
                var removed = false
                for (node in childElements(document.documentElement)) {
                    if (node.tagName.substringAfter(':') != "file-entry") continue
                    val path = node.getAttribute("manifest:full-path")
                    if (path == "/" && node.getAttribute("manifest:media-type") != mime) {
                        node.setAttribute("manifest:media-type", mime)
                        parts["META-INF/manifest.xml"] = XmlDom.serialize(document).toByteArray(Charsets.UTF_8)
                    }
                    // Entries for files missing from the package are dropped.
                    if (path != "/" && !path.endsWith('/') && path !in parts) {
                        document.documentElement.removeChild(node)
                        removed = true
                    }
                }
                if (removed) {
                    parts["META-INF/manifest.xml"] = XmlDom.serialize(document).toByteArray(Charsets.UTF_8)
                    entry.changed = true
                    entry.repairedDamage = true
                }
            }
            // A missing manifest is generated with the root entry carrying the media type plus one
            // entry per part except mimetype.
            if ("META-INF/manifest.xml" !in parts) {
                val files =
                    parts.keys
                        .filterNot { it == "mimetype" }
                        .joinToString("") { path ->
                            "<manifest:file-entry manifest:full-path=\"$path\"/>"
                        }
                parts["META-INF/manifest.xml"] =
                    ("<manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:" +
                        "xmlns:manifest:1.0\" manifest:version=\"1.2\">" +
                        "<manifest:file-entry manifest:full-path=\"/\" manifest:media-type=\"$mime\"/>" +
                        files +
                        "</manifest:manifest>").toByteArray(Charsets.UTF_8)
                entry.changed = true
            }
            // OpenDocument output stops here, so none of the relationship or content-type steps
            // below apply to it.
            return
        }
        // The root part is chosen by extension, and its absence fails the whole repair.
        val rootPart =
            when (extension) {
                "" -> "word/document.xml"
                "" -> "xl/workbook.xml"
                else -> "ppt/presentation.xml"
            }
        require(rootPart in parts) { "No readable main part" }
        // An existing package registry keeps its entries. Only when no relationship type ends in
        // officeDocument is one added, pointing at the root part.
        if ("_rels/.rels" in parts) {
            val document = XmlDom.parse(parts.getValue("_rels/.rels").toString(Charsets.UTF_8), "relationships")
            val hasOfficeDocument =
                childElements(document.documentElement).any {
                    it.getAttribute("Type").substringAfterLast('/') == "officeDocument"
                }
            if (!hasOfficeDocument) {
                val used = childElements(document.documentElement).map { it.getAttribute("") }.toSet()
                val relationship =
                    document.createElementNS("http://schemas.openxmlformats.org/package/2006/relationships", "Relationship")
                // The new id is the first rIdN, counting from rId0, that is absent from used: with
                // rId0 and rId1 taken, it is rId2.
                val id = generateSequence(0) { it + 1 }.map { "rId$it" }.first { it !in used }
                relationship.setAttribute("", id)
                relationship.setAttribute(
                    "Type",
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument",
                )
                relationship.setAttribute("Target", rootPart)
                document.documentElement.appendChild(relationship)
                parts["_rels/.rels"] = XmlDom.serialize(document).toByteArray(Charsets.UTF_8)
                entry.changed = true
            }
        } else {
            // Without a package registry, a minimal one is written holding a single officeDocument
            // relationship to the root part.
            parts["_rels/.rels"] =
                ("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">" +
                    "<Relationship Id=\"officeDocument\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"" +
                    rootPart + "\"/></Relationships>").toByteArray(Charsets.UTF_8)
            entry.changed = true
        }
        if (extension == "") {
            // With exactly one sheet and one worksheet part, register the sheet if the workbook does not.
            val workbook = XmlDom.parse(parts.getValue(rootPart).toString(Charsets.UTF_8), "workbook directory")
            val sheetsElement =
                childElements(workbook.documentElement).singleOrNull { it.tagName.substringAfter(':') == "sheets" }
            val sheets = sheetsElement?.let { childElements(it) } ?: emptyList()
            // Only the case of exactly one sheet element and exactly one part whose contentTypeOf
            // type is a worksheet is handled; anything else is left alone.
            if (sheets.size == 1) {
                val worksheet =
                    parts.keys.singleOrNull {
                        contentTypeOf(it)?.endsWith("spreadsheetml.worksheet+xml") == true
                    }
                if (worksheet != null) {
                    val relationshipPart = OpcNames.relationshipPartFor(rootPart)
                    // The workbook registry is parsed from its part when present, and otherwise
                    // from an empty Relationships element, so a missing registry is created below.
                    val directory =
                        XmlDom.parse(
                            parts[relationshipPart]?.toString(Charsets.UTF_8)
                                ?: "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\"/>",
                            "workbook relationships",
                        )
                    val relationships = childElements(directory.documentElement)
                    val onlySheet = sheets.single()
                    val onlyId = onlySheet.getAttribute("")
                    // The sheet counts as registered only when some relationship carries its id,
                    // has a type ending in worksheet and resolves from the workbook to that single
                    // worksheet part.
                    val registered =
                        relationships.any { relationship ->
                            relationship.getAttribute("") == onlyId &&
                                relationship.getAttribute("Type").substringAfterLast('/') == "worksheet" &&
                                OpcNames.resolve(rootPart, relationship.getAttribute("Target"), null) == worksheet
                        }
                    if (!registered) {
                        val used = HashSet<String>()
                        for (relationship in relationships) used.add(relationship.getAttribute(""))
                        // Ids are tried from rId0 up to rId100000; if all are taken, the repair
                        // fails.
                        val id = (0..100_000).asSequence().map { "rId$it" }.firstOrNull { it !in used }
                            ?: error("Worksheet relationship budget")
                        // The new element reuses the registry root's prefix, if it has one, in its
                        // tag name.
                        val prefix = directory.documentElement.tagName.substringBefore(':', "")
                        val relationship =
                            directory.createElement(if (prefix.isEmpty()) "Relationship" else "$prefix:Relationship")
                        relationship.setAttribute("", id)
                        relationship.setAttribute(
                            "Type",
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet",
                        )
                        // The target is made relative to the workbook's folder: with
                        // xl/workbook.xml and xl/worksheets/sheet1.xml, it becomes
                        // worksheets/sheet1.xml.
                        relationship.setAttribute("Target", worksheet.removePrefix(rootPart.substringBeforeLast('/') + "/"))
                        directory.documentElement.appendChild(relationship)
                        workbook.documentElement.setAttribute(
                            "",
                            "http://schemas.openxmlformats.org/officeDocument/2006/relationships",
                        )
                        // The sheet element is pointed at the new id, and both the workbook and
                        // its registry are written back.
                        onlySheet.setAttribute("", id)
                        parts[rootPart] = XmlDom.serialize(workbook).toByteArray(Charsets.UTF_8)
                        parts[relationshipPart] = XmlDom.serialize(directory).toByteArray(Charsets.UTF_8)
                        entry.changed = true
                    }
                }
            }
        }
        if (extension == "" && "word/_rels/document.xml.rels" !in parts) {
            // Rebuild the main document registry from the standard parts that are present.
            val documentMainParts = mainPartNames.filterKeys { it in parts }
            val registry =
                StringBuilder("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">")
            for ((target, type) in documentMainParts) {
                // Each entry's id is ufo- plus the type. For example, word/styles.xml yields id
                // ufo-styles, type .../relationships/styles and target styles.xml, relative to
                // word/.
                registry.append("<Relationship Id=\"ufo-").append(type)
                    .append("\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/")
                    .append(type)
                registry.append("\" Target=\"").append(target.removePrefix("word/")).append("\"/>")
            }
            parts["word/_rels/document.xml.rels"] =
                registry.append("</Relationships>").toString().toByteArray(Charsets.UTF_8)
            entry.changed = true
            // A rebuilt registry is always reported as damage repair.
            entry.repairedDamage = true
        }

        // Each relationship part is checked against the part list as it now stands; the keys are
        // copied first because parts are removed inside the loop.
        for (relationshipPart in parts.keys.toList().filter { it.endsWith(".rels") }) {
            budget()
            // A registry whose owner part is gone is dropped.
            val owner = relationshipOwner(relationshipPart)
            // The package registry has an empty owner, so this test never drops it.
            if (owner.isNotEmpty() && owner !in parts) {
                parts.remove(relationshipPart)
                entry.changed = true
                entry.repairedDamage = true
                continue
            }
            val relationshipDoc =
                XmlDom.parse(
                    parts.getValue(relationshipPart).toString(Charsets.UTF_8),
                    "relationships",
                )
            val droppedIds = linkedSetOf<String>()
            val seenIds = HashSet<String>()
            var relationshipPartChanged = false
            for (relationship in childElements(relationshipDoc.documentElement)) {
                // A child that is not a Relationship element, or an id value that is blank or
                // repeated, fails the whole repair instead of being guessed at.
                require(relationship.tagName.substringAfter(':') == "Relationship")
                val id = relationship.getAttribute("")
                require(!id.isBlank() && seenIds.add(id)) { "Ambiguous relationship IDs" }
                val targetMode = relationship.getAttribute("TargetMode")
                // External targets are not resolved against the package. Only the spelling of
                // TargetMode is normalized, so external, EXTERNAL and External all end up as
                // External.
                if (targetMode.equals("External", true)) {
                    if (targetMode != "External") {
                        relationship.setAttribute("TargetMode", "External")
                        relationshipPartChanged = true
                    }
                    continue
                }
                val rawTarget = relationship.getAttribute("Target")
                // Backslash separators become slashes before resolution: media\image1.png is
                // stored and resolved as media/image1.png.
                val normalizedTarget = rawTarget.replace('\\', '/')
                if (normalizedTarget != rawTarget) {
                    relationship.setAttribute("Target", normalizedTarget)
                    relationshipPartChanged = true
                }
                // An internal relationship is removed when its target, resolved from the owner
                // part with OpcNames.resolve, is not a part name.
                if (OpcNames.resolve(owner, normalizedTarget, null) !in parts) {
                    droppedIds += id
                    relationshipDoc.documentElement.removeChild(relationship)
                }
            }
            if (droppedIds.isNotEmpty() || relationshipPartChanged) {
                parts[relationshipPart] = XmlDom.serialize(relationshipDoc).toByteArray(Charsets.UTF_8)
                entry.changed = true
                // Spelling changes alone mark the entry changed; dropped relationships also mark
                // damage repair.
                if (droppedIds.isNotEmpty()) entry.repairedDamage = true
            }
        }

        // Attributes that reference relationship ids missing from the part's registry are removed.
        for ((partName, bytes) in parts.toMap()) {
            // Only .xml parts of at most 4 MiB under the listed prefixes are scanned.
            if (!partName.endsWith(".xml") ||
                !(partName.startsWith("word/") || partName.startsWith("") || partName.startsWith("")) ||
                bytes.size > 4 * 1024 * 1024
            ) {
                continue
            }
            // Ids come from the part's own registry. When that registry is missing the set is
            // empty, so every non-empty qualifying reference in the part counts as dangling.
            val usedIds = relationshipTargets(parts[OpcNames.relationshipPartFor(partName)])
            val partDoc = XmlDom.parse(String(bytes, Charsets.UTF_8), "relationship owner")
            var removed = false
            // Elements are visited breadth first with an explicit queue, so deep documents do not
            // grow the call stack.
            val queue = ArrayDeque<Element>()
            queue.addLast(partDoc.documentElement)
            while (queue.isNotEmpty()) {
                budget()
                val element = queue.removeFirst()
                val relationshipAttributes =
                    buildList {
                        for (index in 0 until element.attributes.length) {
                            val attribute = element.attributes.item(index) as Attr
                            if (!attribute.name.contains(':')) continue
                            // Only prefixed attributes whose local name is in this set are
                            // considered.
                            if (attribute.name.substringAfter(':') !in setOf("", "embed", "link")) continue
                            // Check that this prefix really denotes a relationships namespace.
                            val prefix = attribute.name.substringBefore(':')
                            // The prefix lookup climbs at most 128 ancestors to the nearest
                            // element declaring it. If no declaration is found in that range, or
                            // it names a URI outside relationshipNamespaces, the attribute is left
                            // alone.
                            var scope: Node? = element
                            for (depth in 0 until 128) {
                                val context = scope as? Element ?: break
                                if (context.hasAttribute("" + prefix)) {
                                    if (context.getAttribute("" + prefix) in relationshipNamespaces) add(attribute)
                                    break
                                }
                                scope = context.parentNode
                            }
                        }
                    }
                val references =
                    relationshipAttributes.filter { attribute ->
                        attribute.value.isNotEmpty() && attribute.value !in usedIds
                    }
                // Structural elements in the set are removed whole, and their subtree is not
                // queued. For any other element, only the dangling attributes are removed, and its
                // children are still visited.
                if (references.isNotEmpty()) {
                    val deletableElement =
                        element.tagName.substringAfter(':') in
                            setOf(
                                "", "",
                                "notesMasterId", "handoutMasterId",
                                "", "sheet",
                                "headerReference", "footerReference", "drawing",
                                "legacyDrawing", "legacyDrawingHF",
                                "tablePart", "chart", "externalData",
                                "embedRegular", "embedBold", "embedItalic", "embedBoldItalic",
                            )
                    if (deletableElement) {
                        element.parentNode.removeChild(element)
                        removed = true
                        continue
                    }
                    references.forEach { element.removeAttributeNode(it) }
                    removed = true
                }
                queue.addAll(childElements(element))
            }
            if (removed) {
                parts[partName] = XmlDom.serialize(partDoc).toByteArray(Charsets.UTF_8)
                entry.changed = true
                entry.repairedDamage = true
            }
        }

        if (extension == "") {
            // References to notes or comments whose part is missing are removed.
            val staleNotePartNames =
                buildSet {
                    if ("word/footnotes.xml" !in parts) add("footnoteReference")
                    if ("word/endnotes.xml" !in parts) add("endnoteReference")
                    if ("word/comments.xml" !in parts) {
                        addAll(listOf("commentReference", "commentRangeStart", "commentRangeEnd"))
                    }
                }
            if (staleNotePartNames.isNotEmpty()) {
                for ((partName, bytes) in parts.toMap()) {
                    // Parts under _rels folders and parts above 4 MiB are skipped.
                    if (!partName.startsWith("word/") || !partName.endsWith(".xml") || partName.contains("/_rels/")) continue
                    if (bytes.size > 4 * 1024 * 1024) continue
                    val source = bytes.toString(Charsets.UTF_8)
                    // A plain text search for the prefixed name avoids parsing parts that cannot
                    // contain these elements. Since it looks for a colon before the name, only
                    // prefixed occurrences trigger the parse.
                    if (staleNotePartNames.any { ":$it" in source }) {
                        val document = XmlDom.parse(source, "note references")
                        val nodes = ArrayDeque<Element>()
                        nodes.addLast(document.documentElement)
                        var removed = false
                        while (nodes.isNotEmpty()) {
                            budget()
                            val element = nodes.removeFirst()
                            val name = element.tagName.substringAfter(':')
                            // A matching element is removed together with its subtree; other
                            // elements have their children queued.
                            if (name in staleNotePartNames) {
                                element.parentNode.removeChild(element)
                                removed = true
                                continue
                            }
                            nodes.addAll(childElements(element))
                        }
                        if (removed) {
                            parts[partName] = XmlDom.serialize(document).toByteArray(Charsets.UTF_8)
                            entry.changed = true
                            entry.repairedDamage = true
                        }
                    }
                }
            }
        }

        // For this extension, the root part gets a notesSz child when it has none, provided the
        // part is at most 4 MiB.
        if (extension == "") {
            val presentationBytes = parts.getValue(rootPart)
            if (presentationBytes.size <= 4 * 1024 * 1024) {
                val document = XmlDom.parse(presentationBytes.toString(Charsets.UTF_8), "presentation")
                val hasNotesSize =
                    childElements(document.documentElement).any {
                        it.tagName.substringAfter(':') == "notesSz"
                    }
                if (!hasNotesSize) {
                    // The new element borrows the root's prefix in its tag name, for example
                    // p:notesSz under p:presentation.
                    val prefix = document.documentElement.tagName.substringBefore(':', "")
                    val node = document.createElement(if (prefix.isNotEmpty()) "$prefix:notesSz" else "notesSz")
                    node.setAttribute("", "")
                    node.setAttribute("", "")
                    // Insert ahead of the first sibling that must follow it in schema order.
                    val successor =
                        childElements(document.documentElement).firstOrNull {
                            it.tagName.substringAfter(':') in
                                setOf(
                                    "smartTags",
                                    "embeddedFontLst",
                                    "custShowLst",
                                    "photoAlbum",
                                    "custDataLst",
                                    "kinsoku",
                                    "defaultTextStyle",
                                    "modifyVerifier",
                                    "",
                                )
                        }
                    // When no listed successor is present, insertBefore with a null reference
                    // appends the element at the end, as the DOM specifies.
                    document.documentElement.insertBefore(node, successor)
                    parts[rootPart] = XmlDom.serialize(document).toByteArray(Charsets.UTF_8)
                    entry.changed = true
                }
            }
        }
        // Content types are rebuilt last so that they match the final set of parts.
        repairContentTypes(entry, rootPart)
    }

    /**
     * Rewrites [Content_Types].xml from the existing declarations and the final part list.
     * Defaults start with rels and xml, the file's Default and Override entries are read over
     * them, overrides for absent parts are dropped, and missing types are filled in.
     */
    fun repairContentTypes(entry: FileEntry, rootPart: String) {
        val parts = entry.parts
        val contentTypes = parts["[Content_Types].xml"]
        val defaults =
            linkedMapOf(
                "rels" to "application/vnd.openxmlformats-package.relationships+xml",
                "xml" to "application/xml",
            )
        val overrides = linkedMapOf<String, String>()
        if (contentTypes != null) {
            val root = XmlDom.parse(contentTypes.toString(Charsets.UTF_8), "content types").documentElement
            for (node in childElements(root)) {
                when (node.tagName.substringAfter(':')) {
                    "Default" -> defaults[node.getAttribute("Extension")] = node.getAttribute("ContentType")
                    "Override" -> overrides[node.getAttribute("PartName").removePrefix("/")] = node.getAttribute("ContentType")
                }
            }
        }
        // A missing [Content_Types].xml always counts as a change.
        var changed = contentTypes == null
        for (stale in overrides.keys.toList().filterNot(parts::containsKey)) {
            overrides.remove(stale)
            changed = true
        }
        for (name in parts.keys) {
            if (name == "[Content_Types].xml") continue
            // These parts have fixed media types and get an override when they have none.
            val expected =
                if (overrides.containsKey(name)) {
                    null
                } else {
                    when {
                        name == "docProps/core.xml" -> "application/vnd.openxmlformats-package.core-properties+xml"
                        name == "docProps/app.xml" -> "application/vnd.openxmlformats-officedocument.extended-properties+xml"
                        name == "docProps/custom.xml" -> "application/vnd.openxmlformats-officedocument.custom-properties+xml"
                        name.startsWith("customXml/itemProps") && name.endsWith(".xml") -> "application/vnd.openxmlformats-officedocument.customXmlProperties+xml"
                        name == "word/stylesWithEffects.xml" -> "application/vnd.ms-word.stylesWithEffects+xml"
                        name == "xl/calcChain.xml" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.calcChain+xml"
                        name.startsWith("xl/drawings/") && name.endsWith(".xml") && "/_rels/" !in name -> "application/vnd.openxmlformats-officedocument.drawing+xml"
                        name.contains("/charts/chart") && name.endsWith(".xml") && "/_rels/" !in name -> "application/vnd.openxmlformats-officedocument.drawingml.chart+xml"
                        name == "ppt/presProps.xml" -> "application/vnd.openxmlformats-officedocument.presentationml.presProps+xml"
                        name == "ppt/viewProps.xml" -> "application/vnd.openxmlformats-officedocument.presentationml.viewProps+xml"
                        name == "ppt/tableStyles.xml" -> "application/vnd.openxmlformats-officedocument.presentationml.tableStyles+xml"
                        else -> null
                    }
                }
            if (expected != null) {
                overrides[name] = expected
            } else {
                val generic = contentTypeOf(name)
                val extension = name.substringAfterLast('.')
                // The part is skipped when it is already covered and consistent: the root part
                // must carry exactly its generic override, an XML part with a generic type must
                // carry that type, and the part needs an override or a default for its suffix. For
                // example, xl/worksheets/sheet1.xml without an override fails the second test and
                // gets the worksheet type, while customXml/item1.xml has no generic type and is
                // covered by the xml default.
                if ((name != rootPart || overrides[name] == generic) &&
                    (generic == null || overrides[name] == generic || !name.endsWith(".xml")) &&
                    (overrides.containsKey(name) || defaults.containsKey(extension))
                ) {
                    continue
                }
                val oldType = overrides[name]
                if (generic != null) {
                    overrides[name] = generic
                } else {
                    // A part with no known type makes its suffix default to
                    // application/octet-stream, which then also covers later parts with that
                    // suffix.
                    defaults[extension] = "application/octet-stream"
                }
                if (name == rootPart && oldType != null) continue
            }
            changed = true
        }

        // The file is rebuilt from scratch: defaults first, then overrides, both escaped and in
        // map insertion order. Overrides are keyed without the leading slash and written with it.
        val output =
            buildString {
                append("<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">")
                for ((extension, type) in defaults) {
                    append("<Default Extension=\"").append(OfficeXml.escape(extension)).append("\" ContentType=\"")
                        .append(OfficeXml.escape(type)).append("\"/>")
                }
                for ((part, type) in overrides) {
                    append("<Override PartName=\"/").append(OfficeXml.escape(part)).append("\" ContentType=\"")
                        .append(OfficeXml.escape(type)).append("\"/>")
                }
                append("</Types>")
            }
        parts["[Content_Types].xml"] = output.toByteArray(Charsets.UTF_8)
        // This only ever raises the flag, never clears it.
        entry.changed = entry.changed || changed
    }

    /** Returns the part that owns a relationship part, or an empty name for the package registry. */
    fun relationshipOwner(relationshipPart: String): String {
        // For example, word/_rels/document.xml.rels maps to word/document.xml, and
        // xl/worksheets/_rels/sheet1.xml.rels maps to xl/worksheets/sheet1.xml.
        if (relationshipPart == "_rels/.rels") return ""
        return relationshipPart.replace("/_rels/", "/").removeSuffix(".rels")
    }

    /**
     * Turns the source file into a repaired FileEntry plus the extension it should be written as,
     * or null. Unknown extensions, files outside 1 byte to 128 MiB and any failure other than
     * cancellation give null, so require failures inside repairParts also end up as a null result.
     */
    fun decodeFile(
        file: File,
        extension: String,
        budget: () -> Unit,
        selectedWorksheetRelationshipParts: Set<String>,
    ): Pair<FileEntry, String>? {
        budget()
        val lower = extension.lowercase(Locale.ROOT)
        if (lower !in supportedExtensions || !file.isFile) return null
        if (file.length() !in 1L..128L * 1024 * 1024) return null
        return try {
            // A non-null representation hash selects the file for conversion even when nothing is
            // damaged; it is passed on as selectedByPath and stored on the result.
            val representationHash = BitmapUtils.representationHash(file, lower, budget)
            val repaired: Pair<FileEntry, String>? =
                when (lower) {
                    "doc" ->
                        when (val legacy = LegacyWordReader.read(file, budget)) {
                            is LegacyImportResult -> {
                                // A legacy Word conversion counts as changed when the reader
                                // reports changes or damage, and as damage repair when it made
                                // repairs or found damage.
                                val stats = legacy.stats
                                val entry = readZipBytes(budget, legacy.bytes)
                                entry.changed = stats.changed || stats.damaged
                                entry.repairedDamage = stats.repairCount > 0 || stats.damaged
                                repairParts(entry, "", budget)
                                Pair(entry, "")
                            }
                            is LegacyImportFailure ->
                                decodeWithRecovery(file, "doc", legacy.reason, budget, representationHash != null)
                        }
                    "" ->
                        when (val legacy = ParserFactory.read(file, budget)) {
                            is FormattedPresentation -> {
                                // In the ParserFactory branch, any dropped content, images, tables
                                // or formatting counts as damage repair.
                                val entry = readZipBytes(budget, legacy.bytes)
                                entry.changed = legacy.stats.changed
                                entry.repairedDamage =
                                    legacy.stats.droppedContent || legacy.stats.droppedImages ||
                                        legacy.stats.droppedTables || legacy.stats.droppedFormatting
                                repairParts(entry, "", budget)
                                Pair(entry, "")
                            }
                            is Fallback ->
                                decodeWithRecovery(file, "", legacy.reason, budget, representationHash != null)
                        }
                    "" -> {
                        val document = HangulDocumentReader.read(file, budget)
                        // When HangulDocumentReader reports the document as not decoded, this
                        // branch returns null without trying the text fallback.
                        if (!document.decoded) {
                            null
                        } else {
                            var fromText = false
                            val converted =
                                try {
                                    DicomStream.toDocx(document.content, budget, emptyMap(), emptyMap())
                                } catch (first: IllegalArgumentException) {
                                    // Fall back to the plain text of the document.
                                    val lines =
                                        listOfNotNull(document.content.title) +
                                            document.content.paragraphs +
                                            document.content.notes
                                    val text =
                                        (lines + document.content.tables.map { it.text })
                                            .joinToString("\n") { it.trim() }
                                            .take(120_000)
                                    if (text.isBlank()) throw first
                                    fromText = true
                                    Closeables.textDocument(text.split(*charArrayOf()))
                                }
                            val entry = readZipBytes(budget, converted)
                            entry.changed = true
                            // This branch always counts as a change. Damage repair is reported for
                            // the text fallback, or when the reader truncated or lost content.
                            entry.repairedDamage = fromText || document.truncated || document.lossy
                            repairParts(entry, "", budget)
                            Pair(entry, "")
                        }
                    }
                    "" -> {
                        val workbook = (WorkbookOpener.open(file, budget) as? SuccessResult)?.workbook
                        // externalLinked holds only for an incomplete workbook in which some sheet
                        // was repaired or noncanonical metadata was ignored.
                        val externalLinked =
                            workbook != null && !workbook.complete &&
                                (
                                    workbook.sheets.any { sheet -> sheet.repaired } ||
                                        ParseWarning.NoncanonicalMetadataIgnored in workbook.warnings
                                )
                        // The workbook is converted only when externalLinked holds or the
                        // representation hash selected it; otherwise the branch returns null.
                        if (workbook != null && (externalLinked || representationHash != null)) {
                            val entry = readZipBytes(budget, Biff8Workbook.toXlsx(workbook, budget))
                            entry.changed = externalLinked
                            // Damage repair is reported when the workbook was incomplete or
                            // dropped records, or when any sheet was repaired, truncated or has
                            // artwork unequal to a default SheetArtwork().
                            entry.repairedDamage =
                                !(workbook.complete && workbook.droppedRecords.isEmpty()) ||
                                    workbook.sheets.any { sheet ->
                                        sheet.repaired || sheet.truncated || sheet.artwork != SheetArtwork()
                                    }
                            repairParts(entry, "", budget)
                            Pair(entry, "")
                        } else {
                            null
                        }
                    }
                    else -> {
                        val entry = readZipFile(file, budget)
                        // Parts named by repairCopy's retry are dropped before repair, and
                        // dropping them counts as damage repair.
                        if (selectedWorksheetRelationshipParts.isNotEmpty()) {
                            for (part in selectedWorksheetRelationshipParts) entry.parts.remove(part)
                            entry.repairedDamage = true
                        }
                        // Templates and macro variants are written as their plain package type.
                        val outputExtension =
                            when (lower) {
                                "otp" -> ""
                                "ots" -> ""
                                "ott" -> ""
                                "docm", "dotm", "dotx" -> ""
                                "potm", "potx", "ppsm", "ppsx", "pptm" -> ""
                                "xlsm" -> ""
                                "xltm" -> ""
                                "xltx" -> ""
                                else -> lower
                            }
                        repairParts(entry, outputExtension, budget)
                        // When the first pass changed a package of one of these three output
                        // extensions, the entry is passed to b_2.C. The entry and extension in the
                        // returned pair then go through repairParts again and are returned.
                        if (outputExtension in setOf("", "", "") && entry.changed) {
                            val converted = b_2.C(entry, outputExtension, budget)
                            repairParts(converted.first, converted.second, budget)
                            converted
                        } else {
                            Pair(entry, outputExtension)
                        }
                    }
                }
            // The hash is attached to whatever came back, so writeRepairedCopy can accept an
            // unchanged result and report it as OlderFormat.
            if (repaired != null) repaired.first.repairedRepresentationHash = representationHash
            repaired
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
    }

    /** Reads ZIP bytes held in memory. */
    fun readZipBytes(budget: () -> Unit, bytes: ByteArray): FileEntry {
        ByteArrayInputStream(bytes).use { return readZipStream(it, budget) }
    }

    /** Reads a ZIP stream entry by entry within count, name and size budgets. */
    fun readZipStream(stream: InputStream, budget: () -> Unit): FileEntry {
        val entry = FileEntry(LinkedHashMap())
        // Names are compared lowercased, so two members differing only in case fail as ambiguous.
        val equivalentNames = HashSet<String>()
        ZipInputStream(stream).use { input ->
            var partCount = 0
            var nameChars = 0
            var total = 0
            // Each pass stores one member, and the loop stops after the first member that marks
            // damage. Reaching the end of the archive returns straight out of use.
            do {
                val partName =
                    try {
                        var zipEntry: ZipEntry
                        var name: String
                        // Directory members are skipped, but they still count toward the
                        // 2,048-member and 1,048,576-name-character limits.
                        do {
                            budget()
                            zipEntry = input.nextEntry ?: return entry
                            require(++partCount <= 2_048)
                            nameChars += zipEntry.name.length
                            require(nameChars <= 1024 * 1024)
                            name = sanitizePartName(zipEntry.name)
                            require(equivalentNames.add(name.lowercase(Locale.ROOT))) { "Ambiguous ZIP parts" }
                        } while (zipEntry.isDirectory)
                        name
                    } catch (_: IOException) {
                        entry.changed = true
                        entry.repairedDamage = true
                        break
                    }
                val buffer = ByteArrayOutputStream()
                val chunk = ByteArray(8 * 1024)
                try {
                    while (true) {
                        budget()
                        // Each member may hold up to 16 MiB, and all members together 64 MiB. When
                        // either limit is reached, the member is kept truncated, damage is
                        // flagged, and no further member is read.
                        val remaining = minOf(16 * 1024 * 1024 - buffer.size(), 64 * 1024 * 1024 - total)
                        if (remaining <= 0) {
                            entry.repairedDamage = true
                            entry.changed = true
                            break
                        }
                        val count = input.read(chunk, 0, minOf(chunk.size, remaining))
                        if (count < 0) break
                        buffer.write(chunk, 0, count)
                        total += count
                    }
                } catch (_: IOException) {
                    entry.changed = true
                    entry.repairedDamage = true
                }
                entry.parts[partName] = buffer.toByteArray()
            } while (!entry.repairedDamage)
        }
        return entry
    }

    /** Reads a ZIP file through its central directory, falling back to a stream scan when that is unreadable. */
    fun readZipFile(source: File, budget: () -> Unit): FileEntry {
        try {
            ZipFile(source).use { file ->
                require(file.size() <= 2_048)
                val entry = FileEntry(LinkedHashMap())
                var totalQualifiedNameBytes = 0
                var total = 0
                val equivalentNames = HashSet<String>()
                // Name limits and case-insensitive uniqueness apply to directory entries as well,
                // before those are skipped.
                for (contribution in file.entries()) {
                    budget()
                    totalQualifiedNameBytes += contribution.name.length
                    require(totalQualifiedNameBytes <= 1024 * 1024)
                    val partName = sanitizePartName(contribution.name)
                    require(equivalentNames.add(partName.lowercase(Locale.ROOT))) { "Ambiguous ZIP parts" }
                    if (contribution.isDirectory) continue
                    try {
                        val bytes =
                            file.getInputStream(contribution).use { input ->
                                readLimited(input, minOf(16 * 1024 * 1024, 64 * 1024 * 1024 - total), budget)
                            }
                        total += bytes.size
                        val crc = CRC32()
                        crc.update(bytes)
                        // A checksum or size that disagrees with the directory keeps the bytes but
                        // lists the part in ambiguousParts, which repairCopy may remove on its
                        // retry.
                        if (crc.value != contribution.crc || bytes.size.toLong() != contribution.size) {
                            entry.changed = true
                            entry.ambiguousParts.add(partName)
                        }
                        entry.parts[partName] = bytes
                        // A name altered by sanitizePartName, such as a differently cased
                        // [Content_Types].xml, also marks a change.
                        if (partName != contribution.name) entry.changed = true
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: IOException) {
                        entry.changed = true
                        entry.repairedDamage = true
                        // A damaged XML part keeps whatever still reads from its start.
                        if (error !is ExpansionBudget && partName.endsWith(".xml", ignoreCase = true)) {
                            // The prefix counts toward the total and is listed as ambiguous. After
                            // a budget overrun nothing is kept, so the part is left out.
                            val prefix =
                                readPrefix(file, contribution, minOf(16 * 1024 * 1024, 64 * 1024 * 1024 - total), budget)
                            if (prefix.isNotEmpty()) {
                                total += prefix.size
                                entry.parts[partName] = prefix
                                entry.ambiguousParts.add(partName)
                            }
                        }
                    }
                }
                return entry
            }
        } catch (_: ZipException) {
        }
        // Only a ZipException escaping the central-directory pass, such as one from opening the
        // archive, falls back to scanning local headers, and that result always counts as changed.
        val entry = BufferedInputStream(FileInputStream(source), 8 * 1024).use { readZipStream(it, budget) }
        entry.changed = true
        return entry
    }

    /**
     * Reports whether the package carries media. A non-blank fingerprint from StableMediaCache
     * answers true at once; otherwise it looks for member names, in any case, containing /media/
     * or starting with pictures/. An archive that cannot be opened or listed gives false.
     */
    fun hasMediaParts(file: File, extension: String): Boolean {
        val trusted = StableMediaCache.lookup(file, extension) {}
        if (trusted != null && !trusted.fingerprint.isBlank()) return true
        val archive =
            try {
                ZipFile(file)
            } catch (_: IOException) {
                return false
            }
        return try {
            archive.use {
                it.entries().asSequence().any { entry ->
                    val name = entry.name.lowercase(Locale.ROOT)
                    name.contains("/media/") || name.startsWith("pictures/")
                }
            }
        } catch (_: IOException) {
            false
        }
    }

    /** Returns the relationship ids declared in a registry, or none when it is absent. */
    fun relationshipTargets(relationshipData: ByteArray?): Set<String> {
        if (relationshipData == null) return emptySet()
        // Each child of the registry root contributes one value, and duplicates collapse in the
        // set.
        return childElements(
            XmlDom.parse(relationshipData.toString(Charsets.UTF_8), "relationships").documentElement,
        ).mapTo(HashSet()) { it.getAttribute("") }
    }

    /**
     * Checks and normalizes a ZIP member name. It throws IllegalArgumentException for names that
     * are empty, longer than 4,096 characters, absolute or contain NUL, and for names that
     * normalize to a blank or parent-escaping path or contain a colon. The content types part is
     * matched without case and given its canonical spelling, so [content_types].xml becomes
     * [Content_Types].xml.
     */
    fun sanitizePartName(rawName: String): String {
        require(rawName.length in 1..4096 && !rawName.startsWith('/') && '\u0000' !in rawName)
        val name = OpcNames.normalize(rawName)
        require(!name.isBlank() && !name.startsWith("../") && ':' !in name)
        return if (name.equals("[Content_Types].xml", true)) "[Content_Types].xml" else name
    }

    /**
     * Writes a repaired copy of source to target, comparing canonical paths so the source itself
     * is never the destination. After a validation failure it reads the source again and, if some
     * parts had checksum or size mismatches, retries once without them. Any failure of the retry
     * rethrows the first error.
     */
    fun repairCopy(
        source: File,
        target: File,
        extension: String,
    ): RepairResult {
        // This budget does nothing, so these calls cannot be interrupted through it.
        val budget: () -> Unit = {}
        var selectedParts: Set<String> = emptySet()
        require(source.canonicalFile != target.canonicalFile) { "The original cannot be replaced" }
        return try {
            writeRepairedCopy(source, target, extension, budget, selectedParts)
        } catch (error: IllegalArgumentException) {
            // After a failed validation, retry once without the parts whose checksum or size did not match.
            if (error.message?.startsWith("The repaired package failed validation: ") != true) throw error
            try {
                // Ambiguous parts are collected only for extensions in legacyExtensions. Errors
                // while collecting them are ignored, which leaves the set empty and rethrows the
                // first error.
                if (extension.lowercase(Locale.ROOT) in legacyExtensions) {
                    selectedParts = readZipFile(source, budget).ambiguousParts
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
            }
            if (selectedParts.isEmpty()) throw error
            try {
                // The retry can create target again because writeRepairedCopy deletes it on any
                // failure.
                writeRepairedCopy(source, target, extension, budget, selectedParts)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                throw error
            }
        }
    }

    /**
     * Decodes, checks and writes the repaired package, then validates the written file. target
     * must not exist yet, since it is opened with CREATE_NEW.
     */
    fun writeRepairedCopy(
        source: File,
        target: File,
        extension: String,
        budget: () -> Unit,
        selectedWorksheetRelationshipParts: Set<String>,
    ): RepairResult {
        val decoded =
            decodeFile(
                source,
                extension,
                budget,
                selectedWorksheetRelationshipParts,
            )
                ?: error("No safely decoded Office content")
        val entry = decoded.first
        val outputExtension = decoded.second
        // A file that neither changed nor was selected by representation hash is refused instead
        // of being copied unchanged.
        require(entry.changed || entry.repairedRepresentationHash != null) { "This file does not need a compatibility copy" }
        require(outputExtension in setOf("", "", "")) { "Office copies must use OOXML" }
        val macroParts =
            entry.parts.keys.filterTo(mutableListOf()) { name ->
                name.endsWith("vbaProject.bin", ignoreCase = true) ||
                    name.endsWith("vbaData.xml", ignoreCase = true) ||
                    name.endsWith("vbaProjectSignature.bin", ignoreCase = true)
            }
        // Macro parts are removed, and repairParts runs again so that relationships and content
        // types naming them are pruned. The damage flag is restored afterwards, so removing macros
        // alone is not reported as damage.
        if (macroParts.isNotEmpty()) {
            val repairedMain = entry.repairedDamage
            macroParts.forEach { entry.parts.remove(it) }
            repairParts(entry, outputExtension, budget)
            entry.repairedDamage = repairedMain
        }
        val stream = Files.newOutputStream(target.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)
        try {
            stream.use { output ->
                ZipOutputStream(CancellableOutputStream(output, budget, 0)).use { zip ->
                    val orderedNames =
                        if (entry.parts.containsKey("mimetype")) {
                            listOf("mimetype") + entry.parts.keys.filterNot { it == "mimetype" }
                        } else {
                            entry.parts.keys.toList()
                        }
                    orderedNames.forEach { name ->
                        budget()
                        val bytes = entry.parts.getValue(name)
                        val zipEntry = ZipEntry(name)
                        // Every member gets a fixed timestamp, so the archive bytes depend only on
                        // the parts and not on the clock.
                        zipEntry.time = 0
                        if (name == "mimetype") {
                            // OpenDocument readers expect the mime type stored uncompressed as the first member.
                            zipEntry.method = ZipEntry.STORED
                            // A STORED entry needs its size and CRC set before putNextEntry, so
                            // both are computed from the bytes.
                            zipEntry.size = bytes.size.toLong()
                            zipEntry.crc = CRC32().apply { update(bytes) }.value
                            zipEntry.time = 315_619_200_000L
                        }
                        zip.putNextEntry(zipEntry)
                        zip.write(bytes)
                        zip.closeEntry()
                    }
                }
            }
            // The written file is checked by FileSecurity.validate. A rejection throws with the
            // message prefix that repairCopy tests before retrying.
            val presentation = FileSecurity.validate(target, outputExtension, budget)
            require(presentation.accepted) { "The repaired package failed validation: ${presentation.reason}" }
            // The summary reports OlderFormat when a representation hash was recorded, and Damage
            // otherwise.
            return RepairResult(
                RepairSummary(
                    outputExtension,
                    entry.repairedDamage,
                    if (entry.repairedRepresentationHash != null) RepairReason.OlderFormat else RepairReason.Damage,
                ),
                presentation,
            )
        } catch (error: Throwable) {
            // Any failure, including cancellation and a validation rejection, deletes the partial
            // target before rethrowing.
            target.delete()
            throw error
        }
    }
}
