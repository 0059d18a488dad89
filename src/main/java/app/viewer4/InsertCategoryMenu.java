/*
 * Menu body that is invoked with a layout scope, a dismiss callback, a composer and change flags.
 * It emits one entry per non-null action in a fixed order: copy, paste, cut, delete, named object,
 * shape, picture, symbol, link, comment. Plain actions become SwitchThumb rows whose click handler
 * is built from the action and dismiss. Shape and symbol become ToolbarButton entries carrying a
 * composable built from their Function1. Each entry sits in its own replace group, or in an empty
 * group with a neighbouring key when its action is null. Click handlers stay cached in the
 * composer until the action, dismiss or, for paste, enabled changes.
 */
package app.viewer4;

import app.documents.ConditionalAction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.ToggleGroupKt;
import app.ui5.ActionPair;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;

public final class InsertCategoryMenu implements Function4 {
    /**
     * Only the paste entry reads this. It is built into the paste handler, and its negation is
     * that entry's sixth SwitchThumb argument, where every other entry passes false.
     */
    public final boolean enabled;
    public final Function0 copyAction;
    public final Function0 pasteAction;
    public final Function0 cutAction;
    public final Function0 deleteAction;
    public final Function1 symbolContent;
    public final Function0 insertLinkAction;
    /**
     * This is only checked for null. When it is non-null, the named-object action entry is not
     * shown, and the label function itself is not called here.
     */
    public final Function1 insertNamedObjectLabel;
    public final Function0 insertNamedObjectAction;
    public final Function1 shapeContent;
    public final Function0 insertPictureAction;
    public final Function0 insertCommentAction;

    /**
     * Parameter order differs from field order, so callers must match this list rather than the
     * fields.
     */
    public InsertCategoryMenu(
            Function0 copyAction,
            Function0 pasteAction,
            Function0 cutAction,
            Function0 deleteAction,
            Function1 insertNamedObjectLabel,
            Function0 insertNamedObjectAction,
            Function1 shapeContent,
            Function0 insertPictureAction,
            Function1 symbolContent,
            Function0 insertLinkAction,
            Function0 insertCommentAction,
            boolean enabled) {
        this.copyAction = copyAction;
        this.pasteAction = pasteAction;
        this.cutAction = cutAction;
        this.deleteAction = deleteAction;
        this.insertNamedObjectLabel = insertNamedObjectLabel;
        this.insertNamedObjectAction = insertNamedObjectAction;
        this.shapeContent = shapeContent;
        this.insertPictureAction = insertPictureAction;
        this.symbolContent = symbolContent;
        this.insertLinkAction = insertLinkAction;
        this.insertCommentAction = insertCommentAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeObject, Object dismissObject, Object composerObject, Object changedObject) {
        // The four untyped arguments are cast to the types the menu expects. A caller passing
        // other types fails here with ClassCastException.
        androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) scopeObject;
        Function0 dismiss = (Function0) dismissObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        ae.l_2.g(scope, "$this$CategoryMenu");
        ae.l_2.g(dismiss, "dismiss");
        // Record in bits 4-5 whether the dismiss callback changed
        if ((changed & 48) == 0) {
            // For example, changed 0 with a new dismiss instance becomes 32, and with the same
            // instance it becomes 16. Bits the caller already set in that slot are kept as they
            // are.
            changed |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        // Tracing changed 16: 16 & 145 is 16, not 144, so the first argument is true, and the low
        // bit is passed alongside it. When shouldExecute returns false, skipToGroupEnd is taken
        // instead of emitting the entries.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            Function0 copy = this.copyAction;
            // This value is held in empty for the remembered-value checks below. A slot equal to
            // it gets a new handler even when nothing else changed.
            Object empty = f1.m_2.a;
            if (copy != null) {
                // Present and absent branches use keys one apart. Toggling an action between null
                // and non-null therefore swaps a whole group instead of misaligning the groups
                // after it.
                composer.startReplaceGroup(178710253);
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_copy;
                // The non-short-circuit | makes composer.changed run on every pass, so its slot is
                // read and written in the same order each time. (changed & 112) == 32 means the
                // dismiss bits say it changed.
                boolean invalid = composer.changed(copy) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                // The cached handler is rebuilt only on a change or when the slot still equals
                // empty. Otherwise the earlier instance is reused, so the row receives the same
                // lambda across recompositions.
                if (invalid || onClick == empty) {
                    onClick = new ActionPair(copy, dismiss, 28);
                    composer.updateRememberedValue(onClick);
                }
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.insertInterpunctionText, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178710252);
                composer.endReplaceGroup();
            }
            Function0 paste = this.pasteAction;
            if (paste != null) {
                composer.startReplaceGroup(178924587);
                boolean itemEnabled = !this.enabled;
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_paste;
                // enabled is checked as well because the paste handler captures it. Without this
                // check, a change to enabled would leave an outdated handler in place.
                boolean invalid = composer.changed(this.enabled) | composer.changed(paste) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ConditionalAction(this.enabled, paste, dismiss, 3);
                    composer.updateRememberedValue(onClick);
                }
                // This row alone passes a computed sixth argument, !enabled, and a different last
                // flag word.
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.insertCommentText, null, itemEnabled, null, null, composer, 3078, 468);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178924586);
                composer.endReplaceGroup();
            }
            Function0 cut = this.cutAction;
            if (cut != null) {
                composer.startReplaceGroup(179169239);
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_cut;
                boolean invalid = composer.changed(cut) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ActionPair(cut, dismiss, 29);
                    composer.updateRememberedValue(onClick);
                }
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.insertSymbolText, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(179169238);
                composer.endReplaceGroup();
            }
            Function0 delete = this.deleteAction;
            if (delete != null) {
                composer.startReplaceGroup(179374893);
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_delete;
                boolean invalid = composer.changed(delete) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // Delete, named-object and picture use SequencedAction with variants 0, 1 and
                    // 2, while copy, cut, link and comment use ActionPair. Both receive the action
                    // and dismiss.
                    onClick = new SequencedAction(delete, dismiss, 0);
                    composer.updateRememberedValue(onClick);
                }
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.insertAbbreviationText, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(179374892);
                composer.endReplaceGroup();
            }
            Function1 namedObjectLabel = this.insertNamedObjectLabel;
            // The named-object entry appears only when the label function is null and the action
            // is non-null. The outer group opened on either branch is closed once, after the if.
            if (namedObjectLabel == null) {
                composer.startReplaceGroup(-1933868718);
                Function0 namedObject = this.insertNamedObjectAction;
                if (namedObject != null) {
                    composer.startReplaceGroup(179611888);
                    androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_bookmark_man;
                    boolean invalid = composer.changed(namedObject) | (changed & 112) == 32;
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new SequencedAction(namedObject, dismiss, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.insertLineBreakText, null, false, null, null, composer, 3078, 500);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(179611887);
                    composer.endReplaceGroup();
                }
            } else {
                // This empty group balances the shared endReplaceGroup below when the label
                // function is set.
                composer.startReplaceGroup(179781024);
            }
            composer.endReplaceGroup();
            Function1 shape = this.shapeContent;
            if (shape != null) {
                composer.startReplaceGroup(179838715);
                // Shape is handed to CascadeMenuItemLambda inside a composable lambda. The dismiss
                // bits (changed & 112) pass straight through because dismiss is also this call's
                // second argument.
                EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_shape, composer), dismiss, FileNameUtils.icon_viewer_codepoint, p1.l_2.d(-2064589430, new CascadeMenuItemLambda(15, shape), composer), composer, (changed & 112) | 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(179838714);
                composer.endReplaceGroup();
            }
            Function0 picture = this.insertPictureAction;
            if (picture != null) {
                composer.startReplaceGroup(180565510);
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_app;
                boolean invalid = composer.changed(picture) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new SequencedAction(picture, dismiss, 2);
                    composer.updateRememberedValue(onClick);
                }
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.lockSheetText, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(180565509);
                composer.endReplaceGroup();
            }
            Function1 symbol = this.symbolContent;
            if (symbol != null) {
                composer.startReplaceGroup(180793329);
                // Same pattern as shape, with the symbol label, icon and CascadeMenuItemLambda
                // variant 0.
                EditorComponents.ToolbarButton(ViewerUtils.getStringRes(R.string.office_fmt_symbol, composer), dismiss, FileNameUtils.icon_viewer_bell, p1.l_2.d(-1737871800, new CascadeMenuItemLambda(0, symbol), composer), composer, (changed & 112) | 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(180793328);
                composer.endReplaceGroup();
            }
            Function0 link = this.insertLinkAction;
            if (link != null) {
                composer.startReplaceGroup(181214030);
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_insert_link;
                boolean invalid = composer.changed(link) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ActionPair(link, dismiss, 6);
                    composer.updateRememberedValue(onClick);
                }
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.saveAsText, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(181214029);
                composer.endReplaceGroup();
            }
            Function0 comment = this.insertCommentAction;
            if (comment != null) {
                composer.startReplaceGroup(181423621);
                androidx.compose.runtime.internal.ComposableLambda icon = FileNameUtils.icon_viewer_insert_comment;
                boolean invalid = composer.changed(comment) | (changed & 112) == 32;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ActionPair(comment, dismiss, 7);
                    composer.updateRememberedValue(onClick);
                }
                // Unlike the other entries, the comment row has no endReplaceGroup inside its
                // branches. The call after the if closes whichever group was opened.
                ToggleGroupKt.SwitchThumb(icon, (Function0) onClick, null, FileNameUtils.insertCommentItemText, null, false, null, null, composer, 3078, 500);
            } else {
                composer.startReplaceGroup(181423620);
            }
            composer.endReplaceGroup();
        } else {
            // On a skipped pass, the composer keeps the previous output of this body.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
