/*
 * Zero-argument action that reads a source value and a target part from two states, resets all
 * three held states, and then reports the source with the index of the first slide whose part
 * matches the target. The reset comes before any check, so the states are cleared even when
 * nothing is reported.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;

public final class ItemIndexAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 $onSelect;
    public final List $slides;
    public final androidx.compose.runtime.MutableState $textHandler$delegate;
    public final androidx.compose.runtime.MutableState $textHandler$delegate$1;
    public final androidx.compose.runtime.MutableState $textHandler$delegate$2;

    public ItemIndexAction(List list, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.$slides = list;
        this.$onSelect = function2;
        this.$textHandler$delegate = mutableState;
        this.$textHandler$delegate$1 = mutableState2;
        this.$textHandler$delegate$2 = mutableState3;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.ProvidableCompositionLocal localKey = SlideEditorKt.localKey;
        String value = (String) this.$textHandler$delegate.getValue();
        androidx.compose.runtime.MutableState mutableState = this.$textHandler$delegate$1;
        String targetPart = (String) mutableState.getValue();
        // Reads come first because these writes replace the values just taken; the third state
        // gets a new b2.b_2(0L).
        this.$textHandler$delegate.setValue(null);
        this.$textHandler$delegate$2.setValue(new b2.b_2(0L));
        mutableState.setValue(null);
        // Nothing is reported when either value is null or the two are equal. Example: value "a",
        // target "c", slide parts a, b, c gives i = 2 and onSelect("a", 2).
        if (value != null && targetPart != null && !value.equals(targetPart)) {
            Iterator it = this.$slides.iterator();
            int i = 0;
            boolean z = false;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (le.k_2.c(((SlideCard) it.next()).part, targetPart)) {
                    z = true;
                    break;
                }
                i++;
            }
            if (!z) {
                i = -1;
            }
            // A target that matches no slide leaves i at -1, so onSelect is not called.
            if (i >= 0) {
                this.$onSelect.invoke(value, Integer.valueOf(i));
            }
        }
        return ud.o_2.a;
    }
}
