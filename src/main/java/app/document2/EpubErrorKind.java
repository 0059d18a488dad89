/*
 * Six kinds of EPUB failure, from not an EPUB at all to too complex.
 */
package app.document2;

public enum EpubErrorKind {
    NotAnEpub,
    Incomplete,
    Damaged,
    ProtectedByDrm,
    NoReadableChapters,
    TooComplex
}
