/*
 * Composable lambda with three behaviours chosen by kind. Kind 0 passes the stored modifier and
 * content to CompareResult.Container, and any kind other than 0 and 1 passes them to
 * CellData2.Container. Kind 1 emits one layout node carrying the modifier and invokes the content
 * inside it with row scope. The two-argument constructor always produces kind 1.
 */
package app.alert;

import core2.CellData2;

import androidx.compose.runtime.CompositionLocalMap;

import y.l2_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;

public final class PromptBodyLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The third argument is not stored; only the fourth selects kind.
     */
    public PromptBodyLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags are unboxed for every kind, but only kind 1 uses them for skipping;
        // the two delegating branches always call through.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                CompareResult.Container(this.modifier, this.content, composer, f1.r_2.T(1));
                break;
            case 1:
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy boxMeasureA = l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterializeModifierScoped = o7.s_2.B(composer, this.modifier);
                    // Same node sequence as an inlined layout: the node is created on insertion
                    // and reused on recomposition. Policy, locals, key hash and modifier are
                    // applied, then the content is emitted before endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(v2.h_2.b);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxMeasureA, v2.h_2.f);
                    f1.r_2.R(composer, compositionLocalMapN, v2.h_2.e);
                    f1.r_2.R(composer, Integer.valueOf(hashCode), v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifierMaterializeModifierScoped, v2.h_2.d);
                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Differs from kind 0 only in the target and in the number passed to f1.r_2.T,
                // which is 49 here versus 1.
                CellData2.Container(this.modifier, this.content, composer, f1.r_2.T(49));
                break;
        }
        return ud.o_2.a;
    }

    /**
     * Convenience form that fixes kind to 1, the branch that builds the node itself.
     */
    public PromptBodyLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = composableLambda;
    }
}
