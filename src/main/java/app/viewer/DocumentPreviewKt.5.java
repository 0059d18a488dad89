/*
 * Builds the remembered handler objects (FileOpenAction, SettingsScreenLambda2,
 * DocumentOpenAction) that a Compose screen uses, plus helpers for reading paragraph and run
 * formatting, gating export requests and starting a save. Each create* method runs during
 * composition. It opens a replace group, asks the Composer whether any captured input changed, and
 * then either reuses the remembered handler or builds a new one that holds every state reference
 * it needs. The lookup helpers scan the current OfficeTextBlock list by (part, paragraph index)
 * and fall back to an empty format. The merge helpers lay pending edits from a SnapshotStateMap
 * over that base. createExportRequest and saveDocumentOrWarn both stop while hasUnsavedEdits
 * reports pending changes in the three placeholder maps.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import androidx.compose.foundation.lazy.LazyListState;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.input.InputUtilsKt;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.media4.ToastHelper;
import np.NPFog;
import app.office2.OfficeFamily;
import ooxml.FormatMerging;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import app.vector.ContextException;

/**
 * Holder of static functions only, and abstract so it is never instantiated. All mutable state
 * lives in the MutableState, SnapshotStateMap and SnapshotStateList objects the callers pass in.
 */
public abstract class DocumentPreviewKt {

    /**
     * Returns a remembered FileOpenAction, or null when enabled is false. The composer must belong
     * to the current composition, because this method reads and writes its slot table. Call it at
     * the same point on every recomposition, or remembered values get matched to the wrong call.
     */
    public static final kotlin.jvm.functions.Function0 createPanelZero(
        boolean enabled,
        androidx.compose.runtime.MutableState currentDocRef,
        EditorScratch scratchBuffer,
        androidx.compose.runtime.MutableState dirtyFlagRef,
        final String currentFileName,
        androidx.compose.runtime.MutableIntState currentPageRef,
        androidx.compose.runtime.MutableIntState totalPagesRef,
        final kotlin.Pair defaultTarget,
        final kotlinx.coroutines.CoroutineScope scope,
        androidx.compose.runtime.MutableState currentBlocksRef,
        androidx.compose.runtime.MutableState paraBaseRef,
        androidx.compose.runtime.MutableState selectedPartRef,
        androidx.compose.runtime.MutableState selectedParaRef,
        androidx.compose.runtime.MutableState selectedPageRef,
        androidx.compose.runtime.Composer composer
    ) {
        if (enabled) {
            // Each branch opens its own replace group with a distinct key. Flipping enabled then
            // swaps one group for the other instead of misaligning the remembered slots that
            // follow this call.
            composer.startReplaceGroup(1203166565);
            // The checks are joined with the non-short-circuit | on purpose. Every
            // composer.changed call reads and stores a slot, so all of them must run on every pass
            // to keep the slot sequence stable. changedInstance compares plain objects by
            // identity, while changed compares state holders and the file name by equality.
            boolean changed = composer.changed(currentDocRef) | composer.changedInstance(scratchBuffer)
                | composer.changed(dirtyFlagRef) | composer.changed(currentFileName)
                | composer.changed(currentPageRef) | composer.changed(totalPagesRef)
                | composer.changed(defaultTarget) | composer.changedInstance(scope)
                | composer.changed(currentBlocksRef) | composer.changed(paraBaseRef)
                | composer.changed(selectedPartRef) | composer.changed(selectedParaRef)
                | composer.changed(selectedPageRef);
            Object value = composer.rememberedValue();
            // A new handler is built when any input changed or when the remembered slot still
            // equals the f1.l_2.a marker. Otherwise the earlier instance is returned, so callers
            // see the same object across recompositions.
            if (changed || value == f1.l_2.a) {
                // The trailing 0 is the only constant argument here. createPanelOne builds the
                // same class with an identical argument layout but passes 1.
                value = new FileOpenAction(currentFileName, defaultTarget, scope,
                    scratchBuffer, currentDocRef, dirtyFlagRef, currentPageRef, totalPagesRef,
                    currentBlocksRef, paraBaseRef, selectedPartRef, selectedParaRef, selectedPageRef,
                    0);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            return (kotlin.jvm.functions.Function0) value;
        } else {
            // The empty group keeps the composition structure parallel to the enabled branch.
            // Nothing is remembered inside it, so when enabled turns true again the enabled group
            // starts with no stored handler and builds a fresh one.
            composer.startReplaceGroup(1206132583);
            composer.endReplaceGroup();
            return null;
        }
    }

    /**
     * Same pattern as createPanelZero, with different group keys and a trailing 1. The paragraph,
     * run, selection and chunk refs here fill the constructor positions that createPanelZero fills
     * with its block, base, part, paragraph and page refs.
     */
    public static final kotlin.jvm.functions.Function0 createPanelOne(
        boolean enabled,
        androidx.compose.runtime.MutableState docRef,
        EditorScratch scratchBuffer,
        androidx.compose.runtime.MutableState dirtyFlagRef,
        final String currentFileName,
        androidx.compose.runtime.MutableIntState pageIndexRef,
        androidx.compose.runtime.MutableIntState totalPagesRef,
        final kotlin.Pair nodeIndex,
        final kotlinx.coroutines.CoroutineScope scope,
        androidx.compose.runtime.MutableState paraInfoRef,
        androidx.compose.runtime.MutableState runInfoRef,
        androidx.compose.runtime.MutableState selectionRef2,
        androidx.compose.runtime.MutableState chunksRef,
        androidx.compose.runtime.MutableState selectionRef,
        androidx.compose.runtime.Composer composer
    ) {
        if (enabled) {
            composer.startReplaceGroup(219494317);
            // Despite its name, compositionLocalMap is only the combined change flag. As in
            // createPanelZero, every check must be evaluated on every pass, which is why | is used
            // instead of ||.
            boolean compositionLocalMap = composer.changed(docRef) | composer.changedInstance(scratchBuffer)
                | composer.changed(dirtyFlagRef) | composer.changed(currentFileName)
                | composer.changed(pageIndexRef) | composer.changed(totalPagesRef)
                | composer.changed(nodeIndex) | composer.changedInstance(scope)
                | composer.changed(paraInfoRef) | composer.changed(runInfoRef)
                | composer.changed(selectionRef2) | composer.changed(chunksRef)
                | composer.changed(selectionRef);
            Object rememberedValue = composer.rememberedValue();
            if (compositionLocalMap || rememberedValue == f1.l_2.a) {
                rememberedValue = new FileOpenAction(currentFileName, nodeIndex, scope,
                    scratchBuffer, docRef, dirtyFlagRef, pageIndexRef, totalPagesRef, paraInfoRef,
                    runInfoRef, selectionRef2, chunksRef, selectionRef, 1);
                // Stored only when rebuilt, so an unchanged set of inputs keeps returning the same
                // FileOpenAction instance.
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            return (kotlin.jvm.functions.Function0) rememberedValue;
        } else {
            composer.startReplaceGroup(221857788);
            composer.endReplaceGroup();
            return null;
        }
    }

    /**
     * Returns a remembered SettingsScreenLambda2, or null when enabled is false. The handler
     * receives the placeholder maps, the document and page state, the pending image, page and
     * shape selections and the showSettingsDialog callback, so it can act on them later without
     * touching the composer.
     */
    public static final kotlin.jvm.functions.Function0 createSettingsPanel(
        boolean enabled,
        final kotlin.Pair targetIndex,
        androidx.compose.runtime.MutableState dirtyFlagRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholdersRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholderRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholderRef,
        final Context context,
        androidx.compose.runtime.MutableState docRef,
        final kotlinx.coroutines.CoroutineScope scope,
        final BusyGuard mediaResolver,
        final androidx.compose.runtime.MutableState pageRef,
        EditorScratch scratchBuffer,
        androidx.compose.runtime.MutableState codePointHazard2Ref,
        ByteChunkBuffer wordPumpBuf,
        final kotlin.jvm.functions.Function1 onPumpResult,
        final androidx.compose.runtime.snapshots.SnapshotStateList wordBlocksRef,
        final androidx.compose.runtime.snapshots.SnapshotStateList slideElementsRef,
        final androidx.compose.runtime.MutableIntState totalPagesRef,
        androidx.compose.runtime.MutableState activeDialogRef,
        androidx.compose.runtime.MutableState slideWriterRef,
        androidx.compose.runtime.MutableState pendingImagePlaceholderKeyRef,
        androidx.compose.runtime.MutableState pendingImageStartRef,
        androidx.compose.runtime.MutableState pendingImageCountRef,
        androidx.compose.runtime.MutableState pendingPageStartRef,
        androidx.compose.runtime.MutableState pendingPageCountRef,
        androidx.compose.runtime.MutableState pendingShapeKeyRef,
        androidx.compose.runtime.MutableState pendingShapeBoundsRef,
        androidx.compose.runtime.MutableState selectedShapeKeysRef,
        androidx.compose.runtime.MutableState selectedShapeBoundsRef,
        androidx.compose.runtime.MutableState pendingShapeTextKeyRef,
        androidx.compose.runtime.MutableState pendingShapeTextRef,
        androidx.compose.runtime.MutableState wordFullyParsedRef,
        androidx.compose.runtime.MutableState lastStateRef,
        final OfficeFamily currentFamily,
        final Animator wordReplaceStepBox,
        final kotlin.jvm.functions.Function1 showSettingsDialog,
        final LazyListState animationTask,
        androidx.compose.runtime.Composer composer
    ) {
        if (enabled) {
            composer.startReplaceGroup(717503449);
            // Change detection is split into two booleans that feed one rebuild decision. This
            // first part covers the state refs, maps, lists and buffers.
            boolean compositionLocalMap = composer.changed(targetIndex) | composer.changed(dirtyFlagRef)
                | composer.changed(dirtyPlaceholdersRef) | composer.changed(userMediaPlaceholderRef)
                | composer.changed(imageMediaPlaceholderRef) | composer.changedInstance(context) | composer.changed(docRef)
                | composer.changedInstance(scope) | composer.changedInstance(mediaResolver) | composer.changed(pageRef)
                | composer.changedInstance(scratchBuffer) | composer.changed(codePointHazard2Ref) | composer.changedInstance(wordPumpBuf)
                | composer.changed(onPumpResult) | composer.changed(wordBlocksRef) | composer.changed(slideElementsRef)
                | composer.changed(totalPagesRef) | composer.changed(activeDialogRef) | composer.changed(slideWriterRef)
                | composer.changed(pendingImagePlaceholderKeyRef) | composer.changed(pendingImageStartRef)
                | composer.changed(pendingImageCountRef) | composer.changed(pendingPageStartRef)
                | composer.changed(pendingPageCountRef) | composer.changed(pendingShapeKeyRef)
                | composer.changed(pendingShapeBoundsRef) | composer.changed(selectedShapeKeysRef)
                | composer.changed(selectedShapeBoundsRef) | composer.changed(pendingShapeTextKeyRef)
                | composer.changed(pendingShapeTextRef) | composer.changed(wordFullyParsedRef)
                | composer.changed(lastStateRef);
            // The family is compared through its int ordinal. Switching to another OfficeFamily
            // constant therefore rebuilds the handler even when every reference is unchanged.
            boolean changed = composer.changed(currentFamily.ordinal()) | compositionLocalMap
                | composer.changedInstance(wordReplaceStepBox) | composer.changed(showSettingsDialog) | composer.changed(animationTask);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == f1.l_2.a) {
                // Constructor arguments are passed by position, in an order that differs from this
                // method's parameter list; for example animationTask goes fifth. When adding or
                // moving a parameter, match it against SettingsScreenLambda2's positions, not
                // against this signature.
                rememberedValue = new SettingsScreenLambda2(targetIndex, scope,
                    pendingImagePlaceholderKeyRef, activeDialogRef, animationTask, context, dirtyFlagRef,
                    dirtyPlaceholdersRef, userMediaPlaceholderRef, imageMediaPlaceholderRef, docRef,
                    mediaResolver, onPumpResult, wordPumpBuf, wordBlocksRef, slideElementsRef,
                    showSettingsDialog, scratchBuffer, pageRef, codePointHazard2Ref, totalPagesRef,
                    currentFamily, wordReplaceStepBox, slideWriterRef, pendingImageStartRef,
                    pendingImageCountRef, pendingPageStartRef, pendingPageCountRef, pendingShapeKeyRef,
                    pendingShapeBoundsRef, selectedShapeKeysRef, selectedShapeBoundsRef,
                    pendingShapeTextKeyRef, pendingShapeTextRef, wordFullyParsedRef, lastStateRef);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            return (kotlin.jvm.functions.Function0) rememberedValue;
        } else {
            composer.startReplaceGroup(718287997);
            composer.endReplaceGroup();
            return null;
        }
    }

    /**
     * Returns null only when both enabled and updateCurrentBatch are false; either flag alone is
     * enough to build a DocumentOpenAction with a trailing 2. updateCurrentBatch is also passed to
     * the constructor as its first argument.
     */
    public static final kotlin.jvm.functions.Function0 createOpenPanelTwo(
        boolean enabled,
        boolean updateCurrentBatch,
        final androidx.compose.runtime.MutableState activeDialogRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholdersRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholderRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholderRef,
        final Context context,
        androidx.compose.runtime.MutableState docRef,
        final kotlinx.coroutines.CoroutineScope scope,
        final BusyGuard mediaResolver,
        final androidx.compose.runtime.MutableState pageRef,
        EditorScratch scratchBuffer,
        androidx.compose.runtime.MutableState codePointHazard2Ref,
        ByteChunkBuffer wordPumpBuf,
        final kotlin.jvm.functions.Function1 onPumpResult,
        final androidx.compose.runtime.snapshots.SnapshotStateList wordBlocksRef,
        final androidx.compose.runtime.snapshots.SnapshotStateList slideElementsRef,
        final androidx.compose.runtime.MutableIntState totalPagesRef,
        androidx.compose.runtime.MutableState activeDialogRef2,
        androidx.compose.runtime.MutableState slideWriterRef,
        androidx.compose.runtime.MutableState pendingImagePlaceholderKeyRef,
        androidx.compose.runtime.MutableState pendingImageStartRef,
        androidx.compose.runtime.MutableState pendingImageCountRef,
        androidx.compose.runtime.MutableState pendingPageStartRef,
        androidx.compose.runtime.MutableState pendingPageCountRef,
        androidx.compose.runtime.MutableState pendingShapeKeyRef,
        androidx.compose.runtime.MutableState pendingShapeBoundsRef,
        androidx.compose.runtime.MutableState selectedShapeKeysRef,
        androidx.compose.runtime.MutableState selectedShapeBoundsRef,
        androidx.compose.runtime.MutableState pendingShapeTextKeyRef,
        androidx.compose.runtime.MutableState pendingShapeTextRef,
        androidx.compose.runtime.MutableState wordFullyParsedRef,
        androidx.compose.runtime.MutableState lastStateRef,
        final OfficeFamily currentFamily,
        final Animator wordReplaceStepBox,
        final kotlin.jvm.functions.Function1 showFilePicker,
        final kotlin.Pair filePickerType,
        androidx.compose.runtime.Composer composer
    ) {
        // Example: enabled false with updateCurrentBatch true skips this branch and still returns
        // a handler. Only the false/false case reaches the empty group.
        if (!updateCurrentBatch && !enabled) {
            composer.startReplaceGroup(-64776854);
            composer.endReplaceGroup();
            return null;
        }
        composer.startReplaceGroup(-65886220);
        // All change checks run unconditionally for the same slot-alignment reason as in
        // createPanelZero.
        boolean compositionLocalMap = composer.changed(activeDialogRef) | composer.changed(dirtyPlaceholdersRef)
            | composer.changed(userMediaPlaceholderRef) | composer.changed(imageMediaPlaceholderRef)
            | composer.changedInstance(context) | composer.changed(docRef) | composer.changedInstance(scope) | composer.changedInstance(mediaResolver)
            | composer.changed(pageRef) | composer.changedInstance(scratchBuffer) | composer.changed(codePointHazard2Ref)
            | composer.changedInstance(wordPumpBuf) | composer.changed(onPumpResult) | composer.changed(wordBlocksRef)
            | composer.changed(slideElementsRef) | composer.changed(totalPagesRef) | composer.changed(activeDialogRef2)
            | composer.changed(slideWriterRef) | composer.changed(pendingImagePlaceholderKeyRef)
            | composer.changed(pendingImageStartRef) | composer.changed(pendingImageCountRef)
            | composer.changed(pendingPageStartRef) | composer.changed(pendingPageCountRef)
            | composer.changed(pendingShapeKeyRef) | composer.changed(pendingShapeBoundsRef)
            | composer.changed(selectedShapeKeysRef) | composer.changed(selectedShapeBoundsRef)
            | composer.changed(pendingShapeTextKeyRef) | composer.changed(pendingShapeTextRef)
            | composer.changed(wordFullyParsedRef) | composer.changed(lastStateRef);
        // updateCurrentBatch and filePickerType are change keys, but enabled is not. enabled only
        // decides whether this group exists at all, so toggling it while updateCurrentBatch stays
        // true reuses the remembered handler.
        boolean changed = composer.changed(currentFamily.ordinal()) | compositionLocalMap
            | composer.changedInstance(wordReplaceStepBox) | composer.changed(showFilePicker) | composer.changed(updateCurrentBatch)
            | composer.changed(filePickerType);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == f1.l_2.a) {
            // Arguments are positional. The first two slots take the batch flag and
            // filePickerType, and the last slot takes the constant 2, which is the only constant
            // argument that differs from createOpenPanelOne's call.
            rememberedValue = new DocumentOpenAction(updateCurrentBatch, filePickerType,
                context, scope, activeDialogRef, dirtyPlaceholdersRef, userMediaPlaceholderRef,
                imageMediaPlaceholderRef, docRef, mediaResolver, onPumpResult, wordPumpBuf,
                wordBlocksRef, slideElementsRef, showFilePicker, scratchBuffer, pageRef,
                codePointHazard2Ref, totalPagesRef, currentFamily, wordReplaceStepBox,
                activeDialogRef2, slideWriterRef, pendingImagePlaceholderKeyRef, pendingImageStartRef,
                pendingImageCountRef, pendingPageStartRef, pendingPageCountRef, pendingShapeKeyRef,
                pendingShapeBoundsRef, selectedShapeKeysRef, selectedShapeBoundsRef,
                pendingShapeTextKeyRef, pendingShapeTextRef, wordFullyParsedRef, lastStateRef, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        return (kotlin.jvm.functions.Function0) rememberedValue;
    }

    /**
     * Builds the same DocumentOpenAction class with a trailing 1 under its own group keys. It is
     * gated the same way: null only when both enabled and batchUpdate are false.
     */
    public static final kotlin.jvm.functions.Function0 createOpenPanelOne(
        boolean enabled,
        boolean batchUpdate,
        final androidx.compose.runtime.MutableState renderOffsetRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap textStylePlaceholdersRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap shapeStylePlaceholdersRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap dialogStateRef,
        final Context context,
        androidx.compose.runtime.MutableState activeDialogRef,
        final kotlinx.coroutines.CoroutineScope scope,
        final BusyGuard viewportFrameRef,
        final androidx.compose.runtime.MutableState uiOpRunningRef,
        EditorScratch editorScratch,
        androidx.compose.runtime.MutableState activeDialogRef2,
        ByteChunkBuffer byteChunkBuffer,
        final kotlin.jvm.functions.Function1 showSettingsDialog,
        final androidx.compose.runtime.snapshots.SnapshotStateList pageListRef,
        final androidx.compose.runtime.snapshots.SnapshotStateList replaceStepBufferRef,
        final androidx.compose.runtime.MutableIntState replaceStepActionRef,
        androidx.compose.runtime.MutableState pendingTextJoinPermitRef,
        androidx.compose.runtime.MutableState pendingTextBoundsRef,
        androidx.compose.runtime.MutableState activeToolRef,
        androidx.compose.runtime.MutableState activeToolRef2,
        androidx.compose.runtime.MutableState renderVersionRef,
        androidx.compose.runtime.MutableState interactionStateRef,
        androidx.compose.runtime.MutableState wordPagesRef,
        androidx.compose.runtime.MutableState pendingJumpKeyRef,
        androidx.compose.runtime.MutableState pendingJumpPageRef,
        androidx.compose.runtime.MutableState offscreenWebViewRef,
        androidx.compose.runtime.MutableState selectedShapeBoundsRef,
        androidx.compose.runtime.MutableState pendingShapeTextKeyRef,
        androidx.compose.runtime.MutableState pendingShapeTextRef,
        androidx.compose.runtime.MutableState wordFullyParsedRef,
        androidx.compose.runtime.MutableState lastStateRef,
        final OfficeFamily referenceRef,
        final Animator errorBoxShowRepeatedRef,
        final kotlin.jvm.functions.Function1 showFilePickerTwo,
        final kotlin.Pair handleInputDecode,
        androidx.compose.runtime.Composer composer
    ) {
        if (!enabled && !batchUpdate) {
            composer.startReplaceGroup(93577635);
            composer.endReplaceGroup();
            return null;
        }
        // This key differs from createOpenPanelTwo's, so both methods can sit in one composition
        // without sharing remembered slots.
        composer.startReplaceGroup(92441361);
        boolean compositionLocalMap = composer.changed(renderOffsetRef) | composer.changed(textStylePlaceholdersRef)
            | composer.changed(shapeStylePlaceholdersRef) | composer.changed(dialogStateRef) | composer.changedInstance(context)
            | composer.changed(activeDialogRef) | composer.changedInstance(scope) | composer.changedInstance(viewportFrameRef)
            | composer.changed(uiOpRunningRef) | composer.changedInstance(editorScratch) | composer.changed(activeDialogRef2)
            | composer.changedInstance(byteChunkBuffer) | composer.changed(showSettingsDialog) | composer.changed(pageListRef)
            | composer.changed(replaceStepBufferRef) | composer.changed(replaceStepActionRef)
            | composer.changed(pendingTextJoinPermitRef) | composer.changed(pendingTextBoundsRef)
            | composer.changed(activeToolRef) | composer.changed(activeToolRef2) | composer.changed(renderVersionRef)
            | composer.changed(interactionStateRef) | composer.changed(wordPagesRef) | composer.changed(pendingJumpKeyRef)
            | composer.changed(pendingJumpPageRef) | composer.changed(offscreenWebViewRef)
            | composer.changed(selectedShapeBoundsRef) | composer.changed(pendingShapeTextKeyRef)
            | composer.changed(pendingShapeTextRef) | composer.changed(wordFullyParsedRef) | composer.changed(lastStateRef);
        // batchUpdate and handleInputDecode are change keys here, while enabled only decides
        // whether the group is entered.
        boolean changed = composer.changed(referenceRef.ordinal()) | compositionLocalMap
            | composer.changedInstance(errorBoxShowRepeatedRef) | composer.changed(showFilePickerTwo) | composer.changed(batchUpdate)
            | composer.changed(handleInputDecode);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == f1.l_2.a) {
            // Slots are positional, and the parameter names here do not match the slots
            // createOpenPanelTwo fills. renderOffsetRef takes the slot it fills with
            // activeDialogRef, activeDialogRef takes the one it fills with docRef, and
            // showSettingsDialog takes the one it fills with onPumpResult. Check positions, not
            // names, when editing.
            rememberedValue = new DocumentOpenAction(batchUpdate, handleInputDecode,
                context, scope, renderOffsetRef, textStylePlaceholdersRef, shapeStylePlaceholdersRef,
                dialogStateRef, activeDialogRef, viewportFrameRef, showSettingsDialog, byteChunkBuffer,
                pageListRef, replaceStepBufferRef, showFilePickerTwo, editorScratch, uiOpRunningRef,
                activeDialogRef2, replaceStepActionRef, referenceRef, errorBoxShowRepeatedRef,
                pendingTextJoinPermitRef, pendingTextBoundsRef, activeToolRef, activeToolRef2,
                renderVersionRef, interactionStateRef, wordPagesRef, pendingJumpKeyRef,
                pendingJumpPageRef, offscreenWebViewRef, selectedShapeBoundsRef, pendingShapeTextKeyRef,
                pendingShapeTextRef, wordFullyParsedRef, lastStateRef, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        return (kotlin.jvm.functions.Function0) rememberedValue;
    }

    /**
     * Scans the current block list linearly and returns the basePara of the first block whose part
     * and paragraph index both match. The pair's second element is cast to Number and compared as
     * an int, so any numeric box with the same int value matches, and a non-numeric second element
     * throws ClassCastException.
     */
    public static final ParagraphFormat findEntryInfo(androidx.compose.runtime.MutableState parts, kotlin.Pair pair) {
        final List list = (List) parts.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                final OfficeTextBlock officeTextBlock = (OfficeTextBlock) it.next();
                // Example: the pair ("word/document.xml", 4) matches a block whose part equals
                // that string and whose paraIndex is 4. A block with the same part and index 5 is
                // skipped. Intrinsics.areEqual lets a null part match a null pair first element.
                if (Intrinsics.areEqual(officeTextBlock.part, pair.getFirst())
                    && officeTextBlock.paraIndex == ((Number) pair.getSecond()).intValue()) {
                    return officeTextBlock.basePara;
                }
            }
        }
        // Used when no list is loaded or nothing matches. It is a new object on every call with
        // null for all seven value arguments, so callers must not compare results by identity.
        return new ParagraphFormat(null, null, null, null, null, null, null, 127);
    }

    /**
     * Same scan as findEntryInfo, but it returns the matching block's baseRun.
     */
    public static final RunFormat findEntryDetails(androidx.compose.runtime.MutableState parts, kotlin.Pair pair) {
        final List list = (List) parts.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                final OfficeTextBlock officeTextBlock = (OfficeTextBlock) it.next();
                if (Intrinsics.areEqual(officeTextBlock.part, pair.getFirst())
                    && officeTextBlock.paraIndex == ((Number) pair.getSecond()).intValue()) {
                    return officeTextBlock.baseRun;
                }
            }
        }
        // Fallback RunFormat with null for all nine value arguments, built fresh on each call.
        return new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Builds a BufferSnapshot from the four maps and the two refs. textBlocksRef is passed both as
     * the ref and as its current list. The list, the selected target and each map's e().c value
     * are read once at call time, so later changes to the refs do not alter those arguments.
     */
    public static final BufferSnapshot createDocumentSnapshot(androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholders, androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholders, androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholders, androidx.compose.runtime.snapshots.SnapshotStateMap otherEdits, androidx.compose.runtime.MutableState textBlocksRef, androidx.compose.runtime.MutableState selectedTargetRef) {
        return new BufferSnapshot(textBlocksRef, dirtyPlaceholders.e().c, userMediaPlaceholders.e().c, imageMediaPlaceholders.e().c, otherEdits.e().c, (List) textBlocksRef.getValue(), (kotlin.Pair) selectedTargetRef.getValue());
    }
    
    /**
     * Returns an ImagePickerOwner for an InsertAction or ReplaceStep when the screen is idle and
     * the action is allowed, and null otherwise. firstIndex and secondIndex are passed through
     * unchanged.
     */
    public static final ImagePickerOwner createExportRequest(
        final OfficeFamily officeFamily,
        final ByteChunkBuffer byteChunkBuffer,
        final int firstIndex,
        final int secondIndex,
        androidx.compose.runtime.MutableState textBlocksRef,
        final androidx.compose.runtime.MutableState failureRef,
        final androidx.compose.runtime.MutableState busyRef,
        final androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholders,
        final androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholders,
        final androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholders,
        final androidx.compose.runtime.MutableState selectedBlockRef,
        final androidx.compose.runtime.MutableState selectedTargetRef,
        final androidx.compose.runtime.MutableState editableRef,
        androidx.compose.runtime.MutableState fileNameRef,
        final EditorScratch editorScratch,
        final androidx.compose.runtime.MutableState workingFlagRef,
        final androidx.compose.runtime.MutableState workingPathRef,
        final androidx.compose.runtime.MutableIntState currentPageRef,
        final androidx.compose.runtime.MutableIntState totalPagesRef,
        final Tagged tagged
    ) {
        final List list = (List) textBlocksRef.getValue();
        // All five conditions must hold: blocks are loaded, no CompressionFailure is recorded, the
        // busy flag is false, no unsaved edits exist and no block is selected. If any one fails,
        // the method returns null before tagged is inspected, so an unexpected Tagged subtype
        // throws only when this gate is open.
        if (list != null && (CompressionFailure) failureRef.getValue() == null && !(Boolean) busyRef.getValue() && !hasUnsavedEdits(dirtyPlaceholders, userMediaPlaceholders, imageMediaPlaceholders) && (OfficeTextBlock) selectedBlockRef.getValue() == null) {
            if (tagged instanceof InsertAction) {
                // For an insert, the target must equal the current selection under Pair equality,
                // so both the part and the index, including its boxed type, must match.
                final kotlin.Pair selected = (kotlin.Pair) selectedTargetRef.getValue();
                final kotlin.Pair target = ((InsertAction) tagged).target;
                final Object part = target.getFirst();
                if (!Intrinsics.areEqual(selected, target)) {
                    return null;
                }
                // Only the main Word document part and PowerPoint slide parts are accepted.
                final int ordinal = officeFamily.ordinal();
                final boolean unsupportedPart;
                if (ordinal == 0) {
                    unsupportedPart = !Intrinsics.areEqual(part, "word/document.xml");
                } else if (ordinal == 2) {
                    unsupportedPart = !te.u_2.p0((String) part, "ppt/slides/", false);
                } else {
                    unsupportedPart = true;
                }
                if (unsupportedPart) {
                    return null;
                }
                // The target has to be one of the loaded text blocks.
                boolean found = false;
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final OfficeTextBlock block = (OfficeTextBlock) iterator.next();
                    // The rebuilt Pair boxes paraIndex as an Integer. A target whose second
                    // element is a Long therefore never matches here, even though findEntryInfo's
                    // numeric comparison would accept it.
                    if (new kotlin.Pair(block.part, block.paraIndex).equals(target)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return null;
                }
            }
            else {
                // Any Tagged other than InsertAction or ReplaceStep throws ContextException(0).
                // ReplaceStep needs only editableRef to be true and skips the part, selection and
                // block checks.
                if (!(tagged instanceof ReplaceStep)) {
                    throw new ContextException(0);
                }
                if (!(Boolean) editableRef.getValue()) {
                    return null;
                }
            }
            // These values are read at call time. ImagePickerOwner receives the file name, the
            // chunk buffer, the whole block list, the working file's absolute path from
            // resolveWorkingFile, the page position, the selected target and the action itself.
            final String s = (String) fileNameRef.getValue();
            final String absolutePath = resolveWorkingFile(editorScratch, workingFlagRef, workingPathRef).getAbsolutePath();
            final int currentPage = currentPageRef.getIntValue();
            final int totalPages = totalPagesRef.getIntValue();
            return new ImagePickerOwner(s, byteChunkBuffer, list, absolutePath, currentPage, totalPages, (kotlin.Pair) selectedTargetRef.getValue(), tagged, firstIndex, secondIndex);
        }
        return null;
    }
    
    /**
     * Either warns and returns, or captures the page state and hands a SaveDocumentTask to
     * we.z_2.w. The warning path never touches saveStateRef, saveResultRef or onSaved.
     */
    public static final void saveDocumentOrWarn(final Context context, final String fileName, final kotlinx.coroutines.CoroutineScope scope, final androidx.compose.runtime.MutableState resourcesRef, final androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholders, final androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholders, final androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholders, final androidx.compose.runtime.MutableIntState currentPageRef, final androidx.compose.runtime.MutableIntState totalPagesRef, final androidx.compose.runtime.MutableState workingFlagRef, final EditorScratch editorScratch, final androidx.compose.runtime.MutableState workingPathRef, final ByteChunkBuffer byteChunkBuffer, final androidx.compose.runtime.MutableState saveStateRef, final androidx.compose.runtime.MutableState saveResultRef, final String primaryText, final String secondaryText, final String defaultName, final kotlin.jvm.functions.Function1 onSaved) {
        if (hasUnsavedEdits(dirtyPlaceholders, userMediaPlaceholders, imageMediaPlaceholders)) {
            // The message comes from the Resources object currently held in resourcesRef, not
            // directly from context.
            final String message = InputUtilsKt.getStringChecked((Resources) resourcesRef.getValue(), R.string.office_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            // Replace any toast that is still showing.
            final Reference previous = ToastHelper.lastToast;
            // Cancels the toast that is still showing, if any. Holding it through a Reference
            // means the helper does not keep that Toast alive, so get() may return null after it
            // is collected.
            if (previous != null) {
                final Toast shown = (Toast) previous.get();
                if (shown != null) {
                    shown.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT. The application context ties the toast to the
            // process rather than to the current screen.
            final Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            // Stored before show() so the next warning can cancel this one.
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
            // No save is started; the caller must save or discard the pending edits first.
            return;
        }
        // The page numbers and the working flag are copied here, and their refs are passed to the
        // task as well. The task therefore gets both the values at call time and the handles for
        // later writes.
        final int currentPage = currentPageRef.getIntValue();
        final int totalPages = totalPagesRef.getIntValue();
        final boolean workingFlag = (Boolean) workingFlagRef.getValue();
        // The working file is resolved once, before the task is built, so the task writes to the
        // path chosen at this moment.
        final File file = resolveWorkingFile(editorScratch, workingFlagRef, workingPathRef);
        // The task receives saveStateRef, saveResultRef, onSaved and the edit maps, and this
        // method does nothing after handing it to we.z_2.w with the scope.
        we.z_2.w(scope, null, null,
            new SaveDocumentTask(fileName, currentPage, totalPages, workingFlag, secondaryText, primaryText, defaultName, onSaved, byteChunkBuffer, file, saveStateRef, currentPageRef, totalPagesRef, workingFlagRef, dirtyPlaceholders, userMediaPlaceholders, imageMediaPlaceholders, resourcesRef, saveResultRef, null), 3);
    }
    
    public static void saveDocumentWithDefaultName(final Context context, final String fileName, final kotlinx.coroutines.CoroutineScope scope, final androidx.compose.runtime.MutableState resourcesRef, final androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholders, final androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholders, final androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholders, final androidx.compose.runtime.MutableIntState currentPageRef, final androidx.compose.runtime.MutableIntState totalPagesRef, final androidx.compose.runtime.MutableState workingFlagRef, final EditorScratch editorScratch, final androidx.compose.runtime.MutableState workingPathRef, final ByteChunkBuffer byteChunkBuffer, final androidx.compose.runtime.MutableState saveStateRef, final androidx.compose.runtime.MutableState saveResultRef, final String primaryText, final String secondaryText, final kotlin.jvm.functions.Function1 onSaved) {
        // The default name is read from the current Resources in resourcesRef, using the id
        // returned by NPFog.d. The same unsaved-edit gate then applies in saveDocumentOrWarn.
        final String defaultName = ((Resources) resourcesRef.getValue()).getString(NPFog.d(2132454753));
        saveDocumentOrWarn(context, fileName, scope, resourcesRef, dirtyPlaceholders, userMediaPlaceholders, imageMediaPlaceholders, currentPageRef, totalPagesRef, workingFlagRef, editorScratch, workingPathRef, byteChunkBuffer, saveStateRef, saveResultRef, primaryText, secondaryText, defaultName, onSaved);
    }
    
    /**
     * Looks up the pending edit keyed by the same (part, index) pair; get returns null when none
     * exists. That edit is merged over the base from findEntryInfo, and the result is never null.
     */
    public static final ParagraphFormat getMergedEntryInfo(final androidx.compose.runtime.snapshots.SnapshotStateMap edits, final androidx.compose.runtime.MutableState parts, final kotlin.Pair pair) {
        final ParagraphFormat merged = FormatMerging.mergeParagraph((ParagraphFormat) edits.get(pair), findEntryInfo(parts, pair));
        if (merged == null) {
            // Used when FormatMerging.mergeParagraph returns null, giving the same all-null format
            // that findEntryInfo falls back to.
            return new ParagraphFormat(null, null, null, null, null, null, null, 127);
        }
        return merged;
    }
    
    /**
     * Run counterpart of getMergedEntryInfo, merging with FormatMerging.mergeRun over the base
     * from findEntryDetails.
     */
    public static final RunFormat getMergedEntryDetails(final androidx.compose.runtime.snapshots.SnapshotStateMap edits, final androidx.compose.runtime.MutableState parts, final kotlin.Pair pair) {
        final RunFormat merged = FormatMerging.mergeRun((RunFormat) edits.get(pair), findEntryDetails(parts, pair));
        if (merged == null) {
            // Used when the merge returns null, so callers never need a null check.
            return new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
        }
        return merged;
    }
    
    // True while any of the three edit maps still holds unsaved changes.
    
    public static final void setDirtyFlag2(final androidx.compose.runtime.MutableState state, final boolean value) {
        // Writing through MutableState lets composables that read this flag recompose. The boolean
        // is autoboxed, which matches the (Boolean) casts used when such flags are read above.
        state.setValue(value);
    }
    
    public static final void setVisibleFlag(final androidx.compose.runtime.MutableState state, final boolean value) {
        // Same snapshot write as setDirtyFlag2, applied to whichever MutableState the caller
        // passes.
        state.setValue(value);
    }
}
