/*
 * Suspend block that turns the current document file into a downloadable output, or into null when
 * the file yields none. Kind 0 extracts public key PEM bytes, and kind 1 converts a font file. In
 * both cases the bytes go into a Holder with a title and a resource string, then into an
 * ErrorResponse along with a MIME type, an output file name and a license tier. invoke makes a
 * fresh instance of the same kind for the given continuation and runs it straight away.
 */
package app.viewer3;

import android.content.res.Resources;

import app.document2.LicenseTier;
import app.document2.ToolRouter;
import app.document2.FileFormatUtils;
import app.document2.ExportResult;
import app.document2.TierLookup;
import app.document2.TargetPlatform;
import app.document2.FileParsers;
import app.navigation.ComposeUtilsKt;
import app.scan2.ScanLimits;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import odf.Holder;
import androidx.compose.runtime.State;

import java.util.Locale;
import java.util.Set;

import np.NPFog;

public final class SavedOutputLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final ReadyState state;
    public final State resources;

    public SavedOutputLambda(ReadyState readyState, State resourcesState, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.state = readyState;
        this.resources = resourcesState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                State resourcesState = this.resources;
                // Each call gets a new instance bound to the continuation, so this instance serves
                // only as a template.
                return new SavedOutputLambda(this.state, resourcesState, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                State resourcesState2 = this.resources;
                return new SavedOutputLambda(this.state, resourcesState2, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ReadyState readyState = this.state;
        State resourcesState = this.resources;
        ErrorResponse errorResponse = null;
        switch (i) {
            case 0:
                // A failed resume value is rethrown before any work starts.
                ComposeUtilsKt.throwIfFailure(obj);
                byte[] readPublicKeyPem = FileParsers.readPublicKeyPem(readyState.file);
                if (readPublicKeyPem != null) {
                    Set set = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Resources are read from the state at run time, so the current value is used
                    // rather than the one present at construction.
                    Resources resources = (Resources) resourcesState.getValue();
                    String string = resources.getString(NPFog.d(2132453328));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Holder holder2 = new Holder("Saved public key PEM", string, null, readPublicKeyPem);
                    // The name is built from the intent's display name with the suffix
                    // "-public-key" and the extension pem, with "Output" as the last argument.
                    String pemOutputName = ScanLimits.buildOutputName(readyState.intent.displayName, "-public-key", "pem", "Output");
                    LicenseTier licenseTier = ToolRouter.extractTier;
                    errorResponse = new ErrorResponse(holder2, "application/x-pem-file", pemOutputName, licenseTier, null, 48);
                }
                return errorResponse;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                ExportResult loadFontFile = FileFormatUtils.loadFontFile(readyState.file);
                if (loadFontFile != null) {
                    String str = loadFontFile.extension;
                    Object actions = TierLookup.actionsByKey;
                    // The tier comes from a lookup of "font.convert" for the Android app target,
                    // while the PEM path uses ToolRouter.extractTier.
                    LicenseTier actionTier = TierLookup.tierFor("font.convert", TargetPlatform.AndroidApp);
                    byte[] bytes = loadFontFile.bytes;
                    Set set2 = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Locale.ROOT keeps upper-casing independent of the device locale; an
                    // extension "ttf" gives the title "Saved TTF font".
                    String upperCase = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String str2 = "Saved " + upperCase + " font";
                    Resources resources2 = (Resources) resourcesState.getValue();
                    String string2 = resources2.getString(NPFog.d(2132453337));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Holder holder3 = new Holder(str2, string2, null, bytes);
                    String str3 = loadFontFile.mimeType;
                    // The output keeps the converted font's own extension with the suffix
                    // "-converted", and its MIME type comes from the load result.
                    String fontOutputName = ScanLimits.buildOutputName(readyState.intent.displayName, "-converted", str, "Output");
                    errorResponse = new ErrorResponse(holder3, str3, fontOutputName, actionTier, null, 48);
                }
                return errorResponse;
        }
    }
}
