/*
 * Two tracked revision types: insertion and deletion.
 */
package docx;

public enum RevisionKind {
    Insertion,
    Deletion;

    RevisionKind() {
    }
}
