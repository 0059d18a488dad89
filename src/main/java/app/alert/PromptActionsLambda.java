/*
 * Three-level composable chain selected by kind. Kind 0 reads the oc_2 value from the pc_2.a local
 * and passes s4.b a copy with an altered p0_2 entry plus content of kind 1. Kind 1 hands the m
 * field of the current value and a kind 2 lambda to ub_2.a. Kind 2 emits a layout node whose
 * modifier is built from state, and fills it by calling onSelect in row scope. Each level forwards
 * the same state and onSelect, so the content supplied at construction ends up inside the
 * innermost node.
 */
package app.alert;

import b1.oc_2;

import b1.pc_2;

import app.ui.s4;

import b1.ub_2;

import androidx.compose.runtime.CompositionLocalMap;

import g3.p0_2;

import y.a2_2;

import androidx.compose.foundation.layout.PaddingValues;

import y.l2_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;

public final class PromptActionsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.foundation.layout.PaddingValues state;
    public final kotlin.jvm.functions.Function3 onSelect;

    public PromptActionsLambda(androidx.compose.foundation.layout.PaddingValues boxScope, kotlin.jvm.functions.Function3 function3, int i2) {
        this.kind = i2;
        this.state = boxScope;
        this.onSelect = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // This is the Compose skipping check. When the low two bits of the changed flags
                // equal 2, the arguments are unchanged and shouldExecute may return false.
                // skipToGroupEnd then keeps the output emitted earlier instead of re-running the
                // body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    oc_2 appSettingsO = (oc_2) composer.consume(pc_2.a);
                    // A new instance of kind 1 that shares state and onSelect goes to p1.k_2.d
                    // under the fixed number 610066998. The result becomes the content argument of
                    // s4.b.
                    s4.b(null, null, oc_2.b(appSettingsO, null, null, p0_2.a(appSettingsO.m, 0L, 0L, k3.d0_2.m, null, k3.r_2.g, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777179), 28671), p1.k_2.d(610066998, new PromptActionsLambda(state, onSelect, 1), composer), composer, 0x00000c00, 3);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Same pattern one level down: a kind 2 instance goes to p1.k_2.d under its
                    // own fixed number, and ub_2.a receives it with the m field of the oc_2 value
                    // read here.
                    ub_2.a(((oc_2) composer2.consume(pc_2.a)).m, p1.k_2.d(-1028777817, new PromptActionsLambda(state, onSelect, 2), composer2), composer2, 48);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // state is used only here, as the second argument of a2_2.v, to build the
                    // modifier of the node.
                    androidx.compose.ui.Modifier modifierV = a2_2.v(v1.o_2.g, state);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasureA = l2_2.a(y.k_2.e, v1.b_2.q, composer3, 54);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterializeModifierScoped = o7.s_2.B(composer3, modifierV);
                    // Inlined layout emission. The node is created while the composer is inserting
                    // and reused otherwise. Its measure policy, composition locals, composite key
                    // hash and materialized modifier are then written before the children, and
                    // endNode must close the node opened by startReusableNode.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(v2.h_2.b);
                    } else {
                        composer3.useNode();
                    }
                    f1.r_2.R(composer3, boxMeasureA, v2.h_2.f);
                    f1.r_2.R(composer3, compositionLocalMapN, v2.h_2.e);
                    f1.r_2.R(composer3, Integer.valueOf(hashCode), v2.h_2.g);
                    f1.r_2.N(composer3, v2.h_2.h);
                    f1.r_2.R(composer3, modifierMaterializeModifierScoped, v2.h_2.d);
                    // onSelect fills the node as a row and receives RowScopeInstance, the composer
                    // and the flag value 6.
                    onSelect.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer3, 6);
                    composer3.endNode();
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return ud.o_2.a;
    }
}
