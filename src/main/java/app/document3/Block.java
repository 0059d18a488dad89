package app.document3;

/**
 * Common type of the blocks a parsed document holds (paragraphs, lists, images, formulas); it declares no members.
 */
public interface Block {
}
