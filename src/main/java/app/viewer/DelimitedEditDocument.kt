/*
 * Keeps an undoable edit history over one delimited text file whose bytes are only ever read,
 * never rewritten in place. Each Version lists MappedRegion entries, which are either runs of
 * consecutive original record numbers or arrays of row ids, together with the cell transforms to
 * run on every row. Reads take one snapshot of version, turn row positions into ids and raw
 * records through forEachSpan, and build cells with immediateRow. Edits such as replaceLines,
 * addTransform and an applied sort build a new Version and install it through setVersion, which
 * pushes the old one for undo. writeTo streams the snapshot out, copying untouched bytes and
 * re-encoding changed records, while saveState and readState serialize a version together with the
 * edited rows it uses.
 */
package app.viewer

import app.document2.CellEdit
import app.csv.RecordPatchFailed
import app.csv.RecordPatched
import app.csv.parseDelimited
import app.csv.patchRecord
import app.scan.FileLayout
import java.io.EOFException
import java.io.IOException
import kotlin.jvm.internal.Ref

/** An edit log over one original delimited-text file. The file itself is never changed;
 *  a [Version] lists which records appear in which order, and which cell transforms run on top.
 *
 *  * Identifiers at or above zero name records in the original file; anything below
 *    zero names an edited row held in [editedRows].
 *  * [layout] and [source] describe the ORIGINAL file and never change.
 *  * [version] is the only way to ask for rows.
 */
internal class DelimitedEditDocument(
    @JvmField val source: MultiSource,
    @JvmField val header: CharsetInfo,
    @JvmField val layout: FileLayout,
    /** Turns text into the file's byte form, or null when the charset cannot hold it. */
    private val encoder: (String) -> ByteArray? = header::encode,
    /** Inverse of [encoder]: decodes a byte range of a record. */
    private val decoder: (ByteArray, Int, Int) -> String = header::mapLeniently,
) {
    /**
     * Assigned only in init and in setVersion; every read method copies it once into a local, so
     * one call sees one version even if an edit lands meanwhile.
     */
    @Volatile
    private var version: Version

    /** The version that matches the file on disk; [isModified] compares against it. */
    @Volatile
    var savedVersion: Version
    /**
     * Versions replaced by setVersion, newest last; setVersion drops the oldest beyond 100
     * entries.
     */
    private val undoStack = ArrayDeque<Version>()
    /**
     * Emptied by every setVersion, so any new edit discards what could be redone.
     */
    private val redoStack = ArrayDeque<Version>()

    // Start offset of every original record, known once a sort has scanned the file.
    @Volatile private var cachedOffsets: LongArray? = null

    // Only these rows are held fully in memory, in blocks of 1024. Everything else lives
    // by its offset in the source and is re-parsed on demand.
    private val editedRows: Array<Array<ChunkInfo?>?>
    /**
     * Slots used in editedRows; the row in slot p gets id -(p+1), so slot 0 is id -1 and slot 5 is
     * id -6.
     */
    private var editedRowCount: Int = 0

    /** The file's own line ending, or "\n" when it has none. */
    private val lineEnding: String

    /**
     * 65536 blocks of 1024 slots give room for 67,108,864 edited rows, and a block is only
     * allocated once a row lands in it. The starting version covers records 0 to logicalLength-1
     * as one plain region with no transforms, or no region at all for an empty file. savedVersion
     * is set to the same object, so isModified starts out false.
     */
    init {
        require(layout.recordEditBlocker == null) { "This file cannot be edited by record." }
        editedRows = arrayOfNulls(65536)
        val recordCount = layout.logicalLength
        version = Version(
            if (recordCount == 0L) emptyList() else listOf(MappedRegion(0L, recordCount, null)),
            emptyList()
        )
        savedVersion = version
        lineEnding = layout.rawLineEnding ?: "\n"
    }

    /** Stores an edited row and returns its (negative) identifier. */
    private fun addEditedRow(opCount: Int, originalRow: Long, cells: List<String>): Long {
        // Fails before allocating anything once every block is full, so the id space never wraps.
        var count = editedRowCount
        val blocks = editedRows
        if (count >= blocks.size * 1024) {
            throw IllegalStateException("Too many edited rows.")
        }
        // The top bits of the slot pick the block and the low 10 bits pick the place in it, so
        // slot 1500 lands in block 1 at place 476.
        val blockIndex = count ushr 10
        var block = blocks[blockIndex]
        if (block == null) {
            block = arrayOfNulls(1024)
            blocks[blockIndex] = block
        }
        // opCount is stored as the row's index and becomes the transform position that
        // immediateRow and writeTo resume from, so transforms already in place when the edit was
        // made are not run again. originalRow, read back as timestamp, is the original record this
        // row replaces, or -1.
        block[count and 0x3ff] = ChunkInfo(opCount, originalRow, cells.toList())
        count++
        editedRowCount = count
        // Negating the count after the increment keeps ids at or below -1, since 0 and up name
        // original records.
        return -count.toLong()
    }

    /** Looks up an edited row by its position in [editedRows]. */
    fun getEditedRow(position: Int): ChunkInfo = editedRows[position ushr 10]!![position and 0x3ff]!!

    /** The cells of row [id] as [version] shows them; [bytes] is the raw record for original rows. */
    private fun immediateRow(version: Version, id: Long, bytes: ByteArray?): List<String> {
        // An original row is parsed from its raw bytes and every transform runs on it. An edited
        // row already holds cells as they were shown when it was made, so only transforms added
        // later run.
        val cells: List<String>
        val from: Int
        if (id >= 0L) {
            cells = parseRow(bytes!!)
            from = 0
        } else {
            // Turns the negative id back into its slot: -1 is slot 0, -7 is slot 6.
            val edited = getEditedRow((-id - 1L).toInt())
            from = edited.index
            cells = edited.items
        }
        return applyOps(version, from, cells)
    }

    /** Calls [action] with the identifier and raw record of [count] rows from [start] on. */
    fun forEachSpan(version: Version, start: Long, count: Long, action: (Long, ByteArray?, Int) -> Unit) {
        // Walks the regions from the one holding start. A plain region is read with one sequential
        // scan from its first record, while an id region reads each original id separately through
        // readChunk and hands edited ids to action with null bytes and length 0. The third
        // argument of action is the record length without its line ending.
        if (count > 0L) {
            val total = version.totalTextLength()
            val regions = version.windows
            // A start at or past the last row produces no calls at all.
            if (start < total) {
                var (regionIndex, offset) = version.locate(start)
                // The count is clipped to the rows that exist, so total 10, start 8 and count 5
                // visit only rows 8 and 9.
                var remaining = minOf(count, version.totalTextLength() - start)
                while (remaining > 0L && regionIndex < regions.size) {
                    val region = regions[regionIndex]
                    // Only the first region can start part-way in, because offset is reset to 0
                    // after each region.
                    val taken = minOf(remaining, region.length - offset)
                    if (region.rowIds == null) {
                        // Records in a plain region are consecutive, so the id simply counts up
                        // from the region start plus the offset.
                        var rowId = region.startOffset + offset
                        readRecords(rowId, taken) { bytes, length ->
                            action(rowId, bytes, length)
                            rowId++
                        }
                    } else {
                        for (step in 0L until taken) {
                            val id = region.mapOffset(offset + step)
                            if (id >= 0L) {
                                val (bytes, length) = readChunk(id)
                                action(id, bytes, length)
                            } else {
                                action(id, null, 0)
                            }
                        }
                    }
                    remaining -= taken
                    regionIndex++
                    offset = 0L
                }
            }
        }
    }

    /** Writes the whole current version to [window]. */
    @Throws(IOException::class)
    fun writeTo(window: DirectoryWindow, progress: ActionBlock) {
        // The whole write works on this one snapshot, and written counts records so that
        // writeChunk can tell the final record and the check at the end can confirm that every row
        // went out once.
        val current = version
        val prefix = header.dataStart
        // Bytes before dataStart are copied unchanged ahead of any record.
        if (prefix > 0) {
            copyRange(0L, prefix.toLong(), window)
        }
        // Encoded once and used for records that have no line ending of their own, such as new
        // rows; a charset that cannot hold it refuses the save.
        val newline = encoder(lineEnding) ?: throw SaveRefusedException("line ending")
        // When every transform reports isReady, changed original records are patched in place by
        // reencodeLine; otherwise they are rebuilt with encodeRow.
        val preserveFormat = current.transforms.all { it.isReady() }
        val total = current.totalTextLength()
        val written = Ref.LongRef()
        for (region in current.windows) {
            if (region.rowIds == null) {
                var first = region.startOffset
                val length = region.length
                val rest: Long
                if (current.transforms.isEmpty() && length > 1L) {
                    // Untouched records are copied as raw bytes; only the last one goes through writeRecord.
                    rest = 1L
                    // The copied range ends at the start of the region's last record, so it
                    // carries the line endings of all earlier records. For a region of records 10
                    // to 14, records 10 to 13 are copied as one block and record 14 goes through
                    // writeRecord, which decides whether a line ending follows it.
                    copyRange(physicalOffset(first), physicalOffset(first + length - 1L), window)
                    // Counts the copied records so the last-record test in writeChunk still lines
                    // up.
                    written.element += length - 1L
                    progress.run()
                    first += length - 1L
                } else {
                    rest = length
                }
                readRecords(first, rest) { bytes, size ->
                    writeRecord(current, this, preserveFormat, window, written, total, newline, progress, bytes, size)
                }
                continue
            }
            // Id regions are written row by row, because their records are not in file order.
            for (step in 0L until region.length) {
                val id = region.mapOffset(step)
                if (id >= 0L) {
                    val (bytes, size) = readChunk(id)
                    writeRecord(current, this, preserveFormat, window, written, total, newline, progress, bytes, size)
                } else {
                    // Transforms added after the edit are applied here, so the written cells match
                    // what the rows show.
                    val edited = getEditedRow((-id - 1L).toInt())
                    val cells = applyOps(current, edited.index, edited.items)
                    val original = edited.timestamp
                    // An edited row that replaced an original is compared with that original; when
                    // the cells are equal, the original bytes and their own line ending are
                    // written unchanged.
                    if (original >= 0L) {
                        val (bytes, size) = readChunk(original)
                        val originalCells = parseRow(bytes)
                        if (cells == originalCells) {
                            writeChunk(window, written, total, this, newline, progress, bytes, size, bytes, size)
                        } else {
                            // Changed cells keep the original's line ending, since writeChunk
                            // takes it from the original bytes after size.
                            val line = reencodeLine(bytes, size, originalCells, cells, preserveFormat)
                            writeChunk(window, written, total, this, newline, progress, line, line.size, bytes, size)
                        }
                    } else {
                        // A row with no original is built from scratch and ends with the file's
                        // line ending or the default one.
                        val line = encoder(encodeRow(cells)) ?: throw SaveRefusedException("encoding")
                        writeChunk(window, written, total, this, newline, progress, line, line.size, null, 0)
                    }
                }
            }
        }
        // Fails when the rows written differ from the version's row count.
        check(written.element == total)
    }

    /**
     * Appends one transform to a new version that keeps the same regions; existing edited rows
     * keep their stored index, so the new transform also runs on them.
     */
    fun addTransform(op: SlideResolver) {
        val current = version
        setVersion(Version(current.windows, current.transforms + op))
    }

    /** Applies [change] if it was computed from the current version. */
    fun applyChange(change: VersionChange): Boolean {
        // A change counts only if it was computed from this very version object; one computed from
        // an older version is rejected with false.
        if (change.base !== version) return false
        val target = change.target
        // A sort result arrives as a Pair of the new version and the start offsets of all original
        // records; the offsets are cached first so that physicalOffset can reach the sorted rows
        // directly.
        if (target is Pair<*, *>) {
            cachedOffsets = target.second as LongArray
            setVersion(target.first as Version)
        } else if (target !== version) {
            setVersion(target as Version)
        }
        return true
    }

    /**
     * Loops because one read may return fewer bytes than asked; a read of zero or less means the
     * file ended earlier than its scanned layout.
     */
    private fun readBytes(from: Long, to: Long): ByteArray {
        val size = (to - from).toInt()
        val bytes = ByteArray(size)
        var done = 0
        while (done < size) {
            val read = source.read(from + done, bytes, done, size - done)
            if (read <= 0) {
                throw IllegalStateException("The file changed while it was open.")
            }
            done += read
        }
        return bytes
    }

    /** Re-encodes an original record whose cells changed, keeping its formatting where possible. */
    private fun reencodeLine(
        bytes: ByteArray,
        length: Int,
        oldCells: List<String>,
        newCells: List<String>,
        preserveFormat: Boolean,
    ): ByteArray {
        // Re-encoding only goes ahead when decoding and re-encoding the record content (without
        // its line ending) gives back the same bytes, so the written line cannot silently alter
        // the bytes around the edit.
        val text = decoder(bytes, 0, length)
        val roundTrip = encoder(text)
        if (roundTrip != null && roundTrip.contentEquals(bytes.copyOf(length))) {
            val line: String
            // Patching keeps the record's own quoting and spacing, and is used only when the
            // record has text and gained no fewer cells. Each differing column becomes a CellEdit
            // on row 0; a column that is new and empty is skipped. Old [a, b] and new [a, c, ""]
            // produce one edit, column 1 to c.
            if (preserveFormat && text.isNotEmpty() && newCells.size >= oldCells.size) {
                val edits = newCells.indices.mapNotNull { column ->
                    val old = oldCells.getOrNull(column)
                    if (old != newCells[column] && (old != null || newCells[column].isNotEmpty())) {
                        CellEdit(0, column, newCells[column])
                    } else {
                        null
                    }
                }
                line = when (val result = patchRecord(text, header.delimiter, edits)) {
                    is RecordPatched -> result.text
                    is RecordPatchFailed -> throw SaveRefusedException(result.message)
                }
            } else {
                // Otherwise the line is built from the new cells alone, with quotes only where
                // encodeRow needs them.
                line = encodeRow(newCells)
            }
            return encoder(line) ?: throw SaveRefusedException("encoding")
        }
        throw SaveRefusedException("encoding")
    }

    /** Replaces [oldRows], which start at row [start], with [newRows] as one undoable step. */
    fun replaceLines(start: Long, oldRows: List<List<String>>, newRows: List<List<String>>) {
        // The rows shared at the front and the back are trimmed off so only the changed core gets
        // new ids. The back count is capped so both ends never overlap. Old [A, B, C] and new [A,
        // X, C] give front 1, back 1, core [B] against [X], starting at start+1.
        if (oldRows == newRows) return
        var front = 0
        while (front < oldRows.size && front < newRows.size && oldRows[front] == newRows[front]) front++
        var back = 0
        val oldBackCap = oldRows.size - front
        val newBackCap = newRows.size - front
        while (back < oldBackCap && back < newBackCap &&
            oldRows[oldRows.size - 1 - back] == newRows[newRows.size - 1 - back]
        ) back++
        val oldCore = oldRows.subList(front, oldRows.size - back)
        val newCore = newRows.subList(front, newRows.size - back)
        val coreStart = start + front
        val oldCount = oldCore.size

        // One key per new core row: IndexHolder(i) reuses old core row i as it is, and
        // FieldsHolder(row, anchor) stores new cells tied to the old core row they replace, or -1.
        val keys: List<EditMarker>
        // The longest-common-subsequence table is used only when the core grew or shrank and the
        // table has at most 250,000 cells, for example 500 by 500; equal sizes or larger cores are
        // paired by position.
        if (oldCore.size != newCore.size && oldCore.size.toLong() * newCore.size <= 250000L) {
            // Longest common subsequence, so inserted or deleted rows keep the rest in place.
            val rows = oldCore.size
            val cols = newCore.size
            // fallback[i][j] is the length of the longest common subsequence of oldCore from i and
            // newCore from j, filled from the end backwards.
            val fallback = Array(rows + 1) { IntArray(cols + 1) }
            for (i in rows - 1 downTo 0) for (j in cols - 1 downTo 0) fallback[i][j] =
                if (oldCore[i] == newCore[j]) fallback[i + 1][j + 1] + 1
                else maxOf(fallback[i + 1][j], fallback[i][j + 1])
            val built = ArrayList<EditMarker>(cols)
            var keep = ArrayDeque<Int>()
            var newIndex = 0
            var oldIndex = 0
            while (newIndex < cols) {
                if (oldIndex < rows && oldCore[oldIndex] == newCore[newIndex]) {
                    built.add(IndexHolder(oldIndex))
                    oldIndex++
                    newIndex++
                    keep = ArrayDeque()
                    continue
                }
                // Old rows that are skipped are remembered, so a changed row can inherit the original it replaces.
                if (oldIndex < rows && fallback[oldIndex + 1][newIndex] >= fallback[oldIndex][newIndex + 1]) {
                    keep.addLast(oldIndex)
                    oldIndex++
                    continue
                }
                // The oldest skipped row becomes the anchor; a match clears the skipped rows, so
                // an anchor never reaches back across a kept row.
                built.add(FieldsHolder(newCore[newIndex], keep.removeFirstOrNull() ?: -1))
                newIndex++
            }
            keys = built
        } else {
            // With equal sizes, row i replaces old row i; new rows beyond the old core get anchor
            // -1, and old rows beyond the new core are dropped.
            keys = newCore.mapIndexed { index, row ->
                if (index < oldCore.size && oldCore[index] == row) IndexHolder(index)
                else FieldsHolder(row, if (index >= oldCore.size) -1 else index)
            }
        }

        val origin = version
        // The old core must lie inside the current version's rows.
        require(coreStart >= 0L && oldCount >= 0 && coreStart + oldCount <= origin.totalTextLength())
        val oldEnd = coreStart + oldCount
        // The ids that the old core rows have now, both original and edited.
        val lookup = readOffsets(origin, coreStart, oldCount)
        // Returns without a new version when every key keeps the old row in the same place.
        if (keys.size == oldCount && keys.withIndex().all { (index, key) -> key is IndexHolder && key.index == index }) {
            return
        }
        // New edited rows record how many transforms exist now, because their cells are given as
        // already transformed.
        val opCount = origin.transforms.size
        val stamps = LongArray(keys.size) { index ->
            when (val key = keys[index]) {
                is IndexHolder -> lookup[key.index]
                is FieldsHolder -> {
                    // A changed row inherits the original record behind its anchor: the anchor's
                    // id when that is an original, or the original stored in an edited anchor, so
                    // chains of edits always point at one original record. writeTo uses it to keep
                    // that record's formatting and line ending.
                    val anchorId = if (key.anchor >= 0 && key.anchor < lookup.size) lookup[key.anchor] else null
                    val inherited = when {
                        anchorId == null -> -1L
                        anchorId >= 0L -> anchorId
                        else -> getEditedRow((-anchorId - 1L).toInt()).timestamp
                    }
                    addEditedRow(opCount, inherited, key.row)
                }
            }
        }

        // The new ids are packed into regions, and the old regions are rebuilt around them:
        // regions wholly before coreStart are kept, a region crossing the core is split, and rows
        // in the old core are dropped. With one plain region of 100 records, coreStart 10 and two
        // old rows, the result is records 0 to 9, the new spans, then records 12 to 99.
        val inserted = toSpans(stamps)
        val rebuilt = ArrayList<MappedRegion>(inserted.size + origin.windows.size + 2)
        var layoutStart = 0L
        var placed = false
        for (planned in origin.windows) {
            val layoutEnd = planned.length + layoutStart
            if (layoutEnd <= coreStart) {
                appendRegion(rebuilt, planned)
            } else {
                if (layoutStart < coreStart) {
                    appendRegion(rebuilt, MappedRegion(planned.startOffset, coreStart - layoutStart, planned.rowIds))
                }
                if (!placed && layoutEnd >= coreStart) {
                    for (span in inserted) appendRegion(rebuilt, span)
                    placed = true
                }
                if (layoutEnd > oldEnd) {
                    // For both kinds of region, startOffset moves forward by the rows cut from the
                    // front.
                    val taken = maxOf(0L, oldEnd - layoutStart)
                    appendRegion(
                        rebuilt,
                        MappedRegion(planned.startOffset + taken, layoutEnd - maxOf(layoutStart, oldEnd), planned.rowIds)
                    )
                }
            }
            layoutStart = layoutEnd
        }
        // Rows inserted at the very end, or into an empty document, reach no region that crosses
        // coreStart and are added here.
        if (!placed) {
            for (span in inserted) appendRegion(rebuilt, span)
        }
        // The new length must equal the old length minus the removed rows plus the inserted ones.
        check(rebuilt.sumOf { it.length } == origin.totalTextLength() - oldCount + inserted.sumOf { it.length })
        setVersion(Version(rebuilt, origin.transforms))
    }

    @Throws(IOException::class)
    private fun copyRange(from: Long, to: Long, window: DirectoryWindow) {
        // Copies in blocks of 256 KiB; each block goes to the stream and to the digest, so the
        // digest covers exactly the bytes written.
        val buffer = ByteArray(262144)
        var position = from
        while (position < to) {
            val read = source.read(position, buffer, 0, minOf(262144L, to - position).toInt())
            if (read <= 0) {
                throw IllegalStateException("The file changed while it was open.")
            }
            window.stream.write(buffer, 0, read)
            window.digest.update(buffer, 0, read)
            position += read
        }
    }

    /** Serializes the current version, or returns null when it is too large to store. */
    fun saveState(identity: String): ByteArray? {
        // The layout is a marker, the identity, record count, end offset, source size, delimiter,
        // charset name and dataStart, then transforms with tags 0 to 3, then the edited rows in
        // use, then the regions. readState checks these in the same order. A
        // StateTooLargeException from the writer makes the result null.
        val current = version
        val writer = StateBuffer()
        writer.buffer = ByteArray(4096)
        try {
            writer.writeBytes(DELIMITED_EDIT_MAGIC)
            writer.writeString(identity)
            writer.writeLong(layout.logicalLength)
            writer.writeLong(layout.endOffset)
            writer.writeLong(source.size)
            writer.writeInt(header.delimiter.code)
            writer.writeString(header.charsetName)
            writer.writeInt(header.dataStart)
            writer.writeInt(current.transforms.size)
            for (op in current.transforms) {
                when (op) {
                    is FindReplaceTransform -> {
                        writer.writeInt(0)
                        writer.writeString(op.find)
                        writer.writeString(op.replacement)
                        writer.writeInt(if (op.matchCase) 1 else 0)
                    }
                    is RowWindowTransform -> {
                        writer.writeInt(1)
                        writer.writeInt(op.start)
                        writer.writeInt(op.count)
                    }
                    is RowSkipFilter -> {
                        writer.writeInt(2)
                        writer.writeInt(op.start)
                        writer.writeInt(op.end)
                    }
                    is CellBlanker -> {
                        writer.writeInt(3)
                        writer.writeInt(op.start)
                        writer.writeInt(op.end)
                    }
                }
            }
            // Only the edited rows the version still uses are stored, renumbered in order of use.
            val positions = HashMap<Int, Int>()
            val order = ArrayList<Int>()
            for (region in current.windows) {
                if (region.rowIds != null) {
                    for (step in 0L until region.length) {
                        val id = region.mapOffset(step)
                        if (id < 0L) {
                            val edited = (-id - 1L).toInt()
                            // Each edited row gets a new number the first time a region uses it,
                            // so rows 7 and 3 used in that order are stored as 0 and 1 and written
                            // as ids -1 and -2.
                            if (!positions.containsKey(edited)) {
                                positions[edited] = order.size
                                order.add(edited)
                            }
                        }
                    }
                }
            }
            writer.writeInt(order.size)
            for (edited in order) {
                val row = getEditedRow(edited)
                // Each edited row is written as its transform index, its original record, then its
                // cells.
                writer.writeInt(row.index)
                writer.writeLong(row.timestamp)
                writer.writeInt(row.items.size)
                for (cell in row.items) {
                    writer.writeString(cell)
                }
            }
            // A plain region is tag 0 with start and length; an id region is tag 1 with length and
            // every id, edited ids renumbered, so readState rebuilds it with its own array
            // starting at 0.
            writer.writeInt(current.windows.size)
            for (region in current.windows) {
                if (region.rowIds == null) {
                    writer.writeInt(0)
                    writer.writeLong(region.startOffset)
                    writer.writeLong(region.length)
                    continue
                }
                writer.writeInt(1)
                writer.writeLong(region.length)
                for (step in 0L until region.length) {
                    var id = region.mapOffset(step)
                    if (id < 0L) {
                        id = -(positions.getValue((-id - 1L).toInt()) + 1).toLong()
                    }
                    writer.writeLong(id)
                }
            }
        } catch (e: StateTooLargeException) {
            return null
        }
        // The buffer is trimmed to the bytes actually written.
        return writer.buffer.copyOf(writer.size)
    }

    /** Counts the matching cells and marks the count reached at every 256th row. */
    fun search(query: String, progress: ActionBlock): QueryKey {
        // The needle is trimmed, and markers[b] holds the matches in all rows before row 256*b, so
        // 600 rows give markers for rows 0, 256 and 512. There is always at least one marker,
        // which stays 0 for an empty needle. The result records the version searched, so later
        // lookups read the same rows even after an edit.
        val current = version
        val needle = query.trim()
        val blocks = ((current.totalTextLength() + 255L) / 256L).toInt()
        val markers = LongArray(if (blocks < 1) 1 else blocks)
        var matches = 0L
        var row = 0L
        if (needle.isNotEmpty()) {
            forEachSpan(current, 0L, current.totalTextLength()) { id, bytes, _ ->
                if (row % 256L == 0L) markers[(row / 256L).toInt()] = matches
                // Progress is reported every 4096 rows.
                if ((row and 0xfffL) == 0L) progress.run()
                matches += countMatches(needle, immediateRow(current, id, bytes))
                row++
            }
        }
        return QueryKey(needle, current, matches, markers)
    }

    /**
     * Visits the first count rows of a snapshot; checkActive runs before the first row and then
     * every 4096 rows, so it can stop the walk by throwing.
     */
    fun forEachRow(count: Long, checkActive: () -> Unit, action: (List<String>) -> Unit) {
        val current = version
        var index = 0L
        forEachSpan(current, 0L, count) { id, bytes, _ ->
            if ((index and 0xfffL) == 0L) checkActive()
            index++
            action(immediateRow(current, id, bytes))
        }
    }

    /**
     * Counts rows of the current version, header row included.
     */
    fun rowCount(): Long = version.totalTextLength()

    /**
     * Compares object identity, so any newer version counts as modified even if it shows the same
     * rows.
     */
    fun isModified(): Boolean = version !== savedVersion

    /** Row and column of match number [ordinal] of [find], or null when there is none. */
    fun locateMatch(find: QueryKey, ordinal: Long): Pair<Long, Int>? {
        // Only ordinals from 0 to the total match count minus 1 are looked up.
        val markers = find.ids
        val searched = find.version as Version
        if (ordinal >= 0L && ordinal < find.timestamp) {
            var hi = markers.size - 1
            var lo = 0
            // Finds the last marker not above ordinal; rounding mid upwards stops the loop from
            // sticking when hi is lo+1. With markers [0, 5, 9] and ordinal 6, lo ends at 1.
            while (lo < hi) {
                val mid = (lo + hi + 1) ushr 1
                if (markers[mid] <= ordinal) {
                    lo = mid
                    continue
                }
                hi = mid - 1
            }
            // Then up to 256 rows from that block are scanned, counting matching cells row by row
            // and left to right; in the example the second match from row 256 on is the answer.
            var seen = markers[lo]
            var row = lo * 256L
            var result: Pair<Long, Int>? = null
            forEachSpan(searched, row, 256L) { id, bytes, _ ->
                if (result == null) {
                    val cells = immediateRow(searched, id, bytes)
                    for ((column, cell) in cells.withIndex()) {
                        // Uses the same case-insensitive containment as countMatches, so the
                        // counts here agree with search.
                        if (cell.contains(find.lookup, ignoreCase = true)) {
                            if (seen == ordinal) {
                                result = row to column
                                break
                            }
                            seen++
                        }
                    }
                }
                row++
            }
            return result
        }
        return null
    }

    /** Number of matches of [search] in the rows before [row]. */
    fun matchesBefore(search: QueryKey, row: Long): Long {
        // Zero when there are no matches or the row is 0 or less, and the full total for a row at
        // or past the end.
        val searched = search.version as Version
        val total = search.timestamp
        if (total != 0L && row > 0L) {
            if (row >= searched.totalTextLength()) {
                return total
            }
            // Starts from the marker of the row's block and counts the rows before it in that
            // block; row 300 adds rows 256 to 299 to marker 1.
            val block = (row / 256L).toInt()
            var count = search.ids[block]
            val from = 256L * block
            forEachSpan(searched, from, row - from) { id, bytes, _ ->
                count += countMatches(search.lookup, immediateRow(searched, id, bytes))
            }
            return count
        }
        return 0L
    }

    /** Byte offset of original record [row]. */
    private fun physicalOffset(row: Long): Long {
        // After a sort, the cached offsets give any record's start directly.
        val offsets = cachedOffsets
        if (offsets != null) {
            return offsets[row.toInt()]
        }
        // A row at or past the record count maps to the end of the data.
        if (row >= layout.logicalLength) {
            return layout.endOffset
        }
        // Without the cache, the scan starts at the checkpoint every 256 records, clamped to the
        // last one; row 600 starts at the checkpoint for record 512 and steps over 88 records.
        val step = 256L
        var block = (row / step).toInt()
        val checkpoints = layout.checkpoints
        val lastBlock = checkpoints.size - 1
        if (block > lastBlock) {
            block = lastBlock
        }
        var position = block * step
        val offset = checkpoints[block]
        if (position == row) {
            return offset
        }
        val scanner = RecordScanner(source, header, offset)
        while (position < row && scanner.next()) position++
        return scanner.position
    }

    /**
     * A record that parses to nothing becomes one empty cell, so every row has at least one
     * column.
     */
    private fun parseRow(bytes: ByteArray): List<String> =
        parseDelimited(decoder(bytes, 0, bytes.size), header.delimiter, 1).firstOrNull() ?: listOf("")

    /** Sorts the rows by [column]; null when there are too many rows for [budget] bytes. */
    fun sort(column: Int, ascending: Boolean, skipHeader: Boolean, budget: Long, progress: ActionBlock): VersionChange? {
        // With skipHeader, the first row stays in place and is not sorted.
        val current = version
        val skipped = if (skipHeader && current.totalTextLength() > 0L) 1L else 0L
        val count = current.totalTextLength() - skipped
        // Fewer than two rows need no sort; the change has the same base and target, which
        // applyChange accepts without a new undo step.
        if (count < 2L) {
            return VersionChange(0L, current, current)
        }
        if (count <= 2147483631L) {
            // The memory estimate is 33 bytes per sorted row plus 8 per original record when
            // offsets still have to be built, and it grows by 2 bytes per character of each text
            // cell as cells are read. One million rows and records with no cache start at
            // 41,000,000.
            var estimate = 33L * count + (if (cachedOffsets == null) layout.logicalLength * 8 else 0L)
            if (estimate <= budget) {
                val size = count.toInt()
                val ids = LongArray(size)
                // 0: number, 1: text, 2: empty
                val kinds = ByteArray(size)
                val numbers = DoubleArray(size)
                val texts = arrayOfNulls<String>(size)
                var position = 0
                // Missing or empty cells sort as empty; a cell whose trimmed text parses as a
                // Double sorts as a number; anything else sorts as text, untrimmed. Going over
                // budget during this pass throws instead of returning null.
                forEachSpan(current, skipped, count) { id, bytes, _ ->
                    val index = position++
                    if ((index and 0xfff) == 0) progress.run()
                    ids[index] = id
                    val cell = immediateRow(current, id, bytes).getOrNull(column)
                    val number = cell?.trim()?.toDoubleOrNull()
                    if (cell.isNullOrEmpty()) {
                        kinds[index] = 2
                    } else if (number != null) {
                        kinds[index] = 0
                        numbers[index] = number
                    } else {
                        kinds[index] = 1
                        texts[index] = cell
                        estimate += 2L * cell.length
                        if (estimate > budget) throw IllegalStateException("Not enough memory to sort.")
                    }
                }
                // Every record's start offset is scanned once from dataStart; the sorted rows are
                // read out of order by physicalOffset, which would otherwise rescan from a
                // checkpoint for each row.
                var offsets = cachedOffsets
                if (offsets == null) {
                    val records = layout.logicalLength.toInt()
                    offsets = LongArray(records)
                    val scanner = RecordScanner(source, header, header.dataStart.toLong())
                    var index = 0
                    while (index < records && scanner.next()) {
                        if ((index and 0xfff) == 0) progress.run()
                        offsets[index] = scanner.recordStart
                        index++
                    }
                    if (index != records) {
                        throw IllegalStateException("The file changed while it was open.")
                    }
                }
                // Ties take the left item, which keeps the sort stable; the direction reverses
                // numbers against text and the order within each kind, but not empty cells.
                val order = IntArray(size) { it }
                val direction = if (ascending) 1 else -1
                // Bottom-up merge sort; stable, and empty cells always go last.
                var scratch = IntArray(size)
                var width = 1
                var sorted = order
                while (width < size) {
                    var left = 0
                    while (left < size) {
                        val mid = minOf(left + width, size)
                        val end = minOf(width * 2 + left, size)
                        var out = left
                        var i = left
                        var j = mid
                        while (i < mid && j < end) {
                            val rightItem = sorted[j]
                            val leftItem = sorted[i]
                            val kindRight = kinds[rightItem].toInt()
                            val kindLeft = kinds[leftItem].toInt()
                            val difference = if (kindRight != 2 && kindLeft != 2) {
                                if (kindRight != kindLeft) {
                                    (kindRight - kindLeft) * direction
                                } else {
                                    val compare = if (kindRight == 0) {
                                        numbers[rightItem].compareTo(numbers[leftItem])
                                    } else {
                                        texts[rightItem]!!.compareTo(texts[leftItem]!!)
                                    }
                                    compare * direction
                                }
                            } else {
                                // Empty cells skip the direction, so they always come last: an
                                // empty left cell against a number gives 0 - 2 = -2, and the
                                // number goes first.
                                kindRight - kindLeft
                            }
                            if (difference < 0) {
                                scratch[out] = sorted[j]
                                j++
                            } else {
                                scratch[out] = sorted[i]
                                i++
                            }
                            out++
                        }
                        while (i < mid) {
                            scratch[out] = sorted[i]
                            i++
                            out++
                        }
                        while (j < end) {
                            scratch[out] = sorted[j]
                            j++
                            out++
                        }
                        left = end
                    }
                    // Each pass doubles the run width and swaps the two buffers, so the merged
                    // result ends up in sorted and is copied back when that is the scratch array.
                    width *= 2
                    val swap = scratch
                    scratch = sorted
                    sorted = swap
                }
                if (sorted !== order) {
                    sorted.copyInto(order)
                }
                val sortedIds = LongArray(size) { ids[order[it]] }
                // The kept header row stays first, followed by one id region holding the sorted
                // rows.
                val pieces = (if (skipped == 0L) emptyList() else toSpans(readOffsets(current, 0L, 1))) +
                    MappedRegion(0L, size.toLong(), sortedIds)
                // The offsets travel with the new version and reach cachedOffsets only when
                // applyChange accepts the change.
                return VersionChange(count, current, Pair(Version(pieces, current.transforms), offsets))
            }
        }
        // Null when the row count or the starting estimate exceeds the limits above.
        return null
    }

    /**
     * The old version is pushed before the new one is published; the stack keeps the newest 100
     * and redo is cleared.
     */
    private fun setVersion(target: Version) {
        undoStack.addLast(version)
        while (undoStack.size > 100) undoStack.removeFirst()
        redoStack.clear()
        version = target
    }

    /** Reads what [saveState] wrote, or returns null when it belongs to another file or identity. */
    @Throws(EOFException::class)
    fun readState(reader: StateBuffer, identity: String): Triple<List<MappedRegion>, List<SlideResolver>, List<ChunkInfo>>? {
        // The file-identity fields are compared in the order saveState wrote them; the first
        // mismatch ends the && chain, so later fields are not read and the result is null. This
        // method only reads state, so nothing in this document changes.
        val recordCount = layout.logicalLength
        if (reader.readBytes(DELIMITED_EDIT_MAGIC.size).contentEquals(DELIMITED_EDIT_MAGIC) &&
            reader.readBytes(reader.readInt()).decodeToString() == identity &&
            reader.readLong() == recordCount && reader.readLong() == layout.endOffset &&
            reader.readLong() == source.size
        ) {
            if (reader.readInt() == header.delimiter.code &&
                reader.readBytes(reader.readInt()).decodeToString() == header.charsetName &&
                reader.readInt() == header.dataStart
            ) {
                val opCount = reader.readCount(12)
                val ops = ArrayList<SlideResolver>(opCount)
                for (index in 0 until opCount) {
                    // Transform tags must be 0 to 3, matching saveState; any other tag means
                    // corrupt data.
                    val op = when (reader.readInt()) {
                        0 -> FindReplaceTransform(
                            reader.readBytes(reader.readInt()).decodeToString(),
                            reader.readBytes(reader.readInt()).decodeToString(),
                            reader.readInt() == 1,
                        )
                        1 -> RowWindowTransform(reader.readSignedInt(), reader.readSignedInt())
                        2 -> RowSkipFilter(reader.readSignedInt(), reader.readSignedInt())
                        3 -> CellBlanker(reader.readSignedInt(), reader.readSignedInt())
                        else -> throw CorruptStateException()
                    }
                    ops.add(op)
                }
                val editedCount = reader.readCount(16)
                val edited = ArrayList<ChunkInfo>(editedCount)
                for (index in 0 until editedCount) {
                    val opIndex = reader.readInt()
                    val original = reader.readLong()
                    // An edited row's transform index may equal the transform count, meaning no
                    // transform runs on it; its original must be -1 or an existing record.
                    if (opIndex < 0 || opIndex > ops.size || original < -1L || original >= recordCount) {
                        throw CorruptStateException()
                    }
                    val cellCount = reader.readCount(4)
                    val cells = ArrayList<String>(cellCount)
                    for (cell in 0 until cellCount) {
                        cells.add(reader.readBytes(reader.readInt()).decodeToString())
                    }
                    edited.add(ChunkInfo(opIndex, original, cells))
                }
                // More edited rows than editedRows can hold is treated as corrupt.
                if (edited.size > editedRows.size * 1024) {
                    throw CorruptStateException()
                }
                val regionCount = reader.readCount(12)
                val regions = ArrayList<MappedRegion>(regionCount)
                for (index in 0 until regionCount) {
                    val region = when (reader.readInt()) {
                        0 -> {
                            val start = reader.readLong()
                            val length = reader.readLong()
                            // A plain region must be non-empty and lie inside the original
                            // records.
                            if (start < 0L || length <= 0L || start + length > recordCount) {
                                throw CorruptStateException()
                            }
                            MappedRegion(start, length, null)
                        }
                        1 -> {
                            val length = reader.readLong()
                            // The length is checked against the bytes left, 8 per id, before the
                            // array is allocated.
                            if (length <= 0L || length > reader.remaining() / 8) {
                                throw CorruptStateException()
                            }
                            val ids = LongArray(length.toInt())
                            for (step in ids.indices) {
                                val id = reader.readLong()
                                // Ids may only name existing records or edited rows that were
                                // read: -1 down to minus the edited count.
                                if (id >= recordCount || id < -edited.size) {
                                    throw CorruptStateException()
                                }
                                ids[step] = id
                            }
                            MappedRegion(0L, length, ids)
                        }
                        else -> throw CorruptStateException()
                    }
                    regions.add(region)
                }
                // Leftover bytes after the last region mean the data is corrupt.
                if (reader.remaining() != 0) {
                    throw CorruptStateException()
                }
                return Triple(regions, ops, edited)
            }
        }
        return null
    }

    /** The raw bytes of original record [row] with its line ending, and the length without it. */
    private fun readChunk(row: Long): Pair<ByteArray, Int> {
        // The returned bytes run to the end of the record's line ending; the length is measured to
        // contentEnd, so it stops before that ending.
        val scanner = RecordScanner(source, header, physicalOffset(row))
        if (!scanner.next()) {
            throw IllegalStateException("The file changed while it was open.")
        }
        val bytes = readBytes(scanner.recordStart, scanner.recordEnd)
        return bytes to (scanner.contentEnd - scanner.recordStart).toInt()
    }

    private fun readRecords(start: Long, count: Long, action: (ByteArray, Int) -> Unit) {
        // One scanner reads the records in order from the first; getting fewer than count means
        // the file changed since it was scanned.
        val scanner = RecordScanner(source, header, physicalOffset(start))
        var done = 0L
        while (done < count && scanner.next()) {
            action(readBytes(scanner.recordStart, scanner.recordEnd), (scanner.contentEnd - scanner.recordStart).toInt())
            done++
        }
        if (done != count) {
            throw IllegalStateException("The file changed while it was open.")
        }
    }

    fun readRows(count: Int, start: Long): ArrayList<List<String>> {
        val current = version
        // Capacity is the rows actually left from start, 0 when start is past the end.
        val rows = ArrayList<List<String>>(
            minOf(count.toLong(), (current.totalTextLength() - start).coerceAtLeast(0L)).toInt()
        )
        forEachSpan(current, start, count.toLong()) { id, bytes, _ ->
            rows.add(immediateRow(current, id, bytes))
        }
        return rows
    }

    /** Joins [cells] into one record, quoting where the delimiter needs it. */
    private fun encodeRow(cells: List<String>): String {
        val delimiter = header.delimiter
        val builder = StringBuilder()
        for ((index, cell) in cells.withIndex()) {
            if (index > 0) {
                builder.append(delimiter)
            }
            // For delimiters other than tab, quoted cells have inner quotes doubled, so a"b is
            // written as "a""b".
            if (delimiter != '\t') {
                if (needsQuoting(cell, delimiter)) {
                    builder.append('"')
                    builder.append(cell.replace("\"", "\"\""))
                    builder.append('"')
                } else {
                    builder.append(cell)
                }
            } else {
                // Tab-delimited cells are never quoted, so a cell that fails isTsvSafe refuses the
                // save.
                if (!isTsvSafe(cell)) {
                    throw SaveRefusedException("A TSV cell cannot hold a tab or a line break.")
                }
                builder.append(cell)
            }
        }
        return builder.toString()
    }

    companion object {

        /**
         * Written first by saveState and compared first by readState.
         */
        @JvmField
        val DELIMITED_EDIT_MAGIC: ByteArray = "UFOCSVD1".encodeToByteArray()

        /** Appends [region], merging it into the last one when both are contiguous original records. */
        private fun appendRegion(list: ArrayList<MappedRegion>, region: MappedRegion) {
            // Empty regions are dropped, and plain regions that continue each other are merged:
            // start 0 length 10 followed by start 10 length 5 become start 0 length 15. Id regions
            // are never merged.
            if (region.length == 0L) return
            val last = list.lastOrNull()
            if (last != null && last.rowIds == null && region.rowIds == null &&
                last.startOffset + last.length == region.startOffset
            ) {
                list[list.size - 1] = MappedRegion(last.startOffset, region.length + last.length, null)
                return
            }
            list.add(region)
        }

        /** Writes one record, then its original line ending, or [blank] when it had none. */
        private fun writeChunk(window: DirectoryWindow, written: Ref.LongRef, total: Long, dest: DelimitedEditDocument, blank: ByteArray, progress: ActionBlock,
                               fields: ByteArray, length: Int, alignEdge: ByteArray?, adjust: Int) {
            // A line ending follows every record except the last, and follows the last one only
            // when the layout says the file ends with a newline.
            window.stream.write(fields, 0, length)
            window.digest.update(fields, 0, length)
            if (written.element != total - 1 || dest.layout.newline) {
                // The ending is taken from the original bytes after the content when there are
                // any, so "a,b\r\n" with length 3 writes "\r\n"; new rows and records without an
                // ending get blank.
                val adjustLength = (alignEdge?.size ?: 0) - adjust
                if (alignEdge != null && adjustLength > 0) { window.stream.write(alignEdge, adjust, adjustLength); window.digest.update(alignEdge, adjust, adjustLength) }
                else { window.stream.write(blank, 0, blank.size); window.digest.update(blank, 0, blank.size) }
            }
            // Progress is reported every 4096 records.
            written.element++
            if ((written.element and 0xFFF) == 0L) progress.run()
        }

        /** Writes an original record, re-encoded when the version's transforms change its cells. */
        private fun writeRecord(
            version: Version,
            dest: DelimitedEditDocument,
            constant: Boolean,
            window: DirectoryWindow,
            written: Ref.LongRef,
            total: Long,
            blank: ByteArray,
            progress: ActionBlock,
            alignEdge: ByteArray,
            adjust: Int,
        ) {
            // With no transforms, the record is written exactly as read.
            if (version.transforms.isEmpty()) return writeChunk(window, written, total, dest, blank, progress, alignEdge, adjust, alignEdge, adjust);
            val fallback = dest.parseRow(alignEdge)
            // All transforms run from index 0, since original records have had none applied.
            val records = applyOps(version, 0, fallback)
            // When the transforms leave the cells unchanged, the raw bytes are written so
            // formatting is kept.
            if (records == fallback) return writeChunk(window, written, total, dest, blank, progress, alignEdge, adjust, alignEdge, adjust)
            val newLine = dest.reencodeLine(alignEdge, adjust, fallback, records, constant)
            writeChunk(window, written, total, dest, blank, progress, newLine, newLine.size, alignEdge, adjust)
        }

        /** Runs the version's transforms from index [from] on over [fields]. */
        private fun applyOps(version: Version, from: Int, fields: List<String>): List<String> {
            // Each transform takes the previous one's output; from equal to the transform count
            // returns fields unchanged.
            var current = fields
            for (index in from until version.transforms.size) current = version.transforms[index].filter(current)
            return current
        }

        /** Number of cells that contain [needle], ignoring case. */
        fun countMatches(needle: String, cells: List<String>): Int =
            cells.count { it.contains(needle, ignoreCase = true) }

        /** Packs row identifiers into regions: runs of consecutive original records, or runs of edited rows. */
        private fun toSpans(offsets: LongArray): ArrayList<MappedRegion> {
            // Ids 5, 6, 7, -1, -2, 9 become records 5 to 7, an id region of 2 starting at position
            // 3 of this same array, then record 9. Id regions share the array and use startOffset
            // as the position in it.
            val spans = ArrayList<MappedRegion>()
            var position = 0
            while (position < offsets.size) {
                var end = position + 1
                if (offsets[position] >= 0L) {
                    while (end < offsets.size && offsets[end] == offsets[end - 1] + 1L) end++
                    spans += MappedRegion(offsets[position], (end - position).toLong(), null)
                } else {
                    while (end < offsets.size && offsets[end] < 0L) end++
                    spans += MappedRegion(position.toLong(), (end - position).toLong(), offsets)
                }
                position = end
            }
            return spans
        }

        /** The identifiers of [count] rows of [version] from row [start] on. */
        private fun readOffsets(
            version: Version,
            start: Long,
            count: Int,
        ): LongArray {
            // The caller must ask only for rows that exist; a count of 0 returns an empty array
            // without locating anything.
            val result = LongArray(count)
            if (count != 0) {
                var (regionIndex, offset) = version.locate(start)
                var index = 0
                while (index < count) {
                    val region = version.windows[regionIndex]
                    while (offset < region.length && index < count) {
                        result[index] = region.mapOffset(offset)
                        index++
                        offset++
                    }
                    regionIndex++
                    offset = 0L
                }
            }
            return result
        }
    }
}
