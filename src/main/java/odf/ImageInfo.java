/*
 * Holds one inline image as an immutable value: the link target, optional width, height and
 * transform, and an object link. The constructor's bit mask can blank out any of the four optional
 * fields. Equality and hashing use all five fields, while the text form also prints an alt text
 * that is always null.
 */
package odf;

import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo implements InlineItem {
   public final String href;
   public final String width;
   public final String height;
   public final String transform;
   public final String objectHref;

   // Bits 4, 8, 16 and 32 of defaults leave width, height, transform and objectHref unset.
   public ImageInfo(int defaults, String href, String width, String height, String transform, String objectHref) {
      this.href = href;
      // Example: defaults 12 (4 + 8) stores null width and height and keeps the given transform
      // and objectHref; no bit clears href.
      this.width = (defaults & 4) != 0 ? null : width;
      this.height = (defaults & 8) != 0 ? null : height;
      this.transform = (defaults & 16) != 0 ? null : transform;
      this.objectHref = (defaults & 32) != 0 ? null : objectHref;
   }

   public String toString() {
      return "Image(href=" + this.href + ", altText=null, width=" + this.width + ", height=" + this.height + ", transform=" + this.transform + ", objectHref=" + this.objectHref + ")";
   }

   public int hashCode() {
      // The alt text is always null and adds 0 to the hash.
      int var1 = this.href.hashCode() * 31;
      var1 = var1 * 31 + (this.width == null ? 0 : this.width.hashCode());
      var1 = var1 * 31 + (this.height == null ? 0 : this.height.hashCode());
      var1 = var1 * 31 + (this.transform == null ? 0 : this.transform.hashCode());
      var1 = var1 * 31 + (this.objectHref == null ? 0 : this.objectHref.hashCode());
      return var1;
   }

   public boolean equals(Object var1) {
      // The same reference skips every field comparison and returns true.
      if (this != var1) {
         if (!(var1 instanceof ImageInfo)) {
            return false;
         }

         ImageInfo var2 = (ImageInfo)var1;
         // areEqual compares with equals and treats two nulls as equal.
         if (!Intrinsics.areEqual(this.href, var2.href)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.width, var2.width)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.height, var2.height)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.transform, var2.transform)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.objectHref, var2.objectHref)) {
            return false;
         }
      }

      return true;
   }
}
