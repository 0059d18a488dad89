/*
 * DocxElement value that wraps one int, bodyBlockCount, with equality and hash taken only from
 * that int.
 */
package docx;

public final class BodyBlockCount implements DocxElement {
    public final int bodyBlockCount;

    public BodyBlockCount(int i) {
        this.bodyBlockCount = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BodyBlockCount)) {
            return false;
        }

        return this.bodyBlockCount == ((BodyBlockCount) obj).bodyBlockCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.bodyBlockCount);
    }

    @Override
    public String toString() {
        // The text form is labelled FinalBodySectionProperties rather than with this class name.
        return "FinalBodySectionProperties(bodyBlockCount=" + this.bodyBlockCount + ")";
    }
}
