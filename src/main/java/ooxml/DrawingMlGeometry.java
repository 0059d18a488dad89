/*
 * Holds a geometry's width and height, its list of paths and an optional text rectangle, with
 * equality and hashing over all four fields. Getters are provided only for width and height; the
 * other fields are read directly.
 */
package ooxml;

import geom.Intrinsics;
import java.util.ArrayList;

public final class DrawingMlGeometry {
   public final double width;
   public final double height;
   public final ArrayList paths;
   public final DrawingMlGeometryRect textRect;

   public DrawingMlGeometry(double width, double height, ArrayList paths, DrawingMlGeometryRect textRect) {
      this.width = width;
      this.height = height;
      this.paths = paths;
      this.textRect = textRect;
   }

   public final double getHeight() {
      return this.height;
   }

   public final double getWidth() {
      return this.width;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DrawingMlGeometry) {
            DrawingMlGeometry geometry = (DrawingMlGeometry)other;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Double.hashCode used below.
            if (Double.compare(this.width, geometry.width) != 0) {
               return false;
            }

            if (Double.compare(this.height, geometry.height) != 0) {
               return false;
            }

            if (!this.paths.equals(geometry.paths)) {
               return false;
            }

            // textRect may be null; hashCode gives a null rectangle the value 0, so two geometries
            // without one hash alike.
            if (!Intrinsics.areEqual(this.textRect, geometry.textRect)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.width);
      // Combines as ((hash(width) * 31 + hash(height)) * 31 + hash(paths)) * 31 + hash(textRect).
      // The paths list must be non-null, because both equals and hashCode call it directly.
      result = ((result * 31 + Double.hashCode(this.height)) * 31 + this.paths.hashCode()) * 31;
      DrawingMlGeometryRect rect = this.textRect;
      int rectHash = 0;
      if (rect != null) {
         rectHash = rect.hashCode();
      }

      return result + rectHash;
   }

   @Override
   public String toString() {
      return "DrawingMlGeometry(width=" + this.width + ", height=" + this.height + ", paths=" + this.paths + ", textRect=" + this.textRect + ")";
   }
}
