/*
 * Immutable text value with a selection range, compared, hashed and printed by all three fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class TextEdit {
    public final String text;
    public final int selStart;
    public final int selEnd;

    public TextEdit(String text, int selStart, int selEnd) {
        le.k_2.g(text, "text");
        this.text = text;
        this.selStart = selStart;
        this.selEnd = selEnd;
    }

    /**
     * The text is compared through le.k_2.c and the two offsets by value. Nothing here checks that
     * selStart is at most selEnd or lies within the text.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEdit)) {
            return false;
        }
        TextEdit textEdit = (TextEdit) obj;
        if (!le.k_2.c(this.text, textEdit.text)) {
            return false;
        }
        if (this.selStart != textEdit.selStart) {
            return false;
        }
        return this.selEnd == textEdit.selEnd;
    }

    public final int hashCode() {
        // Mixes the text's hash times 31 with selStart through HashUtil.combineHash, then adds
        // selEnd, so equal edits hash alike.
        return Integer.hashCode(this.selEnd) + HashUtil.combineHash(this.selStart, this.text.hashCode() * 31, 31);
    }

    public final String toString() {
        return HashUtils.appendIntAndClose(this.selEnd, ")", ConcurrentHelpers.buildString(this.selStart, "Edit(text=", this.text, ", selStart=", ", selEnd="));
    }
}
