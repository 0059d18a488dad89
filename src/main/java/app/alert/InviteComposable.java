/*
 * Builds three different composable bodies behind one Function3, and the constructor that is
 * called fixes which one runs. Variant 0 hands its content to an icon button whose inner content
 * is an InviteContentLambda. Variant 1 lays out the invite-friends column: texts, action buttons,
 * reward status and an error line. Variant 2 fills a modal bottom sheet with a remembered
 * SheetListContent. The constructors store their arguments in shared Object fields whose type
 * depends on the variant, and invoke casts them back by the same variant, so each field must hold
 * what its constructor stored.
 */
package app.alert;

import app.document2.StorageState;
import app.document6.FileOpenerFunctions;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import billing2.ReferralRewardState;

import buttons.ActionButtonRow;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.CompositionLocalMap;
import f1.w0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import invite.InviteFriendsState;
import invite.InviteScreens;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import sheet.SheetListContent;

import viewer.InviteContentLambda;

import y.a2_2;
import androidx.compose.foundation.layout.PaddingValues;
import y.q2_2;

public final class InviteComposable implements kotlin.jvm.functions.Function3 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke switches on it, and any value other than
     * 0 and 1 reaches the sheet-list branch.
     */
    public final int variant;
    /**
     * These slots are reused with a different type per variant; for example dialogContent holds a
     * Function2 in variant 0, the primary Function0 action in variant 1 and the item List in
     * variant 2.
     */
    public final Object dialogContent;
    public final Object code;
    public final Object status;
    /**
     * In variant 1, a true enabled turns off the primary, secondary and claim buttons; canRetry
     * there forces the error text to show.
     */
    public final boolean enabled;
    public final boolean canRetry;
    public final Object extra;
    public final kotlin.Function secondary;
    public final Object subscription;

    /**
     * Variant 0: every slot holds a composable lambda except code, which holds the invite code
     * String, and extra, which holds the interaction source.
     */
    public InviteComposable(String code, kotlin.jvm.functions.Function2 dialogContent, kotlin.jvm.functions.Function2 secondary, kotlin.jvm.functions.Function2 status, kotlin.jvm.functions.Function2 subscription,
            androidx.compose.foundation.interaction.MutableInteractionSource extra, boolean enabled, boolean canRetry) {
        this.variant = 0;
        this.dialogContent = dialogContent;
        this.code = code;
        this.enabled = enabled;
        this.canRetry = canRetry;
        this.extra = extra;
        this.secondary = secondary;
        this.status = status;
        this.subscription = subscription;
    }

    /**
     * Variant 2, for the sheet list: code holds a Function1 callback here, not a String, and
     * status holds the StorageState.
     */
    public InviteComposable(List dialogContent, boolean enabled, boolean canRetry, kotlin.jvm.functions.Function1 secondary,
            StorageState status, kotlin.jvm.functions.Function1 subscription, kotlin.jvm.functions.Function1 code, kotlin.jvm.functions.Function0 extra) {
        this.variant = 2;
        this.dialogContent = dialogContent;
        this.enabled = enabled;
        this.canRetry = canRetry;
        this.secondary = secondary;
        this.status = status;
        this.subscription = subscription;
        this.code = code;
        this.extra = extra;
    }

    /**
     * Variant 1, for the invite screen: status and subscription carry the invite and reward
     * states, code the invite code and extra the claim action.
     */
    public InviteComposable(boolean enabled, kotlin.jvm.functions.Function0 dialogContent, kotlin.jvm.functions.Function0 secondary, InviteFriendsState status,
            ReferralRewardState subscription, String code, kotlin.jvm.functions.Function0 extra, boolean canRetry) {
        this.variant = 1;
        this.enabled = enabled;
        this.dialogContent = dialogContent;
        this.secondary = secondary;
        this.status = status;
        this.subscription = subscription;
        this.code = code;
        this.extra = extra;
        this.canRetry = canRetry;
    }

    /**
     * first is the branch input (inner content, padding or sheet scope), second the Composer and
     * third the caller's change-flag int.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.dialogContent;
                    String inviteCode = (String) this.code;
                    androidx.compose.foundation.interaction.MutableInteractionSource extraValue = (androidx.compose.foundation.interaction.MutableInteractionSource) this.extra;
                    kotlin.jvm.functions.Function2 secondaryContent = (kotlin.jvm.functions.Function2) this.secondary;
                    kotlin.jvm.functions.Function2 statusContent = (kotlin.jvm.functions.Function2) this.status;
                    kotlin.jvm.functions.Function2 subscriptionContent = (kotlin.jvm.functions.Function2) this.subscription;
                    kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = (Integer) third;
                    le.k_2.g(inner, "inner");
                    // If the caller left this parameter's flag bits empty, 4 is recorded when
                    // inner is a different instance than last time and 2 when it is the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    // The body runs unless the flags show the input unchanged and the composer
                    // allows skipping; skipToGroupEnd then keeps the earlier output.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // All stored values plus inner go into one InviteContentLambda, so that
                        // lambda decides how the invite code, secondary, status and subscription
                        // content are placed inside the icon button.
                        ComponentsKt.iconButton(content, p1.k_2.d(-1193035450,
                                new InviteContentLambda(inviteCode, secondaryContent, statusContent,
                                        subscriptionContent, inner, extraValue, this.enabled, this.canRetry),
                                composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) this.dialogContent;
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.secondary;
                    InviteFriendsState state = (InviteFriendsState) this.status;
                    ReferralRewardState reward = (ReferralRewardState) this.subscription;
                    String inviteCode = (String) this.code;
                    kotlin.jvm.functions.Function0 claimAction = (kotlin.jvm.functions.Function0) this.extra;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = (Integer) third;
                    le.k_2.g(padding, "padding");
                    if ((changed & 6) == 0) {
                        // Same flag rule as variant 0, but padding is compared by equality with
                        // changed rather than by instance.
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.Modifier columnModifier = a2_2.w(
                                q.o_2.v(a2_2.v(q2_2.c, padding), q.o_2.r(composer), false, 14), 24);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(16), v1.b_2.s, composer, 6);
                        // The long composite key hash is folded to an int before it is handed to
                        // the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // The column's layout node is emitted by hand: createNode runs only while
                        // the composer is inserting, otherwise the existing node is reused, and
                        // everything emitted until endNode becomes its child, so endNode must stay
                        // after the last text.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // Heading, description and no-subscription texts appear on every run of
                        // the body, each with a different style field from the value consumed from
                        // typographyLocal.
                        String heading = ne.b_2.d0(R.string.invite_heading, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = pc_2.a;
                        ub_2.b(heading, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((oc_2) composer.consume(typographyLocal)).f, composer, 0, 0, 131070);
                        ub_2.b(ne.b_2.d0(R.string.invite_description, composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer.consume(typographyLocal)).j, composer,
                                0, 0, 131070);
                        ub_2.b(ne.b_2.d0(R.string.invite_no_subscription, composer), null, 0L, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer.consume(typographyLocal)).k,
                                composer, 0, 0, 131070);
                        // buttonsEnabled is the inverse of the stored flag; with enabled true,
                        // both buttons render disabled.
                        boolean enabledValue = this.enabled;
                        boolean buttonsEnabled = !enabledValue;
                        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                        androidx.compose.ui.Modifier fillWidth = q2_2.e(base, 1.0F);
                        // This one minimum height is shared by the primary, secondary and claim
                        // buttons, each built on a full-width modifier from base.
                        float minHeight = 48;
                        ActionButtonRow.renderPrimary(primaryAction, q2_2.i(fillWidth, minHeight, 0.0F, 2),
                                buttonsEnabled, null, null, null, null, null, InviteScreens.primaryButtonContent,
                                composer, 805306416, 504);
                        ActionButtonRow.renderSecondary(secondaryAction, q2_2.i(q2_2.e(base, 1.0F), minHeight, 0.0F, 2),
                                buttonsEnabled, null, null, null, null, InviteScreens.secondaryButtonContent, composer,
                                805306416, 504);
                        // Exactly one case is chosen: paid wins, then a non-null reward, else an
                        // empty group. Each case opens its own replace group with a distinct key
                        // so the composer can tell them apart when the state changes.
                        if (state.paid) {
                            composer.startReplaceGroup(1019112619);
                            ub_2.b(ne.b_2.d0(R.string.invite_paid, composer), null, 0L, null, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            composer.endReplaceGroup();
                        } else if (reward != null) {
                            composer.startReplaceGroup(1019262597);
                            // The gift window is checked against the state's nowMillis, not the
                            // system clock.
                            boolean isGiftWindowOpen = reward.isGiftWindowOpen(state.nowMillis);
                            Object emptyMarker = f1.l_2.a;
                            if (isGiftWindowOpen) {
                                composer.startReplaceGroup(1019280174);
                                Object[] args = new Object[1];
                                // proUntilMillis is formatted in the default locale's medium date
                                // style and becomes the single format argument of the active-until
                                // string.
                                le.k_2.d(args[0] = DateFormat.getDateInstance(2)
                                        .format(new Date(reward.proUntilMillis)));
                                String activeUntil = ne.b_2.e0(R.string.invite_active_until, args, composer);
                                androidx.compose.ui.text.TextStyle linkStyle = ((oc_2) composer.consume(typographyLocal)).h;
                                // The FileOpenerFunctions(8) instance is created once and stored
                                // in the composition; later recompositions get the same instance
                                // back from rememberedValue.
                                Object remembered = composer.rememberedValue();
                                if (remembered == emptyMarker) {
                                    remembered = new FileOpenerFunctions(8);
                                    composer.updateRememberedValue(remembered);
                                }
                                ub_2.b(activeUntil, d3.s_2.b(base, false, (kotlin.jvm.functions.Function1) remembered), 0L, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0,
                                        131068);
                                composer.endReplaceGroup();
                            } else {
                                // Even the empty case opens and closes a group, so both outcomes
                                // occupy a group at the same position.
                                composer.startReplaceGroup(1019686677);
                                composer.endReplaceGroup();
                            }
                            // Both branches open a group here, and the single endReplaceGroup
                            // after them closes whichever one was started.
                            if (reward.receivedGift) {
                                composer.startReplaceGroup(-1629673445);
                                ub_2.b(ne.b_2.d0(R.string.invite_received, composer), null, 0L, null, 0L, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            } else {
                                composer.startReplaceGroup(1019774965);
                            }
                            composer.endReplaceGroup();
                            // A claimed share shows only the claimed text; otherwise the reward
                            // text, an optional visit hint and the claim button appear.
                            if (reward.shareClaimed) {
                                composer.startReplaceGroup(1019824627);
                                String claimed = ne.b_2.d0(R.string.invite_claimed, composer);
                                Object remembered = composer.rememberedValue();
                                if (remembered == emptyMarker) {
                                    remembered = new FileOpenerFunctions(9);
                                    composer.updateRememberedValue(remembered);
                                }
                                ub_2.b(claimed, d3.s_2.b(base, false, (kotlin.jvm.functions.Function1) remembered), 0L, null, 0L, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1020073247);
                                ub_2.b(ne.b_2.d0(R.string.invite_reward, composer), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                if (reward.shareStartedVisit != null) {
                                    composer.startReplaceGroup(1020184041);
                                    // With a recorded visit, the hint is invite_ready when
                                    // isOtherVisit(inviteCode) holds and invite_return otherwise.
                                    String visitText = ne.b_2.d0(reward.isOtherVisit(inviteCode)
                                            ? R.string.invite_ready
                                            : R.string.invite_return, composer);
                                    Object remembered = composer.rememberedValue();
                                    if (remembered == emptyMarker) {
                                        remembered = new FileOpenerFunctions(10);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    ub_2.b(visitText, d3.s_2.b(base, false, (kotlin.jvm.functions.Function1) remembered), 0L, null, 0L, null,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                            262140);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1020533845);
                                    composer.endReplaceGroup();
                                }
                                // Claim is active only when all three hold. For example, enabled
                                // false, billingLoaded true and isOtherVisit false still give a
                                // disabled button.
                                boolean claimEnabled = !enabledValue && state.billingLoaded
                                        && reward.isOtherVisit(inviteCode);
                                ActionButtonRow.renderPrimary(claimAction,
                                        q2_2.i(q2_2.e(base, 1.0F), minHeight, 0.0F, 2), claimEnabled, null, null, null,
                                        null, null, InviteScreens.claimButtonContent, composer, 805306416, 504);
                                // This closes the not-claimed group; the next endReplaceGroup
                                // closes the group opened for the non-null reward.
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1020877077);
                            composer.endReplaceGroup();
                        }
                        // The error text shows when canRetry is true, or when the state has loaded
                        // and no reward exists. For example, canRetry false, loaded true and
                        // reward null show it, while loaded false hides it.
                        if (!this.canRetry && (!state.loaded || reward != null)) {
                            composer.startReplaceGroup(1021053653);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1020942177);
                            ub_2.b(ne.b_2.d0(R.string.invite_error, composer), null,
                                    ((b1.a2_2) composer.consume(b1.c2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 262138);
                            composer.endReplaceGroup();
                        }
                        // The terms text closes every column, with a style and a color both taken
                        // from composition locals.
                        String terms = ne.b_2.d0(R.string.invite_terms, composer);
                        androidx.compose.ui.text.TextStyle termsStyle = ((oc_2) composer.consume(typographyLocal)).l;
                        ub_2.b(terms, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).s, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, termsStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Variant 2 reads the slots back as the item list, three callbacks, the
                    // storage state and a dismiss callback.
                    List items = (List) this.dialogContent;
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.secondary;
                    StorageState storageState = (StorageState) this.status;
                    kotlin.jvm.functions.Function1 onSecondaryClick = (kotlin.jvm.functions.Function1) this.subscription;
                    kotlin.jvm.functions.Function1 onTertiaryClick = (kotlin.jvm.functions.Function1) this.code;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.extra;
                    androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = (Integer) third;
                    le.k_2.g(sheetScope, "$this$ModalBottomSheet");
                    // sheetScope is never compared, so only the caller's flags feed this skip
                    // decision.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier listModifier = a2_2.A(
                                a2_2.y(q2_2.i(q2_2.e(v1.o_2.g, 1.0F), 0.0F, 640, 1), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                24, 7);
                        // invalid becomes true if any captured value differs from the last
                        // composition: items by instance, the rest by equality.
                        boolean itemsChanged = composer.changedInstance(items);
                        boolean enabledValue = this.enabled;
                        boolean enabledChanged = itemsChanged | composer.changed(enabledValue);
                        boolean canRetryValue = this.canRetry;
                        boolean invalid = enabledChanged | composer.changed(canRetryValue) | composer.changed(onItemClick)
                                | composer.changed(storageState == null ? -1 : storageState.ordinal())
                                | composer.changed(onSecondaryClick) | composer.changed(onTertiaryClick) | composer.changed(onDismiss);
                        Object content = composer.rememberedValue();
                        // A new SheetListContent is built and remembered only when an input
                        // changed or nothing is stored yet; otherwise the same object is reused,
                        // so the sheet gets an identical content lambda.
                        if (invalid || content == f1.l_2.a) {
                            SheetListContent listContent = new SheetListContent(items, enabledValue, canRetryValue,
                                    onItemClick, storageState, onSecondaryClick, onTertiaryClick, onDismiss);
                            composer.updateRememberedValue(listContent);
                            content = listContent;
                        }
                        // The remembered content goes in as a Function1 alongside the list
                        // modifier.
                        a.a_2.a(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 6,
                                510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
