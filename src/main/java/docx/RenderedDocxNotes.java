/*
 * Pairs the HTML of the endnotes with a map of footnotes keyed by escaped id, with equals,
 * hashCode and toString over both fields. The constructor takes endnotesHtml first, but both
 * arguments go through ae.l_2.g and are stored as given.
 */
package docx;

import java.util.Map;

public final class RenderedDocxNotes {
    public final Map footnotesByEscapedId;
    public final String endnotesHtml;

    public RenderedDocxNotes(String endnotesHtml, Map footnotesByEscapedId) {
        ae.l_2.g(footnotesByEscapedId, "footnotesByEscapedId");
        ae.l_2.g(endnotesHtml, "endnotesHtml");
        this.footnotesByEscapedId = footnotesByEscapedId;
        this.endnotesHtml = endnotesHtml;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenderedDocxNotes)) return false;
        RenderedDocxNotes other = (RenderedDocxNotes) o;
        if (!ae.l_2.c(this.footnotesByEscapedId, other.footnotesByEscapedId)) return false;
        if (!ae.l_2.c(this.endnotesHtml, other.endnotesHtml)) return false;
        return true;
    }

    /**
     * The map's hash times 31 plus the HTML's hash, the same order that equals and toString use.
     * Both fields are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        return this.endnotesHtml.hashCode() + (this.footnotesByEscapedId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RenderedDocxNotes(footnotesByEscapedId=" + this.footnotesByEscapedId + ", endnotesHtml=" + this.endnotesHtml + ")";
    }
}
