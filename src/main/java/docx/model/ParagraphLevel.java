/*
 * Three constants whose ordinals follow declaration order, TopLevelParagraph first and FinalBody
 * last.
 */
package docx.model;

public enum ParagraphLevel {
  TopLevelParagraph,
  NestedParagraph,
  FinalBody
}
