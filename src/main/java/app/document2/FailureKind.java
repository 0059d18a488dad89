/*
 * Enumerates four failure kinds, with ordinals following declaration order from Missing to
 * Damaged.
 */
package app.document2;

public enum FailureKind {
    Missing,
    Duplicate,
    WrongSet,
    Damaged;

    private FailureKind() {
    }
}
