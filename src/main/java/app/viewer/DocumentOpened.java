/*
 * SessionMarker value that carries one PreflightDocument. Two instances are equal when le.k_2.c
 * accepts their two documents. hashCode is the document's own hash, and toString prints
 * Opened(document=…), so every member looks at the document alone.
 */
package app.viewer;

public final class DocumentOpened implements SessionMarker {
   public final PreflightDocument document;

   public DocumentOpened(PreflightDocument document) {
      this.document = document;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DocumentOpened)) {
         return false;
      } else {
         DocumentOpened opened = (DocumentOpened)other;
         return le.k_2.c(this.document, opened.document);
      }
   }

   @Override
   public final int hashCode() {
      return this.document.hashCode();
   }

   @Override
   public final String toString() {
      return "Opened(document=" + this.document + ")";
   }
}
