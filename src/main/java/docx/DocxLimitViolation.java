/*
 * Lists the kinds of size or validity limit a Word document can exceed.
 */
package docx;

public enum DocxLimitViolation {
   TooManyBlocks,
   TooManyParagraphs,
   TooMuchText,
   InvalidXmlText,
   InvalidTable,
   InvalidPicture,
   InvalidFormatting,
   DocumentTooLarge;
}
