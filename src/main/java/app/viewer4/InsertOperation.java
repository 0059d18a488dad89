/*
 * Holds one anchor pair as an EditCommand value: equality compares anchors through ae.l_2.c, and
 * toString prints it as Insert(anchor=...). hashCode calls anchor.hashCode() directly, so it needs
 * a non-null anchor.
 */
package app.viewer4;

public final class InsertOperation implements EditCommand {

    public final kotlin.Pair anchor;

    public InsertOperation(kotlin.Pair anchor) {
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsertOperation)) return false;
        InsertOperation insert = (InsertOperation) other;
        if (!ae.l_2.c(anchor, insert.anchor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = anchor.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Insert(anchor=" + anchor + ")";
    }
}
