package docx;

/**
 * Common base of a body's blocks (paragraphs and tables); it declares no members.
 */
public abstract class Block {
}
