/*
 * Turns binary drawing records into vector path segments and filled paths, cuts image tiles out of
 * a record, and builds stroke outline polygons. addPathRecord and addPolyPath read a record
 * through BitStreamReader at fixed byte offsets and map each point through DrawingState. They
 * share the state's current position (currentX/currentY): they read it to start a path and update
 * it as they go. While state.inPath is set, their segments go to state.deferredPath; otherwise one
 * FilledPath is added to output, and once output holds 60000 entries further ones are dropped.
 * strokePolyline and addCirclePoints pass every outline polygon through appendPolygon into one
 * shared result list.
 */
package graphics3;

import app.media3.BitStreamReader;
import app.viewer.BoundFunctionAdapter;
import geometry.VectorMath;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class GlyphLayout {
   public static final byte[] PNG_SIGNATURE;

   /**
    * Type 41 reads a center, an unsigned radius and a start and sweep angle in degrees. Every
    * other type reads a bounding rectangle and two radial points and derives the arc from them.
    * The segments come from arcToCurves with the state's transform(FF) bound as the point mapper,
    * so the points are already in output space.
    */
   public static void addPathRecord(int recordType, BitStreamReader ms, ArrayList<FilledPath> output, DrawingState state) {
      int recordSize = ms.remaining;

      List<VectorSegment> pathPoints;
      if (recordType == 41) {
         // The last field read is the float at offset 24, so 28 bytes are the least this branch
         // can read.
         if (recordSize < 28) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         float centerX = ms.readInt(8);
         float centerY = ms.readInt(12);
         // Masking with 0xffffffffL reads the radius as unsigned, so a stored -1 becomes
         // 4294967295 instead of a negative radius.
         float radius = ms.readInt(16) & 0xffffffffL;
         // Multiplying by π/180 converts degrees to radians, and the sign is flipped; for example,
         // 90 becomes about -1.5708.
         double angleStart = -(ms.readFloat(20) * 0.017453292519943295);
         double sweepAngle = -(ms.readFloat(24) * 0.017453292519943295);
         BoundFunctionAdapter transform = new BoundFunctionAdapter(2, state, DrawingState.class, "transform", "transform(FF)[F", 0, 0, 6);
         pathPoints = CollectionsKt.toMutableList(arcToCurves(centerX, centerY, radius, radius, angleStart, sweepAngle, transform));
      } else {
         if (recordSize < 40) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         // Taking min and max normalizes the rectangle, so the two corners may be stored in either
         // order.
         double left = Math.min(ms.readInt(8), ms.readInt(16));
         double top = Math.min(ms.readInt(12), ms.readInt(20));
         double right = Math.max(ms.readInt(8), ms.readInt(16));
         double bottom = Math.max(ms.readInt(12), ms.readInt(20));
         // Half the width and height are the ellipse radii. For the rectangle 0,0,100,50 this
         // gives dx 50 and dy 25, with the center at (50,25).
         double dx = (right - left) / 2;
         double dy = (bottom - top) / 2;
         // A flat rectangle has a zero radius; the record then adds nothing and leaves the current
         // position as it is.
         if (dx == 0.0 || dy == 0.0) {
            return;
         }

         double cx = left + dx;
         double cy = top + dy;
         // Dividing the offsets by the radii measures the angle on a unit circle, so the radial
         // point need not lie on the ellipse. In the example, (100,25) gives atan2(0,1) = 0.
         double angleStart = Math.atan2((ms.readInt(28) - cy) / dy, (ms.readInt(24) - cx) / dx);
         double angleEnd = Math.atan2((ms.readInt(36) - cy) / dy, (ms.readInt(32) - cx) / dx);
         double sweep = angleEnd - angleStart;
         // Bring the sweep into the direction the arc is drawn in
         if (state.clipEnabled) {
            // With clipEnabled the sweep ends up in (0, 2π], otherwise in [-2π, 0). Equal start
            // and end angles therefore give a full ellipse (2π or -2π), not an empty arc.
            if (sweep <= 0.0) {
               sweep += 6.283185307179586;
            }
         } else if (sweep >= 0.0) {
            sweep -= 6.283185307179586;
         }

         BoundFunctionAdapter transform = new BoundFunctionAdapter(2, state, DrawingState.class, "transform", "transform(FF)[F", 0, 0, 7);
         float centerX = (float) cx;
         float centerY = (float) cy;
         pathPoints = CollectionsKt.toMutableList(arcToCurves(centerX, centerY, (float) dx, (float) dy, angleStart, sweep, transform));
         // Type 47 adds a line back to the mapped center before the figure is closed.
         if (recordType == 47) {
            float[] center = state.mapPoint(centerX, centerY);
            pathPoints.add(new VectorSegment(PathVerb.LINE, center));
         }

         // Types 46 and 47 are closed figures; the other arc types stay open.
         if (recordType == 46 || recordType == 47) {
            float[] noPoints = new float[0];
            pathPoints.add(new VectorSegment(PathVerb.CLOSE, noPoints));
         }
      }

      // For types 41 and 55, the arc's first segment is turned into a line and a MOVE to the
      // current position is put before it. The path therefore joins the current position to the
      // arc's start. The current position then moves to the arc's end.
      if (recordType == 41 || recordType == 55) {
         pathPoints.set(0, VectorSegment.asLine(pathPoints.get(0)));
         float[] startPoint = new float[]{state.currentX, state.currentY};
         pathPoints.add(0, new VectorSegment(PathVerb.MOVE, startPoint));
         // The last two floats of the final segment are its end point.
         float[] lastPoints = CollectionsKt.last(pathPoints).points;
         state.currentX = lastPoints[lastPoints.length - 2];
         state.currentY = ArraysKt.last(lastPoints);
      }

      boolean inPath = state.inPath;
      ArrayList deferredPath = state.deferredPath;
      // An open path collects segments in deferredPath; adding this record must not push its total
      // past 100000, or the call throws.
      if (inPath) {
         int deferredSize = deferredPath.size();
         if (pathPoints.size() + deferredSize > 100000) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         CollectionsKt.addAll(deferredPath, pathPoints);
      } else {
         if (output.size() < 60000) {
            Integer fillColor;
            BrushObject brush;
            // Only the closed types 46 and 47 take the active brush's color as a fill; open arcs
            // get a null fill.
            if ((recordType == 46 || recordType == 47) && (brush = state.getActiveBrush()) != null) {
               fillColor = brush.argb;
            } else {
               fillColor = null;
            }

            boolean strokeEnabled = state.opaque;
            PenObject pen = state.getActivePen();
            Integer strokeColor = pen != null ? Integer.valueOf(pen.argb) : null;
            float penWidth = state.getPenWidth();
            VectorStroke dashPattern = state.getPenDashPattern();
            output.add(new FilledPath(pathPoints, fillColor, strokeEnabled, strokeColor, penWidth, dashPattern, (PixelPattern) null, 64));
         }
      }
   }

   /**
    * Three reference codes are resolved; any other code gives null. As ARGB ints, -1 and -16777216
    * are 0xFFFFFFFF and 0xFF000000. The third code takes the active fill's argb, or 0 when there
    * is no fill.
    */
   public static Integer resolveColor(int colorReference, EmfState state) {
      if (colorReference == 16711778) {
         return -1;
      } else if (colorReference == 66) {
         return -16777216;
      } else if (colorReference != 15728673) {
         return null;
      } else {
         Brush fill = state.getActiveFill();
         return fill == null ? 0 : fill.argb;
      }
   }


   /**
    * The fill color is always 0; the color comes from the active fill's pixel pattern, which is
    * required. With no active fill or no pattern the call throws IllegalArgumentException.
    */
   public static void addBrushedPath(EmfState state, ArrayList<FilledPath> output, List<VectorSegment> points) {
      Integer fillColor = 0;
      boolean visible = state.visible;
      Pen pen = state.getActivePen();
      Integer strokeColor = pen != null ? Integer.valueOf(pen.argb) : null;
      float scaleFactor = state.getScaleFactor();
      VectorStroke stroke = state.getFont();
      Brush fill = state.getActiveFill();
      PixelPattern pattern = fill != null ? fill.pixelPattern : null;
      if (pattern == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         // The pattern is shifted by state.textColor and state.penIndex before it is stored with
         // the path.
         PixelPattern offsetPattern = pattern.withOffset(state.textColor, state.penIndex);
         output.add(new FilledPath(points, fillColor, visible, strokeColor, scaleFactor, stroke, offsetPattern));
      }
   }

   /**
    * Returns null for a zero-sized source, for header or bits ranges outside the record, when
    * header and bits together exceed 24 MiB, or when toBitmapBytes rejects the buffer.
    */
   public static BmpImage buildImageTile(DrawingState state, byte[] source, int offset, int dataSize, int srcX, int srcY, int srcWidth, int srcHeight, int inoX, int inoSize, int colorSize, int biSize) {
      if (srcWidth != 0 && srcHeight != 0) {
         // The bounds are checked as size <= dataSize - start, not start + size <= dataSize, so a
         // large size cannot overflow int and pass the check.
         if (inoSize > 0 && biSize >= 0 && inoX >= 8 && colorSize >= 8 && inoX <= dataSize && colorSize <= dataSize && inoSize <= dataSize - inoX && biSize <= dataSize - colorSize) {
            int headerStart = offset + inoX;
            int bitsStart = offset + colorSize;
            // Adding the two sizes as longs keeps a large pair from wrapping negative and getting
            // past the 25165824-byte limit.
            if ((long) inoSize + biSize <= 24L * 1024L * 1024L) {
               // Join the bitmap header and the pixel bits into one buffer
               byte[] bitmap = new byte[inoSize + biSize];
               ArraysKt.copyInto(source, bitmap, 0, headerStart, headerStart + inoSize);
               ArraysKt.copyInto(source, bitmap, inoSize, bitsStart, bitsStart + biSize);
               byte[] image = toBitmapBytes(bitmap);
               if (image != null) {
                  float x = srcX;
                  float y = srcY;
                  // Both corners are mapped, and the min, abs and flip flags put the image back
                  // upright. For example, mapped corners (10,20) and (4,30) give x 4, width 6 and
                  // a horizontal flip.
                  float[] topLeft = state.mapPoint(x, y);
                  float[] bottomRight = state.mapPoint(x + srcWidth, y + srcHeight);
                  float minX = Math.min(topLeft[0], bottomRight[0]);
                  float minY = Math.min(topLeft[1], bottomRight[1]);
                  return new BmpImage(image, minX, minY, Math.abs(bottomRight[0] - topLeft[0]), Math.abs(bottomRight[1] - topLeft[1]),
                        bottomRight[0] < topLeft[0], bottomRight[1] < topLeft[1]);
               }
            }
         }
      }
      return null;
   }

   /**
    * The point count is at offset 24, and the points start at offset 28. Each point takes 8 bytes
    * (two ints) when wide, else 4 (two unsigned shorts), and one flag byte per point follows all
    * the points. For 3 narrow points, the points fill bytes 28 to 39 and the flags start at
    * flagsBase 40.
    */
   public static void addPolyPath(DrawingState state, ArrayList<FilledPath> output, BitStreamReader ms, boolean wide) {
      int pointCount = ms.readInt(24);
      int pointSize = wide ? 8 : 4;
      if (pointCount < 0 || pointCount >= 100001 || !ms.checkRange(28, (pointSize + 1) * pointCount)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      int flagsBase = pointCount * pointSize + 28;
      ArrayList<VectorSegment> segments = new ArrayList<>();
      float[] startPoint = new float[]{state.currentX, state.currentY};
      // The path starts with a MOVE to the current position.
      segments.add(new VectorSegment(PathVerb.MOVE, startPoint));

      int index = 0;
      while (index < pointCount) {
         int flags = ms.readUnsignedByte(flagsBase + index);
         float[] nextPoint = readPoint(pointSize, state, wide, ms, index);
         // Bits 1 and 2 of the flag choose the verb: 2 is a line, 4 a cubic, 6 a move, and 0
         // throws. Bit 0 marks the point as closing the figure.
         switch (flags & 6) {
         case 2:
            segments.add(new VectorSegment(PathVerb.LINE, nextPoint));
            break;
         case 4:
            // A cubic needs this point and the next two, all flagged 4; they become the two
            // control points and the end point.
            if (!(index + 2 < pointCount && (ms.readUnsignedByte(flagsBase + index + 1) & 6) == 4 && (ms.readUnsignedByte(flagsBase + index + 2) & 6) == 4)) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            float[] ctrl2 = readPoint(pointSize, state, wide, ms, index + 1);
            float[] end = readPoint(pointSize, state, wide, ms, index + 2);
            float[] curvePoints = concatArrays(concatArrays(nextPoint, ctrl2), end);
            segments.add(new VectorSegment(PathVerb.CUBIC, curvePoints));
            // Skipping two consumes the control points, so the current position and the close flag
            // below are taken from the cubic's end point.
            index += 2;
            break;
         case 6:
            segments.add(new VectorSegment(PathVerb.MOVE, nextPoint));
            // Remembering the figure's start lets a close move the current position back to it.
            startPoint = nextPoint;
            break;
         default:
            throw new IllegalStateException("Invalid GDI point type");
         }

         float[] current = readPoint(pointSize, state, wide, ms, index);
         state.currentX = current[0];
         state.currentY = current[1];
         if ((ms.readUnsignedByte(flagsBase + index) & 1) != 0) {
            float[] noPoints = new float[0];
            segments.add(new VectorSegment(PathVerb.CLOSE, noPoints));
            state.currentX = startPoint[0];
            state.currentY = startPoint[1];
         }

         index++;
      }

      if (state.inPath) {
         int deferredSize = state.deferredPath.size();
         if (segments.size() + deferredSize > 100000) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         CollectionsKt.addAll(state.deferredPath, segments);
      } else {
         if (output.size() < 60000) {
            boolean strokeEnabled = state.opaque;
            PenObject pen = state.getActivePen();
            Integer strokeColor = pen != null ? Integer.valueOf(pen.argb) : null;
            float penWidth = state.getPenWidth();
            VectorStroke dashPattern = state.getPenDashPattern();
            output.add(new FilledPath(segments, (Integer) null, strokeEnabled, strokeColor, penWidth, dashPattern, (PixelPattern) null, 64));
         }
      }
   }

   /**
    * Adds a 32-sided polygon around center. Point i is at angle i·2π/32, so i = 8 lands at π/2.
    */
   public static final void addCirclePoints(double radius, ArrayList result, Pair<Double, Double> center) {
      int segments = 32;
      IntRange range = RangesKt.until(0, segments);
      ArrayList<Pair<Double, Double>> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));

      IntIterator iterator = range.iterator();
      while (iterator.hasNext()) {
         double theta = iterator.nextInt() * 2 * Math.PI / 32;
         Double x = VectorMath.circleX(theta, radius, center.getFirst().doubleValue());
         Double y = VectorMath.circleY(theta, radius, center.getSecond().doubleValue());
         points.add(new Pair<>(x, y));
      }

      appendPolygon(result, points);
   }

   /**
    * Point index sits at 28 + index·size. Narrow points are unsigned shorts, so they range from 0
    * to 65535 and cannot be negative. Both forms are mapped through the state's mapPoint.
    */
   public static final float[] readPoint(int size, DrawingState state, boolean wide, BitStreamReader ms, int index) {
      int base = 28 + index * size;
      int x = wide ? ms.readInt(base) : ms.readUnsignedShort(base);
      float y;
      if (wide) {
         y = (float) ms.readInt(base + 4);
      } else {
         y = (float) ms.readUnsignedShort(base + 2);
      }

      return state.mapPoint((float) x, y);
   }

   /**
    * Builds a stroke outline as separate polygons: one quad per segment, a join wedge at the inner
    * points, and round caps. Fewer than two points produce nothing. When variant is set, there are
    * no caps, and joins also cover index 0, whose previous point is taken as points[count-2].
    */
   public static final void strokePolyline(int joinType, double halfWidth, float miterLimit, ArrayList result, ArrayList<Pair<Double, Double>> points, boolean variant) {
      if (points.size() >= 2) {
         int count = points.size();
         int lastIndex = count - 1;

         // One quad per segment, lengthened by half the width at open ends for square caps
         int next;
         for (int index = 0; index < lastIndex; index = next) {
            Pair<Double, Double> start = points.get(index);
            next = index + 1;
            Pair<Double, Double> end = points.get(next);
            double endExtension = 0.0;
            double startX = start.getFirst();
            double startY = start.getSecond();
            double endX = end.getFirst();
            double endY = end.getSecond();
            // Zero-length segments are skipped, since they have no direction to offset along.
            double length = Math.hypot(endX - startX, endY - startY);
            if (length != 0.0) {
               double dirX = VectorMath.unitDelta(start.getFirst(), endX, length);
               double dirY = VectorMath.unitDelta(start.getSecond(), endY, length);
               double startExtension;
               // Square caps (joinType 1, without variant) lengthen only the first segment's start
               // and the last segment's end by half the width.
               if (!variant && joinType == 1 && index == 0) {
                  startExtension = halfWidth;
               } else {
                  startExtension = 0.0;
               }
               if (!variant && joinType == 1 && index == count - 2) {
                  endExtension = halfWidth;
               }
               // The sides are offset along the perpendicular (-dirY, dirX). With direction (1,0),
               // half-width 1, no extension, and a segment from (0,0) to (10,0), the corners are
               // (0,1), (10,1), (10,-1) and (0,-1).
               Pair[] corners = new Pair[]{
                  new Pair<>(startX - dirX * startExtension - dirY * halfWidth, startY - startExtension * dirY + dirX * halfWidth),
                  new Pair<>(endX + dirX * endExtension - dirY * halfWidth, endY + endExtension * dirY + dirX * halfWidth),
                  new Pair<>(endX + dirX * endExtension + dirY * halfWidth, endY + endExtension * dirY - dirX * halfWidth),
                  new Pair<>(startX - dirX * startExtension + dirY * halfWidth, startY - startExtension * dirY - dirX * halfWidth)
               };
               appendPolygon(result, CollectionsKt.listOf(corners));
            }
         }

         IntRange joins;
         if (variant) {
            joins = RangesKt.until(0, lastIndex);
         } else {
            joins = RangesKt.until(1, lastIndex);
         }

         // The joins range is inclusive of its last index, so the loop checks for the end after
         // the body rather than before.
         int index = joins.getFirst();
         int last = joins.getLast();
         if (index <= last) {
            while (true) {
               Pair<Double, Double> corner = points.get(index);
               Pair<Double, Double> previous = points.get(index == 0 ? count - 2 : index - 1);
               int following = index + 1;
               Pair<Double, Double> nextPoint = points.get(following);
               double x = corner.getFirst();
               double y = corner.getSecond();
               double inLength = Math.hypot(x - previous.getFirst(), y - previous.getSecond());
               double outLength = Math.hypot(nextPoint.getFirst() - x, nextPoint.getSecond() - y);
               if (inLength != 0.0 && outLength != 0.0) {
                  double inX = VectorMath.unitDelta(previous.getFirst(), x, inLength);
                  double inY = VectorMath.unitDelta(previous.getSecond(), y, inLength);
                  double outX = VectorMath.unitDelta(corner.getFirst(), nextPoint.getFirst(), outLength);
                  double outY = VectorMath.unitDelta(corner.getSecond(), nextPoint.getSecond(), outLength);
                  // The cross product of the incoming and outgoing directions gives the turn; a
                  // near-zero value means the segments are collinear and need no join.
                  double cross = inX * outY - inY * outX;
                  if (!(Math.abs(cross) < 1.0E-12)) {
                     // side picks the outer side of the turn, where the gap between the two quads
                     // opens.
                     double side = cross > 0.0 ? -1 : 1;
                     double inEdgeX = x - inY * halfWidth * side;
                     double inEdgeY = inX * halfWidth * side + y;
                     double outEdgeX = x - outY * halfWidth * side;
                     double outEdgeY = outX * halfWidth * side + y;
                     // Solving inEdge + t·in = outEdge + s·out gives t, the distance along the
                     // incoming edge to where the offset lines meet. For in (1,0), out (0,1) at
                     // the origin with half-width 1, this gives inEdge (0,-1), outEdge (1,0), t 1
                     // and a miter point at (1,-1).
                     double t = ((outEdgeX - inEdgeX) * outY - (outEdgeY - inEdgeY) * outX) / cross;
                     double miterX = t * inX + inEdgeX;
                     double miterY = t * inY + inEdgeY;
                     double miterLength = Math.hypot(miterX - x, miterY - y);
                     // The miter limit scales the half-width. In the example, the miter length √2
                     // ≈ 1.414 fits a limit of 2 but gets cut with a limit of 1.
                     double maxLength = miterLimit * halfWidth;
                     if (miterLength <= maxLength) {
                        Pair[] polygon = new Pair[]{corner, new Pair<>(inEdgeX, inEdgeY), new Pair<>(miterX, miterY), new Pair<>(outEdgeX, outEdgeY)};
                        appendPolygon(result, CollectionsKt.listOf(polygon));
                     } else {
                        // Miter too long: cut it off at the miter limit
                        double miterDirX = VectorMath.unitDelta(corner.getFirst(), miterX, miterLength);
                        double miterDirY = VectorMath.unitDelta(corner.getSecond(), miterY, miterLength);
                        // Each cut is the distance along its edge at which the projection onto the
                        // miter direction reaches maxLength, so the tip is flattened exactly at
                        // the limit.
                        double inCut = (maxLength - (inEdgeX - x) * miterDirX - (inEdgeY - y) * miterDirY) / (inY * miterDirY + inX * miterDirX);
                        double outCut = (maxLength - (outEdgeX - x) * miterDirX - (outEdgeY - y) * miterDirY) / (miterDirY * outY + miterDirX * outX);
                        Pair[] polygon = new Pair[]{
                           corner,
                           new Pair<>(inEdgeX, inEdgeY),
                           new Pair<>(inCut * inX + inEdgeX, inCut * inY + inEdgeY),
                           new Pair<>(outCut * outX + outEdgeX, outCut * outY + outEdgeY),
                           new Pair<>(outEdgeX, outEdgeY)
                        };
                        appendPolygon(result, CollectionsKt.listOf(polygon));
                     }
                  }
               }

               if (index == last) {
                  break;
               }

               index = following;
            }
         }

         // Round caps (joinType 2, without variant) are 32-sided circles with the half-width as
         // radius, placed at the first and last points.
         if (!variant && joinType == 2) {
            addCirclePoints(halfWidth, result, CollectionsKt.first(points));
            addCirclePoints(halfWidth, result, CollectionsKt.last(points));
         }
      }
   }
}
