/*
 * Token kinds; every kind except Symbol counts as text.
 */
package app.document2;

public enum TokenType {
    Word(true),
    Whitespace(true),
    Punctuation(true),
    Symbol(false);

    public final boolean countsAsText;

    TokenType(boolean z) {
        this.countsAsText = z;
    }
}
