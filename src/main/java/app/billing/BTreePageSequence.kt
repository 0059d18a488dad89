/*
 * Walks an SQLite table b-tree lazily from one page number and yields each leaf cell as an
 * OdfDocument holding the row id and its decoded column values. Interior pages recurse into their
 * child pages, passing along the same PageReader and visited-page set, so the visit counter and
 * cycle check span the whole traversal. A leaf payload too large for its page is reassembled by
 * following its overflow-page chain before the record header and body are decoded. Because the
 * result is a sequence, pages are read and limits are enforced only as the caller iterates.
 */
package app.billing

import djvu.PageReader
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

private val GeoPackageMaxSqliteRootSize = 8_388_609L

/**
 * Cap on reader.visits, which grows once per page entered and once per cell examined, across all
 * recursive calls.
 */
private val GeoPackageMaxSqlitePages = 100_000

/**
 * Maximum number of columns decoded from one record.
 */
private val GeoPackageMaxSqliteFields = 256

/**
 * visitedPages is shared by every recursive call, so a page reached twice anywhere in the tree
 * fails the cycle check.
 */
fun btreePageSequence(
    depth: Int,
    reader: PageReader,
    visitedPages: HashSet<Long>,
    requestedPageNumber: Long
): Sequence<OdfDocument> = sequence {
    val data = reader.data
    val usableSize = reader.usableSize
    if ((depth > 32) || (++reader.visits > GeoPackageMaxSqlitePages)) {
        throw LimitExceededException()
    }
    require(visitedPages.add(requestedPageNumber)) { "SQLite table page cycle." }
    val pageOffset = reader.pageOffset(requestedPageNumber)
    // Page 1 starts with the 100-byte database file header.
    val headerOffset = pageOffset + (if (requestedPageNumber == 1L) 100 else 0)
    val pageType = reader.readUnsignedByte(headerOffset)
    // 5 = interior table page, 13 = leaf table page.
    require((pageType == 5) || (pageType == 13)) { "Unsupported SQLite table page." }
    val cellCount = (reader.readUnsignedByte(headerOffset + 3) shl 8) or reader.readUnsignedByte(headerOffset + 4)
    val headerSize = if (pageType == 5) 12 else 8
    // Each cell pointer takes two bytes, so the count must fit between the header end and the page
    // end; for a 4096-byte non-first leaf page that is (4096 - 8) / 2 = 2044.
    require(cellCount <= (pageOffset + usableSize - headerOffset - headerSize) / 2)
    for (index in 0 until cellCount) {
        reader.budget.checkTimeout()
        if (++reader.visits > GeoPackageMaxSqlitePages) {
            throw LimitExceededException()
        }

        val pointer = headerOffset + headerSize + (index * 2)

        val cellOffset = (reader.readUnsignedByte(pointer) shl 8) or reader.readUnsignedByte(pointer + 1)

        // Cell offsets are relative to the page start and must land after the pointer array and
        // inside the usable area.
        require((cellOffset >= headerOffset - pageOffset + headerSize + (cellCount * 2)) && (cellOffset < usableSize))

        val cellStart = pageOffset + cellOffset

        if (pageType != 5) {
            // A leaf cell begins with a payload-size varint and then a rowid varint; each Pair's
            // second value is the offset just past that varint.
            val size = PageReader.readVarint(data, cellStart, pageOffset + usableSize)
            val rowId = PageReader.readVarint(data, size.second, pageOffset + usableSize)
            val recordSize = size.first
            if ((recordSize !in 1..<GeoPackageMaxSqliteRootSize)) {
                throw IllegalArgumentException("GeoPackage record is too large.")
            }
            // Portion of the payload stored on the page itself; the rest spills to overflow pages.
            val maxLocalSize = usableSize - 35
            // With usableSize 4096, maxLocalSize is 4061 and minLocalSize is 512 - 23 = 489; a
            // 5000-byte record gives candidate 489 + (4511 % 4092) = 908, so 908 bytes stay on the
            // page.
            val minLocalSize = ((usableSize - 12) * 32 / 255) - 23
            val localSize =
                (minLocalSize + ((recordSize - minLocalSize) % (usableSize - 4)).toInt())
                    .let { candidate ->
                        if (recordSize <= maxLocalSize) {
                            recordSize.toInt()
                        } else if (candidate <= maxLocalSize) {
                            candidate
                        } else {
                            minLocalSize
                        }
                    }
            // The on-page part of the payload must end within this page.
            require((localSize >= 0) && (localSize <= pageOffset + usableSize - rowId.second))
            val record = ByteArrayOutputStream()
            record.write(data, rowId.second, localSize)
            if (localSize < recordSize) {
                val overflowOffset = rowId.second + localSize
                require(overflowOffset + 4 <= pageOffset + usableSize)
                var overflowPage = reader.readUnsignedInt(overflowOffset)
                val visitedOverflow = HashSet<Long>()
                // Each overflow page holds a 4-byte next-page number followed by up to usableSize
                // - 4 payload bytes, and the last page contributes only what is still missing.
                while (record.size() < recordSize) {
                    require(visitedOverflow.add(overflowPage)) { "SQLite overflow cycle." }
                    val nextOffset = reader.pageOffset(overflowPage)
                    record.write(
                        data,
                        nextOffset + 4,
                        minOf((recordSize - record.size()).toInt(), usableSize - 4)
                    )
                    overflowPage = reader.readUnsignedInt(nextOffset)
                }
                // Once the payload is complete, the chain must end with a next-page number of
                // zero.
                require(overflowPage == 0L)
            }
            val bytes = record.toByteArray()
            // The header length varint counts its own bytes and is followed by one serial-type
            // varint per column.
            val headerSizeValue = PageReader.readVarint(bytes, 0, bytes.size)
            require((headerSizeValue.first >= headerSizeValue.second) && (headerSizeValue.first <= bytes.size))
            val headerEnd = headerSizeValue.first.toInt()
            var serialOffset = headerSizeValue.second
            var valueOffset = headerEnd
            val values = mutableListOf<Any?>()
            while (serialOffset < headerEnd) {
                require(values.size < GeoPackageMaxSqliteFields)
                val serial = PageReader.readVarint(bytes, serialOffset, headerEnd)
                serialOffset = serial.second
                require(serial.first >= 0)
                // Maps each serial type to its stored width; types 12 and above hold (type - 12) /
                // 2 bytes, so type 19 is 3 bytes of text.
                val size =
                    when {
                        serial.first == 0L || serial.first == 8L || serial.first == 9L -> 0L
                        serial.first == 1L -> 1L
                        serial.first == 2L -> 2L
                        serial.first == 3L -> 3L
                        serial.first == 4L -> 4L
                        serial.first == 5L -> 6L
                        serial.first == 6L || serial.first == 7L -> 8L
                        serial.first == 10L || serial.first == 11L -> error("Reserved SQLite serial type.")
                        else -> (serial.first - 12) / 2L
                    }
                require(size <= bytes.size - valueOffset)
                val valueSize = size.toInt()
                val value =
                    when {
                        serial.first == 0L -> null
                        // Serial types 8 and 9 are the integers 0 and 1 with no stored bytes.
                        serial.first == 8L -> 0L
                        serial.first == 9L -> 1L
                        serial.first == 7L ->
                            ByteBuffer.wrap(bytes, valueOffset, 8)
                                .order(ByteOrder.BIG_ENDIAN)
                                .double

                        serial.first < 7L -> {
                            // Big-endian two's-complement integer, sign-extended from the first byte.
                            var value = if (bytes[valueOffset] < 0) -1L else 0L
                            for (position in 0 until valueSize) {
                                value = (value shl 8) or (bytes[valueOffset + position].toLong() and 0xffL)
                            }
                            value
                        }

                        // Even serial types of 12 and above are blobs, copied out as byte arrays.
                        serial.first % 2 == 0L -> bytes.copyOfRange(
                            valueOffset,
                            valueOffset + valueSize
                        )

                        else -> {
                            // Odd serial types of 13 and above are text, limited here to one
                            // million bytes.
                            require(valueSize <= 1_000_000)
                            String(
                                bytes,
                                valueOffset,
                                valueSize,
                                Charsets.UTF_8
                            )
                        }
                    }
                values.add(value)
                valueOffset += valueSize
            }
            // The column values must use up the record body exactly.
            require(valueOffset == bytes.size)
            yield(OdfDocument(rowId.first, values))
        } else {
            // An interior cell starts with a 4-byte left-child page number; the rowid key after it
            // is not read here.
            require(cellStart + 4 <= pageOffset + usableSize)
            yieldAll(
                btreePageSequence(
                    depth + 1,
                    reader,
                    visitedPages,
                    reader.readUnsignedInt(cellStart)
                )
            )
        }
    }
    // The right-most child is visited after every cell's child, so its rows come last.
    if (pageType == 5) {
        // Right-most child pointer of an interior page.
        yieldAll(
            btreePageSequence(
                depth + 1,
                reader,
                visitedPages,
                reader.readUnsignedInt(headerOffset + 8)
            )
        )
    }
}
