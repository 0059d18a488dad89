package app.viewer;

import app.alert.UiComposables;
import app.fileicon.FileColors;
import app.review.PaywallKt;
import app.shortcut.ActionBar;
import com.cynevex.universalfileopener.R;
import app.viewer3.CacheUtils;

/**
 * Seven content bodies selected by variant. The meaning of p1 and p2 depends on which constructor
 * filled them.
 */
public final class ComposableContentLambda2 implements ke.e_2 {
    public final int variant;

    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final int $$changed;
    public final int $$default;

    public ComposableContentLambda2(f1.d1_2 p0, f1.j1_2 p1, f1.d1_2 p2, int changed, int def) {
        this.variant = 0;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.$$changed = changed;
        this.$$default = def;
    }

    /**
     * Variant 2 stores the item index in $$changed and the changed flags in $$default, the reverse
     * of the other variants.
     */
    public ComposableContentLambda2(Object key, int index, c0.u0_2 pinnedItems, p1.f_2 content, int changed) {
        this.variant = 2;
        this.p0 = key;
        this.$$changed = index;
        this.p2 = pinnedItems;
        this.p1 = content;
        this.$$default = changed;
    }

    /**
     * The second argument goes to p2 and the third to p1; cases 1 and 3–6 cast them in that order.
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
    public final Object m(Object composerObj, Object intObj) {
        switch (variant) {
            case 0: {
                f1.d1_2 state = (f1.d1_2) p0;
                f1.j1_2 intState = (f1.j1_2) p1;
                f1.d1_2 floatState = (f1.d1_2) p2;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                int changedFlag = (Integer) intObj;
                // The second argument is false exactly when the low two bits read 2.
                if (composer.W(changedFlag & 1, (changedFlag & 3) != 2)) {
                    v1.r_2 rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                    v1.h_2 alignmentH = v1.b_2.q;
                    y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, alignmentH, composer, 48);

                    int componentKey = Long.hashCode(composer.T);
                    f1.q1_2 locals = composer.n();
                    v1.r_2 rowMod2 = o7.s_2.B(composer, rowModifier);

                    v2.g_2 applier = v2.h_2.b;
                    v2.i_2.d.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.m(applier);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.r_2.R(composer, locals, v2.h_2.e);
                    f1.r_2.R(composer, componentKey, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, rowMod2, v2.h_2.d);

                    // The action is rebuilt when h() is true for any of the three states, or when
                    // nothing has been stored yet.
                    boolean b = composer.h(state) | composer.h(intState) | composer.h(floatState);
                    Object decrementAction = composer.T();
                    if (b || decrementAction == f1.l_2.a) {
                        decrementAction = new WebViewScriptAction(state, intState, floatState, 0);
                        composer.q0(decrementAction);
                    }

                    // decrement button
                    ActionBar.ActionIcon((ke.a_2) decrementAction, null, intState.h() > 1, null, null, BitmapCacheKt.FlipIcon, composer, 1572864, 58);

                    Object[] strArgs = new Object[2];
                    // In variant 0, $$changed holds the maximum count rather than change flags,
                    // and $$default is the second format argument.
                    int count = intState.h();
                    int maxCount = $$changed;
                    strArgs[0] = o7.t_2.t(count, 1, maxCount);
                    strArgs[1] = $$default;
                    String label = ne.b_2.e0(R.string.pptx_slides_position, strArgs, composer);

                    float fillWeight = 1.0f;
                    // The weight being tested is the constant 1.0f, so this check never fails.
                    if (!(1.0f > 0.0f)) z.a_2.a("invalid weight; must be greater than zero");

                    y.s1_2 weightModifier = new y.s1_2(fillWeight, true);

                    g3.p0_2 baseStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).n;
                    long noFill = 0L;
                    // The "tnum" font feature selects equal-width digits, so the label keeps its
                    // width as the count changes.
                    String fontFeature = "tnum";
                    int fontSize = 0;

                    g3.p0_2 textStyle = g3.p0_2.a(
                            baseStyle, 0L, 0L, null, null, null,
                            fontFeature, 0L, null, null, 0L,
                            null, fontSize, 0L, null,
                            null, fontSize, 16777151);

                    zc.x_2.b(label, weightModifier, noFill, noFill,
                            null, null, null, noFill, null, null,
                            noFill, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65532);

                    // increment button
                    boolean b2 = composer.h(state) | composer.h(intState) | composer.h(floatState);
                    Object incrementAction = composer.T();
                    if (b2 || incrementAction == f1.l_2.a) {
                        incrementAction = new WebViewScriptAction(state, intState, floatState, 1);
                        composer.q0(incrementAction);
                    }
                    // Enabled only while the count is below maxCount.
                    ActionBar.ActionIcon((ke.a_2) incrementAction, null, intState.h() < maxCount, null, null, BitmapCacheKt.ResetIcon, composer, 1572864, 58);

                    composer.r(true);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }

            case 1: {
                String s0 = (String) p0;
                String s1 = (String) p2;
                ke.a_2 onClick = (ke.a_2) p1;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                ((Integer) intObj).getClass();
                EditorKt.Caption(s0, s1, onClick, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            case 2: {
                c0.u0_2 param2 = (c0.u0_2) p2;
                p1.f_2 content = (p1.f_2) p1;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                ((Integer) intObj).getClass();

                // Here $$default carries the changed flags and $$changed the index.
                int changed = f1.r_2.T($$default | 1);
                c0.r_2.b(p0, $$changed, param2, content, composer, changed);
                return ud.o_2.a;
            }

            case 3: {
                v1.r_2 modifier = (v1.r_2) p0;
                y.c2_2 placement = (y.c2_2) p2;
                p1.f_2 content = (p1.f_2) p1;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                ((Integer) intObj).getClass();

                FileColors.Panel(modifier, placement, content, composer, f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            case 4: {
                v1.r_2 modifier = (v1.r_2) p0;
                y.g_2 labelParams = (y.g_2) p2;
                p1.f_2 content = (p1.f_2) p1;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                ((Integer) intObj).getClass();

                UiComposables.Section(modifier, labelParams, content, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            case 5: {
                String text = (String) p0;
                g3.p0_2 style = (g3.p0_2) p2;
                v1.r_2 modifier = (v1.r_2) p1;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                ((Integer) intObj).getClass();

                PaywallKt.StyledText(text, style, modifier, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }

            default: {
                String s0 = (String) p0;
                v1.r_2 modifier = (v1.r_2) p2;
                String s1 = (String) p1;
                f1.i0_2 composer = (f1.i0_2) composerObj;
                ((Integer) intObj).getClass();

                CacheUtils.LabeledValue(s0, modifier, s1, composer,
                        f1.r_2.T($$changed | 1), $$default);
                return ud.o_2.a;
            }
        }
    }
}
