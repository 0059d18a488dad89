/*
 * Supplies two composable bodies, selected by kind. Kind 0 draws the invite-friends content inside
 * a scaffold's padding. Any other kind fills a modal bottom sheet with a lazy list. The
 * constructors store their arguments in shared fields whose meaning depends on kind, and invoke
 * casts them back in each branch. For kind 0, the rows shown depend on InviteFriendsState and
 * ReferralRewardState: a paid notice, or the reward status with a claim button, then an optional
 * error line and the terms. For the sheet, a SheetContentLambda is cached in the composer and
 * rebuilt only when one of its inputs changes.
 */
package invite;

import app.billing2.ReferralRewardState;

import buttons.ButtonKt;

import com.cynevex.universalfileopener.R;

import core.FunctionBase;
import core.Unit;

import foundation.Scrolling;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.util.Intrinsics;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.PaddingValues;
import layout.SizeKt;

import lists.LazyListKt;

import app.ui.AppColors;
import material.AppTypography;
import material.LocalColors;
import app.ui.LocalTheme;
import material.TextKt;

import modifiers.ModifierMaterializer;

import node.ComposeNode;
import node.NodeFactory;

import resources.UiHelpers;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import runtime.Updater;

import app.ui5.KeyedItemLambdas;

import semantics.SemanticsKt;

import sheets.SheetContentLambda;

import app.document3.StorageMode;

import text.TextStyle2;

import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * Called with three arguments: the scaffold's PaddingValues or the sheet's ColumnScope, the
 * Composer, and an int of change flags whose bit 0 and 3-bit slots drive skipping.
 */
public final class InviteFriendsLambda implements Function3 {
    /**
     * 0 selects the invite screen; any other value falls to the default branch, the bottom sheet.
     */
    public final int kind;
    /**
     * Shared slots, each holding a kind-0 or a sheet value. This one is onCopy or the item list.
     * stateOrMode is InviteFriendsState or StorageMode, rewardsOrCallback is ReferralRewardState
     * or onRemove, visitOrCallback is the visit id or onRename, callback is onClaim or onOpen, and
     * shareOrClear is onShare or onClear.
     */
    public final Object copyOrList;
    /**
     * Submitting flag for kind 0 and loading flag for the sheet; for kind 0 a true value disables
     * every action button.
     */
    public final boolean busy;
    /**
     * Claim-failure flag for kind 0 and error flag for the sheet; for kind 0 it alone is enough to
     * show the error line.
     */
    public final boolean failed;
    public final FunctionBase callback;
    public final Object stateOrMode;
    public final Object rewardsOrCallback;
    public final Object visitOrCallback;
    public final Function0 shareOrClear;

    /**
     * Kind-0 constructor; the argument order differs from the field order, so each value is routed
     * to its shared slot by hand.
     */
    public InviteFriendsLambda(boolean submitting, Function0 onShare, Function0 onCopy, InviteFriendsState state, ReferralRewardState rewards, String visit, Function0 onClaim, boolean failed) {
        this.kind = 0;
        this.busy = submitting;
        this.shareOrClear = onShare;
        this.copyOrList = onCopy;
        this.stateOrMode = state;
        this.rewardsOrCallback = rewards;
        this.visitOrCallback = visit;
        this.callback = onClaim;
        this.failed = failed;
    }

    /**
     * Sheet constructor; loading and error go into busy and failed, and the four callbacks fill
     * the remaining slots.
     */
    public InviteFriendsLambda(List whatsNewDates, boolean loading, boolean error, Function1 onOpen, StorageMode mode, Function1 onRemove, Function1 onRename, Function0 onClear) {
        this.kind = 1;
        this.copyOrList = whatsNewDates;
        this.busy = loading;
        this.failed = error;
        this.callback = onOpen;
        this.stateOrMode = mode;
        this.rewardsOrCallback = onRemove;
        this.visitOrCallback = onRename;
        this.shareOrClear = onClear;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Function0 onCopy = (Function0) this.copyOrList;
                InviteFriendsState state = (InviteFriendsState) this.stateOrMode;
                ReferralRewardState rewards = (ReferralRewardState) this.rewardsOrCallback;
                String visit = (String) this.visitOrCallback;
                Function0 onClaim = (Function0) this.callback;
                PaddingValues padding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int num = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // Fills in the padding slot only when the caller left it unknown: 4 means changed
                // and 2 means unchanged.
                if ((num & 6) == 0) {
                    num |= composer.changed(padding) ? 4 : 2;
                }
                // Under mask 19 the body runs unless the flags equal exactly 18, with padding
                // reported unchanged and bit 0 clear; otherwise the previous output is kept via
                // skipToGroupEnd.
                if (composer.shouldExecute((num & 19) != 18, num & 1)) {
                    // Fills the size, applies the scaffold padding, makes the column scroll
                    // vertically, then adds 24 of inner padding; children are spaced 16 apart and
                    // aligned to the start.
                    Modifier modifierPadding = Padding.padding(Scrolling.verticalScroll(Padding.paddingValues(SizeKt.FillMaxSize, padding), Scrolling.rememberScrollState(composer), 14), 24);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(16), Alignment.Start, composer, 6);
                    int longHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifierPadding);
                    NodeFactory factory = ComposeNode.Constructor;
                    // Emit the column layout node, reusing the existing one when not inserting.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters run between node creation or reuse and endNode, pushing
                    // measure policy, composition locals, key hash and modifier into the column
                    // node; every child emitted afterwards is placed inside it.
                    Updater.set(composer, measurePolicy, ComposeNode.SetMeasurePolicy);
                    Updater.set(composer, currentCompositionLocalMap, ComposeNode.SetResolvedCompositionLocals);
                    Updater.set(composer, longHashCode, ComposeNode.SetCompositeKeyHash);
                    Updater.init(composer, ComposeNode.InitNode);
                    Updater.set(composer, materializedModifier, ComposeNode.SetModifier);
                    // Heading, description and no-subscription note are always shown, each styled
                    // from the theme typography consumed through LocalTheme.
                    String heading = UiHelpers.stringResource(R.string.invite_heading, composer);
                    ProvidableCompositionLocal themeKey = LocalTheme.current;
                    TextKt.Text(heading, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer.consume(themeKey)).headingStyle, composer, 0, 0, 131070);
                    TextKt.Text(UiHelpers.stringResource(R.string.invite_description, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(themeKey)).descriptionStyle, composer, 0, 0, 131070);
                    TextKt.Text(UiHelpers.stringResource(R.string.invite_no_subscription, composer), null, 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(themeKey)).noSubscriptionStyle, composer, 0, 0, 131070);
                    // Share and copy buttons are enabled only while no claim is submitting; busy
                    // true gives paidClaimable false and greys both out.
                    boolean enabled = this.busy;
                    boolean paidClaimable = !enabled;
                    androidx.compose.ui.Modifier composedModifier = ModifierCompanion.INSTANCE;
                    Modifier fullWidth = SizeKt.fillMaxWidth(composedModifier, 1.0F);
                    // Each button spans the full width with a minimum height of 48.
                    float minHeight = 48;
                    Modifier modifierSizeIn = SizeKt.sizeIn(fullWidth, minHeight, 0.0F, 2);
                    ButtonKt.ActionButton(this.shareOrClear, modifierSizeIn, paidClaimable, null, null, null, null, null, InviteScreenKt.shareButtonContent, composer, 805306416, 504);
                    ButtonKt.ActionButtonOutlined(onCopy, SizeKt.sizeIn(SizeKt.fillMaxWidth(composedModifier, 1.0F), minHeight, 0.0F, 2), paidClaimable, null, null, null, null, InviteScreenKt.copyButtonContent, composer,
                            805306416, 504);
                    // Three exclusive cases: paid, rewards known, or neither. Each sits in its own
                    // replaceable group with a distinct key, so the composer can tell which branch
                    // produced the stored content when the case switches.
                    if (state.paid) {
                        composer.startReplaceableGroup(1019112619);
                        TextKt.Text(UiHelpers.stringResource(R.string.invite_paid, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else if (rewards != null) {
                        composer.startReplaceableGroup(1019262597);
                        // Uses the timestamp carried in the state instead of reading the clock, so
                        // the check follows what InviteStateCombiner last emitted.
                        boolean withinProWindow = rewards.isWithinProWindowAt(state.nowMillis);
                        Object empty = ComposerEmpty.Empty;
                        if (withinProWindow) {
                            composer.startReplaceableGroup(1019280174);
                            Object[] objArr = new Object[1];
                            // Style 2 is DateFormat.MEDIUM in the default locale; the pro end time
                            // becomes the single format argument of the active-until string.
                            Intrinsics.checkNotNull(objArr[0] = DateFormat.getDateInstance(2).format(new Date(rewards.proUntilMillis)));
                            String activeUntil = UiHelpers.formattedStringResource(R.string.invite_active_until, objArr, composer);
                            androidx.compose.ui.text.TextStyle textStyle2 = ((AppTypography) composer.consume(themeKey)).activeUntilStyle;
                            // The semantics block is created on first composition, stored in the
                            // slot table and reused afterwards, because rememberedValue returns
                            // Empty only before a value is stored.
                            Object obj4RememberedValue = composer.rememberedValue();
                            if (obj4RememberedValue == empty) {
                                obj4RememberedValue = new KeyedItemLambdas(19);
                                composer.updateRememberedValue(obj4RememberedValue);
                            }
                            TextKt.Text(activeUntil, SemanticsKt.semantics(composedModifier, false, (Function1) obj4RememberedValue), 0L, null, 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, textStyle2, composer, 0, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group keeps the group structure consistent when the pro
                            // window has ended or not started.
                            composer.startReplaceableGroup(1019686677);
                            composer.endReplaceGroup();
                        }
                        // Both branches open a group with their own key and share the single
                        // endReplaceGroup that follows.
                        if (rewards.receivedGift) {
                            composer.startReplaceableGroup(-1629673445);
                            TextKt.Text(UiHelpers.stringResource(R.string.invite_received, composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceableGroup(1019774965);
                        }
                        composer.endReplaceGroup();
                        // Once the share reward is claimed only a notice remains; otherwise the
                        // reward text, an optional visit status and the claim button appear.
                        if (rewards.shareClaimed) {
                            composer.startReplaceableGroup(1019824627);
                            String strStringResource = UiHelpers.stringResource(R.string.invite_claimed, composer);
                            Object obj45 = composer.rememberedValue();
                            if (obj45 == empty) {
                                obj45 = new KeyedItemLambdas(20);
                                composer.updateRememberedValue(obj45);
                            }
                            TextKt.Text(strStringResource, SemanticsKt.semantics(composedModifier, false, (Function1) obj45), 0L, null, 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 0, 0, 262140);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1020073247);
                            TextKt.Text(UiHelpers.stringResource(R.string.invite_reward, composer), null, 0L, null, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            // Status appears only after a sharing visit started: the ready text
                            // when isReadyFor accepts this screen's visit id, otherwise a prompt
                            // to return.
                            if (rewards.shareStartedVisit != null) {
                                composer.startReplaceableGroup(1020184041);
                                String strStringResource2 = UiHelpers.stringResource(rewards.isReadyFor(visit) ? R.string.invite_ready : R.string.invite_return, composer);
                                Object obj46 = composer.rememberedValue();
                                if (obj46 == empty) {
                                    obj46 = new KeyedItemLambdas(21);
                                    composer.updateRememberedValue(obj46);
                                }
                                TextKt.Text(strStringResource2, SemanticsKt.semantics(composedModifier, false, (Function1) obj46), 0L, null, 0L, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1020533845);
                                composer.endReplaceGroup();
                            }
                            // Claim needs no submission in progress, loaded billing data and a
                            // reward ready for this visit. For example, submitting false,
                            // billingLoaded true and isReadyFor false give a disabled button.
                            boolean shareEnabled = !enabled && state.billingLoaded && rewards.isReadyFor(visit);
                            ButtonKt.ActionButton(onClaim, SizeKt.sizeIn(SizeKt.fillMaxWidth(composedModifier, 1.0F), minHeight, 0.0F, 2), shareEnabled, null, null, null, null, null,
                                    InviteScreenKt.claimButtonContent, composer, 805306416, 504);
                            // Closes the not-claimed group; the endReplaceGroup after it closes
                            // the rewards group opened for the non-null case.
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1020877077);
                        composer.endReplaceGroup();
                    }
                    // Show the error after a failed claim, or when loading finished without any reward data.
                    if (this.failed || (state.loaded && rewards == null)) {
                        // Drawn in the theme's error color taken from LocalColors.
                        composer.startReplaceableGroup(1020942177);
                        TextKt.Text(UiHelpers.stringResource(R.string.invite_error, composer), null, ((AppColors) composer.consume(LocalColors.current)).errorColor, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1021053653);
                        composer.endReplaceGroup();
                    }
                    String strStringResource3 = UiHelpers.stringResource(R.string.invite_terms, composer);
                    androidx.compose.ui.text.TextStyle textStyle22 = ((AppTypography) composer.consume(themeKey)).termsStyle;
                    // Terms text always ends the column, tinted with the theme's secondary color.
                    long j = ((AppColors) composer.consume(LocalColors.current)).secondaryColor;
                    TextKt.Text(strStringResource3, null, j, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle22, composer, 0, 0, 131066);
                    // Closes the column node opened by startReusableNode; nothing emitted after
                    // this belongs to it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Sheet branch: the receiver is the bottom sheet's ColumnScope, checked non-null
                // before use.
                List items = (List) this.copyOrList;
                Function1 onOpen = (Function1) this.callback;
                StorageMode mode = (StorageMode) this.stateOrMode;
                Function1 onRemove = (Function1) this.rewardsOrCallback;
                Function1 onRename = (Function1) this.visitOrCallback;
                ColumnScope sheetContent = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetContent, "$this$ModalBottomSheet");
                // Under mask 17 the body is skipped only when the flags equal 16, meaning bit 4 is
                // set and bit 0 is clear.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Full width with 640 as a size bound and 20 of horizontal padding; of the
                    // four edge paddings only the last is non-zero, at 24.
                    Modifier modifierPadding2 = Padding.paddingEach(Padding.paddingHorizontal(SizeKt.sizeIn(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 640, 1), 20, 0.0F, 2), 0.0F, 0.0F,
                            0.0F, 24, 7);
                    // Every input of the sheet content is compared; a single changed input is
                    // enough to rebuild the content lambda.
                    boolean listChanged = composer2.changedInstance(items);
                    boolean loading = this.busy;
                    boolean changed = listChanged | composer2.changed(loading);
                    boolean error = this.failed;
                    // A null mode is compared as -1, so the ordinal is never read from null.
                    boolean changed2 = changed | composer2.changed(error) | composer2.changed(onOpen) | composer2.changed(mode == null ? -1 : mode.ordinal()) | composer2.changed(onRemove)
                            | composer2.changed(onRename);
                    Function0 onClear = this.shareOrClear;
                    boolean changed3 = changed2 | composer2.changed(onClear);
                    Object content = composer2.rememberedValue();
                    // Reuses the cached content lambda unless an input changed or nothing was
                    // stored yet, so unchanged recompositions hand the lazy column the same
                    // instance.
                    if (changed3 || content == ComposerEmpty.Empty) {
                        SheetContentLambda sheetLambda = new SheetContentLambda(items, loading, error, onOpen, mode, onRemove, onRename, onClear);
                        composer2.updateRememberedValue(sheetLambda);
                        content = sheetLambda;
                    }
                    // The cached lambda supplies the lazy column's items; 6 and 510 are the change
                    // and default flags passed through.
                    LazyListKt.lazyColumn(modifierPadding2, null, null, null, null, null, false, null, (Function1) content, composer2, 6, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
