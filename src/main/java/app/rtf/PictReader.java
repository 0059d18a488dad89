/*
 * Converts a big-endian picture byte stream into either a Windows metafile or, when the stream
 * only wraps a JPEG and draws nothing, the raw JPEG bytes. readPicture checks the header and then
 * walks the opcodes one at a time. The shared cursor pos is advanced by readUShort, readUByte and
 * skip. Opcodes update pen, color, text, pattern and rectangle state fields that later drawing
 * calls read. The drawing helpers (drawLine, drawText, drawPolygon, applyPaint, readBitmap) emit
 * records through the shared writer and increment opCount. After the loop, readPicture puts a
 * placeable header and a metafile header in front of the writer's record stream; it starts from
 * the current pos, and nothing resets pos, writer or state.
 */
package app.rtf;

import app.browse.ActionTask;
import app.decoder.CryptoDataWriter;
import app.document2.ChunkedOutputStream;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import charsets.CharsetDecoding;
import billing2.Helpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.ListUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Pair;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import text.grapheme.ErrorAction;
import text2.HashUtils;
import text3.StringUtils;

/**
 * Holds all parse state as public mutable fields, so a single instance serves one readPicture call
 * on one byte array.
 */
public final class PictReader {
    /**
     * The whole input. Every read helper checks bounds against its length and throws
     * IllegalArgumentException rather than reading past the end.
     */
    public final byte[] data;
    /**
     * Invoked once every 1024 opcodes by the readPicture loop; anything it throws propagates out
     * of readPicture.
     */
    public final Function0 progress;
    /**
     * Collects every output record. readPicture later reads its dataStream, headerPattern,
     * slotOccupied and maxWrittenSize to build the file headers.
     */
    public final CryptoDataWriter writer;
    /**
     * Read cursor shared by all read helpers; some opcode handlers also jump it straight to a
     * record end.
     */
    public int pos = 0;
    /**
     * Number of drawing records emitted. If it is still zero after the loop, readPicture returns
     * the JPEG result or null instead of a metafile.
     */
    public int opCount = 0;
    /**
     * Current pen position as [x, y]. drawLine sets it to each line's end, so the relative-line
     * opcodes continue from there.
     */
    public int[] penPoint;
    public int penSize;
    /**
     * Colors are packed with red in bits 16-23, green in 8-15 and blue in 0-7, the same way
     * readRgb builds them.
     */
    public int foreColor;
    public int backColor;
    /**
     * penVisible and bgVisible come from 8-byte patterns (opcodes 9 and 10) and become false when
     * fewer than half of the 64 bits are set.
     */
    public boolean penVisible;
    public boolean bgVisible;
    /**
     * Text origin as [x, y] that drawText uses. Opcode 40 sets it outright; opcodes 41 to 43 move
     * it by unsigned deltas.
     */
    public int[] textPoint;
    public int fontId;
    public int textStyle;
    public int textSize;
    /**
     * Maps font ids to decoded names, filled by opcode 44. drawText falls back to built-in names
     * for ids missing here.
     */
    public final HashMap fontNames;
    /**
     * Last rectangle seen for each shape family, reused by the "same" opcodes that carry no
     * rectangle of their own.
     */
    public int[] fillPattern;
    public int[] paintPattern;
    public int[] maskPattern;
    /**
     * Point list of the last polygon. It starts as an empty list, so a repeat-polygon opcode that
     * comes before any polygon draws nothing.
     */
    public Object polyData;
    public int[] penStyle;
    /**
     * First JPEG found inside a 33280 record; any later ones are ignored.
     */
    public byte[] jpegData;
    /**
     * Text rotation in tenths of a degree, from 0 to 3590. It is part of the font key and is
     * written into the font record.
     */
    public int textAngle;

    /**
     * Sets the starting state: pen at the origin with size 1, foreground 0 (black), background
     * with all channels at 255, pen and background visible, text size 12, and zeroed rectangles.
     * The data array is stored as given, not copied.
     */
    public PictReader(Function0 progress, byte[] data) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.data = data;
        this.progress = progress;
        this.writer = new CryptoDataWriter(1);
        this.penPoint = new int[]{0, 0};
        this.penSize = 1;
        this.backColor = 16777215;
        this.penVisible = true;
        this.bgVisible = true;
        this.textPoint = new int[]{0, 0};
        this.textSize = 12;
        this.fontNames = new HashMap();
        this.fillPattern = new int[]{0, 0, 0, 0};
        this.paintPattern = new int[]{0, 0, 0, 0};
        this.maskPattern = new int[]{0, 0, 0, 0};
        this.polyData = EmptyLists.INSTANCE;
        this.penStyle = new int[]{0, 0};
    }

    /**
     * Maps a few fixed 32-bit values from opcodes 14 and 15 to packed RGB; any other value yields
     * 0. For example, 205 gives 16711680, in which only the red byte is set.
     */
    public static int colorFromIndex(int idx) {
        switch (idx) {
            case 30: return 16777215;
            case 33: return 0;
            case 69: return 16776960;
            case 137: return 16711935;
            case 205: return 16711680;
            case 273: return 65535;
            case 341: return 65280;
            case 409: return 255;
            default: return 0;
        }
    }

    /**
     * Decodes one bitmap or pixmap opcode into a 24-bit bottom-up bitmap and writes it as one
     * record. clipped selects the packed-row layouts, withMask skips a mask region after the
     * rectangles, and isRle (opcodes 154 and 155) means a 4-byte prefix and no color table. Pixels
     * are first unpacked into 0xRRGGBB ints, so every source depth shares the same output loop.
     */
    public final void readBitmap(boolean clipped, boolean withMask, boolean isRle) {
        int rowBytes;
        byte[] packed;
        byte[] src;
        int w;
        if (isRle) {
            skip(4);
        }
        // The high bit marks a pixmap with an extended header, and the low 14 bits give the row
        // stride. For example, 0x8050 is a pixmap with 80 bytes per row.
        int rowBytesInfo = readUShort();
        boolean isPixMap = (rowBytesInfo & 32768) != 0;
        rowBytes = rowBytesInfo & 16383;
        int[] bounds = readRect();
        int pmPackType = 0;
        int pmPixelSize = 1;
        int pmCmpCnt = 1;
        // This palette is used only when a pixmap has no color table (the isRle case). Plain
        // bitmaps take their colors from foreColor and backColor instead.
        int[] pmPalette = {16777215, 0};
        // Skips the pixmap fields this reader ignores and keeps only the pack type, bits per pixel
        // and component count.
        if (isPixMap) {
            skip(2);
            pmPackType = readUShort();
            skip(14);
            pmPixelSize = readUShort();
            pmCmpCnt = readUShort();
            skip(14);
            if (!isRle) {
                skip(4);
                int flags = readUShort();
                // The stored count is the number of entries minus one, so 0 means one entry.
                // Counts above 256 are rejected because the table has only 256 slots.
                int cnt = readUShort() + 1;
                if (!(1 <= cnt && cnt < 257)) throw new IllegalArgumentException("Failed requirement.".toString());
                pmPalette = new int[256];
                int entry = 0;
                while (entry < cnt) {
                    int idx = readUShort();
                    int c = readRgb();
                    // When the high flag bit is set, entries are stored in order and the index
                    // read from the data is ignored. Otherwise the low byte of that index picks
                    // the slot, so duplicate indexes overwrite each other.
                    pmPalette[(flags & 32768) != 0 ? entry : idx & 255] = c;
                    entry++;
                }
            }
        }
        int[] dstRect = readRect();
        int[] srcRect = readRect();
        skip(2);
        if (withMask) {
            // The mask region length includes its own two bytes, which is why 2 is the minimum.
            int mLen = readUShort();
            if (!(mLen >= 2)) throw new IllegalArgumentException("Failed requirement.".toString());
            skip(mLen - 2);
        }
        // These limits keep width*height from overflowing an int and cap the pixel buffer at 16
        // million entries.
        int width = bounds[2] - bounds[0];
        int height = bounds[3] - bounds[1];
        if (!(1 <= width && width < 8193 && 1 <= height && height < 8193 && ((long) width * (long) height) <= 16000000)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(ArrayUtils.asList(new Integer[]{1, 2, 4, 8, 16, 32}).contains(pmPixelSize) && rowBytes >= 1)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int[] pixels = new int[width * height];
        // Row scratch buffer sized for either the full stored row or one byte per component per
        // pixel (two for 16-bit), plus 16 bytes of slack. For example, width 100 with 3 components
        // and rowBytes 300 gives 316.
        int lineTemp = Math.max(rowBytes, (pmPixelSize == 16 ? 2 : 1) * (Math.max(pmCmpCnt, 1) * width)) + 16;
        byte[] temp = new byte[lineTemp];
        int y = 0;
        while (y < height) {
            // 32-bit rows that are read raw hold 4 interleaved bytes per pixel.
            boolean use32direct = pmPixelSize == 32 && (pmPackType == 1 || rowBytes < 8);
            // Rows are stored raw when they are narrower than 8 bytes, when clipped is false, or
            // when the pack type is 1. In that case exactly rowBytes bytes are taken and pos moves
            // past them.
            if (rowBytes < 8 || !clipped || pmPackType == 1) {
                src = this.data;
                ArrayUtils.copyInto(src, 0, this.pos, temp, this.pos + rowBytes);
                int rowEnd = this.pos + rowBytes;
                if (!(rowEnd <= this.data.length)) throw new IllegalArgumentException("Failed requirement.".toString());
                this.pos = rowEnd;
                w = rowBytes;
            } else if (pmPixelSize == 32 && pmPackType == 2) {
                packed = this.data;
                w = width * 3;
                int start = this.pos;
                if (!(start + w <= packed.length)) throw new IllegalArgumentException("Failed requirement.".toString());
                ArrayUtils.copyInto(packed, 0, start, temp, start + w);
                this.pos += w;
            } else {
                // A packed row starts with its byte count: a 16-bit value when rowBytes exceeds
                // 250, otherwise a single byte.
                int pLen = rowBytes > 250 ? (int) readUShort() : (int) readUByte();
                packed = this.data;
                int pp = this.pos;
                int pEnd = pp + pLen;
                if (!(pEnd <= packed.length)) throw new IllegalArgumentException("Failed requirement.".toString());
                if (pmPixelSize == 16 && pmPackType == 3) {
                    // PackBits with 16-bit units
                    w = 0;
                    while (pp < pEnd && w + 1 < lineTemp) {
                        int pq = pp + 1;
                        int packCount = packed[pp];
                        // A non-negative n copies n+1 two-byte units, cut short by the packed end
                        // or the buffer space. pp still moves past the full stated run.
                        if (packCount >= 0) {
                            packCount += 1;
                            int count = Math.min(packCount * 2, Math.min(pEnd - pq, lineTemp - w));
                            ArrayUtils.copyInto(packed, w, pq, temp, pq + count);
                            pp = pq + (packCount * 2);
                            w = count + w;
                        } else if (packCount != -128) {
                            int pq2 = pp + 2;
                            if (pq2 < pEnd) {
                                int repeat = 1 - packCount;
                                for (int kk = 0; kk < repeat; kk++) {
                                    int ww = w + 1;
                                    if (ww < lineTemp) {
                                        temp[w] = packed[pq];
                                        w += 2;
                                        temp[ww] = packed[pq2];
                                    }
                                }
                                pp = pp + 3;
                            } else {
                                pp = pq;
                            }
                        } else {
                            // -128 is a count byte with no effect; only it is consumed.
                            pp = pq;
                        }
                    }
                } else {
                    // PackBits with byte units
                    w = 0;
                    while (pp < pEnd && w < lineTemp) {
                        int pq = pp + 1;
                        int packCount = packed[pp];
                        // Byte form: an n of 0 or more copies n+1 literal bytes, so n=2 copies the
                        // next 3 bytes.
                        if (packCount >= 0) {
                            packCount += 1;
                            int count = Math.min(packCount, Math.min(pEnd - pq, lineTemp - w));
                            ArrayUtils.copyInto(packed, w, pq, temp, pq + count);
                            pp = pq + packCount;
                            w = count + w;
                        } else if (packCount != -128) {
                            // A negative n repeats one byte 1-n times; for example, the bytes FE
                            // 41 produce three 41s. The run is clipped to the remaining buffer
                            // space.
                            int runLen = 1 - packCount;
                            int fillCount = Math.min(runLen, lineTemp - w);
                            if (pq < pEnd) {
                                Arrays.fill(temp, w, fillCount + w, packed[pq]);
                            }
                            pp = pq + 1;
                            w += fillCount;
                        } else {
                            pp = pq;
                        }
                    }
                }
                // pos moves by the declared packed length, not by what the decoder consumed, so
                // the next row always starts at its own length prefix.
                this.pos += pLen;
            }
            int row0 = y * width;
            int cx = 0;
            while (cx < width) {
                if (pmPixelSize == 32 && pmPackType == 2) {
                    // Three bytes per pixel, in red, green, blue order.
                    int p0 = temp[cx * 3] & 255;
                    int p1 = temp[(cx * 3) + 1] & 255;
                    pixels[row0 + cx] = (p1 << 8) | (p0 << 16) | (temp[(cx * 3) + 2] & 255);
                } else if (use32direct) {
                    // Four bytes per pixel: the first byte of each group is dropped and the next
                    // three are red, green and blue.
                    int p1 = temp[(cx * 4) + 1] & 255;
                    int p2 = temp[(cx * 4) + 2] & 255;
                    pixels[row0 + cx] = (p1 << 16) | (p2 << 8) | (temp[(cx * 4) + 3] & 255);
                } else if (pmPixelSize == 32 && isPixMap) {
                    // planar components, one plane per row segment
                    int off = pmCmpCnt >= 4 ? width : 0;
                    int r = (temp[off + cx] & 255) << 16;
                    int g = (temp[off + width + cx] & 255) << 8;
                    int blueIndex = HashUtils.planeIndex(width, 2, off, cx);
                    pixels[row0 + cx] = g | r | (temp[blueIndex] & 255);
                } else if (pmPixelSize == 16) {
                    // Big-endian 16-bit value with 5 bits each of red, green and blue. Each
                    // channel is widened by copying its top 3 bits into its low bits, so 31
                    // becomes 255 and 16 becomes 132.
                    int v = (temp[cx * 2] & 255) << 8;
                    int v2 = v | (temp[(cx * 2) + 1] & 255);
                    int r5 = (v2 >>> 10) & 31;
                    int g5 = (v2 >>> 5) & 31;
                    int b5 = v2 & 31;
                    pixels[row0 + cx] = (((r5 << 3) | (r5 >>> 2)) << 16) | (((g5 << 3) | (g5 >>> 2)) << 8) | ((b5 << 3) | (b5 >>> 2));
                } else {
                    // For depths 1, 2, 4 and 8, several pixels share one byte, with the leftmost
                    // in the high bits. For example, at depth 2 and cx 5: per is 4, the byte is 1,
                    // the shift is 4 and the mask is 3.
                    int per = 8 / pmPixelSize;
                    int bb = temp[cx / per] & 255;
                    int idx = (bb >>> (((per - 1) - (cx % per)) * pmPixelSize)) & ((1 << pmPixelSize) - 1);
                    // Plain bitmaps map a pixel value of 1 to foreColor and 0 to backColor.
                    pixels[row0 + cx] = isPixMap ? pmPalette[idx] : (idx == 1 ? this.foreColor : this.backColor);
                }
                cx++;
            }
            if (!(w >= 0)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            y++;
        }
        CryptoDataWriter out = this.writer;
        // Bitmap rows are padded to a multiple of 4 bytes; width 5 needs 15 bytes, which rounds up
        // to 16.
        int rowSize = (width * 3 + 3) / 4 * 4;
        ChunkedOutputStream bmpStream = new ChunkedOutputStream((byte) 0, 1);
        // BITMAPINFOHEADER for a 24-bit bitmap
        CryptoDataWriter.writeInt(out, bmpStream, 40);
        CryptoDataWriter.writeInt(out, bmpStream, width);
        CryptoDataWriter.writeInt(out, bmpStream, height);
        CryptoDataWriter.writeShort(bmpStream, 1);
        CryptoDataWriter.writeShort(bmpStream, 24);
        CryptoDataWriter.writeInt(out, bmpStream, 0);
        CryptoDataWriter.writeInt(out, bmpStream, rowSize * height);
        CryptoDataWriter.writeInt(out, bmpStream, 2835);
        CryptoDataWriter.writeInt(out, bmpStream, 2835);
        CryptoDataWriter.writeInt(out, bmpStream, 0);
        CryptoDataWriter.writeInt(out, bmpStream, 0);
        // This buffer is reused for every row. Bytes past width*3 are never written, so they stay
        // zero as padding.
        byte[] line = new byte[rowSize];
        // rows bottom-up, pixels in BGR order
        for (int row = height - 1; row > -1; row--) {
            for (int x = 0; x < width; x++) {
                int color = pixels[row * width + x];
                int at = x * 3;
                line[at] = (byte) color;
                line[at + 1] = (byte) (color >>> 8);
                line[at + 2] = (byte) (color >>> 16);
            }
            bmpStream.write(line);
        }
        // Finds the crop inside the bitmap: dstRect relative to bounds, clamped so it covers at
        // least one pixel and stays inside the image. For example, bounds (10,20,110,70) with
        // dstRect (30,20,80,70) gives offset (20,0) and size 50x50.
        int srcX0 = MathUtils.clamp(dstRect[0] - bounds[0], 0, width - 1);
        int srcY0 = MathUtils.clamp(dstRect[1] - bounds[1], 0, height - 1);
        int copyW = MathUtils.clamp(dstRect[2] - dstRect[0], 1, width - srcX0);
        int copyH = MathUtils.clamp(dstRect[3] - dstRect[1], 1, height - srcY0);
        byte[] bmp = bmpStream.toByteArray();
        // The source y is counted from the bottom because the bitmap rows are stored bottom-up.
        // The last four values are the height, width, top and left of the second rectangle read.
        out.writeCommand(3907, bmp, 32, 204, 0, copyH, copyW, (height - srcY0) - copyH, srcX0, srcRect[3] - srcRect[1], srcRect[2] - srcRect[0], srcRect[1], srcRect[0]);
        this.opCount++;
    }

    /**
     * Builds a big-endian 32-bit value from two 16-bit reads. Values with the high bit set come
     * out negative, which the callers' length checks reject.
     */
    public final int readInt() {
        return (readUShort() << 16) | readUShort();
    }

    /**
     * When the pen is visible, emits two point records (y before x) using the current pen color
     * and size. penPoint moves to b either way, so a relative line after an invisible one still
     * starts at its end.
     */
    public final void drawLine(int[] a, int[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        if (this.penVisible) {
            this.writer.setKeyAndTime(this.foreColor, this.penSize);
            this.writer.writeIntCommand(532, a[1], a[0]);
            this.writer.writeIntCommand(531, b[1], b[0]);
            this.opCount++;
        }
        this.penPoint = b;
    }

    /**
     * Prepares the writer's drawing state for one shape mode, then runs draw and counts it. Mode 0
     * frames with the pen, mode 1 fills with foreColor if penVisible (else backColor), mode 2 with
     * backColor, mode 4 with foreColor if bgVisible (else backColor). Any other mode, such as 3,
     * returns without drawing or counting.
     */
    public final void applyPaint(int pnMode, Function0 draw) {
        CryptoDataWriter w = this.writer;
        if (pnMode == 0) {
            if (!this.penVisible) return;
            w.setKeyAndTime(this.foreColor, this.penSize);
            Long lastPen = (Long) w.lastSingleValue;
            // A value of -1 marks this record as already current, so consecutive frames do not
            // write it again.
            if (lastPen == null || lastPen.longValue() != -1) {
                w.writeIntCommand(764, 1, 0, 0, 0);
                w.trackIndex = w.allocateSlot(w.trackIndex);
                w.lastSingleValue = -1L;
            }
        } else if (pnMode != 1) {
            if (pnMode == 2) {
                w.resetLastKey();
                w.setTimeOffset(this.backColor);
            } else if (pnMode != 4) {
                return;
            } else {
                w.resetLastKey();
                w.setTimeOffset(this.bgVisible ? this.foreColor : this.backColor);
            }
        } else {
            w.resetLastKey();
            w.setTimeOffset(this.penVisible ? this.foreColor : this.backColor);
        }
        // draw writes the shape itself, and it runs only after the color state has been set.
        draw.invoke();
        this.opCount++;
    }

    /**
     * Points are stored vertical first. Returns [x, y] with each coordinate sign-extended from 16
     * bits; for example, the bytes FF FE 00 05 give [5, -2].
     */
    public final int[] readPoint() {
        short y = (short) readUShort();
        short x = (short) readUShort();
        return new int[]{x, y};
    }

    /**
     * Parses the whole stream from the current pos and returns (bytes, extension). The result is
     * the JPEG alone if one was embedded and nothing was drawn, null if neither, and otherwise a
     * metafile. Any bounds or sanity failure throws IllegalArgumentException.
     */
    public final kotlin.Pair readPicture() throws IOException {
        byte[] src = this.data;
        if (!(src.length >= 12)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Skips the 16-bit size field. The frame rectangle that follows must have a positive width
        // and height.
        skip(2);
        int[] frame = readRect();
        if (!(frame[2] > frame[0] && frame[3] > frame[1])) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        byte[] data = this.data;
        int p0 = this.pos;
        // Version 2 starts with the bytes 00 11 plus two more, and version 1 with 11 plus one
        // more. Version 2 opcodes are 16-bit and word-aligned; version 1 opcodes are single bytes.
        boolean isV2 = data[p0] == 0 && data[p0 + 1] == 17;
        if (isV2) skip(4);
        else if (data[p0] == 17) skip(2);
        else throw new IllegalArgumentException("Failed requirement.".toString());
        CryptoDataWriter w = this.writer;
        // The frame is kept for the placeable header. The next records set the output origin and
        // size from it, followed by three fixed setup values.
        w.headerPattern = frame;
        w.writeIntCommand(523, frame[1], frame[0]);
        w.writeIntCommand(524, frame[3] - frame[1], frame[2] - frame[0]);
        w.writeIntCommand(258, 1);
        w.writeIntCommand(302, 24);
        w.writeIntCommand(262, 1);
        int count = 0;
        while (this.pos < this.data.length) {
            count++;
            // Caps the loop at 200000 opcodes; longer streams are rejected.
            if (!(count <= 200000)) throw new IllegalArgumentException("Failed requirement.".toString());
            if (count % 1024 == 0) this.progress.invoke();
            // Version 2 data is word-aligned, so an odd cursor is padded by one byte before each
            // opcode.
            if (isV2 && this.pos % 2 == 1) this.pos++;
            if (this.pos >= this.data.length) break;
            int op = isV2 ? readUShort() : readUByte();
            // Opcode 255 ends the picture.
            if (op == 255) break;
            switch (op) {
                case 0: case 28: case 30:
                    break;
                case 1: {
                    // The length includes its own two bytes, so it must be at least 2.
                    int len = readUShort();
                    if (!(len >= 2)) throw new IllegalArgumentException("Failed requirement.".toString());
                    skip(len - 2);
                    break;
                }
                case 3:
                    this.fontId = readUShort();
                    break;
                case 4:
                    this.textStyle = readUByte();
                    // Version 2 pads the style byte to a full word.
                    if (isV2) skip(1);
                    break;
                case 5:
                    skip(2);
                    break;
                case 6:
                    skip(4);
                    break;
                case 7: {
                    int[] pt = readPoint();
                    this.penSize = Math.max(1, Math.max(pt[0], pt[1]));
                    break;
                }
                case 8:
                    skip(2);
                    break;
                case 9: {
                    // Reads an 8-byte pattern; it counts as visible when at least 32 of its 64
                    // bits are set. Alternating AA/55 rows give exactly 32 and are visible, while
                    // a quarter-density pattern gives 16 and is not.
                    int bits = 0;
                    for (int i = 0; i < 8; i++) {
                        bits += Integer.bitCount(readUByte());
                    }
                    this.penVisible = bits >= 32;
                    break;
                }
                case 10: {
                    int bits = 0;
                    for (int i = 0; i < 8; i++) {
                        bits += Integer.bitCount(readUByte());
                    }
                    this.bgVisible = bits >= 32;
                    break;
                }
                case 11:
                    this.penStyle = readPoint();
                    break;
                case 12:
                    skip(4);
                    break;
                case 16:
                    skip(8);
                    break;
                case 13:
                    // Text size is clamped to the range 1 to 1000.
                    this.textSize = MathUtils.clamp((int) readUShort(), 1, 1000);
                    break;
                case 14:
                    // Opcodes 14 and 15 pass 32-bit values through colorFromIndex, while 26 and 27
                    // read full RGB instead.
                    this.foreColor = colorFromIndex(readInt());
                    break;
                case 15:
                    this.backColor = colorFromIndex(readInt());
                    break;
                case 17:
                    skip(1);
                    break;
                case 18: case 19: case 20:
                    // ends parsing
                    this.pos = this.data.length;
                    break;
                case 21:
                    skip(2);
                    break;
                case 22:
                    skip(2);
                    break;
                case 23: case 24: case 25:
                    break;
                case 26:
                    this.foreColor = readRgb();
                    break;
                case 27:
                    this.backColor = readRgb();
                    break;
                case 29: case 31:
                    skip(6);
                    break;
                case 32: {
                    int[] p1 = readPoint();
                    int[] p2 = readPoint();
                    drawLine(p1, p2);
                    break;
                }
                case 33: {
                    int[] p2 = readPoint();
                    drawLine(this.penPoint, p2);
                    break;
                }
                case 34: {
                    int[] p1 = readPoint();
                    // The deltas are signed bytes, so FE 03 moves (10,10) to (8,13).
                    byte dx = (byte) readUByte();
                    byte dy = (byte) readUByte();
                    int[] p2 = {p1[0] + dx, p1[1] + dy};
                    drawLine(p1, p2);
                    break;
                }
                case 35: {
                    byte dx = (byte) readUByte();
                    byte dy = (byte) readUByte();
                    int[] p1 = this.penPoint;
                    int[] p2 = {p1[0] + dx, p1[1] + dy};
                    drawLine(p1, p2);
                    break;
                }
                case 36: case 37: case 38: case 39:
                    skip(readUShort());
                    break;
                case 40:
                    // Each text opcode updates textPoint first, so drawText always draws at the
                    // new origin.
                    this.textPoint = readPoint();
                    drawText();
                    break;
                case 41:
                    this.textPoint = new int[]{this.textPoint[0] + readUByte(), this.textPoint[1]};
                    drawText();
                    break;
                case 42:
                    this.textPoint = new int[]{this.textPoint[0], this.textPoint[1] + readUByte()};
                    drawText();
                    break;
                case 43: {
                    int dx = readUByte();
                    int dy = readUByte();
                    this.textPoint = new int[]{this.textPoint[0] + dx, this.textPoint[1] + dy};
                    drawText();
                    break;
                }
                case 44: {
                    // Font name record: the id, then a length-prefixed name clipped to the record.
                    // pos then jumps to the record end, ignoring any bytes after the name.
                    int fLen = readUShort();
                    int fEnd = this.pos + fLen;
                    if (!(fLen >= 3 && fEnd <= this.data.length)) throw new IllegalArgumentException("Failed requirement.".toString());
                    int fid = readUShort();
                    int nLen = readUByte();
                    int nCnt = Math.min(nLen, fEnd - this.pos);
                    String name;
                    try {
                        // Decodes as MacRoman first; if that throws IllegalArgumentException,
                        // ISO-8859-1 is used instead.
                        name = CharsetDecoding.decode(this.data, "x-MacRoman", ErrorAction.Replace, this.pos, nCnt);
                    } catch (IllegalArgumentException e) {
                        name = CharsetDecoding.decode(this.data, "ISO-8859-1", ErrorAction.Replace, this.pos, nCnt);
                    }
                    this.fontNames.put(fid, name);
                    this.pos = fEnd;
                    break;
                }
                case 45: case 46: case 47:
                    skip(readUShort());
                    break;
                case 48: case 49: case 50: case 51: case 52:
                    // In each shape family, op minus the family base gives a mode from 0 to 4. The
                    // first five opcodes read and store a new rectangle, and the later "same"
                    // opcodes reuse it.
                    this.fillPattern = readRect();
                    applyPaint(op - 48, new CommandAction(this, this.fillPattern, 2));
                    break;
                case 53: case 54: case 55:
                    // These opcodes carry an 8-byte operand and draw nothing.
                    skip(8);
                    break;
                case 56: case 57: case 58: case 59: case 60:
                    applyPaint(op - 56, new CommandAction(this, this.fillPattern, 2));
                    break;
                case 61: case 62: case 63:
                    break;
                case 64: case 65: case 66: case 67: case 68:
                    this.paintPattern = readRect();
                    applyPaint(op - 64, new CommandAction(this, this.paintPattern, 0));
                    break;
                case 69: case 70: case 71:
                    skip(8);
                    break;
                case 72: case 73: case 74: case 75: case 76:
                    applyPaint(op - 72, new CommandAction(this, this.paintPattern, 0));
                    break;
                case 77: case 78: case 79:
                    break;
                case 80: case 81: case 82: case 83: case 84:
                    this.maskPattern = readRect();
                    applyPaint(op - 80, new CommandAction(this, this.maskPattern, 1));
                    break;
                case 85: case 86: case 87:
                    skip(8);
                    break;
                case 88: case 89: case 90: case 91: case 92:
                    applyPaint(op - 88, new CommandAction(this, this.maskPattern, 1));
                    break;
                case 93: case 94: case 95:
                    break;
                case 96: case 97: case 98: case 99: case 100: case 101: case 102: case 103:
                    skip(12);
                    break;
                case 104: case 105: case 106: case 107: case 108: case 109: case 110: case 111:
                    skip(4);
                    break;
                case 112: case 113: case 114: case 115: case 116: {
                    // The length covers 2 length bytes, an 8-byte bounding box and 4 bytes per
                    // point, so 22 means 3 points.
                    int pLen = readUShort();
                    if (!(pLen >= 10 && (pLen - 10) % 4 == 0 && pLen <= 65535)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    skip(8);
                    int nPoints = (pLen - 10) / 4;
                    List points = new ArrayList(nPoints);
                    for (int i = 0; i < nPoints; i++) {
                        points.add(readPoint());
                    }
                    this.polyData = points;
                    drawPolygon(op - 112, (List) this.polyData);
                    break;
                }
                case 117: case 118: case 119: {
                    int len = readUShort();
                    if (!(len >= 2)) throw new IllegalArgumentException("Failed requirement.".toString());
                    skip(len - 2);
                    break;
                }
                case 120: case 121: case 122: case 123: case 124:
                    drawPolygon(op - 120, (List) this.polyData);
                    break;
                case 125: case 126: case 127:
                    break;
                case 128: case 129: case 130: case 131: case 132: case 133: case 134: case 135: {
                    int len = readUShort();
                    if (!(len >= 2)) throw new IllegalArgumentException("Failed requirement.".toString());
                    skip(len - 2);
                    break;
                }
                case 136: case 137: case 138: case 139: case 140: case 141: case 142: case 143:
                    break;
                case 144: case 145: case 152: case 153:
                    readBitmap(op >= 152, op % 2 == 1, false);
                    break;
                case 154: case 155:
                    readBitmap(true, op == 155, true);
                    break;
                case 146: case 147: case 148: case 149: case 150: case 151: case 156: case 157: case 158: case 159:
                case 162: case 163: case 164: case 165: case 166: case 167: case 168: case 169: case 170: case 171: case 172: case 173: case 174: case 175: {
                    skip(readUShort());
                    break;
                }
                case 160: {
                    // Kind 151 resets the text rotation; other short comment kinds carry no data.
                    int kind = readUShort();
                    if (kind == 151) {
                        this.textAngle = 0;
                    }
                    break;
                }
                case 161: {
                    // For kind 150 with at least 4 bytes, reads an angle after two bytes. pos is
                    // then restored and the full length skipped, so the bytes read here never
                    // shift the stream.
                    int kind = readUShort();
                    int pLen = readUShort();
                    int startPos = this.pos;
                    if (kind == 150 && pLen >= 4) {
                        skip(2);
                        // The angle is negated first: 90 becomes -90, floorMod turns that into
                        // 270, and 2700 is stored.
                        int angle = (-((short) readUShort())) % 360;
                        // angle normalised to 0..359, stored in tenths of a degree
                        this.textAngle = Math.floorMod(angle, 360) * 10;
                    }
                    this.pos = startPos;
                    skip(pLen);
                    break;
                }
                case 176: case 177: case 178: case 179: case 180: case 181: case 182: case 183:
                case 184: case 185: case 186: case 187: case 188: case 189: case 190: case 191:
                case 192: case 193: case 194: case 195: case 196: case 197: case 198: case 199:
                case 200: case 201: case 202: case 203: case 204: case 205: case 206: case 207:
                    break;
                case 208: case 209: case 210: case 211: case 212: case 213: case 214: case 215:
                case 216: case 217: case 218: case 219: case 220: case 221: case 222: case 223:
                case 224: case 225: case 226: case 227: case 228: case 229: case 230: case 231:
                case 232: case 233: case 234: case 235: case 236: case 237: case 238: case 239:
                case 240: case 241: case 242: case 243: case 244: case 245: case 246: case 247:
                case 248: case 249: case 250: case 251: case 252: case 253: case 254: {
                    // This range carries a 32-bit length that must not be negative.
                    int len = readInt();
                    if (!(len >= 0)) throw new IllegalArgumentException("Failed requirement.".toString());
                    skip(len);
                    break;
                }
                case 3072:
                    skip(24);
                    break;
                case 33280: {
                    // Compressed-image record. Its length must fit in the remaining data, and pos
                    // is set to its end afterwards whatever the contents.
                    int pLen = readInt();
                    if (!(pLen >= 0 && pLen <= this.data.length - this.pos)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    int pEnd2 = this.pos + pLen;
                    // Skips fixed fields and two length-prefixed blocks to reach the image
                    // description, whose first four bytes give its size.
                    skip(38);
                    int nPutsLen = readInt();
                    skip(22);
                    int xDataLen = readInt();
                    if (!(nPutsLen >= 0 && xDataLen >= 0)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    skip(nPutsLen);
                    skip(xDataLen);
                    int headerStart = this.pos;
                    int headerSize = readInt();
                    if (!(86 <= headerSize && headerSize <= pEnd2 - headerStart)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // Reads the four-byte compressor name that follows the size field.
                    String compTypeStr = CharsetDecoding.decode(this.data, "ISO-8859-1", ErrorAction.Replace, this.pos, 4);
                    int jStart = headerStart + headerSize;
                    // keep the first embedded JPEG (starts with FF D8)
                    if (compTypeStr.equals("jpeg") && this.jpegData == null && pEnd2 - jStart >= 3 && this.data[jStart] == -1
                            && this.data[jStart + 1] == -40) {
                        // Copies from the end of the description up to the record end.
                        this.jpegData = ArrayUtils.copyOfRange(this.data, jStart, pEnd2);
                    }
                    this.pos = pEnd2;
                    break;
                }
                default:
                    // Fallback by opcode range: 0x0100-0x7FFF carry (op>>8)*2 bytes, so 0x0200
                    // skips 4; 0x8000-0x80FF carry nothing; any other opcode has a 32-bit length.
                    if (256 <= op && op < 32768) {
                        skip((op >>> 8) * 2);
                    } else if (!(32768 <= op && op < 33024)) {
                        int len = readInt();
                        if (!(len >= 0)) throw new IllegalArgumentException("Failed requirement.".toString());
                        skip(len);
                    }
                    break;
            }
        }
        byte[] jpg = this.jpegData;
        if (jpg != null && this.opCount == 0) {
            return new kotlin.Pair(jpg, "jpg");
        }
        // With no drawing and no JPEG, the result is null.
        if (this.opCount == 0) {
            return null;
        }
        CryptoDataWriter w2 = this.writer;
        ChunkedOutputStream records = (ChunkedOutputStream) w2.dataStream;
        // The final record is written before the record stream is measured, so it is included in
        // totalSize.
        w2.writeIntCommand(0);
        ChunkedOutputStream w1 = new ChunkedOutputStream((byte) 0, 1);
        ChunkedOutputStream ws = new ChunkedOutputStream((byte) 0, 1);
        // placeable metafile header
        CryptoDataWriter.writeShort(ws, 52695);
        CryptoDataWriter.writeShort(ws, 39622);
        CryptoDataWriter.writeShort(ws, 0);
        // The frame is written as the bounding box, with each coordinate masked to 16 bits.
        CryptoDataWriter.writeShort(ws, w2.headerPattern[0] & 65535);
        CryptoDataWriter.writeShort(ws, w2.headerPattern[1] & 65535);
        CryptoDataWriter.writeShort(ws, w2.headerPattern[2] & 65535);
        CryptoDataWriter.writeShort(ws, w2.headerPattern[3] & 65535);
        CryptoDataWriter.writeShort(ws, 72);
        CryptoDataWriter.writeShort(ws, 0);
        CryptoDataWriter.writeShort(ws, 0);
        byte[] hdr = ws.toByteArray();
        // XOR of the first ten little-endian words
        int checksum = 0;
        int word = 0;
        // hdr holds ten 16-bit words (20 bytes), so this loop covers the whole header before the
        // checksum is appended.
        while (word < 10) {
            int i = word;
            word++;
            int a = hdr[i * 2] & 255;
            int b = (hdr[(i * 2) + 1] & 255) << 8;
            checksum ^= a | b;
        }
        w1.write(hdr);
        CryptoDataWriter.writeShort(w1, checksum);
        // Total size in 16-bit words: 9 header words plus the records; records.count / 2 converts
        // the byte count into words.
        int totalSize = 9 + (records.count / 2);
        CryptoDataWriter.writeShort(w1, 1);
        CryptoDataWriter.writeShort(w1, 9);
        CryptoDataWriter.writeShort(w1, 768);
        CryptoDataWriter.writeShort(w1, totalSize & 65535);
        CryptoDataWriter.writeShort(w1, totalSize >>> 16);
        // The object count is the length of the writer's slot table. The largest record size is
        // then split into its low and high words.
        CryptoDataWriter.writeShort(w1, ((boolean[]) w2.slotOccupied).length);
        CryptoDataWriter.writeShort(w1, w2.maxWrittenSize & 65535);
        CryptoDataWriter.writeShort(w1, w2.maxWrittenSize >>> 16);
        CryptoDataWriter.writeShort(w1, 0);
        w1.write(records.toByteArray());
        byte[] out = w1.toByteArray();
        // Output larger than 12 MiB (12582912 bytes) is rejected.
        if (!(out.length <= 12582912)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new kotlin.Pair(out, "wmf");
    }

    /**
     * Reads top, left, bottom and right as signed 16-bit values and returns [left, top, right,
     * bottom].
     */
    public final int[] readRect() {
        short y1 = (short) readUShort();
        short x1 = (short) readUShort();
        short y2 = (short) readUShort();
        short x2 = (short) readUShort();
        return new int[]{x1, y1, x2, y2};
    }

    /**
     * Each channel is stored as 16 bits and only its high byte is kept, so FFFF 8000 0000 gives
     * 16744448.
     */
    public final int readRgb() {
        return (readUShort() >>> 8 << 16) | (readUShort() >>> 8 << 8) | (readUShort() >>> 8);
    }

    /**
     * A polygon with fewer than two points draws nothing. Filled modes pass the points to
     * applyPaint. Mode 0 emits one record [n, x0, y0, ..., x(n-1), y(n-1)] when the pen is
     * visible.
     */
    public final void drawPolygon(int pnMode, List points) {
        Intrinsics.checkNotNullParameter(points, "points");
        if (points.size() < 2) return;
        if (pnMode != 0) {
            applyPaint(pnMode, new ActionTask(28, this, points));
            return;
        }
        if (this.penVisible) {
            this.writer.setKeyAndTime(this.foreColor, this.penSize);
            int[] head = {points.size()};
            ArrayList body = new ArrayList();
            for (Object point : points) {
                int[] pt = (int[]) point;
                ListUtils.addAll(body, ComposeUtilsKt.listOfElements(new Integer[]{Integer.valueOf(pt[0]), Integer.valueOf(pt[1])}));
            }
            int[] flat = CollectionUtils.flatten(body);
            int[][] parts = {head, flat};
            // Concatenates head and flat into result. Both parts are non-null, so the result is
            // head followed by flat; for example, 3 points give 7 ints, and the tail copy after
            // the loop does nothing.
            int total = 0;
            int partIndex = 0;
            while (true) {
                int[] part = parts[partIndex];
                total += part != null ? part.length : 1;
                if (partIndex == 1) {
                    break;
                } else {
                    partIndex++;
                }
            }
            int[] result = new int[total];
            int pos = 0;
            int copyFrom = 0;
            int index = 0;
            while (true) {
                int[] arr = parts[index];
                if (arr != null) {
                    if (copyFrom < index) {
                        int len = index - copyFrom;
                        System.arraycopy(head, copyFrom, result, pos, len);
                        pos += len;
                    }
                    System.arraycopy(arr, 0, result, pos, arr.length);
                    pos += arr.length;
                    copyFrom = index + 1;
                }
                if (index == 1) {
                    break;
                } else {
                    index++;
                }
            }
            if (copyFrom < 2) {
                int len2 = 2 - copyFrom;
                System.arraycopy(head, copyFrom, result, pos, len2);
            }
            this.writer.writeIntCommand(805, result);
            this.opCount++;
        }
    }

    /**
     * Rejects negative lengths and any skip that would move past the end of the data.
     */
    public final void skip(int pnLen) {
        if (!(pnLen >= 0 && this.pos + pnLen <= this.data.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.pos += pnLen;
    }

    /**
     * Reads a byte-counted string at pos and drops characters below 32. If anything non-blank
     * remains, writes a font record when needed, then a color record and a text record. pos moves
     * past the string even when nothing is drawn.
     */
    public final void drawText() throws IOException {
        int tLen = readUByte();
        if (!(this.pos + tLen <= this.data.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        String raw;
        try {
            raw = CharsetDecoding.decode(this.data, "x-MacRoman", ErrorAction.Replace, this.pos, tLen);
        } catch (IllegalArgumentException e) {
            raw = CharsetDecoding.decode(this.data, "ISO-8859-1", ErrorAction.Replace, this.pos, tLen);
        }
        StringBuilder sb = new StringBuilder();
        int cursor = raw.length();
        for (int index = 0; index < cursor; index++) {
            char ch = raw.charAt(index);
            if (Intrinsics.compare(ch, 32) >= 0) {
                ((Appendable) sb).append(ch);
            }
        }
        String text = sb.toString();
        this.pos += tLen;
        if (StringUtils.isBlank(text)) return;
        String name = (String) this.fontNames.get(Integer.valueOf(this.fontId));
        // Ids with no recorded name use a fixed table; unknown ids other than 20 and 22 get
        // Helvetica.
        if (name == null) {
            int id = this.fontId;
            if (id == 0 || id == 1) {
                name = "Geneva";
            } else if (id == 2) {
                name = "New York";
            } else if (id == 3) {
                name = "Geneva";
            } else if (id == 4) {
                name = "Monaco";
            } else {
                name = id != 20 ? id != 22 ? "Helvetica" : "Courier" : "Times";
            }
        }
        int size = this.textSize;
        // Style bits are 1 for bold, 2 for italic and 4 for underline; any other bits are ignored.
        boolean bold = (this.textStyle & 1) != 0;
        boolean italic = (this.textStyle & 2) != 0;
        boolean underline = (this.textStyle & 4) != 0;
        int rot = this.textAngle;
        CryptoDataWriter w = this.writer;
        // The key combines the name, size, the three style flags and the angle. A change in any of
        // them produces a new font record, and repeated text with the same settings reuses the
        // current one.
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(name);
        keyBuilder.append("/");
        keyBuilder.append(size);
        keyBuilder.append("/");
        Helpers.appendBooleans(keyBuilder, bold, "/", italic, "/");
        String fontKey = keyBuilder.append(underline).append("/").append(rot).toString();
        // a new font record only when the font settings change
        if (!Intrinsics.areEqual((String) w.cryptoInfo, fontKey)) {
            // The name is cut to 31 characters and zero-padded to 32 bytes, which always leaves a
            // terminating zero. The height is passed negated, the weight is 700 for bold or 400
            // otherwise, and italic and underline share one int.
            byte[] fontName32 = Arrays.copyOf(HwpTextExtractor.encodeToBytes(StringUtils.truncate(31, name), "ISO-8859-1"), 32);
            w.writeCommand(763, fontName32, -size, 0, rot, rot, bold ? 700 : 400, (italic ? 1 : 0) | (underline ? 256 : 0), 0, 0, 0);
            w.pendingIndex = w.allocateSlot(w.pendingIndex);
            w.cryptoInfo = fontKey;
        }
        int[] pt = this.textPoint;
        int[] rgb = CryptoDataWriter.splitIntBytes(this.foreColor);
        w.writeIntCommand(521, rgb[0], rgb[1]);
        // The text is cut to 1024 characters and an odd byte count is padded with a zero, but the
        // record still gets the unpadded length. The coordinates follow as y, then x.
        byte[] textBytes = HwpTextExtractor.encodeToBytes(StringUtils.truncate(1024, text), "windows-1252");
        byte[] padded;
        if (textBytes.length % 2 == 1) {
            int length = textBytes.length;
            padded = Arrays.copyOf(textBytes, length + 1);
            padded[length] = 0;
        } else {
            padded = textBytes;
        }
        ChunkedOutputStream w1 = new ChunkedOutputStream((byte) 0, 1);
        w1.write(padded);
        CryptoDataWriter.writeShort(w1, pt[1]);
        CryptoDataWriter.writeShort(w1, pt[0]);
        w.writeCommand(1313, w1.toByteArray(), textBytes.length);
        this.opCount++;
    }

    /**
     * Reads a big-endian unsigned 16-bit value in the range 0 to 65535.
     */
    public final int readUShort() {
        if (!(this.pos + 2 <= this.data.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int b1 = this.data[this.pos] & 255;
        int v = (b1 << 8) | (this.data[this.pos + 1] & 255);
        this.pos += 2;
        return v;
    }

    /**
     * Reads one unsigned byte in the range 0 to 255.
     */
    public final int readUByte() {
        if (!(this.pos < this.data.length)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int b = this.data[this.pos] & 255;
        this.pos++;
        return b;
    }
}
