package app.viewer;

import document.render.DocumentEditor;
import function.Function0;
import geom2.Unit;
import runtime.MutableIntState2;

/**
 * Runs one editor action chosen by actionId: 0 undo, 1 redo, 2 bold, 3 italic, and any other value
 * strikethrough. After each action that runs, the counter is written back as its current value
 * plus one.
 */
public final class SlideEditorTask implements Function0 {

    public final int actionId;
    public final DocumentEditor slideEditor;
    public final MutableIntState2 counter;

    public SlideEditorTask(DocumentEditor doc, MutableIntState2 state, int actionId) {
        this.actionId = actionId;
        this.slideEditor = doc;
        this.counter = state;
    }

    @Override // function.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                DocumentEditor ed = this.slideEditor;
                // Undo and redo are skipped when unavailable, and the counter is then left
                // unchanged.
                if (ed.canUndo()) {
                    ed.undoEdit();
                    MutableIntState2 state = this.counter;
                    ArchiveExportUtils.updateScope(state, state.getIntValue() + 1);
                }
                break;
            case 1:
                DocumentEditor ed2 = this.slideEditor;
                if (ed2.canRedo()) {
                    ed2.redoEdit();
                    MutableIntState2 state2 = this.counter;
                    ArchiveExportUtils.updateScope(state2, state2.getIntValue() + 1);
                }
                break;
            case 2:
                this.slideEditor.toggleBold();
                MutableIntState2 state3 = this.counter;
                ArchiveExportUtils.updateScope(state3, state3.getIntValue() + 1);
                break;
            case 3:
                this.slideEditor.toggleItalic();
                MutableIntState2 state4 = this.counter;
                ArchiveExportUtils.updateScope(state4, state4.getIntValue() + 1);
                break;
            // Catch-all, so an out-of-range actionId still toggles strikethrough.
            default:
                this.slideEditor.toggleStrikethrough();
                MutableIntState2 state5 = this.counter;
                ArchiveExportUtils.updateScope(state5, state5.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
