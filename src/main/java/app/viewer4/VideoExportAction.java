/*
 * Receives the chosen ExportOptions and pairs them with the stored OperationType in a
 * ReencodeRequest. It then derives an mp4 output name and passes both to FileOverlayKt.k as a
 * video/mp4 job, together with the captured file, scope, states, runner, context and launcher.
 */
package app.viewer4;

import android.content.Context;
import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import app.viewer3.ActionRunner;
import app.document3.ArchiveTextUtil;
import codec.ExportOptions;
import app.document2.ViewerIntent;
import kd.Unit;
import java.io.File;

public final class VideoExportAction implements Function1 {
    /**
     * Decides both the request's operation and the word used in the output name.
     */
    public final OperationType format;
    public final ViewerIntent picture;
    public final String outputName;
    public final File outputFile;
    public final CoroutineScope settings;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final ActionRunner exportService;
    public final Context context;
    public final ActivityLauncher sink;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;

    public VideoExportAction(OperationType format, ViewerIntent picture, String outputName, File outputFile, CoroutineScope settings, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, ActionRunner exportService, Context context, ActivityLauncher sink, MutableState stateF, MutableState stateG, MutableState stateH) {
        this.format = format;
        this.picture = picture;
        this.outputName = outputName;
        this.outputFile = outputFile;
        this.settings = settings;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.exportService = exportService;
        this.context = context;
        this.sink = sink;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be an ExportOptions; any other type fails the cast before anything else runs.
        ExportOptions options = (ExportOptions) value;
        Intrinsics.g(options, "options");
        OperationType operation;
        ReencodeRequest request = new ReencodeRequest(options, operation = this.format);
        ViewerIntent intent = this.picture;
        // OperationType.Compression gives the word compressed, and any other operation gives
        // converted. Both use the extension mp4 and build on the intent's c value.
        String fileName = ArchiveTextUtil.buildOutputName(intent.c, operation != OperationType.Compression ? "converted" : "compressed", "mp4");
        // outputName and outputFile lead the argument list, while the built fileName and the
        // video/mp4 type come last. The intent sits between exportService and context.
        FileOverlayKt.k(this.outputName, this.outputFile, this.settings, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.exportService, intent, this.context, this.sink, this.stateF, this.stateG, this.stateH, request, "video/mp4", fileName);
        return Unit.a;
    }
}
