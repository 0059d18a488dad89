/*
 * Holds one moment of a slide editing session in six final fields: raw bytes, an edit map, a
 * target, the editor text field, a dirty flag and a picture selection. Equality, hashing and
 * toString all cover the same six fields, and estimateSize gives a rough byte count from the
 * bytes, the editor text and the edit values.
 */
package app.viewer;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SlideSessionSnapshot {
    public final boolean byteDirty;
    public final byte[] bytes;
    public final androidx.compose.ui.text.input.TextFieldValue editorField;
    public final Map edits;
    public final kotlin.Pair pictureSelection;
    public final Object target;

    /**
     * Only edits and editorField go through the argument check; the other four are stored as
     * given, and target and pictureSelection are treated as nullable in hashCode.
     */
    public SlideSessionSnapshot(byte[] bytes, Map edits, Object target, androidx.compose.ui.text.input.TextFieldValue editorField, boolean byteDirty, kotlin.Pair pictureSelection) {
        le.k_2.g(edits, "edits");
        le.k_2.g(editorField, "editorField");
        this.bytes = bytes;
        this.edits = edits;
        this.target = target;
        this.editorField = editorField;
        this.byteDirty = byteDirty;
        this.pictureSelection = pictureSelection;
    }

    public final boolean getByteDirty() {
        return this.byteDirty;
    }

    public final androidx.compose.ui.text.input.TextFieldValue getEditorField() {
        return this.editorField;
    }

    public final Map getEdits() {
        return this.edits;
    }

    public final kotlin.Pair getPictureSelection() {
        return this.pictureSelection;
    }

    public final Object getTarget() {
        return this.target;
    }

    // Rough memory footprint: raw bytes, editor text and the text of every edit.
    public final long estimateSize() {
        // Each UTF-16 char counts as two bytes, so 1000 raw bytes plus 50 editor chars give 1100.
        long size = this.bytes.length + this.editorField.getAnnotatedString().getText().length() * 2L;
        long editsSize = 0L;
        // Only the values are read, not the keys, and each value is cast to String, so a
        // non-String value throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) this.edits.entrySet()) {
            editsSize = n2.a_2.c(((String) entry.getValue()).length(), 2L, 128L, editsSize);
        }
        return size + editsSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideSessionSnapshot)) {
            return false;
        }
        SlideSessionSnapshot slideSessionSnapshot = (SlideSessionSnapshot) other;
        // Fields are checked in declaration order and the first mismatch returns false; byteDirty
        // is compared as a primitive.
        if (!le.k_2.c(this.bytes, slideSessionSnapshot.bytes) || !le.k_2.c(this.edits, slideSessionSnapshot.edits) || !le.k_2.c(this.target, slideSessionSnapshot.target) || !le.k_2.c(this.editorField, slideSessionSnapshot.editorField) || this.byteDirty != slideSessionSnapshot.byteDirty || !le.k_2.c(this.pictureSelection, slideSessionSnapshot.pictureSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the array's contents, so two distinct arrays with equal elements
        // hash alike; fields are folded in the same order that equals checks them.
        int result = a0.t_2.c(Arrays.hashCode(this.bytes) * 31, 31, this.edits);
        Object target = this.target;
        int combined = k5.e_2.i((this.editorField.hashCode() + ((result + (target != null ? target.hashCode() : 0)) * 31)) * 31, 31, this.byteDirty);
        kotlin.Pair pictureSelection = this.pictureSelection;
        // A null pictureSelection contributes 0.
        return combined + (pictureSelection != null ? pictureSelection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so the string grows with the array.
        String str = Arrays.toString(this.bytes);
        Object target = this.target;
        StringBuilder sb = new StringBuilder("SlideSessionSnapshot(bytes=");
        sb.append(str);
        sb.append(", edits=");
        sb.append(this.edits);
        sb.append(", target=");
        sb.append(target);
        sb.append(", editorField=");
        sb.append(this.editorField);
        sb.append(", byteDirty=");
        sb.append(this.byteDirty);
        sb.append(", pictureSelection=");
        sb.append(this.pictureSelection);
        sb.append(")");
        return sb.toString();
    }
}
