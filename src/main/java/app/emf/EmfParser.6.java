/*
 * Static helpers that turn drawing records into render items and image data. chooseSampling and
 * bmpFromDib check dimensions against fixed caps before allocating, and return null instead of
 * throwing. ellipseSegments and pathEllipse build the same closed six-segment ellipse, mapping
 * every point through the caller's transform. flushPath turns the path held in a PlaybackState
 * into a FilledPath and restarts that path at its end point. computeBounds walks every item and
 * passes points to expandBounds, which keeps shared counters for the whole walk; readBoundingBox,
 * decodeImageAt and recordHeaderSize agree, per record type, on where an image record's parameters
 * and data start.
 */
package app.emf;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import errors.IllegalStateError;
import ranges.Continuation;
import results.ResultUtils;
import app.ripple.StringUtils;
import text.StringUtils2;
import app.util.FloatRef;
import app.util.IntRef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public abstract class EmfParser {
    public static final int LIMIT;
    public static final byte[] PNG_SIGNATURE;

    /**
     * Picks the smallest power-of-two stride whose subsampled size fits both the target box
     * and the cell budget [maxCells]. Returns null when the inputs are out of range or no
     * stride up to 32768 fits.
     */
    public static RasterPreviewPlan chooseSampling(int sourceWidth, int sourceHeight, TargetBox target, long maxCells) {
        // Each source dimension must lie in 1..32768, and the product cap of 80000000 rejects
        // large sources before any stride is tried.
        if (sourceWidth < 1 || sourceWidth >= 32769) return null;
        if (sourceHeight < 1 || sourceHeight >= 32769) return null;
        if ((long) sourceWidth * sourceHeight > 80000000L) return null;
        // The cell budget must lie in 1..2500000.
        if (maxCells < 1 || maxCells >= 2500001) return null;
        // The box limits are boxed values, so they are checked for null before being unboxed into
        // ints below.
        if (target.maxWidth == null || target.maxHeight == null) return null;
        int targetW = target.maxWidth;
        if (targetW < 1 || targetW >= 32769) return null;
        int targetH = target.maxHeight;
        if (targetH < 1 || targetH >= 32769) return null;

        // Strides 1, 2, 4, ..., 32768 are tried in rising order, 16 candidates in all, so the
        // first fit is the smallest stride; if none fits, the loop ends and null is returned.
        for (int stride = 1; stride <= 32768; stride *= 2) {
            int w = StringUtils.scaledLength(sourceWidth, 1, stride, 1);
            int h = StringUtils.scaledLength(sourceHeight, 1, stride, 1);
            if (w <= targetW && h <= targetH && (long) w * h <= maxCells) {
                return new RasterPreviewPlan(stride, w, h);
            }
        }
        return null;
    }

    /**
     * Wraps a DIB (info header, color table and pixels) into a complete BMP file by
     * prepending the 14-byte file header. Returns null when the header looks invalid.
     */
    public static final byte[] bmpFromDib(byte[] dib) {
        // The array must hold at least a 40-byte info header, and the header size stored at offset
        // 0 must also fit inside it.
        if (dib.length < 40) return null;
        long headerSize = readUnsignedInt(0, dib);
        if (headerSize < 40 || headerSize > dib.length) return null;

        // The bit count is a little-endian 16-bit value at offset 14, and the compression code is
        // at offset 16.
        int bitCount = (dib[14] & 0xFF) | ((dib[15] & 0xFF) << 8);
        long compression = readUnsignedInt(16, dib);
        // Width is read as a signed 32-bit value, so a set top bit makes it negative and it fails
        // the range check. Height takes its absolute value because a negative BMP height is
        // allowed and means the rows are stored top-down.
        long width  = (int) readUnsignedInt(4, dib);
        long height = Math.abs((long) (int) readUnsignedInt(8, dib));
        if (width < 1 || width >= 32769 || height < 1 || height >= 32769) return null;
        // The pixel cap lets 4000 by 4000 through and rejects 4001 by 4000.
        if (width * height > 16000000L) return null;

        // The colour count sits at offset 32. For 1..8-bit images a count of zero means a full
        // palette of 1 << bitCount entries, so an 8-bit image gets 256 entries.
        long rawColors = readUnsignedInt(32, dib);
        if (rawColors > 256) return null;
        int colorEntries = (int) rawColors;
        if (bitCount >= 1 && bitCount < 9) {
            if (colorEntries <= 0) {
                colorEntries = 1 << bitCount;
            }
        } else if (colorEntries < 0) {
            colorEntries = 0;
        }
        // Bit-field compression with a plain 40-byte header carries three 4-byte masks after it
        int masks = (compression == 3L && headerSize == 40L) ? 12 : 0;
        // Pixel data begins after the 14-byte file header, the info header, any masks and 4 bytes
        // per colour. A 40-byte header with a 256-entry palette gives 1024 + 40 + 14 = 1078.
        long dataOffset = (long) colorEntries * 4 + (headerSize + 14L + masks);
        // The offset may equal the file size but must not go past it.
        if (dataOffset > dib.length + 14L) return null;

        int fileSize = dib.length + 14;
        byte[] bmp = new byte[fileSize];
        bmp[0] = (byte) 'B';
        bmp[1] = (byte) 'M';
        long sizeField = fileSize;
        // The file size is written little-endian into bytes 2..5. Bytes 6..9 stay zero from array
        // creation.
        for (int k = 0; k < 4; k++) {
            bmp[k + 2] = (byte) (int) (sizeField & 0xFFL);
            sizeField >>= 8;
        }
        long offsetField = dataOffset;
        // The data offset is written little-endian into bytes 10..13.
        for (int k = 0; k < 4; k++) {
            bmp[k + 10] = (byte) (int) (offsetField & 0xFFL);
            offsetField >>= 8;
        }
        // The DIB follows the 14-byte header unchanged.
        System.arraycopy(dib, 0, bmp, 14, dib.length);
        return bmp;
    }



    /** Reads a little-endian unsigned 32-bit value. */
    public static final long readUnsignedInt(int offset, byte[] bytes) {
        // Masking with 0xFFL stops sign extension, so the result lies in 0..4294967295. The caller
        // must make sure that offset + 3 is inside the array.
        long low = bytes[offset] & 0xFFL | (bytes[offset + 1] & 0xFFL) << 8 | (bytes[offset + 2] & 0xFFL) << 16;
        return (bytes[offset + 3] & 0xFFL) << 24 | low;
    }


    // Base64
    public static long base64EncodedLength(int byteCount) {
        // Every started group of three bytes becomes four characters, padding included: 1 byte
        // gives 4, 3 give 4, 4 give 8. Long arithmetic keeps large counts from overflowing.
        return 4L * (((long) byteCount + 2) / 3);
    }

    /** Builds a closed ellipse path of four cubic arcs, with points mapped through [state]. */
    public static List ellipseSegments(DeviceContext state, float left, float top, float right, float bottom) {
        // Slot 0 moves to (cx+rx, cy). Slots 1 to 4 are quarter arcs through (cx, cy+ry), (cx-rx,
        // cy) and (cx, cy-ry) and back to the start. Slot 5 closes the path with no points.
        VectorSegment[] segments = new VectorSegment[6];
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float rx = (right - left) / 2f;
        float ry = (bottom - top) / 2f;
        float xPlusRx = cx + rx;
        segments[0] = new VectorSegment(PathVerb.MOVE, state.transformPoint(xPlusRx, cy));
        // 0.5522848 is the control-point distance approximating a quarter circle
        float dy = ry * 0.5522848f;
        float yPlusDy = cy + dy;
        // The two control points of each arc sit dx or dy from its ends, toward the box corner.
        // For the box 0,0,100,100: cx = cy = rx = ry = 50 and dx = dy ≈ 27.61, so the first arc's
        // controls are (100, 77.61) and (77.61, 100), ending at (50, 100).
        float[] control = state.transformPoint(xPlusRx, yPlusDy);
        float dx = rx * 0.5522848f;
        float xPlusDx = cx + dx;
        float yPlusRy = cy + ry;
        segments[1] = new VectorSegment(PathVerb.CUBIC,
            cubicPoints(control, state.transformPoint(xPlusDx, yPlusRy), state.transformPoint(cx, yPlusRy)));
        float xMinusDx = cx - dx;
        float[] secondControl = state.transformPoint(xMinusDx, yPlusRy);
        float xMinusRx = cx - rx;
        segments[2] = new VectorSegment(PathVerb.CUBIC,
            cubicPoints(secondControl, state.transformPoint(xMinusRx, yPlusDy), state.transformPoint(xMinusRx, cy)));
        float yMinusDy = cy - dy;
        float[] thirdControl = state.transformPoint(xMinusRx, yMinusDy);
        float yMinusRy = cy - ry;
        segments[3] = new VectorSegment(PathVerb.CUBIC,
            cubicPoints(thirdControl, state.transformPoint(xMinusDx, yMinusRy), state.transformPoint(cx, yMinusRy)));
        // The last arc ends where the MOVE started, transformed again, so the CLOSE joins matching
        // points.
        segments[4] = new VectorSegment(PathVerb.CUBIC,
            cubicPoints(state.transformPoint(xPlusDx, yMinusRy), state.transformPoint(xPlusRx, yMinusDy), state.transformPoint(xPlusRx, cy)));
        segments[5] = new VectorSegment(PathVerb.CLOSE, new float[0]);
        return ResultUtils.asList(segments);
    }

    /** Builds a closed ellipse path of four cubic arcs, with points mapped through [state]. */
    public static List pathEllipse(PlaybackState state, float left, float top, float right, float bottom) {
        // Same geometry as ellipseSegments, but this one takes a PlaybackState. It transforms the
        // four on-axis points once up front and passes them to concat as the arc end points.
        VectorSegment[] segments = new VectorSegment[6];
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float rx = (right - left) / 2f;
        float ry = (bottom - top) / 2f;
        float xPlusRx = cx + rx;
        float[] rightPoint = state.transformPoint(xPlusRx, cy);
        float yPlusRy = cy + ry;
        float[] bottomPoint = state.transformPoint(cx, yPlusRy);
        float xMinusRx = cx - rx;
        float[] leftPoint = state.transformPoint(xMinusRx, cy);
        float yMinusRy = cy - ry;
        float[] topPoint = state.transformPoint(cx, yMinusRy);
        segments[0] = new VectorSegment(PathVerb.MOVE, rightPoint);
        float dy = ry * 0.5522848f;
        float yPlusDy = cy + dy;
        float[] control = state.transformPoint(xPlusRx, yPlusDy);
        float dx = rx * 0.5522848f;
        float xPlusDx = cx + dx;
        segments[1] = new VectorSegment(PathVerb.CUBIC,
            concat(concat(control, state.transformPoint(xPlusDx, yPlusRy)), bottomPoint));
        float xMinusDx = cx - dx;
        VectorSegment second = new VectorSegment(PathVerb.CUBIC,
            concat(concat(state.transformPoint(xMinusDx, yPlusRy), state.transformPoint(xMinusRx, yPlusDy)), leftPoint));
        float yMinusDy = cy - dy;
        VectorSegment third = new VectorSegment(PathVerb.CUBIC,
            concat(concat(state.transformPoint(xMinusRx, yMinusDy), state.transformPoint(xMinusDx, yMinusRy)), topPoint));
        VectorSegment fourth = new VectorSegment(PathVerb.CUBIC,
            concat(concat(state.transformPoint(xPlusDx, yMinusRy), state.transformPoint(xPlusRx, yMinusDy)), rightPoint));
        VectorSegment close = new VectorSegment(PathVerb.CLOSE, new float[0]);
        // Arcs are built out of order, but they are stored in path order behind the MOVE at slot
        // 0.
        segments[2] = second;
        segments[3] = third;
        segments[4] = fourth;
        segments[5] = close;
        return ResultUtils.asList(segments);
    }

    /** Joins three points into the six coordinates of a cubic segment. */
    public static final float[] cubicPoints(float[] first, float[] second, float[] third) {
        // The first two points are the control points and the third is the end point, as both
        // ellipse builders pass them.
        float[] points = new float[6];
        ArrayUtils.copyInto(0, 12, first, points);
        ArrayUtils.copyInto(2, 12, second, points);
        ArrayUtils.copyInto(4, 12, third, points);
        return points;
    }

    /**
     * Emits the path collected in [state] as a filled item (while fewer than 60000 items exist),
     * then restarts the path at the last point of its final segment.
     */
    public static void flushPath(PlaybackState state, ArrayList items) {
        // The path belongs to the state and is changed in place: it is turned into an item, then
        // cleared and seeded again.
        ArrayList path = state.currentPath;
        if (!path.isEmpty()) {
            // Once 60000 items exist, the path is dropped without an item but is still reset, so
            // drawing keeps its current point.
            if (items.size() < 60000) {
                List segments = ListUtils.toList(path);
                boolean alternateFill = state.alternateFill;
                Brush brush = state.currentBrush();
                // Brush, pen and pen width are read at flush time, so the item keeps the style in
                // effect now. A missing brush gives a null colour.
                Integer color = brush != null ? Integer.valueOf(brush.color) : null;
                float penWidth = state.penWidth();
                Pen pen = state.currentPen();
                items.add(new FilledPath(segments, null, alternateFill, color, penWidth, pen, null, 64));
            }
            // The last segment is taken before clearing. A path ending in a cubic whose last pair
            // is 50,100 restarts with MOVE(50,100). A trailing CLOSE has no points, so the path
            // stays empty.
            VectorSegment last = (VectorSegment) ListUtils.last(path);
            path.clear();
            float[] points = last.points;
            if (points.length >= 2) {
                float[] start = {points[points.length - 2], points[points.length - 1]};
                path.add(new VectorSegment(PathVerb.MOVE, start));
            }
        }
    }

    /**
     * Returns {x, y, width, height} enclosing all items, or null when nothing with a
     * positive extent was drawn.
     */
    public static final float[] computeBounds(List<? extends RenderItem> items) {
        // Bounds start at +infinity and -infinity so the first point sets all four. FloatRef lets
        // expandBounds update them in place.
        FloatRef minX = new FloatRef(0);
        minX.value = Float.POSITIVE_INFINITY;
        FloatRef minY = new FloatRef(0);
        minY.value = Float.POSITIVE_INFINITY;
        FloatRef maxX = new FloatRef(0);
        maxX.value = Float.NEGATIVE_INFINITY;
        FloatRef maxY = new FloatRef(0);
        maxY.value = Float.NEGATIVE_INFINITY;

        // Counts points over the whole call across all items; expandBounds uses it to cap the
        // total.
        IntRef touches = new IntRef(0);
        // End point of each text item by its index, for text placed relative to an earlier one
        Map<Integer, float[]> textEndBy = new HashMap<>();
        int index = 0;
        Iterator<? extends RenderItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            int next = index + 1;
            RenderItem item = iterator.next();
            if (item instanceof FilledPath) {
                for (VectorSegment segment : (List<VectorSegment>) ((FilledPath) item).segments) {
                    // Points are visited as x,y pairs from index 0 up to lastIndex; a negative
                    // lastIndex skips the segment.
                    int lastIndex = Continuation.lastSteppedIndex(0, segment.points.length - 1, 2);
                    if (lastIndex >= 0) {
                        int pointIndex = 0;
                        while (true) {
                            float[] points = segment.points;
                            expandBounds(touches, minX, minY, maxX, maxY, points[pointIndex], points[pointIndex + 1]);
                            if (pointIndex == lastIndex) {
                                break;
                            }
                            pointIndex += 2;
                        }
                    }
                }
            } else if (item instanceof BitmapImage) {
                // An image adds its top-left and bottom-right corners.
                BitmapImage image = (BitmapImage) item;
                expandBounds(touches, minX, minY, maxX, maxY, image.left, image.top);
                expandBounds(touches, minX, minY, maxX, maxY, image.left + image.width, image.top + image.height);
            } else if (item instanceof TextSpan) {
                TextSpan text = (TextSpan) item;
                float fontSize = text.height;
                float[] parent = null;
                Number positionFrom = text.positionFrom;
                // A text item may be placed relative to the end of an earlier text item, found by
                // index. If no entry exists, it throws, so the referenced item must come earlier
                // and be a TextSpan.
                if (positionFrom != null) {
                    parent = textEndBy.get(positionFrom.intValue());
                    if (parent == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
                float baselineX = text.x + (parent != null ? parent[0] : 0f);
                float baselineY = text.y + (parent != null ? parent[1] : 0f);
                // Without an explicit advance, the width is estimated as character count times
                // height: "abc" at height 12 gives 36.
                float advance = text.advanceWidth != null ? text.advanceWidth : text.text.length() * fontSize;
                // Bits 1 and 2 pick the horizontal anchor. Value 2 puts the text's end at the
                // baseline point (factor -1), 6 centres it (factor -0.5), and anything else starts
                // it there. With advance 36 and factor -0.5, local x runs from -18 to 18.
                int halign = text.alignFlags & 6;
                float startFactor = halign != 2 ? (halign != 6 ? 0f : -0.5f) : -1f;
                double thetaRadians = Math.toRadians(text.rotationDegrees);
                Float[] ends = new Float[2];
                float cosTheta = (float) Math.cos(thetaRadians);
                float sinTheta = (float) Math.sin(thetaRadians);
                ends[0] = advance * startFactor;
                float endX = (1 + startFactor) * advance;
                ends[1] = endX;
                for (Number localXValue : (List<Number>) ResultUtils.asList(ends)) {
                    float localX = localXValue.floatValue();
                    // Each end x is paired with y = -height and y = +height, then rotated by the
                    // angle and moved to the baseline, so four corners are added per text item.
                    for (Number localYValue : (List<Number>) ResultUtils.asList(new Float[]{-fontSize, fontSize})) {
                        float localY = localYValue.floatValue();
                        expandBounds(touches, minX, minY, maxX, maxY, (cosTheta * localX) + baselineX - sinTheta * localY, (sinTheta * localX) + baselineY + (localY * cosTheta));
                    }
                }
                // The stored end point is local (endX, 0) rotated and moved. It is keyed by this
                // item's position in the list, so later text can chain from it.
                textEndBy.put(index, new float[]{
                    baselineX + (cosTheta * endX) - (sinTheta * 0f),
                    baselineY + (sinTheta * endX) + (0f * cosTheta)
                });
            } else if (!(item instanceof Clip)) {
                throw new IllegalStateError(0);
            }
            // The index advances for every item, clips and paths included, so keys match list
            // positions.
            index = next;
        }

        // Returns null when no point was added (minX is still infinite) or the extent is zero in
        // either axis, for example a single point or a horizontal line.
        return (Math.abs(minX.value) <= Float.MAX_VALUE
            && maxX.value > minX.value
            && maxY.value > minY.value)
            ? new float[]{minX.value, minY.value, maxX.value - minX.value, maxY.value - minY.value}
            : null;
    }

    /** Grows the bounds by one point; rejects non-finite points and more than 1000000 points. */
    public static final void expandBounds(IntRef touches, FloatRef minX, FloatRef minY, FloatRef maxX, FloatRef maxY, float x, float y) {
        // The count rises before the check, so the 1000001st point throws. NaN fails the <=
        // comparison, so it is rejected too.
        touches.value = touches.value + 1;
        if (touches.value > 1000000 || !(Math.abs(x) <= Float.MAX_VALUE) || !(Math.abs(y) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        minX.value = Math.min(minX.value, x);
        minY.value = Math.min(minY.value, y);
        maxX.value = Math.max(maxX.value, x);
        maxY.value = Math.max(maxY.value, y);
    }

    public static DecodedImage decodeImageAt(int recordStart, int recordSize, int format, byte[] payload) {
        // Image data starts 6 bytes plus the header's 16-bit words into the record: a 10-word
        // header puts it at offset 26.
        int imgStart = recordStart + recordHeaderSize(format) * 2 + 6;
        int remaining = recordStart + recordSize - imgStart;
        // Fewer than 12 bytes of image data give null without calling the decoder.
        if (remaining < 12) return null;

        return DibDecoder.decode(imgStart, remaining, false, payload);
    }

    /** Reads the destination rectangle of an image record and maps it through [state]. */
    public static float[] readBoundingBox(DeviceContext state, ByteBuffer buf, int position, int recordSize, int format) {
        int headerSize = recordHeaderSize(format);
        int paramsStart = position + 6;
        // The record must be longer than its parameter block, or null is returned.
        if (headerSize * 2 + 6 < recordSize) {
            int skip;
            // Type 2368 skips 0 words, type 3907 skips 3, and others skip 2 before the four
            // geometry shorts.
            if (format != 2368) {
                if (format != 3907) {
                    skip = 2;
                } else {
                    skip = 3;
                }
            } else {
                skip = 0;
            }
            // Height, width, y and x are read in that order from words skip+4 to skip+7. With a
            // skip of 2, height is at paramsStart + 12.
            short height = buf.getShort((skip + 4) * 2 + paramsStart);
            short width = buf.getShort((skip + 5) * 2 + paramsStart);
            short y = buf.getShort((skip + 6) * 2 + paramsStart);
            short x = buf.getShort((skip + 7) * 2 + paramsStart);
            // A zero or negative width or height gives null.
            if (width > 0 && height > 0) {
                float[] topLeft = state.transformPoint(x, y);
                float[] lowerRight = state.transformPoint(x + width, y + height);
                // min and abs keep width and height positive even when the transform flips an
                // axis.
                return new float[]{Math.min(topLeft[0], lowerRight[0]), Math.min(topLeft[1], lowerRight[1]), Math.abs(lowerRight[0] - topLeft[0]), Math.abs(lowerRight[1] - topLeft[1])};
            }
        }
        return null;
    }

    /** Number of 16-bit parameter words before the image data of the given record type. */
    public static int recordHeaderSize(int format) {
        // Any unlisted record type uses 10 words.
        switch (format) {
            case 2368: return 8;
            case 3907: return 11;
            default: return 10;
        }
    }

}
