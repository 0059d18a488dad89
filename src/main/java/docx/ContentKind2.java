/*
 * Enum with two constants that tell ordinary content apart from a paragraph mark.
 */
package docx;

public enum ContentKind2 {
   Content,
   ParagraphMark;
}
