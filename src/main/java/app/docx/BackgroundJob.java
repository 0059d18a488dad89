/*
 * Packs nine separate no-argument actions for Compose screens into one Function0 class. Each
 * constructor stores its inputs in the shared arg and state fields and fixes stage. invoke then
 * switches on stage to run the matching action. The actions read and write the Compose state
 * holders they were given and hand their results to callbacks: building a GpxTrackEditor for save,
 * naming an xlsx output, launching a PDF export coroutine, normalising a drawn stroke, checking a
 * slide for notes, gating a PDF copy, applying DPI settings, sending four document properties, and
 * applying pending edits. Every branch ends by returning the Unit value.
 */
package app.docx;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document3.DataBundle;
import app.document3.Database;
import app.document3.Paragraph;
import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.ui5.FileNames;
import app.ui5.SheetRows;
import app.ui5.XlsxWriteRequest;
import app.viewer4.ActionUtils;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.DocumentViewerKt;
import app.viewer4.DrawingTool;
import app.viewer4.FlagResetCallback;
import app.viewer4.ImageUtils;
import app.viewer4.MarkupStroke;
import app.viewer4.PageSaveCallback;
import app.viewer4.PdfHelpersKt;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.ViewerUtils;
import app.viewer3.ViewerExportReceipt;
import database.FileActionCoroutine;
import docx.Closeables;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import pptx.SlideNotes;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackgroundJob implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch of invoke. Each constructor sets a fixed value from 0 to 8, and any value
     * that cases 0 to 7 do not match runs the edit-applying default branch.
     */
    public final int stage;
    /**
     * The arg and state fields hold different objects for each stage, so their meaning depends on
     * which constructor ran. invoke casts them back to the types that its stage expects, so a
     * field read under the wrong stage would fail its cast.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Only stateOne and stateTwo are typed as MutableState and are read or written directly. The
     * other three are typed Object and are cast per stage.
     */
    public final androidx.compose.runtime.MutableState stateOne;
    public final androidx.compose.runtime.MutableState stateTwo;
    public final Object stateThree;
    public final Object stateFour;
    public final Object stateFive;

    /**
     * Stage 4 checks a slide for notes. stateOne and stateTwo go, with the Database, to
     * DocumentPartBuilder.resolveFile to locate the package file, and arg2's first value names the
     * slide part.
     */
    public BackgroundJob(Context context, kotlin.Pair pair, Database document, androidx.compose.runtime.MutableState currentName, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState stagedSlideTitle, androidx.compose.runtime.MutableState pendingParts) {
        this.stage = 4;
        this.arg1 = context;
        this.arg2 = pair;
        this.arg3 = document;
        this.stateOne = currentName;
        this.stateTwo = error;
        this.stateThree = busy;
        this.stateFour = stagedSlideTitle;
        this.stateFive = pendingParts;
    }

    /**
     * Stage 7 uses stateOne as a re-entry flag. stateTwo through stateFive supply the Title,
     * Author, Subject and Keywords values, in that order.
     */
    public BackgroundJob(androidx.compose.runtime.MutableState isDrag, androidx.compose.runtime.MutableState deleteInProgress, androidx.compose.runtime.MutableState attempted, androidx.compose.runtime.MutableState deleted, androidx.compose.runtime.MutableState deleteFailed, Map map, kotlin.jvm.functions.Function0 onDeleted, kotlin.jvm.functions.Function2 onDelete) {
        this.stage = 7;
        this.arg3 = map;
        this.arg1 = onDelete;
        this.stateOne = isDrag;
        this.stateTwo = deleteInProgress;
        this.stateThree = attempted;
        this.stateFour = deleted;
        this.stateFive = deleteFailed;
        this.arg2 = onDeleted;
    }

    /**
     * Stage 3 keeps the canvas Rect in stateOne and the value whose a field supplies the colour
     * bits in stateTwo. stateThree holds the integer passed to strokeArgb, stateFour the stroke
     * width and stateFive the smoothing switch.
     */
    public BackgroundJob(androidx.compose.runtime.MutableState activePage, androidx.compose.runtime.snapshots.SnapshotStateList strokePoints, DrawingTool drawingTool, androidx.compose.runtime.MutableState canvasWidth, androidx.compose.runtime.MutableState canvasHeight, androidx.compose.runtime.MutableState currentColorArgb, androidx.compose.runtime.MutableState currentStrokeWidth, kotlin.jvm.functions.Function1 onStrokeChange) {
        this.stage = 3;
        this.stateOne = activePage;
        this.arg2 = strokePoints;
        this.arg3 = drawingTool;
        this.stateTwo = canvasWidth;
        this.stateThree = canvasHeight;
        this.stateFour = currentColorArgb;
        this.stateFive = currentStrokeWidth;
        this.arg1 = onStrokeChange;
    }

    /**
     * Stage 2 uses stateOne as its guard: only a null value there lets invoke start an export.
     */
    public BackgroundJob(String defaultName, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState exportActivePage, ViewerExportReceipt receipt, Context context, kotlin.jvm.functions.Function2 exportToPdfUri, androidx.compose.runtime.MutableState exportFileBusy, androidx.compose.runtime.MutableState exportPendingKind) {
        this.stage = 2;
        this.arg1 = defaultName;
        this.stateFour = scope;
        this.stateOne = exportActivePage;
        this.stateFive = receipt;
        this.arg2 = context;
        this.arg3 = exportToPdfUri;
        this.stateTwo = exportFileBusy;
        this.stateThree = exportPendingKind;
    }

    /**
     * Stage 1 keeps the chosen base name in stateOne and the optional suffix in stateTwo; the two
     * are combined into the output name.
     */
    public BackgroundJob(String defaultSheetBase, SheetRows rows, kotlin.jvm.functions.Function1 onWriteXlsx, String fileTitle, String customRegionName, kotlin.jvm.functions.Function2 onDeleteCell, androidx.compose.runtime.MutableState sheetNamePickerOpen, androidx.compose.runtime.MutableState zoomScale) {
        this.stage = 1;
        this.stateThree = defaultSheetBase;
        this.stateFour = rows;
        this.arg1 = onWriteXlsx;
        this.stateFive = fileTitle;
        this.arg2 = customRegionName;
        this.arg3 = onDeleteCell;
        this.stateOne = sheetNamePickerOpen;
        this.stateTwo = zoomScale;
    }

    /**
     * Stage 5 feeds stateOne, stateTwo and stateThree to the pdf.copy permission check. arg3 holds
     * the int that is subtracted from the list size.
     */
    public BackgroundJob(androidx.compose.runtime.snapshots.SnapshotStateList transitionFiles, kotlin.jvm.functions.Function0 completed, androidx.compose.runtime.MutableState pageCount, androidx.compose.runtime.MutableState ocrDone, androidx.compose.runtime.MutableState ocrTotal, androidx.compose.runtime.MutableIntState remainingPlaceholdersSnapshot, androidx.compose.runtime.MutableState pdfBytes, androidx.compose.runtime.MutableState backup) {
        this.stage = 5;
        this.arg1 = transitionFiles;
        this.arg2 = completed;
        this.stateOne = pageCount;
        this.stateTwo = ocrDone;
        this.stateThree = ocrTotal;
        this.arg3 = remainingPlaceholdersSnapshot;
        this.stateFour = pdfBytes;
        this.stateFive = backup;
    }

    /**
     * Stage 8 forwards every field unchanged to DocumentViewerKt.applyEdits.
     */
    public BackgroundJob(androidx.compose.runtime.snapshots.SnapshotStateMap edits, kotlin.jvm.functions.Function1 onChange, Context context, androidx.compose.runtime.MutableState strokeActive, androidx.compose.runtime.MutableState strokePointsSink, androidx.compose.runtime.MutableState toolMode, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState textToolHint) {
        this.stage = 8;
        this.arg2 = edits;
        this.arg1 = onChange;
        this.arg3 = context;
        this.stateOne = strokeActive;
        this.stateTwo = strokePointsSink;
        this.stateThree = toolMode;
        this.stateFour = textState;
        this.stateFive = textToolHint;
    }

    /**
     * Stage 0 keeps the track number in stateOne and the text of two numbers in stateTwo and
     * stateThree. stateFour holds a Set and stateFive holds the depth text.
     */
    public BackgroundJob(kotlin.jvm.functions.Function1 onSave, androidx.compose.runtime.MutableState trackNumber, androidx.compose.runtime.MutableState name, androidx.compose.runtime.MutableState startDegree, androidx.compose.runtime.MutableState endDegree, androidx.compose.runtime.MutableState lockCentre, DataBundle trackpoints, Map annotations) {
        this.stage = 0;
        this.arg1 = onSave;
        this.stateOne = trackNumber;
        this.stateTwo = name;
        this.stateThree = startDegree;
        this.stateFour = endDegree;
        this.stateFive = lockCentre;
        this.arg2 = trackpoints;
        this.arg3 = annotations;
    }

    /**
     * Stage 6 raises stateOne to true before the call. stateTwo supplies the text argument and
     * stateFour the float array.
     */
    public BackgroundJob(kotlin.jvm.functions.Function6 applyDpi, Paragraph pam, androidx.compose.runtime.MutableState open, androidx.compose.runtime.MutableState dpiText, androidx.compose.runtime.MutableState densityFactor, androidx.compose.runtime.MutableState steps, androidx.compose.runtime.MutableState stepIndex, androidx.compose.runtime.MutableIntState err) {
        this.stage = 6;
        this.arg1 = applyDpi;
        this.arg2 = pam;
        this.stateOne = open;
        this.stateTwo = dpiText;
        this.stateThree = densityFactor;
        this.stateFour = steps;
        this.stateFive = stepIndex;
        this.arg3 = err;
    }

    @Override
    public final Object invoke() {
        int i = this.stage;
        Object result = null;
        androidx.compose.runtime.MutableState stateTwo = this.stateTwo;
        androidx.compose.runtime.MutableState stateOne = this.stateOne;
        kotlin.Unit unit = kd.o_2.a;
        Object stateFive = this.stateFive;
        Object stateFour = this.stateFour;
        Object stateThree = this.stateThree;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function1 save = (kotlin.jvm.functions.Function1) arg1;
                androidx.compose.runtime.State start = (androidx.compose.runtime.MutableState) stateThree;
                androidx.compose.runtime.State end = (androidx.compose.runtime.MutableState) stateFour;
                androidx.compose.runtime.State depth = (androidx.compose.runtime.MutableState) stateFive;
                DataBundle baseline = (DataBundle) arg2;
                Map annotations = (Map) arg3;
                // The track comes from stateOne as a Number. The start and end values are derived
                // from the text in stateTwo and stateThree through ie.t_2.U0.
                int track = ((Number) stateOne.getValue()).intValue();
                Integer startNumber = ie.t_2.U0((String) stateTwo.getValue());
                Integer endNumber = ie.t_2.U0((String) start.getValue());
                Set types = (Set) end.getValue();
                String depthText = (String) depth.getValue();
                // When ie.m_2.q1 accepts the depth text, the text is dropped and depthNumber stays
                // null. Only text that q1 rejects is converted to a number.
                if (ie.m_2.q1(depthText)) {
                    depthText = null;
                }
                Integer depthNumber = null;
                if (depthText != null) {
                    depthNumber = ie.t_2.U0(depthText);
                }
                // The third argument is true when q1 accepts the depth text or the text converts
                // to a non-null number. It is false only for text that fails both tests.
                save.invoke(new GpxTrackEditor(startNumber, endNumber, ie.m_2.q1((String) depth.getValue()) || depthNumber != null, baseline, track, types, depthNumber, annotations));
                return unit;
            case 1:
                String defaultSheetBase = (String) stateThree;
                SheetRows rows = (SheetRows) stateFour;
                kotlin.jvm.functions.Function1 write = (kotlin.jvm.functions.Function1) arg1;
                String fileTitle = (String) stateFive;
                String customRegionName = (String) arg2;
                kotlin.jvm.functions.Function2 confirm = (kotlin.jvm.functions.Function2) arg3;
                String chosenBase = (String) stateOne.getValue();
                String rawName = (String) stateTwo.getValue();
                ae.l_2.g(chosenBase, "baseName");
                ae.l_2.g(defaultSheetBase, "localizedDefaultBaseName");
                // With no suffix the name is the base alone; otherwise it is FileNames.join of
                // base and suffix. Either way it passes through FileNames.clean.
                String outputName = FileNames.clean(rawName != null ? FileNames.join(chosenBase, rawName) : chosenBase);
                // If cleaning leaves an empty string, the cleaned localized default base is used
                // instead, so an empty result from the chosen name never reaches the request.
                if (outputName.length() == 0) {
                    outputName = FileNames.clean(defaultSheetBase);
                }
                // Rows and a writer together select the xlsx path, which then requires both
                // fileTitle and customRegionName. A null in either throws IllegalStateException
                // before write is called. Without rows or a writer, the name goes to confirm
                // together with the raw suffix.
                if (rows != null && write != null) {
                    if (fileTitle == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    if (customRegionName == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    write.invoke(new XlsxWriteRequest(outputName, rows, fileTitle, customRegionName));
                } else {
                    confirm.invoke(outputName, (String) stateTwo.getValue());
                }
                return unit;
            case 2:
                String defaultName = (String) arg1;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) stateFour;
                ViewerExportReceipt receipt = (ViewerExportReceipt) stateFive;
                Context exportContext = (Context) arg2;
                kotlin.jvm.functions.Function2 exportToPdfUri = (kotlin.jvm.functions.Function2) arg3;
                androidx.compose.runtime.MutableState busy = (androidx.compose.runtime.MutableState) stateThree;
                // Starts only when stateOne is null. Setting it to defaultName before the launch
                // means a second invoke sees a non-null value and does nothing.
                if (((String) stateOne.getValue()) == null) {
                    stateOne.setValue(defaultName);
                    // FileActionCoroutine receives the receipt, name, context, export function and
                    // all three states, and is handed to ke.a0_2.w with the scope.
                    ke.a0_2.w(scope, null, null, new FileActionCoroutine(receipt, defaultName, exportContext, exportToPdfUri, stateTwo, busy, stateOne, null), 3);
                }
                return unit;
            case 3:
                androidx.compose.runtime.snapshots.SnapshotStateList stroke = (androidx.compose.runtime.snapshots.SnapshotStateList) arg2;
                DrawingTool tool = (DrawingTool) arg3;
                androidx.compose.runtime.State width = (androidx.compose.runtime.MutableState) stateThree;
                androidx.compose.runtime.State height = (androidx.compose.runtime.MutableState) stateFour;
                androidx.compose.runtime.State colour = (androidx.compose.runtime.MutableState) stateFive;
                kotlin.jvm.functions.Function1 onStrokeChange = (kotlin.jvm.functions.Function1) arg1;
                androidx.compose.ui.geometry.Rect canvasSize = (androidx.compose.ui.geometry.Rect) stateOne.getValue();
                // A stroke needs at least two points and a known canvas Rect. Otherwise no
                // MarkupStroke is emitted, though the points are still cleared below.
                if (stroke.size() > 1 && canvasSize != null) {
                    float widthPx = canvasSize.getRight() - canvasSize.getLeft();
                    // A zero or negative canvas width would make the width division below divide
                    // by zero or flip sign, so such strokes are dropped.
                    if (widthPx > 0.0f) {
                        // Only the Highlighter tool sets the flag passed to
                        // BitmapUtilsKt.strokeArgb, along with the integer from stateThree and the
                        // colour bits from stateTwo.
                        boolean highlighter = tool == DrawingTool.Highlighter;
                        long colorArgb = ((c2.v_2) stateTwo.getValue()).a;
                        int strokeColor = BitmapUtilsKt.strokeArgb(((Number) width.getValue()).intValue(), colorArgb, highlighter);
                        float strokeWidthNorm = ((Number) height.getValue()).floatValue();
                        l1.c_2 rawPts = t1.s_2.f(stroke).c;
                        List pts = rawPts;
                        // When stateFive is true, the points are replaced by the output of
                        // ViewerComposablesKt.smoothPoints before normalisation.
                        if (((Boolean) colour.getValue()).booleanValue()) {
                            List smoothPts = ViewerComposablesKt.smoothPoints(rawPts);
                            pts = smoothPts;
                        }
                        // Points are stored relative to the canvas bounds
                        List normPts = new ArrayList(ld.p_2.y0(pts, 10));
                        Iterator it = pts.iterator();
                        while (it.hasNext()) {
                            // Each point's packed value is mapped through
                            // ImageUtils.normalizePoint against the same Rect, and the points keep
                            // their order.
                            long normPt = ImageUtils.normalizePoint(((b2.b_2) it.next()).a, canvasSize);
                            normPts.add(new b2.b_2(normPt));
                        }
                        // Stroke width is stored as a fraction of canvas width. For example, a
                        // width of 12 on a Rect 600 pixels wide gives 12 / 600 = 0.02.
                        onStrokeChange.invoke(new MarkupStroke(normPts, strokeColor, strokeWidthNorm / widthPx));
                    }
                }
                // Clearing on every path resets the shared point list for the next stroke,
                // including strokes that were too short or had no canvas.
                stroke.clear();
                return unit;
            case 4:
                Context toastContext = (Context) arg1;
                kotlin.Pair parts = (kotlin.Pair) arg2;
                Database document = (Database) arg3;
                androidx.compose.runtime.State slideIndex = (androidx.compose.runtime.MutableState) stateThree;
                androidx.compose.runtime.MutableState currentName = (androidx.compose.runtime.MutableState) stateFour;
                androidx.compose.runtime.MutableState slideStagedTitle = (androidx.compose.runtime.MutableState) stateFive;
                // Looks up existing notes for the slide part; any failure is kept as a failure value
                Object outcome;
                try {
                    // resolveFile receives the document and both state holders, and the package is
                    // opened from the file it returns.
                    File file = DocumentPartBuilder.resolveFile(document, stateOne, stateTwo);
                    String slidePart = (String) parts.getFirst();
                    ae.l_2.g(file, "file");
                    ae.l_2.g(slidePart, "slidePart");
                    // If SlideNotes.find throws, the package and the error go to
                    // Closeables.closeFinally before the error is rethrown. On success,
                    // pkg.close() runs before the outcome is set.
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    String notes;
                    try {
                        notes = SlideNotes.find(pkg, slidePart);
                    } catch (Throwable inner) {
                        Closeables.closeFinally(pkg, inner);
                        throw inner;
                    }
                    pkg.close();
                    // The outcome is true when notes exist and false when SlideNotes.find returns
                    // null.
                    outcome = notes != null;
                } catch (Throwable error) {
                    outcome = w7.u_2.H(error);
                }
                // A failure leaves result null. An error while reading therefore behaves like a
                // slide without notes, and the else branch runs.
                if (!(outcome instanceof kotlin.Result.Failure)) {
                    result = outcome;
                }
                Boolean alreadyHasNotes = (Boolean) result;
                if (alreadyHasNotes != null ? alreadyHasNotes.booleanValue() : false) {
                    // The message text is fetched through StringHelper using the Resources held in
                    // stateThree.
                    String message = StringHelper.getResourceString((Resources) slideIndex.getValue(), R.string.office_msg_this_slide_already_has_notes_scroll_down_to_edit_the, "getString(...)", toastContext, "context");
                    // Any toast still held by ToastHelper.lastToast is cancelled first, so
                    // messages do not pile up. If the weak reference has been cleared, that step
                    // is skipped.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT. The toast uses the application
                    // context and is recorded so that the next call can cancel it.
                    Toast toast = Toast.makeText(toastContext.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference(toast);
                    toast.show();
                } else {
                    // With no notes found, the current name is reset to an empty string and
                    // DocumentPartBuilder.setBusy is called with true on the staged-title state.
                    currentName.setValue("");
                    DocumentPartBuilder.setBusy(slideStagedTitle, true);
                }
                return unit;
            case 5:
                androidx.compose.runtime.snapshots.SnapshotStateList transitionFiles = (androidx.compose.runtime.snapshots.SnapshotStateList) arg1;
                kotlin.jvm.functions.Function0 completed = (kotlin.jvm.functions.Function0) arg2;
                androidx.compose.runtime.MutableState hasTransitions = (androidx.compose.runtime.MutableState) stateThree;
                androidx.compose.runtime.MutableIntState size = (androidx.compose.runtime.MutableIntState) arg3;
                androidx.compose.runtime.State pdfBytes = (androidx.compose.runtime.MutableState) stateFour;
                androidx.compose.runtime.State backup = (androidx.compose.runtime.MutableState) stateFive;
                // Nothing happens unless ActionUtils.isActionAllowed permits pdf.copy for the
                // three states.
                if (ActionUtils.isActionAllowed(stateOne, stateTwo, hasTransitions, "pdf.copy")) {
                    byte[] pdfData = (byte[]) pdfBytes.getValue();
                    byte[] backupData = (byte[]) backup.getValue();
                    // The count passed is the list size minus the stored int: with 5 files and a
                    // stored 3 it is 2. When a clean save is needed, the pdf_clean_save_first
                    // message is set through stateThree instead of calling completed.
                    if (PdfHelpersKt.needsCleanSave(transitionFiles.size() - size.getIntValue(), pdfData, backupData)) {
                        ViewerUtils.setMessage((Resources) stateTwo.getValue(), R.string.pdf_clean_save_first, "getString(...)", hasTransitions);
                    } else if (completed != null) {
                        completed.invoke();
                    }
                }
                return unit;
            case 6:
                kotlin.jvm.functions.Function6 applyDpi = (kotlin.jvm.functions.Function6) arg1;
                Paragraph pam = (Paragraph) arg2;
                androidx.compose.runtime.MutableIntState open = (androidx.compose.runtime.MutableIntState) arg3;
                androidx.compose.runtime.MutableState dpiText = (androidx.compose.runtime.MutableState) stateThree;
                androidx.compose.runtime.State densityFactors = (androidx.compose.runtime.MutableState) stateFour;
                androidx.compose.runtime.MutableState stepIndex = (androidx.compose.runtime.MutableState) stateFive;
                // stateOne is set to true before applyDpi runs. It is also given to
                // PageSaveCallback, together with the step-index state and the int state.
                stateOne.setValue(Boolean.TRUE);
                // applyDpi receives, in this order, the paragraph's source and name, the text from
                // stateTwo, the float read from dpiText and the array from stateFour.
                applyDpi.m(pam.source, pam.name(), (String) stateTwo.getValue(), ViewerComposablesKt.readFloat(dpiText), (float[]) densityFactors.getValue(), new PageSaveCallback(stateOne, stepIndex, open));
                return unit;
            case 7:
                Map map = (Map) arg3;
                kotlin.jvm.functions.Function2 onDelete = (kotlin.jvm.functions.Function2) arg1;
                androidx.compose.runtime.State deleteInProgress = (androidx.compose.runtime.MutableState) stateThree;
                androidx.compose.runtime.State attempted = (androidx.compose.runtime.MutableState) stateFour;
                androidx.compose.runtime.State deleted = (androidx.compose.runtime.MutableState) stateFive;
                kotlin.jvm.functions.Function0 onDeleted = (kotlin.jvm.functions.Function0) arg2;
                // Runs only while stateOne is false and the map is non-null. Setting stateOne to
                // true at once blocks repeated invokes, and stateOne then goes into
                // FlagResetCallback together with onDeleted.
                if (!((Boolean) stateOne.getValue()).booleanValue() && map != null) {
                    stateOne.setValue(Boolean.TRUE);
                    // The four property pairs keep a fixed order: Title, Author, Subject,
                    // Keywords.
                    kotlin.Pair[] pairs = new kotlin.Pair[4];
                    String title = (String) stateTwo.getValue();
                    pairs[0] = new kotlin.Pair("Title", title);
                    String author = (String) deleteInProgress.getValue();
                    pairs[1] = new kotlin.Pair("Author", author);
                    String subject = (String) attempted.getValue();
                    pairs[2] = new kotlin.Pair("Subject", subject);
                    String keywords = (String) deleted.getValue();
                    pairs[3] = new kotlin.Pair("Keywords", keywords);
                    // The pairs pass through ld.b0_2.A0 before reaching onDelete. The map is only
                    // tested for null and is not passed on.
                    onDelete.invoke(ld.b0_2.A0(pairs), new FlagResetCallback(onDeleted, stateOne, 3));
                }
                return unit;
            default:
                // Stage 8, and any other stage value, passes the edit map, the change callback,
                // the context and all five states to DocumentViewerKt.applyEdits.
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) arg2;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) arg1;
                Context editContext = (Context) arg3;
                DocumentViewerKt.applyEdits(pendingEdits, onChange, editContext, stateOne, stateTwo, (androidx.compose.runtime.MutableState) stateThree, (androidx.compose.runtime.MutableState) stateFour, (androidx.compose.runtime.MutableState) stateFive);
                return unit;
        }
    }
}
