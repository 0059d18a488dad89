/*
 * An immutable pair of nullable Floats, xHeightEm and capHeightEm, with value equality, a hash and
 * a readable toString.
 */
package app.docx;

public final class InkMetrics {
    public final Float xHeightEm;
    public final Float capHeightEm;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InkMetrics)) {
            return false;
        }
        InkMetrics inkMetrics = (InkMetrics) obj;
        return ae.l_2.c(this.xHeightEm, inkMetrics.xHeightEm) && ae.l_2.c(this.capHeightEm, inkMetrics.capHeightEm);
    }

    public int hashCode() {
        Float xHeight = this.xHeightEm;
        // A null field contributes 0. Example: (null, null) hashes to 0, and (x, null) hashes to
        // x.hashCode() * 31.
        int hash = (xHeight == null ? 0 : xHeight.hashCode()) * 31;
        Float capHeight = this.capHeightEm;
        return hash + (capHeight != null ? capHeight.hashCode() : 0);
    }

    public String toString() {
        return "InkMetrics(xHeightEm=" + this.xHeightEm + ", capHeightEm=" + this.capHeightEm + ")";
    }

    public InkMetrics(Float xHeightEm, Float capHeightEm) {
        this.xHeightEm = xHeightEm;
        this.capHeightEm = capHeightEm;
    }
}
