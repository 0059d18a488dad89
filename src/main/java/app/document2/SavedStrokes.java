/*
 * Names a list of strokes by a string id, with equality and hashing over both and a dump labelled
 * "Saved(".
 */
package app.document2;

import java.util.List;

public final class SavedStrokes {
    public final String id;
    public final List strokes;

    public SavedStrokes(String str, List list) {
        le.k_2.g(str, "id");
        le.k_2.g(list, "strokes");
        this.id = str;
        this.strokes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedStrokes)) {
            return false;
        }
        SavedStrokes savedStrokes = (SavedStrokes) obj;
        if (!le.k_2.c(this.id, savedStrokes.id)) {
            return false;
        }
        return le.k_2.c(this.strokes, savedStrokes.strokes);
    }

    @Override
    public final int hashCode() {
        // For an id whose hash is h and an empty stroke list, whose List hash is 1, the result is
        // h * 31 + 1.
        return this.strokes.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "Saved(id=" + this.id + ", strokes=" + this.strokes + ")";
    }
}
