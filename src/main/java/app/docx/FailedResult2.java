/*
 * Holds one detail string and implements Marker3. Equality and hashCode depend only on detail, and
 * toString renders it as Failed(detail=...).
 */
package app.docx;

public final class FailedResult2 implements Marker3 {
    public final String detail;

    public FailedResult2(String str) {
        this.detail = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 failedResult2 = (FailedResult2) obj;
        return ae.l_2.c(this.detail, failedResult2.detail);
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        String str = this.detail;
        return "Failed(detail=" + str + ")";
    }
}
