/*
 * Decides whether an Android binary XML manifest marks the app as split. hasSplitManifest walks
 * the top-level chunks in order. The first string pool chunk sets stringPoolOffset, and a resource
 * map chunk fills resourceIds. getString and the attribute checks on later start-element chunks
 * rely on both, so these chunks must come before the elements. A manifest element with a non-empty
 * split or requiredSplitTypes, or an application element with isSplitRequired true, gives true.
 * The int constructor instead builds a prefix table for "<!DOCTYPE".
 */
package ooxml;

import app.document2.ReadException;
import geom.Intrinsics;
import text3.Charsets;
import text3.StringUtils2;

public final class BinaryManifestReader {
    public final byte[] bytes;
    /**
     * Stays -1 until the first string pool chunk is found; the int constructor leaves it at 0.
     */
    public int stringPoolOffset;
    public int[] resourceIds;

    // Builds the prefix table for searching "<!DOCTYPE"; the table is kept in resourceIds.
    public BinaryManifestReader(int mode) {
        // Both branches do the same steps, so mode does not change the result.
        switch (mode) {
            case 2: {
                byte[] pattern = StringUtils2.encodeToByteArray("<!DOCTYPE");
                this.bytes = pattern;
                int[] table = new int[pattern.length];
                int matched = 0;
                // table[i] becomes the length of the longest proper prefix that also ends at i;
                // for the bytes of "abab" it gives 0, 0, 1, 2.
                for (int i = 1; i < pattern.length; i++) {
                    while (matched > 0 && pattern[i] != pattern[matched]) matched = table[matched - 1];
                    // After the while loop above has fallen back through table[matched - 1] on
                    // mismatches, a match here extends the current border by one.
                    if (pattern[i] == pattern[matched]) matched++;
                    table[i] = matched;
                }
                resourceIds = table;
                return;
            }
            default: {
                byte[] pattern = StringUtils2.encodeToByteArray("<!DOCTYPE");
                this.bytes = pattern;
                int[] table = new int[pattern.length];
                int matched = 0;
                for (int i = 1; i < pattern.length; i++) {
                    while (matched > 0 && pattern[i] != pattern[matched]) matched = table[matched - 1];
                    if (pattern[i] == pattern[matched]) matched++;
                    table[i] = matched;
                }
                resourceIds = table;
                return;
            }
        }
    }

    /**
     * Until a resource map chunk arrives, the empty resourceIds makes every attribute match by its
     * name string.
     */
    public BinaryManifestReader(byte[] bytes) {
        this.bytes = bytes;
        stringPoolOffset = -1;
        resourceIds = new int[0];
    }

    public boolean hasSplitManifest() throws ReadException {
        int offset;
        // Must start with chunk type 3, the XML document header.
        if (readU16(0) != 3) throw new ReadException();
        long fileSize = readU32(4);
        // The declared size must fit in the buffer and cover its own 8-byte header; bytes past it
        // are never walked.
        if (fileSize > bytes.length || fileSize < 8) throw new ReadException();
        int end = (int) fileSize;
        offset = readU16(2);
        while (offset + 8 <= end) {
            int type;
            int headerSize;
            long chunkSize;
            type = readU16(offset);
            headerSize = readU16(offset + 2);
            chunkSize = readU32(offset + 4);
            // chunkSize >= 8 makes offset grow on each pass, so the loop ends. offset + chunkSize
            // is a long sum, so a huge size fails instead of wrapping.
            if (chunkSize < 8 || headerSize < 8 || headerSize > chunkSize || offset + chunkSize > end) throw new ReadException();
            if (type == 1) { // RES_STRING_POOL_TYPE
                if (stringPoolOffset < 0) stringPoolOffset = offset;
            } else if (type == 384) { // RES_XML_RESOURCE_MAP_TYPE
                // Each id takes 4 bytes: a 24-byte chunk with an 8-byte header holds 4 ids.
                int count = (int) ((chunkSize - headerSize) / 4);
                int[] ids = new int[count];
                for (int i = 0; i < count; i++) ids[i] = (int) readU32(offset + headerSize + i * 4);
                resourceIds = ids;
            } else if (type == 258) { // RES_XML_START_ELEMENT_TYPE
                // The name index sits at payload + 4; the attribute start, size and count sit at +
                // 8, + 10 and + 12.
                int payload = offset + headerSize;
                long nameIndex = readU32(payload + 4);
                String name = getString(nameIndex);
                if (Intrinsics.areEqual(name, "manifest")) {
                    // Records under 20 bytes are rejected because fields up to attr + 19 are read.
                    int attrStart = payload + readU16(payload + 8);
                    int attrSize = readU16(payload + 10);
                    int count = readU16(payload + 12);
                    if (attrSize < 20) throw new ReadException();
                    boolean found = false;
                    for (int i = 0; i < count; i++) {
                        int attr = attrStart + i * attrSize;
                        long resourceId = readU32(attr + 4);
                        // A missing entry or a 0 entry leaves resId null, which switches to
                        // matching by the name string.
                        Integer resId = resourceId < resourceIds.length ? Integer.valueOf(resourceIds[(int) resourceId]) : null;
                        if (resId != null && resId.intValue() == 0) resId = null;
                        String attrName = getString(resourceId);
                        int valueType = readU8(attr + 15);
                        long rawValue = readU32(attr + 8);
                        long data = readU32(attr + 16);
                        boolean match = false;
                        // split matches by name only. In the next branch && binds tighter than ||,
                        // so requiredSplitTypes matches the platform id when one is known, or the
                        // name when it is not.
                        if (resId == null && Intrinsics.areEqual(attrName, "split")) {
                            match = hasNonEmptyString(valueType, rawValue, data);
                        } else if (resId != null && resId.intValue() == android.R.attr.requiredSplitTypes || resId == null && Intrinsics.areEqual(attrName, "requiredSplitTypes")) {
                            match = hasNonEmptyString(valueType, rawValue, data);
                        }
                        if (match) {
                            found = true;
                            break;
                        }
                    }
                    // A manifest element without a match lets the chunk walk continue.
                    if (found) return true;
                } else if (Intrinsics.areEqual(name, "application")) {
                    int attrStart = payload + readU16(payload + 8);
                    int attrSize = readU16(payload + 10);
                    int count = readU16(payload + 12);
                    if (attrSize < 20) throw new ReadException();
                    for (int i = 0; i < count; i++) {
                        int attr = attrStart + i * attrSize;
                        long resourceId = readU32(attr + 4);
                        Integer resId = resourceId < resourceIds.length ? Integer.valueOf(resourceIds[(int) resourceId]) : null;
                        if (resId != null && resId.intValue() == 0) resId = null;
                        String attrName = getString(resourceId);
                        int valueType = readU8(attr + 15);
                        // The raw value is not needed, but it must lie inside the data.
                        readU32(attr + 8);
                        long data = readU32(attr + 16);
                        boolean isSplitRequired = false;
                        if (resId != null && resId.intValue() == android.R.attr.isSplitRequired || resId == null && Intrinsics.areEqual(attrName, "isSplitRequired")) {
                            // Type 18 is the boolean type; any non-zero data counts as true.
                            isSplitRequired = valueType == 18;
                            if (isSplitRequired) isSplitRequired = data != 0L;
                        }
                        if (isSplitRequired) return true;
                    }
                    // Reaching the application element ends the search either way.
                    return false;
                }
            }
            offset += (int) chunkSize;
        }
        return false;
    }

    /**
     * A raw value of 0xffffffff means there is no raw string; then only a value of type 3, a
     * string, is looked up, through its data index.
     */
    public boolean hasNonEmptyString(int valueType, long rawValue, long data) throws ReadException {
        long index = rawValue;
        if (index == 0xffffffffL) {
            if (valueType != 3) return false;
            index = data;
        }
        String value = getString(index);
        return !(value == null || value.length() == 0);
    }

    /**
     * Returns null when no pool was seen, for index 0xffffffff, or at or past the string count at
     * pool + 8. Flag bit 0x100 at pool + 16 picks UTF-8 over UTF-16LE.
     */
    public String getString(long index) throws ReadException {
        int startOff;
        int dataOff;
        if (stringPoolOffset < 0 || index == 0xffffffffL) return null;
        if (index >= readU32(stringPoolOffset + 8)) return null;
        boolean utf8 = (readU32(stringPoolOffset + 16) & 0x100L) != 0L;
        int stringsStart = stringPoolOffset + (int) readU32(stringPoolOffset + 20);
        int offsetsStart = stringPoolOffset + readU16(stringPoolOffset + 2);
        int off = stringsStart + (int) readU32(offsetsStart + (int) (index * 4));
        if (utf8) {
            int offset = off;
            int len16 = readU8(offset);
            // Skips the character-count prefix; only the byte count after it is used.
            offset += (len16 & 0x80) != 0 ? 2 : 1;
            int charCount;
            int b0 = readU8(offset);
            // Two-byte form: 0x81 0x05 gives (0x01 << 8) | 0x05 = 261.
            if ((b0 & 0x80) != 0) {
                int b1 = readU8(offset + 1);
                charCount = ((b0 & 0x7f) << 8) | b1;
                offset += 2;
            } else {
                charCount = readU8(offset);
                offset += 1;
            }
            long stringEnd = (long) offset + charCount;
            if (stringEnd < 0L || stringEnd > bytes.length) throw new ReadException();
            return new String(bytes, offset, charCount, Charsets.utf8);
        } else {
            int charCount;
            int offset = off;
            int len16 = readU16(offset);
            // Two-unit form: 0x8001 followed by 0x0002 gives 65538 characters.
            if ((len16 & 0x8000) != 0) {
                int high = len16 & 0x7fff;
                int low = readU16(offset + 2);
                charCount = (high << 16) | low;
                offset += 4;
            } else {
                charCount = len16;
                offset += 2;
            }
            int byteCount = charCount * 2;
            // The long check bounds the span by bytes.length, so byteCount cannot have overflowed
            // when it is used.
            long stringEnd = (long) charCount * 2 + offset;
            if (stringEnd < 0L || stringEnd > bytes.length) throw new ReadException();
            return new String(bytes, offset, byteCount, Charsets.utf16le);
        }
    }

    /**
     * Every read passes through here, so any offset outside the buffer, negative ones included,
     * throws ReadException.
     */
    public int readU8(int offset) throws ReadException {
        if (offset < 0 || offset >= bytes.length) throw new ReadException();
        return bytes[offset] & 0xff;
    }

    public int readU16(int offset) throws ReadException {
        int b0 = readU8(offset);
        int b1 = readU8(offset + 1);
        return b0 | (b1 << 8);
    }

    /**
     * Unsigned little-endian value from 0 to 0xffffffff.
     */
    public long readU32(int offset) throws ReadException {
        int lo = readU16(offset);
        int hi = readU16(offset + 2);
        return (lo & 0xffffL) | ((long) (hi & 0xffff) << 16);
    }
}
