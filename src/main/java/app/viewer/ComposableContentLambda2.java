/*
 * Packs a composable body call and its arguments into one Function2 that takes a Composer and an
 * int, with variant choosing what is emitted. Variant 0 builds a row node itself: a decrement
 * icon, a position label and an increment icon. These icons are enabled only while an int state is
 * above 1 or below a stored maximum. Every other variant casts p0, p1 and p2 and forwards them,
 * with stored flags, to a single composable: Caption, c0.r_2.b, Panel, Section, StyledText or
 * LabeledValue. The three constructors place their arguments differently in the fields, so each
 * case reads them back in the layout its constructor used.
 */
package app.viewer;

import app.alert.UiComposables;
import app.fileicon.FileColors;
import app.review.PaywallKt;
import app.shortcut.ActionBar;
import com.cynevex.universalfileopener.R;
import app.viewer3.CacheUtils;

public final class ComposableContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Variants 0 and 2 are set by their own constructors. The six-argument constructor accepts any
     * value, and invoke sends anything outside 0 to 5 to LabeledValue.
     */
    public final int variant;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    /**
     * Its meaning depends on the variant. In 0 it is the maximum count, which gates the increment
     * icon; in 2 it is the item index; elsewhere it holds the caller's changed flags.
     */
    public final int $$changed;
    /**
     * In variant 0 it becomes the second label format argument; in 2 it holds the changed flags;
     * elsewhere it is forwarded as the last argument of the target composable.
     */
    public final int $$default;

    public ComposableContentLambda2(androidx.compose.runtime.MutableState p0, androidx.compose.runtime.MutableIntState p1, androidx.compose.runtime.MutableState p2, int changed, int def) {
        this.variant = 0;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.$$changed = changed;
        this.$$default = def;
    }

    /**
     * Here $$changed receives the index and $$default receives the changed flags, and case 2 of
     * invoke reads them in that same arrangement.
     */
    public ComposableContentLambda2(Object key, int index, c0.u0_2 pinnedItems, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.variant = 2;
        this.p0 = key;
        this.$$changed = index;
        this.p2 = pinnedItems;
        this.p1 = content;
        this.$$default = changed;
    }

    /**
     * second is stored in p2 and third in p1, so first, second and third reach each forwarded
     * composable in that order, for example as Caption(first, second, third).
     */
    public ComposableContentLambda2(Object first, Object second, Object third, int changed, int def, int variant) {
        this.variant = variant;
        this.p0 = first;
        this.p2 = second;
        this.p1 = third;
        this.$$changed = changed;
        this.$$default = def;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) p0;
                androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) p1;
                androidx.compose.runtime.MutableState floatState = (androidx.compose.runtime.MutableState) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changedFlag = (Integer) intObj;
                // The body runs only when shouldExecute agrees. Its first argument is false
                // exactly when the low two bits of changedFlag equal 2 (for example 2 or 6, since
                // 6 & 3 = 2), and when the body is skipped, skipToGroupEnd skips the group
                // instead.
                if (composer.shouldExecute((changedFlag & 3) != 2, changedFlag & 1)) {
                    androidx.compose.ui.Modifier rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                    androidx.compose.ui.Alignment.Vertical alignmentH = v1.b_2.q;
                    // The row measure policy is computed before the node is opened so that it can
                    // be written into the node right after creation.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, alignmentH, composer, 48);

                    int componentKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMod2 = o7.s_2.B(composer, rowModifier);

                    v2.g_2 applier = v2.h_2.b;
                    v2.i_2.d.getClass();
                    // A node is created on the first insertion and reused on later compositions.
                    // It stays open for the icons and label below and must be closed by endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // The policy, local map, key and modifier are passed through f1.r_2.R and N
                    // with separate v2.h_2 keys after the node is created or reused and before any
                    // child is emitted.
                    f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.r_2.R(composer, locals, v2.h_2.e);
                    f1.r_2.R(composer, componentKey, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, rowMod2, v2.h_2.d);

                    // The non-short-circuiting | makes all three changed calls run every time, so
                    // the composer compares them in the same order on every recomposition.
                    boolean b = composer.changed(state) | composer.changed(intState) | composer.changed(floatState);
                    Object decrementAction = composer.rememberedValue();
                    // A new decrement action is built only when one of the three states changed or
                    // the remembered value is f1.l_2.a; otherwise the cached instance is reused.
                    if (b || decrementAction == f1.l_2.a) {
                        decrementAction = new WebViewScriptAction(state, intState, floatState, 0);
                        composer.updateRememberedValue(decrementAction);
                    }

                    // decrement button
                    ActionBar.ActionIcon((kotlin.jvm.functions.Function0) decrementAction, null, intState.getIntValue() > 1, null, null, BitmapCacheKt.FlipIcon, composer, 1572864, 58);

                    // The decrement icon above is enabled only while count exceeds 1, so at count
                    // 1 it is disabled. The label's first argument comes from o7.t_2.t over count,
                    // 1 and maxCount.
                    Object[] strArgs = new Object[2];
                    int count = intState.getIntValue();
                    int maxCount = $$changed;
                    strArgs[0] = o7.t_2.t(count, 1, maxCount);
                    strArgs[1] = $$default;
                    String label = ne.b_2.e0(R.string.pptx_slides_position, strArgs, composer);

                    float fillWeight = 1.0f;
                    // The guard only reaches z.a_2.a for a weight that is not greater than zero,
                    // and the constant 1.0f never is.
                    if (!(1.0f > 0.0f)) z.a_2.a("invalid weight; must be greater than zero");

                    y.s1_2 weightModifier = new y.s1_2(fillWeight, true);

                    // The base style is read from the current composition and combined through
                    // g3.p0_2.a with the font feature setting tnum, the OpenType tag for tabular
                    // figures.
                    androidx.compose.ui.text.TextStyle baseStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                    long noFill = 0L;
                    String fontFeature = "tnum";
                    int fontSize = 0;

                    androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(
                            baseStyle, 0L, 0L, null, null, null,
                            fontFeature, 0L, null, null, 0L,
                            null, fontSize, 0L, null,
                            null, fontSize, 16777151);

                    // The label is emitted between the two icons, so it sits in the middle of the
                    // row node.
                    zc.x_2.b(label, weightModifier, noFill, noFill,
                            null, null, null, noFill, null, null,
                            noFill, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65532);

                    // increment button
                    boolean b2 = composer.changed(state) | composer.changed(intState) | composer.changed(floatState);
                    // This reads the next remembered slot, separate from the decrement action's
                    // slot, under the same rebuild rule.
                    Object incrementAction = composer.rememberedValue();
                    if (b2 || incrementAction == f1.l_2.a) {
                        incrementAction = new WebViewScriptAction(state, intState, floatState, 1);
                        composer.updateRememberedValue(incrementAction);
                    }
                    // The increment icon is enabled only while count is below maxCount; with
                    // maxCount 10, it is disabled at count 10.
                    ActionBar.ActionIcon((kotlin.jvm.functions.Function0) incrementAction, null, intState.getIntValue() < maxCount, null, null, BitmapCacheKt.ResetIcon, composer, 1572864, 58);

                    // Closes the node opened by startReusableNode, after all three children have
                    // been emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            case 1: {
                String s0 = (String) p0;
                String s1 = (String) p2;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) intObj).getClass();
                // The incoming int is only cast, which throws if it is not an Integer, and is
                // otherwise unused. The stored $$changed, with 1 ORed in and passed through
                // f1.r_2.T, and $$default are forwarded instead.
                EditorKt.Caption(s0, s1, onClick, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            case 2: {
                c0.u0_2 param2 = (c0.u0_2) p2;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) intObj).getClass();

                // In this variant $$default holds the caller's changed flags and $$changed holds
                // the index, as the second constructor stored them.
                int changed = f1.r_2.T($$default | 1);
                c0.r_2.b(p0, $$changed, param2, content, composer, changed);
                return ud.o_2.a;
            }

            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.foundation.layout.PaddingValues placement = (androidx.compose.foundation.layout.PaddingValues) p2;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) intObj).getClass();

                // Receives first, second and third in order: the modifier, the padding values and
                // the content lambda.
                FileColors.Panel(modifier, placement, content, composer, f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                y.g_2 labelParams = (y.g_2) p2;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) intObj).getClass();

                UiComposables.Section(modifier, labelParams, content, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            case 5: {
                String text = (String) p0;
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) p2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) intObj).getClass();

                PaywallKt.StyledText(text, style, modifier, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            default: {
                String s0 = (String) p0;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p2;
                String s1 = (String) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) intObj).getClass();

                // Handles variant 6 and every other value not matched above.
                CacheUtils.LabeledValue(s0, modifier, s1, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }
        }
    }
}
