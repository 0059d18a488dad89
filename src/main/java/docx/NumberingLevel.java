/*
 * Holds one numbering level's settings as an immutable value: the level index, an optional start
 * value, format, level text, restart level, a legal-numbering flag, a suffix, and left and hanging
 * indents in twips. The short constructor fills restartLevel, both indents and legalNumbering with
 * fixed defaults. withStart derives a copy that differs only in its start value. equals and
 * hashCode cover all nine fields in the same order, so two levels built from the same values
 * behave as one key in hash collections.
 */
package docx;

import app.util.l_2;
import app.opener.StringHelper;
import hashing.HashMix;
import strings.Strings;
import textutil.StringConcat;

public final class NumberingLevel {
    public final int level;
    public final Integer start;
    public final String format;
    public final String text;
    public final Integer restartLevel;
    public final boolean legalNumbering;
    public final String suffix;
    public final Integer leftIndentTwips;
    public final Integer hangingIndentTwips;

    public NumberingLevel(int level, Integer start, String format, String text, Integer restartLevel, boolean legalNumbering, String suffix, Integer leftIndentTwips, Integer hangingIndentTwips) {
        this.level = level;
        this.start = start;
        this.format = format;
        this.text = text;
        this.restartLevel = restartLevel;
        this.legalNumbering = legalNumbering;
        this.suffix = suffix;
        this.leftIndentTwips = leftIndentTwips;
        this.hangingIndentTwips = hangingIndentTwips;
    }

    // bit 6 of the mask leaves the suffix unset
    public NumberingLevel(int level, Integer start, String format, String text, String suffix, int mask) {
        this(level, start, format, text, null, false, (mask & 0x40) != 0 ? null : suffix, null, null);
    }

    /**
     * Checks the fields in declaration order, with level and legalNumbering compared as primitives
     * and the rest through l_2.c; the first failed check returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberingLevel)) {
            return false;
        }
        NumberingLevel that = (NumberingLevel) obj;
        if (this.level != that.level) {
            return false;
        }
        if (!l_2.c(this.start, that.start)) {
            return false;
        }
        if (!l_2.c(this.format, that.format)) {
            return false;
        }
        if (!l_2.c(this.text, that.text)) {
            return false;
        }
        if (!l_2.c(this.restartLevel, that.restartLevel)) {
            return false;
        }
        if (this.legalNumbering != that.legalNumbering) {
            return false;
        }
        if (!l_2.c(this.suffix, that.suffix)) {
            return false;
        }
        if (!l_2.c(this.leftIndentTwips, that.leftIndentTwips)) {
            return false;
        }
        if (l_2.c(this.hangingIndentTwips, that.hangingIndentTwips)) {
            return true;
        }
        return false;
    }

    /**
     * Uses a 31-multiplier chain over the fields in equals order, with each null counting as 0.
     * The legalNumbering boolean is folded in through HashMix.mixBoolean, and the last field is
     * added without a final multiply.
     */
    public final int hashCode() {
        int levelHash = Integer.hashCode(this.level) * 31;
        Integer start = this.start;
        int startHash = (levelHash + (start == null ? 0 : start.hashCode())) * 31;
        String format = this.format;
        int formatHash = (startHash + (format == null ? 0 : format.hashCode())) * 31;
        String text = this.text;
        int textHash = (formatHash + (text == null ? 0 : text.hashCode())) * 31;
        Integer restartLevel = this.restartLevel;
        int legalHash = HashMix.mixBoolean((textHash + (restartLevel == null ? 0 : restartLevel.hashCode())) * 31, 31, this.legalNumbering);
        String suffix = this.suffix;
        int suffixHash = (legalHash + (suffix == null ? 0 : suffix.hashCode())) * 31;
        Integer leftIndentTwips = this.leftIndentTwips;
        int leftIndentHash = (suffixHash + (leftIndentTwips == null ? 0 : leftIndentTwips.hashCode())) * 31;
        Integer hangingIndentTwips = this.hangingIndentTwips;
        return leftIndentHash + (hangingIndentTwips != null ? hangingIndentTwips.hashCode() : 0);
    }

    /**
     * The output is labeled DocxNumberingLevel rather than with the class name and lists the
     * fields in declaration order; ")" is passed to StringHelper.finishValue as the closing text.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxNumberingLevel(level=");
        builder.append(this.level);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", format=");
        StringConcat.appendTwo(builder, this.format, ", text=", this.text, ", restartLevel=");
        builder.append(this.restartLevel);
        builder.append(", legalNumbering=");
        builder.append(this.legalNumbering);
        builder.append(", suffix=");
        Strings.appendStringAndValue(builder, this.suffix, ", leftIndentTwips=", this.leftIndentTwips, ", hangingIndentTwips=");
        return StringHelper.finishValue(builder, this.hangingIndentTwips, ")");
    }

    /**
     * Builds a new instance with every field copied except start, which becomes num (null is
     * allowed). The source is left as it was, since all of its fields are final.
     */
    public static NumberingLevel withStart(NumberingLevel numberingLevel, Integer num) {
        return new NumberingLevel(numberingLevel.level, num, numberingLevel.format, numberingLevel.text, numberingLevel.restartLevel, numberingLevel.legalNumbering, numberingLevel.suffix, numberingLevel.leftIndentTwips, numberingLevel.hangingIndentTwips);
    }
}
