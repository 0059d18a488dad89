/*
 * Immutable pair of two long counts, nodes and textChars, with equality and hashing over both.
 */
package app.docx;

public final class HeaderFooterStoryCost {

    public final long nodes;
    public final long textChars;

    public HeaderFooterStoryCost(long nodes, long textChars) {
        this.nodes = nodes;
        this.textChars = textChars;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderFooterStoryCost)) {
            return false;
        }
        HeaderFooterStoryCost that = (HeaderFooterStoryCost) o;
        if (this.nodes != that.nodes) {
            return false;
        }
        return this.textChars == that.textChars;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * hash(nodes) + hash(textChars). For example, nodes 1 and textChars 2
        // give 31 + 2 = 33.
        long hash = (long) (31 * Long.hashCode(this.nodes));
        return (int) (hash + Long.hashCode(this.textChars));
    }

    @Override
    public final String toString() {
        return "HeaderFooterStoryCost(nodes=" + this.nodes + ", textChars=" + this.textChars + ")";
    }
}
