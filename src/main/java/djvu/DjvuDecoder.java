/*
 * Validates and parses DjVu files and embedded JPEG data under fixed byte, time, pixel and count
 * budgets, and reports rejections through DjvuException tagged Invalid, Limit or Unsupported.
 * loadDocument reads the file through readAllBytes. It then either wraps a single-page FORM as one
 * "@page" component or decodes the DIRM directory into components and page references, using
 * readFourCc, readUInt16 and readUInt24 for big-endian field reads. renderMask composes blits into
 * a tiled one-bit mask, and parseJpegHeader walks JPEG markers to recover the frame size and
 * component count. buildLookupTable and addCode fill a table that maps bit codes to run values,
 * and long-running methods invoke a caller-supplied cancel function as they go.
 */
package djvu;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.comments.CommentIds;
import app.viewer4.LambdaDispatcher;
import callbacks.CancellationToken;
import lombok.SneakyThrows;
import docx.jb_2;

public final class DjvuDecoder {
    /**
     * Verify that an external filename is a single path component.
     */
    public static boolean isSafeFileName(String name) {
        // Empty names, the two dot names that would refer to the current or parent directory, and
        // names over 4096 characters are rejected before any character is examined.
        if (name.length() <= 0 || ld.m_2.n1(new String[]{".", ".."}).contains(name) || name.length() > 4096) {
            return false;
        }
        int index = 0;
        while (index < name.length()) {
            char charAt = name.charAt(index);
            boolean forbidden = true;
            // A character passes only if it is neither a slash, a backslash nor a colon, and not a
            // control code below space, so "a:b" or "x/y" return false.
            if (charAt != '/' && charAt != '\\' && charAt != ':' && charAt >= ' ') {
                forbidden = false;
            }
            if (forbidden) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Stores value in the slot for a binary code string, failing if that slot was already filled;
     * the table must be pre-filled with -1, as buildLookupTable does.
     */
    public static final void addCode(int[] table, String code, int value) {
        // A leading marker bit keeps codes of different lengths in separate slots.
        int marker = 1 << code.length();
        ce.b_2.m(2);
        // Example: "101" has length 3, so marker 8 and slot 5|8 = 13, while "0101" has marker 16
        // and slot 21; with a 16384-slot table, codes of at most 13 bits fit.
        int index = Integer.parseInt(code, 2) | marker;
        // A duplicate code, or two codes that land in one slot, hits an already filled slot and
        // throws IllegalStateException instead of overwriting.
        if (!(table[index] == -1)) {
            throw new IllegalStateException("Check failed.");
        }
        table[index] = value;
    }

    /**
     * Unlike require, a failed condition goes through throwInvalidDocument, which always throws;
     * the following throw null never runs and only ends the branch for the compiler.
     */
    public static void requireValid(String message, boolean condition) {
        if (!condition) {
            throwInvalidDocument(message);
            throw null;
        }
    }

    public static final void throwInvalidChunk(String message) {
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    public static final void throwInvalidData(String message) {
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    public static final void throwInvalidFormat(String message) {
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    public static final void throwInvalidSyntax(String message) {
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    public static final void throwInvalidTable(String message) {
        int[] codes = MmrDecoder.WHITE_RUN_CODES;
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    public static final void throwLimitExceeded(String message) {
        throw new DjvuException(ErrorKind.Limit, message);
    }

    public static final void throwLimitReached(String message) {
        throw new DjvuException(ErrorKind.Limit, message);
    }

    public static final void throwSizeLimit(String message) {
        throw new DjvuException(ErrorKind.Limit, message);
    }

    public static final void throwCountLimit(String message) {
        throw new DjvuException(ErrorKind.Limit, message);
    }

    /**
     * Drops NUL, turns vertical tab and group/record separators into line breaks
     * and other control characters (except line breaks and tabs) into spaces.
     */
    public static final String normalizeText(String text) {
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char charAt = text.charAt(index);
            // NUL characters are dropped because nothing is appended for them.
            if (charAt != 0) {
                // Vertical tab (11) skips the switch and reaches the newline append at the bottom
                // of the loop.
                if (charAt != 11) {
                    switch (charAt) {
                        case 29:
                        case 30:
                            // Codes 29 and 30 break out of the switch and likewise fall through to
                            // the newline append.
                            break;
                        case 31:
                            sb.append(' ');
                            continue;
                        default:
                            if (charAt < ' ' && !ie.m_2.Z0("\n\r\t", charAt)) {
                                sb.append(' ');
                                continue;
                            } else {
                                sb.append(charAt);
                                continue;
                            }
                    }
                }
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Builds a slot table through addCode: terminating codes get their position as value, makeup
     * codes get multiples of 64, and extended entries start at 1792; slots never filled stay -1.
     */
    public static final int[] buildLookupTable(DjvuDecoder decoder, String terminatingCodes, String makeupCodes) {
        // With the marker bit in addCode, 16384 slots hold codes of up to 13 bits, and -1 marks an
        // empty slot, which addCode's duplicate check relies on.
        int[] table = new int[16384];
        for (int index = 0; index < 16384; index++) {
            table[index] = -1;
        }
        Iterator iterator = ie.m_2.M1(terminatingCodes, new char[]{}, 0, 6).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // A negative index would mean the counter overflowed, so that branch aborts rather
            // than storing a wrong value.
            if (index < 0) {
                w7.u_2.t0();
                throw null;
            }
            // Terminating codes map to their position in the list: the first to 0, the fifth to 4.
            addCode(table, (String) next, index);
            index = nextIndex;
        }
        Iterator makeupIterator = ie.m_2.M1(makeupCodes, new char[]{}, 0, 6).iterator();
        int makeupIndex = 0;
        while (makeupIterator.hasNext()) {
            Object next = makeupIterator.next();
            int nextIndex = makeupIndex + 1;
            if (makeupIndex < 0) {
                w7.u_2.t0();
                throw null;
            }
            // Makeup codes store (position + 1) * 64, so the first maps to 64 and the third to
            // 192.
            addCode(table, (String) next, nextIndex * 64);
            makeupIndex = nextIndex;
        }
        int[] codes = MmrDecoder.WHITE_RUN_CODES;
        Iterator extendedIterator = ie.m_2.M1("", new char[]{}, 0, 6).iterator();
        int extendedIndex = 0;
        while (extendedIterator.hasNext()) {
            Object next = extendedIterator.next();
            int nextIndex = extendedIndex + 1;
            if (extendedIndex < 0) {
                w7.u_2.t0();
                throw null;
            }
            // Extended entries start at 1792 and step by 64, so the second maps to 1856.
            addCode(table, (String) next, (extendedIndex * 64) + 1792);
            extendedIndex = nextIndex;
        }
        return table;
    }

    public static final String readFourCc(int offset, byte[] data) {
        // The caller must ensure that offset + 4 lies within data.
        return new String(data, offset, 4, ie.a_2.f);
    }

    public static final int readUInt16(int offset, byte[] data) {
        // Big-endian: bytes 0x01 0x02 give 258.
        return ((data[offset] & 255) << 8) | (data[offset + 1] & 255);
    }

    public static final long readUInt24(int offset, byte[] data) {
        Iterator iterator = lf.b_2.p(0, 3, 1);
        long value = 0;
        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
            // Each byte is appended below the previous value, big-endian; bytes 0x01 0x02 0x03
            // give 66051.
            value = (data[((kotlin.collections.IntIterator) iterator).nextInt() + offset] & 255) | (value << 8);
        }
        return value;
    }

    public static final void throwUnsupported(String message) {
        throw new DjvuException(ErrorKind.Unsupported, message);
    }

    /**
     * Decodes a byte range strictly and turns any malformed sequence into an Invalid DjvuException
     * with a document-level message.
     */
    public static final String decodeUtf8(byte[] data, int offset, int length) {
        try {
            CharsetDecoder decoder = ie.a_2.a.newDecoder();
            // REPORT makes bad or unmappable bytes raise CharacterCodingException instead of being
            // replaced, so corrupt text is rejected rather than passed on.
            CodingErrorAction action = CodingErrorAction.REPORT;
            return decoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .decode(ByteBuffer.wrap(data, offset, length)).toString();
        } catch (CharacterCodingException e) {
            throwInvalidDocument("invalid DjVu UTF-8");
            throw null;
        }
    }

    public static final String decodeText(byte[] data, int offset, int length) {
        try {
            CharsetDecoder decoder = ie.a_2.a.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            return decoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .decode(ByteBuffer.wrap(data, offset, length)).toString();
        } catch (CharacterCodingException e) {
            // Same strict decode as decodeUtf8, differing only in the message and in going through
            // throwInvalidText.
            throwInvalidText("invalid DjVu text UTF-8");
            throw null;
        }
    }

    /**
     * Throws an Invalid DjvuException directly when condition is false, with no unreachable tail
     * needed at call sites.
     */
    public static final void require(String message, boolean condition) {
        if (!condition) {
            throw new DjvuException(ErrorKind.Invalid, message);
        }
    }

    /**
     * Reads the whole stream in 64 KiB buffers and joins them. It invokes cancel before every read
     * and fails with a Limit error after 15 seconds or past 64 MiB in total.
     */
    public static byte[] readAllBytes(InputStream stream, kotlin.jvm.functions.Function0 cancel) throws IOException {
        // One start time covers the whole read, so the 15 s deadline (15,000,000,000 ns) bounds
        // the total and not each call.
        long nanoTime = System.nanoTime();
        ArrayList chunks = new ArrayList();
        int total = 0;
        while (true) {
            cancel.invoke();
            if (System.nanoTime() - nanoTime > 15000000000L) {
                throw new DjvuException(ErrorKind.Limit, "DjVu source read time limit");
            }
            // Each 64 KiB buffer is announced to checkMemoryLimit before it is allocated.
            CommentIds.checkMemoryLimit(65536L);
            byte[] buffer = new byte[65536];
            int filled = 0;
            while (filled < 65536) {
                cancel.invoke();
                if (System.nanoTime() - nanoTime > 15000000000L) {
                    throw new DjvuException(ErrorKind.Limit, "DjVu source read time limit");
                }
                int read = stream.read(buffer, filled, 65536 - filled);
                if (read < 0) {
                    break;
                }
                // A zero-length read falls back to a single-byte read, so the loop either makes
                // progress or sees end of stream instead of spinning.
                if (read == 0) {
                    int single = stream.read();
                    if (single < 0) {
                        break;
                    }
                    buffer[filled] = (byte) single;
                    filled++;
                } else {
                    filled += read;
                }
                // Written as filled > limit - total so no sum can overflow; total plus this buffer
                // must stay within 64 MiB (67,108,864 bytes).
                if (filled > 67108864 - total) {
                    throw new DjvuException(ErrorKind.Limit, "DjVu source byte limit");
                }
            }
            // An empty buffer means the previous buffer ended exactly at end of stream, so it is
            // not stored.
            if (filled == 0) {
                break;
            }
            total += filled;
            chunks.add(new kotlin.Pair(buffer, Integer.valueOf(filled)));
            // A partly filled buffer means end of stream was reached mid-buffer, so reading stops;
            // a full one triggers another round.
            if (filled < 65536) {
                break;
            }
        }
        CommentIds.checkMemoryLimit(total);
        byte[] result = new byte[total];
        Iterator iterator = chunks.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            kotlin.Pair pair = (kotlin.Pair) next;
            byte[] bytes = (byte[]) pair.getFirst();
            int count = ((Number) pair.getSecond()).intValue();
            // position advances by each chunk's filled count, so chunks land back to back in read
            // order and fill result exactly.
            ld.m_2.j0(bytes, position, 0, result, count);
            position += count;
        }
        return result;
    }

    /**
     * Sets a bit in the mask for every set pixel of each blit's shape, clipped to the image. It
     * charges each shape's area to a 100,000,000-pixel budget and allocates a tile only when a bit
     * lands in it.
     */
    public static DjvuData renderMask(Image2 image, kotlin.jvm.functions.Function0 cancel) {
        int width = image.width;
        int height = image.height;
        DjvuData mask = new DjvuData(null, width, height);
        Iterator iterator = image.blits.iterator();
        long usedPixels = 0;
        while (iterator.hasNext()) {
            Blit blit = (Blit) iterator.next();
            cancel.invoke();
            BitMatrix shape = blit.shape;
            int bottom = blit.bottom;
            int left = blit.left;
            // Written as area > budget - used so the sum cannot overflow; the budget is cumulative
            // across all blits, clipped or not.
            if (shape.area() > 100000000 - usedPixels) {
                throw new DjvuException(ErrorKind.Limit, "composition pixel budget");
            }
            usedPixels += shape.area();
            // Blits may start off-image: negative left or bottom clamp to 0, and long sums keep
            // left + width from overflowing. Example: left -5, shape width 10 on a 100-wide image
            // covers x 0 to 4.
            int minX = Math.max(0, left);
            int y = Math.max(0, bottom);
            int maxX = (int) Math.min(width, (long) left + shape.width);
            int maxY = (int) Math.min(height, (long) bottom + shape.height);
            while (y < maxY) {
                cancel.invoke();
                for (int x = minX; x < maxX; x++) {
                    // Shape coordinates are relative to the blit origin; y counts up from the
                    // bottom edge, and the bit index flips it, so y 0 lands in the last stored
                    // row.
                    if (shape.getBit(x - left, y - bottom) != 0) {
                        // Rows are stored top-down, one bit per pixel, in lazily allocated 4 KiB tiles.
                        int bit = (((height - 1) - y) * mask.position) + x;
                        byte[][] tiles = (byte[][]) mask.tiles;
                        // A 4096-byte tile holds 32768 bits, so bit 40000 goes to tile 1, byte
                        // (40000 & 32767) >>> 3 = 904, mask 128 >>> 0 = 128.
                        int tileIndex = bit >>> 15;
                        byte[] tile = tiles[tileIndex];
                        if (tile == null) {
                            CommentIds.checkMemoryLimit(4096L);
                            tile = new byte[4096];
                            tiles[tileIndex] = tile;
                        }
                        int byteIndex = (32767 & bit) >>> 3;
                        // Bits are packed most significant first, so the leftmost pixel of each
                        // byte sets 0x80.
                        tile[byteIndex] = (byte) ((128 >>> (bit & 7)) | tile[byteIndex]);
                    }
                }
                y++;
            }
        }
        return mask;
    }

    public static void throwInvalidDocument(String message) {
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    public static void throwInvalidText(String message) {
        throw new DjvuException(ErrorKind.Invalid, message);
    }

    /**
     * Walks JPEG markers from SOI to EOI without decoding pixels and returns (width, height,
     * components) from the single frame header. Any structural fault, unsupported coding or size
     * over the limits throws.
     */
    public static kotlin.Triple parseJpegHeader(kotlin.jvm.functions.Function0 cancel, byte[] data) {
        // Chunks over 16 MiB are refused before any parsing.
        if (!(data.length <= 16777216)) {
            throw new DjvuException(ErrorKind.Limit, "JPEG chunk size limit");
        }
        UndoHistory reader = new UndoHistory(cancel, data);
        // The data must begin with the SOI marker bytes 255 216.
        require("invalid JPEG header", data.length >= 4 && reader.byteAt(0) == 255 && reader.byteAt(1) == 216);
        kotlin.Triple frame = null;
        boolean inScan = false;
        int scanCount = 0;
        int pos = 2;
        while (true) {
            // Running off the end without having returned at EOI means the end marker is missing.
            if (!(pos < data.length)) {
                throw new DjvuException(ErrorKind.Invalid, "missing JPEG end marker");
            }
            // Inside entropy-coded data the deadline is only polled every 4 KiB.
            if ((pos & 0xfff) == 0 || !inScan) {
                ((kotlin.jvm.functions.Function0) reader.token).invoke();
                if (!(System.nanoTime() - reader.startNanos < 15000000000L)) {
                    throw new DjvuException(ErrorKind.Limit, "JPEG admission time limit");
                }
            }
            // Entropy-coded bytes other than 255 are skipped one at a time until a possible
            // marker.
            if (inScan && reader.byteAt(pos) != 255) {
                pos++;
                continue;
            }
            int markerPos = pos + 1;
            require("invalid JPEG marker", reader.byteAt(pos) == 255);
            // Extra 255 fill bytes before a marker code are skipped.
            while (markerPos < data.length && reader.byteAt(markerPos) == 255) {
                markerPos++;
            }
            require("truncated JPEG marker", markerPos < data.length);
            pos = markerPos + 1;
            int marker = reader.byteAt(markerPos);
            // Stuffed zero bytes and restart markers belong to the scan data.
            if (inScan && (marker == 0 || (208 <= marker && marker < 216))) {
                continue;
            }
            if (marker == 217) {
                // EOI must be the very last byte and must follow at least one scan.
                require("invalid JPEG end", pos == data.length && scanCount > 0);
                if (frame == null) {
                    throw new DjvuException(ErrorKind.Invalid, "missing JPEG dimensions");
                }
                return frame;
            }
            // Outside a scan, a zero code, a second SOI or a restart marker is not a valid segment
            // start.
            require("unexpected JPEG marker", !ld.m_2.n1(new Integer[]{0, 216}).contains(Integer.valueOf(marker)) && (208 > marker || marker >= 216));
            require("truncated JPEG segment", data.length - pos >= 2);
            // The big-endian length is read from the two bytes after the marker code and counts
            // those two bytes, which is why 2 is the minimum.
            int segmentLength = (reader.byteAt(pos) << 8) | reader.byteAt(markerPos + 2);
            require("invalid JPEG segment length", segmentLength >= 2 && segmentLength <= data.length - pos);
            // Codes 192 to 207 are frame headers except 196, 200 and 204, which the JPEG standard
            // uses for other segments.
            if (192 <= marker && marker < 208 && !ld.m_2.n1(new Integer[]{196, 200, 204}).contains(Integer.valueOf(marker))) {
                ErrorKind errorKind = ErrorKind.Unsupported;
                // Only baseline (192) and progressive (194) frames are accepted; other frame types
                // are Unsupported.
                if (marker != 192 && marker != 194) {
                    throw new DjvuException(errorKind, "unsupported JPEG coding");
                }
                // Only one frame is allowed, and its sample precision must be 8 bits.
                require("invalid JPEG frame", frame == null && segmentLength >= 8 && reader.byteAt(markerPos + 3) == 8);
                int height = (reader.byteAt(markerPos + 4) << 8) | reader.byteAt(markerPos + 5);
                int width = (reader.byteAt(markerPos + 6) << 8) | reader.byteAt(markerPos + 7);
                int components = reader.byteAt(markerPos + 8);
                if (!ld.m_2.n1(new Integer[]{1, 3}).contains(Integer.valueOf(components))) {
                    throw new DjvuException(errorKind, "unsupported JPEG color model");
                }
                // The frame segment is 8 bytes plus 3 per component, so 17 for three components.
                require("invalid JPEG dimensions", segmentLength == (components * 3) + 8 && width > 0 && height > 0);
                // Both sides and the area are capped: 16384 x 16384 passes each side check but its
                // 268,435,456 pixels exceed 120,000,000.
                if (!(width <= 16384 && height <= 16384 && ((long) width) * ((long) height) <= 120000000L)) {
                    throw new DjvuException(ErrorKind.Limit, "JPEG pixel limit");
                }
                frame = new kotlin.Triple(width, height, components);
            }
            if (marker == 218) {
                // A scan needs an earlier frame header; more than 256 scans is a Limit error.
                require("invalid JPEG scan", frame != null && segmentLength >= 6);
                scanCount++;
                if (!(scanCount <= 256)) {
                    throw new DjvuException(ErrorKind.Limit, "JPEG scan limit");
                }
                inScan = true;
            } else {
                inScan = false;
            }
            // Skips the segment body; after SOS this leaves pos at the first entropy-coded byte.
            pos += segmentLength;
        }
    }

    public static void throwSizeExceeded(String message) {
        throw new DjvuException(ErrorKind.Limit, message);
    }

    /**
     * Needs 16 bytes: an 8-byte prefix, a 4-byte length, then the FourCC at offset 12 compared
     * against a fixed set.
     */
    public static boolean isBundledDjvu(byte[] data) {
        return data.length >= 16 && new String(data, 0, 8, ie.a_2.f).equals("AT&TFORM")
                && ld.m_2.n1(new String[]{"", "", "", ""}).contains(new String(data, 12, 4, ie.a_2.f));
    }

    @SneakyThrows
    public static DjvuDocument loadDocument(File file, LambdaDispatcher dispatcher, kotlin.jvm.functions.Function0 cancel) {
        DjvuDocument document;
        cancel.invoke();
        // Only regular files are accepted; anything else throws Invalid before opening.
        requireValid("DjVu source is not a regular file", file.isFile());
        // The length is checked before opening, and the bytes actually read are checked again at
        // 449, since readAllBytes has its own cap.
        if (!(file.length() <= 67108864)) {
            throwSizeExceeded("DjVu source exceeds 64 MiB");
            throw null;
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] bytes;
        try {
            bytes = readAllBytes(fileInputStream, cancel);
        } catch (Throwable th) {
            jb_2.d(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        if (bytes.length <= 67108864) {
            document = new DjvuDocument(cancel, dispatcher, bytes);
            // One DeadlineGuard is shared by container parsing, chunk reading and directory
            // decoding.
            DeadlineGuard deadline = new DeadlineGuard(cancel);
            requireValid("missing DjVu file signature", bytes.length >= 16 && readFourCc(0, bytes).equals(""));
            Chunk container = DjvuDocument.parseContainer(bytes, deadline);
            String formType = readFourCc(container.start, bytes);
            if (ld.m_2.n1(new String[]{"", "", ""}).contains(formType)) {
                // Single-page document: the whole FORM is the only page.
                if (!formType.equals("")) {
                    document.formType = formType;
                }
                // The component size is the FORM body plus its 8 header bytes, the same rule the
                // directory path checks at 566.
                Component component = new Component("@page", "@page", "", 1, container.length() + 8, container);
                document.sharedComponents.put("@page", component);
                document.pages = w7.u_2.c0(new PageRef("@page", ""));
                document.loadChunks(component, deadline);
                return document;
            } else if (!formType.equals("")) {
                throw new DjvuException(ErrorKind.Unsupported, "unsupported DjVu document FORM");
            } else {
                ArrayList chunks = document.readChunks(bytes, container.start + 4, container.end, deadline);
                Chunk firstChunk = (Chunk) ld.o_2.b1(chunks);
                // DIRM must be the first chunk and must occur exactly once in the container.
                boolean valid = firstChunk != null && ae.l_2.c(firstChunk.id, "DIRM");
                if (valid) {
                    int count = 0;
                    if (!chunks.isEmpty()) {
                        for (Object next : chunks) {
                            if (((Chunk) next).id.equals("DIRM")) {
                                count++;
                                // A negative count would mean the counter overflowed, so that
                                // branch aborts.
                                if (count < 0) {
                                    w7.u_2.s0();
                                    throw null;
                                }
                            }
                        }
                    }
                    if (count == 1) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                }
                requireValid("missing or repeated DIRM", valid);
                Chunk dirm = (Chunk) ld.o_2.Z0(chunks);
                requireValid("short DIRM", dirm.length() >= 3);
                int dirmStart = dirm.start;
                byte version = bytes[dirmStart];
                // The low 7 bits must equal 1 and the high bit sets hasInfo: 0x81 gives version 1
                // with offsets, 0x01 version 1 without.
                if ((version & Byte.MAX_VALUE) == 1) {
                    document.hasInfo = (version & 128) != 0;
                    int componentCount = readUInt16(dirmStart + 1, bytes);
                    requireValid("empty DjVu directory", componentCount > 0);
                    // At most 20000 components; more is a Limit error thrown at 619.
                    if (componentCount <= 20000) {
                        int position = dirmStart + 3;
                        ArrayList offsets = new ArrayList();
                        if (document.hasInfo) {
                            // Each offset takes 4 bytes, and long arithmetic keeps the count * 4
                            // check from overflowing.
                            requireValid("short DIRM offsets", ((long) componentCount) * 4 <= ((long) dirm.end) - ((long) position));
                            for (int index = 0; index < componentCount; index++) {
                                long offset = readUInt24(position, bytes);
                                position += 4;
                                boolean even;
                                if ((1 & offset) == 0) {
                                    even = true;
                                } else {
                                    even = false;
                                }
                                // Offsets must be even and must fit in an int.
                                requireValid("invalid DIRM offset", offset <= 2147483647L && even);
                                offsets.add(Integer.valueOf((int) offset));
                            }
                        }
                        requireValid("missing compressed DIRM data", position < dirm.end);
                        // The token is built around deadline's tick() method so the decoder shares
                        // the same deadline.
                        DjvuDecoder2 djvuDecoder2 = new DjvuDecoder2(2, new CancellationToken(0, deadline, DeadlineGuard.class, "tick", "tick()V", 0, 0, 1));
                        ByteReader byteReader = new ByteReader(0, djvuDecoder2.decodeBzz(position, dirm.end, 8388608, bytes));
                        // The decoded data holds 3 size bytes and 1 flag byte per component, so 5
                        // components need at least 20 bytes.
                        requireValid("short decoded DIRM", ((long) componentCount) * 4 <= byteReader.data.length);
                        ArrayList sizes = new ArrayList();
                        for (int index = 0; index < componentCount; index++) {
                            // Sizes are read first for all components, as big-endian 24-bit
                            // values; all flag bytes follow, then the strings.
                            sizes.add(Integer.valueOf((byteReader.readByte() << 16) | (byteReader.readByte() << 8) | byteReader.readByte()));
                        }
                        ArrayList flagList = new ArrayList();
                        for (int index = 0; index < componentCount; index++) {
                            flagList.add(Integer.valueOf(byteReader.readByte()));
                        }
                        ArrayList forms = new ArrayList();
                        for (Object element : chunks) {
                            if (((Chunk) element).id.equals("FORM")) {
                                forms.add(element);
                            }
                        }
                        int capacity = ld.c0_2.u0(ld.p_2.y0(forms, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap formsByOffset = new LinkedHashMap(capacity);
                        for (Object element : forms) {
                            // Keys are the offset of each FORM's 8-byte header, which is what the
                            // DIRM offsets point to.
                            formsByOffset.put(Integer.valueOf(((Chunk) element).start - 8), element);
                        }
                        HashSet seenOffsets = new HashSet();
                        ArrayList pageRefs = new ArrayList();
                        int index = 0;
                        while (index < componentCount) {
                            deadline.tick();
                            int flags = ((Number) flagList.get(index)).intValue();
                            // The low 6 bits give the type, which must be 0 to 3; bit 128 adds a
                            // name string and bit 64 a title, otherwise both default to the ID.
                            int type = flags & 63;
                            boolean validType = 0 <= type && type < 4;
                            if (validType) {
                                String id = byteReader.readNullTerminated();
                                if (id.length() <= 0) {
                                    validType = false;
                                }
                                // Component IDs must be non-empty and unique within the document.
                                requireValid("empty or duplicate component ID", validType && !document.sharedComponents.containsKey(id));
                                String name = (flags & 128) != 0 ? byteReader.readNullTerminated() : id;
                                String title = (flags & 64) != 0 ? byteReader.readNullTerminated() : id;
                                Chunk componentChunk = null;
                                if (document.hasInfo) {
                                    Object obj = offsets.get(index);
                                    int offset = ((Number) obj).intValue();
                                    // No two components may share an offset.
                                    requireValid("repeated DIRM component offset", seenOffsets.add(Integer.valueOf(offset)));
                                    Chunk form = (Chunk) formsByOffset.get(Integer.valueOf(offset));
                                    if (form != null) {
                                        // The recorded size must equal the FORM body length plus
                                        // 8.
                                        boolean sizeMatches = ae.l_2.c(sizes.get(index), Integer.valueOf(form.length() + 8));
                                        requireValid("DIRM component length mismatch", sizeMatches);
                                        requireValid("short DjVu component", form.length() >= 4);
                                        String expectedType;
                                        // The component type selects the FourCC the referenced
                                        // FORM must carry; type 2 requires THUM.
                                        if (type == 0) {
                                            expectedType = "";
                                        } else if (type == 1) {
                                            expectedType = "";
                                        } else if (type == 3) {
                                            expectedType = "";
                                        } else {
                                            expectedType = "THUM";
                                        }
                                        requireValid("DIRM component type mismatch", readFourCc(form.start, bytes).equals(expectedType));
                                        componentChunk = form;
                                    } else {
                                        throwInvalidDocument("DIRM offset is not a component boundary");
                                        throw null;
                                    }
                                }
                                Component component = new Component(id, name, title, type, ((Number) sizes.get(index)).intValue(), componentChunk);
                                document.sharedComponents.put(id, component);
                                // Only type 1 components become pages, and at most 10000 of them.
                                if (type == 1) {
                                    if (pageRefs.size() < 10000) {
                                        pageRefs.add(new PageRef(id, title));
                                    } else {
                                        throwSizeExceeded("DjVu page count limit");
                                        throw null;
                                    }
                                }
                                index++;
                            } else {
                                throw new DjvuException(ErrorKind.Unsupported, "unsupported DjVu component type");
                            }
                        }
                        // All decoded directory bytes must be consumed, so trailing data is
                        // rejected.
                        requireValid("trailing decoded DIRM data", byteReader.position == byteReader.data.length);
                        if (document.hasInfo) {
                            // With offsets, every FORM must be referenced once; without them, the
                            // container may hold no FORM chunks.
                            requireValid("unindexed DjVu component", seenOffsets.size() == formsByOffset.size());
                        } else {
                            requireValid("indirect document contains bundled components", formsByOffset.isEmpty());
                        }
                        requireValid("DjVu directory has no pages", !pageRefs.isEmpty());
                        document.pages = ld.o_2.W1(pageRefs);
                        ArrayList navigation = new ArrayList();
                        for (Object element : chunks) {
                            if (((Chunk) element).id.equals("")) {
                                navigation.add(element);
                            }
                        }
                        // At most one such chunk is allowed, and it is stored as firstChunk.
                        requireValid("repeated NAVM", navigation.size() <= 1);
                        document.firstChunk = (Chunk) ld.o_2.G1(navigation);
                        return document;
                    }
                    throwSizeExceeded("DjVu component count limit");
                    throw null;
                }
                // Any DIRM version other than 1 is Unsupported.
                throw new DjvuException(ErrorKind.Unsupported, "unsupported DIRM version");
            }
        } else {
            throwSizeExceeded("DjVu source exceeds 64 MiB");
            throw null;
        }
    }
}
