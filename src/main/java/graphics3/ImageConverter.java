/*
 * Static helpers that turn drawing records into vector paths and encoded images. ellipsePath,
 * ovalPath and roundRectPath build closed outlines from cubic VectorSegments; flushSubpath moves a
 * DrawingState's pending path into an output list as a FilledPath; computeBounds measures such
 * element lists through extendBounds. encodePng writes ARGB pixels as a PNG through writePngChunk
 * and writeIntBigEndian, dibToBmp puts a BMP file header in front of DIB bytes using readUInt32LE,
 * readImage locates a DIB inside a record via calculateDataOffset, and decodeLzw expands LZW-coded
 * bytes. The class keeps no state of its own; only flushSubpath changes its arguments, clearing
 * the DrawingState's path.
 */
package graphics3;

import app.document2.ChunkedOutputStream;
import app.zip.Crc32;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public abstract class ImageConverter {
    /**
     * The fixed eight-byte signature that starts every PNG file; encodePng writes it before any
     * chunk.
     */
    public static final byte[] PNG_SIGNATURE = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};

    /**
     * Padded Base64 length, 4 characters per started group of 3 bytes, e.g. n = 10 gives 4 * 4 =
     * 16; the long arithmetic keeps n + 2 from overflowing near Integer.MAX_VALUE.
     */
    public static long base64EncodedLength(int n) {
        return 4 * ((n + 2L) / 3L);
    }

    /**
     * Each point is passed through drawingState.mapPoint before it goes into a segment, so the
     * outline comes out in mapped coordinates. The path runs right, bottom, left, top and back to
     * right, with each quadrant as one cubic whose handles sit 0.5522848 of a semi-axis from the
     * end points, the usual factor for approximating a quarter ellipse.
     */
    public static List ovalPath(DrawingState drawingState, float x1, float y1, float x2, float y2) {
        VectorSegment[] segments = new VectorSegment[6];
        // Ellipse center and semi-axes
        float cx = (x1 + x2) / 2.0f;
        float cy = (y1 + y2) / 2.0f;
        float rx = (x2 - x1) / 2.0f;
        float ry = (y2 - y1) / 2.0f;

        // Map the 4 cardinal points
        float[] rightPt   = drawingState.mapPoint(cx + rx, cy);
        float[] bottomPt  = drawingState.mapPoint(cx, cy + ry);
        float[] leftPt    = drawingState.mapPoint(cx - rx, cy);
        float[] topPt     = drawingState.mapPoint(cx, cy - ry);
        segments[0] = new VectorSegment(PathVerb.MOVE, rightPt);

        // Right->Bottom quadrant
        float[] r1 = drawingState.mapPoint(cx + rx, cy + ry * 0.5522848f);
        float[] r2 = drawingState.mapPoint(cx + rx * 0.5522848f, cy + ry);
        segments[1] = new VectorSegment(PathVerb.CUBIC, concatArrays(concatArrays(r1, r2), bottomPt));

        // Bottom->Left quadrant
        float[] b1 = drawingState.mapPoint(cx - rx * 0.5522848f, cy + ry);
        float[] b2 = drawingState.mapPoint(cx - rx, cy + ry * 0.5522848f);
        VectorSegment bottomLeft = new VectorSegment(PathVerb.CUBIC, concatArrays(concatArrays(b1, b2), leftPt));

        // Left->Top quadrant
        float[] l1 = drawingState.mapPoint(cx - rx, cy - ry * 0.5522848f);
        float[] l2 = drawingState.mapPoint(cx - rx * 0.5522848f, cy - ry);
        VectorSegment leftTop = new VectorSegment(PathVerb.CUBIC, concatArrays(concatArrays(l1, l2), topPt));

        // Top->Right quadrant
        float[] t1 = drawingState.mapPoint(cx + rx * 0.5522848f, cy - ry);
        float[] t2 = drawingState.mapPoint(cx + rx, cy - ry * 0.5522848f);
        VectorSegment topRight = new VectorSegment(PathVerb.CUBIC, concatArrays(concatArrays(t1, t2), rightPt));

        // Segments 2 to 5 are filled only here, so the returned order still follows the path
        // around the ellipse.
        VectorSegment close = new VectorSegment(PathVerb.CLOSE, new float[0]);
        segments[2] = bottomLeft;
        segments[3] = leftTop;
        segments[4] = topRight;
        segments[5] = close;
        return o7.s_2.x(segments);
    }

    /**
     * Takes the three points of one cubic (two control points, then the end point) and hands them
     * to vd.l_2.a1 with target offsets 0, 2 and 4 in a new six-float array.
     */
    public static final float[] combineCurvePoints(float[] first, float[] second, float[] third) {
        float[] combined = new float[6];
        vd.l_2.a1(0, 12, first, combined);
        vd.l_2.a1(2, 12, second, combined);
        vd.l_2.a1(4, 12, third, combined);
        return combined;
    }

    /**
     * Does nothing when the path is empty. Otherwise a FilledPath holding the current pen colour
     * (null without an active pen), width and dash pattern is appended, but only while output
     * holds fewer than 60000 elements; beyond that the path is dropped. In both cases the path is
     * cleared and restarted with a MOVE.
     */
    public static void flushSubpath(DrawingState drawingState, ArrayList output) {
        ArrayList path = drawingState.path;
        if (path.isEmpty())
            return;
        if (output.size() < 60000) {
            List segments = vd.o_2.p1(path);
            boolean opaque = drawingState.opaque;
            Pen pen = drawingState.getActivePen();
            Integer penColor = pen != null ? Integer.valueOf(pen.argb) : null;
            output.add(new FilledPath(segments, null, opaque, penColor, drawingState.getPenWidth(),
                    drawingState.getPenDashPattern(), null, 64));
        }
        // This segment must be taken before path.clear(), because its last x, y pair becomes the
        // starting point of the next subpath.
        VectorSegment vectorSegment = (VectorSegment) vd.o_2.C0(path);
        path.clear();
        float[] points = vectorSegment.points;
        // The next subpath starts where the flushed one ended
        if (points.length >= 2) {
            path.add(new VectorSegment(PathVerb.MOVE, new float[]{points[points.length - 2], points[points.length - 1]}));
        }
    }

    /**
     * Chunk layout: 4-byte big-endian data length, type bytes, data, then a CRC chained over the
     * type bytes and then the data, so the length field does not enter the CRC.
     */
    public static void writePngChunk(ChunkedOutputStream out, String type, byte[] data) {
        byte[] typeBytes = te.u_2.e0(type);
        writeIntBigEndian(out, data.length);
        out.write(typeBytes);
        out.write(data);
        writeIntBigEndian(out, Crc32.updateCrc(Crc32.updateCrc(0, 0, typeBytes.length, typeBytes), 0, data.length, data));
    }

    /**
     * Writes the highest byte first, e.g. 0x0000012C becomes 00 00 01 2C.
     */
    public static void writeIntBigEndian(ChunkedOutputStream out, int value) {
        out.write((value >>> 24) & 255);
        out.write((value >>> 16) & 255);
        out.write((value >>> 8) & 255);
        out.write(value & 255);
    }

    /**
     * Rejects non-positive sizes and pixel arrays shorter than width * height, then writes the
     * signature, one IHDR, one IDAT holding all scanlines, and IEND. Any Throwable is rethrown
     * unchanged through rethrow, so checked exceptions pass out undeclared.
     */
    public static byte[] encodePng(int width, int height, int[] argbPixels) {
        try {
            if (width <= 0 || height <= 0)
                throw new IllegalArgumentException("Failed requirement.");
            if (argbPixels.length < width * height)
                throw new IllegalArgumentException("Failed requirement.");
            ChunkedOutputStream png = new ChunkedOutputStream((byte) 0, 1);
            png.write(PNG_SIGNATURE);

            // IHDR chunk
            ChunkedOutputStream header = new ChunkedOutputStream(13, 1);
            writeIntBigEndian(header, width);
            writeIntBigEndian(header, height);
            header.write(8);  // bit depth
            header.write(6);  // color type: RGBA
            header.write(0);  // compression method
            header.write(0);  // filter method
            header.write(0);  // interlace method
            writePngChunk(png, "IHDR", header.toByteArray());

            // IDAT chunk: build raw scanline data with filter bytes
            int rawLength = (width * 4 + 1) * height;
            ChunkedOutputStream scanlines = new ChunkedOutputStream(rawLength, 1);
            for (int row = 0; row < height; row++) {
                scanlines.write(0);  // filter type: None
                for (int col = 0; col < width; col++) {
                    // Pixels are read row by row, and each ARGB int is rearranged into R, G, B, A
                    // byte order to match colour type 6.
                    int argb = argbPixels[row * width + col];
                    scanlines.write((argb >>> 16) & 255); // R
                    scanlines.write((argb >>> 8) & 255);  // G
                    scanlines.write(argb & 255);          // B
                    scanlines.write((argb >>> 24) & 255); // A
                }
            }
            byte[] rawData = scanlines.toByteArray();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // DeflaterOutputStream with its default Deflater writes zlib-wrapped data, which is
            // the form IDAT expects.
            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream);
            try {
                deflaterOutputStream.write(rawData);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a.a_2.q(deflaterOutputStream, th);
                }
            }
            // close() finishes the deflate stream; reading the byte array before it would give
            // truncated IDAT data.
            deflaterOutputStream.close();
            byte[] idatData = byteArrayOutputStream.toByteArray();
            writePngChunk(png, "IDAT", idatData);

            // IEND chunk
            writePngChunk(png, "IEND", new byte[0]);

            return png.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 8 for record type 2368, 11 for 3907 and 10 for any other type; readImage doubles the
     * value to step over that part of the record.
     */
    public static int calculateDataOffset(int recordType) {
        if (recordType != 2368) {
            if (recordType != 3907) {
                return 10;
            }
            return 11;
        }
        return 8;
    }

    /**
     * Normalises the two corners so swapped coordinates work, and caps each corner radius at half
     * the rectangle. E.g. a rectangle 0..100 by 0..40 with corners 30 by 60 gets radiusX = min(15,
     * 50) = 15 and radiusY = min(30, 20) = 20. Each arc is built by arcSegments, and points go
     * through mapper there.
     */
    public static ArrayList roundRectPath(float x1, float y1, float x2, float y2, float cornerWidth, float cornerHeight,
            kotlin.jvm.functions.Function2 mapper) {
        kotlin.Pair[] corners = new kotlin.Pair[4];
        float left = Math.min(x1, x2);
        float right = Math.max(x1, x2);
        float top = Math.min(y1, y2);
        float bottom = Math.max(y1, y2);
        float absWidth = Math.abs(cornerWidth);
        float two = 2;
        float radiusX = Math.min(absWidth / two, (right - left) / two);
        float radiusY = Math.min(Math.abs(cornerHeight) / two, (bottom - top) / two);
        // Centers of the four corner arcs
        float innerRight = right - radiusX;
        float innerTop = top + radiusY;
        corners[0] = new kotlin.Pair(Float.valueOf(innerRight), Float.valueOf(innerTop));
        float innerBottom = bottom - radiusY;
        corners[1] = new kotlin.Pair(Float.valueOf(innerRight), Float.valueOf(innerBottom));
        float innerLeft = left + radiusX;
        corners[2] = new kotlin.Pair(Float.valueOf(innerLeft), Float.valueOf(innerBottom));
        corners[3] = new kotlin.Pair(Float.valueOf(innerLeft), Float.valueOf(innerTop));
        Iterable cornerList = o7.s_2.x(corners);
        ArrayList list = new ArrayList<>();
        Iterator iterator = cornerList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            kotlin.Pair corner = (kotlin.Pair) iterator.next();
            // Quarter arc around this corner, each one starting a quarter turn further
            ArrayList arc = arcSegments(((Number) corner.getFirst()).floatValue(), ((Number) corner.getSecond()).floatValue(), radiusX, radiusY,
                    -1.5707963267948966 + index * 3.141592653589793 / 2, 1.5707963267948966, mapper);
            // Only the first corner keeps the leading element of its arc as returned; later
            // corners pass it through VectorSegment.toLineTo so the outline continues from the
            // previous arc. The rest of each arc, from vd.o_2.o0 with 1, is then appended.
            list.add(index == 0 ? (VectorSegment) vd.o_2.s0(arc) : VectorSegment.toLineTo((VectorSegment) vd.o_2.s0(arc)));
            vd.t_2.V(list, vd.o_2.o0(arc, 1));
            index = next;
        }
        list.add(new VectorSegment(PathVerb.CLOSE, new float[0]));
        return list;
    }

    /**
     * Returns null for non-positive length, negative offset, a range past the array end, a code
     * that is neither in the table nor the next one to be added, or output that would exceed
     * maxSize. Running out of input, or output reaching exactly maxSize, instead returns what has
     * been decoded so far.
     */
    public static byte[] decodeLzw(byte[] bytes, int offset, int length, int maxSize, kotlin.jvm.functions.Function0 checkCancelled) {
        if (length > 0 && offset >= 0) {
            int end = offset + length;
            if (end <= bytes.length) {
                ChunkedOutputStream out = new ChunkedOutputStream(maxSize, 1);
                // Codes 0 to 255 stand for their own byte; 256 and 257 are the control codes
                // handled below, so learned entries start at 258.
                byte[][] table = new byte[4096][];
                for (int code = 0; code < 4096; code++) {
                    table[code] = code < 256 ? new byte[]{(byte) code} : null;
                }
                int pos = offset;
                int codesRead = 0;
                int bitPos = 0;
                byte[] previous = null;
                int codeWidth = 9;
                int nextCode = 258;
                decode:
                while (out.length < maxSize) {
                    int count = codesRead + 1;
                    // The callback runs on the first code and then once every 1024 codes, clear
                    // codes included, so it may throw to abort a long decode.
                    if ((codesRead & 0x3ff) == 0) {
                        checkCancelled.invoke();
                    }
                    // Read the next code, most significant bit first
                    int bits = 0;
                    int code = 0;
                    while (bits < codeWidth) {
                        if (pos >= end) {
                            break decode;
                        }
                        // Bits are taken from the high end of each byte, so a code may straddle
                        // byte boundaries in either direction.
                        code = (code << 1) | ((bytes[pos] >>> (7 - bitPos)) & 1);
                        bitPos++;
                        if (bitPos == 8) {
                            pos++;
                            bitPos = 0;
                        }
                        bits++;
                    }
                    if (code == 256) {
                        // Clear code: start over with a fresh table
                        table = new byte[4096][];
                        for (int entryCode = 0; entryCode < 4096; entryCode++) {
                            table[entryCode] = entryCode < 256 ? new byte[]{(byte) entryCode} : null;
                        }
                        codesRead = count;
                        // With previous null, the first code after a clear adds no table entry.
                        previous = null;
                        codeWidth = 9;
                        nextCode = 258;
                        continue;
                    }
                    if (code == 257) {
                        // End of information
                        return out.toByteArray();
                    }
                    byte[] entry;
                    if (code >= nextCode || (entry = table[code]) == null) {
                        // A code equal to nextCode is the case where the string being defined is
                        // used at once; its value is the previous string plus its own first byte,
                        // e.g. previous "ab" gives "aba".
                        if (code != nextCode || previous == null) {
                            return null;
                        }
                        byte first = previous[0];
                        int previousLength = previous.length;
                        entry = Arrays.copyOf(previous, previousLength + 1);
                        entry[previousLength] = first;
                    }
                    if (out.length + entry.length > maxSize) {
                        return null;
                    }
                    out.write(entry, 0, entry.length);
                    // No entries are added once the table holds 4096, but decoding continues with
                    // 12-bit codes.
                    if (previous != null && nextCode < 4096) {
                        byte first = entry[0];
                        int previousLength = previous.length;
                        byte[] added = Arrays.copyOf(previous, previousLength + 1);
                        added[previousLength] = first;
                        table[nextCode] = added;
                        nextCode++;
                        // Widen the code one entry before the table reaches the current width
                        if (nextCode == (1 << codeWidth) - 1 && codeWidth < 12) {
                            codeWidth++;
                        }
                    }
                    codesRead = count;
                    previous = entry;
                }
                return out.toByteArray();
            }
        }
        return null;
    }

    /**
     * The DIB starts after 6 bytes plus twice the calculateDataOffset value, e.g. record type 2368
     * at offset 100 gives 100 + 6 + 16 = 122, and takes the rest of the record; fewer than 12
     * remaining bytes return null.
     */
    public static DecodedImage readImage(int recordOffset, int recordSize, int recordType, byte[] data) {
        int imageOffset = calculateDataOffset(recordType) * 2 + (recordOffset + 6);
        int imageSize = recordOffset + recordSize - imageOffset;
        if (imageSize < 12) {
            return null;
        }
        return DibDecoder.decode(imageOffset, imageSize, false, data);
    }

    /**
     * Returns {left, top, width, height} covering every point reached, or null when no point was
     * added or the extent is zero in either direction. Throws through extendBounds past one
     * million points or on non-finite coordinates, and also when a text anchor names an index that
     * has no stored end point.
     */
    public static final float[] computeBounds(List elements) {
        le.t_2 minX = new le.t_2(0);
        minX.g = Float.POSITIVE_INFINITY;
        le.t_2 minY = new le.t_2(0);
        minY.g = Float.POSITIVE_INFINITY;
        le.t_2 maxX = new le.t_2(0);
        maxX.g = Float.NEGATIVE_INFINITY;
        le.t_2 maxY = new le.t_2(0);
        maxY.g = Float.NEGATIVE_INFINITY;
        le.u_2 pointCount = new le.u_2(0);
        // End points of text runs, keyed by element index
        HashMap textEnds = new HashMap<>();
        Iterator iterator = elements.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            float[] anchor = null;
            int next = index + 1;
            DrawElement element = (DrawElement) iterator.next();
            if (element instanceof FilledPath) {
                for (Object item : ((FilledPath) element).segments) {
                    VectorSegment segment = (VectorSegment) item;
                    // The pair walk runs from j = 0 in steps of 2 until j equals this bound, and
                    // is skipped when it is negative.
                    int last = b4.d_2.F(0, segment.points.length - 1, 2);
                    if (last >= 0) {
                        int j = 0;
                        while (true) {
                            float[] points = segment.points;
                            extendBounds(pointCount, minX, minY, maxX, maxY, points[j], points[j + 1]);
                            if (j == last) {
                                break;
                            }
                            j += 2;
                        }
                    }
                }
            } else if (element instanceof RectElement) {
                RectElement rect = (RectElement) element;
                extendBounds(pointCount, minX, minY, maxX, maxY, rect.x, rect.y);
                extendBounds(pointCount, minX, minY, maxX, maxY, rect.x + rect.width, rect.y + rect.height);
            } else if (element instanceof TextElement) {
                TextElement text = (TextElement) element;
                float size = text.size;
                Number anchorIndex = text.anchor;
                if (anchorIndex != null) {
                    Object end = textEnds.get(anchorIndex.intValue());
                    if (end == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    anchor = (float[]) end;
                }
                float x = text.x + (anchor != null ? anchor[0] : 0.0F);
                float y = text.y + (anchor != null ? anchor[1] : 0.0F);
                Float width = text.width;
                float textWidth;
                if (width != null) {
                    textWidth = width;
                } else {
                    // Without an explicit width, each character is counted as one font size wide.
                    textWidth = text.text.length() * size;
                }
                int align = text.align & 6;
                // Horizontal shift of the run as a fraction of its width
                float shift = align != 2 ? align != 6 ? 0.0F : -0.5F : -1.0F;
                double radians = text.angle * 0.017453292519943295;
                Float[] edges = new Float[2];
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                edges[0] = textWidth * shift;
                float rightEdge = (1 + shift) * textWidth;
                edges[1] = rightEdge;
                for (Object edge : o7.s_2.x(edges)) {
                    float along = ((Number) edge).floatValue();
                    for (Object offset : o7.s_2.x(new Float[]{-size, size})) {
                        float across = ((Number) offset).floatValue();
                        // Each end of the run is offset by plus and minus size across the baseline
                        // and rotated by the text angle in degrees, so four corners enter the
                        // bounds.
                        float[] corner = {cos * along + x - sin * across,
                                across * cos + (sin * along + y)};
                        extendBounds(pointCount, minX, minY, maxX, maxY, corner[0], corner[1]);
                    }
                }
                textEnds.put(index, new float[]{cos * rightEdge + x - sin * 0.0F, cos * 0.0F + (sin * rightEdge + y)});
            }
            index = next;
        }
        // minX still infinite means no point was ever added.
        if (Math.abs(minX.g) <= Float.MAX_VALUE) {
            float right = maxX.g;
            float left = minX.g;
            if (right > left) {
                float bottom = maxY.g;
                float top = minY.g;
                if (bottom > top) {
                    return new float[]{left, top, right - left, bottom - top};
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless the header is at least 40 bytes, width and height lie in 1..32768 with
     * area at most 16,000,000, and at most 256 colours are declared. Height is taken as an
     * absolute value, so negative heights pass. The returned array is the DIB length plus a
     * 14-byte file header.
     */
    public static final byte[] dibToBmp(byte[] dib) {
        if (dib.length >= 40) {
            long headerSize = readUInt32LE(0, dib);
            if (headerSize >= 40L && headerSize <= dib.length) {
                int bitCount = dib[14] & 0xff | (dib[15] & 0xff) << 8;
                long compression = readUInt32LE(16, dib);
                long width = (int) readUInt32LE(4, dib);
                long height = Math.abs((long) (int) readUInt32LE(8, dib));
                if (1L <= width && width < 32769L && 1L <= height && height < 32769L && width * height <= 16000000L) {
                    long colorsUsed = readUInt32LE(32, dib);
                    if (colorsUsed <= 256L) {
                        int paletteSize = (int) colorsUsed;
                        // Up to 8 bits per pixel, a zero colour count means the full palette, e.g.
                        // 4 bits gives 16 entries.
                        if (1 <= bitCount && bitCount < 9) {
                            if (paletteSize <= 0) {
                                paletteSize = 1 << bitCount;
                            }
                        } else if (paletteSize < 0) {
                            paletteSize = 0;
                        }
                        // File header, info header, optional bit masks and palette precede the pixels
                        long pixelOffset = (long) paletteSize * 4
                                + (headerSize + 14L + (compression == 3L && headerSize == 40L ? 12 : 0));
                        if (pixelOffset <= dib.length + 14L) {
                            int fileSize = dib.length + 14;
                            byte[] bmp = new byte[fileSize];
                            // The two signature bytes of the BMP file header; bytes 6 to 9 stay
                            // zero.
                            bmp[0] = 66;
                            bmp[1] = 77;
                            long remainingSize = fileSize;
                            // File size and pixel offset are stored little-endian at bytes 2 and
                            // 10.
                            for (int k = 0; k < 4; k++) {
                                bmp[k + 2] = (byte) (int) (0xffL & remainingSize);
                                remainingSize >>= 8;
                            }
                            for (int k = 0; k < 4; k++) {
                                bmp[k + 10] = (byte) (int) (pixelOffset & 0xffL);
                                pixelOffset >>= 8;
                            }
                            vd.l_2.Y0(14, 0, 0, 12, dib, bmp);
                            return bmp;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The counter is increased before the checks, so the point that would be number 1,000,001
     * throws. NaN fails the abs comparison and throws as well as infinities.
     */
    public static final void extendBounds(le.u_2 pointCount, le.t_2 minX, le.t_2 minY, le.t_2 maxX, le.t_2 maxY,
            float x, float y) {
        if (++pointCount.g > 1000000 || !(Math.abs(x) <= Float.MAX_VALUE) || !(Math.abs(y) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        minX.g = Math.min(minX.g, x);
        minY.g = Math.min(minY.g, y);
        maxX.g = Math.max(maxX.g, x);
        maxY.g = Math.max(maxY.g, y);
    }

    /**
     * Assembles four bytes low first into a long so values of 2^31 and above stay positive; offset
     * + 3 must lie inside data.
     */
    public static final long readUInt32LE(int offset, byte[] data) {
        long low = data[offset] & 0xffL | (data[offset + 1] & 0xffL) << 8 | (data[offset + 2] & 0xffL) << 16;
        return (data[offset + 3] & 0xffL) << 24 | low;
    }

    /**
     * Same outline as ovalPath, right, bottom, left, top and back to right, but points are mapped
     * by mapper.map and each cubic's points are joined by combineCurvePoints. E.g. a box from (0,
     * 0) to (100, 50) has centre (50, 25), and the first control point is (100, 25 + 25 *
     * 0.5522848), about (100, 38.8).
     */
    public static List ellipsePath(CoordinateMapper mapper, float x1, float y1, float x2, float y2) {
        VectorSegment[] segments = new VectorSegment[6];
        // Ellipse center and semi-axes
        float cx = (x1 + x2) / 2.0F;
        float cy = (y1 + y2) / 2.0F;
        float rx = (x2 - x1) / 2.0F;
        float ry = (y2 - y1) / 2.0F;
        float right = cx + rx;
        float[] start = mapper.map(right, cy);
        segments[0] = new VectorSegment(PathVerb.MOVE, start);
        float handleY = ry * 0.5522848F;
        float plusHandleY = cy + handleY;
        float[] control1 = mapper.map(right, plusHandleY);
        float handleX = 0.5522848F * rx;
        float plusHandleX = cx + handleX;
        float plusY = cy + ry;
        float[] quarter1 = combineCurvePoints(control1, mapper.map(plusHandleX, plusY), mapper.map(cx, plusY));
        segments[1] = new VectorSegment(PathVerb.CUBIC, quarter1);
        float minusHandleX = cx - handleX;
        float[] control2 = mapper.map(minusHandleX, plusY);
        float left = cx - rx;
        float[] quarter2 = combineCurvePoints(control2, mapper.map(left, plusHandleY), mapper.map(left, cy));
        segments[2] = new VectorSegment(PathVerb.CUBIC, quarter2);
        float minusHandleY = cy - handleY;
        float[] control3 = mapper.map(left, minusHandleY);
        float minusY = cy - ry;
        float[] quarter3 = combineCurvePoints(control3, mapper.map(minusHandleX, minusY), mapper.map(cx, minusY));
        segments[3] = new VectorSegment(PathVerb.CUBIC, quarter3);
        float[] quarter4 = combineCurvePoints(mapper.map(plusHandleX, minusY), mapper.map(right, minusHandleY),
                mapper.map(right, cy));
        segments[4] = new VectorSegment(PathVerb.CUBIC, quarter4);
        segments[5] = new VectorSegment(PathVerb.CLOSE, new float[0]);
        return o7.s_2.x(segments);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
