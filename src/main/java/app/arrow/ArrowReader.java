/*
 * Parses an Arrow IPC stream or file into a bounded preview Table of string cells. readTable
 * detects the format by its leading magic and collects the schema and the dictionary and record
 * batch messages through readMessage. Streams are walked message by message; files are walked
 * through the footer's block list. It then replays those messages in order: dictionary batches
 * fill a map of decoded dictionaries by id, and record batches are decoded column by column
 * against that map, so a dictionary must come before the batches that use it. readBuffers and
 * readField turn the schema's field tables into a Field2 tree under one shared field count.
 */
package app.arrow;

import app.document2.BinaryStrings;
import app.document2.SortComparator3;
import app.navigation.ComposeUtilsKt;
import app.viewer.ByteStream;
import app.viewer.TreeDocumentReader;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import constants.MapUtils;
import constants.OperationFields;
import office.util.OfficeUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ArrowReader {
    /**
     * Matches a whole number in JSON form: an optional minus, no leading zero unless the integer
     * part is 0, then an optional fraction and exponent; "-0.5e+3" passes, while "01" and "1."
     * fail.
     */
    public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("-?(?:0|[1-9][0-9]*)(?:\\.[0-9]+)?(?:[eE][+-]?[0-9]+)?");

    public static final String formatValue(Field2 type, String value) {
        // A null value yields the bare word null, whatever the type.
        if (value == null) {
            return "null";
        }
        // Values of these type ids are emitted verbatim, never quoted.
        Integer[] integerArrayOf = {12, 13, 14, 16, 17, 21};
        Set<Integer> unquotedTypes = ArrayUtils.toSet(integerArrayOf);
        int typeId = type.typeId;
        // A value stays unquoted when its type id is in the set above, when type 6 holds exactly
        // "true" or "false", or when type 2, 3 or 7 holds text matching numberPattern; anything
        // else is JSON-quoted, so type 2 with "NaN" comes back as a quoted string.
        if ((!unquotedTypes.contains(Integer.valueOf(typeId)) && (typeId != 6 || !ArrayUtils.toSet(new String[]{"true", "false"}).contains(value))) && (!ArrayUtils.toSet(new Integer[]{2, 3, 7}).contains(Integer.valueOf(typeId)) || !numberPattern.matches(value))) {
            return OfficeUtilsKt.quoteJsonString(value);
        }
        return value;
    }

    public static final String timeUnitName(long unit) {
        List units = ComposeUtilsKt.listOfElements(new String[]{"s", "ms", "us", "ns"});
        // Indexes 0 to 3 map to s, ms, us and ns; any other value, negative ones included, gives
        // "unknown".
        int i = (int) unit;
        return (String) ((i < 0 || i >= units.size()) ? "unknown" : units.get(i));
    }

    /** Converts an IEEE 754 half-precision value to a float. */
    public static float halfToFloat(int bits) {
        float f;
        // Moves the half's sign bit (bit 15) to the float's sign bit (bit 31).
        int sign = (32768 & bits) << 16;
        // A half has a 5-bit exponent biased by 15 and a 10-bit mantissa.
        int exponent = (bits >>> 10) & 31;
        int mantissa = bits & 1023;
        // Exponent 0 gives a signed zero when the mantissa is 0 and a subnormal otherwise.
        if (exponent == 0) {
            if (mantissa == 0) {
                return Float.intBitsToFloat(sign);
            }
            // A subnormal half equals mantissa × 2^-24 (1.6777216E7 is 2^24), so bits 0x0001 give
            // about 5.96E-8 and 0x03FF about 6.10E-5.
            f = mantissa / 1.6777216E7f;
            if (sign == 0) {
                return f;
            }
            return -f;
        }
        // Exponent 31 is infinity when the mantissa is 0 and NaN otherwise; the mantissa moves
        // into the float's top mantissa bits, so a NaN stays NaN.
        if (exponent == 31) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mantissa << 13));
        }
        // Normal numbers rebias the exponent from 15 to 127 (add 112) and widen the mantissa from
        // 10 to 23 bits; 0x3C00 has exponent 15 and gives 1.0f, and 0xC000 gives -2.0f.
        return Float.intBitsToFloat(sign | ((exponent + 112) << 23) | (mantissa << 13));
    }

    /**
     * Reads the IPC message whose length prefix starts at offset and which must lie before end.
     * Returns null when the length word is 0, which ends a message sequence. Otherwise it returns
     * a Message whose next field is where a following message would start.
     */
    public static Message readMessage(ColumnarFileReader reader, long offset, long end) {
        long j = 4;
        // At least the 4-byte length word must fit before end.
        if (offset > end - j) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        ByteStream byteStream = new ByteStream(0, reader.readBytes(4, offset));
        long littleEndianN = byteStream.readLittleEndianN(4);
        // A 0xFFFFFFFF continuation marker precedes the actual length.
        int prefixLength = littleEndianN == 4294967295L ? 8 : 4;
        // With the marker, the real length is the second 4-byte word, and the metadata starts 8
        // bytes in instead of 4.
        if (prefixLength == 8) {
            littleEndianN = new ByteStream(0, reader.readBytes(4, j + offset)).readLittleEndianN(4);
        }
        long metadataLength = littleEndianN;
        // A zero length marks the end of the stream, so callers get null rather than a message.
        if (metadataLength == 0) {
            return null;
        }
        // Metadata must be 4 to 8388608 bytes and must fit before end after the prefix; for
        // example, offset 100, prefix 8 and end 200 allow at most 92 bytes.
        OfficeUtilsKt.requireValid(4 <= metadataLength && metadataLength < 8388609 && metadataLength <= end - offset - ((long) prefixLength));
        long metadataStart = offset + prefixLength;
        // The metadata bytes are read as a flatbuffer whose root table is resolved from position
        // 0.
        TreeDocumentReader fb = new TreeDocumentReader(reader.readBytes((int) metadataLength, metadataStart));
        int rt = fb.resolveOffset(0);
        long version = TreeDocumentReader.readScalar(fb, rt, 0, 2, 0L, 8);
        // Only metadata versions 3 and 4 are accepted; the version is root field 0.
        if (!(3 <= version && version < 5)) {
            OfficeUtilsKt.failUnsupported("This Arrow metadata version is not supported.");
            throw null;
        }
        // Header type, header table and body length come from root fields 1, 2 and 3.
        int type = (int) TreeDocumentReader.readScalar(fb, rt, 1, 1, 0L, 8);
        int header = fb.lookupTarget(rt, 2);
        long bodyLength = TreeDocumentReader.readScalar(fb, rt, 3, 8, 0L, 8);
        // The body directly follows the metadata and must end by end. For example, metadata at 108
        // with length 200 and a 64-byte body gives body 308 and next 372.
        long bodyStart = metadataStart + metadataLength;
        OfficeUtilsKt.requireValid(bodyLength >= 0 && bodyLength <= end - bodyStart);
        return new Message(fb, rt, header, type, bodyStart, bodyLength, bodyStart + bodyLength);
    }

    /**
     * Builds a Table of up to rowLimit rows, fewer when the cell budget is smaller, starting at
     * row index offset across all record batches. rowCount still counts every row in the source.
     * Sources that exceed the limits on messages, fields, rows, dictionary size or characters are
     * rejected.
     */
    public static Table readTable(ColumnarFileReader reader, long offset, int rowLimit) {
        Integer recordBatchType = 3;
        Integer dictionaryBatchType = 2;
        long fileSize = reader.fileSize;
        // A file needs at least 10 bytes and must start with the ARROW1 magic; anything else is
        // read as a stream.
        boolean isFile = fileSize >= 10L && BinaryStrings.asciiBytesToString(reader.readBytes(6, 0L), 0, 6).equals("ARROW1");
        ArrayList messages = new ArrayList<>();
        LinkedHashMap schemaMetadata;
        ArrayList fields;
        if (!isFile) {
            // Streaming format: a schema message followed by batches.
            Message schema = readMessage(reader, 0L, fileSize);
            if (schema == null) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            int header = schema.header;
            TreeDocumentReader fb = schema.fb;
            // The first stream message must be a schema (type 1) with an empty body.
            if (schema.type != 1 || schema.bodyLength != 0L) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            // Parses the schema table's field list; the schema's custom metadata is field 2 of
            // that table.
            fields = readBuffers(fb, header);
            schemaMetadata = fb.readStringMap(header, 2);
            Message message;
            // Follows next offsets until the end of the file or a zero-length end marker; at most
            // 4096 messages are kept, and each must be a dictionary or record batch.
            for (long next = schema.next; next < fileSize; next = message.next) {
                reader.checkDeadline();
                OfficeUtilsKt.requireValid(messages.size() < 4096);
                message = readMessage(reader, next, fileSize);
                if (message == null) {
                    break;
                }
                if (!ArrayUtils.toSet(new Integer[]{dictionaryBatchType, recordBatchType}).contains(message.type)) {
                    OfficeUtilsKt.failUnsupported("Unsupported Arrow stream message.");
                    throw null;
                }
                messages.add(message);
            }
        } else {
            // File format: the footer lists the dictionary and record batch blocks.
            long footerEnd = fileSize - 10;
            // The last 10 bytes hold the 4-byte footer length followed by the ARROW1 magic.
            byte[] trailer = reader.readBytes(10, footerEnd);
            if (!BinaryStrings.asciiBytesToString(trailer, 4, 6).equals("ARROW1")) {
                OfficeUtilsKt.failDamaged();
                throw null;
            }
            long footerLength = new ByteStream(0, trailer).readLittleEndianN(4);
            // The footer must be 4 to 8388608 bytes and leave 18 other bytes: the 10-byte trailer
            // and the leading 8 bytes that minOffset also skips.
            OfficeUtilsKt.requireValid(4L <= footerLength && footerLength < 8388609L && footerLength <= fileSize - 18);
            long footerStart = footerEnd - footerLength;
            TreeDocumentReader footer = new TreeDocumentReader(reader.readBytes((int) footerLength, footerStart));
            int rt = footer.resolveOffset(0);
            // Root field 1 is the schema table; its metadata is combined with the footer's own
            // metadata in root field 4.
            int schemaTable = footer.lookupTarget(rt, 1);
            fields = readBuffers(footer, schemaTable);
            schemaMetadata = MapUtils.plus(footer.readStringMap(schemaTable, 2), footer.readStringMap(rt, 4));
            long minOffset = 8L;
            // Root fields 2 and 3 list the dictionary and record batch blocks, 24 bytes each; the
            // two lists are merged and sorted with SortComparator3 before any message is read.
            for (Number block : (List<Number>) CollectionUtils.sortedWith(CollectionUtils.plus(footer.indexOffsets(rt, 2, 24, 4096), footer.indexOffsets(rt, 3, 24, 4096)),
                    new SortComparator3(14, footer))) {
                int blockOffset = block.intValue();
                // A block holds the message offset (8 bytes), the metadata length including the
                // prefix (4 bytes at +8) and the body length (8 bytes at +16).
                long messageOffset = footer.readValue(blockOffset, 8);
                long metadataLength = footer.readValue(blockOffset + 8, 4);
                long bodyLength = footer.readValue(blockOffset + 16, 8);
                // minOffset starts after the leading 8 bytes and then moves to each message's end,
                // so every block must start at or after the previous one's end and before the
                // footer.
                OfficeUtilsKt.requireValid(messageOffset >= minOffset && messageOffset < footerStart && 4L <= metadataLength && metadataLength < 8388609L && bodyLength >= 0L);
                // Bounding by footerStart keeps every message, body included, out of the footer.
                Message message = readMessage(reader, messageOffset, footerStart);
                if (message == null) {
                    OfficeUtilsKt.failDamaged();
                    throw null;
                }
                // The message must agree with its block: its body starts exactly metadataLength
                // bytes after the block offset and has the stated length. For example, a block at
                // 8 with metadata length 256 needs the body at 264.
                if (message.body == messageOffset + metadataLength && message.bodyLength == bodyLength) {
                    if (ArrayUtils.toSet(new Integer[]{dictionaryBatchType, recordBatchType}).contains(message.type)) {
                        messages.add(message);
                        minOffset = message.next;
                        continue;
                    }
                }
                OfficeUtilsKt.failDamaged();
                throw null;
            }
        }
        int fieldCount = fields.size();
        // Between 1 and 256 top-level fields are accepted.
        OfficeUtilsKt.requireValid(1 <= fieldCount && fieldCount < 257);
        ArrayList recordBatches = new ArrayList<>();
        for (Object o : messages) {
            if (((Message) o).type == 3) {
                recordBatches.add(o);
            }
        }
        long rowCount = 0L;
        // Each batch length is capped at 10^12, and 4096 batches at most sum to 4.096e15, so the
        // running total cannot overflow before the check below.
        for (Object o : recordBatches) {
            Message batch = (Message) o;
            long length = TreeDocumentReader.readScalar(batch.fb, batch.header, 0, 8, 0L, 8);
            OfficeUtilsKt.requireValid(0L <= length && length < 1000000000001L);
            rowCount += length;
        }
        // The requested start row may equal rowCount, which yields no rows.
        OfficeUtilsKt.requireValid(rowCount <= 1000000000000L && offset <= rowCount);
        LinkedHashMap dictionaries = new LinkedHashMap<>();
        // Nested fields are included, so dictionary-encoded children are found too; a later field
        // with the same dictionary id replaces an earlier one in the map.
        ArrayList allFields = flattenFields(fields);
        ArrayList dictionaryFields = new ArrayList<>();
        for (Object o : allFields) {
            if (((Field2) o).dictionaryId != null) {
                dictionaryFields.add(o);
            }
        }
        int capacity = OperationFields.mapCapacity(CollectionUtils2.collectionSizeOrDefault(dictionaryFields, 10));
        LinkedHashMap fieldsByDictionary = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object o : dictionaryFields) {
            Long dictionaryId = ((Field2) o).dictionaryId;
            le.k_2.d(dictionaryId);
            fieldsByDictionary.put(dictionaryId, o);
        }
        ArrayList rows = new ArrayList<>();
        // Keep the total number of cells bounded.
        int rowsPerBudget = 100000 / fields.size() - 1;
        // For example, 3 fields give 100000 / 3 - 1 = 33332 rows and 256 fields give 389; rowLimit
        // can lower this further, and the floor is 1.
        int maxRows = Math.min(rowLimit, rowsPerBudget < 1 ? 1 : rowsPerBudget);
        Iterator iterator = messages.iterator();
        le.k_2.f(iterator, "iterator(...)");
        // batchStart is the source index of the current record batch's first row; rowChars and
        // dictionaryChars are running character totals, each capped at 8388608.
        long batchStart = 0L;
        long rowChars = 0L;
        long dictionaryChars = 0L;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            le.k_2.f(next, "next(...)");
            Message message = (Message) next;
            TreeDocumentReader fb = message.fb;
            int header = message.header;
            reader.checkDeadline();
            // Type 2 is a dictionary batch and type 3 a record batch. Messages run in stored
            // order, so a dictionary reaches only the record batches after it.
            if (message.type == 2) {
                // Once the row cap is reached, later dictionary batches are not decoded.
                if (rows.size() < maxRows) {
                    long dictionaryId = TreeDocumentReader.readScalar(fb, message.header, 0, 8, 0L, 8);
                    Field2 field = (Field2) fieldsByDictionary.get(dictionaryId);
                    if (field == null) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    // The dictionary's values sit in the record batch at field 1 of the dictionary
                    // batch header.
                    int data = fb.lookupTarget(header, 1);
                    ColumnBuilder builder = new ColumnBuilder(reader, message, data);
                    // The copy keeps every attribute of the field except the dictionary id, which
                    // is null for the dictionary's own values.
                    NullableValues column = builder.createColumn(new Field2(field.name, field.typeId, field.typeParams, field.timezone, null, field.indexWidth, field.indexSigned, field.children, field.metadata), dictionaries);
                    long size = column.size;
                    // One dictionary batch may hold at most 1000000 values.
                    OfficeUtilsKt.requireValid(size <= 1000000L);
                    StringDictionary existing;
                    // A delta batch extends the dictionary read before.
                    if (TreeDocumentReader.readScalar(fb, message.header, 2, 1, 0L, 8) != 0L) {
                        // A delta needs an earlier dictionary with this id. Its values are copied
                        // first and the new ones appended, so old entries keep their indexes.
                        existing = (StringDictionary) dictionaries.get(dictionaryId);
                        if (existing == null) {
                            OfficeUtilsKt.failDamaged();
                            throw null;
                        }
                    } else {
                        existing = null;
                    }
                    ArrayList values = new ArrayList<>();
                    if (existing != null) {
                        values.addAll(existing.values);
                    }
                    // The combined dictionary is also capped at 1000000 values; for example,
                    // 999990 existing values plus 20 new ones fail.
                    OfficeUtilsKt.requireValid(values.size() + size <= 1000000L);
                    for (long index = 0L; index < size; index++) {
                        String value = column.valueAt(index);
                        // Null entries count as 0 characters; the 8388608-character total spans
                        // all dictionaries read.
                        dictionaryChars += (long) (value != null ? value.length() : 0);
                        OfficeUtilsKt.requireValid(dictionaryChars <= 8388608L);
                        values.add(value);
                    }
                    // Decoding must consume exactly every field node and buffer the batch
                    // declares; anything left over means the batch does not match the field.
                    if (builder.nodeIndex != ((List) builder.nodes).size() || builder.bufferIndex != ((List) builder.buffers).size()) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    // A non-delta batch replaces any earlier dictionary with the same id.
                    dictionaries.put(dictionaryId, new StringDictionary(values));
                }
            } else {
                long length = TreeDocumentReader.readScalar(fb, message.header, 0, 8, 0L, 8);
                long batchEnd = batchStart + length;
                // Batches that lie wholly before the start row, and any batch after the row cap is
                // reached, only advance batchStart.
                if (batchEnd > offset && rows.size() < maxRows) {
                    ColumnBuilder builder = new ColumnBuilder(reader, message, header);
                    ArrayList columns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fields, 10));
                    for (Object o : fields) {
                        // One column per schema field, resolved against the dictionaries read so
                        // far.
                        columns.add(builder.createColumn((Field2) o, dictionaries));
                    }
                    if (builder.nodeIndex != ((List) builder.nodes).size() || builder.bufferIndex != ((List) builder.buffers).size()) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    if (!columns.isEmpty()) {
                        for (Object o : columns) {
                            // Every column must report exactly the batch's row count.
                            if (((ColumnAccessor) o).getSize() != length) {
                                OfficeUtilsKt.failDamaged();
                                throw null;
                            }
                        }
                    }
                    // skip is nonzero only in the batch that holds the start row. With offset 150
                    // and 100-row batches, the batch at 0 is passed over, the batch at 100 skips
                    // 50 and takes min(50, room left) rows, and later batches start at their row
                    // 0.
                    long skip = Math.max(0L, offset - batchStart);
                    int count = (int) Math.min(length - skip, maxRows - rows.size());
                    for (int i = 0; i < count; i++) {
                        ArrayList row = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(columns, 10));
                        for (Object o : columns) {
                            String value = ((ColumnAccessor) o).valueAt(i + skip);
                            // Null cells become empty strings, and each cell may hold at most
                            // 32768 characters.
                            if (value == null) {
                                value = "";
                            }
                            OfficeUtilsKt.requireValid(value.length() <= 32768);
                            row.add(value);
                        }
                        long chars = 0L;
                        for (Object o : row) {
                            chars += (long) ((String) o).length();
                        }
                        rowChars += chars;
                        // Characters across all returned rows are capped at 8388608.
                        OfficeUtilsKt.requireValid(rowChars <= 8388608L);
                        rows.add(row);
                    }
                    batchStart = batchEnd;
                } else {
                    batchStart = batchEnd;
                }
            }
        }
        // Metadata gains a schema entry with one line per top-level field and a recordBatches
        // count, both added after the schema metadata.
        String schemaText = CollectionUtils.joinToString(fields, "\n", null, null, new ActionCategory(0), 30);
        kotlin.Pair schemaEntry = new kotlin.Pair("schema", schemaText);
        int batchCount;
        if (messages.isEmpty()) {
            batchCount = 0;
        } else {
            batchCount = 0;
            for (Object o : messages) {
                // The negative check catches int overflow of the counter.
                if (((Message) o).type == 3 && ++batchCount < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        kotlin.Pair[] entries = new kotlin.Pair[2];
        entries[0] = schemaEntry;
        entries[1] = new kotlin.Pair("recordBatches", String.valueOf(batchCount));
        LinkedHashMap metadata = MapUtils.plus(schemaMetadata, MapUtils.mapOf(entries));
        ArrayList columns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fields, 10));
        for (Object o : fields) {
            Field2 field = (Field2) o;
            // Each table column pairs a top-level field's name with its describeType text.
            columns.add(new Column(field.name, field.describeType()));
        }
        // firstRow is the requested offset, and notices start empty.
        return new Table("Arrow IPC", columns, rows, rowCount, offset, metadata, EmptyLists.INSTANCE, vd.x_2.g);
    }

    /**
     * Returns the fields in depth-first preorder, each followed by all its descendants: a struct s
     * with children a and b, followed by a field t, gives [s, a, b, t].
     */
    public static final ArrayList flattenFields(List<Field2> fields) {
        ArrayList result = new ArrayList();
        for (Field2 field : fields) {
            ListUtils.addAll(result, CollectionUtils.plus(ComposeUtilsKt.singletonListOf(field), flattenFields(field.children)));
        }
        return result;
    }

    /**
     * Reads the field list in field 1 of the schema table at header. It first requires the table
     * to exist and its endianness field 0 to be 0.
     */
    public static ArrayList readBuffers(TreeDocumentReader fb, int header) {
        if (!(header != 0)) {
            OfficeUtilsKt.failDamaged();
            throw null;
        }
        if (TreeDocumentReader.readScalar(fb, header, 0, 2, 0L, 8) != 0L) {
            OfficeUtilsKt.failUnsupported("Big-endian Arrow buffers are not supported.");
            throw null;
        }
        // One counter is shared by every readField call for this schema, so the 1024 limit covers
        // nested fields too.
        le.u_2 count = new le.u_2(0);
        ArrayList offsets = fb.readOffsets(header, 1, 256);
        final ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(offsets, 10));
        for (Object item : offsets) {
            result.add(readField(count, fb, ((Number) item).intValue(), 0));
        }
        return result;
    }

    /**
     * Builds a Field2 from the field table at rt and recurses into the children with structDepth +
     * 1. It rejects a depth above 24 and more than 1024 fields in total.
     */
    public static final Field2 readField(le.u_2 count, TreeDocumentReader fb, int rt, int structDepth) {
        OfficeUtilsKt.requireValid(structDepth <= 24 && ++count.g <= 1024);
        // Field 2 holds the type id and field 3 the type's table, whose parameters depend on that
        // id.
        int typeId = (int) TreeDocumentReader.readScalar(fb, rt, 2, 1, 0L, 8);
        int type = fb.lookupTarget(rt, 3);
        List typeParams;
        switch (typeId) {
            case 2:
                Long[] intParams = {TreeDocumentReader.readScalar(fb, type, 0, 0, 0L, 12), TreeDocumentReader.readScalar(fb, type, 1, 1, 0L, 8)};
                typeParams = ComposeUtilsKt.listOfElements(intParams);
                break;
            case 3:
            case 8:
            case 10:
            case 11:
            case 18:
                typeParams = ComposeUtilsKt.singletonListOf(TreeDocumentReader.readScalar(fb, type, 0, 2, 0L, 8));
                break;
            case 7:
                Long[] decimalParams = {TreeDocumentReader.readScalar(fb, type, 0, 0, 0L, 12), (long) ((int) TreeDocumentReader.readScalar(fb, type, 1, 0, 0L, 12)), TreeDocumentReader.readScalar(fb, type, 2, 0, 128L, 4)};
                typeParams = ComposeUtilsKt.listOfElements(decimalParams);
                break;
            case 9: {
                // When the first parameter is absent, 1 is used.
                int entry = fb.findEntryOffset(type, 0);
                Long[] params = {entry == 0 ? 1L : fb.readValue(entry, 2), TreeDocumentReader.readScalar(fb, type, 1, 0, 32L, 4)};
                typeParams = ComposeUtilsKt.listOfElements(params);
                break;
            }
            case 14: {
                List mode = ComposeUtilsKt.singletonListOf(TreeDocumentReader.readScalar(fb, type, 0, 2, 0L, 8));
                // The parameters are the mode followed by every listed type id, each read as 4
                // bytes.
                final Iterable typeIdOffsets = fb.indexOffsets(type, 1, 4, 256);
                final ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeIdOffsets, 10));
                for (Number item : (Iterable<Number>) typeIdOffsets) {
                    result.add(Long.valueOf(fb.readValue(item.intValue(), 4)));
                }
                typeParams = CollectionUtils.plus(mode, result);
                break;
            }
            case 15:
            case 16:
                typeParams = ComposeUtilsKt.singletonListOf(TreeDocumentReader.readScalar(fb, type, 0, 0, 0L, 12));
                break;
            default:
                typeParams = EmptyLists.INSTANCE;
                break;
        }
        int dictionary = fb.lookupTarget(rt, 4);
        // Without a dictionary table there is no index type, and indexes then default to 32-bit
        // signed.
        int indexType = dictionary == 0 ? 0 : fb.lookupTarget(dictionary, 1);
        String name = fb.readString(rt, 0);
        OfficeUtilsKt.requireValid(name.length() <= 1024);
        // A timezone is read only for type id 10; every other type gets an empty string.
        String timezone = typeId == 10 ? fb.readString(type, 1) : "";
        // dictionaryId stays null for fields without a dictionary table, which is how readTable
        // picks out dictionary-encoded fields.
        Long dictionaryId = dictionary == 0 ? null : Long.valueOf(TreeDocumentReader.readScalar(fb, dictionary, 0, 8, 0L, 8));
        int indexWidth = indexType == 0 ? 32 : (int) TreeDocumentReader.readScalar(fb, indexType, 0, 0, 0L, 12);
        boolean indexSigned = indexType == 0 ? true : TreeDocumentReader.readScalar(fb, indexType, 1, 1, 0L, 8) != 0;
        final ArrayList childOffsets = fb.readOffsets(rt, 5, 1024);
        final ArrayList children = new ArrayList(CollectionUtils2.collectionSizeOrDefault(childOffsets, 10));
        for (Object child : childOffsets) {
            children.add(readField(count, fb, ((Number) child).intValue(), structDepth + 1));
        }
        // Children come from field 5 and custom metadata from field 6.
        return new Field2(name, typeId, typeParams, timezone, dictionaryId, indexWidth, indexSigned, children, fb.readStringMap(rt, 6));
    }

}
