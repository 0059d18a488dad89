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
public final class ContentLambda11 implements ke.e_2 {
    /**
     * Only values 0 to 23 have their own branch in m. Any other value, negative ones included,
     * falls to the default branch and renders the same EditToggle as case 23.
     */
    public final int switchId;
    public final ke.a_2 content;
    public final boolean enabled;

    /**
     * All three constructors store the same three fields. They differ only in argument order, so
     * the order used at a call site decides which overload it binds to.
     */
    public ContentLambda11(ke.a_2 newContent, boolean newEnabled, int newSwitchId) {
        this.switchId = newSwitchId;
        this.content = newContent;
        this.enabled = newEnabled;
    }

    public ContentLambda11(boolean newEnabled, ke.a_2 newContent, int newSwitchId) {
        this.switchId = newSwitchId;
        this.enabled = newEnabled;
        this.content = newContent;
    }

    /**
     * The int before newSwitchId is never read. Only the last int selects the body.
     */
    public ContentLambda11(boolean newEnabled, ke.a_2 newContent, int unused, int newSwitchId) {
        this.switchId = newSwitchId;
        this.enabled = newEnabled;
        this.content = newContent;
    }

    @Override
    public final Object m(Object first, Object second) {
        // Every branch casts first to f1.i0_2 and unboxes second as an Integer. A null or
        // non-Integer second therefore throws before anything is drawn, even in the two branches
        // that discard the value.
        switch (this.switchId) {
            case 0:
                f1.i0_2 $this$Button = (f1.i0_2) first;
                int $changed = ((Integer) second).intValue();
                // The guard passes the low bit of $changed and whether its low two bits differ
                // from 2. For $changed 2 it passes 0 and false; for 3 it passes 1 and true. When W
                // returns false, only Z runs and nothing else is drawn. Every numbered case
                // repeats this guard.
                if ($this$Button.W($changed & 1, ($changed & 3) != 2)) {
                    // Cases 0 and 8 to 17 pass the negation of enabled, while the others pass it
                    // as stored. Copying a body between the two groups without adjusting this
                    // flips the flag the button receives.
                    boolean notEnabled = !this.enabled;
                    p1.f_2 composable = PdfTextShaping.compositionKeyI;
                    // Only this case calls ActionBar.ActionButton, and its argument list is
                    // shorter. Its trailing 1572864 and 58 go with that signature, unlike the
                    // 805306368 and 506 used with RowButton and ib.n_2.f.
                    ActionBar.ActionButton(this.content, null, notEnabled, null, null, composable, $this$Button, 1572864, 58);
                } else {
                    $this$Button.Z();
                }
                return ud.o_2.a;
            case 1:
                f1.i0_2 it = (f1.i0_2) first;
                int $changed2 = ((Integer) second).intValue();
                if (it.W($changed2 & 1, ($changed2 & 3) != 2)) {
                    p1.f_2 composable = BitmapDecoder2.tooltipStyle;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it, 805306368, 506);
                } else {
                    it.Z();
                }
                return ud.o_2.a;
            case 2:
                f1.i0_2 $this$Button2 = (f1.i0_2) first;
                int $changed3 = ((Integer) second).intValue();
                if ($this$Button2.W($changed3 & 1, ($changed3 & 3) != 2)) {
                    p1.f_2 composable = PdfTextShaping.labelContent;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button2, 805306368, 506);
                } else {
                    $this$Button2.Z();
                }
                return ud.o_2.a;
            case 3:
                f1.i0_2 $this$Button3 = (f1.i0_2) first;
                int $changed4 = ((Integer) second).intValue();
                if ($this$Button3.W($changed4 & 1, ($changed4 & 3) != 2)) {
                    p1.f_2 composable = PdfTextShaping.altLabelContent;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button3, 805306368, 506);
                } else {
                    $this$Button3.Z();
                }
                return ud.o_2.a;
            case 4:
                f1.i0_2 $this$Button4 = (f1.i0_2) first;
                int $changed5 = ((Integer) second).intValue();
                if ($this$Button4.W($changed5 & 1, ($changed5 & 3) != 2)) {
                    p1.f_2 composable = PdfTextShaping.extraLabelContent;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button4, 805306368, 506);
                } else {
                    $this$Button4.Z();
                }
                return ud.o_2.a;
            case 5:
                f1.i0_2 $this$Button5 = (f1.i0_2) first;
                int $changed6 = ((Integer) second).intValue();
                if ($this$Button5.W($changed6 & 1, ($changed6 & 3) != 2)) {
                    p1.f_2 composable = JsonArrayParser.slotBa;
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button5, 805306368, 506);
                } else {
                    $this$Button5.Z();
                }
                return ud.o_2.a;
            case 6:
                f1.i0_2 it22 = (f1.i0_2) first;
                int $changed7 = ((Integer) second).intValue();
                if (it22.W($changed7 & 1, ($changed7 & 3) != 2)) {
                    p1.f_2 composable = RowContents.firstContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it22, 805306368, 506);
                } else {
                    it22.Z();
                }
                return ud.o_2.a;
            case 7:
                f1.i0_2 it23 = (f1.i0_2) first;
                int $changed8 = ((Integer) second).intValue();
                if (it23.W($changed8 & 1, ($changed8 & 3) != 2)) {
                    p1.f_2 composable = RowContents.secondContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it23, 805306368, 506);
                } else {
                    it23.Z();
                }
                return ud.o_2.a;
            case 8:
                f1.i0_2 $this$Button6 = (f1.i0_2) first;
                int $changed9 = ((Integer) second).intValue();
                if ($this$Button6.W($changed9 & 1, ($changed9 & 3) != 2)) {
                    boolean notEnabled2 = !this.enabled;
                    p1.f_2 composable = PanelContents.firstContent;
                    ib.n_2.f(this.content, null, notEnabled2, null, null, null, composable, $this$Button6, 805306368, 506);
                } else {
                    $this$Button6.Z();
                }
                return ud.o_2.a;
            case 9:
                f1.i0_2 $this$Button7 = (f1.i0_2) first;
                int $changed10 = ((Integer) second).intValue();
                if ($this$Button7.W($changed10 & 1, ($changed10 & 3) != 2)) {
                    boolean notEnabled3 = !this.enabled;
                    p1.f_2 composable = PanelContents.secondContent;
                    ib.n_2.f(this.content, null, notEnabled3, null, null, null, composable, $this$Button7, 805306368, 506);
                } else {
                    $this$Button7.Z();
                }
                return ud.o_2.a;
            case 10:
                f1.i0_2 $this$Button8 = (f1.i0_2) first;
                int $changed11 = ((Integer) second).intValue();
                if ($this$Button8.W($changed11 & 1, ($changed11 & 3) != 2)) {
                    boolean notEnabled4 = !this.enabled;
                    p1.f_2 composable = PanelContents.thirdContent;
                    ib.n_2.f(this.content, null, notEnabled4, null, null, null, composable, $this$Button8, 805306368, 506);
                } else {
                    $this$Button8.Z();
                }
                return ud.o_2.a;
            case 11:
                f1.i0_2 $this$Button9 = (f1.i0_2) first;
                int $changed12 = ((Integer) second).intValue();
                if ($this$Button9.W($changed12 & 1, ($changed12 & 3) != 2)) {
                    boolean notEnabled5 = !this.enabled;
                    p1.f_2 composable = CaptionLayout.buttonContent;
                    ib.n_2.f(this.content, null, notEnabled5, null, null, null, composable, $this$Button9, 805306368, 506);
                } else {
                    $this$Button9.Z();
                }
                return ud.o_2.a;
            case 12:
                f1.i0_2 it24 = (f1.i0_2) first;
                int $changed13 = ((Integer) second).intValue();
                if (it24.W($changed13 & 1, ($changed13 & 3) != 2)) {
                    boolean notEnabled6 = !this.enabled;
                    p1.f_2 composable = BitmapDecoder2.strongStyle;
                    ActionButtonRow.RowButton(this.content, null, notEnabled6, null, null, null, composable, it24, 805306368, 506);
                } else {
                    it24.Z();
                }
                return ud.o_2.a;
            case 13:
                f1.i0_2 it25 = (f1.i0_2) first;
                int $changed14 = ((Integer) second).intValue();
                if (it25.W($changed14 & 1, ($changed14 & 3) != 2)) {
                    boolean notEnabled7 = !this.enabled;
                    p1.f_2 composable = BitmapCacheKt.cacheKey;
                    ActionButtonRow.RowButton(this.content, null, notEnabled7, null, null, null, composable, it25, 805306368, 506);
                } else {
                    it25.Z();
                }
                return ud.o_2.a;
            case 14:
                f1.i0_2 $this$Button10 = (f1.i0_2) first;
                int $changed15 = ((Integer) second).intValue();
                if ($this$Button10.W($changed15 & 1, ($changed15 & 3) != 2)) {
                    boolean notEnabled8 = !this.enabled;
                    p1.f_2 composable = PanelContents.fourthContent;
                    ib.n_2.f(this.content, null, notEnabled8, null, null, null, composable, $this$Button10, 805306368, 506);
                } else {
                    $this$Button10.Z();
                }
                return ud.o_2.a;
            case 15:
                f1.i0_2 $this$Button11 = (f1.i0_2) first;
                int $changed16 = ((Integer) second).intValue();
                if ($this$Button11.W($changed16 & 1, ($changed16 & 3) != 2)) {
                    boolean notEnabled9 = !this.enabled;
                    p1.f_2 composable = PanelContents.fifthContent;
                    ib.n_2.f(this.content, null, notEnabled9, null, null, null, composable, $this$Button11, 805306368, 506);
                } else {
                    $this$Button11.Z();
                }
                return ud.o_2.a;
            case 16:
                f1.i0_2 it26 = (f1.i0_2) first;
                int $changed17 = ((Integer) second).intValue();
                if (it26.W($changed17 & 1, ($changed17 & 3) != 2)) {
                    boolean notEnabled10 = !this.enabled;
                    p1.f_2 composable = PdfTextShaping.iconContent;
                    ActionButtonRow.RowButton(this.content, null, notEnabled10, null, null, null, composable, it26, 805306368, 506);
                } else {
                    it26.Z();
                }
                return ud.o_2.a;
            case 17:
                f1.i0_2 it27 = (f1.i0_2) first;
                int $changed18 = ((Integer) second).intValue();
                if (it27.W($changed18 & 1, ($changed18 & 3) != 2)) {
                    boolean notEnabled11 = !this.enabled;
                    p1.f_2 composable = PdfTextShaping.altIconContent;
                    ActionButtonRow.RowButton(this.content, null, notEnabled11, null, null, null, composable, it27, 805306368, 506);
                } else {
                    it27.Z();
                }
                return ud.o_2.a;
            case 18:
                f1.i0_2 $this$Button12 = (f1.i0_2) first;
                int $changed19 = ((Integer) second).intValue();
                if ($this$Button12.W($changed19 & 1, ($changed19 & 3) != 2)) {
                    // The other cases read a shared static composable. This one builds its
                    // composable inside the branch from ButtonLambda 20 and the current first
                    // argument, so it is created again each time the branch runs.
                    p1.f_2 composable = p1.k_2.d(-562962483, new ButtonLambda(20), $this$Button12);
                    ib.n_2.f(this.content, null, this.enabled, null, null, null, composable, $this$Button12, 805306368, 506);
                } else {
                    $this$Button12.Z();
                }
                return ud.o_2.a;
            case 19:
                f1.i0_2 it28 = (f1.i0_2) first;
                int $changed20 = ((Integer) second).intValue();
                if (it28.W($changed20 & 1, ($changed20 & 3) != 2)) {
                    p1.f_2 composable = CardComponents.firstContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it28, 805306368, 506);
                } else {
                    it28.Z();
                }
                return ud.o_2.a;
            case 20:
                f1.i0_2 it29 = (f1.i0_2) first;
                int $changed21 = ((Integer) second).intValue();
                if (it29.W($changed21 & 1, ($changed21 & 3) != 2)) {
                    p1.f_2 composable = CardComponents.secondContent;
                    ActionButtonRow.RowButton(this.content, null, this.enabled, null, null, null, composable, it29, 805306368, 506);
                } else {
                    it29.Z();
                }
                return ud.o_2.a;
            case 21:
                f1.i0_2 it30 = (f1.i0_2) first;
                int $changed22 = ((Integer) second).intValue();
                if (it30.W($changed22 & 1, ($changed22 & 3) != 2)) {
                    // Cases 21 and 22 are the only ones that pass a non-null second argument. With
                    // it, the trailing pair becomes 805306416 and 504 instead of 805306368 and
                    // 506. Changing which arguments are null means changing those two numbers with
                    // them.
                    v1.r_2 modifier = w2.x2.M(v1.o_2.g, "support-sent");
                    p1.f_2 composable = SupportScreensKt.SupportLambda15;
                    // This is the only call to ExtendedRowButton. It takes two more nullable
                    // arguments than RowButton, which is why five nulls precede the composable
                    // here rather than three.
                    ActionButtonRow.ExtendedRowButton(this.content, modifier, this.enabled, null, null, null, null, null, composable, it30, 805306416, 504);
                } else {
                    it30.Z();
                }
                return ud.o_2.a;
            case 22:
                f1.i0_2 it31 = (f1.i0_2) first;
                int $changed23 = ((Integer) second).intValue();
                if (it31.W($changed23 & 1, ($changed23 & 3) != 2)) {
                    // Case 22 mirrors case 21 but has its own string and lambda, and it calls
                    // RowButton rather than ExtendedRowButton.
                    v1.r_2 modifier2 = w2.x2.M(v1.o_2.g, "support-not-sent");
                    p1.f_2 composable = SupportScreensKt.SupportLambda16;
                    ActionButtonRow.RowButton(this.content, modifier2, this.enabled, null, null, null, composable, it31, 805306416, 504);
                } else {
                    it31.Z();
                }
                return ud.o_2.a;
            case 23:
                f1.i0_2 it32 = (f1.i0_2) first;
                ((Integer) second).intValue();
                // The incoming second value is unboxed and dropped, and EditToggle receives
                // f1.r_2.T(1) instead, so the caller's flags never reach it. Enabled and content
                // also go in the reverse order from the button cases.
                int $changed24 = f1.r_2.T(1);
                HostComposables.EditToggle(this.enabled, this.content, it32, $changed24);
                return ud.o_2.a;
            // This branch repeats case 23 exactly, so any switchId outside 0 to 23 behaves like 23
            // rather than failing.
            default:
                f1.i0_2 it33 = (f1.i0_2) first;
                ((Integer) second).intValue();
                int $changed25 = f1.r_2.T(1);
                HostComposables.EditToggle(this.enabled, this.content, it33, $changed25);
                return ud.o_2.a;
        }
    }
}
