/*
 * Groups a size with an optional alternative text and title as an immutable value compared on all
 * three fields.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class DocxProperties {
    public final Size2 size;
    public final String alternativeText;
    public final String title;

    /**
     * No checks are made; size must be non-null because hashCode calls size.hashCode(), while
     * alternativeText and title may be null.
     */
    public DocxProperties(Size2 size, String alternativeText, String title) {
        this.size = size;
        this.alternativeText = alternativeText;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxProperties)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.size, ((DocxProperties) other).size)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alternativeText, ((DocxProperties) other).alternativeText)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, ((DocxProperties) other).title);
            }
        }
    }

    public final int hashCode() {
        int result = this.size.hashCode();
        // A null alternativeText or title contributes 0, so two instances with both absent hash
        // alike when their sizes do.
        result = result * 31 + (this.alternativeText == null ? 0 : this.alternativeText.hashCode());
        return result * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    public final String toString() {
        // Prints under the label Properties, with null shown for any absent text.
        StringBuilder builder = (new StringBuilder("Properties(size=")).append(this.size).append(", alternativeText=").append(this.alternativeText).append(", title=");
        String title = this.title;
        return builder.append(title).append(")").toString();
    }
}
