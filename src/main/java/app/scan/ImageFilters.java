/*
 * Turns an ARGB pixel array into one of four outputs chosen by the ShapeContext ordinal: a plain
 * copy, a lighting-flattened colour image, a grey version of that flattened image, or a
 * black-and-white image from a local adaptive threshold. convert checks the input and dispatches
 * to the branch. flat_toned estimates a background colour on a coarse grid of cells, then
 * interpolates it per pixel and divides it out. luminance gives the integer brightness used for
 * grouping and thresholds, and luma is its float counterpart. GAMMA_TABLE is filled once at class
 * load and is read by every flat_toned call.
 */
package app.scan;

import app.arith.IntMath;

import app.document2.SortComparator3;

import app.input.InputUtilsKt;

import app.lang.UnmatchedBranchException;

import app.scan2.ShapeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;

import text2.BitmapDecoder2;

public abstract class ImageFilters {
    // Gamma curve (exponent 1.6) applied to each corrected channel value.
    public static final int[] GAMMA_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Example: input 128 gives (128/255)^1.6·255 ≈ 84.7, stored as 84 after truncation; 0
            // maps to 0 and 255 to 255, so midtones darken while both ends stay fixed.
            GAMMA_TABLE[i] = (int) (Math.pow(i / 255.0d, 1.6d) * 255.0d);
        }
    }

    /**
     * Pixels are row-major, with index = y·width + x, and every branch returns a new array rather
     * than the input itself.
     */
    public static final int[] convert(int[] pixels, int width, int height, ShapeContext mode) {
        // The product is taken as a long so a huge width·height cannot overflow and falsely match
        // the length. The pixel cap also bounds the summed table in mode 3: 4,840,000 · 255 =
        // 1,234,200,000 still fits in an int.
        if (width <= 0 || height <= 0 || (long) width * height != pixels.length || pixels.length > 4840000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        switch (mode.ordinal()) {
            case 0:
                // Returns a copy, so the caller may change the result without touching its input.
                return Arrays.copyOf(pixels, pixels.length);
            case 1:
                return flat_toned(width, height, pixels);
            case 2: {
                int[] gray = flat_toned(width, height, pixels);
                for (int index = 0; index < gray.length; index++) {
                    int level = luminance(gray[index]);
                    // -16777216 is 0xFF000000, the full alpha bits, so each pixel becomes opaque
                    // grey with the flattened pixel's luminance in red, green and blue.
                    gray[index] = -16777216 | (level << 16) | (level << 8) | level;
                }
                return gray;
            }
            case 3: {
                // Adaptive threshold against the local mean, read from an integral image.
                int[] result;
                // Despite its name, this array holds the plain per-pixel luminance of the raw
                // input, not of a flattened image; the summed table is built from it next.
                int[] integral = new int[pixels.length];
                for (int index = 0; index < pixels.length; index++) {
                    integral[index] = luminance(pixels[index]);
                }
                // The table has one extra row and column at the top and left that are never
                // written and so stay zero, which lets box sums at the image edge work without a
                // special case; each entry adds this row's running sum to the entry
                // BitmapDecoder2.flatIndex selects.
                int[] integralImage = new int[(width + 1) * (height + 1)];
                for (int y = 0; y < height; y++) {
                    int rowSum = 0;
                    for (int x = 0; x < width; x++) {
                        rowSum += integral[(y * width) + x];
                        integralImage[((y + 1) * (width + 1)) + (x + 1)] = integralImage[BitmapDecoder2.flatIndex(y, width + 1, x, 1)] + rowSum;
                    }
                }
                // The window half-size grows with the image: 1000×800 gives max(8, 25) = 25, so an
                // inner window is 51×51, while any image up to 359 px on its long side keeps the
                // minimum of 8.
                int radius = Math.max(8, Math.max(width, height) / 40);
                result = new int[pixels.length];
                for (int index = 0; index < pixels.length; index++) {
                    int x2 = index % width;
                    int y2 = index / width;
                    int left = Math.max(0, x2 - radius);
                    // right and bottom are exclusive bounds, clipped to the image, so windows
                    // shrink near the borders.
                    int right = Math.min(width, x2 + radius + 1);
                    int top = Math.max(0, y2 - radius);
                    int right2 = right;
                    int bottom = Math.min(height, y2 + radius + 1);
                    // Four-corner lookup: bottom-right minus top-right minus bottom-left, plus
                    // top-left on the next line, gives the luminance sum over
                    // [left,right)×[top,bottom).
                    int sum = (integralImage[(bottom * (width + 1)) + right2] - integralImage[(top * (width + 1)) + right2]) - integralImage[(bottom * (width + 1)) + left];
                    // Dividing by the clipped area rather than the full window size keeps the mean
                    // correct for pixels near the edges.
                    int average = (sum + integralImage[(top * (width + 1)) + left]) / ((bottom - top) * (right2 - left));
                    // A pixel turns black only when it is more than 12 below the local mean;
                    // equal, brighter or flat areas become white (-1 has every bit set, so it is
                    // opaque white).
                    result[index] = integral[index] < average - 12 ? -16777216 : -1;
                }
                return result;
            }
            default:
                throw new UnmatchedBranchException(0);
        }
    }

    public static final int luminance(int argb) {
        // The weights 77, 150 and 29 sum to 256, so the shift by 8 divides by the total: pure
        // white gives 255·256 >>> 8 = 255. Alpha bits are masked off and ignored.
        return (77 * ((argb >>> 16) & 255) + (150 * ((argb >>> 8) & 255)) + (29 * (argb & 255))) >>> 8;
    }

    public static final float pointDistance(ArrayList<ScanPoint> arrayList, int first, int second) {
        // Gives the straight-line distance between the points at two indices of the list; an index
        // outside the list makes ArrayList.get throw.
        return (float) Math.hypot(arrayList.get(first).x - arrayList.get(second).x, arrayList.get(first).y - arrayList.get(second).y);
    }

    // Evens out lighting: estimates the paper background per cell and divides it out of every pixel.
    public static final int[] flat_toned(int width, int height, int[] pixels) {
        // The cell edge is ceil(longer side / 96) with a floor of 4: a 3000-pixel side gives
        // (3000+95)/96 = 32, and a 200-pixel side gives 3, which is raised to 4.
        int cellSize = Math.max(4, (Math.max(width, height) + 95) / 96);
        // cols and rows count the cells across and down; a pixel at (col, row) falls in cell
        // (row/cellSize)·cols + col/cellSize, as both passes below compute.
        int cols = IntMath.addSubtractDivide(width, cellSize, 1, cellSize);
        int rows = IntMath.addSubtractDivide(height, cellSize, 1, cellSize);
        int cells = cols * rows;
        int[] meanSum = new int[cells];
        int[] meanCount = new int[cells];

        // The first pass collects the per-cell luminance sum and pixel count, so a cell's mean
        // brightness is meanSum/meanCount.
        for (int row = 0; row < height; ) {
            int cellBase = (row / cellSize) * cols;
            for (int col = 0; col < width; col++) {
                int cell = cellBase + col / cellSize;
                meanSum[cell] += luminance(pixels[(row * width) + col]);
                meanCount[cell] = meanCount[cell] + 1;
            }
            row++;
        }
        int[][] strongestSum = new int[4][];
        for (int channel = 0; channel < 4; channel++) {
            strongestSum[channel] = new int[cells];
        }

        // Only pixels at or above the cell's mean brightness count towards the background.
        for (int row = 0; row < height; ) {
            int cellBase2 = (row / cellSize) * cols;
            for (int col = 0; col < width; col++) {
                int pixel = pixels[(row * width) + col];
                int cell = cellBase2 + (col / cellSize);
                // The test is multiplied out to avoid a division and reads as luminance + 6 ≥ cell
                // mean. The brightest pixel of a cell is never below the mean, so every cell
                // holding pixels gets at least one counted pixel; slots 0–2 sum red, green and
                // blue, and slot 3 counts.
                if ((luminance(pixel) + 6) * meanCount[cell] >= meanSum[cell]) {
                    strongestSum[0][cell] += (pixel >>> 16) & 255;
                    strongestSum[1][cell] += (pixel >>> 8) & 255;
                    strongestSum[2][cell] += pixel & 255;
                    strongestSum[3][cell] = strongestSum[3][cell] + 1;
                }
            }
            row++;
        }

        float[][] cellMean = new float[3][];
        for (int channel = 0; channel < 3; channel++) {
            cellMean[channel] = new float[cells];
            for (int cell = 0; cell < cells; cell++) {
                // This is the average colour of each cell's bright pixels, the first estimate of
                // the background colour there.
                cellMean[channel][cell] = strongestSum[channel][cell] / (float) strongestSum[3][cell];
            }
        }

        float[] lum = new float[cells];
        for (int cell = 0; cell < cells; cell++) {

            // The Rec. 601 weights give each cell's background brightness, floored at 1 the same
            // way luma is.
            lum[cell] = (cellMean[0][cell] * 0.299f) + (cellMean[1][cell] * 0.587f) + (cellMean[2][cell] * 0.114f);
            if (lum[cell] < 1.0f) {

                lum[cell] = 1.0f;
            }
        }

        int[] strongest = new int[cells];
        for (int cell = 0; cell < cells; cell++) {
            int cx = cell % cols;
            int cy = cell / cols;
            // Picks the brightest cell in the 3×3 neighbourhood, the cell itself included; because
            // the test is strict, a tie keeps the current choice, so a cell that is already the
            // brightest keeps itself.
            int bestCell = cell;
            for (int dy = Math.max(0, cy - 1); dy <= Math.min(rows - 1, cy + 1); ) {
                for (int dx = Math.max(0, cx - 1); dx <= Math.min(cols - 1, cx + 1); dx++) {
                    int n = (dy * cols) + dx;
                    if (lum[n] > lum[bestCell]) {

                        bestCell = n;
                    }
                }
                dy++;
            }
            strongest[cell] = bestCell;
        }
        float[][] preview = new float[3][];
        for (int channel = 0; channel < 3; channel++) {
            preview[channel] = new float[cells];
            for (int cell = 0; cell < cells; cell++) {
                int cx = cell % cols;
                int cy = cell / cols;
                float sum = 0.0f;
                int count = 0;
                for (int dy = Math.max(0, cy - 1); dy <= Math.min(rows - 1, cy + 1); ) {
                    for (int dx = Math.max(0, cx - 1); dx <= Math.min(cols - 1, cx + 1); dx++) {
                        // Per channel, averages the colour of each neighbour's brightest cell, so
                        // dark cells borrow colour from brighter ones nearby; count is 9 for an
                        // inner cell and fewer at the borders.
                        sum += cellMean[channel][strongest[(dy * cols) + dx]];
                        count++;
                    }
                    dy++;
                }
                preview[channel][cell] = sum / count;
            }
        }

        List<Integer> sortedByLuma = CollectionsKt.sortedWith(RangesKt.until(0, cells), new SortComparator3(23, lum));
        // The reference cell sits at position cells·9/10 of the order SortComparator3 gives over
        // lum; for example, 50 cells choose position 45.
        int target = sortedByLuma.get((cells * 9) / 10).intValue();

        float[] targetMean = {cellMean[0][target], cellMean[1][target], cellMean[2][target]};

        // targetLum is the reference brightness, floored at 1 because it is used as a divisor
        // below.
        float targetLum = (targetMean[0] * 0.299f) + (targetMean[1] * 0.587f) + (targetMean[2] * 0.114f);
        if (targetLum < 1.0f) {
            targetLum = 1.0f;
        }
        float[] previewLum = new float[cells];

        for (int cell = 0; cell < cells; cell++) {
            float present = luma(preview[0][cell], preview[1][cell], preview[2][cell]);
            // Brightness ramp: a present/targetLum ratio of 0.35 or less gives 0, 0.55 or more
            // gives 1, and 0.45 gives (0.45 − 0.35)/0.2 = 0.5.
            float saturation = RangesKt.coerceIn(((present / targetLum) - 0.35f) / 0.2f, 0.0f, 1.0f);
            IntProgressionIterator it = (IntProgressionIterator) InputUtilsKt.intRangeIterator(0, 2, 1);
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            int next = it.nextInt();
            // difference ends as the largest gap, over the channels the iterator yields, between
            // this cell's channel share of its luma and the reference's share, measuring how far
            // its colour balance departs from the reference.
            float difference = Math.abs((preview[next][cell] / present) - (targetMean[next] / targetLum));
            while (it.hasNext()) {
                int next2 = it.nextInt();
                difference = Math.max(difference, Math.abs((preview[next2][cell] / present) - (targetMean[next2] / targetLum)));
            }
            // Colour ramp: a gap of 0.1 or less scores 1, 0.2 or more scores 0, and 0.15 scores
            // 0.5. Its product with the brightness ramp is the cell's trust weight in [0,1], which
            // is reused when blending the background.
            previewLum[cell] = saturation * RangesKt.coerceIn((0.2f - difference) / 0.1f, 0.0f, 1.0f);
        }

        boolean[] filled = new boolean[cells];
        for (int cell = 0; cell < cells; cell++) {
            // Cells with a weight of 0.75 or more are trusted; known keeps this first set because
            // filled grows further below.
            filled[cell] = previewLum[cell] >= 0.75f;
        }
        boolean[] known = Arrays.copyOf(filled, cells);

        float[][] fill = new float[3][];
        for (int channel = 0; channel < 3; channel++) {
            fill[channel] = new float[cells];

            for (int cell = 0; cell < cells; cell++) {

                // Trusted cells start from their preview colour and the rest start from the
                // reference colour.
                fill[channel][cell] = filled[cell] ? preview[channel][cell] : targetMean[channel];
            }
        }
        // Grows the trusted cells outwards, then smooths the cells that were not trusted at the start.
        int survivor = 0;
        while (true) {
            // The loop only searches for a first trusted cell. If none exists, every cell keeps
            // the reference colour; otherwise growth and smoothing run once and the final break
            // leaves the loop.
            if (survivor >= cells) {
                break;
            }
            if (!filled[survivor]) {
                survivor++;
            } else {
                List<Integer> remaining = new ArrayList<>();
                Iterator<Integer> countdown = RangesKt.until(0, cells).iterator();
                while (countdown.hasNext()) {
                    Integer obj = countdown.next();
                    if (!filled[obj.intValue()]) {

                        remaining.add(obj);
                    }
                }

                // Each pass fills the cells that touch a filled cell. The grid is 8-connected and
                // at least one cell is filled, so every pass finds at least one cell, the list
                // shrinks, and the loop ends.
                while (remaining.size() != 0) {
                    List<Integer> ready = new ArrayList<>();
                    for (Integer element2 : remaining) {
                        int current = element2.intValue();

                        int cx2 = current % cols;
                        int cy2 = current / cols;
                        boolean hasNeighbor = false;
                        for (int dy2 = Math.max(0, cy2 - 1); dy2 <= Math.min(rows - 1, cy2 + 1); ) {
                            for (int dx2 = Math.max(0, cx2 - 1); dx2 <= Math.min(cols - 1, cx2 + 1); dx2++) {
                                if (filled[(dy2 * cols) + dx2]) {

                                    hasNeighbor = true;
                                }
                            }
                            dy2++;
                        }
                        if (hasNeighbor) {

                            ready.add(element2);
                        }
                    }
                    // Values come from the filled set as it stood before this pass, because filled
                    // is only updated afterwards, so cells that become ready together do not feed
                    // each other; n2 is at least 1 because each of them had a filled neighbour.
                    for (Integer element3 : ready) {
                        int next4 = element3.intValue();
                        for (int channel2 = 0; channel2 < 3; channel2++) {
                            int cx3 = next4 % cols;
                            int cy3 = next4 / cols;
                            int n2 = 0;
                            float sum2 = 0.0f;
                            for (int dy3 = Math.max(0, cy3 - 1); dy3 <= Math.min(rows - 1, cy3 + 1); ) {
                                for (int dx3 = Math.max(0, cx3 - 1); dx3 <= Math.min(cols - 1, cx3 + 1); dx3++) {
                                    int n3 = (dy3 * cols) + dx3;
                                    if (filled[n3]) {
                                        sum2 += fill[channel2][n3];
                                        n2++;
                                    }
                                }
                                dy3++;
                            }
                            fill[channel2][next4] = sum2 / n2;
                        }
                    }
                    for (Integer item : ready) {
                        filled[item.intValue()] = true;
                    }
                    List<Integer> pending = new ArrayList<>();

                    for (Integer element4 : remaining) {

                        if (!filled[element4.intValue()]) {
                            pending.add(element4);
                        }
                    }
                    remaining = pending;
                }
                // Runs 24 sweeps that replace each originally untrusted cell with the mean of its
                // up to 8 neighbours. Updates happen in place, so later cells in a sweep already
                // see earlier results, and trusted cells never change, so they act as fixed
                // anchors.
                for (int round = 0; round < 24; round++) {
                    for (int cell2 = 0; cell2 < cells; cell2++) {
                        if (!known[cell2]) {
                            for (int channel3 = 0; channel3 < 3; channel3++) {
                                int cx4 = cell2 % cols;
                                int cy4 = cell2 / cols;
                                float sum3 = 0.0f;
                                int n4 = 0;
                                for (int dy4 = Math.max(0, cy4 - 1); dy4 <= Math.min(rows - 1, cy4 + 1); ) {
                                    for (int dx4 = Math.max(0, cx4 - 1); dx4 <= Math.min(cols - 1, cx4 + 1); dx4++) {
                                        int n5 = (dy4 * cols) + dx4;
                                        if (n5 != cell2) {
                                            sum3 += fill[channel3][n5];
                                            n4++;
                                        }
                                    }
                                    dy4++;
                                }
                                // n4 stays 0 only on a one-cell grid, and that cell is then left
                                // unchanged.
                                if (n4 > 0) {

                                    fill[channel3][cell2] = sum3 / n4;
                                }
                            }
                        }
                    }
                }
                break;
            }
        }

        float[][] background = new float[3][];
        for (int channel = 0; channel < 3; channel++) {
            background[channel] = new float[cells];

            for (int cell = 0; cell < cells; cell++) {

                float weight = previewLum[cell];

                // Blends measured and filled colour by trust weight; a weight of 0.75 uses 75%
                // preview and 25% fill.
                background[channel][cell] = (preview[channel][cell] * weight) + (fill[channel][cell] * (1.0f - weight));
                if (background[channel][cell] < 1.0f) {

                    background[channel][cell] = 1.0f;
                }
                // The floor of 1 keeps the later division finite. Scaling by 0.88 makes any pixel
                // at 88% of its background or brighter clip to 255: a pixel equal to the
                // background gives 255/0.88 ≈ 290, which is clamped.
                background[channel][cell] = background[channel][cell] * 0.88f;
            }
        }
        int[] leftCell = new int[width];
        float[] leftWeight = new float[width];

        for (int x = 0; x < width; x++) {
            // Maps the pixel centre into cell-centre coordinates, computed once per column and
            // reused for every row. With cellSize 32, x = 48 gives 48.5/32 − 0.5 ≈ 0.52, so left
            // cell 0 with weight 0.52 toward cell 1.
            float mapped = RangesKt.coerceIn(((x + 0.5f) / cellSize) - 0.5f, 0.0f, cols - 1);
            int left = (int) mapped;
            // left is capped at cols−2 so that left+1 exists; in the last cell the weight then
            // reaches 1 instead, and with a single column both neighbours are cell 0.
            if (left > Math.max(0, cols - 2)) {

                left = Math.max(0, cols - 2);
            }
            leftCell[x] = left;
            leftWeight[x] = RangesKt.coerceIn(mapped - left, 0.0f, 1.0f);
        }
        // Bilinear interpolation of the background, then per-channel division and gamma.
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            // Rows use the same mapping as the column table; with a single row of cells, topRow
            // and bottomRow are both 0.
            float rowMapped = RangesKt.coerceIn(((y + 0.5f) / cellSize) - 0.5f, 0.0f, rows - 1);
            int topRow = (int) rowMapped;
            if (topRow > Math.max(0, rows - 2)) {

                topRow = Math.max(0, rows - 2);
            }
            int bottomRow = Math.min(topRow + 1, rows - 1);
            float verticalWeight = RangesKt.coerceIn(rowMapped - topRow, 0.0f, 1.0f);
            for (int x2 = 0; x2 < width; x2++) {
                int index = (y * width) + x2;
                int source = pixels[index];
                int shading = 0;
                int leftCol = leftCell[x2];
                int rightCol = Math.min(leftCol + 1, cols - 1);
                int topLeft = topRow * cols + leftCol;
                int topRight = topRow * cols + rightCol;
                int bottomLeft = bottomRow * cols + leftCol;
                int bottomRight = bottomRow * cols + rightCol;

                for (int channel4 = 0; channel4 < 3; channel4++) {
                    float top = background[channel4][topLeft];
                    float topValue = top + ((background[channel4][topRight] - top) * leftWeight[x2]);
                    float bottom = background[channel4][bottomLeft];
                    float bottomValue = bottom + ((background[channel4][bottomRight] - bottom) * leftWeight[x2]);
                    float baseline = topValue + ((bottomValue - topValue) * verticalWeight);
                    // Shifts of 16, 8 and 0 pick red, green and blue. Dividing by the interpolated
                    // background and multiplying by 255 maps the background to white, and the
                    // result is clamped to 0–255 before the gamma lookup.
                    int corrected = RangesKt.coerceIn((int) (((source >>> (16 - (channel4 * 8))) & 255) * 255.0f / baseline), 0, 255);
                    shading |= (GAMMA_TABLE[corrected] << (16 - (channel4 * 8)));
                }
                // Alpha is forced opaque whatever the source alpha was.
                result[index] = -16777216 | shading;
            }
        }
        return result;
    }

    public static final float luma(float red, float green, float blue) {
        // Uses the same Rec. 601 weighting as the cell luminances, floored at 1 so that flat_toned
        // can divide by the result (present).
        float clearLuminance = (red * 0.299f) + (green * 0.587f) + (blue * 0.114f);
        return clearLuminance < 1.0f ? 1.0f : clearLuminance;
    }
}
