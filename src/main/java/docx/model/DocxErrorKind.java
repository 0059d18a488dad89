/*
 * Names eight kinds of document error, from size limits to invalid text, tables, pictures and
 * formatting.
 */
package docx.model;

public enum DocxErrorKind {
    TooManyBlocks,
    TooManyParagraphs,
    TooMuchText,
    InvalidXmlText,
    InvalidTable,
    InvalidPicture,
    InvalidFormatting,
    DocumentTooLarge
}
