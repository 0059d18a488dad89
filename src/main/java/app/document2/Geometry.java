/*
 * Holds an integer affine transform together with a clipping rectangle over a width-by-height
 * area, all in public mutable fields. The short constructor starts from the identity transform
 * with bounds covering the whole area, and concatenate then composes further matrices onto the
 * transform. updateBounds maps a rectangle through the transform as it stands and intersects the
 * bounds with the result, so it only ever shrinks them. innerBounds maps the remaining bounds
 * forward and returns them, with the transform and the mapped box, as a Placement2. Both read the
 * transform at call time, so a later concatenate does not revise bounds already narrowed.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Geometry {
   /**
    * Full extent of the area; updateBounds rejects any rectangle that does not fit inside 0..width
    * by 0..height.
    */
   public int width;
   public int height;
   /**
    * The transform's rows are (xx, xy, tx) and (yx, yy, ty): innerBounds maps a point (x, y) to
    * (xx*x + xy*y + tx, yx*x + yy*y + ty).
    */
   public int xx;
   public int xy;
   public int yx;
   public int yy;
   public int tx;
   public int ty;
   /**
    * Half-open bounds: left and top are the first included column and row, while right and bottom
    * are one past the last, so the box is empty when right <= left or bottom <= top.
    */
   public int left;
   public int top;
   public int right;
   public int bottom;

   /**
    * Identity transform (xx = yy = 1, others 0) and bounds equal to the whole area, e.g. (0, 0, 8,
    * 6) for an 8x6 geometry.
    */
   public Geometry(int width, int height) {
      this(width, height, 1, 0, 0, 1, 0, 0, 0, 0, width, height);
   }

   public Geometry(int width, int height, int xx, int xy, int yx, int yy, int tx, int ty, int left, int top, int right, int bottom) {
      this.width = width;
      this.height = height;
      this.xx = xx;
      this.xy = xy;
      this.yx = yx;
      this.yy = yy;
      this.tx = tx;
      this.ty = ty;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Copies the geometry; bit 0x400 of mask keeps the current right, bit 0x800 the current bottom.
   public static Geometry copy$default(Geometry geometry, int right, int bottom, int mask) {
      // Every field except right and bottom is copied as is; e.g. mask 0x400 with bottom 7 keeps
      // the old right and sets bottom to 7.
      int width = geometry.width;
      int height = geometry.height;
      int xx = geometry.xx;
      int xy = geometry.xy;
      int yx = geometry.yx;
      int yy = geometry.yy;
      int tx = geometry.tx;
      int ty = geometry.ty;
      int left = geometry.left;
      int top = geometry.top;
      int newRight = (mask & 0x400) != 0 ? geometry.right : right;
      int newBottom = (mask & 0x800) != 0 ? geometry.bottom : bottom;
      return new Geometry(width, height, xx, xy, yx, yy, tx, ty, left, top, newRight, newBottom);
   }

   // Maps the corners of the given rectangle through the transform and narrows the bounds to them.
   public final void updateBounds(int rectX, int rectY, int rectWidth, int rectHeight) {
      // The sums are widened to long so that a large rectX plus rectWidth cannot wrap past
      // Integer.MAX_VALUE and slip under the width check.
      if (rectWidth > 0 && rectHeight > 0 && rectX >= 0 && rectY >= 0 && (long)rectX + rectWidth <= width && (long)rectY + rectHeight <= height) {
         // Corners use the last pixel inclusively; the +1 added when right and bottom are stored
         // turns them back into exclusive edges.
         int lastX = rectX + rectWidth - 1;
         int lastY = rectY + rectHeight - 1;
         Iterable corners = o7.s_2.x(new kotlin.Pair[]{
            new kotlin.Pair(rectX, rectY), new kotlin.Pair(lastX, rectY), new kotlin.Pair(rectX, lastY), new kotlin.Pair(lastX, lastY)
         });
         ArrayList mapped = new ArrayList<>(vd.p_2.R(corners, 10));

         for (kotlin.Pair corner : (Iterable<kotlin.Pair>) corners) {
            int x = ((Number)corner.getFirst()).intValue();
            int y = ((Number)corner.getSecond()).intValue();
            // The translation is removed first and the transposed matrix is applied, which undoes
            // innerBounds' forward mapping when the transpose is the inverse, as with flips and
            // quarter turns whose entries are 0 and ±1.
            Integer mappedX = xx * (x - tx) + yx * (y - ty);
            ShapeHelpers.addPair(mappedX, xy * (x - tx) + yy * (y - ty), mapped);
         }

         // The four scans below find the mapped box's minimum and maximum x and y; with four
         // corners in the list, the empty-list throw is never reached.
         Iterator iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int minX = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
         while (iterator.hasNext()) {
            int x = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
            if (minX > x) {
               minX = x;
            }
         }
         // Taking max for left and top and min for right and bottom intersects the mapped box with
         // the current bounds rather than replacing them.
         left = Math.max(left, minX);

         iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int minY = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
         while (iterator.hasNext()) {
            int y = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
            if (minY > y) {
               minY = y;
            }
         }
         top = Math.max(top, minY);

         iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int maxX = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
         while (iterator.hasNext()) {
            int x = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
            if (maxX < x) {
               maxX = x;
            }
         }
         // With the identity transform and rectangle (2, 3, 4, 5), the corners span x 2..5 and y
         // 3..7, so right becomes at most 6 and bottom at most 8.
         right = Math.min(right, maxX + 1);

         iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int maxY = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
         while (iterator.hasNext()) {
            int y = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
            if (maxY < y) {
               maxY = y;
            }
         }
         bottom = Math.min(bottom, maxY + 1);
      } else {
         // If fail returns instead of throwing, throw null raises a NullPointerException, so this
         // path never returns normally.
         HeifParser2.fail(ValidationFailure.Geometry);
         throw null;
      }
   }

   // Premultiplies the transform by the matrix [m00 m01 m02; m10 m11 m12].
   public final void concatenate(int m00, int m01, int m10, int m11, int m02, int m12) {
      // Old values are captured before any field is overwritten, because the second row (yx, yy,
      // ty) is built from the first row's old values and the first row from the second's.
      int oldXx = xx;
      int oldXy = xy;
      int oldTx = tx;
      int oldYx = yx;
      xx = m01 * oldYx + m00 * oldXx;
      int oldYy = yy;
      xy = m01 * oldYy + m00 * oldXy;
      int oldTy = ty;
      // The translation column follows the same row rule, with m02 and m12 added as the new
      // translation terms.
      tx = HashUtils.mulAdd(m01, oldTy, m00 * oldTx, m02);
      yx = oldYx * m11 + oldXx * m10;
      yy = oldYy * m11 + oldXy * m10;
      ty = HashUtils.mulAdd(m11, oldTy, m10 * oldTx, m12);
   }

   /**
    * Returns null when the bounds are empty, for instance after updateBounds has narrowed them to
    * nothing.
    */
   public final Placement2 innerBounds() {
      if (right > left && bottom > top) {
         Iterable corners = o7.s_2.x(new kotlin.Pair[]{
            new kotlin.Pair(left, top), new kotlin.Pair(right - 1, top), new kotlin.Pair(left, bottom - 1), new kotlin.Pair(right - 1, bottom - 1)
         });
         ArrayList mapped = new ArrayList<>(vd.p_2.R(corners, 10));

         for (kotlin.Pair corner : (Iterable<kotlin.Pair>) corners) {
            int x = ((Number)corner.getFirst()).intValue();
            int y = ((Number)corner.getSecond()).intValue();
            // Forward mapping, the inverse of the one used in updateBounds, applied to the four
            // corner pixels of the bounds.
            mapped.add(new kotlin.Pair(xx * x + xy * y + tx, yx * x + yy * y + ty));
         }

         Iterator iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int minX = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
         while (iterator.hasNext()) {
            int x = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
            if (minX > x) {
               minX = x;
            }
         }

         iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int minY = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
         while (iterator.hasNext()) {
            int y = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
            if (minY > y) {
               minY = y;
            }
         }

         iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int maxX = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
         while (iterator.hasNext()) {
            int x = ((Number)((kotlin.Pair)iterator.next()).getFirst()).intValue();
            if (maxX < x) {
               maxX = x;
            }
         }

         iterator = mapped.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }
         int maxY = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
         while (iterator.hasNext()) {
            int y = ((Number)((kotlin.Pair)iterator.next()).getSecond()).intValue();
            if (maxY < y) {
               maxY = y;
            }
         }

         // Source box as (left, top, width, height), then the transform, then the mapped box whose
         // sizes add 1 to the inclusive spans. With bounds (0, 0, 4, 3) and the swap transform xx
         // = yy = 0, xy = yx = 1, the corners map to x 0..2 and y 0..3, giving a mapped size of 3
         // by 4.
         return new Placement2(left, top, right - left, bottom - top, xx, xy, yx, yy, tx, ty, minX, minY, maxX - minX + 1, maxY - minY + 1);
      } else {
         return null;
      }
   }

   @Override
   public final String toString() {
      int width = this.width;
      int height = this.height;
      int xx = this.xx;
      int xy = this.xy;
      int yx = this.yx;
      int yy = this.yy;
      int tx = this.tx;
      int ty = this.ty;
      int left = this.left;
      int top = this.top;
      int right = this.right;
      int bottom = this.bottom;
      // The literals lay the text out as Geometry(width=…, height=…, …, bottom=…), with all twelve
      // fields in declaration order.
      StringBuilder builder = HashCombiner.startBuilder(width, height, "Geometry(width=", ", height=", ", xx=");
      BuilderAppender.appendPair(builder, xx, ", xy=", xy, ", yx=");
      BuilderAppender.appendPair(builder, yx, ", yy=", yy, ", tx=");
      BuilderAppender.appendPair(builder, tx, ", ty=", ty, ", left=");
      BuilderAppender.appendPair(builder, left, ", top=", top, ", right=");
      return BuilderAppender.appendPairAndClose2(builder, right, ", bottom=", bottom, ")");
   }

   @Override
   public final int hashCode() {
      // Folds all twelve fields with multiplier 31, with width innermost and bottom added last, so
      // it depends on exactly the fields equals compares.
      return Integer.hashCode(bottom)
         + HashUtil.addHash(
            right,
            HashUtil.addHash(
               top,
               HashUtil.addHash(
                  left,
                  HashUtil.addHash(ty, HashUtil.addHash(tx, HashUtil.addHash(yy, HashUtil.addHash(yx, HashUtil.addHash(xy, HashUtil.addHash(xx, HashUtil.addHash(height, Integer.hashCode(width) * 31, 31), 31), 31), 31), 31), 31), 31),
                  31
               ),
               31
            ),
            31
         );
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Geometry)) {
         return false;
      } else {
         // Since the fields are public and mutable, equality and hash reflect whatever values the
         // two instances hold at call time.
         Geometry geometry = (Geometry) other;
         if (width != geometry.width) {
            return false;
         } else if (height != geometry.height) {
            return false;
         } else if (xx != geometry.xx) {
            return false;
         } else if (xy != geometry.xy) {
            return false;
         } else if (yx != geometry.yx) {
            return false;
         } else if (yy != geometry.yy) {
            return false;
         } else if (tx != geometry.tx) {
            return false;
         } else if (ty != geometry.ty) {
            return false;
         } else if (left != geometry.left) {
            return false;
         } else if (top != geometry.top) {
            return false;
         } else if (right != geometry.right) {
            return false;
         } else {
            return bottom == geometry.bottom;
         }
      }
   }
}
