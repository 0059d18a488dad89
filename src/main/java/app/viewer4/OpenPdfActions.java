/*
 * Zero-argument action behind two commands. In mode 0 it starts a background task for the pending
 * drawing, but only when nothing is pending-blocked and nothing is busy. In mode 1 it first passes
 * a permission check. It then refuses with a toast while another export runs and reports through
 * messageState when the unlocked bytes are missing. Otherwise it builds a PDF save request named
 * after the document and hands the bytes to the export gate. Each constructor fixes the mode and
 * decides what the shared Object fields hold.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines.CoroutineLauncher;
import app.docx.DocumentEditor;
import app.encoding.ToastHelper;
import app.opener.ByteWriteAction;
import app.opener.StringHelper;
import app.viewer2.ViewerTasks;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import app.document3.AppPlatform;
import codec.LicenseRules;
import app.document3.LicenseTier;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import docx.DocxDrawingOccurrence;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import strings.StringConcat;

// Function references to the local functions openPictureProperties and
// removePasswordPdf; `mode` selects which one invoke() runs.
public final class OpenPdfActions extends FunctionReferenceImpl implements Function0 {
    /**
     * 0 comes from the picture constructor and 1 from the removePasswordPdf constructor; invoke
     * treats any value other than 0 as the second mode.
     */
    public final int mode;
    /**
     * Holds a DocumentEditor in mode 0 and a PrepareGate in mode 1; invoke casts it according to
     * the mode.
     */
    public final Object controller;
    /**
     * Holds a CoroutineScope in mode 0 and a ViewerIntent in mode 1.
     */
    public final Object session;
    public final MutableState pendingState;
    /**
     * Mode 0 reads this state as a Boolean busy flag. Despite the name, mode 1 reads it as
     * Resources for every string lookup.
     */
    public final MutableState busyState;
    public final Context context;
    public final MutableState messageState;
    /**
     * In mode 1, a true value blocks a new export.
     */
    public final MutableState flagState;
    /**
     * Mode 1 expects a byte array here; null means the unlocked copy is not ready.
     */
    public final MutableState bytesState;

    // openPictureProperties mode:
    public OpenPdfActions(Context context, MutableState pendingState, MutableState busyState, MutableState messageState, MutableState flagState, MutableState bytesState, CoroutineScope scope, DocumentEditor editor) {
        // Arity 0, plus the name and signature that describe the referenced local function. The
        // work itself happens in invoke, not through this metadata.
        super(0, Intrinsics.Kotlin.class, "openPictureProperties", "DocxNativeEditor$openPictureProperties(Lcom/cynevex/universalfileopener/office/compose/DocxEditController;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 0;
        this.controller = editor;
        this.session = scope;
        this.pendingState = pendingState;
        this.busyState = busyState;
        this.context = context;
        this.messageState = messageState;
        this.flagState = flagState;
        this.bytesState = bytesState;
    }

    // removePasswordPdf mode:
    public OpenPdfActions(Context context, MutableState pendingState, MutableState busyState, MutableState messageState, MutableState flagState, MutableState bytesState, PrepareGate exportGate, ViewerIntent intent) {
        super(0, Intrinsics.Kotlin.class, "removePasswordPdf", "PdfViewerSession$removePasswordPdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 1;
        this.controller = exportGate;
        this.context = context;
        this.session = intent;
        this.pendingState = pendingState;
        this.busyState = busyState;
        this.messageState = messageState;
        this.flagState = flagState;
        this.bytesState = bytesState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State busyState = this.busyState;
        Object session = this.session;
        Object controller = this.controller;
        switch(mode) {
            case 0: {
                DocumentEditor editor = (DocumentEditor)controller;
                CoroutineScope scope = (CoroutineScope)session;
                MutableState pendingState = this.pendingState;
                Object pending = pendingState.getValue();
                // All three conditions must hold: a drawing is pending, the editor is not busy,
                // and the busy flag is false. Otherwise the call does nothing.
                if(((DocxDrawingOccurrence)pending) != null && !editor.isBusy() && !(((Boolean)busyState.getValue())).booleanValue()) {
                    // The work goes to ViewerTasks kind 22, launched on the captured scope with
                    // the pending drawing, the context and four of the states.
                    CoroutineLauncher.launch(scope, null, null, new ViewerTasks(((DocxDrawingOccurrence)pending), this.context, this.messageState, pendingState, this.flagState, this.bytesState, null, 22), 3);
                }
                return unit;
            }
            default: {
                PrepareGate exportGate = (PrepareGate)controller;
                ViewerIntent intent = (ViewerIntent)session;
                MutableState pendingState = this.pendingState;
                MutableState messageState = this.messageState;
                // When this check on "pdf.copy" returns false, nothing else runs. It receives the
                // pending, resource and message states.
                if(ActionUtils.checkPermission(pendingState, busyState, messageState, "pdf.copy")) {
                    boolean flagged = (((Boolean)this.flagState.getValue())).booleanValue();
                    boolean busyNow = exportGate.isBusyNow();
                    // Either the flag or a busy gate blocks a second export.
                    if(flagged || busyNow) {
                        Resources resources = (Resources)busyState.getValue();
                        Context context = this.context;
                        String message = StringHelper.getResourceString(resources, R.string.pdf_msg_another_pdf_export_is_already_running, "getString(...)", context, "context");
                        // Cancels the previous toast, if it is still reachable, before showing the
                        // new one. The weak reference does not keep a finished toast alive.
                        Reference reference = ToastHelper.lastToast;
                        if(reference != null) {
                            Toast previousToast = (Toast)reference.get();
                            if(previousToast != null) {
                                previousToast.cancel();
                            }
                        }

                        // Duration 0 is Toast.LENGTH_SHORT; the toast is built on the application
                        // context.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        ToastHelper.lastToast = new WeakReference(toast);
                        toast.show();
                        return unit;
                    }

                    Object bytes = this.bytesState.getValue();
                    // With no bytes yet, a retry message goes to messageState instead of a toast,
                    // and nothing is exported.
                    if(((byte[])bytes) == null) {
                        ViewerUtils.setStringResource(((Resources)busyState.getValue()), R.string.pdf_msg_the_unlocked_copy_isn_t_ready_yet_try_again, "getString(...)", messageState);
                        return unit;
                    }

                    String displayName = intent.displayName;
                    // Strips only the last extension, so "report.v2.pdf" gives
                    // "unlocked-report.v2.pdf" and a name with no dot is kept whole. A display
                    // name of ".pdf" leaves a blank base, which falls back to "document" and gives
                    // "unlocked-document.pdf".
                    String baseName = StringsKt.substringBeforeLast(displayName, '.', displayName);
                    if(StringsKt.isBlank(baseName)) {
                        baseName = "document";
                    }

                    String fileName = StringConcat.concat("unlocked-", baseName, ".pdf");
                    // The title and the three labels are all read through the Resources held in
                    // busyState, with ids from NPFog.d.
                    String title = ((Resources)busyState.getValue()).getString(NPFog.d(2143491207));
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The tier for the unlock feature on the Android app platform is passed into
                    // the request.
                    LicenseTier tier = LicenseRules.tierFor("pdf.unlock", AppPlatform.AndroidApp);
                    String firstLabel = ((Resources)busyState.getValue()).getString(NPFog.d(2143493188));
                    Intrinsics.checkNotNullExpressionValue(firstLabel, "getString(...)");
                    String secondLabel = ((Resources)busyState.getValue()).getString(NPFog.d(2143493215));
                    Intrinsics.checkNotNullExpressionValue(secondLabel, "getString(...)");
                    String thirdLabel = ((Resources)busyState.getValue()).getString(NPFog.d(2143493266));
                    Intrinsics.checkNotNullExpressionValue(thirdLabel, "getString(...)");
                    // The gate receives the request and a ByteWriteAction of kind 15 holding the
                    // array read above. A later replacement of bytesState does not change which
                    // array this export gets.
                    exportGate.prepareRequest(new SafExportRequest(".pdf", "application/pdf", fileName, title, firstLabel, secondLabel, thirdLabel, null, null, null, tier, 0x380), new ByteWriteAction(15, ((byte[])bytes)));
                }

                return unit;
            }
        }
    }
}
