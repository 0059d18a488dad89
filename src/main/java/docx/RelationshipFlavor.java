/*
 * Bundles seven strings into one immutable value compared field by field, so two flavors built
 * from the same strings are equal and hash alike; toString lists every field under the label
 * Flavor rather than the class name.
 */
package docx;

import java.util.Objects;

public final class RelationshipFlavor {
   public final String word;
   public final String wordProcessingDrawing;
   public final String drawing;
   public final String picture;
   public final String relationships;
   public final String officeDocumentRelationship;
   public final String imageRelationship;

   /**
    * Arguments are stored as given, in the same order as the fields; nothing is checked or
    * defaulted here.
    */
   public RelationshipFlavor(String word, String wordProcessingDrawing, String drawing, String picture, String relationships, String officeDocumentRelationship, String imageRelationship) {
      this.word = word;
      this.wordProcessingDrawing = wordProcessingDrawing;
      this.drawing = drawing;
      this.picture = picture;
      this.relationships = relationships;
      this.officeDocumentRelationship = officeDocumentRelationship;
      this.imageRelationship = imageRelationship;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelationshipFlavor)) {
         return false;
      } else {
         RelationshipFlavor flavor = (RelationshipFlavor)other;
         // Objects.equals lets two null fields compare equal, so equals tolerates nulls in any
         // position.
         if (!Objects.equals(this.word, flavor.word)) {
            return false;
         } else if (!Objects.equals(this.wordProcessingDrawing, flavor.wordProcessingDrawing)) {
            return false;
         } else if (!Objects.equals(this.drawing, flavor.drawing)) {
            return false;
         } else if (!Objects.equals(this.picture, flavor.picture)) {
            return false;
         } else if (!Objects.equals(this.relationships, flavor.relationships)) {
            return false;
         } else if (!Objects.equals(this.officeDocumentRelationship, flavor.officeDocumentRelationship)) {
            return false;
         } else {
            return Objects.equals(this.imageRelationship, flavor.imageRelationship);
         }
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, hashing dereferences every field, so any null field makes hashCode throw
      // NullPointerException even though equals would accept the object.
      int result = this.word.hashCode();
      result = result * 31 + this.wordProcessingDrawing.hashCode();
      result = result * 31 + this.drawing.hashCode();
      result = result * 31 + this.picture.hashCode();
      result = result * 31 + this.relationships.hashCode();
      result = result * 31 + this.officeDocumentRelationship.hashCode();
      result = result * 31 + this.imageRelationship.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "Flavor(word=" + this.word + ", wordProcessingDrawing=" + this.wordProcessingDrawing + ", drawing=" + this.drawing + ", picture=" + this.picture + ", relationships=" + this.relationships + ", officeDocumentRelationship=" + this.officeDocumentRelationship + ", imageRelationship=" + this.imageRelationship + ")";
   }
}
