/*
 * Reads an Android binary XML document from a byte array and decides whether its manifest or
 * application attributes mark a split APK. isSplitApk walks the chunks in order and keeps the
 * first string-pool offset and the resource-id map in fields that readString and the attribute
 * checks depend on. A pool or map therefore has to come before the elements that use it. All reads
 * are little-endian and bounds-checked, and malformed data raises DecodeException; a second
 * constructor instead fills the same fields with a prefix table for "<!DOCTYPE".
 */
package app.document3;

public final class ManifestParser {
    /**
     * The raw bytes being parsed; every read checks its offset against this array's length.
     */
    public final byte[] data;
    /**
     * Holds the resource id for each string index once a 384 chunk is read, or the prefix table in
     * the second constructor. It starts empty, so until then no attribute has an id.
     */
    public int[] stringOffsets;
    /**
     * Offset of the first string-pool chunk, or -1 before one is seen; while it is -1, readString
     * returns null.
     */
    public int stringPoolOffset;

    public ManifestParser(byte[] bytes) {
        this.data = bytes;
        this.stringPoolOffset = -1;
        this.stringOffsets = new int[0];
    }

    public boolean isSplitApk() throws DecodeException {
        // The document must start with chunk type 3 and declare a total size from 8 up to the
        // array length. That declared size, not the array length, bounds the chunk walk.
        if (readUInt16(0) != 3) {
            throw new DecodeException();
        }
        long fileSize = readUInt32(4);
        byte[] bytes = this.data;
        if (fileSize > bytes.length || fileSize < 8) {
            throw new DecodeException();
        }
        int end = (int) fileSize;
        // The first inner chunk starts right after the outer header, whose size is the 16-bit
        // value at offset 2.
        int chunkOffset = readUInt16(2);
        while (true) {
            // With no room left for another 8-byte chunk header, the walk ends with false because
            // no deciding attribute was found.
            if (chunkOffset + 8 > end) {
                return false;
            }
            int chunkType = readUInt16(chunkOffset);
            int headerSize = readUInt16(chunkOffset + 2);
            long chunkSize = readUInt32(chunkOffset + 4);
            // A header or chunk under 8 bytes, a header larger than its chunk, or a chunk past the
            // end breaks out to the DecodeException at the bottom. Requiring at least 8 bytes per
            // chunk keeps each step moving forward.
            if (chunkSize < 8 || headerSize < 8) {
                break;
            }
            long headerLength = headerSize;
            if (headerLength > chunkSize || chunkOffset + chunkSize > end) {
                break;
            }
            // 1: string pool, 258: start of an element, 384: resource id map
            if (chunkType != 1) {
                if (chunkType != 258) {
                    if (chunkType == 384) {
                        // The map holds one 32-bit id per string index after the header; a 40-byte
                        // chunk with an 8-byte header yields 8 ids.
                        int count = (int) ((chunkSize - headerLength) / 4);
                        int[] resourceIds = new int[count];
                        for (int index = 0; index < count; index++) {
                            resourceIds[index] = (int) readUInt32((index * 4) + chunkOffset + headerSize);
                        }
                        this.stringOffsets = resourceIds;
                    }
                } else {
                    int elementOffset = chunkOffset + headerSize;
                    String elementName = readString(readUInt32(elementOffset + 4));
                    if (ae.l_2.c(elementName, "manifest")) {
                        // Attribute start, size and count sit at +8, +10 and +12 of the element
                        // data; attribute i lies at the element offset + start + i*size.
                        int attributeStart = readUInt16(elementOffset + 8);
                        int attributeSize = readUInt16(elementOffset + 10);
                        int attributeCount = readUInt16(elementOffset + 12);
                        // Each attribute is read up to byte 20, since the typed value at +16 is 4
                        // bytes long, so smaller records are rejected.
                        if (attributeSize < 20) {
                            throw new DecodeException();
                        }
                        for (int index = 0; index < attributeCount; index++) {
                            int attributeOffset = (index * attributeSize) + elementOffset + attributeStart;
                            long nameIndex = readUInt32(attributeOffset + 4);
                            int[] resourceIds = this.stringOffsets;
                            // An attribute is identified by the resource id mapped to its name
                            // index when there is one, else by its name string; an id of 0 counts
                            // as no id.
                            Integer resourceId = nameIndex < ((long) resourceIds.length) ? Integer.valueOf(resourceIds[(int) nameIndex]) : null;
                            if (resourceId != null && resourceId.intValue() == 0) {
                                resourceId = null;
                            }
                            String attributeName = readString(nameIndex);
                            int dataType = readUInt8(attributeOffset + 15);
                            long rawValue = readUInt32(attributeOffset + 8);
                            long typedValue = readUInt32(attributeOffset + 16);
                            boolean hasValue;
                            // On the manifest element, a non-empty string value decides true for
                            // "split" when it has no id, or for requiredSplitTypes matched by id
                            // or, lacking an id, by name. Any other attribute is ignored and the
                            // walk goes on.
                            if (resourceId == null && ae.l_2.c(attributeName, "split")) {
                                hasValue = hasNonEmptyValue(dataType, rawValue, typedValue);
                            } else if ((resourceId == null || resourceId.intValue() != android.R.attr.requiredSplitTypes)
                                    && (resourceId != null || !ae.l_2.c(attributeName, "requiredSplitTypes"))) {
                                hasValue = false;
                            } else {
                                hasValue = hasNonEmptyValue(dataType, rawValue, typedValue);
                            }
                            if (hasValue) {
                                return true;
                            }
                        }
                    } else if (ae.l_2.c(elementName, "application")) {
                        int attributeStart = readUInt16(elementOffset + 8);
                        int attributeSize = readUInt16(elementOffset + 10);
                        int attributeCount = readUInt16(elementOffset + 12);
                        // On the application element the answer is final: true if isSplitRequired,
                        // matched by id or name, is a boolean with non-zero data, otherwise false
                        // without reading later chunks.
                        if (attributeSize >= 20) {
                            for (int index = 0; index < attributeCount; index++) {
                                int attributeOffset = elementOffset + (index * attributeSize) + attributeStart;
                                long nameIndex = readUInt32(attributeOffset + 4);
                                int[] resourceIds = this.stringOffsets;
                                Integer resourceId = nameIndex < ((long) resourceIds.length) ? Integer.valueOf(resourceIds[(int) nameIndex]) : null;
                                if (resourceId != null && resourceId.intValue() == 0) {
                                    resourceId = null;
                                }
                                String attributeName = readString(nameIndex);
                                int dataType = readUInt8(attributeOffset + 15);
                                readUInt32(attributeOffset + 8);
                                long typedValue = readUInt32(attributeOffset + 16);
                                // Data type 18 is a boolean
                                if (((resourceId != null && resourceId.intValue() == android.R.attr.isSplitRequired)
                                        || (resourceId == null && ae.l_2.c(attributeName, "isSplitRequired")))
                                        && dataType == 18 && typedValue != 0) {
                                    return true;
                                }
                            }
                            return false;
                        } else {
                            throw new DecodeException();
                        }
                    }
                }
            } else if (this.stringPoolOffset < 0) {
                // Only the first string pool is kept; later pools are skipped.
                this.stringPoolOffset = chunkOffset;
            }
            // The chunk was checked to end within end, so the int cast of its size cannot overflow
            // here.
            chunkOffset += (int) chunkSize;
        }
        throw new DecodeException();
    }

    /**
     * Returns whether an attribute carries a non-empty string, preferring the raw string index.
     */
    public boolean hasNonEmptyValue(int dataType, long rawValue, long typedValue) throws DecodeException {
        // Without a raw string only a string reference (type 3) can carry a value
        if (rawValue == 4294967295L) {
            if (dataType != 3) {
                return false;
            }
            rawValue = typedValue;
        }
        // A string index past the pool, or no pool at all, gives null and therefore false.
        String string = readString(rawValue);
        return !(string == null || string.length() == 0);
    }

    /**
     * Returns the string at index from the first pool. It returns null when there is no pool, when
     * the index is the all-ones 32-bit value, or when the index is at or past the count at pool
     * +8. The start is the pool offset plus the strings-start field at +20 plus the index's entry
     * in the offset table after the pool header; for index 2 that entry sits at the pool offset +
     * header size + 8.
     */
    public String readString(long index) throws DecodeException {
        int length;
        int start;
        if (this.stringPoolOffset < 0 || index == 4294967295L) {
            return null;
        }
        if (index >= readUInt32(this.stringPoolOffset + 8)) {
            return null;
        }
        // Bit 256 of the flags at pool +16 selects the one-byte length layout below over the
        // two-byte one.
        boolean isUtf8 = (readUInt32(this.stringPoolOffset + 16) & 256) != 0;
        int poolOffset = this.stringPoolOffset;
        int position = poolOffset + ((int) readUInt32(poolOffset + 20)) + ((int) readUInt32(readUInt16(this.stringPoolOffset + 2) + this.stringPoolOffset + ((int) (index * 4))));
        byte[] bytes = this.data;
        if (isUtf8) {
            // Skip the character count, then read the byte length
            int countBytes = (readUInt8(position) & 128) != 0 ? 2 : 1;
            // A byte length of 128 or more takes two bytes, with the high bit as marker: bytes
            // 0x81 0x2C give (1 << 8) | 0x2C = 300.
            if ((readUInt8(position + countBytes) & 128) != 0) {
                start = countBytes + 2;
                length = readUInt8(position + countBytes + 1) | ((readUInt8(position + countBytes) & 127) << 8);
            } else {
                start = countBytes + 1;
                length = readUInt8(position + countBytes);
            }
            long stringEnd = (long) (start + position) + length;
            // The end is computed as a long and checked against the array before the String is
            // made, so a bad length raises DecodeException rather than an index error.
            if (stringEnd >= 0 && stringEnd <= bytes.length) {
                return new String(bytes, start + position, length, ie.a_2.a);
            }
            throw new DecodeException();
        }
        // In the two-byte layout the length counts 16-bit units and takes one unit, or two when
        // the high bit is set: units 0x8001 0x0002 give (1 << 16) | 2 = 65538 units.
        if ((readUInt16(position) & 32768) != 0) {
            position += 4;
            length = readUInt16(position - 2) | ((readUInt16(position - 4) & 32767) << 16);
        } else {
            position += 2;
            length = readUInt16(position - 2);
        }
        // Each unit is two bytes, so length * 2 bytes are checked and decoded.
        long stringEnd = (long) length * 2 + position;
        if (stringEnd >= 0 && stringEnd <= bytes.length) {
            return new String(bytes, position, length * 2, ie.a_2.d);
        }
        throw new DecodeException();
    }

    /**
     * Little-endian: bytes 0x03 0x00 give 3, and 0x00 0x01 give 256.
     */
    public int readUInt16(int i) throws DecodeException {
        return readUInt8(i) | (readUInt8(i + 1) << 8);
    }

    /**
     * Built from two little-endian 16-bit halves and returned as a long, so values up to
     * 4294967295 stay non-negative.
     */
    public long readUInt32(int i) throws DecodeException {
        return readUInt16(i) | ((long) readUInt16(i + 2) << 16);
    }

    /**
     * The one bounds check that every wider read goes through; it returns 0 to 255.
     */
    public int readUInt8(int i) throws DecodeException {
        if (i < 0 || i >= this.data.length) {
            throw new DecodeException();
        }
        return this.data[i] & 255;
    }

    // Builds the prefix table for searching "<!DOCTYPE"
    public ManifestParser(int i) {
        // Builds the Knuth–Morris–Pratt failure table: entry k is the length of the longest proper
        // prefix of the pattern that is also a suffix of its first k+1 bytes. The argument only
        // picks a branch, and both branches fill the fields the same way. No character of
        // "<!DOCTYPE" repeats, so when its bytes are its nine characters every entry stays 0.
        switch (i) {
            case 2: {
                byte[] bytes = ie.t_2.F0("<!DOCTYPE");
                this.data = bytes;
                int[] prefixTable = new int[bytes.length];
                int length = bytes.length;
                int matched = 0;
                for (int index = 1; index < length; index++) {
                    // On a mismatch, matched falls back through the table rather than to 0, which
                    // keeps the build linear in the pattern length.
                    while (matched > 0 && bytes[index] != bytes[matched]) {
                        matched = prefixTable[matched - 1];
                    }
                    if (bytes[index] == bytes[matched]) {
                        matched++;
                    }
                    prefixTable[index] = matched;
                }
                this.stringOffsets = prefixTable;
                return;
            }
            default: {
                byte[] bytes = ie.t_2.F0("<!DOCTYPE");
                this.data = bytes;
                int[] prefixTable = new int[bytes.length];
                int length = bytes.length;
                int matched = 0;
                for (int index = 1; index < length; index++) {
                    while (matched > 0 && bytes[index] != bytes[matched]) {
                        matched = prefixTable[matched - 1];
                    }
                    if (bytes[index] == bytes[matched]) {
                        matched++;
                    }
                    prefixTable[index] = matched;
                }
                this.stringOffsets = prefixTable;
                return;
            }
        }
    }
}
