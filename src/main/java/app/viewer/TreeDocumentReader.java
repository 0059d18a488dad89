/*
 * Reads several kinds of input through one object whose three public fields change meaning with
 * the method used. With a byte array as source, it walks a binary layout of tables, per-table
 * field indexes, relative offsets, length-prefixed strings and vectors, and every read is
 * bounds-checked. With a Context, it lists the children of a document tree under an entry cap and
 * a deadline. With a BitstreamReader, it buffers bytes so that bit fields can be peeked and
 * consumed. With a Function0, it admits images under count and byte budgets.
 */
package app.viewer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import constants.ArrayUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils2;
import constants.PrimitiveIntIterator;
import app.document2.BitstreamReader;
import app.document2.EncodedBytes;
import app.document2.FileFormats;
import ooxml.ImagePayload;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import numeric.RangeFactory;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import util.ResourceUtils;
import validation.Checks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TreeDocumentReader {
    /**
     * Holds the step count for table lookups, the entry count for listings, the image count for
     * images, or the number of buffered bits for bit reading.
     */
    public int counter;
    /**
     * Holds the deadline in System.nanoTime units for listings, the running byte total for strings
     * and images, or the bit buffer, filled from its low end.
     */
    public long register;
    public Object source;

    public TreeDocumentReader(Object source) {
        this.source = source;
    }

    // Bridge for optional arguments: bit 4 defaults the size to 4 bytes, bit 8 defaults the fallback to 0.
    public static long readScalarField(TreeDocumentReader reader, int table, int field, int size, long defaultValue, int mask) {
        if ((mask & 4) != 0) {
            size = 4;
        }
        if ((mask & 8) != 0) {
            defaultValue = 0L;
        }
        int offset = reader.fieldOffset(table, field);
        if (offset == 0) {
            return defaultValue;
        }
        return reader.readUnsigned(offset, size);
    }

    /**
     * Returns 0 when the field is absent, otherwise the position its stored relative offset points
     * to.
     */
    public int fieldTable(int table, int field) {
        int offset = fieldOffset(table, field);
        if (offset == 0) {
            return 0;
        }
        return followOffset(offset);
    }

    public ArrayList listChildren(Uri treeUri, String documentId) throws IOException {
        long nanoTime = System.nanoTime();
        long deadline = this.register;
        // A deadline already reached fails before any query is made.
        if (nanoTime >= deadline) {
            throw new IllegalStateException("Check failed.");
        }
        ArrayList list = new ArrayList<>();
        Cursor cursor = ((Context) this.source).getContentResolver()
                .query(DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId),
                new String[]{"document_id", "_display_name", "mime_type"}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Stop on too many entries or once the deadline has passed.
                    if (++this.counter > 8192 || System.nanoTime() >= deadline) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String childId = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(childId, "getString(...)");
                    String displayName = cursor.getString(1);
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                    boolean isDirectory = Intrinsics.areEqual(cursor.getString(2), "vnd.android.document/directory");
                    list.add(new ChildDocument(childId, displayName, isDirectory));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ResourceUtils.closeFinally(cursor, e);
                }
            }
            cursor.close();
            return list;
        }
        return list;
    }

    /**
     * The four bytes at table are a signed distance back to its index. For example, table 100
     * storing 12 puts the index at 88. The index starts with its own size and the table's size,
     * followed by 2-byte entries per field. Field 1 uses slot 2, so it exists only when the index
     * size is at least 6. An entry of 0 means the field is absent and 0 is returned. Any other
     * entry must fall in [4, table size) and is added to table.
     */
    public int fieldOffset(int table, int field) {
        byte[] data = (byte[]) this.source;
        Checks.check(++this.counter <= 1000000);
        long vtable = (long) table - (int) readUnsigned(table, 4);
        if (0L > vtable || vtable > data.length - 4) {
            Checks.fail();
            throw null;
        }
        int vtablePos = (int) vtable;
        int vtableSize = (int) readUnsigned(vtablePos, 2);
        int tableSize = (int) readUnsigned(vtablePos + 2, 2);
        if (vtableSize < 4 || tableSize < 4 || vtable + vtableSize > data.length || table > data.length - tableSize) {
            Checks.fail();
            throw null;
        }
        int slot = field * 2;
        if (slot + 4 < vtableSize) {
            int fieldPos = (int) readUnsigned(vtablePos + 4 + slot, 2);
            if (fieldPos != 0) {
                if (fieldPos < 4 || fieldPos >= tableSize) {
                    Checks.fail();
                    throw null;
                }
                return table + fieldPos;
            }
        }
        return 0;
    }

    /**
     * The source is invoked on every call, before the limits are checked.
     */
    public EncodedBytes loadImage(Function0 loader) {
        ((Function0) this.source).invoke();
        int count = this.counter;
        // At most 100 images and 8 MiB in total.
        if (count < 100 && this.register < 8388608L) {
            // The image count rises even when the loader returns null or the probe rejects the
            // bytes. Only accepted images add to the byte total.
            count++;
            this.counter = count;
            byte[] bytes = (byte[]) loader.invoke();
            // For example, with 8,000,000 bytes already counted, a 500,000-byte image would exceed
            // 8,388,608, so null is returned.
            if (bytes != null && this.register + bytes.length <= 8388608L) {
                ImagePayload info = FileFormats.probeImage(bytes);
                EncodedBytes image;
                if (info != null) {
                    byte[] imageBytes = info.bytes;
                    String mimeType = info.mimeType;
                    int width = info.width;
                    int height = info.height;
                    image = new EncodedBytes(width, height, mimeType, "", imageBytes);
                } else {
                    image = null;
                }
                if (image != null) {
                    this.register += (long) bytes.length;
                    return image;
                }
            }
        }
        return null;
    }

    /**
     * Each entry table has its key in field 0 and its value in field 1, and an absent string reads
     * as "". A repeated key keeps the last value but the first insertion position.
     */
    public LinkedHashMap readStringMap(int table, int field) {
        ArrayList list = readTableVector(table, field, 256);
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(list, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object o = list.get(index);
            index++;
            int entry = ((Number) o).intValue();
            map.put(readString(entry, 0), readString(entry, 1));
        }
        return map;
    }

    public long readUnsigned(int position, int size) {
        if (position >= 0 && size >= 0) {
            byte[] data = (byte[]) this.source;
            if (position <= data.length - size) {
                return new ByteReader(position, data).readUnsigned(size);
            }
        }
        Checks.fail();
        throw null;
    }

    /**
     * Bytes are ORed in above the bits already buffered. For example, peeking 3 bits from an empty
     * buffer loads one byte, sets the count to 8 and returns that byte & 7, without consuming
     * anything.
     */
    public int peekBits(int count) {
        while (this.counter < count) {
            long bits = this.register;
            long next = ((BitstreamReader) source).readByte();
            int available = this.counter;
            this.register = bits | next << available;
            this.counter = available + 8;
        }
        return (int) (this.register & (1L << count) - 1L);
    }

    /**
     * The stored offset is relative to position itself and must be at least 4. For example,
     * position 20 holding 8 yields 28.
     */
    public int followOffset(int position) {
        long offset = readUnsigned(position, 4);
        if (offset >= 4L) {
            long length = ((byte[]) source).length;
            long start = position;
            if (offset <= length - start) {
                return (int) (start + offset);
            }
        }
        Checks.fail();
        throw null;
    }

    /**
     * Drops the peeked bits from the low end of the buffer. After the 3-bit example, 5 bits
     * remain.
     */
    public int readBits(int count) {
        int bits = peekBits(count);
        register >>>= count;
        counter -= count;
        return bits;
    }

    public String readString(int table, int field) {
        byte[] data = (byte[]) this.source;
        int position = fieldTable(table, field);
        if (position == 0) {
            return "";
        }
        long length = readUnsigned(position, 4);
        // The strict bound leaves room for the terminator. For example, length 5 at position 40
        // puts the text at 44 to 48 and the zero byte at 49.
        Checks.check(length <= 32768L && length < data.length - position - 4L);
        int start = position + 4;
        int end = (int) length + start;
        // Strings must be zero-terminated.
        if (readUnsigned(end, 1) != 0L) {
            Checks.fail();
            throw null;
        }
        // Decoded string bytes accumulate in register across calls, with 8 MiB in total.
        Checks.check((register += length) <= 8388608L);
        return Checks.decodeString(ArrayUtils.copyOfRange(data, start, end));
    }

    /**
     * Each 4-byte element is a relative offset that is resolved to the table it points to.
     */
    public ArrayList readTableVector(int table, int field, int maxCount) {
        Iterable positions = vectorElementPositions(table, field, 4, maxCount);
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(positions, 10));
        for (Number number : (Iterable<Number>) positions) {
            list.add(Integer.valueOf(followOffset(number.intValue())));
        }
        return list;
    }

    /**
     * The vector starts with a 4-byte element count, capped at maxCount and by the bytes that
     * remain. For example, position 60, size 4 and count 3 give 64, 68 and 72. An absent field
     * yields the empty list.
     */
    public List vectorElementPositions(int table, int field, int elementSize, int maxCount) {
        int position = fieldTable(table, field);
        if (position == 0) {
            return EmptyLists.INSTANCE;
        }
        long length = readUnsigned(position, 4);
        Checks.check(length <= maxCount && elementSize * length <= ((byte[]) source).length - position - 4L);
        IntRange range = RangeFactory.until(0, (int) length);
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            list.add(Integer.valueOf(((PrimitiveIntIterator) iterator).nextInt() * elementSize + (position + 4)));
        }
        return list;
    }

    public TreeDocumentReader() {}
}
