/*
 * Reads a table format out of a byte array in which records are linked by relative offsets, and
 * checks every read against the array bounds and against running limits. Lookups start at
 * resolveOffset or locateRecord, go on to readOffset, readOffsetArray or readString, and end in
 * readUnsignedAt. The same mutable fields also serve a document lister, a budgeted byte loader and
 * a bit reader, and each group reads them differently. source is cast to a byte array, Context,
 * Function0 or ByteReader, and the two numeric fields act as limits, totals or a bit buffer, so
 * one instance mixing groups would mix these meanings.
 */
package app.decode;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.model.ByteReader;

import bytes.ByteSlice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import docx.DocumentHelpers;

import app.viewer4.Child;

import app.document3.PathUtils;
import app.document3.EncodedBytes;

import kotlin.jvm.functions.Function0;

public final class BoundedBinaryReader {
    public Object source;
    public long deadlineNanos;
    public int operationCount;

    public BoundedBinaryReader(Object source) {
        this.source = source;
    }

    /**
     * Bit 4 of flags forces width to 4 and bit 8 forces defaultValue to 0, whatever was passed. An
     * absent field returns the default without any read.
     */
    public static long readValueOr(BoundedBinaryReader reader, int index, int field, int width, long defaultValue, int flags) {
        if ((flags & 4) != 0) {
            width = 4;
        }
        if ((flags & 8) != 0) {
            defaultValue = 0L;
        }
        int recordOffset = reader.locateRecord(index, field);
        if (recordOffset == 0) {
            return defaultValue;
        }
        return reader.readUnsignedAt(recordOffset, width);
    }

    /**
     * The field holds a 4-byte relative offset, which readOffset follows. A result of 0 means the
     * field is absent.
     */
    public int resolveOffset(int index, int field) {
        int recordOffset = locateRecord(index, field);
        if (recordOffset == 0) {
            return 0;
        }
        return readOffset(recordOffset);
    }

    public ArrayList listChildDocuments(Uri uri, String parentDocumentId) {
        try {
            long nanoTime = System.nanoTime();
            long deadline = deadlineNanos;
            // The deadline is checked before the query and again on every row, and at most 8192
            // rows are read. Breaking either limit throws IllegalStateException.
            if (nanoTime >= deadline) {
                throw new IllegalStateException("Check failed.");
            }
            ArrayList children = new ArrayList();
            Cursor cursor = ((Context) source).getContentResolver()
                    .query(DocumentsContract.buildChildDocumentsUriUsingTree(uri, parentDocumentId),
                    new String[]{"document_id", "_display_name", "mime_type"}, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        if (++operationCount > 8192 || System.nanoTime() >= deadline) {
                            throw new IllegalStateException("Check failed.");
                        }
                        String documentId = cursor.getString(0);
                        Intrinsics.checkNotNullExpressionValue(documentId, "getString(...)");
                        String displayName = cursor.getString(1);
                        Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                        // Only the exact directory MIME type marks a directory; a null or any
                        // other type counts as a file.
                        boolean isDirectory = Intrinsics.areEqual(cursor.getString(2), "vnd.android.document/directory");
                        children.add(new Child(documentId, displayName, isDirectory));
                    }
                } catch (Throwable error) {
                    // On failure, closeFinally closes the cursor and attaches any close error to
                    // the original as suppressed, and then the original is rethrown.
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(cursor, error);
                    }
                }
                cursor.close();
                return children;
            }
            return children;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * The 4-byte value at index is read as a signed int and subtracted, which gives a header: its
     * size, the body size, then one 2-byte offset per field. Example: if index 100 holds 20, the
     * header is at 80, field 1 is read at 80 + 4 + 2 = 86, and a stored 8 returns 108. A result of
     * 0 means the field is absent.
     */
    public int locateRecord(int index, int field) {
        byte[] bytes = (byte[]) source;
        DocumentHelpers.checkReaderLimit(++operationCount <= 1000000);
        long start = (long) index - (int) readUnsignedAt(index, 4);
        if (0L > start || start > bytes.length - 4) {
            DocumentHelpers.throwDamagedTable();
            // throw null only ends the path for the compiler. If the helper returned, a
            // NullPointerException would follow.
            throw null;
        }
        int recordPos = (int) start;
        int recordSize = (int) readUnsignedAt(recordPos, 2);
        int bodySize = (int) readUnsignedAt(recordPos + 2, 2);
        if (recordSize < 4 || bodySize < 4 || (long) recordPos + recordSize > bytes.length || index > bytes.length - bodySize) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        int entryOffset = field * 2;
        // A field past the header's size counts as absent rather than as damage.
        if (entryOffset + 4 < recordSize) {
            int value = (int) readUnsignedAt(recordPos + 4 + entryOffset, 2);
            if (value != 0) {
                // A non-zero offset must land inside the body, past its first 4 bytes.
                if (value < 4 || value >= bodySize) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                return index + value;
            }
        }
        return 0;
    }

    public EncodedBytes loadBytesCached(Function0 loader) {
        ((Function0) source).invoke();
        int count = operationCount;
        // At most 100 loads are tried per instance, and accepted sizes add up to at most 8,388,608
        // bytes. A failed parse still uses up an attempt but adds no size.
        if (count < 100 && deadlineNanos < 8388608L) {
            count++;
            operationCount = count;
            byte[] bytes = (byte[]) loader.invoke();
            if (bytes != null && deadlineNanos + bytes.length <= 8388608L) {
                EncodedBytes encoded = PathUtils.parse(bytes);
                if (encoded != null) {
                    deadlineNanos += (long) bytes.length;
                    return encoded;
                }
            }
        }
        return null;
    }

    /**
     * Each offset points at a record whose field 0 is the key and whose field 1 is the value, with
     * up to 256 pairs. A repeated key keeps its first position and takes the later value.
     */
    public LinkedHashMap readStringTable(int index, int field) {
        ArrayList offsets = readOffsets(index, field, 256);
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(offsets, 10));
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap map = new LinkedHashMap(capacity);
        for (Number number : (ArrayList<Number>) offsets) {
            int intValue = number.intValue();
            map.put(readString(intValue, 0), readString(intValue, 1));
        }
        return map;
    }

    public long readUnsignedAt(int offset, int width) {
        if (offset >= 0 && width >= 0) {
            byte[] bytes = (byte[]) source;
            // Comparing against length minus width in long arithmetic keeps offset + width from
            // overflowing.
            if (offset <= (long) bytes.length - width) {
                return new ByteSlice(bytes, offset, 10).readUnsignedLong(width);
            }
        }
        DocumentHelpers.throwDamagedTable();
        throw null;
    }

    // Refills the bit buffer a byte at a time until it holds at least count bits.
    public int readBits(int count) {
        // Here deadlineNanos is the bit buffer, operationCount holds its bit count, and source
        // must be a ByteReader. Bits are only peeked, and the int cast returns at most 32 of them.
        // Example: with an empty buffer and the byte 181, readBits(3) returns 181 & 7 = 5.
        while (operationCount < count) {
            long bits = deadlineNanos;
            long next = ((ByteReader) source).readByte();
            int current = operationCount;
            deadlineNanos = bits | (next << current);
            operationCount = current + 8;
        }
        return (int) (deadlineNanos & ((1L << count) - 1));
    }

    public int readOffset(int index) {
        long delta = readUnsignedAt(index, 4);
        // Example: index 40 with a delta of 12 gives 52. The delta must be at least 4 and keep the
        // target inside the array.
        if (delta >= 4L && delta <= (long) ((byte[]) source).length - index) {
            return (int) (index + delta);
        }
        DocumentHelpers.throwDamagedTable();
        throw null;
    }

    public int consumeBits(int count) {
        int bits = readBits(count);
        // Continuing the example, 181 >>> 3 leaves 22, with 5 bits still buffered.
        deadlineNanos >>>= count;
        operationCount -= count;
        return bits;
    }

    public String readString(int index, int field) {
        byte[] bytes = (byte[]) source;
        int offset = resolveOffset(index, field);
        if (offset == 0) {
            return "";
        }
        long length = readUnsignedAt(offset, 4);
        boolean flag = false;
        // A string is at most 32768 bytes, and the byte just past it must exist and be zero.
        DocumentHelpers.checkReaderLimit(length <= 32768L && length < (long) bytes.length - offset - 4L);
        int start = offset + 4;
        int end = (int) length + start;
        if (readUnsignedAt(end, 1) != 0L) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        // String lengths add to the same total as loadBytesCached, which is capped at 8,388,608
        // bytes.
        DocumentHelpers.checkReaderLimit((deadlineNanos += length) <= 8388608L ? true : flag);
        return DocumentHelpers.bytesToCheckedString(ArraysKt.copyOfRange(bytes, start, end));
    }

    public ArrayList readOffsets(int index, int field, int limit) {
        Iterable offsets = readOffsetArray(index, field, 4, limit);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(offsets, 10));
        for (Number number : (Iterable<Number>) offsets) {
            list.add(Integer.valueOf(readOffset(number.intValue())));
        }
        return list;
    }

    /**
     * A 4-byte count is followed by count elements of stride bytes each, and the method returns
     * element positions, not values. Example: offset 200, count 3 and stride 4 give 204, 208 and
     * 212.
     */
    public List readOffsetArray(int index, int field, int stride, int limit) {
        int offset = resolveOffset(index, field);
        if (offset == 0) {
            return EmptyList.INSTANCE;
        }
        long count = readUnsignedAt(offset, 4);
        DocumentHelpers.checkReaderLimit(count <= limit && stride * count <= (long) ((byte[]) source).length - offset - 4L);
        IntRange range = RangesKt.until(0, (int) count);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            list.add(Integer.valueOf(((IntIterator) iterator).nextInt() * stride + (offset + 4)));
        }
        return list;
    }

    public BoundedBinaryReader() {}

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing, so the original throwable escapes unchanged. The
        // return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
