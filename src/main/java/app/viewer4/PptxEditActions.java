/*
 * Routes one argument to one of thirteen document edit operations chosen by $type. Each branch
 * casts the argument to the type it expects and wraps it in a small action object. It then passes
 * that object, together with every captured state holder and the file, scope, mutex and context,
 * to a DocumentViewerKt helper: fillValues, applyFormatOnLine, resizeOnLine, dispatchWithFile or
 * launchTask. Branches 1 and 7 to 11 first read the current PptxEditTarget from
 * $dispatchSourceKey$delegate and do nothing when it is null. Branches 1 and 7 also need a
 * non-empty list from findMatchingIndices. Every branch returns kd.o_2.a.
 */
package app.viewer4;

import android.content.Context;
import app.reach.NumberAction;
import java.io.File;
import java.util.List;
import app.browse.SwitchFunction;
import app.document3.MutexBlockRunner;
import ooxml.TextAlignment;
import ooxml.TextEditMode;
import pptx.AutoFitMode;

public final class PptxEditActions implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState $autofillRequest$delegate;
    /**
     * Scope forwarded to every helper; launchTask receives it as its first argument in branches 1
     * and 11.
     */
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final Context $context;
    /**
     * Holds the current PptxEditTarget or null; branches 1 and 7 to 11 read it with getValue and
     * treat null as nothing to edit.
     */
    public final androidx.compose.runtime.MutableState $dispatchSourceKey$delegate;
    /**
     * Forwarded to every helper; branches 1 and 11 also hand it directly to the task objects they
     * build.
     */
    public final File $file;
    public final androidx.compose.runtime.MutableState $imageEditDialogOpen$delegate;
    public final androidx.compose.runtime.MutableState $isExporting$delegate;
    /**
     * Snapshot lists are only forwarded to the helpers; nothing in this class reads or writes
     * them.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList $mediaAudioTracks$delegate;
    public final androidx.compose.runtime.MutableState $mediaControlsVisible$delegate;
    public final androidx.compose.runtime.MutableState $mediaError$delegate;
    public final androidx.compose.runtime.MutableState $mediaIsPlaying$delegate;
    public final androidx.compose.runtime.MutableState $mediaPositionMs$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $mediaSubtitleTracks$delegate;
    /**
     * Passed unchanged to every helper; this class never locks it itself.
     */
    public final MutexBlockRunner $mutex;
    /**
     * Given together with $dispatchSourceKey$delegate to findMatchingIndices in branches 1 and 7,
     * and captured by the SelectionTask built in branch 1.
     */
    public final androidx.compose.runtime.MutableState $pendingImageEdit$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $prefs;
    /**
     * Typed as MutableLongState, unlike the other state holders, so it cannot be swapped with them
     * at a call site without a compile error.
     */
    public final androidx.compose.runtime.MutableLongState $saver;
    /**
     * Picks the branch in invoke. Values 0 to 11 each have their own case, and every other value,
     * negative ones included, runs the default case, which expects a List.
     */
    public final int $type;

    /**
     * The five constructors differ only in parameter order and all store the same seventeen
     * references plus type. Many parameters share the type androidx.compose.runtime.MutableState, so swapping two of them at a
     * call site still compiles but wires the wrong state.
     */
    public PptxEditActions(Context context, androidx.compose.runtime.MutableState dispatchSourceKey, androidx.compose.runtime.MutableState pendingImageEdit, androidx.compose.runtime.MutableState autofillRequest, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState imageEditDialogOpen, MutexBlockRunner mutex, androidx.compose.runtime.MutableState isExporting, androidx.compose.runtime.MutableState mediaError, androidx.compose.runtime.MutableState mediaControlsVisible, androidx.compose.runtime.snapshots.SnapshotStateList mediaAudioTracks, androidx.compose.runtime.snapshots.SnapshotStateList mediaSubtitleTracks, androidx.compose.runtime.MutableState mediaPositionMs, androidx.compose.runtime.MutableLongState saver, androidx.compose.runtime.MutableState mediaIsPlaying, int i) {
        this.$type = i;
        this.$context = context;
        this.$dispatchSourceKey$delegate = dispatchSourceKey;
        this.$pendingImageEdit$delegate = pendingImageEdit;
        this.$autofillRequest$delegate = autofillRequest;
        this.$prefs = prefs;
        this.$file = file;
        this.$coroutineScope = coroutineScope;
        this.$imageEditDialogOpen$delegate = imageEditDialogOpen;
        this.$mutex = mutex;
        this.$isExporting$delegate = isExporting;
        this.$mediaError$delegate = mediaError;
        this.$mediaControlsVisible$delegate = mediaControlsVisible;
        this.$mediaAudioTracks$delegate = mediaAudioTracks;
        this.$mediaSubtitleTracks$delegate = mediaSubtitleTracks;
        this.$mediaPositionMs$delegate = mediaPositionMs;
        this.$saver = saver;
        this.$mediaIsPlaying$delegate = mediaIsPlaying;
    }

    /**
     * All five constructors end with the same nine parameters, from isExporting through the int
     * type. In this one, autofillRequest follows coroutineScope and mutex precedes
     * imageEditDialogOpen, which matches the argument order that branches 3 and 4 use for
     * resizeOnLine.
     */
    public PptxEditActions(Context context, androidx.compose.runtime.MutableState dispatchSourceKey, androidx.compose.runtime.MutableState pendingImageEdit, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState autofillRequest, MutexBlockRunner mutex, androidx.compose.runtime.MutableState imageEditDialogOpen, androidx.compose.runtime.MutableState isExporting, androidx.compose.runtime.MutableState mediaError, androidx.compose.runtime.MutableState mediaControlsVisible, androidx.compose.runtime.snapshots.SnapshotStateList mediaAudioTracks, androidx.compose.runtime.snapshots.SnapshotStateList mediaSubtitleTracks, androidx.compose.runtime.MutableState mediaPositionMs, androidx.compose.runtime.MutableLongState saver, androidx.compose.runtime.MutableState mediaIsPlaying, int i) {
        this.$type = i;
        this.$context = context;
        this.$dispatchSourceKey$delegate = dispatchSourceKey;
        this.$pendingImageEdit$delegate = pendingImageEdit;
        this.$prefs = prefs;
        this.$file = file;
        this.$coroutineScope = coroutineScope;
        this.$autofillRequest$delegate = autofillRequest;
        this.$mutex = mutex;
        this.$imageEditDialogOpen$delegate = imageEditDialogOpen;
        this.$isExporting$delegate = isExporting;
        this.$mediaError$delegate = mediaError;
        this.$mediaControlsVisible$delegate = mediaControlsVisible;
        this.$mediaAudioTracks$delegate = mediaAudioTracks;
        this.$mediaSubtitleTracks$delegate = mediaSubtitleTracks;
        this.$mediaPositionMs$delegate = mediaPositionMs;
        this.$saver = saver;
        this.$mediaIsPlaying$delegate = mediaIsPlaying;
    }

    /**
     * Starts with dispatchSourceKey and pendingImageEdit, puts file and coroutineScope next and
     * context eighth.
     */
    public PptxEditActions(androidx.compose.runtime.MutableState dispatchSourceKey, androidx.compose.runtime.MutableState pendingImageEdit, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState autofillRequest, MutexBlockRunner mutex, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, Context context, androidx.compose.runtime.MutableState imageEditDialogOpen, androidx.compose.runtime.MutableState isExporting, androidx.compose.runtime.MutableState mediaError, androidx.compose.runtime.MutableState mediaControlsVisible, androidx.compose.runtime.snapshots.SnapshotStateList mediaAudioTracks, androidx.compose.runtime.snapshots.SnapshotStateList mediaSubtitleTracks, androidx.compose.runtime.MutableState mediaPositionMs, androidx.compose.runtime.MutableLongState saver, androidx.compose.runtime.MutableState mediaIsPlaying, int i) {
        this.$type = i;
        this.$dispatchSourceKey$delegate = dispatchSourceKey;
        this.$pendingImageEdit$delegate = pendingImageEdit;
        this.$file = file;
        this.$coroutineScope = coroutineScope;
        this.$autofillRequest$delegate = autofillRequest;
        this.$mutex = mutex;
        this.$prefs = prefs;
        this.$context = context;
        this.$imageEditDialogOpen$delegate = imageEditDialogOpen;
        this.$isExporting$delegate = isExporting;
        this.$mediaError$delegate = mediaError;
        this.$mediaControlsVisible$delegate = mediaControlsVisible;
        this.$mediaAudioTracks$delegate = mediaAudioTracks;
        this.$mediaSubtitleTracks$delegate = mediaSubtitleTracks;
        this.$mediaPositionMs$delegate = mediaPositionMs;
        this.$saver = saver;
        this.$mediaIsPlaying$delegate = mediaIsPlaying;
    }

    /**
     * Places pendingImageEdit after coroutineScope and autofillRequest eighth, the same order
     * branches 8 to 10 use for dispatchWithFile.
     */
    public PptxEditActions(androidx.compose.runtime.MutableState dispatchSourceKey, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState pendingImageEdit, MutexBlockRunner mutex, androidx.compose.runtime.snapshots.SnapshotStateMap prefs, Context context, androidx.compose.runtime.MutableState autofillRequest, androidx.compose.runtime.MutableState imageEditDialogOpen, androidx.compose.runtime.MutableState isExporting, androidx.compose.runtime.MutableState mediaError, androidx.compose.runtime.MutableState mediaControlsVisible, androidx.compose.runtime.snapshots.SnapshotStateList mediaAudioTracks, androidx.compose.runtime.snapshots.SnapshotStateList mediaSubtitleTracks, androidx.compose.runtime.MutableState mediaPositionMs, androidx.compose.runtime.MutableLongState saver, androidx.compose.runtime.MutableState mediaIsPlaying, int i) {
        this.$type = i;
        this.$dispatchSourceKey$delegate = dispatchSourceKey;
        this.$file = file;
        this.$coroutineScope = coroutineScope;
        this.$pendingImageEdit$delegate = pendingImageEdit;
        this.$mutex = mutex;
        this.$prefs = prefs;
        this.$context = context;
        this.$autofillRequest$delegate = autofillRequest;
        this.$imageEditDialogOpen$delegate = imageEditDialogOpen;
        this.$isExporting$delegate = isExporting;
        this.$mediaError$delegate = mediaError;
        this.$mediaControlsVisible$delegate = mediaControlsVisible;
        this.$mediaAudioTracks$delegate = mediaAudioTracks;
        this.$mediaSubtitleTracks$delegate = mediaSubtitleTracks;
        this.$mediaPositionMs$delegate = mediaPositionMs;
        this.$saver = saver;
        this.$mediaIsPlaying$delegate = mediaIsPlaying;
    }

    /**
     * Starts with prefs; this is exactly the argument order that branch 0 and the default branch
     * use for fillValues.
     */
    public PptxEditActions(androidx.compose.runtime.snapshots.SnapshotStateMap prefs, androidx.compose.runtime.MutableState dispatchSourceKey, Context context, androidx.compose.runtime.MutableState pendingImageEdit, androidx.compose.runtime.MutableState autofillRequest, File file, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutex, androidx.compose.runtime.MutableState imageEditDialogOpen, androidx.compose.runtime.MutableState isExporting, androidx.compose.runtime.MutableState mediaError, androidx.compose.runtime.MutableState mediaControlsVisible, androidx.compose.runtime.snapshots.SnapshotStateList mediaAudioTracks, androidx.compose.runtime.snapshots.SnapshotStateList mediaSubtitleTracks, androidx.compose.runtime.MutableState mediaPositionMs, androidx.compose.runtime.MutableLongState saver, androidx.compose.runtime.MutableState mediaIsPlaying, int i) {
        this.$type = i;
        this.$prefs = prefs;
        this.$dispatchSourceKey$delegate = dispatchSourceKey;
        this.$context = context;
        this.$pendingImageEdit$delegate = pendingImageEdit;
        this.$autofillRequest$delegate = autofillRequest;
        this.$file = file;
        this.$coroutineScope = coroutineScope;
        this.$mutex = mutex;
        this.$imageEditDialogOpen$delegate = imageEditDialogOpen;
        this.$isExporting$delegate = isExporting;
        this.$mediaError$delegate = mediaError;
        this.$mediaControlsVisible$delegate = mediaControlsVisible;
        this.$mediaAudioTracks$delegate = mediaAudioTracks;
        this.$mediaSubtitleTracks$delegate = mediaSubtitleTracks;
        this.$mediaPositionMs$delegate = mediaPositionMs;
        this.$saver = saver;
        this.$mediaIsPlaying$delegate = mediaIsPlaying;
    }

    /**
     * The argument's runtime type must match the branch. Branches 0, 2, 5, 6, 8 and 9 expect a
     * String, branch 1 a TextEditMode, branches 3, 4 and 11 a Double, branch 7 a TextAlignment,
     * branch 10 an AutoFitMode, and the default branch a List. A mismatch throws
     * ClassCastException before any helper runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            // Wraps the part string in a SheetEditAction and passes it to fillValues. The null in
            // the second-to-last slot is the same one the default branch passes.
            case 0: {
                String str = (String) obj;
                ae.l_2.g(str, "part");
                SheetEditAction sheetEditAction = new SheetEditAction(str, 16);
                DocumentViewerKt.fillValues(this.$prefs, this.$dispatchSourceKey$delegate, this.$context, this.$pendingImageEdit$delegate, this.$autofillRequest$delegate, this.$file, this.$coroutineScope, this.$mutex, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, null, sheetEditAction);
                break;
            }
            // Applies a text edit mode only when a target exists and findMatchingIndices returns
            // at least one entry; if either is missing, it returns without launching anything.
            case 1: {
                TextEditMode textEditMode = (TextEditMode) obj;
                ae.l_2.g(textEditMode, "mode");
                androidx.compose.runtime.MutableState dispatchSourceKey = this.$dispatchSourceKey$delegate;
                PptxEditTarget pptxEditTarget = (PptxEditTarget) dispatchSourceKey.getValue();
                if (pptxEditTarget != null) {
                    androidx.compose.runtime.MutableState pendingImageEdit = this.$pendingImageEdit$delegate;
                    List list = DocumentViewerKt.findMatchingIndices(dispatchSourceKey, pendingImageEdit);
                    if (!list.isEmpty()) {
                        // The SelectionTask captures the matched indices, the mode and the
                        // pending-edit state, and becomes the first of the two tasks handed to
                        // launchTask.
                        SelectionTask selectionTask = new SelectionTask(list, textEditMode, pendingImageEdit, 3);
                        // The DispatchLambda keeps the target from the first read, together with
                        // the same index list and mode.
                        DispatchLambda dispatchLambda = new DispatchLambda(list, pptxEditTarget, textEditMode, 27);
                        // Reads the target a second time. The file task is built from this read,
                        // while dispatchLambda holds the first one. A null here skips the launch
                        // even though both earlier objects are already built.
                        PptxEditTarget currentTarget = (PptxEditTarget) dispatchSourceKey.getValue();
                        if (currentTarget != null) {
                            File file = this.$file;
                            SelectionTask fileTask = new SelectionTask(file, currentTarget, dispatchLambda, 7);
                            // The trailing 262144 is passed as is; branch 11 passes 393216 in the
                            // same slot and null in place of the first task.
                            DocumentViewerKt.launchTask(this.$coroutineScope, this.$autofillRequest$delegate, this.$mutex, this.$prefs, this.$context, dispatchSourceKey, pendingImageEdit, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, file, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, selectionTask, fileTask, 262144);
                        }
                    }
                }
                // Returns directly instead of breaking; the value is the same as at the end of
                // invoke, so these early returns do not change the result.
                return kd.o_2.a;
            }
            // Font changes go through applyFormatOnLine with two objects: the font wrapped in a
            // SheetEditAction and a MultiCaseCallback. Branches 5 and 6 follow the same pattern
            // for hex strings, differing only in the numbers given to these constructors and, in
            // branch 6, an IndexedAction as the second object.
            case 2: {
                String str3 = (String) obj;
                ae.l_2.g(str3, "font");
                SheetEditAction sheetEditAction2 = new SheetEditAction(str3, 14);
                MultiCaseCallback multiCaseCallback = new MultiCaseCallback(29);
                DocumentViewerKt.applyFormatOnLine(this.$context, this.$dispatchSourceKey$delegate, this.$pendingImageEdit$delegate, this.$autofillRequest$delegate, this.$prefs, this.$file, this.$coroutineScope, this.$imageEditDialogOpen$delegate, this.$mutex, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, sheetEditAction2, multiCaseCallback);
                break;
            }
            // Branches 3 and 4 differ only in the number given to NumberAction beside the value.
            // Both call resizeOnLine with no target check in this class.
            case 3: {
                // Unboxing throws NullPointerException when the argument is null, before
                // NumberAction is built.
                double doubleValue = (Double) obj;
                NumberAction numberAction = new NumberAction(doubleValue, 5);
                DocumentViewerKt.resizeOnLine(this.$context, this.$dispatchSourceKey$delegate, this.$pendingImageEdit$delegate, this.$prefs, this.$file, this.$coroutineScope, this.$autofillRequest$delegate, this.$mutex, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, numberAction);
                break;
            }
            case 4: {
                double doubleValue2 = (Double) obj;
                NumberAction numberAction2 = new NumberAction(doubleValue2, 11);
                DocumentViewerKt.resizeOnLine(this.$context, this.$dispatchSourceKey$delegate, this.$pendingImageEdit$delegate, this.$prefs, this.$file, this.$coroutineScope, this.$autofillRequest$delegate, this.$mutex, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, numberAction2);
                break;
            }
            case 5: {
                String str4 = (String) obj;
                ae.l_2.g(str4, "hex");
                SheetEditAction sheetEditAction3 = new SheetEditAction(str4, 18);
                MultiCaseCallback multiCaseCallback2 = new MultiCaseCallback(17);
                DocumentViewerKt.applyFormatOnLine(this.$context, this.$dispatchSourceKey$delegate, this.$pendingImageEdit$delegate, this.$autofillRequest$delegate, this.$prefs, this.$file, this.$coroutineScope, this.$imageEditDialogOpen$delegate, this.$mutex, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, sheetEditAction3, multiCaseCallback2);
                break;
            }
            case 6: {
                String str5 = (String) obj;
                ae.l_2.g(str5, "hex");
                SheetEditAction sheetEditAction4 = new SheetEditAction(str5, 17);
                IndexedAction indexedAction = new IndexedAction(15);
                DocumentViewerKt.applyFormatOnLine(this.$context, this.$dispatchSourceKey$delegate, this.$pendingImageEdit$delegate, this.$autofillRequest$delegate, this.$prefs, this.$file, this.$coroutineScope, this.$imageEditDialogOpen$delegate, this.$mutex, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, sheetEditAction4, indexedAction);
                break;
            }
            // Works like branch 1 but without a SelectionTask or a second target read: the matched
            // indices, the target and the alignment go into one DispatchLambda, which
            // dispatchWithFile receives as its last argument.
            case 7: {
                TextAlignment textAlignment = (TextAlignment) obj;
                ae.l_2.g(textAlignment, "alignment");
                androidx.compose.runtime.MutableState dispatchSourceKey2 = this.$dispatchSourceKey$delegate;
                PptxEditTarget pptxEditTarget2 = (PptxEditTarget) dispatchSourceKey2.getValue();
                if (pptxEditTarget2 != null) {
                    androidx.compose.runtime.MutableState pendingImageEdit2 = this.$pendingImageEdit$delegate;
                    List list2 = DocumentViewerKt.findMatchingIndices(dispatchSourceKey2, pendingImageEdit2);
                    if (!list2.isEmpty()) {
                        DispatchLambda dispatchLambda2 = new DispatchLambda(list2, pptxEditTarget2, textAlignment, 28);
                        DocumentViewerKt.dispatchWithFile(dispatchSourceKey2, this.$file, this.$coroutineScope, this.$autofillRequest$delegate, this.$mutex, this.$prefs, this.$context, pendingImageEdit2, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, dispatchLambda2);
                    }
                }
                return kd.o_2.a;
            }
            // Branches 8 and 9 skip findMatchingIndices and need only a target. Each builds a
            // TextLookupMapper from the target and the colour, and the two differ only in the
            // trailing 1 or 0.
            case 8: {
                String str6 = (String) obj;
                ae.l_2.g(str6, "color");
                androidx.compose.runtime.MutableState dispatchSourceKey3 = this.$dispatchSourceKey$delegate;
                PptxEditTarget pptxEditTarget3 = (PptxEditTarget) dispatchSourceKey3.getValue();
                if (pptxEditTarget3 != null) {
                    TextLookupMapper textLookupMapper = new TextLookupMapper(pptxEditTarget3, str6, 1);
                    DocumentViewerKt.dispatchWithFile(dispatchSourceKey3, this.$file, this.$coroutineScope, this.$pendingImageEdit$delegate, this.$mutex, this.$prefs, this.$context, this.$autofillRequest$delegate, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, textLookupMapper);
                }
                return kd.o_2.a;
            }
            case 9: {
                String str7 = (String) obj;
                ae.l_2.g(str7, "color");
                androidx.compose.runtime.MutableState dispatchSourceKey4 = this.$dispatchSourceKey$delegate;
                PptxEditTarget pptxEditTarget4 = (PptxEditTarget) dispatchSourceKey4.getValue();
                if (pptxEditTarget4 != null) {
                    TextLookupMapper textLookupMapper2 = new TextLookupMapper(pptxEditTarget4, str7, 0);
                    DocumentViewerKt.dispatchWithFile(dispatchSourceKey4, this.$file, this.$coroutineScope, this.$pendingImageEdit$delegate, this.$mutex, this.$prefs, this.$context, this.$autofillRequest$delegate, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, textLookupMapper2);
                }
                return kd.o_2.a;
            }
            // Captures the target and the AutoFitMode in a MultiLambda and dispatches it the same
            // way branches 8 and 9 do.
            case 10: {
                AutoFitMode autoFitMode = (AutoFitMode) obj;
                ae.l_2.g(autoFitMode, "mode");
                androidx.compose.runtime.MutableState dispatchSourceKey5 = this.$dispatchSourceKey$delegate;
                PptxEditTarget pptxEditTarget5 = (PptxEditTarget) dispatchSourceKey5.getValue();
                if (pptxEditTarget5 != null) {
                    MultiLambda multiLambda = new MultiLambda(26, pptxEditTarget5, autoFitMode);
                    DocumentViewerKt.dispatchWithFile(dispatchSourceKey5, this.$file, this.$coroutineScope, this.$pendingImageEdit$delegate, this.$mutex, this.$prefs, this.$context, this.$autofillRequest$delegate, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, multiLambda);
                }
                return kd.o_2.a;
            }
            // Builds a SlideTask from the target, the file and the value, then starts it through
            // launchTask; unlike branch 1, it needs no index list and passes null as the first
            // task.
            case 11: {
                // A null argument throws NullPointerException here during unboxing, so no task is
                // built.
                double doubleValue3 = (Double) obj;
                androidx.compose.runtime.MutableState dispatchSourceKey6 = this.$dispatchSourceKey$delegate;
                PptxEditTarget pptxEditTarget6 = (PptxEditTarget) dispatchSourceKey6.getValue();
                if (pptxEditTarget6 != null) {
                    File file2 = this.$file;
                    SlideTask slideTask = new SlideTask(pptxEditTarget6, file2, doubleValue3);
                    DocumentViewerKt.launchTask(this.$coroutineScope, this.$pendingImageEdit$delegate, this.$mutex, this.$prefs, this.$context, dispatchSourceKey6, this.$autofillRequest$delegate, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, file2, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, null, slideTask, 393216);
                }
                return kd.o_2.a;
            }
            // Runs for every $type outside 0 to 11. It mirrors branch 0, but wraps a List of parts
            // in a SwitchFunction instead of a single part string.
            default: {
                List list3 = (List) obj;
                ae.l_2.g(list3, "parts");
                SwitchFunction switchFunction = new SwitchFunction(list3, 14);
                DocumentViewerKt.fillValues(this.$prefs, this.$dispatchSourceKey$delegate, this.$context, this.$pendingImageEdit$delegate, this.$autofillRequest$delegate, this.$file, this.$coroutineScope, this.$mutex, this.$imageEditDialogOpen$delegate, this.$isExporting$delegate, this.$mediaError$delegate, this.$mediaControlsVisible$delegate, this.$mediaAudioTracks$delegate, this.$mediaSubtitleTracks$delegate, this.$mediaPositionMs$delegate, this.$saver, this.$mediaIsPlaying$delegate, null, switchFunction);
                break;
            }
        }
        // Branches that break end here and return the same value as the early returns in branches
        // 1 and 7 to 11.
        return kd.o_2.a;
    }
}
