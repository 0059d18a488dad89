/*
 * Recognises type 0 WBMP images from a byte prefix. readVarUInt decodes the multi-byte integers,
 * and readHeader uses it to parse the type, the zero byte, width and height and to bound the pixel
 * data. detect accepts the bytes only when that data ends exactly at the file size.
 */
package app.document2;

public abstract class WbmpParser {
    /**
     * Upper bound on width times height, read once when the class is initialised.
     */
    public static final long maxPixels = PamUtil.getTimestamp();

    // Reads a type 0 WBMP header; returns null unless the pixel data fits in length bytes.
    public static final WbmpHeader readHeader(long length, int limit, byte[] bytes) {
        VarUInt type = readVarUInt(bytes, 0, limit);
        if (type != null && type.value == 0) {
            int offset = type.nextOffset;
            if (offset < limit && (bytes[offset] & 0xff) == 0) {
                offset++;
                VarUInt width = readVarUInt(bytes, offset, limit);
                if (width != null) {
                    VarUInt height = readVarUInt(bytes, width.nextOffset, limit);
                    if (height != null) {
                        int w = width.value;
                        int h = height.value;
                        if (w > 0 && h > 0) {
                            long rows = h;
                            long pixels = w * rows;
                            if (pixels > 0L && pixels <= WbmpParser.maxPixels && pixels <= 2147483647L) {
                                // Each row is padded to whole bytes. Example: a 10x3 image after
                                // header bytes 0, 0, 10, 3 uses 2 bytes per row, giving dataOffset
                                // 4 and end 10.
                                long dataSize = (w + 7) / 8 * rows;
                                int dataOffset = height.nextOffset;
                                long end = dataOffset + dataSize;
                                if (end <= length && end <= 16777216L) {
                                    return new WbmpHeader(new WbmpSize(w, h), dataOffset, end);
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // Reads a multi-byte integer (7 bits per byte, high bit continues) and the offset after it.
    public static final VarUInt readVarUInt(byte[] bytes, int offset, int limit) {
        if (offset >= 0 && offset < limit) {
            int count = 0;
            int value = 0;
            byte current;
            do {
                // At most five bytes are read, never at or past limit. Running out before a byte
                // with a clear high bit gives null.
                if (offset >= limit || count >= 5) {
                    return null;
                }
                current = bytes[offset];
                // Refuses a leading 0x80 byte, which is a zero group with continuation, and any
                // value above 16777215 before the next shift, which keeps the result a
                // non-negative int.
                if (count == 0 && (current & 0xff) == 128 || value > 16777215) {
                    return null;
                }
                // Example: bytes 0x81, 0x00 give 1 and then 1<<7|0 = 128, with nextOffset two past
                // the start.
                value = value << 7 | current & 0x7f;
                offset++;
                count++;
            } while ((current & 0x80) != 0);
            return new VarUInt(value, offset);
        }
        return null;
    }

    public static final String detect(byte[] bytes, int length, Long fileSize) {
        // A null file size or an empty buffer gives null. The buffer length acts as the read limit
        // and fileSize as the available length.
        if (fileSize != null && length > 0) {
            WbmpHeader header = readHeader(fileSize, length, bytes);
            // Bytes after the pixel data rule the match out.
            if (header != null && header.end == fileSize.longValue()) {
                return "wbmp";
            }
        }
        return null;
    }
}
