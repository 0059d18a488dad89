/*
 * Four categories, one of which is stored in DjvuException.kind to classify a failure.
 */
package djvu2;

public enum DjvuErrorKind {
    Invalid,
    Limit,
    Unsupported,
    Indirect;

    DjvuErrorKind() {
    }
}
