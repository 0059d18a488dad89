/*
 * Compose content lambda with two variants, fixed by which constructor is used. Kind 0 emits a
 * layout node with the context modifier and runs styleSource inside it. Kind 1 hands context,
 * styleSource and the composer to v0.t0_2.f.
 */
package app.docx;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocxToolbarContent implements Function2 {
    /**
     * Set to 0 by the two-argument constructor and 1 by the three-argument one; invoke switches on
     * it.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier context;
    public final androidx.compose.runtime.internal.ComposableLambda styleSource;

    public DocxToolbarContent(
            androidx.compose.ui.Modifier context,
            androidx.compose.runtime.internal.ComposableLambda styleSource) {
        this.kind = 0;
        this.context = context;
        this.styleSource = styleSource;
    }

    // The extra parameter only selects this variant; its value is not used.
    public DocxToolbarContent(androidx.compose.ui.Modifier context, androidx.compose.runtime.internal.ComposableLambda styleSource, int variant) {
        this.kind = 1;
        this.context = context;
        this.styleSource = styleSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer bits = (Integer) changedArg;
        switch (currentKind) {
            case 0: {
                int changed = bits;
                // Runs unless the low two bits equal 2: with bits 2 the node is skipped, and with
                // 0, 1 or 3 it is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, this.context);
                    v2.g_2 factory = v2.h_2.b;
                    // The node is created only while inserting and otherwise reused; styleSource's
                    // output lands inside it until endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    // Passes fixed change flags 6 to the content, independent of the incoming
                    // bits.
                    Integer contentFlags = 6;
                    styleSource.invoke(y.l2_2.a, composer, contentFlags);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The flags come from the constant 49 alone; the incoming changedArg is not used
                // on this path.
                int updatedFlags = f1.t_2.T(49);
                v0.t0_2.f(this.context, styleSource, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
