/*
 * Turns the field nodes and buffer descriptors of one record batch message into column accessors.
 * Two cursors walk the message's node list and buffer list strictly in order, so createColumn must
 * visit fields depth first, exactly as the schema lists them. Within each field, buffers are taken
 * validity first, then offsets or type ids, then data, then the children's buffers. Each column
 * becomes a NullableValues that pairs the node's length and null count with a formatter chosen by
 * type id or by dictionary encoding.
 */
package app.arrow;

import app.document2.LambdaAction;
import app.document2.LambdaDispatcher;
import app.ui.MixedActionLambda;
import app.viewer.BranchRunner;
import app.viewer.DispatchFunction;
import app.viewer.MappedFunction;
import app.viewer.TreeDocumentReader;
import office.util.OfficeUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ColumnBuilder {

    public final ColumnarFileReader file;

    public final Message schema;

    /**
     * Positions of 16-byte node entries, each read as an 8-byte length followed by an 8-byte null
     * count; createColumn consumes them through offsetIndex.
     */
    public final Object bufferOffsets;

    /**
     * Positions of 16-byte buffer entries, each read as a start followed by a size relative to the
     * body; nextBuffer consumes them through lengthIndex.
     */
    public final Object bufferLengths;

    /**
     * Position of the compression entry, 0 when the batch has none; ColumnBuffer switches to
     * whole-buffer decoding when it is nonzero.
     */
    public final int compressionType;

    /**
     * Next unread node entry; advanced once per createColumn call, nested children included.
     */
    public int offsetIndex;

    /**
     * Next unread buffer entry; advanced once per nextBuffer call, so skipping or reordering a
     * call shifts every later column onto the wrong buffer.
     */
    public int lengthIndex;

    public ColumnBuilder(ColumnarFileReader columnarFileReader, Message message, int i) {
        this.file = columnarFileReader;
        this.schema = message;
        TreeDocumentReader treeDocumentReader = message.fb;
        this.bufferOffsets = treeDocumentReader.indexOffsets(i, 1, 16, 1024);
        this.bufferLengths = treeDocumentReader.indexOffsets(i, 2, 16, 4096);
        int compression = treeDocumentReader.lookupTarget(i, 3);
        this.compressionType = compression;
        // A nonzero value from this readScalar lookup on the compression entry fails as corrupt.
        if (compression != 0 && TreeDocumentReader.readScalar(treeDocumentReader, compression, 1, 1, 0L, 8) != 0) {
            OfficeUtilsKt.failCorrupt();
            throw null;
        }
    }

    /**
     * Checks only that width lies in 1..256 and then takes the next buffer in sequence; the width
     * itself is not stored.
     */
    public static final ColumnBuffer buffer(ColumnBuilder columnBuilder, int width) {
        OfficeUtilsKt.require(1 <= width && width < 257);
        return columnBuilder.nextBuffer();
    }

    public final NullableValues createColumn(Field2 field2, LinkedHashMap dictionaries) {
        kotlin.jvm.functions.Function1 formatter;
        Message message = this.schema;
        TreeDocumentReader treeDocumentReader = message.fb;
        int indexWidth = field2.indexWidth;
        List<Field2> children = field2.children;
        int typeId = field2.typeId;
        List typeParams = field2.typeParams;
        Integer nodeOffset = (Integer) vd.o_2.v0(this.offsetIndex++, (List) this.bufferOffsets);
        if (nodeOffset == null) {
            OfficeUtilsKt.failCorrupt();
            throw null;
        }
        int node = nodeOffset;
        long length = treeDocumentReader.readValue(node, 8);
        long nullCount = treeDocumentReader.readValue(node + 8, 8);
        // Lengths are capped at 10^12 rows and the null count may not exceed the length, so length
        // 5 with null count 6 fails.
        OfficeUtilsKt.require(0 <= length && length < 1000000000001L && 0 <= nullCount && nullCount <= length);
        ColumnBuffer validity;
        // Null columns have no validity bitmap; unions only have one before metadata version 4.
        if (typeId != 1 && (typeId != 14 || TreeDocumentReader.readScalar(treeDocumentReader, message.root, 0, 2, 0L, 8) < 4)) {
            validity = nextBuffer();
        } else {
            validity = null;
        }
        Long dictionaryId = field2.dictionaryId;
        if (dictionaryId != null) {
            // Dictionary indexes are 8, 16, 32 or 64 bits wide, giving index byte widths 1, 2, 4
            // or 8; the values come from the dictionary registered under dictionaryId.
            OfficeUtilsKt.require(vd.l_2.a2(new Integer[]{8, 16, 32, 64}).contains(indexWidth));
            int width = indexWidth / 8;
            ColumnBuffer indices = buffer(this, width);
            StringDictionary stringDictionary = (StringDictionary) dictionaries.get(dictionaryId);
            if (stringDictionary == null) {
                OfficeUtilsKt.failColumnar("An Arrow dictionary is missing.");
                throw null;
            }
            formatter = new MixedActionLambda(indices, width, field2, stringDictionary, 8);
        } else {
            int width = 4;
            switch (typeId) {
                case 1:
                    formatter = new MappingFunction(1);
                    break;
                case 2: {
                    // typeParams[0] is the integer bit width, so 32 gives a 4-byte buffer.
                    OfficeUtilsKt.require(vd.l_2.a2(new Long[]{8L, 16L, 32L, 64L}).contains(typeParams.get(0)));
                    int byteWidth = (int) ((Number) typeParams.get(0)).longValue() / 8;
                    formatter = new IntegerDecoder(buffer(this, byteWidth), byteWidth, field2, 0);
                    break;
                }
                case 3: {
                    int precision = (int) ((Number) typeParams.get(0)).longValue();
                    int byteWidth;
                    // Precision 0, 1 and 2 select 2, 4 and 8 byte values.
                    if (precision != 0) {
                        if (precision != 1) {
                            if (precision != 2) {
                                OfficeUtilsKt.failCorrupt();
                                throw null;
                            }
                            byteWidth = 8;
                        } else {
                            byteWidth = 4;
                        }
                    } else {
                        byteWidth = 2;
                    }
                    formatter = new DispatchFunction(buffer(this, byteWidth), byteWidth, precision, 3);
                    break;
                }
                case 4:
                case 5:
                case 19:
                case 20: {
                    // Type ids 19 and 20 use 8-byte offsets, 4 and 5 use 4-byte ones. Java
                    // evaluates arguments left to right, so the first nextBuffer is the offsets
                    // buffer and the second the data buffer.
                    int offsetWidth = typeId >= 19 ? 8 : 4;
                    formatter = new MixedActionLambda(nextBuffer(), offsetWidth, nextBuffer(), field2, 9);
                    break;
                }
                case 6:
                    formatter = new LambdaAction(1, nextBuffer());
                    break;
                case 7: {
                    // typeParams[2] is the bit width and typeParams[1] the scale: 128 bits gives
                    // 16 bytes, and the scale must lie in -1000..1000.
                    int byteWidth = (int) ((Number) typeParams.get(2)).longValue() / 8;
                    boolean valid;
                    if (vd.l_2.a2(new Integer[]{4, 8, 16, 32}).contains(byteWidth)) {
                        long scale = ((Number) typeParams.get(1)).longValue();
                        valid = -1000 <= scale && scale < 1001;
                    } else {
                        valid = false;
                    }
                    OfficeUtilsKt.require(valid);
                    formatter = new IntegerDecoder(buffer(this, byteWidth), byteWidth, field2, 1);
                    break;
                }
                case 8:
                case 9:
                case 10:
                case 18: {
                    int unit = (int) ((Number) typeParams.get(0)).longValue();
                    int byteWidth;
                    // Type 8 uses 4 bytes when its unit is 0 and 8 otherwise, type 9 takes its bit
                    // width from typeParams[1], and types 10 and 18 always use 8 bytes.
                    if (typeId != 8) {
                        if (typeId != 9) {
                            byteWidth = 8;
                        } else {
                            byteWidth = (int) ((Number) typeParams.get(1)).longValue() / 8;
                        }
                    } else if (unit == 0) {
                        byteWidth = 4;
                    } else {
                        byteWidth = 8;
                    }
                    formatter = new MappedFunction(buffer(this, byteWidth), byteWidth, field2, unit);
                    break;
                }
                case 11: {
                    int intervalUnit = (int) ((Number) typeParams.get(0)).longValue();
                    int byteWidth;
                    // Interval units 0, 1 and 2 map to 4, 8 and 16 bytes per value.
                    if (intervalUnit != 0) {
                        if (intervalUnit != 1) {
                            if (intervalUnit != 2) {
                                OfficeUtilsKt.failCorrupt();
                                throw null;
                            }
                            byteWidth = 16;
                        } else {
                            byteWidth = 8;
                        }
                    } else {
                        byteWidth = 4;
                    }
                    formatter = new FixedWidthDecoder(buffer(this, byteWidth), byteWidth, 0);
                    break;
                }
                case 12:
                case 16:
                case 17:
                case 21: {
                    // List-like types use 4-byte offsets except type 21, which uses 8; type 16 has
                    // no offsets buffer and steps by its fixed size from typeParams[0], limited to
                    // 1000000.
                    if (typeId == 21) {
                        width = 8;
                    }
                    // Type 16 gets null here, which ListFormatter takes as the cue to use
                    // fixed-size stepping.
                    ColumnBuffer offsets = typeId == 16 ? null : nextBuffer();
                    Field2 child = (Field2) vd.o_2.Z0(children);
                    if (child == null) {
                        OfficeUtilsKt.failCorrupt();
                        throw null;
                    }
                    // The offsets buffer is taken before recursing so that the child's buffers
                    // follow it in the sequence.
                    NullableValues childValues = createColumn(child, dictionaries);
                    long fixedSize;
                    if (typeId == 16) {
                        fixedSize = ((Number) typeParams.get(0)).longValue();
                    } else {
                        fixedSize = 0L;
                    }
                    OfficeUtilsKt.require(0 <= fixedSize && fixedSize < 1000001);
                    formatter = new ListFormatter(offsets, width, fixedSize, childValues, field2);
                    break;
                }
                case 13: {
                    ArrayList fields = new ArrayList(vd.p_2.R(children, 10));
                    Iterator<Field2> childIterator = children.iterator();
                    while (childIterator.hasNext()) {
                        fields.add(createColumn(childIterator.next(), dictionaries));
                    }
                    // Every child column must have exactly as many rows as the struct node.
                    if (!fields.isEmpty()) {
                        Iterator fieldIterator = fields.iterator();
                        while (fieldIterator.hasNext()) {
                            if (((ColumnAccessor) fieldIterator.next()).getSize() != length) {
                                OfficeUtilsKt.failCorrupt();
                                throw null;
                            }
                        }
                    }
                    formatter = new LambdaDispatcher(8, fields, field2);
                    break;
                }
                case 14: {
                    int mode = (int) ((Number) typeParams.get(0)).longValue();
                    // Mode must be 0 or 1; only mode 1 has an offsets buffer, taken right after
                    // the type id buffer.
                    OfficeUtilsKt.require(mode >= 0 && mode < 2);
                    ColumnBuffer typeIdBuffer = nextBuffer();
                    ColumnBuffer offsetBuffer = mode == 1 ? nextBuffer() : null;
                    ArrayList members = new ArrayList(vd.p_2.R(children, 10));
                    Iterator<Field2> memberIterator = children.iterator();
                    while (memberIterator.hasNext()) {
                        members.add(createColumn(memberIterator.next(), dictionaries));
                    }
                    List memberTypeIds;
                    if (typeParams.size() == 1) {
                        // Without explicit type ids each member is identified by its position.
                        kotlin.ranges.IntProgression indices = o7.s_2.r(members);
                        ArrayList positions = new ArrayList(vd.p_2.R(indices, 10));
                        memberTypeIds = positions;
                        Iterator indexIterator = indices.iterator();
                        while (indexIterator.hasNext()) {
                            positions.add(Long.valueOf(((kotlin.collections.IntIterator) indexIterator).nextInt()));
                        }
                    } else {
                        memberTypeIds = vd.o_2.o0(typeParams, 1);
                    }
                    OfficeUtilsKt.require(memberTypeIds.size() == members.size() && vd.o_2.n0(memberTypeIds).size() == memberTypeIds.size());
                    formatter = new BranchRunner(typeIdBuffer, memberTypeIds, offsetBuffer, field2, members, 24);
                    break;
                }
                case 15: {
                    int byteWidth = (int) ((Number) typeParams.get(0)).longValue();
                    formatter = new FixedWidthDecoder(buffer(this, byteWidth), byteWidth, 1);
                    break;
                }
                default:
                    // Type ids not handled above fail with a message naming the type through
                    // describeType.
                    OfficeUtilsKt.failColumnar("Unsupported Arrow column type: " + field2.describeType() + ".");
                    throw null;
            }
        }
        // The null count stored here decides whether the validity buffer is consulted at all.
        return new NullableValues(length, field2, nullCount, validity, formatter);
    }

    /**
     * Reads the next buffer entry and checks that it lies inside the message body: with bodyLength
     * 1000, start 900 and size 100 it passes, while size 101 fails.
     */
    public final ColumnBuffer nextBuffer() {
        Message message = this.schema;
        TreeDocumentReader treeDocumentReader = message.fb;
        Integer bufferEntry = (Integer) vd.o_2.v0(this.lengthIndex++, (List) this.bufferLengths);
        if (bufferEntry == null) {
            OfficeUtilsKt.failCorrupt();
            throw null;
        }
        int entry = bufferEntry;
        long start = treeDocumentReader.readValue(entry, 8);
        long size = treeDocumentReader.readValue(entry + 8, 8);
        OfficeUtilsKt.require(0 <= start && start <= message.bodyLength && 0 <= size && size <= message.bodyLength - start);
        return new ColumnBuffer(this, start, size);
    }
}
