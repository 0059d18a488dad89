/*
 * Wraps a single input string as a BaseEntry, passing null for its second argument.
 */
package app.ledger;

public final class TextSourceEntry extends BaseEntry {
    public TextSourceEntry(String input) {
        super(input, null);
    }
}
