/*
 * Rejects a Word document as too complex, prefixing the given detail.
 */
package docx;

public final class DocxTooComplexException extends IllegalArgumentException {
   public DocxTooComplexException(String detail) {
      super("Word document is too complex to preview safely: ".concat(detail));
   }
}
