/*
 * Immutable value that pairs a text load with an optional note; equality, hash and string form are
 * all built from both fields, and either field may be null.
 */
package app.viewer;

import geom.Intrinsics;

public final class JsonFormatResult {
    public final TextLoad load;
    public final String note;

    public JsonFormatResult(TextLoad textLoad, String str) {
        this.load = textLoad;
        this.note = str;
    }

    public final TextLoad getLoad() {
        return this.load;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonFormatResult)) {
            return false;
        }
        JsonFormatResult jsonFormatResult = (JsonFormatResult) obj;
        if (!Intrinsics.c(this.load, jsonFormatResult.load)) {
            return false;
        }
        return Intrinsics.c(this.note, jsonFormatResult.note);
    }

    @Override
    public final int hashCode() {
        TextLoad textLoad = this.load;
        // The load's hash is multiplied by 31 and the note's hash is added, with 0 for a null
        // field, so a result with both fields null hashes to 0.
        int hashCode = (textLoad == null ? 0 : textLoad.hashCode()) * 31;
        String str = this.note;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JsonFormatResult(load=" + this.load + ", note=" + this.note + ')';
    }
}
