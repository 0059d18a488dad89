package app.viewer;

import android.content.Context;

import java.io.File;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import effects.SuspendLambdas;
import preview.PreviewOptions;
import app.office2.OfficeFamily;

/**
 * Preview-side UI for the document viewer: the element preview, the slide strip, the table
 * inspection pane and the labeled text-block editor.
 */
public abstract class DocumentPreviewKt {

    /**
     * Renders up to three independent sections, in fixed order. The element preview appears when
     * slidePreview holds an element, then the slide strip, then the table inspection pane. Each
     * section reads its slots in the same order on every pass.
     */
    public static final void renderPreview(OfficeFamily family, f1.d1_2 replaceBaseZip, t1.u_2 replaceDocxPart,
            t1.u_2 pickReplacementDocFor, t1.u_2 loadBaseName, Context ctx, f1.d1_2 busy, we.x_2 scope,
            BusyGuard busyGuard, f1.d1_2 workingCopyPath, EditorScratch scratch, f1.d1_2 workingFile,
            ByteChunkBuffer preference, ke.c_2 capNote, t1.r_2 startImageEdit, t1.r_2 kind, f1.j1_2 loadImage,
            f1.d1_2 loadTableEdit, f1.d1_2 deleteTable, f1.d1_2 showTable, f1.d1_2 insertTable, f1.d1_2 showPicture,
            f1.d1_2 decorativeImageDetector, f1.d1_2 tableInspection, f1.d1_2 showImageEdit,
            f1.d1_2 activeSheetIndex, f1.d1_2 deferredImageTree, f1.d1_2 image, f1.d1_2 layerState,
            f1.d1_2 overlayState, f1.d1_2 dialogState, f1.d1_2 selectionState, Animator layerSnapshot,
            ke.c_2 activeContentPart, f1.j1_2 openGutterEditor, f1.d1_2 gutterEditorLaunch, f1.d1_2 slidePreview,
            OfficeImageInsertionActions pendingInsertSlots, f1.j1_2 gutterEditorProvisional, f1.i0_2 $composer) {
        PreviewElement element = (PreviewElement) slidePreview.getValue();
        // A slot equal to empty has never been filled, and the checks below build its value on
        // that first pass.
        f1.w0_2 empty = f1.l_2.a;
        // With no element selected, only the empty branch runs and no preview slots are read.
        if (element == null) {
            $composer.f0(1265902095);
            $composer.r(false);
        } else {
            $composer.f0(1265902096);
            File file = resolveWorkingFile(scratch, workingCopyPath, workingFile);
            int version = openGutterEditor.h();
            // The checks use | rather than || so that every key check runs on each pass. With
            // short-circuiting, a change in an early key would skip the checks after it.
            boolean sizeKeysChanged = $composer.h(file) | $composer.f(version);
            Object sizeSlot = $composer.T();
            // The size state is recreated whenever the working file or version changes. A new file
            // therefore starts from the default size, not from the previous file's size.
            if (sizeKeysChanged || sizeSlot == empty) {
                // default 16:9 slide size in EMU
                Long defaultWidth = 12192000L;
                Long defaultHeight = 6858000L;
                // 12192000 / 914400 = 13.333 in and 6858000 / 914400 = 7.5 in. 13.333 / 7.5 =
                // 1.778, which is 16:9.
                sizeSlot = f1.r_2.F(new ud.g_2(defaultWidth, defaultHeight));
                $composer.q0(sizeSlot);
            }
            f1.w2_2 slideSize = (f1.d1_2) sizeSlot;
            Integer versionKey = openGutterEditor.h();
            // The loader is keyed on the size state object itself. A fresh default state from the
            // block above therefore also gives a fresh loader that holds it.
            boolean loadKeysChanged = $composer.j(file) | $composer.h(slideSize);
            Object loadSlot = $composer.T();
            if (loadKeysChanged || loadSlot == empty) {
                loadSlot = new SuspendLambdas(file, slideSize, null, 18);
                $composer.q0(loadSlot);
            }
            f1.r_2.i(file, versionKey, (ke.e_2) loadSlot, $composer);
            // This is the same counter as version above, read again as a long for ElementPreview.
            long currentVersion = openGutterEditor.h();
            boolean isBusy = (Boolean) busy.getValue();
            // Width and height are read from the size state on each pass. They show the default
            // until that state's value changes.
            long width = ((Number) ((ud.g_2) slideSize.getValue()).g).longValue();
            long height = ((Number) ((ud.g_2) slideSize.getValue()).h).longValue();
            PreviewOptions options = new PreviewOptions(vd.w_2.g);
            boolean statesChanged = $composer.h(replaceBaseZip) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.j(ctx)
                    | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard) | $composer.h(workingCopyPath)
                    | $composer.j(scratch) | $composer.h(workingFile) | $composer.j(preference) | $composer.h(capNote)
                    | $composer.h(startImageEdit) | $composer.h(kind) | $composer.h(loadImage)
                    | $composer.h(loadTableEdit) | $composer.h(deleteTable) | $composer.h(showTable)
                    | $composer.h(insertTable) | $composer.h(showPicture) | $composer.h(decorativeImageDetector)
                    | $composer.h(tableInspection) | $composer.h(showImageEdit) | $composer.h(activeSheetIndex)
                    | $composer.h(deferredImageTree) | $composer.h(image) | $composer.h(layerState)
                    | $composer.h(overlayState) | $composer.h(dialogState) | $composer.h(selectionState);
            // The element and the family ordinal are part of the keys. Selecting another element
            // or switching family rebuilds the action with the new captures.
            boolean actionKeysChanged = $composer.f(family.ordinal()) | statesChanged | $composer.j(layerSnapshot)
                    | $composer.h(activeContentPart) | $composer.h(openGutterEditor) | $composer.h(element)
                    | $composer.h(slidePreview);
            Object actionSlot = $composer.T();
            // A slot is rebuilt only when one of the keys listed just before it changed, or when
            // it is still empty. Otherwise the stored object is reused with whatever it captured
            // at creation, so a captured argument missing from the key list keeps its old value.
            if (actionKeysChanged || actionSlot == empty) {
                actionSlot = new ElementPreviewAction(element, openGutterEditor, slidePreview, ctx, scope,
                        replaceBaseZip, replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote,
                        preference, startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile,
                        loadImage, family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable,
                        showPicture, decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex,
                        deferredImageTree, image, layerState, overlayState, dialogState, selectionState);
                $composer.q0(actionSlot);
            }
            ke.c_2 onAction = (ke.c_2) actionSlot;
            boolean firstKeyChanged = $composer.h(slidePreview);
            Object firstSlot = $composer.T();
            if (firstKeyChanged || firstSlot == empty) {
                // Both callbacks below capture only slidePreview, so it is their only key.
                firstSlot = new StateActions(7, slidePreview);
                $composer.q0(firstSlot);
            }
            ke.a_2 firstCallback = (ke.a_2) firstSlot;
            boolean secondKeyChanged = $composer.h(slidePreview);
            Object secondSlot = $composer.T();
            if (secondKeyChanged || secondSlot == empty) {
                secondSlot = new StateActions(8, slidePreview);
                $composer.q0(secondSlot);
            }
            ElementPreviewKt.ElementPreview(element, file, currentVersion, isBusy, width, height, options, onAction,
                    firstCallback, (ke.a_2) secondSlot, $composer, 2097152);
            $composer.r(false);
        }
        // The slide strip shows only while decorativeImageDetector is true. Pptx always qualifies;
        // other families also need gutterEditorLaunch to be set.
        if ((Boolean) decorativeImageDetector.getValue()
                && (family == OfficeFamily.Pptx || isFlagSet(gutterEditorLaunch))) {
            $composer.f0(1267029690);
            // The working file is resolved again for this section from the same three inputs the
            // preview uses.
            File file = resolveWorkingFile(scratch, workingCopyPath, workingFile);
            int version = openGutterEditor.h();
            boolean isBusy = (Boolean) busy.getValue();
            Object labelSlot;
            // The formatter choice follows gutterEditorLaunch. Each choice sits under its own
            // integer key and is cached with no keys, because it is a single shared instance.
            if (isFlagSet(gutterEditorLaunch)) {
                $composer.f0(1267227005);
                labelSlot = $composer.T();
                if (labelSlot == empty) {
                    labelSlot = AltLabelFormatter.INSTANCE;
                    $composer.q0(labelSlot);
                }
            } else {
                $composer.f0(1267258780);
                labelSlot = $composer.T();
                if (labelSlot == empty) {
                    labelSlot = DefaultLabelFormatter.INSTANCE;
                    $composer.q0(labelSlot);
                }
            }
            le.i_2 labelFormatter = (le.i_2) labelSlot;
            $composer.r(false);
            boolean statesChanged = $composer.h(replaceBaseZip) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.j(ctx)
                    | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard) | $composer.h(workingCopyPath)
                    | $composer.j(scratch) | $composer.h(workingFile) | $composer.j(preference) | $composer.h(capNote)
                    | $composer.h(startImageEdit) | $composer.h(kind) | $composer.h(loadImage)
                    | $composer.h(loadTableEdit) | $composer.h(deleteTable) | $composer.h(showTable)
                    | $composer.h(insertTable) | $composer.h(showPicture) | $composer.h(decorativeImageDetector)
                    | $composer.h(tableInspection) | $composer.h(showImageEdit) | $composer.h(activeSheetIndex)
                    | $composer.h(deferredImageTree) | $composer.h(image) | $composer.h(layerState)
                    | $composer.h(overlayState) | $composer.h(dialogState) | $composer.h(selectionState);
            // Unlike the strip action further down, the strip callback and both handlers are not
            // keyed on slidePreview, since they do not capture it.
            boolean callbackKeysChanged = $composer.f(family.ordinal()) | statesChanged | $composer.j(layerSnapshot)
                    | $composer.h(activeContentPart) | $composer.h(openGutterEditor) | $composer.h(gutterEditorLaunch);
            Object callbackSlot = $composer.T();
            if (callbackKeysChanged || callbackSlot == empty) {
                callbackSlot = new SlideStripCallback(openGutterEditor, gutterEditorLaunch, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState);
                $composer.q0(callbackSlot);
            }
            ke.e_2 stripCallback = (ke.e_2) callbackSlot;
            boolean firstHandlerKeysChanged = $composer.h(replaceBaseZip) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.j(ctx)
                    | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard) | $composer.h(workingCopyPath)
                    | $composer.j(scratch) | $composer.h(workingFile) | $composer.j(preference) | $composer.h(capNote)
                    | $composer.h(startImageEdit) | $composer.h(kind) | $composer.h(loadImage)
                    | $composer.h(loadTableEdit) | $composer.h(deleteTable) | $composer.h(showTable)
                    | $composer.h(insertTable) | $composer.h(showPicture) | $composer.h(decorativeImageDetector)
                    | $composer.h(tableInspection) | $composer.h(showImageEdit) | $composer.h(activeSheetIndex)
                    | $composer.h(deferredImageTree) | $composer.h(image) | $composer.h(layerState)
                    | $composer.h(overlayState) | $composer.h(dialogState) | $composer.h(selectionState)
                    | $composer.f(family.ordinal()) | $composer.j(layerSnapshot) | $composer.h(activeContentPart)
                    | $composer.h(openGutterEditor) | $composer.h(gutterEditorLaunch);
            Object firstHandlerSlot = $composer.T();
            if (firstHandlerKeysChanged || firstHandlerSlot == empty) {
                // firstHandler and secondHandler take the same arguments and the same keys. Only
                // the positions of ctx and gutterEditorLaunch differ, and that is what selects a
                // different SlideStripHandler constructor.
                firstHandlerSlot = new SlideStripHandler(openGutterEditor, ctx, gutterEditorLaunch, scope,
                        replaceBaseZip, replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote,
                        preference, startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile,
                        loadImage, family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable,
                        showPicture, decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex,
                        deferredImageTree, image, layerState, overlayState, dialogState, selectionState);
                $composer.q0(firstHandlerSlot);
            }
            ke.c_2 firstHandler = (ke.c_2) firstHandlerSlot;
            boolean secondHandlerKeysChanged = $composer.h(replaceBaseZip) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.j(ctx)
                    | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard) | $composer.h(workingCopyPath)
                    | $composer.j(scratch) | $composer.h(workingFile) | $composer.j(preference) | $composer.h(capNote)
                    | $composer.h(startImageEdit) | $composer.h(kind) | $composer.h(loadImage)
                    | $composer.h(loadTableEdit) | $composer.h(deleteTable) | $composer.h(showTable)
                    | $composer.h(insertTable) | $composer.h(showPicture) | $composer.h(decorativeImageDetector)
                    | $composer.h(tableInspection) | $composer.h(showImageEdit) | $composer.h(activeSheetIndex)
                    | $composer.h(deferredImageTree) | $composer.h(image) | $composer.h(layerState)
                    | $composer.h(overlayState) | $composer.h(dialogState) | $composer.h(selectionState)
                    | $composer.f(family.ordinal()) | $composer.j(layerSnapshot) | $composer.h(activeContentPart)
                    | $composer.h(openGutterEditor) | $composer.h(gutterEditorLaunch);
            Object secondHandlerSlot = $composer.T();
            if (secondHandlerKeysChanged || secondHandlerSlot == empty) {
                // This call passes gutterEditorLaunch before ctx, the reverse of firstHandler.
                // Java picks the constructor overload by argument types, so swapping the two would
                // select firstHandler's overload instead.
                secondHandlerSlot = new SlideStripHandler(openGutterEditor, gutterEditorLaunch, ctx, scope,
                        replaceBaseZip, replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote,
                        preference, startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile,
                        loadImage, family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable,
                        showPicture, decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex,
                        deferredImageTree, image, layerState, overlayState, dialogState, selectionState);
                $composer.q0(secondHandlerSlot);
            }
            ke.c_2 secondHandler = (ke.c_2) secondHandlerSlot;
            // The strip action is the only strip callback that captures slidePreview, so it alone
            // includes it among its keys.
            boolean actionKeysChanged = $composer.h(gutterEditorLaunch) | $composer.h(replaceBaseZip)
                    | $composer.h(replaceDocxPart) | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName)
                    | $composer.j(ctx) | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard)
                    | $composer.h(workingCopyPath) | $composer.j(scratch) | $composer.h(workingFile)
                    | $composer.j(preference) | $composer.h(capNote) | $composer.h(startImageEdit) | $composer.h(kind)
                    | $composer.h(loadImage) | $composer.h(loadTableEdit) | $composer.h(deleteTable)
                    | $composer.h(showTable) | $composer.h(insertTable) | $composer.h(showPicture)
                    | $composer.h(decorativeImageDetector) | $composer.h(tableInspection) | $composer.h(showImageEdit)
                    | $composer.h(activeSheetIndex) | $composer.h(deferredImageTree) | $composer.h(image)
                    | $composer.h(layerState) | $composer.h(overlayState) | $composer.h(dialogState)
                    | $composer.h(selectionState) | $composer.f(family.ordinal()) | $composer.j(layerSnapshot)
                    | $composer.h(activeContentPart) | $composer.h(openGutterEditor) | $composer.h(slidePreview);
            Object actionSlot = $composer.T();
            if (actionKeysChanged || actionSlot == empty) {
                actionSlot = new SlideStripAction(gutterEditorLaunch, openGutterEditor, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState, slidePreview);
                $composer.q0(actionSlot);
            }
            ke.a_2 stripAction = (ke.a_2) actionSlot;
            // The close callback captures only decorativeImageDetector, which is also its only
            // key.
            boolean closeKeyChanged = $composer.h(decorativeImageDetector);
            Object closeSlot = $composer.T();
            if (closeKeyChanged || closeSlot == empty) {
                closeSlot = new StateActions(9, decorativeImageDetector);
                $composer.q0(closeSlot);
            }
            SlideStripKt.SlideStrip(file, version, stripCallback, firstHandler, secondHandler, stripAction,
                    (ke.a_2) closeSlot, isBusy, (ke.c_2) labelFormatter, $composer, 0, 0);
            $composer.r(false);
        } else {
            $composer.f0(1270019671);
            $composer.r(false);
        }
        if ((Boolean) tableInspection.getValue()) {
            $composer.f0(1270097171);
            File file = resolveWorkingFile(scratch, workingCopyPath, workingFile);
            // The inspection pane takes its version from gutterEditorProvisional, not from
            // openGutterEditor. It therefore follows a different counter than the preview and the
            // strip.
            int version = gutterEditorProvisional.h();
            // The pane is locked while the insert slots are locked or the editor is busy; either
            // one is enough.
            boolean locked = pendingInsertSlots.locked || (Boolean) busy.getValue();
            // The item action captures only these nine values, so its key list is shorter than the
            // others. Adding a capture to InspectionItemAction means adding its key here too.
            boolean itemKeysChanged = $composer.h(pendingInsertSlots) | $composer.h(busy) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.h(insertTable)
                    | $composer.j(ctx) | $composer.h(replaceBaseZip) | $composer.h(selectionState);
            Object itemSlot = $composer.T();
            if (itemKeysChanged || itemSlot == empty) {
                InspectionItemAction itemAction = new InspectionItemAction(pendingInsertSlots, ctx, busy,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, insertTable, replaceBaseZip,
                        selectionState);
                $composer.q0(itemAction);
                itemSlot = itemAction;
            }
            ke.c_2 onItem = (ke.c_2) itemSlot;
            boolean callbackKeysChanged = $composer.h(replaceBaseZip) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.j(ctx)
                    | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard) | $composer.h(workingCopyPath)
                    | $composer.j(scratch) | $composer.h(workingFile) | $composer.j(preference) | $composer.h(capNote)
                    | $composer.h(startImageEdit) | $composer.h(kind) | $composer.h(loadImage)
                    | $composer.h(loadTableEdit) | $composer.h(deleteTable) | $composer.h(showTable)
                    | $composer.h(insertTable) | $composer.h(showPicture) | $composer.h(decorativeImageDetector)
                    | $composer.h(tableInspection) | $composer.h(showImageEdit) | $composer.h(activeSheetIndex)
                    | $composer.h(deferredImageTree) | $composer.h(image) | $composer.h(layerState)
                    | $composer.h(overlayState) | $composer.h(dialogState) | $composer.h(selectionState)
                    | $composer.f(family.ordinal()) | $composer.j(layerSnapshot) | $composer.h(activeContentPart)
                    | $composer.h(gutterEditorProvisional);
            Object callbackSlot = $composer.T();
            if (callbackKeysChanged || callbackSlot == empty) {
                callbackSlot = new InspectionCallback(gutterEditorProvisional, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState);
                $composer.q0(callbackSlot);
            }
            ke.e_2 inspectionCallback = (ke.e_2) callbackSlot;
            boolean handlerKeysChanged = $composer.h(replaceBaseZip) | $composer.h(replaceDocxPart)
                    | $composer.h(pickReplacementDocFor) | $composer.h(loadBaseName) | $composer.j(ctx)
                    | $composer.h(busy) | $composer.j(scope) | $composer.j(busyGuard) | $composer.h(workingCopyPath)
                    | $composer.j(scratch) | $composer.h(workingFile) | $composer.j(preference) | $composer.h(capNote)
                    | $composer.h(startImageEdit) | $composer.h(kind) | $composer.h(loadImage)
                    | $composer.h(loadTableEdit) | $composer.h(deleteTable) | $composer.h(showTable)
                    | $composer.h(insertTable) | $composer.h(showPicture) | $composer.h(decorativeImageDetector)
                    | $composer.h(tableInspection) | $composer.h(showImageEdit) | $composer.h(activeSheetIndex)
                    | $composer.h(deferredImageTree) | $composer.h(image) | $composer.h(layerState)
                    | $composer.h(overlayState) | $composer.h(dialogState) | $composer.h(selectionState)
                    | $composer.f(family.ordinal()) | $composer.j(layerSnapshot) | $composer.h(activeContentPart)
                    | $composer.h(gutterEditorProvisional);
            Object handlerSlot = $composer.T();
            if (handlerKeysChanged || handlerSlot == empty) {
                handlerSlot = new InspectionHandler(gutterEditorProvisional, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState);
                $composer.q0(handlerSlot);
            }
            ke.c_2 inspectionHandler = (ke.c_2) handlerSlot;
            // The close callback captures only tableInspection, which is also its only key.
            boolean closeKeyChanged = $composer.h(tableInspection);
            Object closeSlot = $composer.T();
            if (closeKeyChanged || closeSlot == empty) {
                closeSlot = new StateActions(6, tableInspection);
                $composer.q0(closeSlot);
            }
            TableInspectionPaneKt.TableInspectionPane(file, version, onItem, inspectionCallback, inspectionHandler,
                    (ke.a_2) closeSlot, locked, $composer, 0);
            $composer.r(false);
            // Returning here skips the fallback calls below. Those run only when tableInspection
            // is false.
            return;
        }
        $composer.f0(1271094999);
        $composer.r(false);
    }

    /**
     * Shows the editor for the pending protected text block. When no block is pending, only an
     * empty branch runs.
     */
    public static final void renderLabeledItem(f1.d1_2 pendingProtectedPayload, EditTargetState span,
            f1.d1_2 pendingApplyPayrequest, f1.d1_2 state, Context previewScroll, f1.d1_2 overflowCount,
            f1.d1_2 activeStripIndex, t1.u_2 showPartSelectDialog, t1.r_2 pendingMirrorUri, t1.u_2 previewBitmap,
            t1.u_2 previewWorkingFile, t1.u_2 selectionAnchorByte, f1.d1_2 pendingKey, t1.r_2 tabOrder,
            ByteChunkBuffer sourceDocument, f1.j1_2 expectedBytes, OfficeFamily officeFamily,
            w2.j1_2 encryptPasswordDraft, we.x_2 decryptPasswordDraft, BusyGuard position, f1.d1_2 layer,
            EditorScratch searchMarks, f1.d1_2 workingFile, ke.c_2 workingCopyPath, f1.j1_2 preference,
            f1.d1_2 scratch, f1.d1_2 using, f1.d1_2 initializer, f1.d1_2 loadImageEdit, f1.d1_2 onBlockPasteApplied,
            f1.d1_2 previewDump, f1.d1_2 tableEditView, f1.d1_2 resolvedSaveFormat, f1.d1_2 showPartPickerDialog,
            f1.d1_2 resolvedOpenFormat, f1.d1_2 imagePlacementState, f1.d1_2 activeImageEdit, Animator dropTableRow,
            ke.c_2 showImportError, f1.i0_2 $composer) {
        OfficeTextBlock value = (OfficeTextBlock) pendingProtectedPayload.getValue();
        // With no pending block, this returns after the empty branch, so none of the slots below
        // are read.
        if (value == null) {
            $composer.f0(-993870134);
            $composer.r(false);
            return;
        }
        String part = value.part;
        int paraIndex = value.paraIndex;
        $composer.f0(-993870133);
        // paraIndex and part together key both the text operation and its disposer. Moving to
        // another paragraph in the same part therefore counts as a new target.
        Integer operationKey = paraIndex;
        // The current text is read fresh on each pass and passed alongside part and paraIndex.
        String text = ((l3.z_2) pendingApplyPayrequest.getValue()).a.h;
        // The operation captures span, the block and the text state, so those three are its keys.
        boolean operationKeysChanged = $composer.h(span) | $composer.j(value) | $composer.h(pendingApplyPayrequest);
        Object operationSlot = $composer.T();
        f1.w0_2 empty = f1.l_2.a;
        if (operationKeysChanged || operationSlot == empty) {
            DocumentOperation operation = new DocumentOperation(span, value, pendingApplyPayrequest, null, 24);
            $composer.q0(operation);
            operationSlot = operation;
        }
        f1.r_2.h(part, operationKey, text, (ke.e_2) operationSlot, $composer);
        Integer disposeKey = paraIndex;
        // The disposer captures only span, so it is rebuilt only when span changes.
        boolean spanChanged = $composer.h(span);
        Object disposeSlot = $composer.T();
        if (spanChanged || disposeSlot == empty) {
            disposeSlot = new EditTargetDisposer(0, span);
            $composer.q0(disposeSlot);
        }
        f1.r_2.d(part, disposeKey, (ke.c_2) disposeSlot, $composer);
        // The dismiss action is rebuilt when either state or the pending block state changes,
        // since those are the two values it captures.
        boolean dismissKeysChanged = $composer.h(state) | $composer.h(pendingProtectedPayload);
        Object dismissSlot = $composer.T();
        if (dismissKeysChanged || dismissSlot == empty) {
            dismissSlot = new StateResetter2(2, state, pendingProtectedPayload);
            $composer.q0(dismissSlot);
        }
        b1.a0_2.a((ke.a_2) dismissSlot,
                p1.k_2.d(1268581819,
                new OfficeFormatScreen(previewScroll, value, sourceDocument, state, overflowCount, activeStripIndex,
                pendingKey, pendingApplyPayrequest, pendingProtectedPayload, expectedBytes, pendingMirrorUri, tabOrder,
                showPartSelectDialog, previewBitmap, previewWorkingFile, selectionAnchorByte), $composer),
                null, p1.k_2.d(1892794233, new DispatchLambda24(7, pendingProtectedPayload, state), $composer), null,
                AppUtilsKt2.titleSlot,
                p1.k_2.d(-1465854442,
                new EffectRegistrar(pendingApplyPayrequest, officeFamily, state, encryptPasswordDraft, previewScroll,
                overflowCount, activeStripIndex, value, showPartSelectDialog, previewWorkingFile, selectionAnchorByte,
                decryptPasswordDraft, position, layer, searchMarks, workingFile, sourceDocument, workingCopyPath,
                tabOrder, pendingMirrorUri, preference, scratch, pendingKey, pendingProtectedPayload, using,
                initializer, loadImageEdit, onBlockPasteApplied, previewDump, tableEditView, resolvedSaveFormat,
                showPartPickerDialog, resolvedOpenFormat, imagePlacementState, activeImageEdit, dropTableRow,
                showImportError), $composer),
                null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772592, 0, 16276);
        $composer.r(false);
    }
}
