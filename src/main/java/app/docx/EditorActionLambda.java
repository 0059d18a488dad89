/*
 * Packs two unrelated callbacks into one function object, picked by the kind each constructor
 * fixes, with the generic fields reused as slots whose meaning depends on kind. Kind 0 fills in
 * accessibility semantics for an editable paragraph: it runs the caller's own semantics block,
 * then sets heading, description, focus, label, text, selection and editability, and attaches two
 * editor actions. Kind 1 handles one hex digit typed into a byte editor: it rewrites one nibble of
 * the byte under the cursor, records the change for undo, counts the edit and advances the nibble
 * and cursor.
 */
package app.docx;

import app.viewer4.FileBlockReader;
import app.viewer4.HexEditorKt;
import app.viewer4.UndoHistory;

public final class EditorActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean enabled;
    public final Object count;
    public final Object parent;
    /**
     * Kind 0 hands this to the text action; kind 1 uses it as the exclusive upper bound for the
     * cursor.
     */
    public final long parentOrigin;
    public final Object source;
    public final Object recognizer;
    public final Object ref;
    public final Object rowIds;
    public final Object text;
    public final Object info;

    /**
     * Sets kind 1; the edit map goes in parent, the original-byte map in ref, the cursor in
     * rowIds, the nibble flag in info and the edit counter in count.
     */
    public EditorActionLambda(boolean z, UndoHistory undoHistory, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, long j, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.MutableLongState cacheSizeSource, androidx.compose.runtime.MutableState mutableState, FileBlockReader fileBlockReader, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2) {
        this.kind = 1;
        this.enabled = z;
        this.recognizer = undoHistory;
        this.parent = pendingEdits;
        this.parentOrigin = j;
        this.ref = pendingEdits2;
        this.rowIds = cacheSizeSource;
        this.text = mutableState;
        this.source = fileBlockReader;
        this.info = mutableIntState;
        this.count = mutableIntState2;
    }

    /**
     * Sets kind 0; the caller's semantics block lands in recognizer and the optional caret
     * position in count.
     */
    public EditorActionLambda(kotlin.jvm.functions.Function1 oneArgFunction, ParagraphSemanticsModel paragraphSemanticsModel, boolean z, EditorOverlayState editorOverlayState, Localizer localizer, androidx.compose.ui.text.AnnotatedString annotatedString, DocumentEditor documentEditor, TextLayoutInfo textLayoutInfo, Integer num, long j) {
        this.kind = 0;
        this.recognizer = oneArgFunction;
        this.parent = paragraphSemanticsModel;
        this.enabled = z;
        this.ref = editorOverlayState;
        this.rowIds = localizer;
        this.text = annotatedString;
        this.source = documentEditor;
        this.info = textLayoutInfo;
        this.count = num;
        this.parentOrigin = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 onSemantics = (kotlin.jvm.functions.Function1) this.recognizer;
                ParagraphSemanticsModel model = (ParagraphSemanticsModel) this.parent;
                EditorOverlayState overlay = (EditorOverlayState) this.ref;
                Localizer localizer = (Localizer) this.rowIds;
                androidx.compose.ui.text.AnnotatedString annotatedText = (androidx.compose.ui.text.AnnotatedString) this.text;
                DocumentEditor editor = (DocumentEditor) this.source;
                TextLayoutInfo layoutInfo = (TextLayoutInfo) this.info;
                Integer position = (Integer) this.count;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(receiver, "$this$semantics");
                // The caller's block runs first, so every property set below is written after
                // anything it set.
                onSemantics.invoke(receiver);
                if (model.headingLevel != null) {
                    d3.b0_2.e(receiver);
                }
                String description = model.description;
                if (description != null) {
                    d3.b0_2.B(receiver, description);
                }
                // Focus is reported only when the editor is enabled and the overlay says it is
                // focused.
                boolean focused = this.enabled && (Boolean) overlay.focused.getValue();
                androidx.compose.ui.semantics.SemanticsPropertyKey key = d3.y_2.l;
                receiver.a(key, focused);
                if (this.enabled) {
                    d3.b0_2.n(receiver, localizer.getString(StringKey.DocumentEditor));
                }
                d3.b0_2.r(receiver, annotatedText);
                g3.r0_2 selection = editor.selectionOf(layoutInfo.key);
                long range;
                // A selection stored for this paragraph's layout key wins; with no selection, a
                // position of 7 gives a range starting and ending at 7.
                if (selection != null) {
                    range = selection.a;
                } else {
                    // collapsed range at the given position, or at the start
                    int intValue = position != null ? position : 0;
                    range = b4.d_2.c(intValue, intValue);
                }
                d3.b0_2.C(receiver, range);
                // Editable only while enabled and the editor is in editing mode.
                d3.b0_2.q(receiver, this.enabled && editor.isEditing());
                d3.b0_2.k(receiver, new EditorSemanticsAction(this.enabled, editor, layoutInfo, overlay, 0));
                d3.b0_2.z(receiver, new EditorTextAction(editor, layoutInfo, this.parentOrigin));
                return kd.o_2.a;
            }
            default: {
                UndoHistory history = (UndoHistory) this.recognizer;
                androidx.compose.runtime.snapshots.SnapshotStateMap edits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.parent;
                androidx.compose.runtime.snapshots.SnapshotStateMap originals = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.ref;
                androidx.compose.runtime.MutableLongState cursor = (androidx.compose.runtime.MutableLongState) this.rowIds;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.text;
                FileBlockReader reader = (FileBlockReader) this.source;
                androidx.compose.runtime.MutableIntState nibble = (androidx.compose.runtime.MutableIntState) this.info;
                androidx.compose.runtime.MutableIntState editCount = (androidx.compose.runtime.MutableIntState) this.count;
                int digit = (Integer) obj;
                Byte current = HexEditorKt.currentByte(edits, originals, cursor, state, reader);
                // Nothing changes when disabled or when no current byte comes back for the cursor.
                // Otherwise, with byte 0x3A, digit 7 on the high nibble gives 0x7A, and digit 5
                // then typed on the low nibble gives 0x75.
                if (this.enabled && current != null) {
                    // the high nibble is typed first, then the low one
                    byte updated = (byte) (nibble.getIntValue() == 0 ? digit << 4 | current.byteValue() & 0xf
                            : digit | current.byteValue() & 0xf0);
                    // Recorded before the put so the undo entry keeps the earlier edited value,
                    // which is null when this offset had no edit yet.
                    history.record(cursor.getLongValue(), (Byte) edits.get(cursor.getLongValue()), updated);
                    edits.put(cursor.getLongValue(), updated);
                    // Every accepted digit counts as one edit, so a full byte adds two.
                    HexEditorKt.setEditCount(editCount, editCount.getIntValue() + 1);
                    if (nibble.getIntValue() == 0) {
                        HexEditorKt.setNibble(nibble, 1);
                    } else {
                        HexEditorKt.setNibble(nibble, 0);
                        // After the low nibble the cursor moves on only if the next offset is
                        // below the limit; with limit 16 at offset 15 it stays, and the next digit
                        // rewrites that byte's high nibble.
                        if (cursor.getLongValue() + 1L < this.parentOrigin) {
                            HexEditorKt.setCursor(cursor, cursor.getLongValue() + 1L);
                        }
                    }
                }
                return kd.o_2.a;
            }
        }
    }
}
