/*
 * Immutable pair of a relationship id and an accompanying XML string. Two pairs are equal when
 * both parts match.
 */
package docx;

import app.util.Checks;

public final class EnsuredRelationship {
   public final String xml;
   public final String id;

   public EnsuredRelationship(String xml, String id) {
      // Only id is null-checked here. hashCode calls xml.hashCode(), so hashing also needs a
      // non-null xml.
      Checks.notNullParameter(id, "id");
      this.xml = xml;
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnsuredRelationship)) {
         return false;
      } else {
         EnsuredRelationship relationship = (EnsuredRelationship) other;
         if (!Checks.equal(this.xml, relationship.xml)) {
            return false;
         } else {
            return Checks.equal(this.id, relationship.id);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as xml*31 + id, so swapping the two strings usually changes the hash.
      return this.xml.hashCode() * 31 + this.id.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EnsuredRelationship(xml=");
      builder.append(this.xml);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(")");
      return builder.toString();
   }
}
