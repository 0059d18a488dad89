/*
 * Row-scope content with two layouts, chosen by the constructor's argument order. Variant 0 runs
 * in a FlowRow scope: it wraps innerContent in a node of its own and then emits the text with a
 * modifier built from a remembered LambdaDispatcher5. Variant 1 runs in a SwitchRow scope and
 * emits innerContent and then the text directly into the caller's layout. Both variants skip their
 * body when shouldExecute returns false.
 */
package app.viewer;

public final class RowContentLambda2 implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final String text;
    public final androidx.compose.runtime.internal.ComposableLambda innerContent;

    // Primary constructor (variant 0)
    public RowContentLambda2(String text, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        // The (String, lambda) argument order selects variant 0, and the reversed order selects
        // variant 1.
        this.variant = 0;
        this.text = text;
        this.innerContent = composableLambda;
    }

    // Secondary constructor variant 1
    public RowContentLambda2(androidx.compose.runtime.internal.ComposableLambda composableLambda, String text) {
        this.variant = 1;
        this.innerContent = composableLambda;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (variant == 0) {
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) p1;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
            int bitmask = (Integer) p3;

            le.k_2.g(rowScope, "$this$FlowRow");
            // If neither bit 2 nor bit 4 is set, they are filled from composer.changed(rowScope): 4 when
            // it returns true, 2 otherwise.
            if ((bitmask & 6) == 0) {
                // For example, an incoming 0 becomes 2 when changed(rowScope) returns false and 4
                // when it returns true.
                bitmask |= composer.changed(rowScope) ? 4 : 2;
            }

            // The first argument is false only when (bitmask & 19) equals 18, for example with 18
            // or 22, which lets the composer skip.
            if (composer.shouldExecute((bitmask & 19) != 18, bitmask & 1)) {
                y.a3_2 rootModifier = new y.a3_2();
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                int componentKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier builtModifier = o7.s_2.B(composer, rootModifier);

                v2.g_2 applier = v2.h_2.b;
                v2.i_2.d.getClass();
                // A node is created on the first insertion and reused afterwards; it must be
                // closed by endNode once innerContent has been emitted.
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(applier);
                else composer.useNode();

                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, componentKey, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, builtModifier, v2.h_2.d);

                Integer contentBit = 6;
                // innerContent is emitted inside the node, before endNode, so it becomes the
                // node's child, while the text below is emitted after the node closes.
                innerContent.invoke(composer, contentBit);
                composer.endNode();

                y.a3_2 textModifierBuilder = new y.a3_2();
                Object cachedFocus = composer.rememberedValue();
                // The LambdaDispatcher5(20) instance is created only while the slot holds f1.l_2.a
                // and is reused afterwards, because no key is compared.
                if (cachedFocus == f1.l_2.a) {
                    cachedFocus = new LambdaDispatcher5(20);
                    composer.updateRememberedValue(cachedFocus);
                }
                androidx.compose.ui.Modifier textModifier = d3.s_2.a(textModifierBuilder, (kotlin.jvm.functions.Function1) cachedFocus);

                // The final argument here is 131068, whereas variant 1 passes 131070 with a null
                // modifier.
                zc.x_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131068);

            } else {
                composer.skipToGroupEnd();
            }
            return ud.o_2.a;
        } else { // variant == 1
            y.n2_2 buttonScope = (y.n2_2) p1;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
            int bitmask = (Integer) p3;

            le.k_2.g(buttonScope, "$this$SwitchRow");
            // The skip test here is (bitmask & 17) equal to 16, and unlike variant 0 the scope
            // bits are not refreshed from changed first.
            if (composer.shouldExecute((bitmask & 17) != 16, bitmask & 1)) {
                Integer contentBit = 6;
                // The content and the text are emitted directly into the caller's layout, with no
                // node of their own.
                innerContent.invoke(composer, contentBit);

                zc.x_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070);

            } else {
                composer.skipToGroupEnd();
            }
            return ud.o_2.a;
        }
    }
}
