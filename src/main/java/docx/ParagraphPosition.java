/*
 * Declares three paragraph positions: TopLevelParagraph, NestedParagraph and FinalBody.
 */
package docx;

public enum ParagraphPosition { TopLevelParagraph, NestedParagraph, FinalBody }
