/*
 * Wraps an InputConnection so that batch edits opened through it are counted, and at word
 * boundaries and composing-region changes every open batch is closed and then reopened.
 * beginBatchEdit and endBatchEdit keep batchDepth in step with the wrapped connection. flushBatch
 * relies on that count to send the target the same number of end calls and then begin calls.
 */
package app.viewer4;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class BatchEditInputConnection extends InputConnectionWrapper {
	/**
	 * Count of batch edits opened through this wrapper and not yet ended. It is public and written
	 * only by the two batch methods below.
	 */
	public int batchDepth;

	public BatchEditInputConnection(InputConnection target, boolean mutable) {
		super(target, mutable);
	}

	// Closes and reopens every open batch edit so pending changes are applied
	public final void flushBatch() {
		// flushBatch calls super directly, so batchDepth stays as it is. With a depth of 2, the
		// target gets two endBatchEdit calls and then two beginBatchEdit calls, and its nesting
		// ends where it began. With a depth of 0 nothing is sent.
		int batchDepth = this.batchDepth;
		if (batchDepth != 0) {
			for (int i = 0; i < batchDepth; i++) {
				super.endBatchEdit();
			}
			for (int i2 = 0; i2 < batchDepth; i2++) {
				super.beginBatchEdit();
			}
		}
	}

	@Override
	public final boolean beginBatchEdit() {
		this.batchDepth++;
		return super.beginBatchEdit();
	}

	@Override
	public final boolean commitText(CharSequence text, int newCursorPosition) {
		ae.l_2.g(text, "text");
		// Flush after text ending in a character that is not part of a word
		boolean endsWord = false;
		if (text.length() != 0) {
			// Takes the last whole code point, so a trailing surrogate pair counts as one
			// character. Empty text never flushes.
			int codePointBefore = Character.codePointBefore(text, text.length());
			// Letters, digits, apostrophes (39, 8217), hyphens (45, 8208, 8209) and the Character
			// mark types 6, 7 and 8 count as word characters. For example, "cat," ends in a comma
			// and flushes, while "don't" does not.
			if (!Character.isLetter(codePointBefore) && !Character.isDigit(codePointBefore) && codePointBefore != 39 && codePointBefore != 8217 && codePointBefore != 45 && codePointBefore != 8208 && codePointBefore != 8209 && Character.getType(codePointBefore) != 6 && Character.getType(codePointBefore) != 7 && Character.getType(codePointBefore) != 8) {
				endsWord = true;
			}
		}
		// The text is committed before the flush, so it belongs to the batch being closed.
		boolean commitText = super.commitText(text, newCursorPosition);
		if (endsWord) {
			flushBatch();
		}
		return commitText;
	}

	@Override
	public final boolean endBatchEdit() {
		// When end is called more often than begin, the count stays at zero, but the call is still
		// forwarded to the target.
		int i = this.batchDepth;
		if (i > 0) {
			this.batchDepth = i - 1;
		}
		return super.endBatchEdit();
	}

	@Override
	public final boolean setComposingRegion(int start, int end) {
		// Flushing on both sides sends earlier edits to the target before the region is set, and
		// sends the region change before any later edits.
		flushBatch();
		boolean composingRegion = super.setComposingRegion(start, end);
		flushBatch();
		return composingRegion;
	}
}
