/*
 * Two behaviours chosen by variant. With variant 0, it is a callback that takes a page index and a
 * list of rectangles, wraps them in a yellow Highlighting, reports it through onResult, stores the
 * page index in selectionState, then calls onDone. With any other variant, it is composable
 * content: it may skip when nothing changed, enables a control only while selectionState holds a
 * positive number, and remembers a DispatchAction keyed on the two callbacks.
 */
package app.viewer4;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kd.Unit;
import app.document3.Highlighting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RectSelectionHandler implements Function2 {
    public final int variant;
    public final Function0 onDone;
    public final Function1 onResult;
    public final MutableState selectionState;

    public RectSelectionHandler(Function1 onResult, Function0 onDone, MutableState selectionState, int mode) {
        this.variant = mode;
        this.onResult = onResult;
        this.onDone = onDone;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Integer pageIndexValue = (Integer) p1;
                int pageIndex = pageIndexValue;
                List rects = (List) p2;
                // The page index is unboxed without a check, so a null first argument throws
                // before rects is checked.
                Intrinsics.checkNotNullParameter(rects, "rects");
                Highlighting highlighting = new Highlighting(pageIndex, rects, HighlightColors.yellow);
                this.onResult.invoke(highlighting);
                // The index is stored only after onResult has received the highlighting, and
                // onDone runs last.
                this.selectionState.setValue(pageIndexValue);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // shouldExecute decides from the low bits of changed whether the body must run;
                // when it returns false, the group is skipped and nothing is emitted.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                State state = this.selectionState;
                // Enabled only for a strictly positive value: 0.0 disables the control and 0.3
                // enables it.
                boolean enabled = ((Number) state.getValue()).floatValue() > 0.0f;
                Function1 onResult = this.onResult;
                boolean resultChanged = composer.changed(onResult);
                Function0 onDone = this.onDone;
                boolean changedInstance = resultChanged | composer.changed(onDone);
                Object remembered = composer.rememberedValue();
                // A new DispatchAction is built only when either callback instance changed or the
                // slot still holds the f1.m_2.a marker; otherwise the remembered action is reused
                // across recompositions.
                if (changedInstance || remembered == f1.m_2.a) {
                    remembered = new DispatchAction(onResult, onDone, state, 1);
                    composer.updateRememberedValue(remembered);
                }
                ce.b_2.j((Function0) remembered, null, enabled, null, null, null, PreviewUtils.composableLambda153, composer, 805306368, 506);
                return Unit.INSTANCE;
            }
        }
    }
}
