/*
 * Two revision kinds, Insertion and Deletion, with no extra state.
 */
package docx.model;

public enum RevisionKind {
    Insertion,
    Deletion;

    RevisionKind() {
    }
}
