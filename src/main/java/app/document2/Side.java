/*
 * Pairs lines with a flag marking them truncated; the field is typed Object although the
 * constructor takes a List. equals needs equal lines and the same flag, and hashCode is lines'
 * hash times 31 plus Boolean.hashCode of the flag (1231 for true, 1237 for false).
 */
package app.document2;

import java.util.List;

public final class Side {
    public final Object lines;
    public final boolean truncated;

    public Side(List lines, boolean truncated) {
        this.lines = lines;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Side) {
                Side that = (Side) obj;
                if (this.lines.equals(that.lines) && this.truncated == that.truncated) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int linesHash = this.lines.hashCode();
        return Boolean.hashCode(this.truncated) + (linesHash * 31);
    }

    @Override
    public final String toString() {
        return "Side(lines=" + this.lines + ", truncated=" + this.truncated + ")";
    }
}
