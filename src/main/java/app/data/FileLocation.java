/*
 * Immutable triple of kind, value and label strings with value-based equality, hashing and a text
 * form, plus a way to derive a bounded copy. Only value and label are passed to le.k_2.g in the
 * constructor; kind is stored as given.
 */
package app.data;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class FileLocation {
    public final String kind;
    public final String value;
    public final String label;

    public FileLocation(String kind, String value, String label) {
        le.k_2.g(value, "value");
        le.k_2.g(label, "label");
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

    // Trims and length-limits every part; null when any part ends up blank.
    public final FileLocation normalized() {
        // Kind, value and label are capped with the numbers 40, 120 and 80. A fresh instance is
        // built rather than this one being changed, so callers must use the return value and
        // handle null.
        String kindLimited = te.n_2.H1(40, te.n_2.L1(
                this.kind).toString());
        String valueLimited = te.n_2.H1(120, te.n_2.L1(
                this.value).toString());
        String labelLimited = te.n_2.H1(80, te.n_2.L1(
                this.label).toString());
        if (te.n_2.P0(kindLimited)
                || te.n_2.P0(valueLimited)
                || te.n_2.P0(labelLimited)) {
            return null;
        }
        return new FileLocation(kindLimited, valueLimited, labelLimited);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileLocation)) {
            return false;
        }
        FileLocation o = (FileLocation) other;
        if (!le.k_2.c(this.kind, o.kind)) {
            return false;
        }
        if (!le.k_2.c(this.value, o.value)) {
            return false;
        }
        return le.k_2.c(this.label, o.label);
    }

    @Override
    public final int hashCode() {
        // All three fields are mixed in, matching equals, so equal locations hash equally.
        return this.label.hashCode()
                + HashUtils.combineHash(this.kind.hashCode() * 31, 31, this.value);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndFinish(HashUtils.startBuilder("FileLocation(kind=",
                this.kind, ", value=", this.value, ", label="), this.label, ")");
    }
}
