package app.viewer4;

import android.content.Context;

import app.document3.ArchiveTextUtil;
import app.document2.ViewerIntent;
import java.io.File;

/**
 * Callback that exports the chosen time range and size of media as a GIF clip, using the shared
 * export state holders.
 */
public final class GifExportAction implements kotlin.jvm.functions.Function4 {
    public final ViewerIntent media;
    public final String name;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 busy;
    public final f1.h1_2 progress;
    public final f1.h1_2 done;
    public final f1.h1_2 cancelled;
    public final f1.h1_2 errorMessage;
    public final sc.b3_2 actionRunner;
    public final Context context;
    public final jc.f_2 launcher;
    public final f1.h1_2 outputPath;
    public final f1.h1_2 outputSize;
    public final f1.h1_2 lastResult;

    public GifExportAction(Context context, f1.h1_2 busy, f1.h1_2 progress, f1.h1_2 done, f1.h1_2 cancelled, f1.h1_2 errorMessage, f1.h1_2 outputPath, f1.h1_2 outputSize, f1.h1_2 lastResult, File file, String name, jc.f_2 launcher, kotlinx.coroutines.CoroutineScope scope, sc.b3_2 actionRunner, ViewerIntent media) {
        this.media = media;
        this.name = name;
        this.file = file;
        this.scope = scope;
        this.busy = busy;
        this.progress = progress;
        this.done = done;
        this.cancelled = cancelled;
        this.errorMessage = errorMessage;
        this.outputPath = outputPath;
        this.outputSize = outputSize;
        this.lastResult = lastResult;
        this.context = context;
        this.launcher = launcher;
        this.actionRunner = actionRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing throws on a null or wrongly typed argument. Arguments arrive as start, end,
        // width, height.
        long start = (Long) obj;
        long end = (Long) obj2;
        int width = (Integer) obj3;
        int height = (Integer) obj4;
        // VideoGifParams takes width and height before start and end, so the order is rearranged
        // here.
        VideoGifParams videoGifParams = new VideoGifParams(width, height, start, end);
        // The MIME type is fixed to image/gif. The output name is built from media.displayName
        // with "clip" and the "gif" extension.
        VideoMerger.exportClip(this.name, this.file, this.scope, this.busy, this.progress, this.done, this.cancelled, this.errorMessage, this.actionRunner, this.media, this.context, this.launcher, this.outputPath, this.outputSize, this.lastResult, videoGifParams, "image/gif", ArchiveTextUtil.withExtension(this.media.displayName, "clip", "gif"));
        return kd.o_2.a;
    }
}
