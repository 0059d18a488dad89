/*
 * Holds one of ten deferred UI actions, picked by the int mode fixed at construction. The actions
 * cover committing a drawn stroke, checking for slide notes, gating a PDF copy, starting an erase,
 * submitting four metadata fields, handling a close request, resolving a save name, starting an
 * import, and two print-eligibility checks. Each constructor puts its captured values into the
 * same nine generic slots, with its own layout. invoke copies the slots to locals and casts them
 * back according to mode, so a slot's type depends on which constructor filled it. Modes 8 and
 * default return a Boolean, and every other mode returns Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.async.ConcurrentHelpers;
import app.document2.EditorScratch;
import app.document2.TextLine2;
import app.home.CardComponents;
import app.home.FileLocation;
import app.home.LocalizedName;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings2;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrintActionOwner;
import app.viewer3.PrintHelpers;
import app.viewer3.ReadyState;
import app.viewer3.ViewerExportReceipt;
import app.viewer3.ViewerPrintTargetReport;
import app.viewer3.CacheUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import color.Color2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import items.ItemCollection;
import lists.ItemIndex;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import paint.PaintStroke;
import pptx.FileUtils;
import progress.StringResources;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Deferred UI action; {@code mode} selects which captured values are used and how. */
public final class DeferredAction8 implements Function0 {
    /**
     * Chooses the branch in invoke. Six constructors hard-code it (1, 0, 6, 7, 2, 5) and two take
     * it from the caller. Any value outside 0–8 falls to the default print-check branch.
     */
    public final int mode;
    /**
     * The meaning of these slots depends on mode. For example, callback holds an EditorScratch in
     * mode 1, a MutableIntState in mode 2 and a Function1 in mode 0. A slot must only be read
     * through the casts of its own mode's branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;

    public DeferredAction8(Context primary, kotlin.Pair secondary, EditorScratch callback, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    public DeferredAction8(MutableState stateA, SnapshotStateList primary, PaintTool secondary, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, Function1 callback) {
        this.mode = 0;
        this.stateA = stateA;
        this.primary = primary;
        this.secondary = secondary;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.callback = callback;
    }

    /**
     * General constructor with a caller-chosen mode. Its slot layout fits branches that read
     * primary and secondary as plain objects, such as 3 (Function6, TextLine2) and 4 (Map,
     * Function2).
     */
    public DeferredAction8(Object primary, Object secondary, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, Object callback, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.callback = callback;
    }

    /**
     * Constructor with a caller-chosen mode whose layout matches case 8 and the default branch.
     * Those branches read stateB–stateE as the print owner, format, report and view model, and
     * primary, secondary and callback as the ready state and two State values.
     */
    public DeferredAction8(Object stateA, PrintActionOwner stateB, String stateC, ViewerPrintTargetReport stateD, ViewerViewModel stateE, ReadyState primary, State secondary, State callback, int mode) {
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    public DeferredAction8(String stateC, FileLocation stateD, Function1 callback, String stateE, String primary, Function2 secondary, MutableState stateA, MutableState stateB) {
        this.mode = 6;
        this.stateC = stateC;
        this.stateD = stateD;
        this.callback = callback;
        this.stateE = stateE;
        this.primary = primary;
        this.secondary = secondary;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public DeferredAction8(String stateD, CoroutineScope stateE, MutableState stateA, ViewerExportReceipt primary, Context secondary, Function2 callback, MutableState stateB, MutableState stateC) {
        this.mode = 7;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateA = stateA;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    public DeferredAction8(SnapshotStateList primary, Function0 secondary, MutableState stateA, MutableState stateB, MutableState stateC, MutableIntState callback, MutableState stateD, MutableState stateE) {
        this.mode = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.callback = callback;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    public DeferredAction8(SnapshotStateList stateE, Function1 callback, EditorSession primary, LocalizedStrings2 secondary, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD) {
        this.mode = 5;
        this.stateE = stateE;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object callback = this.callback;
        Object stateA = this.stateA;
        Object stateB = this.stateB;
        Object stateC = this.stateC;
        Object stateD = this.stateD;
        Object stateE = this.stateE;
        // Only case 8 sets this. It stays false whenever the preflight or canPrint fails.
        boolean allowed = false;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                State boundsState = (MutableState) stateA;
                SnapshotStateList pageList = (SnapshotStateList) primary;
                PaintTool tool = (PaintTool) secondary;
                State colorState = (MutableState) stateB;
                State opacityState = (MutableState) stateC;
                State widthState = (MutableState) stateD;
                State highlightState = (MutableState) stateE;
                Function1 onCommit = (Function1) callback;
                // Commits a stroke only when the point list has more than one entry, the bounds
                // rect is non-null and its width is positive. Otherwise the points are simply
                // dropped by the clear below.
                androidx.compose.ui.geometry.Rect value = (androidx.compose.ui.geometry.Rect) boundsState.getValue();
                if (pageList.size() > 1 && value != null) {
                    float left = value.getLeft();
                    float boundsWidth = value.getRight() - left;
                    if (boundsWidth > 0.0f) {
                        boolean highlighter = tool == PaintTool.Highlighter;
                        long argb = Color2.unbox(colorState.getValue());
                        // The ARGB colour is combined with the opacity value, and whether the tool
                        // is the Highlighter is passed along too.
                        int strokeColor = PaintToolsKt.withOpacity(((Number) opacityState.getValue()).intValue(), argb, highlighter);
                        float floatValue = ((Number) widthState.getValue()).floatValue();
                        ItemCollection points = ItemIndex.forPageList(pageList).items;
                        List list = points;
                        // When the boolean in stateE is true, the points are smoothed before they
                        // are normalized. Otherwise the raw points are used.
                        if ((Boolean) highlightState.getValue()) {
                            list = DrawingDialogsKt.smoothPoints(points);
                        }
                        // The list size, or 10, is used only as the initial capacity of the output
                        // list.
                        ArrayList normalizedPoints = new ArrayList(CollectionUtils2.listSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Offset offset = (Offset) iterator.next();
                            long packedValue = offset.getPackedValue();
                            // Each packed Offset is normalized against the bounds rect and boxed
                            // again, so the stroke stores coordinates relative to the rect rather
                            // than screen pixels.
                            long normalizedValue = ArchiveFilesKt.normalizeOffset(packedValue, value);
                            normalizedPoints.add(app.geometry.Offset.box(normalizedValue));
                        }
                        // The stroke width is also scaled to the bounds. For example, a width of 4
                        // on bounds 200 wide is stored as 4 / 200 = 0.02.
                        onCommit.invoke(new PaintStroke(normalizedPoints, strokeColor, floatValue / boundsWidth));
                    }
                }
                // Runs on every path, committed or not, so the next gesture starts from an empty
                // list.
                pageList.clear();
                return unit;
            case 1:
                Context context = (Context) primary;
                kotlin.Pair pair = (kotlin.Pair) secondary;
                EditorScratch scratch = (EditorScratch) callback;
                MutableState stateAState = (MutableState) stateA;
                MutableState stateBState = (MutableState) stateB;
                State resourcesState = (MutableState) stateC;
                MutableState stateDState = (MutableState) stateD;
                MutableState stateEState = (MutableState) stateE;
                Object result;
                try {
                    // Reading slideList has no effect on the lookup below.
                    List slideList = FileUtils.slideList;
                    // Checks whether the slide named by the pair's first element already has
                    // notes. It resolves the working file from the scratch and two states, opens
                    // it as a package and extracts that slide's text.
                    File file = DocumentPreviewKt.resolveWorkingFile(scratch, stateAState, stateBState);
                    String slidePart = (String) pair.getFirst();
                    Intrinsics.checkNotNullParameter(file, "file");
                    Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                    OpcPackageReader reader = FileOpener.openPackage(14, file, null, null);
                    String slideNotes;
                    // The reader is closed with the error on the throwing path, and with null on
                    // the normal path just below. The package is released either way.
                    try {
                        slideNotes = FileUtils.extractSlideText(reader, slidePart);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            StringResources.closeResource(reader, e);
                        }
                    }
                    StringResources.closeResource(reader, null);
                    result = Boolean.valueOf(slideNotes != null);
                } catch (Throwable error) {
                    result = ComposeUtilsKt.wrapFailure(error);
                }
                // A Failure is turned into null, so a read error is treated the same as "no notes"
                // and goes to the else branch.
                if (result instanceof Failure) {
                    result = null;
                }
                Boolean hasNotes = (Boolean) result;
                if (hasNotes != null ? hasNotes.booleanValue() : false) {
                    String message = InputUtilsKt.getStringChecked((Resources) resourcesState.getValue(), R.string.office_msg_this_slide_already_has_notes_scroll_down_to_edit_the, "getString(...)", context, "context");
                    // A toast that is still showing is cancelled first, so repeated taps replace
                    // the message instead of queueing. The new one is kept only through a
                    // WeakReference.
                    Reference reference = ToastHelper.currentToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The application context is used so the
                    // toast does not hold on to the calling context.
                    Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference(newToast);
                    newToast.show();
                } else {
                    // No notes were found, so the text held in stateD is reset to empty and the
                    // pending flag in stateE is set.
                    stateDState.setValue("");
                    DocumentPreviewKt.setPendingFlag(stateEState, true);
                }
                return unit;
            case 2:
                SnapshotStateList pages = (SnapshotStateList) primary;
                Function0 copyAction = (Function0) secondary;
                MutableState permissionState = (MutableState) stateA;
                State copyResourcesState = (MutableState) stateB;
                MutableState stateCState = (MutableState) stateC;
                MutableIntState pageCountBaselineState = (MutableIntState) callback;
                State changedBytesState = (MutableState) stateD;
                State originalBytesState = (MutableState) stateE;
                // Nothing happens unless the "pdf.copy" permission check passes. That check gets
                // the permission state, resources and the message state in stateC.
                if (DocumentUtils.checkPermission(permissionState, copyResourcesState, stateCState, "pdf.copy")) {
                    // Pages added since the baseline. For example, 12 pages in the list against a
                    // baseline of 10 gives 2.
                    int addedPages = pages.size() - pageCountBaselineState.getIntValue();
                    byte[] changedBytes = (byte[]) changedBytesState.getValue();
                    byte[] originalBytes = (byte[]) originalBytesState.getValue();
                    // If the page delta or a difference between the changed and original bytes
                    // shows unsaved edits, the "save first" string is written into stateC instead
                    // of copying. A null copyAction makes the clean case a no-op.
                    if (DocumentUtils3.hasBytesChanged(addedPages, changedBytes, originalBytes)) {
                        ConcurrentHelpers.setResourceString((Resources) copyResourcesState.getValue(), R.string.pdf_clean_save_first, "getString(...)", stateCState);
                    } else if (copyAction != null) {
                        copyAction.invoke();
                    }
                }
                return unit;
            case 3:
                Function6 onErase = (Function6) primary;
                TextLine2 line = (TextLine2) secondary;
                MutableState busyState = (MutableState) stateA;
                State textState = (MutableState) stateB;
                MutableState floatState = (MutableState) stateC;
                State pointsState = (MutableState) stateD;
                MutableState flagState = (MutableState) stateE;
                MutableIntState pageIndexState = (MutableIntState) callback;
                // Busy is set before onErase runs, so the UI reflects it even if the callback
                // completes asynchronously. The DispatchLambda8 passed last receives the busy,
                // flag and page-index states for completion.
                busyState.setValue(Boolean.TRUE);
                // The erase call passes the line's index, its content hash, the current text, the
                // float state, and the point array from stateD.
                onErase.invoke(line.index, line.contentHash(), (String) textState.getValue(), ComposeUtils.readFloatState(floatState), (float[]) pointsState.getValue(), new DispatchLambda8(busyState, flagState, pageIndexState, 7));
                return unit;
            case 4:
                Map fields = (Map) primary;
                Function2 editor = (Function2) secondary;
                MutableState pendingState = (MutableState) stateA;
                State titleState = (MutableState) stateB;
                State authorState = (MutableState) stateC;
                State subjectState = (MutableState) stateD;
                State keywordsState = (MutableState) stateE;
                Function0 onReadOnlyNotice = (Function0) callback;
                // The pending flag blocks a second submission while one is in progress, and a null
                // field map disables the action. The map itself is only checked, never read.
                if (!((Boolean) pendingState.getValue()) && fields != null) {
                    pendingState.setValue(Boolean.TRUE);
                    // The four metadata values are taken from their states at the moment of the
                    // tap, keyed "Title", "Author", "Subject" and "Keywords".
                    kotlin.Pair[] pairs = new kotlin.Pair[4];
                    pairs[0] = new kotlin.Pair("Title", (String) titleState.getValue());
                    pairs[1] = new kotlin.Pair("Author", (String) authorState.getValue());
                    pairs[2] = new kotlin.Pair("Subject", (String) subjectState.getValue());
                    pairs[3] = new kotlin.Pair("Keywords", (String) keywordsState.getValue());
                    // The DismissThenAction receives the read-only notice callback and the pending
                    // state, so the follow-up step has access to both.
                    editor.invoke(MapUtils.toMap(pairs), new DismissThenAction(onReadOnlyNotice, pendingState, 3));
                }
                return unit;
            case 5:
                // The whole close handling is delegated, with the slots passed in constructor
                // order.
                DrawingDialogsKt.handleCloseRequest((SnapshotStateList) stateE, (Function1) callback, (EditorSession) primary, (LocalizedStrings2) secondary, (MutableState) stateA, (MutableState) stateB, (MutableState) stateC, (MutableState) stateD);
                return unit;
            case 6:
                String localizedDefaultBaseName = (String) stateC;
                FileLocation selectedLocation = (FileLocation) stateD;
                Function1 onSavePicked = (Function1) callback;
                String format = (String) stateE;
                String fileName = (String) primary;
                Function2 onSave = (Function2) secondary;
                State baseNameState = (MutableState) stateA;
                State locationFolderLabelState = (MutableState) stateB;
                String desired = (String) baseNameState.getValue();
                String folderLabel = (String) locationFolderLabelState.getValue();
                Intrinsics.checkNotNullParameter(desired, "baseName");
                Intrinsics.checkNotNullParameter(localizedDefaultBaseName, "localizedDefaultBaseName");
                // When a folder label is present it is joined onto the typed base name before
                // normalizing.
                if (folderLabel != null) {
                    desired = CardComponents.joinNames(desired, folderLabel);
                }
                String normalized = CardComponents.normalizeName(desired);
                // If normalizing leaves nothing, for example a name of only blanks, the normalized
                // localized default name is used instead.
                if (normalized.length() == 0) {
                    normalized = CardComponents.normalizeName(localizedDefaultBaseName);
                }
                // Without both a picked location and its handler, this falls back to onSave. The
                // folder label is read again from its state as the second argument.
                if (selectedLocation == null || onSavePicked == null) {
                    onSave.invoke(normalized, (String) locationFolderLabelState.getValue());
                } else {
                    // On the picked-location path, format and file name are required. Either being
                    // null throws IllegalStateException instead of building the LocalizedName.
                    if (format == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    if (fileName == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    onSavePicked.invoke(new LocalizedName(normalized, selectedLocation, format, fileName));
                }
                return unit;
            case 7:
                String printTitle = (String) stateD;
                CoroutineScope scope = (CoroutineScope) stateE;
                MutableState receiptState = (MutableState) stateA;
                ViewerExportReceipt source = (ViewerExportReceipt) primary;
                Context importContext = (Context) secondary;
                Function2 onImported = (Function2) callback;
                MutableState statusState = (MutableState) stateB;
                MutableState inFlightState = (MutableState) stateC;
                // A non-null receipt means an import has already started. Storing the title before
                // launching makes a second tap return without launching another coroutine.
                if (((String) receiptState.getValue()) == null) {
                    receiptState.setValue(printTitle);
                    // The ImportCoroutine2 receives the source, title, context and callback, along
                    // with the status, in-flight and receipt states it may update.
                    Coroutines.launch$default(scope, null, null, new ImportCoroutine2(source, printTitle, importContext, onImported, statusState, inFlightState, receiptState, null), 3);
                }
                return unit;
            case 8:
                ActiveCheckTask preflight = (ActiveCheckTask) stateA;
                PrintActionOwner viewer = (PrintActionOwner) stateB;
                String printFormat = (String) stateC;
                ViewerPrintTargetReport summary = (ViewerPrintTargetReport) stateD;
                ViewerViewModel container = (ViewerViewModel) stateE;
                ReadyState targetState = (ReadyState) primary;
                State recentFilesState = (State) secondary;
                State exportPolicyState = (State) callback;
                // The preflight runs first and && short-circuits, so canPrint is evaluated only
                // when the preflight returns true.
                if (((Boolean) preflight.invoke()).booleanValue() && CacheUtils.canPrint(viewer, printFormat, summary, container, targetState, recentFilesState, exportPolicyState)) {
                    allowed = true;
                }
                return Boolean.valueOf(allowed);
            // Reached for mode 9 or any other value not listed. It is the same canPrint test, with
            // the preflight replaced by a device check.
            default:
                Context printContext = (Context) stateA;
                PrintActionOwner printViewer = (PrintActionOwner) stateB;
                String targetFormat = (String) stateC;
                ViewerPrintTargetReport printSummary = (ViewerPrintTargetReport) stateD;
                ViewerViewModel printContainer = (ViewerViewModel) stateE;
                ReadyState printTargetState = (ReadyState) primary;
                State printRecentFilesState = (State) secondary;
                State printExportPolicyState = (State) callback;
                // Eligibility also requires checkPrintAvailability for the context to return null.
                // Any non-null return makes the result false.
                boolean canPrint = CacheUtils.canPrint(printViewer, targetFormat, printSummary, printContainer, printTargetState, printRecentFilesState, printExportPolicyState)
                        && PrintHelpers.checkPrintAvailability(printContext) == null;
                return Boolean.valueOf(canPrint);
        }
    }
}
