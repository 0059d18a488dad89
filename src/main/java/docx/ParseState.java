/*
 * Mutable counter and done flag, paired with a fixed strict setting.
 */
package docx;

public final class ParseState {
    public int count;
    public boolean done;
    public final boolean strict;

    public ParseState(boolean strict) {
        this.strict = strict;
    }
}
