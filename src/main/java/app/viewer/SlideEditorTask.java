/*
 * Runs one editing action on a DocumentEditor, chosen by the actionId fixed at construction: 0
 * undo, 1 redo, 2 bold, 3 italic, and any other value strikethrough. After an action that changes
 * the document, it raises the shared integer state by one so observers see a new value. Undo and
 * redo raise it only when the editor reports them available.
 */
package app.viewer;

import document.render.DocumentEditor;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

public final class SlideEditorTask implements Function0 {

    public final int actionId;
    public final DocumentEditor slideEditor;
    public final MutableIntState counter;

    /**
     * The parameter order is editor, counter, id, which differs from the field declaration order.
     */
    public SlideEditorTask(DocumentEditor doc, MutableIntState state, int actionId) {
        this.actionId = actionId;
        this.slideEditor = doc;
        this.counter = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // actionId is not range-checked: 7 and -1 both fall to the default branch and toggle
        // strikethrough.
        switch (this.actionId) {
            case 0:
                DocumentEditor ed = this.slideEditor;
                if (ed.canUndo()) {
                    ed.undoEdit();
                    MutableIntState state = this.counter;
                    // Reads, then writes the counter: for example, 4 becomes 5 after an undo, and
                    // it stays 4 when canUndo is false.
                    ArchiveExportUtils.updateScope(state, state.getIntValue() + 1);
                }
                break;
            case 1:
                DocumentEditor ed2 = this.slideEditor;
                if (ed2.canRedo()) {
                    ed2.redoEdit();
                    MutableIntState state2 = this.counter;
                    ArchiveExportUtils.updateScope(state2, state2.getIntValue() + 1);
                }
                break;
            case 2:
                this.slideEditor.toggleBold();
                MutableIntState state3 = this.counter;
                ArchiveExportUtils.updateScope(state3, state3.getIntValue() + 1);
                break;
            case 3:
                this.slideEditor.toggleItalic();
                MutableIntState state4 = this.counter;
                ArchiveExportUtils.updateScope(state4, state4.getIntValue() + 1);
                break;
            default:
                this.slideEditor.toggleStrikethrough();
                MutableIntState state5 = this.counter;
                ArchiveExportUtils.updateScope(state5, state5.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
