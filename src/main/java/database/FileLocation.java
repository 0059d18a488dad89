/*
 * A value type for a location made of a kind, a value and a label, with equality over all three
 * fields. trimmed() produces a normalised copy, or null when any part is unusable.
 */
package database;

import ripple.StringBuilderUtils;
import strings.StringConcat;
import text.StringUtils;
import app.util.Intrinsics;

public final class FileLocation {

    public final String kind;

    public final String value;

    public final String label;

    public FileLocation(String kind, String value, String label) {
        Intrinsics.requireNotNullParameter(value, "value");
        Intrinsics.requireNotNullParameter(label, "label");
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Trims each part and passes kind, value and label through truncate with limits of 40, 120 and
     * 80. It returns null if any result is blank, so a label of only spaces drops the whole
     * location.
     */
    public final FileLocation trimmed() {
        String k = StringUtils.truncate(40, StringUtils.trim(this.kind).toString());
        String v = StringUtils.truncate(120, StringUtils.trim(this.value).toString());
        String l = StringUtils.truncate(80, StringUtils.trim(this.label).toString());
        // The blank check runs after trimming, so a whitespace-only part gives null instead of a
        // location with an empty field.
        if (StringUtils.isBlank(k) || StringUtils.isBlank(v) || StringUtils.isBlank(l)) {
            return null;
        }
        return new FileLocation(k, v, l);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileLocation)) {
            return false;
        }
        FileLocation fileLocation = (FileLocation) obj;
        return Intrinsics.areEqual(this.kind, fileLocation.kind) && Intrinsics.areEqual(this.value, fileLocation.value) && Intrinsics.areEqual(this.label, fileLocation.label);
    }

    public final int hashCode() {
        // Mixes kind and value through hashCombine with 31, then adds label's hash. This agrees
        // with equals, which compares the same three fields.
        return this.label.hashCode() + StringConcat.hashCombine(this.kind.hashCode() * 31, this.value, 31);
    }

    public final String toString() {
        return StringBuilderUtils.concat(StringConcat.concatParts("FileLocation(kind=", this.kind, ", value=", this.value, ", label="), this.label, ")");
    }

}
