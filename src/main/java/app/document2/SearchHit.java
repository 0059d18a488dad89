/*
 * Wraps a found text as an ExtractResult. Equality and hash code come from the text alone, and
 * toString labels it "Found(" instead of the class name.
 */
package app.document2;

import app.util.HashUtils;

public final class SearchHit implements ExtractResult {
    public final String text;

    public SearchHit(String str) {
        le.k_2.g(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) obj;
        return le.k_2.c(this.text, searchHit.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return HashUtils.j("Found(text=", this.text, ")");
    }
}
