/*
 * Static helpers for archive, image and text work. scanZipEntries walks ZIP local file headers and
 * hands each entry to a callback that decides whether the walk continues. parseBencode parses
 * bencoded bytes recursively and records progress in holder objects supplied by the caller, and
 * readWebpSize checks a WebP RIFF layout to report the frame size. decodeBlockCompressed calls
 * decodeColorBlock and decodeAlphaBlock on one shared ByteReader, so the order of those calls
 * within each block defines the byte layout. The rest count text matches, read colour metadata
 * from a MediaFormat, choose a compressor, write TAR entries, scale bitmask channels and write
 * little-endian integers.
 */
package app.document3;
import android.media.MediaFormat;

import numeric.IntMath;
import app.viewer4.RebuildTask;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.file.attribute.FileTime;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public abstract class ArchiveTextUtil {
    /**
     * Reads local file headers in sequence from offset 0 and passes each entry's name and a
     * ZipEntryCheck to visit. The walk ends at the first bad signature, an empty name, a header
     * past the end of the file, a false return from visit, 4000 entries, or a failed search for
     * the next header.
     */
    public static void scanZipEntries(File zip, int password, kotlin.jvm.functions.Function2 visit) {
        try {
            RandomAccessFile raf = new RandomAccessFile(zip, "r");
            try {
                byte[] b;
                long length = raf.length();
                byte[] buf = new byte[30];
                long searchAt = 0;
                long skipped = 0;
                int scanned = 0;
                boolean done = false;
                // Each pass needs a full 30-byte fixed header inside the file. The seek at the top
                // of each pass also undoes any reads the visitor made on the shared
                // RandomAccessFile.
                while (!done && scanned < 4000 && 30 + searchAt <= length) {
                    raf.seek(searchAt);
                    raf.readFully(buf);
                    // The two little-endian halves are joined into the 32-bit value 0x04034b50,
                    // which is the bytes "PK\3\4" that open every local header.
                    long sig = (readLeUnsignedShort(0, buf) | ((long) readLeUnsignedShort(2, buf)) << 16);
                    if (sig != 0x04034b50L) {
                        done = true;
                    } else {
                        int flags = readLeUnsignedShort(6, buf);
                        int method = readLeUnsignedShort(8, buf);
                        // The compressed size is 32 bits at offsets 18–21. The data starts after
                        // the 30-byte header, the name (length at 26) and the extra field (length
                        // at 28).
                        long compSize = (readLeUnsignedShort(18, buf) | (long) readLeUnsignedShort(20, buf) << 16);
                        int nameLen = readLeUnsignedShort(26, buf);
                        long dataStart = searchAt + 30 + nameLen + readLeUnsignedShort(28, buf);
                        if (nameLen == 0 || dataStart > length) {
                            done = true;
                        } else {
                            b = new byte[nameLen];
                            raf.readFully(b);
                            // Bit 11 is the ZIP flag that marks the name as UTF-8. It selects
                            // which of the two charsets decodes the raw name bytes.
                            String name = ((flags & (1 << 11)) != 0) ? new String(b, ie.a_2.a) : new String(b, ie.a_2.f);

                            // The size can be trusted only if bit 3 (a trailing data descriptor)
                            // is clear and the size is not the 0xffffffff Zip64 marker. An entry
                            // is flagged stored only if, in addition, bit 0 (encryption) is clear
                            // and the data ends inside the file.
                            boolean known = (flags & (1 << 3)) == 0 && compSize != 0xffffffffL;
                            boolean stored = known && (flags & 1) == 0 && dataStart + compSize <= length;
                            boolean didSeek =
                            (Boolean) visit.invoke(name, new ZipEntryCheck(stored, raf, dataStart, compSize, method, password));
                            if (!didSeek) {
                                done = true;
                            } else {
                                if (!known) {
                                    // Size unknown: scan forward for the next local file header signature.
                                    long max = 1024 * 1024 * 8 - skipped;
                                    byte[] buffer = new byte[65536];
                                    long pos = dataStart;
                                    Long match = null;
                                    searchOuter: {
                                        while (pos < length && pos - dataStart < max) {
                                            raf.seek(pos);
                                            // Each read takes up to 64 KiB. Positions 0 to read-4
                                            // are checked so that all four signature bytes lie
                                            // inside the buffer.
                                            int read = raf.read(buffer, 0, (int) Math.min(buffer.length, length - pos));
                                            if (read >= 4) {
                                                int limit = read - 4;
                                                if (limit >= 0) {
                                                    int i = 0;
                                                    while (true) {
                                                        if (buffer[i] == 0x50 && buffer[i + 1] == 0x4b && buffer[i + 2] == 3 && buffer[i + 3] == 4) {
                                                            match = pos + i;
                                                            break searchOuter;
                                                        }
                                                        if (i == limit) {
                                                            break;
                                                        }
                                                        i += 1;
                                                    }
                                                }
                                                // Moving forward by read-3 rather than read re-reads
                                                // the last three bytes. A signature split across two
                                                // chunks is still found: after a 65536-byte read,
                                                // the next chunk starts 65533 bytes further on.
                                                pos += read - 3;
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    if (match != null) {
                                        searchAt = match;
                                        skipped += searchAt - dataStart;
                                    } else {
                                        done = true;
                                    }
                                } else {
                                    // With a known size, the next header must begin right after
                                    // this entry's compressed data.
                                    searchAt = dataStart + compSize;
                                }
                                scanned += 1;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    // Rethrows the original throwable unchanged. The finally block hands the file
                    // and the throwable to pb.jb_2.d before the exception propagates.
                    throw e;
                } finally {
                    pb.jb_2.d(raf, e);
                }
            }
            raf.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Each search resumes find.length characters past the previous hit, so matches never overlap.
     * An empty find returns 0 at once, which avoids an endless loop at index 0.
     */
    public static int countOccurrences(String text, String find, boolean caseSensitive, boolean word) {
        if (find.length() == 0) return 0;
        int count = 0;
        int index = indexOfWord(0, text, find, caseSensitive, word);
        while (index >= 0) {
            count++;
            index = indexOfWord(index + find.length(), text, find, caseSensitive, word);
        }
        return count;
    }


    public static final kotlin.Pair readWebpSize(byte[] data) {
        ByteReader reader = new ByteReader(0, 0, 14, false, data);
        // The RIFF size field must equal the whole array length minus the 8 bytes of the "RIFF"
        // tag and size field. Any trailing or missing bytes are rejected.
        if (!reader.readAscii(4).equals("RIFF") || reader.readUnsignedInt() != data.length - 8L || !reader.readAscii(4).equals("WEBP")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        kotlin.Pair canvas = null;
        kotlin.Pair frame = null;
        int chunkCount = 0;
        while (reader.pos < reader.end) {
            // At most 256 chunks are read, which bounds the work on crafted input.
            if (++chunkCount > 256) throw new IllegalArgumentException("Failed requirement.");
            String id = reader.readAscii(4);
            int size = reader.readInt();
            ByteReader chunk = reader.slice(size);
            // A chunk with an odd size is followed by one padding byte, and that byte must be
            // zero.
            if (size % 2 != 0 && reader.readUnsignedByte() != 0) throw new IllegalArgumentException("Failed requirement.");
            switch (id) {
                case "VP8X":
                    // VP8X must come before any canvas or frame and must be exactly 10 bytes. Its
                    // reserved flag bits (mask 0xc3) and the next three bytes must be zero.
                    if (canvas != null || frame != null || size != 10 || (chunk.readUnsignedByte() & 0xc3) != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (chunk.readUnsignedByte() != 0 || chunk.readUnsignedByte() != 0 || chunk.readUnsignedByte() != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Java evaluates left to right, so width is read before height. Each is a
                    // little-endian 24-bit value plus one: bytes 0x7f 0x02 0x00 give 127 + 1 + 512
                    // = 640.
                    canvas = new kotlin.Pair(chunk.readUnsignedByte() + 1 + (chunk.readUnsignedByte() << 8) + (chunk.readUnsignedByte() << 16), chunk.readUnsignedByte() + 1 + (chunk.readUnsignedByte() << 8) + (chunk.readUnsignedByte() << 16));
                    break;
                case "VP8 ":
                    // Bit 0 of the lossy frame tag must be clear, which marks a key frame. The
                    // next two tag bytes are skipped to reach the start code 9d 01 2a.
                    if (frame != null || size < 10 || (chunk.readUnsignedByte() & 1) != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    chunk.skip(2);
                    if (chunk.readUnsignedByte() != 0x9d || chunk.readUnsignedByte() != 1 || chunk.readUnsignedByte() != 0x2a) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Only the low 14 bits of each 16-bit field hold the dimension. The top two
                    // bits are masked off.
                    frame = new kotlin.Pair(chunk.readUnsignedShort() & 0x3fff, chunk.readUnsignedShort() & 0x3fff);
                    break;
                case "VP8L":
                    if (frame != null || size < 5 || chunk.readUnsignedByte() != 0x2f) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long bits = chunk.readUnsignedInt();
                    if ((bits >>> 29) != 0L) throw new IllegalArgumentException("Failed requirement.");
                    // The lossless header packs width-1 in bits 0–13 and height-1 in bits 14–27.
                    // The version bits 29–31 must be zero. For example, bits = 0x0013c27f gives
                    // width 0x27f+1 = 640 and height 0x4f+1 = 80.
                    frame = new kotlin.Pair((int) (bits & 0x3fff) + 1, (int) ((bits >>> 14) & 0x3fff) + 1);
                    break;
                case "ANIM", "ANMF":
                    throw new IllegalStateException("Animated TIFF strip");
                default:
                    break;
            }
        }
        if (frame == null) throw new IllegalArgumentException("Required value was null.");
        kotlin.Pair result = frame;
        // The frame dimensions go through ImageUtil.decodeSafe before being returned. When a VP8X
        // canvas is present, it must match the frame exactly.
        ImageUtil.decodeSafe(((Number) result.getFirst()).intValue(), ((Number) result.getSecond()).intValue());
        if (canvas != null && !canvas.equals(frame)) throw new IllegalArgumentException("Failed requirement.");
        return result;
    }

    /**
     * Known BT.601 standards (2 or 4) give false. Standard 1 gives true. Any other or missing
     * standard falls back on height: standard 0 at 1080 rows gives true, and at 480 rows gives
     * false. Full range is reported only for color-range 1.
     */
    public static ColourInfoHolder getColorInfo(int height, MediaFormat format) {
        int standard = (format.containsKey("color-standard") ? format.getInteger("color-standard") : 0);
        boolean bt601 = standard == 2 || standard == 4;
        boolean bt709 = standard == 1 || !(bt601 || height < 720);
        int range = (format.containsKey("color-range") ? format.getInteger("color-range") : 0);
        boolean full = range == 1;
        return new ColourInfoHolder(bt709, full);
    }

    /**
     * The 1024 limit is checked before the duplicate and empty checks. A full list therefore
     * throws even for a value that would not be added. Insertion order is kept, and each add scans
     * the list once.
     */
    public static final void addUniqueString(ArrayList<String> out, Object value) throws CharacterCodingException {
        String text = decodeUtf8Text(value);
        if (out.size() >= 1024) throw new IllegalArgumentException("Failed requirement.");
        if (text.length() > 0 && !out.contains(text)) out.add(text);
    }

    /**
     * Selects a stream by the ordinal of kind and runs body on it. Ordinal 0 passes output through
     * unwrapped. The other cases call a method on the wrapper (b or y) after body returns. That
     * call is skipped if body throws. A null settings value is replaced by a new uh.b0_2.
     */
    public static Object withCompressor(BufferedOutputStream output, CompressionKind kind, uh.b0_2 settings, RebuildTask body) throws IOException, NoSuchAlgorithmException {
        switch (kind.ordinal()) {
            case 0:
                return body.invoke(output);
            case 1:
                hg.e_2 stream = new hg.e_2(output);
                Object result = body.invoke(stream);
                stream.b();
                return result;
            case 2:
                fg.d_2 stream2 = new fg.d_2(output, 9);
                Object result2 = body.invoke(stream2);
                stream2.y();
                return result2;
            case 3:
                uh.p0_2 stream3 = new uh.p0_2(output, settings != null ? settings : new uh.b0_2());
                Object result3 = body.invoke(stream3);
                stream3.b();
                return result3;
            default:
                throw new b3.e_2(0);
        }
    }

    /**
     * Decodes block-compressed pixel data into one int per pixel, filled row-major. It reads 4×4
     * blocks left to right, then top to bottom.
     */
    public static final int[] decodeBlockCompressed(byte[] data, int offset, int length, int width, int height, String codec) {
        int pixels = ImageUtil.decodeSafe(width, height);
        if (!("BC1".equals(codec) || "BC2".equals(codec) || "BC3".equals(codec) || "BC4".equals(codec) || "BC5".equals(codec) || "BC4S".equals(codec) || "BC5S".equals(codec))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // BC1 and BC4 blocks take 8 bytes, and the others take 16. A 10×6 BC1 image needs 3×2
        // blocks, so 48 bytes.
        int blockBytes = "BC1".equals(codec) || "BC4".equals(codec) || "BC4S".equals(codec) ? 8 : 16;
        int blocksX = (width + 3) / 4;
        int blocksY = (height + 3) / 4;
        long needed = blockBytes * (long) blocksX * blocksY;
        // The sums and the product are done in long, so a huge offset, length or block count
        // cannot wrap around and pass the check.
        if (!(offset >= 0 && length >= 0 && offset + (long) length <= data.length && needed <= length)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteReader reader = new ByteReader(offset, offset + length, 2, false, data);
        int[] out = new int[pixels];
        int[] colors = new int[16], a = new int[16], g = new int[16];
        for (int yb = 0; yb < blocksY; yb++) {
            for (int xb = 0; xb < blocksX; xb++) {
                switch (codec) {
                    case "BC1": {
                        decodeColorBlock(reader, colors, true);
                        break;
                    }
                    case "BC2": {
                        // BC2 stores sixteen explicit 4-bit alphas, low nibble first. Multiplying
                        // by 17 stretches 0–15 to 0–255 (15×17 = 255).
                        for (int r = 0; r < 8; r++) {
                            int row = reader.readUnsignedByte();
                            a[r * 2] = (row & 0xf) * 17;
                            a[r * 2 + 1] = (row >>> 4) * 17;
                        }
                        decodeColorBlock(reader, colors, false);
                        break;
                    }
                    case "BC3": {
                        decodeAlphaBlock(reader, a, false);
                        decodeColorBlock(reader, colors, false);
                        break;
                    }
                    default: {
                        // BC4 decodes one channel block. BC5 decodes a second block into g. A
                        // trailing "S" selects signed endpoints.
                        decodeAlphaBlock(reader, a, codec.endsWith("S"));
                        if (codec.startsWith("BC5")) decodeAlphaBlock(reader, g, codec.endsWith("S"));
                        break;
                    }
                }
                for (int j = 0; j < 4; j++) {
                    for (int i = 0; i < 4; i++) {
                        int x = xb * 4 + i;
                        // Edge blocks can reach past the image. Pixels outside width or height are
                        // decoded but not stored.
                        if (x >= width) continue;
                        int y = yb * 4 + j;
                        if (y >= height) continue;
                        int idx = j * 4 + i;
                        out[x + y * width] = switch (codec) {
                            case "BC1" -> colors[idx];
                            // For BC2 and BC3, the block alpha replaces the top byte of the
                            // colour. BC1 keeps whatever alpha decodeColorBlock produced.
                            case "BC2", "BC3" -> (a[idx] << 24) | (colors[idx] & 0xffffff);
                            case "BC4", "BC4S" -> {
                                int v = a[idx];
                                yield ImageUtil.packArgb(v, v, v, 0xff);
                            }
                            // For BC5, the two decoded channels fill the first two packArgb
                            // arguments, the third is 0, and 0xff comes last.
                            default -> ImageUtil.packArgb(a[idx], g[idx], 0, 0xff);
                        };
                    }
                }
            }
        }
        return out;
    }

    /**
     * Recursive bencode parser. pos.h is the shared read offset, and token.h counts values parsed
     * across the whole call tree. At depth 0, root, infoStart, info and infoEnd record the top
     * dictionary and the byte range of its "info" value.
     */
    public static final Serializable parseBencode(ae.v_2 token, ae.v_2 pos, byte[] data, ae.x_2 root, ae.v_2 infoStart, ae.x_2 info, ae.v_2 infoEnd, int depth) {
        if (Thread.currentThread().isInterrupted()) throw new CancellationException();
        // Depth is capped at 32 and the total value count at 100,000. The thread's interrupt flag
        // is checked on every value, so a long parse can be cancelled.
        if (depth > 32 || ++token.h > 100_000) throw new TorrentException(ErrorKind4.Limit);
        int start = pos.h;
        if (start >= data.length) throw new IllegalArgumentException("Failed requirement.");
        switch ((char) data[start]) {
            case 'd': {
                pos.h = start + 1;
                LinkedHashMap<String, Serializable> value = new LinkedHashMap<>();
                if (depth == 0) root.h = value;
                // The nested dictionary becomes info only if it starts exactly where the depth-0
                // "info" value began. That offset was stored in infoStart just before the
                // recursive call.
                if (depth == 1 && infoStart.h == pos.h - 1) info.h = value;
                byte[] last = null;
                // Running out of data before the closing 'e' ends the loop. The check after it
                // then rejects the truncated input.
                while (pos.h < data.length && data[pos.h] != 'e') {
                    if (value.size() >= 10_000) throw new IllegalArgumentException("Failed requirement.");
                    byte[] rawKey = readBencodeString(pos, data);
                    if (rawKey.length > 1024) throw new IllegalArgumentException("Failed requirement.");
                    if (last != null) {
                        // Dictionary keys must be strictly ascending by raw bytes.
                        int compare = 0;
                        // Raw keys are compared as unsigned bytes. Where one key is a prefix of
                        // the other, the shorter one sorts first. Equal keys give 0 and are
                        // treated as damaged, just like keys out of order.
                        for (int i = 0, n = Math.min(last.length, rawKey.length); i < n; i++) {
                            compare = (last[i] & 0xff) - (rawKey[i] & 0xff);
                            if (compare != 0) break;
                        }
                        if (compare == 0) compare = last.length - rawKey.length;
                        if (compare >= 0) throw new TorrentException(ErrorKind4.Damaged);
                    }
                    String key = new String(rawKey, ie.a_2.f);
                    int valueStart = pos.h;
                    if (depth == 0 && key.equals("info")) infoStart.h = valueStart;
                    // put returning a previous value catches two different raw keys that decode to
                    // the same String.
                    if (value.put(key, parseBencode(token, pos, data, root, infoStart, info, infoEnd, depth + 1)) != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // After the info value is parsed, pos.h is just past its last byte.
                    // infoStart..infoEnd then covers exactly the raw encoded info value.
                    if (depth == 0 && key.equals("info")) {
                        infoStart.h = valueStart;
                        infoEnd.h = pos.h;
                    }
                    last = rawKey;
                }
                if (pos.h >= data.length) throw new IllegalArgumentException("Failed requirement.");
                pos.h++;
                return value;
            }
            case 'l': {
                pos.h = start + 1;
                ArrayList<Serializable> value = new ArrayList<>();
                while (pos.h < data.length && data[pos.h] != 'e') {
                    if (value.size() >= 10_000) throw new IllegalArgumentException("Failed requirement.");
                    value.add(parseBencode(token, pos, data, root, infoStart, info, infoEnd, depth + 1));
                }
                if (pos.h >= data.length) throw new IllegalArgumentException("Failed requirement.");
                pos.h++;
                return value;
            }
            case 'i': {
                pos.h = start + 1;
                while (pos.h < data.length && data[pos.h] != 'e') {
                    // At most 20 characters are allowed between 'i' and 'e', which is enough for
                    // "-9223372036854775808".
                    if (pos.h - (start + 1) >= 20) throw new IllegalArgumentException("Failed requirement.");
                    pos.h++;
                }
                if (pos.h >= data.length) throw new IllegalArgumentException("Failed requirement.");
                String text = new String(data, start + 1, pos.h - (start + 1), ie.a_2.e);
                pos.h++;
                // The pattern rejects leading zeros, "-0" and an empty value. For example, "i-42e"
                // gives -42 and "i03e" throws.
                if (!Pattern.compile("0|-?[1-9][0-9]*").matcher(text).matches()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // A null from the conversion means the digits passed the pattern but do not fit a
                // long.
                Long value = ie.t_2.W0(text);
                if (value == null) throw new IllegalStateException("Bencode integer overflow.");
                return value;
            }
            default:
                // Any other leading byte is read as a length-prefixed byte string, and the result
                // is the raw bytes.
                return readBencodeString(pos, data);
        }
    }

    /**
     * A negative size is rejected before anything is written. This keeps the header's size
     * consistent with the data that follows.
     */
    public static void writeTarEntry(cg.d_2 dst, String name, long size, ByteArrayInputStream input, Long modified) throws IOException {
        if (size < 0) throw new IOException("\u201c" + ie.m_2.X1(name, '/', name) + "\u201d has an unknown TAR size and can't be repacked.");
        cg.a_2 entry = new cg.a_2(name, (byte) 0);
        entry.i(size);
        if (modified != null) {
            FileTime v = FileTime.fromMillis(modified);
            Objects.requireNonNull(v, "time");
            entry.m = v;
        }
        // The entry is handed to dst.F before its data is copied, and dst.r is called after. The
        // copy passes a 64 MiB limit to copyWithLimit.
        dst.F(entry);
        copyWithLimit(input, dst, name, 1024 * 1024 * 64);
        dst.r();
    }

    /**
     * Decodes one 8-byte single-channel block: two endpoint bytes, then sixteen 3-bit indices into
     * an 8-value palette.
     */
    public static final void decodeAlphaBlock(ByteReader reader, int[] out, boolean signed) {
        int[] p = new int[8];
        // In signed mode the byte is read as two's complement and clamped so that -128 becomes
        // -127. This keeps the range symmetric.
        p[0] = signed ? Math.max(-127, (byte) reader.readUnsignedByte()) : reader.readUnsignedByte();
        p[1] = signed ? Math.max(-127, (byte) reader.readUnsignedByte()) : reader.readUnsignedByte();
        // When p0 > p1, six values are interpolated between the endpoints, with weight i on p1 and
        // 7-i on p0. Otherwise four are interpolated and the last two are fixed at the range
        // extremes.
        if (p[0] > p[1]) {
            for (int i = 1; i < 7; i++) p[i + 1] = IntMath.scaleMix(i, p[1], (7 - i) * p[0], 7);
        } else {
            for (int i = 1; i < 5; i++) p[i + 1] = IntMath.scaleMix(i, p[1], (5 - i) * p[0], 5);
            p[6] = signed ? -127 : 0;
            p[7] = signed ? 127 : 255;
        }
        long bits = 0;
        // The six index bytes form a 48-bit little-endian value. Pixel i uses bits 3i to 3i+2.
        for (int b = 0; b < 6; b++) bits |= (long) reader.readUnsignedByte() << (b * 8);
        for (int i = 0; i < 16; i++) {
            int value = p[(int) ((bits >>> (i * 3)) & 7)];
            // Signed values are mapped onto 0–255 with rounding: -127 gives 0, 0 gives
            // (127×255+127)/254 = 128, and 127 gives 255.
            out[i] = signed ? ((value + 127) * 255 + 127) / 254 : value;
        }
    }

    /**
     * Extracts the bits selected by mask from sample and scales them to 0–255 with rounding. An
     * empty mask returns bits unchanged.
     */
    public static final int scaleChannel(int sample, int mask, int bits) {
        if (mask == 0) return bits;
        long unsigned = mask & 0xffffffffL;
        int shift = Long.numberOfTrailingZeros(unsigned);
        long pow = unsigned >>> shift;
        // pow+1 & pow is zero only when pow has the form 2^k-1, meaning the mask bits are
        // contiguous. For mask 0xF800, shift is 11 and pow is 31. A field value of 16 gives
        // (16×255+15)/31 = 132.
        if ((pow + 1 & pow) == 0) return (int) ((((sample & unsigned) >>> shift) * 255 + pow / 2) / pow);
        long packed = 0;
        int out = 0;
        // For non-contiguous masks, the selected bits are gathered from low to high into packed.
        // The result is then scaled against the largest value that many bits can hold.
        for (int bit = 0; bit < 32; bit++) if ((unsigned & (1L << bit)) != 0) packed |= (((sample >>> bit) & 1L) << out++);
        long max = (1L << out) - 1;
        return (int) ((packed * 255 + max / 2) / max);
    }

    /**
     * Writes the low 32 bits of value, least significant byte first. 0x12345678 becomes 78 56 34
     * 12, and higher bits are dropped.
     */
    public static void writeIntLe(BufferedOutputStream output, long value) throws IOException {
        output.write((int) (value & 0xff));
        output.write((int) ((value >> 8) & 0xff));
        output.write((int) ((value >> 16) & 0xff));
        output.write((int) ((value >> 24) & 0xff));
    }

    /**
     * Decodes one 8-byte colour block: two RGB565 endpoints, then sixteen 2-bit palette indices.
     */
    public static final void decodeColorBlock(ByteReader reader, int[] out, boolean oneBit) {
        int a = reader.readUnsignedShort(), b = reader.readUnsignedShort();
        int[] p = new int[4];
        p[0] = unpackRgb565(a);
        p[1] = unpackRgb565(b);
        // Four-colour mode, with blendPixel weights (2,1,3) and (1,2,3), applies when the first
        // endpoint is larger or oneBit is off. Otherwise there is one midpoint, and index 3
        // becomes 0.
        if (a > b || !oneBit) {
            p[2] = blendPixel(2, 1, 3, p);
            p[3] = blendPixel(1, 2, 3, p);
        } else {
            p[2] = blendPixel(1, 1, 2, p);
            p[3] = 0;
        }
        int bits = reader.readUnsignedInt32();
        // Pixel i takes bits 2i and 2i+1. The unsigned shift keeps the top index correct when the
        // high bit is set.
        for (int i = 0; i < 16; i++) out[i] = p[(bits >>> (i * 2)) & 3];
    }

}
