/*
 * Pairs XML text with a DOM Document as one value. Equality and hashing use both fields through
 * their own equals and hashCode, and neither field may be null because hashCode calls both
 * directly.
 */
package docx;

import org.w3c.dom.Document;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatedStoryXml {
   public final String xml;
   public final Document document;

   public ValidatedStoryXml(String xml, Document document) {
      super();
      this.xml = xml;
      this.document = document;
   }

   public final String toString() {
      // The printed name carries a Docx prefix that the class name lacks, so the output reads
      // DocxValidatedStoryXml.
      return "DocxValidatedStoryXml(xml=" + this.xml + ", document=" + this.document + ")";
   }

   public final int hashCode() {
      return this.xml.hashCode() * 31 + this.document.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidatedStoryXml)) {
         return false;
      } else {
         ValidatedStoryXml that = (ValidatedStoryXml)other;
         if (!Intrinsics.areEqual(this.xml, that.xml)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.document, that.document);
         }
      }
   }
}
