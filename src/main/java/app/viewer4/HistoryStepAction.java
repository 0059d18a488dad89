/*
 * Toolbar action on a DocumentEditor whose variant picks one of five operations: undo, redo,
 * insert special object, insert field code or toggle superscript. Variants 0 to 4 and variants 5
 * and up run the same operations in the same order. They differ only in how the counter is bumped
 * afterward: the first group uses DocumentInsertKt.setSelectedIndex, the second uses
 * ActionUtils.recompose, each with the counter's value plus one. Undo and redo bump the counter
 * only when the editor has a step available. The insert and toggle operations always bump it.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import kd.Unit;
import app.docx.DocumentEditor;
import kotlin.jvm.functions.Function0;

public final class HistoryStepAction implements Function0 {
    /**
     * Only ever raised by one in this class, and its value is used for nothing else here.
     */
    public final MutableIntState $counter$delegate;
    public final int variant;
    public final DocumentEditor target;

    public HistoryStepAction(DocumentEditor target, MutableIntState counter, int variant) {
        this.variant = variant;
        this.target = target;
        this.$counter$delegate = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DocumentEditor documentEditor = this.target;
                // The hasUndo guard leaves the counter unchanged when there is nothing to undo; a
                // counter at 4 stays at 4 with empty history.
                if (documentEditor.hasUndo()) {
                    documentEditor.undo();
                    MutableIntState mutableIntState = this.$counter$delegate;
                    DocumentInsertKt.setSelectedIndex(mutableIntState, mutableIntState.getIntValue() + 1);
                }
                return Unit.a;
            case 1:
                DocumentEditor documentEditor2 = this.target;
                if (documentEditor2.hasRedo()) {
                    documentEditor2.redo();
                    MutableIntState mutableIntState2 = this.$counter$delegate;
                    DocumentInsertKt.setSelectedIndex(mutableIntState2, mutableIntState2.getIntValue() + 1);
                }
                return Unit.a;
            case 2:
                this.target.insertSpecialObject();
                MutableIntState mutableIntState3 = this.$counter$delegate;
                DocumentInsertKt.setSelectedIndex(mutableIntState3, mutableIntState3.getIntValue() + 1);
                // The break leads to the shared return of Unit below, the same result as the
                // explicit returns.
                break;
            case 3:
                this.target.insertFieldCode();
                MutableIntState mutableIntState4 = this.$counter$delegate;
                DocumentInsertKt.setSelectedIndex(mutableIntState4, mutableIntState4.getIntValue() + 1);
                break;
            case 4:
                this.target.toggleSuperscript();
                MutableIntState mutableIntState5 = this.$counter$delegate;
                DocumentInsertKt.setSelectedIndex(mutableIntState5, mutableIntState5.getIntValue() + 1);
                break;
            case 5:
                DocumentEditor documentEditor3 = this.target;
                if (documentEditor3.hasUndo()) {
                    documentEditor3.undo();
                    MutableIntState mutableIntState6 = this.$counter$delegate;
                    ActionUtils.recompose(mutableIntState6, mutableIntState6.getIntValue() + 1);
                }
                return Unit.a;
            case 6:
                DocumentEditor documentEditor4 = this.target;
                if (documentEditor4.hasRedo()) {
                    documentEditor4.redo();
                    MutableIntState mutableIntState7 = this.$counter$delegate;
                    ActionUtils.recompose(mutableIntState7, mutableIntState7.getIntValue() + 1);
                }
                return Unit.a;
            case 7:
                this.target.insertSpecialObject();
                MutableIntState mutableIntState8 = this.$counter$delegate;
                ActionUtils.recompose(mutableIntState8, mutableIntState8.getIntValue() + 1);
                break;
            case 8:
                this.target.insertFieldCode();
                MutableIntState mutableIntState9 = this.$counter$delegate;
                ActionUtils.recompose(mutableIntState9, mutableIntState9.getIntValue() + 1);
                break;
            // Variant 9 and any unlisted value, negatives included, toggle superscript.
            default:
                this.target.toggleSuperscript();
                MutableIntState mutableIntState10 = this.$counter$delegate;
                ActionUtils.recompose(mutableIntState10, mutableIntState10.getIntValue() + 1);
                break;
        }
        return Unit.a;
    }
}
