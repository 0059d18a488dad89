/*
 * Immutable description of one list level, holding a start number, a format code, level text, a
 * follow value and paragraph and character property lists, with equality, hashing and a text form
 * over all six fields.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import format.StringHelpers;
import shared.reader.HashCombiner;
import java.util.List;
import strings.HashUtils;
import app.async.ConcurrentHelpers;

public final class ListLevel {
    public final int start;
    public final int format;
    public final String text;
    public final int follow;
    public final Object paragraph;
    public final Object character;
    /**
     * paragraph and character arrive as List but are stored as Object; equality and hashing still
     * go through the lists' own equals and hashCode.
     */
    public ListLevel(int start, int format, String text, int follow, List paragraph, List character) {
        this.start = start;
        this.format = format;
        this.text = text;
        this.follow = follow;
        this.paragraph = paragraph;
        this.character = character;
    }
    
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListLevel)) return false;
        ListLevel listLevel = (ListLevel) o;
        // text, paragraph and character are dereferenced directly, so equals expects them to be
        // non-null.
        return this.start == listLevel.start && this.format == listLevel.format && this.text.equals(listLevel.text) && this.follow == listLevel.follow && this.paragraph.equals(listLevel.paragraph) && this.character.equals(listLevel.character);
    }
    
    public final int hashCode() {
        // Combines start, format, text, follow and paragraph with multiplier 31 and adds
        // character's hash last, so equal levels hash equally; character must be non-null here
        // too.
        return this.character.hashCode() + StringHelpers.combineHash(HashUtil.hashStep(this.follow, HashUtils.combineHash(HashUtil.hashStep(this.format, Integer.hashCode(this.start) * 31, 31), 31, this.text), 31), 31, this.paragraph);
    }
    
    public final String toString() {
        // The text form starts with "Level(start=" and ends with the character list and ")".
        StringBuilder builder = HashCombiner.builderOf(this.start, this.format, "Level(start=", ", format=", ", text=");
        ConcurrentHelpers.appendFields(this.follow, this.text, ", follow=", ", paragraph=", builder);
        builder.append(this.paragraph);
        builder.append(", character=");
        builder.append(this.character);
        builder.append(")");
        return builder.toString();
    }
}
