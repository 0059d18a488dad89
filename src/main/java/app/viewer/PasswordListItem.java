/*
 * Renders one entry of a list, picked by index, as a Compose lambda that takes a first argument,
 * the index, the Composer and change flags. The constructor sets the variant. Variant 0 draws a
 * single text button for a DirectoryRecord that runs a LaunchTaskAction on click. Variant 1 lays
 * out a saved password row with details, an edit icon and a delete button that runs a
 * PdfLaunchTask. Several fields change meaning with the variant, so each branch casts them back to
 * the types its constructor stored. Click handlers are cached in the composer's remembered slots
 * and rebuilt only when their keyed inputs change.
 */
package app.viewer;

import android.content.Context;

import app.async.AnimPair;
import app.navigation.ComposeUtilsKt;
import app.passwords.PasswordStore;
import app.passwords.SavedPasswordLabel;
import app.shortcut.ActionBar;
import app.viewer2.SavedPasswordsKt;
import app.viewer2.SetStateAction;
import app.document2.ViewerIntent;
import app.ui.core.LayoutFactory;
import buttons.ActionButtonRow;
import compose.util.ComposeUtils;
import dicom.DirectoryRecord;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import strings.BuilderAppender;
import theme.PasswordLabelContent;
import util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is built once with its list and state holders, then invoked with an index into
 * savedPasswords; invoke always returns Unit.INSTANCE.
 */
public final class PasswordListItem implements Function4 {
    /**
     * 0 is handled by case 0; every other value falls to the default branch, which draws the saved
     * password row, and only the first constructor sets 1.
     */
    public final int variant;
    /**
     * Element type depends on variant: DirectoryRecord for variant 0, SavedPasswordLabel for
     * variant 1; invoke indexes it with the second argument, so an index outside the list throws.
     */
    public final List savedPasswords;
    public final MutableState passwordsVisible;
    public final MutableState editingState;
    public final CoroutineScope coroutineScope;
    /**
     * Holds a Context in variant 0 and a PasswordStore in variant 1, hence the Object type.
     */
    public final Object viewModel;
    public final MutableState selectedState;
    /**
     * Holds a ViewerIntent in variant 0 and a MutableState in variant 1.
     */
    public final Object passwordsState;
    /**
     * Holds a Function1 in variant 0 and a MutableState in variant 1.
     */
    public final Object expandedState;

    /**
     * Builds the saved password row; passwordStore is later cast back for the delete task, and
     * mutableState4 and mutableState5 are handed to that task.
     */
    public PasswordListItem(ArrayList arrayList, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, PasswordStore passwordStore, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.savedPasswords = arrayList;
        this.passwordsVisible = mutableState;
        this.editingState = mutableState2;
        this.coroutineScope = coroutineScope;
        this.viewModel = passwordStore;
        this.selectedState = mutableState3;
        this.passwordsState = mutableState4;
        this.expandedState = mutableState5;
    }

    /**
     * Argument order differs from the other constructor: the Function1 goes to expandedState and
     * the ViewerIntent to passwordsState.
     */
    public PasswordListItem(List list, CoroutineScope coroutineScope, Context context, ViewerIntent viewerIntent, MutableState mutableState, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.savedPasswords = list;
        this.coroutineScope = coroutineScope;
        this.viewModel = context;
        this.passwordsState = viewerIntent;
        this.passwordsVisible = mutableState;
        this.expandedState = function1;
        this.editingState = mutableState2;
        this.selectedState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                AnimPair animPair = (AnimPair) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Bits 1-2 describe the first argument, with 4 meaning changed and 2 unchanged;
                // they are computed here only if the caller left them zero.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(animPair) ? 4 : 2;
                }
                // Bits 4-5 do the same for the index: 32 means changed and 16 unchanged.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // 147 keeps the force bit, both unchanged bits and bit 128, and only a result of
                // 146 allows skipping. Example: flags 0 with an unchanged first argument and a
                // changed index give 2|32 = 34, and 34 & 147 = 2, so true is passed and the entry
                // is recomposed.
                if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
                    // The replace group key keeps this branch's slots apart from the other
                    // branch's slots.
                    DirectoryRecord directoryRecord = (DirectoryRecord) this.savedPasswords.get(iIntValue);
                    composer.startReplaceGroup(999369899);
                    // The button is enabled only for records whose path is set.
                    boolean z1 = directoryRecord.path != null;
                    // Using plain | rather than || makes every changed call run each time, which
                    // keeps the composer's remembered slots aligned across recompositions; any
                    // true result forces a new action.
                    boolean zJ = composer.changedInstance(this.coroutineScope) | composer.changedInstance(directoryRecord) | composer.changedInstance((Context) this.viewModel) | composer.changed((ViewerIntent) this.passwordsState) | composer.changed(this.passwordsVisible) | composer.changed((Function1) this.expandedState) | composer.changed(this.editingState) | composer.changed(this.selectedState);
                    Object objT = composer.rememberedValue();
                    if (zJ || objT == ComposerCompanion.EMPTY) {
                        // Captures everything the click needs, so it must be rebuilt whenever any
                        // keyed input above changes.
                        objT = new LaunchTaskAction(this.coroutineScope, (Function1) this.expandedState, directoryRecord, (Context) this.viewModel, (ViewerIntent) this.passwordsState, this.passwordsVisible, this.selectedState, this.editingState);
                        composer.updateRememberedValue(objT);
                    }
                    // The label is a keyed composable built from PasswordLabelContent(2, record);
                    // 805306368 and 506 are packed flag words passed through to TextButton.
                    ActionButtonRow.TextButton((Function0) objT, null, z1, null, null, null, ComposeUtils.rememberKeyedState(957921443, new PasswordLabelContent(2, directoryRecord), composer), composer, 805306368, 506);
                    composer.endReplaceGroup();
                } else {
                    // Nothing changed and nothing forced the run, so the previous output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimPair animPair2 = (AnimPair) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(animPair2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((iIntValue4 & 147) != 146, iIntValue4 & 1)) {
                    // Same flag handling as variant 0, but here the index selects a
                    // SavedPasswordLabel.
                    SavedPasswordLabel savedPasswordLabel = (SavedPasswordLabel) this.savedPasswords.get(iIntValue3);
                    composer2.startReplaceGroup(-910295049);
                    Modifier modifierE = SizeModifiers.fillMaxWidth(Alignment2.INSTANCE, 1.0f);
                    // Row clicks are disabled while the passwordsVisible flag, as read by
                    // readFlagState, is true.
                    boolean z3 = !SavedPasswordsKt.readFlagState(this.passwordsVisible);
                    boolean zJ2 = composer2.changedInstance(savedPasswordLabel);
                    Object objT2 = composer2.rememberedValue();
                    // Rebuilt only when the label instance changes; SetStateAction with 0 serves
                    // the row click, and the one with 1 below serves the edit button, both writing
                    // editingState.
                    if (zJ2 || objT2 == ComposerCompanion.EMPTY) {
                        objT2 = new SetStateAction(savedPasswordLabel, this.editingState, 0);
                        composer2.updateRememberedValue(objT2);
                    }
                    Modifier modifierL = LayoutFactory.clickable(modifierE, z3, null, null, (Function0) objT2, 14);
                    String str = savedPasswordLabel.labelId;
                    // Test tags append labelId to fixed prefixes, so a labelId of abc gives
                    // saved-password-row-abc and lets each row and its buttons be found by id.
                    Modifier modifierY = BoxHelper.padding(StringResources.testTag(modifierL, "saved-password-row-".concat(str)), 0.0f, 8, 1);
                    androidx.compose.ui.Alignment alignment = AlignmentCompanion.CenterVertically;
                    // The row centers its children vertically and starts them at Alignment.Start.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasureA = BoxLayoutFactory.rowMeasurePolicy(Alignment.Start, alignment, composer2, 48);
                    int i3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, modifierY);
                    ChangeFlags.companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.Constructor;
                    // Emits the row node. A fresh node is created while inserting and the existing
                    // one is reused otherwise. Measure policy, composition locals, key hash, init
                    // and modifier are then applied in that order. The matching endNode is the one
                    // just before endReplaceGroup.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter nodeSetter = ComposeUiNode.SetMeasurePolicy;
                    ComposerKt.set(composer2, boxMeasureA, nodeSetter);
                    NodeSetter nodeSetter2 = ComposeUiNode.SetCompositionLocalMap;
                    ComposerKt.set(composer2, compositionLocalMapN, nodeSetter2);
                    NodeSetter nodeSetter3 = ComposeUiNode.SetCompositeKeyHash;
                    ComposerKt.set(composer2, Integer.valueOf(i3), nodeSetter3);
                    NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.InitNode;
                    ComposerKt.reconcile(composer2, nodeSetterNoValue);
                    NodeSetter nodeSetter4 = ComposeUiNode.SetModifier;
                    ComposerKt.set(composer2, modifierMaterializeModifierScoped, nodeSetter4);
                    // With the constant weight 1.0 this check always passes; the weighted column
                    // takes the width the buttons leave.
                    if (!(1.0f > 0.0f)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    Density densityA = LayoutCompute.columnMeasurePolicy(Alignment.Top, AlignmentCompanion.Start, composer2, 0);
                    int i4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer2, weightModifier);
                    // A nested node for the details column is emitted the same way; the next
                    // endNode closes it before the buttons, so they become its siblings inside the
                    // row.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, densityA, nodeSetter);
                    ComposerKt.set(composer2, compositionLocalMapN2, nodeSetter2);
                    BuilderAppender.setCompositeKeyHash(i4, composer2, nodeSetter3, composer2, nodeSetterNoValue);
                    ComposerKt.set(composer2, modifierMaterializeModifierScoped2, nodeSetter4);
                    SavedPasswordsKt.EntryDetails(savedPasswordLabel, composer2, 0);
                    composer2.endNode();
                    // The edit and delete buttons read passwordsVisible directly and are disabled
                    // while it is true.
                    boolean z5 = !((Boolean) this.passwordsVisible.getValue()).booleanValue();
                    Modifier modifierM = StringResources.testTag(Alignment2.INSTANCE, "saved-password-edit-".concat(str));
                    boolean zJ3 = composer2.changedInstance(savedPasswordLabel);
                    Object objT3 = composer2.rememberedValue();
                    if (zJ3 || objT3 == ComposerCompanion.EMPTY) {
                        objT3 = new SetStateAction(savedPasswordLabel, this.editingState, 1);
                        composer2.updateRememberedValue(objT3);
                    }
                    ActionBar.IconButton((Function0) objT3, modifierM, z5, null, null, SavedPasswordsKt.EditButtonContent, composer2, 1572864, 56);
                    boolean z6 = !((Boolean) this.passwordsVisible.getValue()).booleanValue();
                    Modifier modifierM2 = StringResources.testTag(Alignment2.INSTANCE, "saved-password-delete-".concat(str));
                    // The delete task is rebuilt when the scope, the store or the label instance
                    // changes; the four MutableStates it captures are not part of the key.
                    boolean zJ4 = composer2.changedInstance(this.coroutineScope) | composer2.changedInstance((PasswordStore) this.viewModel) | composer2.changedInstance(savedPasswordLabel);
                    Object objT4 = composer2.rememberedValue();
                    if (zJ4 || objT4 == ComposerCompanion.EMPTY) {
                        // The casts hold because only the first constructor sets variant 1 and
                        // stores a PasswordStore and two MutableStates in these fields.
                        objT4 = new PdfLaunchTask((PasswordStore) this.viewModel, savedPasswordLabel, this.coroutineScope, this.passwordsVisible, this.selectedState, (MutableState) this.passwordsState, (MutableState) this.expandedState);
                        composer2.updateRememberedValue(objT4);
                    }
                    ActionButtonRow.TextButton((Function0) objT4, modifierM2, z6, null, null, null, SavedPasswordsKt.DeleteButtonContent, composer2, 805306368, 504);
                    // Closes the row node opened by the first startNode.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
