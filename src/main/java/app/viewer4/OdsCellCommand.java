/*
 * Value record of one cell edit: the cell key plus the text before and after, with equality,
 * hashing and printing over all three fields.
 */
package app.viewer4;

public final class OdsCellCommand {
    public final OdsCellKey key;
    public final String before;
    public final String after;

    public OdsCellCommand(OdsCellKey key, String before, String after) {
        ae.l_2.g(after, "after");
        this.key = key;
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdsCellCommand)) return false;
        OdsCellCommand cmd = (OdsCellCommand) other;
        return ae.l_2.c(this.key, cmd.key)
            && ae.l_2.c(this.before, cmd.before)
            && ae.l_2.c(this.after, cmd.after);
    }

    @Override
    public final int hashCode() {
        // key and after are dereferenced directly, so both must be non-null to hash; before goes
        // through a helper call instead.
        int hc = q.w_2.c(this.key.hashCode() * 31, this.before, 31);
        return this.after.hashCode() + hc;
    }

    @Override
    public final String toString() {
        // Prints as OdsCellCommand(key=..., before=..., after=...), with a null before shown as
        // "null".
        StringBuilder sb = new StringBuilder("OdsCellCommand(key=");
        sb.append(this.key);
        sb.append(", before=");
        sb.append(this.before);
        sb.append(", after=");
        sb.append(this.after);
        sb.append(")");
        return sb.toString();
    }
}
