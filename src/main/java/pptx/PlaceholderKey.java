/*
 * Identifies a placeholder by a required type string and an optional index. It offers a loose
 * matches test alongside strict value equality.
 */
package pptx;

import app.util.l_2;

public final class PlaceholderKey {
    public final String type;
    public final String index;

    public PlaceholderKey(String type, String index) {
        l_2.g(type, "type");
        this.type = type;
        this.index = index;
    }

    // Types must match; indexes only when both are present
    public final boolean matches(PlaceholderKey other) {
        // This is looser than equals and not transitive. (body, 1) matches (body, null), which
        // matches (body, 2), yet (body, 1) does not match (body, 2). Here other must be non-null.
        if (l_2.c(this.type, other.type)) {
            return (this.index == null || other.index == null || this.index.equals(other.index));
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Standard equals check
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderKey)) {
            return false;
        }
        PlaceholderKey other = (PlaceholderKey) obj;
        if (!l_2.c(this.type, other.type)) {
            return false;
        }
        if (!l_2.c(this.index, other.index)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Type hash times 31, plus the index hash, with a null index counted as 0.
        int result = this.type.hashCode() * 31;
        int indexHash = this.index == null ? 0 : this.index.hashCode();
        result = result + indexHash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("PlaceholderKey(");
        sb.append("type=");
        sb.append(this.type);

        sb.append(", ");

        sb.append("index=");
        sb.append(this.index);

        sb.append(")");

        return sb.toString();
    }
}
