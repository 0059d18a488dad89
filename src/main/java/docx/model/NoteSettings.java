/*
 * Immutable set of four note options (format, start, restart rule, position) that is built up one
 * raw setting at a time and then layered over defaults. withSetting checks a single named value
 * and swaps just that field through copyWith$default, whose bit mask says which fields to keep.
 * mergeWith then fills this object's unset fields from a base. Null in any field means unset, and
 * invalid input turns a field back to null rather than failing.
 */
package docx.model;

import geom.Intrinsics;
import text3.StringUtils2;
import util.CollectionUtils;

public final class NoteSettings {
    public final String position;
    public final String restart;
    public final Integer start;
    public final String format;

    /**
     * Arguments arrive as start, format, restart, position, which differs from the order used by
     * copyWith$default and toString.
     */
    public NoteSettings(Integer num, String str, String str2, String str3) {
        this.format = str;
        this.start = num;
        this.restart = str2;
        this.position = str3;
    }

    // Bit 1 leaves the format unset, bit 8 leaves the position unset.
    public NoteSettings(int i) {
        // With i = 0 the result has format lowerRoman and position beneathText; with i = 9 every
        // field is null.
        this((Integer) null, (i & 1) != 0 ? null : "lowerRoman", (String) null, (i & 8) != 0 ? null : "beneathText");
    }

    // Each set bit of i keeps the matching field of noteSettings instead of the given value.
    public static NoteSettings copyWith$default(NoteSettings noteSettings, String str, Integer num, String str2, String str3, int i) {
        // Bit 1 maps to format, 2 to start, 4 to restart and 8 to position, so i = 14 keeps
        // everything except format.
        if ((i & 1) != 0) {
            str = noteSettings.format;
        }
        if ((i & 2) != 0) {
            num = noteSettings.start;
        }
        if ((i & 4) != 0) {
            str2 = noteSettings.restart;
        }
        if ((i & 8) != 0) {
            str3 = noteSettings.position;
        }
        noteSettings.getClass();
        return new NoteSettings(num, str, str2, str3);
    }

    /**
     * Field by field, a non-null value here wins and the base only fills gaps: this(format=null,
     * start=3) over base(format=lowerRoman, start=1) yields format lowerRoman and start 3. The
     * base must not be null.
     */
    public final NoteSettings mergeWith(NoteSettings noteSettings) {
        Intrinsics.checkNotNullParameter(noteSettings, "base");
        String str = this.format;
        if (str == null) {
            str = noteSettings.format;
        }
        Integer num = this.start;
        if (num == null) {
            num = noteSettings.start;
        }
        String str2 = this.restart;
        if (str2 == null) {
            str2 = noteSettings.restart;
        }
        String str3 = this.position;
        if (str3 == null) {
            str3 = noteSettings.position;
        }
        return new NoteSettings(num, str, str2, str3);
    }

    /**
     * The setting name must be non-null, since a switch on a null String throws
     * NullPointerException; an unrecognised name returns this unchanged.
     */
    public final NoteSettings withSetting(String str, String str2) {
        switch (str) {
            case "numFmt":
                String str3 = null;
                // Formats longer than 64 characters are dropped to null; mask 14 then replaces
                // only format.
                if (str2 != null && str2.length() <= 64) {
                    str3 = str2;
                }
                return copyWith$default(this, str3, (Integer) null, (String) null, (String) null, 14);
            case "numRestart":
                String str4 = null;
                // Only the three listed restart values survive; anything else clears restart, and
                // mask 11 leaves the other three fields as they were.
                if (str2 != null && CollectionUtils.collectionOf(new String[]{"continuous", "eachSect", "eachPage"}).contains(str2)) {
                    str4 = str2;
                }
                return copyWith$default(this, (String) null, (Integer) null, str4, (String) null, 11);
            case "numStart":
                // A non-numeric string parses to null; mask 13 below touches only start.
                Integer parsed = str2 != null ? StringUtils2.toIntOrNull(str2) : null;
                if (parsed != null) {
                    int intValue = parsed.intValue();
                    // Keeps values from 1 through 32767: "0" and "32768" both become null while
                    // "32767" stays.
                    if (1 > intValue || intValue >= 32768) {
                        parsed = null;
                    }
                }
                return copyWith$default(this, (String) null, parsed, (String) null, (String) null, 13);
            case "pos":
                String str5 = null;
                // Positions outside the four listed values clear position; mask 7 keeps format,
                // start and restart.
                if (str2 != null && CollectionUtils.collectionOf(new String[]{"pageBottom", "beneathText", "sectEnd", "docEnd"}).contains(str2)) {
                    str5 = str2;
                }
                return copyWith$default(this, (String) null, (Integer) null, (String) null, str5, 7);
            default:
                return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteSettings)) {
            return false;
        }
        NoteSettings noteSettings = (NoteSettings) obj;
        if (!Intrinsics.areEqual(this.format, noteSettings.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, noteSettings.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restart, noteSettings.restart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, noteSettings.position)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with the multiplier 31 in equals order, counting null as 0.
     */
    @Override
    public final int hashCode() {
        String str = this.format;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.start;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.restart;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.position;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        String str = this.format;
        Integer num = this.start;
        String str2 = this.restart;
        String str3 = this.position;
        return "DocxNoteSettings(format=" + str + ", start=" + num + ", restart=" + str2 + ", position=" + str3 + ")";
    }
}
