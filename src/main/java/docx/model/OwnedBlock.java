/*
 * Pairs a required DOM Element with an optional tag string and an optional PageSpec. Instances are
 * compared and hashed by all three fields.
 */
package docx.model;

import org.w3c.dom.Element;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class OwnedBlock {
   public final Element element;
   public final String tag;
   public final PageSpec specification;

   /**
    * Only element is checked for null. tag and pageSpec may be null.
    */
   public OwnedBlock(Element element, String str, PageSpec pageSpec) {
      Intrinsics.checkNotNullParameter(element, "element");

      this.element = element;
      this.tag = str;
      this.specification = pageSpec;
   }

   public final String toString() {
      return "OwnedBlock(element=" + this.element + ", tag=" + this.tag + ", specification=" + this.specification + ")";
   }

   /**
    * Starts from element's hash times 31 and folds in tag through combineString. It then adds the
    * specification hash, or 0 when specification is null.
    */
   public final int hashCode() {
      int result = HashUtils.combineString(this.element.hashCode() * 31, 31, this.tag);
      PageSpec result2 = this.specification;
      return result + (result2 == null ? 0 : result2.hashCode());
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof OwnedBlock)) {
         return false;
      }
      OwnedBlock ownedBlock = (OwnedBlock) obj;
      return Intrinsics.areEqual(this.element, ownedBlock.element) && Intrinsics.areEqual(this.tag, ownedBlock.tag) && Intrinsics.areEqual(this.specification, ownedBlock.specification);
   }

}
