/*
 * Composable body of a ribbon action menu that shows three dismissible entries with the given
 * labels. Each entry's click handler is an EditorActionTask over item and action, kept in the
 * composer and rebuilt only when item or action changes. Variant 0 builds tasks with codes 19, 20
 * and 21. Any other variant uses 16, 17 and 18 and adds a ProgressIndicators.draw call between the
 * second and third entries. When the composer allows it, the whole body is skipped.
 */
package app.viewer4;

import core.Unit;
import app.docx.DocumentEditor;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import layout.CascadeMenuItemScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import app.ui.ProgressIndicators;

public final class RibbonActionMenuLambda implements Function4 {
    /**
     * 0 selects the first set of task codes; every other value selects the second set plus the
     * extra draw call.
     */
    public final int variant;
    /**
     * Labels for the three entries, shown in order first, second, third.
     */
    public final String firstLabel;
    /**
     * Each task captures both item and action, so a change to either rebuilds all three remembered
     * tasks.
     */
    public final Function1 item;
    public final DocumentEditor action;
    public final String secondLabel;
    public final String thirdLabel;

    public RibbonActionMenuLambda(String firstLabel, Function1 item, DocumentEditor action, String secondLabel, String thirdLabel, int variant) {
        this.variant = variant;
        this.firstLabel = firstLabel;
        this.item = item;
        this.action = action;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final Object invoke(Object receiver, Object dismissArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        CascadeMenuItemScope scope = (CascadeMenuItemScope) receiver;
        Function0 dismiss = (Function0) dismissArg;
        Composer composer = (Composer) composerArg;
        // Compose change flags: bits 16 and 32 record whether dismiss changed, and bit 1 with mask
        // 145 decides whether to skip.
        int flags = ((Integer) flagsArg).intValue();
        switch (variant) {
            case 0: {
                Intrinsics.checkParameterNotNull(scope, "$this$RibbonActionMenu");
                Intrinsics.checkParameterNotNull(dismiss, "dismiss");
                // If the caller sent no change information for dismiss, it is worked out here: 32
                // when dismiss is a new instance, 16 when it is the same one.
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                // The first argument is false only when flags & 145 equals 144: dismiss known
                // unchanged, bit 128 set and bit 1 clear. Example: flags 144 lets the composer
                // skip, while 160 always runs the body.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    Function1 item = this.item;
                    boolean itemChanged = composer.changed(item);
                    DocumentEditor action = this.action;
                    boolean firstInvalid = itemChanged | composer.changedInstance(action);
                    Object firstClick = composer.rememberedValue();
                    Object empty = ComposerEmpty.empty;
                    // The empty sentinel means nothing is stored yet, as on first composition. A
                    // task is then created and stored, as it is whenever item or action changed.
                    if (firstInvalid || firstClick == empty) {
                        firstClick = new EditorActionTask(item, action, 19);
                        composer.updateRememberedValue(firstClick);
                    }
                    Function0 onFirstClick = (Function0) firstClick;
                    // The dismiss bits sit in slot 1 (mask 112) both here and in
                    // showDismissibleDialog, where dismiss is also the second argument, so they
                    // are passed on unchanged.
                    int dismissFlags = flags & 112;
                    CellStyleUtils.showDismissibleDialog(this.firstLabel, dismiss, false, false, onFirstClick, composer, dismissFlags, 12);
                    // The three rememberedValue calls read slots in composition order, so their
                    // order relative to each other must stay fixed.
                    boolean secondInvalid = composer.changed(item) | composer.changedInstance(action);
                    Object secondClick = composer.rememberedValue();
                    if (secondInvalid || secondClick == empty) {
                        secondClick = new EditorActionTask(item, action, 20);
                        composer.updateRememberedValue(secondClick);
                    }
                    Function0 onSecondClick = (Function0) secondClick;
                    CellStyleUtils.showDismissibleDialog(this.secondLabel, dismiss, false, false, onSecondClick, composer, dismissFlags, 12);
                    boolean thirdInvalid = composer.changed(item) | composer.changedInstance(action);
                    Object thirdClick = composer.rememberedValue();
                    if (thirdInvalid || thirdClick == empty) {
                        thirdClick = new EditorActionTask(item, action, 21);
                        composer.updateRememberedValue(thirdClick);
                    }
                    Function0 onThirdClick = (Function0) thirdClick;
                    CellStyleUtils.showDismissibleDialog(this.thirdLabel, dismiss, false, false, onThirdClick, composer, dismissFlags, 12);
                } else {
                    // Nothing changed, so the entries composed before are kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkParameterNotNull(scope, "$this$RibbonActionMenu");
                Intrinsics.checkParameterNotNull(dismiss, "dismiss");
                if ((flags & 48) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    Function1 item = this.item;
                    boolean itemChanged = composer.changed(item);
                    DocumentEditor action = this.action;
                    boolean firstInvalid = itemChanged | composer.changedInstance(action);
                    Object firstClick = composer.rememberedValue();
                    Object empty = ComposerEmpty.empty;
                    if (firstInvalid || firstClick == empty) {
                        // Same flow as variant 0, but the task codes are 16, 17 and 18.
                        firstClick = new EditorActionTask(item, action, 16);
                        composer.updateRememberedValue(firstClick);
                    }
                    Function0 onFirstClick = (Function0) firstClick;
                    int dismissFlags = flags & 112;
                    CellStyleUtils.showDismissibleDialog(this.firstLabel, dismiss, false, false, onFirstClick, composer, dismissFlags, 12);
                    boolean secondInvalid = composer.changed(item) | composer.changedInstance(action);
                    Object secondClick = composer.rememberedValue();
                    if (secondInvalid || secondClick == empty) {
                        secondClick = new EditorActionTask(item, action, 17);
                        composer.updateRememberedValue(secondClick);
                    }
                    Function0 onSecondClick = (Function0) secondClick;
                    CellStyleUtils.showDismissibleDialog(this.secondLabel, dismiss, false, false, onSecondClick, composer, dismissFlags, 12);
                    // Only this branch adds ProgressIndicators.draw, placed between the second and
                    // third entries.
                    ProgressIndicators.draw(null, 0.0f, 0L, composer, 0, 7);
                    boolean thirdInvalid = composer.changed(item) | composer.changedInstance(action);
                    Object thirdClick = composer.rememberedValue();
                    if (thirdInvalid || thirdClick == empty) {
                        thirdClick = new EditorActionTask(item, action, 18);
                        composer.updateRememberedValue(thirdClick);
                    }
                    Function0 onThirdClick = (Function0) thirdClick;
                    CellStyleUtils.showDismissibleDialog(this.thirdLabel, dismiss, false, false, onThirdClick, composer, dismissFlags, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
