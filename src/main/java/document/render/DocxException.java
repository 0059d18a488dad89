/*
 * Checked exception whose only payload is its message text.
 */
package document.render;

public final class DocxException extends Exception {
   public DocxException(String message) {
      super(message);
   }
}
