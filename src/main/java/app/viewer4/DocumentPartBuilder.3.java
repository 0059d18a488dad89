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
 * This class renders up to three independent sections in one pass: the file viewer, the slide
 * reorder screen and the image editor. Nothing stops more than one of them from showing at once.
 */
public abstract class DocumentPartBuilder {

    public static final void renderExportPanels(DocumentType documentType, f1.h1_2 pendingDeletionsState,
                                                final t1.u_2 pendingEdits1, t1.u_2 pendingEdits2, t1.u_2 pendingEdits3, Context context,
                                                f1.h1_2 mutableState3, ke.x_2 coroutineScope, MutexBlockRunner mutexBlockRunner,
                                                f1.h1_2 outputFolderState, Database database, f1.h1_2 exportedFileState, DocumentSession documentSession,
                                                zd.c_2 oneArgFunction, t1.r_2 itemList, t1.r_2 outputDataList, f1.n1_2 retryCountState,
                                                f1.h1_2 slideNumbersState, f1.h1_2 showExerciseSlideState, f1.h1_2 showFlashcardDialogState,
                                                f1.h1_2 showPptxToolState, f1.h1_2 showTableDialogState, f1.h1_2 slideToolState,
                                                f1.h1_2 mcqProcessingState, f1.h1_2 decodedBitmapState3, f1.h1_2 sliderValue,
                                                f1.h1_2 showImageActionsState, f1.h1_2 coverFileState, f1.h1_2 recentDocumentsState,
                                                f1.h1_2 lastOpenedDocumentState, f1.h1_2 searchFilterState, f1.h1_2 viewTypeState,
                                                LruCache lruCache, zd.c_2 oneArgFunction2,
                                                final f1.n1_2 retryCountState2, final f1.h1_2 showTableEditorState, f1.h1_2 showSlideButtonState,
                                                ImageInsertionActions imageInsertionActions, final f1.n1_2 retryCountState3, f1.l0_2 $composer) {
        PptxToolTarget pptxToolTarget = (PptxToolTarget) showSlideButtonState.getValue();
        // Each cached value below is reread from its slot. It is rebuilt when a check reports a
        // change or when the slot holds this exact marker instance, compared with ==.
        final f1.z0_2 emptyMarker = f1.m_2.a;

        if (pptxToolTarget == null) {
            // Each branch starts f0 with its own constant and ends with r(false). Keep that
            // pairing balanced on every path, including early returns.
            $composer.f0(-299731518);
            $composer.r(false);
        } else {
            $composer.f0(-299731517);
            File file = resolveOutputFile(database, outputFolderState, exportedFileState);
            int retryCount = retryCountState2.h();
            // Only file and retryCount key the size pair. A change in any other input reuses the
            // stored pair.
            boolean result = $composer.h(file) | $composer.f(retryCount);
            Object obj = $composer.T();
            // The checks are joined with a non-short-circuit |, so every check runs on every pass.
            // With || the later checks would be skipped as soon as an earlier one returned true.
            if (result || obj == emptyMarker) {
                // Default slide size in EMU (16:9)
                Long valueOf = 12192000L;
                // Both values are in EMU. At 914400 EMU per inch, 12192000 x 6858000 is 13.333 x
                // 7.5 inches, and 13.333 / 7.5 is 16:9. The pair is rebuilt whenever file or
                // retryCount changes, so either change resets the size to this default.
                Long valueOf2 = 6858000L;
                obj = f1.t_2.F(new kd.g_2(valueOf, valueOf2));
                $composer.q0(obj);
            }
            final f1.a3_2 mutableState = (f1.h1_2) obj;
            Integer retryKey = retryCountState2.h();

            // SuspendTask gets the same size holder that the width and height are read from below.
            // It is rebuilt when file or that holder changes.
            boolean result2 = $composer.j(file) | $composer.h(mutableState);
            Object obj1 = $composer.T();
            if (result2 || obj1 == emptyMarker) {
                obj1 = new SuspendTask(file, mutableState, null, 0);
                $composer.q0(obj1);
            }
            f1.t_2.i(file, retryKey, (zd.e_2) obj1, $composer);

            // The retry count is read again and widened to long for FileViewerContent. It comes
            // from the same state as retryCount above.
            long longValue = retryCountState2.h();
            boolean animateContentSize = ((Boolean) mutableState3.getValue()).booleanValue();
            long longValue2 = ((Number) ((kd.g_2) mutableState.getValue()).h).longValue();
            long longValue3 = ((Number) ((kd.g_2) mutableState.getValue()).i).longValue();
            ColorScheme colors = new ColorScheme(ld.w_2.h);

            // This key list has to name every input that CommandHandler captures. An input passed
            // to the constructor but missing here leaves the cached handler holding its old value
            // after that input changes.
            boolean result3 = $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState);
            // documentType is tracked by its ordinal. pptxToolTarget is also in the keys, so
            // choosing a different target rebuilds the handler.
            boolean result4 = $composer.f(documentType.ordinal()) | result3 | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState2) | $composer.h(pptxToolTarget) | $composer.h(showSlideButtonState);
            Object obj2 = $composer.T();
            if (result4 || obj2 == emptyMarker) {
                obj2 = new CommandHandler(pptxToolTarget, retryCountState2, showSlideButtonState, context, coroutineScope, pendingDeletionsState,
                        pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession,
                        itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType,
                        lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState,
                        slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState,
                        recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.q0(obj2);
            }
            zd.c_2 oneArgFunction3 = (zd.c_2) obj2;

            boolean result5 = $composer.h(showSlideButtonState);
            Object obj7 = $composer.T();
            if (result5 || obj7 == emptyMarker) {
                // The integer first argument is all that tells otherwise identical setters apart.
                // 7 and 8 are both bound to showSlideButtonState, so swapping them swaps onClose
                // with the last callback.
                obj7 = new StateSetter(7, showSlideButtonState);
                $composer.q0(obj7);
            }
            zd.a_2 onClose = (zd.a_2) obj7;

            boolean result6 = $composer.h(showSlideButtonState);
            Object obj8 = $composer.T();
            if (result6 || obj8 == emptyMarker) {
                obj8 = new StateSetter(8, showSlideButtonState);
                $composer.q0(obj8);
            }
            ActionUtils.FileViewerContent(pptxToolTarget, file, longValue, animateContentSize, longValue2, longValue3, colors, oneArgFunction3, onClose, (zd.a_2) obj8, $composer, 2097152);
            $composer.r(false);
        }

        // The reorder screen needs slideToolState to be true and also needs either a Pptx document
        // or a true result from isBusy(showTableEditorState).
        if (((Boolean) slideToolState.getValue()).booleanValue() && (documentType == DocumentType.Pptx || isBusy(showTableEditorState))) {
            $composer.f0(-298603923);

            File file2 = resolveOutputFile(database, outputFolderState, exportedFileState);
            int retryCount2 = retryCountState2.h();
            boolean animateContentSize2 = ((Boolean) mutableState3.getValue()).booleanValue();
            Object obj21;
            // The same isBusy check picks the loader. When it is true, OdpSlideLoader is used even
            // if the document is Pptx.
            if (isBusy(showTableEditorState)) {
                $composer.f0(-298406608);
                obj21 = $composer.T();
                // There is no change check here, only the marker test. The singleton is stored
                // once in this branch's slot and then kept. Switching loaders comes from the
                // branch taken, not from a key.
                if (obj21 == emptyMarker) {
                    obj21 = OdpSlideLoader.INSTANCE;
                    $composer.q0(obj21);
                }
            } else {
                $composer.f0(-298374833);
                obj21 = $composer.T();
                if (obj21 == emptyMarker) {
                    obj21 = PptxSlideManagerLoader2.INSTANCE;
                    $composer.q0(obj21);
                }
            }
            ae.j_2 functionReference = (ae.j_2) obj21;
            // This closes the inner f0 opened for the loader choice. The outer one is closed after
            // SlideReorderScreen.
            $composer.r(false);

            // These keys must cover every argument to PartRenderer, including
            // showTableEditorState. pptxToolTarget and showSlideButtonState are not listed because
            // PartRenderer does not receive them.
            boolean result10 = $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState);
            boolean result11 = $composer.f(documentType.ordinal()) | result10 | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState2) | $composer.h(showTableEditorState);
            Object obj22 = $composer.T();
            if (result11 || obj22 == emptyMarker) {
                obj22 = new PartRenderer(retryCountState2, showTableEditorState, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.q0(obj22);
            }
            zd.e_2 partRenderer = (zd.e_2) obj22;

            boolean result12 = $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState) | $composer.f(documentType.ordinal()) | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState2) | $composer.h(showTableEditorState);
            Object obj31 = $composer.T();
            if (result12 || obj31 == emptyMarker) {
                // Context comes before showTableEditorState here, and the second instance below
                // passes them in the opposite order. Because Context and f1.h1_2 are different
                // types, these are two different constructors, so the calls cannot be merged by
                // reordering the arguments.
                obj31 = new PartActionHandler(retryCountState2, context, showTableEditorState, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.q0(obj31);
            }
            zd.c_2 partActionHandler = (zd.c_2) obj31;

            boolean result13 = $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState) | $composer.f(documentType.ordinal()) | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState2) | $composer.h(showTableEditorState);
            Object obj29 = $composer.T();
            if (result13 || obj29 == emptyMarker) {
                obj29 = new PartActionHandler(retryCountState2, showTableEditorState, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.q0(obj29);
            }
            zd.c_2 partActionHandler2 = (zd.c_2) obj29;

            // showSlideButtonState is included only here in this section, because
            // DocumentActionRunner is the only one of these objects that receives it.
            boolean result14 = $composer.h(showTableEditorState) | $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState) | $composer.f(documentType.ordinal()) | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState2) | $composer.h(showSlideButtonState);
            Object obj36 = $composer.T();
            if (result14 || obj36 == emptyMarker) {
                obj36 = new DocumentActionRunner(showTableEditorState, retryCountState2, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState, showSlideButtonState);
                $composer.q0(obj36);
            }
            zd.a_2 documentActionRunner = (zd.a_2) obj36;

            boolean result17 = $composer.h(slideToolState);
            Object obj38 = $composer.T();
            if (result17 || obj38 == emptyMarker) {
                // Setter 9 is bound to slideToolState, the same flag that gates this section. It
                // is passed as the first of the two plain callbacks to SlideReorderScreen.
                obj38 = new StateSetter(9, slideToolState);
                $composer.q0(obj38);
            }

            SlideScreens.SlideReorderScreen(file2, retryCount2, partRenderer, partActionHandler, partActionHandler2, documentActionRunner, (zd.a_2) obj38, animateContentSize2, (zd.c_2) functionReference, $composer, 0, 0);
            $composer.r(false);
        } else {
            $composer.f0(-295613942);
            $composer.r(false);
        }

        if (((Boolean) mcqProcessingState.getValue()).booleanValue()) {
            $composer.f0(-295536442);

            File file3 = resolveOutputFile(database, outputFolderState, exportedFileState);
            // The image editor uses retryCountState3, not retryCountState2. Its retry count and
            // the keys below therefore move independently of the other two sections.
            int retryCount3 = retryCountState3.h();
            // The editor is enabled when either flag is true. It stays disabled only when both
            // imageInsertionActions.enabled and mutableState3 are false.
            boolean enabled = imageInsertionActions.enabled || ((Boolean) mutableState3.getValue()).booleanValue();
            // These nine keys match the nine constructor arguments of ImportActions one for one.
            // Add a key whenever you add an argument.
            boolean result20 = $composer.h(imageInsertionActions) | $composer.h(mutableState3) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.h(showPptxToolState) | $composer.j(context) | $composer.h(pendingDeletionsState) | $composer.h(viewTypeState);
            Object obj46 = $composer.T();
            if (result20 || obj46 == emptyMarker) {
                ImportActions anon5 = new ImportActions(imageInsertionActions, context, mutableState3, pendingEdits1, pendingEdits2, pendingEdits3, showPptxToolState, pendingDeletionsState, viewTypeState);
                $composer.q0(anon5);
                obj46 = anon5;
            }
            zd.c_2 callback = (zd.c_2) obj46;

            // The keys end with retryCountState3 because ImageActionsContent captures that state
            // and not retryCountState2.
            boolean result21 = $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState) | $composer.f(documentType.ordinal()) | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState3);
            Object obj47 = $composer.T();
            if (result21 || obj47 == emptyMarker) {
                obj47 = new ImageActionsContent(retryCountState3, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.q0(obj47);
            }
            zd.e_2 twoArgFunction = (zd.e_2) obj47;

            boolean result22 = $composer.h(pendingDeletionsState) | $composer.h(pendingEdits1) | $composer.h(pendingEdits2) | $composer.h(pendingEdits3) | $composer.j(context) | $composer.h(mutableState3) | $composer.j(coroutineScope) | $composer.j(mutexBlockRunner) | $composer.h(outputFolderState) | $composer.j(database) | $composer.h(exportedFileState) | $composer.j(documentSession) | $composer.h(oneArgFunction) | $composer.h(itemList) | $composer.h(outputDataList) | $composer.h(retryCountState) | $composer.h(slideNumbersState) | $composer.h(showExerciseSlideState) | $composer.h(showFlashcardDialogState) | $composer.h(showPptxToolState) | $composer.h(showTableDialogState) | $composer.h(slideToolState) | $composer.h(mcqProcessingState) | $composer.h(decodedBitmapState3) | $composer.h(sliderValue) | $composer.h(showImageActionsState) | $composer.h(coverFileState) | $composer.h(recentDocumentsState) | $composer.h(lastOpenedDocumentState) | $composer.h(searchFilterState) | $composer.h(viewTypeState) | $composer.f(documentType.ordinal()) | $composer.j(lruCache) | $composer.h(oneArgFunction2) | $composer.h(retryCountState3);
            Object obj48 = $composer.T();
            if (result22 || obj48 == emptyMarker) {
                obj48 = new EffectHandler(retryCountState3, context, coroutineScope, pendingDeletionsState, pendingEdits1, pendingEdits2, pendingEdits3, mutableState3, mutexBlockRunner, oneArgFunction, documentSession, itemList, outputDataList, oneArgFunction2, database, outputFolderState, exportedFileState, retryCountState, documentType, lruCache, slideNumbersState, showExerciseSlideState, showFlashcardDialogState, showPptxToolState, showTableDialogState, slideToolState, mcqProcessingState, decodedBitmapState3, sliderValue, showImageActionsState, coverFileState, recentDocumentsState, lastOpenedDocumentState, searchFilterState, viewTypeState);
                $composer.q0(obj48);
            }
            zd.c_2 effectHandler = (zd.c_2) obj48;

            boolean result23 = $composer.h(mcqProcessingState);
            Object obj66 = $composer.T();
            if (result23 || obj66 == emptyMarker) {
                // Setter 6 is bound to mcqProcessingState, the flag that gates this section.
                obj66 = new StateSetter(6, mcqProcessingState);
                $composer.q0(obj66);
            }

            ImageDialogs.ShowImageEditor(file3, retryCount3, callback, twoArgFunction, effectHandler, (zd.a_2) obj66, enabled, $composer, 0);
            $composer.r(false);
            // Returning here keeps the trailing f0/r pair from running. On every pass exactly one
            // of the two pairs for this third section runs.
            return;
        }
        $composer.f0(-294538614);
        $composer.r(false);
    }

    public static final void renderExportScaffold(
            f1.h1_2 exportedFileState, f1.h1_2 outputDataList,
            Context context, f1.h1_2 lastSavedDirectoryState,
            f1.h1_2 lastSavedNameState, t1.u_2 pendingEdits1,
            t1.r_2 itemList, t1.u_2 pendingEdits2,
            t1.u_2 pendingEdits3, t1.u_2 pendingEdits4,
            f1.h1_2 answerVisibilityState, t1.r_2 outputDataList2,
            DocumentSession documentSession, f1.n1_2 slideIndexState2,
            f1.h1_2 fileState, DocumentType documentType,
            w2.j1_2 viewOptions, ke.x_2 coroutineScope,
            MutexBlockRunner mutexBlockRunner, f1.h1_2 bitmapState,
            Database database, f1.h1_2 retryCountState1,
            zd.c_2 oneArgFunction, f1.n1_2 retryCountState2, f1.h1_2 coverAppConfigState,
            f1.h1_2 coverThemeUriState, f1.h1_2 imageUriState, f1.h1_2 recentDocumentsSectionState,
            f1.h1_2 recentDocumentsState, f1.h1_2 lastOpenedDocumentState, f1.h1_2 searchFilterState,
            f1.h1_2 viewTypeState, f1.h1_2 indexChipsState, f1.h1_2 mainComposableState,
            f1.h1_2 toolbarState, f1.h1_2 selectionState,
            LruCache lruCache, zd.c_2 oneArgFunction2, f1.l0_2 composer23
    ) {
        // Nothing is rendered without an OfficeTextBlock. Past this check, officeTextBlock is
        // non-null for every content object built below.
        OfficeTextBlock officeTextBlock = (OfficeTextBlock) exportedFileState.getValue();
        if (officeTextBlock == null) {
            composer23.f0(456465036);
            composer23.r(false);
            return;
        }
        composer23.f0(456465037);

        // The action is rebuilt only when outputDataList or exportedFileState changes, and both
        // are exactly the states it receives.
        boolean openXmlTextFile = composer23.h(outputDataList) | composer23.h(exportedFileState);
        Object openDocument = composer23.T();
        if (openXmlTextFile || openDocument == f1.m_2.a) {
            openDocument = new StateTransitionAction(19, outputDataList, exportedFileState);
            composer23.q0(openDocument);
        }
        // Each p1.l_2.d call takes a fixed constant as its first argument. The three constants
        // differ, so keep each one unchanged and tied to its own content.
        b1.a0_2.a(
                (zd.a_2) openDocument,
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
        // This closes the f0 opened after the null check. The null path closes its own pair before
        // it returns.
        composer23.r(false);
    }
}
