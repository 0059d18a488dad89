/*
 * Carries layout settings for a diagram definition: an id, a list of shape hints, numeric aspect,
 * font and gap values, and a nullable hierarchy aspect. The fields are public and, apart from the
 * hint list reference, mutable, so callers set them directly after the no-argument constructor
 * fills in defaults. findNode and findHint search the hints in list order, and equals and hashCode
 * cover every field.
 */
package pptx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Definition {

   public String id;
   public final List<ShapeHint> hints;
   public double nodeAspect;
   public double primaryFont;
   public Double hierarchyAspect;
   public double siblingGap;
   public double levelGap;
   public boolean equalHierarchyFont;

   /**
    * Defaults are an empty id, an empty hint list, node aspect 1.67, primary font 24, siblings
    * 0.15 and levels 0.4 apart, no hierarchy aspect and no equal hierarchy font.
    */
   public Definition() {
      this.id = "";
      this.hints = new ArrayList<>();
      this.nodeAspect = 1.67D;
      this.primaryFont = 24.0D;
      this.hierarchyAspect = null;
      this.siblingGap = 0.15D;
      this.levelGap = 0.4D;
      this.equalHierarchyFont = false;
   }

   public final boolean isEqualHierarchyFont() {
      return this.equalHierarchyFont;
   }

   public final Double getHierarchyAspect() {
      return this.hierarchyAspect;
   }

   public final String getId() {
      return this.id;
   }

   public final double getLevelGap() {
      return this.levelGap;
   }

   public final double getNodeAspect() {
      return this.nodeAspect;
   }

   public final double getPrimaryFont() {
      return this.primaryFont;
   }

   public final double getSiblingGap() {
      return this.siblingGap;
   }

   // Finds a visible hint with geometry by name, falling back to one with the given label
   public final ShapeHint findNode(String kind, String mark) {
      Iterator<ShapeHint> iterator = this.hints.iterator();
      ShapeHint match = null;

      // The name pass wins outright: a hint matching kind is returned even if an earlier hint in
      // the list matches mark. Hidden hints and hints without geometry are skipped in both passes.
      while(iterator.hasNext()) {
         ShapeHint hint = iterator.next();
         if(Objects.equals(hint.name, kind) && !hint.hidden && hint.geometry != null) {
            match = hint;
            break;
         }
      }

      if(match == null) {
         Iterator<ShapeHint> byLabel = this.hints.iterator();

         while(byLabel.hasNext()) {
            ShapeHint hint = byLabel.next();
            // A null mark never matches, so findNode(k, null) returns null when no usable hint is
            // named k.
            if(Objects.equals(hint.label, mark) && mark != null && !hint.hidden && hint.geometry != null) {
               return hint;
            }
         }

         return null;
      }

      return match;
   }

   /**
    * Returns the first non-null value stored under key in any hint's params, scanning the hints in
    * list order. Returns null when no hint has the key or the list is empty.
    */
   public final String findHint(String key) {
      Iterator<ShapeHint> iterator = this.hints.iterator();

      String value;
      do {
         if(!iterator.hasNext()) {
            return null;
         }

         ShapeHint hint = iterator.next();
         value = (String)hint.params.get(key);
      } while(value == null);

      return value;
   }

   public final String toString() {
      return "Definition(id=" + this.id + ", hints=" + this.hints + ", nodeAspect=" + this.nodeAspect + ", primaryFont=" + this.primaryFont + ", hierarchyAspect=" + this.hierarchyAspect + ", siblingGap=" + this.siblingGap + ", levelGap=" + this.levelGap + ", equalHierarchyFont=" + this.equalHierarchyFont + ")";
   }

   /**
    * Reads mutable fields, so changing a Definition while it sits in a hash-based set or serves as
    * a map key changes its hash code, and it can no longer be found there.
    */
   public final int hashCode() {
      int idHash = this.id.hashCode();
      int result = ((((idHash * 31 + this.hints.hashCode()) * 31 + Double.hashCode(this.nodeAspect)) * 31 + Double.hashCode(this.primaryFont)) * 31 + (this.hierarchyAspect == null?0:this.hierarchyAspect.hashCode())) * 31;
      int siblingGapHash = Double.hashCode(this.siblingGap);
      return ((result + siblingGapHash) * 31 + Double.hashCode(this.levelGap)) * 31 + Boolean.hashCode(this.equalHierarchyFont);
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Definition) {
            Definition that = (Definition)other;
            if(Objects.equals(this.id, that.id) && Objects.equals(this.hints, that.hints) && Double.compare(this.nodeAspect, that.nodeAspect) == 0 && Double.compare(this.primaryFont, that.primaryFont) == 0 && Objects.equals(this.hierarchyAspect, that.hierarchyAspect) && Double.compare(this.siblingGap, that.siblingGap) == 0 && Double.compare(this.levelGap, that.levelGap) == 0 && this.equalHierarchyFont == that.equalHierarchyFont) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
