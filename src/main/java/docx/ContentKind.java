/*
 * Two-value enum separating block-level content from inline content.
 */
package docx;

public enum ContentKind {
    Block,
    Inline;

    private ContentKind() {
    }
}
