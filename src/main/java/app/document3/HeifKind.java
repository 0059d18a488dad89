/*
 * The four results of a HEIF check: NotHeif, Avif, Heif and BmffCandidate.
 */
package app.document3;

public enum HeifKind {
    NotHeif,

    Avif,

    Heif,

    BmffCandidate;
}
