/*
 * Immutable value holding editor text with a selection start and end. It is compared and hashed on
 * all three fields, so equal snapshots always hash alike.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class EditorSnapshot {
    public final int selectionEnd;
    public final int selectionStart;
    public final String text;

    /**
     * Selection offsets are stored as given; nothing checks their order or that they fall within
     * the text.
     */
    public EditorSnapshot(String str, int i, int i2) {
        le.k_2.g(str, "text");
        this.text = str;
        this.selectionStart = i;
        this.selectionEnd = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorSnapshot)) {
            return false;
        }
        EditorSnapshot editorSnapshot = (EditorSnapshot) obj;
        return le.k_2.c(this.text, editorSnapshot.text) && this.selectionStart == editorSnapshot.selectionStart && this.selectionEnd == editorSnapshot.selectionEnd;
    }

    @Override
    public final int hashCode() {
        // Folds text, then start, then end with multiplier 31, in the same field order that equals
        // compares.
        return Integer.hashCode(this.selectionEnd) + HashUtil.hashInt(this.selectionStart, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = ConcurrentHelpers.startBuilder(this.selectionStart, "Snapshot(text=", this.text, ", selectionStart=", ", selectionEnd=");
        return HashUtils.appendIntAndClose(this.selectionEnd, ")", r);
    }
}
