/*
 * Applies one stored string to one MutableState when invoked, with kind choosing how. Kind 0
 * replaces a list with what ld.o_2.y1 returns for it and the string. Kind 1 clears the holder only
 * if it still equals the string. Kind 5 rebuilds a TextFieldValue around AtomicCasUtils.concatText
 * of its text and the string. Every other kind stores the string directly.
 */
package app.viewer2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import docx.AtomicCasUtils;

import java.util.List;

public final class StateSetter implements Function0 {
    public final int kind;
    public final String newRecord;
    public final MutableState state;

    public StateSetter(String newRecord, MutableState state, int kind) {
        this.kind = kind;
        this.newRecord = newRecord;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState previousRecord = this.state;
                // The holder must contain a List for this kind, or the cast throws.
                previousRecord.setValue(ld.o_2.y1((List) previousRecord.getValue(), this.newRecord));
                break;
            }
            case 1: {
                MutableState viewerFlagState = this.state;
                // Comparing first means a clear for an older value does nothing once the holder
                // has moved on to a different string. Intrinsics.areEqual also treats two nulls as
                // equal.
                if (Intrinsics.areEqual((String) viewerFlagState.getValue(), this.newRecord)) {
                    viewerFlagState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.state.setValue(this.newRecord);
                break;
            case 3:
                this.state.setValue(this.newRecord);
                break;
            case 4:
                this.state.setValue(this.newRecord);
                break;
            case 5: {
                MutableState viewerFlagState = this.state;
                // The holder must contain a TextFieldValue for this kind, or the cast throws.
                viewerFlagState.setValue(l3.y_2.b((androidx.compose.ui.text.input.TextFieldValue) viewerFlagState.getValue(),
                        AtomicCasUtils.concatText(l3.y_2.annotated(viewerFlagState.getValue()).getText(), this.newRecord), 0L, 6));
                break;
            }
            case 6:
                this.state.setValue(this.newRecord);
                break;
            case 7:
                this.state.setValue(this.newRecord);
                break;
            case 8:
                this.state.setValue(this.newRecord);
                break;
            case 9:
                this.state.setValue(this.newRecord);
                break;
            default:
                this.state.setValue(this.newRecord);
                break;
        }
        return Unit.INSTANCE;
    }
}
