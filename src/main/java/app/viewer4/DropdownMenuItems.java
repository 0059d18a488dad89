/*
 * Emits the items of a dropdown menu from a list of label and value pairs, one item per pair, and
 * marks the item whose label equals selectedValue. Each item's click handler is a remembered
 * ResetAndInvoke that carries onSelect, the value, showMenu and the mode. The handler is rebuilt
 * only when onSelect or the value changes. The two modes differ only in the lambda that draws the
 * label and in the mode passed on to ResetAndInvoke.
 */
package app.viewer4;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DropdownMenuItems implements Function3 {
    public final int mode;
    public final List items;
    public final String selectedValue;
    public final Function1 onSelect;
    public final androidx.compose.runtime.MutableState showMenu;

    public DropdownMenuItems(List list, String str, Function1 onSelect, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.items = list;
        this.selectedValue = str;
        this.onSelect = onSelect;
        this.showMenu = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.ui.layout.MeasurePolicy menuScope = (androidx.compose.ui.layout.MeasurePolicy) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int dirty = (Integer) changedArg;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // (dirty & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: dirty
                // 16 gives 16 and lets the composer skip, while dirty 17 or 0 runs the body.
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    // Every element must be a kotlin Pair with a String first element, or the
                    // casts throw; an empty list emits no items.
                    for (Pair item : (List<Pair>) this.items) {
                        String label = (String) item.getFirst();
                        Object value = item.getSecond();
                        String selectedValue = this.selectedValue;
                        // The selected entry shows a check mark.
                        androidx.compose.runtime.internal.ComposableLambda selectedMark = selectedValue != null && Intrinsics.areEqual(label, selectedValue) ? CertificateViewer.checkMark : null;
                        androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-2100441617, new sc.aa_2(label, 27), composer);
                        Function1 onSelect = this.onSelect;
                        // The non-short-circuit | makes both change checks run on every pass, so
                        // the composer sees the same sequence of checks each time.
                        boolean invalid = composer.changed(onSelect) | composer.changedInstance(value);
                        Object onClick = composer.rememberedValue();
                        // A handler is built when either input changed or the remembered slot
                        // still holds f1.m_2.a, and it is stored so that later passes reuse it.
                        if (invalid || onClick == f1.m_2.a) {
                            onClick = new ResetAndInvoke(onSelect, value, this.showMenu, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (Function0) onClick, null, null, selectedMark, false, null, null, composer, 6, 492);
                    }
                } else {
                    // When the body is skipped, the items emitted earlier stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    for (Pair item : (List<Pair>) this.items) {
                        String label = (String) item.getFirst();
                        Object value = item.getSecond();
                        String selectedValue = this.selectedValue;
                        // Matching compares the label, not the value, and a null selectedValue
                        // marks no item.
                        androidx.compose.runtime.internal.ComposableLambda selectedMark = selectedValue != null && Intrinsics.areEqual(label, selectedValue) ? CertificateViewer.checkMark : null;
                        androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-1674159290, new StringLabelLambda(label, 1), composer);
                        Function1 onSelect = this.onSelect;
                        boolean invalid = composer.changed(onSelect) | composer.changedInstance(value);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == f1.m_2.a) {
                            onClick = new ResetAndInvoke(onSelect, value, this.showMenu, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (Function0) onClick, null, null, selectedMark, false, null, null, composer, 6, 492);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
