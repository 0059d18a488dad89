/*
 * Builds one of two composable bodies for a dialog around a RecentEntry, chosen by kind. Kind 0
 * draws a PlainButton wired to a remembered RenameAction. Every other kind draws a column holding
 * a FileNameField and, while errorState is true, an error line. Both bodies read and pass on the
 * same four MutableState objects (name, busy, error, dialog), so what the field's handlers write
 * is what the button's enabled check and the RenameAction see on the next recomposition. Each body
 * runs only when shouldExecute allows; otherwise it calls skipToGroupEnd.
 */
package app.home;

import app.alert.ButtonKt;
import app.data.RecentEntry;
import app.fields.FileNameFieldKt;
import app.viewer.ActionHandler3;

import b1.ub_2;

/**
 * Function2 over a Composer and its changed flags; both arguments arrive as Object and are cast
 * inside invoke.
 */
public final class CreateFileLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body: 0 gives the button, any other value gives the field column.
     */
    public final int kind;
    /**
     * Entry whose name sets the selection range in the field and is compared with the typed text
     * before the button is enabled.
     */
    public final RecentEntry fileInfo;
    /**
     * Holds the typed text as a String, cast on every read.
     */
    public final androidx.compose.runtime.MutableState nameState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final HomeRepository repository;
    /**
     * Read through HomeScreenKt.getFlag; while that flag is set, both the button and the field are
     * disabled.
     */
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * Boolean state; true makes the field body show the error line.
     */
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Handed to the RenameAction and, in the field body, to the StateAction used as the dismiss
     * handler.
     */
    public final androidx.compose.runtime.MutableState dialogState;

    /**
     * Parameter order differs from field order: scope is the last parameter here but is stored
     * before repository.
     */
    public CreateFileLambda(int kind, RecentEntry fileInfo, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState dialogState, HomeRepository repository, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = kind;
        this.fileInfo = fileInfo;
        this.nameState = nameState;
        this.scope = scope;
        this.repository = repository;
        this.busyState = busyState;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean canRename = false;
                    // Compose may skip when the low two bits of changed equal 2 and the force bit
                    // (bit 0) is clear. For example, changed = 2 gives (2 & 3) == 2 and bit 0 = 0,
                    // so the else branch runs skipToGroupEnd to keep the slot table aligned.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.runtime.MutableState busyState = this.busyState;
                        boolean busy = HomeScreenKt.getFlag(busyState);
                        RecentEntry fileInfo = this.fileInfo;
                        androidx.compose.runtime.MutableState nameState = this.nameState;
                        // canRename stays false while busy. Otherwise it becomes true only when
                        // te.n_2.P0 returns false for the typed text and le.k_2.c returns false
                        // for the typed text against fileInfo.name.
                        if (!busy && !te.n_2.P0((String) nameState.getValue())
                                && !le.k_2.c((String) nameState.getValue(), fileInfo.name)) {
                            canRename = true;
                        }
                        // The callback is keyed on nameState and fileInfo through changed, and on
                        // scope and repository through changedInstance. The non-short-circuit |
                        // makes every one of these calls run on each pass, so the slot reads stay
                        // in step.
                        boolean changed1 = composer.changed(nameState) | composer.changed(fileInfo);
                        kotlinx.coroutines.CoroutineScope scope = this.scope;
                        boolean changed2 = changed1 | composer.changedInstance(scope);
                        HomeRepository repository = this.repository;
                        boolean changed3 = changed2 | composer.changedInstance(repository);
                        Object renameAction = composer.rememberedValue();
                        // A new RenameAction is built when any key changed or when the remembered
                        // slot equals f1.l_2.a; otherwise the stored one is reused.
                        if (changed3 || renameAction == f1.l_2.a) {
                            RenameAction action = new RenameAction(0, fileInfo, busyState, nameState, this.errorState,
                                    this.dialogState, repository, scope);
                            composer.updateRememberedValue(action);
                            renameAction = action;
                        }
                        // canRename becomes the enabled argument, so the button is inactive while
                        // busy or while either name check fails.
                        ButtonKt.PlainButton((kotlin.jvm.functions.Function0) renameAction, null, canRename, null, null, null,
                                NamespaceUtils.buttonContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    RecentEntry fileInfo = this.fileInfo;
                    String fileName = fileInfo.name;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Opens a layout node with the measure policy from y.z_2.a. createNode
                        // runs only while the composer is inserting; otherwise the existing node
                        // is reused. The startReusableNode here pairs with the endNode at the
                        // close of this branch.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, modifier, v2.h_2.d);
                        androidx.compose.runtime.MutableState nameState = this.nameState;
                        String value = (String) nameState.getValue();
                        androidx.compose.runtime.MutableState busyState = this.busyState;
                        // The field is editable only while the busy flag is clear.
                        boolean enabled = !HomeScreenKt.getFlag(busyState);
                        // Preselect the base name only, leaving the extension out of the selection.
                        int dotIndex = te.n_2.S0(fileName, '.', 0, 6);
                        Integer selectionEnd = dotIndex;
                        // A dotIndex below 1, or at or past te.n_2.H0(fileName), is dropped, and
                        // the range then ends at fileName.length(). For example, a dotIndex of 6
                        // that passes both bounds gives the range 0..6.
                        if (1 > dotIndex || dotIndex >= te.n_2.H0(fileName)) {
                            selectionEnd = null;
                        }
                        long selectRange = b4.d_2.l(0, selectionEnd != null ? selectionEnd.intValue() : fileName.length());
                        // ActionHandler3 kind 20 receives nameState and errorState but is rebuilt
                        // only when nameState changes.
                        boolean nameChanged = composer.changed(nameState);
                        Object onNameChange = composer.rememberedValue();
                        androidx.compose.runtime.MutableState errorState = this.errorState;
                        Object empty = f1.l_2.a;
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new ActionHandler3(20, nameState, errorState);
                            composer.updateRememberedValue(onNameChange);
                        }
                        kotlin.jvm.functions.Function1 nameCallback = (kotlin.jvm.functions.Function1) onNameChange;
                        // Same keys as the button body, combined with | so every changed call
                        // runs.
                        boolean changed1 = composer.changed(nameState) | composer.changed(fileInfo);
                        kotlinx.coroutines.CoroutineScope scope = this.scope;
                        boolean changed2 = changed1 | composer.changedInstance(scope);
                        HomeRepository repository = this.repository;
                        boolean changed3 = changed2 | composer.changedInstance(repository);
                        Object renameAction = composer.rememberedValue();
                        androidx.compose.runtime.MutableState dialogState = this.dialogState;
                        if (changed3 || renameAction == empty) {
                            renameAction = new RenameAction(1, fileInfo, busyState, nameState, dialogState, errorState,
                                    repository, scope);
                            composer.updateRememberedValue(renameAction);
                        }
                        kotlin.jvm.functions.Function0 renameCallback = (kotlin.jvm.functions.Function0) renameAction;
                        // This slot is compared only with the marker and has no keys, so the
                        // StateAction built on first use keeps the dialogState it captured then.
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateAction(27, dialogState);
                            composer.updateRememberedValue(dismissAction);
                        }
                        FileNameFieldKt.FileNameField(
                                value,
                                nameCallback,
                                renameCallback,
                                (kotlin.jvm.functions.Function0) dismissAction,
                                enabled,
                                null,
                                null,
                                selectRange,
                                composer,
                                3072,
                                96
                        );
                        // Each branch opens a replace group with its own key, and both close at
                        // the shared endReplaceGroup. Toggling errorState therefore swaps one
                        // group for the other without shifting the slots that follow.
                        if ((Boolean) errorState.getValue()) {
                            composer.startReplaceGroup(2019364657);
                            ub_2.b(oc.c3_2.c(oc.m1_2.e, new Object[0], composer), null,
                                    ((b1.a2_2) composer.consume(b1.c2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceGroup(-1824131074);
                        }
                        composer.endReplaceGroup();
                        // Closes the node opened by startReusableNode above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
