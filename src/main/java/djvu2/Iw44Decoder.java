/*
 * Decodes a progressive wavelet-coded image from a series of chunks and rebuilds it as an RGB
 * pixmap at a chosen power-of-two reduction. parseChunk checks each chunk's serial byte and reads
 * the image header from the first chunk. It then feeds each arithmetic-coded slice to decodeBlock,
 * which refines sparse per-block coefficient tables kept in one ZpState per colour channel. render
 * places each channel's coefficients into a plane, runs inverse lifting through liftCoefficients
 * and converts the planes to bytes. tick runs during parsing, decoding, lifting and output,
 * invoking the supplied callback and enforcing a 15 second budget; reserveMemory charges
 * coefficient storage against a 64 MiB cap.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;
import app.document2.ChunkedOutputStream;
import app.navigation.MathUtils;
import app.viewer.TaskAdapter;
import app.zip.ColumnNames;
import constants.ArrayUtils;
import document.render.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.BaseAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import shared.reader.HashCombiner;

public final class Iw44Decoder {
    /**
     * Number of 32x32 blocks covering the image, set from the header; decodeBlock numbers blocks
     * row-major, the same order render walks them.
     */
    public int blockCount;
    /**
     * Chunks accepted so far, which is also the serial number the next chunk must carry in its
     * first byte.
     */
    public int chunkCount;
    /**
     * Slices decoded across all chunks, compared against parseChunk's maxSlices.
     */
    public int slicesDecoded;
    public int width;
    public int height;
    public final BaseAction source;
    /**
     * Holds one ZpState per channel: luma alone when grayscale, otherwise luma, blue chroma and
     * red chroma in that order.
     */
    public final ArrayList blocks;
    /**
     * Empty table read in place of a block with no coefficients yet; setCoefficient never writes
     * into it, because it allocates tables in the channel's map instead.
     */
    public final SparseIntTable defaultBlock;
    /**
     * Slices still to pass before the chroma channels start decoding, taken from the header's
     * delay byte.
     */
    public int refinementCountdown;
    public boolean grayscale;
    /**
     * Invoked by render with the output pixel count before the planes are allocated.
     */
    public Function1 cache = new ActionDispatcher(15);
    /**
     * Zero until the first parseChunk sets it; tick measures elapsed time from this value.
     */
    public long startTimeNanos;
    /**
     * Bytes charged so far by reserveMemory; nothing here ever subtracts from it.
     */
    public long memoryUsed;

    /**
     * The action is invoked on every tick; grayscale is assumed until a header says otherwise.
     */
    public Iw44Decoder(Function0 action) {
        this.source = (BaseAction) action;
        this.blocks = new ArrayList();
        this.defaultBlock = new SparseIntTable();
        this.grayscale = true;
    }

    public final void tick() {
        ((Function0) this.source).invoke();
        // 15,000,000,000 ns is 15 seconds, counted from the first parseChunk across all later
        // decoding and rendering.
        if (System.nanoTime() - this.startTimeNanos > 15000000000L) {
            throw new DjvuException(DjvuErrorKind.Limit, "IW44 decode time limit");
        }
    }

    public final void reserveMemory(long bytes) {
        // Comparing against the remaining allowance, rather than adding first, keeps memoryUsed +
        // bytes from overflowing; the cap is 64 MiB.
        if (bytes > 67108864L - this.memoryUsed) {
            throw new DjvuException(DjvuErrorKind.Limit, "IW44 coefficient memory limit");
        }
        ColumnNames.checkAllocation(bytes);
        this.memoryUsed += bytes;
    }

    public final void parseChunk(int chunkStart, int chunkEnd, int maxSlices, byte[] bytes) {
        // Set only once, so the time budget covers every chunk and later renders.
        if (this.startTimeNanos == 0) {
            this.startTimeNanos = System.nanoTime();
        }
        tick();
        if (chunkStart < 0 || chunkEnd > bytes.length) {
            DjvuParser.throwInvalidChunk("invalid IW44 byte range");
            throw null;
        }
        int i = chunkEnd - chunkStart;
        // Accepts chunks of 2 to 16,777,216 bytes and a slice limit of 1 to 200.
        if (i < 2 || i >= 16777217 || maxSlices < 1 || maxSlices >= 201) {
            DjvuParser.throwInvalidChunk("invalid IW44 byte range");
            throw null;
        }
        // The serial byte must equal chunkCount, which is incremented only after the comparison,
        // so chunks must arrive as 0, 1, 2 and so on, at most 256 of them. Only the chunk with
        // serial 0 leaves chunkCount at 1 and enters the header branch.
        if (this.chunkCount >= 256 || readByte(bytes, chunkEnd, chunkStart) != this.chunkCount++) {
            DjvuParser.throwInvalidChunk("IW44 chunk sequence mismatch");
            throw null;
        }
        int sliceCount = readByte(bytes, chunkEnd, chunkStart + 1);
        int dataStart = chunkStart + 2;
        int chunkNumber = this.chunkCount;
        ArrayList arrayList = this.blocks;
        if (chunkNumber == 1) {
            // the first chunk carries the image header
            int majorVersion = readByte(bytes, chunkEnd, dataStart);
            int minorVersion = readByte(bytes, chunkEnd, chunkStart + 3);
            // The low seven bits of the first header byte are the major version and must be 1; its
            // top bit marks grayscale; the minor version must be 0 to 2.
            if ((majorVersion & 127) != 1 || minorVersion < 0 || minorVersion >= 3) {
                throw new DjvuException(DjvuErrorKind.Unsupported, "unsupported IW44 version");
            }
            this.grayscale = (majorVersion & 128) != 0;
            // Width and height are big-endian 16-bit values at offsets 4-5 and 6-7 from
            // chunkStart.
            this.width = (readByte(bytes, chunkEnd, chunkStart + 4) << 8) | readByte(bytes, chunkEnd, chunkStart + 5);
            this.height = (readByte(bytes, chunkEnd, chunkStart + 6) << 8) | readByte(bytes, chunkEnd, chunkStart + 7);
            int imageWidth = this.width;
            int imageHeight = this.height;
            if (1 > imageWidth || imageWidth >= 16385 || 1 > imageHeight || imageHeight >= 16385
                    || (long) imageWidth * imageHeight > 120000000L) {
                throw new DjvuException(DjvuErrorKind.Limit, "page geometry exceeds 16384 per side or 120 million pixels");
            }
            int delay;
            // Minor version 2 adds a delay byte at offset 8, of which the low seven bits are used,
            // moving the slice data to offset 9.
            if (minorVersion >= 2) {
                dataStart = chunkStart + 9;
                delay = readByte(bytes, chunkEnd, chunkStart + 8) & 127;
            } else {
                dataStart = chunkStart + 8;
                delay = 0;
            }
            this.refinementCountdown = delay;
            // Rounds each side up to whole 32-pixel blocks: 100x70 gives 4 columns times 3 rows,
            // 12 blocks. Long arithmetic keeps the product from overflowing before the limit
            // check.
            this.blockCount = (int) ((this.height + 31L) / 32L * ((this.width + 31L) / 32L));
            if (this.blockCount > 120000) {
                throw new DjvuException(DjvuErrorKind.Limit, "IW44 block count limit");
            }
            int channelCount = this.grayscale ? 1 : 3;
            for (int channel = 0; channel < channelCount; channel++) {
                arrayList.add(new ZpState());
            }
        }
        // A chunk declaring zero slices needs no arithmetic data after its header.
        if (sliceCount != 0) {
            if (dataStart >= chunkEnd) {
                DjvuParser.throwInvalidChunk("empty IW44 arithmetic stream");
                throw null;
            }
            // The decoder reads only dataStart up to chunkEnd and receives an adapter built from
            // this decoder and its tick method.
            ZpDecoder zpDecoder = new ZpDecoder(bytes, dataStart, chunkEnd, new TaskAdapter(0, this, Iw44Decoder.class, "tick", "tick()V", 0, 0, 25));
            // Each slice is one band pass of decodeBlock per decoded channel; once slicesDecoded
            // reaches maxSlices, the remaining slices of this and later chunks are skipped without
            // error.
            for (int slice = 0; slice < sliceCount && this.slicesDecoded < maxSlices; slice++) {
                Object luma = arrayList.get(0);
                decodeBlock((ZpState) luma, zpDecoder);
                // With delay 2, slices one and two decode luma only while the countdown goes 2, 1,
                // 0, and slice three decodes all three channels.
                if (!this.grayscale && this.refinementCountdown == 0) {
                    Object chromaBlue = arrayList.get(1);
                    decodeBlock((ZpState) chromaBlue, zpDecoder);
                    Object chromaRed = arrayList.get(2);
                    decodeBlock((ZpState) chromaRed, zpDecoder);
                }
                int countdown = this.refinementCountdown;
                if (countdown > 0) {
                    countdown--;
                    this.refinementCountdown = countdown;
                }
                this.slicesDecoded++;
            }
        }
    }

    public final Pixmap render(int scale) {
        // Requires at least one chunk, so the header fields are set, and a scale that is a power
        // of two from 1 to 32.
        if (this.chunkCount == 0 || !ArrayUtils.toList(new Integer[]{1, 2, 4, 8, 16, 32}).contains(scale)) {
            DjvuParser.throwInvalidChunk("invalid IW44 reconstruction");
            throw null;
        }
        tick();
        int scaledWidth = HashUtil.scaledLength(this.width, scale, 1, scale);
        int scaledHeight = HashUtil.scaledLength(this.height, scale, 1, scale);
        long pixels = (long) scaledWidth * scaledHeight;
        // The 4,000,000 cap applies to the reduced output, so a large image can still be rendered
        // at a coarser scale.
        if (pixels > 4000000L) {
            throw new DjvuException(DjvuErrorKind.Limit, "IW44 reconstruction pixel limit");
        }
        this.cache.invoke(pixels);
        ArrayList blocks = this.blocks;
        // Checks the allocation before it is made: four bytes per pixel for each channel plane
        // plus nine more per pixel.
        ColumnNames.checkAllocation(pixels * (blocks.size() * 4 + 9));
        ArrayList planes = new ArrayList<>();
        Iterator iterator = blocks.iterator();
        while (iterator.hasNext()) {
            ZpState zpState = (ZpState) iterator.next();
            int[] plane = new int[scaledWidth * scaledHeight];
            int blockIndex = 0;
            // blockIndex follows the same row-major order decodeBlock uses, so it matches the keys
            // of the channel's map.
            for (int blockY = 0; blockY < this.height; blockY += 32) {
                for (int blockX = 0; blockX < this.width; blockX += 32) {
                    HashMap contexts = zpState.getContexts();
                    SparseIntTable table = (SparseIntTable) contexts.get(blockIndex);
                    blockIndex++;
                    if (table != null) {
                        for (int coefficient = 0; coefficient < 1024; coefficient++) {
                            // the interleaved bits of the index give the position inside the 32x32 block
                            int x = 0;
                            int y = 0;
                            // Coefficient bit 0 becomes the highest x bit, bit 1 the highest y
                            // bit, and so on: index 1 lands at (16,0), 2 at (0,16), 3 at (16,16)
                            // and 4 at (8,0), so low indices sit on the coarse grid.
                            for (int bit = 0; bit < 5; bit++) {
                                int shift = bit * 2;
                                y = y << 1 | coefficient >>> shift + 1 & 1;
                                x = x << 1 | coefficient >>> shift & 1;
                            }
                            int pixelX = x + blockX;
                            int pixelY = y + blockY;
                            // Keeps only positions inside the image and on the scale grid; at
                            // scale 2 these are the coefficients below 256, whose bits 8 and 9
                            // (the lowest x and y bits) are zero.
                            if (pixelX < this.width && pixelY < this.height && pixelX % scale == 0 && pixelY % scale == 0) {
                                plane[pixelX / scale + pixelY / scale * scaledWidth] = table.get(coefficient);
                            }
                        }
                    }
                }
            }
            // Spacing goes from coarsest to 1, columns before rows at each level: scale 4 gives
            // steps 4, 2, 1, while at scale 32 the start value is 0 and no lifting runs.
            for (int step = 16 / scale; step > 0; step /= 2) {
                for (int column = 0; column < scaledWidth; column += step) {
                    // A stride of scaledWidth*step walks down one column at the current spacing.
                    liftCoefficients(column, scaledWidth * step, HashCombiner.sampleCount(scaledHeight, 1, step, 1), plane);
                }
                for (int row = 0; row < scaledHeight; row += step) {
                    liftCoefficients(row * scaledWidth, step, HashCombiner.sampleCount(scaledWidth, 1, step, 1), plane);
                }
            }
            planes.add(plane);
        }
        // rows are written bottom first, converted from YCbCr to RGB
        ChunkedOutputStream output = new ChunkedOutputStream((byte) 0, 1);
        for (int row = scaledHeight - 1; -1 < row; row--) {
            tick();
            for (int column = 0; column < scaledWidth; column++) {
                int index = row * scaledWidth + column;
                if (this.grayscale) {
                    // Grayscale output inverts the signed level, so 0 maps to 127 in all three
                    // bytes.
                    int gray = 127 - pixelValue(planes, index, 0);
                    output.write(gray);
                    output.write(gray);
                    output.write(gray);
                } else {
                    // Luma is re-centred on 128; red adds 1.5 Cr, green subtracts (3Cr + Cb)/4,
                    // blue adds 1.75 Cb. Example: Y 0, Cb 0, Cr 10 gives 143, 121, 128.
                    int luma = pixelValue(planes, index, 0) + 128;
                    int chromaBlue = pixelValue(planes, index, 1);
                    int chromaRed = pixelValue(planes, index, 2);
                    output.write(MathUtils.clamp(luma + chromaRed + (chromaRed >> 1), 0, 255));
                    output.write(MathUtils.clamp(luma - (chromaRed * 3 + chromaBlue >> 2), 0, 255));
                    output.write(MathUtils.clamp(luma + chromaBlue + (chromaBlue * 3 >> 2), 0, 255));
                }
            }
        }
        // The pixmap bytes hold three per pixel, in the bottom-first row order written above.
        return new Pixmap(output.toBytes(), scaledWidth, scaledHeight);
    }

    /**
     * Decodes one slice of the channel's current band across every block: a significance pass that
     * can turn zero coefficients on, then a refinement pass over coefficients that were already
     * non-zero, then halving the band's thresholds and moving to the next band.
     */
    public final void decodeBlock(ZpState zpState, ZpDecoder zpDecoder) {
        int band = zpState.getBand();
        int[] thresholds = zpState.getThresholds();
        byte[] contextStates = zpState.getContextStates();
        // Bands 0-3 own buckets 0-3, band 4 buckets 4-7, band 5 8-11, band 6 12-15, band 7 16-31,
        // band 8 32-47, band 9 48-63; the 64 buckets of 16 cover all 1024 coefficients.
        int firstBucket = band >= 0 && band < 5 ? band : band == 5 ? 8 : band == 6 ? 12 : (band - 6) * 16;
        int bucketCount;
        if (band < 4) {
            bucketCount = 1;
        } else if (band < 7) {
            bucketCount = 4;
        } else {
            bucketCount = 16;
        }
        boolean[] newCoefficients = new boolean[256];
        boolean[] activeCoefficients = new boolean[256];
        boolean[] bucketHasNew = new boolean[16];
        boolean[] bucketHasActive = new boolean[16];
        boolean[] bucketDecoded = new boolean[16];
        int blockCount = this.blockCount;
        for (int block = 0; block < blockCount; block++) {
            tick();
            SparseIntTable table = (SparseIntTable) zpState.getContexts().get(block);
            if (table == null) {
                table = this.defaultBlock;
            }
            ArrayUtils.clear(newCoefficients);
            ArrayUtils.clear(activeCoefficients);
            ArrayUtils.clear(bucketHasNew);
            ArrayUtils.clear(bucketHasActive);
            ArrayUtils.clear(bucketDecoded);
            int coefficientCount = bucketCount * 16;
            int hasNew = 0;
            int hasActive = 0;
            // A coefficient takes part only while its threshold is 1 to 32767; thresholds halve
            // each pass and drop out at 0. Zero values may become significant, while non-zero
            // values are refined.
            for (int k = 0; k < coefficientCount; k++) {
                int index = firstBucket * 16 + k;
                int threshold = getCoefficient(zpState, band, index);
                if (1 <= threshold && threshold < 32768) {
                    if (table.get(index) == 0) {
                        newCoefficients[k] = true;
                        bucketHasNew[k / 16] = true;
                        hasNew = 1;
                    } else {
                        activeCoefficients[k] = true;
                        bucketHasActive[k / 16] = true;
                        hasActive = 1;
                    }
                }
            }
            // Sixteen-bucket bands decode a block-level bit at context 0 only when the block has
            // new coefficients and no active ones; a 0 skips both bucket passes, and other cases
            // always enter.
            if (bucketCount < 16 || hasActive != 0 || hasNew != 0 && zpDecoder.decodeBit(contextStates, 0, ZpTables.DEFAULT) != 0) {
                for (int bucket = 0; bucket < bucketCount; bucket++) {
                    if (bucketHasNew[bucket]) {
                        int index = (firstBucket + bucket) * 4;
                        int nonZero;
                        if (band > 0) {
                            // Counts non-zero values among the four coefficients starting at index
                            // (firstBucket+bucket)*4: band 1, bucket 0 looks at coefficients 4 to
                            // 7. Band 0 always uses a count of 0.
                            int end = index + 4;
                            nonZero = 0;
                            for (; index < end; index++) {
                                if (table.get(index) != 0) {
                                    nonZero++;
                                }
                            }
                        } else {
                            nonZero = 0;
                        }
                        // Bucket contexts run from 1 to 80: band 9 with active coefficients and a
                        // count of three or more gives 72 + 1 + 4 + 3.
                        int context = band * 8 + 1 + (hasActive != 0 ? 4 : 0);
                        bucketDecoded[bucket] = zpDecoder.decodeBit(contextStates, Math.min(3, nonZero) + context, ZpTables.DEFAULT) != 0;
                    }
                }
                for (int bucket = 0; bucket < bucketCount; bucket++) {
                    if (bucketDecoded[bucket]) {
                        int start = bucket * 16;
                        int end = start + 16;
                        // pending starts at the bucket's number of new coefficients and drops by
                        // one per coefficient until one turns on, then stays 0: with three new and
                        // a hit on the second, the contexts are 84, 83, 81.
                        int pending = 0;
                        for (int k = start; k < end; k++) {
                            if (newCoefficients[k]) {
                                pending++;
                            }
                        }
                        for (; start < end; start++) {
                            if (newCoefficients[start]) {
                                int context;
                                if (bucketHasActive[bucket]) {
                                    context = 8;
                                } else {
                                    context = 0;
                                }
                                context += 81;
                                if (zpDecoder.decodeBit(contextStates, Math.min(7, pending) + context, ZpTables.DEFAULT) != 0) {
                                    int index = firstBucket * 16 + start;
                                    int threshold = getCoefficient(zpState, band, index);
                                    // A newly significant coefficient starts at 1.5 times its
                                    // threshold, and a direct bit chooses its sign.
                                    int value = threshold + (threshold >>> 1);
                                    if (zpDecoder.decodeDirect((zpDecoder.getRange() * 3 >>> 3) + 32768) != 0) {
                                        value = -value;
                                    }
                                    // Reassigning table matters when the block was reading
                                    // defaultBlock, so later reads in this block see the newly
                                    // allocated table.
                                    table = setCoefficient(zpState, block, index, value);
                                    pending = 0;
                                }
                                if (pending > 0) {
                                    pending--;
                                }
                            }
                        }
                    }
                }
            }
            // activeCoefficients was fixed before the significance pass, so a coefficient turned
            // on in this slice is refined only in a later one.
            for (int k = 0; k < coefficientCount; k++) {
                if (activeCoefficients[k]) {
                    int index = firstBucket * 16 + k;
                    int threshold = getCoefficient(zpState, band, index);
                    int current = table.get(index);
                    int magnitude = Math.abs(current);
                    int bit;
                    // Example: current -12 with threshold 8 gives magnitude 12, not above 24, so
                    // context 97 is used; bit 1 yields 16, stored as -16, and bit 0 yields 8,
                    // stored as -8.
                    if (magnitude <= threshold * 3) {
                        bit = zpDecoder.decodeBit(contextStates, 97, ZpTables.DEFAULT);
                    } else {
                        bit = zpDecoder.decodeDirect((zpDecoder.getRange() * 3 >>> 3) + 32768);
                    }
                    int refined = magnitude + (bit != 0 ? threshold >>> 1 : -Math.max(1, threshold >>> 1));
                    if (!(refined >= 0 && refined < 65536)) {
                        DjvuParser.throwInvalidChunk("invalid IW44 coefficient");
                        throw null;
                    }
                    if (current < 0) {
                        refined = -refined;
                    }
                    table = setCoefficient(zpState, block, index, refined);
                }
            }
        }
        // Band 0 reads thresholds 0 to 6 through getCoefficient, so all seven halve; every other
        // band reads only slot band+6.
        if (band == 0) {
            for (int k = 0; k < 7; k++) {
                thresholds[k] >>>= 1;
            }
        } else {
            thresholds[band + 6] >>>= 1;
        }
        zpState.setBand((band + 1) % 10);
    }

    /**
     * Allocates three levels lazily, each charged to the memory cap: a table per block in the
     * channel's map, its 64-row array, and 16-int rows; the value replaces whatever the slot held.
     */
    public final SparseIntTable setCoefficient(ZpState zpState, int index, int coefIndex, int delta) {
        HashMap contexts = zpState.getContexts();
        SparseIntTable sparseIntTable = (SparseIntTable) contexts.get(index);
        if (sparseIntTable == null) {
            reserveMemory(128L);
            sparseIntTable = new SparseIntTable();
            contexts.put(index, sparseIntTable);
        }
        int[][] rows = sparseIntTable.getRows();
        if (rows == null) {
            reserveMemory(544L);
            rows = new int[64][];
            sparseIntTable.setRows(rows);
        }
        // The row is the coefficient's bucket and the low four bits its slot within the bucket.
        int i = coefIndex >>> 4;
        int[] row = rows[i];
        if (row == null) {
            reserveMemory(96L);
            row = new int[16];
            rows[i] = row;
        }
        row[coefIndex & 15] = delta;
        return sparseIntTable;
    }

    /** Inverse wavelet lifting along one line: even samples are updated first, then odd ones predicted. */
    public final void liftCoefficients(int offset, int stride, int count, int[] values) {
        // Samples are values[offset + k*stride] for k below count, and neighbours outside that
        // range read as 0. Even samples subtract 9 times their k±1 neighbours minus their k±3
        // neighbours, rounded and divided by 32. Writes go in place, so the odd pass sees the
        // updated even samples.
        tick();
        for (int k = 0; k < count; k += 2) {
            long previous = getSafe(count, offset, stride, k - 1, values);
            long update = (getSafe(count, offset, stride, k + 1, values) + previous) * 9
                    - getSafe(count, offset, stride, k - 3, values) - getSafe(count, offset, stride, k + 3, values) + 16 >> 5;
            long value = getSafe(count, offset, stride, k, values) - update;
            // Results outside roughly ±2^24 reject the chunk instead of being stored.
            if (-16777216L > value || value >= 16777217L) {
                DjvuParser.throwInvalidChunk("IW44 lifting overflow");
                throw null;
            }
            values[k * stride + offset] = (int) value;
        }
        for (int k = 1; k < count; k += 2) {
            long prediction;
            // Interior odd samples use the four-tap prediction divided by 16; near the ends the
            // two neighbours are averaged rounding up (3 and 6 give 5); a last sample with no
            // right neighbour copies its left one.
            if (k >= 3 && k + 3 < count) {
                long previous = getSafe(count, offset, stride, k - 1, values);
                prediction = (getSafe(count, offset, stride, k + 1, values) + previous) * 9
                        - getSafe(count, offset, stride, k - 3, values) - getSafe(count, offset, stride, k + 3, values) + 8 >> 4;
            } else if (k + 1 < count) {
                long previous = getSafe(count, offset, stride, k - 1, values);
                prediction = getSafe(count, offset, stride, k + 1, values) + previous + 1L >> 1;
            } else {
                prediction = getSafe(count, offset, stride, k - 1, values);
            }
            long value = getSafe(count, offset, stride, k, values) + prediction;
            if (-16777216L > value || value >= 16777217L) {
                DjvuParser.throwInvalidChunk("IW44 prediction overflow");
                throw null;
            }
            values[k * stride + offset] = (int) value;
        }
    }

    /**
     * Zero padding beyond either end of the line keeps the lifting filters in bounds.
     */
    public static final long getSafe(int count, int offset, int stride, int index, int[] values) {
        return (index < 0 || index >= count) ? 0L : values[(index * stride) + offset];
    }

    /**
     * Returns a threshold, not a coefficient: indices 0 to 3 use their own slot, 4 to 15 share
     * slots 4 to 6 in groups of four (9 maps to 5), and any higher index uses slot band+6.
     */
    public static final int getCoefficient(ZpState zpState, int band, int coefIndex) {
        int[] thresholds = zpState.getThresholds();
        if (coefIndex >= 4) {
            if (coefIndex < 16) {
                coefIndex = coefIndex / 4 + 3;
            } else {
                coefIndex = band + 6;
            }
        }
        return thresholds[coefIndex];
    }

    /**
     * Reads an unsigned byte with end exclusive; parseChunk has already checked that chunkStart is
     * non-negative.
     */
    public static final int readByte(byte[] bytes, int end, int index) {
        if (index >= end) {
            DjvuParser.throwInvalidChunk("short IW44 header");
            throw null;
        }
        return bytes[index] & 255;
    }

    public static final int pixelValue(ArrayList planes, int index, int plane) {
        // Divides the fixed-point value by 64 with rounding and clamps it to -128..127: 100
        // becomes (100+32)>>6 = 2.
        return MathUtils.clamp((((int[]) planes.get(plane))[index] + 32) >> 6, -128, 127);
    }
}
