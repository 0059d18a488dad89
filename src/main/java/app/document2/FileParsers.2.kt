package app.document2

import android.support.v4.media.session.DocumentUtils
import app.zip.ArchiveReader
import app.zip.FileByteSource
import kotlin.jvm.internal.Ref
import ooxml.XmlCallback
import ooxml.XmlParseLimits
import xmlinput.XmlSources
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object FileParsers {

    // ---- Archive listing ----

    /** Lists at most [maxEntries] entries of [file]; null when the listing cannot be read. */
    @JvmStatic
    fun listArchive(file: File, maxEntries: Int = 1000, checkpoint: () -> Unit = {}): ArchiveContents? {
        // The source is closed by use on every path, including a null listing or an exception.
        return FileByteSource(file).use { source ->
            val listing = ZipDirectory.read(source, maxEntries, checkpoint)
            if (listing != null) {
                val entries = listing.entries.map {
                    ArchiveEntry(it.path, it.size, it.packedSize, it.modifiedTime, it.isDirectory, it.isEncrypted)
                }
                ArchiveContents(entries, listing.truncated)
            } else {
                null
            }
        }
    }

    // ---- EPUB ----

    @JvmStatic
    @Throws(IOException::class)
    fun readEpub(zip: ArchiveReader): CoverResult = readEpubFromZip(zip, MediaTrackList(ParseOptions(), {}))

    @JvmStatic
    @Throws(IOException::class)
    fun readEpubFromZip(zip: ArchiveReader, tracks: MediaTrackList): CoverResult {
        // Cumulative byte budget shared by every entry read from this container.
        val budget = Ref.LongRef()
        val containerBytes = readBoundedEntry(tracks, zip, budget, "META-INF/container.xml")
        val opfPaths = ArrayList<String>()
        DocumentUtils.parseXml(
            XmlSources.fromBytes(containerBytes),
            XmlCallback(2, tracks, opfPaths),
            XmlParseLimits(12, 20000, 12, false),
        )
        // The first OPF path collected from container.xml is used. If none is found, an
        // IllegalArgumentException is thrown.
        val opfPath = requireNotNull(opfPaths.firstOrNull())
        val opfBytes = readBoundedEntry(tracks, zip, budget, opfPath)
        val probe = ProbeContext(4, "EPUB", "OPF")
        val metaNodes = ArrayList<MetadataNode>()
        val manifestItems = ArrayList<Triple<String, String, String>>()
        val coverId = Ref.ObjectRef<String?>()
        val guideCoverHref = Ref.ObjectRef<String?>()
        val documentCount = Ref.LongRef()
        val openIndex = Ref.IntRef()
        openIndex.element = -1
        val depth = Ref.IntRef()
        val currentElement = Ref.ObjectRef<Any?>()
        val sb = StringBuilder()
        val opfSource = XmlSources.fromBytes(opfBytes)
        val opfProcessor = OpfProcessor(
            tracks, depth, openIndex, currentElement, sb, coverId,
            documentCount, guideCoverHref, manifestItems, probe, metaNodes,
        )
        val fields = tracks.fields
        DocumentUtils.parseXml(opfSource, opfProcessor, XmlParseLimits(12, 20000, 12, false))

        // A main title with a subtitle replaces the title field by "main: subtitle".
        val titles = metaNodes.filter {
            it.namespace == "http://purl.org/dc/elements/1.1/" && it.localName == "title" && !it.text.isBlank()
        }
        val mainTitle = titles.firstOrNull { findMatchingValue(metaNodes, it, "title-type") == "main" }
            ?: titles.firstOrNull()
        val subtitle = titles.firstOrNull { findMatchingValue(metaNodes, it, "title-type") == "subtitle" }
        if (mainTitle != null && subtitle != null) {
            val idx = fields.indexOfFirst { it.key == "title" }
            if (idx >= 0) {
                val titleField = fields[idx]
                val combined = "${mainTitle.text}: ${subtitle.text}"
                // Runs of whitespace collapse to one space, and the result is capped at 16384
                // characters. For example, "Dune" with the subtitle "Book One" becomes "Dune: Book
                // One".
                val compacted = Regex("[ \\t\\n\\u000B\\f\\r]+").replace(combined, " ")
                val truncated = compacted.take(16384)
                fields[idx] = titleField.copy(value = PlainText(truncated))
            }
        }

        for (meta in metaNodes) {
            val content = meta.content
            val text = meta.text
            val name = meta.name
            val refines = meta.refines
            val namespace = meta.namespace
            val localName = meta.localName
            val property = meta.property
            val id = meta.id
            if (namespace == "http://purl.org/dc/elements/1.1/" && localName == "creator") {
                val role = findMatchingValue(metaNodes, meta, "role") ?: meta.role
                // A creator whose role is something other than "aut" keeps its matching authors
                // field, but that field's key is set to null. A role from a refining meta takes
                // precedence over the element's own role.
                if (role != null && role != "aut") {
                    val authorIdx = fields.indexOfFirst {
                        it.key == "authors" && (it.value as? PlainText)?.text == text
                    }
                    if (authorIdx >= 0) {
                        fields[authorIdx] = fields[authorIdx].copy(key = null)
                    }
                }
            }
            if (localName == "creator" && id != null) {
                val creatorRoleEntries = metaNodes.filter { it.refines == "#$id" && it.property == "role" }
                for (roleEntry in creatorRoleEntries) {
                    tracks.addText("author_role", "$text: ${roleEntry.text}", probe, Std2Category.Authorship)
                }
            }
            if (namespace == "http://www.idpf.org/2007/opf" && localName == "meta") {
                val category = Std2Category.Overview
                if (refines == null && property == "dcterms:modified") {
                    tracks.addWithDefaults("modified", Decoder.parseDate(text), category, probe)
                } else if (refines == null && property in listOf(
                        "dc:title", "dcterms:title",
                        "dc:creator", "dcterms:creator",
                        "dc:publisher",
                        "dc:date"
                    )
                ) {
                    // The prefix is dropped, so "dcterms:creator" becomes "creator" and is then
                    // stored as "authors". The !! cannot fail here, because a property found in
                    // the list is non-null.
                    val key = property!!.substringAfter(':')
                    val normalizedKey = mapOf("creator" to "authors")[key] ?: key
                    // A field that is already present is not derived again.
                    if (fields.any { it.key == normalizedKey }) continue
                    // The node is passed on under its unprefixed name.
                    addMetadataFields(tracks, meta.copy(key, null), probe)
                } else if (name == "calibre:series") {
                    tracks.addText("series", content, probe, category)
                } else if (name == "calibre:series_index") {
                    tracks.addText("series_index", content, probe, category)
                } else if (property == "belongs-to-collection" && metaNodes.any {
                        it.refines == "#$id" && it.property == "collection-type" && it.text == "series"
                    }
                ) {
                    tracks.addText("series", text, probe, category)
                    for (pos in metaNodes.filter { it.refines == "#$id" && it.property == "group-position" }) {
                        tracks.addText("series_index", pos.text, probe, category)
                    }
                }
            }
        }
        val documents = documentCount.element
        val category = Std2Category.Contents
        // The document count is recorded only when at least one document was counted.
        if (documents > 0L) {
            tracks.addWithDefaults(
                "reading_documents", Count(documents), category, probe,
                aggregation = JvmAggregationMethod.Counted,
            )
        }
        // Cover: the manifest item named by the cover id, else the guide's cover href when it is an image.
        var coverItem = manifestItems.firstOrNull { it.first == coverId.element }
        if (coverItem == null) {
            coverItem = manifestItems.firstOrNull {
                it.second == guideCoverHref.element && it.third.startsWith("image/")
            }
        }
        var coverPath: String? = null
        if (coverItem != null) {
            // The href is resolved against the OPF's directory, which is empty when the OPF sits
            // at the archive root.
            val resolved = EpubParser.resolveHref(opfPath.substringBeforeLast('/', ""), coverItem.second)
            // The path is kept only when resolution succeeds and isSafeEntryName accepts it.
            if (resolved != null && resolved.isSafeEntryName()) coverPath = resolved
        }
        if (coverPath != null) {
            tracks.addText("cover_path", coverPath, probe, category)
        }
        val doc = tracks.build()
        return CoverResult(doc, coverPath, coverItem?.third)
    }

    // ---- Byte helpers ----

    /** Writes [v] as eight big-endian bytes. */
    @JvmStatic
    fun writeLong(stream: ByteArrayOutputStream, v: Long) {
        // Bytes are written high to low, so 0x0102030405060708 is written as 01 02 03 04 05 06 07
        // 08.
        for (shift in 56 downTo 0 step 8) {
            stream.write(((v ushr shift) and 0xFF).toInt())
        }
    }

    // ---- Binary plist ----

    @JvmStatic
    fun parseBinaryPlist(bytes: ByteArray, limits: Limits, checkpoint: () -> Unit): EditorMarker =
        if (!hasBplistHeader(bytes)) NotBinaryPlist
        else if (bytes.size < 8 || !bytes.copyOf(8).contentEquals("bplist00".encodeToByteArray())) RefusedResult2(ParseFailure.UnsupportedVersion)
        else if (bytes.size > limits.inputBytes) RefusedResult2(ParseFailure.InputLimit)
        else try {
            // Budget failures raised while decoding become a refusal that carries their reason.
            Decoded(BinaryPlistToXml(bytes, limits, checkpoint).toXml())
        } catch (budget: ReasonedArgumentException) {
            RefusedResult2(budget.reason)
        }

    // ---- LZW ----

    /**
     * Decodes LSB-first, variable-width LZW codes (up to 12 bits) into at most [outputSize] values.
     * Returns null on malformed input; with [allowPartial] a non-empty short result is returned instead.
     */
    @JvmStatic
    fun decodeLzw(minCodeSize: Int, outputSize: Int, allowPartial: Boolean, input: ByteArray): IntArray? {
        // With minCodeSize 8, the clear code is 256, the end code is 257, the first free code is
        // 258, and codes start 9 bits wide.
        if (minCodeSize !in 2..8) return null
        val clearCode = 1 shl minCodeSize
        val endCode = clearCode + 1
        val table = arrayOfNulls<IntArray>(4096)
        for (i in 0 until clearCode) table[i] = intArrayOf(i)
        var codeSize = minCodeSize + 1
        var nextCode = clearCode + 2
        val output = IntTable()
        // At least one slot is allocated, because doubling a zero capacity in the growth loop
        // would never reach the needed size.
        output.data = IntArray(if (outputSize >= 1) outputSize else 1)
        var bitPos = 0
        var prev: IntArray? = null
        var sawClear = false
        // Decoding stops when outputSize values are produced or when fewer than codeSize bits
        // remain.
        while (output.size < outputSize && bitPos + codeSize <= input.size * 8) {
            var code = 0
            for (i in 0 until codeSize) {
                val bit = bitPos + i
                // Codes are read LSB-first. Bit i of the code is bit (bitPos+i)%8 of byte
                // (bitPos+i)/8.
                code = code or (((input[bit / 8].toInt() and 255) ushr (bit % 8) and 1) shl i)
            }
            bitPos += codeSize
            if (code == clearCode) {
                // A clear code keeps only the root entries below clearCode. The clear and end
                // codes never get table entries.
                for (i in clearCode + 2 until 4096) table[i] = null
                codeSize = minCodeSize + 1
                nextCode = clearCode + 2
                prev = null
                sawClear = true
                continue
            }
            // The stream must start with a clear code.
            if (!sawClear) return null
            if (code == endCode) break
            val cur: IntArray = when {
                code < 4096 && table[code] != null -> table[code]!!
                // A code equal to the next free code is not yet in the table; its string is the
                // previous string plus that string's first value.
                code == nextCode && prev != null -> prev.copyOf(prev.size + 1).also { it[it.size - 1] = prev[0] }
                else -> if (allowPartial) break else return null
            }
            val neededSize = output.size + cur.size
            // Capacity doubles until the whole string fits, so output.size may exceed outputSize;
            // the result is trimmed at the end.
            if (neededSize > output.data.size) output.data = output.data.copyOf(output.data.size.let { var c = it; while (c < neededSize) c *= 2; c })
            cur.copyInto(output.data, output.size)
            output.size += cur.size
            // Once all 4096 entries are used, no new entries are added and codes stay 12 bits wide
            // until a clear code arrives.
            if (prev != null && nextCode < 4096) {
                table[nextCode++] = prev.copyOf(prev.size + 1).also { it[it.size - 1] = cur[0] }
                // Code width grows once the next free code reaches 2^codeSize and is capped at 12.
                // For example, with 9-bit codes the width becomes 10 when nextCode reaches 512.
                if (nextCode == 1 shl codeSize) codeSize = minOf(12, codeSize + 1)
            }
            prev = cur
        }
        // A short result is only accepted when partial output is allowed and something was decoded.
        if (output.size < outputSize && (!allowPartial || output.size <= 0)) return null
        val result = output.data
        // The data array is returned as is only when its length already equals the kept count;
        // otherwise a trimmed copy is returned.
        return if (minOf(output.size, outputSize) == result.size) result else result.copyOf(minOf(output.size, outputSize))
    }
}
