/*
 * Composes a set of dialogs from shared Jetpack Compose state, one dialog for each Boolean flag in
 * a MutableState that is true. For each dialog shown, a method builds or reuses a remembered
 * dismiss action that holds hostState and that dialog's flag. It passes that action, together with
 * content and title lambdas wrapped by p1.l_2.d, to b1.a0_2.a. The same large set of states, the
 * session, the database, the scope and the callbacks is passed through unchanged to every content
 * lambda, so all dialogs read and write one shared editor state. RunEditorGraph checks cached
 * annotation targets against the current session, the revisions and the text blocks before showing
 * them. renderEditor checks two numeric text fields and the selected part before it builds the
 * range dialog.
 */
package app.viewer4;

import android.content.Context;
import app.viewer2.TitleContentLambda;
import app.ui4.TypedTitleLambda;
import java.util.Iterator;
import java.util.List;
import app.preview.DocumentType;
import app.ui5.StateButtonLambda;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

/**
 * An abstract class with only static members, so callers use its methods without an instance.
 */
public abstract class DocumentPartBuilder {

    /**
     * Stores the flag boxed. The readers below cast it back to Boolean and unbox it inside an if,
     * so a flag holding null would throw NullPointerException there.
     */
    public static final void setBoolState(androidx.compose.runtime.MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final void RunEditorGraph(String session, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState showTargetDialog,
            androidx.compose.runtime.MutableState showAltTargetDialog, androidx.compose.runtime.MutableState showSelectionDialog, androidx.compose.runtime.MutableState showGeneralDialog,
            androidx.compose.runtime.MutableState cachedTarget, androidx.compose.runtime.MutableIntState historyRevision, androidx.compose.runtime.MutableIntState bufferRevision, androidx.compose.runtime.MutableState textBlocks,
            androidx.compose.runtime.snapshots.SnapshotStateMap input1, androidx.compose.runtime.snapshots.SnapshotStateMap input2, androidx.compose.runtime.snapshots.SnapshotStateMap input3, androidx.compose.runtime.MutableState targetChoice, androidx.compose.runtime.MutableState commonState,
            Context context, kotlinx.coroutines.CoroutineScope scope, MutexBlockRunner mutexRunner, androidx.compose.runtime.MutableState uiState1, Database database,
            androidx.compose.runtime.MutableState uiState2, DocumentSession documentSession, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.snapshots.SnapshotStateList refA, androidx.compose.runtime.snapshots.SnapshotStateList refB,
            androidx.compose.runtime.MutableState uiState3, androidx.compose.runtime.MutableState selectedPart, androidx.compose.runtime.MutableState uiState4, androidx.compose.runtime.MutableState uiState5, androidx.compose.runtime.MutableState uiState6,
            androidx.compose.runtime.MutableState uiState7, androidx.compose.runtime.MutableState uiState8, androidx.compose.runtime.MutableState uiState9, androidx.compose.runtime.MutableState uiState10, androidx.compose.runtime.MutableState uiState11,
            DocumentType documentType, EditorHost editorHost, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState targetDismissState,
            androidx.compose.runtime.MutableState altCachedTarget, androidx.compose.runtime.MutableState altTargetChoice, androidx.compose.runtime.MutableState altDismissState, androidx.compose.runtime.MutableState selectionChoice,
            androidx.compose.runtime.MutableState generalState, androidx.compose.runtime.Composer composer) {
        // Reading the MutableState during composition subscribes this composition to it. Flipping
        // the flag later causes a recomposition that takes the other branch.
        boolean booleanValue = (Boolean) showTargetDialog.getValue();
        // Compared by reference with composer.rememberedValue() in each branch below. A slot that
        // holds this object gets a new dismiss action instead of reusing the stored one.
        Object empty = f1.m_2.a;
        // Declared outside the branches and assigned only after a match in the second dialog's
        // search. It stays null when that dialog is hidden or no block matches.
        kotlin.Pair altTarget = null;
        if (booleanValue) {
            // Each branch and its else open groups with different constant keys, so Compose treats
            // the shown and hidden states as different groups and drops the remembered values when
            // the dialog closes.
            composer.startReplaceGroup(-547865204);
            // Null when nothing is cached, which sends control straight to the reset of target
            // below.
            OfficeAnnotationTarget cached = (OfficeAnnotationTarget) cachedTarget.getValue();
            kotlin.Pair target;
            // The cached target only counts while it matches the session, both revisions and a known text block.
            found: {
                notFound: {
                    if (cached != null) {
                        int historyRev = historyRevision.getIntValue();
                        int bufferRev = bufferRevision.getIntValue();
                        // The key is a Pair. Its first value is tested against a block's part, and
                        // its second value is read as a Number and compared with the block's
                        // paraIndex.
                        target = cached.key;
                        // Example: cached session s, history 4, buffer 7, while the current
                        // revisions are history 4 and buffer 8. The buffer check fails, target
                        // becomes null, and the dialog gets no target.
                        if (!cached.session.equals(session) || cached.historyRevision != historyRev
                                || cached.bufferRevision != bufferRev) {
                            target = null;
                        }
                        if (target != null) {
                            // The list is read only when the session and the revisions still
                            // match. A null or empty list skips the search and falls through to
                            // the reset below.
                            List blocks = (List) textBlocks.getValue();
                            if (blocks != null && !blocks.isEmpty()) {
                                // Linear scan. The loop ends either when the blocks run out, which
                                // breaks notFound, or when a block passes both tests.
                                Iterator iterator = blocks.iterator();
                                OfficeTextBlock block;
                                do {
                                    // Running out of blocks breaks notFound, which leads to the
                                    // same reset as a stale cache.
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                    // The loop continues while ae.l_2.c returns false for the
                                    // block's part and the target's first value, or while the
                                    // paraIndex differs. Example: for a target second value of 3
                                    // and blocks with paraIndex 1 then 3, the loop stops at the
                                    // second block if ae.l_2.c returns true for it.
                                    block = (OfficeTextBlock) iterator.next();
                                } while (!ae.l_2.c(block.part, target.getFirst())
                                        || block.paraIndex != ((Number) target.getSecond()).intValue());
                                // Jumping out of found skips the reset, so target keeps cached.key
                                // only on this path.
                                break found;
                            }
                        }
                    }
                }
                // Reached for a null cache, a session or revision mismatch, a null or empty block
                // list, or no matching block.
                target = null;
            }
            // Computed on each composition and passed by value into the content and title lambdas.
            // Those lambdas see the value captured at this composition, not a live value.
            boolean unsaved = hasUnsavedChanges(input1, input2, input3);
            // The non-short-circuit | makes both changed calls run every time. Each call uses a
            // slot, so skipping one with || would shift slot positions between compositions.
            boolean changed = composer.changed(hostState) | composer.changed(showTargetDialog);
            // changed compares the MutableState holder objects, not their values. Toggling a
            // flag's value therefore does not rebuild this action; only passing a different state
            // object does.
            Object onDismiss = composer.rememberedValue();
            // The dismiss action is rebuilt only when composer.h reports a change to either state
            // it captures, or when composer.getCompositeKeyHashCode() returns the f1.m_2.a value. Otherwise the stored
            // instance is reused.
            if (changed || onDismiss == empty) {
                // Stored in the slot so later compositions reuse the same instance while both
                // state holders stay the same.
                onDismiss = new StateTransitionAction(14, hostState, showTargetDialog);
                composer.updateRememberedValue(onDismiss);
            }
            // May be null. The content lambdas then receive null instead of a target Pair.
            kotlin.Pair matchedTarget = target;
            // The two ContentLambda instances differ in what they capture: the first takes
            // targetChoice with trailing 1, the second takes targetDismissState with trailing 2.
            // Each wrapped lambda goes through p1.l_2.d with its own constant and the composer,
            // while unsaved and matchedTarget are captured from this composition.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(1296524117,
                    new ContentLambda(matchedTarget, unsaved, targetChoice, commonState, input1, input2, input3,
                    context, hostState, scope, mutexRunner, uiState1, database, uiState2, documentSession, onAction,
                    refA, refB, historyRevision, textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6,
                    uiState7, uiState8, uiState9, showTargetDialog, showAltTargetDialog, showSelectionDialog,
                    showGeneralDialog, uiState10, uiState11, documentType, editorHost, onResult, 1), composer), null,
                    p1.l_2.d(104865879,
                    new ContentLambda(matchedTarget, unsaved, commonState, input1, input2, input3, context, hostState,
                    scope, mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB,
                    historyRevision, textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6, uiState7,
                    uiState8, uiState9, showTargetDialog, showAltTargetDialog, showSelectionDialog, showGeneralDialog,
                    uiState10, uiState11, documentType, editorHost, onResult, targetDismissState, 2), composer), null,
                    p1.l_2.d(-1086792359, new StateContentLambda(12, targetDismissState), composer),
                    p1.l_2.d(464862170, new DialogTitleLambda(1, targetChoice, hostState, unsaved), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            // Each branch pairs its composer.f0 call with composer.endReplaceGroup(), including the branch
            // that shows nothing. Keep that pairing when adding or removing a dialog.
            composer.endReplaceGroup();
        } else {
            // The hidden state still opens and closes a group with its own key, so the group
            // structure does not depend on which earlier dialogs are shown.
            composer.startReplaceGroup(-544653542);
            composer.endReplaceGroup();
        }
        // Checked on its own, so this dialog can compose in the same pass as the first one.
        if ((Boolean) showAltTargetDialog.getValue()) {
            composer.startReplaceGroup(-544517173);
            // Uses the second cache but the same session, revisions and text blocks as the first
            // check, so a change to either revision makes both caches stale.
            OfficeAnnotationTarget cached = (OfficeAnnotationTarget) altCachedTarget.getValue();
            // Same check as above, for the second cached target.
            search: {
                if (cached != null) {
                    int historyRev = historyRevision.getIntValue();
                    int bufferRev = bufferRevision.getIntValue();
                    // Local to this search. Only the assignment after the loop copies it into
                    // altTarget.
                    kotlin.Pair target = cached.key;
                    if (!cached.session.equals(session) || cached.historyRevision != historyRev
                            || cached.bufferRevision != bufferRev) {
                        target = null;
                    }
                    // A null target after the session and revision checks leaves the search block
                    // without touching altTarget.
                    if (target != null) {
                        List blocks = (List) textBlocks.getValue();
                        if (blocks != null && !blocks.isEmpty()) {
                            Iterator iterator = blocks.iterator();
                            OfficeTextBlock block;
                            do {
                                // Exhausting the list leaves altTarget null.
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                block = (OfficeTextBlock) iterator.next();
                            } while (!ae.l_2.c(block.part, target.getFirst())
                                    || block.paraIndex != ((Number) target.getSecond()).intValue());
                            // The loop exits through its condition only on a match, so this
                            // assignment runs only when a block passed both tests.
                            altTarget = target;
                        }
                    }
                }
            }
            boolean unsaved = hasUnsavedChanges(input1, input2, input3);
            // The same non-short-circuit pattern as the first dialog, with this dialog's flag as
            // the second state.
            boolean changed = composer.changed(hostState) | composer.changed(showAltTargetDialog);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == empty) {
                onDismiss = new StateTransitionAction(17, hostState, showAltTargetDialog);
                composer.updateRememberedValue(onDismiss);
            }
            kotlin.Pair matchedTarget = altTarget;
            // The arguments match the first dialog except altTargetChoice, altDismissState, the
            // trailing 3 and 4, and DialogTitles.altTargetTitle, which takes the place of the
            // lambda over targetDismissState.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(1953205630,
                    new ContentLambda(matchedTarget, unsaved, altTargetChoice, commonState, input1, input2, input3,
                    context, hostState, scope, mutexRunner, uiState1, database, uiState2, documentSession, onAction,
                    refA, refB, historyRevision, textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6,
                    uiState7, uiState8, uiState9, showTargetDialog, showAltTargetDialog, showSelectionDialog,
                    showGeneralDialog, uiState10, uiState11, documentType, editorHost, onResult, 3), composer), null,
                    p1.l_2.d(-769060352,
                    new ContentLambda(matchedTarget, unsaved, commonState, input1, input2, input3, context, hostState,
                    scope, mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB,
                    historyRevision, textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6, uiState7,
                    uiState8, uiState9, showTargetDialog, showAltTargetDialog, showSelectionDialog, showGeneralDialog,
                    uiState10, uiState11, documentType, editorHost, onResult, altDismissState, 4), composer), null,
                    DialogTitles.altTargetTitle,
                    p1.l_2.d(1589991619, new DialogTitleLambda(2, altTargetChoice, hostState, unsaved), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-541335302);
            composer.endReplaceGroup();
        }
        // No cache check here. The current selectedPart value, possibly null, goes straight into
        // the content lambda.
        if ((Boolean) showSelectionDialog.getValue()) {
            composer.startReplaceGroup(-541217099);
            // Read once per composition and captured as the Pair given to ContentLambda with
            // trailing 0.
            kotlin.Pair value = (kotlin.Pair) selectedPart.getValue();
            boolean unsaved = hasUnsavedChanges(input1, input2, input3);
            boolean changed = composer.changed(hostState) | composer.changed(showSelectionDialog);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == empty) {
                onDismiss = new StateTransitionAction(18, hostState, showSelectionDialog);
                composer.updateRememberedValue(onDismiss);
            }
            // The second wrapped lambda captures only the flag and hostState. The title lambda
            // gets selectionChoice, hostState and unsaved.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(210981789,
                    new ContentLambda(value, unsaved, selectionChoice, commonState, input1, input2, input3, context,
                    hostState, scope, mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB,
                    historyRevision, textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6, uiState7,
                    uiState8, uiState9, showTargetDialog, showAltTargetDialog, showSelectionDialog, showGeneralDialog,
                    uiState10, uiState11, documentType, editorHost, onResult, 0), composer), null,
                    p1.l_2.d(1783683103, new StateButtonLambda(7, showSelectionDialog, hostState), composer),
                    null, DialogTitles.selectionTitle,
                    p1.l_2.d(-152232222, new DialogTitleLambda(0, selectionChoice, hostState, unsaved), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-538506118);
            composer.endReplaceGroup();
        }
        // The last flag. Its shown branch returns early, so the empty group at the end runs only
        // when this flag is false.
        if ((Boolean) showGeneralDialog.getValue()) {
            composer.startReplaceGroup(-538388721);
            // Computed even though neither content object receives a target Pair.
            boolean unsaved = hasUnsavedChanges(input1, input2, input3);
            boolean changed = composer.changed(hostState) | composer.changed(showGeneralDialog);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == empty) {
                onDismiss = new StateTransitionAction(16, hostState, showGeneralDialog);
                composer.updateRememberedValue(onDismiss);
            }
            // The two SettingsScreenContent objects take identical arguments except the trailing 0
            // and 1. Both capture generalState, and the title lambda gets hostState and unsaved.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(-1531242052,
                    new SettingsScreenContent(unsaved, commonState, input1, input2, input3, context, hostState, scope,
                    mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB, historyRevision,
                    textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6, uiState7, uiState8, uiState9,
                    showTargetDialog, showAltTargetDialog, showSelectionDialog, showGeneralDialog, uiState10,
                    uiState11, documentType, editorHost, onResult, generalState, 0), composer), null,
                    p1.l_2.d(41459262,
                    new SettingsScreenContent(unsaved, commonState, input1, input2, input3, context, hostState, scope,
                    mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB, historyRevision,
                    textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6, uiState7, uiState8, uiState9,
                    showTargetDialog, showAltTargetDialog, showSelectionDialog, showGeneralDialog, uiState10,
                    uiState11, documentType, editorHost, onResult, generalState, 1), composer), null,
                    DialogTitles.generalTitle,
                    p1.l_2.d(-1894456063, new MediaToolsContent(4, hostState, unsaved), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
            // Returning here skips the else-group below. Each path therefore still opens exactly
            // one group for this flag.
            return;
        }
        // Reached only when showGeneralDialog is false.
        composer.startReplaceGroup(-535794982);
        composer.endReplaceGroup();
    }


    /**
     * Composes up to two dialogs, chosen by showEditDialog and showRangeDialog. firstNumberText
     * and secondNumberText are read only by the range dialog, as strings, to check its inputs.
     */
    public static final void renderEditor(androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState showEditDialog, DocumentType documentType,
            androidx.compose.runtime.MutableState showRangeDialog, androidx.compose.runtime.snapshots.SnapshotStateMap input1, androidx.compose.runtime.snapshots.SnapshotStateMap input2, androidx.compose.runtime.snapshots.SnapshotStateMap input3, Context context,
            androidx.compose.runtime.MutableState commonState, kotlinx.coroutines.CoroutineScope scope, MutexBlockRunner mutexRunner, androidx.compose.runtime.MutableState uiState1, Database database,
            androidx.compose.runtime.MutableState uiState2, DocumentSession documentSession, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.snapshots.SnapshotStateList refA, androidx.compose.runtime.snapshots.SnapshotStateList refB,
            androidx.compose.runtime.MutableIntState historyRevision, androidx.compose.runtime.MutableState textBlocks, androidx.compose.runtime.MutableState uiState3, androidx.compose.runtime.MutableState selectedPart, androidx.compose.runtime.MutableState uiState4,
            androidx.compose.runtime.MutableState uiState5, androidx.compose.runtime.MutableState uiState6, androidx.compose.runtime.MutableState uiState7, androidx.compose.runtime.MutableState uiState8, androidx.compose.runtime.MutableState uiState9,
            androidx.compose.runtime.MutableState uiState10, androidx.compose.runtime.MutableState uiState11, androidx.compose.runtime.MutableState uiState12, androidx.compose.runtime.MutableState uiState13, EditorHost editorHost,
            kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState uiState14, androidx.compose.runtime.MutableState uiState15, androidx.compose.runtime.MutableState uiState16, androidx.compose.runtime.MutableState firstNumberText,
            androidx.compose.runtime.MutableState secondNumberText, androidx.compose.runtime.Composer composer) {
        // The unboxing cast throws NullPointerException if the flag holds null.
        boolean booleanValue = (Boolean) showEditDialog.getValue();
        Object empty = f1.m_2.a;
        if (booleanValue) {
            composer.startReplaceGroup(1389796722);
            // Both calls always run because of the |, which keeps the slot use the same on every
            // composition.
            boolean changed = composer.changed(hostState) | composer.changed(showEditDialog);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == empty) {
                onDismiss = new StateTransitionAction(11, hostState, showEditDialog);
                composer.updateRememberedValue(onDismiss);
            }
            // EditDialogContent captures showRangeDialog along with its own flag. The title lambda
            // gets uiState14 to uiState16, hostState and the three input maps.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(-1896360970,
                    new EditDialogContent(context, commonState, hostState, uiState1, uiState2, textBlocks, uiState3,
                    selectedPart, uiState4, showEditDialog, uiState5, uiState6, showRangeDialog, uiState7, uiState8,
                    uiState9, uiState10, uiState11, uiState12, uiState13, uiState14, uiState15, uiState16,
                    historyRevision, documentType, scope, refA, refB, input1, input2, input3, editorHost, mutexRunner,
                    database, documentSession, onAction, onResult), composer), null,
                    p1.l_2.d(-323659656, new StateButtonLambda(5, showEditDialog, hostState), composer), null,
                    DialogTitles.editTitle,
                    p1.l_2.d(2035392315, new TitleContentLambda(uiState14, uiState15, uiState16, hostState, input1,
                    input2, input3), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            // An empty group with its own key keeps the group structure in step when the edit
            // dialog is hidden.
            composer.startReplaceGroup(1392940153);
            composer.endReplaceGroup();
        }
        // Independent of the edit flag, so both dialogs can compose in one pass.
        if ((Boolean) showRangeDialog.getValue()) {
            composer.startReplaceGroup(1393090224);
            // A null selection leaves partSupported at 0, so valid ends up false.
            kotlin.Pair value = (kotlin.Pair) selectedPart.getValue();
            // A null result from ie.t_2.U0 for either field makes valid false through the presence
            // check below.
            Integer firstNumber = ie.t_2.U0((String) firstNumberText.getValue());
            Integer secondNumber = ie.t_2.U0((String) secondNumberText.getValue());
            boolean valid = true;
            int partSupported;
            // Only the main part of the document type qualifies.
            if (value != null) {
                // Cast to CharSequence only in the ordinal 2 case, so a non-text first value would
                // throw ClassCastException there.
                Object partName = value.getFirst();
                // ordinal() depends on the order of the DocumentType constants, so reordering them
                // changes which rule below applies.
                int ordinal = documentType.ordinal();
                // Ordinal 0 needs ae.l_2.c to return true for the part name and the
                // word/document.xml literal. Ordinal 2 needs ie.m_2.Y0 to return false for the
                // name and notesSlides/. Any other ordinal gives 0.
                if (ordinal != 0 ? ordinal == 2 && !ie.m_2.Y0((CharSequence) partName, "notesSlides/", false)
                        : ae.l_2.c(partName, "word/document.xml")) {
                    partSupported = 1;
                } else {
                    partSupported = 0;
                }
            } else {
                partSupported = 0;
            }
            // Both numbers must be present and in range: the first 1..100, the second 1..30.
            if (partSupported != 0 && firstNumber != null && secondNumber != null) {
                // Unboxing is safe here because both Integers were checked for null just before.
                int firstValue = firstNumber;
                // Worked bounds: firstNumber 100 with secondNumber 30 keeps valid true. A first of
                // 0 or 101, or a second of 31, sets it false.
                if ((1 <= firstValue && firstValue < 101 ? 1 : 0) != 0) {
                    int secondValue = secondNumber;
                    if ((1 <= secondValue && secondValue < 31 ? 1 : 0) == 0) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            // Same pattern as the other dialogs: the dismiss action is rebuilt only for a new
            // holder or a slot holding f1.m_2.a.
            boolean changed = composer.changed(hostState) | composer.changed(showRangeDialog);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == empty) {
                onDismiss = new StateTransitionAction(12, hostState, showRangeDialog);
                composer.updateRememberedValue(onDismiss);
            }
            // The dialog composes even when valid is false. RangeDialogContent gets the flag
            // together with the raw Integers, either of which may be null, and the selected Pair.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(2109347807,
                    new RangeDialogContent(valid, commonState, input1, input2, input3, context, hostState, scope,
                    mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB, historyRevision,
                    textBlocks, uiState3, selectedPart, uiState4, showEditDialog, uiState5, uiState6, showRangeDialog,
                    uiState7, uiState8, uiState9, uiState10, uiState11, uiState12, uiState13, documentType,
                    editorHost, onResult, value, firstNumber, secondNumber), composer), null,
                    p1.l_2.d(1646822369, new StateButtonLambda(6, showRangeDialog, hostState), composer), null,
                    DialogTitles.rangeTitle,
                    p1.l_2.d(953034212, new b1.t0_2(hostState, firstNumberText, secondNumberText, input1, input2,
                    input3, 10), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772592, 0, 16276);
            // Closes the group opened for the shown range dialog before the early return.
            composer.endReplaceGroup();
            // Skips the empty group below, so exactly one group is opened for the range flag on
            // either path.
            return;
        }
        composer.startReplaceGroup(1396789113);
        composer.endReplaceGroup();
    }

    /**
     * A single-dialog variant of the same pattern, driven by showPartDialog, with partChoice as
     * the choice state.
     */
    public static final void renderPartDialog(androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState showPartDialog, androidx.compose.runtime.MutableState selectedPart,
            androidx.compose.runtime.snapshots.SnapshotStateMap input1, androidx.compose.runtime.snapshots.SnapshotStateMap input2, androidx.compose.runtime.snapshots.SnapshotStateMap input3, androidx.compose.runtime.MutableState partChoice, androidx.compose.runtime.MutableState commonState, Context context,
            kotlinx.coroutines.CoroutineScope scope, MutexBlockRunner mutexRunner, androidx.compose.runtime.MutableState uiState1, Database database, androidx.compose.runtime.MutableState uiState2,
            DocumentSession documentSession, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.snapshots.SnapshotStateList refA, androidx.compose.runtime.snapshots.SnapshotStateList refB, androidx.compose.runtime.MutableIntState historyRevision,
            androidx.compose.runtime.MutableState textBlocks, androidx.compose.runtime.MutableState uiState3, androidx.compose.runtime.MutableState uiState4, androidx.compose.runtime.MutableState uiState5, androidx.compose.runtime.MutableState uiState6,
            androidx.compose.runtime.MutableState uiState7, androidx.compose.runtime.MutableState uiState8, androidx.compose.runtime.MutableState uiState9, androidx.compose.runtime.MutableState uiState10, androidx.compose.runtime.MutableState uiState11,
            androidx.compose.runtime.MutableState uiState12, androidx.compose.runtime.MutableState uiState13, androidx.compose.runtime.MutableState uiState14, DocumentType documentType,
            EditorHost editorHost, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer) {
        // Unboxing the flag throws NullPointerException on a null value.
        if ((Boolean) showPartDialog.getValue()) {
            composer.startReplaceGroup(-19053157);
            // Captured once per composition and may be null.
            kotlin.Pair value = (kotlin.Pair) selectedPart.getValue();
            // Passed to both the content lambda and the TypedTitleLambda, so the two agree within
            // one composition.
            boolean unsaved = hasUnsavedChanges(input1, input2, input3);
            boolean changed = composer.changed(hostState) | composer.changed(showPartDialog);
            Object onDismiss = composer.rememberedValue();
            // Compares with f1.m_2.a directly, which is the same test the other methods make
            // through their local variable.
            if (changed || onDismiss == f1.m_2.a) {
                onDismiss = new StateTransitionAction(21, hostState, showPartDialog);
                composer.updateRememberedValue(onDismiss);
            }
            // Here showPartDialog takes the place that the other dialogs use for
            // showGeneralDialog, and the title lambda also receives documentType with trailing 27.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.l_2.d(-329436703,
                    new ContentLambda(value, unsaved, partChoice, commonState, input1, input2, input3, context,
                    hostState, scope, mutexRunner, uiState1, database, uiState2, documentSession, onAction, refA, refB,
                    historyRevision, textBlocks, uiState3, selectedPart, uiState4, uiState5, uiState6, uiState7,
                    uiState8, showPartDialog, uiState9, uiState10, uiState11, uiState12, uiState13, uiState14,
                    documentType, editorHost, onResult, 5), composer), null,
                    p1.l_2.d(-1837485281, new StateButtonLambda(9, showPartDialog, hostState), composer), null,
                    DialogTitles.partTitle,
                    p1.l_2.d(195409148, new TypedTitleLambda(documentType, partChoice, unsaved, hostState, 27),
                    composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
            // The early return keeps the shown and hidden paths to one group each.
            return;
        }
        // Reached only when showPartDialog is false.
        composer.startReplaceGroup(-15646412);
        composer.endReplaceGroup();
    }
}
