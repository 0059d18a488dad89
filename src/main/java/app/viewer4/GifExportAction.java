/*
 * Turns a four-argument callback into a GIF clip export of one media item. Each call unboxes a
 * start, an end, a width and a height, bundles them into VideoGifParams and hands them to
 * VideoMerger.exportClip. The call also passes the captured file, coroutine scope, runner,
 * launcher, context and the eight shared state holders. The state holders belong to the caller and
 * are only forwarded, so anything exportClip writes into them is seen by every other holder of the
 * same objects.
 */
package app.viewer4;

import android.content.Context;

import app.document3.ArchiveTextUtil;
import app.document2.ViewerIntent;
import java.io.File;

public final class GifExportAction implements kotlin.jvm.functions.Function4 {
    public final ViewerIntent media;
    public final String name;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState done;
    public final androidx.compose.runtime.MutableState cancelled;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final sc.b3_2 actionRunner;
    public final Context context;
    public final jc.f_2 launcher;
    public final androidx.compose.runtime.MutableState outputPath;
    public final androidx.compose.runtime.MutableState outputSize;
    public final androidx.compose.runtime.MutableState lastResult;

    public GifExportAction(Context context, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState done, androidx.compose.runtime.MutableState cancelled, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState outputPath, androidx.compose.runtime.MutableState outputSize, androidx.compose.runtime.MutableState lastResult, File file, String name, jc.f_2 launcher, kotlinx.coroutines.CoroutineScope scope, sc.b3_2 actionRunner, ViewerIntent media) {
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
        // Arguments arrive boxed in the order start, end, width, height. A caller passing an
        // Integer for the first two or a Long for the last two fails here with ClassCastException.
        long start = (Long) obj;
        long end = (Long) obj2;
        int width = (Integer) obj3;
        int height = (Integer) obj4;
        // VideoGifParams takes width and height first, so its argument order differs from the
        // callback's own order.
        VideoGifParams videoGifParams = new VideoGifParams(width, height, start, end);
        // The MIME type is fixed to image/gif, and the output name is built from the media's
        // display name by ArchiveTextUtil.withExtension with "clip" and "gif".
        VideoMerger.exportClip(this.name, this.file, this.scope, this.busy, this.progress, this.done, this.cancelled, this.errorMessage, this.actionRunner, this.media, this.context, this.launcher, this.outputPath, this.outputSize, this.lastResult, videoGifParams, "image/gif", ArchiveTextUtil.withExtension(this.media.displayName, "clip", "gif"));
        return kd.o_2.a;
    }
}
