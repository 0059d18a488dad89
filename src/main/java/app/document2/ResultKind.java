/*
 * Three result kinds: HTML bytes, matches, or hit chapters.
 */
package app.document2;

public enum ResultKind {
    HtmlBytes,
    Matches,
    HitChapters
}
