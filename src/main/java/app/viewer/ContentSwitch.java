/*
 * Emits one of thirty small composable UI pieces, picked by an integer variant fixed at
 * construction, all wired to the same Function0 action. The Compose runtime calls invoke with a
 * Composer and an Integer of change flags. Most variants first ask the composer whether to run,
 * then either emit a button, row or group with a shared content lambda, or skip to the end of the
 * group. A few variants hand the composer straight to a screen helper. Variants 18 and 27 build a
 * nested ContentSwitch (17 or 28) that carries the same action, and invoke always returns Unit.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.browse.BrowseScreenKt;
import app.document6.LibraryScreens;
import app.fileicon.BackgroundGradients;
import app.home.CardComponents;
import app.home.HomeScreenKt;
import app.home.RatingPrompt;
import app.shortcut.ActionBar;
import app.strings.KeyRegistry;
import app.viewer2.SavedPasswordsKt;
import actions.ActionButtonRow;
import support.SupportScreensKt;
import invite.InviteScreens;

/**
 * Implements Function2 so it can stand where a two-argument composable lambda is expected. The
 * first argument must be a Composer and, for branches that unbox it, the second a boxed Integer;
 * otherwise the casts in invoke throw ClassCastException.
 */
public final class ContentSwitch implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke. Any value outside 0 to 28, negatives included, falls through
     * to the default branch.
     */
    public final int variant;
    /**
     * Callback shared by every branch. It is passed as the click handler to buttons and rows,
     * invoked for its String result in variant 1, and forwarded unchanged to the nested switches
     * of variants 18 and 27.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The first int is never stored or read, so two switches that differ only in it behave the
     * same.
     */
    public ContentSwitch(int ignored, int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Shorthand used by the nested switches in invoke; it passes 0 for the unread first argument.
     */
    public ContentSwitch(int variant, kotlin.jvm.functions.Function0 action) {
        this(0, variant, action);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier, read only by variants 1 and 25.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
        kotlin.jvm.functions.Function0 action = this.action;
        // Every case ends in break, so this value is the only result invoke ever returns.
        kotlin.Unit unit = ud.o_2.a;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Compose skip check: the first argument is false only when the low two bits of
                // changed equal 2, as with changed 2 or 6, and true for 0 or 1. When the composer
                // declines, skipToGroupEnd keeps the previous output for this group instead of
                // emitting the button again.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon button wired to action with the ArchiveFilesKt content. The trailing
                    // 805306368 and 510 are passed through as given; variants 3, 13 to 16, 19, 23
                    // and 24 repeat this exact call shape with other content.
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ArchiveFilesKt.buttonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variant 1 calls action for its text, so here action must return a String;
                    // any other result throws ClassCastException. The call runs again on every
                    // recomposition that is not skipped. The modifier goes out with 12 and 6, and
                    // colour and style come from values the composer consumes from composition
                    // locals.
                    zc.x_2.b((String) action.invoke(), y.a2_2.x(
                            modifier,
                            12,
                            6), ((b1.a2_2) composer.consume(b1.c2_2.a)).v, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).m, 0L, 0L,
                            k3.d0_2.m,
                            null,
                            null, null, 0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            0,
                            16777211), composer, 48, 3120, 55288);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2:
                // Passes the composer and action to ActionItemKt.actionItem. This branch never
                // reads obj2 and makes no skip check of its own.
                ActionItemKt.actionItem(f1.r_2.T(1), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same shape as variant 0, but with the ArchiveExportUtils content.
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            ArchiveExportUtils.buttonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4:
                // Variants 4 and 5 make the identical call, so for the same action they render the
                // same way.
                androidx.datastore.preferences.protobuf.k1_2.d(f1.r_2.T(1), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 5:
                androidx.datastore.preferences.protobuf.k1_2.d(f1.r_2.T(1), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // ActionButtonRow.actionButton takes the same argument shape as the icon
                    // button. Variants 6, 8, 9, 10 and 11 differ only in the content lambda they
                    // pass.
                    ActionButtonRow.actionButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            SavedPasswordsKt.firstButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7:
                // Unlike the other direct helper calls, which pass f1.r_2.T(1), this one passes
                // f1.r_2.T(7).
                SavedPasswordsKt.actionButton(f1.r_2.T(7), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Second SavedPasswordsKt content, the pair to variant 6.
                    ActionButtonRow.actionButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            SavedPasswordsKt.secondButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 9, 10 and 11 take the first, second and third KeyRegistry contents
                    // in that order.
                    ActionButtonRow.actionButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            KeyRegistry.firstButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ActionButtonRow.actionButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            KeyRegistry.secondButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ActionButtonRow.actionButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            KeyRegistry.thirdButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12:
                // Hands the composer straight to BrowseScreenKt.floatingAction, with no skip check
                // in this branch.
                BrowseScreenKt.floatingAction(f1.r_2.T(1), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 13 to 16 pick the first through fourth BrowseScreenKt contents for
                    // the same icon button.
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            BrowseScreenKt.firstButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            BrowseScreenKt.secondButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            BrowseScreenKt.thirdButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            BrowseScreenKt.fourthButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Action row with the CardComponents footer slot. This variant is selected
                    // directly and is also the content variant 18 nests. The row takes one
                    // argument fewer than the icon button, and its flags are 1572864 and 62.
                    ActionBar.actionRow(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            CardComponents.footerSlot,
                            composer,
                            1572864,
                            62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Calls ComponentsKt.radioGroup with the CardComponents label slot, a new
                    // ContentSwitch(17, action) handed to p1.k_2.d under key -67220517, and a
                    // colour derived from BackgroundGradients.backgroundColor. Because the nested
                    // switch reuses this action, its footer row triggers the same callback. A new
                    // nested switch is allocated each time this branch runs.
                    ComponentsKt.radioGroup(
                            CardComponents.labelSlot,
                            p1.k_2.d(-67220517, new ContentSwitch(17, action),
                                    composer),
                            b1.lc_2.c(BackgroundGradients.backgroundColor(composer), composer),
                            composer,
                            54);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // RatingPrompt's first content in the common icon-button shape; variants 23
                    // and 24 use its second and third.
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            RatingPrompt.firstButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20:
                // Variants 20 and 21 hand the composer to the first and second HomeScreenKt
                // actions.
                HomeScreenKt.firstAction(f1.r_2.T(1), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 21:
                HomeScreenKt.secondAction(f1.r_2.T(1), (androidx.compose.runtime.Composer) obj, action);
                break;
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Action row with the RatingPrompt row content and the same flags as variant
                    // 17.
                    ActionBar.actionRow(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            RatingPrompt.rowContent,
                            composer,
                            1572864,
                            62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            RatingPrompt.secondButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ButtonKt.iconButton(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            RatingPrompt.thirdButtonContent,
                            composer,
                            805306368,
                            510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The only action row given a modifier: the base modifier combined through
                    // w2.x2.M with the literal "home-recents-back". Here the flags are 1572912 and
                    // 60 instead of 1572864 and 62. The last one differs by 2, bit 1, which
                    // matches the second argument being supplied rather than null.
                    ActionBar.actionRow(
                            this.action,
                            w2.x2.M(
                                    modifier,
                                    "home-recents-back"),
                            false,
                            null,
                            null,
                            RatingPrompt.backButtonContent,
                            composer,
                            1572912,
                            60);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // LibraryScreens button content in the common action-row shape.
                    ActionBar.actionRow(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            LibraryScreens.buttonContent,
                            composer,
                            1572864,
                            62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Calls b1.x_2.c with the InviteScreens title, a nested ContentSwitch(28,
                    // action) under key 1180840466, and a colour derived from the background. The
                    // nested switch renders the InviteScreens button row, so both levels share the
                    // one action.
                    b1.x_2.c(
                            InviteScreens.titleContent,
                            null,
                            p1.k_2.d(1180840466,
                                    new ContentSwitch(28,
                                            action), composer),
                            null,
                            0.0f,
                            null,
                            b1.lc_2.c(
                                    BackgroundGradients.backgroundColor(composer),
                                    composer),
                            composer,
                            390,
                            186);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reached either directly or as the nested content built by variant 27.
                    ActionBar.actionRow(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            InviteScreens.buttonContent,
                            composer,
                            1572864,
                            62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Any variant outside 0 to 28 renders the SupportScreensKt action row, so an
                    // unexpected value still shows this row rather than failing.
                    ActionBar.actionRow(
                            this.action,
                            null,
                            false,
                            null,
                            null,
                            SupportScreensKt.buttonContent,
                            composer,
                            1572864,
                            62);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Unit comes back whether the branch emitted UI, delegated, or skipped.
        return unit;
    }
}
