/*
 * A Function2 composable with two modes. Mode 0 emits one layout node, end-aligned horizontally,
 * that holds up to three entries. Each entry calls the callback one through a remembered
 * PresetCallbackInvoker with its own number, and the first entry appears only when the options are
 * enabled and the set is not collapsed. Mode 1 forwards the same referenceSet and callback to
 * ToolbarViews.Toolbar.
 */
package app.viewer4;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 from the two-argument constructor and 1 from the three-argument one. invoke treats every
     * value other than 0 as mode 1.
     */
    public final int kind;
    public final ReferenceSet referenceSet;
    public final kotlin.jvm.functions.Function1 one;

    public ToolbarContent(ReferenceSet referenceSet, kotlin.jvm.functions.Function1 one) {
        this.kind = 0;
        this.referenceSet = referenceSet;
        this.one = one;
    }

    public ToolbarContent(ReferenceSet referenceSet, kotlin.jvm.functions.Function1 one, int variant) {
        this.kind = 1;
        this.referenceSet = referenceSet;
        this.one = one;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object0;
                int changed = (Integer)object1;
                // Skipped when the change bits show no change and the composer allows skipping.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    // The node is created while the composer is inserting and reused otherwise.
                    // The calls that follow write the measure policy, composition locals, key hash
                    // and modifier into it.
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    ReferenceSet referenceSet = this.referenceSet;
                    boolean enabled = referenceSet.options.enabled;
                    kotlin.jvm.functions.Function1 one = this.one;
                    Object empty = f1.m_2.a;
                    // The first entry needs both the enabled option and an expanded set. The else
                    // branch opens an empty group with its own key, so the group structure still
                    // differs between the two cases.
                    if(enabled && !referenceSet.collapsed) {
                        composer.startReplaceGroup(1551724323);
                        boolean invalid = composer.changed(one);
                        Object cached = composer.rememberedValue();
                        if(invalid || cached == empty) {
                            // The wrapper is remembered per callback and rebuilt only when one
                            // changes. Numbers 12, 13 and 14 mark the three entries' variants.
                            cached = new PresetCallbackInvoker(12, one);
                            composer.updateRememberedValue(cached);
                        }
                        ce.b_2.j(((kotlin.jvm.functions.Function0)cached), null, false, null, null, null, FileNameUtils.firstLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1551932860);
                        composer.endReplaceGroup();
                    }
                    // The second and third entries are always emitted, each with its own
                    // remembered wrapper and label.
                    boolean invalid1 = composer.changed(one);
                    Object cached1 = composer.rememberedValue();
                    if(invalid1 || cached1 == empty) {
                        cached1 = new PresetCallbackInvoker(13, one);
                        composer.updateRememberedValue(cached1);
                    }
                    ce.b_2.j(((kotlin.jvm.functions.Function0)cached1), null, false, null, null, null, FileNameUtils.secondLabel, composer, 805306368, 510);
                    boolean invalid2 = composer.changed(one);
                    Object cached2 = composer.rememberedValue();
                    if(invalid2 || cached2 == empty) {
                        cached2 = new PresetCallbackInvoker(14, one);
                        composer.updateRememberedValue(cached2);
                    }
                    ce.b_2.j(((kotlin.jvm.functions.Function0)cached2), null, false, null, null, null, FileNameUtils.thirdLabel, composer, 805306368, 510);
                    // This closes the node opened by startReusableNode, so all three entries are
                    // its children.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object0;
                ((Integer)object1).getClass();
                // The incoming change value is only unboxed. Toolbar receives f1.t_2.T(1) as its
                // flags instead.
                int changed = f1.t_2.T(1);
                ToolbarViews.Toolbar(this.referenceSet, this.one, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
