/*
 * Composable content with two modes. Kind 0 builds, for each string in items, a text lambda and a
 * remembered TextUtils click handler bound to that string and both states, and passes them to
 * b1.r_2.b. Any other kind builds, for each kotlin.Pair in items, an entry that is selected when
 * its character equals firstState's value and enabled while secondState holds false, with a
 * remembered AppUtils2 handler. In both modes the handlers are rebuilt only when their keys
 * change.
 */
package app.viewer4;

import app.viewer2.TextUtils;
import app.ui4.IntContentLambda;
import java.util.List;
import app.viewer3.BooleanUtils2;

public final class MenuItemsContent implements kotlin.jvm.functions.Function3 {

    /**
     * Kind 0 expects string items and casts its receiver to MeasurePolicy. Other kinds expect
     * kotlin.Pair items and a RowScope receiver.
     */
    public final int kind;

    public final androidx.compose.runtime.MutableState firstState;

    public final List items;

    public final androidx.compose.runtime.MutableState secondState;

    public MenuItemsContent(List items, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object $this$DropdownMenu, Object $composer, Object $changed) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.layout.MeasurePolicy menuScope = (androidx.compose.ui.layout.MeasurePolicy) $this$DropdownMenu;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    int changed = (Integer) $changed;
                    ae.l_2.g(menuScope, "$this$DropdownMenu");
                    // Only the forced bit and the $composer-related bit are tested. The receiver
                    // is not tracked, so the value 16 alone allows skipping.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        for (String mode : (List<String>) this.items) {
                            androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-1820544165, new BooleanUtils2(mode, 14), composer);
                            androidx.compose.runtime.MutableState first = this.firstState;
                            // The handler is keyed on both states and on the current string. If
                            // any of them changed since the last composition the handler is
                            // rebuilt, so a click never acts on a stale string.
                            boolean firstChanged = composer.changed(first) | composer.changed(mode);
                            androidx.compose.runtime.MutableState second = this.secondState;
                            boolean invalid = firstChanged | composer.changed(second);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.m_2.a) {
                                onClick = new TextUtils(mode, first, second, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) $this$DropdownMenu;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    int changed = (Integer) $changed;
                    ae.l_2.g(flowRowScope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        for (kotlin.Pair pair : (List<kotlin.Pair>) this.items) {
                            char symbol = (Character) pair.h;
                            int labelValue = ((Number) pair.i).intValue();
                            androidx.compose.runtime.MutableState first = this.firstState;
                            // firstState is read during composition, so setting it recomposes the
                            // row and moves the selection to the matching character.
                            boolean selected = symbol == ((Character) first.getValue()).charValue();
                            // Every entry is disabled while secondState is true. secondState is
                            // read here but is not a key of the remembered handler.
                            boolean enabled = !(Boolean) this.secondState.getValue();
                            boolean invalid = composer.changed(first) | composer.changed(symbol);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.m_2.a) {
                                // Captures the character and firstState, and is rebuilt whenever
                                // either changes, so each entry writes its own character.
                                onClick = new AppUtils2(symbol, first);
                                composer.updateRememberedValue(onClick);
                            }
                            // labelValue reaches the entry's content through an IntContentLambda
                            // with code 23.
                            b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) onClick, p1.l_2.d(323824251, new IntContentLambda(labelValue, 23, (byte) 0), composer),
                                    null, enabled, null, null, null, null, null, composer, 384, 4072);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
