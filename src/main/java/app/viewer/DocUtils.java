/*
 * Builds a document viewer's dialog layer in Jetpack Compose from state holders the caller passes
 * in. Each render method checks one or more boolean visibility states in a fixed order. For each
 * flag that is true, it opens a composer replace group, remembers a dismiss action keyed on
 * activeState and that flag, and passes composable content to b1.a0_2.a. For a false flag it opens
 * and closes an empty group under its own key. The two setters write a boolean or an int into a
 * state holder, while the render methods only read states and hand them on to the content objects
 * they build.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import java.util.Iterator;
import java.util.List;
import app.office2.OfficeFamily;

/**
 * Holds only static methods and no fields; being abstract, it cannot be instantiated directly.
 */
public abstract class DocUtils {

    /**
     * A Compose state write, so composition readers of this state are scheduled to recompose.
     */
    public static final void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Renders up to four independent dialogs, one for each of firstDialogVisible to
     * fourthDialogVisible, checked in that order within one pass, so several can show together.
     * The first two pass a part only when a FocusTarget matches this fileName, both counters and a
     * listed PartEntry. The third uses selectedPart as stored, and the fourth takes no part. Every
     * dialog gets its own hasUnsavedEdits result over the three item maps.
     */
    public static final void renderDocumentPanels(String fileName, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState firstDialogVisible,
            androidx.compose.runtime.MutableState secondDialogVisible, androidx.compose.runtime.MutableState thirdDialogVisible, androidx.compose.runtime.MutableState fourthDialogVisible, androidx.compose.runtime.MutableState firstFocus,
            androidx.compose.runtime.MutableIntState firstCounter, androidx.compose.runtime.MutableIntState secondCounter, androidx.compose.runtime.MutableState partEntries, androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems,
            androidx.compose.runtime.snapshots.SnapshotStateMap thirdItems, androidx.compose.runtime.MutableState firstDialogInput, androidx.compose.runtime.MutableState sharedInput, Context context, kotlinx.coroutines.CoroutineScope scope,
            BusyGuard busyGuard, androidx.compose.runtime.MutableState busyState, EditorScratch editorScratch, androidx.compose.runtime.MutableState scratchState,
            ByteChunkBuffer byteChunkBuffer, kotlin.jvm.functions.Function1 firstCallback, androidx.compose.runtime.snapshots.SnapshotStateList firstPages, androidx.compose.runtime.snapshots.SnapshotStateList secondPages,
            androidx.compose.runtime.MutableState panelState1, androidx.compose.runtime.MutableState selectedPart, androidx.compose.runtime.MutableState panelState2, androidx.compose.runtime.MutableState panelState3,
            androidx.compose.runtime.MutableState panelState4, androidx.compose.runtime.MutableState panelState5, androidx.compose.runtime.MutableState panelState6, androidx.compose.runtime.MutableState panelState7,
            androidx.compose.runtime.MutableState panelState8, androidx.compose.runtime.MutableState panelState9, OfficeFamily officeFamily, Animator animator,
            kotlin.jvm.functions.Function1 secondCallback, androidx.compose.runtime.MutableState firstDialogExtra, androidx.compose.runtime.MutableState secondFocus, androidx.compose.runtime.MutableState secondDialogInput,
            androidx.compose.runtime.MutableState secondDialogExtra, androidx.compose.runtime.MutableState thirdDialogInput, androidx.compose.runtime.MutableState fourthDialogInput, androidx.compose.runtime.Composer composer) {
        boolean booleanValue = (Boolean) firstDialogVisible.getValue();
        // Read once and reused by every branch; when the remembered slot holds this value, a new
        // dismiss action is built and stored.
        Object emptyMarker = f1.l_2.a;
        // Declared outside the branches and left null unless the second dialog's search finds a
        // listed entry, so a failed check hands that dialog's content a null part.
        kotlin.Pair secondPart = null;
        if (booleanValue) {
            // Shown and hidden branches use distinct group keys so the composer keeps a shown
            // dialog's slots apart from a hidden one's. Both branches open and close a group,
            // which keeps the group structure balanced.
            composer.startReplaceGroup(-721928743);
            FocusTarget focus = (FocusTarget) firstFocus.getValue();
            kotlin.Pair firstPart;
            // The focused part is kept only if it belongs to this file and counters and is still listed
            matched: {
                notMatched: {
                    if (focus != null) {
                        int first = firstCounter.getIntValue();
                        int second = secondCounter.getIntValue();
                        firstPart = focus.part;
                        // Example: a focus whose fileName matches, with firstIndex 2 and
                        // secondIndex 0, against counters reading 2 and 1 fails the secondIndex
                        // test, so the part is dropped even though the file matches.
                        if (!focus.fileName.equals(fileName) || focus.firstIndex != first || focus.secondIndex != second) {
                            firstPart = null;
                        }
                        if (firstPart != null) {
                            List entries = (List) partEntries.getValue();
                            // A null or empty entries list falls out of these blocks into the
                            // reset below, so no focus survives without listed parts.
                            if (entries != null && !entries.isEmpty()) {
                                Iterator iterator = entries.iterator();
                                PartEntry entry;
                                // Walks the list until an entry has le.k_2.c true for its partPath
                                // and the pair's first element, and an index equal to the pair's
                                // second element, which is cast to Number. Running out of entries
                                // jumps straight to the reset.
                                do {
                                    if (!iterator.hasNext()) {
                                        break notMatched;
                                    }
                                    entry = (PartEntry) iterator.next();
                                } while (!le.k_2.c(entry.partPath, firstPart.getFirst()) || entry.index != ((Number) firstPart.getSecond()).intValue());
                                // Leaving the outer block here skips the reset; this is the only
                                // path that keeps firstPart.
                                break matched;
                            }
                        }
                    }
                }
                // Reached when focus is null, the file or either counter differs, the list is null
                // or empty, or no entry matched.
                firstPart = null;
            }
            // Computed once before the dialog call and passed by value to both content objects and
            // the ReviewHelpContent, so all three see the same flag in this composition.
            boolean hasEdits = hasUnsavedEdits(firstItems, secondItems, thirdItems);
            // The non-short-circuit | makes both composer.changed calls run every time. Each call
            // consumes a composer slot, so skipping the second would misalign the remembered slots
            // that follow.
            boolean changed = composer.changed(activeState) | composer.changed(firstDialogVisible);
            Object onDismiss = composer.rememberedValue();
            // Rebuilding only on change keeps one action instance across recompositions.
            // StateActions is built from activeState and this dialog's flag with selector 26; the
            // other three dialogs use 28, 29 and 27.
            if (changed || onDismiss == emptyMarker) {
                onDismiss = new StateActions(26, activeState, firstDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            // Both content objects carry firstPart and hasEdits. The first also takes
            // firstDialogInput and trailing selector 1; the second drops that input and takes
            // firstDialogExtra with selector 2. Where the other dialogs pass an AppUtilsKt2 icon,
            // this call passes p1.k_2.d over a b1.n_2 built from firstDialogExtra.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(-1823743512,
                    new ComposeContentHost(firstPart, hasEdits, firstDialogInput, sharedInput, firstItems, secondItems,
                    thirdItems, context, activeState, scope, busyGuard, busyState, editorScratch, scratchState,
                    byteChunkBuffer, firstCallback, firstPages, secondPages, firstCounter, partEntries, panelState1,
                    selectedPart, panelState2, panelState3, panelState4, panelState5, panelState6, panelState7,
                    firstDialogVisible, secondDialogVisible, thirdDialogVisible, fourthDialogVisible, panelState8,
                    panelState9, officeFamily, animator, secondCallback, 1), composer), null,
                    p1.k_2.d(2013643882,
                    new ComposeContentHost(firstPart, hasEdits, sharedInput, firstItems, secondItems, thirdItems,
                    context, activeState, scope, busyGuard, busyState, editorScratch, scratchState, byteChunkBuffer,
                    firstCallback, firstPages, secondPages, firstCounter, partEntries, panelState1, selectedPart,
                    panelState2, panelState3, panelState4, panelState5, panelState6, panelState7, firstDialogVisible,
                    secondDialogVisible, thirdDialogVisible, fourthDialogVisible, panelState8, panelState9,
                    officeFamily, animator, secondCallback, firstDialogExtra, 2), composer), null,
                    p1.k_2.d(1556063980, new b1.n_2(17, firstDialogExtra), composer),
                    p1.k_2.d(1327274029, new ReviewHelpContent(1, firstDialogInput, activeState, hasEdits), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-718717081);
            composer.endReplaceGroup();
        }
        // Checked whether or not the first dialog rendered, so both can appear in the same pass.
        if ((Boolean) secondDialogVisible.getValue()) {
            composer.startReplaceGroup(-718580712);
            FocusTarget focus = (FocusTarget) secondFocus.getValue();
            // Same check as above, for the second focus
            searched: {
                // Unlike the first search, a failed check leaves secondPart at its initial null,
                // so no reset step is needed.
                if (focus != null) {
                    int first = firstCounter.getIntValue();
                    int second = secondCounter.getIntValue();
                    kotlin.Pair candidate = focus.part;
                    if (!focus.fileName.equals(fileName) || focus.firstIndex != first || focus.secondIndex != second) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        List entries = (List) partEntries.getValue();
                        if (entries != null && !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            PartEntry entry;
                            do {
                                if (!iterator.hasNext()) {
                                    break searched;
                                }
                                entry = (PartEntry) iterator.next();
                            } while (!le.k_2.c(entry.partPath, candidate.getFirst()) || entry.index != ((Number) candidate.getSecond()).intValue());
                            // The only assignment, made only when an entry matches; a null or
                            // empty list never reaches it.
                            secondPart = candidate;
                        }
                    }
                }
            }
            boolean hasEdits = hasUnsavedEdits(firstItems, secondItems, thirdItems);
            boolean changed = composer.changed(activeState) | composer.changed(secondDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == emptyMarker) {
                onDismiss = new StateActions(28, activeState, secondDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            // Content selectors 3 and 4 mirror selectors 1 and 2 of the first dialog, with
            // secondDialogInput and secondDialogExtra in place of the first dialog's states, and
            // documentPanelIcon2 fills the icon slot.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(2070162641,
                    new ComposeContentHost(secondPart, hasEdits, secondDialogInput, sharedInput, firstItems,
                    secondItems, thirdItems, context, activeState, scope, busyGuard, busyState, editorScratch,
                    scratchState, byteChunkBuffer, firstCallback, firstPages, secondPages, firstCounter, partEntries,
                    panelState1, selectedPart, panelState2, panelState3, panelState4, panelState5, panelState6,
                    panelState7, firstDialogVisible, secondDialogVisible, thirdDialogVisible, fourthDialogVisible,
                    panelState8, panelState9, officeFamily, animator, secondCallback, 3), composer), null,
                    p1.k_2.d(422541011,
                    new ComposeContentHost(secondPart, hasEdits, sharedInput, firstItems, secondItems, thirdItems,
                    context, activeState, scope, busyGuard, busyState, editorScratch, scratchState, byteChunkBuffer,
                    firstCallback, firstPages, secondPages, firstCounter, partEntries, panelState1, selectedPart,
                    panelState2, panelState3, panelState4, panelState5, panelState6, panelState7, firstDialogVisible,
                    secondDialogVisible, thirdDialogVisible, fourthDialogVisible, panelState8, panelState9,
                    officeFamily, animator, secondCallback, secondDialogExtra, 4), composer), null,
                    AppUtilsKt2.documentPanelIcon2,
                    p1.k_2.d(-2048891434, new ReviewHelpContent(2, secondDialogInput, activeState, hasEdits), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-715398841);
            composer.endReplaceGroup();
        }
        if ((Boolean) thirdDialogVisible.getValue()) {
            composer.startReplaceGroup(-715280638);
            // Takes the selected pair as stored, without any file, counter or entry check, so a
            // null selection reaches the content as null.
            kotlin.Pair part = (kotlin.Pair) selectedPart.getValue();
            boolean hasEdits = hasUnsavedEdits(firstItems, secondItems, thirdItems);
            boolean changed = composer.changed(activeState) | composer.changed(thirdDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == emptyMarker) {
                onDismiss = new StateActions(29, activeState, thirdDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            // Uses a single ComposeContentHost, with selector 0. The second content slot holds a
            // PreviewContent with selector 5 bound to thirdDialogVisible and activeState.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(951982128,
                    new ComposeContentHost(part, hasEdits, thirdDialogInput, sharedInput, firstItems, secondItems,
                    thirdItems, context, activeState, scope, busyGuard, busyState, editorScratch, scratchState,
                    byteChunkBuffer, firstCallback, firstPages, secondPages, firstCounter, partEntries, panelState1,
                    selectedPart, panelState2, panelState3, panelState4, panelState5, panelState6, panelState7,
                    firstDialogVisible, secondDialogVisible, thirdDialogVisible, fourthDialogVisible, panelState8,
                    panelState9, officeFamily, animator, secondCallback, 0), composer), null,
                    p1.k_2.d(-695639502, new PreviewContent(5, thirdDialogVisible, activeState), composer), null,
                    AppUtilsKt2.documentPanelIcon3,
                    p1.k_2.d(1127895349, new ReviewHelpContent(0, thirdDialogInput, activeState, hasEdits), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-712569657);
            composer.endReplaceGroup();
        }
        if ((Boolean) fourthDialogVisible.getValue()) {
            composer.startReplaceGroup(-712452260);
            // This dialog has no part at all: both content slots are EditorScreenContent instances
            // that differ only in their trailing selector, 0 and 1, and both receive
            // fourthDialogInput.
            boolean hasEdits = hasUnsavedEdits(firstItems, secondItems, thirdItems);
            boolean changed = composer.changed(activeState) | composer.changed(fourthDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == emptyMarker) {
                onDismiss = new StateActions(27, activeState, fourthDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(-166198385,
                    new EditorScreenContent(hasEdits, sharedInput, firstItems, secondItems, thirdItems, context,
                    activeState, scope, busyGuard, busyState, editorScratch, scratchState, byteChunkBuffer,
                    firstCallback, firstPages, secondPages, firstCounter, partEntries, panelState1, selectedPart,
                    panelState2, panelState3, panelState4, panelState5, panelState6, panelState7, firstDialogVisible,
                    secondDialogVisible, thirdDialogVisible, fourthDialogVisible, panelState8, panelState9,
                    officeFamily, animator, secondCallback, fourthDialogInput, 0), composer), null,
                    p1.k_2.d(-1813820015,
                    new EditorScreenContent(hasEdits, sharedInput, firstItems, secondItems, thirdItems, context,
                    activeState, scope, busyGuard, busyState, editorScratch, scratchState, byteChunkBuffer,
                    firstCallback, firstPages, secondPages, firstCounter, partEntries, panelState1, selectedPart,
                    panelState2, panelState3, panelState4, panelState5, panelState6, panelState7, firstDialogVisible,
                    secondDialogVisible, thirdDialogVisible, fourthDialogVisible, panelState8, panelState9,
                    officeFamily, animator, secondCallback, fourthDialogInput, 1), composer), null,
                    AppUtilsKt2.documentPanelIcon4,
                    p1.k_2.d(9714836, new MediaOptionsContent(hasEdits, activeState, 4), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
            // Returning here skips the empty group below; without it, a shown fourth dialog would
            // also emit that group.
            return;
        }
        // Reached only when the fourth flag is false.
        composer.startReplaceGroup(-709858521);
        composer.endReplaceGroup();
    }

    /**
     * Int counterpart of setBooleanState; setIntValue writes the primitive without boxing.
     */
    public static final void setIntState(androidx.compose.runtime.MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * Renders up to two dialogs, from firstDialogVisible and secondDialogVisible. The first hosts
     * a ScaffoldContent over the full state set. The second checks the selected part and two
     * number text states, then hands the outcome to its content as the valid flag.
     */
    public static final void renderSidePanels(androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState firstDialogVisible,
            OfficeFamily officeFamily, androidx.compose.runtime.MutableState secondDialogVisible, androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems,
            androidx.compose.runtime.snapshots.SnapshotStateMap thirdItems, Context context, androidx.compose.runtime.MutableState sharedInput, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard,
            androidx.compose.runtime.MutableState busyState, EditorScratch editorScratch, androidx.compose.runtime.MutableState scratchState, ByteChunkBuffer byteChunkBuffer,
            kotlin.jvm.functions.Function1 firstCallback, androidx.compose.runtime.snapshots.SnapshotStateList firstPages, androidx.compose.runtime.snapshots.SnapshotStateList secondPages, androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableState panelState1,
            androidx.compose.runtime.MutableState panelState2, androidx.compose.runtime.MutableState selectedPart, androidx.compose.runtime.MutableState panelState3, androidx.compose.runtime.MutableState panelState4,
            androidx.compose.runtime.MutableState panelState5, androidx.compose.runtime.MutableState panelState6, androidx.compose.runtime.MutableState panelState7, androidx.compose.runtime.MutableState panelState8,
            androidx.compose.runtime.MutableState panelState9, androidx.compose.runtime.MutableState panelState10, androidx.compose.runtime.MutableState panelState11, androidx.compose.runtime.MutableState panelState12,
            Animator animator, kotlin.jvm.functions.Function1 secondCallback, androidx.compose.runtime.MutableState extraState1, androidx.compose.runtime.MutableState extraState2,
            androidx.compose.runtime.MutableState extraState3, androidx.compose.runtime.MutableState firstNumberText, androidx.compose.runtime.MutableState secondNumberText, androidx.compose.runtime.Composer composer) {
        boolean booleanValue = (Boolean) firstDialogVisible.getValue();
        Object emptyMarker = f1.l_2.a;
        if (booleanValue) {
            composer.startReplaceGroup(1225345791);
            boolean changed = composer.changed(activeState) | composer.changed(firstDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == emptyMarker) {
                onDismiss = new StateActions(22, activeState, firstDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            // sidePanelIcon1 fills the icon slot, and the last composable slot is an
            // ArchiveExtractor over extraState1 to extraState3, activeState and the three item
            // maps, with selector 1.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(721730889,
                    new ScaffoldContent(context, animator, busyGuard, editorScratch, byteChunkBuffer, sharedInput,
                    activeState, busyState, scratchState, panelState1, panelState2, selectedPart, panelState3,
                    firstDialogVisible, panelState4, panelState5, secondDialogVisible, panelState6, panelState7,
                    panelState8, panelState9, panelState10, panelState11, panelState12, extraState1, extraState2,
                    extraState3, counter, firstCallback, secondCallback, officeFamily, firstPages, secondPages,
                    firstItems, secondItems, thirdItems, scope), composer), null,
                    p1.k_2.d(-925890741, new PreviewContent(3, firstDialogVisible, activeState), composer), null,
                    AppUtilsKt2.sidePanelIcon1,
                    p1.k_2.d(897644110, new ArchiveExtractor(extraState1, extraState2, extraState3, activeState,
                    firstItems, secondItems, thirdItems, 1), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1228489222);
            composer.endReplaceGroup();
        }
        if ((Boolean) secondDialogVisible.getValue()) {
            composer.startReplaceGroup(1228639293);
            kotlin.Pair part = (kotlin.Pair) selectedPart.getValue();
            // Each te.u_2.t0 call yields a nullable Integer; a null result for either one makes
            // the dialog invalid below.
            Integer firstNumber = te.u_2.t0((String) firstNumberText.getValue());
            Integer secondNumber = te.u_2.t0((String) secondNumberText.getValue());
            // Starts true and is cleared by any failed test; it is recomputed on every
            // recomposition rather than remembered.
            boolean valid = true;
            boolean matchesPart;
            // Only the main document part (or a slide part that is not a notes slide) qualifies
            if (part != null) {
                Object partPath = part.getFirst();
                // Depends on OfficeFamily's declaration order. Ordinal 0 accepts only a partPath
                // for which le.k_2.c with "word/document.xml" is true, and ordinal 2 accepts a
                // path for which te.n_2.x0 with "notesSlides/" is false. Any other ordinal yields
                // false, so reordering the enum constants changes which parts qualify.
                int ordinal = officeFamily.ordinal();
                if (ordinal != 0 ? ordinal == 2 && !te.n_2.x0((CharSequence) partPath, "notesSlides/", false)
                        : le.k_2.c(partPath, "word/document.xml")) {
                    matchesPart = true;
                } else {
                    matchesPart = false;
                }
            } else {
                matchesPart = false;
            }
            // Both ranges are half-open: firstValue must lie in 1 to 100 and secondValue in 1 to
            // 30. Example: 100 and 30 pass, 101 and 5 fail on the first, 12 and 31 fail on the
            // second, and 0 with anything fails before the second is read.
            if (matchesPart && firstNumber != null && secondNumber != null) {
                int firstValue = firstNumber;
                if (1 <= firstValue && firstValue < 101) {
                    int secondValue = secondNumber;
                    if (!(1 <= secondValue && secondValue < 31)) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            boolean changed = composer.changed(activeState) | composer.changed(secondDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (changed || onDismiss == emptyMarker) {
                onDismiss = new StateActions(23, activeState, secondDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            // ViewerContentLambda2 receives valid together with the raw part and both t0 results,
            // which can be null when valid is false. The last slot's b1.s0_2 gets the two text
            // states and the item maps.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(1849029106,
                    new ViewerContentLambda2(valid, sharedInput, firstItems, secondItems, thirdItems, context,
                    activeState, scope, busyGuard, busyState, editorScratch, scratchState, byteChunkBuffer,
                    firstCallback, firstPages, secondPages, counter, panelState1, panelState2, selectedPart,
                    panelState3, firstDialogVisible, panelState4, panelState5, secondDialogVisible, panelState6,
                    panelState7, panelState8, panelState9, panelState10, panelState11, panelState12, officeFamily,
                    animator, secondCallback, part, firstNumber, secondNumber), composer), null,
                    p1.k_2.d(-967392396, new PreviewContent(4, secondDialogVisible, activeState), composer),
                    null, AppUtilsKt2.sidePanelIcon2,
                    p1.k_2.d(-897057353, new b1.s0_2(activeState, firstNumberText, secondNumberText, firstItems,
                    secondItems, thirdItems, 3), composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            composer.endReplaceGroup();
            // Returning skips the empty group below, which is reached only when the second flag is
            // false.
            return;
        }
        composer.startReplaceGroup(1232338182);
        composer.endReplaceGroup();
    }

    /**
     * Renders one dialog from dialogVisible, with the selected part taken as stored and hasEdits
     * computed over the three item maps.
     */
    public static final void renderConditionalPanel(androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState dialogVisible,
            androidx.compose.runtime.MutableState selectedPart, androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems, androidx.compose.runtime.snapshots.SnapshotStateMap thirdItems, androidx.compose.runtime.MutableState dialogInput,
            androidx.compose.runtime.MutableState sharedInput, Context context, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard, androidx.compose.runtime.MutableState busyState,
            EditorScratch editorScratch, androidx.compose.runtime.MutableState scratchState, ByteChunkBuffer byteChunkBuffer,
            kotlin.jvm.functions.Function1 firstCallback, androidx.compose.runtime.snapshots.SnapshotStateList firstPages, androidx.compose.runtime.snapshots.SnapshotStateList secondPages, androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableState panelState1,
            androidx.compose.runtime.MutableState panelState2, androidx.compose.runtime.MutableState panelState3, androidx.compose.runtime.MutableState panelState4, androidx.compose.runtime.MutableState panelState5,
            androidx.compose.runtime.MutableState panelState6, androidx.compose.runtime.MutableState panelState7, androidx.compose.runtime.MutableState panelState8, androidx.compose.runtime.MutableState panelState9,
            androidx.compose.runtime.MutableState panelState10, androidx.compose.runtime.MutableState panelState11, androidx.compose.runtime.MutableState panelState12, androidx.compose.runtime.MutableState panelState13,
            OfficeFamily officeFamily, Animator animator, kotlin.jvm.functions.Function1 secondCallback, androidx.compose.runtime.Composer composer) {
        if ((Boolean) dialogVisible.getValue()) {
            composer.startReplaceGroup(1969898856);
            kotlin.Pair part = (kotlin.Pair) selectedPart.getValue();
            boolean hasEdits = hasUnsavedEdits(firstItems, secondItems, thirdItems);
            boolean changed = composer.changed(activeState) | composer.changed(dialogVisible);
            Object onDismiss = composer.rememberedValue();
            // Compares against f1.l_2.a directly rather than a local. The dismiss action here is a
            // StateResetter2 with selector 0, not a StateActions.
            if (changed || onDismiss == f1.l_2.a) {
                onDismiss = new StateResetter2(0, activeState, dialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            // ComposeContentHost takes its states by position, and this call lines them up
            // differently from renderDocumentPanels. For instance, panelState1 sits where that
            // method passes partEntries, so the names here need not match the constructor's slots.
            // The selector is 5.
            b1.a0_2.a((kotlin.jvm.functions.Function0) onDismiss,
                    p1.k_2.d(-1861619340,
                    new ComposeContentHost(part, hasEdits, dialogInput, sharedInput, firstItems, secondItems,
                    thirdItems, context, activeState, scope, busyGuard, busyState, editorScratch, scratchState,
                    byteChunkBuffer, firstCallback, firstPages, secondPages, counter, panelState1, panelState2,
                    selectedPart, panelState3, panelState4, panelState5, panelState6, panelState7, dialogVisible,
                    panelState8, panelState9, panelState10, panelState11, panelState12, panelState13, officeFamily,
                    animator, secondCallback, 5), composer), null,
                    p1.k_2.d(-352518862, new PreviewContent(6, dialogVisible, activeState), composer), null,
                    AppUtilsKt2.conditionalPanelIcon,
                    p1.k_2.d(-236351793, new ComposeContentLambda2(officeFamily, dialogInput, hasEdits, activeState,
                    15), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772592, 0, 16276);
            composer.endReplaceGroup();
            // Returning skips the empty group below, which is reached only when dialogVisible is
            // false.
            return;
        }
        composer.startReplaceGroup(1973305601);
        composer.endReplaceGroup();
    }
}
