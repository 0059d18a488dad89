/*
 * Composes the support-request form as a Compose lambda: one scrollable vertical column whose
 * contents come from the SupportDraft and the flags and callbacks given to the constructor. From
 * top to bottom it emits an optional z6_2.c element while loading, an intro text, the draft
 * details, an editable message field, an attach button with a limits note, and one row per
 * attachment with its own remove button. Below those come a diagnostics row, privacy text, an
 * optional view-diagnostics button, an optional notice, retention text, a button wired to
 * dialogState, and an optional action row. User input leaves only through the stored callbacks;
 * the lambda keeps nothing of its own except values remembered in the composition.
 */
package app.support;

import app.ui5.VersionsLambda;
import app.browse.LambdaAction;
import app.dispatch2.ComposeContentRenderer;

import b1.ic_2;
import b1.jc_2;
import b1.o6_2;
import b1.pb_2;
import b1.z6_2;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

import w2.x2;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.p1_2;
import y.x1_2;

public final class SupportContent implements Function2 {
    /**
     * When true, z6_2.c is emitted at the top of the column; the rest of the form still renders
     * below it.
     */
    public final boolean loading;
    /**
     * Most reads check it for null. With a null draft, details, attachments and diagnostics count
     * as absent and the message shows as empty.
     */
    public final SupportDraft draft;
    public final boolean showMessageHint;
    public final Function1 onMessageChange;
    public final boolean enabled;
    public final Function0 onAddAttachment;
    public final Function1 onDiagnosticsChange;
    public final Function0 onViewDiagnostics;
    /**
     * Optional Android string resource id for a notice line; null leaves the line out.
     */
    public final Integer noticeRes;
    public final androidx.compose.runtime.MutableState dialogState;
    /**
     * Gates the bottom row that receives onCancel, onSubmit, onCopy and canSubmit.
     */
    public final boolean showActions;
    public final Function1 onRemoveAttachment;
    public final Function0 onCancel;
    public final boolean canSubmit;
    public final Function0 onSubmit;
    public final Function0 onCopy;

    public SupportContent(boolean loading, SupportDraft draft, boolean showMessageHint, Function1 onMessageChange, boolean enabled, Function0 onAddAttachment, Function1 onDiagnosticsChange, Function0 onViewDiagnostics, Integer noticeRes, androidx.compose.runtime.MutableState dialogState, boolean showActions, Function1 onRemoveAttachment, Function0 onCancel, boolean canSubmit, Function0 onSubmit, Function0 onCopy) {
        this.loading = loading;
        this.draft = draft;
        this.showMessageHint = showMessageHint;
        this.onMessageChange = onMessageChange;
        this.enabled = enabled;
        this.onAddAttachment = onAddAttachment;
        this.onDiagnosticsChange = onDiagnosticsChange;
        this.onViewDiagnostics = onViewDiagnostics;
        this.noticeRes = noticeRes;
        this.dialogState = dialogState;
        this.showActions = showActions;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onCancel = onCancel;
        this.canSubmit = canSubmit;
        this.onSubmit = onSubmit;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // Compose skip check: low two bits equal to 2 mean no parameter changed and no forced
        // recomposition, so the whole form may be skipped.
        boolean shouldRender = (intValue & 3) != 2;
        int changed = intValue & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, changed)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the column node. Every child below is emitted into it until the matching
            // endNode at the end of this block, so new children must stay between the two calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Each optional section opens a replace group whose key is unique to its branch, and
            // both branches share one endReplaceGroup. This keeps slot positions stable when the
            // condition flips between recompositions.
            if (this.loading) {
                composer.startReplaceGroup(1499332160);
                z6_2.c(n2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(-765297166);
            }
            composer.endReplaceGroup();
            // The intro resource is formatted with a single argument before being shown.
            pb_2.b(b4.d_2.l0(R.string.support_composer_intro, new Object[]{"support@app.example"}, composer), null, 0L, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            SupportDraft supportDraft = this.draft;
            String details;
            if (supportDraft != null) {
                details = supportDraft.details;
            } else {
                details = null;
            }
            // Details show only when non-null and ie.m_2.q1 returns false for them; the other
            // branch emits an empty group.
            if (details != null && !ie.m_2.q1(details)) {
                composer.startReplaceGroup(1499338575);
                pb_2.b(supportDraft.details, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ic_2) composer.consume(jc_2.a)).l, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-765083886);
            }
            composer.endReplaceGroup();
            String message;
            if (supportDraft != null) {
                message = supportDraft.message;
            } else {
                message = null;
            }
            // A null draft or null message is shown as an empty field; the field itself is still
            // emitted.
            if (message == null) {
                message = "";
            }
            String currentMessage;
            int length;
            // The length is taken from the raw message, separately from the empty-string fallback
            // above; it is 0 whenever the draft or its message is null.
            if (supportDraft != null && (currentMessage = supportDraft.message) != null) {
                length = currentMessage.length();
            } else {
                length = 0;
            }
            androidx.compose.runtime.internal.ComposableLambda supportingText;
            // Supporting text precedence: over 5000 characters, SupportComposable variant 3 is
            // built from the draft; otherwise showMessageHint selects the shared cachedLambda18;
            // otherwise there is none. A 5001-character message takes the first branch even when
            // the hint is on, while exactly 5000 does not.
            if (length > 5000) {
                composer.startReplaceGroup(-764610702);
                supportingText = p1.l_2.d(-624391664, new SupportComposable(supportDraft, 3), composer);
                composer.endReplaceGroup();
            } else if (this.showMessageHint) {
                composer.startReplaceGroup(-764448975);
                composer.endReplaceGroup();
                supportingText = SettingsComponents.cachedLambda18;
            } else {
                composer.startReplaceGroup(-764353651);
                composer.endReplaceGroup();
                supportingText = null;
            }
            // The field's modifier carries the string support-message through x2.L; label and
            // placeholder are lambdas shared from SettingsComponents.
            androidx.compose.ui.Modifier messageModifier = x2.L(n2_2.e(modifier, 1.0F), "support-message");
            androidx.compose.runtime.internal.ComposableLambda label = SettingsComponents.cachedLambda19;
            androidx.compose.runtime.internal.ComposableLambda placeholder = SettingsComponents.cachedLambda20;
            Function1 onMessageChange = this.onMessageChange;
            boolean enabled = this.enabled;
            // Text changes are reported to onMessageChange, and the text shown always comes from
            // the draft's message, as derived above.
            o6_2.a(message, onMessageChange, messageModifier, enabled, null, label, placeholder, null, null, null, null, supportingText, false, null, null, null, false, 6, 3, null,
                    null, composer, 14156160, 905969664, 7597872);
            // Attaching is allowed only while enabled and below five attachments: with 4 attached
            // the button is active, with 5 it is disabled.
            boolean canAttach = enabled && supportDraft.attachments.size() < 5;
            androidx.compose.runtime.internal.ComposableLambda attachLabel = SettingsComponents.cachedLambda21;
            ce.b_2.j(this.onAddAttachment, null, canAttach, null, null, null, attachLabel, composer, 805306368, 506);
            pb_2.b(b4.d_2.k0(R.string.support_composer_limits, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).l, composer, 0, 0, 131070);
            Iterable attachments;
            if (supportDraft != null) {
                attachments = supportDraft.attachments;
            } else {
                attachments = null;
            }
            // empty is compared with rememberedValue below to tell a slot that was never stored
            // apart from one that was.
            Object empty = f1.m_2.a;
            if (attachments == null) {
                composer.startReplaceGroup(-763846677);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-763846676);
                // Each attachment gets its own row node with its name text and a remove button. No
                // key is given, so row slots follow the attachment's position in the list.
                for (SupportAttachment supportAttachment : (Iterable<SupportAttachment>) attachments) {
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 rowNodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                    f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                    f1.t_2.R(composer, rowKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, rowModifier, v2.h_2.d);
                    String name = supportAttachment.name;
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    pb_2.b(name, new p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((ic_2) composer.consume(jc_2.a)).l, composer, 0, 0, 131068);
                    Function1 onRemoveAttachment = this.onRemoveAttachment;
                    // The remove callback is remembered per row and rebuilt only when
                    // onRemoveAttachment or this attachment changes, or when nothing is stored
                    // yet. Recompositions therefore reuse the same LambdaAction.
                    boolean keysChanged = composer.changed(onRemoveAttachment) | composer.changed(supportAttachment);
                    Object removeAction = composer.rememberedValue();
                    if (keysChanged || removeAction == empty) {
                        removeAction = new LambdaAction(18, onRemoveAttachment, supportAttachment);
                        composer.updateRememberedValue(removeAction);
                    }
                    // The remove buttons follow only the enabled flag, not the attachment count.
                    w7.u_2.b((Function0) removeAction, null, enabled, null, null, p1.l_2.d(1307872530, new ComposeContentRenderer(1, supportAttachment), composer), composer,
                            1572864, 58);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            // The row modifier gets the tag support-diagnostics, a checked flag that is true
            // exactly when the draft has diagnostics, the enabled flag and onDiagnosticsChange.
            // The row's on/off state therefore always mirrors the draft rather than any local
            // state.
            androidx.compose.ui.Modifier diagnosticsModifier = f0.c_2.e(x2.L(n2_2.e(modifier, 1.0F), "support-diagnostics"), (supportDraft != null ? supportDraft.diagnostics : null) != null, enabled,
                    new d3.m_2(1), this.onDiagnosticsChange, 8);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, diagnosticsModifier);
            v2.i_2.e.getClass();
            v2.g_2 rowNodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
            f1.t_2.R(composer, rowKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, rowModifier, v2.h_2.d);
            // The control inside the row receives the same derived flag and enabled value as the
            // row modifier, so the two stay in step.
            b1.e1_2.a((supportDraft != null ? supportDraft.diagnostics : null) != null, null, null, enabled, null, composer, 48, 52);
            String diagnosticsLabel = b4.d_2.k0(R.string.support_composer_diagnostics, composer);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            pb_2.b(diagnosticsLabel, new p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262140);
            composer.endNode();
            String privacyText = b4.d_2.k0(R.string.support_composer_privacy, composer);
            ProvidableCompositionLocal localTypography = jc_2.a;
            pb_2.b(privacyText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(localTypography)).l,
                    composer, 0, 0, 131070);
            // The view-diagnostics button appears only while diagnostics are present, the same
            // condition that sets the checked flag above.
            if ((supportDraft != null ? supportDraft.diagnostics : null) != null) {
                composer.startReplaceGroup(1499417515);
                androidx.compose.runtime.internal.ComposableLambda viewDiagnosticsLabel = SettingsComponents.cachedLambda22;
                ce.b_2.j(this.onViewDiagnostics, null, false, null, null, null, viewDiagnosticsLabel, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-762609838);
            }
            composer.endReplaceGroup();
            // noticeRes is resolved to its string here, and the text's modifier carries the tag
            // support-notice.
            Integer noticeRes = this.noticeRes;
            if (noticeRes != null) {
                composer.startReplaceGroup(1499421628);
                pb_2.b(b4.d_2.k0(noticeRes, composer), x2.L(modifier, "support-notice"), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((ic_2) composer.consume(localTypography)).l, composer, 48, 0, 131068);
            } else {
                composer.startReplaceGroup(-762465998);
            }
            composer.endReplaceGroup();
            pb_2.b(b4.d_2.k0(R.string.support_composer_retention, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((ic_2) composer.consume(localTypography)).l, composer, 0, 0, 131070);
            // The FlagSetter is remembered keyed by dialogState and replaced only when a different
            // state object arrives.
            androidx.compose.runtime.MutableState state = this.dialogState;
            boolean stateChanged = composer.changed(state);
            Object stateAction = composer.rememberedValue();
            if (stateChanged || stateAction == empty) {
                stateAction = new FlagSetter(5, state);
                composer.updateRememberedValue(stateAction);
            }
            ce.b_2.j((Function0) stateAction, null, false, null, null, null, SettingsComponents.cachedLambda23, composer, 805306368, 510);
            // The action row gets the cancel, submit and copy callbacks, canSubmit and enabled
            // through VersionsLambda; when showActions is false only an empty group is emitted.
            if (this.showActions) {
                composer.startReplaceGroup(-762179062);
                x1_2.e(null, y.k_2.h(4), null, null, 0, 0,
                        p1.l_2.d(-1856249514, new VersionsLambda(this.onCancel, this.canSubmit, this.onSubmit, this.onCopy, enabled), composer), composer, 1572912, 61);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-761679342);
                composer.endReplaceGroup();
            }
            // Closes the column node opened before the loading section.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
