/*
 * Static geometry and image helpers for a vector renderer. Path builders append VectorSegment
 * lists of MOVE, LINE and CLOSE entries: rectangles mapped through a PageTransform, rounded
 * rectangles built from corner arcs, and polygons whose winding is made consistent.
 * appendStrokeOutline turns a polyline into segment quads and vertex joins, and sends each one
 * through appendPolygon into the caller's list. resolveImageData hashes a key built from the
 * request, reads the source through the supplied function, and may re-encode or convert it at two
 * size limits. It charges accepted bytes to the shared OutputLimit and returns a data URI or an
 * error asset.
 */
package app.emf;

import app.buffers.BuilderTail;
import app.compose.lambdas.ScreenLambda;
import app.layout.LayoutMath;
import app.opener.MappingLambda;
import app.text.StringJoins;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

public abstract class EmfParser {

    public static final int DEFAULT_BUFFER_SIZE;

    public static final byte[] PNG_SIGNATURE;

    /**
     * Appends the outline of a stroked polyline to {@code out}: one quad per segment plus a
     * join at every inner vertex, bevelled where the miter would exceed
     * {@code miterLimit * halfWidth}. For open lines, cap style 1 extends both ends by the
     * half width and cap style 2 adds round caps.
     */
    public static final void appendStrokeOutline(int capStyle, double halfWidth, float miterLimit, ArrayList out, ArrayList points, boolean closed) {
        // A list with fewer than two points appends nothing, not even caps.
        if (points.size() >= 2) {
            int size = points.size();
            int lastIndex = size - 1;
            int nextIndex;
            // Each pass strokes the segment from index to index + 1, so a list of n points gives
            // up to n - 1 quads.
            for (int index = 0; index < lastIndex; index = nextIndex) {
                kotlin.Pair start = (kotlin.Pair) points.get(index);
                nextIndex = index + 1;
                kotlin.Pair end = (kotlin.Pair) points.get(nextIndex);
                double endExtension = 0.0;
                Number endX = (Number) end.getFirst();
                Number endY = (Number) end.getSecond();
                Number startX = (Number) start.getFirst();
                Number startY = (Number) start.getSecond();
                double length = Math.hypot(endX.doubleValue() - startX.doubleValue(), endY.doubleValue() - startY.doubleValue());
                // Zero-length segments are skipped because dividing by a length of zero would give
                // non-finite directions.
                if (length != 0.0) {
                    double dirX = LayoutMath.normalizedDelta(startX, endX.doubleValue(), length);
                    double dirY = LayoutMath.normalizedDelta(startY, endY.doubleValue(), length);
                    double startExtension;
                    // Square-cap extension applies only to open lines: the first segment is pushed
                    // back past its start, and the segment ending at index size - 2 is pushed past
                    // its end. A middle segment gets neither.
                    if (!closed && capStyle == 1 && index == 0) {
                        startExtension = halfWidth;
                    } else {
                        startExtension = 0.0;
                    }
                    if (!closed && capStyle == 1 && index == size - 2) {
                        endExtension = halfWidth;
                    }
                    double startBackX = dirX * startExtension;
                    // The offset (-dirY, dirX) * halfWidth is the left normal. For (0,0)→(10,0)
                    // with halfWidth 2 the corners are (0,2), (10,2), (10,-2), (0,-2), or (-2,2),
                    // (12,2), (12,-2), (-2,-2) for a single segment with cap style 1.
                    double offsetX = dirY * halfWidth;
                    double startBackY = startExtension * dirY;
                    double offsetY = dirX * halfWidth;
                    double endAheadX = dirX * endExtension;
                    double endAheadY = endExtension * dirY;
                    kotlin.Pair[] corners = new kotlin.Pair[4];
                    corners[0] = new kotlin.Pair(startX.doubleValue() - startBackX - offsetX, startY.doubleValue() - startBackY + offsetY);
                    corners[1] = new kotlin.Pair(endX.doubleValue() + endAheadX - offsetX, endY.doubleValue() + endAheadY + offsetY);
                    corners[2] = new kotlin.Pair(endX.doubleValue() + endAheadX + offsetX, endY.doubleValue() + endAheadY - offsetY);
                    corners[3] = new kotlin.Pair(startX.doubleValue() - startBackX + offsetX, startY.doubleValue() - startBackY - offsetY);
                    // The corner order does not matter here because appendPolygon reverses rings
                    // with negative signed area.
                    appendPolygon(out, w7.u_2.d0(corners));
                }
            }
            // Closed lines also join at the first vertex, wrapping to the last segment.
            kotlin.ranges.IntProgression range;
            if (closed) {
                range = w7.u_2.v0(0, lastIndex);
            } else {
                range = w7.u_2.v0(1, lastIndex);
            }
            int vertex = range.getFirst();
            int lastVertex = range.getLast();
            if (vertex <= lastVertex) {
                while (true) {
                    kotlin.Pair current = (kotlin.Pair) points.get(vertex);
                    // For vertex 0 the predecessor is taken at size - 2, which matches a closed
                    // list whose last point repeats the first.
                    kotlin.Pair previous = (kotlin.Pair) points.get(vertex == 0 ? size - 2 : vertex - 1);
                    int following = vertex + 1;
                    kotlin.Pair nextPoint = (kotlin.Pair) points.get(following);
                    Number x = (Number) current.getFirst();
                    Number y = (Number) current.getSecond();
                    Number prevX = (Number) previous.getFirst();
                    Number prevY = (Number) previous.getSecond();
                    double inLength = Math.hypot(x.doubleValue() - prevX.doubleValue(), y.doubleValue() - prevY.doubleValue());
                    Number nextX = (Number) nextPoint.getFirst();
                    Number nextY = (Number) nextPoint.getSecond();
                    double outLength = Math.hypot(nextX.doubleValue() - x.doubleValue(), nextY.doubleValue() - y.doubleValue());
                    // Joins touching a zero-length segment are skipped for the same reason as
                    // above.
                    if (inLength != 0.0 && outLength != 0.0) {
                        double inX = LayoutMath.normalizedDelta(prevX, x.doubleValue(), inLength);
                        double inY = LayoutMath.normalizedDelta(prevY, y.doubleValue(), inLength);
                        double outX = LayoutMath.normalizedDelta(x, nextX.doubleValue(), outLength);
                        double outY = LayoutMath.normalizedDelta(y, nextY.doubleValue(), outLength);
                        // Z component of the cross product of the unit in- and out-directions; its
                        // sign tells which way the line turns.
                        double cross = inX * outY - inY * outX;
                        // Collinear segments need no join.
                        if (!(Math.abs(cross) < 1e-12)) {
                            // A positive cross product is a left turn, so sign -1 selects the
                            // right-hand normal. This places the join on the outer side of the
                            // bend, where the two segment quads leave a wedge-shaped gap.
                            int side = cross > 0.0 ? -1 : 1;
                            double sign = side;
                            double inEdgeX = x.doubleValue() - inY * halfWidth * sign;
                            double inEdgeY = inX * halfWidth * sign + y.doubleValue();
                            double outEdgeX = x.doubleValue() - outY * halfWidth * sign;
                            double outEdgeY = outX * halfWidth * sign + y.doubleValue();
                            // Solves inEdge + t·in = outEdge + s·out by crossing both sides with
                            // the out-direction, giving t = ((outEdge − inEdge) × out) / cross.
                            // This is the point where the two outer offset edges meet.
                            double t = ((outEdgeX - inEdgeX) * outY - (outEdgeY - inEdgeY) * outX) / cross;
                            double miterX = t * inX + inEdgeX;
                            double miterY = t * inY + inEdgeY;
                            // The miter length is measured from the vertex. For a right-angle turn
                            // it is halfWidth·√2 ≈ 1.414·halfWidth, so a miterLimit of 1.4 bevels
                            // that corner and 1.5 keeps the full miter.
                            double miterLength = Math.hypot(miterX - x.doubleValue(), miterY - y.doubleValue());
                            double maxMiter = miterLimit * halfWidth;
                            if (miterLength <= maxMiter) {
                                // A quadrilateral made of the vertex, the in-edge point, the miter
                                // tip and the out-edge point fills the gap between the two quads.
                                kotlin.Pair[] join = new kotlin.Pair[4];
                                join[0] = current;
                                join[1] = new kotlin.Pair(inEdgeX, inEdgeY);
                                join[2] = new kotlin.Pair(miterX, miterY);
                                join[3] = new kotlin.Pair(outEdgeX, outEdgeY);
                                appendPolygon(out, w7.u_2.d0(join));
                            } else {
                                // Cut the miter off at the limit distance.
                                kotlin.Pair[] join = new kotlin.Pair[5];
                                join[0] = current;
                                double miterDirX = LayoutMath.normalizedDelta(x, miterX, miterLength);
                                double miterDirY = LayoutMath.normalizedDelta(y, miterY, miterLength);
                                // inT and outT advance along each offset edge until (edge point −
                                // vertex) · miterDir equals maxMiter. That places both clipped
                                // corners on the line perpendicular to the miter at the limit
                                // distance, so the pentagon ends flat there.
                                double inT = (maxMiter - (inEdgeX - x.doubleValue()) * miterDirX - (inEdgeY - y.doubleValue()) * miterDirY)
                                        / (inY * miterDirY + inX * miterDirX);
                                double outT = (maxMiter - (outEdgeX - x.doubleValue()) * miterDirX - (outEdgeY - y.doubleValue()) * miterDirY)
                                        / (miterDirY * outY + miterDirX * outX);
                                join[1] = new kotlin.Pair(inEdgeX, inEdgeY);
                                join[2] = new kotlin.Pair(inT * inX + inEdgeX, inT * inY + inEdgeY);
                                join[3] = new kotlin.Pair(outT * outX + outEdgeX, outT * outY + outEdgeY);
                                join[4] = new kotlin.Pair(outEdgeX, outEdgeY);
                                appendPolygon(out, w7.u_2.d0(join));
                            }
                        }
                    }
                    if (vertex == lastVertex) {
                        break;
                    }
                    vertex = following;
                }
            }
            // Round caps are added only for open lines with cap style 2. Style 1 was handled by
            // the extensions above, and any other style leaves the ends flat at the end points.
            if (!closed && capStyle == 2) {
                appendRoundCap(halfWidth, out, (kotlin.Pair) ld.o_2.Z0(points));
                appendRoundCap(halfWidth, out, (kotlin.Pair) ld.o_2.j1(points));
            }
        }
    }

    /**
     * The four corners are mapped separately, so a rotating or skewing transform yields a general
     * quadrilateral. The winding follows the order x1,y1 → x2,y1 → x2,y2 → x1,y2 and is not
     * normalised.
     */
    public static List rectanglePath(PageTransform transform, float x1, float y1, float x2, float y2) {
        VectorSegment[] segments = new VectorSegment[5];
        float[] topLeft = transform.map(x1, y1);
        float[] topRight = transform.map(x2, y1);
        float[] bottomRight = transform.map(x2, y2);
        float[] bottomLeft = transform.map(x1, y2);
        segments[0] = new VectorSegment(SegmentType.MOVE, topLeft);
        segments[1] = new VectorSegment(SegmentType.LINE, topRight);
        segments[2] = new VectorSegment(SegmentType.LINE, bottomRight);
        segments[3] = new VectorSegment(SegmentType.LINE, bottomLeft);
        segments[4] = new VectorSegment(SegmentType.CLOSE, new float[0]);
        return w7.u_2.d0(segments);
    }

    /**
     * Appends the points as a closed sub-path, reversing them first when their signed area
     * is negative so that every ring has the same winding.
     */
    public static final void appendPolygon(ArrayList out, List points) {
        Iterable ordered = points;
        int size = out.size();
        // Rejects input that would push out past 1,000,000 segments, counting the closing segment.
        // For example, 999,990 existing segments plus 10 points gives 1,000,001 and throws before
        // anything is appended.
        if (points.size() + size + 1 > 1000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterator indices = w7.u_2.S(points).iterator();
        // Shoelace sum of twice the signed area. For (0,0), (1,0), (1,1), (0,1) the terms are 0,
        // 1, 1, 0, giving 2, so that ring keeps its order; listed the other way it sums to −2.
        double area = 0.0;
        while (((kotlin.ranges.IntProgressionIterator) indices).hasNext()) {
            int i = ((kotlin.collections.IntIterator) indices).nextInt();
            kotlin.Pair point = (kotlin.Pair) points.get(i);
            // The modulo wraps the last point back to the first, closing the ring for the sum.
            kotlin.Pair next = (kotlin.Pair) points.get((i + 1) % points.size());
            double x = ((Number) point.getFirst()).doubleValue();
            double product = ((Number) next.getSecond()).doubleValue() * x;
            double nextX = ((Number) next.getFirst()).doubleValue();
            area += product - ((Number) point.getSecond()).doubleValue() * nextX;
        }

        Iterator ring = (area < 0.0 ? ld.o_2.M0(points) : ordered).iterator();
        int index = 0;
        while (ring.hasNext()) {
            int nextIndex = index + 1;
            kotlin.Pair pair = (kotlin.Pair) ring.next();
            Object x = pair.getFirst();
            Object y = pair.getSecond();
            // NaN fails this comparison, so non-finite coordinates throw. Segments already
            // appended for earlier points in the same call stay in out.
            if (Math.abs(((Number) x).doubleValue()) <= Double.MAX_VALUE) {
                Number yNumber = (Number) y;
                if (Math.abs(yNumber.doubleValue()) <= Double.MAX_VALUE) {
                    // The first point starts a new sub-path and the rest continue it. Coordinates
                    // are narrowed from double to float.
                    SegmentType type = index == 0 ? SegmentType.MOVE : SegmentType.LINE;
                    float[] coords = {(float) ((Number) pair.getFirst()).doubleValue(), (float) yNumber.doubleValue()};
                    out.add(new VectorSegment(type, coords));
                    index = nextIndex;
                    continue;
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        out.add(new VectorSegment(SegmentType.CLOSE, new float[0]));
    }

    /**
     * Resolves an image (or a convertible asset like PDF/TIFF/EMF/WMF) into a base64 data
     * URI within the request's caps and the shared budget. Unreadable sources become
     * MissingAsset, failed conversions ConversionUnavailable, and results that stay over
     * the caps after a smaller retry BudgetExceeded.
     */
    public static AssetSource resolveImageData(OfficeAssetRequest request, OutputLimit limit, ImageCodec converter, kotlin.jvm.functions.Function2 readBytes) {
        try {
            String signature = request.mediaType;
            long outputBudget = request.maxOutputBytes;
            long sourceLimit = request.maxSourceBytes;
            long budget = request.maxEncodedBytes;
            String path = request.packagePath;
            ae.l_2.g(limit, "budget");
            TargetBox target = request.targetBox;
            // The key text joins the decoded flag, package path, media type, target width 'x'
            // height, source limit and output budget with '|'. Absent values become empty strings,
            // so a path with no type or box gives "path||x|…".
            StringBuilder key = new StringBuilder();
            boolean requireDecoded = request.requireDecodedRaster;
            if (requireDecoded) {
                key.append("decoded|");
            }
            StringBuilder keyWithPath = key.append(path).append('|');
            Object height = "";
            StringBuilder keyWithType = keyWithPath.append(signature == null ? "" : signature).append('|');
            Object width;
            if (target == null || (width = target.width) == null) {
                width = "";
            }
            StringBuilder keyWithWidth = keyWithType.append(width).append('x');
            if (target != null) {
                Integer targetHeight = target.height;
                if (targetHeight != null) {
                    height = targetHeight;
                }
            }
            String keyText = BuilderTail.finish(budget, "|2500000",
                    keyWithWidth.append(height).append('|').append(sourceLimit).append('|').append(outputBudget).append('|'));
            // The source identifier is derived from the SHA-256 digest of the key text, so it
            // depends only on the request fields appended above.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keyText.getBytes(ie.a_2.a);
            ae.l_2.f(keyBytes, "getBytes(...)");
            byte[] hash = digest.digest(keyBytes);
            ae.l_2.f(hash, "digest(...)");
            String source = ie.m_2.h2(24, ld.m_2.R0(hash, "", null, null, new MappingLambda(20), 30));
            String effectiveImageType = signature;
            if (effectiveImageType == null) {
                // Without a declared media type, the type is inferred from the package path.
                effectiveImageType = mediaTypeFromPath(path);
            }
            // A source passes if it is directly supported, or if a converter exists and its
            // extension or media type is one of the convertible kinds. For example, "chart.emf"
            // with no converter returns UnsupportedMediaType.
            if (!isSupportedImage(path, effectiveImageType) && (converter == null || !ld.m_2.n1(new String[]{"pdf", "tif", "tiff", "emf", "wmf"}).contains(normalizeExtension(path))
                    && !ld.m_2.n1(new String[]{"application/pdf", "image/tiff", "image/x-emf", "image/x-wmf"})
                    .contains(effectiveImageType))) {
                return buildImageInfo(request, source, ConversionError.UnsupportedMediaType);
            }
            Object read;
            try {
                // Both a thrown exception and a Result failure from the reader end up as null
                // bytes and report MissingAsset.
                read = (byte[]) readBytes.invoke(path, sourceLimit);
            } catch (Throwable e) {
                read = w7.u_2.H(e);
            }
            byte[] bytes = (byte[]) (read instanceof kotlin.Result.Failure ? null : read);
            if (bytes == null) {
                return buildImageInfo(request, source, ConversionError.MissingAsset);
            }
            // The size is checked again after reading, since the returned array is not bounded by
            // the type of the call.
            if (bytes.length > sourceLimit) {
                return buildImageInfo(request, source, ConversionError.SourceTooLarge);
            }
            ConversionError overBudget = ConversionError.BudgetExceeded;
            // Directly supported images take this branch unless a decoded raster is required.
            // Everything else goes through conversion below.
            if (isSupportedImage(path, effectiveImageType) && !requireDecoded) {
                OfficeAssetConversionResult decoded;
                // Browser images are first re-encoded at the 2,500,000 limit. An exception, empty
                // output or unsupported media type leaves decoded null, and the original bytes are
                // used instead.
                if (converter != null && isBrowserImage(path, effectiveImageType)) {
                    Object result;
                    try {
                        result = converter.decode(new OfficeAssetConversionRequest(request.packagePath, effectiveImageType, bytes, request.targetBox, 2500000, false));
                    } catch (Throwable e) {
                        result = w7.u_2.H(e);
                    }
                    decoded = (OfficeAssetConversionResult) (result instanceof kotlin.Result.Failure ? null : result);
                    if (decoded == null || decoded.bytes.length == 0 || !isSupportedMimeType(decoded.mediaType)) {
                        decoded = null;
                    }
                } else {
                    decoded = null;
                }
                byte[] imageBytes = decoded != null ? decoded.bytes : bytes;
                String imageType = decoded != null ? decoded.mediaType : effectiveImageType;
                // The encoded-length check runs first, so an oversized image is rejected without
                // charging the shared budget. Only when it fits does tryConsume debit the limit.
                if (base64EncodedLength(imageBytes.length) > budget || !limit.tryConsume(imageBytes.length)) {
                    // Retry with a smaller raster before giving up.
                    OfficeAssetConversionResult fallback;
                    if (converter != null && isBrowserImage(path, effectiveImageType)) {
                        Object result;
                        try {
                            result = converter.decode(new OfficeAssetConversionRequest(request.packagePath, effectiveImageType, bytes, request.targetBox, 625000, false));
                        } catch (Throwable e) {
                            result = w7.u_2.H(e);
                        }
                        fallback = (OfficeAssetConversionResult) (result instanceof kotlin.Result.Failure ? null : result);
                        if (fallback != null && (fallback.bytes.length == 0 || !isSupportedMimeType(fallback.mediaType))) {
                            fallback = null;
                        }
                        // The smaller retry must pass the same encoded-size check and is charged
                        // to the shared limit before it is accepted.
                        if (fallback != null && (base64EncodedLength(fallback.bytes.length) > budget || !limit.tryConsume(fallback.bytes.length))) {
                            fallback = null;
                        }
                    } else {
                        fallback = null;
                    }
                    if (fallback == null) {
                        return buildImageInfo(request, source, overBudget);
                    }
                    imageBytes = fallback.bytes;
                    imageType = fallback.mediaType;
                }
                // The result has the form "data:<type>;base64,<payload>". DataUriAsset records the
                // byte count before encoding.
                String dataUri = StringJoins.concat("data:", imageType, ";base64,", Base64.getEncoder().encodeToString(imageBytes));
                return new DataUriAsset(imageBytes.length, source, dataUri, imageType);
            }
            // A single ScreenLambda is invoked with each size limit in turn. A null result is
            // treated as a failed conversion.
            ScreenLambda convert = new ScreenLambda(converter, request, effectiveImageType, bytes, 8);
            OfficeAssetConversionResult rendered = (OfficeAssetConversionResult) convert.invoke(2500000);
            if (rendered == null) {
                return buildImageInfo(request, source, ConversionError.ConversionUnavailable);
            }
            OfficeAssetConversionResult accepted = null;
            byte[] firstBytes = rendered.bytes;
            acceptance: {
                // A first rendering is accepted only if the raw bytes fit the output budget and
                // the encoded length fits the encoded budget. The limit must also have counted
                // fewer than 400 conversions and allow the bytes to be consumed. Only acceptance
                // increments the counter.
                if (firstBytes.length <= outputBudget && base64EncodedLength(firstBytes.length) <= budget) {
                    long length = firstBytes.length;
                    if (limit.count < 400 && limit.tryConsume(length)) {
                        limit.count++;
                        break acceptance;
                    }
                }
                // On any failed condition, conversion is retried at 625,000, a quarter of the
                // first limit. If the retry is null or fails the same checks, the result is
                // BudgetExceeded.
                OfficeAssetConversionResult second = (OfficeAssetConversionResult) convert.invoke(625000);
                if (second == null) {
                    return buildImageInfo(request, source, overBudget);
                }
                byte[] secondBytes = second.bytes;
                if (secondBytes.length <= outputBudget && base64EncodedLength(secondBytes.length) <= budget) {
                    long length = secondBytes.length;
                    if (limit.count < 400 && limit.tryConsume(length)) {
                        limit.count++;
                        accepted = second;
                    }
                }
                if (accepted == null) {
                    return buildImageInfo(request, source, overBudget);
                }
                rendered = accepted;
            }
            String renderedType = rendered.mediaType;
            byte[] renderedBytes = rendered.bytes;
            String dataUri = StringJoins.concat("data:", renderedType, ";base64,", Base64.getEncoder().encodeToString(renderedBytes));
            return new DataUriAsset(renderedBytes.length, source, dataUri, renderedType);
        } catch (Throwable undeclared) {
            // Any throwable from the body, including the checked exception
            // MessageDigest.getInstance declares, is passed to sneakyThrow and rethrown.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Swaps the red and blue channels of a packed colour and forces full opacity.
     */
    public static int swapColorChannels(int argb) {
        // Example: 0x00112233 becomes 0xFF332211. The byte at bits 16–23 moves to the low byte,
        // the low byte moves up, green stays, and the input alpha is discarded.
        return ((argb >> 16) & 0xFF) | (((argb & 0xFF) << 16) | 0xFF000000 | (((argb >> 8) & 0xFF) << 8));
    }

    public static ArrayList roundedRectPath(float x1, float y1, float x2, float y2, float rx0, float ry0, kotlin.jvm.functions.Function2 toDevice) {
        kotlin.Pair[] centers = new kotlin.Pair[4];
        // Sorting the coordinates lets callers pass the corners in either order.
        float left = Math.min(x1, x2);
        float right = Math.max(x1, x2);
        float top = Math.min(y1, y2);
        float bottom = Math.max(y1, y2);
        float two = 2;
        // The radii arrive as full ellipse extents and are halved, then clamped to half the
        // rectangle. For 100×40 with rx0 30 and ry0 60, rx = min(15, 50) = 15 and ry = min(30, 20)
        // = 20.
        float rx = Math.min(Math.abs(rx0) / two, (right - left) / two);
        float ry = Math.min(Math.abs(ry0) / two, (bottom - top) / two);
        // The arc centres are inset by the radii and listed right-top, right-bottom, left-bottom,
        // left-top, where top is the smaller y. Their start angles −π/2, 0, π/2 and π each sweep
        // π/2.
        centers[0] = new kotlin.Pair(right - rx, top + ry);
        centers[1] = new kotlin.Pair(right - rx, bottom - ry);
        centers[2] = new kotlin.Pair(left + rx, bottom - ry);
        centers[3] = new kotlin.Pair(left + rx, top + ry);
        Iterable corners = w7.u_2.d0(centers);
        ArrayList roundedPath = new ArrayList<>();
        Iterator iterator = corners.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            int nextIndex = i + 1;
            kotlin.Pair center = (kotlin.Pair) iterator.next();
            // Each corner is a quarter arc, starting a quarter turn after the previous one.
            ArrayList arcSegments = arcToCubics(((Number) center.getFirst()).floatValue(), ((Number) center.getSecond()).floatValue(), rx, ry,
                    -1.5707963267948966 + i * 3.141592653589793 / 2, 1.5707963267948966, toDevice);
            // Only the first corner keeps its leading arc segment as returned. The other corners
            // pass theirs through VectorSegment.toLine, and the remaining arc segments are then
            // appended.
            roundedPath.add(i == 0 ? (VectorSegment) ld.o_2.Z0(arcSegments) : VectorSegment.toLine((VectorSegment) ld.o_2.Z0(arcSegments)));
            ld.t_2.C0(roundedPath, ld.o_2.V0(arcSegments, 1));
            i = nextIndex;
        }
        // The closing segment draws the last straight edge, back from the final arc to the start
        // of the first.
        roundedPath.add(new VectorSegment(SegmentType.CLOSE, new float[0]));
        return roundedPath;
    }
}
