/*
 * Value marker for a named anchor, one of the ContentMarker kinds. The hash comes from the name
 * alone and equals compares only the name field, so the name must be non-null for hashCode.
 */
package docx;

public final class Anchor
implements ContentMarker {
    public final String name;

    public Anchor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Anchor(name=" + this.name + ')';
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Anchor)) {
            return false;
        }
        Anchor anchor = (Anchor)other;
        return ae.l_2.c(this.name, anchor.name);
    }
}
