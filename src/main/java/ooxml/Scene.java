/*
 * Holds a faces list and a labels list, stored as Object. Equality and hashing are delegated to
 * those lists, so two scenes match when both lists hold equal elements in the same order.
 */
package ooxml;

import java.util.List;

public final class Scene {
   public final Object faces;
   public final Object labels;

   public Scene(List faces, List labels) {
      this.faces = faces;
      this.labels = labels;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Scene) {
            Scene scene = (Scene)other;
            // Calls equals and hashCode on both fields directly, so neither may be null.
            if (!this.faces.equals(scene.faces)) {
               return false;
            }

            if (!this.labels.equals(scene.labels)) {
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
      return this.faces.hashCode() * 31 + this.labels.hashCode();
   }

   @Override
   public String toString() {
      return "Scene(faces=" + this.faces + ", labels=" + this.labels + ")";
   }
}
