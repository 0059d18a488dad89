/*
 * Walks an SQLite table b-tree from one page and yields an OpenResult for each leaf row, holding
 * its rowid and decoded column values. Interior pages (type 5) recurse into each child cell and
 * then into the right-most child. Leaf pages (type 13) gather each cell's payload from the page
 * and any overflow chain, then decode the record's serial types. The reader's bitCount serves as a
 * work budget shared by the whole walk, and visited rejects page cycles.
 */
package geo

import app.document2.ChunkedOutputStream
import djvu2.GeoPackageReader
import kotlin.sequences.SequenceScope

private suspend fun SequenceScope<OpenResult>.collectTablePage(
    iteration: Int,
    stream: GeoPackageReader,
    visited: HashSet<Long>,
    pageNumber: Long,
) {
    val data = stream.items
    val pageSize = stream.cachedStart
    // Stops when recursion is deeper than 32 or when more than 100,000 page and cell steps have
    // been counted across the walk.
    if (iteration > 32 || ++stream.bitCount > 100_000) {
        throw MapPreviewLimitException()
    }
    require(visited.add(pageNumber)) { "SQLite table page cycle." }
    val pageOffset = stream.pageOffset(pageNumber)
    // Page 1 starts with the 100-byte database file header, so its b-tree header comes after it.
    val headerOffset = pageOffset + if (pageNumber == 1L) 100 else 0
    val pageType = stream.readUnsignedByte(headerOffset)
    require(pageType == 5 || pageType == 13) { "Unsupported SQLite table page." }
    val cellCount = stream.readUnsignedByte(headerOffset + 3) shl 8 or stream.readUnsignedByte(headerOffset + 4)
    val headerSize = if (pageType == 5) 12 else 8
    // Each cell pointer takes two bytes, so the count must fit between the header and the page
    // end.
    val maximumCellCount = (pageOffset + pageSize - headerOffset - headerSize) / 2
    require(cellCount <= maximumCellCount)

    for (index in 0 until cellCount) {
        stream.owner.checkTimeout()
        if (++stream.bitCount > 100_000) {
            throw MapPreviewLimitException()
        }
        val pointerOffset = headerOffset + headerSize + index * 2
        val cellOffset =
            stream.readUnsignedByte(pointerOffset) shl 8 or
                stream.readUnsignedByte(pointerOffset + 1)
        // Cell offsets are relative to the page and may not point into the header or the pointer
        // array.
        val minimumCellOffset = headerOffset - pageOffset + headerSize + cellCount * 2
        require(cellOffset in minimumCellOffset..<pageSize)
        val cell = pageOffset + cellOffset

        if (pageType == 5) {
            require(cell + 4 <= pageOffset + pageSize)
            collectTablePage(iteration + 1, stream, visited, stream.pageOffsetLong(cell))
            continue
        }

        var position = cell
        val payloadSize = GeoPackageReader.readVarint(data, position, pageOffset + pageSize)
        position = payloadSize.second
        val rowId = GeoPackageReader.readVarint(data, position, pageOffset + pageSize)
        position = rowId.second
        val payloadBytes = payloadSize.first.toLong()
        require(payloadBytes in 1L..8_388_608L) { "GeoPackage record is too large." }

        // With pageSize 4096, maximumLocal is 4061 and minimumLocal is 4084*32/255-23 = 489. For a
        // 5000-byte payload that gives 489 + 4511 % 4092 = 908 local bytes.
        val maximumLocal = pageSize - 35
        val minimumLocal = (pageSize - 12) * 32 / 255 - 23
        val localPayloadSize =
            if (payloadBytes <= maximumLocal) {
                payloadBytes.toInt()
            } else {
                (minimumLocal + (payloadBytes - minimumLocal) % (pageSize - 4)).toInt().let { local ->
                    if (local > maximumLocal) minimumLocal else local
                }
            }
        require(localPayloadSize >= 0 && position + localPayloadSize <= pageOffset + pageSize)
        val payload = ChunkedOutputStream()
        payload.write(data, position, localPayloadSize)
        if (localPayloadSize < payloadBytes) {
            position += localPayloadSize
            require(position + 4 <= pageOffset + pageSize)
            // The four bytes after the local part name the first overflow page. Each overflow page
            // holds the next page number in its first four bytes and then up to pageSize-4 payload
            // bytes. A chain ends at 0.
            var overflow = stream.pageOffsetLong(position)
            val seen = HashSet<Long>()
            while (payload.count < payloadBytes) {
                require(seen.add(overflow)) { "SQLite overflow cycle." }
                val byteCount = minOf((payloadBytes - payload.count).toInt(), pageSize - 4)
                val page = stream.pageOffset(overflow)
                payload.write(data, page + 4, byteCount)
                overflow = stream.pageOffsetLong(page)
            }
            require(overflow == 0L)
        }

        val record = payload.toByteArray()

        var recordPosition = 0
        val headerBytesLong = GeoPackageReader.readVarint(record, recordPosition, record.size)
        val headerBytes = headerBytesLong.first
        recordPosition = headerBytesLong.second
        // The header length includes its own varint, so it must reach at least past that varint
        // and stay inside the record.
        require(headerBytes in recordPosition..record.size)
        val recordEnd = headerBytes.toInt()
        var valuePosition = recordEnd
        val values = mutableListOf<Any?>()
        while (recordPosition < recordEnd) {
            require(values.size < 256)
            val typeLong = GeoPackageReader.readVarint(record, recordPosition, recordEnd)
            val type = typeLong.first
            recordPosition = typeLong.second
            require(type >= 0)
            val length =
                when (type) {
                0L, 8L, 9L -> 0L
                1L -> 1L
                2L -> 2L
                3L -> 3L
                4L -> 4L
                5L -> 6L
                6L, 7L -> 8L
                10L, 11L -> error("Reserved SQLite serial type.")
                else -> (type - 12) / 2
                }
            require(length <= record.size - valuePosition)
            val byteCount = length.toInt()
            values +=
                when {
                    type == 0L -> null
                    type == 8L -> 0L
                    type == 9L -> 1L
                    type == 7L ->
                        java.lang.Double.longBitsToDouble(
                            (0..<Double.SIZE_BYTES).fold(0L) { value, index ->
                                value shl Byte.SIZE_BITS or (record[valuePosition + index].toLong() and 0xFF)
                            },
                        )
                    // Seeding with -1 when the first byte is negative sign-extends big-endian
                    // integers, so a single byte 0xFE gives -2.
                    type < 7L ->
                        (0..<byteCount).fold(if (record[valuePosition] < 0) -1L else 0L) { value, index ->
                            value shl Byte.SIZE_BITS or (record[valuePosition + index].toLong() and 0xFF)
                        }
                    type % 2 == 0L -> record.copyOfRange(valuePosition, valuePosition + byteCount)
                    else -> {
                        require(byteCount <= 1_000_000)
                        record.decodeToString(valuePosition, valuePosition + byteCount)
                    }
                }
            valuePosition += byteCount
        }
        require(valuePosition == record.size)
        yield(OpenResult(rowId = rowId.first.toLong(), values = values))
    }

    if (pageType == 5) {
        // An interior page's right-most child pointer sits at header offset 8 and is visited after
        // the cells.
        collectTablePage(iteration + 1, stream, visited, stream.pageOffsetLong(headerOffset + 8))
    }
}
