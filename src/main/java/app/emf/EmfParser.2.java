/*
 * Turns the bytes of an EMF metafile into a VectorDrawing of render items, first trying the EMF+
 * parser on the same bytes and returning its result when it gives one. Otherwise the header
 * supplies the record start, a reference resolution and the output bounds. The record loop then
 * walks each length-prefixed record, updating one shared MetafileContext (mapping, transform,
 * selected objects, clip list, recorded path) and appending paths, clips, bitmaps and text to a
 * single list. Each record runs in a try block so its items can be rolled back, and running totals
 * of items, points, objects and path sizes cap the work. The strict flag decides whether a bad
 * record stops the loop with a truncated result or ends the parse.
 */
package app.emf;

import binary.ByteReader;
import collections.ArrayOps;
import app.kotlin.collections.EmptyList;
import collections.ListOps;
import collections.MutableCollectionOps;
import app.kotlin.collections.SetOps;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import ranges.RangeOps;
import render.ContextCallback;
import text.StringOps;
import text.TextCharsets;
import kotlin.Triple;

/**
 * Holds only static members; parse keeps its working state in locals and a fresh MetafileContext
 * for each call.
 */
public abstract class EmfParser {
    public static final int DEFAULT_VALUE;
    public static final byte[] PNG_SIGNATURE;

    /**
     * Returns null when the header check fails, the header size is out of range, a scale record
     * has a zero divisor, a pen style count is out of range, a malformed record length is met
     * without strict, or the result is empty. Without strict, an IllegalArgumentException or
     * IndexOutOfBoundsException from a record reaches the caller; with strict the failing record
     * is dropped and the result is marked truncated.
     */
    public static VectorDrawing parse(byte[] bytes, boolean strict) {
        if (isEmfHeader(bytes)) {
            // Every multi-byte field is little-endian; absolute reads such as getInt(4) leave the
            // buffer position untouched, so one buffer serves the header and all records.
            ByteBuffer littleEndianByteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            // The int at offset 4 is where the first record starts; it must leave room for the 88
            // header bytes read below (up to offset 84) and may not pass the end of the data.
            int offset = littleEndianByteBuffer.getInt(4);
            if (offset >= 88 && offset <= bytes.length) {
                // The rectangle at offsets 8 to 20 is the fallback output area, used only when the
                // one at 24 to 36 is empty or inverted.
                float frameLeft = (float) littleEndianByteBuffer.getInt(8);
                float frameTop = (float) littleEndianByteBuffer.getInt(12);
                float frameRight = (float) littleEndianByteBuffer.getInt(16);
                float frameBottom = (float) littleEndianByteBuffer.getInt(20);
                int platformLeft = littleEndianByteBuffer.getInt(24);
                int platformTop = littleEndianByteBuffer.getInt(28);
                int platformRight = littleEndianByteBuffer.getInt(32);
                int platformBottom = littleEndianByteBuffer.getInt(36);
                // A result from the EMF+ parser takes precedence over the plain EMF records.
                VectorDrawing embeddedResult = null;
                try {
                    // The EMF+ attempt is limited to inputs from 88 bytes up to 12 MiB (12 × 1024
                    // × 1024); an IllegalArgumentException from it is swallowed so the plain
                    // records are parsed instead.
                    if (bytes.length >= 88 && bytes.length <= 12582912) {
                        embeddedResult = new EmfPlusParser(14, bytes).parseRecords();
                    }
                } catch (IllegalArgumentException ignored) {
                }
                if (embeddedResult != null) {
                    return embeddedResult;
                }
                float xdpi;
                // Dots per inch = int at 72 × 25.4 / int at 80, e.g. 1920 × 25.4 / 508 = 96; a
                // zero or negative divisor gives 96.
                if (littleEndianByteBuffer.getInt(80) > 0) {
                    xdpi = littleEndianByteBuffer.getInt(72) * 25.4f / littleEndianByteBuffer.getInt(80);
                } else {
                    xdpi = 96.0f;
                }
                // A result that is not positive, such as from a negative count at 72, also falls
                // back to 96; the same rules apply vertically with the ints at 76 and 84.
                float refXDpi = xdpi > 0.0f ? xdpi : 96.0f;
                float ydpi;
                if (littleEndianByteBuffer.getInt(84) > 0) {
                    ydpi = littleEndianByteBuffer.getInt(76) * 25.4f / littleEndianByteBuffer.getInt(84);
                } else {
                    ydpi = 96.0f;
                }
                float refYDpi = ydpi > 0.0f ? ydpi : 96.0f;
                // The context carries the state that cases below read and write in record order,
                // so reordering records changes the output.
                MetafileContext ctx = new MetafileContext(refXDpi, refYDpi);
                ArrayList<RenderItem> items = new ArrayList<>();
                // offset2 is the absolute start of the current record and recordCount counts every
                // record read, including ignored ones.
                int offset2 = offset;
                int recordCount = 0;
                boolean truncated = false;
                // pendingMask holds the bitmap, its decoded pixels and the draw-record count of
                // the last AND blit; maskIndex is where that bitmap sits in items so it can be
                // removed once merged.
                Triple<BitmapImage, DecodedImage, Integer> pendingMask = null;
                int maskIndex = -1;
                // unsupportedRecords and totalDrawRecords are reported in the result; totalPoints
                // sums coordinate pairs over FilledPath items to cap the drawing size.
                int unsupportedRecords = 0;
                int totalDrawRecords = 0;
                int totalPoints = 0;
                while (true) {
                    // Stops when fewer than 8 bytes remain for a type and size, or after 200000
                    // records; the latter also sets the truncated flag in the result.
                    if (offset2 + 8 > bytes.length || recordCount >= 200000) {
                        break;
                    }
                    recordCount++;
                    int rtype = littleEndianByteBuffer.getInt(offset2);
                    int rsize = littleEndianByteBuffer.getInt(offset2 + 4);
                    // A record must cover its 8-byte prefix, be a multiple of 4 and fit in the
                    // remaining bytes; e.g. rsize 20 at offset 100 of a 110-byte input fails.
                    // Without strict the parse returns null; with strict the items so far are kept
                    // and marked truncated.
                    if (rsize < 8 || rsize % 4 != 0 || rsize > bytes.length - offset2) {
                        if (!strict) {
                            return null;
                        }
                        truncated = true;
                        break;
                    }
                    // End-of-file record.
                    if (rtype == 14) {
                        break;
                    }
                    // Offsets given to r count from the record start, as the absolute copies at
                    // offset2 + bmiOff and textOffset + offset2 below show.
                    ByteReader r = new ByteReader(littleEndianByteBuffer, offset2, rsize);
                    // beforeCount marks where this record's items begin, for the rollback in the
                    // catch blocks and the point and gradient passes after the switch.
                    int beforeCount = items.size();
                    // noClip is the empty clip list used when a clip record replaces the current
                    // clip instead of extending it.
                    java.util.List noClip = EmptyList.INSTANCE;
                    try {
                        switch (rtype) {
                            // Types 2 to 6 go to readPolyPathOp with their own type as the
                            // operation and true as the last flag; types 85 to 89 reuse the same
                            // operations with false.
                            case 2:
                                totalDrawRecords++;
                                readPolyPathOp(ctx, items, r, 2, true);
                                break;
                            case 3:
                                totalDrawRecords++;
                                readPolyPathOp(ctx, items, r, 3, true);
                                break;
                            case 4:
                                totalDrawRecords++;
                                readPolyPathOp(ctx, items, r, rtype, true);
                                break;
                            case 5:
                                totalDrawRecords++;
                                readPolyPathOp(ctx, items, r, rtype, true);
                                break;
                            case 6:
                                totalDrawRecords++;
                                readPolyPathOp(ctx, items, r, rtype, true);
                                break;
                            case 7:
                            case 90:
                                totalDrawRecords++;
                                // The first flag is true only for 7 and 8; the last flag is false
                                // for 7 and 90 and true for 8 and 91.
                                readPolyPolygon(ctx, items, r, rtype == 7, false);
                                break;
                            case 8:
                            case 91:
                                totalDrawRecords++;
                                readPolyPolygon(ctx, items, r, rtype == 8, true);
                                break;
                            case 9:
                                // Types 9 and 11 set the two extent pairs that types 31 and 32
                                // later scale; 10 and 12 set the matching origins.
                                ctx.extentX = r.readInt(8);
                                ctx.extentY = r.readInt(12);
                                break;
                            case 10:
                                ctx.setOriginX(r.readInt(8));
                                ctx.setOriginY(r.readInt(12));
                                break;
                            case 11:
                                ctx.viewExtentX = r.readInt(8);
                                ctx.viewExtentY = r.readInt(12);
                                break;
                            case 12:
                                ctx.setTranslateX(r.readInt(8));
                                ctx.setTranslateY(r.readInt(12));
                                break;
                            case 17:
                                ctx.setMapMode(r.readInt(8));
                                break;
                            case 18:
                                ctx.setBackgroundMode(r.readInt(8));
                                break;
                            case 19:
                                // Any value other than 2 turns the flag on; ctx.enabled later
                                // feeds the third FilledPath argument in types 62 to 64 and the
                                // even-odd flag of path clips in type 67.
                                ctx.setEnabled(r.readInt(8) != 2);
                                break;
                            // Records without effect on the drawing.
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
                                break;
                            case 22:
                                ctx.setTextAlign(r.readInt(8));
                                break;
                            case 24:
                                // Colours pass through swapColorChannels before being stored, as
                                // do the pen and brush colours below.
                                ctx.setTextColor(swapColorChannels(r.readInt(8)));
                                break;
                            case 25:
                                ctx.setColorIndex(swapColorChannels(r.readInt(8)));
                                break;
                            case 27:
                                // The point is converted with ctx.toDevice before becoming the
                                // current position.
                                ctx.moveTo(ctx.toDevice(r.readInt(8), r.readInt(12)));
                                break;
                            case 29:
                            case 30: {
                                // The limit is checked before appending, so the clip list holds at
                                // most 256 entries afterwards; going over throws and is handled
                                // like any failing record. Type 29 sets the last VectorClipPath
                                // flag, 30 clears it.
                                if (ctx.getRecords().size() >= 256) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                List clipBase = ctx.getRecords();
                                List segs = rectPath(ctx, r.readInt(8), r.readInt(12), r.readInt(16), r.readInt(20));
                                // The extended list is stored back on ctx and the whole list goes
                                // into a Clip item, so items added later are drawn under it.
                                ctx.records = ListOps.plus(clipBase, new VectorClipPath(2, segs, false, rtype == 29));
                                items.add(new Clip(ctx.getRecords()));
                                break;
                            }
                            case 31:
                            case 32: {
                                // Records under 24 bytes are skipped.
                                if (rsize < 24) {
                                    break;
                                } else {
                                    // The ints at 8 and 16 are numerators over the ints at 12 and
                                    // 20; a zero denominator ends the whole parse with null. E.g.
                                    // 2/1 and 3/1 multiply the chosen extents by 2 and 3.
                                    int yDenom = r.readInt(12);
                                    int yNum = r.readInt(20);
                                    if (yDenom == 0 || yNum == 0) {
                                        return null;
                                    }
                                    float scaleX = ((float) r.readInt(8)) / yDenom;
                                    float scaleY = ((float) r.readInt(16)) / yNum;
                                    // Type 32 scales extentX and extentY, type 31 scales
                                    // viewExtentX and viewExtentY.
                                    if (rtype != 31) {
                                        ctx.extentX = ctx.getExtentX() * scaleX;
                                        ctx.extentY = ctx.getExtentY() * scaleY;
                                        break;
                                    } else {
                                        ctx.viewExtentX = ctx.getViewExtentX() * scaleX;
                                        ctx.viewExtentY = ctx.getViewExtentY() * scaleY;
                                        break;
                                    }
                                }
                            }
                            case 33:
                                ctx.saveState();
                                break;
                            case 34: {
                                // The clip list is compared before and after restoring and a Clip
                                // item is emitted only when it changed, so a restore that leaves
                                // the clip alone adds nothing.
                                List before = ctx.getRecords();
                                ctx.restoreState(r.readInt(8));
                                if (!Objects.equals(before, ctx.getRecords())) {
                                    items.add(new Clip(ctx.getRecords()));
                                    break;
                                } else {
                                    break;
                                }
                            }
                            case 35:
                                // The transform occupies the 24 bytes from offset 8, hence the
                                // 32-byte minimum; shorter records are ignored.
                                if (rsize < 32) {
                                    break;
                                } else {
                                    ctx.transform = r.readTransform(8);
                                    break;
                                }
                            case 36: {
                                if (rsize < 36) {
                                    break;
                                } else {
                                    // Mode at 32: 1 resets to identity, 2 and 3 concatenate the
                                    // new transform on opposite sides of the current one, 4
                                    // replaces it, and any other mode leaves it unchanged.
                                    Transform xForm = r.readTransform(8);
                                    int mode = r.readInt(32);
                                    switch (mode) {
                                        case 1:
                                            ctx.transform = Transform.IDENTITY;
                                            break;
                                        case 2:
                                            ctx.transform = ctx.transform.concat(xForm);
                                            break;
                                        case 3:
                                            ctx.transform = xForm.concat(ctx.transform);
                                            break;
                                        case 4:
                                            ctx.transform = xForm;
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            }
                            case 37:
                                ctx.selectObject(r.readInt(8));
                                break;
                            case 38:
                                if (rsize < 28) {
                                    break;
                                } else {
                                    // Stored under the id at 8, replacing any object with that id;
                                    // the pen counts as null when the low four bits of the style
                                    // at 12 are 5, takes its width from 16 and colour from 24, and
                                    // keeps the full style word. Records under 28 bytes are
                                    // ignored.
                                    ctx.getObjectTable().put(Integer.valueOf(r.readInt(8)), new Pen((r.readInt(12) & 15) == 5, (float) r.readInt(16), swapColorChannels(r.readInt(24)), r.readInt(12), 16));
                                    break;
                                }
                            case 39:
                                if (rsize < 24) {
                                    break;
                                } else {
                                    // Style at 12: 1 marks a null brush and 2 takes a hatch index
                                    // from 20; the colour is at 16. Records under 24 bytes are
                                    // ignored.
                                    ctx.getObjectTable().put(Integer.valueOf(r.readInt(8)), new Brush(swapColorChannels(r.readInt(16)), 8, r.readInt(12) == 2 ? Integer.valueOf(r.readInt(20)) : null, null, r.readInt(12) == 1));
                                    break;
                                }
                            case 40:
                                ctx.getObjectTable().remove(Integer.valueOf(r.readInt(8)));
                                break;
                            case 41:
                            case 45:
                            case 46:
                            case 47:
                            case 55:
                                totalDrawRecords++;
                                // Types 41, 45, 46, 47 and 55 all go to readArcRecord, which
                                // receives the type to tell them apart.
                                readArcRecord(rtype, r, items, ctx);
                                break;
                            case 42:
                            case 43: {
                                totalDrawRecords++;
                                float left = (float) r.readInt(8);
                                float top = (float) r.readInt(12);
                                float right = (float) r.readInt(16);
                                float bottom = (float) r.readInt(20);
                                // Type 43 builds a rectangle path and 42 an ellipse from the same
                                // four ints at 8 to 20.
                                addRun(ctx, items, rtype == 43 ? rectPath(ctx, left, top, right, bottom) : appendEllipse(ctx, left, top, right, bottom));
                                break;
                            }
                            case 44:
                                // The six ints need 32 bytes; a shorter record throws and fails
                                // instead of being skipped.
                                if (rsize >= 32) {
                                    totalDrawRecords++;
                                    addRun(ctx, items, roundedRectPath(r.readInt(8), r.readInt(12), r.readInt(16), r.readInt(20), r.readInt(24), r.readInt(28), new ContextCallback(ctx)));
                                    break;
                                } else {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            case 54:
                                totalDrawRecords++;
                                ctx.lineTo(ctx.toDevice(r.readInt(8), r.readInt(12)));
                                if (!ctx.isRecording()) {
                                    // flushPendingPath runs only while no path is being recorded,
                                    // as set by types 59 and 60.
                                    flushPendingPath(ctx, items);
                                }
                                break;
                            case 56:
                            case 92:
                                totalDrawRecords++;
                                readPolyDraw(ctx, items, r, rtype == 56);
                                break;
                            case 57:
                                ctx.setClockwise(r.readInt(8) == 2);
                                break;
                            case 59:
                                // Type 59 starts recording and empties the path, 60 stops
                                // recording but keeps the path for a later fill, stroke or clip,
                                // 61 appends a CLOSE segment with no points, and 68 stops and
                                // discards.
                                ctx.recording = true;
                                ctx.getPathRecords().clear();
                                break;
                            case 60:
                                ctx.recording = false;
                                break;
                            case 61:
                                ctx.getPathRecords().add(new VectorSegment(SegmentType.CLOSE, new float[0]));
                                break;
                            case 62:
                            case 63:
                            case 64: {
                                totalDrawRecords++;
                                // 62 fills only, 64 strokes only, 63 does both; an empty path or a
                                // full item list adds nothing, but the path is still cleared and
                                // recording stopped.
                                boolean doFill = rtype != 64;
                                boolean doStroke = rtype != 62;
                                if (!ctx.getPathRecords().isEmpty() && items.size() < 60000) {
                                    List polySegments = ListOps.toMutableList(ctx.getPathRecords());
                                    Brush brush2 = doFill ? ctx.getBrush() : null;
                                    Integer fillColor = brush2 != null ? brush2.argb : null;
                                    boolean hasStroke = ctx.enabled;
                                    Pen pen = doStroke ? ctx.getPen() : null;
                                    Integer strokeColor = pen != null ? pen.getArgb() : null;
                                    float strokeWidth = ctx.getPenWidth();
                                    VectorStroke dashStyle = ctx.getDashStyle();
                                    PixelBitmap fillPattern = doFill ? ctx.createPaint() : null;
                                    items.add(new FilledPath(polySegments, fillColor, hasStroke, strokeColor, strokeWidth, dashStyle, fillPattern));
                                }
                                ctx.getPathRecords().clear();
                                ctx.recording = false;
                                break;
                            }
                            case 67: {
                                // Mode 1 adds the recorded path to the current clip list and mode
                                // 5 starts from noClip, replacing it; other modes fail. Unlike
                                // types 29 and 30, the 256 limit is checked after appending. The
                                // recorded path is consumed either way.
                                int clipMode = r.readInt(8);
                                if (clipMode != 1 && clipMode != 5) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                List base = clipMode == 5 ? noClip : ctx.getRecords();
                                List pathSegments = ListOps.toMutableList(ctx.getPathRecords());
                                boolean evenOdd = ctx.enabled;
                                ctx.records = ListOps.plus(base, new VectorClipPath(4, pathSegments, evenOdd, false));
                                if (ctx.getRecords().size() > 256) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                items.add(new Clip(ctx.getRecords()));
                                ctx.getPathRecords().clear();
                                ctx.recording = false;
                                break;
                            }
                            case 68:
                                ctx.recording = false;
                                ctx.getPathRecords().clear();
                                break;
                            case 71: {
                                totalDrawRecords++;
                                // The region header at 32 must give size 32 and type 1; the count
                                // at 40 must be 0 to 100000 and its 16-byte rectangles, from
                                // offset 64, must fit. E.g. 3 rectangles need 48 bytes from 64.
                                if (!r.hasBytes(32, 32) || r.readInt(32) != 32 || r.readInt(36) != 1) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int ch = r.readInt(40);
                                if (ch < 0 || ch >= 100001 || !r.hasBytes(64, ch * 16)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // The brush comes from the object id at 28; a missing id, a
                                // non-brush object or a null brush leaves the region unfilled,
                                // though the rectangles are still read and checked.
                                Object obj2 = ctx.getObjectTable().get(Integer.valueOf(r.readInt(28)));
                                Brush brush3 = obj2 instanceof Brush ? (Brush) obj2 : null;
                                ArrayList polySegs2 = new ArrayList<>();
                                for (int i = 0; i < ch; i++) {
                                    int o2 = i * 16;
                                    MutableCollectionOps.addAll(polySegs2, rectPath(ctx, r.readInt(o2 + 64), r.readInt(o2 + 68), r.readInt(o2 + 72), r.readInt(o2 + 76)));
                                }
                                if (brush3 != null && !brush3.isNull() && items.size() < 60000) {
                                    Integer fillArgb = brush3.argb;
                                    PixelBitmap brushPattern = brush3.getPattern();
                                    PixelBitmap fillPattern;
                                    if (brushPattern != null) {
                                        // A bitmap pattern is adapted through withOffset with the
                                        // text and index colours; otherwise a hatch builds a
                                        // pattern whose background is colorIndex only in
                                        // background mode 2, else 0.
                                        fillPattern = brushPattern.withOffset(ctx.textColor, ctx.colorIndex);
                                    } else {
                                        Number hatch = brush3.getHatch();
                                        if (hatch != null) {
                                            fillPattern = createHatchPattern(hatch.intValue(), brush3.argb, ctx.getBackgroundMode() == 2 ? ctx.colorIndex : 0);
                                        } else {
                                            fillPattern = null;
                                        }
                                    }
                                    items.add(new FilledPath(polySegs2, fillArgb, false, null, 0.0f, null, fillPattern, 32));
                                }
                                break;
                            }
                            case 75: {
                                // A region size of 0 at offset 8 is allowed only with mode 5 and
                                // clears the clip; otherwise the size must hold a 32-byte header
                                // at 16 (size 32, type 1) plus count × 16 rectangle bytes from 48,
                                // e.g. a 64-byte region allows at most 2 rectangles.
                                int bTo2 = r.readInt(8);
                                int bMode = r.readInt(12);
                                if (bMode != 1 && bMode != 5) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (bTo2 != 0) {
                                    if (bTo2 < 32 || !r.hasBytes(16, bTo2) || r.readInt(16) != 32 || r.readInt(20) != 1) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    int ch2 = r.readInt(24);
                                    if (ch2 < 0 || ch2 >= 4097 || (long) ch2 * 16 > bTo2 - 32) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    ArrayList polySegs3 = new ArrayList<>();
                                    for (int i = 0; i < ch2; i++) {
                                        int o3 = i * 16;
                                        MutableCollectionOps.addAll(polySegs3, rectPath(ctx, r.readInt(o3 + 48), r.readInt(o3 + 52), r.readInt(o3 + 56), r.readInt(o3 + 60)));
                                    }
                                    // Mode 5 replaces the clip with these rectangles, mode 1
                                    // appends them to the current list.
                                    List base = bMode == 5 ? noClip : ctx.getRecords();
                                    ctx.records = ListOps.plus(base, new VectorClipPath(4, polySegs3, false, false));
                                } else if (bMode == 5) {
                                    ctx.records = noClip;
                                } else {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (ctx.getRecords().size() > 256) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                List items3 = ctx.getRecords();
                                items.add(new Clip(items3));
                                break;
                            }
                            case 76:
                            case 77: {
                                // Raster operation 0xAA0029 leaves the destination unchanged.
                                if (rsize >= 44 && r.readInt(40) == 11141161) {
                                    // The skip advances offset2 itself because continue bypasses
                                    // the step at the loop's end, along with the point count and
                                    // gradient pass; the record counts neither as drawn nor
                                    // unsupported.
                                    offset2 += rsize;
                                    continue;
                                }
                                totalDrawRecords++;
                                // Type 77 passes true to decodeEmbeddedBitmap; a null result sends
                                // the record to handleBltWithoutBitmap below.
                                BitmapImage bmp = decodeEmbeddedBitmap(r, rsize, ctx, bytes, offset2, rtype == 77);
                                if (bmp != null) {
                                    int rop = r.readInt(40);
                                    DecodedImage decoded;
                                    // Pixels are decoded only for the three raster codes used in
                                    // mask handling, skipping the first 14 bytes of bmp.data; any
                                    // other code keeps the bitmap unchanged.
                                    if (rop != 6684742 && rop != 8913094 && rop != 15597702) {
                                        decoded = null;
                                    } else {
                                        byte[] data = bmp.data;
                                        decoded = ImageCodec.decodeDib(14, data.length - 14, false, data);
                                    }
                                    // An AND blit is kept as a mask for the following INVERT or PAINT blit.
                                    if (rop == 8913094 && decoded != null) {
                                        // The third element records this draw-record count, so a
                                        // later blit can tell whether it comes right after the
                                        // mask. The mask bitmap is also added as a normal item at
                                        // maskIndex and removed later if it gets merged.
                                        pendingMask = new Triple<>(bmp, decoded, totalDrawRecords);
                                        maskIndex = items.size();
                                        if (items.size() < 60000) {
                                            items.add(bmp);
                                        }
                                        break;
                                    }
                                    if ((rop != 15597702 && rop != 6684742) || decoded == null) {
                                        if (items.size() < 60000) {
                                            items.add(bmp);
                                        }
                                    } else {
                                        DecodedImage maskImg;
                                        if (pendingMask != null) {
                                            BitmapImage maskBmp = pendingMask.getFirst();
                                            // The mask is used only when it came from the previous
                                            // counted draw record (count + 1) and has the same x,
                                            // y, width and height; otherwise it is dropped.
                                            if (pendingMask.getThird() + 1 != totalDrawRecords || maskBmp.x != bmp.x || maskBmp.y != bmp.y
                                                    || maskBmp.width != bmp.width || maskBmp.height != bmp.height) {
                                                pendingMask = null;
                                            }
                                            maskImg = pendingMask != null ? pendingMask.getSecond() : null;
                                        } else {
                                            maskImg = null;
                                        }
                                        DecodedImage combinedImg;
                                        if (maskImg != null) {
                                            int[] pixels = decoded.pixels;
                                            int h2 = decoded.height;
                                            int w2 = decoded.width;
                                            // Sizes must match for a merge; where the mask pixel
                                            // has any non-zero RGB bits the result is transparent
                                            // 0, elsewhere the source pixel is kept.
                                            if (w2 == maskImg.width && h2 == maskImg.height) {
                                                int length = pixels.length;
                                                int[] combined = new int[length];
                                                for (int i = 0; i < length; i++) {
                                                    combined[i] = (maskImg.pixels[i] & 0xffffff) != 0 ? 0 : pixels[i];
                                                }
                                                combinedImg = new DecodedImage(w2, h2, combined);
                                            } else {
                                                combinedImg = null;
                                            }
                                        } else {
                                            combinedImg = null;
                                        }
                                        DecodedImage img3;
                                        if (combinedImg == null) {
                                            // Without a merge, pure black pixels (RGB 0, any
                                            // alpha) become transparent 0, e.g. 0xFF000000 turns
                                            // to 0 while 0xFF000001 stays.
                                            int[] pixels = decoded.pixels;
                                            int length = pixels.length;
                                            int[] cleared = new int[length];
                                            for (int i = 0; i < length; i++) {
                                                int pixel = pixels[i];
                                                if ((pixel & 0xffffff) == 0) {
                                                    pixel = 0;
                                                }
                                                cleared[i] = pixel;
                                            }
                                            img3 = new DecodedImage(decoded.width, decoded.height, cleared);
                                        } else {
                                            img3 = combinedImg;
                                        }
                                        // The mask item is removed only after a successful merge
                                        // and before the result is appended, so maskIndex still
                                        // points at it.
                                        if (combinedImg != null && maskIndex >= 0 && maskIndex < items.size()) {
                                            items.remove(maskIndex);
                                        }
                                        if (items.size() < 60000) {
                                            // The pixels are re-encoded as PNG and placed into a
                                            // copy of bmp.
                                            items.add(BitmapImage.copy$default(bmp, encodePng(img3.width, img3.height, img3.pixels), 0.0f, 0.0f, 0.0f, 0.0f, false, false, 126));
                                        }
                                    }
                                    // Any bitmap record other than the AND case clears the pending
                                    // mask, so a mask pairs with at most one blit.
                                    pendingMask = null;
                                    break;
                                }
                                // Records without a bitmap go to handleBltWithoutBitmap; a false
                                // result counts as unsupported.
                                if (!handleBltWithoutBitmap(rsize, r, items, ctx)) {
                                    unsupportedRecords++;
                                }
                                break;
                            }
                            case 81: {
                                totalDrawRecords++;
                                BitmapImage stretched = readStretchDib(r, rsize, ctx, bytes, offset2);
                                // A stretch result that does not fit under the 60000-item cap is
                                // dropped without counting as unsupported; only a null result
                                // counts.
                                if (stretched != null && items.size() < 60000) {
                                    items.add(stretched);
                                    break;
                                }
                                if (stretched == null) {
                                    unsupportedRecords++;
                                }
                                break;
                            }
                            case 82: {
                                if (rsize < 40) {
                                    break;
                                } else {
                                    // Height at 12 is stored as its absolute value with its sign
                                    // kept as a separate flag; weight at 28 of 600 or more is
                                    // bold; bytes 32 to 34 give italic, underline and strike-out,
                                    // byte 39 the charset. The int at 20 is reduced modulo 3600.
                                    int letterHeight = r.readInt(12);
                                    int weight = r.readInt(28);
                                    boolean italic = r.readByte(32) != 0;
                                    // The face name is UTF-16LE from offset 40, at most 64 bytes,
                                    // rounded down to an even count by & -2 and cut at the first
                                    // NUL; e.g. rsize 47 reads 6 bytes, 3 characters. A blank name
                                    // is stored as null.
                                    String faceName = rsize > 40 ? StringOps.substringBefore(new String(bytes, offset2 + 40, Math.min(64, rsize - 40) & (-2), TextCharsets.UTF_16LE), '\0') : "";
                                    int charsetId = rsize >= 40 ? r.readByte(39) : 0;
                                    ctx.getObjectTable().put(Integer.valueOf(r.readInt(8)), new Font2(Math.abs(letterHeight), weight >= 600, italic, letterHeight > 0, rsize >= 36 ? r.readByte(35) : 0, isSerifFont(charsetId, faceName), isFixedPitchFont(charsetId, faceName), !StringOps.isBlank(faceName) ? faceName : null, r.readByte(33) != 0, r.readByte(34) != 0, r.readInt(20) % 3600));
                                    break;
                                }
                            }
                            case 83:
                            case 84: {
                                totalDrawRecords++;
                                List textRuns = readTextRuns(r, rsize, ctx, bytes, offset2, rtype == 84);
                                if (textRuns != null) {
                                    // The runs are added all together or not at all: if they would
                                    // pass the item cap the record fails; a null result counts as
                                    // unsupported.
                                    if (textRuns.size() <= 60000 - items.size()) {
                                        items.addAll(textRuns);
                                        break;
                                    } else {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                } else {
                                    unsupportedRecords++;
                                    break;
                                }
                            }
                            case 85:
                            case 86:
                            case 87:
                            case 88:
                            case 89:
                                totalDrawRecords++;
                                readPolyPathOp(ctx, items, r, rtype - 83, false);
                                break;
                            case 93:
                            case 94: {
                                if (rsize < 32) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Usage at 12 must be 0, or 2 for type 93 only. The info block
                                // needs at least 40 bytes and both blocks must fit in the record.
                                if (r.readInt(12) != 0 && (rtype != 93 || r.readInt(12) != 2)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int bmiOff = r.readInt(16);
                                int bmiSize = r.readInt(20);
                                int bitsOff2 = r.readInt(24);
                                int bitsSize2 = r.readInt(28);
                                if (bmiSize < 40 || bitsSize2 < 0 || !r.hasBytes(bmiOff, bmiSize) || !r.hasBytes(bitsOff2, bitsSize2)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int dibHeader2 = r.readInt(bmiOff + 4);
                                long rw2 = Math.abs((long) r.readInt(bmiOff + 8));
                                // The int at bmiOff+4 and the absolute int at bmiOff+8 must each
                                // lie in 1..256, and the two blocks together may not exceed 12
                                // MiB.
                                if (1 > dibHeader2 || dibHeader2 >= 257 || 1L > rw2 || rw2 >= 257L || (long) bmiSize + bitsSize2 > 12582912L) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Type 93 decodes top-down and also requires the short at
                                // bmiOff+14 to be 1.
                                boolean topDown = rtype == 93;
                                if (topDown && r.readShort(bmiOff + 14) != 1) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Palette indices get an extra 8 bytes between the header and the bits.
                                int bitsDestOffset = (r.readInt(12) == 2 ? 8 : 0) + bmiSize;
                                // The info block goes to the front of dibData2 and the bits at
                                // bitsDestOffset; e.g. a 40-byte block with usage 2 and 64 bytes
                                // of bits puts the bits at 48 in a 112-byte buffer.
                                int dibDataSize = bitsDestOffset + bitsSize2;
                                byte[] dibData2 = new byte[dibDataSize];
                                int bmiStart = offset2 + bmiOff;
                                ArrayOps.copyRange(bytes, 0, bmiStart, dibData2, bmiSize + bmiStart);
                                int bitsStart = offset2 + bitsOff2;
                                ArrayOps.copyRange(bytes, bitsDestOffset, bitsStart, dibData2, bitsStart + bitsSize2);
                                DecodedImage img4 = ImageCodec.decodeDib(0, dibDataSize, topDown, dibData2);
                                if (img4 == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // The decoded pixels become a pattern brush under the id at 8; a
                                // failed decode throws and the record fails.
                                ctx.getObjectTable().put(Integer.valueOf(r.readInt(8)), new Brush(0, 4, null, new PixelBitmap(img4.width, img4.height, img4.pixels, topDown), false));
                                break;
                            }
                            case 95: {
                                if (rsize < 52) {
                                    break;
                                } else {
                                    // A style count at 48 outside 0..256, or entries not fitting
                                    // from offset 52, end the whole parse with null, whereas a
                                    // non-positive entry only fails this record.
                                    int numStyles = r.readInt(48);
                                    if (numStyles < 0 || numStyles >= 257) {
                                        return null;
                                    }
                                    if (!r.hasBytes(52, numStyles * 4)) {
                                        return null;
                                    }
                                    List values = new ArrayList(numStyles);
                                    for (int i = 0; i < numStyles; i++) {
                                        float value = r.readInt(i * 4 + 52);
                                        if (!(value > 0.0f)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        values.add(Float.valueOf(value));
                                    }
                                    // The pen is null when the low four bits of the style at 28
                                    // are 5; its width is 0 when bit 0x10000 of the style is clear
                                    // and the width at 32 is exactly 1, else that width. The
                                    // colour is at 40.
                                    boolean isNull = (r.readInt(28) & 15) == 5;
                                    float width = (65536 & r.readInt(28)) == 0 && r.readInt(32) == 1 ? 0.0f : r.readInt(32);
                                    ctx.getObjectTable().put(Integer.valueOf(r.readInt(8)), new Pen(isNull, width, swapColorChannels(r.readInt(40)), r.readInt(28), values));
                                    break;
                                }
                            }
                            case 108: {
                                totalDrawRecords++;
                                if (rsize < 36) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int charCount = r.readInt(16);
                                int options = r.readInt(20);
                                // Without a clip rectangle the text starts earlier in the record.
                                int textOffset = (options & 0x100) != 0 ? 36 : 52;
                                // Small characters take one byte each.
                                int bytesPerChar = (options & 0x200) != 0 ? 1 : 2;
                                // The count must be 0..4096; e.g. 5 one-byte characters read 5
                                // bytes at offset 36 or 52.
                                if (charCount < 0 || charCount >= 4097) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int textLength = charCount * bytesPerChar;
                                if (!r.hasBytes(textOffset, textLength)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                Charset charset = bytesPerChar == 1 ? TextCharsets.SINGLE_BYTE : TextCharsets.UTF_16LE;
                                String text = new String(bytes, textOffset + offset2, textLength, charset);
                                // An empty string adds no item, though the record is still counted
                                // as drawn.
                                if (text.length() > 0) {
                                    float[] position = ctx.toDevice(r.readInt(8), r.readInt(12));
                                    Font2 font = ctx.getFont();
                                    int textColor = ctx.textColor;
                                    float fontHeight = font != null ? font.getHeight() : 12.0f;
                                    // Font height times the context's font scale, clamped to
                                    // 1..4000; with no font selected, 12 is used.
                                    float textSize = RangeOps.coerceIn(fontHeight * ctx.getFontScale(), 1.0f, 4000.0f);
                                    boolean bold = font != null && font.isBold();
                                    boolean italic = font != null && font.isItalic();
                                    // Option bit 0x80 adds 256 to the alignment flags passed on.
                                    int align = ctx.getTextAlign() | ((options & 0x80) != 0 ? 256 : 0);
                                    boolean serif = font != null && font.isSerif();
                                    boolean fixedPitch = font != null && font.isFixedPitch();
                                    boolean cellHeight = font != null && font.isCellHeight();
                                    String fontFace = font != null ? font.getFaceName() : null;
                                    boolean underline = font != null && font.isUnderline();
                                    boolean strikeOut = font != null && font.isStrikeOut();
                                    items.add(new TextItem(position[0], position[1], text, textColor, textSize, bold, italic,
                                            align, cellHeight, null, serif, fixedPitch, fontFace, underline, strikeOut, 0.0f,
                                            98816));
                                }
                                break;
                            }
                            case 114: {
                                totalDrawRecords++;
                                BitmapImage blended = readAlphaBlend(r, ctx, bytes, offset2);
                                // A null result, or one beyond the item cap, counts as unsupported
                                // here, unlike type 81.
                                if (blended != null && items.size() < 60000) {
                                    items.add(blended);
                                } else {
                                    unsupportedRecords++;
                                }
                                break;
                            }
                            default:
                                // Other types are ignored, except those isUnsupportedDrawRecord
                                // reports, which count as both drawn and unsupported.
                                if (isUnsupportedDrawRecord(rtype)) {
                                    totalDrawRecords++;
                                    unsupportedRecords++;
                                }
                                break;
                        }
                        int itemCount = items.size();
                        // Only this record's new FilledPath items are counted; each segment adds
                        // points.length / 2 pairs to the running total.
                        for (int fi = beforeCount; fi < itemCount; fi++) {
                            RenderItem item = items.get(fi);
                            if (item instanceof FilledPath) {
                                Iterator it3 = ((FilledPath) item).segments.iterator();
                                int pointCount = 0;
                                while (it3.hasNext()) {
                                    pointCount += ((VectorSegment) it3.next()).points.length / 2;
                                }
                                totalPoints += pointCount;
                            }
                        }
                        // Caps checked after each record: 1,000,000 points, 60000 items (the
                        // record that reaches it fails), 65536 objects, and 1,000,000 entries in
                        // either path list; exceeding one throws into the handler below.
                        if (totalPoints > 1000000 || items.size() >= 60000 || ctx.getObjectTable().size() > 65536
                                || ctx.getPathRecords().size() > 1000000 || ctx.getCurrentPath().size() > 1000000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } catch (IllegalArgumentException e5) {
                        // With strict, only this record's items are removed and the loop stops
                        // with truncated set; context changes already made by the record remain.
                        // Without strict the exception reaches the caller.
                        if (strict) {
                            items.subList(beforeCount, items.size()).clear();
                            truncated = true;
                            break;
                        } else {
                            throw e5;
                        }
                    } catch (IndexOutOfBoundsException e6) {
                        if (strict) {
                            items.subList(beforeCount, items.size()).clear();
                            truncated = true;
                            break;
                        } else {
                            throw e6;
                        }
                    }
                    // createPaint is asked after every completed record; when it returns a paint
                    // and the type is one of the listed ones, each new FilledPath with a fill
                    // colour is replaced by a copy carrying that paint.
                    PixelBitmap gradientApplied = ctx.createPaint();
                    if (gradientApplied != null && SetOps.setOf(new Integer[]{3, 8, 42, 43, 44, 46, 47, 62, 63, 86, 91}).contains(Integer.valueOf(rtype))) {
                        int itemCount2 = items.size();
                        for (int fi = beforeCount; fi < itemCount2; fi++) {
                            RenderItem it4 = items.get(fi);
                            if (it4 instanceof FilledPath) {
                                FilledPath fp = (FilledPath) it4;
                                if (fp.fillArgb != null) {
                                    items.set(fi, FilledPath.copy$default(fp, null, 0.0f, gradientApplied, 63));
                                }
                            }
                        }
                    }
                    // Records that fail or end the file leave by break and the skipped raster case
                    // advances on its own, so only completed records advance here.
                    offset2 += rsize;
                }
                // When the rectangle at 24 to 36 has positive extent it is converted with dpi /
                // 2540 and rounded, plus 1 for width and height; e.g. left 0, right 2540 at 96 dpi
                // gives width rint(96) + 1 = 97. Otherwise the float rectangle from 8 to 20 is
                // used as is.
                float width2 = frameRight - frameLeft;
                float height = frameBottom - frameTop;
                if (platformRight > platformLeft && platformBottom > platformTop) {
                    float left = platformLeft;
                    frameLeft = (float) Math.rint(left * refXDpi / 2540.0f);
                    float top = platformTop;
                    frameTop = (float) Math.rint(top * refYDpi / 2540.0f);
                    width2 = (float) Math.rint((platformRight - left) * refXDpi / 2540.0f) + 1.0f;
                    height = (float) Math.rint((platformBottom - top) * refYDpi / 2540.0f) + 1.0f;
                }
                // No result for a non-positive size or an empty item list; the truncated flag also
                // reports reaching the 200000-record cap.
                if (!(width2 <= 0.0f) && !(height <= 0.0f) && !items.isEmpty()) {
                    return new VectorDrawing(frameLeft, frameTop, width2, height, items, totalDrawRecords, unsupportedRecords, truncated || recordCount >= 200000);
                }
                return null;
            }
        }
        return null;
    }
}
