/*
 * Composes optional panes for an open office document from shared Compose state. renderPreview can
 * stack an element preview, a slide strip and a table inspection pane. renderLabeledItem shows
 * content for a pending OfficeTextBlock. Both functions read the working file, a version counter
 * and the busy flag from state. They then build callback objects that capture the same state
 * holders and pass them to child composables. Each callback is cached in a remembered slot and
 * created again when the slot equals f1.l_2.a or a key reports a change. Conditional branches open
 * distinct replace groups, with an empty group for the branch not taken, so the slot table keeps
 * its shape when a pane appears or disappears.
 */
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
 * Holds only static composable helpers; being abstract, the class cannot be instantiated itself.
 */
public abstract class DocumentPreviewKt {

    /**
     * Emits up to three independent sections in a fixed order. The element preview shows when
     * slidePreview holds a PreviewElement. The slide strip shows when decorativeImageDetector is
     * true and the family is Pptx or gutterEditorLaunch is set. The table inspection pane shows
     * when tableInspection is true. The callbacks built here hold the passed state holders by
     * reference, so writes they make are seen by every section reading the same holders.
     */
    public static final void renderPreview(OfficeFamily family, androidx.compose.runtime.MutableState replaceBaseZip, androidx.compose.runtime.snapshots.SnapshotStateMap replaceDocxPart,
            androidx.compose.runtime.snapshots.SnapshotStateMap pickReplacementDocFor, androidx.compose.runtime.snapshots.SnapshotStateMap loadBaseName, Context ctx, androidx.compose.runtime.MutableState busy, kotlinx.coroutines.CoroutineScope scope,
            BusyGuard busyGuard, androidx.compose.runtime.MutableState workingCopyPath, EditorScratch scratch, androidx.compose.runtime.MutableState workingFile,
            ByteChunkBuffer preference, kotlin.jvm.functions.Function1 capNote, androidx.compose.runtime.snapshots.SnapshotStateList startImageEdit, androidx.compose.runtime.snapshots.SnapshotStateList kind, androidx.compose.runtime.MutableIntState loadImage,
            androidx.compose.runtime.MutableState loadTableEdit, androidx.compose.runtime.MutableState deleteTable, androidx.compose.runtime.MutableState showTable, androidx.compose.runtime.MutableState insertTable, androidx.compose.runtime.MutableState showPicture,
            androidx.compose.runtime.MutableState decorativeImageDetector, androidx.compose.runtime.MutableState tableInspection, androidx.compose.runtime.MutableState showImageEdit,
            androidx.compose.runtime.MutableState activeSheetIndex, androidx.compose.runtime.MutableState deferredImageTree, androidx.compose.runtime.MutableState image, androidx.compose.runtime.MutableState layerState,
            androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState selectionState, Animator layerSnapshot,
            kotlin.jvm.functions.Function1 activeContentPart, androidx.compose.runtime.MutableIntState openGutterEditor, androidx.compose.runtime.MutableState gutterEditorLaunch, androidx.compose.runtime.MutableState slidePreview,
            OfficeImageInsertionActions pendingInsertSlots, androidx.compose.runtime.MutableIntState gutterEditorProvisional, androidx.compose.runtime.Composer $composer) {
        // A null value means no element is chosen for preview; the cast throws ClassCastException
        // if the state holds any other type.
        PreviewElement element = (PreviewElement) slidePreview.getValue();
        // Each remember block below treats a slot equal to this object, compared by reference, as
        // unfilled and creates its value.
        Object empty = f1.l_2.a;
        if (element == null) {
            // This empty group has a key distinct from the non-null branch, so switching between
            // the two replaces the branch's slots rather than reusing them for the other shape.
            $composer.startReplaceGroup(1265902095);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1265902096);
            // The file is resolved from scratch, workingCopyPath and workingFile on every
            // composition, and its value keys both the slide-size state and the load lambda below.
            File file = resolveWorkingFile(scratch, workingCopyPath, workingFile);
            int version = openGutterEditor.getIntValue();
            // The non-short-circuit | makes both changed() calls run every time; each call
            // consumes a composer slot, so || could skip one and shift every later comparison.
            boolean sizeKeysChanged = $composer.changed(file) | $composer.changed(version);
            Object sizeSlot = $composer.rememberedValue();
            // On a new file or version, a fresh state holding the default pair replaces the cached
            // one, so the section starts from the default size rather than from any value written
            // to the earlier state.
            if (sizeKeysChanged || sizeSlot == empty) {
                // default 16:9 slide size in EMU
                Long defaultWidth = 12192000L;
                // At 914,400 EMU per inch these are 13.333 by 7.5 inches, and 12192000 / 6858000 =
                // 1.778, the 16:9 ratio.
                Long defaultHeight = 6858000L;
                sizeSlot = f1.r_2.F(new kotlin.Pair(defaultWidth, defaultHeight));
                $composer.updateRememberedValue(sizeSlot);
            }
            // The remembered object is used as a state holding a Pair of Long values; width and
            // height are read from it further down.
            androidx.compose.runtime.State slideSize = (androidx.compose.runtime.MutableState) sizeSlot;
            Integer versionKey = openGutterEditor.getIntValue();
            // The load lambda is keyed on the file identity and the size state, not on the
            // version. Because a version change already replaces slideSize above,
            // changed(slideSize) turns true in that case as well.
            boolean loadKeysChanged = $composer.changedInstance(file) | $composer.changed(slideSize);
            Object loadSlot = $composer.rememberedValue();
            if (loadKeysChanged || loadSlot == empty) {
                loadSlot = new SuspendLambdas(file, slideSize, null, 18);
                $composer.updateRememberedValue(loadSlot);
            }
            // Passes the file and the boxed version as keys, together with the lambda built over
            // that same file and size state.
            f1.r_2.i(file, versionKey, (kotlin.jvm.functions.Function2) loadSlot, $composer);
            long currentVersion = openGutterEditor.getIntValue();
            boolean isBusy = (Boolean) busy.getValue();
            // Reading slideSize during composition subscribes this code to it, so a new Pair
            // written there recomposes the preview with the new size. The casts assume both pair
            // members are Numbers.
            long width = ((Number) ((kotlin.Pair) slideSize.getValue()).getFirst()).longValue();
            long height = ((Number) ((kotlin.Pair) slideSize.getValue()).getSecond()).longValue();
            PreviewOptions options = new PreviewOptions(vd.w_2.g);
            // Gathers changed() for every shared holder the preview action captures.
            // changedInstance is used for ctx, scope, busyGuard, scratch and preference, comparing
            // them by identity instead of equals.
            boolean statesChanged = $composer.changed(replaceBaseZip) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changedInstance(ctx)
                    | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard) | $composer.changed(workingCopyPath)
                    | $composer.changedInstance(scratch) | $composer.changed(workingFile) | $composer.changedInstance(preference) | $composer.changed(capNote)
                    | $composer.changed(startImageEdit) | $composer.changed(kind) | $composer.changed(loadImage)
                    | $composer.changed(loadTableEdit) | $composer.changed(deleteTable) | $composer.changed(showTable)
                    | $composer.changed(insertTable) | $composer.changed(showPicture) | $composer.changed(decorativeImageDetector)
                    | $composer.changed(tableInspection) | $composer.changed(showImageEdit) | $composer.changed(activeSheetIndex)
                    | $composer.changed(deferredImageTree) | $composer.changed(image) | $composer.changed(layerState)
                    | $composer.changed(overlayState) | $composer.changed(dialogState) | $composer.changed(selectionState);
            // Adds the family by ordinal, so moving to another OfficeFamily constant rebuilds the
            // action even when no holder changed. element and slidePreview are keys because the
            // action captures both.
            boolean actionKeysChanged = $composer.changed(family.ordinal()) | statesChanged | $composer.changedInstance(layerSnapshot)
                    | $composer.changed(activeContentPart) | $composer.changed(openGutterEditor) | $composer.changed(element)
                    | $composer.changed(slidePreview);
            Object actionSlot = $composer.rememberedValue();
            if (actionKeysChanged || actionSlot == empty) {
                // The action captures the element itself along with all holders; keeping element
                // in the key means a newly chosen element never reaches a cached action built for
                // an earlier one.
                actionSlot = new ElementPreviewAction(element, openGutterEditor, slidePreview, ctx, scope,
                        replaceBaseZip, replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote,
                        preference, startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile,
                        loadImage, family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable,
                        showPicture, decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex,
                        deferredImageTree, image, layerState, overlayState, dialogState, selectionState);
                $composer.updateRememberedValue(actionSlot);
            }
            kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) actionSlot;
            // Two callbacks are built from StateActions over slidePreview, differing only in their
            // first integer. Each occupies its own slot, so these blocks must keep this order
            // across compositions.
            boolean firstKeyChanged = $composer.changed(slidePreview);
            Object firstSlot = $composer.rememberedValue();
            if (firstKeyChanged || firstSlot == empty) {
                firstSlot = new StateActions(7, slidePreview);
                $composer.updateRememberedValue(firstSlot);
            }
            kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstSlot;
            boolean secondKeyChanged = $composer.changed(slidePreview);
            Object secondSlot = $composer.rememberedValue();
            if (secondKeyChanged || secondSlot == empty) {
                secondSlot = new StateActions(8, slidePreview);
                $composer.updateRememberedValue(secondSlot);
            }
            // Passes the element, resolved file, version, busy flag, slide width and height in
            // EMU, options, and the three cached callbacks to ElementPreview.
            ElementPreviewKt.ElementPreview(element, file, currentVersion, isBusy, width, height, options, onAction,
                    firstCallback, (kotlin.jvm.functions.Function0) secondSlot, $composer, 2097152);
            $composer.endReplaceGroup();
        }
        // The detector flag must be true for the strip to show. If it is, the strip shows for
        // Pptx, or for any family when gutterEditorLaunch is set. Example: Docx with the flag
        // unset and the detector true takes the empty else group.
        if ((Boolean) decorativeImageDetector.getValue()
                && (family == OfficeFamily.Pptx || isFlagSet(gutterEditorLaunch))) {
            $composer.startReplaceGroup(1267029690);
            // Resolved again here because the preview section's file variable exists only inside
            // that branch.
            File file = resolveWorkingFile(scratch, workingCopyPath, workingFile);
            int version = openGutterEditor.getIntValue();
            boolean isBusy = (Boolean) busy.getValue();
            Object labelSlot;
            // The two formatter choices sit in separately keyed groups, so toggling
            // gutterEditorLaunch gives each its own slot. Each is remembered without keys because
            // it is a single shared INSTANCE.
            if (isFlagSet(gutterEditorLaunch)) {
                $composer.startReplaceGroup(1267227005);
                labelSlot = $composer.rememberedValue();
                if (labelSlot == empty) {
                    labelSlot = AltLabelFormatter.INSTANCE;
                    $composer.updateRememberedValue(labelSlot);
                }
            } else {
                $composer.startReplaceGroup(1267258780);
                labelSlot = $composer.rememberedValue();
                if (labelSlot == empty) {
                    labelSlot = DefaultLabelFormatter.INSTANCE;
                    $composer.updateRememberedValue(labelSlot);
                }
            }
            // Held as a function reference, then passed to SlideStrip as its Function1 label
            // argument.
            kotlin.jvm.internal.FunctionReferenceImpl labelFormatter = (kotlin.jvm.internal.FunctionReferenceImpl) labelSlot;
            // Closes whichever formatter group was opened, so both branches leave the group stack
            // at the same depth.
            $composer.endReplaceGroup();
            // Same shared key set as the preview section. The strip callback then adds
            // gutterEditorLaunch in place of the element and slidePreview keys.
            boolean statesChanged = $composer.changed(replaceBaseZip) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changedInstance(ctx)
                    | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard) | $composer.changed(workingCopyPath)
                    | $composer.changedInstance(scratch) | $composer.changed(workingFile) | $composer.changedInstance(preference) | $composer.changed(capNote)
                    | $composer.changed(startImageEdit) | $composer.changed(kind) | $composer.changed(loadImage)
                    | $composer.changed(loadTableEdit) | $composer.changed(deleteTable) | $composer.changed(showTable)
                    | $composer.changed(insertTable) | $composer.changed(showPicture) | $composer.changed(decorativeImageDetector)
                    | $composer.changed(tableInspection) | $composer.changed(showImageEdit) | $composer.changed(activeSheetIndex)
                    | $composer.changed(deferredImageTree) | $composer.changed(image) | $composer.changed(layerState)
                    | $composer.changed(overlayState) | $composer.changed(dialogState) | $composer.changed(selectionState);
            boolean callbackKeysChanged = $composer.changed(family.ordinal()) | statesChanged | $composer.changedInstance(layerSnapshot)
                    | $composer.changed(activeContentPart) | $composer.changed(openGutterEditor) | $composer.changed(gutterEditorLaunch);
            Object callbackSlot = $composer.rememberedValue();
            if (callbackKeysChanged || callbackSlot == empty) {
                callbackSlot = new SlideStripCallback(openGutterEditor, gutterEditorLaunch, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState);
                $composer.updateRememberedValue(callbackSlot);
            }
            kotlin.jvm.functions.Function2 stripCallback = (kotlin.jvm.functions.Function2) callbackSlot;
            // The handler key lists repeat every changed() call inline rather than reuse
            // statesChanged. Each call compares against its own next slot, so every call must run
            // again here to stay aligned.
            boolean firstHandlerKeysChanged = $composer.changed(replaceBaseZip) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changedInstance(ctx)
                    | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard) | $composer.changed(workingCopyPath)
                    | $composer.changedInstance(scratch) | $composer.changed(workingFile) | $composer.changedInstance(preference) | $composer.changed(capNote)
                    | $composer.changed(startImageEdit) | $composer.changed(kind) | $composer.changed(loadImage)
                    | $composer.changed(loadTableEdit) | $composer.changed(deleteTable) | $composer.changed(showTable)
                    | $composer.changed(insertTable) | $composer.changed(showPicture) | $composer.changed(decorativeImageDetector)
                    | $composer.changed(tableInspection) | $composer.changed(showImageEdit) | $composer.changed(activeSheetIndex)
                    | $composer.changed(deferredImageTree) | $composer.changed(image) | $composer.changed(layerState)
                    | $composer.changed(overlayState) | $composer.changed(dialogState) | $composer.changed(selectionState)
                    | $composer.changed(family.ordinal()) | $composer.changedInstance(layerSnapshot) | $composer.changed(activeContentPart)
                    | $composer.changed(openGutterEditor) | $composer.changed(gutterEditorLaunch);
            Object firstHandlerSlot = $composer.rememberedValue();
            if (firstHandlerKeysChanged || firstHandlerSlot == empty) {
                // Both handlers are SlideStripHandler objects holding the same references, built
                // with ctx and gutterEditorLaunch in swapped argument positions. The first becomes
                // SlideStrip's fourth argument and the second its fifth.
                firstHandlerSlot = new SlideStripHandler(openGutterEditor, ctx, gutterEditorLaunch, scope,
                        replaceBaseZip, replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote,
                        preference, startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile,
                        loadImage, family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable,
                        showPicture, decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex,
                        deferredImageTree, image, layerState, overlayState, dialogState, selectionState);
                $composer.updateRememberedValue(firstHandlerSlot);
            }
            kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) firstHandlerSlot;
            boolean secondHandlerKeysChanged = $composer.changed(replaceBaseZip) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changedInstance(ctx)
                    | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard) | $composer.changed(workingCopyPath)
                    | $composer.changedInstance(scratch) | $composer.changed(workingFile) | $composer.changedInstance(preference) | $composer.changed(capNote)
                    | $composer.changed(startImageEdit) | $composer.changed(kind) | $composer.changed(loadImage)
                    | $composer.changed(loadTableEdit) | $composer.changed(deleteTable) | $composer.changed(showTable)
                    | $composer.changed(insertTable) | $composer.changed(showPicture) | $composer.changed(decorativeImageDetector)
                    | $composer.changed(tableInspection) | $composer.changed(showImageEdit) | $composer.changed(activeSheetIndex)
                    | $composer.changed(deferredImageTree) | $composer.changed(image) | $composer.changed(layerState)
                    | $composer.changed(overlayState) | $composer.changed(dialogState) | $composer.changed(selectionState)
                    | $composer.changed(family.ordinal()) | $composer.changedInstance(layerSnapshot) | $composer.changed(activeContentPart)
                    | $composer.changed(openGutterEditor) | $composer.changed(gutterEditorLaunch);
            Object secondHandlerSlot = $composer.rememberedValue();
            if (secondHandlerKeysChanged || secondHandlerSlot == empty) {
                secondHandlerSlot = new SlideStripHandler(openGutterEditor, gutterEditorLaunch, ctx, scope,
                        replaceBaseZip, replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote,
                        preference, startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile,
                        loadImage, family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable,
                        showPicture, decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex,
                        deferredImageTree, image, layerState, overlayState, dialogState, selectionState);
                $composer.updateRememberedValue(secondHandlerSlot);
            }
            kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) secondHandlerSlot;
            // The strip action is the only strip callback keyed on slidePreview, which it receives
            // as its last constructor argument.
            boolean actionKeysChanged = $composer.changed(gutterEditorLaunch) | $composer.changed(replaceBaseZip)
                    | $composer.changed(replaceDocxPart) | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName)
                    | $composer.changedInstance(ctx) | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard)
                    | $composer.changed(workingCopyPath) | $composer.changedInstance(scratch) | $composer.changed(workingFile)
                    | $composer.changedInstance(preference) | $composer.changed(capNote) | $composer.changed(startImageEdit) | $composer.changed(kind)
                    | $composer.changed(loadImage) | $composer.changed(loadTableEdit) | $composer.changed(deleteTable)
                    | $composer.changed(showTable) | $composer.changed(insertTable) | $composer.changed(showPicture)
                    | $composer.changed(decorativeImageDetector) | $composer.changed(tableInspection) | $composer.changed(showImageEdit)
                    | $composer.changed(activeSheetIndex) | $composer.changed(deferredImageTree) | $composer.changed(image)
                    | $composer.changed(layerState) | $composer.changed(overlayState) | $composer.changed(dialogState)
                    | $composer.changed(selectionState) | $composer.changed(family.ordinal()) | $composer.changedInstance(layerSnapshot)
                    | $composer.changed(activeContentPart) | $composer.changed(openGutterEditor) | $composer.changed(slidePreview);
            Object actionSlot = $composer.rememberedValue();
            if (actionKeysChanged || actionSlot == empty) {
                actionSlot = new SlideStripAction(gutterEditorLaunch, openGutterEditor, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState, slidePreview);
                $composer.updateRememberedValue(actionSlot);
            }
            kotlin.jvm.functions.Function0 stripAction = (kotlin.jvm.functions.Function0) actionSlot;
            // Keyed only on decorativeImageDetector, the flag whose true value opened this
            // section.
            boolean closeKeyChanged = $composer.changed(decorativeImageDetector);
            Object closeSlot = $composer.rememberedValue();
            if (closeKeyChanged || closeSlot == empty) {
                closeSlot = new StateActions(9, decorativeImageDetector);
                $composer.updateRememberedValue(closeSlot);
            }
            SlideStripKt.SlideStrip(file, version, stripCallback, firstHandler, secondHandler, stripAction,
                    (kotlin.jvm.functions.Function0) closeSlot, isBusy, (kotlin.jvm.functions.Function1) labelFormatter, $composer, 0, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1270019671);
            $composer.endReplaceGroup();
        }
        // This check runs whether or not the preview or the strip was shown, so all three sections
        // can appear in one composition.
        if ((Boolean) tableInspection.getValue()) {
            $composer.startReplaceGroup(1270097171);
            File file = resolveWorkingFile(scratch, workingCopyPath, workingFile);
            // The version here comes from gutterEditorProvisional rather than openGutterEditor,
            // and the inspection callbacks below are keyed on that same counter.
            int version = gutterEditorProvisional.getIntValue();
            // The pane is locked if either source is true. For example, pendingInsertSlots.locked
            // false with busy true still gives locked true.
            boolean locked = pendingInsertSlots.locked || (Boolean) busy.getValue();
            // The item action has a narrower key set, only the nine holders it is built with, so
            // changes to other shared state leave the cached instance in place.
            boolean itemKeysChanged = $composer.changed(pendingInsertSlots) | $composer.changed(busy) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changed(insertTable)
                    | $composer.changedInstance(ctx) | $composer.changed(replaceBaseZip) | $composer.changed(selectionState);
            Object itemSlot = $composer.rememberedValue();
            if (itemKeysChanged || itemSlot == empty) {
                // The new action is stored through a local before being assigned to the slot; the
                // result matches the other remember blocks.
                InspectionItemAction itemAction = new InspectionItemAction(pendingInsertSlots, ctx, busy,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, insertTable, replaceBaseZip,
                        selectionState);
                $composer.updateRememberedValue(itemAction);
                itemSlot = itemAction;
            }
            kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) itemSlot;
            boolean callbackKeysChanged = $composer.changed(replaceBaseZip) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changedInstance(ctx)
                    | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard) | $composer.changed(workingCopyPath)
                    | $composer.changedInstance(scratch) | $composer.changed(workingFile) | $composer.changedInstance(preference) | $composer.changed(capNote)
                    | $composer.changed(startImageEdit) | $composer.changed(kind) | $composer.changed(loadImage)
                    | $composer.changed(loadTableEdit) | $composer.changed(deleteTable) | $composer.changed(showTable)
                    | $composer.changed(insertTable) | $composer.changed(showPicture) | $composer.changed(decorativeImageDetector)
                    | $composer.changed(tableInspection) | $composer.changed(showImageEdit) | $composer.changed(activeSheetIndex)
                    | $composer.changed(deferredImageTree) | $composer.changed(image) | $composer.changed(layerState)
                    | $composer.changed(overlayState) | $composer.changed(dialogState) | $composer.changed(selectionState)
                    | $composer.changed(family.ordinal()) | $composer.changedInstance(layerSnapshot) | $composer.changed(activeContentPart)
                    | $composer.changed(gutterEditorProvisional);
            Object callbackSlot = $composer.rememberedValue();
            if (callbackKeysChanged || callbackSlot == empty) {
                // The callback and the handler below share one key list ending in
                // gutterEditorProvisional, the counter each receives as its first argument.
                callbackSlot = new InspectionCallback(gutterEditorProvisional, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState);
                $composer.updateRememberedValue(callbackSlot);
            }
            kotlin.jvm.functions.Function2 inspectionCallback = (kotlin.jvm.functions.Function2) callbackSlot;
            boolean handlerKeysChanged = $composer.changed(replaceBaseZip) | $composer.changed(replaceDocxPart)
                    | $composer.changed(pickReplacementDocFor) | $composer.changed(loadBaseName) | $composer.changedInstance(ctx)
                    | $composer.changed(busy) | $composer.changedInstance(scope) | $composer.changedInstance(busyGuard) | $composer.changed(workingCopyPath)
                    | $composer.changedInstance(scratch) | $composer.changed(workingFile) | $composer.changedInstance(preference) | $composer.changed(capNote)
                    | $composer.changed(startImageEdit) | $composer.changed(kind) | $composer.changed(loadImage)
                    | $composer.changed(loadTableEdit) | $composer.changed(deleteTable) | $composer.changed(showTable)
                    | $composer.changed(insertTable) | $composer.changed(showPicture) | $composer.changed(decorativeImageDetector)
                    | $composer.changed(tableInspection) | $composer.changed(showImageEdit) | $composer.changed(activeSheetIndex)
                    | $composer.changed(deferredImageTree) | $composer.changed(image) | $composer.changed(layerState)
                    | $composer.changed(overlayState) | $composer.changed(dialogState) | $composer.changed(selectionState)
                    | $composer.changed(family.ordinal()) | $composer.changedInstance(layerSnapshot) | $composer.changed(activeContentPart)
                    | $composer.changed(gutterEditorProvisional);
            Object handlerSlot = $composer.rememberedValue();
            if (handlerKeysChanged || handlerSlot == empty) {
                handlerSlot = new InspectionHandler(gutterEditorProvisional, ctx, scope, replaceBaseZip,
                        replaceDocxPart, pickReplacementDocFor, loadBaseName, busy, busyGuard, capNote, preference,
                        startImageEdit, kind, activeContentPart, scratch, workingCopyPath, workingFile, loadImage,
                        family, layerSnapshot, loadTableEdit, deleteTable, showTable, insertTable, showPicture,
                        decorativeImageDetector, tableInspection, showImageEdit, activeSheetIndex, deferredImageTree,
                        image, layerState, overlayState, dialogState, selectionState);
                $composer.updateRememberedValue(handlerSlot);
            }
            kotlin.jvm.functions.Function1 inspectionHandler = (kotlin.jvm.functions.Function1) handlerSlot;
            boolean closeKeyChanged = $composer.changed(tableInspection);
            Object closeSlot = $composer.rememberedValue();
            if (closeKeyChanged || closeSlot == empty) {
                // Keyed only on tableInspection, the flag that opened this pane.
                closeSlot = new StateActions(6, tableInspection);
                $composer.updateRememberedValue(closeSlot);
            }
            TableInspectionPaneKt.TableInspectionPane(file, version, onItem, inspectionCallback, inspectionHandler,
                    (kotlin.jvm.functions.Function0) closeSlot, locked, $composer, 0);
            $composer.endReplaceGroup();
            // Returning after closing the group skips only the empty fallback group, which is
            // emitted just when tableInspection is false.
            return;
        }
        $composer.startReplaceGroup(1271094999);
        $composer.endReplaceGroup();
    }

    /**
     * When pendingProtectedPayload holds an OfficeTextBlock, this keys two calls on its part and
     * paragraph index. It then passes a dismiss callback and three keyed lambdas to b1.a0_2.a.
     * With no block it emits an empty group and returns. Go by parameter type rather than name:
     * previewScroll is the Context and encryptPasswordDraft is the ClipboardManager.
     */
    public static final void renderLabeledItem(androidx.compose.runtime.MutableState pendingProtectedPayload, EditTargetState span,
            androidx.compose.runtime.MutableState pendingApplyPayrequest, androidx.compose.runtime.MutableState state, Context previewScroll, androidx.compose.runtime.MutableState overflowCount,
            androidx.compose.runtime.MutableState activeStripIndex, androidx.compose.runtime.snapshots.SnapshotStateMap showPartSelectDialog, androidx.compose.runtime.snapshots.SnapshotStateList pendingMirrorUri, androidx.compose.runtime.snapshots.SnapshotStateMap previewBitmap,
            androidx.compose.runtime.snapshots.SnapshotStateMap previewWorkingFile, androidx.compose.runtime.snapshots.SnapshotStateMap selectionAnchorByte, androidx.compose.runtime.MutableState pendingKey, androidx.compose.runtime.snapshots.SnapshotStateList tabOrder,
            ByteChunkBuffer sourceDocument, androidx.compose.runtime.MutableIntState expectedBytes, OfficeFamily officeFamily,
            androidx.compose.ui.platform.ClipboardManager encryptPasswordDraft, kotlinx.coroutines.CoroutineScope decryptPasswordDraft, BusyGuard position, androidx.compose.runtime.MutableState layer,
            EditorScratch searchMarks, androidx.compose.runtime.MutableState workingFile, kotlin.jvm.functions.Function1 workingCopyPath, androidx.compose.runtime.MutableIntState preference,
            androidx.compose.runtime.MutableState scratch, androidx.compose.runtime.MutableState using, androidx.compose.runtime.MutableState initializer, androidx.compose.runtime.MutableState loadImageEdit, androidx.compose.runtime.MutableState onBlockPasteApplied,
            androidx.compose.runtime.MutableState previewDump, androidx.compose.runtime.MutableState tableEditView, androidx.compose.runtime.MutableState resolvedSaveFormat, androidx.compose.runtime.MutableState showPartPickerDialog,
            androidx.compose.runtime.MutableState resolvedOpenFormat, androidx.compose.runtime.MutableState imagePlacementState, androidx.compose.runtime.MutableState activeImageEdit, Animator dropTableRow,
            kotlin.jvm.functions.Function1 showImportError, androidx.compose.runtime.Composer $composer) {
        // Null means nothing is pending; the empty group mirrors the keyed group opened below,
        // keeping the slot table aligned.
        OfficeTextBlock value = (OfficeTextBlock) pendingProtectedPayload.getValue();
        if (value == null) {
            $composer.startReplaceGroup(-993870134);
            $composer.endReplaceGroup();
            return;
        }
        // The part name and paragraph index are passed as keys to both calls below, so a different
        // block position gives both calls new keys.
        String part = value.part;
        int paraIndex = value.paraIndex;
        $composer.startReplaceGroup(-993870133);
        Integer operationKey = paraIndex;
        // Text derived from the current pendingApplyPayrequest value is the third key of the
        // operation call, so different text there gives f1.r_2.h a different key.
        String text = l3.z_2.annotated(pendingApplyPayrequest.getValue()).h;
        // changedInstance compares the block by identity, so a new block equal to the old one
        // still rebuilds the operation.
        boolean operationKeysChanged = $composer.changed(span) | $composer.changedInstance(value) | $composer.changed(pendingApplyPayrequest);
        Object operationSlot = $composer.rememberedValue();
        Object empty = f1.l_2.a;
        if (operationKeysChanged || operationSlot == empty) {
            // The operation captures span, the block and the payload state it was built with.
            DocumentOperation operation = new DocumentOperation(span, value, pendingApplyPayrequest, null, 24);
            $composer.updateRememberedValue(operation);
            operationSlot = operation;
        }
        f1.r_2.h(part, operationKey, text, (kotlin.jvm.functions.Function2) operationSlot, $composer);
        // The disposer is keyed on the same part and paragraph index but is rebuilt only when span
        // changes.
        Integer disposeKey = paraIndex;
        boolean spanChanged = $composer.changed(span);
        Object disposeSlot = $composer.rememberedValue();
        if (spanChanged || disposeSlot == empty) {
            disposeSlot = new EditTargetDisposer(0, span);
            $composer.updateRememberedValue(disposeSlot);
        }
        f1.r_2.d(part, disposeKey, (kotlin.jvm.functions.Function1) disposeSlot, $composer);
        // The dismiss callback captures state and pendingProtectedPayload and is rebuilt when
        // either holder changes.
        boolean dismissKeysChanged = $composer.changed(state) | $composer.changed(pendingProtectedPayload);
        Object dismissSlot = $composer.rememberedValue();
        if (dismissKeysChanged || dismissSlot == empty) {
            dismissSlot = new StateResetter2(2, state, pendingProtectedPayload);
            $composer.updateRememberedValue(dismissSlot);
        }
        // Each lambda is passed through p1.k_2.d with its own fixed integer key.
        // OfficeFormatScreen and EffectRegistrar capture the block and most shared holders, while
        // DispatchLambda24 takes only the payload and state.
        b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot,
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
        // Closes the group opened for a non-null block; the early return above closes its own
        // empty group before leaving.
        $composer.endReplaceGroup();
    }
}
