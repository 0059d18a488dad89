/*
 * Three forms a result may take: HTML bytes, matches, hit chapters.
 */
package app.document3;

public enum ResultKind {
    HtmlBytes,
    Matches,
    HitChapters
}
