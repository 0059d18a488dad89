/*
 * Turns parsed drawing records into drawable items: filled rectangles, text runs and image tiles,
 * plus a helper that approximates elliptical arcs with cubic segments. The text paths take a
 * string, an optional array of per-character advances and a drawing state. They rotate the
 * advances by the font escapement, map them through the state's point mapping and shift the start
 * by an alignment factor taken from the state's mode flags. They then emit either one run or one
 * run per character. When bit 0 of those flags is set, the start comes from the state's current
 * position and is written back afterwards, so the order in which records are processed changes the
 * output.
 */
package graphics3;

import app.media3.BitStreamReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import pptx.ByteSource;
import text3.StringUtils;

/**
 * Only static helpers; the class keeps no state, and all mutable state lives in the drawing state
 * objects passed in.
 */
public abstract class GlyphLayout {

    /**
     * Returns false when the record is not handled here, so the caller can try another reader.
     * Returns true when it is consumed, even if no shape is added. It needs at least 100 bytes and
     * a non-positive int at offset 88.
     */
    public static boolean appendShapeIfVisible(int recordSize, BitStreamReader bitStreamReader, ArrayList arrayList, DrawingState drawingState) {
        if (recordSize < 100 || bitStreamReader.readInt(88) > 0) {
            return false;
        }
        // The int at offset 40 picks the fill colour: one value gives a fixed colour, one gives
        // -1, one takes the active brush's colour, and any other value rejects the record.
        int operation = bitStreamReader.readInt(40);
        int color;
        if (operation != 66) {
            if (operation != 15728673) {
                if (operation != 16711778) {
                    return false;
                }
                color = -1;
            } else {
                Brush2 activeBrush = drawingState.getActiveBrush();
                if (activeBrush == null) {
                    // A recognised record with no active brush is consumed but draws nothing.
                    return true;
                }
                color = activeBrush.argb;
            }
        } else {
            color = -16777216;
        }
        // The third and fourth ints are added to left and top, so left 10 with 30 gives right 40.
        // Empty or inverted rectangles are skipped, and nothing is added once the list holds 60000
        // items, yet true is still returned.
        float left = bitStreamReader.readInt(24);
        float top = bitStreamReader.readInt(28);
        float right = bitStreamReader.readInt(32) + left;
        float bottom = bitStreamReader.readInt(36) + top;
        if (right > left && bottom > top && arrayList.size() < 60000) {
            List path = rectanglePath(drawingState, left, top, right, bottom);
            // The same opcode that takes the brush colour also attaches the state's fill paint;
            // the other opcodes fill with the colour alone.
            FillPaint fillPaint = bitStreamReader.readInt(40) == 15728673 ? drawingState.getFillPaint() : null;
            arrayList.add(new FilledPath(path, Integer.valueOf(color), false, null, 0.0f, null, fillPaint, 32));
        }
        return true;
    }

    /**
     * Masks the signed 16-bit value into 0..65535, so -2 becomes 65534.
     */
    public static final int readUnsignedShortAt(int count, ByteSource byteSource, int base, int index) {
        return (readShortAt(count, byteSource, base, index)) & 65535;
    }

    /**
     * The offsets array, when given, holds an x,y advance pair per character and must be exactly
     * twice the string length, otherwise it throws.
     */
    public static void layoutText(DrawingState2 drawingState2, ArrayList arrayList, String str, float[] position, float[] offsets) {
        FontSpec fontSpec = drawingState2.clipPath;
        // Escapement is in tenths of a degree: 900 gives -π/2 radians.
        double angle = -(fontSpec != null ? fontSpec.escapement : 0) * 3.141592653589793d / 1800.0d;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float[] origin = drawingState2.mapPoint(0.0f, 0.0f);
        // The baseline is the unit x vector rotated and mapped relative to the mapped origin, so
        // the angle in degrees reflects both the escapement and any flip or scale in the mapping.
        float[] baseline = transformOffset(drawingState2, cos, sin, origin, 1.0f, 0.0f);
        float degrees = (float) (((float) Math.atan2(baseline[1], baseline[0])) * 180 / 3.141592653589793d);
        int mode = drawingState2.stretchMode;
        boolean updateCurrent = (mode & 1) != 0;
        // With bit 0 set, the position argument is ignored, the run starts at the current position
        // and every emitted item carries pendingIndex.
        float[] start = updateCurrent ? new float[]{drawingState2.currentX, drawingState2.currentY} : position;
        Integer pendingIndex = updateCurrent ? drawingState2.pendingIndex : null;
        // Without advances the whole string becomes one run at the start, with no alignment shift.
        if (offsets == null) {
            addGlyphRun(arrayList, drawingState2, fontSpec, degrees, pendingIndex, str, start[0], start[1], mode, null);
            if (updateCurrent) {
                // Stores the index of the item just added and resets the current position to zero,
                // so later runs in this mode carry that index.
                drawingState2.pendingIndex = Integer.valueOf(ComposeUtilsKt.lastIndexOf(arrayList));
                drawingState2.currentX = 0.0f;
                drawingState2.currentY = 0.0f;
                return;
            }
            return;
        }
        if (offsets.length != str.length() * 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int length = str.length();
        float totalX = 0.0f;
        float totalY = 0.0f;
        // The summed advances give the full unrotated extent of the string, used for alignment and
        // for moving the current position.
        for (int index = 0; index < length; index++) {
            int pair = index * 2;
            totalX += offsets[pair];
            totalY += offsets[pair + 1];
        }
        float[] extent = transformOffset(drawingState2, cos, sin, origin, totalX, totalY);
        int flags = drawingState2.stretchMode;
        int align = flags & 6;
        // Bits 1-2 choose the alignment: value 2 gives 1.0 (start moved back by the whole extent),
        // 6 gives 0.5, and 0 or 4 give 0. For an extent of (120, 0) with value 6, the start moves
        // left by 60.
        float alignFactor = align != 2 ? align != 6 ? 0.0f : 0.5f : 1.0f;
        // Bit 8 emits one run whose width is the length of the extent; in this branch the start is
        // not shifted by alignment.
        if ((flags & 256) != 0) {
            addGlyphRun(arrayList, drawingState2, fontSpec, degrees, pendingIndex, str, start[0], start[1], flags, Float.valueOf((float) Math.hypot(extent[0], extent[1])));
        } else {
            int count = str.length();
            float advanceX = 0.0f;
            float advanceY = 0.0f;
            for (int index = 0; index < count; index++) {
                // Each character sits at the aligned start plus the rotated, mapped sum of the
                // advances before it, so the first is at offset zero.
                float[] offset = transformOffset(drawingState2, cos, sin, origin, advanceX, advanceY);
                String glyph = str.substring(index, index + 1);
                // The low three flag bits are cleared on per-character items because alignment and
                // position updating are already applied here.
                addGlyphRun(arrayList, drawingState2, fontSpec, degrees, pendingIndex, glyph, (start[0] - (extent[0] * alignFactor)) + offset[0], (start[1] - (extent[1] * alignFactor)) + offset[1], drawingState2.stretchMode & (-8), null);
                int pair = index * 2;
                advanceX += offsets[pair];
                advanceY += offsets[pair + 1];
            }
        }
        // The current position moves by the part of the extent left after alignment: the full
        // extent for factor 0, half for 0.5, nothing for 1.
        if (updateCurrent) {
            drawingState2.currentX += (1 - alignFactor) * extent[0];
            drawingState2.currentY += (1 - alignFactor) * extent[1];
        }
    }

    /**
     * Rejects an index outside 0..count-1, then reads the 16-bit entry at base plus two bytes per
     * index.
     */
    public static final int readShortAt(int count, ByteSource byteSource, int base, int index) {
        if (index < 0 || index >= count) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return byteSource.readShortLe(base + (index * 2));
    }

    /**
     * Same as layoutText with no advance array, so the string always becomes a single run.
     */
    public static void layoutTextSimple(DrawingState2 drawingState2, ArrayList arrayList, String str, float[] position) {
        layoutText(drawingState2, arrayList, str, position, null);
    }

    /**
     * Returns null when the record is rejected or the text is blank, otherwise the runs to draw.
     * The character count, string offset and options are read from offsets 44, 48 and 52.
     */
    public static List readTextObject(BitStreamReader bitStreamReader, int recordSize, DrawingState drawingState, byte[] bytes, int recordOffset, boolean unicode) {
        if (!bitStreamReader.checkRange(56, 4)) {
            return null;
        }
        int charCount = bitStreamReader.readInt(44);
        int stringOffset = bitStreamReader.readInt(48);
        int options = bitStreamReader.readInt(52);
        // Rejects a count outside 1..4096, options with bit value 16, a string offset before 76 or
        // past the record, or text longer than the rest of the record. For example, a 100-byte
        // record with the string at 80 holds at most 10 UTF-16 characters.
        if (charCount <= 0 || charCount > 4096 || (options & 16) != 0 || stringOffset < 76 || stringOffset > recordSize || charCount * (unicode ? 2 : 1) > recordSize - stringOffset) {
            return null;
        }
        int textStart = recordOffset + stringOffset;
        String text;
        if (unicode) {
            // Little-endian UTF-16 code units
            char[] chars = new char[charCount];
            for (int index = 0; index < charCount; index++) {
                int position = index * 2 + textStart;
                int low = bytes[position] & 0xff;
                chars[index] = (char) ((bytes[position + 1] & 0xff) << 8 | low);
            }
            text = new String(chars);
        } else {
            Font2 font = drawingState.font;
            // Single-byte text is decoded with the charset chosen from the current font's charset
            // code, or code 0 when there is no font.
            text = decodeString(textStart, charCount, charsetForCode(font != null ? font.charset : 0), bytes);
        }
        if (StringUtils.isBlank(text)) {
            return null;
        }
        // Options bit value 128 sets flag 256, which makes the advance path emit one stretched run
        // instead of one run per character.
        int flags = drawingState.fillMode | ((options & 128) != 0 ? 256 : 0);
        boolean updateCurrent = (flags & 1) != 0;
        // In update mode the reference is the current position, already in device space; otherwise
        // the point at offsets 36 and 40 is mapped.
        float[] reference = updateCurrent ? new float[]{drawingState.currentX, drawingState.currentY} : drawingState.mapPoint(bitStreamReader.readInt(36), bitStreamReader.readInt(40));
        Font2 font2 = drawingState.font;
        // Font height times the vertical device scale, clamped to 1..4000; height 12 is used
        // without a font.
        float fontSize = MathUtils.clamp((font2 != null ? font2.height : 12.0f) * drawingState.getDeviceScaleY(), 1.0f, 4000.0f);
        int escapement = font2 != null ? font2.escapement : 0;
        double angle = ((-escapement) * 3.141592653589793d) / 1800.0d;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float deviceScaleX = drawingState.getDeviceScaleX();
        float deviceScaleY = drawingState.getDeviceScaleY();
        // Equals -escapement / 10, so an escapement of 450 gives -45 degrees.
        float degrees = (-escapement) / 10.0f;
        // A non-zero int at offset 72 points to the advance array inside the record; zero means
        // the text has no advances.
        int dxOffset = bitStreamReader.readInt(72);
        if (dxOffset != 0) {
            // Options bit value 8192 means each entry holds x and y ints (8 bytes); otherwise only
            // x (4 bytes) and the y advance stays 0.
            int stride = (options & 8192) != 0 ? 8 : 4;
            // An advance array outside the record throws instead of returning null.
            if (dxOffset < 76 || !bitStreamReader.checkRange(dxOffset, charCount * stride)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            float[] origin = drawingState.mapPoint(0.0f, 0.0f);
            float totalX = 0.0f;
            float totalY = 0.0f;
            for (int index = 0; index < charCount; index++) {
                int position = (index * stride) + dxOffset;
                totalX += bitStreamReader.readInt(position);
                if (stride == 8) {
                    totalY += bitStreamReader.readInt(position + 4);
                }
            }
            // rotateOffset returns an absolute mapped point, so the mapped origin is subtracted
            // below to get the relative extent.
            float[] extent = rotateOffset(escapement, drawingState, cos, deviceScaleX, sin, deviceScaleY, totalX, totalY);
            int align = drawingState.fillMode & 6;
            float alignFactor = align != 2 ? align != 6 ? 0.0f : 0.5f : 1.0f;
            float startX = reference[0] - ((extent[0] - origin[0]) * alignFactor);
            float startY = reference[1] - ((extent[1] - origin[1]) * alignFactor);
            // The single run is placed at the reference point, while the current position moves to
            // the aligned end. It throws if the width is not finite, is zero or exceeds 1e12.
            if ((flags & 256) != 0) {
                if (updateCurrent) {
                    drawingState.currentX = startX + extent[0] - origin[0];
                    drawingState.currentY = startY + extent[1] - origin[1];
                }
                float width = Math.abs(extent[0] - origin[0]);
                if (!(Math.abs(width) <= Float.MAX_VALUE) || width <= 0.0f || width > 1.0E12f) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return ComposeUtilsKt.singletonListOf(createGlyphRun(drawingState, font2, fontSize, degrees, text, reference[0], reference[1], flags, Float.valueOf(width)));
            }
            ArrayList arrayList = new ArrayList();
            int index = 0;
            float advanceX = 0.0f;
            float advanceY = 0.0f;
            // The index advances by the units consumed, so both halves of a surrogate pair add
            // their advances before the next glyph is placed.
            while (index < charCount) {
                float[] offset = rotateOffset(escapement, drawingState, cos, deviceScaleX, sin, deviceScaleY, advanceX, advanceY);
                // A surrogate pair is laid out as one glyph
                int units;
                if (unicode && Character.isHighSurrogate(text.charAt(index)) && index + 1 < charCount && Character.isLowSurrogate(text.charAt(index + 1))) {
                    units = 2;
                } else {
                    units = 1;
                }
                arrayList.add(createGlyphRun(drawingState, font2, fontSize, degrees, HashCombiner.substringChecked(index, units, index, text, "substring(...)"), startX + offset[0] - origin[0], startY + offset[1] - origin[1], drawingState.fillMode & (-8), null));
                for (int unit = 0; unit < units; unit++) {
                    int position = (index * stride) + dxOffset;
                    advanceX += bitStreamReader.readInt(position);
                    if (stride == 8) {
                        advanceY += bitStreamReader.readInt(position + 4);
                    }
                    index++;
                }
            }
            if (updateCurrent) {
                drawingState.currentX = startX + extent[0] - origin[0];
                drawingState.currentY = startY + extent[1] - origin[1];
            }
            return arrayList;
        }
        // Without an advance array, update mode emits nothing and returns null.
        if (updateCurrent) {
            return null;
        }
        return ComposeUtilsKt.singletonListOf(createGlyphRun(drawingState, font2, fontSize, degrees, text, reference[0], reference[1], flags, null));
    }

    /**
     * Rotates (dx, dy) by the given cos and sin, maps it and subtracts the mapped origin so
     * translation cancels. With cos 1 and sin 0 this is mapPoint(dx, dy) minus mapPoint(0, 0).
     */
    public static final float[] transformOffset(DrawingState2 drawingState2, float cos, float sin, float[] origin, float dx, float dy) {
        float[] mapped = drawingState2.mapPoint((cos * dx) - (sin * dy), (cos * dy) + (sin * dx));
        return new float[]{mapped[0] - origin[0], mapped[1] - origin[1]};
    }

    /**
     * Both branches return an absolute point. Zero escapement maps directly, while any other value
     * rotates the offset scaled by the device scales and adds the mapped origin.
     */
    public static final float[] rotateOffset(int escapement, DrawingState drawingState, float cos, float scaleX, float sin, float scaleY, float dx, float dy) {
        if (escapement == 0) {
            return drawingState.mapPoint(dx, dy);
        }
        float[] origin = drawingState.mapPoint(0.0f, 0.0f);
        return new float[]{(cos * dx * scaleX) + origin[0] + ((-sin) * dy * scaleY), (cos * dy * scaleY) + ((sin * dx * scaleX) + origin[1])};
    }

    /**
     * Throws once the list holds 60000 items or the string exceeds 4096 chars. The scale is
     * |viewHeight / scaleY| when the viewport is used with a positive view height and non-zero
     * scaleY, else defaultScale. Without a font spec, height 12 is used and all style flags are
     * false.
     */
    public static final void addGlyphRun(ArrayList arrayList, DrawingState2 drawingState2, FontSpec fontSpec, float angle, Integer pendingIndex, String str, float x, float y, int flags, Float width) {
        if (arrayList.size() >= 60000 || str.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int textColor = drawingState2.textColor;
        float height = fontSpec != null ? fontSpec.height : 12.0f;
        float scale = (drawingState2.useViewport && drawingState2.viewHeight > 0.0f && drawingState2.scaleY != 0.0f) ? Math.abs(drawingState2.viewHeight / drawingState2.scaleY) : drawingState2.defaultScale;
        float fontSize = MathUtils.clamp(height * scale, 1.0f, 4000.0f);
        boolean bold = fontSpec != null && fontSpec.bold;
        boolean italic = fontSpec != null && fontSpec.italic;
        boolean underline = fontSpec != null && fontSpec.underline;
        boolean strikeOut = fontSpec != null && fontSpec.strikeOut;
        boolean vertical = fontSpec != null && fontSpec.vertical;
        String faceName = fontSpec != null ? fontSpec.faceName : null;
        boolean symbolic = fontSpec != null && fontSpec.symbolic;
        boolean monospace = fontSpec != null && fontSpec.monospace;
        arrayList.add(new Text2(x, y, str, textColor, fontSize, bold, italic, flags, vertical, width, underline, strikeOut, faceName, symbolic, monospace, angle, pendingIndex));
    }

    /**
     * The caller supplies the already-computed font size, and the final argument is fixed at 65536
     * where addGlyphRun passes the pending index.
     */
    public static final Text2 createGlyphRun(DrawingState drawingState, Font2 font2, float fontSize, float angle, String str, float x, float y, int flags, Float width) {
        int textColor = drawingState.textColor;
        boolean bold = font2 != null && font2.bold;
        boolean italic = font2 != null && font2.italic;
        boolean underline = font2 != null && font2.underline;
        boolean strikeOut = font2 != null && font2.strikeOut;
        boolean vertical = font2 != null && font2.vertical;
        String faceName = font2 != null ? font2.faceName : null;
        boolean symbolic = font2 != null && font2.symbolic;
        boolean monospace = font2 != null && font2.monospace;
        return new Text2(x, y, str, textColor, fontSize, bold, italic, flags, vertical, width, underline, strikeOut, faceName, symbolic, monospace, angle, 65536);
    }

    /**
     * x0, y0 are the centre and x1, y1 the radii. Returns a MOVE to the start point followed by
     * one CUBIC per segment, with every point passed through mapPoint, and throws on any
     * non-finite input.
     */
    public static ArrayList arcToCurves(float x0, float y0, float x1, float y1, double startAngle, double sweepAngle, kotlin.jvm.functions.Function2 mapPoint) {
        List listListOfElements = ComposeUtilsKt.listOfElements(new Float[]{x0, y0, x1, y1});
        check:
        {
            if (!listListOfElements.isEmpty()) {
                Iterator it = listListOfElements.iterator();
                while (it.hasNext()) {
                    // NaN fails this comparison as well as infinity, so both reject the arc.
                    if (!(Math.abs(((Number) it.next()).floatValue()) <= Float.MAX_VALUE)) {
                        break check;
                    }
                }
            }
            if (Math.abs(startAngle) <= Double.MAX_VALUE && Math.abs(sweepAngle) <= Double.MAX_VALUE) {
                // The start is reduced modulo 2π, keeping its sign, and the sweep is clamped to
                // ±2π.
                double start = startAngle % 6.283185307179586d;
                double sweep = MathUtils.clampDouble(sweepAngle, -6.283185307179586d, 6.283185307179586d);
                // Each cubic segment covers at most a quarter turn
                int segments = Math.max(1, (int) Math.ceil(Math.abs(sweep) / 1.5707963267948966d));
                // A sweep of 3π/2 gives 3 segments and 4 list entries; a zero sweep still gives
                // one zero-length segment.
                ArrayList arrayList = new ArrayList(segments + 1);
                PathVerb pathVerb = PathVerb.MOVE;
                float[] first = pointOnCircle(mapPoint, x0, x1, y0, y1, start);
                arrayList.add(new VectorSegment(pathVerb, first));
                int i = 0;
                while (i < segments) {
                    double count = segments;
                    double from = i * sweep / count + start;
                    i++;
                    double to = i * sweep / count + start;
                    // The handle length 4/3·tan(θ/4) fits a cubic to a circular arc of angle θ; a
                    // quarter turn gives about 0.5523.
                    double handle = Math.tan((to - from) / 4) * 1.3333333333333333d;
                    Float controlX = (float) ((Math.cos(from) - Math.sin(from) * handle) * x1 + x0);
                    double sinFrom = Math.sin(from);
                    float[] control1 = (float[]) mapPoint.invoke(controlX, (float) ((Math.cos(from) * handle + sinFrom) * y1 + y0));
                    double cosTo = Math.cos(to);
                    // Each CUBIC holds six floats: the first control point, the second control
                    // point, then the segment's end point.
                    float[] points = ArrayUtils.concat(ArrayUtils.concat(control1,
                            (float[]) mapPoint.invoke((float) ((Math.sin(to) * handle + cosTo) * x1 + x0),
                            (float) ((Math.sin(to) - Math.cos(to) * handle) * y1 + y0))), pointOnCircle(mapPoint, x0, x1, y0, y1, to));
                    PathVerb pathVerb2 = PathVerb.CUBIC;
                    arrayList.add(new VectorSegment(pathVerb2, points));
                }
                return arrayList;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns null unless the reader's range check at offset 80 passes; otherwise the fields at
     * offsets 24-28, 72-76 and 48-60 go to buildImageTile.
     */
    public static BmpImage readGlyphImage(BitStreamReader bitStreamReader, int recordSize, DrawingState drawingState, byte[] bytes, int recordOffset) {
        if (!bitStreamReader.checkRange(80, 0)) {
            return null;
        }
        return buildImageTile(drawingState, bytes, recordOffset, recordSize, bitStreamReader.readInt(24), bitStreamReader.readInt(28), bitStreamReader.readInt(72), bitStreamReader.readInt(76), bitStreamReader.readInt(48), bitStreamReader.readInt(52), bitStreamReader.readInt(56), bitStreamReader.readInt(60));
    }

    public static final float[] pointOnCircle(kotlin.jvm.functions.Function2 mapPoint, float centerX, float radiusX, float centerY, float radiusY, double angle) {
        return (float[]) mapPoint.invoke((float) HashCombiner.ellipseX(angle, radiusX, centerX), (float) HashCombiner.ellipseY(angle, radiusY, centerY));
    }

    /**
     * The bitmap data follows a 6-byte header and twice getDataOffset(recordType) parameter bytes.
     * With start 0, an offset of 10 and size 100, the data starts at 26 and is 74 bytes long.
     */
    public static BmpImage readEmbeddedImage(DrawingState2 drawingState2, byte[] bytes, ByteSource byteSource, int start, int size, int recordType) {
        int dataOffset = getDataOffset(recordType);
        int headerEnd = start + 6;
        int parameterBytes = dataOffset * 2;
        if (parameterBytes + 6 < size) {
            int dibStart = headerEnd + parameterBytes;
            int dibLength = start + size - dibStart;
            // The data must be 40 to 25165824 bytes; any failure in this chain, including a null
            // wrap or missing bounds, yields null.
            if (dibLength >= 40 && dibLength <= 25165824) {
                byte[] dib = new byte[dibLength];
                ArrayUtils.copyRange(bytes, 0, dibStart, dib, dibLength + dibStart);
                byte[] bmp = wrapDibAsBmp(dib);
                if (bmp != null) {
                    float[] bounds = readBounds(drawingState2, byteSource, start, size, recordType);
                    if (bounds != null) {
                        return new BmpImage(bmp, bounds[0], bounds[1], bounds[2], bounds[3], false, false);
                    }
                }
            }
        }
        return null;
    }
}
