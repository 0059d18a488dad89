/*
 * Holds a shape's adjustment, guide and path lists and an optional rect list. Equality and hashing
 * cover all four fields.
 */
package ooxml;

import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ShapeDefinition {
   public final ArrayList adjustments;
   public final ArrayList guides;
   public final ArrayList paths;
   public final List rect;

   public ShapeDefinition(ArrayList adjustments, ArrayList guides, ArrayList paths, List rect) {
      this.adjustments = adjustments;
      this.guides = guides;
      this.paths = paths;
      this.rect = rect;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShapeDefinition) {
            ShapeDefinition definition = (ShapeDefinition)other;
            if (!this.adjustments.equals(definition.adjustments)) {
               return false;
            }

            if (!this.guides.equals(definition.guides)) {
               return false;
            }

            if (!this.paths.equals(definition.paths)) {
               return false;
            }

            // rect is the only field allowed to be null. The other three lists are used directly
            // by equals and hashCode.
            if (!Intrinsics.areEqual(this.rect, definition.rect)) {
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
      // Combines as ((hash(adjustments) * 31 + hash(guides)) * 31 + hash(paths)) * 31 +
      // hash(rect), with a null rect counted as 0.
      int result = this.adjustments.hashCode() * 31;
      result = ((result + this.guides.hashCode()) * 31 + this.paths.hashCode()) * 31;
      List rect = this.rect;
      int rectHash = 0;
      if (rect != null) {
         rectHash = rect.hashCode();
      }

      return result + rectHash;
   }

   @Override
   public String toString() {
      return "Definition(adjustments=" + this.adjustments + ", guides=" + this.guides + ", paths=" + this.paths + ", rect=" + this.rect + ")";
   }
}
