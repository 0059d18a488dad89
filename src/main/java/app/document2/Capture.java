/*
 * Mutable record of an id, a depth, a growable text buffer and a listed flag, with equals,
 * hashCode and toString over all four fields. Only listed can be reassigned; text is final, but
 * its contents can still change through the builder.
 */
package app.document2;

public final class Capture {

    public final String id;
    public final int depth;
    public final StringBuilder text;
    public boolean listed;

    public Capture(String id, int depth) {
        super();
        StringBuilder sb = new StringBuilder();
        this.id = id;
        this.depth = depth;
        this.text = sb;
        this.listed = false;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Capture) {
                final Capture that = (Capture) other;
                // StringBuilder does not override equals or hashCode, so this check and hashCode
                // see text by identity: two captures holding the same characters in separate
                // builders are unequal.
                if (this.id.equals(that.id) && this.depth == that.depth && this.text.equals(that.text) && this.listed == that.listed) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int n = this.id.hashCode();
        int hashCode = Integer.hashCode(this.depth);
        return ((n * 31 + hashCode) * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.listed);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Capture(id=");
        sb.append(this.id);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", list=");
        sb.append(this.listed);
        sb.append(")");
        return sb.toString();
    }

}
