/*
 * Immutable value that pairs a CachedFile source with the HTML of one chapter, and compares both
 * fields by value.
 */
package app.viewer4;

public final class EpubChapterContent {
    public final String html;
    public final CachedFile source;

    public EpubChapterContent(CachedFile source, String html) {
        ae.l_2.g(source, "source");
        this.source = source;
        this.html = html;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpubChapterContent)) {
            return false;
        }
        EpubChapterContent epubChapterContent = (EpubChapterContent) other;
        if (!ae.l_2.c(this.source, epubChapterContent.source)) {
            return false;
        }
        if (!ae.l_2.c(this.html, epubChapterContent.html)) {
            return false;
        }
        return true;
    }

    /**
     * The result is the html hash plus 31 times the source hash, built from the same two fields
     * that equals compares, so equal instances hash alike.
     */
    public final int hashCode() {
        return this.html.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "EpubChapterContent(source=" + this.source + ", html=" + this.html + ")";
    }
}
