/*
 * A paragraph block carrying its plain text, bookmarks, hyperlinks, a comment-marker flag,
 * paragraph properties and inline content. The flag-taking constructor and copy let callers
 * choose, bit by bit, between defaults, source values and arguments. The mutable index and
 * complete fields are runtime state kept out of equality, hashing and the string form.
 */
package docx;

import app.hashing.HashMix;
import app.kotlin.collections.EmptyList;
import app.kotlin.text.StringsKt;
import app.result.ResultUtils;
import app.util.Intrinsics;
import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;

public final class Paragraph extends Block {
    public final String text;
    public final List bookmarks;
    public final List hyperlinks;
    public final boolean hasCommentMarkers;
    public final DocxParagraphProperties properties;
    public final List inlines;
    /**
     * Starts at -1 from every constructor, copies included, and is never compared or hashed.
     */
    public int index;
    /**
     * Starts true in every constructor, and like index it is left out of equals, hashCode and
     * toString.
     */
    public boolean complete;

    public Paragraph(String text, List bookmarks, List hyperlinks, boolean hasCommentMarkers, DocxParagraphProperties properties, List inlines) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(inlines, "inlines");
        this.text = text;
        this.bookmarks = bookmarks;
        this.hyperlinks = hyperlinks;
        this.hasCommentMarkers = hasCommentMarkers;
        this.properties = properties;
        this.inlines = inlines;
        this.index = -1;
        this.complete = true;
    }

    /**
     * Builds a paragraph with no bookmarks, no hyperlinks and no comment markers. Bit 0x10 swaps
     * in properties with every field null in place of the argument. Bit 0x20 replaces the inline
     * list with one TextSegment holding the whole text, or an empty list when the text is blank.
     * Example: text "Hi" with 0x20 gives one segment, and text "  " with 0x30 gives default
     * properties and no inlines.
     */
    public Paragraph(String text, DocxParagraphProperties properties, List inlines, int flags) {
        this(text, 
             EmptyList.INSTANCE, 
             EmptyList.INSTANCE, 
             false, 
             (flags & 0x10) != 0 ? new DocxParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1) : properties, 
             (flags & 0x20) != 0 ? (StringsKt.isBlank(text) ? EmptyList.INSTANCE : ResultUtils.listOf(new TextSegment(text, null, 6))) : inlines);
    }

    /**
     * Keeps the source text, bookmarks, hyperlinks and comment flag. With bit 0x10 set the source
     * properties win over the argument, and inlines always come from the argument. index and
     * complete are not carried over, so they return to -1 and true.
     */
    public static Paragraph copy(Paragraph source, DocxParagraphProperties properties, ArrayList inlines, int flags) {
        String text = source.text;
        List bookmarks = source.bookmarks;
        List hyperlinks = source.hyperlinks;
        boolean hasCommentMarkers = source.hasCommentMarkers;
        DocxParagraphProperties resolvedProperties = (flags & 0x10) != 0 ? source.properties : properties;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        Intrinsics.checkNotNullParameter(hyperlinks, "hyperlinks");
        Intrinsics.checkNotNullParameter(resolvedProperties, "properties");
        return new Paragraph(text, bookmarks, hyperlinks, hasCommentMarkers, resolvedProperties, inlines);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Paragraph) {
                Paragraph other = (Paragraph) o;
                if (Intrinsics.areEqual(this.text, other.text) && 
                    Intrinsics.areEqual(this.bookmarks, other.bookmarks) && 
                    Intrinsics.areEqual(this.hyperlinks, other.hyperlinks) && 
                    this.hasCommentMarkers == other.hasCommentMarkers && 
                    Intrinsics.areEqual(this.properties, other.properties) && 
                    Intrinsics.areEqual(this.inlines, other.inlines)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains text, bookmarks, hyperlinks and the comment flag with multiplier 31, then adds
        // properties and inlines, covering the same six fields that equals compares.
        int hash = HashMix.mixBoolean(
                   ValueHelpers.combineListHash(
                   ValueHelpers.combineListHash(this.text.hashCode() * 31, 31, this.bookmarks), 31, this.hyperlinks), 31, this.hasCommentMarkers);
        int result = (this.properties.hashCode() + hash) * 31;
        return this.inlines.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ValueHelpers.newBuilderWithList("Paragraph(text=", this.text, ", bookmarks=", this.bookmarks, ", hyperlinks=")
                .append(this.hyperlinks)
                .append(", hasCommentMarkers=").append(this.hasCommentMarkers)
                .append(", properties=").append(this.properties)
                .append(", inlines=").append(this.inlines)
                .append(")").toString();
    }
}
