/*
 * Wraps an InputConnection and counts nested batch edits so that pending edits can be pushed
 * through to the target without losing the caller's nesting. beginBatchEdit and endBatchEdit keep
 * batchDepth in step with the target. commitText and setComposingRegion call flushBatchEdits,
 * which works through super so the counter itself is left as it was.
 */
package app.viewer;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import geom.Intrinsics;

public final class BatchEditInputConnection extends InputConnectionWrapper {
    /**
     * Number of beginBatchEdit calls on this wrapper not yet matched by endBatchEdit; it never
     * goes below zero.
     */
    public int batchDepth;

    public BatchEditInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    @Override
    public final boolean beginBatchEdit() {
        batchDepth += 1;
        return super.beginBatchEdit();
    }

    @Override
    public final boolean endBatchEdit() {
        // An unmatched end is still forwarded to the target, but the counter stays at zero.
        if (batchDepth > 0) {
            batchDepth -= 1;
        }
        return super.endBatchEdit();
    }

    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition) {
        boolean flushAfter = false;
        Intrinsics.g(text, "text");
        // Flush pending batch edits once the committed text ends in a character that is not part of a word.
        if (text.length() != 0) {
            int lastCodePoint = Character.codePointBefore(text, text.length());
            // Letters, digits and the listed apostrophe (39, 8217) and hyphen (45, 8208, 8209)
            // code points keep the word open: committing "don't" ends in a letter and does not
            // flush, while "hi " ends in a space and does.
            if (!Character.isLetter(lastCodePoint) && !Character.isDigit(lastCodePoint) && lastCodePoint != 39 && lastCodePoint != 8217 && lastCodePoint != 45 && lastCodePoint != 8208 && lastCodePoint != 8209) {
                int type = Character.getType(lastCodePoint);
                // Character.getType values 6, 7 and 8 are the non-spacing, enclosing and combining
                // spacing mark categories, so a trailing combining mark also avoids a flush.
                if (type != 6 && type != 7 && type != 8) {
                    flushAfter = true;
                }
            }
        }
        // The text is committed before the flush, so it is applied together with the earlier
        // batched edits.
        boolean result = super.commitText(text, newCursorPosition);
        if (flushAfter) {
            flushBatchEdits();
        }
        return result;
    }

    @Override
    public final boolean setComposingRegion(int start, int end) {
        // Pending edits are applied before the region changes and again after it, so the region
        // call never sits inside an unflushed batch.
        flushBatchEdits();
        boolean result = super.setComposingRegion(start, end);
        flushBatchEdits();
        return result;
    }

    // Closes and reopens every open batch edit so the pending changes are applied.
    public final void flushBatchEdits() {
        if (batchDepth == 0) {
            return;
        }
        // Because super is called, batchDepth does not change; with depth 2 this sends two ends
        // and then two begins, leaving the target nested two deep again.
        for (int i = 0; i < batchDepth; i++) {
            super.endBatchEdit();
        }
        for (int i = 0; i < batchDepth; i++) {
            super.beginBatchEdit();
        }
    }
}
