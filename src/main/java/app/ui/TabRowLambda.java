package app.ui;

/**
 * One class serves three bodies, chosen by kind. Kind 0 runs content inside a box padded at the
 * end. Kind 1 calls k4_2.c with tabs.d directly. Any other value calls k4_2.c with tabs.e inside a
 * box padded at the start.
 */
public final class TabRowLambda implements ke.e_2 {
    public final ke.e_2 content;
    public final int kind;
    public final b1.b4_2 tabs;

    public TabRowLambda(b1.b4_2 tabs, ke.e_2 content, int kind) {
        this.kind = kind;
        this.tabs = tabs;
        this.content = content;
    }

    @Override
    public final Object m(Object first, Object second) {
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) first;
                // second carries the flags word. W receives bit 0 and whether the two low bits
                // differ from 2. When W returns false, only Z runs and none of the body does.
                int flags = ((Number) second).intValue();
                
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    float endPadding = b1.k4_2.e;
                    
                    // 11 is binary 1011. Only bit 2 is clear, and bit 2 matches the position of
                    // endPadding among the four floats.
                    v1.r_2 indicatorModifier = y.a2_2.A(
                        v1.o_2.g,
                        0.0F,
                        0.0F,
                        endPadding,
                        0.0F,
                        11
                    );
                    
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    
                    int currentCompositeKeyHash = f1.r_2.v(composer);
                    f1.q1_2 currentLocalMap = composer.n();
                    v1.r_2 resolvedModifier = o7.s_2.B(composer, indicatorModifier);
                    
                    v2.g_2 constructor = v2.h_2.b;
                    
                    // Keep these steps in this order: j0, then m or t0 depending on S, then the
                    // policy, local map, key hash and modifier, then content, and r(true) last.
                    // The default branch repeats the same order.
                    composer.j0();
                    
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.t0();
                    }
                    
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, currentLocalMap, v2.h_2.e);
                    
                    v2.f_2 setKeyHashCompleter = v2.h_2.g;
                    // The key hash is written only when S is set or when T() differs from the
                    // current hash. An unchanged hash is not written again.
                    if (composer.S || !le.k_2.c(composer.T(), currentCompositeKeyHash)) {
                        a1.j_2.w(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHashCompleter);
                    }
                    
                    f1.r_2.R(composer, resolvedModifier, v2.h_2.d);
                    
                    f1.u_2 local = b1.n2_2.a;
                    // content runs with tabs.c bound through d to the local b1.n2_2.a, and 8 is
                    // passed as its flags.
                    f1.r_2.a(a1.j_2.d(tabs.c, local), content, composer, 8);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;

            case 1:
                f1.i0_2 labeledDrawConverter = (f1.i0_2) first;
                int labeledFlags = ((Number) second).intValue();
                if (labeledDrawConverter.W(labeledFlags & 1, (labeledFlags & 3) != 2)) {
                    // 48 is passed as the flags here, the same value the default branch uses.
                    b1.k4_2.c(tabs.d, e1.t_2.q, content, labeledDrawConverter, 48);
                } else {
                    labeledDrawConverter.Z();
                }
                return ud.o_2.a;

            default:
                f1.i0_2 selectedDrawStroked = (f1.i0_2) first;
                int strokeFlags = ((Number) second).intValue();
                if (selectedDrawStroked.W(strokeFlags & 1, (strokeFlags & 3) != 2)) {
                    float startPadding = b1.k4_2.f;
                    
                    v1.r_2 strokeSpacerModifier = y.a2_2.A(
                        v1.o_2.g,
                        startPadding,
                        0f,
                        0f,
                        0f,
                        14
                    );
                    
                    t2.x0 measurePolicy2 = y.r_2.d(v1.b_2.g, false);
                    
                    int compositeKey2 = f1.r_2.v(selectedDrawStroked);
                    f1.q1_2 localMap2 = selectedDrawStroked.n();
                    v1.r_2 modifierChain2 = o7.s_2.B(selectedDrawStroked, strokeSpacerModifier);
                    
                    v2.g_2 layoutConstructor2 = v2.h_2.b;
                    
                    selectedDrawStroked.j0();
                    
                    if (selectedDrawStroked.S) {
                        selectedDrawStroked.m(layoutConstructor2);
                    } else {
                        selectedDrawStroked.t0();
                    }
                    
                    f1.r_2.R(selectedDrawStroked, measurePolicy2, v2.h_2.f);
                    f1.r_2.R(selectedDrawStroked, localMap2, v2.h_2.e);
                    
                    v2.f_2 finalCheckComparator = v2.h_2.g;
                    if (selectedDrawStroked.S || !le.k_2.c(selectedDrawStroked.T(), compositeKey2)) {
                        a1.j_2.w(compositeKey2, selectedDrawStroked, compositeKey2, finalCheckComparator);
                    }
                    
                    f1.r_2.R(selectedDrawStroked, modifierChain2, v2.h_2.d);
                    b1.k4_2.c(tabs.e, e1.t_2.u, content, selectedDrawStroked, 48);
                    selectedDrawStroked.r(true);
                } else {
                    selectedDrawStroked.Z();
                }
                return ud.o_2.a;
        }
    }
}
