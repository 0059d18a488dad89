/*
 * Holds the attributes of one numbering level as public mutable fields, so a parser can fill them
 * in one at a time after construction. Only the level index is fixed at creation. Every other
 * attribute starts as null, and legalNumbering starts as false, so null marks an attribute not yet
 * seen. equals compares all nine fields and hashCode draws on each of them, so an instance must
 * not be changed while it is a key in a hash set or map.
 */
package docx.model;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

/** Mutable numbering level whose properties are filled in while parsing. */
public final class PendingNumberingLevel {
    /**
     * The only final field, set from the constructor argument; all the others are public and can
     * be reassigned at any time.
     */
    public final int level;
    public String format, suffix, text;
    /**
     * Boxed rather than int, so null can mean the attribute was absent, apart from a parsed value
     * of zero.
     */
    public Integer hangingIndentTwips, leftIndentTwips, restartLevel, start;
    public boolean legalNumbering;

    /**
     * Sets every optional field to null and legalNumbering to false. These match Java's own
     * defaults, and callers test for an unset attribute with null.
     */
    public PendingNumberingLevel(int level) {
        this.level = level;
        this.start = null;
        this.format = null;
        this.text = null;
        this.restartLevel = null;
        this.legalNumbering = false;
        this.suffix = null;
        this.leftIndentTwips = null;
        this.hangingIndentTwips = null;
    }

    /**
     * level and legalNumbering are compared with ==, and the boxed and String fields are compared
     * through le.k_2.c. The first mismatch returns false, so field order only affects how early
     * the method stops.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingNumberingLevel)) {
            return false;
        }
        PendingNumberingLevel pendingNumberingLevel = (PendingNumberingLevel) other;
        if (this.level != pendingNumberingLevel.level) {
            return false;
        }
        if (!le.k_2.c(this.start, pendingNumberingLevel.start)) {
            return false;
        }
        if (!le.k_2.c(this.format, pendingNumberingLevel.format)) {
            return false;
        }
        if (!le.k_2.c(this.text, pendingNumberingLevel.text)) {
            return false;
        }
        if (!le.k_2.c(this.restartLevel, pendingNumberingLevel.restartLevel)) {
            return false;
        }
        if (this.legalNumbering != pendingNumberingLevel.legalNumbering) {
            return false;
        }
        if (!le.k_2.c(this.suffix, pendingNumberingLevel.suffix)) {
            return false;
        }
        if (!le.k_2.c(this.leftIndentTwips, pendingNumberingLevel.leftIndentTwips)) {
            return false;
        }
        // The last comparison decides the result on its own, because every earlier field has
        // already matched by this point.
        if (le.k_2.c(this.hangingIndentTwips, pendingNumberingLevel.hangingIndentTwips)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Builds a rolling hash with a multiplier of 31 over the fields in the same order as
        // equals, and each null field adds 0. For example, level 2 gives 62 before start is added.
        int hash = Integer.hashCode(this.level) * 31;
        Integer start = this.start;
        int hash2 = (hash + (start == null ? 0 : start.hashCode())) * 31;
        String format = this.format;
        int hash3 = (hash2 + (format == null ? 0 : format.hashCode())) * 31;
        String text = this.text;
        int hash4 = (hash3 + (text == null ? 0 : text.hashCode())) * 31;
        Integer restartLevel = this.restartLevel;
        // legalNumbering goes in through HashCombiner.combineBoolean, which receives the running
        // hash times 31, the multiplier 31 and the flag.
        int hash5 = HashCombiner.combineBoolean((hash4 + (restartLevel == null ? 0 : restartLevel.hashCode())) * 31, 31, this.legalNumbering);
        String suffix = this.suffix;
        int hash6 = (hash5 + (suffix == null ? 0 : suffix.hashCode())) * 31;
        Integer leftIndentTwips = this.leftIndentTwips;
        int hash7 = (hash6 + (leftIndentTwips == null ? 0 : leftIndentTwips.hashCode())) * 31;
        Integer hangingIndentTwips = this.hangingIndentTwips;
        // The final field is added without a further multiply by 31, as in the usual 31*h+x
        // pattern.
        return hash7 + (hangingIndentTwips != null ? hangingIndentTwips.hashCode() : 0);
    }

    public final String toString() {
        // Labels appear in the same order as the fields in equals. Some of them are written by
        // helper calls that receive the builder, a field value and the next label strings.
        StringBuilder sb = new StringBuilder("PendingNumberingLevel(level=");
        sb.append(this.level);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", format=");
        text2.HashUtils.appendStrings(sb, this.format, ", text=", this.text, ", restartLevel=");
        sb.append(this.restartLevel);
        sb.append(", legalNumbering=");
        sb.append(this.legalNumbering);
        sb.append(", suffix=");
        DocxXmlUtils.appendFields(sb, this.suffix, ", leftIndentTwips=", this.leftIndentTwips, ", hangingIndentTwips=");
        return HashCombiner.appendAndToString(sb, this.hangingIndentTwips, ")");
    }
}
