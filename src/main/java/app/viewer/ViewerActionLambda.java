/*
 * A zero-argument action with two variants, chosen by which constructor ran. Variant 0 starts a
 * DocumentCoroutine for the drawing held in documentState when neither the editor nor busyState is
 * busy. Variant 1 first passes a "pdf.copy" feature check. It then queues an export of the bytes
 * in pdfBytesState, reports that the bytes are not ready, or shows a short toast when the export
 * cannot start. The fields are shared between the variants but hold different objects, so invoke
 * casts payload and owner by variant.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import app.async.ConcurrentHelpers;
import app.document.DocxEditController;
import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.document2.ViewerIntent;
import app.media4.ToastHelper;
import app.viewer3.FormatSupport;
import app.viewer3.PendingSafExportController;
import app.viewer3.SafExportRequest;
import com.cynevex.universalfileopener.R;
import docx.model.DrawingOccurrence;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import text2.HashUtils;

public final class ViewerActionLambda extends le.i_2 implements Function0 {
    /**
     * 0 or 1, fixed by the constructor. invoke treats any value other than 0 as the export
     * variant.
     */
    public final int variant;
    /**
     * A DocxEditController for variant 0 and a PendingSafExportController for variant 1.
     */
    public final Object payload;
    public final Context context;
    /**
     * A CoroutineScope for variant 0 and a ViewerIntent for variant 1.
     */
    public final Object owner;
    public final MutableState documentState;
    public final MutableState busyState;
    public final MutableState errorState;
    public final MutableState unlockedState;
    public final MutableState pdfBytesState;

    /**
     * Variant 0 constructor. The five MutableState arguments go to documentState, busyState,
     * errorState, unlockedState and pdfBytesState, in that order.
     */
    public ViewerActionLambda(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, DocxEditController documentEditor, CoroutineScope coroutineScope) {
        super(0, le.j_2.class, "openPictureProperties", "DocxNativeEditor$openPictureProperties(Lcom/cynevex/universalfileopener/office/compose/DocxEditController;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 0;
        this.payload = documentEditor;
        this.owner = coroutineScope;
        this.documentState = mutableState;
        this.busyState = mutableState2;
        this.context = context;
        this.errorState = mutableState3;
        this.unlockedState = mutableState4;
        this.pdfBytesState = mutableState5;
    }

    /**
     * Variant 1 constructor, with the same mapping of the five MutableState arguments.
     */
    public ViewerActionLambda(Context context, ViewerIntent viewerIntent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, PendingSafExportController exportController) {
        super(0, le.j_2.class, "removePasswordPdf", "PdfViewerSession$removePasswordPdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 1;
        this.payload = exportController;
        this.context = context;
        this.owner = viewerIntent;
        this.documentState = mutableState;
        this.busyState = mutableState2;
        this.errorState = mutableState3;
        this.unlockedState = mutableState4;
        this.pdfBytesState = mutableState5;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.busyState;
        Object obj = this.owner;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                DocxEditController documentEditor = (DocxEditController) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                MutableState mutableState2 = this.documentState;
                DrawingOccurrence drawingOccurrence = (DrawingOccurrence) mutableState2.getValue();
                // Starts nothing unless a drawing is present, the editor is not busy and busyState
                // holds false; otherwise the call just returns Unit.
                if (drawingOccurrence != null && !documentEditor.isBusy() && !((Boolean) mutableState.getValue()).booleanValue()) {
                    // The coroutine receives the drawing, the context and every state holder
                    // except busyState; the scope and the coroutine are passed to we.z_2.w.
                    we.z_2.w(coroutineScope, null, null, new DocumentCoroutine(drawingOccurrence, this.context, this.errorState, mutableState2, this.unlockedState, this.pdfBytesState, null), 3);
                }
                return unit;
            default:
                PendingSafExportController exportController = (PendingSafExportController) obj2;
                ViewerIntent viewerIntent = (ViewerIntent) obj;
                MutableState mutableState3 = this.documentState;
                MutableState mutableState4 = this.errorState;
                // Every further step runs only when checkFeatureAccess returns true for
                // "pdf.copy", given documentState, busyState and errorState.
                if (DocumentUtils.checkFeatureAccess(mutableState3, mutableState, mutableState4, "pdf.copy")) {
                    boolean booleanValue = ((Boolean) this.unlockedState.getValue()).booleanValue();
                    boolean isBusy = exportController.isBusy();
                    androidx.compose.runtime.ProvidableCompositionLocal defaultConfig = FormatSupport.defaultConfig;
                    // The export goes ahead only when unlockedState holds false and the controller
                    // is not busy; if either is true, the toast branch runs instead.
                    if (!booleanValue && !isBusy) {
                        byte[] bArr = (byte[]) this.pdfBytesState.getValue();
                        if (bArr == null) {
                            // Missing bytes put a resource message into errorState instead of
                            // exporting.
                            ConcurrentHelpers.setResourceString((Resources) mutableState.getValue(), R.string.pdf_msg_the_unlocked_copy_isn_t_ready_yet_try_again, "getString(...)", mutableState4);
                        } else {
                            String str = viewerIntent.displayName;
                            String baseName = te.n_2.D1(str, '.', str);
                            // When te.n_2.P0 accepts the derived base name, it is replaced by
                            // "document" before the file name is built.
                            if (te.n_2.P0(baseName)) {
                                baseName = "document";
                            }
                            // The prefix, the base name and the ".pdf" extension are passed to
                            // HashUtils.concat in that order.
                            String fileName = HashUtils.concat("unlocked-", baseName, ".pdf");
                            String string = ((Resources) mutableState.getValue()).getString(NPFog.d(2132454962));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            ActionCatalog2 actionCatalog2 = ActionCatalog2.INSTANCE;
                            // The licence tier looked up for "pdf.unlock" on AndroidApp is carried
                            // in the request.
                            LicenseTier tierOf = ActionCatalog2.tierOf("pdf.unlock", TargetPlatform.AndroidApp);
                            String string2 = ((Resources) mutableState.getValue()).getString(NPFog.d(2132453320));
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String string3 = ((Resources) mutableState.getValue()).getString(NPFog.d(2132453347));
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String string4 = ((Resources) mutableState.getValue()).getString(NPFog.d(2132453286));
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            // The request holds the extension, the MIME type application/pdf, the
                            // file name and four resource strings, while ByteWriteLambda receives
                            // the captured bytes.
                            exportController.prepareRequest(new SafExportRequest(".pdf", "application/pdf", fileName, string, string2, string3, string4, null, null, null, tierOf, 896), new ByteWriteLambda(4, bArr));
                        }
                    } else {
                        String string5 = ((Resources) mutableState.getValue()).getString(NPFog.d(2132455403));
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        // A toast still held from an earlier call is cancelled first, so it is
                        // dismissed before the new one appears. Holding it through a WeakReference
                        // does not keep a finished toast alive.
                        Reference reference = ToastHelper.currentToast;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Uses the application context and duration 0, which is
                        // Toast.LENGTH_SHORT. The new toast is stored before show so that a later
                        // call can cancel it.
                        Toast makeText = Toast.makeText(this.context.getApplicationContext(), string5, 0);
                        ToastHelper.currentToast = new WeakReference(makeText);
                        makeText.show();
                    }
                }
                return unit;
        }
    }
}
