/*
 * Defers an export so it can run later as a no-argument Kotlin action. The constructor stores a
 * context, a coroutine scope, snapshot lists and maps, many mutable states and a few helper
 * objects in final fields. invoke() builds a PageFileFunction from verbose, settings and a variant
 * picked by mode, then passes every stored reference to EditorHelper.startExport. The instance
 * keeps no state of its own that changes, so repeated invoke() calls hand the same references to
 * startExport each time.
 */
package app.viewer4;

import android.content.Context;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

/**
 * Implements Function0, so an instance can be passed wherever Kotlin code expects a zero-argument
 * function returning a value. Here that value is always the Unit held in the local unit.
 */
public final class ExportTask2 implements kotlin.jvm.functions.Function0 {
    // Selects the page action variant (2, 3 or 4) handed to the export helper.
    public final int mode;
    /**
     * The fields from context through stateR are forwarded unchanged to startExport. They take
     * part in no logic here, so their meaning is decided entirely by startExport.
     */
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope session;
    public final androidx.compose.runtime.snapshots.SnapshotStateList inputStream;
    public final androidx.compose.runtime.snapshots.SnapshotStateList outputStream;
    public final kotlin.jvm.functions.Function1 outputSink;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pageSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap colorSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap fontSource;
    public final MutexBlockRunner renderer;
    public final DocumentSession pdfWriter;
    public final Database layoutConfig;
    public final androidx.compose.runtime.MutableState documentState;
    public final kotlin.jvm.functions.Function1 writerSink;
    public final androidx.compose.runtime.MutableIntState annotationState;
    public final AppTheme linkState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    public final androidx.compose.runtime.MutableState stateH;
    public final androidx.compose.runtime.MutableState stateI;
    public final androidx.compose.runtime.MutableState stateJ;
    public final androidx.compose.runtime.MutableState stateK;
    public final androidx.compose.runtime.MutableState stateL;
    public final androidx.compose.runtime.MutableState stateM;
    public final androidx.compose.runtime.MutableState stateN;
    public final androidx.compose.runtime.MutableState stateO;
    public final androidx.compose.runtime.MutableState stateP;
    public final androidx.compose.runtime.MutableState stateQ;
    public final androidx.compose.runtime.MutableState stateR;
    public final DocumentType bookmarkState;
    /**
     * verbose and settings are not passed to startExport directly. They only reach it wrapped
     * inside the PageFileFunction that invoke() builds.
     */
    public final boolean verbose;
    public final kotlin.Pair settings;
    /**
     * The parameter order differs from both the field declaration order and the startExport
     * argument order. For example, imageState follows fontSource here but is declared much further
     * down. Adding or removing a state therefore means editing the parameter list, the field, the
     * assignment and all three startExport calls.
     */
    public ExportTask2(boolean verbose, kotlin.Pair settings, Context context, kotlinx.coroutines.CoroutineScope session, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.snapshots.SnapshotStateMap pageSource, androidx.compose.runtime.snapshots.SnapshotStateMap colorSource, androidx.compose.runtime.snapshots.SnapshotStateMap fontSource, androidx.compose.runtime.MutableState imageState, MutexBlockRunner renderer, kotlin.jvm.functions.Function1 outputSink, DocumentSession pdfWriter, androidx.compose.runtime.snapshots.SnapshotStateList inputStream, androidx.compose.runtime.snapshots.SnapshotStateList outputStream, kotlin.jvm.functions.Function1 writerSink, Database layoutConfig, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableIntState annotationState, DocumentType bookmarkState, AppTheme linkState, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI, androidx.compose.runtime.MutableState stateJ, androidx.compose.runtime.MutableState stateK, androidx.compose.runtime.MutableState stateL, androidx.compose.runtime.MutableState stateM, androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, androidx.compose.runtime.MutableState stateP, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableState stateR, int mode) {
        this.mode = mode;
        this.verbose = verbose;
        this.settings = settings;
        this.context = context;
        this.session = session;
        this.documentState = documentState;
        this.pageSource = pageSource;
        this.colorSource = colorSource;
        this.fontSource = fontSource;
        this.imageState = imageState;
        this.renderer = renderer;
        this.outputSink = outputSink;
        this.pdfWriter = pdfWriter;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
        this.writerSink = writerSink;
        this.layoutConfig = layoutConfig;
        this.pageState = pageState;
        this.textState = textState;
        this.annotationState = annotationState;
        this.bookmarkState = bookmarkState;
        this.linkState = linkState;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
    }
    @Override
    public final Object invoke() {
        final int i = this.mode;
        // This is the value returned once the export call has been made, whichever branch ran.
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0: {
                // Mode 0 maps to variant 2. The PageFileFunction is the only argument that differs
                // between the three branches.
                PageFileFunction pageFileFunction = new PageFileFunction(this.verbose, this.settings, 2);
                // The two nulls and the trailing 60 are the same in every branch. A change to this
                // argument list must be repeated in the other two calls, or the modes will start
                // exports with different inputs.
                EditorHelper.startExport(this.context, this.session, this.documentState, this.pageSource, this.colorSource, this.fontSource, this.imageState, this.renderer, this.outputSink, this.pdfWriter, this.inputStream, this.outputStream, this.writerSink, this.layoutConfig, this.pageState, this.textState, this.annotationState, this.bookmarkState, this.linkState, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, null, null, pageFileFunction, 60);
                break;
            }
            case 1: {
                // Mode 1 maps to variant 3. Apart from that variant, the call is identical to the
                // one for mode 0.
                PageFileFunction pageFileFunction = new PageFileFunction(this.verbose, this.settings, 3);
                EditorHelper.startExport(this.context, this.session, this.documentState, this.pageSource, this.colorSource, this.fontSource, this.imageState, this.renderer, this.outputSink, this.pdfWriter, this.inputStream, this.outputStream, this.writerSink, this.layoutConfig, this.pageState, this.textState, this.annotationState, this.bookmarkState, this.linkState, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, null, null, pageFileFunction, 60);
                break;
            }
            default: {
                // Every mode other than 0 or 1 lands here, including negative or larger values,
                // and uses variant 4. For example, mode 7 behaves exactly like mode 2.
                PageFileFunction pageFileFunction = new PageFileFunction(this.verbose, this.settings, 4);
                EditorHelper.startExport(this.context, this.session, this.documentState, this.pageSource, this.colorSource, this.fontSource, this.imageState, this.renderer, this.outputSink, this.pdfWriter, this.inputStream, this.outputStream, this.writerSink, this.layoutConfig, this.pageState, this.textState, this.annotationState, this.bookmarkState, this.linkState, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, null, null, pageFileFunction, 60);
                break;
            }
        }
        // Whatever startExport returns is discarded, so callers can never read the export's
        // outcome through this method.
        return unit;
    }
}
