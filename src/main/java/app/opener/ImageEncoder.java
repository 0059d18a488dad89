/*
 * Builds file bytes from an image supplied row by row, applies editing operations to a text and
 * its selection, opens a staged file, or decodes a byte array, with the path fixed by kind. For
 * kinds 1 to 12 the caller passes a width, a height and a callback that fills a reused int array
 * with one row of ARGB pixels for a given row index. Most of those encoders check the size, write
 * a header, then stream the rows and return the whole file as a byte array. The text kinds take
 * the text and two selection offsets and return what TextEditor or the local helpers produce, an
 * Edit in the local case. Any throwable raised inside invoke is rethrown unchanged through
 * sneakyThrow.
 */
package app.opener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import app.files.FileNames;
import app.hash.HashMix;
import app.strings.StringConcat;
import app.viewer4.ViewerUtils;
import app.dicom.DicomJpeg2000Decoder;

import app.document3.BigEndianWriter;
import app.document3.BmpEncoder;
import app.document3.ByteWriter;
import app.document3.Edit;
import app.document3.ExactOpenCoordinator;
import app.document3.FarbfeldCodec;
import app.document2.FileKind2;
import app.document3.FormatUtils;
import app.document3.GifEncoder;
import app.document3.HdrEncoder;
import app.document3.LittleEndianWriter;
import app.document3.LittleEndianWriter2;
import app.document3.PbmEncoder;
import app.document3.PdfBytes2;
import app.document3.StagedFile;
import app.document3.TextEditor;
import app.document3.TgaFooter;
import app.document3.XbmEncoder;
import app.document3.XpmCharset;
import app.document3.XpmEncoder;

/**
 * Bound function reference that dispatches by {@code kind} to an image encoder,
 * a text edit operation or a file open call.
 */
public final class ImageEncoder extends ae.j_2 implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch of invoke: 0 opens a staged file, 1 to 12 encode an image, 13 to 24 edit
     * text, and any other value decodes a byte array through DicomJpeg2000Decoder.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the superclass; kind is stored last and never
     * changes, so one instance always performs the same operation.
     */
    public ImageEncoder(int len, Object object, Class<?> kClass, String name,
            String signature, int flag, int flag2, int kind) {
        super(len, object, kClass, name, signature, flag, flag2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The try covers every branch so that checked exceptions, such as the IOException declared
        // by OutputStream.write(byte[]) on the byte streams below, reach the caller unchanged
        // through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    StagedFile p0v = (StagedFile) p0;
                    kotlin.coroutines.Continuation p2v = (kotlin.coroutines.Continuation) p2;
                    // Only this branch uses the object held in i; p1 is cast to FileKind2, the
                    // continuation goes last, and the call's result is returned as is.
                    return ((ExactOpenCoordinator) this.i).openVerifiedLocal(p0v, (FileKind2) p1, p2v);
                }
                case 1: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    // Every image branch that checks size rejects a zero or negative width (p0) or
                    // height (p1) before sizing buffers; p2 is the row callback, called as
                    // (rowIndex, rowArray) to fill the array with ARGB pixels.
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }
                    // Each row is packed eight pixels per byte, rounding up: a width of 10 needs 2
                    // bytes, the second holding only two pixels and zeros in its six upper bits.
                    int rowBytes = (p0v + 7) / 8;
                    int[] srcRow = new int[p0v];
                    // The text opens with the width and height defines, then the start of the byte
                    // array declaration.
                    StringBuilder bldr = StringHelper.buildIntPair(p0v,
                            p1v, "#define image_width ",
                            "\n#define image_height ", "\nstatic unsigned char image_bits[] = {\n");
                    // total is the byte count of the whole image; it decides where the last comma
                    // is left out and where the final line break goes.
                    int total = rowBytes * p1v;
                    int written = 0;
                    for (int row = 0; row < p1v; row++) {
                        p2v.invoke(row, srcRow);
                        for (int byteCol = 0; byteCol < rowBytes; byteCol++) {
                            int b = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                // Pixel x of the row maps to bit (x mod 8) of byte x/8, least
                                // significant bit first, so pixel 0 sets 1 and pixel 7 sets 128.
                                int x = byteCol * 8 + bit;
                                if (x >= p0v) {
                                    break;
                                }
                                int c = srcRow[x];
                                int a = c >>> 24;
                                // Luma weights red, green and blue by 299, 587 and 114 per
                                // thousand in integers scaled by 1000, so 128000 is 128 on a 0 to
                                // 255 scale: opaque black gives 0 and sets the bit, opaque white
                                // gives 255000 and leaves it clear, and alpha below 128 never sets
                                // it.
                                int luma = (c & 255) * 114 + (((c >>> 8) & 255) * 587 + ((c >>> 16) & 255) * 299);
                                // opaque dark pixels become set bits
                                if (a >= 128 && luma < 128000) {
                                    b |= (1 << bit);
                                }
                            }
                            // Twelve byte values go on each output line, each line starting with
                            // two spaces.
                            if (written % 12 == 0) {
                                bldr.append("  ");
                            }
                            bldr.append("0x");
                            ce.b_2.m(16);
                            String hex = Integer.toString(b, 16);
                            bldr.append(ie.m_2.A1(hex, 2, '0'));
                            written++;
                            // Every value but the last is followed by a comma, and a line break
                            // follows each twelfth value and the last one, so the closing brace
                            // starts its own line.
                            if (written < total) {
                                bldr.append(", ");
                            }
                            if (written % 12 == 0 || written == total) {
                                bldr.append('\n');
                            }
                        }
                    }
                    bldr.append("};\n");
                    String text = bldr.toString();
                    return text.getBytes(ie.a_2.e);
                }
                case 2: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }
                    // The first pass collects distinct colours in first-seen order: opaqueColors
                    // holds exact colours, with alpha under 128 mapped to 0 and all others forced
                    // fully opaque, while quantizedBase holds the XpmEncoder.toOpaqueColor value
                    // of every pixel.
                    LinkedHashSet opaqueColors = new LinkedHashSet();
                    LinkedHashSet quantizedBase = new LinkedHashSet();
                    int[] row = new int[p0v];
                    boolean overflowXpm = false;
                    for (int r = 0; r < p1v; r++) {
                        // The callback runs once per row here and again in the writing pass below,
                        // 2 * height calls in all.
                        p2v.invoke(r, row);
                        for (int x = 0; x < p0v; x++) {
                            int c = row[x];
                            // Example: 0x40FF0000 has alpha 64 and becomes 0, while 0x80123456
                            // keeps its RGB and becomes 0xFF123456.
                            int opaque = c >>> 24 < 128 ? 0 : c & 16777215 | -16777216;
                            // Once more than 4096 exact colours are seen, collection stops and the
                            // palette is taken from quantizedBase instead.
                            if (!overflowXpm) {
                                opaqueColors.add(opaque);
                                if (opaqueColors.size() > 4096) {
                                    overflowXpm = true;
                                }
                            }
                            // quantizedBase is filled for every pixel even while the exact set
                            // stays small, so it is complete whenever the limit is crossed,
                            // however late.
                            quantizedBase.add(XpmEncoder.toOpaqueColor(row[x]));
                        }
                    }
                    List palette = overflowXpm ? ld.o_2.W1(quantizedBase) : ld.o_2.W1(opaqueColors);
                    int palSize = palette.size();
                    int len = 1;
                    // len is the count of symbol characters per pixel: with N symbols, up to N
                    // colours need 1, up to N*N need 2, and so on, as cap grows by a factor of N
                    // until it reaches the palette size.
                    for (int cap = XpmCharset.SYMBOLS.length; cap < palSize; cap *= XpmCharset.SYMBOLS.length) {
                        len++;
                    }
                    he.v_2 indexedPalette = ld.o_2.b2(palette);
                    int capacity = ld.c0_2.u0(ld.p_2.y0(indexedPalette, 10));
                    // symbolMap keeps palette order and gets an initial capacity of at least 16.
                    Map symbolMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator indexedIterator = indexedPalette.iterator();
                    while (indexedIterator.hasNext()) {
                        kotlin.collections.IndexedValue p = (kotlin.collections.IndexedValue) indexedIterator.next();
                        int idx = p.getIndex();
                        Integer c = ((Number) p.getValue()).intValue();
                        int base = XpmCharset.SYMBOLS.length;
                        char[] symChars = new char[len];
                        for (int kc = 0; kc < len; kc++) {
                            symChars[kc] = XpmCharset.SYMBOLS[0];
                        }

                        // The palette index is written in base N, most significant digit first,
                        // with zero digits as SYMBOLS[0]; for len 2, index 5 gives SYMBOLS[0] then
                        // SYMBOLS[5], and index N+1 gives SYMBOLS[1] twice.
                        for (int position = len - 1; -1 < position; position--) {
                            symChars[position] = XpmCharset.SYMBOLS[idx % base];
                            idx /= base;
                        }

                        // Distinct indices give distinct digit strings of equal length, so every
                        // colour gets its own symbol.
                        symbolMap.put(c, new String(symChars));
                    }
                    int[] srcRow = new int[p0v];
                    StringBuilder bldr = ViewerUtils.newBuilderWith("/* XPM */\nstatic char * image_xpm[] = {\n");
                    // The values line lists width, height, colour count and characters per pixel,
                    // in that order.
                    XpmEncoder.appendLine(p0v + " " + p1v
                            + " " + palette.size() + " " + len,
                            bldr, true);
                    int index = 0;
                    for (Object element : palette) {
                        int next = index + 1;
                        if (index < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        int c = ((Number) element).intValue();
                        Object symbol = ld.b0_2.y0(c, symbolMap);
                        String colorSpec;
                        // A colour with alpha 0 is written as None; in the exact palette that is
                        // only the 0 standing for alpha under 128. Any other colour becomes #
                        // followed by the hex text of its RGB part.
                        if ((c >>> 24) == 0) {
                            colorSpec = "None";
                        } else {
                            ce.b_2.m(16);
                            String hexStr = Integer.toString(c & 16777215, 16);
                            String hexSixDigit = ie.m_2.A1(hexStr, 6, '0');
                            colorSpec = StringConcat.concat("#", hexSixDigit);
                        }

                        String entry = symbol + " c " + colorSpec;
                        // Backslashes and double quotes inside the entry are escaped, so a symbol
                        // drawn from the charset cannot end the C string early.
                        bldr.append('"');
                        int strLength = entry.length();
                        for (int charIndex = 0; charIndex < strLength; charIndex++) {
                            char chr = entry.charAt(charIndex);
                            switch (chr) {
                                case '\\':
                                    bldr.append("\\\\");
                                    break;
                                case '"':
                                    bldr.append("\\\"");
                                    break;
                                default:
                                    bldr.append(chr);
                                    break;
                            }
                        }

                        bldr.append('"');
                        bldr.append(',');
                        bldr.append('\n');
                        index = next;
                    }

                    // The second pass asks the callback for every row again, so it must return the
                    // same pixels as in the first pass; each pixel is looked up by its exact
                    // opaque form first and otherwise by its toOpaqueColor form, the keys used
                    // after an overflow.
                    for (int r = 0; r < p1v; r++) {
                        p2v.invoke(r, srcRow);
                        StringBuilder line = new StringBuilder(p0v * len);
                        for (int x = 0; x < p0v; x++) {
                            int c = srcRow[x];
                            int alpha = c >>> 24;
                            boolean isLowAlpha = alpha < 128;
                            int n = 0xFF000000;
                            int opaque = isLowAlpha ? 0 : (c & 16777215) | n;
                            boolean known = symbolMap.containsKey(opaque);
                            int key = known ? opaque : XpmEncoder.toOpaqueColor(c);
                            line.append((String) ld.b0_2.y0(Integer.valueOf(key), symbolMap));
                        }

                        String lineStr = line.toString();
                        // The flag is false only for the final pixel row, and it was true for the
                        // values line above.
                        XpmEncoder.appendLine(lineStr, bldr, r != p1v - 1);
                    }
                    bldr.append("};\n");

                    String str = bldr.toString();
                    return str.getBytes(ie.a_2.e);
                }
                case 3: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    // Rows are packed most significant bit first (128 >>> bit), the reverse of
                    // kind 1, and each row starts on a fresh byte.
                    int rowBytes = (p0v + 7) / 8;
                    int[] rowPixels = new int[p0v];
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The header is a 0 written through writeHeaderInt, a raw zero byte, then
                    // width and height, also through writeHeaderInt.
                    PbmEncoder.writeHeaderInt(bos, 0);
                    bos.write(0);
                    PbmEncoder.writeHeaderInt(bos, p0v);
                    PbmEncoder.writeHeaderInt(bos, p1v);

                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);

                        for (int byteIdx = 0; byteIdx < rowBytes; byteIdx++) {
                            int b = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                int x = byteIdx * 8 + bit;
                                if (x >= p0v) {
                                    break;
                                }
                                int argb = rowPixels[x];
                                // Same integer luma as kind 1 with the opposite polarity: a bit is
                                // set when alpha is under 128 or luma is at least 128000, so white
                                // and transparent give 1 and opaque black gives 0.
                                int lum = (argb & 255) * 114 + (((argb >>> 8) & 255) * 587 + ((argb >>> 16) & 255) * 299);
                                // transparent or light pixels become set bits
                                if (argb >>> 24 < 128 || lum >= 128000) {
                                    // Unused low bits in the last byte of a row stay 0; a width of
                                    // 10 leaves six such bits in the second byte.
                                    b |= 128 >>> bit;
                                }
                            }
                            bos.write(b);
                        }
                    }

                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 4: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }
                    // The layout is fixed: an 8-byte header, the entry directory from offset 8,
                    // extra values at 158 to 181, and pixel data from 182, three bytes per pixel
                    // with no row padding.
                    int dataOffset = 182;
                    // bytesPerRow holds the size of all pixel data, width*height*3, so a 4 by 2
                    // image has 24 bytes of pixels and a file of 206.
                    int bytesPerRow = p0v * p1v * 3;
                    int fileSize = 182 + bytesPerRow;
                    byte[] buf = new byte[fileSize];

                    // II marks little-endian byte order, then come 42 and the first directory
                    // offset 8, where the directory begins with its entry count of 12.
                    buf[0] = 73;  // 'I'
                    buf[1] = 73;  // 'I'
                    LittleEndianWriter.writeShort(buf, 2, 0x2A);
                    LittleEndianWriter.writeInt(buf, 4, 8);
                    LittleEndianWriter.writeShort(buf, 8, 12);

                    // ifdOffset.h is the write position for the entries, starting at 10 just past
                    // the count; after the twelve entries it is read again to place the zero that
                    // ends the directory list.
                    ae.v_2 ifdOffset = new ae.v_2(0);
                    ifdOffset.h = 10;

                    // Entries go in ascending tag order, as TIFF requires, each with tag, type,
                    // count and value: width first, then height.
                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x100, 4, 1, p0v);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x101, 4, 1, p1v);

                    // Tag 0x102 has count 3 and points at offset 158, where three 8s are written
                    // below.
                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x102, 3, 3, 158);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x103, 3, 1, 1);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x106, 3, 1, 2);

                    // Tag 0x111 points at the pixel data at 182; 0x116 gets the height and 0x117
                    // the total pixel byte count, so all pixels form one block.
                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x111, 4, 1, 182);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x115, 3, 1, 3);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x116, 4, 1, p1v);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x117, 4, 1, bytesPerRow);

                    // Tags 0x11A and 0x11B are type 5 entries pointing at 166 and 174, each filled
                    // below with 72 over 1.
                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x11A, 5, 1, 166);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x11B, 5, 1, 174);

                    LittleEndianWriter.writeEntry(buf, ifdOffset, 0x128, 3, 1, 2);

                    LittleEndianWriter.writeInt(buf, ifdOffset.h, 0);

                    // These offsets must match the one written in the 0x102 entry above.
                    LittleEndianWriter.writeShort(buf, 158, 8);
                    LittleEndianWriter.writeShort(buf, 160, 8);
                    LittleEndianWriter.writeShort(buf, 162, 8);

                    // Two numerator and denominator pairs of 72 and 1 at 166 and 174 end exactly
                    // at the data offset 182.
                    LittleEndianWriter.writeInt(buf, 166, 72);
                    LittleEndianWriter.writeInt(buf, 170, 1);

                    LittleEndianWriter.writeInt(buf, 174, 72);
                    LittleEndianWriter.writeInt(buf, 178, 1);

                    int[] rowPixels = new int[p0v];
                    int position = dataOffset;

                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);

                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];

                            // Channels go out red, green, blue, each through blendChannel with
                            // that channel's shift; position moves straight on across rows because
                            // rows have no padding.
                            buf[position] = LittleEndianWriter.blendChannel(pixel, 16);
                            buf[position + 1] = LittleEndianWriter.blendChannel(pixel, 8);
                            buf[position + 2] = LittleEndianWriter.blendChannel(pixel, 0);

                            position += 3;
                        }
                    }

                    return buf;
                }
                case 5: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    // GIF encoding is left entirely to GifEncoder; this branch does no size check
                    // of its own.
                    return GifEncoder.encodeRows(p0v, p1v, p2v);
                }
                case 6: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    // Rows are padded to a multiple of 4 bytes: width 5 needs 15 bytes, and (15 +
                    // 3) & -4 gives 16.
                    int rowStride = (p0v * 3 + 3) & -4;
                    int dataSize = rowStride * p1v;
                    // 54 is a 14-byte file header plus a 40-byte info header, and is also the
                    // pixel data offset written at 10.
                    int fileSize = 54 + dataSize;

                    byte[] buf = new byte[fileSize];

                    // BM signature, then file size, data offset 54 and info header size 40, each
                    // through writeInt32.
                    buf[0] = 66;
                    buf[1] = 77;
                    BmpEncoder.writeInt32(buf, 2, fileSize);
                    BmpEncoder.writeInt32(buf, 10, 54);
                    BmpEncoder.writeInt32(buf, 14, 40);
                    // A positive height at 22 means the rows are stored bottom-up, which rowStart
                    // below follows.
                    BmpEncoder.writeInt32(buf, 18, p0v);
                    BmpEncoder.writeInt32(buf, 22, p1v);
                    // One plane, 24 bits per pixel, compression 0 and the pixel data size, then
                    // 2835 for both resolution fields.
                    buf[26] = (byte) 1;
                    buf[27] = 0;
                    buf[28] = (byte) 24;
                    buf[29] = 0;
                    BmpEncoder.writeInt32(buf, 30, 0);
                    BmpEncoder.writeInt32(buf, 34, dataSize);
                    BmpEncoder.writeInt32(buf, 38, 2835);
                    BmpEncoder.writeInt32(buf, 42, 2835);

                    int[] rowPixels = new int[p0v];
                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);

                        // rows are stored bottom-up
                        int rowStart = 54 + rowStride * (p1v - 1 - y);

                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];

                            // Each pixel is stored as blue, green, red, taken with shifts 0, 8 and
                            // 16; with height 3, row 0 lands at 54 + 2 * rowStride and row 2 at
                            // 54, and the padding bytes keep the zeros of the new array.
                            buf[rowStart + 0] = BmpEncoder.extractChannel(pixel, 0);
                            buf[rowStart + 1] = BmpEncoder.extractChannel(pixel, 8);   buf[rowStart + 2] = BmpEncoder.extractChannel(pixel, 16);

                            rowStart += 3;
                        }
                    }

                    return buf;
                }
                case 7: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    // Width and height are stored in two-byte header fields, so each is limited to
                    // 65535.
                    if (p0v > 65535 || p1v > 65535) {
                        throw new IllegalArgumentException("TGA dimensions exceed 16-bit header fields");
                    }

                    // Computed in long so width*height*4 cannot overflow; 2147483603 plus the 44
                    // bytes reserved beyond the pixels equals Integer.MAX_VALUE, so the int
                    // capacity cannot wrap.
                    long longLen = ((long) p0v) * p1v * 4;

                    if (longLen > 2147483603L) {
                        throw new IllegalArgumentException("image too large");
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream((int) longLen + 44);
                    byte[] header = new byte[18];
                    // Image type 2 at byte 2; ID length, colour map fields and origin stay zero.
                    header[2] = 2;
                    TgaFooter.INSTANCE.getClass();

                    // Width at 12 and height at 14 are little-endian, low byte first: width 300
                    // gives 44 then 1.
                    header[12] = (byte) (p0v);
                    header[13] = (byte) (p0v >>> 8);
                    header[14] = (byte) (p1v);
                    header[15] = (byte) (p1v >>> 8);
                    // 32 bits per pixel, and descriptor 40 (0x28) sets 8 alpha bits plus the
                    // top-left origin flag, so rows go out top-down, unlike kind 6.
                    header[16] = 32;
                    header[17] = 40;

                    bos.write(header);
                    int[] rowPixels = new int[p0v];
                    byte[] rowBuf = new byte[p0v * 4];

                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);

                        int pos = 0;
                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];

                            // Each pixel goes out as blue, green, red, alpha, the ARGB int in
                            // little-endian order; rowBuf is reused for every row and written
                            // whole.
                            rowBuf[pos]     = (byte) (pixel);
                            rowBuf[pos + 1] = (byte) (pixel >>> 8);
                            rowBuf[pos + 2] = (byte) (pixel >>> 16);
                            rowBuf[pos + 3] = (byte) (pixel >>> 24);

                            pos += 4;
                        }

                        bos.write(rowBuf);
                    }

                    // Eight zero bytes come before the footer constant.
                    bos.write(new byte[8]);

                    bos.write(TgaFooter.FOOTER_BYTES);

                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 8: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Header: the magic text, width and height as big-endian 32-bit values, then 4
                    // channels and colour space 0.
                    byte[] header = "qoif".getBytes(ie.a_2.e);
                    bos.write(header);
                    BigEndianWriter.writeInt(bos, p0v);
                    BigEndianWriter.writeInt(bos, p1v);

                    bos.write(4);
                    bos.write(0);
                    // hashTable holds 64 recently seen pixels; it starts all zero, so a first
                    // fully transparent black pixel hashes to 0 and is written as index op 0.
                    int[] hashTable = new int[64];
                    int[] rowPixels = new int[p0v];
                    // The previous pixel starts as opaque black (0,0,0,255), so a first pixel of
                    // 0xFF000000 opens a run instead of being written.
                    int prevRed = 0;
                    int prevGreen = 0;
                    int prevBlue = 0;
                    int runLength = 0;
                    int prevAlpha = 255;
                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);
                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];
                            int alpha = pixel >>> 24;
                            int red = (pixel >>> 16) & 255;
                            int green = (pixel >>> 8) & 255;
                            int blue = pixel & 255;
                            // prev is never reset between rows, so runs carry on across row ends.
                            if (red == prevRed && green == prevGreen && blue == prevBlue && alpha == prevAlpha) {
                                runLength++;
                                // A run is flushed at 62 pixels as the byte 192 | 61 = 253, which
                                // leaves 254 and 255 free for the RGB and RGBA ops.
                                if (runLength == 62 && runLength > 0) {
                                    bos.write((runLength - 1) | 192);
                                    runLength = 0;
                                }
                            } else {
                                // A pending run is flushed before the differing pixel: a run of 3
                                // writes 192 | 2 = 194.
                                if (runLength > 0) {
                                    --runLength;
                                    bos.write(runLength | 192);
                                    runLength = 0;
                                }

                                // The hash is (3r + 5g + 7b + 11a) mod 64, taken with & 63; opaque
                                // white gives 26 * 255 = 6630, and 6630 & 63 = 38.
                                int hashIndex = (red * 3);
                                hashIndex = (hashIndex + (green * 5));
                                hashIndex = (hashIndex + (blue * 7));
                                hashIndex = ((hashIndex + (alpha * 11)) & 63);

                                // A hit writes only the index byte, 0 to 63, whose top two bits
                                // are 00.
                                if (hashTable[hashIndex] == pixel) {
                                    bos.write(hashIndex);
                                } else {

                                    // On a miss the slot is overwritten before an op is chosen, so
                                    // the same pixel hits next time.
                                    hashTable[hashIndex] = pixel;

                                    // Delta ops need an unchanged alpha; otherwise op 255 writes
                                    // all four channels.
                                    if (alpha == prevAlpha) {

                                        // Deltas are plain differences in -255..255 with no
                                        // wraparound modulo 256.
                                        int redDelta = red - prevRed;
                                        int greenDelta = green - prevGreen;
                                        int blueDelta = blue - prevBlue;

                                        int redGreenDelta = redDelta - greenDelta;
                                        int blueGreenDelta = blueDelta - greenDelta;

                                        // Small op: each delta in -2..1 is biased by 2 into two
                                        // bits under tag 64; from (10,10,10) to (11,10,9) the
                                        // deltas 1, 0, -1 give 64 | 3<<4 | 2<<2 | 1 = 121.
                                        if (-2 <= redDelta && redDelta < 2 && -2 <= greenDelta && greenDelta < 2 && -2 <= blueDelta && blueDelta < 2) {
                                            bos.write(((redDelta + 2) << 4) | 64 | (greenDelta + 2) << 2 | (blueDelta + 2));
                                        } else if (-32 <= greenDelta && greenDelta < 32 && -8 <= redGreenDelta && redGreenDelta < 8 && -8 <= blueGreenDelta && blueGreenDelta < 8) {
                                            bos.write((greenDelta + 32) | 128);
                                            bos.write(((redGreenDelta + 8) << 4) | (blueGreenDelta + 8));
                                        } else {
                                            // Otherwise op 254 is followed by the three colour
                                            // bytes.
                                            bos.write(254);
                                            bos.write(red);
                                            bos.write(green);
                                            bos.write(blue);
                                        }
                                    } else {
                                        bos.write(255);
                                        bos.write(red);
                                        bos.write(green);
                                        bos.write(blue);
                                        bos.write(alpha);
                                    }
                                }
                                // prev is updated on index hits too, so the next pixel is compared
                                // with this one.
                                prevAlpha = alpha;
                                prevRed = red;
                                prevBlue = blue;
                                prevGreen = green;
                            }
                        }
                    }

                    // A run still open at the end is flushed before the end marker.
                    if (runLength > 0) {
                        --runLength;
                        bos.write(runLength | 192);
                    }

                    bos.write(BigEndianWriter.LONG_ONE);

                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 9: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Magic, then width and height through writeUInt32.
                    bos.write(FarbfeldCodec.MAGIC);

                    ByteWriter.writeUInt32(bos, p0v);
                    ByteWriter.writeUInt32(bos, p1v);
                    int[] rowPixels = new int[p0v];
                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);
                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];
                            // Each 8-bit channel is widened to 16 bits by multiplying by 257, so
                            // 255 maps to 65535 and 128 to 32896; the order is red, green, blue,
                            // alpha.
                            ByteWriter.writeUInt16(bos, ((pixel >>> 16) & 255) * 257);
                            ByteWriter.writeUInt16(bos, ((pixel >>> 8) & 255) * 257);
                            ByteWriter.writeUInt16(bos, (pixel & 255) * 257);
                            ByteWriter.writeUInt16(bos, (pixel >>> 24) * 257);
                        }
                    }

                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 10: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Header from PF, width, height and the scale -1.0; PF marks three colour
                    // channels, and in this format a negative scale marks little-endian samples.
                    byte[] header = app.ripple.StringUtils.buildHeader(
                            p0v, p1v, "PF\n", " ", "\n-1.0\n")
                            .getBytes(ie.a_2.e);
                    bos.write(header);

                    int[] rowPixels = new int[p0v];
                    // rows are written bottom-up
                    for (int y = p1v - 1; -1 < y; y--) {
                        p2v.invoke(y, rowPixels);
                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];
                            int alpha = pixel >>> 24;
                            int blended;
                            // Alpha is removed by compositing over white: fully opaque keeps its
                            // RGB, fully transparent becomes 0xFFFFFF, and partial alpha goes
                            // through blendChannel per channel.
                            if (alpha >= 255) {
                                blended = pixel & 16777215;
                            } else if (alpha <= 0) {
                                blended = 16777215;
                            } else {
                                blended = PdfBytes2.blendChannel(pixel, alpha, 16) << 16;
                                int greenComp = PdfBytes2.blendChannel(pixel, alpha, 8);
                                blended = blended | greenComp << 8;

                                int blueComp = PdfBytes2.blendChannel(pixel, alpha, 0);
                                blended = blended | blueComp;
                            }

                            int redByte = (blended >>> 16) & 255;
                            // Each channel becomes a 32-bit float in 0..1, so 255 writes 1.0 and 0
                            // writes 0.0.
                            PdfBytes2.writeFloat(bos, redByte / 255.0f);

                            int greenByte = (blended >>> 8) & 255;
                            PdfBytes2.writeFloat(bos, greenByte / 255.0f);

                            int blueByte = blended & 255;

                            PdfBytes2.writeFloat(bos, blueByte / 255.0f);
                        }
                    }

                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 11: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    // Height is passed before width here, so the resolution line reads -Y height
                    // +X width, and rows are written top to bottom in the loop below.
                    byte[] header = app.ripple.StringUtils.buildHeader(
                            p1v, p0v, "#?RADIANCE\nFORMAT=32-bit_rle_rgbe\n\n-Y ",
                            " +X ", "\n").getBytes(ie.a_2.e);
                    bos.write(header);
                    int[] rowPixels = new int[p0v];

                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);
                        for (int x = 0; x < p0v; x++) {
                            int pixel = rowPixels[x];
                            int alpha = pixel >>> 24;
                            int blended;
                            // Same compositing over white as kind 10, through
                            // HdrEncoder.blendChannel.
                            if (alpha >= 255) {
                                blended = pixel & 16777215;
                            } else if (alpha <= 0) {
                                blended = 16777215;
                            } else {
                                blended = HdrEncoder.blendChannel(pixel, alpha, 16);
                                blended = blended << 16;
                                int greenValue = HdrEncoder.blendChannel(pixel, alpha, 8);
                                blended = blended | (greenValue << 8);
                                int blueValue = HdrEncoder.blendChannel(pixel, alpha, 0);
                                blended = blended | blueValue;
                            }

                            // Channel bytes are converted from sRGB to linear light before
                            // encoding.
                            float linearR = (float) FormatUtils.srgbToLinear((blended >>> 16) & 255);
                            float linearG = (float) FormatUtils.srgbToLinear((blended >>> 8) & 255);
                            float linearB = (float) FormatUtils.srgbToLinear(blended & 255);
                            float maxComp = Math.max(linearR, Math.max(linearG, linearB));

                            // Only a finite maximum above 1e-32 gets an exponent; black and
                            // non-finite values are written as four zero bytes.
                            if (Math.abs(maxComp) <= 3.4028235E38f && !(maxComp <= 1.0E-32f)) {
                                // shared exponent encoding (RGBE)
                                int exponent = (int) Math.floor(Math.log(maxComp) / Math.log(2.0));
                                float scale = (float) Math.scalb(256.0, -(exponent + 1));

                                int rChannel = (int) (linearR * scale);
                                bos.write(w7.u_2.A(rChannel, 0, 255));

                                int gChannel = (int) (linearG * scale);
                                bos.write(w7.u_2.A(gChannel, 0, 255));

                                int bChannel = (int) (linearB * scale);
                                bos.write(w7.u_2.A(bChannel, 0, 255));
                                bos.write(w7.u_2.A(exponent + 129, 0, 255));
                            } else {
                                bos.write(0);
                                bos.write(0);
                                bos.write(0);
                                bos.write(0);
                            }
                        }
                    }

                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 12: {
                    int p0v = ((Number) p0).intValue();
                    int p1v = ((Number) p1).intValue();
                    Function2 p2v = (Function2) p2;
                    if (p0v <= 0 || p1v <= 0) {
                        throw new IllegalArgumentException("empty image");
                    }

                    // The header stores width-1 and height-1 in two bytes each, so 65536 is the
                    // largest size that still fits.
                    if (p0v > 65536 || p1v > 65536) {
                        throw new IllegalArgumentException("image too large");
                    }

                    // Each plane line must hold an even byte count, so odd widths get one pad
                    // byte; width 65535 rounds up to 65536 and is rejected as too wide.
                    int evenWidth = ((p0v & 1) == 0) ? p0v : p0v + 1;
                    if (evenWidth > 65535) {
                        throw new IllegalArgumentException("image too wide");
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    // Header: identifier 10, version 5, encoding 1 for run-length and 8 bits per
                    // plane pixel, then the window 0, 0, width-1, height-1 and 72 for both
                    // resolutions.
                    bos.write(10);
                    bos.write(5);
                    bos.write(1);
                    bos.write(8);
                    LittleEndianWriter2.writeLittleEndianShort(bos, 0);
                    LittleEndianWriter2.writeLittleEndianShort(bos, 0);
                    LittleEndianWriter2.writeLittleEndianShort(bos, p0v - 1);
                    LittleEndianWriter2.writeLittleEndianShort(bos, p1v - 1);
                    LittleEndianWriter2.writeLittleEndianShort(bos, 72);
                    LittleEndianWriter2.writeLittleEndianShort(bos, 72);
                    int u = 0;
                    // 48 zero bytes fill the 16-colour palette, then come a reserved 0 and 3
                    // colour planes.
                    for (int i = 48; u < i; u++) {
                        bos.write(0);
                    }

                    bos.write(0);
                    bos.write(3);
                    // Bytes per line, palette info 1, then width and height capped at 65535; given
                    // the checks above, only a height of 65536 is ever capped.
                    LittleEndianWriter2.writeLittleEndianShort(bos, evenWidth);
                    LittleEndianWriter2.writeLittleEndianShort(bos, 1);
                    LittleEndianWriter2.writeLittleEndianShort(bos, p0v > 65535 ? 65535 : p0v);
                    LittleEndianWriter2.writeLittleEndianShort(bos, p1v > 65535 ? 65535 : p1v);

                    int k = 0;
                    // 54 zero bytes bring the header to 128 bytes: 4 + 12 + 48 + 2 + 8 + 54.
                    for (int ix = 54; k < ix; k++) {
                        bos.write(0);
                    }
                    int[] rowPixels = new int[p0v];
                    byte[] planeBuf = new byte[evenWidth];
                    for (int y = 0; y < p1v; y++) {
                        p2v.invoke(y, rowPixels);

                        // Each scanline is written as three separate plane lines, red, green and
                        // blue, each padded to evenWidth.
                        for (int plane = 0; plane < 3; plane++) {
                            for (int x = 0; x < p0v; x++) {
                                int pixel = rowPixels[x];
                                // The blend ((255 - a) * 255 + c * a + 127) / 255 rounds to
                                // nearest: alpha 0 gives 255, alpha 255 gives c, and c 0 with
                                // alpha 128 gives 32512 / 255 = 127.
                                int alpha = pixel >>> 24;
                                int colorByte;
                                if (plane == 0) {
                                    colorByte = (pixel >>> 16) & 255;
                                } else if (plane != 1) {
                                    colorByte = pixel & 255;
                                } else {
                                    colorByte = (pixel >>> 8) & 255;
                                }
                                // composite over white
                                planeBuf[x] = (byte) (((255 - alpha) * 255 + colorByte * alpha + 127) / 255);
                            }

                            // The pad byte is reset for every plane because planeBuf is shared by
                            // all planes and rows.
                            if (evenWidth > p0v) {
                                planeBuf[p0v] = 0;
                            }

                            int runStart = 0;
                            // Runs never cross a plane line and hold at most 63 bytes, since the
                            // count sits in the low six bits of a 192 | count marker.
                            while (runStart < evenWidth) {
                                byte b0 = planeBuf[runStart];
                                int runLen = 1;
                                while (runStart + runLen < evenWidth && runLen < 63 && planeBuf[runStart + runLen] == b0) {
                                    runLen++;
                                }
                                int b0Int = b0 & 255;
                                // A lone byte below 192 is written raw; a run, or any byte of 192
                                // or more, needs the marker so it is not read as a count: a lone
                                // 200 becomes 193 then 200, and four 7s become 196 then 7.
                                if (runLen > 1 || b0Int >= 192) {
                                    bos.write(runLen | 192);
                                    bos.write(b0Int);
                                } else {
                                    bos.write(b0Int);
                                }
                                runStart += runLen;
                            }
                        }
                    }
                    byte[] bArr = bos.toByteArray();
                    return bArr;
                }
                case 13: {
                    String p0v = (String) p0;
                    int p1v = ((Number) p1).intValue();
                    int p2v = ((Number) p2).intValue();

                    // The text from p0 is passed second, between the two ints, in every TextEditor
                    // call here.
                    return TextEditor.deleteRange(p1v, p0v, p2v);
                }
                case 14: {
                    // Kinds 14 and 19 run local helpers; kinds 20 to 24 reach TextEditor through
                    // private wrappers with the same argument order as kinds 13 and 15 to 18.
                    return unindentSelection(p0, p1, p2);
                }
                case 15: {
                    String p0v = (String) p0;
                    int p1v = ((Number) p1).intValue();
                    int p2v = ((Number) p2).intValue();

                    return TextEditor.insertText(p1v, p0v, p2v);
                }
                case 16: {
                    String p0v = (String) p0;
                    int p1v = ((Number) p1).intValue();
                    int p2v = ((Number) p2).intValue();

                    return TextEditor.indentLines(p1v, p0v, p2v);
                }
                case 17: {
                    String p0v = (String) p0;
                    int p1v = ((Number) p1).intValue();
                    int p2v = ((Number) p2).intValue();

                    return TextEditor.commentLines(p1v, p0v, p2v);
                }
                case 18: {
                    String p0v = (String) p0;
                    int p1v = ((Number) p1).intValue();
                    int p2v = ((Number) p2).intValue();
                    return TextEditor.duplicateLine(p1v, p0v, p2v);
                }
                case 19: {
                    return toggleCase(p0, p1, p2);
                }
                case 20: {
                    return deleteRange(p0, p1, p2);
                }
                case 21: {
                    return indentLines(p0, p1, p2);
                }
                case 22: {
                    return insertText(p0, p1, p2);
                }
                case 23: {
                    return commentLines(p0, p1, p2);
                }
                case 24: {
                    return duplicateLine(p0, p1, p2);
                }
                default: {
                    byte[] p0v = (byte[]) p0;
                    int p1v = ((Number) p1).intValue();
                    int p2v = ((Number) p2).intValue();
                    // Any kind outside 0 to 24 decodes p0 as bytes together with the two ints p1
                    // and p2.
                    return DicomJpeg2000Decoder.decode(p0v, p1v, p2v);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final Object deleteRange(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        int p1v = ((Number) p1).intValue();
        int p2v = ((Number) p2).intValue();

        // Forwards to TextEditor.deleteRange with the text between the two ints, as kind 13 does.
        return TextEditor.deleteRange(p1v, str, p2v);
    }

    private final Object indentLines(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        int p1v = ((Number) p1).intValue();
        int p2v = ((Number) p2).intValue();

        // Forwards to TextEditor.indentLines in the same argument order as kind 16.
        return TextEditor.indentLines(p1v, str, p2v);
    }

    private final Object insertText(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        int p1v = ((Number) p1).intValue();
        int p2v = ((Number) p2).intValue();

        // Forwards to TextEditor.insertText in the same argument order as kind 15.
        return TextEditor.insertText(p1v, str, p2v);
    }

    private final Object commentLines(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        int p1v = ((Number) p1).intValue();
        int p2v = ((Number) p2).intValue();
        // Forwards to TextEditor.commentLines in the same argument order as kind 17.
        return TextEditor.commentLines(p1v, str, p2v);
    }

    private final Object duplicateLine(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        int p1v = ((Number) p1).intValue();
        int p2v = ((Number) p2).intValue();
        // Forwards to TextEditor.duplicateLine in the same argument order as kind 18.
        return TextEditor.duplicateLine(p1v, str, p2v);
    }

    private final Object unindentSelection(Object p0, Object p1, Object p2) {
        String text = (String) p0;
        int start = ((Number) p1).intValue();
        int end = ((Number) p2).intValue();
        int start2;
        int start3;

        ArrayList<String> lines = TextEditor.splitLines(text);
        // Each line's content is replaced by ie.m_2.o2(content, ' ', '\t') while its ending is
        // kept, and both selection ends move back by the characters dropped ahead of them.
        StringBuilder outBuilder = new StringBuilder(text.length());
        int clampedStart = w7.u_2.A(start, 0, text.length());
        int clampedEnd = w7.u_2.A(end, 0, text.length());
        int removedBefore = 0;
        int removedInSelection = 0;
        // lineDocStart is where the current line begins in the original text; it advances by the
        // whole line length, ending included.
        int lineDocStart = 0;
        for (String line : lines) {
            kotlin.Pair split = TextEditor.splitLine(line);
            String content = (String) split.getFirst();
            String ending = (String) split.getSecond();
            String trimmed = ie.m_2.o2(content, ' ', '\t');
            int numRemoved = content.length() - trimmed.length();
            // contentEnd is the line start plus the trimmed length: a line at 10 whose content
            // shrinks by 3 to length 5 gives 15, so a start at 17 adds min(3, 2) = 2 to
            // removedBefore, a start at 30 adds 3, and a start at or before 15 adds nothing.
            int contentEnd = lineDocStart + trimmed.length();
            // shift the selection ends by the whitespace removed before them
            if (clampedStart > contentEnd) removedBefore += Math.min(numRemoved, clampedStart - contentEnd);
            if (clampedEnd > contentEnd) removedInSelection += Math.min(numRemoved, clampedEnd - contentEnd);
            outBuilder.append(trimmed).append(ending);
            lineDocStart += line.length();
        }
        String out = outBuilder.toString();
        // Both ends move back by their totals and are bounded by the new text's length before the
        // Edit is built.
        start2 = w7.u_2.A(clampedStart - removedBefore, 0, out.length());
        start3 = w7.u_2.A(clampedEnd - removedInSelection, 0, out.length());
        return new Edit(out, start2, start3);
    }

    private final Object toggleCase(Object p0, Object p1, Object p2) {
        String text = (String) p0;
        int start = ((Number) p1).intValue();
        int end = ((Number) p2).intValue();
        String stringVal;
        String substringVal;

        // Start and end are ordered with min and max first, so a backwards selection behaves the
        // same.
        int clampedStart = w7.u_2.A(Math.min(start, end), 0, text.length());
        int clampedEnd = w7.u_2.A(Math.max(start, end), 0, text.length());

        // An empty selection returns the text unchanged, with the caret where it was.
        if (clampedStart == clampedEnd) {
            return new Edit(text, clampedStart, clampedEnd);
        }

        String selected = text.substring(clampedStart, clampedEnd);
        Locale locale = Locale.ROOT;
        // alternate starts as the root-locale uppercase form; Locale.ROOT keeps the result
        // independent of the device language.
        String alternate = StringHelper.toUpperCaseLocale(Locale.ROOT,
                "ROOT", selected, locale, "toUpperCase(...)");
        String lowered = selected.toLowerCase(locale);
        // upper -> lower, lower -> title, anything else -> upper
        if (selected.equals(alternate) && !selected.equals(lowered)) {
            // Text with no cased letters equals both forms, fails both tests and keeps its
            // uppercase form, which is the same text.
            alternate = lowered;
        } else if (selected.equals(lowered) && !selected.equals(alternate)) {
            // A letter starts a word unless the previous character was a letter, digit or
            // apostrophe; starting letters get toTitleCase and other letters lowercase, so don't
            // stop becomes Don't Stop and x2y becomes X2y.
            StringBuilder titleBuilder = new StringBuilder(selected.length());
            int length = selected.length();
            boolean inWord = false;
            for (int index = 0; index < length; index++) {
                char c = selected.charAt(index);
                boolean startsWord = Character.isLetter(c) && !inWord;
                titleBuilder.append(startsWord ? Character.toTitleCase(c) : Character.isLetter(c) ? Character.toLowerCase(c) : c);
                inWord = Character.isLetterOrDigit(c) || c == '\'';
            }
            alternate = titleBuilder.toString();
        }
        stringVal = alternate;
        substringVal = text.substring(0, clampedStart);
        String prefix = substringVal;
        // The new text joins the part before the selection, the recased selection and what
        // HashMix.combine builds from clampedEnd and the text; the selection covers the recased
        // part, whose length can change, since root uppercasing turns ß into SS.
        return new Edit(FileNames.joinThree(prefix, stringVal, HashMix.combine(clampedEnd, prefix,
                "substring(...)", text, "substring(...)")), clampedStart, clampedStart + stringVal.length());
    }

    // Rethrows checked exceptions from the stream writes without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
