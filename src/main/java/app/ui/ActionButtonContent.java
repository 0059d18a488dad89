/*
 * Implements a single Kotlin Function3 whose invoke switches on the tag fixed at construction, so
 * one class serves as many different three-argument lambdas. Tags 0 to 3 are layout measure
 * bodies. They measure the child through e2.DensityBridge.measure, in two cases after enlarging
 * the constraints by twice a padding, and return the result of a measureScope call that carries a
 * placement block. Tags 4 to 19, tags 24 upward and the default branch each render one button
 * label from a string resource, and several tags share the same label. Tags 20 and 21 forward to a
 * content lambda, while tags 22 and 23 emit nothing but still go through the skip check.
 */
package app.ui;

import b1.pb_2;

import com.cynevex.universalfileopener.R;

/**
 * Several small layout and composable lambda bodies sharing one class; {@link #tag} selects which one runs.
 */
public final class ActionButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read only by the switch in invoke. Values 0 to 28 have their own branch, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int tag;

    /**
     * No range check is done here, so a bad tag shows up only later. It appears either as the
     * default label or as a cast failure when invoke receives arguments shaped for a different
     * branch.
     */
    public ActionButtonContent(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The argument types depend on tag. Tags 0 to 3 take a androidx.compose.ui.layout.MeasureScope, a androidx.compose.ui.layout.Measurable and an s3.a_2.
        // Tags 20 and 21 take a zd.e_2 first. Every other tag takes a scope, an androidx.compose.runtime.Composer and an
        // Integer. A mismatch throws ClassCastException, and a null Integer throws
        // NullPointerException when it is unboxed.
        switch (this.tag) {
            // Reports the measured placeable's own size unchanged, so a child measured at 120 by
            // 48 yields a 120 by 48 result. ld.w_2.h, a new a0.i_2 built from 16 and a z_2 holding
            // the placeable with flag 0 are passed alongside.
            case 0:
                {
                    androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) p1;
                    // The constraints arrive boxed in p3 and are unboxed with s3.a_2.unbox into
                    // the long form that the measure call takes.
                    androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) p2), s3.a_2.unbox(p3));
                    int width = placeable.getWidth();
                    int height = placeable.getHeight();
                    a0.i_2 rulers = new a0.i_2(16);
                    z_2 placementBlock = new z_2(placeable, 0);
                    return measureScope.e0(width, height, ld.w_2.h, rulers, placementBlock);
                }
            // Measures the same way as tag 0. The result also carries one pair linking the
            // alignment line v9_2.f to half the child's height, and it goes through
            // measureScope.o0 with a z_2 of flag 1 instead of e0.
            case 1:
                {
                    androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) p1;
                    androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) p2), s3.a_2.unbox(p3));
                    int height = placeable.getHeight();
                    // Integer division truncates, so a height of 41 gives 20 and a height of 1
                    // gives 0.
                    int halfHeight = height / 2;
                    int width = placeable.getWidth();
                    t2.d2_2 alignmentLine = v9_2.f;
                    // Boxed because kotlin.Pair holds objects. The pair is passed through
                    // ld.c0_2.v0 before it reaches o0.
                    Integer lineValue = halfHeight;
                    return measureScope.o0(width, height, ld.c0_2.v0(new kotlin.Pair(alignmentLine, lineValue)), new z_2(placeable, 1));
                }
            case 2:
                {
                    androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) p1;
                    androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) p2;
                    androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) p3;
                    // The padding is whatever measureScope.y0 returns for c1.b_2.a. It is read
                    // again on each measure pass and is not cached.
                    int padding = measureScope.y0(c1.b_2.a);
                    long packed = s3.a_2.unbox(constraints);
                    // Doubled because the padding counts on both sides. With a padding of 8, the
                    // child is offered 16 extra units of width.
                    int totalPadding = padding * 2;
                    // Measure with the padding added horizontally, then report the size without it
                    androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, s3.b_2.i(totalPadding, 0, packed));
                    int height = placeable.getHeight();
                    // Subtracting the padding back means the reported width excludes it: a
                    // placeable 116 wide with padding 8 reports 100. The height passes through
                    // untouched.
                    int width = placeable.getWidth() - totalPadding;
                    // The c1.a_2 block receives the single-side padding, not the doubled one. The
                    // trailing 1 is the only thing that distinguishes it from the tag 3 block,
                    // which passes 0.
                    c1.a_2 placementBlock = new c1.a_2(placeable, padding, 1);
                    return measureScope.o0(width, height, ld.w_2.h, placementBlock);
                }
            // Mirrors tag 2 on the other axis. The padding comes from c1.b_2.b, the extra space
            // goes into the second argument of s3.b_2.i, and it is the height that is reduced
            // afterwards.
            case 3:
                {
                    androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) p1;
                    androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) p2;
                    androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) p3;
                    int padding = measureScope.y0(c1.b_2.b);
                    long packed = s3.a_2.unbox(constraints);
                    int totalPadding = padding * 2;
                    // Measure with the padding added vertically, then report the size without it
                    androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, s3.b_2.i(0, totalPadding, packed));
                    // With padding 8, a placeable 64 high reports 48, while the width is reported
                    // as measured.
                    int height = placeable.getHeight() - totalPadding;
                    int width = placeable.getWidth();
                    // Flag 0 here versus 1 in tag 2 is what lets c1.a_2 tell the two axes apart.
                    // The block again gets the single-side padding.
                    c1.a_2 placementBlock = new c1.a_2(placeable, padding, 0);
                    return measureScope.o0(width, height, ld.w_2.h, placementBlock);
                }
            // Tags 4 to 19, 24 to 28 and the default all follow this shape and differ only in the
            // string resource. The RowScope receiver is passed with its label to ae.l_2.g, the
            // body runs when shouldExecute agrees, and otherwise the composer skips to the group
            // end.
            case 4:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    // The first argument is false only when bit 0 of changed is 0 and bit 4 is 1.
                    // For example, changed 16 gives false, while changed 17 or 0 gives true. Bit 0
                    // is also passed on its own as the second argument.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // The label text is fetched through b4.d_2.k0 with the resource id and the
                        // composer. Every other argument to pb_2.b is zero, null or false, apart
                        // from the composer and the trailing flag words.
                        pb_2.b(b4.d_2.k0(R.string.common_copy, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        // Taken on the non-executing path so the composer moves past this group's
                        // earlier contents instead of leaving the group unread.
                        composer.skipToGroupEnd();
                    }
                    // Every composable branch returns the same kd.o_2.a value, so a caller cannot
                    // tell from the result whether the body ran.
                    return kd.o_2.a;
                }
            // Uses the common_share label, which no other tag uses, so changing it affects this
            // tag alone.
            case 5:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_share, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses the common_close label. Tag 11 holds its own copy, so editing this branch
            // leaves tag 11 unchanged.
            case 6:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses password_try_saved, which only this tag renders.
            case 7:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.password_try_saved, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses common_cancel, as do tags 15, 17 and 19. Each keeps a separate copy of the
            // call, so a change must be made in every one of them.
            case 8:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses password_select_all, which only this tag renders.
            case 9:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.password_select_all, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses password_select_none, which only this tag renders.
            case 10:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.password_select_none, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses the same common_close label as tag 6.
            case 11:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses common_delete, which tag 14 shares through an identical branch.
            case 12:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_delete, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses password_delete_all, which only this tag renders.
            case 13:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.password_delete_all, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses the same common_delete label as tag 12.
            case 14:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_delete, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses common_cancel, one of four tags that render it.
            case 15:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses common_save, which only this tag renders.
            case 16:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_save, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses common_cancel, identical to tags 8, 15 and 19.
            case 17:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses viewer_office_unlock, which only this tag renders.
            case 18:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_office_unlock, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses common_cancel, the last of the four tags that share it.
            case 19:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Receives a Function2 content lambda instead of a scope. It checks for itself whether
            // content changed when the caller left bits 1 and 2 of changed at zero.
            case 20:
                {
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    // A nonzero value in bits 1 and 2 means the caller already reported the
                    // parameter's state, so the self-check is skipped. changedInstance runs only
                    // when both bits are 0.
                    if ((changed & 6) == 0) {
                        // Records 4 when content is a different instance from last time and 2 when
                        // it is the same. For example, changed 0 with an unchanged content becomes
                        // 2.
                        changed |= composer.changedInstance(content) ? 4 : 2;
                    }
                    // Mask 19 covers bits 0, 1 and 4, and the first argument is false only for a
                    // masked value of 18. So changed 2 gives true and changed 18 gives false.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        // Only bits 1 to 3 are forwarded, so content sees its own change state but
                        // not bit 0 or the higher bits. For example, changed 22 forwards 6.
                        content.invoke(composer, changed & 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // The body is identical to tag 20. Editing either branch does not change the other.
            case 21:
                {
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        content.invoke(composer, changed & 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Casts p1 to a MeasurePolicy, passes it under the label <this> to ae.l_2.g, and emits
            // nothing.
            case 22:
                {
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "<this>");
                    // The execute path is empty, so the branch is inverted. The only work left is
                    // the skip taken when shouldExecute returns false.
                    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 23:
                {
                    androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    // Uses the receiver label $this$DropdownMenu rather than the TextButton one.
                    ae.l_2.g(scope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        // When executing, opens and at once closes a replace group with a fixed
                        // key, so the group exists in the composition but holds no content.
                        composer.startReplaceGroup(-91406053);
                        // startReplaceGroup and endReplaceGroup must stay paired; removing only
                        // one leaves the composer's group nesting unbalanced.
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses viewer_keep_editing, which tag 26 and the default branch also render.
            case 24:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_keep_editing, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses viewer_save_open, shared with tag 28.
            case 25:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_save_open, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses the same viewer_keep_editing label as tag 24.
            case 26:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_keep_editing, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses viewer_discard_open, which only this tag renders.
            case 27:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_discard_open, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Uses the same viewer_save_open label as tag 25.
            case 28:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_save_open, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            // Reached for every tag outside 0 to 28. It renders the same keep-editing label as
            // tags 24 and 26.
            default:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = (Integer) p3;
                    ae.l_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        pb_2.b(b4.d_2.k0(R.string.viewer_keep_editing, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
