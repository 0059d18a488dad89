/*
 * Bundles small no-argument actions around one MutableState. Kinds 0 to 3 and 9 read the state:
 * kinds 0 and 1 wrap the held Function1 in a fresh ComposeBuilder or LazyListBuilder on each call,
 * and kind 3 invokes the held Function0. Every other kind writes the state, storing a constant,
 * null, a ToolKind or a toggled copy of a ModelToolDraft, and returns Unit.
 */
package app.layout;

import app.batch.ToolKind;
import app.compose.lambdas.LazyListBuilder;
import androidx.compose.runtime.MutableState;
import app.dispatch.ItemSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.measure.MeasuredLayout;
import app.ui4.ModelToolDraft;

// Reads or updates the captured state; the kind selects the action.
public final class ValueSetterAction implements Function0 {
    /**
     * Any value outside 0 to 28 reaches the default branch, which clears the state to null.
     */
    public final int kind;
    public final MutableState state;

    public ValueSetterAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Throws ClassCastException if the state holds anything other than a Function1.
                return new ComposeBuilder((Function1) state.getValue());
            case 1:
                return new LazyListBuilder((Function1) state.getValue());
            case 2:
                return (MeasuredLayout) state.getValue();
            case 3:
                // Invokes the held Function0 on every call and casts the result to ItemSource.
                return (ItemSource) ((Function0) state.getValue()).invoke();
            case 4:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9: {
                // Unboxing makes a null value throw NullPointerException before anything is
                // returned.
                Boolean it = (Boolean) state.getValue();
                it.booleanValue();
                return it;
            }
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11: {
                MutableState draft = state;
                // Stores a copy whose center is the negation of the current value, so true becomes
                // false. The current draft is read twice: once as the copy source and once for the
                // flag.
                draft.setValue(ModelToolDraft.copy(
                        (ModelToolDraft) draft.getValue(),
                        null,
                        null,
                        0,
                        0,
                        !((ModelToolDraft) draft.getValue()).center,
                        false,
                        0,
                        111));
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState draft = state;
                // Same pattern as kind 11, flipping floor instead of center.
                draft.setValue(ModelToolDraft.copy(
                        (ModelToolDraft) draft.getValue(),
                        null,
                        null,
                        0,
                        0,
                        false,
                        !((ModelToolDraft) draft.getValue()).floor,
                        0,
                        95));
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState draft = state;
                // Toggles units between 1 and 0: 1 becomes 0, and any other value, 2 included,
                // becomes 1.
                draft.setValue(ModelToolDraft.copy(
                        (ModelToolDraft) draft.getValue(),
                        null,
                        null,
                        0,
                        0,
                        false,
                        false,
                        ((ModelToolDraft) draft.getValue()).units == 1 ? 0 : 1,
                        63));
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState draft = state;
                // Toggles units against 2: 2 becomes 0, and anything else becomes 2. Choosing the
                // active unit again therefore clears it to 0.
                draft.setValue(ModelToolDraft.copy(
                        (ModelToolDraft) draft.getValue(),
                        null,
                        null,
                        0,
                        0,
                        false,
                        false,
                        ((ModelToolDraft) draft.getValue()).units == 2 ? 0 : 2,
                        63));
                return Unit.INSTANCE;
            }
            case 15:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 to 20, 22 and 23 each store one fixed ToolKind.
                state.setValue(ToolKind.ImagesToPdf);
                return Unit.INSTANCE;
            case 19:
                state.setValue(ToolKind.ImagesToGif);
                return Unit.INSTANCE;
            case 20:
                state.setValue(ToolKind.JoinVideos);
                return Unit.INSTANCE;
            case 21:
                // Kind 21 is the only branch that stores an Integer, resetting the state to 0.
                state.setValue(Integer.valueOf(0));
                return Unit.INSTANCE;
            case 22:
                state.setValue(ToolKind.ScanToPdf);
                return Unit.INSTANCE;
            case 23:
                state.setValue(ToolKind.MergePdfs);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
