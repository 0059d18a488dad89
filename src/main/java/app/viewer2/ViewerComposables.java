/*
 * Bundles twelve unrelated three-argument callbacks into one Function3 class, where the variant
 * given at construction picks the branch that invoke runs and the captured object supplies its
 * data. Most branches are composable bodies that take a scope, a Composer and a changed-flags int,
 * draw text or a small layout, and return Unit. Case 1 instead measures and places a layout child,
 * cases 2 and 3 apply a requested text selection and return whether it was taken, case 5 looks up
 * a font variant, and cases 6 and 7 build a positioning Modifier. Each branch casts captured and
 * its arguments to the types it expects, so variant and captured must be paired to match.
 */
package app.viewer2;

import app.cards.CardContent;
import app.cards.DefaultCardContent;
import app.cards.OrbitCardKt;
import app.panels.FontVariant;
import app.panels.HorizontalInsets;
import app.tools.ToolAction;
import app.viewer.ToggleDialog;
import app.viewer.ViewerAction;
import app.viewer.ViewerDialog;
import app.viewer.ViewerUiState;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import c2.v_2;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import f1.l_2;
import androidx.compose.runtime.CompositionLocalMap;
import f1.w0_2;
import androidx.compose.runtime.State;

import g3.o0_2;
import g3.p0_2;

import app.dispatch.t0_2;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

import font.loader.r_2;

import l3.z_2;

import app.navigation.s_2;
import app.navigation.t_2;

import app.strings.c3_2;

import r0.y0;

import s0.y_2;

import app.browse.p2_2;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.Triple;

import v0.i1_2;
import v0.r0_2;
import v0.u0_2;

import v1.o_2;

import vd.w_2;

import w2.r1_2;

import y.a2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import y.n2_2;
import y.q2_2;

import app.viewer3.x_2;

public final class ViewerComposables implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke; 0 to 11 have their own cases and every other value falls to
     * the default branch, which expects a ViewerUiState.
     */
    public final int variant;
    /**
     * Held for the object's lifetime and cast by the chosen branch, for example to a LinkedHashSet
     * in case 0 or a MapBuilder in case 5; a mismatched type fails with a ClassCastException on
     * the first call.
     */
    public final Object captured;

    public ViewerComposables(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Shared values read once before the switch; handled starts true and is cleared by the
        // selection branches when a request is refused.
        int kind = variant;
        Object emptyMarker = l_2.a;
        androidx.compose.ui.Modifier.Companion baseModifier = o_2.g;
        int defaultChanged = 2;
        kotlin.Unit unit = ud.o_2.a;
        boolean handled = true;
        boolean noChange = false;
        Object target = captured;
        switch (kind) {
            case 0:
                {
                    AbstractCollection collection = (LinkedHashSet) target;
                    n2_2 rowScope = (n2_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // shouldExecute runs the body when the changed flags rule out skipping or bit
                    // 0 forces recomposition; otherwise the composer skips the group and keeps the
                    // earlier output.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : noChange, changed & 1)) {
                        // Formats the try-count string with the set's current size, so three
                        // entries give the resource filled in with 3.
                        ub_2.b(ne.b_2.e0(R.string.password_try_count, new Object[]{collection.size()}, composer), null, 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    HorizontalInsets insets = (HorizontalInsets) target;
                    androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) first;
                    androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) second;
                    androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) third;
                    // Both insets are bounded to -400..400 before conversion to pixels, so one
                    // extreme inset cannot push the child far outside the layout.
                    int left = scope.w0(t_2.s(insets.left, -400.0F, 400.0F));
                    int right = scope.w0(t_2.s(insets.right, -400.0F, 400.0F));
                    long packed = s3.a_2.unbox(constraints);
                    int maxWidth;
                    // With a bounded maximum width the constraints supply it; otherwise a width
                    // derived from 1600 is used so an unbounded parent still gets a finite size.
                    if (s3.a_2.e(packed)) {
                        maxWidth = s3.a_2.i(packed);
                    } else {
                        maxWidth = e2.DensityBridge.roundToPx(scope, 1600);
                    }
                    // Content width is what remains between the insets, kept within 1..1600.
                    int width = t_2.t(maxWidth - left - right, 1, e2.DensityBridge.roundToPx(scope, 1600));
                    // The child is measured with minimum and maximum width both set to the
                    // computed width, e.g. maxWidth 1000, left 40 and right 60 give exactly 900;
                    // if the insets add up past maxWidth the width falls to 1 rather than going
                    // negative.
                    androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, s3.a_2.b(s3.a_2.unbox(constraints), width, width, 0, 0, 12));
                    int layoutWidth = s3.b_2.g(maxWidth, packed);
                    int layoutHeight = s3.b_2.f(placeable.h, packed);
                    // The child is placed horizontally at the left inset, so the right inset is
                    // the space left over inside layoutWidth.
                    c1.a_2 placement = new c1.a_2(placeable, left, 2);
                    return scope.x0(layoutWidth, layoutHeight, w_2.g, placement);
                }
            case 2:
                {
                    r0.l_2 manager = (r0.l_2) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean untransformed = (Boolean) third;
                    // When the offsets come from transformed text they are mapped through
                    // manager.C first, so both comparisons and range checks below use the mapped
                    // values.
                    if (!untransformed) {
                        start = manager.C.a(start);
                    }
                    if (!untransformed) {
                        end = manager.C.a(end);
                    }
                    if (manager.A) {
                        long current = manager.x.b;
                        int rangeMarker = o0_2.c;
                        // The stored selection packs start in the high 32 bits and end in the low
                        // 32; an identical request, such as (3,7) against (3,7), changes nothing
                        // and returns false.
                        if (start != (int) (current >> 32) || end != (int) (current & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            t0_2 none = t0_2.None;
                            // Only offsets within 0..text length are applied; for text of length
                            // 4, a request of (2,5) clears the handle state and returns false.
                            if (min >= 0 && Math.max(start, end) <= manager.x.a.h.length()) {
                                // A non-empty range from transformed offsets turns the handle on;
                                // a collapsed range or an untransformed request turns it off and
                                // resets it to None.
                                if (!untransformed && start != end) {
                                    manager.D.h(true);
                                } else {
                                    i1_2 handleState = manager.D;
                                    handleState.t(false);
                                    handleState.q(none);
                                }
                                // The new value is built from the current text and the packed
                                // range and passed to the callback held at manager.y.v rather than
                                // stored here.
                                manager.y.v.invoke(z_2.create(manager.x.a, b4.d_2.l(start, end), null));
                            } else {
                                i1_2 handleState = manager.D;
                                handleState.t(false);
                                handleState.q(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    y0 manager = (y0) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean untransformed = (Boolean) third;
                    q0.b_2 value;
                    // The value whose text and selection are checked depends on the flag, and the
                    // matching setter below writes to the same side.
                    if (untransformed) {
                        value = manager.w.a_3.b();
                    } else {
                        value = manager.w.d();
                    }
                    long selection = value.j;
                    // Unlike case 2, the range and enabled checks run first and an unchanged
                    // selection returns true with no update; only a disabled manager or
                    // out-of-range offsets return false.
                    if (manager.z && Math.min(start, end) >= 0 && Math.max(start, end) <= value.i.length()) {
                        int rangeMarker = o0_2.c;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long range = b4.d_2.l(start, end);
                            // The state passed to manager.y is Selection only for a non-empty
                            // range from transformed offsets, and None otherwise.
                            if (!untransformed && start != end) {
                                manager.y.x(y_2.Selection);
                            } else {
                                manager.y.x(y_2.None);
                            }
                            if (untransformed) {
                                manager.w.k(range);
                            } else {
                                manager.w.j(range);
                            }
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    ToolAction action = (ToolAction) target;
                    n2_2 rowScope = (n2_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Lays out one tool entry as a 20-size icon, an 8-wide spacer and the action's
                    // label, in that order.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        jb.b_2.a(action.icon, null, q2_2.o(baseModifier, 20), 0L, composer, 432, 8);
                        a2_2.i(composer, q2_2.s(baseModifier, 8));
                        ub_2.b(c3_2.c(action.label, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    kotlin.collections.builders.MapBuilder cache = (kotlin.collections.builders.MapBuilder) target;
                    r_2 weight = (r_2) first;
                    Boolean italic = (Boolean) second;
                    Boolean synthetic = (Boolean) third;
                    // A null weight is replaced by r_2.h so callers can omit it; a key absent from
                    // the map yields null, which the cast lets through.
                    return (FontVariant) cache.get(new kotlin.Triple(weight == null ? r_2.h : weight, italic, synthetic));
                }
            case 6:
                {
                    r0_2 handleState = (r0_2) target;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    Composer composer = (Composer) second;
                    // The remembered slots below are read in a fixed order inside this group, so
                    // adding, removing or reordering one shifts which stored value each read
                    // returns.
                    composer.startReplaceGroup(-1914520728);
                    s3.c_2 density = (s3.c_2) composer.consume(r1_2.h);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // The size state is created once with a zero value and kept across
                        // recompositions.
                        remembered = f1.r_2.F(new s3.l_2(0L));
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState sizeState = (MutableState) remembered;
                    boolean handleChanged = composer.changedInstance(handleState);
                    Object rememberedPosition = composer.rememberedValue();
                    // The position callback is rebuilt when a different handle-state instance
                    // arrives, so it never reads a stale handle.
                    if (handleChanged || rememberedPosition == emptyMarker) {
                        rememberedPosition = new p2_2(19, handleState, sizeState);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    kotlin.jvm.functions.Function0 position = (kotlin.jvm.functions.Function0) rememberedPosition;
                    boolean densityChanged = composer.changed(density);
                    Object rememberedSizeUpdate = composer.rememberedValue();
                    // The size callback depends on density, so a density change rebuilds it while
                    // the size state itself is kept.
                    if (densityChanged || rememberedSizeUpdate == emptyMarker) {
                        rememberedSizeUpdate = new u0_2(density, sizeState, 0);
                        composer.updateRememberedValue(rememberedSizeUpdate);
                    }
                    kotlin.jvm.functions.Function1 onSize = (kotlin.jvm.functions.Function1) rememberedSizeUpdate;
                    o.m_2 spec = v0.o0_2.a;
                    androidx.compose.ui.Modifier positioned = s_2.g(modifier, new pb.p2_2(5, position, onSize));
                    composer.endReplaceGroup();
                    return positioned;
                }
            case 7:
                {
                    i1_2 handleState = (i1_2) target;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    Composer composer = (Composer) second;
                    // Same sequence as case 6 for an i1_2 handle state, differing in group key and
                    // in the tags 20 and 2 given to the two callbacks.
                    composer.startReplaceGroup(1980580247);
                    s3.c_2 density = (s3.c_2) composer.consume(r1_2.h);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = f1.r_2.F(new s3.l_2(0L));
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState sizeState = (MutableState) remembered;
                    boolean handleChanged = composer.changedInstance(handleState);
                    Object rememberedPosition = composer.rememberedValue();
                    if (handleChanged || rememberedPosition == emptyMarker) {
                        rememberedPosition = new p2_2(20, handleState, sizeState);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    kotlin.jvm.functions.Function0 position = (kotlin.jvm.functions.Function0) rememberedPosition;
                    boolean densityChanged = composer.changed(density);
                    Object rememberedSizeUpdate = composer.rememberedValue();
                    if (densityChanged || rememberedSizeUpdate == emptyMarker) {
                        rememberedSizeUpdate = new u0_2(density, sizeState, 2);
                        composer.updateRememberedValue(rememberedSizeUpdate);
                    }
                    kotlin.jvm.functions.Function1 onSize = (kotlin.jvm.functions.Function1) rememberedSizeUpdate;
                    o.m_2 spec = v0.o0_2.a;
                    androidx.compose.ui.Modifier positioned = s_2.g(modifier, new pb.p2_2(5, position, onSize));
                    composer.endReplaceGroup();
                    return positioned;
                }
            case 8:
                {
                    State message = (State) target;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When the caller left the padding bits unset, they are filled from a
                    // comparison: 4 if the padding changed, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // Skipping needs the masked value to be exactly 18: flags 0x10 with unchanged
                    // padding give 0x12 and skip, while changed padding gives 0x14, which masks to
                    // 0x10 and runs the body.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.Modifier column = q.o_2.v(a2_2.y(a2_2.v(q2_2.c, padding), 20, 0.0F, 2), q.o_2.r(composer), false, 14);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = s_2.B(composer, column);
                        v2.g_2 factory = v2.h_2.b;
                        // Emits a layout node directly: a new node is created while inserting,
                        // otherwise the existing one is reused, and the measure policy, locals,
                        // key hash and modifier are then written to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, keyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // Spacers of 12 above and 24 below frame the message inside the padded
                        // column.
                        a2_2.i(composer, q2_2.g(baseModifier, 12));
                        String text = (String) message.getValue();
                        // A null message shows the loading string; the other branch opens and
                        // closes an empty group so both paths leave a group at this point in the
                        // composition.
                        if (text == null) {
                            text = n2.a_2.k(composer, -1094432811, R.string.viewer_loading, composer, false);
                        } else {
                            composer.startReplaceGroup(-1094433152);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.text.TextStyle style = p0_2.a(((oc_2) composer.consume(pc_2.a)).l, 0L, 0L, null, null, r_2.j, null, 0L, null, null, 0L,
                                null, 0, 0L, null, null, 0, 16777183);
                        ub_2.b(text, null, v_2.c(0.78F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        a2_2.i(composer, q2_2.g(baseModifier, 24));
                        // Closes the node opened by startReusableNode; each path through the body
                        // must reach it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    CardContent content = (CardContent) target;
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // As in case 8, the column scope's change bits are filled in only when the
                        // caller left them unset.
                        changed |= composer.changed(columnScope) ? 4 : defaultChanged;
                    }
                    if (composer.shouldExecute((changed & 0x13) == 18 ? false : handled, changed & 1)) {
                        // The card title comes first, and the content gets only the column-scope
                        // bits (changed & 0xe) so it can decide skipping for its own parameter.
                        OrbitCardKt.CardTitle(c3_2.c(oc.n1_2.f, new Object[0], composer), composer, 0);
                        ((DefaultCardContent) content).Content(columnScope, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ViewerDialog dialog = (ViewerDialog) target;
                    n2_2 rowScope = (n2_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The toggle's active flag picks which of two strings is shown; the cast
                        // assumes the dialog is a ToggleDialog.
                        x_2.b(c3_2.c(((ToggleDialog) dialog).active ? oc.d1_2.o : oc.d1_2.w, new Object[0], composer), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ViewerAction action = (ViewerAction) target;
                    n2_2 rowScope = (n2_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : noChange, changed & 1)) {
                        // Shows the action's label string as-is, with no resource lookup or
                        // formatting.
                        ub_2.b(action.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ViewerUiState state = (ViewerUiState) target;
                    n2_2 rowScope = (n2_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : noChange, changed & 1)) {
                        // The label reads as reopen when the state allows it and as save-a-copy
                        // otherwise.
                        x_2.b(ne.b_2.d0(state.canReopen ? R.string.viewer_reopen : R.string.viewer_save_a_copy, composer), null, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
