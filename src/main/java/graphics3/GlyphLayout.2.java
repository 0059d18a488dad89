/*
 * Walks the records of an EMF picture and turns them into a VectorDrawing. It checks the header,
 * then tries EmfPlusParser on the whole buffer, and runs the GDI record loop only when that parser
 * yields null or throws IllegalArgumentException. One DrawingState is shared by every record:
 * mapping, world transform, object table, clip list, path bracket, pen, brush and font. Each
 * record appends its draw ops after index opFrom, so a failing record can be rolled back in
 * lenient mode, and limits are checked after each record. Shape records go through addPathRecord,
 * which either collects segments into an open path bracket or emits a FilledPath with the active
 * pen and brush.
 */
package graphics3;

import app.media3.BitStreamReader;
import app.viewer.BoundFunctionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import pptx.ByteSource;

/**
 * Decodes EMF records into a {@link VectorDrawing} of draw ops.
 *
 * <p>Records are interpreted by a small GDI state machine: window and viewport
 * mapping, a world transform, a DC stack, a current point, a path bracket, a
 * clip stack, pen, brush and font.
 */
public abstract class GlyphLayout {

    public static final byte[] BYTE_TABLE;

    /**
     * Decodes an EMF picture, or returns {@code null} when it is not one or draws nothing.
     * When {@code lenient}, a malformed record ends the walk and the result is marked
     * truncated instead of failing.
     */
    public static VectorDrawing parseEmf(byte[] data, boolean lenient) {
        // isEmf gates the whole parse: a buffer that is not EMF gives null rather than an
        // exception, even when lenient is false.
        if (!isEmf(data)) {
            return null;
        }
        // The reader returns little-endian ints at absolute byte offsets in data, so the header
        // fields below are read at fixed positions from the start of the buffer.
        ByteSource reader = new ByteSource(5, data);
        // The int at byte 4 is the header record's size, and it becomes the offset of the first
        // record after the header. A value below 88, or one past the end of the buffer, rejects
        // the picture.
        int offset = reader.readIntLe(4);
        if (offset < 88 || offset > data.length) {
            return null;
        }

        // Bounds rectangle in device units. It becomes the drawing box only when the frame
        // rectangle read next has no positive width or height.
        float left = reader.readIntLe(8);
        float top = reader.readIntLe(12);
        float right = reader.readIntLe(16);
        float bottom = reader.readIntLe(20);
        // Frame rectangle in 0.01 mm units. When it has positive width and height it replaces the
        // bounds at the end, converted with dpiX and dpiY.
        int frameLeft = reader.readIntLe(24);
        int frameTop = reader.readIntLe(28);
        int frameRight = reader.readIntLe(32);
        int frameBottom = reader.readIntLe(36);

        // An EMF+ stream takes precedence over the plain GDI records.
        VectorDrawing emfPlusResult = null;
        // EMF+ is tried only for buffers from 88 bytes up to 12582912 bytes, which is 12 × 1024 ×
        // 1024.
        if (data.length >= 88 && data.length <= 12582912L) {
            try {
                // An IllegalArgumentException from the EMF+ parser is caught so the plain records
                // still get a chance. Other exception types are not caught here and leave
                // parseEmf.
                emfPlusResult = new EmfPlusParser(14, data).parseMetafile();
            } catch (IllegalArgumentException ignored) {
                emfPlusResult = null;
            }
        }
        if (emfPlusResult != null) {
            return emfPlusResult;
        }

        // Device resolution from the header's pixel and millimetre sizes.
        float dpiX = reader.readIntLe(80) > 0 ? reader.readIntLe(72) * 25.4F / reader.readIntLe(80) : 96.0F;
        // The negated comparison also resets a NaN or negative result to 96, for example one
        // caused by a negative pixel count.
        if (!(dpiX > 0.0F)) {
            dpiX = 96.0F;
        }
        float dpiY = reader.readIntLe(84) > 0 ? reader.readIntLe(76) * 25.4F / reader.readIntLe(84) : 96.0F;
        if (!(dpiY > 0.0F)) {
            dpiY = 96.0F;
        }

        // Mapping, object, clip and path records change this state, so later drawing records
        // depend on the order in which earlier records appeared.
        DrawingState state = new DrawingState(dpiX, dpiY);
        ArrayList<DrawOp> ops = new ArrayList<>();
        // Op index and state of the last SRCAND bitmap, merged with a following matching bitmap.
        int lastScanCopyOpIndex = -1;
        // Holds the SRCAND image, its decoded pixels and the value of totalOps when it was seen. A
        // later bitmap uses that count to check that it comes directly after the mask.
        Triple<BmpImage, DecodedImage, Integer> lastScanCopy = null;
        // recordsVisited caps the walk at 200000 records. Reaching the cap ends the loop and marks
        // the result as cut short.
        int recordsVisited = 0;
        // totalOps counts the drawing records seen and unsupportedOps those that produced nothing
        // usable. Both are passed to the VectorDrawing.
        int totalOps = 0;
        int unsupportedOps = 0;
        // totalPoints sums coordinate pairs over every FilledPath added in the walk, and the total
        // is checked against one million.
        int totalPoints = 0;
        boolean truncated = false;
        // A record needs 8 bytes for its type and size, so a trailing fragment shorter than that
        // ends the walk without marking truncation.
        while (offset + 8 <= data.length && recordsVisited < 200000) {
            recordsVisited++;
            int type = reader.readIntLe(offset);
            int size = reader.readIntLe(offset + 4);
            // A record must be at least its 8-byte header, a multiple of 4, and must fit in the
            // rest of the buffer. For example, size 10 fails the alignment check. Strict mode
            // returns null; lenient mode keeps earlier ops and marks the result truncated.
            if (size < 8 || size % 4 != 0 || size > data.length - offset) {
                if (!lenient) {
                    return null;
                }
                truncated = true;
                break;
            }
            if (type == 14) {
                // EMR_EOF
                break;
            }

            // hr reads fields relative to the record start, so field offsets such as 8 and 12 skip
            // the type and size words.
            BitStreamReader hr = new BitStreamReader(reader, offset, size);
            // opFrom marks where this record's ops begin. It is used for rollback on failure, for
            // point counting and for the pattern-fill rewrite after the switch.
            int opFrom = ops.size();
            // IllegalArgumentException and IndexOutOfBoundsException thrown in this block reach
            // the catch below. The return null statements inside it end the whole parse whatever
            // lenient says.
            try {
                switch (type) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // EMR_POLYBEZIER / POLYGON / POLYLINE / POLYBEZIERTO / POLYLINETO
                        totalOps++;
                        // The record type is passed as the shape kind. The 16-bit cases further
                        // down reach the same kinds by subtracting 83, so 85 becomes 2. The true
                        // flag selects 32-bit points.
                        readPathCommands(state, ops, hr, type, true);
                        break;
                    case 7:
                        // EMR_POLYPOLYLINE
                        totalOps++;
                        // true selects 32-bit points. The last flag separates closed polygons from
                        // open polylines.
                        readPolyPaths(state, ops, hr, true, false);
                        break;
                    case 8:
                        // EMR_POLYPOLYGON
                        totalOps++;
                        readPolyPaths(state, ops, hr, true, true);
                        break;
                    case 9:
                        // EMR_SETWINDOWEXTEX
                        state.windowExtentX = hr.readInt(8);
                        state.windowExtentY = hr.readInt(12);
                        break;
                    case 10:
                        // EMR_SETWINDOWORGEX
                        state.setSourceX(hr.readInt(8));
                        state.setSourceY(hr.readInt(12));
                        break;
                    case 11:
                        // EMR_SETVIEWPORTEXTEX
                        state.viewportExtentX = hr.readInt(8);
                        state.viewportExtentY = hr.readInt(12);
                        break;
                    case 12:
                        // EMR_SETVIEWPORTORGEX
                        state.setDestX(hr.readInt(8));
                        state.setDestY(hr.readInt(12));
                        break;
                    case 17:
                        // EMR_SETMAPMODE
                        state.setMapMode(hr.readInt(8));
                        break;
                    case 18:
                        // EMR_SETBKMODE
                        state.setBackgroundMode(hr.readInt(8));
                        break;
                    case 19:
                        // EMR_SETPOLYFILLMODE: ALTERNATE=1, WINDING=2
                        state.setOpaque(hr.readInt(8) != 2);
                        break;
                    case 22:
                        // EMR_SETTEXTALIGN
                        state.setFillMode(hr.readInt(8));
                        break;
                    case 24:
                        // EMR_SETTEXTCOLOR
                        state.setTextColor(swapColorChannels(hr.readInt(8)));
                        break;
                    case 25:
                        // EMR_SETBKCOLOR
                        state.setTextColorIndex(swapColorChannels(hr.readInt(8)));
                        break;
                    case 20:
                    case 21:
                    case 26:
                    case 28:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 58:
                    case 70:
                    case 98:
                    case 115:
                        // not modeled by this decoder
                        break;
                    case 27:
                        // EMR_MOVETOEX
                        state.moveTo(state.mapPoint(hr.readInt(8), hr.readInt(12)));
                        break;
                    case 29:
                    case 30: {
                        // EMR_EXCLUDECLIPRECT / EMR_INTERSECTCLIPRECT
                        if (state.getPalette().size() >= 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        List previousPalette = state.getPalette();
                        List rect = rectanglePath(state, hr.readInt(8), hr.readInt(12), hr.readInt(16), hr.readInt(20));
                        // One rectangle clip is added to the previous list. Its last flag is true
                        // only for the exclude record, type 29. A Clip op holding the whole list
                        // is emitted so later ops are drawn under the new clip.
                        state.palette = vd.o_2.T0(previousPalette, new VectorClipPath(2, rect, false, type == 29));
                        ops.add(new Clip(state.getPalette()));
                        break;
                    }
                    case 31:
                    case 32: {
                        // EMR_SCALEVIEWPORTEXTEX / EMR_SCALEWINDOWEXTEX
                        if (size >= 24) {
                            int xDen = hr.readInt(12);
                            int yDen = hr.readInt(20);
                            // A zero denominator makes parseEmf return null even in lenient mode,
                            // because it is a return and not an exception.
                            if (xDen == 0 || yDen == 0) {
                                return null;
                            }
                            float xScale = (float) hr.readInt(8) / xDen;
                            float yScale = (float) hr.readInt(16) / yDen;
                            if (type == 31) {
                                state.viewportExtentX = state.getViewportWidth() * xScale;
                                state.viewportExtentY = state.getViewportHeight() * yScale;
                            } else {
                                state.windowExtentX = state.getWindowWidth() * xScale;
                                state.windowExtentY = state.getWindowHeight() * yScale;
                            }
                        }
                        break;
                    }
                    case 33:
                        // EMR_SAVEDC
                        state.saveState();
                        break;
                    case 34: {
                        // EMR_RESTOREDC
                        List previousPalette = state.getPalette();
                        // The index at byte 8 is passed as read. The lines around this call emit a
                        // Clip op only when the restore actually changed the clip list.
                        state.restoreState(hr.readInt(8));
                        if (!Intrinsics.areEqual(previousPalette, state.getPalette())) {
                            ops.add(new Clip(state.getPalette()));
                        }
                        break;
                    }
                    case 35:
                        // EMR_SETWORLDTRANSFORM
                        if (size >= 32) {
                            state.worldTransform = hr.readMatrix(8);
                        }
                        break;
                    case 36: {
                        // EMR_MODIFYWORLDTRANSFORM
                        if (size >= 36) {
                            Transform xf = hr.readMatrix(8);
                            // Modes 2 and 3 differ only in which matrix calls concatenate. Any
                            // mode outside 1 to 4 leaves the transform unchanged.
                            int mode = hr.readInt(32);
                            if (mode == 1) {
                                // MWT_IDENTITY
                                state.worldTransform = Transform.IDENTITY;
                            } else if (mode == 2) {
                                // MWT_LEFTMULTIPLY
                                state.worldTransform = state.worldTransform.concatenate(xf);
                            } else if (mode == 3) {
                                // MWT_RIGHTMULTIPLY
                                state.worldTransform = xf.concatenate(state.worldTransform);
                            } else if (mode == 4) {
                                // Mode 4 replaces the transform outright, the same as
                                // EMR_SETWORLDTRANSFORM.
                                state.worldTransform = xf;
                            }
                        }
                        break;
                    }
                    case 37:
                        // EMR_SELECTOBJECT
                        state.selectObject(hr.readInt(8));
                        break;
                    case 38: {
                        // EMR_CREATEPEN
                        if (size >= 28) {
                            Integer key = hr.readInt(8);
                            // A style whose low four bits equal 5 (PS_NULL) marks a null pen. The
                            // full style word is also stored as style.
                            boolean nullPen = (hr.readInt(12) & 0xf) == 5;
                            // The width is the x field of the pen's width point; the y field at
                            // byte 20 is not read.
                            float penWidth = hr.readInt(16);
                            int color = swapColorChannels(hr.readInt(24));
                            int style = hr.readInt(12);
                            state.getObjectTable().put(key, new PenObject(nullPen, penWidth, color, style, 16));
                        }
                        break;
                    }
                    case 39: {
                        // EMR_CREATEBRUSHINDIRECT
                        if (size >= 24) {
                            Integer key = hr.readInt(8);
                            // Brush style 1 marks a hollow brush. Style 2 also reads the hatch
                            // index at byte 20; for any other style the hatch stays null.
                            boolean hollow = hr.readInt(12) == 1;
                            int color = swapColorChannels(hr.readInt(16));
                            Integer hatch = hr.readInt(12) == 2 ? Integer.valueOf(hr.readInt(20)) : null;
                            state.getObjectTable().put(key, new Brush2(color, 8, hatch, null, hollow));
                        }
                        break;
                    }
                    case 40:
                        // EMR_DELETEOBJECT
                        state.getObjectTable().remove(Integer.valueOf(hr.readInt(8)));
                        break;
                    case 41:
                    case 45:
                    case 46:
                    case 47:
                    case 55:
                        // EMR_ANGLEARC / ARC / CHORD / PIE / ARCTO
                        totalOps++;
                        // The five arc-family records share readArcRecord, which receives the
                        // record type to tell them apart.
                        readArcRecord(type, hr, ops, state);
                        break;
                    case 42:
                    case 43: {
                        // EMR_ELLIPSE / EMR_RECTANGLE
                        totalOps++;
                        float eLeft = hr.readInt(8);
                        float eTop = hr.readInt(12);
                        float eRight = hr.readInt(16);
                        float eBottom = hr.readInt(20);
                        List ePath;
                        if (type == 43) {
                            ePath = rectanglePath(state, eLeft, eTop, eRight, eBottom);
                        } else {
                            ePath = ovalPathFromPoints(state, eLeft, eTop, eRight, eBottom);
                        }
                        // Both shapes go through addPathRecord, so inside a path bracket they are
                        // collected instead of drawn.
                        addPathRecord(state, ops, ePath);
                        break;
                    }
                    case 44:
                        // EMR_ROUNDRECT
                        if (size < 32) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        totalOps++;
                        // roundRectPath receives the box, the corner size and the state wrapped in
                        // a BoundFunctionAdapter.
                        addPathRecord(state, ops, roundRectPath(hr.readInt(8), hr.readInt(12), hr.readInt(16),
                                hr.readInt(20), hr.readInt(24), hr.readInt(28), new BoundFunctionAdapter(state)));
                        break;
                    case 54:
                        // EMR_LINETO
                        totalOps++;
                        // LINETO extends the current subpath. Outside a path bracket the subpath
                        // is flushed into ops at once; inside a bracket it stays in the state.
                        state.lineTo(state.mapPoint(hr.readInt(8), hr.readInt(12)));
                        if (!state.isInPath()) {
                            flushSubpath(state, ops);
                        }
                        break;
                    case 56:
                        // EMR_POLYDRAW
                        totalOps++;
                        // The flag selects 32-bit points for EMR_POLYDRAW and 16-bit points for
                        // EMR_POLYDRAW16.
                        addPolyPath(state, ops, hr, true);
                        break;
                    case 92:
                        // EMR_POLYDRAW16
                        totalOps++;
                        addPolyPath(state, ops, hr, false);
                        break;
                    case 57:
                        // EMR_SETARCDIRECTION: AD_CLOCKWISE=2
                        state.setClockwise(hr.readInt(8) == 2);
                        break;
                    case 59:
                        // EMR_BEGINPATH
                        state.recordingPath = true;
                        // Starting a bracket discards segments left over from an earlier bracket
                        // that was never finished.
                        state.getDeferredPath().clear();
                        break;
                    case 60:
                        // EMR_ENDPATH
                        state.recordingPath = false;
                        break;
                    case 61:
                        // EMR_CLOSEFIGURE
                        state.getDeferredPath().add(new VectorSegment(PathVerb.CLOSE, new float[0]));
                        break;
                    case 62:
                    case 63:
                    case 64: {
                        // EMR_FILLPATH / EMR_STROKEANDFILLPATH / EMR_STROKEPATH
                        totalOps++;
                        // Type 62 only fills, type 64 only strokes, and type 63 does both.
                        boolean useBrush = type != 64;
                        boolean usePen = type != 62;
                        // An empty bracket, or an op list already at 60000, draws nothing. The
                        // bracket is still cleared and closed below.
                        if (!state.getDeferredPath().isEmpty() && ops.size() < 60000) {
                            List path = vd.o_2.p1(state.getDeferredPath());
                            Brush2 brush;
                            Integer fillArgb;
                            if (useBrush && (brush = state.getActiveBrush()) != null) {
                                fillArgb = brush.argb;
                            } else {
                                fillArgb = null;
                            }
                            boolean opaque = state.opaque;
                            PenObject pen;
                            Integer strokeArgb;
                            if (usePen && (pen = state.getActivePen()) != null) {
                                strokeArgb = pen.getStrokeColor();
                            } else {
                                strokeArgb = null;
                            }
                            float penWidth = state.getPenWidth();
                            // The fill comes from the active brush and the stroke from the active
                            // pen. Either is null when the record leaves it out or nothing is
                            // selected. The pattern paint is attached only for records that fill.
                            ops.add(new FilledPath(path, fillArgb, opaque, strokeArgb, penWidth,
                                    state.getPenDashPattern(), useBrush ? state.getFillPaint() : null));
                        }
                        // A fill or stroke record always uses up the bracket, even when no op was
                        // emitted.
                        state.getDeferredPath().clear();
                        state.recordingPath = false;
                        break;
                    }
                    case 67: {
                        // EMR_SELECTCLIPPATH: RGN_AND=1, RGN_COPY=5
                        int mode = hr.readInt(8);
                        if (mode != 1 && mode != 5) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        List base = mode == 5 ? vd.v_2.g : state.getPalette();
                        List path = vd.o_2.p1(state.getDeferredPath());
                        boolean opaque = state.opaque;
                        state.palette = vd.o_2.T0(base, new VectorClipPath(4, path, opaque, false));
                        // After combining, a clip list of more than 256 entries fails the record.
                        if (state.getPalette().size() > 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ops.add(new Clip(state.getPalette()));
                        state.getDeferredPath().clear();
                        state.recordingPath = false;
                        break;
                    }
                    case 68:
                        // EMR_ABORTPATH
                        state.recordingPath = false;
                        state.getDeferredPath().clear();
                        break;
                    case 71: {
                        // EMR_FILLRGN
                        totalOps++;
                        // In the region header, byte 32 must hold 32 (the header size) and byte 36
                        // must hold 1, the rectangle type. checkRange confirms those 32 bytes
                        // exist before they are read.
                        if (!hr.checkRange(32, 32) || hr.readInt(32) != 32 || hr.readInt(36) != 1) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int rectCount = hr.readInt(40);
                        // The rectangle count must be below 100001 and fit in the record.
                        // Rectangles start at byte 64 and take 16 bytes each, so 3 rectangles need
                        // bytes 64 to 111.
                        if (rectCount < 0 || rectCount >= 100001 || !hr.checkRange(64, rectCount * 16)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The brush handle is at byte 28. A missing object, or one that is not a
                        // brush, leaves brush null, and then no op is added.
                        Object object = state.getObjectTable().get(hr.readInt(28));
                        Brush2 brush = object instanceof Brush2 ? (Brush2) object : null;
                        ArrayList<VectorSegment> rects = new ArrayList<>();
                        for (int i = 0; i < rectCount; i++) {
                            int rectOffset = i * 16;
                            // Each rectangle becomes a rectangle path, and all of them are
                            // gathered into one segment list for a single op.
                            vd.t_2.V(rects, rectanglePath(state, hr.readInt(rectOffset + 64), hr.readInt(rectOffset + 68),
                                    hr.readInt(rectOffset + 72), hr.readInt(rectOffset + 76)));
                        }
                        // Hollow brushes and a full op list skip drawing, but the record has
                        // already been counted in totalOps.
                        if (brush != null && !brush.isHollow() && ops.size() < 60000) {
                            Integer color = brush.argb;
                            PixelPattern brushPattern = brush.getPattern();
                            PixelPattern fill;
                            if (brushPattern != null) {
                                // Pattern brushes get the text and background colours. Hatch
                                // brushes draw the brush colour over the background colour only
                                // when background mode is 2, and over 0 otherwise.
                                fill = brushPattern.withColors(state.textColor, state.textColorIndex);
                            } else {
                                Number hatch = brush.getHatchStyle();
                                if (hatch != null) {
                                    fill = createHatchPattern(hatch.intValue(), brush.argb,
                                            state.getBackgroundMode() == 2 ? state.textColorIndex : 0);
                                } else {
                                    fill = null;
                                }
                            }
                            // Region fills carry no stroke colour and a pen width of 0.
                            ops.add(new FilledPath(rects, color, false, null, 0.0F, null, fill, 32));
                        }
                        break;
                    }
                    case 75: {
                        // EMR_EXTSELECTCLIPRGN
                        int rgnDataSize = hr.readInt(8);
                        int mode = hr.readInt(12);
                        if (mode != 1 && mode != 5) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (rgnDataSize != 0) {
                            if (rgnDataSize < 32 || !hr.checkRange(16, rgnDataSize) || hr.readInt(16) != 32
                                    || hr.readInt(20) != 1) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int rectCount = hr.readInt(24);
                            // The count must be below 4097, and the rectangles must fit in the
                            // region size minus its 32-byte header. The long cast keeps the
                            // product exact. Example: a region size of 64 allows at most 2
                            // rectangles.
                            if (rectCount < 0 || rectCount >= 4097 || (long) rectCount * 16 > rgnDataSize - 32) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ArrayList<VectorSegment> rects = new ArrayList<>();
                            for (int i = 0; i < rectCount; i++) {
                                int rectOffset = i * 16;
                                // Rectangles start at byte 48: 16 bytes of record fields followed
                                // by the 32-byte region header.
                                vd.t_2.V(rects, rectanglePath(state, hr.readInt(rectOffset + 48), hr.readInt(rectOffset + 52),
                                        hr.readInt(rectOffset + 56), hr.readInt(rectOffset + 60)));
                            }
                            state.palette = vd.o_2.T0(mode == 5 ? vd.v_2.g : state.getPalette(),
                                    new VectorClipPath(4, rects, false, false));
                        } else {
                            if (mode != 5) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            state.palette = vd.v_2.g;
                        }
                        if (state.getPalette().size() > 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ops.add(new Clip(state.getPalette()));
                        break;
                    }
                    case 76:
                    case 77: {
                        // EMR_BITBLT / EMR_STRETCHBLT
                        if (size >= 44 && hr.readInt(40) == 11141161) {
                            // raster operation that leaves the destination unchanged
                            offset += size;
                            continue;
                        }
                        totalOps++;
                        boolean multiFormats = type == 77;
                        // readBitmapFile builds an image op from the blit. On null,
                        // appendShapeIfVisible may still draw the record as a plain shape; if it
                        // adds nothing, the record counts as unsupported.
                        BmpImage bmi = readBitmapFile(hr, size, state, data, offset, multiFormats);
                        if (bmi == null) {
                            if (!appendShapeIfVisible(size, hr, ops, state)) {
                                unsupportedOps++;
                            }
                            break;
                        }
                        int rop = hr.readInt(40);
                        DecodedImage dib;
                        // Pixels are decoded only for the three raster codes that the masking
                        // below handles. Decoding starts at 14 to skip the bitmap file header in
                        // bmpBytes.
                        if (rop != 6684742 && rop != 8913094 && rop != 15597702) {
                            dib = null;
                        } else {
                            byte[] bmpBytes = bmi.bmpBytes;
                            dib = ImageConverter.decodeDibPixels(14, bmpBytes.length - 14, false, bmpBytes);
                        }
                        if (rop == 8913094 && dib != null) {
                            // SRCAND: keep as the mask for a following SRCINVERT / SRCPAINT bitmap
                            lastScanCopy = new Triple<>(bmi, dib, Integer.valueOf(totalOps));
                            // This is the index in ops where the mask's own op is added, kept so
                            // that op can be removed once it is merged.
                            lastScanCopyOpIndex = ops.size();
                            if (ops.size() < 60000) {
                                ops.add(bmi);
                            }
                            break;
                        }
                        // Any other raster code, or a failed pixel decode, adds the blit
                        // unchanged.
                        if ((rop != 15597702 && rop != 6684742) || dib == null) {
                            if (ops.size() < 60000) {
                                ops.add(bmi);
                            }
                        } else {
                            DecodedImage mask = null;
                            if (lastScanCopy != null) {
                                BmpImage previous = lastScanCopy.getFirst();
                                // The mask pairs only with the next counted record, and only when
                                // left, top, width and height all match. Otherwise it is dropped.
                                if (lastScanCopy.getThird().intValue() + 1 != totalOps
                                        || previous.left != bmi.left
                                        || previous.top != bmi.top
                                        || previous.width != bmi.width
                                        || previous.height != bmi.height) {
                                    lastScanCopy = null;
                                }
                                if (lastScanCopy != null) {
                                    mask = lastScanCopy.getSecond();
                                }
                            }
                            // Pixels set in the mask become transparent.
                            DecodedImage masked = null;
                            if (mask != null) {
                                int[] pixels = dib.pixels;
                                int dibHeight = dib.height;
                                int dibWidth = dib.width;
                                // Pixels are combined by index, so mask and image must have the
                                // same size. If they differ, masked stays null and the black-key
                                // branch below runs.
                                if (dibWidth == mask.width && dibHeight == mask.height) {
                                    int count = pixels.length;
                                    int[] mixed = new int[count];
                                    for (int i = 0; i < count; i++) {
                                        // A mask pixel with any non-zero RGB, ignoring alpha,
                                        // clears the output pixel to 0. Otherwise the image pixel
                                        // is kept.
                                        mixed[i] = (mask.pixels[i] & 0xffffff) != 0 ? 0 : pixels[i];
                                    }
                                    masked = new DecodedImage(dibWidth, dibHeight, mixed);
                                }
                            }
                            DecodedImage result;
                            if (masked == null) {
                                // Without a mask, black pixels become transparent.
                                int[] pixels = dib.pixels;
                                int count = pixels.length;
                                int[] keyed = new int[count];
                                for (int i = 0; i < count; i++) {
                                    int pixel = pixels[i];
                                    // Only the RGB bits are compared, so an opaque black pixel
                                    // such as 0xFF000000 also becomes 0.
                                    if ((pixel & 0xffffff) == 0) {
                                        pixel = 0;
                                    }
                                    keyed[i] = pixel;
                                }
                                result = new DecodedImage(dib.width, dib.height, keyed);
                            } else {
                                result = masked;
                            }
                            // the mask's own op is replaced by the merged image
                            if (masked != null && lastScanCopyOpIndex >= 0 && lastScanCopyOpIndex < ops.size()) {
                                ops.remove(lastScanCopyOpIndex);
                            }
                            if (ops.size() < 60000) {
                                // The merged or keyed pixels are encoded with encodePng and placed
                                // into a copy of the original blit op.
                                ops.add(BmpImage.copy(bmi, encodePng(result.width, result.height, result.pixels),
                                        0.0F, 0.0F, 0.0F, 0.0F, false, false, 126));
                            }
                        }
                        // Any bitmap other than a SRCAND one clears the pending mask, so a mask
                        // pairs with at most one later bitmap.
                        lastScanCopy = null;
                        break;
                    }
                    case 81: {
                        // EMR_STRETCHDIBITS
                        totalOps++;
                        // readGlyphImage decodes the stretched DIB. A null result counts as
                        // unsupported, while a full op list drops the image without counting it.
                        BmpImage bmi = readGlyphImage(hr, size, state, data, offset);
                        if (bmi != null && ops.size() < 60000) {
                            ops.add(bmi);
                        } else if (bmi == null) {
                            unsupportedOps++;
                        }
                        break;
                    }
                    case 82: {
                        // EMR_EXTCREATEFONTINDIRECTW
                        if (size >= 40) {
                            // Font fields: height at 12, escapement at 20, weight at 28, italic,
                            // underline and strikeout bytes at 32 to 34, charset at 35,
                            // pitch-and-family at 39, and the face name from 40.
                            int height = hr.readInt(12);
                            int weight = hr.readInt(28);
                            boolean italic = hr.readUnsignedByteAt(32) != 0;
                            String face;
                            if (size > 40) {
                                // The face name is read from at most 64 bytes, with the length
                                // rounded down to even so no half UTF-16 unit is decoded. A
                                // 48-byte record reads 8 bytes; a 200-byte record reads 64.
                                face = te.n_2.B1(decodeString(offset + 40, Math.min(64, size - 40) & ~1, "UTF-16LE", data), '\0');
                            } else {
                                face = "";
                            }
                            int pitchAndFamily;
                            if (size >= 40) {
                                pitchAndFamily = hr.readUnsignedByteAt(39);
                            } else {
                                pitchAndFamily = 0;
                            }
                            Integer key = hr.readInt(8);
                            // The height's magnitude becomes the font size; its sign is kept
                            // separately in cellHeight.
                            float fontHeight = Math.abs(height);
                            // Weights of 600 or more count as bold, so 700 is bold and 400 is not.
                            boolean bold = weight >= 600;
                            // positive height is the cell height
                            boolean cellHeight = height > 0;
                            int charSet = size >= 36 ? hr.readUnsignedByteAt(35) : 0;
                            boolean fixedPitch = isFixedPitchFont(pitchAndFamily, face);
                            boolean serif = isSerifFont(pitchAndFamily, face);
                            String family = !te.n_2.P0(face) ? face : null;
                            boolean underline = hr.readUnsignedByteAt(33) != 0;
                            boolean strikeout = hr.readUnsignedByteAt(34) != 0;
                            // Java's % keeps the sign, so -4500 becomes -900 and 3700 becomes 100,
                            // in tenths of a degree.
                            int escapement = hr.readInt(20) % 3600;
                            state.getObjectTable().put(key, new Font2(fontHeight, bold, italic, cellHeight, charSet,
                                    fixedPitch, serif, family, underline, strikeout, escapement));
                        }
                        break;
                    }
                    case 83:
                    case 84: {
                        // EMR_EXTTEXTOUTA / EMR_EXTTEXTOUTW
                        totalOps++;
                        // The last flag selects the wide-character variant. A null result counts
                        // the record as unsupported.
                        List textOps = readTextObject(hr, size, state, data, offset, type == 84);
                        if (textOps != null) {
                            // Text ops must not push the op list past 60000. Unlike the shape
                            // records, overflow here fails the whole record instead of dropping
                            // the op.
                            if (textOps.size() > 60000 - ops.size()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ops.addAll(textOps);
                        } else {
                            unsupportedOps++;
                        }
                        break;
                    }
                    case 85:
                    case 86:
                    case 87:
                    case 88:
                    case 89:
                        // 16-bit variants of EMR_POLYBEZIER .. EMR_POLYLINETO
                        totalOps++;
                        // Subtracting 83 maps types 85 to 89 onto 2 to 6, and false selects 16-bit
                        // points.
                        readPathCommands(state, ops, hr, type - 83, false);
                        break;
                    case 90:
                        // EMR_POLYPOLYLINE16
                        totalOps++;
                        readPolyPaths(state, ops, hr, false, false);
                        break;
                    case 91:
                        // EMR_POLYPOLYGON16
                        totalOps++;
                        readPolyPaths(state, ops, hr, false, true);
                        break;
                    case 93:
                    case 94: {
                        // EMR_CREATEMONOBRUSH / EMR_CREATEDIBPATTERNBRUSHPT
                        if (size < 32) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int usage = hr.readInt(12);
                        // The usage value must be 0. Only the monochrome brush record may also use
                        // 2.
                        if (usage != 0 && (type != 93 || hr.readInt(12) != 2)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int bmiOff = hr.readInt(16);
                        int bmiSize = hr.readInt(20);
                        int bitsOff = hr.readInt(24);
                        int bitsSize = hr.readInt(28);
                        // The header must be at least 40 bytes, and both the header and the bits
                        // must lie inside the record.
                        if (bmiSize < 40 || bitsSize < 0 || !hr.checkRange(bmiOff, bmiSize) || !hr.checkRange(bitsOff, bitsSize)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int bitmapWidth = hr.readInt(bmiOff + 4);
                        long bitmapHeight = Math.abs((long) hr.readInt(bmiOff + 8));
                        // Pattern bitmaps are limited to 256 pixels per side, and header plus bits
                        // to 12582912 bytes. The height is taken as absolute because a negative
                        // DIB height means top-down rows.
                        if (1 > bitmapWidth || bitmapWidth >= 257 || 1L > bitmapHeight || bitmapHeight >= 257L
                                || (long) bmiSize + bitsSize > 12582912L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        boolean monochrome = type == 93;
                        // The 16-bit field at bmiOff + 14 is the bit count.
                        if (monochrome && hr.readShort(bmiOff + 14) != 1) {
                            // monochrome brushes have one bit per pixel
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // With usage 2, eight bytes are left between the header and the bits in
                        // the assembled DIB. Example: bmiSize 40 and bitsSize 32 put the bits at
                        // 48 in an 80-byte buffer.
                        int bitsStart = (hr.readInt(12) == 2 ? 8 : 0) + bmiSize;
                        int dibLength = bitsStart + bitsSize;
                        byte[] dib = new byte[dibLength];
                        int bmiFrom = offset + bmiOff;
                        // Offsets in the record are relative to the record start, so offset is
                        // added to reach absolute positions in data.
                        System.arraycopy(data, bmiFrom, dib, 0, bmiSize);
                        int bitsFrom = offset + bitsOff;
                        System.arraycopy(data, bitsFrom, dib, bitsStart, bitsSize);
                        DecodedImage decoded = ImageConverter.decodeDibPixels(0, dibLength, monochrome, dib);
                        if (decoded == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        Integer key = hr.readInt(8);
                        PixelPattern brushPattern = new PixelPattern(decoded.width, decoded.height, decoded.pixels, monochrome);
                        // The brush is stored with colour 0; its pattern supplies the fill.
                        state.getObjectTable().put(key, new Brush2(0, 4, null, brushPattern, false));
                        break;
                    }
                    case 95: {
                        // EMR_EXTCREATEPEN
                        if (size >= 52) {
                            // The dash-entry count is at byte 48, and the dash lengths follow from
                            // byte 52, 4 bytes each.
                            int dashCount = hr.readInt(48);
                            // A count above 256, or entries that run past the record, make
                            // parseEmf return null outright, even in lenient mode.
                            if (dashCount < 0 || dashCount >= 257) {
                                return null;
                            }
                            if (!hr.checkRange(52, dashCount * 4)) {
                                return null;
                            }
                            ArrayList<Float> dashes = new ArrayList<>(dashCount);
                            for (int i = 0; i < dashCount; i++) {
                                float dash = hr.readInt(i * 4 + 52);
                                // Each dash length must be positive; zero or negative fails the
                                // record.
                                if (!(dash > 0.0F)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                dashes.add(Float.valueOf(dash));
                            }
                            Integer key = hr.readInt(8);
                            boolean nullPen = (hr.readInt(28) & 0xf) == 5;
                            float penWidth;
                            // A pen whose 0x10000 style bit is clear and whose width is 1 is
                            // stored with width 0. All other pens keep the width as read.
                            if ((0x10000 & hr.readInt(28)) == 0 && hr.readInt(32) == 1) {
                                penWidth = 0.0F;
                            } else {
                                penWidth = hr.readInt(32);
                            }
                            int color = swapColorChannels(hr.readInt(40));
                            int style = hr.readInt(28);
                            state.getObjectTable().put(key, new PenObject(nullPen, penWidth, color, style, dashes));
                        }
                        break;
                    }
                    case 108: {
                        // EMR_SMALLTEXTOUT
                        totalOps++;
                        if (size < 36) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int charCount = hr.readInt(16);
                        int options = hr.readInt(20);
                        // Option bit 0x100 means there is no clip rectangle, so the text starts at
                        // 36 instead of 52. Bit 0x200 selects one byte per character.
                        int textOffset = (options & 0x100) != 0 ? 36 : 52;
                        int charSize = (options & 0x200) != 0 ? 1 : 2;
                        if (charCount < 0 || charCount >= 4097) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Example: 5 wide characters need 10 bytes starting at textOffset, and
                        // checkRange must confirm them before decoding.
                        int textLength = charCount * charSize;
                        if (!hr.checkRange(textOffset, textLength)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String text = decodeString(textOffset + offset, textLength,
                                charSize == 1 ? "ISO-8859-1" : "UTF-16LE", data);
                        // Empty text adds no op, but the record is still counted in totalOps.
                        if (text.length() > 0) {
                            float[] anchor = state.mapPoint(hr.readInt(8), hr.readInt(12));
                            Font2 font = state.getFont();
                            float destX = anchor[0];
                            float destY = anchor[1];
                            int color = state.textColor;
                            // With no font selected, a height of 12 is used before scaling by
                            // getDeviceScaleY. The result is passed to o7.t_2.s together with 1
                            // and 4000.
                            float fontSize = o7.t_2.s((font != null ? font.getHeight() : 12.0F) * state.getDeviceScaleY(), 1.0F, 4000.0F);
                            boolean bold = font != null && font.isBold();
                            boolean italic = font != null && font.isItalic();
                            // Option bit 0x80 is added as 256 on top of the stored alignment.
                            int align = state.getFillMode() | ((options & 0x80) != 0 ? 256 : 0);
                            boolean cellHeight = font != null && font.isCellHeight();
                            boolean serif = font != null && font.isSerif();
                            boolean fixedPitch = font != null && font.isFixedPitch();
                            String family = font != null ? font.getFamily() : null;
                            boolean underline = font != null && font.isUnderline();
                            boolean strikeout = font != null && font.isStrikeout();
                            ops.add(new Text2(destX, destY, text, color, fontSize, bold, italic, align, fixedPitch, null,
                                    cellHeight, serif, family, underline, strikeout, 0.0F, 98816));
                        }
                        break;
                    }
                    case 114: {
                        // EMR_ALPHABLEND
                        totalOps++;
                        // Unlike the other bitmap records, a full op list here also counts the
                        // record as unsupported.
                        BmpImage bmi = decodeV4Bitmap(hr, state, data, offset);
                        if (bmi != null && ops.size() < 60000) {
                            ops.add(bmi);
                        } else {
                            unsupportedOps++;
                        }
                        break;
                    }
                    default:
                        // Record codes that isKnownCode accepts but this switch does not handle
                        // count as unsupported drawing records. Other codes are skipped without
                        // counting.
                        if (isKnownCode(type)) {
                            totalOps++;
                            unsupportedOps++;
                        }
                        break;
                }

                // Reject pictures whose geometry or state grows past the limits.
                int opCount = ops.size();
                // Only the ops this record added are scanned, so each FilledPath is counted once.
                // Every two floats in a segment make one point.
                for (int i = opFrom; i < opCount; i++) {
                    DrawOp op = ops.get(i);
                    if (op instanceof FilledPath) {
                        Iterator iterator = ((FilledPath) op).segments.iterator();
                        int points = 0;
                        while (iterator.hasNext()) {
                            points += ((VectorSegment) iterator.next()).points.length / 2;
                        }
                        totalPoints += points;
                    }
                }
                // Limits: 1000000 points in total, fewer than 60000 ops, at most 65536 objects,
                // and at most 1000000 deferred and current path segments. Breaking any of them
                // fails the record.
                if (totalPoints > 1000000 || ops.size() >= 60000 || state.getObjectTable().size() > 65536
                        || state.getDeferredPath().size() > 1000000 || state.getPath().size() > 1000000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
                // Malformed record: keep what was drawn before it.
                if (!lenient) {
                    // Strict mode rethrows, so the caller receives the exception instead of null.
                    throw ex;
                }
                // Lenient mode removes this record's partial ops. State changes the record made
                // before failing remain.
                ops.subList(opFrom, ops.size()).clear();
                truncated = true;
                break;
            }

            // A selected pattern brush replaces the solid fill of the filled shapes.
            PixelPattern fillPattern = state.getFillPaint();
            // The listed types are the records that fill shapes, in both point sizes. Only
            // FilledPath ops from this record that have a solid fill are rewritten.
            if (fillPattern != null && vd.g0_2.U0(new Integer[]{3, 8, 42, 43, 44, 46, 47, 62, 63,
                    86, 91}).contains(type)) {
                int opCount = ops.size();
                for (int i = opFrom; i < opCount; i++) {
                    DrawOp op = ops.get(i);
                    if (op instanceof FilledPath) {
                        FilledPath path = (FilledPath) op;
                        if (path.fillArgb != null) {
                            // The copy drops the solid colour and attaches the selected pattern;
                            // the other fields come from the original op.
                            ops.set(i, FilledPath.copy(path, null, 0.0F, fillPattern, 63));
                        }
                    }
                }
            }
            offset += size;
        }

        float width = right - left;
        float height = bottom - top;
        // The frame is in 0.01 mm, and 2540 of those make an inch. Example: a frame 25400 wide at
        // 96 dpi becomes rint(960) + 1 = 961 pixels.
        if ((long) frameRight > frameLeft && (long) frameBottom > frameTop) {
            // rclFrame is in 0.01 mm
            float frameX = frameLeft;
            left = (float) Math.rint(frameX * dpiX / 2540.0F);
            float frameY = frameTop;
            top = (float) Math.rint(frameY * dpiY / 2540.0F);
            width = (float) Math.rint((frameRight - frameX) * dpiX / 2540.0F) + 1.0F;
            height = (float) Math.rint((frameBottom - frameY) * dpiY / 2540.0F) + 1.0F;
        }
        // An empty or inverted box, or an op list that ended up empty, gives null.
        if (!(width <= 0.0F) && !(height <= 0.0F) && !ops.isEmpty()) {
            // Reaching the record cap also marks the result cut short, even without a malformed
            // record.
            boolean cutShort = truncated || recordsVisited >= 200000;
            return new VectorDrawing(left, top, width, height, ops, totalOps, unsupportedOps, cutShort);
        }
        return null;
    }

    /** Adds a path to the open path bracket, or as a drawn shape with the current pen and brush. */
    public static void addPathRecord(DrawingState state, ArrayList ops, List path) {
        // Inside a bracket the path is only collected. Later fill, stroke or clip-path records
        // decide how it is drawn.
        if (state.recordingPath) {
            state.deferredSegments.addAll(path);
            return;
        }
        // Once ops holds 60000 entries the shape is dropped without being counted as unsupported.
        if (ops.size() < 60000) {
            Brush2 brush;
            PenObject pen;
            // The stroke uses pen.color here, while filled path brackets use getStrokeColor. No
            // pattern is passed; the caller's rewrite after the switch attaches it.
            ops.add(new FilledPath(path, (brush = state.getActiveBrush()) != null ? Integer.valueOf(brush.argb) : null,
                    state.opaque, (pen = state.getActivePen()) != null ? Integer.valueOf(pen.color) : null,
                    state.getPenWidth(), state.getPenDashPattern(), null, 64));
        }
    }
}
