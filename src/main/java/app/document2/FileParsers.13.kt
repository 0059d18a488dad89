package app.document2

import app.core.MultiHolder
import app.viewer.DataFileTask
import app.ui.SwitchedSupplier
import app.viewer.ByteStream
import app.zip.ArchiveReader
import app.zip.FileByteSource
import java.io.File
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.math.abs
import text.grapheme.ErrorAction

object FileParsers {

    // ---------- mobi / fb2 / epub ------------------------------------------

    fun readBook(
        source: FileByteSource, displayName: String, limits: MetadataLimits,
        cancelled: () -> Boolean, loaders: MultiHolder,
    ): CoverResult {
        val tracks = MediaTrackList(limits, cancelled)
        var coverFile: String? = null
        var coverType: String? = null
        tracks.checkCancelled()
        try {
            val reader = BoxReader(source, tracks, ExtractedText.defaultTokenSupplier())
            val header = reader.readBytes(minOf(source.length, 80L).toInt(), 0L)
            // Type and creator sit at offset 60 of the PalmDB header, so 68 bytes are needed
            // before this read.
            val isMobi = header.size >= 68 && bytesToLatin1String(header, 60, 8) in setOf("BOOKMOBI", "TEXtREAd")
            if (isMobi) {
                val mobiReader = BoxReader(source, tracks, ExtractedText.defaultTokenSupplier())
                mobiReader.runGuarded(
                    MetadataSource(
                        4,
                        "MOBI",
                        "header"
                    ), PagedChunk(mobiReader, 2)
                )
            } else if (displayName.endsWith(
                    ".fb2",
                    ignoreCase = true
                ) || displayName.endsWith(
                    ".fb2.zip",
                    ignoreCase = true
                ) ||
                DataReader.decode(header, "UTF-8", ErrorAction.Replace, 0, header.size).contains("FictionBook")
            ) {
                // The flag is true when the header starts with the ZIP signature "PK", i.e. the
                // FictionBook is packed in an archive.
                parseFb2(
                    source,
                    loaders,
                    tracks,
                    header.size >= 2 && bytesToLatin1String(header, 0, 2) == "PK"
                )
            } else {
                (loaders.first() as DataFileTask).invoke(20_000)
                // Cancellation is checked between each costly step of the EPUB path.
                tracks.checkCancelled()
                ((loaders.second() as SwitchedSupplier).get() as AutoCloseable).use { zip ->
                    val result = readEpubFromZip(zip as ArchiveReader, tracks)
                    coverFile = result.coverPath
                    coverType = result.coverType
                }
                tracks.checkCancelled()
                val opened = (loaders.third() as SwitchedSupplier).get() as OpenResult
                if (opened is Opened) {
                    opened.book.use { book ->
                        tracks.addWithDefaults(
                            "chapters", Count(
                                book.chapters.size
                            ), DocumentSection.Contents, MetadataSource(
                                4, "EPUB", "table of contents"
                            ),
                            style = CountStyle.Counted
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate; the generic catch below would otherwise record it as a
            // damaged block.
            throw e
        } catch (e: ReportException) {
            tracks.addIssue(e.report, MetadataSource(6, "EPUB", null))
        } catch (e: Exception) {
            // Any other failure becomes an issue on the track list, and a partial result is still
            // returned.
            tracks.addIssue(
                ParseLimitKind.DamagedBlock,
                MetadataSource(6, "EPUB", null)
            )
        }
        // Cover fields stay null unless the EPUB branch reached them.
        return CoverResult(tracks.build(), coverFile, coverType)
    }

    /**
     * Masks away sign extension, so a stored -1 reads as 4294967295.
     */
    fun readUInt32(offset: Int, bytes: ByteArray): Long =
        readInt32(offset, bytes).toLong() and 0xffffffffL

    fun checkBounds(bytes: ByteArray, offset: Int, length: Int) {
        // Written as offset > size - length so that offset + length cannot overflow: size 10,
        // offset 8, length 4 fails because 8 > 6.
        if (offset < 0 || length < 0 || offset > bytes.size - length) {
            fail(ParseFailure.Malformed)
        }
    }

    fun categoryOf(key: String): DocumentSection =
        when (key) {
            "creator", "artist" -> DocumentSection.Authorship
            "date" -> DocumentSection.Overview
            "location" -> DocumentSection.Location
            "description", "title", "keywords", "rating" -> DocumentSection.Overview
            "rights", "copyright", "body_serial", "lens_serial" -> DocumentSection.Authorship
            else -> DocumentSection.Technical
        }

    // ---------- dxf ----------------------------------------------------------

    fun parseDxf(file: File): CadDrawing {
        // 32 shl 20 is 33,554,432 bytes (32 MiB), checked before any read.
        if (fileSize(file) > 32 shl 20) throw IllegalArgumentException(
            "DXF exceeds the 32 MiB source limit."
        )
        val bytes = FileFormats.readFileBounded(file, 32L shl 20, 1L)

            ?: throw IllegalArgumentException(
                "DXF source is unreadable or exceeds the 32 MiB source limit."
            )

        // The bytes actually read are checked again, since the file can change after its size was
        // taken.
        if (bytes.size > 32 shl 20) throw IllegalArgumentException(
            "DXF exceeds the 32 MiB source limit."
        )

        val kind = ImageTypeDetector.detect(bytes.size, bytes)

        if (kind == "dwg") throw IllegalArgumentException(
            "This drawing cannot be opened safely."
        )

        val dxf = DxfConverter(bytes)
        val codes = ArrayList<CodedValue>()
        // Files whose first 22 bytes equal ImageTypeDetector.dwgMagic are read as binary group
        // records; all others are read as text line pairs.
        if (Arrays.copyOf(
                bytes,
                minOf(22, bytes.size)
            ).contentEquals(ImageTypeDetector.dwgMagic)
        ) {
            val stream = ByteStream(bytes, 2, 0)
            val buffer = stream.buffer
            // A zero second byte means group codes are stored as 16-bit values
            val wideCodes =
                bytes.size - 22 >= 2 && bytes[23] == 0.toByte()
            try {
                while (stream.position < buffer.size && codes.size < 500_000 && dxf.checkBudget()) {
                    val code =
                        if (wideCodes) {
                            stream.readLittleEndian(2).toShort().toInt() and 0xFFFF
                        } else {
                            (stream.readByte().toInt() and 0xFF).let {
                                // In the one-byte form 0xFF is an escape: the real code follows as
                                // two little-endian bytes.
                                if (it == 0xFF) stream.readLittleEndian(2).toShort().toInt() and 0xFFFF else it
                            }
                        }
                    // The group code decides the value width: strings, 8-byte doubles, 2-byte
                    // shorts, 4-byte ints, 8-byte longs or a single byte. Any other code throws
                    // and ends the read as Malformed.
                    val value = when (code) {
                        in 0..9, 100, 102, 105, in 300..309, in 320..369,
                        in 390..399, in 410..419, in 430..439, in 470..481,
                        999, in 1000..1003, 1005 -> DxfConverter.readBinaryString(stream, dxf)

                        in 10..59, in 110..149, in 210..239,
                        in 460..469, in 1010..1059 -> java.lang.Double.longBitsToDouble(stream.readLittleEndian(8)).toString()

                        in 60..79, in 170..179, in 270..289,
                        in 370..389, in 400..409, in 1060..1070 -> stream.readLittleEndian(2).toShort().toString()

                        in 90..99, in 420..429, in 440..459, 1071 -> stream.readLittleEndian(4).toInt().toString()

                        in 160..169 -> stream.readLittleEndian(8).toString()
                        in 290..299 -> (stream.readByte().toInt() and 0xFF).toString()
                        in 310..319, 1004 -> {
                            val n = stream.readByte().toInt() and 0xFF
                            // A length running past the buffer throws here and is recorded as
                            // Malformed; the chunk itself is skipped.
                            require(n <= buffer.size - stream.position)
                            stream.position = stream.position + n
                            ""
                        }

                        else -> error("Unsupported binary DXF group")
                    }
                    codes.add(CodedValue(code, value))
                    if (code == 0 && value == "EOF") break
                }
            } catch (e: Exception) {
                dxf.warnings.add(DegradationKind.Malformed)
            }
            // Reaching exactly 500,000 records means the cap stopped the read.
            if (codes.size == 500_000) dxf.warnings.add(DegradationKind.Limit)
        } else {
            // The BOM and trailing whitespace are removed so that a final blank line does not
            // count as a dangling code.
            val lines = DataReader.decode(bytes, dxf.charsetName, ErrorAction.Replace, 0, bytes.size)
                .removePrefix("\ufeff")
                .trimEnd()
                .lineSequence()
                .iterator()

            while (lines.hasNext() && codes.size < 500_000 && dxf.checkBudget()) {
                val code = lines.next().trim().toIntOrNull()

                // Each record is a code line followed by a value line; a bad code, a code outside
                // 0..1071 or a missing value stops parsing.
                if (code == null || !lines.hasNext() || code !in 0 until 1072) {
                    dxf.warnings.add(
                        DegradationKind.Malformed
                    ); break
                }
                var value = lines.next().trimEnd('\r')
                // Group codes 1 and 3 keep their surrounding whitespace
                if (code !in setOf(1, 3)) value = value.trim()

                // Over-long values are flagged and then cut to 16,384 characters.
                if (value.length > 16_384) dxf.warnings.add(DegradationKind.Limit)

                codes.add(
                    CodedValue(
                        code, value.take(16_384)
                    )
                )

                if (code == 0 && value == "EOF") break
            }

            if (codes.size == 500_000) dxf.warnings.add(DegradationKind.Limit)
        }

        // A drawing with no records at all is rejected, while a missing EOF only adds a warning.
        if (codes.isEmpty()) throw IllegalArgumentException(
            "This drawing cannot be opened safely."
        )

        if (codes.none { it.code == 0 && it.value == "EOF" })
            dxf.warnings.add(DegradationKind.Malformed)


        var cur = ""
        var curBlock: Block? = null
        var ti = 0

        while (ti < codes.size && dxf.checkBudget()) {
            val next = ti + 1
            val t = codes[ti]
            val code = t.code
            val value = t.value
            // A code 9 record names a header variable and the next record holds its value. Only
            // the name is consumed here; the value record is skipped on the next pass as a
            // non-zero code.
            if (code == 9 && cur == "HEADER") {
                if (next < codes.size) {
                    val headerValue = codes[next].value
                    // $LTSCALE is kept only within [0.001, 1000]; NaN or anything outside falls
                    // back to 1.0, and unparsable $INSUNITS becomes 0.
                    when (value) {
                        "\$ACADVER" -> dxf.dxfVersion = headerValue.take(32)

                        "\$INSUNITS" -> dxf.pointCount = headerValue.toIntOrNull() ?: 0

                        "\$LTSCALE" -> dxf.scale = headerValue.toDoubleOrNull()
                            ?.takeIf { abs(it) <= Double.MAX_VALUE && 1e-3 <= it && it <= 1e3 } ?: 1.0
                    }
                }
                ti = next
                continue
            }
            // An ENTITIES name with no SECTION before it still opens that section, with a warning.
            if (code == 2 && value == "ENTITIES" && cur.isEmpty()) {
                dxf.warnings.add(DegradationKind.Malformed); cur = value
            }
            if (code != 0) {
                ti = next
                continue
            }
            if (value == "EOF") break
            // A record followed by a name group outside any section is taken as a section start
            if (value == "SECTION" || (cur.isEmpty() && codes.getOrNull(next)?.code == 2)) {
                if (value != "SECTION") dxf.warnings.add(DegradationKind.Malformed)
                // The section name comes from a following code 2 record, otherwise it is empty.
                cur = codes.getOrNull(next)?.takeIf { it.code == 2 }?.value ?: ""
                curBlock = null
                ti = next
                continue
            }
            if (value == "ENDSEC") {
                cur = ""
                curBlock = null
                ti = next
                continue
            }

            // An entity's fields run up to the next code 0 record; ti then jumps past them.
            var end = next
            while (end < codes.size && codes[end].code != 0) end++
            val fields = codes.subList(next, end)
            val entity = Entity(value, fields)
            when (cur) {
                "TABLES" -> when (value) {
                    "LAYER" -> {
                        // Each table is capped at 4096 entries; for layers the excess is flagged
                        // as Limit.
                        if (dxf.layers.size < 4096) {
                            val name =
                                entity.readStringOr(2, "").take(255)
                            val color = DxfConverter.colorOf(entity, 0xFFFFFF)
                            // A layer is off when its colour (62) is negative or bit 1 of its
                            // flags (70) is set.
                            val off = entity.readIntOr(62, 7) < 0 || (entity.readIntOr(
                                70,
                                0
                            ) and 1) != 0
                            dxf.layers[name] = CadLayer(name, !off, color)
                            dxf.layerLinetypes[name] =
                                entity.readStringOr(6, "")
                            // The lineweight is clamped to 0..211 and divided by 100, so 211 gives
                            // 2.11.
                            val w = entity.readDoubleOr(0.0, 370).coerceIn(0.0, 211.0)
                            dxf.layerLineweights[name] = w / 100
                        } else dxf.warnings.add(DegradationKind.Limit)
                    }

                    "LTYPE" -> if (dxf.linetypes.size < 4096)
                        // Up to 32 dash lengths from code 49; unparsable ones become 0.0.
                        dxf.linetypes[entity.readStringOr(
                            2,
                            ""
                        )] = fields.asSequence()
                            .filter { it.code == 49 }
                            .take(32)
                            .map { it.value.toDoubleOrNull() ?: 0.0 }
                            .toList()

                    "STYLE" -> if (dxf.textStyles.size < 4096)
                        dxf.textStyles[entity.readStringOr(
                            2,
                            ""
                        )] =
                            when {
                                // The font name in code 3 is matched in order: serif first, then
                                // monospace, else sans-serif.
                                entity.readStringOr(
                                    3,
                                    ""
                                ).contains("rom", true) || entity.readStringOr(
                                    3,
                                    ""
                                ).contains("times", true) -> "serif"

                                entity.readStringOr(
                                    3,
                                    ""
                                ).contains("mono", true) || entity.readStringOr(
                                    3,
                                    ""
                                ).contains("txt", true) -> "monospace"

                                else -> "sans-serif"
                            }

                }

                "BLOCKS" -> when (value) {
                    "BLOCK" -> {
                        // Past 4096 blocks curBlock is null, so that block's entities are dropped
                        // until ENDBLK.
                        curBlock =
                            if (dxf.blocks.size < 4096) {
                                Block(entity.readBounds(10)).also {
                                    dxf.blocks[entity.readStringOr(
                                        2,
                                        ""
                                    )] = it
                                }
                            } else null
                    }

                    "ENDBLK" -> curBlock = null
                    else -> curBlock?.entities?.add(entity)
                }

                "OBJECTS" -> when {
                    // Up to 256 layout names, each cut to 255 characters.
                    value == "LAYOUT" && dxf.layoutNames.size < 256 ->
                        dxf.layoutNames.add(
                            entity.readStringOr(1, "").take(255)
                        )

                    value == "SPATIAL_FILTER" ->
                        dxf.warnings.add(DegradationKind.Unsupported)
                }

                "ENTITIES" -> if (dxf.pendingPaths.size < 100_000)
                    dxf.pendingPaths.add(
                        entity
                    ) else dxf.warnings.add(DegradationKind.Limit)

            }
            ti = end
        }

        // VERTEX, SEQEND and ATTRIB records are not counted as types of their own.
        for (entity in dxf.pendingPaths) {
            val type = entity.type
            if (type !in setOf("VERTEX", "SEQEND", "ATTRIB")) {
                val layout = DxfConverter.layoutOf(entity, "Model")
                var counts: MutableMap<String, Int> = dxf.styleCounts
                if (layout != "Model") {
                    // Per-layout counts are kept for at most 256 layouts; entities on further
                    // layouts are left uncounted.
                    if (dxf.styles.size >= 256 && !dxf.styles.containsKey(layout)) continue
                    counts = dxf.styles.getOrPut(layout) { LinkedHashMap() }
                }
                // Once a map holds 128 types, any new type is tallied under "OTHER".
                val key = if (!counts.containsKey(type) && counts.size >= 128) "OTHER" else type.take(64)
                counts[key] = (counts[key] ?: 0) + 1
            }
        }
        val y9 = EditorState2(1.0, 0.0, 0.0, 1.0, 0.0, 0.0)
        dxf.processEntities(
            dxf.pendingPaths,
            y9,
            "0",
            0xFFFFFF,
            0,
            emptySet(),
            emptySet(),
            emptyList(),
            0.0,
            "Model"
        )
        // Shapes outside "Model" are grouped into one drawing per layout, and the top-level
        // drawing keeps only "Model" shapes.
        val layoutShapes = dxf.shapes.filter { it.layout != "Model" }
        val byLayout = layoutShapes.groupBy { it.layout }
        val layers = dxf.layers.values.toList()
        val indexedByLayout = byLayout.mapValues { (layoutName, shapes) ->
            CadDrawing(
                dxfVersion = dxf.dxfVersion,
                pointCount = dxf.pointCount,
                layers = layers,
                layoutNames = emptyList(),
                shapes = shapes,
                warnings = dxf.warnings.toSet(),
                styleCounts = dxf.styles[layoutName] ?: emptyMap(),
                styleTable = dxf.blockRecords[layoutName],
                layouts = emptyMap()
            )
        }
        // Layout names from OBJECTS and from the shapes are merged and capped at 256.
        return CadDrawing(
            dxfVersion = dxf.dxfVersion,
            pointCount = dxf.pointCount,
            layers = dxf.layers.values.toList(),
            layoutNames = (dxf.layoutNames + byLayout.keys).take(256),
            shapes = dxf.shapes.filter { it.layout == "Model" },
            warnings = dxf.warnings + DegradationKind.LayoutViewports,
            styleCounts = dxf.styleCounts,
            styleTable = dxf.styleTable,
            layouts = indexedByLayout
        ).also {
            // Build the lazy indexes up front
            it.primitiveIndex.value.size
            it.layoutIndex.value.size
        }
    }

    fun readNonNegativeInt64(offset: Int, bytes: ByteArray): Long {
        val value = readInt64(offset, bytes)
        // A stored value with the top bit set reads as negative and is rejected.
        if (value < 0L) {
            fail(ParseFailure.Malformed)
        }
        return value
    }

}
