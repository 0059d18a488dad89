/*
 * An immutable EPUB manifest entry holding an id, href, media type and properties string,
 * compared, hashed and printed over all four fields.
 */
package app.document2;

import java.util.Objects;

public final class EpubManifestItem {
   public final String href;
   public final String id;
   public final String mediaType;
   public final String properties;

   /**
    * Arguments map in order to id, href, mediaType and properties, and are stored without checks
    * or normalising.
    */
   public EpubManifestItem(String id, String href, String mediaType, String properties) {
      this.id = id;
      this.href = href;
      this.mediaType = mediaType;
      this.properties = properties;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpubManifestItem)) {
         return false;
      } else {
         EpubManifestItem item = (EpubManifestItem) other;
         // Fields are compared in declaration order with Objects.equals, so nulls match only
         // nulls.
         if (!Objects.equals(this.id, item.id)) {
            return false;
         } else if (!Objects.equals(this.href, item.href)) {
            return false;
         } else if (!Objects.equals(this.mediaType, item.mediaType)) {
            return false;
         } else {
            return Objects.equals(this.properties, item.properties);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-based hash over id, href, mediaType and properties in that order. A null field
      // throws NullPointerException here, even though equals accepts nulls.
      return ((this.id.hashCode() * 31 + this.href.hashCode()) * 31 + this.mediaType.hashCode()) * 31 + this.properties.hashCode();
   }

   @Override
   public final String toString() {
      return "EpubManifestItem(id=" + this.id + ", href=" + this.href + ", mediaType=" + this.mediaType + ", properties=" + this.properties + ")";
   }
}
