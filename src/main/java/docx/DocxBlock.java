/*
 * Abstract base type for block-level content, with no members.
 */
package docx;

public abstract class DocxBlock {
}
