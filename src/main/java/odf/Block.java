package odf;

/**
 * Common type of the blocks of a document's content (paragraphs, tables, frames, slides); it declares no members.
 */
public interface Block {
}
