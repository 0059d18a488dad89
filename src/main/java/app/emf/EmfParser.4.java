/*
 * Converts EMF arc, polyline, polygon, Bézier and bitmap records into vector segments and image
 * tiles. Each record reader reads fields at fixed offsets through a ByteReader and maps
 * coordinates through the MetafileContext transform. While the context is recording a path, it
 * appends the segments to ctx.pathRecords; otherwise it adds one FilledPath carrying the context's
 * brush, pen, width and dash settings to the caller's list. ctx.currentX/currentY is shared state:
 * the arc-to, poly-draw and continuing poly modes start from it and move it to their last point.
 * Caps bound the points per record, the recorded path and the output list. computeScaledSize and
 * createImageTile size and place bitmaps.
 */
package app.emf;

import button.ButtonKt;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import collections.IterableUtils;
import app.kotlin.collections.ListUtils;
import collections.PrimitiveIntIterator;
import database.CallSiteFunction;
import io.ByteReader;
import app.opener.StringHelper;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import result.ResultUtils;
import app.ripple.StringUtils;
import util.Pair2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Converts EMF drawing records into vector paths and bitmap tiles.
public abstract class EmfParser {

  public static final byte[] PNG_SIGNATURE;

  /**
   * Builds one arc-type record's segments in three phases: geometry, current-position handling,
   * then record-or-emit. Types 41 and 55 move ctx.currentX/currentY, and types 46 and 47 are
   * closed and filled.
   */
  public static void appendPathRecord(int type, ByteReader r, ArrayList paths, MetafileContext ctx) {

    // Phase 1: build the arc segments described by the record.
    ArrayList raw;
    int recordLength = r.length;

    if (type == 41) {  // EMR_ANGLEARC
      if (recordLength < 28) throw new IllegalArgumentException("Failed requirement.");

      float cx = r.readInt(8), cy = r.readInt(12);
      // The mask reads the radius as unsigned, so a stored -1 becomes 4294967295 rather than a
      // negative radius.
      float radius = r.readInt(16) & 0xFFFFFFFFL;

      // Angles are negated before conversion to radians; the CallSiteFunction hands ctx.transform
      // to arcToCubics so arc points come out in output space.
      raw = ListUtils.toMutableList(arcToCubics(cx, cy, radius, radius,
        -Math.toRadians(r.readFloat(20)), -Math.toRadians(r.readFloat(24)),
        new CallSiteFunction(2, ctx, MetafileContext.class, "transform", "transform(FF)[F", 0, 0, 4)));
    } else {
      if (recordLength < 40) throw new IllegalArgumentException("Failed requirement.");

      // EMR_ARC / EMR_CHORD / EMR_PIE / EMR_ARCTO: the sweep is inferred from the start and end points
      double gdiLeft = Math.min(r.readInt(8), r.readInt(16));
      double gdiTop = Math.min(r.readInt(12), r.readInt(20));
      double gdiRight = Math.max(r.readInt(8), r.readInt(16));
      double gdiBottom = Math.max(r.readInt(12), r.readInt(20));
      double gdiWidth = gdiRight - gdiLeft;
      double gdiHeight = gdiBottom - gdiTop;
      // A degenerate box would divide by zero in the unit-circle mapping below, so the record is
      // dropped without output.
      if (gdiWidth == 0.0 || gdiHeight == 0.0) return;

      double centerX = gdiLeft + (gdiWidth / (double)2), centerY = gdiTop + (gdiHeight / (double)2);
      // The start and end points are scaled onto a unit circle so atan2 gives true ellipse angles;
      // with centre (20,10) and half-sizes 10, point (30,10) maps to (1,0), angle 0.
      double ux0 = (r.readInt(24) - centerX) / (gdiWidth / (double)2);
      double uy0 = (r.readInt(28) - centerY) / (gdiHeight / (double)2);
      double ux1 = (r.readInt(32) - centerX) / (gdiWidth / (double)2);
      double uy1 = (r.readInt(36) - centerY) / (gdiHeight / (double)2);

      double startRad = Math.atan2(uy0, ux0);
      double sweepRad = Math.atan2(uy1, ux1) - startRad; // sign follows the context's arc direction
      // The sweep is forced to the context's direction: start 0 and end π/2 keep π/2 clockwise but
      // become π/2 − 2π = −3π/2 otherwise. Equal start and end give 0, which becomes a full ±2π
      // ellipse.
      if (ctx.clockwise) {
        if (sweepRad <= (double)0) sweepRad += 3.141592653589793 * 2;
      } else {
        if (sweepRad >= (double)0) sweepRad -= 3.141592653589793 * 2;
      }

      CallSiteFunction arcTransform = new CallSiteFunction(2, ctx, MetafileContext.class, "transform", "transform(FF)[F", 0, 0, 5);
      raw = ListUtils.toMutableList(arcToCubics((float)centerX, (float)centerY,
        (float)(gdiWidth / (double)2), (float)(gdiHeight / (double)2), startRad, sweepRad, arcTransform));

      // A pie adds a line back to the transformed centre before closing, so the wedge outline runs
      // arc, spoke, close.
      if (type == 47) { // EMR_PIE
        SegmentType spokeType = SegmentType.LINE; // centre spoke line
        float[] spoke = ctx.transform((float)centerX, (float)centerY);
        raw.add(new VectorSegment(spokeType, spoke));
      }

      if (type == 46 || type == 47) { // close the chord or pie wedge
        SegmentType closeType = SegmentType.CLOSE;
        float[] emptyPts = new float[0];
        raw.add(new VectorSegment(closeType, emptyPts));
      }
    }

    List pathSegs = raw;

    // Phase 2: AngleArc and ArcTo draw a line from the current position to the arc start
    // and leave the current position at the arc end.
    if (type == 41 || type == 55) { // AngleArc=41, ArcTo=55
      // The first segment from arcToCubics is replaced by its line form and a MOVE to the current
      // position is put in front, giving the connecting line these record types draw. This assumes
      // arcToCubics returned at least one segment.
      VectorSegment first = (VectorSegment) pathSegs.get(0);
      VectorSegment arcLine = VectorSegment.toLine(first);
      pathSegs.set(0, arcLine);

      float[] moveStart = new float[] { ctx.currentX, ctx.currentY };
      SegmentType moveType = SegmentType.MOVE;
      pathSegs.add(0, new VectorSegment(moveType, moveStart));

      // The last two floats of the final segment are its end point, which becomes the new current
      // position.
      float[] lastPts = ((VectorSegment) ListUtils.last(pathSegs)).points;
      ctx.currentX = lastPts[lastPts.length - 2];
      ctx.currentY = ArrayUtils.lastValue(lastPts);
    }

    // Phase 3: add the geometry to the path being recorded, or emit it as a drawn path.
    if (ctx.recording) {
      // A recorded path may hold at most 100000 segments; exceeding it throws instead of
      // truncating.
      int current = ctx.pathRecords.size();
      int total = current + pathSegs.size();
      if (total > 100000) throw new IllegalArgumentException("Failed requirement.");
      CollectionUtils.addAll(ctx.pathRecords, pathSegs);
      return;
    }
    // Once the output list reaches 60000 paths, further geometry is dropped silently; only chords
    // and pies get a fill colour.
    if (paths.size() < 60000) {
      boolean isFilled = (type == 46 || type == 47); // EMR_CHORD / EMR_PIE
      Integer fillColor = null;
      if (isFilled) {
        Brush brush = ctx.getBrush();
        fillColor = brush != null ? brush.color : null;
      }
      boolean strokeEnabled = ctx.enabled;
      Pen pen = ctx.getPen();
      Integer strokeColor = pen != null ? Integer.valueOf(pen.color) : null;
      paths.add(new FilledPath(pathSegs, fillColor, strokeEnabled, strokeColor,
          ctx.getPenWidth(), ctx.getDashStyle(), null, 64));
    }
  }

  /**
   * Reads a poly-draw record: a point count at 24, coordinates from 28, then one type byte per
   * point. Bit values 2, 4 and 6 mark line, Bézier and move points and bit 1 closes the figure.
   * Segments begin with a MOVE at the current position.
   */
  @SuppressWarnings("unchecked")
  public static void readPolyPoints(MetafileContext ctx, ArrayList paths,
            ByteReader r, boolean wide) {
    // pointCount at offset 24
    int ptCount = r.readInt(24);

    int coordSize = wide ? 8 : 4;
    // The range check covers the coordinates plus one type byte per point, so every readByte below
    // stays in bounds.
    if (ptCount < 0 || ptCount >= 100001 || !r.hasRange(28, ptCount * coordSize + ptCount)) {
      throw new IllegalArgumentException("Failed requirement.");
    }

    // One type byte per point follows the coordinates
    int typesStart = 28 + ptCount * coordSize;
    ArrayList<VectorSegment> segments = new ArrayList<>();

    // firstPt tracks the start of the current figure so a close flag can return the current
    // position there; each move point replaces it.
    float startX = ctx.currentX, startY = ctx.currentY;
    float[] firstPt = new float[] { startX, startY };
    SegmentType moveType = SegmentType.MOVE;
    segments.add(new VectorSegment(moveType, firstPt));

    int i = 0;
    while (i < ptCount) {
      int ptType = r.readByte(typesStart + i);
      // Read raw point coordinates
      float[] wp = EmfParser.readPoint(coordSize, ctx, wide, r, i);

      int typeFlag = ptType & 6;
      if (typeFlag != 2) {
        if (typeFlag != 4) {
          if (typeFlag == 6) {
            SegmentType mType = SegmentType.MOVE;
            segments.add(new VectorSegment(mType, wp));
            firstPt = wp;
          } else {
            throw new IllegalStateException("Invalid GDI point type");
          }
        } else {
          // Expect 2 consecutive bezier control points
          if (i + 2 >= ptCount) throw new IllegalArgumentException("Failed requirement.");
          int nextType = r.readByte(typesStart + i + 1);
          if ((nextType & 6) != 4) throw new IllegalArgumentException("Failed requirement.");
          if ((r.readByte(typesStart + i + 2) & 6) != 4) throw new IllegalArgumentException("Failed requirement.");

          float[] wp1 = EmfParser.readPoint(coordSize, ctx, wide, r, i + 1);
          float[] cp = EmfParser.readPoint(coordSize, ctx, wide, r, i + 2);
          float[] combined = concat(concat(wp, wp1), cp);

          SegmentType cType = SegmentType.CUBIC;
          segments.add(new VectorSegment(cType, combined));
          // Skipping ahead by two leaves i on the curve's end point, so the current-position
          // update and close flag below use that third point.
          i += 2;
        }
      } else {
        SegmentType lType = SegmentType.LINE;
        segments.add(new VectorSegment(lType, wp));
      }

      // The last point consumed becomes the current point
      float[] endPt = EmfParser.readPoint(coordSize, ctx, wide, r, i);
      ctx.currentX = endPt[0];
      ctx.currentY = endPt[1];

      // PT_CLOSEFIGURE flag
      int flags = r.readByte(typesStart + i);
      // Closing adds an empty CLOSE segment and moves the current position back to the figure's
      // first point, overriding the update just made.
      if ((flags & 1) != 0) {
        SegmentType cType = SegmentType.CLOSE;
        float[] emptyPts = new float[0];
        segments.add(new VectorSegment(cType, emptyPts));
        ctx.currentX = firstPt[0];
        ctx.currentY = firstPt[1];
      }

      i++;
    }

    // Add the geometry to the recorded path or emit it
    if (ctx.recording) {
      int current = ctx.pathRecords.size();
      int total = current + segments.size();
      if (total > 100000) throw new IllegalArgumentException("Failed requirement.");
      CollectionUtils.addAll(ctx.pathRecords, segments);
      return;
    }
    {
      // Poly-draw output is stroke-only: the fill colour is always null here.
      if (paths.size() < 60000) {
        boolean active = ctx.enabled;
        Pen pen = ctx.getPen();
        Integer strokeColor = pen != null ? Integer.valueOf(pen.color) : null;
        paths.add(new FilledPath(segments, null, active, strokeColor,
            ctx.getPenWidth(), ctx.getDashStyle(), null, 64));
      }
    }
  }

  /** Returns the (width, height) pair fitted to the target box and limited to pixelLimit pixels. */
  public static Pair2 computeScaledSize(int origW, int origH, TargetBox targetBox, int pixelLimit) {
    // Sizes below 1 are raised to 1 so the aspect-ratio divisions below never divide by zero.
    int w0 = origW;
    if (w0 < 1) w0 = 1;
    int h0 = origH;
    if (h0 < 1) h0 = 1;

    Integer tw = (targetBox != null) ? targetBox.width : null;
    // Non-positive target sides count as absent, so a zero-width box falls back to height-only
    // scaling.
    if (tw != null && tw <= 0) tw = null;
    Integer th = (targetBox != null) ? targetBox.height : null;
    if (th != null && th <= 0) th = null;

    // A missing side is derived from the other to keep the aspect ratio; 200×100 with target width
    // 50 and no height gives 50×round(50/200·100) = 50×25.
    int sw = tw != null ? (int)(tw) : (th != null ? ButtonKt.roundToInt((double)th / (double)h0 * (double)w0) : w0);
    if (sw < 1) sw = 1;
    int sh = th != null ? (int)(th) : (tw != null ? ButtonKt.roundToInt((double)tw / (double)w0 * (double)h0) : h0);
    if (sh < 1) sh = 1;

    double maxPixels = pixelLimit;
    if (pixelLimit < 1) maxPixels = 1;
    double swD = sw, shD = sh;
    // Both sides shrink by the square root of the area ratio and are truncated; 50×25 with a limit
    // of 1000 uses factor √0.8 ≈ 0.894, giving 44×22, which fits.
    if (swD * shD > maxPixels) {
      double factor = Math.sqrt(maxPixels / (swD * shD));
      sw = (int)(swD * factor);
      if (sw < 1) sw = 1;
      sh = (int)(shD * factor);
      if (sh < 1) sh = 1;
    }

    Integer finalW = sw, finalH = sh;
    return new Pair2(finalW, finalH);
  }

  /**
   * Point i sits at 28 + i·coordSize; wide points are two 32-bit ints and narrow ones two 16-bit
   * shorts at +0 and +2. The caller must pass a coordSize matching wide.
   */
  public static final float[] readPoint(int coordSize, MetafileContext ctx, boolean wide, ByteReader r, int i) {
    float rawX, rawY;
    if (wide) {
      rawX = r.readInt(28 + i * coordSize);
      rawY = r.readInt(32 + i * coordSize);
    } else {
      rawX = r.readShort(28 + i * coordSize);
      rawY = r.readShort(30 + i * coordSize);
    }
    return ctx.transform(rawX, rawY);
  }

  /**
   * Builds a positioned bitmap from a record's header and pixel blocks, whose offsets are relative
   * to recStart. Any invalid size, offset or conversion failure yields null rather than an
   * exception.
   */
  public static BitmapImage createImageTile(MetafileContext ctx, byte[] data, int recStart,
        int recSize, int destX, int destY, int destW, int destH, int biOffset, int biSize,
        int bitsOffset, int bitsSize) {
    // Validate dimensions
    if (destW == 0 || destH == 0) return null;
    if (biSize <= 0 || bitsSize < 0) return null;
    if (biOffset < 8 || bitsOffset < 8) return null;
    // Offsets and sizes are checked against the record size, with subtraction used so the sums
    // cannot overflow int.
    if (biOffset > recSize || bitsOffset > recSize) return null;
    if (biSize > recSize - biOffset) return null;
    if (bitsSize > recSize - bitsOffset) return null;

    int biOff = recStart + biOffset;
    int bitsOff = recStart + bitsOffset;

    // The combined size is computed as a long so two large ints cannot wrap before the limit
    // check.
    long dibSize = (long)biSize + bitsSize;
    if (dibSize > 25165824L) return null;
    {
      // Build DIB from header and pixel data
      byte[] dibBytes = new byte[(int)dibSize];
      ArrayUtils.copyInto(data, 0, biOff, dibBytes, biOff + biSize);
      ArrayUtils.copyInto(data, biSize, bitsOff, dibBytes, bitsOff + bitsSize);

      // bmpFromDib returns null when the data cannot be converted, and then no tile is produced.
      byte[] bmpBytes = EmfParser.bmpFromDib(dibBytes);
      if (bmpBytes == null) return null;

      float left = destX;
      float top = destY;
      // Both destination corners go through the transform; min and abs normalise a mirroring
      // transform, e.g. corners (100,50) and (40,80) give x 40, y 50, 60×30. The flags record the
      // flip, here horizontal only.
      float[] c0 = ctx.transform(left, top);
      float[] c1 = ctx.transform(left + destW, top + destH);
      float x = Math.min(c0[0], c1[0]);
      float y = Math.min(c0[1], c1[1]);
      float width = Math.abs(c1[0] - c0[0]);
      float height = Math.abs(c1[1] - c0[1]);

      return new BitmapImage(bmpBytes, x, y, width, height, c1[0] < c0[0], c1[1] < c0[1]);
    }
  }

  /**
   * Reads a record of several polygons or polylines: polygon count at 24, total points at 28,
   * per-polygon counts from 32, then points. Malformed input returns quietly, discarding
   * everything built so far.
   */
  @SuppressWarnings("unchecked")
  public static void readPolyPolygon(MetafileContext ctx, ArrayList paths,
            ByteReader r, boolean wide, boolean isPoly) {
    // numberOfPolygons at 24, total points at 28
    if (!r.hasRange(24, 8)) return;
    int polyCount = r.readInt(24);
    int totalPts = r.readInt(28);
    // polyCount may not exceed totalPts because each polygon needs at least one point.
    if (polyCount <= 0 || totalPts <= 0 || totalPts > 100000 || polyCount > totalPts) return;

    // headerSize = 32 bytes, then counts array after
    int headerSize = 32;
    // Points follow the four-byte count array; with 2 polygons they start at 32 + 8 = 40.
    int counts0 = headerSize + polyCount * 4; // points start after polyCount*4 count bytes
    int coordSize = wide ? 8 : 4;
    if (!r.hasRange(counts0, totalPts * coordSize)) return;

    ArrayList<VectorSegment> segments = new ArrayList<>();

    int ptBase = 0;
    for (int poly = 0; poly < polyCount; poly++) {
      int pts = r.readInt(headerSize + poly * 4);
      if (pts <= 0) return;
      // ptBase is the index of the polygon's first point in the shared point array; counts adding
      // past totalPts abort the whole record.
      if (ptBase + pts > totalPts) return;

      for (int p = 0; p < pts; p++) {
        int off = StringUtils.recordOffset(ptBase, p, coordSize, counts0);
        float rawX, rawY;
        if (wide) {
          rawX = r.readInt(off);
          rawY = r.readInt(off + 4);
        } else {
          rawX = r.readShort(off);
          rawY = r.readShort(off + 2);
        }
        float[] wp = ctx.transform(rawX, rawY);

        float[] withPt = new float[] { wp[0], wp[1] };
        // Each polygon starts its own figure with a MOVE; in polygon mode each is also closed and
        // the path filled with the brush colour.
        SegmentType segType = p == 0 ? SegmentType.MOVE : SegmentType.LINE;
        segments.add(new VectorSegment(segType, withPt));
      }
      if (isPoly) {
        SegmentType cType = SegmentType.CLOSE;
        float[] emptyPts = new float[0];
        segments.add(new VectorSegment(cType, emptyPts));
      }
      ptBase += pts;
    }

    if (ctx.recording) {
      int current = ctx.pathRecords.size();
      int total = current + segments.size();
      if (total > 100000) throw new IllegalArgumentException("Failed requirement.");
      ctx.pathRecords.addAll(segments);
      return;
    }
    {
      if (paths.size() < 60000) {
        Integer fillColor = null;
        if (isPoly) {
          Brush brush = ctx.getBrush();
          fillColor = brush != null ? brush.color : null;
        }
        boolean active = ctx.enabled;
        Pen pen = ctx.getPen();
        Integer strokeColor = pen != null ? Integer.valueOf(pen.color) : null;
        paths.add(new FilledPath(segments, fillColor, active, strokeColor,
            ctx.getPenWidth(), ctx.getDashStyle(), null, 64));
      }
    }
  }

  /** Appends a 32-point polygon approximating a circle of the given radius around the centre. */
  public static final void appendCirclePath(double radius, ArrayList paths, Pair2 pt) {
    // Points sit at angles k·2π/32 for k from 0 to 31; each coordinate comes from helpers given
    // the angle, the radius and the centre's x or y. This method does not apply the context
    // transform.
    int N = 32;
    IntRange range = ResultUtils.rangeOf(0, N);
    ArrayList pts = new ArrayList<>(IterableUtils.collectionSizeOrDefault(range, 10));
    Iterator iterator = range.iterator();
    while (((IntProgressionIterator) iterator).hasNext()) {
      double angle = ((PrimitiveIntIterator) iterator).nextInt() * 2 * 3.141592653589793 / N;
      Double px = StringHelper.cosScaleOffset(angle, radius, ((Number)pt.first).doubleValue());
      Double py = StringHelper.sinScaleOffset(angle, radius, ((Number)pt.second).doubleValue());
      pts.add(new Pair2(px, py));
    }
    appendPolygon(paths, pts);
  }

  /**
   * Shared conversion of point lists into segments: mode 2 is a start point followed by cubic
   * Bézier triples, modes 3 and 4 a closed or open polyline, mode 5 Bézier triples and mode 6
   * lines, both continuing from the current position.
   */
  @SuppressWarnings("unchecked")
  public static void readPolyPathOp(MetafileContext ctx, ArrayList paths,
            ByteReader r, int mode, boolean wide) {
    // Count at offset 24
    if (!r.hasRange(24, 4)) return;
    // The current position is saved before any mode can change it, because modes 5 and 6 later
    // need it as the path's starting MOVE.
    float startX = ctx.currentX, startY = ctx.currentY;
    int count = r.readInt(24);
    // Non-positive, oversized or out-of-range counts drop the record without output, unlike the
    // poly-draw reader, which throws.
    if (count <= 0 || count > 100000 || !r.hasRange(28, count * (wide ? 8 : 4))) return;

    // Read all points from offset 28
    float[] allPts = new float[count * 2];
    for (int i = 0; i < count; i++) {
      float rawX, rawY;
      if (wide) {
        rawX = r.readInt(28 + i * 8);
        rawY = r.readInt(32 + i * 8);
      } else {
        rawX = r.readShort(28 + i * 4);
        rawY = r.readShort(30 + i * 4);
      }
      float[] dp = ctx.transform(rawX, rawY);
      allPts[i * 2]     = dp[0];
      allPts[i * 2 + 1] = dp[1];
    }

    ArrayList<VectorSegment> segments = new ArrayList<>();
    SegmentType cubicType = SegmentType.CUBIC;
    SegmentType moveType = SegmentType.MOVE;
    if (mode == 2) {
      // Start point, then groups of 3 Bézier points
      if (count < 4) return;
      float[] p0 = new float[] { allPts[0], allPts[1] };
      segments.add(new VectorSegment(moveType, p0));
      // Groups start after the start point, so count 7 gives curves from points 1–3 and 4–6;
      // points that do not fill a group are ignored, as they are in mode 5.
      for (int i = 1; i + 2 < count; i += 3) {
        float x1 = allPts[i * 2],     y1 = allPts[i * 2 + 1];
        float x2 = allPts[(i+1) * 2], y2 = allPts[(i+1) * 2 + 1];
        float x3 = allPts[(i+2) * 2], y3 = allPts[(i+2) * 2 + 1];
        float[] cdata = {x1, y1, x2, y2, x3, y3};
        segments.add(new VectorSegment(cubicType, cdata));
      }
    } else if (mode == 3 || mode == 4) {
      // First point is a MOVE, remaining are LINE; mode 3 closes the figure
      float[] p0 = new float[] { allPts[0], allPts[1] };
      segments.add(new VectorSegment(moveType, p0));
      SegmentType lineType = SegmentType.LINE;
      for (int i = 1; i < count; i++) {
        float[] lp = new float[] { allPts[i * 2], allPts[i * 2 + 1] };
        segments.add(new VectorSegment(lineType, lp));
      }
      if (mode == 3) {
        SegmentType closePt = SegmentType.CLOSE;
        float[] emptyPts = new float[0];
        segments.add(new VectorSegment(closePt, emptyPts));
      }
    } else if (mode == 5) {
      // Groups of 3 starting at index 0 → CUBIC segments
      for (int i = 0; i + 2 < count; i += 3) {
        float x1 = allPts[i * 2],     y1 = allPts[i * 2 + 1];
        float x2 = allPts[(i+1) * 2], y2 = allPts[(i+1) * 2 + 1];
        float x3 = allPts[(i+2) * 2], y3 = allPts[(i+2) * 2 + 1];
        float[] cdata = {x1, y1, x2, y2, x3, y3};
        segments.add(new VectorSegment(cubicType, cdata));
      }
      // Only modes 5 and 6 move the current position, to the last point read, even if it was not
      // in a complete Bézier group.
      int last = (count - 1) * 2;
      ctx.currentX = allPts[last];
      ctx.currentY = allPts[last + 1];
    } else if (mode == 6) {
      // All points as LINE
      SegmentType lineType = SegmentType.LINE;
      for (int i = 0; i < count; i++) {
        float[] lp = new float[] { allPts[i * 2], allPts[i * 2 + 1] };
        segments.add(new VectorSegment(lineType, lp));
      }
      int last = (count - 1) * 2;
      ctx.currentX = allPts[last];
      ctx.currentY = allPts[last + 1];
    }

    // An unknown mode, or mode 5 with fewer than three points, adds no segments and returns here.
    if (segments.isEmpty()) return;
    if (ctx.recording) {
      int current = ctx.pathRecords.size();
      int total = current + segments.size();
      if (total > 100000) throw new IllegalArgumentException("Failed requirement.");
      ctx.pathRecords.addAll(segments);
      return;
    }
    {
      // For modes 5 and 6, prepend a MOVE to the position held before this record
      if (mode == 5 || mode == 6) {
        float[] startPt = new float[] { startX, startY };
        segments.add(0, new VectorSegment(moveType, startPt));
      }
      // Only the closed polygon mode 3 is filled; the other modes produce stroke-only paths.
      boolean isFilled = (mode == 3);
      if (paths.size() < 60000) {
        Integer fillColor = null;
        if (isFilled) {
          Brush brush = ctx.getBrush();
          fillColor = brush != null ? brush.color : null;
        }
        boolean active = ctx.enabled;
        Pen pen = ctx.getPen();
        Integer strokeColor = pen != null ? Integer.valueOf(pen.color) : null;
        paths.add(new FilledPath(segments, fillColor, active, strokeColor,
            ctx.getPenWidth(), ctx.getDashStyle(), null, 64));
      }
    }
  }

  public static final int DEFAULT_BUFFER_SIZE;
}
