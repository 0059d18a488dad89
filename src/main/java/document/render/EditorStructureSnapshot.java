/*
 * Value object of a context description and the previous and next heading segment numbers. Any of
 * the three may be null, and equality and hashing both handle null.
 */
package document.render;

public final class EditorStructureSnapshot {
    public final Integer nextHeadingSegment;
    public final String contextDescription;
    public final Integer previousHeadingSegment;

    /**
     * The argument order (previous, next, context) differs from the field order, so callers must
     * pass previous before next.
     */
    public EditorStructureSnapshot(Integer previous, Integer next, String context) {
        this.contextDescription = context;
        this.previousHeadingSegment = previous;
        this.nextHeadingSegment = next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorStructureSnapshot)) {
            return false;
        }
        EditorStructureSnapshot that = (EditorStructureSnapshot) obj;
        // Fields are compared in the order context, previous, next, matching the order used by
        // hashCode.
        if (!le.k_2.c(this.contextDescription, that.contextDescription)) {
            return false;
        }
        if (!le.k_2.c(this.previousHeadingSegment, that.previousHeadingSegment)) {
            return false;
        }
        if (!le.k_2.c(this.nextHeadingSegment, that.nextHeadingSegment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.contextDescription;
        int hash = 0;
        // Hash is (context*31 + previous)*31 + next, with each null counting as 0. When all three
        // are null the result is 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.previousHeadingSegment;
        int result2 = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.nextHeadingSegment;
        if (num2 != null) {
            hash = num2.hashCode();
        }
        return result2 + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label names the context field currentContextDescription.
        sb.append("DocxEditorStructureSnapshot(currentContextDescription=").append(this.contextDescription).append(", previousHeadingSegment=").append(this.previousHeadingSegment).append(", nextHeadingSegment=").append(this.nextHeadingSegment).append(")");
        return sb.toString();
    }
}
