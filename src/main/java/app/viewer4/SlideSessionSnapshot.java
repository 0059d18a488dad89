/*
 * Holds one immutable snapshot of a slide editing session: raw bytes, a map of string edits, a
 * target, the text editor value, a dirty flag for the bytes and an optional picture selection
 * pair. It provides value-style equals, hashCode and toString, plus a rough memory estimate.
 */
package app.viewer4;

import kotlin.Pair;
import app.hashing.HashMix;
import app.layout.LayoutMath;
import androidx.compose.ui.text.input.TextFieldValue;
import app.util.Intrinsics;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SlideSessionSnapshot {

    public final byte[] bytes;
    public final Map edits;
    public final Object target;
    public final TextFieldValue editorField;
    public final boolean byteDirty;
    public final kotlin.Pair pictureSelection;

    public SlideSessionSnapshot(byte[] bytes, Map edits, Object target, TextFieldValue editorField, boolean byteDirty, kotlin.Pair pictureSelection) {
        this.bytes = bytes;
        this.edits = edits;
        this.target = target;
        this.editorField = editorField;
        this.byteDirty = byteDirty;
        this.pictureSelection = pictureSelection;
    }

    // Approximate size in bytes: the raw data, two bytes per text character and a fixed overhead per edit.
    public final long estimatedSize() {
        // Example: a 10-character editor text and 100 bytes give 20 + 100 = 120, and one edit
        // whose value has 5 characters adds 10 + 128, for 258. Every edit value must be a String,
        // or the cast throws.
        long length = this.editorField.getAnnotatedString().getText().length() * 2L + this.bytes.length;
        for (Map.Entry entry : (Set<Map.Entry>) this.edits.entrySet()) {
            length += ((String) entry.getValue()).length() * 2L + 128L;
        }
        return length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideSessionSnapshot)) {
            return false;
        }
        SlideSessionSnapshot slideSessionSnapshot = (SlideSessionSnapshot) obj;
        return Intrinsics.c(this.bytes, slideSessionSnapshot.bytes) && Intrinsics.c(this.edits, slideSessionSnapshot.edits) && Intrinsics.c(this.target, slideSessionSnapshot.target) && Intrinsics.c(this.editorField, slideSessionSnapshot.editorField) && this.byteDirty == slideSessionSnapshot.byteDirty && Intrinsics.c(this.pictureSelection, slideSessionSnapshot.pictureSelection);
    }

    @Override
    public final int hashCode() {
        // target and pictureSelection may be null and then count as 0. bytes, edits and
        // editorField are read directly, and bytes are hashed by content through Arrays.hashCode.
        int result = HashMix.e(Arrays.hashCode(this.bytes) * 31, 31, this.edits);
        Object obj = this.target;
        kotlin.Pair selection = this.pictureSelection;
        return HashMix.e((this.editorField.hashCode() + ((result + (obj == null ? 0 : obj.hashCode())) * 31)) * 31, 31, this.byteDirty) + (selection != null ? selection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The byte array is printed element by element, so the string grows with the data size.
        return "SlideSessionSnapshot(bytes=" + Arrays.toString(this.bytes) + ", edits=" + this.edits + ", target=" + this.target + ", editorField=" + this.editorField + ", byteDirty=" + this.byteDirty + ", pictureSelection=" + this.pictureSelection + ")";
    }

}
