/*
 * A no-argument callback that starts one media export for a MediaSource. It holds a path, a target
 * file, a coroutine scope, a context, a launcher and eight Compose MutableState holders. On invoke
 * it passes all of them unchanged to MediaExporter.export. Because the holders are passed by
 * reference, the exporter and whoever built this task share the same state objects. The kind picks
 * the variant: 0 exports with TextRun.DEFAULT as audio/mp4, and any other kind with
 * VideoRun.DEFAULT as video/mp4.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

public final class ExportTask2 implements kotlin.jvm.functions.Function0 {

    public final app.document2.MediaSource source;

    public final String path;

    public final File file;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState exportingState;

    public final androidx.compose.runtime.MutableState progressState;

    public final androidx.compose.runtime.MutableState messageState;

    public final androidx.compose.runtime.MutableState errorState;

    public final androidx.compose.runtime.MutableState outputState;

    public final app.viewer3.SuspendLoader loader;

    public final Context context;

    public final app.review.SafeLauncher launcher;

    public final androidx.compose.runtime.MutableState shareState;

    public final androidx.compose.runtime.MutableState dialogState;

    public final androidx.compose.runtime.MutableState resultState;

    /**
     * 0 selects the audio/mp4 export; every other value selects the video/mp4 export.
     */
    public final int kind;

    /**
     * The eight MutableState arguments are stored in order as exporting, progress, message, error
     * and output, then, after the loader, context and launcher, as share, dialog and result.
     */
    public ExportTask2(app.document2.MediaSource mediaSource, String str, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, app.viewer3.SuspendLoader suspendLoader, Context context, app.review.SafeLauncher safeLauncher, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, int i) {
        this.kind = i;
        this.source = mediaSource;
        this.path = str;
        this.file = file;
        this.scope = coroutineScope;
        this.exportingState = mutableState;
        this.progressState = mutableState2;
        this.messageState = mutableState3;
        this.errorState = mutableState4;
        this.outputState = mutableState5;
        this.loader = suspendLoader;
        this.context = context;
        this.launcher = safeLauncher;
        this.shareState = mutableState6;
        this.dialogState = mutableState7;
        this.resultState = mutableState8;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                app.document2.MediaSource mediaSource = this.source;
                // The output name is built from the source's own name, with the label "audio" and
                // the m4a extension handed to sanitizeFileName.
                String outputName = app.document2.AdmissionDigests.sanitizeFileName(mediaSource.name, "audio", "m4a");
                // Apart from the name, only the run default and the MIME type differ from the
                // other branch. Every other argument is forwarded identically.
                MediaExporter.export(this.path, this.file, this.scope, this.exportingState, this.progressState, this.messageState, this.errorState, this.outputState, this.loader, mediaSource, this.context, this.launcher, this.shareState, this.dialogState, this.resultState, TextRun.DEFAULT, "audio/mp4", outputName);
                break;
            default:
                app.document2.MediaSource mediaSource2 = this.source;
                // Same derivation as the audio branch, but with the label "muted" and the mp4
                // extension.
                String outputName2 = app.document2.AdmissionDigests.sanitizeFileName(mediaSource2.name, "muted", "mp4");
                MediaExporter.export(this.path, this.file, this.scope, this.exportingState, this.progressState, this.messageState, this.errorState, this.outputState, this.loader, mediaSource2, this.context, this.launcher, this.shareState, this.dialogState, this.resultState, VideoRun.DEFAULT, "video/mp4", outputName2);
                break;
        }
        // Returns Unit for either kind once export has been called.
        return ud.o_2.a;
    }
}
