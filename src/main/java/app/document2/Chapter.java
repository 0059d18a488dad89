/*
 * Holds one chapter's HTML body and an optional title as an immutable value, with equality,
 * hashing and text form built from both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Chapter {
    public final String html;
    public final String title;

    public Chapter(String html, String title) {
        le.k_2.g(html, "html");
        this.html = html;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) obj;
        return le.k_2.c(this.html, chapter.html) && le.k_2.c(this.title, chapter.title);
    }

    public final int hashCode() {
        // Multiplies html's hash by 31 and adds title's hash, or 0 for a null title; for example,
        // an html hash of 2 with a null title gives 62.
        int hashCode = this.html.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return HashUtil.concat("Chapter(html=", this.html, ", title=", this.title, ")");
    }
}
