/*
 * Immutable result for one page: its content string, font and image maps, and the kept text.
 * Equality, hashing and toString cover all four.
 */
package app.document3;

import java.util.LinkedHashMap;

public final class PageContent {
    public final String content;
    public final LinkedHashMap fonts;
    public final LinkedHashMap images;
    public final String keptText;

    /**
     * Arguments come as content, keptText, fonts, images, not in field order. None may be null,
     * because equals and hashCode call methods on each one.
     */
    public PageContent(String content, String keptText, LinkedHashMap fonts, LinkedHashMap images) {
        this.content = content;
        this.fonts = fonts;
        this.images = images;
        this.keptText = keptText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageContent)) {
            return false;
        }
        PageContent pageContent = (PageContent) obj;
        if (!this.content.equals(pageContent.content) || !this.fonts.equals(pageContent.fonts) || !this.images.equals(pageContent.images) || !this.keptText.equals(pageContent.keptText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.keptText.hashCode() + ((this.images.hashCode() + ((this.fonts.hashCode() + (this.content.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Page(content=" + this.content + ", fonts=" + this.fonts + ", images=" + this.images + ", keptText=" + this.keptText + ")";
    }
}
