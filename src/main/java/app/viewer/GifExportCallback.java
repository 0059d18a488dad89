/*
 * Four-argument callback that starts a GIF export. It packs two Long and two Integer arguments
 * into a VideoGifSpec, derives a sanitized output name from the settings' display name, and calls
 * GifExportRunner.run with the MIME type image/gif. Every other argument passed to the runner is
 * state captured at construction and forwarded unchanged. It always returns Unit.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import app.review.SafeLauncher;
import app.document2.AdmissionDigests;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.viewer3.SuspendLoader;

public final class GifExportCallback implements Function4 {
    public final Context context;
    public final SuspendLoader exportOptions;
    public final MutableState heightState;
    public final File outputFile;
    public final MutableState progressState;
    public final MutableState cancelState;
    public final SafeLauncher frameSource;
    public final String fileName;
    public final CoroutineScope scope;
    public final MutableState speedState;
    public final MutableState loopState;
    public final ViewerIntent settings;
    public final MutableState timeState;
    public final MutableState resultState;
    public final MutableState widthState;

    public GifExportCallback(
            Context context, ViewerIntent viewerIntent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
            MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8,
            File file, String str, SafeLauncher safeLauncher, CoroutineScope coroutineScope, SuspendLoader suspendLoader) {
        this.settings = viewerIntent;
        this.fileName = str;
        this.outputFile = file;
        this.scope = coroutineScope;
        this.progressState = mutableState;
        this.cancelState = mutableState2;
        this.speedState = mutableState3;
        this.timeState = mutableState4;
        this.resultState = mutableState5;
        this.exportOptions = suspendLoader;
        this.context = context;
        this.frameSource = safeLauncher;
        this.widthState = mutableState6;
        this.heightState = mutableState7;
        this.loopState = mutableState8;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p0 and p1 must be Long and p2 and p3 must be Integer, or the casts throw
        // ClassCastException. The spec receives the two integers first and then the two longs.
        long jLongValue = (Long) p0;
        long jLongValue2 = (Long) p1;
        VideoGifSpec videoGifSpec = new VideoGifSpec(
                (Integer) p2, (Integer) p3, jLongValue, jLongValue2);
        // The name is rebuilt on each call from the current displayName, with "clip" and "gif"
        // passed as the other two arguments to sanitizeFileName.
        String strSanitizeFileName = AdmissionDigests.sanitizeFileName(this.settings.displayName, "clip", "gif");
        GifExportRunner.run(this.fileName, this.outputFile, this.scope, this.progressState, this.cancelState, this.speedState, this.timeState, this.resultState, this.exportOptions, this.settings, this.context, this.frameSource, this.widthState, this.heightState, this.loopState, videoGifSpec, "image/gif", strSanitizeFileName);
        return Unit.INSTANCE;
    }
}
