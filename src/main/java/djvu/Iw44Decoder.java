/*
 * Turns a sequence of IW44 chunks into per-channel blocks of 32 by 32 wavelet coefficients, then
 * into a raster with three bytes per pixel. decodeChunk checks each chunk's serial byte; for the
 * first chunk it also reads version, geometry and delay and creates one or three channel states.
 * It then runs decodeSlice per slice over a ZpDecoder that the channels share. decodeSlice writes
 * through setCoefficient, which allocates lazily and charges reserveMemory. render needs at least
 * one decoded chunk: it scatters coefficients to pixels, undoes lifting with inverseLift and
 * converts to bytes. tick runs throughout and enforces a 15-second limit counted from the first
 * decodeChunk.
 */
package djvu;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import memory.MemoryBudget;

/**
 * Decodes the wavelet coefficients of IW44 chunks and reconstructs the image from them.
 */
public final class Iw44Decoder {
    /**
     * Number of 32 by 32 coefficient blocks, set by the first chunk.
     */
    public int blockCount;
    /**
     * Serial expected in byte 0 of the next chunk, in the range 0-255. It is 1 right after the
     * first chunk, which is how that chunk's header is recognised, and while it is 0 render
     * refuses to run.
     */
    public int chunkIndex;
    /**
     * Slices decoded over all chunks so far; decodeChunk stops once this reaches the caller's
     * sliceLimit.
     */
    public int sliceCount;
    /**
     * Slices still to decode with channel 0 alone; while it is above 0 the other two channels are
     * skipped. With delay 2, the third slice is the first to decode all three.
     */
    public int delay;
    // Coefficient memory reserved so far.
    public long memoryUsed;
    /**
     * System.nanoTime of the first decodeChunk call; tick measures elapsed time from it.
     */
    public long startTime;
    public int width;
    public int height;
    /**
     * Invoked on every tick; its result is ignored.
     */
    public final kotlin.jvm.functions.Function0 ticker;
    /**
     * Called by render with the output pixel count before any plane is allocated; the default does
     * nothing.
     */
    public kotlin.jvm.functions.Function1 allocator;
    /**
     * Holds one state for grayscale or three for colour, created by the first chunk. Channel 0 is
     * decoded in every slice.
     */
    public final ArrayList<Iw44ChannelState> channels;
    // Read in place of blocks that have no coefficients yet; writes always go to a block of their own.
    public final Int2D zeroBlock;
    /**
     * Set by the first chunk from the high bit of the version byte; it picks the channel count and
     * the output conversion.
     */
    public boolean grayscale;

    public Iw44Decoder(kotlin.jvm.functions.Function0 ticker) {
        this.ticker = ticker;
        allocator = value -> null;
        channels = new ArrayList<>();
        zeroBlock = new Int2D();
        grayscale = true;
    }

    // Quantization threshold for a coefficient position: positions 0-3 have their own, 4-15 share one per
    // group of four, every other position uses the one selected by the current band.
    public static final int thresholdIndex(Iw44ChannelState state, int bit, int position) {
        int[] threshold = state.thresholds;
        // For example, position 9 reads entry 9 / 4 + 3 = 5, and position 40 in a slice with bit 2
        // reads entry 8.
        if (position >= 4) {
            if (position < 16) {
                position = position / 4 + 3;
            } else {
                position = bit + 6;
            }
        }
        return threshold[position];
    }

    public static final int readUByte(byte[] data, int end, int offset) {
        // Refusing offsets at or past end turns a truncated header into a format error instead of
        // reading bytes beyond the chunk.
        if (offset >= end) {
            DjvuErrors.throwInvalidFormat("short IW44 header");
        }
        return data[offset] & 0xff;
    }

    // Sample at `index` along the line base + index * stride, or 0 outside [0, length).
    public static final long read(int length, int base, int stride, int index, int[] data) {
        // Returned as long so the lifting sums and their range checks are done in 64 bits.
        if (index >= 0 && index < length) {
            return data[index * stride + base];
        }
        return 0L;
    }

    public static final int sample(ArrayList<int[]> planes, int index, int plane) {
        // Rounds away 6 fractional bits to the nearest integer and clamps to a signed byte. For
        // example, 100 gives 132 >> 6 = 2, and 10000 gives 156, which is clamped to 127.
        int value = planes.get(plane)[index] + 32 >> 6;
        return Math.max(-128, Math.min(value, 127));
    }

    /**
     * Decodes one slice for one channel over every block. The state's bitsLeft value picks a run
     * of positions that starts at 16 times the table entry and spans 16, 64 or 256 positions, so
     * bit 0 covers 0-15, bit 4 covers 64-127 and bit 9 covers 768-1023. Zero coefficients in the
     * run may become nonzero and nonzero ones are refined. After that, the run's thresholds are
     * halved and bitsLeft advances modulo 10.
     */
    public final void decodeSlice(Iw44ChannelState state, ZpDecoder decoder) {
        int bit = state.bitsLeft;
        int[] threshold = state.thresholds;
        // Context layout: 0 for the block flag, 1-80 for band flags, 81-96 for new coefficients
        // and 97 for refinement, so the array needs at least 98 entries.
        byte[] contexts = state.contexts;
        int startBand = new int[]{0, 1, 2, 3, 4, 8, 12, 16, 32, 48}[bit];
        int endBand;
        if (bit < 4) {
            endBand = 1;
        } else if (bit < 7) {
            endBand = 4;
        } else {
            endBand = 16;
        }
        // Reused across blocks: every entry is reset at the top of each block.
        boolean[] active = new boolean[256];
        boolean[] newlyActive = new boolean[256];
        boolean[] activeBand = new boolean[16];
        boolean[] newlyActiveBand = new boolean[16];
        boolean[] bandPending = new boolean[16];
        int count = blockCount;
        for (int index = 0; index < count; index++) {
            tick();
            // Blocks without coefficients read from the shared zeroBlock until setCoefficient
            // gives them one of their own.
            Int2D coeffs = (Int2D) state.blocks.get(index);
            if (coeffs == null) {
                coeffs = zeroBlock;
            }
            Arrays.fill(active, false);
            Arrays.fill(newlyActive, false);
            Arrays.fill(activeBand, false);
            Arrays.fill(newlyActiveBand, false);
            Arrays.fill(bandPending, false);
            int scanCount = endBand * 16;
            boolean hasActive = false;
            boolean hasNewActive = false;
            // Only positions whose step lies in 1-32767 take part. A zero coefficient is marked in
            // active as a candidate, a nonzero one in newlyActive for refinement, and any other
            // position is skipped this slice.
            for (int scan = 0; scan < scanCount; scan++) {
                int position = startBand * 16 + scan;
                int step = thresholdIndex(state, bit, position);
                if (1 <= step && step < 32768) {
                    if (coeffs.get(position) == 0) {
                        active[scan] = true;
                        activeBand[scan / 16] = true;
                        hasActive = true;
                    } else {
                        newlyActive[scan] = true;
                        newlyActiveBand[scan / 16] = true;
                        hasNewActive = true;
                    }
                }
            }
            // For bit 0-6 the band flags are always decoded. For the 16-band runs they are decoded
            // when a coefficient is already nonzero, or when there are candidates and the block
            // flag in context 0 is set; otherwise the block adds no new coefficients.
            if (endBand < 16 || hasNewActive
                    || hasActive && decoder.decodeDecision(contexts, 0, DjvuTables.ZERO) != 0) {
                for (int band = 0; band < endBand; band++) {
                    if (activeBand[band]) {
                        int neighbors = 0;
                        // Counts nonzero coefficients at positions (startBand + band) * 4 through
                        // +3; with bit 0 the count stays 0.
                        if (bit > 0) {
                            int position = (startBand + band) * 4;
                            int stop = position + 4;
                            for (; position < stop; position++) {
                                if (coeffs.get(position) != 0) {
                                    neighbors++;
                                }
                            }
                        }
                        // For example, bit 2 in a block with a nonzero coefficient and 5 nonzero
                        // neighbours uses context 2 * 8 + 1 + 4 + 3 = 24.
                        int offset = bit * 8 + 1 + (hasNewActive ? 4 : 0);
                        bandPending[band] = decoder.decodeDecision(contexts, Math.min(3, neighbors) + offset,
                                DjvuTables.ZERO) != 0;
                    }
                }
                for (int band = 0; band < endBand; band++) {
                    if (bandPending[band]) {
                        int first = band * 16;
                        int stop = first + 16;
                        // neighbors starts as the number of candidates in the band, drops by one
                        // after each candidate and falls to 0 once a coefficient turns nonzero. It
                        // picks one of eight contexts from 81, or from 89 when the band already
                        // held a nonzero coefficient.
                        int neighbors = 0;
                        for (int scan = first; scan < stop; scan++) {
                            if (active[scan]) {
                                neighbors++;
                            }
                        }
                        for (int scan = first; scan < stop; scan++) {
                            if (active[scan]) {
                                int offset = (newlyActiveBand[band] ? 8 : 0) + 81;
                                if (decoder.decodeDecision(contexts, Math.min(7, neighbors) + offset,
                                        DjvuTables.ZERO) != 0) {
                                    int position = startBand * 16 + scan;
                                    int step = thresholdIndex(state, bit, position);
                                    // A new coefficient starts at 1.5 times the step, so step 8
                                    // gives 12; its sign comes from a fixed-probability bit.
                                    int level = step + (step >>> 1);
                                    if (decoder.decodeFixed((decoder.interval * 3 >>> 3) + 32768) != 0) {
                                        level = -level;
                                    }
                                    // Reassigned because the first write replaces zeroBlock with a
                                    // newly allocated block, and later reads in this block must
                                    // see it.
                                    coeffs = setCoefficient(state, index, position, level);
                                    neighbors = 0;
                                }
                                if (neighbors > 0) {
                                    neighbors--;
                                }
                            }
                        }
                    }
                }
            }
            // Only coefficients that were nonzero at the start of the slice are refined, so one
            // that just became nonzero is not refined in the same slice.
            for (int scan = 0; scan < scanCount; scan++) {
                if (newlyActive[scan]) {
                    int position = startBand * 16 + scan;
                    int step = thresholdIndex(state, bit, position);
                    int value = coeffs.get(position);
                    int absValue = Math.abs(value);
                    int increase;
                    // Magnitudes up to three steps use adaptive context 97; larger ones use a
                    // fixed probability.
                    if (absValue <= step * 3) {
                        increase = decoder.decodeDecision(contexts, 97, DjvuTables.ZERO);
                    } else {
                        increase = decoder.decodeFixed((decoder.interval * 3 >>> 3) + 32768);
                    }
                    // Moves the magnitude half a step up, or at least 1 down, so 12 with step 4
                    // becomes 14 or 10. Results outside 0-65535 are rejected, and the sign is
                    // restored afterwards.
                    int updated = absValue + (increase != 0 ? step >>> 1 : -Math.max(1, step >>> 1));
                    if (updated < 0 || updated >= 65536) {
                        DjvuErrors.throwInvalidFormat("invalid IW44 coefficient");
                    }
                    if (value < 0) {
                        updated = -updated;
                    }
                    coeffs = setCoefficient(state, index, position, updated);
                }
            }
        }
        // Bit 0 halves entries 0-6, which cover positions 0-15; any other bit halves its own entry
        // bit + 6, so the next pass over that run uses a finer step.
        if (bit == 0) {
            for (int i = 0; i < 7; i++) {
                threshold[i] >>>= 1;
            }
        } else {
            threshold[bit + 6] >>>= 1;
        }
        state.bitsLeft = (bit + 1) % 10;
    }

    /**
     * Decodes the chunk in data[start, end): byte 0 is its serial and byte 1 its slice count,
     * followed by a header on the first chunk and then the arithmetic stream. Ranges outside data,
     * lengths outside 2-16777216 and sliceLimit values outside 1-200 fall through to the error at
     * the end.
     */
    public final void decodeChunk(int start, int end, int sliceLimit, byte[] data) {
        // Set only once, so the time limit spans every chunk given to this decoder.
        if (startTime == 0L) {
            startTime = System.nanoTime();
        }
        tick();
        if (start >= 0 && end <= data.length) {
            int length = end - start;
            if (2 <= length && length < 16777217 && 1 <= sliceLimit && sliceLimit < 201) {
                // chunkIndex is post-incremented inside the comparison, so from here on it counts
                // this chunk. Serials beyond 255 are refused.
                if (chunkIndex >= 256 || readUByte(data, end, start) != chunkIndex++) {
                    DjvuErrors.throwInvalidFormat("IW44 chunk sequence mismatch");
                }
                int slices = readUByte(data, end, start + 1);
                int offset = start + 2;
                if (chunkIndex == 1) {
                    // First-chunk header: byte 2 is the version, whose low 7 bits must be 1 and
                    // whose high bit selects grayscale; byte 3 is read into serial and must be
                    // 0-2; bytes 4-7 hold big-endian width and height; byte 8 holds the delay when
                    // serial is 2.
                    int version = readUByte(data, end, offset);
                    int serial = readUByte(data, end, start + 3);
                    if ((version & 0x7f) != 1 || serial < 0 || serial >= 3) {
                        throw new DjvuException(ErrorKind.Unsupported, "unsupported IW44 version");
                    }
                    grayscale = (version & 0x80) != 0;
                    width = readUByte(data, end, start + 4) << 8 | readUByte(data, end, start + 5);
                    height = readUByte(data, end, start + 6) << 8 | readUByte(data, end, start + 7);
                    // Each side must be 1-16384 and the area at most 120 million pixels.
                    if (width < 1 || width >= 16385 || height < 1 || height >= 16385
                            || (long) width * height > 120000000L) {
                        throw new DjvuException(ErrorKind.Limit,
                                "page geometry exceeds 16384 per side or 120 million pixels");
                    }
                    if (serial >= 2) {
                        offset = start + 9;
                        delay = readUByte(data, end, start + 8) & 0x7f;
                    } else {
                        offset = start + 8;
                        delay = 0;
                    }
                    // Rounded up per side in long before the 120000 cap, so 100 by 70 pixels gives
                    // 4 * 3 = 12 blocks.
                    blockCount = (int) ((height + 31L) / 32L * ((width + 31L) / 32L));
                    if (blockCount > 120000) {
                        throw new DjvuException(ErrorKind.Limit, "IW44 block count limit");
                    }
                    int channelCount = grayscale ? 1 : 3;
                    for (int channel = 0; channel < channelCount; channel++) {
                        channels.add(new Iw44ChannelState());
                    }
                }
                // A chunk with 0 slices only advances the serial and, if it is the first, sets up
                // the header.
                if (slices != 0) {
                    if (offset >= end) {
                        DjvuErrors.throwInvalidFormat("empty IW44 arithmetic stream");
                    }
                    // One ZpDecoder per chunk is shared by all channels, and the callback passed
                    // to it calls tick.
                    ZpDecoder decoder = new ZpDecoder(data, offset, end, () -> {
                        tick();
                        return null;
                    });
                    // sliceLimit bounds the total over all chunks: with 8 slices done and a limit
                    // of 10, a chunk of 5 slices decodes only 2. Within a slice the channels are
                    // decoded in order 0, 1, 2 because they read one shared stream.
                    for (int slice = 0; slice < slices && sliceCount < sliceLimit; slice++) {
                        decodeSlice(channels.get(0), decoder);
                        if (!grayscale && delay == 0) {
                            decodeSlice(channels.get(1), decoder);
                            decodeSlice(channels.get(2), decoder);
                        }
                        if (delay > 0) {
                            delay--;
                        }
                        sliceCount++;
                    }
                }
                return;
            }
        }
        DjvuErrors.throwInvalidFormat("invalid IW44 byte range");
    }

    // Undoes one lifting step on the samples base + index * stride, for index in [0, length).
    public final void inverseLift(int base, int stride, int length, int[] data) {
        tick();
        // Even samples come first. Each one loses (9 * (left + right) - the two outer neighbours +
        // 16) >> 5, with samples outside the line read as 0, and results must lie in -16777216 to
        // 16777216.
        for (int i = 0; i < length; i += 2) {
            long left = read(length, base, stride, i - 1, data);
            long sum = (read(length, base, stride, i + 1, data) + left) * 9
                    - read(length, base, stride, i - 3, data) - read(length, base, stride, i + 3, data) + 16 >> 5;
            long value = read(length, base, stride, i, data) - sum;
            if (-16777216L > value || value >= 16777217L) {
                DjvuErrors.throwInvalidFormat("IW44 lifting overflow");
            }
            data[i * stride + base] = (int) value;
        }
        // Odd samples then add a prediction from the already updated even ones, so this pass must
        // follow the first.
        for (int i = 1; i < length; i += 2) {
            long prediction;
            // Four taps need i - 3 and i + 3 inside the line; otherwise the two neighbours are
            // averaged, and the last odd sample with no right neighbour copies its left one. With
            // length 4, i = 1 averages samples 0 and 2, and i = 3 copies sample 2.
            if (i >= 3 && i + 3 < length) {
                long left = read(length, base, stride, i - 1, data);
                prediction = (read(length, base, stride, i + 1, data) + left) * 9
                        - read(length, base, stride, i - 3, data) - read(length, base, stride, i + 3, data) + 8 >> 4;
            } else if (i + 1 < length) {
                long left = read(length, base, stride, i - 1, data);
                prediction = read(length, base, stride, i + 1, data) + left + 1L >> 1;
            } else {
                prediction = read(length, base, stride, i - 1, data);
            }
            long value = read(length, base, stride, i, data) + prediction;
            if (-16777216L > value || value >= 16777217L) {
                DjvuErrors.throwInvalidFormat("IW44 prediction overflow");
            }
            data[i * stride + base] = (int) value;
        }
    }

    /**
     * Charges coefficient memory against a 64 MiB cap per decoder, compared by subtraction so the
     * sum is never formed, then against the shared MemoryBudget. memoryUsed grows only after both
     * checks return.
     */
    public final void reserveMemory(long requested) {
        if (requested > 67108864L - memoryUsed) {
            throw new DjvuException(ErrorKind.Limit, "IW44 coefficient memory limit");
        }
        MemoryBudget.checkMemoryLimit(requested);
        memoryUsed += requested;
    }

    /**
     * Reconstructs the page at 1/subsample scale. subsample must be 1, 2, 4, 8, 16 or 32, and at
     * least one chunk must have been decoded.
     */
    public final DjvuRaster render(int subsample) {
        if (chunkIndex == 0 || !Arrays.asList(1, 2, 4, 8, 16, 32).contains(subsample)) {
            DjvuErrors.throwInvalidFormat("invalid IW44 reconstruction");
        }
        tick();
        // Sizes round up, so width 100 at subsample 8 gives 13; the output must not exceed 4
        // million pixels.
        int renderedWidth = (width + subsample - 1) / subsample;
        int renderedHeight = (height + subsample - 1) / subsample;
        long renderedPixels = (long) renderedWidth * renderedHeight;
        if (renderedPixels > 4000000L) {
            throw new DjvuException(ErrorKind.Limit, "IW44 reconstruction pixel limit");
        }
        allocator.invoke(renderedPixels);
        // Estimates 4 bytes per pixel per channel plus 9, which is 21 per pixel for colour.
        MemoryBudget.checkMemoryLimit(renderedPixels * (channels.size() * 4 + 9));
        ArrayList<int[]> planes = new ArrayList<>();
        for (Iw44ChannelState channel : channels) {
            int[] data = new int[renderedWidth * renderedHeight];
            int block = 0;
            // Tiles are visited row by row, left to right, so block index b is tile column b mod
            // the column count in tile row b divided by the column count.
            for (int y = 0; y < height; y += 32) {
                for (int x = 0; x < width; x += 32) {
                    Int2D coeffs = (Int2D) channel.blocks.get(block++);
                    if (coeffs != null) {
                        for (int position = 0; position < 1024; position++) {
                            // The position interleaves the bits of the pixel's row and column in the block.
                            int pixelX = 0;
                            int pixelY = 0;
                            // The lowest position bits land in the highest coordinate bits:
                            // position 1 maps to x 16, position 2 to y 16 and position 3 to (16,
                            // 16).
                            for (int bit = 0; bit < 5; bit++) {
                                int shift = bit * 2;
                                pixelY = pixelY << 1 | position >>> shift + 1 & 1;
                                pixelX = pixelX << 1 | position >>> shift & 1;
                            }
                            pixelX += x;
                            pixelY += y;
                            // Only pixels on the subsample grid are kept; blocks with no
                            // coefficients leave zeros.
                            if (pixelX < width && pixelY < height && pixelX % subsample == 0
                                    && pixelY % subsample == 0) {
                                data[pixelX / subsample + pixelY / subsample * renderedWidth] = coeffs.get(position);
                            }
                        }
                    }
                }
            }
            // Undoes the transform from coarse to fine, columns before rows: scale starts at 16 /
            // subsample and halves down to 1, and at subsample 32 it starts at 0 so no step runs.
            // Each line holds every scale-th sample, so 13 rows at scale 4 give 4 samples.
            for (int scale = 16 / subsample; scale > 0; scale /= 2) {
                for (int column = 0; column < renderedWidth; column += scale) {
                    inverseLift(column, renderedWidth * scale, (renderedHeight - 1) / scale + 1, data);
                }
                for (int row = 0; row < renderedHeight; row += scale) {
                    inverseLift(row * renderedWidth, scale, (renderedWidth - 1) / scale + 1, data);
                }
            }
            planes.add(data);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Rows are emitted bottom-up, three bytes per pixel.
        for (int y = renderedHeight - 1; y >= 0; y--) {
            tick();
            for (int x = 0; x < renderedWidth; x++) {
                int index = y * renderedWidth + x;
                if (grayscale) {
                    // Grayscale inverts the signed sample, so -128 gives 255 and 127 gives 0.
                    int value = 127 - sample(planes, index, 0);
                    output.write(value);
                    output.write(value);
                    output.write(value);
                } else {
                    // Colour: plane 0 plus 128 is the base. Red adds 1.5 times plane 2, green
                    // subtracts (3 * plane 2 + plane 1) / 4 and blue adds 1.75 times plane 1, each
                    // clamped to 0-255. For example, base 128 with plane 1 at 0 and plane 2 at 10
                    // gives 143, 121, 128.
                    int yValue = sample(planes, index, 0) + 128;
                    int crBlue = sample(planes, index, 1);
                    int crRed = sample(planes, index, 2);
                    output.write(Math.max(0, Math.min(yValue + crRed + (crRed >> 1), 255)));
                    output.write(Math.max(0, Math.min(yValue - (crRed * 3 + crBlue >> 2), 255)));
                    output.write(Math.max(0, Math.min(yValue + crBlue + (crBlue * 3 >> 2), 255)));
                }
            }
        }
        return new DjvuRaster(output.toByteArray(), renderedWidth, renderedHeight);
    }

    /**
     * Stores value at position in the block, creating the block, its 64 chunk slots and the
     * 16-entry chunk on first use and charging 128, 544 and 96 bytes for them. Position 37 lands
     * in chunk 2, entry 5. Returns the block so that callers stop reading zeroBlock.
     */
    public final Int2D setCoefficient(Iw44ChannelState state, int block, int position, int value) {
        Int2D coefficients = (Int2D) state.blocks.get(block);
        if (coefficients == null) {
            reserveMemory(128L);
            coefficients = new Int2D();
            state.blocks.put(block, coefficients);
        }
        int[][] chunks = coefficients.chunks;
        if (chunks == null) {
            reserveMemory(544L);
            chunks = new int[64][];
            coefficients.chunks = chunks;
        }
        int chunk = position >>> 4;
        int[] values = chunks[chunk];
        if (values == null) {
            reserveMemory(96L);
            values = new int[16];
            chunks[chunk] = values;
        }
        values[position & 0xf] = value;
        return coefficients;
    }

    /**
     * Calls the ticker, then fails once more than 15 seconds have passed since startTime.
     */
    public final void tick() {
        ticker.invoke();
        if (System.nanoTime() - startTime > 15000000000L) {
            throw new DjvuException(ErrorKind.Limit, "IW44 decode time limit");
        }
    }
}
