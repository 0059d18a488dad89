/*
 * Immutable pair of a TextLoad and a note string, compared and hashed by value, so two results
 * with equal load and equal note are interchangeable.
 */
package app.viewer4;

import app.util.Intrinsics;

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
        return Intrinsics.areEqual(this.load, jsonFormatResult.load) && Intrinsics.areEqual(this.note, jsonFormatResult.note);
    }

    @Override
    public final int hashCode() {
        TextLoad textLoad = this.load;
        // Either field may be null and then contributes 0. Example: a null load with note "a"
        // hashes to 0 * 31 + "a".hashCode().
        int iHashCode = (textLoad == null ? 0 : textLoad.hashCode()) * 31;
        String str = this.note;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JsonFormatResult(load=" + this.load + ", note=" + this.note + ")";
    }
}
