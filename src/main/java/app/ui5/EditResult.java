/*
 * Bundles the arguments of one of several composable calls and replays them when invoked with a
 * Composer and an Integer of changed flags. Each constructor fixes caseIndex, and invoke switches
 * on it to pick the composable to emit and to decide how the untyped target and payload fields are
 * cast. The two boolean flags mean different things per case: plain values passed through, the
 * enable rule of an apply or save button, or the separate enabled states of undo and redo.
 */
package app.ui5;

import com.cynevex.universalfileopener.R;

import app.batch.BatchItem;
import app.document3.MessageEntry;
import app.office2.OfficeDocument;
import app.ui4.ActionCallback;
import app.viewer4.ActionRunner4;
import app.viewer4.CertificateViewer;
import app.viewer4.CleanCopy;
import app.viewer4.CleanCopyRow;
import app.viewer4.FilePreviewKt;
import app.viewer4.PreviewUtils;
import app.viewer4.ToolbarButtons;
import docx.XmlReaderKt;
import xlsx.ConditionalRule;

public final class EditResult implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. The dedicated constructors set 0, 4, 5, 6 or 7; any other
     * value comes only from the general constructor, and every value outside 0..6 falls to the
     * save-button branch.
     */
    public final int caseIndex;
    public final boolean enabled;
    /**
     * Its type depends on the branch that reads it: a title or base name String, a
     * ConditionalRule, the redo callback, the base-file-name callback, or the item given to the
     * general constructor.
     */
    public final Object target;
    /**
     * Holds the callback, or the second String in branch 5. In branch 4 it is the undo action,
     * while target holds redo.
     */
    public final Object payload;
    public final boolean dismissable;

    public EditResult(int i, String title, kotlin.jvm.functions.Function0 onExit, boolean enabled, boolean dismissable) {
        this.caseIndex = 0;
        this.target = title;
        this.enabled = enabled;
        this.payload = onExit;
        this.dismissable = dismissable;
    }

    public EditResult(boolean enabled, kotlin.jvm.functions.Function0 onUndo, boolean dismissable, kotlin.jvm.functions.Function0 onRedo) {
        this.caseIndex = 4;
        this.enabled = enabled;
        this.payload = onUndo;
        this.dismissable = dismissable;
        this.target = onRedo;
    }

    public EditResult(ConditionalRule rule, boolean enabled, boolean dismissable, kotlin.jvm.functions.Function1 scale) {
        this.caseIndex = 6;
        this.target = rule;
        this.enabled = enabled;
        this.dismissable = dismissable;
        this.payload = scale;
    }

    public EditResult(boolean enabled, boolean dismissable, kotlin.jvm.functions.Function1 baseFileName, androidx.compose.runtime.MutableState overwrite) {
        this.caseIndex = 7;
        this.enabled = enabled;
        this.dismissable = dismissable;
        this.target = baseFileName;
        this.payload = overwrite;
    }

    /**
     * Used for the branches that have no dedicated constructor, 1 to 3 in invoke. The callback
     * must match the cast that branch applies to payload, a Function0 for 1 and a Function1 for 2
     * and 3, or invoke throws ClassCastException.
     */
    public EditResult(Object target, boolean enabled, boolean dismissable, kotlin.Function callback, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.enabled = enabled;
        this.dismissable = dismissable;
        this.payload = callback;
    }

    public EditResult(int i, String baseName, String label, boolean enabled, boolean dismissable) {
        this.caseIndex = 5;
        this.target = baseName;
        this.payload = label;
        this.enabled = enabled;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed0 = f1.t_2.T(1);
                TermsScreenKt.TermsScreen(changed0, composer, (String) this.target, (kotlin.jvm.functions.Function0) this.payload, this.enabled, this.dismissable);
                return kd.o_2.a;
            case 5:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed5 = f1.t_2.T(1);
                FilePreviewKt.StatusMessages(this.enabled, (String) this.target, (String) this.payload, this.dismissable, composer2, changed5);
                return kd.o_2.a;
            case 6:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int changed6 = (Integer) p2;
                // Runs the body unless the low two bits of the changed mask are exactly 2 and the
                // composer allows skipping. Otherwise skipToGroupEnd keeps the previous
                // composition's output. Branch 4 and the default branch use the same test.
                if (composer3.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    ConditionalRule rule = (ConditionalRule) this.target;
                    kotlin.jvm.functions.Function1 scale = (kotlin.jvm.functions.Function1) this.payload;
                    // The apply button is enabled only when a rule is present and both flags are
                    // false. For example, a non-null rule with enabled=false and dismissable=false
                    // enables it, and setting either flag disables it.
                    boolean enabled = (rule == null || this.enabled || this.dismissable) ? false : true;
                    // The | operator makes both changed calls run on every pass. The handler is
                    // rebuilt when the rule instance or the scale callback differs, or when the
                    // slot still equals f1.m_2.a; otherwise one instance is reused across
                    // recompositions.
                    boolean inputsChanged = composer3.changedInstance(rule) | composer3.changed(scale);
                    Object onClick = composer3.rememberedValue();
                    if (inputsChanged || onClick == f1.m_2.a) {
                        onClick = new ActionRunner4(29, rule, scale);
                        composer3.updateRememberedValue(onClick);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, CertificateViewer.applyButtonContent, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed1 = f1.t_2.T(1);
                me.j_2.C((BatchItem) this.target, this.enabled, this.dismissable, (kotlin.jvm.functions.Function0) this.payload, composer4, changed1);
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = f1.t_2.T(1);
                CleanCopy.showResultDetails((CleanCopyRow) this.target, this.enabled, this.dismissable, (kotlin.jvm.functions.Function1) this.payload, composer5, changed2);
                return kd.o_2.a;
            case 3:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed3 = f1.t_2.T(1);
                PreviewUtils.renderMailboxEntry((MessageEntry) this.target, this.enabled, this.dismissable, (kotlin.jvm.functions.Function1) this.payload, composer6, changed3);
                return kd.o_2.a;
            case 4:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p1;
                int changed4 = (Integer) p2;
                if (composer7.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The undo button is enabled by enabled and the redo button by dismissable, so
                    // each can be disabled on its own.
                    kotlin.jvm.functions.Function0 undo = (kotlin.jvm.functions.Function0) this.payload;
                    kotlin.jvm.functions.Function0 redo = (kotlin.jvm.functions.Function0) this.target;
                    ToolbarButtons.ToolbarIconButton(OfficeDocument.getUndoIcon(), b4.d_2.k0(R.string.a11y_undo, composer7), this.enabled, null, true, undo, composer7, 24576, 8);
                    ToolbarButtons.ToolbarIconButton(XmlReaderKt.getRedoIcon(), b4.d_2.k0(R.string.a11y_redo, composer7), this.dismissable, null, true, redo, composer7, 24576, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Reached for case 7, which the base-name constructor sets, and for any index the
            // other cases don't list.
            default:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p1;
                int changed7 = (Integer) p2;
                if (composer8.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    kotlin.jvm.functions.Function1 baseFileName = (kotlin.jvm.functions.Function1) this.target;
                    androidx.compose.runtime.MutableState overwrite = (androidx.compose.runtime.MutableState) this.payload;
                    // The save button is enabled only when both flags are false.
                    boolean enabled2 = (this.enabled || this.dismissable) ? false : true;
                    // Only baseFileName is a key here, so a different overwrite state passed later
                    // keeps the handler built with the earlier one until baseFileName changes.
                    boolean nameChanged = composer8.changed(baseFileName);
                    Object onClick2 = composer8.rememberedValue();
                    if (nameChanged || onClick2 == f1.m_2.a) {
                        onClick2 = new ActionCallback(baseFileName, overwrite, 19);
                        composer8.updateRememberedValue(onClick2);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick2, null, enabled2, null, null, null, CertificateViewer.saveButtonContent, composer8, 805306368, 506);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
