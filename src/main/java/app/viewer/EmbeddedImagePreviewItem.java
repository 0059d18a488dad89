/*
 * Immutable value with a required label, an optional data URI and an optional fallback label.
 * Equality and hashing cover all three fields.
 */
package app.viewer;

public final class EmbeddedImagePreviewItem {
   public final String label;
   public final String dataUri;
   public final String fallbackLabel;

   /**
    * label is passed to le.k_2.g together with its name before it is stored. dataUri and
    * fallbackLabel are stored as given and may be null.
    */
   public EmbeddedImagePreviewItem(String label, String dataUri, String fallbackLabel) {
      le.k_2.g(label, "label");
      this.label = label;
      this.dataUri = dataUri;
      this.fallbackLabel = fallbackLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EmbeddedImagePreviewItem)) {
         return false;
      }
      EmbeddedImagePreviewItem item = (EmbeddedImagePreviewItem)other;
      if (!le.k_2.c(this.label, item.label)) {
         return false;
      }
      if (!le.k_2.c(this.dataUri, item.dataUri)) {
         return false;
      }
      if (!le.k_2.c(this.fallbackLabel, item.fallbackLabel)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with multiplier 31 and counts a null dataUri or fallbackLabel as
      // 0. For example, label hash 1, a null dataUri and fallbackLabel hash 2 give (1*31 + 0)*31 +
      // 2 = 963.
      int result = this.label.hashCode() * 31;
      String dataUri = this.dataUri;
      int combined = (result + (dataUri == null ? 0 : dataUri.hashCode())) * 31;
      String fallbackLabel = this.fallbackLabel;
      return combined + (fallbackLabel != null ? fallbackLabel.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "EmbeddedImagePreviewItem(label=" + this.label + ", dataUri=" + this.dataUri + ", fallbackLabel=" + this.fallbackLabel + ")";
   }
}
