/*
 * Composes the support message form as one scrolling column: a progress indicator while sending,
 * intro and status text, the message field with supporting text that depends on its length, an
 * attach button, one row per attachment, a diagnostics toggle row, privacy, notice and retention
 * texts, and an optional footer box. All input arrives through the constructor fields. The form
 * reads the draft and reports user actions only through the stored functions. invoke is the
 * composable body: it emits layout nodes in a fixed order, and each startReusableNode must be
 * paired with endNode and each startReplaceGroup with endReplaceGroup.
 */
package support;

import actions.StateAction;

import app.shortcut.ActionBar;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.ProgressIndicatorKt;
import app.ui.StatusToggle;
import app.ui.TextBlock;
import app.ui.TextFieldKt;
import app.ui.buttons.ActionButtonRow;
import app.ui.material.SemanticsBuilder;
import app.util.Preconditions;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;

import footer.FooterRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import handlers.ValueAction;

import items.ItemContent;

import layout.Alignment;
import layout.BoxHelper;

import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.WeightModifier;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;


import app.navigation.ComposeUtilsKt;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeFactory;

import platform.TestTags;

import progress.StringResources;

import render.CellOptions;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import text3.StringUtils;

import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;

public final class SupportScreenContent implements Function2 {
    /**
     * When true, a full-width circular progress indicator is drawn near the top of the form.
     */
    public final boolean              sending;
    /**
     * Source of the status text, message, attachments and diagnostics; each guarded read treats a
     * null draft as no status, an empty message and no attachment rows.
     */
    public final SupportDraft         draft;
    /**
     * Chooses the fixed supporting text under the message field when the message has 5000
     * characters or fewer.
     */
    public final boolean              showHeader;
    public final Function1            onSend;
    /**
     * Gates the message field, the attach button, the attachment actions, the diagnostics toggle
     * and the footer.
     */
    public final boolean              enabled;
    public final Function0            onClose;
    public final Function1            onAttach;
    public final Function0            onDiagnostics;
    /**
     * String resource id of an optional notice; null hides the notice text.
     */
    public final Integer              notice;
    public final MutableState         onRetention;
    /**
     * When true, a footer row is composed inside a Box at the end of the column.
     */
    public final boolean              showExtra;
    public final Function1            onSelect;
    public final Function0            onTap;
    public final boolean              showFooter;
    public final Function0            onRemove;
    public final Function0            onLimit;

    public SupportScreenContent(
            boolean sending,
            SupportDraft draft,
            boolean showHeader,
            Function1 onSend,
            boolean enabled,
            Function0 onClose,
            Function1 onAttach,
            Function0 onDiagnostics,
            Integer notice,
            MutableState onRetention,
            boolean showExtra,
            Function1 onSelect,
            Function0 onTap,
            boolean showFooter,
            Function0 onRemove,
            Function0 onLimit) {

        this.sending = sending;
        this.draft = draft;
        this.showHeader = showHeader;
        this.onSend = onSend;
        this.enabled = enabled;
        this.onClose = onClose;
        this.onAttach = onAttach;
        this.onDiagnostics = onDiagnostics;
        this.notice = notice;
        this.onRetention = onRetention;
        this.showExtra = showExtra;
        this.onSelect = onSelect;
        this.onTap = onTap;
        this.showFooter = showFooter;
        this.onRemove = onRemove;
        this.onLimit = onLimit;
    }

    /**
     * Composable body, called with the Composer and the changed bit mask, and returns Unit. When
     * the low two bits of changed equal 2, the arguments count as unchanged, and if the composer
     * allows skipping the whole body is skipped with skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
        boolean dirty = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Object applier = composer.getApplier();
        if (composer.shouldExecute(dirty, skipFlag)) {
            // The scroll state is remembered across recompositions so the position survives. The
            // modifier built from it is applied to the column node, so the form scrolls as a
            // whole.
            androidx.compose.foundation.ScrollState scrollState = LayoutFactory.rememberScrollState(composer);
            androidx.compose.ui.Modifier base = Alignment2.base;
            Modifier scrollModifier = LayoutFactory.scrollable(base, scrollState, false, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.measurePolicy(Alignment.of(8), AlignmentCompanion.centerStart, composer, 6);
            // Stored on the emitted node as its composite key hash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
            ChangeFlags.marker.getClass();
            NodeFactory factory = ComposeUiNode.constructor;
            // Emit the column node holding the whole form.
            composer.startReusableNode();
            // A new node is created only while inserting for the first time; on recomposition the
            // existing node is reused and its properties are updated by the set calls that follow.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNode.setResolvedCompositionLocals);
            ComposerKt.set(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.apply(composer, ComposeUiNode.updateNode);
            ComposerKt.set(composer, columnModifier, ComposeUiNode.setModifier);
            // Each branch opens a replace group with its own key, even the empty branch, so the
            // composer can tell which branch was composed last time and replace the content when
            // sending flips.
            if (this.sending) {
                composer.startReplaceGroup(1499332160);
                ProgressIndicatorKt.circularProgress(SizeModifiers.fillFraction(base, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(-765297166);
            }
            composer.endReplaceGroup();
            // Intro text, formatted with one argument into the support_composer_intro resource.
            TextBlock.Text(StringResources.getFormatted(R.string.support_composer_intro, new Object[]{"support@vendor.example"}, composer), null, 0L, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            SupportDraft draft = this.draft;
            String s = null;
            String statusText;
            if (draft != null) {
                statusText = draft.statusText;
            } else {
                statusText = null;
            }
            // Status text is drawn only when it is present and not blank; with a null draft,
            // statusText is null and the group stays empty. For example, a status of three spaces
            // shows nothing.
            if (statusText != null && !StringUtils.isBlank(statusText)) {
                composer.startReplaceGroup(1499338575);
                TextBlock.Text(draft.statusText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppSettings) composer.consume(ContentColorKey.KEY)).color, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-765083886);
            }
            composer.endReplaceGroup();
            String message;
            if (draft != null) {
                message = draft.message;
            } else {
                message = null;
            }
            // The text field always receives a non-null string, so a null draft or a null message
            // becomes empty.
            if (message == null) {
                message = "";
            }
            String currentMessage;
            int length;
            if (draft != null && (currentMessage = draft.message) != null) {
                length = currentMessage.length();
            } else {
                length = 0;
            }
            ComposableLambda supportingText;
            // Supporting text under the field. Past 5000 characters it is a remembered lambda from
            // SupportDraftContent(draft, 3); otherwise showHeader picks the fixed
            // messageSupportingText or none. For example, a 5001-character message takes the first
            // branch, while a 5000-character message falls through to showHeader.
            if (length > 5000) {
                composer.startReplaceGroup(-764610702);
                supportingText = ComposeUtils.rememberKeyedState(-624391664, new SupportDraftContent(draft, 3), composer);
                composer.endReplaceGroup();
            } else if (this.showHeader) {
                composer.startReplaceGroup(-764448975);
                composer.endReplaceGroup();
                supportingText = SupportScreensKt.messageSupportingText;
            } else {
                composer.startReplaceGroup(-764353651);
                composer.endReplaceGroup();
                supportingText = null;
            }
            Modifier messageModifier = TestTags.testTag(SizeModifiers.fillFraction(base, 1.0F), "support-message");
            ComposableLambda messageLabel = SupportScreensKt.messageLabel;
            ComposableLambda messagePlaceholder = SupportScreensKt.messagePlaceholder;
            Function1 onSend = this.onSend;
            boolean enabled = this.enabled;
            TextFieldKt.TextField(message, onSend, messageModifier, enabled, null, messageLabel, messagePlaceholder, null, null, null, null, supportingText, false, null, null, null, false, 6, 3, null,
                    null, composer, 14156160, 905969664, 0, 7597872);
            // The attach button is enabled only while enabled is true and fewer than 5 attachments
            // exist: with 4 it is enabled, with 5 it is not. When enabled is false, the attachment
            // list is not read.
            boolean canAttach = enabled && draft.attachments.size() < 5;
            ComposableLambda attachButtonContent = SupportScreensKt.attachButtonContent;
            // The click handler given to this button row is onClose.
            ActionButtonRow.show(onClose, null, canAttach, null, null, null, attachButtonContent, composer, 805306368, 506);
            // Limits text, tinted with the content color read from ContentColorKey.
            TextBlock.Text(StringResources.getText(R.string.support_composer_limits, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.KEY)).color, composer, 0, 0, 131070);
            Iterable attachments;
            if (draft != null) {
                attachments = draft.attachments;
            } else {
                attachments = null;
            }
            Object empty = ComposerCompanion.empty;
            // Null attachments give an empty group under one key; otherwise one row node per
            // attachment is emitted inside a group with a second key.
            if (attachments == null) {
                composer.startReplaceGroup(-763846677);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-763846676);
                for (SupportAttachment attachment : (Iterable<SupportAttachment>) attachments) {
                    // One row per attachment: name and remove action.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Alignment.start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, base);
                    ChangeFlags.marker.getClass();
                    NodeFactory rowFactory = ComposeUiNode.constructor;
                    // Same create-or-reuse sequence as the column; each row is closed by endNode
                    // at the end of its iteration.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, rowLocals, ComposeUiNode.setResolvedCompositionLocals);
                    ComposerKt.set(composer, rowHash, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeUiNode.updateNode);
                    ComposerKt.set(composer, rowModifier, ComposeUiNode.setModifier);
                    String name = attachment.name;
                    if ((1.0F > 0.0 ? 1 : 0) == 0) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the name take the row width left over after the
                    // action item.
                    TextBlock.Text(name, new WeightModifier(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((AppSettings) composer.consume(ContentColorKey.KEY)).color, composer, 0, 0, 131068);
                    Function1 onSelect = this.onSelect;
                    // The select action is rebuilt only when onSelect or this attachment changed,
                    // or when nothing is remembered yet (the empty sentinel). Otherwise the
                    // remembered action is reused, which keeps its identity stable across
                    // recompositions.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(attachment);
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new ValueAction(22, onSelect, attachment);
                        composer.updateRememberedValue(selectAction);
                    }
                    // A click on the item runs the remembered select action; the item's content is
                    // a remembered lambda from ItemContent(6, attachment).
                    ActionBar.item((Function0) selectAction, null, enabled, null, null, ComposeUtils.rememberKeyedState(1307872530, new ItemContent(6, attachment), composer), composer,
                            1572864, 58);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            // Modifier for the diagnostics row: full width, tagged support-diagnostics, and
            // handing SemanticsBuilder whether diagnostics exist, the enabled flag, CellOptions(1)
            // and onAttach.
            Modifier diagnosticsModifier = SemanticsBuilder.semanticsModifier(TestTags.testTag(SizeModifiers.fillFraction(base, 1.0F), "support-diagnostics"), (draft != null ? draft.diagnostics : null) != null, enabled,
                    new CellOptions(1), this.onAttach, 8);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Alignment.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, diagnosticsModifier);
            ChangeFlags.marker.getClass();
            NodeFactory rowFactory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, rowLocals, ComposeUiNode.setResolvedCompositionLocals);
            ComposerKt.set(composer, rowHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.apply(composer, ComposeUiNode.updateNode);
            ComposerKt.set(composer, rowModifier, ComposeUiNode.setModifier);
            // The toggle shows as on exactly when the draft has diagnostics.
            StatusToggle.show((draft != null ? draft.diagnostics : null) != null, null, null, enabled, null, composer, 48, 52);
            String diagnosticsText = StringResources.getText(R.string.support_composer_diagnostics, composer);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextBlock.Text(diagnosticsText, new WeightModifier(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262140);
            // Closes the diagnostics row; the texts that follow go back into the column.
            composer.endNode();
            String privacyText = StringResources.getText(R.string.support_composer_privacy, composer);
            ProvidableCompositionLocal colorKey = ContentColorKey.KEY;
            TextBlock.Text(privacyText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(colorKey)).color,
                    composer, 0, 0, 131070);
            // The diagnostics button appears only when the draft has diagnostics, and it runs
            // onDiagnostics.
            if ((draft != null ? draft.diagnostics : s) != null) {
                composer.startReplaceGroup(1499417515);
                ComposableLambda diagnosticsButtonContent = SupportScreensKt.diagnosticsButtonContent;
                ActionButtonRow.show(this.onDiagnostics, null, false, null, null, null, diagnosticsButtonContent, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-762609838);
            }
            composer.endReplaceGroup();
            Integer notice = this.notice;
            // notice is a string resource id; when present, its text is shown with the tag
            // support-notice.
            if (notice != null) {
                composer.startReplaceGroup(1499421628);
                TextBlock.Text(StringResources.getText(notice, composer), TestTags.testTag(base, "support-notice"), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((AppSettings) composer.consume(colorKey)).color, composer, 48, 0, 131068);
            } else {
                composer.startReplaceGroup(-762465998);
            }
            composer.endReplaceGroup();
            TextBlock.Text(StringResources.getText(R.string.support_composer_retention, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(colorKey)).color, composer, 0, 0, 131070);
            MutableState onRetention = this.onRetention;
            // Same remember pattern as the select action: a new StateAction(28, onRetention) is
            // stored only when onRetention changes or nothing is remembered yet.
            boolean retentionChanged = composer.changed(onRetention);
            Object retentionAction = composer.rememberedValue();
            if (retentionChanged || retentionAction == empty) {
                retentionAction = new StateAction(28, onRetention);
                composer.updateRememberedValue(retentionAction);
            }
            ActionButtonRow.show((Function0) retentionAction, null, false, null, null, null, SupportScreensKt.extraButtonContent, composer, 805306368, 510);
            // The footer box gets onTap, showFooter, onRemove, onLimit and enabled through a
            // remembered FooterRow lambda.
            if (this.showExtra) {
                composer.startReplaceGroup(-762179062);
                BoxHelper.Box(null, Alignment.of(4), null, null, 0, 0, ComposeUtils.rememberKeyedState(-1856249514, new FooterRow(this.onTap, this.showFooter, this.onRemove, this.onLimit, enabled), composer),
                        composer, 1572912, 61);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-761679342);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the start; every child node emitted above must
            // already be closed.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed form in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
