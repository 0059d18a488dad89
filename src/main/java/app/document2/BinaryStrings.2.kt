package app.document2

import java.io.File
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

object BinaryStrings {

    /**
     * Reads "<length>:<bytes>" and leaves position just past the payload; for example, "4:spam"
     * returns four bytes and advances by 6.
     */
    fun readBencodeBytes(position: Ref.IntRef, bytes: ByteArray): ByteArray {
        val start = position.element
        while (position.element < bytes.size && bytes[position.element] in 48..57) {
            // At most 9 length digits are read, so the parsed length always fits in an Int.
            require(position.element - start < 9)
            position.element++
        }
        require(position.element > start && position.element < bytes.size && bytes[position.element].toInt() == 58)
        val lenText = asciiBytesToString(bytes, start, position.element - start)
        // Leading zeros are refused except for a bare "0", so each length has only one encoding.
        require(lenText == "0" || !lenText.startsWith('0'))
        val length = lenText.toIntOrNull()
            ?: throw IllegalStateException("Invalid bencode length.")
        position.element++
        require(length <= bytes.size - position.element && length <= 8 * 1024 * 1024)
        val result = bytes.copyOfRange(position.element, position.element + length)
        position.element += length
        return result
    }

    fun decodeUtf8String(value: Any?): String {
        val bytes = value as? ByteArray ?: return ""
        require(bytes.size <= 32 * 1024)
        return te.n_2.c1(
            "\uFEFF",
            OfficeSupport.decodeBytes(
                bytes,
                "UTF-8",
                ErrorAction.Report,
                0,
                bytes.size
            )
        )
    }

    fun addUniqueString(values: ArrayList<String>, value: Any?) {
        val text = decodeUtf8String(value)
        // The list is refused at 1024 entries even when the value would be a duplicate.
        require(values.size < 1024)
        if (text.isNotEmpty() && !values.contains(text)) {
            values.add(text)
        }
    }

    fun readBencodeValue(
        nodeCount: Ref.IntRef,
        position: Ref.IntRef,
        bytes: ByteArray,
        rootDict: Ref.ObjectRef<Any?>,
        infoOffset: Ref.IntRef,
        infoDict: Ref.ObjectRef<Any?>,
        infoEnd: Ref.IntRef,
        depth: Int
    ): Serializable {
        // This runs on every node, so cancellation is seen inside large or deep input.
        if (CancelCheck.isCancelled()) {
            throw CancellationException()
        }
        // Depth and total node count are capped so that recursion and work stay bounded; both
        // raise Limit.
        if (depth > 32) {
            throw TorrentException(ParseErrorKind.Limit)
        }
        if (++nodeCount.element > 100_000) {
            throw TorrentException(ParseErrorKind.Limit)
        }
        require(position.element < bytes.size)
        val type = bytes[position.element].toInt().toChar()
        when (type) {
            'd' -> {
                position.element++
                val result = LinkedHashMap<String, Any?>()
                if (depth == 0) {
                    rootDict.element = result
                }
                // infoOffset was set by the root to the offset of this value's 'd', so only the
                // root's "info" dictionary matches here.
                if (depth == 1 && infoOffset.element == position.element - 1) {
                    infoDict.element = result
                }
                var previousKey: ByteArray? = null
                // Byte 101 is 'e', which ends dictionaries, lists and integers.
                while (position.element < bytes.size && bytes[position.element].toInt() != 101) {
                    require(result.size < 10_000)
                    val keyBytes = readBencodeBytes(position, bytes)
                    require(keyBytes.size <= 1024)
                    // Dictionary keys must be in strictly ascending unsigned byte order.
                    if (previousKey != null) {
                        val common = minOf(previousKey.size, keyBytes.size)
                        var order = 0
                        for (index in 0 until common) {
                            // Bytes are compared as unsigned 0..255, so bytes from 0x80 upward
                            // sort after ASCII.
                            order = (previousKey[index].toInt() and 0xff) - (keyBytes[index].toInt() and 0xff)
                            if (order != 0) {
                                break
                            }
                        }
                        if (order == 0) {
                            // When one key is a prefix of the other, the shorter key sorts first;
                            // for example, "ab" comes before "abc". Equal keys give 0 and are
                            // rejected as Damaged.
                            order = previousKey.size - keyBytes.size
                        }
                        if (order >= 0) {
                            throw TorrentException(ParseErrorKind.Damaged)
                        }
                    }
                    previousKey = keyBytes
                    // Latin-1 maps each byte to one char, so distinct key bytes stay distinct
                    // strings.
                    val key = bytesToLatin1String(keyBytes, 0, keyBytes.size)
                    val infoStart = position.element
                    // The offset is recorded before recursing so that the child dictionary can
                    // recognise itself as info.
                    if (depth == 0 && key == "info") {
                        infoOffset.element = infoStart
                    }
                    val previous = result.put(
                        key,
                        readBencodeValue(
                            nodeCount,
                            position,
                            bytes,
                            rootDict,
                            infoOffset,
                            infoDict,
                            infoEnd,
                            depth + 1
                        )
                    )
                    require(previous == null)
                    if (depth == 0 && key == "info") {
                        infoOffset.element = infoStart
                        // infoOffset and infoEnd span the exact encoded bytes of the info value,
                        // with the end exclusive.
                        infoEnd.element = position.element
                    }
                }
                // Input ending before 'e' fails instead of returning a partial dictionary.
                require(position.element < bytes.size)
                position.element++
                return result
            }

            'l' -> {
                position.element++
                val result = ArrayList<Any?>()
                while (position.element < bytes.size && bytes[position.element].toInt() != 101) {
                    require(result.size < 10_000)
                    result.add(
                        readBencodeValue(
                            nodeCount,
                            position,
                            bytes,
                            rootDict,
                            infoOffset,
                            infoDict,
                            infoEnd,
                            depth + 1
                        )
                    )
                }
                require(position.element < bytes.size)
                position.element++
                return result
            }

            'i' -> {
                position.element++
                val start = position.element
                while (position.element < bytes.size && bytes[position.element].toInt() != 101) {
                    // At most 20 characters fit between 'i' and 'e', enough for a sign and 19
                    // digits.
                    require(position.element - start < 20)
                    position.element++
                }
                require(position.element < bytes.size)
                val text = asciiBytesToString(bytes, start, position.element - start)
                position.element++
                require(HashUtil.matchesPattern("0|-?[1-9][0-9]*", "compile(...)", text))
                return text.toLongOrNull()
                    ?: throw IllegalStateException("Bencode integer overflow.")
            }

            else -> return readBencodeBytes(position, bytes)
        }
    }

    fun validateFileName(name: String) {
        // Rejects empty names, "." and "..", control characters, and /, \ and :, so a name stays a
        // single component.
        val valid = name.length > 0 &&
                (name !in listOf(".", "..") &&
                        name.none { it < ' ' || it in "/\\:" })
        require(valid)
    }

    fun addTorrentFile(
        totalLength: Ref.LongRef,
        files: ArrayList<PathItem>,
        path: String,
        lengthValue: Any?
    ) {
        val length = lengthValue as? Long ?: error("Missing torrent file length.")
        // The sum is checked as length <= MAX - total, so totalLength never overflows.
        require(
            length >= 0L && length <= Long.MAX_VALUE - totalLength.element &&
                    files.size < 5000 &&
                    path.length <= 4096
        )
        totalLength.element += length
        files.add(PathItem(length, path))
    }

    // Extracts the bits selected by the mask and scales them to the range 0..255.
    fun scaleMaskedBits(value: Int, mask: Int, defaultValue: Int): Int {
        if (mask == 0) {
            return defaultValue
        }
        // The mask is widened as unsigned so that a mask using bit 31 still shifts correctly.
        val unsignedMask = mask.toLong() and 0xffffffffL
        val shift = unsignedMask.countTrailingZeroBits()
        val shiftedMask = unsignedMask ushr shift
        val scaled: Long
        // The test is zero only when the shifted mask is all ones, for example 31 but not 27.
        if (((shiftedMask + 1L) and shiftedMask) == 0L) {
            // Contiguous mask: shift the bits down directly.
            scaled = (shiftedMask / 2 + ((value.toLong() and unsignedMask) ushr shift) * 255) / shiftedMask
        } else {
            // Selected bits are packed in ascending bit order into a compact value, then scaled
            // the same way using maxValue.
            var bitCount = 0
            var bits = 0L
            for (bit in 0 until 32) {
                if (((1L shl bit) and unsignedMask) != 0L) {
                    bits = bits or (((value.toLong() ushr bit) and 1L) shl bitCount)
                    bitCount++
                }
            }
            val maxValue = (1L shl bitCount) - 1L
            scaled = (maxValue / 2 + bits * 255) / maxValue
        }
        return scaled.toInt()
    }

    fun mergeTableEdits(
        tables: List<TableData>,
        cellValues: TableColumn,
        edits: List<EditRecord>,
        reverse: Boolean
    ): ArrayList<TableData> {
        // cellValues is updated for every edit, including edits whose row or column is absent from
        // the tables.
        for (edit in edits) {
            val key = Triple(edit.tableName, edit.rowKey, edit.columnKey)
            // When reverse is true the apply values are used; otherwise the revert values are
            // used. A null value removes the key.
            val value = if (reverse) edit.applyValue else edit.revertValue
            if (value == null) {
                cellValues.remove(key)
            } else {
                cellValues.put(key, value)
            }
        }
        val byTable = edits.groupBy { it.tableName }
        return tables.mapTo(ArrayList<TableData>(tables.size)) { table ->
            val rowEdits = byTable[table.name]
            // Tables with no edits or no rowids are returned as the same instance.
            if (rowEdits == null || table.rowids == null) {
                table
            } else {
                val rowIndexes = table.rowids.withIndex().associate { it.value to it.index }
                val columnIndexes = table.columns.withIndex().associate { it.value to it.index }
                val changedRows = mutableMapOf<Int, MutableList<Any?>>()
                for (edit in rowEdits) {
                    val rowIndex = rowIndexes[edit.rowKey] ?: continue
                    val columnIndex = columnIndexes[edit.columnKey] ?: continue
                    // Cells past the end of a short row are skipped instead of extending the row.
                    if (columnIndex < 0 || columnIndex >= table.rows.getOrNull(rowIndex)
                            .orEmpty().size
                    ) {
                        continue
                    }
                    val row = changedRows.getOrPut(rowIndex) {
                        table.rows[rowIndex].toMutableList()
                    }
                    // Edits are applied in order, so a later edit to the same cell wins.
                    row[columnIndex] = if (reverse) edit.applyCell else edit.revertCell
                }
                if (changedRows.isEmpty()) table
                else table.copy(
                    rows = table.rows.mapIndexed { index, row -> changedRows[index] ?: row }
                )
            }
        }
    }

    fun applyEdits(file: File, edits: Map<Long, Byte>) {
        RandomAccessFile(file, "rw").use { raf ->
            patchBytesAtOffsets(raf, edits)
        }
    }

    fun readRpmHeader(file: RandomAccessFile): ByteSource {
        if (file.length() < 96 || file.readInt() != 0xEDABEEDB.toInt()) {
            throwInvalidFormat()
        }
        // Only version bytes 3 and 4 are accepted.
        val rpmVersion = file.readUnsignedByte()
        if (rpmVersion !in 3..4) {
            throwInvalidFormat()
        }
        // The first tag table starts after the 96-byte lead.
        file.seek(96)
        readTagTable(file, false)
        // The header section starts on an 8-byte boundary after the signature.
        val offset = file.filePointer + 7 and 7L.inv()
        if (offset > file.length()) {
            throwInvalidFormat()
        }
        file.seek(offset)
        val tags = readTagTable(file, true)
        val dataOffset = file.filePointer
        if (dataOffset >= file.length()) {
            throwInvalidFormat()
        }
        return ByteSource(
            offset = dataOffset,
            bytes = buildString {
                // Summary lines appear in this fixed order, and absent tags are omitted.
                listOf(
                    1000 to "Name",
                    1001 to "Version",
                    1002 to "Release",
                    1004 to "Summary"
                ).forEach { (tag, label) ->
                    tags[tag]?.let {
                        append(label)
                        append(": ")
                        append(it)
                        append('\n')
                    }
                }
            }.encodeToByteArray()
        )
    }

    fun readZipEntries(file: File): ZipListing {
        app.docs.DocUtils.openReadOnly(file).use { raf ->
            val endRecordLocation = findZipEndRecord(raf)
            val entries = mutableListOf<ArchiveEntryInfo>()
            // Only the first and last 8 MiB are scanned. For smaller files the ranges overlap, and
            // seen drops names found twice.
            var search = 8_388_608L
            val ranges = listOf(
                0L to minOf(raf.length(), search),
                maxOf(0L, raf.length() - search) to raf.length()
            )
            val seen = LinkedHashSet<String>()
            val indexesByName = LinkedHashMap<String, Int>()
            var totalRawNameBytes = 0
            var limited = false
            for ((rangeStart, rangeEnd) in ranges) {
                val bytes = ByteArray((rangeEnd - rangeStart).toInt())
                raf.seek(rangeStart)
                raf.readFully(bytes)
                var position = 0
                while (position <= bytes.size - 30 &&
                    entries.size < 4096 && totalRawNameBytes < 1_048_576
                ) {
                    if (CancelCheck.isCancelled()) {
                        throw CancellationException()
                    }
                    val signature = readUnsignedIntLE(position, bytes)
                    val isCentralDirectory = signature == 33_639_248L
                    val isLocalHeader = signature == 67_324_752L
                    val headerLength = if (isCentralDirectory) 46 else 30
                    // An unrecognised signature, or a central record too short to fit, advances
                    // one byte to resync.
                    if (!isCentralDirectory && !isLocalHeader || position > bytes.size - headerLength) {
                        position++
                        continue
                    }

                    val fileNameLength =
                        readUnsignedShortLE(position + if (isCentralDirectory) 28 else 26, bytes)
                    val extraLength =
                        readUnsignedShortLE(position + if (isCentralDirectory) 30 else 28, bytes)
                    val commentLength =
                        if (isCentralDirectory) readUnsignedShortLE(position + 32, bytes) else 0
                    // A bad name length sets limited, which later blocks saving.
                    if (fileNameLength !in 1..4096 || fileNameLength > bytes.size - position - headerLength) {
                        position++
                        limited = true
                        continue
                    }
                    val generalPurposeBitFlag =
                        readUnsignedShortLE(position + if (isCentralDirectory) 8 else 6, bytes)
                    val nameBytes = bytes.copyOfRange(
                        position + headerLength,
                        position + headerLength + fileNameLength
                    )
                    val rawName = OfficeSupport.decodeBytes(
                        nameBytes,
                        if (generalPurposeBitFlag and 2048 != 0) "UTF-8" else "IBM437",
                        ErrorAction.Replace,
                        0,
                        nameBytes.size
                    )
                    val normalizedName = CancelCheck.normalizeName(rawName)
                    val isNormalized = normalizedName != null && normalizedName == te.n_2.O1(rawName, '/')
                    // A central directory record refines the sizes of an entry seen in a local header.
                    if (isNormalized && isCentralDirectory && rawName in seen) {
                        indexesByName[rawName]?.let { index ->
                            entries[index] = entries[index].copy(
                                size = readUnsignedIntLE(position + 24, bytes),
                                compressedSize = readUnsignedIntLE(position + 20, bytes)
                            )
                        }
                    }
                    if (isNormalized && seen.add(rawName)) {
                        totalRawNameBytes += rawName.length
                        indexesByName[rawName] = entries.size
                        entries.add(
                            ArchiveEntryInfo(
                                rawName = rawName,
                                name = te.n_2.C0(rawName, '/'),
                                isDir = true,
                                isEncrypted = generalPurposeBitFlag and 1 != 0,
                                size = if (!isCentralDirectory && generalPurposeBitFlag and 8 != 0) -1L
                                else readUnsignedIntLE(position + if (isCentralDirectory) 24 else 22, bytes),
                                compressedSize = readUnsignedIntLE(position + if (isCentralDirectory) 20 else 18, bytes)
                            )
                        )
                    }
                    // Local data is skipped only when its size is in the header. Otherwise
                    // scanning resumes after the extra field.
                    val nextEntryOffset = position.toLong() + headerLength +
                            fileNameLength + extraLength + commentLength +
                            if (!isCentralDirectory && generalPurposeBitFlag and 8 == 0) {
                                readUnsignedIntLE(position + 18, bytes)
                            } else 0L
                    // Clamping to the range end stops the loop when a declared size runs past the
                    // scanned bytes.
                    position = minOf(bytes.size.toLong(), nextEntryOffset).toInt()
                }
                limited = limited || entries.size >= 4096 || totalRawNameBytes >= 1_048_576
            }
            return ZipListing(
                entries = entries,
                endRecordOffset = endRecordLocation?.first?.takeIf { it < 0xFFFF },
                centralDirectoryOffset = endRecordLocation?.second?.takeIf { it < 0xFFFF },
                saveBlockedByComment = limited || raf.length() > search * 2
            )
        }
    }

    fun asciiBytesToString(bytes: ByteArray, offset: Int, length: Int): String =
        CharArray(length) { index -> (bytes[offset + index].toInt() and 255).let { if (it < 128) it.toChar() else '\uFFFD' } }
            .concatToString()


    fun readHuffmanCodes(
        input: BitstreamReader,
        alphabetSize: Int,
        maxCodeLength: Int
    ): StreamCodec {
        val bits = TreeDocumentReader(input)
        // Four bits plus 5 give a minimum code length of 5..20.
        var minimumCodeLength = bits.skipBits(4) + 5
        if (minimumCodeLength > maxCodeLength) {
            PdfRepairer.throwDamagedStream()
        }

        val treeSize = IntArray(256)
        // Parsing ends when remainingCount reaches exactly 1. For example, minimum 5 gives 33 with
        // symbol 32 and codeLength 6.
        var remainingCount = (1 shl minimumCodeLength) + 1
        var symbol = 1 shl minimumCodeLength
        var codeLength = minimumCodeLength + 1
        var skippedBits = 0
        var lastCodeLengthWasZero = false
        while (remainingCount > 1 && skippedBits <= alphabetSize) {
            if (lastCodeLengthWasZero) {
                // After a zero, each 16-bit all-ones word skips 24 entries, then 2-bit counts skip
                // 0..3 more while the count is 3.
                while (bits.readBits(16) == 0xFFFF) {
                    bits.skipBits(16)
                    skippedBits += 24
                    if (skippedBits > alphabetSize) {
                        PdfRepairer.throwDamagedStream()
                    }
                }

                do {
                    val zeroSkipAmount = bits.skipBits(2)
                    skippedBits += zeroSkipAmount
                    if (skippedBits > alphabetSize) {
                        PdfRepairer.throwDamagedStream()
                    }
                } while (zeroSkipAmount == 3)
            }

            val threshold = (symbol shl 1) - 1 - remainingCount
            // Values below threshold use codeLength - 1 bits. Others use codeLength bits, and
            // those at or above symbol are reduced by threshold.
            val value = (if (bits.readBits(codeLength - 1) < threshold) {
                bits.skipBits(codeLength - 1)
            } else {
                bits.skipBits(codeLength).let { if (it >= symbol) it - threshold else it }
            }) - 1

            remainingCount -= abs(value)
            if (remainingCount < 1) {
                PdfRepairer.throwDamagedStream()
            }

            treeSize[skippedBits++] = value
            lastCodeLengthWasZero = value == 0
            // Halving symbol and shortening codes keeps the widths in step with the remaining
            // count.
            while (remainingCount < symbol) {
                codeLength--
                symbol = symbol ushr 1
            }
        }

        if (remainingCount != 1) {
            PdfRepairer.throwDamagedStream()
        }

        // The limit drops by whole bytes consumed; 19 bits read lowers it by 2.
        val remainingLength = input.limit - (bits.readCount / 8)
        input.limit = remainingLength
        return StreamCodec(minimumCodeLength, alphabetSize, treeSize)
    }

}
