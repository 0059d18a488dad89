/*
 * Holds one rendered page: its title, HTML body and plain text, each required non-null.
 * OneNoteDocument.toHtml uses title for the nav entry and heading and html as the section body.
 * Equality and hashing cover all three fields.
 */
package app.onenote;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class OneNotePage {
    public final String html;
    public final String text;
    public final String title;

    public OneNotePage(String str, String str2, String str3) {
        le.k_2.g(str, "title");
        le.k_2.g(str2, "html");
        le.k_2.g(str3, "text");
        this.title = str;
        this.html = str2;
        this.text = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneNotePage)) {
            return false;
        }
        OneNotePage oneNotePage = (OneNotePage) obj;
        return le.k_2.c(this.title, oneNotePage.title) && le.k_2.c(this.html, oneNotePage.html) && le.k_2.c(this.text, oneNotePage.text);
    }

    public final int hashCode() {
        // Combines title, html and text in that order, matching the fields compared in equals.
        return this.text.hashCode() + HashUtils.hashCombineString(this.title.hashCode() * 31, 31, this.html);
    }

    public final String toString() {
        return HashUtil.finishWith2(HashUtils.beginFields("OneNotePage(title=", this.title, ", html=", this.html, ", text="), this.text, ")");
    }
}
