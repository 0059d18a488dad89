/*
 * One Function2 object stands in for many small callbacks. The constructor stores two untyped
 * payloads, a boolean and an integer kind, and invoke switches on kind to pick one behavior, which
 * casts the payloads to the types it needs. Most branches treat the two invoke arguments as a
 * Compose Composer and an Integer changed mask: they check shouldExecute, then either emit UI
 * nodes with remembered lambdas or call skipToGroupEnd. Kind 15 instead takes two Longs and writes
 * a progress fraction into a shared MutableStateFlow map under a lock. Kind 24 takes a grant
 * object and a message and forwards them to a ViewerViewModel when the flag is set. The fields are
 * final, so the only state shared between calls is what those two branches write, the icon vectors
 * cached in static fields on first use, and whatever the composer remembers in its slots.
 */
package app.ui;

import b1.oc_2;
import b1.pc_2;
import b1.c2_2;
import b1.a2_2;
import b1.ub_2;
import b1.fa_2;
import b1.r3_2;

import android.content.Context;
import android.text.format.Formatter;

import app.viewer.b90;
import app.viewer.c02;
import app.viewer.c91;
import app.viewer.ei1;
import app.viewer.fk1;
import app.viewer.fy1;
import app.viewer.gc0;
import app.viewer.ik1;
import app.viewer.iu0;
import app.viewer.of_2;
import app.viewer.q70;
import app.viewer.r02;
import app.viewer.s31;
import app.viewer.sg1;
import app.viewer.tk0;
import app.viewer.uy1;
import app.viewer.v60;
import app.viewer.xe1;

import app.document2.oe_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import document.render.zd_2;

import app.viewer3.og_2;
import app.viewer3.ViewerViewModel;

/**
 * Every branch of invoke and of the private helpers returns the same ud.o_2.a object, which invoke
 * types as kotlin.Unit. Callers therefore get no result value; the work is the side effect on the
 * composer or on shared state.
 */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. The values 0 through 24 each have their own case. Any other
     * value, negative ones included, falls to the default branch, which casts first to og_2 and
     * second to String.
     */
    public final int kind;
    /**
     * Untyped payload whose real type depends on kind. A payload of the wrong type is not caught
     * at construction; it fails with ClassCastException only when invoke reaches the cast for that
     * kind.
     */
    public final Object first;
    /**
     * Second untyped payload, cast per kind just like first. In several branches it is a callback,
     * and it is passed as a key to composer.changed so that a new callback replaces the remembered
     * wrapper.
     */
    public final Object second;
    /**
     * Its meaning is set by each branch. Depending on kind it enables a control, marks a
     * selection, shows an optional header or badge, switches between a symbol and a placeholder,
     * or gates progress reporting and permission handling.
     */
    public final boolean flag;

    /**
     * The four general constructors store the same three values. They differ only in the order of
     * their parameters, which gives them distinct signatures, so call sites that pass the values
     * in different orders each have a matching overload.
     */
    public ScreenLambda(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Same fields as the first overload, taking the boolean second and the second payload third.
     */
    public ScreenLambda(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * The int passed in second position is not stored; only flag, both payloads and kind reach the
     * fields.
     */
    public ScreenLambda(boolean flag, int unused, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Boolean first, then the two payloads, then kind. The result matches the other overloads
     * given the same values.
     */
    public ScreenLambda(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload ignores its int argument and always sets kind to 8, so both payloads must be
     * androidx.compose.runtime.internal.ComposableLambda as case 8 expects.
     */
    public ScreenLambda(boolean flag, androidx.compose.runtime.internal.ComposableLambda first, androidx.compose.runtime.internal.ComposableLambda second, int unused) {
        this.kind = 8;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int caseIndex = kind;
        // These locals are read once before the switch, whatever the kind. The casts to concrete
        // types happen inside each case, so a wrong payload type cannot fail here.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
        // This object is compared against composer.rememberedValue() in the remember blocks below.
        // Matching it means the slot holds nothing yet, so the lambda must be created and stored
        // on the first composition.
        Object empty = f1.l_2.a;
        boolean flagValue = flag;
        Object firstValue = first;
        kotlin.Unit unit = ud.o_2.a;
        Object secondValue = second;
        // The cases fall into three groups. Some forward straight to another composable, some
        // build their UI inline, and some delegate to the private helpers further down, which read
        // the fields directly instead of these locals.
        switch (caseIndex) {
            case 0:
                {
                    d3_2 target = (d3_2) firstValue;
                    androidx.compose.ui.Modifier targetModifier = (androidx.compose.ui.Modifier) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The Integer cast made just before this call only checks that the changed
                    // mask is boxed as an Integer. getClass on a null argument throws
                    // NullPointerException. The mask's value is not forwarded; f1.r_2.T(1) is
                    // passed in its place.
                    target.a(flagValue, targetModifier, composer, f1.r_2.T(1));
                    return unit;
                }
            case 1:
                {
                    bd.z1_2 toast = (bd.z1_2) firstValue;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // This case follows the same shape as case 0 with a different target and a
                    // Function0 payload. The incoming mask is checked by the cast and then
                    // replaced by f1.r_2.T(1).
                    toast.a(flagValue, action, composer, f1.r_2.T(1));
                    return unit;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) firstValue;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    // In the changed mask, the low two bits equal to 2 mean the inputs may be
                    // skipped. For example, dirty 2 gives 2 & 3 = 2, so the first argument is
                    // false and the composer may skip, while dirty 3 or 0 forces composition. The
                    // low bit alone is passed as the second argument.
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector icon = rb.f_2.j();
                        String label = oc.c3_2.c(oc.e1_2.D, new Object[0], composer);
                        boolean changed = composer.changed(onToggle);
                        Object remembered = composer.rememberedValue();
                        // This is the remember pattern used throughout the file. A new wrapper is
                        // built only when the keyed input changed since the last composition or
                        // nothing is stored yet. Otherwise the stored instance is reused, so the
                        // child sees a stable lambda and can skip recomposition.
                        if (changed || remembered == empty) {
                            remembered = new bd.k3_2(6, onToggle);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) remembered;
                        // flagValue is handed to tk0.n as its third argument alongside the icon
                        // and the resolved label. The toggle callback is the remembered bd.k3_2
                        // wrapper, not onToggle itself.
                        tk0.n(icon, label, flagValue, null, false, toggleAction, composer, 0, 24);
                        String actionLabel = oc.c3_2.c(oc.z1_2.I, new Object[0], composer);
                        boolean actionChanged = composer.changed(onAction);
                        Object rememberedAction = composer.rememberedValue();
                        // The second action has its own remember slot, keyed on onAction alone. A
                        // change to onToggle therefore rebuilds only the first wrapper, and this
                        // one is left alone.
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new ac.y1_2(16, onAction);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        tk0.w(actionLabel, true, null, null, (kotlin.jvm.functions.Function0) rememberedAction, composer, 48, 12);
                    } else {
                        // When the composer allows skipping, nothing in this case runs and the
                        // output of the previous composition stays in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    jd.f_2 geo = (jd.f_2) firstValue;
                    androidx.compose.ui.Modifier targetModifier = (androidx.compose.ui.Modifier) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // gc0.k receives the geo payload, the flag and the modifier. The incoming
                    // changed mask is discarded in favor of f1.r_2.T(1).
                    gc0.k(geo, flagValue, targetModifier, composer, f1.r_2.T(1));
                    return unit;
                }
            case 4:
                {
                    List list = (List) firstValue;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Unlike the other forwarding cases, this one passes f1.r_2.T(7) rather than
                    // f1.r_2.T(1) as the last argument.
                    bd.x_2.n(list, flagValue, onSelect, composer, f1.r_2.T(7));
                    return unit;
                }
            case 5:
                {
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) firstValue;
                    String text = (String) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // The click wrapper b90 is keyed on the MutableState object itself, not on
                        // its current value. Toggling the value therefore does not rebuild the
                        // lambda.
                        boolean changed = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new b90(23, state);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        androidx.compose.runtime.internal.ComposableLambda icon = uy1.D;
                        // enabled repeats flagValue under another name. It feeds both the w7.u_2.g
                        // call and the condition that decides whether the extra block appears.
                        boolean enabled = flag;
                        w7.u_2.g(onClick, null, enabled, null, null, null, icon, composer, 805306368, 506);
                        // The extra block is emitted only when the state holds true and the
                        // control is enabled. With state true but flag false, it stays hidden even
                        // though the click wrapper can still be built.
                        if ((Boolean) state.getValue() && enabled) {
                            // The two branches open replace groups with different keys. The
                            // composer can then tell which branch ran last time and discard the
                            // old content when the condition flips. The else branch opens and
                            // closes an empty group for that reason.
                            composer.startReplaceGroup(434516175);
                            // text is captured in a bd.k5_2 instance wrapped by p1.k_2.d. The
                            // block therefore renders text from this case's payload rather than
                            // reading state again.
                            fa_2.a(y.a2_2.y(y.q2_2.e(modifier, 1.0F), 24, 0.0F, 2), null, 0L, 0L, 0.0F, 0.0F, null,
                                    p1.k_2.d(-2062218619, new bd.k5_2(text, 20, (byte) 0), composer), composer, 12582918,
                                    126);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(585395527);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // In this case the first payload is not cast. It is passed untouched into the
                    // per-cell lambdas below as owner, while second is cast to the zd_2 model
                    // shared by every cell.
                    zd_2 model = (zd_2) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // Opens a row-style node: the policy comes from y.l2_2.a, and every cell
                        // emitted in the loop below becomes a child of that node.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                        // The 64-bit composite key is folded to 32 bits by Long.hashCode, which
                        // computes the value XOR its upper half. For example, 0x100000002 becomes
                        // 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // startReusableNode must be balanced by the endNode below. On first
                        // composition getInserting is true and a node is created from the
                        // constructor; on later passes useNode reuses the existing one instead of
                        // creating another.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The new or reused node then receives, in this order, the measure policy,
                        // the composition-local map, the key hash, the f1.r_2.N call and the
                        // materialized modifier.
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        androidx.compose.ui.graphics.vector.ImageVector fitIcon = r4.d0_2.p();
                        kotlin.Pair fitEntry = new kotlin.Pair("fit", fitIcon);
                        androidx.compose.ui.graphics.vector.ImageVector frontIcon = rb.d_2.l;
                        // The icon vector is built only once per process. The field starts out
                        // null, the builder fills it on first use, and every later composition
                        // reads the stored vector without rebuilding its path.
                        if (frontIcon == null) {
                            i2.e_2 iconBuilder = new i2.e_2("Outlined.CropSquare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = i2.h0_2.a;
                            c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                            androidx.lifecycle.b_2 path = q5.x_2.d(18.0F, 4.0F, 6.0F, 4.0F);
                            path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.R(12.0F);
                            path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.z(12.0F);
                            path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.B(20.0F, 6.0F);
                            path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            q5.x_2.t(path, 18.0F, 18.0F, 6.0F, 18.0F);
                            q5.x_2.u(path, 6.0F, 6.0F, 12.0F, 12.0F);
                            // The collected path commands are added to the builder as one filled
                            // path using the fill created above.
                            i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            frontIcon = iconBuilder.b();
                            // Storing the result in the static field is what makes the null check
                            // above skip the build on later calls.
                            rb.d_2.l = frontIcon;
                        }
                        kotlin.Pair frontEntry = new kotlin.Pair("front", frontIcon);
                        androidx.compose.ui.graphics.vector.ImageVector topIcon = z0.i_2.a;
                        if (topIcon == null) {
                            i2.e_2 iconBuilder = new i2.e_2("Outlined.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F,
                                    0L, 0, false, 96);
                            int defaultFillType = i2.h0_2.a;
                            c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                            androidx.lifecycle.b_2 path = q5.x_2.e(8.0F, 11.0F, 3.0F, 10.0F, 2.0F);
                            path.Q(11.0F);
                            path.z(3.0F);
                            path.C(-4.0F, -4.0F);
                            path.C(-4.0F, 4.0F);
                            path.n();
                            path.E(4.0F, 3.0F);
                            path.R(2.0F);
                            path.z(16.0F);
                            path.Q(3.0F);
                            path.y(4.0F);
                            path.n();
                            i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            topIcon = iconBuilder.b();
                            z0.i_2.a = topIcon;
                        }
                        kotlin.Pair topEntry = new kotlin.Pair("top", topIcon);
                        androidx.compose.ui.graphics.vector.ImageVector sideIcon = z0.l_2.a;
                        if (sideIcon == null) {
                            i2.e_2 iconBuilder = new i2.e_2("Outlined.ViewInAr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = i2.h0_2.a;
                            long black;
                            // The same fill color value is kept in black so that each of the five
                            // sub-paths of this icon gets its own fill object with an identical
                            // color.
                            c2.w0_2 fill = new c2.w0_2(black = c2.v_2.b);
                            androidx.lifecycle.b_2 path = w0.a_2.a(3.0F, 4.0F);
                            path.s(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.z(2.0F);
                            path.Q(1.0F);
                            path.y(4.0F);
                            path.r(2.34F, 1.0F, 1.0F, 2.34F, 1.0F, 4.0F);
                            path.R(2.0F);
                            path.z(2.0F);
                            path.Q(4.0F);
                            path.n();
                            i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            c2.w0_2 fill1 = new c2.w0_2(black);
                            androidx.lifecycle.b_2 path1 = new androidx.lifecycle.b_2(11);
                            path1.E(3.0F, 20.0F);
                            path1.R(-2.0F);
                            path1.y(1.0F);
                            path1.R(2.0F);
                            path1.s(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path1.z(2.0F);
                            path1.R(-2.0F);
                            path1.y(4.0F);
                            path1.r(3.45F, 21.0F, 3.0F, 20.55F, 3.0F, 20.0F);
                            path1.n();
                            i2.e_2.a(iconBuilder, (ArrayList) path1.h, 0, fill1, 1.0F, 2, 1.0F);
                            c2.w0_2 fill3 = new c2.w0_2(black);
                            androidx.lifecycle.b_2 path3 = q5.x_2.e(20.0F, 1.0F, -2.0F, 2.0F, 2.0F);
                            path3.s(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path3.R(2.0F);
                            path3.z(2.0F);
                            path3.Q(4.0F);
                            path3.r(23.0F, 2.34F, 21.66F, 1.0F, 20.0F, 1.0F);
                            path3.n();
                            i2.e_2.a(iconBuilder, (ArrayList) path3.h, 0, fill3, 1.0F, 2, 1.0F);
                            c2.w0_2 fill4 = new c2.w0_2(black);
                            androidx.lifecycle.b_2 path4 = w0.a_2.a(21.0F, 20.0F);
                            path4.s(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path4.z(-2.0F);
                            path4.R(2.0F);
                            path4.z(2.0F);
                            path4.s(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            path4.R(-2.0F);
                            path4.z(-2.0F);
                            path4.Q(20.0F);
                            path4.n();
                            i2.e_2.a(iconBuilder, (ArrayList) path4.h, 0, fill4, 1.0F, 2, 1.0F);
                            c2.w0_2 fill5 = new c2.w0_2(black);
                            androidx.lifecycle.b_2 path5 = new androidx.lifecycle.b_2(11);
                            path5.E(19.0F, 14.87F);
                            path5.Q(9.13F);
                            path5.s(0.0F, -0.72F, -0.38F, -1.38F, -1.0F, -1.73F);
                            path5.C(-5.0F, -2.88F);
                            path5.s(-0.31F, -0.18F, -0.65F, -0.27F, -1.0F, -0.27F);
                            path5.K(-0.69F, 0.09F, -1.0F, 0.27F);
                            path5.B(6.0F, 7.39F);
                            path5.r(5.38F, 7.75F, 5.0F, 8.41F, 5.0F, 9.13F);
                            path5.R(5.74F);
                            path5.s(0.0F, 0.72F, 0.38F, 1.38F, 1.0F, 1.73F);
                            path5.C(5.0F, 2.88F);
                            path5.s(0.31F, 0.18F, 0.65F, 0.27F, 1.0F, 0.27F);
                            path5.K(0.69F, -0.09F, 1.0F, -0.27F);
                            path5.C(5.0F, -2.88F);
                            path5.r(18.62F, 16.25F, 19.0F, 15.59F, 19.0F, 14.87F);
                            path5.n();
                            path5.E(11.0F, 17.17F);
                            path5.C(-4.0F, -2.3F);
                            path5.R(-4.63F);
                            path5.C(4.0F, 2.33F);
                            path5.Q(17.17F);
                            path5.n();
                            path5.E(12.0F, 10.84F);
                            path5.B(8.04F, 8.53F);
                            path5.B(12.0F, 6.25F);
                            w0.a_2.q(path5, 3.96F, 2.28F, 12.0F, 10.84F);
                            path5.E(17.0F, 14.87F);
                            path5.C(-4.0F, 2.3F);
                            path5.R(-4.6F);
                            path5.C(4.0F, -2.33F);
                            path5.Q(14.87F);
                            path5.n();
                            i2.e_2.a(iconBuilder, (ArrayList) path5.h, 0, fill5, 1.0F, 2, 1.0F);
                            sideIcon = iconBuilder.b();
                            z0.l_2.a = sideIcon;
                        }
                        // The five pairs keep a fixed order: fit, front, top, side, wire. The wire
                        // icon comes from rb.j_2.r() rather than a cached field built here.
                        kotlin.Pair[] entries = new kotlin.Pair[5];
                        entries[0] = fitEntry;
                        entries[1] = frontEntry;
                        entries[2] = topEntry;
                        entries[3] = new kotlin.Pair("side", sideIcon);
                        androidx.compose.ui.graphics.vector.ImageVector wireIcon = rb.j_2.r();
                        entries[4] = new kotlin.Pair("wire", wireIcon);
                        Iterable cells = o7.s_2.x(entries);
                        // Wrapping the loop in a replace group with a fixed key keeps the cells'
                        // slots grouped together. A change in how many cells are emitted is then
                        // confined to this group.
                        composer.startReplaceGroup(260989939);
                        for (kotlin.Pair cell : (Iterable<kotlin.Pair>) cells) {
                            String key = (String) cell.getFirst();
                            androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) cell.getSecond();
                            Object owner;
                            // Each cell gets two composable lambdas. The first captures the
                            // untouched first payload and the key; the second captures key, model,
                            // flag, icon and owner, so every cell renders with the same model and
                            // flag but its own key and icon.
                            ec_2.b(zb_2.a(0, composer), p1.k_2.d(909707904, new bd.n5_2(8, owner = first, key), composer),
                                    ec_2.c(composer), null, false,
                                    p1.k_2.d(914185576, new l3_2(key, model, flag, icon, owner, 13), composer), composer,
                                    100663344, 248);
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened before the icons were prepared.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) firstValue;
                    kotlin.jvm.functions.Function3 header = (kotlin.jvm.functions.Function3) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // The optional row is emitted before content and only when flagValue is
                        // true. Both branches open a replace group with their own key and share
                        // the single endReplaceGroup after the if.
                        if (flagValue) {
                            composer.startReplaceGroup(-902596912);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                            v2.i_2.d.getClass();
                            v2.g_2 constructor = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                            f1.r_2.R(composer, localMap, v2.h_2.e);
                            f1.r_2.R(composer, keyHash, v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, materialized, v2.h_2.d);
                            // header is a Function3 invoked with RowScopeInstance as its scope,
                            // the composer and the mask 6, so it runs as the row's content.
                            header.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(2084287944);
                        }
                        composer.endReplaceGroup();
                        // content runs on every composition that is not skipped, whether or not
                        // the header row was shown, and it receives a changed mask of 0.
                        content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    androidx.compose.runtime.internal.ComposableLambda firstContent = (androidx.compose.runtime.internal.ComposableLambda) firstValue;
                    androidx.compose.runtime.internal.ComposableLambda secondContent = (androidx.compose.runtime.internal.ComposableLambda) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Both composable payloads and the flag go to ei1.a with f1.r_2.T(433) in
                    // place of the incoming mask. The overload that forces kind to 8 guarantees
                    // these casts hold.
                    ei1.a(flagValue, firstContent, secondContent, composer, f1.r_2.T(433));
                    return unit;
                }
            case 9:
                {
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) firstValue;
                    dc.h4 cell = (dc.h4) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // The field reads the state's current String value. The change callback
                        // sg1 is keyed on the state object, so edits flow back into the same
                        // MutableState.
                        String value = (String) state.getValue();
                        boolean changed = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new sg1(8, state);
                            composer.updateRememberedValue(remembered);
                        }
                        // The fourth argument is true only when flagValue is false and cell.d is
                        // true. A set flag therefore overrides cell.d.
                        ib.u_2.h(value, (kotlin.jvm.functions.Function1) remembered, null, !flagValue && cell.d, null,
                                p1.k_2.d(1255638485, new c91(2, cell), composer), null, null, null, null, false, null,
                                null, null, false, 0, 0, null, null, null, composer, 1572864, 0, 0, 16777140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    androidx.compose.runtime.snapshots.SnapshotStateMap items = (androidx.compose.runtime.snapshots.SnapshotStateMap) firstValue;
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // The confirm control is enabled only when the flag is false and the map
                        // has at least one entry. An empty map keeps it disabled even when the
                        // flag is false.
                        boolean enabled = !flagValue && !items.isEmpty();
                        // The bitwise | is used instead of || so that both changed() calls run on
                        // every composition. Each call reads its own slot, so skipping the second
                        // would shift the slots the composer reads afterwards.
                        boolean changed = composer.changed(items) | composer.changed(onConfirm);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new xe1(6, items, onConfirm);
                            composer.updateRememberedValue(remembered);
                        }
                        ib.n_2.f((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, uy1.F1, composer, 805306368,
                                506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    pb.a0_2 editor = (pb.a0_2) firstValue;
                    LinkedHashMap labels = (LinkedHashMap) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        // Builds a row holding two b4.d_2.c controls that share the same enabled
                        // flag and the same labels map.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        boolean changed = composer.changed(editor);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The two ik1 wrappers differ only in their second argument, 0 or 1.
                            // Each sits in its own remember slot keyed on the editor, so both are
                            // rebuilt together when the editor changes.
                            remembered = new ik1(editor, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) remembered;
                        // Each control's label is a composable lambda over the same LinkedHashMap
                        // with a different selector, 1 or 2, passed to fk1.
                        androidx.compose.runtime.internal.ComposableLambda firstLabel = p1.k_2.d(914988886, new fk1(labels, 1), composer);
                        boolean enabled = flag;
                        b4.d_2.c(onFirstClick, null, enabled, null, null, firstLabel, composer, 1572864, 58);
                        boolean changedAgain = composer.changed(editor);
                        Object rememberedSecond = composer.rememberedValue();
                        if (changedAgain || rememberedSecond == empty) {
                            rememberedSecond = new ik1(editor, 1);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        b4.d_2.c((kotlin.jvm.functions.Function0) rememberedSecond, null, enabled, null, null,
                                p1.k_2.d(918727117, new fk1(labels, 2), composer), composer, 1572864, 58);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    v60 item = (v60) firstValue;
                    kotlin.jvm.functions.Function1 formatter = (kotlin.jvm.functions.Function1) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    // The mask test is computed once and reused. The applier fetched next is not
                    // used again in this case.
                    boolean shouldCompose = (dirty & 3) != 2;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        // The value 10 serves twice: as the second padding value of the row
                        // modifier and as the width of the spacer before the optional trailing
                        // element.
                        float spacing = 10;
                        androidx.compose.ui.Modifier padded = y.a2_2.x(modifier, 14, spacing);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 attachNode = v2.h_2.h;
                        f1.r_2.N(composer, attachNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        // The guard checks the constant weight 1.0, which is above zero, so the
                        // error message is not raised on this path.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        // The column receives the weight modifier built from 1.0 rather than the
                        // padded modifier; the padding applies only to the surrounding row.
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocalMap, setLocalMap);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, attachNode);
                        f1.r_2.R(composer, columnModifier, setModifier);
                        String title = item.b;
                        // A null title falls back to a string resolved through oc.c3_2.c. The two
                        // branches use different group keys because only one of them reads a
                        // resource.
                        if (title == null) {
                            composer.startReplaceGroup(519907102);
                            title = oc.c3_2.c(oc.c2_2.n0, new Object[0], composer);
                        } else {
                            composer.startReplaceGroup(519906575);
                        }
                        composer.endReplaceGroup();
                        // Title, subtitle and detail are all passed through te.n_2.H1 with 5000
                        // before display.
                        String shownTitle = te.n_2.H1(5000, title);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = pc_2.a;
                        zc.x_2.b(shownTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                g3.p0_2.a(((oc_2) composer.consume(localTypography)).k, 0L, 0L, k3.d0_2.m, null, null, null,
                                        0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                                composer, 0, 3120, 55294);
                        String subtitle = item.c;
                        // Subtitle and detail are optional. A null value emits only an empty group
                        // with its own key, so the column shows just the lines that have data.
                        if (subtitle == null) {
                            composer.startReplaceGroup(-1062462736);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1062462735);
                            String shownSubtitle = te.n_2.H1(5000, subtitle);
                            androidx.compose.ui.text.TextStyle subtitleStyle = ((oc_2) composer.consume(localTypography)).l;
                            zc.x_2.b(shownSubtitle, null, c2.v_2.c(0.8F, ((a2_2) composer.consume(c2_2.a)).o), 0L, null,
                                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                                    3120, 55290);
                            composer.endReplaceGroup();
                        }
                        String detail = item.d;
                        if (detail == null) {
                            composer.startReplaceGroup(-1062071454);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1062071453);
                            // Only the detail text goes through the formatter payload before
                            // display; title and subtitle are shown as stored in item.
                            String shownDetail = te.n_2.H1(5000, (String) formatter.invoke(detail));
                            androidx.compose.ui.text.TextStyle detailStyle = ((oc_2) composer.consume(localTypography)).o;
                            zc.x_2.b(shownDetail, null, c2.v_2.c(0.62F, ((a2_2) composer.consume(c2_2.a)).o), 0L, null,
                                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailStyle, composer, 0,
                                    3120, 55290);
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the text column. The second endNode below closes the
                        // outer row that also holds the optional trailing element.
                        composer.endNode();
                        // When the flag is set, a spacer of width 10 and an a7_2 element of size
                        // 18 are added to the right of the column inside the row.
                        if (flagValue) {
                            composer.startReplaceGroup(-1392156893);
                            y.a2_2.i(composer, y.q2_2.s(modifier, spacing));
                            a7_2.a(y.q2_2.o(modifier, 18), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1392017548);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                // Cases 13, 15 to 17 and 19 to 24 are handled by private helpers that read the
                // fields themselves; invoke only forwards its two arguments and returns their
                // result.
                return composeItemList(firstArg, secondArg);
            case 14:
                {
                    zc.v4_2 target = (zc.v4_2) firstValue;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        String title = oc.c3_2.c(oc.e1_2.I0, new Object[0], composer);
                        String message = oc.c3_2.c(oc.a1_2.d, new Object[0], composer);
                        // The q70 wrapper is keyed on flagValue and target only. It captures state
                        // as well, but the state object does not take part in deciding when to
                        // rebuild.
                        boolean changed = composer.changed(flagValue) | composer.changed(target);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new q70(flagValue, target, state, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // fy1.c receives the two strings resolved from resources and the
                        // remembered wrapper as its third argument.
                        fy1.c(title, message, (kotlin.jvm.functions.Function0) remembered, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                return updateProgress(firstArg, secondArg);
            case 16:
                return composeStringList(firstArg, secondArg);
            case 17:
                return composeCodeLabel(firstArg, secondArg);
            case 18:
                {
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) firstValue;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                        boolean changed = composer.changed(onResult);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The bd.p4_2 wrapper captures both onResult and the state, but only
                            // onResult is its remember key.
                            remembered = new bd.p4_2(onResult, state, 17);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button's enabled argument reads the flag field directly, and its
                        // content is the composable held in sc.r3_2.H.
                        ib.n_2.f((kotlin.jvm.functions.Function0) remembered, null, flag, null, null, null, sc.r3_2.H, composer, 805306368,
                                506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                return composeSubtitle(firstArg, secondArg);
            case 20:
                return composeToggle(firstArg, secondArg);
            case 21:
                return composeContinueButton(firstArg, secondArg);
            case 22:
                return composeOptions(firstArg, secondArg);
            case 23:
                return composeFileSize(firstArg, secondArg);
            case 24:
                return handlePermissionResult(firstArg, secondArg);
            default:
                {
                    // Reached for every kind outside 0 to 24. The status payload decides whether a
                    // badge is drawn, and tag becomes the key of that badge's semantics lambda.
                    og_2 status = (og_2) firstValue;
                    String tag = (String) secondValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                    int dirty = (Integer) secondArg;
                    boolean shouldCompose = (dirty & 3) != 2;
                    int skipBit = dirty & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, skipBit)) {
                        // The outer node is a box built from y.r_2.d. The row inside it holds the
                        // icons, and the badge is placed in the box rather than the row.
                        t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 attachNode = v2.h_2.h;
                        f1.r_2.N(composer, attachNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, rowLocalMap, setLocalMap);
                        // This call takes the place of the separate key-hash and f1.r_2.N calls
                        // used on the outer node; it receives the same setter objects plus the
                        // composer twice.
                        ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, attachNode);
                        f1.r_2.R(composer, rowModifier, setModifier);
                        r3_2.b(qg.a1_2.s(), null, null, 0L, composer, 48, 12);
                        // A second icon follows the first one inside the row only when the flag is
                        // set; otherwise an empty group with a different key keeps the structure
                        // consistent.
                        if (flagValue) {
                            composer.startReplaceGroup(-537009784);
                            r3_2.b(cd.h_2.a(), null, y.q2_2.o(modifier, 12), cd.h_2.a, composer, 3504, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(532723486);
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the row; the endNode further down closes the
                        // enclosing box.
                        composer.endNode();
                        // The badge appears only when status.r is true. It is aligned within the
                        // box using v1.b_2.i, sized 8 and given a background taken from the theme
                        // colors.
                        if (status.r) {
                            composer.startReplaceGroup(-1927191902);
                            androidx.compose.ui.Alignment badgeAlignment = v1.b_2.i;
                            androidx.compose.ui.Modifier badge = q.o_2.e(y.q2_2.o(y.w_2.a.a(modifier, badgeAlignment), 8),
                                    ((a2_2) composer.consume(c2_2.a)).a, g0.e_2.a);
                            // The semantics lambda zc.o5_2 is keyed on tag, so a new tag rebuilds
                            // it and the old one is not reused.
                            boolean changed = composer.changed(tag);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new zc.o5_2(tag, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            y.r_2.a(d3.s_2.b(badge, false, (kotlin.jvm.functions.Function1) remembered), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(386810370);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * With the flag clear it emits one b4.d_2.c button of size 40 that calls onExpand. With the
     * flag set it builds a full-width row holding a clickable expand box, a thin divider and a
     * scrollable column with one clickable entry per c02 in the list.
     */
    private final Object composeItemList(Object firstArg, Object secondArg) {
        kotlin.jvm.functions.Function0 onExpand = (kotlin.jvm.functions.Function0) this.first;
        Iterable chips = (List) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        boolean shouldCompose = (dirty & 3) != 2;
        int skipBit = dirty & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, skipBit)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            // Both branches open a replace group with their own key and close it within that
            // branch. The flag-true branch closes its group only after all three nodes it opened
            // are ended.
            if (!this.flag) {
                composer.startReplaceGroup(-792616074);
                b4.d_2.c(onExpand, y.q2_2.o(modifier, 40), false, null, null, gc0.J0, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(528640634);
                androidx.compose.ui.Modifier fillWidth = y.c_2.k(modifier);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillWidth);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.r_2.R(composer, localMap, setLocalMap);
                Integer boxedKeyHash = keyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                v2.e_2 attachNode = v2.h_2.h;
                f1.r_2.N(composer, attachNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, materialized, setModifier);
                androidx.compose.ui.Alignment center = v1.b_2.k;
                androidx.compose.ui.Modifier fillHeight = y.q2_2.b;
                // The expand box is made clickable with a role object, the resolved label and the
                // onExpand wrapper. The iu0 wrapper is remembered so the click modifier keeps the
                // same lambda between compositions.
                String expandLabel = oc.c3_2.c(oc.t1_2.k, new Object[0], composer);
                d3.m_2 role = new d3.m_2(0);
                boolean changed = composer.changed(onExpand);
                Object remembered = composer.rememberedValue();
                // This local holds the same sentinel that invoke reads, because the helper does
                // not receive invoke's locals.
                Object empty = f1.l_2.a;
                if (changed || remembered == empty) {
                    remembered = new iu0(18, onExpand);
                    composer.updateRememberedValue(remembered);
                }
                androidx.compose.ui.Modifier expandButton = y.a2_2.y(q.o_2.l(fillHeight, false, expandLabel, role, (kotlin.jvm.functions.Function0) remembered, 9), 3,
                        0.0F, 2);
                t2.x0 boxPolicy = y.r_2.d(center, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, expandButton);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                f1.r_2.R(composer, boxLocalMap, setLocalMap);
                ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, attachNode);
                f1.r_2.R(composer, boxModifier, setModifier);
                androidx.compose.ui.graphics.vector.ImageVector arrowIcon = ra.d_2.o;
                // The double-arrow vector is built once, cached in ra.d_2.o and reused afterwards.
                // Both sub-paths share one close command object and use identical commands apart
                // from their starting point.
                if (arrowIcon == null) {
                    i2.e_2 iconBuilder = new i2.e_2("Outlined.KeyboardDoubleArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    int defaultFillType = i2.h0_2.a;
                    long black;
                    c2.w0_2 fill = new c2.w0_2(black = c2.v_2.b);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new i2.n_2(6.41F, 6.0F));
                    path.add(new i2.u_2(-1.41F, 1.41F));
                    path.add(new i2.u_2(4.58F, 4.59F));
                    path.add(new i2.u_2(-4.58F, 4.59F));
                    path.add(new i2.u_2(1.41F, 1.41F));
                    path.add(new i2.u_2(6.0F, -6.0F));
                    i2.j_2 close = i2.j_2.c;
                    path.add(close);
                    i2.e_2.a(iconBuilder, path, 0, fill, 1.0F, 2, 1.0F);
                    c2.w0_2 secondFill = new c2.w0_2(black);
                    ArrayList secondPath = new ArrayList<>(32);
                    secondPath.add(new i2.n_2(13.0F, 6.0F));
                    secondPath.add(new i2.u_2(-1.41F, 1.41F));
                    secondPath.add(new i2.u_2(4.58F, 4.59F));
                    secondPath.add(new i2.u_2(-4.58F, 4.59F));
                    secondPath.add(new i2.u_2(1.41F, 1.41F));
                    secondPath.add(new i2.u_2(6.0F, -6.0F));
                    secondPath.add(close);
                    i2.e_2.a(iconBuilder, secondPath, 0, secondFill, 1.0F, 2, 1.0F);
                    arrowIcon = iconBuilder.b();
                    ra.d_2.o = arrowIcon;
                }
                androidx.compose.runtime.ProvidableCompositionLocal localColors = c2_2.a;
                long tint = c2.v_2.c(0.8F, ((a2_2) composer.consume(localColors)).v);
                // The arrow is tinted with the theme color field v through c2.v_2.c with 0.8F, and
                // sized 16.
                jb.b_2.a(arrowIcon, null, y.q2_2.o(modifier, 16), tint, composer, 432, 0);
                composer.endNode();
                // A box of width 1 that fills the height is placed between the expand box and the
                // list, with its background derived from color field v with 0.16F.
                y.r_2.a(q.o_2.e(y.q2_2.s(fillHeight, 1), c2.v_2.c(0.16F, ((a2_2) composer.consume(localColors)).v),
                        c2.e0_2.b), composer, 0);
                String selectedLabel = oc.c3_2.c(oc.v0_2.k0, new Object[0], composer);
                String unselectedLabel = oc.c3_2.c(oc.v0_2.j0, new Object[0], composer);
                // The list column is scrollable through RibbonKt.ribbonScrollableAlways, using the
                // scroll state from q.o_2.r(composer).
                androidx.compose.ui.Modifier listModifier = y.a2_2.y(app.ui2.RibbonKt.ribbonScrollableAlways(y.c_2.u(modifier), q.o_2.r(composer), composer), 0.0F, 4, 1);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                f1.r_2.R(composer, columnLocalMap, setLocalMap);
                ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, attachNode);
                f1.r_2.R(composer, columnModifier, setModifier);
                composer.startReplaceGroup(-1892882449);
                // Each chip gets two remembered lambdas. The click wrapper a1.a_2 is keyed on the
                // chip, and the semantics lambda s31 is keyed on the chip plus both resolved
                // labels. Changing the language re-resolves the labels and rebuilds every
                // semantics lambda.
                for (c02 chip : (Iterable<c02>) chips) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                    androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifier, 1.0F);
                    d3.m_2 chipRole = new d3.m_2(0);
                    boolean chipChanged = composer.changed(chip);
                    Object onChipClick = composer.rememberedValue();
                    if (chipChanged || onChipClick == empty) {
                        onChipClick = new a1.a_2(15, chip);
                        composer.updateRememberedValue(onChipClick);
                    }
                    androidx.compose.ui.Modifier clickable = q.o_2.l(fullWidth, false, null, chipRole, (kotlin.jvm.functions.Function0) onChipClick, 11);
                    // The three changed() calls are joined with the bitwise | so that all of them
                    // run and each consumes its slot, keeping the composer's slot order the same
                    // between passes.
                    boolean semanticsChanged = composer.changed(chip) | composer.changed(selectedLabel)
                            | composer.changed(unselectedLabel);
                    Object semantics = composer.rememberedValue();
                    if (semanticsChanged || semantics == empty) {
                        semantics = new s31(chip, selectedLabel, unselectedLabel, 13);
                        composer.updateRememberedValue(semantics);
                    }
                    androidx.compose.ui.Modifier described = d3.s_2.b(clickable, false, (kotlin.jvm.functions.Function1) semantics);
                    float padding = 14;
                    androidx.compose.ui.Modifier chipModifier = y.a2_2.x(described, padding, 8);
                    androidx.compose.ui.layout.MeasurePolicy chipRowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int chipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier chipMaterialized = o7.s_2.B(composer, chipModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 chipConstructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(chipConstructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, chipRowPolicy, v2.h_2.f);
                    f1.r_2.R(composer, chipLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, chipKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, chipMaterialized, v2.h_2.d);
                    // The check icon and a 6-unit spacer are emitted only when le.k_2.c(chip.b,
                    // Boolean.TRUE) holds. Otherwise an empty group with a different key is
                    // emitted, so name text lines up either way.
                    if (le.k_2.c(chip.b, Boolean.TRUE)) {
                        composer.startReplaceGroup(-1142027406);
                        androidx.compose.ui.graphics.vector.ImageVector checkIcon = rb.f_2.g();
                        long checkTint = ((a2_2) composer.consume(c2_2.a)).v;
                        jb.b_2.a(checkIcon, null, y.q2_2.o(modifier, padding), checkTint, composer, 432, 0);
                        y.a2_2.i(composer, y.q2_2.o(modifier, 6));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1141635318);
                        composer.endReplaceGroup();
                    }
                    String name = chip.a;
                    androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null,
                            0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    zc.x_2.b(name, null, ((a2_2) composer.consume(c2_2.a)).v, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // The closing order matters: the loop's group ends first, then the list column,
                // then the outer row, and finally the flag-true replace group. Each end must match
                // the most recent open of the same kind.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Payloads here are a le.u_2 holder whose field g remembers the last published percentage and
     * a String id used as the map key. The two invoke arguments are the current and total counts
     * as boxed Longs.
     */
    private final Object updateProgress(Object firstArg, Object secondArg) {
        boolean reportProgress = this.flag;
        le.u_2 lastReported = (le.u_2) this.first;
        String workId = (String) this.second;
        long current = (Long) firstArg;
        long total = (Long) secondArg;
        // Nothing happens when reporting is off, when current is negative, or when total is zero
        // or negative. The last check also keeps the division below from running with a zero
        // total.
        if (reportProgress && current >= 0L && total > 0L) {
            float fraction = (float) o7.t_2.r((double) current / total, 0.0, 1.0);
            // The cast truncates toward zero. For example, current 333 and total 1000 give 0.333,
            // and 100 × 0.333 = 33.3 becomes 33. A later 339 still gives 33 and publishes nothing,
            // while 340 gives 34 and publishes.
            int percent = (int) (100 * fraction);
            // Publish only when the whole percentage changes.
            if (percent != lastReported.g) {
                // The holder field and the flow's map are updated together while holding oe_2.a.
                // Writers that lock the same object cannot interleave their read of the old map
                // with this write.
                synchronized (oe_2.a) {
                    lastReported.g = percent;
                    kotlinx.coroutines.flow.MutableStateFlow progressFlow = oe_2.b;
                    Map progress = (Map) progressFlow.getValue();
                    Float boxedFraction = fraction;
                    // A new map is produced from the current one plus the pair of work id and
                    // fraction, and that map is set as the flow's new value. The fraction stored
                    // is the unrounded value, not the percentage.
                    Map updated = vd.b0_2.b0(progress, new kotlin.Pair(workId, boxedFraction));
                    progressFlow.getClass();
                    progressFlow.setValue(updated);
                }
            }
        }
        return ud.o_2.a;
    }

    /**
     * Builds one scrollable row of x1_2.h items from the Iterable in first, passed through
     * vd.o_2.h1 with 8. Each item calls onSelect through a wrapper bound to its position.
     */
    private final Object composeStringList(Object firstArg, Object secondArg) {
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier scrollRow = y.a2_2.y(app.ui2.RibbonKt.ribbonScrollable(v1.o_2.g, q.o_2.r(composer), false, composer, 6), 8, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(6), v1.b_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, scrollRow);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            composer.startReplaceGroup(-1896325996);
            // The index is counted by hand while iterating, starting at 0 and increasing by one
            // per element.
            Iterator iterator = vd.o_2.h1((Iterable) this.first, 8).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index can become negative only after more than Integer.MAX_VALUE items, when
                // int addition wraps. That branch ends in a throw, so the loop never runs with a
                // negative index.
                if (index < 0) {
                    o7.s_2.N();
                    throw null;
                }
                String label = (String) next;
                // The wrapper of_2 captures the index, so it is keyed on both onSelect and index.
                // For labels a and b, the items get wrappers for 0 and 1, and reordering the list
                // rebinds them by position.
                boolean changed = composer.changed(onSelect) | composer.changed(index);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == f1.l_2.a) {
                    remembered = new of_2(index, 11, onSelect);
                    composer.updateRememberedValue(remembered);
                }
                x1_2.h((kotlin.jvm.functions.Function0) remembered, p1.k_2.d(231979961, new r02(label, 10, (byte) 0), composer), null,
                        this.flag, null, null, null, null, composer, 48, 1012);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Builds a box centered by v1.b_2.k around a column centered horizontally by v1.b_2.t. The
     * column holds a large glyph and below it a small code label computed from the symbol's first
     * character.
     */
    private final Object composeCodeLabel(Object firstArg, Object secondArg) {
        String symbol = (String) this.first;
        androidx.compose.ui.text.font.FontFamily font = (k3.g0_2) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        boolean shouldCompose = (dirty & 3) != 2;
        int skipBit = dirty & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, skipBit)) {
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, boxedKeyHash, setKeyHash);
            v2.e_2 attachNode = v2.h_2.h;
            f1.r_2.N(composer, attachNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.r_2.R(composer, columnLocalMap, setLocalMap);
            ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, attachNode);
            f1.r_2.R(composer, columnModifier, setModifier);
            boolean showSymbol = this.flag;
            // When the flag is clear, the middle dot U+00B7 is shown instead of the symbol, using
            // the font from k3.r_2.g and the color field A instead of q.
            String shown = showSymbol ? symbol : "\u00b7";
            androidx.compose.ui.text.font.FontFamily shownFont = !showSymbol ? k3.r_2.g : font;
            long fontSize = o7.r_2.k0(22);
            long lineHeight = o7.r_2.k0(26);
            long color;
            if (showSymbol) {
                composer.startReplaceGroup(1837568302);
                color = ((a2_2) composer.consume(c2_2.a)).q;
            } else {
                composer.startReplaceGroup(1837569612);
                color = ((a2_2) composer.consume(c2_2.a)).A;
            }
            composer.endReplaceGroup();
            ub_2.b(shown, null, color, null, fontSize, null, shownFont, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, 24576, 48, 259946);
            // The label is derived from the first character's code in base 16, upper-cased with
            // Locale.ROOT, then passed to te.n_2.Z0 with '0' and 4. For example, é has code 233,
            // giving e9 and then E9. Locale.ROOT keeps the case mapping independent of the device
            // language.
            Character firstChar = te.n_2.F0(symbol);
            String padded;
            if (firstChar != null) {
                char charValue = firstChar;
                o7.r_2.Q(16);
                String hex = Integer.toString(charValue, 16);
                le.k_2.f(hex, "toString(...)");
                String upperHex = hex.toUpperCase(Locale.ROOT);
                le.k_2.f(upperHex, "toUpperCase(...)");
                padded = te.n_2.Z0('0', 4, upperHex);
            } else {
                padded = null;
            }
            // When te.n_2.F0 returns null, the small label is the empty string, so the text call
            // always receives a non-null value.
            String label = padded == null ? "" : padded;
            long smallFontSize = o7.r_2.k0(8);
            long smallLineHeight = o7.r_2.k0(10);
            ub_2.b(label, null, ((a2_2) composer.consume(c2_2.a)).s, null, smallFontSize, null, null, 0L, null, null,
                    smallLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
            // The first endNode closes the column and the second closes the box, the reverse of
            // the order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Shows the suffix as a label built by q5.x_2.i with a dot. A selected entry uses the weight
     * k3.d0_2.n and the color colors.a; an unselected one uses k3.d0_2.l and colors.q.
     */
    private final Object composeSubtitle(Object firstArg, Object secondArg) {
        String suffix = (String) this.first;
        a2_2 colors = (a2_2) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String label = q5.x_2.i(".", suffix);
            androidx.compose.ui.text.TextStyle baseStyle = ((oc_2) composer.consume(pc_2.a)).n;
            boolean selected = this.flag;
            androidx.compose.ui.text.TextStyle style = g3.p0_2.a(baseStyle, 0L, 0L, selected ? k3.d0_2.n : k3.d0_2.l, null, null, null, 0L, null,
                    null, 0L, null, 0, 0L, null, null, 0, 16777211);
            long color = selected ? colors.a : colors.q;
            ub_2.b(label, y.a2_2.x(v1.o_2.g, 9, 6), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Emits an ib.u_2.f control of size 48 whose checked value is the flag. The change callback
     * v_2 is keyed on onToggle, and the semantics lambda sb.c7_2 is keyed on the descriptor.
     */
    private final Object composeToggle(Object firstArg, Object secondArg) {
        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) this.first;
        uc.f_2 descriptor = (uc.f_2) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean changed = composer.changed(onToggle);
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (changed || remembered == empty) {
                remembered = new v_2(28, onToggle);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered;
            androidx.compose.ui.Modifier size = y.q2_2.o(v1.o_2.g, 48);
            boolean descriptorChanged = composer.changed(descriptor);
            Object semantics = composer.rememberedValue();
            if (descriptorChanged || semantics == empty) {
                semantics = new sb.c7_2(7, descriptor);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier toggleModifier = d3.s_2.b(size, false, (kotlin.jvm.functions.Function1) semantics);
            ib.u_2.f(this.flag, onCheckedChange, toggleModifier, false, null, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * The button is enabled only when the flag is set and stage.c() returns true. The action is
     * passed to w7.u_2.a unwrapped, so no remember slot is used.
     */
    private final Object composeContinueButton(Object firstArg, Object secondArg) {
        wc.d1_2 stage = (wc.d1_2) this.first;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean enabled = this.flag && stage.c();
            w7.u_2.a(action, w2.x2.M(v1.o_2.g, "support-continue"), enabled, null, null, null, null, null, wc.h_2.s,
                    composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * One xc.l0_2.d entry is emitted per element of xc.v2_2.j. An entry counts as selected when it
     * is the same object as the first payload (compared with ==), and all entries share the flag
     * as their third argument.
     */
    private final Object composeOptions(Object firstArg, Object secondArg) {
        xc.v2_2 selectedOption = (xc.v2_2) this.first;
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            for (xc.v2_2 option : (Iterable<xc.v2_2>) xc.v2_2.j) {
                boolean selected = selectedOption == option;
                // Each entry's select wrapper is keyed on onSelect and the option's ordinal. The
                // remember slots therefore stay correct for as long as the elements of xc.v2_2.j
                // keep their order.
                boolean changed = composer.changed(onSelect) | composer.changed(option.ordinal());
                Object remembered = composer.rememberedValue();
                if (changed || remembered == f1.l_2.a) {
                    remembered = new sc.p2_2(26, onSelect, option);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 select = (kotlin.jvm.functions.Function0) remembered;
                xc.l0_2.d(option, selected, this.flag, select, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * There are three outcomes. The current item shows a single icon. A non-current item with the
     * flag clear shows its size text and another icon in a row. A non-current item with the flag
     * set emits only an empty group.
     */
    private final Object composeFileSize(Object firstArg, Object secondArg) {
        String id = ((kb.c_2) this.first).a;
        String currentId = (String) this.second;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
        int dirty = (Integer) secondArg;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // id.equals(currentId) is false when currentId is null, so a missing current id treats
            // every item as non-current.
            boolean isCurrent = id.equals(currentId);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            if (isCurrent) {
                composer.startReplaceGroup(-1583896371);
                r3_2.b(qf.c_2.r(), null, y.q2_2.o(modifier, 18), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            } else if (!this.flag) {
                composer.startReplaceGroup(-1583885392);
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                Context context = (Context) composer.consume(w2.m0_2.b);
                boolean changed = composer.changed(id);
                Object remembered = composer.rememberedValue();
                // The size is read once per id and kept in the remember slot as a boxed Long. An
                // id with no entry stores 0L, which is then formatted as a zero size. A change in
                // the store for the same id is not picked up until id changes.
                if (changed || remembered == f1.l_2.a) {
                    kb.n_2 store = kb.n_2.a_3;
                    kb.g_2 entry = (kb.g_2) kb.n_2.f(context).get(id);
                    remembered = entry != null ? entry.c : 0L;
                    composer.updateRememberedValue(remembered);
                }
                // Android's Formatter.formatShortFileSize turns the byte count into a short size
                // string for the context's locale.
                String sizeText = Formatter.formatShortFileSize(context, ((Number) remembered).longValue());
                le.k_2.f(sizeText, "formatShortFileSize(...)");
                androidx.compose.ui.text.TextStyle textStyle = ((oc_2) composer.consume(pc_2.a)).n;
                ub_2.b(sizeText, null, c2.v_2.c(0.62F, ((a2_2) composer.consume(c2_2.a)).q), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                y.a2_2.i(composer, y.q2_2.s(modifier, 4));
                r3_2.b(qf.c_2.v(), null, y.q2_2.o(modifier, 18), 0L, composer, 432, 8);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1854921720);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Here the two invoke arguments are not a composer and a mask but a dd.f_2 grant and a String
     * message. Both go through le.k_2.g together with their names before anything else runs.
     */
    private final Object handlePermissionResult(Object firstArg, Object secondArg) {
        ViewerViewModel screen = (ViewerViewModel) this.first;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
        dd.f_2 grant = (dd.f_2) firstArg;
        String message = (String) secondArg;
        le.k_2.g(grant, "grant");
        le.k_2.g(message, "message");
        // With the flag clear, the call does nothing further. With it set, screen.k1() runs first,
        // and then zc.p1_2.y1 receives the state together with the grant and the message.
        if (this.flag) {
            screen.k1();
            zc.p1_2.y1(state, grant, message);
        }
        return ud.o_2.a;
    }
}
