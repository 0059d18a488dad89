/*
 * Immutable value holding a title, a page reference and a leadingTabs count; it is compared,
 * hashed and printed over all three under the DocxTocLeaderParts label.
 */
package docx;

import app.util.l_2;
import textutil.StringConcat;

public final class TocLeaderParts {
    public final String title;
    public final String pageReference;
    public final int leadingTabs;

    /**
     * The constructor takes leadingTabs first, unlike the field order, and checks neither string.
     */
    public TocLeaderParts(int leadingTabs, String title, String pageReference) {
        this.title = title;
        this.pageReference = pageReference;
        this.leadingTabs = leadingTabs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TocLeaderParts)) {
            return false;
        }
        TocLeaderParts that = (TocLeaderParts) obj;
        if (!l_2.c(this.title, that.title)) {
            return false;
        }
        if (!l_2.c(this.pageReference, that.pageReference)) {
            return false;
        }
        if (this.leadingTabs == that.leadingTabs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // title is hashed directly and must be non-null for hashing. pageReference goes through
        // StringConcat.mixString, and leadingTabs is added last.
        return Integer.hashCode(this.leadingTabs) + StringConcat.mixString(this.title.hashCode() * 31, this.pageReference, 31);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("DocxTocLeaderParts(title=", this.title, ", pageReference=", this.pageReference, ", leadingTabs=");
        return StringConcat.finishInt(builder, this.leadingTabs, ")");
    }
}
