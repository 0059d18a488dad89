/*
 * Draws one of several button bodies for a composable slot that takes a Composer and an Integer of
 * flags. The constructor fixes switchId, and invoke uses it to pick the branch to run. Each branch
 * passes the stored content callback and enabled flag, sometimes inverted, to a button composable
 * along with branch-specific inner content. Branches 0 through 22 first ask the composer whether
 * to run and, if not, take the skip path. Branch 23 and the default always call
 * HostComposables.EditToggle. All state is three final fields, so an instance renders the same
 * branch on every call.
 */
package app.viewer;

import buttons.ActionButtonRow;
import support.SupportScreensKt;
import app.home.CardComponents;
import app.shortcut.ActionBar;
import app.viewer2.ButtonLambda;
import app.viewer3.HostComposables;

/**
 * Shared implementation of several composable content lambdas; {@code switchId} selects the body.
 */
public final class ContentLambda11 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. It is final, so one instance never switches body. Values 0 to 23
     * have their own branches, and any other value, including a negative one, takes the default
     * branch.
     */
    public final int switchId;
    /**
     * The callback passed to every branch. Branches 0 to 22 pass it as the first argument of the
     * button call, and branch 23 and the default pass it as the second argument of
     * HostComposables.EditToggle.
     */
    public final kotlin.jvm.functions.Function0 content;
    /**
     * Flag passed to the button call. Branches 1 to 7 and 18 to 23 and the default pass it as is,
     * while branches 0 and 8 to 17 pass its negation.
     */
    public final boolean enabled;

    /**
     * The overloads differ in parameter order so callers can supply content and enabled either way
     * round; switchId is always the last parameter.
     */
    public ContentLambda11(kotlin.jvm.functions.Function0 newContent, boolean newEnabled, int newSwitchId) {
        this.switchId = newSwitchId;
        this.content = newContent;
        this.enabled = newEnabled;
    }

    /**
     * Same result as the first constructor with content and enabled in the opposite order.
     */
    public ContentLambda11(boolean newEnabled, kotlin.jvm.functions.Function0 newContent, int newSwitchId) {
        this.switchId = newSwitchId;
        this.enabled = newEnabled;
        this.content = newContent;
    }

    /**
     * Stores the same three fields as the other overloads, with switchId taken from the last
     * parameter.
     */
    public ContentLambda11(boolean newEnabled, kotlin.jvm.functions.Function0 newContent, int unused, int newSwitchId) {
        this.switchId = newSwitchId;
        this.enabled = newEnabled;
        this.content = newContent;
    }

    /**
     * Runs the branch chosen by switchId and returns ud.o_2.a from every branch, so callers get
     * the same result whichever body was drawn. The flag checks only decide whether the button
     * call happens on this pass.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch casts first to androidx.compose.runtime.Composer and unboxes second as an Integer. A null or
        // non-Integer second therefore throws before anything is drawn, even in the two branches
        // that discard the value.
        switch (this.switchId) {
            case 0:
                androidx.compose.runtime.Composer $this$Button = (androidx.compose.runtime.Composer) first;
                int $changed = ((Integer) second).intValue();
                // W gets the same two values as the shouldExecute branches, in the opposite order.
                // For $changed = 2 (binary 10) they are 0 and false, for 3 they are 1 and true,
                // and for 0 they are 0 and true.
                if ($this$Button.W($changed & 1, ($changed & 3) != 2)) {
                    // Case 0 is the only branch that calls ActionBar.ActionButton, and it passes
                    // the inverse of enabled.
                    boolean notEnabled = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PdfTextShaping.compositionKeyI;
                    // The content callback goes first and the fixed composable from PdfTextShaping
                    // goes in the sixth slot; every other slot is null, so the callee's own
                    // handling of those parameters applies.
                    ActionBar.ActionButton(this.content, null, notEnabled, null, null, composable, $this$Button, 1572864, 58);
                } else {
                    // Reached only when W returns false, in which case no button composable is
                    // called on this pass.
                    $this$Button.Z();
                }
                return ud.o_2.a;
            // Cases 1, 6, 7, 19 and 20 have the same shape and differ only in the static
            // ComposableLambda given to ActionButtonRow.RowButton; enabled is passed unchanged.
            case 1:
                androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) first;
                int $changed2 = ((Integer) second).intValue();
                // Compose's shouldExecute gets whether the low two flag bits differ from 2, then
                // the lowest bit. With $changed2 = 2 it receives false and 0, and the composer may
                // skip.
                if (it.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = BitmapDecoder2.tooltipStyle;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it, 805306368, 506);
                } else {
                    // skipToGroupEnd is called only when shouldExecute returned false; no button
                    // is emitted here.
                    it.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Cases 2 to 5 call ib.n_2.f with the same arguments as the RowButton branches. Only
            // the inner composable differs, and enabled is passed unchanged.
            case 2:
                androidx.compose.runtime.Composer $this$Button2 = (androidx.compose.runtime.Composer) first;
                int $changed3 = ((Integer) second).intValue();
                if ($this$Button2.W($changed3 & 1, ($changed3 & 3) != 2)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = PdfTextShaping.labelContent;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button2, 805306368, 506);
                } else {
                    $this$Button2.Z();
                }
                return ud.o_2.a;
            case 3:
                androidx.compose.runtime.Composer $this$Button3 = (androidx.compose.runtime.Composer) first;
                int $changed4 = ((Integer) second).intValue();
                if ($this$Button3.W($changed4 & 1, ($changed4 & 3) != 2)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = PdfTextShaping.altLabelContent;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button3, 805306368, 506);
                } else {
                    $this$Button3.Z();
                }
                return ud.o_2.a;
            case 4:
                androidx.compose.runtime.Composer $this$Button4 = (androidx.compose.runtime.Composer) first;
                int $changed5 = ((Integer) second).intValue();
                if ($this$Button4.W($changed5 & 1, ($changed5 & 3) != 2)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = PdfTextShaping.extraLabelContent;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button4, 805306368, 506);
                } else {
                    $this$Button4.Z();
                }
                return ud.o_2.a;
            case 5:
                androidx.compose.runtime.Composer $this$Button5 = (androidx.compose.runtime.Composer) first;
                int $changed6 = ((Integer) second).intValue();
                if ($this$Button5.W($changed6 & 1, ($changed6 & 3) != 2)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = JsonArrayParser.slotBa;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button5, 805306368, 506);
                } else {
                    $this$Button5.Z();
                }
                return ud.o_2.a;
            case 6:
                androidx.compose.runtime.Composer it22 = (androidx.compose.runtime.Composer) first;
                int $changed7 = ((Integer) second).intValue();
                if (it22.shouldExecute(($changed7 & 3) != 2, $changed7 & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = RowContents.firstContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it22, 805306368, 506);
                } else {
                    it22.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 7:
                androidx.compose.runtime.Composer it23 = (androidx.compose.runtime.Composer) first;
                int $changed8 = ((Integer) second).intValue();
                if (it23.shouldExecute(($changed8 & 3) != 2, $changed8 & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = RowContents.secondContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it23, 805306368, 506);
                } else {
                    it23.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Cases 8 to 11, 14 and 15 also call ib.n_2.f, but with enabled inverted. With enabled
            // = true the callee receives false, and with false it receives true.
            case 8:
                androidx.compose.runtime.Composer $this$Button6 = (androidx.compose.runtime.Composer) first;
                int $changed9 = ((Integer) second).intValue();
                if ($this$Button6.W($changed9 & 1, ($changed9 & 3) != 2)) {
                    boolean notEnabled2 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PanelContents.firstContent;
                    ib.n_2.f(this.content, null, notEnabled2, null, null, null, composable, $this$Button6, 805306368, 506);
                } else {
                    $this$Button6.Z();
                }
                return ud.o_2.a;
            case 9:
                androidx.compose.runtime.Composer $this$Button7 = (androidx.compose.runtime.Composer) first;
                int $changed10 = ((Integer) second).intValue();
                if ($this$Button7.W($changed10 & 1, ($changed10 & 3) != 2)) {
                    boolean notEnabled3 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PanelContents.secondContent;
                    ib.n_2.f(this.content, null, notEnabled3, null, null, null, composable, $this$Button7, 805306368, 506);
                } else {
                    $this$Button7.Z();
                }
                return ud.o_2.a;
            case 10:
                androidx.compose.runtime.Composer $this$Button8 = (androidx.compose.runtime.Composer) first;
                int $changed11 = ((Integer) second).intValue();
                if ($this$Button8.W($changed11 & 1, ($changed11 & 3) != 2)) {
                    boolean notEnabled4 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PanelContents.thirdContent;
                    ib.n_2.f(this.content, null, notEnabled4, null, null, null, composable, $this$Button8, 805306368, 506);
                } else {
                    $this$Button8.Z();
                }
                return ud.o_2.a;
            case 11:
                androidx.compose.runtime.Composer $this$Button9 = (androidx.compose.runtime.Composer) first;
                int $changed12 = ((Integer) second).intValue();
                if ($this$Button9.W($changed12 & 1, ($changed12 & 3) != 2)) {
                    boolean notEnabled5 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = CaptionLayout.buttonContent;
                    ib.n_2.f(this.content, null, notEnabled5, null, null, null, composable, $this$Button9, 805306368, 506);
                } else {
                    $this$Button9.Z();
                }
                return ud.o_2.a;
            // Cases 12, 13, 16 and 17 call ActionButtonRow.RowButton with enabled inverted, unlike
            // cases 1, 6, 7, 19 and 20, which pass it unchanged.
            case 12:
                androidx.compose.runtime.Composer it24 = (androidx.compose.runtime.Composer) first;
                int $changed13 = ((Integer) second).intValue();
                if (it24.shouldExecute(($changed13 & 3) != 2, $changed13 & 1)) {
                    boolean notEnabled6 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = BitmapDecoder2.strongStyle;
                    ActionButtonRow.RowButton(this.content, null, notEnabled6, null, null, null, composable, it24, 805306368, 506);
                } else {
                    it24.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 13:
                androidx.compose.runtime.Composer it25 = (androidx.compose.runtime.Composer) first;
                int $changed14 = ((Integer) second).intValue();
                if (it25.shouldExecute(($changed14 & 3) != 2, $changed14 & 1)) {
                    boolean notEnabled7 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = BitmapCacheKt.cacheKey;
                    ActionButtonRow.RowButton(this.content, null, notEnabled7, null, null, null, composable, it25, 805306368, 506);
                } else {
                    it25.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 14:
                androidx.compose.runtime.Composer $this$Button10 = (androidx.compose.runtime.Composer) first;
                int $changed15 = ((Integer) second).intValue();
                if ($this$Button10.W($changed15 & 1, ($changed15 & 3) != 2)) {
                    boolean notEnabled8 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PanelContents.fourthContent;
                    ib.n_2.f(this.content, null, notEnabled8, null, null, null, composable, $this$Button10, 805306368, 506);
                } else {
                    $this$Button10.Z();
                }
                return ud.o_2.a;
            case 15:
                androidx.compose.runtime.Composer $this$Button11 = (androidx.compose.runtime.Composer) first;
                int $changed16 = ((Integer) second).intValue();
                if ($this$Button11.W($changed16 & 1, ($changed16 & 3) != 2)) {
                    boolean notEnabled9 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PanelContents.fifthContent;
                    ib.n_2.f(this.content, null, notEnabled9, null, null, null, composable, $this$Button11, 805306368, 506);
                } else {
                    $this$Button11.Z();
                }
                return ud.o_2.a;
            case 16:
                androidx.compose.runtime.Composer it26 = (androidx.compose.runtime.Composer) first;
                int $changed17 = ((Integer) second).intValue();
                if (it26.shouldExecute(($changed17 & 3) != 2, $changed17 & 1)) {
                    boolean notEnabled10 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PdfTextShaping.iconContent;
                    ActionButtonRow.RowButton(this.content, null, notEnabled10, null, null, null, composable, it26, 805306368, 506);
                } else {
                    it26.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 17:
                androidx.compose.runtime.Composer it27 = (androidx.compose.runtime.Composer) first;
                int $changed18 = ((Integer) second).intValue();
                if (it27.shouldExecute(($changed18 & 3) != 2, $changed18 & 1)) {
                    boolean notEnabled11 = !this.enabled;
                    androidx.compose.runtime.internal.ComposableLambda composable = PdfTextShaping.altIconContent;
                    ActionButtonRow.RowButton(this.content, null, notEnabled11, null, null, null, composable, it27, 805306368, 506);
                } else {
                    it27.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Case 18 is the only branch without a prebuilt static lambda. It gets its inner
            // composable during this call from p1.k_2.d, using a fixed key, a new ButtonLambda(20)
            // and the current composer.
            case 18:
                androidx.compose.runtime.Composer $this$Button12 = (androidx.compose.runtime.Composer) first;
                int $changed19 = ((Integer) second).intValue();
                if ($this$Button12.W($changed19 & 1, ($changed19 & 3) != 2)) {
                    // A new ButtonLambda(20) is created on every pass that gets past W, before the
                    // call to p1.k_2.d.
                    androidx.compose.runtime.internal.ComposableLambda composable = p1.k_2.d(-562962483, new ButtonLambda(20), $this$Button12);
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button12, 805306368, 506);
                } else {
                    $this$Button12.Z();
                }
                return ud.o_2.a;
            case 19:
                androidx.compose.runtime.Composer it28 = (androidx.compose.runtime.Composer) first;
                int $changed20 = ((Integer) second).intValue();
                if (it28.shouldExecute(($changed20 & 3) != 2, $changed20 & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = CardComponents.firstContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it28, 805306368, 506);
                } else {
                    it28.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Same as case 19 except for the inner composable, CardComponents.secondContent.
            case 20:
                androidx.compose.runtime.Composer it29 = (androidx.compose.runtime.Composer) first;
                int $changed21 = ((Integer) second).intValue();
                if (it29.shouldExecute(($changed21 & 3) != 2, $changed21 & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composable = CardComponents.secondContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it29, 805306368, 506);
                } else {
                    it29.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Cases 21 and 22 are the only branches that pass a non-null modifier and use
            // different final integer arguments from the other button calls. Case 21 alone calls
            // ExtendedRowButton, which takes two more null slots than RowButton.
            case 21:
                androidx.compose.runtime.Composer it30 = (androidx.compose.runtime.Composer) first;
                int $changed22 = ((Integer) second).intValue();
                if (it30.shouldExecute(($changed22 & 3) != 2, $changed22 & 1)) {
                    // The modifier comes from w2.x2.M with v1.o_2.g and the string "support-sent",
                    // so each branch passes its own string literal into the button's modifier
                    // slot.
                    androidx.compose.ui.Modifier modifier = w2.x2.M(v1.o_2.g, "support-sent");
                    androidx.compose.runtime.internal.ComposableLambda composable = SupportScreensKt.SupportLambda15;
                    // The modifier goes in the second slot and the support lambda in the ninth,
                    // after five nulls.
                    ActionButtonRow.ExtendedRowButton(this.content, modifier, this.enabled, null, null, null, null, null, composable, it30, 805306416, 504);
                } else {
                    it30.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 22:
                androidx.compose.runtime.Composer it31 = (androidx.compose.runtime.Composer) first;
                int $changed23 = ((Integer) second).intValue();
                if (it31.shouldExecute(($changed23 & 3) != 2, $changed23 & 1)) {
                    // Built like case 21 but with the string "support-not-sent", and passed to the
                    // plain RowButton with the same final integers as case 21.
                    androidx.compose.ui.Modifier modifier2 = w2.x2.M(v1.o_2.g, "support-not-sent");
                    androidx.compose.runtime.internal.ComposableLambda composable = SupportScreensKt.SupportLambda16;
                    ActionButtonRow.RowButton(this.content, modifier2, this.enabled, null, null, null, composable, it31, 805306416, 504);
                } else {
                    it31.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Case 23 and the default have identical bodies. Neither checks the composer before
            // calling EditToggle, so they run on every pass.
            case 23:
                androidx.compose.runtime.Composer it32 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                // The incoming flags are unboxed above and then discarded, so whatever they hold
                // does not affect EditToggle. The value passed on comes from f1.r_2.T(1) alone.
                int $changed24 = f1.r_2.T(1);
                // The argument order differs from the button branches: enabled comes first, then
                // content, then the composer and the flags.
                HostComposables.EditToggle(this.enabled, this.content, it32, $changed24);
                return ud.o_2.a;
            // Handles every switchId outside 0 to 23, including negative values, with the same
            // body as case 23.
            default:
                androidx.compose.runtime.Composer it33 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                // As in case 23, the flags come from f1.r_2.T(1), not from second.
                int $changed25 = f1.r_2.T(1);
                HostComposables.EditToggle(this.enabled, this.content, it33, $changed25);
                // Returns the same ud.o_2.a as every other branch.
                return ud.o_2.a;
        }
    }
}
