/*
 * Immutable pairing of a FileSnapshot source with an html string. Two instances are equal only
 * when both the source and the html match.
 */
package app.viewer;

public final class EpubChapterContent {
    public final String html;
    public final FileSnapshot source;

    public EpubChapterContent(FileSnapshot source, String html) {
        le.k_2.g(source, "source");
        this.source = source;
        this.html = html;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof EpubChapterContent) {
            EpubChapterContent epubChapterContent = (EpubChapterContent) obj;
            if (le.k_2.c(this.source, epubChapterContent.source)) {
                return le.k_2.c(this.html, epubChapterContent.html);
            }
        }

        return false;
    }

    public final int hashCode() {
        // The hash is html's hash plus 31 times the source hash. html is stored without any check,
        // so a null html makes this throw NullPointerException.
        return this.html.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "EpubChapterContent(source=" + this.source + ", html=" + this.html + ")";
    }
}
