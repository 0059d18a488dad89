/*
 * Holds three composable bodies, selected by kind, each invoked with a Composer and an int change
 * mask. Each skips to its group end when shouldExecute returns false. Kinds 0 and 2 emit a layout
 * node by hand. Each builds a padded modifier and gets a measure policy from y.r_2.d, then starts
 * a reusable node, creates or reuses it, and writes the policy, the local map, the key hash and
 * the modifier. It then emits children and ends the node. Kind 1 calls b1.k4_2.c directly, without
 * a wrapping node.
 */
package app.ui;

public final class TabRowLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final int kind;
    /**
     * Supplies the c, d and e values read by kinds 0, 1 and 2 respectively.
     */
    public final b1.b4_2 tabs;

    public TabRowLambda(b1.b4_2 tabs, kotlin.jvm.functions.Function2 content, int kind) {
        this.kind = kind;
        this.tabs = tabs;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = ((Number) second).intValue();
                
                // Execution is requested unless the low two bits equal 2. For example, a mask of 2
                // gives false and 3 gives true. The mask's lowest bit is passed as the second
                // argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    float endPadding = b1.k4_2.e;
                    
                    // Only the third float, b1.k4_2.e, is nonzero, so this branch pads a single
                    // side.
                    androidx.compose.ui.Modifier indicatorModifier = y.a2_2.A(
                        v1.o_2.g,
                        0.0F,
                        0.0F,
                        endPadding,
                        0.0F,
                        11
                    );
                    
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    
                    int currentCompositeKeyHash = f1.r_2.v(composer);
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier resolvedModifier = o7.s_2.B(composer, indicatorModifier);
                    
                    v2.g_2 constructor = v2.h_2.b;
                    
                    // Node emission keeps a strict order: start, create or use, property writes,
                    // children, then endNode. Dropping endNode would leave the node open for later
                    // emissions.
                    composer.startReusableNode();
                    
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and its properties are rewritten below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, currentLocalMap, v2.h_2.e);
                    
                    v2.f_2 setKeyHashCompleter = v2.h_2.g;
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash. An unchanged hash causes no write.
                    if (composer.getInserting() || !le.k_2.c(composer.rememberedValue(), currentCompositeKeyHash)) {
                        a1.j_2.w(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHashCompleter);
                    }
                    
                    f1.r_2.R(composer, resolvedModifier, v2.h_2.d);
                    
                    androidx.compose.runtime.ProvidableCompositionLocal local = b1.n2_2.a;
                    // Children run through f1.r_2.a with a value built from tabs.c and the
                    // b1.n2_2.a local, inside the node started above.
                    f1.r_2.a(a1.j_2.d(tabs.c, local), content, composer, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;

            case 1:
                androidx.compose.runtime.Composer labeledDrawConverter = (androidx.compose.runtime.Composer) first;
                int labeledFlags = ((Number) second).intValue();
                if (labeledDrawConverter.shouldExecute((labeledFlags & 3) != 2, labeledFlags & 1)) {
                    // No layout wrapper is emitted here. b1.k4_2.c receives tabs.d, e1.t_2.q and
                    // the content directly, with a fixed flag word.
                    b1.k4_2.c(tabs.d, e1.t_2.q, content, labeledDrawConverter, 48);
                } else {
                    labeledDrawConverter.skipToGroupEnd();
                }
                return ud.o_2.a;

            default:
                androidx.compose.runtime.Composer selectedDrawStroked = (androidx.compose.runtime.Composer) first;
                int strokeFlags = ((Number) second).intValue();
                if (selectedDrawStroked.shouldExecute((strokeFlags & 3) != 2, strokeFlags & 1)) {
                    // Mirrors kind 0, but the only nonzero padding is the first float, b1.k4_2.f.
                    float startPadding = b1.k4_2.f;
                    
                    androidx.compose.ui.Modifier strokeSpacerModifier = y.a2_2.A(
                        v1.o_2.g,
                        startPadding,
                        0f,
                        0f,
                        0f,
                        14
                    );
                    
                    t2.x0 measurePolicy2 = y.r_2.d(v1.b_2.g, false);
                    
                    int compositeKey2 = f1.r_2.v(selectedDrawStroked);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = selectedDrawStroked.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierChain2 = o7.s_2.B(selectedDrawStroked, strokeSpacerModifier);
                    
                    v2.g_2 layoutConstructor2 = v2.h_2.b;
                    
                    selectedDrawStroked.startReusableNode();
                    
                    if (selectedDrawStroked.getInserting()) {
                        selectedDrawStroked.createNode(layoutConstructor2);
                    } else {
                        selectedDrawStroked.useNode();
                    }
                    
                    f1.r_2.R(selectedDrawStroked, measurePolicy2, v2.h_2.f);
                    f1.r_2.R(selectedDrawStroked, localMap2, v2.h_2.e);
                    
                    v2.f_2 finalCheckComparator = v2.h_2.g;
                    if (selectedDrawStroked.getInserting() || !le.k_2.c(selectedDrawStroked.rememberedValue(), compositeKey2)) {
                        a1.j_2.w(compositeKey2, selectedDrawStroked, compositeKey2, finalCheckComparator);
                    }
                    
                    f1.r_2.R(selectedDrawStroked, modifierChain2, v2.h_2.d);
                    // Unlike kind 0, the children come from b1.k4_2.c with tabs.e and e1.t_2.u,
                    // rather than from a provided local.
                    b1.k4_2.c(tabs.e, e1.t_2.u, content, selectedDrawStroked, 48);
                    selectedDrawStroked.endNode();
                } else {
                    selectedDrawStroked.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
