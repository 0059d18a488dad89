/*
 * Packs three unrelated no-argument actions into one class, with the kind fixed by whichever
 * constructor is used. The generic Object fields hold different types for each kind and are cast
 * back in invoke, so the constructor, not the field name, decides what each field contains. invoke
 * copies every field into locals before switching, and returns a Boolean for kind 0 and the Unit
 * value otherwise.
 */
package app.ui5;

import android.content.Context;
import android.content.res.Resources;

import codec.Analytics;
import app.document3.AppPlatform;
import codec.DocumentData;
import app.document3.LicenseTier;
import app.document2.ViewerIntent;
import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrepareGate;
import app.viewer3.RecoveryFlow;
import app.viewer3.SafExportRequest;
import app.docx.DisposableEffectLambda;
import format.SheetFormat;
import app.ledger.FileEntry;
import np.NPFog;
import app.viewer4.ColumnNames;
import app.viewer4.CsvEditorState;
import app.viewer4.FileViewState;
import app.ui3.TableLambda;

import java.util.List;

public final class TaskRunner implements kotlin.jvm.functions.Function0 {
    // 0: checks that nothing is pending or open, 1: starts the recovery flow, 2: exports the CSV as XLSX
    public final int kind;
    /**
     * Holds a FileEntry state for kind 0 and the ViewerViewModel for kind 1. For kind 2 it holds a
     * second CsvEditorState, whose isSaving gates the export.
     */
    public final Object scope;
    /**
     * Holds a Boolean state for kinds 0 and 1, and kind 1 resets it to false. For kind 2 it holds
     * a String state that must be null for the export to run.
     */
    public final androidx.compose.runtime.MutableState pending;
    public final Object context;
    public final androidx.compose.runtime.MutableState resourcesRef;
    public final Object onDone;
    public final boolean enabled;
    public final Object settings;
    public final Object data;
    public final Object callback;
    public final Object fileSuffix;

    public TaskRunner(boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.kind = 0;
        this.enabled = z;
        this.pending = mutableState;
        this.resourcesRef = mutableState2;
        this.data = mutableState3;
        this.scope = mutableState4;
        this.context = mutableState5;
        this.onDone = mutableState6;
        this.settings = mutableState7;
        this.callback = mutableState8;
        this.fileSuffix = mutableState9;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.runtime.State state = this.resourcesRef;
        Object obj = this.fileSuffix;
        boolean z = this.enabled;
        androidx.compose.runtime.MutableState mutableState = this.pending;
        Object obj2 = this.callback;
        Object obj3 = this.settings;
        Object obj4 = this.onDone;
        Object obj5 = this.context;
        Object obj6 = this.scope;
        Object obj7 = this.data;
        switch (i) {
            case 0:
                // True only when enabled is set, the five Boolean states are false, and the three
                // FileEntry states and the String state are all null. The && chain stops at the
                // first failing term, so with enabled false no state is read at all.
                return Boolean.valueOf(z && !((Boolean) mutableState.getValue()).booleanValue() && !((Boolean) state.getValue()).booleanValue() && ((FileEntry) ((androidx.compose.runtime.MutableState) obj7).getValue()) == null && ((FileEntry) ((androidx.compose.runtime.MutableState) obj6).getValue()) == null && ((FileEntry) ((androidx.compose.runtime.MutableState) obj5).getValue()) == null && ((String) ((androidx.compose.runtime.MutableState) obj4).getValue()) == null && !((Boolean) ((androidx.compose.runtime.MutableState) obj3).getValue()).booleanValue() && !((Boolean) ((androidx.compose.runtime.MutableState) obj2).getValue()).booleanValue() && !((Boolean) ((androidx.compose.runtime.MutableState) obj).getValue()).booleanValue());
            case 1:
                ViewerViewModel documentSource = (ViewerViewModel) obj6;
                Context context = (Context) obj5;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) obj4;
                CallbackQueue callbackQueue = (CallbackQueue) obj3;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj7;
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) obj2;
                // pending is cleared before the work is handed off, so it is already false when
                // ke.a0_2.w receives the RecoveryFlow.
                mutableState.setValue(Boolean.FALSE);
                DisposableEffectLambda effect = new DisposableEffectLambda(context, this.resourcesRef, documentSource, noArgFunction, this.enabled, callbackQueue, mutableState2, oneArgFunction, this.fileSuffix);
                ke.a0_2.w(androidx.lifecycle.v0_2.g(documentSource), null, null, new RecoveryFlow(documentSource, effect, null), 3);
                return unit;
            default:
                CsvEditorState csvEditorState = (CsvEditorState) obj7;
                CsvEditorState csvEditorState2 = (CsvEditorState) obj6;
                FileViewState fileViewState = (FileViewState) obj5;
                PrepareGate prepareGate = (PrepareGate) obj4;
                ViewerIntent viewerIntent = (ViewerIntent) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                // The rows are read before the guard, so they are taken from the state as it is at
                // this call even if the export is then skipped.
                List rows = csvEditorState.getRows();
                // The export runs only when enabled is set, the second editor state reports
                // isSaving and the pending String state is null. Otherwise only the Unit value
                // comes back.
                if (z && csvEditorState2.isSaving() && ((String) mutableState.getValue()) == null) {
                    DocumentData document = fileViewState.getDocument();
                    SheetFormat format = fileViewState.getFormat();
                    // showHeader is read now, so a later toggle does not change the value given to
                    // TableLambda.
                    boolean booleanValue = ((Boolean) fileViewState.showHeader.getValue()).booleanValue();
                    String str3 = viewerIntent.displayName;
                    ae.l_2.g(str3, "displayName");
                    // The name is whatever ColumnNames.baseName returns for the display name plus
                    // .xlsx; for example, a base of report gives report.xlsx.
                    String fileName = ColumnNames.baseName(str3, "").concat(".xlsx");
                    LicenseTier tier = Analytics.tierFor("office.fromcsv", AppPlatform.AndroidApp);
                    // The plain String held in callback becomes the title only when there is no
                    // format and no preview. Otherwise the title is loaded from the Resources held
                    // in resourcesRef.
                    String string = (fileViewState.getFormat() == null && !fileViewState.hasPreview) ? str : ((Resources) this.resourcesRef.getValue()).getString(NPFog.d(2143488741));
                    ae.l_2.d(string);
                    // The request pairs the xlsx extension and MIME type with the computed name
                    // and title, the fileSuffix string and the tier for office.fromcsv.
                    // TableLambda receives 3 and the format, document, state, rows, intent and
                    // header flag captured above.
                    prepareGate.prepareRequest(new SafExportRequest(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", fileName, string, null, str2, null, null, null, null, tier, 976), new TableLambda(3, format, document, fileViewState, rows, viewerIntent, booleanValue));
                }
                return unit;
        }
    }

    /**
     * Kind 2 constructor: mutableState becomes pending and mutableState2 becomes resourcesRef,
     * while the two strings go into callback and fileSuffix.
     */
    public TaskRunner(CsvEditorState csvEditorState, boolean z, CsvEditorState csvEditorState2, FileViewState fileViewState, PrepareGate prepareGate, ViewerIntent viewerIntent, String str, String str2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 2;
        this.data = csvEditorState;
        this.enabled = z;
        this.scope = csvEditorState2;
        this.context = fileViewState;
        this.onDone = prepareGate;
        this.settings = viewerIntent;
        this.callback = str;
        this.fileSuffix = str2;
        this.pending = mutableState;
        this.resourcesRef = mutableState2;
    }

    /**
     * Kind 1 constructor: the argument order differs from the field order, so documentSource goes
     * to scope and the two functions go to onDone and callback.
     */
    public TaskRunner(ViewerViewModel documentSource, androidx.compose.runtime.MutableState mutableState, Context context, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function0 noArgFunction, boolean z, CallbackQueue callbackQueue, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function1 oneArgFunction, Object obj) {
        this.kind = 1;
        this.scope = documentSource;
        this.pending = mutableState;
        this.context = context;
        this.resourcesRef = mutableState2;
        this.onDone = noArgFunction;
        this.enabled = z;
        this.settings = callbackQueue;
        this.data = mutableState3;
        this.callback = oneArgFunction;
        this.fileSuffix = obj;
    }
}
