/*
 * Immutable value holding a content-types XML string and an insertion-ordered map of override
 * types. Two values are equal when the XML text and the map entries both match.
 */
package docx;

import java.util.LinkedHashMap;

public final class ContentTypesInfo2 {
   public final String xml;
   /**
    * LinkedHashMap keeps entry order for iteration and toString, but map equality ignores order.
    * Two infos with the same entries in a different order are therefore equal.
    */
   public final LinkedHashMap<String, String> overrideTypes;

   public ContentTypesInfo2(String xml, LinkedHashMap<String, String> overrideTypes) {
      this.xml = xml;
      this.overrideTypes = overrideTypes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentTypesInfo2)) {
         return false;
      } else {
         ContentTypesInfo2 info = (ContentTypesInfo2) other;
         if (!this.xml.equals(info.xml)) {
            return false;
         } else {
            return this.overrideTypes.equals(info.overrideTypes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as xml*31 + map. It reads both fields directly, so both must be set.
      return this.xml.hashCode() * 31 + this.overrideTypes.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContentTypesInfo(xml=");
      builder.append(this.xml);
      builder.append(", overrideTypes=");
      builder.append(this.overrideTypes);
      builder.append(")");
      return builder.toString();
   }
}
