/*
 * Collects every callback the editor toolbar needs for the selected document entry and passes them
 * to EditorToolbarKt.editorToolbar, together with the run and paragraph formats of the selection.
 * renderPanels takes the entry from getCurrentSheet(formatTabState) and goes no further when it is
 * null. Otherwise it derives gate flags from the office family, the entry and the search state.
 * Each gated callback is then either built and remembered in the Compose slot table or replaced by
 * null. All callbacks capture the caller's shared state holders, so the remember steps must run in
 * a fixed order and their change keys must cover what each callback captures.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import logging.LogTag;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;

/**
 * Declared abstract, and in the shown code it has only static members. Callers reach renderPanels
 * as a static function and supply all of its state as parameters, so the class keeps nothing per
 * instance.
 */
public abstract class DocumentPreviewKt {
    public static final LogTag logTag;

    /**
     * Builds the toolbar callbacks for one composition. A Docx document.xml entry with pending
     * false gets the Docx and document.xml callbacks, and every slide-only one is null. A Pptx
     * slide gets the slide callbacks, the Pptx-or-document.xml handler and the three toggle
     * actions. A family that is neither Docx nor Pptx, with pending false, gets only the ungated
     * sheet and format callbacks, b1.l5_2 and whatever the remember helpers return. The composer
     * must be the one driving this composition, because every group and slot below is read from
     * it.
     */
    public static final void renderPanels(OfficeFamily family, androidx.compose.runtime.MutableState mergedEntries, androidx.compose.runtime.snapshots.SnapshotStateMap itemListA, androidx.compose.runtime.snapshots.SnapshotStateMap itemListB,
            androidx.compose.runtime.snapshots.SnapshotStateMap itemListC, Context context, androidx.compose.runtime.MutableState contentHolder, kotlinx.coroutines.CoroutineScope scope, BusyGuard busyGuard,
            androidx.compose.runtime.MutableState xmlDispatchState, EditorScratch scratch, androidx.compose.runtime.MutableState editorScratchState, ByteChunkBuffer byteChunkBuffer,
            kotlin.jvm.functions.Function1 onDocumentLoaded, androidx.compose.runtime.snapshots.SnapshotStateList pageListA, androidx.compose.runtime.snapshots.SnapshotStateList pageListB, androidx.compose.runtime.MutableIntState selectedTabState,
            androidx.compose.runtime.MutableState selectionRectA, androidx.compose.runtime.MutableState selectionRectB, androidx.compose.runtime.MutableState formatTabState, androidx.compose.runtime.MutableState paragraphInfoState,
            androidx.compose.runtime.MutableState selectedSheetState, androidx.compose.runtime.MutableState selectedCellState, androidx.compose.runtime.MutableState selectionChangedFlag, androidx.compose.runtime.MutableState shapeIdFlag,
            androidx.compose.runtime.MutableState updateReadyFlag, androidx.compose.runtime.MutableState onlineStatusState, androidx.compose.runtime.MutableState bookmarkMappingState, androidx.compose.runtime.MutableState bookmarkMappingB,
            androidx.compose.runtime.MutableState shapeInfoState, androidx.compose.runtime.MutableState sharedStateA, androidx.compose.runtime.MutableState sharedStateB, ShapeCache shapeCache,
            kotlin.jvm.functions.Function1 onSlideSelected, androidx.compose.runtime.snapshots.SnapshotStateMap panelItemList, androidx.compose.runtime.MutableIntState panelMode, String panelState,
            androidx.compose.runtime.MutableState formatAlignerA, androidx.compose.runtime.MutableState formatAlignerB, androidx.compose.runtime.MutableState formatAlignerC, androidx.compose.runtime.MutableState binaryOperationMode,
            OfficeImageInsertionActions actions, androidx.compose.runtime.MutableState imageState1, androidx.compose.runtime.MutableState imageState2, androidx.compose.runtime.MutableState imageState3,
            androidx.compose.runtime.MutableState searchState, androidx.compose.foundation.lazy.LazyListState counterState, androidx.compose.runtime.MutableState bufferState1, androidx.compose.runtime.MutableState bufferState2,
            androidx.compose.runtime.MutableState bufferState3, androidx.compose.runtime.MutableState bufferState4, androidx.compose.runtime.MutableState findReplaceTarget, androidx.compose.runtime.MutableState zoomState,
            androidx.compose.runtime.Composer composer) {
        // Each panel callback is remembered in the composer and only rebuilt when one of its inputs changed.
        kotlin.Pair entry = getCurrentSheet(formatTabState);
        // getCurrentSheet reads the entry from formatTabState. A null result skips straight to the
        // empty group at the end, so no callback is built and editorToolbar is not called in that
        // composition.
        if (entry != null) {
            // Outer group for the case where an entry exists; the endReplaceGroup just before the
            // return closes it. The null case opens a group with a different key, so slots written
            // while an entry existed are not read back as if they belonged to the empty case.
            composer.startReplaceGroup(-1840446415);
            // Starts true and can only be cleared by the availability test after the image blocks.
            // It reaches editorToolbar as a plain boolean, placed between action10 and action11,
            // and is never wrapped in a callback.
            boolean actionsEnabled = true;
            // The Docx constant is carried forward as family4, family6 and their later copies. The
            // gates below compare family against those copies, so each of them tests for Docx.
            OfficeFamily docx = OfficeFamily.Docx;
            boolean isDocumentXml;
            // True only for Docx, and only when le.k_2.c returns true for entry.c() and
            // "word/document.xml". For any other family the && skips that call and the flag is
            // false. This flag and its copies isDocumentXml1 to isDocumentXml4 gate every
            // document-body callback below.
            if (family == docx && le.k_2.c(entry.c(), "word/document.xml")) {
                isDocumentXml = true;
            } else {
                isDocumentXml = false;
            }
            // Read once per composition. Its copies pending1 to pending6 keep this value. Combined
            // with the slide flag or the Pptx test, they gate the three toggle actions near the
            // end and feed the two toggle helpers.
            boolean pending = isPendingFlag(searchState);
            // Carried forward as family5 and later copies. Every comparison against family8,
            // family11, family14, family19 or family20 further down is a test for this Pptx
            // constant.
            OfficeFamily pptx = OfficeFamily.Pptx;
            boolean pending1;
            boolean isSlide;
            // Only a Pptx entry can set the slide flag. Every other family, Docx included, leaves
            // isSlide false, so all slide-gated callbacks below become null for them.
            if (family == pptx) {
                Object path = entry.c();
                pending1 = pending;
                // isSlide is the negation of te.n_2.z0 applied to the entry path and
                // "notesSlides/". A Pptx entry for which z0 returns true is not treated as a
                // slide; any other Pptx entry is.
                if (!te.n_2.z0((CharSequence) path, "notesSlides/")) {
                    isSlide = true;
                } else {
                    isSlide = false;
                }
            } else {
                pending1 = pending;
                isSlide = false;
            }
            // The run format comes from itemListB and the paragraph format from itemListC, both
            // looked up with selectionRectA and the entry. They are recomputed on every
            // composition rather than remembered. They become the first two arguments of
            // editorToolbar, the paragraph format through its copy paragraphFormat1.
            RunFormat runFormat = getMergedEntryDetails(itemListB, selectionRectA, entry);
            // itemListB and itemListC share the type SnapshotStateMap. Swapping them between these
            // two helper calls would still compile but would hand each helper the other map.
            ParagraphFormat paragraphFormat = getMergedEntryInfo(itemListC, selectionRectA, entry);
            // Starts null and is set in place only by the slide branch that builds
            // RibbonPanelLambda variant 3. The matching else branch never assigns it, so for
            // non-slide entries it reaches editorToolbar as null.
            kotlin.jvm.functions.Function1 handler3 = null;
            // Sentinel compared with each composer.rememberedValue(). When a slot returns this
            // exact object, the callback is built even if no key changed. empty0 through empty64
            // are all this same object, handed from block to block.
            Object empty = f1.l_2.a;
            boolean pending2;
            kotlin.Pair entry1;
            boolean isSlide1;
            Object empty0;
            OfficeFamily family4;
            OfficeFamily family5;
            kotlin.jvm.functions.Function0 action;
            // Neither Docx nor Pptx. The group is opened and closed empty and action stays null;
            // it reaches editorToolbar as action15. family4 and family5 still receive the Docx and
            // Pptx constants, so the later gates compare against the right values.
            if (family != docx && family != pptx) {
                // Each branch of a conditional remember opens a group with its own key. That lets
                // the composer see which branch ran last time and discard the other branch's slots
                // rather than hand them over when the family or entry changes.
                composer.startReplaceGroup(-1827032033);
                composer.endReplaceGroup();
                pending2 = pending1;
                entry1 = entry;
                isSlide1 = isSlide;
                empty0 = empty;
                family4 = docx;
                family5 = pptx;
                action = null;
            } else {
                // Docx-or-Pptx group holding the key slots and the callback slot of the first
                // MailActionLambda.
                composer.startReplaceGroup(-1827614771);
                // Keys for the MailActionLambda below, one per captured value. The | operator is
                // used rather than ||: each changed call reads and updates its own slot, so
                // short-circuiting would skip slots and shift every later one. changedInstance
                // compares by identity and changed by equality. The family is keyed through its
                // int ordinal.
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected) | composer.changed(entry);
                // Read only after all the changed calls, so it returns the slot that follows their
                // key slots in this group. Moving it before them would make it read a key slot
                // instead of the stored callback.
                Object remembered = composer.rememberedValue();
                OfficeFamily family6;
                // Reuse needs both an unchanged key set and a slot that does not hold the
                // sentinel. Otherwise a new MailActionLambda is built and written back, so the
                // slot ends up holding a callback made from the current values.
                if (!changed && remembered != empty) {
                    pending2 = pending1;
                    entry1 = entry;
                    isSlide1 = isSlide;
                    empty0 = empty;
                    family6 = docx;
                    family5 = pptx;
                } else {
                    pending2 = pending1;
                    isSlide1 = isSlide;
                    empty0 = empty;
                    family6 = docx;
                    family5 = pptx;
                    kotlin.Pair entry3;
                    // This MailActionLambda call starts with context and ends with entry and
                    // scope, unlike the numbered MailActionLambda calls further down. Many
                    // parameters share the type androidx.compose.runtime.MutableState, so reordering them to match those calls
                    // could still compile with states swapped.
                    remembered = new MailActionLambda(context, shapeCache, busyGuard, scratch, byteChunkBuffer, mergedEntries,
                            contentHolder, xmlDispatchState, editorScratchState, selectionRectA, selectionRectB,
                            formatTabState, paragraphInfoState, selectedSheetState, selectedCellState, selectionChangedFlag,
                            shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState, bookmarkMappingB,
                            shapeInfoState, sharedStateA, sharedStateB, selectedTabState, onDocumentLoaded, onSlideSelected,
                            family, pageListA, pageListB, itemListA, itemListB, itemListC, entry3 = entry, scope);
                    // entry1 is the same Pair as entry; the inline assignment inside the
                    // constructor call only copies the reference. The same holds for every later
                    // entryN that is assigned inside a constructor argument list.
                    entry1 = entry3;
                    // Writing the new callback back lets the next composition reuse it. Without
                    // this call the slot keeps its previous content, and the freshly built
                    // callback is lost after this composition.
                    composer.updateRememberedValue(remembered);
                }
                // A no-argument function. It reaches editorToolbar as action15 and is null for
                // every family except Docx and Pptx.
                kotlin.jvm.functions.Function0 action1 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action = action1;
                family4 = family6;
            }
            // On every path above, family4 and family6 hold OfficeFamily.Docx and family5 holds
            // OfficeFamily.Pptx. The later familyN copies keep these two values. So each test
            // against family7, family10, family13, family15, family17 or family18 is a Docx test,
            // and each test against family8, family11 or family14 is a Pptx test.
            OfficeFamily family6 = family4;
            kotlin.jvm.functions.Function1 handler4;
            Object empty1;
            OfficeFamily family7;
            OfficeFamily family8;
            kotlin.Pair entry3;
            // Labelled block. A family that is neither Docx nor Pptx breaks out with handler4
            // null. Docx and Pptx fall through to build RibbonPanelLambda variant 2, which reaches
            // editorToolbar as handler14.
            ribbonBlock1: {
                // For Docx the outer test fails and control goes straight to the build. For Pptx
                // it passes, the inner test fails, and family5 is refreshed with the same Pptx
                // constant before the build.
                if (family != family4) {
                    OfficeFamily family9 = family5;
                    if (family != family9) {
                        composer.startReplaceGroup(-1826504289);
                        composer.endReplaceGroup();
                        handler4 = null;
                        empty1 = empty0;
                        family7 = family6;
                        family8 = family9;
                        entry3 = entry1;
                        break ribbonBlock1;
                    }
                    family5 = family9;
                }
                // Docx-or-Pptx group for variant 2. Its key differs from the empty group the
                // break-out path opens, so the two paths never share slots.
                composer.startReplaceGroup(-1826836206);
                // The same key list as the first mail-action block minus entry, which is folded in
                // two statements later. Splitting the list keeps the call order, and the call
                // order is what the slots depend on.
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry4 = entry1;
                // entry is keyed after the shared list within the same group. Leaving it out would
                // let a new selection reuse a handler that captured the previous entry.
                boolean changed1 = changed | composer.changed(entry4);
                kotlin.Pair entry5 = entry4;
                Object remembered = composer.rememberedValue();
                Object empty3 = empty0;
                OfficeFamily family9;
                // The reuse path keeps the stored handler. Both paths copy the Docx and Pptx
                // constants into family9 and family8, so the next block's gate compares against
                // the same values.
                if (!changed1 && remembered != empty3) {
                    empty1 = empty3;
                    entry3 = entry5;
                    family9 = family6;
                    family8 = family5;
                } else {
                    empty1 = empty3;
                    family9 = family6;
                    family8 = family5;
                    kotlin.Pair entry6;
                    // Variant 2 passes the entry first, the family in the middle and its variant
                    // number last. Variants 9, 0, 1, 3, 7, 8 and 11 use exactly this order and
                    // differ from it only in the trailing integer.
                    remembered = new RibbonPanelLambda(entry6 = entry5, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 2);
                    // entry3 still holds the Pair from getCurrentSheet; it is threaded into the
                    // next block, which keys on it.
                    entry3 = entry6;
                    composer.updateRememberedValue(remembered);
                }
                // Reaches editorToolbar as handler14. It is null only when the family is neither
                // Docx nor Pptx.
                kotlin.jvm.functions.Function1 handler5 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler4 = handler5;
                family7 = family9;
            }
            // After this block, family9 and family7 hold the Docx constant on either path.
            OfficeFamily family9 = family7;
            kotlin.jvm.functions.Function1 handler5;
            OfficeFamily family10;
            OfficeFamily family11;
            Object empty3;
            kotlin.Pair entry4;
            // Same Docx-or-Pptx gate as ribbonBlock1, now comparing with family7 and family8. It
            // builds RibbonPanelLambda variant 9, which reaches editorToolbar as handler16.
            ribbonBlock2: {
                OfficeFamily family12;
                if (family != family7) {
                    OfficeFamily family13 = family8;
                    if (family != family13) {
                        composer.startReplaceGroup(-1825966625);
                        composer.endReplaceGroup();
                        handler5 = null;
                        family10 = family9;
                        family11 = family13;
                        empty3 = empty1;
                        entry4 = entry3;
                        break ribbonBlock2;
                    }
                    family12 = family13;
                } else {
                    family12 = family8;
                }
                // Keys for variant 9 repeat the list of variant 2, because both capture the same
                // values. Only the group key keeps their slots apart.
                composer.startReplaceGroup(-1826306230);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                // entry is again keyed last. A new entry with all shared state unchanged still
                // rebuilds variant 9.
                kotlin.Pair entry5 = entry3;
                boolean changed1 = changed | composer.changed(entry5);
                kotlin.Pair entry6 = entry5;
                Object remembered = composer.rememberedValue();
                Object empty4 = empty1;
                OfficeFamily family13;
                if (!changed1 && remembered != empty4) {
                    empty3 = empty4;
                    entry4 = entry6;
                    family13 = family9;
                    family11 = family12;
                } else {
                    empty3 = empty4;
                    family13 = family9;
                    family11 = family12;
                    kotlin.Pair entry7;
                    // Only the trailing 9 separates this call from variant 2. Although their
                    // inputs match, the two are stored in separate slots because they sit in
                    // different groups.
                    remembered = new RibbonPanelLambda(entry7 = entry6, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 9);
                    entry4 = entry7;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler6 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // handler5 is copied into handler16 further down before it reaches the toolbar
                // call.
                handler5 = handler6;
                family10 = family13;
            }
            OfficeFamily family12 = family10;
            kotlin.jvm.functions.Function1 handler6;
            OfficeFamily family13;
            OfficeFamily family14;
            Object empty4;
            kotlin.Pair entry5;
            // Third Docx-or-Pptx block, building RibbonPanelLambda variant 12. The break-out path
            // again leaves the Docx and Pptx constants in family13 and family14 for the gates that
            // follow.
            ribbonBlock3: {
                OfficeFamily family15;
                if (family != family10) {
                    OfficeFamily family16 = family11;
                    if (family != family16) {
                        composer.startReplaceGroup(-1824695873);
                        composer.endReplaceGroup();
                        handler6 = null;
                        family13 = family12;
                        family14 = family16;
                        empty4 = empty3;
                        entry5 = entry4;
                        break ribbonBlock3;
                    }
                    family15 = family16;
                } else {
                    family15 = family11;
                }
                // Keys for variant 12: the shared list, with the entry folded in on a later
                // statement.
                composer.startReplaceGroup(-1825426605);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry6 = entry4;
                boolean changed1 = changed | composer.changed(entry6);
                kotlin.Pair entry7 = entry6;
                Object remembered = composer.rememberedValue();
                Object empty5 = empty3;
                OfficeFamily family16;
                if (!changed1 && remembered != empty5) {
                    empty4 = empty5;
                    entry5 = entry7;
                    family16 = family12;
                    family14 = family15;
                } else {
                    empty4 = empty5;
                    family16 = family12;
                    family14 = family15;
                    kotlin.Pair entry8;
                    // Variant 12 starts with the family, then the entry, and drops the family from
                    // its middle position; variant 10 near the end uses the same order. Its
                    // neighbours start with the entry. Because many arguments share a type,
                    // aligning this call with them would still compile but move values into other
                    // positions.
                    remembered = new RibbonPanelLambda(family, entry8 = entry7, context, scope, mergedEntries, itemListA,
                            itemListB, itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA,
                            pageListB, onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 12);
                    entry5 = entry8;
                    composer.updateRememberedValue(remembered);
                }
                // Reaches editorToolbar as handler18, through handler6.
                kotlin.jvm.functions.Function1 handler7 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler6 = handler7;
                family13 = family16;
            }
            // The block below and the three after it each require the family to be Docx. Each one
            // hands one more Docx-only callback to the toolbar.
            kotlin.Pair entry6;
            Object empty5;
            kotlin.jvm.functions.Function1 handler7;
            OfficeFamily family15;
            // Docx only, since family13 holds the Docx constant. This block keys on fewer values
            // than the ribbon blocks: exactly the fourteen that FormatChangeHandler captures, with
            // no family, scope or busy state among them.
            if (family == family13) {
                composer.startReplaceGroup(-1824543229);
                // First part of the fourteen keys. They are split over two statements, and their
                // order must stay the same from one composition to the next.
                boolean changed = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                        | composer.changed(selectionRectA) | composer.changed(itemListC) | composer.changed(pageListB) | composer.changed(itemListA);
                OfficeFamily family16 = family13;
                // Second part of the key list. Together the two statements cover every value
                // passed to FormatChangeHandler except the trailing variant number.
                boolean changed1 = changed | composer.changed(panelItemList) | composer.changed(itemListB) | composer.changed(formatTabState)
                        | composer.changed(pageListA) | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry5);
                Object remembered = composer.rememberedValue();
                OfficeFamily family17;
                // formatBlock has two exits: the break keeps the stored handler, while falling out
                // of the if builds a new one.
                formatBlock: {
                    Object empty6;
                    // A filled slot with unchanged keys breaks out of formatBlock and keeps the
                    // stored handler. A changed key, or a slot that still holds the sentinel,
                    // falls through to a rebuild.
                    if (!changed1) {
                        empty6 = empty4;
                        if (remembered != empty6) {
                            entry6 = entry5;
                            empty5 = empty6;
                            family17 = family16;
                            break formatBlock;
                        }
                    } else {
                        empty6 = empty4;
                    }
                    family17 = family16;
                    empty5 = empty6;
                    kotlin.Pair entry7;
                    // Variant 6 takes itemListC second and itemListB twelfth, the same order as
                    // variants 4, 5, 7 and 8. Variants 0 to 3 take the two lists the other way
                    // round. Both have type androidx.compose.runtime.snapshots.SnapshotStateMap, so a swap still compiles.
                    remembered = new FormatChangeHandler(entry7 = entry5, itemListC, context, contentHolder, mergedEntries,
                            selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListB,
                            formatTabState, panelMode, 6);
                    // entry6 keeps the same Pair for the next Docx-only block.
                    entry6 = entry7;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler8 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // handler7 becomes handler20 in the toolbar call. It is null for every family
                // except Docx.
                handler7 = handler8;
                family15 = family17;
            } else {
                entry6 = entry5;
                empty5 = empty4;
                composer.startReplaceGroup(-1824412161);
                composer.endReplaceGroup();
                handler7 = null;
                family15 = family13;
            }
            Object empty6;
            OfficeFamily family16;
            kotlin.Pair entry7;
            kotlin.jvm.functions.Function1 handler8;
            // Docx only again, building ViewerPanel variant 0. ViewerPanel receives no entry, so
            // unlike most blocks here the entry is not one of its keys; a change of selection
            // alone keeps the stored handler.
            if (family == family15) {
                composer.startReplaceGroup(-1824257812);
                // The shared list without the family, shapeCache and onSlideSelected keys; the
                // next statement adds those three, and ViewerPanel captures all of them.
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB);
                // Here the family ordinal is keyed before the rest. Any order works as long as it
                // stays the same from one composition to the next.
                boolean changed1 = composer.changed(family.ordinal()) | changed | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                Object remembered = composer.rememberedValue();
                Object empty7 = empty5;
                if (!changed1 && remembered != empty7) {
                    empty6 = empty7;
                    family16 = family15;
                    entry7 = entry6;
                } else {
                    empty6 = empty7;
                    family16 = family15;
                    entry7 = entry6;
                    // ViewerPanel variants 0 and 1 differ only in the trailing integer. Variant 0
                    // reaches editorToolbar as handler21.
                    remembered = new ViewerPanel(context, scope, mergedEntries, itemListA, itemListB, itemListC, contentHolder,
                            busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB, onSlideSelected, scratch,
                            xmlDispatchState, editorScratchState, selectedTabState, family, shapeCache, selectionRectA,
                            selectionRectB, formatTabState, paragraphInfoState, selectedSheetState, selectedCellState,
                            selectionChangedFlag, shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState,
                            bookmarkMappingB, shapeInfoState, sharedStateA, sharedStateB, 0);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler9 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // handler8 becomes handler21 before the toolbar call.
                handler8 = handler9;
            } else {
                family16 = family15;
                entry7 = entry6;
                empty6 = empty5;
                composer.startReplaceGroup(-1824104641);
                composer.endReplaceGroup();
                handler8 = null;
            }
            OfficeFamily family17 = family16;
            Object empty7;
            OfficeFamily family18;
            kotlin.jvm.functions.Function1 handler9;
            // Docx only: ViewerPanel variant 1. It is keyed like variant 0 but in a single
            // statement, and is passed directly as handler9.
            if (family == family17) {
                OfficeFamily family19 = family17;
                composer.startReplaceGroup(-1823954570);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                Object remembered = composer.rememberedValue();
                Object empty8 = empty6;
                if (!changed && remembered != empty8) {
                    empty7 = empty8;
                    family18 = family19;
                } else {
                    empty7 = empty8;
                    family18 = family19;
                    // Same argument order as variant 0, with a trailing 1.
                    remembered = new ViewerPanel(context, scope, mergedEntries, itemListA, itemListB, itemListC, contentHolder,
                            busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB, onSlideSelected, scratch,
                            xmlDispatchState, editorScratchState, selectedTabState, family, shapeCache, selectionRectA,
                            selectionRectB, formatTabState, paragraphInfoState, selectedSheetState, selectedCellState,
                            selectionChangedFlag, shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState,
                            bookmarkMappingB, shapeInfoState, sharedStateA, sharedStateB, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler10 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler9 = handler10;
            } else {
                family18 = family17;
                empty7 = empty6;
                composer.startReplaceGroup(-1823811009);
                composer.endReplaceGroup();
                handler9 = null;
            }
            Object empty8;
            kotlin.jvm.functions.Function2 pairHandler;
            // Docx only: SecondaryPanel is the one two-argument handler in the Docx-only set and
            // reaches editorToolbar as pairHandler. It takes no entry and no variant number, so
            // only the shared state, the family, shapeCache and onSlideSelected key it.
            if (family == family18) {
                composer.startReplaceGroup(-1823651514);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                Object remembered = composer.rememberedValue();
                Object empty9 = empty7;
                if (!changed && remembered != empty9) {
                    empty8 = empty9;
                } else {
                    empty8 = empty9;
                    // SecondaryPanel takes its arguments in ViewerPanel's order, starting with
                    // context, without a trailing integer.
                    remembered = new SecondaryPanel(context, scope, mergedEntries, itemListA, itemListB, itemListC,
                            contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function2 pairHandler1 = (kotlin.jvm.functions.Function2) remembered;
                composer.endReplaceGroup();
                // pairHandler is passed straight to editorToolbar, right after handler9.
                pairHandler = pairHandler1;
            } else {
                empty8 = empty7;
                composer.startReplaceGroup(-1823492577);
                composer.endReplaceGroup();
                pairHandler = null;
            }
            Object empty9;
            kotlin.Pair entry8;
            kotlin.jvm.functions.Function1 handler10;
            // From here to the selection block, eight callbacks exist only for the document.xml
            // entry of a Docx file. For any other entry each one is null, and its empty group
            // still runs so the group sequence stays the same.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1823336399);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry9 = entry7;
                boolean changed1 = changed | composer.changed(entry9);
                kotlin.Pair entry10 = entry9;
                // TextPanel also captures panelState, panelMode and formatAlignerA, so those three
                // are keyed after the entry. A change to any of them rebuilds the handler.
                boolean changed2 = changed1 | composer.changed(panelState) | composer.changed(panelMode) | composer.changed(formatAlignerA);
                Object remembered = composer.rememberedValue();
                Object empty10 = empty8;
                if (!changed2 && remembered != empty10) {
                    empty9 = empty10;
                    entry8 = entry10;
                } else {
                    empty9 = empty10;
                    kotlin.Pair entry11;
                    // TextPanel takes mergedEntries first and the entry second, and ends with
                    // panelState, panelMode and formatAlignerA. It reaches editorToolbar as
                    // handler10.
                    remembered = new TextPanel(mergedEntries, entry11 = entry10, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, panelState, panelMode, formatAlignerA);
                    entry8 = entry11;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler11 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // handler10 is passed directly, just after pairHandler.
                handler10 = handler11;
            } else {
                entry8 = entry7;
                empty9 = empty8;
                composer.startReplaceGroup(-1822419233);
                composer.endReplaceGroup();
                handler10 = null;
            }
            Object empty10;
            kotlin.Pair entry9;
            kotlin.jvm.functions.Function1 handler11;
            // document.xml only: RibbonPanelLambda variant 13, which becomes handler11.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1822281066);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry10 = entry8;
                boolean changed1 = changed | composer.changed(entry10);
                kotlin.Pair entry11 = entry10;
                Object remembered = composer.rememberedValue();
                Object empty11 = empty9;
                if (!changed1 && remembered != empty11) {
                    empty10 = empty11;
                    entry9 = entry11;
                } else {
                    empty10 = empty11;
                    kotlin.Pair entry12;
                    // Variant 13 starts with mergedEntries and then the entry, the order that
                    // variants 4, 5 and 6 also use. The entry-first variants put mergedEntries
                    // fourth instead.
                    remembered = new RibbonPanelLambda(mergedEntries, entry12 = entry11, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 13);
                    entry9 = entry12;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler12 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // handler11 is passed directly, after handler10.
                handler11 = handler12;
            } else {
                empty10 = empty9;
                entry9 = entry8;
                composer.startReplaceGroup(-1822014497);
                composer.endReplaceGroup();
                handler11 = null;
            }
            Object empty11;
            kotlin.jvm.functions.Function0 action1;
            // document.xml only: InputActionLambda variant 0, passed directly as action1.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1821858846);
                // Sixteen keys covering exactly what InputActionLambda captures. They include
                // panelState, panelMode and formatAlignerA but not contentHolder, busyGuard or the
                // family.
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(panelState) | composer.changed(selectedTabState) | composer.changed(panelMode)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(scope) | composer.changedInstance(byteChunkBuffer) | composer.changed(formatAlignerA)
                        | composer.changed(sharedStateA) | composer.changed(entry9);
                Object remembered = composer.rememberedValue();
                Object empty12 = empty10;
                if (!changed && remembered != empty12) {
                    empty11 = empty12;
                } else {
                    empty11 = empty12;
                    kotlin.Pair entry10;
                    // InputActionLambda variants 0, 1 and 2 share this argument order and differ
                    // only in the trailing integer. Variant 2 is built for slides.
                    remembered = new InputActionLambda(mergedEntries, entry10 = entry9, context, panelState, scope, itemListA,
                            itemListB, itemListC, selectedTabState, panelMode, xmlDispatchState, scratch, editorScratchState,
                            byteChunkBuffer, formatAlignerA, sharedStateA, 0);
                    // entry9 is reassigned the same Pair it already held, so the blocks that
                    // follow see no difference.
                    entry9 = entry10;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // action1 follows handler11 in the toolbar call.
                action1 = action3;
            } else {
                empty11 = empty10;
                composer.startReplaceGroup(-1821234785);
                composer.endReplaceGroup();
                action1 = null;
            }
            Object empty12;
            kotlin.Pair entry10;
            kotlin.jvm.functions.Function0 action3;
            // document.xml only: MailActionLambda variant 1. Its result, action3, is what action20
            // carries into editorToolbar.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1821094200);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected) | composer.changed(entry9);
                Object remembered = composer.rememberedValue();
                Object empty13 = empty11;
                if (!changed && remembered != empty13) {
                    empty12 = empty13;
                    entry10 = entry9;
                } else {
                    empty12 = empty13;
                    kotlin.Pair entry11;
                    // Variants 1, 2 and 3 pass mergedEntries first and then the entry. The first
                    // MailActionLambda call instead starts with context and ends with the entry
                    // and scope.
                    remembered = new MailActionLambda(mergedEntries, entry11 = entry9, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 1);
                    entry10 = entry11;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // action3 is not passed to editorToolbar under this name; it arrives there as
                // action20.
                action3 = action4;
            } else {
                entry10 = entry9;
                empty12 = empty11;
                composer.startReplaceGroup(-1820844929);
                composer.endReplaceGroup();
                action3 = null;
            }
            Object empty13;
            kotlin.Pair entry11;
            kotlin.jvm.functions.Function0 action4;
            // document.xml only: MailActionLambda variant 2, passed directly as action4.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1820705491);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry12 = entry10;
                boolean changed1 = changed | composer.changed(entry12);
                kotlin.Pair entry13 = entry12;
                Object remembered = composer.rememberedValue();
                Object empty14 = empty12;
                if (!changed1 && remembered != empty14) {
                    empty13 = empty14;
                    entry11 = entry13;
                } else {
                    empty13 = empty14;
                    kotlin.Pair entry14;
                    // Same order as variant 1, with a trailing 2.
                    remembered = new MailActionLambda(mergedEntries, entry14 = entry13, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 2);
                    entry11 = entry14;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action4 = action5;
            } else {
                empty13 = empty12;
                entry11 = entry10;
                composer.startReplaceGroup(-1820461025);
                composer.endReplaceGroup();
                action4 = null;
            }
            Object empty14;
            kotlin.Pair entry12;
            kotlin.jvm.functions.Function0 action5;
            // document.xml only: MailActionLambda variant 3. action5 is copied into action23
            // before the toolbar call.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1820325958);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry13 = entry11;
                boolean changed1 = changed | composer.changed(entry13);
                kotlin.Pair entry14 = entry13;
                Object remembered = composer.rememberedValue();
                Object empty15 = empty13;
                if (!changed1 && remembered != empty15) {
                    empty14 = empty15;
                    entry12 = entry14;
                } else {
                    empty14 = empty15;
                    kotlin.Pair entry15;
                    // Same order as variants 1 and 2, with a trailing 3.
                    remembered = new MailActionLambda(mergedEntries, entry15 = entry14, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 3);
                    entry12 = entry15;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action6 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action5 = action6;
            } else {
                empty14 = empty13;
                entry12 = entry11;
                composer.startReplaceGroup(-1820093985);
                composer.endReplaceGroup();
                action5 = null;
            }
            Object empty15;
            kotlin.Pair entry13;
            kotlin.jvm.functions.Function1 handler12;
            // document.xml only: RibbonPanelLambda variant 0, passed directly as handler12.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1819952997);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry14 = entry12;
                boolean changed1 = changed | composer.changed(entry14);
                kotlin.Pair entry15 = entry14;
                Object remembered = composer.rememberedValue();
                Object empty16 = empty14;
                if (!changed1 && remembered != empty16) {
                    empty15 = empty16;
                    entry13 = entry15;
                } else {
                    empty15 = empty16;
                    kotlin.Pair entry16;
                    // Same entry-first order as variant 2, with a trailing 0.
                    remembered = new RibbonPanelLambda(entry16 = entry15, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 0);
                    entry13 = entry16;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler13 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler12 = handler13;
            } else {
                empty15 = empty14;
                entry13 = entry12;
                composer.startReplaceGroup(-1819783489);
                composer.endReplaceGroup();
                handler12 = null;
            }
            Object empty16;
            kotlin.Pair entry14;
            kotlin.jvm.functions.Function1 handler13;
            // document.xml only: RibbonPanelLambda variant 1, passed directly as handler13.
            if (isDocumentXml) {
                composer.startReplaceGroup(-1819650871);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry15 = entry13;
                boolean changed1 = changed | composer.changed(entry15);
                kotlin.Pair entry16 = entry15;
                Object remembered = composer.rememberedValue();
                Object empty17 = empty15;
                if (!changed1 && remembered != empty17) {
                    empty16 = empty17;
                    entry14 = entry16;
                } else {
                    empty16 = empty17;
                    kotlin.Pair entry17;
                    // The same call as variant 0 except for the trailing 1.
                    remembered = new RibbonPanelLambda(entry17 = entry16, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 1);
                    entry14 = entry17;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler14 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler13 = handler14;
            } else {
                empty16 = empty15;
                entry14 = entry13;
                composer.startReplaceGroup(-1819494817);
                composer.endReplaceGroup();
                handler13 = null;
            }
            // isSlide1 and its copies isSlide2 to isSlide8 all keep the value of isSlide.
            boolean isSlide2 = isSlide1;
            boolean isSlide3;
            boolean isDocumentXml1;
            kotlin.jvm.functions.Function0 action6;
            Object empty17;
            // The selection callback exists for the document.xml entry or for a slide.
            // SelectionActionLambda captures the slide flag itself, so isSlide2 is its first key;
            // moving between a slide and document.xml rebuilds it even when nothing else changed.
            if (!isDocumentXml && !isSlide2) {
                composer.startReplaceGroup(-1819085121);
                composer.endReplaceGroup();
                isSlide3 = isSlide2;
                isDocumentXml1 = isDocumentXml;
                action6 = null;
                empty17 = empty16;
            } else {
                composer.startReplaceGroup(-1819344002);
                // Six keys matching the six captured values: the slide flag, the entry,
                // formatAlignerB, formatAlignerC, binaryOperationMode and shapeIdFlag.
                boolean changed = composer.changed(isSlide2) | composer.changed(formatAlignerB) | composer.changed(entry14)
                        | composer.changed(formatAlignerC) | composer.changed(binaryOperationMode) | composer.changed(shapeIdFlag);
                Object remembered = composer.rememberedValue();
                Object empty18 = empty16;
                // Written as the inverse of the reuse test used elsewhere: build when a key
                // changed or the slot still holds the sentinel, otherwise keep the stored
                // callback.
                if (changed || remembered == empty18) {
                    // Unlike the panel callbacks, this one captures no context, scope or item
                    // maps. It works from the slide flag, the entry and four state holders, and
                    // reaches editorToolbar as action6.
                    SelectionActionLambda selectionAction = new SelectionActionLambda(isSlide2, entry14, formatAlignerB,
                            formatAlignerC, binaryOperationMode, shapeIdFlag);
                    composer.updateRememberedValue(selectionAction);
                    remembered = selectionAction;
                }
                kotlin.jvm.functions.Function0 action7 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                isSlide3 = isSlide2;
                empty17 = empty18;
                isDocumentXml1 = isDocumentXml;
                action6 = action7;
            }
            // rememberDocxAction takes the document.xml flag first and the composer last. Because
            // it receives the composer, its place between the selection group and the next
            // mail-action group must stay fixed on every composition; moving it changes the order
            // in which the composer sees it. Its result goes to editorToolbar as action7.
            kotlin.jvm.functions.Function0 action7 = rememberDocxAction(isDocumentXml1, entry14, mergedEntries, itemListA, itemListB, itemListC,
                    context, contentHolder, scope, busyGuard, xmlDispatchState, scratch, editorScratchState,
                    byteChunkBuffer, onDocumentLoaded, pageListA, pageListB, selectedTabState, selectionRectA,
                    selectionRectB, formatTabState, paragraphInfoState, selectedSheetState, selectedCellState,
                    selectionChangedFlag, shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState,
                    bookmarkMappingB, shapeInfoState, sharedStateA, sharedStateB, family, shapeCache, onSlideSelected,
                    counterState, composer);
            Object empty18 = empty17;
            boolean isDocumentXml2 = isDocumentXml1;
            kotlin.Pair entry15 = entry14;
            Object empty19;
            kotlin.Pair entry16;
            boolean isSlide4;
            kotlin.jvm.functions.Function0 action8;
            // document.xml only: MailActionLambda variant 4, passed directly as action8.
            if (isDocumentXml2) {
                composer.startReplaceGroup(-1818576876);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry17 = entry15;
                boolean changed1 = changed | composer.changed(entry17);
                Object remembered = composer.rememberedValue();
                kotlin.Pair entry18 = entry17;
                Object empty20 = empty18;
                if (!changed1 && remembered != empty20) {
                    empty19 = empty20;
                    entry16 = entry18;
                    isSlide4 = isSlide3;
                } else {
                    empty19 = empty20;
                    isSlide4 = isSlide3;
                    kotlin.Pair entry19;
                    // Variant 4 puts the entry first, then context, scope and mergedEntries.
                    // Variants 1 to 3 start with mergedEntries instead; variant 5 shares this
                    // order.
                    remembered = new MailActionLambda(entry19 = entry18, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 4);
                    entry16 = entry19;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action9 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action8 = action9;
            } else {
                isSlide4 = isSlide3;
                empty19 = empty18;
                entry16 = entry15;
                composer.startReplaceGroup(-1818431393);
                composer.endReplaceGroup();
                action8 = null;
            }
            Object empty20;
            kotlin.Pair entry17;
            kotlin.jvm.functions.Function0 action9;
            // document.xml only: InputActionLambda variant 1, keyed like variant 0 and passed as
            // action9.
            if (isDocumentXml2) {
                composer.startReplaceGroup(-1818276021);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(panelState) | composer.changed(selectedTabState) | composer.changed(panelMode)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(scope) | composer.changedInstance(byteChunkBuffer) | composer.changed(formatAlignerA)
                        | composer.changed(sharedStateA) | composer.changed(entry16);
                Object remembered = composer.rememberedValue();
                Object empty21 = empty19;
                if (!changed && remembered != empty21) {
                    empty20 = empty21;
                    entry17 = entry16;
                } else {
                    empty20 = empty21;
                    // Same order as variant 0, with a trailing 1.
                    remembered = new InputActionLambda(mergedEntries, entry17 = entry16, context, panelState, scope, itemListA,
                            itemListB, itemListC, selectedTabState, panelMode, xmlDispatchState, scratch, editorScratchState,
                            byteChunkBuffer, formatAlignerA, sharedStateA, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action10 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action9 = action10;
            } else {
                entry17 = entry16;
                empty20 = empty19;
                composer.startReplaceGroup(-1817599105);
                composer.endReplaceGroup();
                action9 = null;
            }
            // actionsEnabled becomes false only when actions.isAvailable() and
            // isBusy(contentHolder) both return false. If available is true, it stays true and
            // isBusy is never called. If available is false and busy is true, it stays true. Both
            // false clears it.
            if (!actions.isAvailable() && !isBusy(contentHolder)) {
                actionsEnabled = false;
            }
            boolean isSlide5 = isSlide4;
            kotlin.jvm.functions.Function0 action10;
            Object empty21;
            // The image-insert callback exists for a slide or for the document.xml entry; for any
            // other entry action10 is null.
            if (!isSlide5 && !isDocumentXml2) {
                composer.startReplaceGroup(-1817175521);
                composer.endReplaceGroup();
                action10 = null;
                empty21 = empty20;
            } else {
                composer.startReplaceGroup(-1817368093);
                // Ten keys for the ten values ImageInsertLambda captures: actions, contentHolder,
                // the three item maps, paragraphInfoState, context, mergedEntries, sharedStateB
                // and the entry.
                boolean changed = composer.changed(actions) | composer.changed(contentHolder) | composer.changed(itemListA) | composer.changed(itemListB)
                        | composer.changed(itemListC) | composer.changed(paragraphInfoState) | composer.changedInstance(context)
                        | composer.changed(mergedEntries) | composer.changed(sharedStateB) | composer.changed(entry17);
                Object remembered = composer.rememberedValue();
                empty21 = empty20;
                // Build when a key changed or the slot holds the sentinel. The reuse path leaves
                // entry17 as it was.
                if (changed || remembered == empty21) {
                    kotlin.Pair entry18;
                    // This is the only callback here that captures the OfficeImageInsertionActions
                    // object. It reaches editorToolbar as action10, just before actionsEnabled.
                    ImageInsertLambda imageAction = new ImageInsertLambda(entry18 = entry17, actions, context, contentHolder,
                            itemListA, itemListB, itemListC, paragraphInfoState, mergedEntries, sharedStateB);
                    entry17 = entry18;
                    composer.updateRememberedValue(imageAction);
                    remembered = imageAction;
                }
                kotlin.jvm.functions.Function0 action11 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // action10 is null whenever the slide-or-document.xml gate is false.
                action10 = action11;
            }
            boolean isSlide6;
            kotlin.jvm.functions.Function0 action11;
            kotlin.Pair entry18;
            Object empty22;
            boolean isDocumentXml3;
            // Same slide-or-document.xml gate as the image block, now building b1.c8_2.
            if (!isSlide5 && !isDocumentXml2) {
                composer.startReplaceGroup(-1816784673);
                composer.endReplaceGroup();
                isSlide6 = isSlide5;
                action11 = null;
                entry18 = entry17;
                empty22 = empty21;
                isDocumentXml3 = isDocumentXml2;
            } else {
                composer.startReplaceGroup(-1817026256);
                // Five keys, one for each value handed to b1.c8_2 apart from the trailing 2: the
                // slide flag, the entry, formatAlignerB, imageState1 and updateReadyFlag.
                boolean changed = composer.changed(isSlide5) | composer.changed(formatAlignerB) | composer.changed(entry17)
                        | composer.changed(imageState1) | composer.changed(updateReadyFlag);
                Object remembered = composer.rememberedValue();
                if (!changed && remembered != empty21) {
                    isSlide6 = isSlide5;
                } else {
                    boolean slideFlag;
                    b1.c8_2 flagAction = new b1.c8_2(slideFlag = isSlide5, entry17, formatAlignerB, imageState1,
                            updateReadyFlag, 2);
                    // isSlide6 takes the same value as isSlide5 on both paths. From here on it
                    // gates the slide-only callbacks.
                    isSlide6 = slideFlag;
                    composer.updateRememberedValue(flagAction);
                    remembered = flagAction;
                }
                kotlin.jvm.functions.Function0 action12 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // The b1.c8_2 result reaches editorToolbar as action11.
                action11 = action12;
                entry18 = entry17;
                empty22 = empty21;
                isDocumentXml3 = isDocumentXml2;
            }
            // rememberBufferAction and rememberFindReplaceAction both take the document.xml flag
            // first and the composer last, and they run in this order after the b1.c8_2 group on
            // every composition. The first also receives bufferState1 to bufferState3 and
            // onlineStatusState. The second receives bufferState4, findReplaceTarget, zoomState
            // and bookmarkMappingState. Their results become action12 and action13.
            kotlin.jvm.functions.Function0 action12 = rememberBufferAction(isDocumentXml3, xmlDispatchState, scratch, editorScratchState, panelState,
                    selectedTabState, panelMode, entry18, scope, formatAlignerA, bufferState1, bufferState2, bufferState3,
                    onlineStatusState, composer);
            kotlin.jvm.functions.Function0 action13 = rememberFindReplaceAction(isDocumentXml3, xmlDispatchState, scratch, editorScratchState,
                    panelState, selectedTabState, panelMode, entry18, scope, formatAlignerA, bufferState4,
                    findReplaceTarget, zoomState, bookmarkMappingState, composer);
            boolean isDocumentXml4 = isDocumentXml3;
            kotlin.Pair entry19 = entry18;
            Object empty23;
            kotlin.Pair entry20;
            ParagraphFormat paragraphFormat1;
            kotlin.jvm.functions.Function0 action14;
            // Slide-only section. From here to the Pptx-or-document.xml block, nine callbacks are
            // built only when isSlide6 is true and are null otherwise.
            if (isSlide6) {
                composer.startReplaceGroup(-1816525141);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB);
                // Here the family ordinal leads the second key statement and the entry closes it.
                // The order differs from other blocks, but it is the same on every composition,
                // and that is what the slots need.
                boolean changed1 = composer.changed(family.ordinal()) | changed | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected)
                        | composer.changed(entry19);
                Object remembered = composer.rememberedValue();
                Object empty24 = empty22;
                if (!changed1 && remembered != empty24) {
                    empty23 = empty24;
                    entry20 = entry19;
                } else {
                    empty23 = empty24;
                    kotlin.Pair entry21;
                    // MailActionLambda variant 5 uses the entry-first order of variant 4. It
                    // reaches editorToolbar as action14.
                    remembered = new MailActionLambda(entry21 = entry19, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 5);
                    entry20 = entry21;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action15 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // paragraphFormat1 is the paragraph format read at the top; both paths set it the
                // same way.
                paragraphFormat1 = paragraphFormat;
                action14 = action15;
            } else {
                entry20 = entry19;
                empty23 = empty22;
                composer.startReplaceGroup(-1816371009);
                composer.endReplaceGroup();
                paragraphFormat1 = paragraphFormat;
                action14 = null;
            }
            Object empty24;
            kotlin.Pair entry21;
            // Slide only: RibbonPanelLambda variant 3 is written straight into handler3, which was
            // declared near the top.
            if (isSlide6) {
                composer.startReplaceGroup(-1816240158);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry22 = entry20;
                boolean changed1 = changed | composer.changed(entry22);
                kotlin.Pair entry23 = entry22;
                Object remembered = composer.rememberedValue();
                Object empty25 = empty23;
                if (!changed1 && remembered != empty25) {
                    empty24 = empty25;
                    entry21 = entry23;
                } else {
                    empty24 = empty25;
                    kotlin.Pair entry24;
                    // Variant 3 uses the entry-first order and differs from variant 2 only in its
                    // trailing integer.
                    remembered = new RibbonPanelLambda(entry24 = entry23, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 3);
                    entry21 = entry24;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler14 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // This is the only place handler3 is set; the else branch below leaves its initial
                // null.
                handler3 = handler14;
            } else {
                empty24 = empty23;
                entry21 = entry20;
                composer.startReplaceGroup(-1816077377);
                composer.endReplaceGroup();
            }
            Object empty25;
            kotlin.jvm.functions.Function0 action15;
            kotlin.jvm.functions.Function0 action16;
            // Slide only: InputActionLambda variant 2, with the same sixteen keys as variants 0
            // and 1. It reaches editorToolbar as action16.
            if (isSlide6) {
                composer.startReplaceGroup(-1815930375);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(panelState) | composer.changed(selectedTabState) | composer.changed(panelMode)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(scope) | composer.changedInstance(byteChunkBuffer) | composer.changed(formatAlignerA)
                        | composer.changed(sharedStateA) | composer.changed(entry21);
                Object remembered = composer.rememberedValue();
                Object empty26 = empty24;
                if (!changed && remembered != empty26) {
                    empty25 = empty26;
                } else {
                    empty25 = empty26;
                    kotlin.Pair entry22;
                    // Same order as variants 0 and 1, with a trailing 2.
                    remembered = new InputActionLambda(mergedEntries, entry22 = entry21, context, panelState, scope, itemListA,
                            itemListB, itemListC, selectedTabState, panelMode, xmlDispatchState, scratch, editorScratchState,
                            byteChunkBuffer, formatAlignerA, sharedStateA, 2);
                    entry21 = entry22;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action17 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // action15 is the first MailActionLambda callback, from the Docx-or-Pptx block. It
                // is copied here on both paths and does not depend on the slide gate.
                action15 = action;
                action16 = action17;
            } else {
                empty25 = empty24;
                composer.startReplaceGroup(-1815266913);
                composer.endReplaceGroup();
                action15 = action;
                action16 = null;
            }
            Object empty26;
            kotlin.Pair entry22;
            kotlin.jvm.functions.Function1 handler14;
            kotlin.jvm.functions.Function1 handler15;
            // Slide only: RibbonPanelLambda variant 4, passed directly as handler15.
            if (isSlide6) {
                composer.startReplaceGroup(-1815132373);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected) | composer.changed(entry21);
                Object remembered = composer.rememberedValue();
                Object empty27 = empty25;
                if (!changed && remembered != empty27) {
                    empty26 = empty27;
                    entry22 = entry21;
                } else {
                    empty26 = empty27;
                    kotlin.Pair entry23;
                    // Variant 4 begins with mergedEntries and then the entry, like variant 13.
                    remembered = new RibbonPanelLambda(mergedEntries, entry23 = entry21, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 4);
                    entry22 = entry23;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler16 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                // handler14 carries handler4 from ribbonBlock1 on both paths; only handler15
                // depends on the slide flag.
                handler14 = handler4;
                handler15 = handler16;
            } else {
                entry22 = entry21;
                empty26 = empty25;
                composer.startReplaceGroup(-1814855233);
                composer.endReplaceGroup();
                handler14 = handler4;
                handler15 = null;
            }
            Object empty27;
            kotlin.Pair entry23;
            kotlin.jvm.functions.Function1 handler16;
            kotlin.jvm.functions.Function1 handler17;
            // Slide only: RibbonPanelLambda variant 5, built like variant 4. It becomes handler17,
            // while handler16 carries handler5 from ribbonBlock2.
            if (isSlide6) {
                composer.startReplaceGroup(-1814516558);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry24 = entry22;
                boolean changed1 = changed | composer.changed(entry24);
                kotlin.Pair entry25 = entry24;
                Object remembered = composer.rememberedValue();
                Object empty28 = empty26;
                if (!changed1 && remembered != empty28) {
                    empty27 = empty28;
                    entry23 = entry25;
                } else {
                    empty27 = empty28;
                    kotlin.Pair entry26;
                    // Same mergedEntries-first order, with a trailing 5.
                    remembered = new RibbonPanelLambda(mergedEntries, entry26 = entry25, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 5);
                    entry23 = entry26;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler18 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler16 = handler5;
                handler17 = handler18;
            } else {
                empty27 = empty26;
                entry23 = entry22;
                composer.startReplaceGroup(-1814215393);
                composer.endReplaceGroup();
                handler16 = handler5;
                handler17 = null;
            }
            Object empty28;
            kotlin.Pair entry24;
            kotlin.jvm.functions.Function1 handler18;
            kotlin.jvm.functions.Function1 handler19;
            // Slide only: RibbonPanelLambda variant 6, passed as handler19. handler18 carries
            // handler6 from ribbonBlock3.
            if (isSlide6) {
                composer.startReplaceGroup(-1814078993);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry25 = entry23;
                boolean changed1 = changed | composer.changed(entry25);
                kotlin.Pair entry26 = entry25;
                Object remembered = composer.rememberedValue();
                Object empty29 = empty27;
                if (!changed1 && remembered != empty29) {
                    empty28 = empty29;
                    entry24 = entry26;
                } else {
                    empty28 = empty29;
                    kotlin.Pair entry27;
                    // Trailing 6; this is the last of the mergedEntries-first variants.
                    remembered = new RibbonPanelLambda(mergedEntries, entry27 = entry26, context, scope, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 6);
                    entry24 = entry27;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler20 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler18 = handler6;
                handler19 = handler20;
            } else {
                empty28 = empty27;
                entry24 = entry23;
                composer.startReplaceGroup(-1813774945);
                composer.endReplaceGroup();
                handler18 = handler6;
                handler19 = null;
            }
            Object empty29;
            kotlin.Pair entry25;
            kotlin.jvm.functions.Function1 handler20;
            kotlin.jvm.functions.Function2 pairHandler1;
            // Slide only: PanelPairHandler, the two-argument handler for slides, passed as
            // pairHandler1. handler20 carries handler7 from the Docx-only format block.
            if (isSlide6) {
                composer.startReplaceGroup(-1813644993);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry26 = entry24;
                boolean changed1 = changed | composer.changed(entry26);
                kotlin.Pair entry27 = entry26;
                Object remembered = composer.rememberedValue();
                Object empty30 = empty28;
                if (!changed1 && remembered != empty30) {
                    empty29 = empty30;
                    entry25 = entry27;
                } else {
                    empty29 = empty30;
                    // PanelPairHandler takes context first and the entry and scope last, the same
                    // order as the first MailActionLambda call rather than the order of the
                    // surrounding calls. Most of its arguments share a type, so a reordering would
                    // still compile with values in the wrong positions.
                    remembered = new PanelPairHandler(context, shapeCache, busyGuard, scratch, byteChunkBuffer, mergedEntries,
                            contentHolder, xmlDispatchState, editorScratchState, selectionRectA, selectionRectB,
                            formatTabState, paragraphInfoState, selectedSheetState, selectedCellState, selectionChangedFlag,
                            shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState, bookmarkMappingB,
                            shapeInfoState, sharedStateA, sharedStateB, selectedTabState, onDocumentLoaded, onSlideSelected,
                            family, pageListA, pageListB, itemListA, itemListB, itemListC, entry27, scope);
                    entry25 = entry27;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function2 pairHandler3 = (kotlin.jvm.functions.Function2) remembered;
                composer.endReplaceGroup();
                // handler20 is the Docx-only FormatChangeHandler variant 6 and is null for slides,
                // because a slide is never Docx.
                handler20 = handler7;
                pairHandler1 = pairHandler3;
            } else {
                empty29 = empty28;
                entry25 = entry24;
                composer.startReplaceGroup(-1813448577);
                composer.endReplaceGroup();
                handler20 = handler7;
                pairHandler1 = null;
            }
            Object empty30;
            kotlin.Pair entry26;
            kotlin.jvm.functions.Function1 handler21;
            kotlin.jvm.functions.Function1 handler22;
            // Slide only: RibbonPanelLambda variant 7, passed as handler22. handler21 carries
            // handler8 from ViewerPanel variant 0.
            if (isSlide6) {
                composer.startReplaceGroup(-1813312270);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry27 = entry25;
                boolean changed1 = changed | composer.changed(entry27);
                kotlin.Pair entry28 = entry27;
                Object remembered = composer.rememberedValue();
                Object empty31 = empty29;
                if (!changed1 && remembered != empty31) {
                    empty30 = empty31;
                    entry26 = entry28;
                } else {
                    empty30 = empty31;
                    kotlin.Pair entry29;
                    // Variant 7 returns to the entry-first order used by variant 2.
                    remembered = new RibbonPanelLambda(entry29 = entry28, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 7);
                    entry26 = entry29;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler23 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler21 = handler8;
                handler22 = handler23;
            } else {
                empty30 = empty29;
                entry26 = entry25;
                composer.startReplaceGroup(-1813103361);
                composer.endReplaceGroup();
                handler21 = handler8;
                handler22 = null;
            }
            Object empty31;
            kotlin.Pair entry27;
            kotlin.jvm.functions.Function1 handler23;
            // Slide only: RibbonPanelLambda variant 8, the last of the nine callbacks in this run,
            // passed as handler23.
            if (isSlide6) {
                composer.startReplaceGroup(-1812970247);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry28 = entry26;
                boolean changed1 = changed | composer.changed(entry28);
                kotlin.Pair entry29 = entry28;
                Object remembered = composer.rememberedValue();
                Object empty32 = empty30;
                if (!changed1 && remembered != empty32) {
                    empty31 = empty32;
                    entry27 = entry29;
                } else {
                    empty31 = empty32;
                    kotlin.Pair entry30;
                    // Same entry-first order, with a trailing 8.
                    remembered = new RibbonPanelLambda(entry30 = entry29, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 8);
                    entry27 = entry30;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler24 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler23 = handler24;
            } else {
                empty31 = empty30;
                entry27 = entry26;
                composer.startReplaceGroup(-1812768065);
                composer.endReplaceGroup();
                handler23 = null;
            }
            // family19 holds the Pptx constant, carried from family14.
            OfficeFamily family19 = family14;
            kotlin.jvm.functions.Function1 handler24;
            OfficeFamily family20;
            Object empty32;
            kotlin.Pair entry28;
            // Built for any Pptx entry or for the document.xml entry. The test uses the family
            // rather than isSlide, so a Pptx entry that is not a slide still gets this handler,
            // while a Docx entry other than document.xml does not.
            if (family != family19 && !isDocumentXml4) {
                composer.startReplaceGroup(-1811995297);
                composer.endReplaceGroup();
                handler24 = null;
                family20 = family19;
                empty32 = empty31;
                entry28 = entry27;
            } else {
                OfficeFamily family21 = family19;
                composer.startReplaceGroup(-1812589567);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry29 = entry27;
                boolean changed1 = changed | composer.changed(entry29);
                kotlin.Pair entry30 = entry29;
                Object remembered = composer.rememberedValue();
                Object empty33 = empty31;
                if (!changed1 && remembered != empty33) {
                    empty32 = empty33;
                    entry28 = entry30;
                    family20 = family21;
                } else {
                    empty32 = empty33;
                    family20 = family21;
                    kotlin.Pair entry31;
                    // RibbonPanelLambda variant 10 uses the family-first order of variant 12. It
                    // reaches editorToolbar as handler24.
                    remembered = new RibbonPanelLambda(family, entry31 = entry30, context, scope, mergedEntries, itemListA,
                            itemListB, itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA,
                            pageListB, onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 10);
                    entry28 = entry31;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler25 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                handler24 = handler25;
            }
            // pending3 and its later copies keep the value read from isPendingFlag(searchState).
            boolean pending3 = pending2;
            boolean pending4;
            kotlin.jvm.functions.Function0 action17;
            Object empty33;
            // Built for a slide or while pending is true. For a Docx entry, or a Pptx entry that
            // is not a slide, it exists only while pending is true.
            if (!isSlide6 && !pending3) {
                composer.startReplaceGroup(-1811041985);
                composer.endReplaceGroup();
                pending4 = pending3;
                action17 = null;
                empty33 = empty32;
            } else {
                composer.startReplaceGroup(-1811832299);
                // The key list adds the pending flag itself, because ToggleInputLambda captures
                // it, so flipping pending alone rebuilds the callback.
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(panelState) | composer.changed(selectedTabState) | composer.changed(panelMode)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(scope) | composer.changedInstance(byteChunkBuffer) | composer.changed(formatAlignerA)
                        | composer.changed(sharedStateA) | composer.changed(pending3) | composer.changed(entry28);
                // pendingCopy holds the same flag so that it can be handed to the constructor
                // below.
                boolean pendingCopy = pending3;
                Object remembered = composer.rememberedValue();
                inputBlock: {
                    Object empty34;
                    if (!changed) {
                        empty34 = empty32;
                        if (remembered != empty34) {
                            empty33 = empty34;
                            pending4 = pendingCopy;
                            break inputBlock;
                        }
                    } else {
                        empty34 = empty32;
                    }
                    empty33 = empty34;
                    boolean pendingCopy1;
                    kotlin.Pair entry29;
                    // ToggleInputLambda takes mergedEntries, then the pending flag, then the
                    // entry, and has no variant number. It reaches editorToolbar as action17.
                    remembered = new ToggleInputLambda(mergedEntries, pendingCopy1 = pendingCopy, entry29 = entry28, context,
                            panelState, scope, itemListA, itemListB, itemListC, selectedTabState, panelMode,
                            xmlDispatchState, scratch, editorScratchState, byteChunkBuffer, formatAlignerA, sharedStateA);
                    pending4 = pendingCopy1;
                    entry28 = entry29;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action18 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action17 = action18;
            }
            kotlin.Pair entry29;
            boolean pending5;
            kotlin.jvm.functions.Function0 action18;
            Object empty34;
            // Same slide-or-pending gate as the block above, building TogglePanelLambda variant 0.
            if (!isSlide6 && !pending4) {
                composer.startReplaceGroup(-1810420001);
                composer.endReplaceGroup();
                entry29 = entry28;
                pending5 = pending4;
                action18 = null;
                empty34 = empty33;
            } else {
                composer.startReplaceGroup(-1810886458);
                // The full shared key list plus the pending flag and the entry, the two values
                // TogglePanelLambda takes in front of the shared ones.
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected) | composer.changed(pending4) | composer.changed(entry28);
                Object remembered = composer.rememberedValue();
                Object empty35 = empty33;
                if (!changed && remembered != empty35) {
                    empty34 = empty35;
                    entry29 = entry28;
                    pending5 = pending4;
                } else {
                    empty34 = empty35;
                    boolean pendingCopy;
                    kotlin.Pair entry30;
                    // TogglePanelLambda starts with the pending flag and the entry, then follows
                    // the entry-first order. It reaches editorToolbar as action18.
                    remembered = new TogglePanelLambda(pendingCopy = pending4, entry30 = entry28, context, scope,
                            mergedEntries, itemListA, itemListB, itemListC, contentHolder, busyGuard, onDocumentLoaded,
                            byteChunkBuffer, pageListA, pageListB, onSlideSelected, scratch, xmlDispatchState,
                            editorScratchState, selectedTabState, family, shapeCache, selectionRectA, selectionRectB,
                            formatTabState, paragraphInfoState, selectedSheetState, selectedCellState, selectionChangedFlag,
                            shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState, bookmarkMappingB,
                            shapeInfoState, sharedStateA, sharedStateB, 0);
                    entry29 = entry30;
                    pending5 = pendingCopy;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action19 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action18 = action19;
            }
            boolean pending6;
            kotlin.jvm.functions.Function0 action19;
            Object empty35;
            kotlin.Pair entry30;
            kotlin.jvm.functions.Function0 action20;
            boolean isSlide7;
            // Built for any Pptx entry or while pending is true. Unlike the two toggle blocks
            // above, this gate tests the family, so a Pptx entry that is not a slide still gets
            // ToggleStateLambda.
            if (family != family20 && !pending5) {
                composer.startReplaceGroup(-1809973601);
                composer.endReplaceGroup();
                pending6 = pending5;
                action19 = null;
                empty35 = empty34;
                entry30 = entry29;
                action20 = action3;
                isSlide7 = isSlide6;
            } else {
                composer.startReplaceGroup(-1810252663);
                // The pending flag leads the keys and formatAlignerB follows the shared list,
                // matching the extra values ToggleStateLambda captures. The entry is added in the
                // next statement.
                boolean changed = composer.changed(pending5) | composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB)
                        | composer.changed(itemListC) | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope)
                        | composer.changedInstance(busyGuard) | composer.changed(xmlDispatchState) | composer.changedInstance(scratch)
                        | composer.changed(editorScratchState) | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded)
                        | composer.changed(pageListA) | composer.changed(pageListB) | composer.changed(selectedTabState)
                        | composer.changed(selectionRectA) | composer.changed(selectionRectB) | composer.changed(formatTabState)
                        | composer.changed(paragraphInfoState) | composer.changed(selectedSheetState) | composer.changed(selectedCellState)
                        | composer.changed(selectionChangedFlag) | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag)
                        | composer.changed(onlineStatusState) | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB)
                        | composer.changed(shapeInfoState) | composer.changed(sharedStateA) | composer.changed(sharedStateB)
                        | composer.changed(family.ordinal()) | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected)
                        | composer.changed(formatAlignerB);
                kotlin.Pair entry31 = entry29;
                boolean changed1 = changed | composer.changed(entry31);
                kotlin.Pair entry32 = entry31;
                Object remembered = composer.rememberedValue();
                Object empty36 = empty34;
                kotlin.Pair entry33;
                if (!changed1 && remembered != empty36) {
                    empty35 = empty36;
                    entry33 = entry32;
                } else {
                    empty35 = empty36;
                    boolean pendingCopy;
                    // ToggleStateLambda starts with the pending flag and the entry and ends with
                    // formatAlignerB instead of a variant number. It reaches editorToolbar as
                    // action19.
                    remembered = new ToggleStateLambda(pendingCopy = pending5, entry33 = entry32, context, scope,
                            mergedEntries, itemListA, itemListB, itemListC, contentHolder, busyGuard, onDocumentLoaded,
                            byteChunkBuffer, pageListA, pageListB, onSlideSelected, scratch, xmlDispatchState,
                            editorScratchState, selectedTabState, family, shapeCache, selectionRectA, selectionRectB,
                            formatTabState, paragraphInfoState, selectedSheetState, selectedCellState, selectionChangedFlag,
                            shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState, bookmarkMappingB,
                            shapeInfoState, sharedStateA, sharedStateB, formatAlignerB);
                    pending5 = pendingCopy;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action21 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                action19 = action21;
                entry30 = entry33;
                pending6 = pending5;
                // action20 carries action3 (MailActionLambda variant 1) on both paths; the
                // Pptx-or-pending gate does not affect it.
                action20 = action3;
                isSlide7 = isSlide6;
            }
            // rememberToggleAction and rememberToggleLayoutAction take the slide and pending flags
            // first and the composer last, with otherwise identical arguments. They run in this
            // order on every composition, and their results become action21 and action22.
            kotlin.jvm.functions.Function0 action21 = rememberToggleAction(isSlide7, pending6, mergedEntries, itemListA, itemListB, itemListC,
                    context, contentHolder, scope, busyGuard, xmlDispatchState, scratch, editorScratchState,
                    byteChunkBuffer, onDocumentLoaded, pageListA, pageListB, selectedTabState, selectionRectA,
                    selectionRectB, formatTabState, paragraphInfoState, selectedSheetState, selectedCellState,
                    selectionChangedFlag, shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState,
                    bookmarkMappingB, shapeInfoState, sharedStateA, sharedStateB, family, shapeCache, onSlideSelected,
                    entry30, composer);
            kotlin.jvm.functions.Function0 action22 = rememberToggleLayoutAction(isSlide7, pending6, mergedEntries, itemListA, itemListB,
                    itemListC, context, contentHolder, scope, busyGuard, xmlDispatchState, scratch, editorScratchState,
                    byteChunkBuffer, onDocumentLoaded, pageListA, pageListB, selectedTabState, selectionRectA,
                    selectionRectB, formatTabState, paragraphInfoState, selectedSheetState, selectedCellState,
                    selectionChangedFlag, shapeIdFlag, updateReadyFlag, onlineStatusState, bookmarkMappingState,
                    bookmarkMappingB, shapeInfoState, sharedStateA, sharedStateB, family, shapeCache, onSlideSelected,
                    entry30, composer);
            // isSlide8 and entry31 carry the slide flag and the entry into the last two slide-only
            // blocks.
            boolean isSlide8 = isSlide7;
            kotlin.Pair entry31 = entry30;
            Object empty36;
            kotlin.Pair entry32;
            kotlin.jvm.functions.Function0 action23;
            kotlin.jvm.functions.Function1 handler25;
            // Slide only: RibbonPanelLambda variant 11, passed as handler25. action23 carries
            // action5 from the document.xml section on both paths.
            if (isSlide8) {
                composer.startReplaceGroup(-1809694043);
                boolean changed = composer.changed(mergedEntries) | composer.changed(itemListA) | composer.changed(itemListB) | composer.changed(itemListC)
                        | composer.changedInstance(context) | composer.changed(contentHolder) | composer.changedInstance(scope) | composer.changedInstance(busyGuard)
                        | composer.changed(xmlDispatchState) | composer.changedInstance(scratch) | composer.changed(editorScratchState)
                        | composer.changedInstance(byteChunkBuffer) | composer.changed(onDocumentLoaded) | composer.changed(pageListA)
                        | composer.changed(pageListB) | composer.changed(selectedTabState) | composer.changed(selectionRectA)
                        | composer.changed(selectionRectB) | composer.changed(formatTabState) | composer.changed(paragraphInfoState)
                        | composer.changed(selectedSheetState) | composer.changed(selectedCellState) | composer.changed(selectionChangedFlag)
                        | composer.changed(shapeIdFlag) | composer.changed(updateReadyFlag) | composer.changed(onlineStatusState)
                        | composer.changed(bookmarkMappingState) | composer.changed(bookmarkMappingB) | composer.changed(shapeInfoState)
                        | composer.changed(sharedStateA) | composer.changed(sharedStateB) | composer.changed(family.ordinal())
                        | composer.changedInstance(shapeCache) | composer.changed(onSlideSelected);
                kotlin.Pair entry33 = entry31;
                boolean changed1 = changed | composer.changed(entry33);
                kotlin.Pair entry34 = entry33;
                Object remembered = composer.rememberedValue();
                Object empty37 = empty35;
                if (!changed1 && remembered != empty37) {
                    empty36 = empty37;
                    entry32 = entry34;
                } else {
                    empty36 = empty37;
                    kotlin.Pair entry35;
                    remembered = new RibbonPanelLambda(entry35 = entry34, context, scope, mergedEntries, itemListA, itemListB,
                            itemListC, contentHolder, busyGuard, onDocumentLoaded, byteChunkBuffer, pageListA, pageListB,
                            onSlideSelected, scratch, xmlDispatchState, editorScratchState, selectedTabState, family,
                            shapeCache, selectionRectA, selectionRectB, formatTabState, paragraphInfoState,
                            selectedSheetState, selectedCellState, selectionChangedFlag, shapeIdFlag, updateReadyFlag,
                            onlineStatusState, bookmarkMappingState, bookmarkMappingB, shapeInfoState, sharedStateA,
                            sharedStateB, 11);
                    entry32 = entry35;
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 handler26 = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                action23 = action5;
                handler25 = handler26;
            } else {
                empty36 = empty35;
                entry32 = entry31;
                composer.startReplaceGroup(-1809534145);
                composer.endReplaceGroup();
                action23 = action5;
                handler25 = null;
            }
            Object empty37;
            kotlin.Pair entry33;
            kotlin.jvm.functions.Function0 action24;
            // Slide only: ScratchActionLambda, the last gated callback before the ungated remember
            // steps.
            if (isSlide8) {
                composer.startReplaceGroup(-1809389747);
                // Apart from y.d0_2.a, the keys are the eight values ScratchActionLambda captures:
                // both dispatch states, scratch, the entry, context, mergedEntries, imageState2
                // and bookmarkMappingB.
                boolean changed = composer.changed(y.d0_2.a) | composer.changed(xmlDispatchState) | composer.changedInstance(scratch)
                        | composer.changed(editorScratchState) | composer.changed(entry32) | composer.changedInstance(context)
                        | composer.changed(mergedEntries) | composer.changed(imageState2) | composer.changed(bookmarkMappingB);
                Object remembered = composer.rememberedValue();
                // Labelled block. Unchanged keys with a filled slot break out and keep the stored
                // callback. Otherwise empty37 is set on either path and a new ScratchActionLambda
                // is built.
                scratchBlock: {
                    if (!changed) {
                        Object empty38 = empty36;
                        if (remembered != empty38) {
                            empty37 = empty38;
                            entry33 = entry32;
                            break scratchBlock;
                        }
                        empty37 = empty38;
                    } else {
                        empty37 = empty36;
                    }
                    // ScratchActionLambda takes context first and then the entry; it is built from
                    // the scratch object, both dispatch states, mergedEntries, imageState2 and
                    // bookmarkMappingB.
                    ScratchActionLambda scratchAction = new ScratchActionLambda(context, entry33 = entry32, scratch,
                            xmlDispatchState, editorScratchState, mergedEntries, imageState2, bookmarkMappingB);
                    composer.updateRememberedValue(scratchAction);
                    remembered = scratchAction;
                }
                action24 = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
            } else {
                entry33 = entry32;
                empty37 = empty36;
                composer.startReplaceGroup(-1808714753);
                composer.endReplaceGroup();
                action24 = null;
            }
            // From here on the remember steps have no replace groups of their own and run for
            // every family whenever an entry exists, so they must keep this order. Adding a
            // conditional remember between them would shift the slots of all that follow. This
            // first step keys on the four values passed to b1.l5_2.
            boolean stateChanged = composer.changed(selectionRectA) | composer.changed(entry33) | composer.changed(paragraphInfoState)
                    | composer.changed(imageState3);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == empty37) {
                // Built from selectionRectA, the entry, paragraphInfoState and imageState3, with a
                // trailing 20. It reaches editorToolbar as action27, the first callback after the
                // two formats.
                remembered = new b1.l5_2(selectionRectA, entry33, paragraphInfoState, imageState3, 20);
                composer.updateRememberedValue(remembered);
            }
            // action25 is copied into action27 on both paths of the next block.
            kotlin.jvm.functions.Function0 action25 = (kotlin.jvm.functions.Function0) remembered;
            // Fourteen keys for SheetActionLambda variant 0, split over two statements. The same
            // fourteen values key every sheet and format callback below; only the entry variable
            // and the order of the two item maps change.
            boolean sheetChanged = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState);
            // action26 is the slide-only ScratchActionLambda and is passed last before the
            // composer.
            kotlin.jvm.functions.Function0 action26 = action24;
            boolean sheetChanged1 = sheetChanged | composer.changed(pageListA) | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode)
                    | composer.changed(entry33);
            Object remembered2 = composer.rememberedValue();
            kotlin.jvm.functions.Function0 action27;
            Object empty38;
            kotlin.Pair entry34;
            if (!sheetChanged1 && remembered2 != empty37) {
                action27 = action25;
                empty38 = empty37;
                entry34 = entry33;
            } else {
                kotlin.Pair entry35;
                // SheetActionLambda variants 0 to 5 share this order, with itemListB second and
                // itemListC twelfth, and differ only in the trailing integer. Variant 0 reaches
                // editorToolbar as action29.
                remembered2 = new SheetActionLambda(entry35 = entry33, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 0);
                action27 = action25;
                empty38 = empty37;
                entry34 = entry35;
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function0 action28 = (kotlin.jvm.functions.Function0) remembered2;
            // Variant 1, keyed on the same fourteen values in one statement. It becomes action31.
            boolean sheetChanged2 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry34);
            kotlin.jvm.functions.Function0 action29 = action28;
            Object remembered3 = composer.rememberedValue();
            Object empty39 = empty38;
            Object empty40;
            kotlin.Pair entry35;
            if (!sheetChanged2 && remembered3 != empty39) {
                empty40 = empty39;
                entry35 = entry34;
            } else {
                kotlin.Pair entry36;
                // Same constructor order as variant 0, with a trailing 1.
                remembered3 = new SheetActionLambda(entry36 = entry34, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 1);
                empty40 = empty39;
                entry35 = entry36;
                composer.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function0 action30 = (kotlin.jvm.functions.Function0) remembered3;
            boolean sheetChanged3 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry35);
            kotlin.jvm.functions.Function0 action31 = action30;
            Object remembered4 = composer.rememberedValue();
            kotlin.Pair entry36 = entry35;
            Object empty41 = empty40;
            Object empty42;
            kotlin.Pair entry37;
            if (!sheetChanged3 && remembered4 != empty41) {
                empty42 = empty41;
                entry37 = entry36;
            } else {
                kotlin.Pair entry38;
                // Variant 2, passed as action33.
                remembered4 = new SheetActionLambda(entry38 = entry36, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 2);
                empty42 = empty41;
                entry37 = entry38;
                composer.updateRememberedValue(remembered4);
            }
            kotlin.jvm.functions.Function0 action32 = (kotlin.jvm.functions.Function0) remembered4;
            boolean sheetChanged4 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry37);
            kotlin.jvm.functions.Function0 action33 = action32;
            Object remembered5 = composer.rememberedValue();
            kotlin.Pair entry38 = entry37;
            Object empty43 = empty42;
            Object empty44;
            kotlin.Pair entry39;
            if (!sheetChanged4 && remembered5 != empty43) {
                empty44 = empty43;
                entry39 = entry38;
            } else {
                kotlin.Pair entry40;
                // Variant 3, passed as action35.
                remembered5 = new SheetActionLambda(entry40 = entry38, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 3);
                empty44 = empty43;
                entry39 = entry40;
                composer.updateRememberedValue(remembered5);
            }
            kotlin.jvm.functions.Function0 action34 = (kotlin.jvm.functions.Function0) remembered5;
            boolean sheetChanged5 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry39);
            kotlin.jvm.functions.Function0 action35 = action34;
            Object remembered6 = composer.rememberedValue();
            kotlin.Pair entry40 = entry39;
            Object empty45 = empty44;
            Object empty46;
            kotlin.Pair entry41;
            if (!sheetChanged5 && remembered6 != empty45) {
                empty46 = empty45;
                entry41 = entry40;
            } else {
                kotlin.Pair entry42;
                // Variant 4, passed as action37.
                remembered6 = new SheetActionLambda(entry42 = entry40, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 4);
                empty46 = empty45;
                entry41 = entry42;
                composer.updateRememberedValue(remembered6);
            }
            kotlin.jvm.functions.Function0 action36 = (kotlin.jvm.functions.Function0) remembered6;
            boolean sheetChanged6 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry41);
            kotlin.jvm.functions.Function0 action37 = action36;
            Object remembered8 = composer.rememberedValue();
            kotlin.Pair entry42 = entry41;
            Object empty47 = empty46;
            Object empty48;
            kotlin.Pair entry43;
            if (!sheetChanged6 && remembered8 != empty47) {
                empty48 = empty47;
                entry43 = entry42;
            } else {
                kotlin.Pair entry44;
                // Variant 5, the last SheetActionLambda, passed as action39.
                remembered8 = new SheetActionLambda(entry44 = entry42, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 5);
                empty48 = empty47;
                entry43 = entry44;
                composer.updateRememberedValue(remembered8);
            }
            kotlin.jvm.functions.Function0 action38 = (kotlin.jvm.functions.Function0) remembered8;
            // FormatChangeHandler variants 0 to 3 follow, keyed like the sheet callbacks. As
            // one-argument functions they fill the handler27 to handler33 positions of the toolbar
            // call.
            boolean formatChanged = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry43);
            kotlin.jvm.functions.Function0 action39 = action38;
            Object remembered9 = composer.rememberedValue();
            kotlin.Pair entry44 = entry43;
            Object empty49 = empty48;
            Object empty50;
            kotlin.Pair entry45;
            if (!formatChanged && remembered9 != empty49) {
                empty50 = empty49;
                entry45 = entry44;
            } else {
                kotlin.Pair entry46;
                // Variants 0 to 3 put itemListB second and itemListC twelfth, as the sheet
                // callbacks do. Variant 0 becomes handler27.
                remembered9 = new FormatChangeHandler(entry46 = entry44, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 0);
                empty50 = empty49;
                entry45 = entry46;
                composer.updateRememberedValue(remembered9);
            }
            kotlin.jvm.functions.Function1 handler26 = (kotlin.jvm.functions.Function1) remembered9;
            boolean formatChanged1 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry45);
            kotlin.jvm.functions.Function1 handler27 = handler26;
            Object remembered10 = composer.rememberedValue();
            kotlin.Pair entry46 = entry45;
            Object empty51 = empty50;
            Object empty52;
            kotlin.Pair entry47;
            if (!formatChanged1 && remembered10 != empty51) {
                empty52 = empty51;
                entry47 = entry46;
            } else {
                kotlin.Pair entry48;
                // Variant 1, passed as handler29.
                remembered10 = new FormatChangeHandler(entry48 = entry46, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 1);
                empty52 = empty51;
                entry47 = entry48;
                composer.updateRememberedValue(remembered10);
            }
            kotlin.jvm.functions.Function1 handler28 = (kotlin.jvm.functions.Function1) remembered10;
            boolean formatChanged2 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry47);
            kotlin.jvm.functions.Function1 handler29 = handler28;
            Object remembered11 = composer.rememberedValue();
            kotlin.Pair entry48 = entry47;
            Object empty53 = empty52;
            Object empty54;
            kotlin.Pair entry49;
            if (!formatChanged2 && remembered11 != empty53) {
                empty54 = empty53;
                entry49 = entry48;
            } else {
                kotlin.Pair entry50;
                // Variant 2, passed as handler31.
                remembered11 = new FormatChangeHandler(entry50 = entry48, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 2);
                empty54 = empty53;
                entry49 = entry50;
                composer.updateRememberedValue(remembered11);
            }
            kotlin.jvm.functions.Function1 handler30 = (kotlin.jvm.functions.Function1) remembered11;
            boolean formatChanged3 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry49);
            kotlin.jvm.functions.Function1 handler31 = handler30;
            Object remembered12 = composer.rememberedValue();
            kotlin.Pair entry50 = entry49;
            Object empty55 = empty54;
            Object empty56;
            kotlin.Pair entry51;
            if (!formatChanged3 && remembered12 != empty55) {
                empty56 = empty55;
                entry51 = entry50;
            } else {
                kotlin.Pair entry52;
                // Variant 3, passed as handler33.
                remembered12 = new FormatChangeHandler(entry52 = entry50, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode, 3);
                empty56 = empty55;
                entry51 = entry52;
                composer.updateRememberedValue(remembered12);
            }
            kotlin.jvm.functions.Function1 handler32 = (kotlin.jvm.functions.Function1) remembered12;
            // Keys for SheetPairHandler, the two-argument sheet callback. They match the sheet
            // keys, with the latest entry copy.
            boolean pairChanged = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListB) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListC) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry51);
            kotlin.jvm.functions.Function1 handler33 = handler32;
            Object remembered13 = composer.rememberedValue();
            kotlin.Pair entry52 = entry51;
            Object empty57 = empty56;
            Object empty58;
            kotlin.Pair entry53;
            if (!pairChanged && remembered13 != empty57) {
                empty58 = empty57;
                entry53 = entry52;
            } else {
                kotlin.Pair entry54;
                // SheetPairHandler uses the sheet argument order without a variant number and
                // reaches editorToolbar as pairHandler4.
                remembered13 = new SheetPairHandler(entry54 = entry52, itemListB, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListC,
                        formatTabState, panelMode);
                empty58 = empty57;
                entry53 = entry54;
                composer.updateRememberedValue(remembered13);
            }
            kotlin.jvm.functions.Function2 pairHandler3 = (kotlin.jvm.functions.Function2) remembered13;
            // This key order swaps the two item maps, listing itemListC fifth and itemListB ninth,
            // in step with the constructor change below. The swapped order is the same on every
            // composition, so the slots still line up.
            boolean formatChanged4 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListC) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListB) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry53);
            kotlin.jvm.functions.Function2 pairHandler4 = pairHandler3;
            Object remembered14 = composer.rememberedValue();
            kotlin.Pair entry54 = entry53;
            Object empty59 = empty58;
            Object empty60;
            kotlin.Pair entry55;
            if (!formatChanged4 && remembered14 != empty59) {
                empty60 = empty59;
                entry55 = entry54;
            } else {
                kotlin.Pair entry56;
                // Variant 4 in the itemListC-second order, passed as handler34.
                remembered14 = new FormatChangeHandler(entry56 = entry54, itemListC, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListB,
                        formatTabState, panelMode, 4);
                empty60 = empty59;
                entry55 = entry56;
                composer.updateRememberedValue(remembered14);
            }
            kotlin.jvm.functions.Function1 handler34 = (kotlin.jvm.functions.Function1) remembered14;
            boolean formatChanged5 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListC) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListB) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry55);
            Object remembered15 = composer.rememberedValue();
            kotlin.Pair entry56 = entry55;
            Object empty61 = empty60;
            Object empty62;
            kotlin.Pair entry57;
            if (!formatChanged5 && remembered15 != empty61) {
                empty62 = empty61;
                entry57 = entry56;
            } else {
                kotlin.Pair entry58;
                // Variant 5, passed as handler35.
                remembered15 = new FormatChangeHandler(entry58 = entry56, itemListC, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListB,
                        formatTabState, panelMode, 5);
                empty62 = empty61;
                entry57 = entry58;
                composer.updateRememberedValue(remembered15);
            }
            kotlin.jvm.functions.Function1 handler35 = (kotlin.jvm.functions.Function1) remembered15;
            boolean formatChanged6 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListC) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListB) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry57);
            Object remembered16 = composer.rememberedValue();
            kotlin.Pair entry58 = entry57;
            Object empty63 = empty62;
            Object empty64;
            kotlin.Pair entry59;
            if (!formatChanged6 && remembered16 != empty63) {
                empty64 = empty63;
                entry59 = entry58;
            } else {
                kotlin.Pair entry60;
                // Variant 7, passed as handler36. Variant 6 is the Docx-only one built much
                // earlier.
                remembered16 = new FormatChangeHandler(entry60 = entry58, itemListC, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListB,
                        formatTabState, panelMode, 7);
                empty64 = empty63;
                entry59 = entry60;
                composer.updateRememberedValue(remembered16);
            }
            kotlin.jvm.functions.Function1 handler36 = (kotlin.jvm.functions.Function1) remembered16;
            boolean formatChanged7 = composer.changed(contentHolder) | composer.changedInstance(context) | composer.changed(mergedEntries)
                    | composer.changed(selectionRectA) | composer.changed(itemListC) | composer.changed(pageListB) | composer.changed(itemListA)
                    | composer.changed(panelItemList) | composer.changed(itemListB) | composer.changed(formatTabState) | composer.changed(pageListA)
                    | composer.changedInstance(byteChunkBuffer) | composer.changed(panelMode) | composer.changed(entry59);
            Object remembered17 = composer.rememberedValue();
            kotlin.Pair entry60 = entry59;
            // Variant 8 is the last remember step. It uses the build-when-changed-or-sentinel
            // test, is cast at the call site, and reaches editorToolbar right after handler36.
            if (formatChanged7 || remembered17 == empty64) {
                remembered17 = new FormatChangeHandler(entry60, itemListC, context, contentHolder, mergedEntries,
                        selectionRectA, pageListB, pageListA, byteChunkBuffer, itemListA, panelItemList, itemListB,
                        formatTabState, panelMode, 8);
                composer.updateRememberedValue(remembered17);
            }
            // The arguments are positional and many share a function type, so a reordering
            // compiles while wiring callbacks to the wrong toolbar slots. Every null among them
            // comes from a false gate above. The sheet and format callbacks and action27 come from
            // ungated remember steps and are built or reused whenever this line runs.
            EditorToolbarKt.editorToolbar(runFormat, paragraphFormat1, action27, action29, action31, action33, action35,
                    action37, action39, handler27, handler29, handler31, handler33, pairHandler4, action15, handler14,
                    handler16, handler34, handler35, handler36, (kotlin.jvm.functions.Function1) remembered17, handler18, handler20, handler21,
                    handler9, pairHandler, handler10, handler11, action1, action20, action4, action23, handler12,
                    handler13, action6, action7, action8, action9, action10, actionsEnabled, action11, action12, action13,
                    action14, handler3, action16, handler15, handler17, handler19, pairHandler1, handler22, handler23,
                    handler24, action17, action18, action19, action21, action22, handler25, action26, composer, 0);
            // Closes the outer group opened for an existing entry. It has to follow the toolbar
            // call so that everything that call does with the composer stays inside this group.
            composer.endReplaceGroup();
            // Returning here keeps control out of the empty group below, which belongs only to the
            // null-entry case.
            return;
        }
        // Null-entry case. An empty group with its own key mirrors the group opened when an entry
        // exists, so switching between the two cases replaces one group with the other.
        composer.startReplaceGroup(-1808600797);
        composer.endReplaceGroup();
    }
}
