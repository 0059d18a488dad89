/*
 * Immutable pair of a text and an IntRange, compared by value, so two requests with equal text and
 * equal range are equal and hash alike.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;

public final class SyntaxRequest {
    public final String text;
    public final kotlin.ranges.IntRange visible;

    /**
     * Both arguments must be non-null; a null fails here instead of later in hashCode or equals.
     */
    public SyntaxRequest(String text, kotlin.ranges.IntRange visible) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(visible, "visible");
        this.text = text;
        this.visible = visible;
    }

    @Override
    public final String toString() {
        return "SyntaxRequest(text=" + this.text + ", visible=" + this.visible + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as text hash times 31 plus range hash, from the same two fields
        // that equals compares.
        return (this.text.hashCode() * 31) + this.visible.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyntaxRequest)) {
            return false;
        }
        SyntaxRequest syntaxRequest = (SyntaxRequest) other;
        return Intrinsics.areEqual(this.text, syntaxRequest.text) && Intrinsics.areEqual(this.visible, syntaxRequest.visible);
    }
}
