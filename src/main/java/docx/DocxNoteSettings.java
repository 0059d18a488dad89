/*
 * Holds four optional note numbering settings and never changes an instance; every operation
 * returns a new one. applyAttribute parses one attribute into a copy that changes only that
 * attribute's field, and copyWith's mask decides which fields keep the source's values. mergeWith
 * fills the fields that are still null from a base, so chained applyAttribute calls followed by
 * mergeWith give the final settings.
 */
package docx;

/**
 * Shared footnote/endnote settings.
 *
 * A null field means that the property is not set; mergeWith then takes it from the base settings.
 */
public final class DocxNoteSettings {
    public final String format;
    public final Integer start;
    public final String restart;
    public final String position;

    public DocxNoteSettings(String format, Integer start, String restart, String position) {
        this.format = format;
        this.start = start;
        this.restart = restart;
        this.position = position;
    }

    /** Copies source; each field whose bit is set in mask keeps the value of source. */
    public static DocxNoteSettings copyWith(DocxNoteSettings source, String format, Integer start,
                                            String restart, String position, int mask) {
        // Bits 1, 2, 4 and 8 stand for format, start, restart and position. For example, mask 14
        // keeps start, restart and position from source and takes only format from the arguments.
        return new DocxNoteSettings((mask & 1) != 0 ? source.format : format,
            (mask & 2) != 0 ? source.start : start,
            (mask & 4) != 0 ? source.restart : restart,
            (mask & 8) != 0 ? source.position : position);
    }

    /**
     * Creates settings with format "lowerRoman" and position "beneathText"; bit 1 of mask leaves
     * the format unset and bit 8 leaves the position unset.
     */
    public DocxNoteSettings(int mask) {
        // start and restart are always null here; mask 9 leaves all four fields null.
        this((mask & 1) != 0 ? null : "lowerRoman", null, null, (mask & 8) != 0 ? null : "beneathText");
    }

    public DocxNoteSettings mergeWith(DocxNoteSettings base) {
        ae.l_2.g(base, "base");
        // This instance wins field by field. For example, (null, 3, null, null) merged with
        // ("decimal", 1, "eachPage", "pageBottom") gives ("decimal", 3, "eachPage", "pageBottom").
        return new DocxNoteSettings(format != null ? format : base.format,
            start != null ? start : base.start,
            restart != null ? restart : base.restart,
            position != null ? position : base.position);
    }

    /** Applies a footnote/endnote attribute; an invalid value leaves that setting unset. */
    public DocxNoteSettings applyAttribute(String name, String value) {
        // A switch on a String throws NullPointerException when name is null.
        switch (name) {
            case "numFmt":
                // Any format of at most 64 characters is kept without checking it against a list;
                // a null or longer value clears the format.
                return DocxNoteSettings.copyWith(this,
                    value != null && value.length() <= 64 ? value : null, null, null, null, 14);
            case "numStart": {
                // A start is accepted only when the result is from 1 through 32767. For example,
                // "5" sets 5, while "0", "40000" or an unparsed value clear start.
                Integer startValue = value != null ? ie.t_2.U0(value) : null;
                if (startValue != null && startValue.intValue() >= 1 && startValue.intValue() < 32768) {
                    return DocxNoteSettings.copyWith(this, null, startValue, null, null, 13);
                }
                return DocxNoteSettings.copyWith(this, null, null, null, null, 13);
            }
            case "numRestart": {
                // restart is kept only when it is one of the three listed values; anything else,
                // or null, clears it.
                boolean valid = value != null &&
                    ld.m_2.n1(new String[]{"continuous", "eachSect", "eachPage"}).contains(value);
                return DocxNoteSettings.copyWith(this, null, null, valid ? value : null, null, 11);
            }
            case "pos": {
                // position accepts the four listed values; anything else, or null, clears it.
                boolean valid = value != null && ld.m_2.n1(new String[]{"pageBottom", "beneathText", "sectEnd", "docEnd"}).contains(value);
                return DocxNoteSettings.copyWith(this, null, null, null, valid ? value : null, 7);
            }
            default:
                break;
        }
        // An unknown attribute name returns this same instance unchanged.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxNoteSettings)) {
            return false;
        }
        DocxNoteSettings other = (DocxNoteSettings) obj;
        // Compares all four fields, so settings with the same values are equal.
        return ae.l_2.c(format, other.format) &&
            ae.l_2.c(start, other.start) &&
            ae.l_2.c(restart, other.restart) &&
            ae.l_2.c(position, other.position);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields with multiplier 31, counting null as 0.
        int result = format == null ? 0 : format.hashCode();
        result = 31 * result + (start == null ? 0 : start.hashCode());
        result = 31 * result + (restart == null ? 0 : restart.hashCode());
        result = 31 * result + (position == null ? 0 : position.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DocxNoteSettings(format=" + format +
            ", start=" + start +
            ", restart=" + restart +
            ", position=" + position
            + ")";
    }
}
