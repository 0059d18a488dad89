/*
 * Immutable record of an occurrence count plus two strings, content and evenContent. It compares
 * by value, treating null strings as equal to each other in equals.
 */
package hwpx;

import java.util.Objects;

public final class Story {
    public final int occurrence;
    public final String content;
    public final String evenContent;

    public Story(int occurrence, String content, String evenContent) {
        this.occurrence = occurrence;
        this.content = content;
        this.evenContent = evenContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Story)) return false;
        Story story = (Story) other;
        if (occurrence != story.occurrence) return false;
        if (!Objects.equals(content, story.content)) return false;
        if (!Objects.equals(evenContent, story.evenContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(occurrence);
        // This gives the usual 31-based fold: occurrence 1 yields (31 + content hash) * 31 +
        // evenContent hash.
        result = (result * 31 + content.hashCode()) * 31;
        return evenContent.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Story(occurrence=" + occurrence + ", content=" + content + ", evenContent=" + evenContent + ")";
    }
}
