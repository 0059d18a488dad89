/*
 * Holds one image preview entry: a required label, plus an optional data URI and an optional
 * fallback label. equals, hashCode and toString each cover all three fields, so two items with the
 * same texts compare equal and hash alike.
 */
package app.viewer4;

import foundation.StringConcat;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class EmbeddedImagePreviewItem {
   public final String dataUri;
   public final String fallbackLabel;
   public final String label;

      /**
       * Only label is checked for null. dataUri and fallbackLabel may be null, and equals and
       * hashCode handle that.
       */
      public EmbeddedImagePreviewItem(String label, String dataUri, String fallbackLabel) {
         Intrinsics.checkNotNullParameter(label, "label");
         this.label = label;
         this.dataUri = dataUri;
         this.fallbackLabel = fallbackLabel;
      }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmbeddedImagePreviewItem)) {
         return false;
      } else {
         EmbeddedImagePreviewItem item = (EmbeddedImagePreviewItem)other;
         if (!Intrinsics.areEqual(this.label, item.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dataUri, item.dataUri)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fallbackLabel, item.fallbackLabel);
         }
      }
   }

   /**
    * Computed as (label*31 + dataUriHash)*31 + fallbackHash, with a null field counting as 0. For
    * example, label "a" (hash 97) with both optional fields null gives 97*31*31 = 93217.
    */
   public int hashCode() {
      int hash = this.label.hashCode();
      String value = this.dataUri;
      int fallbackHash = 0;
      int dataUriHash;
      if (value == null) {
         dataUriHash = 0;
      } else {
         dataUriHash = value.hashCode();
      }

      hash = (hash * 31 + dataUriHash) * 31;
      value = this.fallbackLabel;
      if (value != null) {
         fallbackHash = value.hashCode();
      }

      return hash + fallbackHash;
   }

   public String toString() {
      // Prints null fields as "null", for example EmbeddedImagePreviewItem(label=a, dataUri=null,
      // fallbackLabel=null).
      StringBuilder builder = StringConcat.concatFields("EmbeddedImagePreviewItem(label=", this.label, ", dataUri=", this.dataUri, ", fallbackLabel=");
      return StringUtils.appendLast(builder, this.fallbackLabel, ")");
   }
}
