/*
 * Turns binary drawing records into vector path segments, and turns packaged image assets into
 * base64 data URIs that fit size and memory budgets. readPolyPaths and readPathCommands read point
 * tables at fixed byte offsets through a BitStreamReader and map each point through
 * DrawingState.mapPoint. If the state has a path open, they add the segments to its deferred path;
 * otherwise they emit one FilledPath that takes its fill from the active brush and its stroke from
 * the active pen. convertAsset derives a cache key from the request, loads the source bytes, may
 * convert them, and retries once with a smaller conversion budget before reporting a
 * ConversionFailure. readBounds reads a destination rectangle from a metafile record and maps it
 * through MetafileState.
 */
package graphics3;

import app.docs2.AppUtilsKt;
import app.docs2.HashAlgorithm;
import app.navigation.ComposeUtilsKt;
import app.viewer.DispatchLambda2;
import app.viewer.MemoryBudget2;
import pptx.ByteSource;
import constants.ArrayUtils;
import constants.CollectionUtils;
import encoding.Base64Codec;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import lambdas.DispatchLambda;
import numeric.IntMath;
import app.media3.BitStreamReader;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class GlyphLayout {

    public static final byte[] PNG_SIGNATURE;

    /**
     * The header holds the polygon count at byte 24 and the total point count at byte 28. A table
     * of per-polygon point counts, 4 bytes each, starts at byte 32, and the points follow it. With
     * numPolys = 2, the points start at 32 + 2*4 = 40, and each point takes 4 bytes (two unsigned
     * shorts), or 8 bytes (two ints) when wide is set.
     */
    public static void readPolyPaths(DrawingState state, ArrayList paths, BitStreamReader reader,
                                     boolean wide, boolean close) {
        if (!reader.checkRange(24, 8)) return;
        int numPolys = reader.readInt(24);
        int numPts = reader.readInt(28);
        // The caps keep numPts * bytesPerPoint at or below 800,000 and tableOffset at or below
        // 400,032, so neither value overflows an int. Requiring numPolys <= numPts means each
        // polygon can have at least one point.
        if (numPolys <= 0 || numPts <= 0 || numPts > 100_000 || numPolys > numPts) return;
        int tableOffset = 32 + numPolys * 4;
        int bytesPerPoint = wide ? 8 : 4;
        if (!reader.checkRange(tableOffset, numPts * bytesPerPoint)) return;
        ArrayList segments = new ArrayList();
        int nextPolyPtCount = 0;
        for (int poly = 0; poly < numPolys; poly++) {
            int polyPtCount = reader.readInt(32 + poly * 4);
            // Any polygon with a zero or negative count, or one whose count runs past numPts,
            // drops the whole record and emits nothing, even if earlier polygons were read.
            if (polyPtCount <= 0) return;
            int totalSoFar = nextPolyPtCount + polyPtCount;
            if (totalSoFar > numPts) return;
            for (int p = 0; p < polyPtCount; p++) {
                // nextPolyPtCount is the index of this polygon's first point in the shared point
                // table. IntMath.offsetOf combines it with p, the stride and the table start to
                // get the byte position.
                int offset = IntMath.offsetOf(nextPolyPtCount, p, bytesPerPoint, tableOffset);
                int x, y;
                if (wide) {
                    x = reader.readInt(offset);
                    y = reader.readInt(offset + 4);
                } else {
                    x = reader.readUnsignedShort(offset);
                    y = reader.readUnsignedShort(offset + 2);
                }
                float[] mapped = state.mapPoint(x, y);
                // The first point of each polygon starts a new subpath, so polygons stay separate
                // within one FilledPath.
                PathVerb verb = p == 0 ? PathVerb.MOVE : PathVerb.LINE;
                segments.add(new VectorSegment(verb, new float[] { mapped[0], mapped[1] }));
            }
            if (close) {
                segments.add(new VectorSegment(PathVerb.CLOSE, new float[]{}));
            }
            nextPolyPtCount = totalSoFar;
        }
        // Inside an open path the segments only extend the deferred path. No FilledPath is
        // created, and the 60,000 cap and the brush and pen are not consulted here.
        if (state.inPath) {
            state.deferredPath.addAll(segments);
            return;
        }
        // Once 60,000 paths exist, further records are silently dropped.
        if (paths.size() >= 60_000) return;
        Integer fillArgb = null;
        // Only closed shapes get a fill. Open polylines keep fillArgb null and are drawn with the
        // pen alone.
        if (close) {
            Brush brush = state.getActiveBrush();
            if (brush != null) fillArgb = brush.argb;
        }
        Pen pen = state.getActivePen();
        paths.add(new FilledPath(segments, fillArgb, state.opaque, pen != null ? Integer.valueOf(pen.argb) : null, state.getPenWidth(), state.getPenDashPattern()));
    }

    /**
     * Uses the shoelace sum to find the signed area, then appends the points as one closed
     * subpath. For (0,0),(1,0),(0,1) the sum is 0 + 1 - 0 = 1, which is positive, so the order is
     * kept. Listing the same points the other way gives -1, and the list is reversed.
     */
    public static final void appendPolygon(ArrayList segments, List pts) {
        int size = segments.size();
        // The +1 counts the trailing CLOSE segment, so the list can never grow past 1,000,000
        // entries.
        if (pts.size() + size + 1 > 1000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double area = 0.0;
        for (int i : ComposeUtilsKt.indicesOf(pts)) {
            kotlin.Pair p1 = (kotlin.Pair) pts.get(i);
            // The modulo wraps the last point back to the first, which closes the area sum.
            kotlin.Pair p2 = (kotlin.Pair) pts.get((i + 1) % pts.size());
            double d = ((Number) p1.getFirst()).doubleValue();
            double d2 = ((Number) p2.getSecond()).doubleValue();
            area += (d * d2) - (((Number) p1.getSecond()).doubleValue() * ((Number) p2.getFirst()).doubleValue());
        }
        // Polygons with negative signed area are reversed.
        Iterable orientedPts = area < 0.0 ? CollectionUtils.reversed(pts) : pts;
        int index = 0;
        for (Object item : orientedPts) {
            int index2 = index + 1;
            kotlin.Pair p = (kotlin.Pair) item;
            Number x = (Number) p.getFirst();
            Number y = (Number) p.getSecond();
            // Rejects NaN and infinite coordinates.
            if (!(Math.abs(x.doubleValue()) <= Double.MAX_VALUE) || !(Math.abs(y.doubleValue()) <= Double.MAX_VALUE)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            segments.add(new VectorSegment(index == 0 ? PathVerb.MOVE : PathVerb.LINE, new float[] { (float) x.doubleValue(), (float) y.doubleValue() }));
            index = index2;
        }
        segments.add(new VectorSegment(PathVerb.CLOSE, new float[]{}));
    }

    /**
     * Reads a point count at byte 24 and the points from byte 28. Mode picks how the points become
     * segments, and modes the code does not handle produce nothing.
     */
    public static void readPathCommands(DrawingState state, ArrayList paths, BitStreamReader reader,
                                        int mode, boolean wide) {
        if (!reader.checkRange(24, 4)) return;
        // The current position is saved before modes 5 and 6 overwrite it, so the prefix move
        // below can start from where the previous drawing ended.
        float oldX = state.currentX;
        float oldY = state.currentY;
        int count = reader.readInt(24);
        if (count <= 0 || count > 100_000) return;
        int bytesPerPoint = wide ? 8 : 4;
        if (!reader.checkRange(28, count * bytesPerPoint)) return;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            int dx, dy;
            if (wide) {
                dx = reader.readInt(28 + i * 8);
                dy = reader.readInt(32 + i * 8);
            } else {
                dx = reader.readUnsignedShort(28 + i * 4);
                dy = reader.readUnsignedShort(30 + i * 4);
            }
            float[] mapped = state.mapPoint(dx, dy);
            xs[i] = mapped[0];
            ys[i] = mapped[1];
        }
        ArrayList segments = new ArrayList();
        PathVerb bezierVerb = PathVerb.CUBIC;
        PathVerb verb = PathVerb.MOVE;
        // Mode 2 starts with a move to point 0, then takes the points in triples of control,
        // control and end. With count = 6, points 1 to 3 form one cubic, and points 4 and 5 are
        // left unused because i + 2 = 6 is not below 6.
        if (mode == 2) {
            if (count < 4) return;
            segments.add(new VectorSegment(verb, new float[] { xs[0], ys[0] }));
            int i = 1;
            while (i + 2 < count) {
                float cx1 = xs[i];
                float cy1 = ys[i];
                float cx2 = xs[i + 1];
                float cy2 = ys[i + 1];
                float ex = xs[i + 2];
                float ey = ys[i + 2];
                segments.add(new VectorSegment(bezierVerb, new float[] { cx1, cy1, cx2, cy2, ex, ey }));
                i += 3;
            }
        } else if (mode == 3 || mode == 4) {
            PathVerb verb2 = PathVerb.LINE;
            segments.add(new VectorSegment(verb, new float[] { xs[0], ys[0] }));
            for (int i = 1; i < count; i++) {
                segments.add(new VectorSegment(verb2, new float[] { xs[i], ys[i] }));
            }
            if (mode == 3) {
                segments.add(new VectorSegment(PathVerb.CLOSE, new float[]{}));
            }
        } else if (mode == 5) {
            int i = 0;
            while (i + 2 < count) {
                float cx1 = xs[i];
                float cy1 = ys[i];
                float cx2 = xs[i + 1];
                float cy2 = ys[i + 1];
                float ex = xs[i + 2];
                float ey = ys[i + 2];
                segments.add(new VectorSegment(bezierVerb, new float[] { cx1, cy1, cx2, cy2, ex, ey }));
                i += 3;
            }
            // count is at least 1 here, so count - 1 is always a valid index.
            state.currentX = xs[count - 1];
            state.currentY = ys[count - 1];
        } else if (mode == 6) {
            for (int i = 0; i < count; i++) {
                segments.add(new VectorSegment(PathVerb.LINE, new float[] { xs[i], ys[i] }));
            }
            state.currentX = xs[count - 1];
            state.currentY = ys[count - 1];
        }
        // Unrecognised modes, and mode 5 with fewer than three points, end here without emitting
        // anything.
        if (segments.isEmpty()) return;
        if (state.inPath) {
            state.deferredPath.addAll(segments);
            return;
        }
        // Modes 5 and 6 continue from the previous current position.
        if (mode == 5 || mode == 6) {
            segments.add(0, new VectorSegment(verb, new float[] { oldX, oldY }));
        }
        // Only mode 3 is filled with the brush. The other modes are stroked only.
        boolean close = mode == 3;
        if (paths.size() >= 60_000) return;
        Integer fillArgb = null;
        if (close) {
            Brush brush = state.getActiveBrush();
            if (brush != null) fillArgb = brush.argb;
        }
        Pen pen = state.getActivePen();
        paths.add(new FilledPath(segments, fillArgb, state.opaque, pen != null ? Integer.valueOf(pen.argb) : null, state.getPenWidth(), state.getPenDashPattern()));
    }

    // Swaps the red and blue bytes and forces full alpha.
    public static int swapColorChannels(int argb) {
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        // For 0x00112233, r = 0x11, g = 0x22 and b = 0x33, so the result is 0xFF332211. The input
        // alpha byte is discarded.
        return 0xFF000000 | (b << 16) | (g << 8) | r;
    }

    /**
     * Each corner is mapped on its own and joined in the order top-left, top-right, bottom-right,
     * bottom-left, then closed. The result is a single closed subpath.
     */
    public static List rectanglePath(DrawingState state, float left, float top, float right, float bottom) {
        return ComposeUtilsKt.listOfElements(new VectorSegment(PathVerb.MOVE, state.mapPoint(left, top)), new VectorSegment(PathVerb.LINE, state.mapPoint(right, top)), new VectorSegment(PathVerb.LINE, state.mapPoint(right, bottom)), new VectorSegment(PathVerb.LINE, state.mapPoint(left, bottom)), new VectorSegment(PathVerb.CLOSE, new float[]{}));
    }

    /**
     * Tries factors 1, 2, 4 and so on up to 32768, and returns the first one whose scaled size
     * fits within the target box and whose area is within budget. Any input outside 1 to 32768 per
     * side, above 80,000,000 in area, or with a budget outside 1 to 2,500,000 gets null. So does a
     * missing or out-of-range target side, or a factor that never fits.
     */
    public static RasterPreviewPlan chooseScaledSize(int inW, int inH, PixelSize targetBox, long budget) {
        Intrinsics.checkNotNullParameter(targetBox, "target");
        if (1 > inW || inW >= 32769 || 1 > inH || inH >= 32769 || (long) inW * inH > 80000000L || 1 > budget || budget >= 2500001) {
            return null;
        }
        Integer it = targetBox.widthPx;
        if (it == null) return null;
        int targetW = it;
        if (!(1 <= targetW && targetW < 32769)) {
            it = null;
        }
        if (it == null) return null;
        int tw = it;
        it = targetBox.heightPx;
        if (it == null) return null;
        int targetH = it;
        if (!(1 <= targetH && targetH < 32769)) {
            it = null;
        }
        if (it == null) return null;
        int th = it;
        for (int factor = 1; factor <= 32768; factor *= 2) {
            int outW = IntMath.scaledDimension(inW, 1, factor, 1);
            int outH = IntMath.scaledDimension(inH, 1, factor, 1);
            if (outW <= tw && outH <= th && (long) outW * outH <= budget) {
                return new RasterPreviewPlan(factor, outW, outH);
            }
        }
        return null;
    }

    public static Cacheable convertAsset(
            AssetRequest assetReq,
            MemoryBudget2 budget,
            ImageConverter converter,
            Function2<String, Long, byte[]> loadAsset
    ) {
        String mediaType = assetReq.mediaType;
        long maxOutputBytes = assetReq.maxOutputBytes;
        long maxSourceBytes = assetReq.maxSourceBytes;
        long maxEncodedBytes = assetReq.maxEncodedBytes;
        String packagePath = assetReq.packagePath;
        Intrinsics.checkNotNullParameter(budget, "budget");
        PixelSize targetBox = assetReq.targetBox;
        boolean requireDecodedRaster = assetReq.requireDecodedRaster;

        // Every request field that can change the output goes into the key, including the decoded
        // flag and the fixed conversion budget. Requests that differ in any of these therefore get
        // different keys.
        StringBuilder versionSb = new StringBuilder();
        if (requireDecodedRaster) {
            versionSb.append("decoded|");
        }
        String version = versionSb.append(packagePath)
                .append('|')
                .append(mediaType != null ? mediaType : "")
                .append('|')
                .append(targetBox != null && targetBox.widthPx != null ? targetBox.widthPx : "")
                .append('x')
                .append(targetBox != null && targetBox.heightPx != null ? targetBox.heightPx : "")
                .append('|')
                .append(maxSourceBytes)
                .append('|')
                .append(maxOutputBytes)
                .append('|')
                .append(maxEncodedBytes)
                .append("|2500000")
                .toString();

        // The SHA-256 digest of the version string is joined into text, and its first 24
        // characters become the cache key returned with every result.
        String cacheKey = StringUtils.take(24, ArrayUtils.joinToString(
                AppUtilsKt.digest2(HashAlgorithm.SHA256, StringUtils2.encodeToByteArray(version)),
                "", null, null, new DispatchLambda(27), 30));

        String resolvedMimeType = mediaType != null ? mediaType : getMimeType(packagePath);

        boolean supportedImage = isSupportedImage(packagePath, resolvedMimeType);
        boolean documentImage = false;
        // PDF, TIFF, EMF and WMF sources count as convertible only when a converter exists.
        // Without one they fall through to UnsupportedMediaType unless isSupportedImage accepts
        // them.
        if (converter != null) {
            String ext = normalizeExtension(packagePath);
            List<String> docExts = ArrayUtils.listOf(new String[]{"pdf", "tif", "tiff", "emf", "wmf"});
            List<String> docMimes = ArrayUtils.listOf(new String[]{
                    "application/pdf",
                    "image/tiff",
                    "image/x-emf",
                    "image/x-wmf"
            });
            documentImage = docExts.contains(ext) || docMimes.contains(resolvedMimeType);
        }

        if (!supportedImage && !documentImage) {
            return createImageInfo(assetReq, cacheKey, ConversionFailure.UnsupportedMediaType);
        }

        Object loaded;
        // A loader that throws is wrapped as a Result failure, so a throw and a null return both
        // end as MissingAsset rather than propagating.
        try {
            loaded = (byte[]) loadAsset.invoke(packagePath, maxSourceBytes);
        } catch (Throwable e) {
            loaded = ComposeUtilsKt.createFailure(e);
        }
        byte[] sourceBytes = (byte[]) (loaded instanceof Failure ? null : loaded);
        if (sourceBytes == null) {
            return createImageInfo(assetReq, cacheKey, ConversionFailure.MissingAsset);
        }

        // The loader is given maxSourceBytes, but the length is checked again here in case it
        // returns more.
        if (sourceBytes.length > maxSourceBytes) {
            return createImageInfo(assetReq, cacheKey, ConversionFailure.SourceTooLarge);
        }

        // Images that can be embedded directly take this branch. Conversion is optional here, and
        // the source bytes are used whenever the converter is absent, fails, returns empty bytes,
        // or returns a type isSupportedMimeType rejects.
        if (isSupportedImage(packagePath, resolvedMimeType) && !requireDecodedRaster) {
            ConversionResult result = null;
            if (converter != null && isBrowserImage(packagePath, resolvedMimeType)) {
                Object converted;
                try {
                    converted = converter.convert(new ConversionRequest(
                            assetReq.packagePath,
                            resolvedMimeType,
                            sourceBytes,
                            assetReq.targetBox,
                            2500000,
                            false
                    ));
                } catch (Throwable e) {
                    converted = ComposeUtilsKt.createFailure(e);
                }
                ConversionResult decodedResult = (ConversionResult) (converted instanceof Failure ? null : converted);
                if (decodedResult != null && decodedResult.bytes.length > 0 && isSupportedMimeType(decodedResult.mediaType)) {
                    result = decodedResult;
                }
            }

            byte[] outputBytes = result != null ? result.bytes : sourceBytes;
            String outputMimeType = result != null ? result.mediaType : resolvedMimeType;

            // The encoded-size test comes first. tryReserve is called only if it passes, so
            // nothing is asked of the budget for output that is too large to encode.
            if (base64EncodedLength(outputBytes.length) > maxEncodedBytes ||
                    !budget.tryReserve(outputBytes.length)) {
                // Retry with a smaller conversion budget.
                result = null;
                // The retry uses 625,000, a quarter of the first budget. Without a converter for
                // this type, there is no retry and the request ends as BudgetExceeded.
                if (converter != null && isBrowserImage(packagePath, resolvedMimeType)) {
                    Object converted;
                    try {
                        converted = converter.convert(new ConversionRequest(
                                assetReq.packagePath,
                                resolvedMimeType,
                                sourceBytes,
                                assetReq.targetBox,
                                625000,
                                false
                        ));
                    } catch (Throwable e) {
                        converted = ComposeUtilsKt.createFailure(e);
                    }
                    ConversionResult decodedResult = (ConversionResult) (converted instanceof Failure ? null : converted);
                    if (decodedResult != null && decodedResult.bytes.length > 0 && isSupportedMimeType(decodedResult.mediaType)) {
                        result = decodedResult;
                    }
                }

                if (result != null && (base64EncodedLength(result.bytes.length) > maxEncodedBytes ||
                        !budget.tryReserve(result.bytes.length))) {
                    result = null;
                }

                if (result == null) {
                    return createImageInfo(assetReq, cacheKey, ConversionFailure.BudgetExceeded);
                }

                outputBytes = result.bytes;
                outputMimeType = result.mediaType;
            }

            String dataUri = "data:" + outputMimeType + ";base64," + Base64Codec.encode(Base64Codec.DEFAULT, outputBytes);
            return new EmbeddedDataUri(outputBytes.length, cacheKey, dataUri, outputMimeType);
        } else {
            // Sources that need conversion, or requests that require a decoded raster, go through
            // the dispatch lambda. It is called with 2,500,000 first and 625,000 on retry.
            DispatchLambda2 dispatch = new DispatchLambda2(converter, assetReq, resolvedMimeType, sourceBytes, 14);
            ConversionResult result = (ConversionResult) dispatch.invoke(2500000);

            if (result == null) {
                return createImageInfo(assetReq, cacheKey, ConversionFailure.ConversionUnavailable);
            }

            byte[] outputBytes = result.bytes;
            // Besides the encoded-size and reservation checks, this path also enforces
            // maxOutputBytes and a limit of 400 conversions per budget.
            if (outputBytes.length > maxOutputBytes ||
                    base64EncodedLength(outputBytes.length) > maxEncodedBytes ||
                    budget.conversionCount >= 400 ||
                    !budget.tryReserve(outputBytes.length)) {
                result = (ConversionResult) dispatch.invoke(625000);
                if (result == null) {
                    return createImageInfo(assetReq, cacheKey, ConversionFailure.BudgetExceeded);
                }

                outputBytes = result.bytes;
                if (outputBytes.length > maxOutputBytes ||
                        base64EncodedLength(outputBytes.length) > maxEncodedBytes ||
                        budget.conversionCount >= 400 ||
                        !budget.tryReserve(outputBytes.length)) {
                    return createImageInfo(assetReq, cacheKey, ConversionFailure.BudgetExceeded);
                }
            }
            // The count grows only after a conversion passes all checks. Failed attempts do not
            // use up the 400 limit.
            budget.conversionCount++;

            String outputMimeType = result.mediaType;
            byte[] finalOutputBytes = result.bytes;
            String dataUri = "data:" + outputMimeType + ";base64," + Base64Codec.encode(Base64Codec.DEFAULT, finalOutputBytes);
            return new EmbeddedDataUri(finalOutputBytes.length, cacheKey, dataUri, outputMimeType);
        }
    }

    /**
     * Returns {x, y, width, height} for the record's destination rectangle in mapped coordinates,
     * or null when the record is too short or the rectangle is empty.
     */
    public static float[] readBounds(MetafileState state, ByteSource reader,
                                     int start, int size, int funcType) {
        int dataOffset = getDataOffset(funcType);
        int base = start + 6;
        // The data offset is counted in 16-bit words, so it is doubled and added to the 6 bytes
        // before base. Records no longer than that are rejected.
        if (dataOffset * 2 + 6 >= size) return null;

        // Record-specific word offset of the destination rectangle.
        int fieldOff;
        switch (funcType) {
            case 2368:
                fieldOff = 0;
                break;
            case 3907:
                fieldOff = 3;
                break;
            default:
                fieldOff = 2;
                break;
        }

        // The four fields are consecutive little-endian shorts starting at word fieldOff + 4. With
        // fieldOff = 2 they are height at base+12, width at base+14, top at base+16 and left at
        // base+18.
        int height = reader.readShortLe((fieldOff + 4) * 2 + base);
        int width = reader.readShortLe((fieldOff + 5) * 2 + base);
        int top = reader.readShortLe((fieldOff + 6) * 2 + base);
        int left = reader.readShortLe((fieldOff + 7) * 2 + base);
        if (width <= 0 || height <= 0) return null;

        // Taking min and abs after mapping keeps the width and height positive, even if the
        // mapping flips an axis.
        float[] tl = state.mapPoint(left, top);
        float[] br = state.mapPoint(left + width, top + height);
        return new float[]{
            Math.min(tl[0], br[0]),
            Math.min(tl[1], br[1]),
            Math.abs(br[0] - tl[0]),
            Math.abs(br[1] - tl[1])
        };
    }

}
