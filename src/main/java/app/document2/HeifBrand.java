/*
 * Four outcomes of classifying a file's brand, including not-HEIF.
 */
package app.document2;

public enum HeifBrand {
    NotHeif,
    Avif,
    Heif,
    BmffCandidate
}
