/*
 * Builds the contents of a formatting menu as a Compose lambda called with a scope, a dismiss
 * callback, the composer and change flags. The constructor used fixes the variant and the shape of
 * each action. Variant 0 shows resource-labelled buttons through
 * OfficeFormatControls.ActionButton, each with nested content built from CascadeMenuContent or
 * CascadeMenuContent2 around its action, followed by an optional item for the secondary action.
 * Variant 1 shows CaptionLayout-labelled items whose click runs a SequenceAction built from the
 * action and dismiss. A null action hides its entry, but a replace group is still opened and
 * closed for it, so the group structure stays balanced on every pass.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

/**
 * Implements Function4 so it can be called with (scope, dismiss, composer, flags); the scope
 * argument is never read.
 */
public final class CategoryMenuContent2 implements kotlin.jvm.functions.Function4 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs its default branch for
     * any value other than 0.
     */
    public final int variant;
    /**
     * First entry in both variants; it is wrapped in CascadeMenuContent with 5 in variant 0 and
     * with 10 in variant 1.
     */
    public final kotlin.jvm.functions.Function1 primaryAction;
    // One-argument actions in variant 0, no-argument actions in variant 1.
    public final kotlin.Function outlineAction;
    public final kotlin.Function resizeAction;
    public final kotlin.Function verticalAlignAction;
    public final kotlin.Function autofitAction;
    // Two-argument action in variant 0, no-argument action in variant 1.
    public final kotlin.Function nudgeAction;
    /**
     * Always a no-argument action; in variant 0 its item comes after all the buttons, in variant 1
     * it comes right after the primary button.
     */
    public final kotlin.jvm.functions.Function0 secondaryAction;

    /**
     * Variant 0 constructor; its parameter types guarantee that the Function1 and Function2 casts
     * made in case 0 of invoke succeed.
     */
    public CategoryMenuContent2(kotlin.jvm.functions.Function1 primaryAction, kotlin.jvm.functions.Function1 outlineAction, kotlin.jvm.functions.Function1 resizeAction, kotlin.jvm.functions.Function2 nudgeAction, kotlin.jvm.functions.Function1 verticalAlignAction, kotlin.jvm.functions.Function1 autofitAction, kotlin.jvm.functions.Function0 secondaryAction) {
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
     * Variant 1 constructor; secondaryAction is the second parameter here but the last in the
     * other constructor, so arguments cannot be copied between the two in the same order. Every
     * action except primaryAction is a Function0, which matches the casts in the default branch.
     */
    public CategoryMenuContent2(kotlin.jvm.functions.Function1 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 outlineAction, kotlin.jvm.functions.Function0 resizeAction, kotlin.jvm.functions.Function0 verticalAlignAction, kotlin.jvm.functions.Function0 autofitAction, kotlin.jvm.functions.Function0 nudgeAction) {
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
    public final Object invoke(Object scope, Object dismissArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                // These casts throw ClassCastException if the arguments have other types, and a
                // null flags value fails when it is unboxed to int.
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Bits 16 and 32 (mask 48) are filled in only when the caller left both clear.
                // composer.changedInstance(dismiss) chooses 32 or 16.
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                // Mask 145 keeps bits 1, 16 and 128, and work is skipped only when bits 16 and 128
                // are set and bit 1 is clear. Flags of 144 skip, while flags of 16 or 145 run. On
                // a skip, skipToGroupEnd keeps the output from the previous pass.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    // Each entry's null and non-null branches open groups whose keys differ by
                    // one, so Compose treats a shown entry and a hidden entry as different groups.
                    // Start and end must stay paired in both branches.
                    if (primaryAction == null) {
                        composer.startReplaceGroup(1512238960);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1512238961);
                        // The label is obtained from the string resource id and the composer, and
                        // the content lambda gets a fixed key from p1.k_2.d that is different for
                        // each entry.
                        String label = ne.b_2.d0(R.string.office_fmt_fill, composer);
                        CascadeMenuContent content = new CascadeMenuContent(5, primaryAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(-296060533, content, composer);
                        // The flags passed on keep only the dismiss bits (mask 112), with 3072
                        // added. Flags of 32 become 3104 and flags of 16 become 3088.
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    if (outlineAction == null) {
                        composer.startReplaceGroup(1512692583);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1512692584);
                        String label = ne.b_2.d0(R.string.office_fmt_outline, composer);
                        CascadeMenuContent content = new CascadeMenuContent(6, (kotlin.jvm.functions.Function1) outlineAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(949942914, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    if (resizeAction == null) {
                        composer.startReplaceGroup(1513151414);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1513151415);
                        String label = ne.b_2.d0(R.string.office_fmt_resize, composer);
                        CascadeMenuContent content = new CascadeMenuContent(7, (kotlin.jvm.functions.Function1) resizeAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(-2104755837, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    // Compared with rememberedValue below to tell an empty slot from a value
                    // stored on an earlier pass.
                    Object empty = f1.l_2.a;
                    if (nudgeAction == null) {
                        composer.startReplaceGroup(1513547904);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1513547905);
                        String label = ne.b_2.d0(R.string.office_fmt_nudge, composer);
                        // Unlike the other buttons, the nudge button is not given dismiss. Its
                        // click is a DefaultValueProvider2(29) that is created only when this slot
                        // is empty and reused on later passes.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new DefaultValueProvider2(29);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Nudge content uses CascadeMenuContent2 because in variant 0 its action
                        // takes two arguments.
                        CascadeMenuContent2 content = new CascadeMenuContent2(1, (kotlin.jvm.functions.Function2) nudgeAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(-931023995, content, composer);
                        // 3120 is 3072 plus both dismiss bits (48); it is a constant because
                        // dismiss is not passed to this button.
                        OfficeFormatControls.ActionButton(label, (kotlin.jvm.functions.Function0) rememberedValue, null, contentLambda, composer, 3120, 4);
                        composer.endReplaceGroup();
                    }
                    if (verticalAlignAction == null) {
                        composer.startReplaceGroup(1514428180);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1514428181);
                        String label = ne.b_2.d0(R.string.office_fmt_text_vertical_align, composer);
                        CascadeMenuContent content = new CascadeMenuContent(8, (kotlin.jvm.functions.Function1) verticalAlignAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(375781253, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    if (autofitAction == null) {
                        composer.startReplaceGroup(1515164151);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1515164152);
                        String label = ne.b_2.d0(R.string.office_fmt_autofit, composer);
                        CascadeMenuContent content = new CascadeMenuContent(9, (kotlin.jvm.functions.Function1) autofitAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(1616049798, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    kotlin.jvm.functions.Function0 secondary = secondaryAction;
                    if (secondary == null) {
                        composer.startReplaceGroup(1515912832);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1515912833);
                        // In variant 0 this call runs only when the secondary item is shown,
                        // directly before that item.
                        b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperM0;
                        // The stored click action is rebuilt when composer.changed(secondary) is true,
                        // when the dismiss bits equal exactly 32, or when nothing is stored yet.
                        // Otherwise the earlier instance is reused.
                        boolean changed = composer.changed(secondary) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // Each item passes its own number to SequenceAction: 18 here and 19 to
                            // 24 in variant 1.
                            onClick = new SequenceAction(secondary, dismiss, 18);
                            composer.updateRememberedValue(onClick);
                        }
                        // Text and the second slot come from fixed CaptionLayout lambdas; every
                        // item in both variants passes 3078 and 500 unchanged.
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperN0, null, false, null, null, composer, 3078, 500);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // The same value is returned whether composition ran or was skipped.
                return ud.o_2.a;
            }
            default: {
                // Argument casts, the dismiss-bit fill-in and the skip test are the same as in
                // variant 0; only the entries differ.
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    if (primaryAction == null) {
                        composer.startReplaceGroup(1102822270);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1102822271);
                        // In variant 1 only the primary button takes its label from a string
                        // resource; the other items take their text from CaptionLayout slots.
                        String label = ne.b_2.d0(R.string.office_fmt_background, composer);
                        CascadeMenuContent content = new CascadeMenuContent(10, primaryAction);
                        androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.k_2.d(191066548, content, composer);
                        OfficeFormatControls.ActionButton(label, dismiss, null, contentLambda, composer, flags & 112 | 3072, 4);
                        composer.endReplaceGroup();
                    }
                    kotlin.jvm.functions.Function0 secondary = secondaryAction;
                    Object empty = f1.l_2.a;
                    if (secondary == null) {
                        composer.startReplaceGroup(1103273351);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1103273352);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperO0;
                        // Uses the same rebuild rule as variant 0: a changed action, or dismiss
                        // bits of exactly 32, replaces the stored SequenceAction.
                        boolean changed = composer.changed(secondary) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction(secondary, dismiss, 19);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperP0, null, false, null, null, composer, 3078, 500);
                        composer.endReplaceGroup();
                    }
                    // Runs unconditionally in variant 1, between the secondary item and the
                    // remaining items, whereas in variant 0 it depends on secondaryAction.
                    b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                    // From here on, each branch only starts its group, and the endReplaceGroup
                    // after the if/else closes whichever group was opened. Moving that call into a
                    // single branch would leave the groups unbalanced.
                    if (outlineAction == null) {
                        composer.startReplaceGroup(1103539486);
                    } else {
                        composer.startReplaceGroup(1103539487);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperQ0;
                        boolean changed = composer.changed(outlineAction) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // The Function0 cast holds because the variant 1 constructor stores
                            // only no-argument actions in these fields.
                            onClick = new SequenceAction((kotlin.jvm.functions.Function0) outlineAction, dismiss, 20);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperR0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.endReplaceGroup();
                    if (resizeAction == null) {
                        composer.startReplaceGroup(1103750224);
                    } else {
                        composer.startReplaceGroup(1103750225);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperS0;
                        boolean changed = composer.changed(resizeAction) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((kotlin.jvm.functions.Function0) resizeAction, dismiss, 21);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperT0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.endReplaceGroup();
                    if (verticalAlignAction == null) {
                        composer.startReplaceGroup(1103971502);
                    } else {
                        composer.startReplaceGroup(1103971503);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperU0;
                        boolean changed = composer.changed(verticalAlignAction) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((kotlin.jvm.functions.Function0) verticalAlignAction, dismiss, 22);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperV0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.endReplaceGroup();
                    if (autofitAction == null) {
                        composer.startReplaceGroup(1104196810);
                    } else {
                        composer.startReplaceGroup(1104196811);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperW0;
                        boolean changed = composer.changed(autofitAction) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((kotlin.jvm.functions.Function0) autofitAction, dismiss, 23);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperX0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.endReplaceGroup();
                    if (nudgeAction == null) {
                        composer.startReplaceGroup(1104423544);
                    } else {
                        composer.startReplaceGroup(1104423545);
                        androidx.compose.runtime.internal.ComposableLambda text = CaptionLayout.slotUpperY0;
                        boolean changed = composer.changed(nudgeAction) | (flags & 112) == 32;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SequenceAction((kotlin.jvm.functions.Function0) nudgeAction, dismiss, 24);
                            composer.updateRememberedValue(onClick);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) onClick, null, CaptionLayout.slotUpperZ0, null, false, null, null, composer, 3078, 500);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
