/*
 * Deferred export action with two modes, fixed by the constructor used and stored in $switch. Mode
 * 0 forwards Compose states, a coroutine scope, a context, a d.s_2 launcher and a File to
 * CreateToolActionsKt.runExport. Mode 1 clears the info state and checks that the view model's
 * state is still a ReadyState whose snapshot equals the captured one and that
 * ViewerActionSupport.implies accepts it. It then exports as PDF or starts a conversion with an
 * epub target. $store, $recentIds and $output are shared by both modes and hold different types in
 * each.
 */
package app.scan2;

import android.content.Context;
import android.content.res.Resources;

import app.document2.OutputTarget;
import app.document2.OutputTargets;

import app.viewer3.ViewerViewModel;
import app.viewer3.DocumentExportKt;
import app.viewer3.DocumentShareKt;
import app.viewer3.EbookConversionCoroutine;
import app.viewer3.ReadyState;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerActionSupport;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

public final class ExportTask implements Function0 {
    /**
     * 0 comes from the constructor taking the launcher and File, 1 from the one taking the view
     * model and ReadyState. invoke treats any value other than 0 as mode 1.
     */
    public final int $switch;
    public final RecorderHandle $formatSink;
    public final kotlinx.coroutines.CoroutineScope $discardScope;
    public final androidx.compose.runtime.MutableState $infoSlot$delegate;
    public final androidx.compose.runtime.MutableState $mutatedSource$delegate;
    public final androidx.compose.runtime.MutableState $isProcessing$delegate;
    public final androidx.compose.runtime.MutableState $effectiveName$delegate;
    public final androidx.compose.runtime.MutableState $open$delegate;
    public final androidx.compose.runtime.MutableState $docType$delegate;
    public final androidx.compose.runtime.MutableState $comparisonSlot$delegate;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $pageCount$delegate;
    public final androidx.compose.runtime.MutableState $processingActive$delegate;
    /**
     * Mode 0 stores the d.s_2 launcher here and mode 1 stores the captured ReadyState; invoke
     * casts it back according to $switch.
     */
    public final Object $store;
    /**
     * In mode 0 this is the MutableState passed to runExport next to last; in mode 1 it is the
     * ViewerViewModel whose state is checked.
     */
    public final Object $recentIds;
    /**
     * In mode 0 this is the File passed to runExport; in mode 1 it is the format string that
     * chooses between PDF export and conversion.
     */
    public final Object $output;

    public ExportTask(RecorderHandle recorderHandle, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, Context context, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, d.s_2 launcher, androidx.compose.runtime.MutableState mutableState10, File file) {
        this.$switch = 0;
        this.$formatSink = recorderHandle;
        this.$discardScope = scope;
        this.$infoSlot$delegate = mutableState;
        this.$mutatedSource$delegate = mutableState2;
        this.$isProcessing$delegate = mutableState3;
        this.$effectiveName$delegate = mutableState4;
        this.$open$delegate = mutableState5;
        this.$docType$delegate = mutableState6;
        this.$comparisonSlot$delegate = mutableState7;
        this.$context = context;
        this.$pageCount$delegate = mutableState8;
        this.$processingActive$delegate = mutableState9;
        this.$store = launcher;
        this.$recentIds = mutableState10;
        this.$output = file;
    }

    /**
     * Mode 1 constructor. Its parameter order differs from mode 0, so each argument reaches the
     * field named in its assignment, not the field at the same position.
     */
    public ExportTask(ViewerViewModel appContainer, ReadyState readyState, String str, androidx.compose.runtime.MutableState mutableState, Context context, RecorderHandle recorderHandle, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.$switch = 1;
        this.$recentIds = appContainer;
        this.$store = readyState;
        this.$output = str;
        this.$infoSlot$delegate = mutableState;
        this.$context = context;
        this.$formatSink = recorderHandle;
        this.$mutatedSource$delegate = mutableState2;
        this.$isProcessing$delegate = mutableState3;
        this.$effectiveName$delegate = mutableState4;
        this.$open$delegate = mutableState5;
        this.$discardScope = scope;
        this.$docType$delegate = mutableState6;
        this.$comparisonSlot$delegate = mutableState7;
        this.$pageCount$delegate = mutableState8;
        this.$processingActive$delegate = mutableState9;
    }

    @Override
    public final Object invoke() {
        int g = this.$switch;
        Unit unit = Unit.INSTANCE;
        Object output = this.$output;
        Object store = this.$store;
        Object recentIds = this.$recentIds;
        switch (g) {
            case 0:
                {
                    d.s_2 launcher = (d.s_2) store;
                    androidx.compose.runtime.MutableState recentState = (androidx.compose.runtime.MutableState) recentIds;
                    File file = (File) output;
                    CreateToolActionsKt.runExport(this.$formatSink, this.$discardScope, this.$infoSlot$delegate, this.$mutatedSource$delegate, this.$isProcessing$delegate, this.$effectiveName$delegate, this.$open$delegate, this.$docType$delegate, this.$comparisonSlot$delegate, this.$context, this.$pageCount$delegate, this.$processingActive$delegate, launcher, recentState, file);
                    return unit;
                }
            default:
                {
                    ViewerViewModel appContainer = (ViewerViewModel) recentIds;
                    ReadyState readyState = (ReadyState) store;
                    String format = (String) output;
                    // Cleared before the state check, so the info state is reset even when nothing
                    // is exported.
                    this.$infoSlot$delegate.setValue(null);
                    Object value = appContainer.holder.state.getValue();
                    ReadyState current;
                    // A holder state that isn't a ReadyState becomes null, which makes the check
                    // below fail and ends the call.
                    if (value instanceof ReadyState) {
                        current = (ReadyState) value;
                    } else {
                        current = null;
                    }
                    // Export goes ahead only if a ready state exists, its toSnapshot result equals
                    // that of the captured readyState, and ViewerActionSupport.implies passes for
                    // its implies and outcome fields. Otherwise invoke returns Unit and does
                    // nothing more.
                    if (current != null && DocumentShareKt.toSnapshot(current).equals(DocumentShareKt.toSnapshot(readyState)) && ViewerActionSupport.implies(current.implies, current.outcome)) {
                        // This is an exact, case-sensitive match. Only "pdf" takes exportPdf; any
                        // other string, including "PDF" or null, takes the conversion path.
                        boolean isPdf = Intrinsics.areEqual(format, "pdf");
                        Context context = this.$context;
                        RecorderHandle formatSink = this.$formatSink;
                        androidx.compose.runtime.MutableState mutatedSource = this.$mutatedSource$delegate;
                        androidx.compose.runtime.MutableState isProcessing = this.$isProcessing$delegate;
                        // The same state as $effectiveName$delegate, viewed as a State because its
                        // value is read as Resources below.
                        androidx.compose.runtime.State resourcesState = this.$effectiveName$delegate;
                        androidx.compose.runtime.MutableState open = this.$open$delegate;
                        kotlinx.coroutines.CoroutineScope scope = this.$discardScope;
                        if (isPdf) {
                            DocumentExportKt.exportPdf(context, formatSink, mutatedSource, isProcessing, resourcesState, open, appContainer, scope, readyState);
                        } else {
                            // The resource id comes from NPFog.d and is resolved against the
                            // Resources in that state. checkNotNullExpressionValue throws if
                            // getString yields null.
                            String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132452601));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            OutputTarget defaultTarget = OutputTargets.DEFAULT;
                            // The target is built from the ready state's file name and the
                            // document's display name, with an "epub" extension.
                            OutputTarget target = OutputTargets.build(readyState.fileName, readyState.document.displayName, "epub", false, 24);
                            // The conversion job is created from the context, the captured
                            // readyState and the view model, then handed to startConversion with
                            // the label and target.
                            EbookConversionCoroutine conversion = new EbookConversionCoroutine(context, readyState, appContainer, null, 0);
                            // Unlike exportPdf, this call also receives the doc type, comparison
                            // slot, page count and processing-active states.
                            DocumentExportKt.startConversion(context, formatSink, mutatedSource, isProcessing, resourcesState, open, appContainer, this.$docType$delegate, this.$comparisonSlot$delegate, this.$pageCount$delegate, this.$processingActive$delegate, scope, string, target, conversion, 24576);
                        }
                    }
                    return unit;
                }
        }
    }
}
