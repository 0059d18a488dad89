/*
 * Value holding an occurrence number with two strings, content and evenContent. Both strings are
 * passed to k_2.g with their names at construction. Equality, hash and text form cover all three
 * fields.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import le.k_2;
import text2.HashUtils;

public final class StoryReference {
    public final int occurrence;
    public final String content;
    public final String evenContent;

    public StoryReference(int occurrence, String content, String evenContent) {
        k_2.g(content, "content");
        k_2.g(evenContent, "evenContent");
        this.occurrence = occurrence;
        this.content = content;
        this.evenContent = evenContent;
    }

    public final boolean equals(Object other) {
        StoryReference storyReference;
        if (this != other) {
            storyReference = other instanceof StoryReference ? (StoryReference) other : null;
            if (storyReference == null || this.occurrence != storyReference.occurrence || !k_2.c(this.content, storyReference.content) || !k_2.c(this.evenContent, storyReference.evenContent)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with occurrence*31 and content is mixed in with multiplier 31.
        // evenContent's hash is then added unmultiplied; because its hashCode is called directly,
        // it must be non-null.
        return this.evenContent.hashCode() + HashUtils.mixString(Integer.hashCode(this.occurrence) * 31, 31, this.content);
    }

    public final String toString() {
        // Builds the text up to the evenContent label from occurrence and content, then appends
        // evenContent and the closing ).
        return HashUtil.appendAndFinish(DocxXmlUtils.buildStringBuilder(this.occurrence, "Story(occurrence=", ", content=", this.content, ", evenContent="), this.evenContent, ")");
    }
}
