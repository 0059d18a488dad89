/*
 * A two-argument callback with two modes that share the same callbacks and state. Mode 0 receives
 * an index and a list of rects and builds a Highlight from them for onRects. It then stores the
 * index in selectedState and calls onDone. Any other mode is a Compose body that remembers a
 * BackgroundAction over the same callbacks and state. It passes that action, an enabled flag and
 * DocumentLoader.buttonContent to w7.u_2.g.
 */
package app.viewer;

import java.util.List;
import app.document2.Highlight;

public final class RectChangeHandler implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final kotlin.jvm.functions.Function1 onRects;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState selectedState;

    public RectChangeHandler(kotlin.jvm.functions.Function1 onRects, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState selectedState, int mode) {
        this.mode = mode;
        this.onRects = onRects;
        this.onDone = onDone;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Integer boxedIndex = (Integer) obj;
                int index = boxedIndex;
                List list = (List) obj2;
                le.k_2.g(list, "rects");
                // Every highlight built here uses the shared ExcelUris.highlightColor.
                this.onRects.invoke(new Highlight(index, list, ExcelUris.highlightColor));
                // The index is stored after onRects runs and before onDone, so onDone observes the
                // updated selection.
                this.selectedState.setValue(boxedIndex);
                this.onDone.invoke();
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composerKt = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composerKt.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.runtime.State state = this.selectedState;
                    // Enabled only when the stored number is above zero; a stored 0 disables and a
                    // stored 3 enables.
                    boolean enabled = ((Number) state.getValue()).floatValue() > 0.0f;
                    boolean changed = composerKt.changed(this.onRects);
                    kotlin.jvm.functions.Function1 function1 = this.onRects;
                    boolean changed2 = changed | composerKt.changed(this.onDone);
                    kotlin.jvm.functions.Function0 function02 = this.onDone;
                    Object rememberedValue = composerKt.rememberedValue();
                    // The action is rebuilt only when onRects or onDone changed or the remembered
                    // value equals f1.l_2.a; selectedState is not part of this check.
                    if (changed2 || rememberedValue == f1.l_2.a) {
                        rememberedValue = new BackgroundAction(function1, function02, state, 15);
                        composerKt.updateRememberedValue(rememberedValue);
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) rememberedValue, null, enabled, null, null, null, DocumentLoader.buttonContent, composerKt, 805306368, 506);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }

}
