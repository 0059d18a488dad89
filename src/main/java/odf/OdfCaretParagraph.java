/*
 * Immutable record for one paragraph: its position, plain text, an editable flag, heading status
 * with an optional level, and a list of segments. equals, hashCode and toString all cover the same
 * six fields in the same order. Two paragraphs therefore count as the same key in maps and sets
 * only when every field matches.
 */
package odf;

import billing2.Helpers;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class OdfCaretParagraph {
    public final int index;
    public final String text;
    public final boolean editable;
    public final boolean heading;
    /**
     * May be null. hashCode counts a null level as 0.
     */
    public final Integer headingLevel;
    /**
     * Untyped list that may be null. It is compared with equals and hashed as 0 when null.
     */
    public final List segments;

    /**
     * Only text is null-checked. headingLevel and segments are stored as passed, and the segments
     * list is kept by reference rather than copied.
     */
    public OdfCaretParagraph(int index, String text, boolean editable, boolean heading, Integer headingLevel, ArrayList segments) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.index = index;
        this.text = text;
        this.editable = editable;
        this.heading = heading;
        this.headingLevel = headingLevel;
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OdfCaretParagraph)) return false;

        OdfCaretParagraph paragraph = (OdfCaretParagraph)other;

        if (this.index != paragraph.index) return false;

        if (!Intrinsics.areEqual(this.text, paragraph.text)) return false;

        if (this.editable != paragraph.editable) return false;

        if (this.heading != paragraph.heading) return false;

        if (!Intrinsics.areEqual(this.headingLevel, paragraph.headingLevel)) return false;

        if (!Intrinsics.areEqual(this.segments, paragraph.segments)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds index, text, editable and heading with multiplier 31, then adds headingLevel and
        // segments. This follows the same field order as equals, so equal paragraphs hash alike.
        int result = HashCombiner.combineBoolean(
            HashCombiner.combineBoolean(
                HashUtils.combineString(
                    Integer.hashCode(this.index) * 31, 
                    31, 
                    this.text
                ), 
                31, 
                this.editable
            ), 
            31, 
            this.heading
        );

        Integer levelHash = this.headingLevel;
        int currentHash = (result + (levelHash == null ? 0 : levelHash.hashCode())) * 31;

        List segmentsList = this.segments;
        return currentHash + (segmentsList != null ? segmentsList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = DocxXmlUtils.buildStringBuilder(
            this.index, "OdfCaretParagraph(index=", ", text=", this.text, ", editable="
        );

        Helpers.appendBoolPair(builder, this.editable, ", heading=", this.heading, ", headingLevel=");

        builder.append(this.headingLevel);
        builder.append(", segments=");
        builder.append(this.segments);
        builder.append(")");

        return builder.toString();
    }
}
