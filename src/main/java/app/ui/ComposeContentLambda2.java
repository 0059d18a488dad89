/*
 * Adapts several composable bodies and item callbacks to one two-argument function. The kind fixed
 * at construction chooses the branch, and owner and content are cast to whatever that branch
 * needs. Kinds 0 to 5 take a Composer and a changed mask, run their body only when allowed,
 * otherwise call skipToGroupEnd, and return Unit. Kinds 2 and 3 emit one reusable layout node
 * whose children come from the content lambda. Kinds 6 to 9 and every other value take a b0.w_2
 * and an index, look the item up in the content list and return a fresh b0.d_2 built from the
 * owner's result.
 */
package app.ui;

import app.home.ComposeContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import list.ListState;
import app.coroutine.jobs.HashUtil;
import app.viewer.ActionDispatcher6;

import java.util.List;

// Two-argument lambda whose body is selected by kind.
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Read on each invoke. Values 0 to 9 have their own case, and any other value falls to the
     * same item branch as 6 to 9.
     */
    public final int kind;
    /**
     * Cast per branch: an EditError for 0, a Function3 for 1 and 4, a MutableState for 2, a String
     * for 3, an o7.o_2 for 5 and a ComposeContent otherwise. A mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object owner;
    /**
     * Also cast per branch: the child ComposableLambda for 0, 2 and 3, the argument passed on for
     * 1, 4 and 5, or the List indexed by kinds 6 and up.
     */
    public final Object content;

    /**
     * Stores the three values unchecked, so a wrong pairing of kind and payload shows up only at
     * invoke.
     */
    public ComposeContentLambda2(int kind, Object owner, Object content) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
    }

    /**
     * For composable kinds, first is the Composer and second the changed mask. For the rest, first
     * is passed to the owner and second is an index into content.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer comp0 = (androidx.compose.runtime.Composer) first;
                int changed0 = ((Number) second).intValue();
                // Low two mask bits equal to 2 mean no argument changed, which lets shouldExecute
                // allow a skip. The same check guards kinds 1 to 4, while kind 5 tests the bits
                // itself.
                if (comp0.shouldExecute((changed0 & 3) != 2, changed0 & 1)) {
                    // Draws with the owner's message, e1.t_2.k and the child lambda, handing down
                    // 0x30 as the mask.
                    ControlWord.drawControl(
                            ((EditError) this.owner).message,
                            e1.t_2.k,
                            (androidx.compose.runtime.internal.ComposableLambda) this.content,
                            comp0, 0x30);
                } else {
                    // skipToGroupEnd keeps the composer's slot position in step when the body does
                    // not run. Every composable branch has this else.
                    comp0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Calls the owner Function3 with the content item, the composer and mask 6. Kind 4
            // does the same with a ListState item.
            case 1: {
                androidx.compose.runtime.Composer comp1 = (androidx.compose.runtime.Composer) first;
                int changed1 = ((Number) second).intValue();
                if (comp1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                    ((Function3) this.owner).invoke(
                            (BaseInventoryItem) this.content,
                            comp1, 6);
                } else {
                    comp1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.runtime.Composer comp2 = (androidx.compose.runtime.Composer) first;
                int changed2 = ((Number) second).intValue();
                if (comp2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The MutableState is captured by a StateSetterLambda kept in the composition
                    // slot.
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.owner;
                    Object cached = comp2.rememberedValue();
                    // A new StateSetterLambda is created and stored only when the remembered slot
                    // holds f1.l_2.a, so later passes reuse the stored callback.
                    if (cached == f1.l_2.a) {
                        cached = new StateSetterLambda(0, state);
                        comp2.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    // The callback is attached to v1.o_2.g through t2.d0_2.i to form the node's
                    // modifier.
                    androidx.compose.ui.Modifier modifier = t2.d0_2.i(v1.o_2.g, callback);
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    t2.x0 policy = y.r_2.d(v1.b_2.g, false);
                    int hash = f1.r_2.v(comp2);
                    androidx.compose.runtime.CompositionLocalMap localMap = comp2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier finalModifier = o7.s_2.B(comp2, modifier);
                    v2.i_2.d.getClass();
                    v2.g_2 ctor = v2.h_2.b;
                    // startReusableNode opens the node that endNode closes after the children.
                    // createNode builds it with ctor only while inserting; otherwise useNode
                    // reuses the existing node.
                    comp2.startReusableNode();
                    if (comp2.getInserting()) {
                        comp2.createNode(ctor);
                    } else {
                        comp2.useNode();
                    }
                    // Values are applied in a fixed order before the children run: policy, locals,
                    // composite key, then modifier.
                    f1.r_2.R(comp2, policy, v2.h_2.f);
                    f1.r_2.R(comp2, localMap, v2.h_2.e);
                    v2.f_2 setter = v2.h_2.g;
                    // The composite key is written on first insert or when the remembered value no
                    // longer equals hash. An equal hash skips the write.
                    if (comp2.getInserting() || !Intrinsics.areEqual(comp2.rememberedValue(), hash)) {
                        HashUtil.setCompositeKey(hash, comp2, hash, setter);
                    }
                    f1.r_2.R(comp2, finalModifier, v2.h_2.d);
                    // Children are composed with a zero mask while the node is still open, so they
                    // emit under it before endNode.
                    content.invoke(comp2, 0);
                    comp2.endNode();
                } else {
                    comp2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Uses the same node layout as kind 2, but the modifier comes from d3.s_2.b and its
            // callback is an ActionDispatcher6 over the owner string.
            case 3: {
                androidx.compose.runtime.Composer comp3 = (androidx.compose.runtime.Composer) first;
                int changed3 = ((Number) second).intValue();
                String message = (String) this.owner;
                if (comp3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // The dispatcher is rebuilt when message changed or the slot holds f1.l_2.a.
                    // For example, with message "a" then "b", the second pass creates a new
                    // ActionDispatcher6 for "b".
                    boolean changed = comp3.changed(message);
                    Object debugOptions = comp3.rememberedValue();
                    if (changed || debugOptions == f1.l_2.a) {
                        debugOptions = new ActionDispatcher6(message, 15);
                        comp3.updateRememberedValue(debugOptions);
                    }
                    Function1 callback = (Function1) debugOptions;
                    androidx.compose.ui.Modifier modifier = d3.s_2.b(v1.o_2.g, false, callback);
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    t2.x0 policy = y.r_2.d(v1.b_2.g, false);
                    int hash = f1.r_2.v(comp3);
                    androidx.compose.runtime.CompositionLocalMap localMap = comp3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier finalModifier = o7.s_2.B(comp3, modifier);
                    v2.i_2.d.getClass();
                    v2.g_2 ctor = v2.h_2.b;
                    comp3.startReusableNode();
                    if (comp3.getInserting()) {
                        comp3.createNode(ctor);
                    } else {
                        comp3.useNode();
                    }
                    f1.r_2.R(comp3, policy, v2.h_2.f);
                    f1.r_2.R(comp3, localMap, v2.h_2.e);
                    v2.f_2 setter = v2.h_2.g;
                    if (comp3.getInserting() || !Intrinsics.areEqual(comp3.rememberedValue(), hash)) {
                        HashUtil.setCompositeKey(hash, comp3, hash, setter);
                    }
                    f1.r_2.R(comp3, finalModifier, v2.h_2.d);
                    content.invoke(comp3, 0);
                    comp3.endNode();
                } else {
                    comp3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Same as kind 1, with a ListState passed as the owner's first argument.
            case 4: {
                androidx.compose.runtime.Composer comp4 = (androidx.compose.runtime.Composer) first;
                int changed4 = ((Number) second).intValue();
                if (comp4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    ((Function3) this.owner).invoke(
                            (ListState) this.content,
                            comp4, 6);
                } else {
                    comp4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                androidx.compose.runtime.Composer comp5 = (androidx.compose.runtime.Composer) first;
                int changed5 = ((Number) second).intValue();
                // Skips only when the low bits equal 2 and comp5.H() returns true. Otherwise the
                // owner's m function runs with the back stack entry and mask 0.
                if ((changed5 & 3) == 2 && comp5.H()) {
                    comp5.skipToGroupEnd();
                } else {
                    o7.o_2 layout = (o7.o_2) this.owner;
                    layout.m.invoke((androidx.navigation.NavBackStackEntry) this.content, comp5, 0);
                }
                return Unit.INSTANCE;
            }

            // The index picks an element from content, and the owner is called with first and that
            // element. The long field a of its b0.d_2 result is copied into a new b0.d_2. An index
            // outside the list throws IndexOutOfBoundsException from List.get.
            case 6: {
                b0.w_2 measure6 = (b0.w_2) first;
                int index6 = ((Number) second).intValue();
                List items6 = (List) this.content;
                ComposeContent content6 = (ComposeContent) this.owner;
                long size6 = ((b0.d_2) content6.invoke(measure6, items6.get(index6))).a;
                return new b0.d_2(size6);
            }

            // Kinds 7, 8 and 9 repeat kind 6 exactly.
            case 7: {
                b0.w_2 measure7 = (b0.w_2) first;
                int index7 = ((Number) second).intValue();
                List items7 = (List) this.content;
                ComposeContent content7 = (ComposeContent) this.owner;
                long size7 = ((b0.d_2) content7.invoke(measure7, items7.get(index7))).a;
                return new b0.d_2(size7);
            }

            case 8: {
                b0.w_2 measure8 = (b0.w_2) first;
                int index8 = ((Number) second).intValue();
                List items8 = (List) this.content;
                ComposeContent content8 = (ComposeContent) this.owner;
                long size8 = ((b0.d_2) content8.invoke(measure8, items8.get(index8))).a;
                return new b0.d_2(size8);
            }

            case 9: {
                b0.w_2 measure9 = (b0.w_2) first;
                int index9 = ((Number) second).intValue();
                List items9 = (List) this.content;
                ComposeContent content9 = (ComposeContent) this.owner;
                long size9 = ((b0.d_2) content9.invoke(measure9, items9.get(index9))).a;
                return new b0.d_2(size9);
            }

            // Reached for any kind above 9 or below 0, and behaves as kind 6.
            default: {
                b0.w_2 measureDefault = (b0.w_2) first;
                int idxDefault = ((Number) second).intValue();
                List itemsDefault = (List) this.content;
                ComposeContent contentDefault = (ComposeContent) this.owner;
                long packedDefault = ((b0.d_2) contentDefault.invoke(measureDefault, itemsDefault.get(idxDefault))).a;
                return new b0.d_2(packedDefault);
            }
        }
    }
}
