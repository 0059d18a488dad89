/*
 * Supplies two composable bodies that together render a set of clickable symbols for a
 * DocumentEditor. Kind 0 is a ColumnScope body that composes y.a2_2.d with a nested ComposeBlock2
 * as its content. Any nonzero kind is a RowScope body that emits one clickable box holding a
 * ViewerText for each entry of Symbols.symbolChars. The onClick callback, the editor and the
 * MutableState pass unchanged from the outer instance to the nested one, so both kinds share them.
 */
package app.viewer;

import document.render.DocumentEditor;
import java.util.List;
import ooxml.Symbols;
import app.viewer3.ViewerUiKt;

public final class ComposeBlock2 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final DocumentEditor viewModel;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n = (Integer) object3;
                le.k_2.g(listScope, "$this$DropdownMenu");
                // This is the Compose skip check: when the changed bits show no change and
                // skipping is allowed, the body ends with skipToGroupEnd instead of composing
                // again.
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // The nested instance is built with kind 1, so it takes the default branch
                    // below. Passing 0 here would nest this same column body inside itself.
                    y.a2_2.d(y.a2_2.x(y.q2_2.s(v1.o_2.g, 276), 8, 4), null, null, null, 5, 0,
                            p1.k_2.d(823648341, new ComposeBlock2(this.onClick, this.viewModel, this.state, 1), composer),
                            composer, 1597446, 46);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n = (Integer) object3;
                le.k_2.g(rowScope, "$this$FlowRow");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // Symbols.symbolChars is cast to a List of String, so a non-string entry fails
                    // with ClassCastException when the loop reads it.
                    for (String string2 : (List<String>) Symbols.symbolChars) {
                        androidx.compose.ui.Modifier modifier = z1.g_2.a(y.q2_2.o(v1.o_2.g, 48), g0.e_2.a(10));
                        kotlin.jvm.functions.Function1 function1 = this.onClick;
                        boolean bl = composer.changed(function1);
                        DocumentEditor documentEditor = this.viewModel;
                        // The click action is remembered per symbol in loop order and rebuilt when
                        // onClick, the editor instance or the symbol changes. The MutableState is
                        // captured but is not part of the key, so a new state object on its own
                        // keeps the old action.
                        boolean bl2 = bl | composer.changedInstance(documentEditor) | composer.changed(string2);
                        Object object4 = composer.rememberedValue();
                        if (bl2 || object4 == f1.l_2.a) {
                            object4 = new b1.l5_2(function1, this.state, documentEditor, string2, 7);
                            composer.updateRememberedValue(object4);
                        }
                        androidx.compose.ui.Modifier clickableModifier = q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) object4, 15);
                        t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                        int n2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, clickableModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Emits the box node that holds one symbol.
                        composer.startReusableNode();
                        // A fresh node is created only while the composer is inserting; on later
                        // compositions the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, n2, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                        // ViewerText is composed between startReusableNode and endNode, so the
                        // symbol text becomes the box's child. Its style is field h of the value
                        // consumed from b1.pc_2.a.
                        ViewerUiKt.ViewerText(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(b1.pc_2.a)).h, composer, 0, 0, 65534);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }

    public ComposeBlock2(kotlin.jvm.functions.Function1 function1, DocumentEditor documentEditor, androidx.compose.runtime.MutableState mutableState, int n) {
        this.kind = n;
        this.onClick = function1;
        this.viewModel = documentEditor;
        this.state = mutableState;
    }
}
