/*
 * Holds one paragraph as an immutable value: plain text, inline runs, an optional style name and
 * its list placement. The flagged constructor fills omitted arguments with defaults. copy rebuilds
 * a paragraph with new runs while keeping its style and list fields. equals, hashCode and toString
 * span all five fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import constants.EmptyLists;
import app.async.ConcurrentHelpers;
import strings.BuilderAppender;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/** A paragraph with its inline runs, style name and list placement. */
public final class Paragraph implements FolderEntry {
    public final String text;

    public final List inlines;

    /// The paragraph style's name, or null.
    public final String styleName;

    /// The list level; 0 by default.
    public final int listLevel;

    /**
     * The list style's name, or null. hashCode adds 0 for it when it is null.
     */
    public final String listStyleName;

    public Paragraph(String text, List inlines, String styleName, int listLevel, String listStyleName) {
        le.k_2.g(text, "text");
        le.k_2.g(inlines, "inlines");
        this.text = text;
        this.inlines = inlines;
        this.styleName = styleName;
        this.listLevel = listLevel;
        this.listStyleName = listStyleName;
    }

    /**
     * Each set bit of i2 marks an omitted argument. Bit 2 derives inlines from str: empty when str
     * is blank, otherwise one ActionId run over the whole text. Bit 4 makes the style null, bit 8
     * sets list level 0, and bit 16 makes the list style name null. Example: i2 = 30 with text
     * "Hi" gives one run, no style, level 0 and no list style.
     */
    public Paragraph(String str, List list, String str2, int i, String str3, int i2) {
        this(str,
                (i2 & 2) != 0 ? (StringUtils.isBlank(str) ? EmptyLists.EMPTY : ComposeUtilsKt.singletonListOf(new ActionId(str, null))) : list,
                (i2 & 4) != 0 ? null : str2,
                (i2 & 8) != 0 ? 0 : i,
                (i2 & 16) != 0 ? null : str3);
    }

    /** Copies [paragraph] with new inlines; bit 1 of [i] keeps the paragraph's own text. */
    public static Paragraph copy(Paragraph paragraph, String str, ArrayList list, int i) {
        // Style name, list level and list style name are always taken from paragraph, so only the
        // text and the inlines can differ from the source paragraph.
        String text = (i & 1) != 0 ? paragraph.text : str;
        String styleName = paragraph.styleName;
        int listLevel = paragraph.listLevel;
        String listStyleName = paragraph.listStyleName;
        le.k_2.g(text, "text");
        return new Paragraph(text, list, styleName, listLevel, listStyleName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) other;
        if (!le.k_2.c(this.text, paragraph.text)) {
            return false;
        }
        if (!le.k_2.c(this.inlines, paragraph.inlines)) {
            return false;
        }
        if (!le.k_2.c(this.styleName, paragraph.styleName)) {
            return false;
        }
        if (this.listLevel != paragraph.listLevel) {
            return false;
        }
        if (!le.k_2.c(this.listStyleName, paragraph.listStyleName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds text, inlines, styleName, listLevel and listStyleName in that order with
        // multiplier 31. text is hashed directly, and the two names add 0 when null.
        int hashMix = BuilderAppender.mixHash(this.text.hashCode() * 31, 31, this.inlines);
        String str = this.styleName;
        int addDouble = HashUtil.combineInt(this.listLevel, (hashMix + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.listStyleName;
        return addDouble + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Paragraph(text=");
        sb.append(this.text);
        sb.append(", inlines=");
        sb.append(this.inlines);
        sb.append(", styleName=");
        ConcurrentHelpers.appendAll(this.listLevel, this.styleName, ", listLevel=", ", listStyleName=", sb);
        return HashUtil.appendClose(sb, this.listStyleName, ")");
    }
}
