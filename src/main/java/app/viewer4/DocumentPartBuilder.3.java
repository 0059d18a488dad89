/*
 * Builds, inside a Jetpack Compose composition, the overlay panels and a dialog scaffold for an
 * open document, driving the passed Composer by hand with group, remember and changed calls.
 * renderExportPanels checks three independent conditions in turn. A non-null PptxToolTarget opens
 * a file viewer. A set slideToolState (for Pptx, or while isBusy holds for the table editor state)
 * opens a slide reorder screen. A set mcqProcessingState opens an image editor. More than one
 * panel can show in the same pass. Each panel gets callback objects that are cached in the
 * composer's slots and rebuilt only when one of their captured states or services reports a
 * change. All panels share one set of MutableState values and snapshot collections, so a callback
 * that writes a state drives the next recomposition of this code. renderExportScaffold shows one
 * scaffold, and only while exportedFileState holds an OfficeTextBlock.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

import app.opener.ImportActions;
import app.preview.DocumentType;
import app.docx.ColorScheme;
import app.ui5.PanelContent;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

/**
 * Holds only static composable helpers and has no instance state, so all data comes in through
 * parameters and the Composer.
 */
public abstract class DocumentPartBuilder {

    /**
     * Receives every state the panel callbacks need, because each callback object captures them
     * directly. The Composer must be the current one, since the group calls and remembered-value
     * reads below advance its slot position in strict order. Adding, removing or reordering a
     * remember block inside a branch shifts the slot that every later block reads. When parameters
     * change, the changed(...) lists and the constructor arguments must be kept in step.
     */
    public static final void renderExportPanels(DocumentType documentType, androidx.compose.runtime.MutableState pendingDeletionsState,
                                                final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits1, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, Context context,
                                                androidx.compose.runtime.MutableState mutableState3, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner,
                                                androidx.compose.runtime.MutableState outputFolderState, Database database, androidx.compose.runtime.MutableState exportedFileState, DocumentSession documentSession,
                                                kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList outputDataList, androidx.compose.runtime.MutableIntState retryCountState,
                                                androidx.compose.runtime.MutableState slideNumbersState, androidx.compose.runtime.MutableState showExerciseSlideState, androidx.compose.runtime.MutableState showFlashcardDialogState,
                                                androidx.compose.runtime.MutableState showPptxToolState, androidx.compose.runtime.MutableState showTableDialogState, androidx.compose.runtime.MutableState slideToolState,
                                                androidx.compose.runtime.MutableState mcqProcessingState, androidx.compose.runtime.MutableState decodedBitmapState3, androidx.compose.runtime.MutableState sliderValue,
                                                androidx.compose.runtime.MutableState showImageActionsState, androidx.compose.runtime.MutableState coverFileState, androidx.compose.runtime.MutableState recentDocumentsState,
                                                androidx.compose.runtime.MutableState lastOpenedDocumentState, androidx.compose.runtime.MutableState searchFilterState, androidx.compose.runtime.MutableState viewTypeState,
                                                LruCache lruCache, kotlin.jvm.functions.Function1 oneArgFunction2,
                                                final androidx.compose.runtime.MutableIntState retryCountState2, final androidx.compose.runtime.MutableState showTableEditorState, androidx.compose.runtime.MutableState showSlideButtonState,
                                                ImageInsertionActions imageInsertionActions, final androidx.compose.runtime.MutableIntState retryCountState3, androidx.compose.runtime.Composer $composer) {
        // A null value means the file viewer is closed. Any PptxToolTarget opens it and is also
        // handed to CommandHandler and FileViewerContent.
        PptxToolTarget pptxToolTarget = (PptxToolTarget) showSlideButtonState.getValue();
        // Read once and compared against each rememberedValue(). When a slot matches it, nothing
        // has been stored there yet in this group, so the value is built even if no key changed.
        final Object emptyMarker = f1.m_2.a;

        if (pptxToolTarget == null) {
            // An empty group is still opened and closed so the closed case has its own group key,
            // distinct from the open branch. When the viewer toggles, the composer swaps whole
            // groups instead of reading the open branch's remembered slots in the wrong place.
            $composer.startReplaceGroup(-299731518);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-299731517);
            // The same resolution is repeated in each panel branch, so each branch reads the
            // current folder and exported-file states in this composition.
            File file = resolveOutputFile(database, outputFolderState, exportedFileState);
            int retryCount = retryCountState2.getIntValue();
            // Uses the non-short-circuit | so both changed calls always run. Each call compares
            // and records its key in its own slot, and skipping one with || would leave that slot
            // stale and misalign every later slot. The same reason holds for every key list below.
            boolean result = $composer.changed(file) | $composer.changed(retryCount);
            Object obj = $composer.rememberedValue();
            // The size state is reset to the default pair whenever the resolved file or the retry
            // counter changes. For example, bumping retryCountState2 from 0 to 1 discards any size
            // stored for the previous load.
            if (result || obj == emptyMarker) {
                // Default slide size in EMU (16:9)
                Long valueOf = 12192000L;
                // At 914400 EMU per inch, this pair is 13.333 by 7.5 inches.
                Long valueOf2 = 6858000L;
                // The larger value comes first, and FileViewerContent later receives first and
                // second as two separate longs.
                obj = f1.t_2.F(new kotlin.Pair(valueOf, valueOf2));
                $composer.updateRememberedValue(obj);
            }
            // Typed as read-only State even though the stored object is the MutableState just
            // built. This code only reads it, and SuspendTask receives the same object.
            final androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) obj;
            // Boxed to Integer because it is passed as an object beside the file.
            Integer retryKey = retryCountState2.getIntValue();

            // changedInstance compares by reference, unlike the equals-based changed call above.
            // If resolveOutputFile returns a new File object each pass, the task is rebuilt even
            // for the same path, while the size state is kept.
            boolean result2 = $composer.changedInstance(file) | $composer.changed(mutableState);
            Object obj1 = $composer.rememberedValue();
            if (result2 || obj1 == emptyMarker) {
                // Captures the file and the same size state object that FileViewerContent reads
                // from below.
                obj1 = new SuspendTask(file, mutableState, null, 0);
                $composer.updateRememberedValue(obj1);
            }
            // The file and retry counter are passed together with the remembered task. A new file
            // or a bumped counter therefore reaches this call in the same pass that reset the size
            // state above.
            f1.t_2.i(file, retryKey, (kotlin.jvm.functions.Function2) obj1, $composer);

            // The int counter is widened to long for FileViewerContent. It is the same counter
            // used as a key above, so the viewer and the size reset follow one value.
            long longValue = retryCountState2.getIntValue();
            boolean animateContentSize = ((Boolean) mutableState3.getValue()).booleanValue();
            // Both sizes are read through Number, so the boxed Long values in the pair unbox
            // directly. Without any update they stay 12192000 and 6858000.
            long longValue2 = ((Number) ((kotlin.Pair) mutableState.getValue()).getFirst()).longValue();
            long longValue3 = ((Number) ((kotlin.Pair) mutableState.getValue()).getSecond()).longValue();
            // Created anew on every pass rather than remembered.
            ColorScheme colors = new ColorScheme(ld.w_2.h);

            // Key list for CommandHandler covering every captured state and service.
            // changedInstance is used for the Context, scope, runner, database and session;
            // changed is used for the states, collections and functions.
            boolean result3 = $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState);
            // documentType is keyed by ordinal, so switching types rebuilds the handler.
            // pptxToolTarget and showSlideButtonState are added because, of the handlers built
            // here, only this one captures them.
            boolean result4 = $composer.changed(documentType.ordinal()) | result3 | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState2) | $composer.changed(pptxToolTarget) | $composer.changed(showSlideButtonState);
            Object obj2 = $composer.rememberedValue();
            if (result4 || obj2 == emptyMarker) {
                // The handler captures the states themselves, not their values. Reads made when it
                // is invoked therefore see current values, even though it is rebuilt only on key
                // changes.
                obj2 = new CommandHandler(pptxToolTarget, retryCountState2, showSlideButtonState, context, coroutineScope, pendingDeletionsState,
                        pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession,
                        itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType,
                        lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState,
                        slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState,
                        recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.updateRememberedValue(obj2);
            }
            // Passed to FileViewerContent as its one-argument callback.
            kotlin.jvm.functions.Function1 oneArgFunction3 = (kotlin.jvm.functions.Function1) obj2;

            // Each StateSetter is keyed only on the one state it captures. The leading integer
            // differs per use (7, 8, 9 and 6 in this file) and is passed as given. The two viewer
            // setters live in separate slots, so each keeps its own identity.
            boolean result5 = $composer.changed(showSlideButtonState);
            Object obj7 = $composer.rememberedValue();
            if (result5 || obj7 == emptyMarker) {
                obj7 = new StateSetter(7, showSlideButtonState);
                $composer.updateRememberedValue(obj7);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) obj7;

            boolean result6 = $composer.changed(showSlideButtonState);
            Object obj8 = $composer.rememberedValue();
            if (result6 || obj8 == emptyMarker) {
                obj8 = new StateSetter(8, showSlideButtonState);
                $composer.updateRememberedValue(obj8);
            }
            // Receives, in this order: the target, file, counter, animation flag, both size
            // values, colours, the command handler and the two StateSetters. The trailing integer
            // is passed as given.
            ActionUtils.FileViewerContent(pptxToolTarget, file, longValue, animateContentSize, longValue2, longValue3, colors, oneArgFunction3, onClose, (kotlin.jvm.functions.Function0) obj8, $composer, 2097152);
            // Must pair with the startReplaceGroup of this branch so the group structure stays
            // balanced for the sections that follow.
            $composer.endReplaceGroup();
        }

        // Shown only while slideToolState is true and either the document is Pptx or
        // isBusy(showTableEditorState) holds. For example, a non-Pptx document whose editor state
        // is not busy gets the empty group even with the tool flag set. This check does not depend
        // on the viewer section above.
        if (((Boolean) slideToolState.getValue()).booleanValue() && (documentType == DocumentType.Pptx || isBusy(showTableEditorState))) {
            $composer.startReplaceGroup(-298603923);

            File file2 = resolveOutputFile(database, outputFolderState, exportedFileState);
            int retryCount2 = retryCountState2.getIntValue();
            boolean animateContentSize2 = ((Boolean) mutableState3.getValue()).booleanValue();
            Object obj21;
            // Picks the loader function reference: OdpSlideLoader while isBusy holds,
            // PptxSlideManagerLoader2 otherwise. Each choice sits in its own group with its own
            // key, so the remembered singleton never crosses over when the condition flips.
            if (isBusy(showTableEditorState)) {
                $composer.startReplaceGroup(-298406608);
                obj21 = $composer.rememberedValue();
                // Only the empty slot is checked, with no key, because the object is a fixed
                // singleton and storing it once per group is enough.
                if (obj21 == emptyMarker) {
                    obj21 = OdpSlideLoader.INSTANCE;
                    $composer.updateRememberedValue(obj21);
                }
            } else {
                $composer.startReplaceGroup(-298374833);
                obj21 = $composer.rememberedValue();
                if (obj21 == emptyMarker) {
                    obj21 = PptxSlideManagerLoader2.INSTANCE;
                    $composer.updateRememberedValue(obj21);
                }
            }
            // Cast to FunctionReferenceImpl here and passed on to SlideReorderScreen as a
            // Function1.
            kotlin.jvm.internal.FunctionReferenceImpl functionReference = (kotlin.jvm.internal.FunctionReferenceImpl) obj21;
            // Closes the inner loader group before the remaining remember blocks, so their slots
            // sit at the same position whichever loader was chosen.
            $composer.endReplaceGroup();

            boolean result10 = $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState);
            // The same key set as the viewer's handler, but with showTableEditorState in place of
            // pptxToolTarget and showSlideButtonState, matching what PartRenderer captures.
            boolean result11 = $composer.changed(documentType.ordinal()) | result10 | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState2) | $composer.changed(showTableEditorState);
            Object obj22 = $composer.rememberedValue();
            if (result11 || obj22 == emptyMarker) {
                // Stored as a two-argument function and handed to SlideReorderScreen as its
                // renderer.
                obj22 = new PartRenderer(retryCountState2, showTableEditorState, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.updateRememberedValue(obj22);
            }
            kotlin.jvm.functions.Function2 partRenderer = (kotlin.jvm.functions.Function2) obj22;

            // Repeats the combined key list in one expression. It matches result13 key for key, so
            // both PartActionHandler slots are rebuilt together.
            boolean result12 = $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState) | $composer.changed(documentType.ordinal()) | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState2) | $composer.changed(showTableEditorState);
            Object obj31 = $composer.rememberedValue();
            if (result12 || obj31 == emptyMarker) {
                // Context comes before showTableEditorState here, and the second instance below
                // passes them in the opposite order. Because Context and androidx.compose.runtime.MutableState are different
                // types, these are two different constructors, so the calls cannot be merged by
                // reordering the arguments.
                obj31 = new PartActionHandler(retryCountState2, context, showTableEditorState, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.updateRememberedValue(obj31);
            }
            kotlin.jvm.functions.Function1 partActionHandler = (kotlin.jvm.functions.Function1) obj31;

            boolean result13 = $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState) | $composer.changed(documentType.ordinal()) | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState2) | $composer.changed(showTableEditorState);
            Object obj29 = $composer.rememberedValue();
            if (result13 || obj29 == emptyMarker) {
                // Kept in a slot separate from the handler above. SlideReorderScreen takes it as
                // its second one-argument callback.
                obj29 = new PartActionHandler(retryCountState2, showTableEditorState, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.updateRememberedValue(obj29);
            }
            kotlin.jvm.functions.Function1 partActionHandler2 = (kotlin.jvm.functions.Function1) obj29;

            // Starts with showTableEditorState and ends with showSlideButtonState, the extra state
            // that DocumentActionRunner captures beyond the PartActionHandler set.
            boolean result14 = $composer.changed(showTableEditorState) | $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState) | $composer.changed(documentType.ordinal()) | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState2) | $composer.changed(showSlideButtonState);
            Object obj36 = $composer.rememberedValue();
            if (result14 || obj36 == emptyMarker) {
                // The only builder in this branch given showSlideButtonState, the state whose
                // value opens the viewer branch above.
                obj36 = new DocumentActionRunner(showTableEditorState, retryCountState2, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState, showSlideButtonState);
                $composer.updateRememberedValue(obj36);
            }
            kotlin.jvm.functions.Function0 documentActionRunner = (kotlin.jvm.functions.Function0) obj36;

            // Keyed only on slideToolState, the flag that opened this branch. The setter is passed
            // as SlideReorderScreen's second zero-argument callback.
            boolean result17 = $composer.changed(slideToolState);
            Object obj38 = $composer.rememberedValue();
            if (result17 || obj38 == emptyMarker) {
                obj38 = new StateSetter(9, slideToolState);
                $composer.updateRememberedValue(obj38);
            }

            // Arguments are the file, retry counter, renderer, both action handlers, runner,
            // StateSetter, animation flag and loader reference. The two trailing zeros are passed
            // as given.
            SlideScreens.SlideReorderScreen(file2, retryCount2, partRenderer, partActionHandler, partActionHandler2, documentActionRunner, (kotlin.jvm.functions.Function0) obj38, animateContentSize2, (kotlin.jvm.functions.Function1) functionReference, $composer, 0, 0);
            $composer.endReplaceGroup();
        } else {
            // Empty group for the hidden case. It is keyed apart from the shown case for the same
            // slot reason as the viewer's closed branch.
            $composer.startReplaceGroup(-295613942);
            $composer.endReplaceGroup();
        }

        // The image editor depends only on mcqProcessingState, so it can appear alongside the
        // viewer and the reorder screen in one pass.
        if (((Boolean) mcqProcessingState.getValue()).booleanValue()) {
            $composer.startReplaceGroup(-295536442);

            File file3 = resolveOutputFile(database, outputFolderState, exportedFileState);
            // Uses retryCountState3, a counter separate from the retryCountState2 used by the
            // other two panels, so bumping one does not reset the other's content.
            int retryCount3 = retryCountState3.getIntValue();
            // Either source is enough. For example, imageInsertionActions.enabled false with
            // mutableState3 true still gives true; the editor is disabled only when both are
            // false.
            boolean enabled = imageInsertionActions.enabled || ((Boolean) mutableState3.getValue()).booleanValue();
            // ImportActions captures fewer inputs, so its key list is short. A change to the
            // database, session or scope does not rebuild it.
            boolean result20 = $composer.changed(imageInsertionActions) | $composer.changed(mutableState3) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changed(showPptxToolState) | $composer.changedInstance(context) | $composer.changed(pendingDeletionsState) | $composer.changed(viewTypeState);
            Object obj46 = $composer.rememberedValue();
            if (result20 || obj46 == emptyMarker) {
                ImportActions anon5 = new ImportActions(imageInsertionActions, context, mutableState3, pendingEdits1, pendingEdits2, pendingEdits3, showPptxToolState, pendingDeletionsState, viewTypeState);
                $composer.updateRememberedValue(anon5);
                obj46 = anon5;
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj46;

            // Full key list ending with retryCountState3. result22 below repeats it exactly, so
            // ImageActionsContent and EffectHandler rebuild together.
            boolean result21 = $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState) | $composer.changed(documentType.ordinal()) | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState3);
            Object obj47 = $composer.rememberedValue();
            if (result21 || obj47 == emptyMarker) {
                obj47 = new ImageActionsContent(retryCountState3, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.updateRememberedValue(obj47);
            }
            // Passed to ShowImageEditor as its two-argument function, after the import callback.
            kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) obj47;

            boolean result22 = $composer.changed(pendingDeletionsState) | $composer.changed(pendingEdits1) | $composer.changed(pendingEdits2) | $composer.changed(pendingEdits3) | $composer.changedInstance(context) | $composer.changed(mutableState3) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(mutexBlockRunner) | $composer.changed(outputFolderState) | $composer.changedInstance(database) | $composer.changed(exportedFileState) | $composer.changedInstance(documentSession) | $composer.changed(oneArgFunction) | $composer.changed(itemList) | $composer.changed(outputDataList) | $composer.changed(retryCountState) | $composer.changed(slideNumbersState) | $composer.changed(showExerciseSlideState) | $composer.changed(showFlashcardDialogState) | $composer.changed(showPptxToolState) | $composer.changed(showTableDialogState) | $composer.changed(slideToolState) | $composer.changed(mcqProcessingState) | $composer.changed(decodedBitmapState3) | $composer.changed(sliderValue) | $composer.changed(showImageActionsState) | $composer.changed(coverFileState) | $composer.changed(recentDocumentsState) | $composer.changed(lastOpenedDocumentState) | $composer.changed(searchFilterState) | $composer.changed(viewTypeState) | $composer.changed(documentType.ordinal()) | $composer.changedInstance(lruCache) | $composer.changed(oneArgFunction2) | $composer.changed(retryCountState3);
            Object obj48 = $composer.rememberedValue();
            if (result22 || obj48 == emptyMarker) {
                obj48 = new EffectHandler(retryCountState3, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.updateRememberedValue(obj48);
            }
            kotlin.jvm.functions.Function1 effectHandler = (kotlin.jvm.functions.Function1) obj48;

            // Keyed on mcqProcessingState, the same state that opened this branch.
            boolean result23 = $composer.changed(mcqProcessingState);
            Object obj66 = $composer.rememberedValue();
            if (result23 || obj66 == emptyMarker) {
                obj66 = new StateSetter(6, mcqProcessingState);
                $composer.updateRememberedValue(obj66);
            }

            // Receives the file, counter, import callback, two-argument content, effect handler,
            // StateSetter and enabled flag, in that order.
            ImageDialogs.ShowImageEditor(file3, retryCount3, callback, twoArgFunction, effectHandler, (kotlin.jvm.functions.Function0) obj66, enabled, $composer, 0);
            $composer.endReplaceGroup();
            // Returns right after closing the shown group, so the trailing empty group is emitted
            // only when the editor is hidden. Exactly one of the two groups is recorded per pass.
            return;
        }
        $composer.startReplaceGroup(-294538614);
        $composer.endReplaceGroup();
    }

    /**
     * Shows a scaffold for the OfficeTextBlock held by exportedFileState. Here outputDataList is a
     * MutableState, unlike the list of the same name in renderExportPanels. Parameters go straight
     * into the three content objects, so their order must match those constructors.
     */
    public static final void renderExportScaffold(
            androidx.compose.runtime.MutableState exportedFileState, androidx.compose.runtime.MutableState outputDataList,
            Context context, androidx.compose.runtime.MutableState lastSavedDirectoryState,
            androidx.compose.runtime.MutableState lastSavedNameState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits1,
            androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4,
            androidx.compose.runtime.MutableState answerVisibilityState, androidx.compose.runtime.snapshots.SnapshotStateList outputDataList2,
            DocumentSession documentSession, androidx.compose.runtime.MutableIntState slideIndexState2,
            androidx.compose.runtime.MutableState fileState, DocumentType documentType,
            androidx.compose.ui.platform.ClipboardManager viewOptions, kotlinx.coroutines.CoroutineScope coroutineScope,
            MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.MutableState bitmapState,
            Database database, androidx.compose.runtime.MutableState retryCountState1,
            kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableIntState retryCountState2, androidx.compose.runtime.MutableState coverAppConfigState,
            androidx.compose.runtime.MutableState coverThemeUriState, androidx.compose.runtime.MutableState imageUriState, androidx.compose.runtime.MutableState recentDocumentsSectionState,
            androidx.compose.runtime.MutableState recentDocumentsState, androidx.compose.runtime.MutableState lastOpenedDocumentState, androidx.compose.runtime.MutableState searchFilterState,
            androidx.compose.runtime.MutableState viewTypeState, androidx.compose.runtime.MutableState indexChipsState, androidx.compose.runtime.MutableState mainComposableState,
            androidx.compose.runtime.MutableState toolbarState, androidx.compose.runtime.MutableState selectionState,
            LruCache lruCache, kotlin.jvm.functions.Function1 oneArgFunction2, androidx.compose.runtime.Composer composer23
    ) {
        // The state is expected to hold an OfficeTextBlock or null. Null is the hidden case.
        OfficeTextBlock officeTextBlock = (OfficeTextBlock) exportedFileState.getValue();
        // Opens and closes an empty group before returning, so the hidden case still has its own
        // group key, apart from 456465037.
        if (officeTextBlock == null) {
            composer23.startReplaceGroup(456465036);
            composer23.endReplaceGroup();
            return;
        }
        composer23.startReplaceGroup(456465037);

        // Keyed on both states the action captures. The non-short-circuit | records both keys on
        // every pass.
        boolean openXmlTextFile = composer23.changed(outputDataList) | composer23.changed(exportedFileState);
        Object openDocument = composer23.rememberedValue();
        // Compares directly against f1.m_2.a, the same sentinel that renderExportPanels holds as
        // emptyMarker.
        if (openXmlTextFile || openDocument == f1.m_2.a) {
            // Captures both states themselves, so when it later runs it acts on their current
            // values. The 19 is passed as given.
            openDocument = new StateTransitionAction(19, outputDataList, exportedFileState);
            composer23.updateRememberedValue(openDocument);
        }
        // The remembered StateTransitionAction goes first. The three content objects are built
        // fresh on each pass with the current officeTextBlock, and each is wrapped by p1.l_2.d
        // together with its own constant key and the composer. The remaining nulls, zero longs,
        // zero float and trailing integers are passed as given.
        b1.a0_2.a(
                (kotlin.jvm.functions.Function0) openDocument,
                p1.l_2.d(
                        1535681256,
                        new ScaffoldTextContent(
                                outputDataList,
                                context,
                                lastSavedDirectoryState,
                                lastSavedNameState,
                                pendingEdits1,
                                itemList,
                                pendingEdits2,
                                pendingEdits3,
                                pendingEdits4,
                                answerVisibilityState,
                                outputDataList2,
                                documentSession,
                                slideIndexState2,
                                officeTextBlock,
                                fileState,
                                exportedFileState
                        ),
                        composer23),
                null,
                p1.l_2.d(
                        -1266101722,
                        new PanelContent(8, exportedFileState, outputDataList),
                        composer23),
                null,
                PreviewUtils.dialogTitle,
                p1.l_2.d(
                        -1173808893,
                        new ExportScaffoldContent(
                                fileState,
                                documentType,
                                outputDataList,
                                viewOptions,
                                context,
                                lastSavedDirectoryState,
                                lastSavedNameState,
                                officeTextBlock,
                                pendingEdits1,
                                pendingEdits3,
                                pendingEdits4,
                                coroutineScope,
                                mutexBlockRunner,
                                bitmapState,
                                database,
                                retryCountState1,
                                documentSession,
                                oneArgFunction,
                                outputDataList2,
                                itemList,
                                retryCountState2,
                                coverAppConfigState,
                                answerVisibilityState,
                                exportedFileState,
                                coverThemeUriState,
                                imageUriState,
                                recentDocumentsSectionState,
                                recentDocumentsState,
                                lastOpenedDocumentState,
                                searchFilterState,
                                viewTypeState,
                                indexChipsState,
                                mainComposableState,
                                toolbarState,
                                selectionState,
                                lruCache,
                                oneArgFunction2
                        ),
                        composer23),
                null,
                0L,
                0L,
                0L,
                0L,
                0.0f,
                null,
                composer23,
                1772592,
                0,
                16276);
        // Closes group 456465037. Each return path pairs its start with exactly one end.
        composer23.endReplaceGroup();
    }
}
