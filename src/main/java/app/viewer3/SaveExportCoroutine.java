/*
 * A one-shot suspend job that turns the ready document's content into a saved-output description.
 * Kind 0 extracts a public key PEM and every other kind converts a font. Both branches read a
 * description string from the Resources held in a Compose state. Both build a file name from the
 * document name and return an OutputSpec, or null when nothing can be produced.
 */
package app.viewer3;

import android.content.res.Resources;

import java.util.Locale;
import java.util.Set;

import kd.Unit;

import np.NPFog;

import app.document3.Analytics;
import app.document3.AppPlatform;
import app.document3.ArchiveTextUtil;
import app.document3.CertificateReader;
import app.document3.ExportResult;
import app.document3.LicenseTier;
import app.document3.ToolActionsKt;

public final class SaveExportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final ReadyState2 state;
    public final androidx.compose.runtime.State resources;

    public SaveExportCoroutine(ReadyState2 state, androidx.compose.runtime.State resources, kotlin.coroutines.Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.state = state;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object o1) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        // Each call builds a new coroutine for the given continuation with the same state and
        // resources and starts it by calling invokeSuspend with Unit.INSTANCE. Kind 0 stays 0 and
        // any other kind becomes 1.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.State resources = this.resources;
                    return new SaveExportCoroutine(state, resources, continuation, 0).invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    androidx.compose.runtime.State resources = this.resources;
                    return new SaveExportCoroutine(state, resources, continuation, 1).invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        androidx.compose.runtime.State resources = this.resources;
        ReadyState2 state = this.state;
        // Stays null when the content yields nothing to export, so the caller gets null rather
        // than an OutputSpec.
        OutputSpec output = null;
        switch (kind) {
            case 0:
                {
                    w7.u_2.u0(result);
                    Object reader = CertificateReader.INSTANCE;
                    byte[] pem = CertificateReader.readPublicKeyPem(state.content);
                    // No PEM means no output. The description is read from the current value of
                    // the resources state at this moment.
                    if (pem != null) {
                        Set formats = ExportCatalog.FORMATS;
                        String description = ((Resources) resources.getValue()).getString(NPFog.d(2143493196));
                        app.ui.StateHolder2 saved = new app.ui.StateHolder2("Saved public key PEM", description, null, pem);
                        String fileName = app.batch.ScanUtils.buildOutputName(state.info.name, "-public-key", "pem",
                                "Output");
                        // The PEM branch uses the fixed tier ToolActionsKt.PEM_EXPORT, while the
                        // font branch asks Analytics.tierFor for font.convert on AndroidApp.
                        LicenseTier tier = ToolActionsKt.PEM_EXPORT;
                        output = new OutputSpec(saved, "application/x-pem-file", fileName, tier, null, 48);
                    }
                    return output;
                }
            default:
                {
                    w7.u_2.u0(result);
                    ExportResult converted = ArchiveTextUtil.readFontFile(state.content);
                    if (converted != null) {
                        String extension = converted.extension;
                        Object analytics = Analytics.INSTANCE;
                        LicenseTier tier = Analytics.tierFor("font.convert", AppPlatform.AndroidApp);
                        byte[] bytes = converted.bytes;
                        Set formats = ExportCatalog.FORMATS;
                        // Locale.ROOT keeps the title independent of the device locale; for
                        // example, extension woff2 gives the title Saved WOFF2 font.
                        String upperCase = extension.toUpperCase(Locale.ROOT);
                        String title = "Saved " + upperCase + " font";
                        String description = ((Resources) resources.getValue()).getString(NPFog.d(2143493205));
                        app.ui.StateHolder2 saved = new app.ui.StateHolder2(title, description, null, bytes);
                        String mimeType = converted.mimeType;
                        // The file name reuses the converted extension, and the MIME type comes
                        // from the conversion result.
                        String fileName = app.batch.ScanUtils.buildOutputName(state.info.name, "-converted", extension,
                                "Output");
                        output = new OutputSpec(saved, mimeType, fileName, tier, null, 48);
                    }
                    return output;
                }
        }
    }
}
