package app.viewer;

import com.cynevex.universalfileopener.R;

/**
 * Builds one of two format menus. The variant is fixed by the constructor, and any null action
 * leaves its item out.
 */
public final class CategoryMenuContent2 implements ke.g_2 {
    public final int variant;
    public final ke.c_2 primaryAction;
    // One-argument actions in variant 0, no-argument actions in variant 1.
    public final ud.c_2 outlineAction;
    public final ud.c_2 resizeAction;
    public final ud.c_2 verticalAlignAction;
    public final ud.c_2 autofitAction;
    // Two-argument action in variant 0, no-argument action in variant 1.
    public final ud.c_2 nudgeAction;
    public final ke.a_2 secondaryAction;

    /**
     * Variant 0. Parameter order differs from field order and from the variant 1 constructor,
     * where secondaryAction comes second, so arguments must be matched by position with care.
     */
    public CategoryMenuContent2(ke.c_2 primaryAction, ke.c_2 outlineAction, ke.c_2 resizeAction, ke.e_2 nudgeAction, ke.c_2 verticalAlignAction, ke.c_2 autofitAction, ke.a_2 secondaryAction) {
        this.variant = 0;
        this.primaryAction = primaryAction;
        this.outlineAction = outlineAction;
        this.resizeAction = resizeAction;
        this.nudgeAction = nudgeAction;
        this.verticalAlignAction = verticalAlignAction;
        this.autofitAction = autofitAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Variant 1. Every action except primaryAction takes no arguments, matching the ke.a_2 casts
     * in the default branch.
     */
    public CategoryMenuContent2(ke.c_2 primaryAction, ke.a_2 secondaryAction, ke.a_2 outlineAction, ke.a_2 resizeAction, ke.a_2 verticalAlignAction, ke.a_2 autofitAction, ke.a_2 nudgeAction) {
        this.variant = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.outlineAction = outlineAction;
        this.resizeAction = resizeAction;
        this.verticalAlignAction = verticalAlignAction;
        this.autofitAction = autofitAction;
        this.nudgeAction = nudgeAction;
    }

    @Override
    public final Object h(Object scope, Object dismissArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                ke.a_2 dismiss = (ke.a_2) dismissArg;
                f1.i0_2 composer = (f1.i0_2) composerArg;
                int flags = (Integer) flagsArg;
                // Bits 16 and 32 (mask 48) are filled in only when the caller left both clear.
                // composer.j(dismiss) chooses 32 or 16.
                if ((flags & 48) == 0) {
                    flags |= composer.j(dismiss) ? 32 : 16;
                }
                // The second argument is false only when bits 16 and 128 are set and bit 1 is
                // clear, as with flags 144.
                if (composer.W(flags & 1, (flags & 145) != 144)) {
                    if (primaryAction == null) {
                        // Each item opens a group with a key that differs by one between the null
                        // and non-null branch, and closes it with r(false) on both branches. The
                        // calls must stay paired.
                        composer.f0(1512238960);
                        composer.r(false);
                    } else {
                        composer.f0(1512238961);
                        String label = ne.b_2.d0(R.string.office_fmt_fill, composer);
                        CascadeMenuContent content = new CascadeMenuContent(5, primaryAction);
                        p1.f_2 contentLambda = p1.k_2.d(-296060533, content, composer);
                        // flags & 112 | 3072 forwards only the dismiss bits: flags 32 gives 3104,
                        // and flags 16 gives 3088.
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.r(false);
                    }
                    if (outlineAction == null) {
                        composer.f0(1512692583);
                        composer.r(false);
                    } else {
                        composer.f0(1512692584);
                        String label = ne.b_2.d0(R.string.office_fmt_outline, composer);
                        // Casts follow the variant: ke.c_2 here, ke.a_2 in the default branch. A
                        // field built by the other constructor would fail this cast.
                        CascadeMenuContent content = new CascadeMenuContent(6, (ke.c_2) outlineAction);
                        p1.f_2 contentLambda = p1.k_2.d(949942914, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.r(false);
                    }
                    if (resizeAction == null) {
                        composer.f0(1513151414);
                        composer.r(false);
                    } else {
                        composer.f0(1513151415);
                        String label = ne.b_2.d0(R.string.office_fmt_resize, composer);
                        CascadeMenuContent content = new CascadeMenuContent(7, (ke.c_2) resizeAction);
                        p1.f_2 contentLambda = p1.k_2.d(-2104755837, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.r(false);
                    }
                    f1.w0_2 empty = f1.l_2.a;
                    if (nudgeAction == null) {
                        composer.f0(1513547904);
                        composer.r(false);
                    } else {
                        composer.f0(1513547905);
                        String label = ne.b_2.d0(R.string.office_fmt_nudge, composer);
                        // Created once when T() returns the empty marker, then reused. The nudge
                        // button gets this stored action rather than dismiss, and fixed flags 3120
                        // (3072 | 48) instead of forwarded bits.
                        Object rememberedValue = composer.T();
                        if (rememberedValue == empty) {
                            rememberedValue = new DefaultValueProvider2(29);
                            composer.q0(rememberedValue);
                        }
                        // Unlike the other items, nudge is a two-argument ke.e_2 wrapped in
                        // CascadeMenuContent2 rather than CascadeMenuContent.
                        CascadeMenuContent2 content = new CascadeMenuContent2(1, (ke.e_2) nudgeAction);
                        p1.f_2 contentLambda = p1.k_2.d(-931023995, content, composer);
                        OfficeFormatControls.ActionButton(label, (ke.a_2) rememberedValue, null, contentLambda, composer, 3120, 4);
                        composer.r(false);
                    }
                    if (verticalAlignAction == null) {
                        composer.f0(1514428180);
                        composer.r(false);
                    } else {
                        composer.f0(1514428181);
                        String label = ne.b_2.d0(R.string.office_fmt_text_vertical_align, composer);
                        CascadeMenuContent content = new CascadeMenuContent(8, (ke.c_2) verticalAlignAction);
                        p1.f_2 contentLambda = p1.k_2.d(375781253, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.r(false);
                    }
                    if (autofitAction == null) {
                        composer.f0(1515164151);
                        composer.r(false);
                    } else {
                        composer.f0(1515164152);
                        String label = ne.b_2.d0(R.string.office_fmt_autofit, composer);
                        CascadeMenuContent content = new CascadeMenuContent(9, (ke.c_2) autofitAction);
                        p1.f_2 contentLambda = p1.k_2.d(1616049798, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.r(false);
                    }
                    ke.a_2 secondary = secondaryAction;
                    if (secondary == null) {
                        composer.f0(1515912832);
                        composer.r(false);
                    } else {
                        composer.f0(1515912833);
                        // In this variant b1.a0_2.c runs only when a secondary action exists, just
                        // before its button.
                        b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                        p1.f_2 text = CaptionLayout.slotUpperM0;
                        // The stored click action is rebuilt when composer.h(secondary) is true,
                        // when the dismiss bits equal exactly 32, or when nothing is stored yet.
                        // Otherwise the earlier instance is reused.
                        boolean changed = composer.h(secondary) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction(secondary, dismiss, 18);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperN0, null, false, null, null, composer, 3078, 500);
                        composer.r(false);
                    }
                } else {
                    // When W returns false, none of the items is emitted.
                    composer.Z();
                }
                // Both paths return ud.o_2.a whether or not any item was emitted.
                return ud.o_2.a;
            }
            default: {
                ke.a_2 dismiss = (ke.a_2) dismissArg;
                f1.i0_2 composer = (f1.i0_2) composerArg;
                int flags = (Integer) flagsArg;
                if ((flags & 48) == 0) {
                    flags |= composer.j(dismiss) ? 32 : 16;
                }
                if (composer.W(flags & 1, (flags & 145) != 144)) {
                    if (primaryAction == null) {
                        composer.f0(1102822270);
                        composer.r(false);
                    } else {
                        composer.f0(1102822271);
                        String label = ne.b_2.d0(R.string.office_fmt_background, composer);
                        CascadeMenuContent content = new CascadeMenuContent(10, primaryAction);
                        p1.f_2 contentLambda = p1.k_2.d(191066548, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.r(false);
                    }
                    ke.a_2 secondary = secondaryAction;
                    f1.w0_2 empty = f1.l_2.a;
                    if (secondary == null) {
                        composer.f0(1103273351);
                        composer.r(false);
                    } else {
                        composer.f0(1103273352);
                        p1.f_2 text = CaptionLayout.slotUpperO0;
                        boolean changed = composer.h(secondary) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction(secondary, dismiss, 19);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperP0, null, false, null, null, composer, 3078, 500);
                        composer.r(false);
                    }
                    // Here b1.a0_2.c runs unconditionally, after the secondary button and before
                    // the remaining items.
                    b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                    if (outlineAction == null) {
                        // From here on r(false) sits after the if/else, so it still closes the
                        // group opened on either branch.
                        composer.f0(1103539486);
                    } else {
                        composer.f0(1103539487);
                        p1.f_2 text = CaptionLayout.slotUpperQ0;
                        boolean changed = composer.h(outlineAction) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            // Each no-argument item is bundled with dismiss in a SequenceAction
                            // carrying its own integer, 20 to 24 here.
                            onClick = new SequenceAction((ke.a_2) outlineAction, dismiss, 20);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperR0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.r(false);
                    if (resizeAction == null) {
                        composer.f0(1103750224);
                    } else {
                        composer.f0(1103750225);
                        p1.f_2 text = CaptionLayout.slotUpperS0;
                        boolean changed = composer.h(resizeAction) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((ke.a_2) resizeAction, dismiss, 21);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperT0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.r(false);
                    if (verticalAlignAction == null) {
                        composer.f0(1103971502);
                    } else {
                        composer.f0(1103971503);
                        p1.f_2 text = CaptionLayout.slotUpperU0;
                        boolean changed = composer.h(verticalAlignAction) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((ke.a_2) verticalAlignAction, dismiss, 22);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperV0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.r(false);
                    if (autofitAction == null) {
                        composer.f0(1104196810);
                    } else {
                        composer.f0(1104196811);
                        p1.f_2 text = CaptionLayout.slotUpperW0;
                        boolean changed = composer.h(autofitAction) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((ke.a_2) autofitAction, dismiss, 23);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperX0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.r(false);
                    if (nudgeAction == null) {
                        composer.f0(1104423544);
                    } else {
                        composer.f0(1104423545);
                        p1.f_2 text = CaptionLayout.slotUpperY0;
                        boolean changed = composer.h(nudgeAction) | (flags & 112) == 32;
                        Object onClick = composer.T();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((ke.a_2) nudgeAction, dismiss, 24);
                            composer.q0(onClick);
                        }
                        b1.r_2.b(text, (ke.a_2) onClick, null, CaptionLayout.slotUpperZ0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
