/*
 * Holds a parsed paragraph as plain text plus its bookmarks, hyperlinks, properties and inline
 * nodes. Two constructors either take every part or fill defaults through a bit mask, and copy
 * rebuilds a paragraph with new inlines. equals, hashCode and toString cover the six content
 * fields only, so the mutable sourceIndex and active never affect equality.
 */
package docx.model;

import constants.EmptyLists;
import app.navigation.ComposeUtilsKt;
import geom.RuntimeChecks;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text3.StringUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * One Word paragraph with its bookmarks, hyperlinks, properties and inline content.
 */
public final class Paragraph extends Block {
    public final String text;
    public final List bookmarks;
    public final List hyperlinks;
    public final boolean hasCommentMarkers;
    public final ParagraphProperties properties;
    public final List inlines;
    /**
     * Starts at -1 in both constructors and is not carried over by copy.
     */
    public int sourceIndex;

    /**
     * Starts true in both constructors and is not part of equality or hashing.
     */
    public boolean active;

    /**
     * text, properties and inlines are null-checked here; bookmarks and hyperlinks are stored as
     * given.
     */
    public Paragraph(String text, List bookmarks, List hyperlinks, boolean hasCommentMarkers, ParagraphProperties properties, List inlines) {
        RuntimeChecks.checkNotNullParameter(text, "text");
        RuntimeChecks.checkNotNullParameter(properties, "properties");
        RuntimeChecks.checkNotNullParameter(inlines, "inlines");

        this.text = text;
        this.bookmarks = bookmarks;
        this.hyperlinks = hyperlinks;
        this.hasCommentMarkers = hasCommentMarkers;
        this.properties = properties;
        this.inlines = inlines;
        this.sourceIndex = -1;
        this.active = true;
    }

    /**
     * Bit 16 of {@code fields} replaces the properties with defaults; bit 32 builds the inlines from the text.
     */
    public Paragraph(String text, ParagraphProperties p, List inlines, int fields) {
        // This form always has empty bookmarks and hyperlinks and no comment markers.
        List bookmarks = EmptyLists.EMPTY;
        List hyperlinks = EmptyLists.EMPTY;
        ParagraphProperties properties = ((fields & 16) != 0)
                ? new ParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 1) : p;
        if ((fields & 32) != 0) {
            // Blank text gives an empty inline list, and any other text becomes a single TextRun
            // holding the whole string; for example, "  " gives no inlines, while "Hi" gives one
            // run.
            inlines = !StringUtils.isBlank(text) ? ComposeUtilsKt.singletonListOf(new TextRun(text, null, 6)) : EmptyLists.EMPTY;
        }
        // The checks run after the defaults are applied, so p or inlines may be null when bit 16
        // or bit 32 supplies the value.
        RuntimeChecks.checkNotNullParameter(text, "text");
        RuntimeChecks.checkNotNullParameter(properties, "properties");
        RuntimeChecks.checkNotNullParameter(inlines, "inlines");
        this.text = text;
        this.bookmarks = bookmarks;
        this.hyperlinks = hyperlinks;
        this.hasCommentMarkers = false;
        this.properties = properties;
        this.inlines = inlines;
        this.sourceIndex = -1;
        this.active = true;
    }

    /**
     * Bit 16 here has the opposite sense from the constructor: when set, the source paragraph's
     * properties are kept, and when clear, the paragraphProperties argument is used. The inlines
     * always come from arrayList, never from the source, and are null-checked by the constructor.
     */
    public static Paragraph copy(Paragraph paragraph, ParagraphProperties paragraphProperties, ArrayList arrayList, int fields) {
        String text = paragraph.text;
        List bookmarks = paragraph.bookmarks;
        List hyperlinks = paragraph.hyperlinks;
        boolean hasCommentMarkers = paragraph.hasCommentMarkers;
        ParagraphProperties properties = (fields & 16) != 0
                ? paragraph.properties
                : paragraphProperties;
        ArrayList inlines = arrayList;
        RuntimeChecks.checkNotNullParameter(text, "text");
        RuntimeChecks.checkNotNullParameter(bookmarks, "bookmarks");
        RuntimeChecks.checkNotNullParameter(hyperlinks, "hyperlinks");
        RuntimeChecks.checkNotNullParameter(properties, "properties");
        return new Paragraph(text, bookmarks, hyperlinks, hasCommentMarkers, properties, inlines);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Paragraph)) {
            return false;
        }

        Paragraph other = (Paragraph) object;
        if (!RuntimeChecks.areEqual(this.text, other.text)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.bookmarks, other.bookmarks)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.hyperlinks, other.hyperlinks)) {
            return false;
        }
        if (this.hasCommentMarkers != other.hasCommentMarkers) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.properties, other.properties)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.inlines, other.inlines)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals compares them, with multiplier 31 at each
        // step.
        int combined = BuilderAppender.combineHash(BuilderAppender.combineHash(this.text.hashCode() * 31, 31, this.bookmarks), 31, this.hyperlinks);
        combined = HashCombiner.combineBoolean(combined, 31, this.hasCommentMarkers);
        combined = (combined + this.properties.hashCode()) * 31;

        return this.inlines.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Paragraph(text=");
        builder.append(this.text);
        builder.append(", bookmarks=");
        builder.append(this.bookmarks);
        builder.append(", hyperlinks=");
        builder.append(this.hyperlinks);
        builder.append(", hasCommentMarkers=");
        builder.append(this.hasCommentMarkers);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(", inlines=");
        builder.append(this.inlines);
        builder.append(")");

        return builder.toString();
    }
}
