/*
 * Holds one face: an array of vertex indices plus optional color, material and volume color
 * values, any of which may be null. equals, hashCode and toString all cover all four fields.
 */
package model;

import java.util.Arrays;
import java.util.Objects;

public final class Face {
   public final int[] indices;
   public final Integer color;
   public final Integer material;
   public final Integer volumeColor;

   /**
    * Keeps the caller's indices array itself, not a copy, so later writes to that array show up in
    * this face.
    */
   public Face(int[] indices, Integer color, Integer material, Integer volumeColor) {
      this.indices = indices;
      this.color = color;
      this.material = material;
      this.volumeColor = volumeColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Face)) {
         return false;
      } else {
         Face face = (Face) other;
         if (!Objects.equals(this.indices, face.indices)) {
            return false;
         } else if (!Objects.equals(this.color, face.color)) {
            return false;
         } else if (!Objects.equals(this.material, face.material)) {
            return false;
         } else {
            return Objects.equals(this.volumeColor, face.volumeColor);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in order with a multiplier of 31, and a null field adds 0; e.g. empty
      // indices (hash 1), color 5 and the rest null give ((1*31+5)*31+0)*31+0 = 34596.
      int hash = Arrays.hashCode(this.indices) * 31;
      Integer color = this.color;
      hash = (hash + (color == null ? 0 : color.hashCode())) * 31;
      Integer material = this.material;
      hash = (hash + (material == null ? 0 : material.hashCode())) * 31;
      Integer volumeColor = this.volumeColor;
      return hash + (volumeColor != null ? volumeColor.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Face(indices=" + Arrays.toString(this.indices) + ", color=" + this.color + ", material=" + this.material + ", volumeColor=" + this.volumeColor + ")";
   }
}
