/*
 * Holds rendered note output: footnotes in a map keyed by escaped id, and all endnotes as a single
 * HTML string. Both parts are required non-null, and both take part in equality and hashing.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/**
 * RenderedNotes data class.
 */
public final class RenderedNotes {
    
    public final Map footnotesByEscapedId;
    public final String endnotesHtml;

    /**
     * The constructor takes endnotesHtml first, the reverse of the field order and of toString, so
     * positional callers must pass the string before the map.
     */
    public RenderedNotes(String endnotesHtml, Map footnotesByEscapedId) {
        Intrinsics.checkNotNullParameter(footnotesByEscapedId, "footnotesByEscapedId");
        Intrinsics.checkNotNullParameter(endnotesHtml, "endnotesHtml");
        this.footnotesByEscapedId = footnotesByEscapedId;
        this.endnotesHtml = endnotesHtml;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RenderedNotes)) return false;
        RenderedNotes other = (RenderedNotes) obj;
        if (!Intrinsics.areEqual(this.footnotesByEscapedId, other.footnotesByEscapedId)) return false;
        if (!Intrinsics.areEqual(this.endnotesHtml, other.endnotesHtml)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int footnotesHash = this.footnotesByEscapedId.hashCode();
        // Example: an empty footnote map and an empty endnote string give (empty map hash) * 31 +
        // 0.
        return this.endnotesHtml.hashCode() + footnotesHash * 31;
    }

    @Override
    public String toString() {
        String result = "RenderedDocxNotes(footnotesByEscapedId=" + this.footnotesByEscapedId + ", endnotesHtml=" + this.endnotesHtml + ")";
        return result;
    }
}
