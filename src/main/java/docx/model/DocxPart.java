/*
 * Immutable record of one document part: its path, a kind of type app.docx.HeaderFooterType, a
 * label, usage and paragraph lists, and an inventory token. All six fields are set once in the
 * constructor and never change afterward. equals and hashCode read the same six fields in the same
 * order, so two parts whose fields are all equal also hash alike.
 */
package docx.model;

import java.util.ArrayList;
import java.util.List;

public final class DocxPart {
   public final String path;
   public final app.docx.HeaderFooterType kind;
   public final String label;
   public final List usages;
   public final ArrayList paragraphs;
   public final String inventoryToken;

   /**
    * Only path, kind, label and inventoryToken are passed to le.k_2.g along with their field
    * names; usages and paragraphs are stored exactly as given.
    */
   public DocxPart(String path, app.docx.HeaderFooterType kind, String label, List usages, ArrayList paragraphs, String inventoryToken) {
      super();
      le.k_2.g(path, "path");
      le.k_2.g(kind, "kind");
      le.k_2.g(label, "label");
      le.k_2.g(inventoryToken, "inventoryToken");
      this.path = path;
      this.kind = kind;
      this.label = label;
      this.usages = usages;
      this.paragraphs = paragraphs;
      this.inventoryToken = inventoryToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DocxPart) {
            DocxPart that = (DocxPart)other;
            if (le.k_2.c(this.path, that.path) && this.kind == that.kind && le.k_2.c(this.label, that.label) && this.usages.equals(that.usages) && this.paragraphs.equals(that.paragraphs) && le.k_2.c(this.inventoryToken, that.inventoryToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the six hashes left to right, multiplying by 31 at each step, in the same order that
      // equals compares the fields.
      return ((((this.path.hashCode() * 31 + this.kind.hashCode()) * 31 + this.label.hashCode()) * 31 + this.usages.hashCode()) * 31 + this.paragraphs.hashCode()) * 31 + this.inventoryToken.hashCode();
   }

   @Override
   public final String toString() {
      return "Part(path=" + this.path + ", kind=" + this.kind + ", label=" + this.label + ", usages=" + this.usages + ", paragraphs=" + this.paragraphs + ", inventoryToken=" + this.inventoryToken + ")";
   }
}
