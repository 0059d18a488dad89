/*
 * Supplies the composable body for the buttons in the draft recovery area, chosen by variant. The
 * first constructor sets variant 0 and the second sets variant 1; they store the same fields and
 * differ only in where viewerState and scaffold sit in the parameter list. Variant 0 always shows
 * a save-copy button. Variant 1 shows a ledger-save button when viewerState.ledgerManaged is set,
 * and otherwise a continue-draft button that calls the view model's continueRecoveredDraft. Each
 * click action is remembered and rebuilt only when one of the inputs it captures changes.
 */
package app.viewer3;

import android.content.Context;
import app.document2.Recovery;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import w7.ActionButtonRow;

public final class DraftRecoveryContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 reaches the default branch.
     */
    public final int variant;
    public final ReadyState viewerState;
    public final RecorderHandle scaffold;
    public final MutableState dialogVisible;
    public final Recovery draftStore;
    public final Context context;
    public final ViewerViewModel viewModel;
    public final MutableState showDraftPrompt;
    public final MutableState showRecoveryPrompt;

    public DraftRecoveryContent(RecorderHandle scaffold, ReadyState viewerState, MutableState dialogVisible, Recovery draftStore, Context context, ViewerViewModel viewModel, MutableState showDraftPrompt, MutableState showRecoveryPrompt) {
        this.variant = 0;
        this.scaffold = scaffold;
        this.viewerState = viewerState;
        this.dialogVisible = dialogVisible;
        this.draftStore = draftStore;
        this.context = context;
        this.viewModel = viewModel;
        this.showDraftPrompt = showDraftPrompt;
        this.showRecoveryPrompt = showRecoveryPrompt;
    }

    /**
     * Same fields as the first constructor. Only the swapped order of viewerState and scaffold
     * selects variant 1.
     */
    public DraftRecoveryContent(ReadyState viewerState, RecorderHandle scaffold, MutableState dialogVisible, Recovery draftStore, Context context, ViewerViewModel viewModel, MutableState showDraftPrompt, MutableState showRecoveryPrompt) {
        this.variant = 1;
        this.viewerState = viewerState;
        this.scaffold = scaffold;
        this.dialogVisible = dialogVisible;
        this.draftStore = draftStore;
        this.context = context;
        this.viewModel = viewModel;
        this.showDraftPrompt = showDraftPrompt;
        this.showRecoveryPrompt = showRecoveryPrompt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RecorderHandle scaffoldState = this.scaffold;
                    // The button is enabled unless DraftHelpers.isDraftBusy reports a busy draft
                    // for the scaffold and both prompt states.
                    boolean enabled = !DraftHelpers.isDraftBusy(scaffoldState, this.showDraftPrompt, this.showRecoveryPrompt);
                    // The change checks are ORed together, so a change in any captured input
                    // invalidates the remembered action. changed is used for the scaffold and
                    // dialog state, and changedInstance for the other objects.
                    boolean zChanging = composer2.changed(scaffoldState);
                    ReadyState viewerState = this.viewerState;
                    boolean zChanged = zChanging | composer2.changedInstance(viewerState);
                    MutableState dialogVisible = this.dialogVisible;
                    boolean zChanging2 = zChanged | composer2.changed(dialogVisible);
                    Recovery draftStore = this.draftStore;
                    boolean zChanged2 = zChanging2 | composer2.changedInstance(draftStore);
                    Context context = this.context;
                    boolean zChanged3 = zChanged2 | composer2.changedInstance(context);
                    ViewerViewModel viewModel = this.viewModel;
                    boolean zChanged4 = zChanged3 | composer2.changedInstance(viewModel);
                    Object remembered = composer2.rememberedValue();
                    // A SaveCopyAction with final argument 0 replaces the remembered one when any
                    // input changed or the slot still holds ComposerCompanion.a. Otherwise the
                    // earlier action is reused and the button keeps the same callback.
                    if (zChanged4 || remembered == ComposerCompanion.a) {
                        remembered = new SaveCopyAction(scaffoldState, viewerState, draftStore, viewModel, dialogVisible, context, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    ActionButtonRow.g((Function0) remembered, null, enabled, null, null, null, ViewerUiKt.saveCopyLabel, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ReadyState viewerState2 = this.viewerState;
                    // ledgerManaged chooses between two replaceable groups with distinct keys.
                    // Flipping the flag therefore swaps the whole button subtree instead of
                    // reusing the other branch's slots.
                    boolean ledgerManaged = viewerState2.ledgerManaged;
                    ViewerViewModel viewModel2 = this.viewModel;
                    if (ledgerManaged) {
                        composer3.startReplaceGroup(-102737914);
                        RecorderHandle scaffoldState2 = this.scaffold;
                        // Same busy rule as variant 0, built from the same scaffold and prompt
                        // states.
                        boolean enabled2 = !DraftHelpers.isDraftBusy(scaffoldState2, this.showDraftPrompt, this.showRecoveryPrompt);
                        boolean shown = composer3.changed(scaffoldState2) | composer3.changedInstance(viewerState2);
                        MutableState dialogVisible2 = this.dialogVisible;
                        boolean zChanged5 = shown | composer3.changed(dialogVisible2);
                        Recovery draftStore2 = this.draftStore;
                        boolean zChanged6 = zChanged5 | composer3.changedInstance(draftStore2);
                        Context context2 = this.context;
                        boolean zChanged7 = zChanged6 | composer3.changedInstance(context2) | composer3.changedInstance(viewModel2);
                        Object remembered2 = composer3.rememberedValue();
                        if (zChanged7 || remembered2 == ComposerCompanion.a) {
                            // Same construction as variant 0's action except that the final
                            // argument is 1. The button label also differs.
                            SaveCopyAction action = new SaveCopyAction(scaffoldState2, viewerState2, draftStore2, viewModel2, dialogVisible2, context2, 1);
                            composer3.updateRememberedValue(action);
                            remembered2 = action;
                        }
                        ActionButtonRow.g((Function0) remembered2, null, enabled2, null, null, null, ViewerUiKt.ledgerSaveLabel, composer3, 805306368, 506);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-101432566);
                        // Only the view model is captured here, so it alone decides whether the
                        // method-reference action is rebuilt.
                        boolean zChanged8 = composer3.changedInstance(viewModel2);
                        Object remembered3 = composer3.rememberedValue();
                        if (zChanged8 || remembered3 == ComposerCompanion.a) {
                            remembered3 = new MethodReferenceAction(0, viewModel2, ViewerViewModel.class, "continueRecoveredDraft", "continueRecoveredDraft()V", 0, 0, 6);
                            composer3.updateRememberedValue(remembered3);
                        }
                        // Here enabled is passed as the constant false rather than derived from
                        // the busy check used by the other two buttons.
                        ActionButtonRow.g((Function0) remembered3, null, false, null, null, null, ViewerUiKt.continueDraftLabel, composer3, 805306368, 510);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
