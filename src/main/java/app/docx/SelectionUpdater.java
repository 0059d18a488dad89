/*
 * Three-argument callback that selects the range between two offsets inside the anchor's flat
 * index. It checks selectability, flushes the editor, then checks again. If the second check
 * passes, it clears the composition and any selection override, sets the selection, refreshes, and
 * bumps both the selection version and the revision. It returns Boolean true only in that case,
 * and the third argument is ignored.
 */
package app.docx;

import kotlin.jvm.functions.Function3;

public final class SelectionUpdater implements Function3 {

	public final long pointer;
	public final TextLayoutInfo anchor;
	public final DocumentEditor editor;

	public SelectionUpdater(DocumentEditor editor,
			TextLayoutInfo anchor,
			long pointer) {
		this.editor = editor;
		this.anchor = anchor;
		this.pointer = pointer;
	}

	// Selects the range between the two offsets when it is still valid after pending work is flushed.
	@Override
	public Object invoke(Object p1,
			Object p2,
			Object p3) {
		int offset1 = (Integer) p1;
		int offset2 = (Integer) p2;
		DocumentEditor editor = this.editor;
		long pos = this.pointer;
		TextLayoutInfo anchor = this.anchor;
		boolean didSetSelectionAtomically = false;
		boolean didUpdateToCurrentEpoch = false;
		if (DocumentEditor.isSelectable(editor, pos, anchor, offset1, offset2)) {
			editor.flush();
			// The second check tests the same offsets against the editor state after flush, so a
			// range that is no longer selectable is left unapplied and false is returned.
			if (DocumentEditor.isSelectable(editor, pos, anchor, offset1, offset2)) {
				editor.composition = null;
				editor.setSelection(new Interval(new DocPosition(anchor.flatIndex, offset1), new DocPosition(anchor.flatIndex, offset2)));
				editor.setSelectionOverride(null);
				editor.refresh();
				// Both counters are incremented after refresh so that any code watching either the
				// selection version or the revision sees the change.
				editor.setSelectionVersion(editor.getSelectionVersion() + 1);
				editor.setRevision(editor.getRevision() + 1);
				didUpdateToCurrentEpoch = true;
			}
			didSetSelectionAtomically = didUpdateToCurrentEpoch;
		}
		return didSetSelectionAtomically;
	}
}
