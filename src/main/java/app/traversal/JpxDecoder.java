/*
 * Decodes a JPEG 2000 file or raw codestream into an ARGB Image2. parseCodestream checks the
 * source size, reserves memory for the input, parses the boxes and runs CodestreamDecoder to get
 * sample planes. toImage then maps those planes through the channel mappings, the palette, an
 * optional YCbCr conversion and a colour space into packed pixels. decode splits one time limit
 * across both stages. decodeLenient scans the bytes for codestream start patterns and retries each
 * one at ever smaller reductions under one shared work allowance. parseCodestream and toImage
 * rethrow checked failures through sneakyThrow without declaring them.
 */
package app.traversal;

import app.document2.ColorSpace2;
import app.document2.DocumentUtils2;
import app.document2.SortComparator3;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import office.util.OfficeUtilsKt;
import postscript.JpxBoxParser;
import progress.StringResources;
import validation.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JpxDecoder {
    /**
     * Parse time is subtracted from maxMillis and the rest goes through Limits.copy for rendering,
     * so parse and render share one time allowance. The offset argument is handed to
     * CodestreamDecoder.decode, the same slot decodeLenient fills with its reduction.
     */
    public static Image2 decode(byte[] bytes, int offset, Limits limits) throws JpxException {
        long startedAt = System.nanoTime();
        Samples samples = parseCodestream(bytes, offset, limits, false);
        long elapsedMillis = (System.nanoTime() - startedAt) / 1000000L;
        long remainingMillis = limits.maxMillis - elapsedMillis;
        // If no time is left, the call fails before rendering starts; e.g. maxMillis 1000 and a
        // 1000 ms parse leave 0 and throw.
        if ((remainingMillis > 0 ? 1 : 0) == 0) {
            throw new JpxException("JPEG 2000 time limit exceeded");
        }
        return toImage(samples, Limits.copy(limits, 0L, remainingMillis, 0L, 503));
    }

    public static Image2 decodeAt(int offset, byte[] bytes) throws JpxException {
        // Decodes with a newly built Limits instead of caller-supplied ones, built the same way as
        // in readInfo and decodeLenient.
        return decode(bytes, offset, new Limits(0L, 0L, 511));
    }

    public static Samples parseCodestream(byte[] bytes, int offset, Limits limits, boolean useFallback) {
        try {
            // Sources shorter than 4 bytes or longer than 100663296 bytes (96 MiB) are rejected
            // before any budget exists.
            if (!(4 <= bytes.length && bytes.length < 100663297)) {
                throw new JpxException("JPEG 2000 source limit exceeded");
            }
            Checks.require(offset >= 0);
            JpxBudget budget = new JpxBudget(limits);
            // The whole input is charged against the memory limit up front, so the decoder's later
            // reservations compete with the source size.
            budget.reserveMemory(bytes.length);
            JpxContainer container = JpxBoxParser.parseBoxes(bytes, budget, useFallback);
            return new CodestreamDecoder(container.codestream, container.metadata, budget, false).decode(offset);
        } catch (Throwable failure) {
            // Every throwable, checked or not, leaves through sneakyThrow, so JpxException escapes
            // even though this method does not declare it.
            throw sneakyThrow(failure);
        }
    }

    public static Info readInfo(byte[] bytes) {
        // Only the main header is read. Unlike parseCodestream, there is no source-size check and
        // no memory reservation for the input.
        JpxBudget budget = new JpxBudget(new Limits(0L, 0L, 511));
        JpxContainer container = JpxBoxParser.parseBoxes(bytes, budget, false);
        return new CodestreamDecoder(container.codestream, container.metadata, budget, false).readMainHeader();
    }

    public static String detectFormat(int length, byte[] bytes) {
        // Only the first length bytes are looked at, and length must lie within 4..bytes.length.
        // The 4-byte pattern gives j2k. The 12-byte pattern needs a length of at least 12 and
        // gives jp2. Anything else gives null.
        if (4 <= length && length <= bytes.length) {
            if (bytes[0] == -1 && bytes[1] == 79 && bytes[2] == -1 && bytes[3] == 81) {
                return "j2k";
            }
            if (12 <= length && Arrays.equals(ArrayUtils.copyRange(bytes, 0, 12),
                    new byte[]{0, 0, 0, 12, 106, 80, 32, 32, 13, 10, -121, 10})) {
                return "jp2";
            }
        }
        return null;
    }

    /**
     * Searches every position for the 4-byte codestream start pattern, tries each match in turn
     * and returns the first image that renders within budget. A JpxException from a match's header
     * or decode is caught and the search goes on. Null comes back on a bad size, a 17th match,
     * exhausted work or time, or after the last position.
     */
    public static Image2 decodeLenient(byte[] bytes) {
        Limits limits = new Limits(0L, 0L, 511);
        boolean valid = 4 <= bytes.length && bytes.length < 100663297;
        if (!valid) {
            return null;
        }
        long startedAt = System.nanoTime();
        int maxStart = bytes.length - 4;
        if (maxStart >= 0) {
            // One work allowance is shared by every header read and decode attempt across all
            // matches. Each attempt's work is subtracted from it, so later matches get only what
            // earlier ones left.
            long headerWork = 800000000L;
            int candidates = 0;
            int position = 0;
            byte[] byteArray;

            while (true) {
                byteArray = bytes;
                if (byteArray[position] == -1 && byteArray[position + 1] == 79
                        && byteArray[position + 2] == -1 && byteArray[position + 3] == 81) {
                    candidates++;

                    // The 17th match ends the whole search with null, even when every earlier
                    // match failed.
                    if ((candidates <= 16 ? 1 : 0) == 0) {
                        return null;
                    }
                    if (headerWork <= 0L) {
                        return null;
                    }

                    // The header read is capped by whatever work is still left in the shared
                    // allowance.
                    JpxBudget headerBudget = new JpxBudget(Limits.copy(limits, 0L, 0L, headerWork, 495));
                    try {
                        // the decoder throws JpxException without declaring it
                        if (false) {
                            throw (JpxException) null;
                        }
                        // Mask 4 leaves bit value 2 clear, so the reader starts at the matched
                        // position and runs to the end of the array.
                        Info info = new CodestreamDecoder(
                                new JpxByteReader(position, 4, 0, bytes),
                                new HtmlBuilder(),
                                headerBudget,
                                false
                        ).readMainHeader();

                        headerWork -= headerBudget.workUsed;
                        // The first attempt uses the larger image side, capped at 2048, and each
                        // failure halves it down to 1. So 2048 leads to at most 12 attempts (2048
                        // … 2, 1), and a 100x50 image tries 100, 50, 25, 12, 6, 3, 1.
                        int reduction = Math.min(2048, Math.max(info.width, info.height));

                        while (true) {
                            byteArray = bytes;

                            if ((headerWork <= 0L ? 1 : 0) != 0) {
                                return null;
                            }

                            long elapsed = (System.nanoTime() - startedAt) / 1000000L;
                            long remainingTime = limits.maxMillis - elapsed;

                            if ((remainingTime <= 0L ? 1 : 0) != 0) {
                                return null;
                            }

                            Limits attemptLimits = Limits.copy(
                                    limits,
                                    0L,
                                    remainingTime,
                                    headerWork,
                                    487
                            );

                            // Each attempt gets a fresh budget, so the memory and time counters
                            // restart and the source bytes are reserved again.
                            JpxBudget budget = new JpxBudget(attemptLimits);

                            try {
                                // the decoder throws JpxException without declaring it
                                if (false) {
                                    throw (JpxException) null;
                                }
                                budget.reserveMemory(byteArray.length);

                                // Unlike decode, this passes true as the decoder's last argument
                                // and the current reduction as the decode argument.
                                Samples samples = new CodestreamDecoder(
                                        new JpxByteReader(position, 4, 0, bytes),
                                        new HtmlBuilder(),
                                        budget,
                                        true
                                ).decode(reduction);

                                elapsed = (System.nanoTime() - startedAt) / 1000000L;
                                remainingTime = limits.maxMillis - elapsed;

                                // Rendering gets only the time and work left after this attempt.
                                // If either is used up, the samples are dropped and the whole
                                // search returns null without trying more matches.
                                long remainingWork = headerWork - budget.workUsed;

                                if (!((remainingTime <= 0L ? 1 : 0) != 0
                                        || (remainingWork <= 0L ? 1 : 0) != 0)) {
                                    return toImage(
                                            samples,
                                            Limits.copy(
                                                    attemptLimits,
                                                    0L,
                                                    remainingTime,
                                                    remainingWork,
                                                    487
                                            )
                                    );
                                }

                                return null;
                            } catch (JpxException attemptBudgetException) {
                                headerWork -= budget.workUsed;
                            }

                            // Once reduction 1 has failed, the loop breaks and the search moves to
                            // the next position.
                            if (reduction != 1) {
                                reduction = Math.max(1, reduction / 2);
                                continue;
                            }

                            break;
                        }
                    } catch (JpxException headerBudgetException) {
                        // A header failure charges its work and goes straight to the next
                        // position, with no decode attempt.
                        headerWork -= headerBudget.workUsed;
                    }
                }

                // maxStart is length minus 4, so the 4-byte pattern test never reads past the end
                // of the array.
                if ((position == maxStart ? 1 : 0) != 0) {
                    return null;
                }

                position++;
            }
        }

        return null;
    }

    /**
     * Packs the decoded planes into one ARGB int per pixel. Channel mappings decide which plane or
     * palette column feeds each channel. One or three colour channels plus an optional alpha
     * channel are allowed. Colour conversions run before alpha handling and packing.
     */
    public static Image2 toImage(Samples samples, Limits limits) {
        try {
            Info info = samples.info;
            List<ComponentInfo> components = info.components;
            HtmlBuilder container = samples.metadata;
            int pixelCount = Checks.pixelCount(samples.width, samples.height, limits.maxPixels);

            // Memory is estimated as the source bytes, plus 4 bytes per output pixel, plus 4 bytes
            // per pixel for each plane; e.g. a 1000x1000 image with 3 planes from a 1,000,000-byte
            // source needs 1,000,000 + 4,000,000 + 12,000,000 = 17,000,000 bytes.
            long estimatedBytes = samples.sourceBytes
                    + (4L * pixelCount)
                    + ((long) samples.planes.size() * 4L * pixelCount);

            boolean allowed = estimatedBytes <= limits.maxMemoryBytes;

            if (!allowed) {
                throw new JpxException("JPEG 2000 display memory limit exceeded");
            }

            // Render time is measured from here, which is why callers pass only the time left
            // after decoding.
            long startedAt = System.nanoTime();
            int[] output = new int[pixelCount];

            ArrayList<JpxMapping> mappings = (ArrayList<JpxMapping>) container.mappings;

            // Without mappings in the metadata, each plane maps directly, in plane order, to one
            // channel of type 0 and column 0.
            if (mappings == null) {
                Iterable<Integer> indices = ComposeUtilsKt.indicesOf(samples.planes);
                ArrayList<JpxMapping> defaultMappings = new ArrayList(
                        CollectionUtils2.sizeFor(indices, 10)
                );

                for (int componentIndex : indices) {
                    defaultMappings.add(new JpxMapping(componentIndex, 0, 0));
                }

                mappings = defaultMappings;
            }

            // Between 1 and 16 channels are accepted.
            boolean validMappingCount = 1 <= mappings.size() && mappings.size() < 17;

            if (!validMappingCount) {
                Checks.require(false);
            }

            // The definition found against the mapping count, if there is one, names the mapping
            // index that carries alpha, and that channel must be a valid mapping index.
            JpxDefinition alphaDefinition = OfficeUtilsKt.findFormat(samples, mappings.size(), true);

            if (alphaDefinition != null) {
                boolean validAlphaChannel;
                int mappingCount = mappings.size();
                int alphaChannel = alphaDefinition.channel;
                if (0 <= alphaChannel && alphaChannel < mappingCount) {
                    validAlphaChannel = true;
                } else {
                    validAlphaChannel = false;
                }
                Checks.require(validAlphaChannel);
            }

            Iterable<Integer> mappingIndices = ComposeUtilsKt.indicesOf(mappings);
            ArrayList<Integer> colorMappingIndices = new ArrayList<>();

            // Every mapping except the alpha one is a colour channel.
            for (int mappingIndex : mappingIndices) {
                if ((alphaDefinition == null || mappingIndex != alphaDefinition.channel)) {
                    colorMappingIndices.add(mappingIndex);
                }
            }

            // SortComparator3, given the metadata, decides the order; the first three sorted
            // indices become red, green and blue.
            List<Integer> sortedColorMappings =
                    CollectionUtils.sortedWith(
                            colorMappingIndices,
                            new SortComparator3(15, container)
                    );

            // Once alpha is removed, exactly one or three colour channels must remain; e.g. two
            // mappings with one alpha give grey plus alpha, while four mappings with no alpha
            // fail.
            boolean validColorChannelCount =
                    sortedColorMappings.size() == 1 || sortedColorMappings.size() == 3;

            if (!validColorChannelCount) {
                throw new JpxException("Unsupported JPEG 2000 display components");
            }

            int multipleComponentTransform;
            Integer alphaComponent;
            // An explicit mode from the metadata wins. Otherwise 18, 17 or 16 is chosen below, and
            // only 18 changes the pixel math.
            Integer explicitChannelMode = (Integer) container.displayMode;

            if (explicitChannelMode != null) {
                multipleComponentTransform = explicitChannelMode;
            } else {
                // Here alpha is looked up against the plane count, and the colour components are
                // the component infos at every position except that plane's.
                JpxDefinition alphaComponentDefinition =
                        OfficeUtilsKt.findFormat(samples, samples.planes.size(), false);

                if (alphaComponentDefinition != null) {
                    alphaComponent = alphaComponentDefinition.channel;
                } else {
                    alphaComponent = null;
                }

                ArrayList<ComponentInfo> colorComponents = new ArrayList<>();

                int componentPosition = 0;
                for (ComponentInfo component : components) {
                    Integer finalAlphaComponent = alphaComponent;
                    if ((finalAlphaComponent == null || componentPosition != finalAlphaComponent.intValue())) {
                        colorComponents.add(component);
                    }
                    componentPosition++;
                }

                // The YCbCr conversion is chosen only when all of these hold: transform is 0,
                // there are no explicit mappings, there are three colour mappings and three colour
                // components, the first component is not subsampled, and the second and third pass
                // isCornerPair.
                boolean allowMct =
                        container.transform == 0
                                && container.mappings == null
                                && sortedColorMappings.size() == 3
                                && colorComponents.size() == 3
                                && colorComponents.get(0).dx == 1
                                && colorComponents.get(0).dy == 1
                                && OfficeUtilsKt.isCornerPair(
                                colorComponents.get(1),
                                colorComponents.get(2)
                        );

                if (allowMct) {
                    multipleComponentTransform = 18;
                } else if (sortedColorMappings.size() == 1) {
                    multipleComponentTransform = 17;
                } else {
                    multipleComponentTransform = 16;
                }
            }

            double[] samplesForPixel = new double[mappings.size()];
            long renderOperations = 0L;
            boolean currentThreadInterrupted;

            for (int pixelIndex = 0; pixelIndex < pixelCount; pixelIndex++) {
                // Pixels rejected by validMask are skipped and keep 0 in output, which is fully
                // transparent black.
                boolean[] selectionMask = (boolean[]) container.validMask;
                boolean validSelectionPixel = selectionMask == null || selectionMask[pixelIndex];

                if (validSelectionPixel) {
                    // At each pixel index that is a multiple of 4096, the next block of up to 4096
                    // pixels is charged as work, then cancellation and time are checked; e.g.
                    // 10000 pixels charge 4096, 4096 and 1808. This only runs when that pixel
                    // passes validMask.
                    if ((pixelIndex & 0xfff) == 0) {
                        renderOperations += Math.min(4096, pixelCount - pixelIndex);

                        boolean withinWorkLimit = renderOperations <= limits.maxWork;

                        if (!withinWorkLimit) {
                            throw new JpxException("JPEG 2000 work limit exceeded");
                        }

                        currentThreadInterrupted = DocumentUtils2.isCurrentThreadInterrupted();

                        if (currentThreadInterrupted) {
                            throw new JpxException("JPEG 2000 decoding cancelled");
                        }

                        long elapsedMillis = (System.nanoTime() - startedAt) / 1000000L;
                        boolean withinTimeLimit = elapsedMillis <= limits.maxMillis;

                        if (!withinTimeLimit) {
                            throw new JpxException("JPEG 2000 time limit exceeded");
                        }
                    }

                    for (int mappingIndex = 0; mappingIndex < mappings.size(); mappingIndex++) {
                        JpxMapping mapping = mappings.get(mappingIndex);
                        int componentIndex = mapping.component;
                        // Each mapping's component must index an existing plane.
                        boolean validComponentIndex = componentIndex >= 0 && componentIndex < samples.planes.size();
                        if (!validComponentIndex) {
                            Checks.require(false);
                        }

                        ComponentInfo component = components.get(componentIndex);
                        int[] componentSamples = samples.planes.get(componentIndex);

                        int channelMappingType = mapping.type;
                        int channelPalette = mapping.column;

                        long rawSample = componentSamples[pixelIndex];
                        long signedSample;
                        long precision;
                        long maximumValue;

                        if (channelMappingType == 1) {
                            JpxPalette palette = (JpxPalette) container.palette;
                            if (palette == null) {
                                throw new JpxException("Missing JPEG 2000 palette");
                            }
                            int paletteColumn = channelPalette;
                            int[] paletteColumnBits = palette.columnBits;
                            int paletteColumnCount = paletteColumnBits.length;
                            boolean validPaletteColumn =
                                    paletteColumn >= 0 && paletteColumn < paletteColumnCount;
                            if (!validPaletteColumn) {
                                Checks.require(false);
                            }
                            int rowCount = palette.rowCount;
                            // The sample is clamped to a valid palette row, and the table is read
                            // row by row with one entry per column; e.g. 3 columns, row 5, column
                            // 1 reads values[16].
                            long paletteIndex = MathUtils.clamp(rawSample, 0L, rowCount - 1);
                            signedSample = palette.values[(int) paletteIndex * paletteColumnBits.length + paletteColumn];
                            precision = paletteColumnBits[paletteColumn];
                            if (palette.columnSigned[paletteColumn]) {
                                // Signed values are shifted up by half their range so they start
                                // at 0; e.g. an 8-bit column value of -128 becomes 0, normalised
                                // against 255.
                                signedSample += 1L << (precision - 1L);
                            }
                            maximumValue = (1L << precision) - 1L;
                        } else {
                            signedSample = rawSample;
                            precision = component.precision;
                            if (component.signed) {
                                // A signed 8-bit sample of -1 becomes 127, which normalises to
                                // 127/255, about 0.498.
                                signedSample += 1L << (precision - 1L);
                            }
                            maximumValue = (1L << precision) - 1L;
                        }

                        // Each channel value is divided by the maximum for its precision and
                        // clamped to 0..1.
                        samplesForPixel[mappingIndex] = MathUtils.clamp(
                                (double) signedSample / maximumValue,
                                0.0,
                                1.0
                        );
                    }

                    double red = samplesForPixel[((Number) sortedColorMappings.get(0)).intValue()];
                    double green;
                    double blue;

                    if (sortedColorMappings.size() == 3) {
                        green = samplesForPixel[((Number) sortedColorMappings.get(1)).intValue()];
                        blue = samplesForPixel[((Number) sortedColorMappings.get(2)).intValue()];

                        if (multipleComponentTransform == 18) {
                            // The value from calcAlphaRatio is subtracted from the second and
                            // third channels to give Cb and Cr. Green and blue are computed before
                            // red is overwritten, because both read the original first channel.
                            // For example, Y 0.5, Cb 0 and Cr 0.1 give red 0.6402, green about
                            // 0.4286 and blue 0.5.
                            double cb = green - OfficeUtilsKt.calcAlphaRatio(samples, ((Number) sortedColorMappings.get(1)).intValue());
                            double cr = blue - OfficeUtilsKt.calcAlphaRatio(samples, ((Number) sortedColorMappings.get(2)).intValue());

                            green = red - 0.344136 * cb - 0.714136 * cr;
                            blue = red + 1.772 * cb;
                            red = red + 1.402 * cr;
                        }
                    } else {
                        // A single colour channel is copied into all three, giving grey.
                        blue = red;
                        green = blue;
                    }

                    ColorSpace2 colorSpace = (ColorSpace2) container.colorSpace;

                    if (colorSpace != null) {
                        double[] matrix = (double[]) colorSpace.matrix;
                        List transferCurves = (List) colorSpace.curves;

                        // Each channel uses its own transfer curve when there are enough curves;
                        // otherwise curve 0 is reused.
                        double gammaRed = ((Number) ((kotlin.jvm.functions.Function1) transferCurves.get(0)).invoke(red)).doubleValue();
                        double gammaGreen = ((Number) ((kotlin.jvm.functions.Function1) (1 < transferCurves.size()
                                ? transferCurves.get(1)
                                : transferCurves.get(0))).invoke(green)).doubleValue();
                        double gammaBlue = ((Number) ((kotlin.jvm.functions.Function1) (2 < transferCurves.size()
                                ? transferCurves.get(2)
                                : transferCurves.get(0))).invoke(blue)).doubleValue();

                        double[] linearColor = new double[]{gammaRed, gammaGreen, gammaBlue};
                        double[] xyz = new double[3];

                        // With no matrix, only the first channel is used: a value v becomes X
                        // 0.9642·v, Y v and Z 0.8249·v.
                        if (matrix == null) {
                            xyz[0] = linearColor[0] * 0.9642;
                            xyz[1] = linearColor[0];
                            xyz[2] = linearColor[0] * 0.8249;
                        } else {
                            for (int row = 0; row < 3; row++) {
                                int offset = row * 3;
                                // The matrix is read row by row, three entries per output row.
                                xyz[row] = matrix[offset] * linearColor[0]
                                        + matrix[offset + 1] * linearColor[1]
                                        + matrix[offset + 2] * linearColor[2];
                            }
                        }

                        // white-point adaptation, then XYZ to linear sRGB
                        double adaptedX = 0.9555766 * xyz[0]
                                - 0.0230393 * xyz[1]
                                + 0.0631636 * xyz[2];

                        double adaptedY = -0.0282895 * xyz[0]
                                + 1.0099416 * xyz[1]
                                + 0.0210077 * xyz[2];

                        double adaptedZ = 0.0122982 * xyz[0]
                                - 0.020483 * xyz[1]
                                + 1.3299098 * xyz[2];

                        double linearRed = 3.2404542 * adaptedX
                                + -1.5371385 * adaptedY
                                + -0.4985314 * adaptedZ;

                        double linearGreen = -0.969266 * adaptedX
                                + 1.8760108 * adaptedY
                                + 0.041556 * adaptedZ;

                        double linearBlue = 0.0556434 * adaptedX
                                + -0.2040259 * adaptedY
                                + 1.0572252 * adaptedZ;

                        // Results can fall outside 0..1; toByte clamps them when packing.
                        red = ColorSpace2.gammaEncode(linearRed);
                        green = ColorSpace2.gammaEncode(linearGreen);
                        blue = ColorSpace2.gammaEncode(linearBlue);
                    }

                    // Without an alpha definition, every pixel is opaque.
                    double alpha = alphaDefinition != null ? samplesForPixel[alphaDefinition.channel] : 1.0;

                    // For alpha type 2, colour is divided by alpha; e.g. red 0.25 at alpha 0.5
                    // becomes 0.5. Zero alpha is skipped so there is no division by zero, and
                    // results above 1 are clamped by toByte.
                    if (alphaDefinition != null && alphaDefinition.type == 2 && alpha > 0.0) {
                        red /= alpha;
                        green /= alpha;
                        blue /= alpha;
                    }

                    int alphaByte = toByte(alpha);
                    int redByte = toByte(red);
                    int greenByte = toByte(green);
                    int blueByte = toByte(blue);

                    // Packed from the top byte down as alpha, red, green, blue.
                    int argb = (alphaByte << 24)
                            | (redByte << 16)
                            | (greenByte << 8)
                            | blueByte;

                    output[pixelIndex] = argb;
                }
            }

            int imageWidth = samples.width;
            int imageHeight = samples.height;
            int imageReduction = samples.reduction;
            return new Image2(imageWidth, imageHeight, output, info, imageReduction);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Scales by 255, rounds and clamps to 0..255, so out-of-range values saturate; e.g. 1.2 gives
     * 306 before being clamped to 255.
     */
    public static final int toByte(double sample) {
        return MathUtils.clamp(StringResources.roundToInt(sample * 255), 0, 255);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
