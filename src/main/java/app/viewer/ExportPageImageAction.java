/*
 * Exports one page of the open PDF as an image when called with a page index and a
 * PdfImageExportPreset. It first checks access to "pdf.copy" through DocumentUtils.canUseFeature.
 * In preview mode it only shows a toast. Otherwise it reads the current PdfHandle from
 * viewerState, builds a file name, MIME type and titles, and hands a SafExportRequest plus a
 * BitmapWriter to the export controller. The Compose states are read on each call, so every call
 * sees their current values rather than those at construction.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.ActionId;
import app.document2.ActionRegistry;
import app.document2.LicenseTier;
import app.document2.ViewerIntent;
import app.media4.ToastHelper;
import app.navigation.MathUtils;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;
import np.NPFog;
import text3.StringUtils;

public final class ExportPageImageAction extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final ViewerIntent intent;
    public final RecorderHandle exportController;
    public final androidx.compose.runtime.MutableState featureState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState gateState;
    public final androidx.compose.runtime.MutableState previewEnabledState;
    public final androidx.compose.runtime.MutableState viewerState;

    public ExportPageImageAction(Context context, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, RecorderHandle recorderHandle) {
        // The arity of 2 matches invoke's two arguments: the page index and the preset.
        super(2, le.j_2.class, "exportCurrentPageImage", "PdfViewerSession$exportCurrentPageImage(Landroid/content/Context;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfImageExportPreset;)V", 0);
        this.context = context;
        this.intent = viewerIntent;
        this.exportController = recorderHandle;
        this.featureState = mutableState;
        this.resourcesState = mutableState2;
        this.gateState = mutableState3;
        this.previewEnabledState = mutableState4;
        this.viewerState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        PdfImageExportPreset preset = (PdfImageExportPreset) obj2;
        le.k_2.g(preset, "p1");
        androidx.compose.runtime.MutableState mutableState = this.featureState;
        androidx.compose.runtime.State mutableState2 = this.resourcesState;
        // When the feature check fails, the call does nothing and just returns Unit.
        if (DocumentUtils.canUseFeature(mutableState, mutableState2, this.gateState, "pdf.copy")) {
            boolean z = preset.png;
            // Preview mode blocks the export and shows a message instead.
            if (((Boolean) this.previewEnabledState.getValue()).booleanValue()) {
                String string = ((Resources) mutableState2.getValue()).getString(NPFog.d(2132455403));
                le.k_2.f(string, "getString(...)");
                // Cancels any toast still held by ToastHelper, so the new message replaces it
                // rather than showing after it. The weak reference lets a finished toast be
                // collected.
                Reference reference = ToastHelper.currentToast;
                if (reference != null) {
                    Toast toast = (Toast) reference.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // The application context keeps the toast from holding on to the calling context;
                // a length of 0 is Toast.LENGTH_SHORT.
                Toast makeText = Toast.makeText(this.context.getApplicationContext(), string, 0);
                ToastHelper.currentToast = new WeakReference(makeText);
                makeText.show();
            } else {
                PdfHandle pdfHandle = (PdfHandle) this.viewerState.getValue();
                // With no open document there is nothing to export, and the call ends quietly.
                if (pdfHandle != null) {
                    // Clamps the index into 0..pageCount-1. For example, index 12 on a 10-page
                    // file becomes 9. With pageCount 0 the upper bound is max(-1, 0) = 0, so any
                    // index becomes 0.
                    int t = MathUtils.clamp(intValue, 0, Math.max(pdfHandle.pageCount - 1, 0));
                    String str = this.intent.displayName;
                    String baseName = StringUtils.substringBeforeLast(str, '.', str);
                    boolean blank = StringUtils.isBlank(baseName);
                    String str2 = "document";
                    // A blank base name falls back to "document", so the file name never starts
                    // with "-p".
                    String str3 = blank ? "document" : baseName;
                    // The extension and the MIME type both follow preset.png: PNG when it is true,
                    // ".jpg" with "image/jpeg" otherwise.
                    String extension = ".".concat(z ? "png" : "jpg");
                    String str4 = z ? "image/png" : "image/jpeg";
                    if (!StringUtils.isBlank(str3)) {
                        str2 = str3;
                    }
                    // Page numbers shown to the user are 1-based. For example, base name "report"
                    // at index 0 with PNG gives "report-p1.png", and the title string is formatted
                    // with 1.
                    int i2 = t + 1;
                    String str5 = str2 + "-p" + i2 + "." + (z ? "png" : "jpg");
                    Object[] objArr = {Integer.valueOf(i2)};
                    Resources resources = (Resources) mutableState2.getValue();
                    int d = NPFog.d(2132454973);
                    String string2 = resources.getString(d, objArr);
                    le.k_2.f(string2, "getString(...)");
                    Set actions = ActionRegistry.actions;
                    // The license tier for PdfExportImages travels inside the request.
                    LicenseTier keyFor = ActionRegistry.keyFor(ActionId.PdfExportImages);
                    String string3 = ((Resources) mutableState2.getValue()).getString(NPFog.d(2132453364));
                    le.k_2.f(string3, "getString(...)");
                    // The request is only prepared here. BitmapWriter receives the handle, the
                    // clamped page index, the format flag and the preset, and the controller is
                    // given both.
                    this.exportController.prepareRequest(new SafExportRequest(extension, str4, str5, string2, null, string3, null, null, null, null, keyFor, 976), new BitmapWriter(pdfHandle, t, z, preset));
                }
            }
        }
        return ud.o_2.a;
    }
}
