/*
 * Changes visibleState, and whenever it leaves that state false it calls documentEditor.clearFind
 * and raises counterState by one. Kinds 0 and 1 always set it to false. Any other kind flips it
 * and does the rest only when the flip gives false.
 */
package app.viewer4;

import app.docx.DocumentEditor;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DocumentEditor documentEditor;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableIntState counterState;

    public ToggleAction(DocumentEditor documentEditor, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableIntState counterState, int kind) {
        this.kind = kind;
        this.documentEditor = documentEditor;
        this.visibleState = visibleState;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.visibleState.setValue(Boolean.FALSE);
                this.documentEditor.clearFind();
                androidx.compose.runtime.MutableIntState counterState = this.counterState;
                // Kinds 0 and 1 differ only in the helper that stores the incremented count:
                // CounterUpdates.setCount here and IntStateHelpers.setIntValue in kind 1.
                CounterUpdates.setCount(counterState, counterState.getIntValue() + 1);
                break;
            }
            case 1: {
                this.visibleState.setValue(Boolean.FALSE);
                this.documentEditor.clearFind();
                androidx.compose.runtime.MutableIntState counterState = this.counterState;
                IntStateHelpers.setIntValue(counterState, counterState.getIntValue() + 1);
                break;
            }
            default: {
                androidx.compose.runtime.MutableState visibleState = this.visibleState;
                // The flip is written first, so the check below reads the new value. A change from
                // true to false clears the find and bumps the counter; a change from false to true
                // does nothing more.
                visibleState.setValue(Boolean.valueOf(!((Boolean) visibleState.getValue()).booleanValue()));
                if (!((Boolean) visibleState.getValue()).booleanValue()) {
                    this.documentEditor.clearFind();
                    androidx.compose.runtime.MutableIntState counterState = this.counterState;
                    IntStateHelpers.setIntValue(counterState, counterState.getIntValue() + 1);
                }
                break;
            }
        }
        return kd.o_2.a;
    }
}
