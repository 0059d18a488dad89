/*
 * Renders one DjVu page either as an RGB Picture or as a one-bit or gray BitPicture. Its chunks
 * (JB2 or MMR masks, JB2 shape dictionaries, IW44 and JPEG layers, foreground palettes) are
 * decoded and composited at an integer reduction, chosen so the output holds at most 4,000,000
 * pixels. Within one call, renderPage and decodeBilevel each share three things across their
 * decoders: a LongRef pixel budget capped at 100,000,000, a start time for a 15-second limit, and
 * cancellation through the TaskAdapter. Decoded Djbz shape lists are cached in sharedDictCache
 * across calls on the same page object. The second constructor instead stores copies of four
 * validated 256-entry tables in the same four fields.
 */
package djvu2;

import app.document2.ChunkedOutputStream;
import app.document2.LambdaDispatcher2;
import app.viewer.TaskAdapter;
import app.zip.ColumnNames;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import geom.IntRef;
import geom.LongRef;
import geom.ObjectRef;
import geom2.Dimensions;
import kotlin.Pair;
import progressions.ProgressionUtils;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import shared.reader.HashCombiner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DjvuPage {
    /**
     * Holds the DjvuDocument whose page info and chunk lists are read by renderPage and
     * decodeBilevel, or a copy of the first int table from the table constructor; the Object type
     * lets both constructors fill the field.
     */
    public final Object document;
    /**
     * Cancellation source: check and checkBilevelTime cast it to TaskAdapter and call
     * checkCancelled, so a page built by the table constructor would fail that cast.
     */
    public final Serializable interruptCheck;
    /**
     * LambdaDispatcher2 whose decodeJpeg supplies BGjp and FGjp pixels in renderPage; a null
     * result there is reported as an unsupported platform decoder.
     */
    public final Object platformJpeg;
    /**
     * DjVuDecoder used as a keyed cache of decoded Djbz shape lists through getAndTouch and put,
     * shared by every render on this page object.
     */
    public final Object sharedDictCache;

    /**
     * Rendering constructor; each page object gets its own fresh dictionary cache.
     */
    public DjvuPage(DjvuDocument djvuDocument2, TaskAdapter taskAdapter, LambdaDispatcher2 lambdaDispatcher2) {
        this.document = djvuDocument2;
        this.interruptCheck = taskAdapter;
        this.platformJpeg = lambdaDispatcher2;
        this.sharedDictCache = new DjVuDecoder();
    }

    /**
     * Table constructor: all four arrays must have exactly 256 entries, every first-table value
     * must lie in 1..32768 and every second-table value in 0..32767, otherwise
     * IllegalArgumentException; the arrays are copied, so later changes by the caller do not reach
     * the fields.
     */
    public DjvuPage(int[] iArr, int[] iArr2, byte[] bArr, byte[] bArr2) {
        if (iArr.length != 256 || iArr2.length != 256 || bArr.length != 256 || bArr2.length != 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i : iArr) {
            if (1 <= i && i < 32769) {
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        for (int i2 : iArr2) {
            if (i2 < 0 || i2 >= 32768) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        this.document = Arrays.copyOf(iArr, iArr.length);
        this.interruptCheck = Arrays.copyOf(iArr2, iArr2.length);
        this.platformJpeg = Arrays.copyOf(bArr, bArr.length);
        this.sharedDictCache = Arrays.copyOf(bArr2, bArr2.length);
    }

    /**
     * Adds j to the running pixel total, refusing a negative j or any j that would push the total
     * past 100,000,000; the test is written as j > limit - total so the sum is never formed when
     * it could overflow. Example: total 99,999,000 and j 2,000 gives 2,000 > 1,000 and fails.
     */
    public static final void reservePixels(LongRef longRef, long j) {
        if (j < 0 || j > 100000000L - longRef.element) {
            DjvuParser.throwLimitReached("DjVu total decoded pixel budget");
            throw null;
        }
        longRef.element += j;
    }

    /**
     * Polls cancellation first, then fails once more than 15 seconds (15,000,000,000 ns) have
     * passed since start time j; it differs from check only in the limit name it reports.
     */
    public static final void checkBilevelTime(DjvuPage page, long j) {
        ((TaskAdapter) page.interruptCheck).checkCancelled();
        if (System.nanoTime() - j > 15000000000L) {
            DjvuParser.throwLimitReached("DjVu bilevel decode time limit");
            throw null;
        }
    }

    /**
     * Reduces a mask plane by an integer factor, each output pixel covering a scale by scale block
     * clipped at the right and bottom edges. With scale 1 it packs one bit per pixel, a set plane
     * pixel becoming 0, each row padded to whole bytes. Otherwise it writes one gray byte per
     * pixel, 255 for an empty block and darker as coverage grows.
     */
    public static BitPicture downsample(Plane plane, int scale, Function0 interrupt) {
        int width = plane.width;
        int scaledWidth = HashCombiner.ceilDiv(width, scale, 1, scale);
        int height = plane.height;
        int scaledHeight = HashCombiner.ceilDiv(height, scale, 1, scale);
        int depth;
        if (scale == 1) {
            depth = 1;
        } else {
            depth = 8;
        }
        // Guards the output allocation with three bytes per output pixel plus 64 KiB before any
        // row is produced.
        ColumnNames.checkAllocation((long) scaledWidth * scaledHeight * 3 + 65536);
        ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
        for (int y = 0; y < scaledHeight; y++) {
            // Invoked once per output row, so a long reduction can be cancelled or stopped by the
            // time limit.
            interrupt.invoke();
            int bitCount = 0;
            int bits = 0;
            for (int x = 0; x < scaledWidth; x++) {
                // Number of set plane pixels in the block at output position (x, y) for this
                // scale.
                int coverage = plane.countSetBits(x, y, scale);
                if (depth == 8) {
                    // average block coverage, written as inverted gray
                    int min = Math.min(scale, width - x * scale);
                    int area = Math.min(scale, height - y * scale) * min;
                    // Rounded coverage fraction in 0..255. Example: area 8 and coverage 1 give
                    // (255 + 4) / 8 = 32, written as 223.
                    int gray = (int) ((coverage * 255L + area / 2) / area);
                    int floor;
                    // A block with any set pixel gets at least 1, so it is written as 254 at most
                    // and never equals an empty block's 255. Example: area 1024 and coverage 1
                    // round to 0 and are lifted to 1.
                    if (coverage == 0) {
                        floor = 0;
                    } else {
                        floor = 1;
                    }
                    if (gray < floor) {
                        gray = floor;
                    }
                    out.write(255 - gray);
                } else {
                    // Shifts in the inverted bit, so an unset pixel becomes 1; a byte is emitted
                    // every eight pixels, with the first pixel in the high bit.
                    bits = bits << 1 | coverage ^ 1;
                    if (++bitCount == 8) {
                        out.write(bits);
                        bitCount = 0;
                        bits = 0;
                    }
                }
            }
            if (bitCount > 0) {
                // pad the row's last byte with white bits
                int pad = 8 - bitCount;
                // The low pad bits are set to 1. Example: 3 leftover bits abc give pad 5 and the
                // byte abc11111.
                out.write((1 << pad) - 1 | bits << pad);
            }
        }
        return new BitPicture(scaledWidth, scaledHeight, depth, out.toByteArray());
    }

    /**
     * Reads an FGbz chunk: a version byte, a 16-bit big-endian color count and three bytes per
     * color. When the version's high bit is set, a 24-bit placement count and BZZ-compressed
     * 16-bit color indices follow. Every read is bounded by chunk.end through readPaletteByte, and
     * the chunk must be consumed exactly.
     */
    public static Palette parsePalette(Chunk chunk, Function0 interrupt) {
        byte[] bytes = chunk.bytes;
        int end = chunk.end;
        IntRef pos = new IntRef(0);
        pos.element = chunk.start;
        int version = readPaletteByte(pos, chunk, bytes);
        // Only the high bit may be set; any of the low seven bits makes the version unsupported.
        // Example: 0x80 passes and brings indices, 0x01 fails.
        if ((version & 0x7f) != 0) {
            DjvuParser.throwUnsupported("unsupported DjVu palette version");
            throw null;
        }
        int count = readPaletteByte(pos, chunk, bytes) << 8 | readPaletteByte(pos, chunk, bytes);
        // Zero colors, or more color bytes than remain, is rejected before the list is built.
        // Example: a count of 2 needs 6 remaining bytes.
        if (count == 0 || (long) count * 3 > end - pos.element) {
            DjvuParser.throwInvalidData("invalid DjVu palette size");
            throw null;
        }
        ArrayList colors = new ArrayList<>();
        int offset = 0;
        for (int i = 0; i < count; i++) {
            interrupt.invoke();
            // The first byte of each triple lands in bits 0..7 and the third in bits 16..23.
            // Example: bytes 0x11 0x22 0x33 give 0x332211.
            colors.add(Integer.valueOf(readPaletteByte(pos, chunk, bytes)
                    | (readPaletteByte(pos, chunk, bytes) << 8 | readPaletteByte(pos, chunk, bytes) << 16)));
        }
        ArrayList indices;
        if ((version & 0x80) == 0) {
            indices = null;
        } else {
            // 24-bit big-endian placement count, capped at 200,000; the 400,000 passed to
            // decodeBzz equals two bytes for each of 200,000 placements.
            int high = readPaletteByte(pos, chunk, bytes) << 16 | readPaletteByte(pos, chunk, bytes) << 8;
            int placements = readPaletteByte(pos, chunk, bytes) | high;
            if (placements > 200000) {
                DjvuParser.throwLimitReached("DjVu palette placement count limit");
                throw null;
            }
            // Decompresses everything from the current position to the chunk end; the result must
            // hold exactly two bytes per placement.
            byte[] bs = new DjVuDecoder(2, interrupt).decodeBzz(pos.element, end, 400000, bytes);
            if (bs.length != placements * 2) {
                DjvuParser.throwInvalidData("DjVu palette index count mismatch");
                throw null;
            }
            indices = new ArrayList<>();
            // Offset of the last index pair; with no index bytes it comes out negative and the
            // loop is skipped.
            int last = ProgressionUtils.getProgressionLastElement(0, bs.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    // Big-endian 16-bit index, which must name one of the colors already read.
                    // Example: bytes 0x00 0x05 need at least six colors.
                    int index = (bs[offset] & 0xff) << 8 | bs[offset + 1] & 0xff;
                    if (index < 0 || index >= colors.size()) {
                        DjvuParser.throwInvalidData("DjVu palette index out of range");
                        throw null;
                    }
                    indices.add(Integer.valueOf(index));
                    if (offset != last) {
                        offset += 2;
                        continue;
                    }
                    break;
                }
            }
            // The compressed indices run to the chunk end, so the position is moved there before
            // the trailing-bytes test.
            pos.element = end;
        }
        // Without indices, the color table must end exactly at the chunk end.
        if (pos.element != end) {
            DjvuParser.throwInvalidData("trailing DjVu palette bytes");
            throw null;
        }
        return new Palette(colors, indices);
    }

    /**
     * Returns the next unsigned byte and advances the shared position; a read at or past chunk.end
     * is reported as a short palette instead of reaching the array bounds.
     */
    public static final int readPaletteByte(IntRef pos, Chunk chunk, byte[] bytes) {
        int current = pos.element;
        if (current >= chunk.end) {
            DjvuParser.throwInvalidData("short DjVu palette");
            throw null;
        }
        pos.element = current + 1;
        return bytes[current] & 0xff;
    }

    /**
     * Returns the 0xRRGGBB color of the layer at output cell (i3 column, i4 row) on a grid of i
     * rows by i2 columns, or i5 when there is no layer. Coordinates are scaled in proportion, with
     * 64-bit products and no clamping. Example: 100 output columns, layer width 50, column 37
     * gives layer column 37 * 50 / 100 = 18.
     */
    public static final int sampleLayerOrDefault(int i, int i2, DecodedImage2 decodedImage2, int i3, int i4, int i5) {
        if (decodedImage2 == null) {
            return i5;
        }
        int row = (int) ((((long) i4) * ((long) decodedImage2.height)) / ((long) i));
        int width = decodedImage2.width;
        // Byte offset of the pixel in the packed RGB array, three bytes per pixel, row by row.
        int i6 = ((row * width) + (int) ((((long) i3) * ((long) width)) / ((long) i2))) * 3;
        byte[] bArr = decodedImage2.rgb;
        // Byte 0 is red, byte 1 green and byte 2 blue; the mask keeps the result within 24 bits.
        return 16777215 & ((bArr[i6 + 2] & 255) | ((bArr[i6] & 255) << 16) | ((bArr[i6 + 1] & 255) << 8));
    }

    /**
     * Same budget rule as reservePixels: refuses negative counts and totals above 100,000,000
     * without forming an overflowing sum; renderPage charges each accepted JPEG layer and the
     * output canvas through it.
     */
    public static final void addDecodedPixels(LongRef longRef, long j) {
        if (j < 0 || j > 100000000L - longRef.element) {
            DjvuParser.throwLimitReached("DjVu total decoded pixel budget");
            throw null;
        }
        longRef.element += j;
    }

    /**
     * Nearest layer sample for output pixel (i3, i4) on an output of i columns by i2 rows. Unlike
     * sampleLayerOrDefault, the column count comes first, and both coordinates are clamped to the
     * layer's last column and row. Example: 1000 output columns, layer width 333, x 999 gives 999
     * * 333 / 1000 = 332.
     */
    public static final int sampleLayer(int i, int i2, DecodedImage2 decodedImage2, int i3, int i4) {
        int min = Math.min((int) ((((long) i3) * ((long) decodedImage2.width)) / ((long) i)), decodedImage2.width - 1);
        int min2 = Math.min((int) ((((long) i4) * ((long) decodedImage2.height)) / ((long) i2)), decodedImage2.height - 1);
        byte[] bArr = decodedImage2.rgb;
        int i5 = ((decodedImage2.width * min2) + min) * 3;
        return 16777215 & ((bArr[i5 + 2] & 255) | ((bArr[i5] & 255) << 16) | ((bArr[i5 + 1] & 255) << 8));
    }

    /**
     * Renders page i to an RGB Picture sized from target width i2, where 0 means no width-driven
     * reduction. It first decodes every chunk into mask, dictionary, palette and layer state, then
     * checks how the layers combine. It then composites either palette-colored JB2 blits or a
     * coverage blend of mask, foreground and background. When z is true, BGjp and FGjp chunks are
     * skipped without decoding.
     */
    public static Picture renderPage(DjvuPage page, int i, int i2, boolean z) {
        DjVuDecoder dictCache = (DjVuDecoder) page.sharedDictCache;
        DjvuDocument document = (DjvuDocument) page.document;
        // A single start time for the whole render; every check call and StorageState measures the
        // 15-second limit from it.
        long nanoTime = System.nanoTime();
        if (i2 < 0 || i2 >= 16001) {
            DjvuParser.throwLimitReached("DjVu target width limit");
            throw null;
        }
        // Pixel budget shared by every decoder and allocation of this render through the
        // OpenResult objects below.
        LongRef longRef = new LongRef(0);
        PageInfo info = document.getPageInfo(i);
        int i4 = info.height;
        int i5 = info.width;
        List pageChunks = CollectionUtils.take(document.getPageChunks(i), Integer.MAX_VALUE);
        // objectRef receives the JB2 mask from Sjbz and objectRef2 the MMR bitmap from Smmr; the
        // repeat checks let at most one of them be set.
        ObjectRef objectRef = new ObjectRef(0);
        ObjectRef objectRef2 = new ObjectRef(0);
        // The background and foreground IW44 decoders collect their chunks during the loop and are
        // decoded only after all chunks are seen, in decodeReducedLayer.
        Iw44Decoder iw44Decoder = new Iw44Decoder(new StorageState(page, nanoTime, 11));
        iw44Decoder.cache = new OpenResult(longRef, 5);
        Iw44Decoder iw44Decoder2 = new Iw44Decoder(new StorageState(page, nanoTime, 14));
        iw44Decoder2.cache = new OpenResult(longRef, 6);
        // fewer IW44 refinement slices are needed when the page is strongly reduced
        int i6 = 200;
        if (i2 != 0) {
            // Example: width 4000 and target 500 give 70, target 1000 gives 80; a target of 0, or
            // one above half the width, keeps 200.
            if (((long) i5) >= ((long) (8 * i2))) {
                i6 = 70;
            } else if (((long) i5) >= ((long) (4 * i2))) {
                i6 = 80;
            } else if (((long) i5) >= ((long) (2 * i2))) {
                i6 = 90;
            }
        }
        Iterator iterator = pageChunks.iterator();
        kotlin.Pair pair2 = null;
        Palette palette = null;
        DecodedImage2 decodedImage2 = null;
        DecodedImage2 decodedImage22 = null;
        // Current shape dictionary, replaced by each Djbz chunk and used by any later Sjbz.
        List list = EmptyLists.INSTANCE;
        boolean hasForegroundIw44 = false;
        boolean hasBackgroundIw44 = false;
        // A handled chunk ends with continue; a JPEG layer leaves the switch; an IW44 background
        // chunk leaves the labeled background block.
        chunks:
        while (iterator.hasNext()) {
            Chunk chunk = (Chunk) iterator.next();
            // Cancellation and the time limit are checked before every chunk.
            check(page, nanoTime);
            String str = chunk.id;
            int i7 = chunk.end;
            int i8 = chunk.start;
            byte[] bArr2 = chunk.bytes;
            background:
            {
                switch (str) {
                    case "BG44":
                        break background;
                    case "BGjp":
                        break;
                    case "BM44":
                        break background;
                    case "Djbz": {
                        // The key pairs the chunk with the dictionary already in force, so the
                        // same Djbz decoded on top of a different inherited list is cached
                        // separately; a hit skips JB2 decoding entirely.
                        DictionaryKey dictionaryKey = new DictionaryKey(chunk, list);
                        List list2 = (List) dictCache.getAndTouch(dictionaryKey);
                        if (list2 == null) {
                            DjVuDecoder decoder = new DjVuDecoder(1, new StorageState(page, nanoTime, 7));
                            decoder.cache = new OpenResult(longRef, 2);
                            // Decodes the dictionary with a zero page size and keeps only its
                            // shapes, which replace the current list.
                            list = DjVuDecoder.decodeJb2(decoder, chunk.getBytes(), list, 0, 0, 12).shapes;
                            dictCache.put(dictionaryKey, list);
                        } else {
                            list = list2;
                        }
                        continue;
                    }
                    case "FG44":
                        // A JPEG foreground already taken conflicts with IW44 foreground data.
                        if (decodedImage2 != null) {
                            DjvuParser.throwInvalidData("multiple DjVu foregrounds");
                            throw null;
                        }
                        // Feeds this chunk to the foreground decoder with slice limit i6; several
                        // FG44 chunks accumulate in the same decoder.
                        iw44Decoder2.parseChunk(i8, i7, i6, bArr2);
                        hasForegroundIw44 = true;
                        continue;
                    case "FGbz":
                        if (palette != null) {
                            DjvuParser.throwInvalidData("repeated foreground palette");
                            throw null;
                        }
                        palette = parsePalette(chunk, new StorageState(page, nanoTime, 9));
                        continue;
                    case "FGjp":
                        break;
                    case "PM44":
                        break background;
                    case "Sjbz": {
                        // Sjbz and Smmr are alternatives, so either one already present means a
                        // second mask.
                        if (objectRef.element != null || objectRef2.element != null) {
                            DjvuParser.throwInvalidData("repeated DjVu mask");
                            throw null;
                        }
                        DjVuDecoder decoder = new DjVuDecoder(1, new StorageState(page, nanoTime, 8));
                        decoder.cache = new OpenResult(longRef, 3);
                        // Decodes the mask at the full INFO size against the current dictionary,
                        // so a Djbz is used only if it comes earlier in the chunk list.
                        objectRef.element = DjVuDecoder.decodeJb2(decoder, chunk.getBytes(), list, info.width, info.height, 16);
                        continue;
                    }
                    case "Smmr": {
                        if (objectRef.element != null || objectRef2.element != null) {
                            DjvuParser.throwInvalidData("repeated DjVu mask");
                            throw null;
                        }
                        MmrDecoder mmrDecoder = new MmrDecoder(new StorageState(page, nanoTime, 10));
                        mmrDecoder.cache = new OpenResult(longRef, 4);
                        // MMR mask at the page's full size, charged to the same budget.
                        objectRef2.element = mmrDecoder.decodeImage(chunk.getBytes(), i5, i4);
                        continue;
                    }
                    case "WMRM":
                        DjvuParser.throwUnsupported("watermark removal layers are not available");
                        throw null;
                    default:
                        continue;
                }
                // JPEG layers (BGjp, FGjp)
                if (!z) {
                    byte[] bs = chunk.getBytes();
                    // Only the JPEG header's size is read here, before any pixels are decoded.
                    Dimensions dimensions = DjvuParser.readJpegDimensions(new StorageState(page, nanoTime, 13), bs);
                    Object jpegHeight = dimensions.height;
                    Object jpegWidth = dimensions.width;
                    // The JPEG must equal the page size reduced by some factor 1..12; the first
                    // factor that matches both width and height starts the decode, and no match
                    // ends at the geometry error.
                    IntProgression reductions = new IntProgression(1, 12, 1);
                    if (!(reductions instanceof Collection) || !((Collection) reductions).isEmpty()) {
                        Iterator iterator1 = reductions.iterator();
                        while (((IntProgressionIterator) iterator1).hasNext()) {
                            int reduction = ((IntIterator) iterator1).nextInt();
                            int e = HashCombiner.ceilDiv(i5, reduction, 1, reduction);
                            Number number = (Number) jpegWidth;
                            if (e == number.intValue()) {
                                int e1 = HashCombiner.ceilDiv(i4, reduction, 1, reduction);
                                Number number1 = (Number) jpegHeight;
                                if (e1 == number1.intValue()) {
                                    // Output reduction, by the same rule as the final canvas:
                                    // start at the width divided by the target, rounded up, and
                                    // grow until the output has at most 4,000,000 pixels; e2 is
                                    // then the output width requested from the JPEG decoder.
                                    // Example: width 5000 and target 1200 start at (5000 + 1199) /
                                    // 1200 = 5.
                                    int i9 = i2 == 0 ? 1 : Math.max(1, (i5 + i2 - 1) / i2);
                                    int e2;
                                    while (true) {
                                        e2 = HashCombiner.ceilDiv(i5, i9, 1, i9);
                                        if ((long) e2 * HashCombiner.ceilDiv(i4, i9, 1, i9) <= 4000000L) {
                                            break;
                                        }
                                        i9++;
                                    }
                                    // Factor the JPEG would shrink by to reach e2 columns, used to
                                    // bound the decoded buffer at 17 bytes per pixel plus 64 KiB.
                                    // Example: JPEG width 2500 and e2 1000 give 3, so a 2500x2000
                                    // JPEG is checked as 834x667 pixels.
                                    int max = Math.max(1, (number.intValue() + e2 - 1) / e2);
                                    ColumnNames.checkAllocation((long) ((number.intValue() + max - 1) / max)
                                            * ((number1.intValue() + max - 1) / max) * 17 + 65536);
                                    // The platform decoder may return a reduced image, so its size
                                    // is verified below.
                                    Picture picture = (Picture) ((LambdaDispatcher2) page.platformJpeg).decodeJpeg(bs, e2);
                                    if (picture == null) {
                                        DjvuParser.throwUnsupported("platform JPEG decoder is unavailable");
                                        throw null;
                                    }
                                    byte[] rgb = picture.rgb;
                                    int height = picture.height;
                                    int width = picture.width;
                                    // The result is accepted only with a positive size, exactly
                                    // three RGB bytes per pixel, and a size equal to the JPEG size
                                    // divided by some factor 1..16384, rounding up.
                                    if (width > 0 && height > 0) {
                                        long l = (long) height * width;
                                        if (3 * l == rgb.length) {
                                            IntProgression scales = new IntProgression(1, 16384, 1);
                                            if (!(scales instanceof Collection) || !((Collection) scales).isEmpty()) {
                                                Iterator iterator2 = scales.iterator();
                                                int scale;
                                                do {
                                                    if (!((IntProgressionIterator) iterator2).hasNext()) {
                                                        DjvuParser.throwInvalidData("platform JPEG decoder returned invalid dimensions");
                                                        throw null;
                                                    }
                                                    scale = ((IntIterator) iterator2).nextInt();
                                                } while ((number.intValue() + scale - 1) / scale != width
                                                        || (number1.intValue() + scale - 1) / scale != height);
                                                // Charges the pixels actually returned.
                                                addDecodedPixels(longRef, l);
                                                DecodedImage2 layer = new DecodedImage2(rgb, width, height);
                                                if (chunk.id.equals("BGjp")) {
                                                    if (hasBackgroundIw44 || decodedImage22 != null) {
                                                        DjvuParser.throwInvalidData("multiple DjVu backgrounds");
                                                        throw null;
                                                    }
                                                    // The JPEG's own size is kept so that, after the
                                                    // loop, an unmasked photo can be checked against the
                                                    // INFO size.
                                                    pair2 = new kotlin.Pair(jpegWidth, jpegHeight);
                                                    decodedImage22 = layer;
                                                    continue chunks;
                                                }
                                                if (hasForegroundIw44 || decodedImage2 != null) {
                                                    DjvuParser.throwInvalidData("multiple DjVu foregrounds");
                                                    throw null;
                                                }
                                                decodedImage2 = layer;
                                                continue chunks;
                                            }
                                        }
                                    }
                                    // Reached when the size test or the byte-count test fails.
                                    DjvuParser.throwInvalidData("platform JPEG decoder returned invalid dimensions");
                                    throw null;
                                }
                            }
                        }
                    }
                    // Reached when no reduction 1..12 matches the JPEG size.
                    DjvuParser.throwInvalidData("JPEG layer geometry disagrees with INFO");
                    throw null;
                }
                continue;
            }
            // An IW44 background after a JPEG background is a conflict; the reverse order is
            // caught in the JPEG branch.
            if (decodedImage22 != null) {
                DjvuParser.throwInvalidData("multiple DjVu backgrounds");
                throw null;
            }
            // BG44, BM44 and PM44 chunks all feed the single background decoder.
            iw44Decoder.parseChunk(i8, i7, i6, bArr2);
            hasBackgroundIw44 = true;
        }
        // A JPEG background with no mask must be exactly the INFO size.
        if (objectRef.element == null && (objectRef2.element == null && pair2 != null)
                && (((Number) pair2.getFirst()).intValue() != i5 || ((Number) pair2.getSecond()).intValue() != i4)) {
            DjvuParser.throwInvalidData("JPEG photo geometry disagrees with INFO");
            throw null;
        }
        // A palette colors the foreground, so it cannot coexist with a foreground image layer.
        if ((hasForegroundIw44 || decodedImage2 != null) && palette != null) {
            DjvuParser.throwInvalidData("multiple DjVu foreground layers");
            throw null;
        }
        Object mask = objectRef.element;
        if (mask == null && objectRef2.element == null && (hasForegroundIw44 || decodedImage2 != null || palette != null)) {
            DjvuParser.throwInvalidData("foreground without DjVu mask");
            throw null;
        }
        // A page with no mask and no background is accepted only when its single chunk is INFO; it
        // then renders as plain white.
        if (mask == null && objectRef2.element == null && !hasBackgroundIw44 && decodedImage22 == null
                && (pageChunks.size() != 1 || !((Chunk) CollectionUtils.single(pageChunks)).id.equals("INFO"))) {
            DjvuParser.throwInvalidData("DjVu page has no image");
            throw null;
        }
        // IW44 layers are decoded here, after all chunks, at the power-of-two subsample chosen by
        // decodeReducedLayer.
        if (decodedImage22 == null) {
            if (hasBackgroundIw44) {
                decodedImage22 = decodeReducedLayer(objectRef, objectRef2, info, i2, iw44Decoder);
            } else {
                decodedImage22 = null;
            }
        }
        if (decodedImage2 == null) {
            if (hasForegroundIw44) {
                decodedImage2 = decodeReducedLayer(objectRef, objectRef2, info, i2, iw44Decoder2);
            } else {
                decodedImage2 = null;
            }
        }
        // Final output reduction, by the same rule used for JPEG layers, so both agree on the
        // canvas size.
        int i7 = i2 == 0 ? 1 : Math.max(1, (i5 + i2 - 1) / i2);
        int e;
        long j;
        int e2;
        while (true) {
            e2 = HashCombiner.ceilDiv(i5, i7, 1, i7);
            e = HashCombiner.ceilDiv(i4, i7, 1, i7);
            j = (long) e2 * e;
            if (j <= 4000000L) {
                break;
            }
            i7++;
        }
        // Reserves 13 bytes per output pixel before composition and charges the canvas to the
        // pixel budget.
        ColumnNames.checkAllocation(13 * j);
        addDecodedPixels(longRef, j);
        ChunkedOutputStream byteArrayOutputStream = new ChunkedOutputStream((byte) 0, 1);
        // Placement indices need a JB2 mask with the same number of blits; with only an MMR mask
        // the image is null and this fails.
        if (palette != null) {
            List indices = palette.indices;
            if (indices != null) {
                int size = indices.size();
                Image2 image = (Image2) objectRef.element;
                if (image == null || size != image.blits.size()) {
                    DjvuParser.throwInvalidData("palette placement count mismatch");
                    throw null;
                }
            }
        }
        Object maskImage = objectRef.element;
        // Palette path: blits are painted one source row at a time in their colors, and each
        // output pixel averages the colors of the source pixels it covers.
        if (maskImage != null && palette != null) {
            Image2 image2 = (Image2) maskImage;
            int width = image2.width;
            List list3 = image2.blits;
            // e3 and e4 are the output size derived from the mask's own size with reduction i7.
            int e3 = HashCombiner.ceilDiv(width, i7, 1, i7);
            int height = image2.height;
            int e4 = HashCombiner.ceilDiv(height, i7, 1, i7);
            // iArr holds the palette color of each source column for the current row, with -1
            // where no blit is set; jArr holds running R, G, B sums for up to 16384 output
            // columns.
            int[] iArr = new int[16384];
            for (int i9 = 0; i9 < 16384; i9++) {
                iArr[i9] = -1;
            }
            long[] jArr = new long[49152];
            ChunkedOutputStream byteArrayOutputStream2 = new ChunkedOutputStream((byte) 0, 1);
            long j2 = 0L;
            for (Blit blit : (List<Blit>) list3) {
                // Total blit area is limited to 100,000,000 before painting, tested by subtraction
                // so the sum cannot overflow.
                if (blit.shape.area() > 100000000L - j2) {
                    DjvuParser.throwLimitReached("DjVu composition pixel budget");
                    throw null;
                }
                j2 = blit.shape.area() + j2;
            }
            for (int i10 = 0; i10 < e4; i10++) {
                check(page, nanoTime);
                // Clears the sums for this output row, which covers source rows top through min -
                // 1.
                Arrays.fill(jArr, 0, e3 * 3, 0L);
                int top = i10 * i7;
                int min = Math.min(height, top + i7);
                // blits that can overlap this band of source rows
                ArrayList arrayList = new ArrayList<>();
                Iterator it = list3.iterator();
                int i12 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i13 = i12 + 1;
                    Blit blit2 = (Blit) next;
                    // Cancellation is polled every 1024 blits during the scan.
                    if ((i12 & 1023) == 0) {
                        check(page, nanoTime);
                    }
                    // A blit's bottom is counted from the image bottom, so in top-down rows it
                    // spans height - bottom - shape.height through height - bottom - 1; the test
                    // keeps blits with any row in [top, min). Example: height 100, bottom 10,
                    // shape height 5 spans rows 85..89.
                    long l2 = height;
                    long l3 = l2 - blit2.bottom;
                    if (l3 - blit2.shape.height < min && l3 > top) {
                        arrayList.add(Integer.valueOf(i12));
                    }
                    i12 = i13;
                }
                for (int i14 = top; i14 < min; i14++) {
                    check(page, nanoTime);
                    // Resets the row's colors across the mask width.
                    Arrays.fill(iArr, 0, width, -1);
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object o = it2.next();
                        int blitIndex = ((Number) o).intValue();
                        Blit blit3 = (Blit) list3.get(blitIndex);
                        int i16 = blit3.bottom;
                        int i17 = blit3.left;
                        Bitmap2 bitmap2 = blit3.shape;
                        // Row inside the shape, counted up from the shape's bottom edge; rows
                        // outside the shape are skipped.
                        int i18 = height - 1 - i14 - i16;
                        if (i18 >= 0 && i18 < bitmap2.height) {
                            // Columns are clipped to the mask, so a blit partly off the left or
                            // right edge draws only its visible part.
                            int max2 = Math.max(0, i17);
                            int min2 = (int) Math.min(width, (long) i17 + bitmap2.width);
                            ArrayList colors = palette.colors;
                            List placements = palette.indices;
                            // Blit color from its placement index, or the first palette color when
                            // there are no indices.
                            int intValue = ((Number) colors.get(placements != null ? ((Number) placements.get(blitIndex)).intValue() : 0))
                                    .intValue();
                            // Later blits in the list overwrite earlier ones where they overlap.
                            for (int i19 = max2; i19 < min2; i19++) {
                                if (bitmap2.getBit(i19 - i17, i18) != 0) {
                                    iArr[i19] = intValue;
                                }
                            }
                        }
                    }
                    // Uncovered pixels take the background layer, or white without one; covered
                    // pixels take the foreground layer, falling back to the blit's palette color.
                    // Both layers are sampled at the output cell, not the source pixel.
                    for (int i20 = 0; i20 < width; i20++) {
                        int column = i20 / i7;
                        int i21 = iArr[i20];
                        int sample;
                        if (i21 < 0) {
                            sample = sampleLayerOrDefault(e4, e3, decodedImage22, column, i10, 16777215);
                        } else {
                            sample = sampleLayerOrDefault(e4, e3, decodedImage2, column, i10, i21);
                        }
                        int i22 = column * 3;
                        jArr[i22] += (long) ((sample >>> 16) & 255);
                        jArr[i22 + 1] += (long) ((sample >>> 8) & 255);
                        jArr[i22 + 2] += (long) (sample & 255);
                    }
                }
                for (int i23 = 0; i23 < e3; i23++) {
                    // Divides by the clipped block area, with rounding. Example: i7 3, width 10,
                    // last column 3 has min(3, 1) = 1 column, and 3 rows give 3.
                    int i24 = (min - top) * Math.min(i7, width - (i23 * i7));
                    for (int i25 = 0; i25 < 3; i25++) {
                        byteArrayOutputStream2.write((int) ((jArr[(i23 * 3) + i25] + (i24 / 2)) / i24));
                    }
                }
            }
            // Returns here, so palette pages skip the mask-blend path below.
            return new Picture(byteArrayOutputStream2.toByteArray(), e3, e4);
        }
        Image2 image2 = (Image2) maskImage;
        Plane plane;
        if (image2 != null) {
            // Without a palette, the JB2 mask is rasterized, or the MMR bits are wrapped at page
            // size, into a plane for coverage counts; with neither mask the plane stays null.
            plane = DjvuParser.rasterize(image2, new StorageState(page, nanoTime, 12));
        } else {
            BitPicture bitPicture = (BitPicture) objectRef2.element;
            if (bitPicture != null) {
                plane = new Plane(bitPicture.bits, i5, i4);
            } else {
                plane = null;
            }
        }
        for (int i28 = 0; i28 < e; i28++) {
            check(page, nanoTime);
            for (int i29 = 0; i29 < e2; i29++) {
                int countSetBits;
                // Without a plane, every pixel has zero coverage over area 1, so it shows the
                // background alone.
                if (plane != null) {
                    countSetBits = plane.countSetBits(i29, i28, i7);
                } else {
                    countSetBits = 0;
                }
                int area;
                if (plane != null) {
                    int min3 = Math.min(i7, plane.width - i29 * i7);
                    area = Math.min(i7, plane.height - i28 * i7) * min3;
                } else {
                    area = 1;
                }
                int foreground;
                // Foreground color: the foreground layer when present, else the first palette
                // color, else black.
                if (palette != null) {
                    foreground = ((Number) CollectionUtils.first(palette.colors)).intValue();
                } else {
                    foreground = 0;
                }
                if (decodedImage2 != null) {
                    foreground = sampleLayer(e2, e, decodedImage2, i29, i28);
                }
                // Blends each channel by coverage; the background is white when there is no
                // background layer.
                int backgroundColor = decodedImage22 != null ? sampleLayer(e2, e, decodedImage22, i29, i28) : 16777215;
                int rgb = blendChannel(foreground, countSetBits, backgroundColor, area, 16) << 16
                        | blendChannel(foreground, countSetBits, backgroundColor, area, 8) << 8
                        | blendChannel(foreground, countSetBits, backgroundColor, area, 0);
                byteArrayOutputStream.write(rgb >>> 16);
                byteArrayOutputStream.write(rgb >>> 8);
                byteArrayOutputStream.write(rgb);
            }
        }
        return new Picture(byteArrayOutputStream.toByteArray(), e2, e);
    }

    /**
     * Requires the IW44 layer's size to be the page size reduced by some factor 1..12, and rejects
     * a reduced layer when the page has no mask. It then picks the subsample from target width i
     * and returns the decoded image.
     */
    public static final DecodedImage2 decodeReducedLayer(ObjectRef objectRef, ObjectRef objectRef2, PageInfo info, int i, Iw44Decoder iw44Decoder) {
        int height = info.height;
        int width = info.width;
        IntProgression reductions = new IntProgression(1, 12, 1);
        ArrayList matching = new ArrayList<>();
        Iterator iterator = reductions.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            Object o = ((IntIterator) iterator).next();
            int reduction = ((Number) o).intValue();
            if (HashCombiner.ceilDiv(width, reduction, 1, reduction) == iw44Decoder.width
                    && HashCombiner.ceilDiv(height, reduction, 1, reduction) == iw44Decoder.height) {
                matching.add(o);
            }
        }
        if (matching.isEmpty()) {
            DjvuParser.throwInvalidData("DjVu layer geometry disagrees with INFO");
            throw null;
        }
        // With no mask, only a layer of exactly the INFO size is accepted.
        if (objectRef.element == null && objectRef2.element == null && (iw44Decoder.width != width || iw44Decoder.height != height)) {
            DjvuParser.throwInvalidData("reduced photo without DjVu mask");
            throw null;
        }
        int layerWidth = iw44Decoder.width;
        // Layer height is derived from the layer width and the page's aspect ratio, not read from
        // the decoder.
        int layerHeight = (int) HashCombiner.ceilDivLong((long) layerWidth * height, width, 1L, width);
        int scale;
        // Starts at the layer width divided by i, rounded up; the loop below raises it until the
        // output is at most 4,000,000 pixels.
        if (i == 0) {
            scale = 1;
        } else {
            scale = Math.max(1, (layerWidth + i - 1) / i);
        }
        for (; (long) HashCombiner.ceilDiv(layerWidth, scale, 1, scale) * HashCombiner.ceilDiv(layerHeight, scale, 1, scale) > 4000000L; scale++) {}
        // largest power of two not above the needed scale, capped at 32
        int subsample;
        int next;
        // Example: scale 5 steps through 1, 2 and 4, then stops since 8 > 5, giving 4; scale 40
        // climbs to the cap of 32.
        for (subsample = 1; subsample < 32; subsample = next) {
            next = subsample * 2;
            if (next > scale) {
                break;
            }
        }
        // Keeps doubling, up to 32, while the subsampled size still exceeds 4,000,000 pixels.
        for (; subsample < 32 && (long) HashCombiner.ceilDiv(layerWidth, subsample, 1, subsample)
                * HashCombiner.ceilDiv(layerHeight, subsample, 1, subsample) > 4000000L; subsample *= 2) {}
        return iw44Decoder.decode(subsample);
    }

    /**
     * Blends one 8-bit channel at bit offset i5. The background is weighted by the uncovered count
     * i4 - i2 and the foreground by the covered count i2, then the sum is divided by area i4 with
     * rounding. Example: area 4, covered 1, foreground 0, background 255 gives (765 + 2) / 4 =
     * 191.
     */
    public static final int blendChannel(int i, int i2, int i3, int i4, int i5) {
        return (int) (((((long) ((i3 >>> i5) & 255)) * ((long) (i4 - i2))) + (((long) ((i >>> i5) & 255)) * ((long) i2)) + ((long) (i4 / 2))) / ((long) i4));
    }

    /**
     * Checks cancellation, then the 15-second page limit from start j; renderPage calls it per
     * chunk and per output row, and the palette path also per source row.
     */
    public static final void check(DjvuPage page, long j) {
        ((TaskAdapter) page.interruptCheck).checkCancelled();
        if (System.nanoTime() - j > 15000000000L) {
            DjvuParser.throwLimitReached("DjVu page decode time limit");
            throw null;
        }
    }

    /**
     * Produces a one-bit or gray BitPicture for page i, sized from target width i2. When z is
     * false, it returns null for pages with color layers or a palette with any non-zero color. It
     * uses the MMR mask when present, else the JB2 mask built against Djbz dictionaries. Being
     * synchronized, bilevel decodes on one page object run one at a time.
     */
    public synchronized BitPicture decodeBilevel(int i, int i2, boolean z) {
        if (i2 < 0 || i2 >= 16001) {
            DjvuParser.throwLimitReached("DjVu target width limit");
            throw null;
        }
        long nanoTime = System.nanoTime();
        PageInfo info = ((DjvuDocument) this.document).getPageInfo(i);
        int width = info.width;
        int height = info.height;
        int scale;
        if (i2 == 0) {
            scale = 1;
        } else {
            // Example: width 5000 and target 1200 start from width over target; the loop below
            // then grows the scale until the output has at most 4,000,000 pixels.
            scale = Math.max(1, HashCombiner.ceilDiv(width, i2, 1, i2));
        }
        for (; (long) HashCombiner.ceilDiv(width, scale, 1, scale) * HashCombiner.ceilDiv(height, scale, 1, scale) > 4000000L; scale++) {}
        int scaledWidth = HashCombiner.ceilDiv(info.width, scale, 1, scale);
        int scaledHeight = HashCombiner.ceilDiv(info.height, scale, 1, scale);
        ArrayList pageChunks = ((DjvuDocument) this.document).getPageChunks(i);
        for (int k = 0; k < pageChunks.size(); k++) {
            if (((Chunk) pageChunks.get(k)).id.equals("WMRM")) {
                DjvuParser.throwUnsupported("watermark removal layers are not available");
                throw null;
            }
        }
        if (!z) {
            // pages with color layers are not rendered as bilevel
            for (int k = 0; k < pageChunks.size(); k++) {
                Chunk chunk = (Chunk) pageChunks.get(k);
                if (ArrayUtils.setOf(new String[]{"BG44", "PM44", "BM44", "FG44", "BGjp", "FGjp"}).contains(chunk.id)) {
                    return null;
                }
            }
        }
        ArrayList paletteChunks = new ArrayList<>();
        for (int k = 0; k < pageChunks.size(); k++) {
            Object o = pageChunks.get(k);
            if (((Chunk) o).id.equals("FGbz")) {
                paletteChunks.add(o);
            }
        }
        if (paletteChunks.size() > 1) {
            DjvuParser.throwInvalidData("repeated foreground palette");
            throw null;
        }
        Chunk paletteChunk = (Chunk) CollectionUtils.singleOrNull(paletteChunks);
        Palette palette;
        if (paletteChunk != null) {
            palette = parsePalette(paletteChunk, new StorageState(this, nanoTime, 5));
        } else {
            palette = null;
        }
        // When z is false, a palette is allowed only if every color is 0.
        if (!z && palette != null) {
            ArrayList colors = palette.colors;
            for (int k = 0; k < colors.size(); k++) {
                if (((Number) colors.get(k)).intValue() != 0) {
                    return null;
                }
            }
        }
        ArrayList mmrChunks = new ArrayList<>();
        for (int k = 0; k < pageChunks.size(); k++) {
            Object o = pageChunks.get(k);
            if (((Chunk) o).id.equals("Smmr")) {
                mmrChunks.add(o);
            }
        }
        // MMR path: exactly one Smmr and no Sjbz are allowed, and placement indices are reported
        // as unsupported.
        if (!mmrChunks.isEmpty()) {
            if (mmrChunks.size() != 1) {
                DjvuParser.throwInvalidData("repeated DjVu mask");
                throw null;
            }
            for (int k = 0; k < pageChunks.size(); k++) {
                if (((Chunk) pageChunks.get(k)).id.equals("Sjbz")) {
                    DjvuParser.throwInvalidData("repeated DjVu mask");
                    throw null;
                }
            }
            if ((palette != null ? palette.indices : null) != null) {
                DjvuParser.throwUnsupported("MMR palette placement indices");
                throw null;
            }
            BitPicture picture = new MmrDecoder(new StorageState(this, nanoTime, 6))
                    .decodeImage(((Chunk) CollectionUtils.single(mmrChunks)).getBytes(), info.width, info.height);
            // At scale 1 the MMR bitmap is returned as decoded; otherwise downsample reduces it to
            // gray.
            if (scale == 1) {
                return picture;
            }
            return downsample(new Plane(picture.bits, info.width, info.height), scale, new StorageState(this, nanoTime, 2));
        }
        List shapes = EmptyLists.INSTANCE;
        LongRef longRef = new LongRef(0);
        // The budget starts with the output size already charged, and the JB2 decoders add to it.
        longRef.element = (long) scaledWidth * scaledHeight;
        Image2 image = null;
        for (int k = 0; k < pageChunks.size(); k++) {
            Chunk chunk = (Chunk) pageChunks.get(k);
            String id = chunk.id;
            if (id.equals("Djbz")) {
                // Same caching as in renderPage: the key includes the inherited dictionary, and a
                // hit skips decoding.
                DictionaryKey dictionaryKey = new DictionaryKey(chunk, shapes);
                List cached = (List) ((DjVuDecoder) sharedDictCache).getAndTouch(dictionaryKey);
                if (cached == null) {
                    DjVuDecoder decoder = new DjVuDecoder(1, new StorageState(this, nanoTime, 3));
                    decoder.cache = new OpenResult(longRef, 1);
                    shapes = DjVuDecoder.decodeJb2(decoder, chunk.getBytes(), shapes, 0, 0, 12).shapes;
                    ((DjVuDecoder) sharedDictCache).put(dictionaryKey, shapes);
                } else {
                    shapes = cached;
                }
                continue;
            }
            if (id.equals("Sjbz")) {
                if (image != null) {
                    DjvuParser.throwInvalidData("repeated DjVu mask");
                    throw null;
                }
                DjVuDecoder decoder = new DjVuDecoder(1, new StorageState(this, nanoTime, 4));
                decoder.cache = new OpenResult(longRef, 0);
                // Sjbz uses the dictionary in force at its position in the chunk order.
                image = DjVuDecoder.decodeJb2(decoder, chunk.getBytes(), shapes, info.width, info.height, 16);
            }
        }
        // A page with no mask is accepted only when its single chunk is INFO, which gives an empty
        // page-size image with no blits.
        if (image == null) {
            if (!(pageChunks.size() == 1 && ((Chunk) CollectionUtils.single(pageChunks)).id.equals("INFO"))) {
                DjvuParser.throwInvalidData("DjVu page has no image");
                throw null;
            }
            java.util.List empty = EmptyLists.INSTANCE;
            image = new Image2(info.width, info.height, empty, empty);
        }
        if (palette != null) {
            List indices = palette.indices;
            // Indices must match the blit count, even though this method never uses the palette
            // colors in its output.
            if (indices != null && indices.size() != image.blits.size()) {
                DjvuParser.throwInvalidData("palette placement count mismatch");
                throw null;
            }
        }
        // Even at scale 1 the JB2 image goes through downsample, which packs it one bit per pixel.
        return downsample(DjvuParser.rasterize(image, new StorageState(this, nanoTime, 0)), scale, new StorageState(this, nanoTime, 1));
    }
}
