/*
 * Immutable value that pairs a list of inline items with a WidthMode stored as breakAfter. It uses
 * value equality, so equal pairs compare and hash alike.
 */
package document.render;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
    public final List inlines;
    public final WidthMode breakAfter;

    public AppContext(List inlines, WidthMode breakAfter) {
        // Only the list is null-checked. breakAfter may be null, and hashCode maps a null
        // breakAfter to 0.
        Intrinsics.checkNotNullParameter(inlines, "inlines");
        this.inlines = inlines;
        this.breakAfter = breakAfter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppContext)) {
            return false;
        }
        AppContext other = (AppContext) obj;
        if (!Intrinsics.areEqual(this.inlines, other.inlines)) {
            return false;
        }
        // breakAfter is compared by reference, so two holders match only when they share the same
        // WidthMode instance or both hold null.
        return this.breakAfter == other.breakAfter;
    }

    public final int hashCode() {
        int hash = this.inlines.hashCode() * 31;
        WidthMode widthMode = this.breakAfter;
        return hash + (widthMode == null ? 0 : widthMode.hashCode());
    }

    public final String toString() {
        return "ParagraphPageChunk(inlines=" + this.inlines + ", breakAfter=" + this.breakAfter + ")";
    }
}
