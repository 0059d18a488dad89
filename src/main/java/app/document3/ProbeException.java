/*
 * Checked exception that carries a ParseError for its catcher to inspect.
 */
package app.document3;

public final class ProbeException extends Exception {
    public final ParseError error;

    public ProbeException(ParseError error) {
        this.error = error;
    }
}
