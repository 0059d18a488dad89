/*
 * Lists four kinds a character can be sorted into.
 */
package app.document2;

public enum CharCategory {
    Space,
    Word,
    Punctuation,
    Symbol
}
