/*
 * An undo stack of document states, kept as a chain of ValueHolder nodes where first links to the
 * older node and second holds the DocumentSource. recordEdit ignores a state equal to the top. A
 * state with the same text replaces the top in place. New text is pushed, pending is cleared and
 * the text length is added to charCount. Once the count passes 100000 and there are at least two
 * entries, the oldest entry is unlinked.
 */
package app.ui3;

import app.formula.ValueHolder;
import app.input.DocumentSource;
import app.util.Intrinsics;

public final class UndoHistory {
    public ValueHolder undoTop;
    public ValueHolder pending;
    /**
     * Each push adds to this total, and dropping the oldest entry does not reduce it in this
     * class.
     */
    public int charCount;
    public Long lastEditTime;
    public boolean coalescing;

    public final void recordEdit(DocumentSource documentSource) {
        this.coalescing = false;
        ValueHolder valueHolder = this.undoTop;
        if (!Intrinsics.sameValue(documentSource, valueHolder != null ? (DocumentSource) valueHolder.second : null)) {
            String str = documentSource.annotated.text;
            ValueHolder valueHolder2 = this.undoTop;
            DocumentSource previous;
            String previousText;
            if (valueHolder2 != null && (previous = (DocumentSource) valueHolder2.second) != null) {
                previousText = previous.annotated.text;
            } else {
                previousText = null;
            }
            // When the text is the same but the source differs, for example only in its range, the
            // top is overwritten instead of pushing a new entry.
            if (Intrinsics.sameValue(str, previousText)) {
                ValueHolder valueHolder3 = this.undoTop;
                if (valueHolder3 != null) {
                    valueHolder3.second = documentSource;
                    return;
                }
            } else {
                ValueHolder valueHolder3 = this.undoTop;
                this.undoTop = new ValueHolder(24, valueHolder3, documentSource);
                // A new push discards any pending entry.
                this.pending = null;
                int count = this.charCount;
                // For example, 99,990 counted characters plus a 20-character text gives 100,010,
                // which is over the limit and triggers trimming.
                if ((this.charCount = documentSource.annotated.text.length() + count) > 100000) {
                    ValueHolder valueHolder4 = this.undoTop;
                    if ((valueHolder4 != null ? (ValueHolder) valueHolder4.first : null) != null) {
                        // Over the size limit: walk to the second-oldest entry and drop the oldest one
                        while (true) {
                            ValueHolder next;
                            ValueHolder afterNext;
                            if (valueHolder4 != null && (next = (ValueHolder) valueHolder4.first) != null) {
                                afterNext = (ValueHolder) next.first;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            valueHolder4 = (ValueHolder) valueHolder4.first;
                        }
                        // Cutting the link at the second-oldest node detaches the oldest. A stack
                        // with a single entry is left as it is, because the check above requires
                        // an older node.
                        if (valueHolder4 != null) {
                            valueHolder4.first = null;
                        }
                        return;
                    }
                }
            }
        }
    }
}
