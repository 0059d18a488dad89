package app.docx;

/**
 * Common base of the document model's elements and edits; it declares no members.
 */
public abstract class DocxElement {
}
