/*
 * Supplies one shared DocxBlock object through a static constant.
 */
package docx;

public final class DefaultInstance extends DocxBlock {
   /**
    * Built once, when the class is first initialized.
    */
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
