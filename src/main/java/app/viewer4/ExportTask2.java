package app.viewer4;

import android.content.Context;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

/**
 * Deferred export action. Every field is captured once at construction and handed to
 * EditorHelper.startExport as is, so the object holds no state of its own.
 */
public final class ExportTask2 implements kotlin.jvm.functions.Function0 {
    // Selects the page action variant (2, 3 or 4) handed to the export helper.
    public final int mode;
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
    public final f1.h1_2 documentState;
    public final kotlin.jvm.functions.Function1 writerSink;
    public final androidx.compose.runtime.MutableIntState annotationState;
    public final AppTheme linkState;
    public final f1.h1_2 pageState;
    public final f1.h1_2 textState;
    public final f1.h1_2 imageState;
    public final f1.h1_2 stateD;
    public final f1.h1_2 stateE;
    public final f1.h1_2 stateF;
    public final f1.h1_2 stateG;
    public final f1.h1_2 stateH;
    public final f1.h1_2 stateI;
    public final f1.h1_2 stateJ;
    public final f1.h1_2 stateK;
    public final f1.h1_2 stateL;
    public final f1.h1_2 stateM;
    public final f1.h1_2 stateN;
    public final f1.h1_2 stateO;
    public final f1.h1_2 stateP;
    public final f1.h1_2 stateQ;
    public final f1.h1_2 stateR;
    public final DocumentType bookmarkState;
    public final boolean verbose;
    public final kd.g_2 settings;
    /**
     * The parameter order differs from the field declaration order and puts mode last. Callers
     * must follow this list, not the field list.
     */
    public ExportTask2(boolean verbose, kd.g_2 settings, Context context, kotlinx.coroutines.CoroutineScope session, f1.h1_2 documentState, androidx.compose.runtime.snapshots.SnapshotStateMap pageSource, androidx.compose.runtime.snapshots.SnapshotStateMap colorSource, androidx.compose.runtime.snapshots.SnapshotStateMap fontSource, f1.h1_2 imageState, MutexBlockRunner renderer, kotlin.jvm.functions.Function1 outputSink, DocumentSession pdfWriter, androidx.compose.runtime.snapshots.SnapshotStateList inputStream, androidx.compose.runtime.snapshots.SnapshotStateList outputStream, kotlin.jvm.functions.Function1 writerSink, Database layoutConfig, f1.h1_2 pageState, f1.h1_2 textState, androidx.compose.runtime.MutableIntState annotationState, DocumentType bookmarkState, AppTheme linkState, f1.h1_2 stateD, f1.h1_2 stateE, f1.h1_2 stateF, f1.h1_2 stateG, f1.h1_2 stateH, f1.h1_2 stateI, f1.h1_2 stateJ, f1.h1_2 stateK, f1.h1_2 stateL, f1.h1_2 stateM, f1.h1_2 stateN, f1.h1_2 stateO, f1.h1_2 stateP, f1.h1_2 stateQ, f1.h1_2 stateR, int mode) {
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
        kotlin.Unit unit = kd.o_2.a;
        // Mapping: mode 0 gives variant 2 and mode 1 gives variant 3. Any other value, including
        // negative ones, gives variant 4.
        switch (i) {
            case 0: {
                // The branches differ only in this variant number. Every other startExport
                // argument, including the two nulls and the trailing 60, is identical, so a change
                // to the argument list must be made in all three branches.
                PageFileFunction pageFileFunction = new PageFileFunction(this.verbose, this.settings, 2);
                EditorHelper.startExport(this.context, this.session, this.documentState, this.pageSource, this.colorSource, this.fontSource, this.imageState, this.renderer, this.outputSink, this.pdfWriter, this.inputStream, this.outputStream, this.writerSink, this.layoutConfig, this.pageState, this.textState, this.annotationState, this.bookmarkState, this.linkState, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, null, null, pageFileFunction, 60);
                break;
            }
            case 1: {
                PageFileFunction pageFileFunction = new PageFileFunction(this.verbose, this.settings, 3);
                EditorHelper.startExport(this.context, this.session, this.documentState, this.pageSource, this.colorSource, this.fontSource, this.imageState, this.renderer, this.outputSink, this.pdfWriter, this.inputStream, this.outputStream, this.writerSink, this.layoutConfig, this.pageState, this.textState, this.annotationState, this.bookmarkState, this.linkState, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, null, null, pageFileFunction, 60);
                break;
            }
            default: {
                PageFileFunction pageFileFunction = new PageFileFunction(this.verbose, this.settings, 4);
                EditorHelper.startExport(this.context, this.session, this.documentState, this.pageSource, this.colorSource, this.fontSource, this.imageState, this.renderer, this.outputSink, this.pdfWriter, this.inputStream, this.outputStream, this.writerSink, this.layoutConfig, this.pageState, this.textState, this.annotationState, this.bookmarkState, this.linkState, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, null, null, pageFileFunction, 60);
                break;
            }
        }
        return unit;
    }
}
