/*
 * Value holding one section file name, with equality and hash based only on filename. In link mode
 * SectionBuilder creates one for each accepted .one name and renders them as the page's list.
 */
package app.onenote;

import text2.HashUtils;

public final class SectionLink {
    public final String filename;

    public SectionLink(String filename) {
        this.filename = filename;
    }

    @Override
    public final String toString() {
        return HashUtils.concat3("OneNoteSectionLink(filename=", this.filename, ")");
    }

    @Override
    public final int hashCode() {
        // filename must not be null, because hashCode dereferences it.
        return this.filename.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionLink)) {
            return false;
        } else {
            SectionLink that = (SectionLink) other;
            return le.k_2.c(this.filename, that.filename);
        }
    }
}
