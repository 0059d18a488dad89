/*
 * Identifies three model and image-editor project formats from their leading bytes and pulls an
 * embedded thumbnail out of each, returning it as a FileBytes or null when the file holds none.
 * detectFormat names the format from the header, and loadPicture dispatches on the given
 * extension: Blender scenes are walked block by block until the TEST block, Paint.NET files have
 * their XML header searched for a base64 thumbnail, and SketchUp files are handed to
 * FileTypeDetector2 once detectFormat confirms them. The Blender path opens the file through
 * openDecompressed and reads only through readExact and skipFully, which share one running byte
 * counter so a whole scan never consumes more than 134217728 bytes. Every malformed or
 * out-of-range value ends in an IllegalArgumentException rather than a partial result.
 */
package app.document3;

import java.lang.Number;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;

public abstract class PictureLoader {
    static {
        // Supported source extensions
        ld.m_2.n1(new String[]{"skp", "blend", "pdn"});
    }

    /**
     * Checks the header bytes against the PDN3 signature, then BLENDER, then the UTF-16LE SketchUp
     * pattern, then the compressed-stream magics, returning "pdn", "blend", "skp" or null.
     */
    public static String detectFormat(File file) throws IOException {
        ae.l_2.g(file, "file");
        FileInputStream input = new FileInputStream(file);
        byte[] header;
        // th records any exception from reading so it is passed to the call in the finally block
        // along with the stream.
        Throwable th = null;
        try {
            header = pb.o7_2.X(input, 128);
        } catch (Throwable e) {
            th = e;
            throw e;
        } finally {
            pb.jb_2.d(input, th);
        }
        String text = new String(header, ie.a_2.f);
        if (ie.t_2.R0(text, "PDN3", false)) {
            return "pdn";
        }
        if (ie.t_2.R0(text, "BLENDER", false)) {
            return "blend";
        }
        // UTF-16LE byte order mark followed by the SketchUp signature
        if (header.length >= 4 && header[0] == -1 && header[1] == -2
                && ie.m_2.Y0(ie.t_2.M0(text, "\0", "", false), "SketchUp Model", false)) {
            return "skp";
        }
        // gzip or zstd compressed file that may hold a Blender scene
        if (header.length >= 4 && (header[0] == 31 && header[1] == -117
                || ld.m_2.h1(4, header).equals(w7.u_2.d0(new Byte[]{(byte) 40, (byte) -75, (byte) 47, (byte) -3})))) {
            // The file is reopened through the decoder and its first 12 decompressed bytes are
            // tested for BLENDER, so a compressed file with any other content yields null instead
            // of falling through.
            InputStream decompressed = openDecompressed(file);
            String format;
            Throwable th2 = null;
            try {
                format = ie.t_2.R0(new String(pb.o7_2.X(decompressed, 12), ie.a_2.e), "BLENDER", false) ? "blend" : null;
            } catch (Throwable e) {
                th2 = e;
                throw e;
            } finally {
                pb.jb_2.d(decompressed, th2);
            }
            return format;
        }
        return null;
    }

    /**
     * Consumes exactly bytes bytes in 8192-byte chunks and adds each chunk to bytesUsed.h. The
     * request must be non-negative and fit the remaining budget: with h at 134217000, asking for
     * 1000 bytes exceeds the 728 left and throws. The interrupt flag is checked before every
     * chunk, so a cancelled thread stops with a CancellationException.
     */
    public static final void skipFully(ae.w_2 bytesUsed, InputStream input, long bytes) throws IOException {
        if (0 > bytes || bytes > 134217728 - bytesUsed.h) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        byte[] buffer = new byte[8192];
        while (bytes > 0) {
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            int read = input.read(buffer, 0, (int) Math.min(bytes, 8192L));
            if (read > 0) {
                bytes -= (long) read;
                bytesUsed.h += (long) read;
            } else {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
    }

    /**
     * Reads exactly count bytes, where count lies from 0 to 16777216 and fits the remaining
     * budget. The counter is advanced by the bytes actually returned before the length is
     * compared, so a short read is still charged before the exception.
     */
    public static final byte[] readExact(ae.w_2 bytesUsed, InputStream input, int count) {
        if (count < 0 || count >= 16777217 || count > 134217728 - bytesUsed.h) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        byte[] bytes = pb.o7_2.X(input, count);
        bytesUsed.h += (long) bytes.length;
        if (bytes.length != count) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return bytes;
    }

    /**
     * Files over 134217728 bytes are rejected before opening.
     */
    public static InputStream openDecompressed(File file) throws IOException {
        if (file.length() > 134217728) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
        // mark and reset let the four magic bytes be inspected without consuming them, so the
        // chosen decoder or caller still sees the stream from its first byte.
        bufferedInputStream.mark(4);
        byte[] magic = pb.o7_2.X(bufferedInputStream, 4);
        bufferedInputStream.reset();
        try {
            if (magic.length >= 2 && magic[0] == 31 && magic[1] == -117) {
                // Bytes 31 and -117 open a gzip stream, and the four bytes 40, -75, 47, -3 open a
                // zstd stream; anything else is returned undecoded.
                return new GZIPInputStream(bufferedInputStream, 8192);
            }
            if (Arrays.equals(magic, new byte[]{40, -75, 47, -3})) {
                return new ZstdInputStream(bufferedInputStream, new ByteBudget(134217728L, 100000));
            }
            return bufferedInputStream;
        } catch (Exception e) {
            bufferedInputStream.close();
            throw e;
        }
    }

    public static FileBytes loadPicture(File file, String extension) throws IOException {
        ae.l_2.g(file, "file");
        long length = file.length();
        // The file must hold between 1 and 134217728 bytes.
        if (1 > length || length >= 134217729) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The switch on hashCode is always followed by equals, so an extension that merely shares
        // a hash falls through to the final null.
        int extensionHash = extension.hashCode();
        if (extensionHash != 110842) {
            if (extensionHash != 113944) {
                if (extensionHash == 93823057 && extension.equals("blend")) {
                    InputStream input = openDecompressed(file);
                    Throwable th = null;
                    try {
                        ae.w_2 bytesUsed = new ae.w_2(0);
                        // The 12-byte Blender header is BLENDER, a pointer-size character, an
                        // endianness character and three version characters; each element of
                        // versionDigits must be an ASCII digit, and the break on any other byte
                        // drops to the throw after the block loop.
                        byte[] header = readExact(bytesUsed, input, 12);
                        if (new String(header, 0, 7, ie.a_2.e).equals("BLENDER") && ie.m_2.Z0("_-", (char) header[7]) && ie.m_2.Z0("vV", (char) header[8])) {
                            List versionDigits = ld.m_2.s0(9, header);
                            Iterator it = versionDigits.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    byte digit = ((Number) it.next()).byteValue();
                                    if (48 > digit || digit >= 58) {
                                        break;
                                    }
                                } else {
                                    // An underscore means 4-byte pointers, otherwise 8; a
                                    // lowercase v means little-endian, otherwise big-endian.
                                    int pointerSize = header[7] == 95 ? 4 : 8;
                                    ByteOrder byteOrder = header[8] == 118 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
                                    int blockCount = 0;
                                    while (true) {
                                        blockCount++;
                                        // The block limit bounds the scan for files made of many
                                        // tiny blocks that would stay under the byte budget.
                                        if (blockCount > 100000) {
                                            throw new IllegalStateException("Blender block limit exceeded.");
                                        }
                                        // Each block header is pointerSize + 16 bytes, so 24 bytes
                                        // in an 8-byte-pointer file; the code sits in the first 4
                                        // bytes and the size at offset 4.
                                        byte[] blockHeader = readExact(bytesUsed, input, pointerSize + 16);
                                        String blockCode = new String(blockHeader, 0, 4, ie.a_2.e);
                                        long blockSize = ByteBuffer.wrap(blockHeader).order(byteOrder).getInt(4);
                                        // The size is read as a signed int, so a negative value is
                                        // rejected here along with any size past the remaining
                                        // budget.
                                        if (blockSize < 0 || blockSize > 134217728 - bytesUsed.h) {
                                            throw new IllegalArgumentException("Failed requirement.".toString());
                                        }
                                        // Reaching the end-of-file block without meeting TEST
                                        // means the scene has no thumbnail, so the result is null
                                        // rather than an error.
                                        if (blockCode.equals("ENDB")) {
                                            return null;
                                        }
                                        // The TEST block holds the thumbnail as bottom-up RGBA rows
                                        if (blockCode.equals("TEST")) {
                                            if (12 > blockSize || blockSize >= 16777217) {
                                                throw new IllegalArgumentException("Failed requirement.".toString());
                                            }
                                            ByteBuffer sizeBuffer = ByteBuffer.wrap(readExact(bytesUsed, input, 8)).order(byteOrder);
                                            int width = sizeBuffer.getInt();
                                            int height = sizeBuffer.getInt();
                                            // Each side must be 1 to 4096 and the area at most
                                            // 4000000, so 4096 by 4096 is rejected even though
                                            // each side passes. The block must be exactly 8 plus 4
                                            // bytes per pixel: a 128 by 128 thumbnail needs
                                            // blockSize 65544.
                                            if (1 <= width && width < 4097 && 1 <= height && height < 4097) {
                                                long widthLong = width;
                                                long heightLong = height;
                                                if (widthLong * heightLong <= 4000000) {
                                                    long pixelBytes = 4 * widthLong * heightLong;
                                                    if (blockSize == 8 + pixelBytes) {
                                                        byte[] rgba = readExact(bytesUsed, input, (int) pixelBytes);
                                                        int[] pixels = new int[width * height];
                                                        int index = 0;
                                                        for (int row = 0; row < height; row++) {
                                                            int column = 0;
                                                            while (column < width) {
                                                                // Rows are stored bottom-up, so output row 0 reads
                                                                // the last stored row; with height 3 and width 2,
                                                                // row 0 column 1 reads offset ((2 * 2) + 1) * 4 =
                                                                // 20.
                                                                int offset = ((((height - 1) - row) * width) + column) * 4;
                                                                // The four bytes at offset are red, green, blue and
                                                                // alpha, packed into one int as alpha in bits 24 to
                                                                // 31, then red, green and blue.
                                                                pixels[index] = (rgba[offset + 2] & 255) | ((rgba[offset] & 255) << 16) | ((rgba[offset + 1] & 255) << 8) | ((rgba[offset + 3] & 255) << 24);
                                                                column++;
                                                                index++;
                                                            }
                                                        }
                                                        return new FileBytes(SourceFormat.ModelPicture, ImageFormat2.Png, PngEncoder.encode(width, height, pixels), width, height, 0, 96);
                                                    }
                                                }
                                            }
                                            throw new IllegalArgumentException("Failed requirement.".toString());
                                        }
                                        // Every other block is skipped by its declared size, and
                                        // that size counts toward the shared byte budget.
                                        skipFully(bytesUsed, input, blockSize);
                                    }
                                }
                            }
                        }
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    } catch (Throwable e) {
                        th = e;
                        throw e;
                    } finally {
                        pb.jb_2.d(input, th);
                    }
                }
            } else if (extension.equals("skp")) {
                // A file named skp is handed on only when its header matches the SketchUp pattern;
                // any other content throws.
                if (ae.l_2.c(detectFormat(file), "skp")) {
                    return FileTypeDetector2.findEmbeddedPng(file, SourceFormat.ModelPicture);
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else if (extension.equals("pdn")) {
            // The first 7 bytes must be PDN3 followed by a 3-byte header length.
            FileInputStream input = new FileInputStream(file);
            Throwable th = null;
            try {
                byte[] header = pb.o7_2.X(input, 7);
                if (header.length != 7 || !new String(header, 0, 4, ie.a_2.e).equals("PDN3")) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // 24-bit little-endian length of the XML header
                int headerLength = ((header[6] & 255) << 16) | (header[4] & 255) | ((header[5] & 255) << 8);
                // The XML header must be 1 to 8388608 bytes and fit in what remains of the file
                // after the 7-byte prefix.
                if (1 > headerLength || headerLength >= 8388609 || headerLength > file.length() - 7) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                byte[] headerXml = pb.o7_2.X(input, headerLength);
                if (headerXml.length != headerLength) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                XmlNode root = HeaderParser.parseWithFlags(12, headerXml);
                java.util.List thumbNodes = w7.u_2.N();
                // Nodes named thumb are tried first, and nodes named thumbnail only when b1 yields
                // null for the thumb list; a file with neither returns null.
                XmlNode.collectByName("thumb", thumbNodes, root);
                XmlNode thumbnail = (XmlNode) ld.o_2.b1(w7.u_2.p(thumbNodes));
                if (thumbnail == null) {
                    java.util.List thumbnailNodes = w7.u_2.N();
                    XmlNode.collectByName("thumbnail", thumbnailNodes, root);
                    thumbnail = (XmlNode) ld.o_2.b1(w7.u_2.p(thumbnailNodes));
                    if (thumbnail == null) {
                        return null;
                    }
                }
                LinkedHashMap attributes = thumbnail.attributes;
                // The encoded thumbnail comes from the png attribute, else the data attribute,
                // else the element's text passed through l2.
                String encoded = (String) attributes.get("png");
                if (encoded == null && (encoded = (String) attributes.get("data")) == null) {
                    String text = thumbnail.text.toString();
                    ae.l_2.f(text, "toString(...)");
                    encoded = ie.m_2.l2(text).toString();
                }
                // The 2097152-character cap is applied before decoding; Base64.getDecoder throws
                // IllegalArgumentException on characters outside the base64 alphabet.
                if (encoded.length() <= 2097152) {
                    byte[] decoded = Base64.getDecoder().decode(encoded);
                    ae.l_2.f(decoded, "decode(...)");
                    return FileTypeDetector2.readImageHeader(decoded, SourceFormat.Creative);
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            } catch (Throwable e) {
                th = e;
                throw e;
            } finally {
                pb.jb_2.d(input, th);
            }
        }
        // Reached when the extension matches none of the three names, including a string that
        // shares one of their hashes.
        return null;
    }
}
