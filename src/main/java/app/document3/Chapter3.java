/*
 * Immutable chapter value: required HTML content plus an optional title, compared and hashed by
 * both.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class Chapter3 {
    public final String html;
    public final String title;

    public Chapter3(String html, String title) {
        // html is mandatory and a null here throws at construction, while title may stay null.
        Intrinsics.checkNotNullParameter(html, "html");
        this.html = html;
        this.title = title;
    }

    @Override
    public String toString() {
        return "Chapter(html=" + this.html + ", title=" + this.title + ")";
    }

    @Override
    public int hashCode() {
        int hash = this.html.hashCode() * 31;
        String title = this.title;
        // A null title contributes 0, so a chapter without a title hashes to html.hashCode() * 31.
        return hash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter3)) {
            return false;
        }
        Chapter3 chapter3 = (Chapter3) obj;
        return Intrinsics.areEqual(this.html, chapter3.html) && Intrinsics.areEqual(this.title, chapter3.title);
    }
}
