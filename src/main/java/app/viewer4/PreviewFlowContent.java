/*
 * Composable body of a flow row that lays out action buttons, called by the composer with a row
 * scope, a Composer and change flags. Two item-list buttons appear when their lists are non-empty,
 * built from one ItemListAction type with the lists swapped; an optional extra button, a
 * presentation button, two office buttons and a Docx button follow, each gated on documentType or
 * a state. Callbacks are kept in the composer's remembered slots and rebuilt only when a captured
 * value reports a change, and absent buttons still open an empty group.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.preview.DocumentType;
import app.util.Intrinsics;
import base.Unit;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import components.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.FlowRowScope;

/**
 * Implements Function3 so the instance itself is the row's content lambda; its fields are fixed,
 * and changes between passes arrive through the states they hold.
 */
public final class PreviewFlowContent implements Function3 {
    /**
     * Most fields are only forwarded into the remembered actions and their change checks; invoke
     * itself reads just the two list sizes, isLoading, documentType, extraAction,
     * presentationActionAllowed and docxActionAllowed.
     */
    public final SnapshotStateList primaryItems;
    public final SnapshotStateList secondaryItems;
    public final MutableState isLoading;
    public final MutableState firstState;
    public final SnapshotStateMap firstEdits;
    public final SnapshotStateMap secondEdits;
    public final SnapshotStateMap thirdEdits;
    public final SnapshotStateMap fourthEdits;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableIntState firstIntState;
    public final DocumentSession session;
    public final Context context;
    public final MutableState fourthState;
    public final CoroutineScope scope;
    public final MutexBlockRunner mutexRunner;
    public final MutableState fifthState;
    public final Database database;
    public final MutableState sixthState;
    public final MutableIntState secondIntState;
    public final Function1 firstCallback;
    public final MutableState seventhState;
    public final MutableState officeExtraActionState;
    public final MutableState presentationActionState;
    public final MutableState officeActionState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState docxActionState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;
    public final DocumentType documentType;
    public final AppTheme theme;
    public final MutableState docxActionAllowed;
    public final Function1 secondCallback;
    public final Function0 extraAction;
    public final MutableState presentationActionAllowed;

    /**
     * Stores each argument in the field of the same name; many neighbouring parameters share the
     * MutableState type, so a swapped argument at the call site compiles without error.
     */
    public PreviewFlowContent(SnapshotStateList primaryItems, SnapshotStateList secondaryItems, MutableState isLoading, MutableState firstState, SnapshotStateMap firstEdits, SnapshotStateMap secondEdits, SnapshotStateMap thirdEdits, SnapshotStateMap fourthEdits, MutableState secondState, MutableState thirdState, MutableIntState firstIntState, DocumentSession session, Context context, MutableState fourthState, CoroutineScope scope, MutexBlockRunner mutexRunner, MutableState fifthState, Database database, MutableState sixthState, MutableIntState secondIntState, Function1 firstCallback, MutableState seventhState, MutableState officeExtraActionState, MutableState presentationActionState, MutableState officeActionState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState docxActionState, MutableState thirteenthState, MutableState fourteenthState, DocumentType documentType, AppTheme theme, MutableState docxActionAllowed, Function1 secondCallback, Function0 extraAction, MutableState presentationActionAllowed) {
        super();
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.isLoading = isLoading;
        this.firstState = firstState;
        this.firstEdits = firstEdits;
        this.secondEdits = secondEdits;
        this.thirdEdits = thirdEdits;
        this.fourthEdits = fourthEdits;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstIntState = firstIntState;
        this.session = session;
        this.context = context;
        this.fourthState = fourthState;
        this.scope = scope;
        this.mutexRunner = mutexRunner;
        this.fifthState = fifthState;
        this.database = database;
        this.sixthState = sixthState;
        this.secondIntState = secondIntState;
        this.firstCallback = firstCallback;
        this.seventhState = seventhState;
        this.officeExtraActionState = officeExtraActionState;
        this.presentationActionState = presentationActionState;
        this.officeActionState = officeActionState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.docxActionState = docxActionState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.documentType = documentType;
        this.theme = theme;
        this.docxActionAllowed = docxActionAllowed;
        this.secondCallback = secondCallback;
        this.extraAction = extraAction;
        this.presentationActionAllowed = presentationActionAllowed;
    }

    @Override
    public final Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        // The three Object arguments come from the Function3 contract and are cast back;
        // changedArg must be a non-null Integer, or the unboxing throws.
        FlowRowScope rowScope = (FlowRowScope) rowScopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
        // When the composer decides this call can be skipped, the else branch jumps to the group
        // end and keeps the output of the previous pass.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Both list sizes are sampled once here, which also registers this composition as a
            // reader of the two snapshot lists.
            boolean primaryEmpty = this.primaryItems.isEmpty();
            boolean secondaryEmpty = this.secondaryItems.isEmpty();
            Object empty = ComposerEmpty.EMPTY;

            if (!primaryEmpty) {
                // Each button lives in its own replace group, and the no-button case opens an
                // empty group under a different key, so adding or removing one button swaps just
                // that group and does not shift the remembered slots of the buttons after it.
                composer.startReplaceGroup(949434794);
                // The button is enabled only while isLoading holds false; the cast requires that
                // state to hold a non-null Boolean.
                boolean enabled = !(Boolean) this.isLoading.getValue();
                // The remembered action is rebuilt whenever any captured input changes.
                boolean invalid = composer.changed(this.isLoading) | composer.changed(this.primaryItems) | composer.changed(this.secondaryItems)
                        | composer.changed(this.firstState) | composer.changed(this.firstEdits) | composer.changed(this.secondEdits)
                        | composer.changed(this.thirdEdits) | composer.changed(this.fourthEdits) | composer.changed(this.secondState)
                        | composer.changed(this.thirdState) | composer.changed(this.firstIntState) | composer.changedInstance(this.session)
                        | composer.changedInstance(this.context) | composer.changed(this.fourthState) | composer.changedInstance(this.scope)
                        | composer.changedInstance(this.mutexRunner) | composer.changed(this.fifthState) | composer.changedInstance(this.database)
                        | composer.changed(this.sixthState) | composer.changed(this.secondIntState) | composer.changed(this.firstCallback)
                        | composer.changed(this.seventhState) | composer.changed(this.officeExtraActionState)
                        | composer.changed(this.presentationActionState) | composer.changed(this.officeActionState)
                        | composer.changed(this.eighthState) | composer.changed(this.ninthState) | composer.changed(this.tenthState)
                        | composer.changed(this.eleventhState) | composer.changed(this.twelfthState) | composer.changed(this.docxActionState)
                        | composer.changed(this.thirteenthState) | composer.changed(this.fourteenthState)
                        | composer.changed(this.documentType.ordinal()) | composer.changedInstance(this.theme)
                        | composer.changed(this.docxActionAllowed) | composer.changed(this.secondCallback);
                // ComposerEmpty.EMPTY is the marker returned when nothing has been remembered in
                // this slot yet, so the first pass always builds the action.
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    // The trailing 0 marks this as the primary-list action; the secondary button
                    // builds the same type with 1 and the lists in the other order.
                    action = new ItemListAction(this.primaryItems, this.secondaryItems, this.session, this.context, this.scope, this.isLoading,
                            this.firstEdits, this.secondEdits, this.thirdEdits, this.fourthEdits, this.firstState, this.secondState,
                            this.thirdState, this.firstIntState, this.fourthState, this.mutexRunner, this.firstCallback, this.documentType,
                            this.secondCallback, this.database, this.fifthState, this.sixthState, this.secondIntState, this.theme,
                            this.seventhState, this.officeExtraActionState, this.presentationActionState, this.officeActionState,
                            this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.docxActionState,
                            this.thirteenthState, this.fourteenthState, this.docxActionAllowed, 0);
                    // Storing the new instance means later passes hand the button the same
                    // callback object until an input changes, so it is not given a new lambda on
                    // every recomposition.
                    composer.updateRememberedValue(action);
                }
                // For example, while a load is running both item-list buttons are shown but
                // disabled, and they stay in the row as long as their lists are non-empty.
                ButtonKt.actionButton((Function0) action, null, enabled, null, null, null, PreviewFlowSingletons.primaryContent, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(949614222);
                composer.endReplaceGroup();
            }

            if (!secondaryEmpty) {
                composer.startReplaceGroup(949688746);
                boolean enabled = !(Boolean) this.isLoading.getValue();
                // Bitwise | rather than || makes every changed call run on each pass, so each
                // input keeps its own comparison slot in a fixed order; short-circuiting would
                // skip the remaining calls after the first change and misalign those slots.
                boolean invalid = composer.changed(this.isLoading) | composer.changed(this.secondaryItems) | composer.changed(this.primaryItems)
                        | composer.changed(this.firstState) | composer.changed(this.firstEdits) | composer.changed(this.secondEdits)
                        | composer.changed(this.thirdEdits) | composer.changed(this.fourthEdits) | composer.changed(this.secondState)
                        | composer.changed(this.thirdState) | composer.changed(this.firstIntState) | composer.changedInstance(this.session)
                        | composer.changedInstance(this.context) | composer.changed(this.fourthState) | composer.changedInstance(this.scope)
                        | composer.changedInstance(this.mutexRunner) | composer.changed(this.fifthState) | composer.changedInstance(this.database)
                        | composer.changed(this.sixthState) | composer.changed(this.secondIntState) | composer.changed(this.firstCallback)
                        | composer.changed(this.seventhState) | composer.changed(this.officeExtraActionState)
                        | composer.changed(this.presentationActionState) | composer.changed(this.officeActionState)
                        | composer.changed(this.eighthState) | composer.changed(this.ninthState) | composer.changed(this.tenthState)
                        | composer.changed(this.eleventhState) | composer.changed(this.twelfthState) | composer.changed(this.docxActionState)
                        | composer.changed(this.thirteenthState) | composer.changed(this.fourteenthState)
                        | composer.changed(this.documentType.ordinal()) | composer.changedInstance(this.theme)
                        | composer.changed(this.docxActionAllowed) | composer.changed(this.secondCallback);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    // Same action with the two item lists swapped.
                    action = new ItemListAction(this.secondaryItems, this.primaryItems, this.session, this.context, this.scope, this.isLoading,
                            this.firstEdits, this.secondEdits, this.thirdEdits, this.fourthEdits, this.firstState, this.secondState,
                            this.thirdState, this.firstIntState, this.fourthState, this.mutexRunner, this.firstCallback, this.documentType,
                            this.secondCallback, this.database, this.fifthState, this.sixthState, this.secondIntState, this.theme,
                            this.seventhState, this.officeExtraActionState, this.presentationActionState, this.officeActionState,
                            this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.docxActionState,
                            this.thirteenthState, this.fourteenthState, this.docxActionAllowed, 1);
                    composer.updateRememberedValue(action);
                }
                // Uses the same isLoading-based enabled rule as the primary button.
                ButtonKt.actionButton((Function0) action, null, enabled, null, null, null, PreviewFlowSingletons.secondaryContent, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(949868174);
                composer.endReplaceGroup();
            }

            // extraAction is nullable and, unlike the other callbacks, arrives ready-made from the
            // constructor, so it is passed straight to the button with no remembered slot.
            Function0 extra = this.extraAction;
            if (extra == null) {
                composer.startReplaceGroup(950231648);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(950231649);
                ButtonKt.actionButton(extra, null, false, null, null, null, PreviewFlowSingletons.extraContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            }

            DocumentType pptx = DocumentType.Pptx;
            // The presentation button shows for every Pptx document, and for other types only when
            // presentationActionAllowed reads true. For example, Pptx with the flag false takes
            // the else branch and shows it, while Docx with the flag false opens the empty group.
            if (this.documentType != pptx && !ViewerStates.readBoolean(this.presentationActionAllowed)) {
                composer.startReplaceGroup(950661774);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(950511858);
                // Only presentationActionState is checked because the StateAction captures nothing
                // else.
                boolean invalid = composer.changed(this.presentationActionState);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    // Each StateAction in this row pairs a distinct integer code, 20 to 23, with
                    // the single state it acts on.
                    action = new StateAction(20, this.presentationActionState);
                    composer.updateRememberedValue(action);
                }
                ButtonKt.actionButton((Function0) action, null, false, null, null, null, PreviewFlowSingletons.presentationContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            }

            DocumentType docx = DocumentType.Docx;
            // Docx and Pptx both get the two office buttons; every other documentType opens the
            // empty group.
            if (this.documentType != docx && this.documentType != pptx) {
                composer.startReplaceGroup(951049646);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(950767112);
                // Two remembered values share this group and are matched to slots by call order,
                // so the office action must be read and stored before the extra office action on
                // every pass.
                boolean invalid = composer.changed(this.officeActionState);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new StateAction(21, this.officeActionState);
                    composer.updateRememberedValue(action);
                }
                // The office pair always appears together, so a Docx or Pptx document shows both
                // office buttons and other types show neither.
                ButtonKt.actionButton((Function0) action, null, false, null, null, null, PreviewFlowSingletons.officeContent, composer, 805306368, 510);
                boolean extraInvalid = composer.changed(this.officeExtraActionState);
                Object extraActionValue = composer.rememberedValue();
                // A change flag separate from the office action's, so replacing one state rebuilds
                // only its own callback.
                if (extraInvalid || extraActionValue == empty) {
                    extraActionValue = new StateAction(22, this.officeExtraActionState);
                    composer.updateRememberedValue(extraActionValue);
                }
                ButtonKt.actionButton((Function0) extraActionValue, null, false, null, null, null, PreviewFlowSingletons.officeExtraContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            }

            // && means docxActionAllowed is read only for Docx documents, so for Pptx or any other
            // type it is neither consulted nor unboxed; Docx with the flag true shows the button.
            if (this.documentType == docx && (Boolean) this.docxActionAllowed.getValue()) {
                composer.startReplaceGroup(951135175);
                boolean invalid = composer.changed(this.docxActionState);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    // Rebuilt only when docxActionState changes, like the other single-state
                    // buttons.
                    action = new StateAction(23, this.docxActionState);
                    composer.updateRememberedValue(action);
                }
                ButtonKt.actionButton((Function0) action, null, false, null, null, null, PreviewFlowSingletons.docxContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(951295662);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Function3 must return an object, so the row content returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
