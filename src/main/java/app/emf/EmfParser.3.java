/*
 * Converts metafile records into drawable items appended to caller-owned lists: filled paths, text
 * spans and bitmap images. Two drawing states are used: MetafileContext for record readers that
 * take a ByteReader, and DeviceContext for a second set that works from decoded values or a
 * ByteBuffer. Text layout sums per-character advances to find the run's extent, shifts the run
 * back for right or centred alignment, then emits either one span carrying a logical width or one
 * span per character. When the update-current-position bit is set, it also moves the context's
 * current position. Arcs become chains of cubic Bezier segments, and item lists are capped near
 * 60000 entries.
 */
package app.emf;

import app.kotlin.collections.ArrayUtils;
import binary.ByteReader;
import common.MathUtils;
import kotlin.jvm.functions.Function2;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import strings.StringUtils;
import app.opener.StringHelper;

// Turns metafile records into drawable items: text layout, rectangles, arcs, images and colours.
public abstract class EmfParser {
    public static final int SHARED_INT;
    public static final byte[] SHARED_BYTES;

    /**
     * While ctx.recording is set, the run is appended to ctx.pathRecords and nothing is drawn, so
     * a path under construction accumulates. Otherwise one FilledPath is added using the current
     * brush and pen colours, or null when either is absent.
     */
    public static void addRun(MetafileContext ctx, ArrayList items, List run) {
        if (ctx.recording) {
            ctx.pathRecords.addAll(run);
            return;
        }
        // Past 60000 items the run is dropped silently rather than failing.
        if (items.size() < 60000) {
            Brush brush;
            Pen pen;
            items.add(new FilledPath(run, (brush = ctx.getBrush()) != null ? Integer.valueOf(brush.argb) : null, ctx.enabled,
                    (pen = ctx.getPen()) != null ? Integer.valueOf(pen.argb) : null, ctx.getPenWidth(), ctx.getDashStyle(), null, 64));
        }
    }

    /**
     * Returns false when the record is under 100 bytes, the int at 88 is positive, or the raster
     * operation is not one of the three handled, so the caller can treat the record another way.
     * Returns true once the operation is recognised, even if nothing is added because there is no
     * brush, the box is empty or the list is full.
     */
    public static boolean addRectangle(int size, ByteReader r, ArrayList items, MetafileContext ctx) {
        if (size < 100 || r.readInt(88) > 0) return false;
        int rop = r.readInt(40);
        int fillArgb;
        // BLACKNESS, PATCOPY and WHITENESS raster operations
        switch (rop) {
            case 66:
                fillArgb = -16777216;
                break;
            case 15728673: {
                Brush brush = ctx.getBrush();
                if (brush == null) return true;
                fillArgb = brush.argb;
                break;
            }
            case 16711778:
                fillArgb = -1;
                break;
            default:
                return false;
        }
        // The ints at 32 and 36 are extents added to the corner, so left 10 with width 5 gives
        // right 15.
        float left = r.readInt(24);
        float top = r.readInt(28);
        float right = r.readInt(32) + left;
        float bottom = r.readInt(36) + top;
        // A zero or negative width or height adds nothing but still counts as handled.
        if (!(right <= left) && !(bottom <= top) && items.size() < 60000) {
            List pts = rectPath(ctx, left, top, right, bottom);
            // Offset 40 is the raster operation again, so only PATCOPY attaches the context's
            // paint.
            PixelBitmap paint = r.readInt(40) == 15728673 ? ctx.createPaint() : null;
            items.add(new FilledPath(pts, Integer.valueOf(fillArgb), false, null, 0.0F, null, paint, 32));
        }
        return true;
    }

    /**
     * Returns null for a rejected record or blank text. It also returns null when
     * update-current-position is set and there is no advance array, and it throws when a present
     * advance array is out of range or its width is unusable.
     */
    public static List readTextRuns(ByteReader r, int size, MetafileContext ctx, byte[] d, int o, boolean wide) {
        if (!r.fits(56, 4)) return null;
        int textLength = r.readInt(44);
        int textOffset = r.readInt(48);
        int optionFlags = r.readInt(52);
        // Rejects lengths outside 1..4096, option bit 16, a text offset before 76 or past the
        // record, and text that overruns the record. For example, 10 wide characters need 20 bytes
        // after textOffset.
        if (textLength <= 0 || textLength > 4096 || (optionFlags & 16) != 0 || textOffset < 76 || textOffset > size || (wide ? 2 : 1) * textLength > size - textOffset) {
            return null;
        }
        int p = o + textOffset;
        String text;
        if (wide) {
            // UTF-16LE code units
            char[] chars = new char[textLength];
            for (int k = 0; k < textLength; k++) {
                // Each code unit is little-endian: the bytes 0x41, 0x00 give 'A'.
                int q = k * 2 + p;
                int low = d[q] & 0xff;
                chars[k] = (char) ((d[q + 1] & 0xff) << 8 | low);
            }
            text = new String(chars);
        } else {
            Font2 font = ctx.font;
            // Without a font, charset code 0 is used.
            Charset charset = EmfParser.charsetForCode(font != null ? font.charset : 0);
            text = new String(d, p, textLength, charset);
        }
        if (StringUtils.isBlank(text)) return null;

        // Option bit 128 is folded into align bit 256, which later selects single-span output with
        // a logical width.
        int align = ctx.textAlign | ((optionFlags & 128) != 0 ? 256 : 0);
        boolean updateCp = (align & 1) != 0;
        // With TA_UPDATECP the text starts at the current position.
        float[] org = updateCp ? new float[]{ctx.currentX, ctx.currentY} : ctx.toDevice(r.readInt(36), r.readInt(40));
        float x = org[0], y = org[1];
        Font2 font = ctx.font;
        // The font height, or 12 with no font, is scaled by the vertical scale magnitude and
        // clamped to 1..4000.
        float fontSize = MathUtils.clampFloat((font != null ? font.height : 12.0f) * ctx.getScaleMagnitudeY(), 1.0f, 4000.0f);
        int escapement = font != null ? font.escapement : 0;
        // Escapement is in tenths of a degree and negated: 900 gives theta of -pi/2 and a
        // fontAngle of -90.
        double theta = ((double) (-escapement) * Math.PI) / 1800.0d;
        float cosE = (float) Math.cos(theta);
        float sinE = (float) Math.sin(theta);
        float scaleX = ctx.getScaleMagnitudeX();
        float scaleY = ctx.getScaleMagnitudeY();
        float fontAngle = -escapement / 10.0f;
        int dxOff = r.readInt(72);
        if (dxOff != 0) {
            // With option bit 8192 each entry holds a dx and a dy (8 bytes); otherwise it holds
            // only a dx (4 bytes).
            int stride = (optionFlags & 8192) != 0 ? 8 : 4;
            if (dxOff < 76 || !r.fits(dxOff, textLength * stride)) throw new IllegalArgumentException("Failed requirement.");
            // Subtracting the mapped origin from mapped points leaves a pure displacement, free of
            // the context's translation.
            float[] origin = ctx.toDevice(0.0f, 0.0f);
            float totalDx = 0.0f, totalDy = 0.0f;
            for (int i = 0; i < textLength; i++) {
                int p2 = (i * stride) + dxOff;
                totalDx += (float) r.readInt(p2);
                if (stride == 8) totalDy += (float) r.readInt(p2 + 4);
            }
            float[] tip = EmfParser.computeOffset(escapement, ctx, cosE, scaleX, sinE, scaleY, totalDx, totalDy);
            // TA_RIGHT and TA_CENTER shift the run back by its advance.
            float kx = 0.0f;
            // A right-aligned run with a total advance of 100 shifts back 100; a centred one
            // shifts back 50.
            switch (ctx.textAlign & 6) {
                case 2: kx = 1.0f; break;
                case 6: kx = 0.5f; break;
            }
            float x0 = x - (tip[0] - origin[0]) * kx;
            float y0 = y - (tip[1] - origin[1]) * kx;
            // The single span is placed at the unshifted x, y with the full align bits and its
            // width; x0, y0 only feed the new current position.
            if ((align & 256) != 0) {
                if (updateCp) {
                    ctx.currentX = (x0 + tip[0]) - origin[0];
                    ctx.currentY = (y0 + tip[1]) - origin[1];
                }
                float width = Math.abs(tip[0] - origin[0]);
                // The width must be finite, positive and at most 1e12.
                if (!(Math.abs(width) <= Float.MAX_VALUE) || !(width > 0.0f) || width > 1.0E12f) throw new IllegalArgumentException("Failed requirement.");
                return MathUtils.listOfOne(EmfParser.createTextRun(ctx, font, fontSize, fontAngle, text, x, y, align, width));
            }
            ArrayList spans = new ArrayList<>();
            float cx = 0.0f;
            float cy = 0.0f;
            int i3 = 0;
            // Emits one span per character at the accumulated pen offset. A surrogate pair stays
            // in one span and consumes both of its advance entries.
            while (i3 < textLength) {
                float[] penPos = EmfParser.computeOffset(escapement, ctx, cosE, scaleX, sinE, scaleY, cx, cy);
                int n = 1;
                if (wide && Character.isHighSurrogate(text.charAt(i3)) && i3 + 1 < textLength && Character.isLowSurrogate(text.charAt(i3 + 1))) {
                    n = 2;
                }
                // The alignment bits 0..2 are cleared because the shift has already been applied
                // through x0, y0.
                spans.add(EmfParser.createTextRun(ctx, font, fontSize, fontAngle, StringHelper.substringRange(i3, n, i3, text, "substring(...)"), (x0 + penPos[0]) - origin[0], (y0 + penPos[1]) - origin[1], ctx.textAlign & -8, null));
                for (int j = 0; j < n; j++) {
                    int p3 = (i3 * stride) + dxOff;
                    cx += (float) r.readInt(p3);
                    if (stride == 8) cy += (float) r.readInt(p3 + 4);
                    i3++;
                }
            }
            // The current position moves to the run's end, the shifted start plus the full
            // advance.
            if (updateCp) {
                ctx.currentX = (x0 + tip[0]) - origin[0];
                ctx.currentY = (y0 + tip[1]) - origin[1];
            }
            return spans;
        }
        if (!updateCp) return MathUtils.listOfOne(EmfParser.createTextRun(ctx, font, fontSize, fontAngle, text, x, y, align, null));
        return null;
    }

    /**
     * Needs at least 80 bytes in the record; the fields at the listed offsets go to
     * createImageTile unchanged.
     */
    public static BitmapImage readGlyphs(ByteReader r, int size, MetafileContext ctx, byte[] d, int o) {
        if (!r.fits(80, 0)) return null;
        return EmfParser.createImageTile(ctx, d, o, size, r.readInt(24), r.readInt(28), r.readInt(72), r.readInt(76), r.readInt(48), r.readInt(52), r.readInt(56), r.readInt(60));
    }

    public static final float[] concat(float[] a, float[] b) {
        float[] outFloats = new float[a.length + b.length];
        ArrayUtils.copyFloats(0, 14, a, outFloats);
        ArrayUtils.copyFloats(a.length, 12, b, outFloats);
        return outFloats;
    }

    /**
     * Reads entry i of a table of len 16-bit values starting at byte start, so start 10 and i 3
     * read bytes 16..17 in the buffer's byte order. An index outside 0..len-1 throws.
     */
    public static final int readShort(ByteBuffer bb, int len, int start, int i) {
        if (!(i >= 0 && i < len)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return bb.getShort((i * 2) + start);
    }

    public static final int readUnsignedShort(ByteBuffer bb, int len, int start, int i) {
        // Masking maps the signed value to 0..65535, so -1 becomes 65535.
        return readShort(bb, len, start, i) & 65535;
    }

    /**
     * The fill colour is fixed at 0, and the fill comes from the brush's pattern, adjusted by
     * withOffset with the context colour and poly-fill mode. Throws when there is no brush or it
     * has no pattern. No item cap is applied here.
     */
    public static void addCurrentRun(DeviceContext dc, ArrayList items, List run) {
        Integer fillArgb = 0;
        boolean fillEvenOdd = dc.fillEvenOdd;
        PenSpec pen = dc.getPen();
        PixelBitmap pattern = null;
        Integer argb = pen != null ? Integer.valueOf(pen.argb) : null;
        float penWidth = dc.getEffectiveStrokeWidth();
        VectorStroke stroke = dc.getFont();
        BrushObject brush = dc.getBrush();
        if (brush != null) {
            pattern = brush.pattern;
        }
        if (pattern == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PixelBitmap shifted = pattern.withOffset(dc.colour, dc.polyFillMode);
        items.add(new FilledPath(run, fillArgb, fillEvenOdd, argb, penWidth, stroke, shifted));
    }

    /**
     * Returns null for unhandled raster operations. PATCOPY with no brush yields 0 rather than
     * null.
     */
    public static Integer resolveColor(int rop3, DeviceContext dc) {
        // BLACKNESS, PATCOPY and WHITENESS raster operations
        switch (rop3) {
            case 66: return -16777216;
            case 15728673: {
                BrushObject b = dc.getBrush();
                return b == null ? 0 : Integer.valueOf(b.argb);
            }
            case 16711778: return -1;
            default: return null;
        }
    }

    /**
     * Despite their names, left and top act as the centre and right and bottom as the radii, while
     * d is the start angle and d2 the sweep in radians. Every point goes through transform. The
     * result is one MOVE followed by one CUBIC per segment. Non-finite input throws.
     */
    public static ArrayList arcToCubics(float left, float top, float right, float bottom, double d, double d2, Function2 transform) {
        List bounds = MathUtils.arrayToList(new Float[]{left, top, right, bottom});
        boolean finite = true;
        for (Object value : bounds) {
            if (!(Math.abs(((Number) value).floatValue()) <= Float.MAX_VALUE)) {
                finite = false;
                break;
            }
        }
        if (!finite || !(Math.abs(d) <= Double.MAX_VALUE) || !(Math.abs(d2) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The remainder keeps the sign, so -7.0 becomes about -0.717.
        double startAngle = d % 6.283185307179586d;
        double sweep = MathUtils.clampDouble(d2, -6.283185307179586d, 6.283185307179586d);
        // A sweep of 3.0 needs ceil(1.91) = 2 segments of 1.5 radians each. A zero sweep still
        // yields one segment whose points coincide.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(sweep) / 1.5707963267948966d));
        ArrayList out = new ArrayList<>(segments + 1);
        float[] pt = EmfParser.rotatePoint(transform, left, right, top, bottom, startAngle);
        out.add(new VectorSegment(SegmentType.MOVE, pt));
        // Each segment spans at most a quarter turn and is drawn as one cubic Bezier.
        int i = 0;
        while (i < segments) {
            double startAngle2 = i * sweep / (double) segments + startAngle;
            i++;
            double d4 = i * sweep / (double) segments + startAngle;
            // Uses the control-arm factor 4/3 * tan(delta/4), about 0.5523 for a quarter turn.
            double t = Math.tan((d4 - startAngle2) / 4) * 1.3333333333333333d;
            // The first control point lies along the tangent at the segment start; the second is
            // placed symmetrically at the segment end.
            float x1 = (float) ((Math.cos(startAngle2) - Math.sin(startAngle2) * t) * right + left);
            float y1 = (float) ((Math.cos(startAngle2) * t + Math.sin(startAngle2)) * bottom + top);
            float[] pt1 = (float[]) transform.invoke(x1, y1);
            float x2 = (float) ((Math.sin(d4) * t + Math.cos(d4)) * right + left);
            float y2 = (float) ((Math.sin(d4) - Math.cos(d4) * t) * bottom + top);
            float[] pt2 = (float[]) transform.invoke(x2, y2);
            float[] pt3 = EmfParser.rotatePoint(transform, left, right, top, bottom, d4);
            out.add(new VectorSegment(SegmentType.CUBIC, ArrayUtils.concatFloats(ArrayUtils.concatFloats(pt1, pt2), pt3)));
        }
        return out;
    }

    /**
     * Gets the point at the given angle from the StringHelper polar helpers, using width as the
     * horizontal radius, and maps it through transform.
     */
    public static final float[] rotatePoint(Function2 transform, float left, float width, float top, float height, double angle) {
        return (float[]) transform.invoke((float) StringHelper.polarX(angle, width, left), (float) StringHelper.polarY(angle, height, top));
    }

    /**
     * Rotates (dx, dy) by the text angle, maps it through dc, and subtracts the mapped origin so
     * only the displacement remains. With cos 1 and sin 0 this is just the mapped (dx, dy) minus
     * the origin.
     */
    public static final float[] transformPoint(DeviceContext dc, float cosP, float sinP, float[] origin, float dx, float dy) {
        float[] world = dc.transformPoint((cosP * dx) - (sinP * dy), (cosP * dy) + (sinP * dx));
        return new float[]{world[0] - origin[0], world[1] - origin[1]};
    }

    /**
     * In update-current-position mode each span carries dc.positionFrom as a link. Text without
     * advances then sets positionFrom to the new span's index and resets the current position to
     * 0,0, so later text is placed relative to that span.
     */
    public static void layoutText(DeviceContext dc, ArrayList out, String text, float[] tp, float[] dxs) {
        FontObject fontObj = dc.fontObject;
        int escapement = fontObj != null ? fontObj.escapement : 0;
        double angle = (-escapement * Math.PI) / 1800.0d;
        float cosP = (float) Math.cos(angle);
        float sinP = (float) Math.sin(angle);
        float[] origin = dc.transformPoint(0.0f, 0.0f);
        float[] tip = EmfParser.transformPoint(dc, cosP, sinP, origin, 1.0f, 0.0f);
        // The angle is read from the mapped unit x vector, so flips and rotations in the mapping
        // are included in the span angle.
        float angleDeg = (float) ((float) Math.atan2(tip[1], tip[0]) * 180 / Math.PI);
        int align = dc.align;
        boolean updateCp = (align & 1) != 0;
        float[] anchor = updateCp ? new float[]{dc.currentX, dc.currentY} : tp;
        Integer linkFrom = updateCp ? dc.positionFrom : null;
        if (dxs == null) {
            EmfParser.addTextPiece(out, dc, fontObj, angleDeg, linkFrom, text, anchor[0], anchor[1], align, null);
            if (updateCp) {
                dc.positionFrom = MathUtils.lastIndex(out);
                dc.currentX = 0.0f;
                dc.currentY = 0.0f;
            }
            return;
        }
        // dxs holds interleaved dx, dy pairs, so its length must be exactly twice the text length.
        if (dxs.length != text.length() * 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int length = text.length();
        float totalDx2 = 0.0f;
        float totalDy2 = 0.0f;
        for (int i = 0; i < length; i++) {
            int p = i * 2;
            totalDx2 += dxs[p];
            totalDy2 += dxs[p + 1];
        }
        float[] tipWorld = EmfParser.transformPoint(dc, cosP, sinP, origin, totalDx2, totalDy2);
        int runAlign = dc.align;
        float kx;
        switch (runAlign & 6) {
            case 2: kx = 1.0f; break;
            case 6: kx = 0.5f; break;
            default: kx = 0.0f; break;
        }
        if ((runAlign & 256) != 0) {
            // The logical advance is the straight-line length of the run: a displacement of (30,
            // 40) gives 50.
            float advance = (float) Math.hypot(tipWorld[0], tipWorld[1]);
            EmfParser.addTextPiece(out, dc, fontObj, angleDeg, linkFrom, text, anchor[0], anchor[1], runAlign, advance);
        } else {
            int length1 = text.length();
            float penX = 0.0f;
            float penY = 0.0f;
            int i2 = 0;
            while (i2 < length1) {
                float[] world2 = EmfParser.transformPoint(dc, cosP, sinP, origin, penX, penY);
                // Each piece is a single char taken from the text.
                String piece = text.substring(i2, i2 + 1);
                // Pieces are shifted back by kx times the run's displacement, then placed at the
                // pen offset.
                float pieceX = anchor[0] - tipWorld[0] * kx + world2[0];
                float pieceY = anchor[1] - tipWorld[1] * kx + world2[1];
                EmfParser.addTextPiece(out, dc, fontObj, angleDeg, linkFrom, piece, pieceX, pieceY, dc.align & -8, null);
                int p2 = i2 * 2;
                penX += dxs[p2];
                penY += dxs[p2 + 1];
                i2++;
            }
        }
        if (updateCp) {
            float currentX = dc.currentX;
            // The current position advances by the uncovered share of the run: a centred run of
            // 100 moves it 50.
            dc.currentX = tipWorld[0] * (1 - kx) + currentX;
            float currentY = dc.currentY;
            dc.currentY = tipWorld[1] * (1 - kx) + currentY;
        }
    }

    public static void layoutTextAt(DeviceContext dc, ArrayList out, String text, float[] tp) {
        EmfParser.layoutText(dc, out, text, tp, null);
    }

    /**
     * With zero escapement the context's full mapping is used. Otherwise the offset is rotated and
     * scaled by the given scale arguments, then added to the mapped origin. For example, cos 0,
     * sin -1, scaleX 1 and (10, 0) gives the origin moved by -10 in y.
     */
    public static final float[] computeOffset(int escapement, MetafileContext ctx, float cos, float scaleX, float sin, float scaleY, float x, float y) {
        if (escapement == 0) {
            return ctx.toDevice(x, y);
        }
        float[] o = ctx.toDevice(0.0f, 0.0f);
        return new float[]{cos * x * scaleX + o[0] - sin * y * scaleY, cos * y * scaleY + (sin * x * scaleX + o[1])};
    }

    public static final TextSpan createTextRun(MetafileContext ctx, Font2 font, float fontSize, float angle, String text, float x, float y, int align, Float logicalAdvance) {
        // With no font, style flags default to false and the family to null; the colour always
        // comes from ctx.textColor.
        return new TextSpan(x, y, text, ctx.textColor, fontSize, font != null ? font.bold : false, font != null ? font.italic : false, align, font != null ? font.monospace : false, logicalAdvance, font != null ? font.cellHeight : false, font != null ? font.serif : false, font != null ? font.family : null, font != null ? font.underline : false, font != null ? font.strikeout : false, angle, 65536);
    }

    public static final void addTextPiece(ArrayList out, DeviceContext dc, FontObject font, float angle, Integer linkFrom, String text, float x, float y, int align, Float logicalAdvance) {
        // Unlike addRun, a full list or text over 4096 chars throws instead of being dropped.
        if (out.size() >= 60000 || text.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int argb = dc.colour;
        float rawHeight = font != null ? font.height : 12.0f;
        float viewportY;
        float scaleY;
        float deviceHeight;
        // The height factor is |viewportExtentY / scaleY| only for isotropic mapping with a
        // positive extent and a nonzero scale; otherwise fallbackScale is used. For example, 600 /
        // 300 = 2 turns height 12 into 24.
        if (dc.isotropic && (viewportY = dc.viewportExtentY) > 0.0f && (scaleY = dc.scaleY) != 0.0f) {
            deviceHeight = Math.abs(viewportY / scaleY);
        } else {
            deviceHeight = dc.fallbackScale;
        }
        float factor = rawHeight * deviceHeight;
        float fontSize = MathUtils.clampFloat(factor, 1.0f, 4000.0f);
        boolean bold = font == null ? false : font.bold;
        boolean italic = font == null ? false : font.italic;
        boolean underline = font == null ? false : font.underline;
        boolean strikeOut = font == null ? false : font.strikeout;
        boolean monospace = font == null ? false : font.monospace;
        out.add(new TextSpan(x, y, text, argb, fontSize, bold, italic, align, monospace, logicalAdvance, font == null ? false : font.cellHeight, font == null ? false : font.serif, font != null ? font.family : null, underline, strikeOut, angle, linkFrom));
    }

    /**
     * Skips a 6-byte header and count 16-bit entries, then treats the rest of the record as a
     * device-independent bitmap of 40..25165824 bytes. With start 100, size 200 and count 10, the
     * bitmap begins at 126 and is 74 bytes long. Returns null when the size is out of range, the
     * conversion fails or no bounding box is found.
     */
    public static BitmapImage readPathData(DeviceContext dc, byte[] fileData, ByteBuffer bb, int startOffset, int recSize, int rdhDataOffset) {
        int count = EmfParser.recordHeaderSize(rdhDataOffset);
        int hdr = startOffset + 6;
        int typesSize = count * 2;
        if (typesSize + 6 < recSize) {
            int diStart = hdr + typesSize;
            int dibSize = startOffset + recSize - diStart;
            if (dibSize >= 40 && dibSize <= 25165824) {
                byte[] diRaw = new byte[dibSize];
                ArrayUtils.copyBytes(fileData, 0, diStart, diRaw, dibSize + diStart);
                byte[] bmp2 = EmfParser.bmpFromDib(diRaw);
                if (bmp2 != null) {
                    float[] box = EmfParser.readBoundingBox(dc, bb, startOffset, recSize, rdhDataOffset);
                    if (box != null) {
                        return new BitmapImage(bmp2, box[0], box[1], box[2], box[3], false, false);
                    }
                }
            }
        }
        return null;
    }
}
