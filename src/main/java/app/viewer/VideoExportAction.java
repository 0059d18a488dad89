/*
 * Starts a video re-encode export once encoding options are chosen. invoke pairs the options with
 * the captured conversion mode and derives an MP4 output name. It then hands everything to
 * ExportRunner.run along with the captured scope, context, loader, launcher and states. The class
 * keeps no state beyond what the constructor captures, so each call starts a fresh run from the
 * same inputs.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import app.document2.AdmissionDigests;
import app.document2.VideoEncodeOptions;
import app.document2.ViewerIntent;
import app.review.SafeLauncher;
import app.viewer3.SuspendLoader;

public final class VideoExportAction implements kotlin.jvm.functions.Function1 {
    /**
     * Decides the file-name suffix and travels with the options inside the re-encode key.
     */
    public final ConversionMode stateHolder;
    public final ViewerIntent outputFile;
    public final String duration;
    public final File error;
    public final kotlinx.coroutines.CoroutineScope media;
    public final androidx.compose.runtime.MutableState scope;
    public final androidx.compose.runtime.MutableState options;
    public final androidx.compose.runtime.MutableState logger;
    public final androidx.compose.runtime.MutableState settings;
    public final androidx.compose.runtime.MutableState text;
    public final SuspendLoader loader;
    public final Context context;
    public final SafeLauncher outputName;
    public final androidx.compose.runtime.MutableState status;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState exportState;

    public VideoExportAction(ConversionMode conversionMode, ViewerIntent viewerIntent, String str, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, SuspendLoader suspendLoader, Context context, SafeLauncher safeLauncher, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8) {
        this.stateHolder = conversionMode;
        this.outputFile = viewerIntent;
        this.duration = str;
        this.error = file;
        this.media = coroutineScope;
        this.scope = mutableState;
        this.options = mutableState2;
        this.logger = mutableState3;
        this.settings = mutableState4;
        this.text = mutableState5;
        this.loader = suspendLoader;
        this.context = context;
        this.outputName = safeLauncher;
        this.status = mutableState6;
        this.progress = mutableState7;
        this.exportState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoEncodeOptions videoEncodeOptions = (VideoEncodeOptions) obj;
        le.k_2.g(videoEncodeOptions, "options");
        // The options and the mode are bundled into one key that the runner receives.
        ReencodeKey reencodeKey = new ReencodeKey(videoEncodeOptions, this.stateHolder);
        ViewerIntent viewerIntent = this.outputFile;
        // Compression gives the suffix "compressed" and every other mode gives "converted", both
        // with extension mp4. The exact joining with the display name is left to buildFileName.
        String strL = AdmissionDigests.buildFileName(viewerIntent.displayName, this.stateHolder == ConversionMode.Compression ? "compressed" : "converted", "mp4");
        // The MIME type is fixed to video/mp4 to match the extension. The captured values are
        // passed in constructor order, except that viewerIntent is placed between the loader and
        // the context.
        ExportRunner.run(this.duration, this.error, this.media, this.scope, this.options, this.logger, this.settings, this.text, this.loader, viewerIntent, this.context, this.outputName, this.status, this.progress, this.exportState, reencodeKey, "video/mp4", strL);
        return ud.o_2.a;
    }
}
