/*
 * A ParseResultBase holding an empty string and 0, needing no constructor arguments.
 */
package app.document3;

public final class EmptyToken extends ParseResultBase {
    public EmptyToken() {
        super("", 0);
    }
}
