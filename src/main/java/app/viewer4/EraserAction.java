/*
 * Erases one committed annotation under a touch. The call receives the touch offset and the eraser
 * radius, and moves the touch into the bitmap's aspect-scaled space. It then searches the
 * committed list from its last element backward for the first stroke, arrow, label or shape within
 * reach. A hit is passed to BitmapUtilsKt.recordEdit together with the captured state and then
 * removed from the list, after which the current-page state and the first fit-cache state are set
 * to null. Nothing happens while the bitmap state holds null. Every field is a reference captured
 * at construction, and it is only read or forwarded.
 */
package app.viewer4;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Hit-tests the committed annotations against an eraser touch and removes the topmost one that is hit.
 */
public final class EraserAction implements kotlin.jvm.functions.Function2 {
   /**
    * Read on each call. While it holds null the eraser does nothing; otherwise the bitmap's
    * height-to-width ratio scales the y coordinates.
    */
   public final androidx.compose.runtime.MutableState $bitmap$delegate;
   /**
    * Searched from its last index down. The hit element is removed from this same list only after
    * recordEdit has received it.
    */
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedItems;
   /**
    * This field and the rest through $strokeCache are only forwarded to recordEdit. The exceptions
    * are $currentPageState and $fitCacheA$delegate, which are also reset to null after a removal.
    */
   public final StrokeGroups $commitGroups;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedTextItems;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedImageItems;
   public final androidx.compose.runtime.snapshots.SnapshotStateList $committedLineCounts;
   public final androidx.compose.runtime.MutableState $committedCountHistory;
   public final androidx.compose.runtime.MutableFloatState $canvasScale$delegate;
   public final androidx.compose.runtime.MutableState $committedTextFonts;
   public final androidx.compose.runtime.MutableState $thumbnails$delegate;
   public final androidx.compose.runtime.MutableIntState $currentPageNanos$delegate;
   public final androidx.compose.runtime.MutableFloatState $pageOffset$delegate;
   public final androidx.compose.runtime.MutableState $visiblePage$delegate;
   public final androidx.compose.runtime.MutableState $currentPageState;
   public final androidx.compose.runtime.MutableState $fitCacheA$delegate;
   public final androidx.compose.runtime.MutableState $fitCacheB$delegate;
   public final androidx.compose.runtime.MutableState $fitCacheC$delegate;
   public final BitmapRefCounter $scope;
   public final androidx.compose.runtime.MutableState $embeddedFontFamily$delegate;
   public final androidx.compose.runtime.MutableState $bitmapCache;
   public final androidx.compose.runtime.MutableState $strokeCache;

   /**
    * Stores each argument as it is. Parameter order differs from field order, so match arguments
    * by name, not position.
    */
   public EraserAction(androidx.compose.runtime.MutableState bitmap, androidx.compose.runtime.MutableState committedCountHistory, androidx.compose.runtime.MutableState committedTextFonts, androidx.compose.runtime.MutableState thumbnails, androidx.compose.runtime.MutableState visiblePage, androidx.compose.runtime.MutableState currentPageState, androidx.compose.runtime.MutableState fitCacheA, androidx.compose.runtime.MutableState fitCacheB, androidx.compose.runtime.MutableState fitCacheC, androidx.compose.runtime.MutableState embeddedFontFamily, androidx.compose.runtime.MutableState bitmapCache, androidx.compose.runtime.MutableState strokeCache, androidx.compose.runtime.MutableFloatState canvasScale, androidx.compose.runtime.MutableFloatState pageOffset, androidx.compose.runtime.MutableIntState currentPageNanos, androidx.compose.runtime.snapshots.SnapshotStateList committedItems, androidx.compose.runtime.snapshots.SnapshotStateList committedTextItems, androidx.compose.runtime.snapshots.SnapshotStateList committedImageItems, androidx.compose.runtime.snapshots.SnapshotStateList committedLineCounts, BitmapRefCounter scope, StrokeGroups commitGroups) {
      super();
      this.$bitmap$delegate = bitmap;
      this.$committedItems = committedItems;
      this.$commitGroups = commitGroups;
      this.$committedTextItems = committedTextItems;
      this.$committedImageItems = committedImageItems;
      this.$committedLineCounts = committedLineCounts;
      this.$committedCountHistory = committedCountHistory;
      this.$canvasScale$delegate = canvasScale;
      this.$committedTextFonts = committedTextFonts;
      this.$thumbnails$delegate = thumbnails;
      this.$currentPageNanos$delegate = currentPageNanos;
      this.$pageOffset$delegate = pageOffset;
      this.$visiblePage$delegate = visiblePage;
      this.$currentPageState = currentPageState;
      this.$fitCacheA$delegate = fitCacheA;
      this.$fitCacheB$delegate = fitCacheB;
      this.$fitCacheC$delegate = fitCacheC;
      this.$scope = scope;
      this.$embeddedFontFamily$delegate = embeddedFontFamily;
      this.$bitmapCache = bitmapCache;
      this.$strokeCache = strokeCache;
   }

   @Override
   public final Object invoke(Object offsetArg, Object radiusArg) {
      // offsetArg must be a b2.b_2 and radiusArg a Float; any other type fails the cast, and a
      // null radius fails on unboxing.
      b2.b_2 offset = (b2.b_2)offsetArg;
      float radius = (Float)radiusArg;
      Bitmap bitmap = (Bitmap)this.$bitmap$delegate.getValue();
      if (bitmap != null) {
         long position = offset.a;
         // The ratio is height over width as a float; for example, 1000 wide and 2000 tall gives
         // 2.0.
         float aspect = (float)bitmap.getHeight() / bitmap.getWidth();
         // The packed long holds x as float bits in its high 32 bits and y in its low 32 bits.
         // Only y is multiplied by aspect, so with aspect 2.0 a touch at (0.3, 0.4) becomes (0.3,
         // 0.8).
         float pointX = Float.intBitsToFloat((int)(position >> 32));
         float pointY = Float.intBitsToFloat((int)(position & 4294967295L)) * aspect;
         // Repacks the scaled pair in the same high/low layout so it can be compared with
         // annotation points that pass through ImageUtils.scalePoint with the same aspect.
         long point = (long)Float.floatToRawIntBits(pointX) << 32 | (long)Float.floatToRawIntBits(pointY) & 4294967295L;
         androidx.compose.runtime.snapshots.SnapshotStateList items = this.$committedItems;
         // Starts at the last index. With an empty list index is -1, the loop is skipped, and the
         // search ends with no hit.
         int index = items.size() - 1;
         // Leaving this block through break found keeps index at the hit element; falling out of
         // the block reaches the assignment of -1 instead.
         found: {
            if (index >= 0) {
               // Walk from the topmost annotation down; stop at the first one within reach.
               while(true) {
                  int next = index - 1;
                  Annotation annotation = (Annotation)items.get(index);
                  if (annotation instanceof MarkupStroke) {
                     MarkupStroke stroke = (MarkupStroke)annotation;
                     // The tolerance is half the stroke width plus the eraser radius; for example,
                     // width 4 and radius 10 give 12.
                     float reach = stroke.width / 2.0F + radius;
                     ArrayList points = stroke.points;
                     // A one-point stroke has no segment, so its single point is tested directly
                     // against reach.
                     if (points.size() == 1 && b2.b_2.e(b2.b_2.g(ImageUtils.scalePoint(aspect, ((b2.b_2)points.get(0)).a), point)) <= reach) {
                        break found;
                     }

                     // Segments are consecutive point pairs, so each step reads the points at
                     // segment and segment + 1.
                     kotlin.ranges.IntProgression segments = w7.u_2.v0(0, points.size() - 1);
                     if (!(segments instanceof Collection) || !((Collection)segments).isEmpty()) {
                        Iterator iterator = segments.iterator();

                        while(((kotlin.ranges.IntProgressionIterator)iterator).hasNext()) {
                           int segment = ((kotlin.collections.IntIterator)iterator).nextInt();
                           long segmentStart = ImageUtils.scalePoint(aspect, ((b2.b_2)points.get(segment)).a);
                           long segmentEnd = ImageUtils.scalePoint(aspect, ((b2.b_2)points.get(segment + 1)).a);
                           // Any one segment within reach is enough; the remaining segments are
                           // not tested.
                           if (ImageUtils.distanceToSegment(point, segmentStart, segmentEnd) <= reach) {
                              break found;
                           }
                        }
                     }
                  } else if (annotation instanceof ArrowAnnotation) {
                     ArrowAnnotation arrow = (ArrowAnnotation)annotation;
                     // Arrows use the same half-width-plus-radius tolerance as strokes, measured
                     // with ImageUtils.curveDistance.
                     long start = ImageUtils.scalePoint(aspect, arrow.start);
                     long end = ImageUtils.scalePoint(aspect, arrow.end);
                     b2.b_2 control = arrow.control;
                     b2.b_2 scaledControl;
                     // A missing control point is passed on as null rather than given a default.
                     if (control != null) {
                        long scaled = ImageUtils.scalePoint(aspect, control.a);
                        scaledControl = new b2.b_2(scaled);
                     } else {
                        scaledControl = null;
                     }

                     if (ImageUtils.curveDistance(point, start, end, scaledControl) <= arrow.width / 2.0F + radius) {
                        break found;
                     }
                  } else if (annotation instanceof MarkupLabel) {
                     MarkupLabel label = (MarkupLabel)annotation;
                     float fontSize = label.fontSizePx;
                     long anchor = ImageUtils.scalePoint(aspect, label.anchor);
                     // Text width is estimated from the character count.
                     float textWidth = 0.6F * fontSize * label.text.length();
                     int anchorXBits = (int)(anchor >> 32);
                     // The box extends right from the anchor by the estimated width and down by
                     // fontSize, widened by radius on every side. For example, font 20, five
                     // characters, anchor x 100 and radius 5 give x from 95 to 165.
                     float left = Float.intBitsToFloat(anchorXBits) - radius;
                     float right = Float.intBitsToFloat(anchorXBits) + textWidth + radius;
                     float touchX = Float.intBitsToFloat((int)(point >> 32));
                     // The y range is checked only after x passes.
                     if (left <= touchX && touchX <= right) {
                        int anchorYBits = (int)(anchor & 4294967295L);
                        float top = Float.intBitsToFloat(anchorYBits) - radius;
                        float bottom = Float.intBitsToFloat(anchorYBits) + fontSize + radius;
                        float touchY = Float.intBitsToFloat((int)(point & 4294967295L));
                        if (top <= touchY && touchY <= bottom) {
                           break found;
                        }
                     }
                  } else {
                     // MarkupShape is the last kind handled; any other annotation type throws
                     // b3.e_2.
                     if (!(annotation instanceof MarkupShape)) {
                        throw new b3.e_2(0);
                     }

                     MarkupShape shape = (MarkupShape)annotation;
                     boolean filled = shape.filled;
                     float strokeWidth = shape.width;
                     long end = shape.end;
                     long start = shape.start;
                     ShapeKind kind = shape.kind;
                     int ordinal = kind.ordinal();
                     // Ordinal 0 takes the curve-distance branch below, ordinals 1 and 2 take the
                     // extent branch, and any other ordinal throws.
                     if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                           throw new b3.e_2(0);
                        }

                        long scaledStart = ImageUtils.scalePoint(aspect, start);
                        long scaledEnd = ImageUtils.scalePoint(aspect, end);
                        int startXBits = (int)(scaledStart >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int)(scaledEnd >> 32);
                        float centerX = lf.b_2.b(startX, 2.0F, endXBits);
                        int startYBits = (int)(scaledStart & 4294967295L);
                        float startY = Float.intBitsToFloat(startYBits);
                        int endYBits = (int)(scaledEnd & 4294967295L);
                        float centerY = lf.b_2.b(startY, 2.0F, endYBits);
                        // Half extents use absolute differences, so start and end may be any two
                        // opposite corners.
                        float halfWidth = Math.abs(Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) / 2.0F;
                        float halfHeight = Math.abs(Float.intBitsToFloat(endYBits) - Float.intBitsToFloat(startYBits)) / 2.0F;
                        float reach = strokeWidth / 2.0F + radius;
                        // Unfilled shapes are only hit near their outline, not in their interior.
                        if (kind == ShapeKind.Rect) {
                           int touchXBits = (int)(point >> 32);
                           // onShape uses extents grown by reach, while inside uses extents shrunk
                           // by reach. With halfWidth 50, halfHeight 30 and reach 5, a touch 48
                           // right of centre is on the shape but not inside, so it hits even when
                           // unfilled. A touch 10 right and 10 down is inside and misses unless
                           // the shape is filled.
                           boolean onShape = Math.abs(Float.intBitsToFloat(touchXBits) - centerX) <= halfWidth + reach
                                   && Math.abs(Float.intBitsToFloat((int)(point & 4294967295L)) - centerY) <= halfHeight + reach;
                           // When reach is at least a half extent, the shrunk extent is zero or
                           // negative, inside can never hold, and the whole grown box counts as a
                           // hit.
                           boolean inside = Math.abs(Float.intBitsToFloat(touchXBits) - centerX) < halfWidth - reach
                                   && Math.abs(Float.intBitsToFloat((int)(point & 4294967295L)) - centerY) < halfHeight - reach;
                           if (onShape && (filled || !inside)) {
                              break found;
                           }
                        } else {
                           // Both ellipse checks compare ImageUtils.normalizedDistanceSq with 1.0:
                           // inclusive for the grown radii and strict for the shrunk ones, as in
                           // the box branch.
                           boolean onShape = ImageUtils.normalizedDistanceSq(centerX, centerY, halfWidth + reach, halfHeight + reach, point) <= 1.0F;
                           boolean inside = ImageUtils.normalizedDistanceSq(centerX, centerY, halfWidth - reach, halfHeight - reach, point) < 1.0F;
                           if (onShape && (filled || !inside)) {
                              break found;
                           }
                        }
                     } else {
                        long scaledStart = ImageUtils.scalePoint(aspect, start);
                        long scaledEnd = ImageUtils.scalePoint(aspect, end);
                        b2.b_2 control = shape.control;
                        b2.b_2 scaledControl;
                        if (control != null) {
                           long scaled = ImageUtils.scalePoint(aspect, control.a);
                           scaledControl = new b2.b_2(scaled);
                        } else {
                           scaledControl = null;
                        }

                        // Ordinal 0 shapes are tested like arrows, by curve distance to start, end
                        // and the optional control point.
                        if (ImageUtils.curveDistance(point, scaledStart, scaledEnd, scaledControl) <= strokeWidth / 2.0F + radius) {
                           break found;
                        }
                     }
                  }

                  // Once index 0 has been tested without a hit, the loop ends and the fall-through
                  // sets index to -1.
                  if (next < 0) {
                     break;
                  }

                  index = next;
               }
            }

            index = -1;
         }

         if (index >= 0) {
            // recordEdit receives the list while it still holds the hit element, with false as the
            // final argument; the removal comes after it.
            BitmapUtilsKt.recordEdit(this.$commitGroups, this.$committedTextItems, this.$committedImageItems, this.$committedLineCounts, items, this.$committedCountHistory, this.$canvasScale$delegate, this.$committedTextFonts, this.$thumbnails$delegate, this.$currentPageNanos$delegate, this.$pageOffset$delegate, this.$visiblePage$delegate, this.$currentPageState, this.$fitCacheA$delegate, this.$fitCacheB$delegate, this.$fitCacheC$delegate, this.$scope, this.$embeddedFontFamily$delegate, this.$bitmapCache, this.$strokeCache, false);
            items.remove(index);
            this.$currentPageState.setValue(null);
            this.$fitCacheA$delegate.setValue(null);
         }
      }

      // The same kd.o_2.a value is returned whether or not anything was erased.
      return kd.o_2.a;
   }
}
