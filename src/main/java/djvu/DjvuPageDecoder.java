/*
 * Decodes one page of a DjvuDocument into either a packed or gray bilevel picture (decodeBilevel)
 * or an RGB picture (decodeColor), with the output reduced so it fits a requested width and never
 * exceeds 4,000,000 pixels. Both decoders walk the page's chunks in order. JB2 dictionaries from
 * Djbz chunks feed later Sjbz masks and are kept in the instance's DictionaryCache. Masks,
 * palettes and IW44 or JPEG layers are collected and cross-checked before the final image is
 * composed. Each decode keeps its start time for 15-second deadline checks and a pixel total, held
 * in budget.h, that addDecodedPixels caps at 100,000,000. The four-array constructor instead
 * stores validated copies of four 256-entry tables in the same four fields.
 */
package djvu;

import cancel.CancellationToken;
import app.comments.CommentIds;
import app.opener.StringHelper;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DjvuPageDecoder {
    /**
     * The four fields are typed Object because they hold either the document, cancellation token,
     * JPEG decoder and dictionary cache, or, after the array constructor, four copied tables; the
     * decode methods cast them and assume the first form.
     */
    public final Object document;
    public final Serializable cancellation;
    public final Object jpegDecoder;
    public final Object dictionaryCache;

    /**
     * Each instance built here gets its own DictionaryCache, so decoded Djbz dictionaries are
     * reused only across calls on this same decoder.
     */
    public DjvuPageDecoder(DjvuDocument djvuDocument, CancellationToken cancellationToken, ComposeLambda composeLambda) {
        this.document = djvuDocument;
        this.cancellation = cancellationToken;
        this.jpegDecoder = composeLambda;
        this.dictionaryCache = new DictionaryCache(4, 0.75F, true, 0);
    }

    /**
     * All four arrays must have exactly 256 entries; the int tables are also range-checked before
     * anything is stored.
     */
    public DjvuPageDecoder(int[] iArr, int[] iArr2, byte[] bArr, byte[] bArr2) {
        int i = 0;
        if (!(iArr.length == 256 && iArr2.length == 256 && bArr.length == 256 && bArr2.length == 256)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int length = iArr.length;
        int i2 = 0;
        while (true) {
            // This branch runs once every entry of the first table has passed; it then checks the
            // second table, stores copies and returns from the constructor.
            if (i2 >= length) {
                int length2 = iArr2.length;
                while (i < length2) {
                    int i3 = iArr2[i];
                    // Entries of the second table must lie in 0..32767, so 32768 fails here
                    // although the first table accepts it.
                    if (i3 < 0 || i3 >= 32768) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    i++;
                }
                // Arrays.copyOf stores independent copies, so later changes to the caller's arrays
                // do not reach this object.
                this.document = Arrays.copyOf(iArr, iArr.length);
                this.cancellation = Arrays.copyOf(iArr2, iArr2.length);
                this.jpegDecoder = Arrays.copyOf(bArr, bArr.length);
                this.dictionaryCache = Arrays.copyOf(bArr2, bArr2.length);
                return;
            }
            int i4 = iArr[i2];
            // Entries of the first table must lie in 1..32768 inclusive; 0 and 32769 both fail.
            if (1 > i4 || i4 >= 32769) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            i2++;
        }
    }

    public static final void addPixelBudget(ae.w_2 budget, long pixels) {
        // Comparing against the limit minus the running total avoids overflowing the sum; with
        // budget.h at 99,999,000, a claim of 2,000 fails because 2,000 > 1,000.
        if (pixels < 0 || pixels > 100000000L - budget.h) {
            DjvuDecoder.limitExceeded("DjVu total decoded pixel budget");
            throw null;
        }
        budget.h += pixels;
    }

    public static final void checkBilevelDeadline(DjvuPageDecoder djvuPageDecoder, long startNanos) {
        ((CancellationToken) djvuPageDecoder.cancellation).throwIfCancelled();
        // The elapsed time is a difference of System.nanoTime values, so the 15,000,000,000 ns (15
        // s) limit is measured from startNanos. Cancellation is checked before the clock.
        if (System.nanoTime() - startNanos > 15000000000L) {
            DjvuDecoder.limitExceeded("DjVu bilevel decode time limit");
            throw null;
        }
    }

    /** Reduces a bilevel mask by the given factor; factor 1 keeps packed 1-bit rows, otherwise 8-bit gray. */
    public static BitPicture downsampleMask(DjvuData djvuData, int scale, kotlin.jvm.functions.Function0 tick) {
        // Output dimensions come from StringHelper.divideRoundingUp of the source size by scale; a
        // partial cell at the right or bottom edge still yields an output pixel.
        int width = djvuData.width;
        int outWidth = StringHelper.divideRoundingUp(width, scale, 1, scale);
        int height = djvuData.height;
        int outHeight = StringHelper.divideRoundingUp(height, scale, 1, scale);
        int bitsPerPixel = scale == 1 ? 1 : 8;
        // Memory is requested up front at 3 bytes per output pixel plus 65,536 bytes, before any
        // row is produced.
        CommentIds.ensureMemory((long) outWidth * outHeight * 3 + 65536);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int y = 0; y < outHeight; y++) {
            // tick is invoked once per output row, so long masks give the caller a hook between
            // rows.
            tick.invoke();
            int bitCount = 0;
            int bits = 0;
            for (int x = 0; x < outWidth; x++) {
                // covered is used below as the number of inked source pixels in the scale-by-scale
                // cell; at scale 1 it acts as a 0/1 bit.
                int covered = djvuData.coverage(x, y, scale);
                if (bitsPerPixel == 8) {
                    // Edge cells are clipped to the image: width 10, scale 4, x 2 gives a cell
                    // only min(4, 10 - 8) = 2 pixels wide.
                    int cellWidth = Math.min(scale, width - x * scale);
                    int cellArea = Math.min(scale, height - y * scale) * cellWidth;
                    // Rounded ink fraction scaled to 0..255: a 16-pixel cell with 3 inked pixels
                    // gives (765 + 8) / 16 = 48.
                    int level = (int) ((covered * 255L + cellArea / 2) / cellArea);
                    // any ink in the cell stays at least slightly visible
                    int minLevel = covered == 0 ? 0 : 1;
                    // A 1024-pixel cell with one inked pixel rounds to (255 + 512) / 1024 = 0 and
                    // is raised to 1 here.
                    if (level < minLevel) {
                        level = minLevel;
                    }
                    // The gray byte is inverted, so an empty cell writes 255 (white) and a fully
                    // inked cell writes 0.
                    byteArrayOutputStream.write(255 - level);
                } else {
                    // Bits are packed most significant first, and an inked pixel (covered 1)
                    // becomes a 0 bit, so set bits mean blank.
                    bits = bits << 1 | covered ^ 1;
                    if (++bitCount == 8) {
                        byteArrayOutputStream.write(bits);
                        bitCount = 0;
                        bits = 0;
                    }
                }
            }
            // Because bits and bitCount reset each row, every row starts on a byte boundary; a row
            // ending with 5 pending bits is shifted left 3 and filled with three 1 bits, which
            // read as blank.
            if (bitCount > 0) {
                int padding = 8 - bitCount;
                byteArrayOutputStream.write((1 << padding) - 1 | bits << padding);
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return new BitPicture(outWidth, outHeight, bitsPerPixel, byteArray);
    }

    public static Palette readPalette(Chunk chunk, kotlin.jvm.functions.Function0 tick) {
        ArrayList arrayList;
        byte[] bArr = chunk.data;
        int end = chunk.end;
        // position.h is the read cursor shared with readPaletteByte; it starts at the chunk's
        // start offset, not at zero.
        ae.v_2 position = new ae.v_2(0);
        position.h = chunk.start;
        int flags = readPaletteByte(position, chunk, bArr);
        // Only the top bit of the first byte may be set; it says whether placement indices follow
        // the colors.
        if ((flags & 0x7f) != 0) {
            DjvuDecoder.unsupported("unsupported DjVu palette version");
            throw null;
        }
        // The color count is a 16-bit big-endian value.
        int colorCount = readPaletteByte(position, chunk, bArr) << 8 | readPaletteByte(position, chunk, bArr);
        // A zero count, or one whose 3-byte entries would run past the chunk end, is rejected; the
        // long multiply keeps 65,535 * 3 from overflowing.
        if (colorCount == 0 || (long) colorCount * 3 > end - position.h) {
            DjvuDecoder.malformed("invalid DjVu palette size");
            throw null;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (int i2 = 0; i2 < colorCount; i2++) {
            tick.invoke();
            // colors are stored as blue, green, red
            arrayList2.add(Integer.valueOf(readPaletteByte(position, chunk, bArr)
                    | (readPaletteByte(position, chunk, bArr) << 8 | readPaletteByte(position, chunk, bArr) << 16)));
        }
        if ((flags & 0x80) == 0) {
            arrayList = null;
        } else {
            // The placement count is 24 bits, big-endian, so it can reach 16,777,215 before the
            // 200,000 cap below.
            int high = readPaletteByte(position, chunk, bArr) << 16 | readPaletteByte(position, chunk, bArr) << 8;
            int placementCount = readPaletteByte(position, chunk, bArr) | high;
            if (placementCount > 200000) {
                DjvuDecoder.limitExceeded("DjVu palette placement count limit");
                throw null;
            }
            // Everything after the count is handed to the BZZ decoder with 400,000, twice the
            // placement cap, as its size argument.
            byte[] packed = new DjvuDecoder2(2, tick).decodeBzz(position.h, end, 400000, bArr);
            // Each placement index takes two bytes, so 1,000 placements must decompress to exactly
            // 2,000 bytes.
            if (packed.length != placementCount * 2) {
                DjvuDecoder.malformed("DjVu palette index count mismatch");
                throw null;
            }
            arrayList = new ArrayList<>();
            for (int i3 = 0; i3 < packed.length; i3 += 2) {
                // Two bytes are combined big-endian into 0..65535, so only the upper bound against
                // the color list can fail.
                int i4 = ((packed[i3] & 255) << 8) | (packed[i3 + 1] & 255);
                if (i4 < 0 || i4 >= arrayList2.size()) {
                    DjvuDecoder.malformed("DjVu palette index out of range");
                    throw null;
                }
                arrayList.add(Integer.valueOf(i4));
            }
            // The compressed indices use the rest of the chunk, so the trailing-bytes check below
            // can only fail when no indices are present.
            position.h = end;
        }
        if (position.h != end) {
            DjvuDecoder.malformed("trailing DjVu palette bytes");
            throw null;
        }
        return new Palette(arrayList2, arrayList);
    }

    public static final int readPaletteByte(ae.v_2 position, Chunk chunk, byte[] bArr) {
        int i = position.h;
        // The bound is the chunk's end offset rather than the array length, so reads cannot stray
        // into a neighboring chunk's bytes.
        if (i >= chunk.end) {
            DjvuDecoder.malformed("short DjVu palette");
            throw null;
        }
        position.h = i + 1;
        return bArr[i] & 255;
    }

    /**
     * The height parameter comes before the width here, the reverse of sampleColor. A null raster
     * returns fallback unchanged.
     */
    public static final int sampleColorOrDefault(int outHeight, int outWidth, DjvuRaster djvuRaster, int x, int y, int fallback) {
        if (djvuRaster == null) {
            return fallback;
        }
        // Nearest-neighbor mapping with truncation and no clamping; it relies on x < outWidth and
        // y < outHeight to stay inside the raster. For example, a 500-wide raster with outWidth
        // 1000 maps x 999 to column 499.
        int row = (int) ((long) y * djvuRaster.height / outHeight);
        int rasterWidth = djvuRaster.width;
        int offset = (row * rasterWidth + (int) ((long) x * rasterWidth / outWidth)) * 3;
        byte[] rgb = djvuRaster.rgb;
        // Raster bytes are R, G, B per pixel; they are packed into an int as 0xRRGGBB.
        int redGreen = (rgb[offset] & 255) << 16 | (rgb[offset + 1] & 255) << 8;
        return rgb[offset + 2] & 255 | redGreen;
    }

    public static final void addDecodedPixels(ae.w_2 budget, long pixels) {
        // This is the same overflow-safe check against the 100,000,000 total; negative counts are
        // rejected as well.
        if (pixels < 0 || pixels > 100000000L - budget.h) {
            DjvuDecoder.limitExceeded("DjVu total decoded pixel budget");
            throw null;
        }
        budget.h += pixels;
    }

    public static final int sampleColor(int outWidth, int outHeight, DjvuRaster djvuRaster, int x, int y) {
        int rasterWidth = djvuRaster.width;
        // The long multiply keeps x times the raster width from overflowing before the division.
        int column = (int) ((long) x * rasterWidth / outWidth);
        int lastColumn = rasterWidth - 1;
        // Column and row are clamped to the raster's last index, so a sample never reads past the
        // raster.
        int clampedColumn = column > lastColumn ? lastColumn : column;
        int rasterHeight = djvuRaster.height;
        int row = (int) ((long) y * rasterHeight / outHeight);
        int lastRow = rasterHeight - 1;
        int offset = ((row > lastRow ? lastRow : row) * rasterWidth + clampedColumn) * 3;
        byte[] rgb = djvuRaster.rgb;
        int redGreen = (rgb[offset] & 255) << 16 | (rgb[offset + 1] & 255) << 8;
        return rgb[offset + 2] & 255 | redGreen;
    }

    /** Checks an IW44 layer against the page geometry and renders it at a power-of-two reduction. */
    public static final DjvuRaster scaleLayer(ae.x_2 jb2Mask, ae.x_2 mmrMask, PageInfo pageInfo, int targetWidth, Iw44Decoder iw44Decoder) {
        // The layer must equal the page reduced by some factor from 1 to 12; only whether any
        // factor matched is used afterwards.
        int height = pageInfo.height;
        int width = pageInfo.width;
        kotlin.ranges.IntProgression factors = new kotlin.ranges.IntRange(1, 12);
        ArrayList arrayList = new ArrayList<>();
        Iterator it = factors.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            Object next = ((kotlin.collections.IntIterator) it).next();
            int factor = ((Number) next).intValue();
            if (StringHelper.divideRoundingUp(width, factor, 1, factor) == iw44Decoder.width
                    && StringHelper.divideRoundingUp(height, factor, 1, factor) == iw44Decoder.height) {
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            DjvuDecoder.malformed("DjVu layer geometry disagrees with INFO");
            throw null;
        }
        // A layer smaller than the page is accepted only when a JB2 or MMR mask has already been
        // decoded.
        if (jb2Mask.h == null && mmrMask.h == null && (iw44Decoder.width != width || iw44Decoder.height != height)) {
            DjvuDecoder.malformed("reduced photo without DjVu mask");
            throw null;
        }
        int layerWidth = iw44Decoder.width;
        long widthLong = width;
        // The layer height is derived from its width and the page's aspect ratio rather than from
        // the layer's own height; an 800-wide layer of a 2400×3000 page gives 800 * 3000 / 2400 =
        // 1000.
        int layerHeight = (int) StringHelper.divideRoundingUpLong((long) layerWidth * height, widthLong, 1L, widthLong);
        int iMax;
        if (targetWidth == 0) {
            iMax = 1;
        } else {
            // This is a rounded-up width ratio, so an 800-wide layer with target 300 gives (800 +
            // 299) / 300 = 3.
            iMax = Math.max(1, (layerWidth + targetWidth - 1) / targetWidth);
        }
        // The factor grows one step at a time until the reduced layer has at most 4,000,000
        // pixels.
        while ((long) StringHelper.divideRoundingUp(layerWidth, iMax, 1, iMax) * StringHelper.divideRoundingUp(layerHeight, iMax, 1, iMax) > 4000000L) {
            iMax++;
        }
        // This finds the largest power of two not above iMax, capped at 32: iMax 3 gives 2 and
        // iMax 5 gives 4. Rounding down means the result can be wider than targetWidth.
        int i4 = 1;
        while (i4 < 32) {
            int i5 = i4 * 2;
            if (i5 > iMax) {
                break;
            }
            i4 = i5;
        }
        // Rounding down to a power of two may push the size back over 4,000,000 pixels, so the
        // factor is doubled again, still at most 32.
        while (i4 < 32 && (long) StringHelper.divideRoundingUp(layerWidth, i4, 1, i4) * StringHelper.divideRoundingUp(layerHeight, i4, 1, i4) > 4000000L) {
            i4 *= 2;
        }
        return iw44Decoder.render(i4);
    }

    public static final int blendChannel(int foreground, int coverage, int background, int area, int shift) {
        // Rounded weighted average of one 8-bit channel picked by shift: background weighs area -
        // coverage and foreground weighs coverage. With area 4, coverage 1, foreground 0 and
        // background 255 it gives (765 + 0 + 2) / 4 = 191. area must be positive.
        return (int) (((long) (background >>> shift & 255) * (area - coverage) + (long) (foreground >>> shift & 255) * coverage + area / 2) / area);
    }

    public static final void checkPageDeadline(DjvuPageDecoder djvuPageDecoder, long startNanos) {
        ((CancellationToken) djvuPageDecoder.cancellation).throwIfCancelled();
        if (System.nanoTime() - startNanos > 15000000000L) {
            DjvuDecoder.limitExceeded("DjVu page decode time limit");
            throw null;
        }
    }

    /**
     * Synchronized on this decoder, so bilevel decodes on one instance run one at a time. Returns
     * null instead of a picture when allowIncomplete is false and the page holds color or photo
     * data.
     */
    public synchronized BitPicture decodeBilevel(int pageIndex, int targetWidth, boolean allowIncomplete) {
        // Target width must be 0..16000, where 0 requests the full page size.
        if (targetWidth < 0 || targetWidth >= 16001) {
            DjvuDecoder.limitExceeded("DjVu target width limit");
            throw null;
        }
        long jNanoTime = System.nanoTime();
        PageInfo pageInfo = ((DjvuDocument) this.document).pageInfo(pageIndex);
        int width = pageInfo.width;
        int height = pageInfo.height;
        // The reduction factor starts from the page-to-target width ratio and then grows until the
        // output is at most 4,000,000 pixels.
        int iMax = targetWidth == 0 ? 1 : Math.max(1, StringHelper.divideRoundingUp(width, targetWidth, 1, targetWidth));
        while ((long) StringHelper.divideRoundingUp(width, iMax, 1, iMax) * StringHelper.divideRoundingUp(height, iMax, 1, iMax) > 4000000L) {
            iMax++;
        }
        int iC = StringHelper.divideRoundingUp(pageInfo.width, iMax, 1, iMax);
        int iC2 = StringHelper.divideRoundingUp(pageInfo.height, iMax, 1, iMax);
        ArrayList arrayList2 = ((DjvuDocument) this.document).chunks(pageIndex);
        for (Chunk chunk : (ArrayList<Chunk>) arrayList2) {
            // A WMRM chunk anywhere on the page stops the decode before any layer is read.
            if (chunk.id.equals("WMRM")) {
                DjvuDecoder.unsupported("watermark removal layers are not available");
                throw null;
            }
        }
        // Any IW44 or JPEG layer makes this path return null, since it can only produce a mask
        // picture.
        if (!allowIncomplete) {
            for (Chunk chunk : (ArrayList<Chunk>) arrayList2) {
                if (ld.m_2.n1(new String[]{"BG44", "PM44", "BM44", "FG44", "BGjp", "FGjp"}).contains(chunk.id)) {
                    return null;
                }
            }
        }
        ArrayList arrayList3 = new ArrayList<>();
        for (Object next : arrayList2) {
            if (((Chunk) next).id.equals("FGbz")) {
                arrayList3.add(next);
            }
        }
        // At most one FGbz palette is allowed; an empty list leaves paletteChunk null.
        if (arrayList3.size() > 1) {
            DjvuDecoder.malformed("repeated foreground palette");
            throw null;
        }
        Chunk paletteChunk = (Chunk) ld.o_2.G1(arrayList3);
        Palette palette = paletteChunk != null ? readPalette(paletteChunk, new DjvuTickTask(this, jNanoTime, 5)) : null;
        // Any palette color other than 0 returns null, because this path draws shapes without
        // their colors.
        if (!allowIncomplete && palette != null) {
            for (Number number : (ArrayList<Number>) palette.colors) {
                if (number.intValue() != 0) {
                    return null;
                }
            }
        }
        ArrayList arrayList4 = new ArrayList<>();
        for (Object next : arrayList2) {
            if (((Chunk) next).id.equals("Smmr")) {
                arrayList4.add(next);
            }
        }
        // The MMR route requires exactly one Smmr and no Sjbz, and it rejects palette indices
        // because they address JB2 placements.
        if (!arrayList4.isEmpty()) {
            if (arrayList4.size() != 1) {
                DjvuDecoder.malformed("repeated DjVu mask");
                throw null;
            }
            for (Chunk chunk : (ArrayList<Chunk>) arrayList2) {
                if (chunk.id.equals("Sjbz")) {
                    DjvuDecoder.malformed("repeated DjVu mask");
                    throw null;
                }
            }
            if ((palette != null ? palette.indices : null) != null) {
                DjvuDecoder.unsupported("MMR palette placement indices");
                throw null;
            }
            BitPicture mmrPicture = new MmrDecoder(new DjvuTickTask(this, jNanoTime, 6))
                    .decode(((Chunk) ld.o_2.E1(arrayList4)).bytes(), pageInfo.width, pageInfo.height);
            // At full size the MMR picture is returned as decoded, without repacking.
            if (iMax == 1) {
                return mmrPicture;
            }
            return downsampleMask(new DjvuData(mmrPicture.pixels, pageInfo.width, pageInfo.height), iMax, new DjvuTickTask(this, jNanoTime, 2));
        }
        ae.w_2 budget = new ae.w_2(0);
        // The running total starts at the output size, and the ClaimFunction objects given to the
        // JB2 decoders add to this same budget.
        budget.h = (long) iC * iC2;
        Iterator itN = arrayList2.iterator();
        Image2 masked = null;
        // dictionary starts from ld.v_2.h; each Djbz replaces it, and an Sjbz uses whatever
        // dictionary is current when it is reached, so chunk order matters.
        List dictionary = ld.v_2.h;
        while (itN.hasNext()) {
            Chunk next3 = (Chunk) itN.next();
            String str = next3.id;
            if (str.equals("Djbz")) {
                // The key pairs the chunk with the dictionary it builds on, so the same Djbz over
                // a different predecessor is not served from the cache.
                DictionaryKey dictionaryKey = new DictionaryKey(next3, dictionary);
                List cached = (List) ((DictionaryCache) this.dictionaryCache).get(dictionaryKey);
                if (cached == null) {
                    DjvuDecoder2 jb2 = new DjvuDecoder2(1, new DjvuTickTask(this, jNanoTime, 3));
                    jb2.pixelBudget = new ClaimFunction(budget, 1);
                    dictionary = DjvuDecoder2.decodeImage(jb2, next3.bytes(), dictionary, 0, 0, 12).shapes;
                    ((DictionaryCache) this.dictionaryCache).put(dictionaryKey, dictionary);
                    continue;
                }
                dictionary = cached;
                continue;
            }
            if (str.equals("Sjbz")) {
                // A second Sjbz is rejected here.
                if (masked != null) {
                    DjvuDecoder.malformed("repeated DjVu mask");
                    throw null;
                }
                DjvuDecoder2 jb22 = new DjvuDecoder2(1, new DjvuTickTask(this, jNanoTime, 4));
                jb22.pixelBudget = new ClaimFunction(budget, 0);
                masked = DjvuDecoder2.decodeImage(jb22, next3.bytes(), dictionary, pageInfo.width, pageInfo.height, 16);
            }
        }
        // A page whose only chunk is INFO becomes a blank Image2 of page size; any other page
        // without a mask is malformed.
        if (masked == null) {
            if (!(arrayList2.size() == 1 && ((Chunk) ld.o_2.E1(arrayList2)).id.equals("INFO"))) {
                DjvuDecoder.malformed("DjVu page has no image");
                throw null;
            }
            java.util.List empty = ld.v_2.h;
            masked = new Image2(pageInfo.width, pageInfo.height, empty, empty);
        }
        if (palette != null) {
            List indices = palette.indices;
            // Palette indices, when present, must match the number of placed shapes one to one.
            if (indices != null && indices.size() != masked.blits.size()) {
                DjvuDecoder.malformed("palette placement count mismatch");
                throw null;
            }
        }
        // JB2 output is always rasterized and run through downsampleMask, even at factor 1, which
        // repacks it into 1-bit rows.
        return downsampleMask(DjvuDecoder.rasterize(masked, new DjvuTickTask(this, jNanoTime, 0)), iMax, new DjvuTickTask(this, jNanoTime, 1));
    }

    /**
     * Unlike decodeBilevel this method is not synchronized, but it reads and writes the same
     * dictionary cache.
     */
    public Picture decodeColor(int pageIndex, int targetWidth, boolean allowIncomplete) {
        DictionaryCache cache = (DictionaryCache) this.dictionaryCache;
        DjvuDocument djvuDocument = (DjvuDocument) this.document;
        long jNanoTime = System.nanoTime();
        if (targetWidth < 0 || targetWidth >= 16001) {
            DjvuDecoder.limitExceeded("DjVu target width limit");
            throw null;
        }
        // Here the pixel total starts at zero. Layer decoders, JPEG results and the final output
        // all add to it.
        ae.w_2 budget = new ae.w_2(0);
        PageInfo pageInfo = djvuDocument.pageInfo(pageIndex);
        int height = pageInfo.height;
        int width = pageInfo.width;
        ArrayList arrayList2 = djvuDocument.chunks(pageIndex);
        // Each holder keeps its decoded mask in field h; the checks below allow at most one of
        // them to be filled.
        ae.x_2 jb2Mask = new ae.x_2(0);
        ae.x_2 mmrMask = new ae.x_2(0);
        // Each IW44 decoder accumulates every chunk of its kind on the page before it is rendered
        // after the loop.
        Iw44Decoder backgroundLayer = new Iw44Decoder(new DjvuTickTask(this, jNanoTime, 11));
        backgroundLayer.pixelBudget = new ClaimFunction(budget, 5);
        Iw44Decoder foregroundLayer = new Iw44Decoder(new DjvuTickTask(this, jNanoTime, 14));
        foregroundLayer.pixelBudget = new ClaimFunction(budget, 6);
        // fewer IW44 slices are decoded when the page is shown strongly reduced
        int sliceLimit;
        // Example: a 2400-wide page with target 300 meets 2400 >= 8 * 300 and decodes up to 70
        // slices; with target 700 only 2400 >= 2 * 700 holds, giving 90.
        if (targetWidth == 0) {
            sliceLimit = 200;
        } else {
            long widthLong = width;
            long targetLong = targetWidth;
            if (widthLong >= 8 * targetLong) {
                sliceLimit = 70;
            } else if (widthLong >= 4 * targetLong) {
                sliceLimit = 80;
            } else if (widthLong >= 2 * targetLong) {
                sliceLimit = 90;
            } else {
                sliceLimit = 200;
            }
        }
        Iterator itM = arrayList2.iterator();
        Palette palette = null;
        kotlin.Pair photoSize = null;
        DjvuRaster raster = null;
        List listP = ld.v_2.h;
        boolean hasIw44Foreground = false;
        boolean hasIw44Background = false;
        DjvuRaster maskPixels = null;
        chunkLoop:
        while (itM.hasNext()) {
            Chunk next2 = (Chunk) itM.next();
            // The deadline and cancellation are checked before each chunk is handled.
            checkPageDeadline(this, jNanoTime);
            String str2 = next2.id;
            int end = next2.end;
            int start = next2.start;
            byte[] bArr = next2.data;
            // The labeled block splits the chunk kinds: IW44 background ids jump past it to
            // background decoding, JPEG ids break the switch into the JPEG code, and every other
            // case ends with continue or an error.
            iw44Background:
            {
                switch (str2) {
                    case "BG44":
                    case "BM44":
                    case "PM44":
                        break iw44Background;
                    case "BGjp":
                    case "FGjp":
                        break;
                    case "Djbz": {
                        DictionaryKey dictionaryKey2 = new DictionaryKey(next2, listP);
                        List cached = (List) cache.get(dictionaryKey2);
                        if (cached == null) {
                            DjvuDecoder2 jb2 = new DjvuDecoder2(1, new DjvuTickTask(this, jNanoTime, 7));
                            jb2.pixelBudget = new ClaimFunction(budget, 2);
                            listP = DjvuDecoder2.decodeImage(jb2, next2.bytes(), listP, 0, 0, 12).shapes;
                            cache.put(dictionaryKey2, listP);
                        } else {
                            listP = cached;
                        }
                        continue;
                    }
                    case "FG44":
                        // FG44 conflicts only with an earlier JPEG foreground; several FG44 chunks
                        // add to the same decoder.
                        if (maskPixels != null) {
                            DjvuDecoder.malformed("multiple DjVu foregrounds");
                            throw null;
                        }
                        foregroundLayer.decodeChunk(start, end, sliceLimit, bArr);
                        hasIw44Foreground = true;
                        continue;
                    case "FGbz":
                        if (palette != null) {
                            DjvuDecoder.malformed("repeated foreground palette");
                            throw null;
                        }
                        palette = readPalette(next2, new DjvuTickTask(this, jNanoTime, 9));
                        continue;
                    case "Sjbz": {
                        // Sjbz and Smmr share one slot between them: a second mask of either kind
                        // is rejected.
                        if (jb2Mask.h != null || mmrMask.h != null) {
                            DjvuDecoder.malformed("repeated DjVu mask");
                            throw null;
                        }
                        DjvuDecoder2 jb23 = new DjvuDecoder2(1, new DjvuTickTask(this, jNanoTime, 8));
                        jb23.pixelBudget = new ClaimFunction(budget, 3);
                        jb2Mask.h = DjvuDecoder2.decodeImage(jb23, next2.bytes(), listP, pageInfo.width, pageInfo.height, 16);
                        continue;
                    }
                    case "Smmr": {
                        if (jb2Mask.h != null || mmrMask.h != null) {
                            DjvuDecoder.malformed("repeated DjVu mask");
                            throw null;
                        }
                        MmrDecoder mmrDecoder3 = new MmrDecoder(new DjvuTickTask(this, jNanoTime, 10));
                        mmrDecoder3.pixelBudget = new ClaimFunction(budget, 4);
                        mmrMask.h = mmrDecoder3.decode(next2.bytes(), width, height);
                        continue;
                    }
                    case "WMRM":
                        DjvuDecoder.unsupported("watermark removal layers are not available");
                        throw null;
                    // Other chunk ids, INFO among them, are ignored here.
                    default:
                        continue;
                }
                // JPEG background or foreground
                if (!allowIncomplete) {
                    byte[] bytes = next2.bytes();
                    // readJpegSize returns the width first and the height second; both are
                    // compared with the page reduced by a factor from 1 to 12.
                    kotlin.Triple jpegSize = DjvuDecoder.readJpegSize(new DjvuTickTask(this, jNanoTime, 13), bytes);
                    Object jpegHeight = jpegSize.getSecond();
                    Object jpegWidth = jpegSize.getFirst();
                    kotlin.ranges.IntProgression factors = new kotlin.ranges.IntRange(1, 12);
                    Iterator it7 = factors.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) it7).hasNext()) {
                        int factor = ((kotlin.collections.IntIterator) it7).nextInt();
                        Number widthNumber = (Number) jpegWidth;
                        if (StringHelper.divideRoundingUp(width, factor, 1, factor) != widthNumber.intValue()) {
                            continue;
                        }
                        Number heightNumber = (Number) jpegHeight;
                        if (StringHelper.divideRoundingUp(height, factor, 1, factor) != heightNumber.intValue()) {
                            continue;
                        }
                        // Output scale as for the final image: width 2400 with target 1000 gives
                        // (2400 + 999) / 1000 = 3.
                        int scale = targetWidth == 0 ? 1 : Math.max(1, (width + targetWidth - 1) / targetWidth);
                        int scaledWidth;
                        while (true) {
                            scaledWidth = StringHelper.divideRoundingUp(width, scale, 1, scale);
                            if ((long) StringHelper.divideRoundingUp(height, scale, 1, scale) * scaledWidth <= 4000000L) {
                                break;
                            }
                            scale++;
                        }
                        // This is the JPEG's own reduction toward the output width; a 1200-wide
                        // JPEG for an 800-wide output gives (1200 + 799) / 800 = 2, and memory is
                        // requested at 17 bytes per reduced pixel plus 65,536.
                        int reduction = Math.max(1, (widthNumber.intValue() + scaledWidth - 1) / scaledWidth);
                        CommentIds.ensureMemory((long) ((widthNumber.intValue() + reduction - 1) / reduction)
                                * ((heightNumber.intValue() + reduction - 1) / reduction) * 17 + 65536);
                        // The JPEG decoder is asked for scaledWidth; a null result is treated as
                        // no platform decoder.
                        Picture pictureN = (Picture) ((ComposeLambda) this.jpegDecoder).decode(bytes, scaledWidth);
                        if (pictureN == null) {
                            DjvuDecoder.unsupported("platform JPEG decoder is unavailable");
                            throw null;
                        }
                        byte[] rgb = pictureN.rgb;
                        int pictureHeight = pictureN.height;
                        int pictureWidth = pictureN.width;
                        // Only a non-empty result with exactly 3 bytes per pixel is accepted.
                        if (pictureWidth > 0 && pictureHeight > 0) {
                            long pixels = (long) pictureHeight * pictureWidth;
                            if (3 * pixels == rgb.length) {
                                // the decoder must have applied some whole reduction of the JPEG size
                                kotlin.ranges.IntProgression reductions = new kotlin.ranges.IntRange(1, 16384);
                                Iterator it8 = reductions.iterator();
                                int candidate;
                                do {
                                    if (!((kotlin.ranges.IntProgressionIterator) it8).hasNext()) {
                                        DjvuDecoder.malformed("platform JPEG decoder returned invalid dimensions");
                                        throw null;
                                    }
                                    candidate = ((kotlin.collections.IntIterator) it8).nextInt();
                                } while ((widthNumber.intValue() + candidate - 1) / candidate != pictureWidth
                                        || (heightNumber.intValue() + candidate - 1) / candidate != pictureHeight);
                                // The decoded JPEG pixels are charged to the page total before the
                                // raster is kept.
                                addDecodedPixels(budget, pixels);
                                DjvuRaster djvuRaster = new DjvuRaster(rgb, pictureWidth, pictureHeight);
                                if (next2.id.equals("BGjp")) {
                                    // A JPEG background conflicts with IW44 background chunks seen
                                    // earlier and with a second BGjp. photoSize keeps the JPEG's
                                    // full size for the geometry check after the loop.
                                    if (hasIw44Background || raster != null) {
                                        DjvuDecoder.malformed("multiple DjVu backgrounds");
                                        throw null;
                                    }
                                    photoSize = new kotlin.Pair(jpegWidth, jpegHeight);
                                    raster = djvuRaster;
                                    continue chunkLoop;
                                }
                                // FGjp is the only other id reaching this code, so this stores the
                                // JPEG foreground.
                                if (hasIw44Foreground || maskPixels != null) {
                                    DjvuDecoder.malformed("multiple DjVu foregrounds");
                                    throw null;
                                }
                                maskPixels = djvuRaster;
                                continue chunkLoop;
                            }
                        }
                        // Reached when the returned picture is empty or its byte length is not
                        // three per pixel.
                        DjvuDecoder.malformed("platform JPEG decoder returned invalid dimensions");
                        throw null;
                    }
                    // Reached when no factor from 1 to 12 maps the page onto the JPEG's size.
                    DjvuDecoder.malformed("JPEG layer geometry disagrees with INFO");
                    throw null;
                }
                continue;
            }
            // IW44 background chunks are rejected once a JPEG background exists; repeated IW44
            // chunks add to one decoder.
            if (raster != null) {
                DjvuDecoder.malformed("multiple DjVu backgrounds");
                throw null;
            }
            backgroundLayer.decodeChunk(start, end, sliceLimit, bArr);
            hasIw44Background = true;
        }
        // Without a mask, a JPEG background must match the page size exactly; reduced JPEG
        // backgrounds are accepted only with a mask.
        if (jb2Mask.h == null && mmrMask.h == null && photoSize != null
                && (((Number) photoSize.getFirst()).intValue() != width || ((Number) photoSize.getSecond()).intValue() != height)) {
            DjvuDecoder.malformed("JPEG photo geometry disagrees with INFO");
            throw null;
        }
        // The palette, an IW44 foreground and a JPEG foreground are alternatives; IW44 plus JPEG
        // foreground was already rejected inside the loop.
        if ((hasIw44Foreground || maskPixels != null) && palette != null) {
            DjvuDecoder.malformed("multiple DjVu foreground layers");
            throw null;
        }
        Object jb2Image = jb2Mask.h;
        if (jb2Image == null && mmrMask.h == null && (hasIw44Foreground || maskPixels != null || palette != null)) {
            DjvuDecoder.malformed("foreground without DjVu mask");
            throw null;
        }
        // As in decodeBilevel, a page with nothing to draw is valid only when INFO is its sole
        // chunk.
        if (jb2Image == null && mmrMask.h == null && !hasIw44Background && raster == null
                && (arrayList2.size() != 1 || !((Chunk) ld.o_2.E1(arrayList2)).id.equals("INFO"))) {
            DjvuDecoder.malformed("DjVu page has no image");
            throw null;
        }
        // IW44 layers are rendered only when no JPEG layer of the same role was decoded.
        if (raster == null) {
            raster = hasIw44Background ? scaleLayer(jb2Mask, mmrMask, pageInfo, targetWidth, backgroundLayer) : null;
        }
        if (maskPixels == null) {
            maskPixels = hasIw44Foreground ? scaleLayer(jb2Mask, mmrMask, pageInfo, targetWidth, foregroundLayer) : null;
        }
        // The final factor starts at the rounded-up page-to-target ratio and increases until the
        // output is at most 4,000,000 pixels.
        int iMax3 = targetWidth == 0 ? 1 : Math.max(1, (width + targetWidth - 1) / targetWidth);
        int iC;
        int iC2;
        long outPixels;
        while (true) {
            iC = StringHelper.divideRoundingUp(width, iMax3, 1, iMax3);
            iC2 = StringHelper.divideRoundingUp(height, iMax3, 1, iMax3);
            outPixels = (long) iC * iC2;
            if (outPixels <= 4000000L) {
                break;
            }
            iMax3++;
        }
        // Memory is requested at 13 bytes per output pixel, and the output pixels are charged to
        // the budget.
        CommentIds.ensureMemory(13 * outPixels);
        addDecodedPixels(budget, outPixels);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Palette indices need JB2 placements to refer to, so indices with an MMR mask fail as a
        // count mismatch.
        if (palette != null) {
            List indices = palette.indices;
            if (indices != null) {
                int size = indices.size();
                Image2 image = (Image2) jb2Mask.h;
                if (image == null || size != image.blits.size()) {
                    DjvuDecoder.malformed("palette placement count mismatch");
                    throw null;
                }
            }
        }
        Object maskObject = jb2Mask.h;
        // With a JB2 mask and a palette, output size follows the JB2 image's own width and height,
        // not the page's.
        if (maskObject != null && palette != null) {
            // each shape is painted in its palette color over the background, then averaged per output pixel
            Image2 maskPixels2 = (Image2) maskObject;
            int i12 = maskPixels2.width;
            List placements = maskPixels2.blits;
            int iC9 = StringHelper.divideRoundingUp(i12, iMax3, 1, iMax3);
            int imageHeight = maskPixels2.height;
            int iC10 = StringHelper.divideRoundingUp(imageHeight, iMax3, 1, iMax3);
            // iArr holds one color per source column of the current row, with -1 meaning that no
            // shape covers the column.
            int[] iArr = new int[16384];
            for (int i13 = 0; i13 < 16384; i13++) {
                iArr[i13] = -1;
            }
            // jArr sums red, green and blue for each output column of one output row; 49,152 is 3
            // × 16,384.
            long[] jArr = new long[49152];
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            long j12 = 0L;
            // The total area of all placed shapes is checked against 100,000,000 before any
            // drawing begins.
            for (Blit blit : (List<Blit>) placements) {
                if (blit.bitmap.pixelCount() > 100000000L - j12) {
                    DjvuDecoder.limitExceeded("DjVu composition pixel budget");
                    throw null;
                }
                j12 = blit.bitmap.pixelCount() + j12;
            }
            for (int i14 = 0; i14 < iC10; i14++) {
                checkPageDeadline(this, jNanoTime);
                // Each output row covers source rows from i15 up to but excluding iMin3, the last
                // band being clipped to the image height.
                Arrays.fill(jArr, 0, iC9 * 3, 0L);
                int i15 = i14 * iMax3;
                int iMin3 = Math.min(imageHeight, i15 + iMax3);
                ArrayList arrayList5 = new ArrayList<>();
                Iterator it9 = placements.iterator();
                int i16 = 0;
                while (it9.hasNext()) {
                    Blit blit = (Blit) it9.next();
                    int i17 = i16 + 1;
                    // The deadline is also checked every 1,024 placements while scanning.
                    if ((i16 & 1023) == 0) {
                        checkPageDeadline(this, jNanoTime);
                    }
                    // blit.y is measured from the bottom, so a shape occupies top-down rows
                    // imageHeight - y - height to imageHeight - y - 1; with height 1000, y 100 and
                    // a 50-row bitmap that is rows 850..899, kept if it overlaps the band.
                    long j14 = (long) imageHeight - blit.y;
                    if (j14 - blit.bitmap.height < iMin3 && j14 > i15) {
                        arrayList5.add(Integer.valueOf(i16));
                    }
                    i16 = i17;
                }
                for (int i18 = i15; i18 < iMin3; i18++) {
                    checkPageDeadline(this, jNanoTime);
                    // The row buffer is reset to -1 for the image width before each source row.
                    Arrays.fill(iArr, 0, i12, -1);
                    for (Object next3 : arrayList5) {
                        int iIntValue2 = ((Number) next3).intValue();
                        Blit blit2 = (Blit) placements.get(iIntValue2);
                        int i19 = blit2.y;
                        int i20 = blit2.x;
                        BitMatrix bitMatrix = blit2.bitmap;
                        // Bitmap rows count from the bottom: source row 850 of the example above
                        // reads bitmap row 49 and row 899 reads row 0; rows outside the bitmap
                        // skip the shape.
                        int i22 = imageHeight - 1 - i18 - i19;
                        if (i22 >= 0 && i22 < bitMatrix.height) {
                            // Columns are clipped to 0..image width, so shapes hanging off either
                            // edge are drawn only inside it.
                            int iMax4 = Math.max(0, i20);
                            int iMin4 = (int) Math.min(i12, (long) i20 + bitMatrix.width);
                            ArrayList colors = palette.colors;
                            List colorIndices = palette.indices;
                            // The shape's color comes from its own palette index, or from entry 0
                            // when there are no indices; later shapes overwrite earlier ones.
                            int iIntValue3 = ((Number) colors.get(colorIndices != null ? ((Number) colorIndices.get(iIntValue2)).intValue() : 0)).intValue();
                            for (; iMax4 < iMin4; iMax4++) {
                                if (bitMatrix.get(iMax4 - i20, i22) != 0) {
                                    iArr[iMax4] = iIntValue3;
                                }
                            }
                        }
                    }
                    for (int i23 = 0; i23 < i12; i23++) {
                        int i25 = i23 / iMax3;
                        int i26 = iArr[i23];
                        int color;
                        // Uncovered pixels take the background sample, or white 0xFFFFFF without a
                        // background. Covered pixels take the foreground sample when that raster
                        // exists and the shape color otherwise.
                        if (i26 < 0) {
                            color = sampleColorOrDefault(iC10, iC9, raster, i25, i14, 16777215);
                        } else {
                            color = sampleColorOrDefault(iC10, iC9, maskPixels, i25, i14, i26);
                        }
                        int i27 = i25 * 3;
                        jArr[i27] += (long) (color >>> 16 & 255);
                        jArr[i27 + 1] += (long) (color >>> 8 & 255);
                        jArr[i27 + 2] += (long) (color & 255);
                    }
                }
                for (int i30 = 0; i30 < iC9; i30++) {
                    // The divisor is the cell's real pixel count: with factor 3 and width 10 the
                    // last column i30 = 3 spans min(3, 10 - 9) = 1 column, times the rows in the
                    // band.
                    int iMin5 = (iMin3 - i15) * Math.min(iMax3, i12 - i30 * iMax3);
                    for (int i31 = 0; i31 < 3; i31++) {
                        // Adding half the divisor rounds each averaged channel to the nearest
                        // integer.
                        byteArrayOutputStream2.write((int) ((jArr[i30 * 3 + i31] + iMin5 / 2) / iMin5));
                    }
                }
            }
            byte[] byteArray = byteArrayOutputStream2.toByteArray();
            return new Picture(byteArray, iC9, iC10);
        }
        Image2 maskPixels3 = (Image2) maskObject;
        DjvuData djvuDataG;
        // A JB2 mask is rasterized, an MMR mask is wrapped as it is, and with no mask djvuDataG
        // stays null.
        if (maskPixels3 != null) {
            djvuDataG = DjvuDecoder.rasterize(maskPixels3, new DjvuTickTask(this, jNanoTime, 12));
        } else {
            BitPicture mmrPicture = (BitPicture) mmrMask.h;
            djvuDataG = mmrPicture != null ? new DjvuData(mmrPicture.pixels, width, height) : null;
        }
        for (int i32 = 0; i32 < iC2; i32++) {
            checkPageDeadline(this, jNanoTime);
            for (int i33 = 0; i33 < iC; i33++) {
                // Without a mask, coverage 0 over area 1 leaves each pixel as pure background.
                int iF = djvuDataG != null ? djvuDataG.coverage(i33, i32, iMax3) : 0;
                int area;
                if (djvuDataG != null) {
                    int cellWidth = Math.min(iMax3, djvuDataG.width - i33 * iMax3);
                    area = Math.min(iMax3, djvuDataG.height - i32 * iMax3) * cellWidth;
                } else {
                    area = 1;
                }
                int iIntValue4;
                if (palette != null) {
                    // With a palette, the foreground color comes from ld.o_2.Z0 on palette.colors;
                    // without one it is black (0). A foreground raster below overrides both.
                    iIntValue4 = ((Number) ld.o_2.Z0(palette.colors)).intValue();
                } else {
                    iIntValue4 = 0;
                }
                if (maskPixels != null) {
                    iIntValue4 = sampleColor(iC, iC2, maskPixels, i33, i32);
                }
                // A page without a background blends over white.
                int iA = raster != null ? sampleColor(iC, iC2, raster, i33, i32) : 16777215;
                int rgb = blendChannel(iIntValue4, iF, iA, area, 16) << 16 | blendChannel(iIntValue4, iF, iA, area, 8) << 8
                        | blendChannel(iIntValue4, iF, iA, area, 0);
                // ByteArrayOutputStream.write keeps only the low 8 bits, so these writes emit R, G
                // and B in turn.
                byteArrayOutputStream.write(rgb >>> 16);
                byteArrayOutputStream.write(rgb >>> 8);
                byteArrayOutputStream.write(rgb);
            }
        }
        byte[] byteArray2 = byteArrayOutputStream.toByteArray();
        return new Picture(byteArray2, iC, iC2);
    }
}
