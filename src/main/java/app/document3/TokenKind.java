/*
 * Token categories; wordLike is true for every kind except Symbol.
 */
package app.document3;

public enum TokenKind {

    Word(true),
    Whitespace(true),
    Punctuation(true),
    Symbol(false);

    public final boolean wordLike;

    private TokenKind(boolean wordLike) {
        this.wordLike = wordLike;
    }
}
