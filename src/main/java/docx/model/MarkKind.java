/*
 * Two-way choice between Content and ParagraphMark that carries no extra state.
 */
package docx.model;

public enum MarkKind {
    Content,
    ParagraphMark;

    MarkKind() {
    }
}
