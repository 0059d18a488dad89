/*
 * A value object holding a count. Equality and hashCode depend only on count, and toString is
 * built from count with the strings "SplitPdfFiles(count=" and ")".
 */
package app.viewer3;

public final class SplitPdfFilesCount implements IconLambda {

    public final int count;

    public SplitPdfFilesCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For example, two instances built with 3 are equal and share the hash from
        // Integer.hashCode(3), while an instance built with 4 is not equal to them.
        return (obj instanceof SplitPdfFilesCount) && this.count == ((SplitPdfFilesCount) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return a1.j_2.h(this.count, "SplitPdfFiles(count=", ")");
    }
}
