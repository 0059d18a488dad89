/*
 * Reads an Arrow IPC file or stream through a FileRangeReader and turns a window of its rows into
 * a Table of strings. readTable tells the file form apart from the stream form. The file form has
 * an "ARROW1" magic at both ends and a footer listing message blocks. The stream form is a schema
 * message followed by messages until a zero length or the end. Both forms gather Message2 records
 * through readMessage, and readFields and readField decode the schema tree into Field2 values.
 * Dictionary messages are decoded into a map keyed by id, and each record batch is built against
 * the dictionaries seen before it, with size, count and character limits checked along the way.
 */
package app.parquet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.decode.BoundedBinaryReader;
import djvu.ByteReader;
import docx.DocumentHelpers;
import app.document3.EntryComparator;
import pptx.ValueMapper;

public final class ArrowIpc {
    /**
     * Whole-string pattern for a JSON-style number: optional minus, no leading zeros, optional
     * fraction and exponent. With Regex.matches the entire value must fit, so "1.5e3" and "-0"
     * pass while "007", "1." and "NaN" do not.
     */
    public static final kotlin.text.Regex NUMBER_REGEX = new kotlin.text.Regex("-?(?:0|[1-9][0-9]*)(?:\\.[0-9]+)?(?:[eE][+-]?[0-9]+)?");

    /**
     * Renders a cell value for text output: null becomes the bare word null, values of the listed
     * type ids pass through unchanged, and anything else goes through
     * DocumentHelpers.toQuotedString. A type-6 value "true" stays bare while "True" is quoted, and
     * a type-2 value "0x1F" is quoted because it fails NUMBER_REGEX.
     */
    public static final String formatValue(Field2 field, String value) {
        if (value == null) {
            return "null";
        }
        // Values of these type ids are returned unquoted whatever their text.
        Set<Integer> unquotedTypes = ld.m_2.n1(new Integer[]{12, 13, 14, 16, 17, 21});
        int typeId = field.typeId;
        if (unquotedTypes.contains(Integer.valueOf(typeId)) || (typeId == 6 && ld.m_2.n1(new String[]{"true", "false"}).contains(value))) {
            return value;
        }
        // Type ids 2, 3 and 7 stay bare only when the text is a plain number, so values such as
        // "Infinity" come out quoted.
        if (ld.m_2.n1(new Integer[]{2, 3, 7}).contains(Integer.valueOf(typeId)) && NUMBER_REGEX.matches(value)) {
            return value;
        }
        return DocumentHelpers.toQuotedString(value);
    }

    /**
     * Maps a unit index 0 to 3 onto "s", "ms", "us" or "ns"; any index outside that range,
     * including a negative one, gives "unknown". For example unit 2 gives "us".
     */
    public static final String timeUnitName(long unit) {
        List units = w7.u_2.d0(new String[]{"s", "ms", "us", "ns"});
        int index = (int) unit;
        return (String) (index >= 0 && index < units.size() ? units.get(index) : "unknown");
    }

    /**
     * Widens an IEEE 754 half-precision bit pattern in the low 16 bits of half into a float: the
     * sign moves from bit 15 to bit 31, the 5-bit exponent is rebased from bias 15 to bias 127,
     * and the 10-bit mantissa is shifted up 13 places to fill 23 bits.
     */
    public static float halfToFloat(int half) {
        int exponentBits;
        int sign = (half & 32768) << 16;
        int exponent = (half >>> 10) & 31;
        int mantissa = half & 1023;
        if (exponent != 0) {
            if (exponent != 31) {
                // Normal number: adding 112 (127 - 15) rebiases the exponent. For half 0x3C00 the
                // exponent is 15 and the mantissa 0, giving 127 << 23, which is 1.0f.
                exponentBits = (exponent + 112) << 23;
            } else {
                // An all-ones half exponent maps to the all-ones float exponent, so a zero
                // mantissa stays infinity and a non-zero one stays NaN.
                exponentBits = 2139095040;
            }
            return Float.intBitsToFloat(sign | exponentBits | (mantissa << 13));
        } else if (mantissa == 0) {
            // Exponent and mantissa both zero give a signed zero, keeping -0.0 distinct from 0.0.
            return Float.intBitsToFloat(sign);
        } else {
            // Subnormal half: mantissa * 2^-24
            float value = mantissa / 1.6777216E7f;
            // The sign is applied after the division; mantissa 1 gives 2^-24, about 5.96e-8.
            return sign == 0 ? value : -value;
        }
    }

    /**
     * Reads one length-prefixed message that starts at offset and must end by end, returning null
     * for a zero metadata length. The result records the parsed metadata buffer, its root and
     * header positions, the message type, where the body starts, its length, and bodyStart +
     * bodyLength as the position after it.
     */
    public static Message2 readMessage(FileRangeReader fileRangeReader, long offset, long end) {
        long prefixSize = 4;
        // At least the 4-byte length prefix must fit before end; otherwise the method aborts.
        if (offset > end - prefixSize) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        byte[] prefix = fileRangeReader.readRange(4, offset);
        long metadataLength = new ByteReader(prefix, 0, 10).readUnsignedLong(4);
        int headerSize;
        // A prefix of 0xFFFFFFFF is the continuation marker, so the header grows to 8 bytes and
        // the length is read again.
        if (metadataLength == 4294967295L) {
            headerSize = 8;
        } else {
            headerSize = 4;
        }
        if (headerSize == 8) {
            // Continuation marker: the real length follows in the next four bytes.
            byte[] lengthBytes = fileRangeReader.readRange(4, prefixSize + offset);
            metadataLength = new ByteReader(lengthBytes, 0, 10).readUnsignedLong(4);
        }
        // A zero length marks the end of the message sequence; the stream loop in readTable stops
        // on this null.
        if (metadataLength == 0) {
            return null;
        }
        // Metadata must be 4 bytes up to 8388608 (8 MiB) and fit between the header and end. For
        // example, offset 0 with an 8-byte header and end 1000 allows at most 992 bytes.
        DocumentHelpers.checkReaderLimit(4 <= metadataLength && metadataLength < 8388609 && metadataLength <= end - offset - headerSize);
        long metadataStart = offset + headerSize;
        BoundedBinaryReader boundedBinaryReader = new BoundedBinaryReader(fileRangeReader.readRange((int) metadataLength, metadataStart));
        int root = boundedBinaryReader.readOffset(0);
        long version = BoundedBinaryReader.readValueOr(boundedBinaryReader, root, 0, 2, 0L, 8);
        // Only metadata versions 3 and 4 get past this range check.
        if (!(3 <= version && version < 5)) {
            DocumentHelpers.failWith("This Arrow metadata version is not supported.");
            throw null;
        }
        int type = (int) BoundedBinaryReader.readValueOr(boundedBinaryReader, root, 1, 1, 0L, 8);
        int header = boundedBinaryReader.resolveOffset(root, 2);
        long bodyLength = BoundedBinaryReader.readValueOr(boundedBinaryReader, root, 3, 8, 0L, 8);
        long bodyStart = metadataStart + metadataLength;
        // The body follows the metadata directly, and bodyStart + bodyLength must not pass end, so
        // the position after this message stays inside the range.
        DocumentHelpers.checkReaderLimit(bodyLength >= 0 && bodyLength <= end - bodyStart);
        return new Message2(boundedBinaryReader, root, header, type, bodyStart, bodyLength, bodyStart + bodyLength);
    }

    /**
     * Decodes the schema and up to maxRows rows, starting at the zero-based row firstRow, and
     * returns them as strings together with the total row count and metadata. Only message
     * collection differs between the two forms. Counting rows, building dictionaries and slicing
     * record batches run the same way on the gathered list.
     */
    public static Table readTable(FileRangeReader fileRangeReader, long firstRow, int maxRows) {
        boolean isFileFormat;
        long fileLength = fileRangeReader.fileLength;
        // Inputs shorter than 10 bytes cannot hold the trailer, so they are read as a stream
        // without looking for the magic.
        if (fileLength >= 10) {
            byte[] magic = fileRangeReader.readRange(6, 0L);
            if (new String(magic, 0, magic.length, ie.a_2.e).equals("ARROW1")) {
                isFileFormat = true;
            } else {
                isFileFormat = false;
            }
        } else {
            isFileFormat = false;
        }
        ArrayList messages = new ArrayList();
        ArrayList fields;
        LinkedHashMap metadata;
        if (isFileFormat) {
            // The last 10 bytes hold a 4-byte footer length followed by the closing "ARROW1".
            long footerEnd = fileLength - 10;
            byte[] trailer = fileRangeReader.readRange(10, footerEnd);
            if (!new String(trailer, 4, 6, ie.a_2.e).equals("ARROW1")) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            long footerLength = new ByteReader(trailer, 0, 10).readUnsignedLong(4);
            // The footer must be 4 bytes up to 8 MiB, and fileLength - 18 leaves room for the
            // 10-byte trailer plus the 8 leading bytes that minOffset starts from.
            DocumentHelpers.checkReaderLimit(4 <= footerLength && footerLength < 8388609 && footerLength <= fileLength - 18);
            long footerStart = footerEnd - footerLength;
            BoundedBinaryReader footer = new BoundedBinaryReader(fileRangeReader.readRange((int) footerLength, footerStart));
            int footerRoot = footer.readOffset(0);
            int schema = footer.resolveOffset(footerRoot, 1);
            fields = readFields(footer, schema);
            metadata = ld.b0_2.D0(footer.readStringTable(schema, 2), footer.readStringTable(footerRoot, 4));
            long minOffset = 8;
            // Block entries from two footer lists are visited here. Each entry is read as a
            // message offset (8 bytes at +0), a metadata length (4 bytes at +8) and a body length
            // (8 bytes at +16).
            for (Number block : (List<Number>) ld.o_2.J1(ld.o_2.A1(footer.readOffsetArray(footerRoot, 2, 24, 4096), footer.readOffsetArray(footerRoot, 3, 24, 4096)),
                    new EntryComparator(7, footer))) {
                int blockOffset = block.intValue();
                long messageOffset = footer.readUnsignedAt(blockOffset, 8);
                long metadataLength = footer.readUnsignedAt(blockOffset + 8, 4);
                long bodyLength = footer.readUnsignedAt(blockOffset + 16, 8);
                // Each block must start no earlier than the end of the previous accepted message
                // and before the footer, so in the order processed, messages cannot overlap each
                // other or the footer.
                DocumentHelpers.checkReaderLimit(messageOffset >= minOffset && messageOffset < footerStart && 4 <= metadataLength && metadataLength < 8388609 && bodyLength >= 0);
                Message2 message = readMessage(fileRangeReader, messageOffset, footerStart);
                if (message == null) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                } else if (message.body != messageOffset + metadataLength || message.bodyLength != bodyLength || !ld.m_2.n1(new Integer[]{2, 3}).contains(Integer.valueOf(message.type))) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                } else {
                    messages.add(message);
                    // Raises the lower bound so the next block must start at or after this
                    // message's end.
                    minOffset = message.next;
                }
            }
        } else {
            Message2 schemaMessage = readMessage(fileRangeReader, 0L, fileLength);
            if (schemaMessage == null) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            int header = schemaMessage.header;
            BoundedBinaryReader flatbuffer = schemaMessage.flatbuffer;
            // A stream must open with a type-1 message that carries no body; its header is read as
            // the schema.
            if (schemaMessage.type != 1 || schemaMessage.bodyLength != 0) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            fields = readFields(flatbuffer, header);
            metadata = flatbuffer.readStringTable(header, 2);
            long offset = schemaMessage.next;
            // Reads messages back to back until readMessage returns null or the offset reaches the
            // file end, with a deadline check each time and fewer than 4096 messages allowed.
            while (offset < fileLength) {
                fileRangeReader.checkDeadline();
                DocumentHelpers.checkReaderLimit(messages.size() < 4096);
                Message2 message = readMessage(fileRangeReader, offset, fileLength);
                if (message == null) {
                    break;
                } else if (ld.m_2.n1(new Integer[]{2, 3}).contains(Integer.valueOf(message.type))) {
                    messages.add(message);
                    offset = message.next;
                } else {
                    DocumentHelpers.failWith("Unsupported Arrow stream message.");
                    throw null;
                }
            }
        }
        int fieldCount = fields.size();
        // Between 1 and 256 top-level fields are accepted.
        DocumentHelpers.checkReaderLimit(1 <= fieldCount && fieldCount < 257);
        ArrayList recordBatches = new ArrayList();
        for (Object item : messages) {
            if (((Message2) item).type == 3) {
                recordBatches.add(item);
            }
        }
        long rowCount = 0;
        // The total row count is the sum of each record batch's length, where each length must lie
        // from 0 to 10^12. The sum is checked against 10^12 afterwards, and firstRow may equal the
        // total, which yields an empty row window.
        for (Message2 batch : (ArrayList<Message2>) recordBatches) {
            long length = BoundedBinaryReader.readValueOr(batch.flatbuffer, batch.header, 0, 8, 0L, 8);
            DocumentHelpers.checkReaderLimit(0 <= length && length < 1000000000001L);
            rowCount += length;
        }
        DocumentHelpers.checkReaderLimit(rowCount <= 1000000000000L && firstRow <= rowCount);
        LinkedHashMap dictionaries = new LinkedHashMap();
        // Dictionary ids are looked up over the flattened field tree, so a dictionary-encoded
        // child of a nested field is found too. A later field with the same id replaces an earlier
        // one in the map.
        ArrayList flattenedFields = flattenFields(fields);
        ArrayList dictionaryFields = new ArrayList();
        for (Object item : flattenedFields) {
            if (((Field2) item).dictionaryId != null) {
                dictionaryFields.add(item);
            }
        }
        int capacity = ld.c0_2.u0(ld.p_2.y0(dictionaryFields, 10));
        LinkedHashMap fieldsByDictionary = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object item : dictionaryFields) {
            Long dictionaryId = ((Field2) item).dictionaryId;
            fieldsByDictionary.put(dictionaryId, item);
        }
        ArrayList rows = new ArrayList();
        // Caps the window near 100000 cells. With 3 fields this gives 100000 / 3 - 1 = 33332 rows,
        // and with 256 fields it gives 389; the floor of 1 applies before maxRows.
        int rowsPerField = 100000 / fields.size() - 1;
        int rowLimit = Math.min(maxRows, rowsPerField < 1 ? 1 : rowsPerField);
        Iterator iterator = messages.iterator();
        long batchStart = 0;
        long cellChars = 0;
        long dictionaryChars = 0;
        // Walks messages in order, so each record batch sees the dictionaries decoded before it.
        // batchStart holds the absolute index of the current batch's first row.
        while (iterator.hasNext()) {
            Message2 message = (Message2) iterator.next();
            BoundedBinaryReader flatbuffer = message.flatbuffer;
            int header = message.header;
            fileRangeReader.checkDeadline();
            if (message.type == 2) {
                // Dictionaries are decoded only while the row window still has room; once it is
                // full, later dictionary messages are skipped.
                if (rows.size() < rowLimit) {
                    long dictionaryId = BoundedBinaryReader.readValueOr(flatbuffer, message.header, 0, 8, 0L, 8);
                    Field2 field = (Field2) fieldsByDictionary.get(Long.valueOf(dictionaryId));
                    if (field == null) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                    }
                    // The dictionary's values are read from the record batch found at header
                    // position 1 of the dictionary message.
                    ColumnFactory columnFactory = new ColumnFactory(fileRangeReader, message, flatbuffer.resolveOffset(header, 1));
                    // Copies the field without its dictionary id, so the values are decoded as the
                    // plain value type rather than as dictionary indices.
                    Field2 valueField = new Field2(field.name, field.typeId, field.params, field.zone, null, field.indexWidth, field.indexSigned, field.children, field.metadata);
                    NullableColumn column = columnFactory.createColumn(valueField, dictionaries);
                    long size = column.size;
                    DocumentHelpers.checkReaderLimit(size <= 1000000);
                    DictionaryColumn dictionaryColumn;
                    // With the flag set, an earlier dictionary of 3 values plus 2 new ones yields
                    // 5 values at indices 0 to 4. Without the flag, the new values replace the
                    // stored entry for this id.
                    if (BoundedBinaryReader.readValueOr(flatbuffer, message.header, 2, 1, 0L, 8) != 0) {
                        // Delta dictionary: append to the existing values
                        dictionaryColumn = (DictionaryColumn) dictionaries.get(Long.valueOf(dictionaryId));
                        if (dictionaryColumn == null) {
                            DocumentHelpers.throwDamagedTable();
                            throw null;
                        }
                    } else {
                        dictionaryColumn = null;
                    }
                    ArrayList values = new ArrayList();
                    if (dictionaryColumn != null) {
                        values.addAll(dictionaryColumn.values);
                    }
                    // A combined dictionary holds at most 10^6 values. dictionaryChars counts
                    // characters across all dictionaries and is capped at 8388608.
                    DocumentHelpers.checkReaderLimit(values.size() + size <= 1000000);
                    long index = 0;
                    while (index < size) {
                        String value = column.valueAt(index);
                        dictionaryChars += (long) (value != null ? value.length() : 0);
                        DocumentHelpers.checkReaderLimit(dictionaryChars <= 8388608);
                        values.add(value);
                        index++;
                    }
                    // The column reader must have used every field node and buffer the batch
                    // declares; any left over means the layout and the schema disagree.
                    if (columnFactory.nodeIndex != ((List) columnFactory.nodes).size() || columnFactory.bufferIndex != ((List) columnFactory.buffers).size()) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                    }
                    dictionaries.put(Long.valueOf(dictionaryId), new DictionaryColumn(values));
                }
            } else {
                long batchLength = BoundedBinaryReader.readValueOr(flatbuffer, message.header, 0, 8, 0L, 8);
                long batchEnd = batchStart + batchLength;
                // Batches that end at or before firstRow are skipped without decoding, as are all
                // batches once the window is full.
                if (batchEnd > firstRow && rows.size() < rowLimit) {
                    ColumnFactory columnFactory = new ColumnFactory(fileRangeReader, message, header);
                    ArrayList batchColumns = new ArrayList(ld.p_2.y0(fields, 10));
                    Iterator fieldIterator = fields.iterator();
                    while (fieldIterator.hasNext()) {
                        // Builds one column per top-level field, in schema order, all from the
                        // same factory.
                        batchColumns.add(columnFactory.createColumn((Field2) fieldIterator.next(), dictionaries));
                    }
                    if (columnFactory.nodeIndex != ((List) columnFactory.nodes).size() || columnFactory.bufferIndex != ((List) columnFactory.buffers).size()) {
                        DocumentHelpers.throwDamagedTable();
                        throw null;
                    }
                    if (!batchColumns.isEmpty()) {
                        for (StringColumn column : (ArrayList<StringColumn>) batchColumns) {
                            // Every column must report exactly batchLength values.
                            if (column.getSize() != batchLength) {
                                DocumentHelpers.throwDamagedTable();
                                throw null;
                            }
                        }
                    }
                    // Example: with firstRow 150 and 100-row batches, the batch at batchStart 100
                    // gives skip 50 and count min(50, room left); later batches have skip 0.
                    long skip = Math.max(0L, firstRow - batchStart);
                    int count = (int) Math.min(batchLength - skip, rowLimit - rows.size());
                    for (int rowIndex = 0; rowIndex < count; rowIndex++) {
                        ArrayList row = new ArrayList(ld.p_2.y0(batchColumns, 10));
                        for (StringColumn column : (ArrayList<StringColumn>) batchColumns) {
                            String value = column.valueAt(skip + rowIndex);
                            // Null cells become empty strings. Each cell may hold up to 32768
                            // characters, and all collected cells together up to 8388608.
                            if (value == null) {
                                value = "";
                            }
                            DocumentHelpers.checkReaderLimit(value.length() <= 32768);
                            row.add(value);
                        }
                        long rowChars = 0;
                        for (String value : (ArrayList<String>) row) {
                            rowChars += (long) value.length();
                        }
                        cellChars += rowChars;
                        DocumentHelpers.checkReaderLimit(cellChars <= 8388608);
                        rows.add(row);
                    }
                }
                // batchStart advances for every record batch, whether decoded or not, so row
                // positions stay absolute.
                batchStart = batchEnd;
            }
        }
        String schemaText = ld.o_2.h1(fields, "\n", null, null, new ValueMapper(4), 30);
        kotlin.Pair schemaEntry = new kotlin.Pair("schema", schemaText);
        int recordBatchCount;
        if (messages.isEmpty()) {
            recordBatchCount = 0;
        } else {
            recordBatchCount = 0;
            for (Message2 message : (ArrayList<Message2>) messages) {
                // Counts only record batches; dictionary messages are not included.
                if (message.type == 3 && ++recordBatchCount < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }
        kotlin.Pair[] entries = new kotlin.Pair[2];
        entries[0] = schemaEntry;
        entries[1] = new kotlin.Pair("recordBatches", String.valueOf(recordBatchCount));
        // Combines the schema metadata (plus, in file form, the footer's) with the computed schema
        // text and the recordBatches count.
        LinkedHashMap tableMetadata = ld.b0_2.D0(metadata, ld.b0_2.A0(entries));
        ArrayList tableColumns = new ArrayList(ld.p_2.y0(fields, 10));
        for (Field2 field : (ArrayList<Field2>) fields) {
            // Columns describe only top-level fields, matching the one cell per field in each row.
            tableColumns.add(new Column(field.name, field.typeDescription()));
        }
        return new Table("Arrow IPC", tableColumns, rows, rowCount, firstRow, tableMetadata, ld.v_2.h, ld.x_2.h);
    }

    /**
     * Lists each field followed by all of its descendants, depth first, by recursing through
     * children.
     */
    public static final ArrayList flattenFields(List<Field2> list) {
        ArrayList result = new ArrayList();
        for (Field2 field : list) {
            ld.t_2.C0(result, ld.o_2.A1(w7.u_2.c0(field), flattenFields(field.children)));
        }
        return result;
    }

    /**
     * Reads the top-level fields of the schema table at schema. A zero position aborts, and a
     * non-zero value in slot 0 is rejected through failWith. One counter object is shared by every
     * readField call below, so its limit covers the whole tree.
     */
    public static ArrayList readFields(BoundedBinaryReader boundedBinaryReader, int schema) {
        if (schema == 0) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        if (BoundedBinaryReader.readValueOr(boundedBinaryReader, schema, 0, 2, 0L, 8) != 0) {
            DocumentHelpers.failWith("Big-endian Arrow buffers are not supported.");
            throw null;
        }
        ae.v_2 fieldCounter = new ae.v_2(0);
        ArrayList offsets = boundedBinaryReader.readOffsets(schema, 1, 256);
        ArrayList fields = new ArrayList(ld.p_2.y0(offsets, 10));
        for (Number offset : (ArrayList<Number>) offsets) {
            fields.add(readField(fieldCounter, boundedBinaryReader, offset.intValue(), 0));
        }
        return fields;
    }

    /**
     * Decodes the field table at offset and recurses into children with depth + 1. depth may reach
     * 24, and the shared fieldCounter may reach 1024 over the entire schema, so very deep or very
     * wide trees fail the limit check.
     */
    public static final Field2 readField(ae.v_2 fieldCounter, BoundedBinaryReader boundedBinaryReader, int offset, int depth) {
        List params;
        boolean indexSigned = false;
        DocumentHelpers.checkReaderLimit(depth <= 24 && ++fieldCounter.h <= 1024);
        int typeId = (int) BoundedBinaryReader.readValueOr(boundedBinaryReader, offset, 2, 1, 0L, 8);
        int typeTable = boundedBinaryReader.resolveOffset(offset, 3);
        // What params holds depends on the type id. Some types store one number and types 2, 7 and
        // 9 store two or three. Type 14 stores one number followed by every entry of its array,
        // and unlisted ids take the default branch.
        switch (typeId) {
            case 2:
                params = w7.u_2.d0(new Long[]{BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 0, 0, 0L, 12), BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 1, 1, 0L, 8)});
                break;
            case 3:
            case 8:
            case 10:
            case 11:
            case 18:
                params = w7.u_2.c0(Long.valueOf(BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 0, 2, 0L, 8)));
                break;
            case 7:
                params = w7.u_2.d0(new Long[]{BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 0, 0, 0L, 12), (long) (int) BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 1, 0, 0L, 12),
                        BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 2, 0, 128L, 4)});
                break;
            case 9: {
                int record = boundedBinaryReader.locateRecord(typeTable, 0);
                // When the record at slot 0 is absent, the first parameter is 1 instead of a value
                // read from it.
                params = w7.u_2.d0(new Long[]{record == 0 ? 1L : boundedBinaryReader.readUnsignedAt(record, 2), BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 1, 0, 32L, 4)});
                break;
            }
            case 14: {
                List typeIds = w7.u_2.c0(Long.valueOf(BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 0, 2, 0L, 8)));
                Iterable readOffsetArray = boundedBinaryReader.readOffsetArray(typeTable, 1, 4, 256);
                ArrayList arrayList = new ArrayList(ld.p_2.y0(readOffsetArray, 10));
                for (Number number : (Iterable<Number>) readOffsetArray) {
                    arrayList.add(Long.valueOf(boundedBinaryReader.readUnsignedAt(number.intValue(), 4)));
                }
                params = ld.o_2.A1(typeIds, arrayList);
                break;
            }
            case 15:
            case 16:
                params = w7.u_2.c0(Long.valueOf(BoundedBinaryReader.readValueOr(boundedBinaryReader, typeTable, 0, 0, 0L, 12)));
                break;
            default:
                params = ld.v_2.h;
                break;
        }
        // Without a dictionary table, the field has no dictionary id and its index is taken as 32
        // bits and signed.
        int dictionary = boundedBinaryReader.resolveOffset(offset, 4);
        int indexType;
        if (dictionary == 0) {
            indexType = 0;
        } else {
            indexType = boundedBinaryReader.resolveOffset(dictionary, 1);
        }
        String name = boundedBinaryReader.readString(offset, 0);
        // Names longer than 1024 characters fail the reader-limit check.
        DocumentHelpers.checkReaderLimit(name.length() <= 1024);
        // Only type 10 reads a zone string; every other type keeps an empty zone.
        String zone = typeId == 10 ? boundedBinaryReader.readString(typeTable, 1) : "";
        Long dictionaryId = dictionary == 0 ? null : Long.valueOf(BoundedBinaryReader.readValueOr(boundedBinaryReader, dictionary, 0, 8, 0L, 8));
        int indexWidth;
        if (indexType == 0) {
            indexWidth = 32;
        } else {
            indexWidth = (int) BoundedBinaryReader.readValueOr(boundedBinaryReader, indexType, 0, 0, 0L, 12);
        }
        // indexSigned is true when no index type is given or when its signed flag is non-zero.
        if (indexType == 0 || BoundedBinaryReader.readValueOr(boundedBinaryReader, indexType, 1, 1, 0L, 8) != 0) {
            indexSigned = true;
        }
        ArrayList childOffsets = boundedBinaryReader.readOffsets(offset, 5, 1024);
        ArrayList children = new ArrayList(ld.p_2.y0(childOffsets, 10));
        for (Number child : (ArrayList<Number>) childOffsets) {
            children.add(readField(fieldCounter, boundedBinaryReader, child.intValue(), depth + 1));
        }
        LinkedHashMap metadata = boundedBinaryReader.readStringTable(offset, 6);
        return new Field2(name, typeId, params, zone, dictionaryId, indexWidth, indexSigned, children, metadata);
    }
}
