/*
 * Decodes JPEG 2000 data into ARGB images under time, work and memory limits. decodeTimed parses a
 * whole file with decodeCodestream, then hands the remaining time to render. decodeSearch instead
 * scans a byte array for codestream signatures and retries each one with a smaller reduceExp after
 * every failure. render turns per-component samples into packed pixels through the component
 * mapping, an optional palette, normalization to 0..1, an optional luma/chroma step, an optional
 * ICC transform to sRGB and the alpha channel. Each decode attempt gets its own ResourceBudget
 * built from a Limits value, and limits left over from parsing are passed to render through
 * Limits.copyWith.
 */
package app.reach;

import checks.Guards;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import color.IccTransform;
import kotlin.jvm.functions.Function1;
import helpers.ResultUtils;
import app.mapping.AppUtils;
import imaging.ContainerReader;
import numbers.ButtonKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.billing2.ProjectionComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class JpxDecoder {

    /**
     * Parses and renders a JPEG 2000 file, subtracting the time spent parsing from maxMillis so
     * that parsing and rendering share one time limit. Example: with maxMillis 1000 and parsing
     * taking 400 ms, render gets 600 ms; if parsing takes 1000 ms or more, the call fails before
     * rendering.
     */
    public static Image2 decodeTimed(int reduceExp, byte[] jp2) throws JpxException {
        Limits jppEnv = new Limits(0L, 0L, 511);
        long start = System.nanoTime();
        Samples parsed = decodeCodestream(jp2, reduceExp, jppEnv, false);
        long remainingMillis = jppEnv.maxMillis - (System.nanoTime() - start) / 1000000;
        if (remainingMillis <= 0) throw new JpxException("JPEG 2000 time limit exceeded");
        return render(parsed, Limits.copyWith(jppEnv, remainingMillis, 0L, 503));
    }

    /**
     * Reads the container and decodes its codestream with a fresh ResourceBudget. The input must
     * be 4 to 100663296 bytes long and reduceExp must not be negative. Every failure, including
     * JpxException, is rethrown unchanged through sneakyThrow, so callers see the original
     * exception type although the method declares none.
     */
    public static Samples decodeCodestream(byte[] jp2, int reduceExp, Limits jppEnv, boolean fcBypass) {
        try {
            int length = jp2.length;
            if (!(4 <= length && length < 100663297)) throw new JpxException("JPEG 2000 source limit exceeded");
            Guards.require(reduceExp >= 0);
            ResourceBudget budget = new ResourceBudget(jppEnv);
            // Charges the whole input length against the budget's memory before parsing starts, so
            // the budget begins from the source size rather than zero.
            budget.chargeMemory(jp2.length);
            JpxContainer container = ContainerReader.read(jp2, budget, fcBypass);
            return new CodestreamDecoder(container.codestream, container.metadata, budget, false).decode(reduceExp);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the JPEG 2000 box-less codestream format ("j2k") or the JP2 container format ("jp2")
     * when the first {@code length} bytes of {@code data} start with its signature, otherwise {@code null}.
     */
    public static String detectFormat(int length, byte[] data) {
        // Both checks read at most the first 12 bytes, and only when length fits inside the array;
        // a length below 4 or beyond data.length gives null, and the 12-byte check also needs
        // length of at least 12.
        if (length >= 4 && length <= data.length) {
            if (data[0] == -1 && data[1] == 79 && data[2] == -1 && data[3] == 81) {
                return "j2k";
            }
            if (length >= 12
                    && Arrays.equals(ArrayUtils.copyOfRange(data, 0, 12), new byte[]{0, 0, 0, 12, 106, 80, 32, 32, 13, 10, -121, 10})) {
                return "jp2";
            }
        }
        return null;
    }

    /**
     * Tries every offset holding the four-byte signature that detectFormat reports as "j2k", so a
     * codestream embedded anywhere in the array can be found. Returns the first candidate that
     * decodes and renders within the limits. Returns null when the length is outside 4 to
     * 100663296 bytes, when no candidate succeeds, when more than 16 signatures have been seen, or
     * when time or work runs out.
     */
    public static Image2 decodeSearch(byte[] jp2) {
        Limits jppEnv = new Limits(0L, 0L, 511);
        int length = jp2.length;
        if (4 <= length && length < 100663297) {
            long nanos = System.nanoTime();
            int lastOffset = jp2.length - 4;
            if (lastOffset >= 0) {
                // One work allowance is shared by all candidates: the work used by each header
                // read and each decode attempt is subtracted from it, whether that step succeeds
                // or fails.
                long tryLeft = 800000000L;
                int foundSignature = 0;
                int offset = 0;
                scan:
                while (true) {
                    if (jp2[offset] == -1 && jp2[offset + 1] == 79 && jp2[offset + 2] == -1 && jp2[offset + 3] == 81) {
                        foundSignature++;
                        // At most 16 signature positions are tried; the 17th ends the scan.
                        if (foundSignature > 16 || tryLeft <= 0L) {
                            break;
                        }
                        ResourceBudget local = new ResourceBudget(Limits.copyWith(jppEnv, 0L, tryLeft, 495));
                        candidate:
                        {
                            ImageInfo info;
                            try {
                                // The decoder throws JpxException without declaring it.
                                if (false) {
                                    throw (JpxException) null;
                                }
                                // Only the header is read here, to get the image dimensions that
                                // choose the first reduceExp, under a budget capped at the work
                                // still left.
                                info = new CodestreamDecoder(new BinaryReader(offset, 4, 0, jp2), new ErrorReporter(), local, false).readSiz();
                            } catch (JpxException unused) {
                                tryLeft = tryLeft - local.work;
                                // A header that fails to parse skips this offset, and the scan
                                // goes on at the next byte.
                                break candidate;
                            }
                            tryLeft = tryLeft - local.work;
                            // The first attempt uses the larger dimension capped at 2048, and each
                            // failed attempt halves it down to 1. Example: a 3000 by 1000 image is
                            // tried at 2048, 1024, 512 and so on down to 1, and a failure at 1
                            // gives up on this offset.
                            int reduceExp = Math.min(2048, Math.max(info.width, info.height));
                            while (tryLeft > 0L) {
                                long elapsed = System.nanoTime() - nanos;
                                long maxMillis = jppEnv.maxMillis;
                                // Time is measured from the start of the whole search rather than
                                // of this attempt, so all candidates share one maxMillis.
                                long left = maxMillis - elapsed / 1000000;
                                if (left <= 0L) {
                                    break scan;
                                }
                                Limits attempt = Limits.copyWith(jppEnv, left, tryLeft, 487);
                                ResourceBudget fc = new ResourceBudget(attempt);
                                try {
                                    if (false) {
                                        throw (JpxException) null;
                                    }
                                    // Each attempt charges the full input length to its own
                                    // budget, as decodeCodestream does.
                                    fc.chargeMemory(jp2.length);
                                    Samples parsed = new CodestreamDecoder(new BinaryReader(offset, 4, 0, jp2), new ErrorReporter(), fc, true).decode(reduceExp);
                                    left = maxMillis - (System.nanoTime() - nanos) / 1000000;
                                    long workLeft = tryLeft - fc.work;
                                    // A successful decode that leaves no time or no work ends the
                                    // search with null instead of trying later offsets; otherwise
                                    // render gets what is left of both.
                                    if (left > 0L && workLeft > 0L) {
                                        return render(parsed, Limits.copyWith(attempt, left, workLeft, 487));
                                    }
                                    break scan;
                                } catch (JpxException unused) {
                                    tryLeft = tryLeft - fc.work;
                                    if (reduceExp != 1) {
                                        reduceExp = Math.max(1, reduceExp / 2);
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // lastOffset is the length minus 4, so the four-byte comparison never reads
                    // past the end of the array.
                    if (offset == lastOffset) {
                        break;
                    }
                    offset = offset + 1;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Converts decoded component samples into one packed ARGB int per pixel under the limits in
     * jppEnv. Pixels cleared by the metadata pixel mask stay 0. JpxException is thrown when a
     * memory, work, time, cancellation or component check fails, and it is rethrown unchanged.
     */
    public static Image2 render(Samples decoded, Limits jppEnv) {
        try {
            ImageInfo info = decoded.info;
            List components = info.size;
            ErrorReporter meta = decoded.metadata;
            int pixels = Guards.pixelCount(decoded.width, decoded.height, jppEnv.maxPixels);
            ArrayList samples = decoded.size;
            // One int per decoded component and one ARGB int per pixel, on top of the source bytes.
            long workingMemory = decoded.sourceBytes + (samples.size() * 4L + 4L) * pixels;
            // Example: three components, 1000 by 1000 pixels and 50000 source bytes give 50000 +
            // (3 * 4 + 4) * 1000000 = 16050000 bytes.
            if (workingMemory > jppEnv.maxMemoryBytes) throw new JpxException("JPEG 2000 display memory limit exceeded");
            long nanos = System.nanoTime();
            int[] output = new int[pixels];
            ArrayList meta2 = (ArrayList) meta.size;
            // Without a mapping in the metadata, each decoded component maps to itself: one
            // ComponentMapping is built per component index, with two zero arguments.
            if (meta2 == null) {
                IntRange tmp = ResultUtils.indices(samples);
                meta2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tmp, 10));
                Iterator iterator = tmp.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    int tmpItem = ((IntIterator) iterator).nextInt();
                    meta2.add(new ComponentMapping(tmpItem, 0, 0));
                }
            }
            int mappedComponents = meta2.size();
            // Between 1 and 16 mapped channels are accepted.
            Guards.require(1 <= mappedComponents && mappedComponents < 17);
            // The alpha definition is looked up over the mapped channels and must point inside
            // them; every other mapped channel becomes a display candidate.
            JpxDefinition alpha = AppUtils.findDefinition(decoded, meta2.size(), true);
            Guards.require(alpha == null || (alpha.channel >= 0 && alpha.channel < mappedComponents));
            IntRange mappingRange = ResultUtils.indices(meta2);
            ArrayList visible = new ArrayList<>();
            Iterator rangeIterator = mappingRange.iterator();
            while (((IntProgressionIterator) rangeIterator).hasNext()) {
                Object channel = ((IntIterator) rangeIterator).next();
                int channelIndex = ((Number) channel).intValue();
                if (alpha == null || channelIndex != alpha.channel) {
                    visible.add(channel);
                }
            }
            // The visible channels are ordered by ProjectionComparator, and only one or three
            // display channels are supported.
            List display = ListUtils.sortedWith(visible, new ProjectionComparator(7, meta));
            if (!(display.size() == 1 || display.size() == 3)) {
                throw new JpxException("Unsupported JPEG 2000 display components");
            }
            int displayCount = display.size();
            Integer overridden = (Integer) meta.overridden_color_space;
            int colorSpace;
            // An override from the metadata wins; otherwise the color space is derived from the
            // components.
            if (overridden != null) {
                colorSpace = overridden.intValue();
            } else {
                // This second alpha lookup runs over the decoded components rather than the mapped
                // channels, and the component at its index is left out of visibleComponents.
                JpxDefinition alphaFallback = AppUtils.findDefinition(decoded, samples.size(), false);
                Integer alphaIndex = alphaFallback != null ? alphaFallback.channel : null;
                List<ComponentInfo> visibleComponents = new ArrayList<>();

                int componentIndex = 0;
                Iterator it = components.iterator();
                while (it.hasNext()) {
                    ComponentInfo componentInfo = (ComponentInfo) it.next();
                    int nextIndex = componentIndex + 1;
                    // componentIndex only goes negative after int overflow, which is reported
                    // through ResultUtils.throwIndexOverflow.
                    if (componentIndex < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (alphaIndex == null || componentIndex != alphaIndex.intValue()) {
                        visibleComponents.add(componentInfo);
                    }
                    componentIndex = nextIndex;
                }
                // The value 18 selects the luma/chroma conversion in the pixel loop. It needs
                // pathData of 0, no channel mapping, exactly three displayed and three visible
                // components, index and offset of 1 on the first visible component, and the same
                // sampling on the other two per AppUtils.sameSampling. Otherwise one displayed
                // channel gives 17 and any other count gives 16.
                colorSpace = meta.pathData == 0 && (ArrayList) meta.size == null && displayCount == 3
                        && visibleComponents.size() == 3
                        && visibleComponents.get(0).index == 1 && visibleComponents.get(0).offset == 1
                        && AppUtils.sameSampling(visibleComponents.get(1), visibleComponents.get(2)) ? 18 : (displayCount == 1 ? 17 : 16);
            }
            // Reused for every pixel; holds each mapped channel normalized to 0..1.
            double[] mapped = new double[meta2.size()];
            long ops = 0L;
            for (int s = 0; s < pixels; s++) {
                boolean[] pixelMask = (boolean[]) meta.pixelMask;
                if (pixelMask == null || pixelMask[s]) {
                    // Limits are checked once per 4096-pixel block, at pixels whose index is a
                    // multiple of 4096, and ops grows by the size of that block. Example: with
                    // 10000 pixels, the checks at 0, 4096 and 8192 add 4096, 4096 and 1808.
                    if ((s & 0xFFF) == 0) {
                        ops += Math.min(4096, pixels - s);
                        if (ops > jppEnv.MAX_WORK) throw new JpxException("JPEG 2000 work limit exceeded");
                        if (Thread.currentThread().isInterrupted()) throw new JpxException("JPEG 2000 decoding cancelled");
                        if ((System.nanoTime() - nanos) / 1000000 > jppEnv.maxMillis) throw new JpxException("JPEG 2000 time limit exceeded");
                    }
                    int mappedChannels = meta2.size();
                    for (int co = 0; co < mappedChannels; co++) {
                        ComponentMapping mapping = (ComponentMapping) meta2.get(co);
                        int componentCount = samples.size();
                        int component = mapping.position;
                        int paletteColumn = mapping.paletteColumn;
                        Guards.require(component >= 0 && component < componentCount);
                        ComponentInfo source = (ComponentInfo) components.get(component);
                        // Each component array is indexed by pixel, so it must hold one value for
                        // every pixel of the decoded size.
                        int rawFixedPoint = ((int[]) samples.get(component))[s];
                        int mappingType = mapping.mappingType;
                        long value = rawFixedPoint;
                        int precision;
                        if (mappingType == 1) {
                            Palette palette = (Palette) meta.palette;
                            if (palette == null) throw new JpxException("Missing JPEG 2000 palette");
                            int[] bitDepths = palette.bitDepths;
                            int columns = bitDepths.length;
                            Guards.require(paletteColumn >= 0 && paletteColumn < columns);
                            // The sample picks a palette row, clamped to 0..entryCount-1, and
                            // entries are stored row after row with one column per bit depth.
                            // Example: row 5 of a 3-column palette, column 2, reads entries[17].
                            int entry = (int) ResultUtils.clampLong(value, 0L, palette.entryCount - 1);
                            value = palette.entries[entry * bitDepths.length + paletteColumn];
                            precision = bitDepths[paletteColumn];
                            // Signed values are shifted up by half their range so the result
                            // starts at 0. Example: an 8-bit signed -128 becomes 0 and 127 becomes
                            // 255.
                            if (palette.signed[paletteColumn]) {
                                value += 1L << precision - 1;
                            }
                        } else {
                            precision = source.length;
                            if (source.signed) {
                                value += 1L << precision - 1;
                            }
                        }
                        // Dividing by 2^precision - 1 maps the unsigned range onto 0..1, so 255 at
                        // 8 bits gives 1.0; anything outside that range is clamped.
                        mapped[co] = ResultUtils.clampDouble((double) value / ((1L << precision) - 1L), 0.0, 1.0);
                    }
                    double red = mapped[((Number) display.get(0)).intValue()], green, blue;
                    if (display.size() == 3) {
                        green = mapped[((Number) display.get(1)).intValue()];
                        blue = mapped[((Number) display.get(2)).intValue()];
                        // Cb and Cr are first centred by AppUtils.channelOffset; then the standard
                        // YCbCr-to-RGB coefficients produce red, green and blue, with the first
                        // display channel read as luma.
                        if (colorSpace == 18) {
                            double cb = green - AppUtils.channelOffset(decoded, ((Number) display.get(1)).intValue());
                            double cr = blue - AppUtils.channelOffset(decoded, ((Number) display.get(2)).intValue());
                            green = red - 0.344136 * cb - 0.714136 * cr;
                            blue = cb * 1.772 + red;
                            red = cr * 1.402 + red;
                        }
                    } else {
                        // A single display channel is copied to all three colors.
                        blue = red;
                        green = blue;
                    }
                    IccTransform icc = (IccTransform) meta.iccTransform;
                    if (icc != null) {
                        double[] matrix = (double[]) icc.matrix;
                        List curves = (List) icc.curves;
                        // Up to three tone curves linearize the channels, and a missing second or
                        // third curve falls back to the first.
                        double[] linear = {((Number) ((Function1) curves.get(0)).invoke(red)).doubleValue(),
                                ((Number) ((Function1) (1 < curves.size() ? curves.get(1) : (Function1) curves.get(0))).invoke(green))
                                .doubleValue(),
                                ((Number) ((Function1) (2 < curves.size() ? curves.get(2) : (Function1) curves.get(0))).invoke(blue))
                                .doubleValue()};
                        double[] xyz = new double[3];
                        if (matrix == null) {
                            // Gray profile: scale the single channel by the D50 white point.
                            xyz[0] = linear[0] * 0.9642;
                            xyz[2] = (xyz[1] = linear[0]) * 0.8249;
                        } else {
                            // matrix is row-major 3 by 3: xyz[row] = matrix[3*row]*linear[0] +
                            // matrix[3*row+1]*linear[1] + matrix[3*row+2]*linear[2].
                            for (int row = 0; row < 3; row++) {
                                int base = row * 3;
                                double first = matrix[base] * linear[0];
                                double firstTwo = matrix[base + 1] * linear[1] + first;
                                xyz[row] = matrix[base + 2] * linear[2] + firstTwo;
                            }
                        }
                        double x = xyz[0];
                        double y = xyz[1];
                        double z = xyz[2];
                        // Adapt from D50 to D65, then convert XYZ to sRGB.
                        double x65 = 0.0631636 * z + (0.9555766 * x - 0.0230393 * y);
                        double y65 = 0.0210077 * z + (1.0099416 * y + -0.0282895 * x);
                        double z65 = z * 1.3299098 + (x * 0.0122982 - y * 0.020483);
                        double[] encoded = {IccTransform.encodeChannel(3.2404542 * x65 - 1.5371385 * y65 - 0.4985314 * z65),
                                IccTransform.encodeChannel(0.041556 * z65 + (1.8760108 * y65 + -0.969266 * x65)),
                                IccTransform.encodeChannel(z65 * 1.0572252 + (x65 * 0.0556434 - y65 * 0.2040259))};
                        red = encoded[0];
                        green = encoded[1];
                        blue = encoded[2];
                    }
                    double alphaValue;
                    // Without an alpha definition every pixel is opaque.
                    if (alpha != null) {
                        alphaValue = mapped[alpha.channel];
                    } else {
                        alphaValue = 1.0;
                    }
                    // Premultiplied alpha is divided out.
                    if (alpha != null && alpha.type == 2 && alphaValue > 0.0) {
                        // A zero alpha skips the division, and colors pushed above 1 by it are
                        // clamped later by toChannelByte.
                        red /= alphaValue;
                        green /= alphaValue;
                        blue /= alphaValue;
                    }
                    int alphaBits = toChannelByte(alphaValue) << 24;
                    // Packs alpha into bits 24 to 31, with red, green and blue in the three lower
                    // bytes.
                    output[s] = toChannelByte(red) << 16 | alphaBits | toChannelByte(green) << 8 | toChannelByte(blue);
                }
            }
            return new Image2(decoded.width, decoded.height, output, info, decoded.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scales a 0..1 channel value to 0..255 with rounding and clamping, so 1.2 gives 255 and -0.1
     * gives 0.
     */
    public static final int toChannelByte(double value) {
        return ResultUtils.clampInt(ButtonKt.roundToInt(value * 255), 0, 255);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
